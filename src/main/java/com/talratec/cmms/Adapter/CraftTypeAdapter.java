/*
 * Searchable list of craft types with their charge rates, where a tap reports the chosen entry to
 * a listener. CraftTypeDetails holds the full list, and FilteredLists holds what is shown, counted
 * and clicked. getFilter builds a filter whose background pass picks matching rows from the full
 * list. Its result step swaps that selection into FilteredLists and refreshes the view, so
 * positions always refer to the filtered list.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TimeCraft;

import java.util.ArrayList;
import java.util.List;

public class CraftTypeAdapter extends RecyclerView.Adapter<CraftTypeAdapter.MyViewHolder> implements Filterable {
    private Context context;
    private List<TimeCraft> CraftTypeDetails;
    private List<TimeCraft> FilteredLists;
    private CraftTypeAdapterListener listener;

    public CraftTypeAdapter(Context context, List<TimeCraft> craftTypeDetails, CraftTypeAdapterListener listener) {
        this.context = context;
        this.CraftTypeDetails = craftTypeDetails;
        // Starts as the same list object as the full list, so the adapter shows everything until a
        // filter runs.
        this.FilteredLists = craftTypeDetails;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView EmpName, EmpMobileno;

        public MyViewHolder(View itemView) {
            super(itemView);
            EmpName = (TextView) itemView.findViewById(R.id.EmpName);
            EmpMobileno = (TextView) itemView.findViewById(R.id.EmpMobileno);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected craft type in callback
                    int position = getAdapterPosition();
                    // Position is NO_POSITION while the row is being removed or laid out after a
                    // data change. In that case the tap is dropped instead of indexing the list
                    // with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reads from FilteredLists, not the full list, so a tap on row 0 of a filtered
                    // view returns the first match.
                    listener.onSeleted(FilteredLists.get(position));
                }
            });
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employeelist, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final TimeCraft CraftTypeDetails = FilteredLists.get(position);
        holder.EmpName.setText("Craft Type : " + CraftTypeDetails.getEmp_ls1_craft());
        holder.EmpMobileno.setText("Charge Rate : " + CraftTypeDetails.getEmp_ls1_charge_rate());
    }

    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // Case-insensitive substring match. For example, "ELEC" becomes "elec" and matches
                // a craft named "Electrician".
                String charString = charSequence.toString().toLowerCase();
                List<TimeCraft> result;

                if (charString.isEmpty()) {
                    // An empty query gives back the full list object itself, so the unfiltered
                    // view shares it with the caller again.
                    result = CraftTypeDetails;
                } else {
                    List<TimeCraft> FilteredList = new ArrayList<>();
                    for (TimeCraft row : CraftTypeDetails) {

                        // match on craft type
                        if (row.getEmp_ls1_craft().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }
                    }

                    result = FilteredList;
                }

                Filter.FilterResults filterResults = new Filter.FilterResults();
                // Count and values both come from the chosen list, so the logged count matches the
                // rows shown.
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
                // The Android Filter calls this on the main thread after performFiltering runs in
                // the background, which makes it the place to replace the list and notify.
                FilteredLists = (ArrayList<TimeCraft>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }

    /**
     * Implemented by the host screen to receive the craft row the user tapped.
     */
    public interface CraftTypeAdapterListener {
        void onSeleted(TimeCraft craftType);
    }
}

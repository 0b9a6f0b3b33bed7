/*
 * Lists hour types in a RecyclerView, letting the user narrow them by code and pick one. It reuses
 * the employee row layout: one line shows the code, another shows the multiplier, and the third is
 * hidden. The full list stays in HourTypeDetails, while FilteredLists holds the shown rows that
 * binding, counting and taps read. The filter replaces FilteredLists and refreshes the view.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType;

import java.util.ArrayList;
import java.util.List;

public class HourTypeAdapter  extends RecyclerView.Adapter<HourTypeAdapter.MyViewHolder> implements Filterable {
    /**
     * Complete list; each filter pass searches all of it.
     */
    private List<HourType> HourTypeDetails;
    private HourTypeAdapterListener listener;
    /**
     * Rows on screen; it starts as the same list object as HourTypeDetails and is reassigned by
     * publishResults.
     */
    private List<HourType> FilteredLists;
    private Context context;

    public HourTypeAdapter(Context context, List<HourType> HourTypeDetails, HourTypeAdapterListener listener){
        this.context = context;
        this.HourTypeDetails = HourTypeDetails;
        FilteredLists = HourTypeDetails;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the employee row layout, which is why the holder below hides its title view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.employeelist,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HourType HourTypeDetails = FilteredLists.get(position);
        // EmpName carries the hours type code and EmpMobileno carries the multiplier, whatever
        // their names suggest.
        holder.EmpName.setText("Hours Type : " + HourTypeDetails.getHours_type_cd());
        holder.EmpMobileno.setText("hours Type Multiplier : " + HourTypeDetails.getHours_type_multiplier());
    }

    @Override
    public int getItemCount() {return FilteredLists.size();}

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView EmpName, EmpName_title , EmpMobileno;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            EmpName = itemView.findViewById(R.id.EmpName);
            EmpMobileno = itemView.findViewById(R.id.EmpMobileno);
            EmpName_title = itemView.findViewById(R.id.EmpName_title);

            // Hidden once, when the holder is created. No bind shows it again, so recycled holders
            // keep it hidden.
            EmpName_title.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time. NO_POSITION means the holder has no
                    // current row, so nothing is sent to the listener.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lowercasing here and on the code below makes the search case-insensitive.
                String charString = charSequence.toString().toLowerCase();
                List<HourType> result;
                // An empty query returns the original list itself.
                if (charString.isEmpty()) {
                    result = HourTypeDetails;
                } else {
                    List<HourType> FilteredList = new ArrayList<>();
                    for (HourType row : HourTypeDetails) {

                        // Only the code is searched, not the multiplier. For example, the query
                        // "ot" keeps the code "OT-2" because "ot-2" contains "ot", while typing a
                        // multiplier value matches nothing unless the code also contains it.
                        if (row.getHours_type_cd().toLowerCase().contains(charString) ) {
                            FilteredList.add(row);
                        }
                    }
                    result = FilteredList;
                }

                // The count goes along with the list but is read only by the log call.
                FilterResults filterResults = new FilterResults();
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android delivers this on the main thread after the background filtering, so the
                // shown list changes only on the thread that binds rows.
                FilteredLists = (ArrayList<HourType>) filterResults.values;
                HourTypeAdapter.this.notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + (filterResults.count));
            }
        };
    }

    /**
     * The caller implements this to receive the hour type that was tapped, taken from the filtered
     * rows.
     */
    public interface HourTypeAdapterListener {
        void onSeleted(HourType HourType);
    }


}

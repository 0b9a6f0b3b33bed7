/*
 * Lists asset drop-down entries by ID and description in a RecyclerView and filters them as the
 * user types. Binding, the item count and taps all read one filtered list, and the full list stays
 * untouched as the source for each search. The Filter from getFilter builds the matching rows off
 * the UI thread, then replaces the shown list and calls notifyDataSetChanged. A tap passes the
 * chosen entry to the listener given at construction.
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

import com.talratec.cmms.Modal.AssetDropDown;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class AssetDropDownAdapter extends RecyclerView.Adapter<AssetDropDownAdapter.MyViewHolder>  implements Filterable {

    /**
     * Full set of entries. Each search starts from it, so a new query is not limited by the
     * previous one.
     */
    private List<AssetDropDown> assetDropDowns;
    /**
     * Entries now displayed. It begins as the same object as assetDropDowns.
     */
    private List<AssetDropDown> FilteredLists;
    private Context context;
    private AssetDropDownAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_stockloc, tv_stockdes;

        public MyViewHolder(View view) {
            super(view);


            tv_stockloc = (TextView) view.findViewById(R.id.tv_stockloc);
            tv_stockdes = (TextView) view.findViewById(R.id.tv_stockdes);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    // Skips taps that arrive while the row has no adapter position, such as during
                    // removal.
                    if (position != RecyclerView.NO_POSITION) {
                        // The position indexes the filtered list, so the listener gets the visible
                        // entry.
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }

            });
        }


    }


    public AssetDropDownAdapter(Context context, ArrayList<AssetDropDown> assetType_list, AssetDropDownAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.assetDropDowns = assetType_list;
        this.FilteredLists = assetType_list;
    }

    @Override
    public AssetDropDownAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assestdropdownlist, parent, false);

        return new AssetDropDownAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AssetDropDownAdapter.MyViewHolder holder, int position) {
        final AssetDropDown assetDropDown = FilteredLists.get(position);

        // The ID and description go into the two text views as they are, without labels.
        holder.tv_stockloc.setText(assetDropDown.getID());
        holder.tv_stockdes.setText(assetDropDown.getDescription());

    }


    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both the query and the fields are lowercased, so matching ignores case.
                String charString = charSequence.toString().toLowerCase();
                List<AssetDropDown> result;
                if (charString.isEmpty()) {

                    // An empty query returns the full list object, so the display returns to every
                    // entry.
                    result = assetDropDowns;
                } else {
                    ArrayList<AssetDropDown> FilteredList = new ArrayList<>();
                    for (AssetDropDown row : assetDropDowns) {

                        // A row matches if its ID or its description contains the query. With ID
                        // "A12" and description "Water Pump", the query "pump" matches through the
                        // description and "a1" through the ID. Both fields must be non-null.
                        if (row.getID().toLowerCase().contains(charString) || row.getDescription().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }

                    }
                    result = FilteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;

            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the UI thread. The filtered list is swapped in before
                // notifyDataSetChanged so rows are bound from it.
                FilteredLists = (ArrayList<AssetDropDown>) filterResults.values;
                notifyDataSetChanged();

                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }


    public interface AssetDropDownAdapterListener {
        void onSeleted(AssetDropDown assetDropDown);
    }
}

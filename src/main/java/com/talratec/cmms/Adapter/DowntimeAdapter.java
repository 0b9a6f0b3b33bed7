/*
 * Searchable list of asset downtime records, where a tap passes the chosen record to a listener.
 * downtimelists holds the full set, and FilteredLists holds what is shown, counted and clicked.
 * getFilter matches the query against asset number and down and up status in the background, then
 * replaces FilteredLists and refreshes. This keeps row positions tied to the filtered list.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.Downtimelist;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class DowntimeAdapter extends RecyclerView.Adapter<DowntimeAdapter.MyViewHolder> implements Filterable {
    private List<Downtimelist> downtimelists;
    private List<Downtimelist> FilteredLists;
    private Context context;
    private DowntimeAdapterListener listener;

    public DowntimeAdapter(Context context, List<Downtimelist> downtimelists, DowntimeAdapterListener listener) {
        this.context = context;
        this.downtimelists = downtimelists;
        // Shares the original list object until the first non-empty filter result replaces it.
        this.FilteredLists = downtimelists;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tx_Downtime, tx_assetno, tx_repairtime, tx_repairfrom, tx_remark, tx_repairto, tx_org_assest_status, tx_out_service_status, tx_workorderno, tx_returnservice_status,tx_outofservicedate,tx_returnservicedate,tx_downtime,tx_downtime_count;
        CheckBox plan_downtime_checkbox;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Only these four views are looked up, and only they are filled in onBindViewHolder.
            tx_outofservicedate= (TextView) itemView.findViewById(R.id.tx_outofservicedate);
            tx_returnservicedate= (TextView) itemView.findViewById(R.id.tx_returnservicedate);
            tx_downtime= (TextView) itemView.findViewById(R.id.tx_downtime);
            tx_downtime_count= (TextView) itemView.findViewById(R.id.tx_downtime_count);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // send selected downtime in callback
                    int position = getAdapterPosition();
                    // Skips taps that arrive while the row has no adapter position, such as during
                    // a removal animation, instead of indexing with -1.
                    if (position != RecyclerView.NO_POSITION) {
                        // Indexes FilteredLists so the record passed back matches what the row
                        // currently displays.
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
                String charString = charSequence.toString().toLowerCase();

                List<Downtimelist> filtered;
                if (charString.isEmpty()) {
                    // An empty query restores the full list object, undoing any earlier filter.
                    filtered = downtimelists;
                } else {
                    List<Downtimelist> FilteredList = new ArrayList<>();
                    for (Downtimelist row : downtimelists) {

                        // match on asset number or down/up status
                        if (row.getAst_dwntime_asset_no().toLowerCase().contains(charString) || row.getAst_dwntime_status_down().toLowerCase().contains(charString) || row.getAst_dwntime_status_up().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }
                    }

                    filtered = FilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = filtered.size();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the main thread after filtering, so swapping the list and notifying here
                // keeps item count and binding consistent.
                FilteredLists = (ArrayList<Downtimelist>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }

    @Override
    public DowntimeAdapter.MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.downtimelistview, parent, false);

        return new DowntimeAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(DowntimeAdapter.MyViewHolder holder, int position) {
        // Reads from the filtered list so bound rows match getItemCount.
        final Downtimelist downtime = FilteredLists.get(position);


        // The dates are shown as returned, with no formatting or labels.
        holder.tx_outofservicedate.setText(downtime.getAst_dwntime_out_date());  //Out Service Date
        holder.tx_returnservicedate.setText(downtime.getAst_dwntime_rts_date());       //Return To Service Date
        holder.tx_downtime.setText("Downtime: " + downtime.getAst_dwntime_downtime());
        holder.tx_downtime_count.setText("Downtime: " + downtime.getLine_no());
    }

    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }

    /**
     * Implemented by the host screen to receive the downtime record the user tapped.
     */
    public interface DowntimeAdapterListener {
        void onSeleted(Downtimelist downtime);
    }
}

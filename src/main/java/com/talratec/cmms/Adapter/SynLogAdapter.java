/*
 * Shows sync log records in a RecyclerView and narrows them by a text query. The constructor makes
 * the full list and the displayed list the same list object. getFilter builds a matching subset
 * from the full list, and publishResults swaps that subset in as the displayed list and redraws.
 * onBindViewHolder and getItemCount read only the displayed list, so positions refer to the
 * current filtered view rather than to the full list.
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

import com.talratec.cmms.Modal.SynLog;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import java.util.ArrayList;
import java.util.List;

public class SynLogAdapter extends RecyclerView.Adapter<SynLogAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Full set of rows that every filter pass starts from, so widening a query after narrowing it
     * brings rows back.
     */
    private List<SynLog> synLogLists;
    /**
     * Rows currently shown; bound positions index into this list, not into synLogLists.
     */
    private List<SynLog>FilteredLists;

    public SynLogAdapter(Context context, List<SynLog> synLogLists) {
        this.context = context;
        this.synLogLists = synLogLists;
        // Both fields start as the same list object, so before any filter runs every row is shown.
        this.FilteredLists= synLogLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.synloglist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes the filtered list, so after filtering, item 0 is the first match and
        // not the first log record.
        SynLog workoderList=FilteredLists.get(position);
        holder.tx_workorderno.setText( "Work Order No: "+workoderList.getSyn_mst_doc_no());
        holder.tx_workaction.setText("Work Order Action : "+workoderList.getSyn_mst_action());
        holder.tx_workstatus.setText("Work Order Status : "+workoderList.getSyn_mst_status());
        // The description is shown bare, with no label prefix, unlike the three lines above.
        holder.tx_workdescription.setText(workoderList.getSyn_mst_desc());
    }


    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tx_workorderno,tx_workdescription,tx_workaction,tx_status,tx_workstatus;
        public MyViewHolder(View itemView) {
            super(itemView);
            tx_workorderno=(TextView)itemView.findViewById(R.id.tx_workorderno);
            tx_workdescription=(TextView)itemView.findViewById(R.id.tx_workdescription);
            tx_workaction=(TextView)itemView.findViewById(R.id.tx_workaction);
            tx_status=(TextView)itemView.findViewById(R.id.tx_status);
            tx_workstatus=(TextView)itemView.findViewById(R.id.tx_workstatus);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-casing the query here and each field below makes the match
                // case-insensitive, e.g. "wo-12" matches document number "WO-12345".
                String charString = charSequence.toString().toLowerCase();
                List<SynLog> result;
                // An empty query returns the full list itself rather than a copy, which resets the
                // view to every row.
                if (charString.isEmpty()) {
                    result = synLogLists;
                } else {
                    List<SynLog> FilteredList = new ArrayList<>();
                    for (SynLog row : synLogLists) {
                        // A row matches if the query appears anywhere inside its module, document
                        // number or status; the action and description are not searched.
                        if (row.getSyn_mst_module().toLowerCase().contains(charString) || row.getSyn_mst_doc_no().toLowerCase().contains(charString)|| row.getSyn_mst_status().toLowerCase().contains(charString) ) {
                            FilteredList.add(row);
                        }
                    }
                    result = FilteredList;
                }
                FilterResults filterResults = new FilterResults();
                // count is the size of the result list, which publishResults logs.
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // android.widget.Filter runs performFiltering on a worker thread and this method
                // on the UI thread, so the displayed list is replaced here before the full redraw.
                FilteredLists = (ArrayList<SynLog>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }

        };
    }

    /**
     * Callback type that hands a selected InsertWorkOrder to a listener; this adapter holds no
     * instance of it.
     */
    public interface WorkorderAdapterListener {
        void onSeleted(InsertWorkOrder insertWorkOrder);
    }
}

/*
 * Shows work-order checklist header rows in a RecyclerView, one card per row with asset details
 * and a done/total count, and lets the user narrow them with a text filter. The constructor's list
 * is kept as the full source, while FilteredLists is what binding, counting and clicks read; both
 * start as the same list. getFilter builds the matching subset from the full list, and
 * publishResults swaps it into FilteredLists before refreshing. A tap reports the row at the
 * tapped adapter position to the caller's listener.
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
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListHeard;

import java.util.ArrayList;
import java.util.List;

public class WorkorderCheck_list_header extends RecyclerView.Adapter<WorkorderCheck_list_header.MyViewHolder> implements Filterable {
    private Context context;
    private List<CheckListHeard> workorderLists;
    /**
     * Rows currently displayed; onBindViewHolder, getItemCount and the click handler all index
     * into this list, not the full one.
     */
    private List<CheckListHeard> FilteredLists;
    private WorkorderCheck_list_headerAdapterListener listener;

    public WorkorderCheck_list_header(Context context, List<CheckListHeard> workoderLists, WorkorderCheck_list_headerAdapterListener listener) {
        this.context = context;
        this.workorderLists = workoderLists;
        this.FilteredLists = workoderLists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.checklistheader, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkorderCheck_list_header.MyViewHolder holder, int position) {
        CheckListHeard workoderList = FilteredLists.get(position);
        holder.tx_assestno.setText("Asset No: " +workoderList.getWko_isp_asset_no());
        holder.tx_workarea.setText("Work Area: " +workoderList.getAst_mst_work_area());
        holder.tx_assetlocation.setText("Asset Location: " +workoderList.getAst_mst_asset_locn());
        holder.tx_assetlevel.setText("Asset Level: " +workoderList.getAst_mst_ast_lvl());
        holder.tx_assestdesc.setText("Asset Description: " +workoderList.getAst_mst_asset_shortdesc());
        // Progress reads as done over total, for example done 3 and total 5 gives ( 3 / 5 ).
        holder.tx_count.setText(" ( "+workoderList.getDone()+" / " +workoderList.getTotal()+ " ) ");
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
                // Both the query and each field are lowercased, so matching ignores case; for
                // example PUMP becomes pump and matches a description Main Pump A.
                String charString = charSequence.toString().toLowerCase();
                List<CheckListHeard> result;
                // An empty query restores the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    result = workorderLists;
                } else {
                    List<CheckListHeard> FilteredList = new ArrayList<>();
                    for (CheckListHeard row : workorderLists)
                    {
                        // A row is kept if the query is a substring of its asset number, short
                        // description, work area or asset level; the asset location is shown but
                        // not searched.
                        if (row.getWko_isp_asset_no().toLowerCase().contains(charString) || row.getAst_mst_asset_shortdesc().toLowerCase().contains(charString) || row.getAst_mst_work_area().toLowerCase().contains(charString) || row.getAst_mst_ast_lvl().toLowerCase().contains(charString))
                        {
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
                // Replacing the displayed list and notifying the adapter redraws the cards and
                // changes getItemCount to the filtered size.
                FilteredLists = (ArrayList<CheckListHeard>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST","results="+filterResults.count);
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tx_workarea,tx_assestno,tx_assetlocation,tx_assetlevel,tx_assestdesc,tx_count;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tx_workarea=itemView.findViewById(R.id.tx_workarea);
            tx_assestno=itemView.findViewById(R.id.tx_assestno);
            tx_assetlocation=itemView.findViewById(R.id.tx_assetlocation);
            tx_assetlevel=itemView.findViewById(R.id.tx_assetlevel);
            tx_assestdesc=itemView.findViewById(R.id.tx_assestdesc);
            tx_count=itemView.findViewById(R.id.tx_count);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION while the item is being removed or
                    // rebound, so the tap is ignored then; otherwise the row comes from the
                    // filtered list, matching what was shown.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }
            });
        }
    }
    /**
     * Implemented by the host to receive the header row the user tapped.
     */
    public interface WorkorderCheck_list_headerAdapterListener {
        void onSeleted(CheckListHeard workoderList);
    }
}

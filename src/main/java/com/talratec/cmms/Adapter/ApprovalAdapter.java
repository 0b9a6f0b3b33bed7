/*
 * Shows approval status records in a RecyclerView, one row each with status type, status and
 * description, and lets the user narrow them by typing. The adapter keeps the full list and a
 * filtered list, and binding, item count and taps all read the filtered one. The Filter from
 * getFilter matches rows on a worker thread, then swaps in the result on the UI thread and calls
 * notifyDataSetChanged so the rows are bound again. A tap hands that row's record to the listener
 * given at construction.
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

import com.talratec.cmms.Modal.Approval_list;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.MyViewHolder> implements Filterable {

    /**
     * Full list as passed in. Filtering reads it but never replaces it, so clearing the query
     * brings every row back.
     */
    private List<Approval_list> approval_lists;
    /**
     * Rows now shown. It starts as the same list object as approval_lists and is replaced by each
     * filter result.
     */
    private List<Approval_list> FilteredLists;
    private Context context;
    private com.talratec.cmms.Adapter.ApprovalAdapter.ApprovalAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tx_status_type, tx_status, tx_status_dec;

        public MyViewHolder(View view) {
            super(view);


            tx_status_type = (TextView) view.findViewById(R.id.tx_status_type);
            tx_status = (TextView) view.findViewById(R.id.tx_status);
            tx_status_dec = (TextView) view.findViewById(R.id.tx_status_dec);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("Position", "" + getAdapterPosition());
                    // getAdapterPosition returns NO_POSITION while a row is being removed or
                    // before layout settles, and the check below drops such taps.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Indexes the filtered list, so after a search the listener gets the row
                        // the user sees, not the row at that index in the full list.
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }

            });
        }


    }


    public ApprovalAdapter(Context context, ArrayList<Approval_list> approval_listList, com.talratec.cmms.Adapter.ApprovalAdapter.ApprovalAdapterListener listener) {
        this.context = context;
        this.approval_lists = approval_listList;
        this.FilteredLists = approval_listList;
        this.listener = listener;
    }

    @Override
    public com.talratec.cmms.Adapter.ApprovalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.approvallist, parent, false);

        return new com.talratec.cmms.Adapter.ApprovalAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(com.talratec.cmms.Adapter.ApprovalAdapter.MyViewHolder holder, int position) {
        final Approval_list approval_list = FilteredLists.get(position);

        holder.tx_status.setText("Status : " + approval_list.getWrk_sts_status());
        holder.tx_status_dec.setText("Description : " + approval_list.getWrk_sts_desc());
        holder.tx_status_type.setText("Status Type : " + approval_list.getWrk_sts_typ_cd());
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
                // Lowercasing the query and each field makes the match case-insensitive, so "OPEN"
                // is searched as "open".
                String charString = charSequence.toString().toLowerCase();
                List<Approval_list> results;
                if (charString.isEmpty()) {

                    // An empty query returns the full list object itself, so FilteredLists points
                    // back at approval_lists.
                    results = approval_lists;
                } else {
                    List<Approval_list> FilteredList = new ArrayList<>();
                    for (Approval_list row : approval_lists) {

                        // Only the status field is searched, as a substring. The query "open"
                        // keeps a row whose status is "Reopened", because "reopened" contains
                        // "open". Each status must be non-null here.
                        if (row.getWrk_sts_status().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }

                    }
                    results = FilteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = results.size();
                filterResults.values = results;
                return filterResults;

            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering. The new list must be in place
                // before notifyDataSetChanged, because getItemCount and binding read it.
                FilteredLists = (ArrayList<Approval_list>) filterResults.values;
                notifyDataSetChanged();

                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }


    public interface ApprovalAdapterListener {
        void onSeleted(Approval_list history);
    }
}

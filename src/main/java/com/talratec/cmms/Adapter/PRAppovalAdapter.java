/*
 * Displays purchase requisition rows as cards showing number, requester, dates, cost center,
 * status, approval state and total cost. The user can narrow them by requisition number, requester
 * or cost center. The caller's list is kept as the full list and also starts out as the displayed
 * list. Each query rebuilds the displayed list from the full list and redraws it. Binding, item
 * count and clicks all read the displayed list, so a tapped card yields the requisition shown at
 * that position.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.PR_ApprovalList;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PRAppovalAdapter extends RecyclerView.Adapter<PRAppovalAdapter.MyViewHolder> implements Filterable {

    private Context context;
    private List<PR_ApprovalList> prRequestLists;
    /**
     * Displayed list. Each published filter result replaces it wholesale; it is never modified in
     * place.
     */
    private List<PR_ApprovalList> FilteredLists;
    private PRAppovalAdapterListener listener;

    public PRAppovalAdapter(Context context, ArrayList<PR_ApprovalList> pr_approvalLists, PRAppovalAdapterListener listener) {
        this.context = context;
        this.prRequestLists = pr_approvalLists;
        this.FilteredLists = pr_approvalLists;
        this.listener = listener;
    }



    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is lowercased once here and each searched field per row, so "cc10"
                // matches a cost center "CC10-North".
                String charString = charSequence.toString().toLowerCase();
                List<PR_ApprovalList> filtered;
                if (charString.isEmpty()) {
                    // An empty query goes back to the full list object, undoing any earlier
                    // narrowing.
                    filtered = prRequestLists;
                } else {
                    List<PR_ApprovalList> FilteredList = new ArrayList<>();
                    for (PR_ApprovalList row : prRequestLists) {

                        // A row stays if any one of the three fields matches. Dates, status and
                        // cost are not searched. Each query scans the full list, so a longer query
                        // never depends on the previous result.
                        if (row.getPur_mst_porqnnum().toLowerCase().contains(charString)||row.getPur_mst_requested_by().toLowerCase().contains(charString)||row.getPur_mst_chg_costcenter().toLowerCase().contains(charString)) {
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
                // Called on the main thread after filtering on a worker thread.
                // notifyDataSetChanged is used because rows may be added or removed anywhere.
                FilteredLists = (ArrayList<PR_ApprovalList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }

    @Override
    public PRAppovalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prlist, parent, false);
        return new PRAppovalAdapter.MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tx_prno, tx_Request_Date, tx_Request_By, tx_costcenter, tx_Required_Date, tx_status, tx_approval_status, tx_tot_cost;

        public MyViewHolder(View itemView) {
            super(itemView);
            tx_prno = (TextView) itemView.findViewById(R.id.tx_prno);
            tx_Required_Date = (TextView) itemView.findViewById(R.id.tx_Required_Date);
            tx_status = (TextView) itemView.findViewById(R.id.tx_status);
            tx_costcenter = (TextView) itemView.findViewById(R.id.tx_costcenter);
            tx_approval_status = (TextView) itemView.findViewById(R.id.tx_approval_status);
            tx_Request_By = (TextView) itemView.findViewById(R.id.tx_Request_By);
            tx_Request_Date = (TextView) itemView.findViewById(R.id.tx_Request_Date);
            tx_tot_cost = (TextView) itemView.findViewById(R.id.tx_tot_cost);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the adapter is mid-update the position can be NO_POSITION. Returning
                    // early avoids calling get with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onSeleted(FilteredLists.get(position));
                }
            });
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PR_ApprovalList pr_approvalList = FilteredLists.get(position);
        // A fresh drawable on each bind gives the requisition number a rounded, filled background
        // without rows sharing one object.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(20);
        border.setStroke(2, context.getResources().getColor(R.color.Blue50));
        border.setColor(context.getResources().getColor(R.color.Blue50));
        holder.tx_prno.setBackground(border);
        holder.tx_prno.setText(pr_approvalList.getPur_mst_porqnnum());
        holder.tx_Request_By.setText(pr_approvalList.getPur_mst_requested_by());
        holder.tx_Request_Date.setText(pr_approvalList.getPur_mst_req_date());
        holder.tx_Required_Date.setText(pr_approvalList.getPur_mst_rqn_date());
        holder.tx_costcenter.setText(pr_approvalList.getPur_mst_chg_costcenter());
        holder.tx_status.setText(pr_approvalList.getPur_mst_status());
        holder.tx_approval_status.setText(pr_approvalList.getPur_mst_purq_approve());
        // The total cost arrives as text and must parse as a number. Double.parseDouble throws
        // NumberFormatException on anything else.
        double f1 = Double.parseDouble(pr_approvalList.getPur_mst_tot_cost());
        // The pattern keeps at least one integer digit and exactly two decimals, with no grouping:
        // 1234.5 shows as "1234.50" and 0.5 as "0.50". Symbols come from the default locale, so
        // the decimal mark may be a comma.
        DecimalFormat lFormatter = new DecimalFormat("##0.00");
        String tot_cost = lFormatter.format(f1);
        holder.tx_tot_cost.setText(tot_cost);
    }

    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }

    public interface PRAppovalAdapterListener {
        void onSeleted(PR_ApprovalList prApprovalList);
    }


}

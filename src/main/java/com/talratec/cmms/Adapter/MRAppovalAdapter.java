/*
 * Lists material requests awaiting approval in a RecyclerView, with a search filter and a tap
 * callback. The constructor's list is kept as the search source. FilteredLists starts as that same
 * list and is what binding, item count and clicks read. getFilter replaces FilteredLists and
 * refreshes the view, and tapping a row passes the request at that filtered position to
 * MRAppovalAdapterListener.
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

import com.talratec.cmms.Modal.MR_ApprovalList;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MRAppovalAdapter extends RecyclerView.Adapter<MRAppovalAdapter.MyViewHolder> implements Filterable{

    private Context context;
    private List<MR_ApprovalList> mrRequestLists;
    /**
     * Replaced by publishResults; positions given to onBindViewHolder and to clicks index this
     * list, not mrRequestLists.
     */
    private List<MR_ApprovalList> FilteredLists;
    private MRAppovalAdapterListener listener;

    public MRAppovalAdapter(Context context, ArrayList<MR_ApprovalList> mr_approvalLists, MRAppovalAdapterListener listener) {
        this.context = context;
        this.mrRequestLists = mr_approvalLists;
        this.FilteredLists=mr_approvalLists;
        this.listener = listener;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Matching is a case-insensitive substring test over six fields, so "wo-1" matches
                // a work order number "WO-12" or any other of those fields that contains it.
                String charString = charSequence.toString().toLowerCase();

                List<MR_ApprovalList> result;
                // An empty query returns the source list itself, which undoes any earlier filter.
                if (charString.isEmpty()) {
                    result = mrRequestLists;
                } else {
                    List<MR_ApprovalList> FilteredList = new ArrayList<>();
                    for (MR_ApprovalList row : mrRequestLists) {

                        if (row.getMtr_mst_mtr_no().toLowerCase().contains(charString)
                                || row.getMtr_mst_wo_no().toLowerCase().contains(charString)
                                || row.getMtr_mst_assetno().toLowerCase().contains(charString)
                                || row.getMtr_mst_mr_status().toLowerCase().contains(charString)
                                || row.getApproval_Status().toLowerCase().contains(charString)
                                || row.getMtr_mst_org_date().toLowerCase().contains(charString)) {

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
                // Runs on the UI thread after performFiltering finishes in the background, so the
                // swap and notifyDataSetChanged happen together.
                FilteredLists = (ArrayList<MR_ApprovalList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results="+ filterResults.count);
            }
        };
    }
    public class MyViewHolder extends RecyclerView.ViewHolder  {
        TextView tx_mrno, tx_wrkno, tx_status, tx_mr_status, tx_assestno, tx_Originationdate, tx_Request_By, tx_Request_Date, tx_mr_tot_cost;

        public MyViewHolder(View view) {
            super(view);

            tx_mrno = (TextView) itemView.findViewById(R.id.tx_mrno);
            tx_wrkno = (TextView) itemView.findViewById(R.id.tx_wrkno);
            tx_status = (TextView) itemView.findViewById(R.id.tx_status);
            tx_assestno = (TextView) itemView.findViewById(R.id.tx_assestno);
            tx_mr_status = (TextView) itemView.findViewById(R.id.tx_mr_status);
            tx_Originationdate = (TextView) itemView.findViewById(R.id.tx_Originationdate);
            tx_Request_By = (TextView) itemView.findViewById(R.id.tx_Request_By);
            tx_Request_Date = (TextView) itemView.findViewById(R.id.tx_Request_Date);
            tx_mr_tot_cost = (TextView) itemView.findViewById(R.id.tx_mr_tot_cost);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected request in callback
                    int position = getAdapterPosition();
                    // Taps are skipped while the row has no adapter position, such as during
                    // removal.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }
            });
        }

    }

    @Override
    public MRAppovalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mrlist, parent, false);

        return new MRAppovalAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MRAppovalAdapter.MyViewHolder holder, int position) {
        MR_ApprovalList mr_approvalList = FilteredLists.get(position);
        // A new rounded drawable is made on each bind to give the MR number a Blue50 pill
        // background.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(20);
        border.setStroke(2, context.getResources().getColor(R.color.Blue50));
        border.setColor( context.getResources().getColor(R.color.Blue50));
        holder.tx_mrno.setBackground(border);
        holder.tx_mrno.setText( mr_approvalList.getMtr_mst_mtr_no());
        holder.tx_wrkno.setText(mr_approvalList.getMtr_mst_wo_no());
        holder.tx_status.setText(mr_approvalList.getMtr_mst_mr_status());
        holder.tx_assestno.setText(mr_approvalList.getMtr_mst_assetno());
        holder.tx_mr_status.setText(mr_approvalList.getApproval_Status());
        // The total cost must be a numeric string, because Double.parseDouble throws on null or
        // other text. "##0.00" gives two decimals without grouping, so "12.5" shows as 12.50.
        double totalCost = Double.parseDouble(mr_approvalList.getMtr_mst_tot_cost());
        DecimalFormat lFormatter = new DecimalFormat("##0.00");
        String tot_cost = lFormatter.format(totalCost);
        holder.tx_mr_tot_cost.setText( tot_cost);
        holder.tx_Originationdate.setText( mr_approvalList.getMtr_mst_org_date());
        holder.tx_Request_By.setText( mr_approvalList.getMtr_mst_requester());
        holder.tx_Request_Date.setText( mr_approvalList.getMtr_mst_req_date());
    }

    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }
    public interface  MRAppovalAdapterListener{
        void  onSeleted(MR_ApprovalList mrApproval);
    }
}

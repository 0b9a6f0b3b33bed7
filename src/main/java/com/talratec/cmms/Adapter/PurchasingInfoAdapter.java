/*
 * Lists purchasing-info records in a RecyclerView, binding each Purchasing_info_list into a
 * purchasinginfolistview row with PR and PO numbers, request date, description, order unit and
 * quantity. The approval code picks both a status word and its text colour. Rows are read from
 * FilteredLists, which the constructor points at the same list object as purchasingInfoLists, and
 * no code here assigns it again.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.Purchasing_info_list;
import com.talratec.cmms.R;

import java.util.List;

public class PurchasingInfoAdapter extends RecyclerView.Adapter<PurchasingInfoAdapter.MyViewHolder> {
    private Context context;
    private List<Purchasing_info_list> purchasingInfoLists;
    /**
     * Binding and the item count read only this field, so it alone decides which rows are shown;
     * it starts as the same object as purchasingInfoLists.
     */
    private List<Purchasing_info_list> FilteredLists ;

    private PurchasingInfoAdapterListener listener;
    public PurchasingInfoAdapter(Context context, List<Purchasing_info_list> purchasingInfoLists) {
        this.context = context;
        this.purchasingInfoLists = purchasingInfoLists;

        this.FilteredLists =purchasingInfoLists;
        this.listener = listener;
    }
    @NonNull
    @Override
    public PurchasingInfoAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row itself while the row still
        // takes its layout params from the parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.purchasinginfolistview, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull PurchasingInfoAdapter.MyViewHolder holder, int position) {
        // The position indexes FilteredLists, matching the count reported by getItemCount.
        final Purchasing_info_list purchasingInfoList = FilteredLists.get(position);
        holder.tx_pr_no.setText(purchasingInfoList.getPur_mst_porqnnum());
        holder.tx_pr_line_no.setText(purchasingInfoList.getPur_ls1_pr_lineno());
        holder.tv_request_date.setText(purchasingInfoList.getPur_mst_rqn_date());
        // The code is compared exactly with no trim, so only "W" and "A" set a label and colour;
        // equals is called on the getter result, so the code must not be null.
        if (purchasingInfoList.getPur_mst_purq_approve().equals("W")){
            holder.tv_approve_status.setText("Awaiting");
            // Resources.getColor(int) resolves the colour from app resources without applying a
            // theme.
            holder.tv_approve_status.setTextColor(context.getResources().getColor(R.color.red));
        }
        else if (purchasingInfoList.getPur_mst_purq_approve().equals("A")){
            holder.tv_approve_status.setText("Approve");
            holder.tv_approve_status.setTextColor(context.getResources().getColor(R.color.green));
        }
        // The remaining fields are shown exactly as returned, with no label or number formatting.
        holder.tv_description.setText(purchasingInfoList.getPur_ls1_desc());
        holder.tx_order_uom.setText(purchasingInfoList.getPur_ls1_ord_uom());
        holder.tx_order_qty.setText(purchasingInfoList.getPur_ls1_ord_qty());
        holder.tx_po_no.setText(purchasingInfoList.getPur_ls1_po_no());
        holder.tx_po_line.setText(purchasingInfoList.getPur_ls1_po_lineno());

    }
    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }
    /**
     * Each row view is looked up once when the holder is created, so binding only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView
                tx_pr_no,
        tv_request_date,
        tv_approve_status,
        tv_description,
        tx_order_uom,
        tx_order_qty,
        tx_po_no,
        tx_po_line,
        tx_pr_line_no;
        public MyViewHolder(View itemView) {
            super(itemView);
            tx_pr_no = itemView.findViewById(R.id.tx_pr_no);
            tv_request_date = itemView.findViewById(R.id.tv_request_date);
            tv_approve_status = itemView.findViewById(R.id.tv_approve_status);
            tv_description = itemView.findViewById(R.id.tv_description);
            tx_order_uom = itemView.findViewById(R.id.tx_order_uom);
            tx_order_qty =itemView.findViewById(R.id.tx_order_qty);
            tx_po_no = itemView.findViewById(R.id.tx_po_no);
            tx_po_line = itemView.findViewById(R.id.tx_po_line);
            tx_pr_line_no = itemView.findViewById(R.id.tx_pr_line_no);
        }
    }
    /**
     * Declares a callback that receives one chosen Purchasing_info_list.
     */
    public interface PurchasingInfoAdapterListener {
        void onSeleted(Purchasing_info_list masterList);
    }
}

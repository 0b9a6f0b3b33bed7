/*
 * Binds a list of material request lines to RecyclerView rows inflated from the masterrequestlist
 * layout, with one row per list element in list order. The constructor stores the caller's context
 * and list. onCreateViewHolder inflates a row, and its holder looks up the twelve text views once;
 * onBindViewHolder then fills them from the element at the given position. Two fields, the
 * approval status and the stock status, are turned into a label on a rounded green or red
 * background. Every other field is shown as a fixed caption followed by the raw value.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.MaterialRequestList;

import java.util.List;

public class MRListAdapter extends RecyclerView.Adapter<MRListAdapter.MyViewHolder>{
    /**
     * Used only to resolve the framework green and red colours when building the status
     * backgrounds.
     */
    private Context mContext;
    /**
     * Rows are read from this list by position. It is the caller's list, not a copy, so changes
     * made to it appear once the adapter is notified.
     */
    private List<MaterialRequestList> MasterLists;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_mrno,tv_mrline,tv_stockno,tv_act,tv_masterlocation,tv_costcenter,tv_description,tv_uom,
                tv_itemcost,tv_issueprice,tv_totaloh,tv_stock_act;


        /**
         * Resolves each view by id once, so binding a recycled row does not search the view tree
         * again.
         */
        public MyViewHolder(View itemView){
            super(itemView);

            tv_mrno = itemView.findViewById(R.id.tv_mrno);
            tv_mrline = itemView.findViewById(R.id.tv_mrline);
            tv_stockno = itemView.findViewById(R.id.tv_stockno);
            tv_act = itemView.findViewById(R.id.tv_act);
            tv_masterlocation = itemView.findViewById(R.id.tv_masterlocation);
            tv_costcenter = itemView.findViewById(R.id.tv_costcenter);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_uom = itemView.findViewById(R.id.tv_uom);
            tv_itemcost = itemView.findViewById(R.id.tv_itemcost);
            tv_issueprice = itemView.findViewById(R.id.tv_issueprice);
            tv_totaloh = itemView.findViewById(R.id.tv_totaloh);
            tv_stock_act = itemView.findViewById(R.id.tv_stock_act);

        }
    }

    public MRListAdapter(Context mContext, List<MaterialRequestList> stockarrayList) {
        this.mContext = mContext;
        this.MasterLists = stockarrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.masterrequestlist,parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // RecyclerView passes a position in 0..getItemCount()-1, so it indexes the stored list
        // directly.
        final MaterialRequestList mrList = MasterLists.get(position);

        holder.tv_mrline.setText("Material Request Line No: "+mrList.getWko_ls2_mr_lineno());
        holder.tv_mrno.setText("Material Request No: "+mrList.getWko_ls2_mr_no());
        holder.tv_stockno.setText("Stock No: "+mrList.getWko_ls2_stockno());



        // The status is trimmed before comparing, so a stored value of "A " still counts as
        // approved. A null status would throw here before any branch runs.
        String ret = mrList.getMtr_mst_status().toString().trim();

        // Codes A, W and D each get a fixed label on a filled background: green for A and red for
        // W and D. Each background has an 8 px corner radius and a 2 px stroke in the fill colour.
        if(ret.equals("A")){
            holder.tv_act.setText("Approved");
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(8);
            gd.setStroke(2,mContext.getColor(android.R.color.holo_green_light));
            gd.setColor(mContext.getColor(android.R.color.holo_green_light));
            gd.setPadding(10,10,10,10);

            holder.tv_act.setBackground(gd);

        }else if(ret.equals("W")){

            GradientDrawable gd = new GradientDrawable();

            gd.setStroke(2,mContext.getColor(android.R.color.holo_red_light));
            gd.setCornerRadius(8);
            gd.setColor(mContext.getColor(android.R.color.holo_red_light));
            gd.setPadding(10,10,10,10);

            holder.tv_act.setBackground(gd);

            holder.tv_act.setText("Awating App");

        }else if(ret.equals("D")){
            holder.tv_act.setText("Disapproved");

            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(8);
            gd.setStroke(2,mContext.getColor(android.R.color.holo_red_light));
            gd.setColor(mContext.getColor(android.R.color.holo_red_light));

            holder.tv_act.setBackground(gd);

            gd.setPadding(10,10,10,10);
        }else{

            // An unknown code is shown unchanged. The background is cleared because a recycled row
            // may still carry the drawable set for an earlier item.
            holder.tv_act.setText(mrList.getMtr_mst_status());
            holder.tv_act.setBackground(null);

        }


        // Trimmed like the approval status for the comparison, but each branch below displays the
        // untrimmed stored value.
        String ret1 = mrList.getStockstatus().toString().trim();

        // "Fully Issued" and "Ready to Issue" both get green and "Shortage" gets red. Any other
        // value is shown as stored with no background.
        if(ret1.equals("Fully Issued")){
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(8);
            gd.setStroke(2,mContext.getColor(android.R.color.holo_green_light));
            gd.setColor(mContext.getColor(android.R.color.holo_green_light));

            gd.setPadding(10,10,10,10);

            holder.tv_stock_act.setBackground(gd);
            holder.tv_stock_act.setText(mrList.getStockstatus());

        }else if(ret1.equals("Ready to Issue")){
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(8);
            gd.setStroke(2,mContext.getColor(android.R.color.holo_green_light));
            gd.setColor(mContext.getColor(android.R.color.holo_green_light));

            gd.setPadding(10,10,10,10);

            holder.tv_stock_act.setBackground(gd);
            holder.tv_stock_act.setText(mrList.getStockstatus());

        }else if(ret1.equals("Shortage")) {
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(8);
            gd.setStroke(2,mContext.getColor(android.R.color.holo_red_light));
            gd.setColor(mContext.getColor(android.R.color.holo_red_light));

            gd.setPadding(10,10,10,10);

            holder.tv_stock_act.setBackground(gd);
            holder.tv_stock_act.setText(mrList.getStockstatus());
        }else{
            holder.tv_stock_act.setText(mrList.getStockstatus());
            // Cleared for the same reason as the approval status: a recycled row may still hold a
            // green or red drawable.
            holder.tv_stock_act.setBackground(null);
        }



        holder.tv_masterlocation.setText("Material Request Location: "+mrList.getWko_ls2_stk_locn());
        holder.tv_costcenter.setText("Cost Center: "+mrList.getWko_ls2_chg_costcenter());
        holder.tv_description.setText("Description: "+mrList.getWko_ls2_desc());
        holder.tv_uom.setText("UOM: "+mrList.getWko_ls2_mtl_uom());
        holder.tv_itemcost.setText("Item Cost: "+mrList.getWko_ls2_item_cost());
        // The requested quantity goes into the view named for total on hand, and the issue
        // quantity into the one named for issue price. The view ids therefore do not match the
        // captions shown.
        holder.tv_totaloh.setText("Requested Qty: "+mrList.getWko_ls2_qty_needed());
        holder.tv_issueprice.setText("Issue Qty: "+mrList.getMtr_ls1_rcv_qty());


    }

    @Override
    public int getItemCount() {
        // Counts the whole stored list, since this adapter does no filtering.
        return MasterLists.size();
    }


}

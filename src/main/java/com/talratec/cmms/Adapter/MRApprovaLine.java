/*
 * Shows the lines of one material request as read-only rows in a RecyclerView, each with labelled
 * stock, location, description, unit, quantity and cost text. There is no filter or click
 * handling, and rows follow the order of the list passed to the constructor.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.MRApproveLine;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MRApprovaLine extends RecyclerView.Adapter<MRApprovaLine.MyViewHolder>{
    private Context context;
    /**
     * This field is public, so other code can read or replace the list; a change only shows once
     * the adapter is notified.
     */
    public List<MRApproveLine> materialLists;

    public MRApprovaLine(Context context,  ArrayList<MRApproveLine> mrApproveLines) {
        this.context = context;
        this.materialLists = mrApproveLines ;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mrno, tv_stockno, tv_location, tv_description, tv_uom, tv_ohqty, tv_requiredQty,
                   tv_actualqty;

        public MyViewHolder(View view) {
            super(view);
            tv_mrno = (TextView) itemView.findViewById(R.id.tv_mrno);
            tv_stockno = (TextView) itemView.findViewById(R.id.tv_stockno);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
            tv_uom = (TextView) itemView.findViewById(R.id.tv_uom);
            tv_ohqty = (TextView) itemView.findViewById(R.id.tv_ohqty);
            tv_requiredQty = (TextView) itemView.findViewById(R.id.tv_requiredQty);
            tv_actualqty = (TextView) itemView.findViewById(R.id.tv_actualqty);
        }

    }

    @Override
    public MRApprovaLine.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mrline, parent, false);

        return new MRApprovaLine.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MRApprovaLine.MyViewHolder holder, int position) {
        DecimalFormat lFormatter = new DecimalFormat("##0.00");
        MRApproveLine mrApproveLine = materialLists.get(position) ;
        holder.tv_mrno.setText("MR LineNo: " + " " + (String.valueOf(position+1))) ;
        holder.tv_stockno.setText("Stock No: " + mrApproveLine.getMtr_ls1_stockno()) ;
        holder.tv_location.setText("Stock Loc: " + mrApproveLine.getMtr_ls1_stk_locn());
        holder.tv_description.setText("Description: " + mrApproveLine.getMtr_ls1_desc());
        holder.tv_uom.setText("UOM: " + mrApproveLine.getMtr_ls1_mtl_uom());
        // The on-hand quantity is shown as given, unlike the request quantity and cost below,
        // which are formatted to two decimals.
        holder.tv_ohqty.setText("On Hand Quantity: " + mrApproveLine.getTotalAvailable());
        // Request quantity and item cost must be numeric strings or parsing throws; for example a
        // request of "2" shows as 2.00 and a cost of "15.5" as 15.50.
        float reqQty = Float.parseFloat(mrApproveLine.getMtr_ls1_req_qty());
        String req_qty = lFormatter.format(reqQty);
        holder.tv_requiredQty.setText("Request Qty: " + req_qty);
        double itemCost = Double.parseDouble(mrApproveLine.getMtr_ls1_item_cost());
        String tot_cost = lFormatter.format(itemCost);
        holder.tv_actualqty.setText("Item Cost: " + tot_cost);
    }

    @Override
    public int getItemCount() {
        return materialLists.size();
    }
}

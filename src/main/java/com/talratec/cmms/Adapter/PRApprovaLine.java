/*
 * Shows the line items of a purchase requisition as read-only rows. Each row is labelled with
 * stock number, supplier, supplier name, description, unit, requested quantity and item cost.
 * There is no filtering and no click handling, and rows appear in list order.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.PRApproveLine;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PRApprovaLine extends RecyclerView.Adapter<PRApprovaLine.MyViewHolder>  {

    private Context context;
    /**
     * The caller's list is held by reference, so outside changes show only after the adapter is
     * notified.
     */
    public List<PRApproveLine> prLists;


    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView  tv_mrno,tv_stockno,tv_supplier,tv_re_supplier,tv_description,tv_uom,tv_requiredQty,tv_actualqty;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_mrno=(TextView)itemView.findViewById(R.id.tv_mrno);
            tv_stockno=(TextView)itemView.findViewById(R.id.tv_stockno);
            tv_supplier=(TextView)itemView.findViewById(R.id.tv_supplier);
            tv_re_supplier=(TextView)itemView.findViewById(R.id.tv_re_supplier);
            tv_description=(TextView)itemView.findViewById(R.id.tv_description);
            tv_uom=(TextView)itemView.findViewById(R.id.tv_uom);
            tv_requiredQty=(TextView)itemView.findViewById(R.id.tv_requiredQty);
            tv_actualqty=(TextView)itemView.findViewById(R.id.tv_actualqty);
        }
    }


    public PRApprovaLine(Context context, ArrayList<PRApproveLine> prApproveLines) {
        this.context = context;
        this.prLists = prApproveLines;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prline, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Two fixed decimals, no grouping and the default locale's separator. The quantity and the
        // cost below both use this format.
        DecimalFormat lFormatter = new DecimalFormat("##0.00");
        PRApproveLine prApproveLine = prLists.get(position);
        // The line number shown is the row position plus one, not a value from the data. The third
        // row reads "MR LineNo:  3" whatever line number it has stored.
        holder.tv_mrno.setText("MR LineNo:  " + String.valueOf(position+1));
        holder.tv_stockno.setText("Stock no: " + prApproveLine.getPur_ls1_stockno());
        holder.tv_supplier.setText("Supplier: " + prApproveLine.getPur_ls1_supplier());
        holder.tv_re_supplier.setText("Supplier Name: " + prApproveLine.getPur_ls1_rec_supplier());
        holder.tv_description.setText("Description: " + prApproveLine.getPur_ls1_desc());
        holder.tv_uom.setText("UOM: " + prApproveLine.getPur_ls1_ord_uom());
        // Quantity and cost arrive as text and must parse as numbers, or parsing throws
        // NumberFormatException. A quantity of "3" shows as "3.00" and a cost of "12.5" as
        // "12.50".
        float f1 = Float.parseFloat(prApproveLine.getPur_ls1_ord_qty());
        String req_qty = lFormatter.format(f1);
        holder.tv_requiredQty.setText("Request Qty: " + req_qty);
        // The cost is parsed as a double while the quantity uses a float, so a large cost keeps
        // more precision before it is rounded to two places.
        double f2 = Double.parseDouble(prApproveLine.getPur_ls1_item_cost());
        String tot_cost = lFormatter.format(f2);
        holder.tv_actualqty.setText("Item Cost: " + tot_cost);

    }

    @Override
    public int getItemCount() {
        return prLists.size();
    }

}

/*
 * Renders stock transaction history in a RecyclerView, one HistoryList per row, with no filtering
 * or tap handling. Binding fills labelled text fields and formats three quantities and an item
 * cost that arrive as strings. It then uses the row's activity to leave only the matching quantity
 * visible.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.HistoryList;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.List;

public class HistoryAdapter extends  RecyclerView.Adapter<HistoryAdapter.MyViewHolder>{
   private Context context;
    /**
     * Held by reference, not copied; the row count always reflects its current size.
     */
    List<HistoryList> historyLists;

    public HistoryAdapter(Context mcontext,List<HistoryList> historyLists){
        this.context=mcontext;

        this.historyLists=historyLists;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.historylist,parent,false);
        return new HistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
       HistoryList historyList = historyLists.get(position);
        holder.tv_stockno.setText("Stock No: " + historyList.getItm_trx_stockno());
        holder.tv_costcenter.setText("Cost Center: " + historyList.getItm_trx_chg_costcenter());
        holder.tv_emp_name.setText("Employee Name: " + historyList.getEmp_mst_name());
        holder.tv_doc_no.setText("Document No: " + historyList.getItm_trx_doc_no());
        // The date string is shown as stored, without reformatting, in the view named for a
        // required date.
        holder.tv_requireddate.setText("Date: " + historyList.getItm_trx_trx_date());
        holder.tv_remark.setText("Remark: " + historyList.getItm_trx_remark());
        holder.tv_description.setText("Description: " + historyList.getItm_trx_desc());

        // lFormatter always prints two decimals with no grouping, so 5 becomes "5.00". formatter
        // also groups thousands, so 1234567.5 becomes "1,234,567.50". Both are created anew on
        // every bind.
        DecimalFormat lFormatter=new DecimalFormat("##0.00");
        DecimalFormat formatter=new DecimalFormat("#,###,###,##0.00");

        // Each quantity string must hold a number; Float.parseFloat throws NumberFormatException
        // on text that does not parse.
        float receiveQty= Float.parseFloat(historyList.getItm_trx_rcv_qty());
        holder.tv_rcv_qty.setText("Receive Qty: " + lFormatter.format(receiveQty));

        float isueQty= Float.parseFloat(historyList.getItm_trx_isu_qty());
        holder.tv_isu_qty.setText("Issue Qty: " + lFormatter.format(isueQty));
        float returnQty= Float.parseFloat(historyList.getItm_trx_rtn_qty());
        holder.tv_rtn_qty.setText("Return Qty: " + lFormatter.format(returnQty));

        // The cost is parsed as a double rather than a float, keeping more digits before it is
        // grouped and rounded to two places.
        double itemCost= Double.parseDouble(historyList.getItm_trx_item_cost());
        holder.tv_item_cost.setText("Item Cost: " + formatter.format(itemCost));

        // Recycled holders may carry hidden views from an earlier row
        holder.tv_rcv_qty.setVisibility(View.VISIBLE);
        holder.tv_isu_qty.setVisibility(View.VISIBLE);
        holder.tv_rtn_qty.setVisibility(View.VISIBLE);

        // Each of the three known activities keeps exactly one quantity: "Stock Receive" keeps
        // Receive Qty, "Stock Issue" keeps Issue Qty and "Stock Return" keeps Return Qty. The
        // comparison is case-sensitive, so any other text, such as "stock receive", matches no
        // branch and leaves all three visible after the reset above.
        String activityData = historyList.getActivity();
        if (activityData.equals("Stock Receive")){
            holder.tv_isu_qty.setVisibility(View.GONE);
            holder.tv_rtn_qty.setVisibility(View.GONE);
        } else if(activityData.equals("Stock Issue")){
            holder.tv_rcv_qty.setVisibility(View.GONE);
            holder.tv_rtn_qty.setVisibility(View.GONE);
        } else if (activityData.equals("Stock Return")){
            holder.tv_isu_qty.setVisibility(View.GONE);
            holder.tv_rcv_qty.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, with no filtered copy.
        return historyLists.size();
    }

    /**
     * Looks up the eleven text views once per inflated row, so each bind only sets text and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_stockno,tv_costcenter,tv_emp_name,tv_doc_no,tv_requireddate,tv_remark,tv_description,tv_rcv_qty,tv_isu_qty,tv_item_cost,
                tv_rtn_qty;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_stockno=itemView.findViewById(R.id.tv_stockno);
            tv_costcenter=itemView.findViewById(R.id.tv_costcenter);
            tv_emp_name=itemView.findViewById(R.id.tv_emp_name);
            tv_doc_no=itemView.findViewById(R.id.tv_doc_no);
            tv_requireddate=itemView.findViewById(R.id.tv_requireddate);
            tv_remark=itemView.findViewById(R.id.tv_remark);
            tv_description=itemView.findViewById(R.id.tv_description);
            tv_rcv_qty=itemView.findViewById(R.id.tv_rcv_qty);
            tv_isu_qty=itemView.findViewById(R.id.tv_isu_qty);
            tv_item_cost=itemView.findViewById(R.id.tv_item_cost);
            tv_rtn_qty=itemView.findViewById(R.id.tv_rtn_qty);

        }

    }
}

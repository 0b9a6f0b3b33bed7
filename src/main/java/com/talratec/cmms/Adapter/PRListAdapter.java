/*
 * Shows the purchase-request lines of contract services as a read-only RecyclerView list. Each
 * ContractServicesList row is bound into a masterrequestlist card with labelled text, and its
 * one-letter approval code is turned into a word. The adapter keeps the list it is given rather
 * than a copy, so the caller's later edits appear only after the caller notifies the adapter.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ContractServicesList;

import java.util.List;

public class PRListAdapter extends RecyclerView.Adapter<PRListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference: getItemCount and onBindViewHolder both read it, so its size and order
     * decide which rows exist.
     */
    private List<ContractServicesList> MasterLists;

    public PRListAdapter(Context context, List<ContractServicesList> stockarrayList) {
        this.mContext = context;
        this.MasterLists = stockarrayList;
    }

    @NonNull
    @Override
    public PRListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the card the RecyclerView's
        // layout params but leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.masterrequestlist, parent, false);


        return new PRListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PRListAdapter.MyViewHolder holder, int position) {
        final ContractServicesList mrList = MasterLists.get(position);

        // Each text is a label joined to the raw getter value, so a null field shows as the word
        // "null" after the label.
        holder.tv_mrline.setText("PR Line No: " + mrList.getWko_ls4_pr_lineno());
        holder.tv_mrno.setText("PR No: " + mrList.getWko_ls4_pr_no());

        holder.tv_stockno.setText("Supplier: " + mrList.getWko_ls4_supplier());

        // The code is trimmed before matching, so " A " counts as "A"; toString is called on the
        // getter result, so the value must not be null.
        String status = mrList.getPur_mst_purq_approve().toString().trim();
        if (status.equals("A")) {
            holder.tv_act.setText("Approved");
        } else if (status.equals("W")) {
            holder.tv_act.setText("Awating");
        } else if (status.equals("D")) {
            holder.tv_act.setText("Disapproved");
        } else {
            // Any other code, including an empty one, is shown as it came, without the trim.
            holder.tv_act.setText(mrList.getPur_mst_purq_approve());

        }
        holder.tv_costcenter.setText("Cost Center: " + mrList.getWko_ls4_chg_costcenter());
        holder.tv_description.setText("Description: " + mrList.getWko_ls4_descr());
        holder.tv_uom.setText("UOM: " + mrList.getWko_ls4_svc_uom());
        holder.tv_itemcost.setText("Item Cost: "+mrList.getWko_ls4_est_cost());
        // The tv_totaloh view holds the requested quantity in this list.
        holder.tv_totaloh.setText("Requested Qty: " + mrList.getWko_ls4_qty_needed());

        // The shared layout's issue-price and master-location views have no data for a PR line;
        // hiding them on every bind keeps recycled holders from showing them.
        holder.tv_issueprice.setVisibility(View.GONE);
        holder.tv_masterlocation.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return MasterLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stockno, tv_masterlocation, tv_costcenter, tv_description, tv_issueprice, tv_totaloh, tv_act, tv_mrno, tv_mrline, tv_uom, tv_itemcost;

        public MyViewHolder(View itemView) {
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
        }


    }

}

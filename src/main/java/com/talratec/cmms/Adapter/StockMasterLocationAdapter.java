/*
 * Shows a read-only list of stock locations, each with its code, its on-hand quantity to two
 * decimal places, and a checkbox marking the primary location. Binding is the only logic, and rows
 * have no click or filter handling.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.StockLocationList;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.List;

public class StockMasterLocationAdapter extends RecyclerView.Adapter<StockMasterLocationAdapter.MyViewHolder> {

    private Context mContext;
    private List<StockLocationList> stockLocationLists;

    public StockMasterLocationAdapter(Context mContext, List<StockLocationList> stockLocationLists) {
        this.mContext = mContext;

        this.stockLocationLists = stockLocationLists;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stockmasterloc, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StockLocationList Stlc = stockLocationLists.get(position);

        holder.tv_stockloc.setText(Stlc.getStk_loc());
        String ohtotal = Stlc.getOh_qty();
        // The quantity arrives as text. Text that is not a number makes parseFloat throw
        // NumberFormatException, and a null value throws as well.
        float f1 = Float.parseFloat(ohtotal);
        // "##0.00" always gives two decimals, at least one whole digit and no grouping; for
        // example 5 gives "5.00", 0.5 gives "0.50" and 1234.5 gives "1234.50".
        DecimalFormat lFormatter = new DecimalFormat("##0.00");
        String qty_utput = lFormatter.format(f1);
        holder.tv_qty.setText(qty_utput);
        // Only "1" ticks the box, and any other value clears it. The else branch is needed because
        // a reused holder keeps its previous check state.
        if (Stlc.getPrimaryloc_check().equals("1")) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }


    }

    @Override
    public int getItemCount() {
        return stockLocationLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stockloc;
        TextView tv_qty;
        CheckBox checkbox;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_stockloc = itemView.findViewById(R.id.tv_stockloc);
            tv_qty = itemView.findViewById(R.id.tv_qty);
            checkbox = itemView.findViewById(R.id.checkbox);


        }
    }
}

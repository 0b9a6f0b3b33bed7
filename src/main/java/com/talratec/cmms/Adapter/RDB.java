/*
 * Shows stock-master items in a searchable RecyclerView and passes the tapped item to a listener.
 * The full list and the shown list start as the same object; getFilter builds a Filter that
 * matches a lower-cased query against four text fields, and its publishResults swaps the shown
 * list and redraws. Binding, the item count and the click handler all read the shown list, so a
 * tapped position maps to the item drawn at that row. Numeric fields arrive as text and are parsed
 * and shown with two decimals, or left blank when empty or the text "null".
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.AllStock;
import com.talratec.cmms.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RDB extends RecyclerView.Adapter<RDB.MyViewHolder> implements Filterable {
    private Context mContext;
    /**
     * The source every search runs against; filtering never changes it, so clearing the query
     * brings back every item.
     */
    private List<AllStock> stockMasterLists;
    /**
     * The list on screen: publishResults replaces it, and binding, getItemCount and the click
     * handler read it.
     */
    private List<AllStock> masterListFiltered;
    /**
     * Called from each row's click handler with the tapped item; stored exactly as passed in.
     */
    private RDBAdapterListener listener;

    public RDB(Context context, List<AllStock> stockarrayList, RDBAdapterListener listener) {
        this.mContext = context;
        this.stockMasterLists = stockarrayList;
        this.masterListFiltered = stockarrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stock_masterlist, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RDB.MyViewHolder holder, int position) {
        final AllStock masterList = masterListFiltered.get(position);

        holder.tv_stockno.setText("Stock No: " + masterList.getItm_mst_stockno());
        holder.tv_costcenter.setText("Cost Center: " + masterList.getItm_mst_costcenter());
        holder.tv_masterlocation.setText("Master Location: " + masterList.getItm_mst_mstr_locn());
        holder.tv_description.setText("Description: " + masterList.getItm_mst_desc());
        holder.tv_ext_description.setText("Extended Description: " + masterList.getItm_mst_ext_desc());
        holder.tv_act.setText(masterList.getItm_det_part_deac_status());
        // Both formats end with two fixed decimals: the first has no grouping, so 1234.5 gives
        // "1234.50", and the second groups thousands, giving "1,234.50" with the default locale's
        // separators.
        DecimalFormat lFormatter = new DecimalFormat("##0.00");
        DecimalFormat formatter = new DecimalFormat("#,###,###,##0.00");


        String Order = masterList.getItm_det_minimum();
        String isseu = masterList.getItm_mst_issue_price();
        String ohtotal = masterList.getItm_mst_ttl_oh();

        // Only empty text and the literal word "null" are screened out; any other text goes
        // straight to Float.parseFloat.
        if ((!isseu.isEmpty() && !isseu.equals("null"))) {

            float net = Float.parseFloat(isseu);
            holder.tv_issueprice.setText("Issue Price: " + lFormatter.format(net));

        } else {
            // The label is still written when there is no value, so a recycled holder never keeps
            // the previous item's price.
            holder.tv_issueprice.setText("Issue Price: ");
        }

        if ((!ohtotal.isEmpty() && !ohtotal.equals("null"))) {

            // Parsing to float keeps about seven significant digits, so "12345678.91" becomes
            // 12345679 and shows as "12,345,679.00".
            float net = Float.parseFloat(ohtotal);
            holder.tv_totaloh.setText("Total OH: " + formatter.format(net));

        } else {
            holder.tv_totaloh.setText("Total OH: ");
        }

        // The minimum quantity uses the grouped format, the same as the total on hand.
        if ((!Order.isEmpty() && !Order.equals("null"))) {
            float net = Float.parseFloat(Order);
            holder.tv_orderqty.setText("Min Qty: " + formatter.format(net));

        } else {
            holder.tv_orderqty.setText("Min Qty: ");
        }

    }

    @Override
    public int getItemCount() {
        return masterListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and each field below are both lower-cased, making the match
                // case-insensitive; toLowerCase uses the default locale.
                String charString = charSequence.toString().toLowerCase();
                List<AllStock> result;
                // An empty query returns the master list object itself, not a copy, so every item
                // shows again.
                if (charString.isEmpty()) {
                    result = stockMasterLists;
                } else {
                    // A new list is built for each search, so filtering never alters the master
                    // list.
                    ArrayList<AllStock> filteredList = new ArrayList<>();
                    for (AllStock row : stockMasterLists) {

                        // match on stock number, cost center, description or master location
                        if (row.getItm_mst_stockno().toLowerCase().contains(charString) || row.getItm_mst_costcenter().toLowerCase().contains(charString) || row.getItm_mst_desc().toLowerCase().contains(charString) || row.getItm_mst_mstr_locn().toLowerCase().contains(charString)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                // performFiltering runs on the Filter's worker thread and only builds results; the
                // adapter field changes in publishResults, which runs on the UI thread.
                FilterResults filterResults = new FilterResults();
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Assigning the list and then calling notifyDataSetChanged must stay together,
                // since RecyclerView asks for the new count and rows only once notified.
                masterListFiltered = (ArrayList<AllStock>) filterResults.values;
                notifyDataSetChanged();
                // Writes the match count at error level under the FILTER_LIST tag.
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stockno, tv_masterlocation, tv_costcenter, tv_description, tv_issueprice, tv_totaloh, tv_act, tv_orderqty, tv_ext_description;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_stockno = itemView.findViewById(R.id.tv_stockno);
            tv_masterlocation = itemView.findViewById(R.id.tv_masterlocation);
            tv_costcenter = itemView.findViewById(R.id.tv_costcenter);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_issueprice = itemView.findViewById(R.id.tv_issueprice);
            tv_totaloh = itemView.findViewById(R.id.tv_totaloh);
            tv_act = itemView.findViewById(R.id.tv_act);
            tv_orderqty = itemView.findViewById(R.id.tv_orderqty);
            tv_ext_description = itemView.findViewById(R.id.tv_ext_description);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected stock item in callback
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the holder is unbound or an
                    // update is pending, and such taps are dropped rather than used as an index.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onStockmasterSeleted(masterListFiltered.get(position));
                    }
                }
            });
        }
    }

    /**
     * Implemented by the list's owner to receive the AllStock row that was tapped.
     */
    public interface RDBAdapterListener {
        void onStockmasterSeleted(AllStock masterList);
    }
}

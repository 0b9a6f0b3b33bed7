/*
 * Shows stock locations in a RecyclerView, each row with a location code and a description, and
 * lets the user narrow the rows by typed text and pick one. The adapter holds two lists: the full
 * list and the list now shown. The filter builds a new shown list from the full one and publishes
 * it. Binding, counting and click handling all read only the shown list, and a tapped row's
 * location goes to the listener passed to the constructor.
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

import com.talratec.cmms.Modal.StockLocationList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class StockLocationAdapter extends RecyclerView.Adapter<StockLocationAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    private List<StockLocationList> stockLocationLists;
    /**
     * Rows now on screen. At first this is the same list object as the full list, and each
     * published filter result replaces it.
     */
    private List<StockLocationList> stockLocFiltered;
    private StockLocationAdapterListener listener;

    public StockLocationAdapter(Context mContext, List<StockLocationList> stockLocationLists,StockLocationAdapterListener listener) {
        this.mContext = mContext;
        this.stockLocationLists = stockLocationLists;
        // Until the first filter runs, both fields point at one list, so a fresh adapter shows
        // every location.
        this.stockLocFiltered = stockLocationLists;
        this.listener=listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stocklocation, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final StockLocationList stockLocation = stockLocFiltered.get(position);
        holder.tv_stockloc.setText(stockLocation.getStk_loc());
        holder.tv_stockdes.setText(stockLocation.getStk_dcp());
    }

    @Override
    public int getItemCount() {
        return stockLocFiltered.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // The query is lower-cased here and each field is lower-cased below, so matching
                // ignores case; for example "wh" matches the code "WH-01".
                String charString = charSequence.toString().toLowerCase();

                List<StockLocationList> result;
                // An empty query hands back the full list object itself, so clearing the search
                // shows every row again.
                if (charString.isEmpty()) {
                    result = stockLocationLists;
                } else {
                    ArrayList<StockLocationList> filteredList = new ArrayList<>();

                    for (StockLocationList row : stockLocationLists) {
                        // match on location code or description, case-insensitive
                        if (row.getStk_loc().toLowerCase().contains(charString) || row.getStk_dcp().toLowerCase().contains(charString)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // The count is the number of matching rows; publishResults only logs it.
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;


            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs this on the main thread after performFiltering finishes. The shown
                // list is swapped before notifyDataSetChanged so that the redraw reads the new
                // rows.
                stockLocFiltered =(ArrayList<StockLocationList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);

            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_stockloc;
        TextView tv_stockdes;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_stockloc =  itemView.findViewById(R.id.tv_stockloc);
            tv_stockdes =  itemView.findViewById(R.id.tv_stockdes);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, and NO_POSITION is skipped, so a click
                    // that arrives while the list is changing does not index into the shown list.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onStockLocSelected(stockLocFiltered.get(position));
                    }
                }
            });
        }
    }
    /**
     * The hosting screen implements this to receive the location the user tapped.
     */
    public interface StockLocationAdapterListener {
        void onStockLocSelected(StockLocationList stockLocation);
    }
}

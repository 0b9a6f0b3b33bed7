/*
 * Lists a stock item's locations in a RecyclerView, each row showing location, on-hand quantity
 * and available quantity, and narrows them with a text filter. FilteredLists is what is displayed
 * and clicked; it starts as the same list passed in and is replaced by each filter result. A row
 * tap passes the model at that position in FilteredLists to the OnItemClickListener given to the
 * constructor.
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

import com.talratec.cmms.Modal.MaterialRequestLocation;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialLocAdapter extends RecyclerView.Adapter<MaterialLocAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * materialRequestLocations is the full source for filtering; FilteredLists is the shown
     * subset, and both refer to the same list until the first filter result arrives.
     */
    List<MaterialRequestLocation> materialRequestLocations,FilteredLists;
    private OnItemClickListener mListener;

    public MaterialLocAdapter(Context context, List<MaterialRequestLocation>  materialRequestLocations,OnItemClickListener mListener) {
        this.context = context;
        this.materialRequestLocations = materialRequestLocations;
        this.FilteredLists = materialRequestLocations;
        this.mListener=mListener;
    }

    @NonNull
    @Override
    public MaterialLocAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.material_loc, parent, false);
        MaterialLocAdapter.MyViewHolder ph = new MaterialLocAdapter.MyViewHolder(itemView);
        return ph;
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialLocAdapter.MyViewHolder holder, int position) {

        final MaterialRequestLocation materialRequestLocation = FilteredLists.get(position);

        holder.stk_loc.setText("Stock Location : "+materialRequestLocation.getItm_loc_stk_loc());
        holder.oh_qty.setText("Hand Quantity : "+materialRequestLocation.getItm_loc_oh_qty());
        holder.Ava_Qty.setText("Total Available Quantity : "+materialRequestLocation.getAva_Qty());


    }

    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView stk_loc, oh_qty,Ava_Qty;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            stk_loc = itemView.findViewById(R.id.stk_loc);
            oh_qty = itemView.findViewById(R.id.oh_qty);
            Ava_Qty = itemView.findViewById(R.id.Ava_Qty);

            // The listener is set once per holder and reads the position at click time, so it
            // follows rebinding and filtering.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("Position",""+ getAdapterPosition());
                    int position = getAdapterPosition();
                    // NO_POSITION occurs while the holder is detached or its data is changing;
                    // such clicks are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onSeleted(FilteredLists.get(position));
                    }
                }
            });

        }
    }

    public interface OnItemClickListener{
        void onSeleted( MaterialRequestLocation pl);

    }

    @Override
    public Filter getFilter() {
        // Filtering runs on a worker thread in performFiltering, and its result is applied on the
        // UI thread in publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching ignores case: the query and each field are lowercased before contains
                // is tried.
                String charString = charSequence.toString().toLowerCase();
                List<MaterialRequestLocation> resultList;
                // An empty query restores the full source list.
                if (charString.isEmpty()) {
                    resultList = materialRequestLocations;
                } else {
                    List<MaterialRequestLocation> FilteredList = new ArrayList<>();
                    for (MaterialRequestLocation row : materialRequestLocations) {

                        // match on location, on-hand quantity or available quantity
                        if (row.getItm_loc_stk_loc().toLowerCase().contains(charString) ||
                                row.getItm_loc_oh_qty().toLowerCase().contains(charString)||
                                row.getAva_Qty().toLowerCase().contains(charString)

                        ) {
                            // E.g. the query "12" keeps a row whose OH quantity is "12.00", or
                            // whose location or available quantity contains "12".
                            FilteredList.add(row);
                        }
                    }

                    resultList = FilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = resultList.size();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // The cast needs the result to be an ArrayList: the filtered branch builds one,
                // and for an empty query the source list passed to the constructor must be one.
                FilteredLists = (ArrayList<MaterialRequestLocation>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);

            }
        };
    }




}

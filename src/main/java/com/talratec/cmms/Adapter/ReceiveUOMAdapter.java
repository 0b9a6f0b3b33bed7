/*
 * Shows units of measure in a searchable RecyclerView and passes the tapped one to a listener. The
 * constructor sets both the full list and the shown list to the caller's list. getFilter's Filter
 * matches the lower-cased query against each unit's code and description, and publishResults
 * replaces the shown list and redraws. Binding, the item count and the click handler read only the
 * shown list, so the unit passed on a tap is the one drawn at that position.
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

import com.talratec.cmms.Modal.RecevieUomList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class ReceiveUOMAdapter extends RecyclerView.Adapter<ReceiveUOMAdapter.MyViewHolder> implements Filterable {
    /**
     * The initial empty list is replaced by the constructor, which points this field at the
     * caller's list; every search reads from it.
     */
    private List<RecevieUomList> recevieUomLists = new ArrayList<>();
    /**
     * The list on screen; publishResults swaps it after each search.
     */
    private List<RecevieUomList> recevieUomLFiltered = new ArrayList<>();
    private ReceiveUMOAdapterListener listener;
    private Context context;

    public ReceiveUOMAdapter(Context mContext, List<RecevieUomList> recevieUomLists,
                             ReceiveUMOAdapterListener listener) {
        this.context = mContext;
        this.recevieUomLists = recevieUomLists;
        // Both fields share one object until a non-empty search creates a separate filtered list.
        this.recevieUomLFiltered = recevieUomLists;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and the fields below are lower-cased, so "kg" matches a code "KG".
                String charString = charSequence.toString().toLowerCase();
                List<RecevieUomList> resultList;
                // An empty query returns the full list itself, so every unit shows again.
                if (charString.isEmpty()) {
                    resultList = recevieUomLists;

                } else {
                    // A fresh list is built for each search: "met" keeps a row described "Metre"
                    // and drops one with code "EA" and description "Each".
                    ArrayList<RecevieUomList> filteredList = new ArrayList<>();
                    for (RecevieUomList row : recevieUomLists) {

                        // match on UOM code or description
                        if (row.getUom_mst_uom().toLowerCase().contains(charString) || row.getUom_mst_desc().toLowerCase().contains(charString)) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                // count and values travel together to publishResults, which reads both.
                FilterResults filterResults = new FilterResults();
                filterResults.count = resultList.size();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after filtering; replacing the list and then notifying
                // keeps RecyclerView's count and rows in step.
                recevieUomLFiltered = (ArrayList<RecevieUomList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }

    @NonNull
    @Override
    public ReceiveUOMAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row while it still gets the
        // parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.receiveuom, parent, false);
        return new ReceiveUOMAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveUOMAdapter.MyViewHolder holder, int position) {
        // Reads from the shown list, the same one getItemCount measures, so the position is always
        // in range.
        final RecevieUomList recevieUomList = recevieUomLFiltered.get(position);
        // Code and description are shown raw, without labels.
        holder.tv_uomcode.setText(recevieUomList.getUom_mst_uom());
        holder.tv_description.setText(recevieUomList.getUom_mst_desc());
    }

    @Override
    public int getItemCount() {
        return recevieUomLFiltered.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_uomcode, tv_description;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_uomcode = itemView.findViewById(R.id.tv_uomcode);
            tv_description = itemView.findViewById(R.id.tv_description);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // send selected UOM in callback
                    int position = getAdapterPosition();
                    // Taps that arrive while the holder has no adapter position are ignored
                    // instead of indexing the list.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onReceiveUmoSelected(recevieUomLFiltered.get(position));
                    }
                }
            });

        }
    }

    /**
     * Implemented by the list's owner to receive the unit of measure that was tapped.
     */
    public interface ReceiveUMOAdapterListener {
        void onReceiveUmoSelected(RecevieUomList masterList);
    }
}

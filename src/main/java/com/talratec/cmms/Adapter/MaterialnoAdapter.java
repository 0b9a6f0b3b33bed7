/*
 * Shows material request records in a RecyclerView, each as six labelled text lines, and narrows
 * them by material request number as the user types. Two list references are kept: the full list
 * given at construction and the list currently displayed. Binding, item count and clicks all read
 * the displayed list, so positions match what is on screen. The Filter swaps the displayed
 * reference and redraws, and a tapped row goes to the caller's listener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.MaterialNoList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialnoAdapter extends RecyclerView.Adapter<MaterialnoAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Full list passed in by the caller. The filter only reads it and searches it afresh for each
     * query, so earlier queries never narrow later ones.
     */
    private List<MaterialNoList> materialNoLists;
    /**
     * Rows now on screen. It starts as the very same object as the full list and is replaced,
     * never edited in place, when a filter result is published.
     */
    private List<MaterialNoList> Filterlist;
    private MaterialnoAdapterListener listener;



    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_materialno,tv_costcenter,tv_requesterno,tv_requestername,tv_originationdate,tv_requireddate;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_materialno = (TextView)itemView.findViewById(R.id.tv_materialno);
            tv_costcenter = (TextView)itemView.findViewById(R.id.tv_costcenter);
            tv_requesterno = (TextView)itemView.findViewById(R.id.tv_requesterno);
            tv_requestername = (TextView)itemView.findViewById(R.id.tv_requestername);
            tv_originationdate = (TextView)itemView.findViewById(R.id.tv_originationdate);
            tv_requireddate = (TextView)itemView.findViewById(R.id.tv_requireddate);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // While the adapter is being updated the position can be NO_POSITION, and get
                    // would throw on it, so such clicks are ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // This indexes the displayed list, not the full one, so after filtering the
                    // listener gets the row the user actually tapped.
                    listener.onMaterialnoSeleted(Filterlist.get(pos));
                }
            });


        }
    }

    public MaterialnoAdapter(Context context, List<MaterialNoList> materialNoLists, MaterialnoAdapterListener listener) {
        this.context = context;
        this.materialNoLists = materialNoLists;
        this.Filterlist=materialNoLists;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.materialnolist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        MaterialNoList materialNoList = Filterlist.get(position);
        holder.tv_materialno.setText("Material Request No: " + materialNoList.getMaterialno());
        holder.tv_costcenter.setText("Cost Center: " + materialNoList.getCostcenter());
        holder.tv_requesterno.setText("Requester ID:" + materialNoList.getRequsterno());
        holder.tv_requestername.setText("Name: " + materialNoList.getRequstername());
        holder.tv_originationdate.setText("Origination Date: " + materialNoList.getOriginationdate());
        holder.tv_requireddate.setText("Required Date: " + materialNoList.getRequireddate());
    }

    @Override
    public int getItemCount() {
        return Filterlist.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and each material number are lowercased, so matching ignores case:
                // "mr-01" matches "MR-0123" as a substring anywhere in the number.
                String charString = charSequence.toString().toLowerCase();
                List<MaterialNoList> resultList;
                if (charString.isEmpty()) {
                    // An empty query restores the full list object itself, so every row shows
                    // again.
                    resultList = materialNoLists;
                } else {
                    ArrayList<MaterialNoList> filteredList = new ArrayList<>();
                    for (MaterialNoList row : materialNoLists) {

                        // Only the material number is searched; cost center, requester and dates
                        // are not.
                        if (row.getMaterialno().toLowerCase().contains(charString)) {
                            filteredList.add(row);
                        }


                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = resultList.size();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering finishes on a worker thread.
                // Matches can appear or vanish anywhere, so the whole list is redrawn.
                Filterlist = (ArrayList<MaterialNoList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }


    public interface MaterialnoAdapterListener {
        void onMaterialnoSeleted(MaterialNoList materialNoList);
    }
}

/*
 * Shows the assets of a PM group as rows with asset number, short description, cost center,
 * status, work area and location. It filters them by asset number or short description as the user
 * types. The full list from the caller and a displayed list are kept apart. The filter builds a
 * new displayed list from the full one and redraws, while binding, counting and clicks all use the
 * displayed list so positions match the screen. A tapped asset is handed to the caller's listener.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.PMAssetList;

import java.util.ArrayList;
import java.util.List;

public class PMGroupAssetListAdapter extends RecyclerView.Adapter<PMGroupAssetListAdapter.MyViewHolder> implements Filterable {

    private Context context;
    private List<PMAssetList> PMGroupAssetDetails;
    /**
     * Displayed rows. This is the same object as the full list until a filter result replaces it.
     */
    private List<PMAssetList> FilteredLists;
    private PMGroupAssetListAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stockno,tv_description,tv_longdescription,tv_act,tv_assetlocation,tv_costcenter,tv_level,tv_workarea;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_stockno = (TextView) itemView.findViewById(R.id.tv_stockno);
            tv_act = (TextView) itemView.findViewById(R.id.tv_act);
            tv_assetlocation = (TextView) itemView.findViewById(R.id.tv_assetlocation);
            tv_costcenter = (TextView) itemView.findViewById(R.id.tv_costcenter);
            tv_level = (TextView) itemView.findViewById(R.id.tv_level);
            tv_workarea = (TextView) itemView.findViewById(R.id.tv_workarea);
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
            tv_longdescription = (TextView) itemView.findViewById(R.id.tv_longdescription);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clicks during a pending adapter update get NO_POSITION and are dropped
                    // instead of indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }
            });

        }
    }

    public PMGroupAssetListAdapter(Context context, List<PMAssetList> PMGroupAssetDetails, PMGroupAssetListAdapterListener listener) {
        this.context = context;
        this.PMGroupAssetDetails = PMGroupAssetDetails;
        this.FilteredLists = PMGroupAssetDetails;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assetmasterlist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // This local shadows the field of the same name, so below it means this one row, not the
        // full list.
        PMAssetList PMGroupAssetDetails = FilteredLists.get(position);
        // A new rounded drawable is made on every bind, so no two rows share one background
        // object.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(20);
        border.setStroke(2, context.getResources().getColor(R.color.Blue50));
        holder.tv_stockno.setBackground(border);
        // The fill colour is set after the drawable is attached. It still shows, because the view
        // holds this same drawable object, which is stroked and filled in one colour.
        border.setColor(context.getResources().getColor(R.color.Blue50));
        holder.tv_stockno.setText(PMGroupAssetDetails.getAst_mst_asset_no());
        holder.tv_description.setText(PMGroupAssetDetails.getAst_mst_asset_shortdesc());
        holder.tv_costcenter.setText(PMGroupAssetDetails.getAst_mst_cost_center());
        holder.tv_act.setText(PMGroupAssetDetails.getAst_mst_asset_status());
        holder.tv_workarea.setText(PMGroupAssetDetails.getAst_mst_work_area());
        holder.tv_assetlocation.setText(PMGroupAssetDetails.getAst_mst_asset_locn());


    }

    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lowercasing both sides makes the match case-insensitive: "pump" matches a short
                // description "Water Pump A".
                String charString = charSequence.toString().toLowerCase();
                List<PMAssetList> result;
                if (charString.isEmpty()) {
                    // An empty query shows the full list object itself again.
                    result = PMGroupAssetDetails;
                } else {
                    List<PMAssetList> FilteredList = new ArrayList<>();
                    for (PMAssetList row : PMGroupAssetDetails) {

                        // A row is kept if either field contains the query. It is added once even
                        // when both match, and rows keep their original order.
                        if (row.getAst_mst_asset_no().toLowerCase().contains(charString)||row.getAst_mst_asset_shortdesc().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }


                    }

                    result = FilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the main thread after background filtering. Matches can appear or vanish
                // anywhere, so everything is redrawn.
                FilteredLists = (ArrayList<PMAssetList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }


    public interface PMGroupAssetListAdapterListener {
        void onSeleted(PMAssetList PMAssetList);
    }

}

/*
 * Shows asset master records in a RecyclerView as cards: asset number, cost center, work area,
 * location, level, status and the short and long descriptions. The full list stays as the search
 * source, while binding, the item count and taps read a filtered list. getFilter's Filter matches
 * the query against most of these fields on a worker thread, then replaces the shown list on the
 * UI thread and calls notifyDataSetChanged. Each bind also gives the asset number a rounded
 * background. A tap sends the selected record to the listener.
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
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AssetMasterAdapter extends RecyclerView.Adapter<AssetMasterAdapter.MyViewHolder> implements Filterable {

    /**
     * All records as passed in. Searches always scan this list, so narrowing the query again
     * starts from every asset.
     */
    private List<AssetMaster> assetMasterLists;
    /**
     * Records now shown. It begins as the same object as assetMasterLists.
     */
    private List<AssetMaster> FilteredLists;
    private Context context;
    private AssetMasterAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_stockno, tv_act, tv_assetlocation,tv_costcenter,tv_level,tv_workarea,tv_description,tv_longdescription;

        public MyViewHolder(View view) {
            super(view);


            tv_stockno = (TextView) view.findViewById(R.id.tv_stockno);
            tv_act = (TextView) view.findViewById(R.id.tv_act);
            tv_assetlocation = (TextView) view.findViewById(R.id.tv_assetlocation);
            tv_costcenter = (TextView) view.findViewById(R.id.tv_costcenter);
            tv_level = (TextView) view.findViewById(R.id.tv_level);
            tv_workarea = (TextView) view.findViewById(R.id.tv_workarea);
            tv_description = (TextView) view.findViewById(R.id.tv_description);
            tv_longdescription = (TextView) view.findViewById(R.id.tv_longdescription);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    // Taps that arrive while the row has no adapter position, for example during
                    // removal, are ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        // The position refers to the filtered list, so the listener gets the
                        // record the user tapped.
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }

            });
        }


    }


    public AssetMasterAdapter(Context context, List<AssetMaster> assetMaster_list, AssetMasterAdapterListener listener) {
        this.context = context;
        this.assetMasterLists = assetMaster_list;
        this.FilteredLists = assetMaster_list;
        this.listener = listener;
    }

    @Override
    public AssetMasterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assetmasterlist, parent, false);

        return new AssetMasterAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AssetMasterAdapter.MyViewHolder holder, int position) {
        final AssetMaster assetMasterList = FilteredLists.get(position);

        // A new drawable is built on each bind, so no two views share one. Radius 20 and stroke 2
        // are pixel values, and stroke and fill use the same color, so the asset number sits on a
        // plain rounded badge.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(20);
        border.setStroke(2,context.getResources().getColor(R.color.Blue50));
        border.setColor(context.getResources().getColor(R.color.Blue50));
        holder.tv_stockno.setBackground(border);

        holder.tv_stockno.setText(assetMasterList.getAst_mst_asset_no());

        // The length check keeps nextToken off an empty string, where it throws. A value made only
        // of ':' characters has no token either. When the value is empty, the view is cleared.
        if(assetMasterList.getAst_mst_cost_center().length()>0){
            StringTokenizer tokens1=new StringTokenizer(assetMasterList.getAst_mst_cost_center(), ":");
            tokens1.nextToken();
            // The whole stored value is displayed, so a cost center of "CC01:Main" appears in
            // full.
            holder.tv_costcenter.setText(assetMasterList.getAst_mst_cost_center());
        } else {
            holder.tv_costcenter.setText("");
        }

        // Work area, location, level and status below follow the same pattern. Each value must be
        // non-null, because length() is called on it, and an empty one clears its view so a
        // recycled row shows no stale text.
        if(assetMasterList.getMst_war_work_area().length()>0){
            StringTokenizer tokens2=new StringTokenizer(assetMasterList.getMst_war_work_area(), ":");
            tokens2.nextToken();
            holder.tv_workarea.setText(assetMasterList.getMst_war_work_area());
        } else {
            holder.tv_workarea.setText("");
        }

        if(assetMasterList.getAst_mst_asset_locn().length()>0){
            StringTokenizer tokens3=new StringTokenizer(assetMasterList.getAst_mst_asset_locn(), ":");
            tokens3.nextToken();
            holder.tv_assetlocation.setText(assetMasterList.getAst_mst_asset_locn());
        } else {
            holder.tv_assetlocation.setText("");
        }

        if(assetMasterList.getAst_mst_asset_lvl().length()>0){
            StringTokenizer tokens4=new StringTokenizer(assetMasterList.getAst_mst_asset_lvl(), ":");
            tokens4.nextToken();
            holder.tv_level.setText(assetMasterList.getAst_mst_asset_lvl());
        } else {
            holder.tv_level.setText("");
        }

        if(assetMasterList.getAst_mst_asset_status().length()>0){
            StringTokenizer tokens5=new StringTokenizer(assetMasterList.getAst_mst_asset_status(), ":");
            tokens5.nextToken();
            // The asset status goes into tv_act.
            holder.tv_act.setText(assetMasterList.getAst_mst_asset_status());
        } else {
            holder.tv_act.setText("");
        }

        // Both descriptions are set on every bind, even when empty.
        holder.tv_description.setText(assetMasterList.getAst_mst_asset_shortdesc());
        holder.tv_longdescription.setText(assetMasterList.getAst_mst_asset_longdesc());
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
                // The query and each field are lowercased, so the search ignores case.
                String charString = charSequence.toString().toLowerCase();
                List<AssetMaster> results;
                if (charString.isEmpty()) {

                    // An empty query returns the full list object, so every asset is shown again.
                    results = assetMasterLists;
                } else {
                    List<AssetMaster> FilteredList = new ArrayList<>();
                    for (AssetMaster row : assetMasterLists) {

                        // A row is kept if any of seven fields contains the query: asset number,
                        // cost center, work area, location, level, status or short description.
                        // The long description is not searched. The query "pump" keeps an asset
                        // whose short description is "Water Pump" whatever its number. Every one
                        // of these fields must be non-null.
                        if (row.getAst_mst_asset_no().toLowerCase().contains(charString)
                                || row.getAst_mst_cost_center().toLowerCase().contains(charString)
                                || row.getMst_war_work_area().toLowerCase().contains(charString)
                                || row.getAst_mst_asset_locn().toLowerCase().contains(charString)
                                || row.getAst_mst_asset_lvl().toLowerCase().contains(charString)
                                || row.getAst_mst_asset_status().toLowerCase().contains(charString)
                                || row.getAst_mst_asset_shortdesc().toLowerCase().contains(charString)
                                 ) {
                            FilteredList.add(row);
                        }

                    }
                    results = FilteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = results.size();
                filterResults.values = results;
                return filterResults;

            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the UI thread. The new list is set before notifyDataSetChanged so the
                // count and bindings come from it.
                FilteredLists = (ArrayList<AssetMaster>) filterResults.values;
                notifyDataSetChanged();

                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }


    /**
     * Callback for a tapped card. It receives the record from the filtered list.
     */
    public interface AssetMasterAdapterListener {
        void onSeleted(AssetMaster assetMaster);
    }

}

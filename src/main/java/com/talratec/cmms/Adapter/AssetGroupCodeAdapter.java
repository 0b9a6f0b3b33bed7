/*
 * Shows asset group codes in a RecyclerView, each row giving description, group code and whether
 * auto numbering is on, and filters them by typed text. Rows reuse the employeelist layout, so the
 * group fields go into views named for employees. The adapter holds the full list and a filtered
 * list, and binding, the item count and taps read the filtered one. getFilter's Filter computes
 * matches on a worker thread, then installs them on the UI thread and calls notifyDataSetChanged.
 * A tap reports the chosen group code to the listener.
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

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;

import java.util.ArrayList;
import java.util.List;

public class AssetGroupCodeAdapter extends RecyclerView.Adapter<AssetGroupCodeAdapter.MyViewHolder> implements Filterable {

    /**
     * Complete list from the constructor. Each filter pass scans it afresh.
     */
    private List<AssetGroupCode> assetGroupCodes;
    /**
     * List now displayed. It is the same object as assetGroupCodes until the first non-empty
     * search.
     */
    private List<AssetGroupCode> FilteredLists;
    private Context context;
    private AssetGroupCodeAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView EmpName, EmpMobileno,EmpName_title;

        public MyViewHolder(View view) {
            super(view);
            EmpName = (TextView) view.findViewById(R.id.EmpName);
            EmpMobileno = (TextView) view.findViewById(R.id.EmpMobileno);
            EmpName_title = (TextView) view.findViewById(R.id.EmpName_title);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("Position", "" + getAdapterPosition());
                    int position = getAdapterPosition();
                    // Ignores taps made while the row has no valid position, so the list is never
                    // indexed with -1.
                    if (position != RecyclerView.NO_POSITION) {
                        // Reads from the filtered list, so the listener gets the visible group
                        // code.
                        listener.onSeleted(FilteredLists.get(position));
                    }
                }

            });
        }


    }


    public AssetGroupCodeAdapter(Context context, List<AssetGroupCode> assetGroupCode, AssetGroupCodeAdapterListener listener) {
        this.context = context;
        this.assetGroupCodes = assetGroupCode;
        this.FilteredLists = assetGroupCode;
        this.listener = listener;
    }

    @Override
    public AssetGroupCodeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employeelist, parent, false);

        return new AssetGroupCodeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AssetGroupCodeAdapter.MyViewHolder holder, int position) {
        final AssetGroupCode assetGroupCodes = FilteredLists.get(position);
        // EmpName shows the description and EmpMobileno the group code. Both are prefixed with a
        // label.
        holder.EmpName.setText("Asset Group Desc : " + assetGroupCodes.getAst_grp_desc());
        holder.EmpMobileno.setText("Asset Group Cd "  + assetGroupCodes.getAst_grp_grp_cd());

        // Only the exact string "1" gives "Yes". Any other value, such as "0" or "", gives "No".
        // The option must be non-null, since equals is called on it. Both branches set the text,
        // so a recycled row never keeps the previous row's value.
        if (assetGroupCodes.getAst_grp_option().equals("1")){
            holder.EmpName_title.setText("Auto Number :  Yes");
        }else {
            holder.EmpName_title.setText("Auto Number :  No");
        }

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
                String charString = charSequence.toString().toLowerCase();
                List<AssetGroupCode> result;
                if (charString.isEmpty()) {

                    // An empty query returns the full list itself, so every group shows again.
                    result = assetGroupCodes;
                } else {
                    List<AssetGroupCode> FilteredList = new ArrayList<>();
                    for (AssetGroupCode row : assetGroupCodes) {

                        // Case-insensitive substring match on the group code or the description.
                        // The query "mech" keeps a row with description "Mechanical" even when its
                        // code does not contain it. Both fields must be non-null.
                        if (row.getAst_grp_grp_cd().toLowerCase().contains(charString) || row.getAst_grp_desc().toLowerCase().contains(charString)) {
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
                // Runs on the UI thread after performFiltering. The result must be assigned before
                // notifyDataSetChanged so the new count and rows are used.
                FilteredLists = (ArrayList<AssetGroupCode>) filterResults.values;
                notifyDataSetChanged();

                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }


    public interface AssetGroupCodeAdapterListener {
        void onSeleted(AssetGroupCode assetGroupCode);
    }
}

/*
 * Lists work orders in a RecyclerView with a text search: workorderLists keeps the full list and
 * FilteredLists holds the rows shown, and both point to the same list until a filter result
 * replaces FilteredLists. Filtering lowercases the query and keeps rows where any of six fields
 * contains it, and an empty query brings back the full list. Binding fills each row's text fields
 * and colors the status by its type code. A tap passes the work order at that adapter position in
 * the shown list to the listener.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class WorkorderAdapter extends RecyclerView.Adapter<WorkorderAdapter.MyViewHolder> implements Filterable  {
    private Context context;
    private  WorkorderAdapterListener listener;
    private List<InsertWorkOrder> workorderLists;
    /**
     * Item count, binding and tap handling all read this list, never workorderLists.
     */
    private List<InsertWorkOrder> FilteredLists;

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both the query and the fields are lowercased, so the match ignores case, e.g.
                // "pump" matches asset number "PUMP-01".
                String charString = charSequence.toString().toLowerCase();
                List<InsertWorkOrder> shownList;


                // An empty query returns the full list itself, not a copy.
                if (charString.isEmpty()) {
                    shownList = workorderLists;

                } else {
                    List<InsertWorkOrder> FilteredList = new ArrayList<>();
                    for (InsertWorkOrder row :workorderLists) {

                        // Matches are substrings of asset number, description, work order number,
                        // asset level, work area or asset location.
                        if (row.getAst_mst_asset_no().toLowerCase().contains(charString) || row.getWko_mst_descs().toLowerCase().contains(charString) || row.getWko_mst_wo_no().toLowerCase().contains(charString)|| row.getAst_mst_asset_lvl().toLowerCase().contains(charString)||row.getMst_war_work_area().toLowerCase().contains(charString)||row.getAst_mst_asset_locn().toLowerCase().contains(charString)) {
                            FilteredList.add(row);
                        }

                    }

                    shownList = FilteredList;

                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = shownList.size();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list with the filter result and rebinds every row, with no
                // item-level animations.
                FilteredLists = (ArrayList<InsertWorkOrder>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST","results="+filterResults.count);
            }
        };
    }


    /**
     * Called with the tapped row's work order, as found in the shown list.
     */
    public interface WorkorderAdapterListener {
        void onSeleted(InsertWorkOrder workorder);
    }


    public WorkorderAdapter(Context context, List<InsertWorkOrder> workoderLists,WorkorderAdapterListener listener) {
        this.context = context;
        this.workorderLists = workoderLists;
        // Both fields start as the same list object, so with no filter applied every row is shown.
        this.FilteredLists = workoderLists;
        this.listener=listener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.workorderlist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final InsertWorkOrder workoderList=FilteredLists.get(position);
        // A new rounded background is made per bind, with a 20 px corner radius and the stroke and
        // fill in the same color.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(20);
        border.setStroke(2, context.getResources().getColor(R.color.Blue50));
        border.setColor(context.getResources().getColor(R.color.Blue50));
        holder.tx_workorderno.setBackground(border);

        holder.tx_workorderno.setText(workoderList.getWko_mst_wo_no());
        holder.tx_workgroup.setText(workoderList.getWko_det_work_grp());
        holder.tx_workdescription.setText(workoderList.getWko_mst_descs());
        holder.wko_mst_originator.setText(workoderList.getWko_mst_originator());
        holder.tx_Originationdate.setText(workoderList.getWko_mst_org_date());
        StringTokenizer tokens5 = new StringTokenizer(workoderList.getWrk_sts_typ_cd(),":");
        tokens5.nextToken();
        holder.tx_status.setText(workoderList.getWko_mst_status());
        // Statuses other than OPEN, COMPLETE and CLOSE get the default colors saved when the
        // holder was created, so a recycled row never keeps a color from an earlier bind.
        if (workoderList.getWrk_sts_typ_cd().equals("OPEN"))
                holder.tx_status.setTextColor(context.getResources().getColor(R.color.green));
        else if (workoderList.getWrk_sts_typ_cd().equals("COMPLETE"))
            holder.tx_status.setTextColor(context.getResources().getColor(R.color.colorYellow));
        else if (workoderList.getWrk_sts_typ_cd().equals("CLOSE"))
            holder.tx_status.setTextColor(context.getResources().getColor(R.color.red));
        else
            holder.tx_status.setTextColor(holder.defaultStatusColors);
        // Type "G" only relabels the field as a PM group number; both branches show the asset
        // number value.
        if (workoderList.getWko_mst_type().equals("G")) {
            holder.tv_assest.setText("PM Group No");
            holder.tx_assestno.setText(workoderList.getAst_mst_asset_no());
        } else {
            holder.tv_assest.setText("Asset No");
            holder.tx_assestno.setText(workoderList.getAst_mst_asset_no());
        }
        // A null due date clears this field's text.
        if (workoderList.getWko_mst_due_date() != null)
        {
            holder.tx_duedate.setText(workoderList.getWko_mst_due_date());
        }
        else
        {
            holder.tx_duedate.setText("");
        }
        holder.tx_workarea.setText(workoderList.getMst_war_work_area());
        holder.tx_assetlocation.setText(workoderList.getAst_mst_asset_locn());
        holder.tx_assetlevel.setText(workoderList.getAst_mst_asset_lvl());
        holder.tx_assestdesc.setText(workoderList.getAst_mst_asset_shortdesc());
        holder.tx_assignto.setText(workoderList.getWko_det_assign_to());
        holder.tx_assigndate.setText(workoderList.getAssigndate());

    }

    @Override
    public int getItemCount() {
        return FilteredLists.size();
    }

    /**
     * Holds the row views of R.layout.workorderlist and sets up the tap listener once per holder
     * rather than once per bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder    {
        LinearLayout ll_phone_no;
        ColorStateList defaultStatusColors;
        TextView tx_workorderno, tx_workdescription, tx_Originationdate, tx_status, tx_duedate, tx_workarea,tv_assest,tx_assestno,tx_assetlocation,tx_assetlevel,tx_assestdesc,wko_mst_phone,wko_mst_originator,tx_assignto,tx_assigndate, tx_workgroup;
        public MyViewHolder(View itemView) {
            super(itemView);
            ll_phone_no=itemView.findViewById(R.id.ll_phone_no);
            // The phone row is always hidden in this list.
            ll_phone_no.setVisibility(View.GONE);
            tx_workorderno = itemView.findViewById(R.id.tx_workorderno);
            tx_workdescription = itemView.findViewById(R.id.tx_workdescription);
            tx_Originationdate = itemView.findViewById(R.id.tx_Originationdate);
            tx_status = itemView.findViewById(R.id.tx_status);
            // Saved before any bind changes the color, so the fallback in onBindViewHolder can put
            // back the layout's original status color.
            defaultStatusColors = tx_status.getTextColors();
            tx_duedate = itemView.findViewById(R.id.tx_duedate);
            tx_workarea=itemView.findViewById(R.id.tx_workarea);
            tv_assest=itemView.findViewById(R.id.tv_assest);
            tx_assestno=itemView.findViewById(R.id.tx_assestno);
            tx_assetlocation=itemView.findViewById(R.id.tx_assetlocation);
            tx_assetlevel=itemView.findViewById(R.id.tx_assetlevel);
            tx_assestdesc=itemView.findViewById(R.id.tx_assestdesc);
            wko_mst_originator=itemView.findViewById(R.id.wko_mst_originator);
            tx_assignto=itemView.findViewById(R.id.tx_assignto);
            tx_assigndate=itemView.findViewById(R.id.tx_assigndate);
            tx_workgroup=itemView.findViewById(R.id.tx_workgroup);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // During item changes the holder may have no adapter position; the NO_POSITION
                    // check stops a -1 index from reaching FilteredLists.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION)
                        listener.onSeleted(FilteredLists.get(pos));
                }
            });
        }
    }
}

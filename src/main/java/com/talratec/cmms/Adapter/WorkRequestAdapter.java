/*
 * Lists work requests as rows and narrows them with a case-insensitive text search. The adapter
 * holds the full list and a filtered list, which start as the same list passed in. Binding, the
 * item count and row taps all read the filtered list. The filter from getFilter builds a new
 * filtered list from the full one, and publishResults swaps it in and rebinds every row. A tapped
 * row hands its WorkRequestList to the listener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.WorkRequestList;
import com.talratec.cmms.R;

import java.util.ArrayList;
import java.util.List;

public class WorkRequestAdapter  extends RecyclerView.Adapter<WorkRequestAdapter.MyViewHolder> implements Filterable {

    /**
     * This is the full list, held by reference, and every filter pass starts from it.
     */
    private List<WorkRequestList> workRequestLists;
    /**
     * This is the list shown on screen. publishResults replaces it with a new list instead of
     * changing it in place.
     */
    private List<WorkRequestList> FilteredLists;

    private Context context;
    /**
     * Called directly on every row tap, so it must not be null.
     */
    private WorkRequestAdapterListener listener;

    public WorkRequestAdapter(Context context, List<WorkRequestList> workRequestLists, WorkRequestAdapterListener listener) {
        this.context = context;
        this.workRequestLists = workRequestLists;
        this.FilteredLists = workRequestLists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.workorderlist, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {



        // This local holds a single item and hides the field of the same name.
        WorkRequestList workRequestLists = FilteredLists.get(i);

        // A new rounded background is built on each bind. Its stroke and fill share one color, so
        // the 2 px border blends into the fill.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(20);
        border.setStroke(2, context.getResources().getColor(R.color.Blue50));
        border.setColor(context.getResources().getColor(R.color.Blue50));
        holder.tx_workorderno.setBackground(border);

        holder.tx_workorderno.setText(workRequestLists.getWkr_mst_wr_no());
        holder.tx_workdescription.setText(workRequestLists.getWkr_mst_wr_descs());
        holder.tx_workgroup.setText(workRequestLists.getWkr_mst_work_group());
        holder.wko_mst_originator.setText(workRequestLists.getWkr_mst_originator());
        holder.wko_mst_phone.setText(workRequestLists.getWkr_mst_phone());
        holder.tx_Originationdate.setText(workRequestLists.getWkr_mst_org_date());
        // "W", "A" and "D" set their own status text and color. Any other code shows no status
        // text, in the default color. The status must not be null.
        if(workRequestLists.getWkr_mst_wr_status().equals("W"))
        {
            holder.tx_status.setTextColor(context.getResources().getColor(R.color.colorYellow));
            holder.tx_status.setText("Awaiting");

        }
        else if(workRequestLists.getWkr_mst_wr_status().equals("A"))
        {
            holder.tx_status.setText("Approve");

            holder.tx_status.setTextColor(context.getResources().getColor(R.color.green));

        }
        else if(workRequestLists.getWkr_mst_wr_status().equals("D"))
        {
            holder.tx_status.setText("Disapprove");

            holder.tx_status.setTextColor(context.getResources().getColor(R.color.red));

        }
        else
        {
            holder.tx_status.setText("");
            // Restores the color captured when the holder was created, so a recycled holder that
            // last showed "W", "A" or "D" does not keep that color.
            holder.tx_status.setTextColor(holder.defaultStatusColors);
        }

        holder.tx_duedate.setText(workRequestLists.getWkr_mst_due_date());
        holder.tx_workarea.setText(workRequestLists.getWkr_mst_work_area());
        holder.tx_assestno.setText(workRequestLists.getWkr_mst_assetno());
        holder.tx_assetlocation.setText(workRequestLists.getWkr_mst_assetlocn());
        holder.tx_assetlevel.setText(workRequestLists.getWkr_mst_location());
        holder.tx_assestdesc.setText(workRequestLists.getAst_mst_asset_shortdesc());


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

                // Filter runs performFiltering on a background thread. Lowercasing the query here
                // and each field below makes the match case-insensitive. An empty query returns
                // the full list itself, not a copy.
                String charString = charSequence.toString().toLowerCase();
                List<WorkRequestList> result;
                if(charString.isEmpty())
                {
                    result = workRequestLists;
                }
                else
                {
                    List<WorkRequestList> FilteredList = new ArrayList<>();
                    for(WorkRequestList row :workRequestLists)
                    {
                        // A row matches when any of these seven fields contains the query, and the
                        // description is not searched. For example, the query "Pump" becomes
                        // "pump" and matches the asset number "PUMP-01". Each of these getters
                        // must return non-null.
                        if (row.getWkr_mst_assetno().toLowerCase().contains(charString) || row.getWkr_mst_wr_no().toLowerCase().contains(charString) ||row.getWkr_mst_work_group().toLowerCase().contains(charString) ||row.getWkr_mst_work_area().toLowerCase().contains(charString) || row.getWkr_mst_assetlocn().toLowerCase().contains(charString) || row.getWkr_mst_location().toLowerCase().contains(charString) || row.getWkr_mst_originator().toLowerCase().contains(charString))
                        {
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
                // Filter runs publishResults on the UI thread. Because an empty query publishes
                // the constructor's list unchanged, that list has to be an ArrayList for this cast
                // to succeed.
                FilteredLists = (ArrayList<WorkRequestList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results=" + filterResults.count);
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout   ll_assignto,ll_assigndate;
        TextView tx_workorderno,tx_assigndate ,tx_assignto ,tx_workdescription,  tx_Originationdate,tx_status, tx_duedate, tx_workarea, tx_assestno, tx_assetlocation, tx_assetlevel, tx_assestdesc, tx_workgroup,wko_mst_originator,wko_mst_phone;
        /**
         * Read in the constructor, before any bind changes the status color, so the else branch in
         * onBindViewHolder can restore it.
         */
        ColorStateList defaultStatusColors;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);

            tx_workorderno = (TextView) itemView.findViewById(R.id.tx_workorderno);
            tx_workdescription = (TextView) itemView.findViewById(R.id.tx_workdescription);
            tx_Originationdate = (TextView) itemView.findViewById(R.id.tx_Originationdate);
            tx_status = (TextView) itemView.findViewById(R.id.tx_status);
            defaultStatusColors = tx_status.getTextColors();
            tx_duedate = (TextView) itemView.findViewById(R.id.tx_duedate);
            tx_workarea = (TextView) itemView.findViewById(R.id.tx_workarea);
            tx_assestno = (TextView) itemView.findViewById(R.id.tx_assestno);
            tx_assetlocation = (TextView) itemView.findViewById(R.id.tx_assetlocation);
            tx_assetlevel = (TextView) itemView.findViewById(R.id.tx_assetlevel);
            tx_assestdesc = (TextView) itemView.findViewById(R.id.tx_assestdesc);
            tx_workgroup = (TextView) itemView.findViewById(R.id.tx_workgroup);
            wko_mst_originator = (TextView) itemView.findViewById(R.id.wko_mst_originator);
            wko_mst_phone = (TextView) itemView.findViewById(R.id.wko_mst_phone);
            ll_assignto = (LinearLayout) itemView.findViewById(R.id.ll_assignto);
            ll_assigndate = (LinearLayout) itemView.findViewById(R.id.ll_assigndate);
            // These rows are hidden once, when the holder is created, and this adapter never shows
            // them again.
            ll_assignto.setVisibility(View.GONE);
            ll_assigndate.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions index the filtered list. NO_POSITION comes back while a row is
                    // being removed or before layout, and such taps are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSeleted(FilteredLists.get(position));
                    }

                }
            });

        }

    }
    public interface WorkRequestAdapterListener{

        /**
         * Receives the WorkRequestList of the row the user tapped.
         */
        void onSeleted(WorkRequestList workRequestLists);
    }
}

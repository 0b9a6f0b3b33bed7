/*
 * Shows inventory count-book rows in a RecyclerView, lets the user type a counted quantity and a
 * remark for each row, and hands a row to InventoryCountBookListener when its button is pressed
 * with a non-empty count. Two string arrays cache the text of each row's count and remark fields.
 * Binding fills them from the row through CountListener and RemarkListener, and those watchers
 * write typed text back into the row. getFilter narrows countBookListFiltered by a
 * case-insensitive substring search over five text fields, and binding, item count and clicks all
 * index that filtered list.
 */
package com.talratec.cmms.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Inventory.CountBookList;
import com.talratec.cmms.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InventoryCountBook extends RecyclerView.Adapter<InventoryCountBook.MyViewHolder> implements Filterable{

    private Context context;
    private List<CountBookList> countBookLists;
    /**
     * Starts as the same list object as countBookLists; the filter replaces it, and every position
     * used in binding, clicks and the watchers refers to this list.
     */
    private List<CountBookList> countBookListFiltered;
    private InventoryCountBook.InventoryCountBookListener listener;
    /**
     * Per-position text for the count field, sized once from the unfiltered list; a null entry
     * shows as an empty field.
     */
    String[] etValArr;
    String[] etValremark;
    /**
     * Assigned in onBindViewHolder and read by CountListener.updatePosition, so it stays null
     * until the first bind.
     */
    DecimalFormat lFormatter;

    public InventoryCountBook(Context context, List<CountBookList> countBookLists, InventoryCountBook.InventoryCountBookListener listener) {
        this.context = context;
        this.countBookLists = countBookLists;
        this.countBookListFiltered = countBookLists;
        this.listener = listener;
        etValArr = new String[countBookLists.size()];
        etValremark = new String[countBookLists.size()];

    }

    /**
     * Holds one row's views; its two watchers are created once per holder and pointed at a new
     * position on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {
        TextView tv_stockno, tv_stocklocation, tv_handqty, tv_description, tv_status, tv_exdescription, tv_partno;
        TextInputLayout tv_itemcount, tv_remark;
        EditText et_remark, et_itemcount;
        Button bt_allcount;
        public CountListener countListener;
        public InventoryCountBook.RemarkListener remarkListener;

        public MyViewHolder(View view, CountListener mtrLis, InventoryCountBook.RemarkListener mlrLis) {
            super(view);

            tv_stockno = (TextView) itemView.findViewById(R.id.tv_stockno);
            tv_stocklocation = (TextView) itemView.findViewById(R.id.tv_stocklocation);
            tv_handqty = (TextView) itemView.findViewById(R.id.tv_handqty);
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
            tv_itemcount = (TextInputLayout) itemView.findViewById(R.id.tv_itemcount);
            tv_remark = (TextInputLayout) itemView.findViewById(R.id.tv_remark);
            et_remark = (EditText) itemView.findViewById(R.id.et_remark);
            et_itemcount = (EditText) itemView.findViewById(R.id.et_itemcount);
            bt_allcount = (Button) itemView.findViewById(R.id.bt_allcount);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_exdescription = (TextView) itemView.findViewById(R.id.tv_exdescription);
            tv_partno = (TextView) itemView.findViewById(R.id.tv_partno);

            countListener = mtrLis;
            remarkListener = mlrLis;

            // The watchers stay attached for the holder's whole life, so any setText on these
            // fields, including the ones made during binding, writes into the bound row.
            et_itemcount .addTextChangedListener(mtrLis);
            et_remark .addTextChangedListener(mlrLis);
            //save state of edittext to list
            bt_allcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is NO_POSITION while the row is being removed or the
                    // adapter is mid-update, and the click is dropped then.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A count of only spaces, such as "  ", trims to "" and takes the error
                    // branch; otherwise the untrimmed count and the remark are copied into the row
                    // before the callback receives it.
                    if(!et_itemcount.getText().toString().trim().equals("") &&
                            et_itemcount.getText().toString().trim().length()!=0) {
                        countBookListFiltered.get(position).setItm_rcf_item_count(et_itemcount.getText().toString());
                        countBookListFiltered.get(position).setRemark(et_remark.getText().toString());
                        listener.onInventoryCountBookSeleted(countBookListFiltered.get(position));
                    }
                    else {
                        tv_itemcount.setError("Please key in counted quantity");
                        Toast.makeText(context.getApplicationContext(), "Please key in counted quantity", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        @Override
        public void updateText(String val) {
            et_itemcount.setText(val);
            et_remark.setText(val);
        }
    }
    @Override
    public InventoryCountBook.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.countbooklist, parent, false);
        // Each holder gets its own pair of watchers, so one watcher's position never serves two
        // rows at once.
        InventoryCountBook.MyViewHolder ph = new InventoryCountBook.MyViewHolder(itemView, new InventoryCountBook.CountListener(), new InventoryCountBook.RemarkListener());
        return ph;
    }

    @Override
    public void onBindViewHolder(InventoryCountBook.MyViewHolder holder, int position) {
        CountBookList countBookList = countBookListFiltered.get(position);
        holder.tv_stockno.setText("Stock No: " + countBookList.getItm_rcf_stockno());
        holder.tv_partno.setText("Part No: "+countBookList.getItm_mst_partno());
        holder.tv_description.setText("Description: " + countBookList.getItm_mst_desc());
        holder.tv_exdescription.setText("Extended Description: "+ countBookList.getItm_mst_ext_desc());
        holder.tv_stocklocation.setText("Stock Location: " + countBookList.getItm_rcf_stk_loc());
        // Must be set before updatePosition below, which formats with it; "##0.00" has no
        // grouping, so 1234.5 shows as 1234.50 and 5 as 5.00.
        lFormatter = new DecimalFormat("##0.00");
        float qty = 0;
        // Float.parseFloat throws on a null or non-numeric on-hand quantity, so the row must carry
        // a number string.
        qty = Float.parseFloat(countBookList.getItm_rcf_oh_qty());
        holder.tv_handqty.setText("On Hand Qty: " +lFormatter.format(qty));
        // Positions are moved before the setText calls so that the TextWatchers those calls fire
        // write into this row rather than the one the holder showed before.
        holder.countListener.updatePosition(position,holder);
        holder.remarkListener.RemarkupdatePosition(position,holder);
        // A null cached value clears the field, and the onTextChanged this fires writes the shown
        // text back into the row.
        holder.et_itemcount.setText(etValArr[position]);
        holder.et_remark.setText(etValremark[position]);
    }
    @Override
    public int getItemCount() {
        return countBookListFiltered.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView only reuses a holder for the
        // position it was built for, so typed text and watchers are not carried over to another
        // row.
        return position;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-casing both the query and each field makes the match case-insensitive; for
                // example "a1" matches a stock location "A12".
                String charString = charSequence.toString().toLowerCase();

                List<CountBookList> resultList;
                // An empty query restores the full source list object itself, not a copy.
                if (charString.isEmpty()) {
                    resultList = countBookLists;
                } else {
                    ArrayList<CountBookList> filteredList = new ArrayList<>();
                    for (CountBookList row : countBookLists) {
                        if (row.getItm_rcf_stockno().toLowerCase().contains(charString) || row.getItm_rcf_stk_loc().toLowerCase().contains(charString)
                                || row.getItm_mst_partno().toLowerCase().contains(charString) || row.getItm_mst_ext_desc().toLowerCase().contains(charString)
                                || row.getItm_mst_desc().toLowerCase().contains(charString)) {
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
                // performFiltering runs off the UI thread and this runs on it, so the list swap
                // and the refresh happen together.
                countBookListFiltered = (ArrayList<CountBookList>) filterResults.values;
                notifyDataSetChanged();
                Log.e("FILTER_LIST", "results="+ filterResults.count);

            }
        };
    }
    public interface InventoryCountBookListener {
        void onInventoryCountBookSeleted(CountBookList countBook);
    }
    /**
     * Keeps the count cache and the status badge in step with the bound row, and writes typed
     * counts back to that row.
     */
    private class CountListener implements TextWatcher {
        private int position;
        TextCallBackListener textCallBackListener;
        public void updatePosition(int position,MyViewHolder holder) {
            this.position = position;
            textCallBackListener=holder;
            for(int i=0;i<etValArr.length;i++){
                // The row's stored count is either the text "null", empty, or a number. A number
                // such as "3" is formatted to "3.00" and marks the row COMPLETED with a green
                // badge; anything else clears the cache entry and marks the row PENDING in red.
                String itemcount = countBookListFiltered.get(position).getItm_rcf_item_count();
                if(!itemcount.equals("null") && !itemcount.isEmpty()) {
                    float count = 0;
                    count = Float.parseFloat(itemcount);
                    etValArr[i] = lFormatter.format(count);
                    GradientDrawable border = new GradientDrawable();
                    border.setCornerRadius(8);
                    border.setStroke(2, context.getColor(android.R.color.holo_green_light));
                    border.setColor(context.getColor(android.R.color.holo_green_light));
                    border.setPadding(10,10,10,10);
                    holder.tv_status.setBackground(border);
                    holder.tv_status.setTextColor(Color.WHITE);
                    holder.tv_status.setText("COMPLETED");
                }
                else{
                    itemcount = null;
                    etValArr[i] = itemcount;
                    GradientDrawable border = new GradientDrawable();
                    border.setCornerRadius(20);
                    border.setStroke(2, context.getColor(android.R.color.holo_red_light));
                    border.setColor(context.getColor(android.R.color.holo_red_light));
                    border.setPadding(10,10,10,10);
                    holder.tv_status.setBackground(border);
                    holder.tv_status.setTextColor(Color.WHITE);
                    holder.tv_status.setText("PENDING");
                }
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on each keystroke and on each setText. It stores the text in the row at the
            // watcher's current position and caches whatever the setter returns.
            etValArr[position] = countBookListFiltered.get(position).setItm_rcf_item_count(s.toString());

        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    public interface TextCallBackListener {
        void updateText(String s);
    }

    /**
     * Works like CountListener but for the remark field, and has no status badge.
     */
    private class RemarkListener implements TextWatcher {
        private int remakrposition;
        TextCallBackListener textCallBackListener;
        public void RemarkupdatePosition(int position, InventoryCountBook.MyViewHolder holder) {
            remakrposition = position;
            textCallBackListener=holder;
            for(int i=0;i<etValremark.length;i++){
                String remark = countBookListFiltered.get(position).getRemark();
                    // Remarks stored as the text "null" or as empty are cached as null, which
                    // shows as an empty field.
                    if(!remark.equals("null") && !remark.isEmpty())
                    etValremark[i] = remark;
                else {
                     remark = null;
                     etValremark[i] = remark;
                }
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Like the count watcher, this relies on RemarkupdatePosition having run for the
            // current bind, so the position matches the row on screen.
            etValremark[remakrposition] = countBookListFiltered.get(remakrposition).setRemark(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}

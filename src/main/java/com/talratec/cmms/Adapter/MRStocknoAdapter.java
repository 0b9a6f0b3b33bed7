/*
 * Lists stock master records in rows inflated from the stockmasterlist layout and supports
 * case-insensitive substring search over them. It can also fetch live on-hand details for one
 * stock number from the server. The adapter keeps the full list and a displayed list; the
 * constructor points both at the same object, and getFilter swaps in a new displayed list.
 * Binding, the item count and row clicks all read the displayed list, so positions match what is
 * on screen. Tapping a row hands its record to the listener, while the details button sends a GET
 * request through one shared queue and shows the reply in a dialog.
 */
package com.talratec.cmms.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MRStocknoAdapter extends RecyclerView.Adapter<MRStocknoAdapter.MyViewHolder>implements Filterable {

    private Context mContext;
    private List<MRStockno> stockMasterLists;
    /**
     * The list actually displayed. It starts as the same object as the full list and is replaced
     * by the filter's result after each search.
     */
    private List<MRStockno> masterListFiltered;
    private MRStocknoAdapterListener listener;
    /**
     * Server base address and site code, used only to build the on-hand lookup URL.
     */
    private String BaseURL,sitecode;
    /**
     * Created on the first details tap and then reused, so all rows share one Volley queue.
     */
    RequestQueue requestQueue;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stockno,tv_act,tv_orderqty,tv_masterlocation,tv_costcenter,tv_description,tv_issueprice,
                tv_totaloh,tv_ext_description,tv_partno;
        Button iv_details;


        public MyViewHolder(View view){
            super(view);
            tv_stockno = view.findViewById(R.id.tv_stockno);
            tv_act = view.findViewById(R.id.tv_act);
            tv_orderqty = view.findViewById(R.id.tv_orderqty);
            tv_masterlocation = view.findViewById(R.id.tv_masterlocation);
            tv_costcenter = view.findViewById(R.id.tv_costcenter);
            tv_description = view.findViewById(R.id.tv_description);
            tv_issueprice = view.findViewById(R.id.tv_issueprice);
            tv_totaloh = view.findViewById(R.id.tv_totaloh);
            tv_ext_description = view.findViewById(R.id.tv_ext_description);
            tv_partno = view.findViewById(R.id.tv_partno);
            iv_details = view.findViewById(R.id.iv_details);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // The position is NO_POSITION while the row is being removed or the data
                        // is changing. The click is ignored then, instead of indexing the list
                        // with -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Indexes the displayed list, which holds the same positions
                            // onBindViewHolder used.
                            listener.onStockmasterSeleted(masterListFiltered.get(position));
                        }
                }
            });
        }
    }
        public MRStocknoAdapter(Context mContext,String BaseURL,String sitecode, List<MRStockno> stockarrayList,MRStocknoAdapterListener listener){
            this.mContext = mContext;
            this.stockMasterLists = stockarrayList;
            this.masterListFiltered = stockarrayList;
            this.listener = listener;
            this.BaseURL = BaseURL;
            this.sitecode = sitecode;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // Both the query and each field are lower-cased, so the match ignores case;
                    // for example, "pump" matches the description "Water PUMP".
                    String charString = charSequence.toString().toLowerCase();

                    List<MRStockno> resultList;
                    if (charString.isEmpty()) {
                        // An empty query returns the full list itself, so clearing the search
                        // makes the displayed list the same object as the full one again.
                        resultList = stockMasterLists;
                    } else {
                        ArrayList<MRStockno> filteredList = new ArrayList<>();
                        // Rows keep their original order. A row is added once even if several
                        // fields match, because the conditions are joined with or.
                        for (MRStockno row : stockMasterLists) {

                            // match on stock no, cost center, description or master location
                            if (row.getItm_mst_stockno().toLowerCase().contains(charString) ||
                                    row.getItm_mst_costcenter().toLowerCase().contains(charString) ||
                                    row.getItm_mst_desc().toLowerCase().contains(charString) ||
                                    row.getItm_mst_mstr_locn().toLowerCase().contains(charString)) {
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
                    // Runs on the UI thread after performFiltering has run on a worker thread. The
                    // whole displayed list is swapped and redrawn at once.
                    masterListFiltered = (ArrayList<MRStockno>) filterResults.values;
                    notifyDataSetChanged();
                    Log.e("FILTER_LIST", "results=" + filterResults.count);
                }
            };

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stockmasterlist, parent, false);
            return new MyViewHolder(itemView);
        }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final MRStockno mrStock = masterListFiltered.get(position);
        holder.tv_stockno.setText("Stock No: "+mrStock.getItm_mst_stockno());
        holder.tv_costcenter.setText("Cost Center No: "+mrStock.getItm_mst_costcenter());
        holder.tv_masterlocation.setText("Master Location: "+mrStock.getItm_mst_mstr_locn());
        holder.tv_description.setText("Description: "+mrStock.getItm_mst_desc());
        holder.tv_ext_description.setText("Extended Description: "+mrStock.getItm_mst_ext_desc());
        holder.tv_issueprice.setText("Issue Price: "+mrStock.getItm_det_issue_price());
        holder.tv_totaloh.setText("Total OH: "+mrStock.getItm_mst_ttl_oh());
        holder.tv_partno.setText("Part No: "+mrStock.getItm_mst_partno());
        // The shared layout's order quantity field has no value for this list, so it is hidden on
        // every bind.
        holder.tv_orderqty.setVisibility(View.GONE);

        // The listener is set again on each bind and captures this row's record. A recycled
        // holder's button therefore always refers to the item it currently shows.
        holder.iv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(mContext);
                }
                // The site code and stock number are URL-encoded, so spaces or an & in a stock
                // number cannot break the query string.
                StringRequest stringRequest = new StringRequest(Request.Method.GET,BaseURL+"/get_mr_onhand_validation.php?site_cd="+Uri.encode(sitecode)+"&itm_mst_stockno="+Uri.encode(mrStock.getItm_mst_stockno()), new Response
                        .Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Only a SUCCESS status opens the dialog. Any other status is dropped
                            // silently, and a missing key or malformed JSON lands in the catch
                            // below, which only prints a stack trace.
                            if(obj.getString("status").equals("SUCCESS")){
                                AlertDialog.Builder builder=new AlertDialog.Builder(mContext);

                                builder.setTitle("View Details");

                                builder.setMessage("Stock No: "+obj.getString("itm_mst_stockno")+" \n\nTotal OH: "+obj.getString("itm_mst_ttl_oh")+" \nIssue Price: "+obj.getString("itm_mst_issue_price")+" \nMaster Location: "+obj.getString("itm_mst_mstr_locn"));
                                builder.setPositiveButton("Ok", null);
                                AlertDialog dialog=builder.create();

                                dialog.show();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // Network failures and timeouts that remain after the retry are shown to
                        // the user in an error dialog.
                        Helper.ErrorAlertDialogcontext(mContext, error.toString());
                    }
                });
                // Starts with a 5000 ms timeout and allows one retry. With a multiplier of 1.0,
                // Volley grows the timeout by its own length, so the retry may wait 10000 ms:
                // about 15 s in all before the error listener runs.
                stringRequest.setRetryPolicy(new
                        DefaultRetryPolicy(5000, 1, 1.0f));
                requestQueue.add(stringRequest);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so the row count shrinks while a search is active.
        return masterListFiltered.size();
    }


    /**
     * Implemented by the host screen to receive the record of a tapped row.
     */
    public interface MRStocknoAdapterListener {
        void onStockmasterSeleted(MRStockno mrStockno);
    }
}

/*
 * Shows the lines of a material request in a RecyclerView, with formatted quantities, an editable
 * issue quantity per row and a stock-location field that opens a chooser. Each row's typed issue
 * text is kept in etValArr and copied into the row's model by a CountListener that is pointed at
 * the row's position on every bind. Tapping the location field calls get_materialList_loc, which
 * fetches that stock's locations for this request and site over HTTP into
 * materialRequestLocations. SearchBox then shows them in a searchable dialog, and picking an entry
 * writes the location and on-hand quantity back into the row's model and rebinds the list.
 */
package com.talratec.cmms.Adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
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
import com.talratec.cmms.Modal.MaterialNoList;
import com.talratec.cmms.Modal.MaterialRequestLocation;
import com.talratec.cmms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

public class MaterialListAdapter extends RecyclerView.Adapter<MaterialListAdapter.MyViewHolder> {


    private Context context;
    /**
     * Row models, edited in place: binding sets each line number, typing sets the issue value, and
     * a location choice sets stock location and OH quantity.
     */
    public List<MaterialNoList> materialLists;
    /**
     * Locations of the stock last fetched by get_materialList_loc; cleared and refilled on each
     * SUCCESS response and read by SearchBox, so it holds one stock's locations at a time.
     */
    List<MaterialRequestLocation> materialRequestLocations = new ArrayList<>();
    /**
     * Request number, site code and server root, concatenated into the location query URL.
     */
    String mtr_no, sitecode, BaseURL;
    /**
     * Typed issue text per row, sized once from the list at construction; it lets a row show its
     * value again after its holder is rebound.
     */
    String[] etValArr;
    /**
     * Display strings for the location dialog, rebuilt on each SearchBox call and wrapped by that
     * dialog's ArrayAdapter.
     */
    ArrayList<String> mrloc_str = new ArrayList<>();

    /**
     * The open location dialog, kept in a field so the item-click and close handlers can dismiss
     * it.
     */
    AlertDialog createbox;


    public MaterialListAdapter(Context context, List<MaterialNoList> materialLists, String mtr_no, String sitecode, String BaseURL) {
        this.context = context;
        this.materialLists = materialLists;
        this.mtr_no = mtr_no;
        this.sitecode = sitecode;
        this.BaseURL = BaseURL;
        etValArr = new String[materialLists.size()];
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.materiallist, parent, false);
        // Each holder gets its own watcher, whose row is set again on every bind.
        MyViewHolder ph = new MyViewHolder(itemView, new CountListener());

        return ph;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final MaterialNoList materialNoList = materialLists.get(position);
        // Line numbers are 1-based positions, e.g. position 0 shows "MR LineNo:  1", and the same
        // number is stored in the model.
        holder.tv_mrno.setText("MR LineNo:  " + String.valueOf(position + 1));
        materialNoList.setMRlineNo(String.valueOf(position + 1));
        holder.tv_stockno.setText("Stock No:  " + materialNoList.getStockno());
        holder.et_location.setText(materialNoList.getStocklocation());
        holder.tv_description.setText("Description:  " + materialNoList.getStockdescription());
        holder.tv_uom.setText("UOM:  " + materialNoList.getStockUOM());


        // Quantity strings must parse as floats; Float.parseFloat throws NumberFormatException on
        // null or non-numeric text, which fails the bind.
        float RequiredQty = Float.parseFloat(materialNoList.getRequiredqty());
        float ActualQty = Float.parseFloat(materialNoList.getActualqty());
        float OHQty = Float.parseFloat(materialNoList.getOHqty());

        // "##0.00" gives at least one integer digit and exactly two decimals, e.g. 5 becomes
        // "5.00" and 0.5 becomes "0.50".
        DecimalFormat lFormatter = new DecimalFormat("##0.00");

        String RequiredQuantity = lFormatter.format(RequiredQty);
        String ActualQuantity = lFormatter.format(ActualQty);
        String OhQuantity = lFormatter.format(OHQty);

        holder.tv_requiredQty.setText("Required Qty:  " + RequiredQuantity);
        holder.tv_actualqty.setText("Actual Qty:  " + ActualQuantity);
        holder.tv_ohqty.setText("OH Quantity:  " + OhQuantity);




        // The watcher must point at this position before setText below, because setText fires
        // onTextChanged; otherwise the restored text would be stored under the row the holder
        // showed before.
        holder.countListener.updatePosition(position, holder);
        // A row with no typed value has a null slot, which the EditText shows as empty; the
        // watcher then writes that text back into the slot and the model's issue value.
        holder.et_issue.setText(etValArr[position]);


        // The stock number comes from this row's model; the holder is passed on so the chosen
        // entry can later be written to the holder's current position.
        holder.et_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                get_materialList_loc(materialNoList.getStockno(), position, holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        return materialLists.size();
    }

    // One view type per row, so holders are not recycled across positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements TextCallBackListener {
        TextView tv_mrno, tv_stockno, tv_description, tv_uom, tv_requiredQty, tv_actualqty,tv_ohqty;
        TextInputLayout  tv_issue, tv_location;
        TextInputEditText et_location;
        EditText et_requiredQty, et_actualqty, et_issue;

        public CountListener countListener;

        /**
         * Binds the row's views and attaches the given watcher to the issue field once; later
         * binds only move the watcher's position.
         */
        public MyViewHolder(@NonNull View itemView, CountListener myLis) {
            super(itemView);
            tv_mrno = itemView.findViewById(R.id.tv_mrno);
            tv_stockno = itemView.findViewById(R.id.tv_stockno);
            tv_location = itemView.findViewById(R.id.tv_location);
            et_location = itemView.findViewById(R.id.et_location);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_uom = itemView.findViewById(R.id.tv_uom);
            tv_requiredQty = itemView.findViewById(R.id.tv_requiredQty);
            tv_actualqty = itemView.findViewById(R.id.tv_actualqty);
            tv_ohqty= itemView.findViewById(R.id.tv_ohqty);



            tv_issue = itemView.findViewById(R.id.tv_issue);

            // Not focusable, so a tap fires the click listener set in onBindViewHolder instead of
            // opening the keyboard.
            et_location.setFocusable(false);
            et_issue = itemView.findViewById(R.id.et_issue);
            countListener = myLis;
            et_issue.addTextChangedListener(myLis);
        }

        @Override
        public void updateText(String val) {
            et_issue.setText(val);
        }
    }


    /**
     * Text watcher owned by one holder; it stores every change to the issue field under the
     * position last given to updatePosition.
     */
    private class CountListener implements TextWatcher {
        private int position;
        TextCallBackListener textCallBackListener;

        /**
         * Called on each bind so edits go to the row the holder currently shows.
         */
        public void updatePosition(int position, MyViewHolder pa) {
            this.position = position;
            textCallBackListener = pa;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both the per-row cache and the model get the full current text on every change, e.g.
            // typing "1" then "2" stores "1" then "12".
            etValArr[position] = s.toString();
            materialLists.get(position).setIssue(s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    public interface TextCallBackListener {
        void updateText(String val);
    }


    /**
     * Shows a blocking spinner, sends one GET for the stock's locations on a fresh request queue,
     * and on a SUCCESS status fills materialRequestLocations and opens SearchBox; every other
     * outcome only dismisses the spinner.
     */
    public void get_materialList_loc(String Stockno, int position, MyViewHolder pa) {

        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Not cancelable, so it stays until the response or error handler dismisses it.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        progressBar.show();

        Log.d("context", "MaterialList Location :" + BaseURL + "/get_material_requestList_location.php?mtr_no=" + mtr_no + "&site_cd=" + sitecode + "&stockno="+Stockno  );
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,

                BaseURL + "/get_material_requestList_location.php?mtr_no=" + mtr_no + "&site_cd=" + sitecode + "&stockno="+Stockno  ,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", "MaterialList Location :" + response);
                        // Each call makes its own queue, so it is stopped once this single request
                        // has answered.
                        requestQueue.stop();
                        try {

                            JSONObject obj = new JSONObject(response);
                            // Expected shape: an object with "status" and, on SUCCESS, a "data"
                            // array whose items carry itm_loc_stk_loc, itm_loc_oh_qty and Ava_Qty;
                            // a missing key throws and lands in the catch.
                            if (obj.getString("status").equals("SUCCESS")) {

                                // Cleared only on success, so a failed fetch leaves the previous
                                // stock's locations in place.
                                materialRequestLocations.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    MaterialRequestLocation materialRequestLocation = new MaterialRequestLocation();
                                    materialRequestLocation.setItm_loc_stk_loc(sc_Object.getString("itm_loc_stk_loc"));
                                    materialRequestLocation.setItm_loc_oh_qty(sc_Object.getString("itm_loc_oh_qty"));
                                    materialRequestLocation.setAva_Qty(sc_Object.getString("Ava_Qty"));
                                    materialRequestLocations.add(materialRequestLocation);
                                }

                                // The spinner is dismissed before the dialog is built.
                                progressBar.dismiss();
                                SearchBox(position,pa);
                            } else {
                                progressBar.dismiss();
                            }
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                progressBar.dismiss();
                error.printStackTrace();
            }
        });
        // 5000 ms timeout per attempt with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    /**
     * Builds the location dialog from materialRequestLocations as get_materialList_loc left it, so
     * it must run after a successful fetch.
     */
    public void SearchBox(int position, MyViewHolder pa){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.material_loc_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        TextView tv_title   = dialogView.findViewById(R.id.tv_title);
        ImageView  iv_close = dialogView.findViewById(R.id.iv_close);

        tv_title.setText("Stock Location");

        ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);

        mrloc_str.clear();

        for(MaterialRequestLocation MR_Loc_list:materialRequestLocations){

            // E.g. location "A1" with on-hand "12.00" becomes "A1 : 12.00".
            mrloc_str.add(MR_Loc_list.getItm_loc_stk_loc()+" : "+MR_Loc_list.getItm_loc_oh_qty());

        }

        final ArrayAdapter<String> emp_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mrloc_str);
        rv_dropdown.setAdapter(emp_adapter);
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position indexes the adapter's possibly filtered items, so the chosen
                // string is read from the adapter rather than from materialRequestLocations.
                String select = (String) parent.getItemAtPosition(position);

                // Entry format is "location : on-hand quantity"
                StringTokenizer tokens12 = new StringTokenizer(select, ":");
                // Splitting "A1 : 12.00" on ":" and trimming gives "A1" and "12.00".
                String  i = tokens12.nextToken().trim();
                String  ii = tokens12.nextToken().trim();


                // The target row is the holder's current adapter position, not the dialog's click
                // position.
                materialLists.get(pa.getAdapterPosition()).setStocklocation(i);
                materialLists.get(pa.getAdapterPosition()).setOHqty(ii);

                // Rebinding all rows shows the new location in the field and the new OH quantity,
                // reformatted by onBindViewHolder.
                notifyDataSetChanged();

                createbox.dismiss();

            }
        });


        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
        SearchView  searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");

        createbox.show();
        if( !searchView.isFocused()) {
            searchView.clearFocus();
        }


        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the search view when tapped anywhere on it, not only on its icon.
                searchView.setIconified(false);
            }
        });


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and each edit filter the ArrayAdapter, which by default keeps
                // entries whose text or one of its words starts with the query, ignoring case;
                // returning false leaves the default handling in place.
                emp_adapter.getFilter().filter(query);
                return false;
            }


            @Override
            public boolean onQueryTextChange(String newText) {
                emp_adapter.getFilter().filter(newText);
                return false;
            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });

    }

}

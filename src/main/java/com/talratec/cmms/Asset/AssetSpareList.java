/*
 * Lets the user view and edit the spare-part lines attached to one asset record, identified by the
 * RowID extra, and post them to the server. On start it fetches the existing lines from
 * get_asset_spare_list.php, inflates one row per line into parent_linear_layout, then loads the
 * site's stock master into stockarrayList. add() appends blank rows. Tapping a row's stock field
 * stores that row's index in position and opens a searchable picker; a picked item is checked by
 * get_mr_validation.php before its values are copied into that row. save() checks every row and
 * posts all of them as one Details array, and Exit() returns to CreateNewAsset with the incoming
 * extras.
 */
package com.talratec.cmms.Asset;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.MRStocknoAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's listener so that tapping an item in the stock picker calls
 * onStockmasterSeleted on this activity.
 */
public class AssetSpareList extends AppCompatActivity implements MRStocknoAdapter.MRStocknoAdapterListener{
    String TAG = "AssetSpareList";

    //SharedPreferences
    SharedPreferences pref;
    /**
     * Passed to startActivityForResult when the scanner is opened; onActivityResult compares
     * against it to know the result carries scanned text.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * One spinner shared by every request; it is not cancelable, so each success, failure and
     * error path must dismiss it or the screen stays blocked.
     */
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    SharedPreferences.Editor editor;
    /**
     * Read from SharedPreferences in onCreate; every endpoint path in this class is appended to
     * it.
     */
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    String message = null;
    String EmpID = null;
    String LogingID = null;
    String EmpName = null;
    String EmpMobile = null;
    String out_date = null;
    //Declaration
    TextView tx_add, tx_save;
    /**
     * The picker dialog built by stockno_Search; onStockmasterSeleted dismisses it after filling a
     * row, so the picker must be opened before a selection can arrive.
     */
    AlertDialog StocknoalertDialog;
    /**
     * Caller name from the intent; onCreate and Exit act only on "Assetmaster" and "ScanAsset".
     */
    String activity="";
    /**
     * Index in parent_linear_layout of the row whose stock field was last tapped; set from that
     * field's tag and read by onStockmasterSeleted to choose which row receives the picked stock
     * item.
     */
    int position;
    ImageView iv_back,delete;

   /**
    * Handles to the views of a single row. add, save, get_asset_list and onStockmasterSeleted each
    * rebind them to the row they are working on, so after any call they point at the last row that
    * call touched.
    */
   TextView tv_no,tv_rowid;
   TextInputLayout tv_stockno,tv_prn,tv_description,tv_totaloh,tv_quantity;
   TextInputEditText et_stockno,et_prn,et_description,et_totaloh,et_quantity;
    /**
     * Line counter used for "Line no" labels: get_asset_list adds one per loaded line, add() adds
     * one per new row and takes it back when the row is refused, and the delete dialog subtracts
     * one.
     */
    private int count = 0;
    /**
     * Validation result shared by add() and save(); each check overwrites it, so after a loop it
     * holds the result of the row where the loop stopped.
     */
    boolean isValid=true;
    //RecycleView and Adapter
    RecyclerView rv_sparelist,rv_stockcode;
    /**
     * Recreated each time the picker opens and after each refresh; the search listener and the QR
     * result both filter whichever instance is stored here at that moment.
     */
    MRStocknoAdapter mrStocknoAdapter;
    SwipeRefreshLayout swipeRefreshLayout;

    //Intent
    Intent intent;

    //ArrayList
    ArrayList<MRStockno> stockarrayList = new ArrayList<>();

    /**
     * Body for the save request; each save pass puts its Details array into this same object
     * before posting it.
     */
    JSONObject jsonObjec = new JSONObject();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_spare_list);

        // Private preferences file from which the site, base URL and employee values below are
        // read.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);

        EmpID = pref.getString("EMPID",null);
        EmpName = pref.getString("EMPNAME",null);
        EmpMobile  = pref.getString("EMPMOBILE",null);
        LogingID=pref.getString("LOGINID",null);

        // One queue per activity instance, stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(AssetSpareList.this);

        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss it while a request is still running.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back=findViewById(R.id.iv_back);
        tx_add=findViewById(R.id.tx_add);
        tx_save=findViewById(R.id.tx_save);
        rv_sparelist=findViewById(R.id.rv_sparelist);


        // Kept as a field because save() and Exit() read the RowID and asset extras from it long
        // after onCreate.
        intent=getIntent();
        activity = intent.getStringExtra("Activity");


        // Both callers load the same list for the asset RowID; any other Activity value leaves the
        // form empty.
        if (activity.equals("Assetmaster")) {
            String RowID = intent.getStringExtra("RowID");
            get_asset_list(RowID);
        } else if (activity.equals("ScanAsset")) {
            String RowID = intent.getStringExtra("RowID");
            get_asset_list(RowID);
        }


        tx_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
    }

    /**
     * Appends one blank spare row to parent_linear_layout. The first row is added with no checks.
     * Later rows are added only when every existing row already has a stock number; otherwise the
     * first empty one shows an error and count is restored. For example, with rows 1 and 2 filled
     * and row 3 empty, count goes to 4 and back to 3, and no row is added.
     */
    public void add() {


        // All rows live in this container; a row's index here is the value stored in its field
        // tags and in position.
        final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        // Inflated without a parent; addView below attaches it only when the row is accepted.
        final LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.asset_spare_request_list, null);

        delete=newView.findViewById(R.id.bt_delete);
        tv_no=newView.findViewById(R.id.tv_no);
        tv_rowid=newView.findViewById(R.id.tv_rowid);
        tv_stockno=newView.findViewById(R.id.tv_stockno);
        tv_prn=newView.findViewById(R.id.tv_prn);
        tv_description=newView.findViewById(R.id.tv_description);
        tv_totaloh=newView.findViewById(R.id.tv_totaloh);
        tv_quantity=newView.findViewById(R.id.tv_quantity);


        et_stockno=newView.findViewById(R.id.et_stockno);
        et_prn=newView.findViewById(R.id.et_prn);
        et_description=newView.findViewById(R.id.et_description);
        et_totaloh=newView.findViewById(R.id.et_totaloh);
        et_quantity=newView.findViewById(R.id.et_quantity);
        // The stock number cannot be typed; its click listener opens the picker instead, and the
        // value comes only from a picked stock item.
        et_stockno.setFocusable(false);
        // Total on hand is for display only; it is filled from the chosen stock item.
        et_totaloh.setEnabled(false);

        tv_rowid.setText("");

        // Pre-increment makes count the new row's line number; when it reaches 1 there are no
        // earlier rows to check, so the row is appended at once.
        if(++count == 1){
            tv_no.setText("Line no: " + count);
            Log.d("count---",""+count);
            linearLayoutForm.addView(newView);
            // Every field is tagged with the row's index so the click handler can tell which row
            // was tapped.
            int position =linearLayoutForm.indexOfChild(newView);
            et_stockno.setTag(position);
            et_prn.setTag(position);
            et_description.setTag(position);
            et_totaloh.setTag(position);
            et_quantity.setTag(position);
        }else {
            // Walks the existing rows in order; a new row is allowed only once all of them have a
            // stock number.
            for (int i=0; i<linearLayoutForm.getChildCount(); i++) {
                LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);

                delete=innerLayout.findViewById(R.id.bt_delete);
                tv_no=innerLayout.findViewById(R.id.tv_no);
                tv_rowid=innerLayout.findViewById(R.id.tv_rowid);
                tv_stockno=innerLayout.findViewById(R.id.tv_stockno);
                tv_prn=newView.findViewById(R.id.tv_prn);
                tv_description=innerLayout.findViewById(R.id.tv_description);
                tv_totaloh=innerLayout.findViewById(R.id.tv_totaloh);
                tv_quantity=innerLayout.findViewById(R.id.tv_quantity);

                et_stockno=innerLayout.findViewById(R.id.et_stockno);
                et_prn=newView.findViewById(R.id.et_prn);
                et_description=innerLayout.findViewById(R.id.et_description);
                et_totaloh=innerLayout.findViewById(R.id.et_totaloh);
                et_quantity=innerLayout.findViewById(R.id.et_quantity);
                et_stockno.setFocusable(false);
                // Breaks at the first empty stock field, so its error stays visible and isValid
                // stays false for the check below.
                if(et_stockno.getText().toString().trim().isEmpty()){
                    tv_stockno.setError("Please Enter the Stock Number");
                    isValid=false;
                    break;
                }else{
                    isValid=true;
                    tv_stockno.setErrorEnabled(false);
                }
            }
            // The loop left the shared fields pointing at an existing row, so they are rebound to
            // newView before it is set up and appended.
            if(isValid) {

                delete=newView.findViewById(R.id.bt_delete);
                tv_no=newView.findViewById(R.id.tv_no);
                tv_rowid=newView.findViewById(R.id.tv_rowid);
                tv_stockno=newView.findViewById(R.id.tv_stockno);
                tv_prn=newView.findViewById(R.id.tv_prn);
                tv_description=newView.findViewById(R.id.tv_description);
                tv_totaloh=newView.findViewById(R.id.tv_totaloh);
                tv_quantity=newView.findViewById(R.id.tv_quantity);

                et_stockno=newView.findViewById(R.id.et_stockno);
                et_prn=newView.findViewById(R.id.et_prn);
                et_description=newView.findViewById(R.id.et_description);
                et_totaloh=newView.findViewById(R.id.et_totaloh);
                et_quantity=newView.findViewById(R.id.et_quantity);
                et_stockno.setFocusable(false);
                et_totaloh.setEnabled(false);
                tv_rowid.setText("");

                // count already holds the new number; for example, with three filled rows the row
                // is labelled "Line no: 4".
                tv_no.setText("Line no: " + count);
                linearLayoutForm.addView(newView);
                int position =linearLayoutForm.indexOfChild(newView);
                et_stockno.setTag(position);
                et_prn.setTag(position);
                et_description.setTag(position);
                et_totaloh.setTag(position);
                et_quantity.setTag(position);
            }else{
                // Undoes the pre-increment so the next attempt reuses the same line number.
                count--;
            }
        }

        // OnClickListener for the
        // remove button of the child

        ImageView deleteBt = (ImageView) newView.findViewById(R.id.bt_delete);
        deleteBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AssetSpareList.this);
                // The positive button is labelled "No" and only cancels; the negative button is
                // labelled "Yes" and performs the removal.
                builder.setTitle("Remove").setMessage("Do you want to remove receive line?").setCancelable(true).setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, final int id) {
                        // count follows the number of rows that remain.
                        count--;

                        // Removing a row shifts every later row's index down by one, which is why
                        // the loop below rewrites line numbers and stock field tags.
                        linearLayoutForm.removeView(newView);
                        int childCount = linearLayoutForm.getChildCount();
                        // Renumber the remaining lines and keep their stock number position tags in sync
                        for (int i = 0; i < childCount; i++) {
                            View child = linearLayoutForm.getChildAt(i);
                            ((TextView) child.findViewById(R.id.tv_no)).setText("Line no: " + (i + 1));
                            child.findViewById(R.id.et_stockno).setTag(i);
                        }
                        dialog.dismiss();
                    }
                });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        });



        // Binds the picker to the stock field et_stockno refers to at this point; the tag it reads
        // is the index set when the row was appended or rewritten after a delete.
        et_stockno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 position = (int)v.getTag();
                stockno_Search();
            }
        });



    }
    /**
     * Builds and shows the stock picker over stockarrayList as last loaded by get_StockMasterLists
     * or get_StockMasterLists2. Typed text filters the adapter, swipe or the refresh icon reloads
     * the list through get_StockMasterLists2, and the QR icon launches the scanner whose result
     * filters the list in onActivityResult. A tapped item comes back through onStockmasterSeleted,
     * since this activity is passed to the adapter as its listener.
     */
    public void stockno_Search()
    {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(AssetSpareList.this);
        View dialogView = getLayoutInflater().inflate(R.layout.stockcode, null);

        dialogBuilder.setView(dialogView);
        StocknoalertDialog = dialogBuilder.create();

        final TextView tv_title=dialogView.findViewById(R.id.tv_title);
        ImageView iv_close=dialogView.findViewById(R.id.iv_close);
        final ImageView qrcode=dialogView.findViewById(R.id.qrcode);
        final ImageView iv_refresh=dialogView.findViewById(R.id.iv_refresh);
        tv_title.setText("Search Stock Number");

        Button bt_masterloc=dialogView.findViewById(R.id.bt_masterloc);
        // Stored as fields because get_StockMasterLists2 rebinds rv_stockcode after a reload while
        // this dialog is open.
        swipeRefreshLayout = dialogView.findViewById(R.id.swipeRefreshLayout);
        rv_stockcode=dialogView.findViewById(R.id.rv_stockcode);
        bt_masterloc.setVisibility(View.GONE);
        // A fresh adapter over the shared stockarrayList, with this activity as the selection
        // listener.
        mrStocknoAdapter = new MRStocknoAdapter(AssetSpareList.this,BaseURL,sitecode,stockarrayList,AssetSpareList.this);
        mrStocknoAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AssetSpareList.this);
        rv_stockcode.setLayoutManager(mLayoutManager);
        rv_stockcode.setItemAnimator(new DefaultItemAnimator());
        // This RecyclerView is newly inflated, so it has no decoration yet; the refresh path
        // checks the count first so dividers do not stack.
        rv_stockcode.addItemDecoration(new MyDividerItemDecoration(AssetSpareList.this, LinearLayoutManager.VERTICAL, 3));
        rv_stockcode.setAdapter(mrStocknoAdapter);



        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        // Ties the SearchView to this activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchView.setIconified(false);
            }
        });
        // Both submit and every keystroke filter the adapter; returning false leaves the
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mrStocknoAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mrStocknoAdapter.getFilter().filter(newText);
                return false;
            }
        });
        StocknoalertDialog.show();


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is stopped at once; progress is shown by progressBar while
                // the reload runs.
                swipeRefreshLayout.setRefreshing(false);
                if (Helper.isOnline(AssetSpareList.this)) {
                    get_StockMasterLists2();
                } else {
                    Helper.ErrorAlertDialog(AssetSpareList.this, "Sorry! please check your internet connection and try again");

                }
            }
        });

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Helper.isOnline(AssetSpareList.this)) {
                    get_StockMasterLists2();
                } else {
                    Helper.ErrorAlertDialog(AssetSpareList.this, "Sorry! please check your internet connection and try again");

                }
            }
        });



        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StocknoalertDialog.dismiss();
            }
        });

        // The scan result returns to onActivityResult under REQUEST_CODE_QR_SCAN while the picker
        // remains open.
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Start barcode scanner activity and pass integer REQUEST_CODE_QR_SCAN
                Intent i = new Intent(AssetSpareList.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });

    }

    /**
     * Collects every row into a Details array and posts it in one request. For each row it checks
     * quantity, then description, then part number; the first empty field gets an error and stops
     * the loop, and no request is sent. The stock number is not checked here because add()
     * requires it before a new row is allowed. With no rows at all an alert is shown instead.
     */
    public void save() {


progressBar.show();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.format(new Date());
        final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        JSONArray DetailsObject = new JSONArray();
        Log.d("size","Childcount"+linearLayoutForm.getChildCount());
        // An empty form shows an alert and sets isValid false, so no request is sent.
        if(linearLayoutForm.getChildCount()!=0) {
            for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {

                LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);
                tv_no=innerLayout.findViewById(R.id.tv_no);
                tv_rowid=innerLayout.findViewById(R.id.tv_rowid);
                tv_stockno=innerLayout.findViewById(R.id.tv_stockno);
                tv_prn=innerLayout.findViewById(R.id.tv_prn);
                tv_description=innerLayout.findViewById(R.id.tv_description);
                tv_totaloh=innerLayout.findViewById(R.id.tv_totaloh);
                tv_quantity=innerLayout.findViewById(R.id.tv_quantity);

                et_stockno=innerLayout.findViewById(R.id.et_stockno);
                et_prn=innerLayout.findViewById(R.id.et_prn);
                et_description=innerLayout.findViewById(R.id.et_description);
                et_totaloh=innerLayout.findViewById(R.id.et_totaloh);
                et_quantity=innerLayout.findViewById(R.id.et_quantity);



                // At the first failing field the loop breaks; later rows go unchecked and rows
                // already added to DetailsObject are not sent.
                if(et_quantity.getText().toString().trim().isEmpty()){
                    tv_quantity.setError("Please Enter the Quantity");
                    isValid=false;
                    progressBar.dismiss();
                    break;
                }else{
                    isValid=true;
                    tv_quantity.setErrorEnabled(false);
                }
                if(et_description.getText().toString().trim().isEmpty()){
                    tv_description.setError("Please Enter the Description");
                    isValid=false;
                    progressBar.dismiss();
                    break;
                }else{
                    isValid=true;
                    tv_description.setErrorEnabled(false);
                }
                if(et_prn.getText().toString().trim().isEmpty()){
                    tv_prn.setError("Please Enter the Part Number");
                    isValid=false;
                    progressBar.dismiss();
                    break;
                }else{
                    isValid=true;
                    tv_prn.setErrorEnabled(false);
                }

                // Hidden row id: lines loaded by get_asset_list carry their server RowID, while
                // rows made by add() send an empty string.
                String RowID=tv_rowid.getText().toString().trim();
                try {
                    JSONObject jsonObjectPost = new JSONObject();
                    jsonObjectPost.put("stock_no", et_stockno.getText().toString().trim());
                    // Every line refers to the same asset, taken from the RowID extra.
                    jsonObjectPost.put("mst_RowID", intent.getStringExtra("RowID"));
                    jsonObjectPost.put("ls1_desc",et_description.getText().toString().trim());
                    jsonObjectPost.put("part_number",et_prn.getText().toString().trim());
                    jsonObjectPost.put("qty_needed",et_quantity.getText().toString().trim());
                    jsonObjectPost.put("audit_user", EmpID);
                    jsonObjectPost.put("site_cd", sitecode);
                    jsonObjectPost.put("RowID", RowID);
                    jsonObjectPost.put("LoginID", LogingID);
                    DetailsObject.put(jsonObjectPost);

                    // The same array is put again on each pass, so once the loop ends "Details"
                    // holds every row added.
                    jsonObjec.put("Details", DetailsObject);
                    Log.d("asset_spare","OutPut:"+jsonObjec);
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                }
            }
        }else{
            progressBar.dismiss();
            isValid=false;
            Helper.AlertDialog(AssetSpareList.this,"Alert","Please add asset spare before save.");
        }
        // isValid reflects the last check made; it is false when a field failed or the form was
        // empty.
        if(isValid) {
            JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_asset_spare.php?", jsonObjec, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, String.valueOf(response));

                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        final String status = obj.getString("status");
                        final String message = obj.getString("message");

                        // On success the dialog cannot be dismissed without Ok, which leads to
                        // Exit and back to CreateNewAsset.
                        if (status.equals("SUCCESS")) {
                            progressBar.dismiss();
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AssetSpareList.this);
                            builder.setTitle("Success").setMessage(message).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    Exit();

                                }
                            });
                            android.app.AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(AssetSpareList.this, message);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(AssetSpareList.this, response.toString());

                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(AssetSpareList.this, error.toString());
                }
            });

            // 5000 ms timeout with one retry; Volley's backoff multiplier of 1.0 doubles the
            // timeout to 10000 ms for the retry.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

            requestQueue.add(objectRequest);
        }

    }

    /**
     * Fetches the spare lines already stored for the asset and builds one row per line, filling
     * its fields from the reply. When the device is online it then calls get_StockMasterLists, so
     * the picker has data before the user taps a stock field. mst_RowID is appended to the query
     * string as given.
     */
    public void get_asset_list(String mst_RowID){
        progressBar.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_asset_spare_list.php?mst_RowID="+mst_RowID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);

                try {
                    JSONObject obj = new JSONObject(response);
                    final  String status = obj.getString("status");
                    message = obj.getString("message");

                    if (status.equals("SUCCESS"))
                    {


                        JSONArray array_sc = obj.getJSONArray("data");
                        for(int i =0;i<array_sc.length();i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            // Loaded rows go into the same container add() uses, so save() later
                            // sends them together with the new rows.
                            final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
                            final LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.asset_spare_request_list, null);
                            delete=newView.findViewById(R.id.bt_delete);
                            tv_no=newView.findViewById(R.id.tv_no);
                            tv_rowid=newView.findViewById(R.id.tv_rowid);
                            tv_stockno=newView.findViewById(R.id.tv_stockno);
                            tv_prn=newView.findViewById(R.id.tv_prn);
                            tv_description=newView.findViewById(R.id.tv_description);
                            tv_totaloh=newView.findViewById(R.id.tv_totaloh);
                            tv_quantity=newView.findViewById(R.id.tv_quantity);


                            et_stockno=newView.findViewById(R.id.et_stockno);
                            et_prn=newView.findViewById(R.id.et_prn);
                            et_description=newView.findViewById(R.id.et_description);
                            et_totaloh=newView.findViewById(R.id.et_totaloh);
                            et_quantity=newView.findViewById(R.id.et_quantity);
                            // Loaded lines cannot be deleted or given another stock number; only
                            // part number, description and quantity stay editable. A disabled
                            // stock field also never fires the picker listener.
                            delete.setVisibility(View.GONE);
                            et_stockno.setEnabled(false);
                            et_totaloh.setEnabled(false);

                            // count continues from the loaded lines, so with two loaded the next
                            // add() labels its row "Line no: 3".
                            count++;
                            tv_no.setText("Line no: " + count);
                            Log.d("count---",""+count);
                            linearLayoutForm.addView(newView);
                            int position =linearLayoutForm.indexOfChild(newView);
                            et_stockno.setTag(position);
                            et_prn.setTag(position);
                            et_description.setTag(position);
                            et_totaloh.setTag(position);
                            et_quantity.setTag(position);

                            // Each key maps a server column onto a row field; a missing key throws
                            // JSONException, which is caught below and shows the raw response.
                            et_stockno.setText(sc_Object.getString("ast_ls1_stock_no"));
                            et_prn.setText(sc_Object.getString("ast_ls1_varchar1"));
                            et_description.setText(sc_Object.getString("ast_ls1_desc"));
                            et_totaloh.setText(sc_Object.getString("itm_mst_ttl_oh"));
                            et_quantity.setText(sc_Object.getString("ast_ls1_qty_needed"));
                            // The server RowID is kept in the hidden view so save() sends it back
                            // with that line.
                            tv_rowid.setText(sc_Object.getString("RowID"));


                            }
                        // The spinner is dismissed here and shown again at once by
                        // get_StockMasterLists, which then owns dismissing it.
                        if (Helper.isOnline(AssetSpareList.this)) {
                            progressBar.dismiss();
                            get_StockMasterLists();
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(AssetSpareList.this, "Sorry! please check your internet connection and try again");
                        }



                    }
                    else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(AssetSpareList.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(AssetSpareList.this, response);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(AssetSpareList.this, error.toString());


            }
        });
        // Same 5000 ms timeout and single retry as save().
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        requestQueue.add(stringRequest);
    }

    /**
     * Loads the site's stock master into stockarrayList only; no adapter is touched, because
     * stockno_Search builds its adapter from this list when the picker opens.
     */
    public void get_StockMasterLists() {
        progressBar.show();
        Log.d(TAG, "URL STOCK_MASTER:" + BaseURL + "/get_mr_stockmaster.php?site_cd=" + sitecode);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_mr_stockmaster.php?site_cd=" + sitecode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "STOCK_MASTER:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    final String status = obj.getString("status");
                    // Any status other than SUCCESS shows the server's message and leaves the list
                    // as it was.
                    if (status.equals("SUCCESS")) {

                        JSONArray array_sc = obj.getJSONArray("data");
                        // Cleared before refilling so that repeated loads do not duplicate
                        // entries; if an entry lacks a key, parsing stops and the list keeps only
                        // the entries read before it.
                        stockarrayList.clear();
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            MRStockno allStock = new MRStockno();
                            allStock.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                            allStock.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                            allStock.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                            allStock.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                            allStock.setItm_mst_type(sc_Object.getString("itm_mst_type"));
                            allStock.setItm_mst_com_code(sc_Object.getString("itm_mst_com_code"));
                            allStock.setItm_mst_itm_grp(sc_Object.getString("itm_mst_itm_grp"));
                            allStock.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                            allStock.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                            allStock.setItm_mst_rec_supplier(sc_Object.getString("itm_mst_rec_supplier"));
                            allStock.setItm_det_issue_price(sc_Object.getString("itm_det_issue_price"));
                            allStock.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                            allStock.setItm_mst_partno(sc_Object.getString("itm_mst_partno"));
                            stockarrayList.add(allStock);

                        }


                        progressBar.dismiss();



                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(AssetSpareList.this, obj.getString("message"));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(AssetSpareList.this, response);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(AssetSpareList.this, error.toString());


            }
        });
        //timeout and retry policy of volley
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1.0f));

        // Queued with the 150000 ms timeout set above and one retry, which the 1.0 multiplier
        // raises to 300000 ms.
        requestQueue.add(stringRequest);
    }
    /**
     * Reloads the stock master like get_StockMasterLists, then builds a new adapter and attaches
     * it to rv_stockcode in the open picker. It relies on stockno_Search having run, because
     * rv_stockcode is assigned only there.
     */
    public void get_StockMasterLists2() {
        progressBar.show();
        Log.d(TAG, "URL STOCK_MASTER:" + BaseURL + "/get_mr_stockmaster.php?site_cd=" + sitecode);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_mr_stockmaster.php?site_cd=" + sitecode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "STOCK_MASTER:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    final String status = obj.getString("status");
                    if (status.equals("SUCCESS")) {

                        JSONArray array_sc = obj.getJSONArray("data");
                        stockarrayList.clear();
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            MRStockno allStock = new MRStockno();
                            allStock.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                            allStock.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                            allStock.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                            allStock.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                            allStock.setItm_mst_type(sc_Object.getString("itm_mst_type"));
                            allStock.setItm_mst_com_code(sc_Object.getString("itm_mst_com_code"));
                            allStock.setItm_mst_itm_grp(sc_Object.getString("itm_mst_itm_grp"));
                            allStock.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                            allStock.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                            allStock.setItm_mst_rec_supplier(sc_Object.getString("itm_mst_rec_supplier"));
                            allStock.setItm_det_issue_price(sc_Object.getString("itm_det_issue_price"));
                            allStock.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                            allStock.setItm_mst_partno(sc_Object.getString("itm_mst_partno"));
                            stockarrayList.add(allStock);

                        }

                        // Replacing the field means the search listener set up in stockno_Search,
                        // which reads mrStocknoAdapter when called, filters this new adapter.
                        mrStocknoAdapter = new MRStocknoAdapter(AssetSpareList.this,BaseURL,sitecode,stockarrayList,AssetSpareList.this);

                        mrStocknoAdapter.notifyDataSetChanged();
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AssetSpareList.this);
                        rv_stockcode.setLayoutManager(mLayoutManager);
                        rv_stockcode.setItemAnimator(new DefaultItemAnimator());
                        // The picker's RecyclerView already got a divider in stockno_Search; the
                        // count check keeps reloads from adding more.
                        if (rv_stockcode.getItemDecorationCount() == 0) {
                            rv_stockcode.addItemDecoration(new MyDividerItemDecoration(AssetSpareList.this, LinearLayoutManager.VERTICAL, 3));
                        }
                        rv_stockcode.setAdapter(mrStocknoAdapter);

                        progressBar.dismiss();

                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(AssetSpareList.this, obj.getString("message"));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(AssetSpareList.this, response);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(AssetSpareList.this, error.toString());


            }
        });
        //timeout and retry policy of volley
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1.0f));

        // Uses the same 150000 ms timeout and one retry as the first stock load.
        requestQueue.add(stringRequest);
    }

    /**
     * Stopping the queue halts its dispatchers, so queued requests are not sent once the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Back goes through Exit, which starts CreateNewAsset again rather than only popping this
     * screen.
     */
    @Override
    public void onBackPressed() {
        Exit();
    }

    /**
     * Handles the result of the QR scanner started from the picker. A good scan filters the picker
     * by the first line of the scanned text; a failed scan shows an alert only when the scanner
     * supplies its decoding error extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //QR Barcode Scanner
            if (requestCode == REQUEST_CODE_QR_SCAN) {
                // A cancelled or empty scan returns without changing the filter.
                if (data == null)
                    return;
                //Getting the passed result
                String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
              // Splits on CRLF, LF or CR; for example the text "A1\nA2" gives ["A1", "A2"] and
              // only "A1" is used as the filter.
              String[] strParts = result.split("\\r?\\n|\\r");
              Log.d("QR code",""+strParts);
                Log.d("QR code",""+strParts[0]);
                // Filters the adapter of the picker that launched the scan, the same way typed
                // search text does.
                mrStocknoAdapter.getFilter().filter(strParts[0].toString());
            }
        } else {
            Log.d(TAG, "COULD NOT GET A GOOD RESULT.");
            // A non-OK result with no data ends here silently; otherwise only the scanner's error
            // extra triggers the alert.
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    }

    /**
     * Called by MRStocknoAdapter when a stock item is tapped in the picker. It asks
     * get_mr_validation.php about that stock number for the site. If the reply's data is true, it
     * copies stock number, description, total on hand and part number into the row at position and
     * closes the picker. If data is false, it shows the deactivated message and the picker stays
     * open. Quantity is left for the user to enter.
     */
    @Override
    public void onStockmasterSeleted(MRStockno stockMasterList) {
        final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);


        progressBar.show();
        Log.d("TAG", BaseURL + "/get_mr_validation.php?site_cd=" + sitecode + "&itm_mst_stockno=" + stockMasterList.getItm_mst_stockno());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_mr_validation.php?site_cd=" + sitecode + "&itm_mst_stockno=" + stockMasterList.getItm_mst_stockno(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("TAG", response);

                try {
                    JSONObject obj = new JSONObject(response);
                    final String status = obj.getString("status");
                    if (status.equals("SUCCESS")) {
                        progressBar.dismiss();

                        // getBoolean accepts a JSON boolean or the strings "true" and "false"; any
                        // other value throws and lands in the catch below.
                        Boolean data = obj.getBoolean("data");
                        if (data) {

                            // Each pass fetches the child at position rather than at i, so every
                            // pass binds and fills the same tapped row.
                            for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {

                                View v = linearLayoutForm.getChildAt(position);
                                et_stockno=v.findViewById(R.id.et_stockno);
                                et_prn=v.findViewById(R.id.et_prn);
                                et_description=v.findViewById(R.id.et_description);
                                et_totaloh=v.findViewById(R.id.et_totaloh);
                                et_quantity=v.findViewById(R.id.et_quantity);



                            et_stockno.setText(stockMasterList.getItm_mst_stockno());
                            et_description.setText(stockMasterList.getItm_mst_desc());
                            et_totaloh.setText(stockMasterList.getItm_mst_ttl_oh());
                            et_prn.setText(stockMasterList.getItm_mst_partno());

                        }
                            // The picker closes only after a row has been filled from an accepted
                            // stock number.
                            StocknoalertDialog.dismiss();


                        } else {
                            progressBar.dismiss();
                            new SweetAlertDialog(AssetSpareList.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oop..")
                                    .setContentText("Selected Stock Number is Deactivated Please refresh stock List ")
                                    .setConfirmText("Ok")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        progressBar.dismiss();
                        // A status other than SUCCESS shows a generic error box naming the
                        // endpoint.
                        Helper.ErrorAlertDialogBox(AssetSpareList.this, "Error","get_mr_validation.php");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(AssetSpareList.this, response,"get_mr_validation.php");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(AssetSpareList.this, error.toString(),"get_mr_validation.php");

            }
        });
        // 5000 ms timeout with one retry, 10000 ms on the retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Returns to CreateNewAsset by starting it again with extras copied from the incoming intent,
     * then finishing this activity. "Assetmaster" passes back the full set of asset detail extras,
     * while "ScanAsset" passes only RowID and mst_asset_no. Any other Activity value does nothing,
     * and the screen stays open.
     */
    public void Exit() {

        if (activity.equals("Assetmaster")) {
            // Forwards every asset field the caller supplied, so CreateNewAsset can show the same
            // asset again; extras missing from the incoming intent are passed on as null.
            Intent i = new Intent(this, CreateNewAsset.class).putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("AssetNo", intent.getStringExtra("AssetNo"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("costcenter", intent.getStringExtra("costcenter"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("assettype", intent.getStringExtra("assettype"))
                    .putExtra("assetgroucode", intent.getStringExtra("assetgroucode"))
                    .putExtra("assetcode", intent.getStringExtra("assetcode"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("createby", intent.getStringExtra("createby"));
            startActivity(i);
            finish();
        }else if (activity.equals("ScanAsset")) {
            // The ScanAsset caller gets back only the asset RowID and number.
            Intent i = new Intent(this, CreateNewAsset.class).putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"));

            startActivity(i);
            finish();
        }
    }

}

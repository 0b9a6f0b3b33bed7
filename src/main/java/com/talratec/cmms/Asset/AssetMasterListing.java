/*
 * Shows a searchable list of asset master records for the selected site, split across Active,
 * Deactivate and Disposed tabs. Values read from the "MyPREFERENCES" shared preferences pick the
 * data source. When WIFI is "ON", the rows and the per-tab counts come from a POST to
 * get_assetmaster.php built by get_assetmaster_no. When it is "OFF", rows come from the local Room
 * asset master DAO. Filter criteria arrive as intent extras in onCreate, go into every server
 * request, and are passed on when a row is opened. The search box and a QR scan both narrow the
 * current list through the adapter's filter, and both back paths go through the Exit confirmation.
 */
package com.talratec.cmms.Asset;

import android.app.Activity;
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
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.AssetMasterAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the screen, the activity is the listener handed to every AssetMasterAdapter it
 * builds, so row taps come back to onSeleted.
 */
public class AssetMasterListing extends AppCompatActivity implements AssetMasterAdapter.AssetMasterAdapterListener{

    /**
     * Session values loaded once in onCreate. sitecode, EmpID and EMP_WORK_GRP go into every
     * request body, and BaseURL prefixes the endpoint path. WIFI chooses server or local data, and
     * message holds the last server message shown on failure.
     */
    String BaseURL = null,rowid=null,sitename=null,sitecode=null,message=null,EmpID=null,EMP_WORK_GRP=null,EmpName=null,WIFI=null;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ImageView iv_back,qrcode, iv_add,iv_filter;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    /**
     * Request body, rebuilt from scratch on each get_assetmaster_no call.
     */
    JSONObject jsonObjectPost;
    RecyclerView rv_assetmaster;
    SwipeRefreshLayout swipeRefreshLayout;
    SearchManager searchManager;
    SearchView searchView;
    /**
     * One button per status tab.
     */
    Button bt_active,bt_deactivate,bt_disposed;
    /**
     * Per-status counts; only a successful server response sets them, and the tab handlers treat a
     * text of "0" as an empty tab.
     */
    TextView tv_active,tv_deactivate,tv_disposed;
    /**
     * Underline indicators under the three tabs; each handler makes exactly one of them visible to
     * mark the selected tab.
     */
    View v1,v2,v3;
    AssetMasterAdapter assetMasterAdapter;
    /**
     * The same list object is handed to every adapter created here; the tab handlers clear or
     * refill it in place and then call notifyDataSetChanged.
     */
    List<AssetMaster> assetMasterLists = new ArrayList<>();
    String TAG="AssetMasterListing";
    /**
     * Request code that lets onActivityResult tell the QR scanner's result apart from other
     * results.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;

    /**
     * Filter criteria plus sts_typ, the status sent as ast_sts_typ_cd: one of "Active",
     * "Deactivate" or "Disposed".
     */
    String AssetNo="", assetdescription="",costcenter="",status="",assettype="",assetgroucode="",assetcode="",workarea="",assetlocation="",assetlevel="",createby="",sts_typ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_master);
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL=pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);
        WIFI = pref.getString("WIFI", null);
        // Single Volley queue for this screen's requests; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);

        iv_back=findViewById(R.id.iv_back);
        qrcode=findViewById(R.id.qrcode);
        iv_add=findViewById(R.id.iv_add);
        iv_filter=findViewById(R.id.iv_filter);
        rv_assetmaster=findViewById(R.id.rv_assetmaster);
        swipeRefreshLayout=findViewById(R.id.swipeRefreshLayout);
        bt_active=findViewById(R.id.bt_active);
        bt_deactivate=findViewById(R.id.bt_deactivate);
        bt_disposed=findViewById(R.id.bt_disposed);
        v1=findViewById(R.id.v1);
        v2=findViewById(R.id.v2);
        v3=findViewById(R.id.v3);
        // The Active tab is marked selected before any data has loaded.
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);
        tv_active=findViewById(R.id.tv_active);
        tv_deactivate=findViewById(R.id.tv_deactivate);
        tv_disposed=findViewById(R.id.tv_disposed);


        // Non-cancelable spinner shown for each server fetch; every success, failure and network
        // error path in get_assetmaster_no dismisses it.
        progressBar = new ProgressDialog(AssetMasterListing.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");


        // A missing extra makes getStringExtra return null, which replaces the "" default.
        // org.json's put with a null value removes the key, so that criterion is simply absent
        // from the request body.
        Intent i=getIntent();
        AssetNo =i.getStringExtra("AssetNo");
        assetdescription =i.getStringExtra("assetdescription");
        costcenter =i.getStringExtra("costcenter");
        status =i.getStringExtra("status");
        assettype =i.getStringExtra("assettype");
        assetgroucode =i.getStringExtra("assetgroucode");
        assetcode =i.getStringExtra("assetcode");
        workarea =i.getStringExtra("workarea");
        assetlocation =i.getStringExtra("assetlocation");
        assetlevel =i.getStringExtra("assetlevel");
        createby =i.getStringExtra("createby");



        // "ON" loads from the server and "OFF" from the local database. Any other value loads
        // nothing and leaves the adapter unset.
        if (WIFI.equals("ON"))
        {
            if (Helper.isOnline(AssetMasterListing.this)) {

                // The first server load always asks for the Active tab.
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                sts_typ="Active";
                get_assetmaster_no();

            }else {
                Helper.ErrorAlertDialog(AssetMasterListing.this, "Sorry! please check your internet connection and try again");
            }
        }
        else if (WIFI.equals("OFF")) {

            // Offline start: the rows returned by get_ast_mst are shown, and none of the intent
            // filter values are applied to them.
            assetMasterLists.clear();
            assetMasterLists =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().get_ast_mst();
            assetMasterAdapter = new AssetMasterAdapter(AssetMasterListing.this, assetMasterLists, AssetMasterListing.this);
            assetMasterAdapter.notifyDataSetChanged();
            // Vertical list with a divider; the offline path adds its divider only here, so it is
            // added once.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_assetmaster.setLayoutManager(mLayoutManager);
            rv_assetmaster.setItemAnimator(new DefaultItemAnimator());
            rv_assetmaster.addItemDecoration(new MyDividerItemDecoration(AssetMasterListing.this, LinearLayoutManager.VERTICAL, 3));
            rv_assetmaster.setAdapter(assetMasterAdapter);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow and the hardware back key both ask for confirmation before
                // leaving.
                Exit();
            }
        });

        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AssetMasterListing.this, QrCodeActivity.class);
                // The decoded text is handled in onActivityResult under REQUEST_CODE_QR_SCAN.
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Creating assets needs the NEW_ASSET preference to be "1". Otherwise a permission
                // alert is shown and the screen stays.
                if (pref.getString("NEW_ASSET", null).equals("1")) {
                    // Opens the create screen in "NewAsset" mode, and finish removes this listing
                    // from the back stack.
                    startActivity(new Intent(AssetMasterListing.this, CreateNewAsset.class).putExtra("Activity", "NewAsset"));
                    finish();
                }else{

                    Helper.AlertDialog(AssetMasterListing.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }
            }
        });

        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The filter screen replaces this one; filter criteria come back to this activity
                // only as intent extras read in onCreate.
                startActivity(new Intent(AssetMasterListing.this,FilteringAsset.class));
                finish();
            }
        });


        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) findViewById(R.id.SearchView);
        // Binds the SearchView to this activity's searchable configuration and lets it use the
        // full toolbar width.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if(!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the view expands the query field instead of requiring a tap
                // on the icon.
                searchView.setIconified(false);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The adapter exists only after a local load or a successful server response, so
                // queries typed before then are ignored.
                if (AssetMasterListing.this.assetMasterAdapter != null)
                    AssetMasterListing.this.assetMasterAdapter.getFilter().filter(query);
                // Returning false leaves the SearchView's default submit handling in place after
                // filtering.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (AssetMasterListing.this.assetMasterAdapter != null)
                    AssetMasterListing.this.assetMasterAdapter.getFilter().filter(newText);
                return false;
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes are only logged.
                Log.e(TAG, "hasFocus=" + hasFocus);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh only hides the spinner and does not reload any data.
                swipeRefreshLayout.setRefreshing( false );
            }
        });

        // All three tab handlers follow the same pattern. They move the indicator, then
        // short-circuit when the tab's count text is "0". Otherwise they either re-fetch from the
        // server with the new sts_typ or refill the list from the local database.
        bt_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);

                // The count text comes from the last server response, so a zero count skips the
                // request entirely and just empties the visible list.
                if (tv_active.getText().toString().trim().equals("0")){

                    Helper.AlertDialog(AssetMasterListing.this,"Alert","No records found.");
                    assetMasterLists.clear();
                    assetMasterAdapter.notifyDataSetChanged();

                }else {

                    // Online, get_assetmaster_no builds a fresh adapter from the response, so
                    // nothing needs to be notified here.
                    if (WIFI.equals("ON")) {

                        if (Helper.isOnline(AssetMasterListing.this)) {

                            sts_typ = "Active";
                            get_assetmaster_no();

                        } else {
                            Helper.ErrorAlertDialog(AssetMasterListing.this, "Sorry! please check your internet connection and try again");
                        }
                    } else if (WIFI.equals("OFF")) {

                        assetMasterLists.clear();
                        // Offline, the list is refilled in place with rows from get_active for the
                        // status string, and the existing adapter is told to redraw.
                        assetMasterLists.addAll(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().get_active("Active"));
                        assetMasterAdapter.notifyDataSetChanged();

                    }
                }
            }
        });


        // Same flow as the Active tab, for the "Deactivate" status and its count.
        bt_deactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.VISIBLE);
                v3.setVisibility(View.INVISIBLE);

                if (tv_deactivate.getText().toString().trim().equals("0")){

                    Helper.AlertDialog(AssetMasterListing.this,"Alert","No records found.");
                    assetMasterLists.clear();
                    assetMasterAdapter.notifyDataSetChanged();

                }else {

                    if (WIFI.equals("ON")) {

                        if (Helper.isOnline(AssetMasterListing.this)) {

                            sts_typ = "Deactivate";
                            get_assetmaster_no();

                        } else {
                            Helper.ErrorAlertDialog(AssetMasterListing.this, "Sorry! please check your internet connection and try again");
                        }
                    } else if (WIFI.equals("OFF")) {

                        assetMasterLists.clear();
                        assetMasterLists.addAll(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().get_active("Deactivate"));
                        assetMasterAdapter.notifyDataSetChanged();

                    }
                }
            }
        });


        // Same flow as the Active tab, for the "Disposed" status and its count.
        bt_disposed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.VISIBLE);
                if (tv_disposed.getText().toString().trim().equals("0")){

                    Helper.AlertDialog(AssetMasterListing.this,"Alert","No records found.");
                    assetMasterLists.clear();
                    assetMasterAdapter.notifyDataSetChanged();

                }else {

                    if (WIFI.equals("ON")) {

                        if (Helper.isOnline(AssetMasterListing.this)) {

                            sts_typ = "Disposed";
                            get_assetmaster_no();

                        } else {
                            Helper.ErrorAlertDialog(AssetMasterListing.this, "Sorry! please check your internet connection and try again");
                        }
                    } else if (WIFI.equals("OFF")) {

                        assetMasterLists.clear();
                        assetMasterLists.addAll(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().get_active("Disposed"));
                        assetMasterAdapter.notifyDataSetChanged();

                    }
                }
            }
        });
    }

    /**
     * Posts the current filter criteria and selected status to the server. On success it fills all
     * three tab counts and rebuilds the list and its adapter from the "data" array. It relies on
     * onCreate having set BaseURL, the session values and the views, and on sts_typ holding the
     * tab to load.
     */
    public void get_assetmaster_no() {

        // The "type" field is always sent as an empty string.
        String type="";

        try {

            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", AssetNo);
            jsonObjectPost.put("asset_shortdesc", assetdescription);
            jsonObjectPost.put("cost_center", costcenter);
            jsonObjectPost.put("asset_status", status);
            jsonObjectPost.put("asset_type", assettype);
            jsonObjectPost.put("asset_grpcode", assetgroucode);
            jsonObjectPost.put("work_area", workarea);
            jsonObjectPost.put("asset_locn", assetlocation);
            jsonObjectPost.put("asset_code", assetcode);
            jsonObjectPost.put("ast_lvl", assetlevel);
            jsonObjectPost.put("ast_sts_typ_cd", sts_typ);
            jsonObjectPost.put("createby", createby);
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
            jsonObjectPost.put("type", type);


        } catch(JSONException e){
            // If a put fails, the partly built body is still sent below.
            e.printStackTrace();
        }

        progressBar.show();

        Log.d("API SERVICE", "get_assetmaster : "+jsonObjectPost);

        // Endpoint is the stored base URL plus "/get_assetmaster.php?"; the JSON body is posted as
        // is.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,  BaseURL + "/get_assetmaster.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));

                try {
                    // The response is parsed again from its string form, so obj is a separate copy
                    // of the same content.
                    JSONObject obj = new JSONObject(String.valueOf(response));

                    String str_status = obj.getString("status");
                    message = obj.getString("message");

                    // Any status other than "SUCCESS" ends the load with the server's message in
                    // an error dialog.
                    if (str_status.equals("SUCCESS")) {

                        // Counts are taken as strings and shown verbatim, so the tab handlers' "0"
                        // checks depend on the server's exact formatting.
                        String Active = obj.getString("Active");
                        String Deactivate = obj.getString("Deactivate");
                        String Disposed = obj.getString("Disposed");
                        tv_active.setText(Active);
                        tv_deactivate.setText(Deactivate);
                        tv_disposed.setText(Disposed);

                        // Clearing before the loop means a response with an empty "data" array
                        // leaves an empty list.
                        assetMasterLists.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {

                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            AssetMaster assetMasterList = new AssetMaster();
                            assetMasterList.setAst_mst_RowID(sc_Object.getString("RowID"));
                            assetMasterList.setAst_mst_wrk_grp(sc_Object.getString("ast_mst_wrk_grp"));
                            assetMasterList.setAst_mst_asset_no(sc_Object.getString("ast_mst_asset_no"));
                            assetMasterList.setAst_mst_asset_grpcode(sc_Object.getString("ast_mst_asset_grpcode"));
                            assetMasterList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                            assetMasterList.setAst_mst_asset_longdesc(sc_Object.getString("ast_mst_asset_longdesc"));
                            assetMasterList.setAst_mst_asset_grpcode(sc_Object.getString("ast_mst_asset_grpcode"));
                            assetMasterList.setAst_mst_perm_id(sc_Object.getString("ast_mst_perm_id"));
                            assetMasterList.setAst_det_cus_code(sc_Object.getString("ast_det_cus_code"));
                            assetMasterList.setAst_mst_asset_type(sc_Object.getString("ast_mst_asset_type"));
                            assetMasterList.setAst_mst_asset_code(sc_Object.getString("ast_mst_asset_code"));
                            assetMasterList.setMst_war_work_area(sc_Object.getString("mst_war_work_area"));
                            assetMasterList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                            assetMasterList.setAst_mst_asset_lvl(sc_Object.getString("ast_mst_asset_lvl"));
                            assetMasterList.setAst_mst_asset_status(sc_Object.getString("ast_mst_asset_status"));
                            assetMasterList.setAst_mst_cri_factor(sc_Object.getString("ast_mst_cri_factor"));
                            assetMasterList.setAst_mst_cost_center(sc_Object.getString("ast_mst_cost_center"));
                            assetMasterList.setAsset_Status_Category(sc_Object.getString("Asset_Status_Category"));
                            // The warranty date arrives either as the literal null or as an object
                            // with a "date" field. For example, {"date":"2024-01-05 00:00:00"}
                            // stores "2024-01-05 00:00:00", while null stores "". getString on a
                            // JSON null yields the text "null", which is why that string is
                            // compared.
                            if (sc_Object.getString("ast_det_warranty_date").equals("null")) {
                                assetMasterList.setAst_det_warranty_date("");

                            } else {
                                assetMasterList.setAst_det_warranty_date(sc_Object.getJSONObject("ast_det_warranty_date").getString("date"));

                            }

                            assetMasterLists.add(assetMasterList);
                        }

                        // A new adapter is built on every successful load, so an existing search
                        // filter is not carried over to it.
                        assetMasterAdapter = new AssetMasterAdapter(AssetMasterListing.this, assetMasterLists, AssetMasterListing.this);
                        assetMasterAdapter.notifyDataSetChanged();
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        rv_assetmaster.setLayoutManager(mLayoutManager);
                        rv_assetmaster.setItemAnimator(new DefaultItemAnimator());
                        // get_assetmaster_no runs again on each tab change. Without this count
                        // check, each call would stack another divider on the same RecyclerView.
                        if (rv_assetmaster.getItemDecorationCount() == 0)
                            rv_assetmaster.addItemDecoration(new MyDividerItemDecoration(AssetMasterListing.this, LinearLayoutManager.VERTICAL, 3));
                        rv_assetmaster.setAdapter(assetMasterAdapter);

                        progressBar.dismiss();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(AssetMasterListing.this,message);
                    }
                } catch (Exception e) {
                    // A missing key or a wrong type in any row lands here, and the whole raw
                    // response is shown as the error text.
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(AssetMasterListing.this,""+response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts and HTTP error statuses end here, and the spinner is
                // dismissed so the screen stays usable.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(AssetMasterListing.this, error.toString());
            }
        });

        // First attempt times out after 5 seconds, then exactly one retry is made, with its
        // timeout grown by the default backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5*1000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so queued requests are not sent after the
            // activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan is used as a search. Any other result code falls to the error
        // branch.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE_QR_SCAN) {

                if(data==null)
                    return;

                //Getting the passed result
                String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");

                // Only the first line of the scanned text is used. For example, "AST-0042\nPump
                // room" splits on \r\n, \n or \r into ["AST-0042", "Pump room"], and "AST-0042"
                // becomes the filter query.
                String[] strParts = result.split( "\\r?\\n|\\r" );
                Log.d("QR code", ""+strParts);
                Log.d("QR code", ""+strParts[0]);
                // With no adapter yet (no list loaded), the scan result is dropped.
                if (assetMasterAdapter != null)
                    assetMasterAdapter.getFilter().filter(strParts[0]);
            }
        }
        else
        {
            Log.d(TAG,"COULD NOT GET A GOOD RESULT.");
            // A cancelled scan usually returns no data and just returns here.
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            // The scanner reports a decoding failure through this extra; only then is the "Scan
            // Error" dialog shown.
            if (result != null)
            {
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
        }
    }

    @Override
    public void onSeleted(AssetMaster assetMasterList) {

        String asset_no=assetMasterList.getAst_mst_asset_no();
        // Opens the asset in "Assetmaster" mode with its asset number. The current filter criteria
        // go along so the next screen receives the same values this one got.
        startActivity(new Intent(AssetMasterListing.this, CreateNewAsset.class).putExtra("Activity", "Assetmaster")
                .putExtra("mst_asset_no", asset_no)
                .putExtra("AssetNo", AssetNo)
                .putExtra("assetdescription", assetdescription)
                .putExtra("costcenter", costcenter)
                .putExtra("status", status)
                .putExtra("assettype", assettype)
                .putExtra("assetgroucode", assetgroucode)
                .putExtra("assetcode", assetcode)
                .putExtra("workarea", workarea)
                .putExtra("assetlocation", assetlocation)
                .putExtra("assetlevel", assetlevel)
                .putExtra("createby", createby));
        // The listing is closed rather than kept on the back stack.
        finish();
    }



    /**
     * Confirmation dialog shared by the back arrow and onBackPressed. "Yes" opens Home and closes
     * this screen, and "No" only dismisses the dialog.
     */
    public void Exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit")
                .setMessage("Do you want to exit asset listing?")
                .setCancelable(true)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Home is started explicitly because finish alone would not return
                                // there once earlier screens have been finished.
                                startActivity(new Intent(AssetMasterListing.this, Home.class));
                                finish();
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}

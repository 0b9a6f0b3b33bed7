/*
 * Shows the checklist headers of one work order as a list and opens the CheckList screen for the
 * header the user taps. Each header is one asset with its total, done and na item counts. onCreate
 * reads the site, server URL and WIFI mode from the "MyPREFERENCES" store, and the work order row
 * id and asset number from the launching Intent. The Intent's "Activity" extra decides which
 * extras are read and where rows come from: Get_checkList loads them from the server over Volley,
 * while the "My Work Order" caller with WIFI "OFF" reads them from the local Room database.
 * onSeleted and Exit copy the launching Intent's caller-specific extras into the next screen so
 * the caller's context can be rebuilt, then finish this activity.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.WorkorderCheck_list_header;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListHeard;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckListheader extends AppCompatActivity implements WorkorderCheck_list_header.WorkorderCheck_list_headerAdapterListener {

    /**
     * Shared preferences store holding the site, server and employee values; onCreate reads it
     * once and nothing later re-reads it.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    /**
     * Launching Intent, kept so onSeleted and Exit can copy its extras forward long after onCreate
     * has run.
     */
    Intent intent;
    /**
     * Values loaded from preferences in onCreate. WIFI is compared with "ON" and "OFF" to choose
     * between a server fetch and a local database read. message keeps the last server message
     * parsed by Get_checkList.
     */
    String BaseURL = null,rowid=null, sitename = null, sitecode = null,message =null, EmpID = null, EmpName = null, EmpMobile = null, out_date = null, WIFI = null;
    /**
     * activity is the caller tag from the "Activity" extra and selects the branch in onCreate,
     * onSeleted and Exit. Wok_RowId is the work order row id used in every URL and local query.
     * str_assetno narrows the local count queries. local_id is only read for "My Work Order" and
     * passed through.
     */
    String TAG = "CheckListheader", activity = "" ,WorkOrder_no ="",Wok_RowId = "",str_assetno="",local_id="";
    RecyclerView rv_check_list_header;
    SwipeRefreshLayout swipeRefreshLayout;
    WorkorderCheck_list_header workorderCheck_list_header;
    /**
     * Backing list for the adapter. Get_checkList clears and refills this same list object, while
     * the offline path replaces it with the list returned by the DAO.
     */
    List<CheckListHeard> CheckList_header  =new ArrayList<>();

    /**
     * One queue per activity instance, created in onCreate and stopped in onDestroy.
     */
    RequestQueue requestQueue;
    /**
     * Modal spinner the user cannot dismiss. Every request shows it, and each success, failure,
     * parse-error and network-error path dismisses it.
     */
    ProgressDialog progressBar;
    ImageView iv_back,iv_pdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_listheader);
        // Preferences must be loaded before any branch below, because the request URLs and local
        // queries are built from BaseURL and sitecode.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        WIFI = pref.getString("WIFI", null);

        // The queue has to exist before any branch below calls Get_checkList.
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(CheckListheader.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Not cancelable, so taps cannot reach the screen while a request is in flight; only a
        // response or error handler closes it.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        rv_check_list_header = findViewById(R.id.rv_check_list_header);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        iv_back = findViewById(R.id.iv_back);
        iv_pdf  =findViewById(R.id.iv_pdf);
        // The PDF button starts hidden, although a click listener is still attached to it below.
        iv_pdf.setVisibility(View.GONE);
        intent =getIntent();
        // The caller tag picks the extras to read. The three listing callers take the asset number
        // from "assetno", while the others take it from "crtassetno". A tag that matches no
        // branch, such as "Create Work Order", loads nothing and leaves the list empty.
        activity =intent.getStringExtra ("Activity");
        if(activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")){
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("assetno");

            // For these callers the network is the only source; when offline the user sees an
            // error dialog and the list stays empty.
            if (Helper.isOnline(this)) {
                Get_checkList();
            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }
        }
        else if(activity.equals("Assetmaster")){
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("crtassetno");

            // Same keys and network-only behaviour as the "ScanAsset" branch below.
            if (Helper.isOnline(this)) {
                Get_checkList();
            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }
        }
        else if(activity.equals("ScanAsset")){
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("crtassetno");

            if (Helper.isOnline(this)) {
                Get_checkList();
            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }

        }
        else if (activity.equals("My Work Order")){
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("crtassetno");
            // local_id is read only for this caller, and onSeleted and Exit hand it on unchanged.
            local_id  =intent.getStringExtra("local_id");


            // Only this caller consults WIFI at start-up: "ON" fetches from the server, "OFF"
            // reads the local database, and any other value loads nothing.
            if(WIFI.equals("ON")) {
                if (Helper.isOnline(CheckListheader.this)) {
                    Get_checkList();
                } else {
                    Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
                }
            }
            else if(WIFI.equals("OFF")){
                // Recounts total and done items from the locally stored checklist details for this
                // site, work order row and asset, then writes them into the header row with
                // update_count. The update has to come before get_check_heard_list, or the list
                // would show counts from before the offline edits.
                String total =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().local_total(sitecode,Wok_RowId,str_assetno);
                String done =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().local_done(sitecode,Wok_RowId,str_assetno);
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().update_count(total,done,sitecode,Wok_RowId,str_assetno);

                // The header list is selected by work order row id alone, so it can include
                // headers for other assets of the same work order, whose counts were not
                // recomputed above.
                CheckList_header = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().get_check_heard_list(Wok_RowId);
                workorderCheck_list_header = new WorkorderCheck_list_header(this, CheckList_header, this);
                workorderCheck_list_header.notifyDataSetChanged();
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                rv_check_list_header.setLayoutManager(mLayoutManager);
                rv_check_list_header.setItemAnimator(new DefaultItemAnimator());
                // This path adds the divider without the count check used elsewhere. Later loads
                // guard on getItemDecorationCount, so this first divider is not doubled.
                rv_check_list_header.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
                rv_check_list_header.setAdapter(workorderCheck_list_header);
            }
        }

        // The on-screen back arrow and the system back key both end in Exit, which reopens the
        // caller's CreateWorkOrder view.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        iv_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the checklist report in a browser, with a URL built from BaseURL, the site
                // code and the work order row id.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BaseURL+"/Report/checklist.php?site_cd="+sitecode+"&mst_rowid="+Wok_RowId));
                startActivity(browserIntent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once; during a network load the progress dialog
                // shown by Get_checkList indicates progress instead.
                swipeRefreshLayout.setRefreshing(false);
                // Unlike onCreate, refresh checks WIFI for every caller. A listing caller with
                // WIFI "OFF" therefore reads the local database here, even though its first load
                // came from the server.
                if(WIFI.equals("ON")) {
                    if (Helper.isOnline(CheckListheader.this)) {
                        Get_checkList();
                    } else {
                        Helper.ErrorAlertDialog(CheckListheader.this, "Sorry! please check your internet connection and try again");
                    }
                }
                else if(WIFI.equals("OFF")){
                    String total =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().local_total(sitecode,Wok_RowId,str_assetno);
                    String done =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().local_done(sitecode,Wok_RowId,str_assetno);
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().update_count(total,done,sitecode,Wok_RowId,str_assetno);

                    CheckList_header = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().get_check_heard_list(Wok_RowId);
                    workorderCheck_list_header = new WorkorderCheck_list_header(CheckListheader.this, CheckList_header, CheckListheader.this);
                    workorderCheck_list_header.notifyDataSetChanged();
                    Context pContext = getApplicationContext();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(pContext);
                    rv_check_list_header.setLayoutManager(mLayoutManager);
                    rv_check_list_header.setItemAnimator(new DefaultItemAnimator());
                    // Guard against stacking dividers, because each refresh builds a new adapter
                    // on the same RecyclerView.
                    if (rv_check_list_header.getItemDecorationCount() == 0) {
                        rv_check_list_header.addItemDecoration(new MyDividerItemDecoration(
                                CheckListheader.this, DividerItemDecoration.VERTICAL, 3));
                    }
                    rv_check_list_header.setAdapter(workorderCheck_list_header);
                }
            }
        });
    }


    /**
     * Fetches the headers of the current site and work order row. The server is expected to return
     * JSON with "status", "message" and a "data" array whose objects carry every key read below as
     * strings. A missing key throws, and the catch below shows the raw response.
     */
    public void Get_checkList() {
        // Shown before the request is queued; the success, failure, parse-error and network-error
        // handlers each dismiss it.
        progressBar.show();
        Log.d(TAG, "get_Check header:  " + BaseURL + "/get_check_list_header.php?&site_cd=" + sitecode+"&rowid="+Wok_RowId);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_check_list_header.php?&site_cd=" + sitecode+"&rowid="+Wok_RowId,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {

                            JSONObject obj = new JSONObject(response);
                            // getString throws if "status" or "message" is absent, so a reply
                            // without them falls through to the catch block.
                            String status =  obj.getString("status");
                            message = obj.getString("message");
                            // Any status other than the exact text "SUCCESS" is treated as failure
                            // and its message is shown. The list keeps whatever rows it held from
                            // an earlier load.
                            if(status.equals("SUCCESS")){
                                // The list is cleared only after a successful status. If an item
                                // fails to parse part way through, the list is left partly
                                // refilled and the adapter rebuild below is skipped.
                                CheckList_header.clear();
                                JSONArray array_check_list_heard = obj.getJSONArray("data");
                                for (int i = 0; i < array_check_list_heard.length(); i++) {
                                    JSONObject sc_Object = array_check_list_heard.getJSONObject(i);
                                    CheckListHeard checkListHeardList = new CheckListHeard();
                                    checkListHeardList.setSite_cd(sc_Object.getString("site_cd"));
                                    checkListHeardList.setMst_rowid(sc_Object.getString("mst_rowid"));
                                    checkListHeardList.setWko_isp_asset_no(sc_Object.getString("wko_isp_asset_no"));
                                    checkListHeardList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                                    checkListHeardList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                                    checkListHeardList.setAst_mst_ast_lvl(sc_Object.getString("ast_mst_ast_lvl"));
                                    checkListHeardList.setAst_mst_work_area(sc_Object.getString("ast_mst_work_area"));
                                    // The counts stay strings as sent by the server, for example
                                    // total "12", done "5", na "1".
                                    checkListHeardList.setTotal(sc_Object.getString("total"));
                                    checkListHeardList.setDone(sc_Object.getString("done"));
                                    checkListHeardList.setNa(sc_Object.getString("na"));

                                    CheckList_header.add(checkListHeardList);
                                }
                                // A new adapter is built on each load, with this activity as
                                // listener so row taps reach onSeleted.
                                workorderCheck_list_header = new WorkorderCheck_list_header(CheckListheader.this, CheckList_header, CheckListheader.this);
                                workorderCheck_list_header.notifyDataSetChanged();
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                rv_check_list_header.setLayoutManager(mLayoutManager);
                                rv_check_list_header.setItemAnimator(new DefaultItemAnimator());
                                // Repeated pulls reuse the same RecyclerView, and each unguarded
                                // addItemDecoration call would draw one more divider line.
                                if (rv_check_list_header.getItemDecorationCount() == 0) {
                                    rv_check_list_header.addItemDecoration(new MyDividerItemDecoration(CheckListheader.this, DividerItemDecoration.VERTICAL, 3));
                                }
                                rv_check_list_header.setAdapter(workorderCheck_list_header);
                                // Dismissed only after the adapter is attached, so the dialog
                                // covers the whole rebuild.
                                progressBar.dismiss();
                            }
                            else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(CheckListheader.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // On a parse failure the raw body is shown as the error text, for
                            // example a server error page that is not JSON.
                            Helper.ErrorAlertDialog(CheckListheader.this, response);
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(CheckListheader.this, error.toString());
                    }
                });
        // Each attempt gets a 5000 ms timeout, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    /**
     * Asks the server for a PDF of this work order's checklist and opens the returned link. It
     * uses the same status and message reply shape as Get_checkList, plus a "PDF_link" string read
     * only on "SUCCESS".
     */
    public void pdf_info() {
        progressBar.show();
        Log.d("API SERVICES", "Delete Mobile Info : " + BaseURL + "/examples/cmms_48.php?site_cd=" + sitecode+"&mst_rowid="+Wok_RowId);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/examples/cmms_48.php?site_cd=" + sitecode+"&mst_rowid="+Wok_RowId,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            // This local message shadows the field, so the field keeps the value
                            // last set by Get_checkList.
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                String pdfLink = obj.getString("PDF_link");
                                // The dialog is dismissed before the viewer starts, so it is not
                                // left showing behind the new screen.
                                progressBar.dismiss();
                                // ACTION_VIEW hands the parsed link to whatever installed app
                                // handles it, typically a browser or PDF viewer.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdfLink)));
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(CheckListheader.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(CheckListheader.this, response);
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(CheckListheader.this, error.toString());
                    }
                });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are not processed after the
        // activity is gone. The null check covers a teardown before the queue was created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then Exit starts the caller's CreateWorkOrder
        // screen with its extras.
        super.onBackPressed();
        Exit();
    }

    /**
     * Adapter callback for a tapped header row. It opens CheckList for that row's mst_rowid and
     * asset number, together with the caller-specific extras, so CheckList can later rebuild the
     * same chain back to this caller.
     */
    @Override
    public void onSeleted(CheckListHeard workoderList) {
        // This local rowid shadows the preference field of the same name. The tapped row's
        // mst_rowid is what travels on as "wrk_RowID".
        String rowid = workoderList.getMst_rowid(), wko_isp_asset_no = workoderList.getWko_isp_asset_no();
        // A "Create Work Order" caller only gets a dialog and no navigation; onCreate loads no
        // rows for this caller, so in practice the list is empty.
        if(activity.equals("Create Work Order")){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert").setMessage("Before doing the CheckList you must create work order").setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();


        }
        else if(activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")) {
            // Listing callers forward their filter and listing extras unchanged, plus the tapped
            // asset as "crtassetno".
            Intent i = new Intent(this, CheckList.class)
                    .putExtra("wrk_RowID",rowid)
                    .putExtra("WorkOrderNo",WorkOrder_no)
                    .putExtra("crtassetno"  ,wko_isp_asset_no)
                    .putExtra("Activity", activity)
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));

            startActivity(i);
            // Finishing here keeps a single checklist screen on the stack, so back navigation goes
            // through the explicit Exit chain rather than returning to this list.
            finish();

        }
        else if(activity.equals("Assetmaster")){
            // Asset master callers forward the asset detail extras, which differ from the listing
            // set, so CreateWorkOrder can restore its asset view later.
            Intent i = new Intent(this, CheckList.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID",rowid)
                    .putExtra("WorkOrderNo",WorkOrder_no)
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("wko_mst_status", intent.getStringExtra("wko_mst_status"))
                    .putExtra("crtassetno"  ,wko_isp_asset_no)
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
        }
        else if(activity.equals("ScanAsset")){
            // The work order number is taken straight from the Intent here; it holds the same
            // value onCreate stored in WorkOrder_no.
            Intent i = new Intent(this, CheckList.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID",rowid)
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo"  ,intent.getStringExtra("WorkOrderNo"))
                    .putExtra("wko_mst_status", intent.getStringExtra("wko_mst_status"))
                    .putExtra("crtassetno"  ,wko_isp_asset_no);

            startActivity(i);
            finish();
        }
        else if (activity.equals("My Work Order")){

            // Same extras as the listing callers, plus local_id, which identifies the locally
            // stored work order in the offline flow.
            Intent i = new Intent(this, CheckList.class)
                    .putExtra("wrk_RowID",rowid)
                    .putExtra("WorkOrderNo",WorkOrder_no)
                    .putExtra("crtassetno"  ,wko_isp_asset_no)
                    .putExtra("Activity", activity)
                    .putExtra("local_id",local_id)
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));
            startActivity(i);
            finish();

        }
    }

    /**
     * Returns to CreateWorkOrder with the caller-specific extras taken from the launching Intent,
     * not from any tapped header. A caller tag that matches no branch starts nothing and does not
     * finish this activity.
     */
    public void Exit(){
        // Listing callers get back every filter and listing extra they sent, so their previous
        // view can be rebuilt.
        if(activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")){
            startActivity(new Intent(this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"))
            );
            // Finishing after starting the next screen removes this list from the back stack.
            finish();
        }
        else if(activity.equals("Assetmaster")){
            // Asset master callers get the asset detail extras back under the same keys they sent.
            Intent i = new Intent(this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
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
        }
        else if(activity.equals("ScanAsset")){
            // Scan callers need only the row id, the scanned asset number and the work order
            // number.
            Intent i = new Intent(this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"));
            startActivity(i);
            finish();
        }
        else if (activity.equals("My Work Order")){

            // Like the listing branch, but local_id is included so CreateWorkOrder can find the
            // locally stored work order.
            startActivity(new Intent(this, CreateWorkOrder.class)
                    .putExtra("local_id",local_id)
                    .putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"))
            );
            finish();

        }
    }
}

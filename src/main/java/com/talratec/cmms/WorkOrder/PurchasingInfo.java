/*
 * Shows the purchasing requisition lines of one work order. onCreate reads the server base URL and
 * site code from shared preferences and the work order number and caller name from the launching
 * intent. get_purchasing_info then sends a GET request and turns the JSON reply into
 * Purchasing_info_list rows in purchasing_info_lists, the same list the RecyclerView adapter
 * displays. A spinner dialog blocks the screen from the moment the request is sent until a reply
 * or error arrives. Both the back arrow and the back key go to Exit, which reopens CreateWorkOrder
 * with the extras this screen received, chosen by the caller name.
 */
package com.talratec.cmms.WorkOrder;

import android.app.ProgressDialog;
import android.content.Context;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.PurchasingInfoAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.Purchasing_info_list;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchasingInfo extends AppCompatActivity {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    RecyclerView rv_purchasinginfo;
    PurchasingInfoAdapter purchasingInfoAdapter;
    ImageView iv_back;
    Intent intent;
    /**
     * Holds the server's message from the last reply, which is shown in an error dialog when the
     * status is not SUCCESS.
     */
    String message=null;
    String  BaseURL = null,rowid=null ,sitename = null,sitecode = null,EmpID = null,LOGINID = null, EmpName = null,EmpMobile = null, WIFI = null,emp_det_craft = null,emp_ls1_charge_rate = null,dft_mst_tim_act = null,dvc_id = null;
    /**
     * Incremented for every row parsed and used as that row's line number. Because
     * get_purchasing_info runs only from onCreate, the rows of one reply are numbered 1 to n.
     */
    private int count=0;
    String TAG ="PurchasingInfo";
    /**
     * activity names the screen that launched this one, and Exit uses it to decide which extras to
     * send back. Both fields are overwritten from the intent in onCreate.
     */
    String activity="",WorkOrderNo="";
    /**
     * The adapter is given this same list object, so onResponse refills it in place and notifies
     * the adapter rather than building a new list.
     */
    ArrayList<Purchasing_info_list> purchasing_info_lists = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchasing_info);
        // Any key that was never stored comes back as null. Concatenating a null BaseURL or
        // sitecode into the request URL produces the text "null".
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName",null);
        sitecode = pref.getString("SelectSiteCode",null);
        pref.getString("URL",null);
        rowid   = pref.getString("RowID",null);
        BaseURL = pref.getString("URL",null);
        EmpID   = pref.getString("EMPID",null);
        LOGINID = pref.getString("LOGINID",null);
        EmpName  = pref.getString("EMPNAME",null);
        EmpMobile= pref.getString("EMPMOBILE",null);
        WIFI     = pref.getString("WIFI",null);
        dvc_id =pref.getString("dvc_id",null);
        emp_det_craft =pref.getString("emp_det_craft",null);
        emp_ls1_charge_rate =pref.getString("emp_ls1_charge_rate",null);
        dft_mst_tim_act =pref.getString("dft_mst_tim_act",null);

        requestQueue = Volley.newRequestQueue(this);
        iv_back=(ImageView)findViewById(R.id.iv_back);
        rv_purchasinginfo=(RecyclerView) findViewById(R.id.rv_purchasinginfo);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // The dialog cannot be cancelled, so the screen stays blocked until one of the response or
        // error paths dismisses it.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        // The launching intent is kept in a field because Exit reads many of its extras again when
        // leaving.
        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        WorkOrderNo=intent.getStringExtra("WorkOrderNo");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        // The request is sent only when Helper reports a connection. Otherwise an error dialog is
        // shown and the list stays empty.
        if (Helper.isOnline(PurchasingInfo.this)) {
            get_purchasing_info();
        }else{
            Helper.ErrorAlertDialog(PurchasingInfo.this,"Sorry! please check your internet connection and try again");
        }
        // The adapter is created after the request is queued. Volley delivers the reply on the
        // main thread only after onCreate returns, so the adapter already exists when onResponse
        // calls notifyDataSetChanged.
        purchasingInfoAdapter = new PurchasingInfoAdapter(this, purchasing_info_lists);
        purchasingInfoAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_purchasinginfo.setLayoutManager(mLayoutManager);
        rv_purchasinginfo.setItemAnimator(new DefaultItemAnimator());
        rv_purchasinginfo.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));
        rv_purchasinginfo.setAdapter(purchasingInfoAdapter);

    }
    /**
     * Shows the spinner, builds the request for the current site and work order, and queues it.
     * The list is filled on success, and any failure ends in an error dialog.
     */
    public void get_purchasing_info(){
        progressBar.show();
        Log.d(TAG,"Dow : " + BaseURL + "/get_purchasing_info.php?&site_cd="+ sitecode+"&wko_mst_wo_no="+WorkOrderNo);
        // The work order number is passed through Uri.encode so that characters such as spaces or
        // & cannot break the query string, while the site code is appended unencoded. The logged
        // URL shows the unencoded form.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,

                BaseURL +"/get_purchasing_info.php?&site_cd="+ sitecode+"&wko_mst_wo_no="+Uri.encode(WorkOrderNo),
                new Response.Listener<String>(){


                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            // The reply is expected to be an object with status, message and a
                            // data array. A missing key throws and lands in the catch, which shows
                            // the raw response text.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");

                            if(status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // The list is cleared before refilling so that rows from an
                                // earlier reply are not duplicated.
                                purchasing_info_lists.clear();
                                Date date1;
                                // Both formats use the same minute-precision pattern. parse reads
                                // only the leading date, hour and minute, ignoring anything after
                                // them such as seconds, so parsing and then formatting trims the
                                // value to minutes.
                                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.ENGLISH);
                                SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.ENGLISH);
                                String str_rqn_date;

                                for (int i = 0; i < array_sc.length(); i++) {
                                    count++;
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    Purchasing_info_list purchasingInfoList = new Purchasing_info_list();
                                    purchasingInfoList.setPur_mst_porqnnum(sc_Object.getString("pur_mst_porqnnum"));
                                    // The requisition date arrives as a nested object with a
                                    // "date" key. A JSON null read with getString comes back as
                                    // the text "null", which is shown as an empty date.
                                    if(sc_Object.getJSONObject("pur_mst_rqn_date").getString("date").equals("null")){
                                       purchasingInfoList.setPur_mst_rqn_date("");
                                    }else {
                                        date1 = input.parse(sc_Object.getJSONObject("pur_mst_rqn_date").getString("date"));
                                        str_rqn_date = output.format(date1);
                                        // 1900-01-01 is the server's placeholder for an empty date
                                        if(str_rqn_date.equals("1900-01-01 00:00")){
                                            purchasingInfoList.setPur_mst_rqn_date("");
                                        }else {
                                            purchasingInfoList.setPur_mst_rqn_date(str_rqn_date);
                                        }
                                    }
                                    purchasingInfoList.setPur_mst_purq_approve(sc_Object.getString("pur_mst_purq_approve"));
                                    purchasingInfoList.setPur_ls1_desc(sc_Object.getString("pur_ls1_desc"));
                                    purchasingInfoList.setPur_ls1_ord_qty(sc_Object.getString("pur_ls1_ord_qty"));
                                    purchasingInfoList.setPur_ls1_ord_uom(sc_Object.getString("pur_ls1_ord_uom"));
                                    purchasingInfoList.setPur_ls1_po_no(sc_Object.getString("pur_ls1_po_no"));
                                    // With three rows in the data array, the rows get line numbers
                                    // 1, 2 and 3 in array order.
                                    purchasingInfoList.setPur_ls1_pr_lineno(String.valueOf(count));
                                    purchasing_info_lists.add(purchasingInfoList);
                                }
                                // The adapter is notified once, after all rows have been added,
                                // rather than once per row.
                                purchasingInfoAdapter.notifyDataSetChanged();
                                progressBar.dismiss();

                            }else{
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(PurchasingInfo.this,message);
                            }

                            progressBar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // This path also covers an unparseable requisition date, because the
                            // ParseException is caught here as well.
                            Helper.ErrorAlertDialog(PurchasingInfo.this,response);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        // Reached on network failures and timeouts, after the retry policy has run
                        // out of attempts.
                        Helper.ErrorAlertDialog(PurchasingInfo.this,error.toString());
                    }
                });
        // Each attempt waits up to 5000 ms, using Volley's default retry count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }


    @Override
    protected void onDestroy() {
        // The queue is stopped so that its dispatcher threads do not outlive the activity.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same route as the back arrow instead of simply closing the
        // screen.
        Exit();
    }

    /**
     * Reopens CreateWorkOrder with the extras needed by the screen named in activity. The branches
     * differ only in which extras they forward.
     */
    public void Exit(){
        // The listing, filter and dashboard callers all get back the work order fields together
        // with the date, type, month and Assign_id extras they originally sent.
        if(activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")) {

            Intent i = new Intent(PurchasingInfo.this, CreateWorkOrder.class)

                    .putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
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
            ;
            startActivity(i);
            // finish removes this screen, so pressing back in CreateWorkOrder does not return
            // here.
            finish();
            }
            else if ( activity.equals("Assetmaster") ) {
            Intent i = new Intent(PurchasingInfo.this, CreateWorkOrder.class)

                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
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
                    .putExtra("createby", intent.getStringExtra("createby"))
            ;
            startActivity(i);
            finish();
        }
            else if (activity.equals("ScanAsset") ) {
            Intent i = new Intent(PurchasingInfo.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
            ;
            startActivity(i);
            finish();
        }
            else if(activity.equals("My Work Order")){
                    startActivity(new Intent(PurchasingInfo.this,CreateWorkOrder.class)
                    .putExtra("Activity",activity)
                            .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                            .putExtra("local_id", intent.getStringExtra("local_id"))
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

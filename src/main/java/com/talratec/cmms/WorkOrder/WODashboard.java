/*
 * Shows a work-order dashboard of six count tiles, filled by a fixed chain of POST requests to one
 * server endpoint. onCreate reads site, employee and base URL from shared preferences and starts
 * the chain. Each step's success handler stores a total_Count string in a field and, if the device
 * is still online, issues the next request; the last step builds the tile list and dismisses the
 * spinner that the first step showed. All steps share the jsonObjectPost and message fields and
 * one Volley queue. Tapping a tile opens WorkOrderListing with extras describing that tile's
 * filter.
 */
package com.talratec.cmms.WorkOrder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.WODashBoardAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.DashBoardList;
import com.talratec.cmms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's DashBoardListener so that a tap on a tile comes back to onItemSeleted
 * with the tapped DashBoardList.
 */
public class WODashboard extends AppCompatActivity implements WODashBoardAdapter.DashBoardListener {


    /**
     * Opened in onCreate from the "MyPREFERENCES" file; every value below is read from it once and
     * is null when its key is absent.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Session values read in onCreate; sitecode, EmpID and EMP_WORK_GRP go into every request
     * body, and BaseURL prefixes every request URL.
     */
    String BaseURL = null, rowid = null,sitename=null,sitecode=null,message=null, EmpID = null, EmpName = null, EMP_WORK_GRP = null;
    String TAG = "Dashboard";
/**
 * Rebuilt from scratch at the start of each request method. Each JsonObjectRequest is constructed
 * with whatever object the field holds at that moment, and the field is then reassigned by the
 * next step.
 */
JSONObject jsonObjectPost;
/**
 * Shown once, at the start of get_workorderlist, and dismissed either by get_below_min_quantity at
 * the end of the chain or by whichever step fails.
 */
ProgressDialog progressBar ;
    /**
     * Created per activity instance in onCreate and shut down in onDestroy, so stopping it cannot
     * affect requests made by other screens.
     */
    RequestQueue requestQueue;
    RecyclerView rv_dashboard;
    WODashBoardAdapter woDashBoardAdapter;
    /**
     * Backing list handed to the adapter. get_below_min_quantity clears and refills this same
     * instance instead of assigning a new list, because the adapter keeps the reference it was
     * given.
     */
    List<DashBoardList> dashBoardLists = new ArrayList<>();
    ImageView iv_back,iv_refresh;

    int My_WO = 0, WO_Assign = 0, WO_not_Complete = 0;
    List<JSONObject> My_WOList = new ArrayList<>();
    List<JSONObject> My_WO_ASSIGNList = new ArrayList<>();
    List<JSONObject> My_WO_Corrective = new ArrayList<>();
    List<JSONObject> My_WO_Preventive = new ArrayList<>();

    /**
     * Counts are kept as the raw strings from the server's total_Count field and passed straight
     * to the tiles. Each is null until its step first succeeds with a non-empty data array.
     * str_WO_Preventive is written only by get_workorderlist_Preventive and is not placed on any
     * tile.
     */
    String str_My_WO,str_WO_Assign,str_WO_Corrective ,str_WO_Preventive,str_PM_current_month,str_PM_next_mont,str_PM_pending;
    ProgressDialog progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_o_dashboard);
        // Both the file name and the key names must match what the login and site-selection
        // screens wrote, or these reads return null.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);

        // A fresh queue is created for this activity so that onDestroy can cancel and stop
        // everything it started.
        requestQueue = Volley.newRequestQueue(WODashboard.this);

        progressBar = new ProgressDialog(WODashboard.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Because the dialog cannot be cancelled by the user, every exit path of the request chain
        // must call dismiss itself, or the spinner stays on screen.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        rv_dashboard = findViewById(R.id.rv_dashboard);
        iv_back = findViewById(R.id.iv_back);
        iv_refresh = findViewById(R.id.iv_refresh);

        // The back icon and the system back button both return to Home and finish this screen, so
        // the dashboard is not left on the back stack.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WODashboard.this, Home.class));
                finish();
            }
        });
        // Refresh reruns the whole chain from its first request, which shows the spinner again and
        // rebuilds all six tiles once the last step succeeds.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(WODashboard.this)) {
                    get_workorderlist();
                } else {
                    Helper.ErrorAlertDialog(WODashboard.this,"Sorry! please check your internet connection and try again");
                }
            }
        });



        // Offline at start means no request is sent, so the spinner is never shown and the grid
        // stays empty until refresh succeeds.
        if (Helper.isOnline(WODashboard.this)){
            get_workorderlist();
        }else{
            Helper.ErrorAlertDialog(WODashboard.this,"Sorry! please check your internet connection and try again");
        }


        // The adapter is created after the first request has been queued. Volley delivers
        // responses on the main thread, which is still busy finishing onCreate, so this assignment
        // always completes before any callback reaches get_below_min_quantity.
        woDashBoardAdapter = new WODashBoardAdapter(this,dashBoardLists,this);
        woDashBoardAdapter.notifyDataSetChanged();
        // Two columns, so the six tiles built in get_below_min_quantity lay out as three rows of
        // two.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this,2);
// set the adapter
        rv_dashboard.setLayoutManager(mLayoutManager);
        rv_dashboard.setItemAnimator(new DefaultItemAnimator());
        rv_dashboard.setAdapter(woDashBoardAdapter);

    }

    /**
     * Final step of the chain: turns the six stored count strings into tiles in a fixed order,
     * refreshes the grid and dismisses the spinner. It runs only when the last request succeeds.
     */
    public void get_below_min_quantity(){
        dashBoardLists.clear();
        // These title strings are matched exactly in onItemSeleted to choose what to open; a title
        // changed here must be changed there too, or its tile stops responding.
        DashBoardList dashBoardList = new DashBoardList("My Work Order", str_My_WO, "#FF6968");
        dashBoardLists.add(dashBoardList);

        dashBoardList = new DashBoardList("Work Order not Assign", str_WO_Assign, "#7752F8");
        dashBoardLists.add(dashBoardList);

        dashBoardList = new DashBoardList("Corrective Work Order not Complete", str_WO_Corrective, "#FF8F61");
        dashBoardLists.add(dashBoardList);

        dashBoardList = new DashBoardList("PM Current Month", str_PM_current_month, "#33CF9D");
        dashBoardLists.add(dashBoardList);

        dashBoardList = new DashBoardList("PM Next Month", str_PM_next_mont, "#8D5D83");
        dashBoardLists.add(dashBoardList);

        // The "PM Previous Month" tile shows str_PM_pending, which counts preventive orders dated
        // from a fixed early start date up to the last day of the previous month, not just that
        // month.
        dashBoardList = new DashBoardList("PM Previous Month", str_PM_pending, "#FB7572");
        dashBoardLists.add(dashBoardList);

        // Needed because the list was mutated in place; without it the grid would keep showing the
        // tiles from the previous refresh.
        woDashBoardAdapter.notifyDataSetChanged();



        progressBar.dismiss();

    }

    /**
     * First step: asks for the count of open work orders assigned to the logged-in employee,
     * stores it in str_My_WO, then starts get_workorderlist_not_assign.
     */
    public void get_workorderlist() {
        try {
            jsonObjectPost = new JSONObject();
            // Android's org.json removes a key when put is given a null value, so a missing site
            // code or employee ID drops that key from the body instead of sending null.
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");
            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type", "");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", "");
            jsonObjectPost.put("wko_mst_due_date", "");
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to",EmpID);
            jsonObjectPost.put("wko_det_work_type", "");
            // put replaces the empty string stored under this key a few lines earlier, so the body
            // carries "Open" for wrk_sts_typ_cd.
            jsonObjectPost.put("wrk_sts_typ_cd", "Open");
            jsonObjectPost.put("emp_det_work_grp",EMP_WORK_GRP);
            jsonObjectPost.put("emp_id",EmpID);
            jsonObjectPost.put("type", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the first step shows the spinner; later steps rely on it still being visible from
        // here.
        progressBar.show();
        Log.d("API SERVICE", "get_workorderlist_count_dashbord : " + jsonObjectPost);
        // Every step posts to this same endpoint and differs only in the body. The trailing "?"
        // adds no query parameters; all filters travel in the JSON body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist_count_dashbord.php?",
                jsonObjectPost, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {

                    // Re-parses the already parsed response into a new object. A missing "status",
                    // "message" or "data" key makes a getter throw, which lands in the catch below
                    // and shows the raw response.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        My_WOList.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        // Each pass overwrites str_My_WO, so with several rows the last row's
                        // total_Count wins. With an empty array the field keeps its value from an
                        // earlier refresh, or stays null on the first one.
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            str_My_WO = sc_Object.getString("total_Count");
                        }
                    }else{
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, message);
                    }

                    // Links to the next step; the chain continues only while the device is online,
                    // otherwise the spinner is dismissed and an alert is shown.
                    if (Helper.isOnline(WODashboard.this)) {
                        get_workorderlist_not_assign();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, "Sorry! please check your internet connection and try again");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WODashboard.this, response.toString());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WODashboard.this, error.toString());
            }
        });
        // 5000 ms initial timeout and one retry. Volley grows the timeout by timeout times the
        // multiplier, so with 1.0 the retry waits 10000 ms, giving a step up to about 15 seconds
        // before the error listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Second step: asks for the count of unassigned work orders using type "assign" with an empty
     * assignee, stores it in str_WO_Assign, then starts get_workorderlist_Corrective.
     */
    public void get_workorderlist_not_assign() {
        try{
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");
            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type","");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", "");
            jsonObjectPost.put("wko_mst_due_date", "");
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to","");
            jsonObjectPost.put("wko_det_work_type", "");
            // Overwrites the first wrk_sts_typ_cd entry with the same empty string, so unlike the
            // first step no status filter is sent.
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type", "assign");
            jsonObjectPost.put("emp_det_work_grp",EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e){
            e.printStackTrace();
        }
        Log.d("API SERVICE", "WorkOrder_listing Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist_count_dashbord.php?",
                jsonObjectPost, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    // Writes the shared message field rather than a local, so after a run it holds
                    // the message from whichever step answered last.
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        My_WO_ASSIGNList.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        System.out.println("length "+array_sc.length());
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            str_WO_Assign= sc_Object.getString("total_Count");

                        }
                    }else{
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, message);
                    }


                    // Issues the third step only while online; offline stops the chain with an
                    // alert.
                    if (Helper.isOnline(WODashboard.this)) {
                        get_workorderlist_Corrective();
                    } else {
                        Helper.ErrorAlertDialog(WODashboard.this, "Sorry! please check your internet connection and try again");
                        progressBar.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WODashboard.this, response.toString());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WODashboard.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Third step: counts work orders of type "C" with type "notcomplete", stores the result in
     * str_WO_Corrective, then starts the current-month preventive count.
     */
    public void get_workorderlist_Corrective() {
        try{
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");
            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type", "C");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", "");
            jsonObjectPost.put("wko_mst_due_date", "");
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type","notcomplete");
            jsonObjectPost.put("emp_det_work_grp",EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e){
            e.printStackTrace();
        }
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist_count_dashbord.php?",
                jsonObjectPost, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        My_WO_Corrective.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            str_WO_Corrective= sc_Object.getString("total_Count");

                        }

                        // From this step onward the next request is issued only inside the SUCCESS
                        // branch, so a failed status ends the chain and the tiles are not rebuilt.
                        if (Helper.isOnline(WODashboard.this)) {
                            get_workorderlist_Preventive_current_month();
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WODashboard.this, "Sorry! please check your internet connection and try again");
                        }
                    }else{
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, message);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WODashboard.this, response.toString());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WODashboard.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fourth step: counts not-complete preventive ("P") orders whose dates fall in the current
     * calendar month, stores the result in str_PM_current_month, then starts the next-month count.
     */
    public void get_workorderlist_Preventive_current_month() {
        String req_Date = null,due_Date = null;

        // In a 30-day month the range is day 1 to day 30; in a leap-year February lengthOfMonth is
        // 29, so the range ends on day 29.
        LocalDate today = LocalDate.now();//get today's date
        LocalDate First_date = today.withDayOfMonth(1);//get the month's first date
        LocalDate Last_date = today.withDayOfMonth(today.lengthOfMonth());// get the month's last date

        System.out.println("First day: " + First_date);
        System.out.println("Last day: " + Last_date);
        // LocalDate.toString gives yyyy-MM-dd for four-digit years, which input parses back to a
        // Date; output re-prints it with a time of 00:00:00, so the end bound is midnight at the
        // start of the last day, not its end.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date1,date2;
        try {
            date1 = input.parse(String.valueOf(First_date));
            req_Date = output.format(date1);
            System.out.println("req_Date: " + req_Date);
            date2 = input.parse(String.valueOf(Last_date));
            due_Date = output.format(date2);
            System.out.println("due_Date: " + due_Date);
        } catch (ParseException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        try{
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");
            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type", "P");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            // The month's first and last day are sent as the two date bounds; the earlier steps
            // send these keys as empty strings.
            jsonObjectPost.put("wko_mst_org_date", req_Date);
            jsonObjectPost.put("wko_mst_due_date", due_Date);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type","notcomplete");
            jsonObjectPost.put("emp_det_work_grp",EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e){
            e.printStackTrace();
        }
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist_count_dashbord.php?",
                jsonObjectPost, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        My_WO_Preventive.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            str_PM_current_month= sc_Object.getString("total_Count");

                        }

                        if (Helper.isOnline(WODashboard.this)) {
                            get_workorderlist_Preventive_next_month();
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WODashboard.this, "Sorry! please check your internet connection and try again");
                        }
                    }else{
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, message);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WODashboard.this, response.toString());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WODashboard.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fifth step: the same preventive count as the previous step but over the whole of next month,
     * stored in str_PM_next_mont, then starts the previous-months count.
     */
    public void get_workorderlist_Preventive_next_month() {
        String req_Date = null,due_Date = null;
        LocalDate today = LocalDate.now();  //get today's date

        // firstDayOfNextMonth rolls over the year when needed: any day in December gives the first
        // of January of the following year.
        LocalDate firstOfMonth = today.with(TemporalAdjusters.firstDayOfNextMonth());//get the next month's first date

        // Despite its name, firstOfNextMonth holds the last day of next month; from a January
        // start it becomes the 31st, from a February start the 28th or 29th.
        LocalDate firstOfNextMonth = firstOfMonth.with(TemporalAdjusters.lastDayOfMonth()); // get the next month's last date

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date1,date2;
        try {
            date1 = input.parse(String.valueOf(firstOfMonth));
            req_Date = output.format(date1);
            System.out.println("req_Date: " + req_Date);
            date2 = input.parse(String.valueOf(firstOfNextMonth));
            due_Date = output.format(date2);
            System.out.println("due_Date: " + due_Date);
        } catch (ParseException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");
            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type", "P");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", req_Date);
            jsonObjectPost.put("wko_mst_due_date", due_Date);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type", "notcomplete");
            jsonObjectPost.put("emp_det_work_grp",EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist_count_dashbord.php?",
                jsonObjectPost, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        // The total_Count read below goes into str_PM_next_mont, leaving the
                        // current-month count from the previous step untouched.
                        My_WO_Preventive.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            str_PM_next_mont= sc_Object.getString("total_Count");

                        }

                        if (Helper.isOnline(WODashboard.this)) {
                            get_workorderlist_Preventive_per_month();
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WODashboard.this, "Sorry! please check your internet connection and try again");
                        }
                    }else{
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, message);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WODashboard.this, response.toString());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WODashboard.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sixth and last request: counts not-complete preventive orders from a fixed early start date
     * up to the end of last month, stores it in str_PM_pending, then builds the tiles.
     */
    public void get_workorderlist_Preventive_per_month() {
        String req_Date = null,due_Date = null;
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        df.format(c);
        System.out.println("req_Date: " + LocalDate.now().withDayOfMonth(1).minusDays(1));
        // Fixed start bound, so the range reaches back over all earlier months rather than
        // covering only the previous one.
        String Date = "1991-01-01";
        // Stepping back one day from the first of this month gives the last day of the previous
        // month: in March that is the 28th or 29th of February, and in January the 31st of
        // December of the previous year.
        String last_month_last_Date = String.valueOf(LocalDate.now().withDayOfMonth(1).minusDays(1));
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date1,date2;
        try {
            date1 = input.parse(String.valueOf(Date));
            req_Date = output.format(date1);
            System.out.println("req_Date: " + req_Date);
            date2 = input.parse(String.valueOf(last_month_last_Date));
            due_Date = output.format(date2);
            System.out.println("due_Date: " + due_Date);
        } catch (ParseException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        try{
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");
            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type", "P");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", req_Date);
            jsonObjectPost.put("wko_mst_due_date", due_Date);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type","notcomplete");
            jsonObjectPost.put("emp_det_work_grp",EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e){
            e.printStackTrace();
        }
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist_count_dashbord.php?",
                jsonObjectPost, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        My_WO_Preventive.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            str_PM_pending= sc_Object.getString("total_Count");

                        }
                        // Only a successful last step rebuilds the grid and dismisses the spinner;
                        // any failure here leaves the old tiles and shows an alert instead.
                        get_below_min_quantity();
                    }else{
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, message);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WODashboard.this, response.toString());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WODashboard.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests a preventive not-complete count with no date range and without the employee and
     * work-group keys, reads the "count" key instead of "total_Count" into str_WO_Preventive, then
     * rebuilds the tiles. It does not show the spinner itself.
     */
    public void get_workorderlist_Preventive() {
        try{
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");
            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type", "P");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", "");
            jsonObjectPost.put("wko_mst_due_date", "");
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type","notcomplete");
        } catch (JSONException e){
            e.printStackTrace();
        }
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist_count_dashbord.php?",
                jsonObjectPost, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        My_WO_Preventive.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            // A missing "count" key throws here and is caught below, which shows
                            // the raw response as the alert text.
                            str_WO_Preventive= sc_Object.getString("count");

                        }
                        get_below_min_quantity();
                    }else{
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WODashboard.this, message);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WODashboard.this, response.toString());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WODashboard.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Cleans up so that no queued or in-flight callback touches this activity's dialog or views
     * after it is gone.
     */
    @Override
    protected void onDestroy() {
        // A filter that accepts every request cancels all of this queue's pending requests; Volley
        // does not deliver responses for cancelled requests, so the chain ends here.
        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        requestQueue.stop();
        // Dismissing the dialog before the window goes away keeps the still-showing spinner from
        // outliving the activity.
        progressBar.dismiss();
        super.onDestroy();
    }

    /**
     * super.onBackPressed already finishes the activity; starting Home explicitly ensures the user
     * lands there whatever was below this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(WODashboard.this, Home.class));
        finish();
    }

    /**
     * Chooses what WorkOrderListing shows by the tapped tile's title; each branch passes the
     * origin "WODashboard" and a filter, then finishes this screen. A title that matches no branch
     * does nothing.
     */
    @Override
    public void onItemSeleted( DashBoardList dashBoardList) {
        String name =dashBoardList.getTitle();
        // These comparisons must stay identical to the titles built in get_below_min_quantity; the
        // comparison is case-sensitive.
        if (name.equals("My Work Order")){
         // Sends type "My_WO" here even though the dashboard request for this tile sent an empty
         // type; the listing screen has to interpret this value itself.
         startActivity(new Intent(WODashboard.this, WorkOrderListing.class).putExtra("Activity","WODashboard").putExtra("type","My_WO"));
         finish();
        }else if (name.equals("Work Order not Assign")){
            startActivity(new Intent(WODashboard.this, WorkOrderListing.class).putExtra("Activity","WODashboard").putExtra("type","assign"));
            finish();
        }else if (name.equals("Corrective Work Order not Complete")){
            // The corrective tile passes an empty month, while the three preventive tiles pass
            // "current", "next" or "previous" to match the date ranges used for their counts.
            startActivity(new Intent(WODashboard.this, WorkOrderListing.class).putExtra("Activity","WODashboard").putExtra("type","notcomplete").putExtra("wko_mst_type","C").putExtra("month",""));
            finish();
        }else if (name.equals("PM Current Month")){
            startActivity(new Intent(WODashboard.this, WorkOrderListing.class).putExtra("Activity","WODashboard").putExtra("type","notcomplete").putExtra("wko_mst_type","P").putExtra("month","current"));
            finish();
        }else if (name.equals("PM Next Month")){
            startActivity(new Intent(WODashboard.this, WorkOrderListing.class).putExtra("Activity","WODashboard").putExtra("type","notcomplete").putExtra("wko_mst_type","P").putExtra("month","next"));
            finish();
        }else if (name.equals("PM Previous Month")){
            // "previous" corresponds to the count from get_workorderlist_Preventive_per_month,
            // whose range starts at a fixed early date rather than the start of last month.
            startActivity(new Intent(WODashboard.this, WorkOrderListing.class).putExtra("Activity","WODashboard").putExtra("type","notcomplete").putExtra("wko_mst_type","P").putExtra("month","previous"));
            finish();
        }
    }
}

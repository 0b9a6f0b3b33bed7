/*
 * Android screen that lists the downtime history of one asset on one work order and lets the user
 * step back to the screen that opened it. onCreate reads site and login values from shared
 * preferences and the work order and asset numbers from the launching intent, then, when online,
 * calls get_downtime_list. That method sends a Volley GET whose listener turns each JSON row into
 * a Downtimelist, formatting its dates and turning millisecond durations into day, hour and minute
 * text, and then refreshes the adapter. The back image calls Exit, which chooses the next screen
 * from the "Activity" extra and copies the incoming extras onto it.
 */
package com.talratec.cmms.WorkOrder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.DowntimeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.Downtimelist;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the request queue, the loading dialog and the list the adapter shows, all of them shared
 * between onCreate, the request callbacks and Exit.
 */
public class DowntimeHistory extends AppCompatActivity {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    //Server URL
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    String message = null;
    String EmpID = null;
    String LOGINID = null;
    String EmpName = null;
    String EmpMobile = null;
    String WIFI = null;
    String emp_det_craft = null;
    String emp_ls1_charge_rate = null;
    String dvc_id = null;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    String TAG = "DowntimeHistory";
    RecyclerView rv_downtimelist;
    DowntimeAdapter downtimeAdapter;
    String activity = "";
    ImageView iv_back;
    String str_assetno = "";
    String str_WorkOrderNo = "";
    String str_org_assetstatus = "";
    String str_workorderno = "";

    Intent intent;

    /**
     * Filled in place and never replaced, because this instance is the one handed to the adapter;
     * the response listener clears it, adds rows and then calls notifyDataSetChanged.
     */
    List<Downtimelist> downtimelists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downtime_history);

        // Values are read once here, so changes to these preferences are not seen until the screen
        // is created again.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();

        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        WIFI = pref.getString("WIFI", null);
        dvc_id = pref.getString("dvc_id", null);
        emp_det_craft = pref.getString("emp_det_craft", null);
        emp_ls1_charge_rate = pref.getString("emp_ls1_charge_rate", null);

        // The queue is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // The dialog cannot be cancelled by the user, so each outcome of the request (success, a
        // non-SUCCESS status, a parse exception or a network error) dismisses it itself.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        //view initialization
        iv_back = (ImageView) findViewById(R.id.iv_back);
        rv_downtimelist = (RecyclerView) findViewById(R.id.rv_downtimelist);

        // The intent is kept in a field so that Exit can copy its extras onto the next screen.
        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        // The launching intent must carry an "Activity" extra; if it is absent, activity is null
        // and this equals call throws. Both branches read the same four extras and load the list
        // only when a connection is present.
        if (activity.equals("My Work Order")) {
            str_org_assetstatus = intent.getStringExtra("wko_mst_asset_status");
            str_assetno = intent.getStringExtra("wko_mst_assetno");
            str_WorkOrderNo = intent.getStringExtra("WorkOrderNo");
            str_workorderno = intent.getStringExtra("workorderno");
            // The request's listener runs later on the main thread, after onCreate has returned,
            // so the adapter created below already exists when the response calls
            // notifyDataSetChanged.
            if (Helper.isOnline(DowntimeHistory.this)) {

                get_downtime_list();
            } else {
                // When offline, no request is made, the list stays empty and only the error dialog
                // appears.
                Helper.ErrorAlertDialog(DowntimeHistory.this, "Sorry! please check your internet connection and try again");
            }
        } else {
            str_org_assetstatus = intent.getStringExtra("wko_mst_asset_status");
            str_assetno = intent.getStringExtra("wko_mst_assetno");
            str_WorkOrderNo = intent.getStringExtra("WorkOrderNo");
            str_workorderno = intent.getStringExtra("workorderno");
            if (Helper.isOnline(DowntimeHistory.this)) {
                get_downtime_list();

            } else {
                Helper.ErrorAlertDialog(DowntimeHistory.this, "Sorry! please check your internet connection and try again");
            }

        }

        // Only this image calls Exit; the class has no back-key override, so the system back key
        // closes the screen without opening another one.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit();
            }
        });

        // A tap on a row does nothing here.
        downtimeAdapter = new DowntimeAdapter(this, downtimelists, downtime -> { });
        // Rows are stacked vertically, with a divider decoration between them.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_downtimelist.setLayoutManager(mLayoutManager);
        rv_downtimelist.setItemAnimator(new DefaultItemAnimator());
        rv_downtimelist.addItemDecoration(new MyDividerItemDecoration(DowntimeHistory.this, LinearLayoutManager.VERTICAL, 3));
        rv_downtimelist.setAdapter(downtimeAdapter);
    }

    //api calling
    public void get_downtime_list() {
        // Fetches the downtime rows for the current site, work order and asset, and fills
        // downtimelists from the response. The dialog is shown before the request is queued and
        // stays up until one of the callbacks dismisses it.
        progressBar.show();

        // This log line joins the values without encoding, so it can differ from the URL actually
        // sent below.
        Log.d(TAG, "TIME Card LIST : " + BaseURL + "/get_work_order_asset_downtime_history.php?" +
                "&site_cd=" + sitecode +
                "&ast_dwntime_down_wo=" + str_WorkOrderNo +
                "&ast_dwntime_asset_no=" + str_assetno);
        // The work order and asset numbers are URL-encoded; the site code is joined as it is. A
        // preference or extra that was never set shows up as the text "null" in the request.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_work_order_asset_downtime_history.php?" +
                        "&site_cd=" + sitecode +
                        "&ast_dwntime_down_wo=" + Uri.encode(str_WorkOrderNo) +
                        "&ast_dwntime_asset_no=" + Uri.encode(str_assetno),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            // A body that is not JSON, or that lacks "status" or "message", throws
                            // here and ends in the catch block, which shows the raw response text.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            // The comparison is exact and case-sensitive; any other status leaves
                            // the current rows untouched and shows the server's message.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // The list is cleared before it is filled, so a repeated call
                                // replaces the rows instead of appending to them.
                                downtimelists.clear();
                                for (int i = 0; i < array_sc.length(); i++) {

                                    // Both formats use the same pattern, so parsing and then
                                    // formatting cuts each server date down to minute precision.
                                    // SimpleDateFormat.parse stops after the minutes and ignores
                                    // any trailing seconds or fractions.
                                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                                    JSONObject sc_Object = array_sc.getJSONObject(i);

                                    Downtimelist downtimelist = new Downtimelist();
                                    downtimelist.setAst_dwntime_asset_no(sc_Object.getString("ast_dwntime_asset_no"));
                                    downtimelist.setAst_dwntime_status_original(sc_Object.getString("ast_dwntime_status_original"));
                                    downtimelist.setAst_dwntime_status_down(sc_Object.getString("ast_dwntime_status_down"));
                                    // JSONObject.getString returns the text "null" for a JSON
                                    // null, so a null date leaves the field unset. Otherwise the
                                    // value must be an object with a "date" string; if it is not,
                                    // the exception aborts the whole response.
                                    if (!sc_Object.getString("ast_dwntime_out_date").equals("null")) {
                                        JSONObject jsonobject1 = sc_Object.getJSONObject("ast_dwntime_out_date");
                                        String str_out_date = jsonobject1.getString("date");
                                        Date date1 = inputFormat.parse(str_out_date);
                                        str_out_date = sdf.format(date1);
                                        // A date equal to this sentinel value is stored as an
                                        // empty string instead of being shown.
                                        if (str_out_date.equals("1900-01-01 00:00")) {
                                            downtimelist.setAst_dwntime_out_date("");
                                        } else {
                                            downtimelist.setAst_dwntime_out_date(str_out_date);
                                        }
                                    }

                                    downtimelist.setAst_dwntime_status_up(sc_Object.getString("ast_dwntime_status_up"));
                                    downtimelist.setAst_dwntime_sched_flag(sc_Object.getString("ast_dwntime_sched_flag"));
                                    // Return-to-service date, handled the same way as the out date
                                    // above: null skipped, sentinel blanked, otherwise cut to
                                    // minutes.
                                    if (!sc_Object.getString("ast_dwntime_rts_date").equals("null")) {
                                        JSONObject jsonobject1 = sc_Object.getJSONObject("ast_dwntime_rts_date");
                                        String str_out_date = jsonobject1.getString("date");
                                        Date date1 = inputFormat.parse(str_out_date);
                                        str_out_date = sdf.format(date1);
                                        if (str_out_date.equals("1900-01-01 00:00")) {
                                            downtimelist.setAst_dwntime_rts_date("");
                                        } else {
                                            downtimelist.setAst_dwntime_rts_date(str_out_date);
                                        }
                                    }

                                    // The downtime arrives as a millisecond count in a string; a
                                    // value that is not numeric throws NumberFormatException and
                                    // ends in the catch block.
                                    if (!sc_Object.getString("ast_dwntime_downtime").equals("null")) {
                                        String long_dwn = sc_Object.getString("ast_dwntime_downtime");

                                        float motoMilliseconds = Float.parseFloat(long_dwn);
                                        long second = (long) (motoMilliseconds);
                                        float longVal = TimeUnit.MILLISECONDS.toSeconds(second);
                                        float mNumHours = (longVal) % 24;
                                        // The whole days come first, then the hours are taken from
                                        // what is left after those days, then the minutes from the
                                        // remainder; seconds are dropped. For example, 93,784,000
                                        // ms gives 1 day, then 7,384,000 ms left gives 2 hours,
                                        // then 184,000 ms left gives 3 minutes.
                                        int numDays = (int) (motoMilliseconds / (3600 * 24 * 1000));
                                        int numdays = numDays % 365;
                                        int hours = (int) ((motoMilliseconds - (numdays * 86400000L)) / (float) 3600000);
                                        int mod_min = (int) (motoMilliseconds - (numdays * 86400000L) - (hours * 3600000));
                                        int min = (int) (mod_min / (float) 60000);
                                        Log.i("log_tag", "Days: " + numdays + "Hours: " + mNumHours + ", Mins: " + longVal);
                                        float minutes = (motoMilliseconds / 1000 / 60);
                                        float hs = minutes / 60F;
                                        // Both branches build the same text; the example above
                                        // becomes "  ( 1 Days ,2  Hours ,3 Mins )".
                                        if (numdays == 0) {
                                            downtimelist.setAst_dwntime_downtime("  ( " + numdays + " Days ,"
                                                    + hours + "  Hours ," + min + " Mins )");

                                        } else {
                                            downtimelist.setAst_dwntime_downtime("  ( " + numdays + " Days ,"
                                                    + hours + "  Hours ," + min + " Mins )");
                                        }
                                    }
                                    // Unlike the dates, a JSON null remark is not checked, so it
                                    // is stored as the text "null".
                                    downtimelist.setAst_dwntime_remark(sc_Object.getString("ast_dwntime_remark"));
                                    // Repair start and end dates go through the same null check,
                                    // sentinel blanking and minute formatting as the out date.
                                    if (!sc_Object.getString("ast_dwntime_repair_from").equals("null")) {
                                        JSONObject jsonobject2 = sc_Object.getJSONObject("ast_dwntime_repair_from");
                                        String str_repair_from = jsonobject2.getString("date");
                                        Date date1 = inputFormat.parse(str_repair_from);
                                        str_repair_from = sdf.format(date1);
                                        if (str_repair_from.equals("1900-01-01 00:00")) {
                                            downtimelist.setAst_dwntime_repair_from("");
                                        } else {
                                            downtimelist.setAst_dwntime_repair_from(str_repair_from);
                                        }
                                    }

                                    if (!sc_Object.getString("ast_dwntime_repair_to").equals("null")) {
                                        JSONObject jsonobject2 = sc_Object.getJSONObject("ast_dwntime_repair_to");
                                        String str_repair_to = jsonobject2.getString("date");
                                        Date date = inputFormat.parse(str_repair_to);
                                        str_repair_to = sdf.format(date);
                                        if (str_repair_to.equals("1900-01-01 00:00")) {
                                            downtimelist.setAst_dwntime_repair_to("");
                                        } else {
                                            downtimelist.setAst_dwntime_repair_to(str_repair_to);
                                        }
                                    }

                                    // The repair time uses the same millisecond-to-days, hours and
                                    // minutes breakdown as the downtime above.
                                    if (!sc_Object.getString("ast_dwntime_repairtime").equals("null"))
                                    {
                                        String long_dwn = sc_Object.getString("ast_dwntime_repairtime");

                                        float motoMilliseconds = Float.parseFloat(long_dwn);
                                        long second = (long) (motoMilliseconds);
                                        float longVal = TimeUnit.MILLISECONDS.toSeconds(second);
                                        float mNumHours = (longVal) % 24;
                                        int numDays = (int) (motoMilliseconds / (3600 * 24 * 1000));
                                        int numdays = numDays % 365;
                                        int hours = (int) ((motoMilliseconds - (numdays* 86400000L)) / (float) 3600000);
                                        int mod_min = (int) (motoMilliseconds - (numdays * 86400000L) - (hours * 3600000));
                                        int min = (int) (mod_min / (float) 60000);
                                        Log.i("log_tag", "Days: " + numdays + "Hours: " + mNumHours + ", Mins: " + longVal);
                                        float minutes = (motoMilliseconds / 1000 / 60);
                                        float hs = minutes / 60F;
                                        if (numdays == 0) {
                                            downtimelist.setAst_dwntime_repairtime("  ( " + numdays + " Days ," + hours+ "  Hours ," + min + " Mins )");

                                        } else {
                                            downtimelist.setAst_dwntime_repairtime("  ( " + numdays + " Days ,"  + hours +  "  Hours ," + min + " Mins )");
                                        }

                                    }

                                    // Line numbers start at 1 and follow the order of rows in the
                                    // response.
                                    downtimelist.setLine_no(i + 1);
                                    downtimelists.add(downtimelist);


                                }


                                // The adapter is told only once, after every row is built. If any
                                // row throws, the rows added before it stay in the list, but this
                                // call is skipped on that path.
                                downtimeAdapter.notifyDataSetChanged();
                                progressBar.dismiss();

                            } else {

                                // The list is not cleared on this path, so rows from an earlier
                                // successful load stay on screen.
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(DowntimeHistory.this, message);
                            }

                        } catch (Exception e) {
                            // The dialog shows the raw response body so that the unparsed server
                            // output is visible to the user.
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(DowntimeHistory.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and timeouts land here, after the retries, and the dialog shows
                // the VolleyError's text.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(DowntimeHistory.this, error.toString());
            }
        });
        // Allows 5000 ms for the first attempt and uses Volley's default retry count and backoff
        // multiplier for any retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    //This function for exit
    public void Exit() {

        // Opens the screen that matches the caller named by the "Activity" extra, then finishes
        // this one so it leaves the back stack. Any other value does nothing, and this screen
        // stays open. These three callers return to AssetDowntime with the work order extras
        // passed back unchanged; extras the caller never set are passed on as null. The asset
        // status and number are taken from the fields read in onCreate.
        if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")) {
            Intent i = new Intent(this, AssetDowntime.class)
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
                    .putExtra("wko_mst_asset_status", str_org_assetstatus)
                    .putExtra("wko_mst_assetno", str_assetno)
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));
            startActivity(i);
            finish();
        } else if (activity.equals("Assetmaster")) {
            Intent i = new Intent(this, AssetDowntime.class)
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
                    .putExtra("wko_mst_asset_status", str_org_assetstatus)
                    .putExtra("wko_mst_assetno", str_assetno)
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("createby", intent.getStringExtra("createby"));

            startActivity(i);
            finish();
        } else if (activity.equals("ScanAsset")) {
            Intent i = new Intent(this, AssetDowntime.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("wko_mst_asset_status", str_org_assetstatus)
                    .putExtra("wko_mst_assetno", str_assetno)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"));

            startActivity(i);
            finish();
        } else if (activity.equals("My Work Order")) {
            Intent i = new Intent(this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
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
                    .putExtra("wko_mst_asset_status", str_org_assetstatus)
                    .putExtra("wko_mst_assetno", str_assetno)
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));
            startActivity(i);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so no further requests from this screen are
        // sent after it is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}

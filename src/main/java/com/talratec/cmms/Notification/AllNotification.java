/*
 * Shows the signed-in employee's notification log for the selected site as a list fetched from the
 * server. onCreate reads the site, base URL and employee values from the "MyPREFERENCES" shared
 * preferences, works out which site the launching intent refers to, queues get_notification_list
 * and attaches the adapter to the RecyclerView. The Volley response later fills the shared
 * notificationLists on the main thread and refreshes the adapter, so the adapter must already
 * exist by then. Tapping a row calls onSelected, which shows a dialog chosen by the notification
 * title, and back navigation goes through Exit to Home.
 */
package com.talratec.cmms.Notification;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.NotificationlistAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.NotificationList;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.talratec.cmms.WorkOrder.WorkOrderListing;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementing the adapter's listener is what routes each row tap back to onSelected.
 */
public class AllNotification extends AppCompatActivity implements NotificationlistAdapter.NotificationlistAdapterListener{

    RecyclerView rv_notification;
    ImageView iv_back;
    String sitename="",sitecode="",EmpID="",out_date="",EmpName="",EmpMobile="";
    /**
     * str_sitecode is the site the notification refers to; str_workno is only set when the screen
     * is opened with activity "Web".
     */
    String str_sitecode,str_workno;
    String TAG="Notification";
    String  BaseURL="",rowid="",message="";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    /**
     * Backing list shared by the adapter and the response handler; each successful response
     * appends one entry per element of its data array.
     */
    ArrayList<NotificationList> notificationLists=new ArrayList<>();
    NotificationlistAdapter notificationlistAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid=pref.getString("RowID",null);
        BaseURL=pref.getString("URL", null);
        EmpID=pref.getString("EMPID", null);
        EmpName=pref.getString("EMPNAME", null);
        EmpMobile=pref.getString("EMPMOBILE", null);
        // One request queue per activity instance, stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);


        ///Progress Bar
        progressBar = new ProgressDialog(AllNotification.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");



        rv_notification=findViewById(R.id.rv_notification);
        iv_back=findViewById(R.id.iv_back);
        // The launching intent must carry an "activity" extra; its value chooses where the site
        // code comes from.
        String activity=getIntent().getExtras().getString("activity");

        // For a "Web" launch the site code is read from the "message" extra and the work order
        // number from the "title" extra.
        if (activity.equals("Web"))
        {
            str_sitecode= getIntent().getExtras().getString("message");
            str_workno= getIntent().getExtras().getString("title");
            Log.d(TAG,"Message Notification sitecode "+str_sitecode);
        }
        else
        {
            // Any other launch uses the selected site, so the comparison below always takes the
            // first branch.
            str_sitecode=sitecode;
        }

        // Both branches load the list for the selected sitecode; a different site only adds an
        // alert naming the work order number and site code first.
        if (str_sitecode.equals(sitecode))
        {
            get_notification_list();
            // The adapter is created after the request is queued, but the response is delivered
            // later on the main thread, so the refresh in the response handler finds it.
            notificationlistAdapter  = new NotificationlistAdapter(this, notificationLists,this);
            notificationlistAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            rv_notification.setLayoutManager(mLayoutManager);
            rv_notification.setItemAnimator(new DefaultItemAnimator());
            rv_notification.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
            rv_notification.setAdapter(notificationlistAdapter);
        }
        else
        {
            Helper.AlertDialog(AllNotification.this,"Notification Alert","new work order request in assigned work order No : "+str_workno+"  and Site Code :"+str_sitecode);
            get_notification_list();
            notificationlistAdapter  = new NotificationlistAdapter(this, notificationLists,this);
            notificationlistAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            rv_notification.setLayoutManager(mLayoutManager);
            rv_notification.setItemAnimator(new DefaultItemAnimator());
            rv_notification.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
            rv_notification.setAdapter(notificationlistAdapter);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Exit();
            }
        });


    }

//==============================================List API===========================================================
    public void get_notification_list() {

        // Shown before the request is queued; the success, failure and exception paths each
        // dismiss it.
        progressBar.show();
        Log.d("API SERVICES","URL NOTIFICATION :"+BaseURL+"/get_notification_list.php?site_cd="+sitecode+"&ntf_log_to="+EmpID);

        // GET with site_cd set to the selected site code and ntf_log_to set to the employee ID,
        // e.g. BaseURL + "/get_notification_list.php?site_cd=S1&ntf_log_to=E7".
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, BaseURL+"/get_notification_list.php?site_cd="+sitecode+"&ntf_log_to="+EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The reply is expected to hold status, message and a data array; only
                            // the exact string "SUCCESS" counts as success.
                            String status = obj.getString("status");
                            message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                // A missing key in any element throws JSONException, which the
                                // outer catch turns into an error dialog showing the raw response.
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    NotificationList notificationList=new NotificationList();
                                    notificationList.setNtf_log_body(sc_Object.getString("ntf_log_body"));
                                    notificationList.setNtf_log_title(sc_Object.getString("ntf_log_title"));
                                    notificationList.setNtf_log_msg(sc_Object.getString("ntf_log_msg"));

                                    // Both formats use the same pattern, so parsing and
                                    // reformatting only keep the leading date and time;
                                    // DateFormat.parse ignores any trailing text such as
                                    // fractional seconds.
                                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                            Locale.ENGLISH);
                                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                            Locale.ENGLISH);
                                    try {
                                        // The send date arrives as a nested object whose "date"
                                        // field holds the string.
                                        Date date = inputFormat.parse(sc_Object.getJSONObject("ntf_log_send_date").getString("date"));
                                        String org_date = outputFormat.format(date);
                                        notificationList.setNtf_log_send_date(org_date);
                                        Log.d("DATE",org_date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    notificationLists.add(notificationList);
                                }
                                // A single refresh after the whole array is read, rather than one
                                // per row.
                                notificationlistAdapter.notifyDataSetChanged();
                                progressBar.dismiss();

                            }

                            else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(AllNotification.this,message,"get_notification_list");
                            }

                        } catch (final Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(AllNotification.this,response,"get_notification_list");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers network errors, timeouts and HTTP error statuses reported by Volley.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(AllNotification.this,error.toString(),"get_notification_list");
            }
        }
        );
        // A 5000 ms timeout with one retry; with backoff multiplier 1.0 the retry's timeout grows
        // to 5000 + 5000 × 1.0 = 10000 ms, so there are at most two attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);

    }


    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are not processed after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

//==============================================Back Press===========================================================
    @Override
    public void onBackPressed() {

        // super finishes this activity, and Exit then opens Home explicitly.
        super.onBackPressed();
        Exit();
    }
    @Override
    public void onSelected(NotificationList modal) {

        modal.getNtf_log_title();
        modal.getNtf_log_body();
        modal.getNtf_log_msg();

        if (modal.getNtf_log_title().equals("Work Order Withdrawal")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AllNotification.this);
            // The body and the trimmed message are joined with a line break and a blank line.
            builder.setTitle(modal.getNtf_log_title())
                    .setMessage(modal.getNtf_log_body() + "\r\n\n" + modal.getNtf_log_msg().trim())   //msg main details from notification
                    .setCancelable(false)
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
        else if (modal.getNtf_log_title().equals("Work Order Completed"))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(AllNotification.this);
            builder.setTitle(modal.getNtf_log_title())
                    .setMessage(modal.getNtf_log_body() + "\r\n\n" + modal.getNtf_log_msg().trim())   //msg main details from notification
                    .setCancelable(false)
                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
        else {

            AlertDialog.Builder builder = new AlertDialog.Builder(AllNotification.this);
            builder.setTitle(modal.getNtf_log_title())
                    .setMessage(modal.getNtf_log_body() + "\r\n\n" + modal.getNtf_log_msg().trim())   //msg main details from notification
                    .setCancelable(false)
                    .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Opens the "My Work Order" listing filtered by this employee as
                            // Assign_id, then finishes so this screen is not left under it.
                            startActivity(new Intent(AllNotification.this, WorkOrderListing.class).putExtra("Activity", "My Work Order").putExtra("Assign_id", EmpID));
                            finish();
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

    }
//==============================================Exit Page===========================================================
    public void Exit() {

        // Home is started as a new screen instead of returning to whatever opened this one.
        startActivity(new Intent(AllNotification.this, Home.class));
        finish();
    }

}

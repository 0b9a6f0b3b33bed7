/*
 * Shows the assignment history of one work order. It reads the site code and server base address
 * from shared preferences and takes the work order row id from the launching intent. It then
 * fetches a JSON list with a Volley GET request, reformats its date fields and shows the rows in a
 * RecyclerView. Leaving through the back icon or the back key starts CreateWorkOrder again, with
 * extras copied from the incoming intent according to the "Activity" extra. onCreate must set
 * activity, intent and the row id before get_assign_history or Exit use them.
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
import com.talratec.cmms.Adapter.AssignHistoryAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.Assignhistorylisting;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssignHistory extends AppCompatActivity {
    String BaseURL=null;
    /**
     * WorkOrder_no and WorkOrder_rowid stay empty strings unless the "Activity" extra matches one
     * of the three known origins; message keeps the last server message so the failure branch can
     * show it.
     */
    String rowid=null,sitename=null,sitecode=null,message=null,EmpID=null,EmpName=null,out_date=null,activity="",WorkOrder_no="",WorkOrder_rowid="";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Intent intent;
    AssignHistoryAdapter assignHistoryAdapter;
    String TAG="AssignHistory";
    ImageView iv_back;
    RecyclerView rv_assignhistory;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    /**
     * Each successful response appends rows here and nothing in the class clears the list, so a
     * second call to get_assign_history would add to the earlier rows.
     */
    List<Assignhistorylisting> assignhistorylistings=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_history);

        // All settings come from the shared "MyPREFERENCES" file: "URL" becomes the endpoint base
        // and "SelectSiteCode" is sent as site_cd; the other values read here are not used by the
        // request.
        pref=getSharedPreferences("MyPREFERENCES",MODE_PRIVATE);
        editor=pref.edit();
        sitename=pref.getString("SelectSiteName",null);
        sitecode=pref.getString("SelectSiteCode",null);
        BaseURL=pref.getString("URL",null);
        rowid=pref.getString("RowID",null);
        BaseURL=pref.getString("URL",null);
        EmpID=pref.getString("EMPID",null);
        EmpName=pref.getString("EMPNAME",null);

        requestQueue= Volley.newRequestQueue(this);
        // The dialog cannot be cancelled by the user, so every outcome of get_assign_history
        // (success, non-success status, parse exception, network error) dismisses it itself.
        progressBar=new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);

        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        iv_back=findViewById(R.id.iv_back);
        rv_assignhistory=findViewById(R.id.rv_assignhistory);

        intent=getIntent();
        activity=intent.getStringExtra("Activity");

        // All three origins read the same two extras; the split matters in Exit, where each origin
        // gets a different set of extras passed back.
        if(activity.equals("Work Order Listing")){
            WorkOrder_no=intent.getStringExtra("WorkOrderNo");
            WorkOrder_rowid=intent.getStringExtra("RowID");
        }
        else if(activity.equals("Assetmaster")){
            WorkOrder_no=intent.getStringExtra("WorkOrderNo");
            WorkOrder_rowid=intent.getStringExtra("RowID");
        }
        else if(activity.equals("ScanAsset")){
            WorkOrder_no=intent.getStringExtra("WorkOrderNo");
            WorkOrder_rowid=intent.getStringExtra("RowID");
        }
        // The request is sent only when Helper reports a connection; otherwise an alert is shown
        // and the list stays empty.
        if(Helper.isOnline(this)) {
            get_assign_history();
        } else {
            Helper.ErrorAlertDialog(this,"Sorry! please check your internet connection and try again");
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit();
            }
        });
    }
    /**
     * Builds the query from sitecode and WorkOrder_rowid. For example, site code S1 and row id 42
     * give BaseURL + "/get_assign_history.php?site_cd=S1&mst_RowID=42". The result is delivered
     * asynchronously to the listener, which fills assignhistorylistings and attaches the adapter.
     */
    public void get_assign_history() {
        progressBar.show();
        Log.d(TAG, "get_assign_history: "+BaseURL+"/get_assign_history.php?site_cd="+sitecode+"&mst_RowID="+WorkOrder_rowid);
        StringRequest stringRequest=new StringRequest(Request.Method.GET, BaseURL+"/get_assign_history.php?site_cd="+sitecode+"&mst_RowID="+WorkOrder_rowid, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG,response);
                try{
                    JSONObject obj=new JSONObject(response);
                    // Only an exact "SUCCESS" status is read as data; any other value shows the
                    // server's message. A missing status, message or data key throws and lands in
                    // the outer catch.
                    String status=obj.getString("status");
                    message=obj.getString("message");
                    if(status.equals("SUCCESS")) {
                        JSONArray jsonArray=obj.getJSONArray("data");
                        for(int i=0;i<jsonArray.length();i++) {
                            JSONObject sc_Object=jsonArray.getJSONObject(i);
                            Assignhistorylisting assignhistorylisting=new Assignhistorylisting();
                            assignhistorylisting.setWko_ls7_emp_id(sc_Object.getString("wko_ls7_emp_id"));
                            // A JSON null comes back from getString as the text "null", so this
                            // test skips empty dates. Otherwise the field is an object whose
                            // "date" string is parsed from year-month-day-time and rewritten in
                            // day-month-year order without seconds. parse reads from the start and
                            // ignores trailing text, so a fractional-seconds suffix still parses.
                            if(!sc_Object.getString("wko_ls7_wo_org_date").equals("null")) {
                                String OrgDate=sc_Object.getJSONObject("wko_ls7_wo_org_date").getString("date");
                                SimpleDateFormat input=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                                SimpleDateFormat output=new SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.ENGLISH);
                                try{
                                    Date date=input.parse(OrgDate);
                                    OrgDate=output.format(date);
                                    assignhistorylisting.setWko_ls7_wo_org_date(OrgDate);
                                } catch(ParseException e){
                                    e.printStackTrace();
                                }
                            }
                            // The due date uses the same null check and conversion as the
                            // origination date.
                            if(!sc_Object.getString("wko_ls7_due_date").equals("null")) {
                                String dueDate=sc_Object.getJSONObject("wko_ls7_due_date").getString("date");
                                SimpleDateFormat input=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                                SimpleDateFormat output=new SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.ENGLISH);
                                try{
                                    Date date=input.parse(dueDate);
                                    dueDate=output.format(date);
                                    assignhistorylisting.setWko_ls7_due_date(dueDate);
                                } catch(ParseException e){
                                    e.printStackTrace();
                                }
                            }
                            // The audit date follows the same null check and conversion, and is
                            // stored through setAudit_date.
                            if(!sc_Object.getString("audit_date").equals("null")) {
                                String aduitDate=sc_Object.getJSONObject("audit_date").getString("date");
                                SimpleDateFormat input=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                                SimpleDateFormat output=new SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.ENGLISH);
                                try{
                                    Date date=input.parse(aduitDate);
                                    aduitDate=output.format(date);
                                    assignhistorylisting.setAudit_date(aduitDate);
                                } catch(ParseException e){
                                    e.printStackTrace();
                                }
                            }
                            // wko_ls7_date3 follows the same null check and conversion and is
                            // stored through setWko_ls7_date3.
                            if(!sc_Object.getString("wko_ls7_date3").equals("null")) {
                                String reDate=sc_Object.getJSONObject("wko_ls7_date3").getString("date");
                                SimpleDateFormat input=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                                SimpleDateFormat output=new SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.ENGLISH);
                                try{
                                    Date date=input.parse(reDate);
                                    reDate=output.format(date);
                                    assignhistorylisting.setWko_ls7_date3(reDate);
                                } catch(ParseException e){
                                    e.printStackTrace();
                                }
                            }
                            // column1 is read without a null check, so a missing key throws. The
                            // whole response then goes to the outer catch, and rows already added
                            // stay in the list but no adapter is attached.
                            assignhistorylisting.setColumn1(sc_Object.getString("column1"));
                            assignhistorylistings.add(assignhistorylisting);
                        }
                        // The adapter and layout are set up only after the loop, so the
                        // RecyclerView receives the complete list at once.
                        assignHistoryAdapter=new AssignHistoryAdapter(AssignHistory.this,assignhistorylistings);
                        assignHistoryAdapter.notifyDataSetChanged();
                        RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(AssignHistory.this);
                        rv_assignhistory.setLayoutManager(mLayoutManager);
                        rv_assignhistory.setItemAnimator(new DefaultItemAnimator());
                        rv_assignhistory.addItemDecoration(new MyDividerItemDecoration(AssignHistory.this, DividerItemDecoration.VERTICAL,3));
                        rv_assignhistory.setAdapter(assignHistoryAdapter);
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(AssignHistory.this,message);
                    }
                    // Reached on both branches; on the non-success branch the dialog was already
                    // dismissed before the alert.
                    progressBar.dismiss();
                } catch(Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(AssignHistory.this,response);
                }
            }
        }, new Response.ErrorListener() {
            // Volley calls this for timeouts, connection failures and HTTP error codes once the
            // retries are used up; the error's text is shown as-is.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(AssignHistory.this,error.toString());
            }
        });
        // Each attempt waits 5000 ms and then retries with Volley's default retry count and
        // backoff multiplier, so the wait grows between attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads so queued requests are not processed after the screen
        // is gone.
        if(requestQueue!=null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed(){
        // The superclass call already finishes this activity; Exit still runs afterwards, so the
        // back key also opens a new CreateWorkOrder instead of only returning to the previous
        // screen.
        super.onBackPressed();
        Exit();
    }
    /**
     * Rebuilds a CreateWorkOrder intent for the origin recorded in onCreate, copying extras from
     * the incoming intent so that screen can restore its state; an extra that was never supplied
     * is passed on as null. For an unknown origin nothing is started and the screen stays open
     * when the back icon is tapped.
     */
    public void Exit(){
        // From the work order listing, the work order details are passed back together with the
        // filter values (from and to dates, type, month, Assign_id).
        if(activity.equals("Work Order Listing")){
            startActivity(new Intent(AssignHistory.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("workorderno",intent.getStringExtra("workorderno"))
                    .putExtra("assetno",intent.getStringExtra("assetno"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription"))
                    .putExtra("status",intent.getStringExtra("status"))
                    .putExtra("workdescription",intent.getStringExtra("workdescription"))
                    .putExtra("originator",intent.getStringExtra("originator"))
                    .putExtra("workarea",intent.getStringExtra("workarea"))
                    .putExtra("worktype",intent.getStringExtra("worktype"))
                    .putExtra("workordercategory",intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation",intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel",intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate",intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate",intent.getStringExtra("wotodate"))
                    .putExtra("type",intent.getStringExtra("type"))
                    .putExtra("month",intent.getStringExtra("month"))
                    .putExtra("Assign_id",intent.getStringExtra("Assign_id"))
            );
            // finish removes this screen so the back stack does not return to it from
            // CreateWorkOrder.
            finish();
        }
        else if(activity.equals("Assetmaster")) {
            Intent i=new Intent(AssignHistory.this, CreateWorkOrder.class)
                    .putExtra("Activity",activity)
                    .putExtra("RowID",intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no",intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("AssetNo",intent.getStringExtra("AssetNo"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription"))
                    .putExtra("costcenter",intent.getStringExtra("costcenter"))
                    .putExtra("status",intent.getStringExtra("status"))
                    .putExtra("assettype",intent.getStringExtra("assettype"))
                    .putExtra("assetgroucode",intent.getStringExtra("assetgroucode"))
                    .putExtra("assetcode",intent.getStringExtra("assetcode"))
                    .putExtra("workarea",intent.getStringExtra("workarea"))
                    .putExtra("assetlocation",intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel",intent.getStringExtra("assetlevel"))
                    .putExtra("createby",intent.getStringExtra("createby"));
            startActivity(i);
            finish();
        }
        else if (activity.equals("ScanAsset")){
            Intent i=new Intent(AssignHistory.this, CreateWorkOrder.class)
                    .putExtra("Activity",activity)
                    .putExtra("RowID",intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no",intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"));
            startActivity(i);
            finish();
        }
    }
}

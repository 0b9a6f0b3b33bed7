/*
 * Displays one asset's master record and lets the user continue from it to edit the asset, raise a
 * work order or raise a work request. The asset number comes in on the launching intent. onCreate
 * reads the session values from shared preferences and, when the device is online, starts
 * get_assetmaster_no. That method posts a Volley request, and its callback copies the returned
 * fields into instance fields and the text views. The three card listeners later read those same
 * fields as intent extras, so they pass the real asset data only once the response has arrived.
 */
package com.talratec.cmms.Asset;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.WorkOrder.CreateWorkOrder;
import com.talratec.cmms.WorkRequest.CreateWrokRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each navigation action finishes this activity after starting the next screen, so it never stays
 * on the back stack beneath the screens it opens.
 */
public class ScanAsset extends AppCompatActivity
{
    ImageView iv_back;
    TextView tv_stockno,tv_act,tv_assetlocation,tv_costcenter,tv_level,tv_worlarea,tv_description;
    CardView cv_scanasset,cv_createworkorder,cv_createworkrequest;
    String Assetno= null;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    /**
     * Request body, rebuilt from scratch on every call to get_assetmaster_no.
     */
    JSONObject jsonObjectPost;
    /**
     * Asset fields start as "" and are overwritten by each response element. A card tapped before
     * the response arrives, or after a failed request, therefore sends empty strings rather than
     * nulls as extras.
     */
    String asset_no = "", RowID="", cost_center = "", work_area = "", asset_locn = "", ast_lvl = "", asset_shortdesc = "", asset_status = "",
            asset_code = "", asset_grpcode = "", asset_type = "",cri_factor="",ast_det_warranty_date = "", Asset_Status_Category = "",
            ast_mst_perm_id="",ast_det_cus_code="";
    SharedPreferences.Editor editor ;
    SharedPreferences pref ;
    /**
     * Session values read once in onCreate; each one is null when its preference key is absent.
     */
    String BaseURL = null,rowid=null,sitename=null,sitecode = null,USERID=null,EmpID=null,EMP_WORK_GRP=null,EmpName=null,
            LOGINID =null, version =null,dvc_id =null, WRO_APPROVER =null, MR_APPROVER =null,
            MR_APPROVER_LIMIT =null,
            PR_APPROVER =null,
            PR_APPROVER_LIMIT =null,
            emp_det_work_grp =null,
            WIFI =null,REQUIRE =null;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_asset);
        // Preferences are only read here; every key falls back to null when missing.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        rowid = pref.getString("URL",null);
        // This second read replaces the value assigned just above, so rowid ends up holding the
        // "RowID" preference.
        rowid = pref.getString("RowID",null);
        BaseURL = pref.getString("URL", null);
        USERID = pref.getString("USERID", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EMP_WORK_GRP=pref.getString("emp_det_work_grp", null);
        LOGINID = pref.getString("LOGINID", null);
        version = pref.getString("version", null);
        dvc_id = pref.getString("dvc_id", null);
        WRO_APPROVER = pref.getString("WRO_APPROVER", null);
        MR_APPROVER = pref.getString("MR_APPROVER", null);
        MR_APPROVER_LIMIT = pref.getString("MR_APPROVER_LIMIT", null);
        PR_APPROVER = pref.getString("PR_APPROVER", null);
        PR_APPROVER_LIMIT = pref.getString("PR_APPROVER_LIMIT", null);
        emp_det_work_grp = pref.getString("emp_det_work_grp", null);
        WIFI = pref.getString("WIFI", null);
        REQUIRE = pref.getString("require_offline", null);

        // The queue belongs to this activity and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(ScanAsset.this);
        progressBar = new ProgressDialog(ScanAsset.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // The user cannot dismiss the dialog, so it stays up until one of the request callbacks
        // calls dismiss.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_stockno = (TextView) findViewById(R.id.tv_stockno);
        tv_act = (TextView) findViewById(R.id.tv_act);
        tv_assetlocation = (TextView) findViewById(R.id.tv_assetlocation);
        tv_costcenter = (TextView) findViewById(R.id.tv_costcenter);
        tv_level = (TextView) findViewById(R.id.tv_level);
        tv_worlarea = (TextView) findViewById(R.id.tv_worlarea);
        tv_description = (TextView) findViewById(R.id.tv_description);

        cv_scanasset = (CardView) findViewById(R.id.cv_scanasset);
        cv_createworkorder = (CardView) findViewById(R.id.cv_createworkorder);
        cv_createworkrequest = (CardView) findViewById(R.id.cv_createworkrequest);

        // Null when the extra is missing. In that case org.json's put with a null value leaves the
        // asset key out of the request body.
        asset_no = getIntent().getStringExtra("asset_no");

        // When offline no request is sent, so the text views keep their layout defaults and the
        // cards pass empty asset fields.
        if(Helper.isOnline(ScanAsset.this))
        {
            get_assetmaster_no();
        }
        else
        {
            Helper.ErrorAlertDialog(ScanAsset.this, "Sorry! please check your internet connection and try again");
        }

        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Goes to Home explicitly instead of relying on whatever screen launched this one.
                startActivity(new Intent(ScanAsset.this, Home.class));
                finish();
            }
        });

        cv_scanasset.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Hands over the asset number and RowID so the asset screen can work on the
                // scanned asset. The "Activity" extra tells it which screen it came from.
                startActivity(new Intent(ScanAsset.this, CreateNewAsset.class)
                        .putExtra("Activity", "ScanAsset")
                        .putExtra("RowID", RowID)
                        .putExtra("mst_asset_no", asset_no)

                );
                finish();
            }
        });

        cv_createworkorder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Forwards every fetched asset field, including the full unsplit values such as
                // the code-and-name cost center, for the new work order to prefill.
                startActivity(new Intent(ScanAsset.this, CreateWorkOrder.class)
                    .putExtra("Activity", "Asset Scan")
                        .putExtra("RowID", RowID)
                        .putExtra("asset_no", asset_no)
                        .putExtra("asset_grpcode", asset_grpcode)
                        .putExtra("asset_shortdesc", asset_shortdesc)
                        .putExtra("asset_type", asset_type)
                        .putExtra("asset_code", asset_code)
                        .putExtra("work_area", work_area)
                        .putExtra("asset_locn", asset_locn)
                        .putExtra("ast_lvl", ast_lvl)
                        .putExtra("asset_status", asset_status)
                        .putExtra("cri_factor", cri_factor)
                        .putExtra("cost_center", cost_center)
                        .putExtra("ast_mst_perm_id", ast_mst_perm_id)
                        .putExtra("ast_det_cus_code", ast_det_cus_code)
                        .putExtra("Asset_Status_Category", Asset_Status_Category)
                        .putExtra("ast_det_warranty_date", ast_det_warranty_date)

                );
                finish();
            }
        });

        cv_createworkrequest.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sends the same set of extras as the work order card, with only the target screen
                // differing.
                startActivity(new Intent(ScanAsset.this, CreateWrokRequest.class)
                        .putExtra("Activity", "Asset Scan")
                        .putExtra("RowID", RowID)
                        .putExtra("asset_no", asset_no)
                        .putExtra("asset_grpcode", asset_grpcode)
                        .putExtra("asset_shortdesc", asset_shortdesc)
                        .putExtra("asset_type", asset_type)
                        .putExtra("asset_code", asset_code)
                        .putExtra("work_area", work_area)
                        .putExtra("asset_locn", asset_locn)
                        .putExtra("ast_lvl", ast_lvl)
                        .putExtra("asset_status", asset_status)
                        .putExtra("cri_factor", cri_factor)
                        .putExtra("cost_center", cost_center)
                        .putExtra("ast_mst_perm_id", ast_mst_perm_id)
                        .putExtra("ast_det_cus_code", ast_det_cus_code)
                        .putExtra("Asset_Status_Category", Asset_Status_Category)
                        .putExtra("ast_det_warranty_date", ast_det_warranty_date)
                );
                finish();
            }
        });
    }

    /**
     * Fetches the master record for asset_no at the selected site and fills the screen from it.
     * Filter keys not being used are sent as empty strings, while the employee id and work group
     * restrict the lookup to the current user. Before the request is queued the spinner is shown,
     * and every success, failure and exception path in the callbacks dismisses it again.
     */
    public void get_assetmaster_no()
    {
        try
        {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", asset_no);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("cost_center", "");
            jsonObjectPost.put("asset_status", "");
            jsonObjectPost.put("asset_type", "");
            jsonObjectPost.put("asset_grpcode", "");
            jsonObjectPost.put("work_area", "");
            jsonObjectPost.put("asset_locn", "");
            jsonObjectPost.put("asset_code", "");
            jsonObjectPost.put("ast_lvl", "");
            jsonObjectPost.put("ast_sts_typ_cd", "");
            jsonObjectPost.put("createby", "");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
            jsonObjectPost.put("type", "ScanAsset");
        }
        catch (JSONException e)
        {
            // A put failure is only logged, and the request still goes out with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }
        progressBar.show();
        Log.d("API SERVICE", "get_assetmaster : "+jsonObjectPost);
        // The base URL comes from preferences and this endpoint path is appended to it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                BaseURL + "/get_assetmaster.php?", jsonObjectPost,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        String status = null, message = null;
                        Log.d("Asset response : ", String.valueOf(response));
                        try
                        {
                            // The response is re-parsed from its string form and read through obj.
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            status = obj.getString("status");
                            message = obj.getString("message");

                            // Both a "SUCCESS" status and the exact "Successfully" message are
                            // needed before the data is read. Any other message under SUCCESS is
                            // shown as a plain alert, and any other status is shown as an error.
                            if (status.equals("SUCCESS"))
                            {
                                if (message.equals("Successfully"))
                                {
                                    // Each element overwrites the same fields, so the last element
                                    // in the array wins. An empty array leaves the fields and
                                    // views unchanged and just dismisses the spinner.
                                    JSONArray array_sc = obj.getJSONArray("data");
                                    for (int i = 0; i < array_sc.length(); i++)
                                    {
                                        JSONObject sc_Object = array_sc.getJSONObject(i);

                                        // getString throws JSONException when a key is missing.
                                        // That jumps to the outer catch, leaving fields that were
                                        // already assigned in place and showing the raw response
                                        // as the error.
                                        RowID = sc_Object.getString("RowID");
                                        asset_no = sc_Object.getString("ast_mst_asset_no");
                                        asset_grpcode = sc_Object.getString("ast_mst_asset_group");
                                        asset_shortdesc = sc_Object.getString("ast_mst_asset_shortdesc");
                                        asset_type = sc_Object.getString("ast_mst_asset_type");
                                        asset_code = sc_Object.getString("ast_mst_asset_code");
                                        work_area = sc_Object.getString("mst_war_work_area");
                                        asset_locn = sc_Object.getString("ast_mst_asset_locn");
                                        ast_lvl = sc_Object.getString("ast_mst_asset_lvl");
                                        asset_status = sc_Object.getString("ast_mst_asset_status");
                                        cri_factor=sc_Object.getString("ast_mst_cri_factor");
                                        cost_center=sc_Object.getString("ast_mst_cost_center");

                                        Asset_Status_Category = sc_Object.getString("Asset_Status_Category");

                                        // getString returns the text "null" for a JSON null, and
                                        // that case clears the warranty date. Any other value must
                                        // be an object with a "date" string; otherwise
                                        // getJSONObject throws and the outer catch reports the
                                        // whole response.
                                        if(sc_Object.getString("ast_det_warranty_date").equals("null"))
                                        {
                                            ast_det_warranty_date ="";
                                        }
                                        else
                                        {
                                            SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                                            // Input is the server's timestamp with its time part;
                                            // output keeps only month, day and year, joined by
                                            // dashes.
                                            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                                            Date date = null;
                                            try
                                            {
                                                date = inputFormat.parse(sc_Object.getJSONObject("ast_det_warranty_date").getString("date"));
                                                String warranty_date = outputFormat.format(date);

                                                // The date compared against here is treated as "no
                                                // warranty" and stored as an empty string.
                                                if(warranty_date.equals("01-01-1900"))
                                                {
                                                    ast_det_warranty_date ="";
                                                }
                                                else
                                                {
                                                    ast_det_warranty_date = warranty_date;
                                                }

                                                Log.d("DATE",warranty_date);
                                            }
                                            catch (ParseException e)
                                            {
                                                e.printStackTrace();
                                            }
                                        }

                                        ast_mst_perm_id = sc_Object.getString("ast_mst_perm_id");
                                        ast_det_cus_code = sc_Object.getString("ast_det_cus_code");



                                        // StringTokenizer with ":" keeps the first non-empty
                                        // piece, so "CC01:Main Plant" shows "CC01" and ":X" shows
                                        // "X". A value that is empty or only colons shows as "".
                                        StringTokenizer tokens1 = new StringTokenizer(cost_center, ":");
                                        String costcenter = tokens1.hasMoreTokens() ? tokens1.nextToken() : "";

                                        StringTokenizer tokens2 = new StringTokenizer(work_area, ":");
                                        String workarea = tokens2.hasMoreTokens() ? tokens2.nextToken() : "";

                                        StringTokenizer tokens3 = new StringTokenizer(asset_locn, ":");
                                        String Asset_location = tokens3.hasMoreTokens() ? tokens3.nextToken() : "";

                                        StringTokenizer tokens4 = new StringTokenizer(ast_lvl, ":");
                                        String Level = tokens4.hasMoreTokens() ? tokens4.nextToken() : "";

                                        StringTokenizer tokens5 = new StringTokenizer(asset_status, ":");
                                        // This local shadows the field, so tv_act shows only the
                                        // first token while the asset_status field keeps the full
                                        // value that is passed on as an extra.
                                        String asset_status = tokens5.hasMoreTokens() ? tokens5.nextToken() : "";

                                        // Views are set on each pass of the loop, so they end up
                                        // showing the last element, just like the fields.
                                        tv_stockno.setText("Asset No: "+asset_no);
                                        tv_act.setText(asset_status);
                                        tv_assetlocation.setText("Asset Location: "+Asset_location);
                                        tv_costcenter.setText("Cost Center: "+costcenter);
                                        tv_worlarea.setText("Work Area: "+workarea);
                                        tv_level.setText("Level: "+Level);
                                        tv_description.setText("Short Description: "+asset_shortdesc);
                                    }
                                    // Dismissed only after the loop completes; an exception inside
                                    // the loop reaches the catch, which dismisses it there
                                    // instead.
                                    progressBar.dismiss();
                                }
                                else
                                {
                                    progressBar.dismiss();
                                    Helper.AlertDialog(ScanAsset.this, "Alert", message);
                                }
                            }
                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(ScanAsset.this, message);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // The raw response is shown because the failure may be anywhere in
                            // parsing, including a missing key.
                            Helper.ErrorAlertDialog(ScanAsset.this, String.valueOf(response));
                        }

                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Covers network failures, timeouts after the retries are used up, and HTTP error
                // statuses; the message is VolleyError's toString.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(ScanAsset.this, error.toString());
            }
        });
        // Each attempt waits 5000 ms for the socket, and DefaultRetryPolicy grows that wait by the
        // default backoff multiplier on each retry.
        int socketTimeout = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy()
    {
        // Stopping the queue halts its dispatcher threads, so no queued requests are processed
        // once the activity is destroyed.
        if (requestQueue != null)
        {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // After the default back handling, Home is started explicitly so the user always lands
        // there, whatever screen opened this one.
        super.onBackPressed();
        startActivity(new Intent(ScanAsset.this, Home.class));
        finish();
    }
}

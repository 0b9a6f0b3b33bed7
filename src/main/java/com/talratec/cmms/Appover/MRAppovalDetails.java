/*
 * Shows one material request's header and line items fetched from the server, and lets the user
 * approve, disapprove or reject it with a remark. onCreate reads the site, URL and employee from
 * shared preferences and the request's identifiers from the launching intent, then loads the
 * details with get_mr_approval_List_details. Approve and Disapprove first call
 * get_approval_button, which fills the str_* approver fields; Approval_Box then shows a remark
 * dialog that reads those fields. Reject opens the dialog directly. Each submit path posts a JSON
 * body, shows a success dialog and then calls Exit to return to the MRAppover list.
 */
package com.talratec.cmms.Appover;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.MRApprovaLine;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.MRApproveLine;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every server call goes through the one requestQueue and shows the shared non-cancelable
 * progressBar, so each response and error path must dismiss that spinner itself.
 */
public class MRAppovalDetails extends AppCompatActivity {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Built once in onCreate and stopped in onDestroy; the detail fetch and every post are added
     * to it.
     */
    RequestQueue requestQueue;
    /**
     * jsonobject is the body for the approver lookup, and jsonObjectPost is the body for the
     * approve, disapprove and reject posts; each call rebuilds its object from scratch.
     */
    JSONObject jsonObjectPost, jsonobject;
    ProgressDialog progressBar;
    ImageView iv_back,iv_delete;
    TextView tv_mrno,tv_mrstatus,tv_requester,tv_workorderno,tv_Assestno,
            tv_costcenter,tv_account,tv_mrapproavlstatus,tv_mrapproavlprocess,
            tv_originationdate,tv_requireddate,tv_totalcount,tx_mr_tot_cost;
    /**
     * These dialog views are looked up again on every Approval_Box call, so they always point at
     * the most recently inflated dialog.
     */
    TextView tv_title,tv_level,tv_emp_id,tv_approval_date,tv_approval_limit,tv_status;
    TextInputLayout tv_remark;
    TextInputEditText et_remark;
    /**
     * bt_app lives in the dialog layout, not the activity layout, and is bound in Approval_Box.
     */
    Button bt_Approve,bt_Disapprove,bt_Reject,bt_app;
    RecyclerView rv_material;
    MRApprovaLine mrApprovaLine;
    Intent intent;
    /**
     * Holds the dialog currently built by Approval_Box, so the close icon and onDestroy can
     * dismiss it.
     */
    AlertDialog createbox;

    /**
     * Every endpoint URL is built by appending a script path to this value read from preferences.
     */
    String BaseURL=null;
    String rowid=null;
    String sitename = null;
    String sitecode = null;
    String message = null;
    String EmpID = null;
    String MR_APPROVER_LIMIT = null;
    String LOGINID = null;
    String EmpName = null;
    String EmpMobile = null;
    String out_date = null;
    String dvc_id = null;
    String TAG="MRAppovalDetails";
    /**
     * The detail fetch and every post use this intent value as the request's row id, not rowid
     * from preferences.
     */
    String RowID="";
    String Closed_loop = "";
    String Approval_type = "";
    String Mr_limit = "";
    String Audit_date = "";
    String Mr_tot_cost = "";
    String mr_no = "";
    String mst_costcenter = "";
    /**
     * cur_app_level and app_level are copied from the intent into the approve and disapprove
     * bodies; app_level is also parsed as an integer when the server reports no approver record.
     */
    String cur_app_level = "";
    String app_level = "";
    /**
     * Set by get_approval_button (or left unset for Reject), then read by Approval_Box for display
     * and passed on by its submit button; str_desc holds the trimmed remark.
     */
    String str_level,str_emp_id,str_approval_limit,str_RowID,str_count,str_desc;

    /**
     * Appended to on each successful detail fetch; onCreate triggers only one fetch, so the list
     * holds exactly the lines of one response.
     */
    ArrayList<MRApproveLine> mrApproveLines = new ArrayList<>();

    /**
     * Recomputed on each submit tap from the remark field before any post is sent.
     */
    Boolean isValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mr_appoval_details);
        // All session values below come from this private preferences file; getString returns null
        // for any key that was never stored.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName",null);
        sitecode = pref.getString("SelectSiteCode",null);
        pref.getString("URL",null);
        rowid = pref.getString("RowID",null);
        BaseURL = pref.getString("URL",null);
        EmpID = pref.getString("EMPID",null);
        MR_APPROVER_LIMIT = pref.getString("MR_APPROVER_LIMIT",null);
        LOGINID = pref.getString("LOGINID",null);
        EmpName = pref.getString("EMPNAME",null);
        EmpMobile = pref.getString("EMPMOBILE",null);
        dvc_id = pref.getString("dvc_id",null);
        requestQueue = Volley.newRequestQueue(MRAppovalDetails.this);
        // The spinner cannot be cancelled by the user, so it stays on screen until a callback
        // calls dismiss.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        tv_mrno = findViewById(R.id.tv_mrno);
        tv_mrstatus = findViewById(R.id.tv_mrstatus);
        tv_requester = findViewById(R.id.tv_requester);
        tv_workorderno = findViewById(R.id.tv_workorderno);
        tv_Assestno = findViewById(R.id.tv_Assestno);
        tv_costcenter = findViewById(R.id.tv_costcenter);
        tv_account = findViewById(R.id.tv_account);
        tv_mrapproavlstatus = findViewById(R.id.tv_mrapproavlstatus);
        tv_mrapproavlprocess = findViewById(R.id.tv_mrapproavlprocess);
        tv_originationdate = findViewById(R.id.tv_originationdate);
        tv_requireddate = findViewById(R.id.tv_requireddate);
        tv_totalcount = findViewById(R.id.tv_totalcount);
        tx_mr_tot_cost = findViewById(R.id.tx_mr_tot_cost);
        rv_material = findViewById(R.id.rv_material);
        bt_Approve = findViewById(R.id.bt_Approve);
        bt_Disapprove = findViewById(R.id.bt_Disapprove);
        bt_Reject = findViewById(R.id.bt_Reject);

        // getStringExtra returns null for any extra the caller did not put, and such nulls are
        // later sent as JSON values or shown as-is.
        intent = getIntent();
        RowID = intent.getStringExtra("RowId");
        Closed_loop = intent.getStringExtra("Closed_loop");
        Approval_type = intent.getStringExtra("Approval_type");
        Mr_limit = intent.getStringExtra("Mr_limit");
        Mr_tot_cost = intent.getStringExtra("Mr_tot_cost");
        Audit_date = intent.getStringExtra("Audit_date");
        mr_no = intent.getStringExtra("mr_no");
        mst_costcenter = intent.getStringExtra("mst_costcenter");
        cur_app_level = intent.getStringExtra("cur_app_level");
        app_level = intent.getStringExtra("app_level");

        // The details are only requested when Helper reports a connection; otherwise an error
        // dialog is shown and the screen stays empty.
        if (Helper.isOnline(MRAppovalDetails.this)) {
            get_mr_approval_List_details(RowID);
        } else {
            Helper.ErrorAlertDialog(MRAppovalDetails.this, "Sorry! please check your internet connection and try again");
        }

        // Approve and Disapprove both need the approver level, employee and limit from the server
        // before the dialog can show them, so they go through get_approval_button first.
        bt_Approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(MRAppovalDetails.this)) {
                    get_approval_button("Approve");
                } else {
                    Helper.ErrorAlertDialog(MRAppovalDetails.this, "Sorry! please check your internet connection and try again");
                }
            }
        });

        bt_Disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(MRAppovalDetails.this)) {
                    get_approval_button("Disapprove");
                } else {
                    Helper.ErrorAlertDialog(MRAppovalDetails.this, "Sorry! please check your internet connection and try again");
                }
            }
        });

        // Reject needs no approver data, so it opens the remark dialog straight away.
        bt_Reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(MRAppovalDetails.this)) {
                    Approval_Box("Reject");
                } else {
                    Helper.ErrorAlertDialog(MRAppovalDetails.this, "Sorry! please check your internet connection and try again");
                }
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
     * Loads the request header and its material lines in a single GET and fills the header text
     * views and the line list; the spinner is shown on entry and dismissed on every outcome.
     */
    public void get_mr_approval_List_details(String rowid){
        progressBar.show();
        Log.d(TAG, "get_mr_approval_List_details: "+BaseURL +"/get_mr_approval_List_details.php?&site_cd="+sitecode+"&RowID="+rowid);
        // The site code and row id are concatenated into the query string without encoding, after
        // a leading "?&".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/get_mr_approval_List_details.php?&site_cd="+sitecode+"&RowID="+rowid,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            // Any missing key, bad JSON or unparseable number throws inside this
                            // try and falls to the outer catch, which shows the raw response text.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                JSONArray array_header = obj.getJSONArray("header");
                                // Each header object overwrites the same text views, so if the
                                // array held several entries the last one would be the one shown.
                                for (int j = 0; j < array_header.length(); j++) {
                                    JSONObject header_Object = array_header.getJSONObject(j);
                                    tv_mrno.setText("Material Request No: "+header_Object.getString("mtr_mst_mtr_no"));
                                    tv_mrstatus.setText("MR Status: "+header_Object.getString("mtr_mst_mr_status"));
                                    tv_requester.setText("Requester: "+header_Object.getString("mtr_mst_requester")+" : "+header_Object.getString("requestername"));
                                    tv_workorderno.setText("Work Order No: "+header_Object.getString("mtr_mst_wo_no"));
                                    tv_Assestno.setText("Asset No: "+header_Object.getString("mtr_mst_assetno"));
                                    tv_costcenter.setText("Cost Center: "+header_Object.getString("mtr_mst_costcenter"));
                                    tv_account.setText("Account: "+header_Object.getString("mtr_mst_account"));
                                    tv_mrapproavlstatus.setText("Mr Approval Status: "+header_Object.getString("mtr_mst_status"));
                                    tv_mrapproavlprocess.setText("Mr Approval Process: "+header_Object.getString("Approval_Status"));
                                    // The cost arrives as a string and is reformatted with two
                                    // decimals, so "1234.5" becomes "1234.50" and "7" becomes
                                    // "7.00"; a non-numeric value throws and ends in the outer
                                    // catch.
                                    double f1 = Double.parseDouble(header_Object.getString("mtr_mst_tot_cost"));
                                    DecimalFormat lFormatter = new DecimalFormat("##0.00");
                                    String tot = lFormatter.format(f1);
                                    tx_mr_tot_cost.setText("Total Cost: "+tot);

                                    // A JSON null makes getString return the text "null", which
                                    // skips the date; otherwise the field is an object whose
                                    // "date" string uses "yyyy-MM-dd HH:mm:ss" and is shown as
                                    // "dd-MM-yyyy".
                                    if (!header_Object.getString("mtr_mst_org_date").equals("null")) {
                                        String dueDate = header_Object.getJSONObject("mtr_mst_org_date").getString("date");
                                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        Date date = null;
                                        try {
                                            date = input.parse(dueDate);
                                            String org_Date = output.format(date);
                                            tv_originationdate.setText("Origination Date: "+org_Date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            Helper.ErrorAlertDialog(MRAppovalDetails.this, e.toString());
                                            progressBar.dismiss();
                                        }
                                    }

                                    // Same null check and format conversion as the origination
                                    // date, applied to the required date.
                                    if (!header_Object.getString("mtr_mst_req_date").equals("null")) {
                                        String dueDate = header_Object.getJSONObject("mtr_mst_req_date").getString("date");
                                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        Date date = null;
                                        try {
                                            date = input.parse(dueDate);
                                            String req_Date = output.format(date);
                                            tv_requireddate.setText("Required Date: "+req_Date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            Helper.ErrorAlertDialog(MRAppovalDetails.this, e.toString());
                                            progressBar.dismiss();
                                        }
                                    }
                                }
                                // Each line object becomes one MRApproveLine carrying the stock,
                                // location, description, quantities, cost, unit and available
                                // count, all as strings.
                                JSONArray array_line = obj.getJSONArray("line");
                                for (int i = 0; i < array_line.length(); i++) {
                                    JSONObject sc_Object = array_line.getJSONObject(i);
                                    MRApproveLine mrApproveLine = new MRApproveLine();
                                    /*Line Item*/
                                    mrApproveLine.setMtr_ls1_stockno(sc_Object.getString("mtr_ls1_stockno"));
                                    mrApproveLine.setMtr_ls1_stk_locn(sc_Object.getString("mtr_ls1_stk_locn"));
                                    mrApproveLine.setMtr_ls1_desc(sc_Object.getString("mtr_ls1_desc"));
                                    mrApproveLine.setMtr_ls1_req_qty(sc_Object.getString("mtr_ls1_req_qty"));
                                    mrApproveLine.setMtr_ls1_item_cost(sc_Object.getString("mtr_ls1_item_cost"));
                                    mrApproveLine.setMtr_ls1_mtl_uom(sc_Object.getString("mtr_ls1_mtl_uom"));
                                    mrApproveLine.setMtr_ls1_rcv_qty(sc_Object.getString("mtr_ls1_rcv_qty"));
                                    mrApproveLine.setTotalAvailable(sc_Object.getString("TotalAvailable"));

                                    mrApproveLines.add(mrApproveLine);
                                }
                                // The count comes from the list after all lines are added, so it
                                // matches the rows handed to the adapter.
                                tv_totalcount.setText("Total MR Lines: "+mrApproveLines.size());
                                mrApprovaLine = new MRApprovaLine(MRAppovalDetails.this, mrApproveLines);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MRAppovalDetails.this);
                                rv_material.setLayoutManager(mLayoutManager);
                                rv_material.setItemAnimator(new DefaultItemAnimator());
                                // Adds a divider with the value 3 to the layout on each successful
                                // fetch.
                                rv_material.addItemDecoration(new MyDividerItemDecoration(MRAppovalDetails.this, DividerItemDecoration.VERTICAL, 3));
                                rv_material.setAdapter(mrApprovaLine);
                                // The view cache is sized to the number of lines, so every row
                                // view can be kept instead of being rebound while scrolling.
                                rv_material.setItemViewCacheSize(mrApproveLines.size());
                                mrApprovaLine.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MRAppovalDetails.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(MRAppovalDetails.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(MRAppovalDetails.this,error.toString());
            }
        });
        // Timeout of 5000 ms, one retry and a backoff multiplier of 1.0, so the retry also waits
        // 5000 ms, for at most about 10 seconds in total.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Asks the server for the current approver record of this request, stores it in the str_*
     * fields and then opens the remark dialog for the given action ("Approve" or "Disapprove").
     */
    public void get_approval_button(String str_status){
        progressBar.show();
        try {
            // The body identifies the site, loop and type, the logged-in user, the cost center,
            // the request number and the request row.
            jsonobject = new JSONObject();
            jsonobject.put("site_cd", sitecode);
            jsonobject.put("loop", Closed_loop);
            jsonobject.put("type", Approval_type);
            jsonobject.put("EmpID", EmpID);
            jsonobject.put("LOGINID", LOGINID);
            jsonobject.put("mst_costcenter", mst_costcenter);
            jsonobject.put("mtr_mst_mtr_no", mr_no);
            jsonobject.put("RowID", RowID);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        Log.d(TAG, "approval_button :"+jsonobject);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/get_mr_approval_button.php?",jsonobject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String messages = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                // When the server has no approver row, the next level is derived
                                // from the intent: app_level "2" gives str_level "3", with the
                                // user's own EmpID, the intent's Mr_limit, an empty approver row
                                // id and count "0".
                                if(messages.equals("No Records found")) {
                                    // A non-integer or null app_level throws here, and the catch
                                    // below shows the raw response instead of the dialog.
                                    int ll_leveal = Integer.parseInt(app_level);
                                    str_level = String.valueOf(ll_leveal + 1);
                                    str_emp_id = EmpID;
                                    str_approval_limit = Mr_limit;
                                    str_RowID = "";
                                    str_count = "0";
                                    progressBar.dismiss();
                                    Approval_Box(str_status);
                                } else {
                                    // Each returned row overwrites the str_* fields, so the last
                                    // row in "data" is the one used; count "1" marks that an
                                    // approver row exists.
                                    JSONArray array_header = obj.getJSONArray("data");
                                    for (int j = 0; j < array_header.length(); j++) {
                                        JSONObject sc_Object = array_header.getJSONObject(j);
                                        str_level = sc_Object.getString("mtr_app_level");
                                        str_emp_id = sc_Object.getString("mtr_app_empl_id");
                                        str_approval_limit = sc_Object.getString("mtr_app_mr_limit");
                                        str_RowID = sc_Object.getString("RowID");
                                        str_count = "1";
                                    }
                                    progressBar.dismiss();
                                    Approval_Box(str_status);
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MRAppovalDetails.this, messages);
                            }
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(MRAppovalDetails.this,response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(MRAppovalDetails.this,error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Builds and shows the remark dialog for "Approve", "Disapprove" or "Reject"; for the first
     * two it displays the str_* values set by get_approval_button, and its submit button sends the
     * matching post.
     */
    public void Approval_Box(String str_status){
        // Today's date, formatted "dd-MM-yyyy" in the device locale, is shown as the approval
        // date; it is only displayed, never sent.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // A new view is inflated on each call, so earlier dialogs do not share widgets with this
        // one.
        View dialogView = inflater.inflate(R.layout.mr_approve, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();

        iv_delete = dialogView.findViewById(R.id.iv_delete);
        tv_title = dialogView.findViewById(R.id.tv_title);
        tv_level = dialogView.findViewById(R.id.tv_level);
        tv_emp_id = dialogView.findViewById(R.id.tv_emp_id);
        tv_approval_date = dialogView.findViewById(R.id.tv_approval_date);
        tv_approval_limit = dialogView.findViewById(R.id.tv_approval_limit);
        tv_status = dialogView.findViewById(R.id.tv_status);
        tv_remark = dialogView.findViewById(R.id.tv_remark);
        et_remark = dialogView.findViewById(R.id.et_remark);

        // Approve and Disapprove show the same fields and differ only in the title.
        if(str_status.equals("Approve")){
            tv_title.setText("Approval");
            tv_level.setText("Level: "+str_level);
            tv_emp_id.setText("Employee ID: "+str_emp_id);
            tv_approval_date.setText("Approval Date: "+formattedDate);
            tv_approval_limit.setText("Approval limit: "+str_approval_limit);
            tv_status.setText("Status: "+str_status);
            et_remark.setHint("Remake");
        }else if(str_status.equals("Disapprove")){
            tv_title.setText("Disapproval");
            tv_level.setText("Level: "+str_level);
            tv_emp_id.setText("Employee ID: "+str_emp_id);
            tv_approval_date.setText("Approval Date: "+formattedDate);
            tv_approval_limit.setText("Approval limit: "+str_approval_limit);
            tv_status.setText("Status: "+str_status);
            et_remark.setHint("Remake");
        }else if(str_status.equals("Reject")){
            tv_title.setText("Reject");
            tv_level.setVisibility(View.GONE);
            tv_emp_id.setVisibility(View.GONE);
            tv_approval_date.setVisibility(View.GONE);
            tv_approval_limit.setVisibility(View.GONE);
            et_remark.setHint("Reject Remake");
            tv_status.setVisibility(View.GONE);
        }

        // The str_status captured here decides which post the submit button sends.
        bt_app = dialogView.findViewById(R.id.bt_app);
        bt_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length test is on trimmed text, so a remark of only spaces does not pass.
                if (et_remark.getText().toString().trim().length() > 0) {
                    tv_remark.setErrorEnabled(false);
                    isValid = true;
                    str_desc = et_remark.getText().toString().trim();
                } else {
                    tv_remark.setError("Please Key in the Remark");
                    isValid = false;
                }

                // Approve sends status "Y" and Disapprove sends "N" with the same approver fields;
                // Reject sends only the remark. The dialog is not dismissed here and stays open
                // behind the spinner.
                if(isValid) {
                    if (str_status.equals("Approve")) {
                        get_approval(str_level, str_emp_id, str_approval_limit, "Y", str_desc);
                    } else if (str_status.equals("Disapprove")) {
                        get_disapproval(str_level, str_emp_id, str_approval_limit, "N", str_desc);
                    } else if (str_status.equals("Reject")) {
                        get_reject(str_desc);
                    }
                }
            }
        });

        // Closing the dialog sends nothing, and the str_* fields keep their values until the next
        // lookup.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
        createbox.show();
    }

    /**
     * Posts an approval that combines the approver fields from get_approval_button with the
     * request values from the intent; on success an Ok dialog leads to Exit.
     */
    public void get_approval(String str_level,String str_emp_id,String str_approval_limit,String status,String remark){
        progressBar.show();
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("level", str_level);
            jsonObjectPost.put("approval_limit", str_approval_limit);
            jsonObjectPost.put("status", status);
            jsonObjectPost.put("remark", remark);
            jsonObjectPost.put("loop", Closed_loop);
            jsonObjectPost.put("type", Approval_type);
            // "0" when get_approval_button found no approver row and "1" when it did.
            jsonObjectPost.put("count", str_count);
            jsonObjectPost.put("EmpID", str_emp_id);
            jsonObjectPost.put("LOGINID", LOGINID);
            // Empty when no approver row was found, otherwise the RowID of the last row returned.
            jsonObjectPost.put("mtr_app_rowID", str_RowID);
            jsonObjectPost.put("mtr_mst_rowID", RowID);
            jsonObjectPost.put("header_audit_date", Audit_date);
            jsonObjectPost.put("Mr_tot_cost", Mr_tot_cost);
            jsonObjectPost.put("mtr_mst_mtr_no", mr_no);
            jsonObjectPost.put("mst_costcenter", mst_costcenter);
            jsonObjectPost.put("cur_app_level", cur_app_level);
            jsonObjectPost.put("app_level", app_level);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        Log.d(TAG, "approval_save :"+jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_mr_approval.php?",jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String messages = obj.getString("message");
                            // The success dialog cannot be cancelled, so the only way forward is
                            // Ok, which closes it and calls Exit.
                            if (status.equals("SUCCESS")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MRAppovalDetails.this);
                                builder.setTitle("Success").setMessage(messages).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        Exit();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MRAppovalDetails.this, messages);
                            }
                            // Runs after either branch; in the failure branch the spinner was
                            // already dismissed, and a second dismiss has no effect.
                            progressBar.dismiss();
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(MRAppovalDetails.this,response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(MRAppovalDetails.this,error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the same body keys as get_approval, but to the disapproval endpoint and with the
     * status the caller passes ("N" from the dialog).
     */
    public void get_disapproval(String str_level,String str_emp_id,String str_approval_limit,String status,String remark){
        progressBar.show();
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("level", str_level);
            jsonObjectPost.put("approval_limit", str_approval_limit);
            jsonObjectPost.put("status", status);
            jsonObjectPost.put("remark", remark);
            jsonObjectPost.put("loop", Closed_loop);
            jsonObjectPost.put("type", Approval_type);
            jsonObjectPost.put("count", str_count);
            jsonObjectPost.put("EmpID", str_emp_id);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("mtr_app_rowID", str_RowID);
            jsonObjectPost.put("mtr_mst_rowID", RowID);
            jsonObjectPost.put("header_audit_date", Audit_date);
            jsonObjectPost.put("Mr_tot_cost", Mr_tot_cost);
            jsonObjectPost.put("mtr_mst_mtr_no", mr_no);
            jsonObjectPost.put("mst_costcenter", mst_costcenter);
            jsonObjectPost.put("cur_app_level", cur_app_level);
            jsonObjectPost.put("app_level", app_level);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        Log.d(TAG, "Disapproval_save:"+jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_mr_disapproval.php?",jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String messages = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MRAppovalDetails.this);
                                builder.setTitle("Success").setMessage(messages).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                       dialog.dismiss();
                                       Exit();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MRAppovalDetails.this, messages);
                            }
                            progressBar.dismiss();
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(MRAppovalDetails.this,response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(MRAppovalDetails.this,error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts a rejection with only the site, remark, request row id and the logged-in user's EmpID
     * and LOGINID, none of which depend on get_approval_button.
     */
    public void get_reject(String remark){
        progressBar.show();
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("remark", remark);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("mtr_mst_rowID", RowID);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        Log.d(TAG, "Reject_save :"+jsonObjectPost);
        // Response handling matches get_approval: success leads through an Ok dialog to Exit, and
        // a failure shows the server message or the error.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_mr_reject.php?",jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String messages = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MRAppovalDetails.this);
                                builder.setTitle("Success").setMessage(messages).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        Exit();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MRAppovalDetails.this, messages);
                            }
                            progressBar.dismiss();
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(MRAppovalDetails.this,response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(MRAppovalDetails.this,error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The superclass call finishes this activity, and Exit then starts the MRAppover list, so Back
     * opens the list screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }

    /**
     * Opens the MRAppover list screen instead of returning to the previous one, then finishes this
     * activity so it is removed from the back stack.
     */
    public void Exit(){
        startActivity(new Intent(MRAppovalDetails.this,MRAppover.class));
        finish();
    }

    /**
     * Dismisses a dialog that is still open so it is not left attached to a destroyed window, and
     * stops the request queue's dispatchers.
     */
    @Override
    protected void onDestroy() {
        if (createbox != null && createbox.isShowing()) {
            createbox.dismiss();
        }
        requestQueue.stop();
        super.onDestroy();
    }
}

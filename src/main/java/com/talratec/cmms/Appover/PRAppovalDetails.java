/*
 * Shows one purchase request for approval and sends the approver's decision to the server.
 * onCreate reads the base URL, site and login values from shared preferences and the request's
 * header values from the intent extras. When the device is online, get_pr_approval_List_details
 * then fetches the header and line items and fills the labels and the line list. Approve and
 * Disapprove first call get_approval_button, which stores the approval level, employee, limit,
 * approver row id and count in fields; Approval_Box then asks for a remark and calls get_approval
 * or get_disapproval with those fields, while Reject opens Approval_Box directly and calls
 * get_reject. A successful submission ends in a non-cancelable success dialog whose Ok runs Exit,
 * which reopens PRAppover and finishes this screen.
 */
package com.talratec.cmms.Appover;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.talratec.cmms.Adapter.PRApprovaLine;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.PRApproveLine;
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
 * All state lives in this one activity: values read once in onCreate, the lookup results that
 * get_approval_button writes and the submit methods read, and the views of the current remark
 * dialog.
 */
public class PRAppovalDetails extends AppCompatActivity {

    /**
     * Opened in onCreate and read once there for the base URL, the site and the login values.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    /**
     * iv_delete and bt_app belong to the remark dialog and are looked up again each time
     * Approval_Box inflates it; the other buttons are on the activity layout.
     */
    ImageView iv_back, iv_delete;
    Button bt_Approve, bt_app, bt_Disapprove, bt_Reject;

    /**
     * Header labels, filled from the server response rather than from the intent extras.
     */
    TextView tv_prno, tv_mrstatus, tv_requesterdate, tv_requireddate, tv_requester, tv_entered, tv_costcenter,
            tv_account, tv_mrapproavlstatus, tv_mrapproavlprocess, tx_tot_cost, tv_totalcount;

    /**
     * Views of the remark dialog, reassigned on every Approval_Box call, so they always refer to
     * the most recently built dialog.
     */
    TextView tv_title, tv_level, tv_emp_id, tv_approval_date, tv_approval_limit, tv_status;

    TextInputLayout tv_remark;
    TextInputEditText et_remark;

    /**
     * Shows the request's line items through the PRApprovaLine adapter once the detail response is
     * parsed.
     */
    RecyclerView rv_material;

    /**
     * Copied from preferences in onCreate. BaseURL prefixes every endpoint, sitecode goes into
     * every request as site_cd, and LOGINID goes into every POST body.
     */
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    String message = null;
    String EmpID = null;
    String MR_APPROVER_LIMIT=null;
    String LOGINID = null;
    String EmpName = null;
    String EmpMobile = null;
    String out_date = null;
    String dvc_id = null;

    /**
     * One Volley queue per activity, created in onCreate and stopped in onDestroy. jsonobject
     * holds the lookup body and jsonObjectPost holds the body of the latest submission.
     */
    RequestQueue requestQueue;
    JSONObject jsonobject;
    JSONObject jsonObjectPost;
    /**
     * A single spinner shared by the detail load, the lookup and all three submissions.
     */
    ProgressDialog progressBar;
    String TAG = "PRAppovalDetails";
    PRApprovaLine prApprovaLine;
    /**
     * Set by the remark check on every press of the dialog button before it is read, so a value
     * left from an earlier press has no effect.
     */
    Boolean isValid = true;
    /**
     * The latest remark dialog. Exit dismisses it when one was built, and it stays null if the
     * user never opened one.
     */
    AlertDialog createbox;

    /**
     * Header values passed in the intent extras. The labels on screen come from the server
     * response instead, while the lookup and submit methods copy several of these into their JSON
     * bodies.
     */
    String RowID = "";
    String Closed_loop = "";
    String Approval_type = "";
    String pr_limit = "";
    String pr_no = "";
    String Pur_mst_status = "";
    String Pur_mst_requested_by = "";
    String Pur_mst_req_date = "";
    String Pur_mst_entered_by = "";
    String Pur_mst_chg_costcenter = "";
    String Pur_mst_crd_account = "";
    String Pur_mst_purq_approve = "";
    String Approval_Status = "";
    /**
     * Parsed as an integer in get_approval_button when the server finds no approver row; a missing
     * or non-numeric value makes that parse throw, and the catch then shows the raw response.
     */
    String app_level = "";

    /**
     * The str_ level, employee, limit, row id and count fields are results of get_approval_button,
     * read later by Approval_Box and the submit methods. str_desc holds the trimmed remark;
     * Audit_date, tot_cost and cur_app_level come from the intent.
     */
    String str_level, str_emp_id, str_approval_limit, str_RowID, str_count, str_desc = "", Audit_date = "", tot_cost = "",cur_app_level = "";

    /**
     * Filled by get_pr_approval_List_details and handed to the adapter. It is not cleared before
     * filling; the load is started only from onCreate, so it is filled once per activity instance.
     */
    ArrayList<PRApproveLine> prApproveLines = new ArrayList<>();

    Intent intent;

    /**
     * All settings and extras are read before any request is sent, because the detail load started
     * below and every button handler build their URLs and bodies from these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_r_appoval_details);
        // Every key is read with a null default. A missing key yields null, which string
        // concatenation turns into the text null in the GET URL, and which JSONObject.put treats
        // as removing that key from a POST body.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();

        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL",null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        MR_APPROVER_LIMIT = pref.getString("MR_APPROVER_LIMIT", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        dvc_id = pref.getString("dvc_id", null);

        requestQueue = Volley.newRequestQueue(PRAppovalDetails.this);
        // Non-cancelable, so the screen stays blocked while a request runs; every response and
        // error path in this class dismisses it, so the block lasts until the server answers or
        // Volley gives up.
        progressBar = new ProgressDialog(PRAppovalDetails.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        bt_Approve = findViewById(R.id.bt_Approve);
        bt_Disapprove = findViewById(R.id.bt_Disapprove);
        bt_Reject = findViewById(R.id.bt_Reject);

        tv_prno = findViewById(R.id.tv_prno);
        tv_mrstatus = findViewById(R.id.tv_mrstatus);
        tv_requesterdate = findViewById(R.id.tv_requesterdate);
        tv_requireddate = findViewById(R.id.tv_requireddate);
        tv_requester = findViewById(R.id.tv_requester);
        tv_entered = findViewById(R.id.tv_entered);
        tv_costcenter = findViewById(R.id.tv_costcenter);
        tv_account = findViewById(R.id.tv_account);
        tv_mrapproavlstatus = findViewById(R.id.tv_mrapproavlstatus);
        tv_mrapproavlprocess = findViewById(R.id.tv_mrapproavlprocess);
        tx_tot_cost = findViewById(R.id.tx_tot_cost);
        tv_totalcount = findViewById(R.id.tv_totalcount);

        rv_material = findViewById(R.id.rv_material);

        // intent extras
        intent = getIntent();
        // The keys must match those the sender used, and the row id is read under "RowId" although
        // the field is RowID. A missing extra gives null.
        RowID = intent.getStringExtra("RowId");
        Closed_loop = intent.getStringExtra("Closed_loop");
        Approval_type = intent.getStringExtra("Approval_type");
        pr_limit = intent.getStringExtra("pr_limit");
        pr_no = intent.getStringExtra("pr_no");
        Pur_mst_status = intent.getStringExtra("Pur_mst_status");
        Pur_mst_requested_by = intent.getStringExtra("Pur_mst_requested_by");
        Pur_mst_req_date = intent.getStringExtra("Pur_mst_req_date");
        Pur_mst_entered_by = intent.getStringExtra("Pur_mst_entered_by");
        Pur_mst_chg_costcenter = intent.getStringExtra("Pur_mst_chg_costcenter");
        Pur_mst_crd_account = intent.getStringExtra("Pur_mst_crd_account");
        Pur_mst_purq_approve = intent.getStringExtra("Pur_mst_purq_approve");
        Approval_Status = intent.getStringExtra("Approval_Status");

        app_level = intent.getStringExtra("app_level");
        cur_app_level = intent.getStringExtra("cur_app_level");
        Audit_date = intent.getStringExtra("Audit_date");
        tot_cost = intent.getStringExtra("tot_cost");

        // The detail load starts only when the device is online. Otherwise only the error dialog
        // appears and the labels keep their layout text; the buttons still work and each rechecks
        // connectivity itself.
        if (Helper.isOnline(PRAppovalDetails.this))
            get_pr_approval_List_details(RowID);
        else
            Helper.ErrorAlertDialog(PRAppovalDetails.this, "Sorry! please check your " +
                    "internet connection and try again");

        // The back arrow takes the same path as a successful submission, through Exit.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Exit();
            }
        });

        // Approve and Disapprove go through get_approval_button first, so the approver fields are
        // filled before the dialog reads them.
        bt_Approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(PRAppovalDetails.this))
                    get_approval_button("Approve");
                else
                    Helper.ErrorAlertDialog(PRAppovalDetails.this, "Sorry! please check your " +
                            "internet connection and try again");
            }
        });

        bt_Disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(PRAppovalDetails.this))
                    get_approval_button("Disapprove");
                else
                    Helper.ErrorAlertDialog(PRAppovalDetails.this, "Sorry! please check your " +
                            "internet connection and try again");
            }
        });

        bt_Reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject skips get_approval_button, because get_reject sends none of the approver
                // fields.
                if (Helper.isOnline(PRAppovalDetails.this))
                    Approval_Box("Reject");
                else
                    Helper.ErrorAlertDialog(PRAppovalDetails.this, "Sorry! please check your " +
                            "internet connection and try again");
            }
        });

    }

    // get List of PR
    public void get_pr_approval_List_details(String rowid) {
        // The spinner is shown before the request is queued; every branch of both listeners
        // dismisses it.
        progressBar.show();
        Log.d(TAG, "get_mr_approval_List_details: " + BaseURL + "/get_pr_approval_List_details.php?" + "&site_cd=" + sitecode+ "&RowID=" + rowid);
        // A GET with site_cd and RowID in the query string. The response must be a JSON object
        // holding status, message, a header array and a line array.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_pr_approval_List_details.php?" +  "&site_cd=" + sitecode+ "&RowID=" + rowid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        // A missing key, a non-JSON body or an unparseable number throws into the
                        // outer catch, which shows the raw response text instead of the server
                        // message.
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            // Only the exact text SUCCESS counts; any other status shows the
                            // server's message.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_header = obj.getJSONArray("header");
                                // Each header entry overwrites the same labels, so if the server
                                // sends several, the last one stays on screen.
                                for (int j = 0; j < array_header.length(); j++) {
                                    JSONObject header_Object = array_header.getJSONObject(j);
                                    tv_prno.setText("Purchase Request No: " + header_Object.getString("pur_mst_porqnnum"));
                                    tv_mrstatus.setText("PR Status: " + header_Object.getString("pur_mst_status"));
                                    // A JSON null comes back from getString as the text "null", so
                                    // this check skips a missing date and leaves the label with
                                    // its layout text. Otherwise the value is an object whose
                                    // "date" string is read.
                                    if (!header_Object.getString("pur_mst_req_date").equals("null")) {
                                        String dueDate = header_Object.getJSONObject("pur_mst_req_date").getString("date");
                                        // Converts "yyyy-MM-dd HH:mm:ss" to "dd-MM-yyyy" and drops
                                        // the time. Locale.ENGLISH keeps parsing independent of
                                        // the device language. A parse failure shows the error and
                                        // dismisses the spinner, but the loop goes on filling the
                                        // remaining labels.
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        try {
                                            Date date1 = input.parse(dueDate);
                                            String org_Date = output.format(date1);
                                            tv_requesterdate.setText("Requester Date: " + org_Date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            Helper.ErrorAlertDialog(PRAppovalDetails.this, e.toString());
                                            progressBar.dismiss();
                                        }

                                    }
                                    // Same null check and conversion as above, for the required
                                    // date.
                                    if (!header_Object.getString("pur_mst_rqn_date").equals("null")) {
                                        String dueDate = header_Object.getJSONObject("pur_mst_rqn_date").getString("date");
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        try {
                                            Date date1 = input.parse(dueDate);
                                            String req_Date = output.format(date1);
                                            tv_requireddate.setText("Required Date: " + req_Date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            Helper.ErrorAlertDialog(PRAppovalDetails.this, e.toString());
                                            progressBar.dismiss();
                                        }
                                    }
                                    tv_requester.setText("Requester By: " + header_Object.getString("pur_mst_requested_by"));
                                    tv_entered.setText("Entered By: " + header_Object.getString("pur_mst_entered_by"));
                                    tv_costcenter.setText("Cost Center: " + header_Object.getString("pur_mst_chg_costcenter"));
                                    tv_account.setText("Account no: " + header_Object.getString("pur_mst_chg_account"));
                                    tv_mrapproavlstatus.setText("Mr Approval Status: " + header_Object.getString("pur_mst_purq_approve"));
                                    tv_mrapproavlprocess.setText("Mr Approval Process: " + header_Object.getString("Approval_Status"));

                                    // The cost arrives as a string. "##0.00" forces two decimals
                                    // and at least one integer digit, so 1234.5 shows as 1234.50
                                    // and .456 as 0.46 under the default half-even rounding. A
                                    // non-numeric value such as "null" throws
                                    // NumberFormatException into the outer catch.
                                    double f1 = Double.parseDouble(header_Object.getString("pur_mst_tot_cost"));
                                    DecimalFormat lFormatter = new DecimalFormat("##0.00");
                                    String tot = lFormatter.format(f1);
                                    tx_tot_cost.setText("Total Cost: "+tot);
                                }

                                // Each line object becomes one PRApproveLine. The supplier_name
                                // key is stored through setPur_ls1_rec_supplier. Every key is
                                // required, since getString throws when one is missing.
                                JSONArray array_line = obj.getJSONArray("line");
                                for (int i = 0; i < array_line.length(); i++) {
                                    JSONObject sc_Object = array_line.getJSONObject(i);
                                    PRApproveLine prApproveLine = new PRApproveLine();

                                    prApproveLine.setPur_ls1_stockno(sc_Object.getString("pur_ls1_stockno"));
                                    prApproveLine.setPur_ls1_supplier(sc_Object.getString("pur_ls1_supplier"));
                                    prApproveLine.setPur_ls1_rec_supplier(sc_Object.getString("supplier_name"));
                                    prApproveLine.setPur_ls1_last_item_cost(sc_Object.getString("pur_ls1_last_item_cost"));
                                    prApproveLine.setPur_ls1_desc(sc_Object.getString("pur_ls1_desc"));
                                    prApproveLine.setPur_ls1_ord_uom(sc_Object.getString("pur_ls1_ord_uom"));
                                    prApproveLine.setPur_ls1_ord_qty(sc_Object.getString("pur_ls1_ord_qty"));
                                    prApproveLine.setPur_ls1_retail_price(sc_Object.getString("pur_ls1_retail_price"));
                                    prApproveLine.setPur_ls1_item_cost(sc_Object.getString("pur_ls1_item_cost"));
                                    prApproveLine.setPur_ls1_cur_code(sc_Object.getString("pur_ls1_cur_code"));
                                    prApproveLine.setPur_ls1_cur_exchange_rate(sc_Object.getString("pur_ls1_cur_exchange_rate"));

                                    prApproveLines.add(prApproveLine);
                                }

                                // Counted after the loop, so the number covers every line appended
                                // from this response.
                                tv_totalcount.setText("Total PR Lines: "+prApproveLines.size());

                                // The adapter, layout manager and divider are attached only after
                                // all lines are parsed. This block runs once per successful load,
                                // so one divider decoration is added.
                                prApprovaLine = new PRApprovaLine(PRAppovalDetails.this, prApproveLines);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(PRAppovalDetails.this);
                                rv_material.setLayoutManager(mLayoutManager);
                                rv_material.setItemAnimator(new DefaultItemAnimator());
                                rv_material.addItemDecoration(new MyDividerItemDecoration(PRAppovalDetails.this, LinearLayoutManager.VERTICAL, 3));
                                rv_material.setAdapter(prApprovaLine);
                                // With a cache as large as the item count, off-screen row views
                                // are kept in the cache instead of being rebound when scrolled
                                // back.
                                rv_material.setItemViewCacheSize(prApproveLines.size());
                                prApprovaLine.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(PRAppovalDetails.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(PRAppovalDetails.this, response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(PRAppovalDetails.this, error.toString());
                    }
                });
        // With Volley's defaults, a request that times out after 5000 ms is sent once more with a
        // 10000 ms timeout (5000 + 5000 × 1.0). The submit POSTs below allow no retry, so each
        // submission is sent only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    // get button value
    public void get_approval_button(final String str_status) {
        // Asks the server for the approver row of this request before the remark dialog opens. The
        // results go into the str_ fields rather than being returned, so Approval_Box is opened
        // from the response handler, after they are set.
        progressBar.show();
        try {
            jsonobject = new JSONObject();
            jsonobject.put("site_cd", sitecode);
            jsonobject.put("loop",Closed_loop);
            jsonobject.put("type",Approval_type);
            jsonobject.put("EmpID", EmpID);
            jsonobject.put("LOGINID", LOGINID);
            jsonobject.put("mst_costcenter", Pur_mst_chg_costcenter);
            jsonobject.put("mtr_mst_mtr_no", pr_no);
            // mst_costcenter and mtr_mst_mtr_no come from the intent extras; with no matching
            // extra, the key is left out of the body.
            jsonobject.put("RowID", RowID);
       } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }

        Log.d(TAG, "approval_button :" + jsonobject);
        // POSTs the JSON body; the trailing "?" adds no query parameters.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_pr_approval_button.php?", jsonobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    String messages = obj.getString("message");
                    if (status.equals("SUCCESS")) {

                        // When the server reports no approver row, the values are built locally:
                        // the level after app_level, the logged-in EmpID, the request's pr_limit,
                        // an empty approver row id and count "0". For example, app_level "2" gives
                        // level "3". The message must match this text exactly for the branch to
                        // run.
                        if (messages.equals("No Records found")) {
                            int ll_leveal = Integer.parseInt(app_level);
                            str_level = String.valueOf(ll_leveal+1);
                            str_emp_id = EmpID;
                            str_approval_limit = pr_limit;
                            str_RowID="";
                            str_count = "0";
                            progressBar.dismiss();
                            Approval_Box(str_status);
                        } else {
                            // Otherwise the data array supplies the values and count becomes "1".
                            // Only the last entry's values survive the loop, and an empty array
                            // leaves the fields as they were before.
                            JSONArray array_header = obj.getJSONArray("data");
                            for (int j = 0; j < array_header.length(); j++) {
                                JSONObject sc_Object = array_header.getJSONObject(j);
                                str_level = sc_Object.getString("pur_app_level");
                                str_emp_id = sc_Object.getString("pur_app_empl_id");
                                str_approval_limit = sc_Object.getString("pur_app_pr_limit");
                                str_RowID = sc_Object.getString("RowID");
                                str_count = "1";
                            }
                            // The spinner is dismissed before the dialog is shown, so the two
                            // never stack.
                            progressBar.dismiss();
                            Approval_Box(str_status);
                        }
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(PRAppovalDetails.this, messages);
                    }
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(PRAppovalDetails.this, response.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(PRAppovalDetails.this, error.toString());
            }
        });
        // Same timeout and single retry as the detail load, so a timed-out lookup can be sent
        // twice.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    // alert dialog box
    public void Approval_Box(final String str_status) {
        // get current date
        Date c = Calendar.getInstance().getTime();
        // Today's date in dd-MM-yyyy, in the device locale. It is used only for the label; no body
        // sent from here carries it.
        System.out.println("Current time => " + c);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // A fresh layout is inflated on every call, so the views hidden for Reject never carry
        // over into a later Approve or Disapprove dialog.
        final View dialogView = inflater.inflate(R.layout.mr_approve, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();

        iv_delete = (ImageView) dialogView.findViewById(R.id.iv_delete);

        tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_level = (TextView) dialogView.findViewById(R.id.tv_level);
        tv_emp_id = (TextView) dialogView.findViewById(R.id.tv_emp_id);
        tv_approval_date = (TextView) dialogView.findViewById(R.id.tv_approval_date);
        tv_approval_limit = (TextView) dialogView.findViewById(R.id.tv_approval_limit);
        tv_status = (TextView) dialogView.findViewById(R.id.tv_status);

        tv_remark = (TextInputLayout) dialogView.findViewById(R.id.tv_remark);
        et_remark = (TextInputEditText) dialogView.findViewById(R.id.et_remark);
        // Approve and Disapprove show the values stored by get_approval_button. A status other
        // than the three handled here leaves the layout's default text.
        if (str_status.equals("Approve")) {
            tv_title.setText("Approval");
            tv_level.setText("Level: " + str_level);
            tv_emp_id.setText("Employee ID: " + str_emp_id);
            tv_approval_date.setText("Approval Date: " + formattedDate);
            tv_approval_limit.setText("Approval limit: " + str_approval_limit);
            tv_status.setText("Status: " + str_status);
            et_remark.setHint("Remake");
        } else if (str_status.equals("Disapprove")) {
            tv_title.setText("Disapproval");
            tv_level.setText("Level: " + str_level);
            tv_emp_id.setText("Employee ID: " + str_emp_id);
            tv_approval_date.setText("Approval Date: " + formattedDate);
            tv_approval_limit.setText("Approval limit: " + str_approval_limit);
            tv_status.setText("Status: " + str_status);
            et_remark.setHint("Remake");
        } else if (str_status.equals("Reject")) {
            // Reject hides the approver details, because get_approval_button did not run for it
            // and get_reject sends none of them.
            tv_title.setText("Reject");
            tv_level.setVisibility(View.GONE);
            tv_emp_id.setVisibility(View.GONE);
            tv_approval_date.setVisibility(View.GONE);
            tv_approval_limit.setVisibility(View.GONE);
            et_remark.setHint("Reject Remake");
            tv_status.setVisibility(View.GONE);
        }
        bt_app = (Button) dialogView.findViewById(R.id.bt_app);

        // Validation and submission run on the dialog's own button. The dialog stays open while
        // the request runs; after success it is dismissed by Exit, and after a failure it stays
        // open for another try.
        bt_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses the raw text and only the stored remark is trimmed, so
                // a remark of only spaces passes and is sent as an empty string.
                if (et_remark.getText().toString().length() > 0) {
                    tv_remark.setErrorEnabled(false);
                    isValid = true;
                    str_desc = et_remark.getText().toString().trim();
                } else {
                    tv_remark.setError("Please Key in the Remark");
                    isValid = false;
                }
                if (isValid) {
                    // The same status string that chose the dialog title now chooses the submit
                    // method. Approve sends Y and Disapprove sends N, each with the approver
                    // fields from the lookup.
                    if (str_status.equals("Approve"))
                        get_approval(str_level, str_emp_id, str_approval_limit, "Y", str_desc);
                    else if (str_status.equals("Disapprove"))
                        get_disapproval(str_level, str_emp_id, str_approval_limit, "N", str_desc);
                    else if (str_status.equals("Reject"))
                        get_reject(str_desc);
                }
            }
        });

        // Closing the dialog submits nothing, and the lookup fields stay set until the next
        // lookup.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
        createbox.show();
    }

    // approval button
    public void get_approval(String str_level,String str_emp_id,String str_approval_limit,String status,String remark) {
        // Sends the decision with the approver values from get_approval_button and the request
        // values from the intent. count and mtr_app_rowID are "0" and empty when no approver row
        // existed; otherwise they are "1" and the server's row id.
        progressBar.show();
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("level", str_level);
            jsonObjectPost.put("approval_limit", str_approval_limit);
            jsonObjectPost.put("status",  status);
            jsonObjectPost.put("remark",remark);
            jsonObjectPost.put("loop",Closed_loop);
            jsonObjectPost.put("type",Approval_type);
            jsonObjectPost.put("count", str_count);
            // EmpID here is the parameter from the lookup, which equals the logged-in EmpID only
            // in the no-record branch.
            jsonObjectPost.put("EmpID", str_emp_id);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("mtr_app_rowID", str_RowID);
            jsonObjectPost.put("mtr_mst_rowID", RowID);
            jsonObjectPost.put("header_audit_date", Audit_date);
            jsonObjectPost.put("Mr_tot_cost", tot_cost);
            jsonObjectPost.put("mtr_mst_mtr_no",pr_no);
            jsonObjectPost.put("mst_costcenter",Pur_mst_chg_costcenter);
            jsonObjectPost.put("cur_app_level",cur_app_level);
            jsonObjectPost.put("app_level", app_level);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }

        Log.d(TAG, "approval_save :" + jsonObjectPost);

        // The response must carry status and message; if either is missing, the catch shows the
        // raw response.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_pr_approval.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    String messages = obj.getString("message");
                    // On success a non-cancelable dialog shows the server message. Its Ok button
                    // is the only way out and leads through Exit, so the user sees the result
                    // before the screen closes.
                    if (status.equals("SUCCESS")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PRAppovalDetails.this);

                        builder.setTitle("Success").setMessage(messages).setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Exit();
                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(PRAppovalDetails.this, messages);
                    }
                    progressBar.dismiss();
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(PRAppovalDetails.this, response.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(PRAppovalDetails.this, error.toString());
            }
        });
        // A timeout after 5000 ms goes straight to onErrorResponse and its error dialog, while the
        // remark dialog stays open for another attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }


    // DisApproval button
    public void get_disapproval(String str_level,String str_emp_id,String str_approval_limit,String status,String remark) {
        // The body matches get_approval key for key; only the endpoint and the status value passed
        // in by Approval_Box differ.
        progressBar.show();
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("level", str_level);
            jsonObjectPost.put("approval_limit", str_approval_limit);
            jsonObjectPost.put("status",  status);
            jsonObjectPost.put("remark",remark);
            jsonObjectPost.put("loop",Closed_loop);
            jsonObjectPost.put("type",Approval_type);
            jsonObjectPost.put("count", str_count);
            jsonObjectPost.put("EmpID", str_emp_id);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("mtr_app_rowID", str_RowID);
            jsonObjectPost.put("mtr_mst_rowID", RowID);
            jsonObjectPost.put("header_audit_date", Audit_date);
            jsonObjectPost.put("Mr_tot_cost", tot_cost);
            jsonObjectPost.put("mtr_mst_mtr_no",pr_no);
            jsonObjectPost.put("mst_costcenter",Pur_mst_chg_costcenter);
            jsonObjectPost.put("cur_app_level",cur_app_level);
            jsonObjectPost.put("app_level", app_level);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }

        Log.d(TAG, "Disapproval_save:" + jsonObjectPost);

        // Response handling mirrors get_approval: a success dialog whose Ok leads to Exit, or else
        // the server message or raw response in an error dialog.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_pr_disapproval.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    String messages = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PRAppovalDetails.this);

                        builder.setTitle("Success").setMessage(messages).setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Exit();
                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(PRAppovalDetails.this, messages);
                    }
                    progressBar.dismiss();
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(PRAppovalDetails.this, response.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(PRAppovalDetails.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }


    // Reject button
    public void get_reject(String remark) {
        // The body holds only the site, the remark, the logged-in EmpID, LOGINID and the request's
        // row id, because Reject uses no approver lookup.
        progressBar.show();
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("remark",remark);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("mtr_mst_rowID", RowID);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }

        Log.d(TAG, "Reject_save :" + jsonObjectPost);

        // Posted with no retry like the other submissions; success and failure are handled as in
        // get_approval.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_pr_reject.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(TAG, String.valueOf(response));
                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    String messages = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PRAppovalDetails.this);
                        builder.setTitle("Success").setMessage(messages).setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Exit();
                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(PRAppovalDetails.this, messages);
                    }
                    progressBar.dismiss();
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(PRAppovalDetails.this, response.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(PRAppovalDetails.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Back runs the default handling and then Exit, which starts the approver list explicitly
     * instead of relying on what lies below in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }

    // Exit
    public void Exit() {
        // The remark dialog is dismissed first so its window is not left attached to the finishing
        // activity. createbox is null when no dialog was ever built, hence the check.
        if (createbox != null) createbox.dismiss();
        // The back arrow, the back key and all three success dialogs end here: PRAppover is
        // started and this screen is finished.
        startActivity(new Intent(PRAppovalDetails.this, PRAppover.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue when the screen is destroyed keeps queued requests from being
        // dispatched for an activity that no longer exists.
        requestQueue.stop();
    }
}

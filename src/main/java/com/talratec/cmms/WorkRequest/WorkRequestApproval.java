/*
 * Shows one work request fetched from the server and lets the user approve or disapprove it.
 * onCreate reads session values from shared preferences and extras from the launching intent, then
 * starts a chain of requests in which each success callback starts the next: approval status
 * codes, then the work request details, then the work group list, then the attachments. The
 * approve dialog collects a status code, an optional assignee and an optional work group, posts
 * the approval, and after the user confirms success posts an image-file request and returns to the
 * listing. The disapprove dialog posts a required description and then returns to the listing.
 * Callbacks share state through fields: wrk_RowID comes from the details response, str_ROW_ID from
 * the approval response, and createbox and alertDialog hold whichever dialogs were opened last.
 */
package com.talratec.cmms.WorkRequest;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.ApprovalAdapter;
import com.talratec.cmms.Adapter.EmployeeAdapter;
import com.talratec.cmms.Adapter.WorkRequestAttachment;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.Approval_list;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listener interfaces declare a method named onSeleted, so the activity has two overloads,
 * told apart by parameter type: one receives an Employee_list picked in the assignee dialog, the
 * other an Approval_list picked in the status dialog.
 */
public class WorkRequestApproval extends AppCompatActivity implements EmployeeAdapter.EmpolyeeAdapterListener, ApprovalAdapter.ApprovalAdapterListener {
    ImageView iv_back,iv_due,iv_duetime, iv_Origination, iv_Originationtime;
    RecyclerView rv_wo_attachment;
    RelativeLayout rv_Approve,rv_Disapprove;
    TextInputLayout tx_originator,tx_PhoneNo,tv_WorkDescription,tv_appDescription,tx_assestno,tx_assign_to,tx_awr,
            tx_description,tx_assestgroupcode,tx_workarea,tx_assetlocation,tx_level,tx_OriginalPriority,tx_workgroupCode,
            tx_workorderno,tx_Originationdate,tx_Originationtime,tx_duedate,tx_duetime,tx_FaultCode,tx_WorkOrderStatus,tx_chargecostcenter;
    TextInputEditText et_originator,et_PhoneNo,et_assestno,et_assign_to,et_awr,et_workgroup,et_description,et_assestgroupcode,et_workarea,
            et_assetlocation,et_appDescription,et_level,et_OriginalPriority,et_workgroupCode,et_workorderno,et_Originationdate, et_Originationtime,
            et_duedate,et_duetime,et_FaultCode,et_WorkDescription,et_WorkOrderStatus,et_chargecostcenter;
    /**
     * Session values are filled from shared preferences in onCreate. BaseURL is the prefix of
     * every endpoint called here, and sitecode goes into every request as the site filter.
     */
    String BaseURL = null,rowid=null,sitename=null,sitecode=null,message=null,EmpID=null,LOGINID=null,
            EmpName=null,EMP_WORK_GRP=null,EmpMobile=null,out_date=null, dvc_id = null;
    String TAG = "WorkRequestApproval";
    /**
     * isValid is declared first, so isworkorderno is initialised with the value of the assignment
     * isValid = true, and both start true. isValid is then reused by the approve and disapprove
     * dialogs as their validation flag, each click setting it again before it is read.
     */
    Boolean isValid,isworkorderno = isValid=true;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    /**
     * Each POST builder replaces this shared object before creating its request, and the request
     * is given the object at construction time.
     */
    JSONObject jsonObjectPost;
    RequestQueue requestQueue;
    /**
     * One spinner dialog shared by every network step; it is built as not cancelable, so only the
     * code's own dismiss calls close it.
     */
    ProgressDialog progressBar;
    /**
     * Adapter for the attachment grid, bound in onCreate to imagesList_new and refreshed by
     * get_image.
     */
    WorkRequestAttachment workOrderAttachment;
    LinearLayout ll_bottom2;
    /**
     * Kept as a field because Exit reads the original extras again when it reopens the listing.
     */
    Intent intent;
    DateFormat inputFormat,outputFormat;




    /**
     * Of these, wrk_RowID is set by the details response and then sent to the attachment, approval
     * and disapproval requests, while str_ROW_ID is set by the approval response and sent to
     * insetImage. The date and time strings hold the formatted values shown in the origination and
     * due fields.
     */
    String activity = null,str_originatorId=null,str_originator=null,str_PhoneNo=null,str_assestno=null,str_description=null,
            str_assestgroupcode=null,str_workarea=null,str_assetlocation=null,str_level=null,str_workorderno = null,str_workgroup="",du_date =null,
            org_date=null,ast_mst_asset_code = null,str_chargecostcenter=null,str_OriginalPriority=null,str_PlanPriority=null,str_Originationdate=null,
            str_duedate=null,str_Originationtime=null,str_duetime=null,str_WorkOrderStatus=null,str_FaultCode=null,str_WorkDescription=null,
            wrk_RowID=null,ast_mst_perm_id=null,ast_det_cus_code=null,wrk_rowiD=null,str_WorkOrderno = null,str_ROW_ID=null,str_laboracount=null,str_contractacount=null,str_materialacount=null;
    String  str_assignto=null;

    /**
     * folder and lastOne are derived from BaseURL in get_image and sent as the folder query
     * parameter.
     */
    String folder;
    String lastOne;
    /**
     * workrequest_no, wr_status and emp_det_work_grp come from the launching intent.
     * str_assign_to, str_wrs, str_workgroupcode and str_appdsc are filled from the dialogs just
     * before the approval or disapproval request is built, so they hold the values of the latest
     * submit.
     */
    String workrequest_no = "",wr_status="",str_assign_to="",str_wrs="",str_appdsc="",str_workgroupcode = "",emp_det_work_grp = "";

    /*PopWindow*/
    AlertDialog alertDialog,createbox;
    /**
     * Picker adapters, recreated each time their dialog opens, so a search filter never carries
     * over between openings.
     */
    EmployeeAdapter employeeAdapter;
    ArrayAdapter emp_adapter;
    ApprovalAdapter approvalAdapter;

    /**
     * This exact list object is handed to the attachment adapter in onCreate. get_image clears and
     * refills it in place, which the adapter only sees because the reference is never replaced.
     */
    List<WorkorderAttachment> imagesList_new = new ArrayList<>();
    List<WorkorderAttachment> imagesList = new ArrayList<>();
    List<WorkorderAttachment> imagesListToUpload = new ArrayList<>();
    /**
     * Read from the local database in onCreate and shown, unfiltered at first, in the assignee
     * picker.
     */
    List<Employee_list> employeeDetails = new ArrayList<>();
    /**
     * Appended to by get_approva_list without clearing, and shown in the status picker.
     */
    ArrayList<Approval_list> approval_lists = new ArrayList<>();
    /**
     * Each entry has the form "code : description"; the approve click keeps only the text before
     * the first colon.
     */
    ArrayList<String> WorkGroupCode_list = new ArrayList<>();


    /**
     * Loads session data, wires every view, applies the status rules and starts the loading chain.
     * The two click handlers at the end build the approve and disapprove dialogs fresh on each
     * tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_request_approval);
        // Missing keys come back as null. A null BaseURL or sitecode would end up inside the
        // request URLs as the text "null".
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        // The result of this read is discarded; BaseURL is read from the same key two lines below.
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        // This work group from preferences is the one sent in the details request, whereas
        // emp_det_work_grp from the intent is only passed back to the listing in Exit.
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);
        dvc_id = pref.getString("dvc_id", null);
        // The queue belongs to this activity and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        // The spinner is configured once here and reused. It is shown by the approve button, by
        // get_workrequest_disapproval and by insetImage, and the response handlers dismiss it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        iv_due = findViewById(R.id.iv_due);
        iv_duetime = findViewById(R.id.iv_duetime);
        iv_Origination = findViewById(R.id.iv_Origination);
        iv_Originationtime = findViewById(R.id.iv_Originationtime);
        rv_wo_attachment = findViewById(R.id.rv_wo_attachment);
        rv_Approve = findViewById(R.id.rv_Approve);
        rv_Disapprove = findViewById(R.id.rv_Disapprove);
        tx_originator = findViewById(R.id.tx_originator);
        tx_PhoneNo = findViewById(R.id.tx_PhoneNo);
        tx_assestno = findViewById(R.id.tx_assestno);
        tx_description = findViewById(R.id.tx_description);
        tx_assestgroupcode = findViewById(R.id.tx_assestgroupcode);
        tx_workarea = findViewById(R.id.tx_workarea);
        tx_assetlocation = findViewById(R.id.tx_assetlocation);
        tx_level = findViewById(R.id.tx_level);
        tx_OriginalPriority = findViewById(R.id.tx_OriginalPriority);
        tx_workorderno = findViewById(R.id.tx_workorderno);
        tx_Originationdate = findViewById(R.id.tx_Originationdate);
        tx_Originationtime = findViewById(R.id.tx_Originationtime);
        tx_duedate = findViewById(R.id.tx_duedate);
        tx_duetime = findViewById(R.id.tx_duetime);
        tx_FaultCode = findViewById(R.id.tx_FaultCode);
        tx_workgroupCode = findViewById(R.id.tx_workgroupCode);
        tv_WorkDescription = findViewById(R.id.tv_WorkDescription);
        tx_WorkOrderStatus = findViewById(R.id.tx_WorkOrderStatus);
        tx_chargecostcenter = findViewById(R.id.tx_chargecostcenter);
        et_originator = findViewById(R.id.et_originator);
        et_PhoneNo = findViewById(R.id.et_PhoneNo);
        et_assestno = findViewById(R.id.et_assestno);
        et_description = findViewById(R.id.et_description);
        et_assestgroupcode = findViewById(R.id.et_assestgroupcode);
        et_workarea = findViewById(R.id.et_workarea);
        et_assetlocation = findViewById(R.id.et_assetlocation);
        et_level = findViewById(R.id.et_level);
        et_workorderno = findViewById(R.id.et_workorderno);
        et_OriginalPriority = findViewById(R.id.et_OriginalPriority);
        et_Originationdate = findViewById(R.id.et_Originationdate);
        et_Originationtime = findViewById(R.id.et_Originationtime);
        et_duedate = findViewById(R.id.et_duedate);
        et_duetime = findViewById(R.id.et_duetime);
        et_FaultCode = findViewById(R.id.et_FaultCode);
        et_workgroupCode = findViewById(R.id.et_workgroupCode);
        et_WorkDescription = findViewById(R.id.et_WorkDescription);
        et_WorkOrderStatus = findViewById(R.id.et_WorkOrderStatus);
        et_chargecostcenter = findViewById(R.id.et_chargecostcenter);
        ll_bottom2 = findViewById(R.id.ll_bottom2);



        // Every field on the main form is display only; values arrive from the details response
        // and are never edited here.
        et_originator.setEnabled(false);
        et_PhoneNo.setEnabled(false);
        et_assestno.setEnabled(false);
        et_description.setEnabled(false);
        et_assestgroupcode.setEnabled(false);
        et_workarea.setEnabled(false);
        et_assetlocation.setEnabled(false);
        et_level.setEnabled(false);
        et_workorderno.setEnabled(false);
        et_OriginalPriority.setEnabled(false);
        et_Originationdate.setEnabled(false);
        et_Originationtime.setEnabled(false);
        et_duedate.setEnabled(false);
        et_duetime.setEnabled(false);
        et_FaultCode.setEnabled(false);
        et_workgroupCode.setEnabled(false);
        et_WorkDescription.setEnabled(false);
        et_WorkOrderStatus.setEnabled(false);
        et_chargecostcenter.setEnabled(false);

        intent = getIntent();
        // wr_status must be present in the intent, because equals is called on it directly below.
        workrequest_no = intent.getStringExtra("workrequest_no");
        wr_status = intent.getStringExtra("wr_status");
        emp_det_work_grp = intent.getStringExtra("emp_det_work_grp");

        // The employee list is loaded once per screen. The assignee picker displays whatever this
        // query returned and does not reload it.
        employeeDetails = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                .employee_list_dao().get_emp_mst();

        // Only "A" and "D" hide the bottom bar with the approve and disapprove buttons. For
        // example, "W" fails the outer test and leaves the bar visible, "A" passes both tests and
        // hides it, and any other code also keeps the bar.
        if(!wr_status.equals("W")){
            if(wr_status.equals("A")) {
                ll_bottom2.setVisibility(View.GONE);
            }else if (wr_status.equals("D")){
                ll_bottom2.setVisibility(View.GONE);
            }
        }
        // Without a connection the chain never starts, and the form stays empty apart from the
        // error dialog.
        if (Helper.isOnline(WorkRequestApproval.this)) {
            get_approva_list();
        } else {
            Helper.ErrorAlertDialog(WorkRequestApproval.this, "Sorry! please check your internet connection and try again");
        }


        // The adapter is bound to the still empty list; get_image fills the list later and
        // notifies the adapter.
        workOrderAttachment = new WorkRequestAttachment(this, imagesList_new);
        // Attachments are laid out two per row. Nested scrolling is off so the grid scrolls with
        // the outer page rather than on its own.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        rv_wo_attachment.setLayoutManager(mLayoutManager);
        workOrderAttachment.notifyDataSetChanged();
        rv_wo_attachment.setNestedScrollingEnabled(false);
        rv_wo_attachment.setHasFixedSize(true);
        rv_wo_attachment.setItemAnimator(new DefaultItemAnimator());
        rv_wo_attachment.setAdapter(workOrderAttachment);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit();
            }
        });

        // Each tap inflates a new approve dialog and stores it in createbox. The activity fields
        // et_assign_to, et_workgroup, et_awr, tx_assign_to and tx_awr are pointed at this dialog's
        // views so that the picker callbacks and SearchBox write into the dialog that is open.
        rv_Approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WorkRequestApproval.this);
                View dialogView = getLayoutInflater().inflate(R.layout.approve, null);
                dialogBuilder.setView(dialogView);
                createbox = dialogBuilder.create();
                et_assign_to = (TextInputEditText)  dialogView.findViewById(R.id.et_assign_to);
                et_workgroup = (TextInputEditText)  dialogView.findViewById(R.id.et_workgroupCode);
                et_awr = (TextInputEditText)  dialogView.findViewById(R.id.et_awr);
                tx_assign_to = (TextInputLayout) dialogView.findViewById(R.id.tx_assign_to);
                tx_awr = (TextInputLayout) dialogView.findViewById(R.id.tx_awr);
                ImageView bt_delete = (ImageView) dialogView.findViewById(R.id.bt_delete);
                Button bt_app = (Button) dialogView.findViewById(R.id.bt_app);
                // Making the inputs non-focusable means a tap reaches the click listeners that
                // open the pickers, instead of bringing up the keyboard.
                et_assign_to.setFocusable(false);
                et_workgroup.setFocusable(false);
                Log.d("et_WorkOrderStatus",et_workgroupCode.getText().toString().trim());
                // The work group starts as the one shown on the request. It keeps that value
                // unless the user picks another from SearchBox.
                et_workgroup.setText(et_workgroupCode.getText().toString().trim());
                et_awr.setFocusable(false);

                et_assign_to.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EmployeeId_Search();
                    }
                });

                et_awr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        approval_Search();
                    }
                });
                et_workgroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchBox("Work Group");
                    }
                });


                // Closing only dismisses the dialog. The values already typed into the shared
                // fields stay until the next submit overwrites them.
                bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createbox.dismiss();
                    }
                });

                bt_app.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is disabled as soon as it is tapped so a second tap cannot
                        // send a second approval. Each branch below either starts the request or
                        // re-enables the button and hides the spinner.
                        progressBar.show();
                        bt_app.setEnabled(false);
                        // The assignee is optional and an empty field sends an empty string. A
                        // picked value such as "E100:Technician" is reduced to "E100" by the
                        // tokenizer below.
                        if (et_assign_to.getText().toString().trim().isEmpty()) {
                            str_assign_to = "";
                        } else {
                            // keep only the employee id before ":"
                            StringTokenizer tokens = new StringTokenizer(et_assign_to.getText().toString().trim(), ":");
                            str_assign_to = tokens.nextToken().trim();
                        }
                        // The status code is the only required input. Missing it shows an error on
                        // the layout and blocks the request, while assignee and work group may
                        // stay empty.
                        if (et_awr.getText().toString().trim().isEmpty()) {
                            tx_awr.setError("Please Select Work Order Status Code");
                            isValid = false;
                        } else {
                            isValid = true;
                            tx_awr.setErrorEnabled(false);
                            str_wrs = et_awr.getText().toString().trim();
                        }

                        // The same split is applied to the work group. For example, "MECH :
                        // Mechanical" tokenises on ":" and trims to "MECH", and an empty field
                        // sends "".
                        if (et_workgroup.getText().toString().trim().isEmpty()) {
                            str_workgroupcode = "";
                        } else {
                            StringTokenizer tokens9 = new StringTokenizer(et_workgroup.getText().toString().trim(), ":");
                            str_workgroupcode = tokens9.nextToken().trim();
                        }

                        // With a valid status and a connection, the request is sent and the button
                        // stays disabled until the screen is left or the response handlers act.
                        if (isValid) {
                            if (Helper.isOnline(WorkRequestApproval.this)) {
                                get_workrequest_approval();
                            } else {
                                progressBar.dismiss();
                                bt_app.setEnabled(true);
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, "Sorry! please check your internet connection and try again");
                            }
                        } else {
                            progressBar.dismiss();
                            bt_app.setEnabled(true);
                        }
                    }
                });
                createbox.show();
            }
        });

        // Builds a new disapprove dialog on each tap and reassigns createbox to it.
        // get_workrequest_disapproval relies on this to close the right dialog after success.
        rv_Disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WorkRequestApproval.this);
                View dialogView = getLayoutInflater().inflate(R.layout.disapprove, null);
                dialogBuilder.setView(dialogView);
                createbox = dialogBuilder.create();
                et_appDescription = (TextInputEditText)  dialogView.findViewById(R.id.et_appDescription);
                tv_appDescription = (TextInputLayout) dialogView.findViewById(R.id.tv_appDescription);
                ImageView bt_delete = (ImageView) dialogView.findViewById(R.id.bt_delete);
                Button bt_app = (Button) dialogView.findViewById(R.id.bt_app);

                bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createbox.dismiss();
                    }
                });

                bt_app.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A description is required. The trimmed text becomes str_appdsc, which is
                        // sent as "dis_Dec"; if it is empty, only the error is shown and nothing
                        // is sent.
                        if (et_appDescription.getText().toString().trim().isEmpty()) {
                            tv_appDescription.setError("Please Enter the  Description");
                            isValid = false;
                        } else {
                            isValid = true;
                            tv_appDescription.setErrorEnabled(false);
                            str_appdsc = et_appDescription.getText().toString().trim();
                        }
                        if(isValid){
                            get_workrequest_disapproval();
                        }
                    }
                });
                createbox.show();
            }
        });
    }




    /*GET approval status list*/
    public void get_approva_list() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_approva_list.php?"+"&site_cd="+sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            // message is the shared field here, so later handlers that read the
                            // field see the text of the latest response that set it.
                            message = obj.getString("message");

                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");

                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    Approval_list approval_list = new Approval_list();
                                    approval_list.setWrk_sts_status(sc_Object.getString("wrk_sts_status"));
                                    approval_list.setWrk_sts_typ_cd(sc_Object.getString("wrk_sts_typ_cd"));
                                    approval_list.setWrk_sts_desc(sc_Object.getString("wrk_sts_desc"));
                                    approval_list.setWrk_sts_email_flag(sc_Object.getString("wrk_sts_email_flag"));

                                        // Entries are appended, never replaced, so the picker
                                        // lists every code the server returned in this call, in
                                        // server order.
                                        approval_lists.add(approval_list);
                                }
                                if (Helper.isOnline(WorkRequestApproval.this)) {
                                    get_workrequest_list();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(WorkRequestApproval.this, "Sorry! please check your internet connection and try again");
                                }

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // When the body cannot be parsed or lacks a field, the raw response
                            // text is shown to the user.
                            Helper.ErrorAlertDialog(WorkRequestApproval.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApproval.this, error.toString());
            }
        });

        // Allows 5000 ms per attempt with Volley's default retry count and backoff multiplier.
        // Most requests in this screen use the same policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /*GET WORK REQUEST DETAILS*/
    public void get_workrequest_list() {
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wkr_mst_wr_status", "");
            jsonObjectPost.put("wkr_mst_assetno", "");
            jsonObjectPost.put("ast_mst_asset_shortdesc", "");
            jsonObjectPost.put("wkr_mst_wr_descs", "");
            jsonObjectPost.put("wkr_mst_originator", "");
            jsonObjectPost.put("wkr_mst_work_area", "");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wkr_mst_chg_costcenter", "");
            jsonObjectPost.put("wkr_mst_org_date", "");
            jsonObjectPost.put("wkr_mst_due_date", "");
            jsonObjectPost.put("createby", "");
            // The work request number from the intent is what narrows the search to the request
            // opened from the listing.
            jsonObjectPost.put("wkr_mst_wr_no", workrequest_no);
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("API SERVICES ", "WORK REQUEST LISTING : " + jsonObjectPost);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/get_workrequestlist.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            // Re-parses the response from its string form. Any missing key throws
                            // JSONException, which goes to the catch at the end and stops the
                            // chain.
                            JSONObject obj = new JSONObject(String.valueOf(response));

                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");

                                // Every row overwrites the same views and fields, so if the server
                                // returns several rows, the last one remains on screen and in
                                // wrk_RowID.
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    wrk_RowID = sc_Object.getString("RowID");
                                    et_originator.setText(sc_Object.getString("wkr_mst_originator"));
                                    et_PhoneNo.setText(sc_Object.getString("wkr_mst_phone"));
                                    et_workorderno.setText(sc_Object.getString("wkr_mst_wr_no"));
                                    et_OriginalPriority.setText(sc_Object.getString("wkr_mst_orig_priority"));
                                    et_WorkOrderStatus.setText(sc_Object.getString("wkr_mst_wo_status"));
                                    str_workgroup = sc_Object.getString("wkr_mst_wo_status");
                                    et_FaultCode.setText(sc_Object.getString("wkr_mst_fault_code"));
                                    et_workgroupCode.setText(sc_Object.getString("wkr_mst_work_group"));
                                    et_WorkDescription.setText(sc_Object.getString("wkr_mst_wr_descs"));
                                    et_chargecostcenter.setText(sc_Object.getString("wkr_mst_chg_costcenter"));
                                    et_assestno.setText(sc_Object.getString("wkr_mst_assetno"));
                                    et_description.setText(sc_Object.getString("ast_mst_asset_shortdesc"));
                                    // The asset group code is always cleared; the response is not
                                    // read for it.
                                    et_assestgroupcode.setText("");
                                    et_workarea.setText(sc_Object.getString("wkr_mst_work_area"));
                                    et_assetlocation.setText(sc_Object.getString("wkr_mst_assetlocn"));
                                    et_level.setText(sc_Object.getString("wkr_mst_location"));
                                    // The date arrives either as JSON null, which getString
                                    // renders as the text "null" and which leaves the fields
                                    // blank, or as an object whose "date" member follows
                                    // "yyyy-MM-dd HH:mm:ss". DateFormat.parse reads from the start
                                    // of the text, so anything after the seconds is ignored.
                                    if(!sc_Object.getString("wkr_mst_org_date").equals("null")){
                                        String orgDate = sc_Object.getJSONObject("wkr_mst_org_date").getString("date");
                                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        SimpleDateFormat outputtime = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                                        try {
                                            // The same instant is formatted twice: once as
                                            // dd-MM-yyyy for the date field and once as HH:mm for
                                            // the time field. For example, a time part of 14:30:45
                                            // becomes 14:30.
                                            Date date = input.parse(orgDate);
                                            str_Originationdate = output.format(date);
                                            Date time = input.parse(orgDate);
                                            str_Originationtime = outputtime.format(time);
                                            et_Originationdate.setText(str_Originationdate);
                                            et_Originationtime.setText(str_Originationtime);

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The due date follows the same null check, parse pattern and
                                    // output formats as the origination date above.
                                    if(!sc_Object.getString("wkr_mst_due_date").equals("null")){
                                        String dueDate = sc_Object.getJSONObject("wkr_mst_due_date").getString("date");
                                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        SimpleDateFormat outputtime = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                                        try {
                                            Date date1 = input.parse(dueDate);
                                            str_duedate = output.format(date1);
                                            Date time1 = input.parse(dueDate);
                                            str_duetime = outputtime.format(time1);
                                            et_duedate.setText(str_duedate);
                                            et_duetime.setText(str_duetime);

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // Moves to the work group step only after the form has been
                                // filled.
                                if (Helper.isOnline(WorkRequestApproval.this)) {
                                    get_workrequest_dropdown();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(WorkRequestApproval.this, "Sorry! please check your internet connection and try again");
                                }

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkRequestApproval.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApproval.this, error.toString());
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /*Get Work Group dropdown*/
    public void get_workrequest_dropdown() {
        Log.d("API SERVICES", "Create WORK ODER Drop Dowm  : " + BaseURL + "/get_work_request_dropdown.php?site_cd=" + sitecode);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_work_request_dropdown.php?site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                JSONArray WorkGroupCode = obj.getJSONArray("WorkGroupCode");

                                // Entries are appended to the existing list, so each call adds
                                // another copy of the groups.
                                for (int i = 0; i < WorkGroupCode.length(); i++) {
                                    JSONObject sc_Object = WorkGroupCode.getJSONObject(i);
                                    WorkGroupCode_list.add(sc_Object.getString("wrk_grp_grp_cd") + " : " + sc_Object.getString("wrk_grp_desc"));
                                }

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, message);
                            }
                            if (Helper.isOnline(WorkRequestApproval.this)) {
                                get_image();
                            } else {
                                // When offline at this point, the spinner is left open and no
                                // attachments are requested.
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, "Sorry! please check your internet connection and try again");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkRequestApproval.this, e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApproval.this, error.toString());
            }
        });
        // This step waits 50000 ms per attempt, ten times the 5000 ms used by the other requests.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /*Get work request attachments*/
    public void get_image() {

        // BaseURL is split on "-" or ".", and the last piece is then split on "/", keeping its
        // last segment. For example, "srv.site-x/app" splits into "srv", "site" and "x/app", which
        // gives "app". Because String.split drops trailing empty strings, a base ending in "/app/"
        // still yields "app".
        String[] sPlit = BaseURL.split("-|\\.");

        // Each pass assigns the same last element, so the loop has the effect of one assignment
        // plus repeated logging.
        for (int i = 0; i < sPlit.length; i++) {
            lastOne = sPlit[sPlit.length - 1];
            System.out.println("UEG " + lastOne);
        }
        String[] sPlit1 = lastOne.split("/");
        for (int i = 0; i < sPlit1.length; i++) {
            folder = sPlit1[sPlit1.length - 1];
            System.out.println("get_empid " + folder);
        }

        Log.d(TAG, "Image URL:"+BaseURL + "/get_work_request_attachment_by_params.php?site_cd=" + sitecode + "&rowid=" + wrk_RowID+"&url="+BaseURL+"&folder="+folder+"&dvc_id="+dvc_id);
        // wrk_RowID must already have been set by the details response. Otherwise the text "null"
        // is sent as rowid.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_work_request_attachment_by_params.php?site_cd=" + sitecode + "&rowid=" + wrk_RowID+"&url="+BaseURL+"&folder="+folder+"&dvc_id="+dvc_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Image"+response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {

                                // The list is cleared only on SUCCESS, so a failed reload keeps
                                // the attachments already shown.
                                imagesList_new.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    WorkorderAttachment workOrderAttachmentList = new WorkorderAttachment();
                                    workOrderAttachmentList.setRowid(sc_Object.getString("rowid"));
                                    workOrderAttachmentList.setFile_name(sc_Object.getString("file_name"));
                                    workOrderAttachmentList.setFile_source(sc_Object.getString("file_source"));
                                    workOrderAttachmentList.setFull_size_link(sc_Object.getString("full_size_link"));
                                    workOrderAttachmentList.setThumbnail_link(sc_Object.getString("thumbnail_link"));
                                    workOrderAttachmentList.setType(sc_Object.getString("type"));

                                    sc_Object.getString("file_name");

                                    String type = sc_Object.getString("type");
                                    // Only the types "image" and "video" are given a ref_type,
                                    // using the exact strings written here; any other type leaves
                                    // ref_type unset.
                                    if(type.equals("image")){
                                        workOrderAttachmentList.setRef_type("onilne_image");
                                    }else if(type.equals("video")){
                                        workOrderAttachmentList.setRef_type("onilne_video");
                                    }
                                    // Each item is marked with "Exist", which distinguishes
                                    // attachments loaded from the server.
                                    workOrderAttachmentList.setExist("Exist");

                                    sc_Object.getString("full_size_link");

                                    imagesList_new.add(workOrderAttachmentList);
                                }
                                // The adapter already holds imagesList_new, so notifying it is
                                // enough to redraw the grid from the refilled list after the
                                // activateButtons(false) call.
                                workOrderAttachment.activateButtons(false);
                                workOrderAttachment.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkRequestApproval.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApproval.this, error.toString());
            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Opens a picker listing employeeDetails with a search box. The choice comes back through
     * onSeleted(Employee_list), which writes into et_assign_to of the open approve dialog and
     * closes the picker through the alertDialog field set here.
     */
    public void EmployeeId_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WorkRequestApproval.this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        // alertDialog is shared with approval_Search. The onSeleted callbacks dismiss whichever
        // picker was opened last, which is the one the user is choosing from.
        alertDialog = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Employee ID");
        RecyclerView rv_aasetno = (RecyclerView) dialogView.findViewById(R.id.rv_stockcode);
        // A new adapter is built over the same list on every opening, so earlier filtering does
        // not persist.
        employeeAdapter = new EmployeeAdapter(this, employeeDetails, this);
        employeeAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_aasetno.setAdapter(employeeAdapter);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setFocusable(true);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        // A tap anywhere on the collapsed search view expands it for typing.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                employeeAdapter.getFilter().filter(query);
                // Returning false leaves the search view's default handling in place, after the
                // adapter's filter has been started with the query.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                employeeAdapter.getFilter().filter(query);
                // Filtering on every change updates the list while typing, not only when the query
                // is submitted.
                return false;
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Opens the same picker layout over approval_lists. The choice comes back through
     * onSeleted(Approval_list), which fills et_awr in the approve dialog and closes this picker
     * through alertDialog.
     */
    public void approval_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WorkRequestApproval.this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Work Order Status");
        RecyclerView rv_aasetno = (RecyclerView) dialogView.findViewById(R.id.rv_stockcode);
        // The list is whatever get_approva_list appended. If that step failed, the picker opens
        // empty and no status can be chosen, which blocks approval.
        approvalAdapter = new ApprovalAdapter(this, approval_lists, this);
        approvalAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_aasetno.setAdapter(approvalAdapter);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setFocusable(true);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and change run the adapter's filter with the query, as in the
                // employee picker.
                approvalAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                approvalAdapter.getFilter().filter(query);
                return false;
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * This list is held in a local dialog, so the createbox field still refers to the approve
     * dialog that opened it.
     */
    public void SearchBox(String BoxName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WorkRequestApproval.this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog createbox = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);
        ListView rv_dropdown = (ListView) dialogView.findViewById(R.id.rv_dropdown);


        if (BoxName.equals("Work Group")) {
            // The ArrayAdapter shows WorkGroupCode_list directly, so the options are the "code :
            // description" strings loaded by get_workrequest_dropdown.
            rv_dropdown.setAdapter(emp_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, WorkGroupCode_list));
        }

        emp_adapter.notifyDataSetChanged();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        createbox.show();

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (BoxName.equals("Work Group")) {
                    // getItemAtPosition reads through the adapter, so after filtering the position
                    // refers to the visible, filtered entry. The full "code : description" text
                    // goes to et_workgroup and is split on submit.
                    String select = (String) parent.getItemAtPosition(position);
                    et_workgroup.setText(select);
                }

                createbox.dismiss();
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter list when query submitted
                emp_adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter list when text is changed
                emp_adapter.getFilter().filter(query);
                return false;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
    }

    /*Approval Service*/
    public void get_workrequest_approval() {
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("EmpName", EmpName);
            jsonObjectPost.put("RowID", wrk_RowID);
            jsonObjectPost.put("dvc_id", dvc_id);
            // str_wrs is the status code from the picker; the work group and assignee may be empty
            // strings when the user left them blank.
            jsonObjectPost.put("wrk_status", str_wrs);
            jsonObjectPost.put("wkr_mst_work_group", str_workgroupcode);
            jsonObjectPost.put("wko_det_assign_to", str_assign_to);
            jsonObjectPost.put("LOGINID",LOGINID);


        } catch (JSONException e) {
            // If building the body fails, the spinner is hidden but the request below is still
            // sent.
            e.printStackTrace();
            progressBar.dismiss();
        }
        Log.d(TAG, "insert_work_request_approval" + jsonObjectPost);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/insert_work_request_approval?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                // ROW_ID from this response becomes the rowid query value of
                                // insetImage. The work order number is stored alongside it.
                                str_ROW_ID = obj.getString("ROW_ID");
                                str_WorkOrderno = obj.getString("WorkOrderno");

                                AlertDialog.Builder builder = new AlertDialog.Builder(WorkRequestApproval.this);
                                builder.setTitle("Success")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The image-file request starts only after the user
                                                // confirms the dialog. If the device went offline
                                                // meanwhile, only an error is shown and the screen
                                                // stays open.
                                                if (Helper.isOnline(WorkRequestApproval.this)) {
                                                    insetImage();
                                                } else {
                                                    Helper.ErrorAlertDialog(WorkRequestApproval.this, "Sorry! please check your internet connection and try again");
                                                }
                                            }
                                        });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else if (status.equals("alert")) {
                                progressBar.dismiss();
                                new SweetAlertDialog(WorkRequestApproval.this, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText("Work Request Approved")
                                        .setContentText(message)
                                        .setConfirmText("Ok")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                Exit();
                                            }
                                        })
                                        .show();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkRequestApproval.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApproval.this, error.toString());
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /*Disapproval*/
    public void get_workrequest_disapproval() {
        progressBar.show();
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("EmpName", EmpName);
            jsonObjectPost.put("RowID", wrk_RowID);
            jsonObjectPost.put("dis_Dec", str_appdsc);
            jsonObjectPost.put("LOGINID",LOGINID);

        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
        Log.d(TAG, "disapproval " + jsonObjectPost);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/insert_work_request_disapproval?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                // createbox refers to the disapprove dialog at this point, because
                                // opening that dialog reassigned the field and SearchBox uses a
                                // local variable instead.
                                createbox.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(WorkRequestApproval.this);
                                builder.setTitle("Success")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Exit();
                                            }
                                        });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkRequestApproval.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApproval.this, error.toString());
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Final step of approval. It sends the site, the ROW_ID returned by the approval, the work
     * request number and the login id as query parameters. On SUCCESS the screen returns to the
     * listing; any failure shows the message and keeps the user here.
     */
    public void insetImage() {
        progressBar.show();
        Log.d(TAG, "Image URL:"+BaseURL+"/insert_work_request_approval_image_file.php?site_cd="+sitecode+"&rowid="+str_ROW_ID+"&wkr_mst_wr_no="+workrequest_no);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/insert_work_request_approval_image_file.php?site_cd="+sitecode+"&rowid="+str_ROW_ID+"&wkr_mst_wr_no="+workrequest_no+"&LOGINID="+LOGINID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Image"+response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                Exit();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkRequestApproval.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkRequestApproval.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApproval.this, error.toString());
            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    /**
     * Builds "id:name" without spaces around the colon, for example "E100:Technician". The approve
     * click later keeps the part before the first ":" as the assignee id. The local variable hides
     * the field of the same name.
     */
    @Override
    public void onSeleted(Employee_list employeeDetails) {
        String str_originatorId = employeeDetails.getEmp_mst_empl_id() + ":" + employeeDetails.getEmp_mst_name();
        et_assign_to.setText(str_originatorId);
        // alertDialog is the employee picker here, since EmployeeId_Search assigned it just before
        // this callback could fire.
        alertDialog.dismiss();
    }

    /**
     * Stopping the queue halts its dispatcher threads, so queued requests are not sent once the
     * activity is being destroyed.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * The default behaviour finishes this activity, and Exit then opens the listing with the
     * original extras and calls finish again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }

    /**
     * Opens the listing with the same wr_status and work request number this screen received, plus
     * the work group from the intent, and then finishes this screen so it is not left on the back
     * stack. It depends on the intent field set in onCreate.
     */
    public void Exit() {
        startActivity(new Intent(WorkRequestApproval.this, WorkRequestApprovalListing.class)
                .putExtra("wr_status", intent.getStringExtra("wr_status"))
                .putExtra("workrequest_no", intent.getStringExtra("workrequest_no"))
                .putExtra("emp_det_work_grp",emp_det_work_grp));
        finish();
    }

    /**
     * The status code wrk_sts_status, not its description, is written to et_awr; on submit it
     * becomes str_wrs and is sent as wrk_status.
     */
    @Override
    public void onSeleted(Approval_list approval_list) {
        String str_status = approval_list.getWrk_sts_status();
        et_awr.setText(str_status);
        alertDialog.dismiss();
    }


}

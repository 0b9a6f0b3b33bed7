package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetOutServicesStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkActionCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkCasuseCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkClass;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkGroup;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkorderStatus;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Completion;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretor.AutoscaleEditText;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderAction extends AppCompatActivity {
    /**
     * String state shared across the screen: identifiers taken from the intent and preferences,
     * the bare codes the save handler cuts out of the form fields, and str_downtotalmin and
     * str_repairtotalmin. The last two start empty and are set either from the loaded downtime
     * record or by countetime and countetime2 before Update sends them.
     */
    String WorkOrder_no=null,local_id=null,WorkOrder_rowid=null, activity,wko_mst_status=null,str_assetno=null,str_causecode=null,
            str_actioncode=null,str_worktype=null,str_workclass=null,str_workgroup=null,str_WorkDescription=null,
            str_status=null,str_remark=null,str_downtotalmin="",str_repairtotalmin="",sched_flag="",BaseURL=null,sitename=null,sitecode=null,message=null,EmpID=null, EmpName=null,out_date=null,dvc_id=null,TAG="WorkOrderAction",LOGINID=null,WIFI=null;
    /**
     * The launching intent is kept in a field because the save handler, update_action_workorder
     * and Exit read more extras from it long after onCreate has returned.
     */
    Intent intent;
    TextInputEditText et_causecode,et_actioncode,et_workclass,et_workgroup,et_status;
    AutoscaleEditText et_WorkDescription,et_remark,et_downtime_remark;
    RequestQueue requestQueue;
    TextInputLayout tx_causecode,tx_actioncode, tv_status,tx_workclass, tx_workgroup, tv_WorkDescription,tx_out_service_status, tx_outofservicedate, tx_returnservice_status, tx_returnservicedate, tx_remark, tx_repairfrom, tx_repairto;
    ListView rv_dropdown;
    TextView tx_save,tx_Downtime,tx_repairtime,tx_update,tx_org_assest_status;
    AlertDialog createbox,alertDialog;
    ArrayAdapter adapter;
    TextInputEditText et_out_service_status, et_outofservicedate, et_returnservice_status, et_returnservicedate,et_repairfrom, et_repairto;
    Calendar cldr;
    JSONArray array_sc;
    /**
     * now is captured once in onCreate. Every default date that AssetStatus_Search stamps through
     * dtf is therefore the moment the screen opened, not the moment a status is picked.
     */
    LocalDateTime now;
    DateTimeFormatter dtf;
    DatePickerDialog picker;
    DateFormat outputFormat, inputFormat;
    /**
     * Request body built by update_action_workorder; Update builds its own local object with the
     * same name and leaves this field untouched.
     */
    JSONObject jsonObjectPost;
    ImageView iv_outofservicedate, iv_returnservicedate, iv_repairfrom, iv_repairto,iv_close,iv_back;
    /**
     * Per-field flags that recursiveLoopChildren compares with 1; a field is treated as mandatory
     * only when its flag equals exactly 1.
     */
    int Cause_Code_req,Action_Code_req,Work_Class_req,Work_Group_req,Corrective_Action_req;
    RelativeLayout Rel_action_work_rder;
    /**
     * Pick-list rows loaded from Room in onCreate. get_dropdown replaces the matching list after a
     * server refresh, and SearchBox, AssetStatus_Search and the checkbox listener format the rows
     * as "code : description" strings.
     */
    List<WorkCasuseCode> CasuseCode_list = new ArrayList<>();
    List<WorkActionCode> ActionCode_list = new ArrayList<>();
    List<WorkClass> WorkClass_list = new ArrayList<>();
    List<WorkGroup> WorkGroup_list = new ArrayList<>();
    List<WorkorderStatus> WorkStatus_list = new ArrayList<>();
    List<AssetInServiceStatus> AssetinservicesStatus_list = new ArrayList<>();
    List<AssetOutServicesStatus> AssetoutserviceStatus_list = new ArrayList<>();
    /**
     * One backing list for every dropdown on the screen. SearchBox, AssetStatus_Search,
     * get_dropdown and the checkbox listener all clear and refill it, so it only holds the entries
     * of whichever of them ran last.
     */
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Single spinner dialog shared by every network call; each success, failure and error callback
     * dismisses it, and setCancelable(false) means the user can't close it while a request is
     * running.
     */
    ProgressDialog progressBar;
    CheckBox cb_wo_checklist_checkbox,plan_downtime_checkbox;
    Button bt_Signature;
    ImageView iv_signature,bt_delete;
    /**
     * Filled from each row read by get_action_workoder and copied straight into the form fields in
     * the same loop.
     */
    String work_class,work_grp,work_sts,cause_code,act_code,wko_det_corr_action,work_type,work_complete,wko_det_RowID;
    List<Wo_Completion> wo_completions_list = new ArrayList<>();
    /**
     * Both come from the last record AlertDialogbox reads out of array_sc. Update sends rowid to
     * select the downtime record and cuts the status code from the original status, so Update can
     * only run after AlertDialogbox has filled them.
     */
    String rowid,ast_dwntime_status_original;
    /**
     * isValid is overwritten by the save handler, recursiveLoopChildren and Update in turn.
     * ischecked means the completion box has passed its checks, and both save paths send its value
     * as Is_checked.
     */
    Boolean isValid = true,ischecked = false,update=true;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    LinearLayout ll_status;
    /**
     * Downtime values prepared by Update: the status codes cut from the dialog fields, plus the
     * work order number for ast_dwntime_down_wo and ast_dwntime_up_wo. Each work order number is
     * set only when the matching status is filled.
     */
    String str_orgassetstatus ="",str_outofservice="",str_retruntoservice="",ast_dwntime_down_wo="",str_WorkOrderNo = "",ast_dwntime_up_wo="";

    /**
     * Builds the screen in a fixed order: preferences, views and the Room pick-lists first, then
     * the form contents, then the listeners. Offline, the form is filled at once from Room;
     * online, the server response fills it later, so fields can still change after the listeners
     * are wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_action);

        // All settings come from the "MyPREFERENCES" file. WIFI is compared with equals below and
        // EDIT_WORK_ORDER in the save handler, so both must be present or those calls throw a
        // NullPointerException.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID",null);
        LOGINID = pref.getString("LOGINID",null);
        EmpName = pref.getString("EMPNAME",null);
        dvc_id = pref.getString("dvc_id",null);
        WIFI = pref.getString("WIFI",null);
        requestQueue = Volley.newRequestQueue(this);

        Rel_action_work_rder = findViewById(R.id.Rel_action_work_rder);

        tx_causecode = findViewById(R.id.tx_causecode);
        tx_actioncode = findViewById(R.id.tx_actioncode);
        tx_workclass = findViewById(R.id.tx_workclass);
        tx_workgroup = findViewById(R.id.tx_workgroup);
        tv_WorkDescription = findViewById(R.id.tv_WorkDescription);
        tv_status = findViewById(R.id.tv_status);

        ll_status = findViewById(R.id.ll_status);

        et_causecode = findViewById(R.id.et_causecode);
        et_actioncode = findViewById(R.id.et_actioncode);
        et_workclass = findViewById(R.id.et_workclass);
        et_workgroup = findViewById(R.id.et_workgroup);
        et_WorkDescription = findViewById(R.id.et_WorkDescription);
        et_remark = findViewById(R.id.et_remark);
        et_status = findViewById(R.id.et_status);

        cb_wo_checklist_checkbox = findViewById(R.id.cb_wo_checklist_checkbox);

        // These DAO calls return their lists directly, so the database is read on this thread and
        // every dropdown has its entries before the first click can open it.
        CasuseCode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().get_wrk_ccd();
        ActionCode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().get_wrk_act();
        WorkClass_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().get_wrk_cls();
        WorkGroup_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().get_wrk_grp();
        WorkStatus_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().get_wo_comp_sts();
        AssetinservicesStatus_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetinservice_dao().get_ast_sts();
        AssetoutserviceStatus_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetoutservice_dao().get_ast_sts();

        // The status field only matters once the work order is marked complete, so it starts
        // hidden; the checkbox listener and the loaders reveal it.
        tv_status.setVisibility(View.GONE);
        bt_Signature = findViewById(R.id.bt_Signature);
        iv_signature = findViewById(R.id.iv_signature);
        iv_back = findViewById(R.id.iv_back);
        tx_save = findViewById(R.id.tx_save);


        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        // activity names the screen that launched this one. Exit compares it with fixed names to
        // choose which extras to send back, and a null value would make Exit throw.
        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        cldr = Calendar.getInstance();
        dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        now = LocalDateTime.now();
        WorkOrder_no = intent.getStringExtra("WorkOrderNo");
        WorkOrder_rowid = intent.getStringExtra("RowID");
        local_id = intent.getStringExtra("local_id");
        // The status extra arrives as "code:description" and only the text before the first ":" is
        // kept, untrimmed, so "OPN:Open" becomes "OPN". The extra must not be null because
        // length() is called on it. A value made only of ":" characters leaves no token, so
        // nextToken throws.
        wko_mst_status = intent.getStringExtra("wko_mst_status");
        if (wko_mst_status.length() > 0) {
            StringTokenizer tokens2 = new StringTokenizer(wko_mst_status, ":");
            wko_mst_status = tokens2.nextToken();
        } else {
            wko_mst_status = "";
        }

        // The online branch reads the same extras again and repeats the status split. It also
        // keeps the asset number and work order number that get_downtime_list and Update send
        // later. The form is filled only when Helper.isOnline returns true; otherwise an error
        // dialog is shown and the fields stay empty.
        if (WIFI.equals("ON")){
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            WorkOrder_rowid = intent.getStringExtra("RowID");
            wko_mst_status = intent.getStringExtra("wko_mst_status");
            str_assetno = intent.getStringExtra("Assestno");
            str_WorkOrderNo = WorkOrder_no;
            if (wko_mst_status.length() > 0) {
                StringTokenizer tokens2 = new StringTokenizer(wko_mst_status, ":");
                wko_mst_status = tokens2.nextToken();
            } else {
                wko_mst_status = "";
            }
            if (Helper.isOnline(this)) {
                get_action_workoder();
            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }

        } else if (WIFI.equals("OFF")){
            if (WorkOrder_rowid == null){
                wo_completions_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().get_wko_Comp_list_loc(local_id);
                // Every returned row overwrites the same fields, so the last row wins. The save
                // paths store Is_checked as String.valueOf(ischecked), that is "true" or "false".
                // Any value other than "false" counts as completed: it ticks the box and disables
                // both the box and the status field, so completion can't be undone from this
                // screen.
                for (Wo_Completion wo_completion_list: wo_completions_list){
                    et_causecode.setText(wo_completion_list.getWko_det_cause_code());
                    et_actioncode.setText(wo_completion_list.getWko_det_act_code());
                    et_workclass.setText(wo_completion_list.getWko_det_work_class());
                    et_workgroup.setText(wo_completion_list.getWko_det_work_grp());
                    et_WorkDescription.setText(wo_completion_list.getWko_det_corr_action());
                    et_remark.setText(wo_completion_list.getWko_det_note1());
                    Log.d("CheckBox",wo_completion_list.getIs_checked());
                    if (wo_completion_list.getIs_checked().equals("false")){
                        cb_wo_checklist_checkbox.setChecked(false);
                    } else {
                        cb_wo_checklist_checkbox.setChecked(true);
                        ischecked = true;
                        tv_status.setVisibility(View.VISIBLE);
                        et_status.setText(wo_completion_list.getWko_mst_status());
                        cb_wo_checklist_checkbox.setEnabled(false);
                        et_status.setEnabled(false);
                    }
                }

            } else {
                wo_completions_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().get_wko_Comp_list_web(WorkOrder_rowid);
                for (Wo_Completion wo_completion_list: wo_completions_list){
                    et_causecode.setText(wo_completion_list.getWko_det_cause_code());
                    et_actioncode.setText(wo_completion_list.getWko_det_act_code());
                    et_workclass.setText(wo_completion_list.getWko_det_work_class());
                    et_workgroup.setText(wo_completion_list.getWko_det_work_grp());
                    et_WorkDescription.setText(wo_completion_list.getWko_det_corr_action());
                    et_remark.setText(wo_completion_list.getWko_det_note1());
                    // Rows for work orders that also exist on the server may carry "0" or "false"
                    // for not completed; anything else is treated as completed and locked, as in
                    // the local branch.
                    if (wo_completion_list.getIs_checked().equals("0")){
                        cb_wo_checklist_checkbox.setChecked(false);
                    } else if (wo_completion_list.getIs_checked().equals("false")){
                        cb_wo_checklist_checkbox.setChecked(false);
                    } else {
                        cb_wo_checklist_checkbox.setChecked(true);
                        ischecked = true;
                        tv_status.setVisibility(View.VISIBLE);
                        et_status.setText(wo_completion_list.getWko_mst_status());
                        cb_wo_checklist_checkbox.setEnabled(false);
                        et_status.setEnabled(false);
                    }
                }
            }

        }

        // Each code field opens SearchBox with a key that chooses both the list to show and the
        // field that receives the choice. The key strings must match the ones SearchBox tests, or
        // the dialog opens with the previous list.
        et_causecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("CauseCode");
            }
        });

        et_actioncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("ActionCode");
            }
        });

        et_workclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("WorkClass");
            }
        });

        et_workgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("WorkGroup");
            }
        });


        // Once a loader has marked the order complete, et_status is disabled, and a disabled view
        // no longer delivers this click.
        et_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchBox("WorkStatus");
            }
        });

        // The completion box drives a gate. Ticking it shows the status field, preselects a
        // status, and then checks time cards and, online, downtime; ischecked becomes true only
        // when that check passes. Unticking hides the status and clears ischecked without asking
        // the server.
        cb_wo_checklist_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_wo_checklist_checkbox.isChecked()) {
                    tv_status.setVisibility(View.VISIBLE);
                    // The list is cleared first because it still holds the entries of whichever
                    // dropdown ran last.
                    list.clear();
                    for (WorkorderStatus workorderStatus_list : WorkStatus_list) {
                        list.add(workorderStatus_list.getWrk_sts_status() + " : " + workorderStatus_list.getWrk_sts_desc());
                        // setText runs inside the loop but always with list.get(0), so the field
                        // ends on the first status in the list; an empty status list leaves the
                        // field as it was.
                        et_status.setText(list.get(0));

                    }

                    // Online, ischecked is not set here. It becomes true later, in
                    // get_downtime_list when no downtime record is open, or in Update once one has
                    // been saved.
                    if (WIFI.equals("ON")){
                        if (Helper.isOnline(WorkOrderAction.this)) {
                            get_time_card_list();
                        } else {
                            Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                        }
                    } else if (WIFI.equals("OFF")){
                        // Offline, the time-card count for the work order number arrives as a
                        // String, and "0" blocks completion. Both dialog buttons do the same
                        // thing: untick the box, hide the status and clear ischecked. Any other
                        // count lets completion through at once, and no downtime check is made
                        // offline.
                        if (DatabaseClient.getInstance(WorkOrderAction.this).getAppDatabase().timeCardList_dao().count_time_card(intent.getStringExtra("WorkOrderNo")).equals("0")){
                            AlertDialog.Builder builder = new AlertDialog.Builder(WorkOrderAction.this);
                            builder.setTitle("Downtime")
                                    .setMessage("Before doing work order completion please complete the Time Card List")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            ischecked = false;
                                            cb_wo_checklist_checkbox.setChecked(false);
                                            tv_status.setVisibility(View.GONE);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            ischecked = false;
                                            cb_wo_checklist_checkbox.setChecked(false);
                                            tv_status.setVisibility(View.GONE);
                                        }
                                    });
                            final AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            ischecked = true;
                        }
                    }


                } else {
                    tv_status.setVisibility(View.GONE);
                    ischecked = false;
                }
            }
        });

        // The back arrow leaves through Exit without saving any of the form.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });

        // Save handler: it requires EDIT_WORK_ORDER to be "1", cuts each dropdown value down to
        // its code, checks the status when completion is ticked, and then posts online or writes
        // the local tables.
        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String test1 = pref.getString("EDIT_WORK_ORDER",null);
                if (test1.equals("1")) {
                    // Dropdown fields hold "code : description", so the text before the first ":"
                    // is trimmed and kept: "BRK : Broken belt" gives "BRK". An empty field gives
                    // "", and text without any ":" is kept whole apart from trimming.
                    if (et_workclass.getText().toString().length() == 0) {
                        str_workclass = "";
                    } else {
                        StringTokenizer tokens4 = new StringTokenizer(et_workclass.getText().toString(), ":");
                        str_workclass = tokens4.nextToken().trim();
                    }
                    if (et_workgroup.getText().toString().length() == 0) {
                        str_workgroup = "";
                    } else {
                        StringTokenizer tokens5 = new StringTokenizer(et_workgroup.getText().toString(), ":");
                        str_workgroup = tokens5.nextToken().trim();

                    }
                    if (et_causecode.getText().toString().length() == 0) {
                        str_causecode = "";
                    } else {
                        StringTokenizer tokens1 = new StringTokenizer(et_causecode.getText().toString(), ":");
                        str_causecode = tokens1.nextToken().trim();
                    }
                    if (et_actioncode.getText().toString().length() == 0) {
                        str_actioncode = "";
                    } else {
                        StringTokenizer tokens2 = new StringTokenizer(et_actioncode.getText().toString(), ":");
                        str_actioncode = tokens2.nextToken().trim();
                    }

                    // The corrective action and the remark are free text, so they are only
                    // trimmed, never split at ":".
                    if (et_WorkDescription.getText().toString().length() == 0) {
                        str_WorkDescription = "";
                    } else {
                        str_WorkDescription = et_WorkDescription.getText().toString().trim();
                    }

                    if (et_remark.getText().toString().length() == 0) {
                        str_remark = "";
                    } else {
                        str_remark = et_remark.getText().toString().trim();
                    }

                    // isValid is a field shared with Update and recursiveLoopChildren. When the
                    // completion box is unchecked it is set to true here, since no status is
                    // needed.
                    if (ischecked) {
                        if (et_status.getText().toString().length() == 0) {
                            isValid = false;
                            str_status = "";
                        } else {
                            isValid = true;
                            StringTokenizer tokens7 = new StringTokenizer(et_status.getText().toString(), ":");
                            str_status = tokens7.nextToken().trim();
                        }
                    } else {
                        isValid = true;
                        str_status = "";
                    }

                    if (isValid) {

                        // update_action_workorder reads the str_ fields assigned above rather than
                        // the views, so those assignments must stay before this call. Offline, the
                        // same values go to Room instead.
                        if (WIFI.equals("ON")){
                            if (Helper.isOnline(WorkOrderAction.this)) {
                                update_action_workorder();
                            } else {
                                Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                            }

                        } else if (WIFI.equals("OFF")){
                            // The local row is stamped with seconds in the device's default
                            // locale, unlike the minute-precision downtime dates.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            String currentDateandTime = sdf.format(new Date());
                            // For a work order known only by local_id, an existing completion row
                            // is updated in place, otherwise a new one is inserted. In both cases
                            // a completed order first has its status type set to "COMPLETE", keyed
                            // by local_id.
                            if (WorkOrder_rowid == null){
                                if (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().get_wko_Comp_list_loc(local_id).size() > 0){
                                    if (ischecked) {
                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().update_wrk_sts_typ("COMPLETE",local_id);
                                    }
                                    // The argument after str_status is "" for a local-only row,
                                    // whereas the web-row update below passes "Update" in that
                                    // position.
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().update_local_wko_det(str_workclass,str_workgroup,str_causecode,str_actioncode,str_WorkDescription,String.valueOf(ischecked),wko_mst_status,str_status,"",str_remark,local_id);
                                } else {
                                    if (ischecked) {
                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().update_wrk_sts_typ("COMPLETE",local_id);
                                    }
                                    // A new row copies the header extras from the intent along
                                    // with the completion fields, the device id and the timestamp,
                                    // so it holds the whole work order rather than only the fields
                                    // changed here.
                                    Wo_Completion wo_completion_list = new Wo_Completion();
                                    wo_completion_list.setSite_cd(sitecode);
                                    wo_completion_list.setEmpID(EmpID);
                                    wo_completion_list.setLOGINID(LOGINID);
                                    wo_completion_list.setLocal_id(local_id);
                                    wo_completion_list.setEmpName(EmpName);
                                    wo_completion_list.setWko_mst_status(wko_mst_status);
                                    wo_completion_list.setWko_mst_status_after(str_status);
                                    wo_completion_list.setWko_det_cause_code(str_causecode);
                                    wo_completion_list.setWko_det_act_code(str_actioncode);
                                    wo_completion_list.setWko_det_work_class(str_workclass);
                                    wo_completion_list.setWko_det_work_grp(str_workgroup);
                                    wo_completion_list.setWko_det_corr_action(str_WorkDescription);
                                    wo_completion_list.setWko_det_note1(str_remark);
                                    wo_completion_list.setWko_mst_wo_no(WorkOrder_no);
                                    wo_completion_list.setIs_checked(String.valueOf(ischecked));
                                    wo_completion_list.setWko_mst_assetno(intent.getStringExtra("Assestno"));
                                    wo_completion_list.setAssest_description(intent.getStringExtra("Assest_description"));
                                    wo_completion_list.setWko_mst_work_area(intent.getStringExtra("Work_Area"));
                                    wo_completion_list.setWko_mst_asset_location(intent.getStringExtra("Assest_location"));
                                    wo_completion_list.setWko_mst_asset_level(intent.getStringExtra("Assest_level"));
                                    wo_completion_list.setWko_mst_org_date(intent.getStringExtra("Originationdate"));
                                    wo_completion_list.setWko_mst_due_date(intent.getStringExtra("Duedate"));
                                    wo_completion_list.setWko_mst_descs(intent.getStringExtra("Work_Description"));
                                    wo_completion_list.setRequested_by(intent.getStringExtra("Requested_by"));
                                    wo_completion_list.setContact_no(intent.getStringExtra("Contact_no"));
                                    wo_completion_list.setDvc_id(dvc_id);
                                    wo_completion_list.setCurrentDateandTime(currentDateandTime);
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().insert(wo_completion_list);
                                }

                            } else {
                                // A work order that also exists on the server is matched by its
                                // web row id instead of local_id, both for the "COMPLETE" status
                                // and for the completion row.
                                if (ischecked) {
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().update_wrk_sts_typ_web("COMPLETE",WorkOrder_rowid);
                                }
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().update_Web_wko_det(str_workclass,str_workgroup,str_causecode,str_actioncode,str_WorkDescription,String.valueOf(ischecked),wko_mst_status,str_status,"Update",str_remark,WorkOrder_rowid);
                            }
                            // Only the offline path closes the screen here. Online,
                            // update_action_workorder closes it from its success dialog once the
                            // server has answered.
                            Toast.makeText(getApplicationContext(), "Update successfully.", Toast.LENGTH_LONG).show();
                            Exit();
                        }
                    } else {
                        // Reached only when the box is ticked and the status field is empty.
                        Toast.makeText(WorkOrderAction.this, "Please select the complete status", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Helper.AlertDialog(WorkOrderAction.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }

            }
        });
    }

    /**
     * Walks the view tree depth first. For every EditText whose id has a flag of 1 in the map, it
     * shows "<hint> is required" on its TextInputLayout or clears that error. Each mandatory field
     * sets isValid in turn, so the returned value is that of the last one visited: an empty cause
     * code followed by a filled action code returns true. The map is rebuilt on each recursive
     * call, and the recursive results are ignored because the shared field carries the outcome.
     */
    public boolean recursiveLoopChildren(ViewGroup parent) {
        Map<Integer, Integer> mandatory = new HashMap<Integer, Integer>();
        mandatory.put(et_causecode.getId(), Cause_Code_req);
        mandatory.put(et_actioncode.getId(), Action_Code_req);
        mandatory.put(et_WorkDescription.getId(), Corrective_Action_req);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (child instanceof ViewGroup) {
                recursiveLoopChildren((ViewGroup) child);

            } else if (child != null) {
                if (child instanceof EditText) {
                    if (Objects.equals(mandatory.get(child.getId()), 1)) {
                        if (TextUtils.isEmpty(((EditText) child).getText())) {
                            // getParent().getParent() relies on the TextInputLayout wrapping the
                            // field through one intermediate layout; a mandatory EditText nested
                            // any other way would throw ClassCastException here.
                            TextInputLayout textInputLayout1 = (TextInputLayout) child.getParent().getParent();
                            textInputLayout1.setError(textInputLayout1.getHint() + " is required");
                            isValid = false;
                        } else {
                            isValid = true;
                            TextInputLayout textInputLayout1 = (TextInputLayout) child.getParent().getParent();
                            textInputLayout1.setErrorEnabled(false);
                        }
                    }
                } else if (child instanceof TextView) {
                    // Plain TextViews are only logged; they never affect isValid.
                    Log.d("TextView", ((TextView) child).getText().toString());
                }
            }
        }
        return isValid;
    }

    /**
     * super finishes this activity, and Exit then starts CreateWorkOrder with the saved extras.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still waiting in it are not
        // started after the screen is gone.
        requestQueue.stop();
    }

    /**
     * First online completion check. It asks the server for the work order's time-card data: a
     * non-empty "data" array shows a blocking dialog and unticks the box, while an empty one goes
     * on to get_downtime_list. Any "status" other than "SUCCESS" shows the server's "message", and
     * a body that is not JSON shows the raw response instead.
     */
    public void get_time_card_list(){
        progressBar.show();
        Log.d(TAG, "TIME Card LIST : " + BaseURL + "/get_time_card_list_count.php?" + "&site_cd=" + sitecode + "&mst_RowID=" + WorkOrder_rowid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_time_card_list_count.php?" + "&site_cd=" + sitecode + "&mst_RowID=" + WorkOrder_rowid,
                response -> {
                    Log.d(TAG, response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String status = obj.getString("status");
                        message = obj.getString("message");

                        // array_sc is a shared field. It is overwritten here and again in
                        // get_downtime_list, and AlertDialogbox reads the value the latter leaves.
                        if (status.equals("SUCCESS")) {
                            array_sc = obj.getJSONArray("data");
                            SimpleDateFormat  input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                            SimpleDateFormat  output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                            if(array_sc.length()>0){
                                progressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(WorkOrderAction.this);
                                builder.setTitle("Downtime")
                                        .setMessage("Before doing work order completion please complete the Time Card List")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                ischecked = false;
                                                cb_wo_checklist_checkbox.setChecked(false);
                                                tv_status.setVisibility(View.GONE);

                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                ischecked = false;
                                                cb_wo_checklist_checkbox.setChecked(false);
                                                tv_status.setVisibility(View.GONE);
                                            }
                                        });
                                final AlertDialog dialog = builder.create();
                                dialog.show();

                            }else{
                                progressBar.dismiss();
                                // The downtime request is started only from this success path, so
                                // it never runs before the time-card answer has arrived.
                                if (Helper.isOnline(this)) {
                                    get_downtime_list();
                                } else {
                                    Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                                }
                            }

                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkOrderAction.this, message);
                        }
                        progressBar.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WorkOrderAction.this, response);
                    }

                }, error -> {
            error.printStackTrace();
            progressBar.dismiss();
            Helper.ErrorAlertDialog(WorkOrderAction.this, error.toString());
        });
        // Every request in this class uses the same policy: a 5000 ms timeout and one retry. With
        // a backoff multiplier of 1.0 the timeout grows by its own size once, so the retry waits
        // 10000 ms, about 15 seconds in all before the error callback runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }

    /**
     * Second online completion check. It asks for the asset's downtime record tied to this work
     * order number, with both values URL-encoded. A non-empty "data" array means a record still
     * has to be completed: Yes opens AlertDialogbox on that data, and No unticks the box. An empty
     * array sets ischecked to true, so the completion can be saved.
     */
    public void get_downtime_list() {
        progressBar.show();
        Log.d(TAG, "TIME Card LIST : " + BaseURL + "/get_work_order_asset_downtime.php?" + "&site_cd=" + sitecode + "&ast_dwntime_down_wo=" + WorkOrder_no + "&ast_dwntime_asset_no=" + str_assetno);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_work_order_asset_downtime.php?" + "&site_cd=" + sitecode + "&ast_dwntime_down_wo=" + Uri.encode(WorkOrder_no) + "&ast_dwntime_asset_no=" + Uri.encode(str_assetno),
                response -> {
                    Log.d(TAG, response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String status = obj.getString("status");
                        message = obj.getString("message");

                        if (status.equals("SUCCESS")) {
                            array_sc = obj.getJSONArray("data");
                            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                            if (array_sc.length() > 0) {
                                progressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(WorkOrderAction.this);
                                builder.setTitle("Downtime")
                                        .setMessage("Before doing work order completion please complete the Downtime")
                                        .setCancelable(false)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                AlertDialogbox();
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                ischecked = false;
                                                cb_wo_checklist_checkbox.setChecked(false);
                                                tv_status.setVisibility(View.GONE);
                                            }
                                        });
                                final AlertDialog dialog = builder.create();
                                dialog.show();

                            } else {
                                ischecked = true;
                            }

                            progressBar.dismiss();
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkOrderAction.this, message);
                        }
                        progressBar.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WorkOrderAction.this, response);
                    }

                }, error -> {
            error.printStackTrace();
            progressBar.dismiss();
            Helper.ErrorAlertDialog(WorkOrderAction.this, error.toString());
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }
    /**
     * Builds the downtime dialog from array_sc and wires its pickers. The fields must be filled in
     * order: out-of-service status, out date, return status, return date, repair from, repair to.
     * Each picker's listener checks the earlier fields and flags the first empty one instead of
     * opening. The update button asks for confirmation before Update runs.
     */
    public void AlertDialogbox() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.downtimeupdatebox, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        iv_close = dialogView.findViewById(R.id.iv_close);
        iv_outofservicedate = dialogView.findViewById(R.id.iv_outofservicedate);
        iv_returnservicedate = dialogView.findViewById(R.id.iv_returnservicedate);
        iv_repairfrom = dialogView.findViewById(R.id.iv_repairfrom);
        iv_repairto = dialogView.findViewById(R.id.iv_repairto);
        tx_org_assest_status = dialogView.findViewById(R.id.tx_org_assest_status);
        tx_out_service_status = dialogView.findViewById(R.id.tx_out_service_status);
        tx_outofservicedate = dialogView.findViewById(R.id.tx_outofservicedate);
        tx_returnservice_status = dialogView.findViewById(R.id.tx_returnservice_status);
        tx_returnservicedate = dialogView.findViewById(R.id.tx_returnservicedate);
        tx_Downtime = dialogView.findViewById(R.id.tx_Downtime);
        tx_remark = dialogView.findViewById(R.id.tx_remark);
        tx_repairfrom = dialogView.findViewById(R.id.tx_repairfrom);
        tx_repairto = dialogView.findViewById(R.id.tx_repairto);
        tx_repairtime = dialogView.findViewById(R.id.tx_repairtime);
        tx_update = dialogView.findViewById(R.id.tx_update);
        plan_downtime_checkbox = dialogView.findViewById(R.id.plan_downtime_checkbox);
        et_out_service_status = dialogView.findViewById(R.id.et_out_service_status);
        et_outofservicedate = dialogView.findViewById(R.id.et_outofservicedate);
        et_returnservice_status = dialogView.findViewById(R.id.et_returnservice_status);
        et_returnservicedate = dialogView.findViewById(R.id.et_returnservicedate);
        // The dialog's remark field has its own variable; et_remark stays the screen's remark.
        et_downtime_remark = dialogView.findViewById(R.id.et_remark);
        et_repairfrom = dialogView.findViewById(R.id.et_repairfrom);
        et_repairto = dialogView.findViewById(R.id.et_repairto);

        // Not focusable, so a tap fires the click listener that opens a picker instead of bringing
        // up the keyboard; the values can only come from the pickers.
        et_out_service_status.setFocusable(false);
        et_outofservicedate.setFocusable(false);
        et_returnservice_status.setFocusable(false);
        et_returnservicedate.setFocusable(false);
        et_repairfrom.setFocusable(false);
        et_repairto.setFocusable(false);

        // With several records, each one overwrites the same fields and the same rowid, so the
        // dialog shows, and Update sends, the last record in the array.
        for (int i = 0; i < array_sc.length(); i++) {
            try {
                JSONObject sc_Object = array_sc.getJSONObject(i);
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                rowid = sc_Object.getString("rowid");
                ast_dwntime_status_original = sc_Object.getString("ast_dwntime_status_original");
                tx_org_assest_status.setText("Original Status:  " + sc_Object.getString("ast_dwntime_status_original"));
                et_out_service_status.setText(sc_Object.getString("ast_dwntime_status_down"));
                // Dates arrive as nested objects with a "date" string, and a JSON null reads back
                // as the string "null", which leaves the field unfilled. parse(String) stops once
                // the pattern is matched, so trailing seconds or fractions in the server text are
                // ignored.
                if (!sc_Object.getString("ast_dwntime_out_date").equals("null")) {
                    try {
                        Date OutDate = input.parse(sc_Object.getJSONObject("ast_dwntime_out_date").getString("date"));
                        String str_out_date = output.format(OutDate);
                        // This fixed value from the server is shown as an empty field rather than
                        // as a date; the same test is applied to every date below.
                        if (str_out_date.equals("1900-01-01 00:00")) {
                            et_outofservicedate.setText("");
                        } else {
                            et_outofservicedate.setText(str_out_date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                et_returnservice_status.setText(sc_Object.getString("ast_dwntime_status_up"));
                // Any flag other than "0" ticks the planned-downtime box, and Update sends it back
                // as "1" or "0".
                if(!sc_Object.getString("ast_dwntime_sched_flag").equals("0")){
                    plan_downtime_checkbox.setChecked(true);
                } else {
                    plan_downtime_checkbox.setChecked(false);
                }
                if(!sc_Object.getString("ast_dwntime_rts_date").equals("null")){
                    try {
                        Date RTSDate = input.parse(sc_Object.getJSONObject("ast_dwntime_rts_date").getString("date"));
                        String strretrundate = output.format(RTSDate);
                        if (strretrundate.equals("1900-01-01 00:00")) {
                            et_returnservicedate.setText("");
                        } else {
                            et_returnservicedate.setText(strretrundate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!sc_Object.getString("ast_dwntime_downtime").equals("null")){
                    // The stored downtime is in minutes
                    float diff = Float.parseFloat(sc_Object.getString("ast_dwntime_downtime"));
                    float diffInSec = TimeUnit.MILLISECONDS.toSeconds((long) diff);
                    float diffInHour = diffInSec % 24;
                    // The minutes are split into days, hours and minutes: 1530 gives 1530/1440 = 1
                    // day, (1530 % 1440)/60 = 90/60 = 1 hour and 90 % 60 = 30 minutes. The raw
                    // value is kept in str_downtotalmin as "1530.0", so Update resends it
                    // unchanged unless countetime recomputes it.
                    int days = (int) (diff / 1440);
                    int hours = (int) (diff % 1440 / 60);
                    int Minutes = (int) (diff % 1440) % 60;
                    Log.i("log_tag", "Days: " + days + "Hours: " + hours + ", Mins: " + diffInSec);
                    float Min = diff / 60000;
                    float act_hour = Min / 60;
                    tx_Downtime.setText("Downtime:   ( " + days + " Days ," + hours + "  Hours ," + Minutes + " Mins )");
                    str_downtotalmin = String.valueOf(diff);
                }
                et_downtime_remark.setText(sc_Object.getString("ast_dwntime_remark"));
                // Unlike the out and return dates, an absent repair date clears the field rather
                // than leaving it untouched.
                if (sc_Object.getString("ast_dwntime_repair_from").equals("null")) {
                    et_repairfrom.setText("");
                } else {
                    try {
                        Date Repair_from = input.parse(sc_Object.getJSONObject("ast_dwntime_repair_from").getString("date"));
                        String str_repair_from = output.format(Repair_from);
                        if (str_repair_from.equals("1900-01-01 00:00")) {
                            et_repairfrom.setText("");
                        } else {
                            et_repairfrom.setText(str_repair_from);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (sc_Object.getString("ast_dwntime_repair_to").equals("null")) {
                    et_repairto.setText("");
                } else {
                    try {
                        Date Repair_To = input.parse(sc_Object.getJSONObject("ast_dwntime_repair_to").getString("date"));
                        String str_repair_to = output.format(Repair_To);
                        if (str_repair_to.equals("1900-01-01 00:00")) {
                            et_repairto.setText("");
                        } else {
                            et_repairto.setText(str_repair_to);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!sc_Object.getString("ast_dwntime_repairtime").equals("null")){
                    // The stored repair time is in minutes
                    float diff = Float.parseFloat(sc_Object.getString("ast_dwntime_repairtime"));
                    float diffInSec = TimeUnit.MILLISECONDS.toSeconds((long) diff);
                    float diffInHour = diffInSec % 24;
                    // Same split for the repair time: 200 minutes give 0 days, 3 hours and 20
                    // minutes, and str_repairtotalmin becomes "200.0".
                    int days = (int) (diff / 1440);
                    int hours = (int) (diff % 1440 / 60);
                    int Minutes = (int) (diff % 1440) % 60;
                    Log.i("log_tag", "Days: " + days + "Hours: " + hours + ", Mins: " + diffInSec);
                    float Min = diff / 60000;
                    float act_hour = Min / 60;
                    tx_repairtime.setText("Repairtime:  ( " + days + " Days ," + hours + "  Hours ," + Minutes + " Mins )");
                    str_repairtotalmin = String.valueOf(diff);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Choosing an out-of-service status also stamps a default out date and recomputes
        // downtime; see AssetStatus_Search.
        et_out_service_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetStatus_Search("Out Service Status");
            }
        });

        // Each picker below checks the fields before it and puts the error on the first empty one,
        // so the dates are always chosen in order and their bounds can be read from the fields
        // already set.
        et_outofservicedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_out_service_status.getText().toString().trim().isEmpty()) {
                    tx_out_service_status.setError("Please select the Out of service status");
                } else {
                    calendar("outofservicedate");
                }
            }
        });

        // A return status needs both the out status and the out date first.
        et_returnservice_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_out_service_status.getText().toString().trim().isEmpty()) {
                    tx_out_service_status.setError("Please select the Out of service status");
                } else if (et_outofservicedate.getText().toString().trim().isEmpty()) {
                    tx_outofservicedate.setError("Please select the Out of service Date");
                } else {
                    AssetStatus_Search("Return Service");
                }
            }
        });

        // The return date additionally needs the return status, since the date bounds start from
        // the out date.
        et_returnservicedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_out_service_status.getText().toString().trim().isEmpty()) {
                    tx_out_service_status.setError("Please select the Out of service status");
                } else if (et_outofservicedate.getText().toString().trim().isEmpty()) {
                    tx_outofservicedate.setError("Please select the Out of service Date");
                } else if (et_returnservice_status.getText().toString().trim().isEmpty()) {
                    tx_returnservice_status.setError("Please select the Return to service status");
                } else {
                    calendar("returnservicedate");
                }
            }
        });

        // Repair from needs the whole out and return side, because calendar bounds it by both the
        // out day and the return day.
        et_repairfrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_out_service_status.getText().toString().trim().isEmpty()) {
                    tx_out_service_status.setError("Please select the Out of service status");
                } else if (et_outofservicedate.getText().toString().trim().isEmpty()) {
                    tx_outofservicedate.setError("Please select the Out of service Date");
                } else if (et_returnservice_status.getText().toString().trim().isEmpty()) {
                    tx_returnservice_status.setError("Please select the Return to service status");
                } else if (et_returnservicedate.getText().toString().trim().isEmpty()) {
                    tx_returnservicedate.setError("Please select the Return to service date");
                } else {
                    calendar("repairfrom");
                }
            }
        });

        // Repair to also needs repair from, which gives its lower bound.
        et_repairto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_out_service_status.getText().toString().trim().isEmpty()) {
                    tx_out_service_status.setError("Please select the out of service status");
                } else if (et_outofservicedate.getText().toString().trim().isEmpty()) {
                    tx_outofservicedate.setError("Please select the out of service Date");
                } else if (et_returnservice_status.getText().toString().trim().isEmpty()) {
                    tx_returnservice_status.setError("Please select the return to service status");
                } else if (et_returnservicedate.getText().toString().trim().isEmpty()) {
                    tx_returnservicedate.setError("Please select the return to service date");
                } else if (et_repairfrom.getText().toString().trim().isEmpty()) {
                    tx_repairfrom.setError("Please select the repair from date");
                } else {
                    calendar("repairto");
                }
            }
        });

        // Update runs only after the warning dialog is confirmed; Cancel leaves the downtime
        // dialog open with its values.
        tx_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SweetAlertDialog(WorkOrderAction.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure?")
                        .setContentText("Once saved, it cannot be edit anymore, please double confirm on the date key-in.")
                        .setConfirmText("Ok")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                Update();
                            }
                        })
                        .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });


        // Closing the dialog abandons completion: the box is unticked and ischecked cleared, so a
        // later save sends the order as not complete.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ischecked = false;
                cb_wo_checklist_checkbox.setChecked(false);
                tv_status.setVisibility(View.GONE);
            }
        });
        // The dialog is kept in alertDialog so that Update's success callback can dismiss it.
        alertDialog.show();
    }

    /**
     * Status picker for the downtime dialog. It fills the shared list from the out-of-service or
     * the in-service statuses depending on BoxName, and it stores its dialog in createbox rather
     * than alertDialog, so alertDialog still refers to the downtime dialog while this one is open.
     */
    public void AssetStatus_Search(String BoxName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);
        ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);

        if (BoxName.equals("Out Service Status")){
            list.clear();
            for (AssetOutServicesStatus assetStatus_list : AssetoutserviceStatus_list) {
                list.add(assetStatus_list.getAst_sts_status() + " : " + assetStatus_list.getAst_sts_desc());
            }

        } else if (BoxName.equals("Return Service")) {
            list.clear();
            for (AssetInServiceStatus assetStatus_list : AssetinservicesStatus_list) {
                list.add(assetStatus_list.getAst_sts_status() + " : " + assetStatus_list.getAst_sts_desc());
            }
        }
        // The adapter is built straight on the shared list, so whatever last refilled list decides
        // what this dialog can show.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list);
        rv_dropdown.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        createbox.show();

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (BoxName.equals("Out Service Status")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_out_service_status.setText(select);
                    tx_out_service_status.setErrorEnabled(false);
                    // Picking a status also fills the matching date with now formatted as
                    // "yyyy-MM-dd HH:mm", the time the screen opened, and overwrites any date
                    // chosen before. countetime then recomputes downtime once both dates are
                    // present.
                    et_outofservicedate.setText(dtf.format(now));
                    countetime();

                } else if (BoxName.equals("Return Service")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_returnservice_status.setText(select);
                    tx_returnservice_status.setErrorEnabled(false);
                    et_returnservicedate.setText(dtf.format(now));
                    countetime();
                }
                createbox.dismiss();
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        // ArrayAdapter's filter matches, ignoring case, entries whose text or any space-separated
        // word starts with the query, so "bro" finds "BRK : Broken belt". The click handler reads
        // through the filtered adapter, so a choice made after filtering is still the right one.
        // Returning false leaves SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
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

    /**
     * Opens a date picker preset to today and, on a choice, passes the date to timer as "d-M-yyyy"
     * without zero padding; month index 2 and day 5 give "5-3-" followed by the year.
     * Out-of-service dates are unbounded, return dates start at the out date's day, repair-from
     * dates lie between the out and return days, and repair-to dates between the repair-from and
     * return days. If a bound can't be parsed, the picker is not shown at all.
     */
    public void calendar(final String str_date) {
        Calendar cldr = Calendar.getInstance();
        final int day = cldr.get(Calendar.DAY_OF_MONTH);
        final int month = cldr.get(Calendar.MONTH);
        final int year = cldr.get(Calendar.YEAR);

        int mHour = cldr.get(Calendar.HOUR_OF_DAY);
        int mMinute = cldr.get(Calendar.MINUTE);
        picker = new DatePickerDialog(WorkOrderAction.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (str_date.equals("outofservicedate")) {
                    timer("outofservicedate", dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                } else if (str_date.equals("returnservicedate")) {
                    timer("returnservicedate", dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                } else if (str_date.equals("repairfrom")) {
                    timer("repairfrom", dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                } else if (str_date.equals("repairto")) {
                    timer("repairto", dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                }
            }
        }, year, month, day);
        if (str_date.equals("outofservicedate")) {
            picker.show();
        } else if (str_date.equals("returnservicedate")) {
            String getfromdate = et_outofservicedate.getText().toString().trim();
            outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            try {
                Date Outdate = inputFormat.parse(getfromdate);
                String get_from = outputFormat.format(Outdate);
                // Reformatting to "yyyy-MM-dd" and splitting on "-" gives year, month and day;
                // Calendar months start at 0, hence month1 - 1.
                String[] getfrom = get_from.split("-");
                int year1 = Integer.parseInt(getfrom[0]);
                int month1 = Integer.parseInt(getfrom[1]);
                int day1 = Integer.parseInt(getfrom[2]);
                Log.d("year1", String.valueOf(year1));
                Log.d("month1", String.valueOf(month1));
                Log.d("day1", String.valueOf(day1));
                Calendar c = Calendar.getInstance();
                c.set(year1, month1 - 1, day1);
                picker.getDatePicker().setMinDate(c.getTimeInMillis());
                picker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (str_date.equals("repairfrom")) {
            String getoutdate = et_outofservicedate.getText().toString().trim();
            String getreturndate = et_returnservicedate.getText().toString().trim();

            outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            try {
                Date Outdate = inputFormat.parse(getoutdate);
                String get_from = outputFormat.format(Outdate);
                String[] getfrom = get_from.split("-");
                int year1 = Integer.parseInt(getfrom[0]);
                int month1 = Integer.parseInt(getfrom[1]);
                int day1 = Integer.parseInt(getfrom[2]);
                Calendar c1 = Calendar.getInstance();
                c1.set(year1, month1 - 1, day1);
                Date REDate = inputFormat.parse(getreturndate);
                String get_from_ret = outputFormat.format(REDate);
                String[] getfrom_ret = get_from_ret.split("-");
                int year2 = Integer.parseInt(getfrom_ret[0]);
                int month2 = Integer.parseInt(getfrom_ret[1]);
                int day2 = Integer.parseInt(getfrom_ret[2]);

                Calendar c2 = Calendar.getInstance();
                c2.set(year2, month2 - 1, day2);
                // The repair-from picker is held between the out day and the return day.
                picker.getDatePicker().setMinDate(c1.getTimeInMillis());
                picker.getDatePicker().setMaxDate(c2.getTimeInMillis());
                picker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (str_date.equals("repairto")) {
            // For repair to, the lower bound is the repair-from day instead of the out day, and
            // the upper bound is still the return day.
            String getoutdate = et_repairfrom.getText().toString().trim();
            String getreturndate = et_returnservicedate.getText().toString().trim();

            outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            try {
                Date Outdate = inputFormat.parse(getoutdate);
                String get_from = outputFormat.format(Outdate);
                String[] getfrom = get_from.split("-");
                int year1 = Integer.parseInt(getfrom[0]);
                int month1 = Integer.parseInt(getfrom[1]);
                int day1 = Integer.parseInt(getfrom[2]);
                Calendar c1 = Calendar.getInstance();
                c1.set(year1, month1 - 1, day1);
                Date REDate = inputFormat.parse(getreturndate);
                String get_from_ret = outputFormat.format(REDate);
                String[] getfrom_ret = get_from_ret.split("-");
                int year2 = Integer.parseInt(getfrom_ret[0]);
                int month2 = Integer.parseInt(getfrom_ret[1]);
                int day2 = Integer.parseInt(getfrom_ret[2]);

                Calendar c2 = Calendar.getInstance();
                c2.set(year2, month2 - 1, day2);
                picker.getDatePicker().setMinDate(c1.getTimeInMillis());
                picker.getDatePicker().setMaxDate(c2.getTimeInMillis());
                picker.show();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Opens a time picker preset to the current time, in 12-hour mode because the last argument is
     * false. It passes the hour and minute to Date_format as "H:m" without padding, for example
     * "9:5" for 09:05; Date_format's parse accepts the short fields.
     */
    public void timer(final String title, final String date) {
        Calendar cldr = Calendar.getInstance();
        int mHour = cldr.get(Calendar.HOUR_OF_DAY);
        int mMinute = cldr.get(Calendar.MINUTE);
        TimePickerDialog picker1 = new TimePickerDialog(WorkOrderAction.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (title.equals("outofservicedate")) {
                    Date_format("outofservicedate", date, hourOfDay + ":" + minute);
                } else if (title.equals("returnservicedate")) {
                    Date_format("returnservicedate", date, hourOfDay + ":" + minute);
                } else if (title.equals("repairfrom")) {
                    Date_format("repairfrom", date, hourOfDay + ":" + minute);
                } else if (title.equals("repairto")) {
                    Date_format("repairto", date, hourOfDay + ":" + minute);
                }

            }
        }, mHour, mMinute, false);
        picker1.show();
    }

    /**
     * Joins the picked date and time and reformats them to "yyyy-MM-dd HH:mm": date "7-4-YYYY"
     * with time "9:5" becomes "YYYY-04-07 09:05". The result is then checked against the earlier
     * fields before it is stored. A parse failure leaves org_date empty.
     */
    public void Date_format(String title, String date, String time) {
        Log.d("DATE", date);
        Log.d("TIME", time);
        String datetime = date + " " + time;
        String org_date = "";
        outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
        try {
            Date Outdate = inputFormat.parse(datetime);
            org_date = outputFormat.format(Outdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A new out date after the return date clears the return and repair dates, which must
        // be picked again.
        if (title.equals("outofservicedate")) {
            et_outofservicedate.setText(org_date);
            // The fixed-width "yyyy-MM-dd HH:mm" text sorts in time order, so a plain string
            // comparison tells whether the new out date is later than the return date.
            if (org_date.compareTo(et_returnservicedate.getText().toString().trim()) > 0) {
                et_returnservicedate.getText().clear();
                et_repairfrom.getText().clear();
                et_repairto.getText().clear();
            }
            countetime();
        } else if (title.equals("returnservicedate")) {
            String Out_Date = et_outofservicedate.getText().toString().trim();
            DateFormat output_Date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat inputFormat_date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            try {
                Date OutDate = inputFormat_date.parse(Out_Date);
                String outofservicedate = output_Date.format(OutDate);

                output_Date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                inputFormat_date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                Date select_Date = inputFormat_date.parse(date);
                String selectDate = output_Date.format(select_Date);

                if (outofservicedate.equals(selectDate)) {
                    output_Date = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    // Only the HH:mm part of the out date is taken from here, and it is compared
                    // with the picked time as two times of day.
                    inputFormat_date = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
                    try {
                        Date OutTimes = inputFormat_date.parse(Out_Date);
                        String OUTTIME = output_Date.format(OutTimes);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date inTime = sdf.parse(OUTTIME);
                        Date outTime = sdf.parse(time);
                        Log.v("test", String.valueOf(isTimeAfter(inTime, outTime)));
                        // isTimeAfter is true when the end is not before the start, so equal times
                        // pass: an out time of 09:05 and a return time of 09:05 are accepted.
                        if (isTimeAfter(inTime, outTime)) {
                            Log.v("", String.valueOf(isTimeAfter(inTime, outTime)));
                            et_returnservicedate.setText(org_date);
                            et_repairfrom.getText().clear();
                            et_repairto.getText().clear();
                            countetime();
                        } else {
                            et_returnservicedate.getText().clear();
                            // A rejected time clears the field instead of keeping the old value,
                            // so the user must pick again.
                            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oops...")
                                    .setContentText("Return to Service Time not Greater then to Out Service Time ")
                                    .show();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    et_returnservicedate.setText(org_date);
                    et_repairfrom.getText().clear();
                    et_repairto.getText().clear();
                    countetime();

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (title.equals("repairfrom")) {
            // Repair-from checks: on the out day the time must not be before the out time, and on
            // the return day isTimeAfter3 requires it not to be after the return time. On any
            // other day the picker's bounds are enough. When out and return fall on the same day,
            // only the first check runs.
            String Out_Date = et_outofservicedate.getText().toString().trim();
            String Return_Date = et_returnservicedate.getText().toString().trim();

            DateFormat output_Date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat inputFormat_date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

            DateFormat output_Date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat inputFormat_date1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            DateFormat output_Date2 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            DateFormat inputFormat_date2 = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);

            try {
                Date OutDate = inputFormat_date.parse(Out_Date);
                String outofservicedate = output_Date.format(OutDate);

                Date INDate = inputFormat_date.parse(Return_Date);
                String INofservicedate = output_Date.format(INDate);

                Date select_Date = inputFormat_date1.parse(date);
                String selectDate = output_Date1.format(select_Date);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                if (outofservicedate.equals(selectDate)) {
                    Date OutTimes = inputFormat_date2.parse(Out_Date);
                    String OUTTIME = output_Date2.format(OutTimes);
                    Date inTime = sdf.parse(OUTTIME);
                    Date outTime = sdf.parse(time);
                    if (isTimeAfter(inTime, outTime)) {
                        et_repairfrom.setText(org_date);
                        countetime2();
                    } else {
                        et_repairfrom.getText().clear();
                        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Repair From Time not Less then to Out Service Time")
                                .show();
                    }
                } else if (INofservicedate.equals(selectDate)) {
                    Date InTimes = inputFormat_date2.parse(Return_Date);
                    String INTIME = output_Date2.format(InTimes);
                    Date inTime = sdf.parse(INTIME);
                    Date outTime = sdf.parse(time);
                    if (isTimeAfter3(inTime, outTime)) {
                        et_repairfrom.setText(org_date);
                        countetime2();
                    } else {
                        et_repairfrom.getText().clear();
                        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Repair From Time not Greater then to Return Service Time")
                                .show();
                    }

                } else {
                    et_repairfrom.setText(org_date);
                    countetime2();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (title.equals("repairto")) {
            // For repair to, Out_Date holds the return date and Return_Date the repair-from text.
            // On the return day the time must not be after the return time; on the repair-from day
            // it must not be before the repair-from time; other days are accepted. Every accepted
            // value triggers countetime2.
            String Out_Date = et_returnservicedate.getText().toString().trim();
            String Return_Date = et_repairfrom.getText().toString().trim();

            DateFormat output_Date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat inputFormat_date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

            DateFormat output_Date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat inputFormat_date1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            DateFormat output_Date2 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            DateFormat inputFormat_date2 = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);

            try {
                Date OutDate = inputFormat_date.parse(Out_Date);
                String outofservicedate = output_Date.format(OutDate);

                Date INDate = inputFormat_date.parse(Return_Date);
                String INofservicedate = output_Date.format(INDate);

                Date select_Date = inputFormat_date1.parse(date);
                String selectDate = output_Date1.format(select_Date);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                if (outofservicedate.equals(selectDate)) {
                    Date OutTimes = inputFormat_date2.parse(Out_Date);
                    String OUTTIME = output_Date2.format(OutTimes);
                    Date inTime = sdf.parse(OUTTIME);
                    Date outTime = sdf.parse(time);
                    if (isTimeAfter3(inTime, outTime)) {
                        et_repairto.setText(org_date);
                        countetime2();
                    } else {
                        et_repairto.getText().clear();
                        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Repair to Time not Greater then to Out Service Time")
                                .show();
                    }
                } else if (INofservicedate.equals(selectDate)) {
                    Date InTimes = inputFormat_date2.parse(Return_Date);
                    String INTIME = output_Date2.format(InTimes);
                    Date inTime = sdf.parse(INTIME);
                    Date outTime = sdf.parse(time);
                    if (isTimeAfter(inTime, outTime)) {
                        et_repairto.setText(org_date);
                        countetime2();
                    } else {
                        et_repairto.getText().clear();
                        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Repair to Time not less then to Repair from Time")
                                .show();
                    }

                } else {
                    et_repairto.setText(org_date);
                    countetime2();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when endTime is at or after startTime; for example, start 09:00 and end 09:00 give
     * true.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
        if (endTime.before(startTime)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True when endTime is at or before startTime: start 17:00 with end 16:30 gives true, and end
     * 17:30 gives false.
     */
    boolean isTimeAfter3(Date startTime, Date endTime) {
        if (endTime.after(startTime)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Recomputes downtime from the two dialog dates once both are filled. The millisecond
     * difference is split into days, hours and minutes for tx_Downtime and turned into minutes for
     * str_downtotalmin. For example, out 08:00 and return 10:30 the next day give 95,400,000 ms: 1
     * day, (95,400,000 − 86,400,000)/3,600,000 = 2 hours, 1,800,000/60,000 = 30 minutes, and
     * str_downtotalmin "1590.0". A parse failure is only logged and leaves the earlier values.
     */
    public void countetime() {
        if (et_outofservicedate.getText().toString().trim().length() > 0 && et_returnservicedate.getText().toString().trim().length() > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            try {
                Date d1 = format.parse(et_outofservicedate.getText().toString().trim());
                Date d2 = format.parse(et_returnservicedate.getText().toString().trim());

                float diff = d2.getTime() - d1.getTime();
                float diffInSec = TimeUnit.MILLISECONDS.toSeconds((long) diff);
                float diffInHour = diffInSec % 24;
                int days = (int) (diff / (1000 * 60 * 60 * 24));
                days = days % 365;
                int hours = (int) (((diff - (1000l * 60 * 60 * 24 * days)) / (1000f * 60 * 60)));
                int Minutes = (int) (diff - (1000l * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                Log.i("log_tag", "Days: " + days + "Hours: " + hours + ", Mins: " + diffInSec);

                // Total minutes are the milliseconds divided by 60,000; this value, not the
                // day-hour-minute text, is what Update sends.
                float Min = ((diff / 1000) / 60);
                float act_hour = Min / 60;
                Float.parseFloat(lFormatter.format(act_hour));
                if (days != 0) {
                    tx_Downtime.setText("Downtime:  ( " + days + " Days ," + hours + "  Hours ," + Minutes + " Mins )");
                    str_downtotalmin = String.valueOf(Min);
                } else {
                    tx_Downtime.setText("Downtime:  ( " + days + " Days ," + hours + "  Hours ," + Minutes + " Mins )");
                    str_downtotalmin = String.valueOf(Min);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same computation for repair from and repair to, writing tx_repairtime and
     * str_repairtotalmin; 45 minutes of repair give 0 days, 0 hours and 45 minutes, and "45.0".
     */
    public void countetime2() {
        if (et_repairfrom.getText().toString().trim().length() > 0 && et_repairto.getText().toString().trim().length() > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            try {
                Date d1 = format.parse(et_repairfrom.getText().toString().trim());
                Date d2 = format.parse(et_repairto.getText().toString().trim());

                float diff = d2.getTime() - d1.getTime();
                float diffInSec = TimeUnit.MILLISECONDS.toSeconds((long) diff);
                float diffInHour = diffInSec % 24;
                int days = (int) (diff / (1000 * 60 * 60 * 24));
                days = days % 365;
                int hours = (int) (((diff - (1000l * 60 * 60 * 24 * days)) / (1000f * 60 * 60)));
                int Minutes = (int) (diff - (1000l * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                Log.i("log_tag", "Days: " + days + "Hours: " + hours + ", Mins: " + Minutes);

                float Min = ((diff / 1000) / 60);
                float act_hour = Min / 60;
                Float.parseFloat(lFormatter.format(act_hour));
                if (days != 0) {
                    tx_repairtime.setText("Repairtime:  ( " + days + " Days ," + hours + "  Hours ," + Minutes + " Mins )");
                    str_repairtotalmin = String.valueOf(Min);
                } else {
                    tx_repairtime.setText("Repairtime:  ( " + days + " Days ," + hours + "  Hours ," + Minutes + " Mins )");
                    str_repairtotalmin = String.valueOf(Min);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Validates the downtime dialog and posts the record. On a failed check the error is shown on
     * the field concerned and the spinner is dismissed without sending anything.
     */
    public void Update() {
        progressBar.show();
        // An empty out-of-service status or date blocks the request, whatever the later
        // return-to-service chain finds.
        if (et_out_service_status.getText().toString().trim().isEmpty()) {
            tx_out_service_status.setError("Please select the out of service status");
            isValid = false;
            ast_dwntime_down_wo = "";
        } else {
            isValid = true;
            tx_out_service_status.setErrorEnabled(false);
            StringTokenizer tokens2 = new StringTokenizer(et_out_service_status.getText().toString().trim(), ":");
            str_outofservice = tokens2.nextToken().trim();
            ast_dwntime_down_wo = str_WorkOrderNo;

            if (et_outofservicedate.getText().toString().trim().isEmpty()) {
                tx_outofservicedate.setError("Please select the out of service Date");
                isValid = false;
            } else {
                isValid = true;
                tx_outofservicedate.setErrorEnabled(false);
            }
        }

        // The return-to-service chain below reassigns isValid, so the out-of-service result is
        // saved here and ANDed back in after the chain.
        boolean outValid = isValid;
        // The original status is set only by AlertDialogbox, so Update must run after it; the code
        // before the first ":" is sent, so "RUN : Running" gives "RUN".
        if (ast_dwntime_status_original.isEmpty()) {
            str_orgassetstatus = "";
        } else {
            StringTokenizer tokens1 = new StringTokenizer(ast_dwntime_status_original, ":");
            str_orgassetstatus = tokens1.nextToken().trim();
        }

        // The return side is optional: an empty return status skips its date and repair checks and
        // sends an empty status and up work order. Once a return status is chosen, the return
        // date, repair from and repair to become required in that order, and only the first empty
        // one is flagged.
        if (et_returnservice_status.getText().toString().trim().isEmpty()) {
            str_retruntoservice = "";
            ast_dwntime_up_wo = "";
        } else {
            StringTokenizer tokens3 = new StringTokenizer(et_returnservice_status.getText().toString().trim(), ":");
            str_retruntoservice = tokens3.nextToken().trim();
            ast_dwntime_up_wo = str_WorkOrderNo;

            if (et_returnservicedate.getText().toString().trim().isEmpty()) {
                tx_returnservicedate.setError("Please select the return to service date");
                isValid = false;
                progressBar.dismiss();
            } else {
                isValid = true;
                tx_returnservicedate.setErrorEnabled(false);

                if (et_repairfrom.getText().toString().trim().isEmpty()) {
                    tx_repairfrom.setError("Please select the repair from date");
                    isValid = false;
                    progressBar.dismiss();
                } else {
                    isValid = true;
                    tx_repairfrom.setErrorEnabled(false);
                    if (et_repairto.getText().toString().trim().isEmpty()) {
                        tx_repairto.setError("Please select the repair to date");
                        isValid = false;
                        progressBar.dismiss();
                    } else {
                        isValid = true;
                        tx_repairto.setErrorEnabled(false);
                    }

                }
            }
        }
        isValid = isValid && outValid;
        // The plan-downtime checkbox is sent as sched_flag "1" or "0".
        if (isValid) {
            String str_outofservicedate = et_outofservicedate.getText().toString().trim();
            if(plan_downtime_checkbox.isChecked()) {
                sched_flag = "1";
            } else {
                sched_flag = "0";
            }
            String str_retruntodate = et_returnservicedate.getText().toString().trim();
            String str_remark = et_downtime_remark.getText().toString().trim();
            String str_repairfrom = et_repairfrom.getText().toString().trim();
            String str_repairto = et_repairto.getText().toString().trim();
            Log.d("test", str_orgassetstatus + str_outofservice + str_outofservicedate + str_retruntoservice + str_retruntodate + str_repairfrom + str_repairto);
            try {
                // The body carries the dialog dates as shown ("yyyy-MM-dd HH:mm"), the minute
                // totals as float strings such as "1590.0", and rowid, which selects the downtime
                // record read in AlertDialogbox. This is a local object; the field of the same
                // name keeps what update_action_workorder built.
                JSONObject jsonObjectPost = new JSONObject();
                jsonObjectPost.put("site_cd", sitecode);
                jsonObjectPost.put("rowid", rowid);
                jsonObjectPost.put("ast_dwntime_asset_no", str_assetno);
                jsonObjectPost.put("ast_dwntime_out_date", str_outofservicedate);
                jsonObjectPost.put("ast_dwntime_rts_date", str_retruntodate);
                jsonObjectPost.put("ast_dwntime_downtime", str_downtotalmin);
                jsonObjectPost.put("ast_dwntime_repair_from", str_repairfrom);
                jsonObjectPost.put("ast_dwntime_repair_to", str_repairto);
                jsonObjectPost.put("ast_dwntime_repairtime", str_repairtotalmin);
                jsonObjectPost.put("ast_dwntime_down_wo", ast_dwntime_down_wo);
                jsonObjectPost.put("ast_dwntime_up_wo", ast_dwntime_up_wo);
                jsonObjectPost.put("ast_dwntime_status_original", str_orgassetstatus);
                jsonObjectPost.put("ast_dwntime_status_down", str_outofservice);
                jsonObjectPost.put("ast_dwntime_status_up", str_retruntoservice);
                jsonObjectPost.put("ast_dwntime_sched_flag", sched_flag);
                jsonObjectPost.put("ast_dwntime_remark", str_remark);
                jsonObjectPost.put("LOGINID", LOGINID);
                jsonObjectPost.put("EmpID", EmpID);
                jsonObjectPost.put("column1", "Update");
                Log.d("jsonObjectPost", "" + jsonObjectPost);

                JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_work_order_asset_downtime.php?", jsonObjectPost,
                        response -> {
                            Log.d(TAG, String.valueOf(response));
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                String status = obj.getString("status");
                                String message = obj.getString("message");
                                // Success marks completion as passed and closes the downtime
                                // dialog. The completion box stays ticked, so the next save sends
                                // Is_checked as true.
                                if (status.equals("SUCCESS")) {
                                    progressBar.dismiss();
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                    ischecked = true;
                                    alertDialog.dismiss();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(WorkOrderAction.this, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(WorkOrderAction.this, response.toString());
                            }

                        }, error -> {
                    error.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WorkOrderAction.this, error.toString());

                });
                objectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        5000,
                        1,
                        1.0f
                ));
                requestQueue.add(objectRequest);
            } catch (Exception ex) {
                ex.printStackTrace();
                isValid = false;
                progressBar.dismiss();
            }
        } else {
            progressBar.dismiss();
        }

    }

    /**
     * Generic code picker for the main form. It fills the shared list from the Room list chosen by
     * BoxName, shows it in a searchable dialog stored in alertDialog, and writes the chosen "code
     * : description" text into the matching field. On swipe-to-refresh it asks get_dropdown to
     * reload that list from the server. rv_dropdown is kept in a field so get_dropdown can swap
     * its adapter when the reload arrives.
     */
    public void SearchBox(String BoxName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);
        rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        SwipeRefreshLayout swipeRefreshLayout = dialogView.findViewById(R.id.swipeRefreshLayout);

        if (BoxName.equals("CauseCode")) {
            list.clear();
            for (WorkCasuseCode workCasuseCode_list : CasuseCode_list) {
                list.add(workCasuseCode_list.getWrk_ccd_cause_cd() + " : " + workCasuseCode_list.getWrk_ccd_desc());
            }

        } else if (BoxName.equals("ActionCode")) {
            list.clear();
            for (WorkActionCode workActionCode_list : ActionCode_list) {
                list.add(workActionCode_list.getWrk_act_action_cd() + " : " + workActionCode_list.getWrk_act_desc());

            }
        } else if (BoxName.equals("WorkClass")) {
            list.clear();
            for (WorkClass workClass_list : WorkClass_list) {
                list.add(workClass_list.getWrk_cls_cls_cd() + " : " + workClass_list.getWrk_cls_desc());
            }
        } else if (BoxName.equals("WorkGroup")) {
            list.clear();
            for (WorkGroup workGroup_list : WorkGroup_list) {
                list.add(workGroup_list.getWrk_grp_grp_cd() + " : " + workGroup_list.getWrk_grp_desc());
            }
        } else if (BoxName.equals("WorkStatus")) {
            list.clear();
            for (WorkorderStatus workorderStatus_list : WorkStatus_list) {
                list.add(workorderStatus_list.getWrk_sts_status() + " : " + workorderStatus_list.getWrk_sts_desc());
            }
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        rv_dropdown.setAdapter(adapter);
        adapter.notifyDataSetChanged();



        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        alertDialog.show();

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        // The full "code : description" text is written here, and the save handler later keeps
        // only the part before the first ":".
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (BoxName.equals("CauseCode")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_causecode.setText(select);

                } else if (BoxName.equals("ActionCode")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_actioncode.setText(select);

                } else if (BoxName.equals("WorkClass")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_workclass.setText(select);

                } else if (BoxName.equals("WorkGroup")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_workgroup.setText(select);

                } else if (BoxName.equals("WorkStatus")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_status.setText(select);

                }
                alertDialog.dismiss();

            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        // The listener reads the adapter field at each keystroke, so after get_dropdown installs a
        // new adapter the search filters the reloaded list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The swipe spinner is stopped at once because get_dropdown shows the shared progress
        // dialog. The second argument is the server's type name, which also names the JSON array
        // read back in get_dropdown, for example "wrk_group" for WorkGroup.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                if (BoxName.equals("CauseCode")) {
                    if (Helper.isOnline(WorkOrderAction.this)) {
                        get_dropdown("CauseCode", "CasuseCode");
                    } else {
                        Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                    }
                } else if (BoxName.equals("ActionCode")) {
                    if (Helper.isOnline(WorkOrderAction.this)) {
                        get_dropdown("ActionCode", "ActionCode");
                    } else {
                        Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                    }
                } else if (BoxName.equals("WorkClass")) {
                    if (Helper.isOnline(WorkOrderAction.this)) {
                        get_dropdown("WorkClass", "WorkClass");
                    } else {
                        Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                    }
                } else if (BoxName.equals("WorkGroup")) {
                    if (Helper.isOnline(WorkOrderAction.this)) {
                        get_dropdown("WorkGroup", "wrk_group");
                    } else {
                        Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                    }
                } else if (BoxName.equals("WorkStatus")) {
                    if (Helper.isOnline(WorkOrderAction.this)) {
                        get_dropdown("WorkStatus", "WorkorderStatus");
                    } else {
                        Helper.ErrorAlertDialog(WorkOrderAction.this, "Sorry! please check your internet connection and try again");
                    }
                }
            }
        });

    }

    /**
     * Sends the completion to the server. It must run after the save handler has set the str_
     * fields, because it reads those fields rather than the views. A JSONException is only logged,
     * so the request still goes out with the fields put so far. Is_checked goes as a JSON boolean
     * here, while the offline path stores "true" or "false" strings. The sync fields mark the
     * record as sent online at the current time.
     */
    public void update_action_workorder() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("RowID", WorkOrder_rowid);
            jsonObjectPost.put("EmpName", EmpName);
            jsonObjectPost.put("wko_mst_status", wko_mst_status);
            jsonObjectPost.put("wko_mst_status_after", str_status);
            jsonObjectPost.put("wko_det_cause_code", str_causecode);
            jsonObjectPost.put("wko_det_act_code", str_actioncode);
            jsonObjectPost.put("wko_det_work_class", str_workclass);
            jsonObjectPost.put("wko_det_work_grp", str_workgroup);
            jsonObjectPost.put("wko_det_corr_action", str_WorkDescription);
            jsonObjectPost.put("wko_det_note1", str_remark);
            jsonObjectPost.put("wko_mst_wo_no", WorkOrder_no);
            jsonObjectPost.put("Is_checked", ischecked);
            jsonObjectPost.put("Assestno", intent.getStringExtra("Assestno"));
            jsonObjectPost.put("Assest_description", intent.getStringExtra("Assest_description"));
            jsonObjectPost.put("Work_Area", intent.getStringExtra("Work_Area"));
            jsonObjectPost.put("Assest_location", intent.getStringExtra("Assest_location"));
            jsonObjectPost.put("Assest_level", intent.getStringExtra("Assest_level"));
            jsonObjectPost.put("Originationdate", intent.getStringExtra("Originationdate"));
            jsonObjectPost.put("Duedate", intent.getStringExtra("Duedate"));
            jsonObjectPost.put("Work_Description", intent.getStringExtra("Work_Description"));
            jsonObjectPost.put("Requested_by", intent.getStringExtra("Requested_by"));
            jsonObjectPost.put("Contact_no", intent.getStringExtra("Contact_no"));
            jsonObjectPost.put("dvc_id", dvc_id);
            jsonObjectPost.put("current_date", currentDateandTime);
            jsonObjectPost.put("sync_step", "");
            jsonObjectPost.put("sync_time", currentDateandTime);
            jsonObjectPost.put("sync_status", "online");
            jsonObjectPost.put("sync_url", BaseURL + "/update_action_workorder.php?");



        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "update_workorde : " + jsonObjectPost);
        progressBar.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_action_workorder.php?", jsonObjectPost, response -> {
            Log.d(TAG, response.toString());
            try {
                JSONObject jresponse = new JSONObject(response.toString());
                String status = jresponse.getString("status");
                String message = jresponse.getString("message");
                // On success the screen closes only when Ok is pressed, because the dialog is not
                // cancelable and Ok is its only button.
                if (status.equals("SUCCESS")) {
                    progressBar.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(WorkOrderAction.this);
                    builder.setTitle("Success")
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    Exit();
                                }
                            });
                    final AlertDialog dialog = builder.create();
                    dialog.show();


                } else {
                    // A refusal keeps the screen open with the form as entered, so the save can be
                    // retried.
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WorkOrderAction.this, message);
                }

            } catch (Exception e) {
                e.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkOrderAction.this, response.toString());
            }
        }, error -> {
            error.printStackTrace();
            progressBar.dismiss();
            Helper.ErrorAlertDialog(WorkOrderAction.this, error.toString());

        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f
        ));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads the saved completion for the web row id and fills the form. JSON null arrives as the
     * string "null" and leaves a field as it was, except the remark, which is set without that
     * check. work_complete "0" leaves completion open; anything else ticks and locks the box and
     * the status as the offline branches do. This array_sc is a local variable, so the field that
     * AlertDialogbox reads is not touched.
     */
    public void get_action_workoder() {
        progressBar.show();
        Log.d("get_action_workoder", BaseURL + "/get_action_workoder.php?" + "&site_cd=" + sitecode + "&rowid=" + WorkOrder_rowid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_action_workoder.php?" + "&site_cd=" + sitecode + "&rowid=" + WorkOrder_rowid,
                response -> {
                    Log.d(TAG, response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String status = obj.getString("status");
                        message = obj.getString("message");

                        if (status.equals("SUCCESS")) {
                            JSONArray array_sc = obj.getJSONArray("data");
                            for (int i = 0; i < array_sc.length(); i++) {
                                JSONObject sc_Object = array_sc.getJSONObject(i);
                                cause_code = sc_Object.getString("cause_code");
                                act_code = sc_Object.getString("act_code");
                                work_type = sc_Object.getString("work_type");
                                work_class = sc_Object.getString("work_class");
                                work_grp = sc_Object.getString("work_grp");
                                wko_det_corr_action = sc_Object.getString("wko_det_corr_action");
                                wko_det_RowID = sc_Object.getString("RowID");
                                work_sts = sc_Object.getString("work_sts");
                                work_complete = sc_Object.getString("work_complete");

                                if (work_complete.equals("0")){
                                    cb_wo_checklist_checkbox.setChecked(false);
                                } else {
                                    cb_wo_checklist_checkbox.setChecked(true);
                                    ischecked = true;
                                    tv_status.setVisibility(View.VISIBLE);
                                    et_status.setText(work_sts);
                                    cb_wo_checklist_checkbox.setEnabled(false);
                                    et_status.setEnabled(false);
                                }

                                if (!cause_code.equals("null")) {
                                    et_causecode.setText(cause_code);
                                }

                                if (!act_code.equals("null")) {
                                    et_actioncode.setText(act_code);
                                }

                                if (!work_class.equals("null")) {
                                    et_workclass.setText(work_class);
                                }

                                if (!work_grp.equals("null")) {
                                    et_workgroup.setText(work_grp);
                                }

                                if (!wko_det_corr_action.equals("null")) {
                                    et_WorkDescription.setText(wko_det_corr_action);
                                }
                                et_remark.setText(sc_Object.getString("wko_det_note1"));
                            }
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkOrderAction.this, message);
                        }
                        progressBar.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WorkOrderAction.this, response);
                    }

                }, error -> {
            error.printStackTrace();
            progressBar.dismiss();
            Helper.ErrorAlertDialog(WorkOrderAction.this, error.toString());
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }

    /**
     * Reloads one pick-list from the server and replaces its Room table. The table is emptied,
     * each entry inserted, the list reread from Room and the shared list rebuilt, and then a new
     * adapter is set on rv_dropdown, the ListView of the open SearchBox. The delete runs before
     * the array is read, so a response without the expected array throws after the delete and
     * leaves the table empty until a later refresh succeeds.
     */
    public void get_dropdown(String BoxName, String type) {
        progressBar.show();
        Log.d("API SERVICES", "get_dropdown :" + BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=" + type);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=" + type,
                response -> {
                    Log.d("TAG", response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String status = obj.getString("status");
                        String message = obj.getString("message");
                        if (status.equals("SUCCESS")) {
                            if (BoxName.equals("CauseCode")) {
                                list.clear();
                                CasuseCode_list.clear();
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().delete();
                                // The array is read under the same name that was sent as type, so
                                // the two strings must stay in step for each box.
                                JSONArray array_CasuseCode = obj.getJSONObject("data").getJSONArray("CasuseCode");
                                for (int i = 0; i < array_CasuseCode.length(); i++) {
                                    JSONObject sc_Object = array_CasuseCode.getJSONObject(i);
                                    WorkCasuseCode WorkCasuseCode_list = new WorkCasuseCode();
                                    WorkCasuseCode_list.setWrk_ccd_cause_cd(sc_Object.getString("wrk_ccd_cause_cd"));
                                    WorkCasuseCode_list.setWrk_ccd_desc(sc_Object.getString("wrk_ccd_desc"));
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().insert(WorkCasuseCode_list);
                                }
                                // The list is reread from Room rather than built from the
                                // response, so the dropdown shows exactly what the table now
                                // holds, in the DAO query's order.
                                CasuseCode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().get_wrk_ccd();
                                for (WorkCasuseCode workCasuseCode_list : CasuseCode_list) {
                                    list.add(workCasuseCode_list.getWrk_ccd_cause_cd() + " : " + workCasuseCode_list.getWrk_ccd_desc());
                                }

                            } else if (BoxName.equals("ActionCode")) {
                                list.clear();
                                ActionCode_list.clear();
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().delete();
                                JSONArray array_ActionCode = obj.getJSONObject("data").getJSONArray("ActionCode");
                                for (int i = 0; i < array_ActionCode.length(); i++) {
                                    JSONObject sc_Object = array_ActionCode.getJSONObject(i);
                                    WorkActionCode WorkActionCode_list = new WorkActionCode();
                                    WorkActionCode_list.setWrk_act_action_cd(sc_Object.getString("wrk_act_action_cd"));
                                    WorkActionCode_list.setWrk_act_desc(sc_Object.getString("wrk_act_desc"));
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().insert(WorkActionCode_list);
                                }
                                ActionCode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().get_wrk_act();
                                for (WorkActionCode workActionCode_list : ActionCode_list) {
                                    list.add(workActionCode_list.getWrk_act_action_cd() + " : " + workActionCode_list.getWrk_act_desc());
                                }

                            } else if (BoxName.equals("WorkClass")) {
                                list.clear();
                                WorkClass_list.clear();
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().delete();
                                JSONArray array_WorkClass = obj.getJSONObject("data").getJSONArray("WorkClass");
                                for (int i = 0; i < array_WorkClass.length(); i++) {
                                    JSONObject sc_Object = array_WorkClass.getJSONObject(i);
                                    WorkClass WorkClass_list = new WorkClass();
                                    WorkClass_list.setWrk_cls_cls_cd(sc_Object.getString("wrk_cls_cls_cd"));
                                    WorkClass_list.setWrk_cls_desc(sc_Object.getString("wrk_cls_desc"));
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().insert(WorkClass_list);
                                }
                                WorkClass_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().get_wrk_cls();
                                for (WorkClass workClass_list : WorkClass_list) {
                                    list.add(workClass_list.getWrk_cls_cls_cd() + " : " + workClass_list.getWrk_cls_desc());
                                }

                            } else if (BoxName.equals("WorkGroup")) {
                                list.clear();
                                WorkGroup_list.clear();
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().delete();
                                JSONArray array_wrk_group = obj.getJSONObject("data").getJSONArray("wrk_group");
                                for (int i = 0; i < array_wrk_group.length(); i++) {
                                    JSONObject sc_Object = array_wrk_group.getJSONObject(i);
                                    WorkGroup WorkGroup_list = new WorkGroup();
                                    WorkGroup_list.setWrk_grp_grp_cd(sc_Object.getString("wrk_grp_grp_cd"));
                                    WorkGroup_list.setWrk_grp_desc(sc_Object.getString("wrk_grp_desc"));
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().insert(WorkGroup_list);
                                }
                                WorkGroup_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().get_wrk_grp();
                                for (WorkGroup workGroup_list : WorkGroup_list) {
                                    list.add(workGroup_list.getWrk_grp_grp_cd() + " : " + workGroup_list.getWrk_grp_desc());
                                }
                            } else if (BoxName.equals("WorkStatus")) {
                                list.clear();
                                WorkStatus_list.clear();
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().delete();
                                JSONArray array_WorkorderStatus = obj.getJSONObject("data").getJSONArray("WorkorderStatus");
                                for (int i = 0; i < array_WorkorderStatus.length(); i++) {
                                    JSONObject sc_Object = array_WorkorderStatus.getJSONObject(i);
                                    WorkorderStatus WorkorderStatus_list = new WorkorderStatus();
                                    // Status rows also keep their type code and email flag, and
                                    // they are reread with get_wo_comp_sts, the same query
                                    // onCreate uses, so the dropdown shows the same statuses as
                                    // before the refresh would.
                                    WorkorderStatus_list.setWrk_sts_typ_cd(sc_Object.getString("wrk_sts_typ_cd"));
                                    WorkorderStatus_list.setWrk_sts_status(sc_Object.getString("wrk_sts_status"));
                                    WorkorderStatus_list.setWrk_sts_desc(sc_Object.getString("wrk_sts_desc"));
                                    WorkorderStatus_list.setWrk_sts_email_flag(sc_Object.getString("wrk_sts_email_flag"));
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().insert(WorkorderStatus_list);
                                }
                                WorkStatus_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().get_wo_comp_sts();
                                for (WorkorderStatus workorderStatus_list : WorkStatus_list) {
                                    list.add(workorderStatus_list.getWrk_sts_status() + " : " + workorderStatus_list.getWrk_sts_desc());

                                }
                            }
                            // SearchBox's click listener reads items through its parent
                            // AdapterView, so selections made after a refresh come from this new
                            // adapter.
                            adapter = new ArrayAdapter<>(WorkOrderAction.this, android.R.layout.simple_list_item_1, list);
                            rv_dropdown.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                            progressBar.dismiss();
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(WorkOrderAction.this, message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WorkOrderAction.this, response);
                    }

                },
                error -> {
                    error.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(WorkOrderAction.this, error.toString());
                });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }


    /**
     * Returns to CreateWorkOrder with the extras its caller needs, chosen by the "Activity" extra.
     * "My Work Order" also passes local_id, the three listing screens pass the list filters,
     * "Assetmaster" passes the asset details and row id, and "ScanAsset" passes only the ids. For
     * any other value nothing is started and finish is not called here.
     */
    public void Exit(){
        if(activity.equals("My Work Order")) {
            startActivity(new Intent(WorkOrderAction.this, CreateWorkOrder.class)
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
                    .putExtra("local_id", intent.getStringExtra("local_id")));
            finish();
        } else if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")){
            startActivity(new Intent(WorkOrderAction.this, CreateWorkOrder.class)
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
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id")));
            finish();
        } else if(activity.equals("Assetmaster")) {
            Intent i = new Intent(WorkOrderAction.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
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
        } else if(activity.equals("ScanAsset")) {
            Intent i = new Intent(WorkOrderAction.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"));
            startActivity(i);
            finish();
        }
    }
}

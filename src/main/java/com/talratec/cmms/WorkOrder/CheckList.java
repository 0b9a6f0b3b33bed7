/*
 * Shows the inspection checklist of one work order and asset as an expandable list, grouped by
 * asset, job and section, and saves the answers the user enters. The "WIFI" preference picks the
 * path. With "ON", Get_checkList loads the rows from the server, and the submit button sends every
 * step back through get_update_checkList as one form-encoded JSON post. With "OFF", only reachable
 * from the "My Work Order" caller, rows are read from and written to the local Room database,
 * edited steps are marked "Update", and per-section counts are recomputed. The row lists, group
 * maps and adapter are shared fields that both load paths fill and that the submit handler reads.
 * Exit returns to CheckListheader with extras chosen by the caller tag.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.WorkOrderCheckListAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrderCheckLists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in fields that onCreate, the click handlers and the Volley callbacks read and
 * replace. Volley delivers its callbacks on the main thread, so these fields are only touched from
 * that one thread.
 */
public class CheckList extends AppCompatActivity {
    /**
     * Opened from the private "MyPREFERENCES" file in onCreate, and read again at submit time for
     * the edit permission flag.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * A single Volley queue for this screen instance. All three requests are added to it, and
     * onDestroy stops it.
     */
    RequestQueue requestQueue;
    /**
     * A modal spinner the user cannot cancel. Each load or submit path shows it, and each success,
     * error and catch branch dismisses it.
     */
    ProgressDialog progressBar;

    /**
     * Server root taken from the "URL" preference. Each endpoint path and the report path are
     * appended to it, each starting with "/".
     */
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    /**
     * Holds the last "message" text from a checklist or job response. It is shown in the error
     * dialog when the status is not SUCCESS.
     */
    String message = null;
    String EmpID = null;
    /**
     * Sent with every submitted step, together with that step's submit timestamp. It goes both
     * into the server payload and into the local update_details call.
     */
    String LOGINID = null;
    String EmpName = null;
    String EmpMobile = null;
    String out_date = null;
    /**
     * A mode switch, not a connectivity test. "ON" selects the server path for loading and
     * submitting, and "OFF" selects the local database path. Because equals is called on it, it
     * must be set before this screen opens.
     */
    String WIFI = null;
    String TAG = "CreateWorkOrder";
    /**
     * Caller tag from the "Activity" extra. onCreate and Exit branch on the same six values. With
     * any other tag, nothing is loaded and Exit does nothing.
     */
    String activity = "";
    String WorkOrder_no = "";
    /**
     * Work order row id from the "wrk_RowID" extra. It filters the server fetch and every local
     * DAO query, and it is the mst_rowid parameter of the report link.
     */
    String Wok_RowId = "";
    /**
     * Asset number from the "crtassetno" extra. It narrows the server fetch and every local query
     * to this one asset.
     */
    String str_assetno = "";
    /**
     * Set only by the "My Work Order" branch. The offline submit writes each row's own local_id
     * instead of this field.
     */
    String local_id = "";

    TextView tv_pdf;

    ImageView iv_back, iv_pdf;

    Button bt_submit;

    AlertDialog alertDialog;

    ArrayAdapter emp_adapter;
    /**
     * Entries of the form "code : description", appended by get_job_mst and listed in SearchBox.
     * Each call of get_job_mst appends its rows after any that are already there.
     */
    ArrayList<String> Job_list = new ArrayList<>();

    Intent intent;

    ExpandableListView expListView;

    WorkOrderCheckListAdapter workOrderCheckListAdapter;

    /**
     * Flat rows of the current load, one per checklist step. The local path replaces it with the
     * DAO's list, and the server path clears it and refills it from JSON.
     */
    List<CheckListDetails> workOrderCheckListList = new ArrayList<>();
    List<String> workOrderCheckSec_List = new ArrayList<>();
    /**
     * Job codes of this site, work order and asset. They drive the outer loop that refreshes the
     * section counts.
     */
    List<String> workOrderCheckJob_cd_List = new ArrayList<>();
    /**
     * Section numbers of one job. The list is reassigned for each job inside the count refresh
     * loop.
     */
    List<String> workOrderCheckSec_no_List = new ArrayList<>();
    /**
     * Headers keyed by each row's own section description. On the server path that text is already
     * the full composite key, so this pair of collections feeds the adapter there.
     */
    List<String> workOrderCheckListHeaderList = new ArrayList<>();
    /**
     * Headers built by groupKey for the local path, in the order each key first appears in the DAO
     * list.
     */
    List<String> HeaderList = new ArrayList<>();
    HashMap<String, List<CheckListDetails>> workOrderCheckListItemList = new HashMap<>();
    /**
     * Maps each groupKey header to its rows. Together with HeaderList, it is handed to the adapter
     * on the local path.
     */
    HashMap<String, List<CheckListDetails>> ChildList = new HashMap<>();
    /**
     * Payload for the server submit. The online submit handler clears and fills it, and then
     * get_update_checkList serializes it, so it must be filled before that call.
     */
    List<WorkOrderCheckLists> workOrderCheckLists = new ArrayList<>();


    /**
     * Reads the settings and the caller's extras, loads the checklist by the path WIFI selects,
     * then wires the group, back, submit and report handlers. The server load fills the list only
     * when its response arrives later, after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);

        // Every setting below comes from this one file. A missing key yields null, and WIFI is
        // dereferenced a few lines later.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();

        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        WIFI = pref.getString("WIFI", null);

        // The queue is created before any load, because Get_checkList adds its request to it.
        requestQueue = Volley.newRequestQueue(CheckList.this);

        // The spinner is configured here because Get_checkList shows it immediately during
        // onCreate.
        progressBar = new ProgressDialog(CheckList.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        expListView = findViewById(R.id.expListView);
        iv_back = findViewById(R.id.iv_back);
        iv_pdf = findViewById(R.id.iv_pdf);
        tv_pdf = findViewById(R.id.tv_pdf);
        // The report link opens a server page, so it is shown only in "ON" mode. Any value other
        // than "ON" or "OFF" leaves both views as the layout declares them.
        if (WIFI.equals("ON")) {
            iv_pdf.setVisibility(View.VISIBLE);
            tv_pdf.setVisibility(View.VISIBLE);
        } else if (WIFI.equals("OFF")) {
            iv_pdf.setVisibility(View.GONE);
            tv_pdf.setVisibility(View.GONE);
        }
        bt_submit = findViewById(R.id.bt_submit);


        intent = getIntent();
        activity = intent.getStringExtra("Activity");

        // These three callers are handled identically. They read the work order number, row id and
        // asset number, then fetch from the server if online. Otherwise they show an error and the
        // list stays empty with no adapter.
        if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")) {
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("crtassetno");

            if (Helper.isOnline(CheckList.this)) {
                Get_checkList();
            } else {
                Helper.ErrorAlertDialog(CheckList.this, "Sorry! please check your internet connection and try again");
            }
        } else if (activity.equals("Assetmaster")) {
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("crtassetno");

            if (Helper.isOnline(CheckList.this)) {
                Get_checkList();
            } else {
                Helper.ErrorAlertDialog(CheckList.this, "Sorry! please check your internet connection and try again");
            }
        } else if (activity.equals("ScanAsset")) {
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("crtassetno");

            if (Helper.isOnline(CheckList.this)) {
                Get_checkList();
            } else {
                Helper.ErrorAlertDialog(CheckList.this, "Sorry! please check your internet connection and try again");
            }
        } else if (activity.equals("My Work Order")) {
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            Wok_RowId = intent.getStringExtra("wrk_RowID");
            str_assetno = intent.getStringExtra("crtassetno");
            local_id = intent.getStringExtra("local_id");
            if (WIFI.equals("ON")) {
                WorkOrder_no = intent.getStringExtra("WorkOrderNo");
                Wok_RowId = intent.getStringExtra("wrk_RowID");
                str_assetno = intent.getStringExtra("crtassetno");

                if (Helper.isOnline(CheckList.this)) {
                    Get_checkList();
                } else {
                    Helper.ErrorAlertDialog(CheckList.this, "Sorry! please check your internet connection and try again");
                }
            } else if (WIFI.equals("OFF")) {

                workOrderCheckSec_List.clear();
                workOrderCheckSec_List = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .checkListDetails_dao().get_wko_isp_secno(sitecode, Wok_RowId, str_assetno);

                workOrderCheckJob_cd_List.clear();
                workOrderCheckJob_cd_List = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .checkListDetails_dao().get_job_cd(sitecode, Wok_RowId, str_assetno);


                // For every job code of this asset and work order, and every section number of
                // that job, this reads two values and writes them back with update_details_sec.
                // For example, two jobs with three sections each make six update calls.
                for (int m = 0; m < workOrderCheckJob_cd_List.size(); m++) {

                    String Job_cd = workOrderCheckJob_cd_List.get(m);

                    workOrderCheckSec_no_List.clear();
                    workOrderCheckSec_no_List = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .checkListDetails_dao().get_sec_no(sitecode, Wok_RowId, str_assetno, Job_cd);

                    for (int f = 0; f < workOrderCheckSec_no_List.size(); f++) {
                        String sec_no = workOrderCheckSec_no_List.get(f);

                        // Both values are returned as strings and passed to update_details_sec
                        // unchanged. The log labels them as total and done.
                        String total_sec = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().local_total_sec_2(sitecode, Wok_RowId, sec_no, str_assetno, Job_cd);

                        String done_sec = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().local_done_sec(sitecode, Wok_RowId, sec_no, str_assetno, Job_cd);

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().update_details_sec(total_sec, done_sec, sitecode, Wok_RowId, sec_no, str_assetno, Job_cd);

                        Log.d("NO" + m + ": sec_no :", sec_no);
                        Log.d("NO" + m + ": total_sec :", total_sec);
                        Log.d("NO" + m + ": done_sec :", done_sec);
                    }

                }

                // All grouping state is cleared before the rows are read, so the maps start empty
                // and hold only groups from this load.
                workOrderCheckListList.clear();
                workOrderCheckListHeaderList.clear();
                workOrderCheckListItemList.clear();
                HeaderList.clear();
                ChildList.clear();
                // This query filters by row id and asset only. The site code is used by the count
                // queries above, not here.
                workOrderCheckListList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .checkListDetails_dao().get_wko_isp_details(Wok_RowId, str_assetno);

                // Group key: "asset - job" + "æ" + section description + "€" + done/total
                for (int j = 0; j < workOrderCheckListList.size(); j++) {
                    // Headers keep the order in which each key first appears. For example, rows
                    // whose keys are K1, K1, K2 give HeaderList [K1, K2], each mapped to an empty
                    // list.
                    if (!HeaderList.contains(groupKey(workOrderCheckListList.get(j)))) {
                        HeaderList.add(groupKey(workOrderCheckListList.get(j)));
                        ChildList.put(groupKey(workOrderCheckListList.get(j)), new ArrayList<CheckListDetails>());
                    }
                }


                // Groups by raw section description into the second pair of collections. Only
                // their sizes are used, in the log lines that follow.
                for (int j = 0; j < workOrderCheckListList.size(); j++) {
                    if (!workOrderCheckListHeaderList.contains(workOrderCheckListList.get(j).getWko_isp_sec_desc())) {
                        workOrderCheckListHeaderList.add(workOrderCheckListList.get(j).getWko_isp_sec_desc());
                        workOrderCheckListItemList.put(workOrderCheckListList.get(j).getWko_isp_sec_desc(), new ArrayList());
                    }
                }
                Log.d(TAG, "Size Work Order Checklist Header Size " + workOrderCheckListHeaderList.size());
                Log.d(TAG, "Size Work Order Checklist HeList Size " + ChildList.size());


                // Each row goes under the group whose key it builds, so rows of different jobs
                // that share a section description stay in their own groups.
                for (int k = 0; k < HeaderList.size(); k++) {
                    for (int l = 0; l < workOrderCheckListList.size(); l++) {
                        // The counts are part of the key, so a row whose done or total differs
                        // from the other rows of its section builds a different key and ends up in
                        // a group of its own.
                        if (groupKey(workOrderCheckListList.get(l)).equals(HeaderList.get(k))) {
                            ChildList.get(HeaderList.get(k)).add(workOrderCheckListList.get(l));
                        }
                    }
                }
                // The adapter receives HeaderList, ChildList and the employee id. The adapter
                // field stays null until a load reaches this point or the matching step in
                // Get_checkList, which is what the submit handler's null check tests.
                workOrderCheckListAdapter = new WorkOrderCheckListAdapter(CheckList.this, HeaderList, ChildList, EmpID);
                workOrderCheckListAdapter.notifyDataSetChanged();
                expListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                expListView.setAdapter(workOrderCheckListAdapter);

            }
        }


        // Keeps only one group open: expanding a group collapses the one expanded before it.
        // previousGroup belongs to this listener instance and starts at -1 before any group has
        // been expanded.
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    expListView.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

        // The back icon leads to the same Exit routing as the system back button.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });

        // Reads every child of the current adapter, group by group and child by child, and then
        // either posts the answers to the server or writes them to Room, depending on WIFI.
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no adapter, either because no load has finished or because a load failed or
                // ran offline, the handler only shows an alert and sends or writes nothing.
                if (workOrderCheckListAdapter == null) {
                    Helper.AlertDialog(CheckList.this, "Alert", "No records found.");
                    return;
                }

                // The server path needs both "ON" mode and a connection that Helper.isOnline
                // reports. Each failed check shows its own dialog.
                if (WIFI.equals("ON")) {
                    if (Helper.isOnline(CheckList.this)) {

                        // The permission flag is read at click time, and only the exact text "1"
                        // allows the submit. If the key is missing, getString returns null here.
                        String PERMISSION = pref.getString("EDIT_WORK_ORDER", null);
                        if (PERMISSION.equals("1")) {
                            progressBar.show();
                            // The payload is cleared so that a second tap sends only that tap's
                            // steps, not the previous tap's steps again.
                            workOrderCheckLists.clear();

                            for (int i = 0; i < workOrderCheckListAdapter.getGroupCount(); i++) {
                                for (int k = 0; k < workOrderCheckListAdapter.getChildrenCount(i); k++) {
                                    CheckListDetails child = workOrderCheckListAdapter.getChild(i, k);
                                    // The adapter builds a fresh child view with no recycled view
                                    // and no parent. The answers below are read from that view's
                                    // widgets, so they are whatever the adapter's getChildView
                                    // puts there for this child.
                                    View view = workOrderCheckListAdapter.getChildView(i, k, false, null, null);

                                    // Only the slot that matches the step's data type is filled
                                    // below. The other slots, and every second and third slot,
                                    // stay empty or false in the payload.
                                    String wko_isp_varchar1 = "", wko_isp_varchar2 = "";
                                    boolean wko_isp_checkbox1 = false, wko_isp_checkbox2 = false, wko_isp_checkbox3 = false;
                                    String wko_isp_numeric1 = "", wko_isp_numeric2 = "", wko_isp_numeric3 = "";
                                    String wko_isp_datetime1 = "", wko_isp_datetime2 = "", wko_isp_datetime3 = "";
                                    String wko_isp_dropdown1 = "", wko_isp_dropdown2 = "", wko_isp_dropdown3 = "";

                                    Long rowid = child.getRowid();
                                    Long mst_rowid = child.getMst_rowid();
                                    String site_cd = child.getSite_cd();
                                    String wko_isp_asset_no = child.getWko_isp_asset_no();
                                    String wko_isp_job_cd = child.getWko_isp_job_cd();
                                    String wko_isp_job_desc = child.getWko_isp_job_desc();
                                    String wko_isp_sec_no = child.getWko_isp_sec_no();
                                    // The grouping text has the form "asset - job" + "æ" +
                                    // description + "€" + done/total. Taking the second "æ" token
                                    // drops the asset and job prefix: "A1 - J1æPumps€3/7" gives
                                    // "Pumps€3/7". Text without "æ" makes the second nextToken
                                    // throw NoSuchElementException.
                                    StringTokenizer tokens_sec_desc = new StringTokenizer(child.getWko_isp_sec_desc(), "æ");
                                    tokens_sec_desc.nextToken();
                                    String wko_isp_sec_desc = tokens_sec_desc.nextToken();
                                    Long wko_isp_stp_no = child.getWko_isp_stp_no();
                                    String wko_isp_stp_desc = child.getWko_isp_stp_desc();
                                    String wko_isp_stp_datatype = child.getWko_isp_stp_datatype();
                                    Long wko_isp_stp_rowid = child.getWko_isp_stp_rowid();
                                    String str_type = child.getType();
                                    String wko_isp_varchar3;
                                    // The status slot is sent as "0" when the row holds the
                                    // literal text "null". Any other text, including an empty
                                    // string, is sent unchanged.
                                    if (child.getWko_isp_varchar3().equals("null")) {
                                        wko_isp_varchar3 = "0";
                                    } else {
                                        wko_isp_varchar3 = child.getWko_isp_varchar3();
                                    }
                                    String audit_user = child.getAudit_user();
                                    String audit_date = child.getAudit_date();

                                    Log.d(TAG, "Status " + wko_isp_varchar3);
                                    Log.d(TAG, "Audit User " + audit_user);
                                    Log.d(TAG, "Audit Date " + audit_date);

                                    // Each step gets its own timestamp in the device's local time,
                                    // formatted as 19 characters, for example year-month-day
                                    // followed by hours:minutes:seconds.
                                    Calendar cldr = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String synDate = df.format(cldr.getTime());


                                    // The data type code decides which widget is read, and each of
                                    // the five branches also reads the remark field into varchar2.
                                    // A code outside T, N, C, D and Z leaves every answer slot
                                    // empty for that step.
                                    if (child.getWko_isp_stp_datatype().equals("T")) {

                                        EditText et_text = view.findViewById(R.id.et_wo_checklist_text);
                                        EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                        wko_isp_varchar1 = et_text.getText().toString();
                                        wko_isp_varchar2 = et_text_remark.getText().toString();
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar1);
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                                    }
                                    // The numeric answer is sent as the field's raw text, without
                                    // parsing, so an empty field is sent as an empty string.
                                    if (child.getWko_isp_stp_datatype().equals("N")) {
                                        EditText et_numeric = view.findViewById(R.id.et_wo_checklist_numeric);
                                        EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                        wko_isp_numeric1 = et_numeric.getText().toString();
                                        wko_isp_varchar2 = et_text_remark.getText().toString();
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_numeric1);
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                                    }
                                    // For "C" the answer is the checkbox state. It is sent in the
                                    // boolean slot, not as text.
                                    if (child.getWko_isp_stp_datatype().equals("C")) {
                                        CheckBox cb_numeric = view.findViewById(R.id.cb_wo_checklist_checkbox);
                                        EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                        wko_isp_checkbox1 = cb_numeric.isChecked();
                                        wko_isp_varchar2 = et_text_remark.getText().toString();
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_checkbox1);
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                                    }
                                    // The date field's displayed text is sent as it stands, with
                                    // no parsing or reformatting.
                                    if (child.getWko_isp_stp_datatype().equals("D")) {
                                        EditText et_datetime = view.findViewById(R.id.et_wo_checklist_datetime);
                                        EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                        wko_isp_datetime1 = et_datetime.getText().toString();
                                        wko_isp_varchar2 = et_text_remark.getText().toString();
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + et_datetime);
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                                    }
                                    // The dropdown answer is read as the text shown in its
                                    // EditText, not as an index.
                                    if (child.getWko_isp_stp_datatype().equals("Z")) {
                                        EditText et_dropdown = view.findViewById(R.id.et_wo_checklist_dropdown);
                                        EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                        wko_isp_dropdown1 = et_dropdown.getText().toString();
                                        wko_isp_varchar2 = et_text_remark.getText().toString();
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_dropdown1);
                                        Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                                    }


                                    // The argument order must match the WorkOrderCheckLists
                                    // constructor. The three empty strings fill the slots between
                                    // the type and the login id.
                                    workOrderCheckLists.add(new WorkOrderCheckLists(rowid, mst_rowid, site_cd, wko_isp_asset_no, wko_isp_job_cd,
                                            wko_isp_job_desc, wko_isp_sec_no, wko_isp_sec_desc, wko_isp_stp_no, wko_isp_stp_desc,
                                            wko_isp_stp_datatype, wko_isp_stp_rowid, wko_isp_varchar1, wko_isp_varchar2, wko_isp_varchar3,
                                            wko_isp_numeric1, wko_isp_numeric2, wko_isp_numeric3,
                                            wko_isp_datetime1, wko_isp_datetime2, wko_isp_datetime3,
                                            wko_isp_checkbox1, wko_isp_checkbox2, wko_isp_checkbox3,
                                            wko_isp_dropdown1, wko_isp_dropdown2, wko_isp_dropdown3,
                                            audit_user, audit_date, str_type,
                                            "", "", "",
                                            LOGINID, synDate));

                                }
                            }

                            // The request is sent only if at least one step was read. If every
                            // group has zero children, the spinner is hidden and an alert is shown
                            // instead.
                            if (workOrderCheckLists.size() > 0) {
                                get_update_checkList();
                            } else {
                                progressBar.dismiss();
                                Helper.AlertDialog(CheckList.this, "Alert", "No records found.");
                            }
                        } else {
                            Helper.AlertDialog(CheckList.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                        }
                    } else {
                        Helper.ErrorAlertDialog(CheckList.this, "Sorry! please check your internet connection and try again");
                    }
                } else if (WIFI.equals("OFF")) {

                    progressBar.show();

                    for (int i = 0; i < workOrderCheckListAdapter.getGroupCount(); i++) {

                        for (int k = 0; k < workOrderCheckListAdapter.getChildrenCount(i); k++) {
                            CheckListDetails child = workOrderCheckListAdapter.getChild(i, k);
                            View view = workOrderCheckListAdapter.getChildView(i, k, false, null, null);

                            String wko_isp_varchar1 = "", wko_isp_varchar2 = "";
                            boolean wko_isp_checkbox1 = false, wko_isp_checkbox2 = false, wko_isp_checkbox3 = false;
                            String wko_isp_numeric1 = "", wko_isp_numeric2 = "", wko_isp_numeric3 = "";
                            String wko_isp_datetime1 = "", wko_isp_datetime2 = "", wko_isp_datetime3 = "";
                            String wko_isp_dropdown1 = "", wko_isp_dropdown2 = "", wko_isp_dropdown3 = "";

                            Long rowid = child.getRowid();
                            Long mst_rowid = child.getMst_rowid();
                            String site_cd = child.getSite_cd();
                            String wko_isp_asset_no = child.getWko_isp_asset_no();
                            String wko_isp_job_cd = child.getWko_isp_job_cd();
                            String wko_isp_job_desc = child.getWko_isp_job_desc();
                            String wko_isp_sec_no = child.getWko_isp_sec_no();
                            // Unlike the online path, the section description is written back
                            // whole, including its composite prefix and counts.
                            String wko_isp_sec_desc = child.getWko_isp_sec_desc();
                            Long wko_isp_stp_no = child.getWko_isp_stp_no();
                            String wko_isp_stp_desc = child.getWko_isp_stp_desc();
                            String wko_isp_stp_datatype = child.getWko_isp_stp_datatype();
                            Long wko_isp_stp_rowid = child.getWko_isp_stp_rowid();
                            String str_type = child.getType();

                            // The status slot is written back exactly as read, including the
                            // literal text "null".
                            String wko_isp_varchar3 = child.getWko_isp_varchar3();

                            String audit_user = child.getAudit_user();
                            String audit_date = child.getAudit_date();

                            // The local bookkeeping fields pass through unchanged, except the
                            // upload mark. The answer fields, LOGINID and synDate come from this screen.
                            String local_id = child.getLocal_id();
                            String column = child.getColumn();
                            String total = child.getTotal();
                            String done = child.getDone();
                            String na = child.getNa();
                            String count_text = child.getCount_text();
                            String count_no = child.getCount_no();
                            String count_date = child.getCount_date();
                            String count_checkbox = child.getCount_checkbox();
                            String count_dropdown = child.getCount_dropdown();
                            String count_text_update = child.getCount_text_update();
                            String count_no_update = child.getCount_no_update();
                            String count_date_update = child.getCount_date_update();
                            String count_checkbox_update = child.getCount_checkbox_update();
                            String count_dropdown_update = child.getCount_dropdown_update();

                            Log.d(TAG, "Status " + wko_isp_varchar3);
                            Log.d(TAG, "Audit User " + audit_user);
                            Log.d(TAG, "Audit Date " + audit_date);

                            Calendar cldr = Calendar.getInstance();
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String synDate = df.format(cldr.getTime());


                            if (child.getWko_isp_stp_datatype().equals("T")) {

                                EditText et_text = view.findViewById(R.id.et_wo_checklist_text);
                                EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                wko_isp_varchar1 = et_text.getText().toString();
                                wko_isp_varchar2 = et_text_remark.getText().toString();
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar1);
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                            }
                            if (child.getWko_isp_stp_datatype().equals("N")) {
                                EditText et_numeric = view.findViewById(R.id.et_wo_checklist_numeric);
                                EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                wko_isp_numeric1 = et_numeric.getText().toString();
                                wko_isp_varchar2 = et_text_remark.getText().toString();
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_numeric1);
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                            }
                            if (child.getWko_isp_stp_datatype().equals("C")) {
                                CheckBox cb_numeric = view.findViewById(R.id.cb_wo_checklist_checkbox);
                                EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                wko_isp_checkbox1 = cb_numeric.isChecked();
                                wko_isp_varchar2 = et_text_remark.getText().toString();
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_checkbox1);
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                            }
                            if (child.getWko_isp_stp_datatype().equals("D")) {
                                EditText et_datetime = view.findViewById(R.id.et_wo_checklist_datetime);
                                EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                wko_isp_datetime1 = et_datetime.getText().toString();
                                wko_isp_varchar2 = et_text_remark.getText().toString();
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + et_datetime);
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                            }
                            if (child.getWko_isp_stp_datatype().equals("Z")) {
                                EditText et_dropdown = view.findViewById(R.id.et_wo_checklist_dropdown);
                                EditText et_text_remark = view.findViewById(R.id.et_wo_checklist_text_Remark);
                                wko_isp_dropdown1 = et_dropdown.getText().toString();
                                wko_isp_varchar2 = et_text_remark.getText().toString();
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_dropdown1);
                                Log.d("TAG", "Rowid " + child.getRowid() + " " + wko_isp_varchar2);
                            }


                            // update_details writes this step's answers and bookkeeping to the row
                            // matched by the trailing rowid argument. The argument order must
                            // match the DAO method's parameter order.
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                    .checkListDetails_dao().update_details(
                                            wko_isp_varchar1,
                                            wko_isp_varchar2,
                                            wko_isp_varchar3,
                                            wko_isp_numeric1,
                                            wko_isp_numeric2,
                                            wko_isp_numeric3,
                                            wko_isp_datetime1,
                                            wko_isp_datetime2,
                                            wko_isp_datetime3,
                                            wko_isp_checkbox1,
                                            wko_isp_checkbox2,
                                            wko_isp_checkbox3,
                                            wko_isp_dropdown1,
                                            wko_isp_dropdown2,
                                            wko_isp_dropdown3,
                                            audit_user,
                                            audit_date,
                                            local_id,
                                            // Marks the step for Syncing's checklist upload, which sends the
                                            // steps marked "Update" (the online submit sends every step too).
                                            "Update",
                                            total,
                                            done,
                                            na,
                                            count_text,
                                            count_no,
                                            count_date,
                                            count_checkbox,
                                            count_dropdown,
                                            count_text_update,
                                            count_no_update,
                                            count_date_update,
                                            count_checkbox_update,
                                            count_dropdown_update,
                                            LOGINID,
                                            synDate,
                                            rowid
                                    );
                        }
                    }


                    // Counts are refreshed only after all answers have been written, so the reads
                    // below see this submit's answers.
                    workOrderCheckJob_cd_List.clear();
                    workOrderCheckJob_cd_List = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .checkListDetails_dao().get_job_cd(sitecode, Wok_RowId, str_assetno);


                    for (int m = 0; m < workOrderCheckJob_cd_List.size(); m++) {

                        String Job_cd = workOrderCheckJob_cd_List.get(m);

                        workOrderCheckSec_no_List.clear();
                        workOrderCheckSec_no_List = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().get_sec_no(sitecode, Wok_RowId, str_assetno, Job_cd);

                        for (int f = 0; f < workOrderCheckSec_no_List.size(); f++) {
                            String sec_no = workOrderCheckSec_no_List.get(f);

                            String total_sec = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                    .checkListDetails_dao().local_total_sec_2(sitecode, Wok_RowId, sec_no, str_assetno, Job_cd);

                            String done_sec = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                    .checkListDetails_dao().local_done_sec(sitecode, Wok_RowId, sec_no, str_assetno, Job_cd);

                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                    .checkListDetails_dao().update_details_sec(total_sec, done_sec, sitecode, Wok_RowId, sec_no, str_assetno, Job_cd);

                            Log.d("NO" + m + ": sec_no :", sec_no);
                            Log.d("NO" + m + ": total_sec :", total_sec);
                            Log.d("NO" + m + ": done_sec :", done_sec);
                        }

                    }

                    // The success toast appears as soon as the writes and the count refresh have
                    // returned, before the list is rebuilt.
                    Toast.makeText(getApplicationContext(), "Update successfully.", Toast.LENGTH_LONG).show();


                    // The list is rebuilt from the database so that the counts inside each group
                    // key show the refreshed values. A new adapter then replaces the one whose
                    // views were just read.
                    workOrderCheckListList.clear();
                    workOrderCheckListHeaderList.clear();
                    workOrderCheckListItemList.clear();
                    HeaderList.clear();
                    ChildList.clear();


                    workOrderCheckListList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .checkListDetails_dao().get_wko_isp_details(Wok_RowId, str_assetno);


                    for (int j = 0; j < workOrderCheckListList.size(); j++) {

                        if (!HeaderList.contains(groupKey(workOrderCheckListList.get(j)))) {
                            HeaderList.add(groupKey(workOrderCheckListList.get(j)));
                            ChildList.put(groupKey(workOrderCheckListList.get(j)), new ArrayList<CheckListDetails>());
                        }
                    }


                    for (int j = 0; j < workOrderCheckListList.size(); j++) {
                        if (!workOrderCheckListHeaderList.contains(workOrderCheckListList.get(j).getWko_isp_sec_desc())) {
                            workOrderCheckListHeaderList.add(workOrderCheckListList.get(j).getWko_isp_sec_desc());
                            workOrderCheckListItemList.put(workOrderCheckListList.get(j).getWko_isp_sec_desc(), new ArrayList());
                        }
                    }
                    Log.d(TAG, "Size Work Order Checklist Header Size " + workOrderCheckListHeaderList.size());
                    Log.d(TAG, "Size Work Order Checklist HeList Size " + ChildList.size());


                    for (int k = 0; k < HeaderList.size(); k++) {
                        for (int l = 0; l < workOrderCheckListList.size(); l++) {
                            if (groupKey(workOrderCheckListList.get(l)).equals(HeaderList.get(k))) {
                                ChildList.get(HeaderList.get(k)).add(workOrderCheckListList.get(l));
                            }
                        }
                    }


                    workOrderCheckListAdapter = new WorkOrderCheckListAdapter(CheckList.this, HeaderList, ChildList, EmpID);
                    workOrderCheckListAdapter.notifyDataSetChanged();
                    expListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    expListView.setAdapter(workOrderCheckListAdapter);


                    progressBar.dismiss();


                }

            }
        });

        // Opens the checklist report for this site and work order row in a browser. The site code
        // and row id go into the query string without encoding.
        iv_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BaseURL + "/Report/checklist.php?site_cd=" + sitecode + "&mst_rowid=" + Wok_RowId));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Stops the queue's dispatchers, so requests still waiting in it are not processed after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * The default back handling finishes this screen first. Exit then starts the header screen
     * with the caller's extras and calls finish again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }

    /**
     * Shows Job_list in a searchable dialog, so it lists whatever get_job_mst has appended so far.
     * Tapping a row or the close icon dismisses the dialog.
     */
    public void SearchBox() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CheckList.this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

        tv_title.setText("Check List Master");

        ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        // The adapter wraps Job_list itself, and filtering changes only which entries the adapter
        // shows, not the list.
        emp_adapter = new ArrayAdapter<>(CheckList.this, android.R.layout.simple_list_item_1, Job_list);
        rv_dropdown.setAdapter(emp_adapter);
        emp_adapter.notifyDataSetChanged();

        // The searchable configuration is looked up for this activity's own component.
        SearchManager searchManager = (SearchManager) CheckList.this.getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(CheckList.this.getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        // Tapping any row closes the dialog. The row text is split at ":" and its first token
        // read, but nothing else on the screen changes.
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getItemAtPosition(position);
                StringTokenizer tokens = new StringTokenizer(selectedItem, ":");
                tokens.nextToken();
                alertDialog.dismiss();
            }
        });
        // A tap anywhere on the search view expands it into its text field.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // ArrayAdapter's filter keeps entries whose text, or any space-separated word in
                // it, starts with the query, ignoring case. For example, "pm" keeps "PM01 : Pump
                // check". Returning false lets SearchView carry out its default submit action.
                emp_adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The list is re-filtered on every keystroke, so it narrows as the user types. An
                // empty query shows every entry again.
                emp_adapter.getFilter().filter(newText);
                return false;
            }
        });
        alertDialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Loads the checklist for the current site, work order row and asset from the server and shows
     * it grouped by the composite key built per row. The asset number is URL-encoded; the site
     * code and row id are appended as they are.
     */
    public void Get_checkList() {
        // The spinner is shown before the request is queued. Each response, parse failure and
        // network error path hides it again.
        progressBar.show();
        Log.d(TAG, "get_Check:  " + BaseURL + "/get_work_order_checklist_by_params.php?&site_cd=" + sitecode + "&rowid=" + Wok_RowId
                + "&wko_isp_asset_no=" + str_assetno);

        // The query string starts with "?&". Only the asset number goes through Uri.encode, so
        // spaces and slashes in it survive: "A 1/2" becomes "A%201%2F2".
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_work_order_checklist_by_params.php?&site_cd=" + sitecode + "&rowid=" + Wok_RowId
                        + "&wko_isp_asset_no=" + Uri.encode(str_assetno),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);

                        try {
                            // The response must be a JSON object with "status" and "message". If
                            // either key is missing, an exception is thrown and the catch shows
                            // the raw response text.
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");
                            message = obj.getString("message");

                            if (status.equals("SUCCESS")) {
                                workOrderCheckListList.clear();

                                JSONArray array_sc = obj.getJSONArray("data");
                                workOrderCheckListList.clear();
                                // Every field is read strictly with getString or getLong, so a
                                // missing key or a non-numeric id aborts the load in the catch.
                                // The adapter is not set, so no partial list appears.
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject object = array_sc.getJSONObject(i);

                                    CheckListDetails checkListDetails = new CheckListDetails();
                                    checkListDetails.setRowid(object.getLong("rowid"));
                                    checkListDetails.setMst_rowid(object.getLong("mst_rowid"));
                                    checkListDetails.setSite_cd(object.getString("site_cd"));
                                    checkListDetails.setWko_isp_asset_no(object.getString("wko_isp_asset_no"));
                                    checkListDetails.setWko_isp_job_cd(object.getString("wko_isp_job_cd"));
                                    checkListDetails.setWko_isp_job_desc(object.getString("wko_isp_job_desc"));
                                    // The section number field holds "section.step" as text. For
                                    // example, section 2 step 5 gives "2.5", which is a label and
                                    // not a decimal value.
                                    checkListDetails.setWko_isp_sec_no(object.getLong("wko_isp_sec_no") + "." + object.getLong("wko_isp_stp_no"));
                                    // The section description stores the full composite group
                                    // text. For example, asset "A1", job "J1", section "Pumps",
                                    // done 3 and total 7 give "A1 - J1æPumps€3/7". The online
                                    // submit later strips the part before "æ".
                                    checkListDetails.setWko_isp_sec_desc(object.getString("wko_isp_asset_no") + " - " +
                                            object.getString("wko_isp_job_cd") + "æ" + object.getString("wko_isp_sec_desc") + "€" +
                                            object.getString("done") + "/" + object.getString("total"));
                                    checkListDetails.setWko_isp_stp_no(object.getLong("wko_isp_stp_no"));
                                    checkListDetails.setWko_isp_stp_desc(object.getString("wko_isp_stp_desc"));
                                    checkListDetails.setWko_isp_stp_datatype(object.getString("wko_isp_stp_datatype"));
                                    checkListDetails.setWko_isp_stp_rowid(object.getLong("wko_isp_stp_rowid"));
                                    checkListDetails.setWko_isp_varchar1(object.getString("wko_isp_varchar1"));
                                    checkListDetails.setWko_isp_varchar2(object.getString("wko_isp_varchar2"));
                                    checkListDetails.setWko_isp_varchar3(object.getString("wko_isp_varchar3"));
                                    checkListDetails.setWko_isp_numeric1(object.getString("wko_isp_numeric1"));
                                    checkListDetails.setWko_isp_numeric2(object.getString("wko_isp_numeric2"));
                                    checkListDetails.setWko_isp_numeric3(object.getString("wko_isp_numeric3"));
                                    // Date fields arrive as JSON text of an object and are
                                    // unwrapped by Date. The text "null" becomes an empty string.
                                    checkListDetails.setWko_isp_datetime1(Date(object.getString("wko_isp_datetime1")));
                                    checkListDetails.setWko_isp_datetime2(Date(object.getString("wko_isp_datetime2")));
                                    checkListDetails.setWko_isp_datetime3(Date(object.getString("wko_isp_datetime3")));
                                    // Only the exact text "0" becomes false. Any other text,
                                    // including "null", becomes true.
                                    checkListDetails.setWko_isp_checkbox1(convertToBoolean(object.getString("wko_isp_checkbox1")));
                                    checkListDetails.setWko_isp_checkbox2(convertToBoolean(object.getString("wko_isp_checkbox2")));
                                    checkListDetails.setWko_isp_checkbox3(convertToBoolean(object.getString("wko_isp_checkbox3")));
                                    checkListDetails.setWko_isp_dropdown1(object.getString("wko_isp_dropdown1"));
                                    checkListDetails.setWko_isp_dropdown2(object.getString("wko_isp_dropdown2"));
                                    checkListDetails.setWko_isp_dropdown3(object.getString("wko_isp_dropdown3"));
                                    checkListDetails.setTotal(object.getString("total"));
                                    checkListDetails.setDone(object.getString("done"));
                                    checkListDetails.setNa(object.getString("na"));
                                    workOrderCheckListList.add(checkListDetails);
                                }

                                // Here the composite key is both the header and the map key, so it
                                // is used directly for grouping.
                                for (int j = 0; j < workOrderCheckListList.size(); j++) {
                                    // Rows with identical composite text form one group. Groups
                                    // keep the order in which their text first appears in the
                                    // response.
                                    if (!workOrderCheckListHeaderList.contains(workOrderCheckListList.get(j).getWko_isp_sec_desc())) {
                                        workOrderCheckListHeaderList.add(workOrderCheckListList.get(j).getWko_isp_sec_desc());
                                        workOrderCheckListItemList.put(workOrderCheckListList.get(j).getWko_isp_sec_desc(), new ArrayList());
                                    }
                                }
                                Log.d(TAG, "Size Work Order Checklist Header Size " + workOrderCheckListHeaderList.size());

                                for (int k = 0; k < workOrderCheckListHeaderList.size(); k++) {
                                    for (int l = 0; l < workOrderCheckListList.size(); l++) {
                                        if (workOrderCheckListList.get(l).getWko_isp_sec_desc().equals(workOrderCheckListHeaderList.get(k))) {
                                            workOrderCheckListItemList.get(workOrderCheckListHeaderList.get(k)).add(workOrderCheckListList.get(l));
                                        }
                                    }
                                }
                                // This path groups with the description-keyed pair and leaves
                                // HeaderList and ChildList untouched.
                                workOrderCheckListAdapter = new WorkOrderCheckListAdapter(CheckList.this, workOrderCheckListHeaderList, workOrderCheckListItemList, EmpID);
                                expListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                expListView.setAdapter(workOrderCheckListAdapter);

                                progressBar.dismiss();

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(CheckList.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // A parse failure shows the raw response body to the user as the error
                            // text.
                            Helper.ErrorAlertDialog(CheckList.this, response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        // A network failure, timeout or HTTP error status shows the VolleyError's
                        // toString text.
                        Helper.ErrorAlertDialog(CheckList.this, error.toString());
                    }
                });

        // 5000 ms timeout, one retry and the default backoff multiplier of 1. The retry therefore
        // waits up to 5000 + 5000 × 1 = 10000 ms, so an unresponsive server is reported after
        // about 15 seconds in total.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the site's job master list and appends each entry to Job_list as "code :
     * description", which SearchBox then displays. A second call appends every job again.
     */
    public void get_job_mst() {
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_job_mst.php?&site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {//JSON CONVERT
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");
                            message = obj.getString("message");


                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");

                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);

                                    // A row missing either field throws, and the catch shows the
                                    // raw response, but entries appended before that row stay in
                                    // Job_list.
                                    Job_list.add(sc_Object.getString("job_mst_job_cd") + " : " + sc_Object.getString("job_mst_desc"));
                                }

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(CheckList.this, message);
                            }

                            // This runs after either branch of the status check, so the spinner is
                            // hidden whichever branch ran.
                            progressBar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(CheckList.this, response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(CheckList.this, error.toString());
                    }
                });

        // Uses the same timeout and retry settings as the checklist load.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts workOrderCheckLists to the update endpoint as a single form field named "json". The
     * submit handler must fill the list and show the spinner before calling this. A SUCCESS
     * response shows a toast and leaves through Exit, and any other status keeps the screen open.
     */
    public void get_update_checkList() {

        Gson gson = new GsonBuilder().create();
        JSONObject combined = new JSONObject();
        try {
            // If put throws, the spinner is hidden, but execution continues and the request below
            // is still sent with whatever combined holds.
            combined.put("wko_isp", workOrderCheckLists);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }

        // Gson serializes the org.json object by reflection, so the name of its internal map field
        // appears as a key. The replace renames every occurrence of that text to "data", including
        // any occurrence inside answer text.
        String json = gson.toJson(combined).replace("nameValuePairs", "data");
        Log.d(TAG, "Check List :" + json);
        // The URL ends at "?" with no query. All data travels in the POST body.
        StringRequest request = new StringRequest(Request.Method.POST, BaseURL + "/update_work_order_check_list.php?",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, String.valueOf(response));
                        try {

                            JSONObject obj = new JSONObject(response.toString());
                            String status = obj.getString("status");
                            String msg = obj.getString("message");


                            // Any other status hides the spinner, shows the server's message and
                            // keeps the screen open.
                            if (status.equals("SUCCESS")) {
                                // The toast shows the status text itself, which is "SUCCESS" in
                                // this branch.
                                Toast.makeText(getApplicationContext(), status, Toast.LENGTH_LONG).show();
                                Exit();
                            } else {
                                Helper.ErrorAlertDialog(CheckList.this, msg);
                            }
                            progressBar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(CheckList.this, response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(CheckList.this, error.toString());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("json", json);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        // Uses the same timeout and single retry as the loads. A retried POST can reach the server
        // twice if the first attempt timed out after the server had received it.
        request.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    // Reads the "date" field of a JSON date object; "null" gives an empty string.
    private String Date(String json) {
        String date = "";
        // Only the exact text "null" is treated as absent. That is the text org.json's getString
        // yields for a JSON null.
        if (!"null".equals(json)) {
            JsonElement jsonElement = JsonParser.parseString(json);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // getAsString() returns the string value without its surrounding double quotes:
            // {"date":"X"} yields X. A
            // missing "date" key or text that is not a JSON object throws, and the caller's catch
            // then shows the raw response.
            date = jsonObject.get("date").getAsString();
        }
        return date;
    }

    /**
     * Maps the server's checkbox text to a boolean: "0" gives false, and "1", "", "false" and
     * "null" all give true.
     */
    private boolean convertToBoolean(String bool) {
        boolean val;
        // equals is called on the argument, so a null argument would throw. The callers pass
        // getString results, which are never null.
        if (bool.equals("0")) {
            val = false;
        } else {
            val = true;
        }
        return val;
    }

    /**
     * Returns to the checklist header screen with extras chosen by the caller tag, forwarding
     * values from this screen's own intent. Keys this intent lacks are forwarded as null. An
     * unknown tag starts nothing and does not finish the screen.
     */
    public void Exit() {
        // These three callers get the work order listing details back, including the filter fields
        // type, month and Assign_id.
        if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")) {
            startActivity(new Intent(CheckList.this, CheckListheader.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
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
            );
            finish();
        } else if (activity.equals("Assetmaster")) {
            // The asset master caller gets asset fields instead of work order fields, including
            // mst_asset_no, which is forwarded here but not read by this screen.
            Intent i = new Intent(this, CheckListheader.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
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
                    .putExtra("createby", intent.getStringExtra("createby"));
            startActivity(i);
            finish();
        } else if (activity.equals("ScanAsset")) {
            // The scan caller forwards only its tag, the row id, mst_asset_no and the work order
            // number.
            Intent i = new Intent(this, CheckListheader.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"));
            startActivity(i);
            finish();
        } else if (activity.equals("My Work Order")) {
            // Like the first branch, but this also forwards local_id and crtassetno.
            startActivity(new Intent(CheckList.this, CheckListheader.class)
                    .putExtra("Activity", activity)
                    .putExtra("wrk_RowID", intent.getStringExtra("wrk_RowID"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("local_id", intent.getStringExtra("local_id"))
                    .putExtra("crtassetno", intent.getStringExtra("crtassetno"))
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

    /** The group key of a local checklist row: "asset - job" + "æ" + section description + "€" + done/total. */
    private static String groupKey(CheckListDetails row) {
        // For asset "A1", job "J1", description "Pumps", done "3" and total "7", this returns "A1
        // - J1æPumps€3/7". A null getter value is concatenated as the text "null".
        return row.getWko_isp_asset_no() + " - " + row.getWko_isp_job_cd() + "æ" + row.getWko_isp_sec_desc() + "€" + row.getDone() + "/" + row.getTotal();
    }
}

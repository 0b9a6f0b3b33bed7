package com.talratec.cmms;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Adapter.SynLogAdapter;
import com.talratec.cmms.Adapter.SyncOff_Adapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.SynLog;
import com.talratec.cmms.Modal.SyncList;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.CurrentMonth;
import com.talratec.cmms.RoomDataBase.Entity.CurrentWeek;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetAutoNumnering;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetOutServicesStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.EmpGroup;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.FaultCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Priority;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.RatingQuestion;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Supplier;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TaxCoad;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TimeCraft;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.UOM;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkActionCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkCasuseCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkClass;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkGroup;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkOrderAutoNumnering;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkorderStatus;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListHeard;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ContractServicesList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_MR;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.MaterialRequestList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.PMAssetList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ResponseList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.TimeCardList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Acknowledgement;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Completion;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ZoomList;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.talratec.cmms.api.Off_OkHttpAPI;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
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
 * This activity also serves as the listener for AssetGroupCodeAdapter.
 */
public class Syncing extends AppCompatActivity implements
        AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {
    String TAG = "Syncing";
    /**
     * This counter is shared with the task below and is only meaningful while a sync runs.
     * progressStatus is shared by all steps. Each SaveTask resets it to 0 before its loop, so the
     * bar restarts at zero for every step.
     * progressStatus is shared by every step's save task. Each count holds the length of the
     * matching data array.
     * Shared by both tasks and reset to zero at the start of each, so only one step should report
     * progress at a time.
     * Counts SUCCESS responses within the current step only. Each step resets it to 0 before
     * queuing its requests.
     */
    int progressStatus = 0;
    int count = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so posted work runs on the UI thread.
     */
    private Handler handler = new Handler();
    AlertDialog createbox;
    AlertDialog assetGroup_alertDialog;
    TextView tv_datatitle, tv_on, tv_wifi, tv_master_table, tv_assetmaster, tv_workordermaster,
            tv_workordermaster_up, tv_local_wko, tv_local_wko_update, tv_local_wko_det_comp,
            tv_local_wko_det_new_comp;
    LinearLayout ll_l1, ll_l3;
    RelativeLayout rv_plus1, rv_plus3;
    /**
     * alertDialog holds the search form and createbox the most recent dropdown picker. Each open
     * overwrites the field, so dismiss acts on the latest one only.
     */
    AlertDialog alertDialog;
    ImageView iv_plus1, iv_plus3, iv_close, iv_back, iv_wifi;
    RecyclerView rv_syncoff;
    CardView cv_master_table, cv_delete, cv_assetmaster, cv_workordermaster,
            cv_workordermaster_upload, cv_wifi;
    AssetGroupCodeAdapter assetGroupCodeAdapter;
    ArrayAdapter arrayAdapter;
    /**
     * Each of these strings starts as null, not as an empty string, so reading one before it is
     * assigned yields null.
     * These must be set before either request method runs, because they are built into the request
     * URLs.
     */
    String BaseURL = null, rowid = null, sitename = null, sitecode = null, USERID = null,
            EmpID = null, LOGINID = null, EMP_WORK_GRP = null, EmpName = null, version = null, dvc_id = null,
            WRO_APPROVER = null, MR_APPROVER = null, MR_APPROVER_LIMIT = null,
            PR_APPROVER = null, PR_APPROVER_LIMIT = null, emp_det_work_grp = null, WIFI = null;
    boolean offline;
    /**
     * These 21 names are kept exactly as spelled. Most match the suffix of an array_ field below,
     * for example "Asset_Auto_Numnering" and array_Asset_Auto_Numnering.
     */
    String[] descriptionData = {"CostCenter", "Account", "FaultCode", "Priority", "ActionCode", "WorkArea",
            "CasuseCode", "WorkClass", "wrk_group", "WorkorderStatus", "WorkType", "Assetcode", "CriticalFactor",
            "AssetGroupCode", "AssetLevel", "AssetLocation", "AssetStatus", "AssetType",
            "Empolyee", "Asset_Auto_Numnering", "Wko_Auto_numbering"};
    /**
     * These start as empty strings rather than null, so string operations on them before
     * assignment do not fail.
     * Asset filter values, sent unchanged in both the count and the download request. Both
     * requests must carry the same filters, or the count shown to the user and used as the
     * progress maximum will not match the data.
     */
    String str_AssetNo = "", str_asset_description = "", str_costcenter = "", str_status = "",
            str_assettype = "", str_assetgroucode = "", str_assetcode = "", str_work_area = "",
            str_asset_location = "", str_assetlevel = "", str_createby = "";
    String org_date = "", du_date = "";
    /**
     * The editor and the preferences stay null until assigned.
     */
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    String sync_time;
    /**
     * This must be created before get_dashbord_permission() or get_dropdown() is called.
     */
    RequestQueue requestQueue;
    ProgressDialog progressBar, progressDialog;
    Button bt_Retrieve;
    /**
     * Every array here is null until assigned, so reading one before that would throw
     * NullPointerException.
     * These hold the lists from the latest successful get_dropdown() response. If a later call
     * fails, they keep the values from the earlier sync.
     * There is one array per master table. Each must be assigned before saveTask is called, since
     * every block reads its array without a null check.
     */
    JSONArray array_AssetGroupCode, array_Account, array_CostCenter, array_AssetType,
            array_Assetcode, array_WorkorderStatus, array_WorkType, array_Empolyee,
            array_WorkArea, array_CasuseCode, array_ActionCode, array_FaultCode,
            array_Priority, array_RatingQuestion, array_WorkClass, array_AssetLevel,
            array_AssetLocation, array_MRStockno, array_CriticalFactor, array_AssetStatus,
            array_Asset_Auto_Numnering, array_Wko_Auto_numbering,
            array_assetMaster, array_workorder, array_imagesList, array_ack_imagesList, array_WO_Comp,
            array_Ack, array_check_list_heard, array_response,
            array_check_list, array_mr, array_timecared, array_timecared_groupasset, array_cs,
            array_Zoom_list, array_current_week_list, array_current_month_list, array_emp_ls5,
            array_HoursType, array_asset_in_service, array_asset_out_service, array_wrk_group,
            array_tax_cdt, array_supplier, array_uom, array_TimeCraft;

    TextInputEditText et_AssetNo, et_asset_location, et_assetcode, et_assetdescription,
            et_assetgroucode, et_assetlevel, et_assettype, et_costcenter, et_createdBy,
            et_status, et_work_area;
    TextInputLayout tx_AssetNo, tx_asset_location, tx_assetcode, tx_assetdescription,
            tx_assetgroucode, tx_assetlevel, tx_assetstatus, tx_assettype, tx_costcenter,
            tx_createdBy, tx_work_area;
    //Master Data
    /**
     * The lists are created when the activity is constructed, so they start empty rather than
     * null.
     * These lists start empty, so a picker opened before they are loaded shows no entries.
     */
    List<AssetGroupCode> AssetGroupCode_list = new ArrayList<>();
    List<AssetType> AssetType_list = new ArrayList<>();
    List<AssetCode> Assetcode_list = new ArrayList<>();
    List<WorkArea> WorkArea_list = new ArrayList<>();
    List<AssetLocation> AssetLocation_list = new ArrayList<>();
    List<AssetLevel> Level_list = new ArrayList<>();
    List<AssetMaster> assetMasterLists = new ArrayList<>();
    List<InsertWorkOrder> new_wko_mst_Lists = new ArrayList<>();
    List<InsertWorkOrder> update_wko_mst_Lists = new ArrayList<>();
    List<CheckListDetails> checkListDetails = new ArrayList<>();
    List<WorkorderAttachment> imagesList = new ArrayList<>();
    List<WorkorderAttachment> upload_imagesList = new ArrayList<>();
    List<WorkorderAttachment> imagesListToUpload = new ArrayList<>();
    List<WorkorderAttachment> acknowledge_imagesList = new ArrayList<>();
    List<WorkorderAttachment> acknowledge_imagesListToUpload = new ArrayList<>();

    // 8th job check list
    List<CheckListDetails> workOrderCheckLists = new ArrayList<>();
    List<CheckListDetails> CheckLists = new ArrayList<>();
    /**
     * One backing list is shared by every dropdown box. Each fill branch clears it before
     * refilling, so opening a box replaces what an earlier box's adapter was showing.
     */
    ArrayList<String> list = new ArrayList<>();
    ArrayList<SyncList> synclist = new ArrayList<>();
    ArrayList<SynLog> synLog = new ArrayList<>();

    JSONObject jsonObjectPost;

    /**
     * These three flags start true, unlike offline, which defaults to false.
     * This starts true. In this method only the in-service and out-of-service blocks set it to
     * false, on a JSON error. Nothing here sets it back to true, so once cleared it stays false
     * for later runs of saveTask in the same activity.
     * Recomputed on every Retrieve click. It is false only when all eight visible criteria are
     * empty.
     */
    boolean isValid = true;
    /**
     * Shared by the two panel toggles below. Each tap on either view inverts it.
     */
    boolean up1 = true;
    /**
     * Starts true and is set false by any failure in step 1. Step 2 starts only while it is still
     * true.
     * Shared failure flag for both steps. Any JSON, network or server failure sets it false.
     * Shared success flag for the whole chain. The steps only ever set it to false. After any
     * failure, every later step stops at its onPostExecute check.
     * Any failing step clears this flag. Upload_WorkOrder sets it back to true when a new run
     * starts, so a second try after a failure runs the whole chain again.
     */
    boolean comp_msg = true;
    /**
     * Set from the count response. It drives the confirmation threshold and the save task's
     * progress maximum.
     */
    int asset_count = 0;
    int workorder_count = 0;
    int imagesList_count = 0;
    int ack_imagesList_count = 0;
    int WO_Comp_count = 0;
    int WO_Ack_count = 0;
    int check_list_heard_count = 0;
    int check_list_count = 0;
    int WO_mr_count = 0;
    int timecared_count = 0;
    int timecared_groupasset_count = 0;
    int cs_count = 0;
    int Zoom_list_count = 0;
    int current_week_list_count = 0;
    int current_month_list_count = 0;
    int array_response_count = 0;
    int count_local_wko = 0, count_edit_wko = 0;
    int local_wko_Comp_list = 0;
    int edit_update_wko_det = 0;
    /**
     * Total row counts from separate DAO count queries. They are used only as the progress bar
     * maximum for their step.
     */
    int upload_local_acknowledgement = 0, upload_local_response = 0;
    /**
     * This field has no initializer, but as an int field it still starts at 0, the same as its
     * neighbours.
     */
    int upload_edit_local_response;
    int upload_edit_acknowledgement = 0;
    int count_wko_isp_heard = 0, count_wko_ref_loc_image = 0, count_wko_ref_sing_image = 0;

    /**
     * Both objects start empty, with no keys.
     */
    JSONObject jsonObjec = new JSONObject();
    /**
     * This object is a field and is reused by every check_list_upload call. Each call replaces its
     * "Header" entry.
     */
    JSONObject jsonObjec2 = new JSONObject();
    String folder;
    String lastOne;
    /**
     * Index 0 is the down-to-up layout animation and index 1 is the up-to-down one; the order of
     * these entries sets which index means which.
     * Index 0 is down-to-up and index 1 is up-to-down. Both list methods use only index 0.
     */
    int[] animationList = {R.anim.layout_animation_down_to_up, R.anim.layout_animation_up_to_down};

    /**
     * This is the sync screen. It shows how many rows each local table holds and lets the user
     * re-download master data, asset master and work orders. It also uploads work orders, wipes the
     * database and switches between online and offline mode. The counts and lookup lists are read
     * synchronously in onCreate.
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syncing);
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Every read here defaults to null when the key is absent, so any of these fields can be
        // null at this point.
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        USERID = pref.getString("USERID", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        // EMP_WORK_GRP and emp_det_work_grp read the same "emp_det_work_grp" key, so both hold the
        // same value.
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);
        version = pref.getString("version", null);
        dvc_id = pref.getString("dvc_id", null);
        WRO_APPROVER = pref.getString("WRO_APPROVER", null);
        MR_APPROVER = pref.getString("MR_APPROVER", null);
        MR_APPROVER_LIMIT = pref.getString("MR_APPROVER_LIMIT", null);
        PR_APPROVER = pref.getString("PR_APPROVER", null);
        PR_APPROVER_LIMIT = pref.getString("PR_APPROVER_LIMIT", null);
        emp_det_work_grp = pref.getString("emp_det_work_grp", null);
        WIFI = pref.getString("WIFI", null);

        requestQueue = Volley.newRequestQueue(this);

        progressBar = new ProgressDialog(Syncing.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it. Whatever
        // shows it has to dismiss it in code.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        rv_syncoff = (RecyclerView) findViewById(R.id.rv_syncoff);
        tv_datatitle = (TextView) findViewById(R.id.tv_datatitle);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_plus1 = (ImageView) findViewById(R.id.iv_plus1);
        iv_plus3 = (ImageView) findViewById(R.id.iv_plus3);
        ll_l3 = (LinearLayout) findViewById(R.id.ll_l3);
        rv_plus1 = (RelativeLayout) findViewById(R.id.rv_plus1);
        rv_plus3 = (RelativeLayout) findViewById(R.id.rv_plus3);
        ll_l1 = (LinearLayout) findViewById(R.id.ll_l1);
        iv_wifi = (ImageView) findViewById(R.id.iv_wifi);

        // The ll_l1 panel is hidden at start, and only the iv_plus1 and rv_plus1 toggles change
        // its visibility.
        ll_l1.setVisibility(View.GONE);

        cv_master_table = (CardView) findViewById(R.id.cv_master_table);
        cv_assetmaster = (CardView) findViewById(R.id.cv_assetmaster);
        cv_workordermaster = (CardView) findViewById(R.id.cv_workordermaster);
        cv_workordermaster_upload = (CardView) findViewById(R.id.cv_workordermaster_upload);
        cv_delete = (CardView) findViewById(R.id.cv_delete);
        cv_wifi = (CardView) findViewById(R.id.cv_wifi);

        tv_master_table = (TextView) findViewById(R.id.tv_master_table);
        tv_assetmaster = (TextView) findViewById(R.id.tv_assetmaster);
        tv_workordermaster = (TextView) findViewById(R.id.tv_workordermaster);
        tv_workordermaster_up = (TextView) findViewById(R.id.tv_workordermaster_up);

        tv_local_wko = (TextView) findViewById(R.id.tv_local_wko);
        tv_local_wko_update = (TextView) findViewById(R.id.tv_local_wko_update);
        tv_local_wko_det_comp = (TextView) findViewById(R.id.tv_local_wko_det_comp);
        tv_local_wko_det_new_comp = (TextView) findViewById(R.id.tv_local_wko_det_new_comp);

        tv_wifi = (TextView) findViewById(R.id.tv_wifi);
        tv_on = (TextView) findViewById(R.id.tv_on);

        cv_master_table.setEnabled(true);
        // Only the master table card starts enabled. A disabled view does not deliver clicks, so
        // the listeners set below for the asset, work order download, upload and delete cards do
        // nothing until those cards are enabled.
        cv_assetmaster.setEnabled(false);
        cv_workordermaster.setEnabled(false);
        cv_workordermaster_upload.setEnabled(false);
        cv_delete.setEnabled(false);

        // This records when this screen was opened, as 19 characters with a zero-padded 24-hour
        // clock. Locale.getDefault() picks the digit symbols, so the text can differ between
        // device locales.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sync_time = sdf.format(new java.util.Date());


        // WIFI is the stored mode string, read once above. A value other than "ON" or "OFF" skips
        // both branches: the mode views keep their layout defaults, and neither get_version nor
        // prepareAlbums is called.
        if (WIFI.equals("ON")) {
            iv_wifi.setBackgroundResource(R.drawable.on);
            tv_on.setText("Online");
            tv_wifi.setText("On");
            tv_datatitle.setText("Master Table Log file");
            get_version();
        } else if (WIFI.equals("OFF")) {
            iv_wifi.setBackgroundResource(R.drawable.off);
            tv_on.setText("Offline");
            tv_wifi.setText("OFF");
            tv_datatitle.setText("Master Table offline information");
            prepareAlbums();

        }

        // This reduces BaseURL to its last segment. Splitting on '-' or '.' keeps the text after
        // the last such character, and splitting that on '/' keeps the final piece: "a-b.c/d/e"
        // gives lastOne "c/d/e" and folder "e". String.split drops trailing empty strings, so
        // "a.c/d/" gives folder "d". Each loop assigns the same last element on every pass, so
        // only the final entry counts.
        String[] sPlit = BaseURL.split("-|\\.");
        for (int i = 0; i < sPlit.length; i++) {
            lastOne = sPlit[sPlit.length - 1];
            System.out.println("lastOne " + lastOne);
        }

        String[] sPlit1 = lastOne.split("/");
        for (int i = 0; i < sPlit1.length; i++) {
            folder = sPlit1[sPlit1.length - 1];
            System.out.println("folder " + folder);
        }

        // Each table count is queried twice, once for the log and once for add. The label passed
        // to add is the text used for that row.
        Log.d("Employee", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().count()));
        add("Employee", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().count());

        Log.d("Asset Code", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().count()));
        add("Asset Code", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().count());

        Log.d("Asset Critical Factor ", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCriticalFactor_dao().count()));
        add("Asset Critical Factor ", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCriticalFactor_dao().count());

        Log.d("Asset Group Code", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().count()));
        add("Asset Group Code", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().count());

        Log.d("Asset Level", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().count()));
        add("Asset Level", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().count());

        Log.d("Asset Location", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().count()));
        add("Asset Location", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().count());

        Log.d("Asset Status", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetStatus_dao().count()));
        add("Asset Status", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetStatus_dao().count());

        Log.d("Asset Type", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().count()));
        add("Asset Type", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().count());

        Log.d("Cost Center", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().count()));
        add("Cost Center", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().count());

        Log.d("Cost Center Account", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().count()));
        add("Cost Center Account", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().count());

        Log.d("Fault Code", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().faultCode_dao().count()));
        add("Fault Code", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().faultCode_dao().count());

        Log.d("priority", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().priority_dao().count()));
        add("priority", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().priority_dao().count());

        Log.d("Work Action Code", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().count()));
        add("Work Action Code", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().count());

        Log.d("Work Area", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().count()));
        add("Work Area", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().count());

        Log.d("Work Casuse Code", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().count()));
        add("Work Casuse Code", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().count());

        Log.d("Work Class", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().count()));
        add("Work Class", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().count());

        Log.d("Work Group", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().count()));
        add("Work Group", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().count());

        Log.d("Workorder Status", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().count()));
        add("Workorder Status", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().count());

        Log.d("Work Type", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workType_dao().count()));
        add("Work Type", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workType_dao().count());

        Log.d("WorkOrder AutoNumnering", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workOrderAutoNumnering_dao().count()));
        add("WorkOrder AutoNumnering", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workOrderAutoNumnering_dao().count());

        Log.d("Auto Numnering", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().autoNumnering_dao().count()));
        add("Auto Numnering", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().autoNumnering_dao().count());

        Log.d("Rating Question", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().ratingQuestion_dao().count()));
        add("Rating Question", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().ratingQuestion_dao().count());

        Log.d("MR Stock No", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().mrStockno_dao().count()));
        add("MR Stock No", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().mrStockno_dao().count());

        Log.d("Hour Type", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().hourType_dao().count()));
        add("Hour Type", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().hourType_dao().count());

        Log.d("Time Craft", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().count()));
        add("Time Craft ", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().count());

        Log.d("Supplier", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().supplier_dao().count()));
        add("Supplier", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().supplier_dao().count());

        Log.d("UOM", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().uom_dao().count()));
        add("UOM", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().uom_dao().count());

        Log.d("Tax Code", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taxCoad_dao().count()));
        add("Tax Code ", DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taxCoad_dao().count());

        Log.d("Aseet Master COUNT", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().count()));
        tv_assetmaster.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().count());

        Log.d("Work Order Master", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().download_count()));
        tv_workordermaster.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().download_count());

        Log.d("Work Order Master", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_count()));
        tv_workordermaster_up.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_count());

        // The new work order line repeats upload_count, the same figure set on
        // tv_workordermaster_up. The edit line uses upload_Update_count instead.
        tv_local_wko.setText("Total New Work Order create into Local : " + DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_count());
        tv_local_wko_update.setText("Total Edit Work order  into Local : " + DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_Update_count());

        // Completion counts come from wo_completion_dao: new_count for completions created on the
        // device and Update_count for edited ones.
        tv_local_wko_det_comp.setText("Total New Work order completion create into Local : " + DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().new_count());
        tv_local_wko_det_new_comp.setText("Total Edit Work order completion into Local : " + DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().Update_count());

        // The asset lookup lists are loaded only when AssetCodeTask() returns true. Otherwise they
        // stay the empty lists created at declaration, and the user is told to sync master data
        // first.
        if (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().AssetCodeTask()) {

            AssetGroupCode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().get_ast_grp();
            AssetType_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().get_ast_type();
            Assetcode_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().get_ast_cod();
            WorkArea_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().get_mst_war();
            AssetLocation_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().get_ast_loc();
            Level_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().get_ast_lvl();
        } else {
            Helper.ErrorAlertDialog(Syncing.this, "Before Doing Asset Please Sync the Master Data ");
        }


        // Master data refresh: clear all master tables, then start the download with
        // get_dashbord_permission.
        cv_master_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The online check comes before the deletes, so a tap while offline leaves the
                // master tables untouched. Once online, every master table is emptied before
                // get_dashbord_permission is called, and nothing in this listener refills them.
                if (Helper.isOnline(Syncing.this)) {

                    //delete Before Insert
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().autoNumnering_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCriticalFactor_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetStatus_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().dashboard_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().faultCode_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().hourType_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().mrStockno_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().priority_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().ratingQuestion_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().supplier_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taxCoad_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().uom_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workOrderAutoNumnering_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workType_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().empGroup_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetinservice_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetoutservice_dao().delete();

                    get_dashbord_permission();
                } else {
                    Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                }

            }
        });



        cv_assetmaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(Syncing.this)) {
                    // The asset master table is cleared only after the online check passes, so a
                    // tap while offline keeps the existing rows. The clear happens before
                    // AssetNo_Search1 is called.
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().delete();
                    AssetNo_Search1();
                } else {
                    Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                }
            }
        });

        cv_workordermaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Helper.isOnline(Syncing.this)) {

                    // Only the downloaded work orders are removed, through delete_download. The
                    // rows behind upload_count and upload_Update_count are not deleted by this
                    // call. The related attachment, completion, acknowledgement, checklist, zoom,
                    // material request and time card tables are each cleared by their own DAO call
                    // before get_workorderlist runs.
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().delete_download();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().delete_wko_ref_all();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().delete_wko_det_completion();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().delete_wko_det_acknowledgement();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().delete_wko_isp_heard();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().delete_wko_isp_details();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().zoomList_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().materialRequestList_dao().delete();
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().delete();

                    get_workorderlist();
                } else {
                    Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                }
            }
        });

        // Upload runs only while online. A tap while offline shows an error and changes nothing.
        cv_workordermaster_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(Syncing.this)) {
                    Upload_WorkOrder();
                } else {
                    Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                }

            }
        });

        cv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearAllTables empties every table in the Room database, including work orders
                // and completions created on the device that have not yet been uploaded. It runs
                // on a single tap with no online check or confirmation, and nothing in this
                // listener restores the rows.
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clearAllTables();
            }
        });

        cv_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends on the WIFI value read in onCreate, and nothing in this
                // listener updates it. Both directions need a connection. Going online starts
                // Upload_WorkOrder, and going offline starts AssetNo_Search1. While offline,
                // either choice only shows an error.
                if (WIFI.equals("OFF")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
                    // With setCancelable(false), the dialog closes only through Yes or No. Tapping
                    // outside it or pressing back does nothing.
                    builder.setTitle("Mode Switching")
                            .setMessage("Do you confirm to switch to online mode?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (Helper.isOnline(Syncing.this)) {
                                        Upload_WorkOrder();
                                    } else {
                                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! Before doing online please check your internet connection and try again");
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //  Action for 'NO' Button
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else if (WIFI.equals("ON")) {

                    // Switching to offline first needs a connection, because AssetNo_Search1 is
                    // the step that runs on Yes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
                    builder.setTitle("Mode Switching")
                            .setMessage("Do you confirm to switch to offline mode?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    if (Helper.isOnline(Syncing.this)) {
                                        AssetNo_Search1();
                                    } else {
                                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! Before doing offline please check your internet connection and try again");
                                    }

                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //  Action for 'NO' Button
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });


        // iv_plus1 and rv_plus1 flip the same up1 flag, so tapping either one keeps the arrow icon
        // and the ll_l1 panel in step. A true flag means the down icon with the panel shown, and a
        // false flag means the up icon with it hidden.
        iv_plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                up1 = !up1;
                if (up1) {
                    iv_plus1.setImageResource(R.drawable.down);
                    ll_l1.setVisibility(View.VISIBLE);

                } else {
                    iv_plus1.setImageResource(R.drawable.up);
                    ll_l1.setVisibility(View.GONE);

                }
            }

        });

        rv_plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                up1 = !up1;
                if (up1) {
                    iv_plus1.setImageResource(R.drawable.down);
                    ll_l1.setVisibility(View.VISIBLE);

                } else {
                    iv_plus1.setImageResource(R.drawable.up);
                    ll_l1.setVisibility(View.GONE);

                }
            }

        });

        // The back icon hands control to Exit.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
    }

    /**
     * Each call appends one more row, so calling it twice with the same name shows two rows. For
     * example, add("Priority", "5") shows "Priority : 5".
     */
    public void add(String name, String count) {
        LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.options_list);
        LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.master_sync, null);
        TextView tv_costcenter = (TextView) newView.findViewById(R.id.tv_costcenter);
        tv_costcenter.setText(name + " : " + count);
        linearLayoutForm.addView(newView);
    }

    /**
     * This rebuilds the six summary rows from the current local table counts. The row order on
     * screen follows the order of the add() calls. covers has seven drawables, but only indices 0
     * to 5 are used.
     */
    private void prepareAlbums() {
        synclist.clear();

        int[] covers = new int[]{
                R.drawable.iconassest,
                R.drawable.wok,
                R.drawable.approv,
                R.drawable.warehouse,
                R.drawable.report,
                R.drawable.dashboard,
                R.drawable.syncdata};

        SyncList a = new SyncList("Asset Master", "#FBB917", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().count()), covers[0]);
        synclist.add(a);

        // This count is wrapped in String.valueOf. The other counts are passed to SyncList as they
        // are returned.
        a = new SyncList("Work Order Master", "#0199DA", (String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().wko_mst_count())), covers[1]);
        synclist.add(a);

        a = new SyncList("Completions", "#33CF9D", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().count()), covers[2]);
        synclist.add(a);

        a = new SyncList("Acknowledgement", "#8D5D83", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().count()), covers[3]);
        synclist.add(a);

        a = new SyncList("Check List", "#F2925F", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().count()), covers[4]);
        synclist.add(a);

        a = new SyncList("Timecard", "#F2925F", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().count()), covers[5]);
        synclist.add(a);


        SyncOff_Adapter syncOff_adapter = new SyncOff_Adapter(Syncing.this, synclist);
        // A span count of 1 makes the grid a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Syncing.this, 1);
        rv_syncoff.setLayoutManager(mLayoutManager);
        rv_syncoff.setItemAnimator(new DefaultItemAnimator());
        rv_syncoff.setAdapter(syncOff_adapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(Syncing.this, animationList[0]);
        rv_syncoff.setLayoutAnimation(controller);
        // The adapter is notified before scheduleLayoutAnimation() so the animation runs on the
        // new adapter's children.
        syncOff_adapter.notifyDataSetChanged();
        rv_syncoff.scheduleLayoutAnimation();

    }

    /**
     * This empties synclist but shows synLog, which this method does not fill. The list shows
     * whatever synLog already holds.
     */
    private void prepareAlbums_log() {

        synclist.clear();
        SynLogAdapter synLogAdapter = new SynLogAdapter(Syncing.this, synLog);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Syncing.this, 1);
        rv_syncoff.setLayoutManager(mLayoutManager);
        rv_syncoff.setItemAnimator(new DefaultItemAnimator());
        rv_syncoff.setAdapter(synLogAdapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(Syncing.this, animationList[0]);
        rv_syncoff.setLayoutAnimation(controller);
        synLogAdapter.notifyDataSetChanged();
        rv_syncoff.scheduleLayoutAnimation();

    }


    /**
     * progressBar and requestQueue must be created before this is called. On success the
     * permission rows are stored and get_dropdown() follows.
     */
    public void get_dashbord_permission() {
        progressBar.show();

        Log.d("API SERVICES", "URL get_dashbord_permission : " + BaseURL + "/get_dashbord_permission.php" +
                "?site_cd=" + sitecode +
                "&login_id=" + LOGINID);

        // sitecode and LOGINID are added to the query without URL encoding, so they must not
        // contain '&', '=' or spaces. A null field is added as the text "null".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dashbord_permission.php" +
                "?site_cd=" + sitecode +
                "&login_id=" + LOGINID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            // The response must be a JSON object with "status" and "message". If
                            // either is missing, the code goes to the catch block.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // The comparison is case-sensitive. Any other status shows the
                            // server's "message" text.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Every element needs all seven keys. A missing key throws partway
                                // through the loop, and the rows inserted before it stay in the
                                // table. An empty "data" array inserts nothing and still goes on
                                // to get_dropdown().
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    Dashboard leftSidePermission = new Dashboard();

                                    leftSidePermission.setObject_name(sc_Object.getString("object_name"));
                                    leftSidePermission.setObject_descs(sc_Object.getString("object_descs"));
                                    leftSidePermission.setExe_flag(sc_Object.getString("exe_flag"));
                                    leftSidePermission.setNew_flag(sc_Object.getString("new_flag"));
                                    leftSidePermission.setEdit_flag(sc_Object.getString("edit_flag"));
                                    leftSidePermission.setColumn1(sc_Object.getString("column1"));
                                    leftSidePermission.setMobile_object_type(sc_Object.getString("mobile_object_type"));

                                    DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().dashboard_dao().insert(leftSidePermission);
                                }

                                // The dashboard rows are already stored at this point, so an
                                // offline result here skips only the dropdown fetch. progressBar
                                // is dismissed before get_dropdown() opens its own dialog.
                                if (Helper.isOnline(Syncing.this)) {


                                    Syncing.this.progressBar.dismiss();

                                    get_dropdown();
                                } else {
                                    Syncing.this.progressBar.dismiss();
                                    Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                                }
                            } else {
                                Syncing.this.progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_dashbord_permission");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Syncing.this.progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_dashbord_permission");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Syncing.this.progressBar.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_dashbord_permission");
            }
        });
        // Each attempt times out after 5000 ms, with Volley's default of one retry and a backoff
        // multiplier of 1. The retry waits 5000 + 5000 × 1 = 10000 ms, so an unreachable server
        // reports an error after about 15 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    /**
     * A new non-cancelable horizontal dialog with a maximum of 100 is created on every call. It is
     * dismissed here only on failure. On success it is left open when saveTask() is called.
     */
    public void get_dropdown() {

        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Syncing");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();


        Log.d("API SERVICES", "get_dropdown :" + BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=All&EmpID=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=All" + "&EmpID=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                // The keys must match the server's spelling exactly, including
                                // "CasuseCode", "Auto_Numnering" and "tax_cd". Any missing key
                                // throws before saveTask() runs, but the arrays assigned before it
                                // keep their new values.
                                array_CostCenter = obj.getJSONObject("data").getJSONArray("CostCenter");
                                array_Account = obj.getJSONObject("data").getJSONArray("account");
                                array_FaultCode = obj.getJSONObject("data").getJSONArray("FaultCode");
                                array_Priority = obj.getJSONObject("data").getJSONArray("Priority");
                                array_ActionCode = obj.getJSONObject("data").getJSONArray("ActionCode");
                                array_WorkArea = obj.getJSONObject("data").getJSONArray("WorkArea");
                                array_CasuseCode = obj.getJSONObject("data").getJSONArray("CasuseCode");
                                array_WorkClass = obj.getJSONObject("data").getJSONArray("WorkClass");
                                array_wrk_group = obj.getJSONObject("data").getJSONArray("wrk_group");
                                array_WorkorderStatus = obj.getJSONObject("data").getJSONArray("WorkorderStatus");
                                array_WorkType = obj.getJSONObject("data").getJSONArray("WorkType");
                                array_Assetcode = obj.getJSONObject("data").getJSONArray("Assetcode");
                                array_CriticalFactor = obj.getJSONObject("data").getJSONArray("CriticalFactor");
                                array_AssetGroupCode = obj.getJSONObject("data").getJSONArray("AssetGroupCode");
                                array_AssetLevel = obj.getJSONObject("data").getJSONArray("AssetLevel");
                                array_AssetLocation = obj.getJSONObject("data").getJSONArray("AssetLocation");
                                array_AssetStatus = obj.getJSONObject("data").getJSONArray("AssetStatus");
                                array_AssetType = obj.getJSONObject("data").getJSONArray("AssetType");
                                array_Empolyee = obj.getJSONObject("data").getJSONArray("Employee");
                                array_Asset_Auto_Numnering = obj.getJSONObject("data").getJSONArray("Auto_Numnering");
                                array_Wko_Auto_numbering = obj.getJSONObject("data").getJSONArray("Wko_Auto_numbering");
                                array_RatingQuestion = obj.getJSONObject("data").getJSONArray("RatingQuestion");
                                array_MRStockno = obj.getJSONObject("data").getJSONArray("MRStockno");
                                array_HoursType = obj.getJSONObject("data").getJSONArray("HoursType");
                                array_TimeCraft = obj.getJSONObject("data").getJSONArray("TimeCraft");
                                array_supplier = obj.getJSONObject("data").getJSONArray("supplier");
                                array_uom = obj.getJSONObject("data").getJSONArray("uom");
                                array_tax_cdt = obj.getJSONObject("data").getJSONArray("tax_cd");
                                array_asset_in_service = obj.getJSONObject("data").getJSONArray("AssetInService");
                                array_asset_out_service = obj.getJSONObject("data").getJSONArray("AssetOutOfService");
                                array_emp_ls5 = obj.getJSONObject("data").getJSONArray("emp_ls5");
                                // This is reached only after all thirty-one arrays have been
                                // assigned from one response.
                                saveTask();

                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_dropdown");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_dropdown");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_dropdown");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    // Saves each master table's rows from the fetched JSON arrays into the local database,
    // advancing the progress by 5 for every non-empty table.
    private void saveTask() {


        // This local task reads the activity's array fields and progressDialog at the moment each
        // block runs, not when the task is created.
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                // The maximum is the 31 table blocks below times the 5 points each non-empty table
                // adds: 31 × 5 = 155. The bar only reaches the end when every array has at least
                // one row. With 3 empty arrays it stops at 140. Adding or removing a table block
                // means changing this number to match.
                progressDialog.setMax(155);
                // The counter is reset so that a second sync in the same activity starts from zero
                // instead of continuing past 155.
                progressStatus = 0;

                // The blocks run in this fixed order, and each one is independent of the others.
                // Because an exception escaping any block skips every later block, the order
                // decides which tables still get saved when one fails.
                try {
                    // Precondition: all 31 array fields must hold a JSONArray before saveTask
                    // runs, because length() on a null field throws straight to the outer catch.
                    // An empty array skips this table entirely and adds no progress.
                    if (array_CostCenter.length() > 0) {

                        // A JSONException, such as a key missing from one row, ends this table's
                        // loop at that row. Earlier rows are already inserted one by one and
                        // remain; later rows of this array are skipped. Progress is still advanced
                        // below, and the next table is processed as usual.
                        try {
                            for (int i = 0; i < array_CostCenter.length(); i++) {

                                JSONObject sc_Object1 = array_CostCenter.getJSONObject(i);
                                CostCenter CostCenter_list = new CostCenter();

                                // getString throws JSONException when the key is absent and
                                // converts non-string values to text. Every column in this method
                                // is therefore stored as a string, and a numeric 12 from the
                                // server becomes "12".
                                CostCenter_list.setCostcenter(sc_Object1.getString("costcenter"));

                                CostCenter_list.setDescs(sc_Object1.getString("descs"));

                                // Each row is written with its own insert call, and nothing here
                                // deletes existing rows first. How a row that is already stored is
                                // handled is up to this DAO's insert.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().insert(CostCenter_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        // This is added once per non-empty table, whatever its row count and
                        // whether its loop stopped early. Progress therefore counts tables, not
                        // rows.
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Account.length() > 0) {

                        try {
                            for (int i = 0; i < array_Account.length(); i++) {

                                JSONObject sc_Object1 = array_Account.getJSONObject(i);
                                CostCenterAccount CostCenterAccount_list = new CostCenterAccount();

                                CostCenterAccount_list.setAccount(sc_Object1.getString("account"));

                                CostCenterAccount_list.setDescs(sc_Object1.getString("descs"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().insert(CostCenterAccount_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }


                    if (array_FaultCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_FaultCode.length(); i++) {

                                JSONObject sc_Object1 = array_FaultCode.getJSONObject(i);
                                FaultCode FaultCode_list = new FaultCode();

                                FaultCode_list.setWrk_flt_fault_cd((sc_Object1.getString("wrk_flt_fault_cd")));

                                FaultCode_list.setWrk_flt_desc(sc_Object1.getString("wrk_flt_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().faultCode_dao().insert(FaultCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Priority.length() > 0) {

                        try {
                            for (int i = 0; i < array_Priority.length(); i++) {

                                JSONObject sc_Object1 = array_Priority.getJSONObject(i);
                                Priority Priority_list = new Priority();

                                Priority_list.setWrk_pri_pri_cd(sc_Object1.getString("wrk_pri_pri_cd"));

                                Priority_list.setWrk_pri_desc(sc_Object1.getString("wrk_pri_desc"));

                                // The due date count is read as text. A numeric value such as 3
                                // arrives as "3".
                                Priority_list.setWrk_pri_due_date_count(sc_Object1.getString("wrk_pri_due_date_count"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().priority_dao().insert(Priority_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_ActionCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_ActionCode.length(); i++) {

                                JSONObject sc_Object1 = array_ActionCode.getJSONObject(i);
                                WorkActionCode WorkActionCode_list = new WorkActionCode();

                                WorkActionCode_list.setWrk_act_action_cd(sc_Object1.getString("wrk_act_action_cd"));

                                WorkActionCode_list.setWrk_act_desc(sc_Object1.getString("wrk_act_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().insert(WorkActionCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_WorkArea.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkArea.length(); i++) {

                                JSONObject sc_Object1 = array_WorkArea.getJSONObject(i);
                                WorkArea WorkArea_list = new WorkArea();

                                WorkArea_list.setMst_war_work_area(sc_Object1.getString("mst_war_work_area"));

                                WorkArea_list.setMst_war_desc(sc_Object1.getString("mst_war_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().insert(WorkArea_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_CasuseCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_CasuseCode.length(); i++) {

                                JSONObject sc_Object1 = array_CasuseCode.getJSONObject(i);
                                WorkCasuseCode WorkCasuseCode_list = new WorkCasuseCode();

                                WorkCasuseCode_list.setWrk_ccd_cause_cd(sc_Object1.getString("wrk_ccd_cause_cd"));

                                WorkCasuseCode_list.setWrk_ccd_desc(sc_Object1.getString("wrk_ccd_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().insert(WorkCasuseCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }


                    if (array_WorkClass.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkClass.length(); i++) {

                                JSONObject sc_Object1 = array_WorkClass.getJSONObject(i);
                                WorkClass WorkClass_list = new WorkClass();

                                WorkClass_list.setWrk_cls_cls_cd(sc_Object1.getString("wrk_cls_cls_cd"));

                                WorkClass_list.setWrk_cls_desc(sc_Object1.getString("wrk_cls_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().insert(WorkClass_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    // The work group block runs between work class and work order status. It
                    // follows the same rules as the other blocks: skipped when empty, 5 points
                    // when not.
                    if (array_wrk_group.length() > 0) {

                        try {
                            for (int i = 0; i < array_wrk_group.length(); i++) {

                                JSONObject sc_Object1 = array_wrk_group.getJSONObject(i);
                                WorkGroup WorkGroup_list = new WorkGroup();

                                WorkGroup_list.setWrk_grp_grp_cd(sc_Object1.getString("wrk_grp_grp_cd"));

                                WorkGroup_list.setWrk_grp_desc(sc_Object1.getString("wrk_grp_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().insert(WorkGroup_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                    if (array_WorkorderStatus.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkorderStatus.length(); i++) {

                                JSONObject sc_Object1 = array_WorkorderStatus.getJSONObject(i);
                                WorkorderStatus WorkorderStatus_list = new WorkorderStatus();

                                WorkorderStatus_list.setWrk_sts_typ_cd(sc_Object1.getString("wrk_sts_typ_cd"));

                                WorkorderStatus_list.setWrk_sts_status(sc_Object1.getString("wrk_sts_status"));

                                WorkorderStatus_list.setWrk_sts_desc(sc_Object1.getString("wrk_sts_desc"));

                                WorkorderStatus_list.setWrk_sts_email_flag(sc_Object1.getString("wrk_sts_email_flag"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().insert(WorkorderStatus_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_WorkType.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkType.length(); i++) {

                                JSONObject sc_Object1 = array_WorkType.getJSONObject(i);
                                WorkType WorkType_list = new WorkType();

                                WorkType_list.setWrk_typ_typ_cd(sc_Object1.getString("wrk_typ_typ_cd"));

                                WorkType_list.setWrk_typ_desc(sc_Object1.getString("wrk_typ_desc"));

                                WorkType_list.setWrk_typ_option(sc_Object1.getString("wrk_typ_option"));

                                WorkType_list.setWrk_typ_pm_option(sc_Object1.getString("wrk_typ_pm_option"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workType_dao().insert(WorkType_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Assetcode.length() > 0) {

                        try {
                            for (int i = 0; i < array_Assetcode.length(); i++) {

                                JSONObject sc_Object1 = array_Assetcode.getJSONObject(i);
                                AssetCode AssetCode_list = new AssetCode();

                                AssetCode_list.setAst_cod_ast_cd((sc_Object1.getString("ast_cod_ast_cd")));

                                AssetCode_list.setAst_cod_desc(sc_Object1.getString("ast_cod_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().insert(AssetCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_CriticalFactor.length() > 0) {

                        try {
                            for (int i = 0; i < array_CriticalFactor.length(); i++) {

                                JSONObject sc_Object1 = array_CriticalFactor.getJSONObject(i);
                                AssetCriticalFactor AssetCriticalFactor_list = new AssetCriticalFactor();

                                AssetCriticalFactor_list.setAst_cri_cri_factor((sc_Object1.getString("ast_cri_cri_factor")));

                                AssetCriticalFactor_list.setAst_cri_desc(sc_Object1.getString("ast_cri_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCriticalFactor_dao().insert(AssetCriticalFactor_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetGroupCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetGroupCode.length(); i++) {

                                JSONObject sc_Object1 = array_AssetGroupCode.getJSONObject(i);
                                AssetGroupCode AssetGroupCode_list = new AssetGroupCode();

                                AssetGroupCode_list.setAst_grp_grp_cd((sc_Object1.getString("ast_grp_grp_cd")));

                                AssetGroupCode_list.setAst_grp_desc(sc_Object1.getString("ast_grp_desc"));

                                AssetGroupCode_list.setAst_grp_option((sc_Object1.getString("ast_grp_option")));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().insert(AssetGroupCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetLevel.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetLevel.length(); i++) {

                                JSONObject sc_Object1 = array_AssetLevel.getJSONObject(i);
                                AssetLevel AssetLevel_list = new AssetLevel();

                                AssetLevel_list.setAst_lvl_ast_lvl((sc_Object1.getString("ast_lvl_ast_lvl")));

                                AssetLevel_list.setAst_lvl_desc(sc_Object1.getString("ast_lvl_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().insert(AssetLevel_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetLocation.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetLocation.length(); i++) {

                                JSONObject sc_Object1 = array_AssetLocation.getJSONObject(i);
                                AssetLocation AssetLocation_list = new AssetLocation();

                                AssetLocation_list.setAst_loc_ast_loc((sc_Object1.getString("ast_loc_ast_loc")));

                                AssetLocation_list.setAst_loc_desc(sc_Object1.getString("ast_loc_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().insert(AssetLocation_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetStatus.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetStatus.length(); i++) {

                                JSONObject sc_Object1 = array_AssetStatus.getJSONObject(i);
                                AssetStatus AssetStatus_list = new AssetStatus();

                                AssetStatus_list.setAst_sts_status((sc_Object1.getString("ast_sts_status")));

                                AssetStatus_list.setAst_sts_desc(sc_Object1.getString("ast_sts_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetStatus_dao().insert(AssetStatus_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetType.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetType.length(); i++) {

                                JSONObject sc_Object1 = array_AssetType.getJSONObject(i);
                                AssetType AssetType_list = new AssetType();

                                AssetType_list.setAst_type_cd((sc_Object1.getString("ast_type_cd")));

                                // The key here is ast_type_descs with a trailing s, unlike the
                                // desc keys of the other asset tables. It must match the server
                                // exactly.
                                AssetType_list.setAst_type_descs(sc_Object1.getString("ast_type_descs"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().insert(AssetType_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Empolyee.length() > 0) {

                        try {
                            for (int i = 0; i < array_Empolyee.length(); i++) {

                                // Employee rows and time craft rows both carry emp_mst_empl_id and
                                // emp_ls1_charge_rate. They are read from separate arrays into
                                // separate tables, and neither insert depends on the other.
                                JSONObject sc_Object1 = array_Empolyee.getJSONObject(i);
                                Employee_list employee_list = new Employee_list();

                                employee_list.setEmp_mst_title((sc_Object1.getString("emp_mst_title")));

                                employee_list.setEmp_mst_empl_id((sc_Object1.getString("emp_mst_empl_id")));

                                employee_list.setEmp_mst_name((sc_Object1.getString("emp_mst_name")));

                                employee_list.setEmp_mst_emg_phone((sc_Object1.getString("emp_mst_emg_phone")));

                                employee_list.setEmp_ls1_charge_rate((sc_Object1.getString("emp_ls1_charge_rate")));

                                employee_list.setEmp_det_craft((sc_Object1.getString("emp_det_craft")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().insert(employee_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    // Asset and work order auto-numbering rows read the same three cnt_mst keys.
                    // They differ only in the source array and target DAO, so swapping an array
                    // with the wrong DAO would still parse without error.
                    if (array_Asset_Auto_Numnering.length() > 0) {

                        try {
                            for (int i = 0; i < array_Asset_Auto_Numnering.length(); i++) {

                                JSONObject sc_Object1 = array_Asset_Auto_Numnering.getJSONObject(i);
                                AssetAutoNumnering autoNumnering_list = new AssetAutoNumnering();

                                autoNumnering_list.setCnt_mst_module_cd((sc_Object1.getString("cnt_mst_module_cd")));

                                autoNumnering_list.setCnt_mst_numbering((sc_Object1.getString("cnt_mst_numbering")));

                                autoNumnering_list.setCnt_mst_option((sc_Object1.getString("cnt_mst_option")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().autoNumnering_dao().insert(autoNumnering_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Wko_Auto_numbering.length() > 0) {

                        try {
                            for (int i = 0; i < array_Wko_Auto_numbering.length(); i++) {

                                JSONObject sc_Object1 = array_Wko_Auto_numbering.getJSONObject(i);
                                WorkOrderAutoNumnering workOrderAutoNumnering_list = new WorkOrderAutoNumnering();

                                workOrderAutoNumnering_list.setCnt_mst_module_cd((sc_Object1.getString("cnt_mst_module_cd")));

                                workOrderAutoNumnering_list.setCnt_mst_numbering((sc_Object1.getString("cnt_mst_numbering")));

                                workOrderAutoNumnering_list.setCnt_mst_option((sc_Object1.getString("cnt_mst_option")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workOrderAutoNumnering_dao().insert(workOrderAutoNumnering_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_RatingQuestion.length() > 0) {

                        try {
                            for (int i = 0; i < array_RatingQuestion.length(); i++) {

                                JSONObject sc_Object1 = array_RatingQuestion.getJSONObject(i);
                                RatingQuestion ratingQuestion_list = new RatingQuestion();

                                ratingQuestion_list.setColumn_name((sc_Object1.getString("column_name")));

                                ratingQuestion_list.setCf_label_required((sc_Object1.getString("cf_label_required")));

                                ratingQuestion_list.setCfr_flag((sc_Object1.getString("cfr_flag")));

                                ratingQuestion_list.setCustomize_header((sc_Object1.getString("customize_header")));

                                ratingQuestion_list.setCustomize_label((sc_Object1.getString("customize_label")));

                                ratingQuestion_list.setDefault_header((sc_Object1.getString("default_header")));

                                ratingQuestion_list.setDefault_label((sc_Object1.getString("default_label")));

                                ratingQuestion_list.setLanguage_cd((sc_Object1.getString("language_cd")));

                                // The key is "RowID" with this capitalisation. JSONObject keys are
                                // case-sensitive, so a different spelling from the server makes
                                // every row throw and ends this table at its first row.
                                ratingQuestion_list.setRowID((sc_Object1.getString("RowID")));

                                ratingQuestion_list.setTable_name((sc_Object1.getString("table_name")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().ratingQuestion_dao().insert(ratingQuestion_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_MRStockno.length() > 0) {

                        try {
                            for (int i = 0; i < array_MRStockno.length(); i++) {

                                JSONObject sc_Object1 = array_MRStockno.getJSONObject(i);
                                MRStockno mrStockno_list = new MRStockno();

                                mrStockno_list.setItm_mst_stockno((sc_Object1.getString("itm_mst_stockno")));

                                mrStockno_list.setItm_mst_costcenter((sc_Object1.getString("itm_mst_costcenter")));

                                mrStockno_list.setItm_mst_mstr_locn((sc_Object1.getString("itm_mst_mstr_locn")));

                                mrStockno_list.setItm_mst_desc((sc_Object1.getString("itm_mst_desc")));

                                mrStockno_list.setItm_mst_ext_desc((sc_Object1.getString("itm_mst_ext_desc")));

                                mrStockno_list.setItm_mst_type((sc_Object1.getString("itm_mst_type")));

                                mrStockno_list.setItm_mst_com_code((sc_Object1.getString("itm_mst_com_code")));

                                mrStockno_list.setItm_mst_itm_grp((sc_Object1.getString("itm_mst_itm_grp")));

                                mrStockno_list.setItm_mst_issue_uom((sc_Object1.getString("itm_mst_issue_uom")));

                                mrStockno_list.setItm_mst_account((sc_Object1.getString("itm_mst_account")));

                                mrStockno_list.setItm_mst_rec_supplier((sc_Object1.getString("itm_mst_rec_supplier")));

                                // The issue price and total on hand are stored as text exactly as
                                // the server sends them. A value of 12.5 becomes "12.5".
                                mrStockno_list.setItm_det_issue_price((sc_Object1.getString("itm_det_issue_price")));

                                mrStockno_list.setItm_mst_ttl_oh((sc_Object1.getString("itm_mst_ttl_oh")));

                                mrStockno_list.setItm_mst_partno((sc_Object1.getString("itm_mst_partno")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().mrStockno_dao().insert(mrStockno_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_HoursType.length() > 0) {


                        try {
                            for (int i = 0; i < array_HoursType.length(); i++) {

                                JSONObject sc_Object1 = array_HoursType.getJSONObject(i);
                                HourType hourType_list = new HourType();

                                hourType_list.setHours_type_cd((sc_Object1.getString("hours_type_cd")));

                                // The multiplier and adder are kept as strings and are not parsed
                                // here. Any arithmetic on them has to convert them first.
                                hourType_list.setHours_type_multiplier((sc_Object1.getString("hours_type_multiplier")));

                                hourType_list.setHours_type_adder((sc_Object1.getString("hours_type_adder")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().hourType_dao().insert(hourType_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_TimeCraft.length() > 0) {

                        try {
                            for (int i = 0; i < array_TimeCraft.length(); i++) {

                                JSONObject sc_Object1 = array_TimeCraft.getJSONObject(i);
                                TimeCraft timeCraft_list = new TimeCraft();

                                timeCraft_list.setEmp_ls1_craft((sc_Object1.getString("emp_ls1_craft")));

                                timeCraft_list.setEmp_ls1_charge_rate((sc_Object1.getString("emp_ls1_charge_rate")));

                                timeCraft_list.setEmp_mst_empl_id((sc_Object1.getString("emp_mst_empl_id")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().insert(timeCraft_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_supplier.length() > 0) {

                        try {
                            for (int i = 0; i < array_supplier.length(); i++) {

                                JSONObject sc_Object1 = array_supplier.getJSONObject(i);
                                Supplier supplier_list = new Supplier();

                                supplier_list.setSup_mst_supplier_cd((sc_Object1.getString("sup_mst_supplier_cd")));

                                supplier_list.setSup_mst_desc((sc_Object1.getString("sup_mst_desc")));

                                supplier_list.setSup_mst_status((sc_Object1.getString("sup_mst_status")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().supplier_dao().insert(supplier_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_uom.length() > 0) {

                        try {
                            for (int i = 0; i < array_uom.length(); i++) {

                                JSONObject sc_Object1 = array_uom.getJSONObject(i);
                                UOM uom_list = new UOM();

                                uom_list.setUom_mst_uom((sc_Object1.getString("uom_mst_uom")));

                                uom_list.setUom_mst_desc((sc_Object1.getString("uom_mst_desc")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().uom_dao().insert(uom_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_tax_cdt.length() > 0) {

                        try {
                            for (int i = 0; i < array_tax_cdt.length(); i++) {

                                JSONObject sc_Object1 = array_tax_cdt.getJSONObject(i);
                                TaxCoad taxCoad_list = new TaxCoad();

                                taxCoad_list.setTax_mst_tax_cd((sc_Object1.getString("tax_mst_tax_cd")));

                                taxCoad_list.setTax_mst_desc((sc_Object1.getString("tax_mst_desc")));

                                // The tax rate is stored as text. A numeric 7.5 from the server
                                // arrives as "7.5".
                                taxCoad_list.setTax_mst_tax_rate((sc_Object1.getString("tax_mst_tax_rate")));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taxCoad_dao().insert(taxCoad_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_asset_in_service.length() > 0) {

                        try {
                            for (int i = 0; i < array_asset_in_service.length(); i++) {

                                JSONObject sc_Object1 = array_asset_in_service.getJSONObject(i);
                                AssetInServiceStatus AssetInServiceStatus_list = new AssetInServiceStatus();

                                // These are the same keys that AssetStatus reads, ast_sts_status
                                // and ast_sts_desc. They come from a separate array and go to a
                                // separate table, so the three status arrays must stay paired with
                                // their own DAOs.
                                AssetInServiceStatus_list.setAst_sts_status((sc_Object1.getString("ast_sts_status")));

                                AssetInServiceStatus_list.setAst_sts_desc((sc_Object1.getString("ast_sts_desc")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetinservice_dao().insert(AssetInServiceStatus_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            // Unlike most tables, a JSON error in the in-service and
                            // out-of-service blocks also dismisses the dialog and sets isValid to
                            // false. The tables after it are still saved, and progress keeps being
                            // set on the dismissed dialog. onPostExecute dismisses it once more at
                            // the end.
                            progressDialog.dismiss();
                            isValid = false;
                            // The tag and step number identify in the log which of these blocks
                            // failed.
                            Log.d("Home", "Step : 29 Fail");
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_asset_out_service.length() > 0) {

                        try {
                            for (int i = 0; i < array_asset_out_service.length(); i++) {

                                JSONObject sc_Object1 = array_asset_out_service.getJSONObject(i);
                                AssetOutServicesStatus AssetOutServicesStatus_list = new AssetOutServicesStatus();

                                AssetOutServicesStatus_list.setAst_sts_status((sc_Object1.getString("ast_sts_status")));

                                AssetOutServicesStatus_list.setAst_sts_desc((sc_Object1.getString("ast_sts_desc")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetoutservice_dao().insert(AssetOutServicesStatus_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 30 Fail");
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_emp_ls5.length() > 0) {

                        try {
                            for (int i = 0; i < array_emp_ls5.length(); i++) {

                                JSONObject sc_Object1 = array_emp_ls5.getJSONObject(i);
                                EmpGroup empGroup_list = new EmpGroup();

                                // Work group rows carry only this one field.
                                empGroup_list.setEmp_ls5_work_group((sc_Object1.getString("emp_ls5_work_group")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().empGroup_dao().insert(empGroup_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }


                } catch (Exception e) {
                    // Any exception other than a JSONException inside one table's loop lands here.
                    // That includes a NullPointerException from calling length() on an array field
                    // that was never assigned. It abandons every table after the failing one, but
                    // rows already inserted stay in the database. doInBackground still returns
                    // normally afterwards, so onPostExecute runs and shows the completion toast in
                    // this case too.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

                // The result is ignored. Completion and failure both reach onPostExecute the same
                // way.
                return null;
            }

            /**
             * This runs on the main thread after doInBackground returns, whichever path it took.
             * The dialog may already have been dismissed by one of the catch blocks.
             */
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                progressDialog.dismiss();
                // This message is shown whenever doInBackground returns, including after the
                // failures caught above. It does not depend on isValid.
                Toast.makeText(getApplicationContext(), "Master Table synchronization  Completed", Toast.LENGTH_LONG).show();
            }
        }

        // A fresh task is created on every call because an AsyncTask instance can only be executed
        // once. execute uses the default serial executor, so two quick calls to saveTask run one
        // after the other rather than at the same time.
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Activity that hosts the asset search form and its picker dialogs. It also receives group-code
     * selections through AssetGroupCodeAdapterListener.
     */

    /**
     * Builds and shows the asset search form. Each call inflates a fresh view and rebinds every
     * field reference to it, so earlier form instances are no longer reachable through these
     * fields.
     */
    public void AssetNo_Search1() {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(Syncing.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.filtering_asset, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();

        RelativeLayout layout = (RelativeLayout) dialogView.findViewById(R.id.toolbar);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_title.setText("Asset search");
        iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tx_AssetNo = (TextInputLayout) dialogView.findViewById(R.id.tx_AssetNo);
        tx_assetdescription = (TextInputLayout) dialogView.findViewById(R.id.tx_assetdescription);
        tx_costcenter = (TextInputLayout) dialogView.findViewById(R.id.tx_costcenter);
        // Cost center, status and created-by are hidden, and their values are never collected into
        // the search.
        tx_costcenter.setVisibility(View.GONE);
        tx_assetstatus = (TextInputLayout) dialogView.findViewById(R.id.tx_assetstatus);
        tx_assetstatus.setVisibility(View.GONE);
        tx_assettype = (TextInputLayout) dialogView.findViewById(R.id.tx_assettype);
        tx_assetgroucode = (TextInputLayout) dialogView.findViewById(R.id.tx_assetgroucode);
        tx_assetcode = (TextInputLayout) dialogView.findViewById(R.id.tx_assetcode);
        tx_work_area = (TextInputLayout) dialogView.findViewById(R.id.tx_workarea);
        tx_asset_location = (TextInputLayout) dialogView.findViewById(R.id.tx_assetlocation);
        tx_assetlevel = (TextInputLayout) dialogView.findViewById(R.id.tx_assetlevel);
        tx_createdBy = (TextInputLayout) dialogView.findViewById(R.id.tx_createdBy);
        tx_createdBy.setVisibility(View.GONE);

        et_AssetNo = (TextInputEditText) dialogView.findViewById(R.id.et_AssetNo);
        et_assetdescription = (TextInputEditText) dialogView.findViewById(R.id.et_assetdescription);
        et_costcenter = (TextInputEditText) dialogView.findViewById(R.id.et_costcenter);
        et_status = (TextInputEditText) dialogView.findViewById(R.id.et_status);
        et_assettype = (TextInputEditText) dialogView.findViewById(R.id.et_assettype);

        et_assetgroucode = (TextInputEditText) dialogView.findViewById(R.id.et_assetgroucode);
        et_assetcode = (TextInputEditText) dialogView.findViewById(R.id.et_assetcode);
        et_work_area = (TextInputEditText) dialogView.findViewById(R.id.et_workarea);
        et_asset_location = (TextInputEditText) dialogView.findViewById(R.id.et_assetlocation);
        et_assetlevel = (TextInputEditText) dialogView.findViewById(R.id.et_assetlevel);
        et_createdBy = (TextInputEditText) dialogView.findViewById(R.id.et_createdBy);


        bt_Retrieve = (Button) dialogView.findViewById(R.id.bt_Retrieve);

        // The picker fields cannot take typed input. They are filled only through their click
        // handlers, which write values in the "code : description" form the tokenizer expects.
        et_assetgroucode.setFocusable(false);
        et_assettype.setFocusable(false);
        et_assetcode.setFocusable(false);
        et_work_area.setFocusable(false);
        et_asset_location.setFocusable(false);
        et_assetlevel.setFocusable(false);
        et_status.setFocusable(false);
        et_costcenter.setFocusable(false);
        et_createdBy.setFocusable(false);

        // The group code opens its own recycler-based picker. The other pickers share
        // AssetSearchBox.
        et_assetgroucode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetGroupcode_Search();
            }
        });




        et_assettype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Asset Type");

            }
        });
        et_assetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Asset Code");

            }
        });
        et_work_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Work Area");


            }
        });
        et_asset_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Asset Location");
            }
        });
        et_assetlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssetSearchBox("Level");
            }
        });
        bt_Retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All criteria are reset first so nothing from an earlier Retrieve carries over.
                // Cost center, status and created-by are never assigned below, so they always stay
                // "".
                str_AssetNo = "";
                str_asset_description = "";
                str_costcenter = "";
                str_status = "";
                str_assettype = "";
                str_assetgroucode = "";
                str_work_area = "";
                str_asset_location = "";
                str_assetcode = "";
                str_assetlevel = "";
                str_createby = "";


                // Lengths are checked before trimming, so a field holding only spaces counts as a
                // criterion and then trims to "". Cost center, status and created-by are not part
                // of this check.
                if (et_AssetNo.getText().toString().length() == 0 && et_assetdescription.getText().toString().length() == 0
                        && et_assettype.getText().toString().length() == 0 && et_assetgroucode.getText().toString().length() == 0 && et_assetcode.getText().toString().length() == 0
                        && et_work_area.getText().toString().length() == 0 && et_asset_location.getText().toString().length() == 0 && et_assetlevel.getText().toString().length() == 0)
                {


                    isValid = false;
                } else {
                    isValid = true;

                    if (et_AssetNo.getText().toString().length() == 0)
                        str_AssetNo = "";
                    else
                        str_AssetNo = et_AssetNo.getText().toString().trim();

                    if (et_assetdescription.getText().toString().length() == 0)
                        str_asset_description = "";
                    else
                        str_asset_description = et_assetdescription.getText().toString().trim();

                    // Dropdown values look like "code : description"; keep only the code
                    if (et_assettype.getText().toString().length() == 0)
                        str_assettype = "";
                    else {
                        // StringTokenizer skips empty tokens, so the first token is the text
                        // before the first colon. For example, "A01 : Pump" gives "A01", and " :
                        // Pump" gives " ", which trims to "". A code that itself holds a colon
                        // keeps only the part before it.
                        StringTokenizer tokens3 = new StringTokenizer(et_assettype.getText().toString(), ":");
                        str_assettype = tokens3.nextToken().trim();
                    }
                    if (et_assetgroucode.getText().toString().length() == 0)
                        str_assetgroucode = "";
                    else {
                        StringTokenizer tokens4 = new StringTokenizer(et_assetgroucode.getText().toString(), ":");
                        str_assetgroucode = tokens4.nextToken().trim();
                    }
                    if (et_assetcode.getText().toString().length() == 0)
                        str_assetcode = "";
                    else {
                        StringTokenizer tokens5 = new StringTokenizer(et_assetcode.getText().toString(), ":");
                        str_assetcode = tokens5.nextToken().trim();
                    }
                    if (et_work_area.getText().toString().length() == 0)
                        str_work_area = "";
                    else {
                        StringTokenizer tokens6 = new StringTokenizer(et_work_area.getText().toString(), ":");
                        str_work_area = tokens6.nextToken().trim();
                    }
                    if (et_asset_location.getText().toString().length() == 0)
                        str_asset_location = "";
                    else {
                        StringTokenizer tokens7 = new StringTokenizer(et_asset_location.getText().toString(), ":");
                        str_asset_location = tokens7.nextToken().trim();
                    }
                    if (et_assetlevel.getText().toString().length() == 0)
                        str_assetlevel = "";
                    else {
                        StringTokenizer tokens8 = new StringTokenizer(et_assetlevel.getText().toString(), ":");
                        str_assetlevel = tokens8.nextToken().trim();
                    }
                }


                // The count request runs only when at least one criterion was given and the device
                // is online. Otherwise the user gets one of two alerts.
                if (isValid) {

                    if (Helper.isOnline(Syncing.this)) {
                        get_assetmaster_count();
                    } else {
                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                    }
                } else {

                    Helper.AlertDialog(Syncing.this, "Alert", "Please select at least one criteria to search");
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Shown only after all listeners are attached.
        alertDialog.show();

    }

    public void AssetGroupcode_Search() {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(Syncing.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        assetGroup_alertDialog = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Asset Group Code");

        RecyclerView rv_aasetno = (RecyclerView) dialogView.findViewById(R.id.rv_stockcode);
        // Passing this activity as the listener routes group-code selections back to it. The
        // adapter is rebuilt on every open, over the same AssetGroupCode_list.
        assetGroupCodeAdapter = new AssetGroupCodeAdapter(this, AssetGroupCode_list, this);
        assetGroupCodeAdapter.notifyDataSetChanged();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_aasetno.setAdapter(assetGroupCodeAdapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setFocusable(true);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Without this cap, SearchView keeps its default narrow width inside the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        // A tap anywhere on the collapsed search view expands it for typing.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        // The list is filtered on every keystroke as well as on submit. Returning false lets
        // SearchView also carry out its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                assetGroupCodeAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                assetGroupCodeAdapter.getFilter().filter(newText);

                return false;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assetGroup_alertDialog.dismiss();
            }
        });

        assetGroup_alertDialog.show();

    }

    /**
     * BoxName is both the dialog title and the switch key, so it must match the literal strings
     * exactly. A name with no fill branch, such as "Status" or "Cost Center", leaves the list
     * holding whatever the previous box loaded.
     */
    public void AssetSearchBox(final String BoxName) {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(Syncing.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);

        ListView rv_dropdown = (ListView) dialogView.findViewById(R.id.rv_dropdown);


        if (BoxName.equals("Asset Type")) {
            list.clear();
            for (AssetType def : AssetType_list) {
                // Every entry is built as "code : description". The Retrieve handler splits on ':'
                // to recover the code, so both places must keep the same format.
                list.add(def.getAst_type_cd() + " : " + def.getAst_type_descs());
            }
        } else if (BoxName.equals("Asset Code")) {
            list.clear();
            for (AssetCode def : Assetcode_list) {
                list.add(def.getAst_cod_ast_cd() + " : " + def.getAst_cod_desc());
            }
        } else if (BoxName.equals("Work Area")) {
            list.clear();
            for (WorkArea def : WorkArea_list) {
                list.add(def.getMst_war_work_area() + " : " + def.getMst_war_desc());
            }
        } else if (BoxName.equals("Asset Location")) {
            list.clear();
            for (AssetLocation def : AssetLocation_list) {
                list.add(def.getAst_loc_ast_loc() + " : " + def.getAst_loc_desc());
            }
        } else if (BoxName.equals("Level")) {
            list.clear();
            for (AssetLevel def : Level_list) {
                list.add(def.getAst_lvl_ast_lvl() + " : " + def.getAst_lvl_desc());
            }
        }


        // The adapter wraps the shared list, so later clears of that list also affect this
        // adapter.
        arrayAdapter = new ArrayAdapter(Syncing.this, android.R.layout.simple_dropdown_item_1line, list);

        rv_dropdown.setAdapter(arrayAdapter);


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


                if (BoxName.equals("Asset Type")) {
                    // The position is resolved through the parent adapter, so after a search-view
                    // filter it points into the filtered rows, not into the shared list.
                    String select = (String) parent.getItemAtPosition(position);

                    et_assettype.setText(select);
                } else if (BoxName.equals("Asset Code")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetcode.setText(select);
                } else if (BoxName.equals("Work Area")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_work_area.setText(select);
                } else if (BoxName.equals("Level")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlevel.setText(select);
                } else if (BoxName.equals("Status")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_status.setText(select);
                } else if (BoxName.equals("Cost Center")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_costcenter.setText(select);
                } else if (BoxName.equals("Asset Location")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_asset_location.setText(select);
                }
                // The picker closes after any row tap, even when BoxName matched no field.
                createbox.dismiss();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                arrayAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                arrayAdapter.getFilter().filter(newText);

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
     * Activity that pulls the asset master and then the open work orders from the server into the
     * local Room database. The flow is: count request, an optional confirmation for large results,
     * asset download, saving each asset row, clearing the local work order tables, then the work order
     * download.
     */

    //    Volley + JSONObjectRequest
    public void get_assetmaster_count() {

        progressBar.show();
        try {

            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", str_AssetNo);
            jsonObjectPost.put("asset_shortdesc", str_asset_description);
            jsonObjectPost.put("cost_center", str_costcenter);
            jsonObjectPost.put("asset_status", str_status);
            jsonObjectPost.put("asset_type", str_assettype);
            jsonObjectPost.put("asset_grpcode", str_assetgroucode);
            jsonObjectPost.put("work_area", str_work_area);
            jsonObjectPost.put("asset_locn", str_asset_location);
            jsonObjectPost.put("asset_code", str_assetcode);
            jsonObjectPost.put("ast_lvl", str_assetlevel);
            // Only assets with status type "Active" are counted. The download request sends the
            // same value, so both requests cover the same set of assets.
            jsonObjectPost.put("ast_sts_typ_cd", "Active");
            jsonObjectPost.put("createby", str_createby);
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);

        } catch (JSONException e) {
            e.printStackTrace();

            Helper.ErrorAlertDialogcontext(Syncing.this, e.toString());
            progressBar.dismiss();
        }

        Log.d("API SERVICE", "get_assetmaster_count : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_assetmaster_count.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            // The response is parsed again from its text form. A missing "status"
                            // or "message" key throws and is reported with the raw response.
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Any status other than exactly "SUCCESS" shows the server's message
                            // and stops the sync.
                            if (status.equals("SUCCESS")) {
                                assetMasterLists.clear();
                                // The count arrives as a string under "data". A non-numeric value
                                // throws NumberFormatException, which lands in the catch below and
                                // shows the raw response.
                                asset_count = Integer.parseInt(obj.getString("data"));

                                Log.d(TAG, "Get_ASSET_SIZE :  " + asset_count);
                                // Large result sets need the user's confirmation before downloading
                                if (asset_count >= 1000) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
                                    builder.setTitle("Alert")
                                            .setMessage("The Current Filter return: " + asset_count + " records, it will take some time to download. Do you still want to continue?")
                                            .setCancelable(false)
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Connectivity is checked again before the second,
                                                    // larger request. Offline, the sync stops with an
                                                    // error and nothing local is deleted.
                                                    if (Helper.isOnline(Syncing.this)) {
                                                        // The spinner from the count step is closed first,
                                                        // because get_assetmaster opens its own progress
                                                        // dialog.
                                                        progressBar.dismiss();
                                                        get_assetmaster();
                                                    } else {
                                                        progressBar.dismiss();
                                                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                                                    }
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // "No" resets every asset filter to an empty string,
                                                    // so the next count or download request sends all
                                                    // filters empty.
                                                    str_AssetNo = "";
                                                    str_asset_description = "";
                                                    str_costcenter = "";
                                                    str_status = "";
                                                    str_assettype = "";
                                                    str_assetgroucode = "";
                                                    str_work_area = "";
                                                    str_asset_location = "";
                                                    str_assetcode = "";
                                                    str_assetlevel = "";
                                                    str_createby = "";
                                                    progressBar.dismiss();
                                                    dialog.dismiss();
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                } else {
                                    if (Helper.isOnline(Syncing.this)) {
                                        progressBar.dismiss();
                                        get_assetmaster();
                                    } else {
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                                    }
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_assetmaster_count");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "get_assetmaster_count");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_assetmaster_count");

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Downloads all assets matching the same filters as the count request, replaces the local
     * asset table and hands the array to the save task.
     */
    public void get_assetmaster() {

        // A new horizontal dialog is created on each call. The maximum of 100 is a placeholder
        // until the save task sets it to asset_count.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Asset Syncing....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        try {

            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", str_AssetNo);
            jsonObjectPost.put("asset_shortdesc", str_asset_description);
            jsonObjectPost.put("cost_center", str_costcenter);
            jsonObjectPost.put("asset_status", str_status);
            jsonObjectPost.put("asset_type", str_assettype);
            jsonObjectPost.put("asset_grpcode", str_assetgroucode);
            jsonObjectPost.put("work_area", str_work_area);
            jsonObjectPost.put("asset_locn", str_asset_location);
            jsonObjectPost.put("asset_code", str_assetcode);
            jsonObjectPost.put("ast_lvl", str_assetlevel);
            jsonObjectPost.put("ast_sts_typ_cd", "Active");
            jsonObjectPost.put("createby", str_createby);
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
            jsonObjectPost.put("type", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("API SERVICE", "get_assetmaster : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_assetmaster.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                // Every existing local asset row is deleted before the new array
                                // is saved. From here on, the table holds only what the save task
                                // inserts from this response.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                        .assetMaster_dao().delete();
                                assetMasterLists.clear();
                                array_assetMaster = obj.getJSONArray("data");

                                // Parsing and inserting run in the background task. The dialog
                                // opened above stays up until that task finishes.
                                assetsaveTask();

                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_assetmaster");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "get_assetmaster");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_assetmaster");
            }
        });
        // The full asset download gets a 50000 ms timeout, against 5000 ms for the count and work
        // order requests, because it returns every matching record in one response.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Background task that turns each JSON asset into an AssetMaster row and inserts it one at a
     * time. When it finishes, it closes the dialogs and starts the work order sync.
     */
    private void assetsaveTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                // The bar's maximum becomes the count from the count request, not the length of
                // the downloaded array. Progress advances by one for each inserted record.
                progressDialog.setMax(asset_count);
                progressStatus = 0;
                try {
                    // Each record is read field by field with getString. The first record missing
                    // any key throws, which ends the loop, and the rows already inserted stay in
                    // the table.
                    for (int i = 0; i < array_assetMaster.length(); i++) {
                        JSONObject sc_Object = array_assetMaster.getJSONObject(i);

                        AssetMaster assetMasterList = new AssetMaster();

                        assetMasterList.setAst_mst_RowID(sc_Object.getString("RowID"));
                        assetMasterList.setAst_mst_wrk_grp(sc_Object.getString("ast_mst_wrk_grp"));
                        assetMasterList.setAst_mst_asset_no(sc_Object.getString("ast_mst_asset_no"));
                        assetMasterList.setAst_mst_asset_grpcode(sc_Object.getString("ast_mst_asset_grpcode"));
                        assetMasterList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        assetMasterList.setAst_mst_asset_longdesc(sc_Object.getString("ast_mst_asset_longdesc"));
                        assetMasterList.setAst_mst_asset_grpcode(sc_Object.getString("ast_mst_asset_grpcode"));
                        assetMasterList.setAst_mst_perm_id(sc_Object.getString("ast_mst_perm_id"));
                        assetMasterList.setAst_det_cus_code(sc_Object.getString("ast_det_cus_code"));
                        assetMasterList.setAst_mst_asset_type(sc_Object.getString("ast_mst_asset_type"));
                        assetMasterList.setAst_mst_asset_code(sc_Object.getString("ast_mst_asset_code"));
                        assetMasterList.setMst_war_work_area(sc_Object.getString("mst_war_work_area"));
                        assetMasterList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                        assetMasterList.setAst_mst_asset_lvl(sc_Object.getString("ast_mst_asset_lvl"));
                        assetMasterList.setAst_mst_asset_status(sc_Object.getString("ast_mst_asset_status"));
                        assetMasterList.setAst_mst_cri_factor(sc_Object.getString("ast_mst_cri_factor"));
                        assetMasterList.setAst_mst_cost_center(sc_Object.getString("ast_mst_cost_center"));
                        assetMasterList.setAsset_Status_Category(sc_Object.getString("Asset_Status_Category"));

                        // The warranty date comes either as JSON null, which getString returns as
                        // the text "null", or as an object whose "date" field holds the value. A
                        // missing date is stored as an empty string.
                        if (sc_Object.getString("ast_det_warranty_date").equals("null")) {
                            assetMasterList.setAst_det_warranty_date("");
                        } else {
                            assetMasterList.setAst_det_warranty_date(sc_Object.getJSONObject("ast_det_warranty_date").getString("date"));
                        }

                        // Each record is inserted as soon as it is read, so rows written before a
                        // failure remain.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .assetMaster_dao().insert(assetMasterList);

                        progressStatus += 1;
                        progressDialog.setMessage("CostCenter");
                        progressDialog.setProgress(progressStatus);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Both dialogs are closed here whether or not every record was saved.
                progressDialog.dismiss();
                alertDialog.dismiss();

                // Clear the local work order data, then download the work orders again
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .insertWorkOrder_dao().delete_download();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .workorderAttachment_dao().delete_wko_ref_all();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_completion_dao().delete_wko_det_completion();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_acknowledgement_dao().delete_wko_det_acknowledgement();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListHeard_dao().delete_wko_isp_heard();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().delete_wko_isp_details();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .zoomList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .materialRequestList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .timeCardList_dao().delete();
                        get_workorderlist();
                    }
                }, 1000);

            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Asks whether to download work orders. "Yes" clears the same set of work order tables as the
     * post-save step, in the same order, then downloads. "No" only closes the dialog.
     */
    private void workorder_AlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order")
                .setMessage("Do You want to download work order files also?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .insertWorkOrder_dao().delete_download();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .workorderAttachment_dao().delete_wko_ref_all();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_completion_dao().delete_wko_det_completion();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_acknowledgement_dao().delete_wko_det_acknowledgement();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListHeard_dao().delete_wko_isp_heard();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().delete_wko_isp_details();

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .zoomList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .materialRequestList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .timeCardList_dao().delete();

                        get_workorderlist();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    //    WorkOrder
    public void get_workorderlist() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 1 : Work order syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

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
            jsonObjectPost.put("wko_mst_type", "");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", "");
            jsonObjectPost.put("wko_mst_due_date", "");
            jsonObjectPost.put("asset_shortdesc", "");
            // Work orders are limited to those assigned to the current employee. emp_id below
            // carries the same value.
            jsonObjectPost.put("wko_det_assign_to", EmpID);
            jsonObjectPost.put("wko_det_work_type", "");
            // JSONObject.put replaces the empty value set earlier for this key, so "Open" is the
            // only wrk_sts_typ_cd sent.
            jsonObjectPost.put("wrk_sts_typ_cd", "Open");
            jsonObjectPost.put("type", "");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("Off_Line API", "Work Order listing : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                array_workorder = obj.getJSONArray("data");
                                // The work order count is the length of the returned array. It is
                                // not a separate server figure like asset_count.
                                workorder_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                // The array is kept in array_workorder and inserted by
                                // WorkOrderInsertTask. A response with an empty array still goes
                                // through that task.
                                WorkOrderInsertTask();

                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_workorderlist");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            // A malformed or unexpected response is shown in full, so the server's
                            // raw reply is visible to the user.
                            Helper.ErrorAlertDialogBox(Syncing.this, response.toString(), "get_workorderlist");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_workorderlist");
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Runs the offline download as a fixed chain. Step 1 stores the work orders already held in
     * array_workorder, step 2 fetches and stores completions, step 3 fetches and stores
     * acknowledgements, and the chain then calls download_Check_list_heard. Each step replaces
     * progressDialog and reuses progressStatus, so only one step may run at a time.
     */

    /**
     * Precondition: array_workorder and workorder_count are filled and progressDialog is showing.
     * The inserts run in doInBackground to keep database writes off the main thread.
     */
    private void WorkOrderInsertTask() {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(workorder_count);
                // progressStatus is shared by all three steps and restarts at zero here.
                progressStatus=0;
                try {
                    for (int i = 0; i < array_workorder.length(); i++) {
                        JSONObject sc_Object = array_workorder.getJSONObject(i);
                        InsertWorkOrder workoderList = new InsertWorkOrder();
                        workoderList.setSite_cd(sc_Object.getString("site_cd"));
                        workoderList.setWko_mst_originator(sc_Object.getString("wko_mst_originator"));

                        workoderList.setWko_mst_phone(sc_Object.getString("wko_mst_phone"));
                        // Server keys and entity fields are named differently: the wko_mst_* asset
                        // keys fill the ast_mst_* fields.
                        workoderList.setAst_mst_asset_no(sc_Object.getString("wko_mst_assetno"));
                        workoderList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        workoderList.setAst_mst_asset_group(sc_Object.getString("wko_mst_asset_group_code"));
                        workoderList.setMst_war_work_area(sc_Object.getString("wko_mst_work_area"));
                        workoderList.setAst_mst_asset_locn(sc_Object.getString("wko_mst_asset_location"));
                        workoderList.setAst_mst_asset_lvl(sc_Object.getString("wko_mst_asset_level"));
                        workoderList.setWko_mst_chg_costcenter(sc_Object.getString("wko_mst_chg_costcenter"));
                        workoderList.setWko_mst_wo_no(sc_Object.getString("wko_mst_wo_no"));
                        workoderList.setWko_mst_orig_priority(sc_Object.getString("wko_mst_orig_priority"));
                        workoderList.setWko_mst_plan_priority(sc_Object.getString("wko_mst_plan_priority"));

                        // parse reads only as much of the text as the pattern needs, so a value
                        // with seconds or fractions after the minutes still parses, and formatting
                        // trims it to minutes. Both patterns are the same, so the stored layout
                        // matches the source's leading part.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        // getString returns the text "null" for a JSON null, so this test skips
                        // absent dates. A date that is present must be an object whose "date"
                        // field holds the text.
                        if(!sc_Object.getString("wko_mst_org_date").equals("null")){
                            JSONObject wo_mst_org_date = sc_Object.getJSONObject("wko_mst_org_date");
                            String orgDate = wo_mst_org_date.getString("date");
                            try {
                                Date dt = input.parse(orgDate);
                                String OrgDate = output.format(dt);
                                // "1900-01-01 00:00" counts as no date: the setter is skipped and
                                // the entity keeps its default. A ParseException also leaves the
                                // field unset.
                                if(!OrgDate.equals("1900-01-01 00:00"))
                                workoderList.setWko_mst_org_date(OrgDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if(!sc_Object.getString("wko_mst_due_date").equals("null")){
                            JSONObject wo_mst_due_date = sc_Object.getJSONObject("wko_mst_due_date");
                            String dueDate = wo_mst_due_date.getString("date");
                            try {
                                Date dueDate1 = input.parse(dueDate);
                                String DueDate = output.format(dueDate1);
                                if(!DueDate.equals("1900-01-01 00:00"))
                                workoderList.setWko_mst_due_date(DueDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        workoderList.setWko_mst_type(sc_Object.getString("wko_mst_type"));
                        workoderList.setWko_mst_flt_code(sc_Object.getString("wko_mst_flt_code"));
                        workoderList.setWko_mst_descs(sc_Object.getString("wko_mst_descs"));
                        workoderList.setWko_mst_status(sc_Object.getString("wko_mst_status"));
                        workoderList.setWko_det_assign_to(sc_Object.getString("wko_det_assign_to"));

                        workoderList.setWko_det_work_type(sc_Object.getString("wko_det_work_type"));
                        workoderList.setWko_det_laccount(sc_Object.getString("wko_det_laccount"));
                        workoderList.setWko_det_caccount(sc_Object.getString("wko_det_caccount"));
                        workoderList.setWko_det_maccount(sc_Object.getString("wko_det_maccount"));
                        workoderList.setRowID(sc_Object.getString("RowID"));
                        workoderList.setWko_mst_pm_grp(sc_Object.getString("wko_mst_pm_grp"));
                        workoderList.setWko_det_work_grp(sc_Object.getString("wko_det_work_grp"));
                        workoderList.setWrk_sts_typ_cd(sc_Object.getString("wrk_sts_typ_cd"));
                        workoderList.setWko_mst_ast_cod(sc_Object.getString("wko_mst_ast_cod"));

                        if(!sc_Object.getString("assigndate").equals("null")) {
                            try {
                                Date assigndate1 = input.parse(sc_Object.getJSONObject("assigndate").getString("date"));
                                String assigndate = output.format(assigndate1);
                                if(!assigndate.equals("1900-01-01 00:00"))
                                workoderList.setAssigndate(assigndate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        workoderList.setWko_det_varchar9(sc_Object.getString("wko_det_varchar9"));
                        workoderList.setWko_det_varchar10(sc_Object.getString("wko_det_varchar10"));
                        workoderList.setWko_mst_asset_status(sc_Object.getString("wko_mst_asset_status"));

                        // Unlike the other dates, this field is always written as an empty string
                        // when the source is null or the 1900 value. Only a ParseException leaves
                        // it unset.
                        if(sc_Object.getString("wko_det_datetime5").equals("null")){
                            workoderList.setWko_det_datetime5("");
                        }else {
                            try {
                                Date wko_det_datetime5 = input.parse(sc_Object.getJSONObject("wko_det_datetime5").getString("date"));
                                String datetime5 = output.format(wko_det_datetime5);
                                if(datetime5.equals("1900-01-01 00:00"))
                                    workoderList.setWko_det_datetime5("");
                                else
                                    workoderList.setWko_det_datetime5(datetime5);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // One insert per row, so an exception partway through leaves a partial set
                        // rather than none.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .insertWorkOrder_dao()
                                .insert(workoderList);
                        progressStatus = progressStatus+1;
                        progressDialog.setProgress(progressStatus);
                    }
                }catch(JSONException e){
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this,e.toString());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                // Shows the number of rows received, not the number inserted.
                tv_workordermaster.setText(workorder_count +"");
                Toast.makeText(getApplicationContext(),"Step 1 : Synchronization completed",Toast.LENGTH_LONG).show();
                // The Handler is created in onPostExecute on the main thread, so the next step
                // runs there, one second after this dialog is dismissed.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Wo_Comp();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Manual way into step 2: a dialog that cannot be cancelled and whose only button starts the
     * download.
     */
    private void WO_Comp_AlertDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Work Order Completions")
                .setMessage("Download Work Order Completions File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Wo_Comp();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    public void download_Wo_Comp() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 2 : Work order completion syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        // 100 is a placeholder maximum until the reply gives the row count.
        progressDialog.setMax(100);
        progressDialog.show();

        // BaseURL, sitecode and EmpID must be set before this runs; a null one is concatenated as
        // the text "null".
        Log.d(TAG, "Work Order Action:"+BaseURL+ "/off_get_action_workoder.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/off_get_action_workoder.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            // Status must equal "SUCCESS" exactly; any other value shows the
                            // server message. "message" is read before this check, so a reply
                            // without it falls into the catch even on success.
                            if (status.equals("SUCCESS")) {
                                array_WO_Comp = obj.getJSONArray("data");
                                // The count is just the array length. It becomes the progress bar
                                // maximum in WO_CompTask.
                                WO_Comp_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                WO_CompTask();
                            }else{
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this,message,"off_get_action_workoder");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this,response,"off_get_action_workoder");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"off_get_action_workoder");
            }
        });
        // Volley waits 50 s on the first try. With one retry and multiplier 1.0, the retry timeout
        // grows by its own length to 100 s, so an unanswering server can hold the dialog about 150
        // s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Step 2 storage. array_WO_Comp and WO_Comp_count must be set from the reply before this is
     * called.
     */
    private void WO_CompTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(WO_Comp_count);
                progressStatus=0;
                try {
                    for (int i = 0; i < array_WO_Comp.length(); i++) {
                        JSONObject sc_Object = array_WO_Comp.getJSONObject(i);
                        Wo_Completion wo_completionList = new Wo_Completion();
                        wo_completionList.setSite_cd(sc_Object.getString("site_cd"));
                        wo_completionList.setWko_det_cause_code(sc_Object.getString("wko_det_cause_code"));
                        wo_completionList.setWko_det_act_code(sc_Object.getString("wko_det_act_code"));
                        wo_completionList.setWko_det_work_class(sc_Object.getString("wko_det_work_class"));
                        wo_completionList.setWko_det_work_grp(sc_Object.getString("wko_det_work_grp"));
                        // The completion status comes from "wrk_sts_status" and the checked flag
                        // from "work_complete".
                        wo_completionList.setWko_mst_status(sc_Object.getString("wrk_sts_status"));
                        wo_completionList.setIs_checked(sc_Object.getString("work_complete"));
                        wo_completionList.setWko_det_corr_action(sc_Object.getString("wko_det_corr_action"));
                        wo_completionList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        wo_completionList.setRowID(sc_Object.getString("RowID"));
                        wo_completionList.setWko_mst_wo_no(sc_Object.getString("wko_mst_wo_no"));
                        wo_completionList.setWko_mst_assetno(sc_Object.getString("wko_mst_assetno"));
                        wo_completionList.setWko_mst_work_area(sc_Object.getString("wko_mst_work_area"));
                        wo_completionList.setWko_mst_asset_location(sc_Object.getString("wko_mst_asset_location"));
                        wo_completionList.setWko_mst_asset_level(sc_Object.getString("wko_mst_asset_level"));

                        wo_completionList.setWko_mst_asset_location(sc_Object.getString("wko_mst_asset_location"));
                        wo_completionList.setWko_mst_status(sc_Object.getString("wrk_sts_status"));
                        if(!sc_Object.getString("wko_mst_org_date").equals("null")){
                            JSONObject wo_mst_org_date = sc_Object.getJSONObject("wko_mst_org_date");
                            String orgDate = wo_mst_org_date.getString("date");
                            // Here the source must carry seconds; a value with only hours and
                            // minutes throws ParseException and the date stays unset. The result
                            // is stored day-month-year, unlike the year-first work order dates,
                            // and no 1900 check is made.
                            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
                            try {
                                Date dt = input.parse(orgDate);
                                String OrgDate = output.format(dt);
                                wo_completionList.setWko_mst_org_date(OrgDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if(!sc_Object.getString("wko_mst_due_date").equals("null")){
                            JSONObject wo_mst_due_date = sc_Object.getJSONObject("wko_mst_due_date");
                            String dueDate = wo_mst_due_date.getString("date");
                            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
                            try {
                                Date dueDate1 = input.parse(dueDate);
                                String DueDate = output.format(dueDate1);
                                wo_completionList.setWko_mst_due_date(DueDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        wo_completionList.setWko_mst_descs(sc_Object.getString("wko_mst_descs"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_completion_dao()
                                .insert(wo_completionList);
                        progressStatus = progressStatus+1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this,e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Step 2 : Synchronization completed",Toast.LENGTH_LONG).show();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Acknowledgement();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Manual way into step 3, built like WO_Comp_AlertDialog.
     */
    private void Acknowledgement() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Work Order Acknowledgement")
                .setMessage("Download Work Order Acknowledgement File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Acknowledgement();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    /**
     * Step 3 uses the same request shape, timeout and reply handling as download_Wo_Comp, against
     * the acknowledgement list.
     */
    public void download_Acknowledgement() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 3: Work order acknowledgement syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "acknowledgement URL:"+BaseURL+ "/off_get_acknowledgement_list.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/off_get_acknowledgement_list.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {
                                array_Ack = obj.getJSONArray("data");
                                // The row count becomes the progress bar maximum in
                                // Acknowledgement_Task.
                                WO_Ack_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                Acknowledgement_Task();
                            }else{
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this,message,"off_get_acknowledgement_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this,response,"off_get_acknowledgement_list");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"off_get_acknowledgement_list");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Step 3 storage. array_Ack and WO_Ack_count must be set from the reply before this is called.
     */
    private void Acknowledgement_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(WO_Ack_count);
                progressStatus=0;
                try {
                    for (int i = 0; i < array_Ack.length(); i++) {
                        JSONObject sc_Object = array_Ack.getJSONObject(i);
                        Wo_Acknowledgement wo_acknowledgementList = new Wo_Acknowledgement();
                        wo_acknowledgementList.setWko_det_rating1(sc_Object.getString("wko_det_rating1"));
                        wo_acknowledgementList.setWko_det_rating2(sc_Object.getString("wko_det_rating2"));
                        wo_acknowledgementList.setWko_det_rating3(sc_Object.getString("wko_det_rating3"));
                        wo_acknowledgementList.setWko_det_ack_contact(sc_Object.getString("wko_det_ack_contact"));
                        wo_acknowledgementList.setWko_det_ack_id(sc_Object.getString("wko_det_ack_id"));
                        wo_acknowledgementList.setWko_det_ack_name(sc_Object.getString("wko_det_ack_name"));
                        // mst_RowID and RowID are copied as text, the same as in the completion
                        // rows.
                        wo_acknowledgementList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        wo_acknowledgementList.setRowID(sc_Object.getString("RowID"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_acknowledgement_dao()
                                .insert(wo_acknowledgementList);
                        progressStatus = progressStatus+1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this,e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Step 3 : Synchronization completed",Toast.LENGTH_LONG).show();
                final Handler handler = new Handler();
                // After acknowledgements, the chain moves on to download_Check_list_heard after
                // the same one-second delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Check_list_heard();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Manual way into the check list download, built like the other step dialogs.
     */
    private void Check_list_heard() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Work Order Check List Heard")
                .setMessage("Download Work Order Check List Heard File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Check_list_heard();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    /**
     * Activity for sync steps 4 to 6. Each step sends one GET, parses the reply, inserts the rows on a
     * background thread, then starts the next step 1000 ms after it finishes. The order is check list
     * headers, then check list details, then the zoom list, then TimeCared.
     */


    //Check List Header
    public void download_Check_list_heard() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 4: Work order check list header syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog cannot be cancelled, so it closes only through the success, error or
        // exception paths below.
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        // sitecode and EmpID are added to the query exactly as they are, with no encoding. They
        // must already be valid in a URL.
        Log.d(TAG, "check_list_header URL:" + BaseURL + "/off_check_list_header.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/off_check_list_header.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // The match is exact and case-sensitive. Any other status shows the
                            // server's message and stops the chain at this step.
                            if (status.equals("SUCCESS")) {
                                array_check_list_heard = obj.getJSONArray("data");

                                // The count is the length of the data array; 12 entries give 12.
                                // It becomes the progress maximum, so one insert moves the bar by
                                // one.
                                check_list_heard_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                                Check_list_heard_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "off_check_list_header");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            // This catches a body that is not JSON or lacks "status", "message" or
                            // "data". The raw body is shown so the server's reply can be read.
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "off_check_list_header");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "off_check_list_header");
            }
        });
        // The first try waits 50000 ms, then one retry is allowed. With a multiplier of 1 the
        // retry's timeout doubles to 100000 ms, so an error can take about 150 s to arrive.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Rows are inserted on a background thread because Room rejects queries on the main thread by
     * default.
     */
    private void Check_list_heard_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(check_list_heard_count);
                progressStatus = 0;

                // One try covers the whole loop. The first bad row skips every row after it, while
                // rows already inserted stay. onPostExecute still runs afterwards and moves on to
                // the next step.
                try {
                    for (int i = 0; i < array_check_list_heard.length(); i++) {
                        JSONObject sc_Object = array_check_list_heard.getJSONObject(i);
                        CheckListHeard checkListHeardList = new CheckListHeard();

                        checkListHeardList.setSite_cd(sc_Object.getString("site_cd"));
                        checkListHeardList.setMst_rowid(sc_Object.getString("mst_rowid"));
                        checkListHeardList.setWko_isp_asset_no(sc_Object.getString("wko_isp_asset_no"));
                        checkListHeardList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        checkListHeardList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                        checkListHeardList.setAst_mst_ast_lvl(sc_Object.getString("ast_mst_ast_lvl"));
                        checkListHeardList.setAst_mst_work_area(sc_Object.getString("ast_mst_work_area"));
                        checkListHeardList.setTotal(sc_Object.getString("total"));
                        checkListHeardList.setDone(sc_Object.getString("done"));
                        checkListHeardList.setNa(sc_Object.getString("na"));


                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().insert(checkListHeardList);


                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 4 : Synchronization completed", Toast.LENGTH_LONG).show();

                // The Handler is created in onPostExecute, so it uses the main looper. The next
                // step's dialog and request therefore start on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        download_Check_list();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }


    //Check List
    private void Check_list() {
        // This asks for confirmation before step 5. The automatic chain after step 4 calls
        // download_Check_list directly and does not show it.
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Check List Details")
                .setMessage("Download Work Order Check List Details File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Check_list();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * This is step 5. It uses the same request, retry and error handling as step 4, against
     * get_check_list_by.
     */
    public void download_Check_list() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 5 : Work order check list details syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "check_list_by URL:" + BaseURL + "/get_check_list_by.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_check_list_by.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_check_list = obj.getJSONArray("data");
                                check_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                                Check_list_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_check_list_by");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_check_list_by");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_check_list_by");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        requestQueue.add(stringRequest);
    }

    private void Check_list_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(check_list_count);
                progressStatus = 0;

                try {
                    for (int i = 0; i < array_check_list.length(); i++) {
                        JSONObject object = array_check_list.getJSONObject(i);
                        CheckListDetails checkListDetails = new CheckListDetails();

                        checkListDetails.setSite_cd(object.getString("site_cd"));
                        // getLong also accepts numeric strings. A missing, null or non-numeric
                        // value throws and ends the loop at this row. The same applies to rowid,
                        // wko_isp_stp_no and wko_isp_stp_rowid.
                        checkListDetails.setMst_rowid(object.getLong("mst_rowid"));
                        checkListDetails.setRowid(object.getLong("rowid"));
                        checkListDetails.setWko_isp_asset_no(object.getString("wko_isp_asset_no"));
                        checkListDetails.setWko_isp_job_cd(object.getString("wko_isp_job_cd"));
                        checkListDetails.setWko_isp_job_desc(object.getString("wko_isp_job_desc"));
                        checkListDetails.setWko_isp_sec_no(object.getString("wko_isp_sec_no"));
                        checkListDetails.setWko_isp_sec_desc(object.getString("wko_isp_sec_desc"));
                        checkListDetails.setWko_isp_stp_no(object.getLong("wko_isp_stp_no"));
                        checkListDetails.setWko_isp_stp_desc(object.getString("wko_isp_stp_desc"));
                        checkListDetails.setWko_isp_stp_datatype(object.getString("wko_isp_stp_datatype"));
                        checkListDetails.setWko_isp_stp_rowid(object.getLong("wko_isp_stp_rowid"));

                        // For a JSON null, org.json's getString returns the text "null". A literal
                        // string "null" from the server is treated the same way.
                        if (object.getString("wko_isp_varchar1").equals("null")) {
                            checkListDetails.setWko_isp_varchar1("");
                            // The *_update and count flags record whether a first value came back.
                            // "Update" with "1" means answered, and "" with "0" means empty. Only
                            // the first field of each kind sets these flags.
                            checkListDetails.setCount_text_update("");
                            checkListDetails.setCount_text("0");
                        } else {
                            checkListDetails.setWko_isp_varchar1(object.getString("wko_isp_varchar1"));
                            checkListDetails.setCount_text_update("Update");
                            checkListDetails.setCount_text("1");
                        }

                        if (object.getString("wko_isp_varchar2").equals("null")) {
                            checkListDetails.setWko_isp_varchar2("");
                        } else {
                            checkListDetails.setWko_isp_varchar2(object.getString("wko_isp_varchar2"));
                        }

                        if (object.getString("wko_isp_varchar3").equals("null")) {
                            checkListDetails.setWko_isp_varchar3("");
                        } else {
                            checkListDetails.setWko_isp_varchar3(object.getString("wko_isp_varchar3"));
                            // A stored varchar3 of "0" marks the step as N/A, and any other value
                            // clears it. When varchar3 is null, Na is not set at all.
                            if (object.getString("wko_isp_varchar3").equals("0")) {
                                checkListDetails.setNa("1");
                            } else {
                                checkListDetails.setNa("0");
                            }
                        }

                        if (object.getString("wko_isp_numeric1").equals("null")) {
                            checkListDetails.setWko_isp_numeric1("");
                            checkListDetails.setCount_no_update("");
                            checkListDetails.setCount_no("0");
                        } else {
                            checkListDetails.setWko_isp_numeric1(object.getString("wko_isp_numeric1"));
                            checkListDetails.setCount_no_update("Update");
                            checkListDetails.setCount_no("1");
                        }

                        if (object.getString("wko_isp_numeric2").equals("null")) {
                            checkListDetails.setWko_isp_numeric2("");
                        } else {
                            checkListDetails.setWko_isp_numeric2(object.getString("wko_isp_numeric2"));
                        }

                        if (object.getString("wko_isp_numeric3").equals("null")) {
                            checkListDetails.setWko_isp_numeric3("");
                        } else {
                            checkListDetails.setWko_isp_numeric3(object.getString("wko_isp_numeric3"));
                        }

                        // The formats are local to each row, so no SimpleDateFormat instance is
                        // shared between threads. Locale.ENGLISH keeps the digits ASCII whatever
                        // the device locale is.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        if (object.getString("wko_isp_datetime1").equals("null")) {
                            // Here the value is "null", so the helper returns "" and the field is
                            // stored empty.
                            checkListDetails.setWko_isp_datetime1(Date(object.getString("wko_isp_datetime1")));
                            checkListDetails.setCount_date_update("");
                            checkListDetails.setCount_date("0");
                        } else {
                            // A non-null datetime must be an object with a "date" member. Any
                            // other shape throws a JSONException, and the outer catch ends the
                            // loop. Trailing text after the seconds is ignored by parse. The
                            // output drops the seconds, so 09:05:07 becomes 09:05.
                            String orgDate = object.getJSONObject("wko_isp_datetime1").getString("date");
                            checkListDetails.setCount_date_update("Update");
                            // The flags are set before parsing. If parsing fails, the row still
                            // counts as answered, but datetime1 is left unset.
                            checkListDetails.setCount_date("1");
                            try {
                                Date date = input.parse(orgDate);
                                String date1 = output.format(date);
                                checkListDetails.setWko_isp_datetime1(date1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if (object.getString("wko_isp_datetime2").equals("null")) {
                            checkListDetails.setWko_isp_datetime2(Date(object.getString("wko_isp_datetime2")));
                        } else {
                            String orgDate = object.getJSONObject("wko_isp_datetime2").getString("date");
                            try {
                                Date date = input.parse(orgDate);
                                String date2 = output.format(date);
                                checkListDetails.setWko_isp_datetime2(date2);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if (object.getString("wko_isp_datetime3").equals("null")) {
                            checkListDetails.setWko_isp_datetime3(Date(object.getString("wko_isp_datetime3")));
                        } else {
                            String orgDate = object.getJSONObject("wko_isp_datetime3").getString("date");
                            try {
                                Date date = input.parse(orgDate);
                                String date3 = output.format(date);
                                checkListDetails.setWko_isp_datetime3(date3);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only "0" and "null" count as false. Every other string, including
                        // "false", counts as true.
                        checkListDetails.setWko_isp_checkbox1(convertToBoolean(object.getString("wko_isp_checkbox1")));
                        if (convertToBoolean(object.getString("wko_isp_checkbox1"))) {
                            checkListDetails.setCount_checkbox_update("Update");
                            checkListDetails.setCount_checkbox("1");
                        } else {
                            checkListDetails.setCount_checkbox_update("");
                            checkListDetails.setCount_checkbox("0");
                        }

                        checkListDetails.setWko_isp_checkbox2(convertToBoolean(object.getString("wko_isp_checkbox2")));
                        checkListDetails.setWko_isp_checkbox3(convertToBoolean(object.getString("wko_isp_checkbox3")));

                        if (object.getString("wko_isp_dropdown1").equals("null")) {
                            checkListDetails.setWko_isp_dropdown1("");
                            checkListDetails.setCount_dropdown_update("");
                            checkListDetails.setCount_dropdown("0");
                        } else {
                            checkListDetails.setWko_isp_dropdown1(object.getString("wko_isp_dropdown1"));
                            checkListDetails.setCount_dropdown_update("Update");
                            checkListDetails.setCount_dropdown("1");
                        }

                        if (object.getString("wko_isp_dropdown2").equals("null")) {
                            checkListDetails.setWko_isp_dropdown2("");
                        } else {
                            checkListDetails.setWko_isp_dropdown2(object.getString("wko_isp_dropdown2"));
                        }

                        if (object.getString("wko_isp_dropdown3").equals("null")) {
                            checkListDetails.setWko_isp_dropdown3("");
                        } else {
                            checkListDetails.setWko_isp_dropdown3(object.getString("wko_isp_dropdown3"));
                        }

                        checkListDetails.setTotal(object.getString("total"));
                        checkListDetails.setDone(object.getString("done"));

                        checkListDetails.setAudit_user(object.getString("audit_user"));
                        try {
                            // audit_date is required to be an object with "date". A null or
                            // missing value throws a JSONException, which this catch does not
                            // handle, so the loop ends at this row.
                            Date date = input.parse(object.getJSONObject("audit_date").getString("date"));
                            checkListDetails.setAudit_date(output.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().insert(checkListDetails);


                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 5 : Synchronization completed", Toast.LENGTH_LONG).show();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        download_Zoom_list();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Returns "" for "null". Otherwise it returns the JSON form of the "date" member, which keeps
     * its quotes: {"date":"x"} gives "\"x\"" rather than x.
     */
    private String Date(String json) {
        String date = "";
        if (!json.equals("null")) {
            date = JsonParser.parseString(json).getAsJsonObject().get("date").toString();
        } else {
            date = "";
        }
        return date;
    }


    /**
     * Maps the server's flag strings to a boolean. Only "0" and "null" give false.
     */
    private boolean convertToBoolean(String bool) {
        boolean b = true;
        if (bool.equals("0") || bool.equals("null")) {
            b = false;
        }
        return b;
    }


    //Work Order Zoom List
    private void Zoom_list() {
        // This asks for confirmation before step 6. The chain after step 5 calls
        // download_Zoom_list directly instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Zoom List")
                .setMessage("Download Work Order Zoom List File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Zoom_list();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_Zoom_list() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 6 : Work order zoom list syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        // Unlike steps 4 and 5, this request is filtered by site only, not by the assigned
        // employee.
        Log.d(TAG, "zoom_dropdown URL:" + BaseURL + "/get_zoom_dropdown.php?site_cd=" + sitecode);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_zoom_dropdown.php?site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_Zoom_list = obj.getJSONArray("data");

                                Zoom_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                                Zoom_list_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_zoom_dropdown");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_zoom_dropdown");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_zoom_dropdown");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        requestQueue.add(stringRequest);
    }

    private void Zoom_list_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                // The maximum is the number of zoom rows, so the bar fills when every row has been
                // inserted.
                progressDialog.setMax(Zoom_list_count);
                progressStatus = 0;

                try {
                    for (int i = 0; i < array_Zoom_list.length(); i++) {
                        JSONObject sc_Object = array_Zoom_list.getJSONObject(i);
                        ZoomList zoomList = new ZoomList();

                        zoomList.setSite_cd(sc_Object.getString("site_cd"));
                        zoomList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        zoomList.setStp_zom_data(sc_Object.getString("stp_zom_data"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().zoomList_dao().insert(zoomList);


                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 6 : Synchronization completed", Toast.LENGTH_SHORT).show();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Step 6 hands off to the TimeCared download without the confirmation
                        // dialog below.
                        download_TimeCared();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }


    //Work Order TimeCared
    private void TimeCared() {
        // This asks for confirmation before the TimeCared download. "Next" is the only button and
        // the dialog cannot be cancelled.
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order TimeCared")
                .setMessage("Download Work Order TimeCared File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_TimeCared();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Activity that runs the later offline sync steps as a chain. Each step fetches one JSON list,
     * saves every row into the Room database on a background task, then starts the next step 1 s
     * later. A failed request or non-success status shows an error box and does not start the next
     * step.
     */

    /**
     * Step 7 of the sync chain: fetches the employee's timecards for the site and hands them to
     * TimeCared_Task, which saves them and then starts step 8. BaseURL, sitecode, EmpID and
     * requestQueue must be set first; a null requestQueue throws here.
     */
    public void download_TimeCared() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 7 : Timecard syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "timecard_list URL:" + BaseURL + "/get_timecard_list.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_timecard_list.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Only the exact text "SUCCESS" proceeds. Any other status shows the
                            // server message, and the chain stops here.
                            if (status.equals("SUCCESS")) {
                                array_timecared = obj.getJSONArray("data");
                                // Equals the length of "data", and becomes the progress maximum in
                                // the save task.
                                timecared_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                TimeCared_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_timecard_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_timecard_list");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_timecard_list");
                    }
                });

        // After each failed try Volley adds timeout × multiplier, so with 1f the wait doubles. The
        // first try waits 50 s and the single default retry waits 100 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

    private void TimeCared_Task() {

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                // Replaces the maximum of 100 set when the dialog was shown, now that the row
                // count is known. progressStatus is shared by all steps, so it is reset here.
                progressDialog.setMax(timecared_count);
                progressStatus = 0;

                try {

                    // An empty array inserts nothing and still moves on to the next step. Rows are
                    // inserted one at a time, so an exception part way through leaves the earlier
                    // rows in the database.
                    for (int index = 0; index < array_timecared.length(); index++) {

                        JSONObject sc_Object = array_timecared.getJSONObject(index);

                        TimeCardList timeCardList = new TimeCardList();
                        timeCardList.setSite_cd(sc_Object.getString("site_cd"));
                        timeCardList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        timeCardList.setWko_ls8_assetno(sc_Object.getString("wko_ls8_assetno"));
                        timeCardList.setWko_ls8_empl_id(sc_Object.getString("wko_ls8_empl_id"));
                        timeCardList.setWko_ls8_craft(sc_Object.getString("wko_ls8_craft"));
                        timeCardList.setWko_ls8_hours_type(sc_Object.getString("wko_ls8_hours_type"));
                        timeCardList.setWko_ls8_hrs(sc_Object.getString("wko_ls8_hrs"));
                        timeCardList.setWko_ls8_rate(sc_Object.getString("wko_ls8_rate"));
                        timeCardList.setWko_ls8_multiplier(sc_Object.getString("wko_ls8_multiplier"));
                        timeCardList.setWko_ls8_adder(sc_Object.getString("wko_ls8_adder"));
                        timeCardList.setWko_ls8_act_cost(sc_Object.getString("wko_ls8_act_cost"));
                        timeCardList.setWko_ls8_chg_costcenter(sc_Object.getString("wko_ls8_chg_costcenter"));
                        timeCardList.setWko_ls8_chg_account(sc_Object.getString("wko_ls8_chg_account"));
                        timeCardList.setWko_ls8_crd_costcenter(sc_Object.getString("wko_ls8_crd_costcenter"));
                        timeCardList.setWko_ls8_crd_account(sc_Object.getString("wko_ls8_crd_account"));
                        timeCardList.setWko_ls8_time_card_no(sc_Object.getString("wko_ls8_time_card_no"));


                        String startdate = sc_Object.getJSONObject("wko_ls8_datetime1").getString("date");
                        String enddate = sc_Object.getString("wko_ls8_datetime2");
                        // Seconds are dropped: a "date" ending in "14:05:37" is stored ending in
                        // "14:05". parse ignores any text after the seconds.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        try {
                            Date date = input.parse(startdate);                 // parse input
                            String str_start = output.format(date);
                            timeCardList.setWko_ls8_datetime1(str_start);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // getString turns a JSON null into the text "null", so this is how a
                        // missing end time is detected, and it is stored as an empty string. Any
                        // other value must be an object with a "date" field. Otherwise
                        // getJSONObject throws a JSONException, which is not caught here and ends
                        // the whole loop.
                        if (enddate.equals("null")) {
                            timeCardList.setWko_ls8_datetime2("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("wko_ls8_datetime2").getString("date"));                 // parse input
                                String str_end = output.format(date);
                                timeCardList.setWko_ls8_datetime2(str_end);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        timeCardList.setAudit_user(sc_Object.getString("audit_user"));
                        timeCardList.setAudit_date(sc_Object.getString("audit_date"));
                        timeCardList.setRowID(sc_Object.getString("RowID"));
                        timeCardList.setWko_mst_wo_no(sc_Object.getString("wko_mst_wo_no"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .timeCardList_dao()
                                .insert(timeCardList);

                        progressStatus = progressStatus + 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 7 : Synchronization completed", Toast.LENGTH_LONG).show();
                // The no-argument Handler binds to this thread's looper, which is the main thread
                // in onPostExecute. The next step starts 1000 ms after this dialog is dismissed.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        download_TimeCared_groupasset();
                    }
                }, 1000);             }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Non-cancelable prompt whose Next button starts step 7, the timecard download.
     */
    private void TimeCared_groupasset() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order TimeCared").setMessage("Download Work Order TimeCared File...").setCancelable(false).setPositiveButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download_TimeCared();
            }
        });
        final AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Step 8: fetches the PM group asset rows for the site and employee. Its save task starts step
     * 9.
     */
    public void download_TimeCared_groupasset() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 8 : Timecard group asset syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "get_offline_pm_group_asset URL:" + BaseURL + "/get_offline_pm_group_asset.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_offline_pm_group_asset.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_timecared_groupasset = obj.getJSONArray("data");
                                timecared_groupasset_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                TimeCared_Task_groupasset();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_timecard_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_timecard_list");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_timecard_list");
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

    private void TimeCared_Task_groupasset() {

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                progressDialog.setMax(timecared_groupasset_count);
                progressStatus = 0;

                try {

                    // Every key read below is required. A missing one throws JSONException and
                    // ends the loop, and the rows already inserted stay.
                    for (int index = 0; index < array_timecared_groupasset.length(); index++) {

                        JSONObject sc_Object = array_timecared_groupasset.getJSONObject(index);

                        PMAssetList pmAssetList = new PMAssetList();
                        pmAssetList.setSite_cd(sc_Object.getString("site_cd"));
                        pmAssetList.setPrm_ast_wo_no(sc_Object.getString("prm_ast_wo_no"));
                        pmAssetList.setPrm_ast_grp_cd(sc_Object.getString("prm_ast_grp_cd"));
                        pmAssetList.setAst_mst_asset_no(sc_Object.getString("ast_mst_asset_no"));
                        pmAssetList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        pmAssetList.setAst_mst_asset_type(sc_Object.getString("ast_mst_asset_type"));
                        pmAssetList.setAst_mst_asset_status(sc_Object.getString("ast_mst_asset_status"));
                        pmAssetList.setAst_mst_work_area(sc_Object.getString("ast_mst_work_area"));
                        pmAssetList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                        pmAssetList.setAst_mst_cost_center(sc_Object.getString("ast_mst_cost_center"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .pmAssetList_dao()
                                .insert(pmAssetList);

                        progressStatus = progressStatus + 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 8 : Synchronization completed", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        download_get_response();
                    }
                }, 1000);              }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Non-cancelable prompt whose Next button starts step 9, the response download.
     */
    private void get_response() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Response").setMessage("Download Work Order Response File...").setCancelable(false).setPositiveButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download_get_response();
            }
        });
        final AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Step 9: fetches work order responses. After they are saved, the attachment prompt is shown.
     */
    public void download_get_response() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 9 : Response syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, BaseURL + "/off_get_response.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/off_get_response.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_response = obj.getJSONArray("data");
                                array_response_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                Task_get_response();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_timecard_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_timecard_list");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_timecard_list");
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

    private void Task_get_response() {

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                progressDialog.setMax(array_response_count);
                progressStatus = 0;

                try {

                    for (int index = 0; index < array_response.length(); index++) {

                        JSONObject sc_Object = array_response.getJSONObject(index);

                        ResponseList responseList = new ResponseList();
                        // Input and output share one pattern, so the round trip keeps only year to
                        // minute. parse ignores any text after the minutes, such as seconds.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        responseList.setSite_cd(sc_Object.getString("site_cd"));
                        responseList.setMst_RowID(sc_Object.getString("mst_RowID"));

                        // A JSON null reads as the text "null" here. Any other value is expected
                        // to be an object with a "date" field.
                        if (sc_Object.getString("wko_det_tech_resp_date").equals("null")) {
                            responseList.setWko_det_tech_resp_date("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("wko_det_tech_resp_date").getString("date"));                 // parse input
                                String tech_resp_date = output.format(date);

                                // A value equal to this exact minute is stored as empty, the same
                                // as a JSON null.
                                if (tech_resp_date.equals("1900-01-01 00:00")) {
                                    responseList.setWko_det_tech_resp_date("");
                                } else {
                                    responseList.setWko_det_tech_resp_date(tech_resp_date);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        responseList.setWko_det_tech_resp_id(sc_Object.getString("wko_det_tech_resp_id"));
                        responseList.setWko_det_resp_contact(sc_Object.getString("wko_det_resp_contact"));
                        responseList.setWko_det_resp_id(sc_Object.getString("wko_det_resp_id"));
                        responseList.setWko_det_resp_name(sc_Object.getString("wko_det_resp_name"));
                        // When the date below parses, it overwrites this raw value. If parsing
                        // throws ParseException, the raw getString text stays in the field.
                        responseList.setWko_det_resp_date(sc_Object.getString("wko_det_resp_date"));
                        responseList.setRowID(sc_Object.getString("RowID"));

                        if (sc_Object.getString("wko_det_resp_date").equals("null")) {
                            responseList.setWko_det_resp_date("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("wko_det_resp_date").getString("date"));                 // parse input
                                String resp_date = output.format(date);

                                if (resp_date.equals("1900-01-01 00:00")) {
                                    responseList.setWko_det_resp_date("");
                                } else {
                                    responseList.setWko_det_resp_date(resp_date);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .responseList_dao()
                                .insert(responseList);

                        progressStatus = progressStatus + 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 9 : Synchronization completed", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        AlertDialog();
                    }
                }, 1000);              }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Last prompt of the chain. Yes downloads attachments, and No ends the sync in offline mode.
     */
    private void AlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Attachment").setMessage("Do you want to download work order attachments too?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download_wko_ref();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                iv_wifi.setBackgroundResource(R.drawable.off);
                tv_on.setText("Offline");
                tv_wifi.setText("OFF");

                // commit writes synchronously, so "WIFI" is stored as "OFF" before the activity is
                // relaunched below.
                editor.putString("WIFI", "OFF");
                editor.commit();

                // Relaunches this activity with its own intent. The zero transitions hide the
                // close and reopen animations.
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Sends the base URL, folder and device id along with site and employee. On SUCCESS the
     * returned list and its count go to WorkOrderImagesTask.
     */
    public void download_wko_ref() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 9 : Work order attachment files syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "Image URL:" + BaseURL + "/get_workorder_attachment.php?site_cd=" + sitecode + "&EmpID=" + EmpID + "&url=" + BaseURL + "&folder=" + folder + "&dvc_id=" + dvc_id);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_workorder_attachment.php?site_cd=" + sitecode + "&EmpID=" + EmpID + "&url=" + BaseURL + "&folder=" + folder + "&dvc_id=" + dvc_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Image" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_imagesList = obj.getJSONArray("data");
                                imagesList_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                WorkOrderImagesTask();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_workorder_attachment");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_workorder_attachment");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_workorder_attachment");
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

    /**
     * Runs the offline sync as numbered steps. Each step shows a confirm dialog, issues a GET, stores
     * the returned rows in Room from an AsyncTask, and then starts the next step. The steps share the
     * array, count and progress fields below, so only one step may run at a time.
     */

    /*-------------------------Download WorkOrder Images  ------------------*/
    private void WorkOrderImagesTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                // The maximum is the number of image records. Progress advances once per record
                // whether its download succeeded or not, so the bar always reaches the end.
                progressDialog.setMax(imagesList_count);
                progressStatus = 0;
                /*-------- WorkOrder Images -----------*/
                try {
                    for (int i = 0; i < array_imagesList.length(); i++) {
                        JSONObject sc_Object = array_imagesList.getJSONObject(i);
                        WorkorderAttachment workOrderAttachmentList = new WorkorderAttachment();
                        workOrderAttachmentList.setSite_cd(sc_Object.getString("site_cd"));
                        workOrderAttachmentList.setRowid(sc_Object.getString("rowid"));
                        workOrderAttachmentList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        workOrderAttachmentList.setFile_name(sc_Object.getString("file_name"));
                        workOrderAttachmentList.setFile_source(sc_Object.getString("file_source"));
                        workOrderAttachmentList.setFull_size_link(sc_Object.getString("full_size_link"));
                        workOrderAttachmentList.setThumbnail_link(sc_Object.getString("thumbnail_link"));
                        workOrderAttachmentList.setType(sc_Object.getString("type"));
                        workOrderAttachmentList.setColumn2(sc_Object.getString("column2"));
                        String file_name = sc_Object.getString("file_name");
                        sc_Object.getString("type");
                        // The extension check is case-sensitive, so ".PDF" or ".MP4" falls through
                        // to the image branch. A pdf keeps the "DB_image" ref type but has its
                        // type overwritten to "pdf".
                        if (file_name.endsWith(".pdf")) {
                            workOrderAttachmentList.setType("pdf");
                            workOrderAttachmentList.setRef_type("DB_image");
                        } else if (file_name.endsWith(".mp4")) {
                            workOrderAttachmentList.setRef_type("DB_video");
                        } else {
                            workOrderAttachmentList.setRef_type("DB_image");
                        }
                        // Every downloaded attachment is marked "Exist".
                        workOrderAttachmentList.setExist("Exist");

                            /*-------- Download Server Images -------*/
                        String Link = sc_Object.getString("full_size_link");
                        try {
                            String filename_url = file_name;
                            // Files go to a "Download_images" folder under the public DCIM
                            // directory, which is created on first use.
                            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Download_images");
                            if (!mediaStorageDir.exists()) {
                                mediaStorageDir.mkdirs();
                            }
                            // The server-supplied file name is used as is, so two records with the
                            // same name overwrite one file on disk.
                            String uriString = mediaStorageDir.getAbsolutePath() + "/" + filename_url;
                            // The trailing separator stops a sibling folder such as
                            // "Download_images2" from passing the prefix test. A file name like
                            // "../x" resolves outside this folder and is rejected before anything
                            // is written.
                            String baseDirPath = mediaStorageDir.getCanonicalPath() + File.separator;
                            if (!new File(uriString).getCanonicalPath().startsWith(baseDirPath)) {
                                throw new IOException("Invalid file name: " + filename_url);
                            }
                            URL url = new URL(Link);
                            URLConnection conection = url.openConnection();
                            conection.connect();
                            conection.getContentLength();
                            InputStream input = new BufferedInputStream(url.openStream());
                            FileOutputStream output = new FileOutputStream(uriString);
                            byte data[] = new byte[1024];
                            long total = 0;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                output.write(data, 0, count);
                            }
                            output.flush();
                            output.close();
                            input.close();
                            // The attachment row is inserted only after the file has been fully
                            // written. A failed download leaves no row, and the local link always
                            // points to a file that was saved.
                            workOrderAttachmentList.setLocal_link(uriString);
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                    .workorderAttachment_dao().insert(workOrderAttachmentList);
                        } catch (Exception e) {
                            // getMessage can be null for some exceptions.
                            Log.e("Error: ", e.getMessage());
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                        /*--------- Progress Bar ------------*/
                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Downloading the images is the last step. It toggles the stored connection state
                // to offline and reloads the screen.
                progressDialog.dismiss();
                // This toast marks the end of the whole sync, not only of the images step.
                Toast.makeText(getApplicationContext(), "Step 9 : Synchronization completed", Toast.LENGTH_SHORT).show();
                /*------ Set Wifi off Icon ------*/
                iv_wifi.setBackgroundResource(R.drawable.off);
                tv_on.setText("Offline");
                tv_wifi.setText("OFF");
                // commit writes synchronously, so the stored "OFF" is in place before the activity
                // is recreated below.
                editor.putString("WIFI", "OFF");
                editor.commit();
                /*--------- Refresh Activity -------------*/
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /*------------------------ 7. Current Week ------------------------------*/
    private void current_week() {
        // The dialog cannot be cancelled, so "Next" is the only way to continue the sync.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Report Current Week")
                .setMessage("Download Report Current Week...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_current_week();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_current_week() {
        /*-------- Progress Bar ----------*/
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("step: 7 Report Current Week Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d("API SERVICES", "get_report_wo_by_current_week : " + BaseURL + "/get_report_wo_by_current_week.php?site_cd=" + sitecode + "&emp_id=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_report_wo_by_current_week.php?site_cd=" + sitecode + "&emp_id=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("get_report_wo_by_current_week : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    // Only an exact, case-sensitive "SUCCESS" stores the data. Any other status
                    // shows the server's message. A body that is not JSON, or lacks "status" or
                    // "message", lands in the catch and shows the raw response.
                    if (status.equals("SUCCESS")) {
                        array_current_week_list = obj.getJSONArray("data");
                        // This is just the length of "data", used as the progress maximum. An
                        // empty array makes the task insert nothing and go straight to the next
                        // step.
                        current_week_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                        /*----------- Current Week Task ------------*/
                        current_week_Task();
                    } else {
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_report_wo_by_current_week");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, response, "get_report_wo_by_current_week");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Network errors and timeouts end the chain here. The user sees the error and no
                // later step starts.
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_report_wo_by_current_week");
            }
        });
        // Each request waits 50000 ms and is retried once. With the default backoff multiplier of
        // 1 the retry waits 100000 ms, so a dead server can take about 150 s before the error
        // dialog appears.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /*-------- Current Week Task --------*/
    private void current_week_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                // The maximum is replaced with the row count before the loop, overriding the 100
                // set when the dialog was created.
                progressDialog.setMax(current_week_list_count);
                progressStatus = 0;
                /*-------- Current Week List -----------*/
                try {
                    // Each row becomes one CurrentWeek record inserted on its own. Nothing here
                    // clears earlier rows first.
                    for (int i = 0; i < array_current_week_list.length(); i++) {
                        JSONObject sc_Object = array_current_week_list.getJSONObject(i);
                        CurrentWeek CurrentWeekList = new CurrentWeek();
                        CurrentWeekList.setTotal(sc_Object.getString("Total"));
                        CurrentWeekList.setDAY_NAME(sc_Object.getString("DAY_NAME"));
                        // The server keys "DATEE" and "MONTHH" feed the DATE and MONTH fields.
                        CurrentWeekList.setDATE(sc_Object.getString("DATEE"));
                        CurrentWeekList.setMONTH(sc_Object.getString("MONTHH"));
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .current_week_dao().insert(CurrentWeekList);
                        /*--------- Progress Bar ------------*/
                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "step: 7 synchronization  completed", Toast.LENGTH_SHORT).show();
                // The next step starts 1000 ms after this step's dialog closes.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Step 7 always leads into step 8 without showing the step 8 confirm
                        // dialog.
                        download_current_month();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }
    /*------------------------ 8. Current Month ------------------------------*/
    private void current_month() {
        // This is the entry point for step 8 when it is started on its own rather than from step
        // 7.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Report Current Month")
                .setMessage("Download Report Current Month...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_current_month();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_current_month() {
        /*-------- Progress Bar ----------*/
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("step: 8 Report Current Month Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d("API SERVICES", "get_report_status_by_current_month : " + BaseURL + "/get_report_status_by_current_month.php?site_cd=" + sitecode + "&emp_id=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_report_status_by_current_month.php?site_cd=" + sitecode + "&emp_id=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("get_report_status_by_current_month : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        array_current_month_list = obj.getJSONArray("data");
                        current_month_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                        /*----------- Current Month Task ------------*/
                        current_month_Task();
                    } else {
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_report_status_by_current_month");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, response, "get_report_status_by_current_month");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_report_status_by_current_month");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /*-------- Current Month Task --------*/
    private void current_month_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                progressDialog.setMax(current_month_list_count);
                progressStatus = 0;
                /*-------- Current Month List -----------*/
                try {
                    // Each row becomes one CurrentMonth record holding only the percentage and the
                    // column label.
                    for (int i = 0; i < array_current_month_list.length(); i++) {
                        JSONObject sc_Object = array_current_month_list.getJSONObject(i);
                        CurrentMonth CurrentMonthList = new CurrentMonth();
                        CurrentMonthList.setPerctage(sc_Object.getString("Perctage"));
                        CurrentMonthList.setColumns(sc_Object.getString("columns"));
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .current_month_dao().insert(CurrentMonthList);
                        /*--------- Progress Bar ------------*/
                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "step: 8 synchronization  completed", Toast.LENGTH_SHORT).show();
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Step 8 is followed by the TimeCared download.
                        download_TimeCared();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /*------------------------ 4. Material Request ------------------------------*/
    private void MaterialRequest() {
        // Step 4 starts from this confirm dialog; "Next" begins the download.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Work Order MaterialRequest")
                .setMessage("Download Work Order MaterialRequest File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_MaterialRequest();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_MaterialRequest() {
        /*-------- Progress Bar ----------*/
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("step: 4 Work Order Material Request Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        // The employee id is sent as the assignee filter for material requests.
        Log.d(TAG, "get_materialrequestlist URL:" + BaseURL + "/get_materialrequestlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);
        // Method 0 is Volley's GET, the same as Request.Method.GET used by the other steps.
        StringRequest stringRequest = new StringRequest(0,
                BaseURL + "/get_materialrequestlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("Work Order Material Request list : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        array_mr = obj.getJSONArray("data");
                        WO_mr_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                        /*----------- Material Request Task ------------*/
                        MaterialRequest_Task();
                    } else {
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_materialrequestlist");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, response, "get_materialrequestlist");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_materialrequestlist");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /*-------- Material Request Task --------*/
    private void MaterialRequest_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                progressDialog.setMax(WO_mr_count);
                progressStatus = 0;
                /*-------- Material Request List -----------*/
                try {
                    // Each material request line is stored with a stock status derived from its
                    // quantities.
                    for (int i = 0; i < array_mr.length(); i++) {
                        JSONObject sc_Object = array_mr.getJSONObject(i);
                        MaterialRequestList mrList = new MaterialRequestList();
                        mrList.setSite_cd(sc_Object.getString("site_cd"));
                        mrList.setWko_ls2_assetno(sc_Object.getString("wko_ls2_assetno"));
                        mrList.setWko_ls2_stockno(sc_Object.getString("wko_ls2_stockno"));
                        mrList.setWko_ls2_desc(sc_Object.getString("wko_ls2_desc"));
                        mrList.setWko_ls2_chg_costcenter(sc_Object.getString("wko_ls2_chg_costcenter"));
                        mrList.setWko_ls2_chg_account(sc_Object.getString("wko_ls2_chg_account"));
                        mrList.setWko_ls2_mtl_uom(sc_Object.getString("wko_ls2_mtl_uom"));
                        mrList.setWko_ls2_item_cost(sc_Object.getString("wko_ls2_item_cost"));
                        mrList.setWko_ls2_qty_needed(sc_Object.getString("wko_ls2_qty_needed"));
                        mrList.setWko_ls2_mr_no(sc_Object.getString("wko_ls2_mr_no"));
                        mrList.setWko_ls2_mr_lineno(sc_Object.getString("wko_ls2_mr_lineno"));
                        mrList.setMtr_mst_status(sc_Object.getString("mtr_mst_status"));
                        mrList.setWko_ls2_stk_locn(sc_Object.getString("wko_ls2_stk_locn"));
                        mrList.setMtr_ls1_rcv_qty(sc_Object.getString("mtr_ls1_rcv_qty"));
                        mrList.setMtr_ls1_clear_qty(sc_Object.getString("mtr_ls1_clear_qty"));
                        mrList.setTotalAvailable(sc_Object.getString("TotalAvailable"));
                        mrList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        mrList.setRowID(sc_Object.getString("RowID"));

                        // getInt throws on a non-numeric or missing quantity. The outer catch then
                        // ends the loop, so later rows are not stored, but onPostExecute still
                        // runs and the chain moves on.
                        int NEDD_QTY = sc_Object.getInt("wko_ls2_qty_needed");
                        int RCV_QTY = sc_Object.getInt("mtr_ls1_rcv_qty");
                        int CLR_QTY = sc_Object.getInt("mtr_ls1_clear_qty");
                        int TOTAL_QTY = sc_Object.getInt("TotalAvailable");

                        Log.d("NEDD_QTY",sc_Object.getString("wko_ls2_qty_needed"));
                        Log.d("RCV_QTY",sc_Object.getString("mtr_ls1_rcv_qty"));
                        Log.d("CLR_QTY",sc_Object.getString("mtr_ls1_clear_qty"));
                        Log.d("TOTAL_QTY",sc_Object.getString("TotalAvailable"));

                        if(NEDD_QTY==RCV_QTY+CLR_QTY){
                            mrList.setStockstatus("Fully Issued");
                        }
                        // Worked example: needed 10, received 4, cleared 3 leaves 3 outstanding.
                        // With 5 available the line is "Ready to Issue"; with 2 available it is
                        // "Shortage"; with received plus cleared equal to 10 it is "Fully Issued".
                        // The three conditions never overlap, so exactly one status is set.
                        if(NEDD_QTY!=RCV_QTY+CLR_QTY && TOTAL_QTY>= (NEDD_QTY-(RCV_QTY+CLR_QTY))){
                            mrList.setStockstatus("Ready to Issue");
                        }
                        if(NEDD_QTY!=RCV_QTY+CLR_QTY && TOTAL_QTY<(NEDD_QTY-(RCV_QTY+CLR_QTY))){
                            mrList.setStockstatus("Shortage");
                        }

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .materialRequestList_dao().insert(mrList);
                        /*--------- Progress Bar ------------*/
                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "step: 4 synchronization  completed", Toast.LENGTH_LONG).show();
                /*----------- Download TimeCared ------------*/
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Step 4 also continues with the TimeCared download.
                        download_TimeCared();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /*------------------------ Contract services ------------------------------*/

    private void ContractServices() {
        // There is no cancel option; "Next" starts the contract services download.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Work Order TimeCared")
                .setMessage("Download Work Order Contract Services File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_ContractServices();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Activity that runs the numbered sync steps one after another. Each step starts the next only
     * from its own completion code, so an error that stops a step also stops every later step.
     */

    /**
     * Step 6. Fetches the contract service records for this site and employee, then hands them to
     * ContractServices_Task for local storage. On a non-SUCCESS status, a parse error or a network
     * error, it closes the dialog, shows the error, and the chain ends here.
     */
    public void download_ContractServices() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("step: 6 Work Order Contract Services Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "Contract Services URL:" + BaseURL + "/get_PRlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        // The site code and employee id are appended to the query string exactly as they are.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_PRlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println("Contract Services list : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");

                    if (status.equals("SUCCESS")) {

                        array_cs = obj.getJSONArray("data");
                        // The record count becomes the progress maximum, so the bar is full once
                        // every record is inserted. An empty array gives zero and the loop does
                        // nothing.
                        cs_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                        ContractServices_Task();

                    } else {

                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_PRlist");
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, e.toString(), "get_PRlist");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_PRlist");
            }
        });
        // Volley adds timeout times the multiplier on each retry. With 1.0 the timeout doubles:
        // 50000 ms for the first try, then 100000 ms for the retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        requestQueue.add(stringRequest);
    }

    @SuppressLint("StaticFieldLeak")
    private void ContractServices_Task() {

        // Inserts run in doInBackground to keep database work off the main thread. onPostExecute
        // runs on the main thread and starts the next step.
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                progressDialog.setMax(cs_count);
                progressStatus = 0;

                try {
                    for (int i = 0; i < array_cs.length(); i++) {
                        JSONObject sc_Object = array_cs.getJSONObject(i);
                        ContractServicesList servicesList = new ContractServicesList();

                        servicesList.setSite_cd(sc_Object.getString("site_cd"));
                        servicesList.setWko_ls4_assetno(sc_Object.getString("wko_ls4_assetno"));
                        servicesList.setWko_ls4_activity_code(sc_Object.getString("wko_ls4_activity_code"));
                        servicesList.setWko_ls4_supplier(sc_Object.getString("wko_ls4_supplier"));
                        servicesList.setWko_ls4_contract_id(sc_Object.getString("wko_ls4_contract_id"));
                        // Replaced below by the value from pur_ls1_po_no; only that later value is
                        // stored.
                        servicesList.setPur_ls1_po_no(sc_Object.getString("wko_ls4_po_no"));
                        // Replaced below by the value from pur_ls1_po_lineno.
                        servicesList.setWko_ls4_po_lineno(sc_Object.getString("wko_ls4_po_lineno"));
                        servicesList.setWko_ls4_cmpl_date(sc_Object.getString("wko_ls4_cmpl_date"));
                        servicesList.setWko_ls4_est_cost(sc_Object.getString("wko_ls4_est_cost"));
                        servicesList.setWko_ls4_act_cost(sc_Object.getString("wko_ls4_act_cost"));
                        servicesList.setWko_ls4_descr(sc_Object.getString("wko_ls4_descr"));
                        servicesList.setWko_ls4_qty_needed(sc_Object.getString("wko_ls4_qty_needed"));
                        servicesList.setWko_ls4_svc_uom(sc_Object.getString("wko_ls4_svc_uom"));
                        servicesList.setWko_ls4_pr_no(sc_Object.getString("wko_ls4_pr_no"));
                        servicesList.setWko_ls4_pr_lineno(sc_Object.getString("wko_ls4_pr_lineno"));
                        servicesList.setWko_ls4_nonrefpono(sc_Object.getString("wko_ls4_nonrefpono"));
                        servicesList.setWko_ls4_com_code(sc_Object.getString("wko_ls4_com_code"));
                        servicesList.setWko_ls4_taxable(sc_Object.getString("wko_ls4_taxable"));
                        servicesList.setWko_ls4_chg_costcenter(sc_Object.getString("wko_ls4_chg_costcenter"));
                        servicesList.setWko_ls4_chg_account(sc_Object.getString("wko_ls4_chg_account"));
                        servicesList.setWko_ls4_tax_cd(sc_Object.getString("wko_ls4_tax_cd"));
                        servicesList.setWko_ls4_tax_rate(sc_Object.getString("wko_ls4_tax_rate"));
                        servicesList.setWko_ls4_tax_value(sc_Object.getString("wko_ls4_tax_value"));
                        servicesList.setPur_mst_purq_approve(sc_Object.getString("pur_mst_purq_approve"));
                        servicesList.setPur_ls1_po_no(sc_Object.getString("pur_ls1_po_no"));
                        servicesList.setWko_ls4_po_lineno(sc_Object.getString("pur_ls1_po_lineno"));
                        servicesList.setAudit_user(sc_Object.getString("audit_user"));
                        servicesList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        servicesList.setRowID(sc_Object.getString("RowID"));

                        /*************************************   Date & Time Convert   ********************************************/

                        String audit_date = sc_Object.getJSONObject("audit_date").getString("date");

                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        // Drops the seconds: "14:05:37" becomes "14:05". parse(String) ignores
                        // text after the seconds, so a fractional part does not cause a
                        // ParseException.
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        // If parsing fails, the audit date stays unset here, and the block below
                        // decides the final value.
                        try {
                            Date date = input.parse(audit_date);
                            String str_start = output.format(date);

                            servicesList.setAudit_date(str_start);
                        } catch (ParseException e) {
                            //noinspection CallToPrintStackTrace
                            e.printStackTrace();
                        }

                        // The literal text "null" stores an empty audit date. Any other value is
                        // parsed again and overrides the result above.
                        if (audit_date.equals("null")) {
                            servicesList.setAudit_date("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("audit_date").getString("date"));
                                String str_end = output.format(date);

                                servicesList.setAudit_date(str_end);
                            } catch (ParseException e) {
                                //noinspection CallToPrintStackTrace
                                e.printStackTrace();
                            }
                        }

                        // One insert per record. If a later record fails, the rows inserted before
                        // it stay in the database.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().contractServicesList_dao().insert(servicesList);

                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "step: 6 synchronization  completed", Toast.LENGTH_LONG).show();

                // The no-argument Handler binds to the looper of the current thread, which is the
                // main thread in onPostExecute. The next step starts after 1 s.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Check_list_heard();
                    }
                }, 1000L);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void Upload_WorkOrder() {
        // a new run starts with no failure recorded
        comp_msg = true;

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 1 : New work order sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // The list and the count come from two separate queries. The count sets the
                    // progress maximum and the list drives the uploads.
                    new_wko_mst_Lists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().get_new_wko_mst();
                    count_local_wko = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().count_local_wko();

                    Log.d("Local WorkOrder List:", String.valueOf(count_local_wko));

                    if (count_local_wko > 0) {
                        progressDialog.setMax(count_local_wko);
                    } else {
                        progressDialog.setMax(0);
                    }

                    progressStatus = 0;

                    // With no local work orders, no request is sent. onPostExecute still continues
                    // to step 2 after its delay, as long as comp_msg is true.
                    if (new_wko_mst_Lists.size() > 0) {
                        for (final InsertWorkOrder insertWorkOrder_list : new_wko_mst_Lists) {
                            try {
                                // A new object for each order gives every request its own body,
                                // even though the field is shared.
                                jsonObjectPost = new JSONObject();

                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("EmpID", insertWorkOrder_list.getEmpID());
                                jsonObjectPost.put("EmpName", insertWorkOrder_list.getEmpName());
                                jsonObjectPost.put("wko_mst_originator", insertWorkOrder_list.getWko_mst_originator());
                                jsonObjectPost.put("wko_mst_phone", insertWorkOrder_list.getWko_mst_phone());
                                jsonObjectPost.put("ast_mst_asset_no", insertWorkOrder_list.getAst_mst_asset_no());
                                jsonObjectPost.put("ast_mst_asset_shortdesc", insertWorkOrder_list.getAst_mst_asset_shortdesc());
                                jsonObjectPost.put("ast_mst_asset_group", insertWorkOrder_list.getAst_mst_asset_group());
                                jsonObjectPost.put("mst_war_work_area", insertWorkOrder_list.getMst_war_work_area());
                                jsonObjectPost.put("ast_mst_asset_locn", insertWorkOrder_list.getAst_mst_asset_locn());
                                jsonObjectPost.put("ast_mst_asset_lvl", insertWorkOrder_list.getAst_mst_asset_lvl());
                                jsonObjectPost.put("wko_mst_chg_costcenter", insertWorkOrder_list.getWko_mst_chg_costcenter());
                                jsonObjectPost.put("wko_mst_wo_no", insertWorkOrder_list.getWko_mst_wo_no());
                                jsonObjectPost.put("wko_mst_orig_priority", insertWorkOrder_list.getWko_mst_orig_priority());
                                jsonObjectPost.put("wko_mst_plan_priority", insertWorkOrder_list.getWko_mst_plan_priority());
                                jsonObjectPost.put("wko_mst_org_date", insertWorkOrder_list.getWko_mst_org_date());
                                jsonObjectPost.put("wko_mst_due_date", insertWorkOrder_list.getWko_mst_due_date());
                                jsonObjectPost.put("wko_det_work_type", insertWorkOrder_list.getWko_det_work_type());

                                jsonObjectPost.put("wko_mst_flt_code", insertWorkOrder_list.getWko_mst_flt_code());
                                jsonObjectPost.put("wko_mst_descs", insertWorkOrder_list.getWko_mst_descs());
                                jsonObjectPost.put("wko_mst_status", insertWorkOrder_list.getWko_mst_status());
                                jsonObjectPost.put("wko_det_assign_to", insertWorkOrder_list.getWko_det_assign_to());
                                jsonObjectPost.put("wko_det_laccount", insertWorkOrder_list.getWko_det_laccount());
                                jsonObjectPost.put("wko_det_caccount", insertWorkOrder_list.getWko_det_caccount());
                                jsonObjectPost.put("wko_det_maccount", insertWorkOrder_list.getWko_det_maccount());
                                jsonObjectPost.put("ast_mst_asset_code", insertWorkOrder_list.getWko_mst_ast_cod());
                                jsonObjectPost.put("ast_mst_perm_id", insertWorkOrder_list.getAst_mst_perm_id());
                                jsonObjectPost.put("ast_det_cus_code", insertWorkOrder_list.getAst_det_cus_code());
                                jsonObjectPost.put("ast_mst_asset_status", insertWorkOrder_list.getAst_mst_asset_status());
                                jsonObjectPost.put("cnt_mst_numbering", insertWorkOrder_list.getCnt_mst_numbering());
                                jsonObjectPost.put("dvc_id", insertWorkOrder_list.getDvc_id());
                                jsonObjectPost.put("LOGINID", insertWorkOrder_list.getLOGINID());

                                //Sync_time
                                jsonObjectPost.put("sync_step", "Step 1 Upload New Work Order");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/insert_workorder.php?");

                            } catch (JSONException e) {
                                e.printStackTrace();

                                progressDialog.dismiss();

                                Helper.ErrorAlertDialog(Syncing.this, e.toString());
                            }

                            Log.d(TAG, "insert_workorder" + jsonObjectPost);

                            // Volley sends this request asynchronously. doInBackground only queues
                            // one request per order and returns, so onPostExecute can run before
                            // any response has arrived.
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_workorder.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    Log.d(TAG, String.valueOf(response));

                                    try {
                                        JSONObject obj = new JSONObject(String.valueOf(response));
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        // Both keys are read before status is checked. A reply
                                        // without ROW_ID or WorkOrderno goes to the catch, which
                                        // shows the raw response.
                                        String ROW_ID = obj.getString("ROW_ID");
                                        String WorkOrderno = obj.getString("WorkOrderno");

                                        if (status.equals("SUCCESS")) {

                                            /*****************************  Local Database delete & update  ***********************/

                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().delete_upload(insertWorkOrder_list.getId());
                                            // The old id is taken from the in-memory object, so it
                                            // is still available after the delete above.
                                            // Completion, acknowledgement, attachment, material
                                            // request, time card and response rows are all moved
                                            // to the server ROW_ID, and also to WorkOrderno where
                                            // the update takes it.
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().update_wko_det(ROW_ID, WorkOrderno, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().update_wko_det_ackn(ROW_ID, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().update_wko_ref(ROW_ID, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_mr_dao().update_mtr_mst(ROW_ID, WorkOrderno, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().update_wko_ls8_timecard_mst_rowid(ROW_ID, WorkOrderno, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().responseList_dao().update_wko_det_response(ROW_ID, String.valueOf(insertWorkOrder_list.getId()));

                                            // Counts successful uploads only, so the bar stops
                                            // short of the maximum when any upload fails.
                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);

                                        } else {
                                            // Blocks step 2, but only if this runs before the
                                            // delayed check in onPostExecute.
                                            comp_msg = false;
                                            progressDialog.dismiss();

                                            Helper.ErrorAlertDialogBox(Syncing.this, message, "insert_workorder");
                                        }
                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();

                                        Helper.ErrorAlertDialogBox(Syncing.this, response.toString(), "insert_workorder");
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();

                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "insert_workorder");

                                }
                            });
                            // The timeout doubles on retry: 5000 ms, then 10000 ms. A retry after
                            // a timeout sends the same body again.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    // Reached when reading the local tables fails. No requests are queued in that
                    // case.
                    comp_msg = false;
                    e.printStackTrace();

                    Helper.ErrorAlertDialogBox(Syncing.this, e.toString(), "insert_workorder");
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                Log.d("ASYN", String.valueOf(aVoid));

                final Handler handler = new Handler();
                // Responses are given 3 s to arrive. comp_msg is read once at that moment, and
                // failures reported later do not stop step 2.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Step 2 starts only if no failure was recorded before the delay ran out.
                        if (comp_msg) {
                            progressDialog.dismiss();

                            Upload_Edit_WorkOrder();

                            Toast.makeText(getApplicationContext(), "Work order file completed synchronization", Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Work order file failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000L);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "New Work Order async tack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Runs the offline sync as a chain of steps. Step 2 sends edited work orders, step 3 sends time
     * cards, step 4 sends material requests, and then Upload_WorkOrder_comp runs. Each step starts
     * the next only while comp_msg is still true.
     */

    /**
     * Step 2 reads the locally edited work orders and posts each one to update_workorder.php as
     * its own request. A local row is deleted only after the server answers SUCCESS for that row.
     */
    private void Upload_Edit_WorkOrder()
    {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The dialog cannot be cancelled, so the user cannot dismiss it while the step is
                // running. It is closed by the success path, by an error path, or by the delayed
                // check in onPostExecute.
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 2 : Edit work order sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    update_wko_mst_Lists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .insertWorkOrder_dao().get_update_wko_mst();

                    count_edit_wko = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .insertWorkOrder_dao().count_edit_wko();

                    Log.d("Local Update WorkOrder List: ", String.valueOf(count_edit_wko));
                    if (count_local_wko > 0) {
                        progressDialog.setMax(count_edit_wko);
                    } else {
                        progressDialog.setMax(0);
                    }
                    // progressStatus is a field shared by every step, so it is reset before this
                    // step counts its own successes.
                    progressStatus = 0;

                    // With no edited rows, no request is sent. After the 3 s delay, step 3 still
                    // starts as long as comp_msg is true.
                    if (update_wko_mst_Lists.size() > 0) {
                        for (InsertWorkOrder insertWorkOrder_list : update_wko_mst_Lists) {

                            try {
                                // Volley's JsonObjectRequest turns the body into a string when it
                                // is constructed. Reassigning the shared jsonObjectPost field on
                                // the next pass does not change a request that is already queued.
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("EmpID", EmpID);
                                jsonObjectPost.put("EmpName", EmpName);
                                jsonObjectPost.put("wko_mst_originator", insertWorkOrder_list.getWko_mst_originator());
                                jsonObjectPost.put("wko_mst_phone", insertWorkOrder_list.getWko_mst_phone());
                                jsonObjectPost.put("ast_mst_asset_no", insertWorkOrder_list.getAst_mst_asset_no());
                                jsonObjectPost.put("ast_mst_asset_shortdesc", insertWorkOrder_list.getAst_mst_asset_shortdesc());
                                jsonObjectPost.put("ast_mst_asset_group", insertWorkOrder_list.getAst_mst_asset_group());
                                jsonObjectPost.put("mst_war_work_area", insertWorkOrder_list.getMst_war_work_area());
                                jsonObjectPost.put("ast_mst_asset_locn", insertWorkOrder_list.getAst_mst_asset_locn());
                                jsonObjectPost.put("ast_mst_asset_lvl", insertWorkOrder_list.getAst_mst_asset_lvl());
                                jsonObjectPost.put("wko_mst_chg_costcenter", insertWorkOrder_list.getWko_mst_chg_costcenter());
                                jsonObjectPost.put("wko_mst_wo_no", insertWorkOrder_list.getWko_mst_wo_no());
                                jsonObjectPost.put("wko_mst_orig_priority", insertWorkOrder_list.getWko_mst_orig_priority());
                                jsonObjectPost.put("wko_mst_plan_priority", insertWorkOrder_list.getWko_mst_plan_priority());
                                jsonObjectPost.put("wko_mst_org_date", insertWorkOrder_list.getWko_mst_org_date());
                                jsonObjectPost.put("wko_mst_due_date", insertWorkOrder_list.getWko_mst_due_date());
                                jsonObjectPost.put("wko_det_work_type", insertWorkOrder_list.getWko_det_work_type());
                                jsonObjectPost.put("wko_mst_flt_code", insertWorkOrder_list.getWko_mst_flt_code());
                                jsonObjectPost.put("wko_mst_descs", insertWorkOrder_list.getWko_mst_descs());
                                jsonObjectPost.put("wko_mst_status", insertWorkOrder_list.getWko_mst_status());
                                jsonObjectPost.put("wko_det_assign_to", insertWorkOrder_list.getWko_det_assign_to());
                                jsonObjectPost.put("wko_det_laccount", insertWorkOrder_list.getWko_det_laccount());
                                jsonObjectPost.put("wko_det_caccount", insertWorkOrder_list.getWko_det_caccount());
                                jsonObjectPost.put("wko_det_maccount", insertWorkOrder_list.getWko_det_maccount());
                                jsonObjectPost.put("ast_mst_asset_code", insertWorkOrder_list.getWko_mst_ast_cod());
                                jsonObjectPost.put("per_assignto", insertWorkOrder_list.getPer_assignto());
                                jsonObjectPost.put("assign_remake", insertWorkOrder_list.getPer_assign_remake());
                                jsonObjectPost.put("RowID", insertWorkOrder_list.getRowID());
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("LOGINID", EmpID);
                                jsonObjectPost.put("wko_det_varchar9",insertWorkOrder_list.getWko_det_varchar9());
                                jsonObjectPost.put("wko_det_varchar10",insertWorkOrder_list.getWko_det_varchar10());
                                jsonObjectPost.put("wko_det_datetime5",insertWorkOrder_list.getWko_det_datetime5());
                                jsonObjectPost.put("wko_mst_type",insertWorkOrder_list.getWko_mst_type());
                                jsonObjectPost.put("sync_step", "Step 2 Upload Edit Work Order");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                // sync_step, sync_time, sync_status and sync_url travel in the
                                // body as metadata. The request itself still goes to the URL given
                                // to JsonObjectRequest below.
                                jsonObjectPost.put("sync_url", BaseURL+"/update_workorder.php?");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.d(TAG, "update_workorder"+jsonObjectPost);
                            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/update_workorder.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d(TAG, String.valueOf(response));
                                    try {
                                        JSONObject obj = new JSONObject(String.valueOf(response));
                                        // getString throws if "status" or "message" is missing.
                                        // That lands in the catch below, which marks the sync
                                        // failed and shows the raw response.
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        // Only the exact string "SUCCESS" counts. Any other status
                                        // leaves the local row in place, so it is sent again on a
                                        // later sync.
                                        if(status.equals("SUCCESS")){
                                            //remove the uploaded work order from the offline table

                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                    .insertWorkOrder_dao()
                                                    .delete_upload(insertWorkOrder_list.getId());

                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);
                                        }else {
                                            // The failure flag is shared by all requests of this
                                            // step. One failed row is enough to stop the move to
                                            // step 3, even if the other rows succeed.
                                            comp_msg = false;
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,message,"update_workorder");
                                        }
                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this,response.toString(),"update_workorder");
                                    }

                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "update_workorder");
                                }
                            });
                            // Each request has a 5 s timeout and one retry. With a backoff
                            // multiplier of 1.0, Volley doubles the timeout for the retry (5000 +
                            // 5000 × 1.0 = 10000 ms), so one request can take about 15 s before
                            // the error listener runs.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    Helper.ErrorAlertDialogBox(Syncing.this,e.toString(),"update_workorder");
                    progressDialog.dismiss();
                }
                return null;

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.d("ASYN", String.valueOf(aVoid));
                // onPostExecute runs once every request is queued, not once they are answered.
                // comp_msg is read 3000 ms later, so only failures reported by then stop the chain
                // to step 3.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (comp_msg == true) {

                            progressDialog.dismiss();
                            Upload_WorkOrder_TimeCared();
                            Toast.makeText(getApplicationContext(), "Edit Work Order synchronization completed", Toast.LENGTH_SHORT).show();
                        } else {

                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Failed to synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Work Order async tack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Step 3 gathers every local time card into a single "Header" array and sends one POST to
     * insert_time_card.php. It does not send one request per row as step 2 does.
     */
    public void Upload_WorkOrder_TimeCared() {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 3 : Timecard request sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    List<TimeCardList> wko_ls8_timecard = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .timeCardList_dao().get_wko_ls8_timecard();

                    progressDialog.setMax(wko_ls8_timecard.size());
                    progressStatus = 0;
                    if (wko_ls8_timecard.size() > 0) {
                        // One array holds every row of this run. The server receives all time
                        // cards together in one request.
                        JSONArray HeaderObject = new JSONArray();
                        // isValid is shared with the asset search and the master table download;
                        // only a failure among these rows may hold the batch back.
                        isValid = true;

                        for(int i = 0; i< wko_ls8_timecard.size(); i++) {
                            try {
                                JSONObject jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", wko_ls8_timecard.get(i).getSite_cd());
                                jsonObjectPost.put("mst_RowID", wko_ls8_timecard.get(i).getMst_RowID());
                                jsonObjectPost.put("assetno", wko_ls8_timecard.get(i).getWko_ls8_assetno());
                                jsonObjectPost.put("wko_mst_wo_no", wko_ls8_timecard.get(i).getWko_mst_wo_no());
                                jsonObjectPost.put("originator", wko_ls8_timecard.get(i).getWko_ls8_empl_id());
                                jsonObjectPost.put("craft", wko_ls8_timecard.get(i).getWko_ls8_craft());
                                jsonObjectPost.put("hourtype", wko_ls8_timecard.get(i).getWko_ls8_hours_type());
                                jsonObjectPost.put("total_hrs", wko_ls8_timecard.get(i).getWko_ls8_hrs());
                                jsonObjectPost.put("rate", wko_ls8_timecard.get(i).getWko_ls8_rate());
                                jsonObjectPost.put("multiplier", wko_ls8_timecard.get(i).getWko_ls8_multiplier());
                                jsonObjectPost.put("adder", wko_ls8_timecard.get(i).getWko_ls8_adder());
                                jsonObjectPost.put("act_cost", wko_ls8_timecard.get(i).getWko_ls8_act_cost());
                                jsonObjectPost.put("chg_costcenter", wko_ls8_timecard.get(i).getWko_ls8_chg_costcenter());
                                jsonObjectPost.put("chg_account", wko_ls8_timecard.get(i).getWko_ls8_chg_account());
                                jsonObjectPost.put("time_card_no", wko_ls8_timecard.get(i).getWko_ls8_time_card_no());
                                jsonObjectPost.put("datetime1", wko_ls8_timecard.get(i).getWko_ls8_datetime1());
                                jsonObjectPost.put("audit_user", wko_ls8_timecard.get(i).getAudit_user());
                                jsonObjectPost.put("audit_date", wko_ls8_timecard.get(i).getAudit_date());
                                jsonObjectPost.put("datetime2", wko_ls8_timecard.get(i).getWko_ls8_datetime2());
                                jsonObjectPost.put("RowId",wko_ls8_timecard.get(i).getRowID());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 7 Upload Work Order Time Card");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL+"/insert_time_card.php?");
                                HeaderObject.put(jsonObjectPost);

                                // put replaces "Header" on each pass with the same growing array.
                                // After the loop, jsonObjec holds every row built so far. Because
                                // jsonObjec is a field, a later run also replaces its "Header".
                                jsonObjec.put("Header", HeaderObject);
                            } catch (JSONException e) {
                                comp_msg = false;
                                e.printStackTrace();
                                // A JSON error on any row sets isValid to false. The check below
                                // then skips sending the whole batch.
                                isValid = false;
                                progressDialog.dismiss();
                            }
                            Log.d("check", "insert_time_card:" + jsonObjec.toString());
                        }

                        // With no time cards, or after a JSON error, no request is made. Whether
                        // step 3 is reported as completed then depends only on comp_msg.
                        if(isValid) {
                            JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/insert_time_card.php?", jsonObjec, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d(TAG, String.valueOf(response));
                                    try {

                                        JSONObject obj = new JSONObject(response.toString());
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        // A SUCCESS here advances the bar by one for the whole
                                        // batch. No local time card rows are removed in this step.
                                        if(status.equals("SUCCESS")) {
                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);
                                        }else{
                                            comp_msg = false;
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,message,"Step 7 insert_time_card");
                                        }

                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this,response.toString(),"Step 7 insert_time_card");
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 7 insert_time_card");
                                }
                            });
                            objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(objectRequest);
                        }
                    }
                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // This reads the same comp_msg as step 2. A failure flagged there, or one
                        // arriving late from step 2, also counts against this step.
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Time Card File synchronization completed", Toast.LENGTH_SHORT).show();
                            // The next step starts only when no failure was flagged by the time
                            // the 3 s delay ends.
                            Upload_WorkOrder_MR();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Time Card File " + "  File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, 3000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Time Card File " + "  File asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Activity that runs the upload steps in a chain, each starting the next only if comp_msg is still
     * true.
     */


    /**
     * Step 4 of the sync: posts every locally saved new work order completion, then starts step 5
     * if nothing failed.
     */
    public void Upload_WorkOrder_comp() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Not cancelable, so it closes only through a failure handler or the delayed check
                // in onPostExecute.
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 4 : New work order completion sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {


                    List<Wo_Completion> wo_completion_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().get_local_wko_Comp_list();

                    local_wko_Comp_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().local_wko_Comp_list();

                    // The bar's maximum is taken from local_wko_Comp_list only when
                    // count_local_wko, which is set outside this method, is positive; otherwise it
                    // is 0.
                    if (count_local_wko > 0) {

                        progressDialog.setMax(local_wko_Comp_list);
                    } else {
                        progressDialog.setMax(0);
                    }

                    // Counts accepted uploads for this step only.
                    progressStatus = 0;


                    // With an empty list nothing is sent and comp_msg stays as it was, so after
                    // 3000 ms the chain moves on unless an earlier failure was recorded.
                    if (wo_completion_list.size() > 0) {

                        // One POST per record, all queued without waiting. Volley sends them
                        // concurrently and delivers each listener on the main thread, so responses
                        // can arrive in any order.
                        for (final Wo_Completion wo_completion : wo_completion_list) {


                            try {
                                // A new object per record gives each request its own body.
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", wo_completion.getSite_cd());
                                jsonObjectPost.put("EmpID", wo_completion.getEmpID());
                                jsonObjectPost.put("LOGINID", wo_completion.getLOGINID());
                                jsonObjectPost.put("RowID", wo_completion.getMst_RowID());
                                jsonObjectPost.put("EmpName", wo_completion.getEmpName());
                                jsonObjectPost.put("wko_mst_status", wo_completion.getWko_mst_status());
                                jsonObjectPost.put("wko_mst_status_after", wo_completion.getWko_mst_status_after());
                                jsonObjectPost.put("wko_det_cause_code", wo_completion.getWko_det_cause_code());
                                jsonObjectPost.put("wko_det_act_code", wo_completion.getWko_det_act_code());
                                jsonObjectPost.put("wko_det_work_class", wo_completion.getWko_det_work_class());
                                jsonObjectPost.put("wko_det_work_grp", wo_completion.getWko_det_work_grp());
                                jsonObjectPost.put("wko_det_corr_action", wo_completion.getWko_det_corr_action());
                                jsonObjectPost.put("wko_det_note1", wo_completion.getWko_det_note1());
                                jsonObjectPost.put("wko_mst_wo_no", wo_completion.getWko_mst_wo_no());
                                jsonObjectPost.put("Is_checked", wo_completion.getIs_checked());
                                jsonObjectPost.put("Assestno", wo_completion.getWko_mst_assetno());
                                jsonObjectPost.put("Assest_description", wo_completion.getAssest_description());
                                jsonObjectPost.put("Work_Area", wo_completion.getWko_mst_work_area());
                                jsonObjectPost.put("Assest_location", wo_completion.getWko_mst_asset_location());
                                jsonObjectPost.put("Assest_level", wo_completion.getWko_mst_asset_level());
                                jsonObjectPost.put("Originationdate", wo_completion.getWko_mst_org_date());
                                jsonObjectPost.put("Duedate", wo_completion.getWko_mst_due_date());
                                jsonObjectPost.put("Work_Description", wo_completion.getWko_mst_descs());
                                jsonObjectPost.put("Requested_by", wo_completion.getRequested_by());
                                jsonObjectPost.put("Contact_no", wo_completion.getContact_no());
                                jsonObjectPost.put("dvc_id", wo_completion.getDvc_id());
                                // current_date and sync_time carry the same value, one timestamp
                                // for the whole run.
                                jsonObjectPost.put("current_date", sync_time);
                                jsonObjectPost.put("sync_step", "Step 3 New Work Order Completion");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_action_workorder.php?");


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                                }
                            Log.d(TAG, "Local new work order completion : "  + jsonObjectPost);


                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_action_workorder.php?", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, response.toString());

                                            try {

                                                // getString throws if status or message is absent,
                                                // which lands in the catch below and counts as a
                                                // failure.
                                                JSONObject jresponse = new JSONObject(response.toString());

                                                String status = jresponse.getString("status");
                                                String message = jresponse.getString("message");

                                                // The match is exact and case-sensitive. Any other
                                                // status counts as a failure and the server's
                                                // message is shown.
                                                if (status.equals("SUCCESS")) {

                                                    //delete local copy
                                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                            .wo_completion_dao()
                                                            .delete_upload(wo_completion.getId());


                                                    // Only accepted uploads move the bar. With 3 records
                                                    // and 1 rejection the bar stops at 2 of 3.
                                                    progressStatus = progressStatus+1;
                                                    progressDialog .setProgress(progressStatus);
                                                } else {

                                                    // One rejection fails the whole step, but requests
                                                    // already queued still run and may still delete
                                                    // their rows.
                                                    comp_msg = false;
                                                    progressDialog.dismiss();

                                                    Helper.ErrorAlertDialogBox(Syncing.this,message,"update_action_workorder");

                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();

                                                Helper.ErrorAlertDialogBox(Syncing.this,e.toString(),"update_action_workorder");
                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;

                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"update_action_workorder");
                                        }
                                    }
                            );
                            // 50000 ms timeout with one retry and backoff 1.0, so the retry also
                            // waits 50000 ms: up to about 100 s per record, far beyond the 3000 ms
                            // check in onPostExecute.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }

                    }

                } catch (Exception ex) {
                    // Query or request-building errors fail the whole step; anything already
                    // queued still runs.
                    comp_msg = false;
                    ex.printStackTrace();
                    progressDialog.dismiss();

                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // onPostExecute runs once every request has been queued, not answered. The check
                // below reads comp_msg 3000 ms later, so only failures reported by then stop the
                // chain; responses arriving after that still delete rows and dismiss the dialog.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Step 5 starts only from here, so a failure in step 4 stops the whole
                        // chain.
                        if (comp_msg) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "New Work Order Completion synchronization completed", Toast.LENGTH_SHORT).show();

                            Upload_Edit_WorkOrder_comp();


                        } else {

                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "New Work Order Completion Failed synchronization", Toast.LENGTH_SHORT).show();


                        }
                    }


                }, 3000);

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Completion async tack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }
    /**
     * Step 5 of the sync: posts locally edited completions, using the logged-in user's IDs and
     * device ID instead of those stored on each record.
     */
    public void Upload_Edit_WorkOrder_comp() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 5 : Edit work order completion sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {


                    List<Wo_Completion> wo_Updatecompletion_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().get_update_wko_det();

                    // Kept in a field; the bar uses the list size instead.
                    edit_update_wko_det = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().edit_update_wko_det();

                    // Maximum is the number of pending edits. With 3 edits the bar reaches 3 of 3
                    // only if all three are accepted.
                    progressDialog.setMax(wo_Updatecompletion_list.size());
                    progressStatus = 0;


                    if (wo_Updatecompletion_list.size() > 0) {

                        for (final Wo_Completion wo_completion : wo_Updatecompletion_list) {


                            try {
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", wo_completion.getSite_cd());
                                // These come from the activity fields, not the record. org.json's
                                // put with a null value removes the key, so an unset EmpID means
                                // no EmpID key in the body.
                                jsonObjectPost.put("EmpID", EmpID);
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("RowID", wo_completion.getMst_RowID());
                                jsonObjectPost.put("EmpName", EmpName);
                                jsonObjectPost.put("wko_mst_status", wo_completion.getWko_mst_status());
                                jsonObjectPost.put("wko_mst_status_after", wo_completion.getWko_mst_status_after());
                                jsonObjectPost.put("wko_det_cause_code", wo_completion.getWko_det_cause_code());
                                jsonObjectPost.put("wko_det_act_code", wo_completion.getWko_det_act_code());
                                jsonObjectPost.put("wko_det_work_class", wo_completion.getWko_det_work_class());
                                jsonObjectPost.put("wko_det_work_grp", wo_completion.getWko_det_work_grp());
                                jsonObjectPost.put("wko_det_corr_action", wo_completion.getWko_det_corr_action());
                                jsonObjectPost.put("wko_det_note1", wo_completion.getWko_det_note1());
                                jsonObjectPost.put("wko_mst_wo_no", wo_completion.getWko_mst_wo_no());
                                jsonObjectPost.put("Is_checked", wo_completion.getIs_checked());
                                jsonObjectPost.put("Assestno", wo_completion.getWko_mst_assetno());
                                // The edit step sends these three fields as empty strings rather
                                // than the record's values.
                                jsonObjectPost.put("Assest_description", "");
                                jsonObjectPost.put("Work_Area", wo_completion.getWko_mst_work_area());
                                jsonObjectPost.put("Assest_location", wo_completion.getWko_mst_asset_location());
                                jsonObjectPost.put("Assest_level", wo_completion.getWko_mst_asset_level());
                                jsonObjectPost.put("Originationdate", wo_completion.getWko_mst_org_date());
                                jsonObjectPost.put("Duedate", wo_completion.getWko_mst_due_date());
                                jsonObjectPost.put("Work_Description", wo_completion.getWko_mst_descs());
                                jsonObjectPost.put("Requested_by", "");
                                jsonObjectPost.put("Contact_no", "");
                                jsonObjectPost.put("dvc_id", dvc_id);

                                jsonObjectPost.put("current_date", sync_time);
                                jsonObjectPost.put("sync_step", "Step 4 Edit Work Order Completion");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_action_workorder.php?");


                                } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;}
                            Log.d(TAG, "update_workorder_Completion" + jsonObjectPost);


                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_action_workorder.php?", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, response.toString());

                                            try {

                                                JSONObject jresponse = new JSONObject(response.toString());

                                                String status = jresponse.getString("status");
                                                String message = jresponse.getString("message");

                                                if (status.equals("SUCCESS")) {


                                                    //delete local copy
                                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                            .wo_completion_dao()
                                                            .delete_upload(wo_completion.getId());


                                                    progressStatus = progressStatus+1;
                                                    progressDialog .setProgress(progressStatus);

                                                } else {

                                                    comp_msg = false;
                                                    progressDialog.dismiss();

                                                    Helper.ErrorAlertDialogBox(Syncing.this,message,"update_action_workorder");

                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                // Shows the raw response text, not the exception, so
                                                // the user sees what the server returned.
                                                Helper.ErrorAlertDialogBox(Syncing.this,response.toString(),"update_action_workorder");


                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;

                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"update_action_workorder");
                                        }
                                    }
                            );
                            // 5000 ms timeout with one retry and backoff 1.0 allows about 10 s per
                            // record before onErrorResponse fires.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }

                    }
                } catch (Exception ex) {
                    comp_msg = false;
                    ex.printStackTrace();
                    progressDialog.dismiss();

                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Success continues the chain with the acknowledgement upload; a failure
                        // ends it.
                        if (comp_msg) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Completion  File synchronization  completed", Toast.LENGTH_SHORT).show();
                            Upload_WorkOrder_acknowledge();


                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Completion Failed synchronization", Toast.LENGTH_SHORT).show();

                        }
                    }


                }, 3000);

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Completion asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Runs the upload part of the sync chain as three steps. Each step's onPostExecute starts the next
     * one: new acknowledgements, then edited acknowledgements, then new responses, then
     * Upload_Edit_WorkOrder_Respose. A step reads its own local rows, posts each row, and deletes the
     * row once the server answers SUCCESS.
     */
    // Step 6:New Work Order Acknowledgement
    public void Upload_WorkOrder_acknowledge() {
        // Step 6. doInBackground only queues the Volley requests. Their listeners run later on the
        // main thread, after this task may already have reached onPostExecute.
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog field is replaced at the start of every step. Later dismiss calls act
                // on whichever step's dialog is current.
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 6 : New work order acknowledgement sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // These are the rows to post. Each one is deleted locally only after its own
                    // SUCCESS reply, so a failed row is still there on the next sync.
                    List<Wo_Acknowledgement> wo_acknowledge = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_acknowledgement();
                    upload_local_acknowledgement = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_local_acknowledgement();
                    // The max comes from a separate count query, not from wo_acknowledge.size().
                    // If the two differ, the bar will not end exactly at 100%. With zero rows the
                    // max is 0.
                    progressDialog.setMax(upload_local_acknowledgement);
                    progressStatus = 0;
                    // With no rows, nothing is queued and comp_msg is left as it was. After the
                    // delay the chain moves straight on to Step 7.
                    if (wo_acknowledge.size() > 0) {
                        for (Wo_Acknowledgement wo_acknowledgement : wo_acknowledge) {
                            try {
                                // A new object is built for every row. JsonObjectRequest turns its
                                // body into a string when it is constructed, so the request queued
                                // earlier keeps its own fields.
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("mst_RowID", wo_acknowledgement.getMst_RowID());
                                jsonObjectPost.put("rating1", wo_acknowledgement.getWko_det_rating1());
                                jsonObjectPost.put("rating2", wo_acknowledgement.getWko_det_rating2());
                                jsonObjectPost.put("rating3", wo_acknowledgement.getWko_det_rating3());
                                jsonObjectPost.put("ack_name", wo_acknowledgement.getWko_det_ack_name());
                                jsonObjectPost.put("ack_contact", wo_acknowledgement.getWko_det_ack_contact());
                                jsonObjectPost.put("ack_id", wo_acknowledgement.getWko_det_ack_id());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 5 New Work Order Acknowledgement");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_acknowledgement.php?");
                            } catch (JSONException e) {
                                // A failed put does not skip the row. The request is still queued
                                // with whatever fields were added before the exception, and the
                                // whole step is marked failed.
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "Acknowledgement : " + jsonObjectPost);
                            // The listener captures this iteration's wo_acknowledgement. Each
                            // reply therefore deletes the row it was sent for, whatever order the
                            // replies come back in.
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                    Request.Method.POST,
                                    BaseURL + "/update_acknowledgement.php", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, String.valueOf(response));
                                            try {
                                                // Create JSON Object
                                                JSONObject obj = new JSONObject(String.valueOf(response));
                                                // getString throws JSONException if "status" or
                                                // "message" is missing. That falls into the catch
                                                // below, which shows the raw response instead.
                                                String status = obj.getString("status");
                                                String message = obj.getString("message");
                                                // The match is exact and case-sensitive. Any other
                                                // status keeps the local row and fails the step.
                                                if (status.equals("SUCCESS")) {
                                                    // remove the uploaded record from the local database
                                                    DatabaseClient.getInstance(getApplicationContext())
                                                            .getAppDatabase()
                                                            .wo_acknowledgement_dao()
                                                            .delete_upload(wo_acknowledgement.getId());
                                                    // Progress only moves on success. For example, with
                                                    // 4 rows and 1 rejected, the bar stops at 3 of 4.
                                                    progressStatus += 1;
                                                    progressDialog.setProgress(progressStatus);
                                                } else {
                                                    // The dialog is dismissed right away here. The
                                                    // delayed runnable in onPostExecute dismisses it
                                                    // again and shows the failure toast.
                                                    comp_msg = false;
                                                    progressDialog.dismiss();
                                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 5 New update_acknowledgement");
                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "Step 5 New update_acknowledgement");
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // This covers network errors, timeouts after retries,
                                            // and non-2xx replies. The row stays in the local
                                            // table.
                                            comp_msg = false;
                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 5 New update_acknowledgement");
                                        }
                                    }
                            );
                            // The first attempt times out after 5000 ms. Volley's defaults give
                            // one retry with a backoff multiplier of 1, so the retry waits 5000 +
                            // 5000 × 1 = 10000 ms. That is up to about 15 s per row before
                            // onErrorResponse runs.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    5000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            // Rows are posted concurrently through the shared queue, not one after
                            // another. Completion order is not the list order.
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    // A failure in the DAO calls or the loop lands here. The step is marked
                    // failed, but the delayed check in onPostExecute still runs.
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The 3000 ms wait is the only thing that gives queued replies time to set
                // comp_msg before it is read. A reply that arrives after the delay has no effect
                // on which branch runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The chain only continues when no failure has been recorded by now, in
                        // this step or any earlier one.
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Work Order Acknowledgement  File synchronization  completed", Toast.LENGTH_SHORT).show();
                            // This starts Step 7 from the main thread. Step 7's onPreExecute then
                            // replaces progressDialog with a new dialog.
                            Upload_Edit_WorkOrder_acknowledge();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Work Order Acknowledgement File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000);
            }
            @Override
            protected void onCancelled() {
                super.onCancelled();
                // This only shows a message. Nothing here starts the next step.
                Toast.makeText(getApplicationContext(), "Acknowledgement asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    // Step 7:Upload Edit Work order Acknowledgement
    public void Upload_Edit_WorkOrder_acknowledge() {
        // Step 7. It has the same flow as Step 6 but reads previously uploaded acknowledgements
        // that were edited, from upload_old_acknowledgement. It posts them to the same
        // update_acknowledgement.php endpoint.
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 7 : Edit work order acknowledgement sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Rows are deleted with the same delete_upload call as Step 6. An edited row
                    // is removed locally once the server accepts it.
                    List<Wo_Acknowledgement> wo_Update_old_completions = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_old_acknowledgement();
                    upload_edit_acknowledgement = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_edit_acknowledgement();
                    // The maximum comes from upload_edit_acknowledgement, a count query separate
                    // from the list above.
                    progressDialog.setMax(upload_edit_acknowledgement);
                    progressStatus = 0;
                    // An empty list queues nothing, and the chain moves on to Step 8 after the
                    // delay.
                    if (wo_Update_old_completions.size() > 0) {
                        for (Wo_Acknowledgement wo_acknowledgement : wo_Update_old_completions) {
                            try {
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("mst_RowID", wo_acknowledgement.getMst_RowID());
                                jsonObjectPost.put("rating1", wo_acknowledgement.getWko_det_rating1());
                                jsonObjectPost.put("rating2", wo_acknowledgement.getWko_det_rating2());
                                jsonObjectPost.put("rating3", wo_acknowledgement.getWko_det_rating3());
                                jsonObjectPost.put("ack_name", wo_acknowledgement.getWko_det_ack_name());
                                jsonObjectPost.put("ack_contact", wo_acknowledgement.getWko_det_ack_contact());
                                jsonObjectPost.put("ack_id", wo_acknowledgement.getWko_det_ack_id());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 6 Edit Work Order Acknowledgement");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_acknowledgement.php?");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "Acknowledgement : " + jsonObjectPost);
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                    Request.Method.POST,
                                    BaseURL + "/update_acknowledgement.php", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, String.valueOf(response));
                                            try {
                                                // Create JSON Object
                                                JSONObject obj = new JSONObject(String.valueOf(response));
                                                String status = obj.getString("status");
                                                String message = obj.getString("message");
                                                if (status.equals("SUCCESS")) {
                                                    // remove the uploaded record from the local database
                                                    DatabaseClient.getInstance(getApplicationContext())
                                                            .getAppDatabase()
                                                            .wo_acknowledgement_dao()
                                                            .delete_upload(wo_acknowledgement.getId());
                                                    progressStatus += 1;
                                                    progressDialog.setProgress(progressStatus);
                                                } else {
                                                    comp_msg = false;
                                                    progressDialog.dismiss();
                                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 6 Edit update_acknowledgement");
                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "Step 6 Edit update_acknowledgement");
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;
                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 6 Edit update_acknowledgement");
                                        }
                                    }
                            );
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    5000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Acknowledgement  File synchronization  completed", Toast.LENGTH_SHORT).show();
                            // Step 8 only starts if Steps 6 and 7 both recorded no failure within
                            // their delays.
                            Upload_WorkOrder_Respose();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Acknowledgement  Failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Work Order Acknowledgement  asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    // Step 8:Upload New Work order Response
    public void Upload_WorkOrder_Respose() {
        // Step 8. It posts locally created responses to update_response.php. Its delay before
        // continuing is 2000 ms, not 3000.
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 8 : New Response request sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    List<ResponseList> responseLists = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase()
                            .responseList_dao()
                            .upload_response();
                    upload_local_response = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().responseList_dao().upload_local_response();
                    progressDialog.setMax(upload_local_response);
                    progressStatus = 0;
                    if (responseLists.size() > 0) {
                        for (ResponseList responseList : responseLists) {
                            try {
                                jsonObjectPost = new JSONObject();
                                // The site code is taken from the row itself, unlike Steps 6 and
                                // 7, which send the activity's sitecode.
                                jsonObjectPost.put("site_cd", responseList.getSite_cd());
                                jsonObjectPost.put("mst_RowID", responseList.getMst_RowID());
                                jsonObjectPost.put("wko_det_tech_resp_date", responseList.getWko_det_tech_resp_date());
                                jsonObjectPost.put("wko_det_tech_resp_id", responseList.getWko_det_tech_resp_id());
                                jsonObjectPost.put("wko_det_resp_contact", responseList.getWko_det_resp_contact());
                                jsonObjectPost.put("wko_det_resp_id", responseList.getWko_det_resp_id());
                                jsonObjectPost.put("wko_det_resp_date", responseList.getWko_det_resp_date());
                                jsonObjectPost.put("wko_det_resp_name", responseList.getWko_det_resp_name());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 8 New Work Order Response");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                // The logged-in employee id is sent in this column with every
                                // response row.
                                jsonObjectPost.put("wko_det_varchar9", EmpID);
                                jsonObjectPost.put("sync_url", BaseURL + "/update_response.php?");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "New Response : " + jsonObjectPost);
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                    Request.Method.POST,
                                    BaseURL + "/update_response.php", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, String.valueOf(response));
                                            try {
                                                // Create JSON Object
                                                JSONObject obj = new JSONObject(String.valueOf(response));
                                                String status = obj.getString("status");
                                                String message = obj.getString("message");
                                                // On success the row is removed from the response
                                                // table via responseList_dao. Otherwise it stays
                                                // there for the next sync.
                                                if (status.equals("SUCCESS")) {
                                                    // remove the uploaded record from the local database
                                                    DatabaseClient.getInstance(getApplicationContext())
                                                            .getAppDatabase()
                                                            .responseList_dao()
                                                            .delete_upload(responseList.getId());
                                                    progressStatus += 1;
                                                    progressDialog.setProgress(progressStatus);
                                                } else {
                                                    comp_msg = false;
                                                    progressDialog.dismiss();
                                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 8 New update_acknowledgement");
                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "update_response");
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;
                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "update_response");
                                        }
                                    }
                            );
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    5000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // There is a shorter 2000 ms window here. Replies that take longer than this
                // cannot change the outcome, and neither can retries under the 5000/10000 ms
                // policy.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File synchronization completed", Toast.LENGTH_SHORT).show();
                            // The next step is only reached when comp_msg has stayed true through
                            // all three steps.
                            Upload_Edit_WorkOrder_Respose();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "New Response File   File asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Step 9 of the sync chain. Each locally stored edited response is posted separately, and if
     * this step reports success it hands off to the checklist upload (Step 8) through
     * check_list_upload().
     */
    public void Upload_Edit_WorkOrder_Respose(){
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 9 : Edit Response request sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    List<ResponseList> responseLists = DatabaseClient
                            .getInstance(getApplicationContext())
                            .getAppDatabase()
                            .responseList_dao()
                            .upload_old_response();

                    // The dialog maximum comes from a separate count query, not from the size of
                    // responseLists. Progress runs from 0 up to that count.
                    upload_edit_local_response = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().responseList_dao().upload_edit_response();
                    progressDialog.setMax(upload_edit_local_response);
                    // Reset so that each run of this step counts its uploads from zero.
                    progressStatus = 0;

                    // If there are no stored responses, no request is queued and onPostExecute
                    // still runs with comp_msg unchanged.
                    if (responseLists.size() > 0) {
                        for (final ResponseList responseList : responseLists) {
                            try {
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", responseList.getSite_cd());
                                jsonObjectPost.put("mst_RowID", responseList.getMst_RowID());
                                jsonObjectPost.put("wko_det_tech_resp_date", responseList.getWko_det_tech_resp_date());
                                jsonObjectPost.put("wko_det_tech_resp_id", responseList.getWko_det_tech_resp_id());
                                jsonObjectPost.put("wko_det_resp_contact", responseList.getWko_det_resp_contact());
                                jsonObjectPost.put("wko_det_resp_id", responseList.getWko_det_resp_id());
                                jsonObjectPost.put("wko_det_resp_date", responseList.getWko_det_resp_date());
                                jsonObjectPost.put("wko_det_resp_name", responseList.getWko_det_resp_name());
                                jsonObjectPost.put("LOGINID", responseList.getLOGINID());
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 9 Edit Work Order Response");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("wko_det_varchar9", EmpID);
                                jsonObjectPost.put("sync_url", BaseURL + "/update_response.php?");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "Edit Response : " + jsonObjectPost);
                            // The request only goes into the queue here. The response comes back
                            // later, after doInBackground has already returned.
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/update_response.php", jsonObjectPost, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d(TAG, String.valueOf(response));
                                    try {
                                        JSONObject obj = new JSONObject(String.valueOf(response));
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        if (status.equals("SUCCESS")) {
                                            // A local row is deleted only after the server answers
                                            // SUCCESS for it. Rows that fail stay in the table and
                                            // are sent again on the next sync.
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().responseList_dao().delete_upload(responseList.getId());
                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);
                                        } else {
                                            comp_msg = false;
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 9 Edit update_acknowledgement");
                                        }
                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "update_response");
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "update_response");
                                }
                            });
                            // A 5000 ms timeout with one retry and a 1.0 backoff multiplier allows
                            // at most two attempts of about 5 seconds each.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);

                        }
                    }
                }catch (Exception e){
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // comp_msg is read once, 2000 ms after all requests were queued. Any failure that
                // arrives after that point does not change which branch runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if( comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File synchronization completed", Toast.LENGTH_SHORT).show();
                            // The chain continues only on this branch. On failure the sync stops
                            // here, and the later steps are not started.
                            check_list_upload();
                        }else{
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, 2000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Response File   File asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Checks connectivity before Step 8. Lists with more than 200 items first show a confirmation
     * dialog that cannot be cancelled, so exactly 200 items go straight to the upload.
     */
    public void Upload_WorkOrder_checklist() {

        workOrderCheckLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().get_wko_isp_heard();
        count_wko_isp_heard = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().count_wko_isp_heard();
        if (workOrderCheckLists.size() > 200) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert")
                    .setMessage("Total Check List Items : " + workOrderCheckLists.size() + " records, it will take some time to Upload..")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Connectivity is checked again when OK is tapped, because the network
                            // may have dropped while the dialog was open.
                            if (Helper.isOnline(Syncing.this)) {
                                check_list_upload();
                            } else {
                                Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                            }
                        }
                    })
                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            if (Helper.isOnline(this)) {
                check_list_upload();
            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }
        }

    }

    //    8th API Statrt
    public void check_list_upload() {
        // progressBar must already be created before this runs, because it is shown here without a
        // null check.
        progressBar.show();
        // The rows are read again here rather than reused from Upload_WorkOrder_checklist. This is
        // because Step 9 reaches this method directly.
        workOrderCheckLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().get_wko_isp_heard();
        count_wko_isp_heard = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().count_wko_isp_heard();
        // Every checklist row goes into this one array, so Step 8 is sent as a single request and
        // not as one request per row.
        final JSONArray HeaderObject = new JSONArray();
        if (workOrderCheckLists.size() > 0) {

            for (int i = 0; i < workOrderCheckLists.size(); i++) {
                try {
                    JSONObject jsonObjectPost = new JSONObject();
                    jsonObjectPost.put("site_cd", workOrderCheckLists.get(i).getSite_cd());
                    jsonObjectPost.put("rowid", workOrderCheckLists.get(i).getRowid());
                    jsonObjectPost.put("mst_rowid", workOrderCheckLists.get(i).getMst_rowid());
                    jsonObjectPost.put("wko_isp_asset_no", workOrderCheckLists.get(i).getWko_isp_asset_no());
                    jsonObjectPost.put("wko_isp_job_cd", workOrderCheckLists.get(i).getWko_isp_job_cd());
                    jsonObjectPost.put("wko_isp_job_desc", workOrderCheckLists.get(i).getWko_isp_job_desc());
                    jsonObjectPost.put("wko_isp_sec_no", workOrderCheckLists.get(i).getWko_isp_sec_no());
                    jsonObjectPost.put("wko_isp_sec_desc", workOrderCheckLists.get(i).getWko_isp_sec_desc());
                    jsonObjectPost.put("wko_isp_stp_no", workOrderCheckLists.get(i).getWko_isp_stp_no());
                    jsonObjectPost.put("wko_isp_stp_desc", workOrderCheckLists.get(i).getWko_isp_stp_desc());
                    jsonObjectPost.put("wko_isp_stp_datatype", workOrderCheckLists.get(i).getWko_isp_stp_datatype());
                    jsonObjectPost.put("wko_isp_stp_rowid", workOrderCheckLists.get(i).getWko_isp_stp_rowid());
                    jsonObjectPost.put("wko_isp_varchar1", workOrderCheckLists.get(i).getWko_isp_varchar1());
                    jsonObjectPost.put("wko_isp_varchar2", workOrderCheckLists.get(i).getWko_isp_varchar2());
                    jsonObjectPost.put("wko_isp_varchar3", workOrderCheckLists.get(i).getWko_isp_varchar3());
                    jsonObjectPost.put("wko_isp_numeric1", workOrderCheckLists.get(i).getWko_isp_numeric1());
                    jsonObjectPost.put("wko_isp_numeric2", workOrderCheckLists.get(i).getWko_isp_numeric2());
                    jsonObjectPost.put("wko_isp_numeric3", workOrderCheckLists.get(i).getWko_isp_numeric3());
                    jsonObjectPost.put("wko_isp_datetime1", workOrderCheckLists.get(i).getWko_isp_datetime1());
                    jsonObjectPost.put("wko_isp_datetime2", workOrderCheckLists.get(i).getWko_isp_datetime2());
                    jsonObjectPost.put("wko_isp_datetime3", workOrderCheckLists.get(i).getWko_isp_datetime3());
                    jsonObjectPost.put("wko_isp_checkbox1", workOrderCheckLists.get(i).getWko_isp_checkbox1());
                    jsonObjectPost.put("wko_isp_checkbox2", workOrderCheckLists.get(i).getWko_isp_checkbox2());
                    jsonObjectPost.put("wko_isp_checkbox3", workOrderCheckLists.get(i).getWko_isp_checkbox3());
                    jsonObjectPost.put("wko_isp_dropdown1", workOrderCheckLists.get(i).getWko_isp_dropdown1());
                    jsonObjectPost.put("wko_isp_dropdown2", workOrderCheckLists.get(i).getWko_isp_dropdown2());
                    jsonObjectPost.put("wko_isp_dropdown3", workOrderCheckLists.get(i).getWko_isp_dropdown3());
                    jsonObjectPost.put("audit_user", workOrderCheckLists.get(i).getAudit_user());
                    jsonObjectPost.put("audit_date", workOrderCheckLists.get(i).getAudit_date());
                    // The mobile audit fields record this login and the shared sync_time. The
                    // stored audit_user and audit_date are sent unchanged.
                    jsonObjectPost.put("mbl_audit_user", LOGINID);
                    jsonObjectPost.put("mbl_audit_date", sync_time);
                    jsonObjectPost.put("LOGINID", LOGINID);
                    jsonObjectPost.put("dvc_id", dvc_id);
                    jsonObjectPost.put("sync_step", "Step 8 Work Check List");
                    jsonObjectPost.put("sync_time", sync_time);
                    jsonObjectPost.put("sync_status", "offline");
                    jsonObjectPost.put("sync_url", BaseURL + "/off_update_work_order_check_list.php?");
                    // The row is added only after all of its fields were put. If any put throws,
                    // that row is left out and the remaining rows are still sent.
                    HeaderObject.put(jsonObjectPost);
                    // put replaces "Header" with the same growing array on each pass. After the
                    // loop it holds every row that was built.
                    jsonObjec2.put("Header", HeaderObject);
                } catch (JSONException e) {
                    comp_msg = false;
                    e.printStackTrace();
                    isValid = false;
                    progressBar.dismiss();
                }
            }
            Log.d("check", "chick list:" + jsonObjec2);
            JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/off_update_work_order_check_list.php?", jsonObjec2,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                String status = obj.getString("status");
                                String message = obj.getString("message");
                                if (status.equals("SUCCESS")) {
                                    progressBar.dismiss();
                                    progressBar.dismiss();
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                    // Continues the chain only after the server confirms the
                                    // batch. No local checklist rows are deleted here.
                                    Upload_wko_ref();
                                } else {
                                    // A non-SUCCESS status stops the chain at Step 8 and shows the
                                    // server message.
                                    comp_msg = false;
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 8 off_update_work_order_check_list");
                                }
                            } catch (Exception e) {
                                comp_msg = false;
                                e.printStackTrace();
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "Step 8 off_update_work_order_check_list");
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    comp_msg = false;
                    error.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 8 off_update_work_order_check_list");
                }
            });
            // The 500000 ms timeout (about 8.3 minutes) is far longer than Step 9's 5000 ms,
            // because the whole checklist is sent in one body. With one retry this can take up to
            // roughly 16.7 minutes.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));
            requestQueue.add(objectRequest);
        } else {
            // An empty checklist skips the request but still moves on to the next step, so a sync
            // with nothing to upload does not stop here.
            progressBar.dismiss();
            Toast.makeText(getApplicationContext(), "No records", Toast.LENGTH_LONG).show();
            Upload_wko_ref();
        }
    }

    //    8th API End


    public void Upload_wko_ref() {
        // A new task instance is created on each call, because an AsyncTask can only be executed
        // once.
        UploadWkoRefTask st = new UploadWkoRefTask(this);
        st.execute();
    }

    /**
     * A new task instance is created on each call, because an AsyncTask can only be executed once.
     */
    public void Upload_wko_ref_sings(){
        UploadWkoRefSingsTask st = new UploadWkoRefSingsTask(this);
        st.execute();
    }

    /**
     * A new task instance is created on each call, because an AsyncTask can only be executed once.
     */
    public void Upload_response_wko_ref_sings() {
        UploadResponseWkoRefSingsTask st = new UploadResponseWkoRefSingsTask(this);
        st.execute();
    }

    /**
     * Activity that drives the step-by-step sync against the server and receives asset group picks
     * from AssetGroupCodeAdapter.
     */



    /**
     * Step 4 of the upload, after the time cards: reads every pending local material request row
     * and posts them together to insert_mr.php as one JSON body with Header and Details, and
     * deletes them once the server has them.
     */
    public void Upload_WorkOrder_MR() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 4 : Upload Local Work order Material Request Sync...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog stays up until code dismisses it; the back key cannot close it mid-sync.
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // Taken once before the task starts, so every record in this upload shares the same
        // audit_date in "yyyy-MM-dd HH:mm:ss" form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String get_date = sdf.format(new Date());

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Room queries must stay off the main thread, which is why the read happens in
                    // doInBackground.
                    List<Insert_MR> get_wor_List = DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insert_mr_dao().get_mtr_mst();
                    // The bar's maximum becomes the row count, which is zero when nothing is
                    // pending.
                    progressDialog.setMax(get_wor_List.size());
                    progressStatus = 0;
                    if (get_wor_List.size() > 0) {
                        JSONArray DetailsObject = new JSONArray();
                        // One header per row, in the order of Details, so each line keeps its work order.
                        JSONArray HeaderObject = new JSONArray();
                        for (final Insert_MR df : get_wor_List) {
                            try {
                                JSONObject jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", df.getSite_cd());
                                jsonObjectPost.put("wko_RowID", df.getMst_RowID());
                                jsonObjectPost.put("wko_mst_wo_no", df.getWko_mst_wo_no());
                                jsonObjectPost.put("wko_mst_assetno", df.getWko_mst_assetno());
                                jsonObjectPost.put("chargecostcenter", df.getChargecostcenter());
                                jsonObjectPost.put("wko_det_laccount", df.getWko_det_laccount());
                                jsonObjectPost.put("wko_det_caccount", df.getWko_det_caccount());
                                jsonObjectPost.put("wko_det_maccount", df.getWko_det_maccount());
                                jsonObjectPost.put("audit_user", EmpID);
                                jsonObjectPost.put("audit_date", get_date);
                                jsonObjectPost.put("LOGINID", LOGINID);
                                HeaderObject.put(jsonObjectPost);
                                // Header and Details each gain one entry per row.
                                jsonObjec.put("Header", HeaderObject);
                                Log.d("check", "Reference" + jsonObjec);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressBar.dismiss();
                            }


                            try {
                                JSONObject jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("stockno", df.getStockno());
                                jsonObjectPost.put("stockloc", df.getStockloc());
                                jsonObjectPost.put("description", df.getDescription());
                                jsonObjectPost.put("uom", df.getUom());
                                jsonObjectPost.put("issueqty", df.getIssueqty());
                                jsonObjectPost.put("quantity", df.getQuantity());
                                jsonObjectPost.put("chargecostcenter", df.getMr_chargecostcenter());
                                jsonObjectPost.put("chargeaccount", df.getChargeaccount());
                                jsonObjectPost.put("itemcost", df.getItemcost());
                                DetailsObject.put(jsonObjectPost);
                                jsonObjec.put("Details", DetailsObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressBar.dismiss();
                            }
                            jsonObjec2.put("Cout", jsonObjec);

                        }

                    // The post is built and queued only when rows were read. Volley delivers
                    // both listeners on the main thread, so they may touch the dialogs directly.
                    final JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_mr.php?", jsonObjec,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // response

                                    Log.d(TAG, String.valueOf(response));
                                    try {
                                        JSONObject obj = new JSONObject(response.toString());
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");

                                        if (status.equals("SUCCESS")) {
                                            // every row read was in this post
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_mr_dao().delete();
                                            progressDialog.dismiss();

                                        } else {
                                            comp_msg = false;
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, message, "insert_mr");
                                        }
                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this, response.toString(), "insert_mr");
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    // error
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "insert_mr");

                                }
                            }
                    );
                    // Five-second initial timeout; with Volley's default retry count and backoff
                    // multiplier, one retry is made with the same timeout.
                    postRequest.setRetryPolicy(new DefaultRetryPolicy(
                            5000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(postRequest);
                    }

                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // This runs once the request is queued, not when the server answers, so the dialog
                // is closed and the completion toast shown after three seconds whatever the upload
                // outcome. Upload_WorkOrder_comp follows only while no failure was flagged by then.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Work Order MR  File synchronization  completed", Toast.LENGTH_SHORT).show();
                        tv_workordermaster_up.setText(DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_count());
                        tv_local_wko.setText("Total New Work Order create into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_count());
                        tv_local_wko_update.setText("Total Edit Work order  into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_Update_count());
                        tv_local_wko_det_comp.setText("Total New Work order completion create into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().wo_completion_dao().new_count());
                        tv_local_wko_det_new_comp.setText("Total Edit Work order completion into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().wo_completion_dao().Update_count());
                        if (comp_msg) {
                            Upload_WorkOrder_comp();
                        }
                    }
                }, 3000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Fetches the sync log for this site, user and device and lists it through
     * prepareAlbums_log().
     */
    public void get_version() {
        int[] number = {R.drawable.syncing};
        progressBar.show();
        Log.d("API SERVICES", "SYN : " + BaseURL + "/get_syn_mst.php?site_cd=" + sitecode + "&audit_user=" + EmpID + "&syn_mst_dvc_id=" + dvc_id);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_syn_mst.php?site_cd=" + sitecode + "&audit_user=" + EmpID + "&syn_mst_dvc_id=" + dvc_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d(TAG, "" + response);


                        try {
                            // getString throws when a key is missing, which sends the raw response
                            // text to the error dialog below.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                // Emptied before refilling so repeated calls do not stack entries
                                // from earlier fetches.
                                synLog.clear();


                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    SynLog syncList = new SynLog();

                                    syncList.setSyn_mst_module(sc_Object.getString("syn_mst_module"));
                                    syncList.setSyn_mst_doc_no(sc_Object.getString("syn_mst_doc_no"));
                                    syncList.setSyn_mst_action(sc_Object.getString("syn_mst_action"));
                                    syncList.setSyn_mst_status(sc_Object.getString("syn_mst_status"));
                                    syncList.setSyn_mst_dvc_id(sc_Object.getString("syn_mst_dvc_id"));
                                    syncList.setSyn_mst_desc(sc_Object.getString("syn_mst_desc"));
                                    synLog.add(syncList);
                                }
                                // The list is complete here, so the log view is built from the
                                // full set.
                                progressBar.dismiss();
                                prepareAlbums_log();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_syn_mst");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_syn_mst");
                        }

                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_syn_mst");
            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);


    }

    /**
     * Back always leaves through Exit(), which opens Home and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }

    @Override
    public void onSeleted(AssetGroupCode assetDropDown) {
        et_assetgroucode.setText(assetDropDown.getAst_grp_grp_cd() + ":" + assetDropDown.getAst_grp_desc());
        assetDropDown.getAst_grp_option();

        assetGroup_alertDialog.dismiss();
    }

    /**
     * Finishing after starting Home keeps this screen out of the back stack.
     */
    public void Exit() {
        startActivity(new Intent(Syncing.this, Home.class));
        finish();
    }

    /**
     * Step 11 of the sync. It uploads the queued work order location images in one request and, on
     * SUCCESS, deletes the copies captured on the device.
     */
    static class UploadWkoRefTask extends AsyncTask<Void, Void, Void> {
        final Syncing syncing;

        UploadWkoRefTask(Syncing syncing) {
            this.syncing = syncing;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            syncing.progressDialog = new ProgressDialog(syncing);
            syncing.progressDialog.setTitle("Step 11 : Work order images sync...");
            // 1 is ProgressDialog.STYLE_HORIZONTAL, the bar style that uses setMax. The max of 100
            // only lasts until doInBackground knows the row count.
            syncing.progressDialog.setProgressStyle(1);
            syncing.progressDialog.setCancelable(false);
            syncing.progressDialog.setMax(100);
            syncing.progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                syncing.imagesList = DatabaseClient
                        .getInstance(syncing.getApplicationContext())
                        .getAppDatabase()
                        .workorderAttachment_dao()
                        .get_wko_ref_loc_image();

                syncing.count_wko_ref_loc_image = DatabaseClient
                        .getInstance(syncing.getApplicationContext())
                        .getAppDatabase()
                        .workorderAttachment_dao()
                        .count_wko_ref_loc_image();

                // The bar maximum becomes the queued row count, so 7 images give a 0..7 bar.
                syncing.progressDialog.setMax(syncing.count_wko_ref_loc_image);

                syncing.progressStatus = 0;

                     final Off_OkHttpAPI.OkHttpAsync okHttpApi = new Off_OkHttpAPI.OkHttpAsync(syncing);
                     // comp_msg becomes false on a non-JSON reply, a non-SUCCESS status or a null
                     // result (no answer); a null result also clears both lists.
                     okHttpApi.setListener(result -> {
                            String status = null;
                            String message = null;
                            if (result != null) {

                                try {
                                    final JSONObject jresponse = new JSONObject(result.toString());

                                     status = jresponse.getString("status");
                                     message = jresponse.getString("message");
                                } catch (JSONException ex) {
                                    syncing.comp_msg=false;
                                    ex.printStackTrace();
                                    Helper.ErrorAlertDialog(syncing, result.toString());
                                    syncing.progressDialog.dismiss();
                                    return;
                                }
                                if (status.equals("SUCCESS")) {

                                    // Remove the uploaded images that were captured on the device
                                    for(int k=0;k<syncing.imagesList.size();k++){

                                        // Only files whose source is "mobile" are removed. A file that
                                        // is already missing is skipped, and a failed delete is only
                                        // logged.
                                        if(syncing.imagesList.get(k).getFile_source().equals("mobile")){
                                            File fdelete = new File(syncing.imagesList.get(k).getFull_size_link());
                                            if (fdelete.exists()) {
                                                if (fdelete.delete()) {
                                                    System.out.println("file Deleted :" + syncing.imagesList.get(k));
                                                } else {
                                                    System.out.println("file not Deleted :" + syncing.imagesList.get(k));
                                                }
                                            }
                                        }

                                    }

                                    // Both lists are emptied so the next run starts from a fresh
                                    // query.
                                    syncing.imagesList.clear();
                                    syncing.imagesListToUpload.clear();

                                }else {

                                    syncing.comp_msg=false;
                                    syncing.progressDialog.dismiss();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(syncing);
                                    builder.setTitle("Success")
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Only closes the dialog; the sync chain is not resumed here.
                                                    dialog.dismiss();
                                                }
                                            });
                                    AlertDialog dialog=builder.create();
                                    dialog.show();

                                }

                            }else {

                                syncing.comp_msg=false;
                                syncing.progressDialog.dismiss();
                                syncing.imagesList.clear();
                                syncing.imagesListToUpload.clear();
                                Helper.ErrorAlertDialogBox(syncing,"uploaded file failed","off_insert_workorder_image_file");
                            }

                    });
                     // json stays null when imagesList is empty. The size check below then skips the
                     // request, so null is never sent.
                     String json = null;
                    // Every pass builds the same header fields; only the queue grows, by one entry per
                    // image.
                    for(int i=0;i<syncing.imagesList.size();i++){
                    Gson gson = new GsonBuilder().create();
                    JSONObject combined = new JSONObject();
                    try {
                        combined.put("site_cd", syncing.sitecode);
                        combined.put("EMPID", syncing.EmpID);
                        combined.put("folder", syncing.folder);
                        combined.put("dvc_id", syncing.dvc_id);
                        combined.put("LOGINID", syncing.LOGINID);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                     // Gson serialises the JSONObject's internal map, so
                     // {nameValuePairs:{site_cd:...}} becomes {data:{site_cd:...}}.
                     json = gson.toJson(combined).replace("nameValuePairs", "data");
                    Log.d(syncing.TAG, json);
                        syncing.imagesListToUpload.add(syncing.imagesList.get(i));
                    }
                        // All queued images go in a single request to
                        // off_insert_workorder_image_file.php.
                        if(syncing.imagesListToUpload.size()>0) {
                         okHttpApi.execute("Insert", null, syncing.BaseURL + "/off_insert_workorder_image_file.php", json, syncing.imagesListToUpload);
                    }

            } catch (Exception ex) {
                // Any exception while reading or queueing marks the step failed, so the delayed check
                // stops the chain.
                syncing.comp_msg=false;
                ex.printStackTrace();
                syncing.progressDialog.dismiss();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            final Handler handler = new Handler();
            final UploadWkoRefTask task = this;
            // comp_msg is checked 3000 ms (3 s) after doInBackground returns.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs 3 s after step 11. It continues to Upload_wko_ref_sings only while comp_msg is
                    // still true; otherwise it stops the chain.
                    if(task.syncing.comp_msg==true){

                        task.syncing.progressDialog.dismiss();
                        Toast.makeText(task.syncing.getApplicationContext(), "Work Order Images  File synchronization  completed", Toast.LENGTH_SHORT).show();
                         task.syncing.Upload_wko_ref_sings();
                    }else {
                        task.syncing.progressDialog.dismiss();
                        Toast.makeText(task.syncing.getApplicationContext(), "Work Order Images  File Failed synchronization", Toast.LENGTH_SHORT).show();
                    }

                }
            }, 3000);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Toast.makeText(syncing.getApplicationContext(), "Images  asynctack cancelled.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Step 12 of the sync. It uploads work order signature images in one request to
     * off_update_action_workorder_image_file.php.
     */
    static class UploadWkoRefSingsTask extends AsyncTask<Void, Void, Void> {
        final Syncing syncing;

        UploadWkoRefSingsTask(Syncing syncing) {
            this.syncing = syncing;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            syncing.progressDialog = new ProgressDialog(syncing);
            syncing.progressDialog.setTitle("Step 12 : Work order signatures images sync...");
            // 1 is ProgressDialog.STYLE_HORIZONTAL. The max of 100 is replaced by the signature row
            // count below.
            syncing.progressDialog.setProgressStyle(1);
            syncing.progressDialog.setCancelable(false);
            syncing.progressDialog.setMax(100);
            syncing.progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // Step 13 reassigns these same fields, acknowledge_imagesList and
                // count_wko_ref_sing_image, with its own rows.
                syncing.acknowledge_imagesList = DatabaseClient
                        .getInstance(syncing.getApplicationContext())
                        .getAppDatabase()
                        .workorderAttachment_dao()
                        .get_wko_ref_sing_image();
                syncing.count_wko_ref_sing_image = DatabaseClient
                        .getInstance(syncing.getApplicationContext())
                        .getAppDatabase()
                        .workorderAttachment_dao()
                        .count_wko_ref_sing_image();

                // The bar maximum equals the signature row count, so 4 signatures give a 0..4 bar.
                syncing.progressDialog.setMax(syncing.count_wko_ref_sing_image);

                syncing.progressStatus = 0;

                     final Off_OkHttpAPI.OkHttpAsync okHttpApi = new Off_OkHttpAPI.OkHttpAsync(syncing);
                     // As in step 11, every failure clears comp_msg; unlike step 11, no local files
                     // are deleted on SUCCESS.
                     okHttpApi.setListener(result -> {
                         String status = null;
                         String message = null;
                         if (result != null) {
                             try {
                                 final JSONObject jresponse = new JSONObject(result.toString());
                                 status = jresponse.getString("status");
                                 message = jresponse.getString("message");
                             } catch (JSONException ex) {
                                 syncing.comp_msg=false;
                                 ex.printStackTrace();
                                 // A reply that is not JSON is shown to the user as raw text.
                                 Helper.ErrorAlertDialog(syncing, result.toString());
                                 syncing.progressDialog.dismiss();
                                 return;
                             }
                             if (status.equals("SUCCESS")) {

                                 syncing.acknowledge_imagesList.clear();
                                 syncing.acknowledge_imagesListToUpload.clear();
                             } else {

                                 syncing.comp_msg=false;
                                 syncing.progressDialog.dismiss();
                                 AlertDialog.Builder builder = new AlertDialog.Builder(syncing);
                                 builder.setTitle("Success")
                                         .setMessage(message)
                                         .setCancelable(false)
                                         .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog, int which) {
                                                 // Only closes the dialog; nothing further runs from this button.
                                                 dialog.dismiss();
                                             }
                                         });
                                 AlertDialog dialog = builder.create();
                                 dialog.show();

                             }

                         } else {

                             syncing.comp_msg=false;
                             syncing.progressDialog.dismiss();
                             syncing.acknowledge_imagesList.clear();
                             syncing.acknowledge_imagesListToUpload.clear();
                             Helper.ErrorAlertDialogBox(syncing,"uploaded file failed","off_update_action_workorder_image_file");
                         }

                     });
                      String json = null;
                     // The same header is rebuilt on every pass. json is null only when the list is
                     // empty, and then nothing is sent.
                     for(int i=0;i<syncing.acknowledge_imagesList.size();i++) {
                         Gson gson = new GsonBuilder().create();
                         JSONObject combined = new JSONObject();
                         try {
                             combined.put("site_cd", syncing.sitecode);
                             combined.put("EMPID", syncing.EmpID);
                             combined.put("folder", syncing.folder);
                             combined.put("dvc_id", syncing.dvc_id);
                             combined.put("LOGINID", syncing.LOGINID);
                         } catch (JSONException e) {
                             e.printStackTrace();
                         }
                          // Renames Gson's nameValuePairs wrapper to data, for example
                          // {data:{site_cd:...,EMPID:...}}.
                          json = gson.toJson(combined).replace("nameValuePairs", "data");
                         Log.d(syncing.TAG, json);

                             syncing.acknowledge_imagesListToUpload.add(syncing.acknowledge_imagesList.get(i));
                     }
                         if(syncing.acknowledge_imagesListToUpload.size()>0) {
                             okHttpApi.execute("Insert", null, syncing.BaseURL +
                                     "/off_update_action_workorder_image_file.php", json, syncing.acknowledge_imagesListToUpload);
                         }

            } catch (Exception ex) {
                // Any exception while reading or queueing marks the step failed, as in step 11.
                syncing.comp_msg=false;
                ex.printStackTrace();
                syncing.progressDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            final Handler handler = new Handler();
            final UploadWkoRefSingsTask task = this;
            // comp_msg is checked 3 s after doInBackground returns.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                                    // Runs 3 s after step 12 and calls Upload_response_wko_ref_sings only when
                                    // comp_msg is still true, i.e. no step has flagged a failure by then.
                                    if(task.syncing.comp_msg==true){

                                        task.syncing.progressDialog.dismiss();
                                        Toast.makeText(task.syncing.getApplicationContext(), "Action Work Order Images  File synchronization  completed", Toast.LENGTH_SHORT).show();
                                        task.syncing.Upload_response_wko_ref_sings();
                                    }else {
                                        task.syncing.progressDialog.dismiss();
                                        Toast.makeText(task.syncing.getApplicationContext(), "Action Work Order Images  File Failed synchronization", Toast.LENGTH_SHORT).show();
                                    }

                }
            }, 3000);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Toast.makeText(syncing.getApplicationContext(), "async tack cancelled.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Step 13 of the sync. It uploads response signature images in one request to
     * off_update_workorder_response_sing_file.php; the delayed runnable then wipes the local data,
     * unless a step has flagged a failure.
     */
    static class UploadResponseWkoRefSingsTask extends AsyncTask<Void, Void, Void> {
        final Syncing syncing;

        UploadResponseWkoRefSingsTask(Syncing syncing) {
            this.syncing = syncing;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            syncing.progressDialog = new ProgressDialog(syncing);
            syncing.progressDialog.setTitle("Step 13 : Response signatures images sync...");
            // 1 is ProgressDialog.STYLE_HORIZONTAL. The max of 100 holds only until the row count is
            // known.
            syncing.progressDialog.setProgressStyle(1);
            syncing.progressDialog.setCancelable(false);
            syncing.progressDialog.setMax(100);
            syncing.progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // Reuses step 12's acknowledge_imagesList and count field, and reassigning them
                // replaces step 12's rows.
                syncing.acknowledge_imagesList = DatabaseClient
                        .getInstance(syncing.getApplicationContext())
                        .getAppDatabase()
                        .workorderAttachment_dao()
                        .get_response_wko_ref_sing_image();

                syncing.count_wko_ref_sing_image = DatabaseClient
                        .getInstance(syncing.getApplicationContext())
                        .getAppDatabase()
                        .workorderAttachment_dao()
                        .count_response_wko_ref_sing_image();

                // The bar maximum is the response signature count, so 3 rows give a 0..3 bar.
                syncing.progressDialog.setMax(syncing.count_wko_ref_sing_image);

                syncing.progressStatus = 0;

                     final Off_OkHttpAPI.OkHttpAsync okHttpApi = new Off_OkHttpAPI.OkHttpAsync(syncing);
                     // Every failure clears comp_msg, and the follow-up runnable wipes nothing then.
                     okHttpApi.setListener(result -> {
                         String status = null;
                         String message = null;
                         if (result != null) {
                             try {
                                 final JSONObject jresponse = new JSONObject(result.toString());
                                 status = jresponse.getString("status");
                                 message = jresponse.getString("message");
                             } catch (JSONException ex) {
                                 syncing.comp_msg=false;
                                 ex.printStackTrace();
                                 // A reply that is not JSON is shown to the user as raw text.
                                 Helper.ErrorAlertDialog(syncing, result.toString());
                                 syncing.progressDialog.dismiss();
                                 return;
                             }
                             if (status.equals("SUCCESS")) {

                                 syncing.acknowledge_imagesList.clear();
                                 syncing.acknowledge_imagesListToUpload.clear();
                             } else {

                                 syncing.comp_msg=false;
                                 syncing.progressDialog.dismiss();
                                 AlertDialog.Builder builder = new AlertDialog.Builder(syncing);
                                 builder.setTitle("Success")
                                         .setMessage(message)
                                         .setCancelable(false)
                                         .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog, int which) {
                                                 // Only closes the dialog; nothing further runs from this button.
                                                 dialog.dismiss();
                                             }
                                         });
                                 AlertDialog dialog = builder.create();
                                 dialog.show();

                             }

                         } else {

                             syncing.comp_msg=false;
                             syncing.progressDialog.dismiss();
                             syncing.acknowledge_imagesList.clear();
                             syncing.acknowledge_imagesListToUpload.clear();
                             Helper.ErrorAlertDialogBox(syncing,"uploaded Response file failed","off_update_workorder_response_sing_file");

                         }

                     });
                      String json = null;
                     // json stays null with an empty list, and the size check below then skips the
                     // request.
                     for(int i=0;i<syncing.acknowledge_imagesList.size();i++) {
                             Gson gson = new GsonBuilder().create();
                             JSONObject combined = new JSONObject();
                             try {
                                 combined.put("site_cd", syncing.sitecode);
                                 combined.put("EMPID", syncing.EmpID);
                                 combined.put("folder", syncing.folder);
                                 combined.put("dvc_id", syncing.dvc_id);
                                 combined.put("LOGINID", syncing.LOGINID);
                             } catch (JSONException e) {
                                 e.printStackTrace();
                             }
                              // For example, {nameValuePairs:{site_cd:...}} becomes
                              // {data:{site_cd:...}}.
                              json = gson.toJson(combined).replace("nameValuePairs", "data");
                             Log.d(syncing.TAG, json);

                             syncing.acknowledge_imagesListToUpload.add(syncing.acknowledge_imagesList.get(i));
                     }
                         if(syncing.acknowledge_imagesListToUpload.size()>0) {

                             okHttpApi.execute("Insert", null, syncing.BaseURL +
                                     "/off_update_workorder_response_sing_file.php", json, syncing.acknowledge_imagesListToUpload);
                     }

            } catch (Exception ex) {
                // Marks the step failed, so the follow-up runnable keeps the local data.
                syncing.comp_msg=false;
                ex.printStackTrace();
                syncing.progressDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            final Handler handler = new Handler();
            final UploadResponseWkoRefSingsTask task = this;
            // The wipe starts 3 s after doInBackground returns.
            /**
             * Runs after step 13. While comp_msg is still true it wipes the local data, refreshes the
             * counters, sets the online flag and reloads the screen; after a failure the local data stays
             * for the next try and the device stays offline.
             */
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                            task.syncing.progressDialog.dismiss();
                            if (!task.syncing.comp_msg) {
                                Toast.makeText(task.syncing.getApplicationContext(), "Response Work Order Images  File Failed synchronization", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            /**Deleting all sqlite tables in the local DB*/
                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .insertWorkOrder_dao()
                                    .delete_download();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .workorderAttachment_dao()
                                    .delete_wko_ref_all();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .wo_completion_dao()
                                    .delete_wko_det_completion();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .wo_acknowledgement_dao()
                                    .delete_wko_det_acknowledgement();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .checkListHeard_dao()
                                    .delete_wko_isp_heard();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .checkListDetails_dao()
                                    .delete_wko_isp_details();

                            // These five tables are emptied completely. The asset master table is not touched,
                            // so its counter keeps its value.
                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .zoomList_dao()
                                    .delete();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .materialRequestList_dao()
                                    .delete();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .timeCardList_dao()
                                    .delete();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .pmAssetList_dao()
                                    .delete();

                            DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .responseList_dao()
                                    .delete();

                            // Refresh the counters shown on screen
                            task.syncing.tv_assetmaster.setText(DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .assetMaster_dao()
                                    .count());

                            // The counters are read after the deletes, so they show what remains after the
                            // wipe.
                            task.syncing.tv_workordermaster. setText(DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .insertWorkOrder_dao()
                                    .download_count());

                            task.syncing.tv_workordermaster_up.setText(DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .insertWorkOrder_dao()
                                    .upload_count());

                            task.syncing.tv_local_wko.setText("Total New Work Order create into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .insertWorkOrder_dao()
                                    .upload_count());

                            task.syncing.tv_local_wko_update.setText("Total Edit Work order  into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .insertWorkOrder_dao()
                                    .upload_Update_count());

                            task.syncing.tv_local_wko_det_comp.setText("Total New Work order completion create into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .wo_completion_dao()
                                    .new_count());

                            task.syncing.tv_local_wko_det_new_comp.setText("Total Edit Work order completion into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                                    .getAppDatabase()
                                    .wo_completion_dao()
                                    .Update_count());

                    // File.delete removes a directory only when it is empty. A folder that still holds files
                    // stays, and the failure is only logged; the same applies to the three folders below.
                    File media_Image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "compressed_images");

                    if ( media_Image.exists()) {
                        if (media_Image.delete()) {
                            System.out.println("file Deleted : media_Image");
                        } else {
                            System.out.println("file Deleted not: media_Image");
                        }
                    }

                    // Two folders sit under the public DCIM and Pictures directories, and two directly under
                    // the external storage root.
                    File media_Video = new File(Environment.getExternalStorageDirectory() + File.separator + "compressed_Video");

                    if ( media_Video.exists()) {
                        if (media_Video.delete()) {
                            System.out.println("file Deleted : media_Video");
                        } else {
                            System.out.println("file Deleted not : media_Video");
                        }
                    }

                    File media_Signature = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"SignaturePad");

                    if ( media_Signature.exists()) {
                        if (media_Signature.delete()) {
                            System.out.println("file Deleted : media_Signature");
                        } else {
                            System.out.println("file Deleted not : media_Signature");
                        }
                    }

                    File media_PDFS = new File(Environment.getExternalStorageDirectory() + File.separator + "PDFS");

                    if ( media_PDFS.exists()) {
                        if (media_PDFS.delete()) {
                            System.out.println("file Deleted : media_PDFS");
                        } else {
                            System.out.println("file Deleted not : media_PDFS");
                        }
                    }

                            // Forces the screen and the WIFI preference back to ON. commit writes
                            // synchronously before the activity restarts.
                            task.syncing.iv_wifi.setBackgroundResource(R.drawable.on);
                            task.syncing.tv_on.setText("Online");
                            task.syncing.tv_wifi.setText("ON");
                            task.syncing.editor.putString("WIFI", "ON");
                            task.syncing.editor.commit();

                    // Reload the screen
                    task.syncing.finish();
                    // Zero animations on both the finish and the restart make the reload look like an in-place
                    // refresh.
                    task.syncing.overridePendingTransition(0, 0);
                    task.syncing.startActivity(task.syncing.getIntent());
                    task.syncing.overridePendingTransition(0, 0);
                        }
            }, 3000);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Toast.makeText(syncing.getApplicationContext(), "async tack cancelled.....", Toast.LENGTH_SHORT).show();
        }
    }
}

package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This is the sync screen. It shows how many rows each local table holds and lets the user
 * re-download master data, asset master and work orders. It also uploads work orders, wipes the
 * database and switches between online and offline mode. The counts and lookup lists are read
 * synchronously in onCreate.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    ProgressDialog progressBar;

    ImageView iv_back, iv_wifi, iv_plus1, iv_plus3;
    RelativeLayout rv_plus1, rv_plus3;
    LinearLayout ll_l1, ll_l3;
    CardView cv_master_table, cv_assetmaster, cv_workordermaster, cv_workordermaster_upload, cv_delete, cv_wifi;
    TextView tv_master_table, tv_assetmaster, tv_workordermaster, tv_workordermaster_up, tv_datatitle, tv_on, tv_wifi;
    TextView tv_local_wko, tv_local_wko_update, tv_local_wko_det_comp, tv_local_wko_det_new_comp;

    String sync_time, lastOne, folder;
    String BaseURL = null, rowid = null, sitename = null, sitecode = null, USERID = null, EmpName = null, emp_det_work_grp = null;
    String LOGINID = null, EMP_WORK_GRP = null, version = null, dvc_id = null, WRO_APPROVER = null, MR_APPROVER = null;
    String MR_APPROVER_LIMIT = null, PR_APPROVER = null, PR_APPROVER_LIMIT = null, WIFI = null;
    String EmpID = null;

    RecyclerView rv_syncoff;
    int count = 0;

    /**
     * Shared by the two panel toggles below. Each tap on either view inverts it.
     */
    boolean up1 = true;

    //Master Data
    List<AssetGroupCode> AssetGroupCode_list = new ArrayList<>();
    List<AssetType> AssetType_list = new ArrayList<>();
    List<AssetCode> Assetcode_list = new ArrayList<>();
    List<WorkArea> WorkArea_list = new ArrayList<>();
    List<AssetLocation> AssetLocation_list = new ArrayList<>();
    List<AssetLevel> Level_list = new ArrayList<>();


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

}

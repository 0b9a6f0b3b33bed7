/*
 * Hosts the main screen behind a bottom navigation bar and swaps four fragments into one
 * container. Three of the tabs are guarded by a check of the server's version. On creation the
 * activity reads the session from the shared preferences and restores the last tab. When the local
 * cost-center-account check reports false, it runs get_dropdown, then the background SaveTask,
 * then get_dashbord_permission, which together download the master lists and permission rows into
 * the Room database. Every server call goes through one Volley queue with the same retry policy.
 * Logout, and a rejected device check that the server then confirms, end in the same wipe of
 * preferences, tables and media folders before Login starts.
 */
package com.talratec.cmms;

import android.app.Activity;
import android.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Fragment.HomeFragment;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Fragment.NotificationFragment;
import com.talratec.cmms.Fragment.ProfileFragment;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetAutoNumnering;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all screen state in instance fields that the navigation listener, the logout paths and the
 * download chain read and write. None of it survives the activity being recreated, except what
 * goes through the shared preferences, such as the position key that reopens the last tab.
 */
public class Home extends AppCompatActivity {
    private static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Session values copied from the MyPREFERENCES file in Initializations. Each starts null and
     * stays null when its key is absent. BaseURL is the prefix of every request URL built here,
     * and sitecode, EmpID, LOGINID, dvc_id and uuid go into query strings. WIFI selects the switch
     * state and the logout flow, and REQUIRE decides whether the switch is visible. version is
     * first read from preferences and then replaced by the installed package's versionName.
     */
    String BaseURL = null, rowid = null, sitename = null, sitecode = null, USERID = null, EmpID = null, EmpName = null,
            LOGINID = null, version = null, dvc_id = null, WRO_APPROVER = null,
            MR_APPROVER = null,MR_APPROVER_LIMIT = null, PR_APPROVER = null, PR_APPROVER_LIMIT = null, emp_det_work_grp = null,
            WIFI = null, REQUIRE = null;
    /**
     * The single Volley queue, created in Initializations; every StringRequest in this class is
     * added to it. onDestroy stops it, so requests still waiting in it are no longer dispatched
     * once the activity is gone.
     */
    RequestQueue requestQueue;
    /**
     * progressBar is the indeterminate spinner used around the version checks, logout and the
     * permission download. progressDialog is the horizontal bar for the master-table sync.
     * get_dropdown replaces progressDialog with a new instance, and SaveTask raises its maximum
     * from 100 to 155.
     */
    ProgressDialog progressBar,progressDialog;
    SwitchCompat switchCompat;
    TextView tv_wifi;
    ImageView iv_logout,iv_etika;
    /**
     * Bottom bar whose menu items 0 to 3 open HomeFragment, MenuFragment, NotificationFragment and
     * ProfileFragment. The same index is stored as a string under the position preference, so a
     * recreated activity reopens that tab.
     */
    BottomNavigationView bottomNavigation;
    /**
     * Holders for lists parsed from the get_dropdown response. get_dropdown assigns 31 of them
     * from the reply's data object, and SaveTask reads those same 31 on a background thread. All
     * assignments must therefore finish before saveTask is called.
     */
    JSONArray array_workorder, array_check_list, array_check_list_heard, array_mr, array_wrk_group,array_Assetcode,
            array_AssetStatus, array_AssetType, array_ActionCode, array_WorkType, array_WorkClass,
            array_WorkArea, array_WorkorderStatus, array_tax_cdt, array_Priority, array_FaultCode, array_CasuseCode, array_Empolyee,
            array_supplier, array_uom, array_MRStockno, array_RatingQuestion, array_HoursType, array_TimeCraft,
            array_CostCenter, array_Account, array_Asset_Auto_Numnering, array_Wko_Auto_numbering,
            array_imagesList, array_WO_Comp, array_timecared, array_Ack, array_ack_imagesList,array_CriticalFactor,
            array_AssetGroupCode, array_AssetLevel, array_AssetLocation, array_assetMaster,
            array_asset_in_service, array_asset_out_service, array_emp_ls5;
    /**
     * Running value of the sync bar. SaveTask resets it to 0 and adds 5 after each non-empty list,
     * so 31 non-empty lists give 31 × 5 = 155, the maximum SaveTask sets.
     */
    private int progressStatus = 0;
    /**
     * Position holds the last tab index read from the position preference, as a string from "0" to
     * "3". A null value falls back to the home tab, and any other string opens no fragment at all.
     */
    String TAG = "Home", Position = "";
    /**
     * Settings.Secure.ANDROID_ID of the device, read in Initializations. It is sent as
     * dvc_usr_dvc_id to get_device_user.php, while the deletion requests use the stored dvc_id
     * instead.
     */
    String uuid = "";
    /**
     * Cleared by SaveTask when any step fails. onPostExecute only continues to
     * get_dashbord_permission while it is still true, and nothing in this class sets it back to
     * true.
     */
    boolean isValid = true;
    /**
     * One preferences file and one Editor shared by every method. Each write path calls commit,
     * which writes synchronously, so a stored position or a cleared session is on disk before the
     * next step runs.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Initializations looks up the views by id, or findViewById
        // would return null.
        setContentView(R.layout.activity_home);
        // Initializations must run first. It fills the session fields, creates the queue and both
        // dialogs, and finds the views that InitializeWidgets attaches listeners to.
        Initializations();
        InitializeWidgets();
        // Logs the dashboard DAO's result for diagnostics only; nothing reads the value afterward.
        Log.d("dashboard", String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().dashboard_dao().dashboardTask()));
        // This boolean decides which start-up path runs. True keeps the stored data and only
        // reflects the saved mode on the switch. False starts the download chain: get_dropdown,
        // then SaveTask, then get_dashbord_permission.
        boolean costCenterAccounts = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().CostCenterAccountTask();
        if (costCenterAccounts) {
            // WIFI "ON" checks the switch and labels it Online, and "OFF" unchecks it and labels
            // it Offline. Any other value leaves the switch and label as the layout set them.
            if (WIFI.equals("ON")) {
                switchCompat.setChecked(true);
                tv_wifi.setText("Online");
            } else if (WIFI.equals("OFF")) {
                switchCompat.setChecked(false);
                tv_wifi.setText("Offline");
            }
        } else {
            // The download needs the network. Without a connection only an error dialog appears,
            // and the local tables stay as they are, because onCreate is the only caller of
            // get_dropdown.
            if (Helper.isOnline(Home.this)) {
                get_dropdown();
            } else {
                Helper.ErrorAlertDialog(Home.this, "Sorry! please check your internet connection and try again");
            }
        }
    }

    /**
     * Loads session state and builds the shared objects in one pass. The preferences are read
     * before the bottom bar is set up, because Position and REQUIRE decide which fragment opens
     * and whether the switch shows. The queue and both dialogs also exist before any fragment is
     * opened.
     */
    public void Initializations() {
        uuid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        USERID = pref.getString("USERID", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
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
        requestQueue = Volley.newRequestQueue(Home.this);
        // The spinner cannot be cancelled, so the user cannot back out of it. Each request path
        // that shows it dismisses it in every success, error and parse-failure branch.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Syncing");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        /* Get App Version Name */
        try {
            // The installed versionName overrides the preference value read above, and it is this
            // string that each tab's check compares with the server's version. If the lookup
            // throws, version keeps the stored preference value, which may be null.
            PackageInfo packageInfo = Home.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
            Log.d("Version", version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        iv_logout = (ImageView) findViewById(R.id.iv_logout);
        iv_etika = (ImageView) findViewById(R.id.iv_etika);
        tv_wifi = (TextView) findViewById(R.id.tv_wifi);
        switchCompat = (SwitchCompat) findViewById(R.id.switch_compat);
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // The listener is attached before the saved tab is restored below. Checking a menu item
        // with setChecked does not invoke it, so restoring a tab sends no version request.
        bottomNavigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        // Restores the tab saved by the navigation callbacks. Each of "0" to "3" checks its menu
        // item and opens its fragment with an empty name, so none of these transactions goes on
        // the back stack.
        Position = pref.getString("position",null);
        if(Position != null){
            if (Position.equals("0")){
                bottomNavigation.getMenu().getItem(0).setChecked(true);
                openFragment(HomeFragment.newInstance("", ""),"");
            }else if (Position.equals("1")){
                bottomNavigation.getMenu().getItem(1).setChecked(true);
                openFragment(MenuFragment.newInstance("", ""),"");
            }else if (Position.equals("2")){
                bottomNavigation.getMenu().getItem(2).setChecked(true);
                openFragment(NotificationFragment.newInstance("", ""),"");
            }else if (Position.equals("3")){
                bottomNavigation.getMenu().getItem(3).setChecked(true);
                openFragment(ProfileFragment.newInstance("", ""),"");
        }
        }else {
                // With no saved position the home tab is shown, again without a back-stack entry.
                bottomNavigation.getMenu().getItem(0).setChecked(true);
                openFragment(HomeFragment.newInstance("", ""),"");
        }
        // A require_offline value of "1" shows the online/offline switch and its label. Any other
        // value hides both, so the mode cannot be toggled from this screen.
        if (REQUIRE.equals("1")) {
            tv_wifi.setVisibility(View.VISIBLE);
            switchCompat.setVisibility(View.VISIBLE);
        } else {
            tv_wifi.setVisibility(View.GONE);
            switchCompat.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on the bottom bar. The home, menu and profile items first ask get_version.php
     * for the server version. They switch fragments only when the status is "Update Alert" and the
     * version equals the installed versionName; the notifications item switches at once. Returning
     * true makes the bar mark the tapped item as selected immediately, before the server has
     * answered.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // The spinner stays up until one of the callbacks below dismisses it, since
                    // the dialog cannot be cancelled by the user.
                    progressBar.show();
                    Log.d(TAG, "URL Validate Version : " + BaseURL + "/get_version.php" + "?");
                    // The trailing "?" adds an empty query string, so this request carries no
                    // parameters; only BaseURL decides which server answers.
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_version.php" + "?",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.d(TAG, response);
                                    try {
                                        // getString throws JSONException when any of these keys is
                                        // missing, including customer_cd, whose value is read but
                                        // not kept. The catch below then shows the raw response
                                        // text.
                                        JSONObject obj = new JSONObject(response);
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        String str_version = obj.getString("version");
                                        obj.getString("customer_cd");
                                        String apklink = obj.getString("sys_ver_apk_url");
                                        // "Update Alert" is the only status under which the
                                        // version comparison runs. For example, that status with a
                                        // matching version opens the tab, while the same status
                                        // with a different version shows the update prompt. Any
                                        // other status shows the server message and keeps the
                                        // current fragment.
                                        if (status.equals("Update Alert")) {
                                            // The comparison is exact string equality, so "1.2"
                                            // and "1.2.0" count as different and raise the update
                                            // prompt. If version is null here, the call throws and
                                            // lands in the catch below.
                                            if (version.equals(str_version)) {
                                                progressBar.dismiss();
                                                // The position is committed before the fragment
                                                // opens, so Initializations restores the home tab
                                                // after a restart.
                                                editor.putString("position", "0");
                                                editor.commit();
                                                // Only the name "home" makes openFragment push this
                                                // transaction onto the back stack, unlike the menu
                                                // and profile names.
                                                openFragment(HomeFragment.newInstance("", ""),"home");
                                                // Home also asks the server whether this device is
                                                // still registered. On success get_device_user opens
                                                // another fresh HomeFragment under the same name; on
                                                // a refusal it offers the device-info deletion that
                                                // can end in logout.
                                                if (Helper.isOnline(Home.this)) {
                                                    get_device_user();
                                                } else {
                                                    Helper.ErrorAlertDialog(Home.this, "Sorry! please check your internet connection and try again");
                                                }
                                            }
                                            else {
                                                progressBar.dismiss();
                                                // The dialog cannot be cancelled, so the user must
                                                // pick a button. Yes hands the sys_ver_apk_url link
                                                // to whichever app handles ACTION_VIEW and leaves
                                                // this activity running. No only closes the dialog.
                                                // In both cases the fragment is not switched, even
                                                // though the bar already shows the tapped item.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                                                builder.setTitle("Alert")
                                                        .setMessage("New version available, please update to latest version : " + str_version)
                                                        .setCancelable(false)
                                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apklink));
                                                                startActivity(browserIntent);
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                AlertDialog dialog = builder.create();
                                                dialog.show();
                                            }
                                        } else {
                                            // A status other than "Update Alert" is treated as an
                                            // error, and its message text is shown as sent.
                                            progressBar.dismiss();
                                            Helper.ErrorAlertDialog(Home.this, message);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressBar.dismiss();
                                        // Unparseable JSON or a missing key lands here, and the
                                        // raw body is shown so the user sees what the server
                                        // actually returned.
                                        Helper.ErrorAlertDialog(Home.this, response);
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            progressBar.dismiss();
                            // Volley calls this once the retry policy is used up, for timeouts,
                            // failed connections and HTTP error statuses alike. Only the error's
                            // toString is shown, and the fragment stays unchanged.
                            Helper.ErrorAlertDialog(Home.this, error.toString());
                        }
                    });
                    // The initial timeout is 5000 ms with one retry and a multiplier of 1.0.
                    // Volley adds timeout × multiplier before retrying, so the retry waits 10000
                    // ms, and a dead server costs about 15 seconds before the error callback.
                    // Every request in this class uses this same policy.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                            1,
                            1.0f));
                    requestQueue.add(stringRequest);
                    // True keeps the home item highlighted even if the version check later fails
                    // and HomeFragment never opens.
                    return true;

                // Same version check as home, but success saves position "1" and opens
                // MenuFragment under the name "menu". openFragment does not push that name onto
                // the back stack, and no device check follows.
                case R.id.menu:
                    progressBar.show();
                    Log.d(TAG, "URL Validate Version : " + BaseURL + "/get_version.php" + "?");
                    StringRequest stringRequest2 = new StringRequest(Request.Method.GET, BaseURL + "/get_version.php" + "?",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.d(TAG, response);
                                    try {
                                        JSONObject obj = new JSONObject(response);
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        String str_version = obj.getString("version");
                                        obj.getString("customer_cd");
                                        String apklink = obj.getString("sys_ver_apk_url");
                                        if (status.equals("Update Alert")) {
                                            // A mismatched version falls to the same
                                            // non-cancelable update prompt as the home tab, and
                                            // the menu fragment is not opened.
                                            if (version.equals(str_version)) {
                                                progressBar.dismiss();
                                                editor.putString("position", "1");
                                                editor.commit();
                                                openFragment(MenuFragment.newInstance("", ""),"menu");
                                            } else {
                                                progressBar.dismiss();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                                                builder.setTitle("Alert")
                                                        .setMessage("New version available, please update to latest version : " + str_version)
                                                        .setCancelable(false)
                                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apklink));
                                                                startActivity(browserIntent);
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                AlertDialog dialog = builder.create();
                                                dialog.show();
                                            }
                                        } else {
                                            progressBar.dismiss();
                                            Helper.ErrorAlertDialog(Home.this, message);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialog(Home.this, response);
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Home.this, error.toString());
                        }
                    });
                    stringRequest2.setRetryPolicy(new DefaultRetryPolicy(5000,
                            1,
                            1.0f));
                    requestQueue.add(stringRequest2);

                    return true;

                // The notifications tab skips the server entirely. It saves position "2" and opens
                // the fragment at once, so it works without a network connection or a matching
                // version.
                case R.id.navigation_notifications:
                    editor.putString("position", "2");
                    editor.commit();

                    openFragment(NotificationFragment.newInstance("", "notifications"),"notifications");

                    return true;

                // Same check again. Success saves position "3" and opens ProfileFragment, passing
                // "profile" both as the factory's second argument and as the transaction name,
                // which is not kept on the back stack.
                case R.id.profile:
                    progressBar.show();
                    Log.d(TAG, "URL Validate Version : " + BaseURL + "/get_version.php" + "?");
                    StringRequest stringRequest3 = new StringRequest(Request.Method.GET, BaseURL + "/get_version.php" + "?",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.d(TAG, response);
                                    try {
                                        JSONObject obj = new JSONObject(response);
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        String str_version = obj.getString("version");
                                        obj.getString("customer_cd");
                                        String apklink = obj.getString("sys_ver_apk_url");
                                        if (status.equals("Update Alert")) {
                                            if (version.equals(str_version)) {
                                                progressBar.dismiss();
                                                editor.putString("position", "3");
                                                editor.commit();

                                                openFragment(ProfileFragment.newInstance("", "profile"),"profile");
                                            } else {
                                                progressBar.dismiss();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                                                builder.setTitle("Alert")
                                                        .setMessage("New version available, please update to latest version : " + str_version)
                                                        .setCancelable(false)
                                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apklink));
                                                                startActivity(browserIntent);
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                AlertDialog dialog = builder.create();
                                                dialog.show();
                                            }
                                        } else {
                                            progressBar.dismiss();
                                            Helper.ErrorAlertDialog(Home.this, message);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialog(Home.this, response);
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Home.this, error.toString());
                        }
                    });
                    stringRequest3.setRetryPolicy(new DefaultRetryPolicy(5000,
                            1,
                            1.0f));
                    requestQueue.add(stringRequest3);
                    return true;
            }

            // Any item id not handled above returns false, so the bar does not mark it as
            // selected.
            return false;
        }
    };

    /**
     * Attaches click listeners to views found in Initializations, so it must run after that method
     * or the views would be null.
     */
    private void InitializeWidgets() {
        iv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog();
            }
        });
        // The switch only changes its label before leaving. In both states Syncing is started and
        // this activity finished, and when Home is next created its switch again follows the
        // stored WIFI preference.
        switchCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchCompat.isChecked()) {
                    tv_wifi.setText("Online");
                    startActivity(new Intent(Home.this, Syncing.class));
                    finish();
                } else {
                    tv_wifi.setText("Offline");
                    startActivity(new Intent(Home.this, Syncing.class));
                    finish();
                }
            }
        });

    }

    /**
     * Replaces whatever is in R.id.container with the given fragment and commits. Only the name
     * "home" is added to the back stack; every other name replaces without an entry, so Back
     * cannot return to those fragments through the fragment manager.
     */
    public void openFragment(Fragment fragment,String name) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        // count is read before this transaction commits, so it is the depth the stack returns to
        // when the entry added here is popped. For example, with an empty stack count is 0 and
        // opening home pushes one entry. When Back pops it, the depth drops to 0 ≤ 0 and the
        // listener below fires.
        final int count = fragmentManager.getBackStackEntryCount();
        if (name.equals("home")) {
            transaction.addToBackStack(name);
        }
        transaction.commit();

        // A new listener is registered on every call and stays until its own condition is met.
        // Several can therefore be active at once, each comparing against the count captured at
        // its own call.
        fragmentManager.addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    public void onBackStackChanged() {
                        // Less-or-equal rather than equality also catches a pop that removes
                        // several entries at once.
                        if (fragmentManager.getBackStackEntryCount() <= count)
                        {
                            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named "home" is
                            // popped along with everything above it. The listener then removes
                            // itself and re-checks the home item on the bar.
                            fragmentManager.popBackStack ("home",1);
                            fragmentManager.removeOnBackStackChangedListener(this);
                            bottomNavigation.getMenu().getItem(0).setChecked(true);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // stop() halts the queue's cache and network dispatchers, so requests still queued are
            // no longer sent. The null check covers a destroy that happens before Initializations
            // created the queue.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Back first returns to the home tab. From any other tab it selects home in code, which runs
     * the home branch of the listener with its version and device checks. Only when home is
     * already selected does the default handling run, popping the fragment back stack or finishing
     * the activity.
     */
    @Override
    public void onBackPressed() {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.findViewById(R.id.bottom_navigation);
        int seletedItemId = bottomNavigationView.getSelectedItemId();

        if (R.id.navigation_home != seletedItemId) {
            setHomeItem(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static, so it can be called with any activity whose layout contains R.id.bottom_navigation.
     * setSelectedItemId invokes the selection listener just as a tap would, including its network
     * request.
     */
    public static void setHomeItem(Activity activity) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
    }

    /** Deletes the file or folder together with everything inside it. */
    private static boolean deleteRecursive(File file) {
        // listFiles returns null for a plain file or an unlistable directory, so the loop only
        // runs for directories it can read. Children are deleted depth first and their results
        // ignored. A child that survives leaves the directory non-empty, which makes the final
        // delete, and so the returned value, false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete();
    }

    /**
     * Asks get_device_user.php whether this device's ANDROID_ID is still registered. SUCCESS saves
     * position 0 and opens HomeFragment. Any other status shows the server message in a
     * non-cancelable dialog whose only button starts the device-info deletion when online. The
     * method shows no spinner itself; the home branch has already dismissed progressBar before
     * calling it.
     */
    public void get_device_user() {
        Log.d(TAG, "URLget_device_user: "+BaseURL+"/get_device_user.php"+"?dvc_usr_dvc_id="+uuid);
        // The ANDROID_ID is appended as is. It is a hex string, so it needs no escaping in the
        // query.
        StringRequest strReq = new StringRequest(Request.Method.GET, BaseURL+"/get_device_user.php"+ "?dvc_usr_dvc_id=" + uuid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                editor.putString("position", "0");
                                editor.commit();
                                openFragment(HomeFragment.newInstance("", ""),"home");
                            } else {
                                progressBar.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                                builder.setTitle("Alert")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Without a network the dialog closes and an error
                                                // is shown. The session stays in place, and the user
                                                // is not logged out.
                                                if (Helper.isOnline(Home.this)) {
                                                    // Unlike delete_moboile_info, this path keeps the
                                                    // session when the request itself fails and only
                                                    // clears it after the server confirms.
                                                    check_delete_moboile_info();
                                                } else {
                                                    dialog.dismiss();
                                                    Helper.ErrorAlertDialog(Home.this, "Sorry! please check your internet connection and try again");
                                                }
                                            }
                                        });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Home.this, response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Home.this, error.toString());
            }
        });
        strReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                1.0f));
        requestQueue.add(strReq);
    }

    /**
     * Logout entry point behind iv_logout. With WIFI "ON" it asks for confirmation, then clears
     * the session through the server when online or wipes it locally at once when not. With WIFI
     * "OFF" it only offers to open Syncing. Any other WIFI value shows nothing.
     */
    public void AlertDialog(){

        if(WIFI.equals("ON")){
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("Logout")
                    .setMessage("Do you confirm to logout?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Online logout goes through delete_moboile_info, which wipes only
                            // after a SUCCESS reply or a failed request. Offline logout cannot
                            // reach the server and wipes immediately, without telling the server
                            // about the device.
                            if (Helper.isOnline(Home.this)) {
                                delete_moboile_info();
                            } else {
                                /* Remove SharedPreferences value */
                                editor.remove("USERID");
                                // The removals cover the identity, site, device, default-setting,
                                // edit and new permission, approver and mode keys, plus the saved
                                // tab. Keys not listed, such as URL and RowID, keep their values.
                                // This list also removes api_version, which the network-path lists
                                // leave in place.
                                editor.remove("LOGINID");
                                editor.remove("EMPID");
                                editor.remove("EMPNAME");
                                editor.remove("EMPMOBILE");
                                editor.remove("SelectSiteName");
                                editor.remove("SelectSiteCode");
                                editor.remove("dvc_id");
                                editor.remove("dft_mst_wo_default_cc");
                                editor.remove("dft_mst_mtr_email_approver");
                                editor.remove("dft_mst_gen_inv");
                                editor.remove("customer_cd");
                                editor.remove("dft_mst_pur_email_approver");
                                editor.remove("dft_mst_temp_ast");
                                editor.remove("dft_mst_time_card_by");
                                editor.remove("dft_mst_mat_act");
                                editor.remove("dft_mst_mr_approval");
                                editor.remove("dft_mst_wko_asset_no");
                                editor.remove("dft_mst_itm_resv");
                                editor.remove("dft_mst_wko_sts");
                                editor.remove("dft_mst_lab_act");
                                editor.remove("dft_mst_con_act");
                                editor.remove("dft_mst_wko_pri");
                                editor.remove("version");
                                editor.remove("api_version");
                                editor.remove("WIFI");
                                editor.remove("emp_det_craft");
                                editor.remove("emp_ls1_charge_rate");
                                editor.remove("emp_det_work_grp");
                                editor.remove("EDIT_WORK_ORDER");
                                editor.remove("EDIT_INVENTORY_MASTER");
                                editor.remove("EDIT_ASSET");
                                editor.remove("EDIT_ISSUE_TRANSACTION");
                                editor.remove("EDIT_RETURN_TO_STORE");
                                editor.remove("NEW_WORK_REQUEST");
                                editor.remove("EDIT_RECEIVE_TRANSACTION");
                                editor.remove("WRO_APPROVER");
                                editor.remove("MR_APPROVER");
                                editor.remove("MR_APPROVER_LIMIT");
                                editor.remove("PR_APPROVER");
                                editor.remove("PR_APPROVER_LIMIT");
                                editor.remove("NEW_ASSET");
                                editor.remove("EDIT_STOCK_RECONILIATION");
                                editor.remove("NEW_WORK_ORDER");
                                editor.remove("EDIT_WORK_REQUEST");
                                editor.remove("require_offline");
                                editor.remove("position");
                                // commit writes all removals in one go, before the tables and
                                // files are cleared, so an interruption during file deletion still
                                // leaves the session keys gone.
                                editor.commit();

                                // clearAllTables empties every table of the Room database, which
                                // covers the master lists written by SaveTask and the dashboard
                                // permission rows.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clearAllTables();
                                /* Delete the PDF and compressed image folders */
                                File media_PDFS = new File(Environment.getExternalStorageDirectory() + File.separator + "PDFS");
                                // PDFS sits at the root of external storage, compressed_images
                                // under DCIM and SignaturePad under Pictures. Each is removed with
                                // all its contents only if it exists, and the outcome is only
                                // printed, never shown to the user.
                                if (media_PDFS.exists()) {
                                    if (deleteRecursive(media_PDFS)) {
                                        System.out.println("file Deleted : " + "media_PDFS");
                                    } else {
                                        System.out.println("file Deleted not : " + "media_PDFS");
                                    }
                                }

                                File media_Image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "compressed_images");
                                if (media_Image.exists()) {
                                    if (deleteRecursive(media_Image)) {
                                        System.out.println("file Deleted : " + "media_Image");
                                    } else {
                                        System.out.println("file Deleted not: " + "media_Image");
                                    }
                                }
                                /* Delete the compressed video files */
                                File media_Video = new File(Environment.getExternalStorageDirectory() + File.separator + "compressed_Video");
                                // The video folder is emptied rather than deleted. Each direct
                                // child gets a plain File.delete, so a non-empty subfolder
                                // survives, and the folder itself always remains.
                                if (media_Video.isDirectory()) {
                                    String[] children = media_Video.list();
                                    for (int i = 0; i < children.length; i++) {
                                        new File(media_Video, children[i]).delete();
                                    }
                                }
                                /* Delete the signature folder */
                                File media_Signature = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SignaturePad");
                                if (media_Signature.exists()) {
                                    if (deleteRecursive(media_Signature)) {
                                        System.out.println("file Deleted : " + "media_Signature");
                                    } else {
                                        System.out.println("file Deleted not : " + "media_Signature");
                                    }
                                }

                                // Login is started before finish, so the user lands on the login
                                // screen and this activity leaves the task stack.
                                startActivity(new Intent(Home.this, Login.class));
                                finish();
                            }
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            android.app.AlertDialog dialog = builder.create();
            dialog.show();

        }else if (WIFI.equals("OFF")) {
            // In offline mode logout is refused. Yes only opens Syncing and finishes this
            // activity, leaving the session, tables and files untouched.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Home.this);
            builder.setTitle("Logout")
                    .setMessage("Please switch to Online Mode before you want to logout.")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            startActivity(new Intent(Home.this, Syncing.class));
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * Tells get_delete_mobile_info.php to drop this device's record, identified by the stored
     * dvc_id rather than the ANDROID_ID used by get_device_user. The local wipe runs on SUCCESS
     * and also when the request fails at the network level, so a user who cannot reach the server
     * is still logged out. A non-SUCCESS status or an unparseable body only shows a message and
     * keeps the session.
     */
    public void delete_moboile_info() {
        progressBar.show();
        Log.d("API SERVICES", "Delete Mobile Info : " + BaseURL + "/get_delete_mobile_info.php" + "?tkn_dvc_id=" + dvc_id);
        // dvc_id is concatenated as read in Initializations. If it is null, the query carries the
        // text "null", because Java string concatenation renders null that way.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_delete_mobile_info.php" + "?tkn_dvc_id=" + dvc_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();

                                /* Remove SharedPreferences value */
                                editor.remove("USERID");
                                // Same key list as the offline logout path, except api_version,
                                // which this list keeps.
                                editor.remove("LOGINID");
                                editor.remove("EMPID");
                                editor.remove("EMPNAME");
                                editor.remove("EMPMOBILE");
                                editor.remove("SelectSiteName");
                                editor.remove("SelectSiteCode");
                                editor.remove("dvc_id");
                                editor.remove("dft_mst_wo_default_cc");
                                editor.remove("dft_mst_mtr_email_approver");
                                editor.remove("dft_mst_gen_inv");
                                editor.remove("customer_cd");
                                editor.remove("dft_mst_pur_email_approver");
                                editor.remove("dft_mst_temp_ast");
                                editor.remove("dft_mst_time_card_by");
                                editor.remove("dft_mst_mat_act");
                                editor.remove("dft_mst_mr_approval");
                                editor.remove("dft_mst_wko_asset_no");
                                editor.remove("dft_mst_itm_resv");
                                editor.remove("dft_mst_wko_sts");
                                editor.remove("dft_mst_lab_act");
                                editor.remove("dft_mst_con_act");
                                editor.remove("dft_mst_wko_pri");
                                editor.remove("version");
                                editor.remove("WIFI");
                                editor.remove("emp_det_craft");
                                editor.remove("emp_ls1_charge_rate");
                                editor.remove("emp_det_work_grp");
                                editor.remove("EDIT_WORK_ORDER");
                                editor.remove("EDIT_INVENTORY_MASTER");
                                editor.remove("EDIT_ASSET");
                                editor.remove("EDIT_ISSUE_TRANSACTION");
                                editor.remove("EDIT_RETURN_TO_STORE");
                                editor.remove("NEW_WORK_REQUEST");
                                editor.remove("EDIT_RECEIVE_TRANSACTION");
                                editor.remove("WRO_APPROVER");
                                editor.remove("MR_APPROVER");
                                editor.remove("MR_APPROVER_LIMIT");
                                editor.remove("PR_APPROVER");
                                editor.remove("PR_APPROVER_LIMIT");
                                editor.remove("NEW_ASSET");
                                editor.remove("EDIT_STOCK_RECONILIATION");
                                editor.remove("NEW_WORK_ORDER");
                                editor.remove("EDIT_WORK_REQUEST");
                                editor.remove("require_offline");
                                editor.remove("position");
                                editor.commit();
                                // Tables are cleared after the preferences are committed, in the
                                // same order as the offline path.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clearAllTables();

                                /* Delete the PDF and compressed image folders */
                                File media_PDFS = new File(Environment.getExternalStorageDirectory() + File.separator + "PDFS");
                                if (media_PDFS.exists()) {
                                    if (deleteRecursive(media_PDFS)) {
                                        System.out.println("file Deleted : " + "media_PDFS");
                                    } else {
                                        System.out.println("file Deleted not : " + "media_PDFS");
                                    }
                                }

                                File media_Image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "compressed_images");
                                if (media_Image.exists()) {
                                    if (deleteRecursive(media_Image)) {
                                        System.out.println("file Deleted : " + "media_Image");
                                    } else {
                                        System.out.println("file Deleted not: " + "media_Image");
                                    }
                                }

                                /* Delete the compressed video files */
                                File media_Video = new File(Environment.getExternalStorageDirectory() + File.separator + "compressed_Video");
                                if (media_Video.isDirectory()) {
                                    String[] children = media_Video.list();
                                    for (int i = 0; i < children.length; i++) {
                                        new File(media_Video, children[i]).delete();
                                    }
                                }

                                /* Delete the signature folder */
                                File media_Signature = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SignaturePad");
                                if (media_Signature.exists()) {
                                    if (deleteRecursive(media_Signature)) {
                                        System.out.println("file Deleted : " + "media_Signature");
                                    } else {
                                        System.out.println("file Deleted not : " + "media_Signature");
                                    }
                                }
                                startActivity(new Intent(Home.this, Login.class));
                                finish();
                            } else {
                                // The server refused the deletion, so nothing local is touched and
                                // the user stays logged in on this screen.
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Home.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Home.this, response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure still ends the session. The error dialog is shown, then the
                // same key list is removed, the tables and folders are cleared, and Login starts.
                error.printStackTrace();
                progressBar.dismiss();

                Helper.ErrorAlertDialog(Home.this, error.toString());

                /* Remove SharedPreferences value */
                editor.remove("USERID");
                editor.remove("LOGINID");
                editor.remove("EMPID");
                editor.remove("EMPNAME");
                editor.remove("EMPMOBILE");
                editor.remove("SelectSiteName");
                editor.remove("SelectSiteCode");
                editor.remove("dvc_id");
                editor.remove("dft_mst_wo_default_cc");
                editor.remove("dft_mst_mtr_email_approver");
                editor.remove("dft_mst_gen_inv");
                editor.remove("customer_cd");
                editor.remove("dft_mst_pur_email_approver");
                editor.remove("dft_mst_temp_ast");
                editor.remove("dft_mst_time_card_by");
                editor.remove("dft_mst_mat_act");
                editor.remove("dft_mst_mr_approval");
                editor.remove("dft_mst_wko_asset_no");
                editor.remove("dft_mst_itm_resv");
                editor.remove("dft_mst_wko_sts");
                editor.remove("dft_mst_lab_act");
                editor.remove("dft_mst_con_act");
                editor.remove("dft_mst_wko_pri");
                editor.remove("version");
                editor.remove("WIFI");
                editor.remove("emp_det_craft");
                editor.remove("emp_ls1_charge_rate");
                editor.remove("emp_det_work_grp");
                editor.remove("EDIT_WORK_ORDER");
                editor.remove("EDIT_INVENTORY_MASTER");
                editor.remove("EDIT_ASSET");
                editor.remove("EDIT_ISSUE_TRANSACTION");
                editor.remove("EDIT_RETURN_TO_STORE");
                editor.remove("NEW_WORK_REQUEST");
                editor.remove("EDIT_RECEIVE_TRANSACTION");
                editor.remove("WRO_APPROVER");
                editor.remove("MR_APPROVER");
                editor.remove("MR_APPROVER_LIMIT");
                editor.remove("PR_APPROVER");
                editor.remove("PR_APPROVER_LIMIT");
                editor.remove("NEW_ASSET");
                editor.remove("EDIT_STOCK_RECONILIATION");
                editor.remove("NEW_WORK_ORDER");
                editor.remove("EDIT_WORK_REQUEST");
                editor.remove("require_offline");
                editor.remove("position");
                editor.commit();
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clearAllTables();
                /* Delete the PDF and compressed image folders */
                File media_PDFS = new File(Environment.getExternalStorageDirectory() + File.separator + "PDFS");
                if (media_PDFS.exists()) {
                    if (deleteRecursive(media_PDFS)) {
                        System.out.println("file Deleted : " + "media_PDFS");
                    } else {
                        System.out.println("file Deleted not : " + "media_PDFS");
                    }
                }

                File media_Image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "compressed_images");
                if (media_Image.exists()) {
                    if (deleteRecursive(media_Image)) {
                        System.out.println("file Deleted : " + "media_Image");
                    } else {
                        System.out.println("file Deleted not: " + "media_Image");
                    }
                }

                /* Delete the compressed video files */
                File media_Video = new File(Environment.getExternalStorageDirectory() + File.separator + "compressed_Video");
                if (media_Video.isDirectory()) {
                    String[] children = media_Video.list();
                    for (int i = 0; i < children.length; i++) {
                        new File(media_Video, children[i]).delete();
                    }
                }
                /* Delete the signature folder */
                File media_Signature = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SignaturePad");
                if (media_Signature.exists()) {
                    if (deleteRecursive(media_Signature)) {
                        System.out.println("file Deleted : " + "media_Signature");
                    } else {
                        System.out.println("file Deleted not : " + "media_Signature");
                    }
                }
                startActivity(new Intent(Home.this, Login.class));
                finish();
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Same request and SUCCESS wipe as delete_moboile_info, reached from the rejected-device
     * dialog in get_device_user. Here a network failure only shows the error and leaves the
     * session, tables and files as they were.
     */
    public void check_delete_moboile_info() {
        progressBar.show();
        Log.d("API SERVICES", "Delete Mobile Info : " + BaseURL + "/get_delete_mobile_info.php" + "?tkn_dvc_id=" + dvc_id);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_delete_mobile_info.php" + "?tkn_dvc_id=" + dvc_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                /* Remove SharedPreferences value */
                                editor.remove("USERID");
                                editor.remove("LOGINID");
                                editor.remove("EMPID");
                                editor.remove("EMPNAME");
                                editor.remove("EMPMOBILE");
                                editor.remove("SelectSiteName");
                                editor.remove("SelectSiteCode");
                                editor.remove("dvc_id");
                                editor.remove("dft_mst_wo_default_cc");
                                editor.remove("dft_mst_mtr_email_approver");
                                editor.remove("dft_mst_gen_inv");
                                editor.remove("customer_cd");
                                editor.remove("dft_mst_pur_email_approver");
                                editor.remove("dft_mst_temp_ast");
                                editor.remove("dft_mst_time_card_by");
                                editor.remove("dft_mst_mat_act");
                                editor.remove("dft_mst_mr_approval");
                                editor.remove("dft_mst_wko_asset_no");
                                editor.remove("dft_mst_itm_resv");
                                editor.remove("dft_mst_wko_sts");
                                editor.remove("dft_mst_lab_act");
                                editor.remove("dft_mst_con_act");
                                editor.remove("dft_mst_wko_pri");
                                editor.remove("version");
                                editor.remove("WIFI");
                                editor.remove("emp_det_craft");
                                editor.remove("emp_ls1_charge_rate");
                                editor.remove("emp_det_work_grp");
                                editor.remove("EDIT_WORK_ORDER");
                                editor.remove("EDIT_INVENTORY_MASTER");
                                editor.remove("EDIT_ASSET");
                                editor.remove("EDIT_ISSUE_TRANSACTION");
                                editor.remove("EDIT_RETURN_TO_STORE");
                                editor.remove("NEW_WORK_REQUEST");
                                editor.remove("EDIT_RECEIVE_TRANSACTION");
                                editor.remove("WRO_APPROVER");
                                editor.remove("MR_APPROVER");
                                editor.remove("MR_APPROVER_LIMIT");
                                editor.remove("PR_APPROVER");
                                editor.remove("PR_APPROVER_LIMIT");
                                editor.remove("NEW_ASSET");
                                editor.remove("EDIT_STOCK_RECONILIATION");
                                editor.remove("NEW_WORK_ORDER");
                                editor.remove("EDIT_WORK_REQUEST");
                                editor.remove("require_offline");
                                editor.remove("position");
                                editor.commit();
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clearAllTables();
                                /* Delete the PDF and compressed image folders */
                                File media_PDFS = new File(Environment.getExternalStorageDirectory() + File.separator + "PDFS");
                                if (media_PDFS.exists()) {
                                    if (deleteRecursive(media_PDFS)) {
                                        System.out.println("file Deleted : " + "media_PDFS");
                                    } else {
                                        System.out.println("file Deleted not : " + "media_PDFS");
                                    }
                                }


                                File media_Image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "compressed_images");
                                if (media_Image.exists()) {
                                    if (deleteRecursive(media_Image)) {
                                        System.out.println("file Deleted : " + "media_Image");
                                    } else {
                                        System.out.println("file Deleted not: " + "media_Image");
                                    }
                                }

                                /* Delete the compressed video files */
                                File media_Video = new File(Environment.getExternalStorageDirectory() + File.separator + "compressed_Video");
                                if (media_Video.isDirectory()) {
                                    String[] children = media_Video.list();
                                    for (int i = 0; i < children.length; i++) {
                                        new File(media_Video, children[i]).delete();
                                    }
                                }

                                /* Delete the signature folder */
                                File media_Signature = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SignaturePad");
                                if (media_Signature.exists()) {
                                    if (deleteRecursive(media_Signature)) {
                                        System.out.println("file Deleted : " + "media_Signature");
                                    } else {
                                        System.out.println("file Deleted not : " + "media_Signature");
                                    }
                                }
                                startActivity(new Intent(Home.this, Login.class));
                                finish();

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Home.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Home.this, response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No wipe follows on this path, unlike the error handler of delete_moboile_info;
                // the spinner is dismissed and the current screen stays.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(Home.this, error.toString());

            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * First stage of the master-data download. It builds a fresh horizontal dialog and requests
     * every list for the current site and employee with type=All. It stores the 31 arrays from the
     * reply's data object in fields and hands over to saveTask. The dialog stays on screen until
     * SaveTask's onPostExecute or an error branch here dismisses it.
     */
    public void get_dropdown() {
        // A new dialog replaces the one from Initializations. SaveTask later reads the field, so
        // its progress updates go to this instance.
        progressDialog = new ProgressDialog(Home.this);
        progressDialog.setTitle("Syncing");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
        Log.d("API SERVICES", "get_dropdown :" + BaseURL + "/get_dropdown.php" + "?site_cd=" + sitecode + "&type=All" + "&EmpID=" + EmpID);
        // sitecode and EmpID are concatenated as read, so a null value is sent as the text "null".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dropdown.php" + "?site_cd=" + sitecode + "&type=All" + "&EmpID=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Only "SUCCESS" proceeds. Other statuses show the message through
                            // ErrorAlertDialogBox together with the endpoint name.
                            if (status.equals("SUCCESS")) {

                                // Every key must be present in data. A missing one throws
                                // JSONException before saveTask is reached, so no table is written
                                // and the catch shows the raw response. The keys are
                                // case-sensitive and mixed in style, for example "account",
                                // "wrk_group" and "tax_cd" next to "CostCenter".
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
                                // saveTask starts its background work and returns at once, so this
                                // callback finishes while rows are still being inserted.
                                saveTask();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Home.this, message, "get_dropdown.php");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Home.this, response, "get_dropdown.php");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Home.this, error.toString(), "get_dropdown.php");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /* Insert the master table data into the local database */
    private void saveTask() {
        // Defined and started inside saveTask so the Room inserts run off the main thread.
        // doInBackground reads the array fields filled by get_dropdown, and onPostExecute decides,
        // through isValid, whether the chain continues to get_dashbord_permission.
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                // 155 is 31 lists times the step of 5 that each list adds. Empty lists are skipped
                // without adding, so with 2 empty lists the bar stops at 145 of 155 before
                // onPostExecute dismisses it.
                progressDialog.setMax(155);
                progressStatus = 0;
                // The outer catch handles anything that is not a JSONException, such as a failing
                // insert. It dismisses the dialog, skips the remaining blocks and clears
                // isValid, so onPostExecute does not request permissions.
                try {

                /*========= CostCenter =========*/
                    if (array_CostCenter.length() > 0) {
                        // Each block follows one pattern: skip an empty list, insert one entity
                        // per element, and on JSONException log the step, dismiss the dialog and
                        // clear isValid. Elements inserted before the failing one stay in the
                        // table. The block still adds 5 and moves on, so one bad list does not
                        // stop the others.
                        try {
                            for (int i = 0; i < array_CostCenter.length(); i++) {
                                JSONObject sc_Object = array_CostCenter.getJSONObject(i);
                                CostCenter CostCenter_list = new CostCenter();
                                CostCenter_list.setCostcenter(sc_Object.getString("costcenter"));
                                CostCenter_list.setDescs(sc_Object.getString("descs"));
                                // How a duplicate key is treated depends on the DAO's insert. Any
                                // exception other than JSONException that it throws skips to the
                                // outer catch and abandons all remaining lists.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().insert(CostCenter_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The step number in the log identifies which list failed. Steps 1 to
                            // 30 are logged; the last list, the employee work groups, logs no
                            // step.
                            Log.d("Home", "Step : 1 Fail");
                            progressDialog.dismiss();
                            isValid = false;
                        }
                        // Progress advances even after a failure, so a full bar does not mean
                        // every row was stored.
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                /*========= Account =========*/
                    if (array_Account.length() > 0) {
                        try {
                            for (int i = 0; i < array_Account.length(); i++) {
                                JSONObject sc_Object = array_Account.getJSONObject(i);
                                CostCenterAccount CostCenterAccount_list = new CostCenterAccount();
                                CostCenterAccount_list.setAccount(sc_Object.getString("account"));
                                CostCenterAccount_list.setDescs(sc_Object.getString("descs"));
                                // This fills the same cost-center-account DAO whose check in
                                // onCreate chooses between the stored data and a new download on
                                // the next start.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().insert(CostCenterAccount_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 2 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= Fault Code =========*/
                    if (array_FaultCode.length() > 0) {
                        try {
                            for (int i = 0; i < array_FaultCode.length(); i++) {
                                JSONObject sc_Object = array_FaultCode.getJSONObject(i);
                                FaultCode FaultCode_list = new FaultCode();
                                FaultCode_list.setWrk_flt_fault_cd(sc_Object.getString("wrk_flt_fault_cd"));
                                FaultCode_list.setWrk_flt_desc(sc_Object.getString("wrk_flt_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().faultCode_dao().insert(FaultCode_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 3 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= Priority =========*/
                    if (array_Priority.length() > 0) {
                        try {
                            for (int i = 0; i < array_Priority.length(); i++) {
                                JSONObject sc_Object = array_Priority.getJSONObject(i);
                                Priority Priority_list = new Priority();
                                Priority_list.setWrk_pri_pri_cd(sc_Object.getString("wrk_pri_pri_cd"));
                                Priority_list.setWrk_pri_desc(sc_Object.getString("wrk_pri_desc"));
                                // The due-date count is stored as text like every value here.
                                // getString also returns numbers in text form, so a server value
                                // of 3 becomes "3".
                                Priority_list.setWrk_pri_due_date_count(sc_Object.getString("wrk_pri_due_date_count"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().priority_dao().insert(Priority_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Log.d("Home", "Step : 4 Fail");
                            isValid = false;
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= ActionCode =========*/
                    if (array_ActionCode.length() > 0) {
                        try {
                            for (int i = 0; i < array_ActionCode.length(); i++) {
                                JSONObject sc_Object = array_ActionCode.getJSONObject(i);
                                WorkActionCode WorkActionCode_list = new WorkActionCode();
                                WorkActionCode_list.setWrk_act_action_cd(sc_Object.getString("wrk_act_action_cd"));
                                WorkActionCode_list.setWrk_act_desc(sc_Object.getString("wrk_act_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().insert(WorkActionCode_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 5 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= WorkArea =========*/
                    if (array_WorkArea.length() > 0) {
                        try {
                            for (int i = 0; i < array_WorkArea.length(); i++) {
                                JSONObject sc_Object = array_WorkArea.getJSONObject(i);
                                WorkArea WorkArea_list = new WorkArea();
                                WorkArea_list.setMst_war_work_area(sc_Object.getString("mst_war_work_area"));
                                WorkArea_list.setMst_war_desc(sc_Object.getString("mst_war_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().insert(WorkArea_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 6 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= CasuseCode =========*/
                    if (array_CasuseCode.length() > 0) {
                        try {
                            for (int i = 0; i < array_CasuseCode.length(); i++) {
                                JSONObject sc_Object = array_CasuseCode.getJSONObject(i);
                                WorkCasuseCode WorkCasuseCode_list = new WorkCasuseCode();
                                WorkCasuseCode_list.setWrk_ccd_cause_cd(sc_Object.getString("wrk_ccd_cause_cd"));
                                WorkCasuseCode_list.setWrk_ccd_desc(sc_Object.getString("wrk_ccd_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().insert(WorkCasuseCode_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 7 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= WorkClass =========*/
                    if (array_WorkClass.length() > 0) {
                        try {
                            for (int i = 0; i < array_WorkClass.length(); i++) {
                                JSONObject sc_Object = array_WorkClass.getJSONObject(i);
                                WorkClass WorkClass_list = new WorkClass();
                                WorkClass_list.setWrk_cls_cls_cd(sc_Object.getString("wrk_cls_cls_cd"));
                                WorkClass_list.setWrk_cls_desc(sc_Object.getString("wrk_cls_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().insert(WorkClass_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 8 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= WorkGroup =========*/
                    if (array_wrk_group.length() > 0) {
                        try {
                            for (int i = 0; i < array_wrk_group.length(); i++) {
                                JSONObject sc_Object = array_wrk_group.getJSONObject(i);
                                WorkGroup WorkGroup_list = new WorkGroup();
                                WorkGroup_list.setWrk_grp_grp_cd(sc_Object.getString("wrk_grp_grp_cd"));
                                WorkGroup_list.setWrk_grp_desc(sc_Object.getString("wrk_grp_desc"));
                                // Work groups come from the wrk_group key. The employee work
                                // groups from emp_ls5 go to a separate table in the last block.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().insert(WorkGroup_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 9 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= WorkorderStatus =========*/
                    if (array_WorkorderStatus.length() > 0) {
                        try {
                            for (int i = 0; i < array_WorkorderStatus.length(); i++) {
                                JSONObject sc_Object = array_WorkorderStatus.getJSONObject(i);
                                WorkorderStatus WorkorderStatus_list = new WorkorderStatus();
                                WorkorderStatus_list.setWrk_sts_typ_cd(sc_Object.getString("wrk_sts_typ_cd"));
                                WorkorderStatus_list.setWrk_sts_status(sc_Object.getString("wrk_sts_status"));
                                WorkorderStatus_list.setWrk_sts_desc(sc_Object.getString("wrk_sts_desc"));
                                WorkorderStatus_list.setWrk_sts_email_flag(sc_Object.getString("wrk_sts_email_flag"));
                                // Each work-order status element must carry all four keys,
                                // including wrk_sts_email_flag. One missing key ends this list at
                                // that element.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().insert(WorkorderStatus_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 10 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Workorder Type =========*/
                    if (array_WorkType.length() > 0) {
                        try {
                            for (int i = 0; i < array_WorkType.length(); i++) {
                                JSONObject sc_Object = array_WorkType.getJSONObject(i);
                                WorkType WorkType_list = new WorkType();
                                WorkType_list.setWrk_typ_typ_cd(sc_Object.getString("wrk_typ_typ_cd"));
                                WorkType_list.setWrk_typ_desc(sc_Object.getString("wrk_typ_desc"));
                                WorkType_list.setWrk_typ_option(sc_Object.getString("wrk_typ_option"));
                                WorkType_list.setWrk_typ_pm_option(sc_Object.getString("wrk_typ_pm_option"));
                                // Both option fields are stored exactly as the server sends them;
                                // nothing in this class interprets them.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workType_dao().insert(WorkType_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 11 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Asset Code =========*/
                    if (array_Assetcode.length() > 0) {
                        try {
                            for (int i = 0; i < array_Assetcode.length(); i++) {
                                JSONObject sc_Object = array_Assetcode.getJSONObject(i);
                                AssetCode AssetCode_list = new AssetCode();
                                AssetCode_list.setAst_cod_ast_cd(sc_Object.getString("ast_cod_ast_cd"));
                                AssetCode_list.setAst_cod_desc(sc_Object.getString("ast_cod_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().insert(AssetCode_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 12 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Asset CriticalFactor =========*/
                    if (array_CriticalFactor.length() > 0) {
                        try {
                            for (int i = 0; i < array_CriticalFactor.length(); i++) {
                                JSONObject sc_Object = array_CriticalFactor.getJSONObject(i);
                                AssetCriticalFactor AssetCriticalFactor_list = new AssetCriticalFactor();
                                AssetCriticalFactor_list.setAst_cri_cri_factor(sc_Object.getString("ast_cri_cri_factor"));
                                AssetCriticalFactor_list.setAst_cri_desc(sc_Object.getString("ast_cri_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCriticalFactor_dao().insert(AssetCriticalFactor_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 13 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= Asset Group Code =========*/

                    if (array_AssetGroupCode.length() > 0) {
                        try {
                            for (int i = 0; i < array_AssetGroupCode.length(); i++) {
                                JSONObject sc_Object = array_AssetGroupCode.getJSONObject(i);
                                AssetGroupCode AssetGroupCode_list = new AssetGroupCode();
                                AssetGroupCode_list.setAst_grp_grp_cd(sc_Object.getString("ast_grp_grp_cd"));
                                AssetGroupCode_list.setAst_grp_desc(sc_Object.getString("ast_grp_desc"));
                                AssetGroupCode_list.setAst_grp_option(sc_Object.getString("ast_grp_option"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().insert(AssetGroupCode_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 14 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= AssetLevel =========*/
                    if (array_AssetLevel.length() > 0) {
                        try {
                            for (int i = 0; i < array_AssetLevel.length(); i++) {
                                JSONObject sc_Object = array_AssetLevel.getJSONObject(i);
                                AssetLevel AssetLevel_list = new AssetLevel();
                                AssetLevel_list.setAst_lvl_ast_lvl(sc_Object.getString("ast_lvl_ast_lvl"));
                                AssetLevel_list.setAst_lvl_desc(sc_Object.getString("ast_lvl_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().insert(AssetLevel_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 15 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= AssetLocation =========*/
                    if (array_AssetLocation.length() > 0) {
                        try {
                            for (int i = 0; i < array_AssetLocation.length(); i++) {
                                JSONObject sc_Object = array_AssetLocation.getJSONObject(i);
                                AssetLocation AssetLocation_list = new AssetLocation();
                                AssetLocation_list.setAst_loc_ast_loc(sc_Object.getString("ast_loc_ast_loc"));
                                AssetLocation_list.setAst_loc_desc(sc_Object.getString("ast_loc_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().insert(AssetLocation_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 16 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Asset AssetStatus =========*/
                    if (array_AssetStatus.length() > 0) {
                        try {
                            for (int i = 0; i < array_AssetStatus.length(); i++) {
                                JSONObject sc_Object = array_AssetStatus.getJSONObject(i);
                                AssetStatus AssetStatus_list = new AssetStatus();
                                AssetStatus_list.setAst_sts_status(sc_Object.getString("ast_sts_status"));
                                AssetStatus_list.setAst_sts_desc(sc_Object.getString("ast_sts_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetStatus_dao().insert(AssetStatus_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 17 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Asset Type =========*/
                    if (array_AssetType.length() > 0) {
                        try {
                            for (int i = 0; i < array_AssetType.length(); i++) {
                                JSONObject sc_Object = array_AssetType.getJSONObject(i);
                                AssetType AssetType_list = new AssetType();
                                AssetType_list.setAst_type_cd(sc_Object.getString("ast_type_cd"));
                                AssetType_list.setAst_type_descs(sc_Object.getString("ast_type_descs"));
                                // The key names ast_type_cd and ast_type_descs, with the plural
                                // descs, must match the server's fields exactly, or the list stops
                                // at the first element.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().insert(AssetType_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 18 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= Empolyee =========*/
                    if (array_Empolyee.length() > 0) {
                        try {
                            for (int i = 0; i < array_Empolyee.length(); i++) {
                                // Six keys are required per employee. An element missing any of
                                // them ends this list there, and the employees already inserted
                                // stay.
                                JSONObject sc_Object = array_Empolyee.getJSONObject(i);
                                Employee_list employee_list = new Employee_list();
                                employee_list.setEmp_mst_title(sc_Object.getString("emp_mst_title"));
                                employee_list.setEmp_mst_empl_id(sc_Object.getString("emp_mst_empl_id"));
                                employee_list.setEmp_mst_name(sc_Object.getString("emp_mst_name"));
                                employee_list.setEmp_mst_emg_phone(sc_Object.getString("emp_mst_emg_phone"));
                                employee_list.setEmp_ls1_charge_rate(sc_Object.getString("emp_ls1_charge_rate"));
                                employee_list.setEmp_det_craft(sc_Object.getString("emp_det_craft"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().insert(employee_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 19 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Auto Numnering For Asset Management =========*/
                    if (array_Asset_Auto_Numnering.length() > 0) {
                        try {
                            for (int i = 0; i < array_Asset_Auto_Numnering.length(); i++) {
                                // Read from the Auto_Numnering key, while the work-order
                                // counterpart below comes from Wko_Auto_numbering. Both carry the
                                // same three cnt_mst fields but are written through different
                                // DAOs.
                                JSONObject sc_Object = array_Asset_Auto_Numnering.getJSONObject(i);
                                AssetAutoNumnering autoNumnering_list = new AssetAutoNumnering();
                                autoNumnering_list.setCnt_mst_module_cd(sc_Object.getString("cnt_mst_module_cd"));
                                autoNumnering_list.setCnt_mst_numbering(sc_Object.getString("cnt_mst_numbering"));
                                autoNumnering_list.setCnt_mst_option(sc_Object.getString("cnt_mst_option"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().autoNumnering_dao().insert(autoNumnering_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 20 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= Auto Numnering For Workorder Module  =========*/

                    if (array_Wko_Auto_numbering.length() > 0) {
                        try {
                            for (int i = 0; i < array_Wko_Auto_numbering.length(); i++) {
                                JSONObject sc_Object = array_Wko_Auto_numbering.getJSONObject(i);
                                WorkOrderAutoNumnering workOrderAutoNumnering_list = new WorkOrderAutoNumnering();
                                workOrderAutoNumnering_list.setCnt_mst_module_cd(sc_Object.getString("cnt_mst_module_cd"));
                                workOrderAutoNumnering_list.setCnt_mst_numbering(sc_Object.getString("cnt_mst_numbering"));
                                workOrderAutoNumnering_list.setCnt_mst_option(sc_Object.getString("cnt_mst_option"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workOrderAutoNumnering_dao().insert(workOrderAutoNumnering_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 21 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Rating Question =========*/
                    if (array_RatingQuestion.length() > 0) {
                        try {
                            for (int i = 0; i < array_RatingQuestion.length(); i++) {
                                JSONObject sc_Object = array_RatingQuestion.getJSONObject(i);
                                RatingQuestion ratingQuestion_list = new RatingQuestion();
                                ratingQuestion_list.setColumn_name(sc_Object.getString("column_name"));
                                ratingQuestion_list.setCf_label_required(sc_Object.getString("cf_label_required"));
                                ratingQuestion_list.setCfr_flag(sc_Object.getString("cfr_flag"));
                                ratingQuestion_list.setCustomize_header(sc_Object.getString("customize_header"));
                                ratingQuestion_list.setCustomize_label(sc_Object.getString("customize_label"));
                                ratingQuestion_list.setDefault_header(sc_Object.getString("default_header"));
                                ratingQuestion_list.setDefault_label(sc_Object.getString("default_label"));
                                ratingQuestion_list.setLanguage_cd(sc_Object.getString("language_cd"));
                                ratingQuestion_list.setRowID(sc_Object.getString("RowID"));
                                ratingQuestion_list.setTable_name(sc_Object.getString("table_name"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().ratingQuestion_dao().insert(ratingQuestion_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 22 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= stockno =========*/
                    if (array_MRStockno.length() > 0) {
                        try {
                            for (int i = 0; i < array_MRStockno.length(); i++) {
                                // Fourteen fields are read per stock item, including issue price
                                // and on-hand total, all stored as strings. Every key is required
                                // for each element.
                                JSONObject sc_Object = array_MRStockno.getJSONObject(i);
                                MRStockno mrStockno_list = new MRStockno();
                                mrStockno_list.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                                mrStockno_list.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                                mrStockno_list.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                                mrStockno_list.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                                mrStockno_list.setItm_mst_ext_desc(sc_Object.getString("itm_mst_ext_desc"));
                                mrStockno_list.setItm_mst_type(sc_Object.getString("itm_mst_type"));
                                mrStockno_list.setItm_mst_com_code(sc_Object.getString("itm_mst_com_code"));
                                mrStockno_list.setItm_mst_itm_grp(sc_Object.getString("itm_mst_itm_grp"));
                                mrStockno_list.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                                mrStockno_list.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                                mrStockno_list.setItm_mst_rec_supplier(sc_Object.getString("itm_mst_rec_supplier"));
                                mrStockno_list.setItm_det_issue_price(sc_Object.getString("itm_det_issue_price"));
                                mrStockno_list.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                                mrStockno_list.setItm_mst_partno(sc_Object.getString("itm_mst_partno"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().mrStockno_dao().insert(mrStockno_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 23 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Hours Type =========*/
                    if (array_HoursType.length() > 0) {
                        try {
                            for (int i = 0; i < array_HoursType.length(); i++) {
                                JSONObject sc_Object = array_HoursType.getJSONObject(i);
                                HourType hourType_list = new HourType();
                                hourType_list.setHours_type_cd(sc_Object.getString("hours_type_cd"));
                                hourType_list.setHours_type_multiplier(sc_Object.getString("hours_type_multiplier"));
                                hourType_list.setHours_type_adder(sc_Object.getString("hours_type_adder"));
                                // The multiplier and adder are kept as strings; nothing here
                                // converts or validates them.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().hourType_dao().insert(hourType_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 24 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Time Craft =========*/
                    if (array_TimeCraft.length() > 0) {
                        try {
                            for (int i = 0; i < array_TimeCraft.length(); i++) {
                                JSONObject sc_Object = array_TimeCraft.getJSONObject(i);
                                TimeCraft timeCraft_list = new TimeCraft();
                                timeCraft_list.setEmp_ls1_craft(sc_Object.getString("emp_ls1_craft"));
                                timeCraft_list.setEmp_ls1_charge_rate(sc_Object.getString("emp_ls1_charge_rate"));
                                timeCraft_list.setEmp_mst_empl_id(sc_Object.getString("emp_mst_empl_id"));
                                // Each time-craft row links a craft and a charge rate to one
                                // employee id. The employee block stores a craft and charge rate
                                // per employee as well, in its own table.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().insert(timeCraft_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 25 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= supplier =========*/
                    if (array_supplier.length() > 0) {
                        try {
                            for (int i = 0; i < array_supplier.length(); i++) {
                                JSONObject sc_Object = array_supplier.getJSONObject(i);
                                Supplier supplier_list = new Supplier();
                                supplier_list.setSup_mst_supplier_cd(sc_Object.getString("sup_mst_supplier_cd"));
                                supplier_list.setSup_mst_desc(sc_Object.getString("sup_mst_desc"));
                                supplier_list.setSup_mst_status(sc_Object.getString("sup_mst_status"));
                                // The supplier status is stored with every supplier; no filtering
                                // by status happens here.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().supplier_dao().insert(supplier_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 26 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= uom =========*/
                    if (array_uom.length() > 0) {
                        try {
                            for (int i = 0; i < array_uom.length(); i++) {
                                JSONObject sc_Object = array_uom.getJSONObject(i);
                                UOM uom_list = new UOM();
                                uom_list.setUom_mst_uom(sc_Object.getString("uom_mst_uom"));
                                uom_list.setUom_mst_desc(sc_Object.getString("uom_mst_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().uom_dao().insert(uom_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 27 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Tax Coad =========*/
                    if (array_tax_cdt.length() > 0) {
                        try {
                            for (int i = 0; i < array_tax_cdt.length(); i++) {
                                JSONObject sc_Object = array_tax_cdt.getJSONObject(i);
                                TaxCoad taxCoad_list = new TaxCoad();
                                taxCoad_list.setTax_mst_tax_cd(sc_Object.getString("tax_mst_tax_cd"));
                                taxCoad_list.setTax_mst_desc(sc_Object.getString("tax_mst_desc"));
                                taxCoad_list.setTax_mst_tax_rate(sc_Object.getString("tax_mst_tax_rate"));
                                // The tax rate is stored as text, so a server value of 5 becomes
                                // "5" in the table.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taxCoad_dao().insert(taxCoad_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 28 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                /*========= Assets in services =========*/
                    if (array_asset_in_service.length() > 0) {
                        try {
                            for (int i = 0; i < array_asset_in_service.length(); i++) {
                                JSONObject sc_Object = array_asset_in_service.getJSONObject(i);
                                AssetInServiceStatus AssetInServiceStatus_list = new AssetInServiceStatus();
                                // In-service and out-of-service statuses use the same
                                // ast_sts_status and ast_sts_desc keys as the general asset status
                                // list. They are written through separate DAOs, so the three lists
                                // stay apart.
                                AssetInServiceStatus_list.setAst_sts_status(sc_Object.getString("ast_sts_status"));
                                AssetInServiceStatus_list.setAst_sts_desc(sc_Object.getString("ast_sts_desc"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetinservice_dao().insert(AssetInServiceStatus_list);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 29 Fail");
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                /*========= Asset out services  =========*/
                    if (array_asset_out_service.length() > 0) {
                        try {
                            for (int i = 0; i < array_asset_out_service.length(); i++) {
                                JSONObject sc_Object = array_asset_out_service.getJSONObject(i);
                                AssetOutServicesStatus AssetOutServicesStatus_list = new AssetOutServicesStatus();
                                AssetOutServicesStatus_list.setAst_sts_status(sc_Object.getString("ast_sts_status"));
                                AssetOutServicesStatus_list.setAst_sts_desc(sc_Object.getString("ast_sts_desc"));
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

                    /*========= Employee work group =========*/
                    if (array_emp_ls5.length() > 0) {
                        try {
                            for (int i = 0; i < array_emp_ls5.length(); i++) {
                                // Only the work-group value is stored for each element of the
                                // emp_ls5 list.
                                JSONObject sc_Object = array_emp_ls5.getJSONObject(i);
                                EmpGroup empGroup_list = new EmpGroup();
                                empGroup_list.setEmp_ls5_work_group(sc_Object.getString("emp_ls5_work_group"));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().empGroup_dao().insert(empGroup_list);
                            }
                        } catch (JSONException e) {
                            // A failure here clears isValid; the dialog stays until onPostExecute.
                            e.printStackTrace();
                            isValid = false;
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    isValid = false;
                }
                // The task produces no result. Success or failure reaches onPostExecute only
                // through isValid.
                return null;
            }

            /**
             * Runs on the main thread after doInBackground, which is where the dialog is dismissed
             * and the next request is queued.
             */
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Dismissed on every outcome, including when a failing step has already dismissed
                // it.
                progressDialog.dismiss();
                // Permissions are fetched only when no step failed.
                if (isValid) {
                    get_dashbord_permission();
                } else {
                    // On failure the chain stops with only a toast. Rows that did insert stay, and
                    // nothing in this class starts the download again until onCreate runs.
                    Toast.makeText(getApplicationContext(), "Master Table synchronization  Not Completed", Toast.LENGTH_LONG).show();
                }
            }
        }

        // AsyncTask.execute runs on the shared serial executor, so this task waits behind any
        // other AsyncTask the app has already started.
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Final stage of the download chain. It fetches the permission rows for the site and login id
     * and stores each as a Dashboard entity. The inserts run inside the Volley response callback,
     * on the main thread.
     */
    public void get_dashbord_permission() {
        progressBar.show();
        // The login id, not the employee id used by get_dropdown, selects which permission rows
        // come back.
        Log.d("API SERVICES", "URL get_dashbord_permission : " + BaseURL + "/get_dashbord_permission.php" + "?site_cd="
                + sitecode + "&login_id=" + LOGINID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dashbord_permission.php" + "?site_cd="
                + sitecode + "&login_id=" + LOGINID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // On SUCCESS every element of data becomes one row. An element missing
                            // a key throws, which leaves the earlier rows stored and shows the raw
                            // response.
                            if (status.equals("SUCCESS")) {
                                /* Store each permission row */
                                JSONArray array_sc = obj.getJSONArray("data");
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
                                    DatabaseClient.getInstance(Home.this).getAppDatabase().dashboard_dao().insert(leftSidePermission);
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(Home.this, message);
                            }
                            // Reached after both the SUCCESS loop and the error branch. In the
                            // error branch the dialog is already dismissed, so this second call
                            // has nothing left to close.
                            progressBar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(Home.this, response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                // A network failure leaves the master tables filled but the dashboard table
                // without these permission rows.
                Helper.ErrorAlertDialog(Home.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }
}

/*
 * Builds a two-column module menu. When the view is created, session values are read from shared
 * preferences, and the left list is either built from stored permission rows or fetched from the
 * server first. The WIFI value picks the full or the reduced left list. Selecting a left item
 * rebuilds the right list from that module's rows and saves new/edit flags into preferences for
 * later screens. Selecting a right item opens the matching activity. Scan Asset goes through a QR
 * scanner and an asset lookup POST whose fields are passed on to ScanAsset. Items are matched only
 * by their label text, so builders and handlers must use identical strings.
 */
package com.talratec.cmms.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.HomeLeftAdapter;
import com.talratec.cmms.Adapter.HomeRightAdapter;
import com.talratec.cmms.AllDashboard.AllDashboard;
import com.talratec.cmms.Appover.MRAppover;
import com.talratec.cmms.Appover.PRAppover;
import com.talratec.cmms.Asset.CreateNewAsset;
import com.talratec.cmms.Asset.FilteringAsset;
import com.talratec.cmms.Asset.ScanAsset;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Inventory.StockIssue;
import com.talratec.cmms.Inventory.StockMaster;
import com.talratec.cmms.Inventory.StockReceive;
import com.talratec.cmms.Inventory.StockReturn;
import com.talratec.cmms.Inventory.StockTake;
import com.talratec.cmms.Modal.HomeLeftList;
import com.talratec.cmms.Modal.HomeRightList;
import com.talratec.cmms.Notification.AllNotification;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard;
import com.talratec.cmms.Syncing;
import com.talratec.cmms.WorkOrder.CreateWorkOrder;
import com.talratec.cmms.WorkOrder.FilteringWorkOrderListing;
import com.talratec.cmms.WorkOrder.WorkOrderListing;
import com.talratec.cmms.WorkRequest.CreateWrokRequest;
import com.talratec.cmms.WorkRequest.FilteringWorkRequestListing;
import com.talratec.cmms.WorkRequest.WorkRequestApprovalListing;
import com.talratec.cmms.WorkRequest.WorkRequestListing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both adapter listener interfaces. The two onItemSeleted overloads are told apart only
 * by parameter type: HomeLeftList picks a module and HomeRightList picks an action inside it.
 */
public class MenuFragment extends Fragment implements HomeLeftAdapter.HomeLeftAdapterListener, HomeRightAdapter.HomeRightAdapterListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code passed to startActivityForResult for the scanner; onActivityResult compares
     * against it before reading the scanned text.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    View view;
    ProgressDialog progressBar;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    SwipeRefreshLayout swipeRefreshLayout;
    HomeLeftAdapter homeLeftAdapter;
    HomeRightAdapter homeRightAdapter;
    RecyclerView rv_left, rv_right;
    /**
     * Host activity captured in onCreateView. Network callbacks and the refresh listener use this
     * field for dialogs and navigation instead of calling getActivity() again.
     */
    Activity context;
    /**
     * Layout animations applied to both lists; index 0 plays down-to-up and index 1 plays
     * up-to-down.
     */
    int[] animationList = {R.anim.layout_animation_down_to_up, R.anim.layout_animation_up_to_down};
    /**
     * Nothing in this file changes the index, so both lists always use the second entry,
     * up_to_down.
     */
    int animationIndex = 1;

    /**
     * Session values filled from preferences in onCreateView; they stay null before that. REQUIRE
     * starts as an empty string, but the preference lookup replaces it and its default is null.
     */
    String BaseURL = null, rowid = null, sitename = null, sitecode = null, USERID = null, EmpID = null, EmpName = null, LOGINID = null, version = null, dvc_id = null, WRO_APPROVER = null, MR_APPROVER = null, MR_APPROVER_LIMIT = null, PR_APPROVER = null, PR_APPROVER_LIMIT = null, emp_det_work_grp = null, WIFI = null, REQUIRE = "";

    private String mParam1;
    private String mParam2;

    /**
     * Reused left-side item list, cleared at the start of each rebuild so repeated refreshes do
     * not stack duplicate entries.
     */
    ArrayList<HomeLeftList> homeleftlist = new ArrayList<>();
    /**
     * Holds the rows returned by get_cf_menu in prepareAlbums; get_dashbord_permission clears it
     * but writes its rows to the database instead.
     */
    List<Dashboard> leftSidePermissions = new ArrayList<Dashboard>();
    /**
     * Right-side item list, cleared on every left selection and handed to a fresh HomeRightAdapter
     * each time.
     */
    ArrayList<HomeRightList> homeRightLists = new ArrayList<>();
    /**
     * Body of the most recent asset lookup, kept in a field so it can be logged after the request
     * object is built.
     */
    JSONObject jsonObjectPost;

    /**
     * The flags start true. prepareAlbums overwrites Asset, Work_Request, Work_Order, Inventory,
     * Approval and Notification from the DAO, and prepareAlbums_off overwrites off_Work_Order; the
     * rest keep their initial value in this file.
     */
    Boolean Asset = true, Work_Request = true, off_Work_Order = true, Work_Order = true, Inventory = true, Approval = true, Notification = true, Inventory_Master = true, Issue_Transaction = true, Receive_Transaction = true, Return_to_Store = true, Stock_Reconciliation = true;

    // SCAN ASSET
    String asset_no = "", RowID = "", cost_center = "", work_area = "", asset_locn = "", ast_lvl = "", asset_shortdesc = "", asset_status = "", asset_code = "", asset_grpcode = "", asset_type = "", cri_factor = "", ast_det_warranty_date = "", Asset_Status_Category = "", ast_mst_perm_id = "", ast_det_cus_code = "";

    /**
     * No-argument constructor the fragment framework calls when it re-creates the fragment; any
     * arguments must come through the Bundle that newInstance sets.
     */
    public MenuFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores both strings in the argument Bundle. The Bundle survives fragment
     * re-creation, and onCreate reads it back.
     */
    public static MenuFragment newInstance(String param1, String param2) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the bare constructor, in which
        // case both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_menu, container, false);

        // Every value below comes from the private "MyPREFERENCES" file; each getString returns
        // null when its key is absent.
        pref = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        // Editor kept as a field so onItemSeleted can write the per-module NEW_/EDIT_ permission
        // flags.
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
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
        // A single non-cancelable progress dialog shared by both network calls and both menu
        // builders; every completion path has to dismiss it or the screen stays blocked.
        progressBar = new ProgressDialog(getActivity());
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // The queue belongs to this fragment and is stopped in onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity());
        rv_left = (RecyclerView) view.findViewById(R.id.rv_left);
        rv_right = (RecyclerView) view.findViewById(R.id.rv_right);
        // Stored after the preferences are read so the listeners and callbacks below can use it.
        context = getActivity();

        // Logs the same check that decides the startup path just below.
        Log.d("dashboard", String.valueOf(DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .dashboardTask()));
        // If dashboardTask() returns true, the menu is built from local rows without a request.
        // WIFI "ON" gives the full builder and "OFF" the offline one; any other value builds
        // nothing. Otherwise the permissions have to be downloaded first.
        if (DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .dashboardTask()) {
            // Example: with WIFI "OFF" and the check true, prepareAlbums_off runs and the left
            // list shows at most Work Order and Sync Data.
            if (WIFI.equals("ON")) {
                prepareAlbums();
            } else if (WIFI.equals("OFF")) {
                prepareAlbums_off();
            }
        } else {
            // Downloading permissions needs a connection; offline, only an error dialog appears
            // and the left list stays empty.
            if (Helper.isOnline(getActivity())) {
                get_dashbord_permission();
            } else {
                Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
            }
        }

        // Pull-to-refresh repeats the startup decision exactly, so a refresh after permissions are
        // stored rebuilds from local rows.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; any network wait is shown by progressBar
                // instead.
                swipeRefreshLayout.setRefreshing(false);
                Log.d("dashboard", String.valueOf(DatabaseClient.getInstance(context).getAppDatabase()
                        .dashboard_dao()
                        .dashboardTask()));
                if (DatabaseClient.getInstance(context).getAppDatabase()
                        .dashboard_dao()
                        .dashboardTask()) {
                    if (WIFI.equals("ON")) {
                        prepareAlbums();
                    } else if (WIFI.equals("OFF")) {
                        prepareAlbums_off();
                    }
                } else {
                    if (Helper.isOnline(context)) {
                        get_dashbord_permission();
                    } else {
                        Helper.ErrorAlertDialog(context, "Sorry! please check your internet connection and try again");
                    }
                }
            }
        });
        return view;
    }

    /**
     * Cleans up network work when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatchers, so requests still waiting in it are not
        // processed after the view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    // ONLINE DASHBOARD
    private void prepareAlbums() {
        // Cleared first so calling this again from refresh or after a download replaces the items
        // instead of appending.
        homeleftlist.clear();
        int[] covers;
        // Icon table indexed by position; this builder uses indices 1 to 5 and 7 only.
        covers = new int[]{
                R.drawable.notification,
                R.drawable.iconassest,
                R.drawable.workrequest1,
                R.drawable.newwok,
                R.drawable.warehouse,
                R.drawable.approv,
                R.drawable.report,
                R.drawable.syncdata};

        // Left Side
        leftSidePermissions.clear();
        // The list is replaced by the DAO result, so the clear above only empties the previous
        // list object.
        leftSidePermissions = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .get_cf_menu();
        // Each module flag is read from the dashboard DAO and stored in its Boolean field; the if
        // checks below unbox these values.
        Asset = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .Asset();
        Work_Request = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .Work_Request();
        Work_Order = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .Work_Order();
        Inventory = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .Inventory();
        Approval = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .Approval();
        Notification = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .Notification();

        // The order of these checks fixes the on-screen order: Asset, Work Request, Work Order,
        // Inventory, Approval, then Sync Data. The labels must match the strings tested in
        // onItemSeleted(HomeLeftList).
        if (Asset) {
            HomeLeftList a = new HomeLeftList("Asset", "#0199DA", covers[1]);
            homeleftlist.add(a);
        }
        if (Work_Request) {
            HomeLeftList a = new HomeLeftList("Work Request", "#33CF9D", covers[2]);
            homeleftlist.add(a);
        }
        if (Work_Order) {
            HomeLeftList a = new HomeLeftList("Work Order", "#8D5D83", covers[3]);
            homeleftlist.add(a);
        }
        if (Inventory) {
            HomeLeftList a = new HomeLeftList("Inventory", "#F2925F", covers[4]);
            homeleftlist.add(a);
        }

        // The Notification flag read above does not add an item in this builder.
        if (Approval) {
            HomeLeftList a = new HomeLeftList("Approval", "#FB7572", covers[5]);
            homeleftlist.add(a);
        }

        // Sync Data is shown only when the require_offline preference equals exactly "1"; for
        // example, "0" hides it.
        if (REQUIRE.equals("1")) {
            HomeLeftList a = new HomeLeftList("Sync Data", "#52616b", covers[7]);
            homeleftlist.add(a);
        }

        // A new adapter is built on every call but bound to the same homeleftlist instance, with
        // this fragment as the click listener.
        homeLeftAdapter = new HomeLeftAdapter(getActivity(), homeleftlist, this);
        // Span count 1 makes the grid a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        rv_left.setLayoutManager(mLayoutManager);
        rv_left.setItemAnimator(new DefaultItemAnimator());
        rv_left.setAdapter(homeLeftAdapter);

        // Loads the up_to_down layout animation and schedules it so the items animate in after the
        // adapter is attached.
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animationList[animationIndex]);
        rv_left.setLayoutAnimation(controller);
        homeLeftAdapter.notifyDataSetChanged();
        rv_left.scheduleLayoutAnimation();
        // Dismissal also ends the dialog shown by get_dashbord_permission when this runs from its
        // success path; it has no effect when the dialog is not showing.
        progressBar.dismiss();
    }

    // OFFLINE DASHBOARD
    private void prepareAlbums_off() {
        // Offline variant: only the Work Order flag and the Sync Data preference decide the items.
        homeleftlist.clear();
        int[] covers;
        // Same layout as the online table except index 3, which uses the wok drawable instead of
        // newwok.
        covers = new int[]{
                R.drawable.notification,
                R.drawable.iconassest,
                R.drawable.workrequest1,
                R.drawable.wok,
                R.drawable.warehouse,
                R.drawable.approv,
                R.drawable.report,
                R.drawable.syncdata};


        // Uses the same Work_Order DAO query as the online builder but keeps the result in
        // off_Work_Order.
        off_Work_Order = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dashboard_dao()
                .Work_Order();
        // Example: Work_Order true and REQUIRE "1" gives [Work Order, Sync Data]; Work_Order false
        // and REQUIRE "0" gives an empty column.
        if (off_Work_Order) {
            HomeLeftList a = new HomeLeftList("Work Order", "#8D5D83", covers[3]);
            homeleftlist.add(a);
        }
        if (REQUIRE.equals("1")) {
            HomeLeftList a = new HomeLeftList("Sync Data", "#52616b", covers[7]);
            homeleftlist.add(a);
        }

        homeLeftAdapter = new HomeLeftAdapter(getActivity(), homeleftlist, this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        rv_left.setLayoutManager(mLayoutManager);
        rv_left.setItemAnimator(new DefaultItemAnimator());
        rv_left.setAdapter(homeLeftAdapter);

        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animationList[animationIndex]);
        rv_left.setLayoutAnimation(controller);
        homeLeftAdapter.notifyDataSetChanged();
        rv_left.scheduleLayoutAnimation();
        progressBar.dismiss();
    }


    /**
     * Downloads the login's menu permissions for the selected site and stores each row locally,
     * then builds the menu if the asset-code check passes. The dialog is shown before the request
     * is queued.
     */
    public void get_dashbord_permission() {
        progressBar.show();
        // The logged URL shows the raw, unencoded values.
        Log.d("API SERVICES", "URL get_dashbord_permission : " + BaseURL + "/get_dashbord_permission.php?site_cd=" + sitecode + "&login_id=" + LOGINID);
        // sitecode and LOGINID are encoded before they are added to the query string.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dashbord_permission.php?site_cd=" + Uri.encode(sitecode) + "&login_id=" + Uri.encode(LOGINID), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Raw body logged before parsing, so malformed replies can still be inspected.
                Log.d("tag", response);
                try {
                    // The reply must carry status, message and a data array; a missing key throws
                    // JSONException, which the catch turns into a dialog showing the raw response.
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        // The in-memory list is cleared, but the downloaded rows go straight into
                        // the database below rather than into this list.
                        leftSidePermissions.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        // Each element becomes one Dashboard entity with seven string fields
                        // copied as-is; getString throws if any field is absent, which aborts the
                        // rest of the loop.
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

                            // Rows are inserted one at a time through the view's context; these
                            // are the rows later read by get_cf_menu and the per-module queries.
                            DatabaseClient.getInstance(view.getContext()).getAppDatabase()
                                    .dashboard_dao()
                                    .insert(leftSidePermission);
                        }

                        // A second connectivity check after storing. The menu is built only when
                        // the asset-code DAO check also returns true; otherwise the dialog closes
                        // and the left column stays empty with no message.
                        if (Helper.isOnline(view.getContext())) {
                            Log.d("dashboard", String.valueOf(DatabaseClient.getInstance(view.getContext()).getAppDatabase()
                                    .assetCode_dao()
                                    .AssetCodeTask()));
                            if (DatabaseClient.getInstance(view.getContext()).getAppDatabase()
                                    .assetCode_dao()
                                    .AssetCodeTask()) {
                                // This path calls the online builder regardless of the WIFI
                                // preference.
                                prepareAlbums();
                            } else {
                                progressBar.dismiss();
                            }
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(context, "Sorry! please check your internet connection and try again");
                        }

                    } else {
                        // A status other than SUCCESS shows the server's message text.
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(context, message);
                    }
                } catch (Exception e) {
                    // Catches JSON and database failures alike; the whole raw response becomes the
                    // dialog text.
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(context, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and HTTP errors land here; the dialog shows the error's toString text.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(context, error.toString());
            }
        });
        // 5000 ms initial timeout with Volley's default retry count and backoff multiplier; with
        // the library defaults of one retry and multiplier 1, the retry gets 5000 + 5000 × 1 =
        // 10000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Rebuilds the right column for the chosen module. It queries that module's permission rows,
     * adds an item per row whose exe_flag is "1", and saves new/edit flags for some rows into
     * preferences. Sync Data navigates away instead.
     */
    @Override
    public void onItemSeleted(HomeLeftList homeLeftList) {
        String str_name = homeLeftList.getName();
        // Cleared before branching, so a label that matches no branch leaves the right column
        // empty.
        homeRightLists.clear();
        if (str_name.equals("Asset")) {
            int[] covers;
            // Icons for Create Asset, Asset Master and Scan Asset, in that index order.
            covers = new int[]{
                    R.drawable.newasset,
                    R.drawable.editasset,
                    R.drawable.sacn};

            // Items appear in the order the DAO returns rows, not in icon order.
            List<Dashboard> list = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                    .dashboard_dao()
                    .get_asset();
            for (int j = 0; j < list.size(); j++) {
                String object_name = list.get(j).getObject_name();
                String exe_flag = list.get(j).getExe_flag();
                String new_flag = list.get(j).getNew_flag();
                String edit_flag = list.get(j).getEdit_flag();
                // The create row does two jobs. It shows the item when exe_flag is "1", and it
                // always records new_flag and edit_flag. Example: exe_flag "0", new_flag "1",
                // edit_flag "0" gives no item but NEW_ASSET "1" and EDIT_ASSET "0".
                if (object_name.equals("m_ast_create_asset")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Create Asset", "#85C1E9", covers[0]);
                        homeRightLists.add(a);
                    }

                    // commit() writes synchronously, so the flags are on disk before any asset
                    // screen opened from here reads them; this repeats on every selection.
                    if (new_flag.equals("1")) {
                        editor.putString("NEW_ASSET", "1");
                        editor.commit();
                    } else {
                        editor.putString("NEW_ASSET", "0");
                        editor.commit();
                    }

                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_ASSET", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_ASSET", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_ast_asset_master")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Asset Master", "#82E0AA", covers[1]);
                        homeRightLists.add(a);
                    }
                } else if (object_name.equals("m_ast_scan_Asset")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Scan Asset", "#BB8FCE", covers[2]);
                        homeRightLists.add(a);
                    }
                }
            }
        } else if (str_name.equals("Work Request")) {
            int[] covers;
            // Index 2 is shared by both WR approval variants; index 3 is the My WR icon.
            covers = new int[]{
                    R.drawable.newasset,
                    R.drawable.workrwuestlist,
                    R.drawable.workrequestapproval1,
                    R.drawable.workorderlist};
            List<Dashboard> list = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                    .dashboard_dao()
                    .get_Work_Request();
            for (int j = 0; j < list.size(); j++) {
                String object_name = list.get(j).getObject_name();
                String exe_flag = list.get(j).getExe_flag();
                String new_flag = list.get(j).getNew_flag();
                String edit_flag = list.get(j).getEdit_flag();
                // Same pattern as the asset create row: the item needs exe_flag "1", while
                // NEW_WORK_REQUEST and EDIT_WORK_REQUEST are written whatever exe_flag is.
                if (object_name.equals("m_wr_create_wr")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Create WR", "#82E0AA", covers[0]);
                        homeRightLists.add(a);
                    }
                    if (new_flag.equals("1")) {
                        editor.putString("NEW_WORK_REQUEST", "1");
                        editor.commit();
                    } else {
                        editor.putString("NEW_WORK_REQUEST", "0");
                        editor.commit();
                    }

                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_WORK_REQUEST", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_WORK_REQUEST", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_wr_wr_listing")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("WR Listing", "#85C1E9", covers[1]);
                        homeRightLists.add(a);
                    }
                } else if (object_name.equals("m_wr_wr_listing_all_grp")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("WR Approval (All Work Group)", "#BB8FCE", covers[2]);
                        homeRightLists.add(a);
                    }
                } else if (object_name.equals("m_wr_wr_listing_my_grp")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("WR Approval (My Work Group)", "#BB8FCE", covers[2]);
                        homeRightLists.add(a);
                    }
                } else if (object_name.equals("m_wr_my_wr")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("My WR", "#0199DA", covers[3]);
                        homeRightLists.add(a);
                    }
                }
            }
        } else if (str_name.equals("Work Order")) {
            int[] covers;
            // Icons for WO Dashboard, Create WO, WO Listing and My Work Order, in that index
            // order.
            covers = new int[]{
                    R.drawable.dashboard,
                    R.drawable.newasset,
                    R.drawable.workorderlist,
                    R.drawable.iconassest};
            List<Dashboard> list = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                    .dashboard_dao()
                    .get_Work_Order();
            for (int j = 0; j < list.size(); j++) {
                String object_name = list.get(j).getObject_name();
                String exe_flag = list.get(j).getExe_flag();
                String new_flag = list.get(j).getNew_flag();
                String edit_flag = list.get(j).getEdit_flag();
                // WO Dashboard needs exe_flag "1" and WIFI "ON"; with WIFI "OFF" the item is left
                // out.
                if (object_name.equals("m_wo_dashboard")) {
                    if (exe_flag.equals("1")) {
                        if (WIFI.equals("ON")) {
                            HomeRightList a = new HomeRightList("WO Dashboard", "#E59866", covers[0]);
                            homeRightLists.add(a);
                        } else if (WIFI.equals("OFF")) {

                        }
                    }
                } else if (object_name.equals("m_wo_create_wo")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Create WO", "#82E0AA", covers[1]);
                        homeRightLists.add(a);
                    }

                    // NEW_WORK_ORDER and EDIT_WORK_ORDER are written on every Work Order selection
                    // that returns this row, independent of exe_flag.
                    if (new_flag.equals("1")) {
                        editor.putString("NEW_WORK_ORDER", "1");
                        editor.commit();
                    } else {
                        editor.putString("NEW_WORK_ORDER", "0");
                        editor.commit();
                    }

                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_WORK_ORDER", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_WORK_ORDER", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_wo_wo_listing")) {
                    // WO Listing has the same WIFI gate as the dashboard item.
                    if (exe_flag.equals("1")) {
                        if (WIFI.equals("ON")) {
                            HomeRightList a = new HomeRightList("WO Listing", "#BB8FCE", covers[2]);
                            homeRightLists.add(a);
                        } else if (WIFI.equals("OFF")) {

                        }
                    }
                } else if (object_name.equals("m_wo_my_wo")) {
                    // My Work Order is added in both WIFI modes; the right-side handler decides
                    // how to open it.
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("My Work Order", "#0199DA", covers[3]);
                        homeRightLists.add(a);
                    }
                }
            }
        } else if (str_name.equals("Inventory")) {
            int[] covers;
            // Index 0 is the Inventory Dashboard icon and indices 1 to 5 the stock items; index 6
            // is not used below.
            covers = new int[]{
                    R.drawable.dashboard,
                    R.drawable.stockmaster2,
                    R.drawable.stockreceive1,
                    R.drawable.stockissue2,
                    R.drawable.stockreturn1,
                    R.drawable.stocktake1,
                    R.drawable.history};
            // Only edit_flag is written for inventory rows, each under its own EDIT_ key; new_flag
            // is read but not stored.
            List<Dashboard> list = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                    .dashboard_dao()
                    .get_Inventory();
            for (int j = 0; j < list.size(); j++) {
                String object_name = list.get(j).getObject_name();
                String exe_flag = list.get(j).getExe_flag();
                String new_flag = list.get(j).getNew_flag();
                String edit_flag = list.get(j).getEdit_flag();
                if (object_name.equals("m_inv_dashboard")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Inventory Dashboard", "#E59866", covers[0]);
                        homeRightLists.add(a);
                    }
                } else if (object_name.equals("m_inv_stock_master")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Stock Master", "#82E0AA", covers[1]);
                        homeRightLists.add(a);
                    }

                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_INVENTORY_MASTER", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_INVENTORY_MASTER", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_inv_stock_issue")) {
                    if (exe_flag.equals("1")) {
                        // Issue uses icon 3 and Receive icon 2, so icon positions do not follow
                        // the order of the checks.
                        HomeRightList a = new HomeRightList("Stock Issue", "#82E0AA", covers[3]);
                        homeRightLists.add(a);
                    }

                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_ISSUE_TRANSACTION", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_ISSUE_TRANSACTION", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_inv_stock_receive")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Stock Receive", "#BB8FCE", covers[2]);
                        homeRightLists.add(a);
                    }

                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_RECEIVE_TRANSACTION", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_RECEIVE_TRANSACTION", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_inv_stock_return")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Stock Return", "#EC7063", covers[4]);
                        homeRightLists.add(a);
                    }

                    if (edit_flag.equals("1")) {
                        editor.putString("EDIT_RETURN_TO_STORE", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_RETURN_TO_STORE", "0");
                        editor.commit();
                    }
                } else if (object_name.equals("m_inv_stock_take")) {
                    if (exe_flag.equals("1")) {
                        HomeRightList a = new HomeRightList("Stock Take", "#85C1E9", covers[5]);
                        homeRightLists.add(a);
                    }

                    if (edit_flag.equals("1")) {
                        // The key is written exactly as spelled here, and any screen reading it
                        // must use the same string.
                        editor.putString("EDIT_STOCK_RECONILIATION", "1");
                        editor.commit();
                    } else {
                        editor.putString("EDIT_STOCK_RECONILIATION", "0");
                        editor.commit();
                    }
                }
            }
        } else if (str_name.equals("Approval")) {
            int[] covers;
            // A single icon serves all four approval items.
            covers = new int[]{
                    R.drawable.approvalmr};
            List<Dashboard> list = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                    .dashboard_dao()
                    .get_Approval();
            for (int j = 0; j < list.size(); j++) {
                String object_name = list.get(j).getObject_name();
                String exe_flag = list.get(j).getExe_flag();
                String new_flag = list.get(j).getNew_flag();
                String edit_flag = list.get(j).getEdit_flag();
                // Approval items need two conditions: the row's exe_flag "1" and the matching
                // approver preference "1". Example: exe_flag "1" with MR_APPROVER "0" hides MR
                // Approval.
                if (object_name.equals("m_appr_wr_approval_list_all_grp")) {
                    if (exe_flag.equals("1")) {
                        if (WRO_APPROVER.equals("1")) {
                            HomeRightList a = new HomeRightList("WR Approval (All Work Group)", "#FB7572", covers[0]);
                            homeRightLists.add(a);
                        }
                    }
                } else if (object_name.equals("m_appr_wr_approval_list_my_grp")) {
                    if (exe_flag.equals("1")) {
                        if (WRO_APPROVER.equals("1")) {
                            HomeRightList a = new HomeRightList("WR Approval (My Work Group)", "#FB7572", covers[0]);
                            homeRightLists.add(a);
                        }
                    }
                } else if (object_name.equals("m_appr_mr_approval")) {
                    if (exe_flag.equals("1")) {
                        if (MR_APPROVER.equals("1")) {
                            HomeRightList a = new HomeRightList("MR Approval", "#33CF9D", covers[0]);
                            homeRightLists.add(a);
                        }
                    }
                } else if (object_name.equals("m_appr_pr_approval")) {
                    if (exe_flag.equals("1")) {
                        if (PR_APPROVER.equals("1")) {
                            HomeRightList a = new HomeRightList("PR Approval", "#8D5D83", covers[0]);
                            homeRightLists.add(a);
                        }
                    }
                }
            }
        } else if (str_name.equals("Sync Data")) {
            // Sync Data opens the sync screen and finishes the host; the code below still runs and
            // attaches an empty right list.
            startActivity(new Intent(getActivity(), Syncing.class));
            getActivity().finish();
        }

        // A fresh adapter over the shared homeRightLists, with this fragment as the listener for
        // right-side taps.
        homeRightAdapter = new HomeRightAdapter(getActivity(), homeRightLists, this);
        homeRightAdapter.notifyDataSetChanged();
        // Single-column layout, as on the left.
        RecyclerView.LayoutManager mxLayoutManager = new GridLayoutManager(getActivity(), 1);
        rv_right.setLayoutManager(mxLayoutManager);
        rv_right.setItemAnimator(new DefaultItemAnimator());
        rv_right.setAdapter(homeRightAdapter);

        // Replays the same layout animation on every left selection so the new right items animate
        // in.
        final LayoutAnimationController controller1 = AnimationUtils.loadLayoutAnimation(getActivity(), animationList[animationIndex]);
        rv_right.setLayoutAnimation(controller1);
        homeRightAdapter.notifyDataSetChanged();
        rv_right.scheduleLayoutAnimation();
    }


    /**
     * Opens the screen for a right-side label. Most branches finish the host activity, which
     * removes it from the back stack. Scan Asset keeps it open because its result comes back to
     * this fragment.
     */
    @Override
    public void onItemSeleted(HomeRightList homeRightList) {
        String str_name = homeRightList.getName();
        if (str_name.equals("Create Asset")) {
            startActivity(new Intent(getActivity(), CreateNewAsset.class)
                    .putExtra("Activity", "NewAsset"));
            getActivity().finish();
        } else if (str_name.equals("Asset Master")) {
            startActivity(new Intent(getActivity(), FilteringAsset.class));
            getActivity().finish();
        } else if (str_name.equals("Scan Asset")) {
            // Not finished here: the scanner's result returns to onActivityResult with request
            // code 101.
            Intent scanIntent = new Intent(getActivity(), QrCodeActivity.class);
            startActivityForResult(scanIntent, REQUEST_CODE_QR_SCAN);
        } else if (str_name.equals("Create WR")) {
            startActivity(new Intent(getActivity(), CreateWrokRequest.class)
                    .putExtra("Activity", "Create Work Request"));
            getActivity().finish();
        } else if (str_name.equals("WR Listing")) {
            startActivity(new Intent(getActivity(), FilteringWorkRequestListing.class));
            getActivity().finish();
        } else if (str_name.equals("WR Approval (All Work Group)")) {
            // An empty work-group extra is passed for the all-groups variant; the my-group variant
            // below passes the user's stored emp_det_work_grp.
            startActivity(new Intent(getActivity(), WorkRequestApprovalListing.class)
                    .putExtra("emp_det_work_grp", ""));
            getActivity().finish();
        } else if (str_name.equals("WR Approval (My Work Group)")) {
            startActivity(new Intent(getActivity(), WorkRequestApprovalListing.class).putExtra("emp_det_work_grp", emp_det_work_grp));
            getActivity().finish();
        } else if (str_name.equals("My WR")) {
            // Every filter extra is empty except createby, which carries the logged-in EmpID.
            startActivity(new Intent(getActivity(), WorkRequestListing.class)
                    .putExtra("workrequestno", "")
                    .putExtra("assetno", "")
                    .putExtra("workdescription", "")
                    .putExtra("assetdescription", "")
                    .putExtra("originator", "")
                    .putExtra("workarea", "")
                    .putExtra("assetlocation", "")
                    .putExtra("chargecostcenter", "")
                    .putExtra("assetlevel", "")
                    .putExtra("wofromdate", "")
                    .putExtra("wotodate", "")
                    .putExtra("createby", EmpID));
            getActivity().finish();
        } else if (str_name.equals("Create WO")) {
            startActivity(new Intent(getActivity(), CreateWorkOrder.class)
                    .putExtra("Activity", "Create Work Order"));
            getActivity().finish();
        } else if (str_name.equals("WO Listing")) {
            // Connectivity is checked at tap time; offline, a dialog appears and the menu stays
            // open.
            if (Helper.isOnline(getActivity())) {
                startActivity(new Intent(getActivity(), FilteringWorkOrderListing.class));
                getActivity().finish();
            } else {
                Helper.ErrorAlertDialog(getActivity(), "Sorry! without internet we cannot access this module so please check your internet connection and try again");
            }
        } else if (str_name.equals("Inventory Dashboard")) {
            // AllDashboard gets position "1" here and "0" for WO Dashboard below.
            startActivity(new Intent(getActivity(), AllDashboard.class)
                    .putExtra("position", "1"));
            getActivity().finish();
        } else if (str_name.equals("Stock Master")) {
            startActivity(new Intent(getActivity(), StockMaster.class));
            getActivity().finish();
        } else if (str_name.equals("Stock Receive")) {
            startActivity(new Intent(getActivity(), StockReceive.class));
            getActivity().finish();
        } else if (str_name.equals("Stock Issue")) {
            startActivity(new Intent(getActivity(), StockIssue.class));
            getActivity().finish();
        } else if (str_name.equals("Stock Return")) {
            startActivity(new Intent(getActivity(), StockReturn.class));
            getActivity().finish();
        } else if (str_name.equals("Stock Take")) {
            startActivity(new Intent(getActivity(), StockTake.class));
            getActivity().finish();
        } else if (str_name.equals("MR Approval")) {
            startActivity(new Intent(getActivity(), MRAppover.class));
            getActivity().finish();
        } else if (str_name.equals("PR Approval")) {
            startActivity(new Intent(getActivity(), PRAppover.class));
            getActivity().finish();
        } else if (str_name.equals("Dashboard")) {
        } else if (str_name.equals("Notification List")) {
            startActivity(new Intent(getActivity(), AllNotification.class).putExtra("activity", "Mobile"));
            getActivity().finish();
        } else if (str_name.equals("My Work Order")) {
            // Online, the listing opens with the employee's id. Offline, it opens only when the
            // work-order DAO check returns true, otherwise a toast appears. A WIFI value other
            // than ON/OFF does nothing.
            if (WIFI.equals("ON")) {
                startActivity(new Intent(getActivity(), WorkOrderListing.class)
                        .putExtra("Activity", "My Work Order")
                        .putExtra("Assign_id", EmpID));
                getActivity().finish();
            } else if (WIFI.equals("OFF")) {
                if (DatabaseClient.getInstance(getActivity()).getAppDatabase()
                        .insertWorkOrder_dao()
                        .InsertWorkorder_Task()) {
                    startActivity(new Intent(getActivity(), WorkOrderListing.class)
                            .putExtra("Activity", "My Work Order")
                            .putExtra("Assign_id", EmpID));
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), "No Work Order found", Toast.LENGTH_LONG).show();
                }
            }
        } else if (str_name.equals("WO Dashboard")) {
            if (Helper.isOnline(getActivity())) {
                startActivity(new Intent(getActivity(), AllDashboard.class)
                        .putExtra("position", "0"));
                getActivity().finish();
            } else {
                Helper.ErrorAlertDialog(getActivity(), "Sorry! without internet we cannot access this module so please check your internet connection and try again");
            }
        }
    }

    /**
     * Handles the scanner result. A successful scan with code 101 starts an asset lookup on the
     * first line of text. Any non-OK result shows a dialog only when the scanner supplied an error
     * extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_QR_SCAN) {
                // A successful result without data returns silently.
                if (data == null)
                    return;
                // The extra key is the scanner library's own name for the decoded text and must
                // match it exactly.
                final String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
                // The regex splits on CRLF, LF or CR, so a payload of "A-100\r\nPump" gives
                // ["A-100", "Pump"], and "A-100" is used as the asset number.
                String delims = "\\r?\\n|\\r";
                String[] strParts = result.split(delims);
                // Concatenating the array logs its type and hash rather than its contents; the
                // next line logs the first element.
                Log.d("QR code", "" + strParts);
                Log.d("QR code", "" + strParts[0]);
                // The lookup is online-only; offline, a dialog appears and no request is sent.
                if (Helper.isOnline(context)) {
                    get_assetmaster_no(strParts[0].toString());
                } else {
                    Helper.ErrorAlertDialog(context, "Sorry! please check your internet connection and try again");
                }
            }
        } else {
            // This branch runs for any result code other than RESULT_OK, whatever the request
            // code.
            Log.d("TAG", "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
        }
    }


    // ASSET SCAN MASTER
    public void get_assetmaster_no(String assetno) {
        try {
            // A new body object is built per call; "type" ScanAsset and the employee's id and work
            // group go along with the asset number.
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", assetno);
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
            jsonObjectPost.put("emp_det_work_grp", emp_det_work_grp);
            jsonObjectPost.put("emp_id", EmpID);
            jsonObjectPost.put("type", "ScanAsset");
        } catch (JSONException e) {
            // If building the body fails, the stack trace is printed and the partly filled object
            // is still sent below.
            e.printStackTrace();
        }

        // The endpoint has no query parameters after the "?"; everything travels in the JSON body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_assetmaster.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Asset response : ", String.valueOf(response));
                try {
                    // The response is re-parsed from its string form into a separate object before
                    // the fields are read.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    // Two checks apply. The status must be SUCCESS and the message exactly
                    // "Successfully"; a SUCCESS reply with any other message shows an "Alert"
                    // dialog with that message instead of opening ScanAsset.
                    if (status.equals("SUCCESS")) {
                        if (message.equals("Successfully")) {
                            JSONArray array_sc = obj.getJSONArray("data");
                            // Each row overwrites the same fields, so with several rows the last
                            // row's values are the ones passed on; with an empty array the fields
                            // keep their earlier values.
                            for (int i = 0; i < array_sc.length(); i++) {
                                JSONObject sc_Object = array_sc.getJSONObject(i);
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
                                cri_factor = sc_Object.getString("ast_mst_cri_factor");
                                cost_center = sc_Object.getString("ast_mst_cost_center");
                                Asset_Status_Category = sc_Object.getString("Asset_Status_Category");

                                // org.json returns the text "null" for a JSON null, which maps to
                                // an empty date. Otherwise the value is read as a nested object
                                // whose "date" string is parsed as yyyy-MM-dd HH:mm:ss and
                                // reformatted as MM-dd-yyyy.
                                if (sc_Object.getString("ast_det_warranty_date").equals("null")) {
                                    ast_det_warranty_date = "";
                                } else {
                                    SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
                                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    try {
                                        Date date = inputFormat.parse(sc_Object.getJSONObject("ast_det_warranty_date").getString("date"));
                                        String warranty_date = outputFormat.format(date);
                                        // One specific formatted value is also mapped to an empty
                                        // date.
                                        if (warranty_date.equals("01-01-1900")) {
                                            ast_det_warranty_date = "";
                                        } else {
                                            ast_det_warranty_date = warranty_date;
                                        }
                                        Log.d("DATE", warranty_date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }
                                ast_mst_perm_id = sc_Object.getString("ast_mst_perm_id");
                                ast_det_cus_code = sc_Object.getString("ast_det_cus_code");

                            }
                            // The dialog is dismissed before navigation so it does not outlive the
                            // host activity that is finished just after.
                            progressBar.dismiss();
                            startActivity(new Intent(context, ScanAsset.class)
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
                                    .putExtra("ast_det_warranty_date", ast_det_warranty_date));
                            // Finishes the captured host activity, so returning from ScanAsset
                            // does not land on this menu.
                            context.finish();
                        } else {
                            progressBar.dismiss();
                            Helper.AlertDialog(context, "Alert", message);
                        }
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(context, message);
                    }
                } catch (Exception e) {
                    // Any exception while reading fields, including a missing key, shows the whole
                    // response as the dialog text.
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(context, String.valueOf(response));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Network failures and timeouts dismiss the dialog and show the Volley error text.
                progressBar.dismiss();
                Helper.ErrorAlertDialog(context, error.toString());
            }
        });
        // Shown before the request is queued, so it is already visible by the time either callback
        // can run and dismiss it.
        progressBar.show();
        Log.d("API SERVICE", "get_assetmaster : " + jsonObjectPost);
        // Same 5000 ms timeout and default retry settings as the permission download.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }
}

/*
 * Lists the work orders of one site under Open, Complete and Close tabs, and lets the user search
 * them, scan a QR code into the search, create an order or open one for editing. onCreate reads
 * session values from shared preferences and chooses the first query from the "Activity" and
 * "type" intent extras. When WIFI is "ON", the filter fields are posted by get_workorderlist,
 * whose reply refills workoderLists and the three counters. When WIFI is "OFF", orders and counts
 * come from the Room DAO instead. After every reload the list, the counters and str_search are
 * shared by the tab buttons, swipe refresh, search box and QR result, and the current query is
 * applied again through the adapter filter. Tapping a row hands every filter field on to
 * CreateWorkOrder.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.WorkorderAdapter;
import com.talratec.cmms.AllDashboard.AllDashboard;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's listener interface, so row taps arrive in onSeleted with the tapped
 * InsertWorkOrder.
 */
public class WorkOrderListing extends AppCompatActivity implements WorkorderAdapter.WorkorderAdapterListener {

    /**
     * Session store, read once in onCreate and again on each add click to check the NEW_WORK_ORDER
     * permission flag.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Server root: get_workorderlist appends "/get_workorderlist.php?" to it.
     */
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    String message = null;
    /**
     * Logged-in employee id. It is sent as emp_id on every request and replaces the Assign_id
     * extra when type is My_WO.
     */
    String EmpID = null;
    String EmpName = null;
    /**
     * Sent as emp_det_work_grp. If it is null, JSONObject.put drops the key from the request body.
     */
    String EMP_WORK_GRP = null;
    /**
     * "ON" selects server mode and "OFF" selects the local Room tables. The tab buttons and swipe
     * refresh compare against both values, so any other value makes them do nothing but move the
     * tab indicator.
     */
    String WIFI = null;
    String out_date = null;


    /**
     * iv_filter opens the filter screen, iv_add opens a new order and qrcode starts the scanner.
     */
    ImageView iv_back, qrcode,iv_add,iv_filter;
    /**
     * tv_open, tv_complete and tv_close hold the per-status counts. The tab buttons read this text
     * to skip a request when a count is "0".
     */
    TextView tv_title,tv_open,tv_complete,tv_close;
    RecyclerView rv_workoderlist;
    Button bt_open,bt_complete,bt_close;
    /**
     * Underline indicators for the three tabs. Every handler makes exactly one of them visible.
     */
    View v1,v2,v3;

    /**
     * progressBar is the blocking spinner shown while a list request is in flight.
     */
    ProgressDialog progressBar,progressdialog;
    RequestQueue requestQueue;
    JSONObject jsonObjectPost;

    /**
     * Name of the screen that launched this one. It decides which extras onCreate reads, and
     * onSeleted forwards it unchanged.
     */
    String activity = "";
    /**
     * The str_ filter fields start empty, so any filter no entry point sets is posted as an empty
     * string.
     */
    String str_workorderno = "";
    String str_assetno = "";
    String str_assetdescription="";
    String str_status = "";
    String str_workdescription = "";
    String str_originator = "";
    String str_workarea = "";
    String str_assetlocation = "";
    String str_assetlevel = "";
    String str_wofromdate = "";
    String str_wotodate = "";
    String str_worktype = "";
    /**
     * str_workorder_category holds the label ("All", "Corrective", "Preventive").
     * workorder_category holds the code posted as wko_mst_type: "", "C" or "P".
     */
    String str_workorder_category = "";
    String workorder_category = "";
    /**
     * Posted as wko_det_assign_to. It comes from the Assign_id extra, or from EmpID for type
     * My_WO.
     */
    String str_assign_id = "";
    /**
     * Dashboard sub-mode (My_WO, assign, notcomplete or other). Exit also uses it: any non-empty
     * value returns to AllDashboard instead of Home.
     */
    String str_type = "";
    /**
     * "current", "next" or "previous". For the WODashboard notcomplete entry, it picks the date
     * range posted as wko_mst_org_date and wko_mst_due_date.
     */
    String month= "";
    /**
     * Last query from the search box or a QR scan. Every reload passes it to the adapter filter
     * again, so the visible rows keep matching it.
     */
    String str_search = "";


    SwipeRefreshLayout swipeRefreshLayout;
    WorkorderAdapter workorderAdapter;
    SearchView searchView;
    SearchManager searchManager;
    String TAG = "WorkOrderList";
    /**
     * Backing list shared with the adapter. Online reloads clear and refill this same object;
     * offline reloads assign a new list from the DAO.
     */
    List<InsertWorkOrder> workoderLists = new ArrayList<>();

    Handler handler= new Handler();
    int pr_status = 0;

    /**
     * Request code passed to startActivityForResult for the scanner, and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    String req_Date=null;
    String due_Date=null;
    /**
     * Status code of the last online load. Swipe refresh requests it again, so a refresh on the
     * Complete tab reloads Complete orders.
     */
    String sts_typ = "";
    /**
     * Builds the screen, then starts the first load before the adapter exists. Volley delivers the
     * reply later on the main thread, after the adapter has been created further down. Because of
     * this, get_workorderlist can call workorderAdapter even though it is first called above that
     * assignment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_list);

        // Every session value comes from this preference file, and any key not stored there reads
        // as null.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE); // 0 - for private mode
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);
        WIFI = pref.getString("WIFI", null);

        // One queue per activity instance. onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        // Not cancelable, so the user cannot act on stale rows while a request runs. Both the
        // reply listener and the error listener dismiss it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        progressdialog = new ProgressDialog(this);
        progressdialog.setIndeterminate(false);
        progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressdialog.setCancelable(true);


        iv_back = (ImageView) findViewById(R.id.iv_back);
        qrcode = (ImageView) findViewById(R.id.qrcode);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_filter = (ImageView) findViewById(R.id.iv_filter);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_workoderlist = (RecyclerView) findViewById(R.id.rv_workoderlist);

        bt_open = (Button) findViewById(R.id.bt_open);
        bt_complete = (Button) findViewById(R.id.bt_complete);
        bt_close = (Button) findViewById(R.id.bt_close);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);

        // The Open indicator starts selected, whatever status the first load actually requests.
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.INVISIBLE);
        v3.setVisibility(View.INVISIBLE);

        tv_open = (TextView) findViewById(R.id.tv_open);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        tv_close = (TextView) findViewById(R.id.tv_close);

        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);
        Intent i = getIntent();
        // The launching screen must supply this extra, because each branch below calls equals on
        // it.
        activity = i.getStringExtra("Activity");


        // Personal list launched from elsewhere: the assignee comes from the Assign_id extra and
        // the Open tab loads first.
        if (activity.equals("My Work Order")){
            if (WIFI.equals("ON")){
                str_assign_id = i.getStringExtra("Assign_id");
                if (Helper.isOnline(WorkOrderListing.this)){
                    sts_typ = "Open";
                    get_workorderlist("Open");
                }else{
                    Helper.ErrorAlertDialog(WorkOrderListing.this,"Sorry! please check your internet connection and try again");
                }
            }else if (WIFI.equals("OFF")){
                // Offline: the list is replaced with the DAO's open orders, and all three counters
                // are read from the DAO as well.
                workoderLists.clear();
                workoderLists =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().get_Open_wko_mst();
                tv_open.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Open_count());
                tv_complete.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Complete_count());
                tv_close.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Close_count());
            }
        }else if (activity.equals("Filter")){
            str_workorderno = i.getStringExtra("workorderno");
            str_assetno = i.getStringExtra("assetno");
            str_assetdescription = i.getStringExtra("assetdescription");
            str_status = i.getStringExtra("status");
            str_workdescription = i.getStringExtra("workdescription");
            str_originator = i.getStringExtra("originator");
            str_workarea = i.getStringExtra("workarea");
            str_worktype = i.getStringExtra("worktype");
            str_workorder_category = i.getStringExtra("workordercategory");
            str_assetlocation = i.getStringExtra("assetlocation");
            str_assetlevel = i.getStringExtra("assetlevel");
            str_wofromdate = i.getStringExtra("wofromdate");
            str_wotodate = i.getStringExtra("wotodate");

            if (Helper.isOnline(WorkOrderListing.this)){
                // Maps the category label to its server code. Any other label leaves
                // workorder_category at its initial "".
                if (str_workorder_category.equals("All")){
                    workorder_category = "";
                }else if (str_workorder_category.equals("Corrective")){
                    workorder_category = "C";
                }else if (str_workorder_category.equals("Preventive")) {
                    workorder_category = "P";
                }

                sts_typ = "Open";
                get_workorderlist("Open");
            }else{
                Helper.ErrorAlertDialog(WorkOrderListing.this,"Sorry! please check your internet connection and try again");
            }
        }else if (activity.equals("Work Order Listing")){
            str_workorderno = i.getStringExtra("workorderno");
            str_assetno = i.getStringExtra("assetno");
            str_assetdescription = i.getStringExtra("assetdescription");
            str_status = i.getStringExtra("status");
            str_workdescription = i.getStringExtra("workdescription");
            str_originator = i.getStringExtra("originator");
            str_workarea = i.getStringExtra("workarea");
            str_worktype = i.getStringExtra("worktype");
            str_workorder_category = i.getStringExtra("workordercategory");
            str_assetlocation = i.getStringExtra("assetlocation");
            str_assetlevel = i.getStringExtra("assetlevel");
            str_wofromdate = i.getStringExtra("wofromdate");
            str_wotodate = i.getStringExtra("wotodate");

            str_assign_id = i.getStringExtra("Assign_id");
            str_type = i.getStringExtra("type");

            if (Helper.isOnline(WorkOrderListing.this)){
                if (str_workorder_category.equals("All")){
                    workorder_category = "";
                }else if (str_workorder_category.equals("Corrective")){
                    workorder_category = "C";
                }else if (str_workorder_category.equals("Preventive")) {
                    workorder_category = "P";
                }

                // type decides the assignee and the status. My_WO forces the logged-in employee
                // and Open. assign and notcomplete post an empty status code. Anything else loads
                // Open.
                if (str_type.equals("My_WO")){
                    str_assign_id = EmpID;
                    sts_typ = "Open";
                    get_workorderlist("Open");
                }else if (str_type.equals("assign")){
                    sts_typ = "";
                    get_workorderlist("");
                }else if (str_type.equals("notcomplete")){
                    sts_typ = "";
                    get_workorderlist("");
                }else {
                    sts_typ = "Open";
                    get_workorderlist("Open");
                }

            }else{
                Helper.ErrorAlertDialog(WorkOrderListing.this,"Sorry! please check your internet connection and try again");
            }
        }else if (activity.equals("WODashboard")){

            str_type = i.getStringExtra("type");

            if(str_type.equals("My_WO")){
                str_assign_id = EmpID;
                sts_typ = "Open";
                get_workorderlist("Open");
            }else if (str_type.equals("assign")){
                sts_typ = "";
                get_workorderlist("");
            }else if (str_type.equals("notcomplete")){
                str_workorder_category = i.getStringExtra("workordercategory");
                month = i.getStringExtra("month");
                if (str_workorder_category.equals("All")){
                    workorder_category = "";
                }else if (str_workorder_category.equals("Corrective")){
                    workorder_category = "C";
                }else if (str_workorder_category.equals("Preventive")) {
                    workorder_category = "P";
                }else {
                    workorder_category = "";
                }

                // current: the range runs from day 1 to the month's last day. In a 30-day month
                // that is day 1 at 00:00:00 through day 30 at 00:00:00.
                if (month.equals("current")){
                    LocalDate today = LocalDate.now();
                    LocalDate First_date = today.withDayOfMonth(1);
                    LocalDate Last_date = today.withDayOfMonth(today.lengthOfMonth());
                    System.out.println("First day: " + First_date);
                    System.out.println("Last day: " + Last_date);

                    // LocalDate's string form is ISO yyyy-MM-dd, which the input format parses.
                    // The parsed Date has no time part, so the output format appends 00:00:00.
                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                    try {
                        Date date1 = input.parse(String.valueOf(First_date)); //parse input
                        str_wofromdate = output.format(date1);
                        System.out.println("req_Date: " + req_Date);

                        date1 = input.parse(String.valueOf(Last_date)); //parse input
                        str_wotodate = output.format(date1);
                        System.out.println("due_Date: " + due_Date);


                    } catch (ParseException e) {

                        e.printStackTrace();
                        // If parsing fails, the date fields keep their earlier values and the
                        // request below still goes out.
                        progressBar.dismiss();
                    }
                }else if (month.equals("next")){

                    // next: firstDayOfNextMonth gives day 1 of the following month. lastDayOfMonth
                    // applied to that gives its final day, so the range covers exactly the next
                    // month, rolling into the next year from December.
                    LocalDate today = LocalDate.now();

                    //For the 1st day of the next month:
                    LocalDate firstOfMonth = today.with(TemporalAdjusters.firstDayOfNextMonth());

                    //To get the last day of the next month:
                    LocalDate firstOfNextMonth = firstOfMonth.with(TemporalAdjusters.lastDayOfMonth());

                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                    try {
                        Date date1 = input.parse(String.valueOf(firstOfMonth)); //parse input
                        str_wofromdate = output.format(date1);
                        System.out.println("req_Date: " + req_Date);

                        date1 = input.parse(String.valueOf(firstOfNextMonth)); //parse input
                        str_wotodate = output.format(date1);
                        System.out.println("due_Date: " + due_Date);


                    } catch (ParseException e) {

                        e.printStackTrace();
                        progressBar.dismiss();
                    }


                }else if (month.equals("previous")){


                    Date c = Calendar.getInstance().getTime();
                    System.out.println("Current time => " + c);

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    df.format(c);

                    // previous: the lower bound is this fixed string, so the range covers every
                    // order up to the end of last month.
                    String Date = "1991-01-01";

                    // Day 1 of this month minus one day is the last day of the previous month. In
                    // January this gives the 31st of December of the prior year.
                    String last_month_last_Date = String.valueOf(LocalDate.now().withDayOfMonth(1).minusDays(1));


                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                    try {
                        Date date1 = input.parse(String.valueOf(Date)); //parse input
                        str_wofromdate = output.format(date1);
                        System.out.println("req_Date: " + req_Date);

                        date1 = input.parse(String.valueOf(last_month_last_Date)); //parse input
                        str_wotodate = output.format(date1);
                        System.out.println("due_Date: " + due_Date);


                    } catch (ParseException e) {

                        e.printStackTrace();
                        progressBar.dismiss();
                    }

                }
                // Every month choice, including an unrecognised one, posts an empty status code.
                sts_typ = "";
                get_workorderlist("");
            }

        }

        // The adapter keeps a reference to workoderLists. get_workorderlist clears and refills
        // that same list and then filters it again by the search in force, so in online mode the
        // field must keep pointing at this list object. The offline branches assign a new list from the DAO,
        // which is why they build a new adapter each time. In the "My Work Order" offline path the
        // DAO list is assigned before this line, so the first adapter already holds it.
        workorderAdapter = new WorkorderAdapter(WorkOrderListing.this,workoderLists,WorkOrderListing.this);
        workorderAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_workoderlist.setLayoutManager(mLayoutManager);
        rv_workoderlist.setItemAnimator(new DefaultItemAnimator());
        // The divider is added once here. The offline reloads add one only when none is present,
        // so dividers don't stack.
        rv_workoderlist.addItemDecoration(new MyDividerItemDecoration(WorkOrderListing.this, LinearLayoutManager.VERTICAL, 3));
        rv_workoderlist.setAdapter(workorderAdapter);

        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner's result comes back in onActivityResult under REQUEST_CODE_QR_SCAN.
                Intent i = new Intent(WorkOrderListing.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });

        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) findViewById(R.id.SearchView);
        // Ties the view to this activity's searchable configuration from the system SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        // A tap on the collapsed view expands it so the user can type at once.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        // Both submit and every keystroke filter the adapter and record the text in str_search, so
        // reloads keep the same query.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                str_search = query;
                workorderAdapter.getFilter().filter(query);
                // Returning false lets the SearchView carry out its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                str_search = newText;
                workorderAdapter.getFilter().filter(newText);
                return false;
            }

        });

        // Only logs focus changes and has no effect on the list.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG, "hasFocus=" + hasFocus);

            }
        });

        // Both this button and the system back button go through the same confirmation dialog in
        // Exit.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        // Creating an order needs NEW_WORK_ORDER to equal "1" in the session. Any other stored
        // value shows a permission alert instead.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String NEW_WORK_ORDER = pref.getString("NEW_WORK_ORDER", null);
                if (NEW_WORK_ORDER.equals("1")){
                    // The listing is finished, so back from the create screen does not return
                    // here.
                    startActivity(new Intent(WorkOrderListing.this,CreateWorkOrder.class).putExtra("Activity","Create Work Order"));
                    finish();
                }else {
                    Helper.AlertDialog(WorkOrderListing.this,"Alert","You do not have the permission to perform this action. Please contact the administrator");
                }

            }
        });


        // Open tab: moves the indicator, then reloads. Online, it uses the counter from the last
        // reply; offline, it queries the DAO.
        bt_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                if (WIFI.equals("ON")){
                    // A counter of "0" means there is nothing to fetch. The list is emptied and
                    // filtered again, so the adapter redraws with no rows and no request is sent.
                    if (tv_open.getText().toString().trim().equals("0") ){
                        Helper.AlertDialog(WorkOrderListing.this,"Alert","No records found.");
                        workoderLists.clear();
                        workorderAdapter.getFilter().filter(str_search);
                    }else {
                        if (Helper.isOnline(WorkOrderListing.this)){
                            sts_typ = "Open";
                            get_workorderlist("Open");
                        }else{
                            Helper.ErrorAlertDialog(WorkOrderListing.this,"Sorry! please check your internet connection and try again");
                        }
                    }
                }else if (WIFI.equals("OFF")){
                    // Offline reload replaces the list object. The old adapter still holds the
                    // previous list, so a new adapter is built and attached.
                    workoderLists.clear();
                    workoderLists =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().get_Open_wko_mst();
                    tv_open.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Open_count());
                    tv_complete.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Complete_count());
                    tv_close.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Close_count());
                    workorderAdapter = new WorkorderAdapter(WorkOrderListing.this,workoderLists,WorkOrderListing.this);
                    workorderAdapter.notifyDataSetChanged();
                    Context applicationContext = WorkOrderListing.this.getApplicationContext();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(applicationContext);
                    rv_workoderlist.setLayoutManager(mLayoutManager);
                    rv_workoderlist.setItemAnimator(new DefaultItemAnimator());
                    // getItemDecorationCount guards against a second divider on each offline
                    // reload.
                    if (rv_workoderlist.getItemDecorationCount() == 0) rv_workoderlist.addItemDecoration(new MyDividerItemDecoration(WorkOrderListing.this, LinearLayoutManager.VERTICAL, 3));
                    rv_workoderlist.setAdapter(workorderAdapter);
                }
            }
        });

        // Complete tab: follows the same steps as the Open tab, with status code "Complete" and
        // the DAO's completed orders.
        bt_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.VISIBLE);
                v3.setVisibility(View.INVISIBLE);
                if (WIFI.equals("ON")){
                    if (tv_complete.getText().toString().trim().equals("0") ){
                        Helper.AlertDialog(WorkOrderListing.this,"Alert","No records found.");
                        workoderLists.clear();
                        workorderAdapter.getFilter().filter(str_search);
                    }else {
                        if (Helper.isOnline(WorkOrderListing.this)){
                            sts_typ = "Complete";
                            get_workorderlist("Complete");
                        }else{
                            Helper.ErrorAlertDialog(WorkOrderListing.this,"Sorry! please check your internet connection and try again");
                        }
                    }
                }else if (WIFI.equals("OFF")){
                    workoderLists.clear();
                    workoderLists =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().get_Complete_wko_mst();
                    tv_open.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Open_count());
                    tv_complete.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Complete_count());
                    tv_close.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Close_count());
                    workorderAdapter = new WorkorderAdapter(WorkOrderListing.this,workoderLists,WorkOrderListing.this);
                    workorderAdapter.notifyDataSetChanged();
                    Context applicationContext = WorkOrderListing.this.getApplicationContext();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(applicationContext);
                    rv_workoderlist.setLayoutManager(mLayoutManager);
                    rv_workoderlist.setItemAnimator(new DefaultItemAnimator());
                    if (rv_workoderlist.getItemDecorationCount() == 0) rv_workoderlist.addItemDecoration(new MyDividerItemDecoration(WorkOrderListing.this, LinearLayoutManager.VERTICAL, 3));
                    rv_workoderlist.setAdapter(workorderAdapter);
                }
            }
        });
        // Close tab: follows the same steps as the Open tab, with status code "Close" and the
        // DAO's closed orders.
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.VISIBLE);

                if (WIFI.equals("ON")){
                    if (tv_close.getText().toString().trim().equals("0") ){
                        Helper.AlertDialog(WorkOrderListing.this,"Alert","No records found.");
                        workoderLists.clear();
                        workorderAdapter.getFilter().filter(str_search);
                    }else {
                        if (Helper.isOnline(WorkOrderListing.this)){
                            sts_typ = "Close";
                            get_workorderlist("Close");
                        }else{
                            Helper.ErrorAlertDialog(WorkOrderListing.this,"Sorry! please check your internet connection and try again");
                        }
                    }
                }else if (WIFI.equals("OFF")){
                    workoderLists.clear();
                    workoderLists =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().get_Close_wko_mst();
                    tv_open.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Open_count());
                    tv_complete.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Complete_count());
                    tv_close.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Close_count());
                    workorderAdapter = new WorkorderAdapter(WorkOrderListing.this,workoderLists,WorkOrderListing.this);
                    workorderAdapter.notifyDataSetChanged();
                    Context applicationContext = WorkOrderListing.this.getApplicationContext();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(applicationContext);
                    rv_workoderlist.setLayoutManager(mLayoutManager);
                    rv_workoderlist.setItemAnimator(new DefaultItemAnimator());
                    if (rv_workoderlist.getItemDecorationCount() == 0) rv_workoderlist.addItemDecoration(new MyDividerItemDecoration(WorkOrderListing.this, LinearLayoutManager.VERTICAL, 3));
                    rv_workoderlist.setAdapter(workorderAdapter);
                }

            }
        });

        // Opens the filter screen and finishes this one. The filter screen is expected to launch
        // the listing again with Activity "Filter".
        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WorkOrderListing.this,FilteringWorkOrderListing.class));
                finish();
            }
        });



        // Pull to refresh repeats the last online query. Offline, it always reloads the open
        // orders.
        swipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once, because the blocking progressBar shows
                // progress during an online reload.
                swipeRefreshLayout.setRefreshing(false);
                if (WIFI.equals("ON")){
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v3.setVisibility(View.INVISIBLE);
                    if (Helper.isOnline(WorkOrderListing.this)){
                        // Reuses sts_typ, so the status last loaded online is requested again.
                        get_workorderlist(sts_typ);
                    }else{
                        Helper.ErrorAlertDialog(WorkOrderListing.this,"Sorry! please check your internet connection and try again");
                    }
                }else if (WIFI.equals("OFF")) {
                    // Offline refresh always loads open orders, whatever tab was selected before.
                    workoderLists.clear();
                    workoderLists =  DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().get_Open_wko_mst();
                    tv_open.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Open_count());
                    tv_complete.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Complete_count());
                    tv_close.setText(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().Close_count());
                    workorderAdapter = new WorkorderAdapter(WorkOrderListing.this, workoderLists, WorkOrderListing.this);
                    workorderAdapter.notifyDataSetChanged();
                    Context applicationContext = WorkOrderListing.this.getApplicationContext();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(applicationContext);
                    rv_workoderlist.setLayoutManager(mLayoutManager);
                    rv_workoderlist.setItemAnimator(new DefaultItemAnimator());
                    if (rv_workoderlist.getItemDecorationCount() == 0) rv_workoderlist.addItemDecoration(new MyDividerItemDecoration(WorkOrderListing.this, LinearLayoutManager.VERTICAL, 3));
                    rv_workoderlist.setAdapter(workorderAdapter);
                }
            }
        });


    }

    /**
     * Posts every filter field plus the given status code. On a SUCCESS reply it clears and
     * refills workoderLists, sets the three counters and applies str_search through the adapter
     * filter again. Callers check connectivity before calling; this method does not.
     */
    public void get_workorderlist(String sts_typ_cd){

        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            // This key is written again below with sts_typ_cd. JSONObject.put replaces the earlier
            // value, so the server receives the status code argument, not str_status.
            jsonObjectPost.put("wrk_sts_typ_cd", str_status);
            jsonObjectPost.put("wko_mst_wo_no", str_workorderno);
            jsonObjectPost.put("wko_mst_assetno", str_assetno);
            jsonObjectPost.put("wko_mst_descs", str_workdescription);
            jsonObjectPost.put("wko_mst_originator", str_originator);
            jsonObjectPost.put("wko_mst_status", str_status);
            jsonObjectPost.put("wko_mst_work_area", str_workarea);
            jsonObjectPost.put("wko_mst_type", workorder_category);
            jsonObjectPost.put("wko_mst_asset_location", str_assetlocation);
            jsonObjectPost.put("wko_mst_asset_level", str_assetlevel);
            jsonObjectPost.put("wko_mst_org_date", str_wofromdate);
            jsonObjectPost.put("wko_mst_due_date", str_wotodate);
            jsonObjectPost.put("asset_shortdesc", str_assetdescription);
            jsonObjectPost.put("wko_det_assign_to", str_assign_id);
            jsonObjectPost.put("wko_det_work_type", str_worktype);
            jsonObjectPost.put("wrk_sts_typ_cd", sts_typ_cd);
            jsonObjectPost.put("type", str_type);
            // Any null session value, such as an absent work group, removes its key from the body,
            // because JSONObject.put with null deletes the mapping.
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Shown before the request is queued. Every path through both listeners dismisses it.
        progressBar.show();
        Log.d("API SERVICE", "WorkOrder_listing : " + jsonObjectPost);

        // POSTs the JSON body. Volley calls exactly one of the two listeners, on the main thread.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));

                try {
                    // status and message are required. If either is absent, a JSONException goes
                    // to the catch below, which shows the raw reply.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String status = (obj.getString("status"));
                    String message = (obj.getString("message"));

                    if (status.equals("SUCCESS")) {

                        // The list is cleared only on SUCCESS, so a failed reply leaves the
                        // previous rows in place.
                        workoderLists.clear();

                        // The counts are shown as strings, exactly as the server sent them. The
                        // tab buttons later compare this text with "0".
                        String Opens = obj.getString("Opens");
                        String Complete = obj.getString("Complete");
                        String Closes = obj.getString("Closes");


                        tv_open.setText(Opens);
                        tv_complete.setText(Complete);
                        tv_close.setText(Closes);

                        JSONArray array_sc = obj.getJSONArray("data");
                        // An empty data array shows the server's message, then still falls through
                        // to the filter call, which redraws the now empty list.
                        if (array_sc.length()>0) {


                            for (int i = 0; i < array_sc.length(); i++) {

                                JSONObject sc_Object = array_sc.getJSONObject(i);
                                InsertWorkOrder workoderList = new InsertWorkOrder();

                                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);

                                // A JSON null comes back from getString as the text "null" and is
                                // stored as an empty date. Otherwise the field is an object whose
                                // "date" member holds the timestamp.
                                if (sc_Object.getString("wko_mst_org_date").equals("null")){

                                    workoderList.setWko_mst_org_date("");

                                }else{

                                    // parse reads only the leading yyyy-MM-dd HH:mm:ss part and
                                    // ignores any trailing fraction. A value with time 14:30:00 is
                                    // shown as dd-MM-yyyy 14:30.
                                    String orgDate = sc_Object.getJSONObject("wko_mst_org_date").getString("date");

                                    try {

                                        Date date = input.parse(orgDate); //parse input
                                        String OrgDate = output.format(date);

                                        // This formatted value is treated as no date and stored as
                                        // empty.
                                        if (OrgDate.equals("01-01-1900 00:00")){

                                            workoderList.setWko_mst_org_date("");

                                        }else {

                                            workoderList.setWko_mst_org_date(OrgDate);
                                        }

                                    } catch (ParseException e) {
                        
                                        e.printStackTrace();
                                    }

                                }

                                // Due date: handled the same way as the org date, including the
                                // null text and the sentinel value.
                                if (sc_Object.getString("wko_mst_due_date").equals("null")){

                                    workoderList.setWko_mst_due_date("");

                                }else{

                                    String dueDate = sc_Object.getJSONObject("wko_mst_due_date").getString("date");

                                    try {

                                        Date date1 = input.parse(dueDate); //parse input
                                        String DueDate = output.format(date1);

                                        if (DueDate.equals("01-01-1900 00:00")){

                                            workoderList.setWko_mst_due_date("");

                                        }else {

                                            workoderList.setWko_mst_due_date(DueDate);
                                        }

                                    } catch (ParseException e) {
                        
                                        e.printStackTrace();
                                    }

                                }



                                // Each of these keys must be present. A missing key throws, the
                                // catch abandons the remaining rows, and the raw reply is shown in
                                // an error dialog.
                                workoderList.setWko_mst_originator(sc_Object.getString("wko_mst_originator"));
                                workoderList.setWko_mst_phone(sc_Object.getString("wko_mst_phone"));
                                workoderList.setWko_mst_wo_no(sc_Object.getString("wko_mst_wo_no"));
                                // The server's wko_mst_assetno, work area, location and level keys
                                // are stored in the ast_mst_ and mst_war_ fields of the entity.
                                workoderList.setAst_mst_asset_no(sc_Object.getString("wko_mst_assetno"));
                                workoderList.setMst_war_work_area(sc_Object.getString("wko_mst_work_area"));
                                workoderList.setAst_mst_asset_locn(sc_Object.getString("wko_mst_asset_location"));
                                workoderList.setAst_mst_asset_lvl(sc_Object.getString("wko_mst_asset_level"));
                                workoderList.setWko_mst_descs(sc_Object.getString("wko_mst_descs"));
                                workoderList.setRowID(sc_Object.getString("RowID"));
                                workoderList.setWko_mst_status(sc_Object.getString("wko_mst_status"));
                                workoderList.setWrk_sts_typ_cd(sc_Object.getString("wrk_sts_typ_cd"));
                                workoderList.setWko_mst_type(sc_Object.getString("wko_mst_type"));
                                workoderList.setWko_mst_pm_grp(sc_Object.getString("wko_mst_pm_grp"));
                                workoderList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                                workoderList.setWko_det_assign_to(sc_Object.getString("wko_det_assign_to"));
                                workoderList.setWko_det_work_grp(sc_Object.getString("wko_det_work_grp"));

                                // assigndate is set only when it is not JSON null. It is blanked
                                // first, so a parse failure still leaves it empty instead of
                                // unset.
                                if (!sc_Object.getString("assigndate").equals("null")){

                                    String dueDate = sc_Object.getJSONObject("assigndate").getString("date");
                                    workoderList.setAssigndate("");
                                    try {

                                        Date date1 = input.parse(dueDate); //parse input
                                        String DueDate = output.format(date1);

                                        if (DueDate.equals("01-01-1900 00:00")){

                                            workoderList.setAssigndate("");

                                        }else {

                                            workoderList.setAssigndate(DueDate);
                                        }

                                    } catch (ParseException e) {
                        
                                        e.printStackTrace();
                                    }
                                }
                                // Rows are appended in server order, and the adapter shows them in
                                // that order unless a filter is applied.
                                workoderLists.add(workoderList);
                            }
                        }else {

                            Helper.AlertDialog(WorkOrderListing.this, "Alert", message);
                        }

                        // Runs the adapter filter over the refilled list with the query in force,
                        // which makes the adapter rebuild its rows from the new data.
                        workorderAdapter.getFilter().filter(str_search);

                        progressBar.dismiss();
                    } else {

                        // A non-SUCCESS status keeps the old rows and counters and shows the
                        // server's message.
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WorkOrderListing.this, message);
                    }
                } catch (Exception e) {
                    
                    e.printStackTrace();
                    progressBar.dismiss();
                    // Any parse or key error shows the whole reply text, so the unexpected payload
                    // is visible.
                    Helper.ErrorAlertDialog(WorkOrderListing.this, response.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers timeouts, connection failures and HTTP error codes after Volley's retries
                // are used up.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkOrderListing.this, error.toString());
            }
        });

        // Each attempt waits 5000 ms, with Volley's default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so queued requests are not sent after
        // the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it asks for confirmation and then picks the
        // destination in Exit.
        Exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_QR_SCAN) {
                if (data == null)
                    return;

                //Getting the passed result
                String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");

                // Splits on CRLF, LF or CR and keeps only the first line. A scan of "WO12" newline
                // "Pump A" filters by "WO12", and text without line breaks is used whole.
                String[] strParts = result.split("\\r?\\n|\\r");

                Log.d("QR code",""+ strParts);
                Log.d("QR code",""+ strParts[0]);


                // Stored in str_search, so the next reload keeps the scanned filter. The search
                // box text itself is not changed.
                str_search = strParts[0];
                workorderAdapter.getFilter().filter(strParts[0]);
            }
        } else {
            Log.d(TAG, "COULD NOT GET A GOOD RESULT.");
            // A cancelled scan usually returns no data, and then nothing is shown.
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(WorkOrderListing.this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }

    }


    /**
     * Opens the tapped order in CreateWorkOrder. It passes the server number, the Room row id and
     * every filter field, so that screen can rebuild this listing with the same extras onCreate
     * reads.
     */
    @Override
    public void onSeleted(InsertWorkOrder workoderList) {
        String WorkOrderNo = workoderList.getWko_mst_wo_no();
        // getId is the local database id. Rows built from a server reply never set it, so they
        // pass whatever default the entity holds.
        String local_id = String.valueOf(workoderList.getId());
        startActivity(new Intent(WorkOrderListing.this, CreateWorkOrder.class)
                .putExtra("Activity",activity)
                .putExtra("WorkOrderNo",WorkOrderNo)
                .putExtra("local_id",local_id)
                .putExtra("workorderno",str_workorderno)
                .putExtra("assetno",str_assetno)
                .putExtra("assetdescription",str_assetdescription)
                .putExtra("status",str_status)
                .putExtra("workdescription",str_workdescription)
                .putExtra("originator",str_originator)
                .putExtra("workarea",str_workarea)
                .putExtra("worktype",str_worktype)
                .putExtra("workordercategory",str_workorder_category)
                .putExtra("assetlocation",str_assetlocation)
                .putExtra("assetlevel",str_assetlevel)
                .putExtra("wofromdate",str_wofromdate)
                .putExtra("wotodate",str_wotodate)
                .putExtra("Assign_id",str_assign_id)
                .putExtra("type",str_type)
                .putExtra("month",month));
        // The listing is finished, so it is created afresh, with a new request, when the editor
        // sends the user back.
        finish();
    }

    /**
     * Asks before leaving. A non-empty str_type, set only by the Work Order Listing and
     * WODashboard entries, returns to AllDashboard at position "0". Otherwise the user goes to
     * Home.
     */
    public void Exit() {

        AlertDialog.Builder builder = new AlertDialog.Builder(WorkOrderListing.this);
        builder.setTitle("Exit").setMessage("Do you want to exit work order listing?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (str_type.length()>0){
                    startActivity(new Intent(WorkOrderListing.this,AllDashboard.class).putExtra("position","0"));
                    finish();
                    dialog.dismiss();
                }else {
                    startActivity(new Intent(WorkOrderListing.this, Home.class));
                    finish();
                    dialog.dismiss();
                }

            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling keeps the user on the listing with its current rows and filters.
                dialog.cancel();
            }
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }
}

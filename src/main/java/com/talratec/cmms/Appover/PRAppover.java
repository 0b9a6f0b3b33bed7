/*
 * Shows a searchable list of approval records fetched from a server, split into "my level", "my
 * limit" and, in some setups, "any level" views. On start, get_pr_approval_dropdown reads approval
 * settings for the site and login. It then chains into get_pr_approavl_list, which fills the list
 * the adapter shares and sets the three count labels. The tab buttons and swipe-to-refresh reload
 * the list with the chosen type and the stored closed-loop flag. Tapping a row calls onSeleted,
 * which opens PRAppovalDetails with the row's fields and finishes this screen.
 */
package com.talratec.cmms.Appover;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.PRAppovalAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.PR_ApprovalList;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's listener so that a tap on a row is sent back to onSeleted in this
 * activity.
 */
public class PRAppover extends AppCompatActivity implements PRAppovalAdapter.PRAppovalAdapterListener {

    ImageView iv_back;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView rv_prlist;
    PRAppovalAdapter prappovalAdapter;
    TextView tv_mylevel,tv_mylimit,tv_anylevel;


    Button bt_mylevel,bt_mylimit,bt_anylevel;
    ProgressDialog progressBar;
    RequestQueue requestQueue;

    /**
     * Read only in onCreate, where every session value below is copied into a field once.
     */
    SharedPreferences pref;      // 0 - for private mode
    SharedPreferences.Editor editor;

    /**
     * Each of these is null if its preference key is absent; string concatenation then puts the
     * text "null" into the request URLs built below.
     */
    String BaseURL =null;
    String rowid =null;
    String SiteName =null;
    String SiteCode =null;
    String msg =null;
    String EmpID =null;
    String MR_APPROVER_LIMIT =null;
    String LoginId =null;
    String EmpName =null;
    String EmpMobile =null;
    String out_date =null;
    String dvc_id =null;
    String TAG = "PRAppover";

    /**
     * Stays "" until the settings response arrives, so a tab tap before then takes each handler's
     * else branch, because "" is not "0". The value "0" keeps all three tabs; any other value
     * hides the any-level tab.
     */
    String dft_mst_pur_closed_loop="";
    /**
     * Holds "my_level", "my_limit" or "all_level". The settings response sets a default, each tab
     * overwrites it, and refresh and onSeleted reuse the last value.
     */
    String dft_mst_mtr_approval_type="";
    /**
     * Both are filled from the "data1" array of the settings response and stay "" until then; only
     * the limit is used again in this file, in the list URL and the details extras.
     */
    String emp_det_pr_approver="";
    String emp_det_pr_approval_limit="";

    /**
     * One indicator view under each tab; the selected tab's view is made visible and the others
     * invisible.
     */
    View v1,v2,v3;
    SearchManager searchManager;
    SearchView searchView;


    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced, and the adapter is then notified.
     */
    ArrayList<PR_ApprovalList> pr_approvalLists = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_r_appover);

        // session store
        pref = getSharedPreferences("MyPREFERENCES", 0);
        editor = pref.edit();

        SiteName = pref.getString("SelectSiteName", null);
        SiteCode = pref.getString("SelectSiteCode", null);
        BaseURL= pref.getString("URL", null);
        rowid= pref.getString("RowID", null);
        BaseURL= pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        MR_APPROVER_LIMIT= pref.getString("MR_APPROVER_LIMIT", null);
        LoginId = pref.getString("LOGINID", null);
        EmpName= pref.getString("EMPNAME", null);
        EmpMobile= pref.getString("EMPMOBILE", null);
        dvc_id= pref.getString("dvc_id", null);

        // One queue per activity instance; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        // Not cancelable, so the screen stays blocked until a response path calls dismiss; every
        // success, failure and parse-error branch below does so.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        // initlize to layout
        iv_back=findViewById(R.id.iv_back);
        rv_prlist=findViewById(R.id.rv_prlist);
        bt_mylevel=findViewById(R.id.bt_mylevel);
        bt_mylimit=findViewById(R.id.bt_mylimit);
        bt_anylevel=findViewById(R.id.bt_anylevel);
        swipeRefreshLayout=findViewById(R.id.swipeRefreshLayout);

        v1=findViewById(R.id.v1);
        v2=findViewById(R.id.v2);
        v3=findViewById(R.id.v3);
        tv_mylevel=findViewById(R.id.tv_mylevel);
        tv_mylimit=findViewById(R.id.tv_mylimit);
        tv_anylevel=findViewById(R.id.tv_anylevel);


        // Starts the chained load; the list stays empty until the second response arrives, because
        // the adapter is attached below before any data exists.
        if (Helper.isOnline(this)) {
            get_pr_approval_dropdown();
        } else {
            Helper.ErrorAlertDialog(this,"Sorry! please check your internet connection and try again");
        }

        // Built on the still-empty shared list; later responses change the list's contents, not
        // the reference.
        prappovalAdapter = new PRAppovalAdapter(this,pr_approvalLists,this);
        prappovalAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_prlist.setLayoutManager(mLayoutManager);
        rv_prlist.setItemAnimator(new DefaultItemAnimator());
        rv_prlist.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_prlist.setAdapter(prappovalAdapter);

        // for searchView
        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView)findViewById(R.id.SearchView);
        // Takes search settings from this activity's component as declared in the manifest.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        // Removes focus at start unless the search view already has it, so the keyboard is not
        // raised on entry.
        if(!searchView.isFocused())
        {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the search field when any part of the view is tapped, not only its icon.
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Submit and each keystroke both go to the adapter's filter; returning false
                // leaves SearchView's default handling in place.
                prappovalAdapter.getFilter().filter(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText)
            {
                prappovalAdapter.getFilter().filter(newText);
                return false;
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                Log.e(TAG,"hasFocus="+b);

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit();
            }
        });

        bt_mylevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With closed loop "0", all three indicators are set. Otherwise the third tab and
                // its indicator were set to GONE by the settings response, so only v1 and v2 are
                // set here.
                if (dft_mst_pur_closed_loop.equals("0"))
                {
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v3.setVisibility(View.INVISIBLE);
                }
                else {
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                }

                if (Helper.isOnline(PRAppover.this)) {
                    // The type is stored before the request so that a later refresh and onSeleted
                    // use the tab last chosen.
                    dft_mst_mtr_approval_type="my_level";
                    get_pr_approavl_list("my_level",dft_mst_pur_closed_loop);
                } else {
                    Helper.ErrorAlertDialog(PRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });

        bt_mylimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same indicator rule as the my-level button, with v2 as the visible one.
                if (dft_mst_pur_closed_loop.equals("0")) {
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    v3.setVisibility(View.INVISIBLE);

                }
                else {
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.VISIBLE);
                }

                if (Helper.isOnline(PRAppover.this)) {
                    dft_mst_mtr_approval_type="my_limit";
                    get_pr_approavl_list("my_limit",dft_mst_pur_closed_loop);
                } else {
                    Helper.ErrorAlertDialog(PRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });

        bt_anylevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both branches show only v3. When closed loop is not "0", this button is GONE
                // once the settings response has been handled.
                if (dft_mst_pur_closed_loop.equals("0")) {
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v3.setVisibility(View.VISIBLE);
                }
                else {
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v3.setVisibility(View.VISIBLE);

                }

                if (Helper.isOnline(PRAppover.this)) {
                    dft_mst_mtr_approval_type="all_level";
                    get_pr_approavl_list("all_level",dft_mst_pur_closed_loop);
                } else {
                    Helper.ErrorAlertDialog(PRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });



        //---- Refresh List
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the progress dialog shown by the list
                // request takes its place.
                swipeRefreshLayout.setRefreshing(false);

                if (Helper.isOnline(PRAppover.this)) {
                    // Reloads with the last type and loop value; before the settings response both
                    // are "", and they are sent that way.
                    get_pr_approavl_list(dft_mst_mtr_approval_type, dft_mst_pur_closed_loop);
                } else {
                    Helper.ErrorAlertDialog(PRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });

    }

    /*
     Loads the approval settings (closed loop flag, default approval type, approver limit)
     and then requests the PR approval list. On failure shows a dialog with the message.
    */
    public void get_pr_approval_dropdown() {
        // Shown here and not dismissed on success, because the chained list request keeps it up
        // and dismisses it when it finishes.
        progressBar.show();

        Log.d(TAG, "get_mr_approval_dropdown: "+BaseURL+"/get_mr_approval_dropdown.php?site_cd="+SiteCode+"&LOGINID="+LoginId);

        // GET request keyed by site code and login ID; the body is expected to be JSON with
        // "status", "message", "data" and "data1".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/get_mr_approval_dropdown.php?&site_cd="+SiteCode+"&LOGINID="+LoginId,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String data) {
                        Log.d(TAG,data);
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(data);

                            // "message" is read before the status check, so it is required even on
                            // success; a missing key throws and lands in the catch below.
                            String status  = obj.getString("status");
                            msg = obj.getString("message");
                            if (status.equals("SUCCESS"))
                            {
                                JSONArray dataarray = obj.getJSONArray("data");
                                // Each element overwrites the same fields, so when "data" has
                                // several objects the last one decides the flags and the default
                                // type; an empty array leaves the flags as they were.
                                for (int j = 0; j < dataarray.length(); j++) {
                                    JSONObject count_Object = dataarray.getJSONObject(j);
                                    dft_mst_pur_closed_loop = count_Object.getString("dft_mst_pur_closed_loop");

                                    // Any value other than "0" hides the any-level button, its
                                    // indicator and its count label for the rest of this screen's
                                    // life.
                                    if (!dft_mst_pur_closed_loop.equals("0")){
                                        bt_anylevel.setVisibility(View.GONE);
                                        v3.setVisibility(View.GONE);
                                        tv_anylevel.setVisibility(View.GONE);

                                    }

                                    // "R" makes "my_level" the default view; every other value,
                                    // including an empty string, selects "my_limit".
                                    if (count_Object.getString("dft_mst_pur_approval").equals("R")){

                                        dft_mst_mtr_approval_type="my_level";
                                        if (dft_mst_pur_closed_loop.equals("0")) {
                                            v1.setVisibility(View.VISIBLE);
                                            v2.setVisibility(View.INVISIBLE);
                                            v3.setVisibility(View.INVISIBLE);
                                        }else {
                                            v1.setVisibility(View.VISIBLE);
                                            v2.setVisibility(View.INVISIBLE);
                                        }

                                    }else {
                                        dft_mst_mtr_approval_type="my_limit";
                                        if (dft_mst_pur_closed_loop.equals("0")) {
                                            v1.setVisibility(View.INVISIBLE);
                                            v2.setVisibility(View.VISIBLE);
                                            v3.setVisibility(View.INVISIBLE);

                                        }else {
                                            v1.setVisibility(View.INVISIBLE);
                                            v2.setVisibility(View.VISIBLE);
                                        }

                                    }
                                }

                                // As with "data", the last element wins; the limit read here is
                                // sent as pr_approval_limit in every later list request.
                                JSONArray data1array = obj.getJSONArray("data1");
                                for (int j = 0; j < data1array.length(); j++) {
                                    JSONObject data1Object = data1array.getJSONObject(j);
                                    emp_det_pr_approver = data1Object.getString("emp_det_pr_approver");
                                    emp_det_pr_approval_limit = data1Object.getString("emp_det_pr_approval_limit");

                                }

                                // Chains into the list load only after the settings are stored, so
                                // the first list request carries the real type, loop and limit.
                                if (Helper.isOnline(PRAppover.this)) {
                                    get_pr_approavl_list(dft_mst_mtr_approval_type,dft_mst_pur_closed_loop);
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(PRAppover.this,"Sorry! please check your internet connection and try again");
                                }

                            }else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(PRAppover.this,msg);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(PRAppover.this,data);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, timeouts and HTTP error codes all arrive here; the dialog shows
                // the error's toString.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(PRAppover.this,error.toString());
            }
        });
        // 5000 ms timeout with one retry; with multiplier 1.0, Volley adds the current timeout on
        // retry, so the second attempt waits 10000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }



    /*
     Loads the PR approval list for the given type (my_level, my_limit or all_level),
     updates the per-level counters and refreshes the recycler view.
     On failure shows a dialog with the message.
    */
    public void get_pr_approavl_list(String type, String closed_loop) {
        // When called from the settings response the dialog is already up; from a tab or refresh
        // it is opened here.
        progressBar.show();
        Log.d(TAG, "get_mr_approval_List: "+BaseURL+"/get_pr_approval_List.php?&site_cd="+SiteCode+"&type="+type+"&EmpID="+EmpID+"&pr_approval_limit="+emp_det_pr_approval_limit+"&loop="+closed_loop);

        // Sends the type, the employee ID, the stored approval limit and the closed-loop flag; the
        // server's reply decides which rows and counts come back.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/get_pr_approval_List.php?&site_cd="+SiteCode+"&type="+type+"&EmpID="+EmpID+"&pr_approval_limit="+emp_det_pr_approval_limit+"&loop="+closed_loop,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String data) {
                        Log.d(TAG,data);
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(data);

                            String status  = obj.getString("status");
                            msg = obj.getString("message");
                            // The list is cleared only on SUCCESS, so a failure status or error
                            // keeps the rows already shown.
                            if (status.equals("SUCCESS")) {

                                pr_approvalLists.clear();

                                // Each count entry is matched by its "Label" value against
                                // "MyLevel", "MyLimit" and "AnyLabel"; all three read the number
                                // from the "MyLevelCount" key, and any other label is ignored.
                                JSONArray array_count = obj.getJSONArray("count");
                                for (int j = 0; j < array_count.length(); j++) {
                                    JSONObject count_Object = array_count.getJSONObject(j);
                                    String Label = count_Object.getString("Label");

                                    if (Label.equals("MyLevel")){
                                        tv_mylevel.setText(count_Object.getString("MyLevelCount"));
                                    }

                                    if (Label.equals("MyLimit")){
                                        tv_mylimit.setText(count_Object.getString("MyLevelCount"));
                                    }

                                    if (Label.equals("AnyLabel")){
                                        tv_anylevel.setText(count_Object.getString("MyLevelCount"));
                                    }

                                }


                                JSONArray array_sc = obj.getJSONArray("data");
                                // Each element of "data" becomes one new list item, in server
                                // order.
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);

                                    PR_ApprovalList pr_approvalList = new PR_ApprovalList();
                                    pr_approvalList.setPur_mst_porqnnum(sc_Object.getString("pur_mst_porqnnum"));
                                    pr_approvalList.setPur_mst_status(sc_Object.getString("pur_mst_status"));
                                    pr_approvalList.setPur_mst_requested_by(sc_Object.getString("pur_mst_requested_by"));

                                    // Android's org.json getString turns a JSON null into the text
                                    // "null", so this check skips null dates. Otherwise the field
                                    // must be an object with a "date" string.
                                    if (!sc_Object.getString("pur_mst_req_date").equals("null")){
                                        String dueDate = sc_Object.getJSONObject("pur_mst_req_date").getString("date");
                                        // The "yyyy-MM-dd HH:mm:ss" input is rewritten as
                                        // "dd-MM-yyyy", dropping the time. parse(String) ignores
                                        // any text after the seconds, such as a fraction. If
                                        // parsing fails, the item's date stays unset.
                                        SimpleDateFormat Input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        SimpleDateFormat Output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        Date date1 = null;
                                        try {
                                            date1 = Input.parse(dueDate);
                                            String DueDate = Output.format(date1);
                                            pr_approvalList.setPur_mst_req_date(DueDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Same null check and dd-MM-yyyy rewrite as the required date,
                                    // for the second date field.
                                    if (!sc_Object.getString("pur_mst_rqn_date").equals("null")){
                                        String dueDate = sc_Object.getJSONObject("pur_mst_rqn_date").getString("date");
                                        SimpleDateFormat Input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        SimpleDateFormat Output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        Date date1 = null;
                                        try {
                                            date1 = Input.parse(dueDate);
                                            String DueDate = Output.format(date1);
                                            pr_approvalList.setPur_mst_rqn_date(DueDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Input and output use the same pattern, so this keeps date
                                    // and time and only drops any trailing text after the seconds.
                                    if (!sc_Object.getString("audit_date").equals("null")){
                                        String dueDate = sc_Object.getJSONObject("audit_date").getString("date");
                                        SimpleDateFormat Input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        SimpleDateFormat Output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                        Date date1 = null;
                                        try {
                                            date1 = Input.parse(dueDate);
                                            String DueDate = Output.format(date1);
                                            pr_approvalList.setAudit_date(DueDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // These fields use getString without a null check, so a
                                    // missing key throws and the whole response is reported
                                    // through the catch block; a JSON null is stored as "null".
                                    pr_approvalList.setPur_mst_chg_costcenter(sc_Object.getString("pur_mst_chg_costcenter"));
                                    pr_approvalList.setPur_mst_purq_approve(sc_Object.getString("pur_mst_purq_approve"));
                                    pr_approvalList.setPur_mst_tot_cost(sc_Object.getString("pur_mst_tot_cost"));

                                    // RowID is later sent as the "RowId" extra to the details
                                    // screen.
                                    pr_approvalList.setRowID(sc_Object.getString("RowID"));
                                    pr_approvalList.setPur_mst_entered_by(sc_Object.getString("pur_mst_entered_by"));
                                    pr_approvalList.setPur_mst_crd_account(sc_Object.getString("pur_mst_crd_account"));
                                    pr_approvalList.setApproval_Status(sc_Object.getString("Approval_Status"));
                                    pr_approvalList.setPur_mst_app_level(sc_Object.getString("pur_mst_app_level"));
                                    pr_approvalList.setPur_mst_cur_app_level(sc_Object.getString("pur_mst_cur_app_level"));
                                    pr_approvalLists.add(pr_approvalList);

                                }


                                // Notified once, after the whole list is rebuilt, so the
                                // RecyclerView redraws a single time per response.
                                prappovalAdapter.notifyDataSetChanged();
                                progressBar.dismiss();

                            }else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(PRAppover.this,msg);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(PRAppover.this,data);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(PRAppover.this,error.toString());
            }
        });
        // Same retry policy as the settings request: one retry, with a 5000 ms then 10000 ms
        // timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }



    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads so that requests still waiting are not processed
        // once the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and Exit then starts Home and calls
        // finish again.
        super.onBackPressed();
        Exit();

    }

    public void Exit()
    {
        // Leaves for Home as a new start and finishes this screen, so both the back arrow and the
        // back key lead to Home.
        Intent i = new Intent(PRAppover.this, Home.class);
        startActivity(i);
        finish();

    }

    @Override
    public void onSeleted(PR_ApprovalList prRequestList)
    {
        // Passes the tapped row's values together with the current loop flag, approval type and
        // limit. Any date field left unset above is sent as null. This screen is then finished, so
        // a fresh load runs when it is opened again.
        startActivity(new Intent(PRAppover.this, PRAppovalDetails.class)
                .putExtra("RowId",prRequestList.getRowID())
                .putExtra("Closed_loop",dft_mst_pur_closed_loop)
                .putExtra("Approval_type",dft_mst_mtr_approval_type)
                .putExtra("pr_limit",emp_det_pr_approval_limit)
                .putExtra("pr_no",prRequestList.getPur_mst_porqnnum())
                .putExtra("Pur_mst_status",prRequestList.getPur_mst_status())
                .putExtra("Pur_mst_requested_by",prRequestList.getPur_mst_requested_by())
                .putExtra("Pur_mst_req_date",prRequestList.getPur_mst_req_date())
                .putExtra("Pur_mst_entered_by",prRequestList.getPur_mst_entered_by())
                .putExtra("Pur_mst_chg_costcenter",prRequestList.getPur_mst_chg_costcenter())
                .putExtra("Pur_mst_crd_account",prRequestList.getPur_mst_crd_account())
                .putExtra("Pur_mst_purq_approve",prRequestList.getPur_mst_purq_approve())
                .putExtra("Approval_Status",prRequestList.getApproval_Status())
                .putExtra("app_level",prRequestList.getPur_mst_app_level())
                .putExtra("cur_app_level",prRequestList.getPur_mst_cur_app_level())
                .putExtra("Audit_date",prRequestList.getAudit_date())
                .putExtra("tot_cost",prRequestList.getPur_mst_tot_cost())
        );
        finish();

    }

}

/*
 * Shows the MR approval records waiting for the logged-in employee at the selected site, and opens
 * one of them in a detail screen. onCreate reads the session values from shared preferences.
 * get_mr_approval_dropdown then fetches the site's closed-loop flag, its default approval type and
 * the employee's approver limit, and on success chains into get_mr_approavl_list, which refills
 * the shared row list and the three tab counts. The tab buttons and swipe-to-refresh re-run the
 * list request with the chosen type, and the search view filters the adapter.
 * dft_mst_mtr_approval_type, dft_mst_mtr_closed_loop and emp_det_mr_limit are shared state: the
 * first request writes them, and later list requests and onSeleted read them.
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
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.talratec.cmms.Adapter.MRAppovalAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.MR_ApprovalList;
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
 * Implements the adapter's listener so that a tapped row calls back into onSeleted here.
 */
public class MRAppover  extends AppCompatActivity implements MRAppovalAdapter.MRAppovalAdapterListener {
    /**
     * Session store named "MyPREFERENCES", read once in onCreate for the site, server URL and
     * employee values.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    ImageView iv_back;

    RecyclerView rv_mrlist;

    /**
     * Tab buttons that choose the approval type sent to the list request: my_level, my_limit or
     * all_level.
     */
    Button bt_mylevel,bt_mylimit,bt_anylevel;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Underline views under the tabs; the tab whose view is VISIBLE is the one whose type is
     * currently loaded.
     */
    View v1,v2,v3;
    /**
     * Per-tab counts, filled from the "count" array of each list response.
     */
    TextView tv_mylevel,tv_mylimit,tv_anylevel;

    SearchManager searchManager;
    SearchView searchView;

    /**
     * Session values copied from preferences; each is null when its key is missing, and a null is
     * concatenated into request URLs as the text "null". message keeps the last server message so
     * it can be shown on a failed status.
     */
    String rowid=null,sitename=null,sitecode=null,message=null,EmpID=null,MR_APPROVER_LIMIT=null,LOGINID=null,EmpName=null,
            EmpMobile=null,out_date=null,dvc_id=null;
    /**
     * Start as empty strings rather than null so the equals("0") checks in the tab handlers cannot
     * throw before the first dropdown response arrives.
     */
    String emp_det_mr_approver="",emp_det_mr_limit="",dft_mst_mtr_approval_type="",dft_mst_mtr_closed_loop="";

    String TAG="MRAppover";


    MRAppovalAdapter mrAppovalAdapter;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    /**
     * Backing list shared with the adapter by reference; list responses clear and refill this same
     * instance, so the adapter only needs notifying.
     */
    ArrayList<MR_ApprovalList> mr_approvalLists=new ArrayList<>();
    String BaseURL = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mr_appover);

        // Every value read below must be stored by earlier screens; nothing here supplies defaults
        // other than null.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        MR_APPROVER_LIMIT = pref.getString("MR_APPROVER_LIMIT", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        dvc_id=pref.getString("dvc_id", null);

        // The queue belongs to this activity and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        // Non-cancelable spinner dialog. Each request shows it at the start, and every completion
        // path dismisses it, either directly or through the chained list request.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back=findViewById(R.id.iv_back);
        rv_mrlist=findViewById(R.id.rv_mrlist);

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

        // Online check before the first fetch. Volley delivers the response on the main thread
        // after onCreate returns, so the adapter created below already exists when the response
        // callbacks touch it.
        if (Helper.isOnline(MRAppover.this)){
            get_mr_approval_dropdown();
        } else {
            Helper.ErrorAlertDialog(MRAppover.this,"Sorry! please check your internet connection and try again");
        }

        // Passing this as the listener routes row taps to onSeleted.
        mrAppovalAdapter=new MRAppovalAdapter(MRAppover.this,mr_approvalLists,this);
        mrAppovalAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_mrlist.setLayoutManager(mLayoutManager);
        rv_mrlist.setItemAnimator(new DefaultItemAnimator());
        rv_mrlist.addItemDecoration(new MyDividerItemDecoration(MRAppover.this, DividerItemDecoration.VERTICAL, 3));
        rv_mrlist.setAdapter(mrAppovalAdapter);

        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) findViewById(R.id.SearchView);
        // Links the search view to this activity's searchable configuration from the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        // Tapping anywhere on the search view expands it for typing, not just tapping its icon.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        // Submit and every keystroke both run the adapter's filter, so the list narrows as the
        // user types. Returning false leaves the default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                mrAppovalAdapter.getFilter().filter(query);
                return false;
            }

            public boolean onQueryTextChange(String newText) {
                mrAppovalAdapter.getFilter().filter(newText);
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG, "hasFocus=" + hasFocus);
            }
        });

        // When closed loop is "0", all three underlines are managed. Otherwise v3 is left alone,
        // because the dropdown response has already set it to GONE.
        bt_mylevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dft_mst_mtr_closed_loop.equals("0")){
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v3.setVisibility(View.INVISIBLE);
                } else {
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                }

                // The type is saved in the field before the request, so swipe-to-refresh and
                // onSeleted reuse the tab chosen last.
                if (Helper.isOnline(MRAppover.this)){
                    dft_mst_mtr_approval_type="my_level";
                    get_mr_approavl_list(dft_mst_mtr_approval_type,dft_mst_mtr_closed_loop);
                } else {
                    Helper.ErrorAlertDialog(MRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });
        bt_mylimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same underline logic as the my-level tab, with v2 marked.
                if (dft_mst_mtr_closed_loop.equals("0")){

                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    v3.setVisibility(View.INVISIBLE);
                } else {
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.VISIBLE);
                }

                if (Helper.isOnline(MRAppover.this)){
                    dft_mst_mtr_approval_type="my_limit";
                    get_mr_approavl_list(dft_mst_mtr_approval_type,dft_mst_mtr_closed_loop);
                } else {
                    Helper.ErrorAlertDialog(MRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });
        // Both branches are the same here. The any-level button can only be tapped when closed
        // loop is "0", because the dropdown response hides it otherwise.
        bt_anylevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dft_mst_mtr_closed_loop.equals("0")){
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v3.setVisibility(View.VISIBLE);
                } else {
                    v1.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v3.setVisibility(View.VISIBLE);
                }

                if (Helper.isOnline(MRAppover.this)){
                    dft_mst_mtr_approval_type="all_level";
                    get_mr_approavl_list(dft_mst_mtr_approval_type,dft_mst_mtr_closed_loop);
                } else {
                    Helper.ErrorAlertDialog(MRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit();
            }
        });
        // The swipe spinner is stopped at once because the progress dialog covers the reload. The
        // list is then fetched again with the current tab type and loop flag.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // stop displaying the swipe refresh animation
                swipeRefreshLayout.setRefreshing(false);
                if (Helper.isOnline(MRAppover.this)){
                    get_mr_approavl_list(dft_mst_mtr_approval_type,dft_mst_mtr_closed_loop); //refresh data
                } else {
                    Helper.ErrorAlertDialog(MRAppover.this,"Sorry! please check your internet connection and try again");
                }
            }
        });
    }
    /**
     * GET with the site code and login ID. A SUCCESS status reads the "data" array for settings
     * and the "data1" array for the employee limit, then chains into the list request. A
     * non-SUCCESS status shows the server message, a parse failure shows the raw response, and a
     * network error shows the Volley error text.
     */
    public void get_mr_approval_dropdown(){
        progressBar.show();
        String url_gettrend = BaseURL+"/get_mr_approval_dropdown.php?&site_cd="+sitecode+"&LOGINID="+LOGINID;
        Log.d(TAG, "get_mr_approval_dropdown: "+BaseURL+"/get_mr_approval_dropdown.php?site_cd="+sitecode+"&LOGINID="+LOGINID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,url_gettrend, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws when a key is absent, which sends control to the catch
                    // block below with the dialog dismissed.
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        JSONArray data = obj.getJSONArray("data");
                        // Each entry overwrites the same fields, so with several entries the last
                        // one decides the loop flag and the default tab.
                        for (int j = 0; j < data.length(); j++) {
                            JSONObject count_Object = data.getJSONObject(j);
                            dft_mst_mtr_closed_loop=count_Object.getString("dft_mst_mtr_closed_loop");
                            // Any value other than "0" removes the any-level tab, its underline
                            // and its count from the layout.
                            if (!dft_mst_mtr_closed_loop.equals("0")){
                                bt_anylevel.setVisibility(View.GONE);
                                v3.setVisibility(View.GONE);
                                tv_anylevel.setVisibility(View.GONE);
                            }
                            String Label= count_Object.getString("dft_mst_mtr_approval_type");
                                // Only "R" selects my_level and every other value selects
                                // my_limit. For example, "R" with loop "0" leaves v1 visible and
                                // v2 and v3 invisible.
                                if (Label.equals("R")) {
                                    dft_mst_mtr_approval_type="my_level";
                                    if (dft_mst_mtr_closed_loop.equals("0")){
                                        v1.setVisibility(View.VISIBLE);
                                        v2.setVisibility(View.INVISIBLE);
                                        v3.setVisibility(View.INVISIBLE);
                                    } else {
                                        v1.setVisibility(View.VISIBLE);
                                        v2.setVisibility(View.INVISIBLE);
                                    }
                                } else {

                                    dft_mst_mtr_approval_type="my_limit";
                                    if (dft_mst_mtr_closed_loop.equals("0")){
                                        v1.setVisibility(View.INVISIBLE);
                                        v2.setVisibility(View.VISIBLE);
                                        v3.setVisibility(View.INVISIBLE);
                                    } else {
                                        v1.setVisibility(View.INVISIBLE);
                                        v2.setVisibility(View.VISIBLE);
                                    }
                                }
                        }
                        // Employee approver values; with several entries the last one wins. The
                        // limit is sent with every list request and passed on to the detail
                        // screen.
                        JSONArray data1 = obj.getJSONArray("data1");
                        for (int j = 0; j < data1.length(); j++) {
                            JSONObject Object = data1.getJSONObject(j);
                            emp_det_mr_approver=Object.getString("emp_det_mr_approver");
                            emp_det_mr_limit=Object.getString("emp_det_mr_limit");
                        }
                        // The chained call shows the same dialog again, and its own callbacks
                        // dismiss it, so it is dismissed here only on the offline path.
                        if (Helper.isOnline(MRAppover.this)){
                            get_mr_approavl_list(dft_mst_mtr_approval_type,dft_mst_mtr_closed_loop);
                        } else {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(MRAppover.this,"Sorry! please check your internet connection and try again");
                        }

                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(MRAppover.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(MRAppover.this, response);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(MRAppover.this, error.toString());
            }
        });

        // 5000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /**
     * GET with the site, the approval type, the employee ID, the approver limit and the loop flag.
     * A SUCCESS status updates the tab counts and rebuilds the rows. Because the list is cleared
     * only inside the SUCCESS branch, a failed status or a network error keeps the previously
     * shown rows.
     */
    public void get_mr_approavl_list(final String type,final String loop) {

        progressBar.show();
        String url_gettrend = BaseURL+"/get_mr_approval_List.php?&site_cd="+sitecode+
                "&type="+type+
                "&EmpID="+EmpID+
                "&emp_det_mr_limit="+emp_det_mr_limit
                +"&loop="+loop;
        Log.d(TAG, "get_mr_approval_List: "+url_gettrend);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,url_gettrend, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    if (status.equals("SUCCESS")) {		
                            mr_approvalLists.clear();

                            // Labels "MyLevel", "MyLimit" and "AnyLabel" map to the three count
                            // views, all read from the "MyLevelCount" key; any other label is
                            // ignored.
                            JSONArray array_count = obj.getJSONArray("count");
                            for (int j = 0; j < array_count.length(); j++) {
                                JSONObject count_Object = array_count.getJSONObject(j);
                                String Label= count_Object.getString("Label");
                                if (Label.equals("MyLevel")) {
                                    tv_mylevel.setText(count_Object.getString("MyLevelCount"));
                                }
                                if (Label.equals("MyLimit")) {
                                    tv_mylimit.setText(count_Object.getString("MyLevelCount"));
                                }
                                if (Label.equals("AnyLabel")) {
                                    tv_anylevel.setText(count_Object.getString("MyLevelCount"));
                                }
                            }
                            JSONArray array_sc = obj.getJSONArray("data");
                            for (int i = 0; i < array_sc.length(); i++) {
                                JSONObject sc_Object = array_sc.getJSONObject(i);
                                // One model object per entry in "data"; plain fields are copied
                                // across as strings.
                                MR_ApprovalList mr_approvalList = new MR_ApprovalList();
                                mr_approvalList.setMtr_mst_mtr_no(sc_Object.getString("mtr_mst_mtr_no"));
                                mr_approvalList.setMtr_mst_wo_no(sc_Object.getString("mtr_mst_wo_no"));
                                mr_approvalList.setMtr_mst_assetno(sc_Object.getString("mtr_mst_assetno"));
                                mr_approvalList.setMtr_mst_mr_status(sc_Object.getString("mtr_mst_mr_status"));
                                mr_approvalList.setMtr_mst_tot_cost(sc_Object.getString("mtr_mst_tot_cost"));
                                mr_approvalList.setMtr_mst_costcenter(sc_Object.getString("mtr_mst_costcenter"));
                                mr_approvalList.setMtr_mst_cur_app_level(sc_Object.getString("mtr_mst_cur_app_level"));
                                mr_approvalList.setMtr_mst_app_level(sc_Object.getString("mtr_mst_app_level"));

                                // org.json returns the text "null" from getString for a JSON null,
                                // so this check skips absent dates. Otherwise the nested "date"
                                // value in "yyyy-MM-dd HH:mm:ss" form is rewritten day-first as
                                // "dd-MM-yyyy".
                                if (!sc_Object.getString("mtr_mst_org_date").equals("null")) {
                                    String dueDate = sc_Object.getJSONObject("mtr_mst_org_date").getString("date");
                                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                    // On a parse failure the setter is not called and the row is
                                    // still added without this date.
                                    try {
                                        Date date1 = input.parse(dueDate);
                                        String DueDate = output.format(date1);
                                        mr_approvalList.setMtr_mst_org_date(DueDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    }
                                mr_approvalList.setMtr_mst_status(sc_Object.getString("mtr_mst_status"));
                                mr_approvalList.setApproval_Status(sc_Object.getString("Approval_Status"));
                                // Same null check and conversion to "dd-MM-yyyy" as the origin
                                // date above.
                                if (!sc_Object.getString("mtr_mst_req_date").equals("null")) {
                                    String dueDate = sc_Object.getJSONObject("mtr_mst_req_date").getString("date");
                                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                    try {
                                        Date date1 = input.parse(dueDate);
                                        String DueDate = output.format(date1);
                                        mr_approvalList.setMtr_mst_req_date(DueDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Input and output patterns are the same here, so the audit date
                                // is only parsed and re-printed in full, keeping the time. That
                                // value is later passed to the detail screen as "Audit_date".
                                if (!sc_Object.getString("audit_date").equals("null")) {
                                    String dueDate = sc_Object.getJSONObject("audit_date").getString("date");
                                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    try {
                                        Date date1 = input.parse(dueDate);
                                        String DueDate = output.format(date1);
                                        mr_approvalList.setAudit_date(DueDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }
                                // Shown as the requester code and the name joined by " : ".
                                mr_approvalList.setMtr_mst_requester((sc_Object.getString("mtr_mst_requester"))+" : "+(sc_Object.getString("requestername")));
                                mr_approvalList.setRowID(sc_Object.getString("RowID"));

                                mr_approvalLists.add(mr_approvalList);
                            }
                        // A single notification after all rows are built, so the adapter redraws
                        // once per response.
                        mrAppovalAdapter.notifyDataSetChanged();
                        progressBar.dismiss();

                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(MRAppover.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(MRAppover.this, response);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(MRAppover.this, error.toString());
            }
        });

        // Same timeout and retry settings as the dropdown request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /**
     * Stopping the queue halts its dispatchers, so requests still queued are not processed once
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Back also goes through Exit, so Home is started explicitly before this screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }
    /**
     * Opens Home and finishes this activity, so the approval list does not stay on the back stack.
     */
    public void Exit(){
        Intent intent=new Intent(MRAppover.this, Home.class);
        startActivity(intent);
        finish();
    }
    /**
     * The adapter calls this with the tapped row. The detail screen receives the row's ID, cost,
     * audit date, number, approval levels and cost center, together with the current loop flag,
     * approval type and employee limit. This activity is then finished, so the list is rebuilt
     * from the server when it is opened again.
     */
    @Override
    public void onSeleted(MR_ApprovalList mrRequestList) {
        startActivity(new Intent(MRAppover.this, MRAppovalDetails.class)
                .putExtra("RowId", mrRequestList.getRowID())
                .putExtra("Closed_loop",dft_mst_mtr_closed_loop)
                .putExtra("Approval_type",dft_mst_mtr_approval_type)
                .putExtra("Mr_limit",emp_det_mr_limit)
                .putExtra("Mr_tot_cost",mrRequestList.getMtr_mst_tot_cost())
                .putExtra("Audit_date",mrRequestList.getAudit_date())
                .putExtra("mr_no",mrRequestList.getMtr_mst_mtr_no())
                .putExtra("cur_app_level",mrRequestList.getMtr_mst_cur_app_level())
                .putExtra("app_level",mrRequestList.getMtr_mst_app_level())
                .putExtra("mst_costcenter",mrRequestList.getMtr_mst_costcenter())
        );
        finish();
    }
}

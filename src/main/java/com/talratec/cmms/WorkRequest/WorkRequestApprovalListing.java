/*
 * Loads the work requests in status "W" for one work group from the server's get_workrequestlist
 * service and shows them in a list that can be searched and refreshed by a swipe. onCreate reads
 * the site, base URL and employee id from MyPREFERENCES, builds the views and makes the first
 * call. get_workrequestlist posts a fixed body and refills the shared workRequestLists in place,
 * so the adapter built over that same list sees the new rows. A swipe repeats the same call, and
 * search text only filters through the adapter. A tap hands the request to WorkRequestApproval and
 * closes this screen; the back arrow and the system back key both go to a new Home.
 */
package com.talratec.cmms.WorkRequest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.talratec.cmms.Adapter.WorkRequestAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.WorkRequestList;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the work requests awaiting approval ("W") for the work group in the emp_det_work_grp extra
 * ("" = every group). A tap opens WorkRequestApproval, whose Exit comes back here.
 */
public class WorkRequestApprovalListing extends AppCompatActivity implements WorkRequestAdapter.WorkRequestAdapterListener {

    SharedPreferences pref;
    /**
     * emp_det_work_grp is overwritten in onCreate from the launching intent, then sent unchanged
     * in every request body and on to WorkRequestApproval.
     */
    String BaseURL = null, sitecode = null, EmpID = null, emp_det_work_grp = "";
    ImageView iv_back;
    RecyclerView rv_workrequestlist;
    SwipeRefreshLayout swipeRefreshLayout;
    SearchView searchView;
    ProgressDialog progressBar;
    /**
     * Each activity instance has its own Volley queue, created in onCreate and stopped in
     * onDestroy.
     */
    RequestQueue requestQueue;
    JSONObject jsonObjectPost;
    WorkRequestAdapter workRequestAdapter;
    /**
     * The adapter is built over this exact list object, so get_workrequestlist clears and refills
     * it rather than assigning a new list; assigning a new ArrayList would leave the adapter
     * holding the old one.
     */
    ArrayList<WorkRequestList> workRequestLists = new ArrayList<>();
    String TAG = "WorkRequestApprovalListing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_request_listing);

        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        // The extra is read once, and every refresh reuses it, so the group stays fixed for the
        // life of this screen.
        emp_det_work_grp = getIntent().getStringExtra("emp_det_work_grp");

        requestQueue = Volley.newRequestQueue(this);
        // The dialog cannot be cancelled, so it stays up until a response or error callback in
        // get_workrequestlist dismisses it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        // The layout is shared with WorkRequestListing; the approval list offers no create or
        // filter action, so those icons are hidden and the title is replaced.
        findViewById(R.id.iv_add).setVisibility(View.GONE);
        findViewById(R.id.iv_filter).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("Work Request Approval");
        rv_workrequestlist = findViewById(R.id.rv_workrequestlist);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        searchView = findViewById(R.id.SearchView);

        workRequestAdapter = new WorkRequestAdapter(this, workRequestLists, this);
        rv_workrequestlist.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_workrequestlist.setItemAnimator(new DefaultItemAnimator());
        rv_workrequestlist.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_workrequestlist.setAdapter(workRequestAdapter);

        // The first load runs after the adapter is attached, so the notify in the response
        // callback reaches the RecyclerView.
        get_workrequestlist();

        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both a submit and each keystroke filter the rows; returning false leaves
                // SearchView's own handling of the event in place.
                workRequestAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                workRequestAdapter.getFilter().filter(newText);
                return false;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is turned off at once; the blocking progress dialog shown by
                // get_workrequestlist stands in for it.
                swipeRefreshLayout.setRefreshing(false);
                get_workrequestlist();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
    }

    public void get_workrequestlist() {
        // The offline check comes before the dialog is shown, so being offline gives one error
        // dialog and no spinner, and the rows already on screen stay.
        if (!Helper.isOnline(this)) {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            return;
        }
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            // Only the status and the group differ from an empty query: status is fixed to "W",
            // every other criterion and createby are blank, and the group comes from the intent
            // extra.
            jsonObjectPost.put("wkr_mst_wr_status", "W");
            jsonObjectPost.put("wkr_mst_wr_no", "");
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
            jsonObjectPost.put("emp_det_work_grp", emp_det_work_grp);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        Log.d("API SERVICE", "WorkRequest_approval_listing : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workrequestlist.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    // status must be exactly "SUCCESS". Any other value shows the server's message
                    // and leaves the previous rows on screen, because the clear happens only in
                    // this branch.
                    if (status.equals("SUCCESS")) {
                        workRequestLists.clear();
                        JSONArray array_sc = response.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            // Rows are built by WorkRequestListing.row, so both lists map the
                            // service's fields the same way. A row missing a field throws and ends
                            // in the catch below.
                            workRequestLists.add(WorkRequestListing.row(array_sc.getJSONObject(i)));
                        }
                        // An empty data array still reaches notifyDataSetChanged, so the list is
                        // emptied and the server's message is shown as a plain alert, not as an
                        // error.
                        if (array_sc.length() == 0) {
                            Helper.AlertDialog(WorkRequestApprovalListing.this, "Alert", message);
                        }
                        workRequestAdapter.notifyDataSetChanged();
                        progressBar.dismiss();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WorkRequestApprovalListing.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    // Any exception while reading the reply, such as a missing status or message
                    // key, shows the raw JSON text to the user.
                    Helper.ErrorAlertDialog(WorkRequestApprovalListing.this, response.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestApprovalListing.this, error.toString());
            }
        });
        // 5000 ms replaces Volley's initial socket timeout; the retry count and backoff multiplier
        // keep the library defaults.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onSeleted(WorkRequestList workRequestList) {
        // The tapped row's number and status go as extras, along with the group this list was
        // loaded for.
        startActivity(new Intent(WorkRequestApprovalListing.this, WorkRequestApproval.class)
                .putExtra("workrequest_no", workRequestList.getWkr_mst_wr_no())
                .putExtra("wr_status", workRequestList.getWkr_mst_wr_status())
                .putExtra("emp_det_work_grp", emp_det_work_grp));
        // Finishing removes this list from the back stack, so the way back is a new launch whose
        // onCreate reloads the list.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // stop() halts the dispatcher threads that Volley.newRequestQueue started for this
            // activity's queue.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key behaves like the arrow and goes to Home, not to whatever screen lay
        // below.
        Exit();
    }

    public void Exit() {
        // A new Home is started and this screen is finished, so Home is where the user lands
        // whatever opened the list.
        startActivity(new Intent(WorkRequestApprovalListing.this, Home.class));
        finish();
    }
}

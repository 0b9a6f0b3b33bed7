/*
 * Queries get_workrequestlist with search criteria read from the launching intent and shows the
 * result in a list that can be searched and refreshed by a swipe. It also holds the static row and
 * date helpers, which turn one reply row into a WorkRequestList; the approval list reuses them.
 * onCreate reads the site, base URL and employee id from MyPREFERENCES, attaches the adapter to
 * the shared workRequestLists and loads once. A swipe reloads with the same intent, so the
 * criteria stay fixed for the life of the screen. The add, filter and back actions each start
 * another screen and finish this one.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the work requests that match the criteria passed in by FilteringWorkRequestListing, or the
 * user's own requests ("My WR": every criterion blank, createby = EmpID).
 */
public class WorkRequestListing extends AppCompatActivity implements WorkRequestAdapter.WorkRequestAdapterListener {

    SharedPreferences pref;
    /**
     * Unlike the approval list, this screen keeps no work group; its requests always post an empty
     * group.
     */
    String BaseURL = null, sitecode = null, EmpID = null;
    ImageView iv_back, iv_add, iv_filter;
    RecyclerView rv_workrequestlist;
    SwipeRefreshLayout swipeRefreshLayout;
    SearchView searchView;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    JSONObject jsonObjectPost;
    /**
     * The intent is kept so that every refresh re-reads the same criteria extras.
     */
    Intent intent;
    WorkRequestAdapter workRequestAdapter;
    /**
     * The adapter shares this list, so it is only ever cleared and refilled in place.
     */
    ArrayList<WorkRequestList> workRequestLists = new ArrayList<>();
    String TAG = "WorkRequestListing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_request_listing);

        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);

        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        iv_add = findViewById(R.id.iv_add);
        iv_filter = findViewById(R.id.iv_filter);
        rv_workrequestlist = findViewById(R.id.rv_workrequestlist);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        searchView = findViewById(R.id.SearchView);
        intent = getIntent();

        workRequestAdapter = new WorkRequestAdapter(this, workRequestLists, this);
        rv_workrequestlist.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_workrequestlist.setItemAnimator(new DefaultItemAnimator());
        rv_workrequestlist.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_workrequestlist.setAdapter(workRequestAdapter);

        // The first load runs only after the adapter is attached, so the callback's notify reaches
        // the RecyclerView.
        get_workrequestlist();

        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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
                // The swipe spinner is hidden at once, and the progress dialog of
                // get_workrequestlist covers the reload.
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

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create permission is the string preference NEW_WORK_REQUEST, and only the
                // exact value "1" allows it. Calling equals on the literal also covers a missing
                // preference, which reads as null.
                if ("1".equals(pref.getString("NEW_WORK_REQUEST", null))) {
                    // The create screen gets the Activity extra "Create Work Request", and this
                    // list is finished, so it is not on the back stack afterwards.
                    startActivity(new Intent(WorkRequestListing.this, CreateWrokRequest.class).putExtra("Activity", "Create Work Request"));
                    finish();
                } else {
                    Helper.AlertDialog(WorkRequestListing.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }
            }
        });

        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The criteria screen opens with no extras, and this list is finished; new
                // criteria reach a new instance through its launching intent.
                startActivity(new Intent(WorkRequestListing.this, FilteringWorkRequestListing.class));
                finish();
            }
        });
    }

    /**
     * Posts the criteria from the intent; on SUCCESS the rows replace workRequestLists in place.
     */
    public void get_workrequestlist() {
        // The offline check runs before the dialog is shown, so no spinner is left up and the
        // current rows stay.
        if (!Helper.isOnline(this)) {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            return;
        }
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            // The status is always blank here, and every other criterion except the site, group
            // and employee id comes from an intent extra.
            jsonObjectPost.put("wkr_mst_wr_status", "");
            jsonObjectPost.put("wkr_mst_wr_no", intent.getStringExtra("workrequestno"));
            jsonObjectPost.put("wkr_mst_assetno", intent.getStringExtra("assetno"));
            jsonObjectPost.put("ast_mst_asset_shortdesc", intent.getStringExtra("assetdescription"));
            jsonObjectPost.put("wkr_mst_wr_descs", intent.getStringExtra("workdescription"));
            jsonObjectPost.put("wkr_mst_originator", intent.getStringExtra("originator"));
            jsonObjectPost.put("wkr_mst_work_area", intent.getStringExtra("workarea"));
            jsonObjectPost.put("wko_mst_asset_location", intent.getStringExtra("assetlocation"));
            jsonObjectPost.put("wko_mst_asset_level", intent.getStringExtra("assetlevel"));
            jsonObjectPost.put("wkr_mst_chg_costcenter", intent.getStringExtra("chargecostcenter"));
            jsonObjectPost.put("wkr_mst_org_date", intent.getStringExtra("wofromdate"));
            jsonObjectPost.put("wkr_mst_due_date", intent.getStringExtra("wotodate"));
            jsonObjectPost.put("createby", intent.getStringExtra("createby"));
            // The group is always blank here, unlike the approval list, which sends its own extra.
            jsonObjectPost.put("emp_det_work_grp", "");
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        Log.d("API SERVICE", "WorkRequest_listing : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workrequestlist.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, String.valueOf(response));
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    // Only an exact "SUCCESS" clears and refills the list; any other status keeps
                    // the previous rows and shows the server's message as an error.
                    if (status.equals("SUCCESS")) {
                        workRequestLists.clear();
                        JSONArray array_sc = response.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            // row() maps each entry. A missing key throws, and the catch below
                            // reports it with the raw reply.
                            workRequestLists.add(row(array_sc.getJSONObject(i)));
                        }
                        // An empty result still empties the list through the notify below, and the
                        // server's message is shown as a plain alert.
                        if (array_sc.length() == 0) {
                            Helper.AlertDialog(WorkRequestListing.this, "Alert", message);
                        }
                        workRequestAdapter.notifyDataSetChanged();
                        progressBar.dismiss();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(WorkRequestListing.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    // Any exception while reading the reply shows its raw JSON text.
                    Helper.ErrorAlertDialog(WorkRequestListing.this, response.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(WorkRequestListing.this, error.toString());
            }
        });
        // 5000 ms replaces Volley's initial timeout; the retry count and backoff multiplier stay
        // at the library defaults.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * One get_workrequestlist row as the adapter shows it. Also used by WorkRequestApprovalListing.
     */
    static WorkRequestList row(JSONObject sc_Object) throws JSONException {
        // row() is static and package-private, so WorkRequestApprovalListing can build its rows
        // the same way without an instance.
        WorkRequestList workRequestList = new WorkRequestList();
        // Every plain field is read with getString, so each key must be present or JSONException
        // reaches the caller. A JSON null here is stored as the text "null"; only the two date
        // fields blank it.
        workRequestList.setRowID(sc_Object.getString("RowID"));
        workRequestList.setWkr_mst_wr_no(sc_Object.getString("wkr_mst_wr_no"));
        workRequestList.setWkr_mst_wr_status(sc_Object.getString("wkr_mst_wr_status"));
        workRequestList.setWkr_mst_wr_descs(sc_Object.getString("wkr_mst_wr_descs"));
        workRequestList.setWkr_mst_work_group(sc_Object.getString("wkr_mst_work_group"));
        workRequestList.setWkr_mst_originator(sc_Object.getString("wkr_mst_originator"));
        workRequestList.setWkr_mst_phone(sc_Object.getString("wkr_mst_phone"));
        workRequestList.setWkr_mst_assetno(sc_Object.getString("wkr_mst_assetno"));
        workRequestList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
        workRequestList.setWkr_mst_work_area(sc_Object.getString("wkr_mst_work_area"));
        workRequestList.setWkr_mst_assetlocn(sc_Object.getString("wkr_mst_assetlocn"));
        workRequestList.setWkr_mst_location(sc_Object.getString("wkr_mst_location"));
        // Both dates go through date(), which turns the service's nested date objects into display
        // text.
        workRequestList.setWkr_mst_org_date(date(sc_Object, "wkr_mst_org_date"));
        workRequestList.setWkr_mst_due_date(date(sc_Object, "wkr_mst_due_date"));
        return workRequestList;
    }

    /**
     * A {date} object shown as dd-MM-yyyy HH:mm; JSON null and 01-01-1900 show as "".
     */
    static String date(JSONObject sc_Object, String key) throws JSONException {
        // With Android's org.json, getString reads a JSON null as the text "null". This check must
        // come before getJSONObject, which would throw on that value.
        if (sc_Object.getString(key).equals("null")) {
            return "";
        }
        try {
            // The nested "date" string is parsed as yyyy-MM-dd HH:mm:ss and reformatted day first
            // without seconds. parse reads only the leading part it needs, so text after the
            // seconds, such as a fraction, is ignored. Locale.ENGLISH keeps the digits ASCII
            // whatever the device locale.
            String date = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(sc_Object.getJSONObject(key).getString("date")));
            // Example: 1900-01-01 00:00:00 formats to 01-01-1900 00:00 and is blanked, while any
            // later time on that day is kept as text.
            return date.equals("01-01-1900 00:00") ? "" : date;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSeleted(WorkRequestList workRequestLists) {
        // No screen shows a single request outside the approval flow; a tap only lists it.
    }

    @Override
    public void onBackPressed() {
        // The system back key goes to Home, the same as the back arrow.
        Exit();
    }

    @Override
    protected void onDestroy() {
        // This stops the dispatcher threads of the queue this activity created in onCreate.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void Exit() {
        // A new Home is started and this list is finished, so back always lands on Home.
        startActivity(new Intent(WorkRequestListing.this, Home.class));
        finish();
    }
}

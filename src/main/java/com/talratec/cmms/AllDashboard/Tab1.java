/*
 * Shows a two-column grid of six work-order count tiles and opens a filtered work-order listing
 * when a tile is tapped. onCreateView reads the site, employee and server address from shared
 * preferences, then starts a chain of six POST requests to one count endpoint. Each request is
 * sent from the response callback of the one before, in this order: orders assigned to me, orders
 * not assigned, corrective not complete, preventive this month, preventive next month, and
 * preventive up to the end of last month. Each response stores one count string in a str_ field,
 * and the last one rebuilds the tile list. Pull-to-refresh restarts the whole chain, and
 * onDestroyView cancels anything still queued.
 */
package com.talratec.cmms.AllDashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.WODashBoardAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.DashBoardList;
import com.talratec.cmms.R;
import com.talratec.cmms.WorkOrder.WorkOrderListing;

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
 * Acts as its own tile click listener: it passes itself to the adapter, which calls onItemSeleted
 * with the tapped tile.
 */
public class Tab1 extends Fragment implements WODashBoardAdapter.DashBoardListener{
    View view;
    RecyclerView rv_dashboard;
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    String message = null;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ProgressDialog progress;
    ProgressDialog progressBar;
    /**
     * Request body of whichever step ran last; each step replaces it with a new object before
     * building its own request.
     */
    JSONObject jsonObjectPost;

    String EmpID = null;
    String EmpName = null;
    String EMP_WORK_GRP = null;
    /**
     * get_below_min_quantity clears and refills this same list object, which was handed to the
     * adapter's constructor, and then notifies the adapter.
     */
    List<DashBoardList> dashBoardLists = new ArrayList<>();
    List<JSONObject> My_WOList = new ArrayList<>();
    List<JSONObject> My_WO_ASSIGNList = new ArrayList<>();
    List<JSONObject> My_WO_Corrective = new ArrayList<>();
    List<JSONObject> My_WO_Preventive = new ArrayList<>();

    /**
     * Latest count strings, one per tile, each set from a total_Count value in its own step of the
     * chain. They start null and keep their last value across refreshes until their step sets them
     * again.
     */
    String str_My_WO;
    String str_WO_Assign;
    String str_WO_Corrective;
    String str_PM_current_month;
    String str_PM_next_mont;
    String str_PM_pending;
    RequestQueue requestQueue;
    SwipeRefreshLayout swipeRefreshLayout;
    WODashBoardAdapter woDashBoardAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab1, container, false);
        rv_dashboard = (RecyclerView) view.findViewById(R.id.rv_dashboard);
        // Values read from this file feed every request built later: sitecode, EmpID and
        // EMP_WORK_GRP go into each body and BaseURL into each URL. A missing key leaves the field
        // null.
        pref = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE); // 0 - for private mode
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        String Pref_URL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);

        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);

        // A new queue is made on each view creation, so a view recreated after onDestroyView never
        // reuses the queue stopped there.
        requestQueue = Volley.newRequestQueue(getActivity());
        // Non-cancelable spinner; each path that ends the chain, whether by success or failure,
        // calls dismiss on it.
        progressBar = new ProgressDialog(getActivity());
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // The first load starts here, before the adapter is created below. This works because
        // Volley delivers responses on the main thread, so no callback can run until onCreateView
        // has returned and woDashBoardAdapter is set.
        if (Helper.isOnline(getActivity())) {
            get_workorderlist();
        } else {
            Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is stopped at once rather than at the end of the chain, so
                // it does not wait for all six requests.
                swipeRefreshLayout.setRefreshing(false);
                if (Helper.isOnline(getActivity())) {
                    get_workorderlist();
                } else {
                    Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
                }
            }
        });

        // The tile list is still empty at this point, so the grid stays blank until the final step
        // of the first chain succeeds.
        woDashBoardAdapter = new WODashBoardAdapter(getActivity(), dashBoardLists, this);
        woDashBoardAdapter.notifyDataSetChanged();
        // Two columns, so the six tiles fill three rows in the order they are added in
        // get_below_min_quantity.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv_dashboard.setLayoutManager(mLayoutManager);
        rv_dashboard.setItemAnimator(new DefaultItemAnimator());
        rv_dashboard.setAdapter(woDashBoardAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The filter accepts every request regardless of tag. Cancelling them means Volley
        // delivers no more responses for them, so no callback uses getActivity() or the dialogs
        // after the view is gone.
        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        // Stopping ends the queue's dispatcher threads; the next onCreateView builds a fresh
        // queue.
        requestQueue.stop();
    }

    @Override
    public void onItemSeleted(DashBoardList dashBoardList) {
        // Tiles are matched by exact title, so these strings must stay identical to the ones built
        // in get_below_min_quantity. A title that matches none of them does nothing. Every branch
        // opens the same listing screen with Activity set to WODashboard and differs only in the
        // other extras.
        String name = dashBoardList.getTitle();
        if (name.equals("My Work Order")) {
            startActivity(new Intent(getActivity(), WorkOrderListing.class)
                    .putExtra("Activity", "WODashboard")
                    .putExtra("type", "My_WO"));
        } else if (name.equals("Work Order not Assign")){
            startActivity(new Intent(getActivity(), WorkOrderListing.class)
                    .putExtra("Activity", "WODashboard")
                    .putExtra("type", "assign"));
        } else if (name.equals("Corrective Work Order not Complete")){
            // The corrective tile passes workordercategory Corrective, while the three PM tiles
            // pass Preventive together with month current, next or previous.
            startActivity(new Intent(getActivity(), WorkOrderListing.class)
                    .putExtra("Activity", "WODashboard")
                    .putExtra("type", "notcomplete")
                    .putExtra("workordercategory", "Corrective")
                    .putExtra("month", ""));
        } else if (name.equals("PM Current Month")){
            startActivity(new Intent(getActivity(), WorkOrderListing.class)
                    .putExtra("Activity", "WODashboard")
                    .putExtra("type", "notcomplete")
                    .putExtra("workordercategory", "Preventive")
                    .putExtra("month", "current"));
        } else if (name.equals("PM Next Month")){
            startActivity(new Intent(getActivity(), WorkOrderListing.class)
                    .putExtra("Activity", "WODashboard")
                    .putExtra("type", "notcomplete")
                    .putExtra("workordercategory", "Preventive")
                    .putExtra("month", "next"));
        } else if (name.equals("PM Previous Month")){
            startActivity(new Intent(getActivity(), WorkOrderListing.class)
                    .putExtra("Activity", "WODashboard")
                    .putExtra("type", "notcomplete")
                    .putExtra("workordercategory", "Preventive")
                    .putExtra("month", "previous"));
        }
    }

    /**
     * Builds the six tiles from the current count strings; it is called only after the last
     * request of the chain succeeds. Clearing first stops a refresh from appending a second set of
     * six. The order here sets each tile's grid position, and each title is the key onItemSeleted
     * matches on.
     */
    public void get_below_min_quantity() {
        dashBoardLists.clear();
        DashBoardList dashBoardItem;
        // A count that is still null, for example when its step got an empty data array on the
        // first load, goes into its tile as null.
        dashBoardItem = new DashBoardList("My Work Order", str_My_WO, "#FF6968");
        dashBoardLists.add(dashBoardItem);
        dashBoardItem = new DashBoardList("Work Order not Assign", str_WO_Assign, "#7752F8");
        dashBoardLists.add(dashBoardItem);
        dashBoardItem = new DashBoardList("Corrective Work Order not Complete", str_WO_Corrective, "#FF8F61");
        dashBoardLists.add(dashBoardItem);
        dashBoardItem = new DashBoardList("PM Current Month", str_PM_current_month, "#33CF9D");
        dashBoardLists.add(dashBoardItem);
        dashBoardItem = new DashBoardList("PM Next Month", str_PM_next_mont, "#8D5D83");
        dashBoardLists.add(dashBoardItem);
        dashBoardItem = new DashBoardList("PM Previous Month", str_PM_pending, "#FB7572");
        dashBoardLists.add(dashBoardItem);
        // Redraws the grid and dismisses the spinner; this is the normal end of a full chain.
        woDashBoardAdapter.notifyDataSetChanged();
        progressBar.dismiss();
    }
    /**
     * Step one of six asks for open work orders assigned to the logged-in employee. Its listener
     * starts step two even when status is not SUCCESS, after showing the server message. Only a
     * thrown exception, a failed online check or a network error stops the chain here.
     */
    public void get_workorderlist() {
        try {
            // The body is rebuilt from scratch in every step, so no key from a previous step
            // carries over.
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
            // Only this step filters by assignee; the other five send an empty wko_det_assign_to
            // and rely on type together with the work group and employee id.
            jsonObjectPost.put("wko_det_assign_to", EmpID);
            jsonObjectPost.put("wko_det_work_type", "");
            // JSONObject.put replaces an existing key, so this second put wins and the body
            // carries Open instead of the empty string set above.
            jsonObjectPost.put("wrk_sts_typ_cd", "Open");
            jsonObjectPost.put("type", "");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            // A failed put is only logged; the request below still goes out with whatever keys
            // were added before it.
            e.printStackTrace();
        }

        // All six steps post to this same script, so the body and not the URL selects which count
        // comes back.
        String URL = BaseURL + "/get_workorderlist_count_dashbord.php?";
        Log.d("API SERVICE", "get_workorderlist_count_dashbord : " + jsonObjectPost);
        // The listener and error listener below run on the main thread, which is why they can use
        // progressBar and show dialogs directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObjectPost,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // display response
                        Log.d("TAG", String.valueOf(response));
                        try {
                            // Parses a copy of the response. status, message and data are all read
                            // with getters that throw JSONException when a key is missing, and
                            // that exception lands in the catch below, which shows the raw
                            // response text.
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                My_WOList.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Each pass overwrites str_My_WO, so only the last element's
                                // total_Count is kept. For example, a data array counting 4 and
                                // then 7 leaves the tile at 7, and an empty array leaves the
                                // previous value untouched.
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    str_My_WO = sc_Object.getString("total_Count");
                                }
                            } else {
                                // A non-SUCCESS status shows the server message, then falls
                                // through to the online check and step two.
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(), message);
                            }

                            // Each step checks the connection again before starting the next one.
                            // Being offline ends the chain with the spinner dismissed and the
                            // tiles as they were.
                            if (Helper.isOnline(getActivity())) {
                                get_workorderlist_not_assign();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
                            }

                        } catch (Exception e) {
                            // Reached on any exception while reading the response. The chain ends
                            // there and the tiles are not rebuilt.
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(getActivity(), response.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // Timeouts, connection failures and HTTP error statuses arrive here once
                        // the retries are used up. The chain stops without rebuilding, so the grid
                        // keeps the tiles from the last full run.
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });
        // Each attempt may wait 5000 ms, with Volley's default retry count and backoff multiplier
        // applied on top.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Step two counts work orders of type assign for the employee's work group. As in step one, a
     * non-SUCCESS status still moves on to step three.
     */
    public void get_workorderlist_not_assign() {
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
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            // The type assign, with no status and no assignee, is what separates this count from
            // step one.
            jsonObjectPost.put("type", "assign");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL = BaseURL + "/get_workorderlist_count_dashbord.php?";
        Log.d("API SERVICE", "WorkOrder_listing Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObjectPost,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // display response
                        Log.d("TAG", String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            // Unlike the local variable in step one, this writes the message
                            // field; steps two to six overwrite it with each server reply.
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                My_WO_ASSIGNList.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                System.out.println("length " + array_sc.length());
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    str_WO_Assign = sc_Object.getString("total_Count");
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(), message);
                            }

                            if (Helper.isOnline(getActivity())) {
                                get_workorderlist_Corrective();
                            } else {
                                Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
                                progressBar.dismiss();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(getActivity(), response.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Step three counts corrective work orders with type notcomplete. From here on, a non-SUCCESS
     * status ends the chain, because each next step is started only inside the SUCCESS branch.
     */
    public void get_workorderlist_Corrective() {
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
            // C here and P in the three preventive steps select the work-order type; onItemSeleted
            // passes the listing screen the matching workordercategory, Corrective or Preventive.
            jsonObjectPost.put("wko_mst_type", "C");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", "");
            jsonObjectPost.put("wko_mst_due_date", "");
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type", "notcomplete");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL = BaseURL + "/get_workorderlist_count_dashbord.php?";
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObjectPost,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // display response
                        Log.d("TAG", String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                My_WO_Corrective.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    str_WO_Corrective = sc_Object.getString("total_Count");
                                }

                                if (Helper.isOnline(getActivity())) {
                                    get_workorderlist_Preventive_current_month();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
                                }
                            } else {
                                // A non-SUCCESS status ends the chain here, so steps four to six
                                // are not sent and the tiles are not rebuilt.
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(), message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(getActivity(), response.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Step four counts preventive, not-complete work orders, sending the first and last day of the
     * current month as the origin and due date fields.
     */
    public void get_workorderlist_Preventive_current_month() {

        String req_Date = null;
        String due_Date = null;

        // LocalDate.now uses the device clock and default time zone. withDayOfMonth(lengthOfMonth)
        // gives the month's last day, for example day 30 in a 30-day month and day 29 in a
        // leap-year February.
        LocalDate today = LocalDate.now();
        LocalDate First_date = today.withDayOfMonth(1);
        LocalDate Last_date = today.withDayOfMonth(today.lengthOfMonth());
        System.out.println("First day: " + First_date);
        System.out.println("Last day: " + Last_date);

        // Each LocalDate is turned into its ISO text, parsed back to a Date at midnight and
        // reformatted, so each value gains a 00:00:00 time, and the last day is sent as its start.
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date1 = input.parse(String.valueOf(First_date));
            req_Date = output.format(date1);
            System.out.println("req_Date: " + req_Date);
            Date date2 = input.parse(String.valueOf(Last_date));
            due_Date = output.format(date2);
            System.out.println("due_Date: " + due_Date);

        } catch (ParseException e) {
            // If parsing fails, the spinner is dismissed but the method goes on and sends the
            // request with whichever date strings are still null.
            e.printStackTrace();
            progressBar.dismiss();
        }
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
            jsonObjectPost.put("wko_mst_type", "P");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", req_Date);
            jsonObjectPost.put("wko_mst_due_date", due_Date);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type", "notcomplete");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL = BaseURL + "/get_workorderlist_count_dashbord.php?";
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObjectPost,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // display response
                        Log.d("TAG", String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                My_WO_Preventive.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    // The last element wins here too, as in step one.
                                    str_PM_current_month = sc_Object.getString("total_Count");
                                }
                                if (Helper.isOnline(getActivity())) {
                                    get_workorderlist_Preventive_next_month();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(), message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(getActivity(), response.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Step five sends the same preventive, not-complete count for the whole of next month.
     */
    public void get_workorderlist_Preventive_next_month() {

        String req_Date = null;
        String due_Date = null;

        LocalDate today = LocalDate.now();
        // firstDayOfNextMonth rolls over into the next year when needed, for example from December
        // to January.
        LocalDate firstOfMonth = today.with(TemporalAdjusters.firstDayOfNextMonth());
        // Despite its name, this holds the last day of next month: lastDayOfMonth is applied to
        // the first day of next month, so a following 31-day month gives day 31.
        LocalDate firstOfNextMonth = firstOfMonth.with(TemporalAdjusters.lastDayOfMonth());

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // Both bounds go through the same midnight reformatting as in step four, so the due
            // date is the start of next month's last day.
            Date date1 = input.parse(String.valueOf(firstOfMonth));
            req_Date = output.format(date1);
            System.out.println("req_Date: " + req_Date);
            Date date2 = input.parse(String.valueOf(firstOfNextMonth));
            due_Date = output.format(date2);
            System.out.println("due_Date: " + due_Date);
        } catch (ParseException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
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
            jsonObjectPost.put("wko_mst_type", "P");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", req_Date);
            jsonObjectPost.put("wko_mst_due_date", due_Date);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type", "notcomplete");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL = BaseURL + "/get_workorderlist_count_dashbord.php?";
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObjectPost,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // display response
                        Log.d("TAG", String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            // Steps four, five and six all clear My_WO_Preventive; each one writes
                            // its own str_ field, so the three preventive counts do not overwrite
                            // each other.
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                My_WO_Preventive.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    str_PM_next_mont = sc_Object.getString("total_Count");
                                }
                                if (Helper.isOnline(getActivity())) {
                                    get_workorderlist_Preventive_per_month();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(), message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(getActivity(), response.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Step six ends the chain. It counts preventive, not-complete orders from a fixed early start
     * date up to the last day of the previous month, so the range spans every month before the
     * current one. On SUCCESS it calls get_below_min_quantity, which shows all six tiles.
     */
    public void get_workorderlist_Preventive_per_month() {

        String req_Date = null;
        String due_Date = null;

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate = df.format(c);
        LocalDate today = LocalDate.now();
        // Subtracting one day from the first of this month gives the last day of last month, even
        // across a year boundary: the first of January minus one day is the thirty-first of
        // December.
        LocalDate firstDayOfThisMonth = today.withDayOfMonth(1);

        System.out.println("req_Date: " + firstDayOfThisMonth.minusDays(1));

        // Fixed lower bound of the range; it goes through the same parse and reformat as the other
        // dates.
        String Date = "1991-01-01";
        String last_month_last_Date = String.valueOf(firstDayOfThisMonth.minusDays(1));

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // String.valueOf on a String returns it unchanged, so the fixed start string is parsed
            // directly.
            Date date1 = input.parse(String.valueOf(Date));
            req_Date = output.format(date1);
            System.out.println("req_Date: " + req_Date);
            Date date2 = input.parse(String.valueOf(last_month_last_Date));
            due_Date = output.format(date2);
            System.out.println("due_Date: " + due_Date);
        } catch (ParseException e) {
            e.printStackTrace();
            progressBar.dismiss();
        }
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
            jsonObjectPost.put("wko_mst_type", "P");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", req_Date);
            jsonObjectPost.put("wko_mst_due_date", due_Date);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("wko_det_assign_to", "");
            jsonObjectPost.put("wko_det_work_type", "");
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("type", "notcomplete");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL = BaseURL + "/get_workorderlist_count_dashbord.php?";
        Log.d("API SERVICE", "get_workorderlist_not_complete Not Assign : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObjectPost,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // display response
                        Log.d("TAG", String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                My_WO_Preventive.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    str_PM_pending = sc_Object.getString("total_Count");
                                }
                                // Only this SUCCESS path rebuilds the tiles. Any earlier failure
                                // in the chain leaves the grid with the previous set, or empty on
                                // the first load.
                                get_below_min_quantity();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(), message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(getActivity(), response.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

}

/*
 * Loads the count books for the selected site from the server's
 * get_inventory_count_book_by_params.php endpoint and lists them with StockTakeAdapter. onCreate
 * reads preferences and views, then wires the back arrow, and sends the request only when
 * Helper.isOnline reports a connection. The response callback parses the JSON status and data
 * array into StockTakeList rows, replacing any earlier rows, and then attaches the adapter. The
 * back arrow and the back key both open Home and finish this activity.
 */
package com.talratec.cmms.Inventory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.StockTakeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.StockTakeList;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StockTake extends AppCompatActivity {
    SharedPreferences pref;
    String TAG="StockTake";
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    ImageView iv_back;
    RecyclerView rv_stocktake;
    ProgressDialog progressBar;
    /**
     * Read from shared preferences in initializeWidgets; only BaseURL and sitecode feed the
     * request.
     */
    String BaseURL=null,rowid=null,sitename=null,sitecode=null,message=null,EmpID=null,EmpName=null;
    List<StockTakeList> stockTakeLists = new ArrayList<>();
    StockTakeAdapter stockTakeAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_take);


        // initializeWidgets must run first: it creates the request queue, the progress dialog and
        // the views that initializeListeners and the request use.
        initializeWidgets();
        initializeListeners();
        // Offline, only an error dialog appears; the list stays empty and nothing is queued.
        if (Helper.isOnline(StockTake.this)) {
            get_inventory_count_book_by_params();

        } else Helper.ErrorAlertDialog(StockTake.this, "Sorry! please check your internet connection and try again");


    }

    public void initializeWidgets() {

        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        requestQueue = Volley.newRequestQueue(StockTake.this);


        // View ids come from activity_stock_take, set just before this in onCreate.
        iv_back = findViewById(R.id.iv_back);
        rv_stocktake = findViewById(R.id.rv_stocktake);
        progressBar = new ProgressDialog(StockTake.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Non-cancelable, so each branch of the response and error callbacks dismisses it.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
    }


    public void initializeListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(StockTake.this, Home.class));


                finish();
            }
        });
    }
    /**
     * Queues a single GET request; everything after progressBar.show happens asynchronously in the
     * callbacks.
     */
    public void get_inventory_count_book_by_params(){

        progressBar.show();
        // The selected site code is the only query value, and it is appended as read from
        // preferences.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_count_book_by_params.php?&site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            // The reply must be a JSON object with "status"; a missing key or
                            // malformed text throws and falls into the catch, which shows the raw
                            // response.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            if (status.equals("SUCCESS")) {
                                // Clearing first means that calling this method again replaces the
                                // rows instead of adding duplicates.
                                stockTakeLists.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    StockTakeList stockTakeList = new StockTakeList();
                                    // All five values, including the numeric totals and counts,
                                    // are stored as strings exactly as received.
                                    stockTakeList.setCountBook(sc_Object.getString("itm_rcb_book_no"));
                                    stockTakeList.setDescription(sc_Object.getString("itm_rcb_desc"));
                                    stockTakeList.setTotalItem(sc_Object.getString("itm_rcb_total_item"));
                                    stockTakeList.setItemCount(sc_Object.getString("itm_rcb_item_count"));
                                    stockTakeList.setCompleted(sc_Object.getString("itm_rcb_completed"));
                                    stockTakeLists.add(stockTakeList);
                                }
                                // A new adapter over the refilled list is attached after parsing,
                                // so the RecyclerView shows the full result at once.
                                stockTakeAdapter = new StockTakeAdapter(StockTake.this,stockTakeLists);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StockTake.this);
                                rv_stocktake.setLayoutManager(mLayoutManager);
                                rv_stocktake.setItemAnimator(new DefaultItemAnimator());
                                rv_stocktake.addItemDecoration(new MyDividerItemDecoration(StockTake.this, LinearLayoutManager.VERTICAL, 3));
                                rv_stocktake.setAdapter(stockTakeAdapter);
                                stockTakeAdapter.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                // On a non-SUCCESS status the server's "message" text is shown; if
                                // that key is missing, the catch below handles it.
                                Helper.ErrorAlertDialog(StockTake.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockTake.this, response);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and HTTP failures end here, and the dialog shows the VolleyError text.
                error.printStackTrace();
                progressBar.dismiss();

                Helper.ErrorAlertDialog(StockTake.this, error.toString());
            }
        });

        // Each attempt waits 5000 ms, and Volley's default retry count and backoff multiplier
        // apply.
        int MY_SOCKET_TIMEOUT_MS = 5000;
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue created in initializeWidgets; the null check covers the case where the
        // queue was never created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onBackPressed() {

        // Back goes to Home rather than to the previous screen, and finish removes this list from
        // the back stack.
        startActivity(new Intent(StockTake.this, Home.class));


        finish();

    }
}

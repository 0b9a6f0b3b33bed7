/*
 * Fetches the storage locations of one stock number at the selected site from the server's
 * get_inventory_location_by_params.php endpoint with Volley, parses the JSON reply into
 * StockLocationList rows and shows them through StockMasterLocationAdapter. The stock number and
 * the caller tag arrive as intent extras. Exit passes both back to StockMasterDetails, and both
 * the back arrow and the back key use it. A non-cancelable spinner covers the request and is
 * dismissed on each outcome: success, a non-SUCCESS status, a parse exception or a network error.
 */
package com.talratec.cmms.Inventory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
import com.talratec.cmms.Adapter.StockMasterLocationAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.StockLocationList;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StockMasterLocation extends AppCompatActivity {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    String TAG = "StockMasterLocation";
    /**
     * Most of these come from shared preferences; StockNo and Activity come from the launching
     * intent in onCreate and are handed back unchanged by Exit.
     */
    String BaseURL=null,rowid=null,sitename=null,sitecode=null,message=null,EmpID = null, EmpName = null,EmpMobile=null,dvc_id=null,Activity=null,StockNo=null,itm_mst_rowid=null;
    ImageView iv_back;
    List<StockLocationList> stockLocationLists = new ArrayList<>();
    StockMasterLocationAdapter stockMasterLocationAdapter;
    RecyclerView rv_stocklocation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_master_location);
        pref = getSharedPreferences("MyPREFERENCES",MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        dvc_id = pref.getString("dvc_id", null);
        requestQueue = Volley.newRequestQueue(StockMasterLocation.this);

        rv_stocklocation = findViewById(R.id.rv_stocklocation);
        iv_back = findViewById(R.id.iv_back);

        progressBar = new ProgressDialog(StockMasterLocation.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be cancelled, so every branch of the response handling has to dismiss
        // it, or the screen stays blocked.
        progressBar.setCancelable(false);
        progressBar.setIndeterminate(true);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");



        Intent intent = getIntent();
        // StockNo selects which item's locations are requested; Activity is only carried through
        // so StockMasterDetails knows which screen opened it.
        StockNo = intent.getStringExtra("StockNo");
        Activity = intent.getStringExtra("Activity");

        // When offline, no request is sent: the spinner never appears and the list stays empty,
        // apart from the error dialog.
        if (Helper.isOnline(StockMasterLocation.this)) {
            StockLocation();
        } else {
            Helper.ErrorAlertDialog(StockMasterLocation.this,  "Sorry! please check your internet connection and try again");
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Exit();

            }
        });
    }
    /**
     * Builds and queues a single GET request; the parsing and the RecyclerView setup happen later,
     * in the Volley response callback.
     */
    public void StockLocation() {
        progressBar.show();
        // The log shows the raw values, while the request below encodes them; for example, a stock
        // number "A B" is sent as "A%20B".
        Log.d(TAG, "StockLocation URL"+BaseURL + "/get_inventory_location_by_params.php?itm_mst_stockno=" + StockNo + "&site_cd=" + sitecode);

        // StockNo and sitecode are URL encoded before being appended to the query string.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_location_by_params.php?itm_mst_stockno=" + Uri.encode(StockNo) + "&site_cd=" + Uri.encode(sitecode),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Location"+response);
                        try {
                            // The reply must be a JSON object with "status" and "message"; a
                            // missing key throws JSONException, which the catch below handles by
                            // showing the raw response text.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            // The comparison is exact and case-sensitive, so any other status
                            // text, such as "success", takes the error branch and shows the server
                            // message.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Each element must have all three itm_loc_ keys; a missing one
                                // throws partway through, so the rows already added stay in the
                                // list, but the adapter is never attached.
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    StockLocationList sLc = new StockLocationList();
                                    sLc.setStk_loc(sc_Object.getString("itm_loc_stk_loc"));
                                    sLc.setOh_qty(sc_Object.getString("itm_loc_oh_qty"));
                                    sLc.setPrimaryloc_check(sc_Object.getString("itm_loc_prim_locn_flg"));
                                    stockLocationLists.add(sLc);

                                }
                                // The adapter and layout are set only after the loop, so the list
                                // shows all parsed rows at once.
                                stockMasterLocationAdapter = new StockMasterLocationAdapter(StockMasterLocation.this, stockLocationLists);

                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                rv_stocklocation.setLayoutManager(mLayoutManager);
                                rv_stocklocation.setItemAnimator(new DefaultItemAnimator());
                                rv_stocklocation.addItemDecoration(new MyDividerItemDecoration(StockMasterLocation.this, LinearLayoutManager.VERTICAL, 3));
                                rv_stocklocation.setAdapter(stockMasterLocationAdapter);
                                progressBar.dismiss();
                            }else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockMasterLocation.this,  message);

                            }
                        }catch (Exception e) {
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockMasterLocation.this,  response);

                        }
                        }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers timeouts and HTTP failures; the dialog shows the VolleyError's string
                // form.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockMasterLocation.this,  error.toString());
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
        // Stopping the queue halts its dispatchers when the activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and Exit then starts StockMasterDetails with
        // the same two extras.
        super.onBackPressed();
        Exit();
    }
    /**
     * Reopens StockMasterDetails with the original StockNo and Activity, so that screen can reload
     * the same item and its own back target.
     */
    public void Exit() {
        Intent i = new Intent(this, StockMasterDetails.class).putExtra("StockNo",StockNo).putExtra("Activity",Activity);
        startActivity(i);
        finish();
    }
}

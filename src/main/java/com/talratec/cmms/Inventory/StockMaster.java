/*
 * Shows the site's stock items in a searchable list, read from the local stock table. On start it
 * checks that table. If the table has rows, it fills the list from them at once. If it is empty
 * and the device is online, it downloads the site's active stock and inserts each row into the
 * table. It then refills the list from the table, so the screen always shows table contents rather
 * than the raw response. A single list object is shared by the adapter and load_stock, which
 * refills it in place. Picking a row opens the details for that stock number; back first collapses
 * an open search, then returns to Home.
 */
package com.talratec.cmms.Inventory;

import android.app.ProgressDialog;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.RDB;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.AllStock;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.All_Stock;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the stock items of the local stock table, downloading them first when the table is empty,
 * with a search box. A row opens StockMasterDetails.
 */
public class StockMaster extends AppCompatActivity implements RDB.RDBAdapterListener {
    SharedPreferences pref;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    RDB stockMasterAdapter;
    SearchView searchView;
    ImageView iv_back;
    RecyclerView rv_stockmaster;
    /**
     * BaseURL and sitecode come from preferences and are null when unset; string concatenation
     * then puts the text "null" into the request URL.
     */
    String BaseURL = null, sitecode = null, TAG = "StockMaster";
    /**
     * Owned by this activity and handed to the adapter once; load_stock clears and refills this
     * same object, so the adapter never needs a new list.
     */
    ArrayList<AllStock> stockMasterLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_master);
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Stock Master");
        progressBar.setMessage("Downloading in progress...");

        iv_back = findViewById(R.id.iv_back);
        rv_stockmaster = findViewById(R.id.rv_stockmaster);
        searchView = findViewById(R.id.SearchView);

        // The list is still empty here; the adapter is filled later by load_stock, and this
        // activity is its listener for row taps.
        stockMasterAdapter = new RDB(this, stockMasterLists, this);
        rv_stockmaster.setLayoutManager(new LinearLayoutManager(this));
        rv_stockmaster.setItemAnimator(new DefaultItemAnimator());
        rv_stockmaster.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_stockmaster.setAdapter(stockMasterAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        // Without a maximum width of Integer.MAX_VALUE the expanded search box keeps its narrow
        // default width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the SearchView's own submit handling in place; the filter
                // is also applied on every keystroke below, so submit only repeats the last query.
                stockMasterAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                stockMasterAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // The table is consulted first, so while it holds any row this screen makes no request; it
        // downloads only when the DAO's loadlastTask result is empty.
        if (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().loadlastTask().size() > 0) {
            load_stock();
        } else if (Helper.isOnline(this)) {
            get_StockMasterLists();
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }
    }

    /**
     * Copies the local stock table into the adapter's list.
     */
    public void load_stock() {
        // Clearing first keeps repeated calls from doubling the rows, e.g. after a download that
        // follows an earlier load.
        stockMasterLists.clear();
        // The DAO read runs on the calling thread, which is the main thread both from onCreate and
        // from the Volley response listener.
        for (All_Stock stocklist : DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().get_allstock()) {
            AllStock allStock = new AllStock();
            // Eleven fields are copied; the issue unit and account that the download stores in the
            // table are not carried into AllStock.
            allStock.setItm_mst_rowid(stocklist.getItm_mst_rowid());
            allStock.setItm_mst_stockno(stocklist.getItm_mst_stockno());
            allStock.setItm_mst_costcenter(stocklist.getItm_mst_costcenter());
            allStock.setItm_mst_mstr_locn(stocklist.getItm_mst_mstr_locn());
            allStock.setItm_mst_desc(stocklist.getItm_mst_desc());
            allStock.setItm_mst_ext_desc(stocklist.getItm_mst_ext_desc());
            allStock.setItm_mst_issue_price(stocklist.getItm_mst_issue_price());
            allStock.setItm_mst_ttl_oh(stocklist.getItm_mst_ttl_oh());
            allStock.setItm_det_part_deac_status(stocklist.getItm_det_part_deac_status());
            allStock.setItm_det_minimum(stocklist.getItm_det_minimum());
            allStock.setCategory(stocklist.getCategory());
            stockMasterLists.add(allStock);
        }
        // The list was changed behind the adapter's back, so it must be told to redraw.
        stockMasterAdapter.notifyDataSetChanged();
    }

    /**
     * Downloads the ACTIVE stock master of the site into the local stock table, as Tab2 does,
     * then shows it.
     */
    public void get_StockMasterLists() {
        // The dialog cannot be cancelled, so it blocks the screen until one of the three branches
        // below dismisses it.
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_by_params_all.php?site_cd=" + sitecode + "&status=ACTIVE",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "STOCK_MASTER:" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The status must be exactly "SUCCESS". A missing status key makes
                            // getString throw, which lands in the catch block and shows the raw
                            // response text.
                            if (obj.getString("status").equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Rows are inserted one at a time. If a key is missing in row k,
                                // getString throws there; rows 0 to k-1 stay in the table and the
                                // error dialog shows the response.
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    All_Stock stock = new All_Stock();
                                    stock.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                                    stock.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                                    stock.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                                    stock.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                                    stock.setItm_mst_issue_price(sc_Object.getString("itm_mst_issue_price"));
                                    stock.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                                    stock.setItm_det_part_deac_status(sc_Object.getString("itm_det_part_deac_status"));
                                    // The server's reorder point, itm_det_order_pt, is stored as
                                    // the item's minimum.
                                    stock.setItm_det_minimum(sc_Object.getString("itm_det_order_pt"));
                                    stock.setCategory(sc_Object.getString("category"));
                                    stock.setItm_mst_rowid(sc_Object.getString("RowID"));
                                    stock.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                                    stock.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                                    stock.setItm_mst_ext_desc(sc_Object.getString("itm_mst_ext_desc"));
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().insert(stock);
                                }
                                // Refilling from the table rather than from the JSON keeps both
                                // start-up paths on the same code.
                                load_stock();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                // optString yields an empty string when the reply has no message,
                                // so the dialog can be blank.
                                Helper.ErrorAlertDialog(StockMaster.this, obj.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockMaster.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockMaster.this, error.toString());
            }
        });
        // The first attempt may wait 150000 ms, that is 150 seconds, for the full stock download;
        // retries and backoff use Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(150000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onStockmasterSeleted(AllStock stockMasterList) {
        // Only the stock number is passed, so the details screen must look the item up itself;
        // "StockMaster" tells it which screen opened it.
        startActivity(new Intent(StockMaster.this, StockMasterDetails.class)
                .putExtra("StockNo", stockMasterList.getItm_mst_stockno())
                .putExtra("Activity", "StockMaster"));
        // Finishing removes this list from the back stack, so the list is rebuilt on its next
        // start.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still waiting are not carried out
        // after the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same path as the back icon, so an open search is collapsed
        // before the screen is left.
        Exit();
    }

    /**
     * The first press collapses an open search; otherwise it goes back to Home.
     */
    public void Exit() {
        // Iconified means the search box is collapsed. A press with the box expanded only
        // collapses it.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            // Home is started explicitly instead of returning to whatever screen lay below.
            startActivity(new Intent(StockMaster.this, Home.class));
            finish();
        }
    }
}

/*
 * Shows a two-column grid of three count tiles for the selected site: a count read from the local
 * stock table and the sizes of two material-request lists from the server, one filtered by the
 * stored EMPID. On start, an empty local table triggers a download of the ACTIVE stock master,
 * which a background task writes over the table before the counts are loaded. The counts load in a
 * fixed chain, get_MRPending then get_My_MRPending then get_below_min_quantity, and each step
 * starts only when the previous reply succeeds, so a failure anywhere leaves the grid as it was.
 * Tapping a tile opens the matching list screen, chosen by tile title.
 */
package com.talratec.cmms.Inventory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.DashBoardAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.AllStock;
import com.talratec.cmms.Modal.DashBoardList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.All_Stock;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's listener, so tile taps come back to onItemSeleted.
 */
public class Dashboard extends AppCompatActivity implements DashBoardAdapter.DashBoardListener{
    ImageView iv_back,iv_refresh;
    SharedPreferences pref;
    /**
     * Filled once from preferences in initializeWidgets; a missing key leaves null, which string
     * concatenation writes into request URLs as the text null.
     */
    String BaseURL=null,rowid=null,sitename=null,sitecode=null,message=null;
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    int BelowMinCount;
    String EmpID=null,EmpName=null;
    /**
     * progressBar is an indefinite spinner covering the request-count chain; progress is a
     * horizontal bar covering the stock download and save.
     */
    ProgressDialog progressBar;
    ProgressDialog progress;
    DashBoardAdapter dashBoardAdapter;
    RecyclerView rv_dashboard;
    String TAG="Dashboard";
    List<DashBoardList> dashBoardLists=new ArrayList<>();
    /**
     * The counts and their string forms feed the tiles; the strings are set only on a successful
     * reply, and the tiles are built only after both are set.
     */
    int MRPendingCount=0,My_MRPendingCount=0;
    String MRPendingSize=null,My_MRPendingSzie=null,BelowMinSize=null;
    /**
     * Raw request objects kept from each reply; this screen uses only their sizes.
     */
    List<JSONObject> MRList=new ArrayList<>();
    List<JSONObject> My_MRList=new ArrayList<>();
    /**
     * Filled by the download parser on the main thread, then read by SaveTask on a background
     * thread.
     */
    ArrayList<AllStock> stockarrayList = new ArrayList<>();
    /**
     * Holds the rows loaded at startup; only its size is used, to decide whether a download is
     * needed.
     */
    List<All_Stock> All_Stock=new ArrayList<>();
    /**
     * Count of rows inserted so far, which drives the horizontal bar; SaveTask resets it to 0 on
     * each run.
     */
    int status=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        initializeWidgets();
        initializeListeners();
        // With stored rows, the download is skipped and the counts load at once; with none, the
        // stock master is fetched first and its save step starts the same count chain.
        All_Stock = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().loadlastTask();
        if (All_Stock.size() > 0) {
            if (Helper.isOnline(this)) {
                get_MRPending();
            } else {
                // When offline, the dialog is the only result and the grid stays empty until
                // refresh or a restart.
                Helper.ErrorAlertDialog(Dashboard.this, "Sorry! please check your internet connection and try again");
            }
        }else{
            if (Helper.isOnline(this)) {
                get_StockMasterLists();
            } else {
                Helper.ErrorAlertDialog(Dashboard.this, "Sorry! please check your internet connection and try again");
            }
        }
    }

    public void initializeWidgets(){
        // Preferences are read once here, so changes made elsewhere after this screen starts are
        // not picked up.
        pref = getSharedPreferences("MyPREFERENCES", Activity.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        // One queue belongs to this activity and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // The user cannot cancel the spinner, so every success and failure path of the count chain
        // must dismiss it.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        progress = new ProgressDialog(this);
        progress.setTitle("Stock Master");
        progress.setMessage("Downloading in progress...");
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setCancelable(false);
        // The maximum is set later in SaveTask to the number of downloaded rows.
        progress.setProgress(0);

        rv_dashboard=(RecyclerView)findViewById(R.id.rv_dashboard);
        iv_back=(ImageView)findViewById(R.id.iv_back);
        iv_refresh=(ImageView)findViewById(R.id.iv_refresh);
    }
    public void initializeListeners(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard.this,Home.class));
                finish();
            }
        });
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(Dashboard.this)) {
                    // Stored rows are cleared in saveTask, only after a successful download, so a
                    // refresh replaces the stored stock instead of adding to it.
                    get_StockMasterLists();
                } else {
                    Helper.ErrorAlertDialog(Dashboard.this, "Sorry! please check your internet connection and try again");
                }
            }
        });
        // The adapter shares the dashBoardLists instance, so clearing and refilling that same list
        // and calling notifyDataSetChanged updates the grid; assigning a new list to the field
        // would not.
        dashBoardAdapter = new DashBoardAdapter(this, dashBoardLists,this);
        dashBoardAdapter.notifyDataSetChanged();
        // Two columns, so the three tiles appear as two on the first row and one on the second.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);

        rv_dashboard.setLayoutManager(mLayoutManager);
        rv_dashboard.setItemAnimator(new DefaultItemAnimator());
        rv_dashboard.setAdapter(dashBoardAdapter);
    }
    public void get_StockMasterLists() {
        progress.show();
        Log.d(TAG,"get_inventory_by_params_all:"+ BaseURL + "/get_inventory_by_params_all.php" + "?site_cd=" + sitecode + "&status=" + "ACTIVE");
        // Requests only ACTIVE stock for the selected site code; progress was shown just above and
        // is dismissed on every exit path.
        StringRequest stockMasterList = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_by_params_all.php" + "?site_cd=" + sitecode + "&status=" + "ACTIVE", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "STOCK_MASTER:" + response);
                try {
                    //JSonObject conversion
                    JSONObject obj = new JSONObject(response);
                    // The reply must be JSON whose status is SUCCESS and that holds a data array;
                    // any other status shows the server's message field.
                    if (obj.getString("status").equals("SUCCESS")) {
                        JSONArray array_sc = obj.getJSONArray("data");
                        // Cleared before parsing so a second refresh does not append to the rows
                        // of an earlier download.
                        stockarrayList.clear();
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            AllStock allStock = new AllStock();
                            allStock.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                            allStock.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                            allStock.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                            allStock.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                            allStock.setItm_mst_issue_price(sc_Object.getString("itm_mst_issue_price"));
                            allStock.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                            allStock.setItm_det_part_deac_status(sc_Object.getString("itm_det_part_deac_status"));
                            // The minimum level is taken from the itm_det_order_pt key in the
                            // reply.
                            allStock.setItm_det_minimum(sc_Object.getString("itm_det_order_pt"));
                            allStock.setCategory(sc_Object.getString("category"));
                            allStock.setItm_mst_rowid(sc_Object.getString("RowID"));
                            allStock.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                            allStock.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                            allStock.setItm_mst_ext_desc(sc_Object.getString("itm_mst_ext_desc"));
                            stockarrayList.add(allStock);
                        }
                        // progress stays open through the save; SaveTask's onPostExecute dismisses
                        // it.
                        saveTask();

                    } else {
                        progress.dismiss();
                        Helper.ErrorAlertDialog(Dashboard.this, obj.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progress.dismiss();
                    Helper.ErrorAlertDialog(Dashboard.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progress.dismiss();
                Helper.ErrorAlertDialog(Dashboard.this, error.toString());
            }
        });
        // 150,000 ms timeout with Volley's default retries and backoff, far longer than the 5,000
        // ms used for the count requests.
        stockMasterList.setRetryPolicy(new DefaultRetryPolicy(150000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stockMasterList);

    }
    private void saveTask() {
        // Local AsyncTask so the delete and insert work runs off the main thread, then the count
        // chain resumes on the main thread.
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                int total = stockarrayList.size();
                // Bar range equals the row count, for example 250 rows gives 0 to 250, and each
                // insert moves it up by one.
                progress.setMax(total);
                status = 0;
                try {
                    // Every stored row is deleted before the inserts, so after a full run the
                    // table matches this download exactly rather than accumulating.
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().delete();
                    for(int i=0; i< stockarrayList.size(); i++){
                        All_Stock all_stock = new All_Stock();
                        all_stock.setItm_mst_stockno(stockarrayList.get(i).getItm_mst_stockno());
                        all_stock.setItm_mst_costcenter(stockarrayList.get(i).getItm_mst_costcenter());
                        all_stock.setItm_mst_mstr_locn(stockarrayList.get(i).getItm_mst_mstr_locn());
                        all_stock.setItm_mst_desc(stockarrayList.get(i).getItm_mst_desc());
                        all_stock.setItm_mst_issue_price(stockarrayList.get(i).getItm_mst_issue_price());
                        all_stock.setItm_mst_ttl_oh(stockarrayList.get(i).getItm_mst_ttl_oh());
                        all_stock.setItm_det_part_deac_status(stockarrayList.get(i).getItm_det_part_deac_status());
                        all_stock.setItm_det_minimum(stockarrayList.get(i).getItm_det_minimum());
                        all_stock.setCategory(stockarrayList.get(i).getCategory());
                        all_stock.setItm_mst_rowid(stockarrayList.get(i).getItm_mst_rowid());
                        all_stock.setItm_mst_issue_uom(stockarrayList.get(i).getItm_mst_issue_uom());
                        all_stock.setItm_mst_account(stockarrayList.get(i).getItm_mst_account());
                        all_stock.setItm_mst_ext_desc(stockarrayList.get(i).getItm_mst_ext_desc());
                        // Rows are inserted one at a time through the shared DatabaseClient
                        // instance.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().insert(all_stock);
                        status++;
                        progress.setProgress(status);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progress.dismiss();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "Completed", Toast.LENGTH_LONG).show();
                // The count chain starts only after the save, so the below-minimum count reads the
                // freshly written rows.
                get_MRPending();
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }
    public void get_MRPending(){
        progressBar.show();
        Log.d(TAG,"MR PENDING material_requestno:"+BaseURL+"/get_material_requestno.php"+"?&site_cd="+sitecode+"&mtr_mst_requester=&requester=");
        // Empty requester parameters ask for the site's full list; get_My_MRPending repeats this
        // URL with the employee filled in.
        StringRequest MaterialRequestNo = new StringRequest(Request.Method.GET, BaseURL + "/get_material_requestno.php" + "?&site_cd=" + sitecode + "&mtr_mst_requester=&requester=", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "MaterialNoList:" + response);
                try {
                    //JSonObject conversion
                    JSONObject obj = new JSONObject(response);

                    if (obj.getString("status").equals("SUCCESS")) {
                        // Cleared so a repeated load replaces rather than adds; for example, a
                        // data array of 7 objects makes MRPendingSize "7".
                        MRList.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            MRList.add(sc_Object);
                        }
                        MRPendingCount=MRList.size();
                        MRPendingSize=Integer.toString(MRPendingCount);
                        // The next request starts only on success, and the spinner stays up across
                        // both calls until get_below_min_quantity dismisses it.
                        get_My_MRPending();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(Dashboard.this,obj.getString("message"));
                    }
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Dashboard.this,response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(Dashboard.this,error.toString());
            }
        });
        // 5,000 ms timeout with one retry at the default backoff multiplier.
        MaterialRequestNo.setRetryPolicy(new DefaultRetryPolicy(
                5 * 1000,1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(MaterialRequestNo);
    }
    public void get_My_MRPending(){
        progressBar.show();
        // The same endpoint, filtered to the stored EMPID with requester ME.
        StringRequest MaterialRequestNo_Me = new StringRequest(Request.Method.GET, BaseURL + "/get_material_requestno.php" + "?&site_cd=" + sitecode + "&mtr_mst_requester=" + EmpID + "&requester=" + "ME", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "MaterialNoList:" + response);
                try {
                    //JSonObject conversion
                    JSONObject obj = new JSONObject(response);

                    if (obj.getString("status").equals("SUCCESS")) {
                        My_MRList.clear();
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            My_MRList.add(sc_Object);
                        }
                        My_MRPendingCount=My_MRList.size();
                        My_MRPendingSzie=Integer.toString(My_MRPendingCount);
                        // The last step runs only when both request counts have succeeded.
                        get_below_min_quantity();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(Dashboard.this,obj.getString("message"));
                    }
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Dashboard.this,response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(Dashboard.this,error.toString());
            }
        });
        MaterialRequestNo_Me.setRetryPolicy(new DefaultRetryPolicy(
                5 * 1000,1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(MaterialRequestNo_Me);
    }
    public void get_below_min_quantity(){
        // The count comes from a DAO query on the local stock table, so it reflects the last saved
        // download, not live server data.
        BelowMinSize= String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().all_stock_dao().below_min_qty_count());
        // Cleared and rebuilt in a fixed order so repeated loads never duplicate tiles; the titles
        // must match the strings checked in onItemSeleted.
        dashBoardLists.clear();
        DashBoardList item = new DashBoardList("Stock Below Min Quantity", BelowMinSize, "#FF6968");
        dashBoardLists.add(item);
        item = new DashBoardList("MR Pending For Issue", MRPendingSize, "#7752F8");
        dashBoardLists.add(item);
        item = new DashBoardList("My MR Pending For Issue", My_MRPendingSzie, "#FF8F61");
        dashBoardLists.add(item);
        // Ends the spinner that get_MRPending showed.
        dashBoardAdapter.notifyDataSetChanged();
        progressBar.dismiss();
    }
    @Override
    protected void onDestroy() {
        // Stops the queue so queued requests are not dispatched after the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always returns to Home and finishes this screen, rather than going back through the
        // task stack.
        startActivity(new Intent(Dashboard.this, Home.class));
        finish();
    }
    @Override
    public void onItemSeleted(DashBoardList dashBoardList) {
        // Routing depends on the exact tile title text, so renaming a tile in
        // get_below_min_quantity without changing it here makes that tap do nothing.
        String name=dashBoardList.getTitle();
        if(name.equals("Stock Below Min Quantity")){
            startActivity(new Intent(Dashboard.this,StockBelowMinQuantity.class));
            finish();
        }
        else if(name.equals("MR Pending For Issue")){
            // Both request tiles open the same screen and differ only in the Services extra,
            // MR_Pending or My_MRPending.
            startActivity(new Intent(Dashboard.this,MRPendingIssues.class).putExtra("Services","MR_Pending"));
            finish();
        }
        else if(name.equals("My MR Pending For Issue")){
            startActivity(new Intent(Dashboard.this,MRPendingIssues.class).putExtra("Services","My_MRPending"));
            finish();
        }
    }
}

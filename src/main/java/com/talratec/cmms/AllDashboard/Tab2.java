/*
 * Builds the inventory page of the dashboard: a two-column grid of three tiles counting stock
 * items below minimum quantity, all material requests pending issue, and those raised by the
 * signed-in employee. Settings come from the MyPREFERENCES shared preferences, counts from two
 * HTTP calls and a Room stock table. Loading runs as a strict chain: when the local stock table is
 * empty, or on swipe refresh, get_StockMasterLists downloads it and saveTask rewrites it on a
 * background thread; then get_MRPending, get_My_MRPending and get_below_min_quantity run in that
 * order, each started by the previous step's success. A failure at any step shows an error dialog
 * and stops the chain, leaving the tiles as they were. Tapping a tile opens the matching screen,
 * chosen by its title.
 */
package com.talratec.cmms.AllDashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.DashBoardAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Inventory.MRPendingIssues;
import com.talratec.cmms.Inventory.StockBelowMinQuantity;
import com.talratec.cmms.Modal.AllStock;
import com.talratec.cmms.Modal.DashBoardList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.All_Stock;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab2 extends Fragment implements DashBoardAdapter.DashBoardListener {
    DashBoardAdapter dashBoardAdapter;

    RecyclerView rv_dashboard;
    SwipeRefreshLayout swipeRefreshLayout;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    View view;

    RequestQueue requestQueue;
    ProgressDialog progressBar,progress;
    /**
     * Read from shared preferences in initializeWidgets; BaseURL and sitecode form every request
     * URL, and EmpID selects the employee's own requests.
     */
    String BaseURL=null,rowid = null,sitename=null,sitecode=null,message=null,EmpID=null,EmpName=null;
    int BelowMinCount;

    List<DashBoardList> dashBoardLists = new ArrayList<>();
    JSONObject jsonObjectPost;

    /**
     * Request counts and their string forms, set by get_MRPending and get_My_MRPending and read by
     * get_below_min_quantity when it builds the tiles.
     */
    int MRPendingCount = 0,My_MRPendingCount = 0;
    String MRPendingSize = null,My_MRPendingSzie = null,BelowMinSize = null;
    List<JSONObject> MRList = new ArrayList<>();
    List<JSONObject> My_MRList = new ArrayList<>();
    /**
     * Stock rows parsed from the last download, held until saveTask copies them into the Room
     * table.
     */
    ArrayList<AllStock> stockarrayList = new ArrayList<>();
    List<All_Stock> All_Stock = new ArrayList<>();
    /**
     * Rows inserted so far in the current save, used as the horizontal progress value.
     */
    int status = 0;

    public Tab2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.tab2, container, false);
        initializeWidgets();
        initializeListeners();

        // Only the size of the stored stock list matters: a non-empty table means stock was
        // downloaded before, so only the request counts are fetched; an empty table forces the
        // full download first, since the below-minimum count is read from that table.
        All_Stock = DatabaseClient
                .getInstance(getActivity().getApplicationContext())
                .getAppDatabase()
                .all_stock_dao()
                .loadlastTask();
        if(All_Stock.size() > 0) {
            if (Helper.isOnline(getActivity())) {
                get_MRPending();
            } else {
                // Offline, nothing is fetched and the grid stays empty.
                Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
            }
        }else{
            if (Helper.isOnline(getActivity())) {
                get_StockMasterLists();
            } else {
                Helper.ErrorAlertDialog(getActivity(), "Sorry! please check your internet connection and try again");
            }
        }

        return view;
    }

    public void initializeWidgets(){
        pref = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid= pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID= pref.getString("EMPID", null);
        EmpName= pref.getString("EMPNAME", null);

        // Created once per fragment instance and shared by all three requests; onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Non-cancelable spinner covering the request-count chain; get_MRPending shows it, and it
        // stays up until get_below_min_quantity or an error dismisses it.
        progressBar = new ProgressDialog(getActivity());
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        // Separate horizontal bar for the stock download and save; saveTask sets its maximum to
        // the number of downloaded rows.
        progress = new ProgressDialog(getActivity());
        progress.setTitle("Stock Master");
        progress.setMessage("Downloading in progress...");
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setCancelable(false);
        progress.setProgress(0);

        rv_dashboard = view.findViewById(R.id.rv_dashboard);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }

    public void initializeListeners(){
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is hidden at once; the progress dialogs show the real loading
                // state instead.
                swipeRefreshLayout.setRefreshing(false);
                if(Helper.isOnline(getActivity())) {
                    // Stored rows are cleared in saveTask, only after a successful download, so
                    // the table ends up holding only the new rows.
                    get_StockMasterLists();
                }else{
                    Helper.ErrorAlertDialog(getActivity(),"Sorry! please check your internet connection and try again");
                }
            }
        });

        // The adapter holds dashBoardLists itself, so get_below_min_quantity only has to refill
        // that list and notify; the grid lays out two tiles per row.
        dashBoardAdapter = new DashBoardAdapter(getActivity(), dashBoardLists,this);
        dashBoardAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(),2);
        rv_dashboard.setLayoutManager(mLayoutManager);
        rv_dashboard.setItemAnimator(new DefaultItemAnimator());
        rv_dashboard.setAdapter(dashBoardAdapter);
    }

    public void get_StockMasterLists(){
        progress.show();
        Log.d("TAG","get_inventory_by_params_all:" + BaseURL +"/get_inventory_by_params_all.php?site_cd="+ sitecode +"&status=ACTIVE" );
        // Fetches all ACTIVE stock items for the selected site; the response must carry status
        // SUCCESS and a data array, otherwise the server message or raw response is shown and the
        // chain stops.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL +"/get_inventory_by_params_all.php?site_cd="+ sitecode +"&status=ACTIVE",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG","STOCK_MASTER:" + response);
                        try {
                            final JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Cleared first so a repeated download does not append to the rows
                                // from an earlier one.
                                stockarrayList.clear();
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    AllStock stock = new AllStock();
                                    stock.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                                    stock.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                                    stock.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                                    stock.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                                    stock.setItm_mst_issue_price(sc_Object.getString("itm_mst_issue_price"));
                                    stock.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                                    stock.setItm_det_part_deac_status(sc_Object.getString("itm_det_part_deac_status"));
                                    // The stored minimum is taken from the server's
                                    // itm_det_order_pt field.
                                    stock.setItm_det_minimum(sc_Object.getString("itm_det_order_pt"));
                                    stock.setCategory(sc_Object.getString("category"));
                                    stock.setItm_mst_rowid(sc_Object.getString("RowID"));
                                    stock.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                                    stock.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                                    stock.setItm_mst_ext_desc(sc_Object.getString("itm_mst_ext_desc"));
                                    stockarrayList.add(stock);
                                }
                                // Saving starts only after every row has parsed, because a missing
                                // key makes getString throw into the catch below, and then nothing
                                // is saved.
                                saveTask();
                            } else {
                                progress.dismiss();
                                Helper.ErrorAlertDialog(getActivity(),obj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progress.dismiss();
                            Helper.ErrorAlertDialog(getActivity(),response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progress.dismiss();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });

        // Long timeout for the large download: 150000 ms and one retry, and with Volley's backoff
        // multiplier of 1.0 the retry gets double the timeout, 300000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(150000, 1,1.0f));
        requestQueue.add(stringRequest);
    }

    private void saveTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // Progress runs from 0 to the row count; for example 250 downloaded rows advance
                // the bar one step per insert, up to 250.
                int size = stockarrayList.size();
                progress.setMax(size);
                status = 0;

                try {
                    // Stored rows are deleted inside the same try, before the inserts, so after a
                    // full run the table holds only the downloaded rows.
                    DatabaseClient
                            .getInstance(getActivity().getApplicationContext())
                            .getAppDatabase()
                            .all_stock_dao()
                            .delete();
                    for (int i=0; i<stockarrayList.size(); i++) {
                        All_Stock stock = new All_Stock();
                        stock.setItm_mst_stockno(stockarrayList.get(i).getItm_mst_stockno());
                        stock.setItm_mst_costcenter(stockarrayList.get(i).getItm_mst_costcenter());
                        stock.setItm_mst_mstr_locn(stockarrayList.get(i).getItm_mst_mstr_locn());
                        stock.setItm_mst_desc(stockarrayList.get(i).getItm_mst_desc());
                        stock.setItm_mst_issue_price(stockarrayList.get(i).getItm_mst_issue_price());
                        stock.setItm_mst_ttl_oh(stockarrayList.get(i).getItm_mst_ttl_oh());
                        stock.setItm_det_part_deac_status(stockarrayList.get(i).getItm_det_part_deac_status());
                        stock.setItm_det_minimum(stockarrayList.get(i).getItm_det_minimum());
                        stock.setCategory(stockarrayList.get(i).getCategory());
                        stock.setItm_mst_rowid(stockarrayList.get(i).getItm_mst_rowid());
                        stock.setItm_mst_issue_uom(stockarrayList.get(i).getItm_mst_issue_uom());
                        stock.setItm_mst_account(stockarrayList.get(i).getItm_mst_account());
                        stock.setItm_mst_ext_desc(stockarrayList.get(i).getItm_mst_ext_desc());
                        // Each row is inserted with its own DAO call.
                        DatabaseClient.getInstance(getActivity().getApplicationContext())
                                .getAppDatabase()
                                .all_stock_dao()
                                .insert(stock);
                        status ++;
                        progress.setProgress(status);
                    }
                } catch (Exception e) {
                    // If the delete or an insert throws, rows inserted before it stay in the
                    // table, and onPostExecute still runs and starts the count requests.
                    e.printStackTrace();
                    progress.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The download bar is closed before the detachment check so it never stays on
                // screen; once the fragment has no activity, the toast and the count requests are
                // skipped.
                progress.dismiss();
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity().getApplicationContext(), "Completed", Toast.LENGTH_LONG).show();
                // Counts are fetched only after the save finishes, so the below-minimum tally
                // reads the new table.
                get_MRPending();
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    public void get_MRPending(){
        progressBar.show();
        // Empty requester parameters ask for the pending requests of the whole site.
        Log.d("TAG","MR PENDING material_requestno:" + BaseURL +"/get_material_requestno.php?&site_cd="+ sitecode +"&mtr_mst_requester=&requester=" );
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/get_material_requestno.php?&site_cd="+ sitecode +"&mtr_mst_requester=&requester=",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG","MaterialNoList:" + response);
                        try {
                            final JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                MRList.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    MRList.add(sc_Object);
                                }
                                // Only the number of returned requests is used here; for example a
                                // data array of 4 objects makes the tile read 4.
                                MRPendingCount = MRList.size();
                                MRPendingSize = Integer.toString(MRPendingCount);
                                // Starting the next request from this success callback keeps the
                                // calls in sequence.
                                get_My_MRPending();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(),obj.getString("message"));
                            }
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(getActivity(),response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.dismiss();
                        error.printStackTrace();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });

        // Short calls: 5000 ms and one retry, which with multiplier 1.0 gets 10000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000 , 1,1.0f));
        requestQueue.add(stringRequest);
    }

    public void get_My_MRPending(){
        progressBar.show();
        // Same endpoint, narrowed to the logged-in employee through mtr_mst_requester and
        // requester=ME.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL+"/get_material_requestno.php?&site_cd="+ sitecode +"&mtr_mst_requester="+ EmpID+"&requester=ME",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG","MaterialNoList:" + response);
                        try {
                            final JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                My_MRList.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    My_MRList.add(sc_Object);
                                }
                                My_MRPendingCount = My_MRList.size();
                                My_MRPendingSzie = Integer.toString(My_MRPendingCount);
                                // Last network step; the below-minimum count comes from the local
                                // table.
                                get_below_min_quantity();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(getActivity(),obj.getString("message"));
                            }
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(getActivity(),response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.dismiss();
                        error.printStackTrace();
                        Helper.ErrorAlertDialog(getActivity(), error.toString());
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000 , 1,1.0f));
        requestQueue.add(stringRequest);
    }

    public void get_below_min_quantity() {
        // Counted by the Room DAO on the calling thread, from whatever the stock table holds after
        // the latest save.
        BelowMinSize = String.valueOf(DatabaseClient
                .getInstance(getActivity().getApplicationContext())
                .getAppDatabase()
                .all_stock_dao()
                .below_min_qty_count());
        // Cleared so a refresh rebuilds exactly three tiles instead of adding more.
        dashBoardLists.clear();
        // Tile order is fixed: below minimum, all pending, my pending; each title string must
        // match the one tested in onItemSeleted.
        DashBoardList a = new DashBoardList("Stock Below Min Quantity", BelowMinSize, "#FF6968");
        dashBoardLists.add(a);

        a = new DashBoardList("MR Pending For Issue", MRPendingSize, "#7752F8");
        dashBoardLists.add(a);

        a = new DashBoardList("My MR Pending For Issue", My_MRPendingSzie, "#FF8F61");
        dashBoardLists.add(a);

        // Refreshes the grid and closes the spinner opened by get_MRPending.
        dashBoardAdapter.notifyDataSetChanged();
        progressBar.dismiss();
    }

    @Override
    public void onItemSeleted(DashBoardList dashBoardList) {
        // The tile title is the only key, so a title changed in get_below_min_quantity but not
        // here makes that tap do nothing.
        String name = dashBoardList.getTitle();
        if(name.equals("Stock Below Min Quantity")){
            startActivity(new Intent(getActivity(), StockBelowMinQuantity.class));
        }
        else if(name.equals("MR Pending For Issue")){
            // Both pending tiles open the same screen; the Services extra, MR_Pending or
            // My_MRPending, tells it which list to load.
            startActivity(new Intent(getActivity(), MRPendingIssues.class).putExtra("Services","MR_Pending"));
        }
        else if(name.equals("My MR Pending For Issue")){
            startActivity(new Intent(getActivity(), MRPendingIssues.class).putExtra("Services","My_MRPending"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the shared queue halts its dispatching, so no further queued requests are sent
        // after the fragment is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}

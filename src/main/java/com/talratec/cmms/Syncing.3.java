package com.talratec.cmms;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Adapter.SynLogAdapter;
import com.talratec.cmms.Adapter.SyncOff_Adapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.SynLog;
import com.talratec.cmms.Modal.SyncList;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    ProgressDialog progressBar;
    ProgressDialog progressDialog;
    RecyclerView rv_syncoff;


    String TAG = "Syncing";
    /**
     * Index 0 is down-to-up and index 1 is up-to-down. Both list methods use only index 0.
     */
    int[] animationList = {R.anim.layout_animation_down_to_up, R.anim.layout_animation_up_to_down};

    /**
     * Each call appends one more row, so calling it twice with the same name shows two rows. For
     * example, add("Priority", "5") shows "Priority : 5".
     */
    public void add(String name, String count) {
        LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.options_list);
        LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.master_sync, null);
        TextView tv_costcenter = (TextView) newView.findViewById(R.id.tv_costcenter);
        tv_costcenter.setText(name + " : " + count);
        linearLayoutForm.addView(newView);
    }

    /**
     * This rebuilds the six summary rows from the current local table counts. The row order on
     * screen follows the order of the add() calls. covers has seven drawables, but only indices 0
     * to 5 are used.
     */
    private void prepareAlbums() {
        synclist.clear();

        int[] covers = new int[]{
                R.drawable.iconassest,
                R.drawable.wok,
                R.drawable.approv,
                R.drawable.warehouse,
                R.drawable.report,
                R.drawable.dashboard,
                R.drawable.syncdata};

        SyncList a = new SyncList("Asset Master", "#FBB917", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().count()), covers[0]);
        synclist.add(a);

        // This count is wrapped in String.valueOf. The other counts are passed to SyncList as they
        // are returned.
        a = new SyncList("Work Order Master", "#0199DA", (String.valueOf(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().wko_mst_count())), covers[1]);
        synclist.add(a);

        a = new SyncList("Completions", "#33CF9D", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().count()), covers[2]);
        synclist.add(a);

        a = new SyncList("Acknowledgement", "#8D5D83", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().count()), covers[3]);
        synclist.add(a);

        a = new SyncList("Check List", "#F2925F", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().count()), covers[4]);
        synclist.add(a);

        a = new SyncList("Timecard", "#F2925F", (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().count()), covers[5]);
        synclist.add(a);


        SyncOff_Adapter syncOff_adapter = new SyncOff_Adapter(Syncing.this, synclist);
        // A span count of 1 makes the grid a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Syncing.this, 1);
        rv_syncoff.setLayoutManager(mLayoutManager);
        rv_syncoff.setItemAnimator(new DefaultItemAnimator());
        rv_syncoff.setAdapter(syncOff_adapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(Syncing.this, animationList[0]);
        rv_syncoff.setLayoutAnimation(controller);
        // The adapter is notified before scheduleLayoutAnimation() so the animation runs on the
        // new adapter's children.
        syncOff_adapter.notifyDataSetChanged();
        rv_syncoff.scheduleLayoutAnimation();

    }

    /**
     * This empties synclist but shows synLog, which this method does not fill. The list shows
     * whatever synLog already holds.
     */
    private void prepareAlbums_log() {

        synclist.clear();
        SynLogAdapter synLogAdapter = new SynLogAdapter(Syncing.this, synLog);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Syncing.this, 1);
        rv_syncoff.setLayoutManager(mLayoutManager);
        rv_syncoff.setItemAnimator(new DefaultItemAnimator());
        rv_syncoff.setAdapter(synLogAdapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(Syncing.this, animationList[0]);
        rv_syncoff.setLayoutAnimation(controller);
        synLogAdapter.notifyDataSetChanged();
        rv_syncoff.scheduleLayoutAnimation();

    }

    /**
     * These must be set before either request method runs, because they are built into the request
     * URLs.
     */
    String BaseURL = null;
    String sitecode = null;
    String EmpID = null;
    String LOGINID = null;
    ArrayList<SyncList> synclist = new ArrayList<>();
    ArrayList<SynLog> synLog = new ArrayList<>();


    /**
     * progressBar and requestQueue must be created before this is called. On success the
     * permission rows are stored and get_dropdown() follows.
     */
    public void get_dashbord_permission() {
        progressBar.show();

        Log.d("API SERVICES", "URL get_dashbord_permission : " + BaseURL + "/get_dashbord_permission.php" +
                "?site_cd=" + sitecode +
                "&login_id=" + LOGINID);

        // sitecode and LOGINID are added to the query without URL encoding, so they must not
        // contain '&', '=' or spaces. A null field is added as the text "null".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dashbord_permission.php" +
                "?site_cd=" + sitecode +
                "&login_id=" + LOGINID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            // The response must be a JSON object with "status" and "message". If
                            // either is missing, the code goes to the catch block.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // The comparison is case-sensitive. Any other status shows the
                            // server's "message" text.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Every element needs all seven keys. A missing key throws partway
                                // through the loop, and the rows inserted before it stay in the
                                // table. An empty "data" array inserts nothing and still goes on
                                // to get_dropdown().
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    Dashboard leftSidePermission = new Dashboard();

                                    leftSidePermission.setObject_name(sc_Object.getString("object_name"));
                                    leftSidePermission.setObject_descs(sc_Object.getString("object_descs"));
                                    leftSidePermission.setExe_flag(sc_Object.getString("exe_flag"));
                                    leftSidePermission.setNew_flag(sc_Object.getString("new_flag"));
                                    leftSidePermission.setEdit_flag(sc_Object.getString("edit_flag"));
                                    leftSidePermission.setColumn1(sc_Object.getString("column1"));
                                    leftSidePermission.setMobile_object_type(sc_Object.getString("mobile_object_type"));

                                    DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().dashboard_dao().insert(leftSidePermission);
                                }

                                // The dashboard rows are already stored at this point, so an
                                // offline result here skips only the dropdown fetch. progressBar
                                // is dismissed before get_dropdown() opens its own dialog.
                                if (Helper.isOnline(Syncing.this)) {


                                    Syncing.this.progressBar.dismiss();

                                    get_dropdown();
                                } else {
                                    Syncing.this.progressBar.dismiss();
                                    Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                                }
                            } else {
                                Syncing.this.progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_dashbord_permission");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Syncing.this.progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_dashbord_permission");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Syncing.this.progressBar.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_dashbord_permission");
            }
        });
        // Each attempt times out after 5000 ms, with Volley's default of one retry and a backoff
        // multiplier of 1. The retry waits 5000 + 5000 × 1 = 10000 ms, so an unreachable server
        // reports an error after about 15 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * These hold the lists from the latest successful get_dropdown() response. If a later call
     * fails, they keep the values from the earlier sync.
     */
    JSONArray array_CostCenter, array_FaultCode, array_Priority, array_ActionCode;
    JSONArray array_CasuseCode, array_WorkArea, array_WorkClass, array_wrk_group;
    JSONArray array_WorkorderStatus, array_WorkType, array_Assetcode;
    JSONArray array_CriticalFactor, array_AssetGroupCode;
    JSONArray array_AssetLevel, array_AssetLocation, array_AssetStatus, array_AssetType;
    JSONArray array_Account;
    JSONArray array_Empolyee, array_Asset_Auto_Numnering, array_Wko_Auto_numbering, array_RatingQuestion, array_MRStockno;
    JSONArray array_HoursType, array_TimeCraft, array_supplier, array_uom, array_tax_cdt, array_asset_in_service, array_asset_out_service, array_emp_ls5;


    /**
     * A new non-cancelable horizontal dialog with a maximum of 100 is created on every call. It is
     * dismissed here only on failure. On success it is left open when saveTask() is called.
     */
    public void get_dropdown() {

        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Syncing");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();


        Log.d("API SERVICES", "get_dropdown :" + BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=All&EmpID=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=All" + "&EmpID=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TAG", response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                // The keys must match the server's spelling exactly, including
                                // "CasuseCode", "Auto_Numnering" and "tax_cd". Any missing key
                                // throws before saveTask() runs, but the arrays assigned before it
                                // keep their new values.
                                array_CostCenter = obj.getJSONObject("data").getJSONArray("CostCenter");
                                array_Account = obj.getJSONObject("data").getJSONArray("account");
                                array_FaultCode = obj.getJSONObject("data").getJSONArray("FaultCode");
                                array_Priority = obj.getJSONObject("data").getJSONArray("Priority");
                                array_ActionCode = obj.getJSONObject("data").getJSONArray("ActionCode");
                                array_WorkArea = obj.getJSONObject("data").getJSONArray("WorkArea");
                                array_CasuseCode = obj.getJSONObject("data").getJSONArray("CasuseCode");
                                array_WorkClass = obj.getJSONObject("data").getJSONArray("WorkClass");
                                array_wrk_group = obj.getJSONObject("data").getJSONArray("wrk_group");
                                array_WorkorderStatus = obj.getJSONObject("data").getJSONArray("WorkorderStatus");
                                array_WorkType = obj.getJSONObject("data").getJSONArray("WorkType");
                                array_Assetcode = obj.getJSONObject("data").getJSONArray("Assetcode");
                                array_CriticalFactor = obj.getJSONObject("data").getJSONArray("CriticalFactor");
                                array_AssetGroupCode = obj.getJSONObject("data").getJSONArray("AssetGroupCode");
                                array_AssetLevel = obj.getJSONObject("data").getJSONArray("AssetLevel");
                                array_AssetLocation = obj.getJSONObject("data").getJSONArray("AssetLocation");
                                array_AssetStatus = obj.getJSONObject("data").getJSONArray("AssetStatus");
                                array_AssetType = obj.getJSONObject("data").getJSONArray("AssetType");
                                array_Empolyee = obj.getJSONObject("data").getJSONArray("Employee");
                                array_Asset_Auto_Numnering = obj.getJSONObject("data").getJSONArray("Auto_Numnering");
                                array_Wko_Auto_numbering = obj.getJSONObject("data").getJSONArray("Wko_Auto_numbering");
                                array_RatingQuestion = obj.getJSONObject("data").getJSONArray("RatingQuestion");
                                array_MRStockno = obj.getJSONObject("data").getJSONArray("MRStockno");
                                array_HoursType = obj.getJSONObject("data").getJSONArray("HoursType");
                                array_TimeCraft = obj.getJSONObject("data").getJSONArray("TimeCraft");
                                array_supplier = obj.getJSONObject("data").getJSONArray("supplier");
                                array_uom = obj.getJSONObject("data").getJSONArray("uom");
                                array_tax_cdt = obj.getJSONObject("data").getJSONArray("tax_cd");
                                array_asset_in_service = obj.getJSONObject("data").getJSONArray("AssetInService");
                                array_asset_out_service = obj.getJSONObject("data").getJSONArray("AssetOutOfService");
                                array_emp_ls5 = obj.getJSONObject("data").getJSONArray("emp_ls5");
                                // This is reached only after all thirty-one arrays have been
                                // assigned from one response.
                                saveTask();

                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_dropdown");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_dropdown");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_dropdown");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * This must be created before get_dashbord_permission() or get_dropdown() is called.
     */
    RequestQueue requestQueue;

}

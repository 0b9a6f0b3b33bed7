/*
 * Shows and raises material request lines for one work order, sending them to the server when
 * online or storing them in the local database otherwise. onCreate takes session values from
 * shared preferences and work order details from the launching intent, keeps only the text before
 * the first colon of each account value, then lists existing request lines from the server or, in
 * offline mode, from local tables. Each editable line is an inflated view in one parent layout:
 * add() appends lines, the stock picker fills the line whose index sits in position, and save() or
 * save_local_mr() walk that same layout to validate and collect them.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.MRListAdapter;
import com.talratec.cmms.Adapter.MRStocknoAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_MR;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.MaterialRequestList;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the stock picker's listener: the adapters built in stockno_Search() and get_MRStockno()
 * receive this activity and call onStockmasterSeleted() with the chosen stock item. Most view
 * fields below are scratch references that each method re-points at whichever line view it is
 * working on, so their value after a call says nothing about which line is on screen.
 */
public class MaterialRequest extends AppCompatActivity implements MRStocknoAdapter.MRStocknoAdapterListener {

    /**
     * Log tag for the request list and save responses; the stock download and validation responses
     * log under the literal tag "TAG" instead.
     */
    String TAG = "MaterialRequest";
    /**
     * Server root read from preferences in onCreate; every request in this class appends a script
     * path such as /insert_mr.php to it.
     */
    String BaseURL = null;
    String rowid = null;
    String sitename = null;
    String sitecode = null;
    String message = null;
    String LOGINID = null;
    String EmpID = null;
    String EMP_WORK_GRP = null;
    String EmpName = null;
    String EmpMobile = null;
    String WIFI = null;
    /**
     * Values sent with each save. The originator and phone are trimmed copies of the intent
     * extras, while the cost center and the three account strings keep only the text before the
     * first colon. get_workorderlist() can overwrite them from a server response, and save() and
     * save_local_mr() read them.
     */
    String str_originator,str_PhoneNo,str_assestno,str_workorderno,str_wrk_RowID,str_laboracount,str_contractacount,str_materialacount,str_chargecostcenter;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Request body of get_workorderlist(); save() declares local objects of the same name, so this
     * field is not touched there.
     */
    JSONObject jsonObjectPost;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    ImageView iv_back,delete;
    TextView tx_add,tx_save,tv_no;
    TextInputLayout tv_stockno,tv_description,tv_quantity,tv_stockloc,tv_uom,tv_itemcost,tv_issueqty,tv_chargecostcenter,tv_chargeaccount;
    TextInputEditText et_stockno,et_description,et_quantity,et_stockloc,et_uom,et_itemcost,et_issueqty,et_chargecostcenter,et_chargeaccount;
    /**
     * Adapter of the stock picker list; replaced each time the picker opens or the stock list is
     * downloaded again, and also used by onActivityResult() to filter by a scanned code.
     */
    MRStocknoAdapter mrStocknoAdapter;
    /**
     * Adapter of the read-only list of existing request lines, built from either a server response
     * or the local table.
     */
    MRListAdapter mrListAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stock master rows from the local table, loaded in onCreate and reloaded after
     * get_MRStockno() stores a fresh download; each picker adapter is built over this list.
     */
    List<MRStockno> stockarrayList = new ArrayList<>();
    /**
     * Existing request lines of the work order; get_materialrequest_list() clears and refills it
     * on each successful response.
     */
    List<MaterialRequestList> mrLists = new ArrayList<>();
    /**
     * Every offline-saved request line read from the local table; onCreate shows only those whose
     * local_id matches this work order.
     */
    List<Insert_MR> insertmrLists = new ArrayList<>();
    RecyclerView rv_stockcode,rv_mrlist;
    Intent intent;
    /**
     * Raw work order extras from the launching intent. local_id is read only in the offline branch
     * and is stored on each offline row so the lines can be matched back to their work order
     * later.
     */
    String activity = null,WorkOrder_no = null,WorkOrder_rowid = null,wko_mst_originator = null,wko_mst_phone = null,wko_mst_assetno = null,chargecostcenter = null,wko_det_laccount = null;
    String wko_det_caccount = null,wko_det_maccount = null,local_id = null;
    /**
     * Index, in the parent layout, of the line whose stock number field was last tapped. It is set
     * by that field's click listener and read when a stock item is chosen, so it relies on the
     * field tags matching current indexes, which the delete handler keeps true by re-tagging.
     */
    int position;
    /**
     * Current stock picker dialog, kept so the close button and a confirmed stock selection can
     * dismiss it.
     */
    AlertDialog StocknoalertDialog;
    /**
     * Number of editable lines shown; it labels new lines, rises in add() and in the offline
     * rebuild, and drops when a line is removed or an add is refused. Example: with two lines
     * shown count is 2, and the next accepted add labels its line "Line no: 3".
     */
    private int count = 0;
    /**
     * Result of the most recent line check, shared by add(), save() and save_local_mr(); each
     * check overwrites it, and the caller acts on whatever value is left when its loop ends.
     */
    boolean isValid = true;
    /**
     * Request body built by save(): a Header array with one object of work order values and a
     * Details array with one object per line. Being a field, it keeps its keys between save()
     * calls until they are replaced.
     */
    JSONObject jsonObjec = new JSONObject();
    /**
     * Request code handed to the QR scanner; onActivityResult() filters the stock list only for an
     * OK result that carries this code.
     */
    private static final int  REQUEST_CODE_QR_SCAN = 101;

    /**
     * Sets up shared state, then picks one of three loading paths from the Activity extra: "My
     * Work Order" with WIFI ON, "My Work Order" with WIFI OFF, or any other caller, which always
     * loads from the server. The stock master list and the button listeners are set up after the
     * chosen path, whichever it was.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_request);
        // Session values come from the MyPREFERENCES file and default to null when absent; WIFI
        // and, on save, EDIT_WORK_ORDER have equals called on them, so those keys must be present
        // whenever the code reaches those checks.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName",null);
        sitecode = pref.getString("SelectSiteCode",null);
        BaseURL = pref.getString("URL",null);
        rowid = pref.getString("RowID",null);
        BaseURL = pref.getString("URL",null);
        EmpID = pref.getString("EMPID",null);
        LOGINID= pref.getString("LOGINID",null);
        EMP_WORK_GRP = pref.getString("emp_det_work_grp",null);
        EmpName = pref.getString("EMPNAME",null);
        EmpMobile = pref.getString("EMPMOBILE",null);
        WIFI = pref.getString("WIFI",null);
        // One request queue serves every request of this screen; onDestroy() stops it.
        requestQueue = Volley.newRequestQueue(this);
        // A single spinner dialog is shared by all requests and both save paths; it can't be
        // cancelled by the user, so it stays until code dismisses it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        tx_add = findViewById(R.id.tx_add);
        tx_save = findViewById(R.id.tx_save);
        rv_mrlist = findViewById(R.id.rv_mrlist);

        // The Activity extra decides both the loading path here and where Exit() navigates; it
        // must be present because equals is called on it.
        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        if (activity.equals("My Work Order")){
            // Online mode: with WIFI set to ON, existing request lines are fetched from the server
            // by the work order row id.
            if (WIFI.equals("ON")){
                WorkOrder_no = intent.getStringExtra("WorkOrderNo");
                WorkOrder_rowid = intent.getStringExtra("RowID");
                wko_mst_originator = intent.getStringExtra("wko_mst_originator");
                wko_mst_phone = intent.getStringExtra("wko_mst_phone");
                wko_mst_assetno = intent.getStringExtra("wko_mst_assetno");
                chargecostcenter = intent.getStringExtra("chargecostcenter");
                wko_det_laccount = intent.getStringExtra("wko_det_laccount");
                wko_det_caccount = intent.getStringExtra("wko_det_caccount");
                wko_det_maccount = intent.getStringExtra("wko_det_maccount");

                // Every extra read above must be present, since length() is called on each. The
                // colon split keeps only the first token, trimmed: a cost center of "X100 : Pumps"
                // becomes "X100". StringTokenizer skips leading delimiters, so ":X100" also
                // becomes "X100".
                if (wko_mst_originator.length() > 0) {
                    str_originator  = wko_mst_originator.trim();
                } else {
                    str_originator  = "";
                }
                if (wko_mst_phone.length() > 0) {
                    str_PhoneNo  = wko_mst_phone.trim();
                } else {
                    str_PhoneNo  = "";
                }
                if (chargecostcenter.length() > 0) {
                    StringTokenizer tokens3 =new StringTokenizer(chargecostcenter,":");
                    str_chargecostcenter  = tokens3.nextToken().trim();
                } else {
                    str_chargecostcenter  = "";
                }
                if (wko_det_laccount.length() > 0) {
                    StringTokenizer tokens4 =new StringTokenizer(wko_det_laccount,":");
                    str_laboracount  = tokens4.nextToken().trim();
                } else {
                    str_laboracount  = "";
                }
                if (wko_det_caccount.length() > 0) {
                    StringTokenizer tokens5 =new StringTokenizer(wko_det_caccount,":");
                    str_contractacount  = tokens5.nextToken().trim();
                } else {
                    str_contractacount  = "";
                }
                if (wko_det_maccount.length() > 0) {
                    StringTokenizer tokens6 =new StringTokenizer(wko_det_maccount,":");
                    str_materialacount  = tokens6.nextToken().trim();
                } else {
                    str_materialacount  = "";
                }

                // The fetch needs a connection; without one only the error dialog is shown and the
                // list stays empty.
                if (Helper.isOnline(MaterialRequest.this)){
                    get_materialrequest_list(WorkOrder_rowid);
                } else {
                    // Even without a connection the screen stays open, so new lines can still be
                    // added and saved locally.
                    Helper.ErrorAlertDialog(MaterialRequest.this,"Sorry! please check your" +
                            " internet connection and try again");
                }

            } else if (WIFI.equals("OFF")){
                WorkOrder_no = intent.getStringExtra("WorkOrderNo");
                WorkOrder_rowid = intent.getStringExtra("RowID");
                wko_mst_originator = intent.getStringExtra("wko_mst_originator");
                wko_mst_phone = intent.getStringExtra("wko_mst_phone");
                wko_mst_assetno = intent.getStringExtra("wko_mst_assetno");
                chargecostcenter = intent.getStringExtra("chargecostcenter");
                wko_det_laccount = intent.getStringExtra("wko_det_laccount");
                wko_det_caccount = intent.getStringExtra("wko_det_caccount");
                wko_det_maccount = intent.getStringExtra("wko_det_maccount");
                local_id = intent.getStringExtra("local_id");

                if (wko_mst_originator.length() > 0) {
                    str_originator  = wko_mst_originator.trim();
                } else {
                    str_originator  = "";
                }
                if (wko_mst_phone.length() > 0) {
                    str_PhoneNo  = wko_mst_phone.trim();
                } else {
                    str_PhoneNo  = "";
                }
                if (chargecostcenter.length() > 0) {
                    StringTokenizer tokens3 =new StringTokenizer(chargecostcenter,":");
                    str_chargecostcenter  = tokens3.nextToken().trim();
                } else {
                    str_chargecostcenter  = "";
                }
                if (wko_det_laccount.length() > 0) {
                    StringTokenizer tokens4 =new StringTokenizer(wko_det_laccount,":");
                    str_laboracount  = tokens4.nextToken().trim();
                } else {
                    str_laboracount  = "";
                }
                if (wko_det_caccount.length() > 0) {
                    StringTokenizer tokens5 =new StringTokenizer(wko_det_caccount,":");
                    str_contractacount  = tokens5.nextToken().trim();
                } else {
                    str_contractacount  = "";
                }
                if (wko_det_maccount.length() > 0) {
                    StringTokenizer tokens6 =new StringTokenizer(wko_det_maccount,":");
                    str_materialacount  = tokens6.nextToken().trim();
                } else {
                    str_materialacount  = "";
                }
                if (WorkOrder_rowid == null){
                    // Work order only exists locally: rebuild the MR lines saved offline
                    if (DatabaseClient
                            .getInstance(getApplicationContext())
                            .getAppDatabase()
                            .insert_mr_dao()
                            .insertmrTask()){
                        // Runs only when the DAO check above returns true; otherwise no saved
                        // lines are rebuilt and the form starts empty.
                        insertmrLists = DatabaseClient
                                .getInstance(getApplicationContext())
                                .getAppDatabase()
                                .insert_mr_dao()
                                .get_mtr_mst();
                        for (final Insert_MR task : insertmrLists) {
                            // Only this work order's lines; the table holds those of every work order.
                            if (!String.valueOf(local_id).equals(task.getLocal_id())) {
                                continue;
                            }
                            // Each matching row becomes a line view in the same parent layout that
                            // add() uses, so save() and save_local_mr() walk these lines too.
                            LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
                            LinearLayout newView = (LinearLayout)getLayoutInflater().inflate(R.layout.material_request_list, null);
                            delete = newView.findViewById(R.id.bt_delete);
                            tv_no = newView.findViewById(R.id.tv_no);
                            tv_stockno = newView.findViewById(R.id.tv_stockno);
                            tv_stockloc = newView.findViewById(R.id.tv_stockloc);
                            tv_description = newView.findViewById(R.id.tv_description);
                            tv_uom = newView.findViewById(R.id.tv_uom);
                            tv_itemcost = newView.findViewById(R.id.tv_itemcost);
                            tv_issueqty = newView.findViewById(R.id.tv_issueqty);
                            tv_quantity = newView.findViewById(R.id.tv_quantity);
                            tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
                            tv_chargeaccount = newView.findViewById(R.id.tv_chargeaccount);
                            et_stockno = newView.findViewById(R.id.et_stockno);
                            et_stockloc = newView.findViewById(R.id.et_stockloc);
                            et_description = newView.findViewById(R.id.et_description);
                            et_uom = newView.findViewById(R.id.et_uom);
                            et_itemcost = newView.findViewById(R.id.et_itemcost);
                            et_issueqty = newView.findViewById(R.id.et_issueqty);
                            et_quantity = newView.findViewById(R.id.et_quantity);
                            et_chargecostcenter = newView.findViewById(R.id.et_chargecostcenter);
                            et_chargeaccount = newView.findViewById(R.id.et_chargeaccount);

                            // A disabled description is the marker save_local_mr() uses to skip
                            // these lines as already stored, while quantity stays editable. No
                            // click or delete listener is attached here, so rebuilt lines can be
                            // neither re-picked nor removed.
                            et_stockno.setEnabled(false);
                            et_stockloc.setEnabled(false);
                            et_description.setEnabled(false);
                            et_chargeaccount.setEnabled(false);
                            et_chargecostcenter.setEnabled(false);
                            et_uom.setEnabled(false);
                            et_itemcost.setEnabled(false);
                            et_issueqty.setEnabled(false);
                            // count follows the rebuilt lines, so a later add() continues the
                            // numbering after them and skips its first-line branch.
                            count++;
                            tv_no.setText("Line no: "+count);
                            Log.d("count---",""+count);
                            linearLayoutForm.addView(newView);
                            // The tag holds the line's index in the parent layout, the same
                            // convention add() uses.
                            final int position = linearLayoutForm.indexOfChild(newView);
                            et_stockno.setTag(position);
                            et_stockno.setText(task.getStockno());
                            et_stockloc.setText(task.getStockloc());
                            et_description.setText(task.getDescription());
                            et_uom.setText(task.getUom());
                            et_itemcost.setText(task.getItemcost());
                            et_issueqty.setText(task.getIssueqty());
                            et_quantity.setText(task.getQuantity());
                            et_chargecostcenter.setText(task.getMr_chargecostcenter());
                            et_chargeaccount.setText(task.getChargeaccount());

                        }
                    }

                } else {

                    // With a server row id, the lines read from the local request list table for
                    // that row id are shown in the read-only list; no request is made and nothing
                    // goes into the editable layout.
                    mrLists = DatabaseClient
                            .getInstance(getApplicationContext())
                            .getAppDatabase()
                            .materialRequestList_dao()
                            .get_web_wko_ls2(WorkOrder_rowid);
                    mrListAdapter = new MRListAdapter(MaterialRequest.this, mrLists);
                    mrListAdapter.notifyDataSetChanged();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MaterialRequest.this);
                    rv_mrlist.setLayoutManager(mLayoutManager);
                    rv_mrlist.setItemAnimator(new DefaultItemAnimator());
                    rv_mrlist.setNestedScrollingEnabled(false);
                    rv_mrlist.setAdapter(mrListAdapter);
                }

            }

        } else {
            // Any other caller: the same extras without local_id, and lines always come from the
            // server.
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            WorkOrder_rowid = intent.getStringExtra("RowID");
            wko_mst_originator = intent.getStringExtra("wko_mst_originator");
            wko_mst_phone = intent.getStringExtra("wko_mst_phone");
            wko_mst_assetno = intent.getStringExtra("wko_mst_assetno");
            chargecostcenter = intent.getStringExtra("chargecostcenter");
            wko_det_laccount = intent.getStringExtra("wko_det_laccount");
            wko_det_caccount = intent.getStringExtra("wko_det_caccount");
            wko_det_maccount = intent.getStringExtra("wko_det_maccount");

            if (wko_mst_originator.length() > 0) {
                str_originator  = wko_mst_originator.trim();
            } else {
                str_originator  = "";
            }
            if (wko_mst_phone.length() > 0) {
                str_PhoneNo  = wko_mst_phone.trim();
            } else {
                str_PhoneNo  = "";
            }
            if (chargecostcenter.length() > 0) {
                StringTokenizer tokens3 =new StringTokenizer(chargecostcenter,":");
                str_chargecostcenter  = tokens3.nextToken().trim();
            } else {
                str_chargecostcenter  = "";
            }
            if (wko_det_laccount.length() > 0) {
                StringTokenizer tokens4 =new StringTokenizer(wko_det_laccount,":");
                str_laboracount  = tokens4.nextToken().trim();
            } else {
                str_laboracount  = "";
            }
            if (wko_det_caccount.length() > 0) {
                StringTokenizer tokens5 =new StringTokenizer(wko_det_caccount,":");
                str_contractacount  = tokens5.nextToken().trim();
            } else {
                str_contractacount  = "";
            }
            if (wko_det_maccount.length() > 0) {
                StringTokenizer tokens6 =new StringTokenizer(wko_det_maccount,":");
                str_materialacount  = tokens6.nextToken().trim();
            } else {
                str_materialacount  = "";
            }

            if (Helper.isOnline(MaterialRequest.this)){
                get_materialrequest_list(WorkOrder_rowid);
            } else {
                Helper.ErrorAlertDialog(MaterialRequest.this,"Sorry! please check your" +
                        " internet connection and try again");
            }
        }

        // The picker works only from the local stock master table; when the DAO check returns
        // false the list stays empty and the user is told to sync master tables first.
        if (DatabaseClient
                .getInstance(getApplicationContext())
                .getAppDatabase()
                .mrStockno_dao()
                .MRStocknoTask()) {
            stockarrayList = DatabaseClient
                    .getInstance(getApplicationContext())
                    .getAppDatabase()
                    .mrStockno_dao()
                    .get_itm_mst();
        } else {
            Helper.AlertDialog(MaterialRequest.this,"Alert","Sorry! Before Create Material" +
                    " Request  please check  master Table Sync are Not?");
        }

        tx_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs the EDIT_WORK_ORDER preference to equal 1; it is read on each tap,
                // so a changed preference takes effect without reopening the screen.
                if (pref.getString("EDIT_WORK_ORDER",null).equals("1")){
                    save();
                }else {
                    Helper.AlertDialog(MaterialRequest.this,"Alert","You do not have the permission to perform this action. Please contact the administrator");
                }
            }
        });

    }

    /**
     * Appends one editable line. The first line is added without checks; later ones only after the
     * stock number check over the existing lines passes. Listeners for the new line's delete
     * button and stock field are attached at the end, on the accepted path only.
     */
    public void  add(){
        // Both are final because the delete listener captures them to remove exactly this line
        // later.
        final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        final LinearLayout newView = (LinearLayout)getLayoutInflater().inflate(R.layout.material_request_list, null);
        delete = newView.findViewById(R.id.bt_delete);
        tv_no = newView.findViewById(R.id.tv_no);
        tv_stockno = newView.findViewById(R.id.tv_stockno);
        tv_stockloc = newView.findViewById(R.id.tv_stockloc);
        tv_description = newView.findViewById(R.id.tv_description);
        tv_uom = newView.findViewById(R.id.tv_uom);
        tv_itemcost = newView.findViewById(R.id.tv_itemcost);
        tv_issueqty = newView.findViewById(R.id.tv_issueqty);
        tv_quantity = newView.findViewById(R.id.tv_quantity);
        tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
        tv_chargeaccount = newView.findViewById(R.id.tv_chargeaccount);
        et_stockno = newView.findViewById(R.id.et_stockno);
        et_stockloc = newView.findViewById(R.id.et_stockloc);
        et_description = newView.findViewById(R.id.et_description);
        et_uom = newView.findViewById(R.id.et_uom);
        et_itemcost = newView.findViewById(R.id.et_itemcost);
        et_issueqty = newView.findViewById(R.id.et_issueqty);
        et_quantity = newView.findViewById(R.id.et_quantity);
        et_chargecostcenter = newView.findViewById(R.id.et_chargecostcenter);
        et_chargeaccount = newView.findViewById(R.id.et_chargeaccount);
        // The stock number can't be typed; it is set only through the picker, which opens on
        // click.
        et_stockno.setFocusable(false);
        et_stockloc.setEnabled(false);
        et_chargeaccount.setEnabled(false);
        et_chargecostcenter.setEnabled(false);
        et_uom.setEnabled(false);
        et_itemcost.setEnabled(false);
        et_issueqty.setEnabled(false);

        // The pre-increment decides the first-line case: from count 0 the first tap makes it 1 and
        // adds the line unconditionally. When the offline rebuild has already raised count, this
        // branch is skipped and the checks below run.
        if (++count == 1)
        {
            tv_no.setText("Line no: "+count);
            Log.d("count---",""+count);
            linearLayoutForm.addView(newView);
            final int position = linearLayoutForm.indexOfChild(newView);
            et_stockno.setTag(position);
        } else {
            // A new line is only added when the existing lines have a stock number
            for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {
                // Children are cast to LinearLayout, so every child of the parent layout must be a
                // line view inflated from material_request_list.
                final LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);
                tv_no = innerLayout.findViewById(R.id.tv_no);
                delete = innerLayout.findViewById(R.id.bt_delete);
                tv_stockno = innerLayout.findViewById(R.id.tv_stockno);
                tv_stockloc = newView.findViewById(R.id.tv_stockloc);
                tv_description = innerLayout.findViewById(R.id.tv_description);
                tv_uom = innerLayout.findViewById(R.id.tv_uom);
                tv_itemcost = innerLayout.findViewById(R.id.tv_itemcost);
                tv_issueqty = innerLayout.findViewById(R.id.tv_issueqty);
                tv_quantity = innerLayout.findViewById(R.id.tv_quantity);
                tv_chargecostcenter = innerLayout.findViewById(R.id.tv_chargecostcenter);
                tv_chargeaccount = innerLayout.findViewById(R.id.tv_chargeaccount);
                et_stockno = innerLayout.findViewById(R.id.et_stockno);
                et_stockloc = newView.findViewById(R.id.et_stockloc);
                et_description = innerLayout.findViewById(R.id.et_description);
                et_uom = innerLayout.findViewById(R.id.et_uom);
                et_itemcost = innerLayout.findViewById(R.id.et_itemcost);
                et_issueqty = innerLayout.findViewById(R.id.et_issueqty);
                et_quantity = innerLayout.findViewById(R.id.et_quantity);
                et_chargecostcenter = innerLayout.findViewById(R.id.et_chargecostcenter);
                et_chargeaccount = innerLayout.findViewById(R.id.et_chargeaccount);
                // Existing lines are set read-only again on each pass, leaving quantity and
                // description editable.
                et_stockno.setFocusable(false);
                et_stockloc.setEnabled(false);
                et_chargeaccount.setEnabled(false);
                et_chargecostcenter.setEnabled(false);
                et_uom.setEnabled(false);
                et_itemcost.setEnabled(false);
                et_issueqty.setEnabled(false);

                if (et_stockno.getText().toString().trim().isEmpty()) {
                    tv_stockno.setError("Please Enter the Stock Number");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_stockno.setErrorEnabled(false);
                }

            }if (isValid == true) {
                delete = newView.findViewById(R.id.bt_delete);
                tv_no = newView.findViewById(R.id.tv_no);
                tv_stockno = newView.findViewById(R.id.tv_stockno);
                tv_stockloc = newView.findViewById(R.id.tv_stockloc);
                tv_description = newView.findViewById(R.id.tv_description);
                tv_uom = newView.findViewById(R.id.tv_uom);
                tv_itemcost = newView.findViewById(R.id.tv_itemcost);
                tv_issueqty = newView.findViewById(R.id.tv_issueqty);
                tv_quantity = newView.findViewById(R.id.tv_quantity);
                tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
                tv_chargeaccount = newView.findViewById(R.id.tv_chargeaccount);
                et_stockno = newView.findViewById(R.id.et_stockno);
                et_stockloc = newView.findViewById(R.id.et_stockloc);
                et_description = newView.findViewById(R.id.et_description);
                et_uom = newView.findViewById(R.id.et_uom);
                et_itemcost = newView.findViewById(R.id.et_itemcost);
                et_issueqty = newView.findViewById(R.id.et_issueqty);
                et_quantity = newView.findViewById(R.id.et_quantity);
                et_chargecostcenter = newView.findViewById(R.id.et_chargecostcenter);
                et_chargeaccount = newView.findViewById(R.id.et_chargeaccount);
                et_stockno.setFocusable(false);
                et_stockloc.setEnabled(false);
                et_chargeaccount.setEnabled(false);
                et_chargecostcenter.setEnabled(false);
                et_uom.setEnabled(false);
                et_itemcost.setEnabled(false);
                et_issueqty.setEnabled(false);
                // count already includes this line: with three lines shown before the tap, the
                // label reads "Line no: 4".
                tv_no.setText("Line no: "+count);
                linearLayoutForm.addView(newView);
                final int position = linearLayoutForm.indexOfChild(newView);
                et_stockno.setTag(position);
            } else {
                // Undo the pre-increment so count still equals the number of lines shown.
                count --;
                return;
            }
        }

        // Attached to the newly added line only; earlier lines keep the listeners they got when
        // they were added.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MaterialRequest.this);
                builder.setTitle("Remove")
                        .setMessage("Do you want to remove MR Line? ")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // After a removal, the remaining lines are renumbered 1..n in
                                // layout order, each stock-number tag is set to its line's new
                                // index, and count drops by one to match.
                                count --;
                                // removeView shifts later lines down one index, which is why the
                                // loop re-tags them. Example: with three lines, removing the
                                // second leaves tags 0 and 1 and labels "Line no: 1" and "Line no:
                                // 2".
                                linearLayoutForm.removeView(newView);
                                int childCount = linearLayoutForm.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    View v = linearLayoutForm.getChildAt(i);
                                    tv_no = v.findViewById(R.id.tv_no);
                                    int k = i;
                                    tv_no.setText("Line no: "+(k + 1));
                                    v.findViewById(R.id.et_stockno).setTag(i);
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // The tag is read at click time, not when the listener is made, so it follows the index
        // changes made after deletions.
        et_stockno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = (int) v.getTag();
                stockno_Search();
            }
        });
    }
    /**
     * Builds and shows a new stock picker dialog on each call, over the current stockarrayList,
     * with search, pull-to-refresh, a refresh button and QR scanning. rv_stockcode and
     * swipeRefreshLayout are re-pointed at this dialog's views, so get_MRStockno() updates
     * whichever picker was opened last.
     */
    public void  stockno_Search() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.stockcode, null);
        dialogBuilder.setView(dialogView);
        StocknoalertDialog = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        ImageView qrcode = dialogView.findViewById(R.id.qrcode);
        ImageView iv_refresh = dialogView.findViewById(R.id.iv_refresh);
        tv_title.setText("Search Stock Number");
        Button bt_masterloc = dialogView.findViewById(R.id.bt_masterloc);
        rv_stockcode = dialogView.findViewById(R.id.rv_stockcode);
        swipeRefreshLayout = dialogView.findViewById(R.id.swipeRefreshLayout);
        // The master location button of the shared layout has no use in this picker.
        bt_masterloc.setVisibility(View.GONE);

        // A new adapter per opening means no filter text carries over from an earlier search; this
        // activity is passed as the selection listener.
        mrStocknoAdapter = new MRStocknoAdapter(MaterialRequest.this, BaseURL,sitecode,stockarrayList,this);
        mrStocknoAdapter.notifyDataSetChanged();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MaterialRequest.this);
        rv_stockcode.setLayoutManager(mLayoutManager);
        rv_stockcode.setItemAnimator(new DefaultItemAnimator());
        rv_stockcode.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_stockcode.setAdapter(mrStocknoAdapter);

        // Attaches this activity's searchable configuration to the dialog's SearchView.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        // Focus is cleared so the dialog opens with the search collapsed; tapping the view expands
        // it.
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        // Both submit and each keystroke run the adapter's filter, so results update as the user
        // types; returning false leaves the default SearchView handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mrStocknoAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mrStocknoAdapter.getFilter().filter(newText);
                return false;
            }
        });
        StocknoalertDialog.show();

        // The local stock table is emptied before the download starts, so if the download fails
        // the table stays empty while stockarrayList still holds the old rows until a later
        // success.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the shared progress dialog shown by
                // get_MRStockno() takes its place.
                swipeRefreshLayout.setRefreshing(false);
                if (Helper.isOnline(MaterialRequest.this)){
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .mrStockno_dao()
                            .delete();
                    get_MRStockno();
                } else {
                    Helper.ErrorAlertDialog(MaterialRequest.this,"Sorry! please check your" +
                            " internet connection and try again");
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StocknoalertDialog.dismiss();
            }
        });

        // Does the same delete-then-download as the pull gesture.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Helper.isOnline(MaterialRequest.this)){
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .mrStockno_dao()
                            .delete();
                    get_MRStockno();
                } else {
                    Helper.ErrorAlertDialog(MaterialRequest.this,"Sorry! please check your" +
                            " internet connection and try again");
                }
            }
        });

        // The scan result comes back through onActivityResult(), which filters this picker's list
        // by the scanned code.
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MaterialRequest.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });


    }


    /**
     * Posts a work order query for one work order number, sending site, work group and employee id
     * with blanks for the other filters. For each returned row it overwrites the str_ values, so
     * with several rows the last one wins; the colon split works as in onCreate.
     */
    public void  get_workorderlist(String WorkOderNo){
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no",WorkOderNo);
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
            jsonObjectPost.put("type", "");
            jsonObjectPost.put("emp_det_work_grp",EMP_WORK_GRP);
            jsonObjectPost.put("emp_id",EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        Log.d("API SERVICE",  "WorkOrder_listing : "+ jsonObjectPost);
        // Volley sends the body as JSON; the listener parses the response again from its string
        // form.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL +"/get_workorderlist.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Only status SUCCESS reads the data array; any other status shows the
                            // server's message. A missing key throws JSONException and lands in
                            // the catch, which shows the raw response.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    str_wrk_RowID  = sc_Object.getString("RowID");
                                    str_originator  = sc_Object.getString("wko_mst_originator");
                                    str_PhoneNo  = sc_Object.getString("wko_mst_phone");
                                    str_assestno  = sc_Object.getString("wko_mst_assetno");
                                    str_workorderno  = sc_Object.getString("wko_mst_wo_no");
                                    if (sc_Object.getString("wko_mst_chg_costcenter").length() > 0) {
                                        StringTokenizer tokens3 =new StringTokenizer(sc_Object.getString("wko_mst_chg_costcenter"),":");
                                        str_chargecostcenter  = tokens3.nextToken().trim();
                                    } else {
                                        str_chargecostcenter  = "";
                                    }

                                    if (sc_Object.getString("wko_det_laccount").length() > 0) {
                                        StringTokenizer tokens4 =new StringTokenizer(sc_Object.getString("wko_det_laccount"),":");
                                        str_laboracount  = tokens4.nextToken().trim();
                                    } else {
                                        str_laboracount  = "";
                                    }

                                    if (sc_Object.getString("wko_det_caccount").length() > 0) {
                                        StringTokenizer tokens5 =new StringTokenizer(sc_Object.getString("wko_det_caccount"),":");
                                        str_contractacount  = tokens5.nextToken().trim();
                                    } else {
                                        str_contractacount  = "";
                                    }

                                    if (sc_Object.getString("wko_det_maccount").length() > 0) {
                                        StringTokenizer tokens6 =new StringTokenizer(sc_Object.getString("wko_det_maccount"),":");
                                        str_materialacount  = tokens6.nextToken().trim();
                                    } else {
                                        str_materialacount  = "";
                                    }
                                }

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MaterialRequest.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(MaterialRequest.this, response.toString());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(MaterialRequest.this, error.toString());
            }
        });
        // 5 second timeout with Volley's default retry count and backoff multiplier; every request
        // in this class uses this policy except the request list, which allows 150 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches the existing request lines of a work order row id with a GET, builds one
     * MaterialRequestList per row with a computed stock status, and binds them to the read-only
     * list.
     */
    public void  get_materialrequest_list(String RowID){
        progressBar.show();
        Log.d(TAG, "MR List:"+BaseURL + "/get_materialrequest_list.php?site_cd="+sitecode+"&mst_RowID="+RowID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_materialrequest_list.php?site_cd="+sitecode+"&mst_RowID="+RowID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "MR List:"+response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            // On SUCCESS the list is cleared first, so repeated calls replace the
                            // shown lines rather than append to them.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                mrLists.clear();
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    MaterialRequestList mrList = new MaterialRequestList();
                                    mrList.setWko_ls2_assetno(sc_Object.getString("wko_ls2_assetno"));
                                    mrList.setWko_ls2_stockno(sc_Object.getString("wko_ls2_stockno"));
                                    mrList.setWko_ls2_desc(sc_Object.getString("wko_ls2_desc"));
                                    mrList.setWko_ls2_chg_costcenter(sc_Object.getString("wko_ls2_chg_costcenter"));
                                    mrList.setWko_ls2_chg_account(sc_Object.getString("wko_ls2_chg_account"));
                                    mrList.setWko_ls2_mtl_uom(sc_Object.getString("wko_ls2_mtl_uom"));
                                    mrList.setWko_ls2_item_cost(sc_Object.getString("wko_ls2_item_cost"));
                                    mrList.setWko_ls2_qty_needed(sc_Object.getString("wko_ls2_qty_needed"));
                                    mrList.setWko_ls2_mr_no(sc_Object.getString("wko_ls2_mr_no"));
                                    mrList.setWko_ls2_mr_lineno(sc_Object.getString("wko_ls2_mr_lineno"));
                                    mrList.setMtr_mst_status(sc_Object.getString("mtr_mst_status"));
                                    mrList.setWko_ls2_stk_locn(sc_Object.getString("wko_ls2_stk_locn"));
                                    mrList.setMtr_ls1_rcv_qty(sc_Object.getString("mtr_ls1_rcv_qty"));
                                    mrList.setMtr_ls1_clear_qty(sc_Object.getString("mtr_ls1_clear_qty"));
                                    mrList.setTotalAvailable(sc_Object.getString("TotalAvailable"));
                                    // getInt also accepts numeric text, but a non-numeric or
                                    // missing value throws, and the whole response is then shown
                                    // as an error instead of a list.
                                    int NEDD_QTY = sc_Object.getInt("wko_ls2_qty_needed");
                                    int RCV_QTY = sc_Object.getInt("mtr_ls1_rcv_qty");
                                    int CLR_QTY = sc_Object.getInt("mtr_ls1_clear_qty");
                                    int TOTAL_QTY = sc_Object.getInt("TotalAvailable");

                                    Log.d("NEDD_QTY",sc_Object.getString("wko_ls2_qty_needed"));
                                    Log.d("RCV_QTY",sc_Object.getString("mtr_ls1_rcv_qty"));
                                    Log.d("CLR_QTY",sc_Object.getString("mtr_ls1_clear_qty"));
                                    Log.d("TOTAL_QTY",sc_Object.getString("TotalAvailable"));
                                    // Exactly one status is set because the three tests split all
                                    // cases on the outstanding amount, needed minus received minus
                                    // cleared. Example: needed 10, received 4, cleared 1 leaves 5;
                                    // TotalAvailable 7 gives Ready to Issue, 3 gives Shortage, and
                                    // received plus cleared of 10 gives Fully Issued.
                                    if (NEDD_QTY == RCV_QTY + CLR_QTY){
                                        mrList.setStockstatus("Fully Issued");
                                    }
                                    if (NEDD_QTY != RCV_QTY + CLR_QTY){
                                        if (TOTAL_QTY >= (NEDD_QTY - (RCV_QTY + CLR_QTY))) {
                                            mrList.setStockstatus("Ready to Issue");
                                        }
                                    }
                                    if (NEDD_QTY != RCV_QTY + CLR_QTY){
                                        if (TOTAL_QTY < (NEDD_QTY - (RCV_QTY + CLR_QTY))) {
                                            mrList.setStockstatus("Shortage");
                                        }
                                    }

                                    mrLists.add(mrList);

                                }

                                // A new adapter and layout manager are bound on every success,
                                // replacing whatever list was shown before.
                                mrListAdapter = new MRListAdapter(MaterialRequest.this, mrLists);
                                mrListAdapter.notifyDataSetChanged();
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MaterialRequest.this);
                                rv_mrlist.setLayoutManager(mLayoutManager);
                                rv_mrlist.setItemAnimator(new DefaultItemAnimator());
                                rv_mrlist.setNestedScrollingEnabled(false);
                                rv_mrlist.setAdapter(mrListAdapter);
                                progressBar.dismiss();

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MaterialRequest.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(MaterialRequest.this, response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(MaterialRequest.this, error.toString());
            }
        });
        // 150 second timeout, far longer than the 5 seconds used by the other requests, with
        // default retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(150000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Online, builds jsonObjec from the work order values and every line in the parent layout and
     * posts it to insert_mr.php; offline, asks whether to store the lines locally instead. The
     * progress dialog is shown first; the validation failures and the empty case dismiss it before
     * returning.
     */
    public void  save(){
        progressBar.show();
        // The audit date uses the device clock, formatted as year-month-day with 24-hour time and
        // seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String get_date = sdf.format(new Date());
        if (Helper.isOnline(MaterialRequest.this)) {
            JSONArray HeaderObject = new JSONArray();
            try {
                JSONObject jsonObjectPost = new JSONObject();
                jsonObjectPost.put("site_cd", sitecode);
                jsonObjectPost.put("wko_RowID", WorkOrder_rowid);
                jsonObjectPost.put("wko_mst_wo_no", WorkOrder_no);
                jsonObjectPost.put("wko_mst_assetno", wko_mst_assetno);
                jsonObjectPost.put("chargecostcenter", str_chargecostcenter);
                jsonObjectPost.put("wko_det_laccount", str_laboracount);
                jsonObjectPost.put("wko_det_caccount", str_contractacount);
                jsonObjectPost.put("wko_det_maccount", str_materialacount);
                jsonObjectPost.put("audit_user", EmpID);
                jsonObjectPost.put("audit_date", get_date);
                jsonObjectPost.put("LOGINID", LOGINID);
                // Header is a one-element array holding the work order values, not a plain object.
                HeaderObject.put(jsonObjectPost);
                jsonObjec.put("Header", HeaderObject);
                Log.d("check","Reference"+jsonObjec);
            } catch (JSONException e){
                e.printStackTrace();
                progressBar.dismiss();
            }

            final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
            JSONArray DetailsObject = new JSONArray();
            Log.d("size", "Childcount" + linearLayoutForm.getChildCount());
            // An empty layout sets isValid false and shows an alert, so no request is sent.
            if (linearLayoutForm.getChildCount() != 0) {
                for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {
                    final LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);
                    tv_no = innerLayout.findViewById(R.id.tv_no);
                    tv_stockno = innerLayout.findViewById(R.id.tv_stockno);
                    tv_stockloc = innerLayout.findViewById(R.id.tv_stockloc);
                    tv_description = innerLayout.findViewById(R.id.tv_description);
                    tv_uom = innerLayout.findViewById(R.id.tv_uom);
                    tv_itemcost = innerLayout.findViewById(R.id.tv_itemcost);
                    tv_issueqty = innerLayout.findViewById(R.id.tv_issueqty);
                    tv_quantity = innerLayout.findViewById(R.id.tv_quantity);
                    tv_chargecostcenter = innerLayout.findViewById(R.id.tv_chargecostcenter);
                    tv_chargeaccount = innerLayout.findViewById(R.id.tv_chargeaccount);
                    et_stockno = innerLayout.findViewById(R.id.et_stockno);
                    et_stockloc = innerLayout.findViewById(R.id.et_stockloc);
                    et_description = innerLayout.findViewById(R.id.et_description);
                    et_uom = innerLayout.findViewById(R.id.et_uom);
                    et_itemcost = innerLayout.findViewById(R.id.et_itemcost);
                    et_issueqty = innerLayout.findViewById(R.id.et_issueqty);
                    et_quantity = innerLayout.findViewById(R.id.et_quantity);
                    et_chargecostcenter = innerLayout.findViewById(R.id.et_chargecostcenter);
                    et_chargeaccount = innerLayout.findViewById(R.id.et_chargeaccount);
                    // Checks run in order and stop at the first failing line through break,
                    // leaving isValid false; lines read before it stay in DetailsObject but
                    // nothing is sent. Example: with three lines and an empty quantity on the
                    // second, the first is added, the loop stops on the second and no request is
                    // made.
                    if (et_stockno.getText().toString().trim().isEmpty()) {
                        tv_stockno.setError("Please Enter the Stock no");
                        Toast.makeText(getApplicationContext(), "Please Enter the Stock no", Toast.LENGTH_LONG).show();
                        isValid = false;
                        progressBar.dismiss();
                        break;
                    } else {
                        isValid = true;
                        tv_stockno.setErrorEnabled(false);
                    }
                    if (et_stockno.getText().toString().trim().isEmpty()) {
                        tv_description.setError("Please Enter the Description");
                        isValid = false;
                        progressBar.dismiss();
                        break;
                    } else {
                        isValid = true;
                        tv_description.setErrorEnabled(false);
                    }

                    if (et_quantity.getText().toString().trim().isEmpty()) {
                        tv_quantity.setError("Please Enter the Quantity");
                        isValid = false;
                        progressBar.dismiss();
                        break;
                    } else {
                        isValid = true;
                        tv_quantity.setErrorEnabled(false);
                    }
                    if (et_description.getText().toString().trim().isEmpty()) {
                        tv_description.setError("Please Enter the Description");
                        isValid = false;
                        progressBar.dismiss();
                        break;
                    } else {
                        isValid = true;
                        tv_description.setErrorEnabled(false);

                    }
                    // Each passing line adds one object of trimmed field text to DetailsObject,
                    // and Details is set to that growing array after each line, so the last write
                    // holds every line.
                    try {
                        JSONObject jsonObjectPost = new JSONObject();
                        jsonObjectPost.put("stockno", et_stockno.getText().toString().trim());
                        jsonObjectPost.put("stockloc", et_stockloc.getText().toString().trim());
                        jsonObjectPost.put("description", et_description.getText().toString().trim());
                        jsonObjectPost.put("uom", et_uom.getText().toString().trim());
                        jsonObjectPost.put("issueqty", et_issueqty.getText().toString().trim());
                        jsonObjectPost.put("quantity", et_quantity.getText().toString().trim());
                        jsonObjectPost.put("chargecostcenter", et_chargecostcenter.getText().toString().trim());
                        jsonObjectPost.put("chargeaccount", et_chargeaccount.getText().toString().trim());
                        jsonObjectPost.put("itemcost", et_itemcost.getText().toString().trim());
                        DetailsObject.put(jsonObjectPost);
                        jsonObjec.put("Details", DetailsObject);
                    } catch (JSONException e){
                        e.printStackTrace();
                        progressBar.dismiss();
                    }
                    Log.d("check","Material Request: "+jsonObjec);

                }
            } else {
                progressBar.dismiss();
                isValid = false;
                Helper.AlertDialog(this,"Alert","Please add MR line to save.");
            }


            // Sent only when the final check left isValid true.
            if (isValid == true) {
                JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_mr.php?", jsonObjec,
                        new Response.Listener<JSONObject>() {
                            public void onResponse(JSONObject response) {
                                Log.d(TAG, String.valueOf(response));
                                try {
                                    JSONObject obj = new JSONObject(response.toString());
                                    String status = obj.getString("status");
                                    String message = obj.getString("message");
                                    // On SUCCESS the progress dialog goes away, the server message
                                    // is toasted and Exit() opens the work order screen.
                                    if (status.equals("SUCCESS")) {
                                        progressBar.dismiss();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                        Exit();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(MaterialRequest.this);
                                        builder.setTitle("Success")
                                                .setMessage(message)
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                        Exit();
                                                    }
                                                });
                                        AlertDialog dialog = builder.create();
                                        dialog.show();

                                    } else {
                                        // A non-SUCCESS status shows the server's message and
                                        // keeps the user on this screen with the lines intact.
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialog(MaterialRequest.this, message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(MaterialRequest.this, response.toString());
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(MaterialRequest.this, error.toString());
                    }
                });
                objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(objectRequest);
            }
        } else {
            // No connection: the progress dialog stays up behind this question. Yes hands over to
            // save_local_mr(), which shows and dismisses it itself; No dismisses it.
            final AlertDialog.Builder builder = new AlertDialog.Builder(MaterialRequest.this);
            builder.setTitle("Alert")
                    .setMessage("You don't have internet connection so you want to save into local database ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            save_local_mr();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            progressBar.dismiss();
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

    /**
     * Validates the editable lines and stores each one as an Insert_MR row that repeats the work
     * order values, tagged with local_id so onCreate can rebuild them in offline mode. Rows are
     * inserted only when every checked line passed.
     */
    public void  save_local_mr(){
        progressBar.show();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String get_date = sdf.format(new Date());

        final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        JSONArray DetailsObject = new JSONArray();
        // Reset so a failure left by an earlier save() or add() doesn't block this call.
        isValid = true;
        List<Insert_MR> rows = new ArrayList<>();
        Log.d("size", "Childcount" + linearLayoutForm.getChildCount());
        if (linearLayoutForm.getChildCount() != 0) {
            for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {
                final LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);
                tv_no = innerLayout.findViewById(R.id.tv_no);
                tv_stockno = innerLayout.findViewById(R.id.tv_stockno);
                tv_stockloc = innerLayout.findViewById(R.id.tv_stockloc);
                tv_description = innerLayout.findViewById(R.id.tv_description);
                tv_uom = innerLayout.findViewById(R.id.tv_uom);
                tv_itemcost = innerLayout.findViewById(R.id.tv_itemcost);
                tv_issueqty = innerLayout.findViewById(R.id.tv_issueqty);
                tv_quantity = innerLayout.findViewById(R.id.tv_quantity);
                tv_chargecostcenter = innerLayout.findViewById(R.id.tv_chargecostcenter);
                tv_chargeaccount = innerLayout.findViewById(R.id.tv_chargeaccount);
                et_stockno = innerLayout.findViewById(R.id.et_stockno);
                et_stockloc = innerLayout.findViewById(R.id.et_stockloc);
                et_description = innerLayout.findViewById(R.id.et_description);
                et_uom = innerLayout.findViewById(R.id.et_uom);
                et_itemcost = innerLayout.findViewById(R.id.et_itemcost);
                et_issueqty = innerLayout.findViewById(R.id.et_issueqty);
                et_quantity = innerLayout.findViewById(R.id.et_quantity);
                et_chargecostcenter = innerLayout.findViewById(R.id.et_chargecostcenter);
                et_chargeaccount = innerLayout.findViewById(R.id.et_chargeaccount);
                // Lines loaded from the local table are shown read-only and are already stored.
                if (!et_description.isEnabled()) {
                    continue;
                }

                // Quantity is checked before description, and the first failure breaks out with
                // isValid false; unlike save(), the stock number isn't checked here.
                if (et_quantity.getText().toString().trim().isEmpty()) {
                    tv_quantity.setError("Please Enter the Quantity");
                    isValid = false;
                    progressBar.dismiss();
                    break;
                } else {
                    isValid = true;
                    tv_quantity.setErrorEnabled(false);
                }
                if (et_description.getText().toString().trim().isEmpty()) {
                    tv_description.setError("Please Enter the Description");
                    isValid = false;
                    progressBar.dismiss();
                    break;
                } else {
                    isValid = true;
                    tv_description.setErrorEnabled(false);

                }
                // Rows are kept until every line has passed, so a line that fails its check
                // stores none of them.
                Insert_MR task = new Insert_MR();
                task.setSite_cd(sitecode);
                // WorkOrder_rowid is null for a work order that exists only locally, and local_id
                // is null when the screen was not opened in offline mode.
                task.setMst_RowID(WorkOrder_rowid);
                task.setWko_mst_wo_no(WorkOrder_no);
                task.setWko_mst_assetno(wko_mst_assetno);
                task.setChargecostcenter(str_chargecostcenter);
                task.setWko_det_laccount(str_laboracount);
                task.setWko_det_caccount(str_contractacount);
                task.setWko_det_maccount(str_materialacount);
                task.setAudit_user(EmpID);
                task.setAudit_date(get_date);
                task.setLOGINID(LOGINID);
                task.setLocal_id(local_id);
                task.setStockno(et_stockno.getText().toString().trim());
                task.setStockloc(et_stockloc.getText().toString().trim());
                task.setDescription(et_description.getText().toString().trim());
                task.setUom(et_uom.getText().toString().trim());
                task.setIssueqty(et_issueqty.getText().toString().trim());
                task.setQuantity(et_quantity.getText().toString().trim());
                task.setMr_chargecostcenter(et_chargecostcenter.getText().toString().trim());
                task.setChargeaccount(et_chargeaccount.getText().toString().trim());
                task.setItemcost(et_itemcost.getText().toString().trim());
                rows.add(task);
                Log.d("check","Material Request: "+jsonObjec);

            }
        } else {
            progressBar.dismiss();
            isValid = false;
            Helper.AlertDialog(this,"Alert","Please add MR line to save.");
        }
        // If every line was read-only, rows is empty yet isValid stays true, so the toast shows
        // and Exit() runs without inserting anything.
        progressBar.dismiss();
        if (isValid) {
            // One insert call per row, in layout order.
            for (Insert_MR row : rows) {
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .insert_mr_dao()
                        .insert(row);
            }
            Toast.makeText(getApplicationContext(), "Update successfully.", Toast.LENGTH_LONG).show();
            Exit();
        }

    }

    /**
     * Downloads the site's stock master list, inserts each item into the local table, reloads
     * stockarrayList from that table and rebinds the picker opened last. Both callers empty the
     * table first, so a successful call leaves it holding the rows of this download.
     */
    public void  get_MRStockno(){
        progressBar.show();
        // The stock list is one of the dropdown types served by get_dropdown.php, chosen by
        // type=MRStockno.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dropdown.php?site_cd="+sitecode+"&type=MRStockno", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("TAG", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        // The items sit in the MRStockno array inside the data object; any missing
                        // key throws and the raw response is shown.
                        JSONArray array_MRStockno = obj.getJSONObject("data").getJSONArray("MRStockno");
                        for (int i = 0; i < array_MRStockno.length(); i++){
                            JSONObject sc_Object = array_MRStockno.getJSONObject(i);
                            MRStockno mrStockno_list = new MRStockno();
                            mrStockno_list.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                            mrStockno_list.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                            mrStockno_list.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                            mrStockno_list.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                            mrStockno_list.setItm_mst_ext_desc(sc_Object.getString("itm_mst_ext_desc"));
                            mrStockno_list.setItm_mst_type(sc_Object.getString("itm_mst_type"));
                            mrStockno_list.setItm_mst_com_code(sc_Object.getString("itm_mst_com_code"));
                            mrStockno_list.setItm_mst_itm_grp(sc_Object.getString("itm_mst_itm_grp"));
                            mrStockno_list.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                            mrStockno_list.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                            mrStockno_list.setItm_mst_rec_supplier(sc_Object.getString("itm_mst_rec_supplier"));
                            mrStockno_list.setItm_det_issue_price(sc_Object.getString("itm_det_issue_price"));
                            mrStockno_list.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                            mrStockno_list.setItm_mst_partno(sc_Object.getString("itm_mst_partno"));
                            // Inserts run one per item inside the response callback, before the
                            // list is read back below.
                            DatabaseClient.getInstance(getApplicationContext())
                                    .getAppDatabase()
                                    .mrStockno_dao()
                                    .insert(mrStockno_list);
                        }
                        // The list is read back from the table, not taken from the parsed objects,
                        // so it matches what the DAO returns.
                        stockarrayList.clear();
                        stockarrayList = DatabaseClient
                                .getInstance(getApplicationContext())
                                .getAppDatabase()
                                .mrStockno_dao()
                                .get_itm_mst();
                        // The new adapter goes into rv_stockcode, which belongs to the picker most
                        // recently built by stockno_Search().
                        mrStocknoAdapter= new MRStocknoAdapter(MaterialRequest.this, BaseURL,sitecode,stockarrayList,MaterialRequest.this);
                        mrStocknoAdapter.notifyDataSetChanged();
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MaterialRequest.this);
                        rv_stockcode.setLayoutManager(mLayoutManager);
                        rv_stockcode.setItemAnimator(new DefaultItemAnimator());
                        rv_stockcode.addItemDecoration(new MyDividerItemDecoration(MaterialRequest.this, DividerItemDecoration.VERTICAL, 3));
                        rv_stockcode.setAdapter(mrStocknoAdapter);
                        progressBar.dismiss();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialogBox(MaterialRequest.this, message,"get_dropdown.php");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(MaterialRequest.this, response,"get_dropdown.php");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(MaterialRequest.this, error.toString(),"get_dropdown.php");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /**
     * Handles the QR scanner's answer. A successful scan with this request code uses the first
     * line of the scanned text, trimmed, as the filter query: "ST-001\nBearing" filters the picker
     * by "ST-001". A non-OK result carrying the decode error extra shows a fixed scan error
     * dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode == REQUEST_CODE_QR_SCAN){
                // A null data intent ends handling quietly in both branches.
                if(data==null)
                    return;
                //Getting the passed result
                String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
                // split with limit 2 cuts only at the first newline, so text without a newline is
                // used whole.
                String[] split = result.split("\n", 2);
                String stockno = split[0].trim();
                mrStocknoAdapter.getFilter().filter(stockno);
                mrStocknoAdapter.notifyDataSetChanged();
            }
        }

        else {
            if(data==null)
                return;
            // Only the scanner's decode error extra triggers the dialog; a non-OK result without
            // it is ignored.
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if(result!=null)
            {
                AlertDialog alertDialog = new AlertDialog.Builder(MaterialRequest.this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests aren't processed after this
        // screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * The default handling finishes this screen, and Exit() then opens the work order screen for
     * the known callers.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }

    /**
     * Called by the picker adapter with the chosen stock item. The item is checked on the server
     * first; only when data is true are the fields of the line at index position filled and the
     * picker closed. Otherwise an error alert asks the user to refresh the stock list and the
     * picker stays open.
     */
    @Override
    public void onStockmasterSeleted(MRStockno stockMasterList) {
        final LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        progressBar.show();
        // The stock number goes into the query string as it stands; a false data flag in the reply
        // is treated as a deactivated stock number.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_mr_validation.php?site_cd="+sitecode+"&itm_mst_stockno="+stockMasterList.getItm_mst_stockno(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("TAG", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    if (status.equals("SUCCESS")) {
                        progressBar.dismiss();
                        // getBoolean also accepts the text true or false; anything else throws and
                        // the raw response is shown.
                        Boolean data = obj.getBoolean("data");
                        if(data){

                            int childCount = linearLayoutForm.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                // The line written is the child at index position, set when its
                                // stock field was tapped; issue quantity starts at 0.0000, and the
                                // cost center and account come from the stock item rather than
                                // from the work order.
                                View v = linearLayoutForm.getChildAt(position);
                                et_stockno = v.findViewById(R.id.et_stockno);
                                et_stockloc = v.findViewById(R.id.et_stockloc);
                                et_description = v.findViewById(R.id.et_description);
                                et_uom = v.findViewById(R.id.et_uom);
                                et_itemcost = v.findViewById(R.id.et_itemcost);
                                et_issueqty = v.findViewById(R.id.et_issueqty);
                                et_quantity = v.findViewById(R.id.et_quantity);
                                et_chargecostcenter = v.findViewById(R.id.et_chargecostcenter);
                                et_chargeaccount = v.findViewById(R.id.et_chargeaccount);
                                et_stockno.setText(stockMasterList.getItm_mst_stockno());
                                et_stockloc.setText(stockMasterList.getItm_mst_mstr_locn());
                                et_description.setText(stockMasterList.getItm_mst_desc());
                                et_chargecostcenter.setText(stockMasterList.getItm_mst_costcenter());
                                et_chargeaccount.setText(stockMasterList.getItm_mst_account());
                                et_uom.setText(stockMasterList.getItm_mst_issue_uom());
                                et_itemcost.setText(stockMasterList.getItm_det_issue_price());
                                et_issueqty.setText("0.0000");
                            }
                            // The picker closes only after a successful fill; a failed check
                            // leaves it open for another choice.
                            StocknoalertDialog.dismiss();
                        } else {
                            progressBar.dismiss();
                            new SweetAlertDialog(MaterialRequest.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oop..")
                                    .setContentText("Selected Stock Number is Deactivated Please refresh stock List ")
                                    .setConfirmText("Ok")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();
                        }

                    } else {
                        progressBar.dismiss();
                        // A non-SUCCESS status reports the fixed text Error rather than a server
                        // message.
                        Helper.ErrorAlertDialogBox(MaterialRequest.this,"Error", "get_mr_validation.php");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(MaterialRequest.this, response,"get_mr_validation.php");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(MaterialRequest.this, error.toString(),"get_dropdown.php");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Opens the work order screen again with the extras this screen was started with, chosen by
     * the Activity value, then finishes. The Filter, Work Order Listing and WODashboard callers
     * share one extras set, Assetmaster and ScanAsset forward asset values, and My Work Order also
     * forwards local_id. Any other Activity value does nothing, so this screen stays open.
     */
    public void  Exit(){
        if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")){
            startActivity(new Intent(MaterialRequest.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id")));
            finish();
        } else if (activity.equals("Assetmaster")){
            // Assetmaster forwards the asset's row id and details instead of the list filters.
            Intent i = new Intent(MaterialRequest.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("AssetNo", intent.getStringExtra("AssetNo"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("costcenter", intent.getStringExtra("costcenter"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("assettype", intent.getStringExtra("assettype"))
                    .putExtra("assetgroucode", intent.getStringExtra("assetgroucode"))
                    .putExtra("assetcode", intent.getStringExtra("assetcode"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("createby", intent.getStringExtra("createby"));
            startActivity(i);
            finish();
        } else if (activity.equals("ScanAsset")){
            Intent i = new Intent(MaterialRequest.this, CreateWorkOrder.class)
                    .putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"));
            startActivity(i);
            finish();
        } else if (activity.equals("My Work Order")){
            // local_id is passed on as received, null when the screen was opened in online mode.
            Intent i = new Intent(MaterialRequest.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("local_id",intent.getStringExtra("local_id"))
                    .putExtra("workorderno",intent.getStringExtra("workorderno"))
                    .putExtra("assetno",intent.getStringExtra("assetno"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription"))
                    .putExtra("status",intent.getStringExtra("status"))
                    .putExtra("workdescription",intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation",intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel",intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate",intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate",intent.getStringExtra("wotodate"))
                    .putExtra("type",intent.getStringExtra("type"))
                    .putExtra("month",intent.getStringExtra("month"))
                    .putExtra("Assign_id",intent.getStringExtra("Assign_id"));
            startActivity(i);
            finish();
        }
    }
}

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.PRListAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Supplier;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TaxCoad;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.UOM;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ContractServicesList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_CS;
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

public class ContractService extends AppCompatActivity {
    String TAG = "ContractService";
    /**
     * Server root read from the URL preference; the list request appends /get_pr_list.php with a
     * query string and the save request appends /insert_contractservice? to it.
     */
    String BaseURL = null;
    /**
     * One Volley queue for this screen, created in onCreate and stopped in onDestroy; the list GET
     * and the save POST both go through it.
     */
    RequestQueue requestQueue;
    /**
     * Non-cancelable spinner shown while a request or a local save runs; each success, error and
     * validation exit path has to dismiss it, since the user cannot.
     */
    ProgressDialog progressBar;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Session values copied from MyPREFERENCES in onCreate. sitecode goes into both requests and
     * every locally stored row, and EmpID and LOGINID fill the audit fields.
     */
    String rowid = null, sitename = null, sitecode = null, message = null, EmpID = null, LOGINID = null, EmpName = null, EmpMobile = null;
    ImageView iv_back;
    /**
     * activity is the caller name from the Activity extra; it picks the load path in onCreate and
     * the return screen in Exit(). WIFI is the stored ON/OFF preference, consulted only for the My
     * Work Order caller.
     */
    String out_date = null, activity = null, WorkOrder_no = null, WIFI = null;
    TextView tx_add, tx_save;
    JSONObject jsonObjectPost;
    AlertDialog alertDialog;
    /**
     * Raw header values from the launching intent. mst_RowID is the work order's server row id;
     * when it is null, save() can only offer the local table. local_id is written on every locally
     * saved line, and onCreate reloads lines by it when mst_RowID is null.
     */
    String local_id = null, mst_RowID = null,wko_mst_originator = null, wko_mst_phone = null, wko_mst_assetno = null,
            chargecostcenter = null, wko_det_laccount = null, wko_det_caccount = null, wko_det_maccount = null;
    /**
     * Normalised header values: originator, phone and asset are only trimmed, while the charge
     * cost center and the three accounts keep just the text before the first colon.
     */
    String str_originator, str_PhoneNo, str_assestno, str_chargecostcenter, str_laboracount, str_contractacount, str_materialacount,str_OriginalPriority,str_wrk_RowID,str_workorderno;
    /**
     * Read-only list of lines already held for the work order on the server or in its local cache,
     * separate from the editable line views in parent_linear_layout.
     */
    RecyclerView rv_mrlist;
    PRListAdapter prListAdapter;
    ArrayAdapter emp_adapter;
    AlertDialog createbox;
    /**
     * Index in parent_linear_layout of the line whose picker was last opened; the click listeners
     * in add() set it just before calling SearchBox, and the item click in SearchBox reads it.
     */
    int positions;
    TextView tv_no;
    /**
     * Widgets of one line view, held in shared fields rather than per line. Each method that walks
     * the lines rebinds them with findViewById on the line it is handling, and the listeners set
     * at the end of add() attach through whatever they point to at that moment.
     */
    TextInputLayout tv_Assestno, tv_supplier, tv_description, tv_uom, tv_itemcost, tv_issueqty, tv_quantity,
            tv_chargecostcenter, tv_chargeaccount,tv_tx;
    TextInputEditText et_assestno, et_supplier, et_description, et_uom, et_itemcost, et_issueqty, et_quantity,
            et_chargecostcenter, et_chargeaccount,et_tx;
    /**
     * Codes cut from the picker texts of the line being saved; they are overwritten for every
     * line, so they only ever hold the current line's values.
     */
    String str_supplier = "", str_uom = "", str_ccc = "", str_chargeaccount = "",str_tax = "";
    /**
     * Request body kept as a field and reused across save() calls; each call replaces its Header
     * and Details keys instead of building a new object.
     */
    JSONObject jsonObjec = new JSONObject();
    ImageView delete;
    /**
     * Number of line views on screen, used for the 'Line no' label of a new line. onCreate raises
     * it for each loaded line, add() raises it before its check and lowers it again when the check
     * fails, and a confirmed delete lowers it.
     */
    private int count = 0;
    /**
     * Result of the most recent line check, shared by add(), save() and save_loca(). Each check
     * overwrites it line by line, so after a loop it reflects the line the loop stopped on.
     */
    boolean isValid = true;
    /**
     * Master lists read once from Room in onCreate; SearchBox turns them into 'code : description'
     * strings, and they are not reloaded while the screen is open.
     */
    List<Supplier> supplier_list = new ArrayList<>();
    List<UOM> uom_list = new ArrayList<>();
    List<CostCenter> cost_center_list = new ArrayList<>();
    List<CostCenterAccount> cf_account_list = new ArrayList<>();
    List<TaxCoad> Tax_code_list = new ArrayList<>();
    /**
     * Backing list of the picker adapter; cleared and refilled each time SearchBox opens with one
     * of its five known names.
     */
    ArrayList<String> list= new ArrayList<>();
    /**
     * Lines stored locally for this work order, loaded in onCreate to build the read-only line
     * views; each load replaces the list rather than appending to it.
     */
    List <Insert_CS> insert_csList=new ArrayList<>();
    /**
     * Lines shown in rv_mrlist, taken from the cached table offline or from the list response
     * online, where the list is cleared first.
     */
    List <ContractServicesList> prLists=new ArrayList<>();
    /**
     * Launching intent, kept so Exit() can pass its extras back to CreateWorkOrder.
     */
    Intent intent;

    /**
     * Sets up the screen in a fixed order: session preferences, the request queue and spinner,
     * views, master lists, then the intent values. The header fields must be parsed before any
     * line is added or saved, because add() fills the asset number from str_assestno and both save
     * paths send the str_ header values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_service);

        // Every session value comes from the private MyPREFERENCES file; a key that was never
        // written yields null here.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL",null);
        rowid = pref.getString("RowID",null);
        BaseURL = pref.getString("URL",null);
        EmpID = pref.getString("EMPID",null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME",null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        WIFI = pref.getString("WIFI", null);

        requestQueue = Volley.newRequestQueue(this);
        // Because the spinner cannot be cancelled, a request path that never dismisses it would
        // leave the screen blocked.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back=findViewById(R.id.iv_back);
        tx_add = (TextView) findViewById(R.id.tx_add);
        tx_save= (TextView) findViewById(R.id.tx_save);
        rv_mrlist=findViewById(R.id.rv_mrlist);
        // Each picker list is read synchronously from Room before anything can open a picker;
        // SearchBox only reads these fields and never queries again.
        supplier_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().supplier_dao().get_Supplier();
        uom_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().uom_dao().get_uom_mst();
        cost_center_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().get_cf_cost_center();
        cf_account_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().get_cf_account();
        Tax_code_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taxCoad_dao().get_tax_mst();

        // The Activity extra must be present, since it is compared with equals here and in Exit().
        intent=getIntent();
        activity = intent.getStringExtra("Activity");
        // The My Work Order caller may work offline through the WIFI preference; every other
        // caller always goes to the server for the existing lines.
        if(activity.equals("My Work Order")){
            WorkOrder_no=intent.getStringExtra("WorkOrderNo");
            mst_RowID=intent.getStringExtra("RowID");
            wko_mst_originator=intent.getStringExtra("wko_mst_originator");
            wko_mst_phone=intent.getStringExtra("wko_mst_phone");
            wko_mst_assetno=intent.getStringExtra("Assestno");
            chargecostcenter=intent.getStringExtra("chargecostcenter");
            wko_det_laccount=intent.getStringExtra("wko_det_laccount");
            wko_det_caccount=intent.getStringExtra("wko_det_caccount");
            wko_det_maccount=intent.getStringExtra("wko_det_maccount");
            local_id=intent.getStringExtra("local_id");

            // Each header extra is dereferenced with length(), so the caller has to pass all of
            // them; an empty string simply becomes an empty field.
            if (wko_mst_originator.length() > 0) {
                str_originator = wko_mst_originator.trim();
            }else {
                str_originator = "";
            }
            if (wko_mst_phone.length() > 0) {
                str_PhoneNo = wko_mst_phone.trim();
            }else {
                str_PhoneNo = "";
            }
            if (wko_mst_assetno.length() > 0) {
                str_assestno = wko_mst_assetno.trim();
            }else {
                str_assestno = "";
            }
            // Only the code before the first colon is kept, e.g. 'CC10 : Workshop' gives 'CC10'; a
            // value without a colon is kept whole after trimming.
            if (chargecostcenter.length() > 0) {
                StringTokenizer tokens3 = new StringTokenizer(chargecostcenter, ":");
                str_chargecostcenter = tokens3.nextToken().trim();
            }else {
                str_chargecostcenter = "";
            }
            // Same cut for the three accounts, e.g. 'LA200 : Labour' gives 'LA200'.
            if (wko_det_laccount.length() > 0) {
                StringTokenizer tokens4 = new StringTokenizer(wko_det_laccount, ":");
                str_laboracount = tokens4.nextToken().trim();
            }else {
                str_laboracount = "";
            }
            if (wko_det_caccount.length() > 0) {
                StringTokenizer tokens5 = new StringTokenizer(wko_det_caccount, ":");
                str_contractacount = tokens5.nextToken().trim();
            }else {
                str_contractacount = "";
            }
            if (wko_det_maccount.length() > 0) {
                StringTokenizer tokens6 = new StringTokenizer(wko_det_maccount, ":");
                str_materialacount = tokens6.nextToken().trim();
            }else {
                str_materialacount = "";
            }

            //Check WIFI ON or OFF
            if(WIFI.equals("ON")){
                // With WIFI ON the list still needs a live connection; without one only an error
                // dialog appears and no existing lines are shown, though add() still works.
                if (Helper.isOnline(ContractService.this)) {
                    //if wifi on call Api
                    get_materialrequest_list(mst_RowID);
                }else {
                    Helper.ErrorAlertDialog(ContractService.this, "Sorry! please check your internet connection and try again");
                }
            }else if(WIFI.equals("OFF")){
                // With WIFI OFF only local tables are read. A null mst_RowID means only lines
                // saved under local_id can exist. A WIFI value other than ON or OFF loads nothing
                // at all.
                if(mst_RowID==null){
                    //if wifi off call local data base
                    if(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_cs_dao().Task_loc(local_id)){
                        insert_csList=DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_cs_dao().get_pur_ls1_loc(local_id);
                        for(Insert_CS insert_cs:insert_csList){

                            // Each stored line gets its own inflated view in parent_linear_layout,
                            // the same container add() and both save methods walk.
                            LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
                            final LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.contract_services_list, null);
                            delete = (ImageView) newView.findViewById(R.id.bt_delete);
                            tv_no = (TextView) newView.findViewById(R.id.tv_no);
                            tv_Assestno = (TextInputLayout) newView.findViewById(R.id.tv_Assestno);
                            tv_supplier = (TextInputLayout) newView.findViewById(R.id.tv_supplier);
                            tv_description = (TextInputLayout) newView.findViewById(R.id.tv_description);
                            tv_tx = (TextInputLayout) newView.findViewById(R.id.tv_tx);
                            tv_uom = (TextInputLayout) newView.findViewById(R.id.tv_uom);
                            tv_itemcost = (TextInputLayout) newView.findViewById(R.id.tv_itemcost);
                            tv_issueqty = (TextInputLayout) newView.findViewById(R.id.tv_issueqty);
                            tv_quantity = (TextInputLayout) newView.findViewById(R.id.tv_quantity);
                            tv_chargecostcenter = (TextInputLayout) newView.findViewById(R.id.tv_chargecostcenter);
                            tv_chargeaccount = (TextInputLayout) newView.findViewById(R.id.tv_chargeaccount);
                            et_assestno = (TextInputEditText) newView.findViewById(R.id.et_assestno);
                            et_supplier = (TextInputEditText) newView.findViewById(R.id.et_supplier);
                            et_description = (TextInputEditText) newView.findViewById(R.id.et_description);
                            et_tx = (TextInputEditText) newView.findViewById(R.id.et_tx);
                            et_uom = (TextInputEditText) newView.findViewById(R.id.et_uom);
                            et_itemcost = (TextInputEditText) newView.findViewById(R.id.et_itemcost);
                            et_issueqty = (TextInputEditText) newView.findViewById(R.id.et_issueqty);
                            et_quantity = (TextInputEditText) newView.findViewById(R.id.et_quantity);
                            et_chargecostcenter = (TextInputEditText) newView.findViewById(R.id.et_chargecostcenter);
                            et_chargeaccount = (TextInputEditText) newView.findViewById(R.id.et_chargeaccount);

                            // Loaded lines are disabled, and save_loca uses the disabled
                            // description field to recognise and skip them. This code attaches no
                            // click listeners to these views.
                            et_assestno.setEnabled(false);
                            et_supplier.setEnabled(false);
                            et_description.setEnabled(false);
                            et_tx.setEnabled(false);
                            et_uom.setEnabled(false);
                            et_itemcost.setEnabled(false);
                            et_issueqty.setEnabled(false);
                            et_quantity.setEnabled(false);
                            et_chargecostcenter.setEnabled(false);
                            et_chargeaccount.setEnabled(false);

                            // count is raised per loaded line, so the next add() numbers after
                            // them and always goes through its validation branch.
                            count++;
                            tv_no.setText("Line no: " + count);
                            Log.d("count---", "" + count);
                            linearLayoutForm.addView(newView);
                            linearLayoutForm.indexOfChild(newView);
                            // Values are shown as stored; picker fields hold the codes save_loca
                            // cut out, not the 'code : description' text the pickers produce.
                            et_assestno.setText(insert_cs.getAssestno());
                            et_supplier.setText(insert_cs.getSupplier());
                            et_description.setText(insert_cs.getDescription());
                            et_tx.setText(insert_cs.getTax_code());
                            et_uom.setText(insert_cs.getUom());
                            et_itemcost.setText(insert_cs.getItemcost());
                            et_issueqty.setText(insert_cs.getIssueqty());
                            et_quantity.setText(insert_cs.getQuantity());
                            // getPr_chargecostcenter is the line's own cost center, not the header
                            // cost center that is stored in the same row.
                            et_chargecostcenter.setText(insert_cs.getPr_chargecostcenter());
                            et_chargeaccount.setText(insert_cs.getChargeaccount());
                        }
                    }
                }else {
                    // With a server row id the cached server lines are shown first from
                    // contractServicesList_dao, followed by any lines saved locally under that row
                    // id.
                    prLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().contractServicesList_dao().get_web(mst_RowID);
                    prListAdapter = new PRListAdapter(ContractService.this, prLists);
                    prListAdapter.notifyDataSetChanged();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ContractService.this);
                    rv_mrlist.setLayoutManager(mLayoutManager);
                    rv_mrlist.setItemAnimator(new DefaultItemAnimator());
                    rv_mrlist.setNestedScrollingEnabled(false);
                    rv_mrlist.setAdapter(prListAdapter);
                    // Task_web and get_pur_ls1_web are keyed by mst_RowID, the same value
                    // save_loca writes on each row it stores.
                    if(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_cs_dao().Task_web(mst_RowID)){
                        insert_csList=DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_cs_dao().get_pur_ls1_web(mst_RowID);
                        for(Insert_CS insert_cs:insert_csList){

                            // Same read-only view building as in the local_id branch above.
                            LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
                            final LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.contract_services_list, null);
                            delete = (ImageView) newView.findViewById(R.id.bt_delete);
                            tv_no = (TextView) newView.findViewById(R.id.tv_no);
                            tv_Assestno = (TextInputLayout) newView.findViewById(R.id.tv_Assestno);
                            tv_supplier = (TextInputLayout) newView.findViewById(R.id.tv_supplier);
                            tv_description = (TextInputLayout) newView.findViewById(R.id.tv_description);
                            tv_tx = (TextInputLayout) newView.findViewById(R.id.tv_tx);
                            tv_uom = (TextInputLayout) newView.findViewById(R.id.tv_uom);
                            tv_itemcost = (TextInputLayout) newView.findViewById(R.id.tv_itemcost);
                            tv_issueqty = (TextInputLayout) newView.findViewById(R.id.tv_issueqty);
                            tv_quantity = (TextInputLayout) newView.findViewById(R.id.tv_quantity);
                            tv_chargecostcenter = (TextInputLayout) newView.findViewById(R.id.tv_chargecostcenter);
                            tv_chargeaccount = (TextInputLayout) newView.findViewById(R.id.tv_chargeaccount);
                            et_assestno = (TextInputEditText) newView.findViewById(R.id.et_assestno);
                            et_supplier = (TextInputEditText) newView.findViewById(R.id.et_supplier);
                            et_description = (TextInputEditText) newView.findViewById(R.id.et_description);
                            et_tx = (TextInputEditText) newView.findViewById(R.id.et_tx);
                            et_uom = (TextInputEditText) newView.findViewById(R.id.et_uom);
                            et_itemcost = (TextInputEditText) newView.findViewById(R.id.et_itemcost);
                            et_issueqty = (TextInputEditText) newView.findViewById(R.id.et_issueqty);
                            et_quantity = (TextInputEditText) newView.findViewById(R.id.et_quantity);
                            et_chargecostcenter = (TextInputEditText) newView.findViewById(R.id.et_chargecostcenter);
                            et_chargeaccount = (TextInputEditText) newView.findViewById(R.id.et_chargeaccount);

                            et_assestno.setEnabled(false);
                            et_supplier.setEnabled(false);
                            et_description.setEnabled(false);
                            et_tx.setEnabled(false);
                            et_uom.setEnabled(false);
                            et_itemcost.setEnabled(false);
                            et_issueqty.setEnabled(false);
                            et_quantity.setEnabled(false);
                            et_chargecostcenter.setEnabled(false);
                            et_chargeaccount.setEnabled(false);

                            count++;
                            tv_no.setText("Line no: " + count);
                            Log.d("count---", "" + count);
                            linearLayoutForm.addView(newView);
                            linearLayoutForm.indexOfChild(newView);
                            et_assestno.setText(insert_cs.getAssestno());
                            et_supplier.setText(insert_cs.getSupplier());
                            et_description.setText(insert_cs.getDescription());
                            et_tx.setText(insert_cs.getTax_code());
                            et_uom.setText(insert_cs.getUom());
                            et_itemcost.setText(insert_cs.getItemcost());
                            et_issueqty.setText(insert_cs.getIssueqty());
                            et_quantity.setText(insert_cs.getQuantity());
                            et_chargecostcenter.setText(insert_cs.getPr_chargecostcenter());
                            et_chargeaccount.setText(insert_cs.getChargeaccount());
                        }
                    }
                }

            }
        }else {
            // Other callers read the same extras and parse them in the same way, but ignore the
            // WIFI preference and always load from the server.
            WorkOrder_no=intent.getStringExtra("WorkOrderNo");
            mst_RowID=intent.getStringExtra("RowID");
            wko_mst_originator=intent.getStringExtra("wko_mst_originator");
            wko_mst_phone=intent.getStringExtra("wko_mst_phone");
            wko_mst_assetno=intent.getStringExtra("Assestno");
            chargecostcenter=intent.getStringExtra("chargecostcenter");
            wko_det_laccount=intent.getStringExtra("wko_det_laccount");
            wko_det_caccount=intent.getStringExtra("wko_det_caccount");
            wko_det_maccount=intent.getStringExtra("wko_det_maccount");
            local_id=intent.getStringExtra("local_id");

            if (wko_mst_originator.length() > 0) {
                str_originator = wko_mst_originator.trim();
            }else {
                str_originator = "";
            }
            if (wko_mst_phone.length() > 0) {
                str_PhoneNo = wko_mst_phone.trim();
            }else {
                str_PhoneNo = "";
            }
            if (wko_mst_assetno.length() > 0) {
                str_assestno = wko_mst_assetno.trim();
            }else {
                str_assestno = "";
            }
            if (chargecostcenter.length() > 0) {
                StringTokenizer tokens3 = new StringTokenizer(chargecostcenter, ":");
                str_chargecostcenter = tokens3.nextToken().trim();
            }else {
                str_chargecostcenter = "";
            }
            if (wko_det_laccount.length() > 0) {
                StringTokenizer tokens4 = new StringTokenizer(wko_det_laccount, ":");
                str_laboracount = tokens4.nextToken().trim();
            }else {
                str_laboracount = "";
            }
            if (wko_det_caccount.length() > 0) {
                StringTokenizer tokens5 = new StringTokenizer(wko_det_caccount, ":");
                str_contractacount = tokens5.nextToken().trim();
            }else {
                str_contractacount = "";
            }
            if (wko_det_maccount.length() > 0) {
                StringTokenizer tokens6 = new StringTokenizer(wko_det_maccount, ":");
                str_materialacount = tokens6.nextToken().trim();
            }else {
                str_materialacount = "";
            }

            // This path needs a connection; offline it shows an error and the line list stays
            // empty, though lines can still be added and saved.
            if (Helper.isOnline(ContractService.this)) {
                get_materialrequest_list(mst_RowID);
            }else {
                Helper.ErrorAlertDialog(ContractService.this, "Sorry! please check your internet connection and try again");
            }
        }

        // Adding and saving both require the EDIT_WORK_ORDER preference to be exactly '1'; any
        // other value shows a permission alert and does nothing else.
        tx_add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(pref.getString("EDIT_WORK_ORDER", null).equals("1")){
                    add();
                }else {
                    Helper.AlertDialog(ContractService.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }
            }
        });

        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pref.getString("EDIT_WORK_ORDER", null).equals("1")){
                    save();
                }else {
                    Helper.AlertDialog(ContractService.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }
            }
        });

        // The back arrow returns through Exit() without saving; unsaved line views go away with
        // the activity.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
    }

    /**
     * Appends one editable line view to parent_linear_layout. The first line on screen is added
     * without a check; later ones only if every existing line has a description, UOM, quantity and
     * item cost. Supplier, tax, cost center and account are not required here.
     */
    public  void add(){
        final LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
        final LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.contract_services_list, null);
        delete = (ImageView) newView.findViewById(R.id.bt_delete);
        tv_no = (TextView) newView.findViewById(R.id.tv_no);
        tv_Assestno = (TextInputLayout) newView.findViewById(R.id.tv_Assestno);
        tv_supplier = (TextInputLayout) newView.findViewById(R.id.tv_supplier);
        tv_description = (TextInputLayout) newView.findViewById(R.id.tv_description);
        tv_tx = (TextInputLayout) newView.findViewById(R.id.tv_tx);
        tv_uom = (TextInputLayout) newView.findViewById(R.id.tv_uom);
        tv_itemcost = (TextInputLayout) newView.findViewById(R.id.tv_itemcost);
        tv_issueqty = (TextInputLayout) newView.findViewById(R.id.tv_issueqty);
        tv_quantity = (TextInputLayout) newView.findViewById(R.id.tv_quantity);
        tv_chargecostcenter = (TextInputLayout) newView.findViewById(R.id.tv_chargecostcenter);
        tv_chargeaccount = (TextInputLayout) newView.findViewById(R.id.tv_chargeaccount);
        et_assestno = (TextInputEditText) newView.findViewById(R.id.et_assestno);
        et_supplier = (TextInputEditText) newView.findViewById(R.id.et_supplier);
        et_description = (TextInputEditText) newView.findViewById(R.id.et_description);
        et_tx = (TextInputEditText) newView.findViewById(R.id.et_tx);
        et_uom = (TextInputEditText) newView.findViewById(R.id.et_uom);
        et_itemcost = (TextInputEditText) newView.findViewById(R.id.et_itemcost);
        et_issueqty = (TextInputEditText) newView.findViewById(R.id.et_issueqty);
        et_quantity = (TextInputEditText) newView.findViewById(R.id.et_quantity);
        et_chargecostcenter = (TextInputEditText) newView.findViewById(R.id.et_chargecostcenter);
        et_chargeaccount = (TextInputEditText) newView.findViewById(R.id.et_chargeaccount);

        // The asset number is fixed to the work order's asset, and the picker fields are made
        // non-focusable so a tap opens SearchBox instead of the keyboard.
        et_assestno.setEnabled(false);
        et_assestno.setText(str_assestno);
        et_supplier.setFocusable(false);
        et_tx.setFocusable(false);
        et_chargeaccount.setFocusable(false);
        et_chargecostcenter.setFocusable(false);
        et_uom.setFocusable(false);

        // count is raised before the test: 0 becomes 1 only when no line is on screen, so there is
        // nothing to check yet. Once onCreate has loaded lines or earlier lines remain, the else
        // branch runs.
        if(++count==1) {

            tv_no.setText("Line no: " + count);
            Log.d("count---", "" + count);
            linearLayoutForm.addView(newView);
            // The tag holds the index the view had when added; the delete handler below relabels
            // lines but leaves these tags as they were.
            int position = linearLayoutForm.indexOfChild(newView);
            et_assestno.setTag(position);
            et_supplier.setTag(position);
            et_tx.setTag(position);
            et_chargeaccount.setTag(position);
            et_chargecostcenter.setTag(position);
            et_uom.setTag(position);
            et_quantity.setTag(position);
            et_itemcost.setTag(position);

        }else {
            // Walks every existing line and rebinds the shared fields to it, which overwrites the
            // bindings to newView made above; that is why they are bound to newView again after
            // the loop.
            for (int i = 0; i < (linearLayoutForm.getChildCount()); i++) {
                LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);

                //For check validattion
                delete = (ImageView) innerLayout.findViewById(R.id.bt_delete);
                tv_no = (TextView) innerLayout.findViewById(R.id.tv_no);
                tv_Assestno = (TextInputLayout) innerLayout.findViewById(R.id.tv_Assestno);
                tv_supplier = (TextInputLayout) innerLayout.findViewById(R.id.tv_supplier);
                tv_description = (TextInputLayout) innerLayout.findViewById(R.id.tv_description);

                tv_tx = (TextInputLayout) innerLayout.findViewById(R.id.tv_tx);
                et_tx = (TextInputEditText) innerLayout.findViewById(R.id.et_tx);

                tv_uom = (TextInputLayout) innerLayout.findViewById(R.id.tv_uom);
                tv_itemcost = (TextInputLayout) innerLayout.findViewById(R.id.tv_itemcost);
                tv_issueqty = (TextInputLayout) innerLayout.findViewById(R.id.tv_issueqty);
                tv_quantity = (TextInputLayout) innerLayout.findViewById(R.id.tv_quantity);
                tv_chargecostcenter = (TextInputLayout) innerLayout.findViewById(R.id.tv_chargecostcenter);
                tv_chargeaccount = (TextInputLayout) innerLayout.findViewById(R.id.tv_chargeaccount);

                et_assestno = (TextInputEditText) innerLayout.findViewById(R.id.et_assestno);
                et_supplier = (TextInputEditText) innerLayout.findViewById(R.id.et_supplier);
                et_description = (TextInputEditText) innerLayout.findViewById(R.id.et_description);
                et_tx = (TextInputEditText) innerLayout.findViewById(R.id.et_tx);
                et_uom = (TextInputEditText) innerLayout.findViewById(R.id.et_uom);
                et_itemcost = (TextInputEditText) innerLayout.findViewById(R.id.et_itemcost);
                et_issueqty = (TextInputEditText) innerLayout.findViewById(R.id.et_issueqty);
                et_quantity = (TextInputEditText) innerLayout.findViewById(R.id.et_quantity);
                et_chargecostcenter = (TextInputEditText) innerLayout.findViewById(R.id.et_chargecostcenter);
                et_chargeaccount = (TextInputEditText) innerLayout.findViewById(R.id.et_chargeaccount);

                // These statements also reapply the asset number and the non-focusable pickers to
                // every existing line, including the read-only ones loaded in onCreate.
                et_assestno.setEnabled(false);
                et_assestno.setText(str_assestno);
                et_supplier.setFocusable(false);
                et_chargeaccount.setFocusable(false);
                et_chargecostcenter.setFocusable(false);
                et_uom.setFocusable(false);

                // The checks run in a fixed order and stop at the first empty field, so a line
                // gets at most one new error. Example: description filled and UOM empty gives the
                // UOM error and isValid false, and quantity and cost are not looked at.
                if (et_description.getText().toString().trim().isEmpty()) {
                    tv_description.setError("Please Enter the Description");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_description.setErrorEnabled(false);
                    if (et_uom.getText().toString().trim().isEmpty()) {
                        tv_uom.setError("Please select the UOM");
                        isValid = false;
                    } else {
                        isValid = true;
                        tv_uom.setErrorEnabled(false);
                        if (et_quantity.getText().toString().trim().isEmpty()) {
                            tv_quantity.setError("Please Entry the Quantity");
                            isValid = false;
                        } else {
                            isValid = true;
                            tv_quantity.setErrorEnabled(false);
                            if (et_itemcost.getText().toString().trim().isEmpty()) {
                                tv_itemcost.setError("Please Enter the Estimate Cost");
                                isValid = false;
                            } else {
                                isValid = true;
                                tv_itemcost.setErrorEnabled(false);
                            }
                        }
                    }
                }
                // Leaving at the first bad line keeps isValid false; without the break a later
                // valid line would set it back to true and the new line would be added.
                if (!isValid) {
                    break;
                }
            }
            // Rebinding to newView matters because the delete and picker listeners set after this
            // if/else attach through these fields, so they must point at the new line's widgets
            // and not at the last line checked.
            if(isValid) {
                delete = (ImageView) newView.findViewById(R.id.bt_delete);
                tv_no = (TextView) newView.findViewById(R.id.tv_no);
                tv_Assestno = (TextInputLayout) newView.findViewById(R.id.tv_Assestno);
                tv_supplier = (TextInputLayout) newView.findViewById(R.id.tv_supplier);
                tv_description = (TextInputLayout) newView.findViewById(R.id.tv_description);
                tv_tx = (TextInputLayout) newView.findViewById(R.id.tv_tx);
                tv_uom = (TextInputLayout) newView.findViewById(R.id.tv_uom);
                tv_itemcost = (TextInputLayout) newView.findViewById(R.id.tv_itemcost);
                tv_issueqty = (TextInputLayout) newView.findViewById(R.id.tv_issueqty);
                tv_quantity = (TextInputLayout) newView.findViewById(R.id.tv_quantity);
                tv_chargecostcenter = (TextInputLayout) newView.findViewById(R.id.tv_chargecostcenter);
                tv_chargeaccount = (TextInputLayout) newView.findViewById(R.id.tv_chargeaccount);
                et_assestno = (TextInputEditText) newView.findViewById(R.id.et_assestno);
                et_supplier = (TextInputEditText) newView.findViewById(R.id.et_supplier);
                et_description = (TextInputEditText) newView.findViewById(R.id.et_description);
                et_tx = (TextInputEditText) newView.findViewById(R.id.et_tx);
                et_uom = (TextInputEditText) newView.findViewById(R.id.et_uom);
                et_itemcost = (TextInputEditText) newView.findViewById(R.id.et_itemcost);
                et_issueqty = (TextInputEditText) newView.findViewById(R.id.et_issueqty);
                et_quantity = (TextInputEditText) newView.findViewById(R.id.et_quantity);
                et_chargecostcenter = (TextInputEditText) newView.findViewById(R.id.et_chargecostcenter);
                et_chargeaccount = (TextInputEditText) newView.findViewById(R.id.et_chargeaccount);

                et_assestno.setEnabled(false);
                et_assestno.setText(str_assestno);
                et_supplier.setFocusable(false);
                et_tx.setFocusable(false);
                et_chargeaccount.setFocusable(false);
                et_chargecostcenter.setFocusable(false);
                et_uom.setFocusable(false);

                // count already holds the new total, e.g. two lines on screen plus this one gives
                // 'Line no: 3'.
                tv_no.setText("Line no: " + count);
                linearLayoutForm.addView(newView);
                int position = linearLayoutForm.indexOfChild(newView);
                et_assestno.setTag(position);
                et_supplier.setTag(position);
                et_chargeaccount.setTag(position);
                et_tx.setTag(position);
                et_chargecostcenter.setTag(position);
                et_uom.setTag(position);
                et_quantity.setTag(position);
                et_itemcost.setTag(position);
            }else {
                // The new view was never added, so count drops back to the number of lines on
                // screen and no listeners are attached.
                count = count - 1;
                return;
            }
        }

        // Remove confirmation for this line. The positive button is labelled No and only cancels;
        // the negative button labelled Yes removes the line.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ContractService.this);
                builder.setTitle("Remove")
                        .setMessage("Do you want to remove receive line?")
                        .setCancelable(true)
                        .setPositiveButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                })
                        .setNegativeButton("Yes",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                count = count - 1;
                                linearLayoutForm.removeView(newView);

                                // renumber the remaining lines
                                final int childCount = linearLayoutForm.getChildCount();
                                for (int i=0; i < childCount; i++){
                                    View v = linearLayoutForm.getChildAt(i);
                                    tv_no = (TextView) v.findViewById(R.id.tv_no);
                                    tv_no.setText("Line no: " + (i + 1));
                                }

                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Each picker listener closes over this call's newView and linearLayoutForm, so the index
        // is looked up when the user taps and still matches after other lines are removed.
        et_supplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // positions is the row's current index in parent_linear_layout. SearchBox writes
                // the chosen entry back into the child at that index.
                positions = linearLayoutForm.indexOfChild(newView);
                SearchBox("Supplier");
            }
        });
        // UOM picker; the chosen text must keep its 'code : description' form, because both save
        // methods cut it at the first colon.
        et_uom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions = linearLayoutForm.indexOfChild(newView);
                SearchBox("Uom");
            }
        });
        // Cost center picker for this line; its code becomes the line's chargecostcenter, separate
        // from the header cost center taken from the intent.
        et_chargecostcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions = linearLayoutForm.indexOfChild(newView);
                SearchBox("Cost Center");
            }
        });

        // Account picker; its code is saved as the line's chargeaccount.
        et_chargeaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions = linearLayoutForm.indexOfChild(newView);
                SearchBox("Cost Center Account");
            }
        });
        // Tax code picker; its code is saved as the line's tax_code.
        et_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions = linearLayoutForm.indexOfChild(newView);
                SearchBox("Tax Code");
            }
        });
    }

    /**
     * Sends all shown lines to the server when the work order has a server row id and a connection
     * exists; otherwise it asks whether to store them through save_loca. The audit date is the
     * device's local time in yyyy-MM-dd HH:mm:ss with a 24-hour clock.
     */
    public void save() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String get_date = sdf.format(new Date());
        // Without a server row id the only path offered is the local table, whatever the
        // connection state.
        if(mst_RowID==null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert")
                    .setMessage("You Don't have internet connection so you want to save into local Data Base?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            save_loca();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        else {
            if (Helper.isOnline(ContractService.this)) {
                progressBar.show();

                // Header is a one-element array holding the work order values shared by every
                // line; it travels with the Details array in the same request object.
                JSONArray HeaderObject = new JSONArray();
                try {
                    JSONObject jsonObjectPost = new JSONObject();
                    jsonObjectPost.put("site_cd", sitecode);
                    jsonObjectPost.put("wko_RowID", mst_RowID);
                    jsonObjectPost.put("wko_mst_wo_no", WorkOrder_no);
                    jsonObjectPost.put("wko_mst_assetno", str_assestno);
                    jsonObjectPost.put("chargecostcenter", str_chargecostcenter);
                    jsonObjectPost.put("wko_det_laccount", str_laboracount);
                    jsonObjectPost.put("wko_det_caccount", str_contractacount);
                    jsonObjectPost.put("wko_det_maccount", str_materialacount);
                    jsonObjectPost.put("audit_user", EmpID);
                    jsonObjectPost.put("audit_date", get_date);
                    jsonObjectPost.put("LOGINID", LOGINID);
                    HeaderObject.put(jsonObjectPost);
                    // Because jsonObjec is a field, Header is replaced here on every call rather
                    // than added a second time.
                    jsonObjec.put("Header", HeaderObject);
                    Log.d("check", "Reference" + jsonObjec);

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                }
                // The line views live in parent_linear_layout, the same container filled by
                // onCreate and add().
                LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);

                JSONArray DetailsObject = new JSONArray();
                Log.d("size", "Childcount" + linearLayoutForm.getChildCount());
                // With no line views the request is not sent, and isValid is set false so the
                // check after the loop takes the dismiss branch.
                if (linearLayoutForm.getChildCount() == 0) {
                    progressBar.dismiss();
                    isValid = false;
                    Helper.AlertDialog(ContractService.this, "Alert", "Please Add PR");
                } else {
                    // Unlike add() and save_loca(), this loop does not skip the disabled lines
                    // loaded in onCreate, so their shown values are checked and put into Details
                    // as well.
                    for (int i = 0; i < (linearLayoutForm.getChildCount()); i++) {
                        LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);

                        //For check validattion
                        delete = (ImageView) innerLayout.findViewById(R.id.bt_delete);
                        tv_no = (TextView) innerLayout.findViewById(R.id.tv_no);
                        tv_Assestno = (TextInputLayout) innerLayout.findViewById(R.id.tv_Assestno);
                        tv_supplier = (TextInputLayout) innerLayout.findViewById(R.id.tv_supplier);

                        tv_description = (TextInputLayout) innerLayout.findViewById(R.id.tv_description);
                        tv_uom = (TextInputLayout) innerLayout.findViewById(R.id.tv_uom);
                        tv_itemcost = (TextInputLayout) innerLayout.findViewById(R.id.tv_itemcost);
                        tv_issueqty = (TextInputLayout) innerLayout.findViewById(R.id.tv_issueqty);
                        tv_quantity = (TextInputLayout) innerLayout.findViewById(R.id.tv_quantity);
                        tv_chargecostcenter = (TextInputLayout) innerLayout.findViewById(R.id.tv_chargecostcenter);
                        tv_chargeaccount = (TextInputLayout) innerLayout.findViewById(R.id.tv_chargeaccount);

                        et_assestno = (TextInputEditText) innerLayout.findViewById(R.id.et_assestno);
                        et_supplier = (TextInputEditText) innerLayout.findViewById(R.id.et_supplier);
                        et_description = (TextInputEditText) innerLayout.findViewById(R.id.et_description);
                        et_uom = (TextInputEditText) innerLayout.findViewById(R.id.et_uom);
                        et_itemcost = (TextInputEditText) innerLayout.findViewById(R.id.et_itemcost);
                        et_issueqty = (TextInputEditText) innerLayout.findViewById(R.id.et_issueqty);
                        et_quantity = (TextInputEditText) innerLayout.findViewById(R.id.et_quantity);
                        et_chargecostcenter = (TextInputEditText) innerLayout.findViewById(R.id.et_chargecostcenter);
                        et_chargeaccount = (TextInputEditText) innerLayout.findViewById(R.id.et_chargeaccount);
                        et_tx = (TextInputEditText) innerLayout.findViewById(R.id.et_tx);

                        // Order here is description, supplier, UOM, quantity, item cost; supplier
                        // is required only on this path. Issue quantity is never checked and is
                        // sent as typed, possibly empty.
                        if (et_description.getText().toString().trim().isEmpty()) {
                            tv_description.setError("Please Enter the Description");
                            isValid = false;
                        } else {
                            isValid = true;
                            tv_description.setErrorEnabled(false);
                            if (et_supplier.getText().toString().trim().isEmpty()) {
                                tv_supplier.setError("Please Enter the supplier");
                                isValid = false;
                            } else {
                                isValid = true;
                                tv_supplier.setErrorEnabled(false);
                                if (et_uom.getText().toString().trim().isEmpty()) {
                                    tv_uom.setError("Please select the UOM");
                                    isValid = false;
                                } else {
                                    isValid = true;
                                    tv_uom.setErrorEnabled(false);
                                    if (et_quantity.getText().toString().trim().isEmpty()) {
                                        tv_quantity.setError("Please Entry the Quantity");
                                        isValid = false;
                                    } else {
                                        isValid = true;
                                        tv_quantity.setErrorEnabled(false);
                                        if (et_itemcost.getText().toString().trim().isEmpty()) {
                                            tv_itemcost.setError("Please Enter the Estimate Cost");
                                            isValid = false;
                                        } else {
                                            isValid = true;
                                            tv_itemcost.setErrorEnabled(false);
                                        }
                                    }
                                }
                            }
                        }
                        // The first line that fails its check stops the loop, as in MaterialRequest.
                        if (!isValid) {
                            break;
                        }
                        // Lines before a failing one are already in DetailsObject when the loop
                        // breaks, but nothing is sent because isValid is then false.
                        try {
                            // Each picker text keeps only its code, e.g. 'EA : Each' gives 'EA';
                            // an empty field gives an empty string.
                            if (et_supplier.getText().toString().trim().length() > 0) {
                                StringTokenizer tokens1 = new StringTokenizer(et_supplier.getText().toString().trim(), ":");
                                str_supplier = tokens1.nextToken().trim();
                            }else {
                                str_supplier = "";
                            }

                            if (et_uom.getText().toString().trim().length() > 0) {
                                StringTokenizer tokens2 = new StringTokenizer(et_uom.getText().toString().trim(), ":");
                                str_uom = tokens2.nextToken().trim();
                            }else {
                                str_uom = "";
                            }
                            if (et_chargecostcenter.getText().toString().trim().length() > 0) {
                                StringTokenizer tokens3 = new StringTokenizer(et_chargecostcenter.getText().toString().trim(), ":");
                                str_ccc = tokens3.nextToken().trim();
                            }else {
                                str_ccc = "";
                            }
                            if (et_chargeaccount.getText().toString().trim().length() > 0) {
                                StringTokenizer tokens4 = new StringTokenizer(et_chargeaccount.getText().toString().trim(), ":");
                                str_chargeaccount = tokens4.nextToken().trim();
                            }else {
                                str_chargeaccount = "";
                            }
                            if (et_tx.getText().toString().trim().length() > 0) {
                                StringTokenizer tokens5 = new StringTokenizer(et_tx.getText().toString().trim(), ":");
                                str_tax = tokens5.nextToken().trim();
                            }else {
                                str_tax = "";
                            }

                            JSONObject jsonObjectPost = new JSONObject();
                            // For lines made by add() this is always the header asset number,
                            // since add() fills the field and disables it.
                            jsonObjectPost.put("assestno", et_assestno.getText().toString().trim());
                            jsonObjectPost.put("supplier", str_supplier);
                            jsonObjectPost.put("description", et_description.getText().toString().trim());
                            jsonObjectPost.put("uom", str_uom);
                            jsonObjectPost.put("issueqty", et_issueqty.getText().toString().trim());
                            jsonObjectPost.put("quantity", et_quantity.getText().toString().trim());
                            jsonObjectPost.put("chargecostcenter", str_ccc);
                            jsonObjectPost.put("chargeaccount", str_chargeaccount);
                            jsonObjectPost.put("tax_code", str_tax);
                            jsonObjectPost.put("itemcost", et_itemcost.getText().toString().trim());
                            DetailsObject.put(jsonObjectPost);
                            // Details is set again after each line, but it always refers to the
                            // same growing array.
                            jsonObjec.put("Details", DetailsObject);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                        }

                        Log.d(TAG, "INSERT_CONTRACT_SERVICES :" + jsonObjec);
                    }

                }

                // isValid here is the result for the last line checked, so it is true only when
                // the loop went through every line without a break.
                if (isValid) {

                    // The POST body is the whole jsonObjec. A reply with status SUCCESS shows its
                    // message and leaves through Exit() once Ok is tapped; any other status shows
                    // the reply's message.
                    JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_contractservice?", jsonObjec, new Response.Listener<JSONObject>() {
                        public void onResponse(JSONObject response) {

                            Log.d(TAG, String.valueOf(response));
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                String status = obj.getString("status");
                                String message = obj.getString("message");

                                if (status.equals("SUCCESS")) {
                                    progressBar.dismiss();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ContractService.this);
                                    builder.setTitle("Success")
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    Exit();
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(ContractService.this, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressBar.dismiss();
                                // If the reply lacks status or message, the raw reply text is
                                // shown in the error dialog.
                                Helper.ErrorAlertDialog(ContractService.this, response.toString());
                            }
                        }
                    }, new Response.ErrorListener() {
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            progressBar.dismiss();
                            // Network errors, timeouts and HTTP error codes arrive here once the
                            // retry is used up; the dialog shows the VolleyError text.
                            Helper.ErrorAlertDialog(ContractService.this, error.toString());
                        }
                    });
                    // 5000 ms timeout, one retry, backoff multiplier 1: Volley grows the timeout
                    // to 10000 ms for the retry, so a save can wait about 15 s in total before the
                    // error listener runs.
                    objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
                    requestQueue.add(objectRequest);
                } else {
                    progressBar.dismiss();
                }
            } else {
                // Offline with a server row id, the user may still keep the lines locally;
                // save_loca then stores them with this mst_RowID so onCreate can find them by row
                // id.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Alert")
                        .setMessage("You Don't have internet connection so you want to save into local Data Base?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                save_loca();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * Stores every new line in parent_linear_layout as an Insert_CS row tagged with local_id,
     * repeating the work order header values in each row, then leaves the screen. Nothing is
     * stored while a line fails its check. With no lines it only shows an alert.
     */
    public void save_loca() {
        progressBar.show();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Audit date in the same format as the online save, written on every row of this save.
        String  get_date = sdf.format(new Date());
        // isValid is reset here, unlike in save(), so a run in which every line is skipped as
        // already stored counts as valid: nothing is inserted, the toast still appears and Exit()
        // runs.
        isValid = true;
        // Rows are collected first and inserted only after the loop, so a failing line later in
        // the list also prevents storing the lines before it.
        List<Insert_CS> rows = new ArrayList<>();

        LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);

        JSONArray DetailsObject = new JSONArray();
        Log.d("size", "Childcount" + linearLayoutForm.getChildCount());
        // With no line views only the alert is shown and nothing is stored.
        if (linearLayoutForm.getChildCount() == 0) {
            progressBar.dismiss();
            isValid = false;
            Helper.AlertDialog(ContractService.this, "Alert", "Please Add PR");
        }else {
            for (int i = 0; i < (linearLayoutForm.getChildCount()); i++) {
                LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);

                //For check validattion
                delete = (ImageView) innerLayout.findViewById(R.id.bt_delete);
                tv_no = (TextView) innerLayout.findViewById(R.id.tv_no);
                tv_Assestno = (TextInputLayout) innerLayout.findViewById(R.id.tv_Assestno);
                tv_supplier = (TextInputLayout) innerLayout.findViewById(R.id.tv_supplier);

                tv_description = (TextInputLayout) innerLayout.findViewById(R.id.tv_description);
                tv_uom = (TextInputLayout) innerLayout.findViewById(R.id.tv_uom);
                tv_itemcost = (TextInputLayout) innerLayout.findViewById(R.id.tv_itemcost);
                tv_issueqty = (TextInputLayout) innerLayout.findViewById(R.id.tv_issueqty);
                tv_quantity = (TextInputLayout) innerLayout.findViewById(R.id.tv_quantity);
                tv_chargecostcenter = (TextInputLayout) innerLayout.findViewById(R.id.tv_chargecostcenter);
                tv_chargeaccount = (TextInputLayout) innerLayout.findViewById(R.id.tv_chargeaccount);

                et_assestno = (TextInputEditText) innerLayout.findViewById(R.id.et_assestno);
                et_supplier = (TextInputEditText) innerLayout.findViewById(R.id.et_supplier);
                et_description = (TextInputEditText) innerLayout.findViewById(R.id.et_description);
                et_uom = (TextInputEditText) innerLayout.findViewById(R.id.et_uom);
                et_itemcost = (TextInputEditText) innerLayout.findViewById(R.id.et_itemcost);
                et_issueqty = (TextInputEditText) innerLayout.findViewById(R.id.et_issueqty);
                et_quantity = (TextInputEditText) innerLayout.findViewById(R.id.et_quantity);
                et_chargecostcenter = (TextInputEditText) innerLayout.findViewById(R.id.et_chargecostcenter);
                et_chargeaccount = (TextInputEditText) innerLayout.findViewById(R.id.et_chargeaccount);
                et_tx = (TextInputEditText) innerLayout.findViewById(R.id.et_tx);
                // Lines loaded from the local table are shown read-only and are already stored.
                if (!et_description.isEnabled()) {
                    continue;
                }

                // Same four checks as add(); supplier is optional for local storage, unlike the
                // online save.
                if (et_description.getText().toString().trim().isEmpty()) {
                    tv_description.setError("Please Enter the Description");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_description.setErrorEnabled(false);
                    if (et_uom.getText().toString().trim().isEmpty()) {
                        tv_uom.setError("Please select the UOM");
                        isValid = false;
                    } else {
                        isValid = true;
                        tv_uom.setErrorEnabled(false);
                        if (et_quantity.getText().toString().trim().isEmpty()) {
                            tv_quantity.setError("Please Entry the Quantity");
                            isValid = false;
                        } else {
                            isValid = true;
                            tv_quantity.setErrorEnabled(false);
                            if (et_itemcost.getText().toString().trim().isEmpty()) {
                                tv_itemcost.setError("Please Enter the Estimate Cost");
                                isValid = false;
                            } else {
                                isValid = true;
                                tv_itemcost.setErrorEnabled(false);
                            }
                        }
                    }
                }
                if (!isValid) {
                    break;
                }

                if (et_supplier.getText().toString().trim().length() > 0) {
                    StringTokenizer tokens1 = new StringTokenizer(et_supplier.getText().toString().trim(), ":");
                    str_supplier = tokens1.nextToken().trim();
                }else {
                    str_supplier = "";
                }

                if (et_uom.getText().toString().trim().length() > 0) {
                    StringTokenizer tokens2 = new StringTokenizer(et_uom.getText().toString().trim(), ":");
                    str_uom = tokens2.nextToken().trim();
                }else {
                    str_uom = "";
                }
                // Cost center and account test isEmpty on the trimmed text, which gives the same
                // result as the length tests used for the other pickers.
                if (et_chargecostcenter.getText().toString().trim().isEmpty()){
                    str_ccc = "";
                }else {
                    StringTokenizer tokens3 = new StringTokenizer(et_chargecostcenter.getText().toString().trim(), ":");
                    str_ccc = tokens3.nextToken().trim();
                }
                if (et_chargeaccount.getText().toString().trim().isEmpty()){
                    str_chargeaccount = "";
                }else {
                    StringTokenizer tokens4 = new StringTokenizer(et_chargeaccount.getText().toString().trim(), ":");
                    str_chargeaccount = tokens4.nextToken().trim();
                }
                if (et_tx.getText().toString().trim().length() > 0) {
                    StringTokenizer tokens5 = new StringTokenizer(et_tx.getText().toString().trim(), ":");
                    str_tax = tokens5.nextToken().trim();
                }else {
                    str_tax = "";
                }

                // Each row repeats the header values (site, work order, asset, cost center, three
                // accounts, audit user, audit date, login) next to the line's own values; no
                // separate header record is written.
                Insert_CS insert_cs= new Insert_CS();
                insert_cs.setSite_cd(sitecode);
                insert_cs.setMst_RowID(mst_RowID);
                insert_cs.setWko_mst_wo_no(WorkOrder_no);
                insert_cs.setWko_mst_assetno(str_assestno);
                insert_cs.setChargecostcenter(str_chargecostcenter);
                insert_cs.setWko_det_laccount(str_laboracount);
                insert_cs.setWko_det_caccount(str_contractacount);
                insert_cs.setWko_det_maccount(str_materialacount);
                insert_cs.setAudit_user(EmpID);
                insert_cs.setAudit_date(get_date);
                insert_cs.setLOGINID(LOGINID);

                insert_cs.setAssestno(et_assestno.getText().toString().trim());
                insert_cs.setSupplier(str_supplier);
                insert_cs.setDescription(et_description.getText().toString().trim());
                insert_cs.setUom(str_uom);
                insert_cs.setIssueqty(et_issueqty.getText().toString().trim());
                insert_cs.setQuantity(et_quantity.getText().toString().trim());
                insert_cs.setPr_chargecostcenter(str_ccc);
                insert_cs.setChargeaccount(str_chargeaccount);
                insert_cs.setTax_code(str_tax);
                insert_cs.setItemcost(et_itemcost.getText().toString().trim());
                // local_id links the row to the work order when it has no server row id; onCreate
                // reloads by it when mst_RowID is null.
                insert_cs.setLocal_id(local_id);

                rows.add(insert_cs);
            }
            if (isValid) {
                // One DAO insert per collected row, run on the calling thread after every line has
                // passed its check.
                for (Insert_CS row : rows) {
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_cs_dao().insert(row);
                }
                progressBar.dismiss();
                Toast.makeText(getApplicationContext(), "Update successfully.", Toast.LENGTH_LONG).show();
                // Exit() only navigates for the four known caller names; for any other, the screen
                // stays open after the toast.
                Exit();
            } else {
                // On a failing line the spinner is closed and the screen stays open with the error
                // shown on that line's field.
                progressBar.dismiss();
            }
        }
    }

    /**
     * Opens a searchable picker for one of five master lists named by BoxName and writes the
     * chosen text into the matching field of the line at positions. The dialog is kept in
     * createbox so that the item click and the close icon can both dismiss it.
     */
    public void SearchBox(String BoxName) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close= (ImageView)dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);

        ListView rv_dropdown =(ListView) dialogView.findViewById(R.id.rv_dropdown);

        // The shared list is cleared and refilled for the requested master; an unknown name would
        // leave whatever the previous picker held.
        if(BoxName.equals("Supplier")){
            list.clear();
            for(Supplier supplier:supplier_list){
                // Entries read 'code : description', e.g. 'S01 : Electrical works'; the save
                // methods later keep only 'S01'.
                list.add(supplier.getSup_mst_supplier_cd() + " : " + supplier.getSup_mst_desc());
            }
        }else if (BoxName.equals("Uom")){
            list.clear();
            for(UOM uom:uom_list){
                list.add(uom.getUom_mst_uom() + " : " + uom.getUom_mst_desc());
            }
        } else if (BoxName.equals("Cost Center")){
            list.clear();
            for(CostCenter costCenter:cost_center_list){
                list.add(costCenter.getCostcenter() + " : " + costCenter.getDescs());
            }
        } else if (BoxName.equals("Cost Center Account")){
            list.clear();
            for(CostCenterAccount centerAccount:cf_account_list){
                list.add(centerAccount.getAccount() + " : " + centerAccount.getDescs());
            }
        } else if (BoxName.equals("Tax Code")){
            list.clear();
            for(TaxCoad taxCoad:Tax_code_list){
                list.add(taxCoad.getTax_mst_tax_cd() + " : " + taxCoad.getTax_mst_desc());
            }
        }

        // A new adapter wraps the shared list on each call, so filtering always starts from the
        // full list of the chosen master.
        emp_adapter= new ArrayAdapter<String>(ContractService.this,android.R.layout.simple_spinner_dropdown_item,list);
        emp_adapter.notifyDataSetChanged();
        rv_dropdown.setAdapter(emp_adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =(SearchView) dialogView.findViewById(R.id.SearchView);
        // The searchable configuration is taken from this activity's own component entry.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");

        createbox.show();
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        // getItemAtPosition reads the adapter's current, possibly filtered, items, so the text
        // taken is the one tapped even after a search has narrowed the list.
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(BoxName.equals("Supplier")){
                    String slect = (String) parent.getItemAtPosition(position);

                    LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
                     final int childCount = linearLayoutForm.getChildCount();
                        for (int i=0; i < childCount; i++){
                        View v = linearLayoutForm.getChildAt(positions);
                        et_supplier = (TextInputEditText) v.findViewById(R.id.et_supplier);
                        et_supplier.setText(slect);
                    }
                }else if(BoxName.equals("Uom")){
                    String slect = (String) parent.getItemAtPosition(position);

                    LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
                    final int childCount = linearLayoutForm.getChildCount();
                    for (int i=0; i < childCount; i++){
                        View v = linearLayoutForm.getChildAt(positions);
                        et_uom = (TextInputEditText) v.findViewById(R.id.et_uom);
                        et_uom.setText(slect);
                    }
                }else if(BoxName.equals("Cost Center")){
                    String slect = (String) parent.getItemAtPosition(position);
                    LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
                    final int childCount = linearLayoutForm.getChildCount();
                    for (int i=0; i < childCount; i++){
                        View v = linearLayoutForm.getChildAt(positions);
                        et_chargecostcenter = (TextInputEditText) v.findViewById(R.id.et_chargecostcenter);
                        et_chargecostcenter.setText(slect);
                    }
                }else if(BoxName.equals("Cost Center Account")){
                    String slect = (String) parent.getItemAtPosition(position);
                    LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
                    final int childCount = linearLayoutForm.getChildCount();
                    for (int i=0; i < childCount; i++){
                        View v = linearLayoutForm.getChildAt(positions);
                        et_chargeaccount = (TextInputEditText) v.findViewById(R.id.et_chargeaccount);
                        et_chargeaccount.setText(slect);
                    }
                } else if(BoxName.equals("Tax Code")){
                    String slect = (String) parent.getItemAtPosition(position);
                    LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
                    final int childCount = linearLayoutForm.getChildCount();
                    for (int i=0; i < childCount; i++){
                        View v = linearLayoutForm.getChildAt(positions);
                        et_tx = (TextInputEditText) v.findViewById(R.id.et_tx);
                        et_tx.setText(slect);
                    }
                }
                createbox.dismiss();
            }
        });
        // A tap on the collapsed search view expands it into its text field.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        // Submit and each keystroke both run ArrayAdapter's default filter, which matches,
        // ignoring case, entries whose text or any space-separated word starts with the query;
        // e.g. 'ea' keeps 'EA : Each'. Returning false keeps the SearchView's own default
        // handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                emp_adapter.getFilter().filter(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                emp_adapter.getFilter().filter(newText);
                return false;
            }
        });
        // The close icon dismisses the picker without changing any line.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
    }
    /**
     * Loads the lines already recorded on the server for work order row RowID and shows them in
     * rv_mrlist. Site code and row id are appended to the query string as they are. The spinner
     * shown here is dismissed on every outcome.
     */
    public void get_materialrequest_list(String RowID){
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_pr_list.php?site_cd="+ sitecode + "&mst_RowID="+RowID,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        Log.d(TAG, "MR List:" + response);
                        try {
                            // A SUCCESS reply must carry a data array whose objects have all
                            // twelve keys read below; getString throws on a missing key, which
                            // lands in the catch and shows the raw reply.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // prLists is cleared first so that a repeated call replaces the
                                // previous result instead of appending to it.
                                prLists.clear();
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    ContractServicesList prList =new ContractServicesList();
                                    prList.setWko_ls4_assetno(sc_Object.getString("wko_ls4_assetno"));
                                    prList.setWko_ls4_supplier(sc_Object.getString("wko_ls4_supplier"));
                                    prList.setWko_ls4_descr(sc_Object.getString("wko_ls4_descr"));
                                    prList.setWko_ls4_tax_cd(sc_Object.getString("wko_ls4_tax_cd"));
                                    prList.setWko_ls4_chg_costcenter(sc_Object.getString("wko_ls4_chg_costcenter"));
                                    prList.setWko_ls4_chg_account(sc_Object.getString("wko_ls4_chg_account"));
                                    prList.setWko_ls4_svc_uom(sc_Object.getString("wko_ls4_svc_uom"));
                                    prList.setWko_ls4_qty_needed(sc_Object.getString("wko_ls4_qty_needed"));
                                    prList.setWko_ls4_est_cost(sc_Object.getString("wko_ls4_est_cost"));
                                    prList.setWko_ls4_pr_no(sc_Object.getString("wko_ls4_pr_no"));
                                    prList.setWko_ls4_pr_lineno(sc_Object.getString("wko_ls4_pr_lineno"));
                                    prList.setPur_mst_purq_approve(sc_Object.getString("pur_mst_purq_approve"));

                                    prLists.add(prList);
                                }
                                // A new adapter and layout manager are set on every successful
                                // load, and nested scrolling is turned off for the RecyclerView.
                                prListAdapter = new PRListAdapter(ContractService.this, prLists);
                                prListAdapter.notifyDataSetChanged();
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ContractService.this);
                                rv_mrlist.setLayoutManager(mLayoutManager);
                                rv_mrlist.setItemAnimator(new DefaultItemAnimator());
                                rv_mrlist.setNestedScrollingEnabled(false);
                                rv_mrlist.setAdapter(prListAdapter);
                                progressBar.dismiss();

                            } else {
                                progressBar.dismiss();
                                // Any status other than SUCCESS shows the reply's message and
                                // leaves the list as it was.
                                Helper.ErrorAlertDialog(ContractService.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(ContractService.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(ContractService.this, error.toString());
            }
        });
        // 150000 ms timeout with one retry and multiplier 1, so Volley may wait about 150 s and
        // then 300 s before reporting an error.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1));
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so queued requests are not processed
        // for a screen that has been destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * The default back handling finishes this activity first; Exit() then starts CreateWorkOrder
     * for the known callers.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }
    /**
     * Returns to CreateWorkOrder with extras chosen by the caller name in activity. The three
     * listing callers and My Work Order pass the work order summary and listing extras through
     * unchanged, Assetmaster passes asset details, and ScanAsset passes only row id, asset and
     * work order numbers. Missing extras are passed on as null. For any other caller name nothing
     * happens and the screen is not finished.
     */
    public  void  Exit(){

        if(activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")){
            Intent i = new Intent(ContractService.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("workorderno",intent.getStringExtra("workorderno"))
                    .putExtra("assetno",intent.getStringExtra("assetno"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription"))
                    .putExtra("status",intent.getStringExtra("status"))
                    .putExtra("workdescription",intent.getStringExtra("workdescription"))
                    .putExtra("originator",intent.getStringExtra("originator"))
                    .putExtra("workarea",intent.getStringExtra("workarea"))
                    .putExtra("worktype",intent.getStringExtra("worktype"))
                    .putExtra("workordercategory",intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation",intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel",intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate",intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate",intent.getStringExtra("wotodate"))
                    .putExtra("type",intent.getStringExtra("type"))
                    .putExtra("month",intent.getStringExtra("month"))
                    .putExtra("Assign_id",intent.getStringExtra("Assign_id"));
            startActivity(i);
            finish();
        }else if(activity.equals("Assetmaster")){
            Intent i = new Intent(ContractService.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("RowID",intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no",intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("AssetNo",intent.getStringExtra("AssetNo"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription"))
                    .putExtra("costcenter",intent.getStringExtra("costcenter"))
                    .putExtra("status",intent.getStringExtra("status"))
                    .putExtra("assettype",intent.getStringExtra("assettype"))
                    .putExtra("assetgroucode",intent.getStringExtra("assetgroucode"))
                    .putExtra("assetcode",intent.getStringExtra("assetcode"))
                    .putExtra("workarea",intent.getStringExtra("workarea"))
                    .putExtra("assetlocation",intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel",intent.getStringExtra("assetlevel"))
                    .putExtra("createby",intent.getStringExtra("createby"));
            startActivity(i);
            finish();
        }else if(activity.equals("ScanAsset")){
            Intent i = new Intent(ContractService.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("RowID",intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no",intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"));
            startActivity(i);
            finish();
        }else if(activity.equals("My Work Order")){
            Intent i = new Intent(ContractService.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("WorkOrderNo",intent.getStringExtra("WorkOrderNo"))
                    .putExtra("local_id",intent.getStringExtra("local_id"))
                    .putExtra("workorderno",intent.getStringExtra("workorderno"))
                    .putExtra("assetno",intent.getStringExtra("assetno"))
                    .putExtra("assetdescription",intent.getStringExtra("assetdescription"))
                    .putExtra("status",intent.getStringExtra("status"))
                    .putExtra("workdescription",intent.getStringExtra("workdescription"))
                    .putExtra("originator",intent.getStringExtra("originator"))
                    .putExtra("workarea",intent.getStringExtra("workarea"))
                    .putExtra("worktype",intent.getStringExtra("worktype"))
                    .putExtra("workordercategory",intent.getStringExtra("workordercategory"))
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

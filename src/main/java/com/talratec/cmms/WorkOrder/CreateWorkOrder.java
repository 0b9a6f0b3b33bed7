/*
 * Activity that creates, views and edits one work order, both online and offline. onCreate loads
 * the pick lists and asset list from Room, then does one of three things: it prefills a new form,
 * reads the row from the local table when WIFI is "OFF", or fetches it from get_workorderlist.
 * show copies a record into the fields and into wo. A save checks the permission flag and required
 * fields and copies the form into wo through form. It then calls save_local, or
 * insert_workorder/update_workorder, whose shared post stores the returned number and RowID before
 * upload_attachment sends new images and saved reports the result.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.Adapter.AssetDropDownAdapter;
import com.talratec.cmms.Adapter.WorkOrderAttachment;
import com.talratec.cmms.Asset.ScanAsset;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Interface.APIInterface;
import com.talratec.cmms.Modal.AssetDropDown;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.FaultCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Priority;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkOrderAutoNumnering;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkorderStatus;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.talratec.cmms.api.Off_OkHttpAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The work-order hub. "Create Work Order" (home, menu, listing) and "Asset Scan" (ScanAsset, with the
 * asset's extras) open a new work order; a listing row or a work-order screen's Exit opens an existing
 * one by WorkOrderNo (offline: by local_id). Saves through insert_workorder.php / update_workorder.php,
 * or the local insert_wko_mst table when WIFI is "OFF". The "More" list opens the work-order screens,
 * which hand the same extras back.
 */
public class CreateWorkOrder extends AppCompatActivity implements AssetDropDownAdapter.AssetDropDownAdapterListener {

    SharedPreferences pref;
    /**
     * A WIFI value of "OFF" selects the offline path everywhere in this class; any other value,
     * including null, uses the server.
     */
    String BaseURL = null, sitecode = null, EmpID = null, EmpName = null, LOGINID = null, dvc_id = null, WIFI = null;
    /**
     * WorkOrderNo is null for a work order not yet saved. save_local sets it to "" and post sets
     * it to the server number, after which saves go down the update path. local_id is the Room row
     * id of the offline copy.
     */
    String activity = null, WorkOrderNo = null, local_id = null;
    String TAG = "CreateWorkOrder";
    Intent intent;
    ImageView iv_back, iv_more, iv_attachment;
    TextView tx_save;
    TextInputLayout tx_assestno, tx_WorkDescription, tx_originator, tx_status;
    TextInputEditText et_workorderno, et_assestno, et_description, et_workarea, et_assetlocation, et_level, et_WorkDescription,
            et_originator, et_PhoneNo, et_OriginalPriority, et_worktype, et_FaultCode, et_chargecostcenter, et_laboraccount,
            et_materialaccount, et_contractaccount, et_Originationdate, et_duedate, et_status, et_assignto;
    RecyclerView rv_wo_attachment;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    /**
     * createbox holds the open pick dialog and alertDialog the asset dialog, so their item and
     * close listeners can dismiss them.
     */
    AlertDialog alertDialog, createbox;
    /**
     * The adapter of the pick dialog currently open, kept in a field so the search listener
     * filters the list being shown.
     */
    ArrayAdapter emp_adapter;
    AppDatabase db;
    /** The work order shown: loaded from the server or the local table, or new; the form is copied into it on save. */
    InsertWorkOrder wo = new InsertWorkOrder();
    /**
     * Loaded once in onCreate. The asset dialog builds its rows from this list, and onSeleted
     * looks the tapped asset up in it again.
     */
    List<AssetMaster> assetMasterLists = new ArrayList<>();
    /**
     * Shared with the attachment adapter. Rows marked Exist "New" are the ones upload_attachment
     * sends; rows marked "Exist" came from the server.
     */
    List<WorkorderAttachment> imagesList = new ArrayList<>();
    WorkOrderAttachment workOrderAttachment;
    /**
     * Pick lists in "code : desc" form, filled once in onCreate. Account_list serves all three
     * account fields and Employee_list both the originator and assign-to fields.
     */
    ArrayList<String> Priority_list = new ArrayList<>(), WorkType_list = new ArrayList<>(), FaultCode_list = new ArrayList<>(),
            CostCenter_list = new ArrayList<>(), Account_list = new ArrayList<>(), Status_list = new ArrayList<>(),
            Employee_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_work_order);

        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        LOGINID = pref.getString("LOGINID", null);
        dvc_id = pref.getString("dvc_id", null);
        WIFI = pref.getString("WIFI", null);

        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        iv_more = findViewById(R.id.iv_more);
        iv_attachment = findViewById(R.id.iv_attachment);
        tx_save = findViewById(R.id.tx_save);
        tx_assestno = findViewById(R.id.tx_assestno);
        tx_WorkDescription = findViewById(R.id.tx_WorkDescription);
        tx_originator = findViewById(R.id.tx_originator);
        tx_status = findViewById(R.id.tx_status);
        et_workorderno = findViewById(R.id.et_workorderno);
        et_assestno = findViewById(R.id.et_assestno);
        et_description = findViewById(R.id.et_description);
        et_workarea = findViewById(R.id.et_workarea);
        et_assetlocation = findViewById(R.id.et_assetlocation);
        et_level = findViewById(R.id.et_level);
        et_WorkDescription = findViewById(R.id.et_WorkDescription);
        et_originator = findViewById(R.id.et_originator);
        et_PhoneNo = findViewById(R.id.et_PhoneNo);
        et_OriginalPriority = findViewById(R.id.et_OriginalPriority);
        et_worktype = findViewById(R.id.et_worktype);
        et_FaultCode = findViewById(R.id.et_FaultCode);
        et_chargecostcenter = findViewById(R.id.et_chargecostcenter);
        et_laboraccount = findViewById(R.id.et_laboraccount);
        et_materialaccount = findViewById(R.id.et_materialaccount);
        et_contractaccount = findViewById(R.id.et_contractaccount);
        et_Originationdate = findViewById(R.id.et_Originationdate);
        et_duedate = findViewById(R.id.et_duedate);
        et_status = findViewById(R.id.et_status);
        et_assignto = findViewById(R.id.et_assignto);
        rv_wo_attachment = findViewById(R.id.rv_wo_attachment);

        // Master lists from the local tables, shown as "code : desc"; save keeps the code part.
        db = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        for (Priority p : db.priority_dao().get_wrk_pri()) Priority_list.add(p.getWrk_pri_pri_cd() + " : " + p.getWrk_pri_desc());
        for (WorkType t : db.workType_dao().get_wrk_typ()) WorkType_list.add(t.getWrk_typ_typ_cd() + " : " + t.getWrk_typ_desc());
        for (FaultCode f : db.faultCode_dao().get_wrk_flt()) FaultCode_list.add(f.getWrk_flt_fault_cd() + " : " + f.getWrk_flt_desc());
        for (CostCenter c : db.costCenter_dao().get_cf_cost_center()) CostCenter_list.add(c.getCostcenter() + " : " + c.getDescs());
        for (CostCenterAccount a : db.costCenterAccount_dao().get_cf_account()) Account_list.add(a.getAccount() + " : " + a.getDescs());
        for (WorkorderStatus s : db.workorderStatus_dao().get_wo_sts()) Status_list.add(s.getWrk_sts_status() + " : " + s.getWrk_sts_desc());
        for (Employee_list e : db.employee_list_dao().get_emp_mst()) Employee_list.add(e.getEmp_mst_empl_id() + " : " + e.getEmp_mst_name());
        // The full asset records stay in memory, so a pick can fill the form without another
        // query.
        assetMasterLists = db.assetMaster_dao().get_ast_mst();

        workOrderAttachment = new WorkOrderAttachment(this, imagesList);
        workOrderAttachment.activateButtons(true);
        // Attachments are shown as a two-column grid.
        rv_wo_attachment.setLayoutManager(new GridLayoutManager(this, 2));
        rv_wo_attachment.setItemAnimator(new DefaultItemAnimator());
        rv_wo_attachment.setAdapter(workOrderAttachment);

        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        // ScanAsset tags its launch "Asset Scan", while the work-order screens test and hand back
        // "ScanAsset": one tag from here on, so the round trip comes back to the scanned asset.
        if (activity.equals("Asset Scan")) activity = "ScanAsset";
        // An existing work order comes with its number, and an offline one also with its local_id;
        // without a number the form starts as a new one.
        WorkOrderNo = intent.getStringExtra("WorkOrderNo");
        local_id = intent.getStringExtra("local_id");

        // For a new work order, the originator, phone and origination time default to the
        // logged-in user and the current time. A scan launch also fills the asset from the scan
        // extras.
        if (WorkOrderNo == null) {
            et_originator.setText(EmpID + " : " + EmpName);
            et_PhoneNo.setText(pref.getString("EMPMOBILE", ""));
            et_Originationdate.setText(now());
            if (activity.equals("ScanAsset")) {
                asset(intent.getStringExtra("asset_no"), intent.getStringExtra("asset_shortdesc"), intent.getStringExtra("asset_grpcode"),
                        intent.getStringExtra("asset_code"), intent.getStringExtra("work_area"), intent.getStringExtra("asset_locn"),
                        intent.getStringExtra("ast_lvl"), intent.getStringExtra("cost_center"), intent.getStringExtra("ast_mst_perm_id"),
                        intent.getStringExtra("ast_det_cus_code"), intent.getStringExtra("asset_status"));
            }
        } else if ("OFF".equals(WIFI)) {
            // Offline rows are found by local_id. If none matches, the form stays empty and wo
            // stays the blank one created with the field.
            List<InsertWorkOrder> local = db.insertWorkOrder_dao().get_wko_mst(local_id);
            if (local.size() > 0) show(local.get(0));
            // A work order made on the device has no RowID yet; its files are keyed by local_id.
            imagesList.addAll(wo.getRowID() == null ? db.workorderAttachment_dao().get_wko_ref_local_image(local_id)
                    : db.workorderAttachment_dao().get_wko_ref_web_image(wo.getRowID()));
            workOrderAttachment.notifyDataSetChanged();
        } else if (Helper.isOnline(this)) {
            get_workorder();
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }

        // The asset field only opens the asset dialog; typing into it is disabled.
        et_assestno.setFocusable(false);
        et_assestno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetNo_Search();
            }
        });
        // Each picker disables typing and opens a searchable list of its master values.
        picker(et_originator, "Originator", Employee_list);
        picker(et_OriginalPriority, "Priority", Priority_list);
        picker(et_worktype, "Work Type", WorkType_list);
        picker(et_FaultCode, "Fault Code", FaultCode_list);
        picker(et_chargecostcenter, "Cost Center", CostCenter_list);
        picker(et_laboraccount, "Labor Account", Account_list);
        picker(et_materialaccount, "Material Account", Account_list);
        picker(et_contractaccount, "Contract Account", Account_list);
        picker(et_status, "Work Order Status", Status_list);
        picker(et_assignto, "Assign To", Employee_list);
        // These fields get a date-only picker, and the time part is stored as 00:00.
        calendar(et_Originationdate);
        calendar(et_duedate);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                More();
            }
        });
        iv_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline a file is stored at once against the local work order, so that must exist.
                if ("OFF".equals(WIFI) && WorkOrderNo == null) {
                    Helper.AlertDialog(CreateWorkOrder.this, "Alert", "Please save the work order first");
                    return;
                }
                // Only images are offered; the pick comes back in onActivityResult under
                // FILE_MANAGER_CODE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), APIInterface.Code.FILE_MANAGER_CODE);
            }
        });

        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission flag comes from preferences: NEW_WORK_ORDER for an unsaved work
                // order and EDIT_WORK_ORDER otherwise. Only the exact string "1" allows the save;
                // null or any other value blocks it.
                if (!"1".equals(pref.getString(WorkOrderNo == null ? "NEW_WORK_ORDER" : "EDIT_WORK_ORDER", null))) {
                    Helper.AlertDialog(CreateWorkOrder.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                    return;
                }
                // required is called before the &&, so all four checks run and every empty field
                // shows its error at once, instead of stopping at the first one.
                boolean isValid = required(tx_assestno, et_assestno, "Please Select Asset No");
                isValid = required(tx_WorkDescription, et_WorkDescription, "Please Enter the Work Description") && isValid;
                isValid = required(tx_originator, et_originator, "Please Select Originator") && isValid;
                isValid = required(tx_status, et_status, "Please Select Status") && isValid;
                if (!isValid) return;
                // form runs only after validation passes, so a rejected save leaves wo unchanged.
                form();
                // The offline path skips the connectivity check. The online path inserts or
                // updates depending on whether a number exists yet.
                if ("OFF".equals(WIFI)) {
                    save_local();
                } else if (Helper.isOnline(CreateWorkOrder.this)) {
                    if (WorkOrderNo == null) insert_workorder(); else update_workorder();
                } else {
                    Helper.ErrorAlertDialog(CreateWorkOrder.this, "Sorry! please check your internet connection and try again");
                }
            }
        });
    }

    boolean required(TextInputLayout tx, TextInputEditText et, String msg) {
        // text() trims first, so a field of only spaces counts as empty.
        if (text(et).isEmpty()) {
            tx.setError(msg);
            return false;
        }
        // Turning the error off clears a message left by an earlier failed save.
        tx.setErrorEnabled(false);
        return true;
    }

    String text(TextInputEditText et) {
        return et.getText().toString().trim();
    }

    /** The code part of a "code : desc" pick, or the whole text when it has no ":". */
    String code(TextInputEditText et) {
        String s = text(et);
        // Returns the first token between ':' characters, trimmed. "P1 : High" gives "P1", and
        // text without ':' comes back whole.
        return s.isEmpty() ? "" : new StringTokenizer(s, ":").nextToken().trim();
    }

    String now() {
        // Minute precision in the same layout the date fields use; it serves the origination
        // default and the audit and sync times.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    /** A server date {"date":"yyyy-MM-dd HH:mm:ss..."} as yyyy-MM-dd HH:mm; null and 1900-01-01 are no date. */
    String date(JSONObject o, String key) throws JSONException {
        // isNull is also true for a missing key, which gives "".
        if (o.isNull(key)) return "";
        // The first 16 characters keep the value down to minutes. Any time on the placeholder day
        // counts as no date, because this checks startsWith, not equality.
        String d = o.getJSONObject(key).getString("date").substring(0, 16);
        return d.startsWith("1900-01-01") ? "" : d;
    }

    void calendar(final TextInputEditText et) {
        // The field cannot take focus, so a tap opens the picker instead of the keyboard.
        et.setFocusable(false);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today each time, not on the field's current date.
                Calendar cldr = Calendar.getInstance();
                new DatePickerDialog(CreateWorkOrder.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear starts at 0, hence + 1. For example, month index 0 and day 1
                        // write "-01-01 00:00" after the chosen year.
                        et.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d 00:00", year, monthOfYear + 1, dayOfMonth));
                    }
                }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    void picker(final TextInputEditText et, final String BoxName, final ArrayList<String> list) {
        et.setFocusable(false);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same list instance is passed on every tap; SearchBox gives its adapter a
                // copy of it.
                SearchBox(BoxName, et, list);
            }
        });
    }

    /** Searchable single-choice list; the pick goes into et. */
    public void SearchBox(String BoxName, final TextInputEditText et, ArrayList<String> list) {
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        createbox = new AlertDialog.Builder(this).setView(dialogView).create();
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(BoxName);
        ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        // The adapter gets its own copy, so nothing it does to its contents touches the shared
        // master list that the next dialog uses.
        rv_dropdown.setAdapter(emp_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(list)));
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setQueryHint("Search Here");
        createbox.show();
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads from the adapter's current, possibly filtered, rows, so
                // the row tapped after a search is the one that gets set.
                et.setText((String) parent.getItemAtPosition(position));
                createbox.dismiss();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The list is filtered on every keystroke and on submit; returning false keeps the
                // SearchView's own handling.
                emp_adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                emp_adapter.getFilter().filter(newText);
                return false;
            }
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
    }

    /** The local asset master in the assetno dialog; a tap comes back through onSeleted. */
    public void AssetNo_Search() {
        ArrayList<AssetDropDown> assets = new ArrayList<>();
        // Only the number and short description go into the dialog rows. onSeleted finds the full
        // record again by number.
        for (AssetMaster m : assetMasterLists) {
            AssetDropDown d = new AssetDropDown();
            d.setID(m.getAst_mst_asset_no());
            d.setDescription(m.getAst_mst_asset_shortdesc());
            assets.add(d);
        }
        View dialogView = getLayoutInflater().inflate(R.layout.assetno, null);
        alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("Asset Listing");
        RecyclerView rv_aasetno = dialogView.findViewById(R.id.rv_stockcode);
        final AssetDropDownAdapter assetDropDownAdapter = new AssetDropDownAdapter(this, assets, this);
        rv_aasetno.setLayoutManager(new LinearLayoutManager(this));
        // Row dividers are inset 3 dp from the left.
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(assetDropDownAdapter);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                assetDropDownAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                assetDropDownAdapter.getFilter().filter(newText);
                return false;
            }
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onSeleted(AssetDropDown assetDropDown) {
        // The loop does not stop at the first match, so with duplicate asset numbers the last
        // matching record fills the form.
        for (AssetMaster m : assetMasterLists) {
            if (m.getAst_mst_asset_no().equals(assetDropDown.getID())) {
                asset(m.getAst_mst_asset_no(), m.getAst_mst_asset_shortdesc(), m.getAst_mst_asset_grpcode(), m.getAst_mst_asset_code(),
                        m.getMst_war_work_area(), m.getAst_mst_asset_locn(), m.getAst_mst_asset_lvl(), m.getAst_mst_cost_center(),
                        m.getAst_mst_perm_id(), m.getAst_det_cus_code(), m.getAst_mst_asset_status());
            }
        }
        alertDialog.dismiss();
    }

    /** The asset of a new work order: shown in the form, the rest kept for the insert. */
    void asset(String no, String desc, String group, String code, String area, String locn, String lvl, String costcenter,
               String perm_id, String cus_code, String status) {
        // Only the visible fields are set on screen. Group, code, permanent id, customer code and
        // status go straight into wo, because form never reads them back from the screen.
        et_assestno.setText(no);
        et_description.setText(desc);
        et_workarea.setText(area);
        et_assetlocation.setText(locn);
        et_level.setText(lvl);
        // The asset's cost center becomes the default charge cost center, and the user can still
        // change it with its picker.
        et_chargecostcenter.setText(costcenter);
        wo.setAst_mst_asset_group(group);
        wo.setWko_mst_ast_cod(code);
        wo.setAst_mst_perm_id(perm_id);
        wo.setAst_det_cus_code(cus_code);
        wo.setAst_mst_asset_status(status);
    }

    void show(InsertWorkOrder w) {
        // wo is replaced by the loaded record, so fields the form does not show, such as RowID,
        // type and the custom fields, carry into the next update.
        wo = w;
        et_workorderno.setText(w.getWko_mst_wo_no());
        et_assestno.setText(w.getAst_mst_asset_no());
        et_description.setText(w.getAst_mst_asset_shortdesc());
        et_workarea.setText(w.getMst_war_work_area());
        et_assetlocation.setText(w.getAst_mst_asset_locn());
        et_level.setText(w.getAst_mst_asset_lvl());
        et_WorkDescription.setText(w.getWko_mst_descs());
        et_originator.setText(w.getWko_mst_originator());
        et_PhoneNo.setText(w.getWko_mst_phone());
        et_OriginalPriority.setText(w.getWko_mst_orig_priority());
        et_worktype.setText(w.getWko_det_work_type());
        et_FaultCode.setText(w.getWko_mst_flt_code());
        et_chargecostcenter.setText(w.getWko_mst_chg_costcenter());
        et_laboraccount.setText(w.getWko_det_laccount());
        et_materialaccount.setText(w.getWko_det_maccount());
        et_contractaccount.setText(w.getWko_det_caccount());
        et_Originationdate.setText(w.getWko_mst_org_date());
        et_duedate.setText(w.getWko_mst_due_date());
        et_status.setText(w.getWko_mst_status());
        et_assignto.setText(w.getWko_det_assign_to());
    }

    /** Copies the form into wo. */
    void form() {
        // Plan priority follows the original priority only for a new work order; an edit keeps the
        // plan priority that was loaded.
        if (WorkOrderNo == null) wo.setWko_mst_plan_priority(code(et_OriginalPriority));
        wo.setAst_mst_asset_no(code(et_assestno));
        wo.setAst_mst_asset_shortdesc(text(et_description));
        wo.setMst_war_work_area(text(et_workarea));
        wo.setAst_mst_asset_locn(text(et_assetlocation));
        wo.setAst_mst_asset_lvl(text(et_level));
        wo.setWko_mst_descs(text(et_WorkDescription));
        wo.setWko_mst_originator(code(et_originator));
        wo.setWko_mst_phone(text(et_PhoneNo));
        wo.setWko_mst_orig_priority(code(et_OriginalPriority));
        wo.setWko_det_work_type(code(et_worktype));
        wo.setWko_mst_flt_code(code(et_FaultCode));
        wo.setWko_mst_chg_costcenter(code(et_chargecostcenter));
        wo.setWko_det_laccount(code(et_laboraccount));
        wo.setWko_det_maccount(code(et_materialaccount));
        wo.setWko_det_caccount(code(et_contractaccount));
        // Dates keep the whole text rather than code(), because "HH:mm" contains ':' and code()
        // would cut off the time.
        wo.setWko_mst_org_date(text(et_Originationdate));
        wo.setWko_mst_due_date(text(et_duedate));
        wo.setWko_mst_status(code(et_status));
        wo.setWko_det_assign_to(code(et_assignto));
    }

    String numbering() {
        List<WorkOrderAutoNumnering> cnt = db.workOrderAutoNumnering_dao().get_cnt_mst();
        // Takes the numbering value of the first row in the local counter table, or "" when the
        // table is empty.
        return cnt.size() > 0 ? cnt.get(0).getCnt_mst_numbering() : "";
    }

    /** Offline: a new work order goes into insert_wko_mst under the next local id (uploaded later by Syncing); an edit is marked "Update". */
    void save_local() {
        // A new work order gets its header, audit and state fields here, and is then inserted as a
        // new row.
        if (WorkOrderNo == null) {
            wo.setSite_cd(sitecode);
            wo.setEmpID(EmpID);
            wo.setEmpName(EmpName);
            wo.setDvc_id(dvc_id);
            wo.setLOGINID(LOGINID);
            wo.setCnt_mst_numbering(numbering());
            wo.setWrk_sts_typ_cd("OPEN");
            // No number until the upload (the listing passes it back, so "" reopens this row); made here, so corrective.
            wo.setWko_mst_wo_no("");
            wo.setWko_mst_type("C");
            wo.setMbl_audit_user(LOGINID);
            wo.setMbl_audit_date(now());
            // The Room insert returns the generated row id. Keeping it in local_id lets later
            // saves and offline attachments in this session address the same row.
            local_id = String.valueOf(db.insertWorkOrder_dao().insert(wo));
            // Using "" rather than null sends later saves to the update branch and unlocks
            // attachments and More.
            WorkOrderNo = "";
        } else {
            // A positional DAO call: the argument order must match update_wko_mst's parameters
            // exactly, and local_id as the last argument selects the row.
            db.insertWorkOrder_dao().update_wko_mst(wo.getWko_mst_originator(), wo.getWko_mst_phone(), wo.getAst_mst_asset_no(),
                    wo.getAst_mst_asset_shortdesc(), wo.getAst_mst_asset_group(), wo.getMst_war_work_area(), wo.getAst_mst_asset_locn(),
                    wo.getAst_mst_asset_lvl(), wo.getWko_mst_chg_costcenter(), wo.getWko_mst_wo_no(), wo.getWko_mst_orig_priority(),
                    wo.getWko_mst_plan_priority(), wo.getWko_mst_org_date(), wo.getWko_mst_due_date(), wo.getWko_det_work_type(),
                    wo.getWko_mst_flt_code(), wo.getWko_mst_descs(), wo.getWko_mst_status(), wo.getWko_det_assign_to(),
                    wo.getWko_det_laccount(), wo.getWko_det_caccount(), wo.getWko_det_maccount(), "Update", wo.getPer_assignto(),
                    wo.getPer_assign_remake(), wo.getWko_mst_ast_cod(), wo.getWko_mst_type(), LOGINID, now(), local_id);
        }
        saved("Work order saved on the device");
    }

    /** The body keys that Syncing's Upload_WorkOrder and Upload_Edit_WorkOrder share. */
    JSONObject body(String url) throws JSONException {
        // Any getter here may return null. org.json's put with a null value removes the key, so
        // missing fields are left out of the body instead of being sent as null.
        return new JSONObject()
                .put("site_cd", sitecode)
                .put("EmpID", EmpID)
                .put("EmpName", EmpName)
                .put("wko_mst_originator", wo.getWko_mst_originator())
                .put("wko_mst_phone", wo.getWko_mst_phone())
                .put("ast_mst_asset_no", wo.getAst_mst_asset_no())
                .put("ast_mst_asset_shortdesc", wo.getAst_mst_asset_shortdesc())
                .put("ast_mst_asset_group", wo.getAst_mst_asset_group())
                .put("mst_war_work_area", wo.getMst_war_work_area())
                .put("ast_mst_asset_locn", wo.getAst_mst_asset_locn())
                .put("ast_mst_asset_lvl", wo.getAst_mst_asset_lvl())
                .put("wko_mst_chg_costcenter", wo.getWko_mst_chg_costcenter())
                .put("wko_mst_wo_no", wo.getWko_mst_wo_no())
                .put("wko_mst_orig_priority", wo.getWko_mst_orig_priority())
                .put("wko_mst_plan_priority", wo.getWko_mst_plan_priority())
                .put("wko_mst_org_date", wo.getWko_mst_org_date())
                .put("wko_mst_due_date", wo.getWko_mst_due_date())
                .put("wko_det_work_type", wo.getWko_det_work_type())
                .put("wko_mst_flt_code", wo.getWko_mst_flt_code())
                .put("wko_mst_descs", wo.getWko_mst_descs())
                .put("wko_mst_status", wo.getWko_mst_status())
                .put("wko_det_assign_to", wo.getWko_det_assign_to())
                .put("wko_det_laccount", wo.getWko_det_laccount())
                .put("wko_det_caccount", wo.getWko_det_caccount())
                .put("wko_det_maccount", wo.getWko_det_maccount())
                .put("ast_mst_asset_code", wo.getWko_mst_ast_cod())
                .put("dvc_id", dvc_id)
                .put("LOGINID", LOGINID)
                .put("sync_step", "")
                .put("sync_time", now())
                .put("sync_status", "online")
                .put("sync_url", url);
    }

    /*Insert Work Order: the server numbers it and answers ROW_ID and WorkOrderno*/
    public void insert_workorder() {
        String url = BaseURL + "/insert_workorder.php?";
        JSONObject jsonObjectPost = null;
        try {
            // An insert adds the fields set by asset() and the current numbering value; the
            // server's reply carries the new number and row id.
            jsonObjectPost = body(url)
                    .put("ast_mst_perm_id", wo.getAst_mst_perm_id())
                    .put("ast_det_cus_code", wo.getAst_det_cus_code())
                    .put("ast_mst_asset_status", wo.getAst_mst_asset_status())
                    .put("cnt_mst_numbering", numbering());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(url, jsonObjectPost, true);
    }

    /*Update Work Order*/
    public void update_workorder() {
        String url = BaseURL + "/update_workorder.php?";
        JSONObject jsonObjectPost = null;
        try {
            // An update adds RowID, which identifies the server row, plus the assignment, type and
            // custom fields kept in wo that the form does not show.
            jsonObjectPost = body(url)
                    .put("per_assignto", wo.getPer_assignto())
                    .put("assign_remake", wo.getPer_assign_remake())
                    .put("RowID", wo.getRowID())
                    .put("wko_det_varchar9", wo.getWko_det_varchar9())
                    .put("wko_det_varchar10", wo.getWko_det_varchar10())
                    .put("wko_det_datetime5", wo.getWko_det_datetime5())
                    .put("wko_mst_type", wo.getWko_mst_type());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(url, jsonObjectPost, false);
    }

    /**
     * insert is true when the reply is expected to carry a new WorkOrderno and ROW_ID.
     */
    void post(String url, JSONObject jsonObjectPost, final boolean insert) {
        progressBar.show();
        Log.d(TAG, url + " " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        // The spinner closes before parsing, and upload_attachment shows it again
                        // only when it has files to send.
                        progressBar.dismiss();
                        try {
                            String message = response.getString("message");
                            if (response.getString("status").equals("SUCCESS")) {
                                if (insert) {
                                    // Setting WorkOrderNo makes the next save an update and
                                    // unlocks More.
                                    WorkOrderNo = response.getString("WorkOrderno");
                                    wo.setWko_mst_wo_no(WorkOrderNo);
                                    // RowID has to be set before upload_attachment, which tags
                                    // each new file with it.
                                    wo.setRowID(response.getString("ROW_ID"));
                                    et_workorderno.setText(WorkOrderNo);
                                }
                                upload_attachment(message);
                            } else {
                                Helper.ErrorAlertDialog(CreateWorkOrder.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(CreateWorkOrder.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(CreateWorkOrder.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /** After a save: a new work order from the menu is done; a scanned asset's or an existing one stays open. */
    void saved(String message) {
        new AlertDialog.Builder(this).setTitle("Success").setMessage(message).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the "Create Work Order" origin leaves after the Ok. Scan and
                        // listing origins stay on the form for further edits or for More.
                        if (activity.equals("Create Work Order")) Exit();
                    }
                }).create().show();
    }

    /*Get the work order from the server's work order list, by its number*/
    public void get_workorder() {
        JSONObject jsonObjectPost = new JSONObject();
        try {
            // The listing endpoint expects every filter key, so the unused ones go as "" and only
            // the site, number, work group and employee narrow the result.
            for (String key : new String[]{"wrk_sts_typ_cd", "wko_mst_assetno", "wko_mst_descs", "wko_mst_originator", "wko_mst_status",
                    "wko_mst_work_area", "wko_mst_type", "wko_mst_asset_location", "wko_mst_asset_level", "wko_mst_org_date",
                    "wko_mst_due_date", "asset_shortdesc", "wko_det_assign_to", "wko_det_work_type", "type"}) {
                jsonObjectPost.put(key, "");
            }
            jsonObjectPost.put("site_cd", sitecode)
                    .put("wko_mst_wo_no", WorkOrderNo)
                    .put("emp_det_work_grp", pref.getString("emp_det_work_grp", null))
                    .put("emp_id", EmpID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        progressBar.dismiss();
                        try {
                            if (!response.getString("status").equals("SUCCESS")) {
                                Helper.ErrorAlertDialog(CreateWorkOrder.this, response.getString("message"));
                                return;
                            }
                            JSONArray data = response.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject o = data.getJSONObject(i);
                                // Only the row whose number equals WorkOrderNo exactly is shown,
                                // even if the listing returns others.
                                if (!o.getString("wko_mst_wo_no").equals(WorkOrderNo)) continue;
                                InsertWorkOrder w = new InsertWorkOrder();
                                w.setRowID(o.getString("RowID"));
                                w.setWko_mst_wo_no(o.getString("wko_mst_wo_no"));
                                w.setAst_mst_asset_no(o.getString("wko_mst_assetno"));
                                w.setAst_mst_asset_shortdesc(o.getString("ast_mst_asset_shortdesc"));
                                w.setAst_mst_asset_group(o.getString("wko_mst_asset_group_code"));
                                w.setWko_mst_ast_cod(o.getString("wko_mst_ast_cod"));
                                w.setWko_mst_asset_status(o.getString("wko_mst_asset_status"));
                                w.setMst_war_work_area(o.getString("wko_mst_work_area"));
                                w.setAst_mst_asset_locn(o.getString("wko_mst_asset_location"));
                                w.setAst_mst_asset_lvl(o.getString("wko_mst_asset_level"));
                                w.setWko_mst_descs(o.getString("wko_mst_descs"));
                                w.setWko_mst_originator(o.getString("wko_mst_originator"));
                                w.setWko_mst_phone(o.getString("wko_mst_phone"));
                                w.setWko_mst_orig_priority(o.getString("wko_mst_orig_priority"));
                                w.setWko_mst_plan_priority(o.getString("wko_mst_plan_priority"));
                                w.setWko_det_work_type(o.getString("wko_det_work_type"));
                                w.setWko_mst_flt_code(o.getString("wko_mst_flt_code"));
                                w.setWko_mst_chg_costcenter(o.getString("wko_mst_chg_costcenter"));
                                w.setWko_det_laccount(o.getString("wko_det_laccount"));
                                w.setWko_det_caccount(o.getString("wko_det_caccount"));
                                w.setWko_det_maccount(o.getString("wko_det_maccount"));
                                // Server dates are cut to "yyyy-MM-dd HH:mm" so they match the
                                // picker text and the layout form sends back.
                                w.setWko_mst_org_date(date(o, "wko_mst_org_date"));
                                w.setWko_mst_due_date(date(o, "wko_mst_due_date"));
                                w.setWko_mst_status(o.getString("wko_mst_status"));
                                w.setWko_det_assign_to(o.getString("wko_det_assign_to"));
                                w.setWko_mst_type(o.getString("wko_mst_type"));
                                w.setWko_det_varchar9(o.getString("wko_det_varchar9"));
                                w.setWko_det_varchar10(o.getString("wko_det_varchar10"));
                                w.setWko_det_datetime5(date(o, "wko_det_datetime5"));
                                show(w);
                                // Attachments are looked up by wo's RowID, which show has just
                                // set, so they can only be fetched after the match.
                                get_attachment();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(CreateWorkOrder.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(CreateWorkOrder.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /** The upload folder: the last part of BaseURL. */
    String folder() {
        // Takes the text after the last '/': ".../cmms" gives "cmms", and a trailing slash gives
        // "".
        return BaseURL.substring(BaseURL.lastIndexOf('/') + 1);
    }

    /*Get work order attachments*/
    public void get_attachment() {
        // The rowid here is wo's server RowID, so this runs only after get_workorder or post has
        // set it.
        String url = BaseURL + "/get_workorder_attachment.php?site_cd=" + sitecode + "&EmpID=" + EmpID + "&rowid=" + wo.getRowID()
                + "&url=" + BaseURL + "&folder=" + folder() + "&dvc_id=" + dvc_id;
        Log.d(TAG, "Image URL:" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                // Clearing first replaces the whole list with the server's rows,
                                // including any entries still marked "New".
                                imagesList.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    WorkorderAttachment a = new WorkorderAttachment();
                                    a.setRowid(sc_Object.getString("rowid"));
                                    a.setFile_name(sc_Object.getString("file_name"));
                                    a.setFile_source(sc_Object.getString("file_source"));
                                    a.setFull_size_link(sc_Object.getString("full_size_link"));
                                    a.setThumbnail_link(sc_Object.getString("thumbnail_link"));
                                    a.setType(sc_Object.getString("type"));
                                    a.setRef_type("onilne_" + a.getType());
                                    // Marking these rows "Exist" keeps them out of the next
                                    // upload.
                                    a.setExist("Exist");
                                    imagesList.add(a);
                                }
                                workOrderAttachment.notifyDataSetChanged();
                            } else {
                                Helper.ErrorAlertDialog(CreateWorkOrder.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(CreateWorkOrder.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Helper.ErrorAlertDialog(CreateWorkOrder.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /** Sends the files added since the last save (multipart insert_workorder_image_file.php), then reports the save. */
    void upload_attachment(final String message) {
        final List<WorkorderAttachment> imagesListToUpload = new ArrayList<>();
        for (WorkorderAttachment a : imagesList) {
            // Only "New" rows are sent, and each one is tagged with the server RowID first.
            if (a.getExist().equals("New")) {
                a.setMst_RowID(wo.getRowID());
                imagesListToUpload.add(a);
            }
        }
        // With no new files, the save is reported right away and no upload request is made.
        if (imagesListToUpload.isEmpty()) {
            saved(message);
            return;
        }
        String json = null;
        try {
            json = new JSONObject().put("data", new JSONObject().put("rowid", wo.getRowID()).put("site_cd", sitecode).put("EMPID", EmpID)
                    .put("folder", folder()).put("dvc_id", dvc_id).put("LOGINID", LOGINID)).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Off_OkHttpAPI.OkHttpAsync okHttpApi = new Off_OkHttpAPI.OkHttpAsync(this);
        okHttpApi.setListener(result -> {
            progressBar.dismiss();
            // A null result means the upload produced no usable reply; the admin message is shown
            // and saved is not called.
            if (result == null) {
                Helper.ErrorAlertDialog(this, "Please contact System Administrator for assistant");
                return;
            }
            JSONObject jresponse = new JSONObject(result.toString());
            if (jresponse.getString("status").equals("SUCCESS")) {
                // On success the list is reloaded from the server, which turns the sent rows into
                // "Exist" rows so the next save does not send them again.
                get_attachment();
                saved(message);
            } else {
                Helper.ErrorAlertDialog(this, jresponse.getString("message"));
            }
        });
        progressBar.show();
        // The row metadata goes as the JSON string under "data", and the files go as the list; the
        // listener above handles the reply.
        okHttpApi.execute("Insert", null, BaseURL + "/insert_workorder_image_file.php", json, imagesListToUpload);
    }

    /** A picked image is copied into the app's files (the upload reads it from there) and listed as "New". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a completed image pick for this request code is ignored.
        if (requestCode != APIInterface.Code.FILE_MANAGER_CODE || resultCode != RESULT_OK || data == null) return;
        // Each pick gets a new file named from the current time with a .jpg suffix, whatever the
        // picked image's format.
        File file = new File(getFilesDir(), "WO_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until the stream reports its end.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
            // If the copy fails, the exception is shown and nothing is added to the list.
            Helper.ErrorAlertDialog(this, e.toString());
            return;
        }
        WorkorderAttachment a = new WorkorderAttachment();
        a.setSite_cd(sitecode);
        a.setType("image");
        a.setRef_type("Gallery_image");
        a.setFile_name(file.getName());
        // Both links hold the local copy's path until the server reload replaces them with server
        // links.
        a.setThumbnail_link(file.getPath());
        a.setFull_size_link(file.getPath());
        a.setFile_source("mobile");
        a.setExist("New");
        // When online, the new row lives only in memory until the next save uploads it. When
        // offline, it is stored in Room right away.
        if ("OFF".equals(WIFI)) {
            // Syncing's work order images step uploads the "New" rows.
            a.setLocal_id(local_id);
            // RowID is null for a work order made on the device, and local_id then ties the file
            // to it.
            a.setMst_RowID(wo.getRowID());
            db.workorderAttachment_dao().insert(a);
        }
        imagesList.add(a);
        workOrderAttachment.notifyDataSetChanged();
    }

    /** The work-order screens, opened for a saved work order with the extras each one reads. */
    public void More() {
        // An offline save sets WorkOrderNo to "", so it already counts as saved here.
        if (WorkOrderNo == null) {
            Helper.AlertDialog(this, "Alert", "Please save the work order first");
            return;
        }
        // Downtime opens AssetDowntime, whose history button opens DowntimeHistory (and DowntimeHistory's Exit returns there).
        final String[] names = {"Time Card", "Work Order Completion", "Material Request", "Contract Service", "Acknowledgement",
                "Chargeable", "Assign History", "Asset Downtime", "Purchasing Info", "Check List"};
        // screens[i] must stay in step with names[i], because the dialog's index picks from both.
        final Class<?>[] screens = {TimeCard.class, WorkOrderAction.class, MaterialRequest.class, ContractService.class,
                Acknowledgement.class, Chargeable.class, AssignHistory.class, AssetDowntime.class, PurchasingInfo.class,
                CheckListheader.class};
        new AlertDialog.Builder(this).setTitle("More Options").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                open(screens[which]);
            }
        }).show();
    }

    void open(Class<?> screen) {
        // The asset code without its description; it is repeated below under each key name the
        // sub-screens read.
        String asset = code(et_assestno);
        // The origin's extras travel along (each screen's Exit hands them back). AssignHistory knows
        // the listing origins only as "Work Order Listing".
        startActivity(new Intent(this, screen).putExtras(intent)
                .putExtra("Activity", screen == AssignHistory.class && !activity.equals("ScanAsset") ? "Work Order Listing" : activity)
                .putExtra("WorkOrderNo", WorkOrderNo)
                .putExtra("RowID", wo.getRowID())
                .putExtra("wrk_RowID", wo.getRowID())
                .putExtra("local_id", local_id)
                .putExtra("mst_asset_no", asset)
                .putExtra("wko_mst_assetno", asset)
                .putExtra("Assestno", asset)
                .putExtra("crtassetno", asset)
                .putExtra("wko_mst_asset_status", wo.getWko_mst_asset_status())
                .putExtra("wko_mst_status", code(et_status))
                .putExtra("PM_GroupType", wo.getWko_mst_type() == null ? "" : wo.getWko_mst_type())
                .putExtra("wko_mst_originator", code(et_originator))
                .putExtra("Requested_by", code(et_originator))
                .putExtra("wko_mst_phone", text(et_PhoneNo))
                .putExtra("Contact_no", text(et_PhoneNo))
                .putExtra("chargecostcenter", text(et_chargecostcenter))
                .putExtra("wko_det_laccount", text(et_laboraccount))
                .putExtra("wko_det_caccount", text(et_contractaccount))
                .putExtra("wko_det_maccount", text(et_materialaccount))
                .putExtra("Assest_description", text(et_description))
                .putExtra("Work_Area", text(et_workarea))
                .putExtra("Assest_location", text(et_assetlocation))
                .putExtra("Assest_level", text(et_level))
                .putExtra("Originationdate", text(et_Originationdate))
                .putExtra("Duedate", text(et_duedate))
                .putExtra("Work_Description", text(et_WorkDescription)));
        // This screen finishes itself, which is why the sub-screens start it again through their
        // Exit instead of Back popping back to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatcher threads that Volley.newRequestQueue started in onCreate.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the back icon, because the screen that opened this one may already
        // have finished.
        Exit();
    }

    /** Back to where the work order was opened from: the listing with its filter extras, ScanAsset, or Home. */
    public void Exit() {
        if (activity.equals("ScanAsset")) {
            // ScanAsset gets back only the asset number, not the other launch extras.
            startActivity(new Intent(this, ScanAsset.class).putExtra("asset_no", code(et_assestno)));
        } else if (activity.equals("Create Work Order")) {
            startActivity(new Intent(this, Home.class));
        } else {
            // Every other origin is treated as the listing and gets all launch extras back, so it
            // can restore its filters.
            startActivity(new Intent(this, WorkOrderListing.class).putExtras(intent));
        }
        // Finishing after the start takes this screen off the stack, so each origin opens fresh.
        finish();
    }
}

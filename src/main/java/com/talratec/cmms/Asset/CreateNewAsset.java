/*
 * Form to create, view or edit an asset. At start it fills every picker from the local master
 * tables, then either leaves the form empty for a new asset or loads the asset by number, from the
 * local AssetMaster table when WIFI is "OFF" or from the server, which then also fetches its
 * attachments. Saving checks the permission flag and the required fields, then writes a new
 * offline asset to InsertAsset or posts an insert or update; a server save yields RowID, against
 * which the images marked "New" in imagesList are uploaded. Every successful save ends in a dialog
 * whose Ok calls Exit, which goes back by the "Activity" extra.
 */
package com.talratec.cmms.Asset;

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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.opensooq.supernova.gligar.GligarPicker;
import com.talratec.cmms.Adapter.AssetMasterAttachment;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.Asset.InsertAsset;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.talratec.cmms.api.OkHttpAPI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an asset ("NewAsset") or shows and edits one ("Assetmaster" from the listing, "ScanAsset"
 * from the scan, both again from AssetSpareList), with its attachments and a way to its spares.
 */
public class CreateNewAsset extends AppCompatActivity {

    SharedPreferences pref;
    /**
     * Session values read once from "MyPREFERENCES" in onCreate; each stays null if its key is
     * missing. WIFI "OFF" selects the offline paths for loading and for saving new assets.
     */
    String BaseURL = null, sitecode = null, EmpID = null, EmpName = null, LOGINID = null, EMP_WORK_GRP = null, WIFI = null;
    /**
     * RowID is the asset's row key: set when the asset is loaded, or from the insert response for
     * a new asset, and then used by the attachment fetch, the update and the image upload.
     */
    String activity = null, RowID = null, mst_asset_no = null, TAG = "CreateNewAsset";
    Intent intent;
    ImageView iv_back;
    TextView tx_save, tx_spare;
    TextInputLayout tx_assetno, tx_description, tx_assetgroup, tx_status;
    TextInputEditText et_assetno, et_description, et_assetgroup, et_assettype, et_assetcode, et_status, et_criticalfactor,
            et_costcenter, et_workarea, et_assetlocation, et_assetlevel, et_permid, et_cuscode, et_warrantydate;
    RecyclerView rv_asset_attachment;
    /**
     * Sent with the image picker and checked in onActivityResult so only its results add images.
     */
    final int PICKER_REQUEST_CODE = 30;
    AssetMasterAttachment assetMasterAttachment;
    /**
     * Shared with the attachment grid: rows from the server are marked "Exist", rows picked on the
     * device "New", and only "New" rows are uploaded.
     */
    List<WorkorderAttachment> imagesList = new ArrayList<>();
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    /**
     * One request body reused by every call; each builder method replaces it before creating its
     * request.
     */
    JSONObject jsonObjectPost;
    /**
     * The search dialog open at the moment; both a pick and the close icon dismiss it.
     */
    AlertDialog createbox;
    /**
     * Adapter of the open search dialog, kept so the SearchView's text can filter it.
     */
    ArrayAdapter emp_adapter;
    /**
     * "code : desc" lines for each picker, built once in onCreate and shown in SearchBox.
     */
    ArrayList<String> AssetGroupCode_list = new ArrayList<>(), AssetType_list = new ArrayList<>(), Assetcode_list = new ArrayList<>(),
            AssetStatus_list = new ArrayList<>(), CriticalFactor_list = new ArrayList<>(), CostCenter_list = new ArrayList<>(),
            WorkArea_list = new ArrayList<>(), AssetLocation_list = new ArrayList<>(), Level_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_asset);

        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        LOGINID = pref.getString("LOGINID", null);
        EMP_WORK_GRP = pref.getString("emp_det_work_grp", null);
        WIFI = pref.getString("WIFI", null);

        // One Volley queue serves every request of this screen and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        // A spinner the user cannot cancel, shown while a server call runs; each response and
        // error handler dismisses it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        tx_save = findViewById(R.id.tx_save);
        tx_spare = findViewById(R.id.tx_spare);
        tx_assetno = findViewById(R.id.tx_assetno);
        tx_description = findViewById(R.id.tx_description);
        tx_assetgroup = findViewById(R.id.tx_assetgroup);
        tx_status = findViewById(R.id.tx_status);
        et_assetno = findViewById(R.id.et_assetno);
        et_description = findViewById(R.id.et_description);
        et_assetgroup = findViewById(R.id.et_assetgroup);
        et_assettype = findViewById(R.id.et_assettype);
        et_assetcode = findViewById(R.id.et_assetcode);
        et_status = findViewById(R.id.et_status);
        et_criticalfactor = findViewById(R.id.et_criticalfactor);
        et_costcenter = findViewById(R.id.et_costcenter);
        et_workarea = findViewById(R.id.et_workarea);
        et_assetlocation = findViewById(R.id.et_assetlocation);
        et_assetlevel = findViewById(R.id.et_assetlevel);
        et_permid = findViewById(R.id.et_permid);
        et_cuscode = findViewById(R.id.et_cuscode);
        et_warrantydate = findViewById(R.id.et_warrantydate);
        rv_asset_attachment = findViewById(R.id.rv_asset_attachment);

        // Master lists from the local tables, as FilteringAsset reads them, shown as "code : desc".
        AppDatabase db = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        // Each master row becomes "code : desc", the form code() later splits back; e.g. "CC01 :
        // Maintenance" is saved as "CC01".
        for (AssetGroupCode g : db.assetGroupCode_dao().get_ast_grp()) AssetGroupCode_list.add(g.getAst_grp_grp_cd() + " : " + g.getAst_grp_desc());
        for (AssetType t : db.assetType_dao().get_ast_type()) AssetType_list.add(t.getAst_type_cd() + " : " + t.getAst_type_descs());
        for (AssetCode c : db.assetCode_dao().get_ast_cod()) Assetcode_list.add(c.getAst_cod_ast_cd() + " : " + c.getAst_cod_desc());
        for (AssetStatus s : db.assetStatus_dao().get_ast_sts()) AssetStatus_list.add(s.getAst_sts_status() + " : " + s.getAst_sts_desc());
        for (AssetCriticalFactor c : db.assetCriticalFactor_dao().get_ast_cri()) CriticalFactor_list.add(c.getAst_cri_cri_factor() + " : " + c.getAst_cri_desc());
        for (CostCenter c : db.costCenter_dao().get_cf_cost_center()) CostCenter_list.add(c.getCostcenter() + " : " + c.getDescs());
        for (WorkArea w : db.workArea_dao().get_mst_war()) WorkArea_list.add(w.getMst_war_work_area() + " : " + w.getMst_war_desc());
        for (AssetLocation l : db.assetLocation_dao().get_ast_loc()) AssetLocation_list.add(l.getAst_loc_ast_loc() + " : " + l.getAst_loc_desc());
        for (AssetLevel l : db.assetLevel_dao().get_ast_lvl()) Level_list.add(l.getAst_lvl_ast_lvl() + " : " + l.getAst_lvl_desc());
        // picker makes each field read-only and opens its searchable list on a tap.
        picker(et_assetgroup, "Asset Group Code", AssetGroupCode_list);
        picker(et_assettype, "Asset Type", AssetType_list);
        picker(et_assetcode, "Asset Code", Assetcode_list);
        picker(et_status, "Status", AssetStatus_list);
        picker(et_criticalfactor, "Critical Factor", CriticalFactor_list);
        picker(et_costcenter, "Cost Center", CostCenter_list);
        picker(et_workarea, "Work Area", WorkArea_list);
        picker(et_assetlocation, "Asset Location", AssetLocation_list);
        picker(et_assetlevel, "Level", Level_list);
        // Not focusable so no keyboard opens; a tap opens a date dialog set to today.
        et_warrantydate.setFocusable(false);
        et_warrantydate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cldr = Calendar.getInstance();
                new DatePickerDialog(CreateNewAsset.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1: day 5 with monthOfYear 2 is
                        // written "05-03-" followed by the four-digit year, the dd-MM-yyyy form
                        // date_save reads back.
                        et_warrantydate.setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                    }
                }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        assetMasterAttachment = new AssetMasterAttachment(this, imagesList);
        // The grid is told whether EDIT_ASSET is "1"; the layout is a two-column grid.
        assetMasterAttachment.activateButtons("1".equals(pref.getString("EDIT_ASSET", null)));
        rv_asset_attachment.setLayoutManager(new GridLayoutManager(this, 2));
        rv_asset_attachment.setNestedScrollingEnabled(false);
        rv_asset_attachment.setItemAnimator(new DefaultItemAnimator());
        rv_asset_attachment.setAdapter(assetMasterAttachment);
        findViewById(R.id.btn_asset_attachment_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up to 10 images; the chosen paths come back to onActivityResult under
                // PICKER_REQUEST_CODE.
                new GligarPicker().requestCode(PICKER_REQUEST_CODE).limit(10).withActivity(CreateNewAsset.this).show();
            }
        });

        // Kept as a field because Exit and the spare button forward all of its extras.
        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        RowID = intent.getStringExtra("RowID");
        mst_asset_no = intent.getStringExtra("mst_asset_no");

        // A new asset has no row yet, so the spares button is hidden.
        if ("NewAsset".equals(activity)) {
            tx_spare.setVisibility(View.GONE);
        } else {
            // An existing asset keeps its number.
            et_assetno.setEnabled(false);
            // Offline the whole local table is scanned for the number; each match sets RowID and
            // fills the form, so the last match wins, and no attachments are loaded. The
            // mst_asset_no extra is required on this path.
            if ("OFF".equals(WIFI)) {
                for (AssetMaster a : db.assetMaster_dao().get_ast_mst()) {
                    if (mst_asset_no.equals(a.getAst_mst_asset_no())) {
                        RowID = a.getAst_mst_RowID();
                        show(a.getAst_mst_asset_no(), a.getAst_mst_asset_group(), a.getAst_mst_asset_shortdesc(), a.getAst_mst_asset_type(),
                                a.getAst_mst_asset_code(), a.getMst_war_work_area(), a.getAst_mst_asset_locn(), a.getAst_mst_asset_lvl(),
                                a.getAst_mst_asset_status(), a.getAst_mst_cri_factor(), a.getAst_mst_cost_center(), a.getAst_mst_perm_id(),
                                a.getAst_det_cus_code(), date_show(a.getAst_det_warranty_date()));
                    }
                }
            } else if (Helper.isOnline(this)) {
                // Loads the asset, then its attachments once RowID is known.
                get_assetmaster();
            } else {
                // Neither offline nor connected: the form stays empty apart from the disabled
                // asset number.
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });

        tx_spare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AssetSpareList reads Activity and RowID and hands every extra back on its Exit.
                startActivity(new Intent(CreateNewAsset.this, AssetSpareList.class).putExtras(intent)
                        .putExtra("RowID", RowID).putExtra("mst_asset_no", mst_asset_no));
                // Finishes this form so it is not left under the spare list.
                finish();
            }
        });

        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /** Picked images join the list as "New" rows, uploaded after the asset is saved online. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other requests are ignored.
        if (resultCode != RESULT_OK || requestCode != PICKER_REQUEST_CODE) {
            return;
        }
        // Each path becomes a "New" attachment named by the text after its last "/", e.g.
        // "/storage/pics/a.jpg" gives "a.jpg"; the path is kept as both links.
        for (String path : data.getStringArrayExtra("images")) {
            WorkorderAttachment attachment = new WorkorderAttachment();
            attachment.setFile_name(path.substring(path.lastIndexOf("/") + 1));
            attachment.setThumbnail_link(path);
            attachment.setFull_size_link(path);
            attachment.setFile_source("mobile");
            attachment.setType("image");
            attachment.setExist("New");
            imagesList.add(attachment);
        }
        // The grid is refreshed once after all picked images are added.
        assetMasterAttachment.notifyDataSetChanged();
    }

    void show(String... v) {
        // The values must come in this field order, and there must be at least 14 of them or the
        // loop throws; both callers pass exactly 14 in this order.
        TextInputEditText[] et = {et_assetno, et_assetgroup, et_description, et_assettype, et_assetcode, et_workarea, et_assetlocation,
                et_assetlevel, et_status, et_criticalfactor, et_costcenter, et_permid, et_cuscode, et_warrantydate};
        for (int i = 0; i < et.length; i++) {
            et[i].setText(v[i]);
        }
    }

    /** A server date (yyyy-MM-dd HH:mm:ss...) as dd-MM-yyyy; 01-01-1900 or no date as "". */
    String date_show(String date) {
        try {
            // SimpleDateFormat.parse reads from the start and ignores trailing text such as
            // fractional seconds; a null or unparsable date throws and is caught, returning "".
            String d = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
            // 01-01-1900 is read as no warranty date and shown as an empty field.
            return d.equals("01-01-1900") ? "" : d;
        } catch (Exception e) {
            return "";
        }
    }

    /** The warranty date field as yyyy-MM-dd HH:mm:ss, "" when empty. */
    String date_save() {
        String s = et_warrantydate.getText().toString().trim();
        try {
            // Turns the dd-MM-yyyy text written by the date dialog into the server's yyyy-MM-dd
            // HH:mm:ss form with time 00:00:00; text that does not parse gives "".
            return s.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The code part of a "code : desc" pick, or the whole text when it has no ":". */
    String code(TextInputEditText et) {
        String s = et.getText().toString().trim();
        // The first token before any ":" with spaces trimmed, e.g. "PUMP : Centrifugal" gives
        // "PUMP"; an empty field gives "".
        return s.isEmpty() ? "" : new StringTokenizer(s, ":").nextToken().trim();
    }

    /**
     * Shows msg on the layout and returns false when the field is blank; otherwise clears any
     * earlier error and returns true.
     */
    boolean required(TextInputLayout tx, TextInputEditText et, String msg) {
        if (et.getText().toString().trim().isEmpty()) {
            tx.setError(msg);
            return false;
        }
        tx.setErrorEnabled(false);
        return true;
    }

    /**
     * Fields are not focusable, so a value can only come from the list shown by SearchBox.
     */
    void picker(final TextInputEditText et, final String BoxName, final ArrayList<String> list) {
        et.setFocusable(false);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox(BoxName, et, list);
            }
        });
    }

    /** Searchable single-choice list; the pick goes into et. */
    public void SearchBox(String BoxName, final TextInputEditText et, ArrayList<String> list) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(BoxName);
        ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        // The adapter is kept in emp_adapter so the query listener can filter the same list.
        rv_dropdown.setAdapter(emp_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list));
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setQueryHint("Search Here");
        createbox.show();
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the parent, not the original list, so a pick made while
                // filtered gives the line shown at that spot.
                et.setText((String) parent.getItemAtPosition(position));
                createbox.dismiss();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and each keystroke filter; returning false leaves the SearchView's
                // default handling in place.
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

    /**
     * New assets need NEW_ASSET, changes EDIT_ASSET ("1"). Offline (WIFI "OFF") a new asset goes to
     * the local InsertAsset table; otherwise the server inserts or updates it.
     */
    public void save() {
        boolean isNew = "NewAsset".equals(activity);
        // A new asset checks NEW_ASSET, an existing one EDIT_ASSET; any value but "1", including a
        // missing key, stops here.
        if (!"1".equals(pref.getString(isNew ? "NEW_ASSET" : "EDIT_ASSET", null))) {
            Helper.AlertDialog(this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
            return;
        }
        // Each required() runs before the && with the previous result, so all four fields are
        // checked and every missing one shows its error at once.
        boolean isValid = required(tx_assetno, et_assetno, "Please Enter Asset No");
        isValid = required(tx_description, et_description, "Please Enter Description") && isValid;
        isValid = required(tx_assetgroup, et_assetgroup, "Please Select Asset Group Code") && isValid;
        isValid = required(tx_status, et_status, "Please Select Status") && isValid;
        if (!isValid) {
            return;
        }
        // Only new assets are stored offline; editing an existing asset while WIFI is "OFF" falls
        // through to the connection check and, if connected, is sent to the server.
        if (isNew && "OFF".equals(WIFI)) {
            InsertAsset insertAsset = new InsertAsset();
            insertAsset.setSite_cd(sitecode);
            insertAsset.setAst_mst_asset_no(et_assetno.getText().toString().trim());
            // Picker fields are stored as their codes only, through code().
            insertAsset.setAst_mst_asset_group(code(et_assetgroup));
            insertAsset.setAst_mst_asset_shortdesc(et_description.getText().toString().trim());
            insertAsset.setAst_mst_asset_type(code(et_assettype));
            insertAsset.setAst_mst_asset_code(code(et_assetcode));
            insertAsset.setMst_war_work_area(code(et_workarea));
            insertAsset.setAst_mst_asset_locn(code(et_assetlocation));
            insertAsset.setAst_mst_asset_lvl(code(et_assetlevel));
            insertAsset.setAst_mst_asset_status(code(et_status));
            insertAsset.setAst_mst_cri_factor(code(et_criticalfactor));
            insertAsset.setAst_mst_cost_center(code(et_costcenter));
            insertAsset.setAst_det_warranty_date(date_save());
            insertAsset.setEmpID(EmpID);
            insertAsset.setEmpName(EmpName);
            insertAsset.setLOGINID(LOGINID);
            // Once stored, the row waits in InsertAsset; this screen does not send it.
            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertAsset_dao().insert(insertAsset);
            // No local table keeps an asset's pictures, so the user is told they are not saved.
            success(imagesList.isEmpty() ? "Asset saved on the device" : "Asset saved on the device\nPictures are not saved offline");
        } else if (Helper.isOnline(this)) {
            // Inserts or updates on the server, then uploads any new images.
            save_assetmaster(isNew);
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }
    }

    void success(String message) {
        // The dialog cannot be cancelled, so Ok and its Exit are the only way on after a save.
        new AlertDialog.Builder(this).setTitle("Success").setMessage(message).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Exit();
                    }
                }).create().show();
    }

    /*Get the asset*/
    public void get_assetmaster() {
        try {
            // Only the site, asset number, work group and employee id carry values; the other
            // filters are sent empty and type is "ScanAsset".
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", mst_asset_no);
            jsonObjectPost.put("asset_shortdesc", "");
            jsonObjectPost.put("cost_center", "");
            jsonObjectPost.put("asset_status", "");
            jsonObjectPost.put("asset_type", "");
            jsonObjectPost.put("asset_grpcode", "");
            jsonObjectPost.put("work_area", "");
            jsonObjectPost.put("asset_locn", "");
            jsonObjectPost.put("asset_code", "");
            jsonObjectPost.put("ast_lvl", "");
            jsonObjectPost.put("ast_sts_typ_cd", "");
            jsonObjectPost.put("createby", "");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
            jsonObjectPost.put("type", "ScanAsset");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        Log.d("API SERVICE", "get_assetmaster : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_assetmaster.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        progressBar.dismiss();
                        try {
                            if (response.getString("status").equals("SUCCESS")) {
                                JSONArray array_sc = response.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    // Each row returned sets RowID and refills the form, so with
                                    // several rows the last one's values remain.
                                    RowID = sc_Object.getString("RowID");
                                    show(sc_Object.getString("ast_mst_asset_no"), sc_Object.getString("ast_mst_asset_group"),
                                            sc_Object.getString("ast_mst_asset_shortdesc"), sc_Object.getString("ast_mst_asset_type"),
                                            sc_Object.getString("ast_mst_asset_code"), sc_Object.getString("mst_war_work_area"),
                                            sc_Object.getString("ast_mst_asset_locn"), sc_Object.getString("ast_mst_asset_lvl"),
                                            sc_Object.getString("ast_mst_asset_status"), sc_Object.getString("ast_mst_cri_factor"),
                                            sc_Object.getString("ast_mst_cost_center"), sc_Object.getString("ast_mst_perm_id"),
                                            sc_Object.getString("ast_det_cus_code"),
                                            sc_Object.isNull("ast_det_warranty_date") ? "" : date_show(sc_Object.getJSONObject("ast_det_warranty_date").getString("date")));
                                }
                                // Called after the loop so the attachment request uses the RowID
                                // just read.
                                get_asset_attachment();
                            } else {
                                Helper.ErrorAlertDialog(CreateNewAsset.this, response.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A response without the expected keys or types ends here and shows
                            // the raw response.
                            Helper.ErrorAlertDialog(CreateNewAsset.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(CreateNewAsset.this, error.toString());
            }
        });
        // Each request waits up to 5 seconds, with Volley's default retry count and backoff.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /*Get the asset's attachments*/
    public void get_asset_attachment() {
        // Needs RowID set by the asset load; site and row are sent as query parameters.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_asset_attachment_by_params.php?site_cd=" + sitecode + "&rowid=" + RowID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Image" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                // The list is cleared and rebuilt from the server rows, all marked
                                // "Exist".
                                imagesList.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    WorkorderAttachment attachment = new WorkorderAttachment();
                                    attachment.setRowid(sc_Object.getString("rowid"));
                                    attachment.setFile_name(sc_Object.getString("file_name"));
                                    attachment.setFile_source(sc_Object.getString("file_source"));
                                    attachment.setThumbnail_link(sc_Object.getString("thumbnail_link"));
                                    attachment.setFull_size_link(sc_Object.getString("full_size_link"));
                                    attachment.setType(sc_Object.getString("type"));
                                    attachment.setExist("Exist");
                                    imagesList.add(attachment);
                                }
                                assetMasterAttachment.notifyDataSetChanged();
                            } else {
                                // A status other than SUCCESS shows the server's message and
                                // leaves the list unchanged.
                                Helper.ErrorAlertDialog(CreateNewAsset.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(CreateNewAsset.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Helper.ErrorAlertDialog(CreateNewAsset.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /*Insert or update the asset*/
    public void save_assetmaster(boolean isNew) {
        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("EmpName", EmpName);
            jsonObjectPost.put("LOGINID", LOGINID);
            // An empty RowID marks an insert; an update names the row loaded earlier.
            jsonObjectPost.put("RowID", isNew ? "" : RowID);
            jsonObjectPost.put("ast_mst_asset_no", et_assetno.getText().toString().trim());
            jsonObjectPost.put("ast_mst_asset_group", code(et_assetgroup));
            jsonObjectPost.put("ast_mst_asset_shortdesc", et_description.getText().toString().trim());
            jsonObjectPost.put("ast_mst_asset_type", code(et_assettype));
            jsonObjectPost.put("ast_mst_asset_code", code(et_assetcode));
            jsonObjectPost.put("mst_war_work_area", code(et_workarea));
            jsonObjectPost.put("ast_mst_asset_locn", code(et_assetlocation));
            jsonObjectPost.put("ast_mst_asset_lvl", code(et_assetlevel));
            jsonObjectPost.put("ast_mst_asset_status", code(et_status));
            jsonObjectPost.put("ast_mst_cri_factor", code(et_criticalfactor));
            jsonObjectPost.put("ast_mst_cost_center", code(et_costcenter));
            jsonObjectPost.put("ast_mst_perm_id", et_permid.getText().toString().trim());
            jsonObjectPost.put("ast_det_cus_code", et_cuscode.getText().toString().trim());
            jsonObjectPost.put("ast_det_warranty_date", date_save());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        Log.d(TAG, "save_assetmaster " + jsonObjectPost);
        // The insert and update scripts take the same body, only the endpoint differs.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                BaseURL + (isNew ? "/insert_assetmaster.php?" : "/update_assetmaster.php?"), jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        progressBar.dismiss();
                        try {
                            if (response.getString("status").equals("SUCCESS")) {
                                // Only an insert returns ROW_ID; an update keeps the RowID from
                                // loading, and either way insertImage attaches uploads to it.
                                if (isNew) RowID = response.getString("ROW_ID");
                                // The save's message is carried on so it is shown after any
                                // uploads.
                                insertImage(response.getString("message"));
                            } else {
                                Helper.ErrorAlertDialog(CreateNewAsset.this, response.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(CreateNewAsset.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(CreateNewAsset.this, error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /*Upload the "New" attachments against the asset's row, then show the save's message*/
    public void insertImage(final String message) {
        List<WorkorderAttachment> imagesListToUpload = new ArrayList<>();
        // Images already on the server ("Exist") are not uploaded again.
        for (WorkorderAttachment a : imagesList) if ("New".equals(a.getExist())) imagesListToUpload.add(a);
        // With nothing to upload the save's message is shown at once.
        if (imagesListToUpload.isEmpty()) {
            success(message);
            return;
        }
        try {
            // Body of the form {"data":{"rowid","site_cd","EMPID","LOGINID"}}, sent as text with
            // the files.
            jsonObjectPost = new JSONObject().put("data", new JSONObject().put("rowid", RowID).put("site_cd", sitecode).put("EMPID", EmpID).put("LOGINID", LOGINID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        OkHttpAPI.OkHttpAsync okHttpApi = new OkHttpAPI.OkHttpAsync(this);
        okHttpApi.setListener(result -> {
            progressBar.dismiss();
            // If the reply does not parse, status stays null and upload keeps its default text, so
            // the user still sees the save's message plus that text.
            String status = null, upload = "uploaded file failed";
            try {
                JSONObject jresponse = new JSONObject(String.valueOf(result));
                status = jresponse.getString("status");
                upload = jresponse.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The asset is saved either way; a failed upload is told after the save's message.
            success("SUCCESS".equals(status) ? message : message + "\n" + upload);
        });
        // Passes "Insert", the upload URL, the JSON body as text and only the "New" images to
        // OkHttpAPI.
        okHttpApi.execute("Insert", null, BaseURL + "/insert_asset_image_file.php", jsonObjectPost.toString(), imagesListToUpload);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps any queued request from being dispatched after the screen is
        // gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Exit();
    }

    /**
     * Back to where the asset was opened: the listing with its filter extras, the scanned asset,
     * or Home.
     */
    public void Exit() {
        if ("Assetmaster".equals(activity)) {
            // putExtras forwards every extra this screen received, so the listing gets back what
            // it sent.
            startActivity(new Intent(CreateNewAsset.this, AssetMasterListing.class).putExtras(intent));
        } else if ("ScanAsset".equals(activity)) {
            // The scan screen gets only the asset number, under the key "asset_no".
            startActivity(new Intent(CreateNewAsset.this, ScanAsset.class).putExtra("asset_no", mst_asset_no));
        } else {
            // New assets and any other "Activity" value return to Home.
            startActivity(new Intent(CreateNewAsset.this, Home.class));
        }
        // Always finishes, so this form is never left on the back stack.
        finish();
    }
}

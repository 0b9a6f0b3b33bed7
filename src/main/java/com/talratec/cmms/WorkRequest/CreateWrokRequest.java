/*
 * Builds a new work request form and posts it to the server. onCreate reads session values from
 * shared preferences and fills seven pick lists from local Room tables as "code : desc" strings.
 * The work group list is the one list loaded from the server instead. Each pick field opens a
 * searchable dialog, and the asset number field opens an asset dialog whose tap comes back through
 * onSeleted. Save checks a permission flag and three required fields; insert_workrequest then
 * strips each pick back to its code, converts the dates and posts JSON, and success leads through
 * ExitListener to Exit and the Home screen.
 */
package com.talratec.cmms.WorkRequest;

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
import com.talratec.cmms.Adapter.AssetMasterAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.FaultCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Priority;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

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
 * Creates a work request, from the menu ("Create Work Request") or for a scanned asset ("Asset
 * Scan", with the asset's extras). The server numbers the request on insert_workrequest.php.
 */
public class CreateWrokRequest extends AppCompatActivity implements AssetMasterAdapter.AssetMasterAdapterListener {

    SharedPreferences pref;
    /**
     * Session values read once in onCreate; a missing preference key leaves the field null, and
     * all of them except activity go into the insert payload unchanged.
     */
    String BaseURL = null, sitecode = null, EmpID = null, EmpName = null, LOGINID = null, dvc_id = null, activity = null;
    String TAG = "CreateWrokRequest";
    ImageView iv_back;
    TextView tx_save;
    TextInputLayout tx_assestno, tx_originator, tv_WorkDescription;
    TextInputEditText et_assestno, et_description, et_WorkDescription, et_originator, et_PhoneNo, et_OriginalPriority, et_FaultCode,
            et_workarea, et_assetlocation, et_level, et_chargecostcenter, et_workgroupCode, et_Originationdate, et_duedate;
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    JSONObject jsonObjectPost;
    /**
     * alertDialog holds the asset dialog so onSeleted can dismiss it after a tap; createbox holds
     * the most recently opened pick dialog, which its item click and close button dismiss.
     */
    AlertDialog alertDialog, createbox;
    /**
     * Reassigned on every SearchBox call, so the search listeners filter the adapter of the dialog
     * created last.
     */
    ArrayAdapter emp_adapter;
    /**
     * Replaced with a fresh query result each time the asset number field is tapped, then handed
     * to the adapter in AssetNo_Search.
     */
    List<AssetMaster> assetMasterLists = new ArrayList<>();
    /**
     * Each list is handed by reference to picker, and SearchBox wraps it in a new adapter only
     * when the dialog opens, so entries added later (the work group codes from the network
     * response) appear the next time that dialog is opened.
     */
    ArrayList<String> Priority_list = new ArrayList<>(), FaultCode_list = new ArrayList<>(), WorkArea_list = new ArrayList<>(),
            AssetLocation_list = new ArrayList<>(), Level_list = new ArrayList<>(), CostCenter_list = new ArrayList<>(),
            Originator_list = new ArrayList<>(), WorkGroupCode_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wrok_request);

        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        LOGINID = pref.getString("LOGINID", null);
        dvc_id = pref.getString("dvc_id", null);

        requestQueue = Volley.newRequestQueue(this);
        // One spinner shared by both network calls; it is not cancelable, so the user waits until
        // the response or error listener dismisses it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        iv_back = findViewById(R.id.iv_back);
        tx_save = findViewById(R.id.tx_save);
        tx_assestno = findViewById(R.id.tx_assestno);
        tx_originator = findViewById(R.id.tx_originator);
        tv_WorkDescription = findViewById(R.id.tv_WorkDescription);
        et_assestno = findViewById(R.id.et_assestno);
        et_description = findViewById(R.id.et_description);
        et_WorkDescription = findViewById(R.id.et_WorkDescription);
        et_originator = findViewById(R.id.et_originator);
        et_PhoneNo = findViewById(R.id.et_PhoneNo);
        et_OriginalPriority = findViewById(R.id.et_OriginalPriority);
        et_FaultCode = findViewById(R.id.et_FaultCode);
        et_workarea = findViewById(R.id.et_workarea);
        et_assetlocation = findViewById(R.id.et_assetlocation);
        et_level = findViewById(R.id.et_level);
        et_chargecostcenter = findViewById(R.id.et_chargecostcenter);
        et_workgroupCode = findViewById(R.id.et_workgroupCode);
        et_Originationdate = findViewById(R.id.et_Originationdate);
        et_duedate = findViewById(R.id.et_duedate);

        // Master lists from the local tables, shown as "code : desc"; save keeps the code part.
        AppDatabase db = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        // Each entry joins code and description with " : ", for example code P1 and description
        // Urgent give "P1 : Urgent"; code() later returns "P1" for the payload.
        for (Priority p : db.priority_dao().get_wrk_pri()) Priority_list.add(p.getWrk_pri_pri_cd() + " : " + p.getWrk_pri_desc());
        for (FaultCode f : db.faultCode_dao().get_wrk_flt()) FaultCode_list.add(f.getWrk_flt_fault_cd() + " : " + f.getWrk_flt_desc());
        for (WorkArea w : db.workArea_dao().get_mst_war()) WorkArea_list.add(w.getMst_war_work_area() + " : " + w.getMst_war_desc());
        for (AssetLocation l : db.assetLocation_dao().get_ast_loc()) AssetLocation_list.add(l.getAst_loc_ast_loc() + " : " + l.getAst_loc_desc());
        for (AssetLevel l : db.assetLevel_dao().get_ast_lvl()) Level_list.add(l.getAst_lvl_ast_lvl() + " : " + l.getAst_lvl_desc());
        for (CostCenter c : db.costCenter_dao().get_cf_cost_center()) CostCenter_list.add(c.getCostcenter() + " : " + c.getDescs());
        for (Employee_list e : db.employee_list_dao().get_emp_mst()) Originator_list.add(e.getEmp_mst_empl_id() + " : " + e.getEmp_mst_name());

        // Prefilled in the same "id : name" form as the originator list, so code() sends just the
        // employee id; the phone falls back to "" when the preference is missing.
        et_originator.setText(EmpID + " : " + EmpName);
        et_PhoneNo.setText(pref.getString("EMPMOBILE", ""));
        // Today's date in dd-MM-yyyy, the same pattern the date picker writes and date() parses.
        et_Originationdate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));

        activity = getIntent().getStringExtra("Activity");
        // A scan launch copies the asset's raw values, with no " : desc" part; code() returns such
        // text whole because it contains no colon.
        if ("Asset Scan".equals(activity)) {
            Intent i = getIntent();
            et_assestno.setText(i.getStringExtra("asset_no"));
            et_description.setText(i.getStringExtra("asset_shortdesc"));
            et_workarea.setText(i.getStringExtra("work_area"));
            et_assetlocation.setText(i.getStringExtra("asset_locn"));
            et_level.setText(i.getStringExtra("ast_lvl"));
            et_chargecostcenter.setText(i.getStringExtra("cost_center"));
        }

        // Only the work group list depends on this call; offline it stays empty, so the Work Group
        // picker shows no entries while the other pickers still work from local tables.
        if (Helper.isOnline(this)) {
            get_workrequest_dropdown();
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }

        picker(et_originator, "Originator", Originator_list);
        picker(et_OriginalPriority, "Priority", Priority_list);
        picker(et_FaultCode, "Fault Code", FaultCode_list);
        picker(et_workarea, "Work Area", WorkArea_list);
        picker(et_assetlocation, "Asset Location", AssetLocation_list);
        picker(et_level, "Level", Level_list);
        picker(et_chargecostcenter, "Cost Center", CostCenter_list);
        picker(et_workgroupCode, "Work Group", WorkGroupCode_list);
        // Not focusable, so a tap opens the asset dialog instead of the keyboard.
        et_assestno.setFocusable(false);
        et_assestno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-queried on every tap, so the dialog reflects the local table as it is at that
                // moment.
                assetMasterLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().get_ast_mst();
                AssetNo_Search();
            }
        });
        calendar(et_Originationdate);
        calendar(et_duedate);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });

        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs the flag to be exactly "1"; a missing key (null) or any other value
                // stops here before any field is validated.
                if (!"1".equals(pref.getString("NEW_WORK_REQUEST", null))) {
                    Helper.AlertDialog(CreateWrokRequest.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                    return;
                }
                // Each required() call sits on the left of &&, so it always runs and all three
                // fields show their errors together instead of stopping at the first failure.
                boolean isValid = required(tx_assestno, et_assestno, "Please Select Asset No");
                isValid = required(tx_originator, et_originator, "Please Select Originator") && isValid;
                isValid = required(tv_WorkDescription, et_WorkDescription, "Please Enter the Work Description") && isValid;
                if (isValid) {
                    if (Helper.isOnline(CreateWrokRequest.this)) {
                        insert_workrequest();
                    } else {
                        Helper.ErrorAlertDialog(CreateWrokRequest.this, "Sorry! please check your internet connection and try again");
                    }
                }
            }
        });
    }

    /**
     * Blank or whitespace-only text marks the layout with msg and returns false; valid text
     * disables the error so an earlier message is cleared.
     */
    boolean required(TextInputLayout tx, TextInputEditText et, String msg) {
        if (et.getText().toString().trim().isEmpty()) {
            tx.setError(msg);
            return false;
        }
        tx.setErrorEnabled(false);
        return true;
    }

    /** The code part of a "code : desc" pick, or the whole text when it has no ":". */
    String code(TextInputEditText et) {
        // Takes the text before the first colon, trimmed: "E102 : Name" gives "E102", "A-55" gives
        // "A-55", and an empty field gives "".
        String s = et.getText().toString().trim();
        return s.isEmpty() ? "" : new StringTokenizer(s, ":").nextToken().trim();
    }

    /** A dd-MM-yyyy field as yyyy-MM-dd HH:mm:ss, "" when empty. */
    String date(TextInputEditText et) {
        // Empty text gives "" so the server receives an empty value rather than a parse failure.
        String s = et.getText().toString().trim();
        try {
            // The parsed date has no time part, so it formats as midnight: day 5, month 3 of year
            // y becomes "y-03-05 00:00:00". Text that does not parse is logged and sent as "".
            return s.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Makes a date field tap-only; the picker always opens on today's date, not on the field's
     * current text.
     */
    void calendar(final TextInputEditText et) {
        et.setFocusable(false);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cldr = Calendar.getInstance();
                new DatePickerDialog(CreateWrokRequest.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear arrives zero-based, so March comes in as 2 and is written as
                        // 03; day and month are zero-padded to keep the dd-MM-yyyy pattern that
                        // date() parses.
                        et.setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                    }
                }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Makes the field tap-only and opens SearchBox on the same list object on every tap, so the
     * dialog always shows the list's current contents.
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
        // A new dialog and adapter are built on each call; createbox and emp_adapter are
        // overwritten with them.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(BoxName);
        ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        // ArrayAdapter's default filter matches items whose text, or one of its space-separated
        // words, starts with the query, so either the code or a description word narrows the list.
        rv_dropdown.setAdapter(emp_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list));
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setQueryHint("Search Here");
        createbox.show();
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the parent, which follows the filtered adapter, so a tap
                // after filtering returns the string actually shown at that position.
                et.setText((String) parent.getItemAtPosition(position));
                createbox.dismiss();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                emp_adapter.getFilter().filter(query);
                // Returning false leaves the SearchView's default handling of the submit in place.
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
        // Shows the asset list in a dialog with its own search box; selection is not handled here
        // but through the adapter's listener callback.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("Asset Listing");
        RecyclerView rv_aasetno = dialogView.findViewById(R.id.rv_stockcode);
        // Passing this as the listener is what routes a row tap to onSeleted.
        final AssetMasterAdapter assetMasterAdapter = new AssetMasterAdapter(this, assetMasterLists, this);
        rv_aasetno.setLayoutManager(new LinearLayoutManager(this));
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(assetMasterAdapter);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering is delegated to the adapter, which owns the matching rules for asset
                // rows.
                assetMasterAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                assetMasterAdapter.getFilter().filter(newText);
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
    public void onSeleted(AssetMaster assetMasterList) {
        // Overwrites the asset, work area, location, level and cost center fields with the asset's
        // raw values, replacing any earlier picks in those fields.
        et_assestno.setText(assetMasterList.getAst_mst_asset_no());
        et_description.setText(assetMasterList.getAst_mst_asset_shortdesc());
        et_workarea.setText(assetMasterList.getMst_war_work_area());
        et_assetlocation.setText(assetMasterList.getAst_mst_asset_locn());
        et_level.setText(assetMasterList.getAst_mst_asset_lvl());
        et_chargecostcenter.setText(assetMasterList.getAst_mst_cost_center());
        // Closes the asset dialog opened by AssetNo_Search; alertDialog still points to that
        // dialog because no other code reassigns it.
        alertDialog.dismiss();
    }

    /*Get Work Group dropdown*/
    public void get_workrequest_dropdown() {
        // Appends "code : desc" work group entries to WorkGroupCode_list without clearing it; it
        // is called once, from onCreate. A non-SUCCESS status shows the server's message.
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_work_request_dropdown.php?site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        progressBar.dismiss();
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                JSONArray WorkGroupCode = obj.getJSONArray("WorkGroupCode");
                                for (int i = 0; i < WorkGroupCode.length(); i++) {
                                    JSONObject sc_Object = WorkGroupCode.getJSONObject(i);
                                    WorkGroupCode_list.add(sc_Object.getString("wrk_grp_grp_cd") + " : " + sc_Object.getString("wrk_grp_desc"));
                                }
                            } else {
                                Helper.ErrorAlertDialog(CreateWrokRequest.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(CreateWrokRequest.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(CreateWrokRequest.this, error.toString());
            }
        });
        // Five-second timeout with Volley's default retries, so a slow reply to this GET is
        // requested again before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /*Insert Work Request*/
    public void insert_workrequest() {
        try {
            // A fresh object per save; every field is read at the moment Save passes validation.
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("EmpName", EmpName);
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("dvc_id", dvc_id);
            // Pick fields go through code(), so only the part before the colon is sent;
            // description and phone are sent as typed, trimmed.
            jsonObjectPost.put("wkr_mst_assetno", code(et_assestno));
            jsonObjectPost.put("wkr_mst_wr_descs", et_WorkDescription.getText().toString().trim());
            jsonObjectPost.put("wkr_mst_originator", code(et_originator));
            jsonObjectPost.put("wkr_mst_phone", et_PhoneNo.getText().toString().trim());
            jsonObjectPost.put("wkr_mst_orig_priority", code(et_OriginalPriority));
            jsonObjectPost.put("wkr_mst_fault_code", code(et_FaultCode));
            jsonObjectPost.put("wkr_mst_work_area", code(et_workarea));
            jsonObjectPost.put("wkr_mst_assetlocn", code(et_assetlocation));
            jsonObjectPost.put("wkr_mst_location", code(et_level));
            jsonObjectPost.put("wkr_mst_chg_costcenter", code(et_chargecostcenter));
            jsonObjectPost.put("wkr_mst_work_group", code(et_workgroupCode));
            // Empty date fields are sent as "" rather than omitted.
            jsonObjectPost.put("wkr_mst_org_date", date(et_Originationdate));
            jsonObjectPost.put("wkr_mst_due_date", date(et_duedate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBar.show();
        Log.d(TAG, "insert_workrequest " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_workrequest.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        progressBar.dismiss();
                        try {
                            // The message is read before the status, so a reply lacking either key
                            // goes to the catch and shows the raw response.
                            String message = response.getString("message");
                            if (response.getString("status").equals("SUCCESS")) {
                                // The success dialog cannot be cancelled, so Ok is the only way
                                // out, and it leads through ExitListener to the Home screen.
                                new AlertDialog.Builder(CreateWrokRequest.this)
                                        .setTitle("Success")
                                        .setMessage(message + "\nWork Request No : " + response.getString("WorkRequestno"))
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new ExitListener(CreateWrokRequest.this))
                                        .create().show();
                            } else {
                                Helper.ErrorAlertDialog(CreateWrokRequest.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(CreateWrokRequest.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(CreateWrokRequest.this, error.toString());
            }
        });
        // Zero retries here: a timeout is reported to the user instead of the POST being sent
        // again, which could create a second work request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Dialog button handler that closes the dialog before calling Exit on the owning screen.
     */
    static class ExitListener implements DialogInterface.OnClickListener {
        /**
         * Holds the screen so the Ok button can call its Exit after closing the dialog.
         */
        final CreateWrokRequest workRequest;

        ExitListener(CreateWrokRequest workRequest) {
            this.workRequest = workRequest;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            workRequest.Exit();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads before the activity goes away.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through Exit, which starts Home and finishes this screen, instead of the
        // default pop to the previous activity.
        Exit();
    }

    public void Exit() {
        // Starts a new Home activity and finishes this one; the form's unsaved contents are
        // discarded.
        startActivity(new Intent(CreateWrokRequest.this, Home.class));
        finish();
    }
}

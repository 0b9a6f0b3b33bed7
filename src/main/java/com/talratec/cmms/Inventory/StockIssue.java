/*
 * Screen for issuing stock against a pending material request. Tapping the MR field fetches
 * pending requests into materialNoLists and opens a picker; a pick fills the header fields, keeps
 * RowId, Wo_no, Assetno and Mr_Status, and fetches that request's lines into materialLists behind
 * materialListAdapter. The issuing employee is picked from the local Room employee table, which
 * the picker can refresh from the server. Save checks the EDIT_ISSUE_TRANSACTION flag, that lines
 * are loaded and that a remark is given, then get_issue validates each line's issue quantity and
 * posts header and details as one JSON body. Both pickers share the alertDialog field, and all
 * requests share one queue and one progress dialog.
 */
package com.talratec.cmms.Inventory;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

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
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.Adapter.MaterialListAdapter;
import com.talratec.cmms.Adapter.MaterialnoAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.MaterialNoList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Issues stock against a material request: pick a pending MR, the issuing employee, a remark and
 * per line the quantity and location, then post update_stock_issue as MRPendingIssueDetails does.
 * Issuing needs the EDIT_ISSUE_TRANSACTION permission.
 */
public class StockIssue extends AppCompatActivity implements MaterialnoAdapter.MaterialnoAdapterListener {
    TextInputLayout tv_mrno, tv_remark, til_itm_rcv_rcv_emp;
    EditText et_mrno, et_costcenter, et_account, et_calender, et_employee, et_remark;
    ImageView iv_back, iv_history;
    Button bt_save;
    RecyclerView rv_material;
    /**
     * Holds whichever picker dialog was created last; the pick handlers and close buttons dismiss
     * through it.
     */
    AlertDialog alertDialog;
    /**
     * One spinner shared by every request here; each response and error path dismisses it.
     */
    ProgressDialog progressBar;
    SharedPreferences pref;
    RequestQueue requestQueue;
    String TAG = "StockIssue";
    /**
     * Read from preferences in onCreate; each is null when its key is missing. message is reused
     * by get_empy for the server reply.
     */
    String BaseURL = null, sitecode = null, EmpID = null, message = null;
    /**
     * Taken from the picked request in onMaterialnoSeleted and sent in the issue header.
     */
    String RowId = null, Wo_no = null, Assetno = null, Mr_Status = null;
    /**
     * Parses server date strings of the yyyy-MM-dd HH:mm:ss form; outputFormat rewrites them as
     * dd-MM-yyyy for the picker rows.
     */
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Rows of the request picker, refilled on each successful get_MRPending.
     */
    List<MaterialNoList> materialNoLists = new ArrayList<>();
    /**
     * Lines of the picked request; get_issue reads each one's issue value from here.
     */
    List<MaterialNoList> materialLists = new ArrayList<>();
    MaterialnoAdapter materialnoAdapter;
    MaterialListAdapter materialListAdapter;
    /**
     * Employee rows as "ID , name" text; load_employee refills this same list, which emp_adapter
     * wraps, so notifying the adapter shows the new rows.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayAdapter<String> emp_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_issue);
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        // The queue belongs to this activity and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // Not cancelable, so the user cannot act while a request runs.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        tv_mrno = findViewById(R.id.tv_mrno);
        tv_remark = findViewById(R.id.tv_remark);
        til_itm_rcv_rcv_emp = findViewById(R.id.til_itm_rcv_rcv_emp);
        et_mrno = findViewById(R.id.et_mrno);
        et_costcenter = findViewById(R.id.et_costcenter);
        et_account = findViewById(R.id.et_account);
        et_calender = findViewById(R.id.et_calender);
        et_employee = findViewById(R.id.et_itm_rcv_rcv_emp);
        et_remark = findViewById(R.id.et_remark);
        iv_back = findViewById(R.id.iv_back);
        iv_history = findViewById(R.id.iv_history);
        bt_save = findViewById(R.id.bt_save);
        rv_material = findViewById(R.id.rv_material);
        rv_material.setLayoutManager(new LinearLayoutManager(this));
        rv_material.setItemAnimator(new DefaultItemAnimator());
        rv_material.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        // These fields are never typed into: the MR and employee fields open pickers on click, and
        // cost center, account and date are filled by code.
        et_mrno.setFocusable(false);
        et_costcenter.setFocusable(false);
        et_account.setFocusable(false);
        et_calender.setFocusable(false);
        et_employee.setFocusable(false);
        // Display only; get_issue formats its own issue_date as MM-dd-yyyy.
        et_calender.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()));

        et_mrno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(StockIssue.this)) {
                    get_MRPending();
                } else {
                    Helper.ErrorAlertDialog(StockIssue.this, "Sorry! please check your internet connection and try again");
                }
            }
        });
        et_employee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeId_Search();
            }
        });
        iv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is told which screen opened it through the Activity extra.
                startActivity(new Intent(StockIssue.this, History.class).putExtra("Activity", "Stock Issue"));
                // Finishing drops this form, so any entered issue values are lost.
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constant comes first so a missing preference (null) just fails the check;
                // only the exact string "1" allows issuing.
                if (!"1".equals(pref.getString("EDIT_ISSUE_TRANSACTION", null))) {
                    Helper.AlertDialog(StockIssue.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                } else if (materialListAdapter == null) {
                    tv_mrno.setError("Please Enter the MR Number");
                } else if (et_remark.getText().toString().trim().isEmpty()) {
                    // Clears an MR error left by an earlier attempt before flagging the remark.
                    tv_mrno.setErrorEnabled(false);
                    tv_remark.setError("Please Enter the Remark");
                } else {
                    tv_remark.setErrorEnabled(false);
                    get_issue();
                }
            }
        });
    }

    /**
     * Loads the material requests pending issue and lets the user pick one.
     */
    public void get_MRPending() {
        progressBar.show();
        // The requester parameters are sent empty, so the list is not narrowed by requester.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_material_requestno.php?&site_cd=" + sitecode + "&mtr_mst_requester=&requester=",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "MaterialNoList:" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // A missing status key throws JSONException, which the catch reports
                            // by showing the raw response.
                            if (obj.getString("status").equals("SUCCESS")) {
                                // Cleared only once the reply says SUCCESS; if a row later fails
                                // to parse, the list keeps the rows added so far.
                                materialNoLists.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    MaterialNoList materialNoList = new MaterialNoList();
                                    materialNoList.setMaterialno(sc_Object.getString("mtr_mst_mtr_no"));
                                    materialNoList.setAssetno(sc_Object.getString("mtr_mst_assetno"));
                                    materialNoList.setWo_no(sc_Object.getString("mtr_mst_wo_no"));
                                    materialNoList.setMr_status(sc_Object.getString("mtr_mst_mr_status"));
                                    materialNoList.setCostcenter(sc_Object.getString("mtr_mst_costcenter"));
                                    materialNoList.setAccount(sc_Object.getString("mtr_mst_account"));
                                    materialNoList.setRowId(sc_Object.getString("RowID"));
                                    // Each date arrives as an object whose date string is parsed
                                    // with inputFormat and rewritten as dd-MM-yyyy; a string of
                                    // another shape throws ParseException into the catch.
                                    materialNoList.setRequireddate(outputFormat.format(inputFormat.parse(sc_Object.getJSONObject("mtr_mst_req_date").getString("date"))));
                                    materialNoList.setOriginationdate(outputFormat.format(inputFormat.parse(sc_Object.getJSONObject("mtr_mst_org_date").getString("date"))));
                                    materialNoList.setRequsterno(sc_Object.getString("mtr_mst_requester"));
                                    materialNoList.setRequstername(sc_Object.getString("Requester_Name"));
                                    materialNoLists.add(materialNoList);
                                }
                                progressBar.dismiss();
                                // The picker opens only after the list is complete and the spinner
                                // is gone.
                                MaterialNo_Search();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockIssue.this, obj.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // Any parse failure shows the full raw reply as the alert text.
                            Helper.ErrorAlertDialog(StockIssue.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                // Network errors and timeouts, once the retries are used up, show the VolleyError
                // text.
                Helper.ErrorAlertDialog(StockIssue.this, error.toString());
            }
        });
        // 5000 ms initial timeout with Volley's default retry count and backoff multiplier; every
        // request in this class uses the same policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Builds a fresh dialog and adapter over materialNoLists on every call and passes this
     * activity as listener, so a tapped row arrives in onMaterialnoSeleted.
     */
    public void MaterialNo_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.stockcode, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Search Material Request Number");
        // The shared stockcode layout has a location button this picker does not use.
        dialogView.findViewById(R.id.bt_masterloc).setVisibility(View.GONE);
        RecyclerView rv_materialno = dialogView.findViewById(R.id.rv_stockcode);
        materialnoAdapter = new MaterialnoAdapter(this, materialNoLists, this);
        rv_materialno.setLayoutManager(new LinearLayoutManager(this));
        rv_materialno.setItemAnimator(new DefaultItemAnimator());
        rv_materialno.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_materialno.setAdapter(materialnoAdapter);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and each keystroke run the same filter; returning false leaves SearchView
                // its default handling.
                materialnoAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                materialnoAdapter.getFilter().filter(newText);
                return false;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Fills the header from the picked MR, with its requester as the issuing employee, and loads
     * its lines.
     */
    @Override
    public void onMaterialnoSeleted(MaterialNoList materialNoList) {
        // alertDialog here is the request picker, the last dialog MaterialNo_Search assigned.
        alertDialog.dismiss();
        et_mrno.setText(materialNoList.getMaterialno());
        et_costcenter.setText(materialNoList.getCostcenter());
        et_account.setText(materialNoList.getAccount());
        // Uses the same "ID , name" shape as the employee picker, so get_issue can take the text
        // before the first comma as the issuing employee.
        et_employee.setText(materialNoList.getRequsterno() + " , " + materialNoList.getRequstername());
        RowId = materialNoList.getRowId();
        Wo_no = materialNoList.getWo_no();
        Assetno = materialNoList.getAssetno();
        Mr_Status = materialNoList.getMr_status();
        tv_mrno.setErrorEnabled(false);
        get_materialList(materialNoList.getMaterialno());
    }

    /**
     * Fetches the lines of one request and, on SUCCESS, replaces materialLists and the list's
     * adapter.
     */
    public void get_materialList(final String mtr_no) {
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_material_requestList.php?mtr_no=" + mtr_no + "&site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "MaterialList:" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                // Cleared only on SUCCESS, so a failed reply leaves the previous
                                // lines and adapter in place.
                                materialLists.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    MaterialNoList materialNoList = new MaterialNoList();
                                    materialNoList.setStockno(sc_Object.getString("mtr_ls1_stockno"));
                                    materialNoList.setStocklocation(sc_Object.getString("mtr_ls1_stk_locn"));
                                    materialNoList.setStockdescription(sc_Object.getString("mtr_ls1_desc").trim());
                                    materialNoList.setChg_account(sc_Object.getString("mtr_ls1_chg_account"));
                                    materialNoList.setChg_costcenter(sc_Object.getString("mtr_ls1_chg_costcenter"));
                                    materialNoList.setStockUOM(sc_Object.getString("mtr_ls1_mtl_uom"));
                                    // Required and received quantities stay strings here;
                                    // get_issue parses both as floats to bound the issue quantity.
                                    materialNoList.setRequiredqty(sc_Object.getString("mtr_ls1_req_qty"));
                                    materialNoList.setActualqty(sc_Object.getString("mtr_ls1_rcv_qty"));
                                    // The line number names a failing line in get_issue's error
                                    // message and is sent back as mtr_ls1_mtr_lineno.
                                    materialNoList.setMtr_lineno(sc_Object.getString("mtr_ls1_mtr_lineno"));
                                    materialNoList.setMtr_ls1_varchar1(sc_Object.getString("mtr_ls1_varchar1"));
                                    // Each line's own RowID, sent back as LslRow_ID.
                                    materialNoList.setLslrowID(sc_Object.getString("RowID"));
                                    materialNoList.setOHqty(sc_Object.getString("itm_loc_oh_qty"));
                                    materialLists.add(materialNoList);
                                }
                                // With the MR number, site and address the adapter's location
                                // picker (get_material_requestList_location) works.
                                materialListAdapter = new MaterialListAdapter(StockIssue.this, materialLists, mtr_no, sitecode, BaseURL);
                                // Setting a new adapter replaces the rows shown for any earlier
                                // request.
                                rv_material.setAdapter(materialListAdapter);
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockIssue.this, obj.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockIssue.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockIssue.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Employee picker over the local employee table; its refresh button downloads the employees
     * again.
     */
    public void EmployeeId_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.employeeid_searchbox, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        ListView emplist = dialogView.findViewById(R.id.List);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        ImageView iv_refresh = dialogView.findViewById(R.id.iv_refresh);
        tv_title.setText("Search EmployeeID");
        // Refills arrayList from the local table before the adapter is built, so the picker opens
        // with the cached employees.
        load_employee();
        emp_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayList);
        emplist.setAdapter(emp_adapter);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                emp_adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                emp_adapter.getFilter().filter(query);
                return false;
            }
        });
        emplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // parent.getItemAtPosition reads the adapter's current, possibly filtered, rows,
                // so the tapped text is the one shown.
                et_employee.setText((String) parent.getItemAtPosition(position));
                alertDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh needs the network; offline, the cached list stays as it is.
                if (Helper.isOnline(StockIssue.this)) {
                    get_empy();
                } else {
                    Helper.ErrorAlertDialog(StockIssue.this, "Sorry! please check your internet connection and try again");
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Reads every row of the local employee table on the calling thread and formats each as "ID ,
     * name".
     */
    void load_employee() {
        // Clearing first keeps repeated loads from duplicating rows.
        arrayList.clear();
        for (Employee_list employee_list : DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().get_emp_mst()) {
            arrayList.add(employee_list.getEmp_mst_empl_id() + " , " + employee_list.getEmp_mst_name());
        }
    }

    public void get_empy() {
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_emp_detail.php?&site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // message is read before status, so a reply without a message key goes
                            // to the catch even when it reports SUCCESS.
                            message = obj.getString("message");
                            if (obj.getString("status").equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // The whole cached table is deleted before the new rows are
                                // inserted; a row that fails to parse stops the loop, leaving only
                                // the rows inserted so far.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().delete();
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    Employee_list employee_list = new Employee_list();
                                    employee_list.setEmp_mst_title(sc_Object.getString("emp_mst_title"));
                                    employee_list.setEmp_mst_empl_id(sc_Object.getString("emp_mst_empl_id"));
                                    employee_list.setEmp_mst_name(sc_Object.getString("emp_mst_name"));
                                    employee_list.setEmp_mst_emg_phone(sc_Object.getString("emp_mst_emg_phone"));
                                    employee_list.setEmp_ls1_charge_rate(sc_Object.getString("emp_ls1_charge_rate"));
                                    employee_list.setEmp_det_craft(sc_Object.getString("emp_det_craft"));
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().insert(employee_list);
                                }
                                // Refills the list emp_adapter wraps and notifies it so the open
                                // picker shows the fresh rows; emp_adapter exists because this is
                                // reached only from that picker's refresh button.
                                load_employee();
                                emp_adapter.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockIssue.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockIssue.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockIssue.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Checks each issue quantity (0 < qty <= required - received), then posts the lines that have
     * one, with the body MRPendingIssueDetails sends.
     */
    public void get_issue() {
        // Two decimals, for example 3 becomes "3.00" and 2.5 becomes "2.50".
        DecimalFormat lFormatter = new DecimalFormat("##0.00");
        JSONObject jsonObjec = new JSONObject();
        JSONArray DetailsObject = new JSONArray();
        try {
            for (MaterialNoList line : materialLists) {
                // Lines left blank are neither checked nor issued.
                if (line.getIssue() == null || line.getIssue().trim().isEmpty()) {
                    continue;
                }
                // Text that is not a number throws NumberFormatException, which the catch below
                // shows as the error.
                float issue = Float.parseFloat(line.getIssue());
                // The limit is required minus received: required 10 and received 4 allow up to 6,
                // so 6 passes, 6.5 fails, and 0 fails with its own message.
                if (issue == 0 || issue > Float.parseFloat(line.getRequiredqty()) - Float.parseFloat(line.getActualqty())) {
                    Helper.ErrorAlertDialog(this, "MR Line No : " + line.getMtr_lineno() + "\n" +
                            (issue == 0 ? "Issue Quantity Cannot be Zero the Required Quantity" : "Issue Quantity Cannot be more then the Required Quantity "));
                    // The first failing line stops the whole issue; nothing is posted.
                    return;
                }
                JSONObject detail = new JSONObject();
                detail.put("mtr_ls1_stockno", line.getStockno());
                detail.put("mtr_ls1_desc", line.getStockdescription());
                detail.put("mtr_ls1_stk_locn", line.getStocklocation());
                detail.put("crd_costcenter", line.getChg_costcenter());
                detail.put("crd_account", line.getChg_account());
                detail.put("mtr_ls1_mtr_lineno", line.getMtr_lineno());
                detail.put("mtr_ls1_varchar1", line.getMtr_ls1_varchar1());
                detail.put("issue_qty", lFormatter.format(issue));
                detail.put("LslRow_ID", line.getLslrowID());
                DetailsObject.put(detail);
            }
            // All lines blank gives an empty details array and no request.
            if (DetailsObject.length() == 0) {
                Helper.ErrorAlertDialog(this, "Sorry! please Enter the  Issue Value");
                return;
            }
            JSONObject header = new JSONObject();
            header.put("site_cd", sitecode);
            // The picked request's RowID goes out under the key itm_mst_rowid.
            header.put("itm_mst_rowid", RowId);
            header.put("mtr_no", et_mrno.getText().toString().trim());
            header.put("wo_no", Wo_no);
            header.put("mtr_mst_assetno", Assetno);
            header.put("issue_date", new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(new Date()));
            header.put("mst_costcenter", et_costcenter.getText().toString().trim());
            header.put("mst_account", et_account.getText().toString().trim());
            // mst_empl_id is the signed-in employee from preferences; isu_empl_id is the one
            // chosen on screen.
            header.put("mst_empl_id", EmpID);
            // Takes the text before the first comma: "E100 , name" gives "E100 ", trimmed to
            // "E100". An empty field has no token and throws NoSuchElementException into the
            // catch.
            header.put("isu_empl_id", new StringTokenizer(et_employee.getText().toString().trim(), ",").nextToken().trim());
            // The status from the picked request is passed back as it was received.
            header.put("mr_status", Mr_Status);
            header.put("remark", et_remark.getText().toString().trim());
            // Header is sent as a one-element array next to the Details array.
            jsonObjec.put("Header", new JSONArray().put(header));
            jsonObjec.put("Details", DetailsObject);
        } catch (Exception e) {
            e.printStackTrace();
            Helper.ErrorAlertDialog(this, e.toString());
            return;
        }
        // Connectivity is checked after the body is built, so input errors are reported even
        // offline.
        if (!Helper.isOnline(this)) {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            return;
        }
        Log.d(TAG, "Issue:" + jsonObjec);
        progressBar.show();
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_stock_issue?", jsonObjec,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            // A reply without message throws before the dismiss; the catch
                            // dismisses the spinner instead.
                            String message = response.getString("message");
                            progressBar.dismiss();
                            if (response.getString("status").equals("SUCCESS")) {
                                new AlertDialog.Builder(StockIssue.this).setTitle("Success").setMessage(message).setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                // Starting this activity again and finishing the
                                                // current one gives an empty form for the next
                                                // issue.
                                                startActivity(new Intent(StockIssue.this, StockIssue.class));
                                                finish();
                                            }
                                        }).create().show();
                            } else {
                                Helper.ErrorAlertDialog(StockIssue.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockIssue.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockIssue.this, error.toString());
            }
        });
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(objectRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue this activity created so its dispatchers do not keep running after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit confirmation as the back icon.
        Exit();
    }

    /**
     * Yes goes back to Home; No stays here.
     */
    public void Exit() {
        // Cancelable, so back or an outside tap closes the dialog the same way No does.
        new AlertDialog.Builder(this).setTitle("Exit").setMessage("Do you want to exit stock issue?").setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        startActivity(new Intent(StockIssue.this, Home.class));
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
}

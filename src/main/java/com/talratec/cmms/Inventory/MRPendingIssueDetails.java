/*
 * Shows one material request's lines, lets the user enter issue quantities and choose the issuing
 * employee, then posts a stock issue to the server. onCreate reads the request's header values
 * from the launching intent, fills the read-only fields and calls get_materialList, which loads
 * the lines into materialLists and binds them to a MaterialListAdapter. The save button checks the
 * remark and each entered quantity, then get_issue builds a Header and Details JSON body and POSTs
 * it, returning to MRPendingIssues on success. The employee picker reads a local employee table,
 * which get_empy can reload from the server. The requestQueue, the shared progressBar, isValid and
 * the reused jsonObjec body tie these steps together.
 */
package com.talratec.cmms.Inventory;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.MaterialListAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.MaterialNoList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All screen state lives in package-private fields that onCreate and initializeWidgets fill before
 * any listener or network reply can read them.
 */
public class MRPendingIssueDetails extends AppCompatActivity {
    TextInputLayout tv_costcenter, tv_account, tv_requestername, tv_requesterno, tv_remark , til_itm_rcv_rcv_emp,tv_mrno;
    EditText et_costcenter, et_account, et_requestername, et_requesterno, et_remark, et_employee ,et_mrno,et_calender;
    ImageView iv_back, qrcode,image_view;
    AlertDialog alertDialog;
    Button bt_save;
    RecyclerView rv_material;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    String TAG = "MRPendingIssues";
    RequestQueue requestQueue;
    /**
     * Connection and session values come from shared preferences in initializeWidgets, so each one
     * is null when its key is absent; reqdate is set by get_issue and message holds the most
     * recent server message.
     */
    String BaseURL = null, rowid = null, sitename = null, sitecode = null, message = null, EmpID = null, EmpName = null, reqdate = null, orgdate = null;
    /**
     * initializeWidgets first sets these to dd-MM-yyyy and yyyy-MM-dd HH:mm:ss, and get_issue
     * replaces them with MM-dd-yyyy and dd MMM yyyy before it parses the calendar field.
     */
    DateFormat outputFormat, inputFormat;
    /**
     * Display strings of the form "id , name" that back emp_adapter; EmployeeId_Search and
     * get_empy both clear and rebuild this same list.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Filled by get_materialList; the save handler and get_issue read required, received and issue
     * quantities from it by index.
     */
    List<MaterialNoList> materialLists = new ArrayList<>();
    MaterialListAdapter materialListAdapter;
    List<Employee_list> employeeLists = new ArrayList<>();
    ArrayAdapter emp_adapter;
    ListView emplist;
    ProgressDialog progressBar;

    /**
     * Request code used when the QR scanner activity is started for a result.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;

    /**
     * Header values of the request, taken from the launching intent; each one stays null when its
     * extra is absent.
     */
    String Mrno = null, costcenter = null, Assetno = null, Mr_Status = null, RowId = null, Wo_no = null, account = null,
            requestername = null, ActivityName = null;
    TextView tv_name;
    CardView cv3;
    /**
     * Set by the save handler's checks and read again by get_issue, which only sends while it is
     * true.
     */
    boolean isValid = true;
    /**
     * Request body for the issue POST; it lives across saves, and each get_issue call overwrites
     * its Header and Details keys.
     */
    JSONObject jsonObjec = new JSONObject();
    /**
     * Replaced with a new array at the start of each get_issue, so lines from an earlier attempt
     * are not sent again.
     */
    JSONArray DetailsObject = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before initializeWidgets because that method writes them into the fields
        // and uses ActivityName to pick the screen mode; listeners come after it because they use
        // the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mr_pending_issue_details);
        Intent intent = getIntent();
        Mrno = intent.getStringExtra("MRNO");
        costcenter = intent.getStringExtra("costcenter");
        Assetno = intent.getStringExtra("Assetno");
        Mr_Status = intent.getStringExtra("Mr_Status");
        RowId = intent.getStringExtra("RowId");
        Wo_no = intent.getStringExtra("Wo_no");
        account = intent.getStringExtra("account");
        requestername = intent.getStringExtra("requestername");
        ActivityName = intent.getStringExtra("ActivityName");
        initializeWidgets();
        initializeListeners();
        // The lines are only requested when a connection is present; otherwise the list stays
        // empty and an error dialog is shown.
        if (Helper.isOnline(this)) {
            get_materialList(Mrno);
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }
    }

    public void initializeWidgets() {
        // Values are read from the private "MyPREFERENCES" store, and a missing key gives null.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);
        // One queue serves every request from this screen and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        tv_costcenter = findViewById(R.id.tv_costcenter);
        tv_account = findViewById(R.id.tv_account);
        tv_requestername = findViewById(R.id.tv_requestername);
        tv_requesterno = findViewById(R.id.tv_requesterno);
        tv_remark = findViewById(R.id.tv_remark);
        til_itm_rcv_rcv_emp = findViewById(R.id.til_itm_rcv_rcv_emp);
        tv_mrno = findViewById(R.id.tv_mrno);
        iv_back = findViewById(R.id.iv_back);
        et_mrno = findViewById(R.id.et_mrno);
        qrcode = findViewById(R.id.qrcode);
        et_remark = findViewById(R.id.et_remark);
        et_costcenter = findViewById(R.id.et_costcenter);
        et_account = findViewById(R.id.et_account);
        et_requestername = findViewById(R.id.et_requestername);
        et_requesterno = findViewById(R.id.et_requesterno);
        et_employee = findViewById(R.id.et_itm_rcv_rcv_emp);
        rv_material = findViewById(R.id.rv_material);
        bt_save = findViewById(R.id.bt_save);
        image_view=findViewById(R.id.image_view);
        tv_name = findViewById(R.id.tv_name);
        et_calender=findViewById(R.id.et_calender);
        cv3  =findViewById(R.id.cv3);
        // These fields can't take focus, so the keyboard never edits them; et_employee still gets
        // clicks, which open the employee picker.
        et_mrno.setFocusable(false);
        et_calender.setFocusable(false);
        et_costcenter.setFocusable(false);
        et_account.setFocusable(false);
        et_requestername.setFocusable(false);
        et_requesterno.setFocusable(false);
        et_employee.setFocusable(false);

        et_mrno.setText(Mrno);
        et_costcenter.setText(costcenter);
        et_account.setText(account);
        // The requester field shows the signed-in employee's ID and name from preferences, for
        // example EMPID E01 and EMPNAME X give "E01,X", while the employee field below shows the
        // requestername extra.
        et_requestername.setText(EmpID + "," + EmpName);
        // get_issue later takes the text before the first comma in this field as the issuing
        // employee's ID.
        et_employee.setText(requestername);

        // Today's date is written as day, three-letter English month and four-digit year, the same
        // pattern get_issue parses back before sending.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDateTime now = LocalDateTime.now();
        et_calender.setText(dtf.format(now));
        // ActivityName must be present in the intent, because equals is called on it. "MR_Pending"
        // is the issue mode and hides the QR image and its label. "My_MRPending" is a view-only
        // mode that hides the employee, remark and save controls and shows a QR code instead. Any
        // other value leaves every view visible.
        if (ActivityName.equals("MR_Pending")) {
            image_view.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
        }else if (ActivityName.equals("My_MRPending")){
            til_itm_rcv_rcv_emp.setVisibility(View.GONE);
            tv_remark.setVisibility(View.GONE);
            bt_save.setVisibility(View.GONE);
            // initQRCode reads the MR number from et_mrno, so it must run after et_mrno is filled
            // above.
            initQRCode();
        }
        // One non-cancelable spinner is shared by all three network calls; each success, failure
        // and parse-error path dismisses it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
    }

    public void initializeListeners() {
        // Opens the QR scanner activity, tagged with REQUEST_CODE_QR_SCAN.
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MRPendingIssueDetails.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });

        // Tapping the read-only employee field opens the searchable picker dialog.
        et_employee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmployeeId_Search();
            }
        });
        // The back arrow does the same as onBackPressed: it reopens the pending list with the same
        // Services mode and closes this screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MRPendingIssueDetails.this, MRPendingIssues.class)
                        .putExtra("Services", ActivityName));
                finish();
            }
        });
        // Validates before sending: the remark must not be blank, and every line with an issue
        // quantity must fit within what is still outstanding.
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank remark sets isValid to false and skips the quantity checks entirely.
                if (et_remark.getText().toString().trim().isEmpty()) {
                    tv_remark.setError("Please Enter the Remark");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_remark.setErrorEnabled(false);
                    // The loop only runs once the adapter exists, and lines whose issue text is
                    // empty are skipped. The outstanding amount is required minus received. For
                    // example, with required 10 and received 4, an issue of 7 fails because 6 < 7,
                    // an issue of 6 passes, and an issue of 0 fails as zero. The first failing
                    // line shows its line number and ends the loop.
                    for (int i = 0; materialListAdapter != null && i < materialListAdapter.materialLists.size(); i++) {
                        if (!materialListAdapter.materialLists.get(i).getIssue().isEmpty()) {
                            float f1 = Float.parseFloat(materialLists.get(i).getRequiredqty());
                            float f2 = Float.parseFloat(materialLists.get(i).getActualqty());
                            float f3 = Float.parseFloat(materialLists.get(i).getIssue());
                            DecimalFormat lFormatter = new DecimalFormat("##0.00");
                            float Issue_Qty = f1 - f2;
                            if (Issue_Qty >= f3) {
                                isValid = true;
                                if (f3 == 0) {
                                    isValid = false;
                                    Helper.ErrorAlertDialog(MRPendingIssueDetails.this, "MR Line No : " + materialLists.get(i).getMRlineNo() + "\n" +
                                            "Issue Quantity Cannot be Zero the Required Quantity");
                                    break;
                                }else {
                                    isValid = true;
                                }
                            } else {
                                isValid = false;
                                Helper.ErrorAlertDialog(MRPendingIssueDetails.this, "MR Line No : " + materialLists.get(i).getMRlineNo() + "\n" +
                                        "Issue Quantity Cannot be more then the Required Quantity ");
                                break;
                            }
                        }
                    }
                }
                // get_issue repeats the isValid check and also requires at least one line with an
                // issue quantity.
                if (isValid) {
                    get_issue();
                }
            }
        });
    }

    /**
     * Downloads the site's employee master, replaces the local employee table, rebuilds arrayList
     * and refreshes emp_adapter. It is only called from the picker's refresh icon, after
     * EmployeeId_Search has created emp_adapter.
     */
    public void get_empy() {
        progressBar.show();
        // The GET is limited to the selected site through the site_cd query parameter.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_emp_detail.php?&site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            // Only a "SUCCESS" status touches the local table; any other status
                            // shows the server's message and leaves the stored employees
                            // unchanged.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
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
                                    // Each employee is inserted into the local table as it is
                                    // read. The whole table is then read back to rebuild the
                                    // picker list. The table is emptied above, once the server
                                    // has answered, so the list is replaced rather than appended
                                    // to.
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().insert(employee_list);
                                }
                                arrayList.clear();
                                // The picker list is rebuilt from what was stored, not from the
                                // reply, so it matches the table's contents.
                                employeeLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().get_emp_mst();
                                for (Employee_list employee_list : employeeLists) {
                                    arrayList.add(employee_list.getEmp_mst_empl_id() + " , " + employee_list.getEmp_mst_name());
                                }
                                // The open picker's adapter wraps arrayList, so notifying it shows
                                // the reloaded names without creating a new adapter.
                                emp_adapter.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MRPendingIssueDetails.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(MRPendingIssueDetails.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(MRPendingIssueDetails.this, error.toString());
            }
        });
        // Timeout is 5000 ms with one retry and a backoff multiplier of 1.0, so the second attempt
        // also waits 5000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the lines of the given MR for the current site, maps each data element to a
     * MaterialNoList, and binds a new adapter to the RecyclerView.
     */
    public void get_materialList(String mtr_no) {
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_material_requestList.php?mtr_no="
                + mtr_no + "&site_cd=" + sitecode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "MaterialList:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    if (status.equals("SUCCESS")) {
                        // The list is cleared only after a successful status, so a failed reload
                        // keeps the lines already shown.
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
                            materialNoList.setRequiredqty(sc_Object.getString("mtr_ls1_req_qty"));
                            // The received quantity is stored as the actual quantity, which the
                            // save check subtracts from the required quantity.
                            materialNoList.setActualqty(sc_Object.getString("mtr_ls1_rcv_qty"));
                            materialNoList.setMtr_lineno(sc_Object.getString("mtr_ls1_mtr_lineno"));
                            materialNoList.setMtr_ls1_varchar1(sc_Object.getString("mtr_ls1_varchar1"));
                            materialNoList.setLslrowID(sc_Object.getString("RowID"));
                            materialNoList.setOHqty(sc_Object.getString("itm_loc_oh_qty"));
                            materialLists.add(materialNoList);
                        }
                        // The adapter is given the same list instance that get_issue and the save
                        // handler later read quantities from, and the MR, site and address its
                        // location picker asks with.
                        materialListAdapter = new MaterialListAdapter(MRPendingIssueDetails.this, materialLists, mtr_no, sitecode, BaseURL);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MRPendingIssueDetails.this);
                        rv_material.setLayoutManager(mLayoutManager);
                        rv_material.setItemAnimator(new DefaultItemAnimator());
                        rv_material.addItemDecoration(new MyDividerItemDecoration(MRPendingIssueDetails.this, DividerItemDecoration.VERTICAL, 3));
                        rv_material.setAdapter(materialListAdapter);
                        materialListAdapter.notifyDataSetChanged();
                        progressBar.dismiss();
                    } else {
                        // optString returns an empty string when there is no message key, so a
                        // failed status never throws here.
                        message = obj.optString("message");
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(MRPendingIssueDetails.this, message);
                    }
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    // Parse failures show the raw reply text instead of a server message.
                    Helper.ErrorAlertDialog(MRPendingIssueDetails.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(MRPendingIssueDetails.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Builds a new picker dialog on each tap, fills it from the local employee table with no
     * network call, filters it as the user types, and writes the tapped entry into et_employee.
     */
    public void EmployeeId_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.employeeid_searchbox, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        emplist = (ListView) dialogView.findViewById(R.id.List);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        ImageView iv_refresh = (ImageView) dialogView.findViewById(R.id.iv_refresh);
        tv_title.setText("Search EmployeeID");

        // The list is cleared before reloading, so repeated openings do not duplicate entries.
        arrayList.clear();
        employeeLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().get_emp_mst();
        for (Employee_list employee_list : employeeLists) {
            arrayList.add(employee_list.getEmp_mst_empl_id() + " , " + employee_list.getEmp_mst_name());
        }
        // A new adapter wraps the shared arrayList, and get_empy later changes that same list in
        // place.
        emp_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayList);
        emplist.setAdapter(emp_adapter);
        // The SearchView is wired to this activity's searchable configuration and allowed to take
        // the dialog's full width.
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter the employee list when query submitted
                emp_adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filtering runs on every keystroke; returning false leaves the SearchView's
                // default handling in place.
                emp_adapter.getFilter().filter(query);
                return false;
            }
        });
        emplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen entry has the form "id , name"; get_issue later splits it on the
                // comma to get the ID.
                String select_sitecode = (String) parent.getItemAtPosition(position);
                et_employee.setText(select_sitecode);
                alertDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The keyboard opened by the search box is hidden after the dialog is closed.
                closeKeyboard();
            }
        });
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // get_empy clears the local table only on a successful reply, so a failed check
                // or download leaves the existing list intact.
                if (Helper.isOnline(MRPendingIssueDetails.this)) {
                    get_empy();
                } else {
                    Helper.ErrorAlertDialog(MRPendingIssueDetails.this, "Sorry! please check your internet connection and try again");
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing when no view has
     * focus.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the issue body from the header fields and every line that has an issue quantity, then
     * POSTs it when isValid is set and at least one line exists.
     */
    public void get_issue() {
        String Empid = et_employee.getText().toString().trim();
        // et_employee must hold text here, since nextToken needs at least one token; "E01 , X"
        // yields "E01".
        StringTokenizer tokens = new StringTokenizer(Empid, ",");
        String get_empid = tokens.nextToken().trim();
        String cal_date = et_calender.getText().toString().trim();
        // The calendar text is parsed as dd MMM yyyy and rewritten as MM-dd-yyyy, so the day and
        // month swap places and the month becomes two digits.
        outputFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        try {
            Date date = inputFormat.parse(cal_date);
            reqdate = outputFormat.format(date);
            Log.d("DATE", reqdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The header is sent as an array holding a single object.
        JSONArray HeaderObject = new JSONArray();
        try {
            JSONObject jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            // The row ID sent here comes from the intent's RowId extra, not from the RowID
            // preference.
            jsonObjectPost.put("itm_mst_rowid", RowId);
            jsonObjectPost.put("mtr_no", et_mrno.getText().toString().trim());
            jsonObjectPost.put("wo_no", Wo_no);
            jsonObjectPost.put("mtr_mst_assetno", Assetno);
            jsonObjectPost.put("issue_date", reqdate);
            jsonObjectPost.put("mst_costcenter", et_costcenter.getText().toString().trim());
            jsonObjectPost.put("mst_account", et_account.getText().toString().trim());
            // mst_empl_id is the signed-in employee from preferences, and isu_empl_id is the
            // employee picked in the dialog.
            jsonObjectPost.put("mst_empl_id", EmpID);
            jsonObjectPost.put("isu_empl_id", get_empid);
            jsonObjectPost.put("mr_status", Mr_Status);
            jsonObjectPost.put("remark", et_remark.getText().toString().trim());
            HeaderObject.put(jsonObjectPost);
            jsonObjec.put("Header", HeaderObject);
            Log.d("check", "Reference" + jsonObjec);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // If no line has an issue quantity, this empty array fails the length check below,
            // even if jsonObjec still holds Details from an earlier attempt.
            DetailsObject = new JSONArray();
            for (int i = 0; i < materialListAdapter.materialLists.size(); i++) {
                // Only lines whose issue text is non-empty are sent.
                if (!materialListAdapter.materialLists.get(i).getIssue().isEmpty()) {
                    float f3 = Float.parseFloat(materialLists.get(i).getIssue());
                    // Issue quantities are sent with two decimals and an English dot separator
                    // whatever the device locale; for example, 2.5 becomes "2.50" and 3 becomes
                    // "3.00".
                    DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                    String RequiredQty = lFormatter.format(f3);
                    JSONObject jsonObjectPost = new JSONObject();
                    jsonObjectPost.put("mtr_ls1_stockno", materialListAdapter.materialLists.get(i).getStockno());
                    jsonObjectPost.put("mtr_ls1_desc", materialListAdapter.materialLists.get(i).getStockdescription());
                    jsonObjectPost.put("mtr_ls1_stk_locn", materialListAdapter.materialLists.get(i).getStocklocation());
                    jsonObjectPost.put("crd_costcenter", materialListAdapter.materialLists.get(i).getChg_costcenter());
                    jsonObjectPost.put("crd_account", materialListAdapter.materialLists.get(i).getChg_account());
                    jsonObjectPost.put("mtr_ls1_mtr_lineno", materialListAdapter.materialLists.get(i).getMtr_lineno());
                    jsonObjectPost.put("mtr_ls1_varchar1", materialListAdapter.materialLists.get(i).getMtr_ls1_varchar1());
                    jsonObjectPost.put("issue_qty", RequiredQty);
                    jsonObjectPost.put("LslRow_ID", materialListAdapter.materialLists.get(i).getLslrowID());
                    DetailsObject.put(jsonObjectPost);
                    // The same array is stored under Details on each pass, so the final body holds
                    // every line added.
                    jsonObjec.put("Details", DetailsObject);
                    Log.d("check", "Reference" + jsonObjec);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isValid) {
            // At least one line with an issue quantity is required before anything is sent.
            if (DetailsObject != null && DetailsObject.length() > 0) {
                if (Helper.isOnline(MRPendingIssueDetails.this)) {
                    progressBar.show();
                    // The POST body is jsonObjec with its Header and Details keys, and the reply
                    // is expected as a JSON object with status and message.
                    JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_stock_issue?",
                            jsonObjec, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, String.valueOf(response));
                            try {
                                JSONObject obj = new JSONObject(String.valueOf(response));
                                String status = obj.getString("status");
                                String message = obj.getString("message");
                                // On success a dialog that can't be cancelled shows the server's
                                // message; its OK button reopens the pending list in the same mode
                                // and closes this screen.
                                if (status.equals("SUCCESS")) {
                                    progressBar.dismiss();
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(MRPendingIssueDetails.this);
                                    builder.setTitle("Success").setMessage(message).setCancelable(false)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                    startActivity(new Intent(MRPendingIssueDetails.this, MRPendingIssues.class)
                                                            .putExtra("Services", ActivityName));
                                                    finish();
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(MRPendingIssueDetails.this, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(MRPendingIssueDetails.this, response.toString());
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(MRPendingIssueDetails.this, error.toString());
                        }
                    });
                    // The timeout is 5000 ms with no retry, so a timed-out POST is not sent a
                    // second time.
                    objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
                    requestQueue.add(objectRequest);
                } else {
                    Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
                }
            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please Enter the  Issue Value");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue ends its dispatchers, so requests still queued are not processed
        // after the screen is destroyed.
        requestQueue.stop();
    }

    @Override
    public void onBackPressed() {
        // The pending list is reopened with ActivityName as the Services extra, so it returns in
        // the mode it was opened from.
        startActivity(new Intent(MRPendingIssueDetails.this, MRPendingIssues.class)
                .putExtra("Services", ActivityName));
        finish();
    }

    /**
     * Encodes the MR number shown in et_mrno into a 600 by 600 QR bitmap and shows it in
     * image_view; it is called only in My_MRPending mode. A WriterException leaves the image
     * empty.
     */
    private void initQRCode() {
        String name = et_mrno.getText().toString().trim();
        StringBuilder textToSend = new StringBuilder();
        textToSend.append(name);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(textToSend.toString(),
                    BarcodeFormat.QR_CODE, 600, 600);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            image_view.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}

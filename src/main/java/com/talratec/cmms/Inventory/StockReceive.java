/*
 * Records a stock receipt: a header with reference number, date, receiving employee and remark,
 * plus any number of item rows inflated into parent_linear_layout. On start it uses the stock
 * master cached in Room, or downloads it and inserts it on a background task when the cache is
 * empty. Picking a stock fills the row whose index is held in `position`, then fetches that
 * stock's locations and, after them, the unit-of-measure list; those lists feed the location and
 * UOM pickers. Save validates every row, builds a body with a Header array and a Details array,
 * posts it, and restarts the screen on success. Many fields, such as et_stockno, tv_stockno,
 * isValid and position, are shared and reassigned by several methods, so each points at whichever
 * row was handled last.
 */
package com.talratec.cmms.Inventory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.talratec.cmms.Adapter.RDB;
import com.talratec.cmms.Adapter.ReceiveUOMAdapter;
import com.talratec.cmms.Adapter.StockLocationAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.AllStock;
import com.talratec.cmms.Modal.RecevieUomList;
import com.talratec.cmms.Modal.StockLocationList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.All_Stock;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three adapter listener interfaces, so the stock, UOM and location pick-list
 * adapters call back into this activity when a row is tapped. Each callback writes into the form
 * row whose index is stored in `position` and dismisses the matching dialog.
 */
public class StockReceive extends AppCompatActivity implements RDB.RDBAdapterListener, ReceiveUOMAdapter.ReceiveUMOAdapterListener, StockLocationAdapter.StockLocationAdapterListener {

    //Widgets
    EditText et_calender, et_referenceno, et_employee, et_remark;
    ImageView iv_back, iv_add, iv_calendar, iv_history;
    Button bt_save;
    /**
     * tv_itm_mst_rowid, tv_itm_mst_costcenter and tv_itm_mst_account are the hidden per-row
     * holders of the picked item's row id, cost center and account. Receive() reads them back into
     * the request body, and they are re-pointed at a different row by add(), Receive() and
     * onStockmasterSeleted().
     */
    TextView etika, tv_totalcount, tv_itm_mst_rowid, tv_itm_mst_costcenter, tv_itm_mst_account, tv_no;
    RecyclerView rv_receiveuom, rv_stockcode, rv_stockloc;
    /**
     * The header layouts (reference, date, employee, remark) are bound once. The row layouts
     * (stock, location, UOM, cost, quantity) are re-pointed at whichever row is being validated or
     * filled, so setError lands on that row.
     */
    TextInputLayout tv_referenceno, tv_calender, tv_remark, til_itm_rcv_rcv_emp, tv_stockno, tv_stockloc, tv_receiveUOM, tv_cost, tv_quantity;

    /**
     * Row input fields that are reassigned row by row. The click listeners in add() attach to the
     * views these point at when add() finishes, and each listener reads the row index from the
     * clicked view's tag instead of using these fields.
     */
    EditText et_stockno, et_stocklocation, et_receiveuom, et_stockno2, et_cost, et_quantity;
    ImageView delete;
    // Variables
    String TAG = "StockReceive";
    /**
     * Server root read from preferences. Every request URL is built by appending an endpoint path
     * to it, so a missing preference yields URLs that start with the text null.
     */
    String BaseURL = null;
    /**
     * sitecode is sent as the site_cd parameter and as the header's site_cd. EmpID and EmpName
     * prefill the employee field. message holds the last server message shown in an error dialog.
     */
    String rowid = null, sitename = null, sitecode = null, message = null, EmpID = null, EmpName = null;
    /**
     * The pick-list dialogs are kept as fields so the selection callbacks, which run outside the
     * methods that built them, can dismiss the right one.
     */
    AlertDialog StocknoalertDialog, ReceivealertDialog, EmployeealertDialog, StockLocalertDialog;
    ProgressDialog progress, progressBar;
    /**
     * status counts the rows SaveTask has inserted, to drive the horizontal progress bar. position
     * is the index of the row whose field was tapped last; the three selection callbacks write
     * only into that row.
     */
    int status = 0, position;
    /**
     * employeeLists is loaded from Room and flattened into arrayList as "ID , name" strings for
     * the employee picker.
     */
    List<Employee_list> employeeLists = new ArrayList<>();
    List<All_Stock> All_Stock = new ArrayList<>();
    /**
     * stockarrayList buffers the parsed stock master download until SaveTask copies it into Room.
     */
    ArrayList<AllStock> stockarrayList = new ArrayList<>();
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * stockMasterLists is rebuilt from Room each time the stock picker opens. recevieUomLists is
     * filled by get_uom_mst. stockLocationLists is shared by get_stocklocation and
     * get_masterlocation, so whichever finished last decides what the location picker shows.
     */
    List<AllStock> stockMasterLists = new ArrayList<>();
    List<RecevieUomList> recevieUomLists = new ArrayList<>();
    List<StockLocationList> stockLocationLists = new ArrayList<>();
    ArrayAdapter emp_adapter, adapter;
    ReceiveUOMAdapter receiveUOMAdapter;
    StockLocationAdapter stockLocationAdapter;
    RDB stockMasterAdapter;
    /**
     * Request body reused across save attempts. Receive() overwrites its Header key every time and
     * its Details key whenever at least one row is valid.
     */
    JSONObject jsonObjec = new JSONObject();
    /**
     * Last values taken from a pick-list selection before being written into a row.
     */
    String stockno = null, receiveno = null, stockloc = null;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    /**
     * Hidden row values copied out of the current row while Receive() serializes it.
     */
    String itm_mst_rowid = null, itm_mst_costcenter = null, itm_mst_account = null;
    DatePickerDialog picker;

    /**
     * isValid holds the result of the most recent field check. Each nested validation chain sets
     * it, so it reflects only the last check that ran.
     */
    boolean isValid = true,ok=false;
    /**
     * Running row counter: add() increments it and undoes that when the new row is rejected;
     * deleting a row decrements it. The "Stock No" labels and the total are derived from it or
     * from child positions.
     */
    private int count = 0;

    /**
     * Built in Receive() to turn the on-screen "dd MMM yyyy" date into the "dd-MM-yyyy" form sent
     * as audit_date.
     */
    DateFormat outputFormat, inputFormat;
    /**
     * Details array of the request body. Receive() replaces it with a fresh array at the start of
     * every save, so rows from an earlier attempt do not pile up.
     */
    JSONArray DetailsObject = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_receive);

        //Widgets
        initializeWidgets();

        //Methods
        initializeListeners();

        // A non-empty result means the stock master is already cached locally. In that case only
        // the employee pick list is loaded from Room; otherwise the full stock master is
        // downloaded.
        All_Stock = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                .all_stock_dao()
                .loadlastTask();

        if (All_Stock.size() > 0) {
            arrayList.clear();
            // The employee list is read only in this branch. When the stock master is downloaded
            // instead, arrayList stays empty until the employee picker's refresh button fetches
            // employees.
            employeeLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                    .employee_list_dao()
                    .get_emp_mst();
            for (Employee_list task : employeeLists) {
                // Entries use the "ID , name" form. Receive() takes the text before the first
                // comma as the employee ID, so this separator has to stay in sync with that
                // parsing.
                arrayList.add(task.getEmp_mst_empl_id() + " , " + task.getEmp_mst_name());
            }
        } else {
            // Without a connection nothing is downloaded, and the stock picker shows whatever Room
            // already holds.
            if (Helper.isOnline(StockReceive.this)) {
                get_StockMasterLists();
            } else {
                Helper.ErrorAlertDialog(StockReceive.this, "Sorry! please check your internet connection and try again");
            }
        }

    }

    /**
     * Reads session values from preferences, creates the shared Volley queue, binds the header
     * views, prefills the employee and today's date, and builds the two progress dialogs that the
     * network methods show and dismiss.
     */
    public void initializeWidgets() {


        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);

        // One queue serves every request on this screen; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(StockReceive.this);


        iv_calendar = (ImageView) findViewById(R.id.iv_calendar);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_history = (ImageView) findViewById(R.id.iv_history);
        bt_save = (Button) findViewById(R.id.bt_save);
        // Save stays hidden until add() creates the first row, and it is hidden again when the
        // last row is deleted.
        bt_save.setVisibility(View.GONE);
        tv_totalcount = (TextView) findViewById(R.id.tv_totalcount);
        tv_referenceno = (TextInputLayout) findViewById(R.id.tv_referenceno);
        tv_calender = (TextInputLayout) findViewById(R.id.tv_calender);
        til_itm_rcv_rcv_emp = (TextInputLayout) findViewById(R.id.til_itm_rcv_rcv_emp);
        tv_remark = (TextInputLayout) findViewById(R.id.tv_remark);

        et_referenceno = (EditText) findViewById(R.id.et_referenceno);
        et_calender = (EditText) findViewById(R.id.et_calender);
        et_employee = (EditText) findViewById(R.id.et_itm_rcv_rcv_emp);
        et_remark = (EditText) findViewById(R.id.et_remark);


        iv_back = (ImageView) findViewById(R.id.iv_back);

        // Prefilled in the same "ID , name" form as the picker entries, so Receive() can split it
        // the same way without the user opening the picker.
        et_employee.setText(EmpID + " , " + EmpName);
        // Not focusable, so a tap goes to the click listener that opens the employee picker
        // instead of raising the keyboard.
        et_employee.setFocusable(false);

        // The "dd MMM yyyy" pattern with English month names matches inputFormat in Receive(); any
        // other text in this field would fail to parse there.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDateTime now = LocalDateTime.now();

        et_calender.setText(dtf.format(now));
        // Disabled, so the date changes only through the calendar icon's picker, which writes the
        // same pattern.
        et_calender.setEnabled(false);

        // Indeterminate spinner for the short requests: employees, stock locations, master
        // locations and the chained UOM request.
        progressBar = new ProgressDialog(StockReceive.this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        // Horizontal bar for the stock master download; SaveTask sets its maximum to the item
        // count and advances it once per inserted item.
        progress = new ProgressDialog(StockReceive.this);
        progress.setTitle("Stock Master");
        progress.setMessage("Downloading in progress...");
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setCancelable(false);
        progress.setProgress(0);
    }

    /**
     * Wires the header controls. Adding a row requires the four header fields to be filled, save
     * runs Receive(), and back and history both leave this screen.
     */
    public void initializeListeners() {

        // Opens History with an extra that tells it the caller was Stock Receive, and finishes
        // this screen, so any unsaved rows are lost.
        iv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StockReceive.this, History.class)
                        .putExtra("Activity", "Stock Receive"));
                finish();
            }
        });
        iv_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar();
            }
        });

        // Checks the header fields in order: reference, date, employee, remark. The nesting stops
        // at the first empty one and marks only that field, so isValid is true only when all four
        // are filled and add() can run.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (et_referenceno.getText().toString().trim().isEmpty()) {
                    tv_referenceno.setError("Please Enter the Reference Number");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_referenceno.setErrorEnabled(false);

                    if (et_calender.getText().toString().trim().isEmpty()) {
                        tv_calender.setError("Please Enter the Date");
                        isValid = false;
                    } else {
                        isValid = true;
                        tv_calender.setErrorEnabled(false);

                        if (et_employee.getText().toString().trim().isEmpty()) {
                            til_itm_rcv_rcv_emp.setError("Please Enter the Employee");
                            isValid = false;
                        } else {
                            isValid = true;
                            til_itm_rcv_rcv_emp.setErrorEnabled(false);

                            if (et_remark.getText().toString().trim().isEmpty()) {
                                tv_remark.setError("Please Enter the Remark");
                                isValid = false;
                            } else {
                                isValid = true;
                                tv_remark.setErrorEnabled(false);
                            }
                        }
                    }
                }

                if (isValid) {
                    add();
                }
            }
        });
        // Save submits every row. Receive() does its own per-row checks before posting anything.
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Receive();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exit();
            }
        });

        // The employee field can only be changed by picking from the dialog, because it is not
        // focusable.
        et_employee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmployeeId_Search();
            }
        });
    }

    /**
     * Opens a date picker that starts on today's date. Whatever the user picks replaces the date
     * text, so Receive() later sends that date rather than the current one.
     */
    public void calendar() {
        // Get Current Date
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(StockReceive.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Written in the "dd MMM yyyy" pattern that Receive() parses.
                        et_calender.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime()));
                    }
                }, year, month, day);
        // The dialog is stored in `picker` but is not referenced again after it is shown.
        picker.show();

    }

    /**
     * Builds a new employee picker each time it is called. Its list adapter wraps the shared
     * arrayList, so the refresh button's get_empy() can rewrite that list and notify this adapter
     * while the dialog is open.
     */
    public void EmployeeId_Search() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.employeeid_searchbox, null);
        dialogBuilder.setView(dialogView);
        EmployeealertDialog = dialogBuilder.create();

        ListView list = (ListView) dialogView.findViewById(R.id.List);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        ImageView iv_refresh = (ImageView) dialogView.findViewById(R.id.iv_refresh);
        tv_title.setText("Search EmployeeID");

        // emp_adapter is replaced on every call. get_empy() notifies whichever adapter was created
        // last, which is the one in the visible dialog.
        emp_adapter = new ArrayAdapter(StockReceive.this, android.R.layout.simple_list_item_1, arrayList);
        list.setAdapter(emp_adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lets the search field use the full dialog width instead of the platform's default
        // maximum.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // ArrayAdapter's built-in filter keeps entries whose text, or a space-separated
                // word in it, starts with the query, ignoring case. So "ID , name" entries match
                // on the ID or on any word of the name.
                emp_adapter.getFilter().filter(s);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                emp_adapter.getFilter().filter(s);
                return false;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads from the filtered list, so the tapped entry is correct
                // even while a search is active. The full "ID , name" string becomes the field
                // text.
                final String select_sitecode = (String) parent.getItemAtPosition(position);
                et_employee.setText(select_sitecode);
                EmployeealertDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeealertDialog.dismiss();
                closeKeyboard();
            }
        });

        // Refresh replaces the cached employee list with the server's list for this site.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(StockReceive.this)) {

                    get_empy();
                } else {
                    Helper.ErrorAlertDialog(StockReceive.this, "Sorry! please check your internet connection and try again");
                }

            }
        });
        EmployeealertDialog.show();
    }

    /**
     * Fetches the employee list for the current site. On SUCCESS it clears the local employee
     * table, inserts each returned record, reloads the table and rebuilds the "ID , name" pick
     * list. Any other status shows the server message.
     */
    public void get_empy() {
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_emp_detail.php?&site_cd=" + sitecode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw response is logged before parsing, so a bad reply can be inspected in
                // logcat.
                Log.d(TAG, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    message = obj.getString("message");

                    if (status.equals("SUCCESS")) {
                        JSONArray array_sc = obj.getJSONArray("data");
                        // The old rows are deleted before any new one is parsed. If a record lacks
                        // one of the six keys, getString throws, the rows inserted so far remain,
                        // and the raw response is shown.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .employee_list_dao()
                                .delete();

                        // Same bound as i < length(); for an empty data array the loop does not
                        // run and the table is left empty.
                        for (int i = 0; i <= array_sc.length() - 1; i++) {

                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            Employee_list task = new Employee_list();
                            task.setEmp_mst_title(sc_Object.getString("emp_mst_title"));
                            task.setEmp_mst_empl_id(sc_Object.getString("emp_mst_empl_id"));
                            task.setEmp_mst_name(sc_Object.getString("emp_mst_name"));
                            task.setEmp_mst_emg_phone(sc_Object.getString("emp_mst_emg_phone"));
                            task.setEmp_ls1_charge_rate(sc_Object.getString("emp_ls1_charge_rate"));
                            task.setEmp_det_craft(sc_Object.getString("emp_det_craft"));

                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                    .employee_list_dao()
                                    .insert(task);
                        }

                        arrayList.clear();
                        // Reloading from Room rather than from the parsed array keeps the picker
                        // in the same order and form as the cached list built in onCreate.
                        employeeLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .employee_list_dao()
                                .get_emp_mst();

                        for (Employee_list task : employeeLists) {

                            arrayList.add(task.getEmp_mst_empl_id() + " , " + task.getEmp_mst_name());
                        }

                        // Updates the list in the open dialog. get_empy() is reached only from
                        // that dialog's refresh button, so emp_adapter has been created.
                        emp_adapter.notifyDataSetChanged();
                        progressBar.dismiss();

                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(StockReceive.this, message);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(StockReceive.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(StockReceive.this, error.toString());
            }
        });
        // 5-second timeout per attempt, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Appends one item row. The first row is added without checks. Every later row is added only
     * when every existing row has all five fields filled; otherwise the errors are shown, the
     * counter is restored, and the inflated row is discarded.
     */
    public void add() {

        // Save is made visible even on a call that ends up rejecting the new row.
        bt_save.setVisibility(View.VISIBLE);

        closeKeyboard();

        // The new row is inflated before the decision, and the row fields are pointed at it so its
        // listeners can be attached below.
        final LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
        final LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.stockreceivelist, null);
        //Widgets
        tv_stockno = newView.findViewById(R.id.tv_stockno);
        tv_stockloc = newView.findViewById(R.id.tv_stockloc);
        tv_receiveUOM = newView.findViewById(R.id.tv_receiveUOM);
        tv_cost = newView.findViewById(R.id.tv_cost);
        tv_quantity = newView.findViewById(R.id.tv_quantity);
        tv_itm_mst_rowid = newView.findViewById(R.id.tv_itm_mst_rowid);
        tv_itm_mst_costcenter = newView.findViewById(R.id.tv_itm_mst_costcenter);
        tv_itm_mst_account = newView.findViewById(R.id.tv_itm_mst_account);
        tv_no = newView.findViewById(R.id.tv_no);

        et_stockno = newView.findViewById(R.id.et_stockno);
        et_stocklocation = newView.findViewById(R.id.et_stocklocation);
        et_receiveuom = newView.findViewById(R.id.et_receiveuom);
        et_cost = newView.findViewById(R.id.et_cost);
        et_quantity = newView.findViewById(R.id.et_quantity);


        delete = newView.findViewById(R.id.bt_delete);
        // Stock, location and UOM cannot be typed; taps open pickers. Cost and quantity stay
        // editable.
        et_stockno.setFocusable(false);
        et_stocklocation.setFocusable(false);
        et_receiveuom.setFocusable(false);

        // Pre-increment: with count at 0, it becomes 1, and the row is labelled "Stock No: 1" with
        // a total of 1.
        if (++count == 1) {

            tv_no.setText("Stock No: " + count);
            tv_totalcount.setText("Total Stock No: " + count);
            Log.d("count---", "" + count);

            linearLayoutForm.addView(newView);
            // The row's child index is stored as a tag on each of its inputs. The click listeners
            // read that tag into `position`, which tells the selection callbacks which row to
            // fill.
            int position = linearLayoutForm.indexOfChild(newView);

            et_stockno.setTag(position);
            et_stocklocation.setTag(position);
            et_receiveuom.setTag(position);
            et_cost.setTag(position);
            et_quantity.setTag(position);

        } else {

            boolean allValid = true;
            // Validates every existing row. Each row's nested checks stop at its first empty
            // field, so a row shows at most one error at a time.
            for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {

                LinearLayout Layout = (LinearLayout) linearLayoutForm.getChildAt(i);

                tv_stockno = Layout.findViewById(R.id.tv_stockno);
                tv_stockloc = Layout.findViewById(R.id.tv_stockloc);
                tv_receiveUOM = Layout.findViewById(R.id.tv_receiveUOM);
                tv_cost = Layout.findViewById(R.id.tv_cost);
                tv_quantity = Layout.findViewById(R.id.tv_quantity);
                // This reads the label from the new, not yet attached row rather than from the row
                // being checked.
                tv_no = newView.findViewById(R.id.tv_no);

                et_stockno = Layout.findViewById(R.id.et_stockno);
                et_stocklocation = Layout.findViewById(R.id.et_stocklocation);
                et_receiveuom = Layout.findViewById(R.id.et_receiveuom);
                et_cost = Layout.findViewById(R.id.et_cost);
                et_quantity = Layout.findViewById(R.id.et_quantity);

                et_stockno.setFocusable(false);
                et_stocklocation.setFocusable(false);
                et_receiveuom.setFocusable(false);

                if (et_stockno.getText().toString().trim().isEmpty()) {
                    tv_stockno.setError("Please Enter the Stock Number");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_stockno.setErrorEnabled(false);

                    if (et_stocklocation.getText().toString().trim().isEmpty()) {
                        tv_stockloc.setError("Please Enter the Stock Location");
                        isValid = false;
                    } else {
                        isValid = true;
                        tv_stockloc.setErrorEnabled(false);

                        if (et_receiveuom.getText().toString().trim().isEmpty()) {
                            tv_receiveUOM.setError("Please Enter the Receive UOM");
                            isValid = false;
                        } else {
                            isValid = true;
                            tv_receiveUOM.setErrorEnabled(false);

                            if (et_cost.getText().toString().trim().isEmpty()) {
                                tv_cost.setError("Please Enter the Stock Cost");
                                isValid = false;
                            } else {
                                isValid = true;
                                tv_cost.setErrorEnabled(false);

                                if (et_quantity.getText().toString().trim().isEmpty()) {
                                    tv_quantity.setError("Please Enter the Stock Quantity");
                                    isValid = false;
                                } else {
                                    isValid = true;
                                    tv_quantity.setErrorEnabled(false);

                                }
                            }
                        }
                    }
                }
                // One row missing any field makes allValid false, and the new row is then not
                // added.
                allValid &= isValid;
            }

            if (allValid) {
                // The loop left the row fields pointing at the last existing row. They are
                // re-pointed at the new row so the tags, labels and listeners below apply to it.
                tv_stockno = newView.findViewById(R.id.tv_stockno);
                tv_stockloc = newView.findViewById(R.id.tv_stockloc);
                tv_receiveUOM = newView.findViewById(R.id.tv_receiveUOM);
                tv_cost = newView.findViewById(R.id.tv_cost);
                tv_quantity = newView.findViewById(R.id.tv_quantity);
                tv_no = newView.findViewById(R.id.tv_no);

                et_stockno = newView.findViewById(R.id.et_stockno);
                et_stocklocation = newView.findViewById(R.id.et_stocklocation);
                et_receiveuom = newView.findViewById(R.id.et_receiveuom);
                et_cost = newView.findViewById(R.id.et_cost);
                et_quantity = newView.findViewById(R.id.et_quantity);

                delete = newView.findViewById(R.id.bt_delete);
                et_stockno.setFocusable(false);
                et_stocklocation.setFocusable(false);
                et_receiveuom.setFocusable(false);

                // count was already incremented. For example, with two valid rows count becomes 3,
                // so the new row is labelled "Stock No: 3" and the total reads 3.
                tv_no.setText("Stock No: " + count);
                tv_totalcount.setText("Total Stock No: " + count);

                // add the view to linear layout.
                linearLayoutForm.addView(newView);
                int position = linearLayoutForm.indexOfChild(newView);

                et_stockno.setTag(position);
                et_stocklocation.setTag(position);
                et_receiveuom.setTag(position);
                et_cost.setTag(position);
                et_quantity.setTag(position);

            } else {

                // Undoes the pre-increment because the row was not added. For example, 2 becomes 3
                // and then 2 again, so the next attempt uses the same number.
                count--;
            }
        }

        // Attached to whichever delete button `delete` points to; on a successful add that is the
        // new row's button. The confirm callback removes the row captured as newView.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(StockReceive.this);
                builder.setTitle("Remove").setMessage("Do you want to remove the line?").setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Remaining rows are renumbered from 1 after the removal, and the
                                // total shows the last number written. Each row's index tags are
                                // rewritten to match its new position.
                                count--;

                                // Removing a row shifts the index of every later row down by one,
                                // which is why the tags are rewritten below.
                                linearLayoutForm.removeView(newView);
                                int childCount = linearLayoutForm.getChildCount();


                                for (int i = 0; i < childCount; i++) {

                                    View Layout = linearLayoutForm.getChildAt(i);

                                    tv_no = (TextView) Layout.findViewById(R.id.tv_no);
                                    tv_no.setText("Stock No: " + (i + 1));
                                    Layout.findViewById(R.id.et_stockno).setTag(i);
                                    Layout.findViewById(R.id.et_stocklocation).setTag(i);
                                    Layout.findViewById(R.id.et_receiveuom).setTag(i);
                                    Layout.findViewById(R.id.et_cost).setTag(i);
                                    Layout.findViewById(R.id.et_quantity).setTag(i);
                                    tv_totalcount.setText("Total Stock No: " + (i + 1));

                                }
                                // With no rows left, Save is hidden and the total shows the
                                // decremented counter instead of a row position.
                                if (childCount == 0) {
                                    bt_save.setVisibility(View.GONE);
                                    tv_totalcount.setText("Total Stock No: " + count);
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog dialog1 = builder.create();
                dialog1.show();
            }
        });

        // The row index comes from the tag of the tapped view, so the stock picker's callback
        // fills the row that was tapped.
        et_stockno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = (int) v.getTag();
                stockno_Search();

            }
        });

        // A location can be picked only after the row has a stock number. The row is found by its
        // tag index in the parent layout.
        et_stocklocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = (int) v.getTag();
                et_stockno = linearLayoutForm.getChildAt(position).findViewById(R.id.et_stockno);
                tv_stockno = linearLayoutForm.getChildAt(position).findViewById(R.id.tv_stockno);

                if (et_stockno.getText().toString().trim().isEmpty()) {
                    tv_stockno.setError("Please Enter the Stock Number");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_stockno.setErrorEnabled(false);

                    // The location list is whatever get_stocklocation or get_masterlocation stored
                    // last, normally the locations of the stock picked most recently.
                    stockLoc_Search();
                }
            }
        });

        // A UOM can be picked only after both the row's stock number and its location are filled.
        et_receiveuom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = (int) v.getTag();
                et_stockno = linearLayoutForm.getChildAt(position).findViewById(R.id.et_stockno);
                tv_stockno = linearLayoutForm.getChildAt(position).findViewById(R.id.tv_stockno);
                et_stocklocation = linearLayoutForm.getChildAt(position).findViewById(R.id.et_stocklocation);
                tv_stockloc = linearLayoutForm.getChildAt(position).findViewById(R.id.tv_stockloc);

                if (et_stockno.getText().toString().trim().isEmpty()) {
                    tv_stockno.setError("Please Enter the Stock Number");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_stockno.setErrorEnabled(false);

                    if (et_stocklocation.getText().toString().trim().isEmpty()) {
                        tv_stockloc.setError("Please Enter the Stock Number");
                        isValid = false;
                    } else {
                        isValid = true;
                        tv_stockloc.setErrorEnabled(false);

                        // The UOM list shown is whatever get_uom_mst stored last; it is refreshed
                        // each time a stock is picked.
                        receiveumo_Search();
                    }
                }
            }
        });
    }

    /**
     * Opens a searchable list of every stock item cached in Room. Choosing one triggers
     * onStockmasterSeleted, which fills the row at `position` and then fetches that stock's
     * locations.
     */
    public void stockno_Search() {
        /** Setup the alert builder */
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(StockReceive.this);
        final View dialogView = getLayoutInflater().inflate(R.layout.stockcode, null);
        dialogBuilder.setView(dialogView);
        StocknoalertDialog = dialogBuilder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Search Stock Number");
        Button bt_masterloc = dialogView.findViewById(R.id.bt_masterloc);
        bt_masterloc.setVisibility(View.GONE);
        rv_stockcode = dialogView.findViewById(R.id.rv_stockcode);

        // Read fresh from Room on every open, so items inserted by SaveTask after a first-launch
        // download show up without restarting the screen.
        All_Stock = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                .all_stock_dao()
                .get_allstock();
        // Cleared before the rebuild so opening the picker several times does not duplicate
        // entries.
        stockMasterLists.clear();

        for (All_Stock task : All_Stock) {

            AllStock masterList = new AllStock();
            masterList.setItm_mst_rowid(task.getItm_mst_rowid());
            masterList.setItm_mst_stockno(task.getItm_mst_stockno());
            masterList.setItm_mst_mstr_locn(task.getItm_mst_mstr_locn());
            masterList.setItm_mst_costcenter(task.getItm_mst_costcenter());
            masterList.setItm_mst_account(task.getItm_mst_account());
            masterList.setItm_mst_desc(task.getItm_mst_desc());
            masterList.setItm_det_minimum(task.getItm_det_minimum());
            masterList.setItm_mst_issue_price(task.getItm_mst_issue_price());
            masterList.setItm_mst_ttl_oh(task.getItm_mst_ttl_oh());
            masterList.setItm_mst_issue_uom(task.getItm_mst_issue_uom());

            stockMasterLists.add(masterList);
        }


        // The third argument registers this activity as the listener, so a tap on an item calls
        // onStockmasterSeleted.
        stockMasterAdapter = new RDB(StockReceive.this, stockMasterLists, StockReceive.this);
        stockMasterAdapter.notifyDataSetChanged();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StockReceive.this);
        rv_stockcode.setLayoutManager(mLayoutManager);
        rv_stockcode.setItemAnimator(new DefaultItemAnimator());
        // The RecyclerView comes from a newly inflated layout, so it receives exactly one divider.
        rv_stockcode.addItemDecoration(new MyDividerItemDecoration(StockReceive.this, DividerItemDecoration.VERTICAL, 3));
        rv_stockcode.setAdapter(stockMasterAdapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filtering is done by the RDB adapter; which stock fields it matches is defined
                // there.
                stockMasterAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                stockMasterAdapter.getFilter().filter(s);
                return false;
            }
        });

        // The dialog is shown before the close listener is attached; both happen on the main
        // thread, so the close button cannot be tapped in between.
        StocknoalertDialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StocknoalertDialog.dismiss();
                closeKeyboard();
            }
        });
    }

    /**
     * Opens a searchable list of units of measure. It shares the stock picker's layout and hides
     * that layout's master-location button, which only the location picker uses.
     */
    public void receiveumo_Search() {
        /** Setup the alert builder */
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(StockReceive.this);
        final View dialogView = getLayoutInflater().inflate(R.layout.stockcode, null);
        dialogBuilder.setView(dialogView);
        ReceivealertDialog = dialogBuilder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Search Receive UOM");
        Button bt_masterloc = dialogView.findViewById(R.id.bt_masterloc);
        bt_masterloc.setVisibility(View.GONE);

        rv_receiveuom = dialogView.findViewById(R.id.rv_stockcode);

        // Wraps recevieUomLists as it stands. The list is filled by get_uom_mst, which runs after
        // each stock selection, so if that request has not finished or failed, the previous or an
        // empty list is shown.
        receiveUOMAdapter = new ReceiveUOMAdapter(StockReceive.this, recevieUomLists, StockReceive.this);
        receiveUOMAdapter.notifyDataSetChanged();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StockReceive.this);
        rv_receiveuom.setLayoutManager(mLayoutManager);
        rv_receiveuom.setItemAnimator(new DefaultItemAnimator());
        rv_receiveuom.addItemDecoration(new MyDividerItemDecoration(StockReceive.this, DividerItemDecoration.VERTICAL, 3));
        rv_receiveuom.setAdapter(receiveUOMAdapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                receiveUOMAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                receiveUOMAdapter.getFilter().filter(s);
                return false;
            }
        });

        // Choosing an entry triggers onReceiveUmoSelected, which writes the UOM code into the row
        // at `position` and dismisses this dialog.
        ReceivealertDialog.show();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceivealertDialog.dismiss();
                closeKeyboard();
            }
        });
    }

    /**
     * Opens a searchable location list. By default it holds the picked stock's locations from
     * get_stocklocation. The visible master-location button swaps in every master location for the
     * site, through get_masterlocation.
     */
    public void stockLoc_Search() {
        /** Setup the alert builder */
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(StockReceive.this);
        final View dialogView = getLayoutInflater().inflate(R.layout.stockcode, null);
        dialogBuilder.setView(dialogView);
        StockLocalertDialog = dialogBuilder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Search Stock Location");
        Button bt_masterloc = dialogView.findViewById(R.id.bt_masterloc);
        // Shown only in this picker; the stock and UOM pickers hide the same button.
        bt_masterloc.setVisibility(View.VISIBLE);
        rv_stockloc = dialogView.findViewById(R.id.rv_stockcode);

        // This adapter is kept in a field because get_masterlocation notifies it after replacing
        // the shared stockLocationLists.
        stockLocationAdapter = new StockLocationAdapter(StockReceive.this, stockLocationLists, StockReceive.this);
        stockLocationAdapter.notifyDataSetChanged();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StockReceive.this);
        rv_stockloc.setLayoutManager(mLayoutManager);
        rv_stockloc.setItemAnimator(new DefaultItemAnimator());
        rv_stockloc.addItemDecoration(new MyDividerItemDecoration(StockReceive.this, DividerItemDecoration.VERTICAL, 3));
        rv_stockloc.setAdapter(stockLocationAdapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                stockLocationAdapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                stockLocationAdapter.getFilter().filter(s);
                return false;
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockLocalertDialog.dismiss();
                closeKeyboard();
            }
        });
        bt_masterloc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.isOnline(StockReceive.this)) {
                    // get_masterlocation clears and refills the same list this dialog is showing,
                    // then refreshes the adapter.
                    get_masterlocation();
                } else {
                    Helper.ErrorAlertDialog(StockReceive.this, "Sorry! please check your internet connection and try again");
                }
            }
        });

        StockLocalertDialog.show();
    }

    /**
     * Builds and posts the whole receipt. The header is taken from the four header fields, and
     * each row is validated and, when complete, added to the Details array. The request is sent
     * only when every row is complete and the device is online.
     */
    public void Receive() {

        final LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
        final LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.stockreceivelist, null);

        String reqdate = null;
        // The employee text has the form "ID , name". The first token before a comma is taken as
        // the ID, for example "100 , A" gives "100 " with its space kept.
        String Empid = et_employee.getText().toString().trim();
        StringTokenizer tokens = new StringTokenizer(Empid, ",");
        String get_empid = tokens.nextToken();

        String cal_date = et_calender.getText().toString().trim();
        // Converts the displayed date to the "dd-MM-yyyy" form sent as audit_date.
        outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(cal_date);
            reqdate = outputFormat.format(date);
            Log.d("DATE", reqdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String ref=et_referenceno.getText().toString().trim();
        String remark=et_remark.getText().toString().trim();

        JSONArray HeaderObject = new JSONArray();

        try {
            JSONObject jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("pkg_slip",ref);
            jsonObjectPost.put("rcv_emp", get_empid);
            jsonObjectPost.put("remark", remark);
            // The same employee ID is sent as both the receiving employee and the audit user. The
            // supplier is sent as an empty string.
            jsonObjectPost.put("audit_user", get_empid);
            jsonObjectPost.put("audit_date", reqdate);
            jsonObjectPost.put("supplier", "");

            HeaderObject.put(jsonObjectPost);
            // A new one-element Header array replaces the one from any earlier save attempt.
            jsonObjec.put("Header", HeaderObject);
            Log.d("check", "Reference" + jsonObjec);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DetailsObject = new JSONArray();

        boolean allValid = true;
        // Walks every row in display order, so the Details entries follow the on-screen numbering.
        for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {

            LinearLayout formModel = (LinearLayout) linearLayoutForm.getChildAt(i);

            tv_stockno = formModel.findViewById(R.id.tv_stockno);
            tv_stockloc = formModel.findViewById(R.id.tv_stockloc);
            tv_receiveUOM = formModel.findViewById(R.id.tv_receiveUOM);
            tv_cost = formModel.findViewById(R.id.tv_cost);
            tv_quantity = formModel.findViewById(R.id.tv_quantity);

            et_stockno = formModel.findViewById(R.id.et_stockno);
            et_stocklocation = formModel.findViewById(R.id.et_stocklocation);
            et_receiveuom = formModel.findViewById(R.id.et_receiveuom);
            et_cost = formModel.findViewById(R.id.et_cost);
            et_quantity = formModel.findViewById(R.id.et_quantity);

            tv_itm_mst_rowid = formModel.findViewById(R.id.tv_itm_mst_rowid);
            tv_itm_mst_costcenter = formModel.findViewById(R.id.tv_itm_mst_costcenter);
            tv_itm_mst_account = formModel.findViewById(R.id.tv_itm_mst_account);
            // The hidden values are read before validation. They are set only through the stock
            // picker, so a row whose stock was never picked sends them empty.
            itm_mst_rowid = tv_itm_mst_rowid.getText().toString().trim();
            itm_mst_costcenter = tv_itm_mst_costcenter.getText().toString().trim();
            itm_mst_account = tv_itm_mst_account.getText().toString().trim();

            // Same first-empty-field cascade as add(), so each incomplete row shows one error.
            if (et_stockno.getText().toString().trim().isEmpty()) {
                tv_stockno.setError("Please Enter the Stock Number");
                isValid = false;
            } else {
                isValid = true;
                tv_stockno.setErrorEnabled(false);

                if (et_stocklocation.getText().toString().trim().isEmpty()) {
                    tv_stockloc.setError("Please Enter the Stock Location");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_stockloc.setErrorEnabled(false);

                    if (et_receiveuom.getText().toString().trim().isEmpty()) {
                        tv_receiveUOM.setError("Please Enter the Receive UOM");
                        isValid = false;
                    } else {
                        isValid = true;
                        tv_receiveUOM.setErrorEnabled(false);

                        if (et_cost.getText().toString().trim().isEmpty()) {
                            tv_cost.setError("Please Enter the Stock Cost");
                            isValid = false;
                        } else {
                            isValid = true;
                            tv_cost.setErrorEnabled(false);

                            if (et_quantity.getText().toString().trim().isEmpty()) {
                                tv_quantity.setError("Please Enter the Stock Quantity");
                                isValid = false;
                            } else {
                                isValid = true;
                                tv_quantity.setErrorEnabled(false);
                            }
                        }
                    }
                }
            }
            // Rows that pass are serialized immediately, but the request is only sent if allValid
            // stays true after the last row.
            allValid &= isValid;
            if (isValid) {

                String stockcode = et_stockno.getText().toString().trim();
                // The stock field holds "stockno , description". The trimmed text before the first
                // comma is sent, for example "A-1 , Bolt" gives "A-1".
                StringTokenizer tokens1 = new StringTokenizer(stockcode, ",");
                String get_stockid = tokens1.nextToken().trim();
                String loc = et_stocklocation.getText().toString().trim();
                String uom=et_receiveuom.getText().toString().trim();
                // Cost and quantity are sent as the trimmed strings typed; no numeric parsing
                // happens here.
                String cost=et_cost.getText().toString().trim();
                String qun=et_quantity.getText().toString().trim();


                try {
                    JSONObject jsonObjectPost = new JSONObject();
                    jsonObjectPost.put("itm_mst_rowid", itm_mst_rowid);
                    jsonObjectPost.put("stock_no", get_stockid);
                    jsonObjectPost.put("stock_location",loc );
                    jsonObjectPost.put("rcv_uom",uom);
                    jsonObjectPost.put("rcv_itm_cost",cost );
                    jsonObjectPost.put("rcv_qty", qun);
                    jsonObjectPost.put("itm_mst_costcenter", itm_mst_costcenter);
                    jsonObjectPost.put("itm_mst_account", itm_mst_account);


                    DetailsObject.put(jsonObjectPost);

                    // Details is re-put after every row, but it is the same array object each
                    // time, so after the loop it holds every valid row.
                    jsonObjec.put("Details", DetailsObject);
                    Log.d("check", "OutPut:" + jsonObjec);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (allValid) {

            if (Helper.isOnline(StockReceive.this)) {
                progressBar.show();
                // Posts jsonObjec as the JSON body. Volley delivers the parsed object to the
                // listener, or the error to the error listener.
                JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_stock_receive?", jsonObjec, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {

                            JSONObject obj = new JSONObject(response.toString());
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            // Only the literal status "SUCCESS" counts as success. Any other
                            // status shows the server's message, and the form is kept for another
                            // attempt.
                            if (status.equals("SUCCESS")) {


                                progressBar.dismiss();

                                AlertDialog.Builder builder = new AlertDialog.Builder(StockReceive.this);
                                builder.setTitle("Success").setMessage(message).setCancelable(false)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();

                                                // On OK the activity finishes and starts a new
                                                // instance of itself with animations suppressed. The
                                                // form comes back with no rows, a zero counter,
                                                // today's date and the stored employee.
                                                Intent i = new Intent(StockReceive.this, StockReceive.class);
                                                finish();
                                                overridePendingTransition(0, 0);
                                                startActivity(i);
                                                overridePendingTransition(0, 0);
                                            }
                                        });
                                AlertDialog dialog = builder.create();

                                dialog.show();

                            } else {


                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockReceive.this, message);

                            }
                        } catch (Exception e) {
                            // A reply missing status or message ends here, and its raw JSON text
                            // is shown to the user.
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockReceive.this, response.toString());
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(StockReceive.this, error.toString());
                    }
                });
                // 5-second timeout per attempt, with Volley's default retries and backoff.
                objectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        5000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(objectRequest);

            } else {
                Helper.ErrorAlertDialog(StockReceive.this, "Sorry! please check your internet connection and try again");
            }
        }
    }



    private void closeKeyboard() {
        // this will give us the view which is currently focus in this layout
        View view = this.getCurrentFocus();
        // getCurrentFocus returns null when nothing has focus; in that case there is no keyboard
        // to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Downloads the site's active stock master, parses each record into stockarrayList, and hands
     * off to saveTask() to insert it into Room. The horizontal progress dialog stays open until
     * the insert finishes.
     */
    public void get_StockMasterLists() {

        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_inventory_by_params_all.php?site_cd=" + sitecode + "&status=ACTIVE", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "STOCK_MASTER:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");

                    if (status.equals("SUCCESS")) {
                        JSONArray array_sc = obj.getJSONArray("data");

                        // Cleared so a repeated download does not append to a previous batch
                        // before insertion.
                        stockarrayList.clear();

                        for (int i = 0; i <= array_sc.length() - 1; i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);

                            AllStock allStock = new AllStock();
                            allStock.setItm_mst_stockno(sc_Object.getString("itm_mst_stockno"));
                            allStock.setItm_mst_costcenter(sc_Object.getString("itm_mst_costcenter"));
                            allStock.setItm_mst_mstr_locn(sc_Object.getString("itm_mst_mstr_locn"));
                            allStock.setItm_mst_desc(sc_Object.getString("itm_mst_desc"));
                            allStock.setItm_mst_issue_price(sc_Object.getString("itm_mst_issue_price"));
                            allStock.setItm_mst_ttl_oh(sc_Object.getString("itm_mst_ttl_oh"));
                            allStock.setItm_det_part_deac_status(sc_Object.getString("itm_det_part_deac_status"));
                            // The server's order-point value is stored in the item's minimum
                            // field, and the "RowID" key below is stored as the item row id that
                            // Receive() later sends.
                            allStock.setItm_det_minimum(sc_Object.getString("itm_det_order_pt"));
                            allStock.setCategory(sc_Object.getString("category"));
                            allStock.setItm_mst_rowid(sc_Object.getString("RowID"));
                            allStock.setItm_mst_issue_uom(sc_Object.getString("itm_mst_issue_uom"));
                            allStock.setItm_mst_account(sc_Object.getString("itm_mst_account"));
                            allStock.setItm_mst_ext_desc(sc_Object.getString("itm_mst_ext_desc"));
                            stockarrayList.add(allStock);
                        }
                        // The progress dialog is not dismissed here; SaveTask dismisses it when
                        // the inserts end or fail.
                        saveTask();
                    } else {
                        message = obj.getString("message");
                        progress.dismiss();
                        Helper.ErrorAlertDialog(StockReceive.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progress.dismiss();

                    Helper.ErrorAlertDialog(StockReceive.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progress.dismiss();
                Helper.ErrorAlertDialog(StockReceive.this, error.toString());
            }
        });

        // A 150-second timeout per attempt, far above the 5 seconds used for the other requests on
        // this screen.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                150000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Inserts the downloaded stock master into Room on an AsyncTask background thread, one item at
     * a time, so the database writes run off the main thread. Progress is reported through the
     * horizontal dialog.
     */
    private void saveTask() {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                int updates = stockarrayList.size();

                // The bar's maximum is the item count. For example, 250 items give a maximum of
                // 250, and the bar reaches 250 after the last insert.
                progress.setMax(updates);
                // Reset so the counter starts at zero even if a previous download ran in this
                // activity.
                status = 0;

                try {
                    for (int i = 0; i < stockarrayList.size(); i++) {

                        All_Stock task = new All_Stock();

                        task.setItm_mst_stockno(stockarrayList.get(i).getItm_mst_stockno());
                        task.setItm_mst_costcenter(stockarrayList.get(i).getItm_mst_costcenter());
                        task.setItm_mst_mstr_locn(stockarrayList.get(i).getItm_mst_mstr_locn());
                        task.setItm_mst_desc(stockarrayList.get(i).getItm_mst_desc());
                        task.setItm_mst_issue_price(stockarrayList.get(i).getItm_mst_issue_price());
                        task.setItm_mst_ttl_oh(stockarrayList.get(i).getItm_mst_ttl_oh());
                        task.setItm_det_part_deac_status(stockarrayList.get(i).getItm_det_part_deac_status());
                        task.setItm_det_minimum(stockarrayList.get(i).getItm_det_minimum());
                        task.setCategory(stockarrayList.get(i).getCategory());
                        task.setItm_mst_rowid(stockarrayList.get(i).getItm_mst_rowid());
                        task.setItm_mst_issue_uom(stockarrayList.get(i).getItm_mst_issue_uom());
                        task.setItm_mst_account(stockarrayList.get(i).getItm_mst_account());
                        task.setItm_mst_ext_desc(stockarrayList.get(i).getItm_mst_ext_desc());

                        // Each item is a separate insert call. What happens when an item with the
                        // same key already exists depends on the DAO's conflict strategy.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .all_stock_dao()
                                .insert(task);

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
                // Runs on the main thread after doInBackground returns, whether or not the loop
                // was cut short.
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "Completed", Toast.LENGTH_LONG).show();
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Asks for confirmation, then opens Home and finishes this screen. Unsaved rows are discarded.
     * The back button is routed here too.
     */
    public void Exit() {

        AlertDialog.Builder builder = new AlertDialog.Builder(StockReceive.this);
        builder.setTitle("Exit").setMessage("Do you want to exit stock receive?").setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        startActivity(new Intent(StockReceive.this, Home.class));
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog1 = builder.create();
        dialog1.show();
    }

    /**
     * Fetches the locations that hold the given stock at this site, replaces stockLocationLists
     * with them, and then chains get_uom_mst(). The spinner shown here is dismissed by whichever
     * request ends the chain.
     */
    public void get_stocklocation(String stockno) {
        progressBar.show();
        // The stock number is passed through Uri.encode so that characters such as spaces or
        // ampersands do not break the query string.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_stock_location.php?itm_mst_stockno=" + Uri.encode(stockno) + "&site_cd=" + sitecode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "StockLocationLists:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");

                    if (status.equals("SUCCESS")) {
                        // Cleared only after a SUCCESS status, so a failed request leaves the
                        // previous locations in place.
                        stockLocationLists.clear();

                        JSONArray array_sc = obj.getJSONArray("data");

                        for (int i = 0; i <= array_sc.length() - 1; i++) {

                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            StockLocationList stockLocation = new StockLocationList();
                            stockLocation.setStk_loc(sc_Object.getString("itm_loc_stk_loc"));
                            stockLocation.setStk_dcp(sc_Object.getString("loc_mst_desc"));
                            stockLocationLists.add(stockLocation);
                        }

                        // The UOM list is requested only after the locations load successfully, so
                        // a failed location request also leaves the UOM list unchanged.
                        get_uom_mst();

                    } else {
                        message = obj.getString("message");
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(StockReceive.this, message);
                    }

                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(StockReceive.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(StockReceive.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Replaces the shared location list with every master location for the site and refreshes the
     * open location picker. It is reached only from that picker's button.
     */
    public void get_masterlocation() {
        progressBar.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_master_location.php?site_cd=" + sitecode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "MasterLocationLists:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");

                    if (status.equals("SUCCESS")) {
                        stockLocationLists.clear();

                        JSONArray array_sc = obj.getJSONArray("data");

                        for (int i = 0; i <= array_sc.length() - 1; i++) {

                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            StockLocationList stockLocation = new StockLocationList();
                            stockLocation.setStk_loc(sc_Object.getString("loc_mst_stk_loc"));
                            stockLocation.setStk_dcp(sc_Object.getString("loc_mst_desc"));
                            stockLocationLists.add(stockLocation);
                        }
                        // stockLocationAdapter is the adapter of the open location picker, which
                        // is the only place this request starts from.
                        stockLocationAdapter.notifyDataSetChanged();
                        progressBar.dismiss();

                    } else {
                        message = obj.getString("message");
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(StockReceive.this, message);
                    }

                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(StockReceive.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(StockReceive.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the site's units of measure into recevieUomLists. It does not show the spinner
     * itself; it closes the spinner that get_stocklocation opened.
     */
    public void get_uom_mst() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_uom_mst.php?site_cd=" + sitecode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "ReceiveUMOList:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");


                    if (status.equals("SUCCESS")) {
                        // Cleared only on SUCCESS, so an error keeps the previous UOM list.
                        recevieUomLists.clear();

                        JSONArray array_sc = obj.getJSONArray("data");


                        for (int i = 0; i <= array_sc.length() - 1; i++) {

                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            RecevieUomList recevieUom = new RecevieUomList();
                            recevieUom.setUom_mst_uom(sc_Object.getString("uom_mst_uom"));
                            recevieUom.setUom_mst_desc(sc_Object.getString("uom_mst_desc"));

                            recevieUomLists.add(recevieUom);
                        }

                        // Ends the spinner begun in get_stocklocation, completing the
                        // stock-selection chain.
                        progressBar.dismiss();
                    } else {
                        message = obj.getString("message");
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(StockReceive.this, message);
                    }
                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(StockReceive.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();

                error.printStackTrace();
                Helper.ErrorAlertDialog(StockReceive.this, error.toString());
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Called by ReceiveUOMAdapter when a unit is tapped. It writes the UOM code into the row at
     * `position`, the row whose UOM field opened the picker.
     */
    @Override
    public void onReceiveUmoSelected(RecevieUomList recevieUomList) {
        receiveno = recevieUomList.getUom_mst_uom();

        final LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
        int childCount = linearLayoutForm.getChildCount();

        for (int i = 0; i < childCount; i++) {

            // Every pass reads the child at `position`, not at i, so only the tapped row is
            // written, however many rows exist.
            View Layout = linearLayoutForm.getChildAt(position);
            et_receiveuom = Layout.findViewById(R.id.et_receiveuom);
            et_receiveuom.setText(receiveno);

        }
        ReceivealertDialog.dismiss();
    }

    /**
     * Called by StockLocationAdapter when a location is tapped. It writes the location code into
     * the row at `position` and closes the picker.
     */
    @Override
    public void onStockLocSelected(StockLocationList stockLocationList) {
        stockloc = stockLocationList.getStk_loc();

        final LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
        int childCount = linearLayoutForm.getChildCount();

        for (int i = 0; i < childCount; i++) {

            // As with the UOM callback, each pass targets the child at `position`, so only the row
            // that opened the picker changes.
            View Layout = linearLayoutForm.getChildAt(position);
            et_stocklocation = Layout.findViewById(R.id.et_stocklocation);
            et_stocklocation.setText(stockloc);

        }
        StockLocalertDialog.dismiss();
    }

    /**
     * Called by the RDB adapter when a stock is tapped. It fills the row at `position` with
     * "stockno , description", the item's master location and its issue UOM, stores the hidden row
     * id, cost center and account, then fetches the stock's locations and the UOM list.
     */
    @Override
    public void onStockmasterSeleted(AllStock stockMasterList) {
        // Receive() later takes the text before the first comma, so the stock number must not
        // itself contain a comma for the sent value to be complete.
        stockno = stockMasterList.getItm_mst_stockno() + " , " + stockMasterList.getItm_mst_desc();
        // The row's location and UOM are prefilled with the item's master location and issue UOM.
        // The user can still change them through the pickers once the follow-up lists load.
        stockloc = stockMasterList.getItm_mst_mstr_locn();
        receiveno = stockMasterList.getItm_mst_issue_uom();

        final LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.parent_linear_layout);
        int childCount = linearLayoutForm.getChildCount();

        // the hidden item fields belong to the row the stock was picked for
        View selectedRow = linearLayoutForm.getChildAt(position);
        tv_itm_mst_rowid = selectedRow.findViewById(R.id.tv_itm_mst_rowid);
        tv_itm_mst_costcenter = selectedRow.findViewById(R.id.tv_itm_mst_costcenter);
        tv_itm_mst_account = selectedRow.findViewById(R.id.tv_itm_mst_account);

        // Stored trimmed so Receive() sends them without surrounding spaces.
        tv_itm_mst_rowid.setText(stockMasterList.getItm_mst_rowid().trim());
        tv_itm_mst_costcenter.setText(stockMasterList.getItm_mst_costcenter().trim());
        tv_itm_mst_account.setText(stockMasterList.getItm_mst_account().trim());

        // Each pass targets the child at `position`, so only the selected row's three fields are
        // set, and they are made non-focusable again.
        for (int i = 0; i < childCount; i++) {

            View Layout = linearLayoutForm.getChildAt(position);
            et_stockno = Layout.findViewById(R.id.et_stockno);
            et_stocklocation = Layout.findViewById(R.id.et_stocklocation);
            et_receiveuom = Layout.findViewById(R.id.et_receiveuom);

            et_stockno.setText(stockno);
            et_stocklocation.setText(stockloc);
            et_receiveuom.setText(receiveno);

            et_stockno.setFocusable(false);
            et_stocklocation.setFocusable(false);
            et_receiveuom.setFocusable(false);
        }
        StocknoalertDialog.dismiss();
        // Runs after the dialog closes. Its result replaces the location list and, through
        // get_uom_mst, the UOM list used by the next location or UOM tap.
        get_stocklocation(stockMasterList.getItm_mst_stockno());
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts Volley's dispatcher threads, so requests still waiting are not
        // sent after the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the back icon instead of closing the screen
        // at once.
        Exit();
    }
}

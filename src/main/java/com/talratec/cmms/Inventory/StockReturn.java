/*
 * Runs the stock return screen: the user finds an approved material request, loads its issued
 * lines, enters return quantities and posts the return to the server. Clicking the MR field opens
 * MR_Search, whose Retrieve button stores the criteria in the str_* fields and calls
 * get_material_return_list. That call fills materialNoLists and opens MaterialNo_Search; picking a
 * row calls back onMaterialnoSeleted, which fills the header fields and calls
 * get_materialreturn_List to load the lines. The return button checks the remark and each line's
 * quantity, then get_return builds a Header/Details JSON body and POSTs it. Employee pickers read
 * a local Room table that get_empy can rebuild from the server, and the dialogs, isValid, the date
 * formats and the progress dialog are fields shared by all these steps.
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
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.MaterialReturnListAdapter;
import com.talratec.cmms.Adapter.MaterialnoAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.MaterialNoList;
import com.talratec.cmms.Modal.Return_materialList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
 * Implements the material-number adapter listener so that tapping a request in the
 * MaterialNo_Search list calls onMaterialnoSeleted on this activity.
 */
public class StockReturn extends AppCompatActivity implements MaterialnoAdapter.MaterialnoAdapterListener {
    /**
     * Header fields of the return form; et_employee holds "id , name" text, which get_return later
     * splits on the comma.
     */
    EditText et_mrno,et_remark,et_costcenter,et_account,et_requestername,et_requesterno,et_employee,et_calender;
    TextInputLayout tv_mrno,tv_remark,tv_costcenter,tv_account,tv_requestername,tv_requesterno,til_itm_rcv_rcv_emp;
    ImageView iv_back,qrcode,iv_close,iv_fromdate,iv_todate,iv_history;
    /**
     * Request code passed to the QR scanner activity and compared again in onActivityResult.
     */
    private static final int REQUEST_CODE_QR_SCAN =101;
    RecyclerView rv_material,rv_materialno;
    MaterialnoAdapter materialnoAdapter;
    MaterialReturnListAdapter materialReturnListAdapter;
    /**
     * Holds only the most recently created dialog; each search method overwrites it, and every
     * later dismiss() acts on whichever dialog was assigned last.
     */
    AlertDialog alertDialog;
    DatePickerDialog picker;
    TextView tv_totalcount,etika;
    Button bt_Retrieve,bt_return;
    TextInputEditText et_mrNo,et_requestid,et_fromdate,et_todate;
    TextInputLayout tx_mrNo,tx_requestid,tx_fromdate,tx_todate;
    /**
     * Search criteria for get_material_return_list; an empty string means that criterion was not
     * chosen and is still sent as an empty URL parameter.
     */
    String str_mrno="",str_requestid="",str_fromdate="",str_todate="";
    /**
     * Reassigned with new patterns by get_return and by the Retrieve button before each parse, so
     * their current patterns depend on which of those ran last.
     */
    DateFormat outputFormat,inputFormat;
    SharedPreferences pref;
    String TAG = StockReturn.class.getSimpleName();
    SharedPreferences.Editor editor;
    /**
     * Login and site values read from preferences in initializeWidgets; reqdate is reused both as
     * the posted return date and as a per-row scratch value while parsing search results.
     */
    String BaseURL=null,rowid=null,sitename=null,sitecode=null,message=null,EmpID=null,LOGINID=null,EmpName=null,reqdate=null,orgdate=null;
    ProgressDialog progressBar;
    /**
     * Search results from get_material_return_list, shown by MaterialNo_Search; cleared before
     * each refill.
     */
    List<MaterialNoList> materialNoLists =new ArrayList<>();
    /**
     * Lines of the chosen request, filled by get_materialreturn_List and handed to the return-list
     * adapter.
     */
    List<Return_materialList> materialreturn_Lists =new ArrayList<>();
    String Wo_no=null,RowId=null,Assetno=null,Mr_Status=null;
    RequestQueue requestQueue;
    /**
     * Rebuilt as a new empty array on each get_return; its length decides whether anything is
     * sent.
     */
    JSONArray DetailsObject;
    /**
     * Display strings "id , name" backing emp_adapter; get_empy refills this same list so the open
     * adapter sees the change.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Shared validation flag; every check writes it and the last write decides whether the next
     * step runs.
     */
    boolean isValid = true;
    /**
     * Created once per activity instance; each get_return overwrites its "Header" key and, when
     * any line qualifies, its "Details" key.
     */
    JSONObject jsonObjec=new JSONObject();
    /**
     * Adapter of whichever employee dialog was built last; get_empy notifies it after reloading
     * the table.
     */
    ArrayAdapter emp_adapter;
    /**
     * Rows read from the local employee table, reloaded on every dialog open and after each server
     * refresh.
     */
    List<Employee_list> employeeLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initializeWidgets looks up views, and widgets must exist
        // before initializeListeners attaches handlers to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_return);
        initializeWidgets();
        initializeListeners();
    }

    /**
     * Reads the session values from the "MyPREFERENCES" store, binds the form views, sets today's
     * date and prepares the shared progress dialog; absent preference keys leave the matching
     * fields null.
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
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        // One Volley queue for the whole screen, stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        tv_costcenter=findViewById(R.id.tv_costcenter);
        tv_account=findViewById(R.id.tv_account);
        tv_requestername=findViewById(R.id.tv_requestername);
        tv_requesterno=findViewById(R.id.tv_requesterno);
        tv_remark=findViewById(R.id.tv_remark);
        til_itm_rcv_rcv_emp=findViewById(R.id.til_itm_rcv_rcv_emp);
        tv_mrno=findViewById(R.id.tv_mrno);
        iv_back=findViewById(R.id.iv_back);
        et_mrno=findViewById(R.id.et_mrno);
        qrcode=findViewById(R.id.qrcode);
        et_remark=findViewById(R.id.et_remark);
        et_costcenter=findViewById(R.id.et_costcenter);
        et_account=findViewById(R.id.et_account);
        et_requestername=findViewById(R.id.et_requestername);
        et_requesterno=findViewById(R.id.et_requesterno);
        et_employee=findViewById(R.id.et_itm_rcv_rcv_emp);
        rv_material=findViewById(R.id.rv_material);
        bt_return=findViewById(R.id.bt_return);
        // Hidden until get_materialreturn_List has loaded lines to return.
        bt_return.setVisibility(View.GONE);
        et_calender=findViewById(R.id.et_calender);
        tv_totalcount=findViewById(R.id.tv_totalcount);
        iv_history=findViewById(R.id.iv_history);

        // These fields are filled by dialogs and pickers through their click listeners; making
        // them non-focusable stops the keyboard from opening while clicks still reach the
        // listeners.
        et_calender.setFocusable(false);
        et_mrno.setFocusable(false);
        et_costcenter.setFocusable(false);
        et_account.setFocusable(false);
        et_requestername.setFocusable(false);
        et_requesterno.setFocusable(false);
        et_employee.setFocusable(false);
        // Day, short month name and year; get_return parses this text back with the same "dd MMM
        // yyyy" pattern, so the two patterns must stay in step.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDateTime now = LocalDateTime.now();
        et_calender.setText(dtf.format(now));

        // A single spinner shared by every network call; because it cannot be cancelled, each
        // success, failure and exception path below dismisses it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
    }

    /**
     * Wires the header controls: QR scan, MR search, history, employee picker, back and the return
     * button with its validation.
     */
    public void initializeListeners() {
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner's answer comes back through onActivityResult with
                // REQUEST_CODE_QR_SCAN.
                Intent i = new Intent(StockReturn.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });
        et_mrno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MR_Search();
            }
        });
        iv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells History which screen opened it; finish() removes this screen from the back
                // stack.
                startActivity(new Intent(StockReturn.this,History.class).putExtra("Activity","Stock Return"));
                finish();

            }
        });
        et_employee.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The employee picker only opens after a request has been chosen, because the MR
                // field is its prerequisite.
                if (et_mrno.getText().toString().trim().isEmpty()) {
                    tv_mrno.setError("Please Enter the MR Number");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_mrno.setErrorEnabled(false);
                }

                if(isValid) {
                    EmployeeId_Search();
                }
            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });

        // Validates the form and, only when every check passes, hands over to get_return.
        bt_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Remark is required; the per-line quantity checks run only when a remark is
                // present.
                if (et_remark.getText().toString().trim().isEmpty()) {
                    tv_remark.setError("Please Enter the Remark");
                    isValid = false;
                } else {
                    isValid = true;
                    tv_remark.setErrorEnabled(false);

                    // Lines with an empty return quantity are skipped; each filled line must be
                    // above zero and not above the used quantity. With used 5: return 3 passes,
                    // return 6 shows the "more then" message, return 0 shows the zero message. The
                    // first failing line shows its dialog and stops the loop. When every line is
                    // empty, isValid stays true and get_return reports that no return value was
                    // entered.
                    for (int i = 0; i < materialReturnListAdapter.materialLists.size(); i++) {
                        if (!materialReturnListAdapter.materialLists.get(i).getRet_qty().isEmpty()) {
                            // A non-numeric entry makes Float.parseFloat throw
                            // NumberFormatException, which this listener does not catch.
                            float return_oty = Float.parseFloat(materialreturn_Lists.get(i).getRet_qty());
                            float used_qty = Float.parseFloat(materialreturn_Lists.get(i).getItm_mtu_used_qty());

                            DecimalFormat lFormatter = new DecimalFormat("##0.00");
                            if (used_qty >= return_oty) {
                                isValid = true;
                                // Zero is tested inside this branch because 0 is never greater
                                // than a non-negative used quantity, so it would otherwise pass.
                                if (return_oty == 0) {
                                    isValid = false;
                                    Helper.ErrorAlertDialog(StockReturn.this, "MR Line No : " + materialreturn_Lists.get(i).getMRlineNo() + "\n" + "Return Quantity Cannot be Zero the Used Quantity");
                                    break;
                                } else {
                                    isValid = true;
                                }
                            } else {
                                isValid = false;
                                Helper.ErrorAlertDialog(StockReturn.this, "MR Line No : " + materialreturn_Lists.get(i).getMRlineNo() + "\n" + "Return Quantity Cannot be more then the Used Quantity ");
                                break;
                            }
                        }
                    }
                }
                // isValid holds the outcome of the remark check or of the last quantity check
                // reached.
                if (isValid) {
                    get_return();
                }
            }
        });
    }


    /**
     * Builds the request body from the header fields and each line that has a return quantity,
     * then POSTs it to update_stock_return if there is at least one such line and the device is
     * online.
     */
    public void get_return() {
        String Empid = et_employee.getText().toString().trim();
        // Takes the text before the first comma as the employee id, so "A1 , B" gives "A1 " with
        // the space before the comma kept; an empty field makes nextToken throw
        // NoSuchElementException.
        StringTokenizer tokens = new StringTokenizer(Empid,",");
        String get_empid = tokens.nextToken();

        String cal_date = et_calender.getText().toString().trim();

        // The on-screen date is reparsed from "dd MMM yyyy" and sent as "MM-dd-yyyy"; this also
        // replaces the shared format fields.
        outputFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date date = null;
        // If parsing fails, reqdate keeps whatever value it last held, because it is a field.
        try {
            date = inputFormat.parse(cal_date);
            reqdate = outputFormat.format(date);
            Log.d("DATE",reqdate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The server receives Header as an array holding one object.
        JSONArray HeaderObject = new JSONArray();

            try {
                JSONObject jsonObjectPost = new JSONObject();

                jsonObjectPost.put("site_cd", sitecode);
                jsonObjectPost.put("return_date", reqdate);
                // trim() here throws NullPointerException when the EMPID preference was missing,
                // and the JSONException catch below does not catch it.
                jsonObjectPost.put("mst_empl_id", EmpID.trim());
                jsonObjectPost.put("LOGINID", LOGINID);
                jsonObjectPost.put("isu_empl_id", get_empid);
                jsonObjectPost.put("remark", et_remark.getText().toString().trim());
                HeaderObject.put(jsonObjectPost);
                jsonObjec.put("Header", HeaderObject);
                Log.d("check", "Reference" + jsonObjec);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Details gets one object per line whose return quantity is non-empty.
            DetailsObject = new JSONArray();

            try {
                for (int i = 0; i < materialReturnListAdapter.materialLists.size(); i++) {
                    if (!materialReturnListAdapter.materialLists.get(i).getRet_qty().isEmpty()) {
                        float returnqty = Float.parseFloat(materialReturnListAdapter.materialLists.get(i).getRet_qty());
                        // "##0.00" always gives two decimals and no grouping: 2.5 becomes "2.50"
                        // and 1234.5 becomes "1234.50".
                        DecimalFormat lFormatter = new DecimalFormat("##0.00");
                        String RequiredQty = lFormatter.format(returnqty);
                        JSONObject jsonObjectPost = new JSONObject();
                        jsonObjectPost.put("itm_mtu_stockno", materialReturnListAdapter.materialLists.get(i).getItm_mtu_stockno());
                        jsonObjectPost.put("itm_mtu_desc", materialReturnListAdapter.materialLists.get(i).getItm_mtu_desc());
                        jsonObjectPost.put("itm_mtu_stk_locn", materialReturnListAdapter.materialLists.get(i).getItm_mtu_stk_locn());
                        jsonObjectPost.put("itm_mtu_used_uom", materialReturnListAdapter.materialLists.get(i).getItm_mtu_used_uom());
                        jsonObjectPost.put("itm_mtu_used_qty", materialReturnListAdapter.materialLists.get(i).getItm_mtu_used_qty());
                        jsonObjectPost.put("itm_mtu_serial_no", materialReturnListAdapter.materialLists.get(i).getItm_mtu_serial_no());
                        jsonObjectPost.put("itm_mtu_mtr_no", materialReturnListAdapter.materialLists.get(i).getItm_mtu_mtr_no());
                        jsonObjectPost.put("itm_mtu_mtr_lineno", materialReturnListAdapter.materialLists.get(i).getItm_mtu_mtr_lineno());
                        jsonObjectPost.put("itm_mtu_wo", materialReturnListAdapter.materialLists.get(i).getItm_mtu_wo());
                        jsonObjectPost.put("itm_mtu_assetno", materialReturnListAdapter.materialLists.get(i).getItm_mtu_assetno());
                        jsonObjectPost.put("itm_mtu_chg_costcenter", materialReturnListAdapter.materialLists.get(i).getItm_mtu_chg_costcenter());
                        jsonObjectPost.put("itm_mtu_chg_account", materialReturnListAdapter.materialLists.get(i).getItm_mtu_chg_account());
                        jsonObjectPost.put("itm_mtu_crd_costcenter", materialReturnListAdapter.materialLists.get(i).getItm_mtu_crd_costcenter());
                        jsonObjectPost.put("itm_mtu_crd_account", materialReturnListAdapter.materialLists.get(i).getItm_mtu_crd_account());
                        jsonObjectPost.put("itm_mtu_po_costcenter", materialReturnListAdapter.materialLists.get(i).getItm_mtu_po_costcenter());
                        jsonObjectPost.put("itm_mtu_po_account", materialReturnListAdapter.materialLists.get(i).getItm_mtu_po_account());
                        jsonObjectPost.put("itm_mtu_po_crd_costcenter", materialReturnListAdapter.materialLists.get(i).getItm_mtu_po_crd_costcenter());
                        jsonObjectPost.put("itm_mtu_po_crd_account", materialReturnListAdapter.materialLists.get(i).getItm_mtu_po_crd_account());
                        jsonObjectPost.put("itm_mtu_item_cost", materialReturnListAdapter.materialLists.get(i).getItm_mtu_item_cost());
                        jsonObjectPost.put("itm_mtu_mtc_id", materialReturnListAdapter.materialLists.get(i).getItm_mtu_mtc_id());
                        jsonObjectPost.put("RowID", materialReturnListAdapter.materialLists.get(i).getRowID());

                        jsonObjectPost.put("ret_qty", RequiredQty);
                        DetailsObject.put(jsonObjectPost);
                        // Re-put on every qualifying line; since the same array is put each time,
                        // the final body contains all qualifying lines.
                        jsonObjec.put("Details", DetailsObject);
                        Log.d("check", "Reference" + jsonObjec);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // get_return is only called from the return button after isValid was true, and nothing
            // between there and here changes it.
            if (isValid) {
                // Sending is gated on this fresh array, not on jsonObjec, which may still carry a
                // Details key from an earlier call.
                if (DetailsObject != null && DetailsObject.length() > 0) {
                    if (Helper.isOnline(this)) {
                        progressBar.show();

                        // JsonObjectRequest sends jsonObjec as the JSON body and expects a JSON
                        // object with "status" and "message" back.
                        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_stock_return?", jsonObjec,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        Log.d(TAG, String.valueOf(response));
                                        try {
                                            JSONObject obj = new JSONObject(String.valueOf(response));
                                            String status = obj.getString("status");
                                            String message = obj.getString("message");
                                            // Only the exact text "SUCCESS" counts as success; any
                                            // other status shows the server's message.
                                            if (status.equals("SUCCESS")) {
                                                progressBar.dismiss();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(StockReturn.this);
                                                builder.setTitle("Success").setMessage(message).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                        // Restarts this activity with animations suppressed,
                                                        // which resets every field and list to a blank form.
                                                        Intent i = new Intent(StockReturn.this, StockReturn.class);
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
                                                Helper.ErrorAlertDialog(StockReturn.this, message);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            progressBar.dismiss();
                                            Helper.ErrorAlertDialog(StockReturn.this, response.toString());
                                        }
                                    }
                                },

                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        error.printStackTrace();
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialog(StockReturn.this, error.toString());
                                    }

                                });
                        // Timeout 5000 ms, one retry, backoff multiplier 1.0, so a timed-out POST
                        // is sent once more with the same 5-second limit.
                        objectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                5000,
                                1,
                                1.0f));
                        requestQueue.add(objectRequest);
                    } else {
                        Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
                    }
                } else {
                    Helper.ErrorAlertDialog(this, "Sorry! please Enter the  Return Value");
                }
            }


    }




    /**
     * Shows a filterable list of employees read from the local table; choosing one writes its "id
     * , name" text into the employee field of the form.
     */
    public void EmployeeId_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.employeeid_searchbox, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        ListView list = dialogView.findViewById(R.id.List);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);

        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        ImageView iv_refresh = dialogView.findViewById(R.id.iv_refresh);
        tv_title.setText("Search EmployeeID");
        // Cleared first so that opening the dialog again does not duplicate entries.
        arrayList.clear();
        employeeLists = DatabaseClient.getInstance(getApplicationContext())
                .getAppDatabase().employee_list_dao().get_emp_mst();
        for (Employee_list employee_list : employeeLists) {
            // The " , " separator is what get_return and the Retrieve button split on to recover
            // the id.
            arrayList.add(employee_list.getEmp_mst_empl_id() + " , " + employee_list.getEmp_mst_name());
        }
        // ArrayAdapter's built-in filter keeps entries whose text, or any space-separated word in
        // it, starts with the query, ignoring case.
        emp_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList);
            list.setAdapter(emp_adapter);

            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
         final SearchView   searchView =  dialogView.findViewById(R.id.SearchView);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint("Search Here");
            // Clearing focus keeps the keyboard closed when the dialog first appears.
            if (!searchView.isFocused()) {
                searchView.clearFocus();
            }
            searchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchView.setIconified(false);

                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    emp_adapter.getFilter().filter(query);
                    // Returning false leaves the SearchView's default handling in place after the
                    // list is filtered.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    emp_adapter.getFilter().filter(newText);
                    return false;
                }
            });


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item is the display string itself, taken from the filtered list, so
                // the position matches what is shown.
                String select_sitecode = (String) (parent.getItemAtPosition(position));
                et_employee.setText(select_sitecode);
                alertDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                //hides the keyboard
                closeKeyboard();
            }
        });

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Helper.isOnline(StockReturn.this)) {
                    // get_empy replaces the local employee table once the server answers with
                    // success, then refills the list shown in this open dialog.
                    get_empy();
                } else {
                    Helper.ErrorAlertDialog(StockReturn.this, "Sorry! please check your internet connection and try again");

                }
            }
        });

        // Listeners are set before show(), so the first tap is already handled.
        alertDialog.show();

    }

    /**
     * Same employee list as EmployeeId_Search, but the choice goes into the requester field of the
     * open MR search dialog, and alertDialog is switched to this new dialog.
     */
    public void EmployeeId_Search2() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.employeeid_searchbox, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        ListView list = dialogView.findViewById(R.id.List);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);

        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        ImageView iv_refresh = dialogView.findViewById(R.id.iv_refresh);
        tv_title.setText("Search EmployeeID");
        // Shares arrayList and emp_adapter with EmployeeId_Search, so only one employee dialog's
        // list is current at a time.
        arrayList.clear();
        employeeLists = DatabaseClient.getInstance(getApplicationContext())
                .getAppDatabase().employee_list_dao().get_emp_mst();
        for (Employee_list employee_list : employeeLists) {
            arrayList.add(employee_list.getEmp_mst_empl_id() + " , " + employee_list.getEmp_mst_name());
        }

        emp_adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList);
        list.setAdapter(emp_adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView   searchView =  dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);

            }
        });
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


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String select_sitecode = (String) (parent.getItemAtPosition(position));
                // et_requestid belongs to the MR search dialog, so this only works while that
                // dialog has been built by MR_Search.
                et_requestid.setText(select_sitecode);
                alertDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                //hides the keyboard
                closeKeyboard();
            }
        });

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Helper.isOnline(StockReturn.this)) {
                    // get_empy refreshes emp_adapter, which at this point is this dialog's
                    // adapter.
                    get_empy();
                } else {
                    Helper.ErrorAlertDialog(StockReturn.this, "Sorry! please check your internet connection and try again");

                }
            }
        });

        alertDialog.show();

    }


    /**
     * Fetches the site's employees; on SUCCESS it empties the local table, inserts every returned
     * row, rebuilds the display strings and notifies the open dialog's adapter.
     */
    public void get_empy() {
        progressBar.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_emp_detail.php?&site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                DatabaseClient.getInstance(getApplicationContext())
                                        .getAppDatabase().employee_list_dao().delete();
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    Employee_list employee_list = new Employee_list();
                                    employee_list.setEmp_mst_title(sc_Object.getString("emp_mst_title"));
                                    employee_list.setEmp_mst_empl_id(sc_Object.getString("emp_mst_empl_id"));
                                    employee_list.setEmp_mst_name(sc_Object.getString("emp_mst_name"));
                                    employee_list.setEmp_mst_emg_phone(sc_Object.getString("emp_mst_emg_phone"));
                                    employee_list.setEmp_ls1_charge_rate(sc_Object.getString("emp_ls1_charge_rate"));
                                    employee_list.setEmp_det_craft(sc_Object.getString("emp_det_craft"));
                                    DatabaseClient.getInstance(getApplicationContext())
                                            .getAppDatabase().employee_list_dao().insert(employee_list);
                                }
                                // arrayList is the list emp_adapter was built on, so refilling it
                                // in place and notifying updates the open dialog.
                                arrayList.clear();
                                employeeLists = DatabaseClient.getInstance(getApplicationContext())
                                        .getAppDatabase().employee_list_dao().get_emp_mst();
                                for (Employee_list employee_list : employeeLists) {
                                    arrayList.add(employee_list.getEmp_mst_empl_id() + " , " + employee_list.getEmp_mst_name());
                                }
                                // emp_adapter is set by an employee dialog before its refresh
                                // button can call this method.
                                emp_adapter.notifyDataSetChanged();

                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockReturn.this, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(StockReturn.this, response);
                        }
                    }

                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(StockReturn.this, error.toString());
                    }

                });
        // Same policy as the other calls: 5-second timeout and one retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);

    }


    /**
     * Opens the criteria dialog for searching material requests by number, requester and date
     * range; Retrieve turns the entries into the str_* criteria and starts
     * get_material_return_list.
     */
    public void MR_Search() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.filtering_material_return_list, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        RelativeLayout layout = (RelativeLayout) dialogView.findViewById(R.id.toolbar);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText("MR search");


        // Reassigns the iv_close field to this dialog's close button.
        iv_close = dialogView.findViewById(R.id.iv_close);
        iv_fromdate = dialogView.findViewById(R.id.iv_fromdate);
        iv_todate = dialogView.findViewById(R.id.iv_todate);
        tx_mrNo = dialogView.findViewById(R.id.tx_mrNo);
        tx_requestid = dialogView.findViewById(R.id.tx_requestid);
        tx_fromdate = dialogView.findViewById(R.id.tx_fromdate);
        tx_todate = dialogView.findViewById(R.id.tx_todate);
        et_mrNo = dialogView.findViewById(R.id.et_mrNo);
        et_requestid = dialogView.findViewById(R.id.et_requestid);
        et_fromdate = dialogView.findViewById(R.id.et_fromdate);
        et_todate = dialogView.findViewById(R.id.et_todate);
        bt_Retrieve = dialogView.findViewById(R.id.bt_Retrieve);

        // These three are filled only by the employee picker and date picker, so typing into them
        // is blocked.
        et_requestid.setFocusable(false);
        et_fromdate.setFocusable(false);
        et_todate.setFocusable(false);

        et_requestid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeId_Search2();
            }
        });

        et_fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("from");
            }
        });

        et_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("to");
            }
        });


        bt_Retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown first; every branch below either dismisses it or passes to
                // get_material_return_list, whose callbacks dismiss it.
                progressBar.show();
                // At least one of the four criteria must be filled, otherwise an alert asks for
                // one.
                if (et_mrNo.getText().toString().length() == 0 && et_requestid.getText().toString().length() == 0 && et_fromdate.getText().toString().length() == 0 && et_todate.getText().toString().length() == 0) {
                    isValid = false;
                } else {
                    isValid = true;
                    if (et_mrNo.getText().toString().length() == 0) {
                        str_mrno = "";
                    } else {
                        str_mrno = et_mrNo.getText().toString().trim();
                    }

                    if (et_requestid.getText().toString().length() == 0) {
                        str_requestid = "";
                    } else {
                        // Keeps only the id before the comma of the picked "id , name" text,
                        // trimmed.
                        StringTokenizer tokens = new StringTokenizer(et_requestid.getText().toString(), ",");
                        str_requestid = tokens.nextToken().trim();
                    }
                    if (et_fromdate.getText().toString().length() == 0) {
                        str_fromdate = "";
                    } else {
                        // The picker writes day-month-year without zero padding; the "dd-MM-yyyy"
                        // parser accepts single digits between the dashes, and the value is resent
                        // as "yyyy-MM-dd".
                        String wofromdate = et_fromdate.getText().toString().trim();
                        outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        Date date = null;
                        try {
                            date = inputFormat.parse(wofromdate);
                            str_fromdate = outputFormat.format(date);
                            Log.d("DATE", str_fromdate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                    if (et_todate.getText().toString().length() == 0) {
                        str_todate = "";
                    } else {
                        String wofromdate = et_todate.getText().toString().trim();
                        outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        Date date = null;
                        try {
                            date = inputFormat.parse(wofromdate);
                            str_todate = outputFormat.format(date);
                            Log.d("DATE", str_todate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                }
                if (isValid) {
                    if (Helper.isOnline(StockReturn.this)) {
                        // Closes the criteria dialog before the results dialog opens.
                        alertDialog.dismiss();
                        get_material_return_list();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(StockReturn.this, "Sorry! please check your internet connection and try again");
                    }
                } else {
                    progressBar.dismiss();
                    Helper.AlertDialog(StockReturn.this, "Alert", "Please select at least one criteria to search");

                }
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
     * Opens a date picker starting at today and writes the chosen date into the "from" or "to"
     * field of the MR search dialog; any other argument writes nothing.
     */
    public void calendar(final String str_date) {

        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(StockReturn.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (str_date.equals("from")) {
                            // DatePicker months start at 0, so month index 2 is written as 3.
                            et_fromdate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            // Picking a from-date with an empty to-date fills both, giving a
                            // single-day range by default.
                            if (et_todate.getText().toString().trim().isEmpty()) {
                                et_todate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            }

                        } else if (str_date.equals("to")) {
                            et_todate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        }

                    }
                }, year, month, day);
            picker.show();
        }


        /**
         * Sends the stored criteria as GET parameters, fills materialNoLists from the response and
         * opens MaterialNo_Search with the results.
         */
        public void get_material_return_list() {
            progressBar.show();
            StringRequest stringRequest;
        Log.d(TAG, "MaterialNoList:" + BaseURL + "/get_material_return_list.php?&site_cd=" + sitecode + "&mtr_mst_mtr_no=" + str_mrno + "&mtr_mst_requester=" + str_requestid + "&mtr_mst_req_date=" + str_fromdate + "&mtr_mst_req_to_date=" + str_todate);
        stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_material_return_list.php?&site_cd=" + sitecode + "&mtr_mst_mtr_no=" + str_mrno + "&mtr_mst_requester=" + str_requestid + "&mtr_mst_req_date=" + str_fromdate + "&mtr_mst_req_to_date=" + str_todate,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "MaterialNoList:" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                // Cleared so results from an earlier search do not remain in the
                                // list.
                                materialNoLists.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    MaterialNoList materialNoList = new MaterialNoList();

                                    materialNoList.setMaterialno(sc_Object.getString("mtr_mst_mtr_no"));
                                    materialNoList.setCostcenter(sc_Object.getString("mtr_mst_costcenter"));
                                    materialNoList.setAccount(sc_Object.getString("mtr_mst_account"));
                                    // Both dates arrive as nested objects whose "date" string is
                                    // parsed below; SimpleDateFormat.parse(String) ignores any
                                    // text after the seconds.
                                    String req_date = sc_Object.getJSONObject("mtr_mst_req_date").getString("date");
                                    String org_date=sc_Object.getJSONObject("mtr_mst_org_date").getString("date");
                                    materialNoList.setRowId(sc_Object.getString("RowID"));
                                    try {
                                        // the server's format, not the search's that Retrieve left in the fields
                                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH), outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                        Date date = inputFormat.parse(req_date);
                                        // Written through the reqdate and orgdate fields, so a row
                                        // whose dates fail to parse keeps the previous row's
                                        // values.
                                        reqdate = outputFormat.format(date);

                                        Date date1 = inputFormat.parse(org_date);
                                        orgdate = outputFormat.format(date1);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    materialNoList.setRequireddate(reqdate);
                                    materialNoList.setOriginationdate(orgdate);
                                    materialNoList.setRequsterno(sc_Object.getString("mtr_mst_requester"));
                                    materialNoList.setRequstername(sc_Object.getString("Requester_Name"));

                                    materialNoLists.add(materialNoList);
                                }
                                progressBar.dismiss();
                                // Opened only after the list is complete, since the dialog's
                                // adapter is built from materialNoLists.
                                MaterialNo_Search();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockReturn.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(StockReturn.this, response);
                        }
                    }

                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.dismiss();
                        error.printStackTrace();
                        Helper.ErrorAlertDialog(StockReturn.this, error.toString());
                    }

                });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }


    /**
     * Loads the issued lines of one request number into materialreturn_Lists, shows the line
     * count, binds a new adapter and reveals the return button.
     */
    public void get_materialreturn_List(String mtr_no) {
        progressBar.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_material_returnlist_details.php?site_cd=" + sitecode + "&itm_mtu_mtr_no=" + mtr_no,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Total_Material_List:" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            if (status.equals("SUCCESS")) {
                                progressBar.dismiss();
                                // Cleared so lines of a previously chosen request do not remain.
                                materialreturn_Lists.clear();
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    Return_materialList returnMaterialList = new Return_materialList();

                                    returnMaterialList.setRowID(sc_Object.getString("RowID"));
                                    returnMaterialList.setItm_mtu_stockno(sc_Object.getString("itm_mtu_stockno"));
                                    // Only the description is trimmed; the other values are stored
                                    // exactly as received.
                                    returnMaterialList.setItm_mtu_desc(sc_Object.getString("itm_mtu_desc").trim());
                                    returnMaterialList.setItm_mtu_stk_locn(sc_Object.getString("itm_mtu_stk_locn"));
                                    returnMaterialList.setItm_mtu_used_uom(sc_Object.getString("itm_mtu_used_uom"));
                                    returnMaterialList.setItm_mtu_used_qty(sc_Object.getString("itm_mtu_used_qty"));
                                    returnMaterialList.setItm_mtu_serial_no(sc_Object.getString("itm_mtu_stk_locn"));
                                    returnMaterialList.setItm_mtu_mtr_no(sc_Object.getString("itm_mtu_mtr_no"));
                                    returnMaterialList.setItm_mtu_mtr_lineno(sc_Object.getString("itm_mtu_mtr_lineno"));
                                    returnMaterialList.setItm_mtu_wo(sc_Object.getString("itm_mtu_wo"));
                                    returnMaterialList.setItm_mtu_assetno(sc_Object.getString("itm_mtu_assetno"));
                                    returnMaterialList.setItm_mtu_chg_costcenter(sc_Object.getString("itm_mtu_chg_costcenter"));
                                    returnMaterialList.setItm_mtu_chg_account(sc_Object.getString("itm_mtu_chg_account"));
                                    returnMaterialList.setItm_mtu_crd_costcenter(sc_Object.getString("itm_mtu_crd_costcenter"));
                                    returnMaterialList.setItm_mtu_crd_account(sc_Object.getString("itm_mtu_crd_account"));
                                    returnMaterialList.setItm_mtu_po_costcenter(sc_Object.getString("itm_mtu_po_costcenter"));
                                    returnMaterialList.setItm_mtu_po_account(sc_Object.getString("itm_mtu_po_account"));
                                    returnMaterialList.setItm_mtu_po_crd_costcenter(sc_Object.getString("itm_mtu_po_crd_costcenter"));
                                    returnMaterialList.setItm_mtu_po_crd_account(sc_Object.getString("itm_mtu_po_crd_account"));
                                    returnMaterialList.setItm_mtu_item_cost(sc_Object.getString("itm_mtu_item_cost"));
                                    returnMaterialList.setItm_mtu_mtc_id(sc_Object.getString("itm_mtu_mtc_id"));

                                    materialreturn_Lists.add(returnMaterialList);
                                }
                                // For example, four lines show "Total MR Lines: 4".
                                int materialreturnlist = materialreturn_Lists.size();
                                tv_totalcount.setText("Total MR Lines: " + materialreturnlist);
                                bt_return.setVisibility(View.VISIBLE);
                                // A new adapter per load; the return button and get_return read
                                // lines through this adapter.
                                materialReturnListAdapter = new MaterialReturnListAdapter(StockReturn.this, materialreturn_Lists);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StockReturn.this);
                                rv_material.setLayoutManager(mLayoutManager);
                                rv_material.setItemAnimator(new DefaultItemAnimator());
                                // The decoration is only added when none exists, so loading
                                // several requests does not stack dividers.
                                if (rv_material.getItemDecorationCount() == 0) {
                                    rv_material.addItemDecoration(new MyDividerItemDecoration(StockReturn.this, LinearLayoutManager.VERTICAL, 3));
                                }
                                rv_material.setAdapter(materialReturnListAdapter);
                                materialReturnListAdapter.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(StockReturn.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            progressBar.dismiss();
                            e.printStackTrace();
                            Helper.ErrorAlertDialog(StockReturn.this, response);
                        }
                    }

                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.dismiss();
                        error.printStackTrace();
                        Helper.ErrorAlertDialog(StockReturn.this, error.toString());
                    }

                });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }


    /**
     * Shows the search results in a filterable recycler list; this activity is passed to the
     * adapter as its listener, so a tapped row reaches onMaterialnoSeleted.
     */
    public void MaterialNo_Search() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.stockcode, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Search Approve Material Request Number");
        Button bt_masterloc = dialogView.findViewById(R.id.bt_masterloc);
        // The extra button in this shared layout has no use here, so it is hidden.
        bt_masterloc.setVisibility(View.GONE);
        rv_materialno = dialogView.findViewById(R.id.rv_stockcode);
        materialnoAdapter = new MaterialnoAdapter(this, materialNoLists, this);
        materialnoAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_materialno.setLayoutManager(mLayoutManager);
        rv_materialno.setItemAnimator(new DefaultItemAnimator());
        // rv_materialno comes from a newly inflated view each time, so it receives exactly one
        // divider.
        rv_materialno.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 3));
        rv_materialno.setAdapter(materialnoAdapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView  searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                materialnoAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                materialnoAdapter.getFilter().filter(newText);
                return false;
            }
        });
        alertDialog.show();

        // Setting this after show() still works because taps are handled on the main thread only
        // after this method returns.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                //hides the keyboard
                closeKeyboard();
            }
        });

    }


    /**
     * Handles the result coming back from the QR scanner.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed scan only shows an error when the scanner put an error extra in
        // the returned intent; without data it returns silently.
        if (resultCode != Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

                String error = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
                if (error != null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Scan Error");
                    alertDialog.setMessage("QR Code could not be scanned");
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                }
            return;
        }
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null) {
                return;
            }
            //Getting the passed result
            data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
        }
    }

    /**
     * Hides the soft keyboard for the focused view; with nothing focused it does nothing.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Stops the queue so no further queued requests are dispatched for this screen.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Back goes through the same confirmation dialog as the toolbar back icon.
     */
    @Override
    public void onBackPressed() {
        Exit();
    }

    /**
     * Fills the header from the chosen request: the requester name field shows the logged-in
     * employee, and the employee field starts as the request's requester. It then dismisses the
     * results dialog and loads the request's lines.
     */
    @Override
    public void onMaterialnoSeleted(MaterialNoList materialNoList) {
        et_mrno.setText(materialNoList.getMaterialno());
        et_costcenter.setText(materialNoList.getCostcenter());
        // A null row id here throws NullPointerException before the lines are requested.
        RowId=materialNoList.getRowId().toString().trim();
        et_account.setText(materialNoList.getAccount());
        et_requestername.setText(EmpID + " , " +  EmpName);
        et_requesterno.setText(materialNoList.getRequsterno());
        et_employee.setText(materialNoList.getRequsterno() + " , " +  materialNoList.getRequstername());

        // The MR field was just set from the chosen row, so this check only fails when that row
        // has an empty number.
        if (et_mrno.getText().toString().trim().isEmpty()) {
            tv_mrno.setError("Please Enter the MR Number");
            isValid = false;
        } else {
            isValid = true;
            tv_mrno.setErrorEnabled(false);
        }
        // alertDialog is the results dialog at this point, because MaterialNo_Search was the last
        // method to assign it.
        alertDialog.dismiss();

      String no =et_mrno.getText().toString().trim();

        if (Helper.isOnline(this)) {
            get_materialreturn_List(no);
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }
    }

    /**
     * Asks for confirmation; Yes opens Home and finishes this screen, while No, back or a touch
     * outside closes the dialog because it is cancelable.
     */
    public void Exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit").setMessage("Do you want to exit stock return?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                startActivity(new Intent(StockReturn.this, Home.class));
                finish();
                dialog.dismiss();
            }

        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}

/*
 * Shows one site's inventory transaction history over a date range. onCreate runs
 * initializeWidgets first, which reads settings from shared preferences and fills both date fields
 * with the last seven days. It then runs initializeListeners, which needs those widgets and
 * attaches the adapter. The retrieve button turns the shown day-month-year text into
 * year-month-day strings and picks a transaction type from the "Activity" intent extra. It then
 * calls get_history, which sends a Volley GET and refills historyLists in place for the adapter.
 * Back navigation uses the same extra to pick which stock screen to reopen.
 */
package com.talratec.cmms.Inventory;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.HistoryAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.HistoryList;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class History extends AppCompatActivity {

    Button bt_retrieve;
    RecyclerView rv_history;
    HistoryAdapter historyAdapter;
    DatePickerDialog picker;
    ImageView iv_back,iv_fromcalendar,iv_tocalendar;
    EditText et_tocalender,et_fromcalender;
    TextView etika,tv_all_stock;
    /**
     * Both formats are reassigned in the retrieve handler with swapped patterns, so their meaning
     * depends on whether retrieve has been pressed yet.
     */
    DateFormat inputFormat;
    DateFormat outputFormat;
    ProgressDialog progressBar;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    RequestQueue requestQueue;
    /**
     * from_date and to_date become the yyyy-MM-dd query values; they are set only by the retrieve
     * handler, and type only by its Activity match.
     */
    String Activity = null, type = null,from_date=null,to_date=null;
    String TAG = "History",BaseURL=null,rowid = null,sitename = null,sitecode=null,message = null  ;
    String EmpID = null,EmpName=null;
    /**
     * The adapter holds this same list instance, so get_history clears and refills it rather than
     * replacing it, then only has to notify the adapter.
     */
    List<HistoryList> historyLists = new ArrayList<>();

    String reqdate=null,orgdate=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        initializeWidgets();
        initializeListeners();
    }
    public void initializeWidgets() {
        // Site code and base URL come from preferences written elsewhere; get_history concatenates
        // both into its request URL as they are.
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName",null);
        sitecode = pref.getString("SelectSiteCode",null);
        BaseURL = pref.getString("URL",null); // Selected BaseURL
        rowid = pref.getString("RowID",null);
        BaseURL = pref.getString("URL",null); // Selected BaseURL
        EmpID = pref.getString("EMPID",null);
        EmpName = pref.getString("EMPNAME",null);
        requestQueue= Volley.newRequestQueue(this);

        Activity = getIntent().getStringExtra("Activity");
        bt_retrieve = (Button)findViewById(R.id.bt_retrieve);
        rv_history = (RecyclerView)findViewById(R.id.rv_history);
        iv_tocalendar =(ImageView)findViewById(R.id.iv_tocalendar) ;
        iv_fromcalendar =(ImageView)findViewById(R.id.iv_fromcalendar) ;
        et_tocalender =(EditText)findViewById(R.id.et_tocalender) ;
        et_fromcalender =(EditText)findViewById(R.id.et_fromcalender) ;
        tv_all_stock=(TextView)findViewById(R.id.tv_all_stock);
        iv_back=(ImageView)findViewById(R.id.iv_back);
        // The dialog cannot be cancelled by the user, so each branch of the response and error
        // callbacks dismisses it itself.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // The default range is the seven days up to today; these locals only fill the text fields
        // and leave the request fields untouched.
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(new Date()); // Initialize with the current date
        cal.add(Calendar.DAY_OF_YEAR, -7); // Subtract 7 days from the current date
        Date BeforeDate = cal.getTime(); // Get the before date
        String from_date= outputFormat.format(BeforeDate);
        String to_date= outputFormat.format(new Date());
        et_fromcalender.setText(from_date);
        et_tocalender.setText(to_date);

        // Without focus the fields never raise the keyboard, and a tap reaches their click
        // listeners, which open the date picker instead.
        et_fromcalender.setFocusable(false);
        et_tocalender.setFocusable(false);
    }

    public void initializeListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra chooses which stock screen to restart; if it matches none of the three
                // names, the tap does nothing.
                if (Activity.equals("Stock Receive")){
                    startActivity(new Intent(History.this,StockReceive.class));
                    finish();
                }else if (Activity.equals("Stock Issue")){
                    startActivity(new Intent(History.this,StockIssue.class));
                    finish();
                } else if (Activity.equals("Stock Return")){
                    startActivity(new Intent(History.this,StockReturn.class));
                    finish();
                }
            }
        });

        iv_tocalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("tocalendar");
            }
        });
        iv_fromcalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("fromcalendar");
            }
        });
        et_fromcalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("fromcalendar");
            }
        });
        et_tocalender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("tocalendar");
            }
        });

        bt_retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From here on the fields convert the other way: day-month-year text is parsed and
                // re-emitted as year-month-day for the request.
                outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

                try {
                    Date date = inputFormat.parse(et_fromcalender.getText().toString().trim());
                    from_date = outputFormat.format(date);
                    Date date1 = inputFormat.parse(et_tocalender.getText().toString().trim());
                    to_date = outputFormat.format(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Each screen name maps to one transaction type code; an unmatched name leaves
                // type as it was, null until a match occurs.
                if (Activity.equals("Stock Receive")){
                    type="MT41";
                }else if (Activity.equals("Stock Issue")){
                    type="MT21";
                }else if (Activity.equals("Stock Return")){
                    type="MT51";
                }
                get_history();
            }
        });


        historyAdapter = new HistoryAdapter(History.this,historyLists);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_history.setLayoutManager(mLayoutManager);
        rv_history.setItemAnimator(new DefaultItemAnimator());
        rv_history.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_history.setAdapter(historyAdapter);

    }

    /*Date Picker*/
    public void calendar(final String s){
        // The picker always opens at today's date, not at the date already shown in the field it
        // will fill.
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(History.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                        if (s.equals("tocalendar")){
                            // monthOfYear is zero-based, hence the +1; the text is not
                            // zero-padded, so day 5 with month index 2 becomes 5-3-year, which the
                            // dd-MM-yyyy parser still accepts because numeric fields parse with
                            // fewer digits.
                            et_tocalender.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        }else {
                            et_fromcalender.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        }
                    }
                }, year, month, day);
        picker.show();
    }

    public void get_history(){
        progressBar.show();
        // Query values are appended without URL encoding; dates go out as yyyy-MM-dd and the type
        // as the code chosen on retrieve.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_history.php?site_cd="+sitecode+"&type="+type+"&from_date="+from_date+"&to_date="+to_date, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "History : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    // The list is emptied before the status check, so a non-SUCCESS reply also
                    // clears the rows on screen once the adapter is notified.
                    historyLists.clear();
                    if (status.equals("SUCCESS")) {
                        JSONArray array_sc = obj.getJSONArray("data");
                        for (int i = 0; i < array_sc.length(); i++) {
                            JSONObject sc_Object = array_sc.getJSONObject(i);
                            HistoryList historyList = new HistoryList();
                            historyList.setItm_trx_doc_no(sc_Object.getString("itm_trx_doc_no"));
                            historyList.setItm_trx_mtlrqnnum(sc_Object.getString("itm_trx_mtlrqnnum"));
                            historyList.setItm_trx_pkg_slip_no(sc_Object.getString("itm_trx_pkg_slip_no"));
                            historyList.setItm_trx_mtlrqn_lineno(sc_Object.getString("itm_trx_mtlrqn_lineno"));
                            historyList.setItm_trx_chg_costcenter(sc_Object.getString("itm_trx_chg_costcenter"));
                            historyList.setItm_trx_stockno(sc_Object.getString("itm_trx_stockno"));
                            historyList.setItm_trx_rcv_qty(sc_Object.getString("itm_trx_rcv_qty"));
                            historyList.setItm_trx_desc(sc_Object.getString("itm_trx_desc"));
                            historyList.setItm_trx_isu_qty(sc_Object.getString("itm_trx_isu_qty"));
                            historyList.setItm_trx_rtn_qty(sc_Object.getString("itm_trx_rtn_qty"));
                            historyList.setItm_trx_item_cost(sc_Object.getString("itm_trx_item_cost"));
                            historyList.setItm_trx_isu_empl_id(sc_Object.getString("itm_trx_isu_empl_id"));
                            historyList.setEmp_mst_name(sc_Object.getString("emp_mst_name"));
                            historyList.setItm_trx_remark(sc_Object.getString("itm_trx_remark"));
                            historyList.setActivity(Activity);
                            // The transaction date arrives as a nested object whose "date" string
                            // is parsed as yyyy-MM-dd HH:mm:ss and shown as dd-MM-yyyy; a missing
                            // object throws to the outer catch.
                            JSONObject itm_trx_trx_datetime = sc_Object.getJSONObject("itm_trx_trx_date");
                            String req_date = itm_trx_trx_datetime.getString("date");
                            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                            try {
                                Date date = input.parse(req_date);
                                String a = output.format(date);
                                historyList.setItm_trx_trx_date(a);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            historyLists.add(historyList);
                        }
                        // The total label is refreshed only on SUCCESS; on failure it keeps the
                        // previous count while the list shows empty.
                        int i = historyLists.size();
                        tv_all_stock.setText(Activity+ " Total : " + i);
                        historyAdapter.notifyDataSetChanged();
                        progressBar.dismiss();
                    }else {
                        historyAdapter.notifyDataSetChanged();
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(History.this, message);
                    }
                }catch (Exception e) {
                    historyAdapter.notifyDataSetChanged();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(History.this, response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.dismiss();
                Helper.ErrorAlertDialog(History.this,error.toString());
            }
        });
        // Each attempt may wait 150000 ms, that is 150 seconds, before timing out, with Volley's
        // default retry count and backoff multiplier between attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                150000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers so no further queued requests are sent once the
        // screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the screen by itself; it only leaves when
        // the extra names one of the three stock screens.
        if (Activity.equals("Stock Receive")) {
            startActivity(new Intent(this, StockReceive.class));
            finish();
        } else if (Activity.equals("Stock Issue")) {
            startActivity(new Intent(this, StockIssue.class));
            finish();
        } else if (Activity.equals("Stock Return")) {
            startActivity(new Intent(this, StockReturn.class));
            finish();
        }
    }
}

/*
 * Collects work-order search criteria on one screen and passes them to WorkOrderListing as intent
 * extras. On creation it reads site and server settings from shared preferences and fetches the
 * site's dropdown data once. That reply fills six option lists and a multi-select status grid.
 * Tapping a read-only field opens a searchable dialog over one of those lists, over asset rows
 * from the local Room database, or over a fixed category list, and the chosen row is written back
 * as text, usually "ID : Description". Retrieve reduces each field to its ID, reformats the dates,
 * derives the category from the two toggle buttons, and then either starts the listing screen or
 * shows an alert when nothing is set.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.AssetMasterAdapter;
import com.talratec.cmms.Adapter.SelectionAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.AssetDropDown;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the asset adapter's listener so that tapping an asset row calls back into onSeleted,
 * which fills four fields in one step.
 */
public class FilteringWorkOrderListing extends AppCompatActivity implements AssetMasterAdapter.AssetMasterAdapterListener{
    /**
     * Log tag used when the raw dropdown response is written to the log.
     */
    private static final String TAG = "Filtering Work Order Listing";
    /**
     * Request code that ties the scanner result in onActivityResult to the scan started from the
     * qrcode icon.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Holds the most recently opened date picker; calendar replaces it on each call.
     */
    DatePickerDialog picker;
    TextInputEditText et_workorderno,et_assetno,et_assetdescription,et_status,et_workdescription,et_originator;
    TextInputEditText et_workarea,et_assetlocation,et_assetlevel,et_wofromdate,et_wotodate,et_worktype,et_workorder_category;
    ImageView iv_Origination,iv_due,iv_back,qrcode;
    Button bt_Corrective,bt_Preventive,bt_Retrieve;
    RecyclerView rv_aasetno,rv_wko_sts;
    /**
     * createbox holds whichever option dialog is open, so its item and close handlers can dismiss
     * it. alertDialog holds the asset dialog, so onSeleted can close it after a pick.
     */
    AlertDialog createbox,alertDialog;
    /**
     * Stays null until a dropdown load succeeds, so every use checks for null before reading the
     * selected status chips.
     */
    SelectionAdapter selectionAdapter;
    /**
     * Values extracted on Retrieve and sent as extras. Each starts empty and is only assigned when
     * its input has text, so an unused criterion is sent as an empty string.
     */
    String str_workorderno="",str_assetno="",str_assetdescription="",str_status="",str_workdescription="",str_originator="",
            str_workarea="",str_assetlocation="",str_assetlevel="",str_wofromdate="",str_wotodate="",str_worktype="",str_workorder_category="";
    /**
     * Hold "Corrective" or "Preventive" while the matching toggle is on and "" while it is off.
     * Retrieve reads these strings, not the booleans, to decide validity and the category.
     */
    String Str_Corrective = "", Str_Preventive = "";

    DateFormat inputFormat,outputFormat;
    SharedPreferences.Editor editor;
    SharedPreferences pref;

    /**
     * The server base URL and the site code come from preferences in onCreate, and the dropdown
     * request URL is built from them.
     */
    String BaseURL = null, rowid= null;
    String sitename = null,sitecode=null,message=null,EmpID=null,EmpName=null;

    RequestQueue requestQueue;

    /**
     * Reloaded from the Room asset table each time the asset field is tapped, then handed to the
     * asset dialog's adapter.
     */
    List<AssetMaster> assetMasterLists = new ArrayList<>();
    AssetMasterAdapter assetMasterAdapter;

    /**
     * Adapter for whichever option dialog was opened last; the search box listeners filter through
     * this field.
     */
    ArrayAdapter emp_adapter;
    /**
     * Option lists filled by the dropdown response. Each entry carries an ID and a description,
     * which SearchBox renders as rows.
     */
    ArrayList<AssetDropDown> WorkorderStatus_list = new ArrayList<>();
    ArrayList<AssetDropDown> WorkArea_list = new ArrayList<>();
    ArrayList<AssetDropDown> AssetLocation_list = new ArrayList<>();
    ArrayList<AssetDropDown> Level_list = new ArrayList<>();
    ArrayList<AssetDropDown> emp_mst_list = new ArrayList<>();
    ArrayList<AssetDropDown> work_type_list = new ArrayList<>();
    /**
     * Shared backing list for SearchBox's adapter; it is cleared and refilled each time a dialog
     * is opened.
     */
    ArrayList<String> AssetType_str = new ArrayList<>();
    ProgressDialog progressBar;

    /**
     * Both toggles start on, so with no other input Retrieve still passes validation and sends the
     * category All.
     */
    boolean isValid = true,isAll = false,isCorrective = true,isPreventive = true;
    /**
     * Fixed options shown by the category dialog.
     */
    String  work_grouptype []= { "All", "Corrective", "Preventive" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtering_work_order_listing);

        // All session values come from the private MyPREFERENCES file; a missing key yields null.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();

        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);

        BaseURL = pref.getString("URL", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID",null);
        EmpName = pref.getString("EMPNAME",null);

        // One request queue per activity; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        // Blocking spinner shown while dropdown data loads. It cannot be cancelled, so every
        // response path has to dismiss it.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        et_workorderno=(TextInputEditText)findViewById(R.id.et_workorderno);
        et_assetno=(TextInputEditText)findViewById(R.id.et_assetno);
        et_assetdescription=(TextInputEditText)findViewById(R.id.et_assetdescription);
        et_status=(TextInputEditText)findViewById(R.id.et_status);
        et_workdescription=(TextInputEditText)findViewById(R.id.et_workdescription);
        et_originator=(TextInputEditText)findViewById(R.id.et_originator);
        et_workarea=(TextInputEditText)findViewById(R.id.et_workarea);
        et_assetlocation=(TextInputEditText)findViewById(R.id.et_assetlocation);
        et_assetlevel=(TextInputEditText)findViewById(R.id.et_assetlevel);
        et_wofromdate=(TextInputEditText)findViewById(R.id.et_wofromdate);
        et_wotodate=(TextInputEditText)findViewById(R.id.et_wotodate);
        et_worktype=(TextInputEditText)findViewById(R.id.et_worktype);
        et_workorder_category=(TextInputEditText)findViewById(R.id.et_workorder_category);
        bt_Corrective=(Button)findViewById(R.id.bt_Corrective);
        bt_Preventive=(Button)findViewById(R.id.bt_Preventive);
        bt_Retrieve=(Button)findViewById(R.id.bt_Retrieve);

        rv_wko_sts=(RecyclerView)findViewById(R.id.rv_wko_sts);
        // Fields filled only through dialogs or the date picker are made non-focusable, so a tap
        // runs their click listener instead of opening the keyboard.
        et_status.setFocusable(false);
        et_originator.setFocusable(false);
        et_workarea.setFocusable(false);
        et_assetlocation.setFocusable(false);
        et_assetlevel.setFocusable(false);
        et_wofromdate.setFocusable(false);
        et_wotodate.setFocusable(false);
        et_worktype.setFocusable(false);
        et_workorder_category.setFocusable(false);
        iv_Origination=(ImageView)findViewById(R.id.iv_Origination);
        iv_due=(ImageView)findViewById(R.id.iv_due);
        iv_back=(ImageView)findViewById(R.id.iv_back);
        qrcode=(ImageView)findViewById(R.id.qrcode);

        // Paints both toggle buttons to match their starting flags and sets the matching category
        // strings. The click listeners further down repeat this logic after flipping each flag.
        if (isCorrective) {
            bt_Corrective.setTextColor(getResources().getColor(R.color.wheat));
            bt_Corrective.setBackgroundColor(getResources().getColor(R.color.green));
            Str_Corrective="Corrective";
        }else {
            bt_Corrective.setTextColor(getResources().getColor(R.color.text_color));
            bt_Corrective.setBackgroundColor(getResources().getColor(R.color.codeGray));
            Str_Corrective="";
        }

        if (isPreventive) {
            bt_Preventive.setBackgroundColor(getResources().getColor(R.color.green));
            bt_Preventive.setTextColor(getResources().getColor(R.color.wheat));
            Str_Preventive="Preventive";
        }else {
            bt_Preventive.setBackgroundColor(getResources().getColor(R.color.codeGray));
            bt_Preventive.setTextColor(getResources().getColor(R.color.text_color));
            Str_Preventive="";
        }

        // Dropdown data is fetched only when the device is online. Offline, the lists stay empty
        // and selectionAdapter stays null, a case the Retrieve check allows for.
        if (Helper.isOnline(FilteringWorkOrderListing.this)) {
            get_workorder_Filter_dropdown();
        } else {
            Helper.ErrorAlertDialog(FilteringWorkOrderListing.this, "Sorry! please check your internet connection and try again");
        }


        et_assetno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the whole asset table from Room on every tap, so the dialog shows the
                // current local copy rather than a list cached at startup.
                assetMasterLists = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .assetMaster_dao()
                        .get_ast_mst();
                AssetNo_Search();
            }
        });

        // Each of these opens SearchBox with a title that also decides which option list is shown
        // and which field receives the choice. The strings must therefore match those compared
        // inside SearchBox exactly.
        et_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Work Order Status");
            }
        });

        et_originator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Originator");
            }
        });

        et_workarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Work Area");
            }
        });

        et_assetlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Asset Location");
            }
        });

        et_assetlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Level");
            }
        });

        et_worktype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchBox("Work Type");
            }
        });

        // The category field uses its own dialog, built over the fixed three-option array.
        et_workorder_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                worktype_SearchBox("Work Order category");
            }
        });

        // Both date icons open the same picker; the key string tells it which end of the range was
        // picked.
        iv_Origination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("Originationdate");
            }
        });

        iv_due.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar("duedate");

            }
        });

        // The back icon starts Home and ends this screen, rather than relying on the back stack.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FilteringWorkOrderListing.this,Home.class));
                finish();
            }
        });

        bt_Corrective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag, then repaints the button and sets Str_Corrective, so the string
                // keeps mirroring the flag.
                isCorrective =!isCorrective;
                if (isCorrective) {
                    bt_Corrective.setTextColor(getResources().getColor(R.color.wheat));
                    bt_Corrective.setBackgroundColor(getResources().getColor(R.color.green));
                    Str_Corrective="Corrective";
                }
                else
                {
                    bt_Corrective.setTextColor(getResources().getColor(R.color.text_color));
                    bt_Corrective.setBackgroundColor(getResources().getColor(R.color.codeGray));
                    Str_Corrective="";
                }
            }
        });


        bt_Preventive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle logic for the preventive button and Str_Preventive.
                isPreventive =!isPreventive;
                if (isPreventive) {
                    bt_Preventive.setBackgroundColor(getResources().getColor(R.color.green));
                    bt_Preventive.setTextColor(getResources().getColor(R.color.wheat));
                    Str_Preventive="Preventive";
                }
                else
                {
                    bt_Preventive.setBackgroundColor(getResources().getColor(R.color.codeGray));
                    bt_Preventive.setTextColor(getResources().getColor(R.color.text_color));
                    Str_Preventive="";
                }
            }
        });

        // Validates, converts every criterion to the form the listing screen receives, and hands
        // off.
        bt_Retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation fails only when every text field is empty, both toggles are off and
                // no status chip is selected. A null selectionAdapter, meaning the dropdown never
                // loaded, counts as no selection.
                if (et_workorderno.getText().toString().length() == 0 && et_assetno.getText().toString().length() == 0 
                        && et_status.getText().toString().length() == 0 && et_workdescription.getText().toString().length() == 0 
                        && et_originator.getText().toString().length() == 0 && et_workarea.getText().toString().length() == 0
                        && et_worktype.getText().toString().length() == 0 && et_workorder_category.getText().toString().length() == 0 
                        && et_assetlocation.getText().toString().length() == 0 && et_assetlevel.getText().toString().length() == 0 
                        && et_wofromdate.getText().toString().length() == 0 && et_assetdescription.getText().toString().length() == 0 
                        && et_wotodate.getText().toString().length() == 0 && Str_Corrective.isEmpty() && Str_Preventive.isEmpty() 
                        && (selectionAdapter == null || selectionAdapter.getSelected().size() == 0)) {
                    isValid = false;
                } else {
                    isValid = true;
                    if (et_workorderno.getText().toString().length() != 0)
                        str_workorderno= et_workorderno.getText().toString().trim();
                    if (et_assetno.getText().toString().length() != 0)
                        str_assetno= et_assetno.getText().toString().trim();
                    if (et_assetdescription.getText().toString().length() != 0)
                        str_assetdescription= et_assetdescription.getText().toString().trim();
                    // Dialog-filled fields hold "ID : Description", and the first token before the
                    // colon, trimmed, is the ID that gets sent. For example "OPN : Open" yields
                    // "OPN". Values written by onSeleted contain no colon, so the whole trimmed
                    // text is kept.
                    if (et_status.getText().toString().length() != 0){
                        String s =  et_status.getText().toString();
                        StringTokenizer tokens1 = new StringTokenizer(s, ":");
                        str_status= tokens1.nextToken().trim();
                    }

                    if (et_workdescription.getText().toString().length() != 0)
                        str_workdescription= et_workdescription.getText().toString().trim();
                    if (et_originator.getText().toString().length() != 0){
                        String s =  et_originator.getText().toString();
                        StringTokenizer tokens3 = new StringTokenizer(s, ":");
                        str_originator = tokens3.nextToken().trim();
                    }
                    if (et_workarea.getText().toString().length() != 0){
                        String s =  et_workarea.getText().toString();
                        StringTokenizer tokens4 = new StringTokenizer(s, ":");
                        str_workarea = tokens4.nextToken().trim();
                    }
                    if (et_assetlocation.getText().toString().length() != 0){
                        String s =  et_assetlocation.getText().toString();
                        StringTokenizer tokens5 = new StringTokenizer(s, ":");
                        str_assetlocation = tokens5.nextToken().trim();
                    }
                    if (et_assetlevel.getText().toString().length() != 0){
                        String s =  et_assetlevel.getText().toString();
                        StringTokenizer tokens6 = new StringTokenizer(s, ":");
                        str_assetlevel = tokens6.nextToken().trim();
                    }
                    // Work type rows are shown as the ID alone, so tokenizing here normally
                    // returns the whole text.
                    if (et_worktype.getText().toString().length() != 0) {
                        String s =  et_worktype.getText().toString();
                        StringTokenizer tokens7 = new StringTokenizer(s, ":");
                        str_worktype = tokens7.nextToken().trim();
                    }

                   // The category comes from the two toggles, not from the category field's text.
                   // Both on gives All, one on gives its own name, and both off leaves the earlier
                   // value, which is initially empty.
                   if(Str_Corrective.length()>0 && Str_Preventive.length()>0){
                       str_workorder_category="All";
                   }else {
                       if(Str_Corrective.length()>0)
                       str_workorder_category="Corrective";
                       if(Str_Preventive.length()>0)
                       str_workorder_category="Preventive";
                   }
                    // Selected status IDs are joined with the three-character separator ','. For
                    // example A, B and C become A','B','C, with no quote at either end.
                    StringBuilder stringBuilder = new StringBuilder();
                    // When any status chip is selected, the joined IDs replace str_status and
                    // override a value taken from the status field above.
                    if (selectionAdapter != null && selectionAdapter.getSelected().size() > 0) {
                        Log.d("SELECTION SIZE", String.valueOf(selectionAdapter.getSelected().size()));
                        for (int i=0; i<selectionAdapter.getSelected().size(); i++) {
                            if (i != selectionAdapter.getSelected().size() - 1) {
                                stringBuilder.append(selectionAdapter.getSelected().get(i).getID()).append("','");
                            } else {
                                stringBuilder.append(selectionAdapter.getSelected().get(i).getID()).append("");
                            }
                        }
                        String s =  stringBuilder.toString().trim();
                        StringBuffer sb = new StringBuffer( s );
                        System.out.println( sb );
                        str_status = String.valueOf( sb );
                        Log.d("SELECTION", String.valueOf( sb ));
                    }
                    // The picker writes d-M-yyyy without padding. The dd-MM-yyyy parser still
                    // accepts single digits, and the date is re-emitted zero-padded as yyyy-MM-dd,
                    // so day 5 of month 3 ends in -03-05. On a parse failure the stack trace is
                    // printed and the previous value, initially empty, is sent instead.
                    if (et_wofromdate.getText().toString().length() != 0){
                        String wofromdate= et_wofromdate.getText().toString().trim();
                        outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        try {
                            Date oneWayTripDate = inputFormat.parse(wofromdate);   // parse input
                            str_wofromdate = outputFormat.format(oneWayTripDate);  // format output
                            Log.d("DATE",str_wofromdate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Same conversion for the end of the range.
                    if (et_wotodate.getText().toString().length() != 0){
                        String wotodate= et_wotodate.getText().toString().trim();
                        outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        try {
                            Date oneWayTripDate = inputFormat.parse(wotodate);   // parse input
                            str_wotodate = outputFormat.format(oneWayTripDate);  // format output
                            Log.d("DATE",str_wotodate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // On success the listing screen is started with the Filter marker and each
                // criterion as a string extra, and this screen finishes.
                if (isValid) {
                    startActivity(new Intent(FilteringWorkOrderListing.this, WorkOrderListing.class)
                            .putExtra("Activity", "Filter")
                            .putExtra("workorderno", str_workorderno).putExtra("assetno", str_assetno)
                            .putExtra("assetdescription", str_assetdescription).putExtra("status", str_status)
                            .putExtra("workdescription", str_workdescription)
                            .putExtra("originator", str_originator).putExtra("workarea", str_workarea)
                            .putExtra("worktype", str_worktype).putExtra("workordercategory", str_workorder_category)
                            .putExtra("assetlocation", str_assetlocation).putExtra("assetlevel", str_assetlevel)
                            .putExtra("wofromdate", str_wofromdate).putExtra("wotodate", str_wotodate));
                    finish();
                } else {
                    // Nothing is sent when validation fails; the user only sees an alert and can
                    // keep editing.
                    Helper.AlertDialog(FilteringWorkOrderListing.this, "Alert", "Please select at least one criteria to search");
                }
            }

        });

        // Starts the scanner for a result; the scanned text arrives in onActivityResult under
        // REQUEST_CODE_QR_SCAN.
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FilteringWorkOrderListing.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });

    }

    /**
     * Short toast helper bound to this activity.
     */
    private void showToast(String msg){
        Toast.makeText(FilteringWorkOrderListing.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and missing data are ignored.
        if(requestCode == REQUEST_CODE_QR_SCAN) {
            if(resultCode != RESULT_OK || data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            // The scanned text is split on any line break (\r\n, \n or \r), and only its first
            // line becomes the asset number.
            String[] stockcode = result.split("\\r?\\n|\\r");
            Log.d("QR code",""+stockcode);
            Log.d("QR code",""+stockcode[0]);
            et_assetno.setText(stockcode[0]);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers before the activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, Home is started explicitly, so back from this screen
        // lands there.
        super.onBackPressed();
        startActivity(new Intent(FilteringWorkOrderListing.this,Home.class));
        finish();
    }

    /**
     * Opens a date picker preset to today. str_date selects which end of the range is written:
     * "Originationdate" for the start, "duedate" for the end, and any other key writes nothing.
     */
    public void calendar(final String str_date){
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        picker = new DatePickerDialog(FilteringWorkOrderListing.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                if (str_date.equals("Originationdate")) {
                    // The picker's month is zero-based, hence the +1. If the other end is still
                    // empty it gets the same date, so a single pick yields a one-day range.
                    et_wofromdate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    if (et_wotodate.getText().toString().trim().isEmpty()){
                        et_wotodate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                } else if (str_date.equals("duedate")) {
                    et_wotodate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    if (et_wofromdate.getText().toString().trim().isEmpty()){
                        et_wofromdate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    }
                }

            }
        }, year, month, day);
        picker.show();
    }

    /**
     * Loads all dropdown data for the current site in one GET request. The reply must contain
     * status and message, and the six arrays are read only when status is SUCCESS. Each row
     * becomes an AssetDropDown with an ID and a description. Rows are appended without clearing
     * the lists, so the method runs once per screen, from onCreate.
     */
    public void get_workorder_Filter_dropdown() {
        progressBar.show();
        // The site code is the only query parameter; a null code from preferences becomes the text
        // "null" in the URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_workorder_Filter_dropdown.php?&site_cd=" + sitecode,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    message = obj.getString("message");
                    // Any status other than SUCCESS shows the server's message and leaves every
                    // list untouched.
                    if (status.equals("SUCCESS")) {
                        JSONArray WorkorderStatus = obj.getJSONArray("WorkorderStatus");
                        for (int i = 0; i < WorkorderStatus.length(); i++) {
                            JSONObject WorkorderStatus_Object = WorkorderStatus.getJSONObject(i);
                            AssetDropDown assetDropDown=new AssetDropDown();
                            assetDropDown.setID(WorkorderStatus_Object.getString("wrk_sts_status"));
                            assetDropDown.setDescription(WorkorderStatus_Object.getString("wrk_sts_desc"));
                            WorkorderStatus_list.add(assetDropDown);
                        }
                        JSONArray WorkArea = obj.getJSONArray("WorkArea");
                        for (int i = 0; i < WorkArea.length(); i++) {
                            JSONObject WorkArea_Object = WorkArea.getJSONObject(i);
                            AssetDropDown assetDropDown=new AssetDropDown();
                            assetDropDown.setID(WorkArea_Object.getString("mst_war_work_area"));
                            assetDropDown.setDescription(WorkArea_Object.getString("mst_war_desc"));
                            WorkArea_list.add(assetDropDown);
                        }
                        JSONArray AssetLocation = obj.getJSONArray("AssetLocation");
                        for (int i = 0; i < AssetLocation.length(); i++) {
                            JSONObject AssetLocation_Object = AssetLocation.getJSONObject(i);
                            AssetDropDown assetDropDown=new AssetDropDown();
                            assetDropDown.setID(AssetLocation_Object.getString("ast_loc_ast_loc"));
                            assetDropDown.setDescription(AssetLocation_Object.getString("ast_loc_desc"));
                            AssetLocation_list.add(assetDropDown);
                        }
                        JSONArray Level = obj.getJSONArray("Level");
                        for (int i = 0; i < Level.length(); i++) {
                            JSONObject Level_Object = Level.getJSONObject(i);
                            AssetDropDown assetDropDown=new AssetDropDown();
                            assetDropDown.setID(Level_Object.getString("ast_lvl_ast_lvl"));
                            assetDropDown.setDescription(Level_Object.getString("ast_lvl_desc"));
                            Level_list.add(assetDropDown);
                        }
                        JSONArray emp_mst = obj.getJSONArray("emp_mst");
                        for (int i = 0; i < emp_mst.length(); i++) {
                            JSONObject emp_mst_Object = emp_mst.getJSONObject(i);
                            AssetDropDown assetDropDown=new AssetDropDown();
                            assetDropDown.setID(emp_mst_Object.getString("emp_mst_empl_id"));
                            assetDropDown.setDescription(emp_mst_Object.getString("emp_mst_name"));
                            emp_mst_list.add(assetDropDown);
                        }
                        JSONArray WorkType = obj.getJSONArray("WorkType");
                        for (int i = 0; i < WorkType.length(); i++) {
                            JSONObject sc_Object = WorkType.getJSONObject(i);
                            AssetDropDown assetDropDown=new AssetDropDown();
                            // Work types carry a single field, used as both the ID and the
                            // description.
                            assetDropDown.setID(sc_Object.getString("WorkType"));
                            assetDropDown.setDescription(sc_Object.getString("WorkType"));
                            work_type_list.add(assetDropDown);
                        }
                        // The status chips are built only after a successful load, in a
                        // three-column grid. Until then selectionAdapter is null.
                        selectionAdapter = new SelectionAdapter(FilteringWorkOrderListing.this, WorkorderStatus_list);
                        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(FilteringWorkOrderListing.this, 3);
                        rv_wko_sts.setLayoutManager(mLayoutManager);
                        rv_wko_sts.setAdapter(selectionAdapter);
                        selectionAdapter.notifyDataSetChanged();
                        progressBar.dismiss();
                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(FilteringWorkOrderListing.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialog(FilteringWorkOrderListing.this, response);
                }
            }

        }, new Response.ErrorListener() {
            // Network failures and timeouts after retries end here; the dialog shows the
            // VolleyError text.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(FilteringWorkOrderListing.this, error.toString());
            }
        });
        // Each attempt times out after 2500 ms, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 2500;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(stringRequest);
    }

    /**
     * Shows the assets loaded by the click handler in a searchable dialog. Tapping a row reaches
     * onSeleted through the listener passed to the adapter.
     */
    public void AssetNo_Search() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FilteringWorkOrderListing.this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        // Stored in a field so that onSeleted can dismiss it.
        alertDialog = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Asset Listing");

        rv_aasetno = dialogView.findViewById(R.id.rv_stockcode);
        assetMasterAdapter = new AssetMasterAdapter(FilteringWorkOrderListing.this, assetMasterLists,FilteringWorkOrderListing.this);
        assetMasterAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FilteringWorkOrderListing.this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        // The dialog view is inflated fresh on each call, so each new RecyclerView gets its own
        // single divider decoration.
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(FilteringWorkOrderListing.this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(assetMasterAdapter);

        // The search box uses this activity's searchable configuration from the system
        // SearchManager.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        // Tapping the collapsed search view expands it, so the query field opens right away.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        // Filters on every keystroke as well as on submit. Returning false leaves SearchView's
        // default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                assetMasterAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                assetMasterAdapter.getFilter().filter(newText);
                return false;
            }
        });

        alertDialog.show();

        // The close icon only dismisses the dialog; the asset field keeps whatever it held before.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Opens a searchable single-choice dialog. BoxName chooses the source list and, on a tap, the
     * field that receives the chosen row's text. A name not matched below shows whatever
     * AssetType_str last held.
     */
    public void SearchBox(final String BoxName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FilteringWorkOrderListing.this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);

        final ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        // Rows are rendered as "ID : Description", the format Retrieve later splits on the colon.
        if (BoxName.equals("Work Order Status")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : WorkorderStatus_list) {
                AssetType_str.add(employee_list.getID()+" : "+employee_list.getDescription());
            }
        }else if (BoxName.equals("Work Area")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : WorkArea_list) {
                AssetType_str.add(employee_list.getID()+" : "+employee_list.getDescription());
            }
        }else if (BoxName.equals("Asset Location")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : AssetLocation_list) {
                AssetType_str.add(employee_list.getID()+" : "+employee_list.getDescription());
            }
        }else if (BoxName.equals("Level")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : Level_list) {
                AssetType_str.add(employee_list.getID()+" : "+employee_list.getDescription());
            }
        }else if (BoxName.equals("Originator")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : emp_mst_list) {
                AssetType_str.add(employee_list.getID()+" : "+employee_list.getDescription());
            }
        }else if (BoxName.equals("Work Type")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : work_type_list) {
                AssetType_str.add(employee_list.getID());
            }
        }

        // The adapter wraps the shared AssetType_str list and is kept in emp_adapter for the
        // search listeners.
        emp_adapter = new ArrayAdapter<>(FilteringWorkOrderListing.this, android.R.layout.simple_spinner_dropdown_item, AssetType_str);
        rv_dropdown.setAdapter(emp_adapter);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        // The dialog is shown before the focus check, so the search view is attached when its
        // focus is cleared and the list stays visible without a keyboard.
        createbox.show();

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        // getItemAtPosition reads from the adapter's current data, which may be filtered, so the
        // tapped row's text is used even after a search narrows the list.
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (BoxName.equals("Work Order Status")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_status.setText(select);
                }else if (BoxName.equals("Work Area")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_workarea.setText(select);
                }else if (BoxName.equals("Asset Location")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlocation.setText(select);
                }else if (BoxName.equals("Level")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlevel.setText(select);
                }else if (BoxName.equals("Originator")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_originator.setText(select);
                }else if (BoxName.equals("Work Type")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_worktype.setText(select);
                }
                // Every tap closes the dialog, including a tap under a box name that matched no
                // branch.
                createbox.dismiss();
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
    }
    /**
     * Variant of SearchBox for the fixed category array. The chosen word goes into the category
     * field, and emp_adapter and createbox are reused the same way.
     */
    public void worktype_SearchBox(final String BoxName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FilteringWorkOrderListing.this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);

        final ListView rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        emp_adapter = new ArrayAdapter(FilteringWorkOrderListing.this, android.R.layout.simple_list_item_1,work_grouptype);
        rv_dropdown.setAdapter(emp_adapter);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        createbox.show();

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        // Writing the choice makes the field non-empty, and that counts toward Retrieve's
        // validation.
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String select = (String) parent.getItemAtPosition(position);
                et_workorder_category.setText(select);
                createbox.dismiss();
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createbox.dismiss();
            }
        });
    }

    @Override
    public void onSeleted(AssetMaster assetMasterList) {
        et_assetno.setText(assetMasterList.getAst_mst_asset_no());
        et_workarea.setText(assetMasterList.getMst_war_work_area());
        et_assetlocation.setText(assetMasterList.getAst_mst_asset_locn());
        et_assetlevel.setText(assetMasterList.getAst_mst_asset_lvl());
        alertDialog.dismiss();
    }
}

/*
 * Collects optional search criteria for work requests and passes them as intent extras to
 * WorkRequestListing. On creation it reads site and server settings from shared preferences and,
 * when online, fetches the site's dropdown lists from the server into in-memory lists. Lookup
 * fields cannot be typed into. They are filled from a searchable dialog built from those lists,
 * from an asset picker over the local asset table, from date pickers, or from a QR scan. Retrieve
 * needs at least one non-empty field, reduces dropdown entries to their IDs, rewrites dates as
 * yyyy-MM-dd and opens the listing; both back paths return to Home.
 */
package com.talratec.cmms.WorkRequest;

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
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.talratec.cmms.Adapter.AssetMasterAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.AssetDropDown;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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
 * Implements the asset adapter's listener so that a tap in the asset dialog built by
 * AssetNo_Search is delivered to onSeleted on this activity.
 */
public class FilteringWorkRequestListing extends AppCompatActivity implements AssetMasterAdapter.AssetMasterAdapterListener{
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Filled from shared preferences in onCreate and null when a key is absent. BaseURL is the
     * server root that the dropdown request path is appended to, sitecode is sent as site_cd, and
     * message holds the last server message shown on failure.
     */
    String BaseURL,rowid,sitename,sitecode,message,EmpID,EmpName;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    TextInputLayout tx_workorderno, tx_assetno, tx_workdescription, tx_originator, tx_workarea,tx_assetlocation,
            tx_assetlevel, tx_chargecostcenter, tx_assetdescription;
    TextInputEditText et_workorderno, et_assetno, et_workdescription, et_originator, et_workarea,et_assetlocation,et_assetlevel,
            et_wofromdate,et_wotodate,et_chargecostcenter,et_assetdescription;
    DatePickerDialog picker;
    ImageView iv_Origination,iv_due,iv_back,qrcode;
    AlertDialog createbox;
    RecyclerView rv_aasetno;
    AlertDialog alertDialog;
    /**
     * Reloaded from the local database each time the asset number field is tapped, then handed to
     * a new AssetMasterAdapter in AssetNo_Search.
     */
    List<AssetMaster> assetMasterLists = new ArrayList<>();
    AssetMasterAdapter assetMasterAdapter;
    /**
     * Both formats are recreated for every date converted on Retrieve: input parses the picker's
     * day-month-year text, and output writes the year-month-day form sent to the listing.
     */
    DateFormat inputFormat;
    DateFormat outputFormat;
    String[] work_grouptype;
    /**
     * Set on every Retrieve tap; true means at least one of the eleven criteria fields had text.
     */
    boolean isValid;
    Button bt_Retrieve;

    /**
     * Request code that onActivityResult matches to recognise the result coming back from the QR
     * scanner.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;

    //List
    ArrayList<AssetDropDown> WorkorderStatus_list = new ArrayList<>();
    /**
     * Each list is appended to while parsing one successful dropdown response and is later
     * rendered by SearchBox as "ID : Description" strings.
     */
    ArrayList<AssetDropDown> WorkArea_list = new ArrayList<>();
    ArrayList<AssetDropDown> AssetLocation_list = new ArrayList<>();
    ArrayList<AssetDropDown> Level_list = new ArrayList<>();
    ArrayList<AssetDropDown> emp_mst_list = new ArrayList<>();
    ArrayList<AssetDropDown> cost_center_list = new ArrayList<>();

    /**
     * Backing list shared by every SearchBox dialog; it is cleared and rebuilt from the chosen
     * dropdown list each time a dialog opens.
     */
    ArrayList<String> AssetType_str = new ArrayList<>();

    /**
     * Adapter of the currently open SearchBox dialog, kept in a field so the query listener can
     * filter it as the user types.
     */
    ArrayAdapter emp_adapter;

    /**
     * Values sent as extras to the listing; an empty string means that criterion is not set.
     */
    String str_workorderno = "", str_assetno = "", str_workdescription = "", str_assetdescription = "", str_originator = "",
            str_workarea = "", str_assetlocation = "", str_assetlevel = "", str_wofromdate = "", str_wotodate = "", str_chargecostcenter = "";

    private static final String TAG = "Filtering Work Request Listing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtering_work_request_listing);
        isValid = true;
        work_grouptype = new String[]
                {"All", "Corrective", "Preventive"};

        // All settings come from the MyPREFERENCES file written elsewhere; each read defaults to
        // null when the key is missing.
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName",null);
        sitecode = pref.getString("SelectSiteCode",null);
        BaseURL = pref.getString("URL",null);
        rowid = pref.getString("RowID",null);
        BaseURL = pref.getString("URL",null);
        EmpID = pref.getString("EMPID",null);
        EmpName= pref.getString("EMPNAME",null);

        // One Volley queue per activity, used for the dropdown request and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);

        // The spinner cannot be cancelled, so the user waits until the dropdown request succeeds
        // or fails; every response and error path dismisses it.
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        tx_workorderno = findViewById(R.id.tx_workorderno);
        tx_assetno = findViewById(R.id.tx_assetno);
        tx_workdescription = findViewById(R.id.tx_workdescription);
        tx_originator = findViewById(R.id.tx_originator);
        tx_workarea = findViewById(R.id.tx_workarea);
        tx_assetlocation = findViewById(R.id.tx_assetlocation);
        tx_assetlevel = findViewById(R.id.tx_assetlevel);
        tx_chargecostcenter = findViewById(R.id.tx_chargecostcenter);
        tx_assetdescription = findViewById(R.id.tx_assetdescription);

        et_workorderno = findViewById(R.id.et_workorderno);
        et_assetno = findViewById(R.id.et_assetno);
        et_workdescription = findViewById(R.id.et_workdescription);
        et_originator = findViewById(R.id.et_originator);
        et_workarea = findViewById(R.id.et_workarea);
        et_assetlocation = findViewById(R.id.et_assetlocation);
        et_assetlevel = findViewById(R.id.et_assetlevel);
        et_wofromdate = findViewById(R.id.et_wofromdate);
        et_wotodate = findViewById(R.id.et_wotodate);
        et_chargecostcenter = findViewById(R.id.et_chargecostcenter);
        et_assetdescription = findViewById(R.id.et_assetdescription);
        bt_Retrieve = findViewById(R.id.bt_Retrieve);

        // These fields take no keyboard input; taps go to their click listeners, or for the dates
        // to the calendar icons, so their text always comes from a picker.
        et_originator.setFocusable(false);
        et_workarea.setFocusable(false);
        et_assetlocation.setFocusable(false);
        et_assetlevel.setFocusable(false);
        et_wofromdate.setFocusable(false);
        et_wotodate.setFocusable(false);
        et_chargecostcenter.setFocusable(false);

        iv_Origination = findViewById(R.id.iv_Origination);
        iv_due = findViewById(R.id.iv_due);
        iv_back = findViewById(R.id.iv_back);
        qrcode = findViewById(R.id.qrcode);

        // Dropdown lists load only when the device is online; offline they stay empty, so the
        // lookup dialogs open with no entries.
        if (Helper.isOnline(FilteringWorkRequestListing.this)) {
            get_workorder_Filter_dropdown();
        } else {
            Helper.ErrorAlertDialog(FilteringWorkRequestListing.this, "Sorry! please check your internet connection and try again");
        }

        // Every tap re-reads all asset rows through get_ast_mst before building the picker, so the
        // dialog reflects the current local table.
        et_assetno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assetMasterLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetMaster_dao().get_ast_mst();
                AssetNo_Search();
            }
        });

        // The title passed to SearchBox also selects which list is shown and which field receives
        // the choice, so these strings must match the branches in SearchBox exactly.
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

        et_chargecostcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBox("Cost Center");
            }
        });

        // The origination icon sets the from-date and the due icon sets the to-date; the tag
        // strings must match those tested in calendar.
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

        // The back icon opens Home explicitly and finishes this screen rather than relying on the
        // back stack.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FilteringWorkRequestListing.this,Home.class));
                finish();
            }
        });

        bt_Retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only these eleven fields decide whether a search may run. A blank form sets isValid
                // false and shows an alert instead of opening the listing.
                if (et_workorderno.getText().toString().length() == 0 && et_assetno.getText().toString().length() == 0 && et_originator.getText().toString().length() == 0
                && et_workarea.getText().toString().length() == 0 && et_assetlocation.getText().toString().length() == 0 && et_assetlevel.getText().toString().length() == 0
                && et_wofromdate.getText().toString().length() == 0 && et_workdescription.getText().toString().length() == 0 && et_assetdescription.getText().toString().length() == 0
                && et_wotodate.getText().toString().length() == 0 && et_chargecostcenter.getText().toString().length() == 0) {
                    isValid = false;
                } else {
                    isValid = true;

                    // Free-text fields are trimmed and stored only when non-empty, so an untouched
                    // field keeps its "" value.
                    if (et_workorderno.getText().toString().length() != 0) {
                        str_workorderno = et_workorderno.getText().toString().trim();
                    }

                    if (et_assetno.getText().toString().length() != 0) {
                        str_assetno = et_assetno.getText().toString().trim();
                    }

                    if (et_workdescription.getText().toString().length() != 0) {
                        str_workdescription = et_workdescription.getText().toString().trim();
                    }

                    if (et_assetdescription.getText().toString().length() != 0) {
                        str_assetdescription = et_assetdescription.getText().toString().trim();
                    }

                    // Dropdown entries read "ID : Description"; only the ID is sent
                    if (et_originator.getText().toString().length() != 0) {
                        String s = et_originator.getText().toString();
                        StringTokenizer tokens = new StringTokenizer(s, ":");
                        // Keeps only the text before the first colon, e.g. "WA1 : Workshop" yields
                        // "WA1 " and then "WA1" after trim; text with no colon is kept whole.
                        str_originator = tokens.nextToken().trim();
                    }

                    if (et_workarea.getText().toString().length() != 0) {
                        String s = et_workarea.getText().toString();
                        StringTokenizer tokens = new StringTokenizer(s, ":");
                        str_workarea = tokens.nextToken().trim();
                    }

                    if (et_assetlocation.getText().toString().length() != 0) {
                        String s = et_assetlocation.getText().toString();
                        StringTokenizer tokens = new StringTokenizer(s, ":");
                        str_assetlocation = tokens.nextToken().trim();
                    }

                    if (et_assetlevel.getText().toString().length() != 0) {
                        String s = et_assetlevel.getText().toString();
                        StringTokenizer tokens = new StringTokenizer(s, ":");
                        str_assetlevel = tokens.nextToken().trim();
                    }

                    if (et_chargecostcenter.getText().toString().length() != 0) {
                        String s = et_chargecostcenter.getText().toString();
                        StringTokenizer tokens = new StringTokenizer(s, ":");
                        str_chargecostcenter = tokens.nextToken().trim();
                    }

                    // The picker writes unpadded text such as 5-3- followed by the year, which the
                    // dd-MM-yyyy parser accepts and the output format turns into the year followed
                    // by -03-05. If parsing throws, the exception is only printed and
                    // str_wofromdate keeps its earlier value, which starts as "".
                    if (et_wofromdate.getText().toString().length() == 0) {
                        str_wofromdate = "";
                    } else {
                        String wofromdate = et_wofromdate.getText().toString().trim();
                        outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        try {
                            Date date = inputFormat.parse(wofromdate);
                            str_wofromdate = outputFormat.format(date);
                            Log.d("DATE", "" + str_wofromdate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    // Converted exactly like the from-date; an empty to-date field clears
                    // str_wotodate to "".
                    if (et_wotodate.getText().toString().length() == 0) {
                        str_wotodate = "";
                    } else {
                        String wotodate = et_wotodate.getText().toString().trim();
                        outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        try {
                            Date date = inputFormat.parse(wotodate);
                            str_wotodate = outputFormat.format(date);
                            Log.d("DATE", "" + str_wotodate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }

                // The extra keys are the names the listing screen reads; createby is always sent
                // empty from here. Finishing removes this filter screen from the back stack.
                if (isValid) {
                    startActivity(new Intent(FilteringWorkRequestListing.this, WorkRequestListing.class)
                            .putExtra("workrequestno", str_workorderno)
                            .putExtra("assetno", str_assetno)
                            .putExtra("workdescription", str_workdescription)
                            .putExtra("assetdescription", str_assetdescription)
                            .putExtra("originator", str_originator)
                            .putExtra("workarea", str_workarea)
                            .putExtra("assetlocation", str_assetlocation)
                            .putExtra("chargecostcenter", str_chargecostcenter)
                            .putExtra("assetlevel", str_assetlevel)
                            .putExtra("wofromdate", str_wofromdate)
                            .putExtra("wotodate", str_wotodate)
                            .putExtra("createby","")
                    );
                    finish();
                } else {
                    // Shown only when all eleven criteria fields are empty; nothing is started and
                    // the form stays as it was.
                    Helper.AlertDialog(FilteringWorkRequestListing.this, "Alert", "Please select at least one criteria to search");
                }
            }
        });

        // Opens the scanner for a result; the scanned text arrives in onActivityResult under
        // REQUEST_CODE_QR_SCAN.
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FilteringWorkRequestListing.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            if (result == null)
                return;
            // Splits on \r\n, \n or \r and keeps the first line as the asset number, so
            // "A-100\nPump" sets "A-100". Unlike the asset picker, this leaves work area, location
            // and level untouched.
            String [] parts = result.split("\\r?\\n|\\r");
            Log.d("QR code",""+parts);
            Log.d("QR code",""+parts[0]);
            et_assetno.setText(parts[0]);

        }
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(FilteringWorkRequestListing.this, Home.class));
        finish();
    }

    /**
     * Opens a date picker preset to today; str_date picks the field that receives the choice. When
     * the other end of the range is still empty it gets the same date, so a single pick gives a
     * one-day range.
     */
    public void calendar(final String str_date){
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(FilteringWorkRequestListing.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (str_date.equals("Originationdate")){
                            // monthOfYear is zero-based, hence the +1; the text is day-month-year
                            // without zero padding and is converted again on Retrieve.
                            et_wofromdate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            if (et_wotodate.getText().toString().trim().isEmpty()){
                                et_wotodate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            }
                        } else if(str_date.equals("duedate")) {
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
     * Fetches all filter dropdowns for the current site with one GET. On status SUCCESS it maps
     * six arrays into lists of ID and description pairs. The lists are appended to and never
     * cleared here, so this runs only once, from onCreate. A missing key or malformed JSON throws
     * into the catch, which shows the raw response text instead.
     */
    public void get_workorder_Filter_dropdown() {
        progressBar.show();
        Log.d("API Services","Filtering_work_request DropDown: "+BaseURL+"/get_workorder_Filter_dropdown.php?&site_cd="+ sitecode);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_workorder_Filter_dropdown.php?&site_cd="+sitecode ,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);

                            String status = obj.getString("status");
                            message = obj.getString("message");
                           // Any status other than SUCCESS shows the server's message and leaves
                           // every list empty.
                           if (status.equals("SUCCESS")){
                                // Each array uses its own pair of JSON keys for the ID and
                                // description; a missing key throws JSONException and aborts the
                                // remaining arrays.
                                JSONArray WorkorderStatus = obj.getJSONArray("WorkorderStatus");
                                for (int i = 0; i < WorkorderStatus.length(); i++) {
                                    JSONObject WorkorderStatus_Object = WorkorderStatus.getJSONObject(i);
                                    AssetDropDown assetDropDown = new AssetDropDown();
                                    assetDropDown.setID(WorkorderStatus_Object.getString("wrk_sts_status"));
                                    assetDropDown.setDescription(WorkorderStatus_Object.getString("wrk_sts_desc"));
                                    WorkorderStatus_list.add(assetDropDown);
                                }

                                JSONArray WorkArea = obj.getJSONArray("WorkArea");
                                for (int i = 0; i < WorkArea.length(); i++) {
                                    JSONObject WorkArea_Object = WorkArea.getJSONObject(i);
                                    AssetDropDown assetDropDown = new AssetDropDown();
                                    assetDropDown.setID(WorkArea_Object.getString("mst_war_work_area"));
                                    assetDropDown.setDescription(WorkArea_Object.getString("mst_war_desc"));
                                    WorkArea_list.add(assetDropDown);
                                }

                                JSONArray AssetLocation = obj.getJSONArray("AssetLocation");
                                for (int i = 0; i < AssetLocation.length(); i++) {
                                    JSONObject AssetLocation_Object = AssetLocation.getJSONObject(i);
                                    AssetDropDown assetDropDown = new AssetDropDown();
                                    assetDropDown.setID(AssetLocation_Object.getString("ast_loc_ast_loc"));
                                    assetDropDown.setDescription(AssetLocation_Object.getString("ast_loc_desc"));
                                    AssetLocation_list.add(assetDropDown);
                                }

                                JSONArray Level = obj.getJSONArray("Level");
                                for (int i = 0; i < Level.length(); i++) {
                                    JSONObject Level_Object = Level.getJSONObject(i);
                                    AssetDropDown assetDropDown = new AssetDropDown();
                                    assetDropDown.setID(Level_Object.getString("ast_lvl_ast_lvl"));
                                    assetDropDown.setDescription(Level_Object.getString("ast_lvl_desc"));
                                    Level_list.add(assetDropDown);
                                }

                                JSONArray emp_mst = obj.getJSONArray("emp_mst");
                                for (int i = 0; i < emp_mst.length(); i++) {
                                    JSONObject emp_mst_Object = emp_mst.getJSONObject(i);
                                    AssetDropDown assetDropDown = new AssetDropDown();
                                    assetDropDown.setID(emp_mst_Object.getString("emp_mst_empl_id"));
                                    assetDropDown.setDescription(emp_mst_Object.getString("emp_mst_name"));
                                    emp_mst_list.add(assetDropDown);
                                }

                                JSONArray costcenter = obj.getJSONArray("CostCenter");
                                for (int i = 0; i < costcenter.length(); i++) {
                                    JSONObject sc_Object = costcenter.getJSONObject(i);
                                    AssetDropDown assetDropDown = new AssetDropDown();
                                    assetDropDown.setID(sc_Object.getString("costcenter"));
                                    assetDropDown.setDescription(sc_Object.getString("descs"));
                                    cost_center_list.add(assetDropDown);
                                }

                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(FilteringWorkRequestListing.this,message);
                            }
                            // Reached after both the success and non-success branches; dismissing
                            // an already dismissed dialog is harmless.
                            progressBar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(FilteringWorkRequestListing.this,response);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                // Network failures and timeouts show the Volley error text; the lists stay empty.
                Helper.ErrorAlertDialog(FilteringWorkRequestListing.this, error.toString());
            }
        });
        // The first attempt waits 5000 ms, and the single retry waits 10000 ms because Volley
        // grows the timeout by timeout × multiplier (5000 × 1.0).
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Builds a searchable single-choice dialog for one lookup field. BoxName selects the source
     * list, which is flattened into the shared AssetType_str as "ID : Description", and also
     * selects the field that receives the tapped entry. Retrieve later keeps only the part before
     * the colon. Each call creates a new dialog and adapter and stores them in createbox and
     * emp_adapter.
     */
    public void SearchBox(final String BoxName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetdropdown_searchbox, null);
        dialogBuilder.setView(dialogView);
        createbox = dialogBuilder.create();
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText(BoxName);
        ListView rv_dropdown;
        rv_dropdown = dialogView.findViewById(R.id.rv_dropdown);
        if (BoxName.equals("Work Area")){
            AssetType_str.clear();
            for (AssetDropDown employee_list : WorkArea_list) {
                AssetType_str.add(employee_list.getID() + " : " + employee_list.getDescription());
            }
        }else if (BoxName.equals("Asset Location")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : AssetLocation_list) {
                AssetType_str.add(employee_list.getID() + " : " + employee_list.getDescription());
            }
        } else if (BoxName.equals("Level")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : Level_list) {
                AssetType_str.add(employee_list.getID() + " : " + employee_list.getDescription());
            }
        } else if (BoxName.equals("Originator")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : emp_mst_list) {
                AssetType_str.add(employee_list.getID() + " : " + employee_list.getDescription());
            }
        } else if (BoxName.equals("Cost Center")) {
            AssetType_str.clear();
            for (AssetDropDown employee_list : cost_center_list) {
                AssetType_str.add(employee_list.getID() + " : " + employee_list.getDescription());
            }
        }
        // A new adapter over the rebuilt list is created per dialog, and the query listener below
        // filters it.
        rv_dropdown.setAdapter(emp_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, AssetType_str));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
        // Uses this activity's searchable configuration for the dialog's SearchView.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");
        createbox.show();
        // Clears focus after showing so the dialog opens without the search field taking input.
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        rv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (BoxName.equals("Work Area")){
                    // getItemAtPosition reads from the adapter's current, possibly filtered,
                    // items, so the position matches the row the user saw.
                    String select = (String) parent.getItemAtPosition(position);
                    et_workarea.setText(select);
                }else if (BoxName.equals("Asset Location")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlocation.setText(select);
                } else if (BoxName.equals("Level")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_assetlevel.setText(select);
                } else if (BoxName.equals("Originator")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_originator.setText(select);
                } else if (BoxName.equals("Cost Center")) {
                    String select = (String) parent.getItemAtPosition(position);
                    et_chargecostcenter.setText(select);
                }
                // Any tap closes the dialog after writing the chosen "ID : Description" text into
                // the matching field.
                createbox.dismiss();
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the collapsed search icon expands it into an editable query field.
                searchView.setIconified(false);
            }
        });

        // Filters on every keystroke and on submit; returning false leaves the SearchView's
        // default handling in place.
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
     * Shows the locally stored assets in a RecyclerView dialog with a search field. The adapter
     * gets this activity as its listener, so a tapped row calls onSeleted, which fills the form
     * and dismisses the alertDialog kept here. assetMasterLists must be loaded before this call,
     * as the asset field's click listener does.
     */
    public void AssetNo_Search() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        tv_title.setText("Asset Listing");
        rv_aasetno = (RecyclerView) dialogView.findViewById(R.id.rv_stockcode);
        assetMasterAdapter = new AssetMasterAdapter(this, assetMasterLists, this);
        assetMasterAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        // Adds a vertical divider between asset rows.
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(assetMasterAdapter);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) dialogView.findViewById(R.id.SearchView);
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
            public boolean onQueryTextSubmit(String query) {
                // Filtering is delegated to AssetMasterAdapter's own filter, on submit and on each
                // text change.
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

        // The close icon dismisses the dialog without changing any field.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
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

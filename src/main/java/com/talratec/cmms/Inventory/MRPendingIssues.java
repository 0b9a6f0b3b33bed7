/*
 * Loads the pending material requests for the stored site from a PHP endpoint and shows them in a
 * list that can be filtered. onCreate reads the "Services" extra and, if the device is online,
 * calls one of two loaders. Both loaders refill the shared materialNoLists, turn the two date
 * fields into dd-MM-yyyy, and attach a new MaterialnoAdapter. The search box and a QR scan result
 * both send their text to that adapter's filter. Tapping a row opens MRPendingIssueDetails and
 * closes this screen, and back returns to AllDashboard with position "1".
 */
package com.talratec.cmms.Inventory;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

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
import com.talratec.cmms.Adapter.MaterialnoAdapter;
import com.talratec.cmms.AllDashboard.AllDashboard;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.MaterialNoList;
import com.talratec.cmms.R;
import com.talratec.cmms.Utility.MyDividerItemDecoration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements MaterialnoAdapterListener so that row taps in the adapter call back into
 * onMaterialnoSeleted, because each loader passes this activity to the adapter as its listener.
 */
public class MRPendingIssues extends AppCompatActivity implements MaterialnoAdapter.MaterialnoAdapterListener {


    String TAG ="MRPendingIssues";
    ImageView iv_back;
    ProgressDialog progressBar;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * These values are filled from SharedPreferences in initializeWidgets. BaseURL and sitecode
     * form every request URL, and EmpID is added only by get_My_MRPending.
     */
    String BaseURL =null,rowid=null,sitename=null,sitecode=null,message=null,EmpID=null,EmpName=null;

    RequestQueue requestQueue;
    /**
     * The same list instance is cleared and refilled by whichever loader answers, then handed to
     * each new adapter, so the adapter and the activity share it.
     */
    List<MaterialNoList> materialNoLists = new ArrayList<>();
    RecyclerView rv_mrpendinglist;
    MaterialnoAdapter materialnoAdapter;
    /**
     * inputFormat reads server timestamps in yyyy-MM-dd HH:mm:ss form and outputFormat writes them
     * back as dd-MM-yyyy, so the time of day is dropped for display.
     */
    DateFormat  outputFormat;
    DateFormat inputFormat;
    SearchView searchView;
    SearchManager searchManager;
    ImageView qrcode;
    /**
     * onActivityResult compares against this code so that only the scanner's result is treated as
     * a scan.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    private final String LOGTAG = "QRCScanner-MainActivity";
    /**
     * services keeps the "Services" extra, which picks the loader and is later forwarded to the
     * details screen as "ActivityName". reqdate and orgdate are scratch values that are rewritten
     * for each row parsed.
     */
    String services=null,reqdate=null,orgdate=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mr_pending_issues);

        initializeWidgets();
        initializeListeners();

        services = getIntent().getStringExtra("Services");

        // Only "MR_Pending" and "My_MRPending" start a load. With any other value no request is
        // made and the list stays empty.
        if(services.equals("MR_Pending"))
        {
            // When the device is offline, an error dialog is shown and no request is queued, so
            // the progress dialog never appears.
            if (Helper.isOnline(MRPendingIssues.this)) {
                get_MRPending();

            } else {
                Helper.ErrorAlertDialog(MRPendingIssues.this,"Sorry! please check your internet connection and try again");
            }
        }
        else if(services.equals("My_MRPending"))
        {
            if (Helper.isOnline(MRPendingIssues.this)) {
                get_My_MRPending();

            } else {
                Helper.ErrorAlertDialog(MRPendingIssues.this,"Sorry! please check your internet connection and try again");
            }
        }

    }

    /**
     * Has to run before initializeListeners and the loaders, because they use the views, the
     * progress dialog and the request queue created here.
     */
    public void initializeWidgets() {
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();
        sitename = pref.getString("SelectSiteName",null);
        sitecode = pref.getString("SelectSiteCode",null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID",null);

        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        EmpName = pref.getString("EMPNAME", null);

        // One Volley queue per activity, used by both loaders and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);

        // Both formats use Locale.ENGLISH, so parsing and output do not depend on the device
        // language.
        outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        iv_back = findViewById(R.id.iv_back);
        qrcode = findViewById(R.id.qrcode);
        rv_mrpendinglist = findViewById(R.id.rv_mrpendinglist);

        // The spinner cannot be cancelled by the user. Each loader shows it and dismisses it on
        // the success, server-failure, parse-error and network-error paths.
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

    }

    public void initializeListeners() {
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //open QR code scanner
                Intent i = new Intent(MRPendingIssues.this, QrCodeActivity.class);
                // The scanner's result comes back in onActivityResult with REQUEST_CODE_QR_SCAN.
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restarts the dashboard on position "1" and finishes this activity, the same as
                // onBackPressed.
                startActivity(new Intent(MRPendingIssues.this, AllDashboard.class).putExtra("position","1"));
                finish();

            }
        });


        searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        searchView = this.findViewById(R.id.SearchView);
        // Connects the SearchView to this activity's searchable configuration from the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping anywhere on the collapsed search view expands it for typing.
                searchView.setIconified(false);
            }
        });


        // Submit and every keystroke both filter the list. The null check is needed because the
        // adapter exists only after a successful load. Returning false leaves the SearchView's
        // default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (materialnoAdapter != null) {
                    materialnoAdapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (materialnoAdapter != null) {
                    materialnoAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.e(TAG, "hasFocus=" + b);
            }
        });

    }


    /**
     * Requests pending material requests for every requester at the site, because both requester
     * parameters are sent empty.
     */
    public void get_MRPending() {

        progressBar.show();

        // With site code S the query string is site_cd=S&mtr_mst_requester=&requester=, added
        // after BaseURL plus /get_material_requestno.php.
        String url = BaseURL+"/get_material_requestno.php?&site_cd="+sitecode+"&mtr_mst_requester=&requester=";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "MaterialNoList:" + response);

                try {

                    JSONObject obj = new JSONObject(response);

                    // Rows are parsed only when status is "SUCCESS". Any other status shows the
                    // server's "message" in an error dialog and leaves the current list as it was.
                    if (obj.getString("status").equals("SUCCESS")) {

                        progressBar.dismiss();

                        // Clearing first means a second load replaces the rows instead of adding
                        // to them.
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

                            // Each date arrives as a nested object, and only its "date" string is
                            // read.
                            String req_date = sc_Object.getJSONObject("mtr_mst_req_date").getString("date");
                            String org_date = sc_Object.getJSONObject("mtr_mst_org_date").getString("date");

                            // The reset means a failed parse leaves null instead of the previous
                            // row's date. If only org_date fails, reqdate stays formatted and
                            // orgdate stays null.
                            reqdate = null; orgdate = null;
                            try {
                                Date date = inputFormat.parse(req_date);
                                reqdate = outputFormat.format(date);

                                Date date1 = inputFormat.parse(org_date);
                                orgdate = outputFormat.format(date1);

                            } catch (ParseException ex) {
                                ex.printStackTrace();
                            }
                            materialNoList.setRequireddate(reqdate);
                            materialNoList.setOriginationdate(orgdate);

                            materialNoList.setRequsterno(sc_Object.getString("mtr_mst_requester"));
                            materialNoList.setRequstername(sc_Object.getString("Requester_Name"));

                            materialNoLists.add(materialNoList);


                        }

                        // A new adapter is built over the refilled list on each successful load,
                        // and the search and QR filters then act on this new adapter.
                        materialnoAdapter = new MaterialnoAdapter(MRPendingIssues.this, materialNoLists,MRPendingIssues.this);
                        materialnoAdapter.notifyDataSetChanged();
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MRPendingIssues.this);
                        rv_mrpendinglist.setLayoutManager(mLayoutManager);
                        rv_mrpendinglist.setItemAnimator(new DefaultItemAnimator());
                        rv_mrpendinglist.addItemDecoration(new MyDividerItemDecoration(MRPendingIssues.this, DividerItemDecoration.VERTICAL, 3));
                        rv_mrpendinglist.setAdapter(materialnoAdapter);

                        progressBar.dismiss();

                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(MRPendingIssues.this,obj.getString("message"));
                    }

                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(MRPendingIssues.this,response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failures and timeouts also dismiss the spinner, then show the Volley
                // error text.
                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(MRPendingIssues.this,error.toString());

            }
        });

        // Each attempt may take 5000 ms before Volley's default retry count and backoff apply.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);

    }

    /**
     * Same parsing and display as get_MRPending, but limited to requests raised by the logged-in
     * employee.
     */
    public void get_My_MRPending() {

        progressBar.show();

        // With site S and employee E the query becomes site_cd=S&mtr_mst_requester=E&requester=ME.
        String url = BaseURL+"/get_material_requestno.php?&site_cd="+sitecode+"&mtr_mst_requester="+EmpID+"&requester=ME";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "MaterialNoList:" + response);

                try {

                    JSONObject obj = new JSONObject(response);

                    if (obj.getString("status").equals("SUCCESS")) {

                        progressBar.dismiss();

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

                            String req_date = sc_Object.getJSONObject("mtr_mst_req_date").getString("date");
                            String org_date = sc_Object.getJSONObject("mtr_mst_org_date").getString("date");
                            reqdate = null; orgdate = null;
                            try {
                                Date date = inputFormat.parse(req_date);
                                reqdate = outputFormat.format(date);

                                Date date1 = inputFormat.parse(org_date);
                                orgdate = outputFormat.format(date1);

                            } catch (ParseException ex) {
                                ex.printStackTrace();
                            }
                            materialNoList.setRequireddate(reqdate);
                            materialNoList.setOriginationdate(orgdate);

                            materialNoList.setRequsterno(sc_Object.getString("mtr_mst_requester"));
                            materialNoList.setRequstername(sc_Object.getString("Requester_Name"));

                            materialNoLists.add(materialNoList);


                        }

                        materialnoAdapter = new MaterialnoAdapter(MRPendingIssues.this, materialNoLists,MRPendingIssues.this);
                        materialnoAdapter.notifyDataSetChanged();
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MRPendingIssues.this);
                        rv_mrpendinglist.setLayoutManager(mLayoutManager);
                        rv_mrpendinglist.setItemAnimator(new DefaultItemAnimator());
                        rv_mrpendinglist.addItemDecoration(new MyDividerItemDecoration(MRPendingIssues.this, DividerItemDecoration.VERTICAL, 3));
                        rv_mrpendinglist.setAdapter(materialnoAdapter);

                        progressBar.dismiss();

                    } else {
                        progressBar.dismiss();
                        Helper.ErrorAlertDialog(MRPendingIssues.this,obj.getString("message"));
                    }

                } catch (Exception e) {
                    progressBar.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(MRPendingIssues.this,response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressBar.dismiss();
                error.printStackTrace();
                Helper.ErrorAlertDialog(MRPendingIssues.this,error.toString());

            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);

    }

    /**
     * Stopping the queue halts its dispatchers, so queued requests are not processed after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Back leads to the dashboard on position "1" and finishes this screen, matching the back
     * icon.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AllDashboard.class).putExtra("position","1"));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
         * Only a result for the request code sent with the scanner intent
         * is handled as a scan result.
         */
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan is used only when the request code matches and data is present. The
        // scanned text then becomes a filter query, so the list narrows to matching rows.
        if (resultCode == RESULT_OK) {
            if (requestCode != REQUEST_CODE_QR_SCAN) {
                return;
            }
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");

            if (materialnoAdapter != null) {
                // Before any successful load the adapter is null, and the scan result is then
                // dropped without effect.
                materialnoAdapter.getFilter().filter(result);
            }

        } else {

            // Any result other than RESULT_OK lands here. A dialog is shown only when the scanner
            // returns an error extra; a plain cancel with no data just logs.
            Log.d(LOGTAG, "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }

        }
    }

    /**
     * Passes the tapped row's fields and the current service name to MRPendingIssueDetails.
     * "requestername" joins the requester number and name with " , ", so a number N and name A
     * become "N , A".
     */
    @Override
    public void onMaterialnoSeleted(MaterialNoList materialNoList) {

        startActivity(new Intent(MRPendingIssues.this,MRPendingIssueDetails.class)
                .putExtra("MRNO",materialNoList.getMaterialno())
                .putExtra("costcenter",materialNoList.getCostcenter())
                .putExtra("Assetno",materialNoList.getAssetno())
                .putExtra("Mr_Status",materialNoList.getMr_status())
                .putExtra("RowId",materialNoList.getRowId())
                .putExtra("Wo_no",materialNoList.getWo_no())
                .putExtra("account",materialNoList.getAccount())
                .putExtra("ActivityName",services)
                .putExtra("requestername",materialNoList.getRequsterno()+" , "+materialNoList.getRequstername())
        );
        // Finishing here removes the list from the back stack, so returning from the details
        // screen does not reveal this list.
        finish();

    }
}

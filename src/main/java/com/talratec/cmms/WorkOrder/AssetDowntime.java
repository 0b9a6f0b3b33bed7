/*
 * Activity that loads, edits and saves one asset downtime record. onCreate reads the site, server
 * and user from MyPREFERENCES and the work order, asset and original status from the launching
 * intent, attaches pickers to the status and date fields, and calls get_downtime, which fills the
 * form and keeps the record's rowid. Each date pick runs countetime, which derives the downtime
 * and repair spans through minutes and span. Update checks the same fields, posts them with rowid
 * and, on success, moves to History; History and Exit both pass the launching intent on so the
 * previous screen can reopen.
 */
package com.talratec.cmms.WorkOrder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Asset.CreateNewAsset;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetOutServicesStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asset downtime editor of a work order ("WorkOrderNo", asset "wko_mst_assetno"): out-of-service
 * and return-to-service status and dates, repair window, planned flag and remark. It loads the
 * record from get_work_order_asset_downtime and posts update_work_order_asset_downtime as
 * WorkOrderAction does; with no record yet it posts a new one (column1 "Insert", rowid "").
 */
public class AssetDowntime extends AppCompatActivity {
    SharedPreferences pref;
    RequestQueue requestQueue;
    ProgressDialog progressBar;
    /**
     * These values are read once in onCreate. If a key is missing they stay null and are
     * concatenated into URLs or put into the post body as they are.
     */
    String BaseURL = null, sitecode = null, EmpID = null, LOGINID = null, TAG = "AssetDowntime";
    /**
     * rowid stays "" until get_downtime finds a record. Update sends it and uses it to choose
     * "Insert" or "Update".
     */
    String activity = "", str_WorkOrderNo = "", str_assetno = "", ast_dwntime_status_original = "", rowid = "";
    Intent intent;
    ImageView iv_back, iv_history;
    TextView tx_org_assest_status, tx_Downtime, tx_repairtime, tx_update;
    EditText et_out_service_status, et_outofservicedate, et_returnservice_status, et_returnservicedate, et_repairfrom, et_repairto, et_remark;
    CheckBox plan_downtime_checkbox;
    /**
     * A single pattern both parses the date fields and matches the text that calendar and Date
     * write, so minutes can parse any field they filled.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_downtime);
        pref = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        sitecode = pref.getString("SelectSiteCode", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        requestQueue = Volley.newRequestQueue(this);
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        // The spinner cannot be cancelled, so it stays up until a listener closes it. Every
        // success, failure and exception branch in this class calls dismiss.
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        intent = getIntent();
        activity = intent.getStringExtra("Activity");
        str_WorkOrderNo = intent.getStringExtra("WorkOrderNo");
        str_assetno = intent.getStringExtra("wko_mst_assetno");
        // This is the value shown until get_downtime replaces it with the one stored on the server
        // record.
        ast_dwntime_status_original = intent.getStringExtra("wko_mst_asset_status");

        iv_back = findViewById(R.id.iv_back);
        iv_history = findViewById(R.id.iv_history);
        tx_org_assest_status = findViewById(R.id.tx_org_assest_status);
        tx_Downtime = findViewById(R.id.tx_Downtime);
        tx_repairtime = findViewById(R.id.tx_repairtime);
        tx_update = findViewById(R.id.tx_update);
        et_out_service_status = findViewById(R.id.et_out_service_status);
        et_outofservicedate = findViewById(R.id.et_outofservicedate);
        et_returnservice_status = findViewById(R.id.et_returnservice_status);
        et_returnservicedate = findViewById(R.id.et_returnservicedate);
        et_repairfrom = findViewById(R.id.et_repairfrom);
        et_repairto = findViewById(R.id.et_repairto);
        et_remark = findViewById(R.id.et_remark);
        plan_downtime_checkbox = findViewById(R.id.plan_downtime_checkbox);
        tx_org_assest_status.setText("Original Status:  " + ast_dwntime_status_original);

        // Pickers fill these fields, so they take no keyboard input.
        for (final EditText et : new EditText[]{et_out_service_status, et_outofservicedate, et_returnservice_status, et_returnservicedate, et_repairfrom, et_repairto}) {
            et.setFocusable(false);
            et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (et == et_out_service_status || et == et_returnservice_status) {
                        AssetStatus_Search(et);
                    } else {
                        calendar(et);
                    }
                }
            });
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit();
            }
        });
        iv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                History();
            }
        });
        tx_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Update();
            }
        });

        // Without a connection the form stays empty and rowid stays "", so a later Update posts an
        // insert.
        if (Helper.isOnline(this)) {
            get_downtime();
        } else {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
        }
    }

    /**
     * Loads the downtime record of this work order and asset. With several, the last one is
     * shown and updated, as in WorkOrderAction.
     */
    public void get_downtime() {
        progressBar.show();
        // The work order and asset numbers are URI-encoded so that spaces or & inside them stay
        // one parameter value. The site code is appended as it is.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_work_order_asset_downtime.php?" + "&site_cd=" + sitecode + "&ast_dwntime_down_wo=" + Uri.encode(str_WorkOrderNo) + "&ast_dwntime_asset_no=" + Uri.encode(str_assetno),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getString("status").equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    // Keeping the server rowid turns the next Update into an
                                    // update of this row instead of an insert.
                                    rowid = sc_Object.getString("rowid");
                                    ast_dwntime_status_original = sc_Object.getString("ast_dwntime_status_original");
                                    tx_org_assest_status.setText("Original Status:  " + ast_dwntime_status_original);
                                    et_out_service_status.setText(sc_Object.getString("ast_dwntime_status_down"));
                                    et_outofservicedate.setText(Date(sc_Object, "ast_dwntime_out_date"));
                                    et_returnservice_status.setText(sc_Object.getString("ast_dwntime_status_up"));
                                    et_returnservicedate.setText(Date(sc_Object, "ast_dwntime_rts_date"));
                                    // Only the exact string "0" leaves the box unchecked; "1" or
                                    // any other value checks it.
                                    plan_downtime_checkbox.setChecked(!sc_Object.getString("ast_dwntime_sched_flag").equals("0"));
                                    et_remark.setText(sc_Object.getString("ast_dwntime_remark"));
                                    et_repairfrom.setText(Date(sc_Object, "ast_dwntime_repair_from"));
                                    et_repairto.setText(Date(sc_Object, "ast_dwntime_repair_to"));
                                }
                                // The spans are computed once, after all fields are filled. With
                                // an empty data array both labels show nothing after their prefix,
                                // because span("") returns "".
                                countetime();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(AssetDowntime.this, obj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(AssetDowntime.this, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(AssetDowntime.this, error.toString());
            }
        });
        // Each try waits 5 s; the retry count and backoff are Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * A date field is JSON null or an object whose "date" starts with "yyyy-MM-dd HH:mm"; null and
     * the 1900-01-01 placeholder give "".
     */
    String Date(JSONObject sc_Object, String key) throws Exception {
        // isNull is also true when the key is missing, so an absent date field gives "".
        if (sc_Object.isNull(key)) {
            return "";
        }
        // The first 16 characters of "yyyy-MM-dd HH:mm:ss..." keep the value down to minutes,
        // which is the shape format parses. A shorter string throws, and get_downtime's catch then
        // shows the raw response.
        String date = sc_Object.getJSONObject(key).getString("date").substring(0, 16);
        // Only the placeholder at exactly 00:00 is blanked; the same day at any other minute is
        // kept.
        return date.equals("1900-01-01 00:00") ? "" : date;
    }

    /**
     * Picker of the out-of-service or return-to-service statuses of the local master tables, as
     * "code : description".
     */
    public void AssetStatus_Search(final EditText et) {
        final List<String> list = new ArrayList<>();
        if (et == et_out_service_status) {
            // The table is read again on every tap, so the list follows whatever the local master
            // tables hold at that moment.
            for (AssetOutServicesStatus status : DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetoutservice_dao().get_ast_sts()) {
                list.add(status.getAst_sts_status() + " : " + status.getAst_sts_desc());
            }
        } else {
            for (AssetInServiceStatus status : DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetinservice_dao().get_ast_sts()) {
                list.add(status.getAst_sts_status() + " : " + status.getAst_sts_desc());
            }
        }
        new AlertDialog.Builder(this).setTitle(et == et_out_service_status ? "Out Service Status" : "Return Service")
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The whole "code : description" text goes into the field; code() cuts it
                        // back to the code when posting.
                        et.setText(list.get(which));
                        et.setError(null);
                    }
                }).show();
    }

    /**
     * Date picker, then time picker; the field gets "yyyy-MM-dd HH:mm".
     */
    public void calendar(final EditText et) {
        // The pickers open on the current date and time, not on the field's existing value.
        final Calendar cldr = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                new TimePickerDialog(AssetDowntime.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // DatePicker months start at 0, hence month + 1. For example, month 0,
                        // hour 9 and minute 5 write "-01-" for the month and "09:05" for the time.
                        et.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hourOfDay, minute));
                        et.setError(null);
                        // Both spans are recomputed after every pick, so the labels follow each
                        // change.
                        countetime();
                    }
                }, cldr.get(Calendar.HOUR_OF_DAY), cldr.get(Calendar.MINUTE), false).show();
            }
        }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Minutes from one date field to another as a float string ("1590.0"), or "" when either is
     * empty.
     */
    String minutes(EditText from, EditText to) {
        try {
            // The difference in milliseconds divided by 60000 as a float: 10:00 to 12:30 on the
            // same day gives 9000000 / 60000 = "150.0". A negative result means "to" lies before
            // "from". An empty or unparsable field makes parse throw, which gives "".
            return String.valueOf((float) (format.parse(to.getText().toString()).getTime() - format.parse(from.getText().toString()).getTime()) / 60000);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Splits a minute count into days, hours and minutes. "1590.0" becomes 1590, which gives 1590
     * / 1440 = 1 day, 150 / 60 = 2 hours and 1590 % 60 = 30 mins. The int cast drops any fraction,
     * and a negative count gives negative parts.
     */
    String span(String min) {
        if (min.isEmpty()) {
            return "";
        }
        int total = (int) Float.parseFloat(min);
        return "( " + total / 1440 + " Days ," + total % 1440 / 60 + "  Hours ," + total % 60 + " Mins )";
    }

    /**
     * This is called after every date pick and once after loading, so the labels always show the
     * spans of the current field values.
     */
    public void countetime() {
        tx_Downtime.setText("Downtime:  " + span(minutes(et_outofservicedate, et_returnservicedate)));
        tx_repairtime.setText("Repairtime:  " + span(minutes(et_repairfrom, et_repairto)));
    }

    /**
     * Returns the text before the first ':', trimmed. Text without ':' comes back whole, and an
     * empty field gives "", because splitting "" yields [""].
     */
    static String code(EditText et) {
        return et.getText().toString().split(":")[0].trim();
    }

    /**
     * Checks the fields (out status and date; with a return status also the return date and the
     * repair window, in order) and posts them.
     */
    public void Update() {
        // Both spans are computed once before the checks, so the values that are checked are the
        // ones that get posted.
        String str_downtotalmin = minutes(et_outofservicedate, et_returnservicedate);
        String str_repairtotalmin = minutes(et_repairfrom, et_repairto);
        // A return status makes the return date and repair window mandatory. Without one, only the
        // out status and out date are required, and the spans are posted as they are, possibly "".
        boolean returned = !code(et_returnservice_status).isEmpty();
        if (code(et_out_service_status).isEmpty()) {
            et_out_service_status.setError("Please select the out of service status");
            return;
        }
        if (et_outofservicedate.getText().toString().isEmpty()) {
            et_outofservicedate.setError("Please select the out of service Date");
            return;
        }
        // "" means the return date is missing or unparsable; a negative value means the return
        // comes before the out date.
        if (returned && (str_downtotalmin.isEmpty() || Float.parseFloat(str_downtotalmin) < 0)) {
            et_returnservicedate.setError("Please select the return to service date after the out of service date");
            return;
        }
        // The repair window must not run backwards and must lie inside the downtime: out ≤ repair
        // from and repair to ≤ return. startsWith("-") detects a negative minutes() result.
        if (returned && (str_repairtotalmin.isEmpty() || Float.parseFloat(str_repairtotalmin) < 0
                || minutes(et_outofservicedate, et_repairfrom).startsWith("-") || minutes(et_repairto, et_returnservicedate).startsWith("-"))) {
            et_repairto.setError("Please select the repair window within the downtime");
            return;
        }
        JSONObject jsonObjectPost = new JSONObject();
        try {
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("rowid", rowid);
            jsonObjectPost.put("ast_dwntime_asset_no", str_assetno);
            jsonObjectPost.put("ast_dwntime_out_date", et_outofservicedate.getText().toString());
            jsonObjectPost.put("ast_dwntime_rts_date", et_returnservicedate.getText().toString());
            jsonObjectPost.put("ast_dwntime_downtime", str_downtotalmin);
            jsonObjectPost.put("ast_dwntime_repair_from", et_repairfrom.getText().toString());
            jsonObjectPost.put("ast_dwntime_repair_to", et_repairto.getText().toString());
            jsonObjectPost.put("ast_dwntime_repairtime", str_repairtotalmin);
            jsonObjectPost.put("ast_dwntime_down_wo", str_WorkOrderNo);
            // The work order is recorded as the one that returned the asset only when a return
            // status is set.
            jsonObjectPost.put("ast_dwntime_up_wo", returned ? str_WorkOrderNo : "");
            // The original status may arrive in "code : desc" form; only the code is sent, and a
            // null becomes "".
            jsonObjectPost.put("ast_dwntime_status_original", ast_dwntime_status_original == null ? "" : ast_dwntime_status_original.split(":")[0].trim());
            jsonObjectPost.put("ast_dwntime_status_down", code(et_out_service_status));
            jsonObjectPost.put("ast_dwntime_status_up", code(et_returnservice_status));
            jsonObjectPost.put("ast_dwntime_sched_flag", plan_downtime_checkbox.isChecked() ? "1" : "0");
            jsonObjectPost.put("ast_dwntime_remark", et_remark.getText().toString().trim());
            jsonObjectPost.put("LOGINID", LOGINID);
            jsonObjectPost.put("EmpID", EmpID);
            jsonObjectPost.put("column1", rowid.isEmpty() ? "Insert" : "Update");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The connection check comes after validation, so field errors still show when the device
        // is offline.
        if (!Helper.isOnline(this)) {
            Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            return;
        }
        // The body goes out as JSON, with every date as "yyyy-MM-dd HH:mm" text and both spans as
        // float minute strings.
        Log.d(TAG, "Update:" + jsonObjectPost);
        progressBar.show();
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_work_order_asset_downtime.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            String message = response.getString("message");
                            progressBar.dismiss();
                            if (response.getString("status").equals("SUCCESS")) {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                // On success the screen is replaced by the history list, and
                                // History finishes this screen.
                                History();
                            } else {
                                Helper.ErrorAlertDialog(AssetDowntime.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(AssetDowntime.this, response.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(AssetDowntime.this, error.toString());
            }
        });
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(objectRequest);
    }

    /**
     * DowntimeHistory gets every extra this screen got; its Exit brings them back here.
     */
    public void History() {
        // putExtras(intent) copies every launch extra, including Activity, which Exit reads later
        // to choose where to return.
        startActivity(new Intent(this, DowntimeHistory.class).putExtras(intent));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatcher threads that Volley.newRequestQueue started in onCreate.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the back icon and starts the previous screen explicitly, because
        // CreateWorkOrder finishes itself when it opens this one.
        Exit();
    }

    /**
     * Back to the asset screen for "Assetmaster"/"ScanAsset", otherwise to the work order, with the
     * extras this screen got.
     */
    public void Exit() {
        // The "Assetmaster" and "ScanAsset" origins go back to the asset screen. Any other value,
        // such as "Work Order Listing", goes back to CreateWorkOrder, and both receive the same
        // extras.
        if (activity.equals("Assetmaster") || activity.equals("ScanAsset")) {
            startActivity(new Intent(this, CreateNewAsset.class).putExtras(intent));
        } else {
            startActivity(new Intent(this, CreateWorkOrder.class).putExtras(intent));
        }
        finish();
    }
}

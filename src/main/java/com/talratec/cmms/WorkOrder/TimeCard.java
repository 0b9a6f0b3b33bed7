/*
 * Shows, adds, ends and saves labour time-card lines for one work order. Each line is a row
 * inflated from timecard_request_list into parent_linear_layout. onCreate fills these rows from
 * the server through get_Timecardlist when WIFI is "ON", or from the local time-card table when it
 * is "OFF"; add() appends new rows. Every click handler copies its row's tag into the shared
 * position field before it opens a picker dialog or a date-time picker. The onSeleted callbacks,
 * the two SlideDateTimeListener fields and stop() then write into the child at that position and
 * recompute hours as end minus start and cost as (rate + adder) × hours × multiplier. save()
 * either posts every unfinished row as one "Header" array to insert_time_card.php or hands off to
 * save_local_timecared, and a successful save leaves through Exit().
 */
package com.talratec.cmms.WorkOrder;

import android.annotation.SuppressLint;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.CraftTypeAdapter;
import com.talratec.cmms.Adapter.EmployeeAdapterTime;
import com.talratec.cmms.Adapter.HourTypeAdapter;
import com.talratec.cmms.Adapter.PMGroupAssetListAdapter;
import com.talratec.cmms.Adapter.TimeCradListAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TimeCraft;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.PMAssetList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.TimeCardList;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the four adapter listener interfaces, each contributing one onSeleted overload, so
 * the employee, hour type, craft and PM group asset pickers all report a choice back to this
 * activity. Each overload writes into the row at position and dismisses the shared alertDialog, so
 * the picker that was opened last is the one that gets closed.
 */
public class TimeCard extends AppCompatActivity implements EmployeeAdapterTime.EmpolyeeAdapterListener, HourTypeAdapter.HourTypeAdapterListener, CraftTypeAdapter.CraftTypeAdapterListener, PMGroupAssetListAdapter.PMGroupAssetListAdapterListener {

    /**
     * Session values read from SharedPreferences in onCreate. BaseURL prefixes every API path,
     * sitecode is sent with every request, and WIFI decides whether rows come from and go to the
     * server ("ON") or the local table ("OFF"). message holds the last server message read by the
     * list loaders, and EmpID, EmpName and LOGINID identify the signed-in user for prefilling and
     * auditing.
     */
    String BaseURL = null, rowid = null, sitename = null, sitecode = null, message = null, EmpID = null, LOGINID = null, EmpName = null;
    /**
     * emp_det_craft and emp_ls1_charge_rate prefill the first row added to an empty form.
     * dft_mst_tim_act equal to "0" enables the start and end fields on new and server-loaded rows,
     * and any other value disables them. dvc_id is sent with each online save line, next to
     * LOGINID.
     */
    String EmpMobile = null, WIFI = null, emp_det_craft = null, emp_ls1_charge_rate = null, dft_mst_tim_act = null, dvc_id = null;
    /**
     * Log tag shared by the date pickers, the online save and the list loaders, so their output
     * can be filtered together.
     */
    String TAG = "TimeCard";
    /**
     * Row views are not fixed to one row: each method points these fields at the row it is working
     * on through findViewById, so after any call they refer to the last row that method handled.
     * Read them only after reassigning them from the intended child of parent_linear_layout.
     */
    TextInputEditText et_startdate, et_enddate, et_originator, et_craft, et_hourtype, et_starttime, et_endtime, et_assestno;
    /**
     * Preferences handle kept for the whole activity; the add and save buttons read
     * EDIT_WORK_ORDER from it on each click, so a permission change takes effect without reopening
     * the screen.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Single non-cancelable spinner reused by every request and save; each success, failure and
     * validation path calls dismiss so the screen is not left blocked.
     */
    android.app.ProgressDialog progressBar;
    /**
     * One Volley queue for this activity, created in onCreate and stopped in onDestroy; every list
     * load, refresh and save is added to it.
     */
    RequestQueue requestQueue;
    ImageView iv_back, delete;
    /**
     * Per-row labels: tv_rowid holds the server RowID of a line, tv_id its local table id, and
     * tv_chargecostcenter, tv_laboracount and tv_Assestno the values stored with it, which save
     * reuses for lines that already have a RowID.
     */
    TextView tx_add, tx_save, tv_no, tv_rate, tv_actualhour, tv_multiplier, tv_adder, tv_rowid, tv_id, tv_chargecostcenter, tv_laboracount, tv_Assestno;
    TextView tv_actualhourtext, tv_actualcost, tv_status;
    /**
     * Input layouts of the current row, used to show and clear the "Please select" errors raised
     * by add() and by the save methods.
     */
    TextInputLayout tx_startdate, tx_enddate, tx_originator, tx_craft, tx_hourtype, tx_assestno, tx_starttime, tx_endtime;
    /**
     * rv_aasetno holds the employee picker's list so get_dropdown_Employee can put a fresh adapter
     * into the open dialog; the other pickers use their own local RecyclerView.
     */
    RecyclerView rv_timecardlist, rv_aasetno;
    /**
     * The picker dialog opened last; each onSeleted callback dismisses it, so only one picker
     * should be open at a time.
     */
    AlertDialog alertDialog;
    DateFormat inputFormat, outputFormat;
    Button bt_submit;
    ArrayAdapter adapter;
    /**
     * Adapters are rebuilt each time a picker opens, so a filter typed in one dialog does not
     * carry into the next.
     */
    EmployeeAdapterTime employeeAdapter;
    HourTypeAdapter hourTypeAdapter;
    CraftTypeAdapter craftTypeAdapter;
    PMGroupAssetListAdapter pmGroupAssetListAdapter;
    TimeCradListAdapter timeCradListAdapter;
    /**
     * Request body for get_pm_grouptype_asset only; save() declares its own local object of the
     * same name for each row.
     */
    JSONObject jsonObjectPost;
    /**
     * Pull-to-refresh of the picker opened last; only the employee and craft dialogs attach a
     * refresh listener.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout ll_endtime, ll_submit;
    /**
     * activity selects the onCreate branch and the Exit() target. WorkOrder_no, mst_RowID and
     * local_id identify the work order on the server and on the device. str_originator, str_craft
     * and str_hourtype hold the code part of the row currently being saved.
     */
    String activity = "", WorkOrder_no = "", mst_RowID = "", wko_mst_assetno = "", chargecostcenter = "", wko_det_laccount = "", local_id = "", str_originator, str_craft, str_hourtype;
    /**
     * str_Assestno, str_chargecostcenter and str_laboracount are the work order defaults applied
     * to lines that have no server RowID. startdate and enddate are scratch copies of the current
     * row's dates. PM_GroupType "G" shows the per-line asset field and makes it required on save
     * for new lines.
     */
    String str_Assestno = "", str_chargecostcenter = "", str_laboracount = "", startdate = "", enddate = "", PM_GroupType = "";
    /**
     * Running row counter: incremented for every row loaded or added and decremented on delete or
     * a rejected add. add() reads count == 1 as "form was empty", and the counter supplies the
     * "Time Card line No" label.
     */
    private int count = 0;
    /**
     * Outcome of the latest required-field check. add() and both save methods set it row by row
     * and read it after their loops, so it reflects the row where checking stopped; carfts is only
     * ever set false.
     */
    Boolean isValid = true, carfts = true;
    View iv_line;
    DatePickerDialog picker;
    /**
     * Header strip of a loaded row; it is made visible only for rows built from stored or server
     * lines.
     */
    RelativeLayout rl_timeno;
    /**
     * Picker data: employeeDetails and hourtype_list come from the local tables in onCreate,
     * craft_list is reloaded for the chosen employee, and pmGroupAssets is filled by
     * get_pm_grouptype_asset or, offline, from the local PM asset table.
     */
    List<Employee_list> employeeDetails = new ArrayList<>();
    List<TimeCraft> craft_list = new ArrayList<>();
    List<HourType> hourtype_list = new ArrayList<>();
    List<PMAssetList> pmGroupAssets = new ArrayList<>();
    /**
     * Lines read from the local time-card table when WIFI is "OFF"; each becomes one row in
     * onCreate.
     */
    List<TimeCardList> timeCardLists = new ArrayList<>();
    /**
     * Save payload: each save puts its array of rows under the "Header" key, replacing any earlier
     * array, and the online save posts this whole object.
     */
    JSONObject jsonObjec = new JSONObject();
    /**
     * One entity reused by save_local_timecared: every unfinished row overwrites its fields before
     * it is written to the local table.
     */
    TimeCardList timeCardList = new TimeCardList();
    /**
     * Child index of the row being edited, copied from the clicked view's tag. The date pickers,
     * stop() and every onSeleted callback read it, so a click handler must set it before any of
     * them runs.
     */
    int position;
    /**
     * Launching Intent, kept so Exit() can hand its extras back to CreateWorkOrder.
     */
    Intent intent;

    /*SlideDatePicker*/
    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        // Receives the date picked for a start field. It writes the date into the row at position
        // and recomputes that row's hours and cost from its start, end, rate, adder and
        // multiplier, falling back to one hour when the end is blank.
        @Override
        public void onDateTimeSet(Date date) {

            // Same "yyyy-MM-dd HH:mm" pattern every parser in this class uses, so the text written
            // here can be parsed back by the hour and cost code below and by the other pickers.
            SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            final String strDate = mFormatter.format(date);
            Log.d(TAG, strDate);

            // Locale.ENGLISH symbols keep the decimal separator a dot, so the two-decimal text
            // this formatter produces can be read back with Float.parseFloat; with a comma
            // separator that parse would fail. Pattern "##0.00" rounds to two places, e.g. 1.6666
            // becomes "1.67".
            final DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

            LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
            LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.timecard_request_list, null);

            // Each pass reads the child at position rather than at j, so every pass looks up the
            // same row; when the loop ends the shared fields point at that row's date and cost
            // views.
            int childCount = linearLayoutForm.getChildCount();
            for (int j = 0; j < childCount; j++) {

                View v = linearLayoutForm.getChildAt(position);

                // The start field is looked up and written first, so the parse below always sees
                // the new start together with whatever end the row already holds.
                et_startdate = v.findViewById(R.id.et_startdate);

                et_startdate.setText(strDate);

                et_enddate = v.findViewById(R.id.et_enddate);
                tv_rate = v.findViewById(R.id.tv_rate);
                tv_adder = v.findViewById(R.id.tv_adder);
                tv_multiplier = v.findViewById(R.id.tv_multiplier);
                tv_actualhour = v.findViewById(R.id.tv_actualhour);
                tv_actualhourtext = v.findViewById(R.id.tv_actualhourtext);
                tv_actualcost = v.findViewById(R.id.tv_actualcost);
            }

            String str_rate = tv_rate.getText().toString().trim();
            String str_adder = tv_adder.getText().toString().trim();

            /* Capture  startdate , enddate ,  */
            startdate = et_startdate.getText().toString();
            // enddate is read from the row, not from the picker, so an open line with no end date
            // takes the else branch below.
            enddate = et_enddate.getText().toString();

            // Hours and cost are derived only when both dates are present; otherwise the row is
            // costed as a single hour.
            if (startdate.length() > 0 && enddate.length() > 0) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date d1 = format.parse(startdate);
                    Date d2 = format.parse(enddate);

                    //in milliseconds
                    float diff = d2.getTime() - d1.getTime();

                    // hours1 is the whole hours past the last full day, e.g. a 26-hour span gives
                    // toHours 26 and 26 % 24 = 2. days is whole days modulo 365, and hours and min
                    // are the leftover hours and minutes. For 08:00 to 17:30 on one day: diff
                    // 34,200,000 ms, days 0, hours 9, min 30.
                    float hours1 = TimeUnit.MILLISECONDS.toHours((long) diff) % 24;
                    int days = (int) ((diff / (1000 * 60 * 60 * 24)) % 365);
                    int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                    int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                    Log.i("log_tag", "Days: " + days + "Hours: " + hours1 + ", Mins: " + min);

                    // Decimal hours come from the raw minutes: 570 minutes / 60 = 9.5. hour1 is
                    // that value rounded to two places through lFormatter, so the cost below uses
                    // exactly the figure shown in tv_actualhour.
                    float usageMinutes = (diff / (1000 * 60));
                    float hour = usageMinutes / 60;
                    float hour1 = Float.parseFloat(lFormatter.format(hour));
                    float f2 = Float.parseFloat(String.valueOf(hour1));
                    String ho = lFormatter.format(f2);

                    System.out.print(hour1 + " hours");

                    // The hours text goes onto the row before the sign check, so a negative value
                    // is still displayed while the dialog explains it.
                    tv_actualhour.setText(ho.trim());

                    // A negative span (end before start) only raises an error dialog here; the
                    // negative hours and cost stay on the row, and save() and save_local_timecared
                    // check the sign again before sending or storing.
                    try {
                        double v = Double.parseDouble(ho.trim());
                        if (v < 0) {
                            System.out.println(v + " is negative");
                            Helper.ErrorAlertDialog(TimeCard.this, "Time Card Actual Hour :  " + v + " is negative Hour please check Start and  End date and time");
                        } else {
                            System.out.println(v + " is possitive");
                        }
                    } catch (NumberFormatException ex) {
                        System.out.println("String " + ho.trim() + "is not a number");
                    }

                    /* Display the  Actual Hour Text */
                    if (days == 0) {

                        // With no whole day the integer hours are shown; once days is non-zero
                        // hours1 is used, which prints as a float, e.g. a 26-hour span shows "( 1
                        // Days ,2.0  Hours ,0 Mins )".
                        tv_actualhourtext.setText("  ( " + days + " Days ," + hours + "  Hours ," + min + " Mins )");
                    } else {
                        tv_actualhourtext.setText("  ( " + days + " Days ," + hours1 + "  Hours ," + min + " Mins )");
                    }

                    // Rate, adder and multiplier are reread from the row's labels, which the
                    // employee, craft and hour type pickers fill.
                    String rr = tv_rate.getText().toString().trim();
                    String aa = tv_adder.getText().toString().trim();
                    String mm = tv_multiplier.getText().toString().trim();

                    Float r = Float.valueOf(rr);
                    Float a = Float.valueOf(aa);
                    Float m = Float.valueOf(mm);

                    // Cost = (rate + adder) × rounded hours × multiplier, e.g. rate 20, adder 0,
                    // 9.5 hours and multiplier 1.5 give 285, shown as "285.00". A non-numeric
                    // rate, adder or multiplier throws and is caught below, leaving the previous
                    // cost in place.
                    Float actualtotal = (r + a) * hour1 * m;

                    float f3 = Float.parseFloat(String.valueOf(actualtotal));
                    String actualtotal_utput = lFormatter.format(f3);

                    tv_actualcost.setText("" + actualtotal_utput);


                } catch (Exception e) {
                    // A date that does not match the pattern also lands here, before any hours are
                    // written, so the row keeps its previous hours and cost.
                    e.printStackTrace();
                }

            } else {
                // Without both dates the row is costed as one hour, e.g. rate 20, adder 0 and
                // multiplier 1 give "20.00". These conversions sit outside any try block, so the
                // rate, adder and multiplier texts must already be numeric.
                enddate = "";

                tv_actualhour.setText("1.00");
                tv_actualhourtext.setText("");

                String hh = tv_actualhour.getText().toString().trim();
                String rr = tv_rate.getText().toString().trim();
                String aa = tv_adder.getText().toString().trim();
                String mm = tv_multiplier.getText().toString().trim();

                Float h = Float.valueOf(hh);
                Float r = Float.valueOf(rr);
                Float a = Float.valueOf(aa);
                Float m = Float.valueOf(mm);

                // Same product as above, with the fixed 1.00 hour as h.
                Float actualtotal = h * (r + a) * m;

                float f3 = Float.parseFloat(String.valueOf(actualtotal));
                String actualtotal_utput = lFormatter.format(f3);

                tv_actualcost.setText("" + actualtotal_utput);
            }
        }

        // Optional cancel listener
        @Override
        public void onDateTimeCancel() {
        }

    };
    /*SlideDatePicker*/


    private SlideDateTimeListener listener2 = new SlideDateTimeListener() {

        /*SlideDatePicker*/
        @Override
        public void onDateTimeSet(Date date) {

            // Counterpart of listener for end fields: the picked date goes into the row at
            // position, then hours and cost are recomputed with the same arithmetic. Keep the two
            // listeners and stop() in step when changing how hours or cost are derived.
            SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            final String strDate = mFormatter.format(date);
            Log.d(TAG, strDate);

            // Dot-separator two-place formatter, for the same parse-back reason as in listener.
            final DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

            LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
            LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.timecard_request_list, null);

            int childCount = linearLayoutForm.getChildCount();
            // As in listener, every pass reads the child at position, so the shared fields end on
            // that one row.
            for (int j = 0; j < childCount; j++) {
                View v = linearLayoutForm.getChildAt(position);

                et_startdate = v.findViewById(R.id.et_startdate);
                et_enddate = v.findViewById(R.id.et_enddate);
                tv_rate = v.findViewById(R.id.tv_rate);
                tv_adder = v.findViewById(R.id.tv_adder);
                tv_multiplier = v.findViewById(R.id.tv_multiplier);
                tv_actualhour = v.findViewById(R.id.tv_actualhour);
                tv_actualhourtext = v.findViewById(R.id.tv_actualhourtext);
                tv_actualcost = v.findViewById(R.id.tv_actualcost);

                // The end field is written inside the loop, so when the loop ends the parse below
                // reads the newly picked end.
                et_enddate.setText(strDate);
            }

            String str_rate = tv_rate.getText().toString().trim();
            String str_adder = tv_adder.getText().toString().trim();

            /* Capture  startdate , enddate ,  */
            startdate = et_startdate.getText().toString();
            // Both dates are reread from the row; the start may be the add() timestamp or a date
            // picked earlier.
            enddate = et_enddate.getText().toString();

            // Only the end is tested, and it was just written, so a blank or unparseable start is
            // what sends control to the catch block instead of the hour calculation.
            if (enddate.length() > 0) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date d1 = format.parse(startdate);
                    Date d2 = format.parse(enddate);

                    //in milliseconds
                    float diff = d2.getTime() - d1.getTime();

                    // Same split as in listener: days, leftover hours and minutes for the label,
                    // decimal hours for the cost.
                    float hours1 = TimeUnit.MILLISECONDS.toHours((long) diff) % 24;
                    int days = (int) ((diff / (1000 * 60 * 60 * 24)) % 365);
                    int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                    int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                    Log.i("log_tag", "Days: " + days + "Hours: " + hours1 + ", Mins: " + min);

                    // Minutes to decimal hours, rounded to two places before display and costing,
                    // e.g. 100 minutes give 1.67.
                    float usageMinutes = (diff / (1000 * 60));
                    float hour = usageMinutes / 60;
                    float hour1 = Float.parseFloat(lFormatter.format(hour));
                    float f2 = Float.parseFloat(String.valueOf(hour1));
                    String ho = lFormatter.format(f2);

                    System.out.print(hour1 + " hours");

                    tv_actualhour.setText(ho.trim());

                    // Negative spans are reported but not undone, exactly as in listener.
                    try {
                        double v = Double.parseDouble(ho.trim());
                        if (v < 0) {
                            System.out.println(v + " is negative");
                            Helper.ErrorAlertDialog(TimeCard.this, "Time Card Actual Hour :  " + v + " is negative Hour please check Start and  End date and time");
                        } else {
                            System.out.println(v + " is possitive");
                        }
                    } catch (NumberFormatException ex) {
                        System.out.println("String " + ho.trim() + "is not a number");
                    }

                    /* Display the  Actual Hour Text */

                    if (days == 0) {

                        // Integer hours when the span is under a day, the float hours1 once it
                        // reaches a day.
                        tv_actualhourtext.setText("  ( " + days + " Days ," + hours + "  Hours ," + min + " Mins )");
                    } else {
                        tv_actualhourtext.setText("  ( " + days + " Days ," + hours1 + "  Hours ," + min + " Mins )");
                    }

                    String rr = tv_rate.getText().toString().trim();
                    String aa = tv_adder.getText().toString().trim();
                    String mm = tv_multiplier.getText().toString().trim();

                    Float r = Float.valueOf(rr);
                    Float a = Float.valueOf(aa);
                    Float m = Float.valueOf(mm);

                    // Cost uses the rounded hours, e.g. rate 30, adder 0, 1.67 hours and
                    // multiplier 1 give "50.10".
                    Float actualtotal = (r + a) * hour1 * m;

                    float f3 = Float.parseFloat(String.valueOf(actualtotal));
                    String actualtotal_utput = lFormatter.format(f3);

                    tv_actualcost.setText("" + actualtotal_utput);


                } catch (Exception e) {
                    // An unparseable start or a non-numeric rate, adder or multiplier ends up
                    // here, and the row keeps the hours and cost it had.
                    e.printStackTrace();
                }

            } else {
                // Fallback of one hour at (rate + adder) × multiplier, matching listener's
                // fallback.
                enddate = "";

                tv_actualhour.setText("1.00");
                tv_actualhourtext.setText("");

                String hh = tv_actualhour.getText().toString().trim();
                String rr = tv_rate.getText().toString().trim();
                String aa = tv_adder.getText().toString().trim();
                String mm = tv_multiplier.getText().toString().trim();

                Float h = Float.valueOf(hh);
                Float r = Float.valueOf(rr);
                Float a = Float.valueOf(aa);
                Float m = Float.valueOf(mm);

                Float actualtotal = h * (r + a) * m;

                float f3 = Float.parseFloat(String.valueOf(actualtotal));
                String actualtotal_utput = lFormatter.format(f3);

                tv_actualcost.setText("" + actualtotal_utput);
            }
        }

        // Optional cancel listener
        @Override
        public void onDateTimeCancel() {
        }

    };


    /**
     * Reads the session from preferences, builds the spinner and request queue, then fills the
     * form. "My Work Order" launches can work from the local table when WIFI is "OFF"; every other
     * Activity value always loads from the server. Finally it wires the back, add and save
     * buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain parent_linear_layout, the container that every other method
        // reads rows from.
        setContentView(R.layout.activity_time_card);

        /* SharedPreferences    */
        pref = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();

        // Any missing key comes back null; WIFI, dft_mst_tim_act and emp_ls1_charge_rate are later
        // used with .equals or .length, so those keys must be set before this screen opens.
        sitename = pref.getString("SelectSiteName", null);
        sitecode = pref.getString("SelectSiteCode", null);
        rowid = pref.getString("RowID", null);
        BaseURL = pref.getString("URL", null);
        EmpID = pref.getString("EMPID", null);
        LOGINID = pref.getString("LOGINID", null);
        EmpName = pref.getString("EMPNAME", null);
        EmpMobile = pref.getString("EMPMOBILE", null);
        WIFI = pref.getString("WIFI", null);
        dvc_id = pref.getString("dvc_id", null);

        emp_det_craft = pref.getString("emp_det_craft", null);
        emp_ls1_charge_rate = pref.getString("emp_ls1_charge_rate", null);
        dft_mst_tim_act = pref.getString("dft_mst_tim_act", null);

        // Created here and stopped in onDestroy, so requests added by this screen go through one
        // queue tied to the activity.
        requestQueue = Volley.newRequestQueue(this);

        // Indeterminate and non-cancelable, so the user cannot leave it while a request or save is
        // running; every response path calls dismiss.
        progressBar = new android.app.ProgressDialog(this);
        progressBar.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        // Back arrow and the add and save labels are wired at the end of onCreate, after the rows
        // are built.
        iv_back = findViewById(R.id.iv_back);

        tx_add = findViewById(R.id.tx_add);
        tx_save = findViewById(R.id.tx_save);

        rv_timecardlist = findViewById(R.id.rv_timecardlist);

        intent = getIntent();
        // Activity names the calling screen; it selects the branch below and where Exit() returns
        // to, so the extra must be present.
        activity = intent.getStringExtra("Activity");

        Log.d("PM_GroupType", PM_GroupType);

        // PM_GroupType must be supplied by the launcher: the row builders and add() call .equals
        // on it.
        PM_GroupType = intent.getStringExtra("PM_GroupType");

        // Employee and hour-type pickers always read the local tables, whatever WIFI says;
        // employees can be refreshed from the server by pulling down in the employee dialog.
        employeeDetails = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().get_emp_mst();
        hourtype_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().hourType_dao().get_hours_type();

        if (activity.equals("My Work Order")) {

            // Work order extras; all five are used with .length() below, so each must be present,
            // possibly empty.
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            mst_RowID = intent.getStringExtra("RowID");
            wko_mst_assetno = intent.getStringExtra("wko_mst_assetno");
            chargecostcenter = intent.getStringExtra("chargecostcenter");
            wko_det_laccount = intent.getStringExtra("wko_det_laccount");
            local_id = intent.getStringExtra("local_id");

            // The asset number is used as given, trimmed. The next two extras keep only the text
            // before the first ':', e.g. "A1 : B" gives "A1".
            if (wko_mst_assetno.length() > 0) {

                str_Assestno = wko_mst_assetno.trim();

            } else {

                str_Assestno = "";
            }

            // StringTokenizer skips leading delimiters, so ":X" yields "X"; a value made only of
            // ':' characters makes nextToken throw NoSuchElementException.
            if (chargecostcenter.length() > 0) {

                StringTokenizer st3 = null;
                st3 = new StringTokenizer(chargecostcenter, ":");
                str_chargecostcenter = st3.nextToken().trim();

            } else {
                str_chargecostcenter = "";
            }

            if (wko_det_laccount.length() > 0) {

                StringTokenizer st4 = null;
                st4 = new StringTokenizer(wko_det_laccount, ":");
                str_laboracount = st4.nextToken().trim();

            } else {
                str_laboracount = "";
            }

            /* Get Time Card List  from API */
            if (WIFI.equals("ON")) {

                // Online mode still needs a live connection according to Helper.isOnline; without
                // one the error is reported and the form stays empty until add().
                if (Helper.isOnline(this)) {
                    get_Timecardlist(mst_RowID);

                } else {
                    Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
                }

            } else if (WIFI.equals("OFF")) {

                /* Get Time Card List from Table timeCardList  */

                pmGroupAssets = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().pmAssetList_dao().get_prm_ast_list(WorkOrder_no);

                /* Time cards saved locally only */
                if (mst_RowID == null) {

                    // TimeCardListTask() gates the local-only load, and when it returns false no
                    // rows are built. Lines of a work order never sent to the server are found by
                    // local_id; the else branch reads lines of a server work order by its
                    // mst_RowID.
                    boolean isTimeCardList = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().TimeCardListTask();

                    if (isTimeCardList) {
                        timeCardLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().get_loc_wko_ls8_timecard(local_id);

                        // Each stored line becomes one row, built like the server rows in
                        // get_Timecardlist but without the dft_mst_tim_act check, so the date
                        // fields of open lines stay enabled.
                        for (int i = 0; i < timeCardLists.size(); i++) {

                            LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
                            LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.timecard_request_list, null);

                            // Header, divider and submit strip are shown only on rows that
                            // represent stored lines.
                            rl_timeno = newView.findViewById(R.id.rl_timeno);
                            ll_submit = newView.findViewById(R.id.ll_submit);
                            iv_line = newView.findViewById(R.id.iv_line);
                            rl_timeno.setVisibility(View.VISIBLE);
                            iv_line.setVisibility(View.VISIBLE);
                            ll_submit.setVisibility(View.VISIBLE);

                            bt_submit = newView.findViewById(R.id.bt_submit);
                            tv_status = newView.findViewById(R.id.tv_status);
                            ll_endtime = newView.findViewById(R.id.ll_endtime);
                            delete = newView.findViewById(R.id.bt_delete);
                            tx_assestno = newView.findViewById(R.id.tx_assestno);
                            et_assestno = newView.findViewById(R.id.et_assestno);
                            tx_originator = newView.findViewById(R.id.tx_originator);
                            et_originator = newView.findViewById(R.id.et_originator);
                            tv_no = newView.findViewById(R.id.tv_no);
                            tx_startdate = newView.findViewById(R.id.tx_startdate);
                            et_startdate = newView.findViewById(R.id.et_startdate);
                            tx_enddate = newView.findViewById(R.id.tx_enddate);
                            et_enddate = newView.findViewById(R.id.et_enddate);
                            tx_craft = newView.findViewById(R.id.tx_craft);
                            et_craft = newView.findViewById(R.id.et_craft);
                            tx_hourtype = newView.findViewById(R.id.tx_hourtype);
                            et_hourtype = newView.findViewById(R.id.et_hourtype);
                            tv_rate = newView.findViewById(R.id.tv_rate);
                            tv_multiplier = newView.findViewById(R.id.tv_multiplier);
                            tv_actualhour = newView.findViewById(R.id.tv_actualhour);
                            tv_actualhourtext = newView.findViewById(R.id.tv_actualhourtext);
                            tv_actualcost = newView.findViewById(R.id.tv_actualcost);
                            tv_adder = newView.findViewById(R.id.tv_adder);
                            tv_rowid = newView.findViewById(R.id.tv_rowid);
                            tv_id = newView.findViewById(R.id.tv_id);
                            tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
                            tv_laboracount = newView.findViewById(R.id.tv_laboracount);
                            tv_Assestno = newView.findViewById(R.id.tv_Assestno);

                            // Loaded lines cannot be removed; only rows added by add() in this
                            // session get a working delete button.
                            delete.setVisibility(View.GONE);

                            // The per-line asset field is shown only for PM_GroupType "G"; save
                            // requires it then for lines without a RowID.
                            if (PM_GroupType.equals("G")) {
                                tx_assestno.setVisibility(View.VISIBLE);

                            } else {
                                tx_assestno.setVisibility(View.GONE);
                            }

                            // With focus off, the fields cannot be typed into; each opens its
                            // picker from the click listeners below.
                            et_assestno.setFocusable(false);
                            et_originator.setFocusable(false);
                            et_startdate.setFocusable(false);
                            et_enddate.setFocusable(false);
                            et_craft.setFocusable(false);
                            et_hourtype.setFocusable(false);

                            // count also feeds add(), which treats count == 1 as "form was empty",
                            // so rows loaded here make the next add() run its validation path.
                            count++;
                            tv_no.setText("Time Card line No: " + count);

                            Log.d("count---", "" + count);

                            // The row is attached before its tags are set. Tags carry the loop
                            // index i, which matches the child index because the container was
                            // empty before this loop.
                            linearLayoutForm.addView(newView);

                            /*Set Tag */
                            et_assestno.setTag(i);
                            et_originator.setTag(i);
                            et_craft.setTag(i);
                            et_hourtype.setTag(i);
                            et_startdate.setTag(i);
                            et_enddate.setTag(i);
                            tv_rate.setTag(i);
                            tv_multiplier.setTag(i);
                            tv_actualhour.setTag(i);
                            tv_actualhourtext.setTag(i);
                            tv_adder.setTag(i);
                            tv_actualcost.setTag(i);
                            bt_submit.setTag(i);
                            ll_endtime.setTag(i);

                            // tv_Assestno and et_assestno both receive the stored asset; save
                            // reads tv_Assestno for lines that have a RowID.
                            et_assestno.setText(timeCardLists.get(i).getWko_ls8_assetno());

                            String startdate = timeCardLists.get(i).getWko_ls8_datetime1();
                            // The stored end must not be null: an open line is expected as "" or
                            // as the text "null".
                            String enddate = timeCardLists.get(i).getWko_ls8_datetime2();

                            et_startdate.setText(startdate);
                            et_originator.setText(timeCardLists.get(i).getWko_ls8_empl_id());

                            /* Checking the enddate is empty */
                            if (enddate.equals("null") || enddate.equals("")) {

                                // Open line: end blank and its field hidden, status "Work In
                                // Progress", submit button left visible so stop() can close it.
                                et_enddate.setText("");
                                tv_status.setText("Work In Progress");
                                ll_endtime.setVisibility(View.GONE);

                            } else {
                                // Finished line: end shown, status "Work Completed" in green,
                                // submit hidden and every field disabled; save skips rows with
                                // exactly this status.
                                et_enddate.setText(enddate);
                                tv_status.setText("Work Completed");
                                tv_status.setTextColor(getResources().getColor(R.color.green));

                                bt_submit.setVisibility(View.GONE);

                                et_assestno.setEnabled(false);
                                et_originator.setEnabled(false);
                                et_craft.setEnabled(false);
                                et_hourtype.setEnabled(false);
                                et_startdate.setEnabled(false);
                                et_enddate.setEnabled(false);

                            }

                            /* Capture  startdate , enddate ,  */
                            String startdate1 = et_startdate.getText().toString();
                            String enddate1 = et_enddate.getText().toString();

                            // Only the day/hour/minute label is recomputed from the two dates
                            // here; decimal hours and cost come from the stored line below, and
                            // days here is not taken modulo 365.
                            if (enddate1.length() > 0) {

                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                try {
                                    Date d1 = format.parse(startdate1);
                                    Date d2 = format.parse(enddate1);

                                    //in milliseconds
                                    float diff = d2.getTime() - d1.getTime();

                                    // Whole days, then leftover hours and minutes: 08:00 to 17:30
                                    // gives 0 days, 9 hours, 30 mins.
                                    int days = (int) (diff / (1000 * 60 * 60 * 24));
                                    int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                                    int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                                    Log.i("log_tag", "Hours: " + hours + ", Mins: " + min);

                                    tv_actualhourtext.setText("  ( " + days + " Days ," + hours + "  Hours ," + min + " Mins )");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Craft, hour type, rate, multiplier, hours, adder and cost are shown
                            // as stored; nothing is recomputed, so they match the record even if
                            // the dates disagree.
                            et_craft.setText(timeCardLists.get(i).getWko_ls8_craft());

                            et_hourtype.setText(timeCardLists.get(i).getWko_ls8_hours_type());

                            tv_rate.setText(timeCardLists.get(i).getWko_ls8_rate());

                            tv_multiplier.setText(timeCardLists.get(i).getWko_ls8_multiplier());

                            tv_actualhour.setText(timeCardLists.get(i).getWko_ls8_hrs());

                            tv_adder.setText(timeCardLists.get(i).getWko_ls8_adder());

                            tv_actualcost.setText(timeCardLists.get(i).getWko_ls8_act_cost());

                            // tv_rowid holds the server RowID; save treats a non-empty one as an
                            // existing line and keeps its stored cost centre, account and asset.
                            tv_rowid.setText(timeCardLists.get(i).getRowID());

                            // tv_id carries the local table id so save can find the record again
                            // through Exists(id).
                            int id = timeCardLists.get(i).getId();
                            tv_id.setText(String.valueOf(id));

                            // Cost centre and account stored with the line, reused by save for
                            // lines that have a RowID.
                            tv_chargecostcenter.setText(timeCardLists.get(i).getWko_ls8_chg_costcenter());

                            tv_laboracount.setText(timeCardLists.get(i).getWko_ls8_chg_account());

                            tv_Assestno.setText(timeCardLists.get(i).getWko_ls8_assetno());

                            // Submit ends the line: the handler stores this row's index and stop()
                            // stamps the current time as its end.
                            bt_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    position = (int) view.getTag();

                                    stop();
                                }
                            });

                            // Asset picker lists pmGroupAssets, which the offline branch read from
                            // the local PM asset table for this work order.
                            et_assestno.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    position = (int) view.getTag();

                                    SearchBox_PMGroup();
                                }
                            });

                            // Employee picker; the choice arrives in onSeleted(Employee_list) and
                            // fills this row.
                            et_originator.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    position = (int) view.getTag();
                                    EmployeeId_Search();
                                }
                            });

                            // Craft needs an employee first. The row is looked up again by
                            // position so the check reads this row's employee, not whichever row
                            // et_originator last pointed at.
                            et_craft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    position = (int) view.getTag();
                                    View row = ((LinearLayout) findViewById(R.id.parent_linear_layout)).getChildAt(position);
                                    et_originator = row.findViewById(R.id.et_originator);
                                    tx_originator = row.findViewById(R.id.tx_originator);

                                    if (et_originator.getText().toString().trim().isEmpty()) {

                                        tx_originator.setError("Please select the Employee ID");

                                        // A missing employee marks the field and opens nothing;
                                        // the craft picker only opens once the row has one.
                                        isValid = false;
                                        carfts = false;
                                    } else {

                                        isValid = true;
                                        tx_originator.setErrorEnabled(false);

                                        CraftSearchBox();

                                    }
                                }
                            });

                            // Hour type needs a craft; this check reads the shared et_craft and
                            // tx_craft fields as last assigned rather than looking the row up by
                            // position.
                            et_hourtype.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    position = (int) view.getTag();

                                    if (et_craft.getText().toString().trim().isEmpty()) {

                                        tx_craft.setError("Please select the Craft");
                                    } else {

                                        tx_craft.setErrorEnabled(false);

                                        HourtypeSearchBox();

                                    }
                                }
                            });


                            // Both date pickers open on the current time; the result reaches
                            // listener (start) or listener2 (end), which write into the row at
                            // position.
                            et_startdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    position = (int) view.getTag();

                                    // Initialize
                                    new SlideDateTimePicker.Builder(getSupportFragmentManager())
                                            .setListener(listener)
                                            .setInitialDate(new Date())
                                            .build()
                                            .show();

                                }
                            });

                            et_enddate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    position = (int) view.getTag();

                                    // Initialize
                                    new SlideDateTimePicker.Builder(getSupportFragmentManager())
                                            .setListener(listener2)
                                            .setInitialDate(new Date())
                                            .build()
                                            .show();

                                }
                            });

                        }

                    }
                } else {
                    /* Get Time Card List from Table timeCardList  */

                    timeCardLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().get_web_wko_ls8_timecard(mst_RowID);

                    // Same row building as the local-only branch, reading the lines stored locally
                    // for this server work order by mst_RowID.
                    for (int i = 0; i < timeCardLists.size(); i++) {

                        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
                        LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.timecard_request_list, null);

                        rl_timeno = newView.findViewById(R.id.rl_timeno);
                        ll_submit = newView.findViewById(R.id.ll_submit);
                        iv_line = newView.findViewById(R.id.iv_line);
                        rl_timeno.setVisibility(View.VISIBLE);
                        iv_line.setVisibility(View.VISIBLE);
                        ll_submit.setVisibility(View.VISIBLE);

                        bt_submit = newView.findViewById(R.id.bt_submit);
                        tv_status = newView.findViewById(R.id.tv_status);
                        ll_endtime = newView.findViewById(R.id.ll_endtime);
                        delete = newView.findViewById(R.id.bt_delete);
                        tx_assestno = newView.findViewById(R.id.tx_assestno);
                        et_assestno = newView.findViewById(R.id.et_assestno);
                        tx_originator = newView.findViewById(R.id.tx_originator);
                        et_originator = newView.findViewById(R.id.et_originator);
                        tv_no = newView.findViewById(R.id.tv_no);
                        tx_startdate = newView.findViewById(R.id.tx_startdate);
                        et_startdate = newView.findViewById(R.id.et_startdate);
                        tx_enddate = newView.findViewById(R.id.tx_enddate);
                        et_enddate = newView.findViewById(R.id.et_enddate);
                        tx_craft = newView.findViewById(R.id.tx_craft);
                        et_craft = newView.findViewById(R.id.et_craft);
                        tx_hourtype = newView.findViewById(R.id.tx_hourtype);
                        et_hourtype = newView.findViewById(R.id.et_hourtype);
                        tv_rate = newView.findViewById(R.id.tv_rate);
                        tv_multiplier = newView.findViewById(R.id.tv_multiplier);
                        tv_actualhour = newView.findViewById(R.id.tv_actualhour);
                        tv_actualhourtext = newView.findViewById(R.id.tv_actualhourtext);
                        tv_actualcost = newView.findViewById(R.id.tv_actualcost);
                        tv_adder = newView.findViewById(R.id.tv_adder);
                        tv_rowid = newView.findViewById(R.id.tv_rowid);
                        tv_id = newView.findViewById(R.id.tv_id);
                        tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
                        tv_laboracount = newView.findViewById(R.id.tv_laboracount);
                        tv_Assestno = newView.findViewById(R.id.tv_Assestno);

                        // Stored lines cannot be deleted from this screen.
                        delete.setVisibility(View.GONE);

                        if (PM_GroupType.equals("G")) {
                            tx_assestno.setVisibility(View.VISIBLE);

                        } else {
                            tx_assestno.setVisibility(View.GONE);
                        }

                        et_assestno.setFocusable(false);
                        et_originator.setFocusable(false);
                        et_startdate.setFocusable(false);
                        et_enddate.setFocusable(false);
                        et_craft.setFocusable(false);
                        et_hourtype.setFocusable(false);

                        // Counted like every loaded row, so a later add() runs its validation over
                        // these rows.
                        count++;
                        tv_no.setText("Time Card line No: " + count);

                        Log.d("count---", "" + count);

                        // Attached before tagging; tag i equals the child index because this loop
                        // starts on an empty container.
                        linearLayoutForm.addView(newView);

                        /*Set Tag */
                        et_assestno.setTag(i);
                        et_originator.setTag(i);
                        et_craft.setTag(i);
                        et_hourtype.setTag(i);
                        et_startdate.setTag(i);
                        et_enddate.setTag(i);
                        tv_rate.setTag(i);
                        tv_multiplier.setTag(i);
                        tv_actualhour.setTag(i);
                        tv_actualhourtext.setTag(i);
                        tv_adder.setTag(i);
                        tv_actualcost.setTag(i);
                        bt_submit.setTag(i);
                        ll_endtime.setTag(i);

                        et_assestno.setText(timeCardLists.get(i).getWko_ls8_assetno());

                        String startdate = timeCardLists.get(i).getWko_ls8_datetime1();
                        // The stored end must be "" or the text "null" for an open line; a null
                        // value would throw on .equals.
                        String enddate = timeCardLists.get(i).getWko_ls8_datetime2();

                        et_startdate.setText(startdate);
                        et_originator.setText(timeCardLists.get(i).getWko_ls8_empl_id());

                        /* Checking the enddate is empty */
                        if (enddate.equals("null") || enddate.equals("")) {

                            // Open line: end hidden, submit left visible for stop().
                            et_enddate.setText("");
                            tv_status.setText("Work In Progress");
                            ll_endtime.setVisibility(View.GONE);

                        } else {
                            // Finished line: fields locked and submit hidden; save skips rows
                            // whose status is exactly "Work Completed".
                            et_enddate.setText(enddate);
                            tv_status.setText("Work Completed");
                            tv_status.setTextColor(getResources().getColor(R.color.green));

                            bt_submit.setVisibility(View.GONE);

                            et_assestno.setEnabled(false);
                            et_originator.setEnabled(false);
                            et_craft.setEnabled(false);
                            et_hourtype.setEnabled(false);
                            et_startdate.setEnabled(false);
                            et_enddate.setEnabled(false);

                        }

                        /* Capture  startdate , enddate ,  */
                        String startdate1 = et_startdate.getText().toString();
                        String enddate1 = et_enddate.getText().toString();

                        // The label is recomputed from the dates; hours and cost stay as stored.
                        if (enddate1.length() > 0) {

                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            try {
                                Date d1 = format.parse(startdate1);
                                Date d2 = format.parse(enddate1);

                                //in milliseconds
                                float diff = d2.getTime() - d1.getTime();

                                // E.g. 22:00 to 06:30 the next morning gives 0 days, 8 hours, 30
                                // mins.
                                int days = (int) (diff / (1000 * 60 * 60 * 24));
                                int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                                int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                                Log.i("log_tag", "Hours: " + hours + ", Mins: " + min);

                                tv_actualhourtext.setText("  ( " + days + " Days ," + hours + "  Hours ," + min + " Mins )");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        et_craft.setText(timeCardLists.get(i).getWko_ls8_craft());

                        et_hourtype.setText(timeCardLists.get(i).getWko_ls8_hours_type());

                        tv_rate.setText(timeCardLists.get(i).getWko_ls8_rate());

                        tv_multiplier.setText(timeCardLists.get(i).getWko_ls8_multiplier());

                        tv_actualhour.setText(timeCardLists.get(i).getWko_ls8_hrs());

                        tv_adder.setText(timeCardLists.get(i).getWko_ls8_adder());

                        tv_actualcost.setText(timeCardLists.get(i).getWko_ls8_act_cost());

                        // A non-empty RowID tells save to keep this line's stored cost centre,
                        // account and asset.
                        tv_rowid.setText(timeCardLists.get(i).getRowID());

                        // Local id kept for the Exists(id) lookup in save.
                        int id = timeCardLists.get(i).getId();
                        tv_id.setText(String.valueOf(id));

                        tv_chargecostcenter.setText(timeCardLists.get(i).getWko_ls8_chg_costcenter());

                        tv_laboracount.setText(timeCardLists.get(i).getWko_ls8_chg_account());

                        tv_Assestno.setText(timeCardLists.get(i).getWko_ls8_assetno());

                        // Stop stamps the current time on this row through stop().
                        bt_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position = (int) view.getTag();

                                stop();
                            }
                        });

                        et_assestno.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position = (int) view.getTag();

                                SearchBox_PMGroup();
                            }
                        });

                        et_originator.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position = (int) view.getTag();
                                EmployeeId_Search();
                            }
                        });

                        // The employee check is done on the row found by position, as in the
                        // local-only branch.
                        et_craft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position = (int) view.getTag();
                                View row = ((LinearLayout) findViewById(R.id.parent_linear_layout)).getChildAt(position);
                                et_originator = row.findViewById(R.id.et_originator);
                                tx_originator = row.findViewById(R.id.tx_originator);

                                if (et_originator.getText().toString().trim().isEmpty()) {

                                    tx_originator.setError("Please select the Employee ID");

                                    isValid = false;
                                    carfts = false;
                                } else {

                                    isValid = true;
                                    tx_originator.setErrorEnabled(false);

                                    CraftSearchBox();

                                }
                            }
                        });

                        et_hourtype.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position = (int) view.getTag();

                                // Reads the shared craft field as last assigned.
                                if (et_craft.getText().toString().trim().isEmpty()) {

                                    tx_craft.setError("Please select the Craft");
                                } else {

                                    tx_craft.setErrorEnabled(false);

                                    HourtypeSearchBox();

                                }
                            }
                        });


                        // Start picker writes through listener into the row at position.
                        et_startdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                position = (int) view.getTag();

                                // Initialize
                                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                                        .setListener(listener)
                                        .setInitialDate(new Date())
                                        .build()
                                        .show();

                            }
                        });

                        et_enddate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position = (int) view.getTag();

                                // Initialize
                                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                                        .setListener(listener2)
                                        .setInitialDate(new Date())
                                        .build()
                                        .show();

                            }
                        });
                    }
                }
            }

        } else {
            // Other launch screens always work online and carry no local_id, so local_id keeps its
            // empty default.
            WorkOrder_no = intent.getStringExtra("WorkOrderNo");
            mst_RowID = intent.getStringExtra("RowID");
            wko_mst_assetno = intent.getStringExtra("wko_mst_assetno");
            chargecostcenter = intent.getStringExtra("chargecostcenter");
            wko_det_laccount = intent.getStringExtra("wko_det_laccount");

            // Same reduction of the work order extras as in the "My Work Order" branch.
            if (wko_mst_assetno.length() > 0) {

                str_Assestno = wko_mst_assetno.trim();

            } else {

                str_Assestno = "";
            }

            // Only the part before the first ':' is kept.
            if (chargecostcenter.length() > 0) {

                StringTokenizer st3 = null;
                st3 = new StringTokenizer(chargecostcenter, ":");
                str_chargecostcenter = st3.nextToken().trim();

            } else {
                str_chargecostcenter = "";
            }

            if (wko_det_laccount.length() > 0) {

                StringTokenizer st4 = null;
                st4 = new StringTokenizer(wko_det_laccount, ":");
                str_laboracount = st4.nextToken().trim();

            } else {
                str_laboracount = "";
            }


            /* Get Time Card List  from API */
            if (Helper.isOnline(this)) {
                // Needs Helper.isOnline to report a connection; otherwise only the error is
                // reported and the form starts empty.
                get_Timecardlist(mst_RowID);

            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }
        }


        /* Exit */
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back arrow and system back both go through Exit().
                Exit();
            }
        });


        /* Add Time Card */
        tx_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding and saving both need EDIT_WORK_ORDER set to "1"; a missing key returns
                // null and the .equals call throws.
                String get_edit_work_order = pref.getString("EDIT_WORK_ORDER", null);

                if (get_edit_work_order.equals("1")) {

                    add();

                } else

                {
                    // Without permission nothing is added and the form is left unchanged.
                    Helper.AlertDialog(TimeCard.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }
            }
        });

        /* Save Time Card */
        tx_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Read again on every click, so the current preference value applies.
                String get_edit_work_order = pref.getString("EDIT_WORK_ORDER", null);

                if (get_edit_work_order.equals("1")) {

                    save();

                } else

                {
                    Helper.AlertDialog(TimeCard.this, "Alert", "You do not have the permission to perform this action. Please contact the administrator");
                }


            }
        });


    }/*OnCreateClose*/


    /**
     * Appends a new time-card row stamped with the current time as its start. On an empty form the
     * row is prefilled with the signed-in employee, their craft and charge rate. Otherwise every
     * existing row must already have employee, craft and hour type; the first gap gets an error
     * and cancels the add. The click handlers wired at the end attach to the new row's views.
     */
    public void add() {


        // Start time in the same "yyyy-MM-dd HH:mm" pattern the hour calculations parse.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime now = LocalDateTime.now();
        // formate to hour and min
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm");

        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        // Inflated before any check so its views can be looked up; it is attached only once the
        // checks pass.
        LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.timecard_request_list, null);

        bt_submit = newView.findViewById(R.id.bt_submit);
        tv_status = newView.findViewById(R.id.tv_status);
        ll_endtime = newView.findViewById(R.id.ll_endtime);
        delete = newView.findViewById(R.id.bt_delete);
        tx_assestno = newView.findViewById(R.id.tx_assestno);
        et_assestno = newView.findViewById(R.id.et_assestno);
        tx_originator = newView.findViewById(R.id.tx_originator);
        et_originator = newView.findViewById(R.id.et_originator);
        tv_no = newView.findViewById(R.id.tv_no);
        tx_startdate = newView.findViewById(R.id.tx_startdate);
        et_startdate = newView.findViewById(R.id.et_startdate);
        tx_enddate = newView.findViewById(R.id.tx_enddate);
        et_enddate = newView.findViewById(R.id.et_enddate);
        tx_craft = newView.findViewById(R.id.tx_craft);
        et_craft = newView.findViewById(R.id.et_craft);
        tx_hourtype = newView.findViewById(R.id.tx_hourtype);
        et_hourtype = newView.findViewById(R.id.et_hourtype);
        tv_rate = newView.findViewById(R.id.tv_rate);
        tv_multiplier = newView.findViewById(R.id.tv_multiplier);
        tv_actualhour = newView.findViewById(R.id.tv_actualhour);
        tv_actualhourtext = newView.findViewById(R.id.tv_actualhourtext);
        tv_actualcost = newView.findViewById(R.id.tv_actualcost);
        tv_adder = newView.findViewById(R.id.tv_adder);
        tv_rowid = newView.findViewById(R.id.tv_rowid);
        tv_id = newView.findViewById(R.id.tv_id);
        tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
        tv_laboracount = newView.findViewById(R.id.tv_laboracount);
        tv_Assestno = newView.findViewById(R.id.tv_Assestno);

        // Asset field shown only for PM_GroupType "G".
        if (PM_GroupType.equals("G")) {
            tx_assestno.setVisibility(View.VISIBLE);

        } else {
            tx_assestno.setVisibility(View.GONE);
        }

        // Fields open pickers on click instead of taking typed text.
        et_assestno.setFocusable(false);
        et_originator.setFocusable(false);
        et_startdate.setFocusable(false);
        et_enddate.setFocusable(false);
        et_craft.setFocusable(false);
        et_hourtype.setFocusable(false);

        String hour_time = dtf.format(now);
        // Every new row starts at now; a later stop() or end picker measures hours from this
        // stamp.
        et_startdate.setText(hour_time);

        // Incremented before the test, so count == 1 below means no row existed, including rows
        // loaded from the server or the local table.
        count++;

        if (count == 1) {

            // Prefilled in the same "code : name" form the employee picker writes, so save can cut
            // the code at ':'.
            et_originator.setText(EmpID + " : " + EmpName);
            et_craft.setText(emp_det_craft);

            DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

            float f1;
            String rate_utput;

            // The charge rate from preferences is formatted to two places, e.g. "25" becomes
            // "25.00"; an empty value shows "0.00", while a missing preference makes .length()
            // throw.
            if (emp_ls1_charge_rate.length() > 0) {
                f1 = Float.parseFloat(emp_ls1_charge_rate);
                rate_utput = lFormatter.format(f1);

                tv_rate.setText(rate_utput);
            } else {
                tv_rate.setText("0.00");
            }

            // dft_mst_tim_act "0" leaves the dates editable through the pickers; any other value
            // locks them at the stamped start.
            if (dft_mst_tim_act.equals("0")) {
                et_startdate.setEnabled(true);
                et_enddate.setEnabled(true);
            } else {
                et_startdate.setEnabled(false);
                et_enddate.setEnabled(false);
            }

            tv_no.setText("Time Card line No: " + count);

            Log.d("count---", "" + count);

            // Attached first, because indexOfChild below needs the row to be in the container.
            linearLayoutForm.addView(newView);

            // The child index becomes the tag of each clickable view and of the cost labels;
            // handlers copy it into position.
            int position = linearLayoutForm.indexOfChild(newView);
            delete.setTag(position);

            bt_submit.setTag(position);
            et_assestno.setTag(position);

            et_originator.setTag(position);
            et_craft.setTag(position);
            et_hourtype.setTag(position);
            et_startdate.setTag(position);
            et_enddate.setTag(position);

            tv_rate.setTag(position);
            tv_multiplier.setTag(position);
            tv_actualhour.setTag(position);
            tv_actualhourtext.setTag(position);
            tv_adder.setTag(position);
            tv_actualcost.setTag(position);

            // An empty RowID marks the row as new, so save uses the work order's cost centre,
            // account and asset for it.
            tv_rowid.setText("");

            // The craft picker offers the crafts the DAO returns for the signed-in employee;
            // choosing another employee reloads them.
            craft_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().get_emp_crf_mst(EmpID);


        } else {

            // Validation pass over every existing row: the shared fields point at each row in
            // turn, and date enabling and focusability are reapplied to all rows.
            for (int i = 0; i < linearLayoutForm.getChildCount(); i++) {

                LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i);

                bt_submit = innerLayout.findViewById(R.id.bt_submit);
                tv_status = innerLayout.findViewById(R.id.tv_status);
                ll_endtime = innerLayout.findViewById(R.id.ll_endtime);
                delete = innerLayout.findViewById(R.id.bt_delete);
                tx_assestno = innerLayout.findViewById(R.id.tx_assestno);
                et_assestno = innerLayout.findViewById(R.id.et_assestno);
                tx_originator = innerLayout.findViewById(R.id.tx_originator);
                et_originator = innerLayout.findViewById(R.id.et_originator);
                tv_no = innerLayout.findViewById(R.id.tv_no);
                tx_startdate = innerLayout.findViewById(R.id.tx_startdate);
                et_startdate = innerLayout.findViewById(R.id.et_startdate);
                tx_enddate = innerLayout.findViewById(R.id.tx_enddate);
                et_enddate = innerLayout.findViewById(R.id.et_enddate);
                tx_craft = innerLayout.findViewById(R.id.tx_craft);
                et_craft = innerLayout.findViewById(R.id.et_craft);
                tx_hourtype = innerLayout.findViewById(R.id.tx_hourtype);
                et_hourtype = innerLayout.findViewById(R.id.et_hourtype);
                tv_rate = innerLayout.findViewById(R.id.tv_rate);
                tv_multiplier = innerLayout.findViewById(R.id.tv_multiplier);
                tv_actualhour = innerLayout.findViewById(R.id.tv_actualhour);
                tv_actualhourtext = innerLayout.findViewById(R.id.tv_actualhourtext);
                tv_actualcost = innerLayout.findViewById(R.id.tv_actualcost);
                tv_adder = innerLayout.findViewById(R.id.tv_adder);


                if (PM_GroupType.equals("G")) {
                    tx_assestno.setVisibility(View.VISIBLE);

                } else {
                    tx_assestno.setVisibility(View.GONE);
                }

                if (dft_mst_tim_act.equals("0")) {
                    et_startdate.setEnabled(true);
                    et_enddate.setEnabled(true);
                } else {
                    et_startdate.setEnabled(false);
                    et_enddate.setEnabled(false);
                }

                et_assestno.setFocusable(false);
                et_originator.setFocusable(false);
                et_startdate.setFocusable(false);
                et_enddate.setFocusable(false);
                et_craft.setFocusable(false);
                et_hourtype.setFocusable(false);


                // Checks run in the order employee, craft, hour type; each failure puts the error
                // on its own layout, and a pass clears the earlier error.
                if (et_originator.getText().toString().trim().isEmpty()) {

                    tx_originator.setError("Please select the Employee ID");

                    isValid = false;
                } else {

                    isValid = true;
                    tx_originator.setErrorEnabled(false);

                    if (et_craft.getText().toString().trim().isEmpty()) {

                        tx_craft.setError("Please select the Craft");
                        isValid = false;
                    } else {

                        isValid = true;
                        tx_craft.setErrorEnabled(false);

                        if (et_hourtype.getText().toString().trim().isEmpty()) {

                            tx_hourtype.setError("Please select the Hour Type");
                            isValid = false;
                        } else {

                            isValid = true;
                            tx_hourtype.setErrorEnabled(false);

                        }
                    }
                }

                // The loop stops at the first row with a gap, so only that row shows errors.
                if (!isValid) {
                    break;
                }
            }

            // Only when every row passed are the fields pointed back at the new row and the row
            // attached; count keeps its increment.
            if (isValid) {

                bt_submit = newView.findViewById(R.id.bt_submit);
                tv_status = newView.findViewById(R.id.tv_status);
                ll_endtime = newView.findViewById(R.id.ll_endtime);
                delete = newView.findViewById(R.id.bt_delete);
                tx_assestno = newView.findViewById(R.id.tx_assestno);
                et_assestno = newView.findViewById(R.id.et_assestno);
                tx_originator = newView.findViewById(R.id.tx_originator);
                et_originator = newView.findViewById(R.id.et_originator);
                tv_no = newView.findViewById(R.id.tv_no);
                tx_startdate = newView.findViewById(R.id.tx_startdate);
                et_startdate = newView.findViewById(R.id.et_startdate);
                tx_enddate = newView.findViewById(R.id.tx_enddate);
                et_enddate = newView.findViewById(R.id.et_enddate);
                tx_craft = newView.findViewById(R.id.tx_craft);
                et_craft = newView.findViewById(R.id.et_craft);
                tx_hourtype = newView.findViewById(R.id.tx_hourtype);
                et_hourtype = newView.findViewById(R.id.et_hourtype);
                tv_rate = newView.findViewById(R.id.tv_rate);
                tv_multiplier = newView.findViewById(R.id.tv_multiplier);
                tv_actualhour = newView.findViewById(R.id.tv_actualhour);
                tv_actualhourtext = newView.findViewById(R.id.tv_actualhourtext);
                tv_actualcost = newView.findViewById(R.id.tv_actualcost);
                tv_adder = newView.findViewById(R.id.tv_adder);
                tv_rowid = newView.findViewById(R.id.tv_rowid);
                tv_id = newView.findViewById(R.id.tv_id);
                tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
                tv_laboracount = newView.findViewById(R.id.tv_laboracount);
                tv_Assestno = newView.findViewById(R.id.tv_Assestno);

                if (PM_GroupType.equals("G")) {
                    tx_assestno.setVisibility(View.VISIBLE);

                } else {
                    tx_assestno.setVisibility(View.GONE);
                }

                if (dft_mst_tim_act.equals("0")) {
                    et_startdate.setEnabled(true);
                    et_enddate.setEnabled(true);
                } else {
                    et_startdate.setEnabled(false);
                    et_enddate.setEnabled(false);
                }

                et_assestno.setFocusable(false);
                et_originator.setFocusable(false);
                et_startdate.setFocusable(false);
                et_enddate.setFocusable(false);
                et_craft.setFocusable(false);
                et_hourtype.setFocusable(false);

                // Line number is the count after the increment, e.g. two existing rows make this
                // "Time Card line No: 3".
                tv_no.setText("Time Card line No: " + count);

                linearLayoutForm.addView(newView);

                // Tags use the index after attaching, so they match the row even if earlier rows
                // were deleted.
                int position = linearLayoutForm.indexOfChild(newView);
                delete.setTag(position);

                bt_submit.setTag(position);
                et_assestno.setTag(position);
                et_originator.setTag(position);
                et_craft.setTag(position);
                et_hourtype.setTag(position);
                tv_rate.setTag(position);
                tv_multiplier.setTag(position);
                tv_actualhour.setTag(position);
                tv_actualhourtext.setTag(position);
                tv_adder.setTag(position);
                tv_actualcost.setTag(position);
                et_startdate.setTag(position);
                et_enddate.setTag(position);

                // New row, no RowID; save applies the work order defaults.
                tv_rowid.setText("");

            } else {

                // On a failed check the increment is undone and the method returns before any
                // handler is attached, so the new row is dropped.
                count--;
                linearLayoutForm.removeView(newView);
                return;
            }

        }

        // Delete confirms first, then removes this particular row, captured in the closure rather
        // than looked up by tag.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is set but the removal below uses the captured row, not this index.
                position = (int) view.getTag();

                AlertDialog.Builder builder = new AlertDialog.Builder(TimeCard.this);
                builder.setTitle("Remove")
                        .setMessage("Do you confirm to remove timecard line?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                count--;
                                linearLayoutForm.removeView(newView);

                                int childCount = linearLayoutForm.getChildCount();
                                for (int j = 0; j < childCount; j++) {
                                    View v = linearLayoutForm.getChildAt(j);

                                    tv_no = v.findViewById(R.id.tv_no);
                                    tv_no.setText("Time Card line No: " + (j + 1));
                                    v.findViewById(R.id.bt_delete).setTag(j);
                                    v.findViewById(R.id.bt_submit).setTag(j);
                                    v.findViewById(R.id.et_assestno).setTag(j);
                                    v.findViewById(R.id.et_originator).setTag(j);
                                    v.findViewById(R.id.et_craft).setTag(j);
                                    v.findViewById(R.id.et_hourtype).setTag(j);
                                    v.findViewById(R.id.et_startdate).setTag(j);
                                    v.findViewById(R.id.et_enddate).setTag(j);

                                }

                                // Dismissed after renumbering, so the list is consistent as soon
                                // as the dialog closes.
                                dialog.dismiss();

                            }

                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                /* END Confirm Alter dialog box */

            }
        });


        // The handlers below bind to the new row's views, which the fields hold after either
        // branch above.
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                position = (int) view.getTag();

                stop();
            }
        });

        // Asset picker for this row; pmGroupAssets comes from get_pm_grouptype_asset or the
        // offline table.
        et_assestno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                position = (int) view.getTag();

                SearchBox_PMGroup();
            }
        });

        // Employee picker; the choice lands in onSeleted(Employee_list) for the row at position.
        et_originator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = (int) view.getTag();

                EmployeeId_Search();
            }
        });

        // Craft picker opens only when this row, found again by position, already has an employee.
        et_craft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = (int) view.getTag();
                View row = ((LinearLayout) findViewById(R.id.parent_linear_layout)).getChildAt(position);
                et_originator = row.findViewById(R.id.et_originator);
                tx_originator = row.findViewById(R.id.tx_originator);

                if (et_originator.getText().toString().trim().isEmpty()) {

                    tx_originator.setError("Please select the Employee ID");

                    isValid = false;
                    carfts = false;
                } else {

                    isValid = true;
                    tx_originator.setErrorEnabled(false);

                    CraftSearchBox();

                }
            }
        });

        // Hour type picker opens only when the shared craft field is filled.
        et_hourtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = (int) view.getTag();

                if (et_craft.getText().toString().trim().isEmpty()) {

                    tx_craft.setError("Please select the Craft");
                } else {

                    tx_craft.setErrorEnabled(false);

                    HourtypeSearchBox();

                }
            }
        });

        // Start picker for this row through listener.
        et_startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                position = (int) view.getTag();

                // Initialize
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener)
                        .setInitialDate(new Date())
                        .build()
                        .show();

            }
        });

        // End picker for this row through listener2.
        et_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                position = (int) view.getTag();

                // Initialize
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setListener(listener2)
                        .setInitialDate(new Date())
                        .build()
                        .show();

            }
        });

    }

    /**
     * Online save: walks every row, validates employee, craft, hour type and, for new lines under
     * PM_GroupType "G", the asset, and collects each unfinished line into jsonObjec's "Header"
     * array, then posts it in one request. When WIFI is "OFF" all of this is skipped in favour of
     * save_local_timecared.
     */
    public void save() {

        // Shown first; every exit path below, including validation failures, dismisses it.
        progressBar.show();

        // Audit and sync times are this moment in the shared date pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String get_date = sdf.format(new Date());

        String id, rowID;

        String Assestno, rate, multiplier, adder, chargecostcenter, laboracount, total_hrs, act_cost;

        if (WIFI.equals("ON")) {

            // One array for all rows; each unfinished row adds one object to it.
            JSONArray HeaderObject = new JSONArray();

            LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
            int childCount_Timecard = linearLayoutForm.getChildCount();

            // An empty form only shows an alert and sends nothing.
            if (!(childCount_Timecard == 0)) {

                for (int i_timecard = 0; i_timecard < linearLayoutForm.getChildCount(); i_timecard++) {

                    // Every row's views are looked up fresh, so the shared fields point at this
                    // row while it is checked.
                    LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i_timecard);

                    et_assestno = innerLayout.findViewById(R.id.et_assestno);
                    et_originator = innerLayout.findViewById(R.id.et_originator);
                    et_startdate = innerLayout.findViewById(R.id.et_startdate);
                    et_enddate = innerLayout.findViewById(R.id.et_enddate);
                    et_craft = innerLayout.findViewById(R.id.et_craft);
                    et_hourtype = innerLayout.findViewById(R.id.et_hourtype);
                    tv_rowid = innerLayout.findViewById(R.id.tv_rowid);
                    tv_id = innerLayout.findViewById(R.id.tv_id);
                    tv_chargecostcenter = innerLayout.findViewById(R.id.tv_chargecostcenter);
                    tv_laboracount = innerLayout.findViewById(R.id.tv_laboracount);
                    tv_Assestno = innerLayout.findViewById(R.id.tv_Assestno);
                    tv_status = innerLayout.findViewById(R.id.tv_status);

                    tv_rate = innerLayout.findViewById(R.id.tv_rate);
                    tv_multiplier = innerLayout.findViewById(R.id.tv_multiplier);
                    tv_actualhour = innerLayout.findViewById(R.id.tv_actualhour);
                    tv_actualhourtext = innerLayout.findViewById(R.id.tv_actualhourtext);
                    tv_actualcost = innerLayout.findViewById(R.id.tv_actualcost);
                    tv_adder = innerLayout.findViewById(R.id.tv_adder);
                    tx_originator = innerLayout.findViewById(R.id.tx_originator);
                    tx_craft = innerLayout.findViewById(R.id.tx_craft);
                    tx_hourtype = innerLayout.findViewById(R.id.tx_hourtype);
                    tx_assestno = innerLayout.findViewById(R.id.tx_assestno);

                    // A missing required value dismisses the spinner, marks the field and breaks
                    // out, and then no request is sent for any row.
                    if (et_originator.getText().toString().trim().isEmpty()) {

                        progressBar.dismiss();
                        tx_originator.setError("Please select the Employee ID");

                        isValid = false;
                        break;
                    } else {

                        isValid = true;
                        tx_originator.setErrorEnabled(false);

                        // Picker values are shown as "code : name"; the text before ':' is what
                        // gets saved, e.g. "E1 : Name" gives "E1".
                        StringTokenizer st1 = null;
                        st1 = new StringTokenizer(et_originator.getText().toString().trim(), ":");
                        str_originator = st1.nextToken().trim();

                        if (et_craft.getText().toString().trim().isEmpty()) {

                            progressBar.dismiss();
                            tx_craft.setError("Please select the Craft");
                            isValid = false;
                            break;
                        } else {

                            isValid = true;
                            tx_craft.setErrorEnabled(false);

                            StringTokenizer st2 = null;
                            st2 = new StringTokenizer(et_craft.getText().toString().trim(), ":");
                            str_craft = st2.nextToken().trim();

                            if (et_hourtype.getText().toString().trim().isEmpty()) {


                                progressBar.dismiss();
                                tx_hourtype.setError("Please select the Hour Type");
                                isValid = false;
                                break;
                            } else {

                                isValid = true;
                                tx_hourtype.setErrorEnabled(false);

                                StringTokenizer st3 = null;
                                st3 = new StringTokenizer(et_hourtype.getText().toString().trim(), ":");

                                str_hourtype = st3.nextToken().trim();


                                // Rate, multiplier, adder, hours and cost are sent as the row
                                // shows them; they are not recomputed here.
                                rate = tv_rate.getText().toString().trim();
                                multiplier = tv_multiplier.getText().toString().trim();
                                adder = tv_adder.getText().toString().trim();
                                total_hrs = tv_actualhour.getText().toString().trim();
                                act_cost = tv_actualcost.getText().toString().trim();
                                rowID = tv_rowid.getText().toString().trim();
                                id = tv_id.getText().toString().trim();

                                startdate = et_startdate.getText().toString().trim();

                                // An open line is sent with an empty end.
                                if (et_enddate.getText().toString().trim().length() > 0) {
                                    enddate = et_enddate.getText().toString().trim();

                                } else {
                                    enddate = "";
                                }

                                // Lines already on the server keep their own cost centre, account
                                // and asset from the row; new lines take the work order defaults
                                // and, for PM_GroupType "G", the asset picked on the row.
                                if (tv_rowid.getText().toString().length() > 0) {

                                    chargecostcenter = tv_chargecostcenter.getText().toString().trim();
                                    laboracount = tv_laboracount.getText().toString().trim();
                                    Assestno = tv_Assestno.getText().toString().trim();

                                } else {

                                    // str_chargecostcenter was already cut at ':' in onCreate, so
                                    // tokenizing again leaves it unchanged apart from trimming.
                                    if (str_chargecostcenter.length() > 0) {

                                        StringTokenizer st5 = null;
                                        st5 = new StringTokenizer(str_chargecostcenter, ":");
                                        chargecostcenter = st5.nextToken().trim();

                                    } else {
                                        chargecostcenter = "";
                                    }

                                    if (str_laboracount.length() > 0) {

                                        StringTokenizer st4 = null;
                                        st4 = new StringTokenizer(str_laboracount, ":");
                                        laboracount = st4.nextToken().trim();

                                    } else {
                                        laboracount = "";
                                    }

                                    // Under "G" each new line must name its own asset; otherwise
                                    // the work order's asset is used.
                                    if (PM_GroupType.equals("G")) {

                                        if (et_assestno.getText().toString().trim().isEmpty()) {

                                            progressBar.dismiss();
                                            tx_assestno.setError("Please select the Assest No");
                                            isValid = false;
                                            break;
                                        } else {
                                            isValid = true;
                                            tx_assestno.setErrorEnabled(false);
                                            Assestno = et_assestno.getText().toString().trim();

                                        }
                                    } else {
                                        Assestno = str_Assestno;
                                    }
                                }


                                /* Only lines that are not completed are sent */
                                if (!tv_status.getText().toString().trim().equals("Work Completed")) {

                                    // Lines marked exactly "Work Completed" (finished when loaded)
                                    // are left out; stop() writes "Work Complete", so a line ended
                                    // in this session is still sent.
                                    try {

                                        JSONObject jsonObjectPost = new JSONObject();
                                        jsonObjectPost.put("site_cd", sitecode);
                                        jsonObjectPost.put("mst_RowID", mst_RowID);
                                        jsonObjectPost.put("assetno", Assestno);
                                        jsonObjectPost.put("wko_mst_wo_no", WorkOrder_no);
                                        jsonObjectPost.put("originator", str_originator);
                                        jsonObjectPost.put("craft", str_craft);
                                        jsonObjectPost.put("hourtype", str_hourtype);
                                        jsonObjectPost.put("total_hrs", total_hrs);
                                        jsonObjectPost.put("rate", rate);
                                        jsonObjectPost.put("multiplier", multiplier);
                                        jsonObjectPost.put("adder", adder);
                                        jsonObjectPost.put("act_cost", act_cost);
                                        jsonObjectPost.put("chg_costcenter", chargecostcenter);
                                        jsonObjectPost.put("chg_account", laboracount);
                                        // time_card_no goes out empty.
                                        jsonObjectPost.put("time_card_no", "");
                                        jsonObjectPost.put("datetime1", startdate);
                                        jsonObjectPost.put("audit_user", EmpID);
                                        jsonObjectPost.put("audit_date", get_date);
                                        jsonObjectPost.put("datetime2", enddate);
                                        // Empty RowId for new lines, the server RowID for existing
                                        // ones.
                                        jsonObjectPost.put("RowId", rowID);
                                        jsonObjectPost.put("dvc_id", dvc_id);
                                        jsonObjectPost.put("LOGINID", LOGINID);
                                        jsonObjectPost.put("sync_step", "");
                                        jsonObjectPost.put("sync_time", get_date);
                                        jsonObjectPost.put("sync_status", "online");
                                        // sync_url records the endpoint this save posts to.
                                        jsonObjectPost.put("sync_url", BaseURL + "/insert_time_card.php?");

                                        // The same array is put under "Header" on every pass, so
                                        // the request body ends with one entry per unfinished row.
                                        HeaderObject.put(jsonObjectPost);
                                        jsonObjec.put("Header", HeaderObject);

                                        // The local copy is updated only when Exists(id) finds a
                                        // record with this id; nothing is inserted here, unlike
                                        // save_local_timecared.
                                        boolean isTimeCardTask = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().Exists(id);
                                        if (isTimeCardTask) {

                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().update_wko_ls8_timecard(sitecode, mst_RowID, Assestno, WorkOrder_no, str_originator, str_craft, str_hourtype, total_hrs, rate, multiplier, adder, act_cost, chargecostcenter, laboracount, "", startdate, EmpID, get_date, enddate, rowID, local_id, id);

                                        }

                                    } catch (JSONException e) {
                                        // A JSON error marks the save invalid for this row and
                                        // drops the spinner.
                                        e.printStackTrace();
                                        isValid = false;
                                        progressBar.dismiss();
                                    }

                                    Log.d("check", "OutPut:" + jsonObjec);

                                }

                                // An empty payload here means no unfinished row has been added
                                // yet; isValid is then false for this row, and the value left
                                // after the loop decides whether the request is sent.
                                if (jsonObjec.length() == 0) {

                                    isValid = false;
                                    progressBar.dismiss();

                                } else {

                                    isValid = true;

                                    /* check te actual hour is negative or positive */
                                    try {
                                        // A negative hour total stops the loop with an error and
                                        // no request.
                                        double v = Double.parseDouble(total_hrs.trim());
                                        if (v < 0) {
                                            System.out.println(v + " is negative");
                                            progressBar.dismiss();
                                            isValid = false;
                                            Helper.ErrorAlertDialog(this, "Time Card Actual Hour :  " + v + " is negative hour please check Start and  End date and time");
                                            break;
                                        } else {
                                            System.out.println(v + " is possitive");
                                            isValid = true;
                                        }
                                    } catch (NumberFormatException ex) {
                                        // Non-numeric hours only log; the line stays in the
                                        // payload.
                                        System.out.println("String " + total_hrs.trim() + "is not a number");
                                    }
                                    /* check te actual hour is negative or positive */

                                }

                            }  // is Hour type empty

                        }  // is craft empty

                    }  //  is originator empty

                }

                // Sent only when the last row checked left isValid true.
                if (isValid) {
                    // The response must be JSON with "status" and "message". "SUCCESS" shows the
                    // message and leaves through Exit(); anything else shows the message and keeps
                    // the form for another try.
                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_time_card.php?", jsonObjec, new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Log.d(TAG, String.valueOf(response));

                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                final String status = obj.getString("status");
                                final String message = obj.getString("message");

                                if (status.equals("SUCCESS")) {

                                    progressBar.dismiss();
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                    Exit();


                                } else {
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialog(TimeCard.this, message);
                                }

                            } catch (Exception e) {
                                // A response without the expected keys shows the raw response
                                // text.
                                e.printStackTrace();
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(TimeCard.this, response.toString());

                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Network or server errors keep the form so the user can retry.
                            error.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(TimeCard.this, error.toString());
                        }
                    });
                    // 5-second socket timeout per attempt, with Volley's default retry count and
                    // backoff multiplier.
                    int MY_SOCKET_TIMEOUT_MS = 5000;

                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(jsonObjectRequest);

                }

            } else {
                progressBar.dismiss();
                isValid = false;
                Helper.AlertDialog(this, "Alert", "Please Add Time Card");
            }

            // Offline
        } else if (WIFI.equals("OFF")) {

            // Offline mode stores the lines locally instead of posting them.
            save_local_timecared();
        }

    }

    /**
     * Offline save with the same validation as save(), but each unfinished line is written to the
     * local time-card table at once, updated when its id exists and inserted otherwise. Any
     * failure returns immediately, so lines before the failing one are already stored. When the
     * loop completes, a toast is shown and the screen leaves through Exit().
     */
    public void save_local_timecared() {

        // Every early return below dismisses this spinner first.
        progressBar.show();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String get_date = sdf.format(new Date());

        String id, rowID;

        String Assestno, rate, multiplier, adder, chargecostcenter, laboracount, total_hrs, act_cost;

        // Used only to test whether any unfinished line was collected; nothing in this method
        // sends it.
        JSONArray HeaderObject = new JSONArray();

        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        int childCount_Timecard = linearLayoutForm.getChildCount();

        // An empty form only shows an alert.
        if (!(childCount_Timecard == 0)) {

            for (int i_timecard = 0; i_timecard < linearLayoutForm.getChildCount(); i_timecard++) {

                LinearLayout innerLayout = (LinearLayout) linearLayoutForm.getChildAt(i_timecard);

                et_assestno = innerLayout.findViewById(R.id.et_assestno);
                et_originator = innerLayout.findViewById(R.id.et_originator);
                et_startdate = innerLayout.findViewById(R.id.et_startdate);
                et_enddate = innerLayout.findViewById(R.id.et_enddate);
                et_craft = innerLayout.findViewById(R.id.et_craft);
                et_hourtype = innerLayout.findViewById(R.id.et_hourtype);
                tv_rowid = innerLayout.findViewById(R.id.tv_rowid);
                tv_id = innerLayout.findViewById(R.id.tv_id);
                tv_chargecostcenter = innerLayout.findViewById(R.id.tv_chargecostcenter);
                tv_laboracount = innerLayout.findViewById(R.id.tv_laboracount);
                tv_Assestno = innerLayout.findViewById(R.id.tv_Assestno);
                tv_status = innerLayout.findViewById(R.id.tv_status);

                tv_rate = innerLayout.findViewById(R.id.tv_rate);
                tv_multiplier = innerLayout.findViewById(R.id.tv_multiplier);
                tv_actualhour = innerLayout.findViewById(R.id.tv_actualhour);
                tv_actualhourtext = innerLayout.findViewById(R.id.tv_actualhourtext);
                tv_actualcost = innerLayout.findViewById(R.id.tv_actualcost);
                tv_adder = innerLayout.findViewById(R.id.tv_adder);
                tx_originator = innerLayout.findViewById(R.id.tx_originator);
                tx_craft = innerLayout.findViewById(R.id.tx_craft);
                tx_hourtype = innerLayout.findViewById(R.id.tx_hourtype);
                tx_assestno = innerLayout.findViewById(R.id.tx_assestno);

                // Same employee, craft and hour type order as save().
                if (et_originator.getText().toString().trim().isEmpty()) {

                    progressBar.dismiss();
                    tx_originator.setError("Please select the Employee ID");

                    isValid = false;
                    // return rather than break: rows after this one are not checked and the
                    // success toast is skipped.
                    return;
                } else {

                    isValid = true;
                    tx_originator.setErrorEnabled(false);

                    StringTokenizer st1 = null;
                    st1 = new StringTokenizer(et_originator.getText().toString().trim(), ":");
                    str_originator = st1.nextToken().trim();

                    if (et_craft.getText().toString().trim().isEmpty()) {

                        progressBar.dismiss();
                        tx_craft.setError("Please select the Craft");
                        isValid = false;
                        return;
                    } else {

                        isValid = true;
                        tx_craft.setErrorEnabled(false);

                        StringTokenizer st2 = null;
                        st2 = new StringTokenizer(et_craft.getText().toString().trim(), ":");
                        str_craft = st2.nextToken().trim();

                        if (et_hourtype.getText().toString().trim().isEmpty()) {


                            progressBar.dismiss();
                            tx_hourtype.setError("Please select the Hour Type");
                            isValid = false;
                            return;
                        } else {

                            isValid = true;
                            tx_hourtype.setErrorEnabled(false);

                            StringTokenizer st3 = null;
                            st3 = new StringTokenizer(et_hourtype.getText().toString().trim(), ":");

                            str_hourtype = st3.nextToken().trim();


                            // Values are stored as shown on the row, without recomputation.
                            rate = tv_rate.getText().toString().trim();
                            multiplier = tv_multiplier.getText().toString().trim();
                            adder = tv_adder.getText().toString().trim();
                            total_hrs = tv_actualhour.getText().toString().trim();
                            act_cost = tv_actualcost.getText().toString().trim();
                            rowID = tv_rowid.getText().toString().trim();
                            id = tv_id.getText().toString().trim();

                            startdate = et_startdate.getText().toString().trim();

                            if (et_enddate.getText().toString().trim().length() > 0) {
                                enddate = et_enddate.getText().toString().trim();

                            } else {
                                enddate = "";
                            }

                            // Lines with a RowID keep their stored cost centre, account and asset;
                            // new lines take the work order defaults.
                            if (tv_rowid.getText().toString().length() > 0) {

                                chargecostcenter = tv_chargecostcenter.getText().toString().trim();
                                laboracount = tv_laboracount.getText().toString().trim();
                                Assestno = tv_Assestno.getText().toString().trim();

                            } else {

                                if (str_chargecostcenter.length() > 0) {

                                    StringTokenizer st5 = null;
                                    st5 = new StringTokenizer(str_chargecostcenter, ":");
                                    chargecostcenter = st5.nextToken().trim();

                                } else {
                                    chargecostcenter = "";
                                }

                                if (str_laboracount.length() > 0) {

                                    StringTokenizer st4 = null;
                                    st4 = new StringTokenizer(str_laboracount, ":");
                                    laboracount = st4.nextToken().trim();

                                } else {
                                    laboracount = "";
                                }

                                // Under PM_GroupType "G" a new line needs its own asset.
                                if (PM_GroupType.equals("G")) {

                                    if (et_assestno.getText().toString().trim().isEmpty()) {

                                        progressBar.dismiss();
                                        tx_assestno.setError("Please select the Assest No");
                                        isValid = false;
                                        return;
                                    } else {
                                        isValid = true;
                                        tx_assestno.setErrorEnabled(false);
                                        Assestno = et_assestno.getText().toString().trim();

                                    }
                                } else {
                                    // Other group types use the work order's asset.
                                    Assestno = str_Assestno;
                                }
                            }


                            /* Only lines that are not completed are stored */
                            if (!tv_status.getText().toString().trim().equals("Work Completed")) {

                                try {
                                    // Negative hours are refused before storing, while the online
                                    // path checks after building the payload.
                                    double hrs = Double.parseDouble(total_hrs.trim());
                                    if (hrs < 0) {
                                        progressBar.dismiss();
                                        isValid = false;
                                        Helper.ErrorAlertDialog(this, "Time Card Actual Hour :  " + hrs + " is negative hour please check Start and  End date and time");
                                        return;
                                    }
                                } catch (NumberFormatException ex) {
                                    System.out.println("String " + total_hrs.trim() + "is not a number");
                                }

                                // The one timeCardList field is overwritten for each row; local_id
                                // ties the record to the work order on the device.
                                timeCardList.setSite_cd(sitecode);
                                timeCardList.setMst_RowID(mst_RowID);
                                timeCardList.setWko_ls8_assetno(Assestno);
                                timeCardList.setWko_mst_wo_no(WorkOrder_no);
                                timeCardList.setWko_ls8_empl_id(str_originator);
                                timeCardList.setWko_ls8_craft(str_craft);
                                timeCardList.setWko_ls8_hours_type(str_hourtype);
                                timeCardList.setWko_ls8_hrs(total_hrs);
                                timeCardList.setWko_ls8_rate(rate);
                                timeCardList.setWko_ls8_multiplier(multiplier);
                                timeCardList.setWko_ls8_adder(adder);
                                timeCardList.setWko_ls8_act_cost(act_cost);
                                timeCardList.setWko_ls8_chg_costcenter(chargecostcenter);
                                timeCardList.setWko_ls8_chg_account(laboracount);
                                // Time card number is stored empty, as in the online save.
                                timeCardList.setWko_ls8_time_card_no("");
                                timeCardList.setWko_ls8_datetime1(startdate);
                                timeCardList.setAudit_user(EmpID);
                                timeCardList.setAudit_date(get_date);
                                timeCardList.setWko_ls8_datetime2(enddate);
                                timeCardList.setRowID(rowID);
                                timeCardList.setLocal_id(local_id);

                                try {

                                    // The entity object goes into the JSON array as it is; only
                                    // the array's presence matters below.
                                    HeaderObject.put(timeCardList);
                                    jsonObjec.put("Header", HeaderObject);

                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }

                                // Upsert by local id: Exists(id) decides between update and
                                // insert.
                                boolean isTimeCardTask = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().Exists(id);
                                if (isTimeCardTask) {

                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().update_wko_ls8_timecard(sitecode, mst_RowID, Assestno, WorkOrder_no, str_originator, str_craft, str_hourtype, total_hrs, rate, multiplier, adder, act_cost, chargecostcenter, laboracount, "", startdate, EmpID, get_date, enddate, rowID, local_id, id);
                                } else {
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().insert(timeCardList);

                                }

                            }

                            // An empty payload here means no unfinished line has been stored yet
                            // in this loop.
                            if (jsonObjec.length() == 0) {

                                isValid = false;
                                progressBar.dismiss();

                            } else {

                                isValid = true;

                                /* check te actual hour is negative or positive */
                                try {
                                    // Same sign check as before storing; it can only pass at this
                                    // point.
                                    double v = Double.parseDouble(total_hrs.trim());
                                    if (v < 0) {
                                        System.out.println(v + " is negative");
                                        progressBar.dismiss();
                                        isValid = false;
                                        Helper.ErrorAlertDialog(this, "Time Card Actual Hour :  " + v + " is negative hour please check Start and  End date and time");
                                    } else {
                                        System.out.println(v + " is possitive");
                                        isValid = true;
                                    }
                                } catch (NumberFormatException ex) {
                                    System.out.println("String " + total_hrs.trim() + "is not a number");
                                }
                                /* check te actual hour is negative or positive */

                            }

                        }  // is Hour type empty

                    }  // is craft empty

                }  //  is originator empty

            }


            // Reached only when no row failed the required-field or negative-hour checks.
            progressBar.dismiss();

            // Reached even if every line was finished and nothing was written.
            Toast.makeText(getApplicationContext(), "Update successfully.", Toast.LENGTH_LONG).show();
            Exit();


        } else {
            // Nothing to save: alert only.
            progressBar.dismiss();
            isValid = false;
            Helper.AlertDialog(this, "Alert", "Please Add Time Card");
        }


    } // Offline Close  timecard

    /*Employee ID search Box*/
    public void EmployeeId_Search() {
        // Opens the employee picker, a dialog on the shared assetno layout whose list shows
        // employeeDetails and filters as the query changes. Choosing an entry calls
        // onSeleted(Employee_list) through the adapter listener, which fills the row at position
        // and closes alertDialog.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);

        // Stored in the shared alertDialog field so onSeleted can dismiss it.
        alertDialog = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);

        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

        tv_title.setText("Employee ID");

        // Kept in the rv_aasetno field so get_dropdown_Employee can put a fresh adapter into this
        // open dialog.
        rv_aasetno = dialogView.findViewById(R.id.rv_stockcode);
        swipeRefreshLayout = dialogView.findViewById(R.id.swipeRefreshLayout);

        // This activity is passed as the listener, so selection comes back to
        // onSeleted(Employee_list).
        employeeAdapter = new EmployeeAdapterTime(this, employeeDetails, this);
        employeeAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(employeeAdapter);

        // Searchable info of this activity is attached to the search widget; the actual filtering
        // is done by the adapter's Filter in the listener below.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setFocusable(true);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");

        alertDialog.show();

        // Focus is cleared after show so the keyboard does not open on its own.
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }

        // Tapping anywhere on the search widget expands it for typing.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        // Submit and every keystroke both filter the adapter; returning false leaves the widget's
        // default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                employeeAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                employeeAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // Closing picks nothing and leaves the row unchanged.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // Pull-to-refresh reloads employees from the server only when WIFI is "ON" and
        // Helper.isOnline reports a connection; in offline mode it does nothing.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);

                if (WIFI.equals("ON")) {

                    if (Helper.isOnline(TimeCard.this)) {

                        /***Fetching Employee  Name Details****/
                        get_dropdown_Employee();
                    } else {
                        Helper.ErrorAlertDialog(TimeCard.this, "Sorry! please check your internet connection and try again");
                    }

                } else if (WIFI.equals("OFF")) {

                }

            }
        });

    }

    /* Craft search Box */
    public void CraftSearchBox() {
        // Opens the craft picker over craft_list, the crafts loaded for the row's employee. A
        // choice arrives in onSeleted(TimeCraft).
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);

        // Shared alertDialog, dismissed by onSeleted(TimeCraft).
        alertDialog = dialogBuilder.create();


        swipeRefreshLayout = dialogView.findViewById(R.id.swipeRefreshLayout);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);

        // reference the close xml button
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

        tv_title.setText("Craft");

        // This local RecyclerView is separate from the rv_aasetno field, so a refresh through
        // get_dropdown_TimeCraft rewrites the craft table but not this open list; craft_list is
        // reloaded on the next employee choice.
        RecyclerView rv_aasetno = dialogView.findViewById(R.id.rv_stockcode);

        // Adapter over craft_list as it stands when the dialog opens.
        craftTypeAdapter = new CraftTypeAdapter(this, craft_list, this);
        craftTypeAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(craftTypeAdapter);


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");


        // display the  AlertDiaglog
        alertDialog.show();

        // Focus is cleared so the keyboard stays closed until the user taps search.
        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        // Each query change filters the craft list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                craftTypeAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                craftTypeAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // cancel button click close the   alertDialog
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);

                // Server refresh only in online mode with a connection.
                if (WIFI.equals("ON")) {

                    if (Helper.isOnline(TimeCard.this)) {

                        /***Fetching Craft Details****/
                        get_dropdown_TimeCraft();
                    } else {
                        Helper.ErrorAlertDialog(TimeCard.this, "Sorry! please check your internet connection and try again");
                    }

                } else if (WIFI.equals("OFF")) {

                }

            }
        });


    }


    /* Hour Type  search Box */
    public void HourtypeSearchBox() {

        // Opens the hour-type picker over hourtype_list. There is no pull-to-refresh here, so the
        // list is what onCreate read from the local table; a choice arrives in
        // onSeleted(HourType).
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);

        // reference the close xml button
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

        tv_title.setText("Hour Type");

        RecyclerView rv_aasetno = dialogView.findViewById(R.id.rv_stockcode);

        // This activity is the listener, so the selection reaches onSeleted(HourType).
        hourTypeAdapter = new HourTypeAdapter(this, hourtype_list, this);
        hourTypeAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(hourTypeAdapter);


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        android.widget.SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");


        // display the  AlertDiaglog
        alertDialog.show();

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        // Query changes filter the hour types.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                hourTypeAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                hourTypeAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // cancel button click close the   alertDialog
        iv_close.setOnClickListener(new View.OnClickListener() {
            // Closing leaves the row's hour type unchanged.
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


    }


    /**
     * Posts the site, the work order's asset as prm_ast_grp_cd and the work order number to
     * get_pm_group_asset.php, and appends each returned asset to pmGroupAssets for
     * SearchBox_PMGroup. It runs after the online time-card list loads.
     */
    public void get_pm_grouptype_asset() {


        try {

            // A new body per call; if a put throws, the request still goes out with the fields
            // already set.
            jsonObjectPost = new JSONObject();

            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("prm_ast_grp_cd", str_Assestno);
            jsonObjectPost.put("prm_ast_wo_no", WorkOrder_no);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressBar.show();

        Log.d("API SERVICE", "GET PM GROUP ASSET LIST : " + jsonObjectPost);


        // 5-second timeout, default retries, same as the other requests.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_pm_group_asset.php?", jsonObjectPost,

                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(TAG, String.valueOf(response));

                        try {
                            // status and message are required keys; a missing one goes to the
                            // catch block.
                            JSONObject obj = new JSONObject(String.valueOf(response));

                            final String str_status = obj.getString("status");
                            message = obj.getString("message");


                            if (str_status.equals("SUCCESS")) {

                                JSONArray array_sc = obj.getJSONArray("data");

                                // Entries are appended without clearing pmGroupAssets, so each
                                // call adds to what earlier calls supplied.
                                for (int i = 0; i < array_sc.length(); i++) {

                                    JSONObject sc_Object = array_sc.getJSONObject(i);

                                    PMAssetList pmGroupAsset = new PMAssetList();

                                    // getString throws on any missing key, and the catch below
                                    // then shows the raw response.
                                    pmGroupAsset.setPrm_ast_grp_cd(sc_Object.getString("prm_ast_grp_cd"));
                                    pmGroupAsset.setAst_mst_asset_no(sc_Object.getString("ast_mst_asset_no"));
                                    pmGroupAsset.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                                    pmGroupAsset.setAst_mst_asset_type(sc_Object.getString("ast_mst_asset_type"));
                                    pmGroupAsset.setAst_mst_asset_status(sc_Object.getString("ast_mst_asset_status"));
                                    pmGroupAsset.setAst_mst_work_area(sc_Object.getString("ast_mst_work_area"));
                                    pmGroupAsset.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                                    pmGroupAsset.setAst_mst_cost_center(sc_Object.getString("ast_mst_cost_center"));


                                    pmGroupAssets.add(pmGroupAsset);
                                }
                                // The spinner is dismissed only after every entry is added.
                                progressBar.dismiss();

                            } else {
                                // A non-success status reports the server message and leaves the
                                // asset list as it was.
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(TimeCard.this, message);
                            }

                        } // Try
                        catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(TimeCard.this, String.valueOf(response));

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network errors leave pmGroupAssets unchanged.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(TimeCard.this, error.toString());


            }
        });
        int MY_SOCKET_TIMEOUT_MS = 5000;

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(jsonObjectRequest);

    } // get_pm_group_asset


    /*Search Box  PM Asset Assest*/
    public void SearchBox_PMGroup() {

        // Opens the PM group asset picker over pmGroupAssets; a choice arrives in
        // onSeleted(PMAssetList), which writes the asset number into the row at position.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.assetno, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();

        TextView tv_title = dialogView.findViewById(R.id.tv_title);

        // reference the close xml button
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);

        tv_title.setText("PM Group Asset");

        RecyclerView rv_aasetno = dialogView.findViewById(R.id.rv_stockcode);

        // An empty pmGroupAssets opens an empty list.
        pmGroupAssetListAdapter = new PMGroupAssetListAdapter(this, pmGroupAssets, this);
        pmGroupAssetListAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_aasetno.setLayoutManager(mLayoutManager);
        rv_aasetno.setItemAnimator(new DefaultItemAnimator());
        rv_aasetno.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 3));
        rv_aasetno.setAdapter(pmGroupAssetListAdapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        android.widget.SearchView searchView = dialogView.findViewById(R.id.SearchView);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("Search Here");


        // display the  AlertDiaglog
        alertDialog.show();

        if (!searchView.isFocused()) {
            searchView.clearFocus();
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });

        // Query changes filter the asset list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                pmGroupAssetListAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                pmGroupAssetListAdapter.getFilter().filter(newText);
                return false;
            }
        });

        // cancel button click close the   alertDialog
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


    }

    /*End searchbox*/


    /* Get Time Card List from API */
    public void get_Timecardlist(String mst_RowID) {

        // Fetches the work order's time-card lines with a GET carrying site_cd and mst_RowID,
        // builds one row per returned line, then requests the PM group assets. Finished lines are
        // locked, and open lines keep their submit button so stop() can close them.
        progressBar.show();

        Log.d(TAG, "TIME Card LIST : " + BaseURL + "/get_time_card_list.php?&site_cd=" + sitecode + "&mst_RowID=" + mst_RowID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_time_card_list.php?&site_cd=" + sitecode + "&mst_RowID=" + mst_RowID,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d(TAG, response);

                        try {
                            // status and message are required; a missing one goes to the catch
                            // block.
                            JSONObject obj = new JSONObject(response);
                            final String status = obj.getString("status");
                            message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                JSONArray array_sc = obj.getJSONArray("data");

                                // Each entry becomes one row; tags use i, which matches the child
                                // index only when the form was empty before the response arrived.
                                for (int i = 0; i < array_sc.length(); i++) {

                                    JSONObject sc_Object = array_sc.getJSONObject(i);

                                    LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
                                    LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.timecard_request_list, null);

                                    // Header, divider and submit strip are shown for loaded lines.
                                    rl_timeno = newView.findViewById(R.id.rl_timeno);
                                    ll_submit = newView.findViewById(R.id.ll_submit);
                                    iv_line = newView.findViewById(R.id.iv_line);
                                    rl_timeno.setVisibility(View.VISIBLE);
                                    iv_line.setVisibility(View.VISIBLE);
                                    ll_submit.setVisibility(View.VISIBLE);

                                    bt_submit = newView.findViewById(R.id.bt_submit);
                                    tv_status = newView.findViewById(R.id.tv_status);
                                    ll_endtime = newView.findViewById(R.id.ll_endtime);
                                    delete = newView.findViewById(R.id.bt_delete);
                                    tx_assestno = newView.findViewById(R.id.tx_assestno);
                                    et_assestno = newView.findViewById(R.id.et_assestno);
                                    tx_originator = newView.findViewById(R.id.tx_originator);
                                    et_originator = newView.findViewById(R.id.et_originator);
                                    tv_no = newView.findViewById(R.id.tv_no);
                                    tx_startdate = newView.findViewById(R.id.tx_startdate);
                                    et_startdate = newView.findViewById(R.id.et_startdate);
                                    tx_enddate = newView.findViewById(R.id.tx_enddate);
                                    et_enddate = newView.findViewById(R.id.et_enddate);
                                    tx_craft = newView.findViewById(R.id.tx_craft);
                                    et_craft = newView.findViewById(R.id.et_craft);
                                    tx_hourtype = newView.findViewById(R.id.tx_hourtype);
                                    et_hourtype = newView.findViewById(R.id.et_hourtype);
                                    tv_rate = newView.findViewById(R.id.tv_rate);
                                    tv_multiplier = newView.findViewById(R.id.tv_multiplier);
                                    tv_actualhour = newView.findViewById(R.id.tv_actualhour);
                                    tv_actualhourtext = newView.findViewById(R.id.tv_actualhourtext);
                                    tv_actualcost = newView.findViewById(R.id.tv_actualcost);
                                    tv_adder = newView.findViewById(R.id.tv_adder);
                                    tv_rowid = newView.findViewById(R.id.tv_rowid);
                                    tv_id = newView.findViewById(R.id.tv_id);
                                    tv_chargecostcenter = newView.findViewById(R.id.tv_chargecostcenter);
                                    tv_laboracount = newView.findViewById(R.id.tv_laboracount);
                                    tv_Assestno = newView.findViewById(R.id.tv_Assestno);

                                    // Server lines cannot be deleted from this screen.
                                    delete.setVisibility(View.GONE);

                                    if (PM_GroupType.equals("G")) {
                                        tx_assestno.setVisibility(View.VISIBLE);

                                    } else {
                                        tx_assestno.setVisibility(View.GONE);
                                    }

                                    // dft_mst_tim_act "0" leaves the dates editable, any other
                                    // value locks them.
                                    if (dft_mst_tim_act.equals("0")) {
                                        et_startdate.setEnabled(true);
                                        et_enddate.setEnabled(true);
                                    } else {
                                        et_startdate.setEnabled(false);
                                        et_enddate.setEnabled(false);
                                    }

                                    et_assestno.setFocusable(false);
                                    et_originator.setFocusable(false);
                                    et_startdate.setFocusable(false);
                                    et_enddate.setFocusable(false);
                                    et_craft.setFocusable(false);
                                    et_hourtype.setFocusable(false);

                                    // Loaded rows raise count, so a later add() validates them.
                                    count++;
                                    tv_no.setText("Time Card line No: " + count);

                                    Log.d("count---", "" + count);

                                    linearLayoutForm.addView(newView);

                                    /*Set Tag */
                                    et_assestno.setTag(i);
                                    et_originator.setTag(i);
                                    et_craft.setTag(i);
                                    et_hourtype.setTag(i);
                                    et_startdate.setTag(i);
                                    et_enddate.setTag(i);
                                    tv_rate.setTag(i);
                                    tv_multiplier.setTag(i);
                                    tv_actualhour.setTag(i);
                                    tv_actualhourtext.setTag(i);
                                    tv_adder.setTag(i);
                                    tv_actualcost.setTag(i);
                                    bt_submit.setTag(i);
                                    ll_endtime.setTag(i);

                                    et_assestno.setText(sc_Object.getString("wko_ls8_assetno"));

                                    et_originator.setText(sc_Object.getString("wko_ls8_empl_id"));

                                    // The start comes as an object whose "date" field holds the
                                    // text; the end is the text "null" for an open line, otherwise
                                    // an object of the same shape.
                                    String startdate = sc_Object.getJSONObject("wko_ls8_datetime1").getString("date");
                                    String enddate = sc_Object.getString("wko_ls8_datetime2");

                                    // parse(String) reads only the leading "yyyy-MM-dd HH:mm" part
                                    // and ignores any trailing seconds, so formatting again trims
                                    // the server value to minutes.
                                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                                    SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                                    try {
                                        Date date = input.parse(startdate);
                                        String str_start = output.format(date);

                                        et_startdate.setText(str_start);

                                    } catch (ParseException e) {
                                        // An unparseable start leaves the field empty and the
                                        // label below is then skipped by its catch.
                                        e.printStackTrace();
                                    }

                                    // Open line: end hidden, and employee, craft and hour type
                                    // locked, while the dates and asset follow dft_mst_tim_act.
                                    if (enddate.equals("null")) {

                                        et_enddate.setText("");
                                        tv_status.setText("Work In Progress");
                                        ll_endtime.setVisibility(View.GONE);

                                        et_originator.setEnabled(false);
                                        et_craft.setEnabled(false);
                                        et_hourtype.setEnabled(false);
                                    } else {

                                        try {
                                            // The end is reformatted the same way; finished lines
                                            // are locked and lose the submit button.
                                            Date date = input.parse(sc_Object.getJSONObject("wko_ls8_datetime2").getString("date"));
                                            String str_end = output.format(date);

                                            et_enddate.setText(str_end);
                                            tv_status.setText("Work Completed");
                                            tv_status.setTextColor(getResources().getColor(R.color.green));

                                            bt_submit.setVisibility(View.GONE);

                                            et_assestno.setEnabled(false);
                                            et_originator.setEnabled(false);
                                            et_craft.setEnabled(false);
                                            et_hourtype.setEnabled(false);
                                            et_startdate.setEnabled(false);
                                            et_enddate.setEnabled(false);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    /* Capture  startdate , enddate ,  */
                                    String startdate1 = et_startdate.getText().toString();
                                    String enddate1 = et_enddate.getText().toString();

                                    // Only the day/hour/minute label is derived from the dates;
                                    // hours and cost come from the server values below.
                                    if (enddate1.length() > 0) {

                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                        try {
                                            Date d1 = format.parse(startdate1);
                                            Date d2 = format.parse(enddate1);

                                            //in milliseconds
                                            float diff = d2.getTime() - d1.getTime();

                                            // E.g. 08:00 to 17:30 gives "( 0 Days ,9  Hours ,30
                                            // Mins )".
                                            int days = (int) (diff / (1000 * 60 * 60 * 24));
                                            int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                                            int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                                            Log.i("log_tag", "Hours: " + hours + ", Mins: " + min);

                                            tv_actualhourtext.setText("  ( " + days + " Days ," + hours + "  Hours ," + min + " Mins )");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // getString returns the server text as is, including "null"
                                    // for JSON nulls.
                                    et_craft.setText(sc_Object.getString("wko_ls8_craft"));

                                    et_hourtype.setText(sc_Object.getString("wko_ls8_hours_type"));

                                    tv_rate.setText(sc_Object.getString("wko_ls8_rate"));

                                    tv_multiplier.setText(sc_Object.getString("wko_ls8_multiplier"));

                                    tv_actualhour.setText(sc_Object.getString("wko_ls8_hrs"));

                                    tv_adder.setText(sc_Object.getString("wko_ls8_adder"));

                                    tv_actualcost.setText(sc_Object.getString("wko_ls8_act_cost"));

                                    // tv_id is not set here; save still sends the RowID so the
                                    // server can match the line.
                                    tv_rowid.setText(sc_Object.getString("RowID"));

                                    tv_chargecostcenter.setText(sc_Object.getString("wko_ls8_chg_costcenter"));

                                    tv_laboracount.setText(sc_Object.getString("wko_ls8_chg_account"));

                                    tv_Assestno.setText(sc_Object.getString("wko_ls8_assetno"));

                                    // Submit ends this open line through stop().
                                    bt_submit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            position = (int) view.getTag();

                                            stop();
                                        }
                                    });

                                    et_assestno.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            position = (int) view.getTag();

                                            SearchBox_PMGroup();
                                        }
                                    });

                                    et_originator.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            position = (int) view.getTag();
                                            EmployeeId_Search();
                                        }
                                    });

                                    // Craft opens only when this row, found by position, has an
                                    // employee.
                                    et_craft.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            position = (int) view.getTag();
                                            View row = ((LinearLayout) findViewById(R.id.parent_linear_layout)).getChildAt(position);
                                            et_originator = row.findViewById(R.id.et_originator);
                                            tx_originator = row.findViewById(R.id.tx_originator);

                                            if (et_originator.getText().toString().trim().isEmpty()) {

                                                tx_originator.setError("Please select the Employee ID");

                                                isValid = false;
                                                carfts = false;
                                            } else {

                                                isValid = true;
                                                tx_originator.setErrorEnabled(false);

                                                CraftSearchBox();

                                            }
                                        }
                                    });

                                    // Hour type check uses the shared craft field as last
                                    // assigned.
                                    et_hourtype.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            position = (int) view.getTag();

                                            if (et_craft.getText().toString().trim().isEmpty()) {

                                                tx_craft.setError("Please select the Craft");
                                            } else {

                                                tx_craft.setErrorEnabled(false);

                                                HourtypeSearchBox();

                                            }
                                        }
                                    });


                                    // Date pickers open on now and write through listener and
                                    // listener2.
                                    et_startdate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            position = (int) view.getTag();

                                            // Initialize
                                            new SlideDateTimePicker.Builder(getSupportFragmentManager())
                                                    .setListener(listener)
                                                    .setInitialDate(new Date())
                                                    .build()
                                                    .show();

                                        }
                                    });

                                    et_enddate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            position = (int) view.getTag();

                                            // Initialize
                                            new SlideDateTimePicker.Builder(getSupportFragmentManager())
                                                    .setListener(listener2)
                                                    .setInitialDate(new Date())
                                                    .build()
                                                    .show();

                                        }
                                    });

                                } // for

                                // The spinner is dismissed here and shown again by
                                // get_pm_grouptype_asset for its own request.
                                progressBar.dismiss();

                                /* Load the PM group assets */
                                if (Helper.isOnline(TimeCard.this)) {
                                    // The group asset list is requested only after the rows are
                                    // built.
                                    get_pm_grouptype_asset();

                                } else {
                                    Helper.ErrorAlertDialog(TimeCard.this, "Sorry! please check your internet connection and try again");
                                }


                            } else {
                                // Non-success status reports the server message; no rows are
                                // built.
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(TimeCard.this, message);
                            }
                            progressBar.dismiss();

                        } // Try
                        catch (Exception e) {
                            // Any parse or missing-key error shows the raw response text.
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialog(TimeCard.this, response);

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialog(TimeCard.this, error.toString());
            }
        });

        // 5-second timeout, default retries and backoff.
        int MY_SOCKET_TIMEOUT_MS = 5000;

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }

    /* Refresh the Employee list from API */
    public void get_dropdown_Employee() {
        // Refreshes the local employee table from get_dropdown.php with type Employee. On SUCCESS
        // the table is emptied, each entry is inserted, then the list is read back into
        // employeeDetails and shown in the open picker.
        progressBar.show();

        Log.d("API SERVICES", "get_dropdown :" + BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=Employee");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=Employee",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("TAG", response);

                        try {
                            @SuppressLint("SetTextI18n") JSONObject obj = new JSONObject(response);
                            final String status = obj.getString("status");
                            final String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {
                                // The delete comes before the entries are parsed, so a malformed
                                // "data" leaves the table empty until the next successful refresh.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().delete();

                                JSONObject jObject = obj.getJSONObject("data");
                                // Entries sit in data.Employee; either key missing throws and is
                                // handled by the outer catch.
                                JSONArray array_Empolyee = jObject.getJSONArray("Employee");

                                try {
                                    for (int i = 0; i < array_Empolyee.length(); i++) {
                                        JSONObject sc_Object = array_Empolyee.getJSONObject(i);
                                        Employee_list employee_list = new Employee_list();
                                        employee_list.setEmp_mst_title(sc_Object.getString("emp_mst_title"));
                                        employee_list.setEmp_mst_empl_id(sc_Object.getString("emp_mst_empl_id"));
                                        employee_list.setEmp_mst_name(sc_Object.getString("emp_mst_name"));
                                        employee_list.setEmp_mst_emg_phone(sc_Object.getString("emp_mst_emg_phone"));
                                        employee_list.setEmp_ls1_charge_rate(sc_Object.getString("emp_ls1_charge_rate"));
                                        employee_list.setEmp_det_craft(sc_Object.getString("emp_det_craft"));
                                        // Inserted one by one, so an entry that fails to parse
                                        // stops the loop with the earlier ones already stored.
                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().insert(employee_list);
                                    }

                                    // Read back from the table so the picker shows exactly what
                                    // was stored.
                                    employeeDetails = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().get_emp_mst();
                                    employeeAdapter = new EmployeeAdapterTime(TimeCard.this, employeeDetails, TimeCard.this);
                                    // rv_aasetno is the list of the employee dialog opened last,
                                    // so the new adapter replaces the one it was showing.
                                    rv_aasetno.setAdapter(employeeAdapter);

                                    progressBar.dismiss();

                                } catch (JSONException e) {
                                    e.printStackTrace();

                                    progressBar.dismiss();
                                    // A bad entry reports the exception text through
                                    // Helper.ErrorAlertDialogBox.
                                    Helper.ErrorAlertDialogBox(TimeCard.this, e.toString(), "get_dropdown.php");
                                }

                            }
                            // status
                            else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(TimeCard.this, message, "get_dropdown.php");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // Unparseable responses report the raw text.
                            Helper.ErrorAlertDialogBox(TimeCard.this, response, "get_dropdown.php");

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(TimeCard.this, error.toString(), "get_dropdown.php");

            }
        });
        // 5-second timeout, default retries and backoff.
        int MY_SOCKET_TIMEOUT_MS = 5000;
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);


    }

    /* Refresh the Time Craft list from API */
    public void get_dropdown_TimeCraft() {
        // Same refresh for the craft table with type TimeCraft, storing each craft with its charge
        // rate and employee id. craft_list and the open dialog are not updated here; craft_list is
        // reloaded when an employee is chosen.
        progressBar.show();

        Log.d("API SERVICES", "get_dropdown :" + BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=TimeCraft");


        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_dropdown.php?site_cd=" + sitecode + "&type=TimeCraft",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("TAG", response);

                        try {
                            JSONObject obj = new JSONObject(response);
                            final String status = obj.getString("status");
                            final String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                // The table is emptied before parsing, as in the employee refresh.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().delete();

                                JSONObject jObject = obj.getJSONObject("data");
                                JSONArray array_TimeCraft = jObject.getJSONArray("TimeCraft");

                                try {
                                    for (int i = 0; i < array_TimeCraft.length(); i++) {
                                        JSONObject sc_Object = array_TimeCraft.getJSONObject(i);
                                        TimeCraft timeCraft_list = new TimeCraft();
                                        // Each craft keeps its own charge rate, which
                                        // onSeleted(TimeCraft) later shows as the row's rate.
                                        timeCraft_list.setEmp_ls1_craft(sc_Object.getString("emp_ls1_craft"));
                                        timeCraft_list.setEmp_ls1_charge_rate(sc_Object.getString("emp_ls1_charge_rate"));
                                        timeCraft_list.setEmp_mst_empl_id(sc_Object.getString("emp_mst_empl_id"));

                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().insert(timeCraft_list);
                                    }

                                    progressBar.dismiss();

                                } catch (JSONException e) {
                                    // A bad entry stops insertion without a message; entries
                                    // before it stay stored.
                                    e.printStackTrace();

                                    progressBar.dismiss();
                                }

                            }
                            // status
                            else {
                                // Non-success status reports the server message.
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(TimeCard.this, message, "get_dropdown.php");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(TimeCard.this, response, "get_dropdown.php");

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(TimeCard.this, error.toString(), "get_dropdown.php");

            }
        });
        int MY_SOCKET_TIMEOUT_MS = 5000;
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);


    }


    //  Stop Button
    public void stop() {

        // Ends the row at position: hides its submit button, marks it "Work Complete", shows the
        // end field and stamps it with the current time, then recomputes hours and cost from the
        // row's dates, rate, adder and multiplier.
        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        LinearLayout newView = (LinearLayout) getLayoutInflater().inflate(R.layout.timecard_request_list, null);
        int childCount = linearLayoutForm.getChildCount();

        final DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        // Each pass reads the child at position, so every pass handles the same row.
        for (int j = 0; j < childCount; j++) {

            View v = linearLayoutForm.getChildAt(position);

            // The submit button is hidden so the line cannot be stopped twice.
            bt_submit = v.findViewById(R.id.bt_submit);
            bt_submit.setVisibility(View.GONE);

            et_hourtype = v.findViewById(R.id.et_hourtype);
            tv_multiplier = v.findViewById(R.id.tv_multiplier);
            tv_adder = v.findViewById(R.id.tv_adder);
            tv_rate = v.findViewById(R.id.tv_rate);
            tv_actualhour = v.findViewById(R.id.tv_actualhour);
            tv_actualcost = v.findViewById(R.id.tv_actualcost);
            et_startdate = v.findViewById(R.id.et_startdate);
            et_enddate = v.findViewById(R.id.et_enddate);
            tv_status = v.findViewById(R.id.tv_status);

            // This text differs from the "Work Completed" that save skips, so a line stopped here
            // is still saved.
            tv_status.setText("Work Complete");
            tv_status.setTextColor(getResources().getColor(R.color.green));

            ll_endtime = v.findViewById(R.id.ll_endtime);
            // The end field, hidden for open lines, is shown again to display the stamp.
            ll_endtime.setVisibility(View.VISIBLE);

            final Calendar cldr = Calendar.getInstance();

            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            LocalDateTime now = LocalDateTime.now();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm");

            // The end stamp uses the same pattern as the start, so the parse below reads both.
            String end_time = dtf.format(now);

            et_enddate.setText(end_time);
        }


        /* Capture  startdate , enddate ,  */
        String str_rate = tv_rate.getText().toString().trim();
        String str_adder = tv_adder.getText().toString().trim();

        // The start may be the add() stamp, a picked date or the loaded value.
        startdate = et_startdate.getText().toString();
        enddate = et_enddate.getText().toString();

        // The end was just stamped, so this branch runs whenever the start parses; a 07:15 start
        // stopped at 09:55 gives 160 minutes, or 2.67 hours.
        if (enddate.length() > 0) {

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date d1 = format.parse(startdate);
                Date d2 = format.parse(enddate);

                //in milliseconds
                float diff = d2.getTime() - d1.getTime();

                // Day, hour and minute split for the label, as in the date pickers.
                float hours1 = TimeUnit.MILLISECONDS.toHours((long) diff) % 24;
                int days = (int) ((diff / (1000 * 60 * 60 * 24)) % 365);
                int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                Log.i("log_tag", "Days: " + days + "Hours: " + hours1 + ", Mins: " + min);

                // Minutes to decimal hours, rounded to two places for both display and cost.
                float usageMinutes = (diff / (1000 * 60));
                float hour = usageMinutes / 60;
                float hour1 = Float.parseFloat(lFormatter.format(hour));
                float f2 = Float.parseFloat(String.valueOf(hour1));
                String ho = lFormatter.format(f2);

                System.out.print(hour1 + " hours");

                tv_actualhour.setText(ho.trim());

                /* Display the  Actual Hour Text */
                if (days == 0) {

                    // Integer hours under a day; the float hours1 from a full day on.
                    tv_actualhourtext.setText("  ( " + days + " Days ," + hours + "  Hours ," + min + " Mins )");
                } else {
                    tv_actualhourtext.setText("  ( " + days + " Days ," + hours1 + "  Hours ," + min + " Mins )");
                }

                String rr = tv_rate.getText().toString().trim();
                String aa = tv_adder.getText().toString().trim();
                String mm = tv_multiplier.getText().toString().trim();

                Float r = Float.valueOf(rr);
                Float a = Float.valueOf(aa);
                Float m = Float.valueOf(mm);

                // E.g. rate 30, adder 0, 2.67 hours and multiplier 1 give "80.10".
                Float actualtotal = (r + a) * hour1 * m;

                float f3 = Float.parseFloat(String.valueOf(actualtotal));
                String actualtotal_utput = lFormatter.format(f3);

                tv_actualcost.setText("" + actualtotal_utput);


            } catch (Exception e) {
                // An unparseable start or non-numeric rate, adder or multiplier leaves the old
                // hours and cost.
                e.printStackTrace();
            }

        } else {
            enddate = "";
            // Without an end the line has zero hours and so zero cost.
            tv_actualhour.setText("0.00");

            String hh = tv_actualhour.getText().toString().trim();
            String rr = tv_rate.getText().toString().trim();
            String aa = tv_adder.getText().toString().trim();
            String mm = tv_multiplier.getText().toString().trim();

            Float h = Float.valueOf(hh);
            Float r = Float.valueOf(rr);
            Float a = Float.valueOf(aa);
            Float m = Float.valueOf(mm);

            Float actualtotal = h * (r + a) * m;

            float f3 = Float.parseFloat(String.valueOf(actualtotal));
            String actualtotal_utput = lFormatter.format(f3);

            tv_actualcost.setText("" + actualtotal_utput);
        }

    }

    @Override
    protected void onDestroy() {
        // Stopping the queue ends its dispatchers, so no further queued requests run for this
        // finished activity.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through Exit(), so the work order screen is rebuilt with the original
        // extras.
        Exit();
    }

    /* Return to the Create Work Order screen */
    public void Exit() {

        // Rebuilds CreateWorkOrder with the extras that screen needs for each calling Activity and
        // finishes this one. For any other Activity value nothing happens and the screen stays
        // open, back press included.
        if (activity.equals("Filter") || activity.equals("Work Order Listing") || activity.equals("WODashboard")) {


            // Listing, filter and dashboard launches get the work order summary and listing
            // filters back.
            Intent i = new Intent(TimeCard.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));

            startActivity(i);

            // Finishing after startActivity keeps this screen out of the back stack.
            finish();
        }
        else if (activity.equals("Assetmaster")) {

            // Asset master launches get the asset details back instead of the work order summary.
            Intent i = new Intent(TimeCard.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("AssetNo", intent.getStringExtra("AssetNo"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("costcenter", intent.getStringExtra("costcenter"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("assettype", intent.getStringExtra("assettype"))
                    .putExtra("assetgroucode", intent.getStringExtra("assetgroucode"))
                    .putExtra("assetcode", intent.getStringExtra("assetcode"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("createby", intent.getStringExtra("createby"));
            startActivity(i);

            finish();
        }
        else if (activity.equals("ScanAsset")) {

            // Scan launches need only the RowID, asset and work order number.
            Intent i = new Intent(TimeCard.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("RowID", intent.getStringExtra("RowID"))
                    .putExtra("mst_asset_no", intent.getStringExtra("mst_asset_no"))
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"));
            startActivity(i);

            finish();
        } else if (activity.equals("My Work Order")) {

            // "My Work Order" also passes local_id back so a work order created on the device
            // stays linked.
            Intent i = new Intent(TimeCard.this, CreateWorkOrder.class).putExtra("Activity", activity)
                    .putExtra("WorkOrderNo", intent.getStringExtra("WorkOrderNo"))
                    .putExtra("local_id", intent.getStringExtra("local_id"))
                    .putExtra("workorderno", intent.getStringExtra("workorderno"))
                    .putExtra("assetno", intent.getStringExtra("assetno"))
                    .putExtra("assetdescription", intent.getStringExtra("assetdescription"))
                    .putExtra("status", intent.getStringExtra("status"))
                    .putExtra("workdescription", intent.getStringExtra("workdescription"))
                    .putExtra("originator", intent.getStringExtra("originator"))
                    .putExtra("workarea", intent.getStringExtra("workarea"))
                    .putExtra("worktype", intent.getStringExtra("worktype"))
                    .putExtra("workordercategory", intent.getStringExtra("workordercategory"))
                    .putExtra("assetlocation", intent.getStringExtra("assetlocation"))
                    .putExtra("assetlevel", intent.getStringExtra("assetlevel"))
                    .putExtra("wofromdate", intent.getStringExtra("wofromdate"))
                    .putExtra("wotodate", intent.getStringExtra("wotodate"))
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("month", intent.getStringExtra("month"))
                    .putExtra("Assign_id", intent.getStringExtra("Assign_id"));


            startActivity(i);
            finish();
        }
    }

    /*Employee ID searchbox Adapter Select Value*/
    @Override
    public void onSeleted(Employee_list employeeDetails) {

        // Fills the row at position with the picked employee as "id : name", their default craft
        // and charge rate, then recomputes cost from the row's current hours. Example: 2.00 hours,
        // rate 25.00, adder 5 and multiplier 1 give "60.00".
        final DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        int childCount = linearLayoutForm.getChildCount();
        for (int j = 0; j < childCount; j++) {

            System.out.println(position);

            // Each pass reads the child at position, so all passes fill the same row.
            LinearLayout v = (LinearLayout) linearLayoutForm.getChildAt(position);

            et_originator = v.findViewById(R.id.et_originator);

            et_craft = v.findViewById(R.id.et_craft);
            tv_rate = v.findViewById(R.id.tv_rate);
            tv_adder = v.findViewById(R.id.tv_adder);
            tv_multiplier = v.findViewById(R.id.tv_multiplier);
            tv_actualhour = v.findViewById(R.id.tv_actualhour);
            tv_actualcost = v.findViewById(R.id.tv_actualcost);

            // The craft is replaced by the employee's own, so a craft chosen for the previous
            // employee does not remain.
            et_craft.getText().clear();


            et_craft.setText(employeeDetails.getEmp_det_craft());

            // Same "code : name" form that save cuts at ':'.
            et_originator.setText(employeeDetails.getEmp_mst_empl_id() + " : " + employeeDetails.getEmp_mst_name());

            // showChargeRate writes into tv_rate, which was just pointed at this row.
            showChargeRate(employeeDetails.getEmp_ls1_charge_rate(), lFormatter);

            /* Recalculate the actual cost */
            String hh = tv_actualhour.getText().toString().trim();
            String rr = tv_rate.getText().toString().trim();
            String aa = tv_adder.getText().toString().trim();
            String mm = tv_multiplier.getText().toString().trim();

            // Hours, rate, adder and multiplier must all be numeric here; nothing in this method
            // catches NumberFormatException.
            Float h = Float.valueOf(hh);
            Float r = Float.valueOf(rr);
            Float a = Float.valueOf(aa);
            Float m = Float.valueOf(mm);

            // Hours are taken as shown, not recomputed from the dates.
            Float actualtotal = h * (r + a) * m;

            float f3 = Float.parseFloat(String.valueOf(actualtotal));
            String actualtotal_utput = lFormatter.format(f3);

            tv_actualcost.setText("" + actualtotal_utput);
        }

        // Closes the employee picker that alertDialog holds.
        alertDialog.dismiss();

        // The craft picker now offers the crafts the DAO returns for this employee.
        craft_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().get_emp_crf_mst(employeeDetails.getEmp_mst_empl_id());


    }

    /*Hour Type  searchbox Adapter Select Value*/
    @Override
    public void onSeleted(HourType HourTypeDetails) {

        // Sets the row's hour type code, its multiplier formatted to two places and its adder
        // ("0.00" when null), then recomputes hours and cost the same way the date pickers do.
        final DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        int childCount = linearLayoutForm.getChildCount();
        for (int j = 0; j < childCount; j++) {

            // Each pass reads the child at position.
            View v = linearLayoutForm.getChildAt(position);

            et_hourtype = v.findViewById(R.id.et_hourtype);

            tv_multiplier = v.findViewById(R.id.tv_multiplier);
            tv_adder = v.findViewById(R.id.tv_adder);
            tv_rate = v.findViewById(R.id.tv_rate);
            tv_actualhour = v.findViewById(R.id.tv_actualhour);
            tv_actualcost = v.findViewById(R.id.tv_actualcost);

            et_startdate = v.findViewById(R.id.et_startdate);
            et_enddate = v.findViewById(R.id.et_enddate);

            et_hourtype.setText(HourTypeDetails.getHours_type_cd());

            // The multiplier must be numeric text, e.g. "1.5" shows as "1.50"; a null or
            // non-numeric value throws here.
            float f1 = Float.parseFloat(HourTypeDetails.getHours_type_multiplier());
            String multiplier_utput = lFormatter.format(f1);

            tv_multiplier.setText(multiplier_utput);

            String adder = HourTypeDetails.getHours_type_adder();

            // A present adder is shown as given, without formatting.
            if (adder != null) {

                tv_adder.setText(adder);

            } else {
                tv_adder.setText("0.00");

            }

            /* Capture  startdate , enddate ,  */
            String str_rate = tv_rate.getText().toString().trim();
            String str_adder = tv_adder.getText().toString().trim();

            startdate = et_startdate.getText().toString();
            enddate = et_enddate.getText().toString();

            // With an end present, hours come from the dates, e.g. 08:00 to 17:30 gives 9.50.
            if (enddate.length() > 0) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date d1 = format.parse(startdate);
                    Date d2 = format.parse(enddate);

                    //in milliseconds
                    float diff = d2.getTime() - d1.getTime();


                    float hours1 = TimeUnit.MILLISECONDS.toHours((long) diff) % 24;
                    int days = (int) ((diff / (1000 * 60 * 60 * 24)) % 365);
                    int hours = (int) ((diff - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                    int min = (int) (diff - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                    Log.i("log_tag", "Days: " + days + "Hours: " + hours1 + ", Mins: " + min);

                    float usageMinutes = (diff / (1000 * 60));
                    float hour = usageMinutes / 60;
                    // Rounded to two places so the cost uses the shown hours.
                    float hour1 = Float.parseFloat(lFormatter.format(hour));
                    float f2 = Float.parseFloat(String.valueOf(hour1));
                    String ho = lFormatter.format(f2);

                    System.out.print(hour1 + " hours");

                    tv_actualhour.setText(ho.trim());


                    /* Display the  Actual Hour Text */
                    if (days == 0) {

                        tv_actualhourtext.setText("  ( " + days + " Days ," + hours + "  Hours ," + min + " Mins )");
                    } else {
                        tv_actualhourtext.setText("  ( " + days + " Days ," + hours1 + "  Hours ," + min + " Mins )");
                    }

                    String rr = tv_rate.getText().toString().trim();
                    String aa = tv_adder.getText().toString().trim();
                    String mm = tv_multiplier.getText().toString().trim();

                    Float r = Float.valueOf(rr);
                    Float a = Float.valueOf(aa);
                    Float m = Float.valueOf(mm);

                    // E.g. rate 20, adder 2, 9.50 hours and multiplier 1.5 give 313.5, shown as
                    // "313.50".
                    Float actualtotal = (r + a) * hour1 * m;

                    float f3 = Float.parseFloat(String.valueOf(actualtotal));
                    String actualtotal_utput = lFormatter.format(f3);

                    tv_actualcost.setText("" + actualtotal_utput);


                } catch (Exception e) {
                    // An unparseable start or a non-numeric rate leaves the previous hours and
                    // cost.
                    e.printStackTrace();
                }

            } else {
                enddate = "";
                // With no end date the line has 0.00 hours and so costs 0.00, while the date
                // pickers fall back to 1.00.
                tv_actualhour.setText("0.00");

                String hh = tv_actualhour.getText().toString().trim();
                String rr = tv_rate.getText().toString().trim();
                String aa = tv_adder.getText().toString().trim();
                String mm = tv_multiplier.getText().toString().trim();

                Float h = Float.valueOf(hh);
                Float r = Float.valueOf(rr);
                Float a = Float.valueOf(aa);
                Float m = Float.valueOf(mm);

                Float actualtotal = h * (r + a) * m;

                float f3 = Float.parseFloat(String.valueOf(actualtotal));
                String actualtotal_utput = lFormatter.format(f3);

                tv_actualcost.setText("" + actualtotal_utput);

            }

        }

        // Closes the hour-type picker.
        alertDialog.dismiss();
    }

    /*Craft Type  searchbox Adapter Select Value*/
    @Override
    public void onSeleted(TimeCraft CraftTypeDetails) {

        // Sets the row's craft and that craft's charge rate, then recomputes cost from the row's
        // current hours, e.g. 9.50 hours at rate 20.00, adder 0.00 and multiplier 1.00 give
        // "190.00".
        final DecimalFormat lFormatter = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        int childCount = linearLayoutForm.getChildCount();
        for (int j = 0; j < childCount; j++) {

            // Each pass reads the child at position.
            View v = linearLayoutForm.getChildAt(position);

            et_craft = v.findViewById(R.id.et_craft);
            tv_rate = v.findViewById(R.id.tv_rate);
            tv_adder = v.findViewById(R.id.tv_adder);
            tv_multiplier = v.findViewById(R.id.tv_multiplier);
            tv_actualhour = v.findViewById(R.id.tv_actualhour);
            tv_actualcost = v.findViewById(R.id.tv_actualcost);


            et_craft.setText(CraftTypeDetails.getEmp_ls1_craft());

            // The craft's own charge rate replaces the employee's default on this row.
            showChargeRate(CraftTypeDetails.getEmp_ls1_charge_rate(), lFormatter);

            /* Recalculate the actual cost */
            String hh = tv_actualhour.getText().toString().trim();
            String rr = tv_rate.getText().toString().trim();
            String aa = tv_adder.getText().toString().trim();
            String mm = tv_multiplier.getText().toString().trim();

            Float h = Float.valueOf(hh);
            Float r = Float.valueOf(rr);
            Float a = Float.valueOf(aa);
            Float m = Float.valueOf(mm);

            // Hours are not recomputed; the rate, adder and multiplier texts must be numeric.
            Float actualtotal = h * (r + a) * m;

            float f3 = Float.parseFloat(String.valueOf(actualtotal));
            String actualtotal_utput = lFormatter.format(f3);

            tv_actualcost.setText("" + actualtotal_utput);


        }

        // Closes the craft picker.
        alertDialog.dismiss();
    }

    /*PM Group Asset Adapter Select Value*/
    @Override
    public void onSeleted(PMAssetList pmGroupAsset) {

        // Writes only the asset number into the row at position; hours, cost and the stored
        // tv_Assestno are left untouched.
        LinearLayout linearLayoutForm = findViewById(R.id.parent_linear_layout);
        int childCount = linearLayoutForm.getChildCount();
        for (int j = 0; j < childCount; j++) {

            // Each pass reads the child at position.
            View v = linearLayoutForm.getChildAt(position);

            et_assestno = v.findViewById(R.id.et_assestno);


            et_assestno.setText(pmGroupAsset.getAst_mst_asset_no());


        }

        // Closes the asset picker.
        alertDialog.dismiss();

    }

    /** Shows a picked employee's or craft's charge rate on tv_rate; a blank rate shows "0.00". */
    private void showChargeRate(String charge_rate, DecimalFormat lFormatter) {
        // charge_rate must be non-null and numeric once trimmed, and the caller must already have
        // pointed tv_rate at the target row, e.g. " 12.5 " shows "12.50".
        if (charge_rate.trim().length() > 0) {
            tv_rate.setText(lFormatter.format(Float.parseFloat(charge_rate.trim())));
        } else {
            tv_rate.setText("0.00");
        }
    }
}

/*
 * Shows a pie chart of the current month's work-order status shares, with the month and year in
 * the caption. onCreateView reads session values from the "MyPREFERENCES" store and styles the
 * chart and legend. It then fills yvalues from the server through
 * get_report_status_by_current_month when WIFI is "ON" and the device is online, or from the local
 * current-month table when it is "OFF". Both paths turn each row's percentage and column name into
 * a slice and apply the same three-colour palette and outside-label layout. The Volley queue made
 * in onCreateView is stopped in onDestroyView.
 */
package com.talratec.cmms.Garp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.CurrentMonth;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GarpFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    PieChart pieChart;
    View view;


    SharedPreferences pref;
    SharedPreferences.Editor editor;

    RequestQueue requestQueue;

    TextView tv_runninginfo;

    Activity context;
    /**
     * Session values copied from shared preferences in onCreateView; BaseURL, sitecode and EmpID
     * build the report URL, and WIFI chooses the network or local path.
     */
    String BaseURL=null,rowid=null,sitename=null,sitecode=null,USERID=null, EmpID=null, EmpName=null, LOGINID=null,version=null,dvc_id=null,WIFI=null;


    ProgressDialog progressBar;

    /**
     * Passes the strings through the arguments Bundle so they survive the system re-creating the
     * fragment through the empty constructor.
     */
    public static GarpFragment newInstance(String param1, String param2) {
        GarpFragment fragment = new GarpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public GarpFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the constructor is used directly, leaving both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Slice entries shared by both fill paths; each entry holds a percentage value and a label.
     */
    List<PieEntry> yvalues = new ArrayList<PieEntry>();


    /**
     * Rows read from the local database in the offline path; each supplies a percentage string and
     * a column name.
     */
    List<CurrentMonth> currentMonths = new ArrayList<>();

    String info[]={"Open","Complete","Close"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view=  inflater.inflate(R.layout.fragment_garp, container, false);

        pref = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = pref.edit();

        sitename = pref.getString("SelectSiteName",null);
        sitecode = pref.getString("SelectSiteCode",null);
        pref.getString("URL", null);
        rowid = pref.getString("RowID",null);
        BaseURL=pref.getString("URL",null);
        USERID=pref.getString("USERID",null);
        EmpID=pref.getString("EMPID",null);
        EmpName=pref.getString("EMPNAME",null);
        LOGINID=pref.getString("LOGINID",null);
        version=pref.getString("version",null);
        dvc_id=pref.getString("dvc_id",null);
        WIFI=pref.getString("WIFI",null);
        requestQueue = Volley.newRequestQueue(getActivity());
        // The list lives on the fragment rather than the view, so it is cleared here; without
        // this, a re-created view would stack the old slices onto the new ones.
        yvalues.clear();

        tv_runninginfo=(TextView)view. findViewById(R.id.tv_runninginfo);

        // Non-cancelable spinner, shown when the request starts and dismissed only by its
        // callbacks.
        progressBar = new ProgressDialog(getActivity());
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");

        pieChart=(PieChart)view.  findViewById(R.id.pie_chart);




        // A hole in the middle leaves room for the "Work Order" centre text.
        pieChart.setDrawHoleEnabled(true);
        // With percent values on, each slice shows its share of the sum of all entries rather than
        // the raw number: rows 30, 20 and 50 show as 30, 20 and 50, and rows 15, 10 and 25 show
        // exactly the same.
        pieChart.setUsePercentValues(true);

        // Extra left, top, right and bottom padding leaves room for the labels drawn outside the
        // slices.
        pieChart.setExtraOffsets(25,30, 25, 20);

        pieChart.setCenterText("Work Order");

        pieChart.setHoleColor(Color.WHITE);

        //Display the legends

        Legend l = pieChart.getLegend();
        // Legend sits top-right in a vertical list outside the chart area, in white text.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(10f);
        l.setYOffset(10f);
        l.setTextColor(Color.WHITE);

        // Slice labels are drawn in black, unlike the white legend text.
        pieChart.setEntryLabelColor(Color.BLACK);

        //disable rotation of the chart
        pieChart.setRotationEnabled(false);

        // Caption shows the abbreviated month name and four-digit year of the current date.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");
        String currentDateandTime = sdf.format(new Date());

        tv_runninginfo.setText("Work Order Status ("+currentDateandTime+")");


        // WIFI is expected to be "ON" or "OFF"; any other value leaves the pie without data.
        if (WIFI.equals("ON") )
        {
            // Without a live connection only an alert is shown, and the pie stays empty.
            if (Helper.isOnline(getActivity())){
                get_report_status_by_current_month();
            }else{
                Helper.ErrorAlertDialog (getActivity(),"Sorry! please check your internet connection and try again");
            }

        }else  if (WIFI.equals("OFF") )
        {
  // Local rows come from the current-month DAO, read synchronously while the view is being built.
  currentMonths =DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .current_month_dao()
                    .get_current_month();

            // Each row's percentage is stored as text and must parse as a float; its column name
            // becomes the slice label.
            for (int i=0;i<currentMonths.size();i++) {
                yvalues.add(new PieEntry(Float.parseFloat(currentMonths.get(i).getPerctage()),currentMonths.get(i).getColumns()));

            }

            // The data set is built over the filled yvalues list, with a gap of 3 between slices.
            PieDataSet dataSet = new PieDataSet(yvalues,"");
            dataSet.setSliceSpace(3f);

            PieData data = new PieData(dataSet);
            // DefaultValueFormatter(0) prints values with no decimal places, so 33.3 shows as 33.
            data.setValueFormatter(new DefaultValueFormatter(0));
            pieChart.setData(data);

            //setup chart
            pieChart.setEntryLabelTextSize(12f);


            // Three colours applied in slice order (green, orange, red); a fourth slice would
            // reuse the first colour because the data set cycles its colour list.
            int[] grayArray = new int[3];
            grayArray[0] = getResources().getColor(R.color.green001);
            grayArray[1] = getResources().getColor(R.color.OrangeA800);
            grayArray[2] = getResources().getColor(R.color.red001);

            dataSet.setColors(ColorTemplate.createColors(grayArray));

            // An empty description text leaves no description label drawn on the chart.
            Description d = new Description();
            d.setTextSize(16f);
            d.setPosition(50f, 50f);
            d.setTextAlign(Paint.Align.LEFT);
            d.setText("");
            pieChart.setDescription(d);

            // Hole and transparent circle share one radius, so no translucent ring shows around
            // the centre text.
            pieChart.setTransparentCircleRadius(50f);
            pieChart.setHoleRadius(50f);
            data.setValueTextSize(10f);
            // Animates both axes over 1500 ms; the value-line settings below still take effect
            // because the chart redraws from the data set on each frame.
            pieChart.animateXY(1500,1500);

            // Slice labels go outside the pie on connector lines: the first segment starts 60% of
            // the way out and the two segment lengths are set below.
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueLinePart1OffsetPercentage(60f);
            dataSet.setValueLinePart1Length(1f);
            dataSet.setValueLinePart2Length(1f);
        }
        return  view;
    }

    /**
     * Fetches the current month's status shares for the selected site and employee and draws them
     * as slices. The response must be JSON with "status", "message" and a "data" array whose rows
     * carry "Perctage" (numeric text) and "columns" (the slice label); a row with Perctage "40"
     * and columns "Open" becomes an "Open" slice of value 40.
     */
    public void get_report_status_by_current_month(){
        progressBar.show();
        Log.d("API SERVICES","get_report_status_by_current_month : "+BaseURL+"/get_report_status_by_current_month.php?site_cd="+sitecode+"&emp_id="+EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL+"/get_report_status_by_current_month.php?site_cd="+sitecode+"&emp_id="+EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", response);
                        try
                        {

                            JSONObject obj = new JSONObject(response);
                            // getString throws when a key is missing, sending control to the
                            // catch, which shows the raw response.
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            // Any status other than "SUCCESS" shows the server's message and
                            // leaves the pie empty.
                            if (status.equals("SUCCESS"))
                            {

                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);

                                               // Appends to yvalues, which onCreateView cleared
                                               // just before calling this method; a non-numeric
                                               // Perctage throws into the catch below.
                                               yvalues.add(new PieEntry(Float.parseFloat(sc_Object.getString("Perctage")),sc_Object.getString("columns")));


                                }

                                // Data set construction matches the offline path: a gap of 3
                                // between slices and no decimal places on values.
                                PieDataSet dataSet = new PieDataSet(yvalues,"");

                                dataSet.setSliceSpace(3f);


                                PieData data = new PieData(dataSet);
                                data.setValueFormatter(new DefaultValueFormatter(0));
                                pieChart.setData(data);

                                // setup chart
                                pieChart.setEntryLabelTextSize(12f);


                                // The same three-colour palette as the offline path, applied in
                                // slice order.
                                int[] grayArray = new int[3];
                                grayArray[0] = getResources().getColor(R.color.green001);
                                grayArray[1] = getResources().getColor(R.color.OrangeA800);
                                grayArray[2] = getResources().getColor(R.color.red001);

                                dataSet.setColors(ColorTemplate.createColors(grayArray));

                                Description d = new Description();
                                d.setTextSize(10f);
                                d.setPosition(50f, 50f);
                                d.setTextAlign(Paint.Align.LEFT);
                                d.setText("");
                                pieChart.setDescription(d);

                                // This path uses a 60 radius for the hole and transparent circle,
                                // larger than the offline path's 50, and a larger value text.
                                pieChart.setTransparentCircleRadius(60f);
                                pieChart.setHoleRadius(60f);
                                data.setValueTextSize(12f);
                                pieChart.animateXY(1500,1500);

                                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                                dataSet.setValueLinePart1OffsetPercentage(60f);
                                // Connector segments are shorter here than in the offline path,
                                // keeping the labels closer to the slices.
                                dataSet.setValueLinePart1Length(0.7f);
                                dataSet.setValueLinePart2Length(0.1f);

                                // Dismissed only after the chart is fully configured, so the
                                // spinner covers the whole drawing step.
                                progressBar.dismiss();
                            }
                            else
                            {
                                progressBar.dismiss();
                                // A non-success status shows the server's own message text.
                                Helper.ErrorAlertDialogBox(getActivity(),message,"get_report_wo_by_current_week");
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            progressBar.dismiss();
                            // The raw response is shown because the failure may come from it not
                            // being valid JSON.
                            Helper.ErrorAlertDialogBox(getActivity(),response,"get_report_wo_by_current_week");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley error kind is handled the same way: the trace is logged, the
                // spinner dismissed and the error's text shown.
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(getActivity(),error.toString(),"get_report_wo_by_current_week");
            }
        });
        // 5-second initial timeout and one retry, the retry's timeout grown by Volley's default
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley sends the request asynchronously and delivers both callbacks on the main thread,
        // so they can update the chart and dialog directly.
        requestQueue.add(stringRequest);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping halts the queue's dispatchers, so queued requests are not processed after the
        // view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

}

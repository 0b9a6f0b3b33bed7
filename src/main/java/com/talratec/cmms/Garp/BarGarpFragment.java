/*
 * Shows a bar chart of work-order figures, filled either from a remote report or from the local
 * Room database, depending on the stored "WIFI" preference. onCreateView reads session values
 * (base URL, site code, employee id and others) from the "MyPREFERENCES" store and builds the
 * spinner dialog and a Volley queue. It then picks a path: with "ON" and a live connection it
 * calls get_report_wo_by_current_week, which adds one bar per day the server returns; with "OFF"
 * it draws four bars from local work-order counts. onDestroyView stops the queue that onCreateView
 * created.
 */
package com.talratec.cmms.Garp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.CurrentWeek;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;
import org.json.JSONArray;
import org.json.JSONObject;

public class BarGarpFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    BarChart mBarChart;

    View view;

    /**
     * Filled by onCreateView with seven formatted day labels, starting at the Monday chosen by the
     * calendar setup.
     */
    String[] days = new String[7];

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    /**
     * Session values copied from shared preferences in onCreateView; BaseURL, sitecode and EmpID
     * form the report URL, and WIFI selects between the network and local-database paths.
     */
    String BaseURL=null,rowid=null,sitename=null,sitecode=null,USERID=null, EmpID=null, EmpName=null, LOGINID=null,version=null,dvc_id=null,WIFI=null;

    TextView tv_runninginfo;

    ProgressDialog progressBar;

    /**
     * Created for each view in onCreateView and stopped in onDestroyView.
     */
    RequestQueue requestQueue;

    /**
     * Passes the strings through the arguments Bundle rather than fields, so they survive the
     * system re-creating the fragment through the empty constructor.
     */
    public static BarGarpFragment newInstance(String param1, String param2) {
        BarGarpFragment fragment = new BarGarpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public BarGarpFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    List<CurrentWeek> currentWeeks=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_bar_garp, container, false);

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

        // get_report_wo_by_current_week adds its request to this queue.
        requestQueue = Volley.newRequestQueue(getActivity());

        //---Progress bar---
        progressBar = new ProgressDialog(getActivity());
        // Non-cancelable spinner: it is shown when the request starts, and it is dismissed only by
        // the response or error callbacks.
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");


        // Pattern gives a short weekday name followed by day/month, the same shape as the labels
        // built from the server rows.
        DateFormat df = new SimpleDateFormat("E dd/MM");

        // With Friday as the first day of the week, setting DAY_OF_WEEK to MONDAY moves to the
        // Monday inside the Friday-to-Thursday week that contains today.
        Calendar c = Calendar.getInstance();
        // set the first day of the week to Friday
        c.setFirstDayOfWeek(Calendar.FRIDAY);
        // set the calendar to monday of the current week
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        tv_runninginfo=(TextView) view.findViewById(R.id.tv_runninginfo);


        // Each pass stores the current date's label and then advances one day, so days[0] is that
        // Monday and days[6] the following Sunday; the log prints the already-advanced date, one
        // day ahead of the stored label.
        for (int d = 0; d < 7; d++) {
            days[d] = df.format(c.getTime());
            c.add(Calendar.DATE, 1);
            Log.d("NEW Date"+d,df.format(c.getTime()));
        }

        mBarChart = (BarChart) view.findViewById(R.id.barchart);


        // WIFI is expected to be "ON" or "OFF"; any other value leaves the chart empty and returns
        // the bare view.
        if (WIFI.equals("ON") )
        {
            // Only with a live connection is the request sent; otherwise an alert is shown and the
            // chart stays empty.
            if (Helper.isOnline(getActivity())){
                get_report_wo_by_current_week();
            }else{
                Helper.ErrorAlertDialog(getActivity(),"Sorry! please check your internet connection and try again");
            }
        }else  if (WIFI.equals("OFF") )
        {
            // Only the local path sets this caption; in the network path the text view keeps its
            // layout text.
            tv_runninginfo.setText("Work Order Status by CM & PM");

         // Four separate counts from the work-order DAO, one per bar: open and complete for
         // corrective (CM) and preventive (PM) orders.
         int Open_Corrective =   DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .insertWorkOrder_dao()
                    .get_Open_Corrective();
            int COMPLETE_Corrective =   DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .insertWorkOrder_dao()
                    .get_COMPLETE_Corrective();
            int Open_Preventive =   DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .insertWorkOrder_dao()
                    .get_Open_Preventive();
            int COMPLETE_Preventive =   DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .insertWorkOrder_dao()
                    .get_COMPLETE_Preventive();

            // Bars appear in the order added, all in the same opaque colour; startAnimation runs
            // after the last bar so all four animate together.
            mBarChart.addBar(new BarModel("CM Open",Open_Corrective , 0xFF1FF4AC));
            mBarChart.addBar(new BarModel("CM Complete", COMPLETE_Corrective, 0xFF1FF4AC));
            mBarChart.addBar(new BarModel("PM Open", Open_Preventive, 0xFF1FF4AC));
            mBarChart.addBar(new BarModel("PM Complete", COMPLETE_Preventive, 0xFF1FF4AC));
            mBarChart.startAnimation();

        }


        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopping halts the queue's dispatchers, so queued requests are not processed after the
        // view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }




    /**
     * Fetches the current week's per-day totals and appends one bar per row. The response must be
     * JSON with "status", "message" and a "data" array whose rows carry DAY_NAME, DATEE, MONTHH
     * and Total; a row whose Total is "7" gives a bar of height 7 labelled with DAY_NAME, a space,
     * then DATEE/MONTHH.
     */
    public void get_report_wo_by_current_week(){
        progressBar.show();
        Log.d("API SERVICES","get_report_wo_by_current_week : "+BaseURL+"/get_report_wo_by_current_week.php?site_cd="+sitecode+"&emp_id="+EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL+"/get_report_wo_by_current_week.php?site_cd="+sitecode+"&emp_id="+EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", response);
                        try
                        {
                            JSONObject obj = new JSONObject(response);
                            // getString throws when a key is missing, which lands in the catch and
                            // shows the raw response.
                            String status = obj.getString("status");
                            String message = obj.getString("message");


                            // Any status other than "SUCCESS" shows the server's message instead
                            // of drawing.
                            if (status.equals("SUCCESS"))
                            {
                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);

                                    String DAY_NAME=sc_Object.getString("DAY_NAME");
                                    String DAY=sc_Object.getString("DATEE");
                                    String MONTH=sc_Object.getString("MONTHH");

                                    // Total arrives as a string and is parsed to an int; a
                                    // non-numeric value throws into the catch, by which time bars
                                    // from earlier rows are already on the chart.
                                    mBarChart.addBar(new BarModel(DAY_NAME+" "+DAY+"/"+MONTH,Integer.parseInt(sc_Object.getString("Total")) , 0xFF1FF4AC));
                                }
                                mBarChart.startAnimation();
                                progressBar.dismiss();
                            }
                            else
                            {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(getActivity(),message,"get_report_wo_by_current_week");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            progressBar.dismiss();
                            // The raw response text is shown because the failure may come from it
                            // not being valid JSON.
                            Helper.ErrorAlertDialogBox(getActivity(),response,"get_report_wo_by_current_week");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only these five Volley error kinds are handled, each by dismissing the spinner
                // and showing the error's text, tagged with this method's name.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(getActivity(),error.toString(),"get_report_wo_by_current_week");
                } else if (error instanceof AuthFailureError) {
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(getActivity(),error.toString(),"get_report_wo_by_current_week");
                } else if (error instanceof ServerError) {
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(getActivity(),error.toString(),"get_report_wo_by_current_week");
                } else if (error instanceof NetworkError) {
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(getActivity(),error.toString(),"get_report_wo_by_current_week");
                } else if (error instanceof ParseError) {
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(getActivity(),error.toString(),"get_report_wo_by_current_week");
                }
            }
        });
        // 5-second initial timeout and one retry, the retry's timeout grown by Volley's default
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding to the queue sends the request asynchronously; Volley delivers both callbacks on
        // the main thread, which lets them touch the chart and dialog directly.
        requestQueue.add(stringRequest);

    }

}

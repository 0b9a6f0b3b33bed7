/*
 * Shows the selected site's notifications for the logged-in employee in a list. onCreateView reads
 * session values from the "MyPREFERENCES" store and turns the stored dashboard permission rows
 * into NEW_* and EDIT_* flags in that same store. It then starts an asynchronous Volley GET and
 * binds an adapter to the shared notificationLists list. The response callback refills that list
 * in place and refreshes the adapter. Tapping a row calls back into onSelected, which opens a
 * dialog whose buttons depend on the notification title.
 */
package com.talratec.cmms.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talratec.cmms.Adapter.NotificationlistAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.Modal.NotificationList;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard;
import com.talratec.cmms.Utility.MyDividerItemDecoration;
import com.talratec.cmms.WorkOrder.WorkOrderListing;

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
 * A simple {@link Fragment} subclass.
 * Use the {@link NotificationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NotificationFragment extends Fragment implements NotificationlistAdapter.NotificationlistAdapterListener  {
    /**
     * Bundle keys used by newInstance to store the two factory arguments and by onCreate to read
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Host activity, captured in onCreateView; the Volley callbacks use it to show error dialogs,
     * and onSelected uses it to start and finish activities.
     */
    Activity context;
    private String mParam1;
    private String mParam2;
    String BaseURL = "", rowid = "";
    String sitename = "";
    String sitecode = "";
    /**
     * Holds the "message" field of the most recent server response, which the error dialog shows
     * when the status is not SUCCESS.
     */
    String message = "";
    /**
     * Employee id from preferences; it is sent as ntf_log_to in the request and passed as
     * Assign_id when a notification opens the work order list.
     */
    String EmpID = "";
    String EmpName = "";
    String EmpMobile = "";
    /**
     * Connectivity mode from preferences; "ON" and "OFF" choose how many permission groups are
     * turned into flags, and any other value writes none.
     */
    String WIFI = "";
    ProgressDialog progressBar;
    RequestQueue requestQueue;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    View view;
    NotificationlistAdapter notificationlistAdapter;
    /**
     * The same list instance is given to the adapter, so the response handler must clear and
     * refill this object rather than assign a new list, or the adapter would keep showing the old
     * one.
     */
    ArrayList<NotificationList> notificationLists = new ArrayList<>();
    RecyclerView rv_notification;
    String str_workno,str_sitecode;
    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both parameters into the argument bundle, so they come back in onCreate even when the
     * system recreates the fragment.
     */
    public static NotificationFragment newInstance(String param1, String param2) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance, so the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    String TAG = "Notification";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view     = inflater.inflate(R.layout.fragment_notification, container, false);
context = getActivity();
        // Every session value comes from this private preference file, and this same file also
        // receives the permission flags written below.
        pref        = getActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor      = pref.edit();

        // Each read falls back to null, so the site code, base URL and employee id must have been
        // stored before this view opens; they are concatenated straight into the request URL.
        sitename    = pref.getString("SelectSiteName", null);
        sitecode    = pref.getString("SelectSiteCode", null);
        BaseURL     = pref.getString("URL", null);
        rowid       = pref.getString("RowID", null);
        BaseURL     = pref.getString("URL", null);
        EmpID       = pref.getString("EMPID", null);
        EmpName     = pref.getString("EMPNAME", null);
        EmpMobile   = pref.getString("EMPMOBILE", null);
           WIFI     = pref.getString("WIFI",null);

        // The request queue is built once, the first time the view is created, and stopped in
        // onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        // The spinner is not cancelable, so only a response, a parse failure or a network error
        // dismisses it, through the callbacks in get_notification_list.
        progressBar = new ProgressDialog(getActivity());
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setIndeterminate(true);
        progressBar.setCancelable(false);
        progressBar.setTitle("Please Wait..");
        progressBar.setMessage("Loading........");
        rv_notification= view.findViewById(R.id.rv_notification);


        // WIFI has a null default, so it must be stored as well; "ON" turns the work order, asset
        // and work request permission rows into flags.
        if (WIFI.equals("ON")) {


            // Room DAO query run on the calling thread, here the main thread, before the list is
            // set up.
            List<Dashboard> workorder = DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .dashboard_dao()
                    .get_Work_Order();

            // Each matching row overwrites the flag it maps to, so if several rows share an
            // object_name, the last one in the list decides the stored value.
            for (int j = 0; j < workorder.size(); j++) {


                String object_name = workorder.get(j).getObject_name();
                String exe_flag = workorder.get(j).getExe_flag();
                String new_flag = workorder.get(j).getNew_flag();
                String edit_flag = workorder.get(j).getEdit_flag();


                if (object_name.equals("m_wo_dashboard")) {

                    if (exe_flag.equals("1")){
                    }

                } else if (object_name.equals("m_wo_create_wo")) {

                    if (exe_flag.equals("1")){

                    }

                    if (new_flag.equals("1")){
                        // commit() writes the preference synchronously, so each flag is on disk
                        // before the next row is read; any value other than "1", including "0",
                        // stores "0".
                        editor.putString("NEW_WORK_ORDER", "1").commit();
                    } else {
                        editor.putString("NEW_WORK_ORDER", "0").commit();
                    }

                    if (edit_flag.equals("1")){
                        editor.putString("EDIT_WORK_ORDER", "1").commit();
                    } else {
                        editor.putString("EDIT_WORK_ORDER", "0").commit();
                    }


                } else if (object_name.equals("m_wo_wo_listing")) {
                    if (exe_flag.equals("1")){


                    }

                } else if (object_name.equals("m_wo_my_wo")) {

                    if (exe_flag.equals("1")){

                    }
                }

            }


            // Asset permission rows are handled only in the "ON" branch; in "OFF" mode the
            // NEW_ASSET and EDIT_ASSET values already stored stay as they were.
            List<Dashboard> asset = DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .dashboard_dao()
                    .get_asset();

            for (int j = 0; j < asset.size(); j++) {

                String object_name = asset.get(j).getObject_name();
                String exe_flag = asset.get(j).getExe_flag();
                String new_flag = asset.get(j).getNew_flag();
                String edit_flag = asset.get(j).getEdit_flag();

                // The object_name comparisons are case-sensitive, so "m_ast_scan_Asset" matches
                // only that exact capitalisation.
                if (object_name.equals("m_ast_create_asset")) {
                    if (exe_flag.equals("1")){
                    }

                    if (new_flag.equals("1")){
                        editor.putString("NEW_ASSET", "1").commit();
                    } else {
                        editor.putString("NEW_ASSET", "0").commit();
                    }

                    if (edit_flag.equals("1")){
                        editor.putString("EDIT_ASSET", "1").commit();
                    } else {
                        editor.putString("EDIT_ASSET", "0").commit();
                    }

                } else if (object_name.equals("m_ast_asset_master")) {

                    if (exe_flag.equals("1")){
                    }

                } else if (object_name.equals("m_ast_scan_Asset")) {
                    if (exe_flag.equals("1")){
                    }
                }
            }


            // Work request rows fill NEW_WORK_REQUEST and EDIT_WORK_REQUEST in the same way; the
            // listing and my-request rows write no flags.
            List<Dashboard> workrequest = DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .dashboard_dao()
                    .get_Work_Request();

            for (int j = 0; j < workrequest.size(); j++) {


                String object_name = workrequest.get(j).getObject_name();
                String exe_flag = workrequest.get(j).getExe_flag();
                String new_flag = workrequest.get(j).getNew_flag();
                String edit_flag = workrequest.get(j).getEdit_flag();


                if (object_name.equals("m_wr_create_wr")) {
                    if (exe_flag.equals("1")){
                    }

                    if (new_flag.equals("1")){
                        editor.putString("NEW_WORK_REQUEST", "1").commit();
                    } else {
                        editor.putString("NEW_WORK_REQUEST", "0").commit();
                    }

                    if (edit_flag.equals("1")){
                        editor.putString("EDIT_WORK_REQUEST", "1").commit();
                    } else {
                        editor.putString("EDIT_WORK_REQUEST", "0").commit();
                    }


                } else if (object_name.equals("m_wr_wr_listing")) {
                    if (exe_flag.equals("1")){
                    }

                } else if (object_name.equals("m_wr_wr_listing_all_grp")) {

                    if (exe_flag.equals("1")){
                    }

                } else if (object_name.equals("m_wr_wr_listing_my_grp")) {
                    if (exe_flag.equals("1")){
                    }

                } else if (object_name.equals("m_wr_my_wr")) {
                    if (exe_flag.equals("1")) {
                    }
                }
            }


        } else if (WIFI.equals("OFF")) {


            // Offline mode reads only the work order rows, so only NEW_WORK_ORDER and
            // EDIT_WORK_ORDER are refreshed here.
            List<Dashboard> workorder = DatabaseClient
                    .getInstance(getActivity())
                    .getAppDatabase()
                    .dashboard_dao()
                    .get_Work_Order();


            for (int j = 0; j < workorder.size(); j++) {


                String object_name = workorder.get(j).getObject_name();
                String exe_flag = workorder.get(j).getExe_flag();
                String new_flag = workorder.get(j).getNew_flag();
                String edit_flag = workorder.get(j).getEdit_flag();


                if (object_name.equals("m_wo_dashboard")) {
                    if (exe_flag.equals("1")){

                    }

                } else if (object_name.equals("m_wo_create_wo")) {
                    if (exe_flag.equals("1")){

                    }

                    if (new_flag.equals("1")){
                        editor.putString("NEW_WORK_ORDER", "1").commit();
                    } else {
                        editor.putString("NEW_WORK_ORDER", "0").commit();
                    }

                    if (edit_flag.equals("1")){
                        editor.putString("EDIT_WORK_ORDER", "1").commit();
                    } else {
                        editor.putString("EDIT_WORK_ORDER", "0").commit();
                    }

                } else if (object_name.equals("m_wo_wo_listing")) {
                    if (exe_flag.equals("1")){

                    }

                } else if (object_name.equals("m_wo_my_wo")) {
                    if (exe_flag.equals("1")){

                    }
                }
            }
        }



        // str_sel_site is sitecode itself, so the comparison below holds whenever sitecode is
        // non-null.
        String str_sel_site = sitecode;
        str_sitecode = str_sel_site;
        if (sitecode.equals(str_sel_site))
        {
            // The request is only queued here; Volley posts its response to the main thread after
            // onCreateView returns, so the adapter created on the next line already exists when
            // the callback calls notifyDataSetChanged.
            get_notification_list();
            notificationlistAdapter = new NotificationlistAdapter(getActivity(), notificationLists, this);
            // The list is still empty at this point, so this refresh has no rows to draw; the rows
            // appear only when the response handler refills the list.
            notificationlistAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rv_notification.setLayoutManager(mLayoutManager);
            rv_notification.setItemAnimator(new DefaultItemAnimator());
            // Adds a divider between rows with a value of 3, vertical orientation.
            rv_notification.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 3));
            rv_notification.setAdapter(notificationlistAdapter);

        }
        else {

            Helper.AlertDialog(getActivity(),"Notification Alert","new work order request in assigned work order No : "
                    + str_workno +"  and Site Code :"+str_sitecode );
            get_notification_list();
            notificationlistAdapter = new NotificationlistAdapter(getActivity(), notificationLists, this);
            notificationlistAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rv_notification.setLayoutManager(mLayoutManager);
            rv_notification.setItemAnimator(new DefaultItemAnimator());
            rv_notification.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 3));
            rv_notification.setAdapter(notificationlistAdapter);

        }

        // The returned view shows an empty list until the queued request completes.
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue is created only if the view was made, so the null check covers a fragment that
        // was destroyed without ever creating its view.
        if (requestQueue != null) {
            // Stopping the queue halts its dispatch threads, so no further callbacks are delivered
            // once the fragment is destroyed.
            requestQueue.stop();
        }
    }


    /**
     * This fetches the notifications for the selected site and the logged-in employee and puts
     * them in notificationLists in place of any earlier ones.
     */
    public void get_notification_list() {
        // The non-cancelable spinner blocks the screen until one of the three dismiss paths below
        // runs.
        progressBar.show();
        Log.d("API SERVICES", "URL NOTIFICATION :" + BaseURL + "/get_notification_list.php?site_cd=" + sitecode + "&ntf_log_to=" + EmpID);
        // Site code and employee id are appended as query parameters without encoding, so they
        // must already be URL-safe.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_notification_list.php?site_cd=" + sitecode + "&ntf_log_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d(TAG, response);
                        try {
                            // Any missing key or invalid JSON throws into the outer catch, which
                            // shows the raw response text as the error.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            message = obj.getString("message");
                            // Only the exact string "SUCCESS" replaces the list; any other status
                            // leaves the previous rows in place and shows the server's message.
                            if (status.equals("SUCCESS")) {
                                JSONArray array_sc = obj.getJSONArray("data");
                                // Clearing happens only after the status check passes, so a failed
                                // response never empties a list that is already shown.
                                notificationLists.clear();
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    NotificationList notificationList = new NotificationList();

                                    notificationList.setNtf_log_body(sc_Object.getString("ntf_log_body"));
                                    notificationList.setNtf_log_title(sc_Object.getString("ntf_log_title"));
                                    notificationList.setNtf_log_msg(sc_Object.getString("ntf_log_msg"));

                                    // Both formats use the same pattern, so the value is only
                                    // normalised: parse reads from the start of the text and
                                    // ignores whatever follows the seconds, so a trailing fraction
                                    // such as ".000000" is dropped on output.
                                    DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                                    // The date is read as a nested object with a "date" field; a
                                    // JSON null, which getString returns as the text "null", skips
                                    // parsing and leaves the send date unset.
                                    if (!sc_Object.getString("ntf_log_send_date").equals("null")) {
                                        try {
                                            Date orgDate = inputFormat.parse(sc_Object.getJSONObject("ntf_log_send_date").getString("date"));
                                            String org_date = outputFormat.format(orgDate);
                                            notificationList.setNtf_log_send_date(org_date);
                                            Log.d("DATE",org_date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    notificationLists.add(notificationList);
                                }
                                // Refreshes the adapter created in onCreateView, which holds this
                                // same list instance.
                                notificationlistAdapter.notifyDataSetChanged();
                                progressBar.dismiss();
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialog(context, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            // Reached for JSON errors and for any other exception in the block,
                            // such as a missing field; the unparsed server text is shown so its
                            // content stays visible.
                            Helper.ErrorAlertDialog(context, response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                // Timeouts and connection or HTTP errors land here once the retries below are used
                // up.
                Helper.ErrorAlertDialog(context, error.toString());
            }
        });
        // Each attempt may take 5000 ms before it times out, and Volley's default retry count and
        // backoff multiplier then apply before onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


        /**
         * Adapter callback for a tapped row; the dialog text is the body, then CR LF and a blank
         * line, then three spaces and the trimmed message, so getNtf_log_msg must not be null.
         */
        @Override
    public void onSelected(NotificationList notificationList) {

        String title = notificationList.getNtf_log_title();
        String body = notificationList.getNtf_log_body();
        String msg = notificationList.getNtf_log_msg();


        // Titles are matched exactly; a withdrawal has nothing to open, so its dialog offers only
        // Cancel.
        if (notificationList.getNtf_log_title().equals("Work Order Withdrawal")) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(notificationList.getNtf_log_title())
                .setMessage(notificationList.getNtf_log_body() + "\r\n\n   " + notificationList.getNtf_log_msg().trim())
                .setCancelable(false)

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();

        } else if (notificationList.getNtf_log_title().equals("Work Order Completed")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(notificationList.getNtf_log_title())
                    .setMessage(notificationList.getNtf_log_body() + "\r\n\n   " + notificationList.getNtf_log_msg().trim())
                    .setCancelable(false)
                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(notificationList.getNtf_log_title())
                    .setMessage(notificationList.getNtf_log_body() + "\r\n\n   " + notificationList.getNtf_log_msg().trim())
                    .setCancelable(false)
                    .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // The "Activity" extra selects the "My Work Order" view, and Assign_id
                            // limits that list to the logged-in employee.
                            startActivity(new Intent(context, WorkOrderListing.class).putExtra("Activity","My Work Order").putExtra("Assign_id",EmpID));
                            // Finishing the host activity removes it from the back stack, so Back
                            // from the work order list does not return to this screen.
                            context.finish();
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();


        }
    }
}

package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.PMAssetList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ResponseList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.TimeCardList;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that runs the later offline sync steps as a chain. Each step fetches one JSON list,
 * saves every row into the Room database on a background task, then starts the next step 1 s
 * later. A failed request or non-success status shows an error box and does not start the next
 * step.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    String TAG = "Syncing";
    /**
     * progressStatus is shared by every step's save task. Each count holds the length of the
     * matching data array.
     */
    int progressStatus = 0, imagesList_count = 0, timecared_count = 0, timecared_groupasset_count = 0, array_response_count = 0;
    ProgressDialog progressDialog;
    String BaseURL = null, dvc_id = null, sitecode = null, EmpID = null, folder;
    JSONArray array_imagesList, array_timecared, array_timecared_groupasset, array_response;
    RequestQueue requestQueue;
    SharedPreferences.Editor editor;
    ImageView iv_wifi;TextView tv_wifi, tv_on;

    /**
     * Step 7 of the sync chain: fetches the employee's timecards for the site and hands them to
     * TimeCared_Task, which saves them and then starts step 8. BaseURL, sitecode, EmpID and
     * requestQueue must be set first; a null requestQueue throws here.
     */
    public void download_TimeCared() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 7 : Timecard syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "timecard_list URL:" + BaseURL + "/get_timecard_list.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_timecard_list.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Only the exact text "SUCCESS" proceeds. Any other status shows the
                            // server message, and the chain stops here.
                            if (status.equals("SUCCESS")) {
                                array_timecared = obj.getJSONArray("data");
                                // Equals the length of "data", and becomes the progress maximum in
                                // the save task.
                                timecared_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                TimeCared_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_timecard_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_timecard_list");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_timecard_list");
                    }
                });

        // After each failed try Volley adds timeout × multiplier, so with 1f the wait doubles. The
        // first try waits 50 s and the single default retry waits 100 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

    private void TimeCared_Task() {

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                // Replaces the maximum of 100 set when the dialog was shown, now that the row
                // count is known. progressStatus is shared by all steps, so it is reset here.
                progressDialog.setMax(timecared_count);
                progressStatus = 0;

                try {

                    // An empty array inserts nothing and still moves on to the next step. Rows are
                    // inserted one at a time, so an exception part way through leaves the earlier
                    // rows in the database.
                    for (int index = 0; index < array_timecared.length(); index++) {

                        JSONObject sc_Object = array_timecared.getJSONObject(index);

                        TimeCardList timeCardList = new TimeCardList();
                        timeCardList.setSite_cd(sc_Object.getString("site_cd"));
                        timeCardList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        timeCardList.setWko_ls8_assetno(sc_Object.getString("wko_ls8_assetno"));
                        timeCardList.setWko_ls8_empl_id(sc_Object.getString("wko_ls8_empl_id"));
                        timeCardList.setWko_ls8_craft(sc_Object.getString("wko_ls8_craft"));
                        timeCardList.setWko_ls8_hours_type(sc_Object.getString("wko_ls8_hours_type"));
                        timeCardList.setWko_ls8_hrs(sc_Object.getString("wko_ls8_hrs"));
                        timeCardList.setWko_ls8_rate(sc_Object.getString("wko_ls8_rate"));
                        timeCardList.setWko_ls8_multiplier(sc_Object.getString("wko_ls8_multiplier"));
                        timeCardList.setWko_ls8_adder(sc_Object.getString("wko_ls8_adder"));
                        timeCardList.setWko_ls8_act_cost(sc_Object.getString("wko_ls8_act_cost"));
                        timeCardList.setWko_ls8_chg_costcenter(sc_Object.getString("wko_ls8_chg_costcenter"));
                        timeCardList.setWko_ls8_chg_account(sc_Object.getString("wko_ls8_chg_account"));
                        timeCardList.setWko_ls8_crd_costcenter(sc_Object.getString("wko_ls8_crd_costcenter"));
                        timeCardList.setWko_ls8_crd_account(sc_Object.getString("wko_ls8_crd_account"));
                        timeCardList.setWko_ls8_time_card_no(sc_Object.getString("wko_ls8_time_card_no"));


                        String startdate = sc_Object.getJSONObject("wko_ls8_datetime1").getString("date");
                        String enddate = sc_Object.getString("wko_ls8_datetime2");
                        // Seconds are dropped: a "date" ending in "14:05:37" is stored ending in
                        // "14:05". parse ignores any text after the seconds.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        try {
                            Date date = input.parse(startdate);                 // parse input
                            String str_start = output.format(date);
                            timeCardList.setWko_ls8_datetime1(str_start);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // getString turns a JSON null into the text "null", so this is how a
                        // missing end time is detected, and it is stored as an empty string. Any
                        // other value must be an object with a "date" field. Otherwise
                        // getJSONObject throws a JSONException, which is not caught here and ends
                        // the whole loop.
                        if (enddate.equals("null")) {
                            timeCardList.setWko_ls8_datetime2("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("wko_ls8_datetime2").getString("date"));                 // parse input
                                String str_end = output.format(date);
                                timeCardList.setWko_ls8_datetime2(str_end);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        timeCardList.setAudit_user(sc_Object.getString("audit_user"));
                        timeCardList.setAudit_date(sc_Object.getString("audit_date"));
                        timeCardList.setRowID(sc_Object.getString("RowID"));
                        timeCardList.setWko_mst_wo_no(sc_Object.getString("wko_mst_wo_no"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .timeCardList_dao()
                                .insert(timeCardList);

                        progressStatus = progressStatus + 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 7 : Synchronization completed", Toast.LENGTH_LONG).show();
                // The no-argument Handler binds to this thread's looper, which is the main thread
                // in onPostExecute. The next step starts 1000 ms after this dialog is dismissed.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        download_TimeCared_groupasset();
                    }
                }, 1000);             }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Non-cancelable prompt whose Next button starts step 7, the timecard download.
     */
    private void TimeCared_groupasset() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order TimeCared").setMessage("Download Work Order TimeCared File...").setCancelable(false).setPositiveButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download_TimeCared();
            }
        });
        final AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Step 8: fetches the PM group asset rows for the site and employee. Its save task starts step
     * 9.
     */
    public void download_TimeCared_groupasset() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 8 : Timecard group asset syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "get_offline_pm_group_asset URL:" + BaseURL + "/get_offline_pm_group_asset.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_offline_pm_group_asset.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_timecared_groupasset = obj.getJSONArray("data");
                                timecared_groupasset_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                TimeCared_Task_groupasset();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_timecard_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_timecard_list");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_timecard_list");
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

    private void TimeCared_Task_groupasset() {

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                progressDialog.setMax(timecared_groupasset_count);
                progressStatus = 0;

                try {

                    // Every key read below is required. A missing one throws JSONException and
                    // ends the loop, and the rows already inserted stay.
                    for (int index = 0; index < array_timecared_groupasset.length(); index++) {

                        JSONObject sc_Object = array_timecared_groupasset.getJSONObject(index);

                        PMAssetList pmAssetList = new PMAssetList();
                        pmAssetList.setSite_cd(sc_Object.getString("site_cd"));
                        pmAssetList.setPrm_ast_wo_no(sc_Object.getString("prm_ast_wo_no"));
                        pmAssetList.setPrm_ast_grp_cd(sc_Object.getString("prm_ast_grp_cd"));
                        pmAssetList.setAst_mst_asset_no(sc_Object.getString("ast_mst_asset_no"));
                        pmAssetList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        pmAssetList.setAst_mst_asset_type(sc_Object.getString("ast_mst_asset_type"));
                        pmAssetList.setAst_mst_asset_status(sc_Object.getString("ast_mst_asset_status"));
                        pmAssetList.setAst_mst_work_area(sc_Object.getString("ast_mst_work_area"));
                        pmAssetList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                        pmAssetList.setAst_mst_cost_center(sc_Object.getString("ast_mst_cost_center"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .pmAssetList_dao()
                                .insert(pmAssetList);

                        progressStatus = progressStatus + 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 8 : Synchronization completed", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        download_get_response();
                    }
                }, 1000);              }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Non-cancelable prompt whose Next button starts step 9, the response download.
     */
    private void get_response() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Response").setMessage("Download Work Order Response File...").setCancelable(false).setPositiveButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download_get_response();
            }
        });
        final AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Step 9: fetches work order responses. After they are saved, the attachment prompt is shown.
     */
    public void download_get_response() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 9 : Response syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, BaseURL + "/off_get_response.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/off_get_response.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_response = obj.getJSONArray("data");
                                array_response_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                Task_get_response();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_timecard_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_timecard_list");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_timecard_list");
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

    private void Task_get_response() {

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                progressDialog.setMax(array_response_count);
                progressStatus = 0;

                try {

                    for (int index = 0; index < array_response.length(); index++) {

                        JSONObject sc_Object = array_response.getJSONObject(index);

                        ResponseList responseList = new ResponseList();
                        // Input and output share one pattern, so the round trip keeps only year to
                        // minute. parse ignores any text after the minutes, such as seconds.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        responseList.setSite_cd(sc_Object.getString("site_cd"));
                        responseList.setMst_RowID(sc_Object.getString("mst_RowID"));

                        // A JSON null reads as the text "null" here. Any other value is expected
                        // to be an object with a "date" field.
                        if (sc_Object.getString("wko_det_tech_resp_date").equals("null")) {
                            responseList.setWko_det_tech_resp_date("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("wko_det_tech_resp_date").getString("date"));                 // parse input
                                String tech_resp_date = output.format(date);

                                // A value equal to this exact minute is stored as empty, the same
                                // as a JSON null.
                                if (tech_resp_date.equals("1900-01-01 00:00")) {
                                    responseList.setWko_det_tech_resp_date("");
                                } else {
                                    responseList.setWko_det_tech_resp_date(tech_resp_date);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        responseList.setWko_det_tech_resp_id(sc_Object.getString("wko_det_tech_resp_id"));
                        responseList.setWko_det_resp_contact(sc_Object.getString("wko_det_resp_contact"));
                        responseList.setWko_det_resp_id(sc_Object.getString("wko_det_resp_id"));
                        responseList.setWko_det_resp_name(sc_Object.getString("wko_det_resp_name"));
                        // When the date below parses, it overwrites this raw value. If parsing
                        // throws ParseException, the raw getString text stays in the field.
                        responseList.setWko_det_resp_date(sc_Object.getString("wko_det_resp_date"));
                        responseList.setRowID(sc_Object.getString("RowID"));

                        if (sc_Object.getString("wko_det_resp_date").equals("null")) {
                            responseList.setWko_det_resp_date("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("wko_det_resp_date").getString("date"));                 // parse input
                                String resp_date = output.format(date);

                                if (resp_date.equals("1900-01-01 00:00")) {
                                    responseList.setWko_det_resp_date("");
                                } else {
                                    responseList.setWko_det_resp_date(resp_date);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .responseList_dao()
                                .insert(responseList);

                        progressStatus = progressStatus + 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Step 9 : Synchronization completed", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        AlertDialog();
                    }
                }, 1000);              }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Last prompt of the chain. Yes downloads attachments, and No ends the sync in offline mode.
     */
    private void AlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Attachment").setMessage("Do you want to download work order attachments too?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                download_wko_ref();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                iv_wifi.setBackgroundResource(R.drawable.off);
                tv_on.setText("Offline");
                tv_wifi.setText("OFF");

                // commit writes synchronously, so "WIFI" is stored as "OFF" before the activity is
                // relaunched below.
                editor.putString("WIFI", "OFF");
                editor.commit();

                // Relaunches this activity with its own intent. The zero transitions hide the
                // close and reopen animations.
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        final AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Sends the base URL, folder and device id along with site and employee. On SUCCESS the
     * returned list and its count go to WorkOrderImagesTask.
     */
    public void download_wko_ref() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 9 : Work order attachment files syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "Image URL:" + BaseURL + "/get_workorder_attachment.php?site_cd=" + sitecode + "&EmpID=" + EmpID + "&url=" + BaseURL + "&folder=" + folder + "&dvc_id=" + dvc_id);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_workorder_attachment.php?site_cd=" + sitecode + "&EmpID=" + EmpID + "&url=" + BaseURL + "&folder=" + folder + "&dvc_id=" + dvc_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Image" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_imagesList = obj.getJSONArray("data");
                                imagesList_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                WorkOrderImagesTask();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_workorder_attachment");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_workorder_attachment");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_workorder_attachment");
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        requestQueue.add(stringRequest);
    }

}

package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ResponseList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    String TAG = "Syncing";
    int progressStatus = 0;

    String BaseURL = null;
    String EmpID = null;
    String LOGINID = null;
    String dvc_id = null;

    RequestQueue requestQueue;

    ProgressDialog progressBar, progressDialog;

    // 8th job check list

    List<CheckListDetails> workOrderCheckLists = new ArrayList<>();
    boolean isValid = true;


    /**
     * Any failing step clears this flag. Nothing in this class sets it back to true.
     */
    boolean comp_msg = true;
    int count_wko_isp_heard = 0;

    String sync_time;

    int upload_edit_local_response;
    JSONObject jsonObjectPost;
    /**
     * This object is a field and is reused by every check_list_upload call. Each call replaces its
     * "Header" entry.
     */
    JSONObject jsonObjec2 = new JSONObject();

    /**
     * Step 9 of the sync chain. Each locally stored edited response is posted separately, and if
     * this step reports success it hands off to the checklist upload (Step 8) through
     * check_list_upload().
     */
    public void Upload_Edit_WorkOrder_Respose(){
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 9 : Edit Response request sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    List<ResponseList> responseLists = DatabaseClient
                            .getInstance(getApplicationContext())
                            .getAppDatabase()
                            .responseList_dao()
                            .upload_old_response();

                    // The dialog maximum comes from a separate count query, not from the size of
                    // responseLists. Progress runs from 0 up to that count.
                    upload_edit_local_response = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().responseList_dao().upload_edit_response();
                    progressDialog.setMax(upload_edit_local_response);
                    // Reset so that each run of this step counts its uploads from zero.
                    progressStatus = 0;

                    // If there are no stored responses, no request is queued and onPostExecute
                    // still runs with comp_msg unchanged.
                    if (responseLists.size() > 0) {
                        for (final ResponseList responseList : responseLists) {
                            try {
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", responseList.getSite_cd());
                                jsonObjectPost.put("mst_RowID", responseList.getMst_RowID());
                                jsonObjectPost.put("wko_det_tech_resp_date", responseList.getWko_det_tech_resp_date());
                                jsonObjectPost.put("wko_det_tech_resp_id", responseList.getWko_det_tech_resp_id());
                                jsonObjectPost.put("wko_det_resp_contact", responseList.getWko_det_resp_contact());
                                jsonObjectPost.put("wko_det_resp_id", responseList.getWko_det_resp_id());
                                jsonObjectPost.put("wko_det_resp_date", responseList.getWko_det_resp_date());
                                jsonObjectPost.put("wko_det_resp_name", responseList.getWko_det_resp_name());
                                jsonObjectPost.put("LOGINID", responseList.getLOGINID());
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 9 Edit Work Order Response");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("wko_det_varchar9", EmpID);
                                jsonObjectPost.put("sync_url", BaseURL + "/update_response.php?");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "Edit Response : " + jsonObjectPost);
                            // The request only goes into the queue here. The response comes back
                            // later, after doInBackground has already returned.
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/update_response.php", jsonObjectPost, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d(TAG, String.valueOf(response));
                                    try {
                                        JSONObject obj = new JSONObject(String.valueOf(response));
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        if (status.equals("SUCCESS")) {
                                            // A local row is deleted only after the server answers
                                            // SUCCESS for it. Rows that fail stay in the table and
                                            // are sent again on the next sync.
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().responseList_dao().delete_upload(responseList.getId());
                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);
                                        } else {
                                            comp_msg = false;
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 9 Edit update_acknowledgement");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "update_response");
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "update_response");
                                }
                            });
                            // A 5000 ms timeout with one retry and a 1.0 backoff multiplier allows
                            // at most two attempts of about 5 seconds each.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);

                        }
                    }
                }catch (Exception e){
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // comp_msg is read once, 2000 ms after all requests were queued. Any failure that
                // arrives after that point does not change which branch runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if( comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File synchronization completed", Toast.LENGTH_SHORT).show();
                            // The chain continues only on this branch. On failure the sync stops
                            // here, and the later steps are not started.
                            check_list_upload();
                        }else{
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, 2000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Response File   File asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Checks connectivity before Step 8. Lists with more than 200 items first show a confirmation
     * dialog that cannot be cancelled, so exactly 200 items go straight to the upload.
     */
    public void Upload_WorkOrder_checklist() {

        workOrderCheckLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().get_wko_isp_heard();
        count_wko_isp_heard = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().count_wko_isp_heard();
        if (workOrderCheckLists.size() > 200) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert")
                    .setMessage("Total Check List Items : " + workOrderCheckLists.size() + " records, it will take some time to Upload..")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Connectivity is checked again when OK is tapped, because the network
                            // may have dropped while the dialog was open.
                            if (Helper.isOnline(Syncing.this)) {
                                check_list_upload();
                            } else {
                                Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                            }
                        }
                    })
                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            if (Helper.isOnline(this)) {
                check_list_upload();
            } else {
                Helper.ErrorAlertDialog(this, "Sorry! please check your internet connection and try again");
            }
        }

    }

    //    8th API Statrt
    public void check_list_upload() {
        // progressBar must already be created before this runs, because it is shown here without a
        // null check.
        progressBar.show();
        // The rows are read again here rather than reused from Upload_WorkOrder_checklist. This is
        // because Step 9 reaches this method directly.
        workOrderCheckLists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().get_wko_isp_heard();
        count_wko_isp_heard = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().count_wko_isp_heard();
        // Every checklist row goes into this one array, so Step 8 is sent as a single request and
        // not as one request per row.
        final JSONArray HeaderObject = new JSONArray();
        if (workOrderCheckLists.size() > 0) {

            for (int i = 0; i < workOrderCheckLists.size(); i++) {
                try {
                    JSONObject jsonObjectPost = new JSONObject();
                    jsonObjectPost.put("site_cd", workOrderCheckLists.get(i).getSite_cd());
                    jsonObjectPost.put("rowid", workOrderCheckLists.get(i).getRowid());
                    jsonObjectPost.put("mst_rowid", workOrderCheckLists.get(i).getMst_rowid());
                    jsonObjectPost.put("wko_isp_asset_no", workOrderCheckLists.get(i).getWko_isp_asset_no());
                    jsonObjectPost.put("wko_isp_job_cd", workOrderCheckLists.get(i).getWko_isp_job_cd());
                    jsonObjectPost.put("wko_isp_job_desc", workOrderCheckLists.get(i).getWko_isp_job_desc());
                    jsonObjectPost.put("wko_isp_sec_no", workOrderCheckLists.get(i).getWko_isp_sec_no());
                    jsonObjectPost.put("wko_isp_sec_desc", workOrderCheckLists.get(i).getWko_isp_sec_desc());
                    jsonObjectPost.put("wko_isp_stp_no", workOrderCheckLists.get(i).getWko_isp_stp_no());
                    jsonObjectPost.put("wko_isp_stp_desc", workOrderCheckLists.get(i).getWko_isp_stp_desc());
                    jsonObjectPost.put("wko_isp_stp_datatype", workOrderCheckLists.get(i).getWko_isp_stp_datatype());
                    jsonObjectPost.put("wko_isp_stp_rowid", workOrderCheckLists.get(i).getWko_isp_stp_rowid());
                    jsonObjectPost.put("wko_isp_varchar1", workOrderCheckLists.get(i).getWko_isp_varchar1());
                    jsonObjectPost.put("wko_isp_varchar2", workOrderCheckLists.get(i).getWko_isp_varchar2());
                    jsonObjectPost.put("wko_isp_varchar3", workOrderCheckLists.get(i).getWko_isp_varchar3());
                    jsonObjectPost.put("wko_isp_numeric1", workOrderCheckLists.get(i).getWko_isp_numeric1());
                    jsonObjectPost.put("wko_isp_numeric2", workOrderCheckLists.get(i).getWko_isp_numeric2());
                    jsonObjectPost.put("wko_isp_numeric3", workOrderCheckLists.get(i).getWko_isp_numeric3());
                    jsonObjectPost.put("wko_isp_datetime1", workOrderCheckLists.get(i).getWko_isp_datetime1());
                    jsonObjectPost.put("wko_isp_datetime2", workOrderCheckLists.get(i).getWko_isp_datetime2());
                    jsonObjectPost.put("wko_isp_datetime3", workOrderCheckLists.get(i).getWko_isp_datetime3());
                    jsonObjectPost.put("wko_isp_checkbox1", workOrderCheckLists.get(i).getWko_isp_checkbox1());
                    jsonObjectPost.put("wko_isp_checkbox2", workOrderCheckLists.get(i).getWko_isp_checkbox2());
                    jsonObjectPost.put("wko_isp_checkbox3", workOrderCheckLists.get(i).getWko_isp_checkbox3());
                    jsonObjectPost.put("wko_isp_dropdown1", workOrderCheckLists.get(i).getWko_isp_dropdown1());
                    jsonObjectPost.put("wko_isp_dropdown2", workOrderCheckLists.get(i).getWko_isp_dropdown2());
                    jsonObjectPost.put("wko_isp_dropdown3", workOrderCheckLists.get(i).getWko_isp_dropdown3());
                    jsonObjectPost.put("audit_user", workOrderCheckLists.get(i).getAudit_user());
                    jsonObjectPost.put("audit_date", workOrderCheckLists.get(i).getAudit_date());
                    // The mobile audit fields record this login and the shared sync_time. The
                    // stored audit_user and audit_date are sent unchanged.
                    jsonObjectPost.put("mbl_audit_user", LOGINID);
                    jsonObjectPost.put("mbl_audit_date", sync_time);
                    jsonObjectPost.put("LOGINID", LOGINID);
                    jsonObjectPost.put("dvc_id", dvc_id);
                    jsonObjectPost.put("sync_step", "Step 8 Work Check List");
                    jsonObjectPost.put("sync_time", sync_time);
                    jsonObjectPost.put("sync_status", "offline");
                    jsonObjectPost.put("sync_url", BaseURL + "/off_update_work_order_check_list.php?");
                    // The row is added only after all of its fields were put. If any put throws,
                    // that row is left out and the remaining rows are still sent.
                    HeaderObject.put(jsonObjectPost);
                    // put replaces "Header" with the same growing array on each pass. After the
                    // loop it holds every row that was built.
                    jsonObjec2.put("Header", HeaderObject);
                } catch (JSONException e) {
                    comp_msg = false;
                    e.printStackTrace();
                    isValid = false;
                    progressBar.dismiss();
                }
            }
            Log.d("check", "chick list:" + jsonObjec2);
            JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/off_update_work_order_check_list.php?", jsonObjec2,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                String status = obj.getString("status");
                                String message = obj.getString("message");
                                if (status.equals("SUCCESS")) {
                                    progressBar.dismiss();
                                    progressBar.dismiss();
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                    // Continues the chain only after the server confirms the
                                    // batch. No local checklist rows are deleted here.
                                    Upload_wko_ref();
                                } else {
                                    // A non-SUCCESS status stops the chain at Step 8 and shows the
                                    // server message.
                                    comp_msg = false;
                                    progressBar.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 8 off_update_work_order_check_list");
                                }
                            } catch (Exception e) {
                                comp_msg = false;
                                e.printStackTrace();
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "Step 8 off_update_work_order_check_list");
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    comp_msg = false;
                    error.printStackTrace();
                    progressBar.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 8 off_update_work_order_check_list");
                }
            });
            // The 500000 ms timeout (about 8.3 minutes) is far longer than Step 9's 5000 ms,
            // because the whole checklist is sent in one body. With one retry this can take up to
            // roughly 16.7 minutes.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));
            requestQueue.add(objectRequest);
        } else {
            // An empty checklist skips the request but still moves on to the next step, so a sync
            // with nothing to upload does not stop here.
            progressBar.dismiss();
            Toast.makeText(getApplicationContext(), "No records", Toast.LENGTH_LONG).show();
            Upload_wko_ref();
        }
    }

    //    8th API End


    public void Upload_wko_ref() {
        // A new task instance is created on each call, because an AsyncTask can only be executed
        // once.
        UploadWkoRefTask st = new UploadWkoRefTask(this);
        st.execute();
    }

    /**
     * A new task instance is created on each call, because an AsyncTask can only be executed once.
     */
    public void Upload_wko_ref_sings(){
        UploadWkoRefSingsTask st = new UploadWkoRefSingsTask(this);
        st.execute();
    }

    /**
     * A new task instance is created on each call, because an AsyncTask can only be executed once.
     */
    public void Upload_response_wko_ref_sings() {
        UploadResponseWkoRefSingsTask st = new UploadResponseWkoRefSingsTask(this);
        st.execute();
    }


}

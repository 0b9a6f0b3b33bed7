package com.talratec.cmms;

import android.app.ProgressDialog;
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
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Completion;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that runs the upload steps in a chain, each starting the next only if comp_msg is still
 * true.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

String TAG = "Syncing";

    ProgressDialog progressDialog;
    JSONObject jsonObjectPost;

    int progressStatus = 0;

   String BaseURL = null;
    RequestQueue requestQueue;


    String sync_time;

    String EmpID = null;
    String LOGINID = null;
    String EmpName = null;
    String dvc_id = null;

    /**
     * Shared failure flag for both steps. Any JSON, network or server failure sets it false, and
     * the methods here never set it back to true.
     */
    boolean comp_msg = true;


    int count_local_wko = 0;


    int local_wko_Comp_list = 0;

    int edit_update_wko_det = 0;


    /**
     * Step 4 of the sync: posts every locally saved new work order completion, then starts step 5
     * if nothing failed.
     */
    public void Upload_WorkOrder_comp() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Not cancelable, so it closes only through a failure handler or the delayed check
                // in onPostExecute.
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 4 : New work order completion sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {


                    List<Wo_Completion> wo_completion_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().get_local_wko_Comp_list();

                    local_wko_Comp_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().local_wko_Comp_list();

                    // The bar's maximum is taken from local_wko_Comp_list only when
                    // count_local_wko, which is set outside this method, is positive; otherwise it
                    // is 0.
                    if (count_local_wko > 0) {

                        progressDialog.setMax(local_wko_Comp_list);
                    } else {
                        progressDialog.setMax(0);
                    }

                    // Counts accepted uploads for this step only.
                    progressStatus = 0;


                    // With an empty list nothing is sent and comp_msg stays as it was, so after
                    // 3000 ms the chain moves on unless an earlier failure was recorded.
                    if (wo_completion_list.size() > 0) {

                        // One POST per record, all queued without waiting. Volley sends them
                        // concurrently and delivers each listener on the main thread, so responses
                        // can arrive in any order.
                        for (final Wo_Completion wo_completion : wo_completion_list) {


                            try {
                                // A new object per record gives each request its own body.
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", wo_completion.getSite_cd());
                                jsonObjectPost.put("EmpID", wo_completion.getEmpID());
                                jsonObjectPost.put("LOGINID", wo_completion.getLOGINID());
                                jsonObjectPost.put("RowID", wo_completion.getMst_RowID());
                                jsonObjectPost.put("EmpName", wo_completion.getEmpName());
                                jsonObjectPost.put("wko_mst_status", wo_completion.getWko_mst_status());
                                jsonObjectPost.put("wko_mst_status_after", wo_completion.getWko_mst_status_after());
                                jsonObjectPost.put("wko_det_cause_code", wo_completion.getWko_det_cause_code());
                                jsonObjectPost.put("wko_det_act_code", wo_completion.getWko_det_act_code());
                                jsonObjectPost.put("wko_det_work_class", wo_completion.getWko_det_work_class());
                                jsonObjectPost.put("wko_det_work_grp", wo_completion.getWko_det_work_grp());
                                jsonObjectPost.put("wko_det_corr_action", wo_completion.getWko_det_corr_action());
                                jsonObjectPost.put("wko_det_note1", wo_completion.getWko_det_note1());
                                jsonObjectPost.put("wko_mst_wo_no", wo_completion.getWko_mst_wo_no());
                                jsonObjectPost.put("Is_checked", wo_completion.getIs_checked());
                                jsonObjectPost.put("Assestno", wo_completion.getWko_mst_assetno());
                                jsonObjectPost.put("Assest_description", wo_completion.getAssest_description());
                                jsonObjectPost.put("Work_Area", wo_completion.getWko_mst_work_area());
                                jsonObjectPost.put("Assest_location", wo_completion.getWko_mst_asset_location());
                                jsonObjectPost.put("Assest_level", wo_completion.getWko_mst_asset_level());
                                jsonObjectPost.put("Originationdate", wo_completion.getWko_mst_org_date());
                                jsonObjectPost.put("Duedate", wo_completion.getWko_mst_due_date());
                                jsonObjectPost.put("Work_Description", wo_completion.getWko_mst_descs());
                                jsonObjectPost.put("Requested_by", wo_completion.getRequested_by());
                                jsonObjectPost.put("Contact_no", wo_completion.getContact_no());
                                jsonObjectPost.put("dvc_id", wo_completion.getDvc_id());
                                // current_date and sync_time carry the same value, one timestamp
                                // for the whole run.
                                jsonObjectPost.put("current_date", sync_time);
                                jsonObjectPost.put("sync_step", "Step 3 New Work Order Completion");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_action_workorder.php?");


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                                }
                            Log.d(TAG, "Local new work order completion : "  + jsonObjectPost);


                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_action_workorder.php?", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, response.toString());

                                            try {

                                                // getString throws if status or message is absent,
                                                // which lands in the catch below and counts as a
                                                // failure.
                                                JSONObject jresponse = new JSONObject(response.toString());

                                                String status = jresponse.getString("status");
                                                String message = jresponse.getString("message");

                                                // The match is exact and case-sensitive. Any other
                                                // status counts as a failure and the server's
                                                // message is shown.
                                                if (status.equals("SUCCESS")) {

                                                    //delete local copy
                                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                            .wo_completion_dao()
                                                            .delete_upload(wo_completion.getId());


                                                    // Only accepted uploads move the bar. With 3 records
                                                    // and 1 rejection the bar stops at 2 of 3.
                                                    progressStatus = progressStatus+1;
                                                    progressDialog .setProgress(progressStatus);
                                                } else {

                                                    // One rejection fails the whole step, but requests
                                                    // already queued still run and may still delete
                                                    // their rows.
                                                    comp_msg = false;
                                                    progressDialog.dismiss();

                                                    Helper.ErrorAlertDialogBox(Syncing.this,message,"update_action_workorder");

                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();

                                                Helper.ErrorAlertDialogBox(Syncing.this,e.toString(),"update_action_workorder");
                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;

                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"update_action_workorder");
                                        }
                                    }
                            );
                            // 50000 ms timeout with one retry and backoff 1.0, so the retry also
                            // waits 50000 ms: up to about 100 s per record, far beyond the 3000 ms
                            // check in onPostExecute.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }

                    }

                } catch (Exception ex) {
                    // Query or request-building errors fail the whole step; anything already
                    // queued still runs.
                    comp_msg = false;
                    ex.printStackTrace();
                    progressDialog.dismiss();

                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // onPostExecute runs once every request has been queued, not answered. The check
                // below reads comp_msg 3000 ms later, so only failures reported by then stop the
                // chain; responses arriving after that still delete rows and dismiss the dialog.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Step 5 starts only from here, so a failure in step 4 stops the whole
                        // chain.
                        if (comp_msg) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "New Work Order Completion synchronization completed", Toast.LENGTH_SHORT).show();

                            Upload_Edit_WorkOrder_comp();


                        } else {

                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "New Work Order Completion Failed synchronization", Toast.LENGTH_SHORT).show();


                        }
                    }


                }, 3000);

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Completion async tack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }
    /**
     * Step 5 of the sync: posts locally edited completions, using the logged-in user's IDs and
     * device ID instead of those stored on each record.
     */
    public void Upload_Edit_WorkOrder_comp() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 5 : Edit work order completion sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {


                    List<Wo_Completion> wo_Updatecompletion_list = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().get_update_wko_det();

                    // Kept in a field; the bar uses the list size instead.
                    edit_update_wko_det = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .wo_completion_dao().edit_update_wko_det();

                    // Maximum is the number of pending edits. With 3 edits the bar reaches 3 of 3
                    // only if all three are accepted.
                    progressDialog.setMax(wo_Updatecompletion_list.size());
                    progressStatus = 0;


                    if (wo_Updatecompletion_list.size() > 0) {

                        for (final Wo_Completion wo_completion : wo_Updatecompletion_list) {


                            try {
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", wo_completion.getSite_cd());
                                // These come from the activity fields, not the record. org.json's
                                // put with a null value removes the key, so an unset EmpID means
                                // no EmpID key in the body.
                                jsonObjectPost.put("EmpID", EmpID);
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("RowID", wo_completion.getMst_RowID());
                                jsonObjectPost.put("EmpName", EmpName);
                                jsonObjectPost.put("wko_mst_status", wo_completion.getWko_mst_status());
                                jsonObjectPost.put("wko_mst_status_after", wo_completion.getWko_mst_status_after());
                                jsonObjectPost.put("wko_det_cause_code", wo_completion.getWko_det_cause_code());
                                jsonObjectPost.put("wko_det_act_code", wo_completion.getWko_det_act_code());
                                jsonObjectPost.put("wko_det_work_class", wo_completion.getWko_det_work_class());
                                jsonObjectPost.put("wko_det_work_grp", wo_completion.getWko_det_work_grp());
                                jsonObjectPost.put("wko_det_corr_action", wo_completion.getWko_det_corr_action());
                                jsonObjectPost.put("wko_det_note1", wo_completion.getWko_det_note1());
                                jsonObjectPost.put("wko_mst_wo_no", wo_completion.getWko_mst_wo_no());
                                jsonObjectPost.put("Is_checked", wo_completion.getIs_checked());
                                jsonObjectPost.put("Assestno", wo_completion.getWko_mst_assetno());
                                // The edit step sends these three fields as empty strings rather
                                // than the record's values.
                                jsonObjectPost.put("Assest_description", "");
                                jsonObjectPost.put("Work_Area", wo_completion.getWko_mst_work_area());
                                jsonObjectPost.put("Assest_location", wo_completion.getWko_mst_asset_location());
                                jsonObjectPost.put("Assest_level", wo_completion.getWko_mst_asset_level());
                                jsonObjectPost.put("Originationdate", wo_completion.getWko_mst_org_date());
                                jsonObjectPost.put("Duedate", wo_completion.getWko_mst_due_date());
                                jsonObjectPost.put("Work_Description", wo_completion.getWko_mst_descs());
                                jsonObjectPost.put("Requested_by", "");
                                jsonObjectPost.put("Contact_no", "");
                                jsonObjectPost.put("dvc_id", dvc_id);

                                jsonObjectPost.put("current_date", sync_time);
                                jsonObjectPost.put("sync_step", "Step 4 Edit Work Order Completion");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_action_workorder.php?");


                                } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;}
                            Log.d(TAG, "update_workorder_Completion" + jsonObjectPost);


                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/update_action_workorder.php?", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, response.toString());

                                            try {

                                                JSONObject jresponse = new JSONObject(response.toString());

                                                String status = jresponse.getString("status");
                                                String message = jresponse.getString("message");

                                                if (status.equals("SUCCESS")) {


                                                    //delete local copy
                                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                            .wo_completion_dao()
                                                            .delete_upload(wo_completion.getId());


                                                    progressStatus = progressStatus+1;
                                                    progressDialog .setProgress(progressStatus);

                                                } else {

                                                    comp_msg = false;
                                                    progressDialog.dismiss();

                                                    Helper.ErrorAlertDialogBox(Syncing.this,message,"update_action_workorder");

                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                // Shows the raw response text, not the exception, so
                                                // the user sees what the server returned.
                                                Helper.ErrorAlertDialogBox(Syncing.this,response.toString(),"update_action_workorder");


                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;

                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"update_action_workorder");
                                        }
                                    }
                            );
                            // 5000 ms timeout with one retry and backoff 1.0 allows about 10 s per
                            // record before onErrorResponse fires.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }

                    }
                } catch (Exception ex) {
                    comp_msg = false;
                    ex.printStackTrace();
                    progressDialog.dismiss();

                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Success continues the chain with the acknowledgement upload; a failure
                        // ends it.
                        if (comp_msg) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Completion  File synchronization  completed", Toast.LENGTH_SHORT).show();
                            Upload_WorkOrder_acknowledge();


                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Completion Failed synchronization", Toast.LENGTH_SHORT).show();

                        }
                    }


                }, 3000);

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Completion asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }
}

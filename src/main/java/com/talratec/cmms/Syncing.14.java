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
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ResponseList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Acknowledgement;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the upload part of the sync chain as three steps. Each step's onPostExecute starts the next
 * one: new acknowledgements, then edited acknowledgements, then new responses, then
 * Upload_Edit_WorkOrder_Respose. A step reads its own local rows, posts each row, and deletes the
 * row once the server answers SUCCESS.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    String TAG = "Syncing";
    /**
     * Counts SUCCESS responses within the current step only. Each step resets it to 0 before
     * queuing its requests.
     */
    int progressStatus = 0;
    String BaseURL = null, sitecode = null, EmpID = null, LOGINID = null, dvc_id = null;
    RequestQueue requestQueue;
    JSONObject jsonObjectPost;
    String sync_time;
    ProgressDialog progressDialog, progressBar;
    /**
     * Shared success flag for the whole chain. These steps only ever set it to false, never back
     * to true. After any failure, every later step stops at its onPostExecute check.
     */
    boolean comp_msg = true;
    /**
     * Total row counts from separate DAO count queries. They are used only as the progress bar
     * maximum for their step.
     */
    int upload_local_acknowledgement = 0, upload_local_response = 0, upload_edit_acknowledgement = 0;
    // Step 6:New Work Order Acknowledgement
    public void Upload_WorkOrder_acknowledge() {
        // Step 6. doInBackground only queues the Volley requests. Their listeners run later on the
        // main thread, after this task may already have reached onPostExecute.
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog field is replaced at the start of every step. Later dismiss calls act
                // on whichever step's dialog is current.
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 6 : New work order acknowledgement sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // These are the rows to post. Each one is deleted locally only after its own
                    // SUCCESS reply, so a failed row is still there on the next sync.
                    List<Wo_Acknowledgement> wo_acknowledge = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_acknowledgement();
                    upload_local_acknowledgement = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_local_acknowledgement();
                    // The max comes from a separate count query, not from wo_acknowledge.size().
                    // If the two differ, the bar will not end exactly at 100%. With zero rows the
                    // max is 0.
                    progressDialog.setMax(upload_local_acknowledgement);
                    progressStatus = 0;
                    // With no rows, nothing is queued and comp_msg is left as it was. After the
                    // delay the chain moves straight on to Step 7.
                    if (wo_acknowledge.size() > 0) {
                        for (Wo_Acknowledgement wo_acknowledgement : wo_acknowledge) {
                            try {
                                // A new object is built for every row. JsonObjectRequest turns its
                                // body into a string when it is constructed, so the request queued
                                // earlier keeps its own fields.
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("mst_RowID", wo_acknowledgement.getMst_RowID());
                                jsonObjectPost.put("rating1", wo_acknowledgement.getWko_det_rating1());
                                jsonObjectPost.put("rating2", wo_acknowledgement.getWko_det_rating2());
                                jsonObjectPost.put("rating3", wo_acknowledgement.getWko_det_rating3());
                                jsonObjectPost.put("ack_name", wo_acknowledgement.getWko_det_ack_name());
                                jsonObjectPost.put("ack_contact", wo_acknowledgement.getWko_det_ack_contact());
                                jsonObjectPost.put("ack_id", wo_acknowledgement.getWko_det_ack_id());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 5 New Work Order Acknowledgement");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_acknowledgement.php?");
                            } catch (JSONException e) {
                                // A failed put does not skip the row. The request is still queued
                                // with whatever fields were added before the exception, and the
                                // whole step is marked failed.
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "Acknowledgement : " + jsonObjectPost);
                            // The listener captures this iteration's wo_acknowledgement. Each
                            // reply therefore deletes the row it was sent for, whatever order the
                            // replies come back in.
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                    Request.Method.POST,
                                    BaseURL + "/update_acknowledgement.php", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, String.valueOf(response));
                                            try {
                                                // Create JSON Object
                                                JSONObject obj = new JSONObject(String.valueOf(response));
                                                // getString throws JSONException if "status" or
                                                // "message" is missing. That falls into the catch
                                                // below, which shows the raw response instead.
                                                String status = obj.getString("status");
                                                String message = obj.getString("message");
                                                // The match is exact and case-sensitive. Any other
                                                // status keeps the local row and fails the step.
                                                if (status.equals("SUCCESS")) {
                                                    // remove the uploaded record from the local database
                                                    DatabaseClient.getInstance(getApplicationContext())
                                                            .getAppDatabase()
                                                            .wo_acknowledgement_dao()
                                                            .delete_upload(wo_acknowledgement.getId());
                                                    // Progress only moves on success. For example, with
                                                    // 4 rows and 1 rejected, the bar stops at 3 of 4.
                                                    progressStatus += 1;
                                                    progressDialog.setProgress(progressStatus);
                                                } else {
                                                    // The dialog is dismissed right away here. The
                                                    // delayed runnable in onPostExecute dismisses it
                                                    // again and shows the failure toast.
                                                    comp_msg = false;
                                                    progressDialog.dismiss();
                                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 5 New update_acknowledgement");
                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "Step 5 New update_acknowledgement");
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // This covers network errors, timeouts after retries,
                                            // and non-2xx replies. The row stays in the local
                                            // table.
                                            comp_msg = false;
                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 5 New update_acknowledgement");
                                        }
                                    }
                            );
                            // The first attempt times out after 5000 ms. Volley's defaults give
                            // one retry with a backoff multiplier of 1, so the retry waits 5000 +
                            // 5000 × 1 = 10000 ms. That is up to about 15 s per row before
                            // onErrorResponse runs.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    5000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            // Rows are posted concurrently through the shared queue, not one after
                            // another. Completion order is not the list order.
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    // A failure in the DAO calls or the loop lands here. The step is marked
                    // failed, but the delayed check in onPostExecute still runs.
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The 3000 ms wait is the only thing that gives queued replies time to set
                // comp_msg before it is read. A reply that arrives after the delay has no effect
                // on which branch runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The chain only continues when no failure has been recorded by now, in
                        // this step or any earlier one.
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Work Order Acknowledgement  File synchronization  completed", Toast.LENGTH_SHORT).show();
                            // This starts Step 7 from the main thread. Step 7's onPreExecute then
                            // replaces progressDialog with a new dialog.
                            Upload_Edit_WorkOrder_acknowledge();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Work Order Acknowledgement File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000);
            }
            @Override
            protected void onCancelled() {
                super.onCancelled();
                // This only shows a message. Nothing here starts the next step.
                Toast.makeText(getApplicationContext(), "Acknowledgement asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    // Step 7:Upload Edit Work order Acknowledgement
    public void Upload_Edit_WorkOrder_acknowledge() {
        // Step 7. It has the same flow as Step 6 but reads previously uploaded acknowledgements
        // that were edited, from upload_old_acknowledgement. It posts them to the same
        // update_acknowledgement.php endpoint.
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 7 : Edit work order acknowledgement sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Rows are deleted with the same delete_upload call as Step 6. An edited row
                    // is removed locally once the server accepts it.
                    List<Wo_Acknowledgement> wo_Update_old_completions = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_old_acknowledgement();
                    upload_edit_acknowledgement = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().wo_acknowledgement_dao().upload_edit_acknowledgement();
                    // The maximum comes from upload_edit_acknowledgement, a count query separate
                    // from the list above.
                    progressDialog.setMax(upload_edit_acknowledgement);
                    progressStatus = 0;
                    // An empty list queues nothing, and the chain moves on to Step 8 after the
                    // delay.
                    if (wo_Update_old_completions.size() > 0) {
                        for (Wo_Acknowledgement wo_acknowledgement : wo_Update_old_completions) {
                            try {
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("mst_RowID", wo_acknowledgement.getMst_RowID());
                                jsonObjectPost.put("rating1", wo_acknowledgement.getWko_det_rating1());
                                jsonObjectPost.put("rating2", wo_acknowledgement.getWko_det_rating2());
                                jsonObjectPost.put("rating3", wo_acknowledgement.getWko_det_rating3());
                                jsonObjectPost.put("ack_name", wo_acknowledgement.getWko_det_ack_name());
                                jsonObjectPost.put("ack_contact", wo_acknowledgement.getWko_det_ack_contact());
                                jsonObjectPost.put("ack_id", wo_acknowledgement.getWko_det_ack_id());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 6 Edit Work Order Acknowledgement");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/update_acknowledgement.php?");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "Acknowledgement : " + jsonObjectPost);
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                    Request.Method.POST,
                                    BaseURL + "/update_acknowledgement.php", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, String.valueOf(response));
                                            try {
                                                // Create JSON Object
                                                JSONObject obj = new JSONObject(String.valueOf(response));
                                                String status = obj.getString("status");
                                                String message = obj.getString("message");
                                                if (status.equals("SUCCESS")) {
                                                    // remove the uploaded record from the local database
                                                    DatabaseClient.getInstance(getApplicationContext())
                                                            .getAppDatabase()
                                                            .wo_acknowledgement_dao()
                                                            .delete_upload(wo_acknowledgement.getId());
                                                    progressStatus += 1;
                                                    progressDialog.setProgress(progressStatus);
                                                } else {
                                                    comp_msg = false;
                                                    progressDialog.dismiss();
                                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 6 Edit update_acknowledgement");
                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "Step 6 Edit update_acknowledgement");
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;
                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 6 Edit update_acknowledgement");
                                        }
                                    }
                            );
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    5000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Acknowledgement  File synchronization  completed", Toast.LENGTH_SHORT).show();
                            // Step 8 only starts if Steps 6 and 7 both recorded no failure within
                            // their delays.
                            Upload_WorkOrder_Respose();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Acknowledgement  Failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Work Order Acknowledgement  asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    // Step 8:Upload New Work order Response
    public void Upload_WorkOrder_Respose() {
        // Step 8. It posts locally created responses to update_response.php. Its delay before
        // continuing is 2000 ms, not 3000.
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 8 : New Response request sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    List<ResponseList> responseLists = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase()
                            .responseList_dao()
                            .upload_response();
                    upload_local_response = DatabaseClient.getInstance(getApplicationContext())
                            .getAppDatabase().responseList_dao().upload_local_response();
                    progressDialog.setMax(upload_local_response);
                    progressStatus = 0;
                    if (responseLists.size() > 0) {
                        for (ResponseList responseList : responseLists) {
                            try {
                                jsonObjectPost = new JSONObject();
                                // The site code is taken from the row itself, unlike Steps 6 and
                                // 7, which send the activity's sitecode.
                                jsonObjectPost.put("site_cd", responseList.getSite_cd());
                                jsonObjectPost.put("mst_RowID", responseList.getMst_RowID());
                                jsonObjectPost.put("wko_det_tech_resp_date", responseList.getWko_det_tech_resp_date());
                                jsonObjectPost.put("wko_det_tech_resp_id", responseList.getWko_det_tech_resp_id());
                                jsonObjectPost.put("wko_det_resp_contact", responseList.getWko_det_resp_contact());
                                jsonObjectPost.put("wko_det_resp_id", responseList.getWko_det_resp_id());
                                jsonObjectPost.put("wko_det_resp_date", responseList.getWko_det_resp_date());
                                jsonObjectPost.put("wko_det_resp_name", responseList.getWko_det_resp_name());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 8 New Work Order Response");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                // The logged-in employee id is sent in this column with every
                                // response row.
                                jsonObjectPost.put("wko_det_varchar9", EmpID);
                                jsonObjectPost.put("sync_url", BaseURL + "/update_response.php?");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                comp_msg = false;
                            }
                            Log.d(TAG, "New Response : " + jsonObjectPost);
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                    Request.Method.POST,
                                    BaseURL + "/update_response.php", jsonObjectPost,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.d(TAG, String.valueOf(response));
                                            try {
                                                // Create JSON Object
                                                JSONObject obj = new JSONObject(String.valueOf(response));
                                                String status = obj.getString("status");
                                                String message = obj.getString("message");
                                                // On success the row is removed from the response
                                                // table via responseList_dao. Otherwise it stays
                                                // there for the next sync.
                                                if (status.equals("SUCCESS")) {
                                                    // remove the uploaded record from the local database
                                                    DatabaseClient.getInstance(getApplicationContext())
                                                            .getAppDatabase()
                                                            .responseList_dao()
                                                            .delete_upload(responseList.getId());
                                                    progressStatus += 1;
                                                    progressDialog.setProgress(progressStatus);
                                                } else {
                                                    comp_msg = false;
                                                    progressDialog.dismiss();
                                                    Helper.ErrorAlertDialogBox(Syncing.this, message, "Step 8 New update_acknowledgement");
                                                }
                                            } catch (Exception e) {
                                                comp_msg = false;
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                                Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "update_response");
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            comp_msg = false;
                                            error.printStackTrace();
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "update_response");
                                        }
                                    }
                            );
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                    5000,
                                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // There is a shorter 2000 ms window here. Replies that take longer than this
                // cannot change the outcome, and neither can retries under the 5000/10000 ms
                // policy.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File synchronization completed", Toast.LENGTH_SHORT).show();
                            // The next step is only reached when comp_msg has stayed true through
                            // all three steps.
                            Upload_Edit_WorkOrder_Respose();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Update Response File File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "New Response File   File asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

}

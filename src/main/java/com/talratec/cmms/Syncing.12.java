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
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.TimeCardList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the offline sync as a chain of steps. Step 2 sends edited work orders, step 3 sends time
 * cards, and then Upload_WorkOrder_comp runs. Each step starts the next only while comp_msg is
 * still true.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {
    String BaseURL = null, sitecode = null, EmpID = null ,LOGINID = null,EmpName=null,dvc_id=null,sync_time;
    String TAG = "Syncing";
    ProgressDialog progressBar;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    JSONObject jsonObjectPost;
    JSONObject jsonObjec = new JSONObject();
    List<InsertWorkOrder> update_wko_mst_Lists = new ArrayList<>();
    int progressStatus = 0;
    boolean isValid = true;
    boolean comp_msg = true;
    int count_local_wko = 0;
    int count_edit_wko = 0;

    /**
     * Step 2 reads the locally edited work orders and posts each one to update_workorder.php as
     * its own request. A local row is deleted only after the server answers SUCCESS for that row.
     */
    private void Upload_Edit_WorkOrder()
    {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The dialog cannot be cancelled, so the user cannot dismiss it while the step is
                // running. It is closed by the success path, by an error path, or by the delayed
                // check in onPostExecute.
                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 2 : Edit work order sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();

            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    update_wko_mst_Lists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .insertWorkOrder_dao().get_update_wko_mst();

                    count_edit_wko = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .insertWorkOrder_dao().count_edit_wko();

                    Log.d("Local Update WorkOrder List: ", String.valueOf(count_edit_wko));
                    if (count_local_wko > 0) {
                        progressDialog.setMax(count_edit_wko);
                    } else {
                        progressDialog.setMax(0);
                    }
                    // progressStatus is a field shared by every step, so it is reset before this
                    // step counts its own successes.
                    progressStatus = 0;

                    // With no edited rows, no request is sent. After the 3 s delay, step 3 still
                    // starts as long as comp_msg is true.
                    if (update_wko_mst_Lists.size() > 0) {
                        for (InsertWorkOrder insertWorkOrder_list : update_wko_mst_Lists) {

                            try {
                                // Volley's JsonObjectRequest turns the body into a string when it
                                // is constructed. Reassigning the shared jsonObjectPost field on
                                // the next pass does not change a request that is already queued.
                                jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("EmpID", EmpID);
                                jsonObjectPost.put("EmpName", EmpName);
                                jsonObjectPost.put("wko_mst_originator", insertWorkOrder_list.getWko_mst_originator());
                                jsonObjectPost.put("wko_mst_phone", insertWorkOrder_list.getWko_mst_phone());
                                jsonObjectPost.put("ast_mst_asset_no", insertWorkOrder_list.getAst_mst_asset_no());
                                jsonObjectPost.put("ast_mst_asset_shortdesc", insertWorkOrder_list.getAst_mst_asset_shortdesc());
                                jsonObjectPost.put("ast_mst_asset_group", insertWorkOrder_list.getAst_mst_asset_group());
                                jsonObjectPost.put("mst_war_work_area", insertWorkOrder_list.getMst_war_work_area());
                                jsonObjectPost.put("ast_mst_asset_locn", insertWorkOrder_list.getAst_mst_asset_locn());
                                jsonObjectPost.put("ast_mst_asset_lvl", insertWorkOrder_list.getAst_mst_asset_lvl());
                                jsonObjectPost.put("wko_mst_chg_costcenter", insertWorkOrder_list.getWko_mst_chg_costcenter());
                                jsonObjectPost.put("wko_mst_wo_no", insertWorkOrder_list.getWko_mst_wo_no());
                                jsonObjectPost.put("wko_mst_orig_priority", insertWorkOrder_list.getWko_mst_orig_priority());
                                jsonObjectPost.put("wko_mst_plan_priority", insertWorkOrder_list.getWko_mst_plan_priority());
                                jsonObjectPost.put("wko_mst_org_date", insertWorkOrder_list.getWko_mst_org_date());
                                jsonObjectPost.put("wko_mst_due_date", insertWorkOrder_list.getWko_mst_due_date());
                                jsonObjectPost.put("wko_det_work_type", insertWorkOrder_list.getWko_det_work_type());
                                jsonObjectPost.put("wko_mst_flt_code", insertWorkOrder_list.getWko_mst_flt_code());
                                jsonObjectPost.put("wko_mst_descs", insertWorkOrder_list.getWko_mst_descs());
                                jsonObjectPost.put("wko_mst_status", insertWorkOrder_list.getWko_mst_status());
                                jsonObjectPost.put("wko_det_assign_to", insertWorkOrder_list.getWko_det_assign_to());
                                jsonObjectPost.put("wko_det_laccount", insertWorkOrder_list.getWko_det_laccount());
                                jsonObjectPost.put("wko_det_caccount", insertWorkOrder_list.getWko_det_caccount());
                                jsonObjectPost.put("wko_det_maccount", insertWorkOrder_list.getWko_det_maccount());
                                jsonObjectPost.put("ast_mst_asset_code", insertWorkOrder_list.getWko_mst_ast_cod());
                                jsonObjectPost.put("per_assignto", insertWorkOrder_list.getPer_assignto());
                                jsonObjectPost.put("assign_remake", insertWorkOrder_list.getPer_assign_remake());
                                jsonObjectPost.put("RowID", insertWorkOrder_list.getRowID());
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("LOGINID", EmpID);
                                jsonObjectPost.put("wko_det_varchar9",insertWorkOrder_list.getWko_det_varchar9());
                                jsonObjectPost.put("wko_det_varchar10",insertWorkOrder_list.getWko_det_varchar10());
                                jsonObjectPost.put("wko_det_datetime5",insertWorkOrder_list.getWko_det_datetime5());
                                jsonObjectPost.put("wko_mst_type",insertWorkOrder_list.getWko_mst_type());
                                jsonObjectPost.put("sync_step", "Step 2 Upload Edit Work Order");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                // sync_step, sync_time, sync_status and sync_url travel in the
                                // body as metadata. The request itself still goes to the URL given
                                // to JsonObjectRequest below.
                                jsonObjectPost.put("sync_url", BaseURL+"/update_workorder.php?");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.d(TAG, "update_workorder"+jsonObjectPost);
                            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/update_workorder.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d(TAG, String.valueOf(response));
                                    try {
                                        JSONObject obj = new JSONObject(String.valueOf(response));
                                        // getString throws if "status" or "message" is missing.
                                        // That lands in the catch below, which marks the sync
                                        // failed and shows the raw response.
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        // Only the exact string "SUCCESS" counts. Any other status
                                        // leaves the local row in place, so it is sent again on a
                                        // later sync.
                                        if(status.equals("SUCCESS")){
                                            //remove the uploaded work order from the offline table

                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                    .insertWorkOrder_dao()
                                                    .delete_upload(insertWorkOrder_list.getId());

                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);
                                        }else {
                                            // The failure flag is shared by all requests of this
                                            // step. One failed row is enough to stop the move to
                                            // step 3, even if the other rows succeed.
                                            comp_msg = false;
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,message,"update_workorder");
                                        }
                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this,response.toString(),"update_workorder");
                                    }

                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "update_workorder");
                                }
                            });
                            // Each request has a 5 s timeout and one retry. With a backoff
                            // multiplier of 1.0, Volley doubles the timeout for the retry (5000 +
                            // 5000 × 1.0 = 10000 ms), so one request can take about 15 s before
                            // the error listener runs.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    comp_msg = false;
                    e.printStackTrace();
                    Helper.ErrorAlertDialogBox(Syncing.this,e.toString(),"update_workorder");
                    progressDialog.dismiss();
                }
                return null;

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.d("ASYN", String.valueOf(aVoid));
                // onPostExecute runs once every request is queued, not once they are answered.
                // comp_msg is read 3000 ms later, so only failures reported by then stop the chain
                // to step 3.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (comp_msg == true) {

                            progressDialog.dismiss();
                            Upload_WorkOrder_TimeCared();
                            Toast.makeText(getApplicationContext(), "Edit Work Order synchronization completed", Toast.LENGTH_SHORT).show();
                        } else {

                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Edit Work Order Failed to synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Edit Work Order async tack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Step 3 gathers every local time card into a single "Header" array and sends one POST to
     * insert_time_card.php. It does not send one request per row as step 2 does.
     */
    public void Upload_WorkOrder_TimeCared() {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 3 : Timecard request sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    List<TimeCardList> wko_ls8_timecard = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .timeCardList_dao().get_wko_ls8_timecard();

                    progressDialog.setMax(wko_ls8_timecard.size());
                    progressStatus = 0;
                    if (wko_ls8_timecard.size() > 0) {
                        // One array holds every row of this run. The server receives all time
                        // cards together in one request.
                        JSONArray HeaderObject = new JSONArray();

                        for(int i = 0; i< wko_ls8_timecard.size(); i++) {
                            try {
                                JSONObject jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", wko_ls8_timecard.get(i).getSite_cd());
                                jsonObjectPost.put("mst_RowID", wko_ls8_timecard.get(i).getMst_RowID());
                                jsonObjectPost.put("assetno", wko_ls8_timecard.get(i).getWko_ls8_assetno());
                                jsonObjectPost.put("wko_mst_wo_no", wko_ls8_timecard.get(i).getWko_mst_wo_no());
                                jsonObjectPost.put("originator", wko_ls8_timecard.get(i).getWko_ls8_empl_id());
                                jsonObjectPost.put("craft", wko_ls8_timecard.get(i).getWko_ls8_craft());
                                jsonObjectPost.put("hourtype", wko_ls8_timecard.get(i).getWko_ls8_hours_type());
                                jsonObjectPost.put("total_hrs", wko_ls8_timecard.get(i).getWko_ls8_hrs());
                                jsonObjectPost.put("rate", wko_ls8_timecard.get(i).getWko_ls8_rate());
                                jsonObjectPost.put("multiplier", wko_ls8_timecard.get(i).getWko_ls8_multiplier());
                                jsonObjectPost.put("adder", wko_ls8_timecard.get(i).getWko_ls8_adder());
                                jsonObjectPost.put("act_cost", wko_ls8_timecard.get(i).getWko_ls8_act_cost());
                                jsonObjectPost.put("chg_costcenter", wko_ls8_timecard.get(i).getWko_ls8_chg_costcenter());
                                jsonObjectPost.put("chg_account", wko_ls8_timecard.get(i).getWko_ls8_chg_account());
                                jsonObjectPost.put("time_card_no", wko_ls8_timecard.get(i).getWko_ls8_time_card_no());
                                jsonObjectPost.put("datetime1", wko_ls8_timecard.get(i).getWko_ls8_datetime1());
                                jsonObjectPost.put("audit_user", wko_ls8_timecard.get(i).getAudit_user());
                                jsonObjectPost.put("audit_date", wko_ls8_timecard.get(i).getAudit_date());
                                jsonObjectPost.put("datetime2", wko_ls8_timecard.get(i).getWko_ls8_datetime2());
                                jsonObjectPost.put("RowId",wko_ls8_timecard.get(i).getRowID());
                                jsonObjectPost.put("LOGINID", LOGINID);
                                jsonObjectPost.put("dvc_id", dvc_id);
                                jsonObjectPost.put("sync_step", "Step 7 Upload Work Order Time Card");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL+"/insert_time_card.php?");
                                HeaderObject.put(jsonObjectPost);

                                // put replaces "Header" on each pass with the same growing array.
                                // After the loop, jsonObjec holds every row built so far. Because
                                // jsonObjec is a field, a later run also replaces its "Header".
                                jsonObjec.put("Header", HeaderObject);
                            } catch (JSONException e) {
                                comp_msg = false;
                                e.printStackTrace();
                                // A JSON error on any row sets isValid to false. The check below
                                // then skips sending the whole batch.
                                isValid = false;
                                progressDialog.dismiss();
                            }
                            Log.d("check", "insert_time_card:" + jsonObjec.toString());
                        }

                        // With no time cards, or after a JSON error, no request is made. Whether
                        // step 3 is reported as completed then depends only on comp_msg.
                        if(isValid) {
                            JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL+"/insert_time_card.php?", jsonObjec, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.d(TAG, String.valueOf(response));
                                    try {

                                        JSONObject obj = new JSONObject(response.toString());
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        // A SUCCESS here advances the bar by one for the whole
                                        // batch. No local time card rows are removed in this step.
                                        if(status.equals("SUCCESS")) {
                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);
                                        }else{
                                            comp_msg = false;
                                            progressDialog.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this,message,"Step 7 insert_time_card");
                                        }

                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this,response.toString(),"Step 7 insert_time_card");
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "Step 7 insert_time_card");
                                }
                            });
                            objectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                            requestQueue.add(objectRequest);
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
                    public void run() {
                        // This reads the same comp_msg as step 2. A failure flagged there, or one
                        // arriving late from step 2, also counts against this step.
                        if (comp_msg == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Time Card File synchronization completed", Toast.LENGTH_SHORT).show();
                            // The next step starts only when no failure was flagged by the time
                            // the 3 s delay ends.
                            Upload_WorkOrder_comp();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Time Card File " + "  File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, 3000);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "Time Card File " + "  File asynctack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }
}

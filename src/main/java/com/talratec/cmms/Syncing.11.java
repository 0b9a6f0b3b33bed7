package com.talratec.cmms;
import android.annotation.SuppressLint;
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
import com.android.volley.toolbox.StringRequest;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ContractServicesList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that runs the numbered sync steps one after another. Each step starts the next only
 * from its own completion code, so an error that stops a step also stops every later step.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    RequestQueue requestQueue;

    ProgressDialog progressDialog;

    JSONObject jsonObjectPost;
    JSONArray array_cs;

    String sync_time;

    String TAG = "Syncing";

    String BaseURL = null;
    String sitecode = null;
    String EmpID = null;

    List<InsertWorkOrder> new_wko_mst_Lists = new ArrayList<>();

    /**
     * Starts true and is set false by any failure in step 1. Step 2 starts only while it is still
     * true.
     */
    boolean comp_msg = true;
    int cs_count = 0;

    /**
     * Step 6. Fetches the contract service records for this site and employee, then hands them to
     * ContractServices_Task for local storage. On a non-SUCCESS status, a parse error or a network
     * error, it closes the dialog, shows the error, and the chain ends here.
     */
    public void download_ContractServices() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("step: 6 Work Order Contract Services Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "Contract Services URL:" + BaseURL + "/get_PRlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);

        // The site code and employee id are appended to the query string exactly as they are.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_PRlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println("Contract Services list : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");

                    if (status.equals("SUCCESS")) {

                        array_cs = obj.getJSONArray("data");
                        // The record count becomes the progress maximum, so the bar is full once
                        // every record is inserted. An empty array gives zero and the loop does
                        // nothing.
                        cs_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                        ContractServices_Task();

                    } else {

                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_PRlist");
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, e.toString(), "get_PRlist");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_PRlist");
            }
        });
        // Volley adds timeout times the multiplier on each retry. With 1.0 the timeout doubles:
        // 50000 ms for the first try, then 100000 ms for the retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Shared by both tasks and reset to zero at the start of each, so only one step should report
     * progress at a time.
     */
    int progressStatus = 0;

    @SuppressLint("StaticFieldLeak")
    private void ContractServices_Task() {

        // Inserts run in doInBackground to keep database work off the main thread. onPostExecute
        // runs on the main thread and starts the next step.
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {

                progressDialog.setMax(cs_count);
                progressStatus = 0;

                try {
                    for (int i = 0; i < array_cs.length(); i++) {
                        JSONObject sc_Object = array_cs.getJSONObject(i);
                        ContractServicesList servicesList = new ContractServicesList();

                        servicesList.setSite_cd(sc_Object.getString("site_cd"));
                        servicesList.setWko_ls4_assetno(sc_Object.getString("wko_ls4_assetno"));
                        servicesList.setWko_ls4_activity_code(sc_Object.getString("wko_ls4_activity_code"));
                        servicesList.setWko_ls4_supplier(sc_Object.getString("wko_ls4_supplier"));
                        servicesList.setWko_ls4_contract_id(sc_Object.getString("wko_ls4_contract_id"));
                        // Replaced below by the value from pur_ls1_po_no; only that later value is
                        // stored.
                        servicesList.setPur_ls1_po_no(sc_Object.getString("wko_ls4_po_no"));
                        // Replaced below by the value from pur_ls1_po_lineno.
                        servicesList.setWko_ls4_po_lineno(sc_Object.getString("wko_ls4_po_lineno"));
                        servicesList.setWko_ls4_cmpl_date(sc_Object.getString("wko_ls4_cmpl_date"));
                        servicesList.setWko_ls4_est_cost(sc_Object.getString("wko_ls4_est_cost"));
                        servicesList.setWko_ls4_act_cost(sc_Object.getString("wko_ls4_act_cost"));
                        servicesList.setWko_ls4_descr(sc_Object.getString("wko_ls4_descr"));
                        servicesList.setWko_ls4_qty_needed(sc_Object.getString("wko_ls4_qty_needed"));
                        servicesList.setWko_ls4_svc_uom(sc_Object.getString("wko_ls4_svc_uom"));
                        servicesList.setWko_ls4_pr_no(sc_Object.getString("wko_ls4_pr_no"));
                        servicesList.setWko_ls4_pr_lineno(sc_Object.getString("wko_ls4_pr_lineno"));
                        servicesList.setWko_ls4_nonrefpono(sc_Object.getString("wko_ls4_nonrefpono"));
                        servicesList.setWko_ls4_com_code(sc_Object.getString("wko_ls4_com_code"));
                        servicesList.setWko_ls4_taxable(sc_Object.getString("wko_ls4_taxable"));
                        servicesList.setWko_ls4_chg_costcenter(sc_Object.getString("wko_ls4_chg_costcenter"));
                        servicesList.setWko_ls4_chg_account(sc_Object.getString("wko_ls4_chg_account"));
                        servicesList.setWko_ls4_tax_cd(sc_Object.getString("wko_ls4_tax_cd"));
                        servicesList.setWko_ls4_tax_rate(sc_Object.getString("wko_ls4_tax_rate"));
                        servicesList.setWko_ls4_tax_value(sc_Object.getString("wko_ls4_tax_value"));
                        servicesList.setPur_mst_purq_approve(sc_Object.getString("pur_mst_purq_approve"));
                        servicesList.setPur_ls1_po_no(sc_Object.getString("pur_ls1_po_no"));
                        servicesList.setWko_ls4_po_lineno(sc_Object.getString("pur_ls1_po_lineno"));
                        servicesList.setAudit_user(sc_Object.getString("audit_user"));
                        servicesList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        servicesList.setRowID(sc_Object.getString("RowID"));

                        /*************************************   Date & Time Convert   ********************************************/

                        String audit_date = sc_Object.getJSONObject("audit_date").getString("date");

                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        // Drops the seconds: "14:05:37" becomes "14:05". parse(String) ignores
                        // text after the seconds, so a fractional part does not cause a
                        // ParseException.
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        // If parsing fails, the audit date stays unset here, and the block below
                        // decides the final value.
                        try {
                            Date date = input.parse(audit_date);
                            String str_start = output.format(date);

                            servicesList.setAudit_date(str_start);
                        } catch (ParseException e) {
                            //noinspection CallToPrintStackTrace
                            e.printStackTrace();
                        }

                        // The literal text "null" stores an empty audit date. Any other value is
                        // parsed again and overrides the result above.
                        if (audit_date.equals("null")) {
                            servicesList.setAudit_date("");
                        } else {
                            try {
                                Date date = input.parse(sc_Object.getJSONObject("audit_date").getString("date"));
                                String str_end = output.format(date);

                                servicesList.setAudit_date(str_end);
                            } catch (ParseException e) {
                                //noinspection CallToPrintStackTrace
                                e.printStackTrace();
                            }
                        }

                        // One insert per record. If a later record fails, the rows inserted before
                        // it stay in the database.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().contractServicesList_dao().insert(servicesList);

                        progressStatus += 1;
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
                Toast.makeText(getApplicationContext(), "step: 6 synchronization  completed", Toast.LENGTH_LONG).show();

                // The no-argument Handler binds to the looper of the current thread, which is the
                // main thread in onPostExecute. The next step starts after 1 s.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Check_list_heard();
                    }
                }, 1000L);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    int count_local_wko = 0;

    @SuppressLint("StaticFieldLeak")
    private void Upload_WorkOrder() {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(Syncing.this);
                progressDialog.setTitle("Step 1 : New work order sync...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // The list and the count come from two separate queries. The count sets the
                    // progress maximum and the list drives the uploads.
                    new_wko_mst_Lists = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().get_new_wko_mst();
                    count_local_wko = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().count_local_wko();

                    Log.d("Local WorkOrder List:", String.valueOf(count_local_wko));

                    if (count_local_wko > 0) {
                        progressDialog.setMax(count_local_wko);
                    } else {
                        progressDialog.setMax(0);
                    }

                    progressStatus = 0;

                    // With no local work orders, no request is sent. onPostExecute still continues
                    // to step 2 after its delay, as long as comp_msg is true.
                    if (new_wko_mst_Lists.size() > 0) {
                        for (final InsertWorkOrder insertWorkOrder_list : new_wko_mst_Lists) {
                            try {
                                // A new object for each order gives every request its own body,
                                // even though the field is shared.
                                jsonObjectPost = new JSONObject();

                                jsonObjectPost.put("site_cd", sitecode);
                                jsonObjectPost.put("EmpID", insertWorkOrder_list.getEmpID());
                                jsonObjectPost.put("EmpName", insertWorkOrder_list.getEmpName());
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
                                jsonObjectPost.put("ast_mst_perm_id", insertWorkOrder_list.getAst_mst_perm_id());
                                jsonObjectPost.put("ast_det_cus_code", insertWorkOrder_list.getAst_det_cus_code());
                                jsonObjectPost.put("ast_mst_asset_status", insertWorkOrder_list.getAst_mst_asset_status());
                                jsonObjectPost.put("cnt_mst_numbering", insertWorkOrder_list.getCnt_mst_numbering());
                                jsonObjectPost.put("dvc_id", insertWorkOrder_list.getDvc_id());
                                jsonObjectPost.put("LOGINID", insertWorkOrder_list.getLOGINID());

                                //Sync_time
                                jsonObjectPost.put("sync_step", "Step 1 Upload New Work Order");
                                jsonObjectPost.put("sync_time", sync_time);
                                jsonObjectPost.put("sync_status", "offline");
                                jsonObjectPost.put("sync_url", BaseURL + "/insert_workorder.php?");

                            } catch (JSONException e) {
                                e.printStackTrace();

                                progressDialog.dismiss();

                                Helper.ErrorAlertDialog(Syncing.this, e.toString());
                            }

                            Log.d(TAG, "insert_workorder" + jsonObjectPost);

                            // Volley sends this request asynchronously. doInBackground only queues
                            // one request per order and returns, so onPostExecute can run before
                            // any response has arrived.
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_workorder.php?", jsonObjectPost, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    Log.d(TAG, String.valueOf(response));

                                    try {
                                        JSONObject obj = new JSONObject(String.valueOf(response));
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");
                                        // Both keys are read before status is checked. A reply
                                        // without ROW_ID or WorkOrderno goes to the catch, which
                                        // shows the raw response.
                                        String ROW_ID = obj.getString("ROW_ID");
                                        String WorkOrderno = obj.getString("WorkOrderno");

                                        if (status.equals("SUCCESS")) {

                                            /*****************************  Local Database delete & update  ***********************/

                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insertWorkOrder_dao().delete_upload(insertWorkOrder_list.getId());
                                            // The old id is taken from the in-memory object, so it
                                            // is still available after the delete above.
                                            // Completion, acknowledgement, attachment, material
                                            // request, time card and response rows are all moved
                                            // to the server ROW_ID, and also to WorkOrderno where
                                            // the update takes it.
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_completion_dao().update_wko_det(ROW_ID, WorkOrderno, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().wo_acknowledgement_dao().update_wko_det_ackn(ROW_ID, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderAttachment_dao().update_wko_ref(ROW_ID, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().insert_mr_dao().update_mtr_mst(ROW_ID, WorkOrderno, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCardList_dao().update_wko_ls8_timecard_mst_rowid(ROW_ID, WorkOrderno, String.valueOf(insertWorkOrder_list.getId()));
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().responseList_dao().update_wko_det_response(ROW_ID, String.valueOf(insertWorkOrder_list.getId()));

                                            // Counts successful uploads only, so the bar stops
                                            // short of the maximum when any upload fails.
                                            progressStatus += 1;
                                            progressDialog.setProgress(progressStatus);

                                        } else {
                                            // Blocks step 2, but only if this runs before the
                                            // delayed check in onPostExecute.
                                            comp_msg = false;
                                            progressDialog.dismiss();

                                            Helper.ErrorAlertDialogBox(Syncing.this, message, "insert_workorder");
                                        }
                                    } catch (Exception e) {
                                        comp_msg = false;
                                        e.printStackTrace();
                                        progressDialog.dismiss();

                                        Helper.ErrorAlertDialogBox(Syncing.this, response.toString(), "insert_workorder");
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    comp_msg = false;
                                    error.printStackTrace();
                                    progressDialog.dismiss();

                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "insert_workorder");

                                }
                            });
                            // The timeout doubles on retry: 5000 ms, then 10000 ms. A retry after
                            // a timeout sends the same body again.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
                            requestQueue.add(jsonObjectRequest);
                        }
                    }
                } catch (Exception e) {
                    // Reached when reading the local tables fails. No requests are queued in that
                    // case.
                    comp_msg = false;
                    e.printStackTrace();

                    Helper.ErrorAlertDialogBox(Syncing.this, e.toString(), "insert_workorder");
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                Log.d("ASYN", String.valueOf(aVoid));

                final Handler handler = new Handler();
                // Responses are given 3 s to arrive. comp_msg is read once at that moment, and
                // failures reported later do not stop step 2.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Step 2 starts only if no failure was recorded before the delay ran out.
                        if (comp_msg) {
                            progressDialog.dismiss();

                            Upload_Edit_WorkOrder();

                            Toast.makeText(getApplicationContext(), "Work order file completed synchronization", Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Work order file failed synchronization", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 3000L);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                Toast.makeText(getApplicationContext(), "New Work Order async tack cancelled.....", Toast.LENGTH_SHORT).show();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }
}

package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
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
import com.talratec.cmms.Modal.SynLog;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_MR;
import com.google.android.material.textfield.TextInputEditText;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that drives the step-by-step sync against the server and receives asset group picks
 * from AssetGroupCodeAdapter.
 */
public class Syncing extends AppCompatActivity  implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {
    JSONObject jsonObjectPost;
    AlertDialog assetGroup_alertDialog;
    String TAG = Syncing.this.getClass().getSimpleName();
    ProgressDialog progressBar;
    TextInputEditText et_assetgroucode;
    ProgressDialog progressDialog;
    int progressStatus = 0;
    RequestQueue requestQueue;
    String BaseURL = null;
    String sitecode = null, EmpID = null, LOGINID = null;
    String dvc_id = null;

    TextView tv_local_wko, tv_local_wko_update, tv_local_wko_det_comp, tv_local_wko_det_new_comp, tv_workordermaster_up;
    ArrayList<SynLog> synLog = new ArrayList<>();

    JSONObject jsonObjec = new JSONObject();
    JSONObject jsonObjec2 = new JSONObject();



    /**
     * Reads every pending local material request row and posts them together to insert_mr.php as
     * one JSON body with Header and Details.
     */
    public void Upload_WorkOrder_MR() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 4 : Upload Local Work order Material Request Sync...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog stays up until code dismisses it; the back key cannot close it mid-sync.
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // Taken once before the task starts, so every record in this upload shares the same
        // audit_date in "yyyy-MM-dd HH:mm:ss" form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String get_date = sdf.format(new Date());

        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Room queries must stay off the main thread, which is why the read happens in
                    // doInBackground.
                    List<Insert_MR> get_wor_List = DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insert_mr_dao().get_mtr_mst();
                    // The bar's maximum becomes the row count, which is zero when nothing is
                    // pending.
                    progressDialog.setMax(get_wor_List.size());
                    progressStatus = 0;
                    if (get_wor_List.size() > 0) {
                        JSONArray DetailsObject = new JSONArray();
                        for (final Insert_MR df : get_wor_List) {
                            try {
                                // the header array holds only the current record
                                JSONArray HeaderObject = new JSONArray();
                                JSONObject jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("site_cd", df.getSite_cd());
                                jsonObjectPost.put("wko_RowID", df.getMst_RowID());
                                jsonObjectPost.put("wko_mst_wo_no", df.getWko_mst_wo_no());
                                jsonObjectPost.put("wko_mst_assetno", df.getWko_mst_assetno());
                                jsonObjectPost.put("chargecostcenter", df.getChargecostcenter());
                                jsonObjectPost.put("wko_det_laccount", df.getWko_det_laccount());
                                jsonObjectPost.put("wko_det_caccount", df.getWko_det_caccount());
                                jsonObjectPost.put("wko_det_maccount", df.getWko_det_maccount());
                                jsonObjectPost.put("audit_user", EmpID);
                                jsonObjectPost.put("audit_date", get_date);
                                jsonObjectPost.put("LOGINID", LOGINID);
                                HeaderObject.put(jsonObjectPost);
                                // Each pass replaces Header, so the request body carries the
                                // header of the last row only, while Details gains one entry per
                                // row.
                                jsonObjec.put("Header", HeaderObject);
                                Log.d("check", "Reference" + jsonObjec);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressBar.dismiss();
                            }


                            try {
                                JSONObject jsonObjectPost = new JSONObject();
                                jsonObjectPost.put("stockno", df.getSite_cd());
                                jsonObjectPost.put("stockloc", df.getStockloc());
                                jsonObjectPost.put("description", df.getDescription());
                                jsonObjectPost.put("uom", df.getUom());
                                jsonObjectPost.put("issueqty", df.getIssueqty());
                                jsonObjectPost.put("quantity", df.getQuantity());
                                jsonObjectPost.put("chargecostcenter", df.getMr_chargecostcenter());
                                jsonObjectPost.put("chargeaccount", df.getChargeaccount());
                                jsonObjectPost.put("itemcost", df.getItemcost());
                                DetailsObject.put(jsonObjectPost);
                                jsonObjec.put("Details", DetailsObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressBar.dismiss();
                            }
                            jsonObjec2.put("Cout", jsonObjec);

                        }

                    }

                    // The post is built and queued even when no rows were read. Volley delivers
                    // both listeners on the main thread, so they may touch the dialogs directly.
                    final JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/insert_mr.php?", jsonObjec,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // response

                                    Log.d(TAG, String.valueOf(response));
                                    try {
                                        JSONObject obj = new JSONObject(response.toString());
                                        String status = obj.getString("status");
                                        String message = obj.getString("message");

                                        if (status.equals("SUCCESS")) {

                                            progressDialog.dismiss();

                                        } else {
                                            progressBar.dismiss();
                                            Helper.ErrorAlertDialogBox(Syncing.this, message, "insert_mr");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Helper.ErrorAlertDialogBox(Syncing.this, response.toString(), "insert_mr");
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    // error
                                    error.printStackTrace();
                                    progressDialog.dismiss();
                                    Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "insert_mr");

                                }
                            }
                    );
                    // Five-second initial timeout; with Volley's default retry count and backoff
                    // multiplier, one retry is made with the same timeout.
                    postRequest.setRetryPolicy(new DefaultRetryPolicy(
                            5000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(postRequest);

                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // This runs once the request is queued, not when the server answers, so the dialog
                // is closed and the completion toast shown after three seconds whatever the upload
                // outcome.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Work Order MR  File synchronization  completed", Toast.LENGTH_SHORT).show();
                        tv_workordermaster_up.setText(DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_count());
                        tv_local_wko.setText("Total New Work Order create into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_count());
                        tv_local_wko_update.setText("Total Edit Work order  into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().insertWorkOrder_dao().upload_Update_count());
                        tv_local_wko_det_comp.setText("Total New Work order completion create into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().wo_completion_dao().new_count());
                        tv_local_wko_det_new_comp.setText("Total Edit Work order completion into Local : " + DatabaseClient.getInstance(Syncing.this.getApplicationContext()).getAppDatabase().wo_completion_dao().Update_count());
                    }
                }, 3000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Fetches the sync log for this site, user and device and lists it through
     * prepareAlbums_log().
     */
    public void get_version() {
        int[] number = {R.drawable.syncing};
        progressBar.show();
        Log.d("API SERVICES", "SYN : " + BaseURL + "/get_syn_mst.php?site_cd=" + sitecode + "&audit_user=" + EmpID + "&syn_mst_dvc_id=" + dvc_id);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_syn_mst.php?site_cd=" + sitecode + "&audit_user=" + EmpID + "&syn_mst_dvc_id=" + dvc_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d(TAG, "" + response);


                        try {
                            // getString throws when a key is missing, which sends the raw response
                            // text to the error dialog below.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                // Emptied before refilling so repeated calls do not stack entries
                                // from earlier fetches.
                                synLog.clear();


                                JSONArray array_sc = obj.getJSONArray("data");
                                for (int i = 0; i < array_sc.length(); i++) {
                                    JSONObject sc_Object = array_sc.getJSONObject(i);
                                    SynLog syncList = new SynLog();

                                    syncList.setSyn_mst_module(sc_Object.getString("syn_mst_module"));
                                    syncList.setSyn_mst_doc_no(sc_Object.getString("syn_mst_doc_no"));
                                    syncList.setSyn_mst_action(sc_Object.getString("syn_mst_action"));
                                    syncList.setSyn_mst_status(sc_Object.getString("syn_mst_status"));
                                    syncList.setSyn_mst_dvc_id(sc_Object.getString("syn_mst_dvc_id"));
                                    syncList.setSyn_mst_desc(sc_Object.getString("syn_mst_desc"));
                                    synLog.add(syncList);
                                }
                                // The list is complete here, so the log view is built from the
                                // full set.
                                progressBar.dismiss();
                                prepareAlbums_log();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_syn_mst");
                        }

                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_syn_mst");
            }
        });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);


    }

    /**
     * Back always leaves through Exit(), which opens Home and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Exit();
    }

    @Override
    public void onSeleted(AssetGroupCode assetDropDown) {
        et_assetgroucode.setText(assetDropDown.getAst_grp_grp_cd() + ":" + assetDropDown.getAst_grp_desc());
        assetDropDown.getAst_grp_option();

        assetGroup_alertDialog.dismiss();
    }

    /**
     * Finishing after starting Home keeps this screen out of the back stack.
     */
    public void Exit() {
        startActivity(new Intent(Syncing.this, Home.class));
        finish();
    }
}

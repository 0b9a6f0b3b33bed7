package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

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
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that pulls the asset master and then the open work orders from the server into the
 * local Room database. The flow is: count request, an optional confirmation for large results,
 * asset download, saving each asset row, clearing the local work order tables, then the work order
 * download.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {


    String TAG = "Syncing";

    ProgressDialog progressDialog, progressBar;

    JSONArray array_assetMaster, array_workorder;
    AlertDialog alertDialog;
    int progressStatus = 0;

    RequestQueue requestQueue;
    String BaseURL = null, sitecode = null, EmpID = null, EMP_WORK_GRP = null;
    JSONObject jsonObjectPost;

    /**
     * Asset filter values, sent unchanged in both the count and the download request. Both
     * requests must carry the same filters, or the count shown to the user and used as the
     * progress maximum will not match the data.
     */
    String str_AssetNo = "";
    String str_asset_description = "";
    String str_costcenter = "";
    String str_status = "";
    String str_assettype = "";
    String str_assetgroucode = "";
    String str_assetcode = "";
    String str_work_area = "";
    String str_asset_location = "";
    String str_assetlevel = "";
    String str_createby = "";

    List<AssetMaster> assetMasterLists = new ArrayList<>();
    /**
     * Set from the count response. It drives the confirmation threshold and the save task's
     * progress maximum.
     */
    int asset_count = 0;
    int workorder_count = 0;

    //    Volley + JSONObjectRequest
    public void get_assetmaster_count() {

        progressBar.show();
        try {

            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", str_AssetNo);
            jsonObjectPost.put("asset_shortdesc", str_asset_description);
            jsonObjectPost.put("cost_center", str_costcenter);
            jsonObjectPost.put("asset_status", str_status);
            jsonObjectPost.put("asset_type", str_assettype);
            jsonObjectPost.put("asset_grpcode", str_assetgroucode);
            jsonObjectPost.put("work_area", str_work_area);
            jsonObjectPost.put("asset_locn", str_asset_location);
            jsonObjectPost.put("asset_code", str_assetcode);
            jsonObjectPost.put("ast_lvl", str_assetlevel);
            // Only assets with status type "Active" are counted. The download request sends the
            // same value, so both requests cover the same set of assets.
            jsonObjectPost.put("ast_sts_typ_cd", "Active");
            jsonObjectPost.put("createby", str_createby);
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);

        } catch (JSONException e) {
            e.printStackTrace();

            Helper.ErrorAlertDialogcontext(Syncing.this, e.toString());
            progressBar.dismiss();
        }

        Log.d("API SERVICE", "get_assetmaster_count : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_assetmaster_count.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            // The response is parsed again from its text form. A missing "status"
                            // or "message" key throws and is reported with the raw response.
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // Any status other than exactly "SUCCESS" shows the server's message
                            // and stops the sync.
                            if (status.equals("SUCCESS")) {
                                assetMasterLists.clear();
                                // The count arrives as a string under "data". A non-numeric value
                                // throws NumberFormatException, which lands in the catch below and
                                // shows the raw response.
                                asset_count = Integer.parseInt(obj.getString("data"));

                                Log.d(TAG, "Get_ASSET_SIZE :  " + asset_count);
                                // Large result sets need the user's confirmation before downloading
                                if (asset_count >= 1000) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
                                    builder.setTitle("Alert")
                                            .setMessage("The Current Filter return: " + asset_count + " records, it will take some time to download. Do you still want to continue?")
                                            .setCancelable(false)
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Connectivity is checked again before the second,
                                                    // larger request. Offline, the sync stops with an
                                                    // error and nothing local is deleted.
                                                    if (Helper.isOnline(Syncing.this)) {
                                                        // The spinner from the count step is closed first,
                                                        // because get_assetmaster opens its own progress
                                                        // dialog.
                                                        progressBar.dismiss();
                                                        get_assetmaster();
                                                    } else {
                                                        progressBar.dismiss();
                                                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                                                    }
                                                }
                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // "No" resets every asset filter to an empty string,
                                                    // so the next count or download request sends all
                                                    // filters empty.
                                                    str_AssetNo = "";
                                                    str_asset_description = "";
                                                    str_costcenter = "";
                                                    str_status = "";
                                                    str_assettype = "";
                                                    str_assetgroucode = "";
                                                    str_work_area = "";
                                                    str_asset_location = "";
                                                    str_assetcode = "";
                                                    str_assetlevel = "";
                                                    str_createby = "";
                                                    progressBar.dismiss();
                                                    dialog.dismiss();
                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                } else {
                                    if (Helper.isOnline(Syncing.this)) {
                                        progressBar.dismiss();
                                        get_assetmaster();
                                    } else {
                                        progressBar.dismiss();
                                        Helper.ErrorAlertDialog(Syncing.this, "Sorry! please check your internet connection and try again");
                                    }
                                }
                            } else {
                                progressBar.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_assetmaster_count");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "get_assetmaster_count");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_assetmaster_count");

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Downloads all assets matching the same filters as the count request, replaces the local
     * asset table and hands the array to the save task.
     */
    public void get_assetmaster() {

        // A new horizontal dialog is created on each call. The maximum of 100 is a placeholder
        // until the save task sets it to asset_count.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Asset Syncing....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        try {

            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("ast_mst_asset_no", str_AssetNo);
            jsonObjectPost.put("asset_shortdesc", str_asset_description);
            jsonObjectPost.put("cost_center", str_costcenter);
            jsonObjectPost.put("asset_status", str_status);
            jsonObjectPost.put("asset_type", str_assettype);
            jsonObjectPost.put("asset_grpcode", str_assetgroucode);
            jsonObjectPost.put("work_area", str_work_area);
            jsonObjectPost.put("asset_locn", str_asset_location);
            jsonObjectPost.put("asset_code", str_assetcode);
            jsonObjectPost.put("ast_lvl", str_assetlevel);
            jsonObjectPost.put("ast_sts_typ_cd", "Active");
            jsonObjectPost.put("createby", str_createby);
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);
            jsonObjectPost.put("type", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("API SERVICE", "get_assetmaster : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_assetmaster.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, String.valueOf(response));
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                // Every existing local asset row is deleted before the new array
                                // is saved. From here on, the table holds only what the save task
                                // inserts from this response.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                        .assetMaster_dao().delete();
                                assetMasterLists.clear();
                                array_assetMaster = obj.getJSONArray("data");

                                // Parsing and inserting run in the background task. The dialog
                                // opened above stays up until that task finishes.
                                assetsaveTask();

                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_assetmaster");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, String.valueOf(response), "get_assetmaster");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_assetmaster");
            }
        });
        // The full asset download gets a 50000 ms timeout, against 5000 ms for the count and work
        // order requests, because it returns every matching record in one response.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Background task that turns each JSON asset into an AssetMaster row and inserts it one at a
     * time. When it finishes, it closes the dialogs and starts the work order sync.
     */
    private void assetsaveTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                // The bar's maximum becomes the count from the count request, not the length of
                // the downloaded array. Progress advances by one for each inserted record.
                progressDialog.setMax(asset_count);
                progressStatus = 0;
                try {
                    // Each record is read field by field with getString. The first record missing
                    // any key throws, which ends the loop, and the rows already inserted stay in
                    // the table.
                    for (int i = 0; i < array_assetMaster.length(); i++) {
                        JSONObject sc_Object = array_assetMaster.getJSONObject(i);

                        AssetMaster assetMasterList = new AssetMaster();

                        assetMasterList.setAst_mst_RowID(sc_Object.getString("RowID"));
                        assetMasterList.setAst_mst_wrk_grp(sc_Object.getString("ast_mst_wrk_grp"));
                        assetMasterList.setAst_mst_asset_no(sc_Object.getString("ast_mst_asset_no"));
                        assetMasterList.setAst_mst_asset_grpcode(sc_Object.getString("ast_mst_asset_grpcode"));
                        assetMasterList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        assetMasterList.setAst_mst_asset_longdesc(sc_Object.getString("ast_mst_asset_longdesc"));
                        assetMasterList.setAst_mst_asset_grpcode(sc_Object.getString("ast_mst_asset_grpcode"));
                        assetMasterList.setAst_mst_perm_id(sc_Object.getString("ast_mst_perm_id"));
                        assetMasterList.setAst_det_cus_code(sc_Object.getString("ast_det_cus_code"));
                        assetMasterList.setAst_mst_asset_type(sc_Object.getString("ast_mst_asset_type"));
                        assetMasterList.setAst_mst_asset_code(sc_Object.getString("ast_mst_asset_code"));
                        assetMasterList.setMst_war_work_area(sc_Object.getString("mst_war_work_area"));
                        assetMasterList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                        assetMasterList.setAst_mst_asset_lvl(sc_Object.getString("ast_mst_asset_lvl"));
                        assetMasterList.setAst_mst_asset_status(sc_Object.getString("ast_mst_asset_status"));
                        assetMasterList.setAst_mst_cri_factor(sc_Object.getString("ast_mst_cri_factor"));
                        assetMasterList.setAst_mst_cost_center(sc_Object.getString("ast_mst_cost_center"));
                        assetMasterList.setAsset_Status_Category(sc_Object.getString("Asset_Status_Category"));

                        // The warranty date comes either as JSON null, which getString returns as
                        // the text "null", or as an object whose "date" field holds the value. A
                        // missing date is stored as an empty string.
                        if (sc_Object.getString("ast_det_warranty_date").equals("null")) {
                            assetMasterList.setAst_det_warranty_date("");
                        } else {
                            assetMasterList.setAst_det_warranty_date(sc_Object.getJSONObject("ast_det_warranty_date").getString("date"));
                        }

                        // Each record is inserted as soon as it is read, so rows written before a
                        // failure remain.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .assetMaster_dao().insert(assetMasterList);

                        progressStatus += 1;
                        progressDialog.setMessage("CostCenter");
                        progressDialog.setProgress(progressStatus);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialog(Syncing.this, e.toString());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Both dialogs are closed here whether or not every record was saved.
                progressDialog.dismiss();
                alertDialog.dismiss();

                // Clear the local work order data, then download the work orders again
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .insertWorkOrder_dao().delete_download();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .workorderAttachment_dao().delete_wko_ref_all();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_completion_dao().delete_wko_det_completion();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_acknowledgement_dao().delete_wko_det_acknowledgement();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListHeard_dao().delete_wko_isp_heard();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().delete_wko_isp_details();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .zoomList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .materialRequestList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .timeCardList_dao().delete();
                        get_workorderlist();
                    }
                }, 1000);

            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Asks whether to download work orders. "Yes" clears the same set of work order tables as the
     * post-save step, in the same order, then downloads. "No" only closes the dialog.
     */
    private void workorder_AlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order")
                .setMessage("Do You want to download work order files also?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .insertWorkOrder_dao().delete_download();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .workorderAttachment_dao().delete_wko_ref_all();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_completion_dao().delete_wko_det_completion();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_acknowledgement_dao().delete_wko_det_acknowledgement();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListHeard_dao().delete_wko_isp_heard();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .checkListDetails_dao().delete_wko_isp_details();

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .zoomList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .materialRequestList_dao().delete();
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .timeCardList_dao().delete();

                        get_workorderlist();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    //    WorkOrder
    public void get_workorderlist() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Step 1 : Work order syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        try {
            jsonObjectPost = new JSONObject();
            jsonObjectPost.put("site_cd", sitecode);
            jsonObjectPost.put("wrk_sts_typ_cd", "");
            jsonObjectPost.put("wko_mst_wo_no", "");
            jsonObjectPost.put("wko_mst_assetno", "");
            jsonObjectPost.put("wko_mst_descs", "");

            jsonObjectPost.put("wko_mst_originator", "");
            jsonObjectPost.put("wko_mst_status", "");
            jsonObjectPost.put("wko_mst_work_area", "");
            jsonObjectPost.put("wko_mst_type", "");
            jsonObjectPost.put("wko_mst_asset_location", "");
            jsonObjectPost.put("wko_mst_asset_level", "");
            jsonObjectPost.put("wko_mst_org_date", "");
            jsonObjectPost.put("wko_mst_due_date", "");
            jsonObjectPost.put("asset_shortdesc", "");
            // Work orders are limited to those assigned to the current employee. emp_id below
            // carries the same value.
            jsonObjectPost.put("wko_det_assign_to", EmpID);
            jsonObjectPost.put("wko_det_work_type", "");
            // JSONObject.put replaces the empty value set earlier for this key, so "Open" is the
            // only wrk_sts_typ_cd sent.
            jsonObjectPost.put("wrk_sts_typ_cd", "Open");
            jsonObjectPost.put("type", "");
            jsonObjectPost.put("emp_det_work_grp", EMP_WORK_GRP);
            jsonObjectPost.put("emp_id", EmpID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("Off_Line API", "Work Order listing : " + jsonObjectPost);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BaseURL + "/get_workorderlist.php?", jsonObjectPost,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {

                                array_workorder = obj.getJSONArray("data");
                                // The work order count is the length of the returned array. It is
                                // not a separate server figure like asset_count.
                                workorder_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                // The array is kept in array_workorder and inserted by
                                // WorkOrderInsertTask. A response with an empty array still goes
                                // through that task.
                                WorkOrderInsertTask();

                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_workorderlist");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            // A malformed or unexpected response is shown in full, so the server's
                            // raw reply is visible to the user.
                            Helper.ErrorAlertDialogBox(Syncing.this, response.toString(), "get_workorderlist");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_workorderlist");
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }

}

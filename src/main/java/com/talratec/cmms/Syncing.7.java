package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.android.volley.toolbox.StringRequest;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Acknowledgement;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Completion;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the offline download as a fixed chain. Step 1 stores the work orders already held in
 * array_workorder, step 2 fetches and stores completions, step 3 fetches and stores
 * acknowledgements, and the chain then calls download_Check_list_heard. Each step replaces
 * progressDialog and reuses progressStatus, so only one step may run at a time.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {
    String TAG = "Syncing";
    String BaseURL=null, sitecode =null, EmpID=null;
    TextView tv_workordermaster;
    JSONArray array_WO_Comp, array_workorder, array_Ack;
    RequestQueue requestQueue;
    int WO_Comp_count=0, workorder_count=0, progressStatus = 0, WO_Ack_count=0;
    ProgressDialog progressDialog;

    /**
     * Precondition: array_workorder and workorder_count are filled and progressDialog is showing.
     * The inserts run in doInBackground to keep database writes off the main thread.
     */
    private void WorkOrderInsertTask() {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(workorder_count);
                // progressStatus is shared by all three steps and restarts at zero here.
                progressStatus=0;
                try {
                    for (int i = 0; i < array_workorder.length(); i++) {
                        JSONObject sc_Object = array_workorder.getJSONObject(i);
                        InsertWorkOrder workoderList = new InsertWorkOrder();
                        workoderList.setSite_cd(sc_Object.getString("site_cd"));
                        workoderList.setWko_mst_originator(sc_Object.getString("wko_mst_originator"));

                        workoderList.setWko_mst_phone(sc_Object.getString("wko_mst_phone"));
                        // Server keys and entity fields are named differently: the wko_mst_* asset
                        // keys fill the ast_mst_* fields.
                        workoderList.setAst_mst_asset_no(sc_Object.getString("wko_mst_assetno"));
                        workoderList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        workoderList.setAst_mst_asset_group(sc_Object.getString("wko_mst_asset_group_code"));
                        workoderList.setMst_war_work_area(sc_Object.getString("wko_mst_work_area"));
                        workoderList.setAst_mst_asset_locn(sc_Object.getString("wko_mst_asset_location"));
                        workoderList.setAst_mst_asset_lvl(sc_Object.getString("wko_mst_asset_level"));
                        workoderList.setWko_mst_chg_costcenter(sc_Object.getString("wko_mst_chg_costcenter"));
                        workoderList.setWko_mst_wo_no(sc_Object.getString("wko_mst_wo_no"));
                        workoderList.setWko_mst_orig_priority(sc_Object.getString("wko_mst_orig_priority"));
                        workoderList.setWko_mst_plan_priority(sc_Object.getString("wko_mst_plan_priority"));

                        // parse reads only as much of the text as the pattern needs, so a value
                        // with seconds or fractions after the minutes still parses, and formatting
                        // trims it to minutes. Both patterns are the same, so the stored layout
                        // matches the source's leading part.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

                        // getString returns the text "null" for a JSON null, so this test skips
                        // absent dates. A date that is present must be an object whose "date"
                        // field holds the text.
                        if(!sc_Object.getString("wko_mst_org_date").equals("null")){
                            JSONObject wo_mst_org_date = sc_Object.getJSONObject("wko_mst_org_date");
                            String orgDate = wo_mst_org_date.getString("date");
                            try {
                                Date dt = input.parse(orgDate);
                                String OrgDate = output.format(dt);
                                // "1900-01-01 00:00" counts as no date: the setter is skipped and
                                // the entity keeps its default. A ParseException also leaves the
                                // field unset.
                                if(!OrgDate.equals("1900-01-01 00:00"))
                                workoderList.setWko_mst_org_date(OrgDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if(!sc_Object.getString("wko_mst_due_date").equals("null")){
                            JSONObject wo_mst_due_date = sc_Object.getJSONObject("wko_mst_due_date");
                            String dueDate = wo_mst_due_date.getString("date");
                            try {
                                Date dueDate1 = input.parse(dueDate);
                                String DueDate = output.format(dueDate1);
                                if(!DueDate.equals("1900-01-01 00:00"))
                                workoderList.setWko_mst_due_date(DueDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        workoderList.setWko_mst_type(sc_Object.getString("wko_mst_type"));
                        workoderList.setWko_mst_flt_code(sc_Object.getString("wko_mst_flt_code"));
                        workoderList.setWko_mst_descs(sc_Object.getString("wko_mst_descs"));
                        workoderList.setWko_mst_status(sc_Object.getString("wko_mst_status"));
                        workoderList.setWko_det_assign_to(sc_Object.getString("wko_det_assign_to"));

                        workoderList.setWko_det_work_type(sc_Object.getString("wko_det_work_type"));
                        workoderList.setWko_det_laccount(sc_Object.getString("wko_det_laccount"));
                        workoderList.setWko_det_caccount(sc_Object.getString("wko_det_caccount"));
                        workoderList.setWko_det_maccount(sc_Object.getString("wko_det_maccount"));
                        workoderList.setRowID(sc_Object.getString("RowID"));
                        workoderList.setWko_mst_pm_grp(sc_Object.getString("wko_mst_pm_grp"));
                        workoderList.setWko_det_work_grp(sc_Object.getString("wko_det_work_grp"));
                        workoderList.setWrk_sts_typ_cd(sc_Object.getString("wrk_sts_typ_cd"));
                        workoderList.setWko_mst_ast_cod(sc_Object.getString("wko_mst_ast_cod"));

                        if(!sc_Object.getString("assigndate").equals("null")) {
                            try {
                                Date assigndate1 = input.parse(sc_Object.getJSONObject("assigndate").getString("date"));
                                String assigndate = output.format(assigndate1);
                                if(!assigndate.equals("1900-01-01 00:00"))
                                workoderList.setAssigndate(assigndate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        workoderList.setWko_det_varchar9(sc_Object.getString("wko_det_varchar9"));
                        workoderList.setWko_det_varchar10(sc_Object.getString("wko_det_varchar10"));
                        workoderList.setWko_mst_asset_status(sc_Object.getString("wko_mst_asset_status"));

                        // Unlike the other dates, this field is always written as an empty string
                        // when the source is null or the 1900 value. Only a ParseException leaves
                        // it unset.
                        if(sc_Object.getString("wko_det_datetime5").equals("null")){
                            workoderList.setWko_det_datetime5("");
                        }else {
                            try {
                                Date wko_det_datetime5 = input.parse(sc_Object.getJSONObject("wko_det_datetime5").getString("date"));
                                String datetime5 = output.format(wko_det_datetime5);
                                if(datetime5.equals("1900-01-01 00:00"))
                                    workoderList.setWko_det_datetime5("");
                                else
                                    workoderList.setWko_det_datetime5(datetime5);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // One insert per row, so an exception partway through leaves a partial set
                        // rather than none.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .insertWorkOrder_dao()
                                .insert(workoderList);
                        progressStatus = progressStatus+1;
                        progressDialog.setProgress(progressStatus);
                    }
                }catch(JSONException e){
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this,e.toString());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                // Shows the number of rows received, not the number inserted.
                tv_workordermaster.setText(workorder_count +"");
                Toast.makeText(getApplicationContext(),"Step 1 : Synchronization completed",Toast.LENGTH_LONG).show();
                // The Handler is created in onPostExecute on the main thread, so the next step
                // runs there, one second after this dialog is dismissed.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Wo_Comp();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Manual way into step 2: a dialog that cannot be cancelled and whose only button starts the
     * download.
     */
    private void WO_Comp_AlertDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Work Order Completions")
                .setMessage("Download Work Order Completions File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Wo_Comp();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    public void download_Wo_Comp() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 2 : Work order completion syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        // 100 is a placeholder maximum until the reply gives the row count.
        progressDialog.setMax(100);
        progressDialog.show();

        // BaseURL, sitecode and EmpID must be set before this runs; a null one is concatenated as
        // the text "null".
        Log.d(TAG, "Work Order Action:"+BaseURL+ "/off_get_action_workoder.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/off_get_action_workoder.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            // Status must equal "SUCCESS" exactly; any other value shows the
                            // server message. "message" is read before this check, so a reply
                            // without it falls into the catch even on success.
                            if (status.equals("SUCCESS")) {
                                array_WO_Comp = obj.getJSONArray("data");
                                // The count is just the array length. It becomes the progress bar
                                // maximum in WO_CompTask.
                                WO_Comp_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                WO_CompTask();
                            }else{
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this,message,"off_get_action_workoder");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this,response,"off_get_action_workoder");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"off_get_action_workoder");
            }
        });
        // Volley waits 50 s on the first try. With one retry and multiplier 1.0, the retry timeout
        // grows by its own length to 100 s, so an unanswering server can hold the dialog about 150
        // s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Step 2 storage. array_WO_Comp and WO_Comp_count must be set from the reply before this is
     * called.
     */
    private void WO_CompTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(WO_Comp_count);
                progressStatus=0;
                try {
                    for (int i = 0; i < array_WO_Comp.length(); i++) {
                        JSONObject sc_Object = array_WO_Comp.getJSONObject(i);
                        Wo_Completion wo_completionList = new Wo_Completion();
                        wo_completionList.setSite_cd(sc_Object.getString("site_cd"));
                        wo_completionList.setWko_det_cause_code(sc_Object.getString("wko_det_cause_code"));
                        wo_completionList.setWko_det_act_code(sc_Object.getString("wko_det_act_code"));
                        wo_completionList.setWko_det_work_class(sc_Object.getString("wko_det_work_class"));
                        wo_completionList.setWko_det_work_grp(sc_Object.getString("wko_det_work_grp"));
                        // The completion status comes from "wrk_sts_status" and the checked flag
                        // from "work_complete".
                        wo_completionList.setWko_mst_status(sc_Object.getString("wrk_sts_status"));
                        wo_completionList.setIs_checked(sc_Object.getString("work_complete"));
                        wo_completionList.setWko_det_corr_action(sc_Object.getString("wko_det_corr_action"));
                        wo_completionList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        wo_completionList.setRowID(sc_Object.getString("RowID"));
                        wo_completionList.setWko_mst_wo_no(sc_Object.getString("wko_mst_wo_no"));
                        wo_completionList.setWko_mst_assetno(sc_Object.getString("wko_mst_assetno"));
                        wo_completionList.setWko_mst_work_area(sc_Object.getString("wko_mst_work_area"));
                        wo_completionList.setWko_mst_asset_location(sc_Object.getString("wko_mst_asset_location"));
                        wo_completionList.setWko_mst_asset_level(sc_Object.getString("wko_mst_asset_level"));

                        wo_completionList.setWko_mst_asset_location(sc_Object.getString("wko_mst_asset_location"));
                        wo_completionList.setWko_mst_status(sc_Object.getString("wrk_sts_status"));
                        if(!sc_Object.getString("wko_mst_org_date").equals("null")){
                            JSONObject wo_mst_org_date = sc_Object.getJSONObject("wko_mst_org_date");
                            String orgDate = wo_mst_org_date.getString("date");
                            // Here the source must carry seconds; a value with only hours and
                            // minutes throws ParseException and the date stays unset. The result
                            // is stored day-month-year, unlike the year-first work order dates,
                            // and no 1900 check is made.
                            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
                            try {
                                Date dt = input.parse(orgDate);
                                String OrgDate = output.format(dt);
                                wo_completionList.setWko_mst_org_date(OrgDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if(!sc_Object.getString("wko_mst_due_date").equals("null")){
                            JSONObject wo_mst_due_date = sc_Object.getJSONObject("wko_mst_due_date");
                            String dueDate = wo_mst_due_date.getString("date");
                            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
                            try {
                                Date dueDate1 = input.parse(dueDate);
                                String DueDate = output.format(dueDate1);
                                wo_completionList.setWko_mst_due_date(DueDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        wo_completionList.setWko_mst_descs(sc_Object.getString("wko_mst_descs"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_completion_dao()
                                .insert(wo_completionList);
                        progressStatus = progressStatus+1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this,e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Step 2 : Synchronization completed",Toast.LENGTH_LONG).show();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Acknowledgement();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Manual way into step 3, built like WO_Comp_AlertDialog.
     */
    private void Acknowledgement() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Work Order Acknowledgement")
                .setMessage("Download Work Order Acknowledgement File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Acknowledgement();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    /**
     * Step 3 uses the same request shape, timeout and reply handling as download_Wo_Comp, against
     * the acknowledgement list.
     */
    public void download_Acknowledgement() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 3: Work order acknowledgement syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "acknowledgement URL:"+BaseURL+ "/off_get_acknowledgement_list.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/off_get_acknowledgement_list.php?site_cd=" + sitecode +"&wko_det_assign_to="+EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");

                            if (status.equals("SUCCESS")) {
                                array_Ack = obj.getJSONArray("data");
                                // The row count becomes the progress bar maximum in
                                // Acknowledgement_Task.
                                WO_Ack_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                                Acknowledgement_Task();
                            }else{
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this,message,"off_get_acknowledgement_list");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this,response,"off_get_acknowledgement_list");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this,error.toString(),"off_get_acknowledgement_list");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                1,
                1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Step 3 storage. array_Ack and WO_Ack_count must be set from the reply before this is called.
     */
    private void Acknowledgement_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(WO_Ack_count);
                progressStatus=0;
                try {
                    for (int i = 0; i < array_Ack.length(); i++) {
                        JSONObject sc_Object = array_Ack.getJSONObject(i);
                        Wo_Acknowledgement wo_acknowledgementList = new Wo_Acknowledgement();
                        wo_acknowledgementList.setWko_det_rating1(sc_Object.getString("wko_det_rating1"));
                        wo_acknowledgementList.setWko_det_rating2(sc_Object.getString("wko_det_rating2"));
                        wo_acknowledgementList.setWko_det_rating3(sc_Object.getString("wko_det_rating3"));
                        wo_acknowledgementList.setWko_det_ack_contact(sc_Object.getString("wko_det_ack_contact"));
                        wo_acknowledgementList.setWko_det_ack_id(sc_Object.getString("wko_det_ack_id"));
                        wo_acknowledgementList.setWko_det_ack_name(sc_Object.getString("wko_det_ack_name"));
                        // mst_RowID and RowID are copied as text, the same as in the completion
                        // rows.
                        wo_acknowledgementList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        wo_acknowledgementList.setRowID(sc_Object.getString("RowID"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .wo_acknowledgement_dao()
                                .insert(wo_acknowledgementList);
                        progressStatus = progressStatus+1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.ErrorAlertDialog(Syncing.this,e.toString());
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Step 3 : Synchronization completed",Toast.LENGTH_LONG).show();
                final Handler handler = new Handler();
                // After acknowledgements, the chain moves on to download_Check_list_heard after
                // the same one-second delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        download_Check_list_heard();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Manual way into the check list download, built like the other step dialogs.
     */
    private void Check_list_heard() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Work Order Check List Heard")
                .setMessage("Download Work Order Check List Heard File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Check_list_heard();
                    }
                });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

}

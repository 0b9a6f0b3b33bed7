package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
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
import com.talratec.cmms.RoomDataBase.Entity.CurrentMonth;
import com.talratec.cmms.RoomDataBase.Entity.CurrentWeek;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.MaterialRequestList;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the offline sync as numbered steps. Each step shows a confirm dialog, issues a GET, stores
 * the returned rows in Room from an AsyncTask, and then starts the next step. The steps share the
 * array, count and progress fields below, so only one step may run at a time.
 */
public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener{
    String TAG = "Syncing";
    TextView tv_on,tv_wifi;
    ImageView iv_wifi;
    ProgressDialog progressDialog;
    int progressStatus = 0,count = 0;
    JSONArray array_imagesList,array_mr,array_current_week_list,array_current_month_list;
    String BaseURL=null, sitecode=null,EmpID=null;
    int imagesList_count=0,WO_mr_count=0,current_week_list_count=0,current_month_list_count=0;
    RequestQueue requestQueue;
    SharedPreferences.Editor editor;

    /*-------------------------Download WorkOrder Images  ------------------*/
    private void WorkOrderImagesTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                // The maximum is the number of image records. Progress advances once per record
                // whether its download succeeded or not, so the bar always reaches the end.
                progressDialog.setMax(imagesList_count);
                progressStatus = 0;
                /*-------- WorkOrder Images -----------*/
                try {
                    for (int i = 0; i < array_imagesList.length(); i++) {
                        JSONObject sc_Object = array_imagesList.getJSONObject(i);
                        WorkorderAttachment workOrderAttachmentList = new WorkorderAttachment();
                        workOrderAttachmentList.setSite_cd(sc_Object.getString("site_cd"));
                        workOrderAttachmentList.setRowid(sc_Object.getString("rowid"));
                        workOrderAttachmentList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        workOrderAttachmentList.setFile_name(sc_Object.getString("file_name"));
                        workOrderAttachmentList.setFile_source(sc_Object.getString("file_source"));
                        workOrderAttachmentList.setFull_size_link(sc_Object.getString("full_size_link"));
                        workOrderAttachmentList.setThumbnail_link(sc_Object.getString("thumbnail_link"));
                        workOrderAttachmentList.setType(sc_Object.getString("type"));
                        workOrderAttachmentList.setColumn2(sc_Object.getString("column2"));
                        String file_name = sc_Object.getString("file_name");
                        sc_Object.getString("type");
                        // The extension check is case-sensitive, so ".PDF" or ".MP4" falls through
                        // to the image branch. A pdf keeps the "DB_image" ref type but has its
                        // type overwritten to "pdf".
                        if (file_name.endsWith(".pdf")) {
                            workOrderAttachmentList.setType("pdf");
                            workOrderAttachmentList.setRef_type("DB_image");
                        } else if (file_name.endsWith(".mp4")) {
                            workOrderAttachmentList.setRef_type("DB_video");
                        } else {
                            workOrderAttachmentList.setRef_type("DB_image");
                        }
                        // Every downloaded attachment is marked "Exist".
                        workOrderAttachmentList.setExist("Exist");

                            /*-------- Download Server Images -------*/
                        String Link = sc_Object.getString("full_size_link");
                        try {
                            String filename_url = file_name;
                            // Files go to a "Download_images" folder under the public DCIM
                            // directory, which is created on first use.
                            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Download_images");
                            if (!mediaStorageDir.exists()) {
                                mediaStorageDir.mkdirs();
                            }
                            // The server-supplied file name is used as is, so two records with the
                            // same name overwrite one file on disk.
                            String uriString = mediaStorageDir.getAbsolutePath() + "/" + filename_url;
                            // The trailing separator stops a sibling folder such as
                            // "Download_images2" from passing the prefix test. A file name like
                            // "../x" resolves outside this folder and is rejected before anything
                            // is written.
                            String baseDirPath = mediaStorageDir.getCanonicalPath() + File.separator;
                            if (!new File(uriString).getCanonicalPath().startsWith(baseDirPath)) {
                                throw new IOException("Invalid file name: " + filename_url);
                            }
                            URL url = new URL(Link);
                            URLConnection conection = url.openConnection();
                            conection.connect();
                            conection.getContentLength();
                            InputStream input = new BufferedInputStream(url.openStream());
                            FileOutputStream output = new FileOutputStream(uriString);
                            byte data[] = new byte[1024];
                            long total = 0;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                output.write(data, 0, count);
                            }
                            output.flush();
                            output.close();
                            input.close();
                            // The attachment row is inserted only after the file has been fully
                            // written. A failed download leaves no row, and the local link always
                            // points to a file that was saved.
                            workOrderAttachmentList.setLocal_link(uriString);
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                    .workorderAttachment_dao().insert(workOrderAttachmentList);
                        } catch (Exception e) {
                            // getMessage can be null for some exceptions.
                            Log.e("Error: ", e.getMessage());
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                        /*--------- Progress Bar ------------*/
                        progressStatus += 1;
                        progressDialog.setProgress(progressStatus);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Downloading the images is the last step. It toggles the stored connection state
                // to offline and reloads the screen.
                progressDialog.dismiss();
                // This toast marks the end of the whole sync, not only of the images step.
                Toast.makeText(getApplicationContext(), "Step 9 : Synchronization completed", Toast.LENGTH_SHORT).show();
                /*------ Set Wifi off Icon ------*/
                iv_wifi.setBackgroundResource(R.drawable.off);
                tv_on.setText("Offline");
                tv_wifi.setText("OFF");
                // commit writes synchronously, so the stored "OFF" is in place before the activity
                // is recreated below.
                editor.putString("WIFI", "OFF");
                editor.commit();
                /*--------- Refresh Activity -------------*/
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /*------------------------ 7. Current Week ------------------------------*/
    private void current_week() {
        // The dialog cannot be cancelled, so "Next" is the only way to continue the sync.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Report Current Week")
                .setMessage("Download Report Current Week...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_current_week();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_current_week() {
        /*-------- Progress Bar ----------*/
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("step: 7 Report Current Week Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d("API SERVICES", "get_report_wo_by_current_week : " + BaseURL + "/get_report_wo_by_current_week.php?site_cd=" + sitecode + "&emp_id=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_report_wo_by_current_week.php?site_cd=" + sitecode + "&emp_id=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("get_report_wo_by_current_week : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    // Only an exact, case-sensitive "SUCCESS" stores the data. Any other status
                    // shows the server's message. A body that is not JSON, or lacks "status" or
                    // "message", lands in the catch and shows the raw response.
                    if (status.equals("SUCCESS")) {
                        array_current_week_list = obj.getJSONArray("data");
                        // This is just the length of "data", used as the progress maximum. An
                        // empty array makes the task insert nothing and go straight to the next
                        // step.
                        current_week_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                        /*----------- Current Week Task ------------*/
                        current_week_Task();
                    } else {
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_report_wo_by_current_week");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, response, "get_report_wo_by_current_week");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Network errors and timeouts end the chain here. The user sees the error and no
                // later step starts.
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_report_wo_by_current_week");
            }
        });
        // Each request waits 50000 ms and is retried once. With the default backoff multiplier of
        // 1 the retry waits 100000 ms, so a dead server can take about 150 s before the error
        // dialog appears.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /*-------- Current Week Task --------*/
    private void current_week_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                // The maximum is replaced with the row count before the loop, overriding the 100
                // set when the dialog was created.
                progressDialog.setMax(current_week_list_count);
                progressStatus = 0;
                /*-------- Current Week List -----------*/
                try {
                    // Each row becomes one CurrentWeek record inserted on its own. Nothing here
                    // clears earlier rows first.
                    for (int i = 0; i < array_current_week_list.length(); i++) {
                        JSONObject sc_Object = array_current_week_list.getJSONObject(i);
                        CurrentWeek CurrentWeekList = new CurrentWeek();
                        CurrentWeekList.setTotal(sc_Object.getString("Total"));
                        CurrentWeekList.setDAY_NAME(sc_Object.getString("DAY_NAME"));
                        // The server keys "DATEE" and "MONTHH" feed the DATE and MONTH fields.
                        CurrentWeekList.setDATE(sc_Object.getString("DATEE"));
                        CurrentWeekList.setMONTH(sc_Object.getString("MONTHH"));
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .current_week_dao().insert(CurrentWeekList);
                        /*--------- Progress Bar ------------*/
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
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "step: 7 synchronization  completed", Toast.LENGTH_SHORT).show();
                // The next step starts 1000 ms after this step's dialog closes.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Step 7 always leads into step 8 without showing the step 8 confirm
                        // dialog.
                        download_current_month();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }
    /*------------------------ 8. Current Month ------------------------------*/
    private void current_month() {
        // This is the entry point for step 8 when it is started on its own rather than from step
        // 7.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Report Current Month")
                .setMessage("Download Report Current Month...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_current_month();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_current_month() {
        /*-------- Progress Bar ----------*/
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("step: 8 Report Current Month Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d("API SERVICES", "get_report_status_by_current_month : " + BaseURL + "/get_report_status_by_current_month.php?site_cd=" + sitecode + "&emp_id=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BaseURL + "/get_report_status_by_current_month.php?site_cd=" + sitecode + "&emp_id=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("get_report_status_by_current_month : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        array_current_month_list = obj.getJSONArray("data");
                        current_month_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                        /*----------- Current Month Task ------------*/
                        current_month_Task();
                    } else {
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_report_status_by_current_month");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, response, "get_report_status_by_current_month");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_report_status_by_current_month");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /*-------- Current Month Task --------*/
    private void current_month_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                progressDialog.setMax(current_month_list_count);
                progressStatus = 0;
                /*-------- Current Month List -----------*/
                try {
                    // Each row becomes one CurrentMonth record holding only the percentage and the
                    // column label.
                    for (int i = 0; i < array_current_month_list.length(); i++) {
                        JSONObject sc_Object = array_current_month_list.getJSONObject(i);
                        CurrentMonth CurrentMonthList = new CurrentMonth();
                        CurrentMonthList.setPerctage(sc_Object.getString("Perctage"));
                        CurrentMonthList.setColumns(sc_Object.getString("columns"));
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .current_month_dao().insert(CurrentMonthList);
                        /*--------- Progress Bar ------------*/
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
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "step: 8 synchronization  completed", Toast.LENGTH_SHORT).show();
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Step 8 is followed by the TimeCared download.
                        download_TimeCared();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /*------------------------ 4. Material Request ------------------------------*/
    private void MaterialRequest() {
        // Step 4 starts from this confirm dialog; "Next" begins the download.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Work Order MaterialRequest")
                .setMessage("Download Work Order MaterialRequest File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_MaterialRequest();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_MaterialRequest() {
        /*-------- Progress Bar ----------*/
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("step: 4 Work Order Material Request Syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        // The employee id is sent as the assignee filter for material requests.
        Log.d(TAG, "get_materialrequestlist URL:" + BaseURL + "/get_materialrequestlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);
        // Method 0 is Volley's GET, the same as Request.Method.GET used by the other steps.
        StringRequest stringRequest = new StringRequest(0,
                BaseURL + "/get_materialrequestlist.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("Work Order Material Request list : " + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("SUCCESS")) {
                        array_mr = obj.getJSONArray("data");
                        WO_mr_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));
                        /*----------- Material Request Task ------------*/
                        MaterialRequest_Task();
                    } else {
                        progressDialog.dismiss();
                        Helper.ErrorAlertDialogBox(Syncing.this, message, "get_materialrequestlist");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Helper.ErrorAlertDialogBox(Syncing.this, response, "get_materialrequestlist");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_materialrequestlist");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /*-------- Material Request Task --------*/
    private void MaterialRequest_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                progressDialog.setMax(WO_mr_count);
                progressStatus = 0;
                /*-------- Material Request List -----------*/
                try {
                    // Each material request line is stored with a stock status derived from its
                    // quantities.
                    for (int i = 0; i < array_mr.length(); i++) {
                        JSONObject sc_Object = array_mr.getJSONObject(i);
                        MaterialRequestList mrList = new MaterialRequestList();
                        mrList.setSite_cd(sc_Object.getString("site_cd"));
                        mrList.setWko_ls2_assetno(sc_Object.getString("wko_ls2_assetno"));
                        mrList.setWko_ls2_stockno(sc_Object.getString("wko_ls2_stockno"));
                        mrList.setWko_ls2_desc(sc_Object.getString("wko_ls2_desc"));
                        mrList.setWko_ls2_chg_costcenter(sc_Object.getString("wko_ls2_chg_costcenter"));
                        mrList.setWko_ls2_chg_account(sc_Object.getString("wko_ls2_chg_account"));
                        mrList.setWko_ls2_mtl_uom(sc_Object.getString("wko_ls2_mtl_uom"));
                        mrList.setWko_ls2_item_cost(sc_Object.getString("wko_ls2_item_cost"));
                        mrList.setWko_ls2_qty_needed(sc_Object.getString("wko_ls2_qty_needed"));
                        mrList.setWko_ls2_mr_no(sc_Object.getString("wko_ls2_mr_no"));
                        mrList.setWko_ls2_mr_lineno(sc_Object.getString("wko_ls2_mr_lineno"));
                        mrList.setMtr_mst_status(sc_Object.getString("mtr_mst_status"));
                        mrList.setWko_ls2_stk_locn(sc_Object.getString("wko_ls2_stk_locn"));
                        mrList.setMtr_ls1_rcv_qty(sc_Object.getString("mtr_ls1_rcv_qty"));
                        mrList.setMtr_ls1_clear_qty(sc_Object.getString("mtr_ls1_clear_qty"));
                        mrList.setTotalAvailable(sc_Object.getString("TotalAvailable"));
                        mrList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        mrList.setRowID(sc_Object.getString("RowID"));

                        // getInt throws on a non-numeric or missing quantity. The outer catch then
                        // ends the loop, so later rows are not stored, but onPostExecute still
                        // runs and the chain moves on.
                        int NEDD_QTY = sc_Object.getInt("wko_ls2_qty_needed");
                        int RCV_QTY = sc_Object.getInt("mtr_ls1_rcv_qty");
                        int CLR_QTY = sc_Object.getInt("mtr_ls1_clear_qty");
                        int TOTAL_QTY = sc_Object.getInt("TotalAvailable");

                        Log.d("NEDD_QTY",sc_Object.getString("wko_ls2_qty_needed"));
                        Log.d("RCV_QTY",sc_Object.getString("mtr_ls1_rcv_qty"));
                        Log.d("CLR_QTY",sc_Object.getString("mtr_ls1_clear_qty"));
                        Log.d("TOTAL_QTY",sc_Object.getString("TotalAvailable"));

                        if(NEDD_QTY==RCV_QTY+CLR_QTY){
                            mrList.setStockstatus("Fully Issued");
                        }
                        // Worked example: needed 10, received 4, cleared 3 leaves 3 outstanding.
                        // With 5 available the line is "Ready to Issue"; with 2 available it is
                        // "Shortage"; with received plus cleared equal to 10 it is "Fully Issued".
                        // The three conditions never overlap, so exactly one status is set.
                        if(NEDD_QTY!=RCV_QTY+CLR_QTY && TOTAL_QTY>= (NEDD_QTY-(RCV_QTY+CLR_QTY))){
                            mrList.setStockstatus("Ready to Issue");
                        }
                        if(NEDD_QTY!=RCV_QTY+CLR_QTY && TOTAL_QTY<(NEDD_QTY-(RCV_QTY+CLR_QTY))){
                            mrList.setStockstatus("Shortage");
                        }

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                .materialRequestList_dao().insert(mrList);
                        /*--------- Progress Bar ------------*/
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
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "step: 4 synchronization  completed", Toast.LENGTH_LONG).show();
                /*----------- Download TimeCared ------------*/
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Step 4 also continues with the TimeCared download.
                        download_TimeCared();
                    }
                }, 1000);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    /*------------------------ Contract services ------------------------------*/

    private void ContractServices() {
        // There is no cancel option; "Next" starts the contract services download.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Work Order TimeCared")
                .setMessage("Download Work Order Contract Services File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        download_ContractServices();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}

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
import com.android.volley.toolbox.StringRequest;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListHeard;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ZoomList;
import com.google.gson.JsonParser;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity for sync steps 4 to 6. Each step sends one GET, parses the reply, inserts the rows on a
 * background thread, then starts the next step 1000 ms after it finishes. The order is check list
 * headers, then check list details, then the zoom list, then TimeCared.
 */
public class Syncing extends AppCompatActivity implements
        AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    /**
     * progressStatus is shared by all steps. Each SaveTask resets it to 0 before its loop, so the
     * bar restarts at zero for every step.
     */
    String TAG = "Syncing";
    RequestQueue requestQueue;
    int progressStatus = 0;
    String BaseURL, sitecode, EmpID;
    ProgressDialog progressDialog;

    int check_list_heard_count = 0;
    int check_list_count = 0;
    int Zoom_list_count = 0;

    JSONArray array_check_list_heard, array_check_list, array_Zoom_list;
    List<CheckListDetails> checkListDetails = new ArrayList<>();


    //Check List Header
    public void download_Check_list_heard() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 4: Work order check list header syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog cannot be cancelled, so it closes only through the success, error or
        // exception paths below.
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        // sitecode and EmpID are added to the query exactly as they are, with no encoding. They
        // must already be valid in a URL.
        Log.d(TAG, "check_list_header URL:" + BaseURL + "/off_check_list_header.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/off_check_list_header.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // The match is exact and case-sensitive. Any other status shows the
                            // server's message and stops the chain at this step.
                            if (status.equals("SUCCESS")) {
                                array_check_list_heard = obj.getJSONArray("data");

                                // The count is the length of the data array; 12 entries give 12.
                                // It becomes the progress maximum, so one insert moves the bar by
                                // one.
                                check_list_heard_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                                Check_list_heard_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "off_check_list_header");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            // This catches a body that is not JSON or lacks "status", "message" or
                            // "data". The raw body is shown so the server's reply can be read.
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "off_check_list_header");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "off_check_list_header");
            }
        });
        // The first try waits 50000 ms, then one retry is allowed. With a multiplier of 1 the
        // retry's timeout doubles to 100000 ms, so an error can take about 150 s to arrive.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Rows are inserted on a background thread because Room rejects queries on the main thread by
     * default.
     */
    private void Check_list_heard_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(check_list_heard_count);
                progressStatus = 0;

                // One try covers the whole loop. The first bad row skips every row after it, while
                // rows already inserted stay. onPostExecute still runs afterwards and moves on to
                // the next step.
                try {
                    for (int i = 0; i < array_check_list_heard.length(); i++) {
                        JSONObject sc_Object = array_check_list_heard.getJSONObject(i);
                        CheckListHeard checkListHeardList = new CheckListHeard();

                        checkListHeardList.setSite_cd(sc_Object.getString("site_cd"));
                        checkListHeardList.setMst_rowid(sc_Object.getString("mst_rowid"));
                        checkListHeardList.setWko_isp_asset_no(sc_Object.getString("wko_isp_asset_no"));
                        checkListHeardList.setAst_mst_asset_shortdesc(sc_Object.getString("ast_mst_asset_shortdesc"));
                        checkListHeardList.setAst_mst_asset_locn(sc_Object.getString("ast_mst_asset_locn"));
                        checkListHeardList.setAst_mst_ast_lvl(sc_Object.getString("ast_mst_ast_lvl"));
                        checkListHeardList.setAst_mst_work_area(sc_Object.getString("ast_mst_work_area"));
                        checkListHeardList.setTotal(sc_Object.getString("total"));
                        checkListHeardList.setDone(sc_Object.getString("done"));
                        checkListHeardList.setNa(sc_Object.getString("na"));


                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListHeard_dao().insert(checkListHeardList);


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
                Toast.makeText(getApplicationContext(), "Step 4 : Synchronization completed", Toast.LENGTH_LONG).show();

                // The Handler is created in onPostExecute, so it uses the main looper. The next
                // step's dialog and request therefore start on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        download_Check_list();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }


    //Check List
    private void Check_list() {
        // This asks for confirmation before step 5. The automatic chain after step 4 calls
        // download_Check_list directly and does not show it.
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Check List Details")
                .setMessage("Download Work Order Check List Details File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Check_list();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * This is step 5. It uses the same request, retry and error handling as step 4, against
     * get_check_list_by.
     */
    public void download_Check_list() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 5 : Work order check list details syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        Log.d(TAG, "check_list_by URL:" + BaseURL + "/get_check_list_by.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_check_list_by.php?site_cd=" + sitecode + "&wko_det_assign_to=" + EmpID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_check_list = obj.getJSONArray("data");
                                check_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                                Check_list_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_check_list_by");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_check_list_by");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_check_list_by");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        requestQueue.add(stringRequest);
    }

    private void Check_list_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                progressDialog.setMax(check_list_count);
                progressStatus = 0;

                try {
                    for (int i = 0; i < array_check_list.length(); i++) {
                        JSONObject object = array_check_list.getJSONObject(i);
                        CheckListDetails checkListDetails = new CheckListDetails();

                        checkListDetails.setSite_cd(object.getString("site_cd"));
                        // getLong also accepts numeric strings. A missing, null or non-numeric
                        // value throws and ends the loop at this row. The same applies to rowid,
                        // wko_isp_stp_no and wko_isp_stp_rowid.
                        checkListDetails.setMst_rowid(object.getLong("mst_rowid"));
                        checkListDetails.setRowid(object.getLong("rowid"));
                        checkListDetails.setWko_isp_asset_no(object.getString("wko_isp_asset_no"));
                        checkListDetails.setWko_isp_job_cd(object.getString("wko_isp_job_cd"));
                        checkListDetails.setWko_isp_job_desc(object.getString("wko_isp_job_desc"));
                        checkListDetails.setWko_isp_sec_no(object.getString("wko_isp_sec_no"));
                        checkListDetails.setWko_isp_sec_desc(object.getString("wko_isp_sec_desc"));
                        checkListDetails.setWko_isp_stp_no(object.getLong("wko_isp_stp_no"));
                        checkListDetails.setWko_isp_stp_desc(object.getString("wko_isp_stp_desc"));
                        checkListDetails.setWko_isp_stp_datatype(object.getString("wko_isp_stp_datatype"));
                        checkListDetails.setWko_isp_stp_rowid(object.getLong("wko_isp_stp_rowid"));

                        // For a JSON null, org.json's getString returns the text "null". A literal
                        // string "null" from the server is treated the same way.
                        if (object.getString("wko_isp_varchar1").equals("null")) {
                            checkListDetails.setWko_isp_varchar1("");
                            // The *_update and count flags record whether a first value came back.
                            // "Update" with "1" means answered, and "" with "0" means empty. Only
                            // the first field of each kind sets these flags.
                            checkListDetails.setCount_text_update("");
                            checkListDetails.setCount_text("0");
                        } else {
                            checkListDetails.setWko_isp_varchar1(object.getString("wko_isp_varchar1"));
                            checkListDetails.setCount_text_update("Update");
                            checkListDetails.setCount_text("1");
                        }

                        if (object.getString("wko_isp_varchar2").equals("null")) {
                            checkListDetails.setWko_isp_varchar2("");
                        } else {
                            checkListDetails.setWko_isp_varchar2(object.getString("wko_isp_varchar2"));
                        }

                        if (object.getString("wko_isp_varchar3").equals("null")) {
                            checkListDetails.setWko_isp_varchar3("");
                        } else {
                            checkListDetails.setWko_isp_varchar3(object.getString("wko_isp_varchar3"));
                            // A stored varchar3 of "0" marks the step as N/A, and any other value
                            // clears it. When varchar3 is null, Na is not set at all.
                            if (object.getString("wko_isp_varchar3").equals("0")) {
                                checkListDetails.setNa("1");
                            } else {
                                checkListDetails.setNa("0");
                            }
                        }

                        if (object.getString("wko_isp_numeric1").equals("null")) {
                            checkListDetails.setWko_isp_numeric1("");
                            checkListDetails.setCount_no_update("");
                            checkListDetails.setCount_no("0");
                        } else {
                            checkListDetails.setWko_isp_numeric1(object.getString("wko_isp_numeric1"));
                            checkListDetails.setCount_no_update("Update");
                            checkListDetails.setCount_no("1");
                        }

                        if (object.getString("wko_isp_numeric2").equals("null")) {
                            checkListDetails.setWko_isp_numeric2("");
                        } else {
                            checkListDetails.setWko_isp_numeric2(object.getString("wko_isp_numeric2"));
                        }

                        if (object.getString("wko_isp_numeric3").equals("null")) {
                            checkListDetails.setWko_isp_numeric3("");
                        } else {
                            checkListDetails.setWko_isp_numeric3(object.getString("wko_isp_numeric3"));
                        }

                        // The formats are local to each row, so no SimpleDateFormat instance is
                        // shared between threads. Locale.ENGLISH keeps the digits ASCII whatever
                        // the device locale is.
                        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        if (object.getString("wko_isp_datetime1").equals("null")) {
                            // Here the value is "null", so the helper returns "" and the field is
                            // stored empty.
                            checkListDetails.setWko_isp_datetime1(Date(object.getString("wko_isp_datetime1")));
                            checkListDetails.setCount_date_update("");
                            checkListDetails.setCount_date("0");
                        } else {
                            // A non-null datetime must be an object with a "date" member. Any
                            // other shape throws a JSONException, and the outer catch ends the
                            // loop. Trailing text after the seconds is ignored by parse. The
                            // output drops the seconds, so 09:05:07 becomes 09:05.
                            String orgDate = object.getJSONObject("wko_isp_datetime1").getString("date");
                            checkListDetails.setCount_date_update("Update");
                            // The flags are set before parsing. If parsing fails, the row still
                            // counts as answered, but datetime1 is left unset.
                            checkListDetails.setCount_date("1");
                            try {
                                Date date = input.parse(orgDate);
                                String date1 = output.format(date);
                                checkListDetails.setWko_isp_datetime1(date1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if (object.getString("wko_isp_datetime2").equals("null")) {
                            checkListDetails.setWko_isp_datetime2(Date(object.getString("wko_isp_datetime2")));
                        } else {
                            String orgDate = object.getJSONObject("wko_isp_datetime2").getString("date");
                            try {
                                Date date = input.parse(orgDate);
                                String date2 = output.format(date);
                                checkListDetails.setWko_isp_datetime2(date2);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if (object.getString("wko_isp_datetime3").equals("null")) {
                            checkListDetails.setWko_isp_datetime3(Date(object.getString("wko_isp_datetime3")));
                        } else {
                            String orgDate = object.getJSONObject("wko_isp_datetime3").getString("date");
                            try {
                                Date date = input.parse(orgDate);
                                String date3 = output.format(date);
                                checkListDetails.setWko_isp_datetime3(date3);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only "0" and "null" count as false. Every other string, including
                        // "false", counts as true.
                        checkListDetails.setWko_isp_checkbox1(convertToBoolean(object.getString("wko_isp_checkbox1")));
                        if (convertToBoolean(object.getString("wko_isp_checkbox1"))) {
                            checkListDetails.setCount_checkbox_update("Update");
                            checkListDetails.setCount_checkbox("1");
                        } else {
                            checkListDetails.setCount_checkbox_update("");
                            checkListDetails.setCount_checkbox("0");
                        }

                        checkListDetails.setWko_isp_checkbox2(convertToBoolean(object.getString("wko_isp_checkbox2")));
                        checkListDetails.setWko_isp_checkbox3(convertToBoolean(object.getString("wko_isp_checkbox3")));

                        if (object.getString("wko_isp_dropdown1").equals("null")) {
                            checkListDetails.setWko_isp_dropdown1("");
                            checkListDetails.setCount_dropdown_update("");
                            checkListDetails.setCount_dropdown("0");
                        } else {
                            checkListDetails.setWko_isp_dropdown1(object.getString("wko_isp_dropdown1"));
                            checkListDetails.setCount_dropdown_update("Update");
                            checkListDetails.setCount_dropdown("1");
                        }

                        if (object.getString("wko_isp_dropdown2").equals("null")) {
                            checkListDetails.setWko_isp_dropdown2("");
                        } else {
                            checkListDetails.setWko_isp_dropdown2(object.getString("wko_isp_dropdown2"));
                        }

                        if (object.getString("wko_isp_dropdown3").equals("null")) {
                            checkListDetails.setWko_isp_dropdown3("");
                        } else {
                            checkListDetails.setWko_isp_dropdown3(object.getString("wko_isp_dropdown3"));
                        }

                        checkListDetails.setTotal(object.getString("total"));
                        checkListDetails.setDone(object.getString("done"));

                        checkListDetails.setAudit_user(object.getString("audit_user"));
                        try {
                            // audit_date is required to be an object with "date". A null or
                            // missing value throws a JSONException, which this catch does not
                            // handle, so the loop ends at this row.
                            Date date = input.parse(object.getJSONObject("audit_date").getString("date"));
                            checkListDetails.setAudit_date(output.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().checkListDetails_dao().insert(checkListDetails);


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
                Toast.makeText(getApplicationContext(), "Step 5 : Synchronization completed", Toast.LENGTH_LONG).show();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        download_Zoom_list();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }

    /**
     * Returns "" for "null". Otherwise it returns the JSON form of the "date" member, which keeps
     * its quotes: {"date":"x"} gives "\"x\"" rather than x.
     */
    private String Date(String json) {
        String date = "";
        if (!json.equals("null")) {
            date = JsonParser.parseString(json).getAsJsonObject().get("date").toString();
        } else {
            date = "";
        }
        return date;
    }


    /**
     * Maps the server's flag strings to a boolean. Only "0" and "null" give false.
     */
    private boolean convertToBoolean(String bool) {
        boolean b = true;
        if (bool.equals("0") || bool.equals("null")) {
            b = false;
        }
        return b;
    }


    //Work Order Zoom List
    private void Zoom_list() {
        // This asks for confirmation before step 6. The chain after step 5 calls
        // download_Zoom_list directly instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order Zoom List")
                .setMessage("Download Work Order Zoom List File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_Zoom_list();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void download_Zoom_list() {
        progressDialog = new ProgressDialog(Syncing.this);
        progressDialog.setTitle("Step 6 : Work order zoom list syncing...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        // Unlike steps 4 and 5, this request is filtered by site only, not by the assigned
        // employee.
        Log.d(TAG, "zoom_dropdown URL:" + BaseURL + "/get_zoom_dropdown.php?site_cd=" + sitecode);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BaseURL + "/get_zoom_dropdown.php?site_cd=" + sitecode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            if (status.equals("SUCCESS")) {
                                array_Zoom_list = obj.getJSONArray("data");

                                Zoom_list_count = Integer.parseInt(String.valueOf(obj.getJSONArray("data").length()));

                                Zoom_list_Task();
                            } else {
                                progressDialog.dismiss();
                                Helper.ErrorAlertDialogBox(Syncing.this, message, "get_zoom_dropdown");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Helper.ErrorAlertDialogBox(Syncing.this, response, "get_zoom_dropdown");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Helper.ErrorAlertDialogBox(Syncing.this, error.toString(), "get_zoom_dropdown");
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        requestQueue.add(stringRequest);
    }

    private void Zoom_list_Task() {
        class SaveTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                // The maximum is the number of zoom rows, so the bar fills when every row has been
                // inserted.
                progressDialog.setMax(Zoom_list_count);
                progressStatus = 0;

                try {
                    for (int i = 0; i < array_Zoom_list.length(); i++) {
                        JSONObject sc_Object = array_Zoom_list.getJSONObject(i);
                        ZoomList zoomList = new ZoomList();

                        zoomList.setSite_cd(sc_Object.getString("site_cd"));
                        zoomList.setMst_RowID(sc_Object.getString("mst_RowID"));
                        zoomList.setStp_zom_data(sc_Object.getString("stp_zom_data"));

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().zoomList_dao().insert(zoomList);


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
                Toast.makeText(getApplicationContext(), "Step 6 : Synchronization completed", Toast.LENGTH_SHORT).show();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Step 6 hands off to the TimeCared download without the confirmation
                        // dialog below.
                        download_TimeCared();
                    }
                }, 1000);
            }
        }

        SaveTask st = new SaveTask();
        st.execute();
    }


    //Work Order TimeCared
    private void TimeCared() {
        // This asks for confirmation before the TimeCared download. "Next" is the only button and
        // the dialog cannot be cancelled.
        AlertDialog.Builder builder = new AlertDialog.Builder(Syncing.this);
        builder.setTitle("Work Order TimeCared")
                .setMessage("Download Work Order TimeCared File...")
                .setCancelable(false)
                .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download_TimeCared();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}

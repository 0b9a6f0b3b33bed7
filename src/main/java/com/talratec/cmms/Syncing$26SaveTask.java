package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.talratec.cmms.Helper.Helper;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.api.Off_OkHttpAPI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 11 of the sync. It uploads the queued work order location images in one request and, on
 * SUCCESS, deletes the copies captured on the device.
 */
class Syncing$26SaveTask extends AsyncTask<Void, Void, Void> {
    final Syncing syncing;

    Syncing$26SaveTask(Syncing syncing) {
        this.syncing = syncing;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        syncing.progressDialog = new ProgressDialog(syncing);
        syncing.progressDialog.setTitle("Step 11 : Work order images sync...");
        // 1 is ProgressDialog.STYLE_HORIZONTAL, the bar style that uses setMax. The max of 100
        // only lasts until doInBackground knows the row count.
        syncing.progressDialog.setProgressStyle(1);
        syncing.progressDialog.setCancelable(false);
        syncing.progressDialog.setMax(100);
        syncing.progressDialog.show();

    }

    @Override
    protected Void doInBackground(Void... voids) {

        try {

            syncing.imagesList = DatabaseClient
                    .getInstance(syncing.getApplicationContext())
                    .getAppDatabase()
                    .workorderAttachment_dao()
                    .get_wko_ref_loc_image();

            syncing.count_wko_ref_loc_image = DatabaseClient
                    .getInstance(syncing.getApplicationContext())
                    .getAppDatabase()
                    .workorderAttachment_dao()
                    .count_wko_ref_loc_image();

            // The bar maximum becomes the queued row count, so 7 images give a 0..7 bar.
            syncing.progressDialog.setMax(syncing.count_wko_ref_loc_image);

            syncing.progressStatus = 0;

                 final Off_OkHttpAPI.OkHttpAsync okHttpApi = new Off_OkHttpAPI.OkHttpAsync(syncing);
                 // comp_msg becomes false on a non-JSON reply or a non-SUCCESS status. A null
                 // result clears both lists but leaves comp_msg unchanged.
                 okHttpApi.setListener(result -> {
                        String status = null;
                        String message = null;
                        if (result != null) {

                            try {
                                final JSONObject jresponse = new JSONObject(result.toString());

                                 status = jresponse.getString("status");
                                 message = jresponse.getString("message");
                            } catch (JSONException ex) {
                                syncing.comp_msg=false;
                                ex.printStackTrace();
                                Helper.ErrorAlertDialog(syncing, result.toString());
                                syncing.progressDialog.dismiss();
                                return;
                            }
                            if (status.equals("SUCCESS")) {

                                // Remove the uploaded images that were captured on the device
                                for(int k=0;k<syncing.imagesList.size();k++){

                                    // Only files whose source is "mobile" are removed. A file that
                                    // is already missing is skipped, and a failed delete is only
                                    // logged.
                                    if(syncing.imagesList.get(k).getFile_source().equals("mobile")){
                                        File fdelete = new File(syncing.imagesList.get(k).getFull_size_link());
                                        if (fdelete.exists()) {
                                            if (fdelete.delete()) {
                                                System.out.println("file Deleted :" + syncing.imagesList.get(k));
                                            } else {
                                                System.out.println("file not Deleted :" + syncing.imagesList.get(k));
                                            }
                                        }
                                    }

                                }

                                // Both lists are emptied so the next run starts from a fresh
                                // query.
                                syncing.imagesList.clear();
                                syncing.imagesListToUpload.clear();

                            }else {

                                syncing.comp_msg=false;
                                syncing.progressDialog.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(syncing);
                                builder.setTitle("Success")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", new Syncing$26SaveTask$1(this));
                                AlertDialog dialog=builder.create();
                                dialog.show();

                            }

                        }else {

                            syncing.progressDialog.dismiss();
                            syncing.imagesList.clear();
                            syncing.imagesListToUpload.clear();
                            Helper.ErrorAlertDialogBox(syncing,"uploaded file failed","off_insert_workorder_image_file");
                        }

                });
                 // json stays null when imagesList is empty. The size check below then skips the
                 // request, so null is never sent.
                 String json = null;
                // Every pass builds the same header fields; only the queue grows, by one entry per
                // image.
                for(int i=0;i<syncing.imagesList.size();i++){
                Gson gson = new GsonBuilder().create();
                JSONObject combined = new JSONObject();
                try {
                    combined.put("site_cd", syncing.sitecode);
                    combined.put("EMPID", syncing.EmpID);
                    combined.put("folder", syncing.folder);
                    combined.put("dvc_id", syncing.dvc_id);
                    combined.put("LOGINID", syncing.LOGINID);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                 // Gson serialises the JSONObject's internal map, so
                 // {nameValuePairs:{site_cd:...}} becomes {data:{site_cd:...}}.
                 json = gson.toJson(combined).replace("nameValuePairs", "data");
                Log.d(syncing.TAG, json);
                    syncing.imagesListToUpload.add(syncing.imagesList.get(i));
                }
                    // All queued images go in a single request to
                    // off_insert_workorder_image_file.php.
                    if(syncing.imagesListToUpload.size()>0) {
                     okHttpApi.execute("Insert", null, syncing.BaseURL + "/off_insert_workorder_image_file.php", json, syncing.imagesListToUpload);
                }

        } catch (Exception ex) {
            // Any exception while reading or queueing marks the step failed, so the delayed check
            // stops the chain.
            syncing.comp_msg=false;
            ex.printStackTrace();
            syncing.progressDialog.dismiss();
        }


        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        final Handler handler = new Handler();
        // comp_msg is checked 3000 ms (3 s) after doInBackground returns.
        handler.postDelayed(new Syncing$26SaveTask$2(this), 3000);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        Toast.makeText(syncing.getApplicationContext(), "Images  asynctack cancelled.....", Toast.LENGTH_SHORT).show();
    }
}

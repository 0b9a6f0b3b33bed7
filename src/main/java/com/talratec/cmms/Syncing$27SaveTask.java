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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 12 of the sync. It uploads work order signature images in one request to
 * off_update_action_workorder_image_file.php.
 */
class Syncing$27SaveTask extends AsyncTask<Void, Void, Void> {
    final Syncing syncing;

    Syncing$27SaveTask(Syncing syncing) {
        this.syncing = syncing;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        syncing.progressDialog = new ProgressDialog(syncing);
        syncing.progressDialog.setTitle("Step 12 : Work order signatures images sync...");
        // 1 is ProgressDialog.STYLE_HORIZONTAL. The max of 100 is replaced by the signature row
        // count below.
        syncing.progressDialog.setProgressStyle(1);
        syncing.progressDialog.setCancelable(false);
        syncing.progressDialog.setMax(100);
        syncing.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {

            // Step 13 reassigns these same fields, acknowledge_imagesList and
            // count_wko_ref_sing_image, with its own rows.
            syncing.acknowledge_imagesList = DatabaseClient
                    .getInstance(syncing.getApplicationContext())
                    .getAppDatabase()
                    .workorderAttachment_dao()
                    .get_wko_ref_sing_image();
            syncing.count_wko_ref_sing_image = DatabaseClient
                    .getInstance(syncing.getApplicationContext())
                    .getAppDatabase()
                    .workorderAttachment_dao()
                    .count_wko_ref_sing_image();

            // The bar maximum equals the signature row count, so 4 signatures give a 0..4 bar.
            syncing.progressDialog.setMax(syncing.count_wko_ref_sing_image);

            syncing.progressStatus = 0;

                 final Off_OkHttpAPI.OkHttpAsync okHttpApi = new Off_OkHttpAPI.OkHttpAsync(syncing);
                 // Unlike step 11, no branch here writes comp_msg, and no local files are deleted
                 // on SUCCESS.
                 okHttpApi.setListener(result -> {
                     String status = null;
                     String message = null;
                     if (result != null) {
                         try {
                             final JSONObject jresponse = new JSONObject(result.toString());
                             status = jresponse.getString("status");
                             message = jresponse.getString("message");
                         } catch (JSONException ex) {
                             ex.printStackTrace();
                             // A reply that is not JSON is shown to the user as raw text.
                             Helper.ErrorAlertDialog(syncing, result.toString());
                             syncing.progressDialog.dismiss();
                             return;
                         }
                         if (status.equals("SUCCESS")) {

                             syncing.acknowledge_imagesList.clear();
                             syncing.acknowledge_imagesListToUpload.clear();
                         } else {

                             syncing.progressDialog.dismiss();
                             AlertDialog.Builder builder = new AlertDialog.Builder(syncing);
                             builder.setTitle("Success")
                                     .setMessage(message)
                                     .setCancelable(false)
                                     .setPositiveButton("Ok", new Syncing$27SaveTask$1(this));
                             AlertDialog dialog = builder.create();
                             dialog.show();

                         }

                     } else {

                         syncing.progressDialog.dismiss();
                         syncing.acknowledge_imagesList.clear();
                         syncing.acknowledge_imagesListToUpload.clear();
                         Helper.ErrorAlertDialogBox(syncing,"uploaded file failed","off_update_action_workorder_image_file");
                     }

                 });
                  String json = null;
                 // The same header is rebuilt on every pass. json is null only when the list is
                 // empty, and then nothing is sent.
                 for(int i=0;i<syncing.acknowledge_imagesList.size();i++) {
                     Gson gson = new GsonBuilder().create();
                     JSONObject combined = new JSONObject();
                     try {
                         combined.put("site_cd", syncing.sitecode);
                         combined.put("EMPID", syncing.EmpID);
                         combined.put("folder", syncing.folder);
                         combined.put("dvc_id", syncing.dvc_id);
                         combined.put("LOGINID", syncing.LOGINID);
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                      // Renames Gson's nameValuePairs wrapper to data, for example
                      // {data:{site_cd:...,EMPID:...}}.
                      json = gson.toJson(combined).replace("nameValuePairs", "data");
                     Log.d(syncing.TAG, json);

                         syncing.acknowledge_imagesListToUpload.add(syncing.acknowledge_imagesList.get(i));
                 }
                     if(syncing.acknowledge_imagesListToUpload.size()>0) {
                         okHttpApi.execute("Insert", null, syncing.BaseURL +
                                 "/off_update_action_workorder_image_file.php", json, syncing.acknowledge_imagesListToUpload);
                     }

        } catch (Exception ex) {
            // Exceptions are only logged, and comp_msg is left as it was.
            ex.printStackTrace();
            syncing.progressDialog.dismiss();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        final Handler handler = new Handler();
        // comp_msg is checked 3 s after doInBackground returns.
        handler.postDelayed(new Syncing$27SaveTask$2(this), 3000);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        Toast.makeText(syncing.getApplicationContext(), "async tack cancelled.....", Toast.LENGTH_SHORT).show();
    }
}

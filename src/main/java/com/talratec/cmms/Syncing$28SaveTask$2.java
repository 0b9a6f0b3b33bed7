package com.talratec.cmms;

import android.os.Environment;

import com.talratec.cmms.RoomDataBase.DatabaseClient;

import java.io.File;

/**
 * Runs after step 13 without reading comp_msg, so the local wipe happens whatever the upload
 * result. It then refreshes the counters, sets the online flag and reloads the screen.
 */
class Syncing$28SaveTask$2 implements Runnable {
    final Syncing$28SaveTask task;

    Syncing$28SaveTask$2(Syncing$28SaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {

                task.syncing.progressDialog.dismiss();

                /**Deleting all sqlite tables in the local DB*/
                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .insertWorkOrder_dao()
                        .delete_download();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .workorderAttachment_dao()
                        .delete_wko_ref_all();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .wo_completion_dao()
                        .delete_wko_det_completion();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .wo_acknowledgement_dao()
                        .delete_wko_det_acknowledgement();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .checkListHeard_dao()
                        .delete_wko_isp_heard();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .checkListDetails_dao()
                        .delete_wko_isp_details();

                // These five tables are emptied completely. The asset master table is not touched,
                // so its counter keeps its value.
                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .zoomList_dao()
                        .delete();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .materialRequestList_dao()
                        .delete();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .timeCardList_dao()
                        .delete();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .pmAssetList_dao()
                        .delete();

                DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .responseList_dao()
                        .delete();

                // Refresh the counters shown on screen
                task.syncing.tv_assetmaster.setText(DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .assetMaster_dao()
                        .count());

                // The counters are read after the deletes, so they show what remains after the
                // wipe.
                task.syncing.tv_workordermaster. setText(DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .insertWorkOrder_dao()
                        .download_count());

                task.syncing.tv_workordermaster_up.setText(DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .insertWorkOrder_dao()
                        .upload_count());

                task.syncing.tv_local_wko.setText("Total New Work Order create into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .insertWorkOrder_dao()
                        .upload_count());

                task.syncing.tv_local_wko_update.setText("Total Edit Work order  into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .insertWorkOrder_dao()
                        .upload_Update_count());

                task.syncing.tv_local_wko_det_comp.setText("Total New Work order completion create into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .wo_completion_dao()
                        .new_count());

                task.syncing.tv_local_wko_det_new_comp.setText("Total Edit Work order completion into Local : " + DatabaseClient.getInstance(task.syncing.getApplicationContext())
                        .getAppDatabase()
                        .wo_completion_dao()
                        .Update_count());

        // File.delete removes a directory only when it is empty. A folder that still holds files
        // stays, and the failure is only logged; the same applies to the three folders below.
        File media_Image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "compressed_images");

        if ( media_Image.exists()) {
            if (media_Image.delete()) {
                System.out.println("file Deleted : media_Image");
            } else {
                System.out.println("file Deleted not: media_Image");
            }
        }

        // Two folders sit under the public DCIM and Pictures directories, and two directly under
        // the external storage root.
        File media_Video = new File(Environment.getExternalStorageDirectory() + File.separator + "compressed_Video");

        if ( media_Video.exists()) {
            if (media_Video.delete()) {
                System.out.println("file Deleted : media_Video");
            } else {
                System.out.println("file Deleted not : media_Video");
            }
        }

        File media_Signature = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"SignaturePad");

        if ( media_Signature.exists()) {
            if (media_Signature.delete()) {
                System.out.println("file Deleted : media_Signature");
            } else {
                System.out.println("file Deleted not : media_Signature");
            }
        }

        File media_PDFS = new File(Environment.getExternalStorageDirectory() + File.separator + "PDFS");

        if ( media_PDFS.exists()) {
            if (media_PDFS.delete()) {
                System.out.println("file Deleted : media_PDFS");
            } else {
                System.out.println("file Deleted not : media_PDFS");
            }
        }

                // Forces the screen and the WIFI preference back to ON. commit writes
                // synchronously before the activity restarts.
                task.syncing.iv_wifi.setBackgroundResource(R.drawable.on);
                task.syncing.tv_on.setText("Online");
                task.syncing.tv_wifi.setText("ON");
                task.syncing.editor.putString("WIFI", "ON");
                task.syncing.editor.commit();

        // Reload the screen
        task.syncing.finish();
        // Zero animations on both the finish and the restart make the reload look like an in-place
        // refresh.
        task.syncing.overridePendingTransition(0, 0);
        task.syncing.startActivity(task.syncing.getIntent());
        task.syncing.overridePendingTransition(0, 0);
            }


}

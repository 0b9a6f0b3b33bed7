package com.talratec.cmms;

import android.widget.Toast;

class Syncing$26SaveTask$2 implements Runnable {
    final Syncing$26SaveTask task;

    Syncing$26SaveTask$2(Syncing$26SaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        // Runs 3 s after step 11. It continues to Upload_wko_ref_sings only while comp_msg is
        // still true; otherwise it stops the chain.
        if(task.syncing.comp_msg==true){

            task.syncing.progressDialog.dismiss();
            Toast.makeText(task.syncing.getApplicationContext(), "Work Order Images  File synchronization  completed", Toast.LENGTH_SHORT).show();
             task.syncing.Upload_wko_ref_sings();
        }else {
            task.syncing.progressDialog.dismiss();
            Toast.makeText(task.syncing.getApplicationContext(), "Work Order Images  File Failed synchronization", Toast.LENGTH_SHORT).show();
        }

    }
}

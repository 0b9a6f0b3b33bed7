package com.talratec.cmms;

import android.widget.Toast;

class Syncing$27SaveTask$2 implements Runnable {
    final Syncing$27SaveTask task;

    Syncing$27SaveTask$2(Syncing$27SaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {

                        // Runs 3 s after step 12 and calls Upload_response_wko_ref_sings only when
                        // comp_msg is true. Step 12 never writes comp_msg, so this tests the value
                        // left by earlier steps.
                        if(task.syncing.comp_msg==true){

                            task.syncing.progressDialog.dismiss();
                            Toast.makeText(task.syncing.getApplicationContext(), "Action Work Order Images  File synchronization  completed", Toast.LENGTH_SHORT).show();
                            task.syncing.Upload_response_wko_ref_sings();
                        }else {
                            task.syncing.progressDialog.dismiss();
                            Toast.makeText(task.syncing.getApplicationContext(), "Action Work Order Images  File Failed synchronization", Toast.LENGTH_SHORT).show();
                        }

    }
}

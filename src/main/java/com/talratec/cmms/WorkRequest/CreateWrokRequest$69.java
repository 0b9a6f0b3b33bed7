package com.talratec.cmms.WorkRequest;

import android.content.DialogInterface;

/**
 * Dialog button handler that closes the dialog before calling Exit on the owning screen.
 */
class CreateWrokRequest$69 implements DialogInterface.OnClickListener {
    final CreateWrokRequest workRequest;

    CreateWrokRequest$69(CreateWrokRequest workRequest) {
        this.workRequest = workRequest;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        workRequest.Exit();
    }
}

package com.talratec.cmms.WorkRequest;

import android.content.DialogInterface;

/**
 * Dialog button handler that closes the dialog before calling Exit on the owning screen.
 */
class CreateWrokRequest$65 implements DialogInterface.OnClickListener {
    final CreateWrokRequest workRequest;

    CreateWrokRequest$65(CreateWrokRequest workRequest) {
        this.workRequest = workRequest;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        workRequest.Exit();
    }
}

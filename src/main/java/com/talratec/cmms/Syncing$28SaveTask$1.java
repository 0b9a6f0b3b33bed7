package com.talratec.cmms;

import android.content.DialogInterface;

class Syncing$28SaveTask$1 implements DialogInterface.OnClickListener {
    final Syncing$28SaveTask task;

    Syncing$28SaveTask$1(Syncing$28SaveTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; nothing further runs from this button.
        dialog.dismiss();
    }
}

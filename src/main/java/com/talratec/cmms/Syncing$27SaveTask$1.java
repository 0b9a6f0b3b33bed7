package com.talratec.cmms;

import android.content.DialogInterface;

class Syncing$27SaveTask$1 implements DialogInterface.OnClickListener {
    final Syncing$27SaveTask task;

    Syncing$27SaveTask$1(Syncing$27SaveTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; nothing further runs from this button.
        dialog.dismiss();
    }
}

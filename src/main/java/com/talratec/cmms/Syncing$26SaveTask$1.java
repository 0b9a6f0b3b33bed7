package com.talratec.cmms;

import android.content.DialogInterface;

class Syncing$26SaveTask$1 implements DialogInterface.OnClickListener {
    final Syncing$26SaveTask task;

    Syncing$26SaveTask$1(Syncing$26SaveTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; the sync chain is not resumed here.
        dialog.dismiss();
    }
}

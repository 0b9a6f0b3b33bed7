/*
 * Shows a yes/no dialog whose positive and negative buttons call the two abstract methods of the
 * target instance passed to getConfirmDialog.
 */
package com.talratec.cmms.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class AlertDialogYesNo {

    public abstract void PositiveMethod(DialogInterface dialog, int id);

    public abstract void NegativeMethod(DialogInterface dialog, int id);

    public static void getConfirmDialog(Context context, String title, String msg, String positiveBtnCaption,
                                        String negativeBtnCaption, boolean isCancelable, final AlertDialogYesNo target) {
        // The method references bind target at once, so a null target throws NullPointerException
        // before anything shows; a cancel by back or outside tap calls neither method.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(isCancelable)
                .setPositiveButton(positiveBtnCaption, target::PositiveMethod)
                .setNegativeButton(negativeBtnCaption, target::NegativeMethod)
                .show();
    }
}

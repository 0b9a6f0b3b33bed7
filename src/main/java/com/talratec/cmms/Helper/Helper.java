/*
 * Static helpers for a connectivity check and modal alert dialogs; every alert variant ends in
 * AlertDialog, which reposts itself to the main thread when called off it.
 */
package com.talratec.cmms.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class Helper {

    public static String Url;

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return netInfo != null && netInfo.isConnected();
    }

    /** Shown on the main thread, also when called from a background task (the sync tasks' catch blocks). */
    public static void AlertDialog(Context context, String title, String message) {
        // Off the main thread the same call is posted to the main looper, and this invocation
        // returns before the dialog exists.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> AlertDialog(context, title, message));
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void ErrorAlertDialog(Context context, String message) {
        AlertDialog(context, "Alert", message);
    }

    public static void ErrorAlertDialogcontext(Context context, String message) {
        AlertDialog(context, "Alert", message);
    }

    /** where: the endpoint or sync step that failed, shown as the title. */
    public static void ErrorAlertDialogBox(Context context, String message, String where) {
        // For example where "get_emp_detail" gives the title "Error : get_emp_detail".
        AlertDialog(context, "Error : " + where, message);
    }
}

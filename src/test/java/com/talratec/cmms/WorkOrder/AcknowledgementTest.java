/*
 * Drives the Acknowledgement screen of work order WO000001 against the stub server. The
 * acknowledgement helper opens the screen through CreateWorkOrder's More list and waits for its
 * questions, and draw feeds the signature pad a synthetic stroke. The first test rates, checks the
 * name validation, signs and saves, then reopens the work order to see the saved values shown
 * again. The second test sets the edit right for work-order creation to "0" in the menu table
 * before signing in, and checks that the save is refused.
 */
package com.talratec.cmms.WorkOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** The customer's acknowledgement of a work order: ratings, contact and signature. */
public class AcknowledgementTest extends OpenedWorkOrder {

    /**
     * The wait holds until the third question has text and the progress bar is gone, so callers
     * always get a screen whose questions have loaded.
     */
    Acknowledgement acknowledgement(CreateWorkOrder wo) throws Exception {
        Acknowledgement ack = (Acknowledgement) open(wo, "Acknowledgement");
        idleUntil(() -> ((TextView) ack.findViewById(R.id.tv_Question3)).length() > 0 && !ack.progressBar.isShowing());
        return ack;
    }

    /**
     * Builds one stroke from 12 touch events that share the down time t: a down at (20,20), then
     * ten moves 20 ms apart, each 30 px further right and 10 px further down, so the tenth lands
     * at (320,120) at t+200, and an up there at t+220.
     */
    static void draw(SignaturePad pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 30 * i, 20 + 10 * i, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 320, 120, 0));
    }

    @Test
    public void ratingsContactAndSignatureAreSavedAndShownAgain() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // else the screen asks for it first
        Acknowledgement ack = acknowledgement(workOrder("WO000001"));
        assertEquals("1. How satisfied are you with the work?", ((TextView) ack.findViewById(R.id.tv_Question1)).getText().toString());
        ((RatingBar) ack.findViewById(R.id.rt_ratingbar1)).setRating(4);
        ((RatingBar) ack.findViewById(R.id.rt_ratingbar2)).setRating(5);
        ((RatingBar) ack.findViewById(R.id.rt_ratingbar3)).setRating(3);

        // the name is required
        ack.findViewById(R.id.tx_save).performClick();
        // An empty name is reported twice: once as the alert message and once as the error of the
        // name's TextInputLayout.
        assertEquals("Please Enter the Your Name", alertMessage());
        assertEquals("Please Enter the Your Name", ((TextInputLayout) ack.findViewById(R.id.tx_name)).getError().toString());
        ((EditText) ack.findViewById(R.id.et_name)).setText("   "); // spaces only are no name either
        ack.findViewById(R.id.tx_save).performClick();
        assertEquals("Please Enter the Your Name", alertMessage());
        // wo is the server's row map for RowID 1, and the later asserts read this same map, so
        // they depend on the save writing into it. Its rating1 still being "0" shows that neither
        // refused save reached the server.
        Map<String, Object> wo = server.table("wko").stream().filter(w -> "1".equals(w.get("RowID"))).findFirst().get();
        assertEquals("0", wo.get("wko_det_rating1"));

        ((EditText) ack.findViewById(R.id.et_name)).setText("Siti Aminah");
        ((EditText) ack.findViewById(R.id.et_staffID)).setText("C-77");
        ((EditText) ack.findViewById(R.id.et_phone)).setText("0198765432");
        ack.findViewById(R.id.bt_Signature).performClick();
        // The signature dialog is the latest alert dialog; the stroke is dispatched only after its
        // pad has been laid out with a nonzero width.
        AlertDialog pad = ShadowAlertDialog.getLatestAlertDialog();
        idleUntil(() -> pad.findViewById(R.id.signature_pad).getWidth() > 0);
        draw(pad.findViewById(R.id.signature_pad));
        assertFalse(((SignaturePad) pad.findViewById(R.id.signature_pad)).isEmpty());
        pad.findViewById(R.id.save_button).performClick();
        // Clearing the shadow's dialog record means the wait after the save sees only dialogs the
        // save opens, not the signature dialog.
        ShadowAlertDialog.reset();

        ack.findViewById(R.id.tx_save).performClick();
        // The save shows a ProgressDialog first; the wait passes over it and stops at the result
        // dialog, whose message counts the one uploaded file, the signature.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1 file(s) uploaded successfully", shadowOf(done).getMessage().toString());
        assertEquals("4.0", wo.get("wko_det_rating1"));
        assertEquals("Siti Aminah", wo.get("wko_det_ack_name"));
        // The signature is stored as an attachment row of master row 1, marked SIGN in column2,
        // under a .jpg file name.
        Map<String, Object> sign = server.table("attachment").stream().filter(a -> "1".equals(a.get("mst_RowID")) && "SIGN".equals(a.get("column2"))).findFirst().get();
        assertTrue(String.valueOf(sign.get("file_name")).endsWith(".jpg"));

        // Ok leaves for the work order; opened again, the screen shows what the server holds
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Ok starts CreateWorkOrder; follow hands that screen over, and loaded waits for WO000001
        // before the acknowledgement is opened again.
        idleUntil(() -> shadowOf(ack).peekNextStartedActivity() != null);
        Acknowledgement again = acknowledgement(loaded((CreateWorkOrder) follow(ack), "WO000001"));
        assertEquals(5f, ((RatingBar) again.findViewById(R.id.rt_ratingbar2)).getRating(), 0);
        assertEquals("Siti Aminah", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("C-77", ((EditText) again.findViewById(R.id.et_staffID)).getText().toString());
        assertEquals("0198765432", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        ImageView signature = again.findViewById(R.id.iv_signature);
        // The image view is polled until it holds a bitmap wider than 48 px, because the signature
        // shows up only after a later load.
        idleUntil(() -> signature.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) signature.getDrawable()).getBitmap().getWidth() > 48);
    }

    @Test
    public void withoutTheRightToEditWorkOrdersNothingIsSaved() throws Exception {
        // Set before the sign-in that workOrder performs, so the signed-in session sees edit_flag
        // "0" on the m_wo_create_wo menu row.
        server.table("cf_menu").stream().filter(m -> "m_wo_create_wo".equals(m.get("object_name"))).forEach(m -> m.put("edit_flag", "0"));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Acknowledgement ack = acknowledgement(workOrder("WO000001"));
        ((EditText) ack.findViewById(R.id.et_name)).setText("Siti Aminah");
        ack.findViewById(R.id.tx_save).performClick();
        assertEquals("You do not have the permission to perform this action. Please contact the administrator", alertMessage());
        // The refusal happens before any request: no progress bar is showing, and the server's ack
        // name stays empty.
        assertFalse(ack.progressBar.isShowing());
        assertEquals("", server.table("wko").stream().filter(w -> "1".equals(w.get("RowID"))).findFirst().get().get("wko_det_ack_name"));
    }
}

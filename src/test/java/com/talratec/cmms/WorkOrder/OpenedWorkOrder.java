/*
 * Shared steps for the checklist and acknowledgement tests. workOrder reaches a work order the way
 * a user does and returns CreateWorkOrder once loaded shows it has arrived. open starts one of its
 * More screens. row and texts find a list row by the text it shows, after layout forces the list
 * to create its rows.
 */
package com.talratec.cmms.WorkOrder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Helpers of the checklist and acknowledgement tests: a work order of the server's data opened in CreateWorkOrder. */
abstract class OpenedWorkOrder extends AppTest {

    /** Signs in as admin, then Menu, Work Order, My Work Order, and the work order's row, as a user goes. */
    CreateWorkOrder workOrder(String woNo) throws Exception {
        // The wait makes sure the menu fragment is in the container and its module list has rows
        // before the two lists are read.
        Home home = signIn("admin", "admin123");
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment);
        View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        RecyclerView modules = menu.findViewById(R.id.rv_left), entries = menu.findViewById(R.id.rv_right);
        idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
        // texts ends each text with "|", so the pattern Work Order| matches only a text ending in
        // Work Order, not one that merely starts with it.
        row(modules, "Work Order|").performClick();
        row(entries, "My Work Order|").performClick();
        WorkOrderListing listing = (WorkOrderListing) follow(home);
        RecyclerView rv = listing.findViewById(R.id.rv_workoderlist);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        row(rv, woNo).performClick();
        return loaded((CreateWorkOrder) follow(listing), woNo);
    }

    static CreateWorkOrder loaded(CreateWorkOrder wo, String woNo) throws Exception {
        // The work-order number field showing woNo is what counts as loaded; callers get the
        // screen only after that.
        idleUntil(() -> woNo.equals(((TextView) wo.findViewById(R.id.et_workorderno)).getText().toString()));
        return wo;
    }

    /** Clicks an entry of CreateWorkOrder's "More" list and starts the screen it asks for. */
    static Activity open(CreateWorkOrder wo, String entry) throws Exception {
        // The reset makes the latest alert dialog the More list this click opens; indexOf gives -1
        // for an entry that is not listed.
        ShadowAlertDialog.reset();
        wo.findViewById(R.id.iv_more).performClick();
        AlertDialog more = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(more).clickOnItem(Arrays.asList(shadowOf(more).getItems()).indexOf(entry));
        return follow(wo);
    }

    static void layout(View v) {
        // An exact width of 720 and at most 20000 px of height let a list lay out all its rows, so
        // getChildAt reaches rows beyond a screen's worth.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
    }

    static String texts(View v) {
        // Each TextView, EditText included, adds its text and a "|"; other leaf views add nothing.
        // A row showing P-101 and Pump yields P-101|Pump|.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The list's row that shows the text. */
    static View row(ViewGroup list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        // The failure message lists every row text that was seen, to show what the list held
        // instead.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }
}

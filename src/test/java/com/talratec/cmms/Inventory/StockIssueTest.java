/*
 * Drives the Inventory screens for issuing stock through Robolectric against the stub server from
 * AppTest, then checks what the screens show and what the server tables hold. Each test signs in,
 * reaches a screen through inventory, which taps Home's menu, and moves between screens with
 * follow. click, child and shows find and tap list rows by their visible text. dialog and ok wait
 * out progress dialogs before reading a picker or a message. row looks up server table rows by
 * column values, so quantities can be compared before and after a save.
 */
package com.talratec.cmms.Inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AllDashboard.AllDashboard;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** Issuing stock against material requests: MRs pending issue (all and mine) and Stock Issue from the menu. */
public class StockIssueTest extends AppTest {

    /** Opens a screen of the Inventory module from Home's menu tab, as the user taps it. */
    static Activity inventory(Home home, String screen) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        // The menu fragment need not be in the container right after the tab is selected, so its
        // view is read only once the container holds a MenuFragment.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment);
        View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The left list is tapped before the right one, as a user does, so the right list holds
        // the Inventory screens when the screen name is looked up.
        click(menu.findViewById(R.id.rv_left), "Inventory");
        click(menu.findViewById(R.id.rv_right), screen);
        return follow(home);
    }

    /** Taps the row of a list that shows the text. */
    static void click(ViewGroup list, String text) {
        // Forces a layout pass so the children match the adapter's current data. Only rows that
        // fit in that pass, at most 4000 pixels tall, are searched.
        child(list, 0);
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), text)) {
                // A ListView row goes through performItemClick, so the list's item click listener
                // fires with the row index as both position and id. Other lists get a click on the
                // row view itself.
                if (list instanceof ListView) ((ListView) list).performItemClick(list.getChildAt(i), i, i);
                else list.getChildAt(i).performClick();
                // Runs the work the click posted to the main looper, so the caller sees its
                // effects.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no row shows " + text);
    }

    /** Row i of a list, laid out as it is now (lists show their changes on the next layout). */
    static View child(ViewGroup list, int i) {
        // Adapter updates are applied on the main looper and only reach child views at the next
        // layout, hence idle, then measure, then layout.
        shadowOf(Looper.getMainLooper()).idle();
        // Width is exactly 720 and height is at most 4000, so a short list is laid out at its own
        // height and a long one is cut at 4000.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        // Null when fewer than i + 1 rows were laid out.
        return list.getChildAt(i);
    }

    /**
     * Depth-first search for a TextView, EditText and Button included, whose text contains the
     * given text as a substring. Any other leaf view counts as not showing it.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Counts adapter items, not laid-out children, and gives 0 while no adapter is set, so it can
     * be polled before a screen has loaded.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The dialog shown last, once it is not a progress dialog: a picker or a message. */
    static AlertDialog dialog() throws Exception {
        // ProgressDialog is itself an AlertDialog, so the latest alert dialog can be a loading
        // spinner. Waiting for a showing dialog that is not a ProgressDialog skips past it.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Answers the success dialog of a save, which says message, with Ok. */
    static void ok(String message) throws Exception {
        AlertDialog done = dialog();
        // A prefix match lets a message with extra detail, such as a document number, pass. On
        // failure the assertion reports the actual message.
        assertTrue(shadowOf(done).getMessage().toString(), shadowOf(done).getMessage().toString().startsWith(message));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the Ok handler, so whatever the screen does after the dialog is already started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first row where every key and value pair in kv matches. Stored values are
     * compared as String.valueOf, so a number 0 matches "0" and a missing column matches only
     * "null". kv must hold key, value pairs; with no pairs the first row is returned.
     */
    static Map<String, Object> row(java.util.List<Map<String, Object>> table, String... kv) {
        for (Map<String, Object> r : table) {
            boolean m = true;
            for (int i = 0; i < kv.length; i += 2) m &= kv[i + 1].equals(String.valueOf(r.get(kv[i])));
            if (m) return r;
        }
        throw new AssertionError("no row");
    }

    @Test
    public void mrsPendingIssueAreFilteredAndIssuedUntilTheyLeaveTheList() throws Exception {
        // a second location holds S-1002, so that line 2 can be issued whole from there
        server.table("itm_loc").add(new java.util.LinkedHashMap<>(Map.of("site_cd", "HQ", "itm_mst_stockno", "S-1002",
                "itm_loc_stk_loc", "MS-B2", "itm_loc_oh_qty", "5", "itm_loc_prim_locn_flg", "0")));
        // Total on hand for S-1002 becomes 7: the 2 at its existing location plus the 5 added at
        // MS-B2.
        row(server.table("itm_mst"), "itm_mst_stockno", "S-1002").put("itm_mst_ttl_oh", "7");
        Activity dash = inventory(signIn("admin", "admin123"), "Inventory Dashboard");
        assertTrue(dash instanceof AllDashboard);
        RecyclerView tiles = dash.findViewById(R.id.rv_dashboard);
        // The Inventory dashboard shows three tiles once it has loaded.
        idleUntil(() -> rows(tiles) == 3);
        click(tiles, "MR Pending For Issue");
        MRPendingIssues pending = (MRPendingIssues) follow(dash);
        RecyclerView mrs = pending.findViewById(R.id.rv_mrpendinglist);
        idleUntil(() -> rows(mrs) == 1);
        ((android.widget.SearchView) pending.findViewById(R.id.SearchView)).setQuery("MR000001", false);
        // Only MR000003 is pending, so searching for MR000001 leaves no rows.
        idleUntil(() -> rows(mrs) == 0);
        pending.findViewById(R.id.qrcode).performClick();
        Intent scan = shadowOf(pending).getNextStartedActivityForResult().intent;
        // The scanner is started for a result. The result handed back carries MR000003, which
        // narrows the list to that MR.
        shadowOf(pending).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "MR000003"));
        idleUntil(() -> rows(mrs) == 1);
        click(mrs, "MR000003");

        MRPendingIssueDetails details = (MRPendingIssueDetails) follow(pending);
        RecyclerView lines = details.findViewById(R.id.rv_material);
        idleUntil(() -> rows(lines) == 2);
        details.findViewById(R.id.et_itm_rcv_rcv_emp).performClick();
        AlertDialog employees = dialog();
        // The employee picker's list is filled by its refresh button, so the test waits for all
        // three employees before choosing one.
        employees.findViewById(R.id.iv_refresh).performClick();
        ListView list = employees.findViewById(R.id.List);
        idleUntil(() -> list.getAdapter().getCount() == 3);
        click(list, "Siti Aminah");
        // The chosen employee is written as code, then " , ", then name.
        assertEquals("E003 , Siti Aminah", ((EditText) details.findViewById(R.id.et_itm_rcv_rcv_emp)).getText().toString());
        ((EditText) child(lines, 0).findViewById(R.id.et_issue)).setText("1");
        // The second MR line takes its stock from MS-B2, the location added above.
        child(lines, 1).findViewById(R.id.et_location).performClick();
        click(dialog().findViewById(R.id.rv_dropdown), "MS-B2");
        // refused as the screen checks: no remark, then more than is still to issue (4 - 0)
        details.findViewById(R.id.bt_save).performClick();
        // The remark is checked before the quantities: with an empty remark the error shows on its
        // input layout.
        assertEquals("Please Enter the Remark", ((TextInputLayout) details.findViewById(R.id.tv_remark)).getError().toString());
        ((EditText) details.findViewById(R.id.et_remark)).setText("For WO000001");
        ((EditText) child(lines, 1).findViewById(R.id.et_issue)).setText("5");
        details.findViewById(R.id.bt_save).performClick();
        // The second line needs 4 and none has been received, so 5 is refused by the screen. Row
        // 44's received quantity is still 0, so nothing reached the server.
        assertEquals("MR Line No : 2\nIssue Quantity Cannot be more then the Required Quantity ", alertMessage());
        assertEquals("0", row(server.table("mtr_ls1"), "RowID", "44").get("mtr_ls1_rcv_qty"));

        ((EditText) child(lines, 1).findViewById(R.id.et_issue)).setText("4");
        details.findViewById(R.id.bt_save).performClick();
        ok("Stock issued successfully");
        // Worked numbers: S-1003 at MS-A2 drops from 12 to 11 for the 1 issued, and S-1002 at
        // MS-B2 drops from 5 to 1 for the 4.
        assertEquals("11", row(server.table("itm_loc"), "itm_mst_stockno", "S-1003", "itm_loc_stk_loc", "MS-A2").get("itm_loc_oh_qty"));
        assertEquals("1", row(server.table("itm_loc"), "itm_mst_stockno", "S-1002", "itm_loc_stk_loc", "MS-B2").get("itm_loc_oh_qty"));
        // Row 43's received quantity goes from 1 to 2, and row 44's from 0 to 4.
        assertEquals("2", row(server.table("mtr_ls1"), "RowID", "43").get("mtr_ls1_rcv_qty"));
        assertEquals("4", row(server.table("mtr_ls1"), "RowID", "44").get("mtr_ls1_rcv_qty"));
        // fully issued, the MR has left the pending list
        RecyclerView left = follow(details).findViewById(R.id.rv_mrpendinglist);
        // Waiting for the adapter keeps an empty list that has not loaded yet from passing as 0
        // rows.
        idleUntil(() -> left.getAdapter() != null);
        assertEquals(0, rows(left));
    }

    @Test
    public void myMrPendingIssueShowsTheMrsQrCodeAndNoSave() throws Exception {
        Activity dash = inventory(signIn("admin", "admin123"), "Inventory Dashboard");
        RecyclerView tiles = dash.findViewById(R.id.rv_dashboard);
        idleUntil(() -> rows(tiles) == 3);
        click(tiles, "My MR Pending For Issue");
        Activity mine = follow(dash);
        RecyclerView mrs = mine.findViewById(R.id.rv_mrpendinglist);
        idleUntil(() -> rows(mrs) == 1);
        click(mrs, "MR000003");
        Activity details = follow(mine);
        idleUntil(() -> rows(details.findViewById(R.id.rv_material)) == 2);
        // The image view holds a drawable, the MR's QR code, and Save is hidden on this path.
        assertNotNull(((ImageView) details.findViewById(R.id.image_view)).getDrawable());
        assertEquals(View.GONE, details.findViewById(R.id.bt_save).getVisibility());
    }

    @Test
    public void stockIssueFromTheMenuIssuesAnMrAndShowsItInHistory() throws Exception {
        // A cost above a million lets the history row show grouping separators, checked as
        // 1,234,567.89 below.
        row(server.table("mtr_ls1"), "RowID", "43").put("mtr_ls1_item_cost", "1234567.89");
        StockIssue issue = (StockIssue) inventory(signIn("admin", "admin123"), "Stock Issue");
        // The MR field opens a picker dialog of MRs. Choosing one loads its two lines and fills in
        // the MR's employee.
        issue.findViewById(R.id.et_mrno).performClick();
        click(dialog().findViewById(R.id.rv_stockcode), "MR000003");
        RecyclerView lines = issue.findViewById(R.id.rv_material);
        idleUntil(() -> rows(lines) == 2);
        assertEquals("E001 , Ahmad Rahman", ((EditText) issue.findViewById(R.id.et_itm_rcv_rcv_emp)).getText().toString());
        ((EditText) child(lines, 0).findViewById(R.id.et_issue)).setText("1");
        ((EditText) issue.findViewById(R.id.et_remark)).setText("Belt for P-101");
        ((EditText) child(lines, 1).findViewById(R.id.et_issue)).setText("3"); // over the 2 on hand: the server refuses and issues nothing
        issue.findViewById(R.id.bt_save).performClick();
        assertEquals("Not enough stock of S-1002 at MS-A1", alertMessage());
        // The whole request is rejected: the first line's 1 is not taken from MS-A2 either, so on
        // hand stays 12 and row 43's received quantity stays 1.
        assertEquals("12 1", row(server.table("itm_loc"), "itm_mst_stockno", "S-1003", "itm_loc_stk_loc", "MS-A2").get("itm_loc_oh_qty") + " "
                + row(server.table("mtr_ls1"), "RowID", "43").get("mtr_ls1_rcv_qty"));
        ((EditText) child(lines, 1).findViewById(R.id.et_issue)).setText("");
        issue.findViewById(R.id.bt_save).performClick();
        ok("Stock issued successfully, document ISU000002");
        assertEquals("11", row(server.table("itm_loc"), "itm_mst_stockno", "S-1003", "itm_loc_stk_loc", "MS-A2").get("itm_loc_oh_qty"));
        assertEquals("2", row(server.table("mtr_ls1"), "RowID", "43").get("mtr_ls1_rcv_qty"));

        // After Ok the screen starts a fresh StockIssue.
        issue = (StockIssue) follow(issue);
        issue.findViewById(R.id.iv_history).performClick();
        History history = (History) follow(issue);
        history.findViewById(R.id.bt_retrieve).performClick();
        RecyclerView trx = history.findViewById(R.id.rv_history);
        // Retrieve loads two issues, with the one just made second.
        idleUntil(() -> rows(trx) == 2);
        assertEquals("Stock Issue Total : 2", ((TextView) history.findViewById(R.id.tv_all_stock)).getText().toString());
        assertTrue(shows(child(trx, 1), "Belt for P-101"));
        assertTrue(shows(child(trx, 1), "Item Cost: 1,234,567.89"));
        // As an issue row it hides the received quantity and shows the issued quantity.
        assertEquals(View.GONE, child(trx, 1).findViewById(R.id.tv_rcv_qty).getVisibility());
        assertEquals(View.VISIBLE, child(trx, 1).findViewById(R.id.tv_isu_qty).getVisibility());
        history.findViewById(R.id.iv_back).performClick();
        assertTrue(follow(history) instanceof StockIssue);
    }
}

/*
 * Drives the material-request approval screens through Robolectric against AppTest's stub server,
 * and checks both what the screens show and the rows that end up in the server's mtr_mst and
 * mtr_app tables. The static helpers form a chain: approvals walks Home's menu to a list, loaded
 * waits out that list's progress dialog, open clicks a row and waits for the details screen,
 * decide presses a decision button and submits the remark dialog, and done confirms the result
 * dialog and returns to the reloaded list. shown turns a list into its request numbers plus the
 * three tab counts, so one string pins both. The helpers are static so PRAppoverTest reuses them
 * through a static import.
 */
package com.talratec.cmms.Appover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Material-request approval from the menu: the three tabs, details, approve (by level and by limit), disapprove, reject. */
public class MRAppoverTest extends AppTest {

    /** Opens Approval → entry from Home's menu tab and follows what it starts, once its list has loaded. */
    static Activity approvals(Home home, String entry) throws Exception {
        // Home opens on the menu tab when it was the last one shown; selecting it again would replace it later
        if (!(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment))
            ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        // Waits for the fragment switch to finish, because right after setSelectedItemId the
        // container can still hold the previous tab's fragment.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment);
        // The menu fragment's view holds two lists: rv_left for modules and rv_right for the
        // chosen module's entries, which only fills after the module is clicked.
        View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        click(menu.findViewById(R.id.rv_left), "Approval");
        click(menu.findViewById(R.id.rv_right), entry);
        // follow yields the screen Home started from the entry, and loaded then blocks until that
        // screen's first fetch has closed its spinner, so callers see real rows and counts.
        return loaded(follow(home));
    }

    /** The list screen, once its progress dialog is gone. */
    static Activity loaded(Activity list) throws Exception {
        // Done when the latest dialog is not a ProgressDialog or is no longer showing; a null
        // latest dialog also ends the wait, since null fails instanceof, so a screen that never
        // shows a spinner does not hang here.
        idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    /**
     * Flattens every TextView under v, depth first, into its text followed by '|'. For example, a
     * row with the texts MR000001 and E002 gives 'MR000001|E002|'. Other leaf views add nothing.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Forces a layout pass so the RecyclerView attaches child views for its items: exactly 720 px
     * wide and at most 20000 px tall, so rows within that height become children. Without this,
     * getChildCount can stay at zero under Robolectric.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        // Runs pending main-looper work first, so adapter updates posted by the activity are
        // applied before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv;
    }

    static void click(RecyclerView rv, String text) {
        laidOut(rv);
        // Clicks the first row whose flattened text contains the given text as a substring, so any
        // row whose text contains it matches.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                // Idles the looper so the click's handlers, such as starting the next screen, have
                // run before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        // The failure message includes the text of every row, to show what the list held.
        throw new AssertionError("no row shows " + text + " in " + texts(rv));
    }

    /** The request numbers a list shows, and its three tab counts. */
    static String shown(Activity list, int rv) {
        RecyclerView l = laidOut(list.findViewById(rv));
        StringBuilder b = new StringBuilder();
        // Keeps only each row's first text: the regex drops the first '|' and everything after it,
        // so 'MR000001|E002|' becomes 'MR000001 '.
        for (int i = 0; i < l.getChildCount(); i++) b.append(texts(l.getChildAt(i)).replaceAll("\\|.*", " "));
        // Appends the three tab counts. An empty list with counts 0, 1 and 1 trims to an empty
        // string and gives ' / 0 1 1', the form the tests expect.
        return b.toString().trim()
                + " / " + text(list, R.id.tv_mylevel) + " " + text(list, R.id.tv_mylimit) + " " + text(list, R.id.tv_anylevel);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Dialog latest() throws Exception {
        // Waits for a showing dialog that is not a ProgressDialog, so callers never get the
        // spinner shown while a request is in flight.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a decision button, writes the remark into the dialog it opens and sends it; returns the dialog. */
    static Dialog decide(Activity details, int button, String remark) throws Exception {
        // The button opens a remark dialog; latest skips any spinner, so the remark box is the
        // dialog that gets filled in.
        details.findViewById(button).performClick();
        Dialog box = latest();
        ((EditText) box.findViewById(R.id.et_remark)).setText(remark);
        // bt_app sends the decision. With an empty or blank remark the dialog stays open with an
        // error, so the returned box lets callers read that error or fill it in again.
        box.findViewById(R.id.bt_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return box;
    }

    /** Answers the success dialog with Ok and returns the list screen it goes back to. */
    static Activity done(Activity details, String message) throws Exception {
        // The cast expects the result to be an AlertDialog, and its message must match exactly.
        AlertDialog ok = (AlertDialog) latest();
        assertEquals(message, shadowOf(ok).getMessage().toString());
        // Pressing Ok is what leaves the details screen; follow then yields the list it goes back
        // to, and loaded waits out the list's refetch.
        ok.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return loaded(follow(details));
    }

    static Map<String, Object> row(List<Map<String, Object>> table, String col, String value) {
        // Returns the first row whose column equals value by String.equals, so a value stored
        // under a different type would not match.
        for (Map<String, Object> r : table) if (value.equals(r.get(col))) return r;
        throw new AssertionError("no row " + value);
    }

    static String values(Map<String, Object> row, String cols) {
        StringBuilder b = new StringBuilder();
        // Joins the named columns with single spaces. For example, cols 'a b' on {a=A, b=1} gives
        // 'A 1'; a missing column prints as 'null'.
        for (String c : cols.split(" ")) b.append(b.length() == 0 ? "" : " ").append(row.get(c));
        return b.toString();
    }

    /** Opens a request of the list and waits for its details. */
    static MRAppovalDetails open(Activity list, String no) throws Exception {
        click(list.findViewById(R.id.rv_mrlist), no);
        // The list started the details screen on the click, so follow yields it.
        MRAppovalDetails d = (MRAppovalDetails) follow(list);
        // The details load after the screen starts, so this waits until the header ends with the
        // request number; the header may carry a label in front of it.
        idleUntil(() -> text(d, R.id.tv_mrno).endsWith(no));
        return d;
    }

    @Test
    public void tabsCountAndListMyRequestsSearchFiltersAndARowOpensItsDetails() throws Exception {
        // Signs in as admin and opens the material-request list; the first tab shown is My Level.
        Activity list = approvals(signIn("admin", "admin123"), "MR Approval");
        // HQ approves by level ("R"): my level first; admin's limit 10000 covers both waiting requests
        assertEquals("MR000001 / 1 2 2", shown(list, R.id.rv_mrlist));
        // My Limit lists the requests within admin's limit whatever their level, so both waiting
        // requests appear once the reload finishes.
        list.findViewById(R.id.bt_mylimit).performClick();
        idleUntil(() -> shown(list, R.id.rv_mrlist).startsWith("MR000001 MR000002"));
        ((SearchView) list.findViewById(R.id.SearchView)).setQuery("m-201", false);
        // Waits until the search for the lowercase 'm-201' leaves only MR000002; the counts after
        // ' /' are not checked here.
        idleUntil(() -> shown(list, R.id.rv_mrlist).startsWith("MR000002 /"));

        MRAppovalDetails d = open(list, "MR000002");
        assertEquals("Requester: E002 : Lee Wei|Cost Center: CC200|Total Cost: 1200.00|Total MR Lines: 1",
                String.join("|", text(d, R.id.tv_requester), text(d, R.id.tv_costcenter), text(d, R.id.tx_mr_tot_cost), text(d, R.id.tv_totalcount)));
        // rv_material lists the request's lines. The check stops at the on-hand quantity label and
        // leaves its value unchecked.
        String line = texts(laidOut(d.findViewById(R.id.rv_material)));
        assertTrue(line, line.contains("Stock No: S-1004|Stock Loc: MS-B1|Description: Air filter 24x24|UOM: EA|On Hand Quantity: "));
    }

    @Test
    public void approvingWithARemarkApprovesARequestMyLimitCovers() throws Exception {
        Activity list = approvals(signIn("admin", "admin123"), "MR Approval");
        MRAppovalDetails d = open(list, "MR000001");
        // decide returns the remark box, whose header shows the approver's level, employee and
        // approval limit.
        Dialog box = decide(d, R.id.bt_Approve, "Needed for WO000001");
        assertEquals("Level: 1|Employee ID: E001|Approval limit: 10000", String.join("|",
                ((TextView) box.findViewById(R.id.tv_level)).getText(), ((TextView) box.findViewById(R.id.tv_emp_id)).getText(),
                ((TextView) box.findViewById(R.id.tv_approval_limit)).getText()));
        list = done(d, "Request MR000001: Approved");
        // MR000001 leaves the list, and each of the three counts drops by one, from 1 2 2 to 0 1
        // 1.
        assertEquals(" / 0 1 1", shown(list, R.id.rv_mrlist));
        // On the server the master moves to status A at level 1, and approval row 31 records the
        // approver, the status Y and the remark.
        assertEquals("A 1 Approved", values(row(server.table("mtr_mst"), "mtr_mst_mtr_no", "MR000001"), "mtr_mst_status mtr_mst_app_level Approval_Status"));
        assertEquals("1 E001 Y Needed for WO000001", values(row(server.table("mtr_app"), "mst_RowID", "31"), "mtr_app_level mtr_app_empl_id mtr_app_status mtr_app_remark"));
    }

    @Test
    public void anApprovalBelowTheCostMovesTheRequestToTheNextLevelWhereAHigherLimitApprovesIt() throws Exception {
        // store1 (limit 500) is the level-1 approver of MR000002 (1200)
        Activity list = approvals(signIn("store1", "store123"), "MR Approval");
        // store1's counts read My Level 1, My Limit 1 and Any Level 2.
        assertEquals("MR000002 / 1 1 2", shown(list, R.id.rv_mrlist));
        MRAppovalDetails d = open(list, "MR000002");
        decide(d, R.id.bt_Approve, "Level 1 ok");
        // store1's limit is below the cost, so only level 1 is approved and the message names
        // level 2 as the next one.
        list = done(d, "Request MR000002: Approved level 1, awaiting level 2");
        assertEquals(" / 0 1 2", shown(list, R.id.rv_mrlist));
        // The master stays W, with level 1 done and the current level moved to 2.
        assertEquals("W 1 2", values(row(server.table("mtr_mst"), "mtr_mst_mtr_no", "MR000002"), "mtr_mst_status mtr_mst_app_level mtr_mst_cur_app_level"));

        // admin has no level-2 slot: from My Limit the app sends level 2 with admin's limit, which covers the cost
        list = approvals(signIn("admin", "admin123"), "MR Approval");
        list.findViewById(R.id.bt_mylimit).performClick();
        // The lambda needs an effectively final copy, because list is reassigned.
        Activity l = list;
        idleUntil(() -> shown(l, R.id.rv_mrlist).startsWith("MR000001 MR000002"));
        d = open(list, "MR000002");
        decide(d, R.id.bt_Approve, "Level 2 ok");
        done(d, "Request MR000002: Approved");
        assertEquals("A 2", values(row(server.table("mtr_mst"), "mtr_mst_mtr_no", "MR000002"), "mtr_mst_status mtr_mst_app_level"));
        // The level-2 approval is the last mtr_app row, added rather than updated, and it carries
        // the 10000 limit the app sent.
        Map<String, Object> level2 = server.table("mtr_app").get(server.table("mtr_app").size() - 1);
        assertEquals("32 2 E001 10000 Y", values(level2, "mst_RowID mtr_app_level mtr_app_empl_id mtr_app_mr_limit mtr_app_status"));
    }

    @Test
    public void disapprovingAndRejectingNeedARemarkAndTakeTheRequestOffTheList() throws Exception {
        Activity list = approvals(signIn("admin", "admin123"), "MR Approval");
        MRAppovalDetails d = open(list, "MR000001");
        // An empty remark leaves the dialog open, with the error shown on the TextInputLayout.
        Dialog box = decide(d, R.id.bt_Disapprove, "");
        assertEquals("Please Key in the Remark", String.valueOf(((TextInputLayout) box.findViewById(R.id.tv_remark)).getError()));
        // a remark of spaces is no remark either
        ((EditText) box.findViewById(R.id.et_remark)).setText("   ");
        box.findViewById(R.id.bt_app).performClick();
        assertEquals("Please Key in the Remark", String.valueOf(((TextInputLayout) box.findViewById(R.id.tv_remark)).getError()));
        // Neither refused attempt changed the server: the master status is still W.
        assertEquals("W", row(server.table("mtr_mst"), "mtr_mst_mtr_no", "MR000001").get("mtr_mst_status"));
        ((EditText) box.findViewById(R.id.et_remark)).setText("Use the spare seal in stock");
        box.findViewById(R.id.bt_app).performClick();
        // With a real remark, the disapproval goes through and done returns to the list.
        list = done(d, "Request MR000001: Disapproved");
        assertEquals("D", row(server.table("mtr_mst"), "mtr_mst_mtr_no", "MR000001").get("mtr_mst_status"));
        // Disapproving sets master status D, and approval row 31 gets status N with the remark.
        assertEquals("N Use the spare seal in stock", values(row(server.table("mtr_app"), "mst_RowID", "31"), "mtr_app_status mtr_app_remark"));

        // MR000002 waits for store1 at level 1; any approver may reject it from Any Level
        list.findViewById(R.id.bt_anylevel).performClick();
        // The lambda needs an effectively final copy, because list is reassigned.
        Activity l = list;
        // Any Level now lists only MR000002, since MR000001 was disapproved; the counts read 0 1
        // 1.
        idleUntil(() -> shown(l, R.id.rv_mrlist).equals("MR000002 / 0 1 1"));
        d = open(list, "MR000002");
        decide(d, R.id.bt_Reject, "Filters are not due yet");
        list = done(d, "Request MR000002: Rejected");
        // With both requests decided, the list is empty and every count is 0.
        assertEquals(" / 0 0 0", shown(list, R.id.rv_mrlist));
        Map<String, Object> rejected = server.table("mtr_app").get(server.table("mtr_app").size() - 1);
        // The reject is written as a new last mtr_app row for request row 32, by E001, with status
        // R.
        assertEquals("32 E001 R Filters are not due yet", values(rejected, "mst_RowID mtr_app_empl_id mtr_app_status mtr_app_remark"));
    }

    @Test
    public void aDecisionOnARequestDecidedMeanwhileIsRefusedWithTheServersMessage() throws Exception {
        MRAppovalDetails d = open(approvals(signIn("admin", "admin123"), "MR Approval"), "MR000001");
        // The server's row changes after the details have loaded, so the screen still offers the
        // decision buttons.
        row(server.table("mtr_mst"), "mtr_mst_mtr_no", "MR000001").put("mtr_mst_status", "A"); // approved elsewhere
        // Approve is refused with the server's message without the remark box being filled in.
        d.findViewById(R.id.bt_Approve).performClick();
        assertEquals("Request MR000001 is no longer waiting for approval", alertMessage());
        // Reject goes through the remark box and is refused with the same message.
        decide(d, R.id.bt_Reject, "Too late");
        assertEquals("Request MR000001 is no longer waiting for approval", alertMessage());
        // The approval row keeps its empty status, so neither decision was recorded.
        assertEquals("", row(server.table("mtr_app"), "mst_RowID", "31").get("mtr_app_status"));
        // The details screen stays open after a refusal.
        assertFalse(d.isFinishing());
    }
}

/*
 * End-to-end Robolectric tests of the work request screens, driven through the app's own views
 * against the fake `server` tables that this class inherits from AppTest. Helpers open Home's menu
 * tab, lay out RecyclerViews so their rows exist, find rows by their joined text, pick entries
 * from dropdown dialogs, and wait with idleUntil for asynchronous answers. Each test signs in,
 * acts on the views, and then checks both what the screens show and the rows the server stored.
 * Dialogs are reached through `latest()`, so each step must wait until the dialog it needs is
 * actually showing.
 */
package com.talratec.cmms.WorkRequest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Asset.ScanAsset;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

/** Work requests from the app's menu: create, list, filter, approve, reject, attachments. */
public class WorkRequestTest extends AppTest {

    /** Opens Home's menu tab, picks a module on the left and an entry on the right, and follows what it starts. */
    Activity menu(Home home, String left, String right) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        // setSelectedItemId swaps the fragment asynchronously, so the test waits for MenuFragment
        // before reading its view.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment);
        View v = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        clickRow(v.findViewById(R.id.rv_left), left);
        clickRow(v.findViewById(R.id.rv_right), right);
        // Scan Asset launches a scanner for a result instead of a screen to follow, so the caller
        // reads the started intent itself and gets null here.
        return right.equals("Scan Asset") ? null : follow(home);
    }

    /**
     * Measures at an exact width of 720 and a height of at most 20000, then lays out. A
     * RecyclerView creates its child rows only during layout, so without this `getChildCount()`
     * stays 0.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
    }

    /**
     * Depth-first concatenation of every TextView's text, each followed by "|"; a row showing
     * "WR000001" and "Motor" yields "WR000001|Motor|". TextView subclasses such as EditText count
     * as leaves, and views that are neither TextViews nor groups add nothing.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Clicks only the first laid-out row whose text contains the given substring, so "E001" would
     * also match "E0010". On failure, the message lists the whole list's text.
     */
    static void clickRow(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                return;
            }
        fail("no row with " + text + " in " + texts(rv));
    }

    /** The rows a list shows, once the first answer has arrived. */
    static String rows(Activity listing) throws Exception {
        RecyclerView rv = listing.findViewById(R.id.rv_workrequestlist);
        // The wait also ends when a real dialog appears, such as a "not found" alert, so an empty
        // answer does not block until idleUntil gives up.
        idleUntil(() -> rv.getAdapter().getItemCount() > 0 || latest() != null);
        layout(rv);
        return texts(rv);
    }

    static Dialog latest() {
        // Progress dialogs and dismissed dialogs count as nothing, so waits on `latest()` pass
        // only once an answer or chooser is on screen.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || d instanceof ProgressDialog || !d.isShowing() ? null : d;
    }

    /** Picks the entry starting with text in the searchable list the field opens. */
    static void pick(Activity a, int field, String text) {
        a.findViewById(field).performClick();
        // Clicking the field opens a dialog whose ListView holds the choices.
        ListView lv = latest().findViewById(R.id.rv_dropdown);
        // Entries are matched by prefix of their string form, so "1 :" selects priority 1 rather
        // than 10. The item is clicked with a null view, using the position as both position and
        // id.
        for (int i = 0; i < lv.getCount(); i++)
            if (String.valueOf(lv.getItemAtPosition(i)).startsWith(text)) {
                lv.performItemClick(null, i, i);
                return;
            }
        fail("no " + text);
    }

    static String error(Activity a, int layout) {
        // String.valueOf turns a missing error into "null", so assertEquals reports a mismatch
        // instead of throwing.
        return String.valueOf(((TextInputLayout) a.findViewById(layout)).getError());
    }

    static String text(Activity a, int field) {
        return ((TextView) a.findViewById(field)).getText().toString();
    }

    @Test
    public void createFromTheMenuIsStoredAndListsUnderMyWr() throws Exception {
        Home home = signIn("admin", "admin123");
        assetSynced("M-201");
        CreateWrokRequest wr = (CreateWrokRequest) menu(home, "Work Request", "Create WR");
        idleUntil(() -> !wr.WorkGroupCode_list.isEmpty());
        // The new request is expected to be appended to the "wkr" table, so it is read back later
        // at index `before`.
        int before = server.table("wkr").size();

        // Saving an empty form must show both field errors and store nothing.
        wr.findViewById(R.id.tx_save).performClick();
        assertEquals("Please Select Asset No", error(wr, R.id.tx_assestno));
        assertEquals("Please Enter the Work Description", error(wr, R.id.tv_WorkDescription));
        assertEquals(before, server.table("wkr").size());

        wr.findViewById(R.id.et_assestno).performClick(); // the asset master as Syncing downloads it
        // The asset chooser is a dialog with a RecyclerView, filled from the asset master inserted
        // by assetSynced.
        clickRow(latest().findViewById(R.id.rv_stockcode), "M-201");
        assertEquals("Conveyor drive motor", text(wr, R.id.et_description));
        ((EditText) wr.findViewById(R.id.et_WorkDescription)).setText("Motor overheating");
        pick(wr, R.id.et_OriginalPriority, "1 :");
        pick(wr, R.id.et_FaultCode, "NOISE");
        pick(wr, R.id.et_workgroupCode, "ELEC");
        wr.findViewById(R.id.tx_save).performClick();
        // The confirmation stays open so its message can be checked for the number the server
        // assigned.
        AlertDialog done = answer();
        Map<String, Object> row = server.table("wkr").get(before);
        assertTrue(shadowOf(done).getMessage().toString().contains((String) row.get("wkr_mst_wr_no")));
        // The stored row holds the asset fields from the asset master, the signed-in user E001 as
        // originator and creator, and status W.
        assertEquals("M-201 Motor overheating E001 1 NOISE ELEC PROD BLDA L1 CC200 W E001", values(row, "wkr_mst_assetno wkr_mst_wr_descs "
                + "wkr_mst_originator wkr_mst_orig_priority wkr_mst_fault_code wkr_mst_work_group wkr_mst_work_area wkr_mst_assetlocn wkr_mst_location "
                + "wkr_mst_chg_costcenter wkr_mst_wr_status createby"));

        ok(done);
        // After OK, the create screen starts Home, which is followed to open My WR.
        Activity mine = menu((Home) follow(wr), "Work Request", "My WR");
        String shown = rows(mine);
        assertTrue(shown, shown.contains((String) row.get("wkr_mst_wr_no")) && shown.contains("Motor overheating"));
        assertFalse(shown, shown.contains("WR000002")); // made by another user
    }

    static void ok(AlertDialog d) {
        // Clicks the positive button, then drains the main looper so work posted by the click
        // handler runs before the next assertion.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next message dialog of the app, left open. */
    static AlertDialog answer() throws Exception {
        // Waits for the next AlertDialog and returns it without dismissing it.
        idleUntil(() -> latest() instanceof AlertDialog);
        return (AlertDialog) latest();
    }

    /** An asset of the server stored in the local asset master, as Syncing's download stores it. */
    void assetSynced(String no) throws Exception {
        // `get()` throws when the server has no asset with that number, failing the test early.
        Map<String, Object> r = server.table("asset").stream().filter(a -> no.equals(a.get("ast_mst_asset_no"))).findFirst().get();
        AssetMaster a = new AssetMaster();
        // Uses reflection to fill every public setter that takes a String, from the server column
        // whose name equals the setter name without "set", ignoring case. Null values are stored
        // as empty strings.
        for (java.lang.reflect.Method m : AssetMaster.class.getMethods())
            if (m.getName().startsWith("set") && m.getParameterTypes()[0] == String.class) {
                String col = r.keySet().stream().filter(k -> k.equalsIgnoreCase(m.getName().substring(3))).findFirst().orElse("");
                m.invoke(a, r.get(col) == null ? "" : String.valueOf(r.get(col)));
            }
        // The row goes into the local Room database, which the Create WR asset chooser reads.
        DatabaseClient.getInstance(app).getAppDatabase().assetMaster_dao().insert(a);
    }

    @Test
    public void createForAScannedAssetFillsInTheAsset() throws Exception {
        Home home = signIn("admin", "admin123");
        menu(home, "Asset", "Scan Asset");
        // The scanner's started intent is answered with RESULT_OK and a scanned text whose first
        // line is the asset number.
        Intent qr = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(qr, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "AHU-01\nMeeting room"));
        // Home starts ScanAsset only after handling the result, so the test waits for that start
        // before following it.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        ScanAsset scan = (ScanAsset) follow(home);
        // Waits until the asset details have arrived from the server.
        idleUntil(() -> text(scan, R.id.tv_description).contains("Air handling"));
        scan.findViewById(R.id.cv_createworkrequest).performClick();
        CreateWrokRequest wr = (CreateWrokRequest) follow(scan);
        // The create screen is prefilled from the scanned asset; six fields are joined with "|" to
        // compare them in one assertion.
        assertEquals("AHU-01|Air handling unit 1|OFF|BLDB|L2|CC100", text(wr, R.id.et_assestno) + "|" + text(wr, R.id.et_description) + "|"
                + text(wr, R.id.et_workarea) + "|" + text(wr, R.id.et_assetlocation) + "|" + text(wr, R.id.et_level) + "|" + text(wr, R.id.et_chargecostcenter));
    }

    @Test
    public void filterByDatesListsThatDaysRequestsAndANonMatchingCriterionListsNothing() throws Exception {
        Home home = signIn("admin", "admin123");
        Activity filter = menu(home, "Work Request", "WR Listing");
        // The origination icon opens a date picker. DatePickerDialog months are zero-based, so a
        // date in March is set as month 2.
        filter.findViewById(R.id.iv_Origination).performClick();
        DatePickerDialog day = (DatePickerDialog) latest();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        day.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        ok(day);
        filter.findViewById(R.id.bt_Retrieve).performClick();
        Activity listing = follow(filter);
        String shown = rows(listing);
        // In the server data, WR000001 and WR000003 originate yesterday and WR000002 does not.
        assertTrue(shown, shown.contains("WR000001") && shown.contains("WR000003") && !shown.contains("WR000002"));

        // The filter is reopened from the listing, and a description matching nothing must give an
        // alert and an empty list.
        listing.findViewById(R.id.iv_filter).performClick();
        filter = follow(listing);
        ((EditText) filter.findViewById(R.id.et_workdescription)).setText("no such fault");
        filter.findViewById(R.id.bt_Retrieve).performClick();
        listing = follow(filter);
        assertEquals("No work request found", alertMessage());
        assertEquals(0, ((RecyclerView) listing.findViewById(R.id.rv_workrequestlist)).getAdapter().getItemCount());

        // a cost center alone is a criterion too
        listing.findViewById(R.id.iv_filter).performClick();
        FilteringWorkRequestListing byCostCenter = (FilteringWorkRequestListing) follow(listing);
        // The cost-center choices load asynchronously, and picking before they arrive would find
        // an empty dropdown.
        idleUntil(() -> !byCostCenter.cost_center_list.isEmpty());
        pick(byCostCenter, R.id.et_chargecostcenter, "CC100");
        byCostCenter.findViewById(R.id.bt_Retrieve).performClick();
        assertTrue(rows(follow(byCostCenter)).contains("WR000002"));
    }

    @Test
    public void approvalQueueListsWaitingRequestsOfAllGroupsOrMine() throws Exception {
        Home home = signIn("admin", "admin123"); // work group MECH
        Activity all = menu(home, "Approval", "WR Approval (All Work Group)");
        String shown = rows(all);
        // The all-groups queue holds only waiting requests: 1 and 2 are shown, while 3 is not
        // waiting.
        assertTrue(shown, shown.contains("WR000001") && shown.contains("WR000002") && !shown.contains("WR000003"));
        all.findViewById(R.id.iv_back).performClick();
        // Back leads to Home again; the my-group queue keeps only requests of the user's own
        // group.
        shown = rows(menu((Home) follow(all), "Approval", "WR Approval (My Work Group)"));
        assertTrue(shown, shown.contains("WR000001") && !shown.contains("WR000002"));
    }

    /** Opens a request of the approval queue, once its details have loaded. */
    WorkRequestApproval open(String queue, String no) throws Exception {
        // Each call signs in afresh and opens the given queue.
        Activity list = menu(signIn("admin", "admin123"), "Approval", queue);
        // Waits for the queue to load before searching it for the row.
        rows(list);
        clickRow(list.findViewById(R.id.rv_workrequestlist), no);
        WorkRequestApproval a = (WorkRequestApproval) follow(list);
        // The details are taken as loaded once the number field shows the request number.
        idleUntil(() -> no.equals(text(a, R.id.et_workorderno)));
        return a;
    }

    @Test
    public void approvingCreatesAWorkOrderThatListsUnderMyWorkOrders() throws Exception {
        WorkRequestApproval a = open("WR Approval (My Work Group)", "WR000001");
        a.findViewById(R.id.rv_Approve).performClick();
        Dialog closed = latest(); // its close icon still closes it after a work group pick
        idleUntil(() -> !a.WorkGroupCode_list.isEmpty());
        closed.findViewById(R.id.et_workgroupCode).performClick();
        ListView groups = latest().findViewById(R.id.rv_dropdown);
        groups.performItemClick(null, 0, 0);
        // After a work group is picked, the close icon must still dismiss the approval box.
        closed.findViewById(R.id.bt_delete).performClick();
        assertFalse(closed.isShowing());
        a.findViewById(R.id.rv_Approve).performClick();
        Dialog box = latest();
        box.findViewById(R.id.bt_app).performClick();
        // Approving without a status code shows an error on the status field.
        assertEquals("Please Select Work Order Status Code", String.valueOf(((TextInputLayout) box.findViewById(R.id.tx_awr)).getError()));
        box.findViewById(R.id.et_assign_to).performClick();
        clickRow(latest().findViewById(R.id.rv_stockcode), "E001");
        box.findViewById(R.id.et_awr).performClick();
        ((SearchView) latest().findViewById(R.id.SearchView)).setQuery("wip", false);
        RecyclerView statuses = latest().findViewById(R.id.rv_stockcode);
        idleUntil(() -> statuses.getAdapter().getItemCount() == 1);
        clickRow(statuses, "WIP");
        box.findViewById(R.id.bt_app).performClick();
        ok(answer());
        // After the success message, the approval screen starts the queue again.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // WR000001 is the first "wkr" row, and the newest "wko" row is the work order the approval
        // created.
        Map<String, Object> wr = server.table("wkr").get(0), wo = server.table("wko").get(server.table("wko").size() - 1);
        // The request becomes status A and records the new work order's number.
        assertEquals("A " + wo.get("wko_mst_wo_no"), wr.get("wkr_mst_wr_status") + " " + wr.get("wkr_mst_wo_no"));
        assertEquals("E001 WIP MECH Aircon leaking in meeting room", values(wo, "wko_det_assign_to wko_mst_status wko_det_work_grp wko_mst_descs"));
        // the request's attachment went over to the work order
        assertTrue(server.table("attachment").stream().anyMatch(f -> "wko".equals(f.get("ref")) && wo.get("RowID").equals(f.get("mst_RowID"))));

        Activity queue = follow(a);
        queue.findViewById(R.id.iv_back).performClick();
        Activity mine = menu((Home) follow(queue), "Work Order", "My Work Order");
        RecyclerView rv = mine.findViewById(R.id.rv_workoderlist);
        // The adapter is attached only once the list loads, so it is null-checked inside the wait.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layout(rv);
        assertTrue(texts(rv), texts(rv).contains((String) wo.get("wko_mst_wo_no")));
    }

    @Test
    public void rejectingNeedsAReasonAndMarksTheRequestRejected() throws Exception {
        WorkRequestApproval a = open("WR Approval (All Work Group)", "WR000002"); // another group's request
        a.findViewById(R.id.rv_Disapprove).performClick();
        Dialog box = latest();
        box.findViewById(R.id.bt_app).performClick();
        // A rejection without a reason shows an error and leaves the request waiting (W).
        assertEquals("Please Enter the  Description", String.valueOf(((TextInputLayout) box.findViewById(R.id.tv_appDescription)).getError()));
        Map<String, Object> wr = server.table("wkr").get(1);
        assertEquals("W", wr.get("wkr_mst_wr_status"));

        ((EditText) box.findViewById(R.id.et_appDescription)).setText("Bulbs replaced by the vendor");
        box.findViewById(R.id.bt_app).performClick();
        ok(answer());
        // With a reason, the same row becomes status D with the reason stored, and the screen
        // returns to the approval queue.
        assertEquals("D Bulbs replaced by the vendor", values(wr, "wkr_mst_wr_status wkr_mst_dis_desc"));
        assertTrue(follow(a) instanceof WorkRequestApprovalListing);
    }

    @Test
    public void attachmentsShowAndCanBeDeleted() throws Exception {
        WorkRequestApproval a = open("WR Approval (My Work Group)", "WR000001");
        RecyclerView grid = a.findViewById(R.id.rv_wo_attachment);
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        layout(grid);
        // WR000001 has exactly one attachment in the server data.
        assertEquals(1, grid.getChildCount());
        // one deleted meanwhile elsewhere: the server's refusal is shown and it stays listed
        Map<String, Object> file = server.table("attachment").get(0);
        // Removing the server row imitates a deletion made elsewhere. Removing it in the app is
        // then confirmed and refused, and the file stays listed.
        server.table("attachment").remove(file);
        grid.getChildAt(0).findViewById(R.id.ib_remove).performClick();
        ok((AlertDialog) latest());
        AlertDialog refused = answer();
        assertEquals("Attachment not found", shadowOf(refused).getMessage().toString());
        ok(refused);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The row is restored so the next delete succeeds.
        server.table("attachment").add(file);
        // the approval screen hides the remove button (activateButtons(false)); the adapter's delete runs behind it
        grid.getChildAt(0).findViewById(R.id.ib_remove).performClick();
        ok((AlertDialog) latest());
        ok(answer());
        // After a confirmed delete, the grid is empty and no "wkr" attachment remains on the
        // server.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(server.table("attachment").stream().noneMatch(f -> "wkr".equals(f.get("ref"))));
    }

    /**
     * Joins a row's values for space-separated column names with single spaces, so `values(row, "a
     * b")` gives "x y"; absent columns appear as "null".
     */
    static String values(Map<String, Object> row, String cols) {
        StringBuilder b = new StringBuilder();
        for (String c : cols.split(" ")) b.append(b.length() == 0 ? "" : " ").append(row.get(c));
        return b.toString();
    }
}

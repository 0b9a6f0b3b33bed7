/*
 * Drives the app's work-order screens under Robolectric against the server object inherited from
 * AppTest, whose tables the tests read and edit directly. Each test signs in and walks to
 * CreateWorkOrder through hub, opens a screen from the hub's More list with open, works its views
 * through helpers, then returns with back and checks the rows written to the server tables. The
 * helpers tap list rows, pick from search dialogs, answer alerts and set date and time pickers.
 * After each step most of them drain the main looper and wait until busy() is false, so the next
 * assertion sees finished network answers. Row matching and list assertions both rest on texts(),
 * which flattens every TextView under a view into one bar-separated string.
 */
package com.talratec.cmms.WorkOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Asset.ScanAsset;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The work-order screens, each reached from CreateWorkOrder for a work order of the server's data. */
public class WorkOrderScreensTest extends AppTest {

    /** Signs in, opens Menu, Work Order, My Work Order, and the work order's row. */
    CreateWorkOrder hub(String user, String password, String woNo) throws Exception {
        // Signs in with the given credentials and returns Home; the bottom navigation is then
        // switched to the menu tab.
        Home home = signIn(user, password);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        // Selecting the tab swaps the fragment asynchronously, so this waits until MenuFragment
        // sits in the container before its lists are searched.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment);
        // One more looper drain lets the fragment fill its left and right lists before clickRow
        // measures them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // texts() puts a bar after each TextView, so the trailing bar means a label must end with
        // the text; the left list picks the section and the right list the screen inside it.
        clickRow(home.findViewById(R.id.rv_left), "Work Order|");
        clickRow(home.findViewById(R.id.rv_right), "My Work Order|");
        // follow, inherited, yields the activity that the tap started, here the work order
        // listing.
        WorkOrderListing listing = (WorkOrderListing) follow(home);
        RecyclerView rv = listing.findViewById(R.id.rv_workoderlist);
        // The listing fills from the server, and clicking before it has rows would end in
        // clickRow's failure.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The row is matched by the work order number anywhere in its labels, and its tap starts
        // CreateWorkOrder.
        clickRow(rv, woNo);
        // The new hub only counts as ready once its number field shows woNo.
        return loaded(follow(listing), woNo);
    }

    /**
     * Waits until the activity shows the expected work order number and no request is pending,
     * then casts it; an activity of another class would throw ClassCastException after the wait.
     */
    static CreateWorkOrder loaded(Activity hub, String woNo) throws Exception {
        idleUntil(() -> woNo.equals(text(hub, R.id.et_workorderno)) && !busy());
        return (CreateWorkOrder) hub;
    }

    /** Opens one of the hub's screens from its "More" list and waits for its first answers. */
    static Activity open(CreateWorkOrder hub, String name) throws Exception {
        // The More icon opens an AlertDialog list whose item labels are the screen names passed as
        // name.
        hub.findViewById(R.id.iv_more).performClick();
        AlertDialog more = (AlertDialog) ShadowDialog.getLatestDialog();
        // The index comes from the dialog's own labels, so name must equal a label exactly;
        // clickOnItem fires the same handler a tap would.
        shadowOf(more).clickOnItem(Arrays.asList(shadowOf(more).getItems()).indexOf(name));
        // Here follow reads the activity that the hub started from the chosen item.
        Activity screen = follow(hub);
        // Screens fetch their data on start, so waiting for busy() to clear keeps callers from
        // reading empty lists.
        idleUntil(() -> !busy());
        return screen;
    }

    /** Back to the hub that the screen restarted on leaving. */
    static CreateWorkOrder back(Activity screen, String woNo) throws Exception {
        // Leaving a screen starts a fresh hub instead of resuming the old one, so this waits for
        // that start before following it.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return loaded(follow(screen), woNo);
    }

    /**
     * Casts the found view to TextView, so id must name a TextView or a subclass such as EditText.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup below a line view or a dialog's view instead of a whole activity.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first flattening: a TextView gives its text plus a bar, a ViewGroup concatenates its
     * children in child order, and any other view adds nothing; a row with labels A and B yields
     * "A|B|".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Measuring and laying out the list makes the RecyclerView bind rows as children, so texts()
     * and clickRow see them.
     */
    static String shown(RecyclerView rv) {
        // Width is exactly 720 and height bounded only above by 20000, so the list takes the
        // height its rows need up to that bound and binds every row that fits.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return texts(rv);
    }

    static void clickRow(RecyclerView rv, String text) throws Exception {
        // Run for its layout pass, so the loop below finds bound rows among the children.
        shown(rv);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) {
                // The click goes to the row root, so only the row's own click listener fires, not
                // those on inner buttons.
                rv.getChildAt(i).performClick();
                // Draining the looper and awaiting requests lets whatever the tap started finish
                // before the caller continues.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                idleUntil(() -> !busy());
                return;
            }
        // The message lists every bound row's text, showing what was on screen when the match was
        // missed.
        fail("no row with " + text + " in " + texts(rv));
    }

    /** The latest showing dialog holding the view id. */
    static Dialog dialog(int id) {
        // The shown list can hold dialogs already closed, so each one is checked with isShowing.
        List<Dialog> l = ShadowDialog.getShownDialogs();
        // Walking from the end returns the newest showing match when several dialogs hold the same
        // id, such as a search dialog opened over an editor.
        for (int i = l.size() - 1; i >= 0; i--) if (l.get(i).isShowing() && l.get(i).findViewById(id) != null) return l.get(i);
        // An AssertionError reports the lookup as a test failure; the message carries the numeric
        // id only.
        throw new AssertionError("no dialog with " + id);
    }

    /** Picks the entry starting with text from a search box list. */
    static void pick(String text) {
        // The first adapter item whose text starts with text wins, so a short prefix can pick a
        // longer code listed before the exact one.
        ListView lv = dialog(R.id.rv_dropdown).findViewById(R.id.rv_dropdown);
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (lv.getAdapter().getItem(i).toString().startsWith(text)) {
                // performItemClick calls the list's item listener with the position as both
                // position and id, and a null view.
                lv.performItemClick(null, i, i);
                return;
            }
        fail("no " + text);
    }

    /** Taps a row of a RecyclerView search dialog, once it is listed. */
    static void pickRow(String text) throws Exception {
        // Unlike pick, this dialog lists rows in a RecyclerView that may fill after it opens, so
        // the wait re-lays it out until the text appears.
        RecyclerView rv = dialog(R.id.rv_stockcode).findViewById(R.id.rv_stockcode);
        idleUntil(() -> shown(rv).contains(text));
        clickRow(rv, text);
    }

    /** Presses a button of the latest AlertDialog showing the message. */
    static void answer(String message, int which) throws Exception {
        // Waits for a showing AlertDialog whose message equals the text exactly, trailing spaces
        // included, as in the MR removal prompt.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d instanceof AlertDialog
                && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))));
        // The newest matching dialog is pressed, leaving any older copy of the same prompt as it
        // is.
        List<Dialog> l = ShadowDialog.getShownDialogs();
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i).isShowing() && l.get(i) instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) l.get(i)).getMessage()))) {
                ((AlertDialog) l.get(i)).getButton(which).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // Awaiting requests here means a confirmed save or delete has reached the server
                // before the caller asserts.
                idleUntil(() -> !busy());
                return;
            }
    }

    /**
     * Depth-first search that returns the first view of the type, root included, or null when none
     * exists under root.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T t = find(((ViewGroup) root).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** Sets the date-and-time picker that a tap on the field opened, and confirms it. */
    static void slidePick(View field, LocalDate day, int hour, int minute) {
        // For fields whose tap opens one AlertDialog holding both a DatePicker and a TimePicker.
        field.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The latest dialog is taken, so the tap plus looper drain must have shown it by now.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 and LocalDate months from 1, hence the minus one: March
        // becomes 2.
        find(d.getWindow().getDecorView(), DatePicker.class).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        TimePicker t = find(d.getWindow().getDecorView(), TimePicker.class);
        // setHour takes 24-hour values, so 10 and 30 mean 10:30 whatever the picker displays.
        t.setHour(hour);
        t.setMinute(minute);
        // The positive button writes the values back into the field; the drain lets any cost
        // recalculation it sets off finish.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The date dialog, then the time dialog, that a tap on the field opened. */
    static void datePick(View field, LocalDate day, int hour, int minute) {
        // For fields that open a DatePickerDialog and, once it is confirmed, a TimePickerDialog.
        field.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The time dialog shows only after the date button's handler has run, hence the drain
        // before taking the latest dialog.
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(hour, minute);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is read from the private field mListener by reflection and called
        // directly, firing what a pull gesture would without simulating touch; a renamed field
        // throws NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        idleUntil(() -> !busy());
    }

    /**
     * Finds the wko row by work order number; Optional.get throws when none matches. Tests put
     * values into the returned map before opening screens to change the work order they see.
     */
    Map<String, Object> wo(String no) {
        return server.table("wko").stream().filter(w -> no.equals(w.get("wko_mst_wo_no"))).findFirst().get();
    }

    /**
     * Both sides are compared as strings, so a numeric RowID matches its string form, and a
     * missing column matches only the value "null".
     */
    List<Map<String, Object>> rows(String table, String column, Object value) {
        return server.table(table).stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get(column)))).collect(Collectors.toList());
    }

    /**
     * Joins a time card line's actual hours and cost, so two lines read as hours|cost|hours|cost.
     */
    static String costs(View line) {
        return text(line, R.id.tv_actualhour) + "|" + text(line, R.id.tv_actualcost);
    }

    /**
     * Group work order time card: two lines are added and costed as their times change, a blank
     * third line is deleted, and the saved pair is checked in wko_ls8 and on reopening.
     */
    @Test
    public void timeCardLinesArePickedStoppedCostedAndSaved() throws Exception {
        // WO000004's group assets are the AHUGRP rows of prm_ast: made a group work order (type G, asset = group) of the user
        Map<String, Object> pm = wo("WO000004");
        pm.put("wko_mst_type", "G");
        pm.put("wko_mst_assetno", "AHUGRP");
        // E001 is made the assignee; the first added line is then expected to come filled with
        // that employee, craft and rate.
        pm.put("wko_det_assign_to", "E001");
        TimeCard tc = (TimeCard) open(hub("admin", "admin123", "WO000004"), "Time Card");
        idleUntil(() -> !tc.pmGroupAssets.isEmpty()); // the group's assets still load after the spinner closes
        LinearLayout lines = tc.findViewById(R.id.parent_linear_layout);
        // The work order has no time card lines yet, so the list starts empty.
        assertEquals(0, lines.getChildCount());

        tc.findViewById(R.id.tx_add).performClick();
        View l1 = lines.getChildAt(0);
        // The new line comes filled from the assignee: employee, craft and hourly rate 45.00.
        assertEquals("E001 : Ahmad Rahman|MECH|45.00", text(l1, R.id.et_originator) + "|" + text(l1, R.id.et_craft) + "|" + text(l1, R.id.tv_rate));
        l1.findViewById(R.id.et_assestno).performClick();
        pickRow("M-201");
        l1.findViewById(R.id.et_hourtype).performClick();
        pickRow("HOL");
        // Submit stamps an end date and marks the line Work Complete.
        l1.findViewById(R.id.bt_submit).performClick();
        assertEquals("Work Complete", text(l1, R.id.tv_status));
        assertFalse(text(l1, R.id.et_enddate).isEmpty());
        LocalDate today = LocalDate.now();
        // Start set to 07:00; with the end set to 10:30 below, that gives 3.50 hours.
        slidePick(l1.findViewById(R.id.et_startdate), today, 7, 0);
        // line 2 is added before line 1 is done: each picker costs its own line only
        tc.findViewById(R.id.tx_add).performClick();
        View l2 = lines.getChildAt(1);
        slidePick(l1.findViewById(R.id.et_enddate), today, 10, 30);
        // (rate 45 + adder 10) x 3.50 h x multiplier 2
        assertEquals("3.50|385.00|0.00|0.00", costs(l1) + "|" + costs(l2));
        l2.findViewById(R.id.et_originator).performClick();
        pickRow("E002");
        assertEquals("E002 : Lee Wei|ELEC|30.00", text(l2, R.id.et_originator) + "|" + text(l2, R.id.et_craft) + "|" + text(l2, R.id.tv_rate));
        assertEquals("3.50|385.00|0.00|0.00", costs(l1) + "|" + costs(l2));
        // Moving the start to 08:00 leaves 2.50 hours: 55 x 2.50 x 2 = 275.00.
        slidePick(l1.findViewById(R.id.et_startdate), today, 8, 0);
        assertEquals("2.50|275.00|0.00|0.00", costs(l1) + "|" + costs(l2));
        l2.findViewById(R.id.et_craft).performClick();
        pickRow("MECH");
        assertEquals("2.50|275.00", costs(l1));
        l2.findViewById(R.id.et_hourtype).performClick();
        pickRow("NORMAL");
        l2.findViewById(R.id.et_assestno).performClick();
        pickRow("AHU-01");
        // A third, blank line is added and removed through its delete button and the confirmation
        // prompt.
        tc.findViewById(R.id.tx_add).performClick();
        lines.getChildAt(2).findViewById(R.id.bt_delete).performClick();
        answer("Do you confirm to remove timecard line?", DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, lines.getChildCount());

        // Saving sends the two remaining lines and restarts the hub.
        tc.findViewById(R.id.tx_save).performClick();
        CreateWorkOrder hub = back(tc, "WO000004");
        // Saved lines point to the work order through mst_RowID holding its RowID.
        List<Map<String, Object>> saved = rows("wko_ls8", "mst_RowID", pm.get("RowID"));
        assertEquals(2, saved.size());
        assertEquals("M-201 E001 MECH HOL 2.50 275.00 " + today + " 10:30:00", saved.get(0).get("wko_ls8_assetno") + " " + saved.get(0).get("wko_ls8_empl_id")
                + " " + saved.get(0).get("wko_ls8_craft") + " " + saved.get(0).get("wko_ls8_hours_type") + " " + saved.get(0).get("wko_ls8_hrs")
                + " " + saved.get(0).get("wko_ls8_act_cost") + " " + saved.get(0).get("wko_ls8_datetime2"));
        assertEquals("AHU-01 E002 MECH 28.00 null", saved.get(1).get("wko_ls8_assetno") + " " + saved.get(1).get("wko_ls8_empl_id") + " "
                + saved.get(1).get("wko_ls8_craft") + " " + saved.get(1).get("wko_ls8_rate") + " " + saved.get(1).get("wko_ls8_datetime2"));

        // On reopening, the stopped line shows Work Completed and the other Work In Progress.
        LinearLayout again = open(hub, "Time Card").findViewById(R.id.parent_linear_layout);
        assertEquals(2, again.getChildCount());
        assertEquals("Work Completed", text(again.getChildAt(0), R.id.tv_status));
        assertEquals("Work In Progress", text(again.getChildAt(1), R.id.tv_status));
    }

    /**
     * A line whose end is two hours before its start (10:00 to 08:00, giving -2.0) is reported
     * when picked and blocks every line from being saved until corrected.
     */
    @Test
    public void aTimeCardLineEndingBeforeItsStartIsRefused() throws Exception {
        TimeCard tc = (TimeCard) open(hub("admin", "admin123", "WO000001"), "Time Card");
        // The row count taken first proves later that the refused save wrote nothing.
        int before = server.table("wko_ls8").size();
        tc.findViewById(R.id.tx_add).performClick();
        // The added line is the second child, after the line the work order already lists.
        View line = ((LinearLayout) tc.findViewById(R.id.parent_linear_layout)).getChildAt(1);
        line.findViewById(R.id.et_originator).performClick();
        pickRow("E001");
        line.findViewById(R.id.et_hourtype).performClick();
        pickRow("NORMAL");
        LocalDate today = LocalDate.now();
        slidePick(line.findViewById(R.id.et_startdate), today, 10, 0);
        slidePick(line.findViewById(R.id.et_enddate), today, 8, 0);
        // alertMessage, inherited, reads the warning raised as soon as the end is picked.
        assertEquals("Time Card Actual Hour :  -2.0 is negative Hour please check Start and  End date and time", alertMessage());
        // a complete line after it does not let it through
        tc.findViewById(R.id.tx_add).performClick();
        View next = ((LinearLayout) tc.findViewById(R.id.parent_linear_layout)).getChildAt(2);
        next.findViewById(R.id.et_originator).performClick();
        pickRow("E002");
        next.findViewById(R.id.et_hourtype).performClick();
        pickRow("NORMAL");

        tc.findViewById(R.id.tx_save).performClick();
        // Saving repeats the check over the lines and refuses before sending anything, so the
        // count stays unchanged.
        assertEquals("Time Card Actual Hour :  -2.0 is negative hour please check Start and  End date and time", alertMessage());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, server.table("wko_ls8").size());
        // once corrected, both lines are sent, and only then
        slidePick(line.findViewById(R.id.et_enddate), today, 11, 0);
        tc.findViewById(R.id.tx_save).performClick();
        back(tc, "WO000001");
        // before + 2 counts the corrected line and the complete line after it.
        assertEquals(before + 2, server.table("wko_ls8").size());
    }

    /**
     * Deleting a line must not shift which line later pickers write to or how the rest are
     * numbered.
     */
    @Test
    public void aTimeCardLineDeletedBeforeAnotherLeavesTheOtherLinesPickersOnTheirOwnLine() throws Exception {
        TimeCard tc = (TimeCard) open(hub("admin", "admin123", "WO000001"), "Time Card");
        LinearLayout lines = tc.findViewById(R.id.parent_linear_layout);
        tc.findViewById(R.id.tx_add).performClick();
        View l2 = lines.getChildAt(1);
        l2.findViewById(R.id.et_originator).performClick();
        pickRow("E001");
        l2.findViewById(R.id.et_hourtype).performClick();
        pickRow("NORMAL");
        tc.findViewById(R.id.tx_add).performClick();
        View l3 = lines.getChildAt(2);
        // the craft of line 2 is picked though line 3 has no employee yet
        l2.findViewById(R.id.et_craft).performClick();
        pickRow("MECH");
        l2.findViewById(R.id.bt_delete).performClick();
        answer("Do you confirm to remove timecard line?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Time Card line No: 2", text(l3, R.id.tv_no));
        // The employee picked on the renumbered line fills its own employee and craft, ELEC here,
        // not the deleted line's MECH.
        l3.findViewById(R.id.et_originator).performClick();
        pickRow("E002");
        assertEquals("E002 : Lee Wei|ELEC", text(l3, R.id.et_originator) + "|" + text(l3, R.id.et_craft));
    }

    /**
     * Completion picks cause, action, class and group codes, is made to close the asset's open
     * downtime in an editor dialog, then saves the work order as completed.
     */
    @Test
    public void completionRecordsTheCodesUpdatesTheDowntimeAndClosesTheWorkOrder() throws Exception {
        WorkOrderAction wa = (WorkOrderAction) open(hub("tech1", "tech123", "WO000002"), "Work Order Completion");
        // a cause code added on the server comes with pull to refresh
        server.table("CasuseCode").add(new java.util.HashMap<>(Map.of("wrk_ccd_cause_cd", "VIB", "wrk_ccd_desc", "Vibration")));
        // The cause list is refreshed inside its dialog, so the VIB row added to the server table
        // after the screen loaded is fetched before picking.
        wa.findViewById(R.id.et_causecode).performClick();
        refresh(dialog(R.id.swipeRefreshLayout).findViewById(R.id.swipeRefreshLayout));
        pick("VIB");
        wa.findViewById(R.id.et_actioncode).performClick();
        pick("REP");
        wa.findViewById(R.id.et_workclass).performClick();
        // Work class and work group both take ELEC, each from its own list.
        pick("ELEC");
        wa.findViewById(R.id.et_workgroup).performClick();
        pick("ELEC");
        ((TextView) wa.findViewById(R.id.et_WorkDescription)).setText("Overload relay reset, motor rewound");
        ((TextView) wa.findViewById(R.id.et_remark)).setText("Watch the load");

        // the work order has a time card, so its open downtime must be closed first
        wa.findViewById(R.id.cb_wo_checklist_checkbox).performClick();
        // Confirming the warning opens the downtime editor, found as the dialog holding the update
        // button.
        answer("Before doing work order completion please complete the Downtime", DialogInterface.BUTTON_POSITIVE);
        Dialog editor = dialog(R.id.tx_update);
        // The editor starts with the open downtime's out-of-service status DWN.
        assertEquals("DWN", text(editor.getWindow().getDecorView(), R.id.et_out_service_status));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        datePick(editor.findViewById(R.id.et_outofservicedate), yesterday, 8, 0);
        editor.findViewById(R.id.et_returnservice_status).performClick();
        pick("ACT");
        // an out date corrected before the return date keeps it; one after it clears it
        String returned = text(editor.getWindow().getDecorView(), R.id.et_returnservicedate);
        datePick(editor.findViewById(R.id.et_outofservicedate), yesterday, 7, 0);
        assertEquals(returned, text(editor.getWindow().getDecorView(), R.id.et_returnservicedate));
        // An out date two days after yesterday lies past the return date, which is cleared and has
        // to be picked again below.
        datePick(editor.findViewById(R.id.et_outofservicedate), yesterday.plusDays(2), 8, 0);
        assertEquals("", text(editor.getWindow().getDecorView(), R.id.et_returnservicedate));
        // Out date and return status are restored so the return date is filled again.
        datePick(editor.findViewById(R.id.et_outofservicedate), yesterday, 8, 0);
        editor.findViewById(R.id.et_returnservice_status).performClick();
        pick("ACT");
        // Repair from 09:00 to 10:30 is 90 minutes, stored as repair time 90.0.
        datePick(editor.findViewById(R.id.et_repairfrom), yesterday, 9, 0);
        datePick(editor.findViewById(R.id.et_repairto), yesterday, 10, 30);
        ((TextView) editor.findViewById(R.id.et_remark)).setText("Motor rewound");
        editor.findViewById(R.id.tx_update).performClick();
        // Update shows a confirmation alert from the dialog library, whose confirm button is
        // pressed by its id.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Both the editor closing and the server answer are awaited before the row is read.
        idleUntil(() -> !editor.isShowing() && !busy());
        // The first downtime row for asset M-201 is checked; its down and up work orders are both
        // WO000002.
        Map<String, Object> down = rows("asset_downtime", "ast_dwntime_asset_no", "M-201").get(0);
        assertEquals("WO000002 WO000002 ACT " + yesterday + " 09:00:00 90.0 Motor rewound", down.get("ast_dwntime_down_wo") + " " + down.get("ast_dwntime_up_wo")
                + " " + down.get("ast_dwntime_status_up") + " " + down.get("ast_dwntime_repair_from") + " " + down.get("ast_dwntime_repairtime")
                + " " + down.get("ast_dwntime_remark"));

        // With the downtime closed and the box ticked, the status field reads CMP.
        assertEquals("CMP : Completed", text(wa, R.id.et_status));
        wa.findViewById(R.id.tx_save).performClick();
        // The success alert naming the work order must be confirmed before the hub restarts.
        answer("Work order WO000002 updated successfully", DialogInterface.BUTTON_POSITIVE);
        back(wa, "WO000002");
        Map<String, Object> w = wo("WO000002");
        // Status CMP, type COMPLETE and work_complete 1 record the completion alongside the four
        // codes and both texts.
        assertEquals("CMP COMPLETE 1 VIB REP ELEC ELEC Overload relay reset, motor rewound Watch the load", w.get("wko_mst_status") + " "
                + w.get("wrk_sts_typ_cd") + " " + w.get("work_complete") + " " + w.get("wko_det_cause_code") + " " + w.get("wko_det_act_code")
                + " " + w.get("wko_det_work_class") + " " + w.get("wko_det_work_grp") + " " + w.get("wko_det_corr_action") + " " + w.get("wko_det_note1"));
    }

    /**
     * With no time card on the work order, ticking completion is refused with a warning and the
     * box is left unticked.
     */
    @Test
    public void completionWaitsForATimeCard() throws Exception {
        wo("WO000004").put("wko_det_assign_to", "E001");
        WorkOrderAction wa = (WorkOrderAction) open(hub("admin", "admin123", "WO000004"), "Work Order Completion");
        CheckBox complete = wa.findViewById(R.id.cb_wo_checklist_checkbox);
        complete.performClick();
        answer("Before doing work order completion please complete the Time Card List", DialogInterface.BUTTON_POSITIVE);
        // The refusal leaves the checkbox unchecked after the warning is confirmed.
        assertFalse(complete.isChecked());
    }

    /**
     * A downtime is entered on the Asset Downtime screen, saved, and shown in the history with its
     * length.
     */
    @Test
    public void assetDowntimeIsRecordedAndListedInTheHistory() throws Exception {
        Activity downtime = open(hub("admin", "admin123", "WO000001"), "Asset Downtime");
        LocalDate today = LocalDate.now();
        downtime.findViewById(R.id.et_out_service_status).performClick();
        // The status fields open AlertDialog lists, and the first item of each is chosen.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Out at 07:45 today and return at 01:30 tomorrow span 17 h 45 min, stored as 1065
        // minutes.
        datePick(downtime.findViewById(R.id.et_outofservicedate), today, 7, 45);
        downtime.findViewById(R.id.et_returnservice_status).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        datePick(downtime.findViewById(R.id.et_returnservicedate), today.plusDays(1), 1, 30);
        datePick(downtime.findViewById(R.id.et_repairfrom), today, 8, 0);
        // Repair from 08:00 to 23:30 spans 15 h 30 min, stored as 930 minutes.
        datePick(downtime.findViewById(R.id.et_repairto), today, 23, 30);
        downtime.findViewById(R.id.tx_update).performClick();
        // Update starts the history screen, which is followed once started.
        idleUntil(() -> shadowOf(downtime).peekNextStartedActivity() != null);
        Activity history = follow(downtime);
        idleUntil(() -> !busy());
        // P-101's earlier downtime belongs to WO000005
        assertEquals(today + " 07:45|" + today.plusDays(1) + " 01:30|Downtime:   ( 0 Days ,17  Hours ,45 Mins )|Downtime: 1|",
                shown(history.findViewById(R.id.rv_downtimelist)));
        Map<String, Object> down = rows("asset_downtime", "ast_dwntime_down_wo", "WO000001").get(0);
        // The first status item chosen above is stored as DWN.
        assertEquals("DWN 1065.0 930.0", down.get("ast_dwntime_status_down") + " " + down.get("ast_dwntime_downtime") + " " + down.get("ast_dwntime_repairtime"));
    }

    /**
     * The MR list shows existing lines; a new line's stock is found through a refreshed search, a
     * scanner result and its details alert, and the saved request is checked and listed again.
     */
    @Test
    public void materialRequestLinesArePickedFromTheItemMasterAndSaved() throws Exception {
        MaterialRequest mr = (MaterialRequest) open(hub("admin", "admin123", "WO000001"), "Material Request");
        String list = shown(mr.findViewById(R.id.rv_mrlist));
        // The existing S-1002 line is approved but flagged Shortage.
        assertTrue(list, list.contains("MR000001|Material Request Line No: 1|Stock No: S-1001") && list.contains("Stock No: S-1002|Description: Ball bearing 6205|Approved|Shortage"));

        mr.findViewById(R.id.tx_add).performClick();
        View line = ((LinearLayout) mr.findViewById(R.id.parent_linear_layout)).getChildAt(0);
        line.findViewById(R.id.et_stockno).performClick();
        Dialog stock = dialog(R.id.rv_stockcode);
        stock.findViewById(R.id.iv_refresh).performClick();
        idleUntil(() -> !busy());
        // The scan button starts another activity; its result is fed back as RESULT_OK with the
        // scanned text, whose first line is the stock number.
        stock.findViewById(R.id.qrcode).performClick();
        Intent scan = shadowOf(mr).getNextStartedActivity();
        shadowOf(mr).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "S-1002\nBall bearing"));
        RecyclerView items = stock.findViewById(R.id.rv_stockcode);
        // The search then narrows the stock list to the single item S-1002.
        idleUntil(() -> items.getAdapter().getItemCount() == 1);
        shown(items);
        // The details icon shows on-hand, issue price and master location.
        items.getChildAt(0).findViewById(R.id.iv_details).performClick();
        assertEquals("Stock No: S-1002 \n\nTotal OH: 2 \nIssue Price: 12.5 \nMaster Location: MS-A1", alertMessage());
        pickRow("S-1002");
        assertEquals("Ball bearing 6205", text(line, R.id.et_description));
        ((TextView) line.findViewById(R.id.et_quantity)).setText("3");
        mr.findViewById(R.id.tx_save).performClick();

        CreateWorkOrder hub = back(mr, "WO000001");
        // The new request is MR000004 and links to the work order with RowID 1.
        Map<String, Object> created = rows("mtr_mst", "mtr_mst_mtr_no", "MR000004").get(0);
        assertEquals("1", created.get("wo_RowID"));
        Map<String, Object> l = rows("mtr_ls1", "mst_RowID", created.get("RowID")).get(0);
        // Quantity 3 is saved with the item's issue price 12.50 as its cost.
        assertEquals("S-1002 3 12.50", l.get("mtr_ls1_stockno") + " " + l.get("mtr_ls1_req_qty") + " " + l.get("mtr_ls1_item_cost"));
        assertTrue(shown(open(hub, "Material Request").findViewById(R.id.rv_mrlist)).contains("MR000004|Material Request Line No: 1|Stock No: S-1002"));
    }

    /**
     * A line needing 4 with 2 cleared and 2 on hand reads Ready to Issue instead of Shortage.
     */
    @Test
    public void aMaterialRequestLinePartlyClearedIsReadyToIssueWhenTheStockCoversTheRest() throws Exception {
        // 2 of the 4 bearings needed are cleared; the 2 on hand cover the rest
        rows("mtr_ls1", "RowID", "44").get(0).put("mtr_ls1_clear_qty", "2");
        // Row 44 is changed before the hub opens, so the screen sees the change on its first load.
        String list = shown(open(hub("admin", "admin123", "WO000001"), "Material Request").findViewById(R.id.rv_mrlist));
        assertTrue(list, list.contains("Stock No: S-1002|Description: Ball bearing 6205|Approved|Ready to Issue"));
    }

    @Test
    public void anMRLineRemovedLeavesTheOtherLinesNumberedAndPickedOnTheirOwnLine() throws Exception {
        MaterialRequest mr = (MaterialRequest) open(hub("admin", "admin123", "WO000001"), "Material Request");
        LinearLayout lines = mr.findViewById(R.id.parent_linear_layout);
        // a second line is refused while the first has no stock number; the first's delete still removes it
        mr.findViewById(R.id.tx_add).performClick();
        mr.findViewById(R.id.tx_add).performClick();
        lines.getChildAt(0).findViewById(R.id.bt_delete).performClick();
        answer("Do you want to remove MR Line? ", DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, lines.getChildCount());
        // the line left after removing the first takes its own stock pick
        mr.findViewById(R.id.tx_add).performClick();
        View first = lines.getChildAt(0);
        first.findViewById(R.id.et_stockno).performClick();
        pickRow("S-1001");
        mr.findViewById(R.id.tx_add).performClick();
        View second = lines.getChildAt(1);
        // Removing the first line leaves the second as child 0, which must renumber to Line no: 1
        // and take its own stock pick.
        first.findViewById(R.id.bt_delete).performClick();
        answer("Do you want to remove MR Line? ", DialogInterface.BUTTON_POSITIVE);
        second.findViewById(R.id.et_stockno).performClick();
        pickRow("S-1002");
        assertEquals("Line no: 1|Ball bearing 6205", text(second, R.id.tv_no) + "|" + text(second, R.id.et_description));
    }

    /**
     * When the server refuses the stock list, the refresh must end its waiting state and show the
     * server's message.
     */
    @Test
    public void aRefusedStockListRefreshClosesItsSpinnerAndSaysWhy() throws Exception {
        MaterialRequest mr = (MaterialRequest) open(hub("admin", "admin123", "WO000001"), "Material Request");
        mr.findViewById(R.id.tx_add).performClick();
        ((LinearLayout) mr.findViewById(R.id.parent_linear_layout)).getChildAt(0).findViewById(R.id.et_stockno).performClick();
        // the server refuses the stock list
        serverAnswers("get_dropdown", Map.of("status", "FAILED", "message", "Stock list not available"));
        // serverAnswers, inherited, makes get_dropdown return FAILED, so this refresh gets the
        // refusal.
        dialog(R.id.rv_stockcode).findViewById(R.id.iv_refresh).performClick();
        idleUntil(() -> !busy());
        // busy() has cleared, and the alert carries the message sent with FAILED.
        assertEquals("Stock list not available", alertMessage());
    }

    @Test
    public void contractServiceLinesAreSavedAsAPurchaseRequest() throws Exception {
        ContractService cs = (ContractService) open(hub("admin", "admin123", "WO000001"), "Contract Service");
        assertTrue(shown(cs.findViewById(R.id.rv_mrlist)).contains("PR No: PR000002"));
        LinearLayout lines = cs.findViewById(R.id.parent_linear_layout);
        int[] fields = {R.id.et_uom, R.id.et_chargecostcenter, R.id.et_chargeaccount, R.id.et_tx, R.id.et_supplier};
        String[][] values = {{"HR", "CC200", "5300", "SST"}, {"EA", "CC200", "5300", "NT", "SUP01"}};
        for (int n = 0; n < 2; n++) {
            cs.findViewById(R.id.tx_add).performClick();
            View line = lines.getChildAt(n);
            for (int i = 0; i < values[n].length; i++) {
                line.findViewById(fields[i]).performClick();
                // Each field opens a search list, and the value is picked by prefix.
                pick(values[n][i]);
            }
            ((TextView) line.findViewById(R.id.et_description)).setText(n == 0 ? "Rewind pump motor" : "Align pump");
            ((TextView) line.findViewById(R.id.et_quantity)).setText(n == 0 ? "2" : "1");
            ((TextView) line.findViewById(R.id.et_itemcost)).setText(n == 0 ? "150" : "80");
        }
        // line 1 has no supplier: nothing is sent though line 2 is complete
        cs.findViewById(R.id.tx_save).performClick();
        idleUntil(() -> !busy());
        assertEquals("Please Enter the supplier", String.valueOf(((TextInputLayout) lines.getChildAt(0).findViewById(R.id.tv_supplier)).getError()));
        // No purchase request was created by the refused save.
        assertTrue(rows("pur_mst", "pur_mst_porqnnum", "PR000003").isEmpty());
        lines.getChildAt(0).findViewById(R.id.et_supplier).performClick();
        pick("SUP02");
        cs.findViewById(R.id.tx_save).performClick();
        // The success message names the new request number.
        answer("Purchase request PR000003 created successfully", DialogInterface.BUTTON_POSITIVE);

        CreateWorkOrder hub = back(cs, "WO000001");
        Map<String, Object> pr = rows("pur_mst", "pur_mst_porqnnum", "PR000003").get(0);
        List<Map<String, Object>> saved = rows("pur_ls1", "mst_RowID", pr.get("RowID"));
        Map<String, Object> l = saved.get(0);
        assertEquals("P-101 SUP02 HR 2 150 CC200 5300 SST", l.get("pur_ls1_assetno") + " " + l.get("pur_ls1_supplier") + " " + l.get("pur_ls1_ord_uom")
                + " " + l.get("pur_ls1_ord_qty") + " " + l.get("pur_ls1_item_cost") + " " + l.get("pur_ls1_chg_costcenter") + " " + l.get("pur_ls1_chg_account")
                + " " + l.get("pur_ls1_tax_cd"));
        assertEquals("2 SUP01 EA NT", saved.size() + " " + saved.get(1).get("pur_ls1_supplier") + " " + saved.get(1).get("pur_ls1_ord_uom") + " " + saved.get(1).get("pur_ls1_tax_cd"));
        assertTrue(shown(open(hub, "Contract Service").findViewById(R.id.rv_mrlist)).contains("PR No: PR000003"));
    }

    /**
     * Purchasing Info lists the work order's requisition with its line, date, status, text, unit,
     * quantity and purchase order.
     */
    @Test
    public void purchasingInfoListsTheRequisitionsAndOrders() throws Exception {
        Activity info = open(hub("admin", "admin123", "WO000001"), "Purchasing Info");
        // replace collapses the doubled bars that texts() gives where a label is empty.
        assertEquals("PR000002|1|" + LocalDate.now().minusDays(1) + " 11:30|Approve|Seal kit for P-101|EA|1|PO000001|",
                shown(info.findViewById(R.id.rv_purchasinginfo)).replace("||", "|"));
    }

    /**
     * The chargeable flag, labour type rate and markup are saved to the work order and shown again
     * on reopening.
     */
    @Test
    public void chargeableIsSavedAndShownOnReopening() throws Exception {
        Chargeable ch = (Chargeable) open(hub("admin", "admin123", "WO000001"), "Chargeable");
        // wrk_group is the screen's list of work groups, loaded after open; the wait holds until
        // it has entries.
        idleUntil(() -> !ch.wrk_group.isEmpty() && !busy());
        ch.findViewById(R.id.cb_wo_checklist_checkbox).performClick();
        ch.findViewById(R.id.et_laboraType).performClick();
        pick("ELEC");
        // Picking ELEC fills the invoice rate 30.00 from the group.
        assertEquals("30.00", text(ch, R.id.et_invoicet));
        ((TextView) ch.findViewById(R.id.et_totalmarkup)).setText("15");
        ch.findViewById(R.id.tx_save).performClick();

        Chargeable again = (Chargeable) open(back(ch, "WO000001"), "Chargeable");
        idleUntil(() -> !text(again, R.id.et_laboraType).isEmpty());
        Map<String, Object> w = wo("WO000001");
        // The ticked box is stored as safety 1, the rate as numeric2 and the markup as numeric3.
        assertEquals("1 ELEC 30.00 15", w.get("wko_det_safety") + " " + w.get("wko_det_work_grp") + " " + w.get("wko_det_numeric2") + " " + w.get("wko_det_numeric3"));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_wo_checklist_checkbox)).isChecked());
        assertEquals("ELEC 30.00 15", text(again, R.id.et_laboraType) + " " + text(again, R.id.et_invoicet) + " " + text(again, R.id.et_totalmarkup));
    }

    @Test
    public void aLabourTypeWhoseCodeHasAHyphenFillsItsRate() throws Exception {
        // A group code containing a hyphen, MECH-2, is added with rate 52.5 before the screen
        // loads.
        server.table("wrk_group").add(new HashMap<>(Map.of("wrk_grp_grp_cd", "MECH-2", "wrk_grp_desc", "Second shift", "wrk_grp_rate", "52.5")));
        Chargeable ch = (Chargeable) open(hub("admin", "admin123", "WO000001"), "Chargeable");
        idleUntil(() -> !ch.wrk_group.isEmpty() && !busy());
        ch.findViewById(R.id.et_laboraType).performClick();
        pick("MECH-2");
        // The field shows the whole code, and the rate is shown to two decimals as 52.50.
        assertEquals("MECH-2 | 52.50", text(ch, R.id.et_laboraType) + "| " + text(ch, R.id.et_invoicet));
    }

    /**
     * Assign History lists the listing's assignment, and a work order raised from a scanned asset
     * and assigned on saving gets its own history.
     */
    @Test
    public void assignHistoryFromAListingAndFromAScannedAsset() throws Exception {
        Activity history = open(hub("admin", "admin123", "WO000001"), "Assign History");
        // History dates use dd-MM-yyyy, so expected days are formatted the same way.
        String day = LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertTrue(shown(history.findViewById(R.id.rv_assignhistory)).contains("Employee: E001|Required Date|Start Date: " + day
                + " 10:00|Due Date: " + LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                + " 17:00|Assignment Date: " + day + " 10:15|Re-Assignment Date: " + day + " 10:15|Remark: Assigned by E002|"));

        // a work order raised from a scanned asset and assigned on saving
        ScanAsset scan = start(ScanAsset.class, new Intent(app, ScanAsset.class).putExtra("asset_no", "M-201"));
        // A filled description shows the asset has loaded before its card is tapped.
        idleUntil(() -> !busy() && !text(scan, R.id.tv_description).isEmpty());
        // The create card starts the hub for a new work order on asset M-201.
        scan.findViewById(R.id.cv_createworkorder).performClick();
        CreateWorkOrder hub = (CreateWorkOrder) follow(scan);
        ((TextView) hub.findViewById(R.id.et_WorkDescription)).setText("Check motor bearings");
        hub.findViewById(R.id.et_status).performClick();
        pick("OPE");
        hub.findViewById(R.id.et_assignto).performClick();
        pick("E002");
        hub.findViewById(R.id.tx_save).performClick();
        // The new order number appears in the field once the save has finished.
        idleUntil(() -> !text(hub, R.id.et_workorderno).isEmpty() && !busy());
        String rows = shown(open(hub, "Assign History").findViewById(R.id.rv_assignhistory));
        // The new order's history begins with the E002 assignment and ends with a remark naming
        // E001.
        assertTrue(rows, rows.startsWith("Employee: E002|") && rows.endsWith("Remark: Assigned by E001|"));
    }
}

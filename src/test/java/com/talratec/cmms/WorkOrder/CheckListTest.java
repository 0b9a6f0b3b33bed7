/*
 * Exercises the checklist screens of work order WO000001. headers opens the Check List entry of
 * CreateWorkOrder's More list and waits for its single asset header, count reads that header's
 * done/total text, steps opens the steps of the P-101 header, and step finds a step's row in the
 * stub server's wko_isp table by its description. The tests answer steps of each input kind and
 * check what the submit stored, how a not-applicable switch shrinks the total, what the report
 * page shows and the header model's pending count.
 */
package com.talratec.cmms.WorkOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.Modal.WorkOrderCheckListHeader;
import com.talratec.cmms.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;

/** Checklists of a work order: headers per asset, answering the steps, the report. */
public class CheckListTest extends OpenedWorkOrder {

    /**
     * Returns only after count has seen the header list load, so callers can use its row straight
     * away.
     */
    CheckListheader headers(CreateWorkOrder wo) throws Exception {
        CheckListheader header = (CheckListheader) open(wo, "Check List");
        count(header);
        return header;
    }

    /** The header's " ( done / total ) " once its list has loaded. */
    static String count(CheckListheader header) throws Exception {
        RecyclerView rv = header.findViewById(R.id.rv_check_list_header);
        // Waits for exactly one header row, the single asset of this work order; the layout that
        // follows gives that row a child view to read tx_count from.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        layout(rv);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.tx_count)).getText().toString();
    }

    CheckList steps(CheckListheader header) throws Exception {
        // Clicks the row whose texts contain P-101, takes the CheckList it started, and waits
        // until the expandable list has an adapter.
        row(header.findViewById(R.id.rv_check_list_header), "P-101").performClick();
        CheckList list = (CheckList) follow(header);
        ExpandableListView steps = list.findViewById(R.id.expListView);
        idleUntil(() -> steps.getExpandableListAdapter() != null);
        return list;
    }

    Map<String, Object> step(String desc) {
        // Returns the live server row, so a test can seed an answer before a screen opens or read
        // what a submit wrote; get throws NoSuchElementException if no step has the description.
        return server.table("wko_isp").stream().filter(s -> desc.equals(s.get("wko_isp_stp_desc"))).findFirst().get();
    }

    @Test
    public void aNewWorkOrderMustBeSavedBeforeItsChecklist() throws Exception {
        // Signs in directly, because this new work order is started by intent rather than reached
        // through the menu.
        signIn("admin", "admin123");
        // as the menu's "Create Work Order" starts it
        CreateWorkOrder wo = start(CreateWorkOrder.class, new Intent(app, CreateWorkOrder.class).putExtra("Activity", "Create Work Order"));
        wo.findViewById(R.id.iv_more).performClick();
        // For an unsaved work order, More shows only this message, and the check that follows
        // confirms no activity was started.
        assertEquals("Please save the work order first", alertMessage());
        assertEquals(null, shadowOf(wo).getNextStartedActivity());
    }

    @Test
    public void stepsAreAnsweredAndSubmittedThenTheHeaderCountsThem() throws Exception {
        CheckListheader header = headers(workOrder("WO000001"));
        assertTrue(texts(row(header.findViewById(R.id.rv_check_list_header), "P-101")).contains("Asset Description: Cooling water pump 1|"));
        assertEquals(" ( 0 / 5 ) ", count(header));
        CheckList list = steps(header);
        ExpandableListView steps = list.findViewById(R.id.expListView);
        // Two groups: the first holds the checkbox and date steps, the second the number, dropdown
        // and text steps.
        assertEquals(2, steps.getExpandableListAdapter().getGroupCount());

        steps.expandGroup(0); // After repair: checkbox, date
        layout(steps);
        // findViewById returns the first matching view under the list, which with only the first
        // group expanded is its checkbox.
        steps.findViewById(R.id.cb_wo_checklist_checkbox).performClick();
        ((EditText) row(steps, "No leakage").findViewById(R.id.et_wo_checklist_text_Remark)).setText("dry");
        View date = steps.findViewById(R.id.et_wo_checklist_datetime);
        // The date field is driven with a raw down and up touch at (5,5). The picker it opens is
        // confirmed unchanged, so today's date is stored, as checked after the submit.
        long t = SystemClock.uptimeMillis();
        date.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        date.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        steps.expandGroup(1); // Readings: number, dropdown, text
        layout(steps);
        ((EditText) steps.findViewById(R.id.et_wo_checklist_numeric)).setText("4.5");
        ((EditText) steps.findViewById(R.id.et_wo_checklist_text)).setText("Seal replaced");
        // Cleared so that the wait below can be met only by the dialog that the dropdown field
        // opens.
        ShadowDialog.reset();
        steps.findViewById(R.id.et_wo_checklist_dropdown).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ListView zoom = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dropdown);
        assertEquals("Worn", zoom.getItemAtPosition(1));
        // Picking position 1, Worn, must write the choice back into the field; a layout refreshes
        // the row before the field is read.
        zoom.performItemClick(null, 1, 1);
        layout(steps);
        assertEquals("Worn", ((TextView) steps.findViewById(R.id.et_wo_checklist_dropdown)).getText().toString());

        list.findViewById(R.id.bt_submit).performClick();
        // The submit starts the header screen, and the wait holds until that intent is queued; by
        // then the server rows hold the answers.
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("1", step("No leakage at seal").get("wko_isp_checkbox1"));
        assertEquals("dry", step("No leakage at seal").get("wko_isp_varchar2"));
        // Only the date part is compared, so whatever time of day is stored with it does not
        // matter.
        assertTrue(String.valueOf(step("Test run date").get("wko_isp_datetime1")).startsWith(LocalDate.now().toString()));
        assertEquals("4.5", step("Discharge pressure (bar)").get("wko_isp_numeric1"));
        assertEquals("Worn", step("Coupling condition").get("wko_isp_dropdown1"));
        assertEquals("Seal replaced", step("Technician note").get("wko_isp_varchar1"));
        // sec_no 2 records that Technician note sits in the second group.
        assertEquals("2", step("Technician note").get("wko_isp_sec_no"));

        // back on the headers, now counted as done; back again to the work order
        CheckListheader again = (CheckListheader) follow(list);
        // With all five steps answered, done becomes 5 of 5.
        assertEquals(" ( 5 / 5 ) ", count(again));
        again.findViewById(R.id.iv_back).performClick();
        loaded((CreateWorkOrder) follow(again), "WO000001");
    }

    @Test
    public void aStepSwitchedToNotApplicableIsLeftOutOfTheCount() throws Exception {
        CheckList list = steps(headers(workOrder("WO000001")));
        ExpandableListView steps = list.findViewById(R.id.expListView);
        steps.expandGroup(1);
        // Switching Technician note to not applicable is stored as varchar3 "0", and the header's
        // total drops from 5 to 4, with none of the remaining steps answered.
        row(steps, "Technician note").findViewById(R.id.simpleSwitch).performClick();
        list.findViewById(R.id.bt_submit).performClick();
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("0", step("Technician note").get("wko_isp_varchar3"));
        assertEquals(" ( 0 / 4 ) ", count((CheckListheader) follow(list)));
    }

    @Test
    public void theReportLinkOpensTheServersPageOfTheAnswers() throws Exception {
        // One answered step is seeded on the server before the screen opens, so the report shows
        // one answer next to an unanswered checkbox.
        step("Technician note").put("wko_isp_varchar1", "Seal replaced");
        CheckList list = steps(headers(workOrder("WO000001")));
        list.findViewById(R.id.iv_pdf).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link carries site HQ and master row 1, the row of WO000001.
        assertEquals(serverUrl() + "/Report/checklist.php?site_cd=HQ&mst_rowid=1", view.getDataString());
        // The page is fetched from the stub server at the link's own URL; on failure, the assert
        // message prints the whole page.
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("WO000001") && page.contains("<td>Technician note</td><td>Seal replaced</td>")
                    && page.contains("<td>No leakage at seal</td><td>No</td>"));
        }
    }

    @Test
    public void theHeaderModelCountsTheStepsStillPending() throws Exception {
        // With one of five steps answered, the header model built from the server's JSON reports a
        // total of 5 and 4 pending.
        step("Technician note").put("wko_isp_varchar1", "Seal replaced");
        try (InputStream in = new URL(serverUrl() + "/get_check_list_header.php?&site_cd=HQ&rowid=1").openStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            WorkOrderCheckListHeader header = new WorkOrderCheckListHeader(reply.getJSONArray("data").getJSONObject(0));
            assertEquals("5", header.getTotal());
            assertEquals("4", header.getPending());
        }
    }
}

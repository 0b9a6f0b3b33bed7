/*
 * Tests offline mode through the Syncing screen and the work-order screens against the stub
 * server. Helpers drive the UI: syncing opens Syncing from Home's switch, goOffline runs the whole
 * download for going offline, and workOffline carries out a session of offline edits and returns
 * Home. run pumps the main looper with time passing, texts and list flatten a view's text into
 * "|"-separated strings, and rows counts local SQLite rows. The tests then check Syncing's counts,
 * the local tables, and the server's tables after going online; failing replies or an unreachable
 * server must leave WIFI "OFF" and the offline rows on the device.
 */
package com.talratec.cmms.Sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.Syncing;
import com.talratec.cmms.WorkOrder.Acknowledgement;
import com.talratec.cmms.WorkOrder.CheckList;
import com.talratec.cmms.WorkOrder.CheckListheader;
import com.talratec.cmms.WorkOrder.ContractService;
import com.talratec.cmms.WorkOrder.CreateWorkOrder;
import com.talratec.cmms.WorkOrder.MaterialRequest;
import com.talratec.cmms.WorkOrder.TimeCard;
import com.talratec.cmms.WorkOrder.WorkOrderAction;
import com.talratec.cmms.WorkOrder.WorkOrderListing;
import com.talratec.cmms.server.StubServer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Offline mode: Syncing's screen, the master tables again, going offline, working offline and going online. */
public class SyncTest extends AppTest {

    /** Home's online/offline switch opens Syncing. */
    Syncing syncing(Home home) throws Exception {
        // The switch click starts Syncing; follow returns that started activity.
        home.findViewById(R.id.switch_compat).performClick();
        return (Syncing) follow(home);
    }

    /** Runs the main looper with its clock going on (Syncing chains its steps with postDelayed) until done. */
    static void run(BooleanSupplier done) throws InterruptedException {
        // A wall-clock limit of 60 seconds turns a step that never finishes into a failure instead
        // of a hang.
        long deadline = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out waiting");
            // Each pass moves the looper's clock 50 ms, so a step posted one second later runs
            // after 20 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The short real sleep lets network replies on other threads reach the main looper
            // between passes.
            Thread.sleep(10);
        }
    }

    static String texts(View v) {
        // A TextView, or any subclass such as EditText or Button, gives its text plus "|"; its
        // children are not visited.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // ViewGroups concatenate their children's text depth-first; other views add nothing.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String list(ViewGroup rv) {
        // Measures 720 px wide and up to 20000 px tall so the list binds rows beyond what a screen
        // would show.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Layout at the measured height creates the row views, which texts then reads.
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return texts(rv);
    }

    @Test
    public void syncingShowsTheLocalCountsAndTheServersLogForThisDevice() throws Exception {
        // A copy of the first sync-log row is filed under another device and WO000005; the single
        // expected row below shows only this device's entries are listed.
        Map<String, Object> other = new HashMap<>(server.table("syn_mst").get(0));
        other.put("syn_mst_dvc_id", "another-device");
        other.put("syn_mst_doc_no", "WO000005");
        server.table("syn_mst").add(other);
        Syncing syncing = syncing(signIn("admin", "admin123"));
        assertEquals("Online", ((TextView) syncing.findViewById(R.id.tv_on)).getText().toString());
        String counts = texts(syncing.findViewById(R.id.options_list));
        // The local counts list includes three employees from Home's first run.
        assertTrue(counts, counts.contains("Employee : 3|"));
        RecyclerView log = syncing.findViewById(R.id.rv_syncoff);
        // The log comes from the server, so the test waits for the adapter to have items.
        idleUntil(() -> log.getAdapter() != null && log.getAdapter().getItemCount() > 0);
        assertEquals("Work Order No: WO000003|offline upload|Work Order Action : Step 1 Upload New Work Order||Work Order Status : SUCCESS|", list(log));
    }

    @Test
    public void aRefusedSyncLogClosesTheSpinnerAndSaysWhy() throws Exception {
        // serverAnswers makes the get_syn_mst endpoint return a FAILURE status with a message.
        serverAnswers("get_syn_mst", Map.of("status", "FAILURE", "message", "No sync log for this device", "data", List.of()));
        Syncing syncing = syncing(signIn("admin", "admin123"));
        idleUntil(() -> title().equals("Error : get_syn_mst"));
        assertEquals("No sync log for this device", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // No progress dialog may remain showing after the refusal.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertEquals("Online", ((TextView) syncing.findViewById(R.id.tv_on)).getText().toString());
    }

    @Test
    public void theMasterTablesAreDownloadedAgain() throws Exception {
        Syncing syncing = syncing(signIn("admin", "admin123"));
        // The fault code is added after Syncing opens, so only a fresh download can bring it to
        // the device.
        server.table("FaultCode").add(new HashMap<>(Map.of("wrk_flt_fault_cd", "VIB", "wrk_flt_desc", "Vibration")));
        AppDatabase db = DatabaseClient.getInstance(app).getAppDatabase();
        syncing.findViewById(R.id.cv_master_table).performClick();
        // run is used because Syncing chains its steps with postDelayed; the toast text, double
        // space included, is matched exactly.
        run(() -> "Master Table synchronization  Completed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("4", db.faultCode_dao().count());
        // Four rows with VIB at index 3 means three existed before and the new one was appended.
        assertEquals("VIB", db.faultCode_dao().get_wrk_flt().get(3).getWrk_flt_fault_cd());
        assertTrue(db.dashboard_dao().dashboardTask());
        // the tables Home's first run filled are replaced, not doubled
        assertEquals(server.table("emp_ls5").stream().filter(r -> "E001".equals(r.get("emp_mst_empl_id"))).count() + "", db.empGroup_dao().count());
        assertEquals("1", db.Assetinservice_dao().count());
    }

    /** Answers the latest dialog with its positive button. */
    static void yes() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // reset() clears the latest-dialog record before the click, so title() reads "" until a
        // new dialog appears; run waits on that.
        ShadowAlertDialog.reset();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the click lets the dialog's handler run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Empty string when no dialog has been shown since the last reset.
        return d == null ? "" : String.valueOf(shadowOf(d).getTitle());
    }

    /** Goes offline from Syncing: confirm, assets of work area PROD, the work chain, attachments too. Answers the restarted Syncing. */
    Syncing goOffline(Syncing syncing) throws Exception {
        syncing.findViewById(R.id.cv_wifi).performClick();
        // The first dialog asks to confirm going offline; its positive answer opens the filter
        // dialog.
        yes();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        filter.findViewById(R.id.et_workarea).performClick();
        ListView areas = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_dropdown);
        // Each entry starting with PROD is clicked, so more than one match would all be clicked.
        for (int i = 0; i < areas.getCount(); i++) if (areas.getItemAtPosition(i).toString().startsWith("PROD")) shadowOf(areas).performItemClick(i);
        filter.findViewById(R.id.bt_Retrieve).performClick();
        // After the download, Syncing asks whether to bring work-order attachments; that
        // question's title ends the wait.
        run(() -> title().equals("Work Order Attachment"));
        yes();
        // Syncing starts itself again when done; the test waits for that start and follows it.
        run(() -> shadowOf(syncing).peekNextStartedActivity() != null);
        return (Syncing) follow(syncing);
    }

    /** Rows of a local table matching the where clause. */
    static int rows(String table, String where) {
        Cursor c = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM " + table + " WHERE " + where);
        c.moveToFirst();
        // count(*) always yields one row, so the first column of the first row is the answer.
        int n = c.getInt(0);
        c.close();
        return n;
    }

    /** A file of WO000001 given online, as the work-order screens upload it. */
    void upload(String endpoint, String name) throws Exception {
        // A multipart POST like the app's: a json part naming rowid 1, site HQ and employee E001,
        // and a three-byte image/jpeg file part; the reply is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(serverUrl() + "/" + endpoint + ".php").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("json", "{\"data\":{\"rowid\":\"1\",\"site_cd\":\"HQ\",\"EMPID\":\"E001\"}}")
                .addFormDataPart("file_0", name, RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg"))).build()).build()).execute().close();
    }

    @Test
    public void goingOfflineDownloadsTheAssetsAndTheUsersOpenWork() throws Exception {
        // The attachment is posted before going offline so the download brings it as an existing
        // file of WO000001.
        upload("insert_workorder_image_file", "seal.jpg");
        Home home = signIn("admin", "admin123");
        Syncing syncing = goOffline(syncing(home));
        assertEquals("OFF", prefs().getString("WIFI", null));
        assertEquals("Offline", ((TextView) syncing.findViewById(R.id.tv_on)).getText().toString());
        // Two PROD assets and one of each work-order part come down for the signed-in user's open
        // work.
        assertEquals("Asset Master|( 2 )|Work Order Master|( 1 )|Completions|( 1 )|Acknowledgement|( 1 )|Check List|( 1 )|Timecard|( 1 )|",
                list(syncing.findViewById(R.id.rv_syncoff)));
        assertEquals(2, rows("ast_mst", "mst_war_work_area = 'PROD'"));
        assertEquals(1, rows("insert_wko_mst", "wko_mst_wo_no = 'WO000001' and RowID = '1'"));
        // WO000001's checklist brings five step rows to the device.
        assertEquals(5, rows("wko_isp_details", "mst_rowid = 1"));
        assertEquals(6, rows("stp_zom", "1"));
        assertEquals(1, rows("wko_det_response", "mst_RowID = '1'"));
        // The attachment uploaded earlier is stored with Exist = 'Exist', as a file already on the
        // server.
        assertEquals(1, rows("wko_ref", "mst_RowID = '1' and file_name = 'seal.jpg' and Exist = 'Exist'"));

        // Home's menu offers only the work orders and the sync
        syncing.findViewById(R.id.iv_back).performClick();
        home = (Home) follow(syncing);
        // In offline mode Home's menu lists only these two modules.
        assertEquals("Work Order|Sync Data|", list(menuTab(home).findViewById(R.id.rv_left)));
    }

    @Test
    public void offlineChecklistStepsStayUnderTheirOwnJob() throws Exception {
        // a second job on P-101 with a section of the same name as the first job's
        Map<String, Object> step = new HashMap<>(row("wko_isp", "wko_isp_stp_desc", "Technician note"));
        step.putAll(Map.of("RowID", "990", "rowid", "990", "wko_isp_stp_rowid", "990", "wko_isp_job_cd", "PUMP-D", "wko_isp_sec_no", "3"));
        server.table("wko_isp").add(step);
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        syncing.findViewById(R.id.iv_back).performClick();
        CreateWorkOrder wo1 = open((WorkOrderListing) menu((Home) follow(syncing), "Work Order|", "My Work Order|"), "WO000001");
        CheckListheader header = (CheckListheader) more(wo1, "Check List");
        click(header.findViewById(R.id.rv_check_list_header), "P-101");
        ExpandableListView steps = ((CheckList) follow(header)).findViewById(R.id.expListView);
        String groups = list(steps);
        // The new job appears as its own group with none of its one step done.
        assertTrue(groups, groups.contains("PUMP-D") && groups.contains("(0/1)|"));
        assertEquals(3, steps.getExpandableListAdapter().getGroupCount());
        // Three groups holding 2, 3 and 1 steps: the copied step stays under PUMP-D and is not
        // merged into the same-named section of the first job.
        assertEquals("2 3 1", steps.getExpandableListAdapter().getChildrenCount(0) + " " + steps.getExpandableListAdapter().getChildrenCount(1)
                + " " + steps.getExpandableListAdapter().getChildrenCount(2));
    }

    /** Clicks the row of the list showing the text. */
    static void click(RecyclerView rv, String text) throws InterruptedException {
        // Waits until the laid-out list shows the text, since rows may arrive from the server or
        // the local table later.
        idleUntil(() -> list(rv).contains(text));
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) {
                // Clicks the first attached row whose joined text contains the text, then idles so
                // its handler runs.
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        // No visible row matched, though list() found the text.
        throw new AssertionError("no row with " + text + " in " + texts(rv));
    }

    /** The latest showing dialog that holds the view. */
    static Dialog dialog(int id) {
        List<Dialog> l = ShadowDialog.getShownDialogs();
        // Searches newest first, so a dropdown opened over another dialog is found before the
        // dialog under it.
        for (int i = l.size() - 1; i >= 0; i--) if (l.get(i).isShowing() && l.get(i).findViewById(id) != null) return l.get(i);
        throw new AssertionError("no dialog with " + id);
    }

    /** Picks the entry starting with the text from a search box. */
    static void pick(View field, String text) {
        field.performClick();
        ListView lv = dialog(R.id.rv_dropdown).findViewById(R.id.rv_dropdown);
        for (int i = 0; i < lv.getCount(); i++)
            if (lv.getItemAtPosition(i).toString().startsWith(text)) {
                // The ListView is clicked with a null view; position and id are both the index.
                lv.performItemClick(null, i, i);
                return;
            }
        throw new AssertionError("no " + text);
    }

    /** Picks a row of a RecyclerView search dialog. */
    static void pickRow(View field, String text) throws InterruptedException {
        field.performClick();
        // Idling lets the search dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog(R.id.rv_stockcode).findViewById(R.id.rv_stockcode), text);
    }

    /** Presses the positive button of the showing dialog with the message. */
    static void ok(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no dialog " + message);
    }

    /** Menu tab, a module, one of its entries: the screen it opens. */
    static View menuTab(Home home) throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        // the tab opens once the server's version is checked
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The fragment in the container is the menu tab; its view holds the module and entry
        // lists.
        return home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    static Activity menu(Home home, String module, String entry) throws Exception {
        View menu = menuTab(home);
        click(menu.findViewById(R.id.rv_left), module);
        // A null entry clicks only the module, for modules such as Sync Data that open a screen at
        // once.
        if (entry != null) click(menu.findViewById(R.id.rv_right), entry);
        return follow(home);
    }

    /** From the Menu, an offline work order on M-201, "Coupling guard loose", saved on the device. */
    CreateWorkOrder newWorkOrderOnTheDevice(Home home) throws Exception {
        CreateWorkOrder created = (CreateWorkOrder) menu(home, "Work Order|", "Create WO|");
        // A work order on asset M-201, status starting OPE, assigned to E001, saved locally
        // because the device is offline.
        pickRow(created.findViewById(R.id.et_assestno), "M-201");
        type(created, R.id.et_WorkDescription, "Coupling guard loose");
        pick(created.findViewById(R.id.et_status), "OPE");
        pick(created.findViewById(R.id.et_assignto), "E001");
        created.findViewById(R.id.tx_save).performClick();
        ok("Work order saved on the device");
        return created;
    }

    /** One of the work order's screens from its More list. */
    static Activity more(CreateWorkOrder wo, String entry) throws Exception {
        wo.findViewById(R.id.iv_more).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The More list's item is chosen by its label's index among the dialog items.
        shadowOf(d).clickOnItem(Arrays.asList(shadowOf(d).getItems()).indexOf(entry));
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen entry starts its screen; follow returns it.
        return follow(wo);
    }

    static CreateWorkOrder open(WorkOrderListing listing, String text) throws Exception {
        click(listing.findViewById(R.id.rv_workoderlist), text);
        return (CreateWorkOrder) follow(listing);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A material request line of the stock item saved on the device, the connection lost meanwhile. Answers the work order again. */
    static CreateWorkOrder materialRequest(CreateWorkOrder wo, String stock) throws Exception {
        MaterialRequest mr = (MaterialRequest) more(wo, "Material Request");
        // A line of 2 of the stock item.
        mrLine(mr, stock, "2");
        saveOnTheDevice(mr);
        // Saving closes the request and returns to the work order, which follow picks up.
        return (CreateWorkOrder) follow(mr);
    }

    /** Offline, through the work-order screens: a new work order with a photo and a material request, WO000001 edited, given a material request, timed, completed, acknowledged and its checklist answered. Answers Home. */
    Home workOffline() throws Exception {
        // Fixes the device id the app reads from secure settings, so the device's sync log can be
        // filtered by it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        upload("update_action_workorder_image_file", "first-sign.jpg"); // WO000001 was signed once
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        syncing.findViewById(R.id.iv_back).performClick();
        Home home = (Home) follow(syncing);

        // a new work order, numbered on the upload
        CreateWorkOrder created = newWorkOrderOnTheDevice(home);
        home = (Home) follow(created);
        // A work order made on the device has no RowID and an empty number until the upload
        // assigns one.
        assertEquals(1, rows("insert_wko_mst", "RowID is null and wko_mst_descs = 'Coupling guard loose' and wko_mst_wo_no = ''"));

        // the listing by tab, from the local table
        WorkOrderListing listing = (WorkOrderListing) menu(home, "Work Order|", "My Work Order|");
        // The open tab counts both WO000001 and the new one; nothing is complete or closed yet.
        assertEquals("2|0|0", ((TextView) listing.findViewById(R.id.tv_open)).getText() + "|" + ((TextView) listing.findViewById(R.id.tv_complete)).getText()
                + "|" + ((TextView) listing.findViewById(R.id.tv_close)).getText());

        // the downloaded work order edited
        CreateWorkOrder wo1 = open(listing, "WO000001");
        assertEquals("Pump P-101 leaking at the seal", ((TextView) wo1.findViewById(R.id.et_WorkDescription)).getText().toString());
        type(wo1, R.id.et_WorkDescription, "Pump P-101 seal replaced");
        wo1.findViewById(R.id.tx_save).performClick();
        ok("Work order saved on the device");
        // The saved edit marks the downloaded row as an update.
        assertEquals(1, rows("insert_wko_mst", "RowID = '1' and sts_column = 'Update' and wko_mst_descs = 'Pump P-101 seal replaced'"));

        // a photo of the new work order
        wo1.findViewById(R.id.iv_back).performClick();
        listing = (WorkOrderListing) follow(wo1);
        CreateWorkOrder wo2 = open(listing, "Coupling guard loose");
        File photo = File.createTempFile("guard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        wo2.findViewById(R.id.iv_attachment).performClick();
        // The attachment button starts a picker; answering it with RESULT_OK and the temp file's
        // URI attaches the four-byte photo.
        shadowOf(wo2).receiveResult(shadowOf(wo2).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A new attachment from the device is stored as 'New' with a local id.
        assertEquals(1, rows("wko_ref", "Exist = 'New' and file_source = 'mobile' and local_id is not null"));
        wo2 = materialRequest(wo2, "S-1001");

        // completing it waits for a time card
        WorkOrderAction action = (WorkOrderAction) more(wo2, "Work Order Completion");
        CheckBox complete = action.findViewById(R.id.cb_wo_checklist_checkbox);
        complete.performClick();
        // Completion is refused until a time card exists, and the checkbox is left unchecked.
        ok("Before doing work order completion please complete the Time Card List");
        assertFalse(complete.isChecked());
        action.findViewById(R.id.iv_back).performClick();
        wo2 = (CreateWorkOrder) follow(action);
        wo2.findViewById(R.id.iv_back).performClick();

        // WO000001: a material request line, a time card line
        listing = (WorkOrderListing) follow(wo2);
        wo1 = materialRequest(open(listing, "WO000001"), "S-1002");
        // Two request rows now: S-1001 on the new work order and S-1002 on WO000001.
        assertEquals(2, rows("mtr_mst", "1"));
        TimeCard tc = (TimeCard) more(wo1, "Time Card");
        LinearLayout lines = tc.findViewById(R.id.parent_linear_layout);
        // The time card already shows one line, so the added line is at index 1.
        assertEquals(1, lines.getChildCount());
        tc.findViewById(R.id.tx_add).performClick();
        View line = lines.getChildAt(1);
        pickRow(line.findViewById(R.id.et_originator), "E001");
        pickRow(line.findViewById(R.id.et_hourtype), "OT");
        line.findViewById(R.id.bt_submit).performClick();
        tc.findViewById(R.id.tx_save).performClick();
        // The line is stored for WO000001 with hour type OT and a second date-time filled in.
        assertEquals(1, rows("wko_ls8_timecard", "mst_RowID = '1' and wko_ls8_hours_type = 'OT' and wko_ls8_datetime2 <> ''"));

        // completed with its codes
        wo1 = (CreateWorkOrder) follow(tc);
        action = (WorkOrderAction) more(wo1, "Work Order Completion");
        pick(action.findViewById(R.id.et_causecode), "WEAR");
        pick(action.findViewById(R.id.et_actioncode), "RPL");
        pick(action.findViewById(R.id.et_workclass), "MECH");
        pick(action.findViewById(R.id.et_workgroup), "MECH");
        type(action, R.id.et_WorkDescription, "Seal replaced");
        action.findViewById(R.id.cb_wo_checklist_checkbox).performClick();
        action.findViewById(R.id.tx_save).performClick();
        // The completion is stored as an update with cause code WEAR and its checkbox saved as
        // 'true'.
        assertEquals(1, rows("wko_det_completion", "mst_RowID = '1' and sts_column = 'Update' and wko_det_cause_code = 'WEAR' and Is_checked = 'true'"));

        // the customer's acknowledgement and signature
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        wo1 = (CreateWorkOrder) follow(action);
        Acknowledgement ack = (Acknowledgement) more(wo1, "Acknowledgement");
        ((RatingBar) ack.findViewById(R.id.rt_ratingbar1)).setRating(4);
        type(ack, R.id.et_name, "Siti Aminah");
        ack.findViewById(R.id.bt_Signature).performClick();
        AlertDialog pad = ShadowAlertDialog.getLatestAlertDialog();
        // The pad must be laid out with a width before touches can draw on it.
        idleUntil(() -> pad.findViewById(R.id.signature_pad).getWidth() > 0);
        SignaturePad sign = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Ten moves, one every 20 ms, each 30 px right and 10 px down, from 20,20 to 320,120 (20 +
        // 30 x 10 = 320, 20 + 10 x 10 = 120).
        for (int i = 1; i <= 10; i++) sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 30 * i, 20 + 10 * i, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 320, 120, 0));
        pad.findViewById(R.id.save_button).performClick();
        ack.findViewById(R.id.tx_save).performClick();
        assertEquals(1, rows("wko_det_acknowledgement", "mst_RowID = '1' and sts_column = 'Update' and wko_det_ack_name = 'Siti Aminah'"));
        // The signature is stored as a SIGN attachment marked as an update.
        assertEquals(1, rows("wko_ref", "mst_RowID = '1' and column2 = 'SIGN' and sts_column = 'Update' and Exist = 'Exist'"));

        // checklist steps answered
        wo1 = (CreateWorkOrder) follow(ack);
        CheckListheader header = (CheckListheader) more(wo1, "Check List");
        // before any answer none of the 5 steps is done, 2 and 3 in the sections
        String counts = list(header.findViewById(R.id.rv_check_list_header));
        // The header shows 0 of 5 steps done, the 2 and 3 steps of two sections.
        assertTrue(counts, counts.contains(" ( 0 / 5 ) "));
        click(header.findViewById(R.id.rv_check_list_header), "P-101");
        CheckList checklist = (CheckList) follow(header);
        ExpandableListView steps = checklist.findViewById(R.id.expListView);
        counts = list(steps);
        assertTrue(counts, counts.contains("(0/2)|") && counts.contains("(0/3)|"));
        // Expanding group 1 and laying the list out again creates its step views, so the text
        // field can be found.
        steps.expandGroup(1);
        list(steps);
        ((EditText) steps.findViewById(R.id.et_wo_checklist_text)).setText("Seal replaced");
        checklist.findViewById(R.id.bt_submit).performClick();
        // The answer is stored locally as an update of WO000001's step.
        assertEquals(1, rows("wko_isp_details", "mst_rowid = 1 and wko_isp_varchar1 = 'Seal replaced' and sts_column = 'Update'"));

        checklist.findViewById(R.id.iv_back).performClick();
        header = (CheckListheader) follow(checklist);
        header.findViewById(R.id.iv_back).performClick();
        wo1 = (CreateWorkOrder) follow(header);
        wo1.findViewById(R.id.iv_back).performClick();
        listing = (WorkOrderListing) follow(wo1);
        listing.findViewById(R.id.iv_back).performClick();
        // Leaving the listing asks for confirmation; the positive answer returns to Home.
        ok("Do you want to exit work order listing?");
        return (Home) follow(listing);
    }

    @Test
    public void workOfflineIsKeptOnTheDeviceAndCountedForTheUpload() throws Exception {
        Syncing syncing = (Syncing) menu(workOffline(), "Sync Data|", null);
        // The local counts: one new work order, one edit, no new completion and one completion
        // edit.
        assertEquals("Total New Work Order create into Local : 1|Total Edit Work order  into Local : 1|Total New Work order completion create into Local : 0|"
                + "Total Edit Work order completion into Local : 1|", texts((View) syncing.findViewById(R.id.tv_local_wko).getParent()));
        // Work orders and time cards rise from one to two each compared with the counts right
        // after going offline.
        assertEquals("Asset Master|( 2 )|Work Order Master|( 2 )|Completions|( 1 )|Acknowledgement|( 1 )|Check List|( 1 )|Timecard|( 2 )|",
                list(syncing.findViewById(R.id.rv_syncoff)));
    }

    @Test
    public void contractServiceLinesSavedOnTheDeviceAreStoredOnce() throws Exception {
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        syncing.findViewById(R.id.iv_back).performClick();
        CreateWorkOrder wo1 = open((WorkOrderListing) menu((Home) follow(syncing), "Work Order|", "My Work Order|"), "WO000001");
        // The current network is kept so it can be restored after each save.
        ConnectivityManager cm = wo1.getSystemService(ConnectivityManager.class);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // the line saved first is shown again, read-only, when the second is saved
        for (String job : new String[]{"Rewind pump motor", "Align pump"}) {
            ContractService cs = (ContractService) more(wo1, "Contract Service");
            LinearLayout lines = cs.findViewById(R.id.parent_linear_layout);
            cs.findViewById(R.id.tx_add).performClick();
            View line = lines.getChildAt(lines.getChildCount() - 1);
            ((TextView) line.findViewById(R.id.et_description)).setText(job);
            pick(line.findViewById(R.id.et_uom), "EA");
            ((TextView) line.findViewById(R.id.et_quantity)).setText("1");
            ((TextView) line.findViewById(R.id.et_itemcost)).setText("80");
            // With no active network the save asks to store the line locally; the network is
            // restored after the answer.
            shadowOf(cm).setActiveNetworkInfo(null);
            cs.findViewById(R.id.tx_save).performClick();
            ok("You Don't have internet connection so you want to save into local Data Base?");
            shadowOf(cm).setActiveNetworkInfo(net);
            wo1 = (CreateWorkOrder) follow(cs);
        }
        // Two rows, not three: the line saved first and shown again is not stored a second time.
        assertEquals(2, rows("pur_ls1", "mst_RowID = '1'"));
        // each with the work order's contract account and the user who saved it
        assertEquals(2, rows("pur_ls1", "mst_RowID = '1' and wko_det_caccount = '5300' and audit_user = 'E001'"));
    }

    @Test
    public void materialRequestLinesSavedOnTheDeviceKeepTheWorkOrdersAccounts() throws Exception {
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        syncing.findViewById(R.id.iv_back).performClick();
        WorkOrderListing listing = (WorkOrderListing) menu((Home) follow(syncing), "Work Order|", "My Work Order|");
        materialRequest(open(listing, "WO000001"), "S-1002");
        // the work order's contract account beside the item's own charge account
        assertEquals(1, rows("mtr_mst", "mst_RowID = '1' and wko_det_caccount = '5300' and chargeaccount = '5200'"));
    }

    /** An MR line of the stock item, with the quantity if one is given. */
    static View mrLine(MaterialRequest mr, String stock, String quantity) throws InterruptedException {
        LinearLayout lines = mr.findViewById(R.id.parent_linear_layout);
        mr.findViewById(R.id.tx_add).performClick();
        // The new line is the last child of the lines layout.
        View line = lines.getChildAt(lines.getChildCount() - 1);
        pickRow(line.findViewById(R.id.et_stockno), stock);
        // Waits for the description, filled once the server has checked the item.
        idleUntil(() -> ((TextView) line.findViewById(R.id.et_description)).length() > 0); // the server checks the item first
        if (quantity != null) ((TextView) line.findViewById(R.id.et_quantity)).setText(quantity);
        return line;
    }

    /** Saves the MR lines on the device, the connection lost meanwhile. */
    static void saveOnTheDevice(MaterialRequest mr) {
        ConnectivityManager cm = mr.getSystemService(ConnectivityManager.class);
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        mr.findViewById(R.id.tx_save).performClick();
        // The prompt text is matched exactly, its capitals and spacing included.
        ok("You don't have internet connection so you want to save into local database ?");
        shadowOf(cm).setActiveNetworkInfo(net);
    }

    @Test
    public void materialRequestLinesSavedOnTheDeviceAreStoredOnceUnderTheirWorkOrder() throws Exception {
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        syncing.findViewById(R.id.iv_back).performClick();
        CreateWorkOrder created = newWorkOrderOnTheDevice((Home) follow(syncing));
        WorkOrderListing listing = (WorkOrderListing) menu((Home) follow(created), "Work Order|", "My Work Order|");
        MaterialRequest mr = (MaterialRequest) more(open(listing, "WO000001"), "Material Request");
        // a line without its quantity keeps every line from being stored until it has one
        mrLine(mr, "S-1002", "2");
        View second = mrLine(mr, "S-1003", null);
        saveOnTheDevice(mr);
        // The line without a quantity keeps both lines from being stored.
        assertEquals(0, rows("mtr_mst", "1"));
        ((TextView) second.findViewById(R.id.et_quantity)).setText("1");
        saveOnTheDevice(mr);
        // With the quantity added, both lines are stored under WO000001.
        assertEquals(2, rows("mtr_mst", "mst_RowID = '1'"));
        // the work order made on the device shows none of WO000001's lines
        CreateWorkOrder wo1 = (CreateWorkOrder) follow(mr);
        wo1.findViewById(R.id.iv_back).performClick();
        mr = (MaterialRequest) more(open((WorkOrderListing) follow(wo1), "Coupling guard loose"), "Material Request");
        // The new work order starts with no lines.
        assertEquals(0, ((LinearLayout) mr.findViewById(R.id.parent_linear_layout)).getChildCount());
        // its own line, shown again beside a second, is not stored again
        mrLine(mr, "S-1001", "2");
        saveOnTheDevice(mr);
        mr = (MaterialRequest) more((CreateWorkOrder) follow(mr), "Material Request");
        mrLine(mr, "S-1004", "1");
        assertEquals(2, ((LinearLayout) mr.findViewById(R.id.parent_linear_layout)).getChildCount());
        saveOnTheDevice(mr);
        // Two rows under the new work order, which has no RowID: S-1001 once and S-1004.
        assertEquals(2, rows("mtr_mst", "mst_RowID is null"));
    }

    Map<String, Object> row(String table, String column, Object value) {
        // The last matching server row, compared as strings so "1" matches the number 1 too.
        return server.table(table).stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get(column)))).reduce((a, b) -> b).get();
    }

    @Test
    public void goingOnlineUploadsTheOfflineWorkToTheServer() throws Exception {
        // signing out offline leads to Syncing
        Home home = workOffline();
        home.findViewById(R.id.iv_logout).performClick();
        // Signing out offline is refused; answering leads to Syncing.
        ok("Please switch to Online Mode before you want to logout.");
        Syncing offline = (Syncing) follow(home);
        offline.findViewById(R.id.cv_wifi).performClick();
        ok("Do you confirm to switch to online mode?");
        // The upload ends with Syncing starting itself again.
        run(() -> shadowOf(offline).peekNextStartedActivity() != null);
        Syncing syncing = (Syncing) follow(offline);
        assertEquals("ON", prefs().getString("WIFI", null));
        assertEquals("Online", ((TextView) syncing.findViewById(R.id.tv_on)).getText().toString());
        // After the upload the local offline tables are all empty.
        assertEquals(0, rows("insert_wko_mst", "1") + rows("wko_ref", "1") + rows("wko_ls8_timecard", "1") + rows("wko_isp_details", "1") + rows("mtr_mst", "1"));

        // the new work order has the server's number, its photo and its assignment
        Map<String, Object> created = row("wko", "wko_mst_descs", "Coupling guard loose");
        // The new work order receives the server's number WO000007, its asset, assignee and
        // status.
        assertEquals("WO000007 M-201 E001 OPEN", created.get("wko_mst_wo_no") + " " + created.get("wko_mst_assetno") + " " + created.get("wko_det_assign_to")
                + " " + created.get("wrk_sts_typ_cd"));
        // Its photo is stored with a server-given name starting with WO_.
        assertTrue(String.valueOf(row("attachment", "mst_RowID", created.get("RowID")).get("file_name")).startsWith("WO_"));
        // the material requests made offline, each on its own work order
        for (Object[] wo : new Object[][]{{created.get("RowID"), "S-1001"}, {"1", "S-1002"}})
            assertEquals(wo[1], row("mtr_ls1", "mst_RowID", row("mtr_mst", "wo_RowID", wo[0]).get("RowID")).get("mtr_ls1_stockno"));
        // WO000001 edited, timed, completed, acknowledged and signed, its checklist answered
        Map<String, Object> wo1 = row("wko", "RowID", "1");
        // All of WO000001's offline edits reached the server; the rating of 4 is stored as 4.0.
        assertEquals("Pump P-101 seal replaced WEAR RPL Seal replaced COMPLETE Siti Aminah 4.0", wo1.get("wko_mst_descs") + " " + wo1.get("wko_det_cause_code")
                + " " + wo1.get("wko_det_act_code") + " " + wo1.get("wko_det_corr_action") + " " + wo1.get("wrk_sts_typ_cd") + " " + wo1.get("wko_det_ack_name")
                + " " + wo1.get("wko_det_rating1"));
        assertEquals("OT", row("wko_ls8", "mst_RowID", "1").get("wko_ls8_hours_type"));
        assertTrue(String.valueOf(row("attachment", "column2", "SIGN").get("file_name")).startsWith("Signature_"));
        // Exactly one signature attachment exists on the server after the upload.
        assertEquals(1, server.table("attachment").stream().filter(a -> "SIGN".equals(a.get("column2"))).count());
        assertEquals("Seal replaced", row("wko_isp", "wko_isp_stp_desc", "Technician note").get("wko_isp_varchar1"));
        // the sync log of this device
        RecyclerView log = syncing.findViewById(R.id.rv_syncoff);
        // The log is read from the server after the upload; the test waits for the new work
        // order's entry.
        idleUntil(() -> list(log).contains("Work Order No: WO000007|"));
        assertTrue(list(log).contains("Work Order No: WO000001|offline "));
        assertTrue(list(log).contains("Work Order Action : Step 6 Edit Work Order Acknowledgement|"));
    }

    @Test
    public void aMalformedReplyToAnEditedResponseStopsTheUploadAndKeepsIt() throws Exception {
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        // the downloaded response of WO000001 edited on the device, stored as the DAO stores a response edit
        DatabaseClient.getInstance(app).getAppDatabase().responseList_dao()
                .update_web_wko_det_response("HQ", "", "E001", "0123 4567", "E001", "Siti Aminah", "", "Update", "admin", "1");
        // The endpoint returns HTML instead of JSON.
        serverAnswers("update_response", "<html>Service Unavailable</html>");
        syncing.findViewById(R.id.cv_wifi).performClick();
        ok("Do you confirm to switch to online mode?");
        // Ends on either a restart or the failure toast, so both a pass and a failure stop
        // waiting.
        run(() -> shadowOf(syncing).peekNextStartedActivity() != null || "Update Response File File Failed synchronization".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Error : update_response", title());
        assertEquals("OFF", prefs().getString("WIFI", null));
        // The edited response stays on the device with WIFI still "OFF".
        assertEquals(1, rows("wko_det_response", "mst_RowID = '1' and sts_column = 'Update' and wko_det_resp_name = 'Siti Aminah'"));
    }

    @Test
    public void timeCardsAreSentAfterTheMasterTablesWereDownloadedAgainOffline() throws Exception {
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        syncing.findViewById(R.id.iv_back).performClick();
        // a time card line on WO000001
        CreateWorkOrder wo1 = open((WorkOrderListing) menu((Home) follow(syncing), "Work Order|", "My Work Order|"), "WO000001");
        TimeCard tc = (TimeCard) more(wo1, "Time Card");
        tc.findViewById(R.id.tx_add).performClick();
        View line = ((LinearLayout) tc.findViewById(R.id.parent_linear_layout)).getChildAt(1);
        pickRow(line.findViewById(R.id.et_originator), "E001");
        pickRow(line.findViewById(R.id.et_hourtype), "OT");
        line.findViewById(R.id.bt_submit).performClick();
        tc.findViewById(R.id.tx_save).performClick();
        wo1 = (CreateWorkOrder) follow(tc);
        wo1.findViewById(R.id.iv_back).performClick();
        WorkOrderListing listing = (WorkOrderListing) follow(wo1);
        listing.findViewById(R.id.iv_back).performClick();
        ok("Do you want to exit work order listing?");

        // the master tables again on the offline screen, one in-service status without its description
        server.table("AssetInService").add(new HashMap<>(Map.of("ast_sts_status", "STB")));
        Syncing offline = (Syncing) menu((Home) follow(listing), "Sync Data|", null);
        offline.findViewById(R.id.cv_master_table).performClick();
        // The master tables are downloaded again while offline, before going online.
        run(() -> "Master Table synchronization  Completed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        offline.findViewById(R.id.cv_wifi).performClick();
        ok("Do you confirm to switch to online mode?");
        run(() -> shadowOf(offline).peekNextStartedActivity() != null);
        assertEquals("ON", prefs().getString("WIFI", null));
        // The time card line reaches the server exactly once.
        assertEquals(1, server.table("wko_ls8").stream().filter(r -> "1".equals(r.get("mst_RowID")) && "OT".equals(r.get("wko_ls8_hours_type"))).count());
    }

    @Test
    public void aRefusedSignatureUploadKeepsTheOfflineWorkOnTheDevice() throws Exception {
        Home home = workOffline();
        // The signature upload endpoint refuses with a FAILURE status.
        serverAnswers("off_update_action_workorder_image_file", Map.of("status", "FAILURE", "message", "Signature not stored", "data", List.of()));
        Syncing offline = (Syncing) menu(home, "Sync Data|", null);
        offline.findViewById(R.id.cv_wifi).performClick();
        ok("Do you confirm to switch to online mode?");
        run(() -> shadowOf(offline).peekNextStartedActivity() != null
                || "Action Work Order Images  File Failed synchronization".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("OFF", prefs().getString("WIFI", null));
        // the refused signature and the checklist answers stay on the device for the next try
        assertEquals(1, rows("wko_ref", "mst_RowID = '1' and column2 = 'SIGN' and sts_column = 'Update'"));
        // Both the signature and the checklist answer stay local for the next try.
        assertEquals(1, rows("wko_isp_details", "mst_rowid = 1 and wko_isp_varchar1 = 'Seal replaced'"));
    }

    @Test
    public void anUnreachableServerStopsTheUploadAndTheDeviceStaysOffline() throws Exception {
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        // With the server stopped, every request fails to connect.
        server.stop();
        syncing.findViewById(R.id.cv_wifi).performClick();
        ok("Do you confirm to switch to online mode?");
        // nothing new to send in steps 1 and 2; the time cards of step 3 fail
        run(() -> title().equals("Error : Step 7 insert_time_card"));
        // The error dialog's message names the connection failure.
        assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("NoConnectionError"));
        run(() -> "Time Card File   File Failed synchronization".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("OFF", prefs().getString("WIFI", null));
        assertEquals(1, rows("wko_ls8_timecard", "mst_RowID = '1'"));
        assertEquals(1, rows("insert_wko_mst", "RowID = '1'"));
        // The data stays local and Syncing does not restart.
        assertTrue(shadowOf(syncing).peekNextStartedActivity() == null);

        // a second try on the same screen, the server back
        server = StubServer.start(server.port());
        syncing.findViewById(R.id.cv_wifi).performClick();
        ok("Do you confirm to switch to online mode?");
        // The second try ends either in a restart or the work-order failure toast.
        run(() -> shadowOf(syncing).peekNextStartedActivity() != null || "Work order file failed synchronization".equals(ShadowToast.getTextOfLatestToast()));
        // With the server back, the device is online again.
        assertEquals("ON", prefs().getString("WIFI", null));
    }
}

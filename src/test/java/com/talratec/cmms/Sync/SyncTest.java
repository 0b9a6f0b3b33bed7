package com.talratec.cmms.Sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talratec.cmms.AppTest;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.Syncing;

import org.junit.Test;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.talratec.cmms.WorkOrder.Acknowledgement;
import com.talratec.cmms.WorkOrder.CheckList;
import com.talratec.cmms.WorkOrder.CheckListheader;
import com.talratec.cmms.WorkOrder.TimeCard;
import com.talratec.cmms.WorkOrder.WorkOrderAction;

import static org.junit.Assert.assertFalse;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.talratec.cmms.WorkOrder.CreateWorkOrder;
import com.talratec.cmms.WorkOrder.WorkOrderListing;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

import android.database.Cursor;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.widget.ListView;

import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;

import java.util.HashMap;
import java.util.Map;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Offline mode: Syncing's screen, the master tables again, going offline, working offline and going online. */
public class SyncTest extends AppTest {

    /** Home's online/offline switch opens Syncing. */
    Syncing syncing(Home home) throws Exception {
        home.findViewById(R.id.switch_compat).performClick();
        return (Syncing) follow(home);
    }

    /** Runs the main looper with its clock going on (Syncing chains its steps with postDelayed) until done. */
    static void run(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofSeconds(60).toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String list(ViewGroup rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return texts(rv);
    }

    @Test
    public void syncingShowsTheLocalCountsAndTheServersLogForThisDevice() throws Exception {
        Syncing syncing = syncing(signIn("admin", "admin123"));
        assertEquals("Online", ((TextView) syncing.findViewById(R.id.tv_on)).getText().toString());
        String counts = texts(syncing.findViewById(R.id.options_list));
        assertTrue(counts, counts.contains("Employee : 3|"));
        RecyclerView log = syncing.findViewById(R.id.rv_syncoff);
        idleUntil(() -> log.getAdapter() != null && log.getAdapter().getItemCount() > 0);
        assertTrue(list(log).contains("Work Order No: WO000003|offline upload|Work Order Action : Step 1 Upload New Work Order|"));
    }

    @Test
    public void theMasterTablesAreDownloadedAgain() throws Exception {
        Syncing syncing = syncing(signIn("admin", "admin123"));
        server.table("FaultCode").add(new HashMap<>(Map.of("wrk_flt_fault_cd", "VIB", "wrk_flt_desc", "Vibration")));
        AppDatabase db = DatabaseClient.getInstance(app).getAppDatabase();
        syncing.findViewById(R.id.cv_master_table).performClick();
        run(() -> "Master Table synchronization  Completed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("4", db.faultCode_dao().count());
        assertEquals("VIB", db.faultCode_dao().get_wrk_flt().get(3).getWrk_flt_fault_cd());
        assertTrue(db.dashboard_dao().dashboardTask());
    }

    /** Answers the latest dialog with its positive button. */
    static void yes() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? "" : String.valueOf(shadowOf(d).getTitle());
    }

    /** Goes offline from Syncing: confirm, assets of work area PROD, the work chain, attachments too. Answers the restarted Syncing. */
    Syncing goOffline(Syncing syncing) throws Exception {
        syncing.findViewById(R.id.cv_wifi).performClick();
        yes();
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        filter.findViewById(R.id.et_workarea).performClick();
        ListView areas = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_dropdown);
        for (int i = 0; i < areas.getCount(); i++) if (areas.getItemAtPosition(i).toString().startsWith("PROD")) shadowOf(areas).performItemClick(i);
        filter.findViewById(R.id.bt_Retrieve).performClick();
        run(() -> title().equals("Work Order Attachment"));
        yes();
        run(() -> shadowOf(syncing).peekNextStartedActivity() != null);
        return (Syncing) follow(syncing);
    }

    /** Rows of a local table matching the where clause. */
    static int rows(String table, String where) {
        Cursor c = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM " + table + " WHERE " + where);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    @Test
    public void goingOfflineDownloadsTheAssetsAndTheUsersOpenWork() throws Exception {
        // a photo of WO000001 given online
        new OkHttpClient().newCall(new Request.Builder().url(serverUrl() + "/insert_workorder_image_file.php").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("json", "{\"data\":{\"rowid\":\"1\",\"site_cd\":\"HQ\",\"EMPID\":\"E001\"}}")
                .addFormDataPart("file_0", "seal.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg"))).build()).build()).execute().close();
        Home home = signIn("admin", "admin123");
        Syncing syncing = goOffline(syncing(home));
        assertEquals("OFF", prefs().getString("WIFI", null));
        assertEquals("Offline", ((TextView) syncing.findViewById(R.id.tv_on)).getText().toString());
        assertEquals("Asset Master|( 2 )|Work Order Master|( 1 )|Completions|( 1 )|Acknowledgement|( 1 )|Check List|( 1 )|Timecard|( 1 )|",
                list(syncing.findViewById(R.id.rv_syncoff)));
        assertEquals(2, rows("ast_mst", "mst_war_work_area = 'PROD'"));
        assertEquals(1, rows("insert_wko_mst", "wko_mst_wo_no = 'WO000001' and RowID = '1'"));
        assertEquals(5, rows("wko_isp_details", "mst_rowid = 1"));
        assertEquals(6, rows("stp_zom", "1"));
        assertEquals(1, rows("wko_det_response", "mst_RowID = '1'"));
        assertEquals(1, rows("wko_ref", "mst_RowID = '1' and file_name = 'seal.jpg' and Exist = 'Exist'"));

        // Home's menu offers only the work orders and the sync
        syncing.findViewById(R.id.iv_back).performClick();
        home = (Home) follow(syncing);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work Order|Sync Data|", list(home.findViewById(R.id.rv_left)));
    }

    /** Clicks the row of the list showing the text. */
    static void click(RecyclerView rv, String text) {
        list(rv);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no row with " + text + " in " + texts(rv));
    }

    /** The latest showing dialog that holds the view. */
    static Dialog dialog(int id) {
        List<Dialog> l = ShadowDialog.getShownDialogs();
        for (int i = l.size() - 1; i >= 0; i--) if (l.get(i).isShowing() && l.get(i).findViewById(id) != null) return l.get(i);
        throw new AssertionError("no dialog with " + id);
    }

    /** Picks the entry starting with the text from a search box. */
    static void pick(View field, String text) {
        field.performClick();
        ListView lv = dialog(R.id.rv_dropdown).findViewById(R.id.rv_dropdown);
        for (int i = 0; i < lv.getCount(); i++)
            if (lv.getItemAtPosition(i).toString().startsWith(text)) {
                lv.performItemClick(null, i, i);
                return;
            }
        throw new AssertionError("no " + text);
    }

    /** Picks a row of a RecyclerView search dialog. */
    static void pickRow(View field, String text) {
        field.performClick();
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
    static Activity menu(Home home, String module, String entry) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        shadowOf(Looper.getMainLooper()).idle();
        click(home.findViewById(R.id.rv_left), module);
        if (entry != null) click(home.findViewById(R.id.rv_right), entry);
        return follow(home);
    }

    /** One of the work order's screens from its More list. */
    static Activity more(CreateWorkOrder wo, String entry) throws Exception {
        wo.findViewById(R.id.iv_more).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(d).clickOnItem(Arrays.asList(shadowOf(d).getItems()).indexOf(entry));
        shadowOf(Looper.getMainLooper()).idle();
        return follow(wo);
    }

    static CreateWorkOrder open(WorkOrderListing listing, String text) throws Exception {
        click(listing.findViewById(R.id.rv_workoderlist), text);
        return (CreateWorkOrder) follow(listing);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void workOfflineIsKeptOnTheDeviceForTheUpload() throws Exception {
        Syncing syncing = goOffline(syncing(signIn("admin", "admin123")));
        syncing.findViewById(R.id.iv_back).performClick();
        Home home = (Home) follow(syncing);

        // a new work order, numbered on the upload
        CreateWorkOrder created = (CreateWorkOrder) menu(home, "Work Order|", "Create WO|");
        pickRow(created.findViewById(R.id.et_assestno), "M-201");
        type(created, R.id.et_WorkDescription, "Coupling guard loose");
        pick(created.findViewById(R.id.et_status), "OPE");
        pick(created.findViewById(R.id.et_assignto), "E001");
        created.findViewById(R.id.tx_save).performClick();
        ok("Work order saved on the device");
        home = (Home) follow(created);
        assertEquals(1, rows("insert_wko_mst", "RowID is null and wko_mst_descs = 'Coupling guard loose' and wko_mst_wo_no = ''"));

        // the listing by tab, from the local table
        WorkOrderListing listing = (WorkOrderListing) menu(home, "Work Order|", "My Work Order|");
        assertEquals("2|0|0", ((TextView) listing.findViewById(R.id.tv_open)).getText() + "|" + ((TextView) listing.findViewById(R.id.tv_complete)).getText()
                + "|" + ((TextView) listing.findViewById(R.id.tv_close)).getText());
        System.out.println(list(listing.findViewById(R.id.rv_workoderlist)));

        // the downloaded work order edited
        CreateWorkOrder wo1 = open(listing, "WO000001");
        assertEquals("Pump P-101 leaking at the seal", ((TextView) wo1.findViewById(R.id.et_WorkDescription)).getText().toString());
        type(wo1, R.id.et_WorkDescription, "Pump P-101 seal replaced");
        wo1.findViewById(R.id.tx_save).performClick();
        ok("Work order saved on the device");
        assertEquals(1, rows("insert_wko_mst", "RowID = '1' and sts_column = 'Update' and wko_mst_descs = 'Pump P-101 seal replaced'"));

        // a photo of the new work order
        wo1.findViewById(R.id.iv_back).performClick();
        listing = (WorkOrderListing) follow(wo1);
        CreateWorkOrder wo2 = open(listing, "Coupling guard loose");
        File photo = File.createTempFile("guard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        wo2.findViewById(R.id.iv_attachment).performClick();
        shadowOf(wo2).receiveResult(shadowOf(wo2).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, rows("wko_ref", "Exist = 'New' and file_source = 'mobile' and local_id is not null"));

        // completing it waits for a time card
        WorkOrderAction action = (WorkOrderAction) more(wo2, "Work Order Completion");
        CheckBox complete = action.findViewById(R.id.cb_wo_checklist_checkbox);
        complete.performClick();
        ok("Before doing work order completion please complete the Time Card List");
        assertFalse(complete.isChecked());
        action.findViewById(R.id.iv_back).performClick();
        follow(action).findViewById(R.id.iv_back).performClick();

        // WO000001: a time card line
        listing = (WorkOrderListing) follow(wo2);
        wo1 = open(listing, "WO000001");
        TimeCard tc = (TimeCard) more(wo1, "Time Card");
        LinearLayout lines = tc.findViewById(R.id.parent_linear_layout);
        assertEquals(1, lines.getChildCount());
        tc.findViewById(R.id.tx_add).performClick();
        View line = lines.getChildAt(1);
        pickRow(line.findViewById(R.id.et_hourtype), "OT");
        line.findViewById(R.id.bt_submit).performClick();
        tc.findViewById(R.id.tx_save).performClick();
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
        assertEquals(1, rows("wko_det_completion", "mst_RowID = '1' and sts_column = 'Update' and wko_det_cause_code = 'WEAR' and Is_checked = 'true'"));

        // the customer's acknowledgement and signature
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        wo1 = (CreateWorkOrder) follow(action);
        Acknowledgement ack = (Acknowledgement) more(wo1, "Acknowledgement");
        ((RatingBar) ack.findViewById(R.id.rt_ratingbar1)).setRating(4);
        type(ack, R.id.et_name, "Siti Aminah");
        ack.findViewById(R.id.bt_Signature).performClick();
        AlertDialog pad = ShadowAlertDialog.getLatestAlertDialog();
        idleUntil(() -> pad.findViewById(R.id.signature_pad).getWidth() > 0);
        SignaturePad sign = pad.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 30 * i, 20 + 10 * i, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 320, 120, 0));
        pad.findViewById(R.id.save_button).performClick();
        ack.findViewById(R.id.tx_save).performClick();
        assertEquals(1, rows("wko_det_acknowledgement", "mst_RowID = '1' and sts_column = 'Update' and wko_det_ack_name = 'Siti Aminah'"));
        assertEquals(1, rows("wko_ref", "mst_RowID = '1' and column2 = 'SIGN' and sts_column = 'Update' and Exist = 'Exist'"));

        // checklist steps answered
        wo1 = (CreateWorkOrder) follow(ack);
        CheckListheader header = (CheckListheader) more(wo1, "Check List");
        click(header.findViewById(R.id.rv_check_list_header), "P-101");
        CheckList checklist = (CheckList) follow(header);
        ExpandableListView steps = checklist.findViewById(R.id.expListView);
        steps.expandGroup(1);
        list(steps);
        ((EditText) steps.findViewById(R.id.et_wo_checklist_text)).setText("Seal replaced");
        checklist.findViewById(R.id.bt_submit).performClick();
        assertEquals(1, rows("wko_isp_details", "mst_rowid = 1 and wko_isp_varchar1 = 'Seal replaced' and sts_column = 'Update'"));

        // Syncing counts what waits for the upload
        header = (CheckListheader) follow(checklist);
        header.findViewById(R.id.iv_back).performClick();
        wo1 = (CreateWorkOrder) follow(header);
        wo1.findViewById(R.id.iv_back).performClick();
        listing = (WorkOrderListing) follow(wo1);
        listing.findViewById(R.id.iv_back).performClick();
        ok("Do you want to exit work order listing?");
        home = (Home) follow(listing);
        syncing = (Syncing) menu(home, "Sync Data|", null);
        System.out.println(texts(syncing.findViewById(android.R.id.content)));
    }
}

/*
 * Runs the work-order flows from Home against the stub server and the app's local database:
 * sign-in, the My Work Orders listing with its tabs, search, scan and refresh, the filter screen,
 * creating and editing work orders online and offline, attachments, and the round trip through
 * each screen of CreateWorkOrder's More list. Small helpers read list sizes and field texts, lay
 * out a RecyclerView to reach a row, pick from a field's searchable dialog and answer the next
 * message dialog. Tests chain them in the order a user taps, usually waiting with idleUntil for
 * the server's replies before the next step.
 */
package com.talratec.cmms.WorkOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.Adapter.WorkOrderVideo_Attachment;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Asset.ScanAsset;
import com.talratec.cmms.Home;
import com.talratec.cmms.Modal.ImageAttachment;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import com.talratec.cmms.Syncing;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Work-order listing, filter, and the CreateWorkOrder hub, from Home against the stub server. */
public class WorkOrderHubTest extends AppTest {

    private static int rows(Activity a, int id) {
        // Gives 0 while the list has no adapter yet, so it can be polled before the first reply
        // arrives.
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays out a list and answers the view of its row. */
    private static View row(RecyclerView rv, int position) {
        // Measuring 720 by 4000 exactly makes the RecyclerView bind holders for the rows that fit;
        // a position outside them has no holder, and the call throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** No request of the queue still awaits its reply (a filter that cancels none is shown each one in flight). */
    private static boolean answered(com.android.volley.RequestQueue q) { int[] n = {0}; q.cancelAll(r -> n[0]++ < 0); return n[0] == 0; }

    private static void tapRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
    }

    /** Opens a field's searchable list and taps the entry starting with the text. */
    private static void pick(Activity a, int field, String entry) {
        // The field opens an alert dialog holding a list. Entries are matched by the start of
        // their toString, so OPE picks the first entry that begins with OPE.
        a.findViewById(field).performClick();
        ListView lv = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_dropdown);
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (lv.getAdapter().getItem(i).toString().startsWith(entry)) {
                shadowOf(lv).performItemClick(i);
                return;
            }
        throw new AssertionError(entry + " not listed");
    }

    /** Waits for the next message dialog shown, taps its positive button and answers its message. */
    private static String answer() throws InterruptedException {
        // Dialogs that are progress dialogs or no longer showing are passed over, so after one
        // answer the next call waits for a new dialog.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(d).getMessage());
        // A dialog without a positive button is read but left as it is.
        if (d.getButton(AlertDialog.BUTTON_POSITIVE) != null) d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted before the caller checks the results.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    private Map<String, Object> wko(String no) {
        // Gives null when no row has the number.
        return server.table("wko").stream().filter(w -> no.equals(w.get("wko_mst_wo_no"))).findFirst().orElse(null);
    }

    /** Signs in, then starts again: HomeFragment stores the work-order permissions from the dashboard rows the first run downloaded. */
    private Home signedIn(String user, String password) throws Exception {
        signIn(user, password);
        return start(Home.class, new Intent(app, Home.class));
    }

    /** Syncing's asset master download (asset no. containing "P"), which the asset pickers read. */
    private void assetsDownloaded() throws Exception {
        // Retrieving with asset number P downloads the matching assets into the local asset
        // master; the wait holds until at least one is stored.
        Syncing s = start(Syncing.class, new Intent(app, Syncing.class));
        s.findViewById(R.id.cv_assetmaster).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) d.findViewById(R.id.et_AssetNo)).setText("P");
        d.findViewById(R.id.bt_Retrieve).performClick();
        idleUntil(() -> DatabaseClient.getInstance(app).getAppDatabase().assetMaster_dao().get_ast_mst().size() > 0);
    }

    /** My Work Orders from Home's tile. */
    private WorkOrderListing myWorkOrders(Home home) throws Exception {
        home.findViewById(R.id.rv_mywko).performClick();
        WorkOrderListing l = (WorkOrderListing) follow(home);
        // The open count text stays empty until the counts arrive, so it marks the listing as
        // loaded.
        idleUntil(() -> !text(l, R.id.tv_open).isEmpty());
        return l;
    }

    @Test
    public void myWorkOrdersByTabWithSearchScanAndRefresh() throws Exception {
        WorkOrderListing l = myWorkOrders(signedIn("admin", "admin123"));
        // One work order each in open, complete and close; the open tab starts with its one row.
        assertEquals("1 1 1", text(l, R.id.tv_open) + " " + text(l, R.id.tv_complete) + " " + text(l, R.id.tv_close));
        assertEquals(1, rows(l, R.id.rv_workoderlist));
        l.findViewById(R.id.bt_complete).performClick();
        // The complete tab's list is replaced after its reply, so the wait polls for WO000003 at
        // its head.
        idleUntil(() -> "WO000003".equals(l.workoderLists.isEmpty() ? null : l.workoderLists.get(0).getWko_mst_wo_no()));

        // Assigning WO000002 to E001 changes only the server's data; the listing shows it only
        // after the refresh.
        wko("WO000002").put("wko_det_assign_to", "E001");
        // pull to refresh repeats the tab and updates the counts
        SwipeRefreshLayout swipe = l.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a pull gesture.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        idleUntil(() -> text(l, R.id.tv_open).equals("2"));
        // The refresh reloads the complete tab it is on, so WO000003 stays first while the open
        // count becomes 2.
        assertEquals("WO000003", l.workoderLists.get(0).getWko_mst_wo_no());
        l.findViewById(R.id.bt_open).performClick();
        idleUntil(() -> rows(l, R.id.rv_workoderlist) == 2);
        ((SearchView) l.findViewById(R.id.SearchView)).setQuery("motor", false);
        // The query motor narrows the two open rows to one.
        idleUntil(() -> rows(l, R.id.rv_workoderlist) == 1);
        l.findViewById(R.id.qrcode).performClick();
        // The scanner's result comes back as an activity result, with the asset number on the
        // first line of the scanned text.
        shadowOf(l).receiveResult(shadowOf(l).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "P-101\nPump"));
        // Scanning P-101 leaves WO000001 as the only open row.
        idleUntil(() -> rows(l, R.id.rv_workoderlist) == 1 && "WO000001".equals(
                ((TextView) ((RecyclerView) l.findViewById(R.id.rv_workoderlist)).getChildAt(0).findViewById(R.id.tx_workorderno)).getText().toString()));
        // the scan stays in force when the tab changes: the Close tab shows its own P-101 work order
        l.findViewById(R.id.bt_close).performClick();
        idleUntil(() -> rows(l, R.id.rv_workoderlist) == 1 && "WO000005".equals(
                ((TextView) row(l.findViewById(R.id.rv_workoderlist), 0).findViewById(R.id.tx_workorderno)).getText().toString()));
        // its add button opens a new work order
        shadowOf(l).clearNextStartedActivities();
        // The queue of started activities was cleared just before, so the next intent is the one
        // the add button starts, carrying Activity = Create Work Order.
        l.findViewById(R.id.iv_add).performClick();
        assertEquals("Create Work Order", shadowOf(l).getNextStartedActivity().getStringExtra("Activity"));
    }

    @Test
    public void createAWorkOrderFromTheHomeTile() throws Exception {
        // A plain signIn without the restart; the asset download fills the local table that the
        // asset picker reads.
        Home home = signIn("admin", "admin123");
        assetsDownloaded();
        home.findViewById(R.id.rv_newwko).performClick();
        CreateWorkOrder c = (CreateWorkOrder) follow(home);
        pick(c, R.id.et_status, "OPE");
        c.findViewById(R.id.tx_save).performClick();
        // Saving without an asset or a description sets both field errors and sends nothing, so
        // the server still holds its six work orders.
        assertEquals("Please Select Asset No", ((TextInputLayout) c.findViewById(R.id.tx_assestno)).getError().toString());
        assertEquals("Please Enter the Work Description", ((TextInputLayout) c.findViewById(R.id.tx_WorkDescription)).getError().toString());
        assertEquals(6, server.table("wko").size());

        c.findViewById(R.id.et_assestno).performClick();
        ((SearchView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.SearchView)).setQuery("p-101", false);
        // The lowercase search p-101 still finds the one asset P-101; tapping it fills in the work
        // area PROD.
        RecyclerView assets = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_stockcode);
        idleUntil(() -> assets.getAdapter().getItemCount() == 1);
        tapRow(assets, 0);
        assertEquals("PROD", text(c, R.id.et_workarea));
        ((TextView) c.findViewById(R.id.et_WorkDescription)).setText("Pump P-101 noisy");
        pick(c, R.id.et_worktype, "BRK");
        pick(c, R.id.et_assignto, "E001");
        c.findViewById(R.id.tx_save).performClick();
        String message = answer();
        // The new work order is appended as the seventh row, index 6, and the message shows its
        // generated number.
        Map<String, Object> w = server.table("wko").get(6);
        assertEquals("Work order " + w.get("wko_mst_wo_no") + " created successfully", message);
        assertEquals("P-101 Pump P-101 noisy PROD BRK E001 OPEN", w.get("wko_mst_assetno") + " " + w.get("wko_mst_descs") + " "
                + w.get("wko_mst_work_area") + " " + w.get("wko_det_work_type") + " " + w.get("wko_det_assign_to") + " " + w.get("wrk_sts_typ_cd"));
        // back to Home, where My Work Orders now counts it
        assertTrue(myWorkOrders((Home) follow(c)).workoderLists.stream().anyMatch(o -> o.getWko_mst_wo_no().equals(w.get("wko_mst_wo_no"))));
    }

    @Test
    public void openAWorkOrderFromTheListingChangeItAndSave() throws Exception {
        WorkOrderListing l = myWorkOrders(signedIn("admin", "admin123"));
        // Row 0 of the open tab is WO000001.
        tapRow(l.findViewById(R.id.rv_workoderlist), 0);
        CreateWorkOrder c = (CreateWorkOrder) follow(l);
        idleUntil(() -> text(c, R.id.et_workorderno).equals("WO000001"));
        assertEquals("P-101", text(c, R.id.et_assestno));
        ((TextView) c.findViewById(R.id.et_WorkDescription)).setText("Seal replaced, check again");
        pick(c, R.id.et_status, "WIP");
        c.findViewById(R.id.tx_save).performClick();
        assertEquals("Work order WO000001 updated successfully", answer());
        // The server row now holds the new description and the WIP status.
        assertEquals("Seal replaced, check again WIP", wko("WO000001").get("wko_mst_descs") + " " + wko("WO000001").get("wko_mst_status"));
        c.findViewById(R.id.iv_back).performClick();
        WorkOrderListing back = (WorkOrderListing) follow(c);
        idleUntil(() -> !back.workoderLists.isEmpty());
        // Going back loads the listing again, where WO000001 now shows WIP.
        assertEquals("WIP", back.workoderLists.get(0).getWko_mst_status());
    }

    /** Opens a work-order screen from the More list, checks it got the work order, and comes back from it. */
    private static CreateWorkOrder roundTrip(CreateWorkOrder c, int item, Class<?> screen) throws Exception {
        String no = text(c, R.id.et_workorderno);
        c.findViewById(R.id.iv_more).performClick();
        // item is the position in the More list. The started screen must be of class screen and
        // must get the shown number and c.wo's row id as its WorkOrderNo and RowID extras. Going
        // back from it starts a new CreateWorkOrder, which is returned once it shows the same
        // number.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Activity s = follow(c);
        assertEquals(screen, s.getClass());
        assertEquals(no + " " + c.wo.getRowID(), s.getIntent().getStringExtra("WorkOrderNo") + " " + s.getIntent().getStringExtra("RowID"));
        s.findViewById(R.id.iv_back).performClick();
        CreateWorkOrder back = (CreateWorkOrder) follow(s);
        idleUntil(() -> text(back, R.id.et_workorderno).equals(no));
        return back;
    }

    /** Sets a date picker's date and confirms it. */
    private static void date(Activity a, int icon, LocalDate d) {
        a.findViewById(icon).performClick();
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so getMonthValue, which runs 1 to 12, is lowered by one:
        // March, 3, becomes 2.
        p.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        p.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void filterWorkOrdersThenListTheMatchingOnes() throws Exception {
        Home home = signIn("admin", "admin123");
        assetsDownloaded();
        WorkOrderListing l = myWorkOrders(home);
        l.findViewById(R.id.iv_filter).performClick();
        FilteringWorkOrderListing f = (FilteringWorkOrderListing) follow(l);
        RecyclerView chips = f.findViewById(R.id.rv_wko_sts);
        // Four status chips; the first two are OPE and WIP.
        idleUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 4);
        row(chips, 0).findViewById(R.id.bt_selection).performClick(); // OPE
        row(chips, 1).findViewById(R.id.bt_selection).performClick(); // WIP
        f.findViewById(R.id.et_assetno).performClick();
        // The first asset of the downloaded list is P-101, and picking it fills in its work area
        // PROD as well.
        tapRow(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_stockcode), 0);
        assertEquals("P-101 PROD", text(f, R.id.et_assetno) + " " + text(f, R.id.et_workarea));
        pick(f, R.id.et_originator, "E002");
        f.findViewById(R.id.bt_Preventive).performClick(); // corrective only
        // The range runs from an origination two days ago to a due date of today; together with
        // status, asset, originator and type, only WO000001 matches.
        date(f, R.id.iv_Origination, LocalDate.now().minusDays(2));
        date(f, R.id.iv_due, LocalDate.now());
        f.findViewById(R.id.bt_Retrieve).performClick();
        WorkOrderListing found = (WorkOrderListing) follow(f);
        idleUntil(() -> !text(found, R.id.tv_open).isEmpty());
        assertEquals(1, found.workoderLists.size());
        assertEquals("WO000001", found.workoderLists.get(0).getWko_mst_wo_no());

        // a criterion that matches nothing lists nothing
        found.findViewById(R.id.iv_filter).performClick();
        FilteringWorkOrderListing again = (FilteringWorkOrderListing) follow(found);
        ((TextView) again.findViewById(R.id.et_workorderno)).setText("WO999");
        // A work-order number that matches nothing: the listing still opens, says No work order
        // found, and shows no rows.
        again.findViewById(R.id.bt_Retrieve).performClick();
        WorkOrderListing none = (WorkOrderListing) follow(again);
        assertEquals("No work order found", answer());
        assertEquals(0, rows(none, R.id.rv_workoderlist));
    }

    @Test
    public void createAWorkOrderForAScannedAssetAndComeBackToIt() throws Exception {
        Home home = signedIn("admin", "admin123");
        home.findViewById(R.id.rv_scanasset).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "AHU-01\nAir handling unit"));
        shadowOf(home).clearNextStartedActivities(); // the scanner
        // Once the scan result is handled, Home starts the asset screen; the wait holds until that
        // intent is queued.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity scan = follow(home);
        // The asset's description arrives after the screen has started, hence the wait.
        idleUntil(() -> text(scan, R.id.tv_description).length() > 0);
        scan.findViewById(R.id.cv_createworkorder).performClick();
        CreateWorkOrder c = (CreateWorkOrder) follow(scan);
        // The asset screen passes its asset number, description and work area to the new work
        // order.
        assertEquals("AHU-01 Air handling unit 1 OFF", text(c, R.id.et_assestno) + " " + text(c, R.id.et_description) + " " + text(c, R.id.et_workarea));
        ((TextView) c.findViewById(R.id.et_WorkDescription)).setText("AHU-01 filter clogged");
        pick(c, R.id.et_status, "OPE");
        c.findViewById(R.id.tx_save).performClick();
        String message = answer();
        Map<String, Object> w = server.table("wko").get(6);
        assertEquals("Work order " + w.get("wko_mst_wo_no") + " created successfully", message);
        // Besides the number, the saved row holds the asset group HVAC and the code AHU.
        assertEquals("AHU-01 HVAC AHU", w.get("wko_mst_assetno") + " " + w.get("wko_mst_asset_group_code") + " " + w.get("wko_mst_ast_cod"));

        // a work-order screen hands the work order back, and back from it returns to the scanned asset
        CreateWorkOrder again = roundTrip(c, 6, AssignHistory.class);
        // Entry 6 of the More list is AssignHistory. Going back from the returned work order
        // reaches ScanAsset again, with asset_no AHU-01 in its intent.
        again.findViewById(R.id.iv_back).performClick();
        Activity back = follow(again);
        assertTrue(back instanceof ScanAsset);
        assertEquals("AHU-01", back.getIntent().getStringExtra("asset_no"));
    }

    @Test
    public void addAnImageToAWorkOrderSeeItListedAndDeleteIt() throws Exception {
        WorkOrderListing l = myWorkOrders(signedIn("admin", "admin123"));
        tapRow(l.findViewById(R.id.rv_workoderlist), 0);
        CreateWorkOrder c = (CreateWorkOrder) follow(l);
        // the attachments come after the work order and replace the list: a photo picked before them is lost
        idleUntil(() -> text(c, R.id.et_workorderno).equals("WO000001") && answered(c.requestQueue));
        // A small file named leak.jpg in the cache directory is returned by its file Uri as the
        // picker's result.
        File photo = new File(app.getCacheDir(), "leak.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        c.findViewById(R.id.iv_attachment).performClick();
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked file is listed at once, before any save.
        assertEquals(1, rows(c, R.id.rv_wo_attachment));
        c.findViewById(R.id.tx_save).performClick();
        assertEquals("Work order WO000001 updated successfully", answer());
        // The save uploads the file as one attachment row with ref wko on master row 1.
        assertEquals(1, server.table("attachment").stream().filter(a -> "wko".equals(a.get("ref")) && "1".equals(a.get("mst_RowID"))).count());
        RecyclerView files = c.findViewById(R.id.rv_wo_attachment);
        // After the save the list is loaded again, and its single image is marked Exist.
        idleUntil(() -> c.imagesList.size() == 1 && "Exist".equals(c.imagesList.get(0).getExist()));
        // deleted meanwhile elsewhere: the server's refusal is shown and the image stays listed
        Map<String, Object> file = server.table("attachment").stream().filter(a -> "wko".equals(a.get("ref"))).findFirst().get();
        // Removing the server row while it is still listed makes the delete fail on the server.
        server.table("attachment").remove(file);
        row(files, 0).findViewById(R.id.ib_remove).performClick();
        answer(); // Do you want to delete this image?
        assertEquals("Attachment not found", answer());
        // The failed delete keeps the image in the adapter; the row is then put back so that the
        // second delete can succeed.
        assertEquals(1, files.getAdapter().getItemCount());
        server.table("attachment").add(file);

        row(files, 0).findViewById(R.id.ib_remove).performClick();
        answer(); // Do you want to delete this image?
        assertEquals("File deleted successfully", answer());
        // This time the image leaves the adapter, and the server has no wko attachment left for
        // row 1.
        assertEquals(0, files.getAdapter().getItemCount());
        assertEquals(0, server.table("attachment").stream().filter(a -> "wko".equals(a.get("ref")) && "1".equals(a.get("mst_RowID"))).count());
    }

    @Test
    public void aVideoAttachmentTappedOpensAPreviewThatPlaysItsLink() throws Exception {
        // A bare Activity only hosts the adapter; no work-order screen is involved.
        Activity a = start(Activity.class, new Intent(app, Activity.class));
        String link = serverUrl() + "/files/902/pump-noise.mp4";
        WorkOrderVideo_Attachment attachments = new WorkOrderVideo_Attachment(a, new ArrayList<>(List.of(
                new ImageAttachment("902", "HQ", "pump-noise.mp4", link, "web", "Exist", "video"))));
        // activateButtons(false) is set before binding; holder 0 is then created and bound by hand
        // with a FrameLayout parent.
        attachments.activateButtons(false);
        WorkOrderVideo_Attachment.ViewHolder h = attachments.createViewHolder(new FrameLayout(a), 0);
        attachments.bindViewHolder(h, 0);
        // Tapping the thumbnail of a video attachment opens a dialog whose VideoView is set to the
        // attachment's link.
        h.itemView.findViewById(R.id.iv_wr_reference_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoView video = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.iv_wr_reference_video);
        assertEquals(link, shadowOf(video).getVideoURIString());
    }

    @Test
    public void eachWorkOrderScreenOpensFromTheWorkOrderAndComesBack() throws Exception {
        WorkOrderListing l = myWorkOrders(signedIn("admin", "admin123"));
        tapRow(l.findViewById(R.id.rv_workoderlist), 0);
        CreateWorkOrder c = (CreateWorkOrder) follow(l);
        idleUntil(() -> text(c, R.id.et_workorderno).equals("WO000001"));
        Class<?>[] screens = {TimeCard.class, WorkOrderAction.class, MaterialRequest.class, ContractService.class, Acknowledgement.class,
                Chargeable.class, AssignHistory.class, AssetDowntime.class, PurchasingInfo.class, CheckListheader.class};
        // the More list offers these screens and nothing else
        c.findViewById(R.id.iv_more).performClick();
        // The More list holds exactly as many items as screens, ten, and roundTrip uses i as the
        // item position, so their order must match the array.
        assertEquals(screens.length, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        CreateWorkOrder hub = c;
        // Each round trip returns a new CreateWorkOrder, and the next round starts from it.
        for (int i = 0; i < screens.length; i++) hub = roundTrip(hub, i, screens[i]);
        // and back to the listing it came from (tagged "Work Order Listing" since AssignHistory), with the same rows
        hub.findViewById(R.id.iv_back).performClick();
        WorkOrderListing back = (WorkOrderListing) follow(hub);
        idleUntil(() -> !back.workoderLists.isEmpty());
        // Going back from the last hub returns to the listing, with WO000001 first.
        assertEquals("WO000001", back.workoderLists.get(0).getWko_mst_wo_no());
    }

    @Test
    public void offlineAWorkOrderIsCreatedAndEditedInTheLocalTable() throws Exception {
        Home home = signedIn("admin", "admin123");
        prefs().edit().putString("WIFI", "OFF").commit(); // offline mode, as Syncing leaves it
        home.findViewById(R.id.rv_newwko).performClick();
        CreateWorkOrder c = (CreateWorkOrder) follow(home);
        ((TextView) c.findViewById(R.id.et_assestno)).setText("P-101");
        ((TextView) c.findViewById(R.id.et_WorkDescription)).setText("Check seal offline");
        pick(c, R.id.et_status, "OPE");
        // With WIFI OFF, the save stays on the device: the message differs, and the server still
        // has six rows.
        c.findViewById(R.id.tx_save).performClick();
        assertEquals("Work order saved on the device", answer());
        assertEquals(6, server.table("wko").size());

        WorkOrderListing l = myWorkOrders((Home) follow(c));
        // The listing counts the locally stored work order as open.
        assertEquals("1", text(l, R.id.tv_open));
        tapRow(l.findViewById(R.id.rv_workoderlist), 0);
        CreateWorkOrder again = (CreateWorkOrder) follow(l);
        assertEquals("Check seal offline", text(again, R.id.et_WorkDescription));
        ((TextView) again.findViewById(R.id.et_WorkDescription)).setText("Check seal and gland offline");
        again.findViewById(R.id.tx_save).performClick();
        answer();
        // Editing the local work order updates its row, so the local table still has one entry,
        // holding the new description.
        List<InsertWorkOrder> local = DatabaseClient.getInstance(app).getAppDatabase().insertWorkOrder_dao().get_insert_wko_mst();
        assertEquals(1, local.size());
        assertEquals("Check seal and gland offline", local.get(0).getWko_mst_descs());
    }
}

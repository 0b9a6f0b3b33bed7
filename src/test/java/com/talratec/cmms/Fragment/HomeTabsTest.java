/*
 * Robolectric tests that sign in against the stub server and drive the Home activity's four
 * bottom-navigation tabs, its version prompt and sign-out. The static helpers carry each test.
 * `started` pops the next launched screen and checks its class. `rows` lays out a list and
 * flattens each row into "|"-joined texts, which `click` matches. `tab` switches tabs and waits
 * for the fragment, `scan` plays a scanner round trip, and `dialog` waits for a fresh AlertDialog.
 * `started` consumes queued intents and `dialog` resets the latest-dialog record, so each
 * assertion has to follow the action it checks, in order.
 */
package com.talratec.cmms.Fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Home;
import com.talratec.cmms.Login;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.AppDatabase;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.Garp.BarGarpFragment;
import com.talratec.cmms.Garp.GarpFragment;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.util.*;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Home and its four tabs, the version check on switching tabs, and sign-out, from sign-in against the stub server. */
public class HomeTabsTest extends AppTest {

    /** Checks that the activity asked for the given screen (class name under com.talratec.cmms.) and answers the intent. */
    public static Intent started(Activity from, String cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // check successive screens; an intent nobody checked would be what the next call sees.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // The expected name is the package prefix plus the short name, e.g.
        // "WorkOrder.WorkOrderListing" becomes com.talratec.cmms.WorkOrder.WorkOrderListing.
        assertEquals("com.talratec.cmms." + cls, next.getComponent().getClassName());
        return next;
    }

    /**
     * Walks the view tree depth first, giving each TextView's text followed by "|": a row holding
     * TextViews "Asset" and "Scan" yields "Asset|Scan|". A TextView's subclasses count as text
     * too, and views that are neither TextView nor ViewGroup add nothing.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The texts of each row a list shows, after laying it out. */
    public static List<String> rows(RecyclerView rv) {
        // Measuring 720 wide and up to 20000 tall, then laying out, makes the RecyclerView bind
        // and attach its rows; before layout it may have no children. Only rows that fit in that
        // height are attached, so a longer list would be cut short.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        List<String> l = new ArrayList<>();
        // Child order is on-screen order, so index i here is the same child that click later gets
        // with getChildAt(i).
        for (int i = 0; i < rv.getChildCount(); i++) l.add(texts(rv.getChildAt(i)));
        return l;
    }

    /** Clicks the row whose first text is the given one. */
    public static void click(RecyclerView rv, String first) {
        List<String> rows = rows(rv);
        // Matching on first + "|" keeps "Asset" from matching a row that starts "Asset Master|",
        // since the separator must follow the whole first text.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).startsWith(first + "|")) {
            // The index is valid because rows has just laid out the list, and the click goes to
            // the row's root view.
            rv.getChildAt(i).performClick();
            return;
        }
        // Reached only when no row matched; the message shows every row's texts to locate the
        // mismatch.
        fail("no row " + first + " in " + rows);
    }

    /** Chooses a tab of Home's bottom navigation and waits until its fragment stands in the container. */
    public static Fragment tab(Home home, int item, Class<? extends Fragment> fragment) throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Selecting the item runs Home's listener, but the fragment replacement may land later, so
        // this waits until the container holds an instance of the wanted class and then returns
        // that fragment.
        idleUntil(() -> fragment.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.container)));
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Scans a code with the scanner the screen opened, and hands its answer back. */
    static void scan(Activity home, String code) throws Exception {
        // Peek leaves the scanner request queued for follow, and keeps its intent, which
        // receiveResult needs to match the answer to the request.
        Intent scanIntent = shadowOf(home).peekNextStartedActivityForResult().intent;
        QrCodeActivity scanner = (QrCodeActivity) follow(home);
        ((EditText) scanner.findViewById(android.R.id.edit)).setText(code);
        scanner.findViewById(android.R.id.button1).performClick();
        // Delivers the scanner's result to Home as RESULT_OK, as onActivityResult would receive
        // it.
        shadowOf(home).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // Waits until Home has launched the screen the scan leads to; callers then check it with
        // started.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
    }

    static AlertDialog dialog() throws InterruptedException {
        // ProgressDialog is itself an AlertDialog, so loading spinners are skipped and only a
        // showing, real prompt is accepted.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Resetting clears the latest-dialog record, so the next call waits for a new dialog
        // instead of returning this one again.
        ShadowAlertDialog.reset();
        return d;
    }

    @Before
    public void deviceId() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** E001's HQ work orders as the server holds them. */
    List<Map<String, Object>> adminsWorkOrders() {
        // The charts' expected numbers are counted from these rows: server work orders at site HQ
        // assigned to E001.
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> w : server.table("wko"))
            if ("HQ".equals(w.get("site_cd")) && "E001".equals(w.get("wko_det_assign_to"))) l.add(w);
        return l;
    }

    @Test
    public void homeTabChartsTheServersNumbersAndItsTilesOpenTheirScreens() throws Exception {
        Home home = signIn("admin", "admin123");
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        Map<Class<?>, Fragment> pages = new HashMap<>();
        // Child pages are keyed by class so the bar and pie pages can be looked up; two pages of
        // one class would leave only the last.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) pages.put(f.getClass(), f);

        // the week's bars, Monday to Sunday, count E001's work orders raised that day
        BarChart bars = pages.get(BarGarpFragment.class).getView().findViewById(R.id.barchart);
        // The chart's data arrives asynchronously; seven bars mean the whole week has been filled
        // in.
        idleUntil(() -> bars.getData().size() == 7);
        // getDayOfWeek runs 1 for Monday to 7 for Sunday, so on a Thursday (4) this steps back 3
        // days to that week's Monday.
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            BarModel bar = bars.getData().get(i);
            // The label must end with the day of month and month number, unpadded, after a space.
            assertTrue(bar.getLegendLabel().endsWith(" " + day.getDayOfMonth() + "/" + day.getMonthValue()));
            // A day's expected count is the orders whose wko_mst_org_date text begins with that
            // day's ISO date; the bar's float value is cast to long for comparison.
            assertEquals(adminsWorkOrders().stream().filter(w -> String.valueOf(w.get("wko_mst_org_date")).startsWith(day.toString())).count(), (long) bar.getValue());
        }
        // the month's pie: the share of each status among E001's work orders raised this month
        PieChart pie = pages.get(GarpFragment.class).getView().findViewById(R.id.pie_chart);
        idleUntil(() -> pie.getData() != null);
        // The first seven characters of an ISO date are the year and month, the prefix that picks
        // this month's orders.
        String month = LocalDate.now().toString().substring(0, 7);
        Map<String, Integer> byStatus = new TreeMap<>();
        adminsWorkOrders().stream().filter(w -> String.valueOf(w.get("wko_mst_org_date")).startsWith(month))
                .forEach(w -> byStatus.merge((String) w.get("wrk_sts_typ_cd"), 1, Integer::sum));
        // Each slice is compared as a percentage of this total: 3 of 4 orders in one status give
        // 75, within 0.1.
        int total = byStatus.values().stream().mapToInt(Integer::intValue).sum();
        Map<String, Float> slices = new TreeMap<>();
        // Both maps are TreeMaps, so the key-set comparison checks the same statuses regardless of
        // the order the chart holds them.
        for (PieEntry e : pie.getData().getDataSet().getValues()) slices.put(e.getLabel(), e.getValue());
        assertEquals(byStatus.keySet(), slices.keySet());
        byStatus.forEach((status, n) -> assertEquals(100f * n / total, slices.get(status), 0.1f));

        // the four tiles admin's permissions show
        for (int id : new int[]{R.id.cv_1, R.id.cv_2, R.id.cv_3, R.id.cv_4})
            assertEquals(View.VISIBLE, tab.getView().findViewById(id).getVisibility());
        // Each tile click is checked by started right away, which pops that intent before the next
        // tile is clicked.
        tab.getView().findViewById(R.id.rv_mywko).performClick();
        Intent myWos = started(home, "WorkOrder.WorkOrderListing");
        assertEquals("My Work Order", myWos.getStringExtra("Activity"));
        assertEquals("E001", myWos.getStringExtra("Assign_id"));
        tab.getView().findViewById(R.id.rv_newwko).performClick();
        assertEquals("Create Work Order", started(home, "WorkOrder.CreateWorkOrder").getStringExtra("Activity"));
        tab.getView().findViewById(R.id.rv_mywkr).performClick();
        Intent myWrs = started(home, "WorkRequest.WorkRequestListing");
        assertEquals("E001", myWrs.getStringExtra("createby"));
        // My Work Request is opened with an empty request number, not a missing one.
        assertEquals("", myWrs.getStringExtra("workrequestno"));

        // scanning: the scanned asset number is looked up on the server and ScanAsset opens for it
        tab.getView().findViewById(R.id.rv_scanasset).performClick();
        // The scanned text is an asset number and description separated by a newline; the RowID
        // "12" asserted below comes from the server's asset record.
        scan(home, "M-201\nConveyor drive motor");
        Intent asset = started(home, "Asset.ScanAsset");
        assertEquals("M-201", asset.getStringExtra("asset_no"));
        assertEquals("12", asset.getStringExtra("RowID"));
        assertEquals("Conveyor drive motor", asset.getStringExtra("asset_shortdesc"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured with real fonts only in native graphics
    public void menuTabListsThePermittedModulesAndEachItemOpensItsScreen() throws Exception {
        Home home = signIn("admin", "admin123");
        MenuFragment menu = (MenuFragment) tab(home, R.id.menu, MenuFragment.class);
        RecyclerView left = menu.getView().findViewById(R.id.rv_left), right = menu.getView().findViewById(R.id.rv_right);
        // laid out on the screen, each module's name reads whole in the narrow left column: lines break only between words
        menu.getView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        menu.getView().layout(0, 0, 720, 1280);
        assertEquals(6, left.getChildCount());
        for (int i = 0; i < left.getChildCount(); i++) {
            TextView name = left.getChildAt(i).findViewById(R.id.tv_title);
            // Every line except the last must end on a space, meaning the break fell between
            // words; the last line is skipped because it ends at the end of the text.
            for (int l = 0; l < name.getLayout().getLineCount() - 1; l++)
                assertEquals(name.getText().toString(), ' ', name.getText().charAt(name.getLayout().getLineEnd(l) - 1));
        }
        // The six modules are shown in this order for admin.
        assertEquals(Arrays.asList("Asset|", "Work Request|", "Work Order|", "Inventory|", "Approval|", "Sync Data|"), rows(left));

        // module, item, screen, then pairs of extras
        String[][] items = {
                {"Asset", "Create Asset", "Asset.CreateNewAsset", "Activity", "NewAsset"},
                {"Asset", "Asset Master", "Asset.FilteringAsset"},
                {"Work Request", "Create WR", "WorkRequest.CreateWrokRequest", "Activity", "Create Work Request"},
                {"Work Request", "WR Listing", "WorkRequest.FilteringWorkRequestListing"},
                {"Work Request", "WR Approval (All Work Group)", "WorkRequest.WorkRequestApprovalListing", "emp_det_work_grp", ""},
                {"Work Request", "WR Approval (My Work Group)", "WorkRequest.WorkRequestApprovalListing", "emp_det_work_grp", "MECH"},
                {"Work Request", "My WR", "WorkRequest.WorkRequestListing", "createby", "E001", "assetno", ""},
                {"Work Order", "WO Dashboard", "AllDashboard.AllDashboard", "position", "0"},
                {"Work Order", "Create WO", "WorkOrder.CreateWorkOrder", "Activity", "Create Work Order"},
                {"Work Order", "WO Listing", "WorkOrder.FilteringWorkOrderListing"},
                {"Work Order", "My Work Order", "WorkOrder.WorkOrderListing", "Activity", "My Work Order", "Assign_id", "E001"},
                {"Inventory", "Inventory Dashboard", "AllDashboard.AllDashboard", "position", "1"},
                {"Inventory", "Stock Master", "Inventory.StockMaster"},
                {"Inventory", "Stock Issue", "Inventory.StockIssue"},
                {"Inventory", "Stock Receive", "Inventory.StockReceive"},
                {"Inventory", "Stock Return", "Inventory.StockReturn"},
                {"Inventory", "Stock Take", "Inventory.StockTake"},
                {"Approval", "WR Approval (My Work Group)", "WorkRequest.WorkRequestApprovalListing", "emp_det_work_grp", "MECH"},
                {"Approval", "MR Approval", "Appover.MRAppover"},
                {"Approval", "PR Approval", "Appover.PRAppover"}};
        for (String[] item : items) {
            click(left, item[0]);
            click(right, item[1]);
            Intent next = started(home, item[2]);
            // Pairs are read at i and i+1; the item's name is the assertion message, so a failure
            // says which menu item sent the wrong extra.
            for (int i = 3; i < item.length; i += 2) assertEquals(item[1], item[i + 1], next.getStringExtra(item[i]));
        }
        click(left, "Asset");
        click(right, "Scan Asset");
        // A code with no description line still opens ScanAsset, with the RowID of P-101's server
        // record.
        scan(home, "P-101");
        assertEquals("11", started(home, "Asset.ScanAsset").getStringExtra("RowID"));
        click(left, "Sync Data");
        started(home, "Syncing");

        // pull to refresh: with the local permissions gone, they are fetched again and the modules shown
        DatabaseClient.getInstance(app).getAppDatabase().dashboard_dao().delete();
        SwipeRefreshLayout swipe = menu.getView().findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, doing what a pull gesture would trigger; this depends on that field
        // keeping its name.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Waits for both ends of the refresh: the local table has rows again and the left column
        // shows six modules.
        idleUntil(() -> DatabaseClient.getInstance(app).getAppDatabase().dashboard_dao().dashboardTask() && rows(left).size() == 6);
        // Every cf_menu row the server holds for admin must be stored locally; the count is
        // compared as text, as the DAO returns it.
        assertEquals(server.table("cf_menu").stream().filter(m -> "admin".equals(m.get("login_id"))).count() + "", DatabaseClient.getInstance(app).getAppDatabase().dashboard_dao().count());
    }

    @Test
    public void menuWithoutOfflineOrWorkRequestApprovalRights() throws Exception {
        // store1 has fewer rights than admin, so the same menu shows fewer modules and items.
        Home home = signIn("store1", "store123");
        MenuFragment menu = (MenuFragment) tab(home, R.id.menu, MenuFragment.class);
        RecyclerView left = menu.getView().findViewById(R.id.rv_left), right = menu.getView().findViewById(R.id.rv_right);
        assertFalse(rows(left).contains("Sync Data|"));
        // the server gives store1 at HQ his own rights: no asset or work order to create
        click(left, "Asset");
        assertEquals(Arrays.asList("Asset Master|", "Scan Asset|"), rows(right));
        click(left, "Work Order");
        assertEquals(Arrays.asList("My Work Order|"), rows(right));
        click(left, "Approval");
        assertEquals(Arrays.asList("MR Approval|", "PR Approval|"), rows(right));
    }

    @Test
    public void notificationsTabListsTheUsersNotificationsAndContinueOpensHisWorkOrders() throws Exception {
        Home home = signIn("admin", "admin123");
        NotificationFragment tab = (NotificationFragment) tab(home, R.id.navigation_notifications, NotificationFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.rv_notification);
        // The notifications are loaded asynchronously; two items mean both of the user's
        // notifications have arrived.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        List<String> rows = rows(list);
        // The first row's time is one day before today at 10:15:00, as the stub server dates it.
        assertTrue(rows.get(0), rows.get(0).startsWith("Work Order Assigned|WO000001 was assigned to you|" + LocalDate.now().minusDays(1) + " 10:15:00"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Work Order Completed|WO000003 was completed|"));

        // a completion is only shown
        click(list, "Work Order Completed");
        AlertDialog done = dialog();
        // A completion notice has no positive button, so it offers nothing to open.
        assertEquals(View.GONE, done.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // an assignment offers the user's work orders
        click(list, "Work Order Assigned");
        AlertDialog assigned = dialog();
        // The message is the notification's text, a separator, then the assigned work order's
        // description.
        assertEquals("WO000001 was assigned to you\r\n\n   Pump P-101 leaking at the seal", shadowOf(assigned).getMessage().toString());
        assigned.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the button click posted, so the listing screen has been
        // launched before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = started(home, "WorkOrder.WorkOrderListing");
        assertEquals("My Work Order", next.getStringExtra("Activity"));
        assertEquals("E001", next.getStringExtra("Assign_id"));
    }

    @Test
    public void profileTabShowsTheUserHisWorkGroupsAndChangesHisPassword() throws Exception {
        Home home = signIn("admin", "admin123");
        View profile = tab(home, R.id.profile, ProfileFragment.class).getView();
        assertEquals("Ahmad Rahman", ((TextView) profile.findViewById(R.id.tv_emp_name)).getText().toString());
        assertEquals("E001", ((TextView) profile.findViewById(R.id.tv_emp_id)).getText().toString());
        assertEquals(serverUrl(), ((TextView) profile.findViewById(R.id.tv_url)).getText().toString());
        assertEquals("Version: 1.0", ((TextView) profile.findViewById(R.id.tx_version)).getText().toString());
        assertEquals("API Version: 1.0", ((TextView) profile.findViewById(R.id.tx_api_version)).getText().toString());
        assertEquals("9774d56d682e549c", ((TextView) profile.findViewById(R.id.tx_dvcid)).getText().toString());
        assertFalse(((TextView) profile.findViewById(R.id.tx_version_date)).getText().toString().isEmpty());
        // Home, opened again from another screen, comes back on this tab
        Home again = start(Home.class, new Intent(app, Home.class));
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFragment);
        assertEquals(R.id.profile, ((BottomNavigationView) again.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        profile.findViewById(R.id.tv_emp_grp).performClick();
        // The dialog's list shows exactly the user's two work groups, in this order.
        ListView groups = dialog().findViewById(R.id.listView);
        assertEquals(Arrays.asList("MECH", "ELEC"), Arrays.asList(groups.getAdapter().getItem(0), groups.getAdapter().getItem(1)));
        assertEquals(2, groups.getAdapter().getCount());

        profile.findViewById(R.id.cv_password).performClick();
        AlertDialog change = dialog();
        assertEquals("E001", ((TextView) change.findViewById(R.id.et_LoginID)).getText().toString());
        ((EditText) change.findViewById(R.id.et_New_Password)).setText("s3cret");
        ((EditText) change.findViewById(R.id.et_cnf_Password)).setText("s3cret");
        // A copy-on-write list, because request events may arrive on threads other than the test's
        // while it reads the list.
        List<String> urls = new java.util.concurrent.CopyOnWriteArrayList<>();
        ((ProfileFragment) home.getSupportFragmentManager().findFragmentById(R.id.container)).requestQueue.addRequestEventListener((request, event) -> urls.add(request.getUrl()));
        change.findViewById(R.id.save_button).performClick();
        // Waits for the SweetAlert reply, which appears once the server has answered the change
        // request.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Password changed successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // the new password went in the request's body, not in the address the server saw
        assertTrue(urls.toString(), urls.stream().anyMatch(u -> u.endsWith("/update_passwod.php?login_id=E001")));
        assertTrue(urls.toString(), urls.stream().noneMatch(u -> u.contains("s3cret")));

        // the server now signs admin in with the new password
        signIn("admin", "s3cret");
        assertEquals("E001", prefs().getString("EMPID", null));
    }
    @Test
    public void passwordChangeRefusesAMismatchAndShowsTheServersRefusal() throws Exception {
        Home home = signIn("admin", "admin123");
        View profile = tab(home, R.id.profile, ProfileFragment.class).getView();
        profile.findViewById(R.id.cv_password).performClick();
        AlertDialog change = dialog();
        ((EditText) change.findViewById(R.id.et_New_Password)).setText("one");
        ((EditText) change.findViewById(R.id.et_cnf_Password)).setText("two");
        change.findViewById(R.id.save_button).performClick();
        // A mismatch is refused on the device: the message shows and the server's password stays
        // as it was.
        assertEquals("Password and Confirm Password not match.!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        assertEquals("admin123", server.table("employee").get(0).get("password"));

        // the account is gone from the server meanwhile: its answer is shown
        server.table("employee").removeIf(e -> "E001".equals(e.get("emp_mst_empl_id")));
        ((EditText) change.findViewById(R.id.et_cnf_Password)).setText("one");
        change.findViewById(R.id.save_button).performClick();
        assertEquals("User E001 not found", alertMessage());
    }

    @Test
    public void switchingTabsWithAnotherServerVersionPromptsForTheUpdate() throws Exception {
        Home home = signIn("admin", "admin123");
        // With the server's version raised to 1.1, every tab switch below must raise the update
        // prompt instead of changing the tab.
        server.table("sys_ver").get(0).put("version", "1.1");
        for (int item : new int[]{R.id.menu, R.id.profile, R.id.navigation_home}) {
            ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
            AlertDialog prompt = dialog();
            assertEquals("New version available, please update to latest version : 1.1", shadowOf(prompt).getMessage().toString());
            // The switch did not happen: Home's tab stays in the container and no tab position is
            // saved.
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
            assertNull(prefs().getString("position", null));
            if (item == R.id.navigation_home) {
                // Only the last pass accepts the prompt; earlier passes dismiss it so each
                // selection raises a prompt of its own.
                prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent update = shadowOf(home).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, update.getAction());
                // Accepting opens the server's APK address with ACTION_VIEW.
                assertEquals(server.table("sys_ver").get(0).get("sys_ver_apk_url"), update.getDataString());
            } else prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
    }

    /** The session, the local tables and the server's record of the device are gone, and Login is next. */
    void signedOut(Home home) throws Exception {
        // Sign-out ends with Login launched and Home finishing. The session's preferences are
        // cleared except URL, which keeps the server address for the next sign-in.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(prefs().getString("EMPID", null));
        assertNull(prefs().getString("WIFI", null));
        assertEquals(serverUrl(), prefs().getString("URL", null));
        AppDatabase db = DatabaseClient.getInstance(app).getAppDatabase();
        // Both local tables report no rows after sign-out.
        assertFalse(db.dashboard_dao().dashboardTask());
        assertFalse(db.costCenterAccount_dao().CostCenterAccountTask());
        // The server no longer holds a mobile_info record for the device.
        assertTrue(server.table("mobile_info").isEmpty());
    }

    @Test
    public void signOutAfterConfirmingWipesTheSessionAndOpensLogin() throws Exception {
        Home home = signIn("admin", "admin123");
        assertEquals("9774d56d682e549c", server.table("mobile_info").get(0).get("dvc_id"));
        // A PDFS folder with a work order PDF is made before sign-out, to check it is deleted.
        File pdfs = new File(Environment.getExternalStorageDirectory(), "PDFS");
        // Both calls return true only if the folder and file were newly made, so leftovers from
        // another test would fail here.
        assertTrue(pdfs.mkdirs() && new File(pdfs, "WO000001.pdf").createNewFile());
        home.findViewById(R.id.iv_logout).performClick();
        AlertDialog confirm = dialog();
        assertEquals("Do you confirm to logout?", shadowOf(confirm).getMessage().toString());
        // Only the positive answer signs out; signedOut then checks everything sign-out clears.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        signedOut(home);
        assertFalse(pdfs.exists());
    }

    @Test
    public void aDeviceTheServerNoLongerKnowsIsSignedOutAndOfflineSignOutGoesToSyncingFirst() throws Exception {
        Home home = signIn("admin", "admin123");
        // offline: the user is sent to Syncing and stays signed in
        prefs().edit().putString("WIFI", "OFF").commit();
        Home offline = start(Home.class, new Intent(app, Home.class));
        offline.findViewById(R.id.iv_logout).performClick();
        AlertDialog toSync = dialog();
        assertEquals("Please switch to Online Mode before you want to logout.", shadowOf(toSync).getMessage().toString());
        toSync.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, the user is sent to Syncing, and the session below stays intact.
        started(offline, "Syncing");
        assertEquals("E001", prefs().getString("EMPID", null));

        // online again, the server has dropped the device: opening the home tab signs it out
        server.table("mobile_info").clear();
        prefs().edit().putString("WIFI", "ON").commit();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_home);
        AlertDialog forced = dialog();
        assertEquals("This device is no longer registered, please login again", shadowOf(forced).getMessage().toString());
        // Confirming the forced notice signs the device out in the same way as a chosen sign-out.
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        signedOut(home);
    }
}

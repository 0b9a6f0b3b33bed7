/*
 * Robolectric tests that sign in against the stub server, open a dashboard from Home's menu and
 * check the titles and counts of its tiles and the intents their taps send. open does the shared
 * navigation: it picks a module in the left menu list and an item in the right one, then follows
 * the activity Home starts into AllDashboard. It checks that the two-page pager sits on the
 * expected page and returns that page's fragment. Both tests then wait for the tiles, because the
 * counts arrive through Volley on the paused main looper.
 */
package com.talratec.cmms.AllDashboard;

import static com.talratec.cmms.Fragment.HomeTabsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talratec.cmms.AppTest;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.WorkOrder.WorkOrderListing;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The work-order and inventory dashboards, opened from Home's menu as the app opens them. */
public class DashboardTest extends AppTest {

    /** Signs in, opens the dashboard item of a menu module and answers the dashboard's page of the given class. */
    <T extends Fragment> T open(String user, String password, String module, String item, Class<T> page) throws Exception {
        Home home = signIn(user, password);
        MenuFragment menu = (MenuFragment) tab(home, R.id.menu, MenuFragment.class);
        click(menu.getView().findViewById(R.id.rv_left), module);
        click(menu.getView().findViewById(R.id.rv_right), item);
        AllDashboard dashboard = (AllDashboard) follow(home);
        ViewPager pager = dashboard.findViewById(R.id.pager);
        // The pager must hold two pages; Tab1 means page 0, and any other page class means page 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(page == Tab1.class ? 0 : 1, pager.getCurrentItem());
        // This picks the first attached fragment of the requested class, and get() fails the test
        // if none is attached.
        return page.cast(dashboard.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    @Test
    public void workOrderDashboardCountsTheServersWorkOrdersAndItsTilesOpenTheirLists() throws Exception {
        Tab1 tab = open("admin", "admin123", "Work Order", "WO Dashboard", Tab1.class);
        RecyclerView tiles = tab.getView().findViewById(R.id.rv_dashboard);
        // The counts come back asynchronously, so idleUntil drives the looper until all six tiles
        // are present.
        idleUntil(() -> tiles.getAdapter().getItemCount() == 6);
        // E001's open ones; open and unassigned; open corrective; open PM raised this month, next month, before this month
        assertEquals(Arrays.asList("My Work Order|1|", "Work Order not Assign|1|", "Corrective Work Order not Complete|2|",
                "PM Current Month|1|", "PM Next Month|0|", "PM Previous Month|0|"), rows(tiles));

        // Each row holds a tile title, then the expected type, workordercategory and month extras.
        // null means the extra must be absent, while the corrective tile sends an empty month.
        String[][] lists = {{"My Work Order", "My_WO", null, null}, {"Work Order not Assign", "assign", null, null},
                {"PM Current Month", "notcomplete", "Preventive", "current"}, {"PM Next Month", "notcomplete", "Preventive", "next"},
                {"PM Previous Month", "notcomplete", "Preventive", "previous"}, {"Corrective Work Order not Complete", "notcomplete", "Corrective", ""}};
        for (String[] l : lists) {
            click(tiles, l[0]);
            // The intent is peeked before started(...) so that the same Intent can launch
            // WorkOrderListing below.
            Intent next = shadowOf(tab.getActivity()).peekNextStartedActivity();
            Intent seen = started(tab.getActivity(), "WorkOrder.WorkOrderListing");
            assertEquals("WODashboard", seen.getStringExtra("Activity"));
            assertEquals(Arrays.asList(l[1], l[2], l[3]), Arrays.asList(seen.getStringExtra("type"), seen.getStringExtra("workordercategory"), seen.getStringExtra("month")));
            if (l[0].startsWith("Corrective")) {
                // the corrective tile lists the open corrective work orders only
                WorkOrderListing listing = start(WorkOrderListing.class, next);
                RecyclerView rv = listing.findViewById(R.id.rv_workoderlist);
                idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
                List<String> rows = rows(rv);
                // The two listed orders match the tile's count of 2 for open corrective work
                // orders.
                assertEquals(2, rows.size());
                assertTrue(rows.toString(), String.join("", rows).contains("WO000001") && String.join("", rows).contains("WO000002"));
            }
        }
    }

    @Test
    public void inventoryDashboardCountsStockBelowMinimumAndPendingMaterialRequests() throws Exception {
        Tab2 tab = open("store1", "store123", "Inventory", "Inventory Dashboard", Tab2.class);
        RecyclerView tiles = tab.getView().findViewById(R.id.rv_dashboard);
        idleUntil(() -> tiles.getAdapter().getItemCount() == 3);
        // HQ's active items below their order point; approved MRs still to issue: the site's, and E003's own
        assertEquals(Arrays.asList("Stock Below Min Quantity|2|", "MR Pending For Issue|1|", "My MR Pending For Issue|0|"), rows(tiles));
        // The local stock table holds 5 rows while the tile shows 2, so the tile does not report
        // the table size.
        assertEquals(5, DatabaseClient.getInstance(app).getAppDatabase().all_stock_dao().all_stock_count());

        click(tiles, "Stock Below Min Quantity");
        started(tab.getActivity(), "Inventory.StockBelowMinQuantity");
        click(tiles, "MR Pending For Issue");
        // Both MR tiles open MRPendingIssues, and only the Services extra tells them apart.
        assertEquals("MR_Pending", started(tab.getActivity(), "Inventory.MRPendingIssues").getStringExtra("Services"));
        click(tiles, "My MR Pending For Issue");
        assertEquals("My_MRPending", started(tab.getActivity(), "Inventory.MRPendingIssues").getStringExtra("Services"));
    }
}

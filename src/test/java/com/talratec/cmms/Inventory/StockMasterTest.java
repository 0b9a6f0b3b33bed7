/*
 * Drives the Inventory item screens through Robolectric against the stub server and checks both
 * the views and the server's itm_mst and attachment tables. openFromMenu reaches a screen through
 * Home's menu. rows, row and text lay a RecyclerView out tall and read each row as its TextView
 * texts, each followed by "|", which is how rows are found and asserted. open taps an item and
 * waits until its details have loaded. nextAlert waits for a message dialog and clears it, so the
 * next call waits for a newer one. pick hands JPEG files made in a temporary folder to the details
 * screen as the image picker's answer.
 */
package com.talratec.cmms.Inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.opensooq.supernova.gligar.GligarPicker;
import com.talratec.cmms.AllDashboard.AllDashboard;
import com.talratec.cmms.AllDashboard.Tab2;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/** Stock master, item details, images and locations, and stock below minimum, from the menu against the stub server. */
public class StockMasterTest extends AppTest {
    /**
     * A fresh folder for each test holds the JPEG files made by pictures, and JUnit deletes it
     * after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Home's Menu tab, then the module on the left and the screen on the right, as a user taps them. */
    static Activity openFromMenu(Home home, String module, String screen) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        // The menu fragment need not be attached right after the tab change, so its view is read
        // only once the container holds a MenuFragment.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment);
        View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // row lays the menu list out before searching it, so the module and screen rows exist as
        // child views.
        row((RecyclerView) menu.findViewById(R.id.rv_left), module).performClick();
        row((RecyclerView) menu.findViewById(R.id.rv_right), screen).performClick();
        return follow(home);
    }

    /** Texts of the list's rows, each row's texts joined by "|", after a layout pass that shows them all. */
    static List<String> rows(RecyclerView rv) {
        // An exact height of 40000 lets rows far below a phone screen still get child views. No
        // looper idle runs here, so callers poll through idleUntil for pending updates.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        List<String> l = new ArrayList<>();
        // Children are read in layout order, so index i of the result matches getChildAt(i), which
        // row relies on.
        for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i)));
        return l;
    }

    static View row(RecyclerView rv, String containing) {
        List<String> l = rows(rv);
        // Returns the first row whose joined text contains the substring. On failure the message
        // lists the text of every row.
        for (int i = 0; i < l.size(); i++) if (l.get(i).contains(containing)) return rv.getChildAt(i);
        throw new AssertionError("no row with " + containing + " in " + l);
    }

    static String text(View v) {
        // Each TextView's text is followed by "|". A row showing "Stock No: S-1002" and "Total OH:
        // 2.00" therefore contains "Stock No: S-1002|" and "Total OH: 2.00|". Views that are
        // neither TextView nor ViewGroup add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private Map<String, Object> item(String stockNo) {
        // Returns the first itm_mst row with the stock number. Optional.get throws
        // NoSuchElementException when none matches.
        return server.table("itm_mst").stream().filter(i -> stockNo.equals(i.get("itm_mst_stockno"))).findFirst().get();
    }

    private List<Map<String, Object>> images(String stockNo) {
        // An item's pictures are the attachments with ref "itm" whose mst_RowID equals the item's
        // RowID by equals, so both must be stored as the same type. Table order is kept, which the
        // joined file-name assertions depend on.
        return server.table("attachment").stream().filter(a -> "itm".equals(a.get("ref")) && item(stockNo).get("RowID").equals(a.get("mst_RowID")))
                .collect(Collectors.toList());
    }

    private StockMaster stockMaster() throws Exception {
        StockMaster sm = (StockMaster) openFromMenu(signIn("admin", "admin123"), "Inventory", "Stock Master");
        // The site's stock list shows five items once it has loaded.
        idleUntil(() -> rows(sm.findViewById(R.id.rv_stockmaster)).size() == 5);
        return sm;
    }

    private StockMasterDetails open(Activity list, int listId, String stockNo) throws Exception {
        row(list.findViewById(listId), stockNo).performClick();
        StockMasterDetails d = (StockMasterDetails) follow(list);
        // Waits until the stock number is shown and progressBar no longer shows, so the fields
        // have been filled before the test reads or edits them.
        idleUntil(() -> stockNo.equals(text(d, R.id.tv_stockno)) && !d.progressBar.isShowing());
        return d;
    }

    /** The next message dialog shown after the last reset (progress dialogs aside). */
    static AlertDialog nextAlert() throws Exception {
        // This does not check isShowing, so the latest dialog counts even if it has been
        // dismissed. The reset afterwards makes the next call wait for a later dialog, so two
        // calls in a row give a confirmation and then its result.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        return a;
    }

    @Test
    public void stockMasterListsTheSitesStockSearchesItAndOpensAnItem() throws Exception {
        StockMaster sm = stockMaster();
        RecyclerView rv = sm.findViewById(R.id.rv_stockmaster);
        // The same five items are also held in the app's Room database.
        assertEquals(5, DatabaseClient.getInstance(app).getAppDatabase().all_stock_dao().get_allstock().size());
        assertTrue(rows(rv).get(1).contains("Stock No: S-1002|") && rows(rv).get(1).contains("Total OH: 2.00|"));

        ((SearchView) sm.findViewById(R.id.SearchView)).setQuery("bearing", false);
        // The query "bearing" leaves only S-1002.
        idleUntil(() -> rows(rv).size() == 1);
        StockMasterDetails d = open(sm, R.id.rv_stockmaster, "S-1002");
        // The Activity extra records which list opened the details. The other tests check it is
        // carried back on Back.
        assertEquals("StockMaster", d.getIntent().getStringExtra("Activity"));
        assertEquals("Ball bearing 6205", text(d, R.id.et_description));
        assertEquals("6205-2RS", text(d, R.id.et_partno));
        assertEquals("12.50", text(d, R.id.tv_issueprice));
    }

    @Test
    public void itemDetailsAreEditedAndSavedToTheServerAndAnEmptyDescriptionIsRefused() throws Exception {
        StockMasterDetails d = open(stockMaster(), R.id.rv_stockmaster, "S-1001");
        // Quantities show two decimals. The total of 6.00 is the 4.00 at MS-A1 plus the 2.00 at
        // MS-B2 shown on the location screen.
        assertEquals("6.00 4.00 12.00 EA", text(d, R.id.tv_totaloh) + " " + text(d, R.id.tv_orderpoint) + " " + text(d, R.id.tv_ordermax) + " " + text(d, R.id.tv_issueUOM));
        // Fields are read-only until rv_edit is tapped. The same control saves on its next tap.
        assertTrue(!d.findViewById(R.id.et_description).isEnabled());

        d.findViewById(R.id.rv_edit).performClick();
        ((EditText) d.findViewById(R.id.et_description)).setText("");
        d.findViewById(R.id.rv_edit).performClick();
        assertEquals("Please Enter the Description", ((TextInputLayout) d.findViewById(R.id.tv_description)).getError().toString());
        // The empty description is refused on the screen, and the server keeps the old
        // description.
        assertEquals("Mechanical seal 40mm", item("S-1001").get("itm_mst_desc"));

        ((EditText) d.findViewById(R.id.et_description)).setText("Mechanical seal 40mm Viton");
        ((EditText) d.findViewById(R.id.et_exDescription)).setText("Viton seal & spring");
        ((EditText) d.findViewById(R.id.et_partno)).setText("MS-40V");
        d.findViewById(R.id.rv_edit).performClick();
        // Here the save confirms with a toast and starts the next screen, which the test waits
        // for.
        idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals("Stock S-1001 updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Mechanical seal 40mm Viton|Viton seal & spring|MS-40V",
                item("S-1001").get("itm_mst_desc") + "|" + item("S-1001").get("itm_mst_ext_desc") + "|" + item("S-1001").get("itm_mst_partno"));

        // follow yields the stock list again. Reopening the item shows the saved extended
        // description.
        StockMasterDetails again = open((StockMaster) follow(d), R.id.rv_stockmaster, "S-1001");
        assertEquals("Viton seal & spring", text(again, R.id.et_exDescription));
    }

    private String[] pictures(String... names) throws Exception {
        String[] paths = new String[names.length];
        // newFile fails when the name already exists in this test's folder, so names must be
        // unique within a test.
        for (int i = 0; i < names.length; i++) {
            File f = tmp.newFile(names[i]);
            // A 40 by 30 image written as JPEG, so each path points to a real picture file.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", f);
            paths[i] = f.getAbsolutePath();
        }
        return paths;
    }

    /** In edit mode, the picker's answer with the given pictures. */
    private void pick(StockMasterDetails d, String... names) throws Exception {
        d.findViewById(R.id.btn_wo_attachment_add).performClick();
        Intent picker = shadowOf(d).getNextStartedActivityForResult().intent;
        // getNextStartedActivity also takes the picker off the plain started-activity queue. A
        // later peekNextStartedActivity then waits for the screen started after saving, instead of
        // finding the picker.
        assertEquals(picker, shadowOf(d).getNextStartedActivity());
        shadowOf(d).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(GligarPicker.IMAGES_RESULT, pictures(names)));
    }

    @Test
    public void picturesAreAddedUploadedListedOnReopeningAndDeleted() throws Exception {
        StockMasterDetails d = open(stockMaster(), R.id.rv_stockmaster, "S-1003");
        RecyclerView grid = d.findViewById(R.id.rv_wo_attachment);
        d.findViewById(R.id.rv_edit).performClick();
        pick(d, "belt.jpg", "label.jpg", "spare.jpg");
        assertEquals(3, rows(grid).size());
        grid.getChildAt(2).findViewById(R.id.ib_remove).performClick(); // a new picture leaves at once
        // No confirmation is asked for a new picture, so two items remain.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Clears earlier dialogs, so nextAlert waits for the save's result.
        ShadowAlertDialog.reset();
        d.findViewById(R.id.rv_edit).performClick();
        AlertDialog done = nextAlert();
        assertEquals("Stock S-1003 updated successfully", shadowOf(done).getMessage().toString());
        // Only the two remaining pictures are uploaded, stored with an IMG_ prefix in the order
        // they were picked.
        assertEquals("IMG_belt.jpg IMG_label.jpg", images("S-1003").stream().map(a -> (String) a.get("file_name")).collect(Collectors.joining(" ")));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ok on the result dialog leads on to the next screen, which the test waits for.
        idleUntil(() -> shadowOf(d).peekNextStartedActivity() != null);

        StockMasterDetails again = open((StockMaster) follow(d), R.id.rv_stockmaster, "S-1003");
        RecyclerView grid2 = again.findViewById(R.id.rv_wo_attachment);
        // The two uploaded pictures are listed again when the item is reopened.
        idleUntil(() -> rows(grid2).size() == 2);
        // once a new picture is added, every picture can be removed; a listed one goes on the server
        again.findViewById(R.id.rv_edit).performClick();
        pick(again, "tag.jpg");
        assertEquals(3, rows(grid2).size());
        ShadowAlertDialog.reset();
        grid2.getChildAt(0).findViewById(R.id.ib_remove).performClick();
        // Removing the first picture, which is already listed, asks for confirmation. The positive
        // button sends the delete.
        nextAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog deleted = nextAlert();
        assertEquals("File deleted successfully", shadowOf(deleted).getMessage().toString());
        // Only IMG_label.jpg is left on the server.
        assertEquals(1, images("S-1003").size());
        deleted.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After Ok the grid holds the remaining listed picture and the new tag.jpg.
        idleUntil(() -> grid2.getAdapter().getItemCount() == 2);

        // saving again uploads only the new picture
        again.findViewById(R.id.rv_edit).performClick();
        assertEquals("Stock S-1003 updated successfully", shadowOf(nextAlert()).getMessage().toString());
        // Only tag.jpg is sent, and it joins the one picture left on the server.
        assertEquals("IMG_label.jpg IMG_tag.jpg", images("S-1003").stream().map(a -> (String) a.get("file_name")).collect(Collectors.joining(" ")));
    }

    @Test
    public void onHandPerLocationOpensFromTheItemAndGoesBackToIt() throws Exception {
        StockMasterDetails d = open(stockMaster(), R.id.rv_stockmaster, "S-1001");
        d.findViewById(R.id.rv_more).performClick();
        // The more button opens a dialog, and its location card opens the on-hand-per-location
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_loc).performClick();
        StockMasterLocation loc = (StockMasterLocation) follow(d);
        RecyclerView rv = loc.findViewById(R.id.rv_stocklocation);
        idleUntil(() -> rows(rv).size() == 2);
        // MS-A1 holds 4.00 and MS-B2 holds 2.00. Only MS-A1's checkbox is ticked.
        assertTrue(text(row(rv, "MS-A1")).contains("4.00") && text(row(rv, "MS-B2")).contains("2.00"));
        assertTrue(((CheckBox) row(rv, "MS-A1").findViewById(R.id.checkbox)).isChecked());
        assertTrue(!((CheckBox) row(rv, "MS-B2").findViewById(R.id.checkbox)).isChecked());

        loc.findViewById(R.id.iv_back).performClick();
        StockMasterDetails back = (StockMasterDetails) follow(loc);
        // The back arrow starts the details again with the stock number and the original Activity
        // extra, and that screen loads S-1001.
        assertEquals("S-1001 StockMaster", back.getIntent().getStringExtra("StockNo") + " " + back.getIntent().getStringExtra("Activity"));
        idleUntil(() -> "S-1001".equals(text(back, R.id.tv_stockno)));
    }

    @Test
    public void stockBelowMinimumFromTheDashboardIsSearchedScannedAndOpened() throws Exception {
        // Signs in as store1, which sees the same five items.
        AllDashboard dash = (AllDashboard) openFromMenu(signIn("store1", "store123"), "Inventory", "Inventory Dashboard");
        // The dashboard's tile list is inside its Tab2 fragment, so it is looked up there.
        View tab = dash.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Tab2).findFirst().get().getView();
        // Waits until the Room database holds the five items and the tiles have been laid out.
        idleUntil(() -> DatabaseClient.getInstance(app).getAppDatabase().all_stock_dao().get_allstock().size() == 5
                && !rows(tab.findViewById(R.id.rv_dashboard)).isEmpty());
        row(tab.findViewById(R.id.rv_dashboard), "Stock Below Min Quantity").performClick();
        StockBelowMinQuantity below = (StockBelowMinQuantity) follow(dash);
        RecyclerView rv = below.findViewById(R.id.rv_stockmaster);
        List<String> l = rows(rv);
        assertEquals(2, l.size());
        // Two items are below their minimum. S-1002 has 2 on hand against a minimum of 10.00.
        assertTrue(l.get(0).contains("S-1002") && l.get(0).contains("Min Qty: 10.00") && l.get(1).contains("S-1005"));

        ((SearchView) below.findViewById(R.id.SearchView)).setQuery("contactor", false);
        idleUntil(() -> rows(rv).size() == 1 && rows(rv).get(0).contains("S-1005"));
        ((SearchView) below.findViewById(R.id.SearchView)).setQuery("", false);
        // An empty query brings both rows back.
        idleUntil(() -> rows(rv).size() == 2);
        below.findViewById(R.id.qrcode).performClick();
        shadowOf(below).receiveResult(shadowOf(below).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "S-1002"));
        // The scanner's result extra carries S-1002, which narrows the list to that item.
        idleUntil(() -> rows(rv).size() == 1);

        StockMasterDetails d = open(below, R.id.rv_stockmaster, "S-1002");
        // Opened from this list, the details carry StockBelowMin, and Back returns to this list.
        assertEquals("StockBelowMin", d.getIntent().getStringExtra("Activity"));
        assertEquals("Ball bearing 6205", text(d, R.id.et_description));
        d.findViewById(R.id.iv_back).performClick();
        StockBelowMinQuantity back = (StockBelowMinQuantity) follow(d);
        SearchView search = back.findViewById(R.id.SearchView);
        search.performClick(); // the search field opened, Back closes it, then the back arrow leaves
        back.onBackPressed();
        // The first Back only collapses the open search view, and the screen stays.
        assertTrue(search.isIconified() && !back.isFinishing());
        back.findViewById(R.id.iv_back).performClick();
        // The back arrow leaves the list for the Inventory dashboard.
        assertTrue(follow(back) instanceof AllDashboard);
    }
}

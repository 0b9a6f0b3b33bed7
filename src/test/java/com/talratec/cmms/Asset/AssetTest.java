/*
 * Exercises the asset screens through Robolectric against AppTest's stub server and the app's Room
 * database: the filter and its tabbed listing, search and QR scan, scanning from the menu,
 * creating and editing assets online and offline, picture attachments, and an asset's spare lines.
 * Navigation goes through Home's menu via menu and openItem, and each next screen is taken with
 * follow. scan answers the scanner the screen started with a result intent carrying the code.
 * Dialogs are read through ShadowAlertDialog: ok waits for the next dialog that is not a spinner,
 * presses its positive button and resets the shadow, so the next ok waits for a new dialog.
 * Offline cases set the WIFI preference to OFF and then check the local tables and the unchanged
 * server tables.
 */
package com.talratec.cmms.Asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.talratec.cmms.AppTest;
import com.talratec.cmms.Fragment.MenuFragment;
import com.talratec.cmms.Home;
import com.talratec.cmms.R;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.Asset.InsertAsset;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Asset screens from Home's menu against the stub server: filter, list, scan, create, edit, attachments, spares. */
public class AssetTest extends AppTest {

    // ---- helpers ----

    /** Home's Menu tab, the module on the left, then the item on the right; answers the screen it started. */
    Activity menu(Home home, String module, String item) throws Exception {
        openItem(home, module, item);
        // The menu item started a screen from Home, and follow yields it.
        return follow(home);
    }

    /**
     * Always selects the Menu tab, then waits for MenuFragment before clicking the module, so
     * rv_right holds that module's items when the item is clicked.
     */
    void openItem(Home home, String module, String item) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu);
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MenuFragment);
        View v = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        click(v.findViewById(R.id.rv_left), module);
        click(v.findViewById(R.id.rv_right), item);
    }

    /** Answers the scanner the activity started with the code, as the QR scanner does. */
    static void scan(Activity a, String code) {
        // The scanner was started for a result, and its intent is the key receiveResult matches
        // the answer to.
        Intent scanner = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity(); // the scanner itself
        // The result goes back through the scanner's extra key. The codes below carry either a
        // bare asset number or a number and a description on separate lines.
        shadowOf(a).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", code));
    }

    /** The asset opened from the listing filtered by its number (Asset Master, Retrieve, the row). */
    Activity openFromListing(Home home, String assetNo) throws Exception {
        // Opens the asset filter from the menu, then fills in the number and retrieves.
        Activity filter = menu(home, "Asset", "Asset Master");
        ((EditText) filter.findViewById(R.id.et_AssetNo)).setText(assetNo);
        filter.findViewById(R.id.bt_Retrieve).performClick();
        Activity list = follow(filter);
        click(list.findViewById(R.id.rv_assetmaster), assetNo);
        CreateNewAsset asset = (CreateNewAsset) follow(list);
        // RowID is set once the asset's data arrive; waiting for the progress bar as well makes
        // sure the form is filled in before callers read it.
        idleUntil(() -> asset.RowID != null && !asset.progressBar.isShowing());
        return asset;
    }

    /** Waits for the next message dialog, presses its positive button and answers its message. */
    static String ok() throws InterruptedException {
        // ProgressDialog is an AlertDialog subclass, so it is excluded here, and the spinner is
        // never the dialog answered.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Resetting forgets this dialog, so the next call waits for a new one instead of pressing
        // this one again.
        ShadowAlertDialog.reset();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is read after the click; a dialog without a message gives 'null'.
        return String.valueOf(shadowOf(d).getMessage());
    }

    static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the row of a list that shows the text. */
    static void click(RecyclerView rv, String text) throws InterruptedException {
        // Lists fill asynchronously, so this waits for the row first. Unlike MRAppoverTest.click,
        // shows needs a TextView whose whole text equals the given text.
        idleUntil(() -> row(rv, text) != null);
        row(rv, text).performClick();
    }

    static View row(RecyclerView rv, String text) {
        // Returns the first attached child that shows the text, or null.
        for (int i = 0; i < rv.getChildCount(); i++) if (shows(rv.getChildAt(i), text)) return rv.getChildAt(i);
        return null;
    }

    static boolean shows(View v, String text) {
        // Searches depth first through a row's views for a TextView with exactly this text.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Asset numbers the listing shows (each row bound as the list binds it). */
    @SuppressWarnings("unchecked")
    static List<String> rows(Activity a) {
        // Runs pending updates so the adapter holds the current filter or tab before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.rv_assetmaster);
        List<String> l = new ArrayList<>();
        // Binds each adapter item into a new holder instead of reading attached children, so every
        // item is counted without a layout pass; every item is bound with view type 0.
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // A null adapter yields an empty list.
        for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
            ad.bindViewHolder(h, i);
            l.add(((TextView) h.itemView.findViewById(R.id.tv_stockno)).getText().toString());
        }
        return l;
    }

    /** Picks the entry of the open search-box dialog (a ListView of "code : desc"). */
    static void pick(String entry) {
        // The search-box dialog lists entries in rv_dropdown, and the latest alert dialog is taken
        // to be that box.
        ListView lv = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_dropdown);
        for (int i = 0; i < lv.getCount(); i++)
            if (String.valueOf(lv.getItemAtPosition(i)).startsWith(entry)) {
                // performItemClick with a null view still runs the list's item-click listener,
                // which fills in the field and closes the box.
                lv.performItemClick(null, i, i);
                return;
            }
        throw new AssertionError("no " + entry);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---- jobs ----

    @Test
    public void filterListsTheMatchesByTabWithTheServersCountsAndSearchAndScanNarrowIt() throws Exception {
        Activity filter = menu(signIn("admin", "admin123"), "Asset", "Asset Master");
        // Retrieve with no criteria shows the message and starts no listing.
        filter.findViewById(R.id.bt_Retrieve).performClick();
        assertEquals("Please select at least one criteria to search", alertMessage());
        assertNull(shadowOf(filter).getNextStartedActivity());

        filter.findViewById(R.id.et_assettype).performClick();
        // Picks the asset type EQ as the only criterion.
        pick("EQ : Equipment");
        filter.findViewById(R.id.bt_Retrieve).performClick();
        Activity list = follow(filter);
        // The tab counts arrive with the listing's fetch, so this waits until the active count is
        // filled in.
        idleUntil(() -> !text(list, R.id.tv_active).isEmpty());
        // Server counts for EQ: two active, one deactivated, none disposed.
        assertEquals("2 1 0", text(list, R.id.tv_active) + " " + text(list, R.id.tv_deactivate) + " " + text(list, R.id.tv_disposed));
        assertEquals(List.of("P-101", "M-201"), rows(list));

        list.findViewById(R.id.bt_deactivate).performClick();
        // The Deactivate tab refetches and shows only P-102.
        idleUntil(() -> rows(list).equals(List.of("P-102")));
        list.findViewById(R.id.bt_disposed).performClick();
        // An empty tab answers with a message instead of an empty list.
        assertEquals("No records found.", alertMessage());
        list.findViewById(R.id.bt_active).performClick();
        // Back on Active, the two active assets come back.
        idleUntil(() -> rows(list).size() == 2);

        ((SearchView) list.findViewById(R.id.SearchView)).setQuery("conveyor", false);
        // Search narrows the current tab's rows at once; 'conveyor' matches only M-201, the
        // conveyor drive motor.
        assertEquals(List.of("M-201"), rows(list));
        ((SearchView) list.findViewById(R.id.SearchView)).setQuery("", false);
        // After the search is cleared, the QR button starts the scanner for a result.
        list.findViewById(R.id.qrcode).performClick();
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        // The scan result carries the number and description on two lines, and the list narrows to
        // P-101.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "P-101\nCooling water pump 1"));
        assertEquals(List.of("P-101"), rows(list));
    }

    @Test
    public void offlineTheListingShowsTheLocalAssetMasterByTab() throws Exception {
        Home home = signIn("admin", "admin123");
        // the local asset master as Syncing stores it from get_assetmaster
        for (Map<String, Object> r : server.table("asset")) {
            // Only rows of site HQ are copied into the local table.
            if (!"HQ".equals(r.get("site_cd"))) continue;
            AssetMaster a = new AssetMaster();
            a.setAst_mst_RowID((String) r.get("RowID"));
            a.setAst_mst_asset_no((String) r.get("ast_mst_asset_no"));
            a.setAst_mst_asset_shortdesc((String) r.get("ast_mst_asset_shortdesc"));
            a.setAst_mst_asset_longdesc((String) r.get("ast_mst_asset_longdesc"));
            a.setAst_mst_cost_center((String) r.get("ast_mst_cost_center"));
            a.setMst_war_work_area((String) r.get("mst_war_work_area"));
            a.setAst_mst_asset_locn((String) r.get("ast_mst_asset_locn"));
            a.setAst_mst_asset_lvl((String) r.get("ast_mst_asset_lvl"));
            a.setAst_mst_asset_status((String) r.get("ast_mst_asset_status"));
            a.setAsset_Status_Category((String) r.get("Asset_Status_Category"));
            // Inserted directly through the DAO on the test thread.
            DatabaseClient.getInstance(app).getAppDatabase().assetMaster_dao().insert(a);
        }
        Activity filter = menu(home, "Asset", "Asset Master");
        // WIFI is switched off after the filter screen is open, so Retrieve reads the local table.
        prefs().edit().putString("WIFI", "OFF").commit();
        set(filter, R.id.et_AssetNo, "P");
        // Retrieves with 'P' in the asset number field.
        filter.findViewById(R.id.bt_Retrieve).performClick();
        Activity list = follow(filter);
        // Offline, the filter 'P' lists all four local assets in this order, before any tab is
        // chosen.
        assertEquals(List.of("P-101", "M-201", "AHU-01", "P-102"), rows(list));
        list.findViewById(R.id.bt_deactivate).performClick();
        // The Deactivate tab filters the local rows to P-102.
        assertEquals(List.of("P-102"), rows(list));
        list.findViewById(R.id.bt_active).performClick();
        // The Active tab keeps the other three assets.
        assertEquals(List.of("P-101", "M-201", "AHU-01"), rows(list));
    }

    @Test
    public void scanFromTheMenuShowsTheAssetAndAnUnknownCodeTheServersMessage() throws Exception {
        Home home = signIn("admin", "admin123");
        openItem(home, "Asset", "Scan Asset");
        // An unknown code shows the server's message and starts no screen.
        scan(home, "X-999");
        assertEquals("Asset X-999 not found", alertMessage());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Scan Asset is clicked again from the same menu for the second scan.
        click(home.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.rv_right), "Scan Asset");
        scan(home, "M-201\nConveyor drive motor");
        // The asset screen starts only after the lookup replies, so this waits for it.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity asset = follow(home);
        // The summary fills in asynchronously, so this waits for the description.
        idleUntil(() -> !text(asset, R.id.tv_description).isEmpty());
        assertEquals("Asset No: M-201", text(asset, R.id.tv_stockno));
        assertEquals("Short Description: Conveyor drive motor", text(asset, R.id.tv_description));
        assertEquals("Cost Center: CC200", text(asset, R.id.tv_costcenter));
        // tv_act shows the asset's status code.
        assertEquals("DWN", text(asset, R.id.tv_act));
    }

    @Test
    public void scanOfAnAssetWithNoCostCenterWorkAreaLocationOrLevelShowsItsSummary() throws Exception {
        Map<String, Object> m201 = server.table("asset").get(1); // as an asset created with the required fields only
        // Blanks the four optional fields on the server's row before signing in and scanning.
        for (String f : List.of("ast_mst_cost_center", "mst_war_work_area", "ast_mst_asset_locn", "ast_mst_asset_lvl")) m201.put(f, "");
        Home home = signIn("admin", "admin123");
        openItem(home, "Asset", "Scan Asset");
        scan(home, "M-201");
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity asset = follow(home);
        // Waits for either the summary or a message dialog, so a failed load ends the wait and the
        // assertions below report it.
        idleUntil(() -> !text(asset, R.id.tv_description).isEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Short Description: Conveyor drive motor", text(asset, R.id.tv_description));
        // Blank fields show only their labels.
        assertEquals("Cost Center: |Work Area: |Asset Location: |Level: |DWN", text(asset, R.id.tv_costcenter) + "|" + text(asset, R.id.tv_worlarea)
                + "|" + text(asset, R.id.tv_assetlocation) + "|" + text(asset, R.id.tv_level) + "|" + text(asset, R.id.tv_act));
    }

    @Test
    public void createdAssetIsStoredAndListsUnderItsTabAndARequiredFieldIsChecked() throws Exception {
        Home home = signIn("admin", "admin123");
        // Opens the create form from the menu and fills in number, group, status and cost center,
        // but no description.
        Activity create = menu(home, "Asset", "Create Asset");
        set(create, R.id.et_assetno, "P-103");
        create.findViewById(R.id.et_assetgroup).performClick();
        pick("ROT");
        create.findViewById(R.id.et_status).performClick();
        pick("DEA");
        create.findViewById(R.id.et_costcenter).performClick();
        pick("CC100");
        // The count is taken before saving, so after a successful save the new server row is at
        // index before.
        int before = server.table("asset").size();
        create.findViewById(R.id.tx_save).performClick();
        // Saving without a description flags the field.
        assertEquals("Please Enter Description", String.valueOf(((TextInputLayout) create.findViewById(R.id.tx_description)).getError()));
        shadowOf(Looper.getMainLooper()).idle();
        // No server row was added by the refused save.
        assertEquals(before, server.table("asset").size());

        set(create, R.id.et_description, "Spare transfer pump");
        create.findViewById(R.id.btn_asset_attachment_add).performClick(); // a picture, uploaded after the save
        // The add button starts the image picker for a result.
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).getNextStartedActivity();
        File pic = File.createTempFile("pump", ".jpg");
        pic.deleteOnExit();
        // Writes a real 40x30 JPEG to a temp file, so the upload after the save has a decodable
        // image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", pic);
        // The picker returns the chosen paths in the 'images' string-array extra.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("images", new String[]{pic.getPath()}));
        create.findViewById(R.id.tx_save).performClick();
        // A complete save reports success, and ok presses its button.
        assertEquals("Asset P-103 created successfully", ok());
        Map<String, Object> row = server.table("asset").get(before);
        // The attachment row is tied to the new asset's RowID under ref 'ast', with the picked
        // file's name.
        assertTrue(server.table("attachment").stream().anyMatch(a -> "ast".equals(a.get("ref")) && row.get("RowID").equals(a.get("mst_RowID")) && pic.getName().equals(a.get("file_name"))));
        // Status DEA is stored with the category Deactivate, and createby is the signed-in
        // employee E001.
        assertEquals("P-103 Spare transfer pump ROT DEA CC100 Deactivate E001", row.get("ast_mst_asset_no") + " " + row.get("ast_mst_asset_shortdesc") + " " + row.get("ast_mst_asset_grpcode")
                + " " + row.get("ast_mst_asset_status") + " " + row.get("ast_mst_cost_center") + " " + row.get("Asset_Status_Category") + " " + row.get("createby"));
        // After a save from the menu, the screen goes back to Home.
        assertTrue(follow(create) instanceof Home);

        // The filter is started directly instead of through the menu.
        Activity filter = start(FilteringAsset.class, new Intent(app, FilteringAsset.class));
        set(filter, R.id.et_AssetNo, "P-103");
        filter.findViewById(R.id.bt_Retrieve).performClick();
        Activity list = follow(filter);
        idleUntil(() -> !text(list, R.id.tv_active).isEmpty());
        // The new asset is counted under the deactivated tab only.
        assertEquals("0 1 0", text(list, R.id.tv_active) + " " + text(list, R.id.tv_deactivate) + " " + text(list, R.id.tv_disposed));
        list.findViewById(R.id.bt_deactivate).performClick();
        idleUntil(() -> rows(list).equals(List.of("P-103")));
        click(list.findViewById(R.id.rv_assetmaster), "P-103");
        // Opening the new asset shows its one uploaded picture.
        RecyclerView pictures = follow(list).findViewById(R.id.rv_asset_attachment);
        idleUntil(() -> pictures.getChildCount() == 1);
    }

    /** The new asset form, signed in and offline, filled with the number, description, group ROT and status ACT. */
    Activity offlineNewAsset(String assetNo, String description) throws Exception {
        Home home = signIn("admin", "admin123");
        openItem(home, "Asset", "Asset Master"); // stores NEW_ASSET / EDIT_ASSET
        // Offline is set after the menu item is opened and before the form starts.
        prefs().edit().putString("WIFI", "OFF").commit();
        // The Activity extra NewAsset opens the form for creation.
        Activity create = start(CreateNewAsset.class, new Intent(app, CreateNewAsset.class).putExtra("Activity", "NewAsset"));
        set(create, R.id.et_assetno, assetNo);
        set(create, R.id.et_description, description);
        create.findViewById(R.id.et_assetgroup).performClick();
        pick("ROT");
        create.findViewById(R.id.et_status).performClick();
        pick("ACT");
        return create;
    }

    @Test
    public void offlineANewAssetIsKeptInTheLocalInsertAssetTable() throws Exception {
        Activity create = offlineNewAsset("P-104", "Booster pump");
        int before = server.table("asset").size();
        create.findViewById(R.id.tx_save).performClick();
        // An offline save reports that the asset was stored on the device.
        assertEquals("Asset saved on the device", ok());
        // The first local row holds the form's values plus the signed-in site HQ and employee
        // E001.
        InsertAsset stored = DatabaseClient.getInstance(app).getAppDatabase().insertAsset_dao().get_insert_ast_mst().get(0);
        assertEquals("P-104 Booster pump ROT ACT HQ E001", stored.getAst_mst_asset_no() + " " + stored.getAst_mst_asset_shortdesc() + " " + stored.getAst_mst_asset_group()
                + " " + stored.getAst_mst_asset_status() + " " + stored.getSite_cd() + " " + stored.getEmpID());
        // No server row was added.
        assertEquals(before, server.table("asset").size());
    }

    @Test
    public void offlineANewAssetsPickedPictureIsNotToldAsSaved() throws Exception {
        Activity create = offlineNewAsset("P-105", "Sump pump");
        create.findViewById(R.id.btn_asset_attachment_add).performClick();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).getNextStartedActivity();
        // Picks one picture for the offline asset.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("images", new String[]{"/sdcard/DCIM/sump.jpg"}));
        int pictures = server.table("attachment").size();
        create.findViewById(R.id.tx_save).performClick();
        // The save message adds a second line saying pictures are not saved offline.
        assertEquals("Asset saved on the device\nPictures are not saved offline", ok());
        // The asset itself is still stored locally.
        assertEquals("P-105", DatabaseClient.getInstance(app).getAppDatabase().insertAsset_dao().get_insert_ast_mst().get(0).getAst_mst_asset_no());
        // No attachment reached the server.
        assertEquals(pictures, server.table("attachment").size());
    }

    @Test
    public void assetOpenedFromTheListingIsChangedOnTheServerAndTheListingComesBack() throws Exception {
        Activity asset = openFromListing(signIn("admin", "admin123"), "P-101");
        // The form is filled in from the server: the description and the ROT group.
        assertEquals("Cooling water pump 1", text(asset, R.id.et_description));
        assertEquals("ROT", text(asset, R.id.et_assetgroup));
        // The number of an existing asset cannot be edited.
        assertFalse(asset.findViewById(R.id.et_assetno).isEnabled());
        set(asset, R.id.et_description, "Cooling water pump 1, rebuilt");
        asset.findViewById(R.id.et_status).performClick();
        pick("DWN");
        asset.findViewById(R.id.tx_save).performClick();
        assertEquals("Asset P-101 updated successfully", ok());
        // P-101 is the first server row, and it now has the new description and status, with its
        // group unchanged.
        Map<String, Object> row = server.table("asset").get(0);
        assertEquals("Cooling water pump 1, rebuilt DWN ROT", row.get("ast_mst_asset_shortdesc") + " " + row.get("ast_mst_asset_status") + " " + row.get("ast_mst_asset_grpcode"));
        // Saving an asset opened from the listing returns to AssetMasterListing instead of Home.
        Activity list = follow(asset);
        assertTrue(list instanceof AssetMasterListing);
        // The listing comes back with the P-101 filter still applied.
        idleUntil(() -> rows(list).equals(List.of("P-101")));
    }

    @Test
    public void anAssetsAttachmentIsShownAndDeleted() throws Exception {
        // Adds an image attachment of asset row 11 whose links point at the stub server's file
        // path.
        server.table("attachment").add(new java.util.LinkedHashMap<>(Map.of("RowID", "901", "rowid", "901", "site_cd", "HQ", "ref", "ast", "mst_RowID", "11",
                "file_name", "pump.png", "file_source", "web", "thumbnail_link", serverUrl() + "/files/901/pump.png",
                "full_size_link", serverUrl() + "/files/901/pump.png", "type", "image")));
        Activity asset = openFromListing(signIn("admin", "admin123"), "P-101");
        RecyclerView rv = asset.findViewById(R.id.rv_asset_attachment);
        // The attachment list loads after the form, so this waits for its one row.
        idleUntil(() -> rv.getChildCount() == 1);
        // gone from the server meanwhile: the refused delete closes its spinner and keeps the row
        Map<String, Object> pic = server.table("attachment").remove(server.table("attachment").size() - 1);
        // The remove button asks for confirmation, and ok presses its positive button.
        rv.getChildAt(0).findViewById(R.id.ib_remove).performClick();
        assertEquals("Do you want to delete this image?", ok());
        // Waits for the spinner to close after the server refuses the delete.
        idleUntil(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The refused delete keeps the row in the adapter.
        assertEquals(1, rv.getAdapter().getItemCount());
        // With the row restored on the server, the second delete succeeds.
        server.table("attachment").add(pic);
        rv.getChildAt(0).findViewById(R.id.ib_remove).performClick();
        assertEquals("Do you want to delete this image?", ok());
        // The success message follows the confirmation, and the row leaves the adapter.
        assertEquals("File deleted successfully", ok());
        assertEquals(0, rv.getAdapter().getItemCount());
        // The server no longer holds attachment 901.
        assertTrue(server.table("attachment").stream().noneMatch(r -> "901".equals(r.get("RowID"))));
    }

    @Test
    public void spareLinesOfAScannedAssetAreListedAddedFromAStockItemAndSaved() throws Exception {
        Home home = signIn("admin", "admin123");
        openItem(home, "Asset", "Scan Asset");
        scan(home, "P-101");
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity scanned = follow(home);
        idleUntil(() -> !text(scanned, R.id.tv_description).isEmpty());
        // Tapping the scanned summary opens the full asset form.
        scanned.findViewById(R.id.cv_scanasset).performClick();
        CreateNewAsset asset = (CreateNewAsset) follow(scanned);
        // Waits for asset row 11 and for the form to finish loading.
        idleUntil(() -> "11".equals(asset.RowID) && !asset.progressBar.isShowing());

        asset.findViewById(R.id.tx_spare).performClick();
        AssetSpareList spares = (AssetSpareList) follow(asset);
        LinearLayout lines = spares.findViewById(R.id.parent_linear_layout);
        // The spare list starts with two saved lines and a stock list of five items.
        idleUntil(() -> lines.getChildCount() == 2 && spares.stockarrayList.size() == 5);
        spares.findViewById(R.id.tx_add).performClick();
        // The first Add adds a third line. The second is refused because that line has no stock
        // number yet, and the line is flagged instead.
        spares.findViewById(R.id.tx_add).performClick();
        assertEquals(3, lines.getChildCount());
        assertEquals("Please Enter the Stock Number", String.valueOf(((TextInputLayout) lines.getChildAt(2).findViewById(R.id.tv_stockno)).getError()));

        // Clicking the stock field opens a picker dialog whose list the search narrows to the belt
        // item.
        lines.getChildAt(2).findViewById(R.id.et_stockno).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((SearchView) picker.findViewById(R.id.SearchView)).setQuery("belt", false);
        click(picker.findViewById(R.id.rv_stockcode), "Stock No: S-1003");
        EditText stock = lines.getChildAt(2).findViewById(R.id.et_stockno);
        // Picking fills in the line's stock number asynchronously.
        idleUntil(() -> stock.getText().toString().equals("S-1003"));
        // The line's description and its et_prn and et_totaloh fields are filled in from the
        // picked stock item.
        assertEquals("V-belt A42 A42 12", ((EditText) lines.getChildAt(2).findViewById(R.id.et_description)).getText() + " "
                + ((EditText) lines.getChildAt(2).findViewById(R.id.et_prn)).getText() + " " + ((EditText) lines.getChildAt(2).findViewById(R.id.et_totaloh)).getText());
        ((EditText) lines.getChildAt(2).findViewById(R.id.et_quantity)).setText("4");
        // Saving stores all three lines for asset row 11 in ast_ls1.
        spares.findViewById(R.id.tx_save).performClick();
        assertEquals("Spare parts saved successfully", ok());
        assertEquals(3, server.table("ast_ls1").stream().filter(r -> "11".equals(r.get("mst_RowID"))).count());

        // The save returns to the asset form.
        Activity back = follow(spares);
        assertTrue(back instanceof CreateNewAsset);
        idleUntil(() -> "11".equals(((CreateNewAsset) back).RowID));
        back.findViewById(R.id.tx_spare).performClick();
        AssetSpareList again = (AssetSpareList) follow(back);
        LinearLayout l2 = again.findViewById(R.id.parent_linear_layout);
        // Reopening the spares reloads three lines, and the third holds S-1003 with quantity 4.
        idleUntil(() -> l2.getChildCount() == 3);
        assertEquals("S-1003 4", ((EditText) l2.getChildAt(2).findViewById(R.id.et_stockno)).getText() + " "
                + ((EditText) l2.getChildAt(2).findViewById(R.id.et_quantity)).getText());
    }
}

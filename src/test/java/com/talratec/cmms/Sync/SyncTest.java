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

    static String list(RecyclerView rv) {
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
}

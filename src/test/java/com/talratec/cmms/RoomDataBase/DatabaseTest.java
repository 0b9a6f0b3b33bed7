/*
 * Exercises the app's Room database through the DatabaseClient singleton, the same path the
 * screens use. Each test first clears every table so it starts from empty whatever an earlier test
 * stored. The first test inserts one row into three master tables and checks counts, the task
 * flags, reading back and deleting. The second stores one work order created on the device and one
 * downloaded with a server RowID, and checks how the DAO counts them for upload, edit and
 * download, and how delete_upload removes them.
 */
package com.talratec.cmms.RoomDataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.InsertWorkOrder_Dao;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local Room database as the screens and Syncing use it, through DatabaseClient. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private AppDatabase db;

    @Before
    public void openDatabase() {
        Context ctx = RuntimeEnvironment.getApplication();
        // DatabaseClient hands out one database per application, so this is the same instance the
        // app code would use.
        db = DatabaseClient.getInstance(ctx).getAppDatabase();
        // Empties every table so rows stored by earlier tests or app code do not change the
        // counts.
        db.clearAllTables();
    }

    @Test
    public void masterRowsAreStoredCountedAndReadBack() {
        // Home downloads the master tables only while CostCenterAccountTask() is false.
        assertFalse(db.costCenterAccount_dao().CostCenterAccountTask());

        CostCenter costCenter = new CostCenter();
        costCenter.setCostcenter("CC-01");
        costCenter.setDescs("Maintenance");
        db.costCenter_dao().insert(costCenter);
        CostCenterAccount account = new CostCenterAccount();
        account.setAccount("4000");
        account.setDescs("Repairs");
        db.costCenterAccount_dao().insert(account);
        AssetCode assetCode = new AssetCode();
        assetCode.setAst_cod_ast_cd("PUMP");
        assetCode.setAst_cod_desc("Pumps");
        db.assetCode_dao().insert(assetCode);

        // The DAO's count methods return the count as a String, hence "1" rather than 1.
        assertEquals("1", db.costCenter_dao().count());
        assertEquals("1", db.costCenterAccount_dao().count());
        // Once an account row exists, the task flag turns true.
        assertTrue(db.costCenterAccount_dao().CostCenterAccountTask());
        assertTrue(db.assetCode_dao().AssetCodeTask());
        CostCenter read = db.costCenter_dao().get_cf_cost_center().get(0);
        assertEquals("CC-01 : Maintenance", read.getCostcenter() + " : " + read.getDescs());
        assertEquals("Repairs", db.costCenterAccount_dao().get_cf_account().get(0).getDescs());
        assertEquals("PUMP", db.assetCode_dao().get_ast_cod().get(0).getAst_cod_ast_cd());

        // delete() takes no arguments and empties the cost-center table.
        db.costCenter_dao().delete();
        assertEquals("0", db.costCenter_dao().count());
    }

    @Test
    public void offlineWorkOrdersWaitForUploadUntilDeleted() {
        InsertWorkOrder_Dao dao = db.insertWorkOrder_dao();

        // Created on the device: no RowID yet.
        InsertWorkOrder created = new InsertWorkOrder();
        created.setSite_cd("S1");
        created.setWko_mst_descs("Leaking pump");
        created.setWrk_sts_typ_cd("OPEN");
        // Room's insert returns the new row's local id as a long; it is kept as an int to address
        // the row later.
        int localId = (int) dao.insert(created);

        // Downloaded from the server: it carries the server's RowID.
        InsertWorkOrder downloaded = new InsertWorkOrder();
        downloaded.setSite_cd("S1");
        downloaded.setRowID("77");
        downloaded.setWko_mst_wo_no("WO-77");
        downloaded.setWrk_sts_typ_cd("OPEN");
        int downloadedId = (int) dao.insert(downloaded);

        // The row without RowID counts as one to upload and one local work order.
        assertEquals("1", dao.upload_count());
        assertEquals(1, dao.count_local_wko());
        assertEquals("Leaking pump", dao.get_new_wko_mst().get(0).getWko_mst_descs());
        // The row carrying the server RowID counts as one downloaded; no edit has been made yet,
        // so the edit count is 0.
        assertEquals("1", dao.download_count());
        assertEquals("0", dao.upload_Update_count());

        // Edited offline: sts_column becomes 'Update'.
        dao.update_wko_mst("Ann", "555", "A-1", "Pump", "G1", "W1", "L1", "1", "CC-01", "WO-77", "1", "1",
                "2024-01-01", "2024-01-02", "C", "F1", "Pump noisy", "OPEN", "E1", "", "", "", "Update", "", "",
                "PUMP", "C", "Ann", "2024-01-01", String.valueOf(downloadedId));
        // After that update, the downloaded row counts once as an edit.
        assertEquals("1", dao.upload_Update_count());
        assertEquals(1, dao.count_edit_wko());
        assertEquals("Pump noisy", dao.get_update_wko_mst().get(0).getWko_mst_descs());

        // Syncing deletes each row once the server has taken it.
        dao.delete_upload(localId);
        // Deleting the created row clears the upload count but leaves the edited row waiting.
        assertEquals("0", dao.upload_count());
        assertEquals("1", dao.upload_Update_count());
        // Deleting the downloaded row clears both the edit count and the download count.
        dao.delete_upload(downloadedId);
        assertEquals("0", dao.upload_Update_count());
        assertEquals("0", dao.download_count());
    }
}

/*
 * Declares the Room data access for the uom_mst table: insert one UOM, aborting on a conflict,
 * delete all rows, read all rows, count rows as text, and read the lowest-id row.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.UOM;

import java.util.List;

@Dao
public interface UOM_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(UOM category);

    @Query("DELETE FROM uom_mst")
    public void delete();

    @Query("SELECT * FROM uom_mst")
    public List<UOM> get_uom_mst();

    @Query("SELECT COUNT(*) FROM uom_mst")
    public String count();

    @Query("SELECT * FROM uom_mst ORDER BY id LIMIT 1")
    public List<UOM> FaultCodeTask();
}

/*
 * Declares the Room data access for the tax_mst table: insert one TaxCoad, aborting on a conflict,
 * delete every row, read all rows, return the row count as text, and read the row with the lowest
 * id.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TaxCoad;

import java.util.List;

@Dao
public interface TaxCoad_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(TaxCoad category);

    @Query("DELETE FROM tax_mst")
    public void delete();

    @Query("SELECT * FROM tax_mst")
    public List<TaxCoad> get_tax_mst();

    @Query("SELECT COUNT(*) FROM tax_mst")
    public String count();

    @Query("SELECT * FROM tax_mst ORDER BY id LIMIT 1")
    public List<TaxCoad> tax_mstTask();

}

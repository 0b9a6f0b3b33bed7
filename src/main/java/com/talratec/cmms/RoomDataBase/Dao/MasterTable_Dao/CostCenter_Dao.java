/*
 * Declares the Room DAO for cf_cost_center: insert that aborts on conflict, delete of every row, a
 * full read, the row count as text, and the lowest-id row as a list holding zero or one item.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;

import java.util.List;

@Dao
public interface CostCenter_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CostCenter CostCenter_list);

    @Query("DELETE FROM cf_cost_center")
    void delete();

    @Query("SELECT * FROM cf_cost_center")
    List<CostCenter> get_cf_cost_center();

    @Query("SELECT COUNT(*) FROM cf_cost_center")
    String count();

    @Query("SELECT * FROM cf_cost_center ORDER BY id LIMIT 1")
    List<CostCenter> CostCenterTask();

}

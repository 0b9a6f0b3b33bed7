/*
 * Declares the operations on the wrk_act table: an insert of one row that aborts on a constraint
 * clash, a delete of all rows, a full read, a row count returned as text, and a read of the row
 * with the lowest id.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkActionCode;

import java.util.List;

@Dao
public interface WorkActionCode_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(WorkActionCode workActionCode_list);

    @Query("DELETE FROM wrk_act")
    public void delete();

    @Query("SELECT * FROM wrk_act")
    public List<WorkActionCode> get_wrk_act();

    @Query("SELECT COUNT(*) FROM wrk_act")
    public String count();

    @Query("SELECT * FROM wrk_act ORDER BY id LIMIT 1")
    public List<WorkActionCode> WorkActionCodeTask();
}

/*
 * Declares the operations on the wrk_ccd table: an insert of one WorkCasuseCode that aborts on a
 * constraint clash, a delete of every row, a full read, a row count as text, and a read of the row
 * with the lowest id.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkCasuseCode;

import java.util.List;

@Dao
public interface WorkCasuseCode_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(WorkCasuseCode workCasuseCode_list);

    @Query("DELETE FROM wrk_ccd")
    public void delete();

    @Query("SELECT * FROM wrk_ccd")
    public List<WorkCasuseCode> get_wrk_ccd();

    @Query("SELECT COUNT(*) FROM wrk_ccd")
    public String count();

    @Query("SELECT * FROM wrk_ccd ORDER BY id LIMIT 1")
    public List<WorkCasuseCode> WorkCasuseCodeTask();
}

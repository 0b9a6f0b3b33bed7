/*
 * Declares the operations on the mst_war table: an insert of one row that aborts on a constraint
 * clash, removal of all rows, a full read, a row count returned as text, and a read of the
 * lowest-id row.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;

import java.util.List;

@Dao
public interface WorkArea_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(WorkArea WorkArea_list);

    @Query("DELETE FROM mst_war")
    public void delete();

    @Query("SELECT * FROM mst_war")
    public List<WorkArea> get_mst_war();

    @Query("SELECT COUNT(*) FROM mst_war")
    public String count();

    @Query("SELECT * FROM mst_war ORDER BY id LIMIT 1")
    public List<WorkArea> WorkAreaTask();
}

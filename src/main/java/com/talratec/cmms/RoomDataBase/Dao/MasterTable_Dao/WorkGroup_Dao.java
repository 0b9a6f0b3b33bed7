/*
 * Room query contract for the wrk_grp table, covering a single-row insert, a full clear, a full
 * read, a row count returned as text, and a lookup of the lowest-id row.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkGroup;

import java.util.List;

@Dao
public interface WorkGroup_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(WorkGroup WorkGroup_list);

    @Query("DELETE FROM wrk_grp")
    void delete();

    @Query("SELECT * FROM wrk_grp")
    List<WorkGroup> get_wrk_grp();

    @Query("SELECT COUNT(*) FROM wrk_grp")
    String count();

    /**
     * Lists at most one element; it is empty when no rows exist.
     */
    @Query("SELECT * FROM wrk_grp ORDER BY id LIMIT 1")
    public List<WorkGroup> WorkGroupTask();

}

/*
 * Room query contract for the wrk_cls table, covering a single-row insert, a full clear, a full
 * read, a row count returned as text, and a lookup of the lowest-id row.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkClass;

import java.util.List;

@Dao
public interface WorkClass_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(WorkClass workClass_list);

    @Query("DELETE FROM wrk_cls")
    void delete();

    @Query("SELECT * FROM wrk_cls")
    List<WorkClass> get_wrk_cls();

    @Query("SELECT COUNT(*) FROM wrk_cls")
    String count();

    /**
     * Lists at most one element; it is empty when no rows exist.
     */
    @Query("SELECT * FROM wrk_cls ORDER BY id LIMIT 1")
    public List<WorkClass> WorkClassTask();

}

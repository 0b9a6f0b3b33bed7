/*
 * Declares insert that aborts on conflict, delete of all rows, a full read and the row count
 * returned as text; no lowest-id lookup is declared for this table.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkType;

/**
 * Room DAO for the wrk_typ table.
 */
@Dao
public interface WorkType_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(WorkType WorkType_list);

    @Query("DELETE FROM wrk_typ")
    void delete();

    @Query("SELECT * FROM wrk_typ")
    List<WorkType> get_wrk_typ();

    @Query("SELECT COUNT(*) FROM wrk_typ")
    String count();

}

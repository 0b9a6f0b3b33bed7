/*
 * Declares the hours_type operations: an insert that aborts on conflict, a delete of all rows, a
 * read of all rows, the row count returned as text, and FaultCodeTask, which returns at most the
 * lowest-id row.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType;

import java.util.List;

@Dao
public interface HourType_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(HourType hourType_list);

    @Query("DELETE FROM hours_type")
    void delete();

    @Query("SELECT * FROM hours_type")
    List<HourType> get_hours_type();

    @Query("SELECT COUNT(*) FROM hours_type")
    String count();

    @Query("SELECT * FROM hours_type ORDER BY id LIMIT 1")
    List<HourType> FaultCodeTask();



}

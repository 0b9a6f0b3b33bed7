/*
 * Declares the Room access methods for the wrk_pri table: insert one row, delete every row, read
 * all rows, count rows as text, and fetch the lowest-id row wrapped in a list.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Priority;

import java.util.List;

@Dao
public interface Priority_Dao {
    @Insert()
    void insert(Priority Priority_list);
    @Query("DELETE FROM wrk_pri")
    void delete();
    @Query("SELECT * FROM wrk_pri")
    List<Priority> get_wrk_pri();
   @Query("SELECT COUNT(*) FROM wrk_pri")
    String count();
  @Query("SELECT * FROM wrk_pri ORDER BY id LIMIT 1")
    List<Priority> PriorityTask();
}

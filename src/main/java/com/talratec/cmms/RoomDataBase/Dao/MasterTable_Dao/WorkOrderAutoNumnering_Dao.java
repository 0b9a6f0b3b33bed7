/*
 * Room query contract for the cnt_mst table: insert one row, clear it, read all rows, count them
 * as text, and check whether any cnt_mst_id is set.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkOrderAutoNumnering;

import java.util.List;

@Dao
public interface WorkOrderAutoNumnering_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(WorkOrderAutoNumnering WorkOrderAutoNumnering_list);

    @Query("DELETE FROM cnt_mst")
    void delete();

    @Query("SELECT * FROM cnt_mst")
    List<WorkOrderAutoNumnering> get_cnt_mst();

    @Query("SELECT COUNT(*) FROM cnt_mst")
    String count();

    /**
     * Room reads the count as an integer and maps it to a boolean: it is true when at least one
     * non-null cnt_mst_id exists, and false for 0.
     */
    @Query("SELECT Count(cnt_mst_id) FROM cnt_mst")
    public boolean WorkOrderAutoNumnering();

}

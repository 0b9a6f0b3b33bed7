/*
 * Declares the Room DAO for work order statuses in wrk_sts: insert that aborts on conflict, delete
 * of all rows, a full read, the row count as text and the lowest-id row as a list of zero or one
 * item.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkorderStatus;

import java.util.List;

@Dao
public interface WorkorderStatus_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(WorkorderStatus WorkorderStatus_list);

    @Query("DELETE FROM wrk_sts")
    void delete();

    @Query("SELECT * FROM wrk_sts")
    List<WorkorderStatus> get_wrk_sts();

    /**
     * Only statuses whose type code is exactly 'COMPLETE', ordered by wrk_sts_status; get_wo_sts
     * below does the same for 'OPEN'.
     */
    @Query("SELECT * FROM wrk_sts where  wrk_sts.wrk_sts_typ_cd = 'COMPLETE' order by wrk_sts_status ")
    List<WorkorderStatus> get_wo_comp_sts();

    @Query("SELECT * FROM wrk_sts where wrk_sts_typ_cd ='OPEN' order by wrk_sts_status ")
    List<WorkorderStatus> get_wo_sts();

    @Query("SELECT COUNT(*) FROM wrk_sts")
    String count();

    @Query("SELECT * FROM wrk_sts ORDER BY id LIMIT 1")
    List<WorkorderStatus> WorkorderStatusTask();

}

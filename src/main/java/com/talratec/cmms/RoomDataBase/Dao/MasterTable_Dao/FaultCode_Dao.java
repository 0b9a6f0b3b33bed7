/*
 * Declares the Room queries for wrk_flt: an insert that aborts on conflict, a delete of all rows,
 * a full listing, a count of non-null ids as text, and the lowest-id row as a list of at most one.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.FaultCode;

import java.util.List;

@Dao
public interface FaultCode_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(FaultCode FaultCode);

    @Query("DELETE FROM wrk_flt")
    void delete();

    @Query("SELECT * FROM wrk_flt")
    public List<FaultCode> get_wrk_flt();

    @Query("SELECT count(id) FROM wrk_flt")
    public String count();

    @Query("SELECT * FROM wrk_flt ORDER BY id LIMIT 1")
    public List<FaultCode> FaultCodeTask();
}

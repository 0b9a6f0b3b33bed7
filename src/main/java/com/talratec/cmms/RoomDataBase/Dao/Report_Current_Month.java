/*
 * Declares Room access to the ReportCurrentMonth table: single-row insert, delete of one entity, a
 * full wipe and a read of all rows.
 */
package com.talratec.cmms.RoomDataBase.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.CurrentMonth;

import java.util.List;

@Dao
public interface Report_Current_Month {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(CurrentMonth current_month);
    /**
     * Removes the row whose id matches the entity; its other fields play no part.
     */
    @Delete
    public void Delete(CurrentMonth current_month);

    @Query("DELETE FROM ReportCurrentMonth")
    public void delete();

    @Query("SELECT * FROM ReportCurrentMonth")
    public List<CurrentMonth> get_current_month();

}

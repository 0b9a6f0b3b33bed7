/*
 * Declares Room access to the ReportCurrentWeek table: single-row insert, delete of one entity, a
 * full wipe and a read of all rows.
 */
package com.talratec.cmms.RoomDataBase.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.CurrentWeek;

import java.util.List;

@Dao
public interface Report_Current_Week {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(CurrentWeek current_week);
    /**
     * Removes the row whose id matches the entity; its other fields play no part.
     */
    @Delete
    public void Delete(CurrentWeek current_week);

    @Query("DELETE FROM ReportCurrentWeek")
    public void delete();

    @Query("SELECT * FROM ReportCurrentWeek")
    public List<CurrentWeek> get_current_week();

}

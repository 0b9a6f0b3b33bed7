/*
 * Declares Room access to the cf_label table as RatingQuestion rows: insert one row, delete every
 * row, read all rows, count rows as text, and fetch the lowest-id row as a list.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.RatingQuestion;

import java.util.List;

@Dao
public interface RatingQuestion_Dao {
    @Insert()
    void insert(RatingQuestion  ratingQuestion_list);
    @Query("DELETE FROM cf_label")
    void delete();
    @Query("SELECT * FROM cf_label")
    List<RatingQuestion> get_cf_label();
   @Query("SELECT COUNT(*) FROM cf_label")
    String count();
  @Query("SELECT * FROM cf_label ORDER BY id LIMIT 1")
    List<RatingQuestion> rating_qus_Task();
}

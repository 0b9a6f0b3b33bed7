/*
 * Declares the Room data access for the crf_mst table of TimeCraft rows: insert one row, aborting
 * on a conflict, delete all rows, read all rows, count them as text, read the rows of one employee
 * id, and read the row with the lowest id.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TimeCraft;

import java.util.List;

@Dao
public interface TimeCraft_Dao {
  @Insert(onConflict = OnConflictStrategy.ABORT)
  void insert(TimeCraft timeCraft_list);

  @Query("DELETE FROM crf_mst")
  void delete();

  @Query("SELECT * FROM crf_mst")
  List<TimeCraft> get_crf_mst();

  @Query("SELECT COUNT(*) FROM crf_mst")
  String count();

  /**
   * Rows are matched on emp_mst_empl_id; a null argument matches no row, because a comparison with
   * NULL is never true in SQL.
   */
  @Query("SELECT * FROM crf_mst where emp_mst_empl_id = :emp_mst_empl_id ")
  List<TimeCraft> get_emp_crf_mst(String emp_mst_empl_id);

  @Query("SELECT * FROM crf_mst ORDER BY id LIMIT 1")
  public List<TimeCraft> FaultCodeTask();

}

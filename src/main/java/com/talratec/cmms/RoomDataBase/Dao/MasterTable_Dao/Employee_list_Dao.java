/*
 * Declares the Room queries for emp_mst: an insert of one Employee_list that aborts on conflict, a
 * delete of all rows, a full listing, and a row count as text. emp_mst_count returns the lowest-id
 * row as a list, not a count.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;

import java.util.List;

@Dao
public interface Employee_list_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Employee_list Employee_list);

    @Query("DELETE FROM emp_mst")
    void delete();

    @Query("SELECT * FROM emp_mst")
    public List<Employee_list> get_emp_mst();

    @Query("SELECT COUNT(*) FROM emp_mst")
    public String count();

    @Query("SELECT * FROM emp_mst ORDER BY id LIMIT 1")
    public List<Employee_list> emp_mst_count();
}

/*
 * Declares the Room queries for emp_ls5: an insert that aborts on conflict, a delete of every row,
 * a full listing, a row count returned as text, and the lowest-id row as a list of zero or one.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.EmpGroup;

import java.util.List;

@Dao
public interface EMPGroup_Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(EmpGroup empGroup);

    @Query("DELETE FROM emp_ls5")
    void delete();

    @Query("SELECT * FROM emp_ls5")
    public List<EmpGroup> get_emp_ls5();

    @Query("SELECT COUNT(*) FROM emp_ls5")
    public String count();

    @Query("SELECT * FROM emp_ls5 ORDER BY id LIMIT 1")
    public List<EmpGroup> emp_groupTask();
}

package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Supplier;

import java.util.List;

@Dao
public interface Supplier_Dao {
    @Insert()
    void insert(Supplier purchase_list);
    @Query("DELETE FROM wo_supplier")
    void delete();
    @Query("SELECT * FROM wo_supplier")
    List<Supplier> get_Supplier();
   @Query("SELECT COUNT(*) FROM wo_supplier")
    String count();
  /**
   * Returns at most one wo_supplier row, the lowest id; an empty table gives an empty list.
   */
  @Query("SELECT * FROM wo_supplier ORDER BY id LIMIT 1")
    List<Supplier> FaultCodeTask();
}

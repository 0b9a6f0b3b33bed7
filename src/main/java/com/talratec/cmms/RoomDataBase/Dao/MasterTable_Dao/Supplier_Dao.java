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
    @Query("DELETE FROM cf_label_Supplier")
    void delete();
    @Query("SELECT * FROM cf_label_Supplier")
    List<Supplier> get_Supplier();
   @Query("SELECT COUNT(*) FROM cf_label_Supplier")
    String count();
  /**
   * Returns at most one cf_label_Supplier row, the lowest id; an empty table gives an empty list.
   */
  @Query("SELECT * FROM cf_label_Supplier ORDER BY id LIMIT 1")
    List<Supplier> FaultCodeTask();
}

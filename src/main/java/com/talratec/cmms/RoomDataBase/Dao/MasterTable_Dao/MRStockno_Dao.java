/*
 * Declares the itm_mst operations. MRStocknoTask selects the lowest-id row but returns a boolean,
 * and count returns the row total as text.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno;

import java.util.List;

@Dao
public interface MRStockno_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MRStockno mrStockno_list);

    @Query("DELETE FROM itm_mst")
    void delete();

    @Query("SELECT * FROM itm_mst")
    List<MRStockno> get_itm_mst();

    @Query("SELECT * FROM itm_mst ORDER BY id LIMIT 1")
    boolean MRStocknoTask();

    @Query("SELECT COUNT(*) FROM itm_mst")
    String count();


}

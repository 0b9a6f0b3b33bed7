/*
 * Room generates the implementation of this interface from the annotated queries, each run against
 * cf_account.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount;

import java.util.List;

/**
 * Room DAO for the cf_account table. CostCenterAccountTask is true when the table holds a row.
 */
@Dao
public interface CostCenterAccount_Dao {

    /**
     * ABORT makes an insert whose key clashes with an existing row throw rather than replace that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CostCenterAccount CostCenterAccount_list);

    @Query("DELETE FROM cf_account")
    void delete();

    @Query("SELECT * FROM cf_account")
    List<CostCenterAccount> get_cf_account();

    /**
     * The count reaches callers as text, e.g. "0" when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM cf_account")
    String count();

    @Query("SELECT * FROM cf_account ORDER BY id LIMIT 1")
    boolean CostCenterAccountTask();

}

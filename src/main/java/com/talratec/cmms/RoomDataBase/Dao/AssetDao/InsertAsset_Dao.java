/*
 * Declares Room access to the insert_ast_mst table: it inserts with abort on conflict, wipes the
 * table, reads every row and counts the rows.
 */
package com.talratec.cmms.RoomDataBase.Dao.AssetDao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.talratec.cmms.RoomDataBase.Entity.Asset.InsertAsset;

import java.util.List;

@Dao
public interface InsertAsset_Dao {
    /**
     * With ABORT, a row that breaks a table constraint raises an exception and is not stored.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(InsertAsset insertAsset);

    @Query("DELETE FROM insert_ast_mst")
    public void delete();

    @Query("SELECT * FROM insert_ast_mst")
    List<InsertAsset> get_insert_ast_mst();

    @Transaction
    @Query("SELECT count(id) FROM insert_ast_mst")
    public int asset_mst_count();

    // True when the table holds a row
    @Query("SELECT * FROM insert_ast_mst ORDER BY id LIMIT 1")
    public boolean InsertAssetTask();

}

/*
 * Implements the asset_cnt_mst DAO directly on Room's runtime classes. The constructor builds one
 * insertion adapter and one shared DELETE statement over the given database; insert and delete run
 * them inside a transaction, and count runs a fresh pooled query. Each method closes what it opens
 * in a finally block, so a failed statement leaves no open cursor or held statement.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetAutoNumnering;

/**
 * Room data access for asset_cnt_mst, the asset numbering settings.
 */
public final class AssetAutoNumnering_Dao_Impl implements AssetAutoNumnering_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssetAutoNumnering;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetAutoNumnering_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetAutoNumnering = new EntityInsertionAdapter<AssetAutoNumnering>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid; any other id
        // is stored as given, and under OR ABORT a clash with an existing id throws.
        return "INSERT OR ABORT INTO `asset_cnt_mst`(`id`,`cnt_mst_numbering`,`cnt_mst_option`,`cnt_mst_module_cd`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetAutoNumnering value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL because bindString does not take null; slots 2 to 4
        // follow the column order of the INSERT.
        if (value.getCnt_mst_numbering() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCnt_mst_numbering());
        }
        if (value.getCnt_mst_option() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCnt_mst_option());
        }
        if (value.getCnt_mst_module_cd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCnt_mst_module_cd());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_cnt_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(AssetAutoNumnering AssetAutoNumnering_list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetAutoNumnering.insert(AssetAutoNumnering_list);
      // Only marking success commits; if the insert throws, endTransaction in finally rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM asset_cnt_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always gives one row, so the number is read back as text, e.g. a table of 3
        // rows yields "3".
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

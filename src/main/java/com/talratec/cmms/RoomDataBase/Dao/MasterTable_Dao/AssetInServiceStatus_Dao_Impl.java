/*
 * Implements AssetInServiceStatus_Dao on a Room database, mapping rows of ast_sts_inservice to
 * AssetInServiceStatus entities with an id, a status and a description. The constructor builds the
 * insert adapter and the shared DELETE once per instance. Both write methods run inside a
 * transaction that is rolled back when the statement throws. The three read methods each acquire a
 * query, walk its cursor and free both in a finally block, so they keep no state between calls.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus;

import java.util.ArrayList;
import java.util.List;

public final class AssetInServiceStatus_Dao_Impl implements AssetInServiceStatus_Dao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the rules for binding an entity's fields to its three parameters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetInServiceStatus;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetInServiceStatus_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetInServiceStatus = new EntityInsertionAdapter<AssetInServiceStatus>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is passed through nullif and stored as NULL, while any other id, such as 3,
        // is stored as given; a conflicting row makes OR ABORT throw.
        return "INSERT OR ABORT INTO `ast_sts_inservice`(`id`,`ast_sts_status`,`ast_sts_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetInServiceStatus value) {
        // bindLong takes the int id widened to long; indexes 1, 2 and 3 must match the order of
        // the column list in the INSERT.
        stmt.bindLong(1, value.getId());
        // Status and description may be null and are bound with bindNull, since bindString rejects
        // null.
        if (value.getAst_sts_status() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_sts_status());
        }
        if (value.getAst_sts_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_sts_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_sts_inservice";        return _query;
      }
    };
  }

  @Override
  public void insert(AssetInServiceStatus AssetStatus_list) {
    // Because the insert runs in a transaction, a thrown exception skips setTransactionSuccessful,
    // and endTransaction then discards the change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetInServiceStatus.insert(AssetStatus_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquiring the shared statement gives this call sole use of it until the release in the
    // finally block, which runs after endTransaction whether or not the delete succeeded.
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
  public List<AssetInServiceStatus> get_ast_sts() {
    final String _sql = "SELECT * FROM ast_sts_inservice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is fetched by name once per query; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstStsStatus = _cursor.getColumnIndexOrThrow("ast_sts_status");
      final int _cursorIndexOfAstStsDesc = _cursor.getColumnIndexOrThrow("ast_sts_desc");
      final List<AssetInServiceStatus> _result = new ArrayList<AssetInServiceStatus>(_cursor.getCount());
      // One new entity is built per row; if the table is empty the loop is skipped and an empty
      // list is returned.
      while(_cursor.moveToNext()) {
        final AssetInServiceStatus _item;
        _item = new AssetInServiceStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_sts_status;
        _tmpAst_sts_status = _cursor.getString(_cursorIndexOfAstStsStatus);
        _item.setAst_sts_status(_tmpAst_sts_status);
        final String _tmpAst_sts_desc;
        _tmpAst_sts_desc = _cursor.getString(_cursorIndexOfAstStsDesc);
        _item.setAst_sts_desc(_tmpAst_sts_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query hands both back even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM ast_sts_inservice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The single COUNT(*) row is read as text, so three stored statuses give "3".
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<AssetInServiceStatus> AssetStatusTask() {
    // ORDER BY id LIMIT 1 keeps only the row with the smallest id, so the returned list has one
    // element, or none for an empty table.
    final String _sql = "SELECT * FROM ast_sts_inservice ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstStsStatus = _cursor.getColumnIndexOrThrow("ast_sts_status");
      final int _cursorIndexOfAstStsDesc = _cursor.getColumnIndexOrThrow("ast_sts_desc");
      final List<AssetInServiceStatus> _result = new ArrayList<AssetInServiceStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetInServiceStatus _item;
        _item = new AssetInServiceStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_sts_status;
        _tmpAst_sts_status = _cursor.getString(_cursorIndexOfAstStsStatus);
        _item.setAst_sts_status(_tmpAst_sts_status);
        final String _tmpAst_sts_desc;
        _tmpAst_sts_desc = _cursor.getString(_cursorIndexOfAstStsDesc);
        _item.setAst_sts_desc(_tmpAst_sts_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

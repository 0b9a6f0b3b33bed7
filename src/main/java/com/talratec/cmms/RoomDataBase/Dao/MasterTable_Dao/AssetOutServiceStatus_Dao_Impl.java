/*
 * Implements the ast_sts_outservice DAO directly on Room's runtime classes. Its rows have the same
 * status and description columns as the ast_sts table but live in their own table. The constructor
 * prepares one insertion adapter and one shared DELETE statement; insert and delete run them in
 * transactions that commit only on success. get_ast_sts, AssetStatusTask and count each acquire a
 * pooled query, read its cursor and release both in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetOutServicesStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for ast_sts_outservice, the out-of-service asset statuses.
 */
public final class AssetOutServiceStatus_Dao_Impl implements AssetOutServiceStatus_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssetOutServicesStatus;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetOutServiceStatus_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetOutServicesStatus = new EntityInsertionAdapter<AssetOutServicesStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the rowid; under OR ABORT a
        // nonzero id already present throws and the insert is undone.
        return "INSERT OR ABORT INTO `ast_sts_outservice`(`id`,`ast_sts_status`,`ast_sts_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetOutServicesStatus value) {
        // Slot order matches the INSERT column list; a null status or description is bound as SQL
        // NULL because bindString does not take null.
        stmt.bindLong(1, value.getId());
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
        final String _query = "DELETE FROM ast_sts_outservice";
        return _query;
      }
    };
  }

  @Override
  public void insert(AssetOutServicesStatus AssetOutServicesStatus_list) {
    // The transaction commits only after setTransactionSuccessful; an exception skips it and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetOutServicesStatus.insert(AssetOutServicesStatus_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before and released after the transaction, so the shared statement is held for the
    // whole delete and then free for reuse.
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
  public List<AssetOutServicesStatus> get_ast_sts() {
    final String _sql = "SELECT * FROM ast_sts_outservice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in SELECT * does not matter; a missing one
      // throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstStsStatus = _cursor.getColumnIndexOrThrow("ast_sts_status");
      final int _cursorIndexOfAstStsDesc = _cursor.getColumnIndexOrThrow("ast_sts_desc");
      // An empty table returns an empty list, not null.
      final List<AssetOutServicesStatus> _result = new ArrayList<AssetOutServicesStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetOutServicesStatus _item;
        _item = new AssetOutServicesStatus();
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
      // Cursor and query are freed whether or not reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetOutServicesStatus> AssetStatusTask() {
    // ORDER BY id LIMIT 1 keeps only the lowest-id row, so the list holds one element, or none
    // when the table is empty.
    final String _sql = "SELECT * FROM ast_sts_outservice ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Reads rows the same way as get_ast_sts; the loop runs at most once.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstStsStatus = _cursor.getColumnIndexOrThrow("ast_sts_status");
      final int _cursorIndexOfAstStsDesc = _cursor.getColumnIndexOrThrow("ast_sts_desc");
      final List<AssetOutServicesStatus> _result = new ArrayList<AssetOutServicesStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetOutServicesStatus _item;
        _item = new AssetOutServicesStatus();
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

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM ast_sts_outservice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always returns one row, so the number comes back as text, e.g. "5" for five
        // rows.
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

/*
 * Implements the ast_cod DAO directly on Room's runtime classes. One insertion adapter and one
 * shared DELETE statement are built over the given database in the constructor and reused by every
 * insert and delete call, each wrapped in a transaction that commits only on success. The read
 * methods each acquire a pooled query, walk its cursor and release both in finally, so an
 * exception while reading leaves nothing open.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for ast_cod, the asset codes.
 */
public final class AssetCode_Dao_Impl implements AssetCode_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssetCode;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetCode_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetCode = new EntityInsertionAdapter<AssetCode>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, letting SQLite pick a new rowid; a nonzero id
        // already in the table aborts the insert with an exception.
        return "INSERT OR ABORT INTO `ast_cod`(`id`,`ast_cod_ast_cd`,`ast_cod_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetCode value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable field is bound as SQL NULL instead.
        if (value.getAst_cod_ast_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_cod_ast_cd());
        }
        if (value.getAst_cod_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_cod_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_cod";
        return _query;
      }
    };
  }

  @Override
  public void insert(AssetCode AssetCode_list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetCode.insert(AssetCode_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is acquired before the transaction and released only after it ends, so
    // it is free for the next delete.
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
  public List<AssetCode> get_ast_cod() {
    final String _sql = "SELECT * FROM ast_cod";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are located by name, so SELECT * order does not matter; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstCodAstCd = _cursor.getColumnIndexOrThrow("ast_cod_ast_cd");
      final int _cursorIndexOfAstCodDesc = _cursor.getColumnIndexOrThrow("ast_cod_desc");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<AssetCode> _result = new ArrayList<AssetCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetCode _item;
        _item = new AssetCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_cod_ast_cd;
        _tmpAst_cod_ast_cd = _cursor.getString(_cursorIndexOfAstCodAstCd);
        _item.setAst_cod_ast_cd(_tmpAst_cod_ast_cd);
        final String _tmpAst_cod_desc;
        _tmpAst_cod_desc = _cursor.getString(_cursorIndexOfAstCodDesc);
        _item.setAst_cod_desc(_tmpAst_cod_desc);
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
    final String _sql = "SELECT COUNT(*) FROM ast_cod";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) returns exactly one row, so this branch runs and the count comes back as text,
        // e.g. "0" for an empty table.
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
  public boolean AssetCodeTask() {
    // True when the table holds a row: column 0 of the lowest-id row is its id, which is never 0.
    final String _sql = "SELECT * FROM ast_cod ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An empty table leaves the cursor with no row, so the result is false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

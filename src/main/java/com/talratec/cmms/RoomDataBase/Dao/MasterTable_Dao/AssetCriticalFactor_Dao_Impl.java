/*
 * Implements the ast_cri DAO directly on Room's runtime classes, with its SQL fixed in strings.
 * The constructor prepares one insertion adapter and one shared DELETE statement against the given
 * database; insert and delete run them in a transaction that commits only when no exception
 * occurs, while get_ast_cri and count each open a pooled query and free it with its cursor in
 * finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for ast_cri, the asset critical factors.
 */
public final class AssetCriticalFactor_Dao_Impl implements AssetCriticalFactor_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssetCriticalFactor;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetCriticalFactor_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetCriticalFactor = new EntityInsertionAdapter<AssetCriticalFactor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 NULL so SQLite allocates the rowid; a reused nonzero id
        // breaks OR ABORT and the insert throws, leaving the table unchanged.
        return "INSERT OR ABORT INTO `ast_cri`(`id`,`ast_cri_cri_factor`,`ast_cri_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetCriticalFactor value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings go in as SQL NULL, since bindString does not take null.
        if (value.getAst_cri_cri_factor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_cri_cri_factor());
        }
        if (value.getAst_cri_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_cri_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_cri";
        return _query;
      }
    };
  }

  @Override
  public void insert(AssetCriticalFactor AssetCriticalFactor_list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetCriticalFactor.insert(AssetCriticalFactor_list);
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
      // Removes every row; the transaction rolls back if the statement throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement can be handed out again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<AssetCriticalFactor> get_ast_cri() {
    final String _sql = "SELECT * FROM ast_cri";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found by name once, before the loop, and throw if a column is
      // missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstCriCriFactor = _cursor.getColumnIndexOrThrow("ast_cri_cri_factor");
      final int _cursorIndexOfAstCriDesc = _cursor.getColumnIndexOrThrow("ast_cri_desc");
      // Presized to the cursor's row count; with no rows the loop never runs and an empty list is
      // returned.
      final List<AssetCriticalFactor> _result = new ArrayList<AssetCriticalFactor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetCriticalFactor _item;
        _item = new AssetCriticalFactor();
        final int _tmpId;
        // getInt reads the stored id; rows inserted with id 0 carry the id SQLite assigned.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_cri_cri_factor;
        _tmpAst_cri_cri_factor = _cursor.getString(_cursorIndexOfAstCriCriFactor);
        _item.setAst_cri_cri_factor(_tmpAst_cri_cri_factor);
        final String _tmpAst_cri_desc;
        _tmpAst_cri_desc = _cursor.getString(_cursorIndexOfAstCriDesc);
        _item.setAst_cri_desc(_tmpAst_cri_desc);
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
    final String _sql = "SELECT COUNT(*) FROM ast_cri";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always produces one row, so the count is read as text, e.g. "12" for twelve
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

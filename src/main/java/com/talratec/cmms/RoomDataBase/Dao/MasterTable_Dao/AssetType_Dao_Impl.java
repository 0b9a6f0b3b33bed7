/*
 * Implements the ast_type DAO directly on Room's runtime classes. One insertion adapter and one
 * shared DELETE statement are prepared in the constructor; insert and delete run them in a
 * transaction that commits only if no exception occurs. get_ast_type and count each open a pooled
 * query and release it, with its cursor, in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for ast_type, the asset types.
 */
public final class AssetType_Dao_Impl implements AssetType_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssetType;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetType_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetType = new EntityInsertionAdapter<AssetType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the rowid when id is 0; a clash on a nonzero id makes OR
        // ABORT throw and nothing is inserted.
        return "INSERT OR ABORT INTO `ast_type`(`id`,`ast_type_cd`,`ast_type_descs`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetType value) {
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so a missing code or description is bound as SQL NULL.
        if (value.getAst_type_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_type_cd());
        }
        if (value.getAst_type_descs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_type_descs());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(AssetType AssetType_list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetType.insert(AssetType_list);
      // Only this mark commits; a throw before it makes endTransaction roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is taken before the transaction and given back after it ends.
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
  public List<AssetType> get_ast_type() {
    final String _sql = "SELECT * FROM ast_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // Indexes are resolved by column name, so a change in column order is harmless but a renamed
      // column throws.
      final int _cursorIndexOfAstTypeCd = _cursor.getColumnIndexOrThrow("ast_type_cd");
      final int _cursorIndexOfAstTypeDescs = _cursor.getColumnIndexOrThrow("ast_type_descs");
      // Empty table: the loop is skipped and an empty list is returned.
      final List<AssetType> _result = new ArrayList<AssetType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetType _item;
        _item = new AssetType();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_type_cd;
        _tmpAst_type_cd = _cursor.getString(_cursorIndexOfAstTypeCd);
        _item.setAst_type_cd(_tmpAst_type_cd);
        final String _tmpAst_type_descs;
        _tmpAst_type_descs = _cursor.getString(_cursorIndexOfAstTypeDescs);
        _item.setAst_type_descs(_tmpAst_type_descs);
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
    final String _sql = "SELECT COUNT(*) FROM ast_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) gives exactly one row, so this reads the count as text, e.g. "7" for seven
        // types.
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

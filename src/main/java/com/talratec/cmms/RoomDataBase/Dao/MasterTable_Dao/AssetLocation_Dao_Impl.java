/*
 * Gives Room-backed access to the ast_loc table, mapping AssetLocation's id and two text columns
 * to and from SQLite. The constructor prepares an insertion adapter and a shared delete-all
 * statement on the given RoomDatabase, and insert() and delete() each run inside their own
 * transaction. The read methods acquire a query, turn each cursor row into a new AssetLocation,
 * then close the cursor and release the query in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetLocation_Dao_Impl implements AssetLocation_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAssetLocation;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetLocation_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetLocation = new EntityInsertionAdapter<AssetLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given. OR ABORT makes a
        // constraint violation throw, which rolls back insert()'s transaction.
        return "INSERT OR ABORT INTO `ast_loc`(`id`,`ast_loc_ast_loc`,`ast_loc_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetLocation value) {
        // Positions 1 to 3 follow the column order id, ast_loc_ast_loc, ast_loc_desc. A null
        // String binds NULL because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getAst_loc_ast_loc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_loc_ast_loc());
        }
        if (value.getAst_loc_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_loc_desc());
        }
      }
    };
    // Has no placeholders, so the statement is reused as it is and clears every row of ast_loc.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_loc";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssetLocation AssetLocation_list) {
    // The transaction is marked successful only after the insert returns. If the insert throws,
    // that step is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetLocation.insert(AssetLocation_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Released only after endTransaction in finally, so the shared statement is returned even when
    // the delete fails.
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
  public List<AssetLocation> get_ast_loc() {
    final String _sql = "SELECT * FROM ast_loc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once by name, so a missing column throws IllegalArgumentException
      // before any row is read. An empty table yields an empty list, not null.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstLocAstLoc = _cursor.getColumnIndexOrThrow("ast_loc_ast_loc");
      final int _cursorIndexOfAstLocDesc = _cursor.getColumnIndexOrThrow("ast_loc_desc");
      final List<AssetLocation> _result = new ArrayList<AssetLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetLocation _item;
        _item = new AssetLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_loc_ast_loc;
        _tmpAst_loc_ast_loc = _cursor.getString(_cursorIndexOfAstLocAstLoc);
        _item.setAst_loc_ast_loc(_tmpAst_loc_ast_loc);
        final String _tmpAst_loc_desc;
        _tmpAst_loc_desc = _cursor.getString(_cursorIndexOfAstLocDesc);
        _item.setAst_loc_desc(_tmpAst_loc_desc);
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
    // COUNT(*) always gives one row, so the result is the count as text, for example "3" for three
    // rows. null is returned only if the cursor has no row.
    final String _sql = "SELECT COUNT(*) FROM ast_loc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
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
  public List<AssetLocation> AssetLocationTask() {
    // Returns only the lowest id: the list holds one AssetLocation, or none when ast_loc is empty.
    final String _sql = "SELECT * FROM ast_loc ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstLocAstLoc = _cursor.getColumnIndexOrThrow("ast_loc_ast_loc");
      final int _cursorIndexOfAstLocDesc = _cursor.getColumnIndexOrThrow("ast_loc_desc");
      final List<AssetLocation> _result = new ArrayList<AssetLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetLocation _item;
        _item = new AssetLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_loc_ast_loc;
        _tmpAst_loc_ast_loc = _cursor.getString(_cursorIndexOfAstLocAstLoc);
        _item.setAst_loc_ast_loc(_tmpAst_loc_ast_loc);
        final String _tmpAst_loc_desc;
        _tmpAst_loc_desc = _cursor.getString(_cursorIndexOfAstLocDesc);
        _item.setAst_loc_desc(_tmpAst_loc_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

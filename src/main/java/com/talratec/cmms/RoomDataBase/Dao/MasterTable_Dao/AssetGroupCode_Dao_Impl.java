/*
 * Stores and reads rows of the ast_grp table through a Room database, mapping each row to an
 * AssetGroupCode with an int id and three text fields. The constructor builds two write statements
 * once per instance, and later calls reuse them: an insertion adapter that binds an entity's
 * fields in column order, and a shared DELETE that clears the table. Each write runs in its own
 * transaction, so a failed insert or delete leaves the table unchanged. Reads open a cursor, copy
 * each row into a new entity, and close the cursor and release the query in a finally block.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;

import java.util.ArrayList;
import java.util.List;

public final class AssetGroupCode_Dao_Impl implements AssetGroupCode_Dao {
  private final RoomDatabase __db;

  /**
   * Turns one AssetGroupCode into one INSERT, using the query text and bind order defined in the
   * constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAssetGroupCode;

  /**
   * Reused DELETE statement; each caller must acquire it before use and release it afterwards so
   * the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetGroupCode_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetGroupCode = new EntityInsertionAdapter<AssetGroupCode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is written with a NULL id
        // while id 5 is written as 5; OR ABORT makes a constraint conflict throw and undoes this
        // statement.
        return "INSERT OR ABORT INTO `ast_grp`(`id`,`ast_grp_grp_cd`,`ast_grp_desc`,`ast_grp_option`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetGroupCode value) {
        // Parameter indexes 1 to 4 follow the column list of the INSERT, so reordering one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Null text fields are bound as SQL NULL because bindString does not accept a null value.
        if (value.getAst_grp_grp_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_grp_grp_cd());
        }
        if (value.getAst_grp_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_grp_desc());
        }
        if (value.getAst_grp_option() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAst_grp_option());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_grp";        return _query;
      }
    };
  }

  @Override
  public void insert(AssetGroupCode AssetGroupCode_list) {
    // The transaction wraps the single insert; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetGroupCode.insert(AssetGroupCode_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken before the transaction starts and handed back in the finally block
    // only after it ends, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of ast_grp; running it on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<AssetGroupCode> get_ast_grp() {
    final String _sql = "SELECT * FROM ast_grp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a named column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstGrpGrpCd = _cursor.getColumnIndexOrThrow("ast_grp_grp_cd");
      final int _cursorIndexOfAstGrpDesc = _cursor.getColumnIndexOrThrow("ast_grp_desc");
      final int _cursorIndexOfAstGrpOption = _cursor.getColumnIndexOrThrow("ast_grp_option");
      // The list is sized from the row count; an empty table yields an empty list, not null.
      final List<AssetGroupCode> _result = new ArrayList<AssetGroupCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetGroupCode _item;
        _item = new AssetGroupCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_grp_grp_cd;
        // getString returns null for a NULL column, so missing values reach the entity as null.
        _tmpAst_grp_grp_cd = _cursor.getString(_cursorIndexOfAstGrpGrpCd);
        _item.setAst_grp_grp_cd(_tmpAst_grp_grp_cd);
        final String _tmpAst_grp_desc;
        _tmpAst_grp_desc = _cursor.getString(_cursorIndexOfAstGrpDesc);
        _item.setAst_grp_desc(_tmpAst_grp_desc);
        final String _tmpAst_grp_option;
        _tmpAst_grp_option = _cursor.getString(_cursorIndexOfAstGrpOption);
        _item.setAst_grp_option(_tmpAst_grp_option);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM ast_grp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) returns one row even for an empty table, so the result is the count as text, such
      // as "0" or "12"; the null branch is taken only if the cursor has no row.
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
  public List<AssetGroupCode> AssetGroupCodeTask() {
    // Sorting by id and limiting to one row makes the list hold at most one entity, the one with
    // the lowest id, or none when the table is empty.
    final String _sql = "SELECT * FROM ast_grp ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstGrpGrpCd = _cursor.getColumnIndexOrThrow("ast_grp_grp_cd");
      final int _cursorIndexOfAstGrpDesc = _cursor.getColumnIndexOrThrow("ast_grp_desc");
      final int _cursorIndexOfAstGrpOption = _cursor.getColumnIndexOrThrow("ast_grp_option");
      final List<AssetGroupCode> _result = new ArrayList<AssetGroupCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetGroupCode _item;
        _item = new AssetGroupCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_grp_grp_cd;
        _tmpAst_grp_grp_cd = _cursor.getString(_cursorIndexOfAstGrpGrpCd);
        _item.setAst_grp_grp_cd(_tmpAst_grp_grp_cd);
        final String _tmpAst_grp_desc;
        _tmpAst_grp_desc = _cursor.getString(_cursorIndexOfAstGrpDesc);
        _item.setAst_grp_desc(_tmpAst_grp_desc);
        final String _tmpAst_grp_option;
        _tmpAst_grp_option = _cursor.getString(_cursorIndexOfAstGrpOption);
        _item.setAst_grp_option(_tmpAst_grp_option);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Reads and writes rows of the ast_lvl table through Room for AssetLevel entities, turning twelve
 * columns into getter calls on insert and setter calls on read. The constructor builds two
 * reusable statements on the given RoomDatabase: an insertion adapter and a delete-all statement.
 * insert() and delete() each run one of them inside a transaction of their own. Each query method
 * acquires a RoomSQLiteQuery, walks the cursor into new objects, then closes the cursor and
 * releases the query in finally. The column names in the INSERT, the bind positions and the names
 * passed to getColumnIndexOrThrow must be kept in step by hand.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetLevel_Dao_Impl implements AssetLevel_Dao {
  // Database passed in by the caller; every statement and transaction in this class runs on it.
  private final RoomDatabase __db;

  // Compiles the INSERT once and rebinds it for each entity. It is declared raw, so it is typed to
  // AssetLevel only through the anonymous class built in the constructor.
  private final EntityInsertionAdapter __insertionAdapterOfAssetLevel;

  // Shared delete-all statement. acquire() hands out the compiled statement, and release() must
  // follow so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetLevel_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetLevel = new EntityInsertionAdapter<AssetLevel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity left at id 0 is inserted without
        // an explicit id, while any other id is written as given. OR ABORT makes a duplicate key
        // or other constraint failure throw. That happens before insert() marks its transaction
        // successful, so the row is rolled back.
        return "INSERT OR ABORT INTO `ast_lvl`(`id`,`ast_lvl_ast_lvl`,`ast_lvl_desc`,`ast_lvl_disable_flag`,`audit_user`,`audit_date`,`column1`,`column2`,`column3`,`column4`,`column5`,`RowID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetLevel value) {
        // Position 1 is `id` in the column list. Positions 2 to 12 follow the rest of that list in
        // the same order, so a new column must be added to the INSERT text and here at the
        // matching position.
        stmt.bindLong(1, value.getId());
        // Each String field binds NULL explicitly when absent, because bindString does not accept
        // null. For example, a null level value puts NULL in ast_lvl_ast_lvl at position 2.
        if (value.getAst_lvl_ast_lvl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_lvl_ast_lvl());
        }
        if (value.getAst_lvl_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_lvl_desc());
        }
        if (value.getAst_lvl_disable_flag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAst_lvl_disable_flag());
        }
        if (value.getAudit_user() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudit_user());
        }
        if (value.getAudit_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudit_date());
        }
        if (value.getColumn1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColumn1());
        }
        if (value.getColumn2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColumn2());
        }
        if (value.getColumn3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColumn3());
        }
        if (value.getColumn4() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColumn4());
        }
        if (value.getColumn5() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColumn5());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRowID());
        }
      }
    };
    // The statement has no placeholders, so nothing is bound before it runs, and it removes every
    // row of ast_lvl.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_lvl";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssetLevel AssetLevel_list) {
    // Handles one entity per call in its own transaction. If the INSERT throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetLevel.insert(AssetLevel_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally. This returns the shared statement for reuse even when the delete throws.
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
  public List<AssetLevel> get_ast_lvl() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM ast_lvl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any listed column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstLvlAstLvl = _cursor.getColumnIndexOrThrow("ast_lvl_ast_lvl");
      final int _cursorIndexOfAstLvlDesc = _cursor.getColumnIndexOrThrow("ast_lvl_desc");
      final int _cursorIndexOfAstLvlDisableFlag = _cursor.getColumnIndexOrThrow("ast_lvl_disable_flag");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      // The list is presized from the row count, so an empty table gives an empty list rather than
      // null.
      final List<AssetLevel> _result = new ArrayList<AssetLevel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetLevel _item;
        _item = new AssetLevel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_lvl_ast_lvl;
        _tmpAst_lvl_ast_lvl = _cursor.getString(_cursorIndexOfAstLvlAstLvl);
        _item.setAst_lvl_ast_lvl(_tmpAst_lvl_ast_lvl);
        final String _tmpAst_lvl_desc;
        _tmpAst_lvl_desc = _cursor.getString(_cursorIndexOfAstLvlDesc);
        _item.setAst_lvl_desc(_tmpAst_lvl_desc);
        final String _tmpAst_lvl_disable_flag;
        _tmpAst_lvl_disable_flag = _cursor.getString(_cursorIndexOfAstLvlDisableFlag);
        _item.setAst_lvl_disable_flag(_tmpAst_lvl_disable_flag);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.setColumn3(_tmpColumn3);
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.setColumn4(_tmpColumn4);
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.setColumn5(_tmpColumn5);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both a normal return and an exception, so the cursor is always closed and the
      // pooled query goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    // COUNT(*) without GROUP BY yields exactly one row, so moveToFirst succeeds and the count
    // comes back as text, for example "0" for an empty table. The null branch covers only a cursor
    // with no row.
    final String _sql = "SELECT COUNT(*) FROM ast_lvl";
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
  public List<AssetLevel> AssetLevelTask() {
    // ORDER BY id LIMIT 1 returns a list of at most one AssetLevel, the one with the lowest id. An
    // empty table gives an empty list. Rows are mapped the same way as in get_ast_lvl.
    final String _sql = "SELECT * FROM ast_lvl ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstLvlAstLvl = _cursor.getColumnIndexOrThrow("ast_lvl_ast_lvl");
      final int _cursorIndexOfAstLvlDesc = _cursor.getColumnIndexOrThrow("ast_lvl_desc");
      final int _cursorIndexOfAstLvlDisableFlag = _cursor.getColumnIndexOrThrow("ast_lvl_disable_flag");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final List<AssetLevel> _result = new ArrayList<AssetLevel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetLevel _item;
        _item = new AssetLevel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_lvl_ast_lvl;
        _tmpAst_lvl_ast_lvl = _cursor.getString(_cursorIndexOfAstLvlAstLvl);
        _item.setAst_lvl_ast_lvl(_tmpAst_lvl_ast_lvl);
        final String _tmpAst_lvl_desc;
        _tmpAst_lvl_desc = _cursor.getString(_cursorIndexOfAstLvlDesc);
        _item.setAst_lvl_desc(_tmpAst_lvl_desc);
        final String _tmpAst_lvl_disable_flag;
        _tmpAst_lvl_disable_flag = _cursor.getString(_cursorIndexOfAstLvlDisableFlag);
        _item.setAst_lvl_disable_flag(_tmpAst_lvl_disable_flag);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.setColumn3(_tmpColumn3);
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.setColumn4(_tmpColumn4);
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.setColumn5(_tmpColumn5);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Carries out the WorkGroup_Dao contract on the wrk_grp table, where each row holds an id and two
 * text columns. One insert adapter and one shared delete statement are built in the constructor
 * and reused by every call. Reads borrow a pooled query and a cursor, map each row into a new
 * WorkGroup, and release both in a finally block. Each write runs in its own transaction, so if it
 * throws, that write is rolled back.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkGroup;

import java.util.ArrayList;
import java.util.List;

public final class WorkGroup_Dao_Impl implements WorkGroup_Dao {
  private final RoomDatabase __db;

  /**
   * Compiled insert for WorkGroup rows, bound fresh on every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkGroup;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkGroup_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkGroup = new EntityInsertionAdapter<WorkGroup>(__db) {
      @Override
      public String createQuery() {
        // Through nullif, an id of 0 becomes NULL so the literal 0 is never stored as a key; an id
        // such as 4 is kept. On a conflict, ABORT throws instead of overwriting.
        return "INSERT OR ABORT INTO `wrk_grp`(`id`,`wrk_grp_grp_cd`,`wrk_grp_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkGroup value) {
        stmt.bindLong(1, value.getId());
        // A null group code is bound with bindNull, since bindString does not accept null.
        if (value.getWrk_grp_grp_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_grp_grp_cd());
        }
        if (value.getWrk_grp_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_grp_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wrk_grp";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkGroup WorkGroup_list) {
    // If the insert throws, the transaction is never marked successful, so endTransaction undoes
    // it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkGroup.insert(WorkGroup_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Borrowed before the transaction and returned after it closes, so the compiled DELETE can be
    // reused even after a failure.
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
  public List<WorkGroup> get_wrk_grp() {
    final String _sql = "SELECT * FROM wrk_grp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Full-table select; the finally block below always closes this cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkGrpGrpCd = _cursor.getColumnIndexOrThrow("wrk_grp_grp_cd");
      final int _cursorIndexOfWrkGrpDesc = _cursor.getColumnIndexOrThrow("wrk_grp_desc");
      // Presized to the row count; an empty table yields an empty list.
      final List<WorkGroup> _result = new ArrayList<WorkGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkGroup _item;
        _item = new WorkGroup();
        final int _tmpId;
        // A NULL id comes back as 0 from getInt, while NULL text stays null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_grp_grp_cd;
        _tmpWrk_grp_grp_cd = _cursor.getString(_cursorIndexOfWrkGrpGrpCd);
        _item.setWrk_grp_grp_cd(_tmpWrk_grp_grp_cd);
        final String _tmpWrk_grp_desc;
        _tmpWrk_grp_desc = _cursor.getString(_cursorIndexOfWrkGrpDesc);
        _item.setWrk_grp_desc(_tmpWrk_grp_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the pooled statement after closing the cursor lets later queries reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM wrk_grp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The COUNT(*) row is read as text, so for example five rows give "5"; null is returned only
      // if no row can be read.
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
  public List<WorkGroup> WorkGroupTask() {
    // Returns just the smallest-id row, wrapped in a list of size zero or one.
    final String _sql = "SELECT * FROM wrk_grp ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkGrpGrpCd = _cursor.getColumnIndexOrThrow("wrk_grp_grp_cd");
      final int _cursorIndexOfWrkGrpDesc = _cursor.getColumnIndexOrThrow("wrk_grp_desc");
      final List<WorkGroup> _result = new ArrayList<WorkGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkGroup _item;
        _item = new WorkGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_grp_grp_cd;
        _tmpWrk_grp_grp_cd = _cursor.getString(_cursorIndexOfWrkGrpGrpCd);
        _item.setWrk_grp_grp_cd(_tmpWrk_grp_grp_cd);
        final String _tmpWrk_grp_desc;
        _tmpWrk_grp_desc = _cursor.getString(_cursorIndexOfWrkGrpDesc);
        _item.setWrk_grp_desc(_tmpWrk_grp_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Backs WorkActionCode_Dao with hand-written SQL against wrk_act, using the RoomDatabase given at
 * construction. The insert adapter and the DELETE statement are built once in the constructor and
 * reused by insert and delete, which each wrap their work in a transaction that commits only if no
 * exception is thrown. get_wrk_act, count and WorkActionCodeTask each open a pooled query, read
 * its cursor and free both in finally. Each row maps to a WorkActionCode through the columns id,
 * wrk_act_action_cd and wrk_act_desc.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkActionCode;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkActionCode_Dao_Impl implements WorkActionCode_Dao {
  private final RoomDatabase __db;

  // Holds the INSERT statement and the binding for one WorkActionCode, and is reused by every
  // insert call.
  private final EntityInsertionAdapter __insertionAdapterOfWorkActionCode;

  // A single DELETE statement shared across calls, which delete takes with acquire and returns
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkActionCode_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkActionCode = new EntityInsertionAdapter<WorkActionCode>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table, while any other id,
        // such as 7, is stored as given. OR ABORT makes a constraint clash throw an exception.
        return "INSERT OR ABORT INTO `wrk_act`(`id`,`wrk_act_action_cd`,`wrk_act_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkActionCode value) {
        stmt.bindLong(1, value.getId());
        // A null action code or description is bound with bindNull, so the matching column
        // receives SQL NULL.
        if (value.getWrk_act_action_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_act_action_cd());
        }
        if (value.getWrk_act_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_act_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wrk_act";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkActionCode workActionCode_list) {
    // The transaction covers the single insert. If the insert throws, setTransactionSuccessful is
    // skipped, endTransaction rolls back, and the caller receives the exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkActionCode.insert(workActionCode_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is released in finally after endTransaction, so it returns to the shared slot
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every row of wrk_act is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<WorkActionCode> get_wrk_act() {
    final String _sql = "SELECT * FROM wrk_act";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkActActionCd = _cursor.getColumnIndexOrThrow("wrk_act_action_cd");
      final int _cursorIndexOfWrkActDesc = _cursor.getColumnIndexOrThrow("wrk_act_desc");
      // The list starts at the row count, and an empty table gives an empty list.
      final List<WorkActionCode> _result = new ArrayList<WorkActionCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkActionCode _item;
        _item = new WorkActionCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_act_action_cd;
        _tmpWrk_act_action_cd = _cursor.getString(_cursorIndexOfWrkActActionCd);
        _item.setWrk_act_action_cd(_tmpWrk_act_action_cd);
        final String _tmpWrk_act_desc;
        _tmpWrk_act_desc = _cursor.getString(_cursorIndexOfWrkActDesc);
        _item.setWrk_act_desc(_tmpWrk_act_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // getColumnIndexOrThrow fails on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    // COUNT(*) always returns one row, so the count arrives as text, for example "3", or "0" for
    // an empty table. The null branch is not reached for this query.
    final String _sql = "SELECT COUNT(*) FROM wrk_act";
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
  public List<WorkActionCode> WorkActionCodeTask() {
    // Only the lowest-id row is read, so the list has at most one element and is empty when the
    // table has no rows. The column mapping matches get_wrk_act.
    final String _sql = "SELECT * FROM wrk_act ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkActActionCd = _cursor.getColumnIndexOrThrow("wrk_act_action_cd");
      final int _cursorIndexOfWrkActDesc = _cursor.getColumnIndexOrThrow("wrk_act_desc");
      final List<WorkActionCode> _result = new ArrayList<WorkActionCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkActionCode _item;
        _item = new WorkActionCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_act_action_cd;
        _tmpWrk_act_action_cd = _cursor.getString(_cursorIndexOfWrkActActionCd);
        _item.setWrk_act_action_cd(_tmpWrk_act_action_cd);
        final String _tmpWrk_act_desc;
        _tmpWrk_act_desc = _cursor.getString(_cursorIndexOfWrkActDesc);
        _item.setWrk_act_desc(_tmpWrk_act_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Reads and writes the mst_war table for WorkArea_Dao through the RoomDatabase passed in. The
 * constructor sets up one insertion adapter and one shared DELETE statement, which insert and
 * delete use inside a transaction each. The read methods open a pooled query, copy each row's id,
 * mst_war_work_area and mst_war_desc into a new WorkArea, and free the cursor and the query in
 * finally. The class keeps no state apart from these three final fields.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkArea_Dao_Impl implements WorkArea_Dao {
  private final RoomDatabase __db;

  // The insert adapter, built once, turns a WorkArea into the parameters of the INSERT statement.
  private final EntityInsertionAdapter __insertionAdapterOfWorkArea;

  // The DELETE statement, shared and reused by every delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkArea_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkArea = new EntityInsertionAdapter<WorkArea>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent through nullif as NULL, so the stored id is NULL rather than 0. A
        // nonzero id such as 12 is written as it is. Under OR ABORT, a constraint clash throws
        // instead of replacing a row.
        return "INSERT OR ABORT INTO `mst_war`(`id`,`mst_war_work_area`,`mst_war_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkArea value) {
        stmt.bindLong(1, value.getId());
        // A null work area or description is bound with bindNull, so it is stored as SQL NULL.
        if (value.getMst_war_work_area() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMst_war_work_area());
        }
        if (value.getMst_war_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMst_war_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mst_war";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkArea WorkArea_list) {
    // The write is committed only if insert returns. On an exception, endTransaction rolls the
    // write back and the exception passes to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkArea.insert(WorkArea_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired outside the transaction and handed back after it ends, in finally,
    // so a failed delete still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this clears the whole of mst_war.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<WorkArea> get_mst_war() {
    final String _sql = "SELECT * FROM mst_war";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfMstWarDesc = _cursor.getColumnIndexOrThrow("mst_war_desc");
      // The row count sets the list's starting size, and an empty table gives an empty list rather
      // than null.
      final List<WorkArea> _result = new ArrayList<WorkArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkArea _item;
        _item = new WorkArea();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpMst_war_desc;
        _tmpMst_war_desc = _cursor.getString(_cursorIndexOfMstWarDesc);
        _item.setMst_war_desc(_tmpMst_war_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if a column lookup throws on a missing
      // column name.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    // COUNT(*) gives exactly one row, so the result is the count as a string, for example "0" for
    // an empty table. For this query, null is not returned.
    final String _sql = "SELECT COUNT(*) FROM mst_war";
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
  public List<WorkArea> WorkAreaTask() {
    // ORDER BY id LIMIT 1 yields only the lowest-id row, so the list holds one WorkArea or none.
    // The mapping is the same as in get_mst_war.
    final String _sql = "SELECT * FROM mst_war ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfMstWarDesc = _cursor.getColumnIndexOrThrow("mst_war_desc");
      final List<WorkArea> _result = new ArrayList<WorkArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkArea _item;
        _item = new WorkArea();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpMst_war_desc;
        _tmpMst_war_desc = _cursor.getString(_cursorIndexOfMstWarDesc);
        _item.setMst_war_desc(_tmpMst_war_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

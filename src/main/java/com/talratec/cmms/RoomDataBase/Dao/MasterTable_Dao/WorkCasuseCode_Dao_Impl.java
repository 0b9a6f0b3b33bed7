/*
 * Reads and writes the wrk_ccd table through a Room database handle, turning each row into a
 * WorkCasuseCode with an id and two text columns. The constructor builds one insert adapter and
 * one shared delete statement, and every later call reuses them. Each query method takes a pooled
 * query object per call and hands it back, together with its cursor, before returning. Insert and
 * delete each run inside their own transaction, so a failing statement is rolled back rather than
 * half applied.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkCasuseCode;

import java.util.ArrayList;
import java.util.List;

public final class WorkCasuseCode_Dao_Impl implements WorkCasuseCode_Dao {
  /**
   * Single handle used by the insert adapter, the delete statement and all three queries, so every
   * call here touches the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert SQL and binds one WorkCasuseCode per call; insert is the only method
   * that uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkCasuseCode;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkCasuseCode_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkCasuseCode = new EntityInsertionAdapter<WorkCasuseCode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id was never set does not
        // store the literal 0; an id of 7 is bound and stored as 7. OR ABORT makes a conflicting
        // row throw instead of replacing anything.
        return "INSERT OR ABORT INTO `wrk_ccd`(`id`,`wrk_ccd_cause_cd`,`wrk_ccd_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkCasuseCode value) {
        stmt.bindLong(1, value.getId());
        // A null string must go through bindNull, because bindString does not accept null; the
        // column then holds SQL NULL.
        if (value.getWrk_ccd_cause_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_ccd_cause_cd());
        }
        if (value.getWrk_ccd_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_ccd_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wrk_ccd";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkCasuseCode workCasuseCode_list) {
    // If the adapter throws, for example on an abort conflict, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkCasuseCode.insert(workCasuseCode_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The compiled DELETE is borrowed from the shared statement and given back in the finally
    // block, so later delete calls can reuse it even when this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; on an already empty table it simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<WorkCasuseCode> get_wrk_ccd() {
    final String _sql = "SELECT * FROM wrk_ccd";
    // The query takes no bind arguments, hence the count of 0 when borrowing it from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop; a missing column throws here rather
      // than returning partial rows.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkCcdCauseCd = _cursor.getColumnIndexOrThrow("wrk_ccd_cause_cd");
      final int _cursorIndexOfWrkCcdDesc = _cursor.getColumnIndexOrThrow("wrk_ccd_desc");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<WorkCasuseCode> _result = new ArrayList<WorkCasuseCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkCasuseCode _item;
        _item = new WorkCasuseCode();
        final int _tmpId;
        // A NULL id would read back as 0 here, while the two text columns keep NULL as a Java
        // null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_ccd_cause_cd;
        _tmpWrk_ccd_cause_cd = _cursor.getString(_cursorIndexOfWrkCcdCauseCd);
        _item.setWrk_ccd_cause_cd(_tmpWrk_ccd_cause_cd);
        final String _tmpWrk_ccd_desc;
        _tmpWrk_ccd_desc = _cursor.getString(_cursorIndexOfWrkCcdDesc);
        _item.setWrk_ccd_desc(_tmpWrk_ccd_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM wrk_ccd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) yields one row; its number is read as text, so three rows give the string "3".
      // The null branch covers a cursor with no first row.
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
  public List<WorkCasuseCode> WorkCasuseCodeTask() {
    // Orders by id and keeps one row, so the list holds the lowest-id entry, or is empty when the
    // table has no rows.
    final String _sql = "SELECT * FROM wrk_ccd ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkCcdCauseCd = _cursor.getColumnIndexOrThrow("wrk_ccd_cause_cd");
      final int _cursorIndexOfWrkCcdDesc = _cursor.getColumnIndexOrThrow("wrk_ccd_desc");
      final List<WorkCasuseCode> _result = new ArrayList<WorkCasuseCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkCasuseCode _item;
        _item = new WorkCasuseCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_ccd_cause_cd;
        _tmpWrk_ccd_cause_cd = _cursor.getString(_cursorIndexOfWrkCcdCauseCd);
        _item.setWrk_ccd_cause_cd(_tmpWrk_ccd_cause_cd);
        final String _tmpWrk_ccd_desc;
        _tmpWrk_ccd_desc = _cursor.getString(_cursorIndexOfWrkCcdDesc);
        _item.setWrk_ccd_desc(_tmpWrk_ccd_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

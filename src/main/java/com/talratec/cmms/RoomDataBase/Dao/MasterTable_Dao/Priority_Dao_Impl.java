/*
 * Implements Priority_Dao over a RoomDatabase by running SQL against the wrk_pri table and mapping
 * its rows to Priority objects. The constructor builds one reusable insert adapter and one shared
 * delete statement, both bound to the same database handle. Each write method runs its statement
 * inside a transaction on that handle. The read methods acquire a pooled query, walk the cursor
 * column by column into new Priority instances, and close the cursor and release the query in a
 * finally block. get_wrk_pri and PriorityTask share identical mapping code and differ only in
 * their SQL, the latter capping the result at one row.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Priority;

import java.util.ArrayList;
import java.util.List;

/**
 * The field holding the insert adapter has a raw EntityInsertionAdapter type, which makes its
 * insert call unchecked; this annotation silences that warning for the whole class.
 */
@SuppressWarnings("unchecked")
public final class Priority_Dao_Impl implements Priority_Dao {
  /**
   * Every statement, query and transaction in this class runs on this one handle, which the caller
   * passes to the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter that holds the INSERT for wrk_pri and binds one Priority into it on each
   * insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPriority;

  /**
   * Pooled DELETE statement; each acquire must be paired with a release so the statement can be
   * reused by later delete calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public Priority_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriority = new EntityInsertionAdapter<Priority>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of a literal 0, while any other id is
        // inserted as given. OR ABORT makes a constraint conflict, such as a duplicate id, throw
        // an exception for this statement.
        return "INSERT OR ABORT INTO `wrk_pri`(`id`,`wrk_pri_pri_cd`,`wrk_pri_desc`,`wrk_pri_due_date_count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Priority value) {
        // Placeholders are 1-based and follow the column list above: 1 is id, 2 the code, 3 the
        // description, 4 the due-date count. Each String is checked for null first and bound with
        // bindNull, because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getWrk_pri_pri_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_pri_pri_cd());
        }
        if (value.getWrk_pri_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_pri_desc());
        }
        if (value.getWrk_pri_due_date_count() == null) {
          stmt.bindNull(4);
        } else {
          // The due-date count is bound and stored as text, not as a number.
          stmt.bindString(4, value.getWrk_pri_due_date_count());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM wrk_pri";
      }
    };
  }

  @Override
  public void insert(Priority Priority_list) {
    // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // insert back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriority.insert(Priority_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken from the pool before the transaction starts and is given back in the
    // finally block, so a failing delete still frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count this call returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Priority> get_wrk_pri() {
    final String _sql = "SELECT * FROM wrk_pri";
    // The second argument is the number of bind arguments, zero because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once per call; a missing column throws before any row
      // is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkPriPriCd = _cursor.getColumnIndexOrThrow("wrk_pri_pri_cd");
      final int _cursorIndexOfWrkPriDesc = _cursor.getColumnIndexOrThrow("wrk_pri_desc");
      final int _cursorIndexOfWrkPriDueDateCount = _cursor.getColumnIndexOrThrow("wrk_pri_due_date_count");
      // Sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<Priority> _result = new ArrayList<Priority>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Priority _item;
        _item = new Priority();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_pri_pri_cd;
        // getString returns null for a NULL column, and that null is passed to the setter
        // unchanged.
        _tmpWrk_pri_pri_cd = _cursor.getString(_cursorIndexOfWrkPriPriCd);
        _item.setWrk_pri_pri_cd(_tmpWrk_pri_pri_cd);
        final String _tmpWrk_pri_desc;
        _tmpWrk_pri_desc = _cursor.getString(_cursorIndexOfWrkPriDesc);
        _item.setWrk_pri_desc(_tmpWrk_pri_desc);
        final String _tmpWrk_pri_due_date_count;
        _tmpWrk_pri_due_date_count = _cursor.getString(_cursorIndexOfWrkPriDueDateCount);
        _item.setWrk_pri_due_date_count(_tmpWrk_pri_due_date_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM wrk_pri";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) returns a single row, so moveToFirst succeeds and getString(0) yields the number
      // as text, for example "3" for three rows. The null branch is taken only if the cursor has
      // no row.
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
  public List<Priority> PriorityTask() {
    // ORDER BY id LIMIT 1 keeps only the smallest id. With rows whose ids are 4, 2 and 9, the list
    // holds only the id 2 row; with no rows, the list is empty.
    final String _sql = "SELECT * FROM wrk_pri ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkPriPriCd = _cursor.getColumnIndexOrThrow("wrk_pri_pri_cd");
      final int _cursorIndexOfWrkPriDesc = _cursor.getColumnIndexOrThrow("wrk_pri_desc");
      final int _cursorIndexOfWrkPriDueDateCount = _cursor.getColumnIndexOrThrow("wrk_pri_due_date_count");
      // Same mapping as get_wrk_pri; a column change in Priority must be made in both loops and in
      // bind.
      final List<Priority> _result = new ArrayList<Priority>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Priority _item;
        _item = new Priority();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_pri_pri_cd;
        _tmpWrk_pri_pri_cd = _cursor.getString(_cursorIndexOfWrkPriPriCd);
        _item.setWrk_pri_pri_cd(_tmpWrk_pri_pri_cd);
        final String _tmpWrk_pri_desc;
        _tmpWrk_pri_desc = _cursor.getString(_cursorIndexOfWrkPriDesc);
        _item.setWrk_pri_desc(_tmpWrk_pri_desc);
        final String _tmpWrk_pri_due_date_count;
        _tmpWrk_pri_due_date_count = _cursor.getString(_cursorIndexOfWrkPriDueDateCount);
        _item.setWrk_pri_due_date_count(_tmpWrk_pri_due_date_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

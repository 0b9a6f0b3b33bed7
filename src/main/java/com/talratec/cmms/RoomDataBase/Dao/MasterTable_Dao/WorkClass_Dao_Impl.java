/*
 * Carries out the WorkClass_Dao contract on the wrk_cls table, where each row holds an id and two
 * text columns. The constructor prepares one insert adapter and one shared delete statement that
 * all later calls reuse. Each read borrows a pooled query and a cursor and releases both before it
 * returns. Insert and delete each run in their own transaction, so an exception rolls back that
 * single write.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkClass;

import java.util.ArrayList;
import java.util.List;

public final class WorkClass_Dao_Impl implements WorkClass_Dao {
  private final RoomDatabase __db;

  /**
   * Compiled insert for WorkClass rows, bound again on each insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkClass;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkClass_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkClass = new EntityInsertionAdapter<WorkClass>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so a new object never stores 0 as its key;
        // any other id, such as 12, is written unchanged. ABORT makes a conflict throw.
        return "INSERT OR ABORT INTO `wrk_cls`(`id`,`wrk_cls_cls_cd`,`wrk_cls_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkClass value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept a null value, so a missing code is written as SQL NULL
        // instead.
        if (value.getWrk_cls_cls_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_cls_cls_cd());
        }
        if (value.getWrk_cls_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_cls_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wrk_cls";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkClass workClass_list) {
    // Without setTransactionSuccessful being reached, endTransaction rolls back, so a failed
    // insert writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkClass.insert(workClass_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared DELETE statement is acquired before the transaction and released after it ends,
    // which keeps it reusable for the next call.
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
  public List<WorkClass> get_wrk_cls() {
    final String _sql = "SELECT * FROM wrk_cls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the full-table select; the finally block below closes this cursor whatever happens.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkClsClsCd = _cursor.getColumnIndexOrThrow("wrk_cls_cls_cd");
      final int _cursorIndexOfWrkClsDesc = _cursor.getColumnIndexOrThrow("wrk_cls_desc");
      // An empty table produces an empty list rather than null.
      final List<WorkClass> _result = new ArrayList<WorkClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkClass _item;
        _item = new WorkClass();
        final int _tmpId;
        // getInt gives 0 if the stored id is NULL; getString returns null for NULL text.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_cls_cls_cd;
        _tmpWrk_cls_cls_cd = _cursor.getString(_cursorIndexOfWrkClsClsCd);
        _item.setWrk_cls_cls_cd(_tmpWrk_cls_cls_cd);
        final String _tmpWrk_cls_desc;
        _tmpWrk_cls_desc = _cursor.getString(_cursorIndexOfWrkClsDesc);
        _item.setWrk_cls_desc(_tmpWrk_cls_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement returns the query object to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM wrk_cls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The single COUNT(*) row is read as a string, so an empty table gives "0"; null is returned
      // only if the cursor has no first row.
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
  public List<WorkClass> WorkClassTask() {
    // LIMIT 1 after ORDER BY id means the returned list holds only the row with the smallest id,
    // or nothing.
    final String _sql = "SELECT * FROM wrk_cls ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkClsClsCd = _cursor.getColumnIndexOrThrow("wrk_cls_cls_cd");
      final int _cursorIndexOfWrkClsDesc = _cursor.getColumnIndexOrThrow("wrk_cls_desc");
      final List<WorkClass> _result = new ArrayList<WorkClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkClass _item;
        _item = new WorkClass();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_cls_cls_cd;
        _tmpWrk_cls_cls_cd = _cursor.getString(_cursorIndexOfWrkClsClsCd);
        _item.setWrk_cls_cls_cd(_tmpWrk_cls_cls_cd);
        final String _tmpWrk_cls_desc;
        _tmpWrk_cls_desc = _cursor.getString(_cursorIndexOfWrkClsDesc);
        _item.setWrk_cls_desc(_tmpWrk_cls_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

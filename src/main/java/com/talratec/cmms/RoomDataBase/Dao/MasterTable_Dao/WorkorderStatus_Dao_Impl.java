/*
 * Implements WorkorderStatus_Dao on top of the wrk_sts SQLite table through a Room RoomDatabase.
 * The constructor builds one insertion adapter and one shared delete statement, and every insert
 * and delete call reuses them. Each write runs in a transaction that commits only if
 * setTransactionSuccessful is reached and is always ended in finally. Each read acquires a
 * RoomSQLiteQuery, runs it, copies every row into a new WorkorderStatus by column name, then
 * closes the cursor and releases the query in finally. The only state shared between calls is the
 * database and these two statement holders.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkorderStatus;

import java.util.ArrayList;
import java.util.List;

public final class WorkorderStatus_Dao_Impl implements WorkorderStatus_Dao {
  private final RoomDatabase __db;

  /**
   * Turns a WorkorderStatus into the bound INSERT below; insert reuses this one adapter on every
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkorderStatus;

  /**
   * Holds the table-wide DELETE; each delete call must acquire a statement from it and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkorderStatus_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkorderStatus = new EntityInsertionAdapter<WorkorderStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the table can assign the key, while any other
        // id is kept: id 0 inserts NULL and id 7 inserts 7. OR ABORT makes a constraint conflict,
        // such as a duplicate id, fail the statement with an exception.
        return "INSERT OR ABORT INTO `wrk_sts`(`id`,`wrk_sts_typ_cd`,`wrk_sts_status`,`wrk_sts_desc`,`wrk_sts_email_flag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkorderStatus value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above, so a new
        // column must be added at the same position in both places.
        stmt.bindLong(1, value.getId());
        // Each text column binds NULL explicitly when its getter returns null, so a null field is
        // stored as SQL NULL instead of being passed to bindString.
        if (value.getWrk_sts_typ_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_sts_typ_cd());
        }
        if (value.getWrk_sts_status() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_sts_status());
        }
        if (value.getWrk_sts_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWrk_sts_desc());
        }
        if (value.getWrk_sts_email_flag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWrk_sts_email_flag());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every status row is removed.
        final String _query = "DELETE FROM wrk_sts";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkorderStatus WorkorderStatus_list) {
    // If the insert throws, for example on an aborted conflict, setTransactionSuccessful is
    // skipped and endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkorderStatus.insert(WorkorderStatus_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction starts and released only after it ends, so
    // the holder is reusable by the next call even when the delete fails.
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
  public List<WorkorderStatus> get_wrk_sts() {
    final String _sql = "SELECT * FROM wrk_sts";
    // The second argument 0 means the SQL has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrk_sts_typ_cd = _cursor.getColumnIndexOrThrow("wrk_sts_typ_cd");
      final int _cursorIndexOfWrk_sts_status = _cursor.getColumnIndexOrThrow("wrk_sts_status");
      final int _cursorIndexOfWrk_sts_desc = _cursor.getColumnIndexOrThrow("wrk_sts_desc");
      final int _cursorIndexOfWrk_sts_email_flag = _cursor.getColumnIndexOrThrow("wrk_sts_email_flag");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<WorkorderStatus> _result = new ArrayList<WorkorderStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderStatus _item;
        _item = new WorkorderStatus();
        final int _tmpId;
        // The id is bound as a long on insert but read back as an int here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_sts_typ_cd;
        // getString yields null for a NULL column, so null fields come back as null in the entity.
        _tmpWrk_sts_typ_cd = _cursor.getString(_cursorIndexOfWrk_sts_typ_cd);
        _item.setWrk_sts_typ_cd(_tmpWrk_sts_typ_cd);
        final String _tmpWrk_sts_status;
        _tmpWrk_sts_status = _cursor.getString(_cursorIndexOfWrk_sts_status);
        _item.setWrk_sts_status(_tmpWrk_sts_status);
        final String _tmpWrk_sts_desc;
        _tmpWrk_sts_desc = _cursor.getString(_cursorIndexOfWrk_sts_desc);
        _item.setWrk_sts_desc(_tmpWrk_sts_desc);
        final String _tmpWrk_sts_email_flag;
        _tmpWrk_sts_email_flag = _cursor.getString(_cursorIndexOfWrk_sts_email_flag);
        _item.setWrk_sts_email_flag(_tmpWrk_sts_email_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkorderStatus> get_wo_comp_sts() {
    // Only rows whose type code is exactly 'COMPLETE' are kept, sorted by wrk_sts_status as text
    // ascending. The mapping below is the same as in get_wrk_sts, and no match gives an empty
    // list.
    final String _sql = "SELECT * FROM wrk_sts where  wrk_sts.wrk_sts_typ_cd = 'COMPLETE' order by wrk_sts_status ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrk_sts_typ_cd = _cursor.getColumnIndexOrThrow("wrk_sts_typ_cd");
      final int _cursorIndexOfWrk_sts_status = _cursor.getColumnIndexOrThrow("wrk_sts_status");
      final int _cursorIndexOfWrk_sts_desc = _cursor.getColumnIndexOrThrow("wrk_sts_desc");
      final int _cursorIndexOfWrk_sts_email_flag = _cursor.getColumnIndexOrThrow("wrk_sts_email_flag");
      final List<WorkorderStatus> _result = new ArrayList<WorkorderStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderStatus _item;
        _item = new WorkorderStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_sts_typ_cd;
        _tmpWrk_sts_typ_cd = _cursor.getString(_cursorIndexOfWrk_sts_typ_cd);
        _item.setWrk_sts_typ_cd(_tmpWrk_sts_typ_cd);
        final String _tmpWrk_sts_status;
        _tmpWrk_sts_status = _cursor.getString(_cursorIndexOfWrk_sts_status);
        _item.setWrk_sts_status(_tmpWrk_sts_status);
        final String _tmpWrk_sts_desc;
        _tmpWrk_sts_desc = _cursor.getString(_cursorIndexOfWrk_sts_desc);
        _item.setWrk_sts_desc(_tmpWrk_sts_desc);
        final String _tmpWrk_sts_email_flag;
        _tmpWrk_sts_email_flag = _cursor.getString(_cursorIndexOfWrk_sts_email_flag);
        _item.setWrk_sts_email_flag(_tmpWrk_sts_email_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkorderStatus> get_wo_sts() {
    // Same as get_wo_comp_sts but keeps rows whose type code is 'OPEN'.
    final String _sql = "SELECT * FROM wrk_sts where wrk_sts_typ_cd ='OPEN' order by wrk_sts_status ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrk_sts_typ_cd = _cursor.getColumnIndexOrThrow("wrk_sts_typ_cd");
      final int _cursorIndexOfWrk_sts_status = _cursor.getColumnIndexOrThrow("wrk_sts_status");
      final int _cursorIndexOfWrk_sts_desc = _cursor.getColumnIndexOrThrow("wrk_sts_desc");
      final int _cursorIndexOfWrk_sts_email_flag = _cursor.getColumnIndexOrThrow("wrk_sts_email_flag");
      final List<WorkorderStatus> _result = new ArrayList<WorkorderStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderStatus _item;
        _item = new WorkorderStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_sts_typ_cd;
        _tmpWrk_sts_typ_cd = _cursor.getString(_cursorIndexOfWrk_sts_typ_cd);
        _item.setWrk_sts_typ_cd(_tmpWrk_sts_typ_cd);
        final String _tmpWrk_sts_status;
        _tmpWrk_sts_status = _cursor.getString(_cursorIndexOfWrk_sts_status);
        _item.setWrk_sts_status(_tmpWrk_sts_status);
        final String _tmpWrk_sts_desc;
        _tmpWrk_sts_desc = _cursor.getString(_cursorIndexOfWrk_sts_desc);
        _item.setWrk_sts_desc(_tmpWrk_sts_desc);
        final String _tmpWrk_sts_email_flag;
        _tmpWrk_sts_email_flag = _cursor.getString(_cursorIndexOfWrk_sts_email_flag);
        _item.setWrk_sts_email_flag(_tmpWrk_sts_email_flag);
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
    final String _sql = "SELECT COUNT(*) FROM wrk_sts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) returns exactly one row, so the count comes back as text, for example "5" for
      // five rows or "0" for an empty table. The null branch would only be taken if that row were
      // absent.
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
  public List<WorkorderStatus> WorkorderStatusTask() {
    // Takes the row with the smallest id, so the list holds at most one element and is empty when
    // the table is.
    final String _sql = "SELECT * FROM wrk_sts ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrk_sts_typ_cd = _cursor.getColumnIndexOrThrow("wrk_sts_typ_cd");
      final int _cursorIndexOfWrk_sts_status = _cursor.getColumnIndexOrThrow("wrk_sts_status");
      final int _cursorIndexOfWrk_sts_desc = _cursor.getColumnIndexOrThrow("wrk_sts_desc");
      final int _cursorIndexOfWrk_sts_email_flag = _cursor.getColumnIndexOrThrow("wrk_sts_email_flag");
      final List<WorkorderStatus> _result = new ArrayList<WorkorderStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderStatus _item;
        _item = new WorkorderStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_sts_typ_cd;
        _tmpWrk_sts_typ_cd = _cursor.getString(_cursorIndexOfWrk_sts_typ_cd);
        _item.setWrk_sts_typ_cd(_tmpWrk_sts_typ_cd);
        final String _tmpWrk_sts_status;
        _tmpWrk_sts_status = _cursor.getString(_cursorIndexOfWrk_sts_status);
        _item.setWrk_sts_status(_tmpWrk_sts_status);
        final String _tmpWrk_sts_desc;
        _tmpWrk_sts_desc = _cursor.getString(_cursorIndexOfWrk_sts_desc);
        _item.setWrk_sts_desc(_tmpWrk_sts_desc);
        final String _tmpWrk_sts_email_flag;
        _tmpWrk_sts_email_flag = _cursor.getString(_cursorIndexOfWrk_sts_email_flag);
        _item.setWrk_sts_email_flag(_tmpWrk_sts_email_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements Report_Current_Month over a RoomDatabase. The constructor prepares an insert adapter,
 * a delete-by-id adapter and a reusable wipe statement. Each write method runs one of them in its
 * own transaction. The read method runs a plain SELECT and builds one new CurrentMonth per cursor
 * row by column name. Transactions are ended and the cursor and statements are released in finally
 * blocks, so a failure still frees them.
 */
package com.talratec.cmms.RoomDataBase.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.CurrentMonth;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Report_Current_Month_Impl implements Report_Current_Month {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCurrentMonth;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCurrentMonth;


  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public Report_Current_Month_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentMonth = new EntityInsertionAdapter<CurrentMonth>(__db) {
        @Override
        public String createQuery() {
            // nullif binds an id of 0 as NULL, so for an integer primary key SQLite picks the new
            // id itself. OR ABORT makes a conflicting row throw instead of being stored.
            return "INSERT OR ABORT INTO `ReportCurrentMonth`(`id`,`Perctage`,`columns`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, CurrentMonth value) {
            // Bind positions 1 to 3 must follow the column order in the INSERT text. Null strings
            // are bound as SQL NULL rather than passed to bindString.
            stmt.bindLong(1, value.getId());
            if (value.getPerctage() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getPerctage());
            }
            if (value.getColumns() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getColumns());
            }
        }
    };
    this.__deletionAdapterOfCurrentMonth = new EntityDeletionOrUpdateAdapter<CurrentMonth>(__db) {
        @Override
        public String createQuery() {
            return "DELETE FROM `ReportCurrentMonth` WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, CurrentMonth value) {
            stmt.bindLong(1, value.getId());
        }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
        @Override
        public String createQuery() {
            final String _query = "DELETE FROM ReportCurrentMonth";
            return _query;
        }
    };
  }

  @Override
  public void insert(CurrentMonth current_month) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentMonth.insert(current_month);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(CurrentMonth current_month) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCurrentMonth.handle(current_month);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The wipe statement is compiled once and shared. Release runs after endTransaction, even on
    // failure, so later calls can reuse it.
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
  public List<CurrentMonth> get_current_month() {
    final String _sql = "SELECT * FROM ReportCurrentMonth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws when id, Perctage or columns is missing from the result, so a
      // schema mismatch fails here instead of filling wrong fields.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPerctage = _cursor.getColumnIndexOrThrow("Perctage");
      final int _cursorIndexOfColumns = _cursor.getColumnIndexOrThrow("columns");
      // The list is presized from the cursor's row count. An empty table yields an empty list,
      // never null.
      final List<CurrentMonth> _result = new ArrayList<CurrentMonth>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrentMonth _item;
        _item = new CurrentMonth();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPerctage;
        _tmpPerctage = _cursor.getString(_cursorIndexOfPerctage);
        _item.setPerctage(_tmpPerctage);
        final String _tmpColumns;
        _tmpColumns = _cursor.getString(_cursorIndexOfColumns);
        _item.setColumns(_tmpColumns);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements Report_Current_Week over a RoomDatabase. The constructor builds an insert adapter, a
 * delete-by-id adapter and a reusable wipe statement. Each write method wraps one of them in its
 * own transaction. The read method runs a plain SELECT and builds one new CurrentWeek per cursor
 * row by column name. Transactions are ended and the cursor and statements are released in finally
 * blocks, so an exception still frees them.
 */
package com.talratec.cmms.RoomDataBase.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.CurrentWeek;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Report_Current_Week_Impl implements Report_Current_Week {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCurrentWeek;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCurrentWeek;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public Report_Current_Week_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentWeek = new EntityInsertionAdapter<CurrentWeek>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so for an integer primary key SQLite assigns the id. OR
        // ABORT turns a constraint conflict into an exception.
        return "INSERT OR ABORT INTO `ReportCurrentWeek`(`id`,`Total`,`DAY_NAME`,`DATEE`,`MONTHH`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentWeek value) {
        // Bind positions 1 to 5 must match the column order in the INSERT text. The DATEE and
        // MONTHH columns take getDATE and getMONTH, and null strings go in as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTotal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTotal());
        }
        if (value.getDAY_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDAY_NAME());
        }
        if (value.getDATE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDATE());
        }
        if (value.getMONTH() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMONTH());
        }
      }
    };
    this.__deletionAdapterOfCurrentWeek = new EntityDeletionOrUpdateAdapter<CurrentWeek>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReportCurrentWeek` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentWeek value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReportCurrentWeek";
        return _query;
      }
    };
  }

  @Override
  public void insert(CurrentWeek current_week) {
    // If the insert throws, setTransactionSuccessful never runs and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentWeek.insert(current_week);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(CurrentWeek current_week) {
    __db.beginTransaction();
    try {
      // handle binds only the id. If no row has that id, nothing is deleted and no error is
      // raised.
      __deletionAdapterOfCurrentWeek.handle(current_week);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The wipe statement is compiled once and shared between calls. Releasing it after
    // endTransaction in finally lets the next call reuse it, even after a failure.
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
  public List<CurrentWeek> get_current_week() {
    final String _sql = "SELECT * FROM ReportCurrentWeek";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if any of the five columns is absent, so a schema mismatch
      // fails here instead of filling wrong fields.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("Total");
      final int _cursorIndexOfDAYNAME = _cursor.getColumnIndexOrThrow("DAY_NAME");
      // The stored names DATEE and MONTHH differ from the entity's setDATE and setMONTH, and these
      // two indexes pair them up.
      final int _cursorIndexOfDATE = _cursor.getColumnIndexOrThrow("DATEE");
      final int _cursorIndexOfMONTH = _cursor.getColumnIndexOrThrow("MONTHH");
      // The list is presized from the row count. An empty table gives an empty list, never null,
      // and NULL text columns come back as null strings.
      final List<CurrentWeek> _result = new ArrayList<CurrentWeek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrentWeek _item;
        _item = new CurrentWeek();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpDAY_NAME;
        _tmpDAY_NAME = _cursor.getString(_cursorIndexOfDAYNAME);
        _item.setDAY_NAME(_tmpDAY_NAME);
        final String _tmpDATE;
        _tmpDATE = _cursor.getString(_cursorIndexOfDATE);
        _item.setDATE(_tmpDATE);
        final String _tmpMONTH;
        _tmpMONTH = _cursor.getString(_cursorIndexOfMONTH);
        _item.setMONTH(_tmpMONTH);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

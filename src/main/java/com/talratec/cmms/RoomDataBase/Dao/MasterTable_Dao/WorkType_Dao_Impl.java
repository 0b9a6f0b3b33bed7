/*
 * Writes, clears and reads wrk_typ rows through one RoomDatabase. An insertion adapter for five
 * columns and a reusable DELETE are built in the constructor. Insert and delete run inside a
 * transaction that commits only when the statement returns normally. get_wrk_typ maps each Cursor
 * row by column name into a WorkType, and count returns COUNT(*) as text; both release their
 * Cursor and query in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkType;

/**
 * Room data access for wrk_typ, the work types.
 */
public final class WorkType_Dao_Impl implements WorkType_Dao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; binds the id, type code, description, option and PM option.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkType;

  /**
   * Reusable DELETE, borrowed with acquire and returned with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkType_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkType = new EntityInsertionAdapter<WorkType>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so a WorkType whose id was never set is inserted
        // without an explicit id value.
        return "INSERT OR ABORT INTO `wrk_typ`(`id`,`wrk_typ_typ_cd`,`wrk_typ_desc`,`wrk_typ_option`,`wrk_typ_pm_option`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkType value) {
        stmt.bindLong(1, value.getId());
        // Each text field that is null is bound with bindNull, so it reaches the table as SQL
        // NULL.
        if (value.getWrk_typ_typ_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_typ_typ_cd());
        }
        if (value.getWrk_typ_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_typ_desc());
        }
        if (value.getWrk_typ_option() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWrk_typ_option());
        }
        if (value.getWrk_typ_pm_option() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWrk_typ_pm_option());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wrk_typ";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkType WorkType_list) {
    // A conflict under OR ABORT throws past setTransactionSuccessful, and endTransaction then
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkType.insert(WorkType_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Release happens in finally after endTransaction, so the shared statement is freed even on
    // failure.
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
  public List<WorkType> get_wrk_typ() {
    final String _sql = "SELECT * FROM wrk_typ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looking up all five indexes before the loop makes a missing column fail at once; an empty
      // table gives an empty list.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkTypTypCd = _cursor.getColumnIndexOrThrow("wrk_typ_typ_cd");
      final int _cursorIndexOfWrkTypDesc = _cursor.getColumnIndexOrThrow("wrk_typ_desc");
      final int _cursorIndexOfWrkTypOption = _cursor.getColumnIndexOrThrow("wrk_typ_option");
      final int _cursorIndexOfWrkTypPmOption = _cursor.getColumnIndexOrThrow("wrk_typ_pm_option");
      final List<WorkType> _result = new ArrayList<WorkType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkType _item = new WorkType();
        // getString returns null for a NULL text column, and the setters store that null
        // unchanged.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWrk_typ_typ_cd(_cursor.getString(_cursorIndexOfWrkTypTypCd));
        _item.setWrk_typ_desc(_cursor.getString(_cursorIndexOfWrkTypDesc));
        _item.setWrk_typ_option(_cursor.getString(_cursorIndexOfWrkTypOption));
        _item.setWrk_typ_pm_option(_cursor.getString(_cursorIndexOfWrkTypPmOption));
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
    // COUNT(*) yields one row, so the text returned is e.g. "0" for an empty table; the null
    // branch is reached only when the cursor has no row.
    final String _sql = "SELECT COUNT(*) FROM wrk_typ";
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
}

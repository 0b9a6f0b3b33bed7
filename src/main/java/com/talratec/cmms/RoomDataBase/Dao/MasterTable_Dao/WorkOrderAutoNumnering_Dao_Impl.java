/*
 * Writes, clears and reads the cnt_mst numbering rows through one RoomDatabase. The constructor
 * builds an insertion adapter for four columns and a reusable DELETE. Insert and delete each wrap
 * their statement in a transaction that commits only if it returns normally. Each query borrows a
 * pooled RoomSQLiteQuery, maps its Cursor by column name into WorkOrderAutoNumnering objects and
 * releases both in finally. The presence check instead reads the first column of the lowest-id row
 * by position.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkOrderAutoNumnering;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for cnt_mst, the work order numbering settings.
 */
public final class WorkOrderAutoNumnering_Dao_Impl implements WorkOrderAutoNumnering_Dao {
  /**
   * The database every statement here runs against; it must contain the cnt_mst table.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused by each insert call; it binds the id and three text columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkOrderAutoNumnering;

  /**
   * Shared DELETE statement, borrowed with acquire and always returned with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkOrderAutoNumnering_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkOrderAutoNumnering = new EntityInsertionAdapter<WorkOrderAutoNumnering>(__db) {
      @Override
      public String createQuery() {
        // With nullif, an entity whose id is still 0 is stored with a NULL id value, so the
        // database is left to assign the key.
        return "INSERT OR ABORT INTO `cnt_mst`(`id`,`cnt_mst_numbering`,`cnt_mst_option`,`cnt_mst_module_cd`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkOrderAutoNumnering value) {
        // Parameters follow the column order of the INSERT: id, numbering, option, module code;
        // each null string is written as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCnt_mst_numbering() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCnt_mst_numbering());
        }
        if (value.getCnt_mst_option() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCnt_mst_option());
        }
        if (value.getCnt_mst_module_cd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCnt_mst_module_cd());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cnt_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(WorkOrderAutoNumnering WorkOrderAutoNumnering_list) {
    // If the insert aborts on a conflict, the exception skips setTransactionSuccessful and
    // endTransaction discards the change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkOrderAutoNumnering.insert(WorkOrderAutoNumnering_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is handed back in finally after the transaction ends, whether or not the
    // delete succeeded.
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
  public List<WorkOrderAutoNumnering> get_cnt_mst() {
    final String _sql = "SELECT * FROM cnt_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than mid-list.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCntMstNumbering = _cursor.getColumnIndexOrThrow("cnt_mst_numbering");
      final int _cursorIndexOfCntMstOption = _cursor.getColumnIndexOrThrow("cnt_mst_option");
      final int _cursorIndexOfCntMstModuleCd = _cursor.getColumnIndexOrThrow("cnt_mst_module_cd");
      // The list is sized from the row count up front; with no rows it is empty, never null.
      final List<WorkOrderAutoNumnering> _result = new ArrayList<WorkOrderAutoNumnering>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkOrderAutoNumnering _item;
        _item = new WorkOrderAutoNumnering();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCnt_mst_numbering;
        _tmpCnt_mst_numbering = _cursor.getString(_cursorIndexOfCntMstNumbering);
        _item.setCnt_mst_numbering(_tmpCnt_mst_numbering);
        final String _tmpCnt_mst_option;
        _tmpCnt_mst_option = _cursor.getString(_cursorIndexOfCntMstOption);
        _item.setCnt_mst_option(_tmpCnt_mst_option);
        final String _tmpCnt_mst_module_cd;
        _tmpCnt_mst_module_cd = _cursor.getString(_cursorIndexOfCntMstModuleCd);
        _item.setCnt_mst_module_cd(_tmpCnt_mst_module_cd);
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
    // COUNT(*) returns exactly one row, so callers get text such as "0" or "5" and must parse it
    // for arithmetic.
    final String _sql = "SELECT COUNT(*) FROM cnt_mst";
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
  public boolean WorkOrderAutoNumnering() {
    // True when the table holds a row: column 0 of the lowest-id row is its id, which is never 0.
    final String _sql = "SELECT * FROM cnt_mst ORDER BY id LIMIT 1";
    // The result is false both for an empty table and for a first column holding 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

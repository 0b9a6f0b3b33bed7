/*
 * Keeps fault-code rows in the wrk_flt table through the RoomDatabase handed to the constructor.
 * The constructor builds a reusable insertion adapter and a shared delete statement. insert and
 * delete run them inside their own transactions. The three read methods each acquire a pooled
 * query, walk the cursor into FaultCode objects or a single string, and release both in a finally
 * block. Results are plain lists and strings, read once per call.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.FaultCode;

import java.util.ArrayList;
import java.util.List;

public final class FaultCode_Dao_Impl implements FaultCode_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFaultCode;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FaultCode_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the placeholders in column order: id, then code, then description. A null string is
    // bound as SQL NULL rather than skipped, so the positions never shift.
    this.__insertionAdapterOfFaultCode = new EntityInsertionAdapter<FaultCode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit id, while an id of 7 is written as 7. OR ABORT makes a constraint
        // clash throw instead of replacing the row.
        return "INSERT OR ABORT INTO `wrk_flt`(`id`,`wrk_flt_fault_cd`,`wrk_flt_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaultCode value) {
        stmt.bindLong(1, value.getId());
        if (value.getWrk_flt_fault_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWrk_flt_fault_cd());
        }
        if (value.getWrk_flt_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrk_flt_desc());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM wrk_flt";
        return _query;
      }
    };
  }

  @Override
  public void insert(FaultCode FaultCode_list) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaultCode.insert(FaultCode_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released only after endTransaction, in
    // the finally block, so it goes back to the shared slot even when the delete fails.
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
  public List<FaultCode> get_wrk_flt() {
    final String _sql = "SELECT * FROM wrk_flt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up once by name, and getColumnIndexOrThrow throws if a column is
      // absent. An empty table gives an empty list, never null.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkFltFaultCd = _cursor.getColumnIndexOrThrow("wrk_flt_fault_cd");
      final int _cursorIndexOfWrkFltDesc = _cursor.getColumnIndexOrThrow("wrk_flt_desc");
      final List<FaultCode> _result = new ArrayList<FaultCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaultCode _item;
        _item = new FaultCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_flt_fault_cd;
        _tmpWrk_flt_fault_cd = _cursor.getString(_cursorIndexOfWrkFltFaultCd);
        _item.setWrk_flt_fault_cd(_tmpWrk_flt_fault_cd);
        final String _tmpWrk_flt_desc;
        _tmpWrk_flt_desc = _cursor.getString(_cursorIndexOfWrkFltDesc);
        _item.setWrk_flt_desc(_tmpWrk_flt_desc);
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
    final String _sql = "SELECT COUNT(*) FROM wrk_flt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) yields one row, so this is the row total as text, for example "12" for twelve
        // rows. The null branch runs only if the cursor has no first row.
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
  public List<FaultCode> FaultCodeTask() {
    // ORDER BY id LIMIT 1 keeps only the smallest-id row, so the list holds zero or one item
    // despite sharing get_wrk_flt's mapping loop.
    final String _sql = "SELECT * FROM wrk_flt ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrkFltFaultCd = _cursor.getColumnIndexOrThrow("wrk_flt_fault_cd");
      final int _cursorIndexOfWrkFltDesc = _cursor.getColumnIndexOrThrow("wrk_flt_desc");
      final List<FaultCode> _result = new ArrayList<FaultCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaultCode _item;
        _item = new FaultCode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWrk_flt_fault_cd;
        _tmpWrk_flt_fault_cd = _cursor.getString(_cursorIndexOfWrkFltFaultCd);
        _item.setWrk_flt_fault_cd(_tmpWrk_flt_fault_cd);
        final String _tmpWrk_flt_desc;
        _tmpWrk_flt_desc = _cursor.getString(_cursorIndexOfWrkFltDesc);
        _item.setWrk_flt_desc(_tmpWrk_flt_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements EMPGroup_Dao for the emp_ls5 table. The constructor builds one insert adapter and one
 * reusable delete statement, and later calls share them. Insert and delete run inside a
 * transaction that commits only if the statement completes. Reads open a cursor, copy each row
 * into a new EmpGroup, and always close the cursor and release the query in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.EmpGroup;

import java.util.ArrayList;
import java.util.List;

public final class EMPGroup_Dao_Impl implements EMPGroup_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEmpGroup;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EMPGroup_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmpGroup = new EntityInsertionAdapter<EmpGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a zero id as NULL, which leaves the choice of key to SQLite when id
        // is an INTEGER PRIMARY KEY. OR ABORT throws on a clashing key.
        return "INSERT OR ABORT INTO `emp_ls5`(`id`,`emp_ls5_work_group`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmpGroup value) {
        stmt.bindLong(1, value.getId());
        // The work group may be null on the entity; null is bound as SQL NULL through bindNull.
        if (value.getEmp_ls5_work_group() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmp_ls5_work_group());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emp_ls5";
        return _query;
      }
    };
  }

  @Override
  public void insert(EmpGroup empGroupd_list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmpGroup.insert(empGroupd_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is taken before beginTransaction and handed back after endTransaction
    // in finally, so a failure cannot leave it held.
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
  public List<EmpGroup> get_emp_ls5() {
    final String _sql = "SELECT * FROM emp_ls5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmpLs5WorkGroup = _cursor.getColumnIndexOrThrow("emp_ls5_work_group");
      final List<EmpGroup> _result = new ArrayList<EmpGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmpGroup _item;
        _item = new EmpGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEmp_ls5_work_group;
        _tmpEmp_ls5_work_group = _cursor.getString(_cursorIndexOfEmpLs5WorkGroup);
        _item.setEmp_ls5_work_group(_tmpEmp_ls5_work_group);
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
    final String _sql = "SELECT COUNT(*) FROM emp_ls5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always returns one row, so the result is the count as text, e.g. "0" for an
        // empty table.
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
  public List<EmpGroup> emp_groupTask() {
    // Returns at most one element: the row with the smallest id.
    final String _sql = "SELECT * FROM emp_ls5 ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the id column is looked up and copied, so this method does not set the work group on
      // the returned EmpGroup. An empty list means emp_ls5 has no rows.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final List<EmpGroup> _result = new ArrayList<EmpGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmpGroup _item;
        _item = new EmpGroup();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

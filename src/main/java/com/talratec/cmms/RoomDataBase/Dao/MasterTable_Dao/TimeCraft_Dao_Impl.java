/*
 * Persists and queries TimeCraft rows in the crf_mst table, implementing TimeCraft_Dao over the
 * RoomDatabase handed to the constructor. The constructor prepares a reusable insert that binds a
 * TimeCraft's id, craft, charge rate and employee id, plus a reusable delete that clears the
 * table, and the two write methods run these inside a transaction on the shared database. The read
 * methods get a pooled RoomSQLiteQuery, binding the employee id first in the one filtered query,
 * then copy each cursor row into a new TimeCraft or read a single count value. Every read closes
 * its cursor and releases its query in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TimeCraft;

import java.util.ArrayList;
import java.util.List;

public final class TimeCraft_Dao_Impl implements TimeCraft_Dao {
  private final RoomDatabase __db;

  /**
   * Compiled insert for crf_mst; its bind method writes the id and three string fields into
   * placeholders 1 to 4.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTimeCraft;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TimeCraft_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeCraft = new EntityInsertionAdapter<TimeCraft>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in the id column, so an object created without an
        // id is not saved under key 0, while an id such as 3 is kept; OR ABORT makes a key clash
        // or other constraint failure throw.
        return "INSERT OR ABORT INTO `crf_mst`(`id`,`emp_ls1_craft`,`emp_ls1_charge_rate`,`emp_mst_empl_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeCraft value) {
        // The id always goes through bindLong; each of the three string fields uses bindNull when
        // its getter returns null and bindString otherwise.
        stmt.bindLong(1, value.getId());
        if (value.getEmp_ls1_craft() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmp_ls1_craft());
        }
        if (value.getEmp_ls1_charge_rate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmp_ls1_charge_rate());
        }
        if (value.getEmp_mst_empl_id() == null) {
          stmt.bindNull(4);
        } else {
          // The employee id is stored as text, and get_emp_crf_mst compares it as text, so a row
          // inserted with "E1" is found by passing "E1".
          stmt.bindString(4, value.getEmp_mst_empl_id());
        }
      }
    };
    // Built once and shared across delete calls, which acquire it before use and release it
    // afterwards.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM crf_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(TimeCraft timeCraft_list) {
    // If the insert throws, the transaction is never marked successful, so endTransaction rolls it
    // back and the table is unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeCraft.insert(timeCraft_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken before the transaction begins and released after endTransaction in
    // finally, so it returns for reuse even when the delete fails.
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
  public List<TimeCraft> get_crf_mst() {
    final String _sql = "SELECT * FROM crf_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found by name once per query; if a column is missing,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmpLs1Craft = _cursor.getColumnIndexOrThrow("emp_ls1_craft");
      final int _cursorIndexOfEmpLs1ChargeRate = _cursor.getColumnIndexOrThrow("emp_ls1_charge_rate");
      final int _cursorIndexOfEmpMstEmplId = _cursor.getColumnIndexOrThrow("emp_mst_empl_id");
      // The cursor's row count sizes the list; with no rows the loop is skipped and an empty list
      // comes back, never null.
      final List<TimeCraft> _result = new ArrayList<TimeCraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimeCraft _item;
        _item = new TimeCraft();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEmp_ls1_craft;
        // getString gives null for a NULL column, so null fields stay null on the returned
        // TimeCraft.
        _tmpEmp_ls1_craft = _cursor.getString(_cursorIndexOfEmpLs1Craft);
        _item.setEmp_ls1_craft(_tmpEmp_ls1_craft);
        final String _tmpEmp_ls1_charge_rate;
        _tmpEmp_ls1_charge_rate = _cursor.getString(_cursorIndexOfEmpLs1ChargeRate);
        _item.setEmp_ls1_charge_rate(_tmpEmp_ls1_charge_rate);
        final String _tmpEmp_mst_empl_id;
        _tmpEmp_mst_empl_id = _cursor.getString(_cursorIndexOfEmpMstEmplId);
        _item.setEmp_mst_empl_id(_tmpEmp_mst_empl_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally, so the cursor is closed and the query returned to its pool even when
      // building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM crf_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) produces one row even with no data, so an empty table returns "0" and 9 rows
        // return "9"; the value is read as a string.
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
  public List<TimeCraft> get_emp_crf_mst(String emp_mst_empl_id) {
    final String _sql = "SELECT * FROM crf_mst where emp_mst_empl_id = ? ";
    // The pooled query is acquired with room for one argument, which fills placeholder 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and since a comparison with NULL is never true, the query
    // then returns an empty list.
    if (emp_mst_empl_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, emp_mst_empl_id);
    }
    // The query runs only after the argument is bound; for example, passing "E1" returns every
    // crf_mst row whose emp_mst_empl_id is "E1", in no set order.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmpLs1Craft = _cursor.getColumnIndexOrThrow("emp_ls1_craft");
      final int _cursorIndexOfEmpLs1ChargeRate = _cursor.getColumnIndexOrThrow("emp_ls1_charge_rate");
      final int _cursorIndexOfEmpMstEmplId = _cursor.getColumnIndexOrThrow("emp_mst_empl_id");
      final List<TimeCraft> _result = new ArrayList<TimeCraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimeCraft _item;
        _item = new TimeCraft();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEmp_ls1_craft;
        _tmpEmp_ls1_craft = _cursor.getString(_cursorIndexOfEmpLs1Craft);
        _item.setEmp_ls1_craft(_tmpEmp_ls1_craft);
        final String _tmpEmp_ls1_charge_rate;
        _tmpEmp_ls1_charge_rate = _cursor.getString(_cursorIndexOfEmpLs1ChargeRate);
        _item.setEmp_ls1_charge_rate(_tmpEmp_ls1_charge_rate);
        final String _tmpEmp_mst_empl_id;
        _tmpEmp_mst_empl_id = _cursor.getString(_cursorIndexOfEmpMstEmplId);
        _item.setEmp_mst_empl_id(_tmpEmp_mst_empl_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally together with the cursor close, so the bound query goes back to the
      // pool on both success and failure.
      _statement.release();
    }
  }

  @Override
  public List<TimeCraft> FaultCodeTask() {
    // The list holds at most one TimeCraft, the row with the lowest id, or nothing when crf_mst is
    // empty.
    final String _sql = "SELECT * FROM crf_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmpLs1Craft = _cursor.getColumnIndexOrThrow("emp_ls1_craft");
      final int _cursorIndexOfEmpLs1ChargeRate = _cursor.getColumnIndexOrThrow("emp_ls1_charge_rate");
      final int _cursorIndexOfEmpMstEmplId = _cursor.getColumnIndexOrThrow("emp_mst_empl_id");
      final List<TimeCraft> _result = new ArrayList<TimeCraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimeCraft _item;
        _item = new TimeCraft();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEmp_ls1_craft;
        _tmpEmp_ls1_craft = _cursor.getString(_cursorIndexOfEmpLs1Craft);
        _item.setEmp_ls1_craft(_tmpEmp_ls1_craft);
        final String _tmpEmp_ls1_charge_rate;
        _tmpEmp_ls1_charge_rate = _cursor.getString(_cursorIndexOfEmpLs1ChargeRate);
        _item.setEmp_ls1_charge_rate(_tmpEmp_ls1_charge_rate);
        final String _tmpEmp_mst_empl_id;
        _tmpEmp_mst_empl_id = _cursor.getString(_cursorIndexOfEmpMstEmplId);
        _item.setEmp_mst_empl_id(_tmpEmp_mst_empl_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

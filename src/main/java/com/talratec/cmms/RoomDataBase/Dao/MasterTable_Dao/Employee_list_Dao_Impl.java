/*
 * Implements Employee_list_Dao for the emp_mst table. The constructor builds one insert adapter
 * and one shared delete statement, and every later call reuses them. insert and delete wrap their
 * statement in a transaction that commits only when no exception is thrown. get_emp_mst and
 * emp_mst_count map the seven columns of each cursor row onto a new Employee_list. Both close the
 * cursor and release the query in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;

import java.util.ArrayList;
import java.util.List;

public final class Employee_list_Dao_Impl implements Employee_list_Dao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEmployee_list;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public Employee_list_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployee_list = new EntityInsertionAdapter<Employee_list>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list: 1 id, 2 emp_mst_empl_id, 3 emp_mst_title,
        // 4 emp_mst_name, 5 emp_mst_emg_phone, 6 emp_ls1_charge_rate, 7 emp_det_craft. bind must
        // use the same numbers, so adding a column means updating both. A zero id becomes NULL
        // through nullif.
        return "INSERT OR ABORT INTO `emp_mst`(`id`,`emp_mst_empl_id`,`emp_mst_title`,`emp_mst_name`,`emp_mst_emg_phone`,`emp_ls1_charge_rate`,`emp_det_craft`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Employee_list value) {
        stmt.bindLong(1, value.getId());
        // Each text column repeats the same null check, because any of them may be null on the
        // entity and bindString cannot take null.
        if (value.getEmp_mst_empl_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmp_mst_empl_id());
        }
        if (value.getEmp_mst_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmp_mst_title());
        }
        if (value.getEmp_mst_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmp_mst_name());
        }
        if (value.getEmp_mst_emg_phone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmp_mst_emg_phone());
        }
        // The charge rate is bound with bindString like the other fields, so it reaches the table
        // as text.
        if (value.getEmp_ls1_charge_rate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmp_ls1_charge_rate());
        }
        if (value.getEmp_det_craft() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmp_det_craft());
        }
      }
    };
    // Reused by each delete() call; the statement has no WHERE clause and removes all rows of
    // emp_mst.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emp_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(Employee_list employee_list) {
    // A thrown abort, for example on a duplicate id, skips setTransactionSuccessful.
    // endTransaction then rolls back, and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmployee_list.insert(employee_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released after it in finally, so the shared statement is
    // returned even if executeUpdateDelete throws.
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
  public List<Employee_list> get_emp_mst() {
    final String _sql = "SELECT * FROM emp_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once, before the loop. getColumnIndexOrThrow throws if the SELECT *
      // result lacks any expected column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmpMstEmplId = _cursor.getColumnIndexOrThrow("emp_mst_empl_id");
      final int _cursorIndexOfEmpMstTitle = _cursor.getColumnIndexOrThrow("emp_mst_title");
      final int _cursorIndexOfEmpMstName = _cursor.getColumnIndexOrThrow("emp_mst_name");
      final int _cursorIndexOfEmpMstEmgPhone = _cursor.getColumnIndexOrThrow("emp_mst_emg_phone");
      final int _cursorIndexOfEmpLs1ChargeRate = _cursor.getColumnIndexOrThrow("emp_ls1_charge_rate");
      final int _cursorIndexOfEmpDetCraft = _cursor.getColumnIndexOrThrow("emp_det_craft");
      // Presized with getCount; an empty table gives an empty list.
      final List<Employee_list> _result = new ArrayList<Employee_list>(_cursor.getCount());
      // Each row becomes a new Employee_list, filled field by field in the same order the columns
      // were looked up.
      while (_cursor.moveToNext()) {
        final Employee_list _item;
        _item = new Employee_list();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEmp_mst_empl_id;
        _tmpEmp_mst_empl_id = _cursor.getString(_cursorIndexOfEmpMstEmplId);
        _item.setEmp_mst_empl_id(_tmpEmp_mst_empl_id);
        final String _tmpEmp_mst_title;
        _tmpEmp_mst_title = _cursor.getString(_cursorIndexOfEmpMstTitle);
        _item.setEmp_mst_title(_tmpEmp_mst_title);
        final String _tmpEmp_mst_name;
        _tmpEmp_mst_name = _cursor.getString(_cursorIndexOfEmpMstName);
        _item.setEmp_mst_name(_tmpEmp_mst_name);
        final String _tmpEmp_mst_emg_phone;
        _tmpEmp_mst_emg_phone = _cursor.getString(_cursorIndexOfEmpMstEmgPhone);
        _item.setEmp_mst_emg_phone(_tmpEmp_mst_emg_phone);
        final String _tmpEmp_ls1_charge_rate;
        _tmpEmp_ls1_charge_rate = _cursor.getString(_cursorIndexOfEmpLs1ChargeRate);
        _item.setEmp_ls1_charge_rate(_tmpEmp_ls1_charge_rate);
        final String _tmpEmp_det_craft;
        _tmpEmp_det_craft = _cursor.getString(_cursorIndexOfEmpDetCraft);
        _item.setEmp_det_craft(_tmpEmp_det_craft);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on a normal return and on an exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM emp_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) returns one row even for an empty table, and it is read as text, e.g. 12 rows
      // gives "12".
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
  public List<Employee_list> emp_mst_count() {
    // Same mapping as get_emp_mst, but ORDER BY id LIMIT 1 cuts the result to the lowest-id
    // employee or an empty list; it returns rows, not a count.
    final String _sql = "SELECT * FROM emp_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmpMstEmplId = _cursor.getColumnIndexOrThrow("emp_mst_empl_id");
      final int _cursorIndexOfEmpMstTitle = _cursor.getColumnIndexOrThrow("emp_mst_title");
      final int _cursorIndexOfEmpMstName = _cursor.getColumnIndexOrThrow("emp_mst_name");
      final int _cursorIndexOfEmpMstEmgPhone = _cursor.getColumnIndexOrThrow("emp_mst_emg_phone");
      final int _cursorIndexOfEmpLs1ChargeRate = _cursor.getColumnIndexOrThrow("emp_ls1_charge_rate");
      final int _cursorIndexOfEmpDetCraft = _cursor.getColumnIndexOrThrow("emp_det_craft");
      final List<Employee_list> _result = new ArrayList<Employee_list>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Employee_list _item;
        _item = new Employee_list();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEmp_mst_empl_id;
        _tmpEmp_mst_empl_id = _cursor.getString(_cursorIndexOfEmpMstEmplId);
        _item.setEmp_mst_empl_id(_tmpEmp_mst_empl_id);
        final String _tmpEmp_mst_title;
        _tmpEmp_mst_title = _cursor.getString(_cursorIndexOfEmpMstTitle);
        _item.setEmp_mst_title(_tmpEmp_mst_title);
        final String _tmpEmp_mst_name;
        _tmpEmp_mst_name = _cursor.getString(_cursorIndexOfEmpMstName);
        _item.setEmp_mst_name(_tmpEmp_mst_name);
        final String _tmpEmp_mst_emg_phone;
        _tmpEmp_mst_emg_phone = _cursor.getString(_cursorIndexOfEmpMstEmgPhone);
        _item.setEmp_mst_emg_phone(_tmpEmp_mst_emg_phone);
        final String _tmpEmp_ls1_charge_rate;
        _tmpEmp_ls1_charge_rate = _cursor.getString(_cursorIndexOfEmpLs1ChargeRate);
        _item.setEmp_ls1_charge_rate(_tmpEmp_ls1_charge_rate);
        final String _tmpEmp_det_craft;
        _tmpEmp_det_craft = _cursor.getString(_cursorIndexOfEmpDetCraft);
        _item.setEmp_det_craft(_tmpEmp_det_craft);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

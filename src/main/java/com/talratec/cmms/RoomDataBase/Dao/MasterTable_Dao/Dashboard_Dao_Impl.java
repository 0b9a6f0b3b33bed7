/*
 * Reads and writes the cf_menu table through a Room database: it inserts rows, deletes all rows,
 * lists rows as Dashboard objects, checks whether a menu category is enabled, counts rows and
 * tests the first row. Both writes run inside a transaction on the shared database handle, so a
 * failure rolls back instead of leaving partial changes. Each read acquires a pooled query and
 * walks a cursor. A finally block then closes the cursor and releases the query, so callers only
 * ever get plain Java values. The filtered queries select on column1 for a category name and on
 * mobile_object_type for 'M' or 'O'; the boolean checks also require exe_flag = '1'.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Dashboard_Dao against one RoomDatabase. Every method runs its SQL directly on the
 * calling thread and keeps no state beyond the three fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Dashboard_Dao_Impl implements Dashboard_Dao {
  // Shared database handle that every query, transaction and statement here goes through; this
  // class never opens or closes it.
  private final RoomDatabase __db;

  // Holds the INSERT text below and binds one Dashboard per call, so insert() only supplies the
  // entity.
  private final EntityInsertionAdapter __insertionAdapterOfDashboard;

  // Holds the delete-all statement so repeated delete() calls can reuse one compiled statement
  // when it is not already in use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the two statement holders; no SQL runs here, and each statement is compiled when
  // it is first acquired.
  public Dashboard_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboard = new EntityInsertionAdapter<Dashboard>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a Dashboard whose id is still 0 lets the table's
        // key rule pick the id, while any other id is stored as given. OR ABORT makes a key
        // conflict fail the statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `cf_menu`(`id`,`object_name`,`object_descs`,`exe_flag`,`new_flag`,`edit_flag`,`column1`,`mobile_object_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dashboard value) {
        // Placeholders are 1-based and follow the column list in the INSERT: id is 1, object_name
        // is 2, and so on up to mobile_object_type at 8. Id has no null check, so it is always
        // bound as a number.
        stmt.bindLong(1, value.getId());
        // Each string field gets an explicit NULL when missing, because bindString does not accept
        // a null value.
        if (value.getObject_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObject_name());
        }
        if (value.getObject_descs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObject_descs());
        }
        if (value.getExe_flag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExe_flag());
        }
        if (value.getNew_flag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNew_flag());
        }
        if (value.getEdit_flag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEdit_flag());
        }
        if (value.getColumn1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColumn1());
        }
        if (value.getMobile_object_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile_object_type());
        }
      }
    };
    // The DELETE takes no arguments, so one compiled statement can serve every call without
    // rebinding.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cf_menu";
        return _query;
      }
    };
  }

  @Override
  public void insert(Dashboard Dashboard_list) {
    // The transaction wraps the insert, so an exception from a conflict skips
    // setTransactionSuccessful and endTransaction rolls the attempt back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboard.insert(Dashboard_list);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction; it commits only if it was marked successful first.
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it returns to the shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table. The affected-row count is not used, so callers cannot tell
      // an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Dashboard> get_cf_menu() {
    // Returns every row unfiltered; there is no ORDER BY, so the list order is whatever SQLite
    // yields.
    final String _sql = "SELECT * FROM cf_menu";
    // The query has no bind arguments, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, so the table's physical column
      // order does not matter. A missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectDescs = _cursor.getColumnIndexOrThrow("object_descs");
      final int _cursorIndexOfExeFlag = _cursor.getColumnIndexOrThrow("exe_flag");
      final int _cursorIndexOfNewFlag = _cursor.getColumnIndexOrThrow("new_flag");
      final int _cursorIndexOfEditFlag = _cursor.getColumnIndexOrThrow("edit_flag");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfMobileObjectType = _cursor.getColumnIndexOrThrow("mobile_object_type");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<Dashboard> _result = new ArrayList<Dashboard>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final Dashboard _item;
        _item = new Dashboard();
        final int _tmpId;
        // Id is read as an int, matching the type setId is given.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObject_name;
        // getString returns null for a NULL column, and that null is copied onto the Dashboard
        // unchanged.
        _tmpObject_name = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObject_name(_tmpObject_name);
        final String _tmpObject_descs;
        _tmpObject_descs = _cursor.getString(_cursorIndexOfObjectDescs);
        _item.setObject_descs(_tmpObject_descs);
        final String _tmpExe_flag;
        _tmpExe_flag = _cursor.getString(_cursorIndexOfExeFlag);
        _item.setExe_flag(_tmpExe_flag);
        final String _tmpNew_flag;
        _tmpNew_flag = _cursor.getString(_cursorIndexOfNewFlag);
        _item.setNew_flag(_tmpNew_flag);
        final String _tmpEdit_flag;
        _tmpEdit_flag = _cursor.getString(_cursorIndexOfEditFlag);
        _item.setEdit_flag(_tmpEdit_flag);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpMobile_object_type;
        _tmpMobile_object_type = _cursor.getString(_cursorIndexOfMobileObjectType);
        _item.setMobile_object_type(_tmpMobile_object_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query runs even if mapping throws, so the pooled
      // statement goes back only after nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Asset() {
    // True only when a row has category 'Asset', exe_flag '1' and type 'M', and the first column
    // of the first such row is nonzero. exe_flag is compared with the text '1'.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Asset' and exe_flag = '1' and mobile_object_type = 'M'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // moveToFirst returns false when no row matches, which yields false. When a row matches and
      // its first column holds 7, getInt gives 7 and the result is true; a 0 there gives false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 of SELECT * is the table's first declared column, whichever column that is.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Cleanup runs on both the match and no-match paths, and also when getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Dashboard> get_asset() {
    // Unlike Asset(), this query does not filter on exe_flag. It lists every 'Asset' row of type
    // 'M' whatever its flag, and maps each row field by field as get_cf_menu does.
    final String _sql = "SELECT * FROM cf_menu where column1 = 'Asset' and mobile_object_type = 'M'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectDescs = _cursor.getColumnIndexOrThrow("object_descs");
      final int _cursorIndexOfExeFlag = _cursor.getColumnIndexOrThrow("exe_flag");
      final int _cursorIndexOfNewFlag = _cursor.getColumnIndexOrThrow("new_flag");
      final int _cursorIndexOfEditFlag = _cursor.getColumnIndexOrThrow("edit_flag");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfMobileObjectType = _cursor.getColumnIndexOrThrow("mobile_object_type");
      // A category with no matching rows gives an empty list rather than null.
      final List<Dashboard> _result = new ArrayList<Dashboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dashboard _item;
        _item = new Dashboard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObject_name;
        _tmpObject_name = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObject_name(_tmpObject_name);
        final String _tmpObject_descs;
        _tmpObject_descs = _cursor.getString(_cursorIndexOfObjectDescs);
        _item.setObject_descs(_tmpObject_descs);
        final String _tmpExe_flag;
        _tmpExe_flag = _cursor.getString(_cursorIndexOfExeFlag);
        _item.setExe_flag(_tmpExe_flag);
        final String _tmpNew_flag;
        _tmpNew_flag = _cursor.getString(_cursorIndexOfNewFlag);
        _item.setNew_flag(_tmpNew_flag);
        final String _tmpEdit_flag;
        _tmpEdit_flag = _cursor.getString(_cursorIndexOfEditFlag);
        _item.setEdit_flag(_tmpEdit_flag);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpMobile_object_type;
        _tmpMobile_object_type = _cursor.getString(_cursorIndexOfMobileObjectType);
        _item.setMobile_object_type(_tmpMobile_object_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Work_Request() {
    // Same check as Asset() but for the category 'Work Request'. The space inside the quoted value
    // is part of the text that must match.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Work Request' and exe_flag = '1' and mobile_object_type = 'M'";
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

  @Override
  public List<Dashboard> get_Work_Request() {
    // The double space before "and" is ordinary SQL whitespace. The query lists every 'Work
    // Request' row of type 'M' whatever its exe_flag.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Work Request'  and mobile_object_type = 'M'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectDescs = _cursor.getColumnIndexOrThrow("object_descs");
      final int _cursorIndexOfExeFlag = _cursor.getColumnIndexOrThrow("exe_flag");
      final int _cursorIndexOfNewFlag = _cursor.getColumnIndexOrThrow("new_flag");
      final int _cursorIndexOfEditFlag = _cursor.getColumnIndexOrThrow("edit_flag");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfMobileObjectType = _cursor.getColumnIndexOrThrow("mobile_object_type");
      // Rows are mapped with the same name-based column indexes, so each Dashboard gets all eight
      // fields.
      final List<Dashboard> _result = new ArrayList<Dashboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dashboard _item;
        _item = new Dashboard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObject_name;
        _tmpObject_name = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObject_name(_tmpObject_name);
        final String _tmpObject_descs;
        _tmpObject_descs = _cursor.getString(_cursorIndexOfObjectDescs);
        _item.setObject_descs(_tmpObject_descs);
        final String _tmpExe_flag;
        _tmpExe_flag = _cursor.getString(_cursorIndexOfExeFlag);
        _item.setExe_flag(_tmpExe_flag);
        final String _tmpNew_flag;
        _tmpNew_flag = _cursor.getString(_cursorIndexOfNewFlag);
        _item.setNew_flag(_tmpNew_flag);
        final String _tmpEdit_flag;
        _tmpEdit_flag = _cursor.getString(_cursorIndexOfEditFlag);
        _item.setEdit_flag(_tmpEdit_flag);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpMobile_object_type;
        _tmpMobile_object_type = _cursor.getString(_cursorIndexOfMobileObjectType);
        _item.setMobile_object_type(_tmpMobile_object_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Work_Order() {
    // True only if the first 'Work Order' row with exe_flag '1' and type 'M' has a nonzero first
    // column; no match gives false.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Work Order' and exe_flag = '1' and mobile_object_type = 'M'";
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

  @Override
  public List<Dashboard> get_Work_Order() {
    // Lists every 'Work Order' row of type 'M' whatever its exe_flag. get_more_Work_Order returns
    // the type 'O' rows for the same category.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Work Order' and mobile_object_type = 'M'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectDescs = _cursor.getColumnIndexOrThrow("object_descs");
      final int _cursorIndexOfExeFlag = _cursor.getColumnIndexOrThrow("exe_flag");
      final int _cursorIndexOfNewFlag = _cursor.getColumnIndexOrThrow("new_flag");
      final int _cursorIndexOfEditFlag = _cursor.getColumnIndexOrThrow("edit_flag");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfMobileObjectType = _cursor.getColumnIndexOrThrow("mobile_object_type");
      final List<Dashboard> _result = new ArrayList<Dashboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dashboard _item;
        _item = new Dashboard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObject_name;
        _tmpObject_name = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObject_name(_tmpObject_name);
        final String _tmpObject_descs;
        _tmpObject_descs = _cursor.getString(_cursorIndexOfObjectDescs);
        _item.setObject_descs(_tmpObject_descs);
        final String _tmpExe_flag;
        _tmpExe_flag = _cursor.getString(_cursorIndexOfExeFlag);
        _item.setExe_flag(_tmpExe_flag);
        final String _tmpNew_flag;
        _tmpNew_flag = _cursor.getString(_cursorIndexOfNewFlag);
        _item.setNew_flag(_tmpNew_flag);
        final String _tmpEdit_flag;
        _tmpEdit_flag = _cursor.getString(_cursorIndexOfEditFlag);
        _item.setEdit_flag(_tmpEdit_flag);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpMobile_object_type;
        _tmpMobile_object_type = _cursor.getString(_cursorIndexOfMobileObjectType);
        _item.setMobile_object_type(_tmpMobile_object_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Dashboard> get_more_Work_Order() {
    // Same category as get_Work_Order but with type 'O' instead of 'M'. A row has one
    // mobile_object_type value, so no row appears in both lists.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Work Order' and mobile_object_type = 'O'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectDescs = _cursor.getColumnIndexOrThrow("object_descs");
      final int _cursorIndexOfExeFlag = _cursor.getColumnIndexOrThrow("exe_flag");
      final int _cursorIndexOfNewFlag = _cursor.getColumnIndexOrThrow("new_flag");
      final int _cursorIndexOfEditFlag = _cursor.getColumnIndexOrThrow("edit_flag");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfMobileObjectType = _cursor.getColumnIndexOrThrow("mobile_object_type");
      // An empty result gives an empty list, so callers can iterate it without a null check.
      final List<Dashboard> _result = new ArrayList<Dashboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dashboard _item;
        _item = new Dashboard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObject_name;
        _tmpObject_name = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObject_name(_tmpObject_name);
        final String _tmpObject_descs;
        _tmpObject_descs = _cursor.getString(_cursorIndexOfObjectDescs);
        _item.setObject_descs(_tmpObject_descs);
        final String _tmpExe_flag;
        _tmpExe_flag = _cursor.getString(_cursorIndexOfExeFlag);
        _item.setExe_flag(_tmpExe_flag);
        final String _tmpNew_flag;
        _tmpNew_flag = _cursor.getString(_cursorIndexOfNewFlag);
        _item.setNew_flag(_tmpNew_flag);
        final String _tmpEdit_flag;
        _tmpEdit_flag = _cursor.getString(_cursorIndexOfEditFlag);
        _item.setEdit_flag(_tmpEdit_flag);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpMobile_object_type;
        _tmpMobile_object_type = _cursor.getString(_cursorIndexOfMobileObjectType);
        _item.setMobile_object_type(_tmpMobile_object_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Inventory() {
    // Same check for the category 'Inventory': there must be a row with exe_flag '1' and type 'M',
    // and its first column must be nonzero.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Inventory' and exe_flag = '1' and mobile_object_type = 'M'";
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

  @Override
  public List<Dashboard> get_Inventory() {
    // Lists every 'Inventory' row of type 'M'. exe_flag is not filtered, so callers can read it
    // from each Dashboard.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Inventory'  and mobile_object_type = 'M'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectDescs = _cursor.getColumnIndexOrThrow("object_descs");
      final int _cursorIndexOfExeFlag = _cursor.getColumnIndexOrThrow("exe_flag");
      final int _cursorIndexOfNewFlag = _cursor.getColumnIndexOrThrow("new_flag");
      final int _cursorIndexOfEditFlag = _cursor.getColumnIndexOrThrow("edit_flag");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfMobileObjectType = _cursor.getColumnIndexOrThrow("mobile_object_type");
      final List<Dashboard> _result = new ArrayList<Dashboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dashboard _item;
        _item = new Dashboard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObject_name;
        _tmpObject_name = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObject_name(_tmpObject_name);
        final String _tmpObject_descs;
        _tmpObject_descs = _cursor.getString(_cursorIndexOfObjectDescs);
        _item.setObject_descs(_tmpObject_descs);
        final String _tmpExe_flag;
        _tmpExe_flag = _cursor.getString(_cursorIndexOfExeFlag);
        _item.setExe_flag(_tmpExe_flag);
        final String _tmpNew_flag;
        _tmpNew_flag = _cursor.getString(_cursorIndexOfNewFlag);
        _item.setNew_flag(_tmpNew_flag);
        final String _tmpEdit_flag;
        _tmpEdit_flag = _cursor.getString(_cursorIndexOfEditFlag);
        _item.setEdit_flag(_tmpEdit_flag);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpMobile_object_type;
        _tmpMobile_object_type = _cursor.getString(_cursorIndexOfMobileObjectType);
        _item.setMobile_object_type(_tmpMobile_object_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Approval() {
    // Same check for the category 'Approval'. It returns false both when no row matches and when
    // the first matching row's first column is 0.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Approval' and exe_flag = '1' and mobile_object_type = 'M'";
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

  @Override
  public List<Dashboard> get_Approval() {
    // Lists every 'Approval' row of type 'M' whatever its exe_flag, mapped field by field like the
    // other lists.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Approval'  and mobile_object_type = 'M'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfObjectName = _cursor.getColumnIndexOrThrow("object_name");
      final int _cursorIndexOfObjectDescs = _cursor.getColumnIndexOrThrow("object_descs");
      final int _cursorIndexOfExeFlag = _cursor.getColumnIndexOrThrow("exe_flag");
      final int _cursorIndexOfNewFlag = _cursor.getColumnIndexOrThrow("new_flag");
      final int _cursorIndexOfEditFlag = _cursor.getColumnIndexOrThrow("edit_flag");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfMobileObjectType = _cursor.getColumnIndexOrThrow("mobile_object_type");
      final List<Dashboard> _result = new ArrayList<Dashboard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dashboard _item;
        _item = new Dashboard();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpObject_name;
        _tmpObject_name = _cursor.getString(_cursorIndexOfObjectName);
        _item.setObject_name(_tmpObject_name);
        final String _tmpObject_descs;
        _tmpObject_descs = _cursor.getString(_cursorIndexOfObjectDescs);
        _item.setObject_descs(_tmpObject_descs);
        final String _tmpExe_flag;
        _tmpExe_flag = _cursor.getString(_cursorIndexOfExeFlag);
        _item.setExe_flag(_tmpExe_flag);
        final String _tmpNew_flag;
        _tmpNew_flag = _cursor.getString(_cursorIndexOfNewFlag);
        _item.setNew_flag(_tmpNew_flag);
        final String _tmpEdit_flag;
        _tmpEdit_flag = _cursor.getString(_cursorIndexOfEditFlag);
        _item.setEdit_flag(_tmpEdit_flag);
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.setColumn1(_tmpColumn1);
        final String _tmpMobile_object_type;
        _tmpMobile_object_type = _cursor.getString(_cursorIndexOfMobileObjectType);
        _item.setMobile_object_type(_tmpMobile_object_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Notification() {
    // Same check for the category 'Notification', using the same exe_flag '1' and type 'M' filter.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Notification' and exe_flag = '1' and mobile_object_type = 'M'";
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

  @Override
  public boolean off_Work_Order() {
    // Uses the same filter as Work_Order(). The trailing space changes nothing in the SQL, so both
    // methods return the same value for the same data.
    final String _sql = "SELECT * FROM cf_menu where column1 ='Work Order' and exe_flag = '1' and mobile_object_type = 'M' ";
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

  @Override
  public String count() {
    // COUNT(*) always yields exactly one row, so an empty table gives "0" rather than null.
    final String _sql = "SELECT COUNT(*) FROM cf_menu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The count is an integer column read as text: for example, 12 rows yields the string
        // "12".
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
  public boolean dashboardTask() {
    // Looks only at the row with the smallest id. It returns true when the table is not empty and
    // that row's first column is nonzero.
    final String _sql = "SELECT * FROM cf_menu ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // An empty table has no first row, so the result is false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}

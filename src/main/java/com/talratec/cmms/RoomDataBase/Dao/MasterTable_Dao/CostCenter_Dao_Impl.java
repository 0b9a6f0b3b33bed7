/*
 * Implements CostCenter_Dao over the cf_cost_center table using the RoomDatabase passed to the
 * constructor. The constructor builds one insert adapter and one reusable delete statement for
 * later calls. Insert and delete run inside a transaction that commits only if the statement
 * completes. Reads open a cursor, copy each row into a new CostCenter through its setters, and
 * close the cursor and release the query in finally even if mapping throws.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;

import java.util.ArrayList;
import java.util.List;

public final class CostCenter_Dao_Impl implements CostCenter_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCostCenter;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CostCenter_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCostCenter = new EntityInsertionAdapter<CostCenter>(__db) {
      @Override
      public String createQuery() {
        // Columns bind in the order id, costcenter, descs. nullif turns an id of 0 into NULL, so
        // if id is an INTEGER PRIMARY KEY, SQLite chooses the key for an entity with no id set. OR
        // ABORT makes a key clash throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `cf_cost_center`(`id`,`costcenter`,`descs`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostCenter value) {
        // id is always bound, even when it is 0; the nullif in the SQL handles that case.
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull because bindString does not accept null.
        if (value.getCostcenter() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCostcenter());
        }
        if (value.getDescs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescs());
        }
      }
    };
    // One compiled DELETE is shared across delete calls through acquire and release, instead of
    // being compiled on each call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cf_cost_center";
        return _query;
      }
    };
  }

  @Override
  public void insert(CostCenter CostCenter_list) {
    // If the adapter throws, for example an abort on a duplicate id, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostCenter.insert(CostCenter_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken before the transaction and released last in finally, so it goes back
    // to the pool even when the delete throws.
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
  public List<CostCenter> get_cf_cost_center() {
    final String _sql = "SELECT * FROM cf_cost_center";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCostcenter = _cursor.getColumnIndexOrThrow("costcenter");
      final int _cursorIndexOfDescs = _cursor.getColumnIndexOrThrow("descs");
      // getCount sizes the list up front; an empty table yields an empty list, not null.
      final List<CostCenter> _result = new ArrayList<CostCenter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CostCenter _item;
        _item = new CostCenter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCostcenter;
        _tmpCostcenter = _cursor.getString(_cursorIndexOfCostcenter);
        _item.setCostcenter(_tmpCostcenter);
        final String _tmpDescs;
        _tmpDescs = _cursor.getString(_cursorIndexOfDescs);
        _item.setDescs(_tmpDescs);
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
    final String _sql = "SELECT COUNT(*) FROM cf_cost_center";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) returns one row even for an empty table, so the result is its text form, e.g. 5
      // rows gives "5".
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
  public List<CostCenter> CostCenterTask() {
    // ORDER BY id LIMIT 1 keeps only the row with the smallest id, so the list holds zero or one
    // CostCenter, and an empty list means the table is empty.
    final String _sql = "SELECT * FROM cf_cost_center ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCostcenter = _cursor.getColumnIndexOrThrow("costcenter");
      final int _cursorIndexOfDescs = _cursor.getColumnIndexOrThrow("descs");
      final List<CostCenter> _result = new ArrayList<CostCenter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CostCenter _item;
        _item = new CostCenter();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCostcenter;
        _tmpCostcenter = _cursor.getString(_cursorIndexOfCostcenter);
        _item.setCostcenter(_tmpCostcenter);
        final String _tmpDescs;
        _tmpDescs = _cursor.getString(_cursorIndexOfDescs);
        _item.setDescs(_tmpDescs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Writes, clears and reads rows of the uom_mst table through the RoomDatabase given to the
 * constructor. The constructor prepares an insertion adapter and a shared DELETE statement once,
 * and insert and delete then reuse them, each inside its own transaction. The three read methods
 * each build a query, map every cursor row to a UOM by the columns id, uom_mst_uom and
 * uom_mst_desc, and then free the cursor and the query in a finally block. Apart from building the
 * object first, no call order is needed.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.UOM;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UOM_Dao_Impl implements UOM_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUOM;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UOM_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds one UOM to the INSERT. nullif(?, 0) sends an id of 0 as NULL, so a UOM
    // whose id is 0 is written with a NULL id, while an id of 5 is written as 5. OR ABORT makes a
    // constraint clash throw instead of overwriting the existing row.
    this.__insertionAdapterOfUOM = new EntityInsertionAdapter<UOM>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `uom_mst`(`id`,`uom_mst_uom`,`uom_mst_desc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UOM value) {
        stmt.bindLong(1, value.getId());
        // Null fields are bound as SQL NULL through bindNull rather than being passed to
        // bindString. The description column below follows the same rule.
        if (value.getUom_mst_uom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUom_mst_uom());
        }
        if (value.getUom_mst_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUom_mst_desc());
        }
      }
    };
    // This DELETE has no WHERE clause, so it empties the whole table. The statement is kept in the
    // field and reused across calls through acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM uom_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(UOM uom_list) {
    // setTransactionSuccessful is reached only when the insert returns. If the insert throws, for
    // example on an aborted constraint clash, endTransaction rolls the write back and the
    // exception passes on to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUOM.insert(uom_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction. This way it is handed back whether the delete succeeds or throws.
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
  public List<UOM> get_uom_mst() {
    final String _sql = "SELECT * FROM uom_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUomMstUom = _cursor.getColumnIndexOrThrow("uom_mst_uom");
      final int _cursorIndexOfUomMstDesc = _cursor.getColumnIndexOrThrow("uom_mst_desc");
      // getCount sets the list's starting size, so an empty table yields an empty list rather than
      // null.
      final List<UOM> _result = new ArrayList<UOM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UOM _item;
        _item = new UOM();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUom_mst_uom;
        _tmpUom_mst_uom = _cursor.getString(_cursorIndexOfUomMstUom);
        _item.setUom_mst_uom(_tmpUom_mst_uom);
        final String _tmpUom_mst_desc;
        _tmpUom_mst_desc = _cursor.getString(_cursorIndexOfUomMstDesc);
        _item.setUom_mst_desc(_tmpUom_mst_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed here even when a column lookup throws because a
      // column name is not found.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    // COUNT(*) gives one row even for an empty table, so the result is the count as text, for
    // example "0" or "12". The null branch runs only if no row comes back at all.
    final String _sql = "SELECT COUNT(*) FROM uom_mst";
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
  public List<UOM> FaultCodeTask() {
    // ORDER BY id LIMIT 1 keeps only the row with the lowest id. The list therefore holds at most
    // one UOM, or is empty when the table is empty, and it is mapped the same way as in
    // get_uom_mst.
    final String _sql = "SELECT * FROM uom_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUomMstUom = _cursor.getColumnIndexOrThrow("uom_mst_uom");
      final int _cursorIndexOfUomMstDesc = _cursor.getColumnIndexOrThrow("uom_mst_desc");
      final List<UOM> _result = new ArrayList<UOM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UOM _item;
        _item = new UOM();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUom_mst_uom;
        _tmpUom_mst_uom = _cursor.getString(_cursorIndexOfUomMstUom);
        _item.setUom_mst_uom(_tmpUom_mst_uom);
        final String _tmpUom_mst_desc;
        _tmpUom_mst_desc = _cursor.getString(_cursorIndexOfUomMstDesc);
        _item.setUom_mst_desc(_tmpUom_mst_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

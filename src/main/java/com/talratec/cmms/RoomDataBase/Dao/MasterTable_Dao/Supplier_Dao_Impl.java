/*
 * Stores and reads Supplier rows in the cf_label_Supplier table through the RoomDatabase given to
 * the constructor. The constructor builds two reusable statements, an insert adapter that binds a
 * Supplier's four fields and a delete that clears the whole table. The write methods run those
 * statements inside a transaction on the shared database. Each read method acquires a pooled
 * query, copies the cursor rows into new Supplier objects or a single count string, and then
 * closes the cursor and releases the query in finally, so no cursor outlives a call.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class Supplier_Dao_Impl implements Supplier_Dao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert; its bind method fills placeholders 1 to 4 in the same order as the
   * column list in createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSupplier;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public Supplier_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupplier = new EntityInsertionAdapter<Supplier>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the id is 0, so an object whose id was never set is not
        // stored with key 0, while an id such as 7 is written as 7; OR ABORT makes a duplicate key
        // or other constraint failure throw instead of replacing a row.
        return "INSERT OR ABORT INTO `cf_label_Supplier`(`id`,`sup_mst_supplier_cd`,`sup_mst_desc`,`sup_mst_status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Supplier value) {
        stmt.bindLong(1, value.getId());
        // bindString is only reached with non-null text, and a null field is stored as SQL NULL;
        // slots 3 and 4 follow the same pattern.
        if (value.getSup_mst_supplier_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSup_mst_supplier_cd());
        }
        if (value.getSup_mst_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSup_mst_desc());
        }
        if (value.getSup_mst_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSup_mst_status());
        }
      }
    };
    // A single statement shared across calls to delete, which hands it out with acquire and takes
    // it back with release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cf_label_Supplier";
        return _query;
      }
    };
  }

  @Override
  public void insert(Supplier supplier_list) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back, so a failed call leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSupplier.insert(supplier_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Supplier> get_Supplier() {
    final String _sql = "SELECT * FROM cf_label_Supplier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupMstSupplierCd = _cursor.getColumnIndexOrThrow("sup_mst_supplier_cd");
      final int _cursorIndexOfSupMstDesc = _cursor.getColumnIndexOrThrow("sup_mst_desc");
      final int _cursorIndexOfSupMstStatus = _cursor.getColumnIndexOrThrow("sup_mst_status");
      // The cursor's row count sizes the list, and an empty table gives an empty list, not null.
      final List<Supplier> _result = new ArrayList<Supplier>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Supplier _item;
        _item = new Supplier();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSup_mst_supplier_cd;
        // getString returns null for a NULL column, so a field stored as NULL comes back as null
        // on the Supplier.
        _tmpSup_mst_supplier_cd = _cursor.getString(_cursorIndexOfSupMstSupplierCd);
        _item.setSup_mst_supplier_cd(_tmpSup_mst_supplier_cd);
        final String _tmpSup_mst_desc;
        _tmpSup_mst_desc = _cursor.getString(_cursorIndexOfSupMstDesc);
        _item.setSup_mst_desc(_tmpSup_mst_desc);
        final String _tmpSup_mst_status;
        _tmpSup_mst_status = _cursor.getString(_cursorIndexOfSupMstStatus);
        _item.setSup_mst_status(_tmpSup_mst_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM cf_label_Supplier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) returns one row even for an empty table, so an empty table yields "0"; the number
      // is read as text, so 12 rows give "12".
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
  public List<Supplier> FaultCodeTask() {
    // ORDER BY id LIMIT 1 makes the list hold at most one Supplier, the one with the lowest id,
    // and it is empty when the table has no rows.
    final String _sql = "SELECT * FROM cf_label_Supplier ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSupMstSupplierCd = _cursor.getColumnIndexOrThrow("sup_mst_supplier_cd");
      final int _cursorIndexOfSupMstDesc = _cursor.getColumnIndexOrThrow("sup_mst_desc");
      final int _cursorIndexOfSupMstStatus = _cursor.getColumnIndexOrThrow("sup_mst_status");
      final List<Supplier> _result = new ArrayList<Supplier>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Supplier _item;
        _item = new Supplier();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSup_mst_supplier_cd;
        _tmpSup_mst_supplier_cd = _cursor.getString(_cursorIndexOfSupMstSupplierCd);
        _item.setSup_mst_supplier_cd(_tmpSup_mst_supplier_cd);
        final String _tmpSup_mst_desc;
        _tmpSup_mst_desc = _cursor.getString(_cursorIndexOfSupMstDesc);
        _item.setSup_mst_desc(_tmpSup_mst_desc);
        final String _tmpSup_mst_status;
        _tmpSup_mst_status = _cursor.getString(_cursorIndexOfSupMstStatus);
        _item.setSup_mst_status(_tmpSup_mst_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

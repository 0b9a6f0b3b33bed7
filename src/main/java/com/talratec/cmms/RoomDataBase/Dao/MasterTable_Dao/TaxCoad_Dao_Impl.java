/*
 * Saves and loads TaxCoad records in the tax_mst table, implementing TaxCoad_Dao over the
 * RoomDatabase passed in. Two statements are prepared once in the constructor: an insert that maps
 * a TaxCoad's id, code, description and rate to four columns, and a delete that empties the table.
 * insert and delete wrap those statements in a transaction on the shared database. The query
 * methods borrow a pooled RoomSQLiteQuery, turn each cursor row into a fresh TaxCoad or read one
 * count value, and give back the cursor and query in finally.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TaxCoad;

import java.util.ArrayList;
import java.util.List;

public final class TaxCoad_Dao_Impl implements TaxCoad_Dao {
  private final RoomDatabase __db;

  /**
   * Compiled insert for tax_mst; bind copies the getters into placeholders 1 to 4 in column-list
   * order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTaxCoad;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TaxCoad_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxCoad = new EntityInsertionAdapter<TaxCoad>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so an unset id is not written as key 0, and any
        // other id, e.g. 15, is written as 15; OR ABORT turns a duplicate or other constraint
        // violation into an exception.
        return "INSERT OR ABORT INTO `tax_mst`(`id`,`tax_mst_tax_cd`,`tax_mst_desc`,`tax_mst_tax_rate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxCoad value) {
        // The id is bound with bindLong, while the three text fields below each take the bindNull
        // branch when the getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getTax_mst_tax_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTax_mst_tax_cd());
        }
        if (value.getTax_mst_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTax_mst_desc());
        }
        if (value.getTax_mst_tax_rate() == null) {
          stmt.bindNull(4);
        } else {
          // The tax rate is bound as text, and get_tax_mst reads it back with getString, so a rate
          // is kept as a string in both directions.
          stmt.bindString(4, value.getTax_mst_tax_rate());
        }
      }
    };
    // Created once per DAO and borrowed by delete through acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tax_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(TaxCoad taxCoad_list) {
    // A throwing insert skips setTransactionSuccessful, so endTransaction rolls back and nothing
    // is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaxCoad.insert(taxCoad_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired outside the transaction and released after endTransaction in finally, so the shared
    // statement is returned even on failure.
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
  public List<TaxCoad> get_tax_mst() {
    final String _sql = "SELECT * FROM tax_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name before the loop; a column missing from the result
      // throws right away.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaxMstTaxCd = _cursor.getColumnIndexOrThrow("tax_mst_tax_cd");
      final int _cursorIndexOfTaxMstDesc = _cursor.getColumnIndexOrThrow("tax_mst_desc");
      final int _cursorIndexOfTaxMstTaxRate = _cursor.getColumnIndexOrThrow("tax_mst_tax_rate");
      // The list is sized from the cursor's row count; with no rows the loop never runs and an
      // empty list is returned.
      final List<TaxCoad> _result = new ArrayList<TaxCoad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxCoad _item;
        _item = new TaxCoad();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTax_mst_tax_cd;
        // NULL text columns come back as null from getString, so null fields survive a round trip
        // through insert and get_tax_mst.
        _tmpTax_mst_tax_cd = _cursor.getString(_cursorIndexOfTaxMstTaxCd);
        _item.setTax_mst_tax_cd(_tmpTax_mst_tax_cd);
        final String _tmpTax_mst_desc;
        _tmpTax_mst_desc = _cursor.getString(_cursorIndexOfTaxMstDesc);
        _item.setTax_mst_desc(_tmpTax_mst_desc);
        final String _tmpTax_mst_tax_rate;
        _tmpTax_mst_tax_rate = _cursor.getString(_cursorIndexOfTaxMstTaxRate);
        _item.setTax_mst_tax_rate(_tmpTax_mst_tax_rate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if reading
      // a row fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM tax_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // A COUNT(*) query always yields one row, so the method returns "0" for an empty table, and
      // 4 rows give "4"; the null branch runs only if the cursor has no row.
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
  public List<TaxCoad> tax_mstTask() {
    // At most one TaxCoad is returned, the one with the smallest id; an empty table gives an empty
    // list.
    final String _sql = "SELECT * FROM tax_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTaxMstTaxCd = _cursor.getColumnIndexOrThrow("tax_mst_tax_cd");
      final int _cursorIndexOfTaxMstDesc = _cursor.getColumnIndexOrThrow("tax_mst_desc");
      final int _cursorIndexOfTaxMstTaxRate = _cursor.getColumnIndexOrThrow("tax_mst_tax_rate");
      final List<TaxCoad> _result = new ArrayList<TaxCoad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaxCoad _item;
        _item = new TaxCoad();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTax_mst_tax_cd;
        _tmpTax_mst_tax_cd = _cursor.getString(_cursorIndexOfTaxMstTaxCd);
        _item.setTax_mst_tax_cd(_tmpTax_mst_tax_cd);
        final String _tmpTax_mst_desc;
        _tmpTax_mst_desc = _cursor.getString(_cursorIndexOfTaxMstDesc);
        _item.setTax_mst_desc(_tmpTax_mst_desc);
        final String _tmpTax_mst_tax_rate;
        _tmpTax_mst_tax_rate = _cursor.getString(_cursorIndexOfTaxMstTaxRate);
        _item.setTax_mst_tax_rate(_tmpTax_mst_tax_rate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

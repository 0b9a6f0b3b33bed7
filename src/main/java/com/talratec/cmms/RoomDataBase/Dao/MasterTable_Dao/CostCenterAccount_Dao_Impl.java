/*
 * Writes, clears and reads cf_account rows through one RoomDatabase. The constructor prepares an
 * insertion adapter and a reusable DELETE statement. Insert and delete each run in their own
 * transaction, so a failure rolls that change back. The read methods borrow a pooled
 * RoomSQLiteQuery, walk its Cursor and hand both back in finally. Rows become CostCenterAccount
 * objects by column name, while the presence check reads column 0 by position.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for cf_account, the accounts.
 */
public final class CostCenterAccount_Dao_Impl implements CostCenterAccount_Dao {
  private final RoomDatabase __db;

  /**
   * Binds one CostCenterAccount to INSERT OR ABORT, so a conflicting row makes the insert throw
   * instead of replacing the stored one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCostCenterAccount;

  /**
   * A single compiled DELETE reused across calls; every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CostCenterAccount_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCostCenterAccount = new EntityInsertionAdapter<CostCenterAccount>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0, the int default of a new entity, into NULL, so such an entity
        // is inserted without an explicit id value.
        return "INSERT OR ABORT INTO `cf_account`(`id`,`account`,`descs`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostCenterAccount value) {
        stmt.bindLong(1, value.getId());
        // Null text goes in through bindNull, so a missing account or description is stored as SQL
        // NULL.
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getDescs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescs());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cf_account";
        return _query;
      }
    };
  }

  @Override
  public void insert(CostCenterAccount CostCenterAccount_list) {
    // setTransactionSuccessful runs only after the insert returns, so an abort leaves it unset and
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostCenterAccount.insert(CostCenterAccount_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement goes back even when the delete throws.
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
  public List<CostCenterAccount> get_cf_account() {
    final String _sql = "SELECT * FROM cf_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if id, account or descs is missing from the result, before
      // any row is read; an empty table gives an empty list, not null.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
      final int _cursorIndexOfDescs = _cursor.getColumnIndexOrThrow("descs");
      final List<CostCenterAccount> _result = new ArrayList<CostCenterAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostCenterAccount _item;
        _item = new CostCenterAccount();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpDescs;
        _tmpDescs = _cursor.getString(_cursorIndexOfDescs);
        _item.setDescs(_tmpDescs);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the Cursor and releasing the query in finally returns both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    // COUNT(*) always yields one row, so the result is the count as text, e.g. "0" for an empty
    // table or "12" for twelve rows.
    final String _sql = "SELECT COUNT(*) FROM cf_account";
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
  public boolean CostCenterAccountTask() {
    // True when the table holds a row: column 0 of the lowest-id row is its id, which is never 0.
    final String _sql = "SELECT * FROM cf_account ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // An empty table takes the else branch and yields false.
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

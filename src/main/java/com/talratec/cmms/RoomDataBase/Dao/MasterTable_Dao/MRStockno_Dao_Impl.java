/*
 * Stores and reads stock-item rows of the itm_mst table, each holding an int id and fourteen
 * nullable string columns. The constructor prepares an insertion adapter with fifteen placeholders
 * and a shared delete statement over the given RoomDatabase. insert and delete each run inside one
 * transaction that is rolled back if they throw. get_itm_mst maps every row into an MRStockno by
 * column name. MRStocknoTask reads only the first column of the lowest-id row as a flag, and count
 * returns COUNT(*) as a string. Query objects and cursors are released in finally blocks.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno;

import java.util.ArrayList;
import java.util.List;

public final class MRStockno_Dao_Impl implements MRStockno_Dao {
  private final RoomDatabase __db;

  /**
   * Holds the fifteen-column INSERT OR ABORT, built once and reused for every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMRStockno;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MRStockno_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMRStockno = new EntityInsertionAdapter<MRStockno>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder numbers used in bind. Adding or reordering a
        // column means changing the list, the bind positions and the read mapping together. nullif
        // turns an id of 0 into NULL, so such rows insert without an explicit id.
        return "INSERT OR ABORT INTO `itm_mst`(`id`,`itm_mst_stockno`,`itm_mst_costcenter`,`itm_mst_mstr_locn`,`itm_mst_desc`,`itm_mst_ext_desc`,`itm_mst_type`,`itm_mst_com_code`,`itm_mst_itm_grp`,`itm_mst_issue_uom`,`itm_mst_account`,`itm_mst_rec_supplier`,`itm_det_issue_price`,`itm_mst_partno`,`itm_mst_ttl_oh`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MRStockno value) {
        // Positions 1 to 15 follow the column list: id as a long, then each string column, bound
        // as NULL when its getter returns null. Issue price and total on hand are bound as text,
        // not numbers.
        stmt.bindLong(1, value.getId());
        if (value.getItm_mst_stockno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItm_mst_stockno());
        }
        if (value.getItm_mst_costcenter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItm_mst_costcenter());
        }
        if (value.getItm_mst_mstr_locn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItm_mst_mstr_locn());
        }
        if (value.getItm_mst_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItm_mst_desc());
        }
        if (value.getItm_mst_ext_desc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItm_mst_ext_desc());
        }
        if (value.getItm_mst_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItm_mst_type());
        }
        if (value.getItm_mst_com_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItm_mst_com_code());
        }
        if (value.getItm_mst_itm_grp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItm_mst_itm_grp());
        }
        if (value.getItm_mst_issue_uom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItm_mst_issue_uom());
        }
        if (value.getItm_mst_account() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItm_mst_account());
        }
        if (value.getItm_mst_rec_supplier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItm_mst_rec_supplier());
        }
        if (value.getItm_det_issue_price() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItm_det_issue_price());
        }
        if (value.getItm_mst_partno() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItm_mst_partno());
        }
        if (value.getItm_mst_ttl_oh() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItm_mst_ttl_oh());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM itm_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(MRStockno mrStockno_list) {
    // An exception from the adapter, such as an ABORT on a constraint clash, skips
    // setTransactionSuccessful, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMRStockno.insert(mrStockno_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared delete statement is acquired first and released after endTransaction in finally,
    // so it is returned even if executeUpdateDelete throws.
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
  public List<MRStockno> get_itm_mst() {
    final String _sql = "SELECT * FROM itm_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All fifteen indices are found by name before the loop, so a missing column throws before
      // any row is read. The finally block still closes the cursor and releases the query.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItmMstStockno = _cursor.getColumnIndexOrThrow("itm_mst_stockno");
      final int _cursorIndexOfItmMstCostcenter = _cursor.getColumnIndexOrThrow("itm_mst_costcenter");
      final int _cursorIndexOfItmMstMstrLocn = _cursor.getColumnIndexOrThrow("itm_mst_mstr_locn");
      final int _cursorIndexOfItmMstDesc = _cursor.getColumnIndexOrThrow("itm_mst_desc");
      final int _cursorIndexOfItmMstExtDesc = _cursor.getColumnIndexOrThrow("itm_mst_ext_desc");
      final int _cursorIndexOfItmMstType = _cursor.getColumnIndexOrThrow("itm_mst_type");
      final int _cursorIndexOfItmMstComCode = _cursor.getColumnIndexOrThrow("itm_mst_com_code");
      final int _cursorIndexOfItmMstItmGrp = _cursor.getColumnIndexOrThrow("itm_mst_itm_grp");
      final int _cursorIndexOfItmMstIssueUom = _cursor.getColumnIndexOrThrow("itm_mst_issue_uom");
      final int _cursorIndexOfItmMstAccount = _cursor.getColumnIndexOrThrow("itm_mst_account");
      final int _cursorIndexOfItmMstRecSupplier = _cursor.getColumnIndexOrThrow("itm_mst_rec_supplier");
      final int _cursorIndexOfItmDetIssuePrice = _cursor.getColumnIndexOrThrow("itm_det_issue_price");
      final int _cursorIndexOfItmMstPartno = _cursor.getColumnIndexOrThrow("itm_mst_partno");
      final int _cursorIndexOfItmMstTtlOh = _cursor.getColumnIndexOrThrow("itm_mst_ttl_oh");
      // Sized from getCount, so an empty table returns an empty list rather than null.
      final List<MRStockno> _result = new ArrayList<MRStockno>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MRStockno _item;
        _item = new MRStockno();
        final int _tmpId;
        // Each row becomes a new MRStockno, with all fourteen string columns copied through
        // setters in the same order as the indices above.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItm_mst_stockno;
        _tmpItm_mst_stockno = _cursor.getString(_cursorIndexOfItmMstStockno);
        _item.setItm_mst_stockno(_tmpItm_mst_stockno);
        final String _tmpItm_mst_costcenter;
        _tmpItm_mst_costcenter = _cursor.getString(_cursorIndexOfItmMstCostcenter);
        _item.setItm_mst_costcenter(_tmpItm_mst_costcenter);
        final String _tmpItm_mst_mstr_locn;
        _tmpItm_mst_mstr_locn = _cursor.getString(_cursorIndexOfItmMstMstrLocn);
        _item.setItm_mst_mstr_locn(_tmpItm_mst_mstr_locn);
        final String _tmpItm_mst_desc;
        _tmpItm_mst_desc = _cursor.getString(_cursorIndexOfItmMstDesc);
        _item.setItm_mst_desc(_tmpItm_mst_desc);
        final String _tmpItm_mst_ext_desc;
        _tmpItm_mst_ext_desc = _cursor.getString(_cursorIndexOfItmMstExtDesc);
        _item.setItm_mst_ext_desc(_tmpItm_mst_ext_desc);
        final String _tmpItm_mst_type;
        _tmpItm_mst_type = _cursor.getString(_cursorIndexOfItmMstType);
        _item.setItm_mst_type(_tmpItm_mst_type);
        final String _tmpItm_mst_com_code;
        _tmpItm_mst_com_code = _cursor.getString(_cursorIndexOfItmMstComCode);
        _item.setItm_mst_com_code(_tmpItm_mst_com_code);
        final String _tmpItm_mst_itm_grp;
        _tmpItm_mst_itm_grp = _cursor.getString(_cursorIndexOfItmMstItmGrp);
        _item.setItm_mst_itm_grp(_tmpItm_mst_itm_grp);
        final String _tmpItm_mst_issue_uom;
        _tmpItm_mst_issue_uom = _cursor.getString(_cursorIndexOfItmMstIssueUom);
        _item.setItm_mst_issue_uom(_tmpItm_mst_issue_uom);
        final String _tmpItm_mst_account;
        _tmpItm_mst_account = _cursor.getString(_cursorIndexOfItmMstAccount);
        _item.setItm_mst_account(_tmpItm_mst_account);
        final String _tmpItm_mst_rec_supplier;
        _tmpItm_mst_rec_supplier = _cursor.getString(_cursorIndexOfItmMstRecSupplier);
        _item.setItm_mst_rec_supplier(_tmpItm_mst_rec_supplier);
        final String _tmpItm_det_issue_price;
        // Issue price and total on hand come back as strings, unparsed, mirroring how bind stores
        // them.
        _tmpItm_det_issue_price = _cursor.getString(_cursorIndexOfItmDetIssuePrice);
        _item.setItm_det_issue_price(_tmpItm_det_issue_price);
        final String _tmpItm_mst_partno;
        _tmpItm_mst_partno = _cursor.getString(_cursorIndexOfItmMstPartno);
        _item.setItm_mst_partno(_tmpItm_mst_partno);
        final String _tmpItm_mst_ttl_oh;
        _tmpItm_mst_ttl_oh = _cursor.getString(_cursorIndexOfItmMstTtlOh);
        _item.setItm_mst_ttl_oh(_tmpItm_mst_ttl_oh);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean MRStocknoTask() {
    // Only the first row in id order is read, and only its first column, index 0 of SELECT *. The
    // other columns are fetched but ignored.
    final String _sql = "SELECT * FROM itm_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The flag is true when that first column is nonzero. A value of 5 gives true, a value of 0
      // gives false, and an empty table gives false through the else branch. So false does not by
      // itself mean the table is empty.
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
    final String _sql = "SELECT COUNT(*) FROM itm_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) returns one row, so with 40 items this is "40"; null is returned only if the
        // cursor has no first row.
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
}

/*
 * Keeps material request lines in the SQLite table wko_ls2 through Room, converting between table
 * rows and MaterialRequestList objects. Writes go through a reusable insertion adapter that binds
 * 27 object fields, in a fixed order, to the placeholders of one INSERT statement, and through a
 * shared DELETE statement that empties the table. Reads run SELECT queries, look up each column's
 * index by name once, and copy every row into a new object through its setters. All methods share
 * the single RoomDatabase handed to the constructor, and writes run inside its transactions so a
 * failure leaves the table unchanged.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.MaterialRequestList;

import java.util.ArrayList;
import java.util.List;

public final class MaterialRequestList_Dao_Impl implements MaterialRequestList_Dao {
  /**
   * Database that every statement, query and transaction in this class runs against; the insertion
   * adapter and the shared delete statement are bound to the same instance in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the prepared INSERT so repeated inserts reuse one compiled statement; its bind method
   * fills placeholders 1 to 27 from a MaterialRequestList.
   */
  private final EntityInsertionAdapter<MaterialRequestList> __insertionAdapterOfMaterialRequestList;

  /**
   * Reusable DELETE statement; a caller must acquire it before use and release it afterwards so
   * the next caller can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds both reusable statements up front from the given database; nothing is executed here,
   * and the SQL in createQuery is compiled when the statement is first used.
   */
  public MaterialRequestList_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery supplies the SQL and whose bind maps one object onto it;
    // insert calls both for each object passed in.
    this.__insertionAdapterOfMaterialRequestList = new EntityInsertionAdapter<MaterialRequestList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement and
        // throw instead of replacing or skipping the row. nullif(?, 0) turns an id of 0 into NULL
        // before it reaches the id column, while any other id, such as 5, is stored as given. The
        // 27 columns listed here must stay in the same order as the bind positions below.
        return "INSERT OR ABORT INTO `wko_ls2`(`id`,`site_cd`,`wko_ls2_assetno`,`wko_ls2_activity_code`,`wko_ls2_stockno`,`wko_ls2_desc`,`wko_ls2_qty_needed`,`wko_ls2_item_cost`,`wko_ls2_mr_no`,`wko_ls2_mr_lineno`,`mtr_mst_status`,`mtr_ls1_rcv_qty`,`wko_ls2_rec_supplier`,`wko_ls2_act_qty`,`wko_ls2_act_cost`,`wko_ls2_mtl_uom`,`wko_ls2_taxable`,`wko_ls2_chg_costcenter`,`wko_ls2_chg_account`,`wko_ls2_stk_locn`,`audit_user`,`audit_date`,`mst_RowID`,`TotalAvailable`,`mtr_ls1_clear_qty`,`RowID`,`stockstatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders by position: position n in this method goes to the nth column named
      // in the INSERT, so adding or moving a column means renumbering every later bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialRequestList value) {
        // The id is a primitive and is always bound as a number; a value of 0 becomes NULL only
        // through nullif in the SQL, not here.
        stmt.bindLong(1, value.getId());
        // Each text field follows the same rule: a null getter result binds SQL NULL, anything
        // else binds the string as given. For example, an object with a null site code stores NULL
        // in site_cd at position 2.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getWko_ls2_assetno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWko_ls2_assetno());
        }
        if (value.getWko_ls2_activity_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWko_ls2_activity_code());
        }
        if (value.getWko_ls2_stockno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_ls2_stockno());
        }
        if (value.getWko_ls2_desc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWko_ls2_desc());
        }
        // Quantities and costs are bound with bindString, so they are stored exactly as the
        // strings the object holds, with no numeric check or conversion here.
        if (value.getWko_ls2_qty_needed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_ls2_qty_needed());
        }
        if (value.getWko_ls2_item_cost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWko_ls2_item_cost());
        }
        if (value.getWko_ls2_mr_no() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWko_ls2_mr_no());
        }
        if (value.getWko_ls2_mr_lineno() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWko_ls2_mr_lineno());
        }
        if (value.getMtr_mst_status() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMtr_mst_status());
        }
        if (value.getMtr_ls1_rcv_qty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMtr_ls1_rcv_qty());
        }
        if (value.getWko_ls2_rec_supplier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWko_ls2_rec_supplier());
        }
        if (value.getWko_ls2_act_qty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWko_ls2_act_qty());
        }
        if (value.getWko_ls2_act_cost() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWko_ls2_act_cost());
        }
        if (value.getWko_ls2_mtl_uom() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWko_ls2_mtl_uom());
        }
        if (value.getWko_ls2_taxable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWko_ls2_taxable());
        }
        if (value.getWko_ls2_chg_costcenter() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWko_ls2_chg_costcenter());
        }
        if (value.getWko_ls2_chg_account() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWko_ls2_chg_account());
        }
        if (value.getWko_ls2_stk_locn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWko_ls2_stk_locn());
        }
        if (value.getAudit_user() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudit_user());
        }
        // The audit date is stored as whatever string the object carries; no date format is
        // imposed or checked at this point.
        if (value.getAudit_date() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAudit_date());
        }
        if (value.getMst_RowID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMst_RowID());
        }
        if (value.getTotalAvailable() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTotalAvailable());
        }
        if (value.getMtr_ls1_clear_qty() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMtr_ls1_clear_qty());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRowID());
        }
        // Position 27 is the last placeholder and matches stockstatus, the last column named in
        // the INSERT; binding past 27 would fail because the statement has only 27 parameters.
        if (value.getStockstatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStockstatus());
        }
      }
    };
    // Shared statement whose SQL has no WHERE clause, so each run removes every row in wko_ls2.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wko_ls2";
        return _query;
      }
    };
  }

  /**
   * Inserts one object inside its own transaction. If the adapter throws, for example on an OR
   * ABORT conflict, setTransactionSuccessful is skipped and endTransaction in the finally block
   * rolls the insert back before the exception reaches the caller.
   */
  @Override
  public void insert(final MaterialRequestList mrequestList_list) {
    // The transaction must begin before the insert so that endTransaction in the finally block
    // always has a matching beginTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterialRequestList.insert(mrequestList_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table. The statement is acquired before the transaction starts and released only
   * after endTransaction, so it is returned for reuse even when the delete throws.
   */
  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded here; running
      // it on an empty table does nothing and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<MaterialRequestList> get_wko_ls2() {
    final String _sql = "SELECT * FROM wko_ls2";
    // The 0 passed to acquire is the number of bind arguments this SQL has; the pooled query
    // object must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once before the loop rather than on every row;
      // getColumnIndexOrThrow throws IllegalArgumentException if any listed column is missing from
      // the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfWkoLs2Assetno = _cursor.getColumnIndexOrThrow("wko_ls2_assetno");
      final int _cursorIndexOfWkoLs2ActivityCode = _cursor.getColumnIndexOrThrow("wko_ls2_activity_code");
      final int _cursorIndexOfWkoLs2Stockno = _cursor.getColumnIndexOrThrow("wko_ls2_stockno");
      final int _cursorIndexOfWkoLs2Desc = _cursor.getColumnIndexOrThrow("wko_ls2_desc");
      final int _cursorIndexOfWkoLs2QtyNeeded = _cursor.getColumnIndexOrThrow("wko_ls2_qty_needed");
      final int _cursorIndexOfWkoLs2ItemCost = _cursor.getColumnIndexOrThrow("wko_ls2_item_cost");
      final int _cursorIndexOfWkoLs2MrNo = _cursor.getColumnIndexOrThrow("wko_ls2_mr_no");
      final int _cursorIndexOfWkoLs2MrLineno = _cursor.getColumnIndexOrThrow("wko_ls2_mr_lineno");
      final int _cursorIndexOfMtrMstStatus = _cursor.getColumnIndexOrThrow("mtr_mst_status");
      final int _cursorIndexOfMtrLs1RcvQty = _cursor.getColumnIndexOrThrow("mtr_ls1_rcv_qty");
      final int _cursorIndexOfWkoLs2RecSupplier = _cursor.getColumnIndexOrThrow("wko_ls2_rec_supplier");
      final int _cursorIndexOfWkoLs2ActQty = _cursor.getColumnIndexOrThrow("wko_ls2_act_qty");
      final int _cursorIndexOfWkoLs2ActCost = _cursor.getColumnIndexOrThrow("wko_ls2_act_cost");
      final int _cursorIndexOfWkoLs2MtlUom = _cursor.getColumnIndexOrThrow("wko_ls2_mtl_uom");
      final int _cursorIndexOfWkoLs2Taxable = _cursor.getColumnIndexOrThrow("wko_ls2_taxable");
      final int _cursorIndexOfWkoLs2ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls2_chg_costcenter");
      final int _cursorIndexOfWkoLs2ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls2_chg_account");
      final int _cursorIndexOfWkoLs2StkLocn = _cursor.getColumnIndexOrThrow("wko_ls2_stk_locn");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfTotalAvailable = _cursor.getColumnIndexOrThrow("TotalAvailable");
      final int _cursorIndexOfMtrLs1ClearQty = _cursor.getColumnIndexOrThrow("mtr_ls1_clear_qty");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfStockstatus = _cursor.getColumnIndexOrThrow("stockstatus");
      // getCount sizes the list to the number of rows up front, so adding the rows does not grow
      // the backing array.
      final List<MaterialRequestList> _result = new ArrayList<MaterialRequestList>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and
      // skips the body when the result is empty.
      while(_cursor.moveToNext()) {
        final MaterialRequestList _item;
        _item = new MaterialRequestList();
        final int _tmpId;
        // getInt reads the id as a number; the text columns below are read with getString, which
        // returns null for a SQL NULL, so a null field survives a round trip through insert and
        // back.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpWko_ls2_assetno;
        _tmpWko_ls2_assetno = _cursor.getString(_cursorIndexOfWkoLs2Assetno);
        _item.setWko_ls2_assetno(_tmpWko_ls2_assetno);
        final String _tmpWko_ls2_activity_code;
        _tmpWko_ls2_activity_code = _cursor.getString(_cursorIndexOfWkoLs2ActivityCode);
        _item.setWko_ls2_activity_code(_tmpWko_ls2_activity_code);
        final String _tmpWko_ls2_stockno;
        _tmpWko_ls2_stockno = _cursor.getString(_cursorIndexOfWkoLs2Stockno);
        _item.setWko_ls2_stockno(_tmpWko_ls2_stockno);
        final String _tmpWko_ls2_desc;
        _tmpWko_ls2_desc = _cursor.getString(_cursorIndexOfWkoLs2Desc);
        _item.setWko_ls2_desc(_tmpWko_ls2_desc);
        final String _tmpWko_ls2_qty_needed;
        _tmpWko_ls2_qty_needed = _cursor.getString(_cursorIndexOfWkoLs2QtyNeeded);
        _item.setWko_ls2_qty_needed(_tmpWko_ls2_qty_needed);
        final String _tmpWko_ls2_item_cost;
        _tmpWko_ls2_item_cost = _cursor.getString(_cursorIndexOfWkoLs2ItemCost);
        _item.setWko_ls2_item_cost(_tmpWko_ls2_item_cost);
        final String _tmpWko_ls2_mr_no;
        _tmpWko_ls2_mr_no = _cursor.getString(_cursorIndexOfWkoLs2MrNo);
        _item.setWko_ls2_mr_no(_tmpWko_ls2_mr_no);
        final String _tmpWko_ls2_mr_lineno;
        _tmpWko_ls2_mr_lineno = _cursor.getString(_cursorIndexOfWkoLs2MrLineno);
        _item.setWko_ls2_mr_lineno(_tmpWko_ls2_mr_lineno);
        final String _tmpMtr_mst_status;
        _tmpMtr_mst_status = _cursor.getString(_cursorIndexOfMtrMstStatus);
        _item.setMtr_mst_status(_tmpMtr_mst_status);
        final String _tmpMtr_ls1_rcv_qty;
        _tmpMtr_ls1_rcv_qty = _cursor.getString(_cursorIndexOfMtrLs1RcvQty);
        _item.setMtr_ls1_rcv_qty(_tmpMtr_ls1_rcv_qty);
        final String _tmpWko_ls2_rec_supplier;
        _tmpWko_ls2_rec_supplier = _cursor.getString(_cursorIndexOfWkoLs2RecSupplier);
        _item.setWko_ls2_rec_supplier(_tmpWko_ls2_rec_supplier);
        final String _tmpWko_ls2_act_qty;
        _tmpWko_ls2_act_qty = _cursor.getString(_cursorIndexOfWkoLs2ActQty);
        _item.setWko_ls2_act_qty(_tmpWko_ls2_act_qty);
        final String _tmpWko_ls2_act_cost;
        _tmpWko_ls2_act_cost = _cursor.getString(_cursorIndexOfWkoLs2ActCost);
        _item.setWko_ls2_act_cost(_tmpWko_ls2_act_cost);
        final String _tmpWko_ls2_mtl_uom;
        _tmpWko_ls2_mtl_uom = _cursor.getString(_cursorIndexOfWkoLs2MtlUom);
        _item.setWko_ls2_mtl_uom(_tmpWko_ls2_mtl_uom);
        final String _tmpWko_ls2_taxable;
        _tmpWko_ls2_taxable = _cursor.getString(_cursorIndexOfWkoLs2Taxable);
        _item.setWko_ls2_taxable(_tmpWko_ls2_taxable);
        final String _tmpWko_ls2_chg_costcenter;
        _tmpWko_ls2_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs2ChgCostcenter);
        _item.setWko_ls2_chg_costcenter(_tmpWko_ls2_chg_costcenter);
        final String _tmpWko_ls2_chg_account;
        _tmpWko_ls2_chg_account = _cursor.getString(_cursorIndexOfWkoLs2ChgAccount);
        _item.setWko_ls2_chg_account(_tmpWko_ls2_chg_account);
        final String _tmpWko_ls2_stk_locn;
        _tmpWko_ls2_stk_locn = _cursor.getString(_cursorIndexOfWkoLs2StkLocn);
        _item.setWko_ls2_stk_locn(_tmpWko_ls2_stk_locn);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpTotalAvailable;
        _tmpTotalAvailable = _cursor.getString(_cursorIndexOfTotalAvailable);
        _item.setTotalAvailable(_tmpTotalAvailable);
        final String _tmpMtr_ls1_clear_qty;
        _tmpMtr_ls1_clear_qty = _cursor.getString(_cursorIndexOfMtrLs1ClearQty);
        _item.setMtr_ls1_clear_qty(_tmpMtr_ls1_clear_qty);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpStockstatus;
        _tmpStockstatus = _cursor.getString(_cursorIndexOfStockstatus);
        _item.setStockstatus(_tmpStockstatus);
        // Each row produces a fresh object, so changing an item in the returned list does not
        // touch the table until it is inserted again.
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the pooled query after the result has been built.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the database resources that back
      // the query results.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MaterialRequestList> get_web_wko_ls2(final String mst_RowID) {
    final String _sql = "SELECT * FROM wko_ls2 where mst_RowID = ?";
    // The 1 passed to acquire reserves one bind argument, matching the single placeholder in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1 in SQLite, not 0.
    int _argIndex = 1;
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    // The query runs outside any transaction; each call reads the table as it stands at that
    // moment.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfWkoLs2Assetno = _cursor.getColumnIndexOrThrow("wko_ls2_assetno");
      final int _cursorIndexOfWkoLs2ActivityCode = _cursor.getColumnIndexOrThrow("wko_ls2_activity_code");
      final int _cursorIndexOfWkoLs2Stockno = _cursor.getColumnIndexOrThrow("wko_ls2_stockno");
      final int _cursorIndexOfWkoLs2Desc = _cursor.getColumnIndexOrThrow("wko_ls2_desc");
      final int _cursorIndexOfWkoLs2QtyNeeded = _cursor.getColumnIndexOrThrow("wko_ls2_qty_needed");
      final int _cursorIndexOfWkoLs2ItemCost = _cursor.getColumnIndexOrThrow("wko_ls2_item_cost");
      final int _cursorIndexOfWkoLs2MrNo = _cursor.getColumnIndexOrThrow("wko_ls2_mr_no");
      final int _cursorIndexOfWkoLs2MrLineno = _cursor.getColumnIndexOrThrow("wko_ls2_mr_lineno");
      final int _cursorIndexOfMtrMstStatus = _cursor.getColumnIndexOrThrow("mtr_mst_status");
      final int _cursorIndexOfMtrLs1RcvQty = _cursor.getColumnIndexOrThrow("mtr_ls1_rcv_qty");
      final int _cursorIndexOfWkoLs2RecSupplier = _cursor.getColumnIndexOrThrow("wko_ls2_rec_supplier");
      final int _cursorIndexOfWkoLs2ActQty = _cursor.getColumnIndexOrThrow("wko_ls2_act_qty");
      final int _cursorIndexOfWkoLs2ActCost = _cursor.getColumnIndexOrThrow("wko_ls2_act_cost");
      final int _cursorIndexOfWkoLs2MtlUom = _cursor.getColumnIndexOrThrow("wko_ls2_mtl_uom");
      final int _cursorIndexOfWkoLs2Taxable = _cursor.getColumnIndexOrThrow("wko_ls2_taxable");
      final int _cursorIndexOfWkoLs2ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls2_chg_costcenter");
      final int _cursorIndexOfWkoLs2ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls2_chg_account");
      final int _cursorIndexOfWkoLs2StkLocn = _cursor.getColumnIndexOrThrow("wko_ls2_stk_locn");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfTotalAvailable = _cursor.getColumnIndexOrThrow("TotalAvailable");
      final int _cursorIndexOfMtrLs1ClearQty = _cursor.getColumnIndexOrThrow("mtr_ls1_clear_qty");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfStockstatus = _cursor.getColumnIndexOrThrow("stockstatus");
      // Same capacity sizing as in get_wko_ls2: the list is created with room for exactly the
      // number of rows that matched.
      final List<MaterialRequestList> _result = new ArrayList<MaterialRequestList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialRequestList _item;
        _item = new MaterialRequestList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpWko_ls2_assetno;
        _tmpWko_ls2_assetno = _cursor.getString(_cursorIndexOfWkoLs2Assetno);
        _item.setWko_ls2_assetno(_tmpWko_ls2_assetno);
        final String _tmpWko_ls2_activity_code;
        _tmpWko_ls2_activity_code = _cursor.getString(_cursorIndexOfWkoLs2ActivityCode);
        _item.setWko_ls2_activity_code(_tmpWko_ls2_activity_code);
        final String _tmpWko_ls2_stockno;
        _tmpWko_ls2_stockno = _cursor.getString(_cursorIndexOfWkoLs2Stockno);
        _item.setWko_ls2_stockno(_tmpWko_ls2_stockno);
        final String _tmpWko_ls2_desc;
        _tmpWko_ls2_desc = _cursor.getString(_cursorIndexOfWkoLs2Desc);
        _item.setWko_ls2_desc(_tmpWko_ls2_desc);
        final String _tmpWko_ls2_qty_needed;
        _tmpWko_ls2_qty_needed = _cursor.getString(_cursorIndexOfWkoLs2QtyNeeded);
        _item.setWko_ls2_qty_needed(_tmpWko_ls2_qty_needed);
        final String _tmpWko_ls2_item_cost;
        _tmpWko_ls2_item_cost = _cursor.getString(_cursorIndexOfWkoLs2ItemCost);
        _item.setWko_ls2_item_cost(_tmpWko_ls2_item_cost);
        final String _tmpWko_ls2_mr_no;
        _tmpWko_ls2_mr_no = _cursor.getString(_cursorIndexOfWkoLs2MrNo);
        _item.setWko_ls2_mr_no(_tmpWko_ls2_mr_no);
        final String _tmpWko_ls2_mr_lineno;
        _tmpWko_ls2_mr_lineno = _cursor.getString(_cursorIndexOfWkoLs2MrLineno);
        _item.setWko_ls2_mr_lineno(_tmpWko_ls2_mr_lineno);
        final String _tmpMtr_mst_status;
        _tmpMtr_mst_status = _cursor.getString(_cursorIndexOfMtrMstStatus);
        _item.setMtr_mst_status(_tmpMtr_mst_status);
        final String _tmpMtr_ls1_rcv_qty;
        _tmpMtr_ls1_rcv_qty = _cursor.getString(_cursorIndexOfMtrLs1RcvQty);
        _item.setMtr_ls1_rcv_qty(_tmpMtr_ls1_rcv_qty);
        final String _tmpWko_ls2_rec_supplier;
        _tmpWko_ls2_rec_supplier = _cursor.getString(_cursorIndexOfWkoLs2RecSupplier);
        _item.setWko_ls2_rec_supplier(_tmpWko_ls2_rec_supplier);
        final String _tmpWko_ls2_act_qty;
        _tmpWko_ls2_act_qty = _cursor.getString(_cursorIndexOfWkoLs2ActQty);
        _item.setWko_ls2_act_qty(_tmpWko_ls2_act_qty);
        final String _tmpWko_ls2_act_cost;
        _tmpWko_ls2_act_cost = _cursor.getString(_cursorIndexOfWkoLs2ActCost);
        _item.setWko_ls2_act_cost(_tmpWko_ls2_act_cost);
        final String _tmpWko_ls2_mtl_uom;
        _tmpWko_ls2_mtl_uom = _cursor.getString(_cursorIndexOfWkoLs2MtlUom);
        _item.setWko_ls2_mtl_uom(_tmpWko_ls2_mtl_uom);
        final String _tmpWko_ls2_taxable;
        _tmpWko_ls2_taxable = _cursor.getString(_cursorIndexOfWkoLs2Taxable);
        _item.setWko_ls2_taxable(_tmpWko_ls2_taxable);
        final String _tmpWko_ls2_chg_costcenter;
        _tmpWko_ls2_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs2ChgCostcenter);
        _item.setWko_ls2_chg_costcenter(_tmpWko_ls2_chg_costcenter);
        final String _tmpWko_ls2_chg_account;
        _tmpWko_ls2_chg_account = _cursor.getString(_cursorIndexOfWkoLs2ChgAccount);
        _item.setWko_ls2_chg_account(_tmpWko_ls2_chg_account);
        final String _tmpWko_ls2_stk_locn;
        _tmpWko_ls2_stk_locn = _cursor.getString(_cursorIndexOfWkoLs2StkLocn);
        _item.setWko_ls2_stk_locn(_tmpWko_ls2_stk_locn);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpTotalAvailable;
        _tmpTotalAvailable = _cursor.getString(_cursorIndexOfTotalAvailable);
        _item.setTotalAvailable(_tmpTotalAvailable);
        final String _tmpMtr_ls1_clear_qty;
        _tmpMtr_ls1_clear_qty = _cursor.getString(_cursorIndexOfMtrLs1ClearQty);
        _item.setMtr_ls1_clear_qty(_tmpMtr_ls1_clear_qty);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpStockstatus;
        _tmpStockstatus = _cursor.getString(_cursorIndexOfStockstatus);
        _item.setStockstatus(_tmpStockstatus);
        _result.add(_item);
      }
      // An argument that matches no row returns an empty list rather than null.
      return _result;
    } finally {
      // Cleanup mirrors get_wko_ls2 and runs even when a missing column makes
      // getColumnIndexOrThrow throw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns false when the table is empty. Otherwise it takes the row with the smallest id and
   * reads that row's first result column as an int, returning true when the value is non-zero. For
   * example, with rows of id 3 and 7, only the row with id 3 is read, and its first column decides
   * the result.
   */
  @Override
  public boolean MRRequestTask() {
    // ORDER BY id with LIMIT 1 makes the chosen row fixed: always the one with the lowest id,
    // whatever order the rows were inserted in.
    final String _sql = "SELECT * FROM wko_ls2 ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // moveToFirst returns false on an empty result, which sends control to the else branch and
      // gives false without reading any column.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is the first column that SELECT * returns, which follows the table's declared
        // column order rather than any name looked up here.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released in finally, whether the method returns true,
      // returns false or throws.
      _cursor.close();
      _statement.release();
    }
  }
}

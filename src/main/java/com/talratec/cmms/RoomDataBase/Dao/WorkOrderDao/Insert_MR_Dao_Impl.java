/*
 * Stores, changes and reads the rows of the SQLite table mtr_mst through Android Room, turning
 * each row into an Insert_MR object and back. The constructor builds one insert adapter and two
 * shared statements over the given RoomDatabase, and the write methods reuse these instead of
 * preparing new SQL on each call. The insert, update and delete paths each run inside a
 * transaction that is ended in a finally block. The read methods each run one fixed SELECT, walk
 * the cursor into a list, then close the cursor and release the query. Rows with a null mst_RowID
 * are returned by get_local_mtr_mst and rows with a non-null mst_RowID by get_web_mtr_mst, and
 * update_mtr_mst is the only method here that moves a row between those two sets.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_MR;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Insert_MR_Dao against one RoomDatabase instance; all four statement holders are
 * created once in the constructor and kept for the object's lifetime, so one instance can serve
 * repeated calls without preparing its SQL again.
 */
public final class Insert_MR_Dao_Impl implements Insert_MR_Dao {
  /**
   * Database shared by every method; it supplies the transactions for the writes and the cursors
   * for the reads.
   */
  private final RoomDatabase __db;

  /**
   * Turns one Insert_MR into a single INSERT on mtr_mst, binding all 23 columns in the order of
   * the column list in its query.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInsertMr;

  /**
   * Reusable UPDATE that rewrites mst_RowID and wko_mst_wo_no for the rows matching a local_id; it
   * is acquired and released around each call to update_mtr_mst.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMtrMst;

  /**
   * Reusable DELETE with no WHERE clause, so running it clears every row of mtr_mst.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only sets up SQL text and binding logic; nothing touches the database until one of the methods
   * below is called.
   */
  public Insert_MR_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsertMr = new EntityInsertionAdapter<Insert_MR>(__db) {
      @Override
      public String createQuery() {
        // The value bound at position 1 goes through nullif(?, 0), so an id of 0 reaches the table
        // as NULL, while any other id, for example 7, is stored as 7. OR ABORT makes a constraint
        // conflict fail this statement with an exception rather than replace or skip the row.
        return "INSERT OR ABORT INTO `mtr_mst`(`id`,`site_cd`,`mst_RowID`,`wko_mst_wo_no`,`wko_mst_assetno`,`chargecostcenter`,`wko_det_laccount`,`wko_det_caccount`,`wko_det_maccount`,`audit_user`,`audit_date`,`LOGINID`,`stockno`,`stockloc`,`description`,`uom`,`issueqty`,`quantity`,`mr_chargecostcenter`,`chargeaccount`,`itemcost`,`sts_column`,`local_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insert_MR value) {
        // Position numbers must match the column list above, from 1 for id up to 23 for local_id;
        // adding, removing or reordering a column needs the same change both here and in the
        // query.
        stmt.bindLong(1, value.getId());
        // Each string field is bound as SQL NULL when the getter returns null, because bindString
        // does not accept a null value; the same pattern repeats for positions 2 to 23.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getMst_RowID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMst_RowID());
        }
        if (value.getWko_mst_wo_no() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWko_mst_wo_no());
        }
        if (value.getWko_mst_assetno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_mst_assetno());
        }
        if (value.getChargecostcenter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChargecostcenter());
        }
        if (value.getWko_det_laccount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_det_laccount());
        }
        if (value.getWko_det_caccount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWko_det_caccount());
        }
        if (value.getWko_det_maccount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWko_det_maccount());
        }
        if (value.getAudit_user() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudit_user());
        }
        if (value.getAudit_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudit_date());
        }
        if (value.getLOGINID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLOGINID());
        }
        if (value.getStockno() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStockno());
        }
        if (value.getStockloc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStockloc());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getUom() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUom());
        }
        if (value.getIssueqty() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIssueqty());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuantity());
        }
        if (value.getMr_chargecostcenter() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMr_chargecostcenter());
        }
        if (value.getChargeaccount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChargeaccount());
        }
        if (value.getItemcost() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getItemcost());
        }
        // Position 22 fills the sts_column column from getColumn, so the Java property name and
        // the column name differ here and in the three read methods.
        if (value.getColumn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColumn());
        }
        // local_id is the last parameter and is the key that update_mtr_mst later matches on.
        if (value.getLocal_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocal_id());
        }
      }
    };
    // Parameters, in order: the new mst_RowID, the new wko_mst_wo_no, and the local_id that
    // selects the rows to change.
    this.__preparedStmtOfUpdateMtrMst = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose local_id equals the third argument is changed, so if several rows share
        // a local_id, all of them get the same two new values.
        final String _query = "UPDATE mtr_mst SET mst_RowID = ? , wko_mst_wo_no = ? where local_id =? ";
        return _query;
      }
    };
    // Clears the whole table in a single statement, the counterpart of the row-by-row inserts.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mtr_mst";
        return _query;
      }
    };
  }

  /**
   * Writes one Insert_MR row; the parameter holds a single object even though its name suggests a
   * list.
   */
  @Override
  public void insert(Insert_MR insert_mr_list) {
    // Wraps the insert in a transaction so a failed insert leaves no partial change behind.
    __db.beginTransaction();
    try {
      // Any exception from the insert, such as an OR ABORT conflict, skips the next line, so
      // endTransaction rolls the work back and the exception reaches the caller.
      __insertionAdapterOfInsertMr.insert(insert_mr_list);
      // Marks the work for commit; only this call makes endTransaction keep the inserted row.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so a transaction is never left open on the shared
      // database.
      __db.endTransaction();
    }
  }

  /**
   * Writes a server-side row id and work-order number onto the rows found by local_id. A non-null
   * mst_RowID moves those rows out of get_local_mtr_mst and into get_web_mtr_mst, and a null one
   * moves them back.
   */
  @Override
  public void update_mtr_mst(String mst_RowID, String wko_mst_wo_no, String local_id) {
    // Takes the shared UPDATE statement; it has to be handed back with release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMtrMst.acquire();
    __db.beginTransaction();
    try {
      // Binding positions follow the order of the ? marks in the query: 1 for mst_RowID, 2 for
      // wo_no and 3 for local_id.
      int _argIndex = 1;
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      _argIndex = 2;
      if (wko_mst_wo_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_wo_no);
      }
      _argIndex = 3;
      // A null local_id binds NULL, and local_id = NULL is never true in SQL, so that call runs
      // the update but changes no rows.
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // The number of changed rows is returned by this call but not used, so the caller cannot
      // tell whether any local_id matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back for reuse on both the
      // success path and the exception path.
      __preparedStmtOfUpdateMtrMst.release(_stmt);
    }
  }

  /**
   * Empties mtr_mst entirely; nothing lets a caller limit it to some rows.
   */
  @Override
  public void delete() {
    // Acquired before the transaction starts and released in the finally block, as in
    // update_mtr_mst.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Runs the bare DELETE; on an empty table it succeeds and removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared holder so the next delete call can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every row of mtr_mst as Insert_MR objects in the order the query gives them. An empty
   * table gives an empty list, never null.
   */
  @Override
  public List<Insert_MR> get_mtr_mst() {
    final String _sql = "SELECT * FROM mtr_mst";
    // The second argument is 0 because this SELECT has no ? parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without an explicit transaction, unlike the three write methods above.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here,
      // before any row is read, and finally still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfChargecostcenter = _cursor.getColumnIndexOrThrow("chargecostcenter");
      final int _cursorIndexOfWkoDetLaccount = _cursor.getColumnIndexOrThrow("wko_det_laccount");
      final int _cursorIndexOfWkoDetCaccount = _cursor.getColumnIndexOrThrow("wko_det_caccount");
      final int _cursorIndexOfWkoDetMaccount = _cursor.getColumnIndexOrThrow("wko_det_maccount");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfLoginid = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfStockno = _cursor.getColumnIndexOrThrow("stockno");
      final int _cursorIndexOfStockloc = _cursor.getColumnIndexOrThrow("stockloc");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfIssueqty = _cursor.getColumnIndexOrThrow("issueqty");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfMrChargecostcenter = _cursor.getColumnIndexOrThrow("mr_chargecostcenter");
      final int _cursorIndexOfChargeaccount = _cursor.getColumnIndexOrThrow("chargeaccount");
      final int _cursorIndexOfItemcost = _cursor.getColumnIndexOrThrow("itemcost");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // The list is sized from the row count up front, so for example 40 rows fill it without
      // growing its storage.
      final List<Insert_MR> _result = new ArrayList<Insert_MR>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass of the loop handles one row and the
      // loop ends after the last one.
      while(_cursor.moveToNext()) {
        final Insert_MR _item;
        _item = new Insert_MR();
        final int _tmpId;
        // id is read as an int; the other 22 columns are read as strings, in the same column order
        // the insert binds them.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpChargecostcenter;
        _tmpChargecostcenter = _cursor.getString(_cursorIndexOfChargecostcenter);
        _item.setChargecostcenter(_tmpChargecostcenter);
        final String _tmpWko_det_laccount;
        _tmpWko_det_laccount = _cursor.getString(_cursorIndexOfWkoDetLaccount);
        _item.setWko_det_laccount(_tmpWko_det_laccount);
        final String _tmpWko_det_caccount;
        _tmpWko_det_caccount = _cursor.getString(_cursorIndexOfWkoDetCaccount);
        _item.setWko_det_caccount(_tmpWko_det_caccount);
        final String _tmpWko_det_maccount;
        _tmpWko_det_maccount = _cursor.getString(_cursorIndexOfWkoDetMaccount);
        _item.setWko_det_maccount(_tmpWko_det_maccount);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLoginid);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpStockno;
        _tmpStockno = _cursor.getString(_cursorIndexOfStockno);
        _item.setStockno(_tmpStockno);
        final String _tmpStockloc;
        _tmpStockloc = _cursor.getString(_cursorIndexOfStockloc);
        _item.setStockloc(_tmpStockloc);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpUom;
        _tmpUom = _cursor.getString(_cursorIndexOfUom);
        _item.setUom(_tmpUom);
        final String _tmpIssueqty;
        _tmpIssueqty = _cursor.getString(_cursorIndexOfIssueqty);
        _item.setIssueqty(_tmpIssueqty);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpMr_chargecostcenter;
        _tmpMr_chargecostcenter = _cursor.getString(_cursorIndexOfMrChargecostcenter);
        _item.setMr_chargecostcenter(_tmpMr_chargecostcenter);
        final String _tmpChargeaccount;
        _tmpChargeaccount = _cursor.getString(_cursorIndexOfChargeaccount);
        _item.setChargeaccount(_tmpChargeaccount);
        final String _tmpItemcost;
        _tmpItemcost = _cursor.getString(_cursorIndexOfItemcost);
        _item.setItemcost(_tmpItemcost);
        final String _tmpColumn;
        // sts_column is copied into the object through setColumn, mirroring getColumn at bind
        // position 22.
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      // The return inside try still runs the finally block, so the cursor and the query are freed
      // before the list reaches the caller.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Checks the row with the lowest id: an empty table gives false, and otherwise the result
   * depends only on that row's first column, which gives false when it is 0.
   */
  @Override
  public boolean insertmrTask() {
    // ORDER BY id with LIMIT 1 means at most one row comes back, the one with the smallest id; for
    // ids 5, 9 and 12 that is row 5.
    final String _sql = "SELECT * FROM mtr_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // True when a first row exists and its first column (id) is non-zero
      final boolean _result;
      // moveToFirst returns false on an empty result, which is the only way the else branch is
      // reached.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads by position 0 instead of by name, so this depends on the first column that SELECT
        // * returns.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No row at all counts as false, the same answer as a first column of 0.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the rows that have no mst_RowID yet, with the same row-to-object mapping as
   * get_mtr_mst.
   */
  @Override
  public List<Insert_MR> get_local_mtr_mst() {
    // IS NULL is needed here because = NULL would never match; rows whose mst_RowID is an empty
    // string do not count as null and are left out.
    final String _sql = "SELECT * FROM mtr_mst where mst_RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfChargecostcenter = _cursor.getColumnIndexOrThrow("chargecostcenter");
      final int _cursorIndexOfWkoDetLaccount = _cursor.getColumnIndexOrThrow("wko_det_laccount");
      final int _cursorIndexOfWkoDetCaccount = _cursor.getColumnIndexOrThrow("wko_det_caccount");
      final int _cursorIndexOfWkoDetMaccount = _cursor.getColumnIndexOrThrow("wko_det_maccount");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfLoginid = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfStockno = _cursor.getColumnIndexOrThrow("stockno");
      final int _cursorIndexOfStockloc = _cursor.getColumnIndexOrThrow("stockloc");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfIssueqty = _cursor.getColumnIndexOrThrow("issueqty");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfMrChargecostcenter = _cursor.getColumnIndexOrThrow("mr_chargecostcenter");
      final int _cursorIndexOfChargeaccount = _cursor.getColumnIndexOrThrow("chargeaccount");
      final int _cursorIndexOfItemcost = _cursor.getColumnIndexOrThrow("itemcost");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // Sized from the filtered count, so only rows with a null mst_RowID are counted.
      final List<Insert_MR> _result = new ArrayList<Insert_MR>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Insert_MR _item;
        _item = new Insert_MR();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        // mst_RowID is still copied into each object even though the WHERE clause already limits
        // it to null values.
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpChargecostcenter;
        _tmpChargecostcenter = _cursor.getString(_cursorIndexOfChargecostcenter);
        _item.setChargecostcenter(_tmpChargecostcenter);
        final String _tmpWko_det_laccount;
        _tmpWko_det_laccount = _cursor.getString(_cursorIndexOfWkoDetLaccount);
        _item.setWko_det_laccount(_tmpWko_det_laccount);
        final String _tmpWko_det_caccount;
        _tmpWko_det_caccount = _cursor.getString(_cursorIndexOfWkoDetCaccount);
        _item.setWko_det_caccount(_tmpWko_det_caccount);
        final String _tmpWko_det_maccount;
        _tmpWko_det_maccount = _cursor.getString(_cursorIndexOfWkoDetMaccount);
        _item.setWko_det_maccount(_tmpWko_det_maccount);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLoginid);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpStockno;
        _tmpStockno = _cursor.getString(_cursorIndexOfStockno);
        _item.setStockno(_tmpStockno);
        final String _tmpStockloc;
        _tmpStockloc = _cursor.getString(_cursorIndexOfStockloc);
        _item.setStockloc(_tmpStockloc);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpUom;
        _tmpUom = _cursor.getString(_cursorIndexOfUom);
        _item.setUom(_tmpUom);
        final String _tmpIssueqty;
        _tmpIssueqty = _cursor.getString(_cursorIndexOfIssueqty);
        _item.setIssueqty(_tmpIssueqty);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpMr_chargecostcenter;
        _tmpMr_chargecostcenter = _cursor.getString(_cursorIndexOfMrChargecostcenter);
        _item.setMr_chargecostcenter(_tmpMr_chargecostcenter);
        final String _tmpChargeaccount;
        _tmpChargeaccount = _cursor.getString(_cursorIndexOfChargeaccount);
        _item.setChargeaccount(_tmpChargeaccount);
        final String _tmpItemcost;
        _tmpItemcost = _cursor.getString(_cursorIndexOfItemcost);
        _item.setItemcost(_tmpItemcost);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      // An empty list is returned when every row already has an mst_RowID or the table is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows that already hold an mst_RowID, the exact complement of get_local_mtr_mst
   * over the same table.
   */
  @Override
  public List<Insert_MR> get_web_mtr_mst() {
    // IS NOT NULL keeps every row with a non-null mst_RowID, including one set to an empty string
    // through update_mtr_mst.
    final String _sql = "SELECT * FROM mtr_mst where mst_RowID is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfChargecostcenter = _cursor.getColumnIndexOrThrow("chargecostcenter");
      final int _cursorIndexOfWkoDetLaccount = _cursor.getColumnIndexOrThrow("wko_det_laccount");
      final int _cursorIndexOfWkoDetCaccount = _cursor.getColumnIndexOrThrow("wko_det_caccount");
      final int _cursorIndexOfWkoDetMaccount = _cursor.getColumnIndexOrThrow("wko_det_maccount");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfLoginid = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfStockno = _cursor.getColumnIndexOrThrow("stockno");
      final int _cursorIndexOfStockloc = _cursor.getColumnIndexOrThrow("stockloc");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfIssueqty = _cursor.getColumnIndexOrThrow("issueqty");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfMrChargecostcenter = _cursor.getColumnIndexOrThrow("mr_chargecostcenter");
      final int _cursorIndexOfChargeaccount = _cursor.getColumnIndexOrThrow("chargeaccount");
      final int _cursorIndexOfItemcost = _cursor.getColumnIndexOrThrow("itemcost");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // Any change to the columns of Insert_MR has to be repeated in all three read methods and in
      // the insert binding, since each of them maps the columns separately.
      final List<Insert_MR> _result = new ArrayList<Insert_MR>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Insert_MR _item;
        _item = new Insert_MR();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        // Here mst_RowID is never null, because the WHERE clause above filters out those rows.
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpChargecostcenter;
        _tmpChargecostcenter = _cursor.getString(_cursorIndexOfChargecostcenter);
        _item.setChargecostcenter(_tmpChargecostcenter);
        final String _tmpWko_det_laccount;
        _tmpWko_det_laccount = _cursor.getString(_cursorIndexOfWkoDetLaccount);
        _item.setWko_det_laccount(_tmpWko_det_laccount);
        final String _tmpWko_det_caccount;
        _tmpWko_det_caccount = _cursor.getString(_cursorIndexOfWkoDetCaccount);
        _item.setWko_det_caccount(_tmpWko_det_caccount);
        final String _tmpWko_det_maccount;
        _tmpWko_det_maccount = _cursor.getString(_cursorIndexOfWkoDetMaccount);
        _item.setWko_det_maccount(_tmpWko_det_maccount);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLoginid);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpStockno;
        _tmpStockno = _cursor.getString(_cursorIndexOfStockno);
        _item.setStockno(_tmpStockno);
        final String _tmpStockloc;
        _tmpStockloc = _cursor.getString(_cursorIndexOfStockloc);
        _item.setStockloc(_tmpStockloc);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpUom;
        _tmpUom = _cursor.getString(_cursorIndexOfUom);
        _item.setUom(_tmpUom);
        final String _tmpIssueqty;
        _tmpIssueqty = _cursor.getString(_cursorIndexOfIssueqty);
        _item.setIssueqty(_tmpIssueqty);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpMr_chargecostcenter;
        _tmpMr_chargecostcenter = _cursor.getString(_cursorIndexOfMrChargecostcenter);
        _item.setMr_chargecostcenter(_tmpMr_chargecostcenter);
        final String _tmpChargeaccount;
        _tmpChargeaccount = _cursor.getString(_cursorIndexOfChargeaccount);
        _item.setChargeaccount(_tmpChargeaccount);
        final String _tmpItemcost;
        _tmpItemcost = _cursor.getString(_cursorIndexOfItemcost);
        _item.setItemcost(_tmpItemcost);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      // The list holds one object per matching row and is empty when no row has an mst_RowID.
      return _result;
    } finally {
      // The same cleanup order as the other reads: the cursor is closed first, then the query is
      // released for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}

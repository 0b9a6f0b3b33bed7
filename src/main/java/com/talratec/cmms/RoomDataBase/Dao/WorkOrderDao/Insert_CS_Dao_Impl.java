/*
 * Writes, clears and reads rows of the SQLite table pur_ls1 through Room, mapping each row to an
 * Insert_CS object that holds an int id and 23 text columns. The constructor builds one insert
 * statement and one delete-all statement on the database it is given. insert and delete each run
 * inside their own transaction. Each of the four queries acquires a pooled RoomSQLiteQuery, reads
 * through a Cursor and releases both in a finally block. Rows are found in two ways: by local_id
 * for rows whose mst_RowID is null, and by mst_RowID for rows that have one. Both filters are
 * offered as a full list query and as a boolean check.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_CS;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Insert_CS_Dao_Impl implements Insert_CS_Dao {
  // Database that every statement and query in this class runs against; it is set once in the
  // constructor and shared by the insertion adapter and the delete statement.
  private final RoomDatabase __db;

  // Adapter that binds one Insert_CS into the INSERT for pur_ls1. The field is a raw type, so
  // insert passes its argument without a generic type check.
  private final EntityInsertionAdapter __insertionAdapterOfInsert_CS;

  // Reusable DELETE statement. Each acquire must be paired with a release so the next call to
  // delete can get the statement again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds both statements up front from the same database handle. They only hold SQL text here,
  // so constructing this object runs nothing against the table.
  public Insert_CS_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsert_CS = new EntityInsertionAdapter<Insert_CS>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a row that breaks a table constraint makes the statement fail with
        // an exception. nullif(?, 0) stores NULL in place of an id of 0, so an INTEGER PRIMARY KEY
        // id gets a fresh rowid from SQLite. For example, id 0 becomes the next rowid, while id 7
        // is stored as 7.
        return "INSERT OR ABORT INTO `pur_ls1`(`id`,`site_cd`,`mst_RowID`,`wko_mst_wo_no`,`wko_mst_assetno`,`chargecostcenter`,`wko_det_laccount`,`wko_det_caccount`,`wko_det_maccount`,`audit_user`,`audit_date`,`LOGINID`,`assestno`,`supplier`,`description`,`uom`,`issueqty`,`quantity`,`pr_chargecostcenter`,`chargeaccount`,`tax_code`,`itemcost`,`sts_column`,`local_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Insert_CS value) {
        // id is bound with no null check because getId is read as a primitive. Slot 1 is the
        // placeholder wrapped by nullif, so an id of 0 reaches the table as NULL.
        stmt.bindLong(1, value.getId());
        // Each text field binds SQL NULL when its getter returns null and the string otherwise.
        // Slot numbers follow the column list in createQuery, so adding or moving a column means
        // renumbering every later slot and placeholder together.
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
        if (value.getAssestno() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssestno());
        }
        if (value.getSupplier() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSupplier());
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
        if (value.getPr_chargecostcenter() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPr_chargecostcenter());
        }
        if (value.getChargeaccount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChargeaccount());
        }
        if (value.getTax_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTax_code());
        }
        if (value.getItemcost() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getItemcost());
        }
        // getColumn feeds the sts_column column at slot 23. The getter and the column have
        // different names, so match them by slot position, not by name.
        if (value.getColumn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColumn());
        }
        // local_id is the last of the 24 placeholders. A null here stores NULL, and such a row
        // cannot be found later by get_pur_ls1_loc or Task_loc, because their equality test never
        // matches NULL.
        if (value.getLocal_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of pur_ls1. There is no WHERE clause, so rows found by local_id and
        // rows found by mst_RowID are all cleared.
        final String _query = "DELETE FROM pur_ls1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Insert_CS insert_cs_list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInsert_CS.insert(insert_cs_list);
      // Marks the transaction for commit only after the insert returned normally. Without this
      // call, endTransaction would roll back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquires the shared delete statement before the transaction opens. The finally releases it
    // after endTransaction, so a later delete can reuse it even if this one threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is ignored, so deleting from an empty
      // table simply commits with zero rows changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Insert_CS> get_pur_ls1() {
    final String _sql = "SELECT * FROM pur_ls1";
    // Acquires a pooled query object with zero bind arguments. It must be released in the finally
    // below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so the table must keep all 24 named
      // columns.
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
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfAssestno = _cursor.getColumnIndexOrThrow("assestno");
      final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfIssueqty = _cursor.getColumnIndexOrThrow("issueqty");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPrChargecostcenter = _cursor.getColumnIndexOrThrow("pr_chargecostcenter");
      final int _cursorIndexOfChargeaccount = _cursor.getColumnIndexOrThrow("chargeaccount");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("tax_code");
      final int _cursorIndexOfItemcost = _cursor.getColumnIndexOrThrow("itemcost");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // The list is pre-sized to the cursor's row count, so filling it does not trigger regrowth.
      final List<Insert_CS> _result = new ArrayList<Insert_CS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Insert_CS _item;
        _item = new Insert_CS();
        final int _tmpId;
        // id is read with getInt. A row whose id column held NULL would come back as 0 here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        // getString returns null for a NULL cell, so a field stored as NULL by insert comes back
        // as null in the object.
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
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpAssestno;
        _tmpAssestno = _cursor.getString(_cursorIndexOfAssestno);
        _item.setAssestno(_tmpAssestno);
        final String _tmpSupplier;
        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
        _item.setSupplier(_tmpSupplier);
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
        final String _tmpPr_chargecostcenter;
        _tmpPr_chargecostcenter = _cursor.getString(_cursorIndexOfPrChargecostcenter);
        _item.setPr_chargecostcenter(_tmpPr_chargecostcenter);
        final String _tmpChargeaccount;
        _tmpChargeaccount = _cursor.getString(_cursorIndexOfChargeaccount);
        _item.setChargeaccount(_tmpChargeaccount);
        final String _tmpTax_code;
        _tmpTax_code = _cursor.getString(_cursorIndexOfTaxCode);
        _item.setTax_code(_tmpTax_code);
        final String _tmpItemcost;
        _tmpItemcost = _cursor.getString(_cursorIndexOfItemcost);
        _item.setItemcost(_tmpItemcost);
        final String _tmpColumn;
        // sts_column is read back into setColumn, which mirrors the getColumn binding in the
        // insert adapter.
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocalId;
        _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocalId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so a failed column
      // lookup still frees both. After release, the RoomSQLiteQuery goes back to Room's pool and
      // must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Insert_CS> get_pur_ls1_loc(final String local_id) {
    // In SQL, local_id = NULL is never true. So passing null returns an empty list, even if rows
    // with a null local_id exist. A row whose mst_RowID has been filled in is excluded, even when
    // its local_id matches.
    final String _sql = "SELECT * FROM pur_ls1 where local_id =?  and mst_RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The query has one placeholder, so the argument goes to index 1. A null argument is bound as
    // SQL NULL rather than rejected.
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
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
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfAssestno = _cursor.getColumnIndexOrThrow("assestno");
      final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfIssueqty = _cursor.getColumnIndexOrThrow("issueqty");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPrChargecostcenter = _cursor.getColumnIndexOrThrow("pr_chargecostcenter");
      final int _cursorIndexOfChargeaccount = _cursor.getColumnIndexOrThrow("chargeaccount");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("tax_code");
      final int _cursorIndexOfItemcost = _cursor.getColumnIndexOrThrow("itemcost");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // The list size matches the number of rows that passed both conditions of the WHERE clause.
      final List<Insert_CS> _result = new ArrayList<Insert_CS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Insert_CS _item;
        _item = new Insert_CS();
        final int _tmpId;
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
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpAssestno;
        _tmpAssestno = _cursor.getString(_cursorIndexOfAssestno);
        _item.setAssestno(_tmpAssestno);
        final String _tmpSupplier;
        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
        _item.setSupplier(_tmpSupplier);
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
        final String _tmpPr_chargecostcenter;
        _tmpPr_chargecostcenter = _cursor.getString(_cursorIndexOfPrChargecostcenter);
        _item.setPr_chargecostcenter(_tmpPr_chargecostcenter);
        final String _tmpChargeaccount;
        _tmpChargeaccount = _cursor.getString(_cursorIndexOfChargeaccount);
        _item.setChargeaccount(_tmpChargeaccount);
        final String _tmpTax_code;
        _tmpTax_code = _cursor.getString(_cursorIndexOfTaxCode);
        _item.setTax_code(_tmpTax_code);
        final String _tmpItemcost;
        _tmpItemcost = _cursor.getString(_cursorIndexOfItemcost);
        _item.setItemcost(_tmpItemcost);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocalId;
        _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocalId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Insert_CS> get_pur_ls1_web(final String mst_RowID) {
    // For any non-null argument, the "is not null" test is already implied by the equality. For a
    // null argument, the equality is never true, so the result is an empty list.
    final String _sql = "SELECT * FROM pur_ls1 where mst_RowID =?  and mst_RowID is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single argument is bound at index 1, with null bound as SQL NULL.
    int _argIndex = 1;
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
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
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfAssestno = _cursor.getColumnIndexOrThrow("assestno");
      final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfIssueqty = _cursor.getColumnIndexOrThrow("issueqty");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPrChargecostcenter = _cursor.getColumnIndexOrThrow("pr_chargecostcenter");
      final int _cursorIndexOfChargeaccount = _cursor.getColumnIndexOrThrow("chargeaccount");
      final int _cursorIndexOfTaxCode = _cursor.getColumnIndexOrThrow("tax_code");
      final int _cursorIndexOfItemcost = _cursor.getColumnIndexOrThrow("itemcost");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // An empty result gives an empty list. Several rows sharing one mst_RowID all appear in the
      // list.
      final List<Insert_CS> _result = new ArrayList<Insert_CS>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Insert_CS _item;
        _item = new Insert_CS();
        final int _tmpId;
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
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpAssestno;
        _tmpAssestno = _cursor.getString(_cursorIndexOfAssestno);
        _item.setAssestno(_tmpAssestno);
        final String _tmpSupplier;
        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
        _item.setSupplier(_tmpSupplier);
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
        final String _tmpPr_chargecostcenter;
        _tmpPr_chargecostcenter = _cursor.getString(_cursorIndexOfPrChargecostcenter);
        _item.setPr_chargecostcenter(_tmpPr_chargecostcenter);
        final String _tmpChargeaccount;
        _tmpChargeaccount = _cursor.getString(_cursorIndexOfChargeaccount);
        _item.setChargeaccount(_tmpChargeaccount);
        final String _tmpTax_code;
        _tmpTax_code = _cursor.getString(_cursorIndexOfTaxCode);
        _item.setTax_code(_tmpTax_code);
        final String _tmpItemcost;
        _tmpItemcost = _cursor.getString(_cursorIndexOfItemcost);
        _item.setItemcost(_tmpItemcost);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocalId;
        _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocalId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Task_loc(final String local_id) {
    final String _sql = "SELECT * FROM pur_ls1 where local_id =?  and mst_RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // No matching row gives false. Otherwise column 0 is read as an int and compared with zero.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // SELECT * puts columns in table-definition order, and column 0 is read as an int. For
        // example, a first-column value of 5 gives true, while 0 gives false even though a row
        // matched.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including the early
      // false when no row matches.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Task_web(final String mst_RowID) {
    final String _sql = "SELECT * FROM pur_ls1 where mst_RowID =?  and mst_RowID is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Only the first matching row is inspected, so when several rows share the mst_RowID, any
      // later rows do not affect the result.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Same cleanup order as the other queries: the cursor is closed first, then the statement is
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}

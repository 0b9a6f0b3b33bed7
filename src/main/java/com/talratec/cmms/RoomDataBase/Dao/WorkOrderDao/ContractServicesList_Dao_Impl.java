/*
 * Stores, lists and clears rows of the CS_wko_ls4 SQLite table through Room, turning each row into
 * a ContractServicesList and back. The constructor builds two reusable statement helpers: an
 * insertion adapter that binds the 33 columns of one object, and a shared DELETE that empties the
 * table. The write methods run these helpers inside a transaction on the same database handle.
 * Three list methods follow one pattern: acquire a pooled query, bind any filter argument, look up
 * every column index by name, copy each row through setters, then close the cursor and release the
 * query in finally. insertmrTask instead reads one value from the lowest-id row and reports
 * whether it is nonzero.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ContractServicesList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no row data of its own. Its only state is the database handle and the two statement
 * helpers, which every call made through this instance reuses.
 */
public final class ContractServicesList_Dao_Impl implements ContractServicesList_Dao {
  /**
   * Database that every statement, query and transaction here runs on. The write methods begin and
   * end transactions on it, so an insert or delete either commits whole or is rolled back.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter. Its createQuery supplies the INSERT text, and its bind fills the 33
   * placeholders from one ContractServicesList. insert(...) uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContractServicesList;

  /**
   * Holder of the DELETE statement. delete() borrows it with acquire and hands it back with
   * release, which lets a later call reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Both helpers receive the same __db, so the statements they prepare target the database this
   * object also queries. Their SQL text comes from the createQuery overrides below.
   */
  public ContractServicesList_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Typed to ContractServicesList, so its bind override receives the entity directly without a
    // cast.
    this.__insertionAdapterOfContractServicesList = new EntityInsertionAdapter<ContractServicesList>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders are matched by position: the Nth column name takes the value
        // bind puts at index N, so adding, removing or reordering a column means shifting every
        // index in bind. nullif(?, 0) yields NULL when the bound id is 0 and the id itself
        // otherwise; for example, id 0 goes in as NULL while id 7 goes in as 7. For an INTEGER
        // PRIMARY KEY column, SQLite replaces that NULL with a new rowid. OR ABORT makes a
        // constraint conflict cancel this statement and raise an exception.
        return "INSERT OR ABORT INTO `CS_wko_ls4`(`id`,`site_cd`,`wko_ls4_assetno`,`wko_ls4_activity_code`,`wko_ls4_supplier`,`wko_ls4_contract_id`,`wko_ls4_po_no`,`wko_ls4_po_lineno`,`wko_ls4_cmpl_date`,`wko_ls4_est_cost`,`wko_ls4_act_cost`,`wko_ls4_descr`,`wko_ls4_qty_needed`,`wko_ls4_svc_uom`,`wko_ls4_pr_no`,`wko_ls4_pr_lineno`,`wko_ls4_nonrefpono`,`wko_ls4_com_code`,`wko_ls4_taxable`,`wko_ls4_chg_costcenter`,`wko_ls4_chg_account`,`wko_ls4_tax_cd`,`wko_ls4_tax_rate`,`wko_ls4_tax_value`,`pur_mst_purq_approve`,`pur_ls1_po_no`,`pur_ls1_po_lineno`,`audit_user`,`audit_date`,`mst_RowID`,`RowID`,`local_id`,`sts_column`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs for each object given to the adapter's insert and fills indices 1 to 33, SQLite
      // numbering ? placeholders from 1. The object's getters are read, never changed.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContractServicesList value) {
        // The int id is widened to long for bindLong. A 0 bound here is what the nullif in the
        // INSERT turns into NULL.
        stmt.bindLong(1, value.getId());
        // Each string is tested for null first, because Android's bindString rejects a null
        // argument with IllegalArgumentException. bindNull stores a SQL NULL instead, and the same
        // test guards every column through index 33.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          // An empty string is not null, so it is bound as '' and will read back as '' rather than
          // null.
          stmt.bindString(2, value.getSite_cd());
        }
        // Asset number, activity code, supplier and contract id are plain text columns. No check
        // links them to other tables in this class.
        if (value.getWko_ls4_assetno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWko_ls4_assetno());
        }
        if (value.getWko_ls4_activity_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWko_ls4_activity_code());
        }
        if (value.getWko_ls4_supplier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_ls4_supplier());
        }
        if (value.getWko_ls4_contract_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWko_ls4_contract_id());
        }
        if (value.getWko_ls4_po_no() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_ls4_po_no());
        }
        // Line numbers such as po_lineno are bound as strings too, so a value like "2" is stored
        // as the text the object holds; no parsing happens here.
        if (value.getWko_ls4_po_lineno() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWko_ls4_po_lineno());
        }
        // The completion date is passed through as whatever string the object holds. This class
        // applies no date format or validation.
        if (value.getWko_ls4_cmpl_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWko_ls4_cmpl_date());
        }
        // Estimated and actual cost are bound as text with no numeric conversion or range check. A
        // value like "12.50" reaches SQLite exactly as given.
        if (value.getWko_ls4_est_cost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWko_ls4_est_cost());
        }
        if (value.getWko_ls4_act_cost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWko_ls4_act_cost());
        }
        if (value.getWko_ls4_descr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWko_ls4_descr());
        }
        // Quantity needed and its unit (svc_uom) are stored independently as strings. Nothing here
        // multiplies quantity by cost or derives one field from another.
        if (value.getWko_ls4_qty_needed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWko_ls4_qty_needed());
        }
        if (value.getWko_ls4_svc_uom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWko_ls4_svc_uom());
        }
        if (value.getWko_ls4_pr_no() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWko_ls4_pr_no());
        }
        if (value.getWko_ls4_pr_lineno() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWko_ls4_pr_lineno());
        }
        if (value.getWko_ls4_nonrefpono() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWko_ls4_nonrefpono());
        }
        if (value.getWko_ls4_com_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWko_ls4_com_code());
        }
        // The taxable flag is stored as a string, so any text the caller sets is accepted.
        if (value.getWko_ls4_taxable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWko_ls4_taxable());
        }
        if (value.getWko_ls4_chg_costcenter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWko_ls4_chg_costcenter());
        }
        if (value.getWko_ls4_chg_account() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWko_ls4_chg_account());
        }
        if (value.getWko_ls4_tax_cd() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWko_ls4_tax_cd());
        }
        // Tax rate and tax value both travel as strings. This adapter does not compute the value
        // from the rate and cost, so they stay consistent only if the caller keeps them so.
        if (value.getWko_ls4_tax_rate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWko_ls4_tax_rate());
        }
        if (value.getWko_ls4_tax_value() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWko_ls4_tax_value());
        }
        if (value.getPur_mst_purq_approve() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPur_mst_purq_approve());
        }
        if (value.getPur_ls1_po_no() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPur_ls1_po_no());
        }
        if (value.getPur_ls1_po_lineno() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPur_ls1_po_lineno());
        }
        // Audit user and audit date are written only from the object. This class never fills them
        // in itself.
        if (value.getAudit_user() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAudit_user());
        }
        if (value.getAudit_date() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAudit_date());
        }
        // mst_RowID is also the key get_web filters on, so the string stored here must equal the
        // one later passed there for the row to be found.
        if (value.getMst_RowID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMst_RowID());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRowID());
        }
        // local_id is the key get_loc filters on. A row inserted with a null local_id can never be
        // found by get_loc, because that query compares with '='.
        if (value.getLocal_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocal_id());
        }
        // getColumn feeds the column named sts_column. The list methods pair it back through
        // setColumn, so renaming either side means updating both the INSERT and the cursor
        // lookups.
        if (value.getColumn() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getColumn());
        }
      }
    };
    // The DELETE has no WHERE clause and takes no arguments, so it removes every row of CS_wko_ls4
    // and nothing is bound before it runs.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CS_wko_ls4";
        return _query;
      }
    };
  }

  /**
   * Wraps the one-row insert in a transaction. If the adapter throws, for example on an OR ABORT
   * conflict, setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
   * leaves this method. The new row id is not returned to the caller.
   */
  @Override
  public void insert(final ContractServicesList servicesList_list) {
    __db.beginTransaction();
    try {
      // The adapter binds the object through bind above and executes the INSERT on the statement
      // it holds.
      __insertionAdapterOfContractServicesList.insert(servicesList_list);
      // Marked successful only after the insert has run; any exception before this point makes
      // endTransaction discard the write.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction opened above is closed on success and on failure.
      // Without it, this thread would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one transaction. The number of rows removed, returned by
   * executeUpdateDelete, is discarded, so a caller cannot tell whether the table was already
   * empty.
   */
  @Override
  public void delete() {
    // The statement is acquired before the transaction begins and handed back only after the
    // transaction ends, in the finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the DELETE did not throw; otherwise endTransaction rolls the removal back
      // and every row remains.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed back while its
      // transaction is still open. It also runs when the DELETE throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Loads every row in whatever order SQLite returns them, since the query has no ORDER BY. An
   * empty table yields an empty list, not null.
   */
  @Override
  public List<ContractServicesList> get_CS_wko_ls4() {
    final String _sql = "SELECT * FROM CS_wko_ls4";
    // Borrows a pooled query object sized for zero arguments. It is released in finally so it goes
    // back to the pool after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop, instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing, so a table
      // lacking sts_column, for instance, fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfWkoLs4Assetno = _cursor.getColumnIndexOrThrow("wko_ls4_assetno");
      final int _cursorIndexOfWkoLs4ActivityCode = _cursor.getColumnIndexOrThrow("wko_ls4_activity_code");
      final int _cursorIndexOfWkoLs4Supplier = _cursor.getColumnIndexOrThrow("wko_ls4_supplier");
      final int _cursorIndexOfWkoLs4ContractId = _cursor.getColumnIndexOrThrow("wko_ls4_contract_id");
      final int _cursorIndexOfWkoLs4PoNo = _cursor.getColumnIndexOrThrow("wko_ls4_po_no");
      final int _cursorIndexOfWkoLs4PoLineno = _cursor.getColumnIndexOrThrow("wko_ls4_po_lineno");
      final int _cursorIndexOfWkoLs4CmplDate = _cursor.getColumnIndexOrThrow("wko_ls4_cmpl_date");
      final int _cursorIndexOfWkoLs4EstCost = _cursor.getColumnIndexOrThrow("wko_ls4_est_cost");
      final int _cursorIndexOfWkoLs4ActCost = _cursor.getColumnIndexOrThrow("wko_ls4_act_cost");
      final int _cursorIndexOfWkoLs4Descr = _cursor.getColumnIndexOrThrow("wko_ls4_descr");
      final int _cursorIndexOfWkoLs4QtyNeeded = _cursor.getColumnIndexOrThrow("wko_ls4_qty_needed");
      final int _cursorIndexOfWkoLs4SvcUom = _cursor.getColumnIndexOrThrow("wko_ls4_svc_uom");
      final int _cursorIndexOfWkoLs4PrNo = _cursor.getColumnIndexOrThrow("wko_ls4_pr_no");
      final int _cursorIndexOfWkoLs4PrLineno = _cursor.getColumnIndexOrThrow("wko_ls4_pr_lineno");
      final int _cursorIndexOfWkoLs4Nonrefpono = _cursor.getColumnIndexOrThrow("wko_ls4_nonrefpono");
      final int _cursorIndexOfWkoLs4ComCode = _cursor.getColumnIndexOrThrow("wko_ls4_com_code");
      final int _cursorIndexOfWkoLs4Taxable = _cursor.getColumnIndexOrThrow("wko_ls4_taxable");
      final int _cursorIndexOfWkoLs4ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls4_chg_costcenter");
      final int _cursorIndexOfWkoLs4ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls4_chg_account");
      final int _cursorIndexOfWkoLs4TaxCd = _cursor.getColumnIndexOrThrow("wko_ls4_tax_cd");
      final int _cursorIndexOfWkoLs4TaxRate = _cursor.getColumnIndexOrThrow("wko_ls4_tax_rate");
      final int _cursorIndexOfWkoLs4TaxValue = _cursor.getColumnIndexOrThrow("wko_ls4_tax_value");
      final int _cursorIndexOfPurMstPurqApprove = _cursor.getColumnIndexOrThrow("pur_mst_purq_approve");
      final int _cursorIndexOfPurLs1PoNo = _cursor.getColumnIndexOrThrow("pur_ls1_po_no");
      final int _cursorIndexOfPurLs1PoLineno = _cursor.getColumnIndexOrThrow("pur_ls1_po_lineno");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // Capacity is preset to the row count; for example, 12 rows reserve space for 12 items, so
      // the list does not grow during the loop.
      final List<ContractServicesList> _result = new ArrayList<ContractServicesList>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final ContractServicesList _item;
        // A new object is created per row, and each column is read through its cached index and
        // passed to the matching setter.
        _item = new ContractServicesList();
        final int _tmpId;
        // id is the only column read with getInt. Every other column uses getString, which returns
        // null for a SQL NULL, so fields bound with bindNull come back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpWko_ls4_assetno;
        _tmpWko_ls4_assetno = _cursor.getString(_cursorIndexOfWkoLs4Assetno);
        _item.setWko_ls4_assetno(_tmpWko_ls4_assetno);
        final String _tmpWko_ls4_activity_code;
        _tmpWko_ls4_activity_code = _cursor.getString(_cursorIndexOfWkoLs4ActivityCode);
        _item.setWko_ls4_activity_code(_tmpWko_ls4_activity_code);
        final String _tmpWko_ls4_supplier;
        _tmpWko_ls4_supplier = _cursor.getString(_cursorIndexOfWkoLs4Supplier);
        _item.setWko_ls4_supplier(_tmpWko_ls4_supplier);
        final String _tmpWko_ls4_contract_id;
        _tmpWko_ls4_contract_id = _cursor.getString(_cursorIndexOfWkoLs4ContractId);
        _item.setWko_ls4_contract_id(_tmpWko_ls4_contract_id);
        final String _tmpWko_ls4_po_no;
        _tmpWko_ls4_po_no = _cursor.getString(_cursorIndexOfWkoLs4PoNo);
        _item.setWko_ls4_po_no(_tmpWko_ls4_po_no);
        final String _tmpWko_ls4_po_lineno;
        _tmpWko_ls4_po_lineno = _cursor.getString(_cursorIndexOfWkoLs4PoLineno);
        _item.setWko_ls4_po_lineno(_tmpWko_ls4_po_lineno);
        final String _tmpWko_ls4_cmpl_date;
        _tmpWko_ls4_cmpl_date = _cursor.getString(_cursorIndexOfWkoLs4CmplDate);
        _item.setWko_ls4_cmpl_date(_tmpWko_ls4_cmpl_date);
        final String _tmpWko_ls4_est_cost;
        // Cost and tax fields come back as the same strings they were bound as, with no conversion
        // on the way out either.
        _tmpWko_ls4_est_cost = _cursor.getString(_cursorIndexOfWkoLs4EstCost);
        _item.setWko_ls4_est_cost(_tmpWko_ls4_est_cost);
        final String _tmpWko_ls4_act_cost;
        _tmpWko_ls4_act_cost = _cursor.getString(_cursorIndexOfWkoLs4ActCost);
        _item.setWko_ls4_act_cost(_tmpWko_ls4_act_cost);
        final String _tmpWko_ls4_descr;
        _tmpWko_ls4_descr = _cursor.getString(_cursorIndexOfWkoLs4Descr);
        _item.setWko_ls4_descr(_tmpWko_ls4_descr);
        final String _tmpWko_ls4_qty_needed;
        _tmpWko_ls4_qty_needed = _cursor.getString(_cursorIndexOfWkoLs4QtyNeeded);
        _item.setWko_ls4_qty_needed(_tmpWko_ls4_qty_needed);
        final String _tmpWko_ls4_svc_uom;
        _tmpWko_ls4_svc_uom = _cursor.getString(_cursorIndexOfWkoLs4SvcUom);
        _item.setWko_ls4_svc_uom(_tmpWko_ls4_svc_uom);
        final String _tmpWko_ls4_pr_no;
        _tmpWko_ls4_pr_no = _cursor.getString(_cursorIndexOfWkoLs4PrNo);
        _item.setWko_ls4_pr_no(_tmpWko_ls4_pr_no);
        final String _tmpWko_ls4_pr_lineno;
        _tmpWko_ls4_pr_lineno = _cursor.getString(_cursorIndexOfWkoLs4PrLineno);
        _item.setWko_ls4_pr_lineno(_tmpWko_ls4_pr_lineno);
        final String _tmpWko_ls4_nonrefpono;
        _tmpWko_ls4_nonrefpono = _cursor.getString(_cursorIndexOfWkoLs4Nonrefpono);
        _item.setWko_ls4_nonrefpono(_tmpWko_ls4_nonrefpono);
        final String _tmpWko_ls4_com_code;
        _tmpWko_ls4_com_code = _cursor.getString(_cursorIndexOfWkoLs4ComCode);
        _item.setWko_ls4_com_code(_tmpWko_ls4_com_code);
        final String _tmpWko_ls4_taxable;
        _tmpWko_ls4_taxable = _cursor.getString(_cursorIndexOfWkoLs4Taxable);
        _item.setWko_ls4_taxable(_tmpWko_ls4_taxable);
        final String _tmpWko_ls4_chg_costcenter;
        _tmpWko_ls4_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs4ChgCostcenter);
        _item.setWko_ls4_chg_costcenter(_tmpWko_ls4_chg_costcenter);
        final String _tmpWko_ls4_chg_account;
        _tmpWko_ls4_chg_account = _cursor.getString(_cursorIndexOfWkoLs4ChgAccount);
        _item.setWko_ls4_chg_account(_tmpWko_ls4_chg_account);
        final String _tmpWko_ls4_tax_cd;
        _tmpWko_ls4_tax_cd = _cursor.getString(_cursorIndexOfWkoLs4TaxCd);
        _item.setWko_ls4_tax_cd(_tmpWko_ls4_tax_cd);
        final String _tmpWko_ls4_tax_rate;
        _tmpWko_ls4_tax_rate = _cursor.getString(_cursorIndexOfWkoLs4TaxRate);
        _item.setWko_ls4_tax_rate(_tmpWko_ls4_tax_rate);
        final String _tmpWko_ls4_tax_value;
        _tmpWko_ls4_tax_value = _cursor.getString(_cursorIndexOfWkoLs4TaxValue);
        _item.setWko_ls4_tax_value(_tmpWko_ls4_tax_value);
        final String _tmpPur_mst_purq_approve;
        _tmpPur_mst_purq_approve = _cursor.getString(_cursorIndexOfPurMstPurqApprove);
        _item.setPur_mst_purq_approve(_tmpPur_mst_purq_approve);
        final String _tmpPur_ls1_po_no;
        _tmpPur_ls1_po_no = _cursor.getString(_cursorIndexOfPurLs1PoNo);
        _item.setPur_ls1_po_no(_tmpPur_ls1_po_no);
        final String _tmpPur_ls1_po_lineno;
        _tmpPur_ls1_po_lineno = _cursor.getString(_cursorIndexOfPurLs1PoLineno);
        _item.setPur_ls1_po_lineno(_tmpPur_ls1_po_lineno);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        // mst_RowID and RowID are read back as separate strings, mirroring bind indices 30 and 31.
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        // local_id is read back as text, as it was bound in insert, which keeps it comparable with
        // the argument get_loc takes.
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        // sts_column is copied into the object through setColumn, the counterpart of getColumn at
        // bind index 33.
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      // Returned while the cursor is still open. The finally block then closes it and releases the
      // query, which leaves the list unaffected because every value has already been copied into
      // the objects.
      return _result;
    } finally {
      // Close comes before release, and both run even when a column lookup throws, so a failed
      // mapping neither leaves the cursor open nor keeps the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose local_id equals the argument, in unspecified order, mapped exactly as
   * in get_CS_wko_ls4. No match gives an empty list.
   */
  @Override
  public List<ContractServicesList> get_loc(final String local_id) {
    final String _sql = "SELECT * FROM CS_wko_ls4 where local_id = ?";
    // Acquired for one argument, matching the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers placeholders from 1, so the only argument goes to index 1.
    int _argIndex = 1;
    // A null argument binds NULL. Because local_id = NULL is never true in SQL, a null call
    // returns an empty list rather than the rows whose local_id is null.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    // Only the filter differs from get_CS_wko_ls4. The column lookup, per-row mapping and cleanup
    // below repeat the same steps and must be changed together when a column is added or renamed.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfWkoLs4Assetno = _cursor.getColumnIndexOrThrow("wko_ls4_assetno");
      final int _cursorIndexOfWkoLs4ActivityCode = _cursor.getColumnIndexOrThrow("wko_ls4_activity_code");
      final int _cursorIndexOfWkoLs4Supplier = _cursor.getColumnIndexOrThrow("wko_ls4_supplier");
      final int _cursorIndexOfWkoLs4ContractId = _cursor.getColumnIndexOrThrow("wko_ls4_contract_id");
      final int _cursorIndexOfWkoLs4PoNo = _cursor.getColumnIndexOrThrow("wko_ls4_po_no");
      final int _cursorIndexOfWkoLs4PoLineno = _cursor.getColumnIndexOrThrow("wko_ls4_po_lineno");
      final int _cursorIndexOfWkoLs4CmplDate = _cursor.getColumnIndexOrThrow("wko_ls4_cmpl_date");
      final int _cursorIndexOfWkoLs4EstCost = _cursor.getColumnIndexOrThrow("wko_ls4_est_cost");
      final int _cursorIndexOfWkoLs4ActCost = _cursor.getColumnIndexOrThrow("wko_ls4_act_cost");
      final int _cursorIndexOfWkoLs4Descr = _cursor.getColumnIndexOrThrow("wko_ls4_descr");
      final int _cursorIndexOfWkoLs4QtyNeeded = _cursor.getColumnIndexOrThrow("wko_ls4_qty_needed");
      final int _cursorIndexOfWkoLs4SvcUom = _cursor.getColumnIndexOrThrow("wko_ls4_svc_uom");
      final int _cursorIndexOfWkoLs4PrNo = _cursor.getColumnIndexOrThrow("wko_ls4_pr_no");
      final int _cursorIndexOfWkoLs4PrLineno = _cursor.getColumnIndexOrThrow("wko_ls4_pr_lineno");
      final int _cursorIndexOfWkoLs4Nonrefpono = _cursor.getColumnIndexOrThrow("wko_ls4_nonrefpono");
      final int _cursorIndexOfWkoLs4ComCode = _cursor.getColumnIndexOrThrow("wko_ls4_com_code");
      final int _cursorIndexOfWkoLs4Taxable = _cursor.getColumnIndexOrThrow("wko_ls4_taxable");
      final int _cursorIndexOfWkoLs4ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls4_chg_costcenter");
      final int _cursorIndexOfWkoLs4ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls4_chg_account");
      final int _cursorIndexOfWkoLs4TaxCd = _cursor.getColumnIndexOrThrow("wko_ls4_tax_cd");
      final int _cursorIndexOfWkoLs4TaxRate = _cursor.getColumnIndexOrThrow("wko_ls4_tax_rate");
      final int _cursorIndexOfWkoLs4TaxValue = _cursor.getColumnIndexOrThrow("wko_ls4_tax_value");
      final int _cursorIndexOfPurMstPurqApprove = _cursor.getColumnIndexOrThrow("pur_mst_purq_approve");
      final int _cursorIndexOfPurLs1PoNo = _cursor.getColumnIndexOrThrow("pur_ls1_po_no");
      final int _cursorIndexOfPurLs1PoLineno = _cursor.getColumnIndexOrThrow("pur_ls1_po_lineno");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // getCount here counts only rows matching local_id; for example, 2 matches give a list
      // presized to 2.
      final List<ContractServicesList> _result = new ArrayList<ContractServicesList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContractServicesList _item;
        _item = new ContractServicesList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpWko_ls4_assetno;
        _tmpWko_ls4_assetno = _cursor.getString(_cursorIndexOfWkoLs4Assetno);
        _item.setWko_ls4_assetno(_tmpWko_ls4_assetno);
        final String _tmpWko_ls4_activity_code;
        _tmpWko_ls4_activity_code = _cursor.getString(_cursorIndexOfWkoLs4ActivityCode);
        _item.setWko_ls4_activity_code(_tmpWko_ls4_activity_code);
        final String _tmpWko_ls4_supplier;
        _tmpWko_ls4_supplier = _cursor.getString(_cursorIndexOfWkoLs4Supplier);
        _item.setWko_ls4_supplier(_tmpWko_ls4_supplier);
        final String _tmpWko_ls4_contract_id;
        _tmpWko_ls4_contract_id = _cursor.getString(_cursorIndexOfWkoLs4ContractId);
        _item.setWko_ls4_contract_id(_tmpWko_ls4_contract_id);
        final String _tmpWko_ls4_po_no;
        _tmpWko_ls4_po_no = _cursor.getString(_cursorIndexOfWkoLs4PoNo);
        _item.setWko_ls4_po_no(_tmpWko_ls4_po_no);
        final String _tmpWko_ls4_po_lineno;
        _tmpWko_ls4_po_lineno = _cursor.getString(_cursorIndexOfWkoLs4PoLineno);
        _item.setWko_ls4_po_lineno(_tmpWko_ls4_po_lineno);
        final String _tmpWko_ls4_cmpl_date;
        _tmpWko_ls4_cmpl_date = _cursor.getString(_cursorIndexOfWkoLs4CmplDate);
        _item.setWko_ls4_cmpl_date(_tmpWko_ls4_cmpl_date);
        final String _tmpWko_ls4_est_cost;
        _tmpWko_ls4_est_cost = _cursor.getString(_cursorIndexOfWkoLs4EstCost);
        _item.setWko_ls4_est_cost(_tmpWko_ls4_est_cost);
        final String _tmpWko_ls4_act_cost;
        _tmpWko_ls4_act_cost = _cursor.getString(_cursorIndexOfWkoLs4ActCost);
        _item.setWko_ls4_act_cost(_tmpWko_ls4_act_cost);
        final String _tmpWko_ls4_descr;
        _tmpWko_ls4_descr = _cursor.getString(_cursorIndexOfWkoLs4Descr);
        _item.setWko_ls4_descr(_tmpWko_ls4_descr);
        final String _tmpWko_ls4_qty_needed;
        _tmpWko_ls4_qty_needed = _cursor.getString(_cursorIndexOfWkoLs4QtyNeeded);
        _item.setWko_ls4_qty_needed(_tmpWko_ls4_qty_needed);
        final String _tmpWko_ls4_svc_uom;
        _tmpWko_ls4_svc_uom = _cursor.getString(_cursorIndexOfWkoLs4SvcUom);
        _item.setWko_ls4_svc_uom(_tmpWko_ls4_svc_uom);
        final String _tmpWko_ls4_pr_no;
        _tmpWko_ls4_pr_no = _cursor.getString(_cursorIndexOfWkoLs4PrNo);
        _item.setWko_ls4_pr_no(_tmpWko_ls4_pr_no);
        final String _tmpWko_ls4_pr_lineno;
        _tmpWko_ls4_pr_lineno = _cursor.getString(_cursorIndexOfWkoLs4PrLineno);
        _item.setWko_ls4_pr_lineno(_tmpWko_ls4_pr_lineno);
        final String _tmpWko_ls4_nonrefpono;
        _tmpWko_ls4_nonrefpono = _cursor.getString(_cursorIndexOfWkoLs4Nonrefpono);
        _item.setWko_ls4_nonrefpono(_tmpWko_ls4_nonrefpono);
        final String _tmpWko_ls4_com_code;
        _tmpWko_ls4_com_code = _cursor.getString(_cursorIndexOfWkoLs4ComCode);
        _item.setWko_ls4_com_code(_tmpWko_ls4_com_code);
        final String _tmpWko_ls4_taxable;
        _tmpWko_ls4_taxable = _cursor.getString(_cursorIndexOfWkoLs4Taxable);
        _item.setWko_ls4_taxable(_tmpWko_ls4_taxable);
        final String _tmpWko_ls4_chg_costcenter;
        _tmpWko_ls4_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs4ChgCostcenter);
        _item.setWko_ls4_chg_costcenter(_tmpWko_ls4_chg_costcenter);
        final String _tmpWko_ls4_chg_account;
        _tmpWko_ls4_chg_account = _cursor.getString(_cursorIndexOfWkoLs4ChgAccount);
        _item.setWko_ls4_chg_account(_tmpWko_ls4_chg_account);
        final String _tmpWko_ls4_tax_cd;
        _tmpWko_ls4_tax_cd = _cursor.getString(_cursorIndexOfWkoLs4TaxCd);
        _item.setWko_ls4_tax_cd(_tmpWko_ls4_tax_cd);
        final String _tmpWko_ls4_tax_rate;
        _tmpWko_ls4_tax_rate = _cursor.getString(_cursorIndexOfWkoLs4TaxRate);
        _item.setWko_ls4_tax_rate(_tmpWko_ls4_tax_rate);
        final String _tmpWko_ls4_tax_value;
        _tmpWko_ls4_tax_value = _cursor.getString(_cursorIndexOfWkoLs4TaxValue);
        _item.setWko_ls4_tax_value(_tmpWko_ls4_tax_value);
        final String _tmpPur_mst_purq_approve;
        _tmpPur_mst_purq_approve = _cursor.getString(_cursorIndexOfPurMstPurqApprove);
        _item.setPur_mst_purq_approve(_tmpPur_mst_purq_approve);
        final String _tmpPur_ls1_po_no;
        _tmpPur_ls1_po_no = _cursor.getString(_cursorIndexOfPurLs1PoNo);
        _item.setPur_ls1_po_no(_tmpPur_ls1_po_no);
        final String _tmpPur_ls1_po_lineno;
        _tmpPur_ls1_po_lineno = _cursor.getString(_cursorIndexOfPurLs1PoLineno);
        _item.setPur_ls1_po_lineno(_tmpPur_ls1_po_lineno);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      // The list holds copies, so it stays usable after the cursor is closed below.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose mst_RowID matches the argument, using the same one-argument pattern as
   * get_loc on a different column. Several rows may share one mst_RowID, and all of them are
   * returned.
   */
  @Override
  public List<ContractServicesList> get_web(final String mst_RowID) {
    final String _sql = "SELECT * FROM CS_wko_ls4 where mst_RowID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in get_loc, a null argument binds NULL and matches nothing, giving an empty list.
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    // The cursor covers only matching rows, so getCount below sizes the list to the number of
    // matches; for example, 3 rows with this mst_RowID give a list of 3.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfWkoLs4Assetno = _cursor.getColumnIndexOrThrow("wko_ls4_assetno");
      final int _cursorIndexOfWkoLs4ActivityCode = _cursor.getColumnIndexOrThrow("wko_ls4_activity_code");
      final int _cursorIndexOfWkoLs4Supplier = _cursor.getColumnIndexOrThrow("wko_ls4_supplier");
      final int _cursorIndexOfWkoLs4ContractId = _cursor.getColumnIndexOrThrow("wko_ls4_contract_id");
      final int _cursorIndexOfWkoLs4PoNo = _cursor.getColumnIndexOrThrow("wko_ls4_po_no");
      final int _cursorIndexOfWkoLs4PoLineno = _cursor.getColumnIndexOrThrow("wko_ls4_po_lineno");
      final int _cursorIndexOfWkoLs4CmplDate = _cursor.getColumnIndexOrThrow("wko_ls4_cmpl_date");
      final int _cursorIndexOfWkoLs4EstCost = _cursor.getColumnIndexOrThrow("wko_ls4_est_cost");
      final int _cursorIndexOfWkoLs4ActCost = _cursor.getColumnIndexOrThrow("wko_ls4_act_cost");
      final int _cursorIndexOfWkoLs4Descr = _cursor.getColumnIndexOrThrow("wko_ls4_descr");
      final int _cursorIndexOfWkoLs4QtyNeeded = _cursor.getColumnIndexOrThrow("wko_ls4_qty_needed");
      final int _cursorIndexOfWkoLs4SvcUom = _cursor.getColumnIndexOrThrow("wko_ls4_svc_uom");
      final int _cursorIndexOfWkoLs4PrNo = _cursor.getColumnIndexOrThrow("wko_ls4_pr_no");
      final int _cursorIndexOfWkoLs4PrLineno = _cursor.getColumnIndexOrThrow("wko_ls4_pr_lineno");
      final int _cursorIndexOfWkoLs4Nonrefpono = _cursor.getColumnIndexOrThrow("wko_ls4_nonrefpono");
      final int _cursorIndexOfWkoLs4ComCode = _cursor.getColumnIndexOrThrow("wko_ls4_com_code");
      final int _cursorIndexOfWkoLs4Taxable = _cursor.getColumnIndexOrThrow("wko_ls4_taxable");
      final int _cursorIndexOfWkoLs4ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls4_chg_costcenter");
      final int _cursorIndexOfWkoLs4ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls4_chg_account");
      final int _cursorIndexOfWkoLs4TaxCd = _cursor.getColumnIndexOrThrow("wko_ls4_tax_cd");
      final int _cursorIndexOfWkoLs4TaxRate = _cursor.getColumnIndexOrThrow("wko_ls4_tax_rate");
      final int _cursorIndexOfWkoLs4TaxValue = _cursor.getColumnIndexOrThrow("wko_ls4_tax_value");
      final int _cursorIndexOfPurMstPurqApprove = _cursor.getColumnIndexOrThrow("pur_mst_purq_approve");
      final int _cursorIndexOfPurLs1PoNo = _cursor.getColumnIndexOrThrow("pur_ls1_po_no");
      final int _cursorIndexOfPurLs1PoLineno = _cursor.getColumnIndexOrThrow("pur_ls1_po_lineno");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<ContractServicesList> _result = new ArrayList<ContractServicesList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContractServicesList _item;
        _item = new ContractServicesList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpWko_ls4_assetno;
        _tmpWko_ls4_assetno = _cursor.getString(_cursorIndexOfWkoLs4Assetno);
        _item.setWko_ls4_assetno(_tmpWko_ls4_assetno);
        final String _tmpWko_ls4_activity_code;
        _tmpWko_ls4_activity_code = _cursor.getString(_cursorIndexOfWkoLs4ActivityCode);
        _item.setWko_ls4_activity_code(_tmpWko_ls4_activity_code);
        final String _tmpWko_ls4_supplier;
        _tmpWko_ls4_supplier = _cursor.getString(_cursorIndexOfWkoLs4Supplier);
        _item.setWko_ls4_supplier(_tmpWko_ls4_supplier);
        final String _tmpWko_ls4_contract_id;
        _tmpWko_ls4_contract_id = _cursor.getString(_cursorIndexOfWkoLs4ContractId);
        _item.setWko_ls4_contract_id(_tmpWko_ls4_contract_id);
        final String _tmpWko_ls4_po_no;
        _tmpWko_ls4_po_no = _cursor.getString(_cursorIndexOfWkoLs4PoNo);
        _item.setWko_ls4_po_no(_tmpWko_ls4_po_no);
        final String _tmpWko_ls4_po_lineno;
        _tmpWko_ls4_po_lineno = _cursor.getString(_cursorIndexOfWkoLs4PoLineno);
        _item.setWko_ls4_po_lineno(_tmpWko_ls4_po_lineno);
        final String _tmpWko_ls4_cmpl_date;
        _tmpWko_ls4_cmpl_date = _cursor.getString(_cursorIndexOfWkoLs4CmplDate);
        _item.setWko_ls4_cmpl_date(_tmpWko_ls4_cmpl_date);
        final String _tmpWko_ls4_est_cost;
        _tmpWko_ls4_est_cost = _cursor.getString(_cursorIndexOfWkoLs4EstCost);
        _item.setWko_ls4_est_cost(_tmpWko_ls4_est_cost);
        final String _tmpWko_ls4_act_cost;
        _tmpWko_ls4_act_cost = _cursor.getString(_cursorIndexOfWkoLs4ActCost);
        _item.setWko_ls4_act_cost(_tmpWko_ls4_act_cost);
        final String _tmpWko_ls4_descr;
        _tmpWko_ls4_descr = _cursor.getString(_cursorIndexOfWkoLs4Descr);
        _item.setWko_ls4_descr(_tmpWko_ls4_descr);
        final String _tmpWko_ls4_qty_needed;
        _tmpWko_ls4_qty_needed = _cursor.getString(_cursorIndexOfWkoLs4QtyNeeded);
        _item.setWko_ls4_qty_needed(_tmpWko_ls4_qty_needed);
        final String _tmpWko_ls4_svc_uom;
        _tmpWko_ls4_svc_uom = _cursor.getString(_cursorIndexOfWkoLs4SvcUom);
        _item.setWko_ls4_svc_uom(_tmpWko_ls4_svc_uom);
        final String _tmpWko_ls4_pr_no;
        _tmpWko_ls4_pr_no = _cursor.getString(_cursorIndexOfWkoLs4PrNo);
        _item.setWko_ls4_pr_no(_tmpWko_ls4_pr_no);
        final String _tmpWko_ls4_pr_lineno;
        _tmpWko_ls4_pr_lineno = _cursor.getString(_cursorIndexOfWkoLs4PrLineno);
        _item.setWko_ls4_pr_lineno(_tmpWko_ls4_pr_lineno);
        final String _tmpWko_ls4_nonrefpono;
        _tmpWko_ls4_nonrefpono = _cursor.getString(_cursorIndexOfWkoLs4Nonrefpono);
        _item.setWko_ls4_nonrefpono(_tmpWko_ls4_nonrefpono);
        final String _tmpWko_ls4_com_code;
        _tmpWko_ls4_com_code = _cursor.getString(_cursorIndexOfWkoLs4ComCode);
        _item.setWko_ls4_com_code(_tmpWko_ls4_com_code);
        final String _tmpWko_ls4_taxable;
        _tmpWko_ls4_taxable = _cursor.getString(_cursorIndexOfWkoLs4Taxable);
        _item.setWko_ls4_taxable(_tmpWko_ls4_taxable);
        final String _tmpWko_ls4_chg_costcenter;
        _tmpWko_ls4_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs4ChgCostcenter);
        _item.setWko_ls4_chg_costcenter(_tmpWko_ls4_chg_costcenter);
        final String _tmpWko_ls4_chg_account;
        _tmpWko_ls4_chg_account = _cursor.getString(_cursorIndexOfWkoLs4ChgAccount);
        _item.setWko_ls4_chg_account(_tmpWko_ls4_chg_account);
        final String _tmpWko_ls4_tax_cd;
        _tmpWko_ls4_tax_cd = _cursor.getString(_cursorIndexOfWkoLs4TaxCd);
        _item.setWko_ls4_tax_cd(_tmpWko_ls4_tax_cd);
        final String _tmpWko_ls4_tax_rate;
        _tmpWko_ls4_tax_rate = _cursor.getString(_cursorIndexOfWkoLs4TaxRate);
        _item.setWko_ls4_tax_rate(_tmpWko_ls4_tax_rate);
        final String _tmpWko_ls4_tax_value;
        _tmpWko_ls4_tax_value = _cursor.getString(_cursorIndexOfWkoLs4TaxValue);
        _item.setWko_ls4_tax_value(_tmpWko_ls4_tax_value);
        final String _tmpPur_mst_purq_approve;
        _tmpPur_mst_purq_approve = _cursor.getString(_cursorIndexOfPurMstPurqApprove);
        _item.setPur_mst_purq_approve(_tmpPur_mst_purq_approve);
        final String _tmpPur_ls1_po_no;
        _tmpPur_ls1_po_no = _cursor.getString(_cursorIndexOfPurLs1PoNo);
        _item.setPur_ls1_po_no(_tmpPur_ls1_po_no);
        final String _tmpPur_ls1_po_lineno;
        _tmpPur_ls1_po_lineno = _cursor.getString(_cursorIndexOfPurLs1PoLineno);
        _item.setPur_ls1_po_lineno(_tmpPur_ls1_po_lineno);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      // Each returned object carries the full row, including the mst_RowID it was selected by.
      return _result;
    } finally {
      // Runs on both the normal return and any exception from the mapping, freeing the cursor
      // before the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads, without changing the table, the row with the smallest id and reports whether the value
   * in the first result column is nonzero.
   */
  @Override
  public boolean insertmrTask() {
    // ORDER BY id LIMIT 1 yields at most one row, the one with the lowest id. SELECT * returns
    // every column, but only index 0 is used.
    final String _sql = "SELECT * FROM CS_wko_ls4 ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // moveToFirst returns false on an empty table, which yields false without reading any
      // column.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is whichever column the table definition puts first, and its value is read as
        // an int; a row whose first column holds 5 gives true, and one holding 0 gives false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The one-row cursor and pooled query are freed here on both the empty and the nonempty
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}

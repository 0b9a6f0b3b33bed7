/*
 * Keeps a local SQLite table of stock items, ALLStock, in step with All_Stock objects through a
 * Room database. Writes use insertion, update and deletion adapters built once in the constructor;
 * each write runs inside its own transaction, so a failure rolls back that single call. Reads
 * compile a fixed SQL string, walk the cursor and copy every column into a new All_Stock per row.
 * The category column drives the two filtered lists and counts, 'BELOW' and 'NORMAL'. A row with
 * any other category, or none, shows up only in the unfiltered list and total count.
 */
package com.talratec.cmms.RoomDataBase.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.All_Stock;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the All_Stock_Dao methods against one RoomDatabase. The constructor prepares every
 * statement, and each call uses the database passed in there.
 */
public final class All_Stock_Dao_Impl implements All_Stock_Dao {
  /**
   * The database every statement and query runs on. It supplies the transactions that wrap each
   * write and the cursors that each read consumes.
   */
  private final RoomDatabase __db;

  /**
   * Builds the 15-parameter INSERT and binds one All_Stock into it. It is reused on every insert
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAll_Stock;

  /**
   * Deletes a single row, matched only by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAll_Stock;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAll_Stock;

  /**
   * A reusable compiled "delete everything" statement. It is taken with acquire and must be handed
   * back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Creates each adapter and statement once, up front. Later calls then only bind values and
   * execute; nothing is compiled again per call.
   */
  public All_Stock_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAll_Stock = new EntityInsertionAdapter<All_Stock>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind: position 1 is id and 15 is
        // itm_mst_ext_desc. The nullif(?, 0) turns a bound id of 0 into NULL. For an integer
        // primary key, that makes SQLite assign the next id, so a fresh All_Stock with id 0 gets a
        // new id, while id 7 is stored as 7. OR ABORT makes a conflicting id raise an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ALLStock`(`id`,`RowID`,`itm_mst_stockno`,`itm_mst_costcenter`,`itm_mst_mstr_locn`,`itm_mst_desc`,`itm_mst_issue_price`,`itm_mst_ttl_oh`,`itm_det_part_deac_status`,`itm_det_minimum`,`itm_det_ttl_oh`,`category`,`itm_mst_issue_uom`,`itm_mst_account`,`itm_mst_ext_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, All_Stock value) {
        // Placeholders are 1-based and must follow the column list above. Adding a column means
        // adding it both to the SQL and here, at the same index.
        stmt.bindLong(1, value.getId());
        // Android's bindString does not accept null, so each String getter is checked first and a
        // null becomes SQL NULL. The RowID column is filled from getItm_mst_rowid; the column name
        // and the getter name differ.
        if (value.getItm_mst_rowid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItm_mst_rowid());
        }
        if (value.getItm_mst_stockno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItm_mst_stockno());
        }
        if (value.getItm_mst_costcenter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItm_mst_costcenter());
        }
        if (value.getItm_mst_mstr_locn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItm_mst_mstr_locn());
        }
        if (value.getItm_mst_desc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItm_mst_desc());
        }
        // Price, on-hand and minimum values are bound as text like every other non-id field, so
        // they are stored as whatever strings the entity holds.
        if (value.getItm_mst_issue_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItm_mst_issue_price());
        }
        if (value.getItm_mst_ttl_oh() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItm_mst_ttl_oh());
        }
        if (value.getItm_det_part_deac_status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItm_det_part_deac_status());
        }
        if (value.getItm_det_minimum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItm_det_minimum());
        }
        if (value.getItm_det_ttl_oh() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItm_det_ttl_oh());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        if (value.getItm_mst_issue_uom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItm_mst_issue_uom());
        }
        if (value.getItm_mst_account() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItm_mst_account());
        }
        if (value.getItm_mst_ext_desc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItm_mst_ext_desc());
        }
      }
    };
    // Deletion ignores every field but id. An entity whose id matches no row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfAll_Stock = new EntityDeletionOrUpdateAdapter<All_Stock>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ALLStock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, All_Stock value) {
        // Only placeholder 1 exists in the DELETE, so only the id is bound.
        stmt.bindLong(1, value.getId());
      }
    };
    // Updates the row found by id with all 15 column values taken from the entity.
    this.__updateAdapterOfAll_Stock = new EntityDeletionOrUpdateAdapter<All_Stock>(__db) {
      @Override
      public String createQuery() {
        // There are 16 placeholders: 1 to 15 are the SET values in insert order, and 16 is the
        // WHERE id. Both come from getId, so an update can never move a row to a different id. If
        // no row has that id, nothing changes.
        return "UPDATE OR ABORT `ALLStock` SET `id` = ?,`RowID` = ?,`itm_mst_stockno` = ?,`itm_mst_costcenter` = ?,`itm_mst_mstr_locn` = ?,`itm_mst_desc` = ?,`itm_mst_issue_price` = ?,`itm_mst_ttl_oh` = ?,`itm_det_part_deac_status` = ?,`itm_det_minimum` = ?,`itm_det_ttl_oh` = ?,`category` = ?,`itm_mst_issue_uom` = ?,`itm_mst_account` = ?,`itm_mst_ext_desc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, All_Stock value) {
        // Bindings 1 to 15 repeat the insert mapping exactly. This includes the null checks, which
        // are needed because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getItm_mst_rowid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItm_mst_rowid());
        }
        if (value.getItm_mst_stockno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItm_mst_stockno());
        }
        if (value.getItm_mst_costcenter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItm_mst_costcenter());
        }
        if (value.getItm_mst_mstr_locn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItm_mst_mstr_locn());
        }
        if (value.getItm_mst_desc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItm_mst_desc());
        }
        if (value.getItm_mst_issue_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItm_mst_issue_price());
        }
        if (value.getItm_mst_ttl_oh() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItm_mst_ttl_oh());
        }
        if (value.getItm_det_part_deac_status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItm_det_part_deac_status());
        }
        if (value.getItm_det_minimum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItm_det_minimum());
        }
        if (value.getItm_det_ttl_oh() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItm_det_ttl_oh());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        if (value.getItm_mst_issue_uom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItm_mst_issue_uom());
        }
        if (value.getItm_mst_account() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItm_mst_account());
        }
        if (value.getItm_mst_ext_desc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItm_mst_ext_desc());
        }
        // The WHERE id value. It must match placeholder 16, or the update would hit the wrong row
        // or none at all.
        stmt.bindLong(16, value.getId());
      }
    };
    // Having no WHERE clause, this statement empties the whole table each time it runs.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ALLStock";
        return _query;
      }
    };
  }

  /**
   * Inserts one item. The transaction is marked successful only if the insert returns normally. If
   * it throws, for example on an id conflict under OR ABORT, endTransaction in the finally block
   * rolls it back and the exception reaches the caller.
   */
  @Override
  public void insert(All_Stock all_stock) {
    // Each write opens its own transaction here, so callers that insert many rows one by one
    // commit once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAll_Stock.insert(all_stock);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this entity's id. The affected-row count from handle is discarded, so
   * callers cannot tell whether a row existed.
   */
  @Override
  public void Delete(All_Stock all_stock) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAll_Stock.handle(all_stock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the entity's id with all of the entity's current field
   * values. As with Delete, a missing row is silently ignored.
   */
  @Override
  public void Update(All_Stock all_stock) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAll_Stock.handle(all_stock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every row from ALLStock in one transaction. It differs from Delete, which removes just
   * one entity by id.
   */
  @Override
  public void delete() {
    // The shared statement is acquired before the transaction opens. It must be released exactly
    // once, which the finally block below guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned to its holder even when
      // the delete fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every row as a new All_Stock, in whatever order SQLite yields them since there is no
   * ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<All_Stock> get_allstock() {
    final String _sql = "SELECT * FROM ALLStock";
    // Zero bind arguments, since the SQL has no placeholders. The query object is pooled, which is
    // why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if a
      // column is absent from the result, so a schema missing any of these 15 columns fails here
      // rather than reading wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItmMstRowid = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfItmMstStockno = _cursor.getColumnIndexOrThrow("itm_mst_stockno");
      final int _cursorIndexOfItmMstCostcenter = _cursor.getColumnIndexOrThrow("itm_mst_costcenter");
      final int _cursorIndexOfItmMstMstrLocn = _cursor.getColumnIndexOrThrow("itm_mst_mstr_locn");
      final int _cursorIndexOfItmMstDesc = _cursor.getColumnIndexOrThrow("itm_mst_desc");
      final int _cursorIndexOfItmMstIssuePrice = _cursor.getColumnIndexOrThrow("itm_mst_issue_price");
      final int _cursorIndexOfItmMstTtlOh = _cursor.getColumnIndexOrThrow("itm_mst_ttl_oh");
      final int _cursorIndexOfItmDetPartDeacStatus = _cursor.getColumnIndexOrThrow("itm_det_part_deac_status");
      final int _cursorIndexOfItmDetMinimum = _cursor.getColumnIndexOrThrow("itm_det_minimum");
      final int _cursorIndexOfItmDetTtlOh = _cursor.getColumnIndexOrThrow("itm_det_ttl_oh");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfItmMstIssueUom = _cursor.getColumnIndexOrThrow("itm_mst_issue_uom");
      final int _cursorIndexOfItmMstAccount = _cursor.getColumnIndexOrThrow("itm_mst_account");
      final int _cursorIndexOfItmMstExtDesc = _cursor.getColumnIndexOrThrow("itm_mst_ext_desc");
      // getCount sizes the list up front. For 40 rows, the ArrayList starts with room for 40 and
      // never grows while filling.
      final List<All_Stock> _result = new ArrayList<All_Stock>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last, so each row
      // is visited exactly once.
      while(_cursor.moveToNext()) {
        final All_Stock _item;
        _item = new All_Stock();
        final int _tmpId;
        // id is the only column read as a number; the other 14 are read with getString, which
        // yields null for SQL NULL values.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItm_mst_rowid;
        _tmpItm_mst_rowid = _cursor.getString(_cursorIndexOfItmMstRowid);
        _item.setItm_mst_rowid(_tmpItm_mst_rowid);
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
        final String _tmpItm_mst_issue_price;
        _tmpItm_mst_issue_price = _cursor.getString(_cursorIndexOfItmMstIssuePrice);
        _item.setItm_mst_issue_price(_tmpItm_mst_issue_price);
        final String _tmpItm_mst_ttl_oh;
        _tmpItm_mst_ttl_oh = _cursor.getString(_cursorIndexOfItmMstTtlOh);
        _item.setItm_mst_ttl_oh(_tmpItm_mst_ttl_oh);
        final String _tmpItm_det_part_deac_status;
        _tmpItm_det_part_deac_status = _cursor.getString(_cursorIndexOfItmDetPartDeacStatus);
        _item.setItm_det_part_deac_status(_tmpItm_det_part_deac_status);
        final String _tmpItm_det_minimum;
        _tmpItm_det_minimum = _cursor.getString(_cursorIndexOfItmDetMinimum);
        _item.setItm_det_minimum(_tmpItm_det_minimum);
        final String _tmpItm_det_ttl_oh;
        _tmpItm_det_ttl_oh = _cursor.getString(_cursorIndexOfItmDetTtlOh);
        _item.setItm_det_ttl_oh(_tmpItm_det_ttl_oh);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpItm_mst_issue_uom;
        _tmpItm_mst_issue_uom = _cursor.getString(_cursorIndexOfItmMstIssueUom);
        _item.setItm_mst_issue_uom(_tmpItm_mst_issue_uom);
        final String _tmpItm_mst_account;
        _tmpItm_mst_account = _cursor.getString(_cursorIndexOfItmMstAccount);
        _item.setItm_mst_account(_tmpItm_mst_account);
        final String _tmpItm_mst_ext_desc;
        _tmpItm_mst_ext_desc = _cursor.getString(_cursorIndexOfItmMstExtDesc);
        _item.setItm_mst_ext_desc(_tmpItm_mst_ext_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to its pool. Both happen even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like get_allstock, but keeps only rows whose category is exactly 'BELOW'. A NULL or
   * differently spelled category, such as 'below', is left out.
   */
  @Override
  public List<All_Stock> get_blowminqty() {
    // The filter is a fixed literal with no bound arguments, so it needs no placeholder; the
    // mapping below matches get_allstock line for line.
    final String _sql = "SELECT * FROM ALLStock where category='BELOW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItmMstRowid = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfItmMstStockno = _cursor.getColumnIndexOrThrow("itm_mst_stockno");
      final int _cursorIndexOfItmMstCostcenter = _cursor.getColumnIndexOrThrow("itm_mst_costcenter");
      final int _cursorIndexOfItmMstMstrLocn = _cursor.getColumnIndexOrThrow("itm_mst_mstr_locn");
      final int _cursorIndexOfItmMstDesc = _cursor.getColumnIndexOrThrow("itm_mst_desc");
      final int _cursorIndexOfItmMstIssuePrice = _cursor.getColumnIndexOrThrow("itm_mst_issue_price");
      final int _cursorIndexOfItmMstTtlOh = _cursor.getColumnIndexOrThrow("itm_mst_ttl_oh");
      final int _cursorIndexOfItmDetPartDeacStatus = _cursor.getColumnIndexOrThrow("itm_det_part_deac_status");
      final int _cursorIndexOfItmDetMinimum = _cursor.getColumnIndexOrThrow("itm_det_minimum");
      final int _cursorIndexOfItmDetTtlOh = _cursor.getColumnIndexOrThrow("itm_det_ttl_oh");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfItmMstIssueUom = _cursor.getColumnIndexOrThrow("itm_mst_issue_uom");
      final int _cursorIndexOfItmMstAccount = _cursor.getColumnIndexOrThrow("itm_mst_account");
      final int _cursorIndexOfItmMstExtDesc = _cursor.getColumnIndexOrThrow("itm_mst_ext_desc");
      // The list may be empty when no row has category 'BELOW'.
      final List<All_Stock> _result = new ArrayList<All_Stock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final All_Stock _item;
        _item = new All_Stock();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItm_mst_rowid;
        _tmpItm_mst_rowid = _cursor.getString(_cursorIndexOfItmMstRowid);
        _item.setItm_mst_rowid(_tmpItm_mst_rowid);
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
        final String _tmpItm_mst_issue_price;
        _tmpItm_mst_issue_price = _cursor.getString(_cursorIndexOfItmMstIssuePrice);
        _item.setItm_mst_issue_price(_tmpItm_mst_issue_price);
        final String _tmpItm_mst_ttl_oh;
        _tmpItm_mst_ttl_oh = _cursor.getString(_cursorIndexOfItmMstTtlOh);
        _item.setItm_mst_ttl_oh(_tmpItm_mst_ttl_oh);
        final String _tmpItm_det_part_deac_status;
        _tmpItm_det_part_deac_status = _cursor.getString(_cursorIndexOfItmDetPartDeacStatus);
        _item.setItm_det_part_deac_status(_tmpItm_det_part_deac_status);
        final String _tmpItm_det_minimum;
        _tmpItm_det_minimum = _cursor.getString(_cursorIndexOfItmDetMinimum);
        _item.setItm_det_minimum(_tmpItm_det_minimum);
        final String _tmpItm_det_ttl_oh;
        _tmpItm_det_ttl_oh = _cursor.getString(_cursorIndexOfItmDetTtlOh);
        _item.setItm_det_ttl_oh(_tmpItm_det_ttl_oh);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpItm_mst_issue_uom;
        _tmpItm_mst_issue_uom = _cursor.getString(_cursorIndexOfItmMstIssueUom);
        _item.setItm_mst_issue_uom(_tmpItm_mst_issue_uom);
        final String _tmpItm_mst_account;
        _tmpItm_mst_account = _cursor.getString(_cursorIndexOfItmMstAccount);
        _item.setItm_mst_account(_tmpItm_mst_account);
        final String _tmpItm_mst_ext_desc;
        _tmpItm_mst_ext_desc = _cursor.getString(_cursorIndexOfItmMstExtDesc);
        _item.setItm_mst_ext_desc(_tmpItm_mst_ext_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as get_allstock, limited to rows whose category is exactly 'NORMAL'.
   */
  @Override
  public List<All_Stock> get_normalqty() {
    // Rows with category 'BELOW' and 'NORMAL' never overlap. Together they can still miss rows
    // whose category is NULL or some other text.
    final String _sql = "SELECT * FROM ALLStock where category='NORMAL'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItmMstRowid = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfItmMstStockno = _cursor.getColumnIndexOrThrow("itm_mst_stockno");
      final int _cursorIndexOfItmMstCostcenter = _cursor.getColumnIndexOrThrow("itm_mst_costcenter");
      final int _cursorIndexOfItmMstMstrLocn = _cursor.getColumnIndexOrThrow("itm_mst_mstr_locn");
      final int _cursorIndexOfItmMstDesc = _cursor.getColumnIndexOrThrow("itm_mst_desc");
      final int _cursorIndexOfItmMstIssuePrice = _cursor.getColumnIndexOrThrow("itm_mst_issue_price");
      final int _cursorIndexOfItmMstTtlOh = _cursor.getColumnIndexOrThrow("itm_mst_ttl_oh");
      final int _cursorIndexOfItmDetPartDeacStatus = _cursor.getColumnIndexOrThrow("itm_det_part_deac_status");
      final int _cursorIndexOfItmDetMinimum = _cursor.getColumnIndexOrThrow("itm_det_minimum");
      final int _cursorIndexOfItmDetTtlOh = _cursor.getColumnIndexOrThrow("itm_det_ttl_oh");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfItmMstIssueUom = _cursor.getColumnIndexOrThrow("itm_mst_issue_uom");
      final int _cursorIndexOfItmMstAccount = _cursor.getColumnIndexOrThrow("itm_mst_account");
      final int _cursorIndexOfItmMstExtDesc = _cursor.getColumnIndexOrThrow("itm_mst_ext_desc");
      final List<All_Stock> _result = new ArrayList<All_Stock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final All_Stock _item;
        _item = new All_Stock();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItm_mst_rowid;
        _tmpItm_mst_rowid = _cursor.getString(_cursorIndexOfItmMstRowid);
        _item.setItm_mst_rowid(_tmpItm_mst_rowid);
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
        final String _tmpItm_mst_issue_price;
        _tmpItm_mst_issue_price = _cursor.getString(_cursorIndexOfItmMstIssuePrice);
        _item.setItm_mst_issue_price(_tmpItm_mst_issue_price);
        final String _tmpItm_mst_ttl_oh;
        _tmpItm_mst_ttl_oh = _cursor.getString(_cursorIndexOfItmMstTtlOh);
        _item.setItm_mst_ttl_oh(_tmpItm_mst_ttl_oh);
        final String _tmpItm_det_part_deac_status;
        _tmpItm_det_part_deac_status = _cursor.getString(_cursorIndexOfItmDetPartDeacStatus);
        _item.setItm_det_part_deac_status(_tmpItm_det_part_deac_status);
        final String _tmpItm_det_minimum;
        _tmpItm_det_minimum = _cursor.getString(_cursorIndexOfItmDetMinimum);
        _item.setItm_det_minimum(_tmpItm_det_minimum);
        final String _tmpItm_det_ttl_oh;
        _tmpItm_det_ttl_oh = _cursor.getString(_cursorIndexOfItmDetTtlOh);
        _item.setItm_det_ttl_oh(_tmpItm_det_ttl_oh);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpItm_mst_issue_uom;
        _tmpItm_mst_issue_uom = _cursor.getString(_cursorIndexOfItmMstIssueUom);
        _item.setItm_mst_issue_uom(_tmpItm_mst_issue_uom);
        final String _tmpItm_mst_account;
        _tmpItm_mst_account = _cursor.getString(_cursorIndexOfItmMstAccount);
        _item.setItm_mst_account(_tmpItm_mst_account);
        final String _tmpItm_mst_ext_desc;
        _tmpItm_mst_ext_desc = _cursor.getString(_cursorIndexOfItmMstExtDesc);
        _item.setItm_mst_ext_desc(_tmpItm_mst_ext_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all rows in the table, whatever their category.
   */
  @Override
  public int all_stock_count() {
    // COUNT(*) with no GROUP BY returns one row even for an empty table. For an empty table, that
    // row holds 0.
    final String _sql = "SELECT COUNT(*) FROM ALLStock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The single row is always present, so the else branch only guards an empty cursor and also
      // yields 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only rows whose category is exactly 'BELOW'. For example, with 10 rows of which 3 are
   * 'BELOW', 5 are 'NORMAL' and 2 are NULL, this returns 3, normal_qty_count returns 5 and
   * all_stock_count returns 10.
   */
  @Override
  public int below_min_qty_count() {
    // Runs the same filter as get_blowminqty, so its result equals that list's size when no write
    // happens in between.
    final String _sql = "SELECT COUNT(*) FROM ALLStock  where category='BELOW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only rows whose category is exactly 'NORMAL'. The result matches the size of
   * get_normalqty's list over the same data.
   */
  @Override
  public int normal_qty_count() {
    final String _sql = "SELECT COUNT(*) FROM ALLStock  where category='NORMAL'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the row with the highest id, using the same column-to-field mapping as get_allstock.
   */
  @Override
  public List<All_Stock> loadlastTask() {
    // Descending order with LIMIT 1 returns the row with the largest id. The result is a list of 0
    // or 1 items, and is empty when the table is empty.
    final String _sql = "SELECT * FROM ALLStock ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItmMstRowid = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfItmMstStockno = _cursor.getColumnIndexOrThrow("itm_mst_stockno");
      final int _cursorIndexOfItmMstCostcenter = _cursor.getColumnIndexOrThrow("itm_mst_costcenter");
      final int _cursorIndexOfItmMstMstrLocn = _cursor.getColumnIndexOrThrow("itm_mst_mstr_locn");
      final int _cursorIndexOfItmMstDesc = _cursor.getColumnIndexOrThrow("itm_mst_desc");
      final int _cursorIndexOfItmMstIssuePrice = _cursor.getColumnIndexOrThrow("itm_mst_issue_price");
      final int _cursorIndexOfItmMstTtlOh = _cursor.getColumnIndexOrThrow("itm_mst_ttl_oh");
      final int _cursorIndexOfItmDetPartDeacStatus = _cursor.getColumnIndexOrThrow("itm_det_part_deac_status");
      final int _cursorIndexOfItmDetMinimum = _cursor.getColumnIndexOrThrow("itm_det_minimum");
      final int _cursorIndexOfItmDetTtlOh = _cursor.getColumnIndexOrThrow("itm_det_ttl_oh");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfItmMstIssueUom = _cursor.getColumnIndexOrThrow("itm_mst_issue_uom");
      final int _cursorIndexOfItmMstAccount = _cursor.getColumnIndexOrThrow("itm_mst_account");
      final int _cursorIndexOfItmMstExtDesc = _cursor.getColumnIndexOrThrow("itm_mst_ext_desc");
      // LIMIT 1 means the list holds at most one item, so callers should check for an empty list
      // before taking index 0.
      final List<All_Stock> _result = new ArrayList<All_Stock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final All_Stock _item;
        _item = new All_Stock();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItm_mst_rowid;
        _tmpItm_mst_rowid = _cursor.getString(_cursorIndexOfItmMstRowid);
        _item.setItm_mst_rowid(_tmpItm_mst_rowid);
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
        final String _tmpItm_mst_issue_price;
        _tmpItm_mst_issue_price = _cursor.getString(_cursorIndexOfItmMstIssuePrice);
        _item.setItm_mst_issue_price(_tmpItm_mst_issue_price);
        final String _tmpItm_mst_ttl_oh;
        _tmpItm_mst_ttl_oh = _cursor.getString(_cursorIndexOfItmMstTtlOh);
        _item.setItm_mst_ttl_oh(_tmpItm_mst_ttl_oh);
        final String _tmpItm_det_part_deac_status;
        _tmpItm_det_part_deac_status = _cursor.getString(_cursorIndexOfItmDetPartDeacStatus);
        _item.setItm_det_part_deac_status(_tmpItm_det_part_deac_status);
        final String _tmpItm_det_minimum;
        _tmpItm_det_minimum = _cursor.getString(_cursorIndexOfItmDetMinimum);
        _item.setItm_det_minimum(_tmpItm_det_minimum);
        final String _tmpItm_det_ttl_oh;
        _tmpItm_det_ttl_oh = _cursor.getString(_cursorIndexOfItmDetTtlOh);
        _item.setItm_det_ttl_oh(_tmpItm_det_ttl_oh);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpItm_mst_issue_uom;
        _tmpItm_mst_issue_uom = _cursor.getString(_cursorIndexOfItmMstIssueUom);
        _item.setItm_mst_issue_uom(_tmpItm_mst_issue_uom);
        final String _tmpItm_mst_account;
        _tmpItm_mst_account = _cursor.getString(_cursorIndexOfItmMstAccount);
        _item.setItm_mst_account(_tmpItm_mst_account);
        final String _tmpItm_mst_ext_desc;
        _tmpItm_mst_ext_desc = _cursor.getString(_cursorIndexOfItmMstExtDesc);
        _item.setItm_mst_ext_desc(_tmpItm_mst_ext_desc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether or not mapping succeeded, in the same order as in the other queries:
      // cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}

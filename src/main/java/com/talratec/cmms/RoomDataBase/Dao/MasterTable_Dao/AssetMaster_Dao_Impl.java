/*
 * Stores and reads asset rows in the ast_mst table of the Room database given to the constructor,
 * converting between table rows and AssetMaster objects. The constructor builds two reusable write
 * statements: an insert that binds 21 fields of one AssetMaster, and a DELETE with no WHERE clause
 * that empties the table. insert and delete each run their statement inside their own transaction,
 * so a failure rolls back. The list queries bind zero, one or eight string arguments, look up each
 * column's position by name, and copy every row into a new AssetMaster. count and AssetMasterTask
 * read only one value from the first row, and every read closes its cursor and releases its pooled
 * query in a finally block.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the unchecked warnings raised when the raw-typed insertion adapter field is given an
 * AssetMaster, plus deprecation warnings, for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetMaster_Dao_Impl implements AssetMaster_Dao {
  // Database handle behind every transaction and query in this class; it is set once here and
  // never replaced.
  private final RoomDatabase db;

  // Declared with a raw type, so the compiler accepts any object passed to its insert. The
  // anonymous subclass below reads AssetMaster getters in bind, so only AssetMaster values may be
  // passed to it.
  private final EntityInsertionAdapter insertionAdapterOfAssetMaster;

  // Reusable DELETE statement. Each acquire must be matched by a release, as delete does in its
  // finally block, so the statement can be handed out again.
  private final SharedSQLiteStatement preparedStmtOfDelete;

  // Only creates the two statement objects and keeps the database reference. The SQL text from
  // each createQuery is handed to the database when the statement is first acquired, not here.
  public AssetMaster_Dao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfAssetMaster = new EntityInsertionAdapter<AssetMaster>(db) {
      @Override
      public String createQuery() {
        // The 21 columns listed here line up one to one with placeholders 1 to 21, and bind below
        // must use the same positions. nullif(?, 0) stores an id of 0 as NULL and any other id
        // unchanged: id 0 is written as NULL, id 7 as 7, which lets SQLite assign the key when id
        // is the table's integer primary key. OR ABORT makes a constraint conflict, such as a
        // duplicate key, stop the statement with an exception, which insert's transaction then
        // rolls back.
        return "INSERT OR ABORT INTO `ast_mst`(`id`,`ast_mst_asset_no`,`ast_mst_asset_group`,`ast_mst_asset_shortdesc`,`ast_mst_asset_type`,`ast_mst_asset_code`,`mst_war_work_area`,`ast_mst_asset_locn`,`ast_mst_asset_lvl`,`ast_mst_wrk_grp`,`ast_mst_asset_status`,`ast_mst_cri_factor`,`ast_mst_cost_center`,`ast_det_warranty_date`,`ast_mst_RowID`,`ast_mst_asset_grpcode`,`ast_mst_perm_id`,`ast_det_cus_code`,`Asset_Status_Category`,`ast_mst_asset_longdesc`,`grp_ast_grp_cd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetMaster value) {
        // The int id is widened to long for slot 1. The nullif in the SQL turns a value of 0 into
        // NULL, so an object whose id was never set does not collide with an existing key of 0.
        stmt.bindLong(1, value.getId());
        // Every string field follows the same pattern: a null getter result is written as SQL
        // NULL, because bindString rejects a null value with an exception. Non-null values are
        // stored as text exactly as given, including empty strings.
        if (value.getAst_mst_asset_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAst_mst_asset_no());
        }
        if (value.getAst_mst_asset_group() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_mst_asset_group());
        }
        if (value.getAst_mst_asset_shortdesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAst_mst_asset_shortdesc());
        }
        if (value.getAst_mst_asset_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAst_mst_asset_type());
        }
        if (value.getAst_mst_asset_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAst_mst_asset_code());
        }
        if (value.getMst_war_work_area() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMst_war_work_area());
        }
        if (value.getAst_mst_asset_locn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAst_mst_asset_locn());
        }
        if (value.getAst_mst_asset_lvl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAst_mst_asset_lvl());
        }
        if (value.getAst_mst_wrk_grp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAst_mst_wrk_grp());
        }
        if (value.getAst_mst_asset_status() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAst_mst_asset_status());
        }
        // The criticality factor is bound as text, not as a number, so any numeric meaning is up
        // to the code that reads it back.
        if (value.getAst_mst_cri_factor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAst_mst_cri_factor());
        }
        if (value.getAst_mst_cost_center() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAst_mst_cost_center());
        }
        // The warranty date is written as whatever string the object holds. Nothing here parses or
        // normalises it, so its format depends entirely on the caller.
        if (value.getAst_det_warranty_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAst_det_warranty_date());
        }
        // ast_mst_RowID is a separate text column. It is bound independently of the integer id in
        // slot 1 and is unrelated to SQLite's own rowid.
        if (value.getAst_mst_RowID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAst_mst_RowID());
        }
        if (value.getAst_mst_asset_grpcode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAst_mst_asset_grpcode());
        }
        if (value.getAst_mst_perm_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAst_mst_perm_id());
        }
        if (value.getAst_det_cus_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAst_det_cus_code());
        }
        // Slot 19 fills Asset_Status_Category, the column that get_active and get_deactivate later
        // filter on.
        if (value.getAsset_Status_Category() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAsset_Status_Category());
        }
        if (value.getAst_mst_asset_longdesc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAst_mst_asset_longdesc());
        }
        // Slot 21 is the last placeholder. Adding a column means extending the SQL column list,
        // the VALUES placeholders and this chain in the same order.
        if (value.getGrp_ast_grp_cd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGrp_ast_grp_cd());
        }
      }
    };
    // The statement has no WHERE clause and no arguments, so every execution removes all rows of
    // ast_mst at once.
    this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ast_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(AssetMaster AssetMaster_list) {
    // Wrapping the single insert in a transaction means an exception thrown by the adapter skips
    // setTransactionSuccessful, and endTransaction then rolls the insert back.
    db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the object through bind above, executes it and
      // releases it. Passing null or a non-AssetMaster object fails inside bind when the getters
      // are called.
      insertionAdapterOfAssetMaster.insert(AssetMaster_list);
      db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits only if setTransactionSuccessful was reached
      // first; otherwise it rolls back.
      db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction begins and is released only after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // Returns the number of rows removed, but delete discards that count. On an empty table it
      // simply removes nothing and still commits.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Releasing last makes the shared statement available to the next delete call. Skipping this
      // would keep it checked out.
      preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every row of ast_mst as AssetMaster objects in whatever order SQLite returns them,
  // since the query has no ORDER BY.
  @Override
  public List<AssetMaster> get_ast_mst() {
    final String _sql = "SELECT * FROM ast_mst";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Each column position is looked up by name once, before the loop, instead of once per row.
      // If the table lacks any of these 21 columns, getColumnIndexOrThrow throws before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetGroup = _cursor.getColumnIndexOrThrow("ast_mst_asset_group");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetCode = _cursor.getColumnIndexOrThrow("ast_mst_asset_code");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstAssetLvl = _cursor.getColumnIndexOrThrow("ast_mst_asset_lvl");
      final int _cursorIndexOfAstMstWrkGrp = _cursor.getColumnIndexOrThrow("ast_mst_wrk_grp");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstCriFactor = _cursor.getColumnIndexOrThrow("ast_mst_cri_factor");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      final int _cursorIndexOfAstDetWarrantyDate = _cursor.getColumnIndexOrThrow("ast_det_warranty_date");
      final int _cursorIndexOfAstMstRowID = _cursor.getColumnIndexOrThrow("ast_mst_RowID");
      final int _cursorIndexOfAstMstAssetGrpcode = _cursor.getColumnIndexOrThrow("ast_mst_asset_grpcode");
      final int _cursorIndexOfAstMstPermId = _cursor.getColumnIndexOrThrow("ast_mst_perm_id");
      final int _cursorIndexOfAstDetCusCode = _cursor.getColumnIndexOrThrow("ast_det_cus_code");
      final int _cursorIndexOfAssetStatusCategory = _cursor.getColumnIndexOrThrow("Asset_Status_Category");
      final int _cursorIndexOfAstMstAssetLongdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_longdesc");
      final int _cursorIndexOfGrpAstGrpCd = _cursor.getColumnIndexOrThrow("grp_ast_grp_cd");
      // getCount sizes the list up front, so the list does not grow while rows are added. An empty
      // table gives an empty list, never null.
      final List<AssetMaster> _result = new ArrayList<AssetMaster>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both moves to and tests each row in
      // turn. The loop ends when it returns false after the last row.
      while(_cursor.moveToNext()) {
        final AssetMaster _item;
        _item = new AssetMaster();
        final int _tmpId;
        // A NULL id would be read by getInt as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_mst_asset_no;
        // getString returns null for a NULL cell, so null fields written by bind come back as null
        // here, and empty strings come back as empty strings.
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_group;
        _tmpAst_mst_asset_group = _cursor.getString(_cursorIndexOfAstMstAssetGroup);
        _item.setAst_mst_asset_group(_tmpAst_mst_asset_group);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_type;
        _tmpAst_mst_asset_type = _cursor.getString(_cursorIndexOfAstMstAssetType);
        _item.setAst_mst_asset_type(_tmpAst_mst_asset_type);
        final String _tmpAst_mst_asset_code;
        _tmpAst_mst_asset_code = _cursor.getString(_cursorIndexOfAstMstAssetCode);
        _item.setAst_mst_asset_code(_tmpAst_mst_asset_code);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_asset_lvl;
        _tmpAst_mst_asset_lvl = _cursor.getString(_cursorIndexOfAstMstAssetLvl);
        _item.setAst_mst_asset_lvl(_tmpAst_mst_asset_lvl);
        final String _tmpAst_mst_wrk_grp;
        _tmpAst_mst_wrk_grp = _cursor.getString(_cursorIndexOfAstMstWrkGrp);
        _item.setAst_mst_wrk_grp(_tmpAst_mst_wrk_grp);
        final String _tmpAst_mst_asset_status;
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpAst_mst_cri_factor;
        _tmpAst_mst_cri_factor = _cursor.getString(_cursorIndexOfAstMstCriFactor);
        _item.setAst_mst_cri_factor(_tmpAst_mst_cri_factor);
        final String _tmpAst_mst_cost_center;
        _tmpAst_mst_cost_center = _cursor.getString(_cursorIndexOfAstMstCostCenter);
        _item.setAst_mst_cost_center(_tmpAst_mst_cost_center);
        final String _tmpAst_det_warranty_date;
        _tmpAst_det_warranty_date = _cursor.getString(_cursorIndexOfAstDetWarrantyDate);
        _item.setAst_det_warranty_date(_tmpAst_det_warranty_date);
        final String _tmpAst_mst_RowID;
        _tmpAst_mst_RowID = _cursor.getString(_cursorIndexOfAstMstRowID);
        _item.setAst_mst_RowID(_tmpAst_mst_RowID);
        final String _tmpAst_mst_asset_grpcode;
        _tmpAst_mst_asset_grpcode = _cursor.getString(_cursorIndexOfAstMstAssetGrpcode);
        _item.setAst_mst_asset_grpcode(_tmpAst_mst_asset_grpcode);
        final String _tmpAst_mst_perm_id;
        _tmpAst_mst_perm_id = _cursor.getString(_cursorIndexOfAstMstPermId);
        _item.setAst_mst_perm_id(_tmpAst_mst_perm_id);
        final String _tmpAst_det_cus_code;
        _tmpAst_det_cus_code = _cursor.getString(_cursorIndexOfAstDetCusCode);
        _item.setAst_det_cus_code(_tmpAst_det_cus_code);
        final String _tmpAsset_Status_Category;
        _tmpAsset_Status_Category = _cursor.getString(_cursorIndexOfAssetStatusCategory);
        _item.setAsset_Status_Category(_tmpAsset_Status_Category);
        final String _tmpAst_mst_asset_longdesc;
        _tmpAst_mst_asset_longdesc = _cursor.getString(_cursorIndexOfAstMstAssetLongdesc);
        _item.setAst_mst_asset_longdesc(_tmpAst_mst_asset_longdesc);
        final String _tmpGrp_ast_grp_cd;
        _tmpGrp_ast_grp_cd = _cursor.getString(_cursorIndexOfGrpAstGrpCd);
        _item.setGrp_ast_grp_cd(_tmpGrp_ast_grp_cd);
        // A new AssetMaster is created for every row, so the returned objects share no state with
        // each other or with the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally happens whether the mapping
      // finishes or a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) always produces exactly one row, so the result is the row count read as text: "0" for
  // an empty table, "42" for 42 rows. The null branch would be reached only if the cursor had no
  // first row.
  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM ast_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final String _result;
      // moveToFirst positions the cursor on the single result row and reports whether it exists.
      if(_cursor.moveToFirst()) {
        // Column 0 holds the integer count, and getString returns it in its decimal text form.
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

  // Takes the row with the lowest id and reads its first SELECT * column as an int. It returns
  // true when that value is nonzero: a value of 5 gives true, 0 gives false, and an empty table
  // also gives false.
  @Override
  public boolean AssetMasterTask() {
    // ORDER BY id with LIMIT 1 selects the single row with the lowest id. Column 0 is whichever
    // column comes first in the table definition.
    final String _sql = "SELECT * FROM ast_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // getInt turns a NULL cell into 0, so a NULL first column also produces false.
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

  // Returns only the rows where all eight given values match their columns exactly. Because SQL's
  // = never matches NULL, passing null for any argument returns an empty list.
  @Override
  public List<AssetMaster> getFilter_ast_mst(String ast_mst_asset_no, String ast_mst_asset_shortdesc,
      String ast_mst_asset_code, String mst_war_work_area, String ast_mst_asset_locn,
      String ast_mst_asset_lvl, String ast_mst_wrk_grp, String ast_mst_asset_type) {
    // The placeholders in the WHERE clause run in this order: asset number, short description,
    // type, code, work area, location, level, work group. The slot numbers used below follow this
    // order, not the order of the method's parameters.
    final String _sql = "select * from ast_mst where ast_mst_asset_no = ? and ast_mst_asset_shortdesc = ? and ast_mst_asset_type = ? and ast_mst_asset_code = ? and mst_war_work_area = ? and ast_mst_asset_locn = ? and ast_mst_asset_lvl = ? and ast_mst_wrk_grp = ?";
    // The second argument reserves eight bind slots, one per placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Slots are set one by one by explicit index, so each value lands on the placeholder at the
    // same position in the WHERE clause.
    int _argIndex = 1;
    if (ast_mst_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ast_mst_asset_no);
    }
    _argIndex = 2;
    if (ast_mst_asset_shortdesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ast_mst_asset_shortdesc);
    }
    // ast_mst_asset_type is the method's last parameter, but it fills slot 3, matching its
    // position as the third condition in the WHERE clause.
    _argIndex = 3;
    if (ast_mst_asset_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ast_mst_asset_type);
    }
    // The asset code goes into slot 4, the fourth condition in the WHERE clause.
    _argIndex = 4;
    if (ast_mst_asset_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ast_mst_asset_code);
    }
    _argIndex = 5;
    if (mst_war_work_area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_war_work_area);
    }
    _argIndex = 6;
    if (ast_mst_asset_locn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ast_mst_asset_locn);
    }
    _argIndex = 7;
    if (ast_mst_asset_lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ast_mst_asset_lvl);
    }
    // Slot 8 is the last of the eight reserved slots, for the work group column.
    _argIndex = 8;
    if (ast_mst_wrk_grp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ast_mst_wrk_grp);
    }
    // The query runs only after all eight slots are bound. A slot left unbound would be treated as
    // NULL, and no row could then match.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetGroup = _cursor.getColumnIndexOrThrow("ast_mst_asset_group");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetCode = _cursor.getColumnIndexOrThrow("ast_mst_asset_code");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstAssetLvl = _cursor.getColumnIndexOrThrow("ast_mst_asset_lvl");
      final int _cursorIndexOfAstMstWrkGrp = _cursor.getColumnIndexOrThrow("ast_mst_wrk_grp");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstCriFactor = _cursor.getColumnIndexOrThrow("ast_mst_cri_factor");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      final int _cursorIndexOfAstDetWarrantyDate = _cursor.getColumnIndexOrThrow("ast_det_warranty_date");
      final int _cursorIndexOfAstMstRowID = _cursor.getColumnIndexOrThrow("ast_mst_RowID");
      final int _cursorIndexOfAstMstAssetGrpcode = _cursor.getColumnIndexOrThrow("ast_mst_asset_grpcode");
      final int _cursorIndexOfAstMstPermId = _cursor.getColumnIndexOrThrow("ast_mst_perm_id");
      final int _cursorIndexOfAstDetCusCode = _cursor.getColumnIndexOrThrow("ast_det_cus_code");
      final int _cursorIndexOfAssetStatusCategory = _cursor.getColumnIndexOrThrow("Asset_Status_Category");
      final int _cursorIndexOfAstMstAssetLongdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_longdesc");
      final int _cursorIndexOfGrpAstGrpCd = _cursor.getColumnIndexOrThrow("grp_ast_grp_cd");
      // Column positions are resolved per query, as in get_ast_mst, so this method stays correct
      // even if the table's column order changes.
      final List<AssetMaster> _result = new ArrayList<AssetMaster>(_cursor.getCount());
      // Each matching row becomes one AssetMaster, filled from all 21 columns, not just the eight
      // that were filtered on.
      while(_cursor.moveToNext()) {
        final AssetMaster _item;
        _item = new AssetMaster();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_mst_asset_no;
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_group;
        _tmpAst_mst_asset_group = _cursor.getString(_cursorIndexOfAstMstAssetGroup);
        _item.setAst_mst_asset_group(_tmpAst_mst_asset_group);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_type;
        _tmpAst_mst_asset_type = _cursor.getString(_cursorIndexOfAstMstAssetType);
        _item.setAst_mst_asset_type(_tmpAst_mst_asset_type);
        final String _tmpAst_mst_asset_code;
        _tmpAst_mst_asset_code = _cursor.getString(_cursorIndexOfAstMstAssetCode);
        _item.setAst_mst_asset_code(_tmpAst_mst_asset_code);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_asset_lvl;
        _tmpAst_mst_asset_lvl = _cursor.getString(_cursorIndexOfAstMstAssetLvl);
        _item.setAst_mst_asset_lvl(_tmpAst_mst_asset_lvl);
        final String _tmpAst_mst_wrk_grp;
        _tmpAst_mst_wrk_grp = _cursor.getString(_cursorIndexOfAstMstWrkGrp);
        _item.setAst_mst_wrk_grp(_tmpAst_mst_wrk_grp);
        final String _tmpAst_mst_asset_status;
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpAst_mst_cri_factor;
        _tmpAst_mst_cri_factor = _cursor.getString(_cursorIndexOfAstMstCriFactor);
        _item.setAst_mst_cri_factor(_tmpAst_mst_cri_factor);
        final String _tmpAst_mst_cost_center;
        _tmpAst_mst_cost_center = _cursor.getString(_cursorIndexOfAstMstCostCenter);
        _item.setAst_mst_cost_center(_tmpAst_mst_cost_center);
        final String _tmpAst_det_warranty_date;
        _tmpAst_det_warranty_date = _cursor.getString(_cursorIndexOfAstDetWarrantyDate);
        // The warranty date comes back as the same text that bind stored, with no date conversion
        // in either direction.
        _item.setAst_det_warranty_date(_tmpAst_det_warranty_date);
        final String _tmpAst_mst_RowID;
        _tmpAst_mst_RowID = _cursor.getString(_cursorIndexOfAstMstRowID);
        _item.setAst_mst_RowID(_tmpAst_mst_RowID);
        final String _tmpAst_mst_asset_grpcode;
        _tmpAst_mst_asset_grpcode = _cursor.getString(_cursorIndexOfAstMstAssetGrpcode);
        _item.setAst_mst_asset_grpcode(_tmpAst_mst_asset_grpcode);
        final String _tmpAst_mst_perm_id;
        _tmpAst_mst_perm_id = _cursor.getString(_cursorIndexOfAstMstPermId);
        _item.setAst_mst_perm_id(_tmpAst_mst_perm_id);
        final String _tmpAst_det_cus_code;
        _tmpAst_det_cus_code = _cursor.getString(_cursorIndexOfAstDetCusCode);
        _item.setAst_det_cus_code(_tmpAst_det_cus_code);
        final String _tmpAsset_Status_Category;
        _tmpAsset_Status_Category = _cursor.getString(_cursorIndexOfAssetStatusCategory);
        _item.setAsset_Status_Category(_tmpAsset_Status_Category);
        final String _tmpAst_mst_asset_longdesc;
        _tmpAst_mst_asset_longdesc = _cursor.getString(_cursorIndexOfAstMstAssetLongdesc);
        _item.setAst_mst_asset_longdesc(_tmpAst_mst_asset_longdesc);
        final String _tmpGrp_ast_grp_cd;
        _tmpGrp_ast_grp_cd = _cursor.getString(_cursorIndexOfGrpAstGrpCd);
        _item.setGrp_ast_grp_cd(_tmpGrp_ast_grp_cd);
        // Matching rows are added in cursor order; since the query has no ORDER BY, that order is
        // not fixed.
        _result.add(_item);
      }
      // When no row matches, the result is an empty list rather than null.
      return _result;
    } finally {
      // The finally block also covers a failure during binding-free mapping, so the cursor and the
      // eight-argument query object are always returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose Asset_Status_Category text equals the argument exactly. A null argument
  // matches nothing and gives an empty list.
  @Override
  public List<AssetMaster> get_active(String Asset_Status_Category) {
    final String _sql = "select * from ast_mst where Asset_Status_Category = ? ";
    // Reserves one bind slot, for the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category is bound as SQL NULL, and since = never matches NULL, the result is then
    // always empty.
    if (Asset_Status_Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Asset_Status_Category);
    }
    // Runs outside any transaction, as a single read.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetGroup = _cursor.getColumnIndexOrThrow("ast_mst_asset_group");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetCode = _cursor.getColumnIndexOrThrow("ast_mst_asset_code");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstAssetLvl = _cursor.getColumnIndexOrThrow("ast_mst_asset_lvl");
      final int _cursorIndexOfAstMstWrkGrp = _cursor.getColumnIndexOrThrow("ast_mst_wrk_grp");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstCriFactor = _cursor.getColumnIndexOrThrow("ast_mst_cri_factor");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      final int _cursorIndexOfAstDetWarrantyDate = _cursor.getColumnIndexOrThrow("ast_det_warranty_date");
      final int _cursorIndexOfAstMstRowID = _cursor.getColumnIndexOrThrow("ast_mst_RowID");
      final int _cursorIndexOfAstMstAssetGrpcode = _cursor.getColumnIndexOrThrow("ast_mst_asset_grpcode");
      final int _cursorIndexOfAstMstPermId = _cursor.getColumnIndexOrThrow("ast_mst_perm_id");
      final int _cursorIndexOfAstDetCusCode = _cursor.getColumnIndexOrThrow("ast_det_cus_code");
      final int _cursorIndexOfAssetStatusCategory = _cursor.getColumnIndexOrThrow("Asset_Status_Category");
      final int _cursorIndexOfAstMstAssetLongdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_longdesc");
      final int _cursorIndexOfGrpAstGrpCd = _cursor.getColumnIndexOrThrow("grp_ast_grp_cd");
      // The list is pre-sized to the number of matching rows.
      final List<AssetMaster> _result = new ArrayList<AssetMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetMaster _item;
        _item = new AssetMaster();
        final int _tmpId;
        // Each row's id is copied so that callers can tell apart rows that share the same
        // category.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_mst_asset_no;
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_group;
        _tmpAst_mst_asset_group = _cursor.getString(_cursorIndexOfAstMstAssetGroup);
        _item.setAst_mst_asset_group(_tmpAst_mst_asset_group);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_type;
        _tmpAst_mst_asset_type = _cursor.getString(_cursorIndexOfAstMstAssetType);
        _item.setAst_mst_asset_type(_tmpAst_mst_asset_type);
        final String _tmpAst_mst_asset_code;
        _tmpAst_mst_asset_code = _cursor.getString(_cursorIndexOfAstMstAssetCode);
        _item.setAst_mst_asset_code(_tmpAst_mst_asset_code);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_asset_lvl;
        _tmpAst_mst_asset_lvl = _cursor.getString(_cursorIndexOfAstMstAssetLvl);
        _item.setAst_mst_asset_lvl(_tmpAst_mst_asset_lvl);
        final String _tmpAst_mst_wrk_grp;
        _tmpAst_mst_wrk_grp = _cursor.getString(_cursorIndexOfAstMstWrkGrp);
        _item.setAst_mst_wrk_grp(_tmpAst_mst_wrk_grp);
        final String _tmpAst_mst_asset_status;
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpAst_mst_cri_factor;
        _tmpAst_mst_cri_factor = _cursor.getString(_cursorIndexOfAstMstCriFactor);
        _item.setAst_mst_cri_factor(_tmpAst_mst_cri_factor);
        final String _tmpAst_mst_cost_center;
        _tmpAst_mst_cost_center = _cursor.getString(_cursorIndexOfAstMstCostCenter);
        _item.setAst_mst_cost_center(_tmpAst_mst_cost_center);
        final String _tmpAst_det_warranty_date;
        _tmpAst_det_warranty_date = _cursor.getString(_cursorIndexOfAstDetWarrantyDate);
        _item.setAst_det_warranty_date(_tmpAst_det_warranty_date);
        final String _tmpAst_mst_RowID;
        _tmpAst_mst_RowID = _cursor.getString(_cursorIndexOfAstMstRowID);
        _item.setAst_mst_RowID(_tmpAst_mst_RowID);
        final String _tmpAst_mst_asset_grpcode;
        _tmpAst_mst_asset_grpcode = _cursor.getString(_cursorIndexOfAstMstAssetGrpcode);
        _item.setAst_mst_asset_grpcode(_tmpAst_mst_asset_grpcode);
        final String _tmpAst_mst_perm_id;
        _tmpAst_mst_perm_id = _cursor.getString(_cursorIndexOfAstMstPermId);
        _item.setAst_mst_perm_id(_tmpAst_mst_perm_id);
        final String _tmpAst_det_cus_code;
        _tmpAst_det_cus_code = _cursor.getString(_cursorIndexOfAstDetCusCode);
        _item.setAst_det_cus_code(_tmpAst_det_cus_code);
        final String _tmpAsset_Status_Category;
        // The Asset_Status_Category read back here always equals the filter argument, because only
        // matching rows are returned.
        _tmpAsset_Status_Category = _cursor.getString(_cursorIndexOfAssetStatusCategory);
        _item.setAsset_Status_Category(_tmpAsset_Status_Category);
        final String _tmpAst_mst_asset_longdesc;
        _tmpAst_mst_asset_longdesc = _cursor.getString(_cursorIndexOfAstMstAssetLongdesc);
        _item.setAst_mst_asset_longdesc(_tmpAst_mst_asset_longdesc);
        final String _tmpGrp_ast_grp_cd;
        _tmpGrp_ast_grp_cd = _cursor.getString(_cursorIndexOfGrpAstGrpCd);
        _item.setGrp_ast_grp_cd(_tmpGrp_ast_grp_cd);
        _result.add(_item);
      }
      // If no row has the given category, an empty list is returned.
      return _result;
    } finally {
      // Closing the cursor frees its resources; releasing the statement returns the one-slot query
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as get_active, so which rows it returns depends only on the category value
  // the caller passes in.
  @Override
  public List<AssetMaster> get_deactivate(String Asset_Status_Category) {
    final String _sql = "select * from ast_mst where Asset_Status_Category = ? ";
    // Reserves a fresh one-slot query object, independent of any used by get_active.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category matches no row, just as in get_active.
    if (Asset_Status_Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Asset_Status_Category);
    }
    // The cursor yields only rows whose category equals the bound value.
    final Cursor _cursor = db.query(_statement);
    try {
      // The lookups throw if the table lacks any expected column, before any object is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetGroup = _cursor.getColumnIndexOrThrow("ast_mst_asset_group");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetCode = _cursor.getColumnIndexOrThrow("ast_mst_asset_code");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstAssetLvl = _cursor.getColumnIndexOrThrow("ast_mst_asset_lvl");
      final int _cursorIndexOfAstMstWrkGrp = _cursor.getColumnIndexOrThrow("ast_mst_wrk_grp");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstCriFactor = _cursor.getColumnIndexOrThrow("ast_mst_cri_factor");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      final int _cursorIndexOfAstDetWarrantyDate = _cursor.getColumnIndexOrThrow("ast_det_warranty_date");
      final int _cursorIndexOfAstMstRowID = _cursor.getColumnIndexOrThrow("ast_mst_RowID");
      final int _cursorIndexOfAstMstAssetGrpcode = _cursor.getColumnIndexOrThrow("ast_mst_asset_grpcode");
      final int _cursorIndexOfAstMstPermId = _cursor.getColumnIndexOrThrow("ast_mst_perm_id");
      final int _cursorIndexOfAstDetCusCode = _cursor.getColumnIndexOrThrow("ast_det_cus_code");
      final int _cursorIndexOfAssetStatusCategory = _cursor.getColumnIndexOrThrow("Asset_Status_Category");
      final int _cursorIndexOfAstMstAssetLongdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_longdesc");
      final int _cursorIndexOfGrpAstGrpCd = _cursor.getColumnIndexOrThrow("grp_ast_grp_cd");
      final List<AssetMaster> _result = new ArrayList<AssetMaster>(_cursor.getCount());
      // Each row is mapped in full, with the same 21 setters as the other list queries.
      while(_cursor.moveToNext()) {
        final AssetMaster _item;
        _item = new AssetMaster();
        final int _tmpId;
        // Reading the id as an int keeps it in step with the getId value that bind writes as a
        // long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_mst_asset_no;
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_group;
        _tmpAst_mst_asset_group = _cursor.getString(_cursorIndexOfAstMstAssetGroup);
        _item.setAst_mst_asset_group(_tmpAst_mst_asset_group);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_type;
        _tmpAst_mst_asset_type = _cursor.getString(_cursorIndexOfAstMstAssetType);
        _item.setAst_mst_asset_type(_tmpAst_mst_asset_type);
        final String _tmpAst_mst_asset_code;
        _tmpAst_mst_asset_code = _cursor.getString(_cursorIndexOfAstMstAssetCode);
        _item.setAst_mst_asset_code(_tmpAst_mst_asset_code);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_asset_lvl;
        _tmpAst_mst_asset_lvl = _cursor.getString(_cursorIndexOfAstMstAssetLvl);
        _item.setAst_mst_asset_lvl(_tmpAst_mst_asset_lvl);
        final String _tmpAst_mst_wrk_grp;
        _tmpAst_mst_wrk_grp = _cursor.getString(_cursorIndexOfAstMstWrkGrp);
        _item.setAst_mst_wrk_grp(_tmpAst_mst_wrk_grp);
        final String _tmpAst_mst_asset_status;
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpAst_mst_cri_factor;
        _tmpAst_mst_cri_factor = _cursor.getString(_cursorIndexOfAstMstCriFactor);
        _item.setAst_mst_cri_factor(_tmpAst_mst_cri_factor);
        final String _tmpAst_mst_cost_center;
        _tmpAst_mst_cost_center = _cursor.getString(_cursorIndexOfAstMstCostCenter);
        _item.setAst_mst_cost_center(_tmpAst_mst_cost_center);
        final String _tmpAst_det_warranty_date;
        _tmpAst_det_warranty_date = _cursor.getString(_cursorIndexOfAstDetWarrantyDate);
        _item.setAst_det_warranty_date(_tmpAst_det_warranty_date);
        final String _tmpAst_mst_RowID;
        _tmpAst_mst_RowID = _cursor.getString(_cursorIndexOfAstMstRowID);
        _item.setAst_mst_RowID(_tmpAst_mst_RowID);
        final String _tmpAst_mst_asset_grpcode;
        _tmpAst_mst_asset_grpcode = _cursor.getString(_cursorIndexOfAstMstAssetGrpcode);
        _item.setAst_mst_asset_grpcode(_tmpAst_mst_asset_grpcode);
        final String _tmpAst_mst_perm_id;
        _tmpAst_mst_perm_id = _cursor.getString(_cursorIndexOfAstMstPermId);
        _item.setAst_mst_perm_id(_tmpAst_mst_perm_id);
        final String _tmpAst_det_cus_code;
        _tmpAst_det_cus_code = _cursor.getString(_cursorIndexOfAstDetCusCode);
        _item.setAst_det_cus_code(_tmpAst_det_cus_code);
        final String _tmpAsset_Status_Category;
        // The category read back is the value that was bound, since only matching rows reach this
        // point.
        _tmpAsset_Status_Category = _cursor.getString(_cursorIndexOfAssetStatusCategory);
        _item.setAsset_Status_Category(_tmpAsset_Status_Category);
        final String _tmpAst_mst_asset_longdesc;
        _tmpAst_mst_asset_longdesc = _cursor.getString(_cursorIndexOfAstMstAssetLongdesc);
        _item.setAst_mst_asset_longdesc(_tmpAst_mst_asset_longdesc);
        final String _tmpGrp_ast_grp_cd;
        _tmpGrp_ast_grp_cd = _cursor.getString(_cursorIndexOfGrpAstGrpCd);
        _item.setGrp_ast_grp_cd(_tmpGrp_ast_grp_cd);
        // Every matching row becomes a new object in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if mapping throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its parameter's name, this method compares the argument with the ast_mst_asset_status
  // column, not with Asset_Status_Category. For example, passing "X" returns the rows whose asset
  // status is "X".
  @Override
  public List<AssetMaster> getdisposed(String Asset_Status_Category) {
    // The filter column is ast_mst_asset_status, which is the value bound into slot 11 by the
    // insert adapter.
    final String _sql = "select * from ast_mst where ast_mst_asset_status = ? ";
    // The single slot receives the caller's string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, which no row can equal, so the result is empty.
    if (Asset_Status_Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Asset_Status_Category);
    }
    // The query runs without a transaction and reads from the committed state of the table.
    final Cursor _cursor = db.query(_statement);
    try {
      // The column positions resolved here are the same 21 names that bind writes.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetGroup = _cursor.getColumnIndexOrThrow("ast_mst_asset_group");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetCode = _cursor.getColumnIndexOrThrow("ast_mst_asset_code");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstAssetLvl = _cursor.getColumnIndexOrThrow("ast_mst_asset_lvl");
      final int _cursorIndexOfAstMstWrkGrp = _cursor.getColumnIndexOrThrow("ast_mst_wrk_grp");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstCriFactor = _cursor.getColumnIndexOrThrow("ast_mst_cri_factor");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      final int _cursorIndexOfAstDetWarrantyDate = _cursor.getColumnIndexOrThrow("ast_det_warranty_date");
      final int _cursorIndexOfAstMstRowID = _cursor.getColumnIndexOrThrow("ast_mst_RowID");
      final int _cursorIndexOfAstMstAssetGrpcode = _cursor.getColumnIndexOrThrow("ast_mst_asset_grpcode");
      final int _cursorIndexOfAstMstPermId = _cursor.getColumnIndexOrThrow("ast_mst_perm_id");
      final int _cursorIndexOfAstDetCusCode = _cursor.getColumnIndexOrThrow("ast_det_cus_code");
      final int _cursorIndexOfAssetStatusCategory = _cursor.getColumnIndexOrThrow("Asset_Status_Category");
      final int _cursorIndexOfAstMstAssetLongdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_longdesc");
      final int _cursorIndexOfGrpAstGrpCd = _cursor.getColumnIndexOrThrow("grp_ast_grp_cd");
      // The list is sized to the number of matching rows before the loop starts.
      final List<AssetMaster> _result = new ArrayList<AssetMaster>(_cursor.getCount());
      // Each step of the loop produces exactly one object, so the list ends up with one entry per
      // matching row.
      while(_cursor.moveToNext()) {
        final AssetMaster _item;
        _item = new AssetMaster();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAst_mst_asset_no;
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_group;
        _tmpAst_mst_asset_group = _cursor.getString(_cursorIndexOfAstMstAssetGroup);
        _item.setAst_mst_asset_group(_tmpAst_mst_asset_group);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_type;
        _tmpAst_mst_asset_type = _cursor.getString(_cursorIndexOfAstMstAssetType);
        _item.setAst_mst_asset_type(_tmpAst_mst_asset_type);
        final String _tmpAst_mst_asset_code;
        _tmpAst_mst_asset_code = _cursor.getString(_cursorIndexOfAstMstAssetCode);
        _item.setAst_mst_asset_code(_tmpAst_mst_asset_code);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_asset_lvl;
        _tmpAst_mst_asset_lvl = _cursor.getString(_cursorIndexOfAstMstAssetLvl);
        _item.setAst_mst_asset_lvl(_tmpAst_mst_asset_lvl);
        final String _tmpAst_mst_wrk_grp;
        _tmpAst_mst_wrk_grp = _cursor.getString(_cursorIndexOfAstMstWrkGrp);
        _item.setAst_mst_wrk_grp(_tmpAst_mst_wrk_grp);
        final String _tmpAst_mst_asset_status;
        // The asset status read here always equals the filter value for every row this method
        // returns.
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpAst_mst_cri_factor;
        _tmpAst_mst_cri_factor = _cursor.getString(_cursorIndexOfAstMstCriFactor);
        _item.setAst_mst_cri_factor(_tmpAst_mst_cri_factor);
        final String _tmpAst_mst_cost_center;
        _tmpAst_mst_cost_center = _cursor.getString(_cursorIndexOfAstMstCostCenter);
        _item.setAst_mst_cost_center(_tmpAst_mst_cost_center);
        final String _tmpAst_det_warranty_date;
        _tmpAst_det_warranty_date = _cursor.getString(_cursorIndexOfAstDetWarrantyDate);
        _item.setAst_det_warranty_date(_tmpAst_det_warranty_date);
        final String _tmpAst_mst_RowID;
        _tmpAst_mst_RowID = _cursor.getString(_cursorIndexOfAstMstRowID);
        _item.setAst_mst_RowID(_tmpAst_mst_RowID);
        final String _tmpAst_mst_asset_grpcode;
        _tmpAst_mst_asset_grpcode = _cursor.getString(_cursorIndexOfAstMstAssetGrpcode);
        _item.setAst_mst_asset_grpcode(_tmpAst_mst_asset_grpcode);
        final String _tmpAst_mst_perm_id;
        _tmpAst_mst_perm_id = _cursor.getString(_cursorIndexOfAstMstPermId);
        _item.setAst_mst_perm_id(_tmpAst_mst_perm_id);
        final String _tmpAst_det_cus_code;
        _tmpAst_det_cus_code = _cursor.getString(_cursorIndexOfAstDetCusCode);
        _item.setAst_det_cus_code(_tmpAst_det_cus_code);
        final String _tmpAsset_Status_Category;
        _tmpAsset_Status_Category = _cursor.getString(_cursorIndexOfAssetStatusCategory);
        _item.setAsset_Status_Category(_tmpAsset_Status_Category);
        final String _tmpAst_mst_asset_longdesc;
        _tmpAst_mst_asset_longdesc = _cursor.getString(_cursorIndexOfAstMstAssetLongdesc);
        _item.setAst_mst_asset_longdesc(_tmpAst_mst_asset_longdesc);
        final String _tmpGrp_ast_grp_cd;
        _tmpGrp_ast_grp_cd = _cursor.getString(_cursorIndexOfGrpAstGrpCd);
        _item.setGrp_ast_grp_cd(_tmpGrp_ast_grp_cd);
        // Objects are collected in cursor order; callers needing a specific order must sort the
        // list themselves.
        _result.add(_item);
      }
      // The result is an empty list, not null, when no row has the given status.
      return _result;
    } finally {
      // Closes the cursor before releasing the statement, the same order used by every other read.
      _cursor.close();
      // Returns the one-slot query object to the pool for reuse.
      _statement.release();
    }
  }
}

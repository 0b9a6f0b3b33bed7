/*
 * Stores asset records in the SQLite table insert_ast_mst through Room and reads them back. The
 * constructor builds two reusable statements on one shared database handle: an insertion adapter
 * that binds each InsertAsset field to a numbered parameter, and a statement that deletes every
 * row. insert and delete run their statement inside a transaction. The three query methods each
 * acquire a RoomSQLiteQuery, read its cursor, and free both in a finally block. The INSERT column
 * list, the bind indices and the column names read in get_insert_ast_mst must stay in step with
 * one another and with the table.
 */
package com.talratec.cmms.RoomDataBase.Dao.AssetDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.Asset.InsertAsset;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertAsset_Dao_Impl implements InsertAsset_Dao {
  // Database handle used by every method here, and by the adapter and delete statement built in
  // the constructor.
  private final RoomDatabase __db;

  // Declared as a raw type. It holds the INSERT statement text and the rule that binds one
  // InsertAsset onto it.
  private final EntityInsertionAdapter __insertionAdapterOfInsertAsset;

  // Reusable statement. Each acquire must be matched by a release, as delete does in its finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Both statements are built once per DAO instance and reused on every call, instead of being
  // rebuilt each time.
  public InsertAsset_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsertAsset = new EntityInsertionAdapter<InsertAsset>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row. nullif(?, 0) sends an id of 0 as SQL NULL: id 0 is stored
        // from NULL, while id 7 is stored as 7. There are 19 columns and 19 placeholders, and
        // parameter n fills the nth listed column.
        return "INSERT OR ABORT INTO `insert_ast_mst`(`id`,`site_cd`,`ast_mst_asset_no`,`ast_mst_asset_group`,`ast_mst_asset_shortdesc`,`ast_mst_asset_type`,`ast_mst_asset_code`,`mst_war_work_area`,`ast_mst_asset_locn`,`ast_mst_asset_lvl`,`ast_mst_asset_status`,`ast_mst_cri_factor`,`ast_mst_cost_center`,`ast_det_warranty_date`,`EmpID`,`EmpName`,`asset_group_ID`,`asset_type`,`LOGINID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsertAsset value) {
        // id is read as an int, so it is never null and is bound directly without the null check
        // the text fields need.
        stmt.bindLong(1, value.getId());
        // Each text field binds SQL NULL when the getter returns null, and its string otherwise.
        // The index is the field's 1-based position in the INSERT column list.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getAst_mst_asset_no() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAst_mst_asset_no());
        }
        if (value.getAst_mst_asset_group() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAst_mst_asset_group());
        }
        if (value.getAst_mst_asset_shortdesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAst_mst_asset_shortdesc());
        }
        if (value.getAst_mst_asset_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAst_mst_asset_type());
        }
        if (value.getAst_mst_asset_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAst_mst_asset_code());
        }
        if (value.getMst_war_work_area() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMst_war_work_area());
        }
        if (value.getAst_mst_asset_locn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAst_mst_asset_locn());
        }
        if (value.getAst_mst_asset_lvl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAst_mst_asset_lvl());
        }
        if (value.getAst_mst_asset_status() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAst_mst_asset_status());
        }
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
        if (value.getAst_det_warranty_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAst_det_warranty_date());
        }
        if (value.getEmpID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmpID());
        }
        if (value.getEmpName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmpName());
        }
        if (value.getAsset_group_ID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAsset_group_ID());
        }
        if (value.getAsset_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAsset_type());
        }
        // Index 19 is the last placeholder. A new column needs its own index here and in the
        // INSERT text, or later fields bind to the wrong columns.
        if (value.getLOGINID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLOGINID());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM insert_ast_mst";
        return _query;
      }
    };
  }

  @Override
  public void insert(InsertAsset insertAsset_list) {
    // The insert is committed only if setTransactionSuccessful runs. If the adapter throws, for
    // example on an ABORT conflict, endTransaction rolls it back and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInsertAsset.insert(insertAsset_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it is not handed back for reuse while still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded. An empty table
      // still commits without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<InsertAsset> get_insert_ast_mst() {
    final String _sql = "SELECT * FROM insert_ast_mst";
    // The query has no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so renaming a table column breaks this read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetGroup = _cursor.getColumnIndexOrThrow("ast_mst_asset_group");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetCode = _cursor.getColumnIndexOrThrow("ast_mst_asset_code");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstAssetLvl = _cursor.getColumnIndexOrThrow("ast_mst_asset_lvl");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstCriFactor = _cursor.getColumnIndexOrThrow("ast_mst_cri_factor");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      final int _cursorIndexOfAstDetWarrantyDate = _cursor.getColumnIndexOrThrow("ast_det_warranty_date");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("EmpName");
      final int _cursorIndexOfAssetGroupID = _cursor.getColumnIndexOrThrow("asset_group_ID");
      final int _cursorIndexOfAssetType = _cursor.getColumnIndexOrThrow("asset_type");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      // The list is sized to the cursor's row count. An empty table returns an empty list, never
      // null.
      final List<InsertAsset> _result = new ArrayList<InsertAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertAsset _item;
        _item = new InsertAsset();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        // getString returns null for a NULL column, so text fields that were stored as NULL by
        // bind come back as null.
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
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
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        _item.setEmpID(_tmpEmpID);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpAsset_group_ID;
        _tmpAsset_group_ID = _cursor.getString(_cursorIndexOfAssetGroupID);
        _item.setAsset_group_ID(_tmpAsset_group_ID);
        final String _tmpAsset_type;
        _tmpAsset_type = _cursor.getString(_cursorIndexOfAssetType);
        _item.setAsset_type(_tmpAsset_type);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean InsertAssetTask() {
    // Only the row with the lowest id is examined. An empty table leads to the false branch.
    final String _sql = "SELECT * FROM insert_ast_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        // True when the first column of the first row is non-zero
        final int _tmp;
        // Column 0 of SELECT * is whichever column the table defines first. A row whose first
        // column holds 0 also gives false, so a false result does not mean the table is empty.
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
  public int asset_mst_count() {
    // COUNT(*) returns exactly one row even for an empty table, giving 0. The else branch that
    // returns 0 is taken only if the cursor has no row.
    final String _sql = "SELECT COUNT(*) FROM insert_ast_mst";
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
      // The cursor and query object are freed on both the normal path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}

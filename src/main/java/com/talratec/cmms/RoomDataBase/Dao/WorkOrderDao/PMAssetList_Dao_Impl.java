/*
 * Stores and reads PMAssetList rows in the prm_ast table through the RoomDatabase passed to the
 * constructor. The constructor builds two reusable pieces: an insert adapter that binds an
 * entity's eleven fields, and a shared statement that empties the table. insert and delete each
 * run that piece inside their own transaction. The two read methods run a SELECT, copy each cursor
 * row into a new PMAssetList through its setters and return the whole list; they differ only in
 * whether rows are filtered by prm_ast_wo_no. Nothing but these prepared pieces is kept between
 * calls.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.PMAssetList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PMAssetList_Dao_Impl implements PMAssetList_Dao {
  /**
   * Database that every method runs against; the insert adapter and the delete statement are bound
   * to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert for every entity written.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPMAssetList;

  /**
   * Shared delete statement; each acquire must be matched by a release so later calls can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PMAssetList_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose query fixes placeholder positions 1 to 11 and whose bind fills them from one
    // entity, in the same column order.
    this.__insertionAdapterOfPMAssetList = new EntityInsertionAdapter<PMAssetList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement and throw. nullif turns a bound
        // id of 0 into NULL, while any other id, such as 12, is written as given.
        return "INSERT OR ABORT INTO `prm_ast`(`id`,`site_cd`,`prm_ast_wo_no`,`prm_ast_grp_cd`,`ast_mst_asset_no`,`ast_mst_asset_shortdesc`,`ast_mst_asset_type`,`ast_mst_asset_status`,`ast_mst_work_area`,`ast_mst_asset_locn`,`ast_mst_cost_center`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PMAssetList value) {
        // Position 1 is the id, bound as a long here, although the read methods take it back with
        // getInt.
        stmt.bindLong(1, value.getId());
        // Each string field binds SQL NULL when its getter returns null instead of passing null to
        // bindString. A non-null value goes to the position matching its column in the list above.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getPrm_ast_wo_no() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrm_ast_wo_no());
        }
        if (value.getPrm_ast_grp_cd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrm_ast_grp_cd());
        }
        if (value.getAst_mst_asset_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAst_mst_asset_no());
        }
        if (value.getAst_mst_asset_shortdesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAst_mst_asset_shortdesc());
        }
        if (value.getAst_mst_asset_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAst_mst_asset_type());
        }
        if (value.getAst_mst_asset_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAst_mst_asset_status());
        }
        if (value.getAst_mst_work_area() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAst_mst_work_area());
        }
        if (value.getAst_mst_asset_locn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAst_mst_asset_locn());
        }
        if (value.getAst_mst_cost_center() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAst_mst_cost_center());
        }
      }
    };
    // Takes no arguments and always clears the whole prm_ast table, so one statement can be shared
    // across calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM prm_ast";
        return _query;
      }
    };
  }

  @Override
  public void insert(PMAssetList pmAssetList) {
    // The single insert runs in a transaction. If the adapter throws, for example on an aborted
    // constraint, endTransaction runs without setTransactionSuccessful and nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPMAssetList.insert(pmAssetList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PMAssetList> get_prm_ast() {
    // Unfiltered read with no bind arguments, hence the argument count of 0 when acquiring the
    // query.
    final String _sql = "SELECT * FROM prm_ast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch fails here rather than giving partly filled
      // entities.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfPrmAstWoNo = _cursor.getColumnIndexOrThrow("prm_ast_wo_no");
      final int _cursorIndexOfPrmAstGrpCd = _cursor.getColumnIndexOrThrow("prm_ast_grp_cd");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstWorkArea = _cursor.getColumnIndexOrThrow("ast_mst_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      // getCount sizes the list up front; an empty table yields an empty list, not null.
      final List<PMAssetList> _result = new ArrayList<PMAssetList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PMAssetList _item;
        // Each row gets a fresh entity filled through setters. getString returns null for SQL
        // NULL, so a null field written by bind comes back as null.
        _item = new PMAssetList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpPrm_ast_wo_no;
        _tmpPrm_ast_wo_no = _cursor.getString(_cursorIndexOfPrmAstWoNo);
        _item.setPrm_ast_wo_no(_tmpPrm_ast_wo_no);
        final String _tmpPrm_ast_grp_cd;
        _tmpPrm_ast_grp_cd = _cursor.getString(_cursorIndexOfPrmAstGrpCd);
        _item.setPrm_ast_grp_cd(_tmpPrm_ast_grp_cd);
        final String _tmpAst_mst_asset_no;
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_type;
        _tmpAst_mst_asset_type = _cursor.getString(_cursorIndexOfAstMstAssetType);
        _item.setAst_mst_asset_type(_tmpAst_mst_asset_type);
        final String _tmpAst_mst_asset_status;
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpAst_mst_work_area;
        _tmpAst_mst_work_area = _cursor.getString(_cursorIndexOfAstMstWorkArea);
        _item.setAst_mst_work_area(_tmpAst_mst_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_cost_center;
        _tmpAst_mst_cost_center = _cursor.getString(_cursorIndexOfAstMstCostCenter);
        _item.setAst_mst_cost_center(_tmpAst_mst_cost_center);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally means both happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PMAssetList> get_prm_ast_list(String prm_ast_wo_no) {
    // Same mapping as get_prm_ast, limited to rows whose prm_ast_wo_no equals the argument.
    final String _sql = "SELECT * FROM prm_ast where prm_ast_wo_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and SQL '= NULL' matches no row, so passing null returns an
    // empty list even if some rows have a NULL prm_ast_wo_no.
    if (prm_ast_wo_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prm_ast_wo_no);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfPrmAstWoNo = _cursor.getColumnIndexOrThrow("prm_ast_wo_no");
      final int _cursorIndexOfPrmAstGrpCd = _cursor.getColumnIndexOrThrow("prm_ast_grp_cd");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetType = _cursor.getColumnIndexOrThrow("ast_mst_asset_type");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfAstMstWorkArea = _cursor.getColumnIndexOrThrow("ast_mst_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstCostCenter = _cursor.getColumnIndexOrThrow("ast_mst_cost_center");
      // For example, if three rows carry the given work order number, the returned list holds
      // three new entities.
      final List<PMAssetList> _result = new ArrayList<PMAssetList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PMAssetList _item;
        _item = new PMAssetList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpPrm_ast_wo_no;
        _tmpPrm_ast_wo_no = _cursor.getString(_cursorIndexOfPrmAstWoNo);
        _item.setPrm_ast_wo_no(_tmpPrm_ast_wo_no);
        final String _tmpPrm_ast_grp_cd;
        _tmpPrm_ast_grp_cd = _cursor.getString(_cursorIndexOfPrmAstGrpCd);
        _item.setPrm_ast_grp_cd(_tmpPrm_ast_grp_cd);
        final String _tmpAst_mst_asset_no;
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_type;
        _tmpAst_mst_asset_type = _cursor.getString(_cursorIndexOfAstMstAssetType);
        _item.setAst_mst_asset_type(_tmpAst_mst_asset_type);
        final String _tmpAst_mst_asset_status;
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpAst_mst_work_area;
        _tmpAst_mst_work_area = _cursor.getString(_cursorIndexOfAstMstWorkArea);
        _item.setAst_mst_work_area(_tmpAst_mst_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_cost_center;
        _tmpAst_mst_cost_center = _cursor.getString(_cursorIndexOfAstMstCostCenter);
        _item.setAst_mst_cost_center(_tmpAst_mst_cost_center);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed here on every exit path, including an exception thrown while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }
}

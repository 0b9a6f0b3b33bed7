package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements InsertWorkOrder_Dao by binding String arguments into three shared prepared
 * statements. Each method runs in its own transaction, and every parameter may be null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertWorkOrder_Dao_Impl implements InsertWorkOrder_Dao {
  // Database that opens and ends the transaction in every method below.
  private final RoomDatabase __db;

  // One compiled statement reused across calls to update_wko_mst. Each acquire must be matched by
  // a release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_mst;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_wrk_sts_typ;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_verify_asset;

  // Binds 30 arguments, in parameter order, to placeholders 1 through 30. The statement's
  // placeholder order must match this list exactly, so adding a parameter means renumbering every
  // later index.
  @Override
  public void update_wko_mst(String wko_mst_originator, String wko_mst_phone,
      String ast_mst_asset_no, String ast_mst_asset_shortdesc, String ast_mst_asset_group,
      String mst_war_work_area, String ast_mst_asset_locn, String ast_mst_asset_lvl,
      String wko_mst_chg_costcenter, String wko_mst_wo_no, String wko_mst_orig_priority,
      String wko_mst_plan_priority, String wko_mst_org_date, String wko_mst_due_date,
      String wko_det_work_type, String wko_mst_flt_code, String wko_mst_descs,
      String wko_mst_status, String wko_det_assign_to, String wko_det_laccount,
      String wko_det_caccount, String wko_det_maccount, String sts_column, String per_assignto,
      String per_assign_remake, String wko_mst_ast_cod, String wko_mst_type, String mbl_audit_user,
      String mbl_audit_date, String id) {
    // Acquired before the transaction opens; the finally block hands it back to the shared
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wko_mst.acquire();
    __db.beginTransaction();
    try {

      // A null argument is bound as SQL NULL instead of going to bindString, so passing null
      // clears that column rather than failing.
      int _argIndex = 1;
      if (wko_mst_originator == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_originator);
      }
      _argIndex = 2;
      if (wko_mst_phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_phone);
      }
      _argIndex = 3;
      if (ast_mst_asset_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_no);
      }
      _argIndex = 4;
      if (ast_mst_asset_shortdesc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_shortdesc);
      }
      _argIndex = 5;
      if (ast_mst_asset_group == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_group);
      }
      _argIndex = 6;
      if (mst_war_work_area == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_war_work_area);
      }
      _argIndex = 7;
      if (ast_mst_asset_locn == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_locn);
      }
      _argIndex = 8;
      if (ast_mst_asset_lvl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_lvl);
      }
      _argIndex = 9;
      if (wko_mst_chg_costcenter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_chg_costcenter);
      }
      _argIndex = 10;
      if (wko_mst_wo_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_wo_no);
      }
      _argIndex = 11;
      if (wko_mst_orig_priority == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_orig_priority);
      }
      _argIndex = 12;
      if (wko_mst_plan_priority == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_plan_priority);
      }
      _argIndex = 13;
      if (wko_mst_org_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_org_date);
      }
      _argIndex = 14;
      if (wko_mst_due_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_due_date);
      }
      _argIndex = 15;
      if (wko_det_work_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_work_type);
      }
      _argIndex = 16;
      if (wko_mst_flt_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_flt_code);
      }
      _argIndex = 17;
      if (wko_mst_descs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_descs);
      }
      _argIndex = 18;
      if (wko_mst_status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_status);
      }
      _argIndex = 19;
      if (wko_det_assign_to == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_assign_to);
      }
      _argIndex = 20;
      if (wko_det_laccount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_laccount);
      }
      _argIndex = 21;
      if (wko_det_caccount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_caccount);
      }
      _argIndex = 22;
      if (wko_det_maccount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_maccount);
      }
      // sts_column sits at index 23 here, after per_assignto's neighbours shift in; in
      // update_verify_asset it is bound at index 26.
      _argIndex = 23;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      _argIndex = 24;
      if (per_assignto == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, per_assignto);
      }
      _argIndex = 25;
      if (per_assign_remake == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, per_assign_remake);
      }
      _argIndex = 26;
      if (wko_mst_ast_cod == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_ast_cod);
      }
      _argIndex = 27;
      if (wko_mst_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_type);
      }
      _argIndex = 28;
      if (mbl_audit_user == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mbl_audit_user);
      }
      _argIndex = 29;
      if (mbl_audit_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mbl_audit_date);
      }
      // id is always the last placeholder, after every column value.
      _argIndex = 30;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The affected-row count is discarded, so an id that matches no row completes silently with
      // nothing changed.
      _stmt.executeUpdateDelete();
      // Marked successful only after the update has run. If any bind or the update throws,
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement. Both steps run on every path,
      // including exceptions.
      __db.endTransaction();
      __preparedStmtOfUpdate_wko_mst.release(_stmt);
    }
  }

  // Takes nearly the same arguments as update_wko_mst, but in a different order. sts_column is
  // bound at position 26 here and at 23 there, and per_assignto, per_assign_remake and
  // wko_mst_ast_cod each move up one index. An argument list built for one method cannot be passed
  // to the other unchanged.
  @Override
  public void update_verify_asset(String wko_mst_originator, String wko_mst_phone,
      String ast_mst_asset_no, String ast_mst_asset_shortdesc, String ast_mst_asset_group,
      String mst_war_work_area, String ast_mst_asset_locn, String ast_mst_asset_lvl,
      String wko_mst_chg_costcenter, String wko_mst_wo_no, String wko_mst_orig_priority,
      String wko_mst_plan_priority, String wko_mst_org_date, String wko_mst_due_date,
      String wko_det_work_type, String wko_mst_flt_code, String wko_mst_descs,
      String wko_mst_status, String wko_det_assign_to, String wko_det_laccount,
      String wko_det_caccount, String wko_det_maccount, String per_assignto,
      String per_assign_remake, String wko_mst_ast_cod, String sts_column, String wko_det_varchar9,
      String wko_det_varchar10, String wko_det_datetime5, String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_verify_asset.acquire();
    __db.beginTransaction();
    try {

      int _argIndex = 1;
      if (wko_mst_originator == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_originator);
      }
      _argIndex = 2;
      if (wko_mst_phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_phone);
      }
      _argIndex = 3;
      if (ast_mst_asset_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_no);
      }
      _argIndex = 4;
      if (ast_mst_asset_shortdesc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_shortdesc);
      }
      _argIndex = 5;
      if (ast_mst_asset_group == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_group);
      }
      _argIndex = 6;
      if (mst_war_work_area == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_war_work_area);
      }
      _argIndex = 7;
      if (ast_mst_asset_locn == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_locn);
      }
      _argIndex = 8;
      if (ast_mst_asset_lvl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ast_mst_asset_lvl);
      }
      _argIndex = 9;
      if (wko_mst_chg_costcenter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_chg_costcenter);
      }
      _argIndex = 10;
      if (wko_mst_wo_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_wo_no);
      }
      _argIndex = 11;
      if (wko_mst_orig_priority == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_orig_priority);
      }
      _argIndex = 12;
      if (wko_mst_plan_priority == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_plan_priority);
      }
      _argIndex = 13;
      if (wko_mst_org_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_org_date);
      }
      _argIndex = 14;
      if (wko_mst_due_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_due_date);
      }
      _argIndex = 15;
      if (wko_det_work_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_work_type);
      }
      _argIndex = 16;
      if (wko_mst_flt_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_flt_code);
      }
      _argIndex = 17;
      if (wko_mst_descs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_descs);
      }
      _argIndex = 18;
      if (wko_mst_status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_status);
      }
      _argIndex = 19;
      if (wko_det_assign_to == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_assign_to);
      }
      _argIndex = 20;
      if (wko_det_laccount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_laccount);
      }
      _argIndex = 21;
      if (wko_det_caccount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_caccount);
      }
      _argIndex = 22;
      if (wko_det_maccount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_maccount);
      }
      _argIndex = 23;
      if (per_assignto == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, per_assignto);
      }
      _argIndex = 24;
      if (per_assign_remake == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, per_assign_remake);
      }
      _argIndex = 25;
      if (wko_mst_ast_cod == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_ast_cod);
      }
      _argIndex = 26;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      // Indexes 27 to 29 hold fields found only in this method. update_wko_mst binds wko_mst_type,
      // mbl_audit_user and mbl_audit_date at those positions.
      _argIndex = 27;
      if (wko_det_varchar9 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_varchar9);
      }
      _argIndex = 28;
      if (wko_det_varchar10 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_varchar10);
      }
      _argIndex = 29;
      if (wko_det_datetime5 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_datetime5);
      }
      _argIndex = 30;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // As in update_wko_mst, the row count is dropped, and any exception inside the try leaves
      // the transaction unmarked so it rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_verify_asset.release(_stmt);
    }
  }

  // Two placeholders: the new wrk_sts_typ_cd value at 1 and id at 2. Its own transaction means
  // this update commits or rolls back independently of the other two methods.
  @Override
  public void update_wrk_sts_typ(String wrk_sts_typ_cd, String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wrk_sts_typ.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wrk_sts_typ_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wrk_sts_typ_cd);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // An id matching no row updates zero rows, and the caller gets no signal of it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_wrk_sts_typ.release(_stmt);
    }
  }
}

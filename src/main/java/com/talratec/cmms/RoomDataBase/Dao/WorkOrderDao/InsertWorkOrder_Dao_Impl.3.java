package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import java.util.ArrayList;
import java.util.List;

public final class InsertWorkOrder_Dao_Impl implements InsertWorkOrder_Dao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_wrk_sts_typ_web;

  private final SharedSQLiteStatement __preparedStmtOfDelete_upload;

  private final SharedSQLiteStatement __preparedStmtOfOnilne_delete_upload;

  @Override
  public void update_wrk_sts_typ_web(String wrk_sts_typ_cd, String RowID) {
    // acquire hands out a statement that every call of this method shares. It must be released in
    // the finally block below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wrk_sts_typ_web.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null code is bound as SQL NULL rather than rejected, so callers can pass null to write
      // NULL into the column.
      if (wrk_sts_typ_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wrk_sts_typ_cd);
      }
      // Bind positions are 1-based and must follow the placeholder order of the shared SQL: the
      // code is first and RowID is second.
      _argIndex = 2;
      if (RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, RowID);
      }
      // The count of changed rows is discarded. If no row is changed, the call still completes
      // normally and the transaction commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful has run. If binding or
      // executeUpdateDelete throws, the update is rolled back instead. The statement is released
      // only after the transaction has ended, on both the success and the failure path.
      __db.endTransaction();
      __preparedStmtOfUpdate_wrk_sts_typ_web.release(_stmt);
    }
  }

  @Override
  public void delete_upload(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_upload.acquire();
    // The single-statement delete runs inside its own transaction, so a failure leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to a long for binding, and every int value converts exactly.
      _stmt.bindLong(_argIndex, id);
      // A delete that matches no row is not reported; the method returns normally and commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_upload.release(_stmt);
    }
  }

  @Override
  public void onilne_delete_upload(int RowID) {
    // This method uses its own shared statement, separate from delete_upload's, with the same
    // acquire and release discipline.
    final SupportSQLiteStatement _stmt = __preparedStmtOfOnilne_delete_upload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // RowID arrives as an int here, although update_wrk_sts_typ_web takes RowID as a String. It
      // is bound as a long.
      _stmt.bindLong(_argIndex, RowID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnilne_delete_upload.release(_stmt);
    }
  }

  @Override
  public List<InsertWorkOrder> get_insert_wko_mst() {
    final String _sql = "SELECT * FROM insert_wko_mst";
    // The 0 is the bind-argument count, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of these
      // names, so a schema that drifts from the entity fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("EmpName");
      final int _cursorIndexOfWkoMstOriginator = _cursor.getColumnIndexOrThrow("wko_mst_originator");
      final int _cursorIndexOfWkoMstPhone = _cursor.getColumnIndexOrThrow("wko_mst_phone");
      final int _cursorIndexOfAstMstAssetNo = _cursor.getColumnIndexOrThrow("ast_mst_asset_no");
      final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
      final int _cursorIndexOfAstMstAssetGroup = _cursor.getColumnIndexOrThrow("ast_mst_asset_group");
      final int _cursorIndexOfMstWarWorkArea = _cursor.getColumnIndexOrThrow("mst_war_work_area");
      final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
      final int _cursorIndexOfAstMstAssetLvl = _cursor.getColumnIndexOrThrow("ast_mst_asset_lvl");
      final int _cursorIndexOfWkoMstChgCostcenter = _cursor.getColumnIndexOrThrow("wko_mst_chg_costcenter");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstOrigPriority = _cursor.getColumnIndexOrThrow("wko_mst_orig_priority");
      final int _cursorIndexOfWkoMstPlanPriority = _cursor.getColumnIndexOrThrow("wko_mst_plan_priority");
      final int _cursorIndexOfWkoMstOrgDate = _cursor.getColumnIndexOrThrow("wko_mst_org_date");
      final int _cursorIndexOfWkoMstDueDate = _cursor.getColumnIndexOrThrow("wko_mst_due_date");
      final int _cursorIndexOfWkoDetWorkType = _cursor.getColumnIndexOrThrow("wko_det_work_type");
      final int _cursorIndexOfWkoMstFltCode = _cursor.getColumnIndexOrThrow("wko_mst_flt_code");
      final int _cursorIndexOfWkoMstDescs = _cursor.getColumnIndexOrThrow("wko_mst_descs");
      final int _cursorIndexOfWkoMstStatus = _cursor.getColumnIndexOrThrow("wko_mst_status");
      final int _cursorIndexOfWkoDetAssignTo = _cursor.getColumnIndexOrThrow("wko_det_assign_to");
      final int _cursorIndexOfWkoDetLaccount = _cursor.getColumnIndexOrThrow("wko_det_laccount");
      final int _cursorIndexOfWkoDetCaccount = _cursor.getColumnIndexOrThrow("wko_det_caccount");
      final int _cursorIndexOfWkoDetMaccount = _cursor.getColumnIndexOrThrow("wko_det_maccount");
      final int _cursorIndexOfAstMstAssetCode = _cursor.getColumnIndexOrThrow("ast_mst_asset_code");
      final int _cursorIndexOfAstMstPermId = _cursor.getColumnIndexOrThrow("ast_mst_perm_id");
      final int _cursorIndexOfAstDetCusCode = _cursor.getColumnIndexOrThrow("ast_det_cus_code");
      final int _cursorIndexOfAstMstAssetStatus = _cursor.getColumnIndexOrThrow("ast_mst_asset_status");
      final int _cursorIndexOfCntMstNumbering = _cursor.getColumnIndexOrThrow("cnt_mst_numbering");
      final int _cursorIndexOfDvcId = _cursor.getColumnIndexOrThrow("dvc_id");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfWkoMstType = _cursor.getColumnIndexOrThrow("wko_mst_type");
      final int _cursorIndexOfWkoMstPmGrp = _cursor.getColumnIndexOrThrow("wko_mst_pm_grp");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWrkStsTypCd = _cursor.getColumnIndexOrThrow("wrk_sts_typ_cd");
      // The stored column is named sts_column, but its value goes through setColumn; renaming one
      // side alone breaks this mapping.
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfPerAssignto = _cursor.getColumnIndexOrThrow("per_assignto");
      final int _cursorIndexOfPerAssignRemake = _cursor.getColumnIndexOrThrow("per_assign_remake");
      final int _cursorIndexOfWkoMstAstCod = _cursor.getColumnIndexOrThrow("wko_mst_ast_cod");
      final int _cursorIndexOfAssigndate = _cursor.getColumnIndexOrThrow("assigndate");
      final int _cursorIndexOfWkoDetVarchar9 = _cursor.getColumnIndexOrThrow("wko_det_varchar9");
      final int _cursorIndexOfWkoDetVarchar10 = _cursor.getColumnIndexOrThrow("wko_det_varchar10");
      final int _cursorIndexOfWkoDetDatetime5 = _cursor.getColumnIndexOrThrow("wko_det_datetime5");
      final int _cursorIndexOfWkoMstAssetStatus = _cursor.getColumnIndexOrThrow("wko_mst_asset_status");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      // The list is presized from getCount, so it does not grow while rows are appended.
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        // getInt gives 0 when id is NULL, so 0 here can mean either a stored zero or a missing
        // value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        // getString returns null for a NULL column, so any of these String fields on the item can
        // be null.
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        _item.setEmpID(_tmpEmpID);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpWko_mst_originator;
        _tmpWko_mst_originator = _cursor.getString(_cursorIndexOfWkoMstOriginator);
        _item.setWko_mst_originator(_tmpWko_mst_originator);
        final String _tmpWko_mst_phone;
        _tmpWko_mst_phone = _cursor.getString(_cursorIndexOfWkoMstPhone);
        _item.setWko_mst_phone(_tmpWko_mst_phone);
        final String _tmpAst_mst_asset_no;
        _tmpAst_mst_asset_no = _cursor.getString(_cursorIndexOfAstMstAssetNo);
        _item.setAst_mst_asset_no(_tmpAst_mst_asset_no);
        final String _tmpAst_mst_asset_shortdesc;
        _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
        _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
        final String _tmpAst_mst_asset_group;
        _tmpAst_mst_asset_group = _cursor.getString(_cursorIndexOfAstMstAssetGroup);
        _item.setAst_mst_asset_group(_tmpAst_mst_asset_group);
        final String _tmpMst_war_work_area;
        _tmpMst_war_work_area = _cursor.getString(_cursorIndexOfMstWarWorkArea);
        _item.setMst_war_work_area(_tmpMst_war_work_area);
        final String _tmpAst_mst_asset_locn;
        _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
        _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
        final String _tmpAst_mst_asset_lvl;
        _tmpAst_mst_asset_lvl = _cursor.getString(_cursorIndexOfAstMstAssetLvl);
        _item.setAst_mst_asset_lvl(_tmpAst_mst_asset_lvl);
        final String _tmpWko_mst_chg_costcenter;
        _tmpWko_mst_chg_costcenter = _cursor.getString(_cursorIndexOfWkoMstChgCostcenter);
        _item.setWko_mst_chg_costcenter(_tmpWko_mst_chg_costcenter);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_orig_priority;
        _tmpWko_mst_orig_priority = _cursor.getString(_cursorIndexOfWkoMstOrigPriority);
        _item.setWko_mst_orig_priority(_tmpWko_mst_orig_priority);
        final String _tmpWko_mst_plan_priority;
        _tmpWko_mst_plan_priority = _cursor.getString(_cursorIndexOfWkoMstPlanPriority);
        _item.setWko_mst_plan_priority(_tmpWko_mst_plan_priority);
        final String _tmpWko_mst_org_date;
        _tmpWko_mst_org_date = _cursor.getString(_cursorIndexOfWkoMstOrgDate);
        _item.setWko_mst_org_date(_tmpWko_mst_org_date);
        final String _tmpWko_mst_due_date;
        _tmpWko_mst_due_date = _cursor.getString(_cursorIndexOfWkoMstDueDate);
        _item.setWko_mst_due_date(_tmpWko_mst_due_date);
        final String _tmpWko_det_work_type;
        _tmpWko_det_work_type = _cursor.getString(_cursorIndexOfWkoDetWorkType);
        _item.setWko_det_work_type(_tmpWko_det_work_type);
        final String _tmpWko_mst_flt_code;
        _tmpWko_mst_flt_code = _cursor.getString(_cursorIndexOfWkoMstFltCode);
        _item.setWko_mst_flt_code(_tmpWko_mst_flt_code);
        final String _tmpWko_mst_descs;
        _tmpWko_mst_descs = _cursor.getString(_cursorIndexOfWkoMstDescs);
        _item.setWko_mst_descs(_tmpWko_mst_descs);
        final String _tmpWko_mst_status;
        _tmpWko_mst_status = _cursor.getString(_cursorIndexOfWkoMstStatus);
        _item.setWko_mst_status(_tmpWko_mst_status);
        final String _tmpWko_det_assign_to;
        _tmpWko_det_assign_to = _cursor.getString(_cursorIndexOfWkoDetAssignTo);
        _item.setWko_det_assign_to(_tmpWko_det_assign_to);
        final String _tmpWko_det_laccount;
        _tmpWko_det_laccount = _cursor.getString(_cursorIndexOfWkoDetLaccount);
        _item.setWko_det_laccount(_tmpWko_det_laccount);
        final String _tmpWko_det_caccount;
        _tmpWko_det_caccount = _cursor.getString(_cursorIndexOfWkoDetCaccount);
        _item.setWko_det_caccount(_tmpWko_det_caccount);
        final String _tmpWko_det_maccount;
        _tmpWko_det_maccount = _cursor.getString(_cursorIndexOfWkoDetMaccount);
        _item.setWko_det_maccount(_tmpWko_det_maccount);
        final String _tmpAst_mst_asset_code;
        _tmpAst_mst_asset_code = _cursor.getString(_cursorIndexOfAstMstAssetCode);
        _item.setAst_mst_asset_code(_tmpAst_mst_asset_code);
        final String _tmpAst_mst_perm_id;
        _tmpAst_mst_perm_id = _cursor.getString(_cursorIndexOfAstMstPermId);
        _item.setAst_mst_perm_id(_tmpAst_mst_perm_id);
        final String _tmpAst_det_cus_code;
        _tmpAst_det_cus_code = _cursor.getString(_cursorIndexOfAstDetCusCode);
        _item.setAst_det_cus_code(_tmpAst_det_cus_code);
        final String _tmpAst_mst_asset_status;
        _tmpAst_mst_asset_status = _cursor.getString(_cursorIndexOfAstMstAssetStatus);
        _item.setAst_mst_asset_status(_tmpAst_mst_asset_status);
        final String _tmpCnt_mst_numbering;
        _tmpCnt_mst_numbering = _cursor.getString(_cursorIndexOfCntMstNumbering);
        _item.setCnt_mst_numbering(_tmpCnt_mst_numbering);
        final String _tmpDvc_id;
        _tmpDvc_id = _cursor.getString(_cursorIndexOfDvcId);
        _item.setDvc_id(_tmpDvc_id);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpWko_mst_type;
        _tmpWko_mst_type = _cursor.getString(_cursorIndexOfWkoMstType);
        _item.setWko_mst_type(_tmpWko_mst_type);
        final String _tmpWko_mst_pm_grp;
        _tmpWko_mst_pm_grp = _cursor.getString(_cursorIndexOfWkoMstPmGrp);
        _item.setWko_mst_pm_grp(_tmpWko_mst_pm_grp);
        final String _tmpWko_det_work_grp;
        _tmpWko_det_work_grp = _cursor.getString(_cursorIndexOfWkoDetWorkGrp);
        _item.setWko_det_work_grp(_tmpWko_det_work_grp);
        final String _tmpWrk_sts_typ_cd;
        _tmpWrk_sts_typ_cd = _cursor.getString(_cursorIndexOfWrkStsTypCd);
        _item.setWrk_sts_typ_cd(_tmpWrk_sts_typ_cd);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpPer_assignto;
        _tmpPer_assignto = _cursor.getString(_cursorIndexOfPerAssignto);
        _item.setPer_assignto(_tmpPer_assignto);
        final String _tmpPer_assign_remake;
        _tmpPer_assign_remake = _cursor.getString(_cursorIndexOfPerAssignRemake);
        _item.setPer_assign_remake(_tmpPer_assign_remake);
        final String _tmpWko_mst_ast_cod;
        _tmpWko_mst_ast_cod = _cursor.getString(_cursorIndexOfWkoMstAstCod);
        _item.setWko_mst_ast_cod(_tmpWko_mst_ast_cod);
        final String _tmpAssigndate;
        _tmpAssigndate = _cursor.getString(_cursorIndexOfAssigndate);
        _item.setAssigndate(_tmpAssigndate);
        final String _tmpWko_det_varchar9;
        _tmpWko_det_varchar9 = _cursor.getString(_cursorIndexOfWkoDetVarchar9);
        _item.setWko_det_varchar9(_tmpWko_det_varchar9);
        final String _tmpWko_det_varchar10;
        _tmpWko_det_varchar10 = _cursor.getString(_cursorIndexOfWkoDetVarchar10);
        _item.setWko_det_varchar10(_tmpWko_det_varchar10);
        final String _tmpWko_det_datetime5;
        _tmpWko_det_datetime5 = _cursor.getString(_cursorIndexOfWkoDetDatetime5);
        _item.setWko_det_datetime5(_tmpWko_det_datetime5);
        final String _tmpWko_mst_asset_status;
        _tmpWko_mst_asset_status = _cursor.getString(_cursorIndexOfWkoMstAssetStatus);
        _item.setWko_mst_asset_status(_tmpWko_mst_asset_status);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        // Rows are appended in cursor order. Because the query sets no ORDER BY, callers should
        // not rely on any particular sequence.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when a column lookup or a row read
      // throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}

package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the query that reads all completed work orders from the insert table
 * and maps each row onto an InsertWorkOrder entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertWorkOrder_Dao_Impl implements InsertWorkOrder_Dao {
  private final RoomDatabase __db;

  // Returns every completed work order as a new list the caller owns. The list is empty, never
  // null, when nothing matches. Only the column names are fixed here, not their position, because
  // SELECT * returns columns in table order and each one is looked up by name.
  @Override
  public List<InsertWorkOrder> get_Complete_wko_mst() {
    // Only rows whose wrk_sts_typ_cd is exactly the text COMPLETE are returned. SQLite compares
    // text case-sensitively here unless the column declares another collation, so values like
    // Complete are left out. Rows where the column is NULL are always left out.
    final String _sql = "SELECT * FROM insert_wko_mst where  wrk_sts_typ_cd = 'COMPLETE'";
    // The 0 is the number of bind arguments, and the query has no placeholders. The statement
    // comes from a shared pool, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All column indexes are looked up once, before any row is read. If any of the names below
      // is missing from the table, getColumnIndexOrThrow throws, the whole call fails, and no
      // partial list is returned.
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
      // RowID is read by name as a declared column of the table and held as text. Renaming it
      // would change which value this lookup finds.
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfWkoMstType = _cursor.getColumnIndexOrThrow("wko_mst_type");
      final int _cursorIndexOfWkoMstPmGrp = _cursor.getColumnIndexOrThrow("wko_mst_pm_grp");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWrkStsTypCd = _cursor.getColumnIndexOrThrow("wrk_sts_typ_cd");
      // The sts_column column is stored through setColumn, so the column name and the setter name
      // differ.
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
      // The capacity is the row count of the result, so adding rows never grows the list.
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while (_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        // id is the only field read as an int. Every other column is read as a String, so numbers
        // or dates stored there arrive in their text form.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        // With the SQLite cursor, a NULL column value comes back as a null String. Each setter in
        // this loop can therefore receive null.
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
        // Each row becomes its own InsertWorkOrder. Nothing is merged here, so duplicate rows in
        // the table give duplicate entries in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both sit in finally. They run even when a
      // column lookup or a read throws, so a failed call does not keep the cursor open or keep the
      // pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}

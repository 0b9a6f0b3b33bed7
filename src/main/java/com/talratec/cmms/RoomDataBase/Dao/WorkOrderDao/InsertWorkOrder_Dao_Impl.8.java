package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of InsertWorkOrder_Dao over the insert_wko_mst table. Among its queries
 * are those that count work orders by status, check whether the first stored work order row
 * has a non-zero id, read the rows that have no RowID yet, and count those local work orders.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertWorkOrder_Dao_Impl implements InsertWorkOrder_Dao {
  private final RoomDatabase __db;

  @Override
  public String Complete_count() {
    // An aggregate Count(*) without GROUP BY always returns exactly one row. So this gives a digit
    // string such as "0" or "12", and the null branch below is reached only if the cursor is
    // empty.
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where wrk_sts_typ_cd = 'COMPLETE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The count is an integer in SQLite; getString returns its text form, so callers must
        // parse it to do arithmetic.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released; after release the RoomSQLiteQuery
      // may be handed to another query, so it must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String Close_count() {
    // Same shape as Complete_count: one row, returned as text such as "0". Only rows whose status
    // code compares equal to 'CLOSE' are counted.
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where wrk_sts_typ_cd = 'CLOSE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This cleanup runs even if reading the cursor throws, so no cursor stays open on the
      // database.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean InsertWorkorder_Task() {
    // Column 0 of SELECT * is whichever column the table lists first. That value is read from the
    // lowest-id row, so rows with id 3 and 7 give row 3.
    final String _sql = "SELECT * FROM insert_wko_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // An empty table gives false. A row whose first column is 0 or NULL also gives false,
        // because getInt reads NULL as 0.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The same cleanup runs whether the table is empty or not.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InsertWorkOrder> get_new_wko_mst() {
    // The declared RowID column shadows SQLite's built-in rowid, so this filter reads the stored
    // value. It uses "is null" because "= null" never matches any row in SQL. A table holding only
    // rows that already have a RowID yields an empty list, never null.
    final String _sql = "SELECT * FROM insert_wko_mst where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before the loop, so each row costs only indexed reads.
      // A column missing from the result throws IllegalArgumentException before any row is built.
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
      // SELECT * never returns SQLite's built-in rowid, so this lookup finds only the column the
      // table declares itself. If that column were gone, the call would throw here.
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfWkoMstType = _cursor.getColumnIndexOrThrow("wko_mst_type");
      final int _cursorIndexOfWkoMstPmGrp = _cursor.getColumnIndexOrThrow("wko_mst_pm_grp");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWrkStsTypCd = _cursor.getColumnIndexOrThrow("wrk_sts_typ_cd");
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
      // The list is sized from the row count up front, so adding items never grows the backing
      // array.
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        // A NULL id reads as 0 here, because getInt turns SQL NULL into 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        // For the String fields below, a NULL column is passed to the setter as null, so callers
        // must allow null on any of them.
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
        // The column is named sts_column in the table but is stored through setColumn; renaming
        // either side breaks this mapping.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // This also runs when getColumnIndexOrThrow fails, so a schema mismatch still frees the
      // cursor and statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count_local_wko() {
    // This uses the same filter as get_new_wko_mst, so at a given moment the count equals the size
    // of that list. The two reads are not in one transaction, so a write between them can make
    // them differ.
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Unlike the status counts, this reads the count as an int, for example 4 when four rows
        // still lack a RowID. The 0 fallback applies only if the cursor is empty.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned even when the read fails.
      _cursor.close();
      _statement.release();
    }
  }
}

package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

/**
 * Room data access for the insert_wko_mst table. Every statement is compiled once from the
 * database passed in and reused on each call.
 */
@SuppressWarnings("unchecked")
public final class InsertWorkOrder_Dao_Impl implements InsertWorkOrder_Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInsertWorkOrder;

  private final SharedSQLiteStatement __preparedStmtOfDelete_download;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_mst;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_verify_asset;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_wrk_sts_typ;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_wrk_sts_typ_web;

  private final SharedSQLiteStatement __preparedStmtOfDelete_upload;

  private final SharedSQLiteStatement __preparedStmtOfOnilne_delete_upload;

  public InsertWorkOrder_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsertWorkOrder = new EntityInsertionAdapter<InsertWorkOrder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. For example,
        // id 0 stores the row under a fresh key, while id 7 stores it under 7 and aborts if a row
        // with id 7 already exists.
        return "INSERT OR ABORT INTO `insert_wko_mst`(`id`,`site_cd`,`EmpID`,`EmpName`,`wko_mst_originator`,`wko_mst_phone`,`ast_mst_asset_no`,`ast_mst_asset_shortdesc`,`ast_mst_asset_group`,`mst_war_work_area`,`ast_mst_asset_locn`,`ast_mst_asset_lvl`,`wko_mst_chg_costcenter`,`wko_mst_wo_no`,`wko_mst_orig_priority`,`wko_mst_plan_priority`,`wko_mst_org_date`,`wko_mst_due_date`,`wko_det_work_type`,`wko_mst_flt_code`,`wko_mst_descs`,`wko_mst_status`,`wko_det_assign_to`,`wko_det_laccount`,`wko_det_caccount`,`wko_det_maccount`,`ast_mst_asset_code`,`ast_mst_perm_id`,`ast_det_cus_code`,`ast_mst_asset_status`,`cnt_mst_numbering`,`dvc_id`,`LOGINID`,`RowID`,`wko_mst_type`,`wko_mst_pm_grp`,`wko_det_work_grp`,`wrk_sts_typ_cd`,`sts_column`,`per_assignto`,`per_assign_remake`,`wko_mst_ast_cod`,`assigndate`,`wko_det_varchar9`,`wko_det_varchar10`,`wko_det_datetime5`,`wko_mst_asset_status`,`mbl_audit_user`,`mbl_audit_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions are 1-based and must follow the column order of the insert query, 49
      // in all. Adding or moving a column means renumbering every later bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, InsertWorkOrder value) {
        // Bound as a primitive long, so there is no null case; 0 is the value that requests a new
        // id.
        stmt.bindLong(1, value.getId());
        // Each null string is stored as SQL NULL rather than an empty string. The same pattern
        // holds for positions 2 to 49.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getEmpID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmpID());
        }
        if (value.getEmpName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmpName());
        }
        if (value.getWko_mst_originator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_mst_originator());
        }
        if (value.getWko_mst_phone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWko_mst_phone());
        }
        if (value.getAst_mst_asset_no() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAst_mst_asset_no());
        }
        if (value.getAst_mst_asset_shortdesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAst_mst_asset_shortdesc());
        }
        if (value.getAst_mst_asset_group() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAst_mst_asset_group());
        }
        if (value.getMst_war_work_area() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMst_war_work_area());
        }
        if (value.getAst_mst_asset_locn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAst_mst_asset_locn());
        }
        if (value.getAst_mst_asset_lvl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAst_mst_asset_lvl());
        }
        if (value.getWko_mst_chg_costcenter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWko_mst_chg_costcenter());
        }
        if (value.getWko_mst_wo_no() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWko_mst_wo_no());
        }
        if (value.getWko_mst_orig_priority() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWko_mst_orig_priority());
        }
        if (value.getWko_mst_plan_priority() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWko_mst_plan_priority());
        }
        if (value.getWko_mst_org_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWko_mst_org_date());
        }
        if (value.getWko_mst_due_date() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWko_mst_due_date());
        }
        if (value.getWko_det_work_type() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWko_det_work_type());
        }
        if (value.getWko_mst_flt_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWko_mst_flt_code());
        }
        if (value.getWko_mst_descs() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWko_mst_descs());
        }
        if (value.getWko_mst_status() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWko_mst_status());
        }
        if (value.getWko_det_assign_to() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWko_det_assign_to());
        }
        if (value.getWko_det_laccount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWko_det_laccount());
        }
        if (value.getWko_det_caccount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWko_det_caccount());
        }
        if (value.getWko_det_maccount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWko_det_maccount());
        }
        if (value.getAst_mst_asset_code() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAst_mst_asset_code());
        }
        if (value.getAst_mst_perm_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAst_mst_perm_id());
        }
        if (value.getAst_det_cus_code() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAst_det_cus_code());
        }
        if (value.getAst_mst_asset_status() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAst_mst_asset_status());
        }
        if (value.getCnt_mst_numbering() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCnt_mst_numbering());
        }
        if (value.getDvc_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDvc_id());
        }
        if (value.getLOGINID() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLOGINID());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRowID());
        }
        if (value.getWko_mst_type() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getWko_mst_type());
        }
        if (value.getWko_mst_pm_grp() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getWko_mst_pm_grp());
        }
        if (value.getWko_det_work_grp() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getWko_det_work_grp());
        }
        if (value.getWrk_sts_typ_cd() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWrk_sts_typ_cd());
        }
        // getColumn fills the sts_column column at position 39, even though the getter name
        // differs.
        if (value.getColumn() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getColumn());
        }
        if (value.getPer_assignto() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getPer_assignto());
        }
        if (value.getPer_assign_remake() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPer_assign_remake());
        }
        if (value.getWko_mst_ast_cod() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWko_mst_ast_cod());
        }
        if (value.getAssigndate() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAssigndate());
        }
        if (value.getWko_det_varchar9() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getWko_det_varchar9());
        }
        if (value.getWko_det_varchar10() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getWko_det_varchar10());
        }
        if (value.getWko_det_datetime5() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWko_det_datetime5());
        }
        if (value.getWko_mst_asset_status() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getWko_mst_asset_status());
        }
        if (value.getMbl_audit_user() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMbl_audit_user());
        }
        if (value.getMbl_audit_date() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMbl_audit_date());
        }
      }
    };
    this.__preparedStmtOfDelete_download = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that carry a RowID. Rows whose RowID is null are kept.
        final String _query = "DELETE FROM insert_wko_mst where RowID is not null";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wko_mst = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has 30 placeholders: 29 SET values in the order written, then the id in
        // the WHERE clause as the last one. It writes wko_mst_type and the two mbl_audit columns,
        // but leaves the wko_det_varchar9, wko_det_varchar10 and wko_det_datetime5 columns
        // unchanged.
        final String _query = "UPDATE insert_wko_mst SET wko_mst_originator = ? , wko_mst_phone = ? , ast_mst_asset_no = ? , ast_mst_asset_shortdesc = ? , ast_mst_asset_group = ? , mst_war_work_area = ? , ast_mst_asset_locn = ? , ast_mst_asset_lvl = ? , wko_mst_chg_costcenter = ? , wko_mst_wo_no = ? , wko_mst_orig_priority = ? , wko_mst_plan_priority = ? , wko_mst_org_date = ? , wko_mst_due_date = ? , wko_det_work_type = ? , wko_mst_flt_code = ? , wko_mst_descs = ? , wko_mst_status = ? , wko_det_assign_to = ? , wko_det_laccount = ? , wko_det_caccount = ? , wko_det_maccount = ? , sts_column = ?, per_assignto = ?, per_assign_remake = ? , wko_mst_ast_cod = ? ,wko_mst_type= ?,mbl_audit_user= ?,mbl_audit_date= ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_verify_asset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the update above, this has 30 placeholders with id last. Its SET order differs,
        // though: sts_column comes after wko_mst_ast_cod. It writes the varchar9, varchar10 and
        // datetime5 columns, but leaves wko_mst_type and the mbl_audit columns unchanged.
        final String _query = "UPDATE insert_wko_mst SET wko_mst_originator = ? , wko_mst_phone = ? , ast_mst_asset_no = ? , ast_mst_asset_shortdesc = ? , ast_mst_asset_group = ? , mst_war_work_area = ? , ast_mst_asset_locn = ? , ast_mst_asset_lvl = ? , wko_mst_chg_costcenter = ? , wko_mst_wo_no = ? , wko_mst_orig_priority = ? , wko_mst_plan_priority = ? , wko_mst_org_date = ? , wko_mst_due_date = ? , wko_det_work_type = ? , wko_mst_flt_code = ? , wko_mst_descs = ? , wko_mst_status = ? , wko_det_assign_to = ? , wko_det_laccount = ? , wko_det_caccount = ? , wko_det_maccount = ? ,per_assignto = ?, per_assign_remake = ? , wko_mst_ast_cod = ?, sts_column = ?, wko_det_varchar9  = ?, wko_det_varchar10 = ?, wko_det_datetime5  = ?  where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wrk_sts_typ = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the row on the local id.
        final String _query = "UPDATE insert_wko_mst SET  wrk_sts_typ_cd = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wrk_sts_typ_web = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on RowID instead of id. Rows whose RowID is null are never matched, because NULL
        // = ? is never true.
        final String _query = "UPDATE insert_wko_mst SET  wrk_sts_typ_cd = ? where RowID =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_upload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the local id; an id that is not present deletes nothing.
        final String _query = "DELETE FROM insert_wko_mst where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfOnilne_delete_upload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by RowID; a null argument deletes nothing.
        final String _query = "DELETE FROM insert_wko_mst where RowID = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid of the new row, which is the id SQLite assigned when the entity's id was 0.
   */
  @Override
  public long insert(final InsertWorkOrder insertWorkOrder_list) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      long _result = __insertionAdapterOfInsertWorkOrder.insertAndReturnId(insertWorkOrder_list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete_download() {
    // The compiled statement is shared by all callers, so it is taken here and must be handed back
    // once the call finishes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_download.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, after the transaction ends, so it is returned even
      // when the delete throws.
      __preparedStmtOfDelete_download.release(_stmt);
    }
  }

}

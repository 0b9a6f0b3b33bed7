/*
 * Stores work orders in the SQLite table insert_wko_mst through Room, changes and deletes them,
 * and reads them back as InsertWorkOrder objects, implementing InsertWorkOrder_Dao. The
 * constructor prepares, against one RoomDatabase, an insertion adapter and six reusable write
 * statements. Each write method acquires its statement, binds arguments by position, runs it
 * inside a database transaction and releases the statement in a finally block. Each read method
 * borrows a pooled RoomSQLiteQuery, looks up column indexes by name once, copies every row into a
 * new InsertWorkOrder, and closes the cursor and releases the query in finally. Whether RowID is
 * null splits the table into two groups that the count, list and delete methods select separately,
 * while wrk_sts_typ_cd, wko_mst_type and sts_column hold the text codes the status queries match.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The EntityInsertionAdapter field is declared with a raw type and rethrow$ casts to a type
 * parameter, and both would raise unchecked warnings; this annotation silences those, and
 * deprecation warnings, for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertWorkOrder_Dao_Impl implements InsertWorkOrder_Dao {
  // The one database handle used by every statement, cursor query and transaction in this class;
  // it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT for a single InsertWorkOrder and is used only by insert; because the field
  // type is raw, the entity type passed to it is not checked at compile time.
  private final EntityInsertionAdapter __insertionAdapterOfInsertWorkOrder;

  // Reusable DELETE that removes every row whose RowID is set; delete_download is the method that
  // runs it.
  private final SharedSQLiteStatement __preparedStmtOfDelete_download;

  // Reusable 30-placeholder UPDATE run by update_wko_mst; acquire and release let repeated calls
  // share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_mst;

  // Reusable 30-placeholder UPDATE run by update_verify_asset; its column set differs from the
  // update_wko_mst statement, so the two are not interchangeable.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_verify_asset;

  // Two-placeholder UPDATE of the status code keyed by id, run by update_wrk_sts_typ.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wrk_sts_typ;

  // Two-placeholder UPDATE of the status code keyed by RowID, run by update_wrk_sts_typ_web.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wrk_sts_typ_web;

  // One-placeholder DELETE keyed by id, run by delete_upload.
  private final SharedSQLiteStatement __preparedStmtOfDelete_upload;

  // One-placeholder DELETE keyed by RowID, run by onilne_delete_upload.
  private final SharedSQLiteStatement __preparedStmtOfOnilne_delete_upload;

  // Builds every statement object up front, but each one only supplies SQL text through
  // createQuery; the text is compiled when a statement is acquired, so creating this class does
  // not touch the table.
  public InsertWorkOrder_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter fills the statement through bind below; its SQL is fixed, so every insert writes
    // all 49 columns, including those the entity leaves null.
    this.__insertionAdapterOfInsertWorkOrder = new EntityInsertionAdapter<InsertWorkOrder>(__db) {
      @Override
      public String createQuery() {
        // Lists 49 columns and 49 placeholders; bind fills them by index 1 to 49 in exactly this
        // order, so adding, removing or reordering a column here needs the same change in bind. OR
        // ABORT makes a constraint clash, such as a duplicate key, fail the statement with an
        // exception instead of replacing the row. nullif(?, 0) turns an id of 0 into NULL, which
        // leaves SQLite to pick the key when id is an integer primary key.
        return "INSERT OR ABORT INTO `insert_wko_mst`(`id`,`site_cd`,`EmpID`,`EmpName`,`wko_mst_originator`,`wko_mst_phone`,`ast_mst_asset_no`,`ast_mst_asset_shortdesc`,`ast_mst_asset_group`,`mst_war_work_area`,`ast_mst_asset_locn`,`ast_mst_asset_lvl`,`wko_mst_chg_costcenter`,`wko_mst_wo_no`,`wko_mst_orig_priority`,`wko_mst_plan_priority`,`wko_mst_org_date`,`wko_mst_due_date`,`wko_det_work_type`,`wko_mst_flt_code`,`wko_mst_descs`,`wko_mst_status`,`wko_det_assign_to`,`wko_det_laccount`,`wko_det_caccount`,`wko_det_maccount`,`ast_mst_asset_code`,`ast_mst_perm_id`,`ast_det_cus_code`,`ast_mst_asset_status`,`cnt_mst_numbering`,`dvc_id`,`LOGINID`,`RowID`,`wko_mst_type`,`wko_mst_pm_grp`,`wko_det_work_grp`,`wrk_sts_typ_cd`,`sts_column`,`per_assignto`,`per_assign_remake`,`wko_mst_ast_cod`,`assigndate`,`wko_det_varchar9`,`wko_det_varchar10`,`wko_det_datetime5`,`wko_mst_asset_status`,`mbl_audit_user`,`mbl_audit_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsertWorkOrder value) {
        // Example: a new entity whose id is still 0 binds 0 here, nullif turns it into NULL, and
        // the rowid SQLite assigns is what insert returns; a non-zero id such as 12 is stored as
        // given and clashes if that key already exists.
        stmt.bindLong(1, value.getId());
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
        // RowID is bound as text and stays NULL when unset; a NULL here is what puts the row among
        // those that get_new_wko_mst returns and that upload_count and count_local_wko count.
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
        // The status code is stored exactly as given; the status counts and lists compare it
        // case-sensitively with 'OPEN', 'COMPLETE' and 'CLOSE', so any other spelling keeps the
        // row out of all of them.
        if (value.getWrk_sts_typ_cd() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWrk_sts_typ_cd());
        }
        // The entity's column property is written to the sts_column column; the value 'Update'
        // together with a non-null RowID makes the row count for get_update_wko_mst,
        // count_edit_wko and upload_Update_count.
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
        // Index 49 is the last placeholder; binding an index beyond the placeholders in the SQL
        // would fail when the statement is bound.
        if (value.getMbl_audit_date() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getMbl_audit_date());
        }
      }
    };
    // Like the five statements after it, this one only provides its SQL; the methods that use it
    // call acquire before binding and release afterwards.
    this.__preparedStmtOfDelete_download = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose RowID is set are removed, so rows that still have a NULL RowID survive
        // delete_download.
        final String _query = "DELETE FROM insert_wko_mst where RowID is not null";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wko_mst = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets 29 columns from arguments and matches the row by id at placeholder 30. Columns
        // missing from this SET list, such as site_cd, EmpID, RowID, wrk_sts_typ_cd, assigndate
        // and wko_det_varchar9, wko_det_varchar10 and wko_det_datetime5, keep their stored values.
        // update_wko_mst binds in the order written here, with sts_column at position 23 and the
        // two audit columns at 28 and 29.
        final String _query = "UPDATE insert_wko_mst SET wko_mst_originator = ? , wko_mst_phone = ? , ast_mst_asset_no = ? , ast_mst_asset_shortdesc = ? , ast_mst_asset_group = ? , mst_war_work_area = ? , ast_mst_asset_locn = ? , ast_mst_asset_lvl = ? , wko_mst_chg_costcenter = ? , wko_mst_wo_no = ? , wko_mst_orig_priority = ? , wko_mst_plan_priority = ? , wko_mst_org_date = ? , wko_mst_due_date = ? , wko_det_work_type = ? , wko_mst_flt_code = ? , wko_mst_descs = ? , wko_mst_status = ? , wko_det_assign_to = ? , wko_det_laccount = ? , wko_det_caccount = ? , wko_det_maccount = ? , sts_column = ?, per_assignto = ?, per_assign_remake = ? , wko_mst_ast_cod = ? ,wko_mst_type= ?,mbl_audit_user= ?,mbl_audit_date= ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_verify_asset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets a different 29 columns from the update_wko_mst statement: it adds wko_det_varchar9,
        // wko_det_varchar10 and wko_det_datetime5, leaves out wko_mst_type and both audit columns,
        // and moves sts_column to position 26, after wko_mst_ast_cod. id is again placeholder 30,
        // and update_verify_asset binds in exactly this order.
        final String _query = "UPDATE insert_wko_mst SET wko_mst_originator = ? , wko_mst_phone = ? , ast_mst_asset_no = ? , ast_mst_asset_shortdesc = ? , ast_mst_asset_group = ? , mst_war_work_area = ? , ast_mst_asset_locn = ? , ast_mst_asset_lvl = ? , wko_mst_chg_costcenter = ? , wko_mst_wo_no = ? , wko_mst_orig_priority = ? , wko_mst_plan_priority = ? , wko_mst_org_date = ? , wko_mst_due_date = ? , wko_det_work_type = ? , wko_mst_flt_code = ? , wko_mst_descs = ? , wko_mst_status = ? , wko_det_assign_to = ? , wko_det_laccount = ? , wko_det_caccount = ? , wko_det_maccount = ? ,per_assignto = ?, per_assign_remake = ? , wko_mst_ast_cod = ?, sts_column = ?, wko_det_varchar9  = ?, wko_det_varchar10 = ?, wko_det_datetime5  = ?  where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wrk_sts_typ = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the status code of the rows whose local id matches; update_wrk_sts_typ
        // binds the code first and the id second, matching the two placeholders.
        final String _query = "UPDATE insert_wko_mst SET  wrk_sts_typ_cd = ? where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wrk_sts_typ_web = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same status change as the id-based statement, but rows are found by RowID, so a row
        // whose RowID is still NULL cannot be reached through it, because RowID = NULL is never
        // true in SQL.
        final String _query = "UPDATE insert_wko_mst SET  wrk_sts_typ_cd = ? where RowID =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_upload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose id equals the bound integer; delete_upload supplies that integer.
        final String _query = "DELETE FROM insert_wko_mst where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfOnilne_delete_upload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows by RowID instead of id; onilne_delete_upload binds its argument as an
        // integer, and a row with a NULL RowID is never matched.
        final String _query = "DELETE FROM insert_wko_mst where RowID = ?";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction and returns the rowid SQLite reports for the new
  // row. If the insert throws, for instance on an OR ABORT constraint clash,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the work
  // back, so the exception reaches the caller and no row is added.
  @Override
  public long insert(final InsertWorkOrder insertWorkOrder_list) {
    // If the caller already has a transaction open on this database, this one nests inside it, and
    // its change is committed only when the outermost transaction is.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's shared statement, binds the entity through bind,
      // executes it and releases the statement, so this method never handles the statement itself.
      long _result = __insertionAdapterOfInsertWorkOrder.insertAndReturnId(insertWorkOrder_list);
      // Marking success before endTransaction is what lets the insert commit; an exception from
      // the line above skips this mark and the transaction is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row that has a RowID, in one statement and one transaction, and keeps the rows
  // whose RowID is NULL. Example: with five rows of which two have no RowID, download_count goes
  // from "3" to "0" after this call, upload_count stays "2", and wko_mst_count becomes 2.
  @Override
  public void delete_download() {
    // The statement is acquired before the try block, so if acquiring fails there is nothing to
    // release; once it is acquired, the finally block always returns it, after the transaction has
    // ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_download.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, but the value is not used, so the
      // caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next delete_download call reuse the same compiled statement instead of
      // compiling a new one.
      __preparedStmtOfDelete_download.release(_stmt);
    }
  }


  // Overwrites 29 columns of the row whose id equals the id argument, in one transaction.
  // Arguments map one to one onto placeholders 1 to 30 in declaration order, so this parameter
  // order and the SET order in the statement must change together; swapping two String arguments
  // at a call site writes each value into the other column without any error.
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
    // acquire returns the cached compiled UPDATE when no other call holds it and compiles a
    // separate one when it is busy, so two concurrent callers do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wko_mst.acquire();
    __db.beginTransaction();
    try {

      // _argIndex is set explicitly before each block, so every block names the placeholder it
      // fills; a null argument is bound as SQL NULL and clears that column rather than leaving it
      // unchanged.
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
      // Every listed column is overwritten, the work order number included, so a caller that means
      // to keep a value must pass the row's current one; there is no way to skip a column.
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
      // sts_column takes position 23 in this statement but 26 in the update_verify_asset
      // statement; each method follows its own SQL, so their argument lists cannot be swapped.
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
      // The audit user and date are written only by this update and by insert; update_verify_asset
      // and the status updates leave them as they were.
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
      // The id arrives as a String and is bound as text; a null id binds NULL, and because id =
      // NULL is never true the statement then updates no row.
      _argIndex = 30;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count of changed rows is not used: an id that matches nothing still ends in a
      // committed transaction with no change and no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_wko_mst.release(_stmt);
    }
  }

  // Overwrites 29 columns of the row with the given id, including wko_det_varchar9,
  // wko_det_varchar10 and wko_det_datetime5, which update_wko_mst never writes, while wko_mst_type
  // and the audit columns stay as stored. Transaction handling, null binding and statement release
  // follow the same order as update_wko_mst.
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
    // Uses its own shared statement, separate from the one update_wko_mst acquires, so the two
    // updates never share compiled SQL or bindings.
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
      // As in update_wko_mst, the work order number is always overwritten, so callers must pass
      // the current value to keep it.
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
      // Position 23 here takes per_assignto, which update_wko_mst binds at 24; the shift comes
      // from sts_column sitting further down this statement's SET list.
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
      // sts_column is bound at position 26, directly after wko_mst_ast_cod, following this
      // statement's SET order.
      _argIndex = 26;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      // Positions 27 to 29 fill the three columns that only this method updates; passing null for
      // any of them stores NULL in that column.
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
      // A null id yields id = NULL in the WHERE clause, which matches no row, so the call then
      // changes nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_verify_asset.release(_stmt);
    }
  }

  // Changes the status code of the row with the given local id and leaves every other column.
  // Example: calling it with "COMPLETE" and "7" moves row 7 out of the OPEN counts and lists into
  // the COMPLETE ones, whereas a lowercase "complete" would leave it in neither.
  @Override
  public void update_wrk_sts_typ(String wrk_sts_typ_cd, String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wrk_sts_typ.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null status clears wrk_sts_typ_cd, which takes the row out of every status-filtered
      // count and list, since NULL never equals 'OPEN', 'COMPLETE' or 'CLOSE'.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_wrk_sts_typ.release(_stmt);
    }
  }

  // Same status change as update_wrk_sts_typ, but it finds rows by RowID instead of id, so it only
  // reaches rows whose RowID is set; a row whose RowID is still NULL is never changed by it.
  @Override
  public void update_wrk_sts_typ_web(String wrk_sts_typ_cd, String RowID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wrk_sts_typ_web.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wrk_sts_typ_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wrk_sts_typ_cd);
      }
      _argIndex = 2;
      // A null RowID argument binds NULL and matches nothing, because RowID = NULL is never true;
      // it does not select the rows whose RowID is NULL.
      if (RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, RowID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_wrk_sts_typ_web.release(_stmt);
    }
  }

  // Deletes by local id inside a transaction; an id that matches no row leaves the table unchanged
  // and raises no error.
  @Override
  public void delete_upload(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_upload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int argument is widened to a long by bindLong, so every int value, negative ones
      // included, is bound without loss.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_upload.release(_stmt);
    }
  }

  // Deletes the rows whose RowID equals the given number, inside its own transaction; rows whose
  // RowID is NULL are never matched, so it cannot remove the rows that delete_upload is used for.
  @Override
  public void onilne_delete_upload(int RowID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfOnilne_delete_upload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, RowID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnilne_delete_upload.release(_stmt);
    }
  }

  // Reads every row of the table, in whatever order SQLite yields without an ORDER BY, and returns
  // them in a new list; an empty table gives an empty list, not null. No transaction is opened for
  // the read, and the cursor and pooled query are freed in finally even when mapping throws.
  @Override
  public List<InsertWorkOrder> get_insert_wko_mst() {
    final String _sql = "SELECT * FROM insert_wko_mst";
    // RoomSQLiteQuery.acquire takes an object from a shared pool, sized here for 0 bind arguments;
    // release in the finally block returns it so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name once, before the loop, so the per-row work is
      // positional reads only; getColumnIndexOrThrow throws IllegalArgumentException when a named
      // column is absent, so a renamed column fails on the first call instead of yielding nulls.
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
      // The sts_column index is stored under a name taken from the entity's column property, which
      // is why its value later goes to setColumn.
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
      // Presizing the list to the cursor's row count means the appends in the loop do not have to
      // grow it.
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops when it
      // returns false; a new InsertWorkOrder per row keeps the list entries independent of each
      // other.
      while(_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        // id is read as an int, the type setId takes; every other column is read as a String,
        // matching the text values the insert and update statements bind.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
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
        // The item is added only after all of its setters have run; if any read throws, the
        // exception leaves the method and no list is returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run on every exit path, including an exception from a column lookup, so neither
      // the cursor nor the pooled query outlives the call.
      _cursor.close();
      _statement.release();
    }
  }


  // Returns how many rows the table holds, whatever their status or RowID.
  @Override
  public int wko_mst_count() {
    final String _sql = "SELECT COUNT(*) FROM insert_wko_mst";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always yields one row, so moveToFirst succeeds and an empty
      // table gives 0 from the count itself; the fallback only covers a cursor with no row.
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

  // Returns the rows whose id equals the given text, mapped field by field as in
  // get_insert_wko_mst; no match, or a null id, gives an empty list.
  @Override
  public List<InsertWorkOrder> get_wko_mst(String id) {
    final String _sql = "SELECT * FROM insert_wko_mst where id =?";
    // The pooled query is taken with room for one bind argument, matching the single placeholder
    // in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the query runs; a null id is bound as NULL, and since id = NULL is
    // never true the cursor comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // The list is sized to the matched rows, so a missing id yields a list of length 0 rather
      // than null.
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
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
        // RowID is read as text, so a NULL RowID shows up as a null field on the entity, the state
        // insert stores when RowID was never set.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose status is exactly 'OPEN' and whose type is exactly 'C'; SQLite's default
  // comparison is case-sensitive, so 'open' or 'c' are not counted. Example: rows with status and
  // type (OPEN, C), (OPEN, P) and (COMPLETE, C) give 1.
  @Override
  public int get_Open_Corrective() {
    final String _sql = "SELECT COUNT(*) FROM insert_wko_mst where  wrk_sts_typ_cd = 'OPEN' and wko_mst_type ='C'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // getInt(0) reads the single COUNT value; with an empty table that value is 0, so the else
      // branch is not what produces 0 in that case.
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

  // Counts rows with status 'COMPLETE' and type 'C'. With the same three rows as in the open
  // example, (OPEN, C), (OPEN, P) and (COMPLETE, C), it also returns 1; a row whose type is NULL
  // is counted by none of the corrective or preventive counts.
  @Override
  public int get_COMPLETE_Corrective() {
    final String _sql = "SELECT COUNT(*) FROM insert_wko_mst where  wrk_sts_typ_cd = 'COMPLETE' and wko_mst_type ='C'";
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

  // Counts open rows whose type is 'P' or 'G'; IN treats both codes alike, so the result is the
  // sum over the two codes. Example: rows (OPEN, P), (OPEN, G) and (OPEN, C) give 2 here and 1 in
  // get_Open_Corrective.
  @Override
  public int get_Open_Preventive() {
    final String _sql = "SELECT COUNT(*) FROM insert_wko_mst where  wrk_sts_typ_cd = 'OPEN' and wko_mst_type IN ('P','G')";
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


  // Counts completed work orders whose type is 'P' or 'G'.
  @Override
  public int get_COMPLETE_Preventive() {
    // Only the exact uppercase codes match: a row with status 'COMPLETE' and type 'g' is in
    // neither the preventive nor the corrective completed count.
    final String _sql = "SELECT COUNT(*)  FROM insert_wko_mst where  wrk_sts_typ_cd = 'COMPLETE' and wko_mst_type IN('P','G')";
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

  // Returns all rows whose status is exactly 'OPEN', of any type and with or without a RowID,
  // mapped field by field as in get_insert_wko_mst; the list's size equals the number Open_count
  // returns as text.
  @Override
  public List<InsertWorkOrder> get_Open_wko_mst() {
    // Unlike the open corrective and preventive counts, this filter ignores wko_mst_type, so rows
    // of type 'C', 'P', 'G' or any other value all appear.
    final String _sql = "SELECT * FROM insert_wko_mst where  wrk_sts_typ_cd = 'OPEN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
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
        // Each row read here holds 'OPEN' in wrk_sts_typ_cd because of the WHERE clause; after
        // update_wrk_sts_typ or update_wrk_sts_typ_web changes it, the row no longer appears in
        // the next call's result.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Holds the query that reads all completed work orders from the insert table
   * and maps each row onto an InsertWorkOrder entity.
   */

  @Override
  public List<InsertWorkOrder> get_Complete_wko_mst() {
    // Status must equal 'COMPLETE' exactly; the list's size matches the text count from
    // Complete_count, which uses the same condition.
    final String _sql = "SELECT * FROM insert_wko_mst where  wrk_sts_typ_cd = 'COMPLETE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // The cursor already holds only completed rows, so the list is sized for those alone.
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Returns all rows whose status code is 'CLOSE'. No count here combines 'CLOSE' with a type, so
  // the corrective and preventive totals never include these rows.
  @Override
  public List<InsertWorkOrder> get_Close_wko_mst() {
    // Status must equal 'CLOSE' exactly, so this list and Close_count cover the same rows; OPEN
    // and COMPLETE rows are left to the other two status readers.
    final String _sql = "SELECT * FROM insert_wko_mst where  wrk_sts_typ_cd = 'CLOSE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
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
        // Every row read here holds 'CLOSE' in wrk_sts_typ_cd, the value the filter required.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with a NULL RowID and returns the number as text, for example "2" when two rows
  // have none; count_local_wko checks the same condition but returns an int.
  @Override
  public String upload_count() {
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // getString converts the integer count to its decimal text, so an empty table gives "0"
        // rather than null.
        _result = _cursor.getString(0);
      } else {
        // The null fallback applies only when the cursor has no row; COUNT(*) without GROUP BY
        // always returns one, so callers normally receive a string of digits.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows marked 'Update' in sts_column that also have a RowID, as text; count_edit_wko
  // checks the same condition and returns an int, and get_update_wko_mst returns those same rows.
  @Override
  public String upload_Update_count() {
    // Both conditions must hold: a row with sts_column 'Update' but a NULL RowID is counted by
    // upload_count instead, and a lowercase 'update' is not counted.
    final String _sql = "SELECT  Count(*) FROM insert_wko_mst where sts_column ='Update' and  RowID is not null ";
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
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose RowID is set, returned as text; these are exactly the rows delete_download
  // removes, so right after that call it returns "0".
  @Override
  public String download_count() {
    // Together with upload_count this splits the table: the two numbers always add up to
    // wko_mst_count, because each row's RowID is either NULL or not.
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where RowID is not null";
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
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with status 'OPEN' of any type, returned as text; it equals get_Open_Corrective
  // plus get_Open_Preventive only when every open row has type 'C', 'P' or 'G'.
  @Override
  public String Open_count() {
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where  wrk_sts_typ_cd = 'OPEN'";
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room implementation of InsertWorkOrder_Dao over the insert_wko_mst table. Among its queries
   * are those that count work orders by status, check whether the first stored work order row
   * has a non-zero id, read the rows that have no RowID yet, and count those local work orders.
   */

  @Override
  public String Complete_count() {
    // Counts rows with status 'COMPLETE' of any type, returned as text; the value equals the size
    // of the list get_Complete_wko_mst returns at the same moment.
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where wrk_sts_typ_cd = 'COMPLETE'";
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
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with status 'CLOSE', returned as text and matching the size of get_Close_wko_mst;
  // an empty table yields "0".
  @Override
  public String Close_count() {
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns false for an empty table; otherwise it takes the row with the smallest id and reports
  // whether the value in the first column of SELECT * is non-zero. Which column comes first is set
  // by the table's declared column order, not by this method.
  @Override
  public boolean InsertWorkorder_Task() {
    final String _sql = "SELECT * FROM insert_wko_mst ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // getInt reads the column at index 0 as an integer, and the comparison with 0 turns it
        // into the boolean. Example: a first column holding 15 gives true and one holding 0 gives
        // false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An empty table leaves moveToFirst false, and that alone decides the false result.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose RowID is NULL, the rows upload_count and count_local_wko count, mapped
  // as in get_insert_wko_mst. None of this class's statements sets RowID after insert, so within
  // this class only a delete such as delete_upload takes a row out of this result.
  @Override
  public List<InsertWorkOrder> get_new_wko_mst() {
    // IS NULL is needed here: RowID = NULL would never be true and would return no rows.
    final String _sql = "SELECT * FROM insert_wko_mst where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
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
        // Every RowID read here is NULL because of the filter, so each returned entity has to be
        // addressed by id, as delete_upload and update_wrk_sts_typ do, rather than through the
        // RowID-based methods.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with a NULL RowID as an int; because the condition matches upload_count, it
  // returns 2 where upload_count returns "2", and 0 for an empty table.
  @Override
  public int count_local_wko() {
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // getInt(0) reads the one COUNT value directly as a number, which is the only difference
      // from upload_count's getString.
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


  // Returns rows that have a RowID and hold 'Update' in sts_column, the rows count_edit_wko and
  // upload_Update_count count. Besides insert, update_wko_mst and update_verify_asset are the
  // statements here that write sts_column, since both take it as an argument.
  @Override
  public List<InsertWorkOrder> get_update_wko_mst() {
    // Both conditions must hold; sts_column is compared case-sensitively, and a row with a NULL
    // RowID is left out even when it is marked 'Update'.
    final String _sql = "SELECT * FROM insert_wko_mst where sts_column ='Update' and  RowID is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final List<InsertWorkOrder> _result = new ArrayList<InsertWorkOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InsertWorkOrder _item;
        _item = new InsertWorkOrder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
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
        // sts_column is read into the entity's column property; for rows from this query it always
        // holds 'Update'.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Counts, as an int, the rows get_update_wko_mst would return; when none match it returns 0,
  // because COUNT(*) still yields one row.
  @Override
  public int count_edit_wko() {
    final String _sql = "SELECT Count(*) FROM insert_wko_mst where sts_column ='Update' and  RowID is not null ";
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

  // Throws any Throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original Throwable, checked or not, is thrown
    // unchanged; the RuntimeException return type lets a caller write throw rethrow$(e) so the
    // compiler sees the statement end.
    throw (T) thrown;
  }
}

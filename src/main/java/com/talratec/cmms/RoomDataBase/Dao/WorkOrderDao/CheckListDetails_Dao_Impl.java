/*
 * Reads and writes the wko_isp_details table through Room for the CheckListDetails_Dao interface.
 * The constructor builds one insertion adapter and four reusable update or delete statements once,
 * and each call binds its arguments to them. Each write method runs in its own transaction on
 * __db, so an exception before the success mark rolls the change back. Three row readers copy all
 * 48 columns of each matching row into a new CheckListDetails. The other readers return distinct
 * values of one column or a single aggregate. Those aggregates cast the text answer and counter
 * columns to integers inside SQL before summing them.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond the final fields set in the constructor, so one instance serves every call
 * against the same RoomDatabase. Each method takes its statement, binds its arguments, runs it and
 * releases it before returning.
 */
public final class CheckListDetails_Dao_Impl implements CheckListDetails_Dao {
  /**
   * Database every statement and query here runs against. Transactions are opened and ended on it
   * directly, so all writers share its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT for one CheckListDetails and binds the entity's 48 properties by position.
   * insert() is its only user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCheckListDetails;

  /**
   * Reusable 35-parameter UPDATE used by update_details. It rewrites the answer and counter
   * columns of the row picked by rowid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_details;

  /**
   * Reusable unfiltered DELETE used by delete_wko_isp_details.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_wko_isp_details;

  /**
   * Reusable UPDATE used by update_details_sec. It sets total and done on every row of one section
   * within a site, mst_rowid, asset and job code.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_details_sec;

  /**
   * Reusable UPDATE used by update_details_sec_dec. It sets the section description on every row
   * of one section within a site and mst_rowid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_details_sec_dec;

  /**
   * Only stores the statement definitions. No SQL is compiled or run here, because each
   * SharedSQLiteStatement compiles its query text when it is first acquired.
   */
  public CheckListDetails_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies both the SQL text and the binder. The column list in
    // createQuery and the numbered bind calls below must stay in the same order, or values land in
    // the wrong columns.
    this.__insertionAdapterOfCheckListDetails = new EntityInsertionAdapter<CheckListDetails>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation such as a duplicate key stops the statement and
        // raises an exception, which also makes insert() roll back. nullif(?, 0) stores an id of 0
        // as NULL and any other id as given, for example 0 becomes NULL and 7 stays 7. If id is
        // the table's integer primary key, SQLite then picks a new key for the NULL.
        return "INSERT OR ABORT INTO `wko_isp_details`(`id`,`site_cd`,`mst_rowid`,`rowid`,`wko_isp_asset_no`,`wko_isp_job_cd`,`wko_isp_job_desc`,`wko_isp_sec_no`,`wko_isp_sec_desc`,`wko_isp_stp_no`,`wko_isp_stp_desc`,`wko_isp_stp_datatype`,`wko_isp_stp_rowid`,`wko_isp_varchar1`,`wko_isp_varchar2`,`wko_isp_varchar3`,`wko_isp_numeric1`,`wko_isp_numeric2`,`wko_isp_numeric3`,`wko_isp_datetime1`,`wko_isp_datetime2`,`wko_isp_datetime3`,`wko_isp_checkbox1`,`wko_isp_checkbox2`,`wko_isp_checkbox3`,`wko_isp_dropdown1`,`wko_isp_dropdown2`,`wko_isp_dropdown3`,`audit_user`,`audit_date`,`type`,`total`,`done`,`na`,`local_id`,`sts_column`,`count_text`,`count_no`,`count_date`,`count_checkbox`,`count_dropdown`,`count_text_update`,`count_no_update`,`count_date_update`,`count_checkbox_update`,`count_dropdown_update`,`mbl_audit_user`,`mbl_audit_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListDetails value) {
        // id is bound without a null check because getId returns a primitive value. The nullif in
        // the SQL then turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // Every String property follows this pattern. bindString is not handed a null, so a
        // missing value is stored as SQL NULL rather than failing.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        // mst_rowid and rowid are Long objects here, so they are null-checked and bound as
        // integers. The filter methods further down bind mst_rowid as text instead.
        if (value.getMst_rowid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMst_rowid());
        }
        if (value.getRowid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRowid());
        }
        if (value.getWko_isp_asset_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_isp_asset_no());
        }
        if (value.getWko_isp_job_cd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWko_isp_job_cd());
        }
        if (value.getWko_isp_job_desc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_isp_job_desc());
        }
        if (value.getWko_isp_sec_no() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWko_isp_sec_no());
        }
        if (value.getWko_isp_sec_desc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWko_isp_sec_desc());
        }
        // wko_isp_stp_no is the third nullable integer column, stored with bindLong like mst_rowid
        // and wko_isp_stp_rowid.
        if (value.getWko_isp_stp_no() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getWko_isp_stp_no());
        }
        if (value.getWko_isp_stp_desc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWko_isp_stp_desc());
        }
        if (value.getWko_isp_stp_datatype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWko_isp_stp_datatype());
        }
        if (value.getWko_isp_stp_rowid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWko_isp_stp_rowid());
        }
        if (value.getWko_isp_varchar1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWko_isp_varchar1());
        }
        if (value.getWko_isp_varchar2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWko_isp_varchar2());
        }
        if (value.getWko_isp_varchar3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWko_isp_varchar3());
        }
        if (value.getWko_isp_numeric1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWko_isp_numeric1());
        }
        if (value.getWko_isp_numeric2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWko_isp_numeric2());
        }
        if (value.getWko_isp_numeric3() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWko_isp_numeric3());
        }
        if (value.getWko_isp_datetime1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWko_isp_datetime1());
        }
        if (value.getWko_isp_datetime2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWko_isp_datetime2());
        }
        if (value.getWko_isp_datetime3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWko_isp_datetime3());
        }
        // The three checkbox flags are booleans stored as integers, true as 1 and false as 0. The
        // readers turn them back with "!= 0", so any non-zero value written elsewhere also reads
        // as true.
        final int _tmp;
        _tmp = value.getWko_isp_checkbox1() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWko_isp_checkbox2() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWko_isp_checkbox3() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        if (value.getWko_isp_dropdown1() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWko_isp_dropdown1());
        }
        if (value.getWko_isp_dropdown2() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWko_isp_dropdown2());
        }
        if (value.getWko_isp_dropdown3() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWko_isp_dropdown3());
        }
        if (value.getAudit_user() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAudit_user());
        }
        if (value.getAudit_date() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAudit_date());
        }
        if (value.getType() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getType());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTotal());
        }
        if (value.getDone() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDone());
        }
        if (value.getNa() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getNa());
        }
        if (value.getLocal_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLocal_id());
        }
        // The entity's column property is stored in the sts_column column, at position 36 in the
        // list. The name in SQL differs from the getter name.
        if (value.getColumn() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getColumn());
        }
        if (value.getCount_text() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCount_text());
        }
        if (value.getCount_no() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCount_no());
        }
        if (value.getCount_date() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCount_date());
        }
        if (value.getCount_checkbox() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCount_checkbox());
        }
        if (value.getCount_dropdown() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCount_dropdown());
        }
        if (value.getCount_text_update() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCount_text_update());
        }
        if (value.getCount_no_update() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCount_no_update());
        }
        if (value.getCount_date_update() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCount_date_update());
        }
        if (value.getCount_checkbox_update() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCount_checkbox_update());
        }
        if (value.getCount_dropdown_update() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCount_dropdown_update());
        }
        if (value.getMbl_audit_user() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMbl_audit_user());
        }
        if (value.getMbl_audit_date() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMbl_audit_date());
        }
      }
    };
    // One reusable statement serves all update_details calls. Its placeholder order is the order
    // update_details binds in, from varchar1 at 1 to rowid at 35.
    this.__preparedStmtOfUpdate_details = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the answer fields, audit fields, local_id, sts_column, total, done, na and the
        // count columns change. Identifying columns such as site_cd, mst_rowid, asset, job,
        // section and step stay as inserted. The table declares its own rowid column, and SQLite
        // then resolves rowid in the WHERE clause to that declared column.
        final String _query = "Update wko_isp_details set wko_isp_varchar1 =?,wko_isp_varchar2 =?,wko_isp_varchar3 =?,wko_isp_numeric1 =?,wko_isp_numeric2 =?,wko_isp_numeric3 =?,wko_isp_datetime1 =?,wko_isp_datetime2 =?,wko_isp_datetime3 =?,wko_isp_checkbox1 =?,wko_isp_checkbox2 =?,wko_isp_checkbox3 =?,wko_isp_dropdown1 =?,wko_isp_dropdown2 =?,wko_isp_dropdown3 =?,audit_user =?,audit_date =?,local_id = ?,sts_column = ?,total = ?,done = ?,na = ?,count_text = ?,count_no = ?,count_date = ?,count_checkbox = ?,count_dropdown = ?,count_text_update = ?,count_no_update = ?,count_date_update = ?,count_checkbox_update = ?,count_dropdown_update = ?,mbl_audit_user = ?,mbl_audit_date = ? where rowid = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so executing it empties the whole table.
    this.__preparedStmtOfDelete_wko_isp_details = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wko_isp_details";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_details_sec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can change many rows at once: every row sharing the five key values gets the same total
        // and done strings.
        final String _query = "Update wko_isp_details set total =?,done =? where site_cd = ? and mst_rowid = ? and wko_isp_sec_no = ? and wko_isp_asset_no= ? and wko_isp_job_cd =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_details_sec_dec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on site, mst_rowid and section number only, with no asset or job code. The new
        // description therefore reaches that section's rows across all assets and jobs under the
        // same site and mst_rowid.
        final String _query = "Update wko_isp_details set wko_isp_sec_desc =? where site_cd = ? and mst_rowid = ? and wko_isp_sec_no = ?";
        return _query;
      }
    };
  }

  /**
   * Adds a single row in its own transaction. If the insert throws, for example on an OR ABORT
   * conflict, the success mark is never set and endTransaction rolls back.
   */
  @Override
  public void insert(CheckListDetails checkListDetails_list) {
    // Has to run before the try block so that the finally block always ends a transaction that was
    // actually begun.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckListDetails.insert(checkListDetails_list);
      // Marks the work for commit. It is reached only when the insert above returns normally, and
      // the commit happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the success mark was set and rolls back otherwise. It runs on both the normal
      // and the exception path.
      __db.endTransaction();
    }
  }

  /**
   * Writes the answers and counters of one row, chosen by rowid. Arguments are bound in parameter
   * order, positions 1 to 35, matching the SET list and then the WHERE value. Any null String or
   * Long becomes SQL NULL, and a null rowid makes "rowid = NULL" match no row, so nothing changes.
   */
  @Override
  public void update_details(final String wko_isp_varchar1, final String wko_isp_varchar2,
      final String wko_isp_varchar3, final String wko_isp_numeric1, final String wko_isp_numeric2,
      final String wko_isp_numeric3, final String wko_isp_datetime1,
      final String wko_isp_datetime2, final String wko_isp_datetime3,
      final boolean wko_isp_checkbox1, final boolean wko_isp_checkbox2,
      final boolean wko_isp_checkbox3, final String wko_isp_dropdown1,
      final String wko_isp_dropdown2, final String wko_isp_dropdown3, final String audit_user,
      final String audit_date, final String local_id, final String column, final String total,
      final String done, final String na, final String count_text, final String count_no,
      final String count_date, final String count_checkbox, final String count_dropdown,
      final String count_text_update, final String count_no_update,
      final String count_date_update, final String count_checkbox_update,
      final String count_dropdown_update, final String mbl_audit_user, final String mbl_audit_date,
      final Long rowid) {
    // Acquired before the transaction so that the finally block can release it whatever happens
    // inside. acquire hands back the shared compiled statement for reuse across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_details.acquire();
    __db.beginTransaction();
    try {
      // _argIndex is reassigned to a fixed number before each bind instead of being incremented.
      // Each block therefore targets its own placeholder even if a block above is removed.
      int _argIndex = 1;
      if (wko_isp_varchar1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_varchar1);
      }
      _argIndex = 2;
      if (wko_isp_varchar2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_varchar2);
      }
      _argIndex = 3;
      if (wko_isp_varchar3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_varchar3);
      }
      _argIndex = 4;
      if (wko_isp_numeric1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_numeric1);
      }
      _argIndex = 5;
      if (wko_isp_numeric2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_numeric2);
      }
      _argIndex = 6;
      if (wko_isp_numeric3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_numeric3);
      }
      _argIndex = 7;
      if (wko_isp_datetime1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_datetime1);
      }
      _argIndex = 8;
      if (wko_isp_datetime2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_datetime2);
      }
      _argIndex = 9;
      if (wko_isp_datetime3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_datetime3);
      }
      // Positions 10 to 12 take the three checkbox booleans as 1 or 0, the same encoding the
      // insert binder uses and the readers expect.
      _argIndex = 10;
      final int _tmp;
      _tmp = wko_isp_checkbox1 ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 11;
      final int _tmp_1;
      _tmp_1 = wko_isp_checkbox2 ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 12;
      final int _tmp_2;
      _tmp_2 = wko_isp_checkbox3 ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_2);
      _argIndex = 13;
      if (wko_isp_dropdown1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_dropdown1);
      }
      _argIndex = 14;
      if (wko_isp_dropdown2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_dropdown2);
      }
      _argIndex = 15;
      if (wko_isp_dropdown3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_dropdown3);
      }
      _argIndex = 16;
      if (audit_user == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, audit_user);
      }
      _argIndex = 17;
      if (audit_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, audit_date);
      }
      _argIndex = 18;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // The column parameter feeds sts_column. update_wko_isp_heard selects exactly the rows where
      // this value is 'Update'.
      _argIndex = 19;
      if (column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, column);
      }
      _argIndex = 20;
      if (total == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, total);
      }
      _argIndex = 21;
      if (done == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, done);
      }
      _argIndex = 22;
      if (na == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, na);
      }
      _argIndex = 23;
      if (count_text == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_text);
      }
      _argIndex = 24;
      if (count_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_no);
      }
      _argIndex = 25;
      if (count_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_date);
      }
      _argIndex = 26;
      if (count_checkbox == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_checkbox);
      }
      _argIndex = 27;
      if (count_dropdown == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_dropdown);
      }
      _argIndex = 28;
      if (count_text_update == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_text_update);
      }
      _argIndex = 29;
      if (count_no_update == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_no_update);
      }
      _argIndex = 30;
      if (count_date_update == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_date_update);
      }
      _argIndex = 31;
      if (count_checkbox_update == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_checkbox_update);
      }
      _argIndex = 32;
      if (count_dropdown_update == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, count_dropdown_update);
      }
      _argIndex = 33;
      if (mbl_audit_user == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mbl_audit_user);
      }
      _argIndex = 34;
      if (mbl_audit_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mbl_audit_date);
      }
      // Last placeholder, the WHERE value. It is Long-typed, so a non-null value is bound as an
      // integer to match the declared rowid column.
      _argIndex = 35;
      if (rowid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, rowid);
      }
      // Runs the UPDATE. The number of changed rows it returns is ignored, so callers cannot tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement. Both steps sit in finally, so the
      // shared statement goes back for reuse even when binding or executing throws.
      __db.endTransaction();
      __preparedStmtOfUpdate_details.release(_stmt);
    }
  }

  /**
   * Deletes every row of wko_isp_details inside its own transaction. On failure nothing is
   * removed.
   */
  @Override
  public void delete_wko_isp_details() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_wko_isp_details.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound, because the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_wko_isp_details.release(_stmt);
    }
  }

  /**
   * Updates total and done for one section, keyed by site, mst_rowid, section number, asset and
   * job code. Bind positions 1 and 2 are the new values and 3 to 7 are the filter, in the same
   * order as the WHERE clause. A null filter argument matches no row, because equality with NULL
   * is never true in SQL.
   */
  @Override
  public void update_details_sec(final String total, final String done, final String site_cd,
      final String mst_rowid, final String wko_isp_sec_no, final String wko_isp_asset_no,
      final String wko_isp_job_cd) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_details_sec.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (total == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, total);
      }
      _argIndex = 2;
      if (done == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, done);
      }
      _argIndex = 3;
      if (site_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, site_cd);
      }
      _argIndex = 4;
      if (mst_rowid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_rowid);
      }
      _argIndex = 5;
      if (wko_isp_sec_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_sec_no);
      }
      _argIndex = 6;
      if (wko_isp_asset_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_asset_no);
      }
      _argIndex = 7;
      if (wko_isp_job_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_job_cd);
      }
      // Every matching row receives the same two strings. Zero matches is not an error, and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_details_sec.release(_stmt);
    }
  }

  /**
   * Renames one section, keyed by site, mst_rowid and section number, across every asset and job
   * code. Position 1 is the new description and 2 to 4 are the filter.
   */
  @Override
  public void update_details_sec_dec(final String wko_isp_sec_desc, final String site_cd,
      final String mst_rowid, final String wko_isp_sec_no) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_details_sec_dec.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wko_isp_sec_desc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_sec_desc);
      }
      _argIndex = 2;
      if (site_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, site_cd);
      }
      _argIndex = 3;
      if (mst_rowid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_rowid);
      }
      _argIndex = 4;
      if (wko_isp_sec_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_isp_sec_no);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_details_sec_dec.release(_stmt);
    }
  }

  /**
   * Returns every row of the table as CheckListDetails objects, in whatever order SQLite produces,
   * because there is no ORDER BY. An empty table gives an empty list, not null.
   */
  @Override
  public List<CheckListDetails> get_wko_isp_heard() {
    final String _sql = "SELECT *   FROM wko_isp_details";
    // RoomSQLiteQuery.acquire takes the SQL and the number of placeholders, zero here. The query
    // object comes from a pool and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run outside any transaction. Rows written by a concurrent writer may or may not be
    // visible, depending on when the query runs.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // if the table lacks any of these 48 names, so a renamed column breaks this read instead of
      // returning silently wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowid = _cursor.getColumnIndexOrThrow("mst_rowid");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfWkoIspAssetNo = _cursor.getColumnIndexOrThrow("wko_isp_asset_no");
      final int _cursorIndexOfWkoIspJobCd = _cursor.getColumnIndexOrThrow("wko_isp_job_cd");
      final int _cursorIndexOfWkoIspJobDesc = _cursor.getColumnIndexOrThrow("wko_isp_job_desc");
      final int _cursorIndexOfWkoIspSecNo = _cursor.getColumnIndexOrThrow("wko_isp_sec_no");
      final int _cursorIndexOfWkoIspSecDesc = _cursor.getColumnIndexOrThrow("wko_isp_sec_desc");
      final int _cursorIndexOfWkoIspStpNo = _cursor.getColumnIndexOrThrow("wko_isp_stp_no");
      final int _cursorIndexOfWkoIspStpDesc = _cursor.getColumnIndexOrThrow("wko_isp_stp_desc");
      final int _cursorIndexOfWkoIspStpDatatype = _cursor.getColumnIndexOrThrow("wko_isp_stp_datatype");
      final int _cursorIndexOfWkoIspStpRowid = _cursor.getColumnIndexOrThrow("wko_isp_stp_rowid");
      final int _cursorIndexOfWkoIspVarchar1 = _cursor.getColumnIndexOrThrow("wko_isp_varchar1");
      final int _cursorIndexOfWkoIspVarchar2 = _cursor.getColumnIndexOrThrow("wko_isp_varchar2");
      final int _cursorIndexOfWkoIspVarchar3 = _cursor.getColumnIndexOrThrow("wko_isp_varchar3");
      final int _cursorIndexOfWkoIspNumeric1 = _cursor.getColumnIndexOrThrow("wko_isp_numeric1");
      final int _cursorIndexOfWkoIspNumeric2 = _cursor.getColumnIndexOrThrow("wko_isp_numeric2");
      final int _cursorIndexOfWkoIspNumeric3 = _cursor.getColumnIndexOrThrow("wko_isp_numeric3");
      final int _cursorIndexOfWkoIspDatetime1 = _cursor.getColumnIndexOrThrow("wko_isp_datetime1");
      final int _cursorIndexOfWkoIspDatetime2 = _cursor.getColumnIndexOrThrow("wko_isp_datetime2");
      final int _cursorIndexOfWkoIspDatetime3 = _cursor.getColumnIndexOrThrow("wko_isp_datetime3");
      final int _cursorIndexOfWkoIspCheckbox1 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox1");
      final int _cursorIndexOfWkoIspCheckbox2 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox2");
      final int _cursorIndexOfWkoIspCheckbox3 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox3");
      final int _cursorIndexOfWkoIspDropdown1 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown1");
      final int _cursorIndexOfWkoIspDropdown2 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown2");
      final int _cursorIndexOfWkoIspDropdown3 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown3");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("done");
      final int _cursorIndexOfNa = _cursor.getColumnIndexOrThrow("na");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfCountText = _cursor.getColumnIndexOrThrow("count_text");
      final int _cursorIndexOfCountNo = _cursor.getColumnIndexOrThrow("count_no");
      final int _cursorIndexOfCountDate = _cursor.getColumnIndexOrThrow("count_date");
      final int _cursorIndexOfCountCheckbox = _cursor.getColumnIndexOrThrow("count_checkbox");
      final int _cursorIndexOfCountDropdown = _cursor.getColumnIndexOrThrow("count_dropdown");
      final int _cursorIndexOfCountTextUpdate = _cursor.getColumnIndexOrThrow("count_text_update");
      final int _cursorIndexOfCountNoUpdate = _cursor.getColumnIndexOrThrow("count_no_update");
      final int _cursorIndexOfCountDateUpdate = _cursor.getColumnIndexOrThrow("count_date_update");
      final int _cursorIndexOfCountCheckboxUpdate = _cursor.getColumnIndexOrThrow("count_checkbox_update");
      final int _cursorIndexOfCountDropdownUpdate = _cursor.getColumnIndexOrThrow("count_dropdown_update");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      // getCount sizes the list up front. Each loop pass then adds exactly one item per cursor
      // row.
      final List<CheckListDetails> _result = new ArrayList<CheckListDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckListDetails _item;
        _item = new CheckListDetails();
        final int _tmpId;
        // id is read with getInt into a primitive, so no NULL case exists. Under the insert's
        // nullif, a stored id is never 0 unless it was written by another path.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final Long _tmpMst_rowid;
        // Integer columns mapped to Long objects are checked with isNull first, so a SQL NULL
        // stays null instead of being read as a number. String columns need no such check and come
        // straight from getString.
        if (_cursor.isNull(_cursorIndexOfMstRowid)) {
          _tmpMst_rowid = null;
        } else {
          _tmpMst_rowid = _cursor.getLong(_cursorIndexOfMstRowid);
        }
        _item.setMst_rowid(_tmpMst_rowid);
        final Long _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        }
        _item.setRowid(_tmpRowid);
        final String _tmpWko_isp_asset_no;
        _tmpWko_isp_asset_no = _cursor.getString(_cursorIndexOfWkoIspAssetNo);
        _item.setWko_isp_asset_no(_tmpWko_isp_asset_no);
        final String _tmpWko_isp_job_cd;
        _tmpWko_isp_job_cd = _cursor.getString(_cursorIndexOfWkoIspJobCd);
        _item.setWko_isp_job_cd(_tmpWko_isp_job_cd);
        final String _tmpWko_isp_job_desc;
        _tmpWko_isp_job_desc = _cursor.getString(_cursorIndexOfWkoIspJobDesc);
        _item.setWko_isp_job_desc(_tmpWko_isp_job_desc);
        final String _tmpWko_isp_sec_no;
        _tmpWko_isp_sec_no = _cursor.getString(_cursorIndexOfWkoIspSecNo);
        _item.setWko_isp_sec_no(_tmpWko_isp_sec_no);
        final String _tmpWko_isp_sec_desc;
        _tmpWko_isp_sec_desc = _cursor.getString(_cursorIndexOfWkoIspSecDesc);
        _item.setWko_isp_sec_desc(_tmpWko_isp_sec_desc);
        final Long _tmpWko_isp_stp_no;
        if (_cursor.isNull(_cursorIndexOfWkoIspStpNo)) {
          _tmpWko_isp_stp_no = null;
        } else {
          _tmpWko_isp_stp_no = _cursor.getLong(_cursorIndexOfWkoIspStpNo);
        }
        _item.setWko_isp_stp_no(_tmpWko_isp_stp_no);
        final String _tmpWko_isp_stp_desc;
        _tmpWko_isp_stp_desc = _cursor.getString(_cursorIndexOfWkoIspStpDesc);
        _item.setWko_isp_stp_desc(_tmpWko_isp_stp_desc);
        final String _tmpWko_isp_stp_datatype;
        _tmpWko_isp_stp_datatype = _cursor.getString(_cursorIndexOfWkoIspStpDatatype);
        _item.setWko_isp_stp_datatype(_tmpWko_isp_stp_datatype);
        final Long _tmpWko_isp_stp_rowid;
        if (_cursor.isNull(_cursorIndexOfWkoIspStpRowid)) {
          _tmpWko_isp_stp_rowid = null;
        } else {
          _tmpWko_isp_stp_rowid = _cursor.getLong(_cursorIndexOfWkoIspStpRowid);
        }
        _item.setWko_isp_stp_rowid(_tmpWko_isp_stp_rowid);
        final String _tmpWko_isp_varchar1;
        _tmpWko_isp_varchar1 = _cursor.getString(_cursorIndexOfWkoIspVarchar1);
        _item.setWko_isp_varchar1(_tmpWko_isp_varchar1);
        final String _tmpWko_isp_varchar2;
        _tmpWko_isp_varchar2 = _cursor.getString(_cursorIndexOfWkoIspVarchar2);
        _item.setWko_isp_varchar2(_tmpWko_isp_varchar2);
        final String _tmpWko_isp_varchar3;
        _tmpWko_isp_varchar3 = _cursor.getString(_cursorIndexOfWkoIspVarchar3);
        _item.setWko_isp_varchar3(_tmpWko_isp_varchar3);
        final String _tmpWko_isp_numeric1;
        _tmpWko_isp_numeric1 = _cursor.getString(_cursorIndexOfWkoIspNumeric1);
        _item.setWko_isp_numeric1(_tmpWko_isp_numeric1);
        final String _tmpWko_isp_numeric2;
        _tmpWko_isp_numeric2 = _cursor.getString(_cursorIndexOfWkoIspNumeric2);
        _item.setWko_isp_numeric2(_tmpWko_isp_numeric2);
        final String _tmpWko_isp_numeric3;
        _tmpWko_isp_numeric3 = _cursor.getString(_cursorIndexOfWkoIspNumeric3);
        _item.setWko_isp_numeric3(_tmpWko_isp_numeric3);
        final String _tmpWko_isp_datetime1;
        _tmpWko_isp_datetime1 = _cursor.getString(_cursorIndexOfWkoIspDatetime1);
        _item.setWko_isp_datetime1(_tmpWko_isp_datetime1);
        final String _tmpWko_isp_datetime2;
        _tmpWko_isp_datetime2 = _cursor.getString(_cursorIndexOfWkoIspDatetime2);
        _item.setWko_isp_datetime2(_tmpWko_isp_datetime2);
        final String _tmpWko_isp_datetime3;
        _tmpWko_isp_datetime3 = _cursor.getString(_cursorIndexOfWkoIspDatetime3);
        _item.setWko_isp_datetime3(_tmpWko_isp_datetime3);
        // A checkbox reads as true for any stored non-zero integer, which reverses the 1 or 0
        // encoding used on insert and update.
        final boolean _tmpWko_isp_checkbox1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWkoIspCheckbox1);
        _tmpWko_isp_checkbox1 = _tmp != 0;
        _item.setWko_isp_checkbox1(_tmpWko_isp_checkbox1);
        final boolean _tmpWko_isp_checkbox2;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWkoIspCheckbox2);
        _tmpWko_isp_checkbox2 = _tmp_1 != 0;
        _item.setWko_isp_checkbox2(_tmpWko_isp_checkbox2);
        final boolean _tmpWko_isp_checkbox3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWkoIspCheckbox3);
        _tmpWko_isp_checkbox3 = _tmp_2 != 0;
        _item.setWko_isp_checkbox3(_tmpWko_isp_checkbox3);
        final String _tmpWko_isp_dropdown1;
        _tmpWko_isp_dropdown1 = _cursor.getString(_cursorIndexOfWkoIspDropdown1);
        _item.setWko_isp_dropdown1(_tmpWko_isp_dropdown1);
        final String _tmpWko_isp_dropdown2;
        _tmpWko_isp_dropdown2 = _cursor.getString(_cursorIndexOfWkoIspDropdown2);
        _item.setWko_isp_dropdown2(_tmpWko_isp_dropdown2);
        final String _tmpWko_isp_dropdown3;
        _tmpWko_isp_dropdown3 = _cursor.getString(_cursorIndexOfWkoIspDropdown3);
        _item.setWko_isp_dropdown3(_tmpWko_isp_dropdown3);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpDone;
        _tmpDone = _cursor.getString(_cursorIndexOfDone);
        _item.setDone(_tmpDone);
        final String _tmpNa;
        _tmpNa = _cursor.getString(_cursorIndexOfNa);
        _item.setNa(_tmpNa);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        // The sts_column value is put back into the entity through setColumn, which mirrors
        // getColumn in the insert binder.
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpCount_text;
        _tmpCount_text = _cursor.getString(_cursorIndexOfCountText);
        _item.setCount_text(_tmpCount_text);
        final String _tmpCount_no;
        _tmpCount_no = _cursor.getString(_cursorIndexOfCountNo);
        _item.setCount_no(_tmpCount_no);
        final String _tmpCount_date;
        _tmpCount_date = _cursor.getString(_cursorIndexOfCountDate);
        _item.setCount_date(_tmpCount_date);
        final String _tmpCount_checkbox;
        _tmpCount_checkbox = _cursor.getString(_cursorIndexOfCountCheckbox);
        _item.setCount_checkbox(_tmpCount_checkbox);
        final String _tmpCount_dropdown;
        _tmpCount_dropdown = _cursor.getString(_cursorIndexOfCountDropdown);
        _item.setCount_dropdown(_tmpCount_dropdown);
        final String _tmpCount_text_update;
        _tmpCount_text_update = _cursor.getString(_cursorIndexOfCountTextUpdate);
        _item.setCount_text_update(_tmpCount_text_update);
        final String _tmpCount_no_update;
        _tmpCount_no_update = _cursor.getString(_cursorIndexOfCountNoUpdate);
        _item.setCount_no_update(_tmpCount_no_update);
        final String _tmpCount_date_update;
        _tmpCount_date_update = _cursor.getString(_cursorIndexOfCountDateUpdate);
        _item.setCount_date_update(_tmpCount_date_update);
        final String _tmpCount_checkbox_update;
        _tmpCount_checkbox_update = _cursor.getString(_cursorIndexOfCountCheckboxUpdate);
        _item.setCount_checkbox_update(_tmpCount_checkbox_update);
        final String _tmpCount_dropdown_update;
        _tmpCount_dropdown_update = _cursor.getString(_cursorIndexOfCountDropdownUpdate);
        _item.setCount_dropdown_update(_tmpCount_dropdown_update);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        _result.add(_item);
      }
      // The list is fully built before return. The cursor is closed in finally, so the caller
      // never holds a live cursor.
      return _result;
    } finally {
      // Closes the cursor before giving the pooled query back. This runs on both normal return and
      // exception, so neither resource leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows in the table. COUNT(*) always yields exactly one row, so the zero
   * fallback below only covers an empty cursor.
   */
  @Override
  public int count_wko_isp_heard() {
    final String _sql = "SELECT Count(*)  FROM wko_isp_details limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // moveToFirst positions the cursor on the single result row, and column 0 holds the count.
      // For example, a table with 12 rows returns 12.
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
   * Returns only rows whose sts_column is exactly 'Update', a value written through the column
   * argument of update_details. The mapping per row is the same as in get_wko_isp_heard.
   */
  @Override
  public List<CheckListDetails> update_wko_isp_heard() {
    // The comparison is an exact, case-sensitive string match, so 'update' or NULL in sts_column
    // is not selected.
    final String _sql = "SELECT * FROM wko_isp_details where sts_column ='Update'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowid = _cursor.getColumnIndexOrThrow("mst_rowid");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfWkoIspAssetNo = _cursor.getColumnIndexOrThrow("wko_isp_asset_no");
      final int _cursorIndexOfWkoIspJobCd = _cursor.getColumnIndexOrThrow("wko_isp_job_cd");
      final int _cursorIndexOfWkoIspJobDesc = _cursor.getColumnIndexOrThrow("wko_isp_job_desc");
      final int _cursorIndexOfWkoIspSecNo = _cursor.getColumnIndexOrThrow("wko_isp_sec_no");
      final int _cursorIndexOfWkoIspSecDesc = _cursor.getColumnIndexOrThrow("wko_isp_sec_desc");
      final int _cursorIndexOfWkoIspStpNo = _cursor.getColumnIndexOrThrow("wko_isp_stp_no");
      final int _cursorIndexOfWkoIspStpDesc = _cursor.getColumnIndexOrThrow("wko_isp_stp_desc");
      final int _cursorIndexOfWkoIspStpDatatype = _cursor.getColumnIndexOrThrow("wko_isp_stp_datatype");
      final int _cursorIndexOfWkoIspStpRowid = _cursor.getColumnIndexOrThrow("wko_isp_stp_rowid");
      final int _cursorIndexOfWkoIspVarchar1 = _cursor.getColumnIndexOrThrow("wko_isp_varchar1");
      final int _cursorIndexOfWkoIspVarchar2 = _cursor.getColumnIndexOrThrow("wko_isp_varchar2");
      final int _cursorIndexOfWkoIspVarchar3 = _cursor.getColumnIndexOrThrow("wko_isp_varchar3");
      final int _cursorIndexOfWkoIspNumeric1 = _cursor.getColumnIndexOrThrow("wko_isp_numeric1");
      final int _cursorIndexOfWkoIspNumeric2 = _cursor.getColumnIndexOrThrow("wko_isp_numeric2");
      final int _cursorIndexOfWkoIspNumeric3 = _cursor.getColumnIndexOrThrow("wko_isp_numeric3");
      final int _cursorIndexOfWkoIspDatetime1 = _cursor.getColumnIndexOrThrow("wko_isp_datetime1");
      final int _cursorIndexOfWkoIspDatetime2 = _cursor.getColumnIndexOrThrow("wko_isp_datetime2");
      final int _cursorIndexOfWkoIspDatetime3 = _cursor.getColumnIndexOrThrow("wko_isp_datetime3");
      final int _cursorIndexOfWkoIspCheckbox1 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox1");
      final int _cursorIndexOfWkoIspCheckbox2 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox2");
      final int _cursorIndexOfWkoIspCheckbox3 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox3");
      final int _cursorIndexOfWkoIspDropdown1 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown1");
      final int _cursorIndexOfWkoIspDropdown2 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown2");
      final int _cursorIndexOfWkoIspDropdown3 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown3");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("done");
      final int _cursorIndexOfNa = _cursor.getColumnIndexOrThrow("na");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfCountText = _cursor.getColumnIndexOrThrow("count_text");
      final int _cursorIndexOfCountNo = _cursor.getColumnIndexOrThrow("count_no");
      final int _cursorIndexOfCountDate = _cursor.getColumnIndexOrThrow("count_date");
      final int _cursorIndexOfCountCheckbox = _cursor.getColumnIndexOrThrow("count_checkbox");
      final int _cursorIndexOfCountDropdown = _cursor.getColumnIndexOrThrow("count_dropdown");
      final int _cursorIndexOfCountTextUpdate = _cursor.getColumnIndexOrThrow("count_text_update");
      final int _cursorIndexOfCountNoUpdate = _cursor.getColumnIndexOrThrow("count_no_update");
      final int _cursorIndexOfCountDateUpdate = _cursor.getColumnIndexOrThrow("count_date_update");
      final int _cursorIndexOfCountCheckboxUpdate = _cursor.getColumnIndexOrThrow("count_checkbox_update");
      final int _cursorIndexOfCountDropdownUpdate = _cursor.getColumnIndexOrThrow("count_dropdown_update");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final List<CheckListDetails> _result = new ArrayList<CheckListDetails>(_cursor.getCount());
      // Builds one fresh CheckListDetails per matching row, copying every column, including the
      // three checkboxes decoded with != 0.
      while(_cursor.moveToNext()) {
        final CheckListDetails _item;
        _item = new CheckListDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final Long _tmpMst_rowid;
        if (_cursor.isNull(_cursorIndexOfMstRowid)) {
          _tmpMst_rowid = null;
        } else {
          _tmpMst_rowid = _cursor.getLong(_cursorIndexOfMstRowid);
        }
        _item.setMst_rowid(_tmpMst_rowid);
        final Long _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        }
        _item.setRowid(_tmpRowid);
        final String _tmpWko_isp_asset_no;
        _tmpWko_isp_asset_no = _cursor.getString(_cursorIndexOfWkoIspAssetNo);
        _item.setWko_isp_asset_no(_tmpWko_isp_asset_no);
        final String _tmpWko_isp_job_cd;
        _tmpWko_isp_job_cd = _cursor.getString(_cursorIndexOfWkoIspJobCd);
        _item.setWko_isp_job_cd(_tmpWko_isp_job_cd);
        final String _tmpWko_isp_job_desc;
        _tmpWko_isp_job_desc = _cursor.getString(_cursorIndexOfWkoIspJobDesc);
        _item.setWko_isp_job_desc(_tmpWko_isp_job_desc);
        final String _tmpWko_isp_sec_no;
        _tmpWko_isp_sec_no = _cursor.getString(_cursorIndexOfWkoIspSecNo);
        _item.setWko_isp_sec_no(_tmpWko_isp_sec_no);
        final String _tmpWko_isp_sec_desc;
        _tmpWko_isp_sec_desc = _cursor.getString(_cursorIndexOfWkoIspSecDesc);
        _item.setWko_isp_sec_desc(_tmpWko_isp_sec_desc);
        final Long _tmpWko_isp_stp_no;
        if (_cursor.isNull(_cursorIndexOfWkoIspStpNo)) {
          _tmpWko_isp_stp_no = null;
        } else {
          _tmpWko_isp_stp_no = _cursor.getLong(_cursorIndexOfWkoIspStpNo);
        }
        _item.setWko_isp_stp_no(_tmpWko_isp_stp_no);
        final String _tmpWko_isp_stp_desc;
        _tmpWko_isp_stp_desc = _cursor.getString(_cursorIndexOfWkoIspStpDesc);
        _item.setWko_isp_stp_desc(_tmpWko_isp_stp_desc);
        final String _tmpWko_isp_stp_datatype;
        _tmpWko_isp_stp_datatype = _cursor.getString(_cursorIndexOfWkoIspStpDatatype);
        _item.setWko_isp_stp_datatype(_tmpWko_isp_stp_datatype);
        final Long _tmpWko_isp_stp_rowid;
        if (_cursor.isNull(_cursorIndexOfWkoIspStpRowid)) {
          _tmpWko_isp_stp_rowid = null;
        } else {
          _tmpWko_isp_stp_rowid = _cursor.getLong(_cursorIndexOfWkoIspStpRowid);
        }
        _item.setWko_isp_stp_rowid(_tmpWko_isp_stp_rowid);
        final String _tmpWko_isp_varchar1;
        _tmpWko_isp_varchar1 = _cursor.getString(_cursorIndexOfWkoIspVarchar1);
        _item.setWko_isp_varchar1(_tmpWko_isp_varchar1);
        final String _tmpWko_isp_varchar2;
        _tmpWko_isp_varchar2 = _cursor.getString(_cursorIndexOfWkoIspVarchar2);
        _item.setWko_isp_varchar2(_tmpWko_isp_varchar2);
        final String _tmpWko_isp_varchar3;
        _tmpWko_isp_varchar3 = _cursor.getString(_cursorIndexOfWkoIspVarchar3);
        _item.setWko_isp_varchar3(_tmpWko_isp_varchar3);
        final String _tmpWko_isp_numeric1;
        _tmpWko_isp_numeric1 = _cursor.getString(_cursorIndexOfWkoIspNumeric1);
        _item.setWko_isp_numeric1(_tmpWko_isp_numeric1);
        final String _tmpWko_isp_numeric2;
        _tmpWko_isp_numeric2 = _cursor.getString(_cursorIndexOfWkoIspNumeric2);
        _item.setWko_isp_numeric2(_tmpWko_isp_numeric2);
        final String _tmpWko_isp_numeric3;
        _tmpWko_isp_numeric3 = _cursor.getString(_cursorIndexOfWkoIspNumeric3);
        _item.setWko_isp_numeric3(_tmpWko_isp_numeric3);
        final String _tmpWko_isp_datetime1;
        _tmpWko_isp_datetime1 = _cursor.getString(_cursorIndexOfWkoIspDatetime1);
        _item.setWko_isp_datetime1(_tmpWko_isp_datetime1);
        final String _tmpWko_isp_datetime2;
        _tmpWko_isp_datetime2 = _cursor.getString(_cursorIndexOfWkoIspDatetime2);
        _item.setWko_isp_datetime2(_tmpWko_isp_datetime2);
        final String _tmpWko_isp_datetime3;
        _tmpWko_isp_datetime3 = _cursor.getString(_cursorIndexOfWkoIspDatetime3);
        _item.setWko_isp_datetime3(_tmpWko_isp_datetime3);
        final boolean _tmpWko_isp_checkbox1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWkoIspCheckbox1);
        _tmpWko_isp_checkbox1 = _tmp != 0;
        _item.setWko_isp_checkbox1(_tmpWko_isp_checkbox1);
        final boolean _tmpWko_isp_checkbox2;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWkoIspCheckbox2);
        _tmpWko_isp_checkbox2 = _tmp_1 != 0;
        _item.setWko_isp_checkbox2(_tmpWko_isp_checkbox2);
        final boolean _tmpWko_isp_checkbox3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWkoIspCheckbox3);
        _tmpWko_isp_checkbox3 = _tmp_2 != 0;
        _item.setWko_isp_checkbox3(_tmpWko_isp_checkbox3);
        final String _tmpWko_isp_dropdown1;
        _tmpWko_isp_dropdown1 = _cursor.getString(_cursorIndexOfWkoIspDropdown1);
        _item.setWko_isp_dropdown1(_tmpWko_isp_dropdown1);
        final String _tmpWko_isp_dropdown2;
        _tmpWko_isp_dropdown2 = _cursor.getString(_cursorIndexOfWkoIspDropdown2);
        _item.setWko_isp_dropdown2(_tmpWko_isp_dropdown2);
        final String _tmpWko_isp_dropdown3;
        _tmpWko_isp_dropdown3 = _cursor.getString(_cursorIndexOfWkoIspDropdown3);
        _item.setWko_isp_dropdown3(_tmpWko_isp_dropdown3);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpDone;
        _tmpDone = _cursor.getString(_cursorIndexOfDone);
        _item.setDone(_tmpDone);
        final String _tmpNa;
        _tmpNa = _cursor.getString(_cursorIndexOfNa);
        _item.setNa(_tmpNa);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpCount_text;
        _tmpCount_text = _cursor.getString(_cursorIndexOfCountText);
        _item.setCount_text(_tmpCount_text);
        final String _tmpCount_no;
        _tmpCount_no = _cursor.getString(_cursorIndexOfCountNo);
        _item.setCount_no(_tmpCount_no);
        final String _tmpCount_date;
        _tmpCount_date = _cursor.getString(_cursorIndexOfCountDate);
        _item.setCount_date(_tmpCount_date);
        final String _tmpCount_checkbox;
        _tmpCount_checkbox = _cursor.getString(_cursorIndexOfCountCheckbox);
        _item.setCount_checkbox(_tmpCount_checkbox);
        final String _tmpCount_dropdown;
        _tmpCount_dropdown = _cursor.getString(_cursorIndexOfCountDropdown);
        _item.setCount_dropdown(_tmpCount_dropdown);
        final String _tmpCount_text_update;
        _tmpCount_text_update = _cursor.getString(_cursorIndexOfCountTextUpdate);
        _item.setCount_text_update(_tmpCount_text_update);
        final String _tmpCount_no_update;
        _tmpCount_no_update = _cursor.getString(_cursorIndexOfCountNoUpdate);
        _item.setCount_no_update(_tmpCount_no_update);
        final String _tmpCount_date_update;
        _tmpCount_date_update = _cursor.getString(_cursorIndexOfCountDateUpdate);
        _item.setCount_date_update(_tmpCount_date_update);
        final String _tmpCount_checkbox_update;
        _tmpCount_checkbox_update = _cursor.getString(_cursorIndexOfCountCheckboxUpdate);
        _item.setCount_checkbox_update(_tmpCount_checkbox_update);
        final String _tmpCount_dropdown_update;
        _tmpCount_dropdown_update = _cursor.getString(_cursorIndexOfCountDropdownUpdate);
        _item.setCount_dropdown_update(_tmpCount_dropdown_update);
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
   * Returns every row for one mst_rowid and asset number, mapped in full like the other row
   * readers. Both arguments are bound as text, and a null argument matches nothing, which yields
   * an empty list.
   */
  @Override
  public List<CheckListDetails> get_wko_isp_details(final String mst_rowid,
      final String wko_isp_asset_no) {
    // No site_cd filter is applied here, unlike the distinct-value queries below. Rows from
    // different sites that share mst_rowid and asset number all come back.
    final String _sql = "SELECT * FROM wko_isp_details where mst_rowid = ? and wko_isp_asset_no= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is mst_rowid and placeholder 2 is the asset number, matching the order of the
    // WHERE clause.
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 2;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    // The query is run only after all placeholders are bound. The row mapping that follows is the
    // same 48-column copy as the other row readers.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowid = _cursor.getColumnIndexOrThrow("mst_rowid");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfWkoIspAssetNo = _cursor.getColumnIndexOrThrow("wko_isp_asset_no");
      final int _cursorIndexOfWkoIspJobCd = _cursor.getColumnIndexOrThrow("wko_isp_job_cd");
      final int _cursorIndexOfWkoIspJobDesc = _cursor.getColumnIndexOrThrow("wko_isp_job_desc");
      final int _cursorIndexOfWkoIspSecNo = _cursor.getColumnIndexOrThrow("wko_isp_sec_no");
      final int _cursorIndexOfWkoIspSecDesc = _cursor.getColumnIndexOrThrow("wko_isp_sec_desc");
      final int _cursorIndexOfWkoIspStpNo = _cursor.getColumnIndexOrThrow("wko_isp_stp_no");
      final int _cursorIndexOfWkoIspStpDesc = _cursor.getColumnIndexOrThrow("wko_isp_stp_desc");
      final int _cursorIndexOfWkoIspStpDatatype = _cursor.getColumnIndexOrThrow("wko_isp_stp_datatype");
      final int _cursorIndexOfWkoIspStpRowid = _cursor.getColumnIndexOrThrow("wko_isp_stp_rowid");
      final int _cursorIndexOfWkoIspVarchar1 = _cursor.getColumnIndexOrThrow("wko_isp_varchar1");
      final int _cursorIndexOfWkoIspVarchar2 = _cursor.getColumnIndexOrThrow("wko_isp_varchar2");
      final int _cursorIndexOfWkoIspVarchar3 = _cursor.getColumnIndexOrThrow("wko_isp_varchar3");
      final int _cursorIndexOfWkoIspNumeric1 = _cursor.getColumnIndexOrThrow("wko_isp_numeric1");
      final int _cursorIndexOfWkoIspNumeric2 = _cursor.getColumnIndexOrThrow("wko_isp_numeric2");
      final int _cursorIndexOfWkoIspNumeric3 = _cursor.getColumnIndexOrThrow("wko_isp_numeric3");
      final int _cursorIndexOfWkoIspDatetime1 = _cursor.getColumnIndexOrThrow("wko_isp_datetime1");
      final int _cursorIndexOfWkoIspDatetime2 = _cursor.getColumnIndexOrThrow("wko_isp_datetime2");
      final int _cursorIndexOfWkoIspDatetime3 = _cursor.getColumnIndexOrThrow("wko_isp_datetime3");
      final int _cursorIndexOfWkoIspCheckbox1 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox1");
      final int _cursorIndexOfWkoIspCheckbox2 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox2");
      final int _cursorIndexOfWkoIspCheckbox3 = _cursor.getColumnIndexOrThrow("wko_isp_checkbox3");
      final int _cursorIndexOfWkoIspDropdown1 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown1");
      final int _cursorIndexOfWkoIspDropdown2 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown2");
      final int _cursorIndexOfWkoIspDropdown3 = _cursor.getColumnIndexOrThrow("wko_isp_dropdown3");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("done");
      final int _cursorIndexOfNa = _cursor.getColumnIndexOrThrow("na");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfCountText = _cursor.getColumnIndexOrThrow("count_text");
      final int _cursorIndexOfCountNo = _cursor.getColumnIndexOrThrow("count_no");
      final int _cursorIndexOfCountDate = _cursor.getColumnIndexOrThrow("count_date");
      final int _cursorIndexOfCountCheckbox = _cursor.getColumnIndexOrThrow("count_checkbox");
      final int _cursorIndexOfCountDropdown = _cursor.getColumnIndexOrThrow("count_dropdown");
      final int _cursorIndexOfCountTextUpdate = _cursor.getColumnIndexOrThrow("count_text_update");
      final int _cursorIndexOfCountNoUpdate = _cursor.getColumnIndexOrThrow("count_no_update");
      final int _cursorIndexOfCountDateUpdate = _cursor.getColumnIndexOrThrow("count_date_update");
      final int _cursorIndexOfCountCheckboxUpdate = _cursor.getColumnIndexOrThrow("count_checkbox_update");
      final int _cursorIndexOfCountDropdownUpdate = _cursor.getColumnIndexOrThrow("count_dropdown_update");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final List<CheckListDetails> _result = new ArrayList<CheckListDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckListDetails _item;
        _item = new CheckListDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final Long _tmpMst_rowid;
        if (_cursor.isNull(_cursorIndexOfMstRowid)) {
          _tmpMst_rowid = null;
        } else {
          _tmpMst_rowid = _cursor.getLong(_cursorIndexOfMstRowid);
        }
        _item.setMst_rowid(_tmpMst_rowid);
        final Long _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        }
        _item.setRowid(_tmpRowid);
        final String _tmpWko_isp_asset_no;
        _tmpWko_isp_asset_no = _cursor.getString(_cursorIndexOfWkoIspAssetNo);
        _item.setWko_isp_asset_no(_tmpWko_isp_asset_no);
        final String _tmpWko_isp_job_cd;
        _tmpWko_isp_job_cd = _cursor.getString(_cursorIndexOfWkoIspJobCd);
        _item.setWko_isp_job_cd(_tmpWko_isp_job_cd);
        final String _tmpWko_isp_job_desc;
        _tmpWko_isp_job_desc = _cursor.getString(_cursorIndexOfWkoIspJobDesc);
        _item.setWko_isp_job_desc(_tmpWko_isp_job_desc);
        final String _tmpWko_isp_sec_no;
        _tmpWko_isp_sec_no = _cursor.getString(_cursorIndexOfWkoIspSecNo);
        _item.setWko_isp_sec_no(_tmpWko_isp_sec_no);
        final String _tmpWko_isp_sec_desc;
        _tmpWko_isp_sec_desc = _cursor.getString(_cursorIndexOfWkoIspSecDesc);
        _item.setWko_isp_sec_desc(_tmpWko_isp_sec_desc);
        final Long _tmpWko_isp_stp_no;
        if (_cursor.isNull(_cursorIndexOfWkoIspStpNo)) {
          _tmpWko_isp_stp_no = null;
        } else {
          _tmpWko_isp_stp_no = _cursor.getLong(_cursorIndexOfWkoIspStpNo);
        }
        _item.setWko_isp_stp_no(_tmpWko_isp_stp_no);
        final String _tmpWko_isp_stp_desc;
        _tmpWko_isp_stp_desc = _cursor.getString(_cursorIndexOfWkoIspStpDesc);
        _item.setWko_isp_stp_desc(_tmpWko_isp_stp_desc);
        final String _tmpWko_isp_stp_datatype;
        _tmpWko_isp_stp_datatype = _cursor.getString(_cursorIndexOfWkoIspStpDatatype);
        _item.setWko_isp_stp_datatype(_tmpWko_isp_stp_datatype);
        final Long _tmpWko_isp_stp_rowid;
        if (_cursor.isNull(_cursorIndexOfWkoIspStpRowid)) {
          _tmpWko_isp_stp_rowid = null;
        } else {
          _tmpWko_isp_stp_rowid = _cursor.getLong(_cursorIndexOfWkoIspStpRowid);
        }
        _item.setWko_isp_stp_rowid(_tmpWko_isp_stp_rowid);
        final String _tmpWko_isp_varchar1;
        _tmpWko_isp_varchar1 = _cursor.getString(_cursorIndexOfWkoIspVarchar1);
        _item.setWko_isp_varchar1(_tmpWko_isp_varchar1);
        final String _tmpWko_isp_varchar2;
        _tmpWko_isp_varchar2 = _cursor.getString(_cursorIndexOfWkoIspVarchar2);
        _item.setWko_isp_varchar2(_tmpWko_isp_varchar2);
        final String _tmpWko_isp_varchar3;
        _tmpWko_isp_varchar3 = _cursor.getString(_cursorIndexOfWkoIspVarchar3);
        _item.setWko_isp_varchar3(_tmpWko_isp_varchar3);
        final String _tmpWko_isp_numeric1;
        _tmpWko_isp_numeric1 = _cursor.getString(_cursorIndexOfWkoIspNumeric1);
        _item.setWko_isp_numeric1(_tmpWko_isp_numeric1);
        final String _tmpWko_isp_numeric2;
        _tmpWko_isp_numeric2 = _cursor.getString(_cursorIndexOfWkoIspNumeric2);
        _item.setWko_isp_numeric2(_tmpWko_isp_numeric2);
        final String _tmpWko_isp_numeric3;
        _tmpWko_isp_numeric3 = _cursor.getString(_cursorIndexOfWkoIspNumeric3);
        _item.setWko_isp_numeric3(_tmpWko_isp_numeric3);
        final String _tmpWko_isp_datetime1;
        _tmpWko_isp_datetime1 = _cursor.getString(_cursorIndexOfWkoIspDatetime1);
        _item.setWko_isp_datetime1(_tmpWko_isp_datetime1);
        final String _tmpWko_isp_datetime2;
        _tmpWko_isp_datetime2 = _cursor.getString(_cursorIndexOfWkoIspDatetime2);
        _item.setWko_isp_datetime2(_tmpWko_isp_datetime2);
        final String _tmpWko_isp_datetime3;
        _tmpWko_isp_datetime3 = _cursor.getString(_cursorIndexOfWkoIspDatetime3);
        _item.setWko_isp_datetime3(_tmpWko_isp_datetime3);
        final boolean _tmpWko_isp_checkbox1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWkoIspCheckbox1);
        _tmpWko_isp_checkbox1 = _tmp != 0;
        _item.setWko_isp_checkbox1(_tmpWko_isp_checkbox1);
        final boolean _tmpWko_isp_checkbox2;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWkoIspCheckbox2);
        _tmpWko_isp_checkbox2 = _tmp_1 != 0;
        _item.setWko_isp_checkbox2(_tmpWko_isp_checkbox2);
        final boolean _tmpWko_isp_checkbox3;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWkoIspCheckbox3);
        _tmpWko_isp_checkbox3 = _tmp_2 != 0;
        _item.setWko_isp_checkbox3(_tmpWko_isp_checkbox3);
        final String _tmpWko_isp_dropdown1;
        _tmpWko_isp_dropdown1 = _cursor.getString(_cursorIndexOfWkoIspDropdown1);
        _item.setWko_isp_dropdown1(_tmpWko_isp_dropdown1);
        final String _tmpWko_isp_dropdown2;
        _tmpWko_isp_dropdown2 = _cursor.getString(_cursorIndexOfWkoIspDropdown2);
        _item.setWko_isp_dropdown2(_tmpWko_isp_dropdown2);
        final String _tmpWko_isp_dropdown3;
        _tmpWko_isp_dropdown3 = _cursor.getString(_cursorIndexOfWkoIspDropdown3);
        _item.setWko_isp_dropdown3(_tmpWko_isp_dropdown3);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpDone;
        _tmpDone = _cursor.getString(_cursorIndexOfDone);
        _item.setDone(_tmpDone);
        final String _tmpNa;
        _tmpNa = _cursor.getString(_cursorIndexOfNa);
        _item.setNa(_tmpNa);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpCount_text;
        _tmpCount_text = _cursor.getString(_cursorIndexOfCountText);
        _item.setCount_text(_tmpCount_text);
        final String _tmpCount_no;
        _tmpCount_no = _cursor.getString(_cursorIndexOfCountNo);
        _item.setCount_no(_tmpCount_no);
        final String _tmpCount_date;
        _tmpCount_date = _cursor.getString(_cursorIndexOfCountDate);
        _item.setCount_date(_tmpCount_date);
        final String _tmpCount_checkbox;
        _tmpCount_checkbox = _cursor.getString(_cursorIndexOfCountCheckbox);
        _item.setCount_checkbox(_tmpCount_checkbox);
        final String _tmpCount_dropdown;
        _tmpCount_dropdown = _cursor.getString(_cursorIndexOfCountDropdown);
        _item.setCount_dropdown(_tmpCount_dropdown);
        final String _tmpCount_text_update;
        _tmpCount_text_update = _cursor.getString(_cursorIndexOfCountTextUpdate);
        _item.setCount_text_update(_tmpCount_text_update);
        final String _tmpCount_no_update;
        _tmpCount_no_update = _cursor.getString(_cursorIndexOfCountNoUpdate);
        _item.setCount_no_update(_tmpCount_no_update);
        final String _tmpCount_date_update;
        _tmpCount_date_update = _cursor.getString(_cursorIndexOfCountDateUpdate);
        _item.setCount_date_update(_tmpCount_date_update);
        final String _tmpCount_checkbox_update;
        _tmpCount_checkbox_update = _cursor.getString(_cursorIndexOfCountCheckboxUpdate);
        _item.setCount_checkbox_update(_tmpCount_checkbox_update);
        final String _tmpCount_dropdown_update;
        _tmpCount_dropdown_update = _cursor.getString(_cursorIndexOfCountDropdownUpdate);
        _item.setCount_dropdown_update(_tmpCount_dropdown_update);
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
   * Lists the distinct section numbers used by one site, mst_rowid and asset. The order is
   * unspecified because there is no ORDER BY.
   */
  @Override
  public List<String> get_wko_isp_secno(final String site_cd, final String mst_rowid,
      final String wko_isp_asset_no) {
    // DISTINCT collapses repeated section numbers. For example, rows with sections 1, 1, 2 give
    // the list [1, 2] in some order.
    final String _sql = "SELECT DISTINCT  wko_isp_sec_no FROM wko_isp_details where site_cd = ? AND mst_rowid = ? and wko_isp_asset_no= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only column 0 is selected, so each row gives one string. A NULL section number can appear
      // once as its own entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the distinct job codes for one site, mst_rowid and asset, unsorted. The binding order is
   * site, mst_rowid, asset.
   */
  @Override
  public List<String> get_job_cd(final String site_cd, final String mst_rowid,
      final String wko_isp_asset_no) {
    final String _sql = "SELECT DISTINCT wko_isp_job_cd  FROM wko_isp_details where site_cd = ? AND mst_rowid = ? and wko_isp_asset_no= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like get_wko_isp_secno, with an extra job code filter, so it returns only the sections that
   * appear under that one job. Placeholders 1 to 4 follow the WHERE order: site, mst_rowid, asset,
   * job code.
   */
  @Override
  public List<String> get_sec_no(final String site_cd, final String mst_rowid,
      final String wko_isp_asset_no, final String wko_isp_job_cd) {
    final String _sql = "SELECT DISTINCT wko_isp_sec_no  FROM wko_isp_details where site_cd = ? AND mst_rowid = ? and wko_isp_asset_no= ? and wko_isp_job_cd =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    _argIndex = 4;
    if (wko_isp_job_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_job_cd);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns as a String the number of rows in one section of a site, mst_rowid and asset, across
   * all job codes. COUNT(*) always produces one row, so no matches give "0" rather than the null
   * fallback.
   */
  @Override
  public String local_total_sec(final String site_cd, final String mst_rowid,
      final String wko_isp_sec_no, final String wko_isp_asset_no) {
    // Unlike local_total_sec_2, this has no job code filter. The placeholder order is site,
    // mst_rowid, section, asset, which differs from the parameter order of local_total_sec_2.
    final String _sql = "select count(*) from wko_isp_details where site_cd = ? and mst_rowid = ? and wko_isp_sec_no = ? and wko_isp_asset_no= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (wko_isp_sec_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_sec_no);
    }
    _argIndex = 4;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The count is read with getString, so a count of 4 comes back as "4". Callers parse it
      // themselves.
      if (_cursor.moveToFirst()) {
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
   * Sums wko_isp_varchar3 as integers over one section of a site, mst_rowid, asset and job code,
   * and returns the sum as a String.
   */
  @Override
  public String local_total_sec_2(final String site_cd, final String mst_rowid,
      final String wko_isp_sec_no, final String wko_isp_asset_no, final String wko_isp_job_cd) {
    // CAST(... AS int) turns text such as '1' into 1 and non-numeric text into 0, while NULL stays
    // NULL and SUM skips it. For example, '1', '0', '1' sums to "2". With no matching rows SUM
    // yields SQL NULL instead of 0, so getString then reads that NULL.
    final String _sql = "SELECT SUM(CAST(wko_isp_varchar3 AS int)) FROM wko_isp_details where site_cd = ? and mst_rowid = ? and wko_isp_sec_no = ? and wko_isp_asset_no= ?  and wko_isp_job_cd = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (wko_isp_sec_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_sec_no);
    }
    _argIndex = 4;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    _argIndex = 5;
    if (wko_isp_job_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_job_cd);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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
   * Totals the five per-type counters of one section, for a site, mst_rowid, asset and job code,
   * and returns the total as a String.
   */
  @Override
  public String local_done_sec(final String site_cd, final String mst_rowid,
      final String wko_isp_sec_no, final String wko_isp_asset_no, final String wko_isp_job_cd) {
    // Each counter column is cast to INT and summed separately, and the five sums are added.
    // Example for two rows with count_text 1 and 0, count_no 0 and 1, and the other counters 0: 1
    // + 1 + 0 + 0 + 0 = 2. If any one SUM is NULL, because there are no rows or a counter is NULL
    // on every row, the whole sum becomes NULL. "IN (?)" with one bound value acts as equality.
    final String _sql = "SELECT  SUM(CAST(count_text AS INT)) + SUM(CAST(count_no AS INT)) + SUM(CAST(count_checkbox AS INT)) + SUM(CAST(count_date AS INT)) + SUM(CAST(count_dropdown AS INT)) AS TotalItemsOrdered FROM wko_isp_details where site_cd = ? AND mst_rowid IN (?) and wko_isp_sec_no = ? and wko_isp_asset_no= ? and wko_isp_job_cd = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (wko_isp_sec_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_sec_no);
    }
    _argIndex = 4;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    _argIndex = 5;
    if (wko_isp_job_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_job_cd);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The sum arrives as a String. When the arithmetic above produces NULL, what getString hands
      // back for it is the only result, so callers must handle a non-numeric value.
      if (_cursor.moveToFirst()) {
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
   * Sums wko_isp_varchar3 over one site, asset and mst_rowid and returns the sum as an int. Note
   * the parameter order, site then asset then mst_rowid, which differs from local_total.
   */
  @Override
  public int TOTAL(final String site_cd, final String wko_isp_asset_no, final String mst_rowid) {
    // SUM applied to the text column uses SQLite's numeric conversion, so '1', '1', '0' sums to 2.
    // Each trailing column-equals-itself term is false when that column is NULL, so rows with a
    // NULL job code or section number are left out.
    final String _sql = "SELECT SUM(wko_isp_varchar3) FROM wko_isp_details where site_cd = ? AND wko_isp_asset_no = ? AND mst_rowid = ? AND wko_isp_asset_no = wko_isp_asset_no AND wko_isp_job_cd = wko_isp_job_cd AND wko_isp_sec_no = wko_isp_sec_no ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    _argIndex = 3;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The aggregate is read with getInt. SUM over zero rows is SQL NULL, and then the int
        // comes from how the cursor reads NULL, not from the 0 fallback, which only covers an
        // empty cursor.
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
   * Counts the rows of one site, asset and mst_rowid that have wko_isp_varchar3 = '1' and a filled
   * answer in the field chosen by wko_isp_stp_datatype, and returns the count as an int.
   */
  @Override
  public int DONE(final String site_cd, final String wko_isp_asset_no, final String mst_rowid) {
    // Each WHEN pairs a datatype letter with one field: 'T' checks varchar1, 'N' checks numeric1,
    // 'D' checks datetime1, 'Z' checks dropdown1, all by being non-empty, and 'C' checks that
    // checkbox1 equals '1'. A NULL field makes "<> ''" unknown, so that row falls to ELSE 0.
    // Example: 'T' with varchar1 'ok' gives 1, 'N' with numeric1 '' gives 0, 'C' with checkbox1
    // set gives 1, and varchar3 '0' gives 0, for a sum of 2.
    final String _sql = "SELECT SUM(CASE WHEN wko_isp_varchar3 = '1' and wko_isp_stp_datatype = 'T' and wko_isp_varchar1  <>''  Then 1 WHEN wko_isp_varchar3 = '1' and wko_isp_stp_datatype = 'N' and wko_isp_numeric1  <>''  Then 1 WHEN wko_isp_varchar3 = '1' and wko_isp_stp_datatype = 'D' and wko_isp_datetime1 <>''   Then 1 WHEN wko_isp_varchar3 = '1' and wko_isp_stp_datatype = 'C' and wko_isp_checkbox1 = '1' Then 1 WHEN wko_isp_varchar3 = '1' and wko_isp_stp_datatype = 'Z' and wko_isp_dropdown1  <>''  Then 1 ELSE 0 END)  FROM wko_isp_details WHERE site_cd = ? AND wko_isp_asset_no = ? AND mst_rowid = ? AND wko_isp_asset_no = wko_isp_asset_no AND wko_isp_job_cd = wko_isp_job_cd AND wko_isp_sec_no = wko_isp_sec_no";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    _argIndex = 3;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
   * Counts rows of one site, asset and mst_rowid whose wko_isp_varchar3 is exactly the text '0'.
   * NULL or any other value adds nothing. For example, '0', '1', '0' gives 2.
   */
  @Override
  public int NA(final String site_cd, final String wko_isp_asset_no, final String mst_rowid) {
    // Uses the same site, asset, mst_rowid filter as TOTAL and DONE, including the terms that drop
    // rows with a NULL job code or section number. The three figures therefore cover the same set
    // of rows.
    final String _sql = "SELECT SUM(CASE WHEN wko_isp_varchar3 = '0' Then 1 ELSE 0 END )  FROM wko_isp_details WHERE site_cd = ? AND wko_isp_asset_no = ? AND mst_rowid = ?  AND wko_isp_asset_no = wko_isp_asset_no AND wko_isp_job_cd = wko_isp_job_cd  AND wko_isp_sec_no = wko_isp_sec_no";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (wko_isp_asset_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_isp_asset_no);
    }
    _argIndex = 3;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
   * Counts the rows of one site, mst_rowid and asset whose wko_isp_varchar3 equals '1' and returns
   * the count as a String. The parameter order here is site, mst_rowid, asset.
   */
  @Override
  public String local_total(final String site_cd, final String mst_rowid, final String assetno) {
    // Unlike TOTAL, this has no column-equals-itself terms, so rows with a NULL job code or
    // section number are counted too. With no matching rows, SUM yields SQL NULL rather than "0".
    final String _sql = "SELECT SUM(CASE WHEN wko_isp_varchar3 = '1' Then 1 ELSE 0 END )  FROM wko_isp_details where site_cd = ? AND mst_rowid = ? AND wko_isp_asset_no = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (assetno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetno);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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
   * Totals the five per-type counters across every section and job of one site, mst_rowid and
   * asset, and returns the total as a String. It is the asset-wide form of local_done_sec.
   */
  @Override
  public String local_done(final String site_cd, final String mst_rowid, final String assetno) {
    // The single-value "IN (?)" tests behave as equality. As in local_done_sec, the result is NULL
    // whenever any of the five SUMs is NULL, for example when no rows match.
    final String _sql = "SELECT  SUM(CAST(count_text AS INT)) + SUM(CAST(count_no AS INT)) + SUM(CAST(count_checkbox AS INT)) + SUM(CAST(count_date AS INT)) + SUM(CAST(count_dropdown AS INT)) AS TotalItemsOrdered FROM wko_isp_details where site_cd = ? AND mst_rowid IN (?) AND wko_isp_asset_no IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    if (mst_rowid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_rowid);
    }
    _argIndex = 3;
    if (assetno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetno);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // getString reads the single aggregate row. The null fallback is used only if the cursor has
      // no row at all, which does not happen for an aggregate without GROUP BY.
      if (_cursor.moveToFirst()) {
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
}

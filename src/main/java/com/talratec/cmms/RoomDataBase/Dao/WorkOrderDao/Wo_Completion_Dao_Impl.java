/*
 * Stores and reads Wo_Completion records in the wko_det_completion table through Room's support
 * SQLite API. The constructor builds one insertion adapter and several SharedSQLiteStatement
 * objects once; update and delete methods acquire their statement, bind arguments in placeholder
 * order, run it inside a transaction of its own and release it afterwards. Read methods acquire a
 * RoomSQLiteQuery, copy each cursor row into a new Wo_Completion by column name, and close the
 * cursor and release the query in finally blocks. Rows are picked by mst_RowID, by local_id, by
 * whether RowID is null, or by sts_column equal to 'Update' with a non-null RowID, and count
 * methods report the sizes of those same groups.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Completion;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Wo_Completion_Dao on top of the RoomDatabase handed to the constructor, so the
 * adapter and statements below only work against that database. The suppressed unchecked and
 * deprecation warnings cover items such as the raw EntityInsertionAdapter field; the annotation
 * has no effect at run time. The class is final and all of its fields are final, so the set of
 * prepared statements is fixed for the life of each instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Wo_Completion_Dao_Impl implements Wo_Completion_Dao {
  // Database that every method uses for transactions and queries; it is also passed to each
  // adapter and statement so they compile against the same connection.
  private final RoomDatabase __db;

  // Adapter that builds the INSERT text and binds all 32 columns of one Wo_Completion; it is
  // declared raw but created as EntityInsertionAdapter<Wo_Completion>, so only Wo_Completion
  // objects should reach it.
  private final EntityInsertionAdapter __insertionAdapterOfWo_Completion;

  // Shared statement for the UPDATE that rewrites ten completion columns on rows matched by
  // mst_RowID; used only by update_Web_wko_det.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Web_wko_det;

  // Shared statement for the same ten-column UPDATE as the field above, but matching rows by
  // local_id; used only by update_local_wko_det.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_local_wko_det;

  // Shared statement that writes mst_RowID and wko_mst_wo_no onto rows matched by local_id; used
  // only by update_wko_det.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_det;

  // Shared statement that empties the whole table; used only by delete_wko_det_completion.
  private final SharedSQLiteStatement __preparedStmtOfDelete_wko_det_completion;

  // Shared statement that removes a single row chosen by its id; used only by delete_upload.
  private final SharedSQLiteStatement __preparedStmtOfDelete_upload;

  // Creates the adapter and every shared statement up front; their SQL text is produced by
  // createQuery, which is not run here, so an error in one of these strings shows up at the first
  // call that uses it rather than at construction.
  public Wo_Completion_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies both the SQL text and the binding code; the placeholder order
    // in createQuery and the index numbers in bind must stay in step, or values land in the wrong
    // columns.
    this.__insertionAdapterOfWo_Completion = new EntityInsertionAdapter<Wo_Completion>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict stop the statement and throw, so insert
        // never silently replaces an existing row. nullif(?, 0) turns a bound id of 0 into NULL
        // while any other id is stored as given; for example a new Wo_Completion with id 0 inserts
        // NULL for id, while one with id 7 inserts 7. The column list order fixes the meaning of
        // placeholders 1 to 32 used by bind.
        return "INSERT OR ABORT INTO `wko_det_completion`(`id`,`site_cd`,`EmpID`,`LOGINID`,`RowID`,`EmpName`,`wko_mst_status`,`wko_mst_status_after`,`wko_det_cause_code`,`wko_det_act_code`,`act_code`,`wko_det_work_class`,`wko_det_work_grp`,`wko_det_corr_action`,`Is_checked`,`wko_mst_wo_no`,`wko_mst_assetno`,`wko_mst_work_area`,`wko_mst_asset_location`,`wko_mst_asset_level`,`wko_mst_org_date`,`wko_mst_due_date`,`wko_mst_descs`,`wko_det_note1`,`Requested_by`,`Contact_no`,`dvc_id`,`currentDateandTime`,`Assest_description`,`sts_column`,`local_id`,`mst_RowID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Wo_Completion into the compiled INSERT; indexes are 1-based and follow the
      // column list in createQuery exactly, with id at 1 and mst_RowID at 32.
      @Override
      public void bind(SupportSQLiteStatement stmt, Wo_Completion value) {
        // The id is bound as a long without a null check because getId supplies a number; a 0 here
        // becomes NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Each string field goes through the same branch: a null Java value binds SQL NULL,
        // anything else binds as text, so an empty string is stored as text and not turned into
        // NULL. The other string fields below follow this pattern.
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
        if (value.getLOGINID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLOGINID());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRowID());
        }
        if (value.getEmpName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmpName());
        }
        if (value.getWko_mst_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_mst_status());
        }
        if (value.getWko_mst_status_after() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWko_mst_status_after());
        }
        if (value.getWko_det_cause_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWko_det_cause_code());
        }
        if (value.getWko_det_act_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWko_det_act_code());
        }
        if (value.getAct_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAct_code());
        }
        if (value.getWko_det_work_class() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWko_det_work_class());
        }
        if (value.getWko_det_work_grp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWko_det_work_grp());
        }
        if (value.getWko_det_corr_action() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWko_det_corr_action());
        }
        if (value.getIs_checked() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIs_checked());
        }
        if (value.getWko_mst_wo_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWko_mst_wo_no());
        }
        if (value.getWko_mst_assetno() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWko_mst_assetno());
        }
        if (value.getWko_mst_work_area() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWko_mst_work_area());
        }
        if (value.getWko_mst_asset_location() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWko_mst_asset_location());
        }
        if (value.getWko_mst_asset_level() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWko_mst_asset_level());
        }
        if (value.getWko_mst_org_date() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWko_mst_org_date());
        }
        if (value.getWko_mst_due_date() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWko_mst_due_date());
        }
        if (value.getWko_mst_descs() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWko_mst_descs());
        }
        if (value.getWko_det_note1() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWko_det_note1());
        }
        if (value.getRequested_by() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRequested_by());
        }
        if (value.getContact_no() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getContact_no());
        }
        if (value.getDvc_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDvc_id());
        }
        if (value.getCurrentDateandTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCurrentDateandTime());
        }
        if (value.getAssest_description() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAssest_description());
        }
        // The entity's getColumn value is what fills the sts_column column; later queries compare
        // this column to the literal 'Update', so whatever is set here decides whether the row
        // appears in the update lists and counts.
        if (value.getColumn() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getColumn());
        }
        // local_id is bound as text like the other fields; it is the key that
        // update_local_wko_det, update_wko_det and get_wko_Comp_list_loc match on.
        if (value.getLocal_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLocal_id());
        }
        // mst_RowID fills the last placeholder, 32; it is the key that update_Web_wko_det and
        // get_wko_Comp_list_web match on.
        if (value.getMst_RowID() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMst_RowID());
        }
      }
    };
    this.__preparedStmtOfUpdate_Web_wko_det = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 set the completion fields in the order work class, work group,
        // cause code, act code, corrective action, Is_checked, status, status after, sts_column
        // and note, and placeholder 11 is the mst_RowID filter; update_Web_wko_det binds in this
        // same order.
        final String _query = "UPDATE wko_det_completion SET wko_det_work_class = ? , wko_det_work_grp = ? , wko_det_cause_code = ? , wko_det_act_code = ? , wko_det_corr_action = ? , Is_checked = ? , wko_mst_status = ?, wko_mst_status_after = ?, sts_column = ?,wko_det_note1 = ? where mst_RowID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_local_wko_det = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SET list and placeholder order as the mst_RowID version, with placeholder 11
        // matched against local_id instead; the two query texts must be kept aligned if a column
        // is added to one.
        final String _query = "UPDATE wko_det_completion SET wko_det_work_class = ? , wko_det_work_grp = ? , wko_det_cause_code = ? , wko_det_act_code = ? , wko_det_corr_action = ? , Is_checked = ? , wko_mst_status = ?, wko_mst_status_after = ?, sts_column = ? , wko_det_note1 = ? where local_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wko_det = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new mst_RowID, 2 the new wko_mst_wo_no and 3 the local_id filter.
        // RowID is not touched, so rows updated here still satisfy the "RowID is null" filters
        // used by the local list and counts.
        final String _query = "UPDATE wko_det_completion SET mst_RowID = ?,wko_mst_wo_no = ?  where local_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_wko_det_completion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM wko_det_completion";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_upload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single integer placeholder selects the row by id; if no row has that id, nothing is
        // deleted and no error is raised.
        final String _query = "DELETE FROM wko_det_completion where id = ?";
        return _query;
      }
    };
  }

  // Inserts one row inside a transaction and returns the row id that SQLite assigned, taken from
  // insertAndReturnId.
  @Override
  public long insert(Wo_Completion wo_completion_list) {
    // The transaction makes the insert and its success flag one unit: if insertAndReturnId throws,
    // for example on an INSERT OR ABORT conflict, setTransactionSuccessful is skipped and
    // endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // The returned long is the new row id; with an id of 0 on the object, nullif makes the
      // stored id NULL, so callers should read the key from this value rather than from the object
      // they passed.
      long _result = __insertionAdapterOfWo_Completion.insertAndReturnId(wo_completion_list);
      // Must come after the insert and before endTransaction; without it the finally block would
      // roll back even a successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both normal return and exception, so the transaction is never left open on this
      // connection.
      __db.endTransaction();
    }
  }

  // Overwrites the ten completion fields of every row whose mst_RowID equals the last argument.
  // All arguments may be null and then store SQL NULL, but a null mst_RowID binds NULL into
  // "mst_RowID = ?", which in SQL matches no row, so nothing is updated. The number of changed
  // rows is not returned, so callers cannot tell a miss from a hit.
  @Override
  public void update_Web_wko_det(String wko_det_work_class, String wko_det_work_grp,
      String wko_det_cause_code, String wko_det_act_code, String wko_det_corr_action,
      String Is_checked, String wko_mst_status, String wko_mst_status_after, String sts_column,
      String wko_det_note1, String mst_RowID) {
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use; it
    // must be paired with release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Web_wko_det.acquire();
    // The transaction is opened after acquire and before binding, so a failure while binding or
    // executing rolls back through endTransaction in finally.
    __db.beginTransaction();
    try {
      // _argIndex is reset before every bind to the fixed position of that value in the SQL text;
      // the order of assignments here must follow the SET list in createQuery.
      int _argIndex = 1;
      if (wko_det_work_class == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_work_class);
      }
      _argIndex = 2;
      if (wko_det_work_grp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_work_grp);
      }
      _argIndex = 3;
      if (wko_det_cause_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_cause_code);
      }
      _argIndex = 4;
      if (wko_det_act_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_act_code);
      }
      _argIndex = 5;
      if (wko_det_corr_action == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_corr_action);
      }
      _argIndex = 6;
      if (Is_checked == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Is_checked);
      }
      _argIndex = 7;
      if (wko_mst_status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_status);
      }
      _argIndex = 8;
      if (wko_mst_status_after == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_status_after);
      }
      _argIndex = 9;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      _argIndex = 10;
      if (wko_det_note1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_note1);
      }
      // Index 11 is the WHERE value; binding it out of order would write the key into a data
      // column and filter on the wrong value.
      _argIndex = 11;
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      // Runs the UPDATE; the affected row count it yields is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release, so the statement is returned for reuse only after the
      // transaction is finished, whether it committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdate_Web_wko_det.release(_stmt);
    }
  }

  // Same ten-column overwrite as update_Web_wko_det, but rows are chosen by local_id. With a null
  // local_id the comparison "local_id = NULL" matches no row, so the call changes nothing; with a
  // local_id shared by several rows, all of them receive the same values.
  @Override
  public void update_local_wko_det(String wko_det_work_class, String wko_det_work_grp,
      String wko_det_cause_code, String wko_det_act_code, String wko_det_corr_action,
      String Is_checked, String wko_mst_status, String wko_mst_status_after, String sts_column,
      String wko_det_note1, String local_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_local_wko_det.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wko_det_work_class == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_work_class);
      }
      _argIndex = 2;
      if (wko_det_work_grp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_work_grp);
      }
      _argIndex = 3;
      if (wko_det_cause_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_cause_code);
      }
      _argIndex = 4;
      if (wko_det_act_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_act_code);
      }
      _argIndex = 5;
      if (wko_det_corr_action == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_corr_action);
      }
      _argIndex = 6;
      if (Is_checked == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Is_checked);
      }
      _argIndex = 7;
      if (wko_mst_status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_status);
      }
      _argIndex = 8;
      if (wko_mst_status_after == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_status_after);
      }
      _argIndex = 9;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      _argIndex = 10;
      if (wko_det_note1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_note1);
      }
      // The last index is the local_id filter; every earlier index must match the SET order of the
      // local statement's SQL.
      _argIndex = 11;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // Runs the UPDATE; how many rows matched is discarded, so a local_id that matches nothing is
      // not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_local_wko_det.release(_stmt);
    }
  }

  // Writes mst_RowID and wko_mst_wo_no onto every row whose local_id matches, in one transaction.
  // After this call those rows can also be found by get_wko_Comp_list_web with the same mst_RowID,
  // and update_Web_wko_det can then target them. A null local_id matches nothing; a null mst_RowID
  // or wko_mst_wo_no clears that column on the matched rows.
  @Override
  public void update_wko_det(String mst_RowID, String wko_mst_wo_no, String local_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wko_det.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      _argIndex = 2;
      if (wko_mst_wo_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_wo_no);
      }
      // Index 3 is the WHERE value, following the two SET values; the argument order of the method
      // (mst_RowID, wko_mst_wo_no, local_id) matches the placeholder order directly.
      _argIndex = 3;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_wko_det.release(_stmt);
    }
  }

  // Removes every row in the table in one transaction; on an empty table it succeeds and changes
  // nothing. Afterwards all count methods report zero and all list methods return empty lists.
  @Override
  public void delete_wko_det_completion() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_wko_det_completion.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_wko_det_completion.release(_stmt);
    }
  }

  // Deletes the row whose id equals the argument. The int is widened to a long for binding, so any
  // int value is accepted; an id with no matching row deletes nothing.
  @Override
  public void delete_upload(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_upload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bound with bindLong because id is numeric; no null branch is needed since an int cannot be
      // null.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_upload.release(_stmt);
    }
  }

  // Returns every row of the table as a new list of Wo_Completion objects, in the order SQLite
  // yields them since the query has no ORDER BY; an empty table gives an empty list, never null.
  @Override
  public List<Wo_Completion> get_wko_Comp() {
    final String _sql = "SELECT * FROM wko_det_completion";
    // The second argument is the number of placeholders in the SQL, here 0; the acquired query
    // object must be released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread and outside any transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a renamed column fails here rather
      // than mid-row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("EmpName");
      final int _cursorIndexOfWkoMstStatus = _cursor.getColumnIndexOrThrow("wko_mst_status");
      final int _cursorIndexOfWkoMstStatusAfter = _cursor.getColumnIndexOrThrow("wko_mst_status_after");
      final int _cursorIndexOfWkoDetCauseCode = _cursor.getColumnIndexOrThrow("wko_det_cause_code");
      final int _cursorIndexOfWkoDetActCode = _cursor.getColumnIndexOrThrow("wko_det_act_code");
      final int _cursorIndexOfActCode = _cursor.getColumnIndexOrThrow("act_code");
      final int _cursorIndexOfWkoDetWorkClass = _cursor.getColumnIndexOrThrow("wko_det_work_class");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWkoDetCorrAction = _cursor.getColumnIndexOrThrow("wko_det_corr_action");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("Is_checked");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfWkoMstWorkArea = _cursor.getColumnIndexOrThrow("wko_mst_work_area");
      final int _cursorIndexOfWkoMstAssetLocation = _cursor.getColumnIndexOrThrow("wko_mst_asset_location");
      final int _cursorIndexOfWkoMstAssetLevel = _cursor.getColumnIndexOrThrow("wko_mst_asset_level");
      final int _cursorIndexOfWkoMstOrgDate = _cursor.getColumnIndexOrThrow("wko_mst_org_date");
      final int _cursorIndexOfWkoMstDueDate = _cursor.getColumnIndexOrThrow("wko_mst_due_date");
      final int _cursorIndexOfWkoMstDescs = _cursor.getColumnIndexOrThrow("wko_mst_descs");
      final int _cursorIndexOfWkoDetNote1 = _cursor.getColumnIndexOrThrow("wko_det_note1");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("Requested_by");
      final int _cursorIndexOfContactNo = _cursor.getColumnIndexOrThrow("Contact_no");
      final int _cursorIndexOfDvcId = _cursor.getColumnIndexOrThrow("dvc_id");
      final int _cursorIndexOfCurrentDateandTime = _cursor.getColumnIndexOrThrow("currentDateandTime");
      final int _cursorIndexOfAssestDescription = _cursor.getColumnIndexOrThrow("Assest_description");
      // The sts_column value is read here and stored through setColumn, matching the getColumn
      // used when inserting.
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      // The list is sized from getCount so it does not need to grow while rows are added.
      final List<Wo_Completion> _result = new ArrayList<Wo_Completion>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // ends after the last; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final Wo_Completion _item;
        _item = new Wo_Completion();
        final int _tmpId;
        // id is read with getInt; a NULL id in the table would come back as 0 here, while the
        // string columns below come back as null when NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        _item.setEmpID(_tmpEmpID);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpWko_mst_status;
        _tmpWko_mst_status = _cursor.getString(_cursorIndexOfWkoMstStatus);
        _item.setWko_mst_status(_tmpWko_mst_status);
        final String _tmpWko_mst_status_after;
        _tmpWko_mst_status_after = _cursor.getString(_cursorIndexOfWkoMstStatusAfter);
        _item.setWko_mst_status_after(_tmpWko_mst_status_after);
        final String _tmpWko_det_cause_code;
        _tmpWko_det_cause_code = _cursor.getString(_cursorIndexOfWkoDetCauseCode);
        _item.setWko_det_cause_code(_tmpWko_det_cause_code);
        final String _tmpWko_det_act_code;
        _tmpWko_det_act_code = _cursor.getString(_cursorIndexOfWkoDetActCode);
        _item.setWko_det_act_code(_tmpWko_det_act_code);
        final String _tmpAct_code;
        _tmpAct_code = _cursor.getString(_cursorIndexOfActCode);
        _item.setAct_code(_tmpAct_code);
        final String _tmpWko_det_work_class;
        _tmpWko_det_work_class = _cursor.getString(_cursorIndexOfWkoDetWorkClass);
        _item.setWko_det_work_class(_tmpWko_det_work_class);
        final String _tmpWko_det_work_grp;
        _tmpWko_det_work_grp = _cursor.getString(_cursorIndexOfWkoDetWorkGrp);
        _item.setWko_det_work_grp(_tmpWko_det_work_grp);
        final String _tmpWko_det_corr_action;
        _tmpWko_det_corr_action = _cursor.getString(_cursorIndexOfWkoDetCorrAction);
        _item.setWko_det_corr_action(_tmpWko_det_corr_action);
        final String _tmpIs_checked;
        _tmpIs_checked = _cursor.getString(_cursorIndexOfIsChecked);
        _item.setIs_checked(_tmpIs_checked);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpWko_mst_work_area;
        _tmpWko_mst_work_area = _cursor.getString(_cursorIndexOfWkoMstWorkArea);
        _item.setWko_mst_work_area(_tmpWko_mst_work_area);
        final String _tmpWko_mst_asset_location;
        _tmpWko_mst_asset_location = _cursor.getString(_cursorIndexOfWkoMstAssetLocation);
        _item.setWko_mst_asset_location(_tmpWko_mst_asset_location);
        final String _tmpWko_mst_asset_level;
        _tmpWko_mst_asset_level = _cursor.getString(_cursorIndexOfWkoMstAssetLevel);
        _item.setWko_mst_asset_level(_tmpWko_mst_asset_level);
        final String _tmpWko_mst_org_date;
        _tmpWko_mst_org_date = _cursor.getString(_cursorIndexOfWkoMstOrgDate);
        _item.setWko_mst_org_date(_tmpWko_mst_org_date);
        final String _tmpWko_mst_due_date;
        _tmpWko_mst_due_date = _cursor.getString(_cursorIndexOfWkoMstDueDate);
        _item.setWko_mst_due_date(_tmpWko_mst_due_date);
        final String _tmpWko_mst_descs;
        _tmpWko_mst_descs = _cursor.getString(_cursorIndexOfWkoMstDescs);
        _item.setWko_mst_descs(_tmpWko_mst_descs);
        final String _tmpWko_det_note1;
        _tmpWko_det_note1 = _cursor.getString(_cursorIndexOfWkoDetNote1);
        _item.setWko_det_note1(_tmpWko_det_note1);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpContact_no;
        _tmpContact_no = _cursor.getString(_cursorIndexOfContactNo);
        _item.setContact_no(_tmpContact_no);
        final String _tmpDvc_id;
        _tmpDvc_id = _cursor.getString(_cursorIndexOfDvcId);
        _item.setDvc_id(_tmpDvc_id);
        final String _tmpCurrentDateandTime;
        _tmpCurrentDateandTime = _cursor.getString(_cursorIndexOfCurrentDateandTime);
        _item.setCurrentDateandTime(_tmpCurrentDateandTime);
        final String _tmpAssest_description;
        _tmpAssest_description = _cursor.getString(_cursorIndexOfAssestDescription);
        _item.setAssest_description(_tmpAssest_description);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        _result.add(_item);
      }
      // Returned inside try; the finally block still runs afterwards, so the cursor is closed and
      // the query released before the caller gets the list.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query result first; both
      // happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in the table as text, for example "3" when three rows exist and "0"
  // when the table is empty. COUNT(*) yields exactly one row, so moveToFirst succeeds and the
  // value is read as a string; null is returned only if the cursor has no row at all.
  @Override
  public String count() {
    final String _sql = "SELECT count(*) FROM wko_det_completion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      String _result = null;
      // The null default only survives when the cursor is empty, which a plain COUNT(*) query does
      // not produce.
      if(_cursor.moveToFirst()) {
        // getString reads the numeric count as its text form, so callers must parse it if they
        // need a number.
        _result = _cursor.getString(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose mst_RowID equals the argument, converted to Wo_Completion in the same
  // way as get_wko_Comp. A null argument binds NULL, and "mst_RowID = NULL" matches nothing in
  // SQL, so the result is then an empty list.
  @Override
  public List<Wo_Completion> get_wko_Comp_list_web(String mst_RowID) {
    final String _sql = "SELECT * FROM wko_det_completion where mst_RowID = ?";
    // One placeholder is declared here, and exactly one bind must follow before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The bind below chooses bindNull for a null argument and bindString otherwise; the value is
    // compared as text against mst_RowID.
    int _argIndex = 1;
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("EmpName");
      final int _cursorIndexOfWkoMstStatus = _cursor.getColumnIndexOrThrow("wko_mst_status");
      final int _cursorIndexOfWkoMstStatusAfter = _cursor.getColumnIndexOrThrow("wko_mst_status_after");
      final int _cursorIndexOfWkoDetCauseCode = _cursor.getColumnIndexOrThrow("wko_det_cause_code");
      final int _cursorIndexOfWkoDetActCode = _cursor.getColumnIndexOrThrow("wko_det_act_code");
      final int _cursorIndexOfActCode = _cursor.getColumnIndexOrThrow("act_code");
      final int _cursorIndexOfWkoDetWorkClass = _cursor.getColumnIndexOrThrow("wko_det_work_class");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWkoDetCorrAction = _cursor.getColumnIndexOrThrow("wko_det_corr_action");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("Is_checked");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfWkoMstWorkArea = _cursor.getColumnIndexOrThrow("wko_mst_work_area");
      final int _cursorIndexOfWkoMstAssetLocation = _cursor.getColumnIndexOrThrow("wko_mst_asset_location");
      final int _cursorIndexOfWkoMstAssetLevel = _cursor.getColumnIndexOrThrow("wko_mst_asset_level");
      final int _cursorIndexOfWkoMstOrgDate = _cursor.getColumnIndexOrThrow("wko_mst_org_date");
      final int _cursorIndexOfWkoMstDueDate = _cursor.getColumnIndexOrThrow("wko_mst_due_date");
      final int _cursorIndexOfWkoMstDescs = _cursor.getColumnIndexOrThrow("wko_mst_descs");
      final int _cursorIndexOfWkoDetNote1 = _cursor.getColumnIndexOrThrow("wko_det_note1");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("Requested_by");
      final int _cursorIndexOfContactNo = _cursor.getColumnIndexOrThrow("Contact_no");
      final int _cursorIndexOfDvcId = _cursor.getColumnIndexOrThrow("dvc_id");
      final int _cursorIndexOfCurrentDateandTime = _cursor.getColumnIndexOrThrow("currentDateandTime");
      final int _cursorIndexOfAssestDescription = _cursor.getColumnIndexOrThrow("Assest_description");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final List<Wo_Completion> _result = new ArrayList<Wo_Completion>(_cursor.getCount());
      // Same row copy as get_wko_Comp: each column is read by its cached index and passed to the
      // matching setter, one new Wo_Completion per row.
      while(_cursor.moveToNext()) {
        final Wo_Completion _item;
        _item = new Wo_Completion();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        _item.setEmpID(_tmpEmpID);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpWko_mst_status;
        _tmpWko_mst_status = _cursor.getString(_cursorIndexOfWkoMstStatus);
        _item.setWko_mst_status(_tmpWko_mst_status);
        final String _tmpWko_mst_status_after;
        _tmpWko_mst_status_after = _cursor.getString(_cursorIndexOfWkoMstStatusAfter);
        _item.setWko_mst_status_after(_tmpWko_mst_status_after);
        final String _tmpWko_det_cause_code;
        _tmpWko_det_cause_code = _cursor.getString(_cursorIndexOfWkoDetCauseCode);
        _item.setWko_det_cause_code(_tmpWko_det_cause_code);
        final String _tmpWko_det_act_code;
        _tmpWko_det_act_code = _cursor.getString(_cursorIndexOfWkoDetActCode);
        _item.setWko_det_act_code(_tmpWko_det_act_code);
        final String _tmpAct_code;
        _tmpAct_code = _cursor.getString(_cursorIndexOfActCode);
        _item.setAct_code(_tmpAct_code);
        final String _tmpWko_det_work_class;
        _tmpWko_det_work_class = _cursor.getString(_cursorIndexOfWkoDetWorkClass);
        _item.setWko_det_work_class(_tmpWko_det_work_class);
        final String _tmpWko_det_work_grp;
        _tmpWko_det_work_grp = _cursor.getString(_cursorIndexOfWkoDetWorkGrp);
        _item.setWko_det_work_grp(_tmpWko_det_work_grp);
        final String _tmpWko_det_corr_action;
        _tmpWko_det_corr_action = _cursor.getString(_cursorIndexOfWkoDetCorrAction);
        _item.setWko_det_corr_action(_tmpWko_det_corr_action);
        final String _tmpIs_checked;
        _tmpIs_checked = _cursor.getString(_cursorIndexOfIsChecked);
        _item.setIs_checked(_tmpIs_checked);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpWko_mst_work_area;
        _tmpWko_mst_work_area = _cursor.getString(_cursorIndexOfWkoMstWorkArea);
        _item.setWko_mst_work_area(_tmpWko_mst_work_area);
        final String _tmpWko_mst_asset_location;
        _tmpWko_mst_asset_location = _cursor.getString(_cursorIndexOfWkoMstAssetLocation);
        _item.setWko_mst_asset_location(_tmpWko_mst_asset_location);
        final String _tmpWko_mst_asset_level;
        _tmpWko_mst_asset_level = _cursor.getString(_cursorIndexOfWkoMstAssetLevel);
        _item.setWko_mst_asset_level(_tmpWko_mst_asset_level);
        final String _tmpWko_mst_org_date;
        _tmpWko_mst_org_date = _cursor.getString(_cursorIndexOfWkoMstOrgDate);
        _item.setWko_mst_org_date(_tmpWko_mst_org_date);
        final String _tmpWko_mst_due_date;
        _tmpWko_mst_due_date = _cursor.getString(_cursorIndexOfWkoMstDueDate);
        _item.setWko_mst_due_date(_tmpWko_mst_due_date);
        final String _tmpWko_mst_descs;
        _tmpWko_mst_descs = _cursor.getString(_cursorIndexOfWkoMstDescs);
        _item.setWko_mst_descs(_tmpWko_mst_descs);
        final String _tmpWko_det_note1;
        _tmpWko_det_note1 = _cursor.getString(_cursorIndexOfWkoDetNote1);
        _item.setWko_det_note1(_tmpWko_det_note1);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpContact_no;
        _tmpContact_no = _cursor.getString(_cursorIndexOfContactNo);
        _item.setContact_no(_tmpContact_no);
        final String _tmpDvc_id;
        _tmpDvc_id = _cursor.getString(_cursorIndexOfDvcId);
        _item.setDvc_id(_tmpDvc_id);
        final String _tmpCurrentDateandTime;
        _tmpCurrentDateandTime = _cursor.getString(_cursorIndexOfCurrentDateandTime);
        _item.setCurrentDateandTime(_tmpCurrentDateandTime);
        final String _tmpAssest_description;
        _tmpAssest_description = _cursor.getString(_cursorIndexOfAssestDescription);
        _item.setAssest_description(_tmpAssest_description);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose local_id equals the argument, copied field by field like the other list
  // methods. A null local_id gives an empty list because the SQL comparison with NULL is never
  // true; several rows sharing a local_id all appear in the result.
  @Override
  public List<Wo_Completion> get_wko_Comp_list_loc(String local_id) {
    // local_id is compared as text, so the argument must match the stored string exactly,
    // including case and leading zeros.
    final String _sql = "SELECT * FROM wko_det_completion where local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("EmpName");
      final int _cursorIndexOfWkoMstStatus = _cursor.getColumnIndexOrThrow("wko_mst_status");
      final int _cursorIndexOfWkoMstStatusAfter = _cursor.getColumnIndexOrThrow("wko_mst_status_after");
      final int _cursorIndexOfWkoDetCauseCode = _cursor.getColumnIndexOrThrow("wko_det_cause_code");
      final int _cursorIndexOfWkoDetActCode = _cursor.getColumnIndexOrThrow("wko_det_act_code");
      final int _cursorIndexOfActCode = _cursor.getColumnIndexOrThrow("act_code");
      final int _cursorIndexOfWkoDetWorkClass = _cursor.getColumnIndexOrThrow("wko_det_work_class");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWkoDetCorrAction = _cursor.getColumnIndexOrThrow("wko_det_corr_action");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("Is_checked");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfWkoMstWorkArea = _cursor.getColumnIndexOrThrow("wko_mst_work_area");
      final int _cursorIndexOfWkoMstAssetLocation = _cursor.getColumnIndexOrThrow("wko_mst_asset_location");
      final int _cursorIndexOfWkoMstAssetLevel = _cursor.getColumnIndexOrThrow("wko_mst_asset_level");
      final int _cursorIndexOfWkoMstOrgDate = _cursor.getColumnIndexOrThrow("wko_mst_org_date");
      final int _cursorIndexOfWkoMstDueDate = _cursor.getColumnIndexOrThrow("wko_mst_due_date");
      final int _cursorIndexOfWkoMstDescs = _cursor.getColumnIndexOrThrow("wko_mst_descs");
      final int _cursorIndexOfWkoDetNote1 = _cursor.getColumnIndexOrThrow("wko_det_note1");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("Requested_by");
      final int _cursorIndexOfContactNo = _cursor.getColumnIndexOrThrow("Contact_no");
      final int _cursorIndexOfDvcId = _cursor.getColumnIndexOrThrow("dvc_id");
      final int _cursorIndexOfCurrentDateandTime = _cursor.getColumnIndexOrThrow("currentDateandTime");
      final int _cursorIndexOfAssestDescription = _cursor.getColumnIndexOrThrow("Assest_description");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final List<Wo_Completion> _result = new ArrayList<Wo_Completion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wo_Completion _item;
        _item = new Wo_Completion();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        _item.setEmpID(_tmpEmpID);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpWko_mst_status;
        _tmpWko_mst_status = _cursor.getString(_cursorIndexOfWkoMstStatus);
        _item.setWko_mst_status(_tmpWko_mst_status);
        final String _tmpWko_mst_status_after;
        _tmpWko_mst_status_after = _cursor.getString(_cursorIndexOfWkoMstStatusAfter);
        _item.setWko_mst_status_after(_tmpWko_mst_status_after);
        final String _tmpWko_det_cause_code;
        _tmpWko_det_cause_code = _cursor.getString(_cursorIndexOfWkoDetCauseCode);
        _item.setWko_det_cause_code(_tmpWko_det_cause_code);
        final String _tmpWko_det_act_code;
        _tmpWko_det_act_code = _cursor.getString(_cursorIndexOfWkoDetActCode);
        _item.setWko_det_act_code(_tmpWko_det_act_code);
        final String _tmpAct_code;
        _tmpAct_code = _cursor.getString(_cursorIndexOfActCode);
        _item.setAct_code(_tmpAct_code);
        final String _tmpWko_det_work_class;
        _tmpWko_det_work_class = _cursor.getString(_cursorIndexOfWkoDetWorkClass);
        _item.setWko_det_work_class(_tmpWko_det_work_class);
        final String _tmpWko_det_work_grp;
        _tmpWko_det_work_grp = _cursor.getString(_cursorIndexOfWkoDetWorkGrp);
        _item.setWko_det_work_grp(_tmpWko_det_work_grp);
        final String _tmpWko_det_corr_action;
        _tmpWko_det_corr_action = _cursor.getString(_cursorIndexOfWkoDetCorrAction);
        _item.setWko_det_corr_action(_tmpWko_det_corr_action);
        final String _tmpIs_checked;
        _tmpIs_checked = _cursor.getString(_cursorIndexOfIsChecked);
        _item.setIs_checked(_tmpIs_checked);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpWko_mst_work_area;
        _tmpWko_mst_work_area = _cursor.getString(_cursorIndexOfWkoMstWorkArea);
        _item.setWko_mst_work_area(_tmpWko_mst_work_area);
        final String _tmpWko_mst_asset_location;
        _tmpWko_mst_asset_location = _cursor.getString(_cursorIndexOfWkoMstAssetLocation);
        _item.setWko_mst_asset_location(_tmpWko_mst_asset_location);
        final String _tmpWko_mst_asset_level;
        _tmpWko_mst_asset_level = _cursor.getString(_cursorIndexOfWkoMstAssetLevel);
        _item.setWko_mst_asset_level(_tmpWko_mst_asset_level);
        final String _tmpWko_mst_org_date;
        _tmpWko_mst_org_date = _cursor.getString(_cursorIndexOfWkoMstOrgDate);
        _item.setWko_mst_org_date(_tmpWko_mst_org_date);
        final String _tmpWko_mst_due_date;
        _tmpWko_mst_due_date = _cursor.getString(_cursorIndexOfWkoMstDueDate);
        _item.setWko_mst_due_date(_tmpWko_mst_due_date);
        final String _tmpWko_mst_descs;
        _tmpWko_mst_descs = _cursor.getString(_cursorIndexOfWkoMstDescs);
        _item.setWko_mst_descs(_tmpWko_mst_descs);
        final String _tmpWko_det_note1;
        _tmpWko_det_note1 = _cursor.getString(_cursorIndexOfWkoDetNote1);
        _item.setWko_det_note1(_tmpWko_det_note1);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpContact_no;
        _tmpContact_no = _cursor.getString(_cursorIndexOfContactNo);
        _item.setContact_no(_tmpContact_no);
        final String _tmpDvc_id;
        _tmpDvc_id = _cursor.getString(_cursorIndexOfDvcId);
        _item.setDvc_id(_tmpDvc_id);
        final String _tmpCurrentDateandTime;
        _tmpCurrentDateandTime = _cursor.getString(_cursorIndexOfCurrentDateandTime);
        _item.setCurrentDateandTime(_tmpCurrentDateandTime);
        final String _tmpAssest_description;
        _tmpAssest_description = _cursor.getString(_cursorIndexOfAssestDescription);
        _item.setAssest_description(_tmpAssest_description);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose sts_column is exactly the text 'Update' and whose RowID is not null,
  // returning the count as text such as "2". The comparison is case-sensitive, so a row holding
  // 'update' is not counted. The same filter drives get_update_wko_det and edit_update_wko_det, so
  // this value matches the size of that list.
  @Override
  public String Update_count() {
    final String _sql = "SELECT COUNT(*) FROM wko_det_completion where sts_column='Update' and  RowID is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      String _result = null;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose RowID is null, copied into Wo_Completion objects. A row stays in this
  // list until something sets its RowID; update_wko_det changes mst_RowID and wko_mst_wo_no but
  // not RowID, so it does not remove a row from this result.
  @Override
  public List<Wo_Completion> get_local_wko_Comp_list() {
    // "is null" is used instead of "= ?" because an equality test against NULL would never match.
    final String _sql = "SELECT * FROM wko_det_completion where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("EmpName");
      final int _cursorIndexOfWkoMstStatus = _cursor.getColumnIndexOrThrow("wko_mst_status");
      final int _cursorIndexOfWkoMstStatusAfter = _cursor.getColumnIndexOrThrow("wko_mst_status_after");
      final int _cursorIndexOfWkoDetCauseCode = _cursor.getColumnIndexOrThrow("wko_det_cause_code");
      final int _cursorIndexOfWkoDetActCode = _cursor.getColumnIndexOrThrow("wko_det_act_code");
      final int _cursorIndexOfActCode = _cursor.getColumnIndexOrThrow("act_code");
      final int _cursorIndexOfWkoDetWorkClass = _cursor.getColumnIndexOrThrow("wko_det_work_class");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWkoDetCorrAction = _cursor.getColumnIndexOrThrow("wko_det_corr_action");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("Is_checked");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfWkoMstWorkArea = _cursor.getColumnIndexOrThrow("wko_mst_work_area");
      final int _cursorIndexOfWkoMstAssetLocation = _cursor.getColumnIndexOrThrow("wko_mst_asset_location");
      final int _cursorIndexOfWkoMstAssetLevel = _cursor.getColumnIndexOrThrow("wko_mst_asset_level");
      final int _cursorIndexOfWkoMstOrgDate = _cursor.getColumnIndexOrThrow("wko_mst_org_date");
      final int _cursorIndexOfWkoMstDueDate = _cursor.getColumnIndexOrThrow("wko_mst_due_date");
      final int _cursorIndexOfWkoMstDescs = _cursor.getColumnIndexOrThrow("wko_mst_descs");
      final int _cursorIndexOfWkoDetNote1 = _cursor.getColumnIndexOrThrow("wko_det_note1");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("Requested_by");
      final int _cursorIndexOfContactNo = _cursor.getColumnIndexOrThrow("Contact_no");
      final int _cursorIndexOfDvcId = _cursor.getColumnIndexOrThrow("dvc_id");
      final int _cursorIndexOfCurrentDateandTime = _cursor.getColumnIndexOrThrow("currentDateandTime");
      final int _cursorIndexOfAssestDescription = _cursor.getColumnIndexOrThrow("Assest_description");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final List<Wo_Completion> _result = new ArrayList<Wo_Completion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wo_Completion _item;
        _item = new Wo_Completion();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        _item.setEmpID(_tmpEmpID);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpWko_mst_status;
        _tmpWko_mst_status = _cursor.getString(_cursorIndexOfWkoMstStatus);
        _item.setWko_mst_status(_tmpWko_mst_status);
        final String _tmpWko_mst_status_after;
        _tmpWko_mst_status_after = _cursor.getString(_cursorIndexOfWkoMstStatusAfter);
        _item.setWko_mst_status_after(_tmpWko_mst_status_after);
        final String _tmpWko_det_cause_code;
        _tmpWko_det_cause_code = _cursor.getString(_cursorIndexOfWkoDetCauseCode);
        _item.setWko_det_cause_code(_tmpWko_det_cause_code);
        final String _tmpWko_det_act_code;
        _tmpWko_det_act_code = _cursor.getString(_cursorIndexOfWkoDetActCode);
        _item.setWko_det_act_code(_tmpWko_det_act_code);
        final String _tmpAct_code;
        _tmpAct_code = _cursor.getString(_cursorIndexOfActCode);
        _item.setAct_code(_tmpAct_code);
        final String _tmpWko_det_work_class;
        _tmpWko_det_work_class = _cursor.getString(_cursorIndexOfWkoDetWorkClass);
        _item.setWko_det_work_class(_tmpWko_det_work_class);
        final String _tmpWko_det_work_grp;
        _tmpWko_det_work_grp = _cursor.getString(_cursorIndexOfWkoDetWorkGrp);
        _item.setWko_det_work_grp(_tmpWko_det_work_grp);
        final String _tmpWko_det_corr_action;
        _tmpWko_det_corr_action = _cursor.getString(_cursorIndexOfWkoDetCorrAction);
        _item.setWko_det_corr_action(_tmpWko_det_corr_action);
        final String _tmpIs_checked;
        _tmpIs_checked = _cursor.getString(_cursorIndexOfIsChecked);
        _item.setIs_checked(_tmpIs_checked);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpWko_mst_work_area;
        _tmpWko_mst_work_area = _cursor.getString(_cursorIndexOfWkoMstWorkArea);
        _item.setWko_mst_work_area(_tmpWko_mst_work_area);
        final String _tmpWko_mst_asset_location;
        _tmpWko_mst_asset_location = _cursor.getString(_cursorIndexOfWkoMstAssetLocation);
        _item.setWko_mst_asset_location(_tmpWko_mst_asset_location);
        final String _tmpWko_mst_asset_level;
        _tmpWko_mst_asset_level = _cursor.getString(_cursorIndexOfWkoMstAssetLevel);
        _item.setWko_mst_asset_level(_tmpWko_mst_asset_level);
        final String _tmpWko_mst_org_date;
        _tmpWko_mst_org_date = _cursor.getString(_cursorIndexOfWkoMstOrgDate);
        _item.setWko_mst_org_date(_tmpWko_mst_org_date);
        final String _tmpWko_mst_due_date;
        _tmpWko_mst_due_date = _cursor.getString(_cursorIndexOfWkoMstDueDate);
        _item.setWko_mst_due_date(_tmpWko_mst_due_date);
        final String _tmpWko_mst_descs;
        _tmpWko_mst_descs = _cursor.getString(_cursorIndexOfWkoMstDescs);
        _item.setWko_mst_descs(_tmpWko_mst_descs);
        final String _tmpWko_det_note1;
        _tmpWko_det_note1 = _cursor.getString(_cursorIndexOfWkoDetNote1);
        _item.setWko_det_note1(_tmpWko_det_note1);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpContact_no;
        _tmpContact_no = _cursor.getString(_cursorIndexOfContactNo);
        _item.setContact_no(_tmpContact_no);
        final String _tmpDvc_id;
        _tmpDvc_id = _cursor.getString(_cursorIndexOfDvcId);
        _item.setDvc_id(_tmpDvc_id);
        final String _tmpCurrentDateandTime;
        _tmpCurrentDateandTime = _cursor.getString(_cursorIndexOfCurrentDateandTime);
        _item.setCurrentDateandTime(_tmpCurrentDateandTime);
        final String _tmpAssest_description;
        _tmpAssest_description = _cursor.getString(_cursorIndexOfAssestDescription);
        _item.setAssest_description(_tmpAssest_description);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the same rows that get_local_wko_Comp_list returns and hands the count back as an int;
  // 0 is returned for an empty result and also if the cursor had no row.
  @Override
  public int local_wko_Comp_list() {
    final String _sql = "SELECT Count(*) FROM wko_det_completion where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        // getInt reads the single COUNT(*) value directly as a number, unlike new_count, which
        // reads the same count as text.
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and count as local_wko_Comp_list, but the value is returned as text, for example
  // "0" when no row has a null RowID; null is returned only if the cursor has no row.
  @Override
  public String new_count() {
    final String _sql = "SELECT COUNT(*) FROM wko_det_completion where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      String _result = null;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows marked with sts_column 'Update' that already have a RowID, in table order.
  // Rows with a null RowID never appear here even if marked 'Update'; those are reported by
  // get_local_wko_Comp_list instead. The list is empty, not null, when nothing matches.
  @Override
  public List<Wo_Completion> get_update_wko_det() {
    // Both conditions must hold: the exact text 'Update' in sts_column and a non-null RowID.
    final String _sql = "SELECT * FROM wko_det_completion where sts_column='Update' and  RowID is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfEmpName = _cursor.getColumnIndexOrThrow("EmpName");
      final int _cursorIndexOfWkoMstStatus = _cursor.getColumnIndexOrThrow("wko_mst_status");
      final int _cursorIndexOfWkoMstStatusAfter = _cursor.getColumnIndexOrThrow("wko_mst_status_after");
      final int _cursorIndexOfWkoDetCauseCode = _cursor.getColumnIndexOrThrow("wko_det_cause_code");
      final int _cursorIndexOfWkoDetActCode = _cursor.getColumnIndexOrThrow("wko_det_act_code");
      final int _cursorIndexOfActCode = _cursor.getColumnIndexOrThrow("act_code");
      final int _cursorIndexOfWkoDetWorkClass = _cursor.getColumnIndexOrThrow("wko_det_work_class");
      final int _cursorIndexOfWkoDetWorkGrp = _cursor.getColumnIndexOrThrow("wko_det_work_grp");
      final int _cursorIndexOfWkoDetCorrAction = _cursor.getColumnIndexOrThrow("wko_det_corr_action");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("Is_checked");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfWkoMstAssetno = _cursor.getColumnIndexOrThrow("wko_mst_assetno");
      final int _cursorIndexOfWkoMstWorkArea = _cursor.getColumnIndexOrThrow("wko_mst_work_area");
      final int _cursorIndexOfWkoMstAssetLocation = _cursor.getColumnIndexOrThrow("wko_mst_asset_location");
      final int _cursorIndexOfWkoMstAssetLevel = _cursor.getColumnIndexOrThrow("wko_mst_asset_level");
      final int _cursorIndexOfWkoMstOrgDate = _cursor.getColumnIndexOrThrow("wko_mst_org_date");
      final int _cursorIndexOfWkoMstDueDate = _cursor.getColumnIndexOrThrow("wko_mst_due_date");
      final int _cursorIndexOfWkoMstDescs = _cursor.getColumnIndexOrThrow("wko_mst_descs");
      final int _cursorIndexOfWkoDetNote1 = _cursor.getColumnIndexOrThrow("wko_det_note1");
      final int _cursorIndexOfRequestedBy = _cursor.getColumnIndexOrThrow("Requested_by");
      final int _cursorIndexOfContactNo = _cursor.getColumnIndexOrThrow("Contact_no");
      final int _cursorIndexOfDvcId = _cursor.getColumnIndexOrThrow("dvc_id");
      final int _cursorIndexOfCurrentDateandTime = _cursor.getColumnIndexOrThrow("currentDateandTime");
      final int _cursorIndexOfAssestDescription = _cursor.getColumnIndexOrThrow("Assest_description");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final List<Wo_Completion> _result = new ArrayList<Wo_Completion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wo_Completion _item;
        _item = new Wo_Completion();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        _item.setEmpID(_tmpEmpID);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpEmpName;
        _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        _item.setEmpName(_tmpEmpName);
        final String _tmpWko_mst_status;
        _tmpWko_mst_status = _cursor.getString(_cursorIndexOfWkoMstStatus);
        _item.setWko_mst_status(_tmpWko_mst_status);
        final String _tmpWko_mst_status_after;
        _tmpWko_mst_status_after = _cursor.getString(_cursorIndexOfWkoMstStatusAfter);
        _item.setWko_mst_status_after(_tmpWko_mst_status_after);
        final String _tmpWko_det_cause_code;
        _tmpWko_det_cause_code = _cursor.getString(_cursorIndexOfWkoDetCauseCode);
        _item.setWko_det_cause_code(_tmpWko_det_cause_code);
        final String _tmpWko_det_act_code;
        _tmpWko_det_act_code = _cursor.getString(_cursorIndexOfWkoDetActCode);
        _item.setWko_det_act_code(_tmpWko_det_act_code);
        final String _tmpAct_code;
        _tmpAct_code = _cursor.getString(_cursorIndexOfActCode);
        _item.setAct_code(_tmpAct_code);
        final String _tmpWko_det_work_class;
        _tmpWko_det_work_class = _cursor.getString(_cursorIndexOfWkoDetWorkClass);
        _item.setWko_det_work_class(_tmpWko_det_work_class);
        final String _tmpWko_det_work_grp;
        _tmpWko_det_work_grp = _cursor.getString(_cursorIndexOfWkoDetWorkGrp);
        _item.setWko_det_work_grp(_tmpWko_det_work_grp);
        final String _tmpWko_det_corr_action;
        _tmpWko_det_corr_action = _cursor.getString(_cursorIndexOfWkoDetCorrAction);
        _item.setWko_det_corr_action(_tmpWko_det_corr_action);
        final String _tmpIs_checked;
        _tmpIs_checked = _cursor.getString(_cursorIndexOfIsChecked);
        _item.setIs_checked(_tmpIs_checked);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpWko_mst_assetno;
        _tmpWko_mst_assetno = _cursor.getString(_cursorIndexOfWkoMstAssetno);
        _item.setWko_mst_assetno(_tmpWko_mst_assetno);
        final String _tmpWko_mst_work_area;
        _tmpWko_mst_work_area = _cursor.getString(_cursorIndexOfWkoMstWorkArea);
        _item.setWko_mst_work_area(_tmpWko_mst_work_area);
        final String _tmpWko_mst_asset_location;
        _tmpWko_mst_asset_location = _cursor.getString(_cursorIndexOfWkoMstAssetLocation);
        _item.setWko_mst_asset_location(_tmpWko_mst_asset_location);
        final String _tmpWko_mst_asset_level;
        _tmpWko_mst_asset_level = _cursor.getString(_cursorIndexOfWkoMstAssetLevel);
        _item.setWko_mst_asset_level(_tmpWko_mst_asset_level);
        final String _tmpWko_mst_org_date;
        _tmpWko_mst_org_date = _cursor.getString(_cursorIndexOfWkoMstOrgDate);
        _item.setWko_mst_org_date(_tmpWko_mst_org_date);
        final String _tmpWko_mst_due_date;
        _tmpWko_mst_due_date = _cursor.getString(_cursorIndexOfWkoMstDueDate);
        _item.setWko_mst_due_date(_tmpWko_mst_due_date);
        final String _tmpWko_mst_descs;
        _tmpWko_mst_descs = _cursor.getString(_cursorIndexOfWkoMstDescs);
        _item.setWko_mst_descs(_tmpWko_mst_descs);
        final String _tmpWko_det_note1;
        _tmpWko_det_note1 = _cursor.getString(_cursorIndexOfWkoDetNote1);
        _item.setWko_det_note1(_tmpWko_det_note1);
        final String _tmpRequested_by;
        _tmpRequested_by = _cursor.getString(_cursorIndexOfRequestedBy);
        _item.setRequested_by(_tmpRequested_by);
        final String _tmpContact_no;
        _tmpContact_no = _cursor.getString(_cursorIndexOfContactNo);
        _item.setContact_no(_tmpContact_no);
        final String _tmpDvc_id;
        _tmpDvc_id = _cursor.getString(_cursorIndexOfDvcId);
        _item.setDvc_id(_tmpDvc_id);
        final String _tmpCurrentDateandTime;
        _tmpCurrentDateandTime = _cursor.getString(_cursorIndexOfCurrentDateandTime);
        _item.setCurrentDateandTime(_tmpCurrentDateandTime);
        final String _tmpAssest_description;
        _tmpAssest_description = _cursor.getString(_cursorIndexOfAssestDescription);
        _item.setAssest_description(_tmpAssest_description);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows that get_update_wko_det would return and gives the result as an int; with no
  // matching rows the count query still yields one row holding 0, so 0 is returned.
  @Override
  public int edit_update_wko_det() {
    final String _sql = "SELECT Count(*) FROM wko_det_completion where sts_column='Update' and  RowID is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        // getInt turns the COUNT(*) value into a number; Update_count runs the same filter but
        // returns the value as text.
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

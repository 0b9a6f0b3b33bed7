/*
 * Stores and reads time card rows in the wko_ls8_timecard table of an Android Room database,
 * implementing TimeCardList_Dao. The constructor prepares one insertion adapter and four reusable
 * write statements over the shared __db. Each write method acquires its statement, binds the
 * arguments in the order of the SQL placeholders, runs it inside a transaction and gives the
 * statement back in a finally block. Each read method builds a one-off RoomSQLiteQuery, maps the
 * cursor rows into new TimeCardList objects or a single value, then closes the cursor and releases
 * the query whether or not an exception was thrown. Rows are selected by id, local_id or
 * mst_RowID, and wko_mst_wo_no is used both for counting and for the master link update.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.TimeCardList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond the database handle and the prepared writers, so one instance can serve
 * every call. Because the SQL of each writer is fixed here, any change to the table's columns has
 * to be mirrored in the query strings, the bind indexes and the cursor column names below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeCardList_Dao_Impl implements TimeCardList_Dao {
  // Database shared by every method: writes use its transaction calls and reads use its query
  // method, so all work here joins whatever transaction is already open on this database.
  private final RoomDatabase __db;

  // Adapter that holds the INSERT text for one TimeCardList and copies its fields into the
  // statement's placeholders each time insert runs.
  private final EntityInsertionAdapter __insertionAdapterOfTimeCardList;

  // Writer that rewrites most columns of the one row whose id matches the last argument.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_ls8_timecard;

  // Writer that sets the master row link and work order number on every row that shares a
  // local_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_ls8_timecard_mst_rowid;

  // Writer that removes the rows with a given local_id.
  private final SharedSQLiteStatement __preparedStmtOfDelete_row;

  // Writer that removes every row in the table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only supplies the SQL text and binding code for each writer; the statements are compiled when
  // first acquired, not here.
  public TimeCardList_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeCardList = new EntityInsertionAdapter<TimeCardList>(__db) {
      @Override
      public String createQuery() {
        // The 25 column names and 25 placeholders must stay in the same order as the bind calls
        // below. nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through
        // unchanged. OR ABORT makes a constraint conflict, such as a second row with an id already
        // in use, fail the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `wko_ls8_timecard`(`id`,`site_cd`,`mst_RowID`,`wko_ls8_assetno`,`wko_ls8_empl_id`,`wko_ls8_craft`,`wko_ls8_hours_type`,`wko_ls8_hrs`,`wko_ls8_rate`,`wko_ls8_multiplier`,`wko_ls8_adder`,`wko_ls8_act_cost`,`wko_ls8_chg_costcenter`,`wko_ls8_chg_account`,`wko_ls8_crd_costcenter`,`wko_ls8_crd_account`,`wko_ls8_time_card_no`,`wko_ls8_datetime1`,`wko_ls8_datetime2`,`audit_user`,`audit_date`,`RowID`,`wko_mst_wo_no`,`sts_column`,`local_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeCardList value) {
        // The id is bound as a number and is the only field with no null check; the nullif in the
        // SQL decides whether it reaches the table as 0 or as NULL.
        stmt.bindLong(1, value.getId());
        // Every string field follows the same rule: a Java null is bound as SQL NULL and anything
        // else as text, so an unset field is stored as NULL, never as an empty string.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getMst_RowID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMst_RowID());
        }
        if (value.getWko_ls8_assetno() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWko_ls8_assetno());
        }
        if (value.getWko_ls8_empl_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_ls8_empl_id());
        }
        if (value.getWko_ls8_craft() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWko_ls8_craft());
        }
        if (value.getWko_ls8_hours_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_ls8_hours_type());
        }
        // Hours, rate, multiplier, adder and cost are bound as text like every other field; no
        // number conversion happens here.
        if (value.getWko_ls8_hrs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWko_ls8_hrs());
        }
        if (value.getWko_ls8_rate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWko_ls8_rate());
        }
        if (value.getWko_ls8_multiplier() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWko_ls8_multiplier());
        }
        if (value.getWko_ls8_adder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWko_ls8_adder());
        }
        if (value.getWko_ls8_act_cost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWko_ls8_act_cost());
        }
        if (value.getWko_ls8_chg_costcenter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWko_ls8_chg_costcenter());
        }
        if (value.getWko_ls8_chg_account() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWko_ls8_chg_account());
        }
        if (value.getWko_ls8_crd_costcenter() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWko_ls8_crd_costcenter());
        }
        if (value.getWko_ls8_crd_account() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWko_ls8_crd_account());
        }
        if (value.getWko_ls8_time_card_no() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWko_ls8_time_card_no());
        }
        if (value.getWko_ls8_datetime1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWko_ls8_datetime1());
        }
        if (value.getWko_ls8_datetime2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWko_ls8_datetime2());
        }
        if (value.getAudit_user() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAudit_user());
        }
        if (value.getAudit_date() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudit_date());
        }
        // RowID and mst_RowID are separate columns (placeholders 22 and 3) and are bound from
        // separate getters.
        if (value.getRowID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRowID());
        }
        if (value.getWko_mst_wo_no() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWko_mst_wo_no());
        }
        // The property read through getColumn fills the sts_column column; the Java name and the
        // column name differ, so both must be changed together.
        if (value.getColumn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getColumn());
        }
        // local_id is the last of the 25 placeholders, matching the end of the column list in the
        // INSERT.
        if (value.getLocal_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLocal_id());
        }
      }
    };
    this.__preparedStmtOfUpdate_wko_ls8_timecard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The 22 placeholders are, in order, the 21 values to set and then the id in the WHERE
        // clause. The SET order differs from the INSERT order (wko_mst_wo_no is fourth here).
        // wko_ls8_crd_costcenter, wko_ls8_crd_account and sts_column are not in the SET list, so
        // an update leaves their stored values unchanged.
        final String _query = "UPDATE wko_ls8_timecard SET site_cd = ? ,mst_RowID = ? ,wko_ls8_assetno = ? ,wko_mst_wo_no = ? ,wko_ls8_empl_id = ? ,wko_ls8_craft = ? ,wko_ls8_hours_type = ? ,wko_ls8_hrs = ? ,wko_ls8_rate = ? ,wko_ls8_multiplier = ? ,wko_ls8_adder = ? ,wko_ls8_act_cost = ? ,wko_ls8_chg_costcenter = ? ,wko_ls8_chg_account = ? ,wko_ls8_time_card_no = ? ,wko_ls8_datetime1 = ? ,audit_user = ? , audit_date = ?,wko_ls8_datetime2 = ?,RowID = ?,local_id = ? where id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wko_ls8_timecard_mst_rowid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are mst_RowID, wko_mst_wo_no and then local_id; every row with that
        // local_id is changed, so one call can update several rows.
        final String _query = "UPDATE wko_ls8_timecard SET mst_RowID = ? , wko_mst_wo_no = ? where local_id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_row = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL local_id makes the comparison unknown for every row, so binding null deletes
        // nothing.
        final String _query = "DELETE FROM wko_ls8_timecard where local_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and so empties the whole table.
        final String _query = "DELETE FROM wko_ls8_timecard";
        return _query;
      }
    };
  }

  @Override
  public void insert(TimeCardList timeCardList_list) {
    // The adapter's insert runs inside a transaction. If it throws, for example on an OR ABORT
    // conflict, setTransactionSuccessful is skipped, endTransaction rolls the work back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeCardList.insert(timeCardList_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update_wko_ls8_timecard(String site_cd, String mst_RowID, String wko_ls8_assetno,
      String wko_mst_wo_no, String wko_ls8_empl_id, String wko_ls8_craft, String wko_ls8_hours_type,
      String wko_ls8_hrs, String wko_ls8_rate, String wko_ls8_multiplier, String wko_ls8_adder,
      String wko_ls8_act_cost, String wko_ls8_chg_costcenter, String wko_ls8_chg_account,
      String wko_ls8_time_card_no, String wko_ls8_datetime1, String audit_user, String audit_date,
      String wko_ls8_datetime2, String RowID, String local_id, String id) {
    // The shared statement is acquired before the transaction starts and is released only after
    // the transaction ends, in the finally block, so it is returned even when binding or execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wko_ls8_timecard.acquire();
    __db.beginTransaction();
    try {
      // Each _argIndex must equal the position of its placeholder in the UPDATE text, not the
      // position of the parameter in the Java signature. For example, index 4 binds wko_mst_wo_no
      // because that column is fourth in the SET list; reordering the SQL without renumbering
      // would write values into the wrong columns.
      int _argIndex = 1;
      // Like the insert, each argument is bound as NULL when it is null, so passing null clears
      // that column instead of leaving it unchanged.
      if (site_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, site_cd);
      }
      _argIndex = 2;
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      _argIndex = 3;
      if (wko_ls8_assetno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_assetno);
      }
      _argIndex = 4;
      if (wko_mst_wo_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_mst_wo_no);
      }
      _argIndex = 5;
      if (wko_ls8_empl_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_empl_id);
      }
      _argIndex = 6;
      if (wko_ls8_craft == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_craft);
      }
      _argIndex = 7;
      if (wko_ls8_hours_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_hours_type);
      }
      _argIndex = 8;
      if (wko_ls8_hrs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_hrs);
      }
      _argIndex = 9;
      if (wko_ls8_rate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_rate);
      }
      _argIndex = 10;
      if (wko_ls8_multiplier == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_multiplier);
      }
      _argIndex = 11;
      if (wko_ls8_adder == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_adder);
      }
      _argIndex = 12;
      if (wko_ls8_act_cost == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_act_cost);
      }
      _argIndex = 13;
      if (wko_ls8_chg_costcenter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_chg_costcenter);
      }
      _argIndex = 14;
      if (wko_ls8_chg_account == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_chg_account);
      }
      _argIndex = 15;
      if (wko_ls8_time_card_no == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_time_card_no);
      }
      _argIndex = 16;
      if (wko_ls8_datetime1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_datetime1);
      }
      _argIndex = 17;
      if (audit_user == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, audit_user);
      }
      _argIndex = 18;
      if (audit_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, audit_date);
      }
      _argIndex = 19;
      if (wko_ls8_datetime2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_ls8_datetime2);
      }
      _argIndex = 20;
      if (RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, RowID);
      }
      _argIndex = 21;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // The id arrives as a String and is bound as text into the WHERE clause. A null id makes the
      // condition unknown for every row, so nothing is updated.
      _argIndex = 22;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of changed rows is discarded, so a caller cannot tell from this method whether
      // any row matched the id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is committed or rolled back first, and only then is the statement handed
      // back for reuse by the next call.
      __db.endTransaction();
      __preparedStmtOfUpdate_wko_ls8_timecard.release(_stmt);
    }
  }

  @Override
  public void update_wko_ls8_timecard_mst_rowid(String mst_RowID, String wko_mst_wo_no,
      String local_id) {
    // Same acquire, bind, execute and release sequence as the full update, with three
    // placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wko_ls8_timecard_mst_rowid.acquire();
    __db.beginTransaction();
    try {
      // Index 1 is mst_RowID, index 2 is wko_mst_wo_no and index 3 is the local_id in the WHERE
      // clause.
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
      _argIndex = 3;
      // A null local_id matches no row, so the call then changes nothing.
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // The count of matched rows is not returned; several rows sharing one local_id are all
      // updated in this one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_wko_ls8_timecard_mst_rowid.release(_stmt);
    }
  }

  @Override
  public void delete_row(String local_id) {
    // Reuses the shared delete statement; the single placeholder is the local_id to match.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_row.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding null here removes nothing, because a comparison with NULL is never true.
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // The number of deleted rows is dropped, so the method looks the same whether zero or many
      // rows went away.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_row.release(_stmt);
    }
  }

  @Override
  public void delete() {
    // No arguments are bound because the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so the table is either emptied completely or left as it
      // was if the delete throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TimeCardList> get_wko_ls8_timecard() {
    // No placeholders, so the query is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM wko_ls8_timecard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs outside any explicit transaction started here and returns rows in whatever
    // order SQLite produces, since there is no ORDER BY.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is missing, so a renamed column fails here
      // instead of silently reading the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoLs8Assetno = _cursor.getColumnIndexOrThrow("wko_ls8_assetno");
      final int _cursorIndexOfWkoLs8EmplId = _cursor.getColumnIndexOrThrow("wko_ls8_empl_id");
      final int _cursorIndexOfWkoLs8Craft = _cursor.getColumnIndexOrThrow("wko_ls8_craft");
      final int _cursorIndexOfWkoLs8HoursType = _cursor.getColumnIndexOrThrow("wko_ls8_hours_type");
      final int _cursorIndexOfWkoLs8Hrs = _cursor.getColumnIndexOrThrow("wko_ls8_hrs");
      final int _cursorIndexOfWkoLs8Rate = _cursor.getColumnIndexOrThrow("wko_ls8_rate");
      final int _cursorIndexOfWkoLs8Multiplier = _cursor.getColumnIndexOrThrow("wko_ls8_multiplier");
      final int _cursorIndexOfWkoLs8Adder = _cursor.getColumnIndexOrThrow("wko_ls8_adder");
      final int _cursorIndexOfWkoLs8ActCost = _cursor.getColumnIndexOrThrow("wko_ls8_act_cost");
      final int _cursorIndexOfWkoLs8ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls8_chg_costcenter");
      final int _cursorIndexOfWkoLs8ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls8_chg_account");
      final int _cursorIndexOfWkoLs8CrdCostcenter = _cursor.getColumnIndexOrThrow("wko_ls8_crd_costcenter");
      final int _cursorIndexOfWkoLs8CrdAccount = _cursor.getColumnIndexOrThrow("wko_ls8_crd_account");
      final int _cursorIndexOfWkoLs8TimeCardNo = _cursor.getColumnIndexOrThrow("wko_ls8_time_card_no");
      final int _cursorIndexOfWkoLs8Datetime1 = _cursor.getColumnIndexOrThrow("wko_ls8_datetime1");
      final int _cursorIndexOfWkoLs8Datetime2 = _cursor.getColumnIndexOrThrow("wko_ls8_datetime2");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // The list is sized to the cursor's row count up front; an empty table yields an empty list,
      // never null.
      final List<TimeCardList> _result = new ArrayList<TimeCardList>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, and the loop
      // does not run at all when there are none.
      while(_cursor.moveToNext()) {
        final TimeCardList _item;
        // A new TimeCardList is built per row, so the returned objects share no state with each
        // other or with the cursor.
        _item = new TimeCardList();
        final int _tmpId;
        // The id is the only column read as a number; every other column is read as text.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        // A NULL column comes back from getString as null and is stored in the object as null.
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_ls8_assetno;
        _tmpWko_ls8_assetno = _cursor.getString(_cursorIndexOfWkoLs8Assetno);
        _item.setWko_ls8_assetno(_tmpWko_ls8_assetno);
        final String _tmpWko_ls8_empl_id;
        _tmpWko_ls8_empl_id = _cursor.getString(_cursorIndexOfWkoLs8EmplId);
        _item.setWko_ls8_empl_id(_tmpWko_ls8_empl_id);
        final String _tmpWko_ls8_craft;
        _tmpWko_ls8_craft = _cursor.getString(_cursorIndexOfWkoLs8Craft);
        _item.setWko_ls8_craft(_tmpWko_ls8_craft);
        final String _tmpWko_ls8_hours_type;
        _tmpWko_ls8_hours_type = _cursor.getString(_cursorIndexOfWkoLs8HoursType);
        _item.setWko_ls8_hours_type(_tmpWko_ls8_hours_type);
        final String _tmpWko_ls8_hrs;
        _tmpWko_ls8_hrs = _cursor.getString(_cursorIndexOfWkoLs8Hrs);
        _item.setWko_ls8_hrs(_tmpWko_ls8_hrs);
        final String _tmpWko_ls8_rate;
        _tmpWko_ls8_rate = _cursor.getString(_cursorIndexOfWkoLs8Rate);
        _item.setWko_ls8_rate(_tmpWko_ls8_rate);
        final String _tmpWko_ls8_multiplier;
        _tmpWko_ls8_multiplier = _cursor.getString(_cursorIndexOfWkoLs8Multiplier);
        _item.setWko_ls8_multiplier(_tmpWko_ls8_multiplier);
        final String _tmpWko_ls8_adder;
        _tmpWko_ls8_adder = _cursor.getString(_cursorIndexOfWkoLs8Adder);
        _item.setWko_ls8_adder(_tmpWko_ls8_adder);
        final String _tmpWko_ls8_act_cost;
        _tmpWko_ls8_act_cost = _cursor.getString(_cursorIndexOfWkoLs8ActCost);
        _item.setWko_ls8_act_cost(_tmpWko_ls8_act_cost);
        final String _tmpWko_ls8_chg_costcenter;
        _tmpWko_ls8_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs8ChgCostcenter);
        _item.setWko_ls8_chg_costcenter(_tmpWko_ls8_chg_costcenter);
        final String _tmpWko_ls8_chg_account;
        _tmpWko_ls8_chg_account = _cursor.getString(_cursorIndexOfWkoLs8ChgAccount);
        _item.setWko_ls8_chg_account(_tmpWko_ls8_chg_account);
        final String _tmpWko_ls8_crd_costcenter;
        _tmpWko_ls8_crd_costcenter = _cursor.getString(_cursorIndexOfWkoLs8CrdCostcenter);
        _item.setWko_ls8_crd_costcenter(_tmpWko_ls8_crd_costcenter);
        final String _tmpWko_ls8_crd_account;
        _tmpWko_ls8_crd_account = _cursor.getString(_cursorIndexOfWkoLs8CrdAccount);
        _item.setWko_ls8_crd_account(_tmpWko_ls8_crd_account);
        final String _tmpWko_ls8_time_card_no;
        _tmpWko_ls8_time_card_no = _cursor.getString(_cursorIndexOfWkoLs8TimeCardNo);
        _item.setWko_ls8_time_card_no(_tmpWko_ls8_time_card_no);
        final String _tmpWko_ls8_datetime1;
        _tmpWko_ls8_datetime1 = _cursor.getString(_cursorIndexOfWkoLs8Datetime1);
        _item.setWko_ls8_datetime1(_tmpWko_ls8_datetime1);
        final String _tmpWko_ls8_datetime2;
        _tmpWko_ls8_datetime2 = _cursor.getString(_cursorIndexOfWkoLs8Datetime2);
        _item.setWko_ls8_datetime2(_tmpWko_ls8_datetime2);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpColumn;
        // The sts_column value is passed to setColumn, the setter that pairs with getColumn used
        // when inserting.
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        // Rows are appended in cursor order, so the list keeps the order the query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen on the normal
      // return and on any exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    // count(*) always produces exactly one row, and getString reads that integer as decimal text;
    // for example, a table with 3 rows gives "3" and an empty table gives "0".
    final String _sql = "SELECT count(*) FROM wko_ls8_timecard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The null result is taken only when the cursor has no first row.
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

  @Override
  public String count_time_card(String wko_mst_wo_no) {
    // Counts only the rows whose wko_mst_wo_no equals the argument; the result is again a decimal
    // string.
    final String _sql = "SELECT count(*) FROM wko_ls8_timecard where  wko_mst_wo_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null work order number the WHERE clause matches nothing, so the count comes back as
    // "0".
    if (wko_mst_wo_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wko_mst_wo_no);
    }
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

  @Override
  public List<TimeCardList> get_loc_wko_ls8_timecard(String local_id) {
    // Returns the rows that share a local_id, the same key used by delete_row and the master link
    // update, mapped exactly as in get_wko_ls8_timecard.
    final String _sql = "SELECT * FROM wko_ls8_timecard where local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null local_id binds NULL, which matches no row, so the result is an empty list.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same name lookups as in get_wko_ls8_timecard; SELECT * yields every table column, so
      // each lookup succeeds while the table keeps these names.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoLs8Assetno = _cursor.getColumnIndexOrThrow("wko_ls8_assetno");
      final int _cursorIndexOfWkoLs8EmplId = _cursor.getColumnIndexOrThrow("wko_ls8_empl_id");
      final int _cursorIndexOfWkoLs8Craft = _cursor.getColumnIndexOrThrow("wko_ls8_craft");
      final int _cursorIndexOfWkoLs8HoursType = _cursor.getColumnIndexOrThrow("wko_ls8_hours_type");
      final int _cursorIndexOfWkoLs8Hrs = _cursor.getColumnIndexOrThrow("wko_ls8_hrs");
      final int _cursorIndexOfWkoLs8Rate = _cursor.getColumnIndexOrThrow("wko_ls8_rate");
      final int _cursorIndexOfWkoLs8Multiplier = _cursor.getColumnIndexOrThrow("wko_ls8_multiplier");
      final int _cursorIndexOfWkoLs8Adder = _cursor.getColumnIndexOrThrow("wko_ls8_adder");
      final int _cursorIndexOfWkoLs8ActCost = _cursor.getColumnIndexOrThrow("wko_ls8_act_cost");
      final int _cursorIndexOfWkoLs8ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls8_chg_costcenter");
      final int _cursorIndexOfWkoLs8ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls8_chg_account");
      final int _cursorIndexOfWkoLs8CrdCostcenter = _cursor.getColumnIndexOrThrow("wko_ls8_crd_costcenter");
      final int _cursorIndexOfWkoLs8CrdAccount = _cursor.getColumnIndexOrThrow("wko_ls8_crd_account");
      final int _cursorIndexOfWkoLs8TimeCardNo = _cursor.getColumnIndexOrThrow("wko_ls8_time_card_no");
      final int _cursorIndexOfWkoLs8Datetime1 = _cursor.getColumnIndexOrThrow("wko_ls8_datetime1");
      final int _cursorIndexOfWkoLs8Datetime2 = _cursor.getColumnIndexOrThrow("wko_ls8_datetime2");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // Sized to the number of rows that matched this local_id.
      final List<TimeCardList> _result = new ArrayList<TimeCardList>(_cursor.getCount());
      // Each matching row becomes its own TimeCardList; with no match the loop never runs and an
      // empty list is returned.
      while(_cursor.moveToNext()) {
        final TimeCardList _item;
        _item = new TimeCardList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_ls8_assetno;
        _tmpWko_ls8_assetno = _cursor.getString(_cursorIndexOfWkoLs8Assetno);
        _item.setWko_ls8_assetno(_tmpWko_ls8_assetno);
        final String _tmpWko_ls8_empl_id;
        _tmpWko_ls8_empl_id = _cursor.getString(_cursorIndexOfWkoLs8EmplId);
        _item.setWko_ls8_empl_id(_tmpWko_ls8_empl_id);
        final String _tmpWko_ls8_craft;
        _tmpWko_ls8_craft = _cursor.getString(_cursorIndexOfWkoLs8Craft);
        _item.setWko_ls8_craft(_tmpWko_ls8_craft);
        final String _tmpWko_ls8_hours_type;
        _tmpWko_ls8_hours_type = _cursor.getString(_cursorIndexOfWkoLs8HoursType);
        _item.setWko_ls8_hours_type(_tmpWko_ls8_hours_type);
        final String _tmpWko_ls8_hrs;
        _tmpWko_ls8_hrs = _cursor.getString(_cursorIndexOfWkoLs8Hrs);
        _item.setWko_ls8_hrs(_tmpWko_ls8_hrs);
        final String _tmpWko_ls8_rate;
        _tmpWko_ls8_rate = _cursor.getString(_cursorIndexOfWkoLs8Rate);
        _item.setWko_ls8_rate(_tmpWko_ls8_rate);
        final String _tmpWko_ls8_multiplier;
        _tmpWko_ls8_multiplier = _cursor.getString(_cursorIndexOfWkoLs8Multiplier);
        _item.setWko_ls8_multiplier(_tmpWko_ls8_multiplier);
        final String _tmpWko_ls8_adder;
        _tmpWko_ls8_adder = _cursor.getString(_cursorIndexOfWkoLs8Adder);
        _item.setWko_ls8_adder(_tmpWko_ls8_adder);
        final String _tmpWko_ls8_act_cost;
        _tmpWko_ls8_act_cost = _cursor.getString(_cursorIndexOfWkoLs8ActCost);
        _item.setWko_ls8_act_cost(_tmpWko_ls8_act_cost);
        final String _tmpWko_ls8_chg_costcenter;
        _tmpWko_ls8_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs8ChgCostcenter);
        _item.setWko_ls8_chg_costcenter(_tmpWko_ls8_chg_costcenter);
        final String _tmpWko_ls8_chg_account;
        _tmpWko_ls8_chg_account = _cursor.getString(_cursorIndexOfWkoLs8ChgAccount);
        _item.setWko_ls8_chg_account(_tmpWko_ls8_chg_account);
        final String _tmpWko_ls8_crd_costcenter;
        _tmpWko_ls8_crd_costcenter = _cursor.getString(_cursorIndexOfWkoLs8CrdCostcenter);
        _item.setWko_ls8_crd_costcenter(_tmpWko_ls8_crd_costcenter);
        final String _tmpWko_ls8_crd_account;
        _tmpWko_ls8_crd_account = _cursor.getString(_cursorIndexOfWkoLs8CrdAccount);
        _item.setWko_ls8_crd_account(_tmpWko_ls8_crd_account);
        final String _tmpWko_ls8_time_card_no;
        _tmpWko_ls8_time_card_no = _cursor.getString(_cursorIndexOfWkoLs8TimeCardNo);
        _item.setWko_ls8_time_card_no(_tmpWko_ls8_time_card_no);
        final String _tmpWko_ls8_datetime1;
        _tmpWko_ls8_datetime1 = _cursor.getString(_cursorIndexOfWkoLs8Datetime1);
        _item.setWko_ls8_datetime1(_tmpWko_ls8_datetime1);
        final String _tmpWko_ls8_datetime2;
        _tmpWko_ls8_datetime2 = _cursor.getString(_cursorIndexOfWkoLs8Datetime2);
        _item.setWko_ls8_datetime2(_tmpWko_ls8_datetime2);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      // The list may hold several rows, because nothing here limits a local_id to a single row.
      return _result;
    } finally {
      // Cursor and query are released here on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimeCardList> get_web_wko_ls8_timecard(String mst_RowID) {
    // Returns the rows linked to one mst_RowID, the column that update_wko_ls8_timecard_mst_rowid
    // writes, with the same row mapping as the other list queries.
    final String _sql = "SELECT * FROM wko_ls8_timecard where mst_RowID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mst_RowID binds NULL and so matches no row, giving an empty list.
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoLs8Assetno = _cursor.getColumnIndexOrThrow("wko_ls8_assetno");
      final int _cursorIndexOfWkoLs8EmplId = _cursor.getColumnIndexOrThrow("wko_ls8_empl_id");
      final int _cursorIndexOfWkoLs8Craft = _cursor.getColumnIndexOrThrow("wko_ls8_craft");
      final int _cursorIndexOfWkoLs8HoursType = _cursor.getColumnIndexOrThrow("wko_ls8_hours_type");
      final int _cursorIndexOfWkoLs8Hrs = _cursor.getColumnIndexOrThrow("wko_ls8_hrs");
      final int _cursorIndexOfWkoLs8Rate = _cursor.getColumnIndexOrThrow("wko_ls8_rate");
      final int _cursorIndexOfWkoLs8Multiplier = _cursor.getColumnIndexOrThrow("wko_ls8_multiplier");
      final int _cursorIndexOfWkoLs8Adder = _cursor.getColumnIndexOrThrow("wko_ls8_adder");
      final int _cursorIndexOfWkoLs8ActCost = _cursor.getColumnIndexOrThrow("wko_ls8_act_cost");
      final int _cursorIndexOfWkoLs8ChgCostcenter = _cursor.getColumnIndexOrThrow("wko_ls8_chg_costcenter");
      final int _cursorIndexOfWkoLs8ChgAccount = _cursor.getColumnIndexOrThrow("wko_ls8_chg_account");
      final int _cursorIndexOfWkoLs8CrdCostcenter = _cursor.getColumnIndexOrThrow("wko_ls8_crd_costcenter");
      final int _cursorIndexOfWkoLs8CrdAccount = _cursor.getColumnIndexOrThrow("wko_ls8_crd_account");
      final int _cursorIndexOfWkoLs8TimeCardNo = _cursor.getColumnIndexOrThrow("wko_ls8_time_card_no");
      final int _cursorIndexOfWkoLs8Datetime1 = _cursor.getColumnIndexOrThrow("wko_ls8_datetime1");
      final int _cursorIndexOfWkoLs8Datetime2 = _cursor.getColumnIndexOrThrow("wko_ls8_datetime2");
      final int _cursorIndexOfAuditUser = _cursor.getColumnIndexOrThrow("audit_user");
      final int _cursorIndexOfAuditDate = _cursor.getColumnIndexOrThrow("audit_date");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfWkoMstWoNo = _cursor.getColumnIndexOrThrow("wko_mst_wo_no");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // Sized to the number of rows linked to this mst_RowID.
      final List<TimeCardList> _result = new ArrayList<TimeCardList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeCardList _item;
        _item = new TimeCardList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_ls8_assetno;
        _tmpWko_ls8_assetno = _cursor.getString(_cursorIndexOfWkoLs8Assetno);
        _item.setWko_ls8_assetno(_tmpWko_ls8_assetno);
        final String _tmpWko_ls8_empl_id;
        _tmpWko_ls8_empl_id = _cursor.getString(_cursorIndexOfWkoLs8EmplId);
        _item.setWko_ls8_empl_id(_tmpWko_ls8_empl_id);
        final String _tmpWko_ls8_craft;
        _tmpWko_ls8_craft = _cursor.getString(_cursorIndexOfWkoLs8Craft);
        _item.setWko_ls8_craft(_tmpWko_ls8_craft);
        final String _tmpWko_ls8_hours_type;
        _tmpWko_ls8_hours_type = _cursor.getString(_cursorIndexOfWkoLs8HoursType);
        _item.setWko_ls8_hours_type(_tmpWko_ls8_hours_type);
        final String _tmpWko_ls8_hrs;
        _tmpWko_ls8_hrs = _cursor.getString(_cursorIndexOfWkoLs8Hrs);
        _item.setWko_ls8_hrs(_tmpWko_ls8_hrs);
        final String _tmpWko_ls8_rate;
        _tmpWko_ls8_rate = _cursor.getString(_cursorIndexOfWkoLs8Rate);
        _item.setWko_ls8_rate(_tmpWko_ls8_rate);
        final String _tmpWko_ls8_multiplier;
        _tmpWko_ls8_multiplier = _cursor.getString(_cursorIndexOfWkoLs8Multiplier);
        _item.setWko_ls8_multiplier(_tmpWko_ls8_multiplier);
        final String _tmpWko_ls8_adder;
        _tmpWko_ls8_adder = _cursor.getString(_cursorIndexOfWkoLs8Adder);
        _item.setWko_ls8_adder(_tmpWko_ls8_adder);
        final String _tmpWko_ls8_act_cost;
        _tmpWko_ls8_act_cost = _cursor.getString(_cursorIndexOfWkoLs8ActCost);
        _item.setWko_ls8_act_cost(_tmpWko_ls8_act_cost);
        final String _tmpWko_ls8_chg_costcenter;
        _tmpWko_ls8_chg_costcenter = _cursor.getString(_cursorIndexOfWkoLs8ChgCostcenter);
        _item.setWko_ls8_chg_costcenter(_tmpWko_ls8_chg_costcenter);
        final String _tmpWko_ls8_chg_account;
        _tmpWko_ls8_chg_account = _cursor.getString(_cursorIndexOfWkoLs8ChgAccount);
        _item.setWko_ls8_chg_account(_tmpWko_ls8_chg_account);
        final String _tmpWko_ls8_crd_costcenter;
        _tmpWko_ls8_crd_costcenter = _cursor.getString(_cursorIndexOfWkoLs8CrdCostcenter);
        _item.setWko_ls8_crd_costcenter(_tmpWko_ls8_crd_costcenter);
        final String _tmpWko_ls8_crd_account;
        _tmpWko_ls8_crd_account = _cursor.getString(_cursorIndexOfWkoLs8CrdAccount);
        _item.setWko_ls8_crd_account(_tmpWko_ls8_crd_account);
        final String _tmpWko_ls8_time_card_no;
        _tmpWko_ls8_time_card_no = _cursor.getString(_cursorIndexOfWkoLs8TimeCardNo);
        _item.setWko_ls8_time_card_no(_tmpWko_ls8_time_card_no);
        final String _tmpWko_ls8_datetime1;
        _tmpWko_ls8_datetime1 = _cursor.getString(_cursorIndexOfWkoLs8Datetime1);
        _item.setWko_ls8_datetime1(_tmpWko_ls8_datetime1);
        final String _tmpWko_ls8_datetime2;
        _tmpWko_ls8_datetime2 = _cursor.getString(_cursorIndexOfWkoLs8Datetime2);
        _item.setWko_ls8_datetime2(_tmpWko_ls8_datetime2);
        final String _tmpAudit_user;
        _tmpAudit_user = _cursor.getString(_cursorIndexOfAuditUser);
        _item.setAudit_user(_tmpAudit_user);
        final String _tmpAudit_date;
        _tmpAudit_date = _cursor.getString(_cursorIndexOfAuditDate);
        _item.setAudit_date(_tmpAudit_date);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpWko_mst_wo_no;
        _tmpWko_mst_wo_no = _cursor.getString(_cursorIndexOfWkoMstWoNo);
        _item.setWko_mst_wo_no(_tmpWko_mst_wo_no);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      // An empty list, not null, is returned when no row carries this mst_RowID.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean Exists(String id) {
    // Selects every column of the rows whose id equals the string argument; a null id matches
    // nothing.
    final String _sql = "SELECT * FROM wko_ls8_timecard where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Only the first matching row is looked at; no match gives false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The result depends on the value in column 0 of that row read as an int: non-zero gives
        // true and zero gives false. Which table column sits at position 0 under SELECT * depends
        // on the table's column order.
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
  public boolean TimeCardListTask() {
    // Sorting by id and keeping one row means only the row with the lowest id is examined.
    final String _sql = "SELECT * FROM wko_ls8_timecard ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // An empty table gives false; otherwise the answer comes from column 0 of that lowest-id
      // row, read as an int and compared with zero, as in Exists.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor and the query are released even though at most one row was read.
      _cursor.close();
      _statement.release();
    }
  }
}

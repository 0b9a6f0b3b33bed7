/*
 * Reads and writes the cf_label table through a RoomDatabase, turning each row into a
 * RatingQuestion with an int id and ten String columns. The constructor prepares an insert adapter
 * and a shared delete statement on the given database. insert and delete each run inside their own
 * transaction on that same handle. get_cf_label, count and rating_qus_Task each acquire a pooled
 * query, read the cursor, then close the cursor and release the query in finally. The two list
 * methods share one column-to-setter mapping and differ only in whether the SQL limits the result
 * to the lowest-id row.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.RatingQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Needed because the adapter field is a raw EntityInsertionAdapter, which makes the insert call an
 * unchecked operation.
 */
@SuppressWarnings("unchecked")
public final class RatingQuestion_Dao_Impl implements RatingQuestion_Dao {
  /**
   * Single database handle passed to the constructor and used by every statement, query and
   * transaction below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT for cf_label and binds one RatingQuestion into it on each insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRatingQuestion;

  /**
   * Reusable DELETE statement; every acquire is matched by a release so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RatingQuestion_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRatingQuestion = new EntityInsertionAdapter<RatingQuestion>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders match the eleven listed columns. An id of 0 becomes NULL through
        // nullif, while any other id is written as is. OR ABORT turns a constraint failure, such
        // as a duplicate id, into an exception for this statement.
        return "INSERT OR ABORT INTO `cf_label`(`id`,`column_name`,`language_cd`,`table_name`,`default_label`,`customize_label`,`default_header`,`customize_header`,`RowID`,`cfr_flag`,`cf_label_required`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RatingQuestion value) {
        // Index 1 takes the id as a long, and indexes 2 to 11 follow the column order in the
        // INSERT, so reordering that column list requires renumbering every bind.
        stmt.bindLong(1, value.getId());
        // Each String field is checked for null and bound with bindNull when it is null, because
        // bindString rejects a null value. The same pattern repeats for all ten text columns.
        if (value.getColumn_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColumn_name());
        }
        if (value.getLanguage_cd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage_cd());
        }
        if (value.getTable_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTable_name());
        }
        if (value.getDefault_label() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDefault_label());
        }
        if (value.getCustomize_label() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomize_label());
        }
        if (value.getDefault_header() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefault_header());
        }
        if (value.getCustomize_header() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomize_header());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRowID());
        }
        // cfr_flag and cf_label_required are bound as text, not as integers or booleans.
        if (value.getCfr_flag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCfr_flag());
        }
        if (value.getCf_label_required() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCf_label_required());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cf_label";
      }
    };
  }

  @Override
  public void insert(RatingQuestion ratingQuestion_list) {
    // Each insert gets its own transaction. An exception from the adapter skips
    // setTransactionSuccessful, so endTransaction rolls the insert back and the exception
    // propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRatingQuestion.insert(ratingQuestion_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction begins, so the finally block can release it whatever happens
    // inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Clears all cf_label rows; the number of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement returns to the pool only once the delete
      // has committed or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<RatingQuestion> get_cf_label() {
    final String _sql = "SELECT * FROM cf_label";
    // The second argument is the number of bind parameters, which is zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is resolved by column name, so the column order in the table does not matter,
      // but a renamed or missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfColumnName = _cursor.getColumnIndexOrThrow("column_name");
      final int _cursorIndexOfLanguageCd = _cursor.getColumnIndexOrThrow("language_cd");
      final int _cursorIndexOfTableName = _cursor.getColumnIndexOrThrow("table_name");
      final int _cursorIndexOfDefaultLabel = _cursor.getColumnIndexOrThrow("default_label");
      final int _cursorIndexOfCustomizeLabel = _cursor.getColumnIndexOrThrow("customize_label");
      final int _cursorIndexOfDefaultHeader = _cursor.getColumnIndexOrThrow("default_header");
      final int _cursorIndexOfCustomizeHeader = _cursor.getColumnIndexOrThrow("customize_header");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfCfrFlag = _cursor.getColumnIndexOrThrow("cfr_flag");
      final int _cursorIndexOfCfLabelRequired = _cursor.getColumnIndexOrThrow("cf_label_required");
      // Capacity equals the row count; with no rows, the method returns an empty list.
      final List<RatingQuestion> _result = new ArrayList<RatingQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RatingQuestion _item;
        // A new RatingQuestion is created for each row and filled only through its setters.
        _item = new RatingQuestion();
        final int _tmpId;
        // The id is read with getInt. The text columns below are read with getString, which
        // returns null for SQL NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpColumn_name;
        _tmpColumn_name = _cursor.getString(_cursorIndexOfColumnName);
        _item.setColumn_name(_tmpColumn_name);
        final String _tmpLanguage_cd;
        _tmpLanguage_cd = _cursor.getString(_cursorIndexOfLanguageCd);
        _item.setLanguage_cd(_tmpLanguage_cd);
        final String _tmpTable_name;
        _tmpTable_name = _cursor.getString(_cursorIndexOfTableName);
        _item.setTable_name(_tmpTable_name);
        final String _tmpDefault_label;
        _tmpDefault_label = _cursor.getString(_cursorIndexOfDefaultLabel);
        _item.setDefault_label(_tmpDefault_label);
        final String _tmpCustomize_label;
        _tmpCustomize_label = _cursor.getString(_cursorIndexOfCustomizeLabel);
        _item.setCustomize_label(_tmpCustomize_label);
        final String _tmpDefault_header;
        _tmpDefault_header = _cursor.getString(_cursorIndexOfDefaultHeader);
        _item.setDefault_header(_tmpDefault_header);
        final String _tmpCustomize_header;
        _tmpCustomize_header = _cursor.getString(_cursorIndexOfCustomizeHeader);
        _item.setCustomize_header(_tmpCustomize_header);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpCfr_flag;
        _tmpCfr_flag = _cursor.getString(_cursorIndexOfCfrFlag);
        _item.setCfr_flag(_tmpCfr_flag);
        final String _tmpCf_label_required;
        _tmpCf_label_required = _cursor.getString(_cursorIndexOfCfLabelRequired);
        _item.setCf_label_required(_tmpCf_label_required);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is never left open and the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM cf_label";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // COUNT(*) yields one row, so this branch gives the count as a string such as "12"; callers
      // must parse it before comparing numerically. The null result arises only from a cursor with
      // no row.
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
  public List<RatingQuestion> rating_qus_Task() {
    // Sorted ascending by id and limited to one row. Rows with ids 7, 3 and 5 give a list holding
    // only the id 3 row; an empty table gives an empty list.
    final String _sql = "SELECT * FROM cf_label ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfColumnName = _cursor.getColumnIndexOrThrow("column_name");
      final int _cursorIndexOfLanguageCd = _cursor.getColumnIndexOrThrow("language_cd");
      final int _cursorIndexOfTableName = _cursor.getColumnIndexOrThrow("table_name");
      final int _cursorIndexOfDefaultLabel = _cursor.getColumnIndexOrThrow("default_label");
      final int _cursorIndexOfCustomizeLabel = _cursor.getColumnIndexOrThrow("customize_label");
      final int _cursorIndexOfDefaultHeader = _cursor.getColumnIndexOrThrow("default_header");
      final int _cursorIndexOfCustomizeHeader = _cursor.getColumnIndexOrThrow("customize_header");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfCfrFlag = _cursor.getColumnIndexOrThrow("cfr_flag");
      final int _cursorIndexOfCfLabelRequired = _cursor.getColumnIndexOrThrow("cf_label_required");
      // Same row mapping as get_cf_label; a column added to RatingQuestion needs the same change
      // here, in get_cf_label and in bind.
      final List<RatingQuestion> _result = new ArrayList<RatingQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RatingQuestion _item;
        _item = new RatingQuestion();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpColumn_name;
        _tmpColumn_name = _cursor.getString(_cursorIndexOfColumnName);
        _item.setColumn_name(_tmpColumn_name);
        final String _tmpLanguage_cd;
        _tmpLanguage_cd = _cursor.getString(_cursorIndexOfLanguageCd);
        _item.setLanguage_cd(_tmpLanguage_cd);
        final String _tmpTable_name;
        _tmpTable_name = _cursor.getString(_cursorIndexOfTableName);
        _item.setTable_name(_tmpTable_name);
        final String _tmpDefault_label;
        _tmpDefault_label = _cursor.getString(_cursorIndexOfDefaultLabel);
        _item.setDefault_label(_tmpDefault_label);
        final String _tmpCustomize_label;
        _tmpCustomize_label = _cursor.getString(_cursorIndexOfCustomizeLabel);
        _item.setCustomize_label(_tmpCustomize_label);
        final String _tmpDefault_header;
        _tmpDefault_header = _cursor.getString(_cursorIndexOfDefaultHeader);
        _item.setDefault_header(_tmpDefault_header);
        final String _tmpCustomize_header;
        _tmpCustomize_header = _cursor.getString(_cursorIndexOfCustomizeHeader);
        _item.setCustomize_header(_tmpCustomize_header);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpCfr_flag;
        _tmpCfr_flag = _cursor.getString(_cursorIndexOfCfrFlag);
        _item.setCfr_flag(_tmpCfr_flag);
        final String _tmpCf_label_required;
        _tmpCf_label_required = _cursor.getString(_cursorIndexOfCfLabelRequired);
        _item.setCf_label_required(_tmpCf_label_required);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

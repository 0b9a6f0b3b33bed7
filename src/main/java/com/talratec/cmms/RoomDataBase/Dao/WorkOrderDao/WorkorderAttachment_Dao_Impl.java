/*
 * Stores and reads attachment records in the wko_ref table through a Room database handle. The
 * constructor builds one insertion adapter and nine reusable prepared statements. Every write
 * method opens a transaction, binds its arguments by position, executes, and then returns any
 * borrowed statement. Each list read acquires a pooled query, maps every row into a new
 * WorkorderAttachment from the same fifteen columns, and closes the cursor and query afterwards.
 * Rows are keyed by local_id or mst_RowID, column2 separates 'SIGN' and 'RESPONSE_SIGN' rows from
 * other attachments, and Exist, sts_column and type choose rows for the unkeyed lists and counts.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the attachment DAO by holding the SQL text and bind logic for wko_ref. Each query
 * names its columns directly, so renaming a column means changing every SQL string and every
 * getColumnIndexOrThrow call below. The unchecked warning is suppressed because the insertion
 * adapter field has a raw type, while the object stored in it is typed to WorkorderAttachment.
 */
@SuppressWarnings("unchecked")
public final class WorkorderAttachment_Dao_Impl implements WorkorderAttachment_Dao {
  /**
   * Database handle used by every method for transactions, pooled queries and prepared statements;
   * it is assigned once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter that supplies the fifteen-column INSERT and binds one WorkorderAttachment
   * per call; insert() is its only user and wraps each call in a transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWorkorderAttachment;

  /**
   * Reusable UPDATE for 'SIGN' rows found by mst_RowID. Only update_Acknowledgement_web borrows
   * it, with acquire(), and it hands it back with release().
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Acknowledgement_web;

  /**
   * Same SET list as the web acknowledgement statement, but rows are selected by local_id; used by
   * update_Acknowledgement_loc.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_Acknowledgement_loc;

  /**
   * DELETE that removes only rows whose rowid column holds a value; used by delete_wko_ref.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_wko_ref;

  /**
   * DELETE matched on the id column; used by delete(int).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * DELETE matched on the text rowid column; used by onile_delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfOnile_delete;

  /**
   * UPDATE that writes mst_RowID onto rows found by local_id; used by update_wko_ref.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_ref;

  /**
   * UPDATE for 'RESPONSE_SIGN' rows found by local_id. Its SET order puts column2 before
   * sts_column, the reverse of the acknowledgement statements, and callers bind in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_response_wko_ref_loc;

  /**
   * UPDATE for 'RESPONSE_SIGN' rows found by mst_RowID, with the same column2-then-sts_column
   * order as its local counterpart.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_response_wko_ref_web;

  /**
   * DELETE with no WHERE clause that empties wko_ref; used by delete_wko_ref_all.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_wko_ref_all;

  /**
   * Creates the adapter and all nine statement holders up front. Each anonymous holder only
   * overrides createQuery() to return its SQL text, and the holder calls it when it needs a
   * statement for that text.
   */
  public WorkorderAttachment_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter. createQuery returns the INSERT, and bind copies the entity's fifteen
    // fields into the placeholders in the same order as the column list, so the two must change
    // together.
    this.__insertionAdapterOfWorkorderAttachment = new EntityInsertionAdapter<WorkorderAttachment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception. insert()
        // then skips setTransactionSuccessful and the transaction rolls back. nullif(?, 0) turns
        // an id of 0 into NULL: an id of 0 is written as NULL, while an id of 7 is written as 7.
        return "INSERT OR ABORT INTO `wko_ref`(`id`,`site_cd`,`rowid`,`type`,`file_name`,`thumbnail_link`,`full_size_link`,`file_source`,`ref_type`,`Exist`,`Local_link`,`mst_RowID`,`column2`,`local_id`,`sts_column`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkorderAttachment value) {
        // The id is bound with bindLong without a null check. The value 0 is the one that the
        // nullif in the SQL rewrites to NULL.
        stmt.bindLong(1, value.getId());
        // Every text field follows the same rule: a Java null is bound as SQL NULL and any other
        // string is bound as text. An empty string therefore stays an empty string and does not
        // become NULL.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getRowid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRowid());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFile_name());
        }
        if (value.getThumbnail_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail_link());
        }
        if (value.getFull_size_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFull_size_link());
        }
        if (value.getFile_source() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFile_source());
        }
        if (value.getRef_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRef_type());
        }
        // Exist is stored exactly as given. The read queries later compare it with 'New' and
        // 'Exist', so only those exact texts put a row into those filters.
        if (value.getExist() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExist());
        }
        if (value.getLocal_link() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocal_link());
        }
        // mst_RowID and local_id are the two keys that the keyed updates and selects search by. A
        // row saved with both null cannot be reached by any keyed method, because column = NULL
        // never matches. It appears only through get_wko_ref and the unkeyed filters.
        if (value.getMst_RowID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMst_RowID());
        }
        // column2 goes to placeholder 13. Its value decides which family of reads returns the row:
        // 'SIGN', 'RESPONSE_SIGN', or any other value, including NULL, for the plain image lists.
        if (value.getColumn2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColumn2());
        }
        if (value.getLocal_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocal_id());
        }
        // The entity's getColumn() feeds the sts_column column at placeholder 15, and the read
        // methods fill setColumn() from sts_column. The Java name and the column name therefore
        // refer to the same stored value.
        if (value.getColumn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColumn());
        }
      }
    };
    this.__preparedStmtOfUpdate_Acknowledgement_web = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in order: thumbnail_link, full_size_link, sts_column, column2, then
        // the mst_RowID key. column2 is both set here and filtered on 'SIGN', so any other column2
        // value moves the row out of every 'SIGN' read. Writing 'Update' to sts_column on a row
        // whose Exist is 'Exist' makes it appear in get_wko_ref_sing_image.
        final String _query = "UPDATE wko_ref SET thumbnail_link = ?, full_size_link=? ,sts_column =?, column2 =? where mst_RowID =? and column2 = 'SIGN'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_Acknowledgement_loc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SET list as the web statement, with local_id as the fifth placeholder. Only rows
        // still tagged 'SIGN' are touched.
        final String _query = "UPDATE wko_ref SET thumbnail_link = ?, full_size_link=? ,sts_column =?, column2 =? where local_id =? and column2 = 'SIGN'";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_wko_ref = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // rowid here refers to the table's declared column, which SQLite uses in place of its
        // built-in row id whenever a column has that name. Rows whose column is NULL therefore
        // survive. For example, rows with rowid 'R1', 'R2' and NULL leave only the NULL row
        // behind.
        final String _query = "DELETE FROM wko_ref where rowid is not null";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is compared with the id column, so the caller's number must be an
        // id value and not the text rowid column.
        final String _query = "DELETE FROM wko_ref where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfOnile_delete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the text rowid column with the bound value. A NULL binding matches no row,
        // because = NULL is never true.
        final String _query = "DELETE FROM wko_ref where rowid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_wko_ref = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies one mst_RowID onto every row that shares the given local_id. After that, the
        // mst_RowID-keyed reads and updates can reach those rows too.
        final String _query = "UPDATE wko_ref SET mst_RowID = ? where local_id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_response_wko_ref_loc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: thumbnail_link, full_size_link, column2, sts_column, local_id.
        // Only rows tagged 'RESPONSE_SIGN' match, and writing another column2 value takes the row
        // out of the response reads.
        final String _query = "UPDATE wko_ref SET thumbnail_link = ?, full_size_link=? ,column2 =?,sts_column =? where local_id =? and column2 = 'RESPONSE_SIGN'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_response_wko_ref_web = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Web counterpart keyed on mst_RowID. If column2 stays 'RESPONSE_SIGN', sts_column becomes
        // 'Update' and Exist is already 'Exist', the row joins get_response_wko_ref_sing_image.
        final String _query = "UPDATE wko_ref SET thumbnail_link = ?, full_size_link=? ,column2 =?,sts_column =? where mst_RowID =? and column2 = 'RESPONSE_SIGN'";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_wko_ref_all = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, including the rows that delete_wko_ref keeps
        // because their rowid column is NULL.
        final String _query = "DELETE FROM wko_ref";
        return _query;
      }
    };
  }

  /**
   * Inserts one attachment through the OR ABORT adapter. A conflict throws out of this method, and
   * nothing from the call remains in the table.
   */
  @Override
  public void insert(WorkorderAttachment workorderAttachment_list) {
    // The transaction makes the insert all-or-nothing. It commits only if setTransactionSuccessful
    // runs before endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkorderAttachment.insert(workorderAttachment_list);
      // Reached only if the insert returned normally. If the insert threw, this line is skipped
      // and the rollback follows.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both the success path and the exception path. Without the finally,
      // a thrown insert would leave the transaction open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the two links, the status and column2 on 'SIGN' rows keyed by mst_RowID. If no row
   * matches, nothing changes and the method still returns normally.
   */
  @Override
  public void update_Acknowledgement_web(String thumbnail_link, String full_size_link,
      String sts_column, String column2, String mst_RowID) {
    // Borrows the shared compiled statement before the transaction starts. It must go back through
    // release() whatever happens, which the finally block takes care of.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Acknowledgement_web.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are numbered from 1 and set in the same order as the ? marks in the SQL.
      // Swapping two assignments would store values in the wrong columns without any error.
      int _argIndex = 1;
      if (thumbnail_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, thumbnail_link);
      }
      _argIndex = 2;
      if (full_size_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, full_size_link);
      }
      _argIndex = 3;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      _argIndex = 4;
      if (column2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, column2);
      }
      _argIndex = 5;
      // A null mst_RowID binds NULL, and mst_RowID = NULL is never true, so a null key updates no
      // rows.
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      // The affected-row count is discarded here, so callers cannot tell zero matches from one or
      // more.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. The transaction is closed first, and then the statement goes back to
      // its holder for reuse by the next call.
      __db.endTransaction();
      __preparedStmtOfUpdate_Acknowledgement_web.release(_stmt);
    }
  }

  /**
   * Local twin of update_Acknowledgement_web: it writes the same four values, but local_id selects
   * the 'SIGN' rows to change.
   */
  @Override
  public void update_Acknowledgement_loc(String thumbnail_link, String full_size_link,
      String sts_column, String column2, String local_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_Acknowledgement_loc.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (thumbnail_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, thumbnail_link);
      }
      _argIndex = 2;
      if (full_size_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, full_size_link);
      }
      // sts_column is the third value and column2 the fourth here, the opposite order from the
      // response updates. Callers must pass them in this order.
      _argIndex = 3;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      _argIndex = 4;
      if (column2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, column2);
      }
      _argIndex = 5;
      // A null local_id matches nothing, for the same = NULL reason as the mst_RowID key.
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_Acknowledgement_loc.release(_stmt);
    }
  }

  /**
   * Deletes every row whose rowid column is set and keeps the rows where it is NULL. The statement
   * takes no arguments, so it runs right after acquire.
   */
  @Override
  public void delete_wko_ref() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_wko_ref.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_wko_ref.release(_stmt);
    }
  }

  /**
   * The int argument is compared with the id column. Deleting by the text rowid column is done by
   * onile_delete.
   */
  @Override
  public void delete(int rowid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int is widened to long for bindLong; for example, 42 is bound as 42L.
      _stmt.bindLong(_argIndex, rowid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Deletes every row whose text rowid column equals the argument, so a value shared by several
   * rows removes all of them.
   */
  @Override
  public void onile_delete(String rowid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfOnile_delete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL; rowid = NULL matches no row, so nothing is deleted.
      // delete_wko_ref is the method that acts on whether the column is set at all.
      if (rowid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rowid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfOnile_delete.release(_stmt);
    }
  }

  /**
   * Sets mst_RowID on every row with the given local_id, so attachments recorded under the local
   * key become reachable through the mst_RowID queries.
   */
  @Override
  public void update_wko_ref(String mst_RowID, String local_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wko_ref.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null mst_RowID is written as NULL, which clears that column on the matched rows.
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      _argIndex = 2;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_wko_ref.release(_stmt);
    }
  }

  /**
   * Updates 'RESPONSE_SIGN' rows by local_id. The parameter named column is stored in sts_column,
   * and column2 overwrites the tag itself.
   */
  @Override
  public void update_response_wko_ref_loc(String thumbnail_link, String full_size_link,
      String column2, String column, String local_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_response_wko_ref_loc.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (thumbnail_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, thumbnail_link);
      }
      _argIndex = 2;
      if (full_size_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, full_size_link);
      }
      // column2 is the third value in this statement and sts_column the fourth.
      _argIndex = 3;
      if (column2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, column2);
      }
      // The value of column is bound to sts_column; the read methods later return it through
      // setColumn.
      _argIndex = 4;
      if (column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, column);
      }
      _argIndex = 5;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_response_wko_ref_loc.release(_stmt);
    }
  }

  /**
   * Response update keyed on mst_RowID, taking its arguments in the same order as
   * update_response_wko_ref_loc.
   */
  @Override
  public void update_response_wko_ref_web(String thumbnail_link, String full_size_link,
      String column2, String column, String mst_RowID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_response_wko_ref_web.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (thumbnail_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, thumbnail_link);
      }
      _argIndex = 2;
      if (full_size_link == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, full_size_link);
      }
      _argIndex = 3;
      if (column2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, column2);
      }
      _argIndex = 4;
      if (column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, column);
      }
      _argIndex = 5;
      // A null mst_RowID makes the WHERE clause false for every row, so the call changes nothing.
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_response_wko_ref_web.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction, removing the rows that delete_wko_ref would keep.
   */
  @Override
  public void delete_wko_ref_all() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_wko_ref_all.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_wko_ref_all.release(_stmt);
    }
  }

  /**
   * Returns every row as a new WorkorderAttachment, in whatever order SQLite yields them, because
   * the query has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<WorkorderAttachment> get_wko_ref() {
    final String _sql = "SELECT * FROM wko_ref";
    // Pooled query with zero bind arguments. It is returned to the pool in the finally block and
    // must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without an explicit transaction. The cursor is closed in the finally block even if
    // mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. getColumnIndexOrThrow throws IllegalArgumentException for a
      // missing name, so a renamed column fails here at runtime.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // The list starts with room for exactly the cursor's row count, so adding every row never
      // makes it grow.
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row one, and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        // id is the only column read with getInt; the other fourteen are copied as strings.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        // sts_column ends up in the entity's column field, matching how bind wrote it.
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run on success
      // and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds 'SIGN' rows for one local_id. IS compared with a non-NULL literal is false for NULL, so
   * it selects the same rows that = would.
   */
  @Override
  public List<WorkorderAttachment> get_wko_sing_local_image(String local_id) {
    final String _sql = "SELECT * FROM wko_ref where local_id = ? and column2 is 'SIGN'";
    // Acquired with one bind slot to match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null local_id binds NULL, and local_id = NULL matches nothing, so the list comes back
    // empty.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    // The argument is bound before query() runs, so the cursor reflects the chosen key.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        // column2 is copied back unchanged, so every item here carries the 'SIGN' tag that the
        // WHERE clause required.
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      // The list may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * mst_RowID-keyed counterpart of get_wko_sing_local_image. It returns 'SIGN' rows that were
   * linked by update_wko_ref or inserted with mst_RowID already set.
   */
  @Override
  public List<WorkorderAttachment> get_wko_sing_web_image(String mst_RowID) {
    final String _sql = "SELECT * FROM wko_ref where mst_RowID = ? and column2 is 'SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mst_RowID binds NULL and gives an empty result.
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as get_wko_sing_local_image, written with = instead of IS. Both leave out rows
   * whose column2 is NULL.
   */
  @Override
  public List<WorkorderAttachment> get_local_wko_sing_loc(String local_id) {
    final String _sql = "SELECT * FROM wko_ref where local_id = ? and column2 = 'SIGN'";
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
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // Capacity comes from the matched row count, which is zero when the local_id has no 'SIGN'
      // row.
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * mst_RowID version of get_local_wko_sing_loc. A row that update_Acknowledgement_web touched
   * keeps showing up here only if the column2 written was still 'SIGN'.
   */
  @Override
  public List<WorkorderAttachment> get_local_wko_sing_web(String mst_RowID) {
    final String _sql = "SELECT * FROM wko_ref where mst_RowID= ? and column2 = 'SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the ordinary attachments for one local_id: every row with that key except signatures and
   * response signatures.
   */
  @Override
  public List<WorkorderAttachment> get_wko_ref_local_image(String local_id) {
    // COALESCE maps a NULL column2 to '', and '' differs from both tags, so untagged rows are
    // kept. Without it, NULL <> 'SIGN' would be NULL and the row would drop out. For example, rows
    // with column2 NULL, 'SIGN' and 'OTHER' return the NULL and 'OTHER' rows.
    final String _sql = "SELECT * FROM wko_ref where local_id = ? and COALESCE(column2,'') <> 'SIGN' and COALESCE(column2,'') <> 'RESPONSE_SIGN'";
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
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * mst_RowID version of the same exclusion: both signature kinds are left out and rows with a
   * NULL column2 are included.
   */
  @Override
  public List<WorkorderAttachment> get_wko_ref_web_image(String mst_RowID) {
    final String _sql = "SELECT * FROM wko_ref where mst_RowID = ? and COALESCE(column2,'') <> 'SIGN' and COALESCE(column2,'') <> 'RESPONSE_SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose file_name equals the argument. A caller can compare the result with zero
   * to learn whether that name is already stored.
   */
  @Override
  public int get_wko_ref_check(String file_name) {
    // Count(*) always yields exactly one row, so the cursor has a first row and the else branch is
    // only a fallback. For example, two rows named 'a.jpg' give 2.
    final String _sql = "SELECT Count(*) FROM wko_ref where file_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null file_name gives a count of 0, because file_name = NULL is never true, even for rows
    // whose file_name is NULL.
    if (file_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file_name);
    }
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

  /**
   * Returns rows whose Exist is 'New' and whose type is anything other than 'A'.
   * count_wko_ref_loc_image counts exactly this set.
   */
  @Override
  public List<WorkorderAttachment> get_wko_ref_loc_image() {
    // IS NOT is NULL-safe, so a NULL type counts as different from 'A' and is included. A NULL
    // Exist fails = 'New' and is left out. For example, rows (New, 'I'), (New, NULL), (New, 'A')
    // and (NULL, 'I') return only the first two.
    final String _sql = "SELECT * FROM wko_ref where Exist = 'New' and type is not 'A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same WHERE clause as get_wko_ref_loc_image, so the count equals that list's size when
   * the table does not change between the two calls.
   */
  @Override
  public int count_wko_ref_loc_image() {
    final String _sql = "SELECT Count(*) FROM wko_ref where Exist = 'New' and type is not 'A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The single count value sits in column 0 of the only row.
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
   * Returns 'SIGN' rows with Exist 'Exist' and sts_column 'Update'. The acknowledgement updates
   * are the methods here that write sts_column on 'SIGN' rows.
   */
  @Override
  public List<WorkorderAttachment> get_wko_ref_sing_image() {
    // All three tests use =, so a NULL in Exist, sts_column or column2 excludes the row.
    final String _sql = "SELECT * FROM wko_ref where  Exist = 'Exist' and sts_column ='Update' and column2='SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the same set that get_wko_ref_sing_image lists, using the identical WHERE clause.
   */
  @Override
  public int count_wko_ref_sing_image() {
    final String _sql = "SELECT Count(*) FROM wko_ref where  Exist = 'Exist' and sts_column ='Update' and column2='SIGN'";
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

  /**
   * A capitalised name with a different query from count_wko_ref_sing_image: it counts rows whose
   * rowid column is NULL and whose type is 'A'. These are among the rows that delete_wko_ref
   * leaves in place.
   */
  @Override
  public int Count_wko_ref_sing_image() {
    // IS against the non-NULL literal 'A' is false for a NULL type, so rows without a type are not
    // counted. For example, rows (NULL, 'A'), (NULL, NULL) and ('R1', 'A') give 1.
    final String _sql = "SELECT Count(*) FROM wko_ref where rowid is null and type is 'A'";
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

  /**
   * Lists response signatures with Exist 'Exist', sts_column 'Update' and column2 'RESPONSE_SIGN',
   * mirroring the 'SIGN' list.
   */
  @Override
  public List<WorkorderAttachment> get_response_wko_ref_sing_image() {
    // The response updates can put a row into this set by writing 'Update' to sts_column while
    // keeping column2 'RESPONSE_SIGN', provided Exist is already 'Exist'.
    final String _sql = "SELECT * FROM wko_ref where  Exist = 'Exist' and sts_column ='Update' and column2 = 'RESPONSE_SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows that get_response_wko_ref_sing_image lists.
   */
  @Override
  public int count_response_wko_ref_sing_image() {
    final String _sql = "SELECT Count(*) FROM wko_ref where  Exist = 'Exist' and sts_column ='Update' and column2 = 'RESPONSE_SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Count(*) returns its one row even when nothing matches, in which case the value read is 0.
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
   * Response signatures for one local_id. get_local_response_img runs the same filter, apart from
   * spacing, and returns the same rows.
   */
  @Override
  public List<WorkorderAttachment> get_response_sing_local_image(String local_id) {
    final String _sql = "SELECT * FROM wko_ref where local_id = ? and column2 ='RESPONSE_SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null key the bound NULL matches no local_id, so the list is empty.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Response signatures for one mst_RowID: the rows that update_response_wko_ref_web would change
   * for the same key.
   */
  @Override
  public List<WorkorderAttachment> get_wko_response_web_image(String mst_RowID) {
    final String _sql = "SELECT * FROM wko_ref where mst_RowID = ? and column2 ='RESPONSE_SIGN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mst_RowID gives an empty list, as with the other keyed reads.
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the 'RESPONSE_SIGN' rows for a local_id, the set that update_response_wko_ref_loc
   * modifies. A null key gives an empty list.
   */
  @Override
  public List<WorkorderAttachment> get_local_response_img(String local_id) {
    final String _sql = "SELECT * FROM wko_ref where local_id = ? and column2 = 'RESPONSE_SIGN'";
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
      final int _cursorIndexOfRowid = _cursor.getColumnIndexOrThrow("rowid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfThumbnailLink = _cursor.getColumnIndexOrThrow("thumbnail_link");
      final int _cursorIndexOfFullSizeLink = _cursor.getColumnIndexOrThrow("full_size_link");
      final int _cursorIndexOfFileSource = _cursor.getColumnIndexOrThrow("file_source");
      final int _cursorIndexOfRefType = _cursor.getColumnIndexOrThrow("ref_type");
      final int _cursorIndexOfExist = _cursor.getColumnIndexOrThrow("Exist");
      final int _cursorIndexOfLocalLink = _cursor.getColumnIndexOrThrow("Local_link");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final List<WorkorderAttachment> _result = new ArrayList<WorkorderAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkorderAttachment _item;
        _item = new WorkorderAttachment();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowid;
        _tmpRowid = _cursor.getString(_cursorIndexOfRowid);
        _item.setRowid(_tmpRowid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpThumbnail_link;
        _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        _item.setThumbnail_link(_tmpThumbnail_link);
        final String _tmpFull_size_link;
        _tmpFull_size_link = _cursor.getString(_cursorIndexOfFullSizeLink);
        _item.setFull_size_link(_tmpFull_size_link);
        final String _tmpFile_source;
        _tmpFile_source = _cursor.getString(_cursorIndexOfFileSource);
        _item.setFile_source(_tmpFile_source);
        final String _tmpRef_type;
        _tmpRef_type = _cursor.getString(_cursorIndexOfRefType);
        _item.setRef_type(_tmpRef_type);
        final String _tmpExist;
        _tmpExist = _cursor.getString(_cursorIndexOfExist);
        _item.setExist(_tmpExist);
        final String _tmpLocal_link;
        _tmpLocal_link = _cursor.getString(_cursorIndexOfLocalLink);
        _item.setLocal_link(_tmpLocal_link);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.setColumn2(_tmpColumn2);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        _result.add(_item);
      }
      // The result holds one new entity per matched row, so changing an item does not write to the
      // table until one of the update methods is called.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

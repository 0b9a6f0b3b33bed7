/*
 * Stores and reads acknowledgement rows of the wko_det_acknowledgement SQLite table through Room,
 * implementing Wo_Acknowledgement_Dao. The constructor builds one insert adapter and five reusable
 * statements against a single database handle. Each write method binds its arguments in the order
 * of the SQL placeholders and runs inside its own transaction. Each read builds a fresh query and
 * copies every column of each cursor row into a new Wo_Acknowledgement. Rows are reached by three
 * keys (local_id, mst_RowID and the integer id), and two pairs of methods select and count the
 * same sets: rows with no RowID, and rows marked 'Update' that do have one.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Acknowledgement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one database handle and six prepared helpers, all built once in the constructor and shared
 * by every later call, so the SQL text is not rebuilt per call.
 */
@SuppressWarnings("unchecked")
public final class Wo_Acknowledgement_Dao_Impl implements Wo_Acknowledgement_Dao {
  /**
   * Database that every statement and query runs against; it also supplies the beginTransaction,
   * setTransactionSuccessful and endTransaction calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into a bound INSERT; insert uses it for each new row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWo_Acknowledgement;

  /**
   * Compiled UPDATE that copies a key into mst_RowID; see update_wko_det_ackn.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_wko_det_ackn;

  /**
   * Compiled UPDATE keyed on local_id; see update_local_wko_det_acknowledgement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_local_wko_det_acknowledgement;

  /**
   * Compiled UPDATE keyed on mst_RowID; see update_web_wko_det_acknowledgement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_web_wko_det_acknowledgement;

  /**
   * Compiled DELETE of one row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_upload;

  /**
   * Compiled DELETE of the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_wko_det_acknowledgement;

  /**
   * Only builds the helpers; no SQL runs until a method is called, so constructing this object
   * touches no rows.
   */
  public Wo_Acknowledgement_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a Wo_Acknowledgement onto the eleven placeholders of the insert. The column list in the
    // SQL and the bind indexes below must stay aligned, or values land in the wrong columns.
    this.__insertionAdapterOfWo_Acknowledgement = new EntityInsertionAdapter<Wo_Acknowledgement>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite generates a new one
        return "INSERT OR ABORT INTO `wko_det_acknowledgement`(`id`,`wko_det_rating1`,`wko_det_rating2`,`wko_det_rating3`,`wko_det_ack_name`,`wko_det_ack_contact`,`wko_det_ack_id`,`mst_RowID`,`RowID`,`local_id`,`sts_column`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wo_Acknowledgement value) {
        // The id is bound without a null check; a nonzero id such as 5 is stored as given, and
        // only 0 is handed to SQLite to number.
        stmt.bindLong(1, value.getId());
        // Each nullable String goes through bindNull instead of bindString, which rejects null;
        // the same check repeats for indexes 2 to 11 in column-list order.
        if (value.getWko_det_rating1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWko_det_rating1());
        }
        if (value.getWko_det_rating2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWko_det_rating2());
        }
        if (value.getWko_det_rating3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWko_det_rating3());
        }
        if (value.getWko_det_ack_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_det_ack_name());
        }
        if (value.getWko_det_ack_contact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWko_det_ack_contact());
        }
        if (value.getWko_det_ack_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_det_ack_id());
        }
        if (value.getMst_RowID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMst_RowID());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRowID());
        }
        if (value.getLocal_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocal_id());
        }
        // getColumn supplies sts_column, the last placeholder; the getter name differs from the
        // column name, so keep the two matched by position.
        if (value.getColumn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColumn());
        }
      }
    };
    // Placeholder 1 is the new mst_RowID value and placeholder 2 the local_id that selects the
    // rows.
    this.__preparedStmtOfUpdate_wko_det_ackn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wko_det_acknowledgement SET mst_RowID = ? where local_id =?";
        return _query;
      }
    };
    // Rewrites the six detail fields and sts_column of the rows whose local_id matches; RowID and
    // mst_RowID are not touched.
    this.__preparedStmtOfUpdate_local_wko_det_acknowledgement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wko_det_acknowledgement SET  wko_det_rating1 = ?, wko_det_rating2 = ?, wko_det_rating3 = ?, wko_det_ack_name = ?, wko_det_ack_contact = ?, wko_det_ack_id = ? , sts_column = ? where local_id =?";
        return _query;
      }
    };
    // Same SET list as the local update, but rows are chosen by mst_RowID instead of local_id.
    this.__preparedStmtOfUpdate_web_wko_det_acknowledgement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE wko_det_acknowledgement SET  wko_det_rating1 = ?, wko_det_rating2 = ?, wko_det_rating3 = ?, wko_det_ack_name = ?, wko_det_ack_contact = ?, wko_det_ack_id = ?, sts_column = ? where mst_RowID =?";
        return _query;
      }
    };
    // Selects by the integer id, so at most the rows carrying that exact id are removed.
    this.__preparedStmtOfDelete_upload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wko_det_acknowledgement where id = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row in the table is removed.
    this.__preparedStmtOfDelete_wko_det_acknowledgement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wko_det_acknowledgement";
        return _query;
      }
    };
  }

  /**
   * Runs the adapter inside a transaction and returns the rowid SQLite gives the new row.
   */
  @Override
  public long insert(Wo_Acknowledgement acknowledgement_list) {
    // If the insert throws, for example when OR ABORT stops it on a constraint failure,
    // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWo_Acknowledgement.insertAndReturnId(acknowledgement_list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits only if setTransactionSuccessful was reached; the exception from a failed insert
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Copies mst_RowID onto the rows with the given local_id. After this, get_web_acknowledgement
   * and update_web_wko_det_acknowledgement find those rows under the new key. A null local_id
   * binds NULL, and local_id = NULL matches no row, so nothing changes.
   */
  @Override
  public void update_wko_det_ackn(String mst_RowID, String local_id) {
    // acquire lends out the shared compiled statement. release in the finally block gives it back
    // after the transaction ends, so later calls can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_wko_det_ackn.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null mst_RowID is written as SQL NULL, which unlinks the matched rows from any key.
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      // Indexes follow the order of the ? marks in the query, so mst_RowID must be bound before
      // local_id.
      _argIndex = 2;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // The count of affected rows is dropped; zero matches is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller
      // mid-transaction.
      __preparedStmtOfUpdate_wko_det_ackn.release(_stmt);
    }
  }

  /**
   * The eight arguments fill the eight placeholders in order: the six detail fields, then
   * sts_column, then local_id as the key. A null detail argument writes NULL into that column
   * rather than keeping the old value, so callers must pass every field.
   */
  @Override
  public void update_local_wko_det_acknowledgement(String wko_det_rating1,
      String wko_det_rating2, String wko_det_rating3, String wko_det_ack_name,
      String wko_det_ack_contact, String wko_det_ack_id, String sts_column, String local_id) {
    // Same acquire, bind, execute and release sequence as update_wko_det_ackn, with eight bindings
    // instead of two.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_local_wko_det_acknowledgement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wko_det_rating1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_rating1);
      }
      _argIndex = 2;
      if (wko_det_rating2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_rating2);
      }
      _argIndex = 3;
      if (wko_det_rating3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_rating3);
      }
      _argIndex = 4;
      if (wko_det_ack_name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_ack_name);
      }
      _argIndex = 5;
      if (wko_det_ack_contact == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_ack_contact);
      }
      _argIndex = 6;
      if (wko_det_ack_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_ack_id);
      }
      _argIndex = 7;
      // sts_column decides whether upload_old_acknowledgement later picks the row up, e.g. passing
      // 'Update' on a row that has a RowID adds it to that set.
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      // local_id is bound last because the WHERE marker comes after all the SET markers in the
      // SQL.
      _argIndex = 8;
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // Every row sharing that local_id is updated, not only the first one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_local_wko_det_acknowledgement.release(_stmt);
    }
  }

  /**
   * Binds exactly like update_local_wko_det_acknowledgement, except that the eighth argument is
   * matched against mst_RowID. Rows whose mst_RowID is still NULL never match, even when the
   * argument is null.
   */
  @Override
  public void update_web_wko_det_acknowledgement(String wko_det_rating1,
      String wko_det_rating2, String wko_det_rating3, String wko_det_ack_name,
      String wko_det_ack_contact, String wko_det_ack_id, String sts_column, String mst_RowID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_web_wko_det_acknowledgement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wko_det_rating1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_rating1);
      }
      _argIndex = 2;
      if (wko_det_rating2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_rating2);
      }
      _argIndex = 3;
      if (wko_det_rating3 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_rating3);
      }
      _argIndex = 4;
      if (wko_det_ack_name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_ack_name);
      }
      _argIndex = 5;
      if (wko_det_ack_contact == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_ack_contact);
      }
      _argIndex = 6;
      if (wko_det_ack_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_ack_id);
      }
      _argIndex = 7;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      // mst_RowID goes last as the key; swapping it with sts_column would both write the key into
      // sts_column and select rows by the status text.
      _argIndex = 8;
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      // Every row with that mst_RowID is rewritten, since nothing in the statement limits it to
      // one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_web_wko_det_acknowledgement.release(_stmt);
    }
  }

  /**
   * Deletes the row whose id equals the argument. An id that is not present deletes nothing and
   * raises no error.
   */
  @Override
  public void delete_upload(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_upload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int argument is widened to long for bindLong; no value is lost.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_upload.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction, so a failure part way leaves every row in place.
   */
  @Override
  public void delete_wko_det_acknowledgement() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_wko_det_acknowledgement.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, since the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_wko_det_acknowledgement.release(_stmt);
    }
  }

  /**
   * Returns every row whose local_id matches, each copied into a new Wo_Acknowledgement. With no
   * match, or a null argument, the result is an empty list, never null.
   */
  @Override
  public List<Wo_Acknowledgement> get_local_acknowledgement(String local_id) {
    final String _sql = "SELECT * FROM wko_det_acknowledgement where local_id = ? ";
    // acquire takes a query object sized for one argument; release in the finally block returns it
    // after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL keeps the call from failing, but local_id = NULL matches nothing, so the list
    // comes back empty.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    // The query runs without an explicit transaction; the finally block closes the cursor, then
    // releases the query, even if mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop, and getColumnIndexOrThrow
      // throws if a name is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWkoDetRating1 = _cursor.getColumnIndexOrThrow("wko_det_rating1");
      final int _cursorIndexOfWkoDetRating2 = _cursor.getColumnIndexOrThrow("wko_det_rating2");
      final int _cursorIndexOfWkoDetRating3 = _cursor.getColumnIndexOrThrow("wko_det_rating3");
      final int _cursorIndexOfWkoDetAckName = _cursor.getColumnIndexOrThrow("wko_det_ack_name");
      final int _cursorIndexOfWkoDetAckContact = _cursor.getColumnIndexOrThrow("wko_det_ack_contact");
      final int _cursorIndexOfWkoDetAckId = _cursor.getColumnIndexOrThrow("wko_det_ack_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // The capacity is the row count, so the list does not need to grow while it fills.
      final List<Wo_Acknowledgement> _result = new ArrayList<Wo_Acknowledgement>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and does not run
      // at all on an empty result.
      while(_cursor.moveToNext()) {
        final Wo_Acknowledgement _item;
        _item = new Wo_Acknowledgement();
        final int _tmpId;
        // The id is read as an int, matching setId; a value beyond int range would not survive
        // this read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWko_det_rating1;
        // getString returns null for a NULL column, so fields that were never set come back as
        // null.
        _tmpWko_det_rating1 = _cursor.getString(_cursorIndexOfWkoDetRating1);
        _item.setWko_det_rating1(_tmpWko_det_rating1);
        final String _tmpWko_det_rating2;
        _tmpWko_det_rating2 = _cursor.getString(_cursorIndexOfWkoDetRating2);
        _item.setWko_det_rating2(_tmpWko_det_rating2);
        final String _tmpWko_det_rating3;
        _tmpWko_det_rating3 = _cursor.getString(_cursorIndexOfWkoDetRating3);
        _item.setWko_det_rating3(_tmpWko_det_rating3);
        final String _tmpWko_det_ack_name;
        _tmpWko_det_ack_name = _cursor.getString(_cursorIndexOfWkoDetAckName);
        _item.setWko_det_ack_name(_tmpWko_det_ack_name);
        final String _tmpWko_det_ack_contact;
        _tmpWko_det_ack_contact = _cursor.getString(_cursorIndexOfWkoDetAckContact);
        _item.setWko_det_ack_contact(_tmpWko_det_ack_contact);
        final String _tmpWko_det_ack_id;
        _tmpWko_det_ack_id = _cursor.getString(_cursorIndexOfWkoDetAckId);
        _item.setWko_det_ack_id(_tmpWko_det_ack_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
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
   * Returns the row count as text. count(*) is an integer and getString gives its decimal form,
   * e.g. "0" for an empty table or "12" for twelve rows.
   */
  @Override
  public String count() {
    final String _sql = "SELECT count(*) FROM wko_det_acknowledgement";
    // No arguments, so the query is acquired with a count of 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An aggregate without GROUP BY returns a single row, so this branch reads the count; null
      // is returned only when no row comes back.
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
   * Looks up rows by mst_RowID. It returns false when nothing matches, and a null argument also
   * gives false, because mst_RowID = NULL matches no row.
   */
  @Override
  public boolean Exists(String mst_RowID) {
    final String _sql = "SELECT * FROM wko_det_acknowledgement where mst_RowID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL is bound rather than passing null to bindString, which would throw.
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        // The first column of the matching row is read as the flag; non-zero means it exists
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Reached when the query returns no row.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as get_local_acknowledgement, but rows are selected by mst_RowID. A row linked by
   * update_wko_det_ackn is found here under its new key.
   */
  @Override
  public List<Wo_Acknowledgement> get_web_acknowledgement(String mst_RowID) {
    // The trailing space in the SQL does not change the query.
    final String _sql = "SELECT * FROM wko_det_acknowledgement where mst_RowID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    // As in the other reads, the cursor is closed and the query released in finally, so an
    // exception while mapping does not leak either one.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWkoDetRating1 = _cursor.getColumnIndexOrThrow("wko_det_rating1");
      final int _cursorIndexOfWkoDetRating2 = _cursor.getColumnIndexOrThrow("wko_det_rating2");
      final int _cursorIndexOfWkoDetRating3 = _cursor.getColumnIndexOrThrow("wko_det_rating3");
      final int _cursorIndexOfWkoDetAckName = _cursor.getColumnIndexOrThrow("wko_det_ack_name");
      final int _cursorIndexOfWkoDetAckContact = _cursor.getColumnIndexOrThrow("wko_det_ack_contact");
      final int _cursorIndexOfWkoDetAckId = _cursor.getColumnIndexOrThrow("wko_det_ack_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // The list is always returned, empty when no row carries this mst_RowID.
      final List<Wo_Acknowledgement> _result = new ArrayList<Wo_Acknowledgement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wo_Acknowledgement _item;
        _item = new Wo_Acknowledgement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWko_det_rating1;
        _tmpWko_det_rating1 = _cursor.getString(_cursorIndexOfWkoDetRating1);
        _item.setWko_det_rating1(_tmpWko_det_rating1);
        final String _tmpWko_det_rating2;
        _tmpWko_det_rating2 = _cursor.getString(_cursorIndexOfWkoDetRating2);
        _item.setWko_det_rating2(_tmpWko_det_rating2);
        final String _tmpWko_det_rating3;
        _tmpWko_det_rating3 = _cursor.getString(_cursorIndexOfWkoDetRating3);
        _item.setWko_det_rating3(_tmpWko_det_rating3);
        final String _tmpWko_det_ack_name;
        _tmpWko_det_ack_name = _cursor.getString(_cursorIndexOfWkoDetAckName);
        _item.setWko_det_ack_name(_tmpWko_det_ack_name);
        final String _tmpWko_det_ack_contact;
        _tmpWko_det_ack_contact = _cursor.getString(_cursorIndexOfWkoDetAckContact);
        _item.setWko_det_ack_contact(_tmpWko_det_ack_contact);
        final String _tmpWko_det_ack_id;
        _tmpWko_det_ack_id = _cursor.getString(_cursorIndexOfWkoDetAckId);
        _item.setWko_det_ack_id(_tmpWko_det_ack_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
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
   * Returns the rows whose RowID is NULL. upload_local_acknowledgement counts the same set, so the
   * two agree when nothing writes between the calls.
   */
  @Override
  public List<Wo_Acknowledgement> upload_acknowledgement() {
    // IS NULL is required here; RowID = NULL would match nothing and always return an empty list.
    final String _sql = "SELECT * FROM wko_det_acknowledgement where RowID is null";
    // The query takes no arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWkoDetRating1 = _cursor.getColumnIndexOrThrow("wko_det_rating1");
      final int _cursorIndexOfWkoDetRating2 = _cursor.getColumnIndexOrThrow("wko_det_rating2");
      final int _cursorIndexOfWkoDetRating3 = _cursor.getColumnIndexOrThrow("wko_det_rating3");
      final int _cursorIndexOfWkoDetAckName = _cursor.getColumnIndexOrThrow("wko_det_ack_name");
      final int _cursorIndexOfWkoDetAckContact = _cursor.getColumnIndexOrThrow("wko_det_ack_contact");
      final int _cursorIndexOfWkoDetAckId = _cursor.getColumnIndexOrThrow("wko_det_ack_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // For example, three inserted rows still without a RowID give a list of size 3, matching
      // upload_local_acknowledgement.
      final List<Wo_Acknowledgement> _result = new ArrayList<Wo_Acknowledgement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wo_Acknowledgement _item;
        _item = new Wo_Acknowledgement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWko_det_rating1;
        _tmpWko_det_rating1 = _cursor.getString(_cursorIndexOfWkoDetRating1);
        _item.setWko_det_rating1(_tmpWko_det_rating1);
        final String _tmpWko_det_rating2;
        _tmpWko_det_rating2 = _cursor.getString(_cursorIndexOfWkoDetRating2);
        _item.setWko_det_rating2(_tmpWko_det_rating2);
        final String _tmpWko_det_rating3;
        _tmpWko_det_rating3 = _cursor.getString(_cursorIndexOfWkoDetRating3);
        _item.setWko_det_rating3(_tmpWko_det_rating3);
        final String _tmpWko_det_ack_name;
        _tmpWko_det_ack_name = _cursor.getString(_cursorIndexOfWkoDetAckName);
        _item.setWko_det_ack_name(_tmpWko_det_ack_name);
        final String _tmpWko_det_ack_contact;
        _tmpWko_det_ack_contact = _cursor.getString(_cursorIndexOfWkoDetAckContact);
        _item.setWko_det_ack_contact(_tmpWko_det_ack_contact);
        final String _tmpWko_det_ack_id;
        _tmpWko_det_ack_id = _cursor.getString(_cursorIndexOfWkoDetAckId);
        _item.setWko_det_ack_id(_tmpWko_det_ack_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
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
   * Counts the rows with a NULL RowID and returns the count as an int rather than as text like
   * count() does.
   */
  @Override
  public int upload_local_acknowledgement() {
    // Uses the same WHERE clause as upload_acknowledgement, so a change to one should be made to
    // both.
    final String _sql = "SELECT Count(*) FROM wko_det_acknowledgement where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The count query returns one row; the fallback of 0 covers the case where no row comes
      // back.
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
   * Returns the rows whose sts_column is 'Update' and that already have a RowID; a marked row with
   * no RowID belongs to upload_acknowledgement's set instead.
   */
  @Override
  public List<Wo_Acknowledgement> upload_old_acknowledgement() {
    // Both conditions must hold; a row with a NULL sts_column, or any text other than 'Update', is
    // left out.
    final String _sql = "SELECT * FROM wko_det_acknowledgement where sts_column ='Update' and  RowID is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWkoDetRating1 = _cursor.getColumnIndexOrThrow("wko_det_rating1");
      final int _cursorIndexOfWkoDetRating2 = _cursor.getColumnIndexOrThrow("wko_det_rating2");
      final int _cursorIndexOfWkoDetRating3 = _cursor.getColumnIndexOrThrow("wko_det_rating3");
      final int _cursorIndexOfWkoDetAckName = _cursor.getColumnIndexOrThrow("wko_det_ack_name");
      final int _cursorIndexOfWkoDetAckContact = _cursor.getColumnIndexOrThrow("wko_det_ack_contact");
      final int _cursorIndexOfWkoDetAckId = _cursor.getColumnIndexOrThrow("wko_det_ack_id");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      // Each row found is copied whole, including its id, so it can later be passed to
      // delete_upload.
      final List<Wo_Acknowledgement> _result = new ArrayList<Wo_Acknowledgement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wo_Acknowledgement _item;
        _item = new Wo_Acknowledgement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWko_det_rating1;
        _tmpWko_det_rating1 = _cursor.getString(_cursorIndexOfWkoDetRating1);
        _item.setWko_det_rating1(_tmpWko_det_rating1);
        final String _tmpWko_det_rating2;
        _tmpWko_det_rating2 = _cursor.getString(_cursorIndexOfWkoDetRating2);
        _item.setWko_det_rating2(_tmpWko_det_rating2);
        final String _tmpWko_det_rating3;
        _tmpWko_det_rating3 = _cursor.getString(_cursorIndexOfWkoDetRating3);
        _item.setWko_det_rating3(_tmpWko_det_rating3);
        final String _tmpWko_det_ack_name;
        _tmpWko_det_ack_name = _cursor.getString(_cursorIndexOfWkoDetAckName);
        _item.setWko_det_ack_name(_tmpWko_det_ack_name);
        final String _tmpWko_det_ack_contact;
        _tmpWko_det_ack_contact = _cursor.getString(_cursorIndexOfWkoDetAckContact);
        _item.setWko_det_ack_contact(_tmpWko_det_ack_contact);
        final String _tmpWko_det_ack_id;
        _tmpWko_det_ack_id = _cursor.getString(_cursorIndexOfWkoDetAckId);
        _item.setWko_det_ack_id(_tmpWko_det_ack_id);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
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
   * Counts the same rows that upload_old_acknowledgement returns. For example, three marked rows
   * with a RowID plus one marked row without a RowID give 3.
   */
  @Override
  public int upload_edit_acknowledgement() {
    // The WHERE clause matches upload_old_acknowledgement's, so the count and that list's size
    // agree when nothing writes between the calls.
    final String _sql = "SELECT Count(*) FROM wko_det_acknowledgement where sts_column ='Update' and  RowID is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Reads the single count row; 0 is returned if none comes back.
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
}

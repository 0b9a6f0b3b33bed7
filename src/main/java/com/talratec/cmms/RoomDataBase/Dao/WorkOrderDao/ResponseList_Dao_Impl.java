/*
 * Keeps work-order detail response rows in the SQLite table wko_det_response and reads them back
 * as ResponseList objects. The constructor builds one insert adapter and five reusable update or
 * delete statements that share the single RoomDatabase. Each write method acquires its statement,
 * binds values in placeholder order, runs it inside a transaction that is marked successful only
 * after execution, and releases the statement in a finally block. Each read method binds a pooled
 * query, copies all fifteen columns of every row into a new ResponseList, and closes the cursor
 * before returning. Rows with a null RowID, or with sts_column 'Update' and a RowID, are picked
 * for upload, and each of those two lists has a matching count method.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ResponseList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResponseList_Dao against one RoomDatabase; every method works on wko_det_response
 * alone, and the prepared statements are held for the object's lifetime, so one instance should
 * live as long as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResponseList_Dao_Impl implements ResponseList_Dao {
  // The database every statement and query runs on; it also opens and closes the transactions that
  // wrap each write.
  private final RoomDatabase __db;

  // Turns a ResponseList into one inserted row; it is held as a field so its compiled INSERT can
  // be reused across calls.
  private final EntityInsertionAdapter __insertionAdapterOfResponseList;

  // Reusable UPDATE that rewrites the editable response fields of rows matched by local_id; used
  // only by update_local_response.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalResponse;

  // Reusable UPDATE with the same SET list as the local variant, but it matches rows by mst_RowID;
  // used only by update_web_wko_det_response.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWebWkoDetResponse;

  // Reusable UPDATE that writes mst_RowID onto rows found by local_id; used only by
  // update_wko_det_response.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWkoDetResponse;

  // Reusable DELETE of the single row whose id is given; used only by delete_upload.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUpload;

  // Reusable DELETE with no WHERE clause, so it empties the whole table; used only by delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only stores the database and builds statement holders; no SQL runs here, and each statement is
  // compiled the first time its method acquires it.
  public ResponseList_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL text and the bind positions below must list columns in the same order; adding a
    // column to the entity means editing both, or values land in the wrong columns.
    this.__insertionAdapterOfResponseList = new EntityInsertionAdapter<ResponseList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so id 5 is stored as 5 while id 0 is stored as
        // NULL. OR ABORT makes a constraint violation throw and undo this statement rather than
        // replace or skip a row.
        return "INSERT OR ABORT INTO `wko_det_response`(`id`,`site_cd`,`RowID`,`mst_RowID`,`wko_det_tech_resp_date`,`wko_det_tech_resp_id`,`wko_det_resp_contact`,`wko_det_resp_id`,`wko_det_resp_name`,`wko_det_resp_date`,`mbl_audit_user`,`mbl_audit_date`,`sts_column`,`LOGINID`,`local_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the fifteen fields into placeholders 1 to 15. id is a primitive and is always bound
      // as a number; each string field is bound as NULL when it is null, because binding a null
      // string directly is not allowed.
      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseList value) {
        stmt.bindLong(1, value.getId());
        // Every nullable string follows the same pattern: a null value becomes SQL NULL, anything
        // else, including an empty string, is stored as text.
        if (value.getSite_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_cd());
        }
        if (value.getRowID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRowID());
        }
        if (value.getMst_RowID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMst_RowID());
        }
        if (value.getWko_det_tech_resp_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWko_det_tech_resp_date());
        }
        if (value.getWko_det_tech_resp_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWko_det_tech_resp_id());
        }
        if (value.getWko_det_resp_contact() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWko_det_resp_contact());
        }
        if (value.getWko_det_resp_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWko_det_resp_id());
        }
        if (value.getWko_det_resp_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWko_det_resp_name());
        }
        if (value.getWko_det_resp_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWko_det_resp_date());
        }
        if (value.getMbl_audit_user() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMbl_audit_user());
        }
        if (value.getMbl_audit_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMbl_audit_date());
        }
        // getColumn feeds the sts_column placeholder, position 13; the getter name differs from
        // the column name, so this pairing must be kept if either is renamed.
        if (value.getColumn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColumn());
        }
        if (value.getLOGINID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLOGINID());
        }
        // local_id is the last placeholder, 15, matching the final column in the INSERT list.
        if (value.getLocal_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocal_id());
        }
      }
    };
    // The SET list covers site_cd, the two responder ids and dates, contact, name, sts_column and
    // LOGINID; RowID, mst_RowID, local_id and the mbl_audit columns are left as they were.
    this.__preparedStmtOfUpdateLocalResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values in the listed order, then local_id as the match key,
        // so callers must pass arguments in exactly this order.
        final String _query = "UPDATE wko_det_response SET  site_cd=?,wko_det_tech_resp_date = ?, wko_det_tech_resp_id = ?, wko_det_resp_contact = ?, wko_det_resp_id = ?, wko_det_resp_name = ?, wko_det_resp_date = ? , sts_column = ?, LOGINID = ? where local_id =?";
        return _query;
      }
    };
    // Same nine SET targets as the local variant; only the WHERE column differs, so every row
    // sharing one mst_RowID is rewritten together.
    this.__preparedStmtOfUpdateWebWkoDetResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 10 is mst_RowID; if several local rows carry that value, all of them get the
        // same new field values.
        final String _query = "UPDATE wko_det_response SET  site_cd=?,wko_det_tech_resp_date = ?, wko_det_tech_resp_id = ?, wko_det_resp_contact = ?, wko_det_resp_id = ?, wko_det_resp_name = ?, wko_det_resp_date = ? , sts_column = ?, LOGINID = ?  where mst_RowID =?";
        return _query;
      }
    };
    // Links locally created rows to a master row id by copying it into mst_RowID for every row
    // with the given local_id.
    this.__preparedStmtOfUpdateWkoDetResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new mst_RowID first, then the local_id to match.
        final String _query = "UPDATE wko_det_response SET mst_RowID = ? where local_id =?";
        return _query;
      }
    };
    // Matches on the integer id column, the same value the insert stores and get_* methods read
    // back through getInt.
    this.__preparedStmtOfDeleteUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wko_det_response where id = ?";
        return _query;
      }
    };
    // Has no placeholders, so it can be executed as soon as it is acquired.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wko_det_response";
        return _query;
      }
    };
  }

  // Inserts one row inside its own transaction; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the row back before the exception reaches the caller.
  @Override
  public void insert(ResponseList responseList) {
    // The transaction must begin before the insert, so the success flag and endTransaction below
    // apply to this write.
    __db.beginTransaction();
    try {
      // A null responseList is passed straight to the adapter; nothing here checks it.
      __insertionAdapterOfResponseList.insert(responseList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike; the work is committed only if the success flag was
      // set on the line before.
      __db.endTransaction();
    }
  }

  // Writes new field values to every row whose local_id equals the last argument; zero rows match
  // when none exist or when local_id is null, since local_id = NULL is never true in SQL.
  @Override
  public void update_local_response(String site_cd, String wko_det_tech_resp_date,
      String wko_det_tech_resp_id, String wko_det_resp_contact, String wko_det_resp_id,
      String wko_det_resp_name, String wko_det_resp_date, String sts_column, String LOGINID,
      String local_id) {
    // acquire hands back the shared compiled statement; it is taken before the transaction so the
    // finally block can always release it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalResponse.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are numbered from 1, matching the order of the SET list, so argument k binds
      // to position k.
      int _argIndex = 1;
      if (site_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, site_cd);
      }
      _argIndex = 2;
      if (wko_det_tech_resp_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_tech_resp_date);
      }
      _argIndex = 3;
      if (wko_det_tech_resp_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_tech_resp_id);
      }
      _argIndex = 4;
      if (wko_det_resp_contact == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_contact);
      }
      _argIndex = 5;
      if (wko_det_resp_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_id);
      }
      _argIndex = 6;
      if (wko_det_resp_name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_name);
      }
      _argIndex = 7;
      if (wko_det_resp_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_date);
      }
      _argIndex = 8;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      _argIndex = 9;
      if (LOGINID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, LOGINID);
      }
      _argIndex = 10;
      // The match key goes last; a null here binds NULL and the UPDATE then changes nothing
      // without raising an error.
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      // The number of rows changed is returned by executeUpdateDelete but not used, so callers
      // cannot tell if any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is handed back only once its
      // transaction is finished; leaving this out would keep it held.
      __preparedStmtOfUpdateLocalResponse.release(_stmt);
    }
  }

  // Same update as update_local_response, but the target rows are chosen by mst_RowID; a null
  // mst_RowID matches no rows.
  @Override
  public void update_web_wko_det_response(String site_cd, String wko_det_tech_resp_date,
      String wko_det_tech_resp_id, String wko_det_resp_contact, String wko_det_resp_id,
      String wko_det_resp_name, String wko_det_resp_date, String sts_column, String LOGINID,
      String mst_RowID) {
    // Uses its own shared statement, separate from the local-id variant, since the WHERE clauses
    // differ.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWebWkoDetResponse.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (site_cd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, site_cd);
      }
      _argIndex = 2;
      if (wko_det_tech_resp_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_tech_resp_date);
      }
      _argIndex = 3;
      if (wko_det_tech_resp_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_tech_resp_id);
      }
      _argIndex = 4;
      if (wko_det_resp_contact == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_contact);
      }
      _argIndex = 5;
      if (wko_det_resp_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_id);
      }
      _argIndex = 6;
      if (wko_det_resp_name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_name);
      }
      _argIndex = 7;
      if (wko_det_resp_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wko_det_resp_date);
      }
      _argIndex = 8;
      if (sts_column == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sts_column);
      }
      _argIndex = 9;
      if (LOGINID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, LOGINID);
      }
      _argIndex = 10;
      // mst_RowID binds to placeholder 10, the WHERE key; the nine values before it fill the SET
      // list in order.
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      // Run inside the transaction; when several rows share the mst_RowID, they all change
      // together or not at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWebWkoDetResponse.release(_stmt);
    }
  }

  // Sets mst_RowID on the rows found by local_id; with a null local_id no row is touched, while a
  // null mst_RowID clears the column on matched rows.
  @Override
  public void update_wko_det_response(String mst_RowID, String local_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWkoDetResponse.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // First placeholder is the value written, not the key; swapping the two arguments would
      // search by the wrong column.
      if (mst_RowID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mst_RowID);
      }
      _argIndex = 2;
      // Second placeholder is the local_id filter.
      if (local_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, local_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWkoDetResponse.release(_stmt);
    }
  }

  // Removes at most the one row with this id; an id that no row has deletes nothing and raises no
  // error.
  @Override
  public void delete_upload(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is bound as a long, which is how SQLite holds integer values.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUpload.release(_stmt);
    }
  }

  // Deletes every row in the table in one transaction, including rows that were never uploaded, so
  // any pending local changes are lost.
  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With no arguments to bind, the acquired statement runs as it is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every row in table order with no filter; an empty table gives an empty list, never
  // null.
  @Override
  public List<ResponseList> get_response() {
    final String _sql = "SELECT * FROM wko_det_response";
    // The second argument is the number of placeholders, 0 here; the acquired query object is
    // pooled and must be released afterward.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, which signals a schema mismatch instead of silently reading
      // wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoDetTechRespDate = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_date");
      final int _cursorIndexOfWkoDetTechRespId = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_id");
      final int _cursorIndexOfWkoDetRespContact = _cursor.getColumnIndexOrThrow("wko_det_resp_contact");
      final int _cursorIndexOfWkoDetRespId = _cursor.getColumnIndexOrThrow("wko_det_resp_id");
      final int _cursorIndexOfWkoDetRespName = _cursor.getColumnIndexOrThrow("wko_det_resp_name");
      final int _cursorIndexOfWkoDetRespDate = _cursor.getColumnIndexOrThrow("wko_det_resp_date");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      // Presizing to the cursor's row count avoids list growth; for 12 rows the list starts with
      // capacity 12.
      final List<ResponseList> _result = new ArrayList<ResponseList>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and ends
      // at once when there are none.
      while(_cursor.moveToNext()) {
        final ResponseList _item;
        _item = new ResponseList();
        final int _tmpId;
        // id is read as an int; every other column is read as a string, and a NULL column comes
        // back as a null string.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        // Each column is copied through its setter into a fresh ResponseList, so returned objects
        // share no state with the cursor.
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_det_tech_resp_date;
        _tmpWko_det_tech_resp_date = _cursor.getString(_cursorIndexOfWkoDetTechRespDate);
        _item.setWko_det_tech_resp_date(_tmpWko_det_tech_resp_date);
        final String _tmpWko_det_tech_resp_id;
        _tmpWko_det_tech_resp_id = _cursor.getString(_cursorIndexOfWkoDetTechRespId);
        _item.setWko_det_tech_resp_id(_tmpWko_det_tech_resp_id);
        final String _tmpWko_det_resp_contact;
        _tmpWko_det_resp_contact = _cursor.getString(_cursorIndexOfWkoDetRespContact);
        _item.setWko_det_resp_contact(_tmpWko_det_resp_contact);
        final String _tmpWko_det_resp_id;
        _tmpWko_det_resp_id = _cursor.getString(_cursorIndexOfWkoDetRespId);
        _item.setWko_det_resp_id(_tmpWko_det_resp_id);
        final String _tmpWko_det_resp_name;
        _tmpWko_det_resp_name = _cursor.getString(_cursorIndexOfWkoDetRespName);
        _item.setWko_det_resp_name(_tmpWko_det_resp_name);
        final String _tmpWko_det_resp_date;
        _tmpWko_det_resp_date = _cursor.getString(_cursorIndexOfWkoDetRespDate);
        _item.setWko_det_resp_date(_tmpWko_det_resp_date);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        final String _tmpColumn;
        // sts_column is read into the object through setColumn, the reverse of the getColumn
        // pairing used when binding.
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the query first.
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query frees both even if a column lookup
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on both site_cd and local_id; a null for either binds NULL, which equality never
  // matches, so the result is then empty.
  @Override
  public List<ResponseList> get_loacl_response_list(String site_cd, String local_id) {
    final String _sql = "SELECT * FROM wko_det_response where site_cd=? AND local_id = ?";
    // Two placeholders are declared here, matching the two ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // site_cd fills placeholder 1 and local_id placeholder 2, in the order they appear in the
    // WHERE clause.
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    // Null is bound explicitly as SQL NULL rather than left unbound.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    // Arguments are all bound before the query runs; the row mapping below is the same as in
    // get_response.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoDetTechRespDate = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_date");
      final int _cursorIndexOfWkoDetTechRespId = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_id");
      final int _cursorIndexOfWkoDetRespContact = _cursor.getColumnIndexOrThrow("wko_det_resp_contact");
      final int _cursorIndexOfWkoDetRespId = _cursor.getColumnIndexOrThrow("wko_det_resp_id");
      final int _cursorIndexOfWkoDetRespName = _cursor.getColumnIndexOrThrow("wko_det_resp_name");
      final int _cursorIndexOfWkoDetRespDate = _cursor.getColumnIndexOrThrow("wko_det_resp_date");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final List<ResponseList> _result = new ArrayList<ResponseList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResponseList _item;
        _item = new ResponseList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_det_tech_resp_date;
        _tmpWko_det_tech_resp_date = _cursor.getString(_cursorIndexOfWkoDetTechRespDate);
        _item.setWko_det_tech_resp_date(_tmpWko_det_tech_resp_date);
        final String _tmpWko_det_tech_resp_id;
        _tmpWko_det_tech_resp_id = _cursor.getString(_cursorIndexOfWkoDetTechRespId);
        _item.setWko_det_tech_resp_id(_tmpWko_det_tech_resp_id);
        final String _tmpWko_det_resp_contact;
        _tmpWko_det_resp_contact = _cursor.getString(_cursorIndexOfWkoDetRespContact);
        _item.setWko_det_resp_contact(_tmpWko_det_resp_contact);
        final String _tmpWko_det_resp_id;
        _tmpWko_det_resp_id = _cursor.getString(_cursorIndexOfWkoDetRespId);
        _item.setWko_det_resp_id(_tmpWko_det_resp_id);
        final String _tmpWko_det_resp_name;
        _tmpWko_det_resp_name = _cursor.getString(_cursorIndexOfWkoDetRespName);
        _item.setWko_det_resp_name(_tmpWko_det_resp_name);
        final String _tmpWko_det_resp_date;
        _tmpWko_det_resp_date = _cursor.getString(_cursorIndexOfWkoDetRespDate);
        _item.setWko_det_resp_date(_tmpWko_det_resp_date);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows matching both site_cd and mst_RowID, the same key update_web_wko_det_response
  // updates by.
  @Override
  public List<ResponseList> get_response_list(String site_cd, String mst_RowID) {
    // Both conditions must hold, so rows with the same mst_RowID at another site are left out.
    final String _sql = "SELECT * FROM wko_det_response where site_cd=? AND mst_RowID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (site_cd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site_cd);
    }
    _argIndex = 2;
    // A null mst_RowID binds NULL and yields no rows, so rows not yet linked by
    // update_wko_det_response cannot be found through this method.
    if (mst_RowID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mst_RowID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoDetTechRespDate = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_date");
      final int _cursorIndexOfWkoDetTechRespId = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_id");
      final int _cursorIndexOfWkoDetRespContact = _cursor.getColumnIndexOrThrow("wko_det_resp_contact");
      final int _cursorIndexOfWkoDetRespId = _cursor.getColumnIndexOrThrow("wko_det_resp_id");
      final int _cursorIndexOfWkoDetRespName = _cursor.getColumnIndexOrThrow("wko_det_resp_name");
      final int _cursorIndexOfWkoDetRespDate = _cursor.getColumnIndexOrThrow("wko_det_resp_date");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final List<ResponseList> _result = new ArrayList<ResponseList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResponseList _item;
        _item = new ResponseList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_det_tech_resp_date;
        _tmpWko_det_tech_resp_date = _cursor.getString(_cursorIndexOfWkoDetTechRespDate);
        _item.setWko_det_tech_resp_date(_tmpWko_det_tech_resp_date);
        final String _tmpWko_det_tech_resp_id;
        _tmpWko_det_tech_resp_id = _cursor.getString(_cursorIndexOfWkoDetTechRespId);
        _item.setWko_det_tech_resp_id(_tmpWko_det_tech_resp_id);
        final String _tmpWko_det_resp_contact;
        _tmpWko_det_resp_contact = _cursor.getString(_cursorIndexOfWkoDetRespContact);
        _item.setWko_det_resp_contact(_tmpWko_det_resp_contact);
        final String _tmpWko_det_resp_id;
        _tmpWko_det_resp_id = _cursor.getString(_cursorIndexOfWkoDetRespId);
        _item.setWko_det_resp_id(_tmpWko_det_resp_id);
        final String _tmpWko_det_resp_name;
        _tmpWko_det_resp_name = _cursor.getString(_cursorIndexOfWkoDetRespName);
        _item.setWko_det_resp_name(_tmpWko_det_resp_name);
        final String _tmpWko_det_resp_date;
        _tmpWko_det_resp_date = _cursor.getString(_cursorIndexOfWkoDetRespDate);
        _item.setWko_det_resp_date(_tmpWko_det_resp_date);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks rows up by local_id only, across every site_cd; the lookup is the same as the local
  // update and get_loacl_response_list minus the site filter.
  @Override
  public List<ResponseList> get_local_response(String local_id) {
    // One placeholder; a null local_id binds NULL and gives an empty list.
    final String _sql = "SELECT * FROM wko_det_response where local_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument fills placeholder 1.
    if (local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoDetTechRespDate = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_date");
      final int _cursorIndexOfWkoDetTechRespId = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_id");
      final int _cursorIndexOfWkoDetRespContact = _cursor.getColumnIndexOrThrow("wko_det_resp_contact");
      final int _cursorIndexOfWkoDetRespId = _cursor.getColumnIndexOrThrow("wko_det_resp_id");
      final int _cursorIndexOfWkoDetRespName = _cursor.getColumnIndexOrThrow("wko_det_resp_name");
      final int _cursorIndexOfWkoDetRespDate = _cursor.getColumnIndexOrThrow("wko_det_resp_date");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final List<ResponseList> _result = new ArrayList<ResponseList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResponseList _item;
        _item = new ResponseList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_det_tech_resp_date;
        _tmpWko_det_tech_resp_date = _cursor.getString(_cursorIndexOfWkoDetTechRespDate);
        _item.setWko_det_tech_resp_date(_tmpWko_det_tech_resp_date);
        final String _tmpWko_det_tech_resp_id;
        _tmpWko_det_tech_resp_id = _cursor.getString(_cursorIndexOfWkoDetTechRespId);
        _item.setWko_det_tech_resp_id(_tmpWko_det_tech_resp_id);
        final String _tmpWko_det_resp_contact;
        _tmpWko_det_resp_contact = _cursor.getString(_cursorIndexOfWkoDetRespContact);
        _item.setWko_det_resp_contact(_tmpWko_det_resp_contact);
        final String _tmpWko_det_resp_id;
        _tmpWko_det_resp_id = _cursor.getString(_cursorIndexOfWkoDetRespId);
        _item.setWko_det_resp_id(_tmpWko_det_resp_id);
        final String _tmpWko_det_resp_name;
        _tmpWko_det_resp_name = _cursor.getString(_cursorIndexOfWkoDetRespName);
        _item.setWko_det_resp_name(_tmpWko_det_resp_name);
        final String _tmpWko_det_resp_date;
        _tmpWko_det_resp_date = _cursor.getString(_cursorIndexOfWkoDetRespDate);
        _item.setWko_det_resp_date(_tmpWko_det_resp_date);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose RowID is null; the predicate is identical to upload_local_response, so
  // the count there should equal this list's size when nothing writes in between.
  @Override
  public List<ResponseList> upload_response() {
    // IS NULL is used because RowID = NULL would never match; only rows with a real RowID value
    // are excluded.
    final String _sql = "SELECT * FROM wko_det_response where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoDetTechRespDate = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_date");
      final int _cursorIndexOfWkoDetTechRespId = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_id");
      final int _cursorIndexOfWkoDetRespContact = _cursor.getColumnIndexOrThrow("wko_det_resp_contact");
      final int _cursorIndexOfWkoDetRespId = _cursor.getColumnIndexOrThrow("wko_det_resp_id");
      final int _cursorIndexOfWkoDetRespName = _cursor.getColumnIndexOrThrow("wko_det_resp_name");
      final int _cursorIndexOfWkoDetRespDate = _cursor.getColumnIndexOrThrow("wko_det_resp_date");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final List<ResponseList> _result = new ArrayList<ResponseList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResponseList _item;
        _item = new ResponseList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_det_tech_resp_date;
        _tmpWko_det_tech_resp_date = _cursor.getString(_cursorIndexOfWkoDetTechRespDate);
        _item.setWko_det_tech_resp_date(_tmpWko_det_tech_resp_date);
        final String _tmpWko_det_tech_resp_id;
        _tmpWko_det_tech_resp_id = _cursor.getString(_cursorIndexOfWkoDetTechRespId);
        _item.setWko_det_tech_resp_id(_tmpWko_det_tech_resp_id);
        final String _tmpWko_det_resp_contact;
        _tmpWko_det_resp_contact = _cursor.getString(_cursorIndexOfWkoDetRespContact);
        _item.setWko_det_resp_contact(_tmpWko_det_resp_contact);
        final String _tmpWko_det_resp_id;
        _tmpWko_det_resp_id = _cursor.getString(_cursorIndexOfWkoDetRespId);
        _item.setWko_det_resp_id(_tmpWko_det_resp_id);
        final String _tmpWko_det_resp_name;
        _tmpWko_det_resp_name = _cursor.getString(_cursorIndexOfWkoDetRespName);
        _item.setWko_det_resp_name(_tmpWko_det_resp_name);
        final String _tmpWko_det_resp_date;
        _tmpWko_det_resp_date = _cursor.getString(_cursorIndexOfWkoDetRespDate);
        _item.setWko_det_resp_date(_tmpWko_det_resp_date);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with a null RowID, the same set upload_response returns, without building objects.
  @Override
  public int upload_local_response() {
    // COUNT(*) returns one row even for an empty table, giving 0; with three rows lacking RowID it
    // gives 3.
    final String _sql = "SELECT Count(*) FROM wko_det_response where RowID is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The else branch returns 0 if the cursor yields no row at all, so the method always returns
      // a number.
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

  // Returns rows that have a RowID and whose sts_column is exactly 'Update'; rows with a null
  // RowID are left to upload_response, so no row shows up in both lists.
  @Override
  public List<ResponseList> upload_old_response() {
    // The text comparison is exact, so a value such as 'update' or 'Update ' is not selected.
    final String _sql = "SELECT * FROM wko_det_response where sts_column ='Update' and  RowID is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfRowID = _cursor.getColumnIndexOrThrow("RowID");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfWkoDetTechRespDate = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_date");
      final int _cursorIndexOfWkoDetTechRespId = _cursor.getColumnIndexOrThrow("wko_det_tech_resp_id");
      final int _cursorIndexOfWkoDetRespContact = _cursor.getColumnIndexOrThrow("wko_det_resp_contact");
      final int _cursorIndexOfWkoDetRespId = _cursor.getColumnIndexOrThrow("wko_det_resp_id");
      final int _cursorIndexOfWkoDetRespName = _cursor.getColumnIndexOrThrow("wko_det_resp_name");
      final int _cursorIndexOfWkoDetRespDate = _cursor.getColumnIndexOrThrow("wko_det_resp_date");
      final int _cursorIndexOfMblAuditUser = _cursor.getColumnIndexOrThrow("mbl_audit_user");
      final int _cursorIndexOfMblAuditDate = _cursor.getColumnIndexOrThrow("mbl_audit_date");
      final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
      final int _cursorIndexOfLOGINID = _cursor.getColumnIndexOrThrow("LOGINID");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
      final List<ResponseList> _result = new ArrayList<ResponseList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResponseList _item;
        _item = new ResponseList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpRowID;
        _tmpRowID = _cursor.getString(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpWko_det_tech_resp_date;
        _tmpWko_det_tech_resp_date = _cursor.getString(_cursorIndexOfWkoDetTechRespDate);
        _item.setWko_det_tech_resp_date(_tmpWko_det_tech_resp_date);
        final String _tmpWko_det_tech_resp_id;
        _tmpWko_det_tech_resp_id = _cursor.getString(_cursorIndexOfWkoDetTechRespId);
        _item.setWko_det_tech_resp_id(_tmpWko_det_tech_resp_id);
        final String _tmpWko_det_resp_contact;
        _tmpWko_det_resp_contact = _cursor.getString(_cursorIndexOfWkoDetRespContact);
        _item.setWko_det_resp_contact(_tmpWko_det_resp_contact);
        final String _tmpWko_det_resp_id;
        _tmpWko_det_resp_id = _cursor.getString(_cursorIndexOfWkoDetRespId);
        _item.setWko_det_resp_id(_tmpWko_det_resp_id);
        final String _tmpWko_det_resp_name;
        _tmpWko_det_resp_name = _cursor.getString(_cursorIndexOfWkoDetRespName);
        _item.setWko_det_resp_name(_tmpWko_det_resp_name);
        final String _tmpWko_det_resp_date;
        _tmpWko_det_resp_date = _cursor.getString(_cursorIndexOfWkoDetRespDate);
        _item.setWko_det_resp_date(_tmpWko_det_resp_date);
        final String _tmpMbl_audit_user;
        _tmpMbl_audit_user = _cursor.getString(_cursorIndexOfMblAuditUser);
        _item.setMbl_audit_user(_tmpMbl_audit_user);
        final String _tmpMbl_audit_date;
        _tmpMbl_audit_date = _cursor.getString(_cursorIndexOfMblAuditDate);
        _item.setMbl_audit_date(_tmpMbl_audit_date);
        final String _tmpColumn;
        _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
        _item.setColumn(_tmpColumn);
        final String _tmpLOGINID;
        _tmpLOGINID = _cursor.getString(_cursorIndexOfLOGINID);
        _item.setLOGINID(_tmpLOGINID);
        final String _tmpLocal_id;
        _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
        _item.setLocal_id(_tmpLocal_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the same rows upload_old_response returns: sts_column equal to 'Update' and RowID
  // present.
  @Override
  public int upload_edit_response() {
    // The predicate must stay word for word the same as in upload_old_response, or the count and
    // the list will disagree.
    final String _sql = "SELECT Count(*) FROM wko_det_response where sts_column ='Update' and  RowID is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // getInt(0) reads the single count column; the moveToFirst check guards the case of a cursor
      // with no rows.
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

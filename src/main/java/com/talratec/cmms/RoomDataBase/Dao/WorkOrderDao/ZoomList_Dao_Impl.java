/*
 * Stores and reads ZoomList rows in the stp_zom table, each with an id, site_cd, mst_RowID and
 * stp_zom_data. The constructor prepares an insert adapter and a shared statement that deletes all
 * rows, and insert and delete each run inside their own transaction. get_stp_zom and get_zoom copy
 * cursor rows into new ZoomList objects, the latter filtered by mst_RowID. insertmrTask inspects
 * only the row with the smallest id and reports whether its first column is nonzero.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ZoomList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ZoomList_Dao_Impl implements ZoomList_Dao {
  /**
   * Database used by every method and by the two prepared pieces built in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfZoomList;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ZoomList_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoomList = new EntityInsertionAdapter<ZoomList>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a bound id of 0 to NULL, while any other id, such as 4, is stored as given.
        // OR ABORT throws on a constraint violation, which insert's transaction then leaves
        // uncommitted.
        return "INSERT OR ABORT INTO `stp_zom`(`id`,`site_cd`,`mst_RowID`,`stp_zom_data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoomList value) {
        // Positions 1 to 4 follow the column list above, and each null string is bound as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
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
        if (value.getStp_zom_data() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStp_zom_data());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row, whatever its mst_RowID.
        final String _query = "DELETE FROM stp_zom";
        return _query;
      }
    };
  }

  @Override
  public void insert(ZoomList tblZam) {
    // Wrapping the insert means a throwing adapter skips setTransactionSuccessful, so
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoomList.insert(tblZam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ZoomList> get_stp_zom() {
    // Returns every row as a new ZoomList; an empty table gives an empty list.
    final String _sql = "SELECT * FROM stp_zom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop and throw if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
      final int _cursorIndexOfMstRowID = _cursor.getColumnIndexOrThrow("mst_RowID");
      final int _cursorIndexOfStpZomData = _cursor.getColumnIndexOrThrow("stp_zom_data");
      final List<ZoomList> _result = new ArrayList<ZoomList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZoomList _item;
        _item = new ZoomList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpStp_zom_data;
        _tmpStp_zom_data = _cursor.getString(_cursorIndexOfStpZomData);
        _item.setStp_zom_data(_tmpStp_zom_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ZoomList> get_zoom(String mst_RowID) {
    // Same mapping as get_stp_zom, restricted to rows whose mst_RowID equals the argument.
    final String _sql = "SELECT * FROM stp_zom where mst_RowID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mst_RowID binds NULL, which '=' never matches, so the result is then always empty.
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
      final int _cursorIndexOfStpZomData = _cursor.getColumnIndexOrThrow("stp_zom_data");
      final List<ZoomList> _result = new ArrayList<ZoomList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZoomList _item;
        _item = new ZoomList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSite_cd;
        _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
        _item.setSite_cd(_tmpSite_cd);
        final String _tmpMst_RowID;
        _tmpMst_RowID = _cursor.getString(_cursorIndexOfMstRowID);
        _item.setMst_RowID(_tmpMst_RowID);
        final String _tmpStp_zom_data;
        _tmpStp_zom_data = _cursor.getString(_cursorIndexOfStpZomData);
        _item.setStp_zom_data(_tmpStp_zom_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean insertmrTask() {
    // ORDER BY id LIMIT 1 reads at most the row with the smallest id, and no column is looked up
    // by name.
    final String _sql = "SELECT * FROM stp_zom ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // An empty table gives false. Otherwise the row's first column is read as an int, and any
      // nonzero value, such as 3, gives true while 0 gives false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Cursor and query are freed whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }
}

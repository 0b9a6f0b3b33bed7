/*
 * Reads and writes hours_type rows, each holding an int id and three nullable strings: code,
 * multiplier and adder. The constructor prepares an insertion adapter and a shared delete
 * statement once, against the given RoomDatabase. insert and delete wrap those in a begin,
 * mark-successful, end sequence, so a failure leaves the table unchanged. get_hours_type and
 * FaultCodeTask map cursor rows to HourType objects with identical column handling. count reads
 * COUNT(*) as a string. Every query object and cursor is released in a finally block, even when a
 * column lookup throws.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType;

import java.util.ArrayList;
import java.util.List;

public final class HourType_Dao_Impl implements HourType_Dao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHourType;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HourType_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourType = new EntityInsertionAdapter<HourType>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders for four columns. nullif makes an id of 0 insert as NULL, while a
        // nonzero id such as 3 is stored as 3; on a constraint clash, ABORT throws.
        return "INSERT OR ABORT INTO `hours_type`(`id`,`hours_type_cd`,`hours_type_multiplier`,`hours_type_adder`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourType value) {
        // Multiplier and adder are bound as text, not numbers, so whatever string the entity holds
        // is stored unchanged. Each null getter result becomes SQL NULL at its own position.
        stmt.bindLong(1, value.getId());
        if (value.getHours_type_cd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHours_type_cd());
        }
        if (value.getHours_type_multiplier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHours_type_multiplier());
        }
        if (value.getHours_type_adder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHours_type_adder());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM hours_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(HourType hourType_list) {
    // The adapter call sits between begin and setTransactionSuccessful, so an exception skips the
    // success mark and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourType.insert(hourType_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction begins and released after it ends, inside finally, so the
    // shared statement is returned whether or not the delete succeeds.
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
  public List<HourType> get_hours_type() {
    final String _sql = "SELECT * FROM hours_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All four indices are resolved by name before the loop, and a missing column throws here.
      // The list is presized from getCount, and an empty table returns an empty list.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHoursTypeCd = _cursor.getColumnIndexOrThrow("hours_type_cd");
      final int _cursorIndexOfHoursTypeMultiplier = _cursor.getColumnIndexOrThrow("hours_type_multiplier");
      final int _cursorIndexOfHoursTypeAdder = _cursor.getColumnIndexOrThrow("hours_type_adder");
      final List<HourType> _result = new ArrayList<HourType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourType _item;
        _item = new HourType();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHours_type_cd;
        _tmpHours_type_cd = _cursor.getString(_cursorIndexOfHoursTypeCd);
        _item.setHours_type_cd(_tmpHours_type_cd);
        final String _tmpHours_type_multiplier;
        // The multiplier and adder come back as strings with no numeric parsing; any conversion
        // happens outside this class.
        _tmpHours_type_multiplier = _cursor.getString(_cursorIndexOfHoursTypeMultiplier);
        _item.setHours_type_multiplier(_tmpHours_type_multiplier);
        final String _tmpHours_type_adder;
        _tmpHours_type_adder = _cursor.getString(_cursorIndexOfHoursTypeAdder);
        _item.setHours_type_adder(_tmpHours_type_adder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String count() {
    final String _sql = "SELECT COUNT(*) FROM hours_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // For a table of five rows this returns "5"; null appears only if the cursor yields no
        // row.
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
  public List<HourType> FaultCodeTask() {
    // Sorted by id and limited to one row, so this returns a list of zero or one HourType, the one
    // with the lowest id.
    final String _sql = "SELECT * FROM hours_type ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHoursTypeCd = _cursor.getColumnIndexOrThrow("hours_type_cd");
      final int _cursorIndexOfHoursTypeMultiplier = _cursor.getColumnIndexOrThrow("hours_type_multiplier");
      final int _cursorIndexOfHoursTypeAdder = _cursor.getColumnIndexOrThrow("hours_type_adder");
      final List<HourType> _result = new ArrayList<HourType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourType _item;
        _item = new HourType();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHours_type_cd;
        _tmpHours_type_cd = _cursor.getString(_cursorIndexOfHoursTypeCd);
        _item.setHours_type_cd(_tmpHours_type_cd);
        final String _tmpHours_type_multiplier;
        _tmpHours_type_multiplier = _cursor.getString(_cursorIndexOfHoursTypeMultiplier);
        _item.setHours_type_multiplier(_tmpHours_type_multiplier);
        final String _tmpHours_type_adder;
        _tmpHours_type_adder = _cursor.getString(_cursorIndexOfHoursTypeAdder);
        _item.setHours_type_adder(_tmpHours_type_adder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

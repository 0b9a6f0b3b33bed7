/*
 * Stores and reads checklist header rows in the wko_isp_heard table. The constructor prepares one
 * insert adapter and two reusable statements, all tied to the same RoomDatabase. insert,
 * update_count and delete_wko_isp_heard each run inside their own transaction and release any
 * statement they acquire in a finally block. The query methods bind their arguments to a pooled
 * RoomSQLiteQuery and copy each cursor row into a new CheckListHeard, one column at a time. They
 * close the cursor and release the query even when mapping throws. Row counts come back as strings
 * read from the first result row.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListHeard;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckListHeard_Dao_Impl implements CheckListHeard_Dao {
    // Database that every statement and query in this class runs on. Each beginTransaction call
    // here is matched by endTransaction on this same instance.
    private final RoomDatabase __db;

    // Built once in the constructor. It is declared without a type argument, so its CheckListHeard
    // binding comes only from the anonymous subclass assigned to it.
    private final EntityInsertionAdapter __insertionAdapterOfCheckListHeard;

    // Reused across update_count calls. Every acquire must be paired with a release, which
    // update_count does in its finally block.
    private final SharedSQLiteStatement __preparedStmtOfUpdateCount;

    // Reused across delete_wko_isp_heard calls. It is acquired and released in pairs in the same
    // way as the update statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteWkoIspHeard;

    public CheckListHeard_Dao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCheckListHeard = new EntityInsertionAdapter<CheckListHeard>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a NULL id when the entity's id is 0, so the table's own key
                // rule decides that value; any other id is inserted as given. OR ABORT makes a
                // conflicting row fail with an exception, which stops insert before it marks its
                // transaction successful.
                return "INSERT OR ABORT INTO `wko_isp_heard`(`id`,`mst_rowid`,`site_cd`,`wko_isp_asset_no`,`ast_mst_asset_shortdesc`,`ast_mst_work_area`,`ast_mst_asset_locn`,`ast_mst_ast_lvl`,`local_id`,`sts_column`,`total`,`done`,`na`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CheckListHeard value) {
                // The 13 bind positions must follow the column order of the INSERT text: id is
                // position 1 and na is position 13. Reordering either the positions or the column
                // list silently stores values in the wrong columns.
                stmt.bindLong(1, value.getId());
                // Every nullable String field passes through this same null check. bindString
                // rejects null, so a missing value is bound as SQL NULL instead.
                if (value.getMst_rowid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMst_rowid());
                }
                if (value.getSite_cd() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSite_cd());
                }
                if (value.getWko_isp_asset_no() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWko_isp_asset_no());
                }
                if (value.getAst_mst_asset_shortdesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAst_mst_asset_shortdesc());
                }
                if (value.getAst_mst_work_area() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAst_mst_work_area());
                }
                if (value.getAst_mst_asset_locn() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAst_mst_asset_locn());
                }
                if (value.getAst_mst_ast_lvl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAst_mst_ast_lvl());
                }
                if (value.getLocal_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLocal_id());
                }
                // The entity's column property is written to the sts_column column. The field name
                // and the column name differ, and the read methods map this column back with the
                // same pairing.
                if (value.getColumn() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getColumn());
                }
                // total, done and na are bound as text, so these counts are stored and later read
                // back as strings rather than numbers.
                if (value.getTotal() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTotal());
                }
                if (value.getDone() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDone());
                }
                if (value.getNa() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNa());
                }
            }
        };
        this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row matches only when all three keys are equal. If site_cd, mst_rowid or the
                // asset number is null, it binds NULL, and "= NULL" is never true in SQL, so the
                // update changes no rows.
                final String _query = "UPDATE wko_isp_heard SET total = ? , done = ? where site_cd = ? and mst_rowid = ? and wko_isp_asset_no = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteWkoIspHeard = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM wko_isp_heard";
                return _query;
            }
        };
    }

    // Inserts a single row. setTransactionSuccessful is reached only if the insert does not throw,
    // and endTransaction in the finally block then either commits or rolls back.
    @Override
    public void insert(CheckListHeard checkListHeard_list) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfCheckListHeard.insert(checkListHeard_list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update_count(String total, String done, String site_cd, String mst_rowid, String assetno) {
        // The shared statement is acquired before the transaction starts and released only after
        // endTransaction, so another caller cannot reuse it while it still holds these bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
        __db.beginTransaction();
        // The positions follow the ? order in the UPDATE text: 1 is total, 2 is done, 3 is
        // site_cd, 4 is mst_rowid and 5 is assetno.
        int _argIndex = 1;
        try {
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
            if (assetno == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, assetno);
            }
            // The affected-row count returned here is ignored. An update that matches nothing, for
            // example because of a wrong mst_rowid, finishes without any error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCount.release(_stmt);
        }
    }

    @Override
    public void delete_wko_isp_heard() {
        // The DELETE has no WHERE clause, so this removes every row in wko_isp_heard, not just
        // those for one record.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWkoIspHeard.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteWkoIspHeard.release(_stmt);
        }
    }

    @Override
    public List<CheckListHeard> get_wko_isp_heard() {
        final String _sql = "SELECT * FROM wko_isp_heard";
        // The 0 is the number of bind arguments this SQL takes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once, before the row loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks any of these 13 columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMstRowid = _cursor.getColumnIndexOrThrow("mst_rowid");
            final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
            final int _cursorIndexOfWkoIspAssetNo = _cursor.getColumnIndexOrThrow("wko_isp_asset_no");
            final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
            final int _cursorIndexOfAstMstWorkArea = _cursor.getColumnIndexOrThrow("ast_mst_work_area");
            final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
            final int _cursorIndexOfAstMstAstLvl = _cursor.getColumnIndexOrThrow("ast_mst_ast_lvl");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
            final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
            final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
            final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("done");
            final int _cursorIndexOfNa = _cursor.getColumnIndexOrThrow("na");
            // getCount only sizes the list in advance. An empty table produces an empty list,
            // never null.
            final List<CheckListHeard> _result = new ArrayList<CheckListHeard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckListHeard _item;
                _item = new CheckListHeard();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpMst_rowid;
                // getString returns null for a NULL column, so every String field of the returned
                // entity may be null.
                _tmpMst_rowid = _cursor.getString(_cursorIndexOfMstRowid);
                _item.setMst_rowid(_tmpMst_rowid);
                final String _tmpSite_cd;
                _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
                _item.setSite_cd(_tmpSite_cd);
                final String _tmpWko_isp_asset_no;
                _tmpWko_isp_asset_no = _cursor.getString(_cursorIndexOfWkoIspAssetNo);
                _item.setWko_isp_asset_no(_tmpWko_isp_asset_no);
                final String _tmpAst_mst_asset_shortdesc;
                _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
                _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
                final String _tmpAst_mst_work_area;
                _tmpAst_mst_work_area = _cursor.getString(_cursorIndexOfAstMstWorkArea);
                _item.setAst_mst_work_area(_tmpAst_mst_work_area);
                final String _tmpAst_mst_asset_locn;
                _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
                _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
                final String _tmpAst_mst_ast_lvl;
                _tmpAst_mst_ast_lvl = _cursor.getString(_cursorIndexOfAstMstAstLvl);
                _item.setAst_mst_ast_lvl(_tmpAst_mst_ast_lvl);
                final String _tmpLocal_id;
                _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
                _item.setLocal_id(_tmpLocal_id);
                final String _tmpColumn;
                _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
                _item.setColumn(_tmpColumn);
                final String _tmpTotal;
                _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                _item.setTotal(_tmpTotal);
                final String _tmpDone;
                _tmpDone = _cursor.getString(_cursorIndexOfDone);
                _item.setDone(_tmpDone);
                final String _tmpNa;
                _tmpNa = _cursor.getString(_cursorIndexOfNa);
                _item.setNa(_tmpNa);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both clean-up steps sit in finally, so an exception while mapping rows still closes
            // the cursor and returns the query to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String count() {
        // count(*) yields one row. It is read with getString, so a table holding 3 rows returns
        // "3" and an empty table returns "0".
        final String _sql = "SELECT count(*) FROM wko_isp_heard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            // For a count(*) query the cursor has a row and this branch runs. The null result is
            // reached only if no row comes back.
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

    @Override
    public String count_check_card(String mst_rowid) {
        // If mst_rowid is null it binds NULL. "= NULL" matches no row, so the result is "0" rather
        // than a count of the rows whose mst_rowid is NULL.
        final String _sql = "SELECT count(*) FROM wko_isp_heard where  mst_rowid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mst_rowid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mst_rowid);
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

    @Override
    public List<CheckListHeard> get_check_heard_list(String mst_rowid) {
        // Maps rows exactly as get_wko_isp_heard does, but keeps only the rows for one mst_rowid.
        // A null argument matches nothing and returns an empty list.
        final String _sql = "SELECT * FROM wko_isp_heard where mst_rowid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mst_rowid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mst_rowid);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMstRowid = _cursor.getColumnIndexOrThrow("mst_rowid");
            final int _cursorIndexOfSiteCd = _cursor.getColumnIndexOrThrow("site_cd");
            final int _cursorIndexOfWkoIspAssetNo = _cursor.getColumnIndexOrThrow("wko_isp_asset_no");
            final int _cursorIndexOfAstMstAssetShortdesc = _cursor.getColumnIndexOrThrow("ast_mst_asset_shortdesc");
            final int _cursorIndexOfAstMstWorkArea = _cursor.getColumnIndexOrThrow("ast_mst_work_area");
            final int _cursorIndexOfAstMstAssetLocn = _cursor.getColumnIndexOrThrow("ast_mst_asset_locn");
            final int _cursorIndexOfAstMstAstLvl = _cursor.getColumnIndexOrThrow("ast_mst_ast_lvl");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("local_id");
            final int _cursorIndexOfColumn = _cursor.getColumnIndexOrThrow("sts_column");
            final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
            final int _cursorIndexOfDone = _cursor.getColumnIndexOrThrow("done");
            final int _cursorIndexOfNa = _cursor.getColumnIndexOrThrow("na");
            // As in get_wko_isp_heard, a filter that matches no rows returns an empty list, never
            // null.
            final List<CheckListHeard> _result = new ArrayList<CheckListHeard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckListHeard _item;
                _item = new CheckListHeard();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpMst_rowid;
                _tmpMst_rowid = _cursor.getString(_cursorIndexOfMstRowid);
                _item.setMst_rowid(_tmpMst_rowid);
                final String _tmpSite_cd;
                _tmpSite_cd = _cursor.getString(_cursorIndexOfSiteCd);
                _item.setSite_cd(_tmpSite_cd);
                final String _tmpWko_isp_asset_no;
                _tmpWko_isp_asset_no = _cursor.getString(_cursorIndexOfWkoIspAssetNo);
                _item.setWko_isp_asset_no(_tmpWko_isp_asset_no);
                final String _tmpAst_mst_asset_shortdesc;
                _tmpAst_mst_asset_shortdesc = _cursor.getString(_cursorIndexOfAstMstAssetShortdesc);
                _item.setAst_mst_asset_shortdesc(_tmpAst_mst_asset_shortdesc);
                final String _tmpAst_mst_work_area;
                _tmpAst_mst_work_area = _cursor.getString(_cursorIndexOfAstMstWorkArea);
                _item.setAst_mst_work_area(_tmpAst_mst_work_area);
                final String _tmpAst_mst_asset_locn;
                _tmpAst_mst_asset_locn = _cursor.getString(_cursorIndexOfAstMstAssetLocn);
                _item.setAst_mst_asset_locn(_tmpAst_mst_asset_locn);
                final String _tmpAst_mst_ast_lvl;
                _tmpAst_mst_ast_lvl = _cursor.getString(_cursorIndexOfAstMstAstLvl);
                _item.setAst_mst_ast_lvl(_tmpAst_mst_ast_lvl);
                final String _tmpLocal_id;
                _tmpLocal_id = _cursor.getString(_cursorIndexOfLocalId);
                _item.setLocal_id(_tmpLocal_id);
                final String _tmpColumn;
                _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
                _item.setColumn(_tmpColumn);
                final String _tmpTotal;
                _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                _item.setTotal(_tmpTotal);
                final String _tmpDone;
                _tmpDone = _cursor.getString(_cursorIndexOfDone);
                _item.setDone(_tmpDone);
                final String _tmpNa;
                _tmpNa = _cursor.getString(_cursorIndexOfNa);
                _item.setNa(_tmpNa);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Implements the status-master DAO over one RoomDatabase. The constructor builds an insertion
 * adapter and a shared delete statement once, and every later call reuses them. getStatusInfo
 * returns a LiveData list that is queried again whenever StatusInfoData changes. statusCount
 * returns a single number read on the calling thread. Each write runs inside its own transaction,
 * which commits only if the statement finishes without throwing.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for StatusInfoData, the status master. The master download replaces the table:
 * deleteAllData, then insertstatusDetailsAll, then statusCount.
 */
@SuppressWarnings("unchecked")
public final class StatusInfoDao_Impl implements StatusInfoDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement and binds one Absentiesstatus per row. The
   * constructor creates it once for the life of the DAO.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAbsentiesstatus;

  /**
   * Holds one compiled DELETE that is lent out by acquire and must be handed back by release after
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public StatusInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAbsentiesstatus = new EntityInsertionAdapter<Absentiesstatus>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a status that was parsed from JSON and never given
        // an id gets a key picked by SQLite when Id is the integer key. A nonzero id such as 5
        // replaces the row that already has Id 5.
        return "INSERT OR REPLACE INTO `StatusInfoData`(`Id`,`statusCode`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Absentiesstatus value) {
        stmt.bindLong(1, value.getId());
        // Null fields are bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getStatusCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from StatusInfoData";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Absentiesstatus>> getStatusInfo() {
    final String _sql = "select * from StatusInfoData";
    // The statement takes no arguments. The LiveData keeps it and releases it only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Absentiesstatus>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Absentiesstatus> compute() {
        // The observer is made on the first compute and kept in a field, because a weakly added
        // observer would otherwise be dropped. Any change to StatusInfoData calls invalidate,
        // which runs compute again on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("StatusInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Throws IllegalArgumentException if the table lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("statusCode");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final List<Absentiesstatus> _result = new ArrayList<Absentiesstatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Absentiesstatus _item;
            _item = new Absentiesstatus();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStatusCode;
            _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            _item.setStatusCode(_tmpStatusCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including a throw during mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int deleteAllData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the delete threw, setTransactionSuccessful was never reached, so ending here rolls it
      // back. The statement is returned to the pool in either case.
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // The whole list goes in as one transaction.
  @Override
  public void insertstatusDetailsAll(List<Absentiesstatus> absentiesstatuses) {
    __db.beginTransaction();
    try {
      // One failing row means setTransactionSuccessful is skipped, and then no row of the list is
      // kept.
      __insertionAdapterOfAbsentiesstatus.insert(absentiesstatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int statusCount() {
    final String _sql = "SELECT COUNT(*) FROM StatusInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table. The else branch only guards against a
      // cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor has been closed.
      _statement.release();
    }
  }
}

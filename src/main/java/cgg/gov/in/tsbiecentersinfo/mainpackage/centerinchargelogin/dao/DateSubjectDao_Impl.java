/*
 * Implements DateSubjectDao against a RoomDatabase with direct SQLite statements and cursors. The
 * constructor builds one insertion adapter and one shared delete statement, which the insert and
 * delete methods reuse inside a transaction, and getCount runs a one-off query. The two LiveData
 * reads wrap a query in a ComputableLiveData that runs it on the database's query executor and
 * reruns it whenever DateSubjectsInfo changes. Rows are mapped column by column: strings pass
 * through unchanged, null included, and editable is stored as 1 or 0 and read back as true for any
 * non-zero value.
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

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DateSubjectDao_Impl implements DateSubjectDao {
  // The database that every statement, cursor and transaction in this class goes through.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement once and binds each entity into it; both insert
  // methods share it.
  private final EntityInsertionAdapter __insertionAdapterOfDateSubjectsEntity;

  // Reusable delete statement; each acquire must be paired with a release so Room can hand the
  // statement out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Only creates the statement holders; no SQL runs until a DAO method is called.
  public DateSubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateSubjectsEntity = new EntityInsertionAdapter<DateSubjectsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 gets a key chosen by SQLite
        // when id is the integer primary key, while a non-zero id replaces the row with that id.
        // The column list fixes the bind order below, from 1 for id to 12 for editable.
        return "INSERT OR REPLACE INTO `DateSubjectsInfo`(`id`,`date`,`examSession`,`centerCode`,`roleId`,`notOffered_completed_flag`,`blankbarcode_completed_flag`,`malpractice_completed_flag`,`absenties_completed_flag`,`server_status`,`local_status`,`editable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateSubjectsEntity value) {
        // bindLong takes the int id widened to long; an id of 0 becomes NULL through the SQL.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable string is bound as NULL instead,
        // keeping an absent value NULL in the table.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getExamSession() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExamSession());
        }
        if (value.getCenterCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCenterCode());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleId());
        }
        if (value.getNotOffered_completed_flag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotOffered_completed_flag());
        }
        if (value.getBlankbarcode_completed_flag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlankbarcode_completed_flag());
        }
        if (value.getMalpractice_completed_flag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMalpractice_completed_flag());
        }
        if (value.getAbsenties_completed_flag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAbsenties_completed_flag());
        }
        if (value.getServer_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServer_status());
        }
        if (value.getLocal_status() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocal_status());
        }
        final int _tmp;
        // SQLite has no boolean type, so editable is written as 1 for true and 0 for false; the
        // readers map any non-zero value back to true.
        _tmp = value.isEditable() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    // Shared, so repeated deleteAllData calls reuse one compiled statement.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DateSubjectsInfo";
        return _query;
      }
    };
  }

  // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back the whole list, so either every entity is written or none is.
  @Override
  public void insertDetails(List<DateSubjectsEntity> personEntityList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateSubjectsEntity.insert(personEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern for a single entity.
  @Override
  public void insertDetailsOne(DateSubjectsEntity personEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateSubjectsEntity.insert(personEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllData() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Runs on the calling thread and returns a number at once, unlike the LiveData reads.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM DateSubjectsInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row, but an empty cursor still falls back to 0 instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, including when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DateSubjectsEntity>> getDateSubjects() {
    final String _sql = "select * from DateSubjectsInfo";
    // The statement is acquired once here, reused by every recomputation, and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the caller's thread; getLiveData hands
    // out the LiveData that receives each result.
    return new ComputableLiveData<List<DateSubjectsEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DateSubjectsEntity> compute() {
        // The observer is created on the first compute only, so later recomputations do not
        // register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("DateSubjectsInfo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to DateSubjectsInfo marks the data stale, and while the LiveData is
              // active, ComputableLiveData runs compute again to post a fresh list.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly; the field keeps it alive for as long as
          // this ComputableLiveData is reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query; getColumnIndexOrThrow throws if a
          // column is missing instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
          final int _cursorIndexOfCenterCode = _cursor.getColumnIndexOrThrow("centerCode");
          final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
          final int _cursorIndexOfNotOfferedCompletedFlag = _cursor.getColumnIndexOrThrow("notOffered_completed_flag");
          final int _cursorIndexOfBlankbarcodeCompletedFlag = _cursor.getColumnIndexOrThrow("blankbarcode_completed_flag");
          final int _cursorIndexOfMalpracticeCompletedFlag = _cursor.getColumnIndexOrThrow("malpractice_completed_flag");
          final int _cursorIndexOfAbsentiesCompletedFlag = _cursor.getColumnIndexOrThrow("absenties_completed_flag");
          final int _cursorIndexOfServerStatus = _cursor.getColumnIndexOrThrow("server_status");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("local_status");
          final int _cursorIndexOfEditable = _cursor.getColumnIndexOrThrow("editable");
          // The row count sizes the list up front; an empty table yields an empty list, not null.
          final List<DateSubjectsEntity> _result = new ArrayList<DateSubjectsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DateSubjectsEntity _item;
            _item = new DateSubjectsEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpExamSession;
            _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
            _item.setExamSession(_tmpExamSession);
            final String _tmpCenterCode;
            _tmpCenterCode = _cursor.getString(_cursorIndexOfCenterCode);
            _item.setCenterCode(_tmpCenterCode);
            final String _tmpRoleId;
            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
            _item.setRoleId(_tmpRoleId);
            final String _tmpNotOffered_completed_flag;
            _tmpNotOffered_completed_flag = _cursor.getString(_cursorIndexOfNotOfferedCompletedFlag);
            _item.setNotOffered_completed_flag(_tmpNotOffered_completed_flag);
            final String _tmpBlankbarcode_completed_flag;
            _tmpBlankbarcode_completed_flag = _cursor.getString(_cursorIndexOfBlankbarcodeCompletedFlag);
            _item.setBlankbarcode_completed_flag(_tmpBlankbarcode_completed_flag);
            final String _tmpMalpractice_completed_flag;
            _tmpMalpractice_completed_flag = _cursor.getString(_cursorIndexOfMalpracticeCompletedFlag);
            _item.setMalpractice_completed_flag(_tmpMalpractice_completed_flag);
            final String _tmpAbsenties_completed_flag;
            _tmpAbsenties_completed_flag = _cursor.getString(_cursorIndexOfAbsentiesCompletedFlag);
            _item.setAbsenties_completed_flag(_tmpAbsenties_completed_flag);
            final String _tmpServer_status;
            _tmpServer_status = _cursor.getString(_cursorIndexOfServerStatus);
            _item.setServer_status(_tmpServer_status);
            final String _tmpLocal_status;
            _tmpLocal_status = _cursor.getString(_cursorIndexOfLocalStatus);
            _item.setLocal_status(_tmpLocal_status);
            final boolean _tmpEditable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditable);
            // Any non-zero stored value reads as true, so 1 becomes true and 0 becomes false.
            _tmpEditable = _tmp != 0;
            _item.setEditable(_tmpEditable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when this object is garbage-collected, because the LiveData
      // may rerun the query for as long as the object exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<DateSubjectsEntity> getDateSubjectRecord(String date) {
    // The same LIKE rules apply as in the interface: % and _ in date act as wildcards, and ASCII
    // case is ignored.
    final String _sql = "select * from DateSubjectsInfo where date LIKE?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and LIKE against NULL matches no row, so the LiveData then emits
    // null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return new ComputableLiveData<DateSubjectsEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected DateSubjectsEntity compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("DateSubjectsInfo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
          final int _cursorIndexOfCenterCode = _cursor.getColumnIndexOrThrow("centerCode");
          final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
          final int _cursorIndexOfNotOfferedCompletedFlag = _cursor.getColumnIndexOrThrow("notOffered_completed_flag");
          final int _cursorIndexOfBlankbarcodeCompletedFlag = _cursor.getColumnIndexOrThrow("blankbarcode_completed_flag");
          final int _cursorIndexOfMalpracticeCompletedFlag = _cursor.getColumnIndexOrThrow("malpractice_completed_flag");
          final int _cursorIndexOfAbsentiesCompletedFlag = _cursor.getColumnIndexOrThrow("absenties_completed_flag");
          final int _cursorIndexOfServerStatus = _cursor.getColumnIndexOrThrow("server_status");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("local_status");
          final int _cursorIndexOfEditable = _cursor.getColumnIndexOrThrow("editable");
          final DateSubjectsEntity _result;
          // Only the first matching row is read; any further matches are ignored, and no match
          // gives null.
          if (_cursor.moveToFirst()) {
            _result = new DateSubjectsEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpExamSession;
            _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
            _result.setExamSession(_tmpExamSession);
            final String _tmpCenterCode;
            _tmpCenterCode = _cursor.getString(_cursorIndexOfCenterCode);
            _result.setCenterCode(_tmpCenterCode);
            final String _tmpRoleId;
            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
            _result.setRoleId(_tmpRoleId);
            final String _tmpNotOffered_completed_flag;
            _tmpNotOffered_completed_flag = _cursor.getString(_cursorIndexOfNotOfferedCompletedFlag);
            _result.setNotOffered_completed_flag(_tmpNotOffered_completed_flag);
            final String _tmpBlankbarcode_completed_flag;
            _tmpBlankbarcode_completed_flag = _cursor.getString(_cursorIndexOfBlankbarcodeCompletedFlag);
            _result.setBlankbarcode_completed_flag(_tmpBlankbarcode_completed_flag);
            final String _tmpMalpractice_completed_flag;
            _tmpMalpractice_completed_flag = _cursor.getString(_cursorIndexOfMalpracticeCompletedFlag);
            _result.setMalpractice_completed_flag(_tmpMalpractice_completed_flag);
            final String _tmpAbsenties_completed_flag;
            _tmpAbsenties_completed_flag = _cursor.getString(_cursorIndexOfAbsentiesCompletedFlag);
            _result.setAbsenties_completed_flag(_tmpAbsenties_completed_flag);
            final String _tmpServer_status;
            _tmpServer_status = _cursor.getString(_cursorIndexOfServerStatus);
            _result.setServer_status(_tmpServer_status);
            final String _tmpLocal_status;
            _tmpLocal_status = _cursor.getString(_cursorIndexOfLocalStatus);
            _result.setLocal_status(_tmpLocal_status);
            final boolean _tmpEditable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp != 0;
            _result.setEditable(_tmpEditable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}

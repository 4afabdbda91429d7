/*
 * Runs the AddedList SQL against the RoomDatabase it is given. The four UPDATE statements are held
 * once and reused, while each read acquires its own query object. The four single-value reads and
 * the roll-number list read wrap their query in a ComputableLiveData, which registers an
 * invalidation observer on first compute and re-queries on the database's query executor. The
 * other four reads and every write run on the calling thread. Each write binds its arguments,
 * executes inside a transaction and returns the number of rows changed.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for AddedList, the candidates added to the centre after the OMR sheets were printed.
 * Hall tickets and dates are matched with LIKE, as in the other DAOs here. The list reads block
 * and run in the repository's AsyncTasks; the LiveData reads re-run when AddedList changes.
 */
@SuppressWarnings("unchecked")
public final class AddedListDao_Impl implements AddedListDao {
  /**
   * Supplies the query executor for the LiveData reads, the invalidation tracker that re-runs
   * them, and the transactions around each update.
   */
  private final RoomDatabase __db;

  /**
   * Each SharedSQLiteStatement hands out one compiled statement through acquire and takes it back
   * through release. A caller that acquires it while it is in use gets a fresh statement instead
   * of waiting.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPresent;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPresentCS;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCS;

  public AddedListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery is only called when the statement is first acquired, so constructing the DAO
    // compiles nothing.
    this.__preparedStmtOfUpdateIsPresent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is value, hall ticket, date, matching bind indexes 1, 2 and 3 in
        // updateIsPresent.
        final String _query = "UPDATE AddedList SET isPresent = ? WHERE rollno LIKE ? AND date LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AddedList SET isCompleted = ? WHERE rollno LIKE ? AND date LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsPresentCS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the value lands on every row of AddedList, whatever its date.
        final String _query = "UPDATE AddedList SET isPresent = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so updateCS binds nothing before executing.
        final String _query = "UPDATE AddedList SET isCompleted = 'Y'";
        return _query;
      }
    };
  }

  @Override
  public LiveData<String> getStream(String htNo) {
    // LIKE treats '_' and '%' in the passed hall ticket as wildcards and ignores ASCII case. For
    // example, 'ab_1' also matches 'ABX1'.
    final String _sql = "SELECT stream FROM AddedList WHERE rollno LIKE ?";
    // The 1 is the number of ? placeholders. acquire may return a pooled query object, which must
    // be released once it is no longer needed; here that happens in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hall ticket is bound as SQL NULL; rollno LIKE NULL is never true, so the LiveData
    // then yields null.
    if (htNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, htNo);
    }
    // The query runs on the database's query executor, not the main thread, and runs when the
    // returned LiveData becomes active or is invalidated.
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        // Registered on the first compute rather than at construction, so nothing is tracked until
        // the LiveData is first observed.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("AddedList") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the value stale; ComputableLiveData then runs compute again and posts the
              // new first-row value.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly; the _observer field keeps it reachable for
          // as long as this ComputableLiveData is.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A new cursor is opened on each compute and closed in finally, leaving the query object
        // intact for the next compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          // Only the first row SQLite returns is read. If two added rows share a hall ticket, for
          // instance on two dates, the others are ignored; no match gives null.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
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
        // Every re-compute reuses this query object, so it goes back to the pool only when this
        // LiveData source is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same lookup as getStream, reading course_code instead.
   */
  @Override
  public LiveData<String> getCourse(String htNo) {
    final String _sql = "SELECT course_code FROM AddedList WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (htNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, htNo);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("AddedList") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same first-row lookup as getStream over the pc column; null when the hall ticket has no row.
   */
  @Override
  public LiveData<String> getPc(String htNo) {
    final String _sql = "SELECT pc FROM AddedList WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (htNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, htNo);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("AddedList") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same as getStream for subject_name. A NULL column value and a missing row both arrive as null,
   * so callers cannot tell them apart.
   */
  @Override
  public LiveData<String> getSubject(String htNo) {
    final String _sql = "SELECT subject_name FROM AddedList WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (htNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, htNo);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("AddedList") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads every row regardless of date or status. It must be called off the main thread, since the
   * database's query call rejects main-thread use unless main-thread queries were allowed.
   */
  @Override
  public List<AddedListEntity> getAllDetails() {
    final String _sql = "SELECT * FROM AddedList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once, before the loop. A column missing from the table
      // throws IllegalArgumentException here, so the table and AddedListEntity must keep the same
      // names.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_name");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
      final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<AddedListEntity> _result = new ArrayList<AddedListEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final AddedListEntity _item;
        _item = new AddedListEntity();
        final int _tmpId;
        // getInt on a NULL Id yields 0, while the getString calls below pass NULL columns through
        // as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _item.setPc(_tmpPc);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpSubject_name;
        _tmpSubject_name = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubject_name(_tmpSubject_name);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStream;
        _tmpStream = _cursor.getString(_cursorIndexOfStream);
        _item.setStream(_tmpStream);
        final String _tmpCourse_code;
        _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
        _item.setCourse_code(_tmpCourse_code);
        final String _tmpIsPresent;
        // isPresent and isCompleted come back as the stored text, such as 'Y' or 'N', or null when
        // unset; nothing is turned into a boolean.
        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
        _item.setIsPresent(_tmpIsPresent);
        final String _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
        _item.setIsCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even when mapping throws, because this
      // read finishes in one call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same full-table read and mapping as getAllDetails; each call builds a new list of new entity
   * objects.
   */
  @Override
  public List<AddedListEntity> getDetails() {
    final String _sql = "SELECT * FROM AddedList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_name");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
      final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final List<AddedListEntity> _result = new ArrayList<AddedListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddedListEntity _item;
        _item = new AddedListEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _item.setPc(_tmpPc);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpSubject_name;
        _tmpSubject_name = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubject_name(_tmpSubject_name);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStream;
        _tmpStream = _cursor.getString(_cursorIndexOfStream);
        _item.setStream(_tmpStream);
        final String _tmpCourse_code;
        _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
        _item.setCourse_code(_tmpCourse_code);
        final String _tmpIsPresent;
        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
        _item.setIsPresent(_tmpIsPresent);
        final String _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
        _item.setIsCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Identical to getAllDetails; only the overload taking a date filters.
   */
  @Override
  public List<AddedListEntity> getAddedDetails() {
    final String _sql = "SELECT * FROM AddedList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_name");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
      final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final List<AddedListEntity> _result = new ArrayList<AddedListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddedListEntity _item;
        _item = new AddedListEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _item.setPc(_tmpPc);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpSubject_name;
        _tmpSubject_name = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubject_name(_tmpSubject_name);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStream;
        _tmpStream = _cursor.getString(_cursorIndexOfStream);
        _item.setStream(_tmpStream);
        final String _tmpCourse_code;
        _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
        _item.setCourse_code(_tmpCourse_code);
        final String _tmpIsPresent;
        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
        _item.setIsPresent(_tmpIsPresent);
        final String _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
        _item.setIsCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddedListEntity> getAddedDetails(String date) {
    // isPresent IS NULL selects rows not yet marked either way. A date containing '%' or '_' is
    // matched as a pattern, not exactly.
    final String _sql = "SELECT * FROM AddedList WHERE date LIKE ? AND isPresent IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL; date LIKE NULL is never true, so the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Runs on the caller's thread. The result reflects the table at this moment and is not
    // refreshed later.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subject_name");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
      final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
      final List<AddedListEntity> _result = new ArrayList<AddedListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddedListEntity _item;
        _item = new AddedListEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _item.setPc(_tmpPc);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpSubject_name;
        _tmpSubject_name = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubject_name(_tmpSubject_name);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStream;
        _tmpStream = _cursor.getString(_cursorIndexOfStream);
        _item.setStream(_tmpStream);
        final String _tmpCourse_code;
        _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
        _item.setCourse_code(_tmpCourse_code);
        final String _tmpIsPresent;
        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
        _item.setIsPresent(_tmpIsPresent);
        final String _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
        _item.setIsCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<String>> getAddedDetailsRno(String date) {
    // Unlike getAddedDetails(date), this does not filter on isPresent, so marked and unmarked
    // candidates of the date are all returned.
    final String _sql = "SELECT rollno FROM AddedList WHERE date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Uses the same lazily registered observer as the single-value reads. Any change to AddedList,
    // not only to rows of this date, re-runs the query.
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("AddedList") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each emission is a new list; a date with no rows emits an empty list rather than null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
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

  /**
   * Returns how many rows matched: 0 when no row has that hall ticket and date, and more than 1 if
   * several rows match the patterns.
   */
  @Override
  public int updateIsPresent(String isPresent, String htNo, String date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPresent.acquire();
    // The transaction commits only if setTransactionSuccessful is reached. If executeUpdateDelete
    // throws, endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Arguments are bound by position; null becomes SQL NULL, and a null hall ticket or date
      // matches no row, so nothing changes.
      if (isPresent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isPresent);
      }
      _argIndex = 2;
      if (htNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, htNo);
      }
      _argIndex = 3;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction also triggers the invalidation check, so the LiveData reads above
      // re-query AddedList after a committed write.
      __db.endTransaction();
      // Returned in finally so the shared statement is free for the next caller even after a
      // failure.
      __preparedStmtOfUpdateIsPresent.release(_stmt);
    }
  }

  /**
   * Same binding and transaction steps as updateIsPresent, writing isCompleted instead.
   */
  @Override
  public int update(String isCompleted, String htNo, String date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (isCompleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isCompleted);
      }
      _argIndex = 2;
      if (htNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, htNo);
      }
      _argIndex = 3;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      // Counts every row whose hall ticket and date matched, even if isCompleted already held that
      // value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Touches every row in the table. For example, with 3 added rows spread over two dates it
   * returns 3.
   */
  @Override
  public int updateIsPresentCS(String isPresent) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPresentCS.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // null is accepted and clears isPresent on every row.
      if (isPresent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isPresent);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsPresentCS.release(_stmt);
    }
  }

  /**
   * Sets isCompleted to the literal 'Y' on all rows. It returns the table's row count, or 0 when
   * the table is empty.
   */
  @Override
  public int updateCS() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCS.acquire();
    __db.beginTransaction();
    try {
      // The count includes rows already holding 'Y', since every row matches an UPDATE without
      // WHERE.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCS.release(_stmt);
    }
  }
}

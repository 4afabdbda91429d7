/*
 * Persists subject rows and center-info rows in a Room-managed SQLite database, clears two tables,
 * and reads subjects back either as row counts or as lists that refresh themselves. Inserts go
 * through insertion adapters built in the constructor and run inside a transaction, so a failed
 * batch leaves no partial rows. Deletes reuse shared prepared statements that are acquired before
 * and released after their transaction. List reads bind their filter arguments once and return
 * LiveData whose query runs on the database's query executor and reruns whenever the
 * SubjectsInfoData table changes, while the count methods block the calling thread and return at
 * once.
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

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SubjectsInfoDao_Impl implements SubjectsInfoDao {
  /**
   * Database handle used by every method: all transactions, queries, the query executor and the
   * invalidation tracker come from it.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed here but built in the constructor for SubjectList, writing into the SubjectsInfoData
   * table.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubjectList;

  private final EntityInsertionAdapter __insertionAdapterOfCenterInfoEntity;

  /**
   * Compiled once and handed out through acquire/release, so repeated deletes reuse the same
   * statement instead of re-preparing the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlankcodesData;

  public SubjectsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectList = new EntityInsertionAdapter<SubjectList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL for the Id column while any other id is written
        // as given; OR ABORT makes a constraint violation throw instead of replacing or skipping
        // the row.
        return "INSERT OR ABORT INTO `SubjectsInfoData`(`Id`,`subjectCode`,`subjectName`,`examDate`,`stream`,`course_code`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectList value) {
        // Parameter indexes follow the column list above: 1 is Id, 2 subjectCode, through 6
        // course_code; each null string is bound as SQL NULL rather than as an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getSubjectCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectCode());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectName());
        }
        if (value.getExamDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExamDate());
        }
        if (value.getStream() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStream());
        }
        if (value.getCourse_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourse_code());
        }
      }
    };
    this.__insertionAdapterOfCenterInfoEntity = new EntityInsertionAdapter<CenterInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns map to twelve parameters, with the same nullif rule for an Id of 0 and
        // the same abort-on-conflict behaviour as the subject insert.
        return "INSERT OR ABORT INTO `CenterInfoData`(`Id`,`cname`,`status`,`rollno`,`barcode`,`pc`,`subject`,`centre_code`,`date`,`examSession`,`stream`,`course`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CenterInfoEntity value) {
        // Binding order must match the column list exactly; for example getCourse goes to index
        // 12, the course column, and swapping two lines would silently store values under the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getCname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCname());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRollno());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarcode());
        }
        if (value.getPc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPc());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getCentre_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCentre_code());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getExamSession() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExamSession());
        }
        if (value.getStream() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStream());
        }
        if (value.getCourse() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCourse());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of SubjectsInfoData is removed.
        final String _query = "delete from SubjectsInfoData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBlankcodesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears BlankBarcodesData, a table that none of the insert methods in this class write
        // to.
        final String _query = "delete from BlankBarcodesData";
        return _query;
      }
    };
  }

  @Override
  public void insertsubjectsDetailsAll(List<SubjectList> data) {
    // The whole list is inserted in one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written from this list. An empty
    // list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectList.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDetailsOne(CenterInfoEntity data) {
    __db.beginTransaction();
    try {
      // A single entity is written; a constraint failure propagates as an exception after the
      // transaction is rolled back.
      __insertionAdapterOfCenterInfoEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllData() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public int deleteBlankcodesData() {
    // Same acquire, transaction and release order as deleteAllData, but applied to
    // BlankBarcodesData.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlankcodesData.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlankcodesData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SubjectList>> getDetails(String examDate, String stream) {
    final String _sql = "select * from SubjectsInfoData where examDate LIKE ? and stream LIKE ?";
    // This statement is bound once and kept for the whole life of the returned LiveData, being
    // reused on every recompute; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (examDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examDate);
    }
    _argIndex = 2;
    if (stream == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream);
    }
    // Nothing runs on the caller's thread: the query executes on the database's query executor
    // when the LiveData is observed and again after each invalidation.
    return new ComputableLiveData<List<SubjectList>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubjectList> compute() {
        // The observer is created on the first compute only and kept in a field; the tracker holds
        // it weakly, so it stays registered while this LiveData object is still reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SubjectsInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to SubjectsInfoData, including the inserts and deleteAllData here, marks
              // the data stale so compute runs again and observers receive a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on each compute; getColumnIndexOrThrow throws
          // if the table lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
          final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
          final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("examDate");
          final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
          final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
          // Sized to the cursor's row count so the list does not need to grow while rows are
          // added.
          final List<SubjectList> _result = new ArrayList<SubjectList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectList _item;
            _item = new SubjectList();
            final int _tmpId;
            // A NULL Id is read as 0 by getInt.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSubjectCode;
            _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            _item.setSubjectCode(_tmpSubjectCode);
            final String _tmpSubjectName;
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpExamDate;
            _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            _item.setExamDate(_tmpExamDate);
            final String _tmpStream;
            _tmpStream = _cursor.getString(_cursorIndexOfStream);
            _item.setStream(_tmpStream);
            final String _tmpCourse_code;
            _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
            _item.setCourse_code(_tmpCourse_code);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each compute even when mapping throws, whereas the
          // statement stays open for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the bound statement once this LiveData source is garbage-collected, since no other
        // code path releases it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<SubjectList>> getDetails(String examDate, String stream, String courseCode) {
    final String _sql = "select * from SubjectsInfoData where examDate LIKE ? and stream LIKE ? and course_code LIKE ?";
    // Three parameters are declared here, matching the three placeholders; the count passed to
    // acquire must match the number of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (examDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examDate);
    }
    _argIndex = 2;
    if (stream == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream);
    }
    _argIndex = 3;
    if (courseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseCode);
    }
    return new ComputableLiveData<List<SubjectList>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubjectList> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SubjectsInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
          final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
          final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("examDate");
          final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
          final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
          final List<SubjectList> _result = new ArrayList<SubjectList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectList _item;
            _item = new SubjectList();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSubjectCode;
            _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            _item.setSubjectCode(_tmpSubjectCode);
            final String _tmpSubjectName;
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpExamDate;
            _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            _item.setExamDate(_tmpExamDate);
            final String _tmpStream;
            _tmpStream = _cursor.getString(_cursorIndexOfStream);
            _item.setStream(_tmpStream);
            final String _tmpCourse_code;
            _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
            _item.setCourse_code(_tmpCourse_code);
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

  @Override
  public LiveData<List<SubjectList>> getDetails() {
    final String _sql = "select * from SubjectsInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubjectList>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubjectList> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SubjectsInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
          final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
          final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("examDate");
          final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
          final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
          final List<SubjectList> _result = new ArrayList<SubjectList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectList _item;
            _item = new SubjectList();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSubjectCode;
            _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            _item.setSubjectCode(_tmpSubjectCode);
            final String _tmpSubjectName;
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpExamDate;
            _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            _item.setExamDate(_tmpExamDate);
            final String _tmpStream;
            _tmpStream = _cursor.getString(_cursorIndexOfStream);
            _item.setStream(_tmpStream);
            final String _tmpCourse_code;
            _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
            _item.setCourse_code(_tmpCourse_code);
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

  @Override
  public int barcodesCount() {
    final String _sql = "SELECT COUNT(*) FROM SubjectsInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the else branch returns 0 only if the cursor
      // unexpectedly has no rows; with three subject rows the result is 3.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement is released right away because it is never
      // reused.
      _statement.release();
    }
  }

  @Override
  public int subjectsCount() {
    final String _sql = "SELECT COUNT(*) FROM SubjectsInfoData";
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

  @Override
  public int blankbarcodesCount() {
    final String _sql = "SELECT COUNT(*) FROM BlankBarcodesData";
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

  @Override
  public LiveData<List<SubjectList>> getSubjectDetails(String examDate) {
    final String _sql = "select * from SubjectsInfoData where examDate LIKE ?";
    // One parameter is declared for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (examDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examDate);
    }
    return new ComputableLiveData<List<SubjectList>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubjectList> compute() {
        if (_observer == null) {
          // Observes only SubjectsInfoData, so the list refreshes when subjects change but not
          // when other tables such as CenterInfoData are written.
          _observer = new InvalidationTracker.Observer("SubjectsInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
          final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
          final int _cursorIndexOfExamDate = _cursor.getColumnIndexOrThrow("examDate");
          final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
          final int _cursorIndexOfCourseCode = _cursor.getColumnIndexOrThrow("course_code");
          final List<SubjectList> _result = new ArrayList<SubjectList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectList _item;
            _item = new SubjectList();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSubjectCode;
            _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            _item.setSubjectCode(_tmpSubjectCode);
            final String _tmpSubjectName;
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpExamDate;
            _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            _item.setExamDate(_tmpExamDate);
            final String _tmpStream;
            _tmpStream = _cursor.getString(_cursorIndexOfStream);
            _item.setStream(_tmpStream);
            final String _tmpCourse_code;
            _tmpCourse_code = _cursor.getString(_cursorIndexOfCourseCode);
            _item.setCourse_code(_tmpCourse_code);
            _result.add(_item);
          }
          // An empty list, not null, is emitted when no row matches the date filter.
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

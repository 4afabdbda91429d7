/*
 * Stores and reads the exam-centre master held in three SQLite tables through Room, plus one query
 * on a fourth table, PendingListDetails. Writes go through insertion adapters that bind each
 * entity field to a fixed column position, and through shared DELETE statements that are reused
 * across calls. Every write runs inside its own transaction. Reads come in two kinds: plain
 * methods that run a query at once on the calling thread and return a list or a count, and
 * LiveData methods whose query runs on the database's query executor and runs again whenever the
 * watched table changes. The one-shot reads release their RoomSQLiteQuery after closing the
 * cursor, while the LiveData reads keep theirs for every recomputation and release it only in
 * finalize.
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

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for the centre master: CenterInfoData (one row per hall ticket, pc and exam date),
 * BlankBarcodesData and AddedList, plus the superintendent's pending dates from
 * PendingListDetails. The master download replaces each table: delete, insert, count.
 */
@SuppressWarnings("unchecked")
public final class CenterInfoDao_Impl implements CenterInfoDao {
  /**
   * The database every statement and query here runs against; its invalidation tracker is what
   * makes the LiveData reads refresh after a write.
   */
  private final RoomDatabase __db;

  /**
   * Writes CenterInfoData rows with INSERT OR REPLACE; the same adapter serves both
   * insertDetailsOne and insertDetailsAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCenterInfoEntity;

  /**
   * Writes AddedList rows with INSERT OR REPLACE, used by insertAddedList.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddedListEntity;

  /**
   * Writes BlankBarcodesData rows with INSERT OR REPLACE, used by insertBlankbarcodesDetailsAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlankBarcodesMasterEntity;

  /**
   * Each shared statement is handed out by acquire and must be handed back by release, which the
   * delete methods below do in finally so a failed delete still returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddedListData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlankcodesData;

  /**
   * Deletes CenterInfoData rows by hall ticket; unlike the other three it carries one bound
   * argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRec;

  /**
   * Only the SQL text and the binding code are set up here; nothing is read or written until a DAO
   * method is called.
   */
  public CenterInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCenterInfoEntity = new EntityInsertionAdapter<CenterInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so an entity whose Id was left at 0 goes in
        // with no key value and the table supplies one if its Id column assigns keys. A row that
        // clashes with an existing one on Id or another unique constraint makes OR REPLACE drop
        // the old row and write the new one.
        return "INSERT OR REPLACE INTO `CenterInfoData`(`Id`,`cname`,`status`,`rollno`,`barcode`,`pc`,`subject`,`centre_code`,`date`,`examSession`,`stream`,`course`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CenterInfoEntity value) {
        // Positions follow the column list in createQuery, 1 for Id through 12 for course; adding
        // or moving a column means changing the SQL and this binding in the same order. A null
        // getter goes through bindNull, since bindString is never given a null here.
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
    this.__insertionAdapterOfAddedListEntity = new EntityInsertionAdapter<AddedListEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif and OR REPLACE rules as the CenterInfoData adapter; isPresent and
        // isCompleted are stored as strings, not as integers or booleans.
        return "INSERT OR REPLACE INTO `AddedList`(`Id`,`pc`,`cname`,`subject_name`,`rollno`,`date`,`status`,`stream`,`course_code`,`isPresent`,`isCompleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddedListEntity value) {
        // Positions follow the AddedList column list: 1 is Id, 2 pc, and so on up to 11 for
        // isCompleted; keep the two in step when editing.
        stmt.bindLong(1, value.getId());
        if (value.getPc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPc());
        }
        if (value.getCname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCname());
        }
        if (value.getSubject_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject_name());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRollno());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getStream() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream());
        }
        if (value.getCourse_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCourse_code());
        }
        if (value.getIsPresent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsPresent());
        }
        if (value.getIsCompleted() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsCompleted());
        }
      }
    };
    this.__insertionAdapterOfBlankBarcodesMasterEntity = new EntityInsertionAdapter<BlankBarcodesMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif and OR REPLACE rules; eight columns, with Id at position 1 and rollno last
        // at 8.
        return "INSERT OR REPLACE INTO `BlankBarcodesData`(`Id`,`BlankBarcode`,`hno`,`status`,`Subject`,`centre_code`,`date`,`rollno`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlankBarcodesMasterEntity value) {
        // Binds Id first and then each string in the column order of the INSERT, using NULL
        // wherever the getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getBlankBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlankBarcode());
        }
        if (value.getHno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHno());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getCentre_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCentre_code());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRollno());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes; executeUpdateDelete then reports how many rows were
        // removed.
        final String _query = "delete from CenterInfoData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddedListData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AddedList";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBlankcodesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BlankBarcodesData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // rollno is matched with LIKE, so % or _ inside the argument act as wildcards and SQLite
        // ignores ASCII letter case. Every row of a matching hall ticket goes, on each of its
        // dates.
        final String _query = "DELETE FROM CenterInfoData WHERE rollno LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public List<CenterInfoEntity> getDetails() {
    // Reads the whole table at once on the calling thread, with no ordering and no change
    // tracking.
    final String _sql = "select * from CenterInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
      final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
      final int _cursorIndexOfCourse = _cursor.getColumnIndexOrThrow("course");
      // Capacity is set to the row count, so the list is sized once before filling.
      final List<CenterInfoEntity> _result = new ArrayList<CenterInfoEntity>(_cursor.getCount());
      // Each row becomes a new entity filled through its setters; a NULL text column comes back as
      // a null String.
      while(_cursor.moveToNext()) {
        final CenterInfoEntity _item;
        _item = new CenterInfoEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _item.setRollno(_tmpRollno);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _item.setBarcode(_tmpBarcode);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _item.setPc(_tmpPc);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _item.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpExamSession;
        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
        _item.setExamSession(_tmpExamSession);
        final String _tmpStream;
        _tmpStream = _cursor.getString(_cursorIndexOfStream);
        _item.setStream(_tmpStream);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        _item.setCourse(_tmpCourse);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when a column
      // lookup throws; release hands the query object back to Room for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Called with an exam date: the hall tickets allotted to the centre that day.
  @Override
  public LiveData<List<String>> getHalltickets(String date) {
    // The list is not DISTINCT, so a hall ticket with two rows on the same date appears twice. For
    // example, four rows on the bound date, two of them for one hall ticket, give four entries.
    final String _sql = "SELECT rollno FROM CenterInfoData WHERE date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and date LIKE NULL is never true, so the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The query is bound once here and reused by every recomputation. ComputableLiveData runs
    // compute on the query executor when the LiveData becomes active, and again after each
    // invalidate.
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        // The observer is created on the first compute only and added as a weak observer, so the
        // tracker does not keep this LiveData alive; any write to CenterInfoData calls invalidate,
        // and the list is read again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A fresh cursor is opened on each recompute and closed in finally, but the bound
        // statement stays open for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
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

      // The statement lives as long as this LiveData source and goes back to the pool only when
      // the object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Every hall ticket of the centre, once each.
  @Override
  public LiveData<List<String>> getCenterHalltickets() {
    // No WHERE and no ORDER BY: each rollno in the table appears once, in whatever order SQLite
    // returns.
    final String _sql = "SELECT DISTINCT rollno FROM CenterInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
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

  // Called with a hall ticket: its rows on every exam date.
  @Override
  public LiveData<List<CenterInfoEntity>> getAllHallticketDetails(String hallticketNo) {
    // Because of LIKE, an argument holding % or _ can match several hall tickets, and their rows
    // all come back together in one list.
    final String _sql = "SELECT * FROM CenterInfoData WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hallticketNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hallticketNo);
    }
    return new ComputableLiveData<List<CenterInfoEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CenterInfoEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Maps columns to entity fields the same way getDetails does; a change in the table's
        // columns has to be made in both places.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
          final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
          final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
          final int _cursorIndexOfStream = _cursor.getColumnIndexOrThrow("stream");
          final int _cursorIndexOfCourse = _cursor.getColumnIndexOrThrow("course");
          final List<CenterInfoEntity> _result = new ArrayList<CenterInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CenterInfoEntity _item;
            _item = new CenterInfoEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCname;
            _tmpCname = _cursor.getString(_cursorIndexOfCname);
            _item.setCname(_tmpCname);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _item.setBarcode(_tmpBarcode);
            final String _tmpPc;
            _tmpPc = _cursor.getString(_cursorIndexOfPc);
            _item.setPc(_tmpPc);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpCentre_code;
            _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
            _item.setCentre_code(_tmpCentre_code);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpExamSession;
            _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
            _item.setExamSession(_tmpExamSession);
            final String _tmpStream;
            _tmpStream = _cursor.getString(_cursorIndexOfStream);
            _item.setStream(_tmpStream);
            final String _tmpCourse;
            _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
            _item.setCourse(_tmpCourse);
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
  public LiveData<String> getPc(String hallticketNo) {
    // There is no ORDER BY, so when a hall ticket has several rows, say one on each of three
    // dates, SQLite decides which row's pc is read first, and only that one is returned.
    final String _sql = "SELECT pc FROM CenterInfoData WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hallticketNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hallticketNo);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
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
          // With no matching row the value is null, and observers receive that null.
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

  @Override
  public LiveData<String> getCourse(String hallticketNo) {
    // Same first-row rule as getPc: only the course of whichever matching row SQLite returns first
    // is emitted, and null when nothing matches.
    final String _sql = "SELECT course FROM CenterInfoData WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hallticketNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hallticketNo);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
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

  @Override
  public LiveData<String> getStream(String hallticketNo) {
    // Same first-row rule: only the stream of the first matching row is emitted, and null when
    // nothing matches.
    final String _sql = "SELECT stream FROM CenterInfoData WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hallticketNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hallticketNo);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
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

  @Override
  public LiveData<String> getSubject(String hallticketNo) {
    // Same first-row rule, so a hall ticket with a different subject on each date yields just one
    // of them.
    final String _sql = "SELECT subject FROM CenterInfoData WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hallticketNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hallticketNo);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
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

  // Called with an exam date.
  @Override
  public LiveData<List<String>> getSubjects(String date) {
    // DISTINCT collapses repeats. For example, five hall tickets sitting two subjects on the bound
    // date give two entries; a null date gives none.
    final String _sql = "SELECT DISTINCT subject FROM CenterInfoData WHERE date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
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

  @Override
  public LiveData<List<String>> getDates() {
    // Each stored date string appears once. For example, rows spread over three dates give three
    // strings, in no defined order.
    final String _sql = "SELECT DISTINCT date FROM CenterInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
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

  // The dates still pending with the superintendent.
  @Override
  public LiveData<List<String>> getCSDates() {
    // 'N' is a fixed pattern, and SQLite LIKE ignores ASCII case, so rows with a lowercase 'n'
    // also match. Both the column Date and the table are outside the three tables this DAO writes.
    final String _sql = "SELECT DISTINCT Date FROM PendingListDetails WHERE CSstatus LIKE 'N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          // This LiveData watches PendingListDetails, not CenterInfoData, so only writes to that
          // table make it refresh.
          _observer = new InvalidationTracker.Observer("PendingListDetails") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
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

  @Override
  public LiveData<String> getRollNo(String barcode) {
    // Looks up by barcode with LIKE, so wildcards in the argument can match several rows. Only the
    // rollno of the first row read is emitted, and null when nothing matches.
    final String _sql = "SELECT rollno FROM CenterInfoData WHERE barcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    return new ComputableLiveData<String>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected String compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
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

  @Override
  public int barcodesCount() {
    // Counts every CenterInfoData row synchronously. For example, 120 hall tickets across 3 dates
    // stored as 360 rows give 360.
    final String _sql = "SELECT COUNT(*) FROM CenterInfoData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback covers only an empty cursor.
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
  public int addedListCount() {
    // Counts all AddedList rows on the calling thread; the master download can check this count
    // against what it inserted.
    final String _sql = "SELECT COUNT(*) FROM AddedList";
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
    // Counts all BlankBarcodesData rows on the calling thread, with the same single-row COUNT(*)
    // handling.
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

  // Called with (date, centre code): the number of candidates allotted to the centre that day.
  @Override
  public LiveData<Integer> getAllAllotedDetailscnt(String date, String centerCode) {
    // Both arguments are matched with LIKE. For example, 40 rows on the bound date, 25 of them
    // with the bound centre code, give 25. A null in either argument makes that condition never
    // true, so the count is 0.
    final String _sql = "SELECT COUNT(*) FROM CenterInfoData WHERE date LIKE ? AND centre_code LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (centerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, centerCode);
    }
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CenterInfoData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) returns one non-null row, so in practice observers get a number, 0 when
            // nothing matches; the null paths only come into play with an empty cursor.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public int checkRec(String hallTicketNumber) {
    // Returns how many rows hold this hall ticket, one per date, so a ticket sitting on three
    // dates gives 3 and an unknown one gives 0. A null argument also gives 0.
    final String _sql = "SELECT COUNT(*) FROM CenterInfoData WHERE rollno LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hallTicketNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hallTicketNumber);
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

  @Override
  public int deleteAllData() {
    // The statement is acquired before the transaction opens and released after it closes, both in
    // a fixed order that ends in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marked successful only after the delete returns; if executeUpdateDelete throws,
      // endTransaction rolls the delete back and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public int deleteAddedListData() {
    // Clears AddedList in its own transaction and returns the number of rows removed; 0 when the
    // table was already empty.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddedListData.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAddedListData.release(_stmt);
    }
  }

  @Override
  public int deleteBlankcodesData() {
    // Clears BlankBarcodesData in its own transaction and returns the number of rows removed.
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
  public int deleteRec(String rollno) {
    // The argument is bound inside the transaction on the shared statement, which the same thread
    // reuses; it is released only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRec.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null rollno binds NULL, which matches no row, so nothing is deleted and 0 is returned.
      if (rollno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rollno);
      }
      // The return value is the number of rows removed; a hall ticket stored on three dates gives
      // 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRec.release(_stmt);
    }
  }

  @Override
  public void insertDetailsOne(CenterInfoEntity personEntity) {
    // A single-row insert still opens a transaction, so a failing insert leaves the table as it
    // was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCenterInfoEntity.insert(personEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDetailsAll(List<CenterInfoEntity> personEntityList) {
    // The whole list goes in inside one transaction. If any row throws, endTransaction rolls back
    // every row of this call. An empty list writes nothing and the transaction commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCenterInfoEntity.insert(personEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAddedList(List<AddedListEntity> addedListEntities) {
    // Same all-or-nothing rule for AddedList rows; rows whose Id is 0 are stored without a key
    // value through nullif.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddedListEntity.insert(addedListEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlankbarcodesDetailsAll(List<BlankBarcodesMasterEntity> blankBarcodesMasterEntity) {
    // Same all-or-nothing rule for BlankBarcodesData rows; a row clashing with an existing one
    // replaces it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlankBarcodesMasterEntity.insert(blankBarcodesMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

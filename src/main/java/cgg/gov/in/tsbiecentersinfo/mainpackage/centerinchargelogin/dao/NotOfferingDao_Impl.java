/*
 * Stores and reads NotOfferingDetails rows for NotOfferedEntity through Room, and looks up single
 * CenterInfoData rows by barcode and date. Writes go through one insert-or-replace adapter and two
 * reusable delete statements. All three are built in the constructor against the shared
 * RoomDatabase, and each write runs inside its own transaction. Reads come in two kinds: list
 * queries returned as LiveData, which recompute on the database's query executor whenever
 * NotOfferingDetails changes, and one-shot lookups that run on the calling thread, map at most the
 * first matching row and return null when none matches. Text filters bind the caller's value as a
 * LIKE parameter; a null argument is bound as SQL NULL, and LIKE against NULL matches no row.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for NotOfferingDetails, with lookups on CenterInfoData. It has the shape of ABSDao_Impl:
 * rows are matched on absbarcode and date with LIKE, status is 'N' until the date is forwarded.
 */
@SuppressWarnings("unchecked")
public final class NotOfferingDao_Impl implements NotOfferingDao {
  /**
   * Database that every query, statement and transaction in this class goes through; it is passed
   * in when the DAO is built.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it binds one NotOfferedEntity per row into the insert
   * statement below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotOfferedEntity;

  /**
   * Reusable compiled delete by barcode; acquire() lends the statement out, and release() must
   * hand it back so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRec;

  /**
   * Reusable compiled delete that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Only builds the statement wrappers; no SQL is compiled or run until a method first acquires
   * one of them.
   */
  public NotOfferingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotOfferedEntity = new EntityInsertionAdapter<NotOfferedEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on the primary key or another unique constraint
        // replace the stored one instead of failing the batch. nullif(?, 0) turns an Id of 0 into
        // NULL, so an entity whose Id was never set lets the database assign the key, while a
        // non-zero Id either replaces the row with that key or inserts one with it.
        return "INSERT OR REPLACE INTO `NotOfferingDetails`(`Id`,`rollno`,`pc`,`centre_code`,`date`,`subject`,`mappedSubject`,`absbarcode`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotOfferedEntity value) {
        // Placeholders are 1-based and follow the column list above, from Id at 1 to status at 9.
        // The int Id is always bound; each String field is bound as NULL when unset, so the column
        // stores NULL rather than text.
        stmt.bindLong(1, value.getId());
        if (value.getRollno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRollno());
        }
        if (value.getPc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPc());
        }
        if (value.getCentre_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCentre_code());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubject());
        }
        if (value.getMappedSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMappedSubject());
        }
        if (value.getAbsbarcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAbsbarcode());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
      }
    };
    // With no wildcard in the argument, LIKE acts as an equality test that ignores ASCII case, but
    // a % or _ inside the barcode still works as a wildcard, so one call can delete several rows.
    this.__preparedStmtOfDeleteRec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from NotOfferingDetails WHERE absbarcode LIKE ?";
        return _query;
      }
    };
    // There is no WHERE clause, so every row goes, whatever its status or date.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from NotOfferingDetails";
        return _query;
      }
    };
  }

  @Override
  public void insertDetails(List<NotOfferedEntity> notOfferedEntities) {
    // The whole list is written in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the rows stay. An empty list commits nothing.
    __db.beginTransaction();
    try {
      // insert() binds and executes the shared insert statement once per entity, in list order;
      // with OR REPLACE, a later entity with the same key overwrites an earlier one from the same
      // list.
      __insertionAdapterOfNotOfferedEntity.insert(notOfferedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDetailsOne(NotOfferedEntity notOfferedEntities) {
    // Uses the same transaction pattern as insertDetails for a single entity, so a failure leaves
    // the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotOfferedEntity.insert(notOfferedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NotOfferedEntity>> getDetails() {
    // Returns only rows whose status matches 'N', in either case because LIKE ignores ASCII case,
    // across every date.
    final String _sql = "select * from NotOfferingDetails where status LIKE 'N'";
    // The query object is acquired once and kept for the life of the LiveData, because compute()
    // runs it again on every refresh; it goes back to Room's pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs here yet. ComputableLiveData calls compute() on the query executor once the
    // LiveData gets an active observer, and again after each invalidate().
    return new ComputableLiveData<List<NotOfferedEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<NotOfferedEntity> compute() {
        // The table observer is registered lazily, on the first compute, and only once. After
        // that, any write to NotOfferingDetails calls invalidate(), which schedules a fresh
        // compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("NotOfferingDetails") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // It is added as a weak observer so the tracker does not keep this LiveData alive after
          // its users drop it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run reads a fresh cursor, so observers always get the whole current list, not a set
        // of changes.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so their order in the table does not matter, but a
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
          final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
          final int _cursorIndexOfAbsbarcode = _cursor.getColumnIndexOrThrow("absbarcode");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          // The list is sized to the row count; an empty table yields an empty list, never null.
          final List<NotOfferedEntity> _result = new ArrayList<NotOfferedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotOfferedEntity _item;
            _item = new NotOfferedEntity();
            final int _tmpId;
            // A NULL Id reads back as 0 here, while String columns keep NULL as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpPc;
            _tmpPc = _cursor.getString(_cursorIndexOfPc);
            _item.setPc(_tmpPc);
            final String _tmpCentre_code;
            _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
            _item.setCentre_code(_tmpCentre_code);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpMappedSubject;
            _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
            _item.setMappedSubject(_tmpMappedSubject);
            final String _tmpAbsbarcode;
            _tmpAbsbarcode = _cursor.getString(_cursorIndexOfAbsbarcode);
            _item.setAbsbarcode(_tmpAbsbarcode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query to Room's pool when this LiveData object is
        // garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  // Called with an exam date.
  @Override
  public LiveData<List<NotOfferedEntity>> getDetails(String date) {
    // Both filters must hold: status matches 'N' and date matches the argument. With a null date
    // no row matches, so the list stays empty.
    final String _sql = "select * from NotOfferingDetails where status LIKE 'N' and date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound once here, so this LiveData keeps filtering on the date it was created
    // with; a different date needs a new call.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Has the same lifecycle as the unfiltered getDetails: a lazy weak observer on
    // NotOfferingDetails, a recompute on every change, and the statement released in finalize().
    return new ComputableLiveData<List<NotOfferedEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<NotOfferedEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("NotOfferingDetails") {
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
          final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
          final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
          final int _cursorIndexOfAbsbarcode = _cursor.getColumnIndexOrThrow("absbarcode");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final List<NotOfferedEntity> _result = new ArrayList<NotOfferedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotOfferedEntity _item;
            _item = new NotOfferedEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
            final String _tmpPc;
            _tmpPc = _cursor.getString(_cursorIndexOfPc);
            _item.setPc(_tmpPc);
            final String _tmpCentre_code;
            _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
            _item.setCentre_code(_tmpCentre_code);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpMappedSubject;
            _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
            _item.setMappedSubject(_tmpMappedSubject);
            final String _tmpAbsbarcode;
            _tmpAbsbarcode = _cursor.getString(_cursorIndexOfAbsbarcode);
            _item.setAbsbarcode(_tmpAbsbarcode);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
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
  public LiveData<List<String>> getHalltickets(String date) {
    // Unlike getDetails(date), this does not check status, so rows of any status for the date are
    // included. A row with a NULL rollno adds a null entry to the list.
    final String _sql = "select rollno from NotOfferingDetails where date LIKE ?";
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
          _observer = new InvalidationTracker.Observer("NotOfferingDetails") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Like the other live queries, this recomputes the full list after any write to
          // NotOfferingDetails, even a write that touches another date.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is rollno, the only selected column.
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
  public LiveData<List<String>> getBarcodes(String date) {
    // Follows the same pattern as getHalltickets but selects absbarcode, again with no status
    // filter.
    final String _sql = "select absbarcode from NotOfferingDetails where date LIKE ?";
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
          _observer = new InvalidationTracker.Observer("NotOfferingDetails") {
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
            // Index 0 is absbarcode, the only selected column. There is no DISTINCT, so a barcode
            // stored in several rows appears several times.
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

  // Sets the status of the rows whose barcode is one of the list (exact match).
  @Override
  public int updateAllLocations(List<String> barcodes, String status) {
    // The SQL is built on each call because the number of IN placeholders follows the list size,
    // so this statement cannot be cached like the delete statements.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE NotOfferingDetails SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE absbarcode IN (");
    final int _inputSize = barcodes.size();
    // Appends one ? per barcode, separated by commas. For example, three barcodes give UPDATE
    // NotOfferingDetails SET status = ? WHERE absbarcode IN (?,?,?). An empty list gives IN (),
    // which SQLite accepts and which matches no row, so the call returns 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and all placeholders bound before the transaction opens; only the
    // execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // Status takes placeholder 1, so the barcodes start at 2: with [A, B, C], A binds to 2, B to 3
    // and C to 4. A null barcode binds NULL, and IN never matches NULL, so such an entry updates
    // nothing.
    _argIndex = 2;
    for (String _item : barcodes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns how many rows changed; barcodes not in the table add nothing to the count.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Called with a barcode.
  @Override
  public int deleteRec(String barcode) {
    // acquire() reuses the compiled delete when no other caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRec.acquire();
    __db.beginTransaction();
    try {
      // Binding happens inside the transaction. A null barcode binds NULL, and LIKE NULL matches
      // nothing, so the call returns 0.
      int _argIndex = 1;
      if (barcode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, barcode);
      }
      // Gives the count of deleted rows, which is more than 1 when several rows match the pattern.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released in finally, after the transaction ends, so it goes back to the
      // shared wrapper even when the delete throws.
      __preparedStmtOfDeleteRec.release(_stmt);
    }
  }

  // The centre's row for a barcode on a date, or null when the centre does not hold it.
  @Override
  public CenterInfoEntity checkCenterInfo(String barcode, String date) {
    // Reads CenterInfoData, not NotOfferingDetails, and runs synchronously on the calling thread
    // without LiveData. Both barcode and date must match.
    final String _sql = "SELECT * FROM CenterInfoData WHERE barcode LIKE ? and date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The cursor and the query object are both freed in finally, so this lookup holds nothing
    // after it returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      // These column names belong to CenterInfoData; a missing one throws before any row is read.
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
      final CenterInfoEntity _result;
      // Only the first matching row is mapped. The query has no ORDER BY, so when several rows
      // match, which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new CenterInfoEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _result.setCname(_tmpCname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _result.setRollno(_tmpRollno);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _result.setBarcode(_tmpBarcode);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _result.setPc(_tmpPc);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _result.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpExamSession;
        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
        _result.setExamSession(_tmpExamSession);
        final String _tmpStream;
        _tmpStream = _cursor.getString(_cursorIndexOfStream);
        _result.setStream(_tmpStream);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        _result.setCourse(_tmpCourse);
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
  public CenterInfoEntity checkbarcodes(String barcode, String date) {
    // Uses the same query text, bindings and mapping as checkCenterInfo, so for the same arguments
    // both return a row with the same values, or both return null.
    final String _sql = "SELECT * from CenterInfoData where barcode LIKE ? and date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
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
      final CenterInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new CenterInfoEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _result.setCname(_tmpCname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _result.setRollno(_tmpRollno);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        _result.setBarcode(_tmpBarcode);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _result.setPc(_tmpPc);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _result.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpExamSession;
        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
        _result.setExamSession(_tmpExamSession);
        final String _tmpStream;
        _tmpStream = _cursor.getString(_cursorIndexOfStream);
        _result.setStream(_tmpStream);
        final String _tmpCourse;
        _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        _result.setCourse(_tmpCourse);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Called with a barcode; null when it is not recorded as not offered.
  @Override
  public NotOfferedEntity checkNotOfferings(String barcode) {
    // Matches on barcode alone, across all dates and statuses; the first matching row is mapped
    // and the rest are ignored.
    final String _sql = "SELECT * FROM NotOfferingDetails WHERE absbarcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The mapping mirrors getDetails: Id as an int, and every other column as a String that may
      // be null.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
      final int _cursorIndexOfAbsbarcode = _cursor.getColumnIndexOrThrow("absbarcode");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final NotOfferedEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new NotOfferedEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _result.setRollno(_tmpRollno);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _result.setPc(_tmpPc);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _result.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpMappedSubject;
        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
        _result.setMappedSubject(_tmpMappedSubject);
        final String _tmpAbsbarcode;
        _tmpAbsbarcode = _cursor.getString(_cursorIndexOfAbsbarcode);
        _result.setAbsbarcode(_tmpAbsbarcode);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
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
  public int deleteAllData() {
    // Follows the same acquire, transaction and release pattern as deleteRec, with no arguments to
    // bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public int barcodesCount() {
    // Counts every row, regardless of status or date.
    final String _sql = "SELECT COUNT(*) FROM NotOfferingDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that came back with
      // no rows.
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

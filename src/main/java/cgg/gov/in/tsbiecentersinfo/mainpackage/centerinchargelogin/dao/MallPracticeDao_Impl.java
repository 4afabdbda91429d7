/*
 * Writes, deletes and reads rows of the MallPracticeDetails table in a Room database, and also
 * looks up single rows in CenterInfoData by barcode and date, implementing MallPracticeDao. The
 * constructor builds two insertion adapters, one replacing and one aborting on conflict, plus two
 * shared delete statements; each write method runs inside a transaction that is ended in a finally
 * block. Four readers return LiveData that re-runs its query on the database's query executor
 * whenever the invalidation tracker reports a change to MallPracticeDetails. The other readers run
 * at once on the calling thread and return a count, one entity or null. Text matching uses SQL
 * LIKE throughout, so % and _ in an argument act as wildcards and ASCII letters compare without
 * regard to case.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The unchecked warnings come from calling insert on the raw EntityInsertionAdapter fields below.
 */
@SuppressWarnings("unchecked")
public final class MallPracticeDao_Impl implements MallPracticeDao {
  /**
   * The one database that every statement, query and transaction in this class uses.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertDetails: rows that conflict with an existing row are replaced rather than
   * rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMallPracticeEntity;

  /**
   * Used by insertDetailsOne: a conflicting row raises a constraint exception instead of
   * overwriting the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMallPracticeEntityAbort;

  /**
   * Compiled once and reused; each use must pair acquire with release, as deleteAllData does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Shared like the statement above, with one argument bound on each call to deleteRec.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRec;

  /**
   * The adapters and shared statements hand their SQL to Room through createQuery, so the text is
   * compiled when a statement is first acquired, not here.
   */
  public MallPracticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMallPracticeEntity = new EntityInsertionAdapter<MallPracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an Id of 0 into NULL so SQLite assigns a new key; an entity with Id 0
        // becomes a new row, while one with Id 7 replaces any row whose Id is 7.
        return "INSERT OR REPLACE INTO `MallPracticeDetails`(`Id`,`mallpracticebarcode`,`rollno`,`pc`,`centre_code`,`date`,`subject`,`mappedSubject`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MallPracticeEntity value) {
        // Placeholder positions 1 to 9 must follow the column order written in createQuery; adding
        // a column means changing both places.
        stmt.bindLong(1, value.getId());
        // Each nullable field is bound as SQL NULL explicitly, because bindString does not accept
        // a null value.
        if (value.getMallpracticebarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMallpracticebarcode());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRollno());
        }
        if (value.getPc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPc());
        }
        if (value.getCentre_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCentre_code());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getMappedSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMappedSubject());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
      }
    };
    // Same column list and bindings as the replacing adapter; only the conflict clause differs, so
    // the two must be changed together.
    this.__insertionAdapterOfMallPracticeEntityAbort = new EntityInsertionAdapter<MallPracticeEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a key or constraint clash stops the statement and throws, leaving the
        // table as it was.
        return "INSERT OR ABORT INTO `MallPracticeDetails`(`Id`,`mallpracticebarcode`,`rollno`,`pc`,`centre_code`,`date`,`subject`,`mappedSubject`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MallPracticeEntity value) {
        // Binding mirrors the replacing adapter one position at a time.
        stmt.bindLong(1, value.getId());
        if (value.getMallpracticebarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMallpracticebarcode());
        }
        if (value.getRollno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRollno());
        }
        if (value.getPc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPc());
        }
        if (value.getCentre_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCentre_code());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getMappedSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMappedSubject());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in MallPracticeDetails is removed.
        final String _query = "delete from MallPracticeDetails";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE lets a barcode containing % or _ match, and so delete, more than one row.
        final String _query = "DELETE from MallPracticeDetails WHERE mallpracticebarcode LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDetails(List<MallPracticeEntity> data) {
    // The whole list is inserted in one transaction; if any row throws, setTransactionSuccessful
    // is skipped and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMallPracticeEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDetailsOne(MallPracticeEntity data) {
    __db.beginTransaction();
    try {
      // With the aborting adapter a duplicate key throws out of this method, and the transaction
      // is rolled back in the finally block.
      __insertionAdapterOfMallPracticeEntityAbort.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllData() {
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it returns to the shared pool even when the delete throws.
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
  public int deleteRec(String bar) {
    // Same acquire, transaction and release order as deleteAllData.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRec.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null barcode binds NULL; in SQLite, x LIKE NULL is never true, so nothing is deleted and
      // 0 is returned.
      if (bar == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bar);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRec.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MallPracticeEntity>> getDetails() {
    // Only rows whose status is N are listed; LIKE also matches a lowercase n.
    final String _sql = "select * from MallPracticeDetails where status LIKE 'N'";
    // No arguments are bound, so the same acquired statement serves every recompute for as long as
    // this LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor once the LiveData becomes active and
    // runs it again after each invalidate call.
    return new ComputableLiveData<List<MallPracticeEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MallPracticeEntity> compute() {
        // The observer is created and registered on the first compute only; later recomputes reuse
        // it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MallPracticeDetails") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A change to MallPracticeDetails schedules a fresh compute, and the new list is
              // posted to observers.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the _observer field is what keeps it alive
          // while this LiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A new cursor is opened on each compute and closed in the finally block below.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfMallpracticebarcode = _cursor.getColumnIndexOrThrow("mallpracticebarcode");
          final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
          final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          // The list is sized from the row count, and an empty result yields an empty list, not
          // null.
          final List<MallPracticeEntity> _result = new ArrayList<MallPracticeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MallPracticeEntity _item;
            _item = new MallPracticeEntity();
            final int _tmpId;
            // A NULL Id would read as 0 through getInt.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMallpracticebarcode;
            _tmpMallpracticebarcode = _cursor.getString(_cursorIndexOfMallpracticebarcode);
            _item.setMallpracticebarcode(_tmpMallpracticebarcode);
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
        // The statement is returned to Room's pool only when this object is garbage collected,
        // because every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<MallPracticeEntity>> getDetails(String date) {
    // Same as the unfiltered query, further limited to rows whose date matches the given pattern.
    final String _sql = "select * from MallPracticeDetails where status LIKE 'N' and date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound once here, before the LiveData exists, so it stays fixed for every later
    // recompute; a null date matches nothing and gives an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Invalidation and cursor handling follow the same pattern as the unfiltered getDetails.
    return new ComputableLiveData<List<MallPracticeEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MallPracticeEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MallPracticeDetails") {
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
          final int _cursorIndexOfMallpracticebarcode = _cursor.getColumnIndexOrThrow("mallpracticebarcode");
          final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
          final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
          final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final List<MallPracticeEntity> _result = new ArrayList<MallPracticeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MallPracticeEntity _item;
            _item = new MallPracticeEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMallpracticebarcode;
            _tmpMallpracticebarcode = _cursor.getString(_cursorIndexOfMallpracticebarcode);
            _item.setMallpracticebarcode(_tmpMallpracticebarcode);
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
        // Released on collection for the same reason as in the unfiltered query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<String>> getHallTickets(String date) {
    // Lists roll numbers for a date with no status filter, and repeats appear as separate entries.
    final String _sql = "select rollno from MallPracticeDetails where date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Observer, recompute and cursor handling match the entity queries above.
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MallPracticeDetails") {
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
            // Index 0 is safe because the query selects a single column.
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
    // Lists barcodes for a date with no status filter; a row with a NULL barcode contributes a
    // null entry.
    final String _sql = "select mallpracticebarcode from MallPracticeDetails where date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Same LiveData pattern as getHallTickets, differing only in the selected column.
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("MallPracticeDetails") {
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
            // Again the only selected column, so index 0.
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
  public int barcodesCount() {
    // Counts every row in the table, whatever its date or status.
    final String _sql = "SELECT COUNT(*) FROM MallPracticeDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs at once on the calling thread; unlike the LiveData readers it is not pushed onto the
    // query executor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the else branch is only a fallback that reports 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it is released right after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public MallPracticeEntity checkRec(String bar) {
    // LIKE can match several rows; only the first one is turned into an entity.
    final String _sql = "SELECT * FROM MallPracticeDetails WHERE mallpracticebarcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bar == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bar);
    }
    // Synchronous like barcodesCount; the cursor and statement are both released in the finally
    // block.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfMallpracticebarcode = _cursor.getColumnIndexOrThrow("mallpracticebarcode");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final MallPracticeEntity _result;
      // With no ORDER BY, which row comes first is not fixed when more than one matches.
      if(_cursor.moveToFirst()) {
        _result = new MallPracticeEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMallpracticebarcode;
        _tmpMallpracticebarcode = _cursor.getString(_cursorIndexOfMallpracticebarcode);
        _result.setMallpracticebarcode(_tmpMallpracticebarcode);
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
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        // Callers get null, not an exception, when no barcode matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CenterInfoEntity checkbarcodes(String barcode, String currentdate) {
    // Reads CenterInfoData rather than MallPracticeDetails; the date placeholder comes first in
    // this SQL.
    final String _sql = "SELECT * from CenterInfoData where date  LIKE ? and barcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // currentdate is bound to position 1 even though it is the second parameter, because bindings
    // follow placeholder order in the SQL.
    int _argIndex = 1;
    if (currentdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentdate);
    }
    // The barcode fills the second placeholder; a null here, as with the date, makes the query
    // match no row.
    _argIndex = 2;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These column names belong to CenterInfoData, so its schema must keep them or this lookup
      // throws.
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
      // Only the first matching row is read; the rest are ignored.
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
        // No row for this date and barcode gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CenterInfoEntity checSerRec(String bar, String date) {
    // Same table and filters as checkbarcodes, but the placeholders are reversed, so the barcode
    // takes position 1 and the date position 2.
    final String _sql = "SELECT * FROM CenterInfoData WHERE barcode LIKE ? and date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bar == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bar);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Runs synchronously and returns the first matching row or null, exactly as checkbarcodes
    // does.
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

  @Override
  public int updateAllLocations(List<String> list, String date) {
    // The SQL is built on every call because the number of IN placeholders depends on the list
    // size, so it cannot come from a shared statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE MallPracticeDetails SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE mallpracticebarcode IN (");
    // An empty list gives IN (), which SQLite accepts and which matches no row, so 0 rows are
    // updated.
    final int _inputSize = list.size();
    // appendPlaceholders writes one ? per element, separated by commas; a list of three barcodes
    // gives IN (?,?,?), filled from positions 2 to 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The second parameter fills the SET status placeholder at position 1, so its value becomes
    // the new status of each matched row.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    // Barcodes start at position 2, right after the status value, and each takes the next index.
    _argIndex = 2;
    for (String _item : list) {
      // A null barcode binds NULL, and since IN never matches NULL, that entry updates nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound outside the transaction; only the execution runs inside
    // it.
    __db.beginTransaction();
    try {
      // Returns how many rows changed; a barcode listed twice still updates its row only once, and
      // barcodes absent from the table add nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

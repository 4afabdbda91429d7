/*
 * Stores and reads exam-centre blank-barcode records in a Room database, using the
 * BlankBarcodeDetails and BlankBarcodesData tables, and looks up rows in CenterInfoData and
 * SubjectsInfoData. The constructor builds the insertion adapters and shared compiled statements
 * once, and each write method runs one of them inside its own transaction, so a write that fails
 * leaves its table unchanged. Reads take one of two forms. Some run at once on the calling thread
 * and return entities, a list of strings, a count or null. Others return LiveData that reruns its
 * query on the database's query executor whenever the watched table changes. Every read that takes
 * an argument matches it with LIKE on bound text, so wildcards in an argument act as patterns and
 * a null argument matches no row.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements BlankBarcodeDao against a single RoomDatabase. The warning suppression covers the raw
 * EntityInsertionAdapter fields, whose insert calls are unchecked. Each instance holds statements
 * tied to the database passed to its constructor, so it works only with that database.
 */
@SuppressWarnings("unchecked")
public final class BlankBarcodeDao_Impl implements BlankBarcodeDao {
  /**
   * The database every method uses. It supplies transactions, cursors, the query executor that
   * computes the LiveData results, and the invalidation tracker that tells those LiveData queries
   * when a table has changed.
   */
  private final RoomDatabase __db;

  /**
   * Writes BlankBarcodeDetails rows with INSERT OR REPLACE. A row that clashes on a key is deleted
   * and replaced instead of failing. Used by insertDetails.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlankBarcodeEntity;

  /**
   * Writes the same fifteen BlankBarcodeDetails columns as the adapter above, but with INSERT OR
   * ABORT, so a key clash throws a constraint exception instead of replacing the row. Used by
   * insertDetailsOne.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlankBarcodeEntity_1;

  /**
   * Writes BlankBarcodesData rows with INSERT OR ABORT, binding eight columns. Used by
   * insertDetailsOne1.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlankBarcodesMasterEntity;

  /**
   * Each shared statement is compiled the first time it is acquired and reused after that. Its
   * method acquires it, binds it and hands it back in a finally block. This one has no WHERE
   * clause and empties BlankBarcodeDetails.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Deletes BlankBarcodeDetails rows that match both a blankbarcode pattern and an hno pattern.
   * See deleteRec for the bind order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRec;

  /**
   * Rewrites barcodeStatus and barcodeStatusCode on BlankBarcodeDetails rows selected by a date
   * pattern and a blankbarcode pattern. Bound by updateBBMalStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBBMalStatus;

  /**
   * Holds the same UPDATE text as the statement above, but as a separate shared statement that
   * only updateBBMalDeleteStatus acquires.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBBMalDeleteStatus;

  /**
   * Creates every adapter and shared statement from the given database. None of them compiles its
   * SQL until it is first acquired, so construction does no database work.
   */
  public BlankBarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An anonymous adapter. createQuery supplies the SQL text, and bind copies one entity into the
    // statement's parameters before each row is executed.
    this.__insertionAdapterOfBlankBarcodeEntity = new EntityInsertionAdapter<BlankBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so an entity whose Id is still 0 is inserted
        // with a NULL Id rather than 0. Any other Id is written as given and, with OR REPLACE,
        // replaces whatever row it clashes with on a key.
        return "INSERT OR REPLACE INTO `BlankBarcodeDetails`(`Id`,`blankbarcode`,`hno`,`mappedSubject`,`entered_subject`,`barcodeStatus`,`barcodeStatusCode`,`pc`,`centre_code`,`date`,`isPresent`,`usageType`,`usageTypeId`,`status`,`othremarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlankBarcodeEntity value) {
        // Parameter positions follow the column list in createQuery, from 1 for Id to 15 for
        // othremarks. Reordering one side without the other would store values in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // A missing text field is bound through bindNull, because the binding API accepts NULL
        // only through bindNull and not as a null string.
        if (value.getBlankbarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlankbarcode());
        }
        if (value.getHno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHno());
        }
        if (value.getMappedSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMappedSubject());
        }
        if (value.getEntered_subject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntered_subject());
        }
        if (value.getBarcodeStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarcodeStatus());
        }
        if (value.getBarcodeStatusCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcodeStatusCode());
        }
        if (value.getPc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPc());
        }
        if (value.getCentre_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCentre_code());
        }
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.getIsPresent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsPresent());
        }
        if (value.getUsageType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsageType());
        }
        if (value.getUsageTypeId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsageTypeId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getOthremarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOthremarks());
        }
      }
    };
    this.__insertionAdapterOfBlankBarcodeEntity_1 = new EntityInsertionAdapter<BlankBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif handling as the REPLACE adapter; only the conflict clause
        // differs. A duplicate key here raises an exception, which insertDetailsOne lets propagate
        // after the transaction rolls back.
        return "INSERT OR ABORT INTO `BlankBarcodeDetails`(`Id`,`blankbarcode`,`hno`,`mappedSubject`,`entered_subject`,`barcodeStatus`,`barcodeStatusCode`,`pc`,`centre_code`,`date`,`isPresent`,`usageType`,`usageTypeId`,`status`,`othremarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlankBarcodeEntity value) {
        // Binding matches the REPLACE adapter position for position. A new column must be added to
        // both bind methods and to both column lists.
        stmt.bindLong(1, value.getId());
        if (value.getBlankbarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlankbarcode());
        }
        if (value.getHno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHno());
        }
        if (value.getMappedSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMappedSubject());
        }
        if (value.getEntered_subject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntered_subject());
        }
        if (value.getBarcodeStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarcodeStatus());
        }
        if (value.getBarcodeStatusCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcodeStatusCode());
        }
        if (value.getPc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPc());
        }
        if (value.getCentre_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCentre_code());
        }
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.getIsPresent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsPresent());
        }
        if (value.getUsageType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsageType());
        }
        if (value.getUsageTypeId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsageTypeId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getOthremarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOthremarks());
        }
      }
    };
    this.__insertionAdapterOfBlankBarcodesMasterEntity = new EntityInsertionAdapter<BlankBarcodesMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // In BlankBarcodesData the barcode column is named BlankBarcode and there is an extra
        // rollno column. An Id of 0 again becomes NULL through nullif.
        return "INSERT OR ABORT INTO `BlankBarcodesData`(`Id`,`BlankBarcode`,`hno`,`status`,`Subject`,`centre_code`,`date`,`rollno`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlankBarcodesMasterEntity value) {
        // Position 5 is Subject and position 8 is rollno, matching the column list above. Every
        // column except Id is null-checked text.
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
        // Without a WHERE clause this removes every BlankBarcodeDetails row. BlankBarcodesData,
        // CenterInfoData and SubjectsInfoData keep their rows.
        final String _query = "DELETE from BlankBarcodeDetails";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions use LIKE, so % or _ in either argument widens the match and ASCII letter
        // case is ignored. Passing the exact stored text deletes only rows with that blankbarcode
        // and that hno.
        final String _query = "DELETE from BlankBarcodeDetails WHERE blankbarcode LIKE ? and hno LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBBMalStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameters are, in order, the new barcodeStatus, the new barcodeStatusCode, the date
        // pattern and the blankbarcode pattern. That is not the order of the Java method's
        // arguments.
        final String _query = "UPDATE BlankBarcodeDetails SET barcodeStatus = ? , barcodeStatusCode= ?  WHERE date LIKE ? and blankbarcode LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBBMalDeleteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BlankBarcodeDetails SET barcodeStatus = ? , barcodeStatusCode= ?  WHERE date LIKE ? and blankbarcode LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Stores a batch of rows with replace-on-conflict in a single transaction. Either every row is
   * written or, if any insert throws, none is. An empty list commits a transaction that changes
   * nothing.
   */
  @Override
  public void insertDetails(List<BlankBarcodeEntity> punData) {
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, then rebinds and executes it once per entity
      // in list order, and releases it at the end.
      __insertionAdapterOfBlankBarcodeEntity.insert(punData);
      // Marking the transaction successful before endTransaction is what commits it. An exception
      // skips this line, and the finally block then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one row and fails on a key clash. The constraint exception reaches the caller, the
   * transaction rolls back, and any existing row is left untouched.
   */
  @Override
  public void insertDetailsOne(BlankBarcodeEntity punData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlankBarcodeEntity_1.insert(punData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one BlankBarcodesData row with abort-on-conflict in its own transaction. A clash throws
   * and nothing is written.
   */
  @Override
  public void insertDetailsOne1(BlankBarcodesMasterEntity blankBarcodesMasterEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlankBarcodesMasterEntity.insert(blankBarcodesMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of BlankBarcodeDetails rows removed, which is 0 when the table was already
   * empty.
   */
  @Override
  public int deleteAllData() {
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends. That returns the shared statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the rows changed by this statement alone, and that count
      // becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * Deletes matching BlankBarcodeDetails rows and returns how many were removed. If blankbarcode
   * or hno is null, the LIKE test yields NULL, so nothing is deleted and 0 is returned.
   */
  @Override
  public int deleteRec(String blankbarcode, String hno) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRec.acquire();
    __db.beginTransaction();
    try {
      // Arguments bind in SQL order: blankbarcode at position 1, hno at position 2.
      int _argIndex = 1;
      if (blankbarcode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, blankbarcode);
      }
      _argIndex = 2;
      if (hno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hno);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRec.release(_stmt);
    }
  }

  /**
   * Sets barcodeStatus to bbs and barcodeStatusCode to bbcs on rows whose date matches date and
   * whose blankbarcode matches bbc, and returns how many rows changed. For example,
   * updateBBMalStatus("B1", "S", "C", "D") binds S, C, D and B1 to positions 1 to 4, and so
   * updates every row with date LIKE 'D' and blankbarcode LIKE 'B1'.
   */
  @Override
  public int updateBBMalStatus(String bbc, String bbs, String bbcs, String date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBBMalStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // bbs is bound first even though it is the second Java argument. The first argument, bbc, is
      // bound last, as the barcode filter.
      if (bbs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bbs);
      }
      _argIndex = 2;
      if (bbcs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bbcs);
      }
      _argIndex = 3;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 4;
      if (bbc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bbc);
      }
      // A result of 0 means no row matched both patterns, which includes the case where date or
      // bbc is null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBBMalStatus.release(_stmt);
    }
  }

  /**
   * Same update and same bind order as updateBBMalStatus. bbs and bbcs become the new status pair,
   * date and bbc select the rows, and the number of changed rows is returned.
   */
  @Override
  public int updateBBMalDeleteStatus(String bbc, String bbs, String bbcs, String date) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBBMalDeleteStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bbs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bbs);
      }
      _argIndex = 2;
      if (bbcs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bbcs);
      }
      _argIndex = 3;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 4;
      if (bbc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bbc);
      }
      // Only rows that match both LIKE filters change. The transaction commits only after the
      // count has been read.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBBMalDeleteStatus.release(_stmt);
    }
  }

  /**
   * Returns LiveData of every BlankBarcodeDetails row whose status matches 'N' and whose date
   * matches the argument. The list refreshes whenever BlankBarcodeDetails changes while the
   * LiveData is active.
   */
  @Override
  public LiveData<List<BlankBarcodeEntity>> getDetails(String date) {
    // 'N' is a LIKE literal, so a status of lowercase 'n' also matches, while 'NO' or 'Y' does
    // not. Rows whose status updateAllLocations has set to text that does not match 'N' drop out
    // of this list.
    final String _sql = "select * from BlankBarcodeDetails where status LIKE 'N' and date LIKE ?";
    // The query object is bound once here and reused by every recompute. It is therefore released
    // only when the computing object is finalized, not after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // compute runs on the database's query executor, not on the caller's thread. It runs when the
    // LiveData first becomes active and again after each invalidation.
    return new ComputableLiveData<List<BlankBarcodeEntity>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept for the object's lifetime. Holding it in this field
      // keeps the weakly registered observer reachable for as long as the LiveData is.
      private Observer _observer;

      @Override
      protected List<BlankBarcodeEntity> compute() {
        // Registration happens inside compute, so the invalidation tracker is touched only on the
        // executor thread and only if the LiveData is ever observed.
        if (_observer == null) {
          _observer = new Observer("BlankBarcodeDetails") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to BlankBarcodeDetails, not only one that touches the filtered rows,
              // marks the data stale and schedules a fresh compute.
              invalidate();
            }
          };
          // The weak registration lets the tracker drop this observer once the LiveData becomes
          // unreachable, so a discarded LiveData stops receiving invalidations.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name because select * returns columns in table
          // order. A missing column throws IllegalArgumentException rather than reading the wrong
          // data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfBlankbarcode = _cursor.getColumnIndexOrThrow("blankbarcode");
          final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
          final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
          final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
          final int _cursorIndexOfBarcodeStatus = _cursor.getColumnIndexOrThrow("barcodeStatus");
          final int _cursorIndexOfBarcodeStatusCode = _cursor.getColumnIndexOrThrow("barcodeStatusCode");
          final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
          final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
          final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
          // getCount sizes the list to the row count up front. An empty result gives an empty
          // list, never null.
          final List<BlankBarcodeEntity> _result = new ArrayList<BlankBarcodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlankBarcodeEntity _item;
            _item = new BlankBarcodeEntity();
            final int _tmpId;
            // getInt returns 0 for a NULL Id and getString returns null for a NULL text column, so
            // empty columns become 0 or null fields.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBlankbarcode;
            _tmpBlankbarcode = _cursor.getString(_cursorIndexOfBlankbarcode);
            _item.setBlankbarcode(_tmpBlankbarcode);
            final String _tmpHno;
            _tmpHno = _cursor.getString(_cursorIndexOfHno);
            _item.setHno(_tmpHno);
            final String _tmpMappedSubject;
            _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
            _item.setMappedSubject(_tmpMappedSubject);
            final String _tmpEntered_subject;
            _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
            _item.setEntered_subject(_tmpEntered_subject);
            final String _tmpBarcodeStatus;
            _tmpBarcodeStatus = _cursor.getString(_cursorIndexOfBarcodeStatus);
            _item.setBarcodeStatus(_tmpBarcodeStatus);
            final String _tmpBarcodeStatusCode;
            _tmpBarcodeStatusCode = _cursor.getString(_cursorIndexOfBarcodeStatusCode);
            _item.setBarcodeStatusCode(_tmpBarcodeStatusCode);
            final String _tmpPc;
            _tmpPc = _cursor.getString(_cursorIndexOfPc);
            _item.setPc(_tmpPc);
            final String _tmpCentre_code;
            _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
            _item.setCentre_code(_tmpCentre_code);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpIsPresent;
            _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
            _item.setIsPresent(_tmpIsPresent);
            final String _tmpUsageType;
            _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            _item.setUsageType(_tmpUsageType);
            final String _tmpUsageTypeId;
            _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
            _item.setUsageTypeId(_tmpUsageTypeId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpOthremarks;
            _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
            _item.setOthremarks(_tmpOthremarks);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failed column lookup, while the query
          // object stays bound for the next recompute.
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
   * Reads, on the caller's thread, the rows with status 'N', a matching date and a barcodeStatus
   * matching 'ABSENT', and returns an empty list when none match. Room's query rejects the main
   * thread unless the database allows main-thread queries.
   */
  @Override
  public List<BlankBarcodeEntity> getABSDetails(String date) {
    // The 'ABSENT' literal goes through LIKE, so a stored status that differs only in case, such
    // as 'absent', still matches.
    final String _sql = "select * from BlankBarcodeDetails where status LIKE 'N' and date LIKE ? and barcodeStatus LIKE 'ABSENT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // No table observer is registered here, unlike in the LiveData reads. The returned list is a
    // snapshot and does not change after later writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfBlankbarcode = _cursor.getColumnIndexOrThrow("blankbarcode");
      final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
      final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
      final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
      final int _cursorIndexOfBarcodeStatus = _cursor.getColumnIndexOrThrow("barcodeStatus");
      final int _cursorIndexOfBarcodeStatusCode = _cursor.getColumnIndexOrThrow("barcodeStatusCode");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
      final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
      final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
      final List<BlankBarcodeEntity> _result = new ArrayList<BlankBarcodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlankBarcodeEntity _item;
        _item = new BlankBarcodeEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBlankbarcode;
        _tmpBlankbarcode = _cursor.getString(_cursorIndexOfBlankbarcode);
        _item.setBlankbarcode(_tmpBlankbarcode);
        final String _tmpHno;
        _tmpHno = _cursor.getString(_cursorIndexOfHno);
        _item.setHno(_tmpHno);
        final String _tmpMappedSubject;
        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
        _item.setMappedSubject(_tmpMappedSubject);
        final String _tmpEntered_subject;
        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
        _item.setEntered_subject(_tmpEntered_subject);
        final String _tmpBarcodeStatus;
        _tmpBarcodeStatus = _cursor.getString(_cursorIndexOfBarcodeStatus);
        _item.setBarcodeStatus(_tmpBarcodeStatus);
        final String _tmpBarcodeStatusCode;
        _tmpBarcodeStatusCode = _cursor.getString(_cursorIndexOfBarcodeStatusCode);
        _item.setBarcodeStatusCode(_tmpBarcodeStatusCode);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _item.setPc(_tmpPc);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _item.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpIsPresent;
        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
        _item.setIsPresent(_tmpIsPresent);
        final String _tmpUsageType;
        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
        _item.setUsageType(_tmpUsageType);
        final String _tmpUsageTypeId;
        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
        _item.setUsageTypeId(_tmpUsageTypeId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpOthremarks;
        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
        _item.setOthremarks(_tmpOthremarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object is released as soon as the cursor is closed, because nothing
      // reruns it.
      _statement.release();
    }
  }

  /**
   * The same snapshot read as getABSDetails, but for rows whose barcodeStatus matches
   * 'MALPRACTICE'. Rows whose barcodeStatus updateBBMalStatus has set to matching text appear
   * here.
   */
  @Override
  public List<BlankBarcodeEntity> getMalDetails(String date) {
    // All three conditions must hold. A null date makes the date test NULL and the list empty.
    final String _sql = "select * from BlankBarcodeDetails where status LIKE 'N' and date LIKE ? and barcodeStatus LIKE 'MALPRACTICE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfBlankbarcode = _cursor.getColumnIndexOrThrow("blankbarcode");
      final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
      final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
      final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
      final int _cursorIndexOfBarcodeStatus = _cursor.getColumnIndexOrThrow("barcodeStatus");
      final int _cursorIndexOfBarcodeStatusCode = _cursor.getColumnIndexOrThrow("barcodeStatusCode");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
      final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
      final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
      final List<BlankBarcodeEntity> _result = new ArrayList<BlankBarcodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlankBarcodeEntity _item;
        _item = new BlankBarcodeEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBlankbarcode;
        _tmpBlankbarcode = _cursor.getString(_cursorIndexOfBlankbarcode);
        _item.setBlankbarcode(_tmpBlankbarcode);
        final String _tmpHno;
        _tmpHno = _cursor.getString(_cursorIndexOfHno);
        _item.setHno(_tmpHno);
        final String _tmpMappedSubject;
        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
        _item.setMappedSubject(_tmpMappedSubject);
        final String _tmpEntered_subject;
        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
        _item.setEntered_subject(_tmpEntered_subject);
        final String _tmpBarcodeStatus;
        _tmpBarcodeStatus = _cursor.getString(_cursorIndexOfBarcodeStatus);
        _item.setBarcodeStatus(_tmpBarcodeStatus);
        final String _tmpBarcodeStatusCode;
        _tmpBarcodeStatusCode = _cursor.getString(_cursorIndexOfBarcodeStatusCode);
        _item.setBarcodeStatusCode(_tmpBarcodeStatusCode);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _item.setPc(_tmpPc);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _item.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpIsPresent;
        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
        _item.setIsPresent(_tmpIsPresent);
        final String _tmpUsageType;
        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
        _item.setUsageType(_tmpUsageType);
        final String _tmpUsageTypeId;
        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
        _item.setUsageTypeId(_tmpUsageTypeId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpOthremarks;
        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
        _item.setOthremarks(_tmpOthremarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of the hno value of every BlankBarcodeDetails row whose date matches,
   * whatever its status. Duplicates are kept, one entry per row.
   */
  @Override
  public LiveData<List<String>> getHallTickets(String date) {
    // There is no status filter, unlike getDetails, so rows changed by updateAllLocations still
    // appear.
    final String _sql = "select hno from BlankBarcodeDetails where date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new Observer("BlankBarcodeDetails") {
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
            // Column 0 is the only selected column. A NULL hno is added to the list as null.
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
   * Returns LiveData of the blankbarcode value of each BlankBarcodeDetails row for the date. It
   * refreshes on the same table changes as getHallTickets and handles NULL values the same way.
   */
  @Override
  public LiveData<List<String>> getBlankBarcodes(String date) {
    final String _sql = "select blankbarcode from BlankBarcodeDetails where date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new Observer("BlankBarcodeDetails") {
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

  /**
   * Returns LiveData holding the first CenterInfoData row whose rollno matches hno and whose date
   * matches, or null when none does. It watches CenterInfoData, not the barcode tables, for
   * changes.
   */
  @Override
  public LiveData<CenterInfoEntity> checkHallticketNo(String hno, String date) {
    // The hno argument is compared with the rollno column here. Because this is LIKE, the
    // comparison ignores ASCII case and treats % and _ as wildcards.
    final String _sql = "select * from CenterInfoData where rollno LIKE ? and date like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (hno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hno);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return new ComputableLiveData<CenterInfoEntity>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected CenterInfoEntity compute() {
        if (_observer == null) {
          _observer = new Observer("CenterInfoData") {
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
          // Only the first row is mapped. With no ORDER BY, SQLite decides which matching row
          // comes first.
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
            // An empty result is emitted as a null value, so observers must treat null as "not
            // found".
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
   * Overload without a date. Returns LiveData of every BlankBarcodeDetails row whose status
   * matches 'N', across all dates, mapped and refreshed like getDetails(String).
   */
  @Override
  public LiveData<List<BlankBarcodeEntity>> getDetails() {
    final String _sql = "select * from BlankBarcodeDetails where status LIKE 'N'";
    // Acquired with zero arguments because the query has no placeholders. It is still held until
    // finalization, because each recompute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BlankBarcodeEntity>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<BlankBarcodeEntity> compute() {
        if (_observer == null) {
          _observer = new Observer("BlankBarcodeDetails") {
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
          final int _cursorIndexOfBlankbarcode = _cursor.getColumnIndexOrThrow("blankbarcode");
          final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
          final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
          final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
          final int _cursorIndexOfBarcodeStatus = _cursor.getColumnIndexOrThrow("barcodeStatus");
          final int _cursorIndexOfBarcodeStatusCode = _cursor.getColumnIndexOrThrow("barcodeStatusCode");
          final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
          final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
          final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
          final List<BlankBarcodeEntity> _result = new ArrayList<BlankBarcodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlankBarcodeEntity _item;
            _item = new BlankBarcodeEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBlankbarcode;
            _tmpBlankbarcode = _cursor.getString(_cursorIndexOfBlankbarcode);
            _item.setBlankbarcode(_tmpBlankbarcode);
            final String _tmpHno;
            _tmpHno = _cursor.getString(_cursorIndexOfHno);
            _item.setHno(_tmpHno);
            final String _tmpMappedSubject;
            _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
            _item.setMappedSubject(_tmpMappedSubject);
            final String _tmpEntered_subject;
            _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
            _item.setEntered_subject(_tmpEntered_subject);
            final String _tmpBarcodeStatus;
            _tmpBarcodeStatus = _cursor.getString(_cursorIndexOfBarcodeStatus);
            _item.setBarcodeStatus(_tmpBarcodeStatus);
            final String _tmpBarcodeStatusCode;
            _tmpBarcodeStatusCode = _cursor.getString(_cursorIndexOfBarcodeStatusCode);
            _item.setBarcodeStatusCode(_tmpBarcodeStatusCode);
            final String _tmpPc;
            _tmpPc = _cursor.getString(_cursorIndexOfPc);
            _item.setPc(_tmpPc);
            final String _tmpCentre_code;
            _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
            _item.setCentre_code(_tmpCentre_code);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpIsPresent;
            _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
            _item.setIsPresent(_tmpIsPresent);
            final String _tmpUsageType;
            _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            _item.setUsageType(_tmpUsageType);
            final String _tmpUsageTypeId;
            _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
            _item.setUsageTypeId(_tmpUsageTypeId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpOthremarks;
            _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
            _item.setOthremarks(_tmpOthremarks);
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
   * Counts every BlankBarcodeDetails row on the calling thread, whatever its date or status.
   */
  @Override
  public int barcodesCount() {
    final String _sql = "SELECT COUNT(*) FROM BlankBarcodeDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so this branch reads the count. The 0 fallback only
      // covers a cursor that has no row at all.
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

  /**
   * Counts every row of BlankBarcodesData, the table that insertDetailsOne1 fills, in the same way
   * as barcodesCount.
   */
  @Override
  public int barcodesCount1() {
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

  /**
   * Returns LiveData of the BlankBarcode value of every BlankBarcodesData row, refreshed whenever
   * that table changes. Row order is not fixed, because the query has no ORDER BY.
   */
  @Override
  public LiveData<List<String>> getBarcodes() {
    final String _sql = "SELECT BlankBarcode from BlankBarcodesData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new Observer("BlankBarcodesData") {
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

  /**
   * Uses the same query and refresh rules as getBarcodes. Each call returns a separate LiveData
   * with its own observer and its own pooled query object.
   */
  @Override
  public LiveData<List<String>> getBarcodesmaster() {
    final String _sql = "SELECT BlankBarcode from BlankBarcodesData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new Observer("BlankBarcodesData") {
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

  /**
   * Looks up, on the calling thread, the first BlankBarcodeDetails row whose blankbarcode matches.
   * A null argument or no match returns null, and several matches return only the first one.
   */
  @Override
  public BlankBarcodeEntity checkRec(String blankbarcode) {
    // Because this is LIKE, an argument such as "AB%" matches every blankbarcode that starts with
    // AB, and the first of those rows is returned.
    final String _sql = "SELECT * FROM BlankBarcodeDetails WHERE blankbarcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (blankbarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blankbarcode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfBlankbarcode = _cursor.getColumnIndexOrThrow("blankbarcode");
      final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
      final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
      final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
      final int _cursorIndexOfBarcodeStatus = _cursor.getColumnIndexOrThrow("barcodeStatus");
      final int _cursorIndexOfBarcodeStatusCode = _cursor.getColumnIndexOrThrow("barcodeStatusCode");
      final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
      final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
      final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
      final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
      final BlankBarcodeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BlankBarcodeEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBlankbarcode;
        _tmpBlankbarcode = _cursor.getString(_cursorIndexOfBlankbarcode);
        _result.setBlankbarcode(_tmpBlankbarcode);
        final String _tmpHno;
        _tmpHno = _cursor.getString(_cursorIndexOfHno);
        _result.setHno(_tmpHno);
        final String _tmpMappedSubject;
        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
        _result.setMappedSubject(_tmpMappedSubject);
        final String _tmpEntered_subject;
        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
        _result.setEntered_subject(_tmpEntered_subject);
        final String _tmpBarcodeStatus;
        _tmpBarcodeStatus = _cursor.getString(_cursorIndexOfBarcodeStatus);
        _result.setBarcodeStatus(_tmpBarcodeStatus);
        final String _tmpBarcodeStatusCode;
        _tmpBarcodeStatusCode = _cursor.getString(_cursorIndexOfBarcodeStatusCode);
        _result.setBarcodeStatusCode(_tmpBarcodeStatusCode);
        final String _tmpPc;
        _tmpPc = _cursor.getString(_cursorIndexOfPc);
        _result.setPc(_tmpPc);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _result.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpIsPresent;
        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
        _result.setIsPresent(_tmpIsPresent);
        final String _tmpUsageType;
        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
        _result.setUsageType(_tmpUsageType);
        final String _tmpUsageTypeId;
        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
        _result.setUsageTypeId(_tmpUsageTypeId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpOthremarks;
        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
        _result.setOthremarks(_tmpOthremarks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds, on the calling thread, the first CenterInfoData row whose barcode column matches, or
   * returns null. It does not filter by date, unlike checkbarcodes.
   */
  @Override
  public CenterInfoEntity checSerRec(String blankbarcode) {
    final String _sql = "SELECT * FROM CenterInfoData WHERE barcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (blankbarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blankbarcode);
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

  /**
   * Finds the first BlankBarcodesData row whose BlankBarcode matches, mapping all eight columns,
   * or returns null when there is none.
   */
  @Override
  public BlankBarcodesMasterEntity checSerRec1(String blankbarcode) {
    final String _sql = "SELECT * FROM BlankBarcodesData WHERE BlankBarcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (blankbarcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, blankbarcode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      // These are BlankBarcodesData column names: BlankBarcode and Subject, plus rollno, which
      // BlankBarcodeDetails does not have.
      final int _cursorIndexOfBlankBarcode = _cursor.getColumnIndexOrThrow("BlankBarcode");
      final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
      final BlankBarcodesMasterEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BlankBarcodesMasterEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBlankBarcode;
        _tmpBlankBarcode = _cursor.getString(_cursorIndexOfBlankBarcode);
        _result.setBlankBarcode(_tmpBlankBarcode);
        final String _tmpHno;
        _tmpHno = _cursor.getString(_cursorIndexOfHno);
        _result.setHno(_tmpHno);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _result.setSubject(_tmpSubject);
        final String _tmpCentre_code;
        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
        _result.setCentre_code(_tmpCentre_code);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpRollno;
        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
        _result.setRollno(_tmpRollno);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of every CenterInfoData row whose date matches currentdate, refreshed on any
   * change to CenterInfoData.
   */
  @Override
  public LiveData<List<CenterInfoEntity>> checkRecht(String currentdate) {
    final String _sql = "SELECT * from CenterInfoData where date  LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentdate);
    }
    return new ComputableLiveData<List<CenterInfoEntity>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<CenterInfoEntity> compute() {
        if (_observer == null) {
          _observer = new Observer("CenterInfoData") {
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

  /**
   * Returns LiveData of every BlankBarcodesData row, unfiltered, as full entities. It refreshes
   * after inserts by insertDetailsOne1 or any other write to that table.
   */
  @Override
  public LiveData<List<BlankBarcodesMasterEntity>> getMasterBlankbarcode() {
    final String _sql = "SELECT * from BlankBarcodesData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BlankBarcodesMasterEntity>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<BlankBarcodesMasterEntity> compute() {
        if (_observer == null) {
          _observer = new Observer("BlankBarcodesData") {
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
          final int _cursorIndexOfBlankBarcode = _cursor.getColumnIndexOrThrow("BlankBarcode");
          final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
          final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
          final List<BlankBarcodesMasterEntity> _result = new ArrayList<BlankBarcodesMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlankBarcodesMasterEntity _item;
            _item = new BlankBarcodesMasterEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBlankBarcode;
            _tmpBlankBarcode = _cursor.getString(_cursorIndexOfBlankBarcode);
            _item.setBlankBarcode(_tmpBlankBarcode);
            final String _tmpHno;
            _tmpHno = _cursor.getString(_cursorIndexOfHno);
            _item.setHno(_tmpHno);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item.setSubject(_tmpSubject);
            final String _tmpCentre_code;
            _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
            _item.setCentre_code(_tmpCentre_code);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpRollno;
            _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
            _item.setRollno(_tmpRollno);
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
   * Returns LiveData of the SubjectsInfoData rows whose examDate matches currentdate, each mapped
   * to a SubjectList. The lowercase-s name separates it from the synchronous checkSubjects, which
   * reads CenterInfoData.
   */
  @Override
  public LiveData<List<SubjectList>> checksubjects(String currentdate) {
    final String _sql = "SELECT * from SubjectsInfoData where examDate  LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentdate);
    }
    return new ComputableLiveData<List<SubjectList>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<SubjectList> compute() {
        if (_observer == null) {
          // Watches SubjectsInfoData, so writes to the barcode tables do not rerun this query.
          _observer = new Observer("SubjectsInfoData") {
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
          // The column is course_code and the setter is setCourse_code. Renaming the column
          // requires changing this lookup as well.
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

  /**
   * Lists, on the calling thread, the subject value of each CenterInfoData row for the date, one
   * entry per row with duplicates kept. A null date gives an empty list.
   */
  @Override
  public List<String> checkSubjects(String currentdate) {
    final String _sql = "SELECT subject from CenterInfoData where date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentdate);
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
      _statement.release();
    }
  }

  /**
   * Returns the first CenterInfoData row that matches both date and barcode, or null. Arguments
   * bind in SQL order, currentdate first, which is the reverse of the Java parameter order.
   */
  @Override
  public CenterInfoEntity checkbarcodes(String barcode, String currentdate) {
    final String _sql = "SELECT * from CenterInfoData where date  LIKE ? and barcode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentdate);
    }
    _argIndex = 2;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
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

  /**
   * Sets status to id on every BlankBarcodeDetails row whose blankbarcode equals one of the values
   * in users, and returns the number of rows changed. Matching uses IN rather than LIKE, so
   * comparison is exact and % or _ in a value is plain text.
   */
  @Override
  public int updateAllLocations(List<String> users, String id) {
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // For example, a users list of size 3 gives "UPDATE BlankBarcodeDetails SET status = ? WHERE
    // blankbarcode IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE BlankBarcodeDetails SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE blankbarcode IN (");
    // A null users list throws NullPointerException here, before any SQL runs.
    final int _inputSize = users.size();
    // Appends comma-separated question marks. An empty list appends none, giving IN (), which
    // SQLite accepts as matching no row, so 0 is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the SQL text varies. A list larger
    // than SQLite's limit on host parameters makes compilation fail.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Position 1 carries id, and list items follow at positions 2, 3 and so on in iteration order.
    // For users ["A", "B"], A binds at 2 and B at 3.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    for (String _item : users) {
      // A null element binds NULL, which never equals anything in IN, so it changes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only execution runs inside it. A failure
    // during the update rolls back any partial change.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

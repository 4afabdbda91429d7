/*
 * Stores and reads absentee records in the AbsentiesDetails table, and looks up single rows of
 * CenterInfoData, all through one Room database handle. Each write runs inside its own transaction
 * that is marked successful only after the statement returns, so a thrown exception ends the
 * transaction without committing and the change is rolled back. The two delete statements are
 * shared objects acquired and released on every call. The list queries return LiveData that reruns
 * its query on the database's query executor whenever the invalidation tracker reports a change to
 * AbsentiesDetails. The count and single-row lookups run on the caller's thread and return their
 * value directly.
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

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Unchecked warnings are silenced because the two adapter fields are raw EntityInsertionAdapter
 * types while the insert calls pass typed entities and lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ABSDao_Impl implements ABSDao {
    // Database that every statement here runs against and whose transactions and invalidation
    // tracker the methods use; it is set once in the constructor and never replaced.
    private final RoomDatabase __db;

    // Insert helper used by insertDetails; it binds columns the same way as the adapter below, but
    // a conflicting row is replaced instead of failing.
    private final EntityInsertionAdapter __insertionAdapterOfAbsentiesEntity;

    // Insert helper used by insertDetailsOne; a row that breaks a constraint makes the insert
    // throw rather than overwrite.
    private final EntityInsertionAdapter __insertionAdapterOfAbsentiesEntity_1;

    // Shared statement that empties AbsentiesDetails; deleteAllData acquires it and hands it back
    // on every call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    // Shared statement that deletes by barcode pattern; deleteRec binds the single argument before
    // each use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteRec;

    // Builds the two insert adapters and the two shared delete statements up front. Each holds the
    // same database, so the tables their SQL names must exist there.
    public ABSDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAbsentiesEntity = new EntityInsertionAdapter<AbsentiesEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in the Id column when the entity's Id is 0 and stores
                // any other Id as given. Under OR REPLACE, a row that clashes with an existing row
                // on a unique key is removed before the new one is written.
                return "INSERT OR REPLACE INTO `AbsentiesDetails`(`Id`,`rollno`,`pc`,`centre_code`,`date`,`subject`,`status`,`absbarcode`,`mappedSubject`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AbsentiesEntity value) {
                // Slot numbers follow the column order in createQuery: Id is 1 and mappedSubject
                // is 9. Adding a column means changing both the SQL and these indexes.
                stmt.bindLong(1, value.getId());
                // Each text column binds NULL when its getter returns null, because bindString
                // does not accept a null value.
                if(value.getRollno()==null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2,value.getRollno());

                if(value.getPc()==null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3,value.getPc());

                if(value.getCentre_code()==null)
                    stmt.bindNull(4);
                else
                    stmt.bindString(4,value.getCentre_code());


                if(value.getDate()==null)
                    stmt.bindNull(5);
                else
                    stmt.bindString(5,value.getDate());


                if(value.getSubject()==null)
                    stmt.bindNull(6);
                else
                    stmt.bindString(6,value.getSubject());


                if(value.getStatus()==null)
                    stmt.bindNull(7);
                else
                    stmt.bindString(7,value.getStatus());


                if(value.getAbsbarcode()==null)
                    stmt.bindNull(8);
                else
                    stmt.bindString(8,value.getAbsbarcode());

                if(value.getMappedSubject()==null)
                    stmt.bindNull(9);
                else
                    stmt.bindString(9,value.getMappedSubject());


            }
        };
        this.__insertionAdapterOfAbsentiesEntity_1 = new EntityInsertionAdapter<AbsentiesEntity>(__db) {
            @Override
            public String createQuery() {
                // Same column list and nullif rule as the REPLACE adapter, but OR ABORT makes a
                // constraint clash throw instead of overwriting the stored row.
                return "INSERT OR ABORT INTO `AbsentiesDetails`(`Id`,`rollno`,`pc`,`centre_code`,`date`,`subject`,`status`,`absbarcode`,`mappedSubject`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AbsentiesEntity value) {
                // Binding matches the REPLACE adapter slot for slot; keep the two in step whenever
                // a column changes.
                stmt.bindLong(1, value.getId());
                if(value.getRollno()==null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2,value.getRollno());

                if(value.getPc()==null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3,value.getPc());

                if(value.getCentre_code()==null)
                    stmt.bindNull(4);
                else
                    stmt.bindString(4,value.getCentre_code());


                if(value.getDate()==null)
                    stmt.bindNull(5);
                else
                    stmt.bindString(5,value.getDate());


                if(value.getSubject()==null)
                    stmt.bindNull(6);
                else
                    stmt.bindString(6,value.getSubject());


                if(value.getStatus()==null)
                    stmt.bindNull(7);
                else
                    stmt.bindString(7,value.getStatus());


                if(value.getAbsbarcode()==null)
                    stmt.bindNull(8);
                else
                    stmt.bindString(8,value.getAbsbarcode());


                if(value.getMappedSubject()==null)
                    stmt.bindNull(9);
                else
                    stmt.bindString(9,value.getMappedSubject());

            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every absentee row, whatever its date or status.
                final String _query = "delete from AbsentiesDetails";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRec = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE treats '%' and '_' in the bound barcode as wildcards and, in SQLite,
                // compares ASCII letters without regard to case, so one call can delete more than
                // one row.
                final String _query = "delete from AbsentiesDetails WHERE absbarcode LIKE ?";
                return _query;
            }
        };
    }

    @Override
    public void insertDetails(List<AbsentiesEntity> centerInfoEntities) {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
        // every row written so far and the list is stored all or nothing.
        __db.beginTransaction();
        try {
            // Entities are written in list order; two entries with the same Id leave only the
            // later one, because REPLACE removes the earlier row.
            __insertionAdapterOfAbsentiesEntity.insert(centerInfoEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertDetailsOne(AbsentiesEntity centerInfoEntities) {
        __db.beginTransaction();
        try {
            // A clashing row throws here. The exception skips setTransactionSuccessful, so
            // endTransaction rolls the insert back and the exception reaches the caller.
            __insertionAdapterOfAbsentiesEntity_1.insert(centerInfoEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }



    @Override
    public int deleteAllData() {
        // The statement is acquired before the transaction and released only after endTransaction
        // in the finally block, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // The result is the number of rows deleted, which is 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public int deleteRec(String barcode) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRec.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null barcode binds NULL, and LIKE NULL is never true, so nothing is deleted and
            // the method returns 0.
            if (barcode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, barcode);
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
    public LiveData<List<AbsentiesEntity>> getDetails() {
        // In SQLite, LIKE 'N' also matches 'n', so rows with either case of that status are
        // returned; the date is not filtered here.
        final String _sql = "select * from AbsentiesDetails where status LIKE 'N'";
        // The query object takes 0 arguments and stays with the returned LiveData for its whole
        // life; only finalize below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData calls compute on the query executor when the LiveData first becomes
        // active, and again after each invalidate. The new list is then posted to observers.
        return new ComputableLiveData<List<AbsentiesEntity>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AbsentiesEntity> compute() {
                // The observer is created once, on the first compute, so later recomputes do not
                // register it again. The tracker holds it only weakly, and the _observer field is
                // what keeps it alive.
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("AbsentiesDetails") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any committed change to AbsentiesDetails, from this class or
                            // elsewhere, marks the data stale and schedules a fresh compute.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The cursor is closed in the finally block even if column lookup or mapping
                // throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once per query rather than per row;
                    // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one
                    // of the nine columns.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfAbsbarcode = _cursor.getColumnIndexOrThrow("absbarcode");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    // The capacity is only a size hint. An empty table yields an empty list, never
                    // null.
                    final List<AbsentiesEntity> _result = new ArrayList<AbsentiesEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AbsentiesEntity _item;
                        _item = new AbsentiesEntity();
                        final int _tmpId;
                        // Id is read as an int.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRollno;
                        // getString returns null for a NULL column, so any text field of the
                        // mapped entity may be null.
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
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpAbsbarcode;
                        _tmpAbsbarcode = _cursor.getString(_cursorIndexOfAbsbarcode);
                        _item.setAbsbarcode(_tmpAbsbarcode);

                        final String _tmpmappedSubject;
                        _tmpmappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpmappedSubject);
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
    public LiveData<List<AbsentiesEntity>> getDetails(String date) {
        // Adds a date filter to the status filter. A null date makes date LIKE NULL never true, so
        // the list stays empty.
        final String _sql = "select * from AbsentiesDetails where status LIKE 'N' and date LIKE ?";
        // The argument count of 1 must equal the single ? in the SQL above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The date is bound once, here; every later recompute reuses this bound value.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return new ComputableLiveData<List<AbsentiesEntity>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<AbsentiesEntity> compute() {
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("AbsentiesDetails") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Rows are mapped column by column exactly as in the no-argument getDetails.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfAbsbarcode = _cursor.getColumnIndexOrThrow("absbarcode");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final List<AbsentiesEntity> _result = new ArrayList<AbsentiesEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AbsentiesEntity _item;
                        _item = new AbsentiesEntity();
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
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpAbsbarcode;
                        _tmpAbsbarcode = _cursor.getString(_cursorIndexOfAbsbarcode);
                        _item.setAbsbarcode(_tmpAbsbarcode);

                        final String _tmpmappedSubject;
                        _tmpmappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpmappedSubject);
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
    public LiveData<List<String>> getHallTickets(String date) {
        // Selects roll numbers for the given date regardless of status, so rows of every status
        // appear.
        final String _sql = "select rollno from AbsentiesDetails where date LIKE ?";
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
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("AbsentiesDetails") {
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
                        // The query selects a single column, so index 0 is rollno. A NULL roll
                        // number becomes a null entry in the list.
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
    public LiveData<List<String>> getBarcodes(String currentDate) {
        // Returns absbarcode values for the date pattern regardless of status, refreshed on every
        // change to AbsentiesDetails.
        final String _sql = "select absbarcode from AbsentiesDetails where date LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (currentDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentDate);
        }
        return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<String> compute() {
                if(_observer == null) {
                    _observer = new InvalidationTracker.Observer("AbsentiesDetails") {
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
                        // Index 0 is absbarcode, the only selected column; NULL barcodes appear as
                        // null entries.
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
        // Counts every row in AbsentiesDetails, with no date or status filter.
        final String _sql = "SELECT COUNT(*) FROM AbsentiesDetails";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike the LiveData methods, this query runs on the calling thread and blocks until the
        // count is read.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) always yields one row. The else branch only covers a cursor that has none.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object is released right after the cursor closes, because nothing keeps it
            // once the count is returned.
            _statement.release();
        }
    }

    @Override
    public AbsentiesEntity checkAbsentiesTable(String barcode) {
        // LIKE matching applies, so wildcards in the barcode and differences in ASCII letter case
        // can match other rows.
        final String _sql = "SELECT * FROM AbsentiesDetails WHERE absbarcode LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (barcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
            final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
            final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
            final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfAbsbarcode = _cursor.getColumnIndexOrThrow("absbarcode");
            final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
            final AbsentiesEntity _result;
            // Only the first matching row is mapped and the rest are ignored. With no ORDER BY,
            // which row comes first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new AbsentiesEntity();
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
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpAbsbarcode;
                _tmpAbsbarcode = _cursor.getString(_cursorIndexOfAbsbarcode);
                _result.setAbsbarcode(_tmpAbsbarcode);
                final String _tmpmappedSubject;
                _tmpmappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                _result.setMappedSubject(_tmpmappedSubject);
            } else {
                // Returns null when nothing matches, including when barcode is null, so callers
                // must check before using the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CenterInfoEntity checSerRec(String code, String date) {
        // Reads CenterInfoData rather than AbsentiesDetails; slot 1 is the barcode pattern and
        // slot 2 the date pattern.
        final String _sql = "SELECT * FROM CenterInfoData WHERE barcode  LIKE ? and date LIKE ?";
        // Two arguments, matching the two ? markers; the index is set explicitly before each bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Looks up all twelve CenterInfoData columns; a missing one throws before any row is
            // read.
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
            // Only the first matching row is turned into an entity; with no ORDER BY its choice
            // among several matches is not fixed.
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
                // Returns null when no row has both a matching barcode and a matching date.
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
        // The placeholders are in reverse order compared with checSerRec: here date is slot 1 and
        // barcode is slot 2. For example, checkbarcodes(b, d) binds d then b and matches the same
        // rows as checSerRec(b, d).
        final String _sql = "SELECT * from CenterInfoData where date  LIKE ? and barcode LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // currentdate goes into slot 1 because the date test comes first in this SQL; swapping the
        // binds would compare each value against the wrong column.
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

    @Override
    public int updateAllLocations(List<String> barcodes, String status) {
        // The SQL is built on every call because the number of placeholders depends on the list
        // size. For three barcodes it becomes UPDATE AbsentiesDetails SET status = ? WHERE
        // absbarcode IN (?,?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE AbsentiesDetails SET status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE absbarcode IN (");
        // barcodes must not be null, since size() is read before any statement exists.
        final int _inputSize = barcodes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call rather than shared, because its text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // status always takes slot 1, ahead of the barcodes.
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        // Barcodes fill slots 2 onward in list order; in the three-barcode example they occupy
        // slots 2, 3 and 4, and a null entry binds NULL, which matches no row.
        _argIndex = 2;
        for (String _item : barcodes) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction starts only after all values are bound. IN compares by equality, not by
        // LIKE pattern, so unlike deleteRec each barcode must match exactly.
        __db.beginTransaction();
        try {
            // The result is the number of rows whose status was set; barcodes with no matching row
            // add nothing to it.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}

/*
 * Reads and writes exam-centre records held in a Room database, chiefly the PendingListDetails
 * table, with lookups in CenterInfoData and BlankBarcodesData, on behalf of the CSInfoDao
 * interface. Inserts go through two insertion adapters that differ only in how they handle
 * conflicts, and each update or delete reuses one prepared shared statement. Every write runs
 * inside its own transaction, so a failure part-way leaves the table unchanged. Methods that
 * return LiveData bind their arguments once at call time, then query on Room's query executor and
 * query again whenever the invalidation tracker reports a change to the table they observe; this
 * is how the writes here refresh those lists and counts. Every bound argument is compared with SQL
 * LIKE, so '%' and '_' inside it act as wildcards and ASCII letters match without regard to case
 * by default.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AddedCSData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements every CSInfoDao query directly with Room's low-level classes. There is one field per
 * reusable write statement and one anonymous ComputableLiveData per observable read. Unchecked and
 * deprecation warnings are silenced for the whole class, so warnings of those two kinds stay
 * hidden for any edit made here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CSInfoDao_Impl implements CSInfoDao {
    // The single database handle that every statement, cursor query, transaction and invalidation
    // observer here goes through. It also supplies the executor on which the LiveData reads
    // compute their results.
    private final RoomDatabase __db;

    // Inserts PendingListEntity rows with INSERT OR REPLACE, so a row that conflicts with an
    // existing one overwrites it instead of failing. insertDetails and insertCSDetails use it.
    private final EntityInsertionAdapter<PendingListEntity> __insertionAdapterOfPendingListEntity;

    // Uses the same column list and binding as the adapter above, but with INSERT OR ABORT. A
    // conflict throws and the enclosing transaction is rolled back. insertCSDetailsAll and
    // insertDetailsOne use it.
    private final EntityInsertionAdapter<PendingListEntity> __insertionAdapterOfPendingListEntity_1;

    // Backs deletecsRec, which deletes PendingListDetails rows matched by barcode and category
    // patterns.
    private final SharedSQLiteStatement __preparedStmtOfDeletecsRec;

    // Backs deletecsMalRec. That method removes no rows; it updates them, setting their status
    // back to PRESENT with code P.
    private final SharedSQLiteStatement __preparedStmtOfDeletecsMalRec;

    // Backs addMalRec, which marks rows with the MALPRACTICE status and code M.
    private final SharedSQLiteStatement __preparedStmtOfAddMalRec;

    // The unfiltered delete shared by deleteAllCsdata and deleteAllData. Both methods acquire and
    // release this same holder.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCsdata;

    // Backs updateRec, which sets blankcodedeleteflag to the text 'true' on rows that match four
    // patterns.
    private final SharedSQLiteStatement __preparedStmtOfUpdateRec;

    // Backs updateCSstatus, which sets CSstatus to 'Y' for every row whose Date matches.
    private final SharedSQLiteStatement __preparedStmtOfUpdateCSstatus;

    // Backs updateRecOMR, which rewrites CategoryType and barcode on rows that match four
    // patterns.
    private final SharedSQLiteStatement __preparedStmtOfUpdateRecOMR;

    // Only creates the statement holders; building this object does no database work. Each
    // holder's SQL from createQuery is compiled the first time its statement is acquired. The same
    // RoomDatabase is passed to every holder, so all statements belong to the database whose
    // transactions the write methods open.
    public CSInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Adapter for conflict-replacing inserts. EntityInsertionAdapter gets the SQL from
        // createQuery and calls bind once per entity, executing after each bind. A list insert
        // therefore runs the same compiled statement repeatedly, once per element.
        this.__insertionAdapterOfPendingListEntity = new EntityInsertionAdapter<PendingListEntity>(__db) {
            @Override
            public String createQuery() {
                // Twenty-seven columns map to twenty-seven placeholders in the same order.
                // nullif(?, 0) turns an Id of 0 into NULL, so an entity never given a key is
                // inserted without one; if Id is an integer primary key, SQLite picks the value.
                // Any other Id is written as is. With OR REPLACE, a conflicting row is deleted
                // before the new one is written. Fields left null on the entity therefore become
                // NULL in the table rather than keeping their old values.
                return "INSERT OR REPLACE INTO `PendingListDetails`(`Id`,`Date`,`CategoryType`,`CSstatus`,`pc`,`scanStatusCode`,`subject`,`rollno`,`barcode`,`status`,`examSession`,`barcode_scan_type`,`blankcodedeleteflag`,`status_code`,`malpracticesFlag`,`notOfferedFlag`,`absenteesFlag`,`isCompleted`,`blankbarcodesFlag`,`mappedSubject`,`entered_subject`,`centre_code`,`isPresent`,`usageType`,`usageTypeId`,`othremarks`,`current`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PendingListEntity value) {
                // Id is a primitive and needs no null check; a value of 0 reaches nullif and
                // becomes NULL. Example: Id 0 is stored through NULL, leaving the key for SQLite
                // to choose. Id 15 is written as 15 and, under OR REPLACE, displaces any row it
                // conflicts with.
                stmt.bindLong(1, value.getId());
                // Date is the second column. A row stored with a NULL date can never be found by
                // the date LIKE filters in the reads below, because NULL LIKE anything is not
                // true.
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    // Index 2 is the first plain ?, because the placeholder inside nullif counts
                    // as number 1.
                    stmt.bindString(2, value.getDate());
                }
                if (value.getCategoryType() == null) {
                    stmt.bindNull(3);
                } else {
                    // CategoryType goes to placeholder 3. Most reads filter on it together with
                    // date, and updateRecOMR may later overwrite it with 'Absentees'.
                    stmt.bindString(3, value.getCategoryType());
                }
                if (value.getCSstatus() == null) {
                    stmt.bindNull(4);
                } else {
                    // CSstatus at placeholder 4 decides whether a row counts as pending.
                    // getpendingDetails and getDates keep rows whose value is LIKE 'N', and
                    // updateCSstatus moves rows to 'Y'.
                    stmt.bindString(4, value.getCSstatus());
                }
                if (value.getPc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPc());
                }
                if (value.getScanStatusCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getScanStatusCode());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSubject());
                }
                // rollno goes to placeholder 8. xbarcodesCount, getAddedSubject and getPC filter
                // on this column, so a row stored with a null roll number is never returned by
                // them.
                if (value.getRollno() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRollno());
                }
                // barcode goes to placeholder 9. It is the key that deletecsRec, deletecsMalRec
                // and addMalRec match on, and updateRecOMR later overwrites it with 'x' for the
                // rows it reclassifies.
                if (value.getBarcode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBarcode());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    // status at placeholder 10 is overwritten by addMalRec and deletecsMalRec. The
                    // two malpractice reads match it against their pstatus argument.
                    stmt.bindString(10, value.getStatus());
                }
                if (value.getExamSession() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExamSession());
                }
                if (value.getBarcode_scan_type() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBarcode_scan_type());
                }
                // blankcodedeleteflag is stored as free text. updateRec writes the string 'true',
                // and comparePendingListTable and getHallTickets select rows whose value is LIKE
                // 'false'. Whoever builds the entity must use those exact words, letter case
                // aside, for those reads to find the row.
                if (value.getBlankcodedeleteflag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBlankcodedeleteflag());
                }
                // status_code, together with status at placeholder 10, is what addMalRec and
                // deletecsMalRec overwrite: 'M' with 'MALPRACTICE', or 'P' with 'PRESENT'.
                if (value.getStatus_code() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStatus_code());
                }
                // The flags at placeholders 15 to 17 and 19 are tested with != 'N' by the
                // date-wise reads and counts. A NULL flag fails that test, so a row inserted with
                // a null flag is left out of those results just as a row with 'N' is.
                if (value.getMalpracticesFlag() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMalpracticesFlag());
                }
                if (value.getNotOfferedFlag() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNotOfferedFlag());
                }
                if (value.getAbsenteesFlag() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAbsenteesFlag());
                }
                if (value.getIsCompleted() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getIsCompleted());
                }
                if (value.getBlankbarcodesFlag() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getBlankbarcodesFlag());
                }
                if (value.getMappedSubject() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getMappedSubject());
                }
                if (value.getEntered_subject() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getEntered_subject());
                }
                if (value.getCentre_code() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCentre_code());
                }
                if (value.getIsPresent() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getIsPresent());
                }
                if (value.getUsageType() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getUsageType());
                }
                if (value.getUsageTypeId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getUsageTypeId());
                }
                if (value.getOthremarks() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOthremarks());
                }
                // current is read from a public field, not a getter. Being a primitive, it is
                // bound with bindLong without a null check.
                stmt.bindLong(27, value.current);
            }
        };
        // Adapter for inserts that must not overwrite. The binding is identical, but a conflicting
        // row makes the insert throw instead of replacing the old row.
        this.__insertionAdapterOfPendingListEntity_1 = new EntityInsertionAdapter<PendingListEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this statement on a constraint violation and throws. The insert
                // methods catch nothing, so the exception reaches the caller after their finally
                // block has rolled the transaction back. The column list, placeholder count and
                // nullif(?, 0) for Id match the replacing adapter exactly.
                return "INSERT OR ABORT INTO `PendingListDetails`(`Id`,`Date`,`CategoryType`,`CSstatus`,`pc`,`scanStatusCode`,`subject`,`rollno`,`barcode`,`status`,`examSession`,`barcode_scan_type`,`blankcodedeleteflag`,`status_code`,`malpracticesFlag`,`notOfferedFlag`,`absenteesFlag`,`isCompleted`,`blankbarcodesFlag`,`mappedSubject`,`entered_subject`,`centre_code`,`isPresent`,`usageType`,`usageTypeId`,`othremarks`,`current`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PendingListEntity value) {
                // Binding repeats the replacing adapter field for field. A column added to or
                // moved in one of the two SQL strings must be changed in both bind methods too;
                // otherwise one insert path would store values under the wrong columns.
                stmt.bindLong(1, value.getId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                if (value.getCategoryType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryType());
                }
                // CSstatus is stored as given. An entity inserted here with CSstatus 'N' appears
                // at once in getpendingDetails and, through its date, in getDates.
                if (value.getCSstatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCSstatus());
                }
                if (value.getPc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPc());
                }
                if (value.getScanStatusCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getScanStatusCode());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSubject());
                }
                // rollno is placeholder 8, the same as in the replacing adapter. The roll-number
                // reads depend on it being non-null.
                if (value.getRollno() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRollno());
                }
                // barcode is written as supplied. Within this class, only updateRecOMR rewrites it
                // afterwards, to 'x'.
                if (value.getBarcode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBarcode());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStatus());
                }
                if (value.getExamSession() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExamSession());
                }
                if (value.getBarcode_scan_type() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBarcode_scan_type());
                }
                // Rows inserted here start with whatever blankcodedeleteflag the caller set.
                // Within this class, only updateRec changes that column afterwards.
                if (value.getBlankcodedeleteflag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBlankcodedeleteflag());
                }
                if (value.getStatus_code() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStatus_code());
                }
                // Flag placeholders 15 to 19 are written as given. The != 'N' tests in the reads
                // compare exactly under the default binary collation, so a lowercase 'n' counts as
                // a set flag.
                if (value.getMalpracticesFlag() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMalpracticesFlag());
                }
                if (value.getNotOfferedFlag() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNotOfferedFlag());
                }
                if (value.getAbsenteesFlag() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAbsenteesFlag());
                }
                if (value.getIsCompleted() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getIsCompleted());
                }
                if (value.getBlankbarcodesFlag() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getBlankbarcodesFlag());
                }
                if (value.getMappedSubject() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getMappedSubject());
                }
                if (value.getEntered_subject() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getEntered_subject());
                }
                if (value.getCentre_code() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCentre_code());
                }
                if (value.getIsPresent() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getIsPresent());
                }
                if (value.getUsageType() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getUsageType());
                }
                if (value.getUsageTypeId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getUsageTypeId());
                }
                if (value.getOthremarks() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOthremarks());
                }
                // The last placeholder, 27, matches current, the 27th column. The number of ?
                // marks in createQuery must stay equal to the highest index bound here.
                stmt.bindLong(27, value.current);
            }
        };
        // Prepared delete by barcode and category. The holder hands out its one compiled statement
        // to a single user at a time, so deletecsRec acquires it and releases it in a finally
        // block.
        this.__preparedStmtOfDeletecsRec = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions use LIKE and both must hold. Example: code '1234567' with
                // peprType '%' deletes that barcode's rows in every category. peprType 'Absentees'
                // also deletes rows whose category is 'absentees', since ASCII letters compare
                // without case.
                final String _query = "delete from PendingListDetails WHERE Barcode LIKE ? and CategoryType LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletecsMalRec = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Resets matching rows to status PRESENT and status_code P, undoing what addMalRec
                // writes. There is no date or category filter, so every row whose barcode matches
                // is changed, across all dates.
                final String _query = "update  PendingListDetails set status = 'PRESENT' , status_code = 'P' where Barcode LIKE ? ";
                return _query;
            }
        };
        this.__preparedStmtOfAddMalRec = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks matching rows with status MALPRACTICE and status_code M. The status LIKE ?
                // branch of getMalpracticeCount and getdatewiseMalpracticedata picks these rows up
                // when MALPRACTICE is passed as the status pattern. Like the reset above, it
                // ignores date and category.
                final String _query = "update  PendingListDetails set status = 'MALPRACTICE' , status_code = 'M' where Barcode LIKE ? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllCsdata = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of PendingListDetails is removed.
                // executeUpdateDelete reports how many rows there were.
                final String _query = "delete from PendingListDetails";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRec = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Stores the text 'true', not a boolean. Afterwards the row no longer satisfies
                // blankcodedeleteflag LIKE 'false', so comparePendingListTable and getHallTickets
                // drop it. The count and list reads that take the flag as an argument return the
                // row only for a pattern that matches 'true'.
                final String _query = "update  PendingListDetails set blankcodedeleteflag='true' where Date LIKE ? and rollno LIKE ? and barcode LIKE ? and CategoryType LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCSstatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets CSstatus to 'Y' for a whole date. getpendingDetails and getDates keep only
                // rows whose CSstatus is LIKE 'N', so that date's rows leave both results. The
                // date itself disappears from getDates once no 'N' row remains for it.
                final String _query = "update  PendingListDetails set CSstatus='Y' where Date LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRecOMR = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes two columns at once: CategoryType becomes 'Absentees' and barcode
                // becomes 'x'. The WHERE clause tests the old values, so the barcode pattern must
                // match the barcode as it was. Afterwards the row matches barcode LIKE 'x', which
                // is how xbarcodesCount and getAddedDetailsRno find it. Calling again with the old
                // barcode changes nothing unless that pattern also matches 'x'.
                final String _query = "UPDATE  PendingListDetails SET CategoryType = 'Absentees' , barcode = 'x' where Date LIKE ? and rollno LIKE ? and barcode LIKE ? and CategoryType LIKE ?";
                return _query;
            }
        };
    }

    // Inserts the list with replace-on-conflict inside one transaction. Either all rows land
    // together, or an exception part-way rolls back those already written. An empty list inserts
    // nothing and commits an empty transaction.
    @Override
    public void insertDetails(final List<PendingListEntity> data) {
        // The transaction opens before the first insert so the whole batch commits together.
        // LiveData reads observing PendingListDetails see the batch only after that commit, never
        // half of it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPendingListEntity.insert(data);
            // Reached only if every insert returned. Marking success here is what lets
            // endTransaction commit rather than roll back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws. If setTransactionSuccessful was not reached, it rolls
            // the whole batch back; either way it closes the transaction opened above so the
            // connection is not left inside one.
            __db.endTransaction();
        }
    }

    // Inserts the list with abort-on-conflict. Example: with three entities where the second
    // conflicts with an existing row, the first is inserted, the second throws and
    // setTransactionSuccessful is skipped. endTransaction then rolls back the first, so the table
    // ends as it began and the caller receives the exception.
    @Override
    public void insertCSDetailsAll(final List<PendingListEntity> data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPendingListEntity_1.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Single-entity form of insertDetails. One row is written with replace-on-conflict in its own
    // transaction, overwriting any row it conflicts with.
    @Override
    public void insertCSDetails(final PendingListEntity data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPendingListEntity.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Single-entity form of insertCSDetailsAll. The row is written with abort-on-conflict, so a
    // conflict throws to the caller and nothing is stored.
    @Override
    public void insertDetailsOne(final PendingListEntity data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfPendingListEntity_1.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the rows whose barcode matches code and whose CategoryType matches peprType, and
    // returns how many were removed; 0 means nothing matched. Binding happens before the
    // transaction opens. The statement goes back to its holder only after the transaction has
    // ended.
    @Override
    public int deletecsRec(final String code, final String peprType) {
        // acquire hands out the holder's shared compiled statement when it is free, or a fresh one
        // otherwise. Either way the statement must be returned with release in the finally block
        // below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletecsRec.acquire();
        int _argIndex = 1;
        // A null code is bound as SQL NULL. Barcode LIKE NULL is never true, so a null argument
        // deletes nothing and the method returns 0 rather than failing.
        if (code == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, code);
        }
        // The second placeholder always gets index 2, even when the first argument was null.
        // Positions are fixed by the SQL text, not by which arguments were supplied.
        _argIndex = 2;
        if (peprType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, peprType);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed. That number
            // becomes the method's result once the transaction commits.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the statement is handed back only once it is
            // no longer in use. The next deletecsRec call then reuses it instead of compiling
            // another.
            __preparedStmtOfDeletecsRec.release(_stmt);
        }
    }

    // Resets every row whose barcode matches code to PRESENT/P and returns how many rows the
    // UPDATE matched; no row is removed. A row already PRESENT still counts in the result, because
    // SQLite counts every row an UPDATE touches even when the values stay the same.
    @Override
    public int deletecsMalRec(final String code) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletecsMalRec.acquire();
        int _argIndex = 1;
        // A null code binds NULL, which matches no row, so the result is 0.
        if (code == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, code);
        }
        __db.beginTransaction();
        try {
            // Counts each row whose barcode matched, whether or not its status was already
            // PRESENT.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after the transaction ends so the next call can reuse the compiled
            // statement.
            __preparedStmtOfDeletecsMalRec.release(_stmt);
        }
    }

    // Marks every row whose barcode matches code as MALPRACTICE/M and returns the number of rows
    // updated. Example: code '98765%' marks all barcodes starting with 98765, on any date;
    // deletecsMalRec with the same pattern reverses it.
    @Override
    public int addMalRec(final String code) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddMalRec.acquire();
        int _argIndex = 1;
        if (code == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, code);
        }
        // The single UPDATE is wrapped in a transaction like every other write here. The commit in
        // endTransaction is the moment the change becomes visible to the LiveData reads.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released in finally, so an exception from the UPDATE still hands the statement back
            // to its holder.
            __preparedStmtOfAddMalRec.release(_stmt);
        }
    }

    // Empties PendingListDetails and returns the number of rows removed, 0 on an already empty
    // table. Every LiveData read observing PendingListDetails then recomputes, yielding empty
    // lists, zero counts or null single values.
    @Override
    public int deleteAllCsdata() {
        // Uses the same holder as deleteAllData. If both ran at once, the second acquire would
        // receive a separate compiled statement instead of waiting.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCsdata.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCsdata.release(_stmt);
        }
    }

    // Sets blankcodedeleteflag to 'true' on rows that match all four patterns (date, roll number,
    // barcode, category) and returns how many were updated. Passing '%' for an argument removes
    // that condition, except for rows whose value there is NULL. Passing null for any argument
    // makes the whole WHERE false, so nothing is updated.
    @Override
    public int updateRec(final String Date, final String rollNo, final String barCode,
                         final String peprType) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRec.acquire();
        int _argIndex = 1;
        if (Date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, Date);
        }
        // Indexes 1 to 4 follow the order of the ? marks in the SQL: Date, rollno, barcode,
        // CategoryType. This method's parameters come in that same order.
        _argIndex = 2;
        if (rollNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, rollNo);
        }
        _argIndex = 3;
        if (barCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, barCode);
        }
        _argIndex = 4;
        if (peprType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, peprType);
        }
        // The values are bound before the transaction opens and stay bound for this one execution.
        // The holder is released only after the transaction closes.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRec.release(_stmt);
        }
    }

    // Marks a date's rows with CSstatus 'Y' and returns how many rows changed. Example: with two
    // dates pending, calling this with one of them removes that date from getDates and its rows
    // from getpendingDetails, leaving the other date untouched.
    @Override
    public int updateCSstatus(final String Date) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCSstatus.acquire();
        int _argIndex = 1;
        if (Date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, Date);
        }
        __db.beginTransaction();
        try {
            // Counts every row whose Date matched, including rows that were already 'Y'.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCSstatus.release(_stmt);
        }
    }

    // Same statement and result as deleteAllCsdata: removes every PendingListDetails row and
    // returns how many were removed.
    @Override
    public int deleteAllData() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCsdata.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCsdata.release(_stmt);
        }
    }

    // Turns matching rows into absentee entries (CategoryType 'Absentees', barcode 'x') and
    // returns the number changed. Example: date '%', rollnumber 'R1', barcode 'B1' and peprType
    // '%' rewrite R1's B1 row. xbarcodesCount('R1') then counts it, and getAddedDetailsRno lists
    // R1 for that row's date.
    @Override
    public int updateRecOMR(final String date, final String rollnumber, final String barcode,
                            final String peprType) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecOMR.acquire();
        int _argIndex = 1;
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (rollnumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, rollnumber);
        }
        _argIndex = 3;
        if (barcode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, barcode);
        }
        // peprType is compared with the category as it was before the update, so it must match the
        // old category, not 'Absentees'.
        _argIndex = 4;
        if (peprType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, peprType);
        }
        __db.beginTransaction();
        try {
            // Returns the number of rows rewritten; rows whose old values did not match all four
            // patterns are not counted.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRecOMR.release(_stmt);
        }
    }

    // Observes the whole PendingListDetails table. The returned LiveData recomputes the full list
    // after any write to the table. There is no filter and no ORDER BY, so row order is not fixed
    // by the query.
    @Override
    public LiveData<List<PendingListEntity>> getDetails() {
        final String _sql = "select * from PendingListDetails ";
        // Takes a pooled query object sized for zero arguments. It stays bound for the life of the
        // LiveData and goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on Room's query executor when the LiveData first becomes
        // active and again after each invalidate, so the SQL never runs on the thread that called
        // getDetails.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            // Created on the first compute and kept for the LiveData's lifetime, so each returned
            // LiveData watches the table through exactly one observer.
            private Observer _observer;

            // compute builds the whole result list from scratch each time it runs; nothing from an
            // earlier run is reused except the bound statement.
            @Override
            protected List<PendingListEntity> compute() {
                // The observer is registered lazily, on the first compute, so nothing is watched
                // until someone observes the LiveData. addWeakObserver keeps only a weak
                // reference, so the tracker does not by itself keep this LiveData alive.
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any change to PendingListDetails marks the result stale. invalidate
                            // then schedules compute again, which is how inserts, updates and
                            // deletes in this class reach the screen.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the stored statement on the executor thread; each recompute reads the whole
                // table again.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per compute, before the loop,
                    // and each row is then read by index. getColumnIndexOrThrow throws
                    // IllegalArgumentException if the result has no column of that name.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    // current is the last of the twenty-seven columns read, matching the
                    // twenty-seven the insert adapters write.
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    // Sized from the cursor's row count so the list does not need to grow while
                    // rows are added.
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        // A new entity is created per row and filled field by field, in the same
                        // column order the insert adapters use.
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        // getString returns null for a NULL column, so a date stored as NULL comes
                        // back as a null Date on the entity.
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        // current is assigned directly to the public field, mirroring how the
                        // insert adapters read it.
                        _item.current = _tmpCurrent;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a failed column lookup. The
                    // query object is not released here because the next recompute needs it.
                    _cursor.close();
                }
            }

            // Returns the pooled query when this LiveData wrapper is garbage-collected. Until
            // then, compute may run again with the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // Observes all rows whose Date matches cDate. Example: cDate '%' returns every row with a
    // non-null date, and an exact date string returns that date's rows. Null matches nothing, so
    // the LiveData yields an empty list.
    @Override
    public LiveData<List<PendingListEntity>> getAllDetails(final String cDate) {
        final String _sql = "select * from PendingListDetails where Date LIKE ?";
        // One argument slot, filled below before the LiveData is built.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once, here, and every later recompute reuses the same date.
        // Watching another date requires a new LiveData from a new call.
        if (cDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cDate);
        }
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            // Same recompute cycle as getDetails, but limited to the date bound above.
            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reads through the statement bound at call time, on the query executor thread.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    // Capacity comes from the filtered row count, so for a single date it is
                    // usually smaller than the full table.
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        // The Date read back is the stored text, not the pattern that matched it;
                        // with a wildcard pattern, entries may carry different dates.
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes rows still pending for one date and category: CSstatus must be LIKE 'N', Date must
    // match cDate and CategoryType must match catType. Rows leave this list when updateCSstatus
    // sets their CSstatus to 'Y', or when updateRecOMR changes their category to one that catType
    // no longer matches.
    @Override
    public LiveData<List<PendingListEntity>> getpendingDetails(final String cDate,
                                                               final String catType) {
        // The literal 'N' pattern has no wildcard, so only a CSstatus of N or n qualifies; NULL
        // values never do.
        final String _sql = "select * from PendingListDetails where CSstatus LIKE 'N' and date LIKE ? and CategoryType LIKE ?";
        // Two argument slots, for date and category in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (cDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cDate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    // The observer watches PendingListDetails only, the one table this query
                    // reads.
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each recompute applies the same date and category, so the list narrows only
                // through changes to the rows themselves.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    // Holds only the pending rows; the list is empty once every matching row has
                    // CSstatus 'Y'.
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Returns the number of rows in PendingListDetails, synchronously on the calling thread.
    // Unlike the LiveData reads, the result does not update itself.
    @Override
    public int csdataCount() {
        final String _sql = "SELECT COUNT(*) FROM PendingListDetails";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs immediately on the calling thread; this method does not move to an executor.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) without GROUP BY always yields exactly one row, so this branch reads the
            // count, which is 0 for an empty table. The else branch is only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right away because nothing reuses this query once the count is read; the
            // cursor is closed first.
            _statement.release();
        }
    }

    // Counts rows for roll numbers matching rno whose barcode is 'x', the marker updateRecOMR
    // writes. Example: after updateRecOMR has rewritten two of R1's rows, xbarcodesCount('R1')
    // returns 2. Date is ignored, so rows from every date are counted.
    @Override
    public int xbarcodesCount(final String rno) {
        // LIKE 'x' matches only a one-character barcode equal to x or X; a barcode that merely
        // contains x does not match.
        final String _sql = "SELECT COUNT(*) FROM PendingListDetails where rollno LIKE ? and barcode LIKE 'x' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null rno binds NULL, so the count is 0.
        if (rno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rno);
        }
        // Synchronous like csdataCount; the count reflects the table at the moment of the call.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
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

    // Observes the distinct dates that still have at least one pending row, with CSstatus LIKE
    // 'N'. There is no ORDER BY, so the dates may arrive in any order. If some pending rows have a
    // NULL date, they contribute a single null entry.
    @Override
    public LiveData<List<String>> getDates() {
        final String _sql = "SELECT DISTINCT date from PendingListDetails where CSstatus LIKE 'N'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<String> compute() {
                if (_observer == null) {
                    // A change to any PendingListDetails row, not only to CSstatus or date, causes
                    // this list to be recomputed.
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Only one column is selected, so each row's value is read from index 0
                    // without a name lookup.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    // Observes how many rows match the date, category and blank-code flag patterns and have an
    // absenteesFlag other than 'N'. A NULL absenteesFlag makes absenteesFlag != 'N' NULL, so such
    // rows are not counted.
    @Override
    public LiveData<Integer> getAbsenteesCount(final String sdate, final String catType,
                                               final String abFlag) {
        // Example: sdate '%', catType 'Absentees' and abFlag 'false' count rows in that category,
        // with any non-null date, whose blankcodedeleteflag is 'false' and whose absenteesFlag is
        // neither 'N' nor NULL. The != test is exact, so 'n' is counted.
        final String _sql = "SELECT COUNT(*)  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and blankcodedeleteflag LIKE ? and absenteesFlag !='N'";
        // Three slots, bound in the order the ? marks appear: date, category, flag.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        _argIndex = 3;
        if (abFlag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, abFlag);
        }
        // The LiveData carries an Integer that is recomputed whenever PendingListDetails changes,
        // so the count follows inserts, updateRec and deletes without another call.
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected Integer compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The count query runs on the executor thread with the three bound patterns.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    // The aggregate always returns one non-null row, so the LiveData receives a
                    // number, 0 when nothing matches. The null branches are fallbacks that
                    // COUNT(*) does not reach.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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

    // Observes the number of rows that match the date, category and blank-code flag patterns and
    // have a blankbarcodesFlag other than 'N'. For the same arguments this is the same row set
    // getCsPendingBlankdata lists, so the count and that list stay in step.
    @Override
    public LiveData<Integer> getPBlankCodesCount(final String sdate, final String catType,
                                                 final String blankcodeFlag) {
        // Same shape as the absentees count, but testing blankbarcodesFlag; a NULL in that flag
        // keeps a row out of the count.
        final String _sql = "SELECT COUNT(*)  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and blankcodedeleteflag LIKE ? and blankbarcodesFlag !='N'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        _argIndex = 3;
        if (blankcodeFlag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, blankcodeFlag);
        }
        // Recomputed on any PendingListDetails change, so updateRec flagging a row 'true' lowers
        // the count when blankcodeFlag is 'false'.
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected Integer compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the three patterns bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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

    // Observes a malpractice count on one date built from two alternatives. A row counts if it is
    // in category catType with blank-code flag blankcodeFlag and a malpracticesFlag other than
    // 'N', or if it is in category pfrom and its status matches pstatus. A row meeting both
    // alternatives is counted once, because COUNT(*) counts rows, not matches.
    @Override
    public LiveData<Integer> getMalpracticeCount(final String sdate, final String catType,
                                                 final String blankcodeFlag, final String pfrom, final String pstatus) {
        // AND binds tighter than OR, so the part in parentheses reads (CategoryType LIKE ?2 AND
        // blankcodedeleteflag LIKE ?3 AND malpracticesFlag != 'N') OR (CategoryType LIKE ?4 AND
        // status LIKE ?5), and the date test applies to both sides. Example: pstatus 'MALPRACTICE'
        // counts rows that addMalRec marked in category pfrom, even when their malpracticesFlag is
        // 'N' and whatever their blank-code flag.
        final String _sql = "SELECT COUNT(*)  from PendingListDetails where date LIKE ? and (CategoryType LIKE ? and blankcodedeleteflag LIKE ? and malpracticesFlag !='N'or (CategoryType LIKE ? and status LIKE ?))";
        // Five slots; the fourth and fifth serve only the second alternative.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        _argIndex = 3;
        if (blankcodeFlag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, blankcodeFlag);
        }
        // Index 4 is the category for the status alternative and may differ from catType at index
        // 2.
        _argIndex = 4;
        if (pfrom == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pfrom);
        }
        _argIndex = 5;
        if (pstatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pstatus);
        }
        // Any write to PendingListDetails, including addMalRec and deletecsMalRec changing status,
        // triggers a recount.
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected Integer compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with all five patterns bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    // One row always comes back, so the result is the count, 0 when neither
                    // alternative matches.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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

    // Observes how many rows matching the date, category and blank-code flag have a notOfferedFlag
    // other than 'N'. getdatewiseNotoffereddata, with the same date and category, lists these rows
    // and also those with any other blank-code flag, since it has no flag condition.
    @Override
    public LiveData<Integer> getNotofferdCount(final String sdate, final String catType,
                                               final String blankcodeFlag) {
        // A NULL notOfferedFlag fails != 'N', so such rows are not counted.
        final String _sql = "SELECT COUNT(*)  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and blankcodedeleteflag LIKE ? and notOfferedFlag !='N'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        _argIndex = 3;
        if (blankcodeFlag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, blankcodeFlag);
        }
        // Recomputed whenever PendingListDetails changes.
        return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected Integer compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with date, category and flag bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    // COUNT(*) returns one row, so the LiveData gets 0 rather than null when
                    // nothing matches.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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

    // Observes the rows of one date and category whose notOfferedFlag is not 'N', whatever their
    // blankcodedeleteflag. Rows that updateRec flagged 'true' stay in this list.
    @Override
    public LiveData<List<PendingListEntity>> getdatewiseNotoffereddata(final String sdate,
                                                                       final String catType) {
        // Only two patterns are bound, so unlike getNotofferdCount no flag value is needed.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and  notOfferedFlag !='N'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        // Each recompute rebuilds the full entity list for the bound date and category.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reads on the executor thread; the cursor is closed in finally on every path.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes the rows of one date and category whose blankbarcodesFlag is not 'N', with no
    // blank-code flag test. getCsPendingBlankdata is the same query narrowed by that flag.
    @Override
    public LiveData<List<PendingListEntity>> getdatewiseBlankdata(final String sdate,
                                                                  final String catType) {
        // The parentheses around the flag test change nothing here, since every condition is
        // joined by AND.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and ( blankbarcodesFlag !='N')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        // Recomputed whenever PendingListDetails changes, so rows updateRec flags stay in this
        // list but change their blankcodedeleteflag value.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the date and category bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes the rows behind getMalpracticeCount's two alternatives, but without the blank-code
    // flag. On one date, it returns rows in category catType with a malpracticesFlag other than
    // 'N', or rows in category pfrom whose status matches pstatus.
    @Override
    public LiveData<List<PendingListEntity>> getdatewiseMalpracticedata(final String sdate,
                                                                        final String catType, final String pfrom, final String pstatus) {
        // Parsed as date AND ((CategoryType LIKE ?2 AND malpracticesFlag != 'N') OR (CategoryType
        // LIKE ?3 AND status LIKE ?4)). Example: catType 'A', pfrom 'A' and pstatus 'MALPRACTICE'
        // return the category A rows that are either flagged or marked by addMalRec, each row
        // once.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and (CategoryType LIKE ? and ( malpracticesFlag !='N')or (CategoryType LIKE ? and status LIKE ?))";
        // Four slots. With no blank-code flag the numbering is one lower than in
        // getMalpracticeCount, so pfrom is third and pstatus fourth.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        _argIndex = 3;
        if (pfrom == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pfrom);
        }
        _argIndex = 4;
        if (pstatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pstatus);
        }
        // Recomputed on any PendingListDetails change, so addMalRec and deletecsMalRec move rows
        // in and out of the status alternative.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the four patterns bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes rows of one date and category whose malpracticesFlag is not 'N'. The SQL is
    // identical to getdatewiseMalldata, so both return the same rows for the same arguments.
    // Unlike getdatewiseMalpracticedata, it has no status-based alternative.
    @Override
    public LiveData<List<PendingListEntity>> getdatewiseMalpracticeSubmitdata(final String sdate,
                                                                              final String catType) {
        // Status is not tested, so rows marked only by addMalRec appear here only if their
        // malpracticesFlag is also not 'N'.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and ( malpracticesFlag !='N')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        // Recomputed whenever PendingListDetails changes.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the date and category bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes rows of one date and category whose absenteesFlag is not 'N', whatever their
    // blank-code flag. getAbsenteesCount counts the subset that also matches a flag pattern.
    @Override
    public LiveData<List<PendingListEntity>> getdatewiseAbsenteesdata(final String sdate,
                                                                      final String catType) {
        // updateRecOMR does not touch absenteesFlag, so rows it reclassified appear here under
        // catType 'Absentees' only if that flag is not 'N'.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and ( absenteesFlag !='N')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        // Recomputed whenever PendingListDetails changes.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the date and category bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Same query as getdatewiseMalpracticeSubmitdata: one date, one category, malpracticesFlag not
    // 'N'. Status is not examined.
    @Override
    public LiveData<List<PendingListEntity>> getdatewiseMalldata(final String sdate,
                                                                 final String catType) {
        // A NULL malpracticesFlag fails != 'N', so such rows are left out.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and ( malpracticesFlag !='N')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        // Recomputed whenever PendingListDetails changes.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the date and category bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes the rows counted by getPBlankCodesCount: matching date, category and blank-code
    // flag, with a blankbarcodesFlag other than 'N'. Example: blkcodeFlag 'false' excludes rows
    // that updateRec has flagged 'true', so a row drops out of this list as soon as updateRec
    // commits.
    @Override
    public LiveData<List<PendingListEntity>> getCsPendingBlankdata(final String sdate,
                                                                   final String catType, final String blkcodeFlag) {
        // The flag is matched with LIKE like the other arguments. Passing '%' returns rows
        // whatever their flag, which equals getdatewiseBlankdata except for rows whose
        // blankcodedeleteflag is NULL.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and CategoryType LIKE ? and blankcodedeleteflag LIKE  ? and (blankbarcodesFlag !='N')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (sdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sdate);
        }
        _argIndex = 2;
        if (catType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catType);
        }
        _argIndex = 3;
        if (blkcodeFlag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, blkcodeFlag);
        }
        // Recomputed whenever PendingListDetails changes.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the three patterns bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes one date's rows whose blankcodedeleteflag is still 'false', in any category. Rows
    // that updateRec sets to 'true' leave this list.
    @Override
    public LiveData<List<PendingListEntity>> comparePendingListTable(final String cDate) {
        // 'false' is a literal pattern, so only that word in any letter case qualifies; a NULL
        // flag does not.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ? and blankcodedeleteflag LIKE 'false'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cDate);
        }
        // Recomputed whenever PendingListDetails changes.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the date bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Observes every row of one date regardless of flags or category. For the same cDate it
    // returns the same rows as getAllDetails.
    @Override
    public LiveData<List<PendingListEntity>> comparePendingListTablebarcodes(final String cDate) {
        // Only the date pattern filters; blankcodedeleteflag, CSstatus and the flags are not
        // tested.
        final String _sql = "SELECT *  from PendingListDetails where date LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cDate);
        }
        // Recomputed whenever PendingListDetails changes.
        return new ComputableLiveData<List<PendingListEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<PendingListEntity> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the date bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
                    final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
                    final int _cursorIndexOfCSstatus = _cursor.getColumnIndexOrThrow("CSstatus");
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfScanStatusCode = _cursor.getColumnIndexOrThrow("scanStatusCode");
                    final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
                    final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
                    final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("barcode");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfExamSession = _cursor.getColumnIndexOrThrow("examSession");
                    final int _cursorIndexOfBarcodeScanType = _cursor.getColumnIndexOrThrow("barcode_scan_type");
                    final int _cursorIndexOfBlankcodedeleteflag = _cursor.getColumnIndexOrThrow("blankcodedeleteflag");
                    final int _cursorIndexOfStatusCode = _cursor.getColumnIndexOrThrow("status_code");
                    final int _cursorIndexOfMalpracticesFlag = _cursor.getColumnIndexOrThrow("malpracticesFlag");
                    final int _cursorIndexOfNotOfferedFlag = _cursor.getColumnIndexOrThrow("notOfferedFlag");
                    final int _cursorIndexOfAbsenteesFlag = _cursor.getColumnIndexOrThrow("absenteesFlag");
                    final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("isCompleted");
                    final int _cursorIndexOfBlankbarcodesFlag = _cursor.getColumnIndexOrThrow("blankbarcodesFlag");
                    final int _cursorIndexOfMappedSubject = _cursor.getColumnIndexOrThrow("mappedSubject");
                    final int _cursorIndexOfEnteredSubject = _cursor.getColumnIndexOrThrow("entered_subject");
                    final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
                    final int _cursorIndexOfIsPresent = _cursor.getColumnIndexOrThrow("isPresent");
                    final int _cursorIndexOfUsageType = _cursor.getColumnIndexOrThrow("usageType");
                    final int _cursorIndexOfUsageTypeId = _cursor.getColumnIndexOrThrow("usageTypeId");
                    final int _cursorIndexOfOthremarks = _cursor.getColumnIndexOrThrow("othremarks");
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final List<PendingListEntity> _result = new ArrayList<PendingListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PendingListEntity _item;
                        _item = new PendingListEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item.setDate(_tmpDate);
                        final String _tmpCategoryType;
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                        _item.setCategoryType(_tmpCategoryType);
                        final String _tmpCSstatus;
                        _tmpCSstatus = _cursor.getString(_cursorIndexOfCSstatus);
                        _item.setCSstatus(_tmpCSstatus);
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _item.setPc(_tmpPc);
                        final String _tmpScanStatusCode;
                        _tmpScanStatusCode = _cursor.getString(_cursorIndexOfScanStatusCode);
                        _item.setScanStatusCode(_tmpScanStatusCode);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        _item.setSubject(_tmpSubject);
                        final String _tmpRollno;
                        _tmpRollno = _cursor.getString(_cursorIndexOfRollno);
                        _item.setRollno(_tmpRollno);
                        final String _tmpBarcode;
                        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        _item.setBarcode(_tmpBarcode);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpExamSession;
                        _tmpExamSession = _cursor.getString(_cursorIndexOfExamSession);
                        _item.setExamSession(_tmpExamSession);
                        final String _tmpBarcode_scan_type;
                        _tmpBarcode_scan_type = _cursor.getString(_cursorIndexOfBarcodeScanType);
                        _item.setBarcode_scan_type(_tmpBarcode_scan_type);
                        final String _tmpBlankcodedeleteflag;
                        _tmpBlankcodedeleteflag = _cursor.getString(_cursorIndexOfBlankcodedeleteflag);
                        _item.setBlankcodedeleteflag(_tmpBlankcodedeleteflag);
                        final String _tmpStatus_code;
                        _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
                        _item.setStatus_code(_tmpStatus_code);
                        final String _tmpMalpracticesFlag;
                        _tmpMalpracticesFlag = _cursor.getString(_cursorIndexOfMalpracticesFlag);
                        _item.setMalpracticesFlag(_tmpMalpracticesFlag);
                        final String _tmpNotOfferedFlag;
                        _tmpNotOfferedFlag = _cursor.getString(_cursorIndexOfNotOfferedFlag);
                        _item.setNotOfferedFlag(_tmpNotOfferedFlag);
                        final String _tmpAbsenteesFlag;
                        _tmpAbsenteesFlag = _cursor.getString(_cursorIndexOfAbsenteesFlag);
                        _item.setAbsenteesFlag(_tmpAbsenteesFlag);
                        final String _tmpIsCompleted;
                        _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        _item.setIsCompleted(_tmpIsCompleted);
                        final String _tmpBlankbarcodesFlag;
                        _tmpBlankbarcodesFlag = _cursor.getString(_cursorIndexOfBlankbarcodesFlag);
                        _item.setBlankbarcodesFlag(_tmpBlankbarcodesFlag);
                        final String _tmpMappedSubject;
                        _tmpMappedSubject = _cursor.getString(_cursorIndexOfMappedSubject);
                        _item.setMappedSubject(_tmpMappedSubject);
                        final String _tmpEntered_subject;
                        _tmpEntered_subject = _cursor.getString(_cursorIndexOfEnteredSubject);
                        _item.setEntered_subject(_tmpEntered_subject);
                        final String _tmpCentre_code;
                        _tmpCentre_code = _cursor.getString(_cursorIndexOfCentreCode);
                        _item.setCentre_code(_tmpCentre_code);
                        final String _tmpIsPresent;
                        _tmpIsPresent = _cursor.getString(_cursorIndexOfIsPresent);
                        _item.setIsPresent(_tmpIsPresent);
                        final String _tmpUsageType;
                        _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
                        _item.setUsageType(_tmpUsageType);
                        final String _tmpUsageTypeId;
                        _tmpUsageTypeId = _cursor.getString(_cursorIndexOfUsageTypeId);
                        _item.setUsageTypeId(_tmpUsageTypeId);
                        final String _tmpOthremarks;
                        _tmpOthremarks = _cursor.getString(_cursorIndexOfOthremarks);
                        _item.setOthremarks(_tmpOthremarks);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.current = _tmpCurrent;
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

    // Looks up one CenterInfoData record by barcode and date patterns, synchronously on the
    // calling thread, and returns it or null when nothing matches. Only the first matching row is
    // read; with no ORDER BY, which row comes first is not fixed by the query.
    @Override
    public CenterInfoEntity checSerRec(final String code, final String date) {
        final String _sql = "SELECT * FROM CenterInfoData WHERE barcode  LIKE ? and Date LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null code binds NULL, which matches nothing, so the result is null.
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
        // The query runs immediately on the calling thread. The returned entity is a snapshot and
        // does not change later.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Twelve column indexes are resolved before the first row is read; a result missing
            // any of these names makes the lookup throw.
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
            // moveToFirst is false for an empty result, giving null. Otherwise one entity is built
            // from the first row and any further rows are ignored.
            if (_cursor.moveToFirst()) {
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
            // Both the cursor and the pooled query are freed before returning, because this read
            // is not observed.
            _statement.release();
        }
    }

    // Looks up one BlankBarcodesData record whose BlankBarcode matches code, synchronously, and
    // returns the first match or null.
    @Override
    public BlankBarcodesMasterEntity checSerRec1(final String code) {
        final String _sql = "SELECT * FROM BlankBarcodesData WHERE BlankBarcode LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        // Runs on the calling thread; no observer is registered.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Eight columns are resolved by name; the names follow BlankBarcodesData, not
            // PendingListDetails.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
            final int _cursorIndexOfBlankBarcode = _cursor.getColumnIndexOrThrow("BlankBarcode");
            final int _cursorIndexOfHno = _cursor.getColumnIndexOrThrow("hno");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
            final int _cursorIndexOfCentreCode = _cursor.getColumnIndexOrThrow("centre_code");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfRollno = _cursor.getColumnIndexOrThrow("rollno");
            final BlankBarcodesMasterEntity _result;
            if (_cursor.moveToFirst()) {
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
                // No matching row, so the caller receives null and must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observes the whole BlankBarcodesData table. Its observer watches only that table, so the
    // PendingListDetails writes in this class never cause it to recompute.
    @Override
    public LiveData<List<BlankBarcodesMasterEntity>> getMasterBlankbarcode() {
        final String _sql = "SELECT * from BlankBarcodesData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<BlankBarcodesMasterEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<BlankBarcodesMasterEntity> compute() {
                if (_observer == null) {
                    // Watches BlankBarcodesData, the table this query reads; no write in this
                    // class targets it.
                    _observer = new Observer("BlankBarcodesData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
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
                    // Sized from the row count; the list holds every master blank barcode without
                    // filtering.
                    final List<BlankBarcodesMasterEntity> _result = new ArrayList<BlankBarcodesMasterEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    // Observes CenterInfoData rows whose date matches toDate. No method in this class writes
    // CenterInfoData, so this list changes only when something else writes that table.
    @Override
    public LiveData<List<CenterInfoEntity>> checkRecht(final String toDate) {
        final String _sql = "SELECT * from CenterInfoData where date  LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (toDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, toDate);
        }
        return new ComputableLiveData<List<CenterInfoEntity>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<CenterInfoEntity> compute() {
                if (_observer == null) {
                    // The observer watches CenterInfoData, so changes to PendingListDetails do not
                    // refresh this list.
                    _observer = new Observer("CenterInfoData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the date bound at call time.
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
                    while (_cursor.moveToNext()) {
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

    // Observes the subject of the first CenterInfoData row whose rollno matches htNo, or null when
    // none does. With several matches, the row chosen is not fixed by the query.
    @Override
    public LiveData<String> getSubject(final String htNo) {
        final String _sql = "SELECT subject from CenterInfoData where rollno LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (htNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, htNo);
        }
        return new ComputableLiveData<String>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected String compute() {
                if (_observer == null) {
                    _observer = new Observer("CenterInfoData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final String _result;
                    // Only the first row is used; further matches are ignored.
                    if (_cursor.moveToFirst()) {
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

    // Observes pc from the first CenterInfoData row whose rollno matches htNo, or null. getPC,
    // which differs only in letter case, reads PendingListDetails instead.
    @Override
    public LiveData<String> getPc(final String htNo) {
        final String _sql = "SELECT pc from CenterInfoData where rollno LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (htNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, htNo);
        }
        return new ComputableLiveData<String>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected String compute() {
                if (_observer == null) {
                    _observer = new Observer("CenterInfoData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final String _result;
                    // A single column is selected, so the value is read from index 0.
                    if (_cursor.moveToFirst()) {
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

    // Observes the roll numbers of one date's rows whose barcode is 'x', the rows updateRecOMR
    // rewrote. A roll number appears once per such row, since the query has no DISTINCT.
    @Override
    public LiveData<List<String>> getAddedDetailsRno(final String sDate) {
        final String _sql = "SELECT rollno from PendingListDetails where date LIKE ? and barcode LIKE 'x'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sDate);
        }
        return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<String> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // One entry per matching row; the list is empty when no row on that date has
                    // been rewritten.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    // Observes the subject of the first PendingListDetails row whose rollno matches rNo, on any
    // date, or null when none matches.
    @Override
    public LiveData<String> getAddedSubject(final String rNo) {
        final String _sql = "SELECT subject from PendingListDetails where rollno LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rNo);
        }
        return new ComputableLiveData<String>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected String compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final String _result;
                    // Only the first matching row's subject is used; a roll number with rows on
                    // several dates still yields a single value.
                    if (_cursor.moveToFirst()) {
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

    // Observes pc and Id of the first PendingListDetails row whose rollno matches rNo, packed into
    // an AddedCSData, or null when none matches.
    @Override
    public LiveData<AddedCSData> getPC(final String rNo) {
        // Only two columns are selected, so only pc and Id are resolved by name; AddedCSData
        // receives nothing else.
        final String _sql = "SELECT pc,Id from PendingListDetails where rollno LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rNo);
        }
        return new ComputableLiveData<AddedCSData>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected AddedCSData compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the executor thread with the roll-number pattern bound at call time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfPc = _cursor.getColumnIndexOrThrow("pc");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
                    final AddedCSData _result;
                    if (_cursor.moveToFirst()) {
                        _result = new AddedCSData();
                        final String _tmpPc;
                        _tmpPc = _cursor.getString(_cursorIndexOfPc);
                        _result.setPc(_tmpPc);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                    } else {
                        // No row matched, so the LiveData carries null rather than an empty
                        // AddedCSData.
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

    // Observes the roll numbers of one date's rows whose blankcodedeleteflag is still 'false'.
    // There is one entry per row, so a roll number with several such rows repeats. A row leaves
    // this list once updateRec flags it 'true'.
    @Override
    public LiveData<List<String>> getHallTickets(final String sDate) {
        final String _sql = "SELECT rollno from PendingListDetails where date LIKE ? and blankcodedeleteflag LIKE 'false'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sDate);
        }
        return new ComputableLiveData<List<String>>(__db.getQueryExecutor()) {
            private Observer _observer;

            @Override
            protected List<String> compute() {
                if (_observer == null) {
                    _observer = new Observer("PendingListDetails") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Sized from the filtered row count; each entry is read from index 0, the only
                    // column selected.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query when this LiveData is garbage-collected, as every
            // observable read in this class does.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}

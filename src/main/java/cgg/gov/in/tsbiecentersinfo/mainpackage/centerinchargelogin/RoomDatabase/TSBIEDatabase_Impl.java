/*
 * Implements the app's Room database: it defines an eleven-table SQLite schema at version 7,
 * builds or checks that schema when the file is opened, and hands out one shared instance of each
 * of ten DAOs. createOpenHelper wires a RoomOpenHelper delegate into the platform open helper. The
 * delegate creates the tables on a fresh file, compares the on-disk tables with the expected
 * layout after a migration, and on open records the connection and starts the invalidation
 * tracker, which watches the same eleven tables listed in createInvalidationTracker. The DAO
 * getters build each DAO lazily and pass it this database object. clearAllTables empties every
 * table in one transaction and then checkpoints and compacts the file.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.ABSDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.ABSDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.AddedListDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.AddedListDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.BlankBarcodeDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.BlankBarcodeDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CSInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CSInfoDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CenterInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CenterInfoDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.DateSubjectDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.DateSubjectDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.MallPracticeDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.MallPracticeDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.NotOfferingDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.StatusInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.StatusInfoDao_Impl;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.SubjectsInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.SubjectsInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class: the create, drop, delete and tracker lists below all name the same
 * eleven tables, so a table added to one list has to be added to the others as well.
 */
public final class TSBIEDatabase_Impl extends TSBIEDatabase {
  /**
   * Cached DAO; volatile so the unlocked first read in absDao sees an instance that was fully
   * built inside the synchronized block, not a half-published one.
   */
  private volatile ABSDao _aBSDao;

  private volatile MallPracticeDao _mallPracticeDao;

  private volatile BlankBarcodeDao _blankBarcodeDao;

  private volatile CenterInfoDao _centerInfoDao;

  private volatile SubjectsInfoDao _subjectsInfoDao;

  private volatile DateSubjectDao _dateSubjectDao;

  /**
   * Declared with its fully qualified name, but it is the same interface that notOfferingDao
   * returns and NotOfferingDao_Impl implements.
   */
  private volatile cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.NotOfferingDao _notOfferingDao;

  private volatile AddedListDao _addedListDao;

  private volatile CSInfoDao _cSInfoDao;

  private volatile StatusInfoDao _statusInfoDao;

  /**
   * Returns the open helper that Room uses for every connection; the schema logic lives entirely
   * in the callback built here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version that RoomOpenHelper compares with the version stored in the file
    // to decide between create, migrate and plain open. The two strings passed after the delegate
    // are the identity hash and legacy hash; the first must equal the value that createAllTables
    // writes into room_master_table, otherwise opening the file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs on a brand new file, and again after dropAllTables when the schema is rebuilt from
      // scratch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so a table that already exists is left as it is.
        // Column names, declared types and NOT NULL flags here must match the TableInfo maps in
        // validateMigration exactly, since a mismatch makes the post-migration check throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AbsentiesDetails` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rollno` TEXT, `pc` TEXT, `centre_code` TEXT, `date` TEXT, `subject` TEXT, `status` TEXT, `absbarcode` TEXT, `mappedSubject` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MallPracticeDetails` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mallpracticebarcode` TEXT, `rollno` TEXT, `pc` TEXT, `centre_code` TEXT, `date` TEXT, `subject` TEXT, `mappedSubject` TEXT, `status` TEXT)");
        // Fifteen columns, matching the capacity of 15 and the fifteen entries for
        // BlankBarcodeDetails in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlankBarcodeDetails` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blankbarcode` TEXT, `hno` TEXT, `mappedSubject` TEXT, `entered_subject` TEXT, `barcodeStatus` TEXT, `barcodeStatusCode` TEXT, `pc` TEXT, `centre_code` TEXT, `date` TEXT, `isPresent` TEXT, `usageType` TEXT, `usageTypeId` TEXT, `status` TEXT, `othremarks` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CenterInfoData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cname` TEXT, `status` TEXT, `rollno` TEXT, `barcode` TEXT, `pc` TEXT, `subject` TEXT, `centre_code` TEXT, `date` TEXT, `examSession` TEXT, `stream` TEXT, `course` TEXT)");
        // Uses capitalised BlankBarcode and Subject column names; the expected column map below
        // uses the same case, and it must stay that way because the column maps are keyed by these
        // exact names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlankBarcodesData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BlankBarcode` TEXT, `hno` TEXT, `status` TEXT, `Subject` TEXT, `centre_code` TEXT, `date` TEXT, `rollno` TEXT)");
        // Uses a lowercase id key, unlike the Id used everywhere else, and editable is INTEGER NOT
        // NULL, so its expected column is built with notNull true and key position 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DateSubjectsInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `examSession` TEXT, `centerCode` TEXT, `roleId` TEXT, `notOffered_completed_flag` TEXT, `blankbarcode_completed_flag` TEXT, `malpractice_completed_flag` TEXT, `absenties_completed_flag` TEXT, `server_status` TEXT, `local_status` TEXT, `editable` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotOfferingDetails` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rollno` TEXT, `pc` TEXT, `centre_code` TEXT, `date` TEXT, `subject` TEXT, `mappedSubject` TEXT, `absbarcode` TEXT, `status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubjectsInfoData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subjectCode` TEXT, `subjectName` TEXT, `examDate` TEXT, `stream` TEXT, `course_code` TEXT)");
        // The widest table, 27 columns; current is its only non-key column declared NOT NULL,
        // mirrored by the notNull true flag in its expected column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingListDetails` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Date` TEXT, `CategoryType` TEXT, `CSstatus` TEXT, `pc` TEXT, `scanStatusCode` TEXT, `subject` TEXT, `rollno` TEXT, `barcode` TEXT, `status` TEXT, `examSession` TEXT, `barcode_scan_type` TEXT, `blankcodedeleteflag` TEXT, `status_code` TEXT, `malpracticesFlag` TEXT, `notOfferedFlag` TEXT, `absenteesFlag` TEXT, `isCompleted` TEXT, `blankbarcodesFlag` TEXT, `mappedSubject` TEXT, `entered_subject` TEXT, `centre_code` TEXT, `isPresent` TEXT, `usageType` TEXT, `usageTypeId` TEXT, `othremarks` TEXT, `current` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusInfoData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statusCode` TEXT, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddedList` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pc` TEXT, `cname` TEXT, `subject_name` TEXT, `rollno` TEXT, `date` TEXT, `status` TEXT, `stream` TEXT, `course_code` TEXT, `isPresent` TEXT, `isCompleted` TEXT)");
        // Room's own bookkeeping table; it is not dropped by dropAllTables nor emptied by
        // clearAllTables, so the stored hash survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one hash row, so re-running table
        // creation overwrites it instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c8639e4ada53579d9eb272c82159aa61\")");
      }

      // Drops the eleven data tables but not room_master_table; used before createAllTables when
      // the schema is rebuilt rather than migrated, so any table added to createAllTables needs a
      // matching drop here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AbsentiesDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `MallPracticeDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `BlankBarcodeDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `CenterInfoData`");
        _db.execSQL("DROP TABLE IF EXISTS `BlankBarcodesData`");
        _db.execSQL("DROP TABLE IF EXISTS `DateSubjectsInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `NotOfferingDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `SubjectsInfoData`");
        _db.execSQL("DROP TABLE IF EXISTS `PendingListDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `StatusInfoData`");
        _db.execSQL("DROP TABLE IF EXISTS `AddedList`");
      }

      // Called once for a newly created file, after the tables exist, and forwards the event to
      // each registered callback in list order; the null check covers a configuration that
      // supplied no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in RoomDatabase so its query and transaction methods use this
        // handle.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any user onOpen callback
        // runs, so the tracker is already set up when callbacks execute.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo from hard-coded
      // column maps, reads the real structure from the file, and throws IllegalStateException
      // naming the table and entity class with both layouts printed if they differ. Tables are
      // checked in order and the first mismatch stops the open.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity equals the table's column count, nine here.
        final HashMap<String, TableInfo.Column> _columnsAbsentiesDetails = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, declared type, notNull and position in the primary key; the sole
        // key column gets position 1 and every other column 0. Id is notNull true because the
        // table declares it INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, while rollno is nullable
        // TEXT.
        _columnsAbsentiesDetails.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsAbsentiesDetails.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsAbsentiesDetails.put("pc", new TableInfo.Column("pc", "TEXT", false, 0));
        _columnsAbsentiesDetails.put("centre_code", new TableInfo.Column("centre_code", "TEXT", false, 0));
        _columnsAbsentiesDetails.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsAbsentiesDetails.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsAbsentiesDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAbsentiesDetails.put("absbarcode", new TableInfo.Column("absbarcode", "TEXT", false, 0));
        _columnsAbsentiesDetails.put("mappedSubject", new TableInfo.Column("mappedSubject", "TEXT", false, 0));
        // Empty because the table declares no foreign keys; the index set on the next line is
        // empty for the same reason, and adding either to the entity means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbsentiesDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbsentiesDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbsentiesDetails = new TableInfo("AbsentiesDetails", _columnsAbsentiesDetails, _foreignKeysAbsentiesDetails, _indicesAbsentiesDetails);
        // Reads the table's actual columns, keys and indices from the open file; a table that is
        // absent yields no columns, so the equality test below fails and the exception reports it.
        final TableInfo _existingAbsentiesDetails = TableInfo.read(_db, "AbsentiesDetails");
        // Equality compares the table name, the column maps and the key and index sets, so a
        // renamed column, a changed type or a flipped NOT NULL all count as a mismatch.
        if (! _infoAbsentiesDetails.equals(_existingAbsentiesDetails)) {
          throw new IllegalStateException("Migration didn't properly handle AbsentiesDetails(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity).\n"
                  + " Expected:\n" + _infoAbsentiesDetails + "\n"
                  + " Found:\n" + _existingAbsentiesDetails);
        }
        // Same check for MallPracticeDetails, nine columns, with the barcode column placed second
        // rather than last as in AbsentiesDetails; map order does not affect equality.
        final HashMap<String, TableInfo.Column> _columnsMallPracticeDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsMallPracticeDetails.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsMallPracticeDetails.put("mallpracticebarcode", new TableInfo.Column("mallpracticebarcode", "TEXT", false, 0));
        _columnsMallPracticeDetails.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsMallPracticeDetails.put("pc", new TableInfo.Column("pc", "TEXT", false, 0));
        _columnsMallPracticeDetails.put("centre_code", new TableInfo.Column("centre_code", "TEXT", false, 0));
        _columnsMallPracticeDetails.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsMallPracticeDetails.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsMallPracticeDetails.put("mappedSubject", new TableInfo.Column("mappedSubject", "TEXT", false, 0));
        _columnsMallPracticeDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMallPracticeDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMallPracticeDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMallPracticeDetails = new TableInfo("MallPracticeDetails", _columnsMallPracticeDetails, _foreignKeysMallPracticeDetails, _indicesMallPracticeDetails);
        final TableInfo _existingMallPracticeDetails = TableInfo.read(_db, "MallPracticeDetails");
        if (! _infoMallPracticeDetails.equals(_existingMallPracticeDetails)) {
          throw new IllegalStateException("Migration didn't properly handle MallPracticeDetails(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity).\n"
                  + " Expected:\n" + _infoMallPracticeDetails + "\n"
                  + " Found:\n" + _existingMallPracticeDetails);
        }
        // BlankBarcodeDetails check; fifteen columns, all nullable TEXT apart from the Id key.
        final HashMap<String, TableInfo.Column> _columnsBlankBarcodeDetails = new HashMap<String, TableInfo.Column>(15);
        _columnsBlankBarcodeDetails.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsBlankBarcodeDetails.put("blankbarcode", new TableInfo.Column("blankbarcode", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("hno", new TableInfo.Column("hno", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("mappedSubject", new TableInfo.Column("mappedSubject", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("entered_subject", new TableInfo.Column("entered_subject", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("barcodeStatus", new TableInfo.Column("barcodeStatus", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("barcodeStatusCode", new TableInfo.Column("barcodeStatusCode", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("pc", new TableInfo.Column("pc", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("centre_code", new TableInfo.Column("centre_code", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("isPresent", new TableInfo.Column("isPresent", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("usageType", new TableInfo.Column("usageType", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("usageTypeId", new TableInfo.Column("usageTypeId", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsBlankBarcodeDetails.put("othremarks", new TableInfo.Column("othremarks", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlankBarcodeDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlankBarcodeDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlankBarcodeDetails = new TableInfo("BlankBarcodeDetails", _columnsBlankBarcodeDetails, _foreignKeysBlankBarcodeDetails, _indicesBlankBarcodeDetails);
        final TableInfo _existingBlankBarcodeDetails = TableInfo.read(_db, "BlankBarcodeDetails");
        if (! _infoBlankBarcodeDetails.equals(_existingBlankBarcodeDetails)) {
          throw new IllegalStateException("Migration didn't properly handle BlankBarcodeDetails(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity).\n"
                  + " Expected:\n" + _infoBlankBarcodeDetails + "\n"
                  + " Found:\n" + _existingBlankBarcodeDetails);
        }
        // CenterInfoData check with twelve columns, matching its CREATE statement in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCenterInfoData = new HashMap<String, TableInfo.Column>(12);
        _columnsCenterInfoData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsCenterInfoData.put("cname", new TableInfo.Column("cname", "TEXT", false, 0));
        _columnsCenterInfoData.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsCenterInfoData.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsCenterInfoData.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0));
        _columnsCenterInfoData.put("pc", new TableInfo.Column("pc", "TEXT", false, 0));
        _columnsCenterInfoData.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsCenterInfoData.put("centre_code", new TableInfo.Column("centre_code", "TEXT", false, 0));
        _columnsCenterInfoData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsCenterInfoData.put("examSession", new TableInfo.Column("examSession", "TEXT", false, 0));
        _columnsCenterInfoData.put("stream", new TableInfo.Column("stream", "TEXT", false, 0));
        _columnsCenterInfoData.put("course", new TableInfo.Column("course", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCenterInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCenterInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCenterInfoData = new TableInfo("CenterInfoData", _columnsCenterInfoData, _foreignKeysCenterInfoData, _indicesCenterInfoData);
        final TableInfo _existingCenterInfoData = TableInfo.read(_db, "CenterInfoData");
        if (! _infoCenterInfoData.equals(_existingCenterInfoData)) {
          throw new IllegalStateException("Migration didn't properly handle CenterInfoData(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity).\n"
                  + " Expected:\n" + _infoCenterInfoData + "\n"
                  + " Found:\n" + _existingCenterInfoData);
        }
        // BlankBarcodesData check; the keys BlankBarcode and Subject keep their capital letters to
        // match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBlankBarcodesData = new HashMap<String, TableInfo.Column>(8);
        _columnsBlankBarcodesData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsBlankBarcodesData.put("BlankBarcode", new TableInfo.Column("BlankBarcode", "TEXT", false, 0));
        _columnsBlankBarcodesData.put("hno", new TableInfo.Column("hno", "TEXT", false, 0));
        _columnsBlankBarcodesData.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsBlankBarcodesData.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsBlankBarcodesData.put("centre_code", new TableInfo.Column("centre_code", "TEXT", false, 0));
        _columnsBlankBarcodesData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsBlankBarcodesData.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlankBarcodesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlankBarcodesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlankBarcodesData = new TableInfo("BlankBarcodesData", _columnsBlankBarcodesData, _foreignKeysBlankBarcodesData, _indicesBlankBarcodesData);
        final TableInfo _existingBlankBarcodesData = TableInfo.read(_db, "BlankBarcodesData");
        if (! _infoBlankBarcodesData.equals(_existingBlankBarcodesData)) {
          throw new IllegalStateException("Migration didn't properly handle BlankBarcodesData(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity).\n"
                  + " Expected:\n" + _infoBlankBarcodesData + "\n"
                  + " Found:\n" + _existingBlankBarcodesData);
        }
        // DateSubjectsInfo check; the key column is lowercase id, unlike the other tables.
        final HashMap<String, TableInfo.Column> _columnsDateSubjectsInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsDateSubjectsInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDateSubjectsInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("examSession", new TableInfo.Column("examSession", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("centerCode", new TableInfo.Column("centerCode", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("notOffered_completed_flag", new TableInfo.Column("notOffered_completed_flag", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("blankbarcode_completed_flag", new TableInfo.Column("blankbarcode_completed_flag", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("malpractice_completed_flag", new TableInfo.Column("malpractice_completed_flag", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("absenties_completed_flag", new TableInfo.Column("absenties_completed_flag", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("server_status", new TableInfo.Column("server_status", "TEXT", false, 0));
        _columnsDateSubjectsInfo.put("local_status", new TableInfo.Column("local_status", "TEXT", false, 0));
        // notNull true mirrors editable INTEGER NOT NULL; if the table in the file lacks that
        // constraint, this table fails the check.
        _columnsDateSubjectsInfo.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateSubjectsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDateSubjectsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateSubjectsInfo = new TableInfo("DateSubjectsInfo", _columnsDateSubjectsInfo, _foreignKeysDateSubjectsInfo, _indicesDateSubjectsInfo);
        final TableInfo _existingDateSubjectsInfo = TableInfo.read(_db, "DateSubjectsInfo");
        if (! _infoDateSubjectsInfo.equals(_existingDateSubjectsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle DateSubjectsInfo(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity).\n"
                  + " Expected:\n" + _infoDateSubjectsInfo + "\n"
                  + " Found:\n" + _existingDateSubjectsInfo);
        }
        // NotOfferingDetails check; same nine column names as AbsentiesDetails, which differ only
        // in their table and entity.
        final HashMap<String, TableInfo.Column> _columnsNotOfferingDetails = new HashMap<String, TableInfo.Column>(9);
        _columnsNotOfferingDetails.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsNotOfferingDetails.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsNotOfferingDetails.put("pc", new TableInfo.Column("pc", "TEXT", false, 0));
        _columnsNotOfferingDetails.put("centre_code", new TableInfo.Column("centre_code", "TEXT", false, 0));
        _columnsNotOfferingDetails.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNotOfferingDetails.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsNotOfferingDetails.put("mappedSubject", new TableInfo.Column("mappedSubject", "TEXT", false, 0));
        _columnsNotOfferingDetails.put("absbarcode", new TableInfo.Column("absbarcode", "TEXT", false, 0));
        _columnsNotOfferingDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotOfferingDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotOfferingDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotOfferingDetails = new TableInfo("NotOfferingDetails", _columnsNotOfferingDetails, _foreignKeysNotOfferingDetails, _indicesNotOfferingDetails);
        final TableInfo _existingNotOfferingDetails = TableInfo.read(_db, "NotOfferingDetails");
        if (! _infoNotOfferingDetails.equals(_existingNotOfferingDetails)) {
          throw new IllegalStateException("Migration didn't properly handle NotOfferingDetails(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity).\n"
                  + " Expected:\n" + _infoNotOfferingDetails + "\n"
                  + " Found:\n" + _existingNotOfferingDetails);
        }
        // SubjectsInfoData check with six columns; the entity reported on failure sits in a model
        // package instead of entities.
        final HashMap<String, TableInfo.Column> _columnsSubjectsInfoData = new HashMap<String, TableInfo.Column>(6);
        _columnsSubjectsInfoData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsSubjectsInfoData.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0));
        _columnsSubjectsInfoData.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0));
        _columnsSubjectsInfoData.put("examDate", new TableInfo.Column("examDate", "TEXT", false, 0));
        _columnsSubjectsInfoData.put("stream", new TableInfo.Column("stream", "TEXT", false, 0));
        _columnsSubjectsInfoData.put("course_code", new TableInfo.Column("course_code", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectsInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectsInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectsInfoData = new TableInfo("SubjectsInfoData", _columnsSubjectsInfoData, _foreignKeysSubjectsInfoData, _indicesSubjectsInfoData);
        final TableInfo _existingSubjectsInfoData = TableInfo.read(_db, "SubjectsInfoData");
        if (! _infoSubjectsInfoData.equals(_existingSubjectsInfoData)) {
          throw new IllegalStateException("Migration didn't properly handle SubjectsInfoData(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList).\n"
                  + " Expected:\n" + _infoSubjectsInfoData + "\n"
                  + " Found:\n" + _existingSubjectsInfoData);
        }
        // PendingListDetails check with 27 columns, the largest map; its capacity and entry count
        // are both 27.
        final HashMap<String, TableInfo.Column> _columnsPendingListDetails = new HashMap<String, TableInfo.Column>(27);
        _columnsPendingListDetails.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsPendingListDetails.put("Date", new TableInfo.Column("Date", "TEXT", false, 0));
        _columnsPendingListDetails.put("CategoryType", new TableInfo.Column("CategoryType", "TEXT", false, 0));
        _columnsPendingListDetails.put("CSstatus", new TableInfo.Column("CSstatus", "TEXT", false, 0));
        _columnsPendingListDetails.put("pc", new TableInfo.Column("pc", "TEXT", false, 0));
        _columnsPendingListDetails.put("scanStatusCode", new TableInfo.Column("scanStatusCode", "TEXT", false, 0));
        _columnsPendingListDetails.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsPendingListDetails.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsPendingListDetails.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0));
        _columnsPendingListDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPendingListDetails.put("examSession", new TableInfo.Column("examSession", "TEXT", false, 0));
        _columnsPendingListDetails.put("barcode_scan_type", new TableInfo.Column("barcode_scan_type", "TEXT", false, 0));
        _columnsPendingListDetails.put("blankcodedeleteflag", new TableInfo.Column("blankcodedeleteflag", "TEXT", false, 0));
        _columnsPendingListDetails.put("status_code", new TableInfo.Column("status_code", "TEXT", false, 0));
        _columnsPendingListDetails.put("malpracticesFlag", new TableInfo.Column("malpracticesFlag", "TEXT", false, 0));
        _columnsPendingListDetails.put("notOfferedFlag", new TableInfo.Column("notOfferedFlag", "TEXT", false, 0));
        _columnsPendingListDetails.put("absenteesFlag", new TableInfo.Column("absenteesFlag", "TEXT", false, 0));
        _columnsPendingListDetails.put("isCompleted", new TableInfo.Column("isCompleted", "TEXT", false, 0));
        _columnsPendingListDetails.put("blankbarcodesFlag", new TableInfo.Column("blankbarcodesFlag", "TEXT", false, 0));
        _columnsPendingListDetails.put("mappedSubject", new TableInfo.Column("mappedSubject", "TEXT", false, 0));
        _columnsPendingListDetails.put("entered_subject", new TableInfo.Column("entered_subject", "TEXT", false, 0));
        _columnsPendingListDetails.put("centre_code", new TableInfo.Column("centre_code", "TEXT", false, 0));
        _columnsPendingListDetails.put("isPresent", new TableInfo.Column("isPresent", "TEXT", false, 0));
        _columnsPendingListDetails.put("usageType", new TableInfo.Column("usageType", "TEXT", false, 0));
        _columnsPendingListDetails.put("usageTypeId", new TableInfo.Column("usageTypeId", "TEXT", false, 0));
        _columnsPendingListDetails.put("othremarks", new TableInfo.Column("othremarks", "TEXT", false, 0));
        // The only NOT NULL non-key column of this table, matching current INTEGER NOT NULL in the
        // CREATE statement.
        _columnsPendingListDetails.put("current", new TableInfo.Column("current", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingListDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingListDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingListDetails = new TableInfo("PendingListDetails", _columnsPendingListDetails, _foreignKeysPendingListDetails, _indicesPendingListDetails);
        final TableInfo _existingPendingListDetails = TableInfo.read(_db, "PendingListDetails");
        if (! _infoPendingListDetails.equals(_existingPendingListDetails)) {
          throw new IllegalStateException("Migration didn't properly handle PendingListDetails(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity).\n"
                  + " Expected:\n" + _infoPendingListDetails + "\n"
                  + " Found:\n" + _existingPendingListDetails);
        }
        // StatusInfoData check: the Id key plus two nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsStatusInfoData = new HashMap<String, TableInfo.Column>(3);
        _columnsStatusInfoData.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsStatusInfoData.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0));
        _columnsStatusInfoData.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusInfoData = new TableInfo("StatusInfoData", _columnsStatusInfoData, _foreignKeysStatusInfoData, _indicesStatusInfoData);
        final TableInfo _existingStatusInfoData = TableInfo.read(_db, "StatusInfoData");
        if (! _infoStatusInfoData.equals(_existingStatusInfoData)) {
          throw new IllegalStateException("Migration didn't properly handle StatusInfoData(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus).\n"
                  + " Expected:\n" + _infoStatusInfoData + "\n"
                  + " Found:\n" + _existingStatusInfoData);
        }
        // AddedList is the last table checked; if it passes, validateMigration returns normally
        // and the open continues.
        final HashMap<String, TableInfo.Column> _columnsAddedList = new HashMap<String, TableInfo.Column>(11);
        _columnsAddedList.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsAddedList.put("pc", new TableInfo.Column("pc", "TEXT", false, 0));
        _columnsAddedList.put("cname", new TableInfo.Column("cname", "TEXT", false, 0));
        _columnsAddedList.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0));
        _columnsAddedList.put("rollno", new TableInfo.Column("rollno", "TEXT", false, 0));
        _columnsAddedList.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsAddedList.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAddedList.put("stream", new TableInfo.Column("stream", "TEXT", false, 0));
        _columnsAddedList.put("course_code", new TableInfo.Column("course_code", "TEXT", false, 0));
        _columnsAddedList.put("isPresent", new TableInfo.Column("isPresent", "TEXT", false, 0));
        _columnsAddedList.put("isCompleted", new TableInfo.Column("isCompleted", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddedList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddedList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddedList = new TableInfo("AddedList", _columnsAddedList, _foreignKeysAddedList, _indicesAddedList);
        final TableInfo _existingAddedList = TableInfo.read(_db, "AddedList");
        if (! _infoAddedList.equals(_existingAddedList)) {
          throw new IllegalStateException("Migration didn't properly handle AddedList(cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity).\n"
                  + " Expected:\n" + _infoAddedList + "\n"
                  + " Found:\n" + _existingAddedList);
        }
      }
    }, "c8639e4ada53579d9eb272c82159aa61", "0df23cc55676475c8e38d6e85282ffa7");
    // Bundles the context, file name and the callback above; a null name from the configuration
    // gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which helper implementation is built; this
    // schema reaches it only through the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that notifies observers when the listed tables change; a table left out of
   * this list would never trigger notifications.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "AbsentiesDetails","MallPracticeDetails","BlankBarcodeDetails","CenterInfoData","BlankBarcodesData","DateSubjectsInfo","NotOfferingDetails","SubjectsInfoData","PendingListDetails","StatusInfoData","AddedList");
  }

  /**
   * Deletes every row from all eleven tables as one unit, then flushes and compacts the file; the
   * schema and room_master_table are left intact.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the configuration allows main-thread queries,
    // because the deletes and VACUUM block.
    super.assertNotMainThread();
    // Fetches the writable connection once and reuses it for the deletes, the checkpoint and
    // VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes all eleven deletes commit together, or none of them if one throws.
      super.beginTransaction();
      // No table has foreign keys, so the delete order does not matter.
      _db.execSQL("DELETE FROM `AbsentiesDetails`");
      _db.execSQL("DELETE FROM `MallPracticeDetails`");
      _db.execSQL("DELETE FROM `BlankBarcodeDetails`");
      _db.execSQL("DELETE FROM `CenterInfoData`");
      _db.execSQL("DELETE FROM `BlankBarcodesData`");
      _db.execSQL("DELETE FROM `DateSubjectsInfo`");
      _db.execSQL("DELETE FROM `NotOfferingDetails`");
      _db.execSQL("DELETE FROM `SubjectsInfoData`");
      _db.execSQL("DELETE FROM `PendingListDetails`");
      _db.execSQL("DELETE FROM `StatusInfoData`");
      _db.execSQL("DELETE FROM `AddedList`");
      // Without this mark endTransaction rolls back, and every delete above is undone.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed even when a delete throws; the checkpoint and
      // VACUUM below then also run after a failure.
      super.endTransaction();
      // A FULL checkpoint copies pages from the write-ahead log into the main file so that VACUUM
      // can shrink it; the cursor is closed straight away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller had opened an outer
      // transaction it is still active here and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazily builds one ABSDao for this database using double-checked locking: an unlocked volatile
   * read on the fast path, a locked re-check on first use.
   */
  @Override
  public ABSDao absDao() {
    // Fast path without locking once the DAO exists.
    if (_aBSDao != null) {
      return _aBSDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without it two instances could be made.
        if(_aBSDao == null) {
          _aBSDao = new ABSDao_Impl(this);
        }
        return _aBSDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern for the MallPracticeDao; the lock is this database object,
   * shared with every other DAO getter.
   */
  @Override
  public MallPracticeDao mallPracticeDao() {
    if (_mallPracticeDao != null) {
      return _mallPracticeDao;
    } else {
      synchronized(this) {
        if(_mallPracticeDao == null) {
          _mallPracticeDao = new MallPracticeDao_Impl(this);
        }
        return _mallPracticeDao;
      }
    }
  }

  /**
   * Lazily builds and caches the BlankBarcodeDao; after the first call every caller gets the same
   * object.
   */
  @Override
  public BlankBarcodeDao blankBarcodeDao() {
    if (_blankBarcodeDao != null) {
      return _blankBarcodeDao;
    } else {
      synchronized(this) {
        if(_blankBarcodeDao == null) {
          _blankBarcodeDao = new BlankBarcodeDao_Impl(this);
        }
        return _blankBarcodeDao;
      }
    }
  }

  /**
   * Lazily builds and caches the CenterInfoDao with the same locked re-check.
   */
  @Override
  public CenterInfoDao centerInfoDao() {
    if (_centerInfoDao != null) {
      return _centerInfoDao;
    } else {
      synchronized(this) {
        if(_centerInfoDao == null) {
          _centerInfoDao = new CenterInfoDao_Impl(this);
        }
        return _centerInfoDao;
      }
    }
  }

  /**
   * Lazily builds and caches the SubjectsInfoDao.
   */
  @Override
  public SubjectsInfoDao subjectsInfoDao() {
    if (_subjectsInfoDao != null) {
      return _subjectsInfoDao;
    } else {
      synchronized(this) {
        if(_subjectsInfoDao == null) {
          _subjectsInfoDao = new SubjectsInfoDao_Impl(this);
        }
        return _subjectsInfoDao;
      }
    }
  }

  /**
   * Lazily builds and caches the DateSubjectDao.
   */
  @Override
  public DateSubjectDao dateSubjectDao() {
    if (_dateSubjectDao != null) {
      return _dateSubjectDao;
    } else {
      synchronized(this) {
        if(_dateSubjectDao == null) {
          _dateSubjectDao = new DateSubjectDao_Impl(this);
        }
        return _dateSubjectDao;
      }
    }
  }

  /**
   * Lazily builds and caches the NotOfferingDao; the return type is written fully qualified but is
   * the same interface as the field.
   */
  @Override
  public cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.NotOfferingDao notOfferingDao() {
    if (_notOfferingDao != null) {
      return _notOfferingDao;
    } else {
      synchronized(this) {
        if(_notOfferingDao == null) {
          _notOfferingDao = new NotOfferingDao_Impl(this);
        }
        return _notOfferingDao;
      }
    }
  }

  /**
   * Lazily builds and caches the AddedListDao.
   */
  @Override
  public AddedListDao addedListDao() {
    if (_addedListDao != null) {
      return _addedListDao;
    } else {
      synchronized(this) {
        if(_addedListDao == null) {
          _addedListDao = new AddedListDao_Impl(this);
        }
        return _addedListDao;
      }
    }
  }

  /**
   * Lazily builds and caches the CSInfoDao; like the others it receives this database object when
   * created.
   */
  @Override
  public CSInfoDao csInfoDao() {
    if (_cSInfoDao != null) {
      return _cSInfoDao;
    } else {
      synchronized(this) {
        if(_cSInfoDao == null) {
          _cSInfoDao = new CSInfoDao_Impl(this);
        }
        return _cSInfoDao;
      }
    }
  }

  /**
   * Lazily builds and caches the StatusInfoDao, the last of the ten DAO getters, all of which lock
   * on the same monitor.
   */
  @Override
  public StatusInfoDao statusInfoDao() {
    if (_statusInfoDao != null) {
      return _statusInfoDao;
    } else {
      synchronized(this) {
        if(_statusInfoDao == null) {
          _statusInfoDao = new StatusInfoDao_Impl(this);
        }
        return _statusInfoDao;
      }
    }
  }
}

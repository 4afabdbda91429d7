/*
 * Declares the app's single Room database, stored in the file "TSBIE_DATABASE", with ten entity
 * classes as its tables. It exposes one abstract accessor per DAO, and Room supplies their
 * implementations. Callers get the shared instance through getDatabase, which builds it on first
 * use and returns the same object afterwards, so every DAO works against that one database.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.ABSDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.AddedListDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.BlankBarcodeDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CSInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CenterInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.DateSubjectDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.MallPracticeDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.StatusInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.SubjectsInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;

/**
 * Version 9 is the schema version Room records in the file, and changing any entity's columns
 * needs a higher number. With exportSchema false, no schema file is written for checking
 * migrations.
 */
@Database(entities ={ Absentiesstatus.class, CenterInfoEntity.class, SubjectList.class,
        AddedListEntity.class, BlankBarcodeEntity.class, PendingListEntity.class, DateSubjectsEntity.class, AbsentiesEntity.class,
        MallPracticeEntity.class, NotOfferedEntity.class }, version = 9, exportSchema = false)
public abstract class TSBIEDatabase extends RoomDatabase {

    public abstract CenterInfoDao centerInfoDao();

    public abstract StatusInfoDao statusInfoDao();

    public abstract SubjectsInfoDao subjectsInfoDao();

    public abstract AddedListDao addedListDao();

    public abstract BlankBarcodeDao blankBarcodeDao();

    public abstract CSInfoDao csInfoDao();

    public abstract DateSubjectDao dateSubjectDao();

    public abstract ABSDao absDao();

    public abstract MallPracticeDao mallPracticeDao();

    public abstract cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.NotOfferingDao notOfferingDao();

    // volatile makes a fully built instance visible to other threads once it is assigned, which
    // the unlocked first check in getDatabase relies on.
    private static volatile TSBIEDatabase INSTANCE;

    // Double-checked locking: the outer check skips the lock once the instance exists, and the
    // inner check stops two threads that both saw null from each building a database. Only the
    // first caller's Context is used to build it, and later contexts are ignored.
    public static TSBIEDatabase getDatabase(final Context context) {

        if (INSTANCE == null) {

            synchronized (TSBIEDatabase.class) {

                if (INSTANCE == null) {

                    // When the stored version differs and no migration is supplied, Room drops and
                    // recreates all tables, so every local row is lost on such an upgrade.
                    INSTANCE = Room.databaseBuilder(context, TSBIEDatabase.class, "TSBIE_DATABASE").fallbackToDestructiveMigration().build();

                }
            }
        }
        return INSTANCE;
    }
}

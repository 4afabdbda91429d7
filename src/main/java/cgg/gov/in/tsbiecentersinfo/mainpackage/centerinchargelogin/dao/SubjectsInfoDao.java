/*
 * Declares Room reads and writes for SubjectsInfoData, and also a delete and a count over
 * BlankBarcodesData and an insert of one CenterInfoEntity. The filtered reads use LIKE, so a
 * caller can pass % to match any value. SQLite's LIKE ignores ASCII case, so "mpc" matches "MPC".
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;

import java.util.List;

/**
 * Room data access for the subject master, SubjectsInfoData. examDate is stored as dd/MM/yyyy.
 */
@Dao
public interface SubjectsInfoDao {

    /**
     * With ABORT, a duplicate key makes the insert throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertsubjectsDetailsAll(List<SubjectList> data);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertDetailsOne(CenterInfoEntity data);

    @Query("delete from SubjectsInfoData")
    int deleteAllData();

    @Query("delete from BlankBarcodesData")
    int deleteBlankcodesData();

    @Query("select * from SubjectsInfoData where examDate LIKE :examDate and stream LIKE :stream")
    LiveData<List<SubjectList>> getDetails(String examDate, String stream);

    /**
     * Adds a course_code filter to the two-argument query. Passing "%" for courseCode gives the
     * same rows as that query.
     */
    @Query("select * from SubjectsInfoData where examDate LIKE :examDate and stream LIKE :stream and course_code LIKE :courseCode")
    LiveData<List<SubjectList>> getDetails(String examDate, String stream, String courseCode);

    @Query("select * from SubjectsInfoData")
    LiveData<List<SubjectList>> getDetails();

    /**
     * Runs the same count as subjectsCount, so it counts subject rows and not BlankBarcodesData.
     */
    @Query("SELECT COUNT(*) FROM SubjectsInfoData")
    int barcodesCount();

    @Query("SELECT COUNT(*) FROM SubjectsInfoData")
    int subjectsCount();

    @Query("SELECT COUNT(*) FROM BlankBarcodesData")
    int blankbarcodesCount();

    @Query("select * from SubjectsInfoData where examDate LIKE :examDate")
    LiveData<List<SubjectList>> getSubjectDetails(String examDate);
}

/*
 * Declares the Room queries for DateSubjectsInfo: a live list of all records, a live lookup of one
 * record by date, inserts that replace on key clashes, a full delete and a row count.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;

import java.util.List;

@Dao
public interface DateSubjectDao {


    @Query("select * from DateSubjectsInfo")
    LiveData<List<DateSubjectsEntity>> getDateSubjects();


    /**
     * LIKE in SQLite ignores ASCII case and treats % and _ in the argument as wildcards. The
     * LiveData carries the first matching record, or null.
     */
    @Query("select * from DateSubjectsInfo where date LIKE?")
    LiveData<DateSubjectsEntity> getDateSubjectRecord(String date);



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetailsOne(DateSubjectsEntity personEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetails(List<DateSubjectsEntity> personEntityList);

    @Query("delete from DateSubjectsInfo")
    int deleteAllData();

    @Query("SELECT COUNT(*) FROM DateSubjectsInfo")
    public int getCount();

}

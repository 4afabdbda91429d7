package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;

import java.util.List;

/**
 * Room data access for AddedList: the candidates added to the centre after the OMR sheets were
 * printed, per exam date. isCompleted and isPresent hold the text 'Y'/'N'.
 */
@Dao
public interface AddedListDao {

    /**
     * The four single-column reads give the first matching row's value for a hall ticket, or null.
     */
    @Query("SELECT stream FROM AddedList WHERE rollno LIKE :htNo")
    LiveData<String> getStream(String htNo);

    @Query("SELECT course_code FROM AddedList WHERE rollno LIKE :htNo")
    LiveData<String> getCourse(String htNo);

    @Query("SELECT pc FROM AddedList WHERE rollno LIKE :htNo")
    LiveData<String> getPc(String htNo);

    @Query("SELECT subject_name FROM AddedList WHERE rollno LIKE :htNo")
    LiveData<String> getSubject(String htNo);

    /**
     * The three list reads below are blocking queries, for the repository's AsyncTasks.
     */
    @Query("SELECT * FROM AddedList")
    List<AddedListEntity> getAllDetails();

    @Query("SELECT * FROM AddedList")
    List<AddedListEntity> getDetails();

    @Query("SELECT * FROM AddedList")
    List<AddedListEntity> getAddedDetails();

    /**
     * The date's added candidates recorded neither present ('Y', given a blank barcode) nor absent
     * ('N', an absent blank-barcode row); updateIsPresent(null) puts one back.
     */
    @Query("SELECT * FROM AddedList WHERE date LIKE :date AND isPresent IS NULL")
    List<AddedListEntity> getAddedDetails(String date);

    @Query("SELECT rollno FROM AddedList WHERE date LIKE :date")
    LiveData<List<String>> getAddedDetailsRno(String date);

    @Query("UPDATE AddedList SET isPresent = :isPresent WHERE rollno LIKE :htNo AND date LIKE :date")
    int updateIsPresent(String isPresent, String htNo, String date);

    @Query("UPDATE AddedList SET isCompleted = :isCompleted WHERE rollno LIKE :htNo AND date LIKE :date")
    int update(String isCompleted, String htNo, String date);

    /**
     * The two updates below run after the superintendent's decision. They set every row back to
     * the state a superintendent's download gives: isPresent as passed, isCompleted 'Y'.
     */
    @Query("UPDATE AddedList SET isPresent = :isPresent")
    int updateIsPresentCS(String isPresent);

    @Query("UPDATE AddedList SET isCompleted = 'Y'")
    int updateCS();
}

/*
 * Declares the Room queries that load and clear CenterInfo, AddedListInfo and MasterBlankbarcode,
 * and that read single fields of a hall ticket's CenterInfo row. Bulk inserts use REPLACE, so a
 * reload overwrites existing keys. The delete-all and count methods return row counts, so callers
 * can tell whether data is present. The single-String LiveData getters take their value from the
 * first row matching the hall ticket, or emit null when none does.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

import java.util.List;

@Dao
public interface CenterInfoDao {


    /**
     * Runs once and returns every CenterInfo row, or an empty list when the table is empty; unlike
     * the LiveData reads it does not refresh.
     */
    @Query("select * from CenterInfo")
    public List<CenterInfoEntity> getDetails();


    @Query("select hallTicketNumber from CenterInfo where centerCode=:centerCode")
    LiveData<List<String>> getHalltickets(String centerCode);

    @Query("select hallTicketNumber from CSDataInfo")
    LiveData<List<String>> getCenterHalltickets();



    @Query("select * from CenterInfo where centerCode=:centerCode")
    LiveData<List<CenterInfoEntity>> getAllHallticketDetails(String centerCode);


   @Query("select PCCode from CenterInfo where hallTicketNumber =:hallticketNo")
   LiveData<String> getPc(String hallticketNo);


    @Query("select course from CenterInfo where hallTicketNumber =:hallticketNo")
    LiveData<String> getCourse(String hallticketNo);


    @Query("select stream from CenterInfo where hallTicketNumber =:hallticketNo")
    LiveData<String> getStream(String hallticketNo);


    @Query("select subjectName from CenterInfo where hallTicketNumber =:hallticketNo")
    LiveData<String> getSubject(String hallticketNo);

    /**
     * distinct keeps each subject code once, even when the hall ticket has several rows for it.
     */
    @Query("select distinct subjectCode from CenterInfo where hallTicketNumber =:hallticketNo")
    LiveData<List<String>> getSubjects(String hallticketNo);


    /**
     * Grouping by date returns each date once among pending rows that are present, absent or
     * malpractice; rows with any other status or NULL do not contribute.
     */
    @Query("select date from PendingListInfo where (status='present' or status='absent' or status='malpractice') group by date")
    LiveData<List<String>> getDates();

    @Query("select examDate from CSDataInfo where flag='retry' group by examDate")
    LiveData<List<String>> getCSDates();

    @Query("select barcleObjectRef from CSDataInfo where hallTicketNumber =:hallticketNo")
    LiveData<String> getRollNo(String hallticketNo);


    @Query("select count(*) from CenterInfo ")
    public int barcodesCount();

    @Query("select count(*) from AddedListInfo")
    public int addedListCount();

    @Query("select count(*) from MasterBlankbarcode")
    public int blankbarcodesCount();

    @Query("select count(*) from CenterInfo where date=:date and centerCode=:centerCode")
    LiveData<Integer> getAllAllotedDetailscnt(String centerCode,String date);


    /**
     * Returns how many CenterInfo rows exist for the hall ticket, so a positive value means
     * present and 0 means absent.
     */
    @Query("SELECT count(*) FROM CenterInfo WHERE hallTicketNumber=:hallTicketNumber")
    public int checkRec(String hallTicketNumber);

    @Query("delete from CenterInfo")
    int deleteAllData();

    @Query("delete from AddedListInfo")
    int deleteAddedListData();

    @Query("delete from MasterBlankbarcode")
    int deleteBlankcodesData();

    @Query("DELETE FROM CenterInfo WHERE hallTicketNumber = :arcode")
    public int deleteRec(String arcode);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetailsOne(CenterInfoEntity personEntity);

    /**
     * With REPLACE, each listed row overwrites any existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetailsAll(List<CenterInfoEntity> personEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAddedList(List<AddedListEntity> addedListEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertBlankbarcodesDetailsAll(List<BlankBarcodesMasterEntity> blankBarcodesMasterEntity);


}

/*
 * Declares the Room queries that track per-hall-ticket exam records across PendingListInfo,
 * ListInfo, CenterInfo, CSDataInfo and MasterBlankbarcode. ListInfo rows move through states by
 * status, flag and updated_flag. comparePendingListTablebarcodes lists rows marked present,
 * malpractice or blank whose flag and updated_flag are still empty, updateRec sets status and flag
 * for one barcode, and updateCSstatus sets updated_flag 'yes' on rows with an empty flag, which
 * drops those rows from that list. LiveData reads rerun when a table they read changes; counts,
 * deletes and updates run once and return their result.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AddedCSData;

import java.util.List;

@Dao
public interface CSInfoDao {


    /**
     * A != test is never true for NULL, so pending rows without a status are not returned either.
     */
    @Query("select * from PendingListInfo where status!='ADD'")
    LiveData<List<PendingListEntity>> getDetails();

    /**
     * Room fills an AddedCSData from the first matching row, or delivers null when no CenterInfo
     * row for the hall ticket has flag 'retry'.
     */
    @Query("select * from CenterInfo where hallTicketNumber=:hallticketNo and flag ='retry'")
    LiveData<AddedCSData> getPC(String hallticketNo);

    @Query("select PCCode from CenterInfo where hallTicketNumber=:hallticketNo")
    LiveData<String> getPc(String hallticketNo);


    @Query("select barcleObjectRef from CSDataInfo")
    LiveData<List<String>> getAddedDetailsRno(String code);


    /**
     * Rows whose flag is 'retry', empty or NULL all qualify. The IS NULL test is needed because
     * flag ='' never matches a NULL flag.
     */
    @Query("select centerCode from CenterInfo where flag ='retry' or flag ='' or flag IS NULL")
    LiveData<List<String>> getHallTickets(String roleId);



    @Query("select * from ListInfo where status='' or status IS NULL and (flag = '' or flag is null) and(updated_flag!='yes' or updated_flag is null)")
    LiveData<List<PendingListEntity>> comparePendingListTable(String hallTicketNumber);

    /**
     * The parentheses keep the status choice separate from the flag tests. A row qualifies only if
     * it has one of the three statuses and both flag and updated_flag are empty or NULL.
     */
    @Query("select * from ListInfo where (status='present' or status='malpractice' or status='blank') and(flag='' or flag IS NULL) and(updated_flag = '' or updated_flag is null)")
    LiveData<List<PendingListEntity>>comparePendingListTablebarcodes(String hallTicketNumber);




    /**
     * Returns the number of ListInfo rows changed; 0 means no row had that barcode and hall
     * ticket. updateRecOMR below runs the same statement.
     */
    @Query("UPDATE ListInfo SET status=:status, flag=:flag where blankBarcodeNo=:barcode and hallTicketNumber=:hallticketNo")
    int updateRec(String barcode, String hallticketNo, String status, String flag);

    @Query("UPDATE ListInfo SET status=:status, flag=:flag where blankBarcodeNo=:barcode and hallTicketNumber=:hallticketNo")
    int updateRecOMR(String barcode, String hallticketNo, String status, String flag);


    /**
     * Affects every ListInfo row with an empty or NULL flag across all hall tickets. Afterwards
     * those rows fail the updated_flag test in comparePendingListTablebarcodes.
     */
    @Query("UPDATE ListInfo SET updated_flag='yes' where flag='' or flag is null")
    public int updateCSstatus(String hallticketNo);


    @Query("select  * from ListInfo where blankBarcodeNo=:barcode and hallTicketNumber=:hallticketNo")
    CenterInfoEntity checSerRec(String barcode,String hallticketNo);

    @Query("select  * from ListInfo where hallTicketNumber=:hallticketNo")
    LiveData<List<CenterInfoEntity>> checkRecht(String hallticketNo);

    @Query("select  * from MasterBlankbarcode where BlankBarcodeNo=:barcode")
    BlankBarcodesMasterEntity checSerRec1(String barcode);

    /**
     * Returns the count of deleted rows, so a caller can tell 0, meaning nothing matched, from a
     * real removal.
     */
    @Query("delete from ListInfo where blankBarcodeNo=:barcode and hallTicketNumber=:hallticketNo")
    public int deletecsRec(String barcode,String hallticketNo);


    /**
     * REPLACE overwrites a row with a clashing key instead of failing, so loading the same records
     * again raises no constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetailsOne(PendingListEntity personEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertCSDetailsAll(List<PendingListEntity> personEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertCSDetails(PendingListEntity personEntity);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetails(List<PendingListEntity> personEntityList);


    @Query("delete from PendingListInfo")
    int deleteAllData();

    @Query("delete from ListInfo")
    int deleteAllCsdata();

    @Query("select count(*) from ListInfo")
    int csdataCount();

    @Query("select count(*) from ListInfo where hallTicketNumber=:hallticketNo")
    int xbarcodesCount(String hallticketNo);

    /**
     * Counts all editable pending rows; the LiveData emits a new count whenever PendingListInfo
     * changes.
     */
    @Query("select count(*) from PendingListInfo where editable=1")
    LiveData<Integer> getPBlankCodesCount(String centerCode, String date, String examSession);

    @Query("select count(*) from PendingListInfo where notOffered_status=1")
    LiveData<Integer> getNotofferdCount(String centerCode, String date, String examSession);

    @Query("select count(*) from PendingListInfo where date=:date and absenties_completed_flag=1")
    LiveData<Integer> getAbsenteesCount(String centerCode, String date, String examSession);


    @Query("select subjectCode from CSDataInfo where centerCode=:centerCode and examSession=:examSession and date=:date and hallTicketNumber=:hallTicketNum and flag='retry'")
    LiveData<Integer> getMalpracticeCount(String centerCode, String date, String examSession, String hallTicketNum,String flag);


    @Query("select * from MasterBlankbarcode")
    LiveData<List<BlankBarcodesMasterEntity>> getMasterBlankbarcode();


    /**
     * A row qualifies when it matches the center, date and session, is not 'ADD', has
     * blankbarcode_completed_flag 'no', and is either editable or has malpractice_status set. The
     * inner parentheses keep that OR from bypassing the other tests.
     */
    @Query("select * from PendingListInfo where  centerCode=:centerCode and status!='ADD' and ((editable=1 or malpractice_status=1) and blankbarcode_completed_flag='no' and date=:date and examSession=:examSession)")
    LiveData<List<PendingListEntity>> getCsPendingBlankdata(String centerCode, String date, String examSession);

    @Query("select * from PendingListInfo where centerCode=:centerCode and notOffered_status=1 and date=:date")
    LiveData<List<PendingListEntity>> getdatewiseNotoffereddata(String centerCode, String date);


    @Query("select * from PendingListInfo where absenties_completed_flag='yes' and absenties_status=1")
    LiveData<List<PendingListEntity>> getdatewiseAbsenteesdata(String centerCode, String date);

    @Query("select hallTicketNumberreletion from PendingListInfo where centerCode=:centerCode and flag='retry' and subjectCode=:subjectCode and date=:date and examSession=:examSession group by hallTicketNumberreletion")
    LiveData<List<PendingListEntity>> getdatewiseMalpracticedata(String centerCode, String date, String examSession, String subjectCode);


    @Query("select * from PendingListInfo where centerCode=:centerCode and retriedFlag1='retry' group by hallTicketNumberreletion")
    LiveData<List<PendingListEntity>> getdatewiseMalldata(String centerCode, String date);

    /**
     * Returns one entity per distinct date and session pair with only those two columns filled;
     * the other fields keep their defaults.
     */
    @Query("select date,examSession from PendingListInfo where centerCode=:centerCode group by date,examSession")
    LiveData<List<PendingListEntity>> getpendingDetails(String centerCode, String date);

    @Query("select date,examSession from ListInfo where centerCode=:centerCode group by date,examSession")
    LiveData<List<PendingListEntity>>getAllDetails(String centerCode);

    @Query("select * from PendingListInfo where centerCode=:centerCode and flag='retry' and date=:date group by hallTicketNumberreletion")
    LiveData<List<PendingListEntity>> getdatewiseMalpracticeSubmitdata(String centerCode, String date);

    @Query("select * from PendingListInfo where centerCode=:centerCode and editable=1 group by date,examSession")
    LiveData<List<PendingListEntity>> getdatewiseBlankdata(String centerCode, String date);

    @Query("select date from PendingListInfo group by date")
    LiveData<List<String>> getDates();

    @Query("select hallTicketNumber from PendingListInfo where date=:date")
    LiveData<String> getSubject(String date);

    @Query("select hallTicketNumber from CSDataInfo where flag='retry'")
    LiveData<String> getAddedSubject(String date);

    /**
     * Removes every CenterInfo row for the hall ticket and returns how many were deleted.
     */
    @Query("DELETE FROM CenterInfo WHERE hallTicketNumber = :hallTicketNo")
    public int addMalRec(String hallTicketNo);

    /**
     * Sets every CenterInfo row of the hall ticket to status 'ADD', flag 'update' and updated_flag
     * 'no'. Rows in that state are skipped by the status!='ADD' filter in
     * BlankBarcodeDao.getABSDetails.
     */
    @Query("UPDATE CenterInfo SET status='ADD',flag ='update',updated_flag ='no' WHERE hallTicketNumber=:hallTicketNo")
    public int deletecsMalRec(String hallTicketNo);




}

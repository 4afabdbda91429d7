/*
 * Declares the Room queries around blank barcodes: it reads and writes BlankbarcodeInfo and
 * MasterBlankbarcode, and also reads, deletes and updates CenterInfo rows by hall ticket, barcode
 * and subject. Methods returning LiveData are rerun by Room whenever a table they read changes, so
 * observers see fresh lists. The plain return types run once on the calling thread and return the
 * result directly. Rows whose blankbarodeLocationReference is 'addList' form the working set that
 * several reads filter on, and updateAllLocations is the method here that rewrites that column.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;

import java.util.List;

@Dao
public interface BlankBarcodeDao {

    @Query("select * from BlankbarcodeInfo ")
    LiveData<List<BlankBarcodeEntity>> getDetails();

    @Query("select * from BlankbarcodeInfo where hallTicketNumber=:hallTicketNo")
    LiveData<List<BlankBarcodeEntity>> getDetails(String hallTicketNo);


    /**
     * Only barcodes whose location reference is exactly 'addList' are returned; rows with NULL or
     * any other location are left out.
     */
    @Query("select BlankBarcodeNo from BlankbarcodeInfo where hallTicketNumber=:hallTicketNo and blankbarodeLocationReference='addList'")
    LiveData<List<String>> getBlankBarcodes(String hallTicketNo);

    @Query("select hallTicketNumber from CenterInfo where centerCode=:centerCode")
    LiveData<List<String>> getHallTickets(String centerCode);

    @Query("select BlankBarcodeNo from BlankbarcodeInfo where blankbarodeLocationReference='addList'")
    LiveData<List<String>> getBarcodes();


    @Query("select BlankBarcodeNo from MasterBlankbarcode")
    LiveData<List<String>> getBarcodesmaster();


    @Query("select * from MasterBlankbarcode")
    LiveData<List<BlankBarcodesMasterEntity>> getMasterBlankbarcode();


    /**
     * Room maps the matching BlankbarcodeInfo columns into a CenterInfoEntity and returns the
     * first matching row, or null when the barcode is not in 'addList' for that hall ticket.
     */
    @Query("select  * from BlankbarcodeInfo where BlankBarcodeNo=:barcode and blankbarodeLocationReference='addList' and hallTicketNumber=:hallTicketNo")
    CenterInfoEntity checkbarcodes(String barcode,String hallTicketNo);

    @Query("select BlankBarcodeNo from BlankbarcodeInfo where blankbarodeLocationReference='addList' and hallTicketNumber=:hallTicketNo")
    List<String> checkSubjects(String hallTicketNo);

    @Query("select  * from CenterInfo where hallTicketNumber=:hallTicketNo and subjectCode=:subjectCode")
    LiveData<CenterInfoEntity> checkHallticketNo(String hallTicketNo,String subjectCode);

    @Query("select  * from CenterInfo where hallTicketNumber=:hallTicketNo")
    LiveData<List<CenterInfoEntity>> checkRecht(String hallTicketNo);

    /**
     * Grouping by subjectCodeBlank yields one row per subject; for columns outside the group,
     * SQLite takes the values from an arbitrary row of that group.
     */
    @Query("select  * from BlankbarcodeInfo where blankbarodeLocationReference='addList' and hallTicketNumber=:hallTicketNo group by subjectCodeBlank")
    LiveData<List<SubjectList>> checksubjects(String hallTicketNo);


    @Query("select  * from BlankbarcodeInfo where BlankBarcodeNo=:barcode")
    BlankBarcodeEntity checkRec(String barcode);

    @Query("select  * from CenterInfo where BlankBarcodeNo=:barcode")
    CenterInfoEntity checSerRec(String barcode);


    @Query("select  * from MasterBlankbarcode where BlankBarcodeNo=:barcode")
    BlankBarcodesMasterEntity checSerRec1(String barcode);


    /**
     * Removes the CenterInfo row only when both barcode and hall ticket match, and returns how
     * many rows were deleted, which is 0 when none matched.
     */
    @Query("DELETE FROM CenterInfo WHERE BlankBarcodeNo = :arcode and hallTicketNumber=:hallTicketNo")
    int deleteRec(String arcode,String hallTicketNo);


    /**
     * Room expands the list into one placeholder per barcode, so two barcodes and location x set
     * both rows' location to x. An empty list matches no row and returns 0.
     */
    @Query("UPDATE BlankbarcodeInfo SET blankbarodeLocationReference=:location WHERE BlankBarcodeNo IN (:barcode) ")
    int updateAllLocations(List<String> barcode, String location);


    @Query("SELECT count(*) FROM CenterInfo")
    int barcodesCount();

    @Query("SELECT count(*) FROM MasterBlankbarcode")
    int barcodesCount1();

    @Query("delete from CenterInfo")
    int deleteAllData();

    /**
     * REPLACE removes any existing row that clashes on a key before inserting, so re-inserting a
     * barcode overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetailsOne(BlankBarcodeEntity personEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetailsOne1(BlankBarcodesMasterEntity personEntity);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetails(List<BlankBarcodeEntity> personEntityList);

    /**
     * A != test is never true for NULL in SQL, so CenterInfo rows with no status are excluded
     * along with 'ADD', 'malpractice' and 'DELETE'. Empty barcodes and empty hall tickets are
     * skipped as well.
     */
    @Query("select blankBarcodeNo from CenterInfo where BlankBarcodeNo is not null and BlankBarcodeNo!='' and hallTicketNumber!='' and hallTicketNumber=:hallTicketNo and status!='ADD' and status!='malpractice' and status!='DELETE'")
    List<BlankBarcodeEntity> getABSDetails(String hallTicketNo);


    @Query("select blankBarcodeNo from CenterInfo where BlankBarcodeNo is not null and BlankBarcodeNo!='' and hallTicketNumber!='' and hallTicketNumber=:hallTicketNo and status='malpractice'")
    List<BlankBarcodeEntity> getMalDetails(String hallTicketNo);


    /**
     * Marks every CenterInfo row for the hall ticket and subject as malpractice, stamps the date
     * and session, and sets flag 'retry' and updated_flag 'no'. Returns the number of rows
     * changed.
     */
    @Query("UPDATE CenterInfo SET examDate=:date,examSession=:examSession,status='malpractice', flag='retry',updated_flag='no' WHERE hallTicketNumber=:hallTicketNo and subjectCode=:subjectCode")
    public int updateBBMalStatus(String hallTicketNo,String subjectCode, String date, String examSession);

    /**
     * Applies the same stamping as updateBBMalStatus but leaves status untouched, so a row already
     * marked malpractice keeps that status.
     */
    @Query("UPDATE CenterInfo SET examDate=:date,examSession=:examSession,flag='retry',updated_flag='no' WHERE hallTicketNumber=:hallTicketNo and subjectCode=:subjectCode")
    public int updateBBMalDeleteStatus(String hallTicketNo,String subjectCode,String date,String examSession);

}

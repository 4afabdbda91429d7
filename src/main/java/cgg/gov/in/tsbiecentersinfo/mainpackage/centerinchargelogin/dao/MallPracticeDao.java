/*
 * Declares the Room queries for malpractice barcodes in MallpracticeInfo, plus lookups in
 * CenterInfo by hall ticket and malpractice barcode. LiveData reads refresh when their tables
 * change. Lookups, deletes, location updates and counts run once on the calling thread and return
 * their result, and inserts replace rows with clashing keys.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;

import java.util.List;

@Dao
public interface MallPracticeDao {

    @Query("select * from MallpracticeInfo ")
    LiveData<List<MallPracticeEntity>> getDetails();

    @Query("select * from MallpracticeInfo where hallticketnumber=:hallTicketNo")
    LiveData<List<MallPracticeEntity>> getDetails(String hallTicketNo);


    @Query("select hallTicketNumber from CenterInfo where centerCode=:centerCode")
    LiveData<List<String>> getHallTickets(String centerCode);

    /**
     * A != test is never true for NULL, so barcodes with no status are left out along with the
     * 'DELETE' ones.
     */
    @Query("select MallpracticeBarcode from MallpracticeInfo where hallTicketNumber=:hallticketno and status!='DELETE'")
    LiveData<List<String>> getBarcodes(String hallticketno);


    /**
     * Returns the first CenterInfo row with that barcode and hall ticket, or null when none
     * matches; checSerRec runs the same query.
     */
    @Query("select  * from CenterInfo where MallpracticeBarcode=:barcode and hallTicketNumber=:hallTicketNo")
    CenterInfoEntity checkbarcodes(String barcode,String hallTicketNo);


    @Query("select  * from CenterInfo where MallpracticeBarcode=:barcode and hallTicketNumber=:hallTicketNo")
    CenterInfoEntity checSerRec(String barcode,String hallTicketNo);


    @Query("select  * from MallpracticeInfo where MallpracticeBarcode=:barcode")
    MallPracticeEntity checkRec(String barcode);

    /**
     * Deletes every row with that barcode and returns how many were removed.
     */
    @Query("DELETE FROM MallpracticeInfo WHERE MallpracticeBarcode = :arcode")
    public int deleteRec(String arcode);


    /**
     * Room expands the list into one placeholder per barcode; an empty list matches no row and
     * returns 0.
     */
    @Query("UPDATE MallpracticeInfo SET mallpracticeLocationReference=:location WHERE MallpracticeBarcode IN (:barcode) ")
    int updateAllLocations(List<String> barcode, String location);


    @Query("SELECT count(*) FROM MallpracticeInfo")
    int barcodesCount();

    @Query("delete from MallpracticeInfo")
    int deleteAllData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetailsOne(MallPracticeEntity personEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDetails(List<MallPracticeEntity> personEntityList);
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

import java.util.List;

@Dao
public interface ABSDao {

    /**
     * get barcodes for supervisor verification
     * @param centerCode /cur_center
     * @return List of barcodes
     */
    @Query("SELECT roll_no FROM center_info_entity WHERE is_regular = 1 AND cur_center = :centerCode AND examDate = (SELECT MAX(examDate) FROM center_info_entity)")
    LiveData<List<String>> getBarcodes(String centerCode);

    /**
     * The latest examDate is taken over the whole table, so a center with no rows on that date
     * gets an empty list.
     */
    @Query("SELECT hallTicket FROM center_info_entity WHERE is_regular = 1 AND cur_center = :centerCode AND examDate = (SELECT MAX(examDate) FROM center_info_entity)")
    LiveData<List<String>> getHallTickets(String centerCode);

    /**
     * to check whether barcode is scanned while checking in in supervisor verify
     * @param curcenter /cur_center
     * @param barcode /roll_no
     * @return possible values null /barcodes
     */
    @Query("select * from center_info_entity where curcenter=:curcenter and roll_no=:barcode;")
    CenterInfoEntity checkbarcodes(String barcode, String curcenter);

    /**
     * Room binds parameters by name, so argument order need not match the query. Returns null when
     * nothing matches.
     */
    @Query("select * from center_info_entity where curcenter=:ccode and hallTicket=:zbarcode;")
    CenterInfoEntity checSerRec(String zbarcode, String ccode);

    @Query("select * from aabsenties_entity where hallticket=:barcode")
    AbsentiesEntity checkAbsentiesTable(String barcode);

    /**
     * Clears cur_barcode_entity, not the absentee table; returns the number of rows removed.
     */
    @Query("delete from cur_barcode_entity")
    public int deleteAllData();

    @Query("delete from aabsenties_entity where hallticket=:barcode")
    public int deleteRec(String barcode);

    /**
     * get absenties for particular center
     * @param centerCode /zcenter
     * @return List of absenties
     */
    @Query("select * from aabsenties_entity where zcenter=:centerCode group by hallticket")
    LiveData<List<AbsentiesEntity>> getDetails(String centerCode);

    /**
     * get all absenties
     * @return List of absenties
     */
    @Query("select * from aabsenties_entity group by hallticket")
    LiveData<List<AbsentiesEntity>> getDetails();

    /**
     * store absenties in local db
     * @param b absenties to store
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertDetails(List<AbsentiesEntity> b);

    /**
     * A row clashing with an existing key is skipped silently and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertDetailsOne(AbsentiesEntity b);

    /**
     * Returns how many rows were updated; barcodes not present in the table change nothing.
     */
    @Transaction
    @Query("UPDATE center_info_entity SET zposition = :location WHERE roll_no IN (:barcodes)")
    int updateAllLocations(List<String> barcodes, String location);


    @Query("Select count(*) from cur_barcode_entity")
    int barcodesCount();
}

/*
 * Room data access for the notoffered table: rows are written with replace-on-conflict inserts and
 * read back per center code as LiveData lists, which re-emit when the table changes. Rows are
 * marked through the downloaded column, which updateAllLocations sets to 2 and deleteRec sets to
 * 1. The DAO can also count and clear the table, and it offers one lookup on the centerinfo table.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;

import java.util.List;

@Dao
public interface NotOfferingDao {

    /**
     * A row that conflicts on a key replaces the stored one, so inserting the same list twice
     * leaves one copy of each.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDetails(List<NotOfferedEntity> notOfferedEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDetailsOne(NotOfferedEntity notOfferedEntities);

    @Query("SELECT * FROM notoffered")
    LiveData<List<NotOfferedEntity>> getDetails();

    @Query("SELECT * FROM notoffered WHERE centercode = :centercode")
    LiveData<List<NotOfferedEntity>> getDetails(String centercode);

    @Query("SELECT hallticket FROM notoffered WHERE centercode = :centercode")
    LiveData<List<String>> getHalltickets(String centercode);

    @Query("SELECT barcodeno FROM notoffered WHERE centercode = :centercode")
    LiveData<List<String>> getBarcodes(String centercode);

    /**
     * Every hallticket in the list is matched, and the returned count is the number of rows
     * changed, 0 when none match.
     */
    @Query("UPDATE notoffered SET downloaded = 2, location = :location WHERE hallticket IN(:hallticketSet)")
    int updateAllLocations (List<String> hallticketSet, String location);

    /**
     * The single string binds as one value, so only rows whose hallticket equals it are marked,
     * and no row is removed.
     */
    @Query("UPDATE notoffered SET downloaded = 1 WHERE hallticket IN(:hallticketSet)")
    int deleteRec(String hallticketSet);


    @Query("select * from centerinfo where centerid=:centerId and examdate=:examDate")
    CenterInfoEntity checkCenterInfo(String centerId, String examDate);


    @Query("select * from notoffered where barcodeno=:barcode and centercode=:centerCode")
    CenterInfoEntity checkbarcodes(String barcode,String centerCode);

    @Query("select * from notoffered where hallticket=:hallticket")
    NotOfferedEntity checkNotOfferings(String hallticket);

    @Query("DELETE FROM notoffered")
    int deleteAllData();

    @Query("SELECT COUNT(*) FROM notoffered")
    int barcodesCount();


}

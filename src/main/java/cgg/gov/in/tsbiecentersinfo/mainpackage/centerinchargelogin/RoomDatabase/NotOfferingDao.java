/*
 * Room data-access interface for the NOT_OFFERING_DATA table. It reads rows as LiveData for
 * observers or one by barcode, counts them, inserts with replace, bulk-updates locations, and
 * deletes one or all rows. Two queries instead look up CENTER_INFO by barcode, roll number or
 * serial number.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase;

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

        @Query("SELECT * FROM NOT_OFFERING_DATA")
        LiveData<List<NotOfferedEntity>> getDetails();

        @Query("SELECT count(*) FROM NOT_OFFERING_DATA")
        public int barcodesCount();


        /**
         * Returns how many rows changed; barcodes that have no row are skipped without error.
         */
        @Query("UPDATE NOT_OFFERING_DATA SET location = :location WHERE barcode IN (:barcodes)")
        int updateAllLocations(List<String> barcodes, String location);


        /**
         * A row matches on either column. When several rows match, only the first one returned
         * comes back, and null comes back when none match.
         */
        @Query("SELECT * FROM CENTER_INFO WHERE barcode=:barcode or hno=:rollno")
        CenterInfoEntity checkbarcodes(String barcode,String rollno);

        @Query("SELECT * FROM CENTER_INFO WHERE serialno=:barcode")
        CenterInfoEntity checSerRec(String barcode);


        @Query("SELECT * FROM NOT_OFFERING_DATA WHERE barcode=:barcode")
        public NotOfferedEntity checkRec(String barcode);

        /**
         * REPLACE makes a row whose primary key already exists overwrite the stored one instead of
         * failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        public void insertDetails(List<NotOfferedEntity> list);

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        public void insertDetailsOne(NotOfferedEntity list);

        /**
         * Returns how many rows were removed, which is 0 when the barcode is absent.
         */
        @Query("Delete from NOT_OFFERING_DATA where barcode=:barcode")
        public int deleteRec(String barcode);


   @Query("DELETE FROM NOT_OFFERING_DATA")
    public int deleteAllData();
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;

import java.util.List;

/**
 * Room data access for the status master, StatusInfoData: the usage statuses a blank barcode can
 * be given.
 */
@Dao
public interface StatusInfoDao {

    @Query("select * from StatusInfoData")
    LiveData<List<Absentiesstatus>> getStatusInfo();

    @Query("delete from StatusInfoData")
    int deleteAllData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertstatusDetailsAll(List<Absentiesstatus> absentiesstatuses);

    @Query("SELECT COUNT(*) FROM StatusInfoData")
    int statusCount();
}

/*
 * Stores and reads the list of Absentiesstatus rows through StatusInfoDao from the shared
 * TSBIEDatabase. Reads return LiveData from the DAO. The write replaces the whole stored set in a
 * background AsyncTask and reports the resulting count to
 * SyncCenterInfoInterface.statusmasterCount on the main thread.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.StatusInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;

import java.util.List;

public class StatusInfoRepository {
    private StatusInfoDao statusInfoDao;


    public StatusInfoRepository(Context application) {
        TSBIEDatabase db = TSBIEDatabase.getDatabase(application);
        statusInfoDao = db.statusInfoDao();
    }

    public LiveData<List<Absentiesstatus>> getAllStatus() {
        return statusInfoDao.getStatusInfo();
    }

    /**
     * Returns the same DAO query as getAllStatus.
     */
    public LiveData<List<Absentiesstatus>> getAllData() {
        return statusInfoDao.getStatusInfo();
    }

    /**
     * Replaces the stored statuses with the given list.
     */
    public void insertStatusData(SyncCenterInfoInterface syncCenterInfoInterface, final List<Absentiesstatus> absentiesstatuses) {

        new InsertStatusAsyncTask(syncCenterInfoInterface,absentiesstatuses).execute();

    }

    private class InsertStatusAsyncTask extends AsyncTask<Void, Void, Integer> {
        List<Absentiesstatus> absentiesstatuses;
        SyncCenterInfoInterface syncCenterInfoInterface;

        InsertStatusAsyncTask(SyncCenterInfoInterface syncCenterInfoInterface, List<Absentiesstatus> absentiesstatuses) {
            this.absentiesstatuses = absentiesstatuses;
            this.syncCenterInfoInterface=syncCenterInfoInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Replace all stored statuses and report the new count
            statusInfoDao.deleteAllData();
            statusInfoDao.insertstatusDetailsAll(absentiesstatuses);

            // The count is read after both writes on the same thread, so it reflects the replaced
            // set rather than the old one.
            int count = statusInfoDao.statusCount();

            return count;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
             syncCenterInfoInterface.statusmasterCount(result);

        }
    }
}

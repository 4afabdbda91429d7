/*
 * Gives callers one place to read, insert, update and delete absentee records through the ABSDao
 * taken from TSBIEDatabase. Reads that return LiveData are passed straight through from the DAO.
 * Most other operations are wrapped in a new AsyncTask: doInBackground makes the DAO call on a
 * background thread, and onPostExecute hands the result, on the UI thread, to the
 * SyncAbsentiesInterface or DeleteInterface the caller supplied. The inner task classes are
 * non-static, so they all share the outer instance's absDao. deleteData is the one write that
 * calls the DAO directly on the calling thread.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.ABSDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;

import java.util.List;

public class AbsRepository {
    /**
     * Set once in the constructor and used by every method and inner task; db is kept only as the
     * source of this DAO.
     */
    private ABSDao absDao;
    TSBIEDatabase db;
    /**
     * The database must be obtained before absDao, because the DAO is taken from it.
     */
    public AbsRepository(Application application){
        db= TSBIEDatabase.getDatabase(application);
        absDao = db.absDao();
    }

    /**
     * Runs synchronously on whatever thread calls it, unlike deleteAllRecord, which makes the same
     * DAO call inside a background task.
     */
    public void deleteData() {
        absDao.deleteAllData();
    }

    public LiveData<List<AbsentiesEntity>> getAllData() {
        LiveData<List<AbsentiesEntity>> data = absDao.getDetails();
        return data;
    }
    /**
     * Overload that passes the date string unchanged to the DAO's filtered query instead of
     * returning all rows.
     */
    public LiveData<List<AbsentiesEntity>> getAllData(String date) {
        LiveData<List<AbsentiesEntity>> data = absDao.getDetails(date);
        return data;
    }
    public LiveData<List<String>> getHallTickets(String currentDate) {
        LiveData<List<String>> data = absDao.getHallTickets(currentDate);
        return data;
    }
    public LiveData<List<String>> getBarcodes(String currentDate) {
        LiveData<List<String>> data = absDao.getBarcodes(currentDate);
        return data;
    }

    /**
     * The CenterInfoEntity found for this barcode and date arrives later through
     * serBarcodesScanCount, not as a return value.
     */
    public void getSerRecordDatewise(SyncAbsentiesInterface syncAbsentiesInterface, String barcode, String currentDate) {
        new GetgetBarcodesDataTask(syncAbsentiesInterface,barcode,currentDate).execute();
    }
    /**
     * The matching AbsentiesEntity for the barcode is delivered through checkAbsentiesTableResult
     * once the background lookup ends.
     */
    public void checkAbsentiesTable(SyncAbsentiesInterface syncAbsentiesInterface, String barcode) {
        new GetTask(syncAbsentiesInterface,barcode).execute();
    }


    /**
     * The caller learns the outcome only as a count: after the single insert, barcodesCount is
     * read and passed to the callback's barcodesCount.
     */
    public void insertAbsDataOne(final SyncAbsentiesInterface syncAbsentiesInterface, final AbsentiesEntity absentiesEntity) {
        new InsertLocationsAsyncTaskOne(syncAbsentiesInterface,absentiesEntity).execute();
    }

    /**
     * No callback is taken, so the caller is never told when the bulk insert finishes, and the
     * count the task reads is not passed on.
     */
    public void insertAllRecords(List<AbsentiesEntity> data) {
        new InsertAbsentiesAsyncTask(data).execute();
    }

    /**
     * Every barcode in the list is passed to the DAO together with the fixed flag "Y". The integer
     * the DAO returns goes to updateStatusCount.
     */
    public void updateRecord(final SyncAbsentiesInterface syncAbsentiesInterface, List<String> barcode) {
        new UpdateStatusSerTask(syncAbsentiesInterface,barcode).execute();
    }
    /**
     * The DAO's integer result for this barcode is handed to deleteRecordResult on the UI thread.
     */
    public void deleteRecord(String barcode, DeleteInterface deleteInterface) {
        new DeleteTask(barcode,deleteInterface).execute();
    }
    public void deleteAllRecord() {
        new DeleteAllTask().execute();
    }
    /**
     * The lookup goes through checSerRec with barcode and date, and the result goes to
     * checkCenterInfoResult, not to serBarcodesScanCount.
     */
    public void checkCenterInfo(SyncAbsentiesInterface syncAbsentiesInterface,String barcode,String currentDate) {
        new GetSerTask(syncAbsentiesInterface,barcode,currentDate).execute();
    }
    /**
     * An AsyncTask instance can be executed only once, which is why each public method builds a
     * new task for every call.
     */
    private class UpdateStatusSerTask extends AsyncTask<Void, Void, Integer> {
        List<String> absBeanList;
        SyncAbsentiesInterface syncAbsentiesInterface;
        UpdateStatusSerTask(SyncAbsentiesInterface syncAbsentiesInterface,List<String> barcode) {
            this.absBeanList = barcode;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return absDao.updateAllLocations(absBeanList, "Y");
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncAbsentiesInterface.updateStatusCount(integer);
        }
    }


    private class InsertLocationsAsyncTaskOne extends AsyncTask<Void, Void, Integer> {
        AbsentiesEntity absBeanList;
        SyncAbsentiesInterface syncAbsentiesInterface;
        InsertLocationsAsyncTaskOne(SyncAbsentiesInterface syncAbsentiesInterface,AbsentiesEntity absentiesEntityArrayList) {
            this.absBeanList = absentiesEntityArrayList;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            absDao.insertDetailsOne(absBeanList);
            // The count is read after the insert within the same background run, so it reflects
            // the table after this write.
            return absDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncAbsentiesInterface.barcodesCount(integer);
        }
    }
    private class InsertAbsentiesAsyncTask extends AsyncTask<Void, Void, Integer> {

        List<AbsentiesEntity> data;

        InsertAbsentiesAsyncTask( List<AbsentiesEntity> data) {
            this.data = data;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            absDao.insertDetails(data);
            // The count is read here, but onPostExecute below does nothing with it.
            return absDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }


    private class GetgetBarcodesDataTask extends AsyncTask<Void, Void, CenterInfoEntity> {
        /**
         * absBeanList holds the single barcode string, and currentdate holds the date used to
         * filter the query.
         */
        String absBeanList,currentdate;
        SyncAbsentiesInterface syncAbsentiesInterface;
        GetgetBarcodesDataTask(SyncAbsentiesInterface syncAbsentiesInterface,String barcode,String currentdate) {
            this.absBeanList = barcode;
            this.currentdate = currentdate;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected CenterInfoEntity doInBackground(Void... voids) {
            return absDao.checkbarcodes(absBeanList,currentdate);
        }

        @Override
        protected void onPostExecute(CenterInfoEntity integer) {
            super.onPostExecute(integer);
            // The result may be whatever the DAO returns for no match; it is forwarded as-is
            // without a check.
            syncAbsentiesInterface.serBarcodesScanCount(integer);
        }
    }

    private class GetTask extends AsyncTask<Void, Void, AbsentiesEntity> {
        String absBeanList;
        SyncAbsentiesInterface syncAbsentiesInterface;
        GetTask(SyncAbsentiesInterface syncAbsentiesInterface,String barcode) {
            this.absBeanList = barcode;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected AbsentiesEntity doInBackground(Void... voids) {
            // Only the barcode narrows this lookup; no date is involved, unlike the two
            // CenterInfoEntity lookups.
            return absDao.checkAbsentiesTable(absBeanList);
        }

        @Override
        protected void onPostExecute(AbsentiesEntity integer) {
            super.onPostExecute(integer);
            syncAbsentiesInterface.checkAbsentiesTableResult(integer);
        }
    }

    private class GetSerTask extends AsyncTask<Void, Void, CenterInfoEntity> {
        String absBeanList;
        String date;
        SyncAbsentiesInterface syncAbsentiesInterface;
        GetSerTask(SyncAbsentiesInterface syncAbsentiesInterface,String barcode,String date) {
            this.absBeanList = barcode;
            this.date=date;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected CenterInfoEntity doInBackground(Void... voids) {
            return absDao.checSerRec(absBeanList,date);
        }

        @Override
        protected void onPostExecute(CenterInfoEntity centerInfoEntity) {
            super.onPostExecute(centerInfoEntity);
            syncAbsentiesInterface.checkCenterInfoResult(centerInfoEntity);
        }
    }
    /**
     * Unlike the other tasks, onPostExecute here does not call super before forwarding the result.
     */
    private class DeleteTask extends AsyncTask<Void, Void, Integer> {
        String absBeanList;
        DeleteInterface deleteInterface;
        DeleteTask(String barcode, DeleteInterface deleteInterface) {
            this.absBeanList = barcode;
            this.deleteInterface=deleteInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return absDao.deleteRec(absBeanList);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            deleteInterface.deleteRecordResult(integer);
        }
    }
    private class DeleteAllTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... voids) {
            // Same DAO call as deleteData, but made off the UI thread. The returned integer is
            // dropped in onPostExecute.
            return absDao.deleteAllData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

}

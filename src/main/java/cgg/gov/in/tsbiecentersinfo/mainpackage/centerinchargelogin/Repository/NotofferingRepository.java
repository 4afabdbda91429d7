/*
 * Provides the not-offered records and their barcode, hall-ticket and centre-info lookups, all
 * backed by NotOfferingDao from the shared TSBIEDatabase. List queries come back as LiveData
 * straight from the DAO. Lookups, inserts, updates and deletes run in private AsyncTask
 * subclasses: doInBackground calls the DAO off the main thread, and onPostExecute passes the
 * result to a callback supplied by the caller. Each task is a non-static inner class, so it reads
 * the outer notOfferingDao field set in the constructor.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.NotOfferingDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncNotOfferingInterface;

import java.util.List;

public class NotofferingRepository {

    /**
     * Set once in the constructor and shared by every inner task.
     */
    private NotOfferingDao notOfferingDao;
    TSBIEDatabase db;

    public NotofferingRepository(Application application) {
         db = TSBIEDatabase.getDatabase(application);
        notOfferingDao = db.notOfferingDao();
    }

    /**
     * Calls the DAO directly on the caller's thread, whereas deleteAllRecord runs the same
     * deleteAllData call in a background task.
     */
    public void deleteData(){
        notOfferingDao.deleteAllData();
    }

    public LiveData<List<NotOfferedEntity>> getAllData(){
        return notOfferingDao.getDetails();
    }


    /**
     * Narrows getAllData to the rows that the DAO matches against the given date string.
     */
    public LiveData<List<NotOfferedEntity>> getAllData(String currentdate) {
        return notOfferingDao.getDetails(currentdate);
    }

    /**
     * Looks up the CenterInfoEntity for a barcode on a given date through checkbarcodes, and
     * delivers it to serBarcodesScanCount.
     */
    public void getSerRecordDatewise(SyncNotOfferingInterface syncNotOfferingInterface, String barCode, String currentdate) {
        new GetgetBarcodesDataTask(syncNotOfferingInterface, barCode, currentdate).execute();
    }

    /**
     * Captures its arguments in fields because execute() is called with no parameters.
     */
    private class GetgetBarcodesDataTask extends AsyncTask<Void, Void, CenterInfoEntity> {

        String barCode, currentdate;
        SyncNotOfferingInterface syncNotOfferingInterface;

        GetgetBarcodesDataTask(SyncNotOfferingInterface syncNotOfferingInterface, String barCode, String currentdate) {
            this.barCode = barCode;
            this.currentdate = currentdate;
            this.syncNotOfferingInterface = syncNotOfferingInterface;
        }

        @Override
        protected CenterInfoEntity doInBackground(Void... voids) {
            return notOfferingDao.checkbarcodes(barCode,currentdate);
        }

        @Override
        protected void onPostExecute(CenterInfoEntity result) {
            super.onPostExecute(result);
            syncNotOfferingInterface.serBarcodesScanCount(result);

        }

    }

    /**
     * Looks up a not-offered record by barcode alone, with no date, and hands the result to
     * checkNotOfferingResult.
     */
    public void checkNotOfferingsTable(SyncNotOfferingInterface syncNotOfferingInterface, String barCode) {
        new GetTask(syncNotOfferingInterface, barCode).execute();
    }

    private class GetTask extends AsyncTask<Void, Void, NotOfferedEntity> {

        String barCode;
        SyncNotOfferingInterface syncNotOfferingInterface;

        GetTask(SyncNotOfferingInterface syncNotOfferingInterface, String barCode) {
            this.barCode = barCode;
            this.syncNotOfferingInterface = syncNotOfferingInterface;
        }

        @Override
        protected NotOfferedEntity doInBackground(Void... voids) {
            return notOfferingDao.checkNotOfferings(barCode);
        }

        @Override
        protected void onPostExecute(NotOfferedEntity result) {
            super.onPostExecute(result);
            syncNotOfferingInterface.checkNotOfferingResult(result);

        }

    }

    /**
     * Inserts a single record and reports a count back to notofferinginsertCount.
     */
    public void insertNotofferingDataOne(SyncNotOfferingInterface syncNotOfferingInterface, final NotOfferedEntity NotOfferingBean) {

        new InsertLocationsAsyncTaskOne( syncNotOfferingInterface,NotOfferingBean).execute();

    }

    private class InsertLocationsAsyncTaskOne extends AsyncTask<Void, Void, Integer> {
        NotOfferedEntity notOfferedEntity;
        SyncNotOfferingInterface syncNotOfferingInterface;

        InsertLocationsAsyncTaskOne(SyncNotOfferingInterface syncNotOfferingInterface,
                                    NotOfferedEntity notOfferedEntity) {
            this.notOfferedEntity = notOfferedEntity;
            this.syncNotOfferingInterface = syncNotOfferingInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Insert the record and report the new barcode count
          notOfferingDao.insertDetailsOne(notOfferedEntity);

            // The count is read after the insert on the same background thread, so it reflects the
            // table as that insert left it.
            int count = notOfferingDao.barcodesCount();

            return count;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            syncNotOfferingInterface.notofferinginsertCount(result);

        }
    }

    /**
     * Returns the DAO's hall-ticket strings for the given exam date, as LiveData.
     */
    public LiveData<List<String>> getHalltickets(String examDate) {
        return notOfferingDao.getHalltickets(examDate);
    }

    public LiveData<List<String>> getBarcodes(String examDate) {
        return notOfferingDao.getBarcodes(examDate);
    }

    /**
     * Applies the DAO's updateAllLocations to every barcode in the list and sends the returned
     * integer to updateStatusCount.
     */
    public void updateRecord(SyncAbsentiesInterface syncAbsentiesInterface, List<String> barCode) {

        new UpdateStatusSerTask(syncAbsentiesInterface, barCode).execute();
    }

    private class UpdateStatusSerTask extends AsyncTask<Void, Void, Integer> {

        List<String> barCodes;
        SyncAbsentiesInterface syncAbsentiesInterface;

        UpdateStatusSerTask(SyncAbsentiesInterface syncAbsentiesInterface,List<String> barCodes) {
            this.barCodes = barCodes;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Always passes the literal "Y" as the value to set. Callers cannot choose another
            // value through this method.
            return notOfferingDao.updateAllLocations(barCodes,"Y");
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            syncAbsentiesInterface.updateStatusCount(result);

        }
    }




    /**
     * Deletes by barcode and passes the integer that deleteRec returns to deleteRecordResult.
     */
    public void deleteRecord(String barCode, DeleteInterface deleteInterface) {

        new DeleteTask(barCode, deleteInterface).execute();
    }

    private class DeleteTask extends AsyncTask<Void, Void, Integer> {

        String barCode;
        DeleteInterface deleteInterface;

        DeleteTask(String barCode, DeleteInterface deleteInterface) {
            this.barCode = barCode;
            this.deleteInterface = deleteInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return notOfferingDao.deleteRec(barCode);
        }

        @Override
        protected void onPostExecute(Integer result) {
            deleteInterface.deleteRecordResult(result);

        }

    }


    /**
     * Runs without a callback. Nothing is reported to the caller when the delete finishes.
     */
    public void deleteAllRecord() {
        new DeleteAllTask().execute();
    }

    private class DeleteAllTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            return notOfferingDao.deleteAllData();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

        }
    }


    /**
     * Bulk-inserts a list and takes no callback. The count computed in the background stays inside
     * the task.
     */
    public void insertAllRecords(List<NotOfferedEntity> data) {

        new InsertNotOfferedAsyncTask(data).execute();

    }

    private class InsertNotOfferedAsyncTask extends AsyncTask<Void, Void, Integer> {
    List<NotOfferedEntity> data;

    InsertNotOfferedAsyncTask(List<NotOfferedEntity> data) {
        this.data = data;

    }

    @Override
    protected Integer doInBackground(Void... voids) {
       notOfferingDao.insertDetails(data);
        int count = notOfferingDao.barcodesCount();

        return count;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

    }
}



    /**
     * Looks up the CenterInfoEntity for a barcode and date through checkCenterInfo, a different
     * DAO query from getSerRecordDatewise, and delivers it to checkCentreInfoResult.
     */
    public void checkCenterInfoRecords(SyncNotOfferingInterface syncNotOfferingInterface, String barCode, String date) {
        new checkCenterInfoTask(syncNotOfferingInterface,barCode,date).execute();
    }

    private class checkCenterInfoTask extends AsyncTask<Void, Void, CenterInfoEntity> {

        String barCode,date;
        SyncNotOfferingInterface syncNotOfferingInterface;

        checkCenterInfoTask(SyncNotOfferingInterface syncNotOfferingInterface, String barCode, String date) {
            this.barCode = barCode;
            this.date = date;
            this.syncNotOfferingInterface=syncNotOfferingInterface;
        }

        @Override
        protected CenterInfoEntity doInBackground(Void... voids) {
            return notOfferingDao.checkCenterInfo(barCode,date);
        }

        @Override
        protected void onPostExecute(CenterInfoEntity htno) {
            super.onPostExecute(htno);
             syncNotOfferingInterface.checkCentreInfoResult(htno);

        }
    }

    }

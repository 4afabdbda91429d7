/*
 * Gives access to three local Room tables (center info, blank barcodes and the added list). Read
 * queries are returned straight from the DAO as LiveData, while writes and one-shot reads run in
 * AsyncTask subclasses. Each insert task deletes the table's rows, inserts the given list, reads a
 * count in doInBackground, and hands that count to the matching SyncCenterInfoInterface method in
 * onPostExecute on the main thread. Deleting everything is split into two chained tasks, so the
 * blank-barcode table is cleared only after the center-info delete has finished. Tasks started
 * with execute() share the platform's serial executor, so they run one at a time in the order they
 * are started.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CenterInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;

import java.util.List;

public class CenterInfoRepository {

    /**
     * Set once in the constructor from the shared database instance. Both the LiveData getters on
     * the caller's thread and the tasks' doInBackground methods on a worker thread use this same
     * DAO.
     */
    private CenterInfoDao centerInfoDao;

    public CenterInfoRepository(Context application) {
        centerInfoDao = TSBIEDatabase.getDatabase(application).centerInfoDao();
    }

    /**
     * Replaces all center-info rows with htnoList. The caller learns the stored row count through
     * barcodesCount rather than a return value, because the work finishes after this method has
     * returned.
     */
    public void insertBarcodesData(final SyncCenterInfoInterface syncCenterInfoInterface,
                                   final List<CenterInfoEntity> htnoList) {
        new InsertLocationsAsyncTask(syncCenterInfoInterface, htnoList).execute();
    }

    public void insertBlankBarcodesData(final SyncCenterInfoInterface syncCenterInfoInterface,
                                        final List<BlankBarcodesMasterEntity> BlankBarcodesList) {
        new InsertBlankcodesAsyncTask(syncCenterInfoInterface, BlankBarcodesList).execute();
    }

    public void insertAddedListData(final SyncCenterInfoInterface syncCenterInfoInterface,
                                    final List<AddedListEntity> addedListEntities) {
        new InsertAddedListAsyncTask(syncCenterInfoInterface, addedListEntities).execute();
    }

    /**
     * Delivers the full center-info list once, through getCenterInfo, instead of as LiveData.
     * Later changes to the table are therefore not pushed to the caller.
     */
    public void getAllCeters(SyncCenterInfoInterface syncCenterInfoInterface) {
        new GetCenterInfoAsync(syncCenterInfoInterface).execute();
    }

    /**
     * Room runs these LiveData queries off the main thread and emits again whenever the underlying
     * table changes, so unlike the writes they need no AsyncTask here.
     */
    public LiveData<List<String>> getExamDates() {
        return centerInfoDao.getDates();
    }

    public LiveData<List<String>> getCSDates() {
        return centerInfoDao.getCSDates();
    }

    /**
     * Clears the center-info rows and then the blank-barcode rows. Added-list rows are left alone;
     * deleteAllAddedRecord handles those.
     */
    public void deleteAllRecord() {
        new DeleteAllTask().execute();
    }

    public void deleteAllAddedRecord() {
        new DeleteAllAddedTask().execute();
    }

    public LiveData<List<String>> getHalltickets(String date) {
        return centerInfoDao.getHalltickets(date);
    }

    public LiveData<List<String>> getCenterHalltickets() {
        return centerInfoDao.getCenterHalltickets();
    }

    public LiveData<List<String>> getSubjects(String date) {
        return centerInfoDao.getSubjects(date);
    }

    public LiveData<String> getSubject(String rollNo) {
        return centerInfoDao.getSubject(rollNo);
    }

    public LiveData<String> getPC(String rollNo) {
        return centerInfoDao.getPc(rollNo);
    }

    public LiveData<String> getStream(String rollNo) {
        return centerInfoDao.getStream(rollNo);
    }

    public LiveData<String> getRollNo(String barcode) {
        return centerInfoDao.getRollNo(barcode);
    }

    public LiveData<List<CenterInfoEntity>> getAllRollnumDetails(String barcode) {
        return centerInfoDao.getAllHallticketDetails(barcode);
    }

    public LiveData<Integer> getAllAllotedDetails(String dateValue, String centercode) {
        return centerInfoDao.getAllAllotedDetailscnt(dateValue, centercode);
    }

    public LiveData<String> getCourse(String rollNo) {
        return centerInfoDao.getCourse(rollNo);
    }

    // Insert all data
    private class InsertLocationsAsyncTask extends AsyncTask<Void, Void, Integer> {

        SyncCenterInfoInterface syncCenterInfoInterface;
        List<CenterInfoEntity> barcodeslist;


        InsertLocationsAsyncTask(SyncCenterInfoInterface syncCenterInfoInterface, List<CenterInfoEntity> barcodeslist) {
            this.barcodeslist = barcodeslist;
            this.syncCenterInfoInterface = syncCenterInfoInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // Deleting first turns the insert into a full replacement, so the count read next
            // reflects only this list. For example, 300 old rows and a 250-item list leave the
            // table holding just what was stored from those 250.
            centerInfoDao.deleteAllData();
            centerInfoDao.insertDetailsAll(barcodeslist);

            return centerInfoDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Runs on the main thread, so the listener may update views directly; it receives only
            // the count, not the inserted list.
            syncCenterInfoInterface.barcodesCount(integer);
        }
    }

    private class InsertBlankcodesAsyncTask extends AsyncTask<Void, Void, Integer> {

        SyncCenterInfoInterface syncCenterInfoInterface;
        List<BlankBarcodesMasterEntity> blankbarcodeslist;

        InsertBlankcodesAsyncTask(SyncCenterInfoInterface syncCenterInfoInterface, List<BlankBarcodesMasterEntity> blankbarcodeslist) {
            this.blankbarcodeslist = blankbarcodeslist;
            this.syncCenterInfoInterface = syncCenterInfoInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // Same delete, insert and count sequence as the center-info task, applied to the
            // blank-barcode table and reported through blankbarcodesCount.
            centerInfoDao.deleteBlankcodesData();
            centerInfoDao.insertBlankbarcodesDetailsAll(blankbarcodeslist);

            return centerInfoDao.blankbarcodesCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncCenterInfoInterface.blankbarcodesCount(integer);
        }
    }

    private class InsertAddedListAsyncTask extends AsyncTask<Void, Void, Integer> {

        SyncCenterInfoInterface syncCenterInfoInterface;
        List<AddedListEntity> addedListEntities;

        InsertAddedListAsyncTask(SyncCenterInfoInterface syncCenterInfoInterface, List<AddedListEntity> addedListEntities) {
            this.addedListEntities = addedListEntities;
            this.syncCenterInfoInterface = syncCenterInfoInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // Same delete, insert and count sequence, applied to the added-list table and reported
            // through addedListCount.
            centerInfoDao.deleteAddedListData();
            centerInfoDao.insertAddedList(addedListEntities);

            return centerInfoDao.addedListCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncCenterInfoInterface.addedListCount(integer);
        }
    }

    private class GetCenterInfoAsync extends AsyncTask<Void, Void, List<CenterInfoEntity>> {

        SyncCenterInfoInterface syncCenterInfoInterface;

        GetCenterInfoAsync(SyncCenterInfoInterface syncCenterInfoInterface) {
            this.syncCenterInfoInterface = syncCenterInfoInterface;
        }

        @Override
        protected List<CenterInfoEntity> doInBackground(Void... voids) {
            return centerInfoDao.getDetails();
        }

        @Override
        protected void onPostExecute(List<CenterInfoEntity> centerInfoEntities) {
            syncCenterInfoInterface.getCenterInfo(centerInfoEntities);
        }
    }

    //    Delete Operation Class
    private class DeleteAllTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            return centerInfoDao.deleteAllData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Starting the blank-barcode delete here, after doInBackground has returned,
            // guarantees the two deletes happen in order. The row count from the first delete is
            // not passed on.
            new DeleteAllBlankTask().execute();
        }
    }

    private class DeleteAllBlankTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            return centerInfoDao.deleteBlankcodesData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

    private class DeleteAllAddedTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            return centerInfoDao.deleteAddedListData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

}

/*
 * Gives callers access to the stored malpractice records: LiveData queries for all rows, or for
 * hall tickets and barcodes by date, plus AsyncTask subclasses for one-shot lookups, inserts,
 * status updates and deletes. Each task calls DAO operations in doInBackground. Where a listener
 * was given, the task passes its result to a SyncMallpracticesInterface, SyncAbsentiesInterface or
 * DeleteInterface method from onPostExecute on the main thread. Two barcode lookups return a
 * CenterInfoEntity rather than a malpractice row, so this DAO also answers queries shaped as
 * center-info records. Tasks started with execute() run one at a time, in start order, on the
 * shared serial executor.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.MallPracticeDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncMallpracticesInterface;

import java.util.List;

public class MalpracticeRepository {

    private Context context;
    /**
     * Taken from the shared database in the constructor; every LiveData getter and every task
     * below goes through it.
     */
    private MallPracticeDao mallPracticeDao;

    public MalpracticeRepository(Application application) {
        context = application.getApplicationContext();
        mallPracticeDao = TSBIEDatabase.getDatabase(application).mallPracticeDao();
    }

    /**
     * Two overloads: with no argument the DAO's unfiltered query, with a date its date-filtered
     * query. Both stay live and emit again when the table changes.
     */
    public LiveData<List<MallPracticeEntity>> getAllData() {
        return mallPracticeDao.getDetails();
    }

    public LiveData<List<MallPracticeEntity>> getAllData(String date) {
        return mallPracticeDao.getDetails(date);
    }

    public LiveData<List<String>> getHalltickets(String date) {
        return mallPracticeDao.getHallTickets(date);
    }

    public LiveData<List<String>> getBarcodes(String date) {
        return mallPracticeDao.getBarcodes(date);
    }

    /**
     * Looks up a center-info row matching this barcode and date via checSerRec. The listener
     * receives the result in malScanCount and may get null if the DAO finds no matching row.
     */
    public void checkCenterInfo(SyncAbsentiesInterface syncAbsentiesInterface, String barCode,
                                String date) {
        new GetSerTask(syncAbsentiesInterface, barCode, date).execute();
    }

    /**
     * Same kind of barcode-and-date lookup as checkCenterInfo, but through checkbarcodes, with the
     * result reported to serMalBarcodesScanCount.
     */
    public void getSerRecordDatewise(SyncMallpracticesInterface syncMallpracticesInterface,
                                     String barCode, String currentDate) {
        new GetgetBarcodesDataTask(syncMallpracticesInterface, barCode, currentDate).execute();
    }

    /**
     * Fetches the malpractice record that checkRec matches for this barcode and passes it, or null
     * if none matches, to checkMalPracticeResult.
     */
    public void getmallRecord(SyncMallpracticesInterface syncMallpracticesInterface, String barCode) {
        new GetTask(syncMallpracticesInterface, barCode).execute();
    }

    /**
     * Adds one record without clearing the table, then reports barcodesCount. That value is the
     * table total, not 1.
     */
    public void insertmallpraDataOne(final SyncMallpracticesInterface syncMallpracticesInterface,
                                     final MallPracticeEntity mallPracticeBean) {
        new InsertLocationsAsyncTaskOne(syncMallpracticesInterface, mallPracticeBean).execute();
    }

    /**
     * Inserts a list with no listener, so the caller gets no signal when the insert finishes and
     * never sees the resulting count.
     */
    public void insertAllRecords(List<MallPracticeEntity> data) {
        new InsertMalpracticesAsyncTask(data).execute();
    }

    public void deleteMallRecord(final DeleteInterface deleteInterface, String barCode) {
        new DeleteTask(deleteInterface, barCode).execute();
    }

    public void deleteMallAllRecord() {
        new DeleteAllTask().execute();
    }

    /**
     * Sends the barcode list together with the literal flag "Y" to updateAllLocations.
     * updateStatusCount receives whatever integer the DAO returns, for example 3 if it reports
     * three rows changed.
     */
    public void updateRecord(final SyncAbsentiesInterface syncAbsentiesInterface, List<String> barCode) {
        new UpdateStatusSerTask(syncAbsentiesInterface, barCode).execute();
    }

    private class UpdateStatusSerTask extends AsyncTask<Void, Void, Integer> {

        SyncAbsentiesInterface syncAbsentiesInterface;
        List<String> absBeanList;

        UpdateStatusSerTask(SyncAbsentiesInterface syncAbsentiesInterface, List<String> absBeanList) {
            this.absBeanList = absBeanList;
            this.syncAbsentiesInterface = syncAbsentiesInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return mallPracticeDao.updateAllLocations(absBeanList, "Y");
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncAbsentiesInterface.updateStatusCount(integer);
        }
    }

    private class InsertMalpracticesAsyncTask extends AsyncTask<Void, Void, Integer> {

        List<MallPracticeEntity> data;

        InsertMalpracticesAsyncTask(List<MallPracticeEntity> data) {
            this.data = data;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // No delete precedes this insert, so existing rows stay alongside the new ones. The
            // count computed next is dropped in onPostExecute.
            mallPracticeDao.insertDetails(data);

            return mallPracticeDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

    private class InsertLocationsAsyncTaskOne extends AsyncTask<Void, Void, Integer> {

        SyncMallpracticesInterface syncMallpracticesInterface;
        MallPracticeEntity mallBeanList;

        InsertLocationsAsyncTaskOne(SyncMallpracticesInterface syncMallpracticesInterface,
                                    MallPracticeEntity mallBeanList) {
            this.mallBeanList = mallBeanList;
            this.syncMallpracticesInterface = syncMallpracticesInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // Inserts just the single entity; the count read afterwards covers every stored row.
            mallPracticeDao.insertDetailsOne(mallBeanList);

            return mallPracticeDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncMallpracticesInterface.barcodesCount(integer);
        }
    }

    // Insert all data
    private class InsertLocationsAsyncTask extends AsyncTask<Void, Void, Integer> {

        SyncMallpracticesInterface syncMallpracticesInterface;
        List<MallPracticeEntity> mallPracticeBeanList;

        InsertLocationsAsyncTask(SyncMallpracticesInterface syncMallpracticesInterface,
                                 List<MallPracticeEntity> mallPracticeBeanList) {
            this.mallPracticeBeanList = mallPracticeBeanList;
            this.syncMallpracticesInterface = syncMallpracticesInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            // Delete then insert: the list becomes the table's whole contents, and barcodesCount
            // afterwards counts only those rows.
            mallPracticeDao.deleteAllData();
            mallPracticeDao.insertDetails(mallPracticeBeanList);

            return mallPracticeDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncMallpracticesInterface.barcodesCount(integer);
        }
    }

    private class GetgetBarcodesDataTask extends AsyncTask<Void, Void, CenterInfoEntity> {

        SyncMallpracticesInterface syncMallpracticesInterface;
        /**
         * mallBeanList holds the single barcode string passed by getSerRecordDatewise, and
         * currentdate narrows the lookup to that date.
         */
        String mallBeanList, currentdate;


        GetgetBarcodesDataTask(SyncMallpracticesInterface syncMallpracticesInterface,
                               String mallBeanList, String currentdate) {
            this.mallBeanList = mallBeanList;
            this.currentdate = currentdate;
            this.syncMallpracticesInterface = syncMallpracticesInterface;
        }

        @Override
        protected CenterInfoEntity doInBackground(Void... voids) {
            return mallPracticeDao.checkbarcodes(mallBeanList, currentdate);
        }

        @Override
        protected void onPostExecute(CenterInfoEntity integer) {
            super.onPostExecute(integer);
            syncMallpracticesInterface.serMalBarcodesScanCount(integer);
        }
    }

    private class GetTask extends AsyncTask<Void, Void, MallPracticeEntity> {

        SyncMallpracticesInterface syncMallpracticesInterface;
        String mallBeanList;


        GetTask(SyncMallpracticesInterface syncMallpracticesInterface, String mallBeanList) {
            this.mallBeanList = mallBeanList;
            this.syncMallpracticesInterface = syncMallpracticesInterface;
        }

        @Override
        protected MallPracticeEntity doInBackground(Void... voids) {
            return mallPracticeDao.checkRec(mallBeanList);
        }

        @Override
        protected void onPostExecute(MallPracticeEntity mallPracticeEntity) {
            super.onPostExecute(mallPracticeEntity);
            syncMallpracticesInterface.checkMalPracticeResult(mallPracticeEntity);
        }
    }

    private class GetSerTask extends AsyncTask<Void, Void, CenterInfoEntity> {

        SyncAbsentiesInterface syncAbsentiesInterface;
        String absBeanList, date;


        GetSerTask(SyncAbsentiesInterface syncAbsentiesInterface, String absBeanList, String date) {
            this.absBeanList = absBeanList;
            this.date = date;
            this.syncAbsentiesInterface = syncAbsentiesInterface;
        }

        @Override
        protected CenterInfoEntity doInBackground(Void... voids) {
            return mallPracticeDao.checSerRec(absBeanList, date);
        }

        @Override
        protected void onPostExecute(CenterInfoEntity htno) {
            syncAbsentiesInterface.malScanCount(htno);
        }
    }

    private class DeleteTask extends AsyncTask<Void, Void, Integer> {

        DeleteInterface deleteInterface;
        String mallBeanList;

        DeleteTask(DeleteInterface deleteInterface, String mallBeanList) {
            this.deleteInterface = deleteInterface;
            this.mallBeanList = mallBeanList;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // deleteRec receives the barcode passed to deleteMallRecord, and deleteRecordResult
            // gets the integer it returns, on the main thread.
            return mallPracticeDao.deleteRec(mallBeanList);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            deleteInterface.deleteRecordResult(integer);
        }
    }

    //    Delete Operation Class
    private class DeleteAllTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            // Clears the whole malpractice table without notifying anyone. LiveData observers see
            // the empty result once Room reports the change.
            return mallPracticeDao.deleteAllData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

}

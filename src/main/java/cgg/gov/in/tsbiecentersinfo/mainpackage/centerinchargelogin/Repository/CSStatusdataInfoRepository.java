/*
 * Bridges callers and the Room DAO `CSInfoDao` for center-status records. Read methods return the
 * DAO's `LiveData` unchanged. Writes and single-row lookups run in inner `AsyncTask` classes:
 * `doInBackground` calls the DAO off the main thread, and `onPostExecute` hands the result to the
 * caller's `DeleteCSInterface`, `UpdateCSInterface` or `SyncCSInfoInterface` on the main thread.
 * All tasks share the one DAO taken from `TSBIEDatabase` in the constructor. Tasks started with
 * `execute()` run one after another on AsyncTask's serial executor, so writes queued in order
 * reach the DAO in that order.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.CSInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCSInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.UpdateCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AddedCSData;

import java.util.List;

public class CSStatusdataInfoRepository {

    /**
     * Set once in the constructor; the non-static inner tasks reach it through their enclosing
     * repository instance.
     */
    private CSInfoDao csInfoDao;

    /**
     * Any Context is accepted and passed to `TSBIEDatabase.getDatabase`, which supplies the
     * database whose DAO every method uses.
     */
    public CSStatusdataInfoRepository(Context application) {
        TSBIEDatabase database = TSBIEDatabase.getDatabase(application);
        csInfoDao = database.csInfoDao();

    }
    /**
     * Fire-and-forget clear: `DeleteAllTask` drops the DAO's return value, so the caller gets no
     * callback or count.
     */
    public void deleteCSRecord() {
        new DeleteAllTask().execute();
    }
    /**
     * The key and `cattype` both go to `deletecsRec`, and the DAO's integer result comes back
     * through `deleteRecordResult`.
     */
    public void deleteCSRecord(String absBeanList, String cattype, DeleteCSInterface deleteCSInterface) {
        new DeleteCSTask(absBeanList, cattype, deleteCSInterface).execute();
    }
    /**
     * Only `absBeanList` reaches `deletecsMalRec`; the result goes to the same
     * `deleteRecordResult` callback as the plain delete.
     */
    public void deleteCSMalRecord(String absBeanList, String cattype, DeleteCSInterface deleteCSInterface) {
        new DeleteCSMalTask(absBeanList, cattype, deleteCSInterface).execute();
    }

    /**
     * The result of `addMalRec` comes back through `addRecordResult` on the same
     * `DeleteCSInterface` object the delete methods use.
     */
    public void addCSMalRecord(String absBeanList, String cattype, DeleteCSInterface deleteCSInterface) {
        new AddCSMalTask(absBeanList, cattype, deleteCSInterface).execute();
    }


    /**
     * `rollNo` is handed back with the result, so a caller with several updates in flight can
     * match each result to its roll number.
     */
    public void updateCSRecord(String rollNo,String date, String absBeanList, String cattype, UpdateCSInterface deleteCSInterface) {
        new UpdateCSTask(rollNo,date,absBeanList, cattype, deleteCSInterface).execute();
    }
    /**
     * Runs `updateCSstatus(date)` in the background and reports its integer result through
     * `updateCSStatus` on the callback.
     */
    public void updateCSStatus(String date, UpdateCSInterface updateCSInterface) {
        new updateCSStatus(date, updateCSInterface).execute();
    }

    /**
     * Replaces the whole table rather than appending: the task deletes all rows, inserts the list,
     * then reports the row count via `CSmasterCount`.
     */
    public void insertCSPendingData(final SyncCSInfoInterface syncCSInfoInterface,
                                    final List<PendingListEntity> pendingListEntities) {
        new InsertLocationsAsyncTask(syncCSInfoInterface, pendingListEntities).execute();
    }

    /**
     * Looks up one master blank-barcode row by `bb`, and passes the entity as returned by
     * `checSerRec1` to `blankbarcodesScanCount`.
     */
    public void checkBlankBarcodeTable(SyncCSInfoInterface syncCSInfoInterface,String bb) {
        new GetSerTask1(syncCSInfoInterface,bb).execute();
    }

    /**
     * The DAO query takes no argument, so the result is the same whatever `date` is. Room
     * `LiveData` queries run off the main thread and emit again when their tables change.
     */
    public LiveData<List<BlankBarcodesMasterEntity>> getMasterBlankBarcodes(String date) {
        return csInfoDao.getMasterBlankbarcode();

    }

    /**
     * Delegates to `checkRecht(date)`, which returns the center-info rows for that date as
     * observable data.
     */
    public LiveData<List<CenterInfoEntity>> getHallTicketsData(String date) {
        return csInfoDao.checkRecht(date);

    }

    public LiveData<List<String>> getAddedListRno(String  selectedDate) {
        return csInfoDao.getAddedDetailsRno(selectedDate);
    }


    public LiveData<String> getAddedSubject(String selHtnoadded) {
        return csInfoDao.getAddedSubject(selHtnoadded);

    }


    /**
     * Uses `csInfoDao.getPC`, which yields an `AddedCSData`, while `getPC` further down uses
     * `csInfoDao.getPc`, which yields a String; the DAO names differ only in letter case.
     */
    public LiveData<AddedCSData> getPc(String selHtnoadded) {
        return csInfoDao.getPC(selHtnoadded);

    }


    /**
     * `bb` is passed in the slot the other update calls `absBeanList` and goes to `updateRecOMR`;
     * the result arrives through `updateRecordResultOMR` together with the roll number.
     */
    public void updateCSRecordOMR(String rollNo,String date, String bb, String cattype, UpdateCSInterface deleteCSInterface) {
        new UpdateCSTaskOMR(rollNo,date, bb, cattype, deleteCSInterface).execute();
    }

    public LiveData<List<String>> getHallTickets(String date) {
        return csInfoDao.getHallTickets(date);
    }

    public LiveData<String> getSubject(String rollNo) {
        return csInfoDao.getSubject(rollNo);
    }

    public LiveData<String> getPC(String rollNo) {
        return csInfoDao.getPc(rollNo);
    }

    /**
     * Unlike the list overload, this does not clear the table first: it inserts one entity and
     * reports the total row count through the same `CSmasterCount` callback.
     */
    public void insertCSPendingData(final SyncCSInfoInterface syncCSInfoInterface,
                                    final PendingListEntity pendingListEntities) {
        new InsertLocationsAsyncTask1(syncCSInfoInterface, pendingListEntities).execute();
    }


    /**
     * Single-row lookup by barcode and date; the `CenterInfoEntity` from `checSerRec` goes to
     * `checkCenterInfoResult` as returned.
     */
    public void checkCenterInfodata(SyncCSInfoInterface syncCSInfoInterface,String barCode, String date) {
        new GetSerTask(syncCSInfoInterface,barCode,date).execute();
    }

    public LiveData<List<String>> getCSExamDates() {
        return csInfoDao.getDates();
    }

    public LiveData<List<PendingListEntity>> getAllCSData() {
        return csInfoDao.getDetails();
    }



    public LiveData<List<PendingListEntity>> getAllDetails(String date) {
        return csInfoDao.getAllDetails(date);
    }

    /**
     * The three filters pass through unchanged; the count observes the DAO query, so it updates as
     * rows are added or deleted.
     */
    public LiveData<Integer> getAbsenteesCount(String selectedDate, String paperType, String deleteflg) {
        return csInfoDao.getAbsenteesCount(selectedDate, paperType, deleteflg);
    }

    public LiveData<Integer> getBlankCodesCount(String selectedDate, String paperType, String deleteflg) {
        return csInfoDao.getPBlankCodesCount(selectedDate, paperType, deleteflg);
    }

    /**
     * The two search strings are forwarded in the same order to the DAO, which defines how they
     * filter.
     */
    public LiveData<Integer> getMalpracticeCount(String selectedDate, String paperType, String deleteflg,String searchquery1,String searchquery) {
        return csInfoDao.getMalpracticeCount(selectedDate, paperType, deleteflg,searchquery1,searchquery);
    }


    public LiveData<Integer> getNotofferdCount(String selectedDate, String paperType, String deleteflg) {
        return csInfoDao.getNotofferdCount(selectedDate, paperType, deleteflg);
    }

    public LiveData<List<PendingListEntity>> getdatewiseNotoffereddata(String dateStr, String paperType) {
        return csInfoDao.getdatewiseNotoffereddata(dateStr, paperType);
    }

    public LiveData<List<PendingListEntity>> getdatewiseBlankdata(String dateStr, String paperType) {
        return csInfoDao.getdatewiseBlankdata(dateStr, paperType);
    }
    public LiveData<List<PendingListEntity>> getdatewiseMalpracticedata(String dateStr, String paperType,String searchquery1,String searchquery) {
        return csInfoDao.getdatewiseMalpracticedata(dateStr, paperType,searchquery1,searchquery);
    }

    public LiveData<List<PendingListEntity>> getdatewiseMalpracticeSubmitdata(String dateStr, String paperType) {
        return csInfoDao.getdatewiseMalpracticeSubmitdata(dateStr, paperType);
    }

    public LiveData<List<PendingListEntity>> getdatewiseAbsenteesdata(String dateStr, String paperType) {
        return csInfoDao.getdatewiseAbsenteesdata(dateStr, paperType);
    }

    public LiveData<List<PendingListEntity>> getdatewiseMalldata(String dateStr, String paperType) {
        return csInfoDao.getdatewiseMalldata(dateStr, paperType);
    }

    public LiveData<List<PendingListEntity>> getdatewiseCsBlankdata(String dateStr, String paperType,String deleteflg) {
        return csInfoDao.getCsPendingBlankdata(dateStr, paperType,deleteflg);
    }

    /**
     * Exposes the DAO's pending-list comparison query for one date; `compatetabledatabarcodes`
     * below is the barcode variant.
     */
    public LiveData<List<PendingListEntity>> compatetabledata(String date) {
        return csInfoDao.comparePendingListTable(date);
    }
    public LiveData<List<PendingListEntity>> compatetabledatabarcodes(String date) {
        return csInfoDao.comparePendingListTablebarcodes(date);
    }

    /**
     * The annotation only silences lint. The task is an inner class and keeps a reference to this
     * repository until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private class DeleteAllTask extends AsyncTask<Void, Void, Integer> {
        private DeleteAllTask() {
        }


        @Override
        protected Integer doInBackground(Void... voids) {
            // `onPostExecute` only calls super, so this count is computed but reported to no one.
            return csInfoDao.deleteAllData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

    /**
     * `deleteflag` is never assigned here; only `absBeanList` is used by `doInBackground`.
     */
    private class DeleteCSMalTask extends android.os.AsyncTask<Void, Void, Integer> {

        String absBeanList, deleteflag, cattype;
        DeleteCSInterface deleteCSInterface;

        DeleteCSMalTask(String absBeanList, String cattype, DeleteCSInterface deleteCSInterface) {
            this.absBeanList = absBeanList;
            this.cattype = cattype;
            this.deleteCSInterface = deleteCSInterface;

        }

        @Override
        protected Integer doInBackground(Void... params) {
            return csInfoDao.deletecsMalRec(absBeanList);

        }

        @Override
        protected void onPostExecute(Integer resultInteger) {
            // Runs on the main thread after `doInBackground`, so the callback may update UI
            // directly.
            deleteCSInterface.deleteRecordResult(resultInteger);
        }
    }

    /**
     * Same shape as `DeleteCSMalTask`, but it calls `addMalRec` and reports through
     * `addRecordResult`.
     */
    private class AddCSMalTask extends AsyncTask<Void, Void, Integer> {

        String absBeanList, deleteflag, cattype;
        DeleteCSInterface deleteCSInterface;

        AddCSMalTask(String absBeanList, String cattype, DeleteCSInterface deleteCSInterface) {
            this.absBeanList = absBeanList;
            this.cattype = cattype;
            this.deleteCSInterface = deleteCSInterface;

        }

        @Override
        protected Integer doInBackground(Void... params) {
            return csInfoDao.addMalRec(absBeanList);

        }

        @Override
        protected void onPostExecute(Integer resultInteger) {
            deleteCSInterface.addRecordResult(resultInteger);

        }
    }

    /**
     * The only delete task that passes `cattype` to the DAO along with the key.
     */
    private class DeleteCSTask extends android.os.AsyncTask<Void, Void, Integer> {

        String absBeanList, deleteflag, cattype;
        DeleteCSInterface deleteCSInterface;

        DeleteCSTask(String absBeanList, String cattype, DeleteCSInterface deleteCSInterface) {
            this.absBeanList = absBeanList;
            this.cattype = cattype;
            this.deleteCSInterface = deleteCSInterface;

        }

        @Override
        protected Integer doInBackground(Void... params) {
            return csInfoDao.deletecsRec(absBeanList, cattype);

        }

        @Override
        protected void onPostExecute(Integer resultInteger) {
            deleteCSInterface.deleteRecordResult(resultInteger);
        }
    }

    /**
     * Appends through `insertDetails` without clearing the table first, then reads the count,
     * which `onPostExecute` does not pass on.
     */
    private class InsertPendingDetailsAsyncTask extends android.os.AsyncTask<Void, Void, Integer> {

        List<PendingListEntity> data;

        InsertPendingDetailsAsyncTask(List<PendingListEntity> dataList) {
            this.data = dataList;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            csInfoDao.insertDetails(data);
            return  csInfoDao.csdataCount();
        }

        @Override
        protected void onPostExecute(Integer resultInteger) {
            super.onPostExecute(resultInteger);

        }
    }


    /**
     * Unlike the list form of `insertCSPendingData`, this neither deletes existing rows nor
     * notifies a caller.
     */
    public void insertAllRecords(List<PendingListEntity> data) {
        new InsertPendingDetailsAsyncTask(data).execute();
    }

    /**
     * Holds the arguments of `updateCSRecord` until the background thread calls `updateRec`.
     */
    private class UpdateCSTask extends android.os.AsyncTask<Void, Void, Integer> {

        String absBeanList, deleteflag, cattype,rollno,date;
        UpdateCSInterface updateCSInterface;

        UpdateCSTask(String rollNo,String date,String absBeanList, String cattype, UpdateCSInterface updateCSInterface) {
            this.absBeanList = absBeanList;
            this.date=date;
            this.cattype = cattype;
            this.rollno=rollNo;
            this.updateCSInterface = updateCSInterface;


        }

        @Override

        protected Integer doInBackground(Void... params) {
            // The DAO takes date before roll number, the reverse of this constructor's parameter
            // order, so keep both orders when changing signatures.
            return csInfoDao.updateRec(date,rollno, absBeanList, cattype);

        }

        @Override
        protected void onPostExecute(Integer resultInteger) {

            updateCSInterface.updateRecordResult(resultInteger,rollno);


        }
    }

    /**
     * Mirrors `UpdateCSTask` but calls `updateRecOMR` and the OMR-specific callback.
     */
    private class UpdateCSTaskOMR extends android.os.AsyncTask<Void, Void, Integer> {

        String absBeanList, deleteflag, cattype,rollno,date;
        UpdateCSInterface updateCSInterface;

        UpdateCSTaskOMR(String rollNo,String date,String absBeanList, String cattype, UpdateCSInterface updateCSInterface) {
            this.absBeanList = absBeanList;
            this.date=date;
            this.cattype = cattype;
            this.rollno=rollNo;
            this.updateCSInterface = updateCSInterface;


        }

        @Override

        protected Integer doInBackground(Void... params) {
            return csInfoDao.updateRecOMR(date,rollno, absBeanList, cattype);

        }

        @Override
        protected void onPostExecute(Integer resultInteger) {

            updateCSInterface.updateRecordResultOMR(resultInteger,rollno);


        }
    }

    /**
     * Shares its name with the outer `updateCSStatus` method; inside that method, `new
     * updateCSStatus(...)` refers to this class.
     */
    private class updateCSStatus extends AsyncTask<Void, Void, Integer> {

        UpdateCSInterface updateCSInterface;
        String date;
        updateCSStatus(String date,UpdateCSInterface updateCSInterface) {
            this.date = date;
            this.updateCSInterface = updateCSInterface;


        }

        @Override

        protected Integer doInBackground(Void... params) {
            return csInfoDao.updateCSstatus(date);

        }

        @Override
        protected void onPostExecute(Integer resultInteger) {

            updateCSInterface.updateCSStatus(resultInteger);


        }
    }

    /**
     * `notofferedBeanList` holds the barcode passed to `checkCenterInfodata`, and `date` narrows
     * the lookup.
     */
    private class GetSerTask extends AsyncTask<Void, Void, CenterInfoEntity> {

        String notofferedBeanList;
        SyncCSInfoInterface syncCSInfoInterface;
        String date;

        GetSerTask(SyncCSInfoInterface syncCSInfoInterface, String absBeanList,String date) {
            this.notofferedBeanList = absBeanList;
            this.syncCSInfoInterface = syncCSInfoInterface;
            this.date = date;

        }

        @Override
        protected CenterInfoEntity doInBackground(Void... params) {
            // Runs the lookup on the worker thread so the database is not queried on the main
            // thread.
            return csInfoDao.checSerRec(notofferedBeanList,date);
        }

        @Override
        protected void onPostExecute(CenterInfoEntity resultInteger) {
            super.onPostExecute(resultInteger);

            syncCSInfoInterface.checkCenterInfoResult(resultInteger);


        }
    }

    /**
     * Single-argument counterpart of `GetSerTask`, querying the blank-barcode master instead of
     * center info.
     */
    private class GetSerTask1 extends AsyncTask<Void, Void, BlankBarcodesMasterEntity> {

        String absBeanList;
        SyncCSInfoInterface syncCSInfoInterface;

        GetSerTask1(SyncCSInfoInterface syncCSInfoInterface, String absBeanList) {
            this.absBeanList = absBeanList;
            this.syncCSInfoInterface = syncCSInfoInterface;

        }

        @Override
        protected BlankBarcodesMasterEntity doInBackground(Void... params) {
            return csInfoDao.checSerRec1(absBeanList);

        }

        @Override
        protected void onPostExecute(BlankBarcodesMasterEntity resultInteger) {
            super.onPostExecute(resultInteger);


            syncCSInfoInterface.blankbarcodesScanCount(resultInteger);


        }
    }

    /**
     * Backs the list overload of `insertCSPendingData`, combining clear, bulk insert and count in
     * one background run.
     */
    private class InsertLocationsAsyncTask extends AsyncTask<Void, Void, Integer> {

        List<PendingListEntity> pendingListEntities;
        SyncCSInfoInterface syncCSInfoInterface;

        InsertLocationsAsyncTask(SyncCSInfoInterface syncCSInfoInterface, List<PendingListEntity> pendingListEntities) {
            this.pendingListEntities = pendingListEntities;
            this.syncCSInfoInterface = syncCSInfoInterface;

        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Clearing before inserting leaves only the new list in the table. For example, if 25
            // entities are inserted into a table that held 40 rows, the count read after the
            // insert reflects only those 25.
            csInfoDao.deleteAllData();
            csInfoDao.insertCSDetailsAll(pendingListEntities);
            // Counting after the insert, on the same worker thread, means the value includes every
            // row written just before.
            return csInfoDao.csdataCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Delivered on the main thread after the whole delete-insert-count sequence has
            // finished.
            syncCSInfoInterface.CSmasterCount(integer);

        }
    }

    /**
     * Single-entity variant: inserts without clearing, so the table keeps its existing rows.
     */
    private class InsertLocationsAsyncTask1 extends AsyncTask<Void, Void, Integer> {

        PendingListEntity pendingListEntities;
        SyncCSInfoInterface syncCSInfoInterface;

        InsertLocationsAsyncTask1(SyncCSInfoInterface syncCSInfoInterface, PendingListEntity pendingListEntities1) {
            this.pendingListEntities = pendingListEntities1;
            this.syncCSInfoInterface = syncCSInfoInterface;

        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // For a table of 25 rows, a successful insert of a new row makes the reported count
            // 26.
            csInfoDao.insertCSDetails(pendingListEntities);
            return csInfoDao.csdataCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            syncCSInfoInterface.CSmasterCount(integer);

        }
    }


}

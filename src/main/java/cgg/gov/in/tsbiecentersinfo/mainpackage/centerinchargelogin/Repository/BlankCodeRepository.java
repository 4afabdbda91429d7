/*
 * Wraps the blank-barcode DAO from the app's database so screens can read, insert, update and
 * delete blank barcode, master barcode and center records. Queries that return LiveData go
 * straight to the DAO. Every other operation starts a new private AsyncTask subclass. Its
 * doInBackground calls the DAO on a worker thread, and its onPostExecute usually passes the result
 * to a SyncBlankBarcodeInterface, SyncAbsentiesInterface or DeleteInterface callback on the main
 * thread. The only shared state is the DAO field, which each inner task reads from the enclosing
 * instance, so results arrive only through those callbacks and never as return values.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.BlankBarcodeDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DeleteInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncAbsentiesInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncBlankBarcodeInterface;

import java.util.List;

public class BlankCodeRepository {
    /**
     * Assigned once in the constructor; every public method and every inner task reaches the
     * database only through this reference.
     */
    private BlankBarcodeDao blankBarcodeDao;

    public BlankCodeRepository(Application application)
    {
        // The Application, not an activity, is what is handed to getDatabase, so the lookup is not
        // tied to a screen's lifetime.
        TSBIEDatabase db=TSBIEDatabase.getDatabase(application);
        blankBarcodeDao =db.blankBarcodeDao();
    }


    /**
     * Returns the DAO's observable query for the given date without starting a task; callers
     * observe the LiveData to receive rows.
     */
    public LiveData<List<BlankBarcodeEntity>> getAllData(String date) {
        return blankBarcodeDao.getDetails(date);
    }


    /**
     * Runs getABSDetails for the date in the background, then delivers the list to
     * inter1.getBlankAbsDetails on the main thread.
     */
    public void getAllAbsentiesData(SyncBlankBarcodeInterface inter1,String date)
    {
        new getAllAbsentiesDataAsync(inter1,date).execute();
    }

    /**
     * Same path as getAllAbsentiesData, but through getMalDetails and inter1.getBlankMalDetails.
     */
    public void getAllMalData(SyncBlankBarcodeInterface inter1,String date)
    {
        new getAllMalDataAsync(inter1,date).execute();
    }


    /**
     * Like getAllData(date), this and getBlankBarcodes return observable DAO queries for one date
     * with no background task.
     */
    public LiveData<List<String>> getHallTickets(String date) {
        return blankBarcodeDao.getHallTickets(date);
    }
    public LiveData<List<String>> getBlankBarcodes(String date) {
        return blankBarcodeDao.getBlankBarcodes(date);
    }



    /**
     * Unlike the neighbouring queries, this takes no date and returns the DAO's master list as is.
     */
    public LiveData<List<String>> getBarcodesmaster() {
        return blankBarcodeDao.getBarcodesmaster();
    }


    /**
     * The four strings reach updateBBMalStatus in the order barcode, malpractice, status, date;
     * the Integer it returns is forwarded to inter1.updateBBMalStatus.
     */
    public void updateBBStatus(SyncBlankBarcodeInterface inter1,
                               String blankbarcode, String malpractice,String blankbarcodeStatus,String date)
    {
        new UpdateStatusAsync(inter1,blankbarcode, malpractice, blankbarcodeStatus, date).execute();
    }

    /**
     * Same flow as updateBBStatus, but through updateBBMalDeleteStatus and the callback of the
     * same name.
     */
    public void updateBBDeleteStatus(SyncBlankBarcodeInterface inter1,String blankbarcode,
                                     String malpractice,String blankbarcodeStatus,String date)
    {
        new UpdateStatusDeleteAsync(inter1, blankbarcode, malpractice, blankbarcodeStatus, date).execute();
    }

    /**
     * Observable lookup of a CenterInfoEntity by roll number and date, returned directly from the
     * DAO.
     */
    public LiveData<CenterInfoEntity> checkHallticketNo(String rollNo, String date)
    {
       return blankBarcodeDao.checkHallticketNo(rollNo, date);
    }


    /**
     * Overload with no date argument, backed by the DAO's parameterless getDetails.
     */
    public LiveData<List<BlankBarcodeEntity>> getAllData() {
        return blankBarcodeDao.getDetails();
    }

    /**
     * Backed by the DAO's checkRecht query for the given date.
     */
    public LiveData<List<CenterInfoEntity>> getHallTicketsData(String currentDate) {
        return blankBarcodeDao.checkRecht(currentDate);
    }

    /**
     * Looks up one CenterInfoEntity for the given string and date in the background and reports it
     * to serBlankBarcodesScanCount.
     */
    public void getSerRecordDatewise(SyncBlankBarcodeInterface syncBlankBarcoeInterface,String blankBeanList, String currentDate){
        new getBarcodesDataTask(syncBlankBarcoeInterface,blankBeanList, currentDate).execute();
    }

    /**
     * Starts GetSubjectsTask, which runs checkSubjects for the date on a worker thread.
     */
    public void getSubjectsData(SyncBlankBarcodeInterface syncBlankBarcoeInterface,String currentDate)
    {
        new GetSubjectsTask(syncBlankBarcoeInterface, currentDate).execute();
    }


    public LiveData<List<BlankBarcodesMasterEntity>> getMasterBlankBarcodes(String currentDate)
    {
        // If building the query throws, the stack trace is printed and the method falls through to
        // return null, so callers must cope with a null LiveData.
        try
        {
            return blankBarcodeDao.getMasterBlankbarcode();
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
        return null;
    }
    /**
     * Holds the lookup string, date and callback so the worker thread and the main-thread callback
     * both see the values given at construction.
     */
    private class getBarcodesDataTask extends AsyncTask<Void, Void, CenterInfoEntity> {
        SyncBlankBarcodeInterface SyncBlankBarcoeInterface;
        String blankBeanList;
        String currentdate;
        getBarcodesDataTask(SyncBlankBarcodeInterface SyncBlankBarcoeInterface,String blankBeanList,String currentdate)
        {
            this.blankBeanList=blankBeanList;
            this.currentdate=currentdate;
            this.SyncBlankBarcoeInterface=SyncBlankBarcoeInterface;
        }
        @Override
        protected CenterInfoEntity doInBackground(Void... voids)
        {
            // Runs on the AsyncTask worker thread, which keeps this blocking DAO call off the UI
            // thread.
            return blankBarcodeDao.checkbarcodes(blankBeanList, currentdate);
        }

        protected void onPostExecute(CenterInfoEntity result)
        {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the callback may update views directly.
            SyncBlankBarcoeInterface.serBlankBarcodesScanCount(result);
        }
    }

    /**
     * Fetches one BlankBarcodeEntity through checkRec and reports it to scanBlankcodeCount.
     */
    public void getBlankcodeEntityRecord(SyncBlankBarcodeInterface syncBlankBarcoeInterface,String blankBeanList){
        new GetTask(syncBlankBarcoeInterface,blankBeanList).execute();
    }
    /**
     * The insert and the following barcodesCount run in the same background call, so the count
     * sent to barcodesCount is read after this insert.
     */
    public void insertBlankcodepraDataOne(final SyncBlankBarcodeInterface syncBlankBarcoeInterface,final BlankBarcodeEntity blankBarcodeBean)
    {
        new InsertLocationsAsyncTaskOne(syncBlankBarcoeInterface,blankBarcodeBean).execute();
    }

    /**
     * Master-table counterpart of insertBlankcodepraDataOne, using insertDetailsOne1,
     * barcodesCount1 and the barcodesCount1 callback.
     */
    public void insertBlankcodepraDataOne1(final SyncBlankBarcodeInterface syncBlankBarcoeInterface, final BlankBarcodesMasterEntity blankBarcodesBean)
    {
        new InsertLocationsAsyncTaskOne1(syncBlankBarcoeInterface,blankBarcodesBean).execute();
    }

    /**
     * No callback is taken, so the caller is not told when the bulk insert finishes or what count
     * it produced.
     */
    public void insertAllRecords(List<BlankBarcodeEntity> data)
    {
        new InsertBlankbarcodesAsync(data).execute();
    }

    /**
     * Looks up a CenterInfoEntity through checSerRec and hands it to blankScanCount.
     */
    public void getSerRecord(SyncAbsentiesInterface syncAbsentiesInterface,String absBeanList){
        new GetSerTask(syncAbsentiesInterface,absBeanList).execute();
    }

    /**
     * Looks up a BlankBarcodesMasterEntity through checSerRec1 and hands it to
     * blankbarcodesScanCount.
     */
    public void checkBlankBarcodeTable(SyncAbsentiesInterface syncAbsentiesInterface,String absBeanList)
    {
        new GetSerTask1(syncAbsentiesInterface,absBeanList).execute();
    }

    /**
     * Passes both strings to deleteRec; the Integer it returns goes to
     * deleteInterface.deleteRecordResult.
     */
    public void deleteBlankRecord(String absBeanList,String rollNo,DeleteInterface deleteInterface)
    {
       new DeleteTask(absBeanList, rollNo, deleteInterface).execute();
    }

    /**
     * Runs deleteAllData in the background with no callback, so completion cannot be observed from
     * here.
     */
    public void deleteBlankAllRecord()
    {
        new DeleteAllTask().execute();
    }

    /**
     * Sends the whole list together with the literal "Y" to updateAllLocations, and reports the
     * returned Integer to updateStatusCount.
     */
    public void updateRecord(final SyncAbsentiesInterface syncAbsentiesInterface, final List<String> absBeanList)
    {
        new UpdateStatusSerTask(syncAbsentiesInterface,absBeanList).execute();
    }

    /**
     * Fields are filled in the constructor so doInBackground can use the date without taking
     * parameters.
     */
    private class getAllAbsentiesDataAsync extends AsyncTask<Void, Void, List<BlankBarcodeEntity>> {
        SyncBlankBarcodeInterface blankBarcodeInterface;
        String date;

        getAllAbsentiesDataAsync(SyncBlankBarcodeInterface blankBarcodeInterface, String date)
        {
            this.blankBarcodeInterface=blankBarcodeInterface;
            this.date=date;
        }
        @Override
        protected List<BlankBarcodeEntity> doInBackground(Void... params) {
            return blankBarcodeDao.getABSDetails(date);
        }

        @Override
        protected void onPostExecute(List<BlankBarcodeEntity> bulkInfoBeans) {
            super.onPostExecute(bulkInfoBeans);
            // Called on the main thread with the list exactly as the DAO returned it.
            blankBarcodeInterface.getBlankAbsDetails(bulkInfoBeans);
        }
    }
    /**
     * Mirror of getAllAbsentiesDataAsync that queries getMalDetails and calls getBlankMalDetails.
     */
    private class getAllMalDataAsync extends AsyncTask<Void, Void, List<BlankBarcodeEntity>> {
        SyncBlankBarcodeInterface blankBarcodeInterface;
        String date;
        getAllMalDataAsync(SyncBlankBarcodeInterface blankBarcodeInterface,String date)
        {
            this.blankBarcodeInterface=blankBarcodeInterface;
            this.date=date;
        }
        @Override
        protected List<BlankBarcodeEntity> doInBackground(Void... params) {
            return blankBarcodeDao.getMalDetails(date);
        }

        @Override
        protected void onPostExecute(List<BlankBarcodeEntity> bulkInfoBeans) {
            super.onPostExecute(bulkInfoBeans);
            blankBarcodeInterface.getBlankMalDetails(bulkInfoBeans);
        }
    }

    private class UpdateStatusAsync extends AsyncTask<Void, Void, Integer>
    {
        SyncBlankBarcodeInterface blankBarcodeInterface;
        /**
         * MalStringStatus holds the blankbarcodeStatus argument; MalString holds the malpractice
         * text.
         */
        String  MalString,barcode, MalStringStatus, isCompleted,date;
        UpdateStatusAsync(SyncBlankBarcodeInterface blankBarcodeInterface,String barcode,
                          String MalString,String blankbarcodeStatus,String date)
        {
            this.blankBarcodeInterface=blankBarcodeInterface;
            this.barcode=barcode;
            this.isCompleted=isCompleted;
            this.MalString=MalString;
            this.MalStringStatus=blankbarcodeStatus;
            this.date=date;
        }
        @Override
        protected Integer doInBackground(Void... voids) {


            // Argument order must match the DAO method: barcode, malpractice text, status, date.
            return blankBarcodeDao.updateBBMalStatus(barcode, MalString, MalStringStatus, date);

        }
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // The Integer from the DAO is passed through unchanged.
            blankBarcodeInterface.updateBBMalStatus(result);
        }
    }

    /**
     * Same shape as UpdateStatusAsync; the only difference is the DAO method and callback used.
     */
    private class UpdateStatusDeleteAsync extends AsyncTask<Void, Void, Integer>
    {
        SyncBlankBarcodeInterface blankBarcodeInterface;
        String  MalString,barcode, MalStringStatus, isCompleted,date;
        UpdateStatusDeleteAsync(SyncBlankBarcodeInterface blankBarcodeInterface,String barcode,
                                final String MalString, final String blankbarcodeStatus,
                                final String date)
        {
            this.blankBarcodeInterface=blankBarcodeInterface;
            this.barcode=barcode;
            this.isCompleted=isCompleted;
            this.MalString=MalString;
            this.MalStringStatus=blankbarcodeStatus;
            this.date=date;
        }
        @Override
        protected Integer doInBackground(Void... voids) {

            return  blankBarcodeDao.updateBBMalDeleteStatus(barcode, MalString, MalStringStatus, date);

        }
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            blankBarcodeInterface.updateBBMalDeleteStatus(result);
        }
    }

    /**
     * Inserts a single BlankBarcodeEntity and reports a count; started by
     * insertBlankcodepraDataOne.
     */
    private class InsertLocationsAsyncTaskOne extends AsyncTask<Void, Void, Integer> {
        SyncBlankBarcodeInterface SyncBlankBarcoeInterface;
        BlankBarcodeEntity blankBarcodeBean;
        InsertLocationsAsyncTaskOne(SyncBlankBarcodeInterface SyncBlankBarcoeInterface, BlankBarcodeEntity blankBarcodeBean) {
            this.blankBarcodeBean=blankBarcodeBean;
            this.SyncBlankBarcoeInterface=SyncBlankBarcoeInterface;
        }

        protected Integer doInBackground(Void... params) {
            // Insert first, then count, so the number reported is read after the new row is
            // written.
            blankBarcodeDao.insertDetailsOne(blankBarcodeBean);
            return blankBarcodeDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            SyncBlankBarcoeInterface.barcodesCount(result);
        }

    }



    /**
     * Master-entity version of InsertLocationsAsyncTaskOne with the "1" variants of the DAO calls
     * and callback.
     */
    private class InsertLocationsAsyncTaskOne1 extends AsyncTask<Void, Void, Integer>
    {
        SyncBlankBarcodeInterface SyncBlankBarcoeInterface;
        BlankBarcodesMasterEntity blankBarcodesBean;
        InsertLocationsAsyncTaskOne1(SyncBlankBarcodeInterface SyncBlankBarcoeInterface, BlankBarcodesMasterEntity blankBarcodesBean)
        {
            this.blankBarcodesBean=blankBarcodesBean;
            this.SyncBlankBarcoeInterface=SyncBlankBarcoeInterface;
        }
        protected Integer doInBackground(Void... params)
        {
            blankBarcodeDao.insertDetailsOne1(blankBarcodesBean);
            return blankBarcodeDao.barcodesCount1();
        }

        @Override
        protected void onPostExecute(Integer result)
        {
            super.onPostExecute(result);
            SyncBlankBarcoeInterface.barcodesCount1(result);
        }

    }

    /**
     * Batch variant that works on a list instead of one entity.
     */
    private class InsertLocationsAsyncTask extends AsyncTask<Void, Void, Integer> {

        SyncBlankBarcodeInterface syncBlankBarcoeInterface;
        List<BlankBarcodeEntity > blankBarcodeBeans;
        InsertLocationsAsyncTask(SyncBlankBarcodeInterface syncBlankBarcoeInterface, List<BlankBarcodeEntity> blankBarcodeBeans) {
            this.blankBarcodeBeans=blankBarcodeBeans;
            this.syncBlankBarcoeInterface=syncBlankBarcoeInterface;
        }

        protected Integer doInBackground(Void... params) {
            // deleteAllData runs before insertDetails, and barcodesCount is read only after both.
            blankBarcodeDao.deleteAllData();
            blankBarcodeDao.insertDetails(blankBarcodeBeans);
            return blankBarcodeDao.barcodesCount();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            syncBlankBarcoeInterface.barcodesCount(result);
        }

    }

    /**
     * Backs insertAllRecords; it holds only the list because there is no callback to notify.
     */
    private class InsertBlankbarcodesAsync extends AsyncTask<Void,Void,Integer>
    {
        List<BlankBarcodeEntity>data;
        InsertBlankbarcodesAsync(List<BlankBarcodeEntity>data)
        {
            this.data=data;
        }
        @Override
        protected Integer doInBackground(Void... voids) {
            // The count is computed after the insert and handed to onPostExecute, which only calls
            // super.
            blankBarcodeDao.insertDetails(data);
            return blankBarcodeDao.barcodesCount1();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }


    /**
     * Looks up one BlankBarcodeEntity by the barcode string; started by getBlankcodeEntityRecord.
     */
    private class GetTask extends AsyncTask<Void, Void, BlankBarcodeEntity> {
        SyncBlankBarcodeInterface SyncBlankBarcoeInterface;

        String barcode;

        GetTask(SyncBlankBarcodeInterface SyncBlankBarcoeInterface, String blankBeanList) {
            this.barcode=blankBeanList;
            this.SyncBlankBarcoeInterface =SyncBlankBarcoeInterface;
        }

        @Override
        protected BlankBarcodeEntity doInBackground(Void... params) {
            return blankBarcodeDao.checkRec(barcode);
        }

        protected void onPostExecute(BlankBarcodeEntity result) {
            super.onPostExecute(result);
            SyncBlankBarcoeInterface.scanBlankcodeCount(result);
        }
    }

    /**
     * Started by getSubjectsData; only CurrentDate is assigned by the constructor.
     */
    private class GetSubjectsTask extends AsyncTask<Void, Void, List<String>> {
        SyncBlankBarcodeInterface SyncBlankBarcoeInterface;

        String HtNum,CurrentDate;

        GetSubjectsTask(SyncBlankBarcodeInterface SyncBlankBarcoeInterface, String currentdate) {
            CurrentDate =currentdate;
            this.SyncBlankBarcoeInterface =SyncBlankBarcoeInterface;
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            // Runs checkSubjects for the stored date on the worker thread.
            return blankBarcodeDao.checkSubjects(CurrentDate);
        }

        protected void onPostExecute(List<String> result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Started by getSerRecord; reports the CenterInfoEntity to the SyncAbsentiesInterface.
     */
    private class GetSerTask extends AsyncTask<Void, Void, CenterInfoEntity> {
        SyncAbsentiesInterface syncAbsentiesInterface;
        String absBeanList;
        GetSerTask(SyncAbsentiesInterface syncAbsentiesInterface, String absBeanList) {
            this.absBeanList=absBeanList;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected CenterInfoEntity doInBackground(Void... params) {
            return blankBarcodeDao.checSerRec(absBeanList);
        }

        protected void onPostExecute(CenterInfoEntity result) {
            super.onPostExecute(result);
            syncAbsentiesInterface.blankScanCount(result);
        }
    }

    /**
     * Same as GetSerTask but reads a BlankBarcodesMasterEntity through checSerRec1.
     */
    private class GetSerTask1 extends AsyncTask<Void, Void, BlankBarcodesMasterEntity> {
        SyncAbsentiesInterface syncAbsentiesInterface;
        String absBeanList;
        GetSerTask1(SyncAbsentiesInterface syncAbsentiesInterface, String absBeanList) {
            this.absBeanList=absBeanList;
            this.syncAbsentiesInterface=syncAbsentiesInterface;
        }

        @Override
        protected BlankBarcodesMasterEntity doInBackground(Void... params) {
            return blankBarcodeDao.checSerRec1(absBeanList);
        }

        protected void onPostExecute(BlankBarcodesMasterEntity result) {
            super.onPostExecute(result);
            syncAbsentiesInterface.blankbarcodesScanCount(result);
        }
    }

    /**
     * Started by updateRecord to apply one update across all strings in the list.
     */
    private class UpdateStatusSerTask extends AsyncTask<Void, Void, Integer> {
        SyncAbsentiesInterface syncAbsentiesInterface;
        List<String > absBeanList;

        UpdateStatusSerTask(SyncAbsentiesInterface syncAbsentiesInterface, List<String> absBeanList) {
            this.absBeanList = absBeanList;
            this.syncAbsentiesInterface = syncAbsentiesInterface;
        }

        protected Integer doInBackground(Void... params) {
            // The literal "Y" is the second argument to updateAllLocations for every string in the
            // list; the Integer returned goes to updateStatusCount.
            return blankBarcodeDao.updateAllLocations(absBeanList,"Y");
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            syncAbsentiesInterface.updateStatusCount(result);
        }
    }

    /**
     * Started by deleteBlankRecord; keeps both key strings for the background delete.
     */
    private class DeleteTask extends AsyncTask<Void, Void, Integer> {
        String blankBeanList;
        String  rollNo;
        DeleteInterface deleteInterface;
        DeleteTask(String blankBeanList, String rollNo, DeleteInterface deleteInterface) {
            this.blankBeanList=blankBeanList;
            this.rollNo=rollNo;
            this.deleteInterface=deleteInterface;
        }

        protected Integer doInBackground(Void... params) {

            return blankBarcodeDao.deleteRec(blankBeanList, rollNo);
        }

        @Override
        protected void onPostExecute(Integer result) {
            // This is the only task that skips super.onPostExecute; the base AsyncTask version
            // does nothing, so the callback behaves the same either way.
            deleteInterface.deleteRecordResult(result);
        }
    }

    /**
     * Started by deleteBlankAllRecord; it needs no inputs, so its constructor is empty.
     */
    private class DeleteAllTask extends AsyncTask<Void, Void, Integer>
    {
        DeleteAllTask()
        {

        }

        protected Integer doInBackground(Void... params)
        {
            // The count returned by deleteAllData reaches onPostExecute, which only calls super,
            // so it is not passed on.
            return blankBarcodeDao.deleteAllData();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
        }
    }


}

/*
 * Wraps the DAO for date/subject entries, exposing LiveData reads and running writes through
 * AsyncTask subclasses. Each write task does its DAO work in doInBackground, then reads getCount
 * and passes that total to a DateSubjectInterface or SubmitInterface callback on the main thread.
 * The bulk insert deletes all rows before inserting, while the single-entity path inserts without
 * deleting, so only the bulk path replaces the table's contents.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.DateSubjectDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.DateSubjectInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;

import java.util.List;

public class DateSubjectRepository {
    private DateSubjectDao dateSubjectDao;
    /**
     * These fields start as empty MutableLiveData, so the non-null checks in the getters pass on
     * the first call; each getter then swaps in the LiveData returned by the DAO.
     */
    private LiveData<List<DateSubjectsEntity>> examDates;
    private LiveData<DateSubjectsEntity> subjectsLiveData;
    private LiveData<Integer> pendingCnyLiveData;

    public DateSubjectRepository(Context application) {
        dateSubjectDao = TSBIEDatabase.getDatabase(application).dateSubjectDao();
        examDates = new MutableLiveData<>();
        subjectsLiveData = new MutableLiveData<>();
        pendingCnyLiveData = new MutableLiveData<>();
    }

    /**
     * Every call replaces examDates with a new DAO query. Two calls therefore return different
     * LiveData objects, and an observer only sees the one it was handed.
     */
    public LiveData<List<DateSubjectsEntity>> getExamDates() {
        if (examDates != null) {
            examDates = dateSubjectDao.getDateSubjects();
        }
        return examDates;
    }

    public void deleteAllRecord() {
        new DeleteAllTask().execute();
    }

    public LiveData<DateSubjectsEntity> getRecord(String date) {
        if (subjectsLiveData != null) {
            subjectsLiveData = dateSubjectDao.getDateSubjectRecord(date);
        }
        return subjectsLiveData;
    }

    public void insertDateSubjectColumn(final SubmitInterface submitInterface,
                                        final List<DateSubjectsEntity> dateSubjectsEntities) {
        new InsertDateSubColumnAsync(submitInterface, dateSubjectsEntities).execute();
    }

    /**
     * The callback does not receive the number of rows touched. It receives the table's total from
     * getCount, read after the single insert.
     */
    public void updateDateSubjectEntity(final DateSubjectsEntity dateSubjectsEntity, DateSubjectInterface
            dateSubjectInterface) {
        new
                updateNotOfferFlag(dateSubjectsEntity, dateSubjectInterface).execute();
    }

    public void updatePendingCount(String date, int count, DateSubjectInterface
            dateSubjectInterface) {
        new updatePendingCnt(date, count, dateSubjectInterface).execute();
    }

    private class updatePendingCnt extends AsyncTask<Void, Void, Integer> {

        DateSubjectInterface dateSubjectInterface;
        String date;
        int count;

        updatePendingCnt(String date, int count, DateSubjectInterface dateSubjectInterface) {
            this.dateSubjectInterface = dateSubjectInterface;
            this.date = date;
            this.count = count;
        }

        /**
         * Only the total row count from getCount is read here, and it is delivered to
         * subjectsCount on the main thread.
         */
        @Override
        protected Integer doInBackground(Void... voids) {
            return dateSubjectDao.getCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            dateSubjectInterface.subjectsCount(integer);
        }
    }

    private class updateNotOfferFlag extends AsyncTask<Void, Void, Integer> {

        DateSubjectsEntity dateSubjectsEntity;
        DateSubjectInterface dateSubjectInterface;
        String date;

        updateNotOfferFlag(DateSubjectsEntity dateSubjectsEntity, DateSubjectInterface
                dateSubjectInterface) {
            this.dateSubjectsEntity = dateSubjectsEntity;
            this.dateSubjectInterface = dateSubjectInterface;
            this.date = date;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Single-row insert followed by a count. With 12 rows stored, subjectsCount receives
            // 13 if the insert adds a row, or 12 if the DAO's conflict handling replaces an
            // existing one.
            dateSubjectDao.insertDetailsOne(dateSubjectsEntity);
            return dateSubjectDao.getCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            dateSubjectInterface.subjectsCount(integer);
        }
    }

    private class InsertDateSubColumnAsync extends AsyncTask<Void, Void, Integer> {

        List<DateSubjectsEntity> dateSubjectsEntities;
        SubmitInterface submitInterface;

        InsertDateSubColumnAsync(SubmitInterface submitInterface, List<DateSubjectsEntity>
                dateSubjectsEntities) {
            this.dateSubjectsEntities = dateSubjectsEntities;
            this.submitInterface = submitInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Deleting before inserting makes the list the table's entire contents.
            // dateSubjectsCount then reports the stored size of this list, for example 8 after
            // storing 8 distinct entries.
            dateSubjectDao.deleteAllData();
            dateSubjectDao.insertDetails(dateSubjectsEntities);
            return dateSubjectDao.getCount();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            submitInterface.dateSubjectsCount(integer);
        }
    }

    //    Delete Operation Class
    private class DeleteAllTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            // Nothing is reported back to the caller. Observers of getExamDates or getRecord see
            // the emptied table through their LiveData once Room signals the change.
            return dateSubjectDao.deleteAllData();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

        }
    }

}

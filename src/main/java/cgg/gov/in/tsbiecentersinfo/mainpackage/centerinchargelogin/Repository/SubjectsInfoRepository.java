/*
 * Stores and reads SubjectList rows through SubjectsInfoDao from the shared TSBIEDatabase. The
 * getAllSubjects overloads return LiveData narrowed by date and stream, and optionally by subject
 * code. A separate query filters by date alone. insertSubjectsData replaces the whole stored set
 * in a background AsyncTask and reports the new count to subjectsmasterCount.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.SubjectsInfoDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;

import java.util.List;

public class SubjectsInfoRepository {
    private SubjectsInfoDao subjectsInfoDao;

    public SubjectsInfoRepository(Context application) {
        TSBIEDatabase db = TSBIEDatabase.getDatabase(application);
        subjectsInfoDao = db.subjectsInfoDao();
    }

    /**
     * The caller's callback receives the subject count once the replacement has finished.
     */
    public void insertSubjectsData(SyncCenterInfoInterface syncCenterInfoInterface, final List<SubjectList> subjectLists) {

        new InsertLocationsAsyncTask(syncCenterInfoInterface,subjectLists).execute();

    }

    public LiveData<List<SubjectList>> getAllSubjects(String currentdate, String stream) {
        return subjectsInfoDao.getDetails(currentdate, stream);
    }

    /**
     * Adds a subject-code filter on top of the date and stream filter of the two-argument
     * overload.
     */
    public LiveData<List<SubjectList>> getAllSubjects(String currentdate, String stream, String subjectCode) {
        return subjectsInfoDao.getDetails(currentdate, stream, subjectCode);
    }
    public LiveData<List<SubjectList>> getAllSubjects() {
        return subjectsInfoDao.getDetails();
    }
    /**
     * Filters by date only, through the DAO's separate getSubjectDetails query.
     */
    public LiveData<List<SubjectList>> getAllSubjectscurrentdate(String currentdate) {
        return subjectsInfoDao.getSubjectDetails(currentdate);
    }


    private class InsertLocationsAsyncTask extends AsyncTask<Void, Void, Integer> {
        List<SubjectList> subjectLists;
        SyncCenterInfoInterface syncCenterInfoInterface;

        InsertLocationsAsyncTask(SyncCenterInfoInterface syncCenterInfoInterface, List<SubjectList> subjectLists) {
            this.subjectLists = subjectLists;
            this.syncCenterInfoInterface=syncCenterInfoInterface;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Replace all stored subjects and report the new count
            subjectsInfoDao.deleteAllData();
            subjectsInfoDao.insertsubjectsDetailsAll(subjectLists);

            int count = subjectsInfoDao.subjectsCount();

            return count;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
           // This runs on the main thread after doInBackground returns, so the count it passes is
           // the one read after the replacement.
           syncCenterInfoInterface.subjectsmasterCount(result);

        }
    }
}

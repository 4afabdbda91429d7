/*
 * Gives access to added-list rows through AddedListDao. Single values looked up by hall ticket
 * number, and a list of strings for a date, come back as LiveData straight from the DAO. List
 * reads and status updates each run in a new AsyncTask that does the DAO work on a background
 * thread. The resulting List<AddedListEntity> is then handed to the caller's AddedListInterface on
 * the UI thread, through getAddedList or getAddedListCS depending on the task. The two update
 * tasks re-read a list after writing, so the callback receives rows as they stand after the
 * update.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.dao.AddedListDao;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.AddedListInterface;

import java.util.List;

public class AddedListRepository {
     TSBIEDatabase db;
    private AddedListDao addedListDao;
    /**
     * The database is fetched first because the DAO instance comes from it and is kept for all
     * later calls.
     */
    public AddedListRepository(Application application){
        db= TSBIEDatabase.getDatabase(application);
        addedListDao = db.addedListDao();}

    /**
     * Each of these four getters passes the hall ticket number straight to a DAO query and returns
     * that query's LiveData without doing any work itself.
     */
    public LiveData<String> getStream(String htNo) {
        return addedListDao.getStream(htNo);
    }
    public LiveData<String> getCourse(String htNo) {
        return addedListDao.getCourse(htNo);
    }
    public LiveData<String> getPc(String htNo) {
        return addedListDao.getPc(htNo);
    }
    public LiveData<String> getSubject(String htNo) {
        return addedListDao.getSubject(htNo);
    }


    /**
     * With no date, the background query is getDetails(). The overload below uses
     * getAddedDetails(date), and both reply through getAddedList.
     */
    public void getAddedList(AddedListInterface addedListInterface) {
        new GetAddedListAsync(addedListInterface).execute();
    }
    public void getAddedList(AddedListInterface addedListInterface, String selectedDate) {
        new GetAddedListOfDateAsync(addedListInterface,selectedDate).execute();
    }

    /**
     * Reads getAddedDetails() with no date and replies through getAddedListCS, so the caller can
     * tell this result from the getAddedList ones.
     */
    public void getAddedListCS(AddedListInterface addedListInterface) {
        new GetAddedListAsyncCS(addedListInterface).execute();
    }
    /**
     * getAllDetails() is read in the background and delivered through the same getAddedList
     * callback as the other reads.
     */
    public void getAllAddedList(AddedListInterface addedListInterface) {
        new GetAllAddedListAsync(addedListInterface).execute();
    }

    /**
     * The status argument is stored as isCompleted and written by the DAO's update call.
     */
    public void updateStatus(AddedListInterface addedListInterface, String hallticket, String status,String isPresent,String date) {
        new UpdateStatusAsync(addedListInterface,hallticket,status,isPresent,date).execute();
    }

    /**
     * Only isPresent is taken here; the background step does not use it.
     */
    public void updateStatusadded(AddedListInterface addedListInterface,String isPresent) {
        new UpdateStatusAsyncAdded(addedListInterface,isPresent).execute();
    }


    private class GetAllAddedListAsync extends AsyncTask<Void, Void, List<AddedListEntity>> {
        AddedListInterface addedListInterface;
        GetAllAddedListAsync(AddedListInterface addedListInterface) {
            this.addedListInterface=addedListInterface;
        }
        @Override
        protected List<AddedListEntity> doInBackground(Void... voids) {
            return addedListDao.getAllDetails();
        }

        @Override
        protected void onPostExecute(List<AddedListEntity> addedListEntities) {
            super.onPostExecute(addedListEntities);
            addedListInterface.getAddedList(addedListEntities);}
    }

    private class UpdateStatusAsync extends AsyncTask<Void, Void, List<AddedListEntity>>{
        String htNo,isCompleted,isPresent,date;
        AddedListInterface addedListInterface;
        UpdateStatusAsync(AddedListInterface addedListInterface,String htNo,String isCompleted,String isPresent,String date) {
            this.addedListInterface=addedListInterface;
            this.htNo=htNo;
            this.isCompleted=isCompleted;
            this.isPresent=isPresent;
            this.date=date;
        }
        @Override
        protected List<AddedListEntity> doInBackground(Void... voids) {
             // The presence flag is written first and the completion status second, both keyed by
             // hall ticket number and date. Reading the list afterwards makes the callback see
             // both changes.
             addedListDao.updateIsPresent(isPresent,htNo,date);
            addedListDao.update(isCompleted,htNo, date);

            // The re-read uses the same date, so the caller gets the list for the day it just
            // updated.
            return addedListDao.getAddedDetails(date);
        }

        @Override
        protected void onPostExecute(List<AddedListEntity> addedListEntities) {
            super.onPostExecute(addedListEntities);
            addedListInterface.getAddedList(addedListEntities);}
    }
    private class UpdateStatusAsyncAdded extends AsyncTask<Void, Void, List<AddedListEntity>>{
        AddedListInterface addedListInterface;
        String isPresent;
        UpdateStatusAsyncAdded(AddedListInterface addedListInterface,String isPresent) {
            this.addedListInterface=addedListInterface;
            this.isPresent=isPresent;
        }
        @Override
        protected List<AddedListEntity> doInBackground(Void... voids) {
            // The fixed string "null" is passed here rather than the isPresent field, followed by
            // updateCS with no arguments.
            addedListDao.updateIsPresentCS("null");
            addedListDao.updateCS();

            // The list is re-read with getDetails(), the undated query, and delivered through
            // getAddedListCS.
            return addedListDao.getDetails() ;
        }

        @Override
        protected void onPostExecute(List<AddedListEntity> addedListEntities) {
            super.onPostExecute(addedListEntities);
            addedListInterface.getAddedListCS(addedListEntities);}
    }

    private class GetAddedListAsync extends AsyncTask<Void, Void, List<AddedListEntity>> {
        AddedListInterface addedListInterface;
        GetAddedListAsync(AddedListInterface addedListInterface) {
            this.addedListInterface=addedListInterface;
        }
        @Override
        protected List<AddedListEntity> doInBackground(Void... voids) {
            return addedListDao.getDetails();
        }

        @Override
        protected void onPostExecute(List<AddedListEntity> addedListEntities) {
            super.onPostExecute(addedListEntities);
        addedListInterface.getAddedList(addedListEntities);}
    }
    /**
     * Returns LiveData straight from the DAO, so no task or callback is involved for this
     * date-filtered list of strings.
     */
    public LiveData<List<String>> getAddedListRno(String date) {
        return addedListDao.getAddedDetailsRno(date);
    }
    private class GetAddedListAsyncCS extends AsyncTask<Void, Void, List<AddedListEntity>> {
        String date;
        AddedListInterface addedListInterface;
        GetAddedListAsyncCS(AddedListInterface addedListInterface) {
            this.addedListInterface=addedListInterface;
        }
        @Override
        protected List<AddedListEntity> doInBackground(Void... voids) {
            return addedListDao.getAddedDetails();
        }

        @Override
        protected void onPostExecute(List<AddedListEntity> addedListEntities) {
            super.onPostExecute(addedListEntities);
            addedListInterface.getAddedListCS(addedListEntities);}
    }
    private class GetAddedListOfDateAsync extends AsyncTask<Void, Void, List<AddedListEntity>> {
        String date;
        AddedListInterface addedListInterface;
        GetAddedListOfDateAsync(AddedListInterface addedListInterface,String date) {
            this.addedListInterface=addedListInterface;
            this.date=date;
        }
        @Override
        protected List<AddedListEntity> doInBackground(Void... voids) {
            // The date given to the outer getAddedList overload filters this query. The result
            // uses the same callback as the undated read.
            return addedListDao.getAddedDetails(date);
        }

        @Override
        protected void onPostExecute(List<AddedListEntity> addedListEntities) {
            super.onPostExecute(addedListEntities);
            addedListInterface.getAddedList(addedListEntities);}
    }
}

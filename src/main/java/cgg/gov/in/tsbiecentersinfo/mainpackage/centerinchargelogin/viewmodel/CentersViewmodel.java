/*
 * Fetches center, subject and status data for the center in-charge screens, either from the server
 * through Retrofit or from local repositories. Each public network getter checks connectivity,
 * swaps in a fresh response LiveData and starts an asynchronous call. The private call method
 * captures that LiveData so the reply lands only there, while a shared progress dialog stays up
 * for the request. The centers reply also goes to the context through SyncCenterInfoInterface. The
 * list getters hand back LiveData straight from CenterInfoRepository, SubjectsInfoRepository and
 * StatusInfoRepository.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDownloadBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CenterInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.StatusInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.SubjectsInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SyncCenterInfoInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.StatusDataBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectMasterRequest;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectsDataBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CentersViewmodel extends ViewModel {
    /**
     * Replaced on every getCentersData and getCentersMasterData call, so the field always holds
     * the newest request's LiveData.
     */
    private MutableLiveData<CentersMasterResponse> responseMutableCentersData = new MutableLiveData<>();
    private MutableLiveData<SubjectsDataBean> responseMutableSubjectsData = new MutableLiveData<>();
    private MutableLiveData<StatusDataBean> responseMutableStatusData = new MutableLiveData<>();
    private JsonObject gsonObject;
    private LiveData<List<SubjectList>> allSubjects;
    private LiveData<List<Absentiesstatus>> allstatuslist;
    /**
     * examDates holds whichever of getExamDates or getCSdates ran last, since both assign to it.
     */
    private LiveData<List<String>> examDates,subjects;
    private List<CenterInfoEntity> allCenters;
    private ActivityDownloadBinding binding;
    private Context context;
    /**
     * One dialog serves all three requests; each reply or failure callback hides it.
     */
    CustomProgressDialog customProgressDialog;
    CenterInfoRepository centerInfoRepository;
    SubjectsInfoRepository subjectsInfoRepository;
    StatusInfoRepository statusInfoRepository;
    SyncCenterInfoInterface syncCenterInfoInterface;



    /**
     * The context is cast to SyncCenterInfoInterface here, so construction throws
     * ClassCastException if it does not implement it; failure alerts further need it to be an
     * Activity.
     */
    public CentersViewmodel(Context context) {
        this.context = context;
        customProgressDialog=new CustomProgressDialog();
        // Non-null placeholders, so the null checks in getAllSubjects and getAllstatuslist pass on
        // the first call and the repository is asked.
        allSubjects=new MutableLiveData<>();
        allstatuslist=new MutableLiveData<>();
        examDates=new MutableLiveData<>();
        subjects=new MutableLiveData<>();
        centerInfoRepository=new CenterInfoRepository(context);
        subjectsInfoRepository=new SubjectsInfoRepository(context);
        statusInfoRepository=new StatusInfoRepository(context);
        syncCenterInfoInterface=(SyncCenterInfoInterface) context;
    }

    /**
     * While online, each call starts a new request. Each call returns a new LiveData that only this
     * request's reply sets, so an observer never gets an earlier reply. Offline, only an alert is
     * shown.
     */
    public LiveData<StatusDataBean> getStatusData(String CenterCode,String deviceId,String tokenId) {
        responseMutableStatusData = new MutableLiveData<>();
        if (responseMutableStatusData != null) {
            if (CheckInternet.isOnline(context)) {
                getStatusDataCall(CenterCode,deviceId,tokenId);
            } else {
                Utils.customAlert(context, context.getString(R.string.app_name), context.getString(R.string.no_internet));
            }
        }
        return responseMutableStatusData;
    }

    /**
     * As in getStatusData, each call returns its own LiveData; offline it is never set and only
     * the alert appears.
     */
    public LiveData<SubjectsDataBean> getSubjectsData(String CenterCode,String deviceId,String tokenId) {
        responseMutableSubjectsData = new MutableLiveData<>();
        if (responseMutableSubjectsData != null) {
            if (CheckInternet.isOnline(context)) {
                getSubjectsDataCall(CenterCode,deviceId,tokenId);
            } else {
                Utils.customAlert(context, context.getString(R.string.app_name), context.getString(R.string.no_internet));
            }
        }
        return responseMutableSubjectsData;
    }

    /**
     * The response to this request goes to syncCenterInfoInterface.getCenterInfoResponse and to
     * the returned LiveData, which is new for each call as in getStatusData.
     */
    public LiveData<CentersMasterResponse> getCentersData(String CenterCode,String roleId,String deviceId,String tokenId) {
        responseMutableCentersData = new MutableLiveData<>();
        if (responseMutableCentersData != null) {
            if (CheckInternet.isOnline(context)) {
                getCentersDataCall(CenterCode,roleId,deviceId,tokenId);
            } else {
                Utils.customAlert(context, context.getString(R.string.app_name), context.getString(R.string.no_internet));
            }
        }
        return responseMutableCentersData;
    }

    /**
     * Swaps in a LiveData that is not returned to anyone, so this request's reply reaches the
     * caller only through syncCenterInfoInterface.getCenterInfoResponse.
     */
    public void getCentersMasterData(String CenterCode,String roleId,String deviceId,String tokenId) {
        responseMutableCentersData = new MutableLiveData<>();
        if (CheckInternet.isOnline(context)) {
            getCentersDataCall(CenterCode,roleId,deviceId,tokenId);
        } else {
            Utils.customAlert(context, context.getString(R.string.app_name), context.getString(R.string.no_internet));
        }
    }

    /**
     * Uses the listener passed in, not the one cast from the context in the constructor.
     */
    public void getAllCenters(SyncCenterInfoInterface syncCenterInfoInterface){
        centerInfoRepository.getAllCeters(syncCenterInfoInterface);
    }

    /**
     * While the held value is non-null, each call replaces it with a new LiveData from the
     * repository; once the repository has returned null, the check fails and later calls keep
     * returning null without asking again.
     */
    public LiveData<List<SubjectList>> getAllSubjects(){
        if(allSubjects!=null){
            allSubjects=subjectsInfoRepository.getAllSubjects();
        }
        return allSubjects;
    }

    /**
     * Same rule as getAllSubjects: a null from the repository stops all later lookups.
     */
    public LiveData<List<Absentiesstatus>> getAllstatuslist(){
        if(allstatuslist!=null){
            allstatuslist=statusInfoRepository.getAllStatus();
        }
        return allstatuslist;
    }

    public LiveData<List<String>> getExamDates(){
        return examDates=centerInfoRepository.getExamDates();
    }

    public LiveData<List<String>> getCSdates(){
        return examDates=centerInfoRepository.getCSDates();
    }

    /**
     * Each call replaces subjects with the repository's list for the given date string.
     */
    public LiveData<List<String>> getSubjects(String date){
        return subjects=centerInfoRepository.getSubjects(date);
    }


    private void getStatusDataCall(String CenterCode,String deviceId,String tokenId) {
        // Shown before the request and hidden in both callbacks, so every outcome closes it.
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<StatusDataBean> call = ai.getStatusData(CenterCode,deviceId,tokenId);
        // Captured before enqueue so that a later getStatusData, which swaps the field, cannot
        // redirect this reply into the newer LiveData.
        final MutableLiveData<StatusDataBean> statusTarget = responseMutableStatusData;
        call.enqueue(new Callback<StatusDataBean>() {

                         @Override
                         public void onResponse(Call<StatusDataBean> call, Response<StatusDataBean> response) {
                             customProgressDialog.hideProgress();
                             // Retrofit on Android runs callbacks on the main thread, which
                             // setValue requires; body() is null for a non-2xx reply, so observers
                             // can receive null.
                             statusTarget.setValue(response.body());

                         }

                         @Override
                         public void onFailure(Call<StatusDataBean> call, Throwable t) {
                             customProgressDialog.hideProgress();
                             // The cast throws ClassCastException if the context is not an
                             // Activity.
                             ShowRetroAlert.show((Activity) context);
                         }
                     }

        );

    }

    private void getSubjectsDataCall(String CenterCode,String deviceId,String tokenId) {
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The center code travels inside a SubjectMasterRequest object, while the device id and
        // token are separate call arguments.
        SubjectMasterRequest masterRequest=new SubjectMasterRequest();
        masterRequest.setCenterCode(CenterCode);
        Call<SubjectsDataBean> call = ai.getSubjectsData(masterRequest,deviceId,tokenId);
        final MutableLiveData<SubjectsDataBean> subjectsTarget = responseMutableSubjectsData;
        call.enqueue(new Callback<SubjectsDataBean>() {

                         @Override
                         public void onResponse(Call<SubjectsDataBean> call, Response<SubjectsDataBean> response) {
                             customProgressDialog.hideProgress();
                             subjectsTarget.setValue(response.body());

                         }

                         @Override
                         public void onFailure(Call<SubjectsDataBean> call, Throwable t) {
                             customProgressDialog.hideProgress();
                             ShowRetroAlert.show((Activity) context);
                         }
                     }

        );

    }

    private void getCentersDataCall(String CenterCode,String roleId,String deviceId,String tokenId) {
            customProgressDialog.showProgress(context);
            ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
            Call<CentersMasterResponse> call = ai.getCentersData(CenterCode,roleId,deviceId,tokenId);
            // Logs the full request URL at debug level before the call is queued.
            Log.d("req",call.request().url().toString());
            final MutableLiveData<CentersMasterResponse> centersTarget = responseMutableCentersData;

            call.enqueue(new Callback<CentersMasterResponse>() {

                             @Override
                             public void onResponse(Call<CentersMasterResponse> call, Response<CentersMasterResponse> response) {
                                 customProgressDialog.hideProgress();
                                 // The listener runs before the LiveData is set, and both get the
                                 // same body, which is null on a non-2xx reply.
                                 syncCenterInfoInterface.getCenterInfoResponse(response.body());
                                 centersTarget.setValue(response.body());

                             }

                             @Override
                             public void onFailure(Call<CentersMasterResponse> call, Throwable t) {
                                 customProgressDialog.hideProgress();
                                 ShowRetroAlert.show((Activity) context);
                             }
                         }

            );

    }
}

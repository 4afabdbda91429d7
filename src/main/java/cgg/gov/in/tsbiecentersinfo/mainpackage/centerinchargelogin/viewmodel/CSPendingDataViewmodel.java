/*
 * Drives two server exchanges for the center dashboard: loading the CSLevelBean summary for a user
 * and center, and submitting the scanned barcode lists with their flags, date, session and
 * remarks. Each public method checks connectivity, then either starts an asynchronous Retrofit
 * call wrapped in a progress dialog or shows a no-internet dialog. The summary result is published
 * through a LiveData, while the submit result is handed to the SubmitCSInterface implemented by
 * the hosting context. Exam dates come from CSStatusdataInfoRepository, which, like the submit
 * callback, is set only by the two-argument constructor.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityCsDashboardBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.CSStatusdataInfoRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CSLevelBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CSPendingDataViewmodel extends ViewModel {
    private MutableLiveData<CSLevelBean> responseMutableReportsData = new MutableLiveData<>();
    private MutableLiveData<SubmitBarcodesBean> responseMutableSubmitData = new MutableLiveData<>();
    private ActivityCsDashboardBinding binding;
    LiveData<List<String>> examDates;
    LiveData<String> examSession;
    private Context context;
    CustomProgressDialog customProgressDialog;
    private JsonObject gsonObject;
    private SubmitCSInterface submitCSInterface;
    private CSStatusdataInfoRepository csStatusdataInfoRepository;

    /**
     * Sets only the context and the progress dialog, leaving binding, the repository and
     * submitCSInterface null; the fragments above construct it this way.
     */
    public CSPendingDataViewmodel(Context context) {
        this.context = context;
        customProgressDialog = new CustomProgressDialog();
    }

    /**
     * Package-private; the context must implement SubmitCSInterface or this cast throws
     * ClassCastException, and it must be an Activity for the failure alert.
     */
    CSPendingDataViewmodel(ActivityCsDashboardBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        customProgressDialog = new CustomProgressDialog();
        csStatusdataInfoRepository = new CSStatusdataInfoRepository(context);
        submitCSInterface = (SubmitCSInterface) context;

    }

    /**
     * Each call replaces examDates with the LiveData the repository returns, so observers should
     * attach to the returned value.
     */
    public LiveData<List<String>> getExamDates() {
        examDates = csStatusdataInfoRepository.getCSExamDates();
        return examDates;
    }

    /**
     * The server reply to a submit arrives through submitCSInterface.barcodesCSCount rather than
     * through the returned LiveData, so callers wait on that callback; while offline nothing is
     * sent.
     */
    public LiveData<SubmitBarcodesBean> getSubmitCSLevelData(String IPAddress, String notOfferedString, String blankString, String malString, String absString, String tokenId, String DeviceId,String selectedDate, String UserId, String StatusFlag, String Remarks, String Centerid, String csNotofferdFlag, String csBlankFlag, String csMalFlag, String csAbsFlag, String examssession) {
        if (responseMutableSubmitData != null) {
            if (CheckInternet.isOnline(context)) {
                getSubmitBarcodesDataCall(IPAddress, notOfferedString, blankString, malString, absString, tokenId, DeviceId,selectedDate, UserId, StatusFlag, Remarks, Centerid, csNotofferdFlag, csBlankFlag, csMalFlag, csAbsFlag, examssession);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false);
                builder.setMessage(context.getString(R.string.no_internet));
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        }
        return responseMutableSubmitData;
    }

    /**
     * Same connectivity guard as the submit path; the reply is published through
     * responseMutableReportsData, and while offline observers keep the previous value.
     */
    public LiveData<CSLevelBean> getCSLevelData(String UserId, String Centercode, String deviceId, String token) {
        if (responseMutableReportsData != null) {
            if (CheckInternet.isOnline(context)) {
                getCSLevelDetails(UserId,Centercode,deviceId,token);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false);
                builder.setMessage(context.getString(R.string.no_internet));
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        }
        return responseMutableReportsData;
    }


    private void getSubmitBarcodesDataCall(String IPAddress, String notOfferedString, String blankString, String malString, String absString, String tokenId, String device_id,String selectedDate, String UserId, String StatusFlag, String Remarks, String Centerid, String csNotofferdFlag, String csBlankFlag, String csMalFlag, String csAbsFlag, String examsession) {
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);

        try {
            // The org.json put removes the key when given a null value, so a null argument leaves
            // that field out of the body rather than sending JSON null.
            JSONObject object = new JSONObject();
            object.put("token_id", tokenId);
            object.put("center_id", Centerid);
            object.put("device_id", device_id);
            object.put("barcodes_notoffered", notOfferedString);
            object.put("barcodes_absenties", absString);
            object.put("barcodes_mallpractices", malString);
            object.put("barcodes_blanks", blankString);
            object.put("user_id", UserId);
            object.put("notoffered_flag", csNotofferdFlag);
            object.put("absenties_flag", csAbsFlag);
            object.put("mallpractices_flag", csMalFlag);
            object.put("blankbarcodes_flag", csBlankFlag);
            object.put("exam_date", selectedDate);
            object.put("ipAddress", IPAddress);
            object.put("status", StatusFlag);
            object.put("remarks", Remarks);
            object.put("exam_session",examsession);
            // Re-parses the org.json text into a Gson JsonObject, the type the saveBarcodeData
            // call takes as its body.
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The device id and token travel both inside the JSON body and as separate arguments to
        // saveBarcodeData.
        Call<SubmitBarcodesBean> CenterBeanCall = ai.saveBarcodeData(gsonObject, device_id, tokenId);
        CenterBeanCall.enqueue(new Callback<SubmitBarcodesBean>() {
            @Override
            public void onResponse(Call<SubmitBarcodesBean> call, Response<SubmitBarcodesBean> response) {
                customProgressDialog.hideProgress();
                // body() is null for a non-2xx status, so the interface implementation must accept
                // null.
                submitCSInterface.barcodesCSCount(response.body());
            }

            @Override
            public void onFailure(Call<SubmitBarcodesBean> call, Throwable t) {
                customProgressDialog.hideProgress();
                ShowRetroAlert.show((Activity) context);
            }
        });
    }

    private void getCSLevelDetails(String UserId, String Centercode, String deviceId, String token) {
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // Arguments follow the order user, center, device id, token, the same order in which
        // getCSLevelData receives them.
        Call<CSLevelBean> CenterBeanCall = ai.getCSDashboardData(UserId,Centercode,deviceId,token);

        CenterBeanCall.enqueue(new Callback<CSLevelBean>() {
            @Override
            public void onResponse(Call<CSLevelBean> call, Response<CSLevelBean> response) {
                customProgressDialog.hideProgress();
                // The value is set before the null check, so observers also receive null for a
                // non-2xx reply; the log line runs only for a parsed body.
                responseMutableReportsData.setValue(response.body());
                if (response.body() != null) {
                    Log.d("res",response.body().toString());
                }
            }

            @Override
            public void onFailure(Call<CSLevelBean> call, Throwable t) {
                customProgressDialog.hideProgress();
                // A failure leaves the LiveData untouched; the cast requires the context to be an
                // Activity.
                ShowRetroAlert.show((Activity) context);
            }
        });
    }

}

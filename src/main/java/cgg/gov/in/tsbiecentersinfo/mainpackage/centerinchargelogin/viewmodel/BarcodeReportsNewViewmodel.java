/*
 * Fetches a barcode report for one user and center through the Retrofit ApiInterface and publishes
 * the parsed CSLevelBean through a LiveData. getBarcodesReport checks connectivity, then either
 * starts the asynchronous call or shows a no-internet dialog. In both cases it returns the same
 * LiveData instance, which callers observe for the result. A progress dialog is shown when the
 * request starts and hidden in both the success and failure callbacks.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityReporttabBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CSLevelBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeReportsNewViewmodel extends ViewModel {
    private MutableLiveData<CSLevelBean> responseMutableReportsData = new MutableLiveData<>();
    private ActivityReporttabBinding binding;
    private Context context;
    CustomProgressDialog customProgressDialog;
    private JsonObject gsonObject;

    /**
     * Package-private, so only code in this package can construct it; the context must be an
     * Activity because the failure callback casts it.
     */
    BarcodeReportsNewViewmodel(ActivityReporttabBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        customProgressDialog = new CustomProgressDialog();

    }

    /**
     * Arguments go to the service in the order user, center, device id, token; while offline
     * nothing is requested, and observers keep whatever value the LiveData already holds.
     */
    public LiveData<CSLevelBean> getBarcodesReport(String UserId,String Centercode,String deviceId,String token) {
        if (responseMutableReportsData != null) {
            if (CheckInternet.isOnline(context)) {
                getReportsDataCall(UserId,Centercode,deviceId,token);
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

    private void getReportsDataCall(String UserId, String Centercode, String deviceId, String token) {
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<CSLevelBean> reportsBeanCall = ai.getBarcodesReport(UserId,Centercode,deviceId,token);
        reportsBeanCall.enqueue(new Callback<CSLevelBean>() {
            @Override
            public void onResponse(Call<CSLevelBean> call, Response<CSLevelBean> response) {

                customProgressDialog.hideProgress();
                // Retrofit delivers this callback on the main thread, which setValue requires; for
                // a non-2xx status body() is null, so observers receive null and must check for
                // it.
                responseMutableReportsData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CSLevelBean> call, Throwable t) {
                customProgressDialog.hideProgress();
                ShowRetroAlert.show((Activity) context);
            }
        });
    }

}

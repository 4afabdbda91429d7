/*
 * Requests a center-level barcode details report and publishes the parsed ReportsDataBean_CS
 * through a LiveData that callers observe. getBarcodesReport checks connectivity and either starts
 * the asynchronous Retrofit call or shows a no-internet dialog, returning the same LiveData either
 * way. The progress dialog opened at the start of a request is closed in both callbacks.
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
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarcodeDetailsReportBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.ReportsDataBean_CS;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeReportsViewmodel extends ViewModel {
    private MutableLiveData<ReportsDataBean_CS> responseMutableReportsData = new MutableLiveData<>();
    private ActivityBarcodeDetailsReportBinding binding;
    private Context context;
    CustomProgressDialog customProgressDialog;
    private JsonObject gsonObject;

    /**
     * Package-private constructor; the context has to be an Activity, since the failure callback
     * casts it to pass to ShowRetroAlert.
     */
    BarcodeReportsViewmodel(ActivityBarcodeDetailsReportBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        customProgressDialog = new CustomProgressDialog();

    }

    /**
     * Takes token before deviceId, the reverse of BarcodeReportsNewViewmodel.getBarcodesReport, so
     * callers must keep this order.
     */
    public LiveData<ReportsDataBean_CS> getBarcodesReport(String UserId,String Centercode,String token,String deviceId) {
        if (responseMutableReportsData != null) {
            if (CheckInternet.isOnline(context)) {
                getReportsDataCall(UserId,Centercode,token,deviceId);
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

    private void getReportsDataCall(String UserId, String Centercode, String token, String deviceId) {
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<ReportsDataBean_CS> reportsBeanCall = ai.getBarcodesReportCS(UserId);
        // request() builds the HTTP request without sending it, so the verbose log shows the exact
        // URL that enqueue then sends.
        Log.v("urlreq",reportsBeanCall.request().url().toString());
        reportsBeanCall.enqueue(new Callback<ReportsDataBean_CS>() {
            @Override
            public void onResponse(Call<ReportsDataBean_CS> call, Response<ReportsDataBean_CS> response) {

                customProgressDialog.hideProgress();
                // Runs on the main thread as setValue requires; a non-2xx status leaves body()
                // null, and that null is what observers receive.
                responseMutableReportsData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ReportsDataBean_CS> call, Throwable t) {
                customProgressDialog.hideProgress();
                // Transport and conversion failures end here; the LiveData is left unchanged, so
                // observers see no new value.
                ShowRetroAlert.show((Activity) context);
            }
        });
    }

}

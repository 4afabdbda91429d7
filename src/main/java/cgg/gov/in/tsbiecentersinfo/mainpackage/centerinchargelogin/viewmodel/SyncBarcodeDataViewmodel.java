/*
 * Uploads a center's barcode strings for one exam date and session, together with their flags, and
 * hands the server's reply to the context through SubmitInterface. getSubmitBarcodes checks
 * connectivity and either runs the private call or shows a no-internet dialog that only Ok closes.
 * The call builds the body with org.json, converts it to a Gson JsonObject and posts it through
 * ApiInterface.saveBarcodeData. A progress dialog stays open until the reply or failure arrives.
 * Both constructors cast the context to SubmitInterface, and failure alerts also need it to be an
 * Activity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityDashboardMenuBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncBarcodeDataViewmodel extends ViewModel {
    private MutableLiveData<SubmitBarcodesBean> responseMutableSubmitData = new MutableLiveData<>();
    private JsonObject gsonObject;
    private Context context;
    CustomProgressDialog customProgressDialog;
    private ActivityDashboardMenuBinding binding;
    private SubmitInterface submitInterface;

    /**
     * Casting here means a context that does not implement SubmitInterface fails at construction
     * rather than when the reply arrives.
     */
    public SyncBarcodeDataViewmodel(Context context) {
        this.context = context;
        customProgressDialog = new CustomProgressDialog();
        submitInterface=(SubmitInterface) context;
    }
    /**
     * Package-private variant that also keeps the binding; otherwise the setup matches the public
     * constructor.
     */
    SyncBarcodeDataViewmodel(ActivityDashboardMenuBinding binding, Context context) {
        this.binding=binding;
        this.context = context;
        customProgressDialog=new CustomProgressDialog();
        submitInterface=(SubmitInterface) context;
    }

    /**
     * Arguments are passed straight through in the same order. Offline, nothing is sent and
     * submitInterface is never called, so the caller gets no reply of any kind.
     */
    public void getSubmitBarcodes(String Username, String tokenId, String center_id, String deviceId, String notoffering_flag, String absenties_flag, String mallpractices_flag, String blankbarcodes_flag,
                                        String absString, String mallString, String blankString, String notofferdString, String date, String ipAddress, String examSession) {
        if (CheckInternet.isOnline(context)) {
            getSubmitBarcodesDataCall(Username, tokenId, center_id, deviceId, notoffering_flag, absenties_flag, mallpractices_flag, blankbarcodes_flag, absString, mallString, blankString, notofferdString, date, ipAddress, examSession);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setMessage(context.getString(R.string.no_internet));
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }


    private void getSubmitBarcodesDataCall(String Username, String tokenId, String center_Id, String device_id, String notofferd_flag, String absenties_flag, String mallpractices_flag, String blankbarcodes_flag, String absString, String mallString, String blankString, String notooferdString, String date, String ipAddress, String examSession) {
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject object = new JSONObject();
            // Each of barcodes_notoffered, barcodes_absenties, barcodes_mallpractices and
            // barcodes_blanks is sent as one string beside its own flag; token and device id go
            // both in the body and as call arguments.
            object.put("center_id", center_Id);
            object.put("token_id", tokenId);
            object.put("device_id", device_id);
            object.put("barcodes_notoffered", notooferdString);
            object.put("barcodes_absenties", absString);
            object.put("barcodes_mallpractices", mallString);
            object.put("barcodes_blanks", blankString);
            object.put("user_id", Username);
            object.put("notoffered_flag", notofferd_flag);
            object.put("absenties_flag", absenties_flag);
            object.put("mallpractices_flag", mallpractices_flag);
            object.put("blankbarcodes_flag", blankbarcodes_flag);
            object.put("exam_date", date);
            object.put("exam_session", examSession);
            object.put("ipAddress", ipAddress);

            // The request carries the token, so it is not logged
            JsonParser jsonParser = new JsonParser();
            // Converts through the string form to get the Gson JsonObject type that
            // saveBarcodeData takes.
            gsonObject = (JsonObject) jsonParser.parse(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<SubmitBarcodesBean> call = ai.saveBarcodeData(gsonObject, device_id, tokenId);
        call.enqueue(new Callback<SubmitBarcodesBean>() {

                         @Override
                         public void onResponse(Call<SubmitBarcodesBean> call, Response<SubmitBarcodesBean> response) {
                             customProgressDialog.hideProgress();
                             // The reply goes only to the listener, and no LiveData is set; the
                             // body is null on a non-2xx status.
                             submitInterface.getSubmitResponse(response.body());

                         }

                         @Override
                         public void onFailure(Call<SubmitBarcodesBean> call, Throwable t) {
                             customProgressDialog.hideProgress();
                             // On failure only the alert is shown and the listener is not called;
                             // this needs the context to be an Activity.
                             ShowRetroAlert.show((Activity) context);
                         }
                     }

        );

    }
}

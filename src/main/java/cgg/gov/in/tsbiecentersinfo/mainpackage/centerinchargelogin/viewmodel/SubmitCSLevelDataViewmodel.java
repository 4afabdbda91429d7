/*
 * Posts a status and remarks, together with center id, pc_id and stream, to the server and returns
 * the reply as LiveData. getSubmitCSLevelData checks connectivity and either starts the request or
 * shows a no-internet dialog. The private call builds the body with org.json, converts it to a
 * Gson JsonObject and sends it through ApiInterface.saveBarcodeData with the device id and token.
 * The same LiveData instance is returned on every call, so an observer also sees each later reply.
 * user_id and ipAddress come from GlobalDeclarations, not from the arguments.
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
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityBarcodeDetailsReportSecondBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitCSLevelDataViewmodel extends ViewModel {
private MutableLiveData<SubmitBarcodesBean> responseMutableSubmitData = new MutableLiveData<>();
private JsonObject gsonObject;
private Context context;
CustomProgressDialog customProgressDialog;
private ActivityBarcodeDetailsReportSecondBinding binding;

    /**
     * Package-private, so only code in this package can construct it.
     */
    SubmitCSLevelDataViewmodel(ActivityBarcodeDetailsReportSecondBinding binding, Context context) {
    this.binding=binding;
    this.context = context;
        customProgressDialog=new CustomProgressDialog();
}

    /**
     * Offline, nothing is posted and the returned LiveData keeps whatever value an earlier reply
     * left in it.
     */
    public LiveData<SubmitBarcodesBean> getSubmitCSLevelData(String tokenId,String deviceId, String PCID,String PCname,String selectedDate,String StatusFalg,String Remarks,String Centerid,String stream) {
        if(responseMutableSubmitData !=null){
            if (CheckInternet.isOnline(context)) {
                getSubmitBarcodesDataCall(tokenId,deviceId, PCID,PCname,selectedDate,StatusFalg,Remarks,Centerid,stream);
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Not cancelable, so only the Ok button closes the dialog.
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
        return responseMutableSubmitData;
    }


    private void getSubmitBarcodesDataCall(String tokenId, String device_id, String PCID, String PCname, String selectedDate, String StatusFlag, String Remarks, String Centerid, String stream){
        customProgressDialog.showProgress(context);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);


        try {
            JSONObject object = new JSONObject();

            // Keys are the names the server reads; values are copied as given, and user_id and
            // ipAddress are read from GlobalDeclarations at the moment of the call.
            object.put("center_id", Centerid);
            object.put("pc_id", PCID);
            object.put("stream", stream);
            object.put("user_id", GlobalDeclarations.LoginUserName);
            object.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            object.put("status", StatusFlag);
            object.put("remarks", Remarks);

            JsonParser jsonParser = new JsonParser();
            // Converts through the string form to get the Gson JsonObject type that
            // saveBarcodeData takes.
            gsonObject = (JsonObject) jsonParser.parse(object.toString());
            Log.d("request", gsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<SubmitBarcodesBean> call = ai.saveBarcodeData(gsonObject,device_id,tokenId);
        call.enqueue(new Callback<SubmitBarcodesBean>() {

                         @Override
                         public void onResponse(Call<SubmitBarcodesBean> call, Response<SubmitBarcodesBean> response) {
                             customProgressDialog.hideProgress();
                             // Writes straight into the shared field, so every caller's observer
                             // is notified; body() is null on a non-2xx reply.
                             responseMutableSubmitData.setValue(response.body());

                         }

                         @Override
                         public void onFailure(Call<SubmitBarcodesBean> call, Throwable t) {
                             customProgressDialog.hideProgress();
                             // Requires the context to be an Activity; on failure the LiveData is
                             // left unchanged.
                             ShowRetroAlert.show((Activity) context);
                         }
                     }

        );

    }
}

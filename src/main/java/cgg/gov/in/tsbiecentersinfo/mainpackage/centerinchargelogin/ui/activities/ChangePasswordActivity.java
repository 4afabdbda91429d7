/*
 * Lets the user send a new password to the server, together with the device id, local IP address,
 * GPS position and stored mobile number. onCreate reads the name, mobile number and token from the
 * "TSBIE" shared preferences, tries for a GPS fix, and picks the header values. The submit button
 * then runs validateFields, and only if it passes does it call serviceCallChangePwd. The request
 * is enqueued through Retrofit, and the callback branches on the status_code string. On success
 * the stored preferences are wiped and LoginActivity is passed as the alert's target; other codes
 * show an error or session alert.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ChangePwd;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    TextView version;
    ImageView iv_back, iv_home;

    /**
     * Request body converted from org.json to Gson form, rebuilt on each submit and passed to
     * getChangePwd.
     */
    private JsonObject gsonObject;

    private String name;
    private String TokenId;
    String Uname, Mnum, Device_id, Device_idheader;
    /**
     * Latitude and Longitude stay null unless a GPS fix is read in onCreate.
     */
    private String ipAddress,Latitude,Longitude;


    TextInputEditText et_uname, et_oldpwd, et_newpwd;
    Button submit;

    private GPSTracker gps;
    private double latitudevalue_cpt, longitudevalue_cpt;

    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        progressDialog=new CustomProgressDialog();
        // The global editor created here is the one later handed to Utils.customSessionAlert when
        // the server answers 600.
        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        GlobalDeclarations.editor = GlobalDeclarations.preferences.edit();

        name = GlobalDeclarations.preferences.getString(GlobalDeclarations.Name, "");

        try {

            // Device_id goes into the request body; if this lookup fails, the field stays null and
            // the error is only logged.
            Device_id = android.provider.Settings.Secure.getString(getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception e) {

            e.printStackTrace();
        }
        iv_back = (ImageView) findViewById(R.id.back_btn);
        iv_home = (ImageView) findViewById(R.id.iv_home);
        version = (TextView) findViewById(R.id.version);
        version.setText("V" + Utils.getVersionName(this));

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChangePasswordActivity.this, DashboardMenuActivity.class);

                startActivity(i);
            }
        });




        try{
            gps = new GPSTracker(this);
            // Without a fix, the location settings prompt is shown and the coordinates stay null,
            // so latlang is sent as the text "null,null".
            if (gps.canGetLocation()) {


                latitudevalue_cpt = gps.getLatitude();
                longitudevalue_cpt = gps.getLongitude();

                Latitude = String.valueOf(latitudevalue_cpt);
                Longitude = String.valueOf(longitudevalue_cpt);

            } else {
                gps.showSettingsAlert();
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

        //From Preferences

        Mnum = GlobalDeclarations.preferences.getString(GlobalDeclarations.mobilenumner, "");
        Uname = GlobalDeclarations.preferences.getString(GlobalDeclarations.Name, "");




        et_uname = (TextInputEditText) findViewById(R.id.name_edit_text);
        et_oldpwd = (TextInputEditText) findViewById(R.id.oldpassword_edit_text);
        et_newpwd = (TextInputEditText) findViewById(R.id.newpassword_edit_text);

        submit = (Button) findViewById(R.id.btn_sub);

        // The name field is prefilled from the stored name, which is empty if none was saved.
        et_uname.setText(name);
        ipAddress = Utils.getLocalIpAddress();


        // In reset mode, both headers carry the fixed value "9999" instead of the stored token and
        // the device's ANDROID_ID. resetpwdflag must be non-null here or onCreate throws.
        if (GlobalDeclarations.resetpwdflag.equalsIgnoreCase("resetpwd")) {

            TokenId = "9999";
            Device_idheader = "9999";
        } else {

            TokenId = GlobalDeclarations.preferences.getString(GlobalDeclarations.TokenId, "");

            try {

                Device_idheader = android.provider.Settings.Secure.getString(getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validateFields()){

                    serviceCallChangePwd();

                }

            }
        });
    }

    /**
     * Shows the progress dialog, builds the JSON body and enqueues the call. The dialog is hidden
     * at the start of both onResponse and onFailure, so every outcome of the request dismisses it.
     */
    private void serviceCallChangePwd() {
        progressDialog.showProgress(this);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put("username", et_uname.getText().toString());
            requestBody.put("password", et_newpwd.getText().toString());
            requestBody.put("ipAddress", ipAddress);

            // latlang is a single string with latitude and longitude joined by a comma, for
            // example "17.4,78.5".
            requestBody.put("latlang", Latitude + ","
                    + Longitude);
            requestBody.put("deviceId", Device_id);
            requestBody.put("mobileNo", Mnum);
            // The body is converted through its JSON text so that the Retrofit interface can take
            // a Gson JsonObject.
            gsonObject = (JsonObject) new JsonParser().parse(requestBody.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<ChangePwd> call = apiService.getChangePwd(gsonObject, Device_idheader, TokenId);
        call.enqueue(new Callback<ChangePwd>() {
            @Override
            public void onResponse(Call<ChangePwd> call, Response<ChangePwd> response) {
                progressDialog.hideProgress();
                try {
                    // An unsuccessful HTTP response has a null body, so getStatus_code throws and
                    // the catch below shows the generic Retrofit alert.
                    if (response.body().getStatus_code().equalsIgnoreCase("200")) {

                        // Success clears every value saved under "TSBIE", the token included.
                        // commit writes synchronously, before the success alert is given
                        // LoginActivity as its target.
                        SharedPreferences preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.clear();
                        editor.commit();

                        Utils.customSuccessAlert(ChangePasswordActivity.this, getString(R.string.app_name), response.body().getStatus_message(), LoginActivity.class);


                    } else if (response.body().getStatus_code().equalsIgnoreCase("201")) {

                        Utils.customErrorAlert(ChangePasswordActivity.this, getString(R.string.app_name), response.body().getStatus_message());

                    } else if (response.body().getStatus_code().equalsIgnoreCase("600")) {
                        // Status 600 is passed to the session alert together with the global
                        // editor.
                        Utils.customSessionAlert(ChangePasswordActivity.this, GlobalDeclarations.editor);
                    } else {
                        Utils.customErrorAlert(ChangePasswordActivity.this, getString(R.string.app_name), response.body().getStatus_message());
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    ShowRetroAlert.show(ChangePasswordActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ChangePwd> call, Throwable t) {
                progressDialog.hideProgress();

                ShowRetroAlert.show(ChangePasswordActivity.this);
            }
        });
    }

    /**
     * Checks the fields in order and stops at the first failure, setting an error on that field
     * and focusing it. The messages treat the old-password field as the password and the
     * new-password field as its confirmation. After trimming, both must be non-empty and equal:
     * "abc " and "abc" pass, while "abc" and "abd" fail on the last check.
     */
    private boolean validateFields() {
        if (et_uname.getText().toString().trim().length() == 0) {
            et_uname.setError("Enter your name");
            et_uname.requestFocus();
            return false;
        }
        else if (et_oldpwd.getText().toString().trim().length() == 0) {
            et_oldpwd.setError("Enter password");
            et_oldpwd.requestFocus();
            return false;
        } else if (et_newpwd.getText().toString().trim().length() == 0) {
            et_newpwd.setError("Confirm password");
            et_newpwd.requestFocus();
            return false;
        } else if (!(et_newpwd.getText().toString().trim().equals(et_oldpwd.getText().toString().trim()))) {
            et_newpwd.setError("Confirm password should match with entered password");
            et_newpwd.requestFocus();
            return false;
        } else
            return true;
    }
}

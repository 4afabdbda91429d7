/*
 * Asks for fine location if it is missing, hosts the officer login fragment and runs the citizen
 * login. The citizen button checks connectivity, then validateCitizen, then citizenLoginWebCall,
 * which posts only the mobile number. On status 200 it keeps the name, number and returned OTP in
 * GlobalDeclarations static fields before opening the OTP screen, and any other outcome ends in an
 * alert. The progress dialog is shown before the call and hidden first thing in both callbacks.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RigisterDetailsBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: officer login (OfficerLoginFragment) and citizen login by name and mobile number
 * (CentersInfo/citizenLogin sends the OTP that ValidateOTPactivityForCitizen checks).
 */
public class LoginActivity extends AppCompatActivity {

    private TextInputEditText et_citizen_name, et_citizen_mobile;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The permission is requested on each creation while it is not granted, with request code
        // 100.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }
        // Guarded so a recreated activity keeps its restored fragment instead of adding a second
        // one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.officer_container, new OfficerLoginFragment()).commit();
        }
        progressDialog = CustomProgressDialog.getInstance();
        et_citizen_name = findViewById(R.id.citizen_name_edit_text);
        et_citizen_mobile = findViewById(R.id.citizen_mobile_edit_text);
        TextView version = findViewById(R.id.version);
        version.setText("V" + Utils.getVersionName(this));
        Button btn_citizen_login = findViewById(R.id.btn_citizen_login);
        btn_citizen_login.setOnClickListener(view -> {
            // Being offline is checked before validation, so no field errors show without a
            // connection.
            if (!CheckInternet.isOnline(this)) {
                Utils.customErrorAlert(this, getString(R.string.app_name), getString(R.string.no_internet));
            } else if (validateCitizen()) {
                citizenLoginWebCall(et_citizen_name.getText().toString().trim(), et_citizen_mobile.getText().toString().trim());
            }
        });
    }

    private boolean validateCitizen() {
        if (et_citizen_name.getText().toString().trim().length() == 0) {
            et_citizen_name.setError(getString(R.string.enter_name));
            et_citizen_name.requestFocus();
            return false;
        } else if (!et_citizen_mobile.getText().toString().trim().matches("[6-9][0-9]{9}")) {
            et_citizen_mobile.setError(getString(R.string.enter_valid_mobile));
            et_citizen_mobile.requestFocus();
            return false;
        }
        return true;
    }

    private void citizenLoginWebCall(String name, String mobile) {
        progressDialog.showProgress(this);
        JsonObject body = new JsonObject();
        // The name is not sent; it is only stored locally once the call succeeds.
        body.addProperty("mobileNo", mobile);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getRegistration(body).enqueue(new Callback<RigisterDetailsBean>() {
            @Override
            public void onResponse(Call<RigisterDetailsBean> call, Response<RigisterDetailsBean> response) {
                progressDialog.hideProgress();
                // Retrofit leaves the body null for non-2xx responses, so HTTP errors also end in
                // the generic alert.
                if (response.body() == null) {
                    ShowRetroAlert.show(LoginActivity.this);
                } else if ("200".equalsIgnoreCase(response.body().getStatus_code())) {
                    // These statics are how the next screen gets the number, name and OTP, and
                    // they last only while the process lives.
                    GlobalDeclarations.Phone_Number = mobile;
                    GlobalDeclarations.citizen_Name = name;
                    GlobalDeclarations.CitizenLoginOTP = response.body().getOTP();
                    startActivity(new Intent(LoginActivity.this, ValidateOTPactivityForCitizen.class));
                } else {
                    Utils.customErrorAlert(LoginActivity.this, getString(R.string.app_name), response.body().getStatus_message());
                }
            }

            @Override
            public void onFailure(Call<RigisterDetailsBean> call, Throwable t) {
                // A network or parsing failure gets the same generic alert as a null body.
                progressDialog.hideProgress();
                ShowRetroAlert.show(LoginActivity.this);
            }
        });
    }
}

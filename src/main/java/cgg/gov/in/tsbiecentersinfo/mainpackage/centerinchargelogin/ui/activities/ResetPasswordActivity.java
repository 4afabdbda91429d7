/*
 * Validates the two fields on submit, then posts them as a JSON body, with a progress dialog shown
 * until either callback runs. Only a "200" reply stores the OTP, the mobile number and the user
 * name in the "TSBIE" preferences and opens the OTP screen. Every other reply, a thrown exception
 * or a failed call shows an alert and leaves this screen open.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.ValidateOfficerOTPactivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ResendOtp;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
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

/**
 * Password reset from the login screen: the officer's user name and mobile number get an OTP from
 * resendOTP (reset "9999" headers); ValidateOfficerOTPactivity checks it and, in reset mode, opens
 * ChangePasswordActivity.
 */
public class ResetPasswordActivity extends AppCompatActivity {

    TextInputEditText et_uname, et_umobile;
    Button submit;
    /**
     * The request body, rebuilt on each submit from the trimmed field values.
     */
    private JsonObject gsonObject;
    private CustomProgressDialog progressDialog;
    /**
     * The editor writes to the same "TSBIE" preferences that the OTP screen reads. It is also
     * handed to the session alert.
     */
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // The progress dialog comes from CustomProgressDialog.getInstance rather than being
        // created here.
        progressDialog = CustomProgressDialog.getInstance();
        editor = getSharedPreferences("TSBIE", Context.MODE_PRIVATE).edit();

        et_uname = findViewById(R.id.name_edit_text);
        et_umobile = findViewById(R.id.mobile_edit_text);
        submit = findViewById(R.id.btn_sub);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent unless every field check passes. The failing field shows its
                // own error.
                if (validaterestfields()) {
                    serviceCallResend();
                }
            }
        });
    }

    /** Asks for the OTP; on "200" stores what ValidateOfficerOTPactivity reads and opens it. */
    private void serviceCallResend() {
        // Shown before the request and hidden at the start of both callbacks, so it closes on
        // success, on error and on failure.
        progressDialog.showProgress(this);
        final String uname = et_uname.getText().toString().trim();
        final String mobile = et_umobile.getText().toString().trim();
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobileNo", mobile);
            jsonObject.put("userName", uname);
            // The body is built with org.json and then parsed into a Gson JsonObject, which is the
            // type getResendOTP takes.
            gsonObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResendOtp> call = ai.getResendOTP(gsonObject, "9999", "9999");
        call.enqueue(new Callback<ResendOtp>() {
            @Override
            public void onResponse(Call<ResendOtp> call, Response<ResendOtp> response) {
                progressDialog.hideProgress();
                try {
                    // A null body makes getStatus_code throw, and the catch below turns that into
                    // the network alert.
                    if (response.body().getStatus_code().equalsIgnoreCase("200")) {
                        editor.putString(GlobalDeclarations.OTP_IN_MOBILE_RESPONSE, response.body().getOTP());
                        editor.putString(GlobalDeclarations.mobilenumner, mobile);
                        editor.putString(GlobalDeclarations.Name, uname);
                        // commit writes synchronously, so the stored OTP, number and name are
                        // saved before the OTP screen starts.
                        editor.commit();
                        startActivity(new Intent(ResetPasswordActivity.this, ValidateOfficerOTPactivity.class));
                    } else if (response.body().getStatus_code().equalsIgnoreCase("201")) {
                        Utils.customErrorAlert(ResetPasswordActivity.this, getString(R.string.app_name), response.body().getStatus_message());
                    } else if (response.body().getStatus_code().equalsIgnoreCase("600")) {
                        Utils.customSessionAlert(ResetPasswordActivity.this, editor);
                    } else {
                        Utils.customErrorAlert(ResetPasswordActivity.this, getString(R.string.app_name), response.body().getStatus_message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(ResetPasswordActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ResendOtp> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(ResetPasswordActivity.this);
            }
        });
    }

    /**
     * Checks run in order, and only the first failing field gets the error and focus. The mobile
     * number must be non-empty, at least 10 characters after trimming, and start with 5 to 9. For
     * example, "9876543210" passes, "98765" fails the length check, and "0123456789" fails the
     * first-digit check.
     */
    private boolean validaterestfields() {
        if (et_uname.getText().toString().trim().length() == 0) {
            et_uname.setError("Enter your username");
            et_uname.requestFocus();
            return false;
        } else if (et_umobile.getText().toString().trim().length() == 0) {
            et_umobile.setError("Enter Mobile number");
            et_umobile.requestFocus();
            return false;
        } else if (et_umobile.getText().toString().trim().length() < 10) {
            et_umobile.setError("Enter valid Mobile number");
            et_umobile.requestFocus();
            return false;
        } else if (et_umobile.getText().toString().trim().startsWith("9")
                || et_umobile.getText().toString().trim().startsWith("8")
                || et_umobile.getText().toString().trim().startsWith("7")
                || et_umobile.getText().toString().trim().startsWith("6")
                || et_umobile.getText().toString().trim().startsWith("5")) {

        } else {
            et_umobile.setError("Enter valid Mobile number");
            et_umobile.requestFocus();
            return false;
        }

        return true;
    }
}

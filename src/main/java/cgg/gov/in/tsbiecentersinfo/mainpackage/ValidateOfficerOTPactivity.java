/*
 * Runs the officer OTP step. The entered code is first compared with the OTP saved in the TSBIE
 * preferences, or the one returned by the latest resend, then encrypted with AesEncryption and
 * posted with user name, mobile number, device id and token to the validate service. A 200 reply
 * moves on to ChangePasswordActivity in the reset-password flow, to ValidateMPIN when an MPIN is
 * saved, or to SetMPIN otherwise; 201 and unknown codes show the server message and 600 shows the
 * session alert. A countdown hides the resend button until it ends, and each resend restarts it
 * and replaces the expected OTP.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ResendOtp;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ValidateOtp;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ChangePasswordActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.encryption.AesEncryption;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.TimeZoneActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.chaos.view.PinView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateOfficerOTPactivity extends TimeZoneActivity {


    /**
     * Points at the same TSBIE file as GlobalDeclarations.preferences; the editor made from it is
     * handed to Utils.customSessionAlert on status 600.
     */
    SharedPreferences sharedPreferences;

    PinView OTP;
    Button submit, bt_resend;
    String Device_id;
    TextView version;
    private  JsonObject gsonObject;

    /**
     * Loaded from preferences in onCreate: MPIN decides the next screen, OTPval is the expected
     * code, Mnum and Uname go into every request body, and TokentId goes with Device_id on each
     * call; encOTP is the encrypted entry, set just before ValidateOTP runs.
     */
    private String MPIN="",encOTP,OTPval="",Mnum="",Uname="",TokentId="";
    private TextView tv_timer,tv_resend_msg;
    android.content.SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_otp_officer);

        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        OTP = findViewById(R.id.et_otp);
        bt_resend = findViewById(R.id.bt_resend);
        tv_timer = findViewById(R.id.tv_timer);
        tv_resend_msg = findViewById(R.id.tv_resend_msg);
        submit = findViewById(R.id.but_submit_otp);
        // The first countdown runs 14 seconds before resend can be used.
        reverseTimer(14, tv_timer);
        version = findViewById(R.id.version);
        version.setText(Utils.getVersionName(ValidateOfficerOTPactivity.this) + " DL");
        OTP.setCursorColor(this.getResources().getColor(R.color.selected_blue));

        OTP.setFocusable(true);
        OTP.requestFocus();
        bt_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Restarts the countdown at 10 seconds before sending the request; because the
               // button is only visible after onFinish, a new timer never starts while an earlier
               // one is still counting.
               reverseTimer(10, tv_timer);
               serviceCallResend();
            }
        });


        try {
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        GlobalDeclarations.preferences = getSharedPreferences("TSBIE",
                Context.MODE_PRIVATE);
        GlobalDeclarations.editor = GlobalDeclarations.preferences.edit();

        TokentId = GlobalDeclarations.preferences.getString(GlobalDeclarations.TokenId, "");
        MPIN = GlobalDeclarations.preferences.getString(GlobalDeclarations.MPIN, "");
        OTPval = GlobalDeclarations.preferences.getString(GlobalDeclarations.OTP_IN_MOBILE_RESPONSE, "");
        Mnum = GlobalDeclarations.preferences.getString(GlobalDeclarations.mobilenumner, "");
        Uname=  GlobalDeclarations.preferences.getString(GlobalDeclarations.Name,"");
        try {
            // When resetpwdflag equals resetpwd ignoring case, the token and device id sent with
            // every call become the fixed 9999; otherwise the token is re-read and ANDROID_ID is
            // fetched again. A null flag takes the else path.
            if (GlobalDeclarations.resetpwdflag != null && GlobalDeclarations.resetpwdflag.equalsIgnoreCase("resetpwd")) {
                TokentId="9999";
                Device_id="9999";
            } else {
                TokentId = GlobalDeclarations.preferences.getString(GlobalDeclarations.TokenId, "");
                try {
                    Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }catch (Exception e){
            // Any exception here is rethrown unchecked, so onCreate fails rather than continuing
            // with partly set values.
            throw new RuntimeException(e);
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckInternet.isOnline(ValidateOfficerOTPactivity.this)) {
                    try {
                    if (validateFields()) {
                        // The local check against OTPval uses the raw entered text, and the server
                        // is called only on a match; a mismatch shows a dialog and leaves the
                        // entry in place.
                        if(OTPval.equals(OTP.getText().toString())){
                            AesEncryption SActivity = AesEncryption.getInstance(ValidateOfficerOTPactivity.this);
                            encOTP = SActivity.encrypt(OTP.getText().toString());
                            // Removes line breaks from the encrypted text so it travels as a
                            // single-line JSON string.
                            encOTP=  encOTP.replace("\n","");
                            ValidateOTP();
                        }else{
                            AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(ValidateOfficerOTPactivity.this);
                            alertDialogBuilder1.setCancelable(false);
                            alertDialogBuilder1
                                    .setMessage("Invalid OTP.")
                                    .setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            });
                            alertDialogBuilder1.show();
                        }
                    }
                        } catch (Exception e) {
                            // Any exception during validation or encryption is logged, and no
                            // request is sent.
                            Log.e("error otp",e.getMessage());
                        }

                }else {
                    AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(ValidateOfficerOTPactivity.this);
                    alertDialogBuilder1.setCancelable(false);
                    alertDialogBuilder1
                            .setMessage(getResources().getString(R.string.no_internet))
                            .setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                    alertDialogBuilder1.show();
                }
            }
        });
    }
    /**
     * Builds {userName, mobileNo, otp} from the loaded values and encOTP, then posts it with
     * Device_id and TokentId. The reply is routed by status_code compared ignoring case, and on
     * 200 the next activity starts without finishing this one. A null body throws inside the try
     * and shows ShowRetroAlert, as a network failure does.
     */
    private void ValidateOTP() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userName", Uname);
            jsonObject.put("mobileNo", Mnum);
            jsonObject.put("otp", encOTP);

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.getValidateOTP(gsonObject,Device_id,TokentId).enqueue(new Callback<ValidateOtp>() {
            @Override
            public void onResponse(Call<ValidateOtp> call, Response<ValidateOtp> response) {
                try {
                    if (response.body().getStatus_code().equalsIgnoreCase("200")) {
                        // The reset-password flag is checked before the MPIN, so a saved MPIN does
                        // not skip the password change; calling equalsIgnoreCase on the literal
                        // also copes with a null flag.
                        if("resetpwd".equalsIgnoreCase(GlobalDeclarations.resetpwdflag))
                        {
                            startActivity(new Intent(ValidateOfficerOTPactivity.this, ChangePasswordActivity.class));

                        }
                        else if(MPIN!=null && MPIN.length()>0){
                            startActivity(new Intent(ValidateOfficerOTPactivity.this, ValidateMPIN.class));

                        }else {
                            startActivity(new Intent(ValidateOfficerOTPactivity.this, SetMPIN.class));
                        }
                    }
                    else if (response.body().getStatus_code().equalsIgnoreCase("201")) {
                        Utils.customErrorAlert(ValidateOfficerOTPactivity.this, getString(R.string.app_name), response.body().getStatus_message());

                    }else if (response.body().getStatus_code().equalsIgnoreCase("600")) {
                        Utils.customSessionAlert(ValidateOfficerOTPactivity.this,editor);
                    }else {
                        Utils.customErrorAlert(ValidateOfficerOTPactivity.this, getString(R.string.app_name), response.body().getStatus_message());
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(ValidateOfficerOTPactivity.this);
                }
            }
            @Override
            public void onFailure(Call<ValidateOtp> call, Throwable t) {
                ShowRetroAlert.show(ValidateOfficerOTPactivity.this);
            }
        });
    }


    /**
     * Posts {mobileNo, userName} with the same device id and token. On 200 the returned OTP
     * replaces OTPval in memory only, so later submits are compared with the new code while the
     * stored preference keeps the old one. The other codes are handled as in ValidateOTP.
     */
    private void serviceCallResend() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobileNo", Mnum);
            jsonObject.put("userName", Uname);

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.getResendOTP(gsonObject,Device_id,TokentId).enqueue(new Callback<ResendOtp>() {
            @Override
            public void onResponse(Call<ResendOtp> call, Response<ResendOtp> response) {
                try {
                    if (response.body().getStatus_code().equalsIgnoreCase("200")) {
                        OTPval = response.body().getOTP();
                    }else if (response.body().getStatus_code().equalsIgnoreCase("201")) {
                        Utils.customErrorAlert(ValidateOfficerOTPactivity.this, getString(R.string.app_name), response.body().getStatus_message());
                    }else if (response.body().getStatus_code().equalsIgnoreCase("600")) {
                        Utils.customSessionAlert(ValidateOfficerOTPactivity.this,editor);
                    }else  {
                        Utils.customErrorAlert(ValidateOfficerOTPactivity.this, getString(R.string.app_name), response.body().getStatus_message());
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(ValidateOfficerOTPactivity.this);
                }
            }
            @Override
            public void onFailure(Call<ResendOtp> call, Throwable t) {
                ShowRetroAlert.show(ValidateOfficerOTPactivity.this);
            }
        });
    }

    /**
     * Shows the timer text and hides and disables resend and its message; onFinish reverses all
     * four changes.
     */
    public void reverseTimer(int Seconds,final TextView tv){
        tv.setVisibility(View.VISIBLE);
        bt_resend.setEnabled(false);
        bt_resend.setVisibility(View.GONE);
        tv_resend_msg.setVisibility(View.GONE);
        // Total time is Seconds plus one second, with a tick every second; for Seconds 14 it runs
        // 15000 ms.
        new CountDownTimer(Seconds* 1000+1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 75000 ms left gives 75 seconds, shown as 01:15.
                int seconds = (int) (millisUntilFinished / 1000);
                // whole hours are dropped from the display
                seconds = seconds % 3600;
                int minutes = seconds / 60;
                seconds = seconds % 60;
                tv.setText("Waiting for OTP : "+String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                tv.setVisibility(View.GONE);
                bt_resend.setVisibility(View.VISIBLE);
                bt_resend.setEnabled(true);
                tv_resend_msg.setVisibility(View.VISIBLE);
            }

        }.start();
    }
    /**
     * Rejects an empty or whitespace-only entry with a toast; length and digits are not checked
     * here.
     */
    private boolean validateFields() {
        if (OTP.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Runs the default back handling, then opens LoginActivity and finishes this screen, so going
     * back leads to the login screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ValidateOfficerOTPactivity.this,LoginActivity.class));
        finish();


    }
}

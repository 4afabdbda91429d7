/*
 * Shows the citizen OTP screen. The phone number held in GlobalDeclarations is displayed masked,
 * and the digits typed into the PinView are compared on the device with
 * GlobalDeclarations.CitizenLoginOTP. A match saves the number, name and OTP to the TSBIE shared
 * preferences and opens CitizenDashboard, while a mismatch clears the entry. The resend link calls
 * RegisterLoginWebCall, which posts the number to the registration service and, on status 200,
 * replaces CitizenLoginOTP, so the next submit is checked against the new code. Both
 * GlobalDeclarations values must be set before this activity starts.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RigisterDetailsBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ExitActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.chaos.view.PinView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateOTPactivityForCitizen extends AppCompatActivity {
   TextView sendText, resend;
    PinView OTP;
    /**
     * Pieces of the masked label: TEXT is the full number, TEXT1 its first three characters, TEXT2
     * the fixed mask and TEXT3 the characters at indexes 8 and 9.
     */
    String TEXT,TEXT1,TEXT2,TEXT3;
    /**
     * Otp and Status hold the OTP and status message from the last resend reply that had status
     * 200.
     */
    String Otp,ValidateOTP,Status;
    Button submit;
    CustomProgressDialog progressDialog;
    /**
     * Request body rebuilt on each resend; if building it throws, the body from the previous
     * resend (or null) is what gets sent.
     */
    JsonObject gsonObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_otp);
        sendText = findViewById(R.id.sendText);
        OTP = findViewById(R.id.et_otp);
        submit = findViewById(R.id.but_submit_otp);
        resend = findViewById(R.id.tv_resend_otp);

        OTP.setCursorColor(this.getResources().getColor(R.color.selected_blue));

        OTP.setFocusable(true);
        OTP.requestFocus();

        progressDialog = CustomProgressDialog.getInstance();

        TEXT = GlobalDeclarations.Phone_Number;
        // Assumes the number has at least 10 characters, otherwise substring throws and onCreate
        // fails; for 0123456789 the label reads Sent OTP to 012XXXXX89, and characters after index
        // 9 are never shown.
        TEXT1 = TEXT.substring(0,3);
        TEXT3 = TEXT.substring(8,10);
        TEXT2="XXXXX";
        sendText.setText("Sent OTP to "+ TEXT1+TEXT2+TEXT3);

        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a new OTP without clearing the digits already entered.
                RegisterLoginWebCall();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: connectivity, then a non-blank entry, then an exact match,
                // and only the last step writes preferences.
                if (CheckInternet.isOnline(ValidateOTPactivityForCitizen.this)) {
                    if (validateFields()) {

                        // Compares the raw entered text, not the trimmed form that validateFields
                        // checks.
                        if (GlobalDeclarations.CitizenLoginOTP.equals(OTP.getText().toString())) {
                            GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
                            GlobalDeclarations.editor = GlobalDeclarations.preferences.edit();

                            GlobalDeclarations.editor.putString("mobilenumber", GlobalDeclarations.Phone_Number);
                            GlobalDeclarations.editor.putString("name", GlobalDeclarations.citizen_Name);
                            GlobalDeclarations.editor.putString("Validateotp", GlobalDeclarations.CitizenLoginOTP);
                            // commit writes synchronously, so the saved values are stored before
                            // CitizenDashboard starts and this screen finishes.
                            GlobalDeclarations.editor.commit();
                            Intent intent = new Intent(ValidateOTPactivityForCitizen.this, CitizenDashboard.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Clears the PinView so the user re-enters every digit.
                            OTP.setText("");
                            Toast.makeText(ValidateOTPactivityForCitizen.this, "INVALID OTP", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    // When offline nothing is checked or saved; the no_internet text is shown in a
                    // dialog that only its Ok button closes.
                    AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(ValidateOTPactivityForCitizen.this);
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
     * Returns false with a toast when the entry is empty or only whitespace; the number of digits
     * is not checked.
     */
    private boolean validateFields() {
        if (OTP.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour with a non-cancelable confirmation: YES hands off to
        // ExitActivity.exitApplication, and any exception from it is printed and ignored, while NO
        // only closes the dialog and keeps this screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ValidateOTPactivityForCitizen.this);
        alertDialogBuilder.setTitle("ALERT");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder
                .setMessage("Are you sure you want to go back to login?")
                .setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                try {
                                    ExitActivity.exitApplication(ValidateOTPactivityForCitizen.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                .setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        alertDialogBuilder.show();

    }

    /**
     * Shows the progress dialog, posts {mobileNo} as a Gson JsonObject made by reparsing an
     * org.json string, and handles the reply in the callback; both onResponse and onFailure hide
     * the progress dialog before anything else.
     */
    private void RegisterLoginWebCall() {
        progressDialog.showProgress(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobileNo", GlobalDeclarations.Phone_Number);

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.getRegistration(gsonObject).enqueue(new Callback<RigisterDetailsBean>() {
            @Override
            public void onResponse(Call<RigisterDetailsBean> call, final Response<RigisterDetailsBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body()!=null) {
                        // Only status 200 updates CitizenLoginOTP; any other code shows the
                        // server's status message in a dialog whose Ok button just closes it, and
                        // a null status code throws inside the try and ends in ShowRetroAlert.
                        if (response.body().getStatus_code().equalsIgnoreCase("200")) {

                            Status = response.body().getStatus_message();
                            Otp = response.body().getOTP();
                            GlobalDeclarations.CitizenLoginOTP = Otp;
                        }
                        else {
                            android.app.AlertDialog.Builder alertDialogBuilder1 = new android.app.AlertDialog.Builder(ValidateOTPactivityForCitizen.this);
                            alertDialogBuilder1.setCancelable(false);
                            alertDialogBuilder1
                                    .setMessage(response.body().getStatus_message())
                                    .setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog, int id) {

                                                }
                                            });
                            alertDialogBuilder1.show();
                        }
                    }else {
                        ShowRetroAlert.show(ValidateOTPactivityForCitizen.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(ValidateOTPactivityForCitizen.this);
                }
            }
            @Override
            public void onFailure(Call<RigisterDetailsBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(ValidateOTPactivityForCitizen.this);

            }
        });
    }

}

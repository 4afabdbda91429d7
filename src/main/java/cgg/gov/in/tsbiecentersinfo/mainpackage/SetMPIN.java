/*
 * Lets a user choose an MPIN by typing it twice and registers it with the server. onCreate reads
 * the token, mobile number and name saved in the "TSBIE" preferences, plus the device's Android
 * ID. The button handler checks that both entries are filled, that the device is online and that
 * the entries match, then encrypts the MPIN into encMPIN and calls OfficerMPIN. OfficerMPIN posts
 * the name, number and encrypted MPIN as JSON, with the device ID and token. On status "200" it
 * saves the returned MPIN and, once the user acknowledges the message, opens ValidateMPIN.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SetMpinBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.encryption.AesEncryption;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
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

public class SetMPIN extends TimeZoneActivity {
    Button btn_mpin_login;
    PinView et_mpin;
    PinView et_mpin1;
    CustomProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    /**
     * Editor for the same preferences file; onCreate creates it, the success callback commits the
     * returned MPIN through it, and it is handed to Utils.customSessionAlert on status "600".
     */
    SharedPreferences.Editor editor;
    /**
     * TokentId, mNum and uname are loaded once in onCreate. Device_id comes from ANDROID_ID.
     * encMPIN is written by the click handler just before OfficerMPIN reads it.
     */
    private String TokentId, mNum, Device_id, encMPIN, uname;
    /**
     * Request body in Gson form, built inside OfficerMPIN because ApiInterface.setMPIN takes a
     * Gson JsonObject rather than an org.json object.
     */
    JsonObject gsonObject;
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_mpin);
        btn_mpin_login = findViewById(R.id.btn_setMpin);
        et_mpin = findViewById(R.id.et_mpin);
        et_mpin1 = findViewById(R.id.et_mpin1);
        et_mpin.setCursorColor((getResources().getColor(R.color.selected_blue)));
        et_mpin.setFocusable(true);
        et_mpin.requestFocus();
        version = (TextView) findViewById(R.id.version);
        version.setText("V" + Utils.getVersionName(SetMPIN.this));
        // Missing keys read from this file come back as empty strings, so the request can still be
        // built before any login data exists.
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        /*****
         *  get saved Values
         * ******/
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        mNum = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        uname = sharedPreferences.getString(GlobalDeclarations.Name, "");


        try {
            // Any exception here is only printed, which leaves Device_id null for the later
            // setMPIN call.
            Device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        et_mpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The keyboard is hidden only when the PinView is set up with four items and its
                // text reaches four characters, for example on typing the fourth digit. Only the
                // first field is watched.
                if (et_mpin.getItemCount() == 4) {
                    if (et_mpin.getText().toString().length() == 4) {
                        hideKeyboard(SetMPIN.this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        progressDialog = CustomProgressDialog.getInstance();
        btn_mpin_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only Resources.NotFoundException is caught here, such as one thrown by the
                // no_internet string lookup.
                try {
                    if (validateFields()) {
                        if (CheckInternet.isOnline(SetMPIN.this)) {
                            // The comparison ignores case, which matches an exact comparison for
                            // digit-only input. A mismatch opens a non-cancelable dialog whose Ok
                            // button clears both fields, so the user must retype both entries.
                            if (et_mpin.getText().toString().equalsIgnoreCase(et_mpin1.getText().toString())) {

                                try {
                                    AesEncryption encryptObj = AesEncryption.getInstance(SetMPIN.this);
                                    // Encrypts the second field, which the check above has shown
                                    // equals the first. Line breaks are then removed from the
                                    // cipher text before it is placed in the JSON body.
                                    encMPIN = encryptObj.encrypt(et_mpin1.getText().toString());
                                    encMPIN = encMPIN.replace("\n", "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Must run after the encryption step above, because OfficerMPIN
                                // reads encMPIN rather than the fields.
                                OfficerMPIN();
                            } else {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(SetMPIN.this);
                                builder.setCancelable(false);
                                builder.setMessage("MPIN and Re-Enter MPIN must be same ");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        et_mpin.setText("");
                                        et_mpin1.setText("");
                                    }
                                });
                                builder.show();
                            }
                        } else {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(SetMPIN.this);
                            builder.setCancelable(false);
                            builder.setMessage(getResources().getString(R.string.no_internet));
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * When nothing has focus, a throwaway View stands in, so there is always a view to take a
     * window token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }


    private void OfficerMPIN() {
        /*****
         * show progress bar
         ***/
        progressDialog.showProgress(SetMPIN.this);

        // A new service proxy is created from the shared client on each call.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        JSONObject obj = new JSONObject();
        try {
            obj.put("userName", uname);
            obj.put("mobileNo", mNum);
            obj.put("MPIN", encMPIN);
            JsonParser jsonParser = new JsonParser();
            // The org.json object is serialised and re-parsed into a Gson JsonObject, the type the
            // Retrofit method expects.
            gsonObject = (JsonObject) jsonParser.parse(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The device ID and token travel as separate arguments next to the JSON body.
        apiInterface.setMPIN(gsonObject, Device_id, TokentId).enqueue(new Callback<SetMpinBean>() {
            @Override
            public void onResponse(Call<SetMpinBean> call, final Response<SetMpinBean> response) {
                try {
                    // The progress dialog is hidden first, so it closes on every response path,
                    // including a null body.
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Success is decided by the status string in the body, not by the HTTP
                        // code. With a null body, nothing is shown beyond closing the progress
                        // dialog.
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            // The returned MPIN is kept both in a static global and in preferences
                            // under GlobalDeclarations.MPIN; commit writes synchronously.
                            GlobalDeclarations.mpin_gen = response.body().getMpin();
                            editor.putString(GlobalDeclarations.MPIN, response.body().getMpin());
                            editor.commit();
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SetMPIN.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {


                                    // This activity is not finished, so it stays on the back stack
                                    // behind ValidateMPIN.
                                    Intent intent = new Intent(SetMPIN.this, ValidateMPIN.class);
                                    startActivity(intent);

                                }
                            });
                            builder.show();

                        } else {
                            // "201" and any other unlisted code both show the server's message.
                            // Only "600" takes the session path, which receives the editor.
                            if (response.body().getStatusCode().equalsIgnoreCase("201")) {
                                Utils.customErrorAlert(SetMPIN.this, getString(R.string.app_name), response.body().getStatusMessage());
                            } else if (response.body().getStatusCode().equalsIgnoreCase("600")) {
                                Utils.customSessionAlert(SetMPIN.this, editor);
                            } else {
                                Utils.customErrorAlert(SetMPIN.this, getString(R.string.app_name), response.body().getStatusMessage());
                            }
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(SetMPIN.this);
                }
            }

            // Called for network or conversion failures. It hides the progress dialog and shows
            // the same generic alert.
            @Override
            public void onFailure(Call<SetMpinBean> call, Throwable t) {
                /*****
                 * hide progress bar
                 **/
                progressDialog.hideProgress();
                /***
                 * failure alert
                 */
                ShowRetroAlert.show(SetMPIN.this);
            }
        });

    }


    /**
     * Returns true only when both fields are non-empty, and shows one toast for the first empty
     * field it finds. Digit count is not checked here; the match check happens in the click
     * handler.
     */
    private boolean validateFields() {
        boolean valid = true;
        if (et_mpin.getText().toString().length() == 0) {
            Toast.makeText(SetMPIN.this, "Please enter valid MPIN", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (et_mpin1.getText().toString().length() == 0) {
            Toast.makeText(SetMPIN.this, "Please enter valid MPIN", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (et_mpin1.getText().toString().length() == 0) {
            Toast.makeText(SetMPIN.this, "Please enter valid MPIN", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SetMPIN.this, LoginActivity.class);
        startActivity(intent);
    }
}

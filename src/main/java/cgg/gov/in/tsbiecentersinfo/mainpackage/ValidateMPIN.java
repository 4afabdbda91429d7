/*
 * Lets a returning user unlock the app by re-entering an MPIN that was stored earlier in the
 * "TSBIE" shared preferences, or give up that stored login. onCreate reads the saved MPIN, role,
 * designation, token, mobile number and name once, then wires three actions. Login checks
 * connectivity and compares the typed PIN with the saved one, then opens a dashboard chosen from
 * the role and designation ids. "Not you" wipes the preferences and returns to LoginActivity.
 * Forgot MPIN posts the user name and mobile number with an empty MPIN through setMPIN, and on
 * status 200 also wipes the preferences and returns to login.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SetMpinBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.AbsRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.BlankCodeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.MalpracticeRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DashboardMenuActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CollegeAccomadationActivityNew;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSLoginDashboard;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateMPIN extends TimeZoneActivity {
    Button btn_mpin_login;
    PinView et_mpin;
    TextView mpin_heaidng, tv_NotYou, tv_forgot_mpin, version;
    /**
     * Writes to the "TSBIE" file; OfficerMPIN clears through it on success, and it is handed to
     * the session-expiry alert for status 600.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * These three repositories are only queried when the role id is "7".
     */
    AbsRepository absRepository;
    BlankCodeRepository blankCodeRepository;
    MalpracticeRepository mallpracticeRepository;
    /**
     * These lists are replaced wholesale by each observer emission, so they hold the latest query
     * result rather than an accumulation.
     */
    List<AbsentiesEntity> absentiesEntities = new ArrayList<>();
    List<MallPracticeEntity> mallPracticeBeanList = new ArrayList<>();
    List<BlankBarcodeEntity> blankBarcodeBeanList = new ArrayList<>();
    /**
     * Each flag turns true when its latest emission is non-empty, but only true values are copied
     * into GlobalDeclarations, so an empty result never resets the global flag.
     */
    Boolean Abs = false, Mallpractice = false, Blankbarcode = false;
    /**
     * Filled once in onCreate with "" as the default for missing keys; Device_id stays null if the
     * ANDROID_ID lookup throws.
     */
    private String MPIN, DesgId, RoleId, Device_id, mNum, uname, TokentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_mpin);
        btn_mpin_login = findViewById(R.id.btn_loginMpin);
        et_mpin = findViewById(R.id.et_mpin);
        mpin_heaidng = findViewById(R.id.mpin_heading);
        tv_NotYou = findViewById(R.id.tv_notyou);
        tv_forgot_mpin = findViewById(R.id.tv_forgot_mpin);
        version = findViewById(R.id.version);
        // Shows the app version prefixed with "V", e.g. "V1.2".
        version.setText("V" + Utils.getVersionName(this));
        absRepository = new AbsRepository(getApplication());
        mallpracticeRepository = new MalpracticeRepository(getApplication());
        blankCodeRepository = new BlankCodeRepository(getApplication());
        // Both this pair and the GlobalDeclarations pair point at the same "TSBIE" file, so a
        // clear through either editor removes the values the other reads.
        prefs = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = prefs.edit();
        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        GlobalDeclarations.editor = GlobalDeclarations.preferences.edit();

        // Focuses the PIN field so the user can type without tapping it first.
        et_mpin.setCursorColor(getResources().getColor(R.color.selected_blue));
        et_mpin.setFocusable(true);
        et_mpin.requestFocus();
        try {
            // Sent with every setMPIN request alongside the token.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read only here, so preference changes made after this screen opens are not seen until it
        // is recreated.
        MPIN = GlobalDeclarations.preferences.getString(GlobalDeclarations.MPIN, "");
        RoleId = GlobalDeclarations.preferences.getString(GlobalDeclarations.RoleId, "");
        DesgId = GlobalDeclarations.preferences.getString(GlobalDeclarations.Desgn_ID, "");
        TokentId = GlobalDeclarations.preferences.getString(GlobalDeclarations.TokenId, "");
        mNum = GlobalDeclarations.preferences.getString(GlobalDeclarations.mobilenumner, "");
        uname = GlobalDeclarations.preferences.getString(GlobalDeclarations.Name, "");
        // Must be set before any click, since OfficerMPIN shows and hides it.
        progressDialog = CustomProgressDialog.getInstance();
        tv_NotYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences("TSBIE", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Removes every key in the file, including MPIN, token and role, so the next
                // launch has no saved login to unlock.
                editor.clear();
                editor.apply();
                // finish only schedules this screen's removal; the activity can still start
                // LoginActivity on the next line.
                finish();
                Intent in = new Intent(ValidateMPIN.this, LoginActivity.class);
                startActivity(in);
            }
        });


        tv_forgot_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(ValidateMPIN.this, btn_mpin_login);
                try {
                    // Unlike login, there is no connectivity check here; an offline request fails
                    // in the callback and shows the generic network alert.
                    OfficerMPIN();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        btn_mpin_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(ValidateMPIN.this, btn_mpin_login);
                try {
                    // Offline users get the no_internet dialog and the PIN is never compared.
                    if (CheckInternet.isOnline(ValidateMPIN.this)) {
                        try {
                            if (validateFields()) {

                                // Input is trimmed and compared case-insensitively, so a saved
                                // "1234" matches a typed "1234 ".
                                if (MPIN.equalsIgnoreCase(et_mpin.getText().toString().trim())) {

                                    // Branch order decides the target: role "7" and "37" win over
                                    // designation "19" and "13", which win over role "700". For
                                    // example RoleId "700" with DesgId "19" opens
                                    // OfficerDashboard, and any unmatched combination also falls
                                    // through to OfficerDashboard.
                                    if (RoleId.equalsIgnoreCase("7")) {
                                        // Marks the dashboard as reached from this screen by
                                        // copying GlobalDeclarations.MPIN; the "37" branch sets it
                                        // to "" instead.
                                        GlobalDeclarations.fromMPIN = "" + GlobalDeclarations.MPIN;
                                        // startActivity below does not wait for these observers;
                                        // LiveData delivers only while this activity is at least
                                        // started, so the flags may be set after the dashboard has
                                        // already opened.
                                        absRepository.getAllData().observe(ValidateMPIN.this, new androidx.lifecycle.Observer<List<AbsentiesEntity>>() {
                                            @Override
                                            public void onChanged(List<AbsentiesEntity> absentiesEntities) {
                                                ValidateMPIN.this.absentiesEntities = absentiesEntities;
                                                // A non-empty result sets the global ABSFlag; an
                                                // empty one only clears the local Abs field.
                                                if (absentiesEntities.size() > 0) {
                                                    Abs = true;
                                                    GlobalDeclarations.ABSFlag = Abs;
                                                } else {
                                                    Abs = false;

                                                }
                                            }
                                        });

                                        // Same pattern as the absentee observer, feeding MallFlag.
                                        mallpracticeRepository.getAllData().observe(ValidateMPIN.this, new Observer<List<MallPracticeEntity>>() {
                                            @Override
                                            public void onChanged(List<MallPracticeEntity> mallBeanList) {
                                                mallPracticeBeanList = mallBeanList;

                                                if (mallPracticeBeanList.size() > 0) {
                                                    Mallpractice = true;
                                                    GlobalDeclarations.MallFlag = Mallpractice;
                                                } else {
                                                    Mallpractice = false;
                                                }
                                            }
                                        });

                                        // Same pattern again, feeding BlankFlag.
                                        blankCodeRepository.getAllData().observe(ValidateMPIN.this, new Observer<List<BlankBarcodeEntity>>() {
                                            @Override
                                            public void onChanged(List<BlankBarcodeEntity> blankBarcodeBeans) {
                                                blankBarcodeBeanList = blankBarcodeBeans;
                                                if (blankBarcodeBeanList.size() > 0) {
                                                    Blankbarcode = true;
                                                    GlobalDeclarations.BlankFlag = Blankbarcode;
                                                } else {
                                                    Blankbarcode = false;
                                                }
                                            }
                                        });
                                        startActivity(new Intent(ValidateMPIN.this, DashboardMenuActivity.class));

                                    } else if (RoleId.equalsIgnoreCase("37")) {
                                        GlobalDeclarations.fromMPIN = "";
                                        startActivity(new Intent(ValidateMPIN.this, DashboardMenuActivity.class));

                                    } else if (DesgId.equalsIgnoreCase("19")) {
                                        startActivity(new Intent(ValidateMPIN.this, OfficerDashboard.class));
                                    } else if (DesgId.equalsIgnoreCase("13")) {
                                        startActivity(new Intent(ValidateMPIN.this, JSLoginDashboard.class));
                                    } else if (RoleId.equalsIgnoreCase("700")) {
                                        startActivity(new Intent(ValidateMPIN.this, CollegeAccomadationActivityNew.class));
                                    } else {
                                        startActivity(new Intent(ValidateMPIN.this, OfficerDashboard.class));

                                    }
                                } else {
                                    // Shown when the PIN is non-empty but differs from the saved
                                    // one; it cannot be dismissed by tapping outside, only by Ok.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ValidateMPIN.this);
                                    builder.setCancelable(false);
                                    builder.setMessage("Invalid MPIN");
                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                            } else {
                                // Reached only when validateFields already showed its toast, so an
                                // empty PIN produces both a toast and this dialog.
                                AlertDialog.Builder builder = new AlertDialog.Builder(ValidateMPIN.this);
                                builder.setCancelable(false);
                                builder.setMessage("Please enter valid mpin");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            }


                        } catch (Exception e) {
                            // Any failure inside the validation and routing steps is only logged,
                            // leaving the user on this screen.
                            Log.e("Error", e.getMessage());
                        }

                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ValidateMPIN.this);
                        builder.setCancelable(false);
                        builder.setMessage(getResources().getString(R.string.no_internet));
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Reused as the request body for setMPIN, rebuilt on each OfficerMPIN call.
     */
    JsonObject gsonObject;
    CustomProgressDialog progressDialog;

    /**
     * Builds the body with org.json and re-parses it into a Gson JsonObject because setMPIN takes
     * the Gson type; sending an empty MPIN with the user's name and number is what the server
     * answers for the forgot-MPIN flow.
     */
    private void OfficerMPIN() {
        // The progress dialog is hidden in both callbacks, so every path out of the request
        // removes it.
        progressDialog.showProgress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userName", uname);
            jsonObject.put("mobileNo", mNum);
            jsonObject.put("MPIN", "");
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The saved device id and token go with the body; enqueue runs the call off the main
        // thread and delivers the callbacks back to the main thread.
        Call<SetMpinBean> repocall = apiInterface.setMPIN(gsonObject, Device_id, TokentId);
        repocall.enqueue(new Callback<SetMpinBean>() {
            @Override
            public void onResponse(Call<SetMpinBean> call, final Response<SetMpinBean> response) {
                try {
                    // Hidden before any branch so that error alerts are not covered by the
                    // spinner.
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Status 200 clears all saved login data and sends the user back to
                        // LoginActivity to sign in again; "201" and unknown codes show the
                        // server's message, and "600" hands off to the session alert.
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            editor.clear();
                            editor.apply();
                            finish();
                            Intent in = new Intent(ValidateMPIN.this, LoginActivity.class);
                            startActivity(in);

                        } else if (response.body().getStatusCode().equalsIgnoreCase("201")) {
                            Utils.customErrorAlert(ValidateMPIN.this, ValidateMPIN.this.getString(R.string.app_name), response.body().getStatusMessage());
                        } else if (response.body().getStatusCode().equalsIgnoreCase("600")) {
                            Utils.customSessionAlert(ValidateMPIN.this, editor);
                        } else {
                            Utils.customErrorAlert(ValidateMPIN.this, ValidateMPIN.this.getString(R.string.app_name), response.body().getStatusMessage());
                        }
                    } else {
                        // Retrofit leaves body null for non-2xx HTTP responses, which end up here
                        // with the generic alert.
                        ShowRetroAlert.show(ValidateMPIN.this);
                    }

                } catch (Exception e) {
                    // Any exception while reading the response, such as a null status code, is
                    // reported with the same generic alert.
                    e.printStackTrace();
                    ShowRetroAlert.show(ValidateMPIN.this);
                }

            }

            @Override
            public void onFailure(Call<SetMpinBean> call, Throwable t) {
                // Transport failures such as no connection or a timeout land here.
                progressDialog.hideProgress();
                ShowRetroAlert.show(ValidateMPIN.this);
            }
        });
    }

    /**
     * Only checks that something was typed; length and digits are not enforced here, and a
     * mismatch is caught later by the comparison with the saved MPIN.
     */
    private boolean validateFields() {
        if (et_mpin.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter valid MPIN", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never closes the screen directly; the user must confirm
        // in the exit dialog.
        Utils.customExitAlert(ValidateMPIN.this, getResources().getString(R.string.app_name), getString(R.string.exit));

    }
}

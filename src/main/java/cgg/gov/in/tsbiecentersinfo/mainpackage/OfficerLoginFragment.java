/*
 * Runs the officer login screen, which has two modes: a username and password form, or a single
 * mobile field. On creation it gathers the device's ANDROID_ID, the IP address of the active
 * network and a GPS fix, and saves the location and IP into the "TSBIE" preferences. The shared
 * Flag field records which form the toggle links last chose. The login button reads Flag,
 * validates the matching fields, encrypts the password and calls OfficerLoginExistsWebCall, which
 * posts the device and location data gathered at startup. On a 200 status it commits the officer's
 * profile to preferences and opens either the MPIN screen or the OTP screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.IsLoginExistsBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.ResendOtp;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ResetPasswordActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.encryption.AesEncryption;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficerLoginFragment extends Fragment {
    TextInputEditText et_name, et_pswd, mobile_edit_text_citi, et_umobile, et_uname;
    Button btn_login, WithMobile;
    String type;
    /**
     * Flag starts as "USER", so the screen opens in username/password mode. The toggle listeners
     * switch it between "USER" and "Mobile", and the login handler compares it with "USER"
     * ignoring case, so any other value means mobile mode.
     */
    String Status, Flag = "USER";
    TextView tv_resetpwd, loginwith_user, tv_ok;
    /**
     * Latitude and Longitude stay null when no GPS fix is taken, and string concatenation then
     * sends "null,null" as latlang.
     */
    private String Latitude;
    private String Longitude;
    GPSTracker gps;
    private double latitudevalue_cpt;
    private double longitudevalue_cpt;
    private String OTPval;
    String IPaddress;
    String mMachAddress;
    String Device_id;
    CustomProgressDialog progressDialog;
    TextInputLayout username, password, mobile;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    private String encPassword;
    private String encPasswordWithDevice, encMob;

    JsonObject gsonObject;

    /**
     * Walks the interfaces in the order the platform lists them and returns the text of the first
     * non-loopback address, which may be IPv4 or IPv6 depending on that order. If no interface
     * qualifies or any step throws, the result is "".
     */
    public static String getMobileIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
        } // exceptions are ignored
        return "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Device ID, IP and location are all gathered here, before any click listener exists, so
        // they are already set when the user first presses login.
        View view = inflater.inflate(R.layout.officer_login, container, false);
        progressDialog = CustomProgressDialog.getInstance();
        // Mode 0 is MODE_PRIVATE. The editor must be assigned here, before ipAddress() runs,
        // because ipAddress() writes through the editor field; a null editor would throw inside
        // its catch block and the IP would not be stored.
        sharedPreferences = getActivity().getSharedPreferences("TSBIE", 0);
        editor = sharedPreferences.edit();
        et_name = view.findViewById(R.id.name_edit_text);
        et_pswd = view.findViewById(R.id.password_edit_text);
        username = view.findViewById(R.id.username);
        password = view.findViewById(R.id.password);
        WithMobile = view.findViewById(R.id.btn_continueWithMob);
        mobile_edit_text_citi = view.findViewById(R.id.mobile_edit_text_citi);
        try {
            // This ANDROID_ID is sent as deviceId in the login body and as a separate call
            // argument. It is also compared with the server's last logged device id to choose
            // between the MPIN and OTP screens.
            Device_id = Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        findMachAddress();
        ipAddress();
        try {
            gps = new GPSTracker(getActivity());

            // check if GPS enabled
            if (gps.canGetLocation()) {

                // The location is read only once, when the view is created. For example, a fix of
                // 17.38 and 78.48 is stored under Latlong as "17.38,78.48" and reused unchanged
                // for every login attempt from this view.
                latitudevalue_cpt = gps.getLatitude();
                longitudevalue_cpt = gps.getLongitude();
                Latitude = String.valueOf(latitudevalue_cpt);
                Longitude = String.valueOf(longitudevalue_cpt);

                sharedPreferences = getActivity().getSharedPreferences("TSBIE", 0);
                editor = sharedPreferences.edit();
                editor.putString(GlobalDeclarations.Latlong, Latitude + "," + Longitude);
                editor.commit();

            } else {
                // can't get location
                // GPS or Network is not enabled
                // Ask user to enable GPS/network in settings
                gps.showSettingsAlert();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mobile = view.findViewById(R.id.mobile);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_resetpwd = view.findViewById(R.id.tv_resetpwd);
        loginwith_user = view.findViewById(R.id.loginwith_user);
        btn_login = view.findViewById(R.id.btn_loginofficer);
        // The "resetpwd" flag is set globally before ResetPasswordActivity starts; a successful
        // login response clears it back to "".
        tv_resetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalDeclarations.resetpwdflag = "resetpwd";
                Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
                startActivity(intent);
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // A failure to obtain the encryption instance jumps to the outer catch, which
                    // only logs it, so the click then shows nothing.
                    AesEncryption aesEncryption = AesEncryption.getInstance(requireActivity());
                    if (CheckInternet.isOnline(requireActivity())) {
                        // Flag decides which form is validated and which request type, "P" or
                        // "NP", is sent.
                        if (Flag.equalsIgnoreCase("USER")) {

                            if (validateFields()) {

                                // Type "P" makes OfficerLoginExistsWebCall put the username
                                // field's text into the "username" key; "NP" puts the mobile
                                // field's text there instead.
                                type = "P";

                                sharedPreferences = requireActivity().getSharedPreferences("TSBIE", 0);
                                editor = sharedPreferences.edit();
                                editor.putString(GlobalDeclarations.USER_MOBILE_LOGIN, Flag);
                                editor.commit();
                                // The trimmed username is kept in a global so later screens can
                                // read it without the view.
                                GlobalDeclarations.ENTERED_USERNAME = et_name.getText().toString().trim();

                                // The trimmed password is encrypted, and any line breaks in the
                                // encrypted string are stripped so the value sits on one line
                                // inside the JSON body.
                                encPassword = aesEncryption.encrypt(et_pswd.getText().toString().trim());
                                encPassword = encPassword.replace("\n", "");

                                encPasswordWithDevice = aesEncryption.encrypt(encPassword + Device_id);

                                try {
                                    OfficerLoginExistsWebCall(type);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ShowRetroAlert.show(getActivity());
                                }
                            }

                        } else {

                            // Mobile mode only checks that the field is not empty.
                            if (validateMobile()) {

                                type = "NP";
                                // Clearing the global username means no username from an earlier
                                // username-mode attempt is carried into the mobile flow.
                                GlobalDeclarations.ENTERED_USERNAME = "";
                                sharedPreferences = getActivity().getSharedPreferences("TSBIE", 0);
                                editor = sharedPreferences.edit();
                                editor.putString(GlobalDeclarations.USER_MOBILE_LOGIN, Flag);
                                editor.commit();
                                encMob = aesEncryption.encrypt(mobile_edit_text_citi.getText().toString().trim());
                                encMob = encMob.replace("\n", "");
                                try {
                                    // Unlike the username branch, an exception here is only
                                    // logged, with no alert shown.
                                    OfficerLoginExistsWebCall(type);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        // When offline, a non-cancelable dialog is shown and no request is made;
                        // the user must press Ok to dismiss it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        WithMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to mobile mode hides and empties the username and password inputs, so
                // returning to username mode starts with blank fields.
                username.setVisibility(View.GONE);
                password.setVisibility(View.GONE);
                et_name.setText("");
                et_pswd.setText("");
                password.setVisibility(View.GONE);
                WithMobile.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                mobile.setVisibility(View.VISIBLE);
                loginwith_user.setVisibility(View.VISIBLE);
                Flag = "Mobile";

            }
        });
        loginwith_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching back restores the username form and empties the mobile field, so a
                // number typed earlier is not reused.
                username.setVisibility(View.VISIBLE);
                password.setVisibility(View.VISIBLE);
                WithMobile.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
                mobile.setVisibility(View.GONE);
                mobile_edit_text_citi.setText("");
                loginwith_user.setVisibility(View.GONE);
                Flag = "USER";


            }
        });

        return view;

    }

    private void serviceCallResend() {
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobileNo", "9000000001");
            jsonObject.put("userName", "DEMO_USER");
            gsonObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResendOtp> call = ai.getResendOTP(gsonObject,"22","9999");
        call.enqueue(new Callback<ResendOtp>() {
            @Override
            public void onResponse(Call<ResendOtp> call, Response<ResendOtp> response) {
                try {

                    if (response.body().getStatus_code().equalsIgnoreCase("200")) {
                        OTPval = response.body().getOTP();
                    } else if (response.body().getStatus_message().equalsIgnoreCase("201")) {
                        Utils.customErrorAlert(getActivity(), getString(R.string.app_name), response.body().getStatus_message());
                    } else if (response.body().getStatus_code().equalsIgnoreCase("600")) {
                        Utils.customSessionAlert(getActivity(), editor);
                    } else {
                        Utils.customErrorAlert(getActivity(), getString(R.string.app_name), response.body().getStatus_message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(getActivity());
                }

            }

            @Override
            public void onFailure(Call<ResendOtp> call, Throwable t) {
                ShowRetroAlert.show(getActivity());

            }
        });
    }

    @SuppressLint("ShowToast")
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


    public String getWifiIPAddress() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getConnectionInfo().getIpAddress();

        return Formatter.formatIpAddress(ip);
    }

    /**
     * Scans every network's type name. If Wi-Fi and mobile data are both connected, the mobile
     * branch runs second and its address overwrites the Wi-Fi one. If neither is connected, the
     * global IP_ADDRESS keeps whatever value it already had.
     */
    private void ipAddress() {
        try {
            ConnectivityManager cManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean wifi = false, internet = false;

            NetworkInfo[] info = cManager.getAllNetworkInfo();
            for (NetworkInfo netInfo : info) {
                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (netInfo.isConnected())
                        wifi = true;
                if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (netInfo.isConnected())
                        internet = true;
            }
            if (wifi == true) {
                IPaddress = GetDeviceipWiFiData();
                // The login request reads this static field, not the preference, when it builds
                // the "ipAddress" value.
                GlobalDeclarations.IP_ADDRESS = IPaddress;
                editor.putString(GlobalDeclarations.IP_ADDRESS, IPaddress);
                editor.commit();
            }
            if (internet == true) {
                IPaddress = GetDeviceipMobileData();
                GlobalDeclarations.IP_ADDRESS = IPaddress;
                editor.putString(GlobalDeclarations.IP_ADDRESS, IPaddress);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public String GetDeviceipMobileData() {
        // Returns the first non-loopback interface address, which on mobile data is not
        // necessarily the cellular interface.
        return getMobileIPAddress();

    }

    public String GetDeviceipWiFiData() {
        WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The Wi-Fi service reports the address as an int, and Formatter.formatIpAddress turns it
        // into dotted-quad text.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        return ip;
    }


    private void findMachAddress() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String wifiInfo = wifiManager.getConnectionInfo().getMacAddress();
        // Stores the MAC address reported by the current Wi-Fi connection info in mMachAddress.
        mMachAddress = wifiInfo;
    }

    /**
     * Shows the progress dialog, builds the request body, then enqueues the call asynchronously;
     * each callback path hides the dialog before doing anything else. The type argument selects
     * the source of "username" as described at the login handler.
     */
    private void OfficerLoginExistsWebCall(final String type) {
        progressDialog.showProgress(getActivity());
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject jsonObject = new JSONObject();
            if (type.equalsIgnoreCase("P")) {
                jsonObject.put("username", et_name.getText().toString().trim());
            } else {
                jsonObject.put("username", mobile_edit_text_citi.getText().toString().trim());
            }
            jsonObject.put("password", encPassword);
            jsonObject.put("deviceId", Device_id);
            // The value comes from the global set by ipAddress() during onCreateView.
            jsonObject.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            // Built from the strings captured at view creation, in the same "lat,long" form stored
            // under Latlong.
            jsonObject.put("latlang", Latitude + "," + Longitude);
            jsonObject.put("type", type);
            jsonObject.put("mobileNo", "");

            // The org.json object is converted to Gson's JsonObject through its text form, because
            // that is the body type ApiInterface.getIsLoginExists accepts.
            gsonObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
            Log.d("req", gsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Device_id travels both inside the body and as a separate call argument; the third
        // argument is empty.
        Call<IsLoginExistsBean> call = ai.getIsLoginExists(gsonObject,Device_id,"");
        call.enqueue(new Callback<IsLoginExistsBean>() {
            @Override
            public void onResponse(Call<IsLoginExistsBean> call, final Response<IsLoginExistsBean> response) {
                try {
                    // Hiding the progress dialog first ensures every outcome below, including a
                    // thrown exception, leaves it dismissed.
                    progressDialog.hideProgress();
                    // A null body, such as a non-2xx HTTP reply, falls through to the generic
                    // alert.
                    if (response.body() != null) {
                        // Status codes are compared as strings: "200" means success, "201" shows
                        // the server message, "600" shows the session alert, and anything else
                        // also shows the server message.
                        if (response.body().getStatus_code().equalsIgnoreCase("200")) {
                            Log.d("res",  response.body().toString());
                            Status = response.body().getStatus_message() + "";
                            try {
                                GlobalDeclarations.resetpwdflag = "";
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                            // Every profile field is committed synchronously before the next
                            // activity is started, so the values are in "TSBIE" by the time that
                            // activity runs.
                            sharedPreferences = getActivity().getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
                            editor = sharedPreferences.edit();
                            editor.putString(GlobalDeclarations.CenterCode, response.body().getCenterCode());
                            editor.putString(GlobalDeclarations.TokenId, response.body().getTokenId());
                            editor.putString(GlobalDeclarations.mobilenumner, response.body().getMobileNo());
                            editor.putString(GlobalDeclarations.LastLoginDeviceId, response.body().getLast_logged_device_id());
                            editor.putString(GlobalDeclarations.MPIN, response.body().getMPIN());
                            editor.putString(GlobalDeclarations.RoleId, response.body().getRoleId());
                            editor.putString(GlobalDeclarations.OTP_IN_MOBILE_RESPONSE, response.body().getOTP());
                            editor.putString(GlobalDeclarations.Name, response.body().getName());
                            editor.putString(GlobalDeclarations.Desg, response.body().getDesignation());
                            editor.putString(GlobalDeclarations.Desgn_ID, response.body().getDesig_Id());
                            editor.putString(GlobalDeclarations.OTPValidateFlag, response.body().getOTP_Validated());
                            editor.putString(GlobalDeclarations.MPIN_IN_MOBILE_RESPONSE, response.body().getMPIN());
                            editor.putString(GlobalDeclarations.LoginUserName, response.body().getDesig_Name());
                            editor.putString(GlobalDeclarations.DistName, response.body().getDistrictName());
                            editor.putString(GlobalDeclarations.DistId, response.body().getDistrictId());
                            editor.putString(GlobalDeclarations.ServiceType, response.body().getServiceType());
                            editor.commit();
                            // A null OTP_Validated value would throw here and land in the catch,
                            // which shows the generic alert.
                            if (response.body().getOTP_Validated().equalsIgnoreCase("true")) {
                                // The MPIN screen opens only when OTP is validated, the MPIN is
                                // non-empty and this device's ID matches the last logged device
                                // ID, ignoring case. For example, a validated officer with an MPIN
                                // who signs in from a different handset gets a different ID and is
                                // sent to OTP instead.
                                if (response.body().getMPIN() != null && response.body().getMPIN().length() > 0 && Device_id.equalsIgnoreCase(response.body().getLast_logged_device_id()) &&
                                        response.body().getOTP_Validated().equalsIgnoreCase("true")) {
                                    Intent intent = new Intent(getActivity(), ValidateMPIN.class);
                                    startActivity(intent);

                                } else {
                                    // no MPIN or a different device: verify via OTP
                                    Intent intent = new Intent(getActivity(), ValidateOfficerOTPactivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                // Any OTP_Validated value other than "true" always leads to the
                                // OTP screen, whatever the MPIN holds.
                                Intent intent = new Intent(getActivity(), ValidateOfficerOTPactivity.class);
                                startActivity(intent);
                            }
                        } else if (response.body().getStatus_code().equalsIgnoreCase("201")) {
                            Utils.customErrorAlert(getActivity(), getString(R.string.app_name), response.body().getStatus_message());
                        } else if (response.body().getStatus_code().equalsIgnoreCase("600")) {
                            Utils.customSessionAlert(getActivity(), editor);
                        } else {
                            Utils.customErrorAlert(getActivity(), getString(R.string.app_name), response.body().getStatus_message());
                        }
                    } else {
                        ShowRetroAlert.show(getActivity());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(getActivity());

                }
            }

            @Override
            public void onFailure(Call<IsLoginExistsBean> call, Throwable t) {
                // On a transport failure such as no connection or a timeout, the dialog is hidden
                // and the generic alert is shown; nothing is written to preferences.
                progressDialog.hideProgress();
                ShowRetroAlert.show(getActivity());
            }
        });
    }

    @SuppressLint("ShowToast")
    private boolean validateMobile() {
        // Only an empty or all-whitespace value is rejected; length and digits are not checked.
        if (mobile_edit_text_citi.getText().toString().trim().length() == 0) {
            mobile_edit_text_citi.setError("Enter your username");
            mobile_edit_text_citi.requestFocus();
            return false;
        }
        return true;
    }

    @SuppressLint("ShowToast")
    private boolean validateFields() {
        // Fields are checked in order: the first empty one gets the error and focus and the method
        // returns false, so a missing password is only flagged once the name is filled.
        if (et_name.getText().toString().trim().length() == 0) {
            et_name.setError("Enter your name");
            et_name.requestFocus();
            return false;
        } else if (et_pswd.getText().toString().trim().length() == 0) {
            et_pswd.setError("Enter password");
            et_pswd.requestFocus();
            return false;
        }
        return true;
    }

}

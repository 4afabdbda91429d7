/*
 * Shows the pending centre's details from GlobalDeclarations and collects a GPS fix plus the typed
 * landmark, pincode and remarks before posting them. The location button calls captureLocation. If
 * the permission is missing, it asks for it and returns, and onRequestPermissionsResult calls it
 * again once the permission is granted. The fix is kept in latlong, which validateFields requires
 * to be non-empty and the service call sends. Submit checks connectivity, then the fields, and
 * only then builds the JSON body. The reply decides between a blocking success dialog, the session
 * alert and an error alert.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cgg.gov.in.tsbiecentersinfo.OfficerCenterInfo;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UpdateCenterInfoBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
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

/**
 * Updates a centre not yet updated (a row of CentersToBeUpdated): shows the code, name and address
 * that ToBeUpdatedAdapter left in GlobalDeclarations, takes the landmark, pincode and remarks,
 * captures the device's location, and sends them to CentersInfo/updateCenterInfo. On success the
 * centre information screen is opened again, so its lists are fetched anew.
 */
public class UpdateCentersInfo extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches to tell this location request apart
     * from others.
     */
    static final int LOCATION_PERMISSION = 99;

    CustomProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * MOBILE is the logged-in user's number and is sent as updatedby; Device_id stays null if
     * reading ANDROID_ID throws.
     */
    String TokentId, MOBILE, Device_id;
    /**
     * Empty until captureLocation gets a fix, which is the state validateFields rejects.
     */
    String latlong = "";
    TextView tv_code, tv_name, tv_address, tv_latlong, tv_updatedby, tv_updatedon;
    TextInputEditText et_landmark, et_pincode, et_remarks;
    Button btn_location, btn_submit;
    ImageView Home;
    LinearLayout ll_updated;
    JsonObject gsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_centers_info);
        progressDialog = CustomProgressDialog.getInstance();
        Home = findViewById(R.id.home);
        tv_code = findViewById(R.id.centercode_res);
        tv_name = findViewById(R.id.centername_res);
        tv_address = findViewById(R.id.centeraddress_res);
        tv_latlong = findViewById(R.id.latlong_res);
        tv_updatedby = findViewById(R.id.updatedby_res);
        tv_updatedon = findViewById(R.id.updatedon_res);
        ll_updated = findViewById(R.id.ll_updated);
        et_landmark = findViewById(R.id.landmark_edit_text);
        et_pincode = findViewById(R.id.pincode_edit_text);
        et_remarks = findViewById(R.id.remarks_edit_text);
        btn_location = findViewById(R.id.btn_location);
        btn_submit = findViewById(R.id.btn_submit);

        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        try {
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These globals are read once here, so they must be set before this screen starts.
        tv_code.setText(GlobalDeclarations.Updated_CenterCode);
        tv_name.setText(GlobalDeclarations.CenterName);
        tv_address.setText(GlobalDeclarations.CenterAddress);

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateCentersInfo.this, OfficerDashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btn_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureLocation();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first, so an offline tap shows one alert and marks no
                // fields.
                if (!CheckInternet.isOnline(UpdateCentersInfo.this)) {
                    Utils.customErrorAlert(UpdateCentersInfo.this, getString(R.string.app_name), getString(R.string.no_internet));
                } else if (validateFields()) {
                    updateCenterInfoServiceCall();
                }
            }
        });
    }

    /** Reads the device's position into latlong ("lat,lng"), asking for the permission first. */
    void captureLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns without a location; if the user grants the permission,
            // onRequestPermissionsResult calls this method again, and if the user denies it,
            // latlong stays as it was.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
            return;
        }
        GPSTracker gpsTracker = new GPSTracker(this);
        // When the tracker cannot get a location, it shows its own settings alert and latlong is
        // left unchanged.
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert();
        } else if (gpsTracker.getLatitude() == 0 && gpsTracker.getLongitude() == 0) {
            Utils.customErrorAlert(this, getString(R.string.app_name), getString(R.string.officer_location_not_found));
        } else {
            // Joins the two doubles with a comma, e.g. 12.5 and 77.25 give "12.5,77.25"; a later
            // capture overwrites the earlier one.
            latlong = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
            tv_latlong.setText(latlong);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check before
        // reading index 0.
        if (requestCode == LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            captureLocation();
        }
    }

    /** The location, a landmark and a 6-digit pincode are needed; remarks are optional. */
    boolean validateFields() {
        // The checks run in order and stop at the first failure, so a missing location is reported
        // before any field error.
        if (latlong.trim().length() == 0) {
            Utils.customErrorAlert(this, getString(R.string.app_name), getString(R.string.officer_capture_location_first));
            return false;
        } else if (et_landmark.getText().toString().trim().length() == 0) {
            et_landmark.setError(getString(R.string.officer_enter_landmark));
            et_landmark.requestFocus();
            return false;
        } else if (!et_pincode.getText().toString().trim().matches("[1-9][0-9]{5}")) {
            et_pincode.setError(getString(R.string.officer_enter_valid_pincode));
            et_pincode.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Posts the centre code, the trimmed fields, latlong, the updater's mobile and the IP address,
     * then reacts to the status code.
     */
    void updateCenterInfoServiceCall() {
        progressDialog.showProgress(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("centrecode", GlobalDeclarations.Updated_CenterCode);
            jsonObject.put("landmark", et_landmark.getText().toString().trim());
            jsonObject.put("pincode", et_pincode.getText().toString().trim());
            jsonObject.put("latlong", latlong);
            // Remarks may be empty, since validateFields does not check them.
            jsonObject.put("remarks", et_remarks.getText().toString().trim());
            jsonObject.put("updatedby", MOBILE);
            jsonObject.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            // Rebuilt through Gson because the API method takes a Gson JsonObject as the request
            // body.
            gsonObject = (JsonObject) JsonParser.parseString(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.updateCenterInfo(gsonObject, Device_id, TokentId).enqueue(new Callback<UpdateCenterInfoBean>() {
            @Override
            public void onResponse(Call<UpdateCenterInfoBean> call, Response<UpdateCenterInfoBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Only "200" counts as success here; any other code except the session
                        // code shows the server's message.
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(UpdateCentersInfo.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(UpdateCentersInfo.this, OfficerCenterInfo.class);
                                    // CLEAR_TOP returns to the existing centre-information screen
                                    // and finishes the screens above it; finish also closes this
                                    // one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            builder.show();
                        } else if (response.body().getStatusCode().equalsIgnoreCase(GlobalDeclarations.SESSION)) {
                            Utils.customSessionAlert(UpdateCentersInfo.this, editor);
                        } else {
                            Utils.customErrorAlert(UpdateCentersInfo.this, getString(R.string.app_name), response.body().getStatusMessage());
                        }
                    } else {
                        // Retrofit leaves the body null for a non-2xx reply, which lands here with
                        // the generic alert.
                        ShowRetroAlert.show(UpdateCentersInfo.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(UpdateCentersInfo.this);
                }
            }

            @Override
            public void onFailure(Call<UpdateCenterInfoBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(UpdateCentersInfo.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaves without sending; typed fields and the captured location are discarded.
        finish();
    }
}

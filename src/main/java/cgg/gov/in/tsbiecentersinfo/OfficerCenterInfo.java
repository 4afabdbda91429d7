/*
 * Shows the logged-in officer's centres dashboard. It reads session values from the "TSBIE"
 * preferences, fetches the officer's centres and splits them into updated and to-be-updated lists
 * held in GlobalDeclarations, then shows both counts on two cards that open the matching list
 * screens. For USER logins a floating button reveals Reports and Add user actions. Add user opens
 * a dialog whose validated name and mobile are stored in GlobalDeclarations and then posted by
 * addUserServicecall together with district, creator and designation. Each network call shows the
 * shared progress dialog, and its callback hides it again.
 */
package cgg.gov.in.tsbiecentersinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cgg.gov.in.tsbiecentersinfo.beanmodule.AddUsersBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CentersBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.ViewAnimation;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CentersToBeUpdated;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CentersUpdated;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.ReportsMain;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficerCenterInfo extends AppCompatActivity {

    private FloatingActionButton Add_USER;
    private FloatingActionButton Reports;
    /**
     * Expanded state of the fab menu. It is false at start, and true means Reports and Add user
     * are currently shown.
     */
    private boolean isRotate = false;
    private FloatingActionButton fab;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Session values loaded once in onCreate, each defaulting to an empty string. OFFICER_NAME,
     * Device_id and tokenId go with both requests, while DIST_ID and DESIG_ID are only used in the
     * add-user payload.
     */
    private String tokenId, NAME, Device_id, RoleID, DESIG_ID, MOBILE, DIST_NAME, OFFICER_NAME, MOBILE_OR_USER, DIST_ID;
    private TextView name_tv, tv_desg_dist, mobile_tv;
    /**
     * The centre list from the last successful fetch. size is its length and bounds the split loop
     * in getCentersinfo.
     */
    List<CenterInfo> centerList;
    int size;
    Call<CentersBean> call;
    private CustomProgressDialog progressDialog;
    private CardView Centers_to_be_updated;
    private CardView Centers_updated;
    ImageView Home;
    private TextView count1, count2;
    /**
     * The add-user dialog. showPopupFab builds a new one on each tap, and the addUserServicecall
     * callbacks hide or dismiss whichever instance is current.
     */
    private AlertDialog dialogBuilder;
    private Button btn_add;
    private ImageView Close;
    private TextInputEditText et_mobile, et_name;
    TextView version;
    /**
     * The add-user request body. If building the payload throws a JSONException, it keeps whatever
     * value it held before.
     */
    private JsonObject gsonObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.officer_dashboard);

        progressDialog = CustomProgressDialog.getInstance();
        name_tv = findViewById(R.id.name_tv);
        tv_desg_dist = findViewById(R.id.tv_desg_dist);
        mobile_tv = (TextView) findViewById(R.id.mobile_tv);
        count1 = (TextView) findViewById(R.id.count1);
        count2 = (TextView) findViewById(R.id.count2);
        Home = (ImageView) findViewById(R.id.home);
        version = (TextView) findViewById(R.id.version);
        version.setText("V" + Utils.getVersionName(this));

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OfficerCenterInfo.this, OfficerDashboard.class);
                // CLEAR_TOP makes an OfficerDashboard already in the back stack come to the front,
                // and the activities above it, this one included, are finished instead of stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        try {
            sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
            editor = sharedPreferences.edit();
            // Each key falls back to an empty string, so a missing preference gives "" rather than
            // null.
            tokenId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
            NAME = sharedPreferences.getString(GlobalDeclarations.Name, "");
            RoleID = sharedPreferences.getString(GlobalDeclarations.RoleId, "");
            DESIG_ID = sharedPreferences.getString(GlobalDeclarations.Desgn_ID, "");
            DIST_NAME = sharedPreferences.getString(GlobalDeclarations.DistName, "");
            MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
            OFFICER_NAME = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
            MOBILE_OR_USER = sharedPreferences.getString(GlobalDeclarations.USER_MOBILE_LOGIN, "");
            DIST_ID = sharedPreferences.getString(GlobalDeclarations.DistId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The device's ANDROID_ID is sent as the device identifier on both requests.
            Device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        name_tv.setText(NAME);
        // For a USER login the mobile line is hidden. For any other login the stored mobile number
        // is shown. The district name is shown in both cases.
        if (MOBILE_OR_USER.equalsIgnoreCase("USER")) {
            tv_desg_dist.setText(DIST_NAME);
            mobile_tv.setVisibility(View.GONE);

        } else {
            tv_desg_dist.setText(DIST_NAME);
            mobile_tv.setVisibility(View.VISIBLE);
            mobile_tv.setText(MOBILE);
        }
        Centers_to_be_updated = (CardView) findViewById(R.id.Centers_to_be_updated);
        Centers_updated = (CardView) findViewById(R.id.Centers_updated);

        fab = findViewById(R.id.fab);
        Reports = findViewById(R.id.Reports);
        Add_USER = findViewById(R.id.Add_user);
        try {
            // The shared lists are emptied before the fetch so stale centres from an earlier visit
            // don't linger. This must come after the preference reads because getCentersinfo sends
            // OFFICER_NAME, Device_id and tokenId.
            GlobalDeclarations.Updated.clear();
            GlobalDeclarations.ToBeUpdated.clear();
            getCentersinfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both mini buttons are passed to ViewAnimation.init before the fab listener can toggle
        // them with showIn and showOut.
        ViewAnimation.init(Reports);
        ViewAnimation.init(Add_USER);
        try {
            // Only USER logins see the fab. For others it is hidden, so Reports and Add user can't
            // be reached from this screen.
            if (MOBILE_OR_USER.equalsIgnoreCase("USER")) {
                fab.show();
            } else {
                fab.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Centers_to_be_updated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked at tap time. When offline, the no_internet string is
                // shown in a non-cancelable alert instead of opening the list.
                if (CheckInternet.isOnline(OfficerCenterInfo.this)) {

                    // LIST1SIZE is the to-be-updated count stored by the last successful fetch. A
                    // zero count shows an alert instead of starting CentersToBeUpdated.
                    if (GlobalDeclarations.LIST1SIZE == 0 && !GlobalDeclarations.LIST1SIZE.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OfficerCenterInfo.this);
                        builder.setCancelable(false);
                        builder.setMessage("Centres not avaliable");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        Intent intent = new Intent(OfficerCenterInfo.this, CentersToBeUpdated.class);
                        startActivity(intent);
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OfficerCenterInfo.this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.no_internet));
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }
        });
        Centers_updated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckInternet.isOnline(OfficerCenterInfo.this)) {

                    // LIST2SIZE is the updated count from the last successful fetch. Zero shows
                    // "No Centres updated yet" instead of opening CentersUpdated.
                    if (GlobalDeclarations.LIST2SIZE == 0 && !GlobalDeclarations.LIST2SIZE.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OfficerCenterInfo.this);
                        builder.setCancelable(false);
                        builder.setMessage("No Centres updated yet");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        Intent intent = new Intent(OfficerCenterInfo.this, CentersUpdated.class);
                        startActivity(intent);
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OfficerCenterInfo.this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.no_internet));
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }
        });


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rotateFab is given the wanted state, and its result is stored as the new flag.
                // For example, the first tap passes true, isRotate becomes true, and both mini
                // buttons are shown. The next tap passes false and hides them.
                isRotate = ViewAnimation.rotateFab(view, !isRotate);
                if (isRotate) {

                    ViewAnimation.showIn(Reports);
                    ViewAnimation.showIn(Add_USER);
                } else {

                    ViewAnimation.showOut(Reports);
                    ViewAnimation.showOut(Add_USER);
                }
            }
        });

        Reports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfficerCenterInfo.this, ReportsMain.class);
                startActivity(intent);

            }
        });
        Add_USER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new add-user dialog, so earlier input is not kept between
                // openings.
                showPopupFab();

            }
        });
    }

    /**
     * Getting CentersBean info using retrofit
     */
    private void getCentersinfo() {
        // The progress dialog stays up until onResponse or onFailure hides it.
        progressDialog.showProgress(OfficerCenterInfo.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The request is identified by the officer's login name, device id and session token. The
        // call is kept in the call field.
        call = apiService.getCentersInfo(OFFICER_NAME, Device_id, tokenId);
        call.enqueue(new Callback<CentersBean>() {
            @Override
            public void onResponse(Call<CentersBean> call, Response<CentersBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // The message "Success" fills the lists. Status code "600" is treated as an
                        // expired session and handed the editor, and anything else is shown as
                        // error text.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {

                            // The lists are cleared again here so the split below starts from
                            // empty and entries are not added twice.
                            GlobalDeclarations.Updated.clear();
                            GlobalDeclarations.ToBeUpdated.clear();
                            centerList = response.body().getCenterInfo();
                            size = centerList.size();
                            for (int i = 0; i < size; i++) {
                                // A centre counts as updated only when getIsupdated equals "true",
                                // ignoring case. Any other value, such as "false" or "", goes to
                                // ToBeUpdated. A null value throws and falls into the catch below.
                                if (centerList.get(i).getIsupdated().equalsIgnoreCase("true")) {
                                    GlobalDeclarations.Updated.add(centerList.get(i));
                                } else {
                                    GlobalDeclarations.ToBeUpdated.add(centerList.get(i));
                                }
                            }
                            // LIST1SIZE and count1 hold the to-be-updated total, and LIST2SIZE and
                            // count2 hold the updated total. For example, 5 centres with 2 marked
                            // "true" give count1 = 3 and count2 = 2.
                            GlobalDeclarations.LIST1SIZE = GlobalDeclarations.ToBeUpdated.size();
                            GlobalDeclarations.LIST2SIZE = GlobalDeclarations.Updated.size();

                            count1.setText(String.valueOf(GlobalDeclarations.ToBeUpdated.size()));
                            count2.setText(String.valueOf(GlobalDeclarations.Updated.size()));
                        } else if (response.body().getStatusCode().equalsIgnoreCase("201")) {
                            // Status code "201" shows the server's message in the same error alert
                            // that the final else branch uses.
                            Utils.customErrorAlert(OfficerCenterInfo.this, getString(R.string.app_name), response.body().getStatusMessage());
                        } else if (response.body().getStatusCode().equalsIgnoreCase("600")) {
                            Utils.customSessionAlert(OfficerCenterInfo.this, editor);
                        } else {
                            Utils.customErrorAlert(OfficerCenterInfo.this, getString(R.string.app_name), response.body().getStatusMessage());
                        }
                    } else {
                        // Retrofit leaves the body null for non-2xx HTTP responses, and then only
                        // the generic retrofit alert is shown.
                        ShowRetroAlert.show(OfficerCenterInfo.this);
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null status field, ends in
                    // the generic alert. The progress dialog was already hidden as the first step.
                    e.printStackTrace();
                    ShowRetroAlert.show(OfficerCenterInfo.this);
                }
            }

            @Override
            public void onFailure(Call<CentersBean> call, Throwable t) {
                // On a transport failure such as no connection or a timeout, the lists and counts
                // keep their earlier values.
                progressDialog.hideProgress();
                ShowRetroAlert.show(OfficerCenterInfo.this);
            }
        });
    }

    private void showPopupFab() {
        // Builder.create() returns the dialog without showing it. It is kept in a field so the
        // add-user callbacks can close it later.
        dialogBuilder = new AlertDialog.Builder(this).create();
        View layoutView = getLayoutInflater().inflate(R.layout.add_user_dialog, null);
        et_mobile = (TextInputEditText) layoutView.findViewById(R.id.mobile_edit_text);
        et_name = (TextInputEditText) layoutView.findViewById(R.id.name_edit_text);
        btn_add = (Button) layoutView.findViewById(R.id.btn_add_user);
        Close = (ImageView) layoutView.findViewById(R.id.closeImage);
        // The dialog is non-cancelable, so only the close icon or an add-user response closes it.
        dialogBuilder.setCancelable(false);

        Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The trimmed name and mobile are stored in GlobalDeclarations only after
                    // validation passes, because addUserServicecall reads them from there.
                    if (validateFields()) {
                        GlobalDeclarations.AddName = et_name.getText().toString().trim();
                        GlobalDeclarations.AddMobNum = et_mobile.getText().toString().trim();
                        addUserServicecall();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(OfficerCenterInfo.this);
                }
            }
        });

        dialogBuilder.setView(layoutView);
        dialogBuilder.show();
    }

    /**
     * The checks run in order, and the first failing field gets the error text and focus before
     * false is returned. For example, "98765" fails the length check, and "1234567890" passes the
     * length check but fails the first-digit check.
     */
    private boolean validateFields() {
        if (et_name.getText().toString().trim().length() == 0) {
            et_name.setError("Enter name");
            et_name.requestFocus();
            return false;
        } else if (et_mobile.getText().toString().trim().length() == 0) {
            et_mobile.setError("Enter Mobile number");
            et_mobile.requestFocus();
            return false;
        } else if (et_mobile.getText().toString().trim().length() < 10) {
            et_mobile.setError("Enter valid Mobile number");
            et_mobile.requestFocus();
            return false;
        } else if (!et_mobile.getText().toString().trim().startsWith("9") && !et_mobile.getText().toString().trim().startsWith("8") && !et_mobile.getText().toString().trim().startsWith("7") && !et_mobile.getText().toString().trim().startsWith("6") && !et_mobile.getText().toString().trim().startsWith("5")) {
            et_mobile.setError("Enter valid Mobile number");
            et_mobile.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity.
        finish();
    }

    /**
     * Adding user using retrofit
     */
    private void addUserServicecall(){
        // The progress dialog is shown before the payload is built and is hidden first in both
        // callbacks.
        progressDialog.showProgress(OfficerCenterInfo.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject jsonObjectpayload = new JSONObject();
            // The body sends the entered name and mobile with the session's district id, login
            // name as creator and designation code. resendOtp is the string "false", not a
            // boolean.
            jsonObjectpayload.put("name", GlobalDeclarations.AddName);
            jsonObjectpayload.put("mobileNo", GlobalDeclarations.AddMobNum);
            jsonObjectpayload.put("districtId", DIST_ID);
            jsonObjectpayload.put("createdBy", OFFICER_NAME);
            jsonObjectpayload.put("resendOtp", "false");
            jsonObjectpayload.put("resendOtp", "false");
            jsonObjectpayload.put("desigCode", DESIG_ID);

            // The org.json payload is serialized and re-parsed into a Gson JsonObject, which is
            // the type passed to adduser.
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObjectpayload.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Device_id and tokenId go alongside the body, as they do in the centres request.
        apiService.adduser(gsonObject,Device_id,tokenId).enqueue(new Callback<AddUsersBean>() {
            @Override
            public void onResponse(Call<AddUsersBean> call, Response<AddUsersBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Success here means status code "200", whereas the centres call checks
                        // the status message "Success".
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(OfficerCenterInfo.this);
                            builder.setCancelable(false);
                            builder.setMessage("Added User Successfully");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The confirmation's Ok dismisses the add-user dialog that was
                                    // already hidden below.
                                    dialogBuilder.dismiss();
                                }
                            });
                            builder.show();
                            // hide() removes the add-user dialog from view right away, while the
                            // confirmation is open.
                            dialogBuilder.hide();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(OfficerCenterInfo.this);
                            builder.setCancelable(false);
                            // For any non-200 code the server's message is shown, Ok only closes
                            // this alert, and the add-user dialog is dismissed at once below.
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.show();
                            dialogBuilder.dismiss();

                        }

                    } else {
                        // A response with no body shows the generic retrofit alert and dismisses the
                        // add-user dialog.
                        ShowRetroAlert.show(OfficerCenterInfo.this);
                        // The add-user dialog is dismissed here after the alert is shown.
                        dialogBuilder.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception here shows the generic alert but leaves the add-user dialog
                    // open.
                    ShowRetroAlert.show(OfficerCenterInfo.this);

                }
            }

            @Override
            public void onFailure(Call<AddUsersBean> call, Throwable t) {
                // On a transport failure the add-user dialog stays open with the entered values,
                // and only the generic alert is shown.
                progressDialog.hideProgress();
                ShowRetroAlert.show(OfficerCenterInfo.this);
            }
        });

    }

}

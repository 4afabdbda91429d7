/*
 * Dashboard for a logged-in user that reads name, mobile, login name and token from the "TSBIE"
 * preferences, shows the name and mobile, and offers adding a user or opening JSMappingUsersList.
 * Tapping the add card fires the designation request and opens the add-user dialog at once; the
 * asynchronous response later fills that dialog's spinner. The add button validates the fields,
 * copies the choice and text into GlobalDeclarations, and submitAddUserServiceCall posts them as
 * JSON. Both requests carry the device's Android ID and the token. Back and the logout icon both
 * ask for confirmation before returning to LoginActivity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.DesignationAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddUsersBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DesignationBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DesignationMainBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JSLoginDashboard extends AppCompatActivity {
    CardView ADD_USER, Map_colgs;
    /**
     * Designations from the last successful response; the add button indexes it by spinner
     * position, so it must match the list behind the spinner's adapter.
     */
    List<DesignationBean> desgnlist;
    DesignationAdapter adapter;
    TextInputEditText et_mobile, et_name;
    Spinner et_designation;
    Button btn_add;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String tokenId;
    /**
     * OFFICER_NAME holds the login user name and is sent as createdBy when a user is added.
     */
    private String OFFICER_NAME, MOBILE, NAME;
    TextView name_tv, mobile_tv;
    CustomProgressDialog progressDialog;
    String DEVICE_ID;
    /**
     * The add-user dialog from the latest showPopupFab call; the result dialogs of
     * submitAddUserServiceCall dismiss it once acknowledged.
     */
    AlertDialog dialogBuilder;
    ImageView Logout, Close;
    /**
     * Request body for submitAddUserServiceCall, rebuilt on each submission.
     */
    JsonObject gsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_s_login_dashboard);
        ADD_USER = findViewById(R.id.Add_user);
        Map_colgs = findViewById(R.id.map_users);
        Logout = findViewById(R.id.logout);
        name_tv = findViewById(R.id.name_tv);
        mobile_tv = findViewById(R.id.mobile_tv);
        progressDialog = CustomProgressDialog.getInstance();
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Missing keys default to empty strings, so labels and request parameters are empty rather
        // than null.
        NAME = sharedPreferences.getString(GlobalDeclarations.Name, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        OFFICER_NAME = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        tokenId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        name_tv.setText(NAME);
        mobile_tv.setText(MOBILE);
        ADD_USER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: showPopupFab assigns et_designation right away, while the
                // enqueued request answers later, so the spinner exists by the time onResponse
                // sets its adapter.
                DesignationServiceCall();
                showPopupFab();
            }
        });
        try {
            // ANDROID_ID identifies the device in every request made here; if reading it throws,
            // DEVICE_ID stays null.
            DEVICE_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout icon reuses the back-press confirmation rather than logging out
                // directly.
                onBackPressed();
            }
        });
        Map_colgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JSLoginDashboard.this, JSMappingUsersList.class);
                startActivity(intent);
            }
        });
    }

    private void DesignationServiceCall() {
        // The progress dialog is hidden first in both onResponse and onFailure, so it closes
        // whatever the outcome.
        progressDialog.showProgress(JSLoginDashboard.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getAllDesignations(DEVICE_ID, tokenId).enqueue(new Callback<DesignationMainBean>() {
            @Override
            public void onResponse(Call<DesignationMainBean> call, final Response<DesignationMainBean> response) {
                progressDialog.hideProgress();
                try {
                    if (response.body() != null) {
                        // Success is decided by the status message, compared ignoring case, not by
                        // the HTTP code; any other message is shown to the user in a dialog.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {
                            desgnlist = response.body().getDesignations();
                            // A new adapter replaces any earlier one, so repeated taps show the
                            // latest list.
                            adapter = new DesignationAdapter(desgnlist, JSLoginDashboard.this);
                            et_designation.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // The chosen designation is kept in GlobalDeclarations.
                            // submitAddUserServiceCall reads the id from there.
                            et_designation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The spinner position maps to the same index in the response
                                    // list; for position 2 the id and role of the third
                                    // designation are stored.
                                    GlobalDeclarations.setDESIGNATION_ID = response.body().getDesignations().get(position).getDesig_id();
                                    GlobalDeclarations.setDESIGNATION = response.body().getDesignations().get(position).getRole();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(JSLoginDashboard.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            // OK only closes this alert; the add-user dialog stays open with an
                            // empty spinner.
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        }
                    } else {
                        // A null body, which Retrofit gives for non-2xx responses, gets a generic
                        // retry message.
                        AlertDialog.Builder builder = new AlertDialog.Builder(JSLoginDashboard.this);
                        builder.setCancelable(false);
                        builder.setMessage("Server not responding, Please try again.");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {
                    // Any exception while handling the response, including a null status message,
                    // falls back to ShowRetroAlert.
                    e.printStackTrace();
                    ShowRetroAlert.show(JSLoginDashboard.this);
                }
            }

            @Override
            public void onFailure(Call<DesignationMainBean> call, Throwable t) {
                progressDialog.hideProgress();
                // Network or conversion failures get the same message as a null body.
                AlertDialog.Builder builder = new AlertDialog.Builder(JSLoginDashboard.this);
                builder.setCancelable(false);
                builder.setMessage("Server not responding, Please try again.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
    }

    private void showPopupFab() {
        // A fresh dialog and fresh views are built on each tap, so these members refer to the
        // latest dialog.
        dialogBuilder = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_user_new_dialog, null);
        et_mobile = dialogView.findViewById(R.id.mobile_edit_text);
        et_name = dialogView.findViewById(R.id.name_edit_text);
        et_designation = dialogView.findViewById(R.id.desgn_spin);
        btn_add = dialogView.findViewById(R.id.btn_add_user);
        Close = dialogView.findViewById(R.id.closeImage);
        // Not cancelable, so back does not close it; only the close icon or a submit result does.
        dialogBuilder.setCancelable(false);
        Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Submission needs valid fields and a spinner selection; INVALID_POSITION is
                    // reported while the spinner has no items, for instance before designations
                    // arrive.
                    if (validateFields() && et_designation.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                        // Submission reads name and mobile from GlobalDeclarations, not from the
                        // fields, so these must be set first. The trimmed text is stored, as
                        // validation trims.
                        GlobalDeclarations.setDESIGNATION_ID = desgnlist.get(et_designation.getSelectedItemPosition()).getDesig_id();
                        GlobalDeclarations.AddName_new = et_name.getText().toString().trim();
                        GlobalDeclarations.AddMobNum_new = et_mobile.getText().toString().trim();
                        submitAddUserServiceCall();
                    }
                } catch (Exception e) {
                    // Any exception while copying values or submitting is printed and shown
                    // through ShowRetroAlert.
                    e.printStackTrace();
                    ShowRetroAlert.show(JSLoginDashboard.this);
                }
            }
        });
        dialogBuilder.setView(dialogView);
        dialogBuilder.show();
    }

    /**
     * Checks run in order and stop at the first failure, which sets an error and focus on that
     * field. Mobile rules after trimming: at least 10 characters and a first character from 5 to
     * 9; only a minimum length is enforced. For example " 9876543210" passes, "987654321" fails on
     * length, and "4876543210" fails on the prefix.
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
        } else if (!et_mobile.getText().toString().trim().startsWith("9")
                && !et_mobile.getText().toString().trim().startsWith("8")
                && !et_mobile.getText().toString().trim().startsWith("7")
                && !et_mobile.getText().toString().trim().startsWith("6")
                && !et_mobile.getText().toString().trim().startsWith("5")) {
            et_mobile.setError("Enter valid Mobile number");
            et_mobile.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    private void submitAddUserServiceCall() {
        progressDialog.showProgress(JSLoginDashboard.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            // The body is built with org.json and then re-parsed into a Gson JsonObject, the type
            // passed to submitAddOnUsers.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("createdBy", OFFICER_NAME);
            jsonObject.put("mobileNo", GlobalDeclarations.AddMobNum_new);
            jsonObject.put("name", GlobalDeclarations.AddName_new);
            // desigCode is the id set by the add button just before this call, which overrides the
            // one from the spinner listener.
            jsonObject.put("desigCode", GlobalDeclarations.setDESIGNATION_ID);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.submitAddOnUsers(gsonObject, DEVICE_ID, tokenId).enqueue(new Callback<AddUsersBean>() {
            @Override
            public void onResponse(Call<AddUsersBean> call, Response<AddUsersBean> response) {
                progressDialog.hideProgress();
                // With no body the generic alert shows and the add-user dialog stays open for
                // another try.
                if (response.body() == null) { ShowRetroAlert.show(JSLoginDashboard.this); return; }
                // Unlike the designation call, success here is judged by the status code string
                // "200"; in either branch the server message is shown and its OK closes both the
                // alert and the add-user dialog.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    new AlertDialog.Builder(JSLoginDashboard.this)
                            .setCancelable(false)
                            .setMessage(response.body().getStatusMessage()+"")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    dialogBuilder.dismiss();
                                }
                            }).show();

                } else {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(JSLoginDashboard.this);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(response.body().getStatusMessage()+"");
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dialogBuilder.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<AddUsersBean> call, Throwable t) {
                // On failure only the generic alert shows; the add-user dialog stays open.
                progressDialog.hideProgress();
                ShowRetroAlert.show(JSLoginDashboard.this);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: nothing closes until the user confirms. OK starts
        // LoginActivity and finishes this dashboard; Cancel only dismisses the prompt.
        AlertDialog.Builder builder = new AlertDialog.Builder(JSLoginDashboard.this);
        builder.setCancelable(false);
        builder.setMessage("Are sure do you want to logout?");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent2 = new Intent(JSLoginDashboard.this, LoginActivity.class);
                startActivity(intent2);
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}

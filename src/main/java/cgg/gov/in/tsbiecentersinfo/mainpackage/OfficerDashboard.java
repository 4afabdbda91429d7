/*
 * Shows the officer's home screen after login. It reads session values from the private "TSBIE"
 * preferences and uses them to decide which cards and which floating add/map buttons appear. The
 * two cards and the map button open other screens. The add button opens a dialog that loads
 * designations from the server into a spinner, validates the name and mobile fields, and posts a
 * new user with the device id and token. The dialog and the submit call share values through
 * static fields on GlobalDeclarations. Logout, from the icon or the back key, clears the
 * preferences and returns to LoginActivity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cgg.gov.in.tsbiecentersinfo.OfficerCenterInfo;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.DesignationAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddUsersBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DesignationBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DesignationMainBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.AddOnUsersListForMapping;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.PhysicalInspection_Activity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose state is set up in onCreate and then read by the click handlers and network
 * callbacks, so any view or session field used in a callback must be assigned before that callback
 * can run.
 */
public class OfficerDashboard extends AppCompatActivity {


    CustomProgressDialog progressDialog;
    List<CollegeInfo> CollegesList;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    /**
     * Session values are read once in onCreate; TokentId and Device_id are passed with every
     * server request made here, and Officer_name becomes the createdBy value of a new user.
     */
    private String TokentId,MOBILE,Name, SERVICE_TYPE , LoginUserName,Desgn_ID,Officer_name;
    TextView name_tv, mobile_tv,version;
    List<DesignationBean> desgnlist;
    DesignationAdapter adapter;
    Spinner et_designation;
    TextInputEditText et_mobile,et_name;
    Button btn_add;
    /**
     * Builder created in onCreate and reused by the designation call's "600" branch, so repeated
     * alerts of that kind go through this one builder.
     */
    AlertDialog.Builder builder;
    /**
     * The current add-user dialog; the submit response handlers dismiss it, so showPopupFab must
     * have created it before any submission.
     */
    AlertDialog dialogBuilder;
    final ArrayList<String> desgn_list = new ArrayList<>();
    CardView card_centerinfo,card_physicalInspection;
    String Device_id;
    /**
     * Gson request body built by submitAddUserServiceCall just before the add-user call is
     * enqueued.
     */
    JsonObject gsonObject;
    LinearLayout float_ll;

    FloatingActionButton fab;
    FloatingActionButton Map_User,Add_USER;
    ImageView Close,Logout;
    /**
     * Tracks whether the floating mini buttons are expanded; each tap on fab flips it.
     */
    boolean isRotate=false;
    int size=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.officerdashboardmain);
        name_tv = findViewById(R.id.name_tv);
        mobile_tv = findViewById(R.id.mobile_tv);
        fab=findViewById(R.id.fab);
        Add_USER=findViewById(R.id.Add_user);
        Map_User=findViewById(R.id.map_users);
        ViewAnimation.init(Map_User);
        ViewAnimation.init(Add_USER);
        version=findViewById(R.id.version);
        // Version label shows "V" followed by the app's version name, for example "V1.2".
        version.setText("V"+ Utils.getVersionName(this));
        float_ll=findViewById(R.id.float_ll);
        builder = new AlertDialog.Builder(OfficerDashboard.this);
        // Each session value defaults to "" when its key is absent, so the equalsIgnoreCase checks
        // below never get a null receiver.
        editor = (sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE)).edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        SERVICE_TYPE = sharedPreferences.getString(GlobalDeclarations.ServiceType, "");
        LoginUserName = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        Name = sharedPreferences.getString(GlobalDeclarations.Name, "");
       // Reads the same preference key as LoginUserName just above; this copy is the one sent as
       // createdBy.
       Officer_name= sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
       Desgn_ID=sharedPreferences.getString(GlobalDeclarations.Desgn_ID, "");
       // Only a stored designation id of "19" shows the floating menu; any other id, or an empty
       // one, hides it. The service-type check below can hide it again, so that check must stay
       // after this one.
       if(Desgn_ID.equalsIgnoreCase("19")){
           float_ll.setVisibility(View.VISIBLE);
       }
       else{
           float_ll.setVisibility(View.GONE);
       }

        mobile_tv.setText(MOBILE);

        card_centerinfo = findViewById(R.id.card_center_info);
        card_physicalInspection = findViewById(R.id.card_physicalinspection);

        progressDialog = CustomProgressDialog.getInstance();

        // ANDROID_ID is read once here; if the lookup throws, Device_id stays null and is passed
        // to the requests as it is.
        try {
            Device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        name_tv.setText(Name);

        // Service type picks the cards: "1" shows only physical inspection, "2" shows only center
        // info and also hides the floating menu, "3" shows both. Any other value, including "",
        // keeps the visibility set in the layout.
        if (SERVICE_TYPE.equalsIgnoreCase("1")) {
            card_physicalInspection.setVisibility(View.VISIBLE);
            card_centerinfo.setVisibility(View.GONE);
        } else if (SERVICE_TYPE.equalsIgnoreCase("2")) {
            card_centerinfo.setVisibility(View.VISIBLE);
            card_physicalInspection.setVisibility(View.GONE);
            float_ll.setVisibility(View.GONE);
        } else if (SERVICE_TYPE.equalsIgnoreCase("3")) {
            card_centerinfo.setVisibility(View.VISIBLE);
            card_physicalInspection.setVisibility(View.VISIBLE);
        }



        card_physicalInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfficerDashboard.this, PhysicalInspection_Activity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if an instance of the inspection screen is already
                // in the task, the activities above it are removed instead of stacking another
                // copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        card_centerinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfficerDashboard.this, OfficerCenterInfo.class);
                startActivity(intent);
            }
        });

        Logout=findViewById(R.id.logout);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new expanded state comes from rotateFab's return value, and both mini
                // buttons are then shown or hidden together so they stay in step with the main
                // button.
                isRotate = ViewAnimation.rotateFab(view, !isRotate);
                if(isRotate){
                    ViewAnimation.showIn(Map_User);
                    ViewAnimation.showIn(Add_USER);
                }else{
                    ViewAnimation.showOut(Map_User);
                    ViewAnimation.showOut(Add_USER);
                }
            }
        });

        Add_USER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new add-user dialog on each tap; it starts its own designation request.
                showPopupFab();
            }
        });

        Map_User.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(OfficerDashboard.this, AddOnUsersListForMapping.class);
                startActivity(intent);
            }
        });


        Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(OfficerDashboard.this);
                builder.setCancelable(false);
                builder.setMessage("Are you sure do you want to logout?");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears every key in "TSBIE" with commit, which writes synchronously, so
                        // the login screen started next finds no saved session; finish then
                        // removes the dashboard from the back stack.
                        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = GlobalDeclarations.preferences.edit();
                        editor.clear();
                        editor.commit();
                        Intent intent = new Intent(OfficerDashboard.this, LoginActivity.class);
                        startActivity(intent);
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
        });

    }


//Get All Designations from server
    private void DesignationServiceCall() {
        // The progress dialog is shown before the request is queued, and every onResponse and
        // onFailure path hides it first.
        progressDialog.showProgress(OfficerDashboard.this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<DesignationMainBean> responseCall = apiInterface.getAllDesignations(Device_id, TokentId);
        responseCall.enqueue(new Callback<DesignationMainBean>() {
            @Override
            public void onResponse(Call<DesignationMainBean> call, final Response<DesignationMainBean> response) {
                progressDialog.hideProgress();

                try {
                    if (null != response.body()) {
                        // Success is judged by the status message, compared case-insensitively;
                        // status code "600" is only checked when the message is not "Success", and
                        // it sends the user back to login once the alert is acknowledged.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {

                            desgnlist = response.body().getDesignations();

                            // The adapter is built on desgnlist, the same list btn_add indexes, so
                            // spinner position n always maps to desgnlist.get(n).
                            adapter = new DesignationAdapter(desgnlist, OfficerDashboard.this);
                            et_designation.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            
                            et_designation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Each selection copies that item's id and role into static
                                    // fields, where the submit path can read them.
                                    GlobalDeclarations.setDESIGNATION_ID = response.body().getDesignations().get(position).getDesig_id();
                                    GlobalDeclarations.setDESIGNATION = response.body().getDesignations().get(position).getRole();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else if (response.body().getStatusCode().equalsIgnoreCase("600")) {
                            builder.setMessage(response.body().getStatusMessage()).setCancelable(false).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(OfficerDashboard.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(OfficerDashboard.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            builder.show();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OfficerDashboard.this);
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
                    e.printStackTrace();
                    ShowRetroAlert.show(OfficerDashboard.this);
                }
            }

            @Override
            public void onFailure(Call<DesignationMainBean> call, Throwable t) {
                // Network or conversion failures end here with the same message the null-body
                // branch uses.
                progressDialog.hideProgress();
                AlertDialog.Builder builder = new AlertDialog.Builder(OfficerDashboard.this);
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


//Submit add user details
    private void submitAddUserServiceCall() {

        progressDialog.showProgress(OfficerDashboard.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        try {
            // The request carries the officer's name as creator plus the trimmed name, mobile and
            // designation id that the add button stored in static fields just before calling this
            // method.
            JSONObject JsonObj = new JSONObject();
            JsonObj.put("createdBy", Officer_name);
            JsonObj.put("mobileNo", GlobalDeclarations.AddMobNum_new);
            JsonObj.put("name", GlobalDeclarations.AddName_new);
            JsonObj.put("desigCode", GlobalDeclarations.setDESIGNATION_ID);

                // The org.json object is re-parsed into a Gson JsonObject because that is the type
                // passed to submitAddOnUsers.
                JsonParser jsonParser = new JsonParser();
                gsonObject = (JsonObject) jsonParser.parse(JsonObj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Call<AddUsersBean> call = apiService.submitAddOnUsers(gsonObject,Device_id,TokentId);


        call.enqueue(new Callback<AddUsersBean>() {
            @Override
            public void onResponse(Call<AddUsersBean> call, Response<AddUsersBean> response) {
                progressDialog.hideProgress();
                // A null body shows the generic alert and returns early, so the status-code check
                // below never reads a null body.
                if (response.body() == null) { ShowRetroAlert.show(OfficerDashboard.this); return; }
                // Status code "200" shows the server message; both this branch and the else branch
                // close the alert and the add-user dialog on OK, so the form is closed after every
                // server reply.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    new AlertDialog.Builder(OfficerDashboard.this).setCancelable(false).setMessage("" + response.body().getStatusMessage()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dialogBuilder.dismiss();
                        }
                    }).show();


                }
                else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(OfficerDashboard.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getStatusMessage());

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dialogBuilder.dismiss();
                        }
                    });

                    builder.show();
                }


            }

            @Override
            public void onFailure(Call<AddUsersBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(OfficerDashboard.this);
            }
        });

    }

    //validate Fields
    private boolean validateFields() {

        // Checks run in order and stop at the first failure, which sets an error on that field and
        // focuses it, so only one error is shown at a time.
        if (et_name.getText().toString().trim().length() == 0) {
            et_name.setError("Enter name");
            et_name.requestFocus();
            return false;

        }

        if (et_mobile.getText().toString().trim().length() == 0) {
            et_mobile.setError("Enter Mobile number");
            et_mobile.requestFocus();
            return false;

        }

        // Only a minimum length of 10 is checked here; for example "98765" fails this check, while
        // "4123456789" passes it and is then rejected by the first-digit rule below.
        if (et_mobile.getText().toString().trim().length() < 10) {
            et_mobile.setError("Enter valid Mobile number");
            et_mobile.requestFocus();
            return false;

        }


        // After trimming, the number must start with 5, 6, 7, 8 or 9; "6123456789" passes,
        // "0123456789" fails.
        if ((!et_mobile.getText().toString().trim().startsWith("9")) && (!et_mobile.getText().toString().trim().startsWith("8")) && (!et_mobile.getText().toString().trim().startsWith("7")) && (!et_mobile.getText().toString().trim().startsWith("6")) && (!et_mobile.getText().toString().trim().startsWith("5"))) {
            et_mobile.setError("Enter valid Mobile number");
            et_mobile.requestFocus();
            return false;

        }

        return  true;
    }


    private void  showPopupFab() {
        // A fresh dialog and view are created on each call, and the et_ and button fields are
        // rebound to them, so validateFields and the designation callback act on the newest
        // dialog.
        dialogBuilder = new AlertDialog.Builder(OfficerDashboard.this).create();
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.add_user_new_dialog, null);
        et_mobile=dialogView.findViewById(R.id.mobile_edit_text);
        et_name=dialogView.findViewById(R.id.name_edit_text);
        et_designation=dialogView.findViewById(R.id.desgn_spin);
        btn_add=dialogView.findViewById(R.id.btn_add_user);
        Close=dialogView.findViewById(R.id.closeImage);
        dialogBuilder.setCancelable(false);

        // Designations load asynchronously, so the dialog shown below stays visible with an empty
        // spinner until the response sets the adapter.
        DesignationServiceCall();

        Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
 // Any exception thrown while reading the fields or the list shows the generic alert instead of
 // ending the activity.
 try
                    {
                // Until the adapter is set, the spinner reports INVALID_POSITION, so tapping add
                // before the designations arrive does nothing.
                if (validateFields() && et_designation.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                    // Validation trims the text, and the trimmed text is stored.
                    GlobalDeclarations.setDESIGNATION_ID = desgnlist.get(et_designation.getSelectedItemPosition()).getDesig_id();
                    GlobalDeclarations.AddName_new = et_name.getText().toString().trim();
                    GlobalDeclarations.AddMobNum_new = et_mobile.getText().toString().trim();
                    submitAddUserServiceCall();
                }

            }
            catch (Exception e) {
                e.printStackTrace();
                ShowRetroAlert.show(OfficerDashboard.this);
            }
            }
        });

        // The inflated view is attached before show so the dialog opens with the form in it.
        dialogBuilder.setView(dialogView);
        dialogBuilder.show();


    }


    @Override
    public void onBackPressed() {
        // The back key asks to log out instead of leaving the screen; on OK it clears the same
        // preferences as the logout icon and starts LoginActivity with FLAG_ACTIVITY_CLEAR_TOP
        // before finishing.
        AlertDialog.Builder builder = new AlertDialog.Builder(OfficerDashboard.this);
        builder.setCancelable(false);
        builder.setMessage("Are sure do you want to logout?");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = GlobalDeclarations.preferences.edit();
                editor.clear();
                editor.commit();

                Intent intent = new Intent(OfficerDashboard.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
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

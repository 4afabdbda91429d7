/*
 * Dashboard for physical inspections. It shows the signed-in officer's name and mobile from shared
 * preferences, loads academic years into a spinner, and on each year selection fetches that year's
 * colleges. The colleges are split into to-be-inspected and inspected lists, each further sorted
 * by renewal type. All of these lists and their sizes live in static GlobalDeclarations fields
 * that later screens read. The colleges call needs YearName, which is set only by the spinner, so
 * years must load first. The two cards open the category screens only when their stored count is
 * non-zero.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.YearsCustomAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfoMainBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhysicalInspection_Activity extends AppCompatActivity {
    TextView name_tv, mobile_tv;
    CardView card_tobeinspected,card_inspected;
    ImageView Home, logout;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Spinner sp_year;
    /**
     * Holds the college list from the latest successful colleges response, and size holds its
     * length for the classification loop.
     */
    List<CollegeInfo> CollegesList;
    int size = 0;
    String Device_id;
    /**
     * Replaced wholesale by the years response, and the same list backs the adapter, so a spinner
     * position indexes it directly.
     */
    private List<YearsData> yearList = new ArrayList<>();
    private String Name;
    private String LoginUserName;
    private String MOBILE;
    CustomProgressDialog progressDialog;
    private YearsCustomAdapter adapter;
    /**
     * YearName stays null until the spinner reports a selection; it is the year argument sent with
     * the colleges request.
     */
    private String YearId,SERVICE_TYPE,TokentId,YearName,Desgn_ID,Officer_name;

    TextView count1,count2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.physicalinspectiondashboard);

        name_tv = findViewById(R.id.name_tv);
        mobile_tv = findViewById(R.id.mobile_tv);
        card_tobeinspected = findViewById(R.id.card_tobeinspected);
        card_inspected = findViewById(R.id.card_inspected);
        Home = findViewById(R.id.home);
        logout = findViewById(R.id.logout);
        sp_year = findViewById(R.id.sp_year);
        count1 = findViewById(R.id.count1);
        count2 = findViewById(R.id.count2);

        // Mode 0 is MODE_PRIVATE. Every value read below defaults to an empty string when the key
        // was never written.
        sharedPreferences = getSharedPreferences("TSBIE", 0);
        editor = sharedPreferences.edit();

        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId,"");
        SERVICE_TYPE = sharedPreferences.getString(GlobalDeclarations.ServiceType,"");
        LoginUserName = sharedPreferences.getString(GlobalDeclarations.LoginUserName,"");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner,"");
        Name = sharedPreferences.getString(GlobalDeclarations.Name,"");
        // Officer_name reads the same key as LoginUserName, so the two always hold the same text.
        Officer_name = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        Desgn_ID = sharedPreferences.getString(GlobalDeclarations.Desgn_ID, "");

        name_tv.setText(Name);
        mobile_tv.setText(MOBILE);

        // If reading ANDROID_ID throws, Device_id stays null until onResume reads it again.
        try
        {
            Device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        progressDialog = CustomProgressDialog.getInstance();
        // Home does not finish this screen; it starts a fresh instance of the same activity on top
        // of it.
        Home.setOnClickListener(view -> startActivity(new Intent(PhysicalInspection_Activity.this, PhysicalInspection_Activity.class)));
        // Logout only opens LoginActivity; nothing in this handler clears the stored token or
        // other preferences.
        logout.setOnClickListener(view ->startActivity(new Intent(PhysicalInspection_Activity.this, LoginActivity.class)));

        // Without a connection the years never load, so the spinner stays empty, ServiceCall never
        // runs and the counts keep their layout text.
        try {
            if (Utils.checkInternetConnection(PhysicalInspection_Activity.this)) {
                callYearsApi();
            }else
            {
                Utils.customErrorAlert(PhysicalInspection_Activity.this, getResources().getString(R.string.app_name),getString(R.string.networkconnection_check));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // These shared inspection-result fields are emptied so that a new inspection flow started
        // from here begins from blank state. FROM_ACTIVITY is set to "PHYSICAL" as this screen's
        // marker in that shared state.
        GlobalDeclarations.SubmittedImgs = new ArrayList<>();
        GlobalDeclarations.SubmittedRemarks = new ArrayList<>();
        GlobalDeclarations.CLG_NAME_IN_INSPC_RES = "";
        GlobalDeclarations.CLG_ID_IN_INSPC_RES = "";
        GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES = "";
        GlobalDeclarations.RENEWAL_FLAG_ID_IN_INSPC_RES = "";
        GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES = "";

        GlobalDeclarations.CLG_CODE_IN_INSPC_RES = "";
        GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES = "";

        GlobalDeclarations.ROOM_INFO_LIST = new ArrayList<>();
        GlobalDeclarations.BUILDING_PHOTO = "";
        GlobalDeclarations.photo_status_flag = "";
        GlobalDeclarations.renwalflagtype = "";
        GlobalDeclarations. ACADEMIC_YEAR_IN_INSPC_RES = "";
        GlobalDeclarations. FORM_ID = 0;
        GlobalDeclarations.FROM_ACTIVITY = "PHYSICAL";

        card_tobeinspected.setOnClickListener(view -> {
            // ToBeInspectedLISTSIZE is static and set only by a successful ServiceCall. Until one
            // completes, it holds whatever value an earlier year or visit left behind.
            if (GlobalDeclarations.ToBeInspectedLISTSIZE!=0) {

                startActivity(new Intent(PhysicalInspection_Activity.this, CategoryToBeInspected.class));
                // The dashboard closes after opening the category screen.
                finish();

            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(PhysicalInspection_Activity.this);
                builder.setCancelable(false);
                builder.setMessage("Colleges not avaliable");
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });

        card_inspected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the other card, but against InspectedLISTSIZE, which ServiceCall
                // fills from the inspected bucket.
                if (GlobalDeclarations.InspectedLISTSIZE!=0)
                {
                    Intent intent = new Intent(PhysicalInspection_Activity.this, CategoryInspected.class);
                    startActivity(intent);
                    finish();
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PhysicalInspection_Activity.this);
                    builder.setCancelable(false);
                    builder.setMessage("Colleges not avaliable");
                    builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        });
    }

    /**
     * Fetches colleges for the currently selected YearName and rebuilds every shared bucket from
     * the response, then shows the two counts. It runs once per spinner selection, and each run
     * replaces the previous results.
     */
    private void ServiceCall() {
        progressDialog.showProgress(PhysicalInspection_Activity.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Arguments go in the order mobile, login user name, year, device id, token.
        Call<CollegeInfoMainBean> req = apiService.getCollegesInfo(MOBILE, LoginUserName, YearName,Device_id, TokentId);
        Log.d("req", "" + req.request().url());
        req.enqueue(new Callback<CollegeInfoMainBean>() {
            @Override
            public void onResponse(Call<CollegeInfoMainBean> call, final Response<CollegeInfoMainBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // The status code is compared as a string here, while the years response
                        // compares it as an int.
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            // The two main lists are cleared in place, but the eight renewal-type
                            // lists are replaced with new instances. Either way, repeated year
                            // selections never add to old results.
                            GlobalDeclarations. Inspected.clear();
                            GlobalDeclarations. ToBeInspected.clear();
                            CollegesList = response.body().getCollegeInfo();
                            size = CollegesList.size();

                            GlobalDeclarations.Shifting = new ArrayList<>();
                            GlobalDeclarations.Affiliation = new ArrayList<>();
                            GlobalDeclarations.Additional_Section = new ArrayList<>();
                            GlobalDeclarations.Restart = new ArrayList<>();

                            GlobalDeclarations.Shifting_inspected = new ArrayList<>();
                            GlobalDeclarations.Affiliation_inspected = new ArrayList<>();
                            GlobalDeclarations.Additional_Section_inspected = new ArrayList<>();
                            GlobalDeclarations.Restart_inspected = new ArrayList<>();

                            for (int i=0;i<size; i++)
                            {
                                // Only an isInspected value equal to "FALSE", in any letter case,
                                // counts as not yet inspected. A null value or anything else, such
                                // as "TRUE" or "No", puts the college in the inspected bucket.
                                if (CollegesList.get(i).getIsInspected() !=null && CollegesList.get(i).getIsInspected().equalsIgnoreCase("FALSE") )
                                {
                                    GlobalDeclarations.   ToBeInspected.add(CollegesList.get(i));
                                    // The Shifting and Affiliation tests need an exact match
                                    // ignoring case. The Additional Sections and Restart tests are
                                    // case-sensitive substring matches, tried in that order. For
                                    // example, "Restart of Affiliation" fails the first three
                                    // tests and lands in Restart. A type matching none of the
                                    // four, or a null type, stays only in the main list.
                                    if(CollegesList.get(i).getRenewal_type()!=null && CollegesList.get(i).getRenewal_type().equalsIgnoreCase("Shifting"))
                                    {
                                        GlobalDeclarations.Shifting.add(CollegesList.get(i));
                                    }
                                    else if(CollegesList.get(i).getRenewal_type()!=null &&CollegesList.get(i).getRenewal_type().equalsIgnoreCase("Affiliation"))
                                    {
                                        GlobalDeclarations.Affiliation.add(CollegesList.get(i));
                                    }
                                    else if(CollegesList.get(i).getRenewal_type()!=null && CollegesList.get(i).getRenewal_type().contains("Additional Sections"))
                                    {
                                        GlobalDeclarations.Additional_Section.add(CollegesList.get(i));
                                    }
                                    else if(CollegesList.get(i).getRenewal_type()!=null && CollegesList.get(i).getRenewal_type().contains("Restart"))
                                    {
                                        GlobalDeclarations.Restart.add(CollegesList.get(i));
                                    }


                                }else
                                {
                                    GlobalDeclarations.  Inspected.add(CollegesList.get(i));

                                    // The inspected side uses the same four tests, in the same
                                    // order, into the _inspected lists.
                                    if(CollegesList.get(i).getRenewal_type()!=null && CollegesList.get(i).getRenewal_type().equalsIgnoreCase("Shifting"))
                                    {
                                        GlobalDeclarations.Shifting_inspected.add(CollegesList.get(i));
                                    }
                                    else if(CollegesList.get(i).getRenewal_type()!=null &&CollegesList.get(i).getRenewal_type().equalsIgnoreCase("Affiliation"))
                                    {
                                        GlobalDeclarations.Affiliation_inspected.add(CollegesList.get(i));
                                    }
                                    else if(CollegesList.get(i).getRenewal_type()!=null && CollegesList.get(i).getRenewal_type().contains("Additional Sections"))
                                    {
                                        GlobalDeclarations.Additional_Section_inspected.add(CollegesList.get(i));
                                    }
                                    else if(CollegesList.get(i).getRenewal_type()!=null && CollegesList.get(i).getRenewal_type().contains("Restart"))
                                    {
                                        GlobalDeclarations.Restart_inspected.add(CollegesList.get(i));
                                    }
                                }
                            }

                            // Both sizes are stored for the card click handlers, so the cards
                            // follow the last successful response.
                            GlobalDeclarations.ToBeInspectedLISTSIZE = GlobalDeclarations.ToBeInspected.size();
                            GlobalDeclarations.InspectedLISTSIZE = GlobalDeclarations. Inspected.size();

                            count1.setText(String.valueOf(GlobalDeclarations.ToBeInspected.size()));
                            count2.setText(String.valueOf(GlobalDeclarations. Inspected.size()));


                        } else if (response.body().getStatusCode().equals("201")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PhysicalInspection_Activity.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.show();
                        }
                        else
                        {
                            // Any other status shows the generic alert. A null body shows nothing,
                            // since the progress dialog was already hidden above.
                            ShowRetroAlert.show(PhysicalInspection_Activity.this);
                        }
                    }
                } catch (Exception e) {
                    // This also catches a null status code or a null college list in the body. In
                    // that case the shared lists may already be cleared while the counts on screen
                    // are left unchanged.
                    e.printStackTrace();
                    ShowRetroAlert.show(PhysicalInspection_Activity.this);
                    progressDialog.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<CollegeInfoMainBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(PhysicalInspection_Activity.this);
            }
        });
    }

    /**
     * Loads the academic years, builds the spinner adapter, and attaches the listener that drives
     * ServiceCall. Each call replaces the adapter, which resets the spinner selection.
     */
    private void callYearsApi() {
        progressDialog.showProgress(PhysicalInspection_Activity.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getYearMaster(Device_id, TokentId).enqueue(new Callback<YEARSINFO>() {
            @Override
            public void onResponse(Call<YEARSINFO> call, final Response<YEARSINFO> response) {
                try {
                    progressDialog.hideProgress();
                    Log.d("yearList", "...." + response);

                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {
                            // An empty data list falls through silently, leaving the spinner with
                            // its previous adapter or none.
                            if (response.body().getData().size() > 0) {
                                progressDialog.hideProgress();
                                yearList = response.body().getData();
                                adapter = new YearsCustomAdapter(PhysicalInspection_Activity.this, yearList);
                                sp_year.setAdapter(adapter);
                                // A Spinner reports its initial selection after an adapter is set,
                                // so position 0 triggers ServiceCall without any user action.
                                // Later user changes trigger it again.
                                sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        YearName = yearList.get(position).getYearName();
                                        Log.d("year", YearName);

                                        // The chosen year is saved under "AcadamicYear" for other
                                        // screens. apply queues the write, and commit then writes
                                        // it synchronously.
                                        editor.putString("AcadamicYear", YearName);
                                        editor.apply();
                                        editor.commit();

                                        try {
                                            // Each selection checks connectivity again, since it
                                            // can happen long after the years loaded.
                                            if (Utils.checkInternetConnection(PhysicalInspection_Activity.this)) {
                                                ServiceCall();
                                            }else
                                            {
                                                Utils.customErrorAlert(PhysicalInspection_Activity.this, getResources().getString(R.string.app_name),getString(R.string.networkconnection_check));
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }
                        } else if (response.body().getStatusCode() == 201) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PhysicalInspection_Activity.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.show();
                        }else {
                            ShowRetroAlert.show(PhysicalInspection_Activity.this);
                        }
                    }else
                    {
                        // A null body only hides the dialog, with no alert.
                        progressDialog.hideProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                   ShowRetroAlert.show(PhysicalInspection_Activity.this);
                    progressDialog.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<YEARSINFO> call, Throwable t) {
                progressDialog.hideProgress();
                // A network failure or response-conversion error shows the generic alert. No years
                // are loaded, so no colleges request follows.
                ShowRetroAlert.show(PhysicalInspection_Activity.this);
            }
        });
    }

    /**
     * super finishes this screen, and then a fresh instance of it is started, so Back reopens the
     * dashboard instead of leaving it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(PhysicalInspection_Activity.this, PhysicalInspection_Activity.class));
    }

    @Override
    protected void onResume() {
        // onResume runs after onCreate too, so on first launch the years are requested twice. Each
        // response rebuilds the adapter and triggers another colleges fetch.
        super.onResume();

        try {
            // A progress dialog still open from a request that was in flight when the screen left
            // view is dismissed first.
            if (progressDialog.mDialog.isShowing()){
                progressDialog.hideProgress();
            }
            new CustomProgressDialog();
            // The device id and token are read again because the stored token may have changed
            // while another screen was in front.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId,"");

            if (Utils.checkInternetConnection(PhysicalInspection_Activity.this)) {
                callYearsApi();
            }else
            {
                Utils.customErrorAlert(PhysicalInspection_Activity.this, getResources().getString(R.string.app_name),getString(R.string.networkconnection_check));
            }
        }catch (Exception e){
            e.printStackTrace();

        }
    }
}

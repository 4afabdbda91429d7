/*
 * Lets a user pick which colleges to map to the person whose name and mobile number are held in
 * GlobalDeclarations, then sends that choice to the server. onCreate reads the session values from
 * the "TSBIE" preferences and starts the college fetch. The fetch callback replaces the shared
 * GlobalDeclarations.Mapping_clgs_list, ticks rows already mapped to this mobile number and binds
 * an adapter over a copy of that list. Typing in the search box filters only the adapter, while
 * the submit button reads the ticks from the shared list, joins the ticked ids and posts them with
 * the device and token values.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.MappingClgAdapterForDieo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingDieoClgsMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UpdateCenterInfoBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own SearchView listener, so each change in the query text refilters the
 * rows.
 */
public class MappingCollegesListDIEO extends AppCompatActivity implements SearchView.OnQueryTextListener {

    RecyclerView mappingclgslist_dieo;
    CustomProgressDialog  progressDialog;
    ImageView Home;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * DESGN_ID, TokentId and LOGIN_USERNAME are read once in onCreate, falling back to an empty
     * string when a key is missing; Device_id is the ANDROID_ID and stays null if reading it
     * throws. Both service calls send Device_id and TokentId.
     */
    private String DESGN_ID,TokentId,LOGIN_USERNAME,Device_id;
    AlertDialog.Builder builder;
    private MappingClgAdapterForDieo mAdapter;
    SearchView search_et;
    Button submit;
    /**
     * Reused across submits; the click handler empties it before collecting, and its text becomes
     * MappedClgIDS.
     */
    StringBuilder mappingColleges = new StringBuilder();
    JsonObject gsonObject;
    /**
     * Holds the clg_ids value for the next submit, and is empty when no row is ticked.
     */
    String  MappedClgIDS="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapping_colleges_list_d_i_e_o);
        builder=new AlertDialog.Builder(this);
        Home=(ImageView)findViewById(R.id.home);
        submit=(Button)findViewById(R.id.submit_Button);
        // The same progress instance is shown by each service call and hidden at the start of
        // every callback path.
        progressDialog = CustomProgressDialog.getInstance();
        search_et=(SearchView) findViewById(R.id.search_et);
        mappingclgslist_dieo=(RecyclerView)findViewById(R.id.listofcollegesformap_dieo);
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        DESGN_ID = (sharedPreferences.getString(GlobalDeclarations.Desgn_ID, ""));
        TokentId = (sharedPreferences.getString(GlobalDeclarations.TokenId, ""));
        LOGIN_USERNAME = (sharedPreferences.getString(GlobalDeclarations.LoginUserName, ""));
        try {
            // ANDROID_ID identifies the device to the server in both calls; a failure here is only
            // logged and leaves Device_id null.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The request runs asynchronously, and Retrofit delivers its callback on the main
            // thread after onCreate returns, so the submit listener and search view set below are
            // in place before the list arrives.
            ServiceCallforMappingColleges();
        }catch (Exception e){
            e.printStackTrace();
            Log.e("exception","========="+e);
        }



        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collects the ids of ticked rows, each followed by a comma. For example, ticked
                // ids 12 and 15 give "12,15,". Emptied first, so a second submit does not repeat ids.
                mappingColleges.setLength(0);
                for (int j = 0; j < GlobalDeclarations.Mapping_clgs_list.size(); j++) {
                    if(GlobalDeclarations.Mapping_clgs_list.get(j).isChechAnswer()== true) {
                        mappingColleges.append(GlobalDeclarations.Mapping_clgs_list.get(j).getClgId()+",");
                    }

                }

                // Both branches submit, so unticking every row still sends a request, with clg_ids
                // set to an empty string.
                if (mappingColleges != null && mappingColleges.length() > 0) {
                    MappedClgIDS = mappingColleges.toString();
                    SubmitServiceCallForMAppingColleges();
                }else{
                    MappedClgIDS ="";
                    SubmitServiceCallForMAppingColleges();
                }
            }
        });


        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dashboard on top without finishing this screen.
                Intent intent=new Intent(MappingCollegesListDIEO.this,OfficerDashboard.class);
                startActivity(intent);
            }
        });


        // Set up after the fetch has started; because the answer comes back later, the listener is
        // ready before any rows exist to filter.
        setupSearchView();




    }


    private void setupSearchView() {
        // Keeps the query field expanded instead of collapsing it to an icon; the listener set
        // next is this activity.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not close this screen here; it opens the
        // users list on top of it instead.
        Intent intent=new Intent(this,AddOnUsersListForMapping.class);
        startActivity(intent);
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView, since filtering already happens on
        // each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (mAdapter == null) return true; // no colleges loaded yet
        mAdapter.filter(newText);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Fetches the colleges for the current designation and login, then fills the list and sets the
     * submit button's visibility. It reads the fields set in onCreate, so it has to run after they
     * are loaded.
     */
    private void ServiceCallforMappingColleges(){
        progressDialog.showProgress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Passes DESGN_ID, LOGIN_USERNAME, Device_id and TokentId in the order the interface
        // method takes them.
        retrofit2.Call<MappingDieoClgsMainBean> mappingDieoClgsMainBeanCall=apiInterface.getCollegesForDieo(DESGN_ID,LOGIN_USERNAME,Device_id,TokentId);
        mappingDieoClgsMainBeanCall.enqueue(new Callback<MappingDieoClgsMainBean>() {
            @Override
            public void onResponse(retrofit2.Call<MappingDieoClgsMainBean> call, final Response<MappingDieoClgsMainBean> response) {
                try {
                    // Hidden first so the progress dialog closes whichever branch follows,
                    // including the outer catch.
                    progressDialog.hideProgress();

                    if(response.body() !=null) {
                        // Success is judged by the status message.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {

                            // Empties the previous list object before the reference is replaced,
                            // so any holder of the old list sees it empty.
                            GlobalDeclarations.Mapping_clgs_list.clear();

                            // If getMappingCollegsInfo returns null, the size() call below throws,
                            // and the inner catch leaves mAdapter unset, so search keeps returning
                            // early.
                            GlobalDeclarations.Mapping_clgs_list = response.body().getMappingCollegsInfo();
                            try {
                                // count colleges already mapped to a different user
                                for (int j = 0; j < GlobalDeclarations.Mapping_clgs_list.size(); j++) {
                                    // Flags are compared ignoring case. A row whose flag is
                                    // neither "false" nor "true" is neither counted nor ticked,
                                    // and a null flag throws into the inner catch before the
                                    // adapter is built.
                                    if(GlobalDeclarations.Mapping_clgs_list.get(j).getMappingFlag().equalsIgnoreCase("false")){
                                    }else if(GlobalDeclarations.Mapping_clgs_list.get(j).getMappingFlag().equalsIgnoreCase("true")){
                                        // Colleges already mapped to this same mobile number are
                                        // not counted, so they stay editable, and start ticked, so
                                        // they stay in the submit unless unticked.
                                        if(GlobalDeclarations.mobile_num_mapping.equalsIgnoreCase(GlobalDeclarations.Mapping_clgs_list.get(j).getMappingUserMobileNo())){
                                            GlobalDeclarations.Mapping_clgs_list.get(j).setChechAnswer(true);
                                        }else{
                                            // The unary plus leaves this as adding 1 for each
                                            // college mapped to another number.
                                            GlobalDeclarations.count_map = GlobalDeclarations.count_map + +1;
                                        }
                                    }
                                }

                                // Submit is hidden only when the count equals the number of loaded
                                // rows; for example, 5 rows with 5 counted hides it, while 4 of 5
                                // keeps it visible.
                                if (GlobalDeclarations.count_map == GlobalDeclarations.Mapping_clgs_list.size()) {
                                    submit.setVisibility(View.GONE);
                                } else {
                                    submit.setVisibility(View.VISIBLE);
                                }


                                // An empty list leaves the RecyclerView without an adapter and
                                // mAdapter null, so the search listener does nothing.
                                if (GlobalDeclarations.Mapping_clgs_list.size() > 0){

                                    // The adapter filters a copy, so a search does not narrow the list the submit reads.
                                    mAdapter = new MappingClgAdapterForDieo(new java.util.ArrayList<>(GlobalDeclarations.Mapping_clgs_list),MappingCollegesListDIEO.this);
                                    // vertical RecyclerView

                                    mappingclgslist_dieo.setLayoutManager(new WrapContentLinearLayoutManager(MappingCollegesListDIEO.this,LinearLayoutManager.VERTICAL, false));
                                    mappingclgslist_dieo.setItemAnimator(new DefaultItemAnimator());
                                    mappingclgslist_dieo.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Any other status, 201 included, shows the server's message, and OK
                            // returns to the mapping users list.
                            builder.setMessage(response.body().getStatusMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(MappingCollegesListDIEO.this, AddOnUsersListForMapping.class);
                                            startActivity(intent);
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }


                    }else{

                        // For an empty body, a local builder shows the message, and Ok only closes
                        // the dialog, leaving the user on this screen with no list.
                        AlertDialog.Builder builder = new AlertDialog.Builder(MappingCollegesListDIEO.this);
                        builder.setCancelable(false);
                        builder.setMessage("Server not responding, Please try again.");
                        builder.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        builder.show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(MappingCollegesListDIEO.this); }

            }

            @Override
            public void onFailure(retrofit2.Call<MappingDieoClgsMainBean> call, Throwable t) {
                progressDialog.hideProgress();

                // Reuses the activity's builder field; unlike the empty-body case, OK here returns
                // to the users list.
                builder.setMessage("Server not responding, Please try again.")
                        .setCancelable(false)
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(MappingCollegesListDIEO.this, AddOnUsersListForMapping.class);
                                startActivity(intent);
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();


            }
        });


    }

    /**
     * Posts the selection built by the submit click, so MappedClgIDS has to be set before this
     * runs because it is read into the body here. The body is built with org.json, parsed into the
     * Gson JsonObject that sendMappedColleges takes, and sent with Device_id and TokentId.
     */
    private void SubmitServiceCallForMAppingColleges() {

        progressDialog.showProgress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            try {
                JSONObject jObject = new JSONObject();
                jObject.put("desig_id", DESGN_ID);
                // user_name and user_mobile_no come from GlobalDeclarations rather than
                // preferences; mobile_num_mapping is the same value the fetch used to pre-tick
                // rows.
                jObject.put("user_name", GlobalDeclarations.name_for_mapping);
                jObject.put("user_mobile_no", GlobalDeclarations.mobile_num_mapping);
                // Sent as collected, trailing comma included, or as an empty string when nothing
                // is ticked.
                jObject.put("clg_ids", MappedClgIDS);
                jObject.put("updated_by",LOGIN_USERNAME);
                jObject.put("ipAddress",GlobalDeclarations.IP_ADDRESS);
                JsonParser jsonParser = new JsonParser();
                // If a put throws, gsonObject keeps its earlier value, which is null on the first
                // submit, and the call below still goes out with it.
                gsonObject = (JsonObject) jsonParser.parse(jObject.toString());

            } catch (JSONException e) {
                e.printStackTrace();

            }
            Call<UpdateCenterInfoBean> updateCenterInfoBeanCall = apiInterface.sendMappedColleges(gsonObject,Device_id,TokentId);
            updateCenterInfoBeanCall.enqueue(new Callback<UpdateCenterInfoBean>() {
                @Override
                public void onResponse(Call<UpdateCenterInfoBean> call, final Response<UpdateCenterInfoBean> response) {
                    try {
                        progressDialog.hideProgress();
                        if (response.body() != null) {
                            // Codes 200 and 201 are handled alike: the server's message is shown,
                            // then Ok opens the users list and finishes this screen. Any other
                            // code only hides the progress dialog and shows nothing.
                            if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MappingCollegesListDIEO.this);
                                builder.setCancelable(false);
                                builder.setMessage(response.body().getStatusMessage());
                                builder.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent= new Intent(MappingCollegesListDIEO.this, AddOnUsersListForMapping.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                builder.show();


                            } else if (response.body().getStatusCode().equalsIgnoreCase("201")) {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MappingCollegesListDIEO.this);
                                builder.setCancelable(false);
                                builder.setMessage(response.body().getStatusMessage());
                                builder.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent= new Intent(MappingCollegesListDIEO.this, AddOnUsersListForMapping.class);
                                                startActivity(intent);
                                                finish();

                                            }
                                        });
                                builder.show();
                            }
                        } else {
                            // An empty body, or any exception thrown above such as a null status
                            // code, falls through to the shared retry alert.
                            ShowRetroAlert.show(MappingCollegesListDIEO.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ShowRetroAlert.show(MappingCollegesListDIEO.this); }

                }

                @Override
                public void onFailure(Call<UpdateCenterInfoBean> call, Throwable t) {
                    progressDialog.hideProgress();
                    // A network failure also ends at the shared alert. The user stays on this
                    // screen and can submit again, since nothing here clears the ticks.
                    ShowRetroAlert.show(MappingCollegesListDIEO.this);
                }
            });


    }
}

/*
 * Once the screen has read the session values, it fetches the districts. Each spinner selection
 * fetches that district's colleges into the shared GlobalDeclarations.Mapping_clgs_listForJS and
 * pre-ticks the ones already held by the chosen user. The adapter shows and filters a copy of that
 * list. The submit button reads the ticks from the shared list and posts them for the chosen user.
 * The district id travels from the spinner to the colleges call through
 * GlobalDeclarations.SET_DIST_ID. Submit stays hidden until a district's colleges have loaded, so
 * it always works on the current district's list.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.MappingClgAdapterForJS;
import cgg.gov.in.tsbiecentersinfo.beanmodule.JSDistrictsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.JSDistrictsMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingJSClgsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MappingJSClgsMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UpdateCenterInfoBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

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
 * Screen where a JS maps colleges to the user held in GlobalDeclarations.name_for_mapping_JS and
 * mobile_num_mapping_JS. The JS picks a district, ticks colleges of that district and submits the
 * ticked ids.
 */
public class MappingCollegesListJS extends AppCompatActivity implements SearchView.OnQueryTextListener {

    RecyclerView mappingclgslist_js;
    CustomProgressDialog progressDialog;
    ImageView Home;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Device_id stays null if reading ANDROID_ID throws; it is still passed to every call as it
     * stands.
     */
    private String DESGN_ID, TokentId, LOGIN_USERNAME, Device_id;
    private MappingClgAdapterForJS mAdapter;
    SearchView search_et;
    Spinner dist_spinner;
    Button submit;
    /**
     * Replaced by the server's list on each successful districts reply; spinner positions index
     * straight into it.
     */
    List<JSDistrictsBean> districtsList = new ArrayList<>();
    JsonObject gsonObject;
    /**
     * The comma-joined ids built on submit, each id followed by a comma, e.g. "12,15,"; it is the
     * empty string when nothing is ticked, and the post still goes out.
     */
    String MappedClgIDS = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapping_colleges_list_j_s);
        Home = findViewById(R.id.home);
        submit = findViewById(R.id.submit_Button);
        dist_spinner = findViewById(R.id.dist_spinner);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        mappingclgslist_js = findViewById(R.id.listofcollegesformap_js);
        // Each value falls back to "" when its key is absent, so the calls below then send empty
        // strings rather than failing here.
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        DESGN_ID = sharedPreferences.getString(GlobalDeclarations.Desgn_ID, "");
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        LOGIN_USERNAME = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        try {
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hidden until a district's colleges load and at least one of them is not held by another
        // user.
        submit.setVisibility(View.GONE);

        // The reply is handled asynchronously on the main thread, so the listeners below are
        // already in place by the time it arrives.
        ServiceCallForDistricts();

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ids of the ticked colleges of the whole district list, each followed by a comma
                StringBuilder mappingColleges = new StringBuilder();
                // The adapter's copy was made with new ArrayList, which copies only references, so
                // both lists share the same bean objects; reading the full shared list means
                // colleges hidden by a search are still sent.
                for (MappingJSClgsBean college : GlobalDeclarations.Mapping_clgs_listForJS) {
                    if (college.isChechAnswer()) {
                        // E.g. ticked colleges with ids 12 and 15 give "12,15,".
                        mappingColleges.append(college.getClgId()).append(",");
                    }
                }
                MappedClgIDS = mappingColleges.toString();
                // Relies on the list of the currently selected district having loaded; the submit
                // button is not shown before that.
                SubmitServiceCallForMappingColleges();
            }
        });

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MappingCollegesListJS.this, JSLoginDashboard.class);
                // If the dashboard is already in the back stack, CLEAR_TOP finishes the activities
                // above it instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        setupSearchView();
    }

    private void setupSearchView() {
        // Keeps the field expanded so the query box is always visible.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    @Override
    public void onBackPressed() {
        // back to the users list this screen was opened from
        finish();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit key to the SearchView's default handling; filtering
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // the adapter exists only once a district's colleges have loaded
        if (mAdapter != null) {
            mAdapter.filter(newText);
            // Filtering changes the adapter's rows, so the list must be redrawn.
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Loads the districts into the spinner. Selecting one (the first is selected on load) loads
     * its colleges.
     */
    private void ServiceCallForDistricts() {
        // Each branch of the callback, including the exception and failure paths, hides this
        // again.
        progressDialog.showProgress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getAllDistricts(Device_id, TokentId).enqueue(new Callback<JSDistrictsMainBean>() {
            @Override
            public void onResponse(Call<JSDistrictsMainBean> call, Response<JSDistrictsMainBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Success is judged by the status message, compared ignoring case; a
                        // session expiry is then recognised by the status code.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {
                            districtsList = response.body().getDistrictsInfo();
                            List<String> names = new ArrayList<>();
                            for (JSDistrictsBean district : districtsList) {
                                names.add(district.getDistName());
                            }
                            // The names keep the order of districtsList, so spinner position i is
                            // districtsList index i in the listener below.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(MappingCollegesListJS.this, android.R.layout.simple_spinner_item, names);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            dist_spinner.setAdapter(adapter);
                            dist_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Stored globally because ServiceCallforMappingColleges reads
                                    // the district id from here rather than taking a parameter.
                                    GlobalDeclarations.SET_DIST_ID = districtsList.get(position).getDistCode();
                                    GlobalDeclarations.SET_DIST_NAME = districtsList.get(position).getDistName();
                                    // Every selection replaces the shared colleges list, so ticks
                                    // made in the previously selected district are not sent on
                                    // submit.
                                    ServiceCallforMappingColleges();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else if (response.body().getStatusCode().equalsIgnoreCase(GlobalDeclarations.SESSION)) {
                            // The editor is handed over so the alert can act on the stored
                            // session.
                            Utils.customSessionAlert(MappingCollegesListJS.this, editor);
                        } else {
                            Utils.customErrorAlert(MappingCollegesListJS.this, getString(R.string.app_name), response.body().getStatusMessage());
                        }
                    } else {
                        // Retrofit leaves the body null for a non-2xx reply or an empty body,
                        // which ends here.
                        ShowRetroAlert.show(MappingCollegesListJS.this);
                    }
                } catch (Exception e) {
                    // An exception such as a null status field ends in the same generic alert as a
                    // failed call.
                    e.printStackTrace();
                    ShowRetroAlert.show(MappingCollegesListJS.this);
                }
            }

            @Override
            public void onFailure(Call<JSDistrictsMainBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(MappingCollegesListJS.this);
            }
        });
    }

    /**
     * Loads the colleges of the chosen district, ticks those already mapped to this user and
     * shows submit unless every college is held by another user.
     */
    private void ServiceCallforMappingColleges() {
        progressDialog.showProgress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The logged-in user's designation and username go with the district chosen in the
        // spinner.
        apiInterface.getCollegesForJS(DESGN_ID, LOGIN_USERNAME, GlobalDeclarations.SET_DIST_ID, Device_id, TokentId).enqueue(new Callback<MappingJSClgsMainBean>() {
            @Override
            public void onResponse(Call<MappingJSClgsMainBean> call, Response<MappingJSClgsMainBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {
                            // Overwrites the previous district's list, so old ticks cannot leak
                            // into the next submit.
                            GlobalDeclarations.Mapping_clgs_listForJS = response.body().getMappingCollegsInfo();
                            int heldByOthers = 0;
                            for (MappingJSClgsBean college : GlobalDeclarations.Mapping_clgs_listForJS) {
                                // The flag is a string compared with "true" ignoring case;
                                // colleges with any other flag are free and stay unticked.
                                if (college.getMappingFlag().equalsIgnoreCase("true")) {
                                    // The owner is matched by mobile number: a match with the user
                                    // being mapped ticks the row, while any other owner counts as
                                    // held by someone else.
                                    if (GlobalDeclarations.mobile_num_mapping_JS.equalsIgnoreCase(college.getMappingUserMobileNo())) {
                                        college.setChechAnswer(true);
                                    } else {
                                        heldByOthers++;
                                    }
                                }
                            }
                            // E.g. 5 colleges, all held by others: 5 == 5 hides submit; if one is
                            // free or already this user's, 4 != 5 shows it. An empty list gives 0
                            // == 0 and also hides it.
                            submit.setVisibility(heldByOthers == GlobalDeclarations.Mapping_clgs_listForJS.size() ? View.GONE : View.VISIBLE);
                            // the adapter filters its own copy, so a search does not narrow the list the submit reads
                            mAdapter = new MappingClgAdapterForJS(new ArrayList<>(GlobalDeclarations.Mapping_clgs_listForJS), MappingCollegesListJS.this);
                            mappingclgslist_js.setLayoutManager(new WrapContentLinearLayoutManager(MappingCollegesListJS.this, LinearLayoutManager.VERTICAL, false));
                            mappingclgslist_js.setItemAnimator(new DefaultItemAnimator());
                            mappingclgslist_js.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            // The previous district's search text is cleared, so the new list
                            // starts unfiltered; passing false does not fire a submit.
                            search_et.setQuery("", false);
                        } else {
                            // A failed load empties the shared list and drops the adapter. Submit
                            // then cannot send another district's ticks, and onQueryTextChange
                            // skips filtering.
                            GlobalDeclarations.Mapping_clgs_listForJS = new ArrayList<>();
                            mAdapter = null;
                            mappingclgslist_js.setAdapter(null);
                            submit.setVisibility(View.GONE);
                            if (response.body().getStatusCode().equalsIgnoreCase(GlobalDeclarations.SESSION)) {
                                Utils.customSessionAlert(MappingCollegesListJS.this, editor);
                            } else {
                                Utils.customErrorAlert(MappingCollegesListJS.this, getString(R.string.app_name), response.body().getStatusMessage());
                            }
                        }
                    } else {
                        // Unlike the branch above, the previous list and adapter are left in place
                        // here.
                        ShowRetroAlert.show(MappingCollegesListJS.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(MappingCollegesListJS.this);
                }
            }

            @Override
            public void onFailure(Call<MappingJSClgsMainBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(MappingCollegesListJS.this);
            }
        });
    }

    /**
     * Posts the mapping for the chosen user. 200 and 201 replies show the message and go back to
     * the users list.
     */
    private void SubmitServiceCallForMappingColleges() {
        // Each branch of the callback, including the exception and failure paths, hides this
        // again.
        progressDialog.showProgress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("desig_id", DESGN_ID);
            // The chosen user comes from GlobalDeclarations, not from this screen's session
            // values; the logged-in user goes as updated_by.
            jObject.put("user_name", GlobalDeclarations.name_for_mapping_JS);
            jObject.put("user_mobile_no", GlobalDeclarations.mobile_num_mapping_JS);
            // Sent as built, trailing comma included.
            jObject.put("clg_ids", MappedClgIDS);
            jObject.put("updated_by", LOGIN_USERNAME);
            jObject.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            // Rebuilt through Gson because the API method takes a Gson JsonObject as the request
            // body.
            gsonObject = (JsonObject) JsonParser.parseString(jObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiInterface.sendMappedColleges(gsonObject, Device_id, TokentId).enqueue(new Callback<UpdateCenterInfoBean>() {
            @Override
            public void onResponse(Call<UpdateCenterInfoBean> call, Response<UpdateCenterInfoBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Both 200 and 201 count as success. The dialog cannot be cancelled, so
                        // only its Ok button leaves the screen.
                        if (response.body().getStatusCode().equalsIgnoreCase("200") || response.body().getStatusCode().equalsIgnoreCase("201")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MappingCollegesListJS.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Returns to the screen this one was opened from.
                                    finish();
                                }
                            });
                            builder.show();
                        } else if (response.body().getStatusCode().equalsIgnoreCase(GlobalDeclarations.SESSION)) {
                            Utils.customSessionAlert(MappingCollegesListJS.this, editor);
                        } else {
                            Utils.customErrorAlert(MappingCollegesListJS.this, getString(R.string.app_name), response.body().getStatusMessage());
                        }
                    } else {
                        ShowRetroAlert.show(MappingCollegesListJS.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(MappingCollegesListJS.this);
                }
            }

            @Override
            public void onFailure(Call<UpdateCenterInfoBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(MappingCollegesListJS.this);
            }
        });
    }
}

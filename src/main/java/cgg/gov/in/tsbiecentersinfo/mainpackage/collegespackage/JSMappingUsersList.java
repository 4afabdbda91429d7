/*
 * Lists the users returned for the login user name and designation id stored in the "TSBIE"
 * preferences, with a search box that filters the list as the text changes. onCreate reads the
 * preferences and device id, fires the request and wires the search view; the response stores the
 * user list in GlobalDeclarations.newUsersList_FOR_JS and hands it to JSUsersAdapterForMapping.
 * Home, back and the error dialog each start JSLoginDashboard.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.JSUsersAdapterForMapping;
import cgg.gov.in.tsbiecentersinfo.beanmodule.UsersMainBeanForJSMapping;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JSMappingUsersList extends AppCompatActivity implements SearchView.OnQueryTextListener {
    ImageView Home;
    SearchView search_et;
    RecyclerView recyclerView;
    /**
     * Stays null until a non-empty user list arrives; onQueryTextChange checks for that.
     */
    private JSUsersAdapterForMapping mAdapter;
    /**
     * One builder reused for the error dialog; its message is set again on each use.
     */
    AlertDialog.Builder builder;
    private String DESGN_ID, LOGIN_USERNAME, TokentId;
    CustomProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    String Device_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_s_mapping_users_list);
        Home = findViewById(R.id.home);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        builder = new AlertDialog.Builder(this);
        recyclerView = findViewById(R.id.listofusersmappinginJS);
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Missing keys become empty strings and are sent as such in the request.
        DESGN_ID = sharedPreferences.getString(GlobalDeclarations.Desgn_ID, "");
        LOGIN_USERNAME = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        try {
            // If reading ANDROID_ID throws, Device_id stays null and is sent that way.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JSMappingUsersList.this, JSLoginDashboard.class);
                startActivity(intent);
            }
        });
        // The request is asynchronous, so the search view is wired before any results exist.
        ServiceCallForAddOnUsers();
        setupSearchView();
    }

    private void setupSearchView() {
        // Not iconified, so the query field is expanded from the start; text changes and submits
        // go to this activity's listener methods.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    @Override
    public void onBackPressed() {
        // Starts the dashboard instead of calling super, so this activity is not finished and
        // remains beneath it.
        startActivity(new Intent(this, JSLoginDashboard.class));
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (mAdapter == null) return true; // no users loaded
        // Filtering is delegated to the adapter on every change of text, followed by a full
        // refresh; returning true marks the event handled.
        mAdapter.filter(newText);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering has already happened
        // as the text changed.
        return false;
    }

    private void ServiceCallForAddOnUsers() {
        progressDialog.showProgress(JSMappingUsersList.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getaddOnusersFORJS(LOGIN_USERNAME, DESGN_ID, Device_id, TokentId).enqueue(new Callback<UsersMainBeanForJSMapping>() {
            @Override
            public void onResponse(Call<UsersMainBeanForJSMapping> call, final Response<UsersMainBeanForJSMapping> response) {
                try {
                    // Progress is hidden first, so every branch below runs with it dismissed.
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Success means the status message "Success" in any letter case; other
                        // messages are shown with an OK that goes back to the dashboard.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {
                            // The list is kept in GlobalDeclarations and the adapter is given that
                            // same list.
                            GlobalDeclarations.newUsersList_FOR_JS = response.body().getUserInfo();
                            try {
                                // With zero users no adapter is attached, so the list stays empty
                                // and search does nothing; a null list throws here and is caught
                                // below.
                                if (GlobalDeclarations.newUsersList_FOR_JS.size() > 0) {
                                    mAdapter = new JSUsersAdapterForMapping(GlobalDeclarations.newUsersList_FOR_JS, JSMappingUsersList.this);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(JSMappingUsersList.this, LinearLayoutManager.VERTICAL, false));
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            builder.setMessage(response.body().getStatusMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(JSMappingUsersList.this, JSLoginDashboard.class);
                                            startActivity(intent);
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    } else {
                        // A null body, as for non-2xx responses, shows the generic alert.
                        ShowRetroAlert.show(JSMappingUsersList.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(JSMappingUsersList.this);
                }
            }

            @Override
            public void onFailure(Call<UsersMainBeanForJSMapping> call, Throwable t) {
                // Network or conversion failures hide progress and show the generic alert; nothing
                // is listed.
                progressDialog.hideProgress();
                ShowRetroAlert.show(JSMappingUsersList.this);
            }
        });
    }

}

/*
 * Loads the add-on users of the logged-in officer and shows them in a searchable list. onCreate
 * reads the login name, designation id and token from the "TSBIE" preferences, reads the device
 * id, and then sends the request. A successful reply is stored in GlobalDeclarations.newUsersList,
 * which backs the adapter that the SearchView then filters as the text changes. A session status
 * shows the session alert; any other non-success status shows its message, and OK returns to
 * OfficerDashboard. A missing body, an exception or a network failure shows the generic retro
 * alert.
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
import cgg.gov.in.tsbiecentersinfo.adapters.AddOnUsersAdapterForMapping;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AddOnUsersMainBeanForMapping;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The DIEO's add-on users (the map-users button of OfficerDashboard), with a SearchView that
 * filters them. Tapping a user opens MappingCollegesListDIEO for that user.
 */
public class AddOnUsersListForMapping extends AppCompatActivity implements SearchView.OnQueryTextListener {
    ImageView Home;
    SearchView search_et;
    RecyclerView recyclerView;
    private AddOnUsersAdapterForMapping mAdapter;
    AlertDialog.Builder builder;
    /**
     * Read once in onCreate; a missing key gives an empty string, which is sent as it is.
     */
    private String DESGN_ID, LOGIN_USERNAME, TokentId;
    CustomProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Handed to Utils.customSessionAlert when the server reports a session status.
     */
    private SharedPreferences.Editor editor;
    /**
     * Stays null if the ANDROID_ID lookup throws, and is then sent as null.
     */
    String Device_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_on_users_list_for_mapping);
        Home = findViewById(R.id.home);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        builder = new AlertDialog.Builder(this);
        recyclerView = findViewById(R.id.listofusersmapping);
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        DESGN_ID = sharedPreferences.getString(GlobalDeclarations.Desgn_ID, "");
        LOGIN_USERNAME = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        try {
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddOnUsersListForMapping.this, OfficerDashboard.class);
                // With CLEAR_TOP, if OfficerDashboard is already in the task, the activities above
                // it, this one included, are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // The request is sent before the SearchView is set up, and typing before the reply arrives
        // is ignored by the null check on mAdapter.
        ServiceCallForAddOnUsers();
        setupSearchView();
    }

    private void setupSearchView() {
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    /**
     * super is not called; back always goes to the dashboard through CLEAR_TOP instead of simply
     * popping this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, OfficerDashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // the adapter exists only after users have loaded
        if (mAdapter != null) {
            mAdapter.filter(newText);
            // Redraws the list from whatever the filter left in the adapter.
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling; filtering has
        // already happened on each text change.
        return false;
    }

    /**
     * The users this officer added: login name and designation id from preferences, with the
     * device id and token.
     */
    private void ServiceCallForAddOnUsers() {
        progressDialog.showProgress(AddOnUsersListForMapping.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getaddOnusers(LOGIN_USERNAME, DESGN_ID, Device_id, TokentId).enqueue(new Callback<AddOnUsersMainBeanForMapping>() {
            @Override
            public void onResponse(Call<AddOnUsersMainBeanForMapping> call, final Response<AddOnUsersMainBeanForMapping> response) {
                try {
                    // Hidden first, so it is gone before any alert opens and also on the exception
                    // path.
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // The status message is compared with "Success" before the status code is
                        // checked for the session value. A null message throws, and the catch
                        // below shows the generic alert.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {
                            // The same list is kept globally and given to the adapter.
                            GlobalDeclarations.newUsersList = response.body().getUserInfo();
                            // An empty list gets no adapter, so the screen stays blank and search
                            // does nothing.
                            if (GlobalDeclarations.newUsersList.size() > 0) {
                                mAdapter = new AddOnUsersAdapterForMapping(GlobalDeclarations.newUsersList, AddOnUsersListForMapping.this);
                                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(AddOnUsersListForMapping.this, LinearLayoutManager.VERTICAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (response.body().getStatusCode().equalsIgnoreCase(GlobalDeclarations.SESSION)) {
                            Utils.customSessionAlert(AddOnUsersListForMapping.this, editor);
                        } else {
                            // The shared builder turns the server's message into a non-cancelable
                            // dialog whose only button leads to the dashboard.
                            builder.setMessage(response.body().getStatusMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(AddOnUsersListForMapping.this, OfficerDashboard.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    } else {
                        ShowRetroAlert.show(AddOnUsersListForMapping.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(AddOnUsersListForMapping.this);
                }
            }

            @Override
            public void onFailure(Call<AddOnUsersMainBeanForMapping> call, Throwable t) {
                // On a network failure the spinner is hidden and the generic alert is shown.
                progressDialog.hideProgress();
                ShowRetroAlert.show(AddOnUsersListForMapping.this);
            }
        });
    }
}

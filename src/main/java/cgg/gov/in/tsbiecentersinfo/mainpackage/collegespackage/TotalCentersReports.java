/*
 * Loads every center from the service once when the screen opens, shows counts of centers whose
 * location has been updated (non-null updated-by) against those still to be updated, and lists
 * them grouped by district. The Retrofit callback fills the shared fields (the full list, the two
 * split lists, the district names, the district-to-centers map and the per-district counts) and
 * then builds the adapter from them. The search view passes each text change to that adapter, but
 * only once it exists. The stored call is canceled in onDestroy, and the failure callback skips
 * its dialog for canceled calls.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.TotalCentersReportsAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AllCentersInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.AllCentersReport;
import cgg.gov.in.tsbiecentersinfo.beanmodule.TotalCentersBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the query listener itself so that setupSearchView can register this activity as the
 * search view's listener.
 */
public class TotalCentersReports extends AppCompatActivity implements SearchView.OnQueryTextListener {
TextView CountTotal,UpdatedCount,ToBeUpdatedCount;
    int totalcenterssize, Updatedsize, ToBeUpdatedsize;
    List<AllCentersInfo> totalUpdatedList = new ArrayList<>();
    List<AllCentersInfo> totalList;
/**
 * Filled in onResponse by splitting the loaded centers on whether getLocationupdatedby is null;
 * their sizes become the updated and to-be-updated counters.
 */
List<AllCentersInfo> Updated = new ArrayList<>();
List<AllCentersInfo> ToBeUpdated = new ArrayList<>();
    RecyclerView centersList,distWiseRecyclerView;
    TotalCentersReportsAdapter totalCentersReportsAdapter;
    CustomProgressDialog progressDialog;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    Call<TotalCentersBean> call;
    /**
     * District names in first-seen spelling, each held once when compared ignoring case; the same
     * strings are used as keys of mapstring.
     */
    ArrayList<String> uniqueList = new ArrayList<>();
    HashMap<String, List<AllCentersInfo>> mapstring = new HashMap<String, List<AllCentersInfo>>();
    /**
     * One AllCentersReport per district, in uniqueList order, carrying that district's updated and
     * to-be-updated counts.
     */
    ArrayList<AllCentersReport> expandableListTitleReport;
    ArrayList<String> expandableListTitle;
    SearchView search_et;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.total_centers_reports);

        // These lookups depend on setContentView having set the layout first.
        centersList=(RecyclerView)findViewById(R.id.centersList);
        distWiseRecyclerView=(RecyclerView)findViewById(R.id.distwisecentersList);
        CountTotal=(TextView) findViewById(R.id.tv_allcenterscount);
        UpdatedCount=(TextView) findViewById(R.id.tv_CentersUpdatedccount);
        ToBeUpdatedCount=(TextView) findViewById(R.id.tv_to_be_updatedcount);
        search_et = findViewById(R.id.search_et);
        progressDialog = CustomProgressDialog.getInstance();
        // An exception while starting the request is printed, and setup then goes on to the search
        // view.
        try {
            totalCentersServiceCall();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The search view is ready before any data arrives, which is why onQueryTextChange checks
        // for a missing adapter.
        setupSearchView();
    }





    private void totalCentersServiceCall() {
        progressDialog.showProgress(this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<TotalCentersBean> call = apiInterface.getAllCentersInfo();
        // The local variable shadows the field, so it is copied into the field for onDestroy to
        // cancel.
        this.call = call;
        call.enqueue(new Callback<TotalCentersBean>() {
            @Override
            public void onResponse(Call<TotalCentersBean> call, final Response<TotalCentersBean> response) {
                // The progress dialog is hidden before any parsing, so every branch below,
                // including the exception path, leaves it dismissed.
                progressDialog.hideProgress();
                try {
                    totalUpdatedList.clear();
                    if (response.body() != null) {
                        // Only a status message equal to "Success", ignoring case, is treated as
                        // data; any other message is shown to the user as it is.
                        if (response.body().getStatusMessage().equalsIgnoreCase("Success")) {
                            totalList =  response.body().getAllCentersInfo();
                            totalcenterssize=totalList.size();

                            try {
                                // An empty list leaves the counters and the district list as they
                                // were.
                                if(totalList.size()>0)
                                {
                                    CountTotal.setText(Integer.toString(totalcenterssize));
                                    // Example: 5 centers, 3 of them with an updater set, give
                                    // Updated 3 and ToBeUpdated 2, and the total shows 5.
                                    for (int i=0; i<totalcenterssize; i++)
                                    {
                                        if(totalList.get(i).getLocationupdatedby()!=null)
                                            Updated.add(totalList.get(i));
                                        else
                                            ToBeUpdated.add(totalList.get(i));

                                    }

                                    Updatedsize=Updated.size();
                                    ToBeUpdatedsize=ToBeUpdated.size();

                                    UpdatedCount.setText(Integer.toString(Updatedsize));
                                    ToBeUpdatedCount.setText(Integer.toString(ToBeUpdatedsize));

                                    {
                                        uniqueList.clear();
                                        mapstring.clear();
                                        expandableListTitleReport=new ArrayList<>();
                                        // Example: district names "Hyderabad", "HYDERABAD",
                                        // "Medak" produce uniqueList ["Hyderabad", "Medak"],
                                        // keeping the first spelling seen.
                                        for( int i=0; i<totalList.size(); i++)
                                        {
                                            if(!containsIgnoreCase(uniqueList, totalList.get(i).getDistrictname()))
                                                uniqueList.add(totalList.get(i).getDistrictname());

                                        }
                                        // Group centers per district and count updated / to-be-updated ones
                                        for (int i=0; i<uniqueList.size(); i++)
                                        {
                                            int UpdatedcountInt=0;
                                            int TobeUpdatedcountInt=0;
                                            List<AllCentersInfo> totalListStore = new ArrayList<>();
                                            AllCentersReport allCentersReport=new AllCentersReport();
                                            // Each district scans the whole list again, so the
                                            // work grows with districts times centers.
                                            for(int j=0;j<totalList.size(); j++)
                                            {
                                                // District names are matched ignoring case, as
                                                // uniqueList holds each name once in any case.
                                                if(uniqueList.get(i).equalsIgnoreCase(totalList.get(j).getDistrictname()))
                                                {
                                                    totalListStore.add(totalList.get(j));
                                                    if(totalList.get(j).getLocationupdatedby()!=null)
                                                    UpdatedcountInt++;
                                                    else
                                                        TobeUpdatedcountInt++;
                                                }
                                            }
                                            allCentersReport.setUpdatedCount(UpdatedcountInt);
                                            allCentersReport.setTobeupdatedCount(TobeUpdatedcountInt);
                                            allCentersReport.setDistName(uniqueList.get(i));
                                            expandableListTitleReport.add(allCentersReport);
                                            // The map key is the uniqueList spelling, the same
                                            // string stored as the report's district name.
                                            mapstring.put(uniqueList.get(i),totalListStore);
                                        }
                                     Set<String> hashKeys = mapstring.keySet();
                                        // Built from the HashMap key set, so its order follows
                                        // hashing and not the order in uniqueList.
                                        expandableListTitle = new ArrayList<>(hashKeys);
                                        Context mContext = getApplicationContext();

                                        LinearLayoutManager llm = new LinearLayoutManager(mContext);
                                        // The RecyclerView gets a vertical
                                        // WrapContentLinearLayoutManager and the default item
                                        // animator.
                                        distWiseRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(TotalCentersReports.this, LinearLayout.VERTICAL,false));
                                        distWiseRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                        // A new adapter is built on each successful load from the
                                        // district map and the per-district report list.
                                        totalCentersReportsAdapter = new TotalCentersReportsAdapter(mapstring, expandableListTitleReport,TotalCentersReports.this);
                                        distWiseRecyclerView.setAdapter(totalCentersReportsAdapter);
                                        totalCentersReportsAdapter.notifyDataSetChanged();
                                    }


                                }
                            }
                            catch (Exception e)
                            {
                                // Any exception while building the counts or the list is printed
                                // and reported through ShowRetroAlert.
                                e.printStackTrace();
                                ShowRetroAlert.show(TotalCentersReports.this);
                            }
                        } else {
                            // A non-success reply shows the server's status message in a dialog
                            // that cannot be canceled, so it closes only through its OK button.
                            final AlertDialog.Builder builder = new AlertDialog.Builder(TotalCentersReports.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            final AlertDialog alert = builder.create();
                            alert.show();

                        }
                    } else {

                        // A response with no body gets the same generic "not responding" dialog as
                        // a network failure.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(TotalCentersReports.this);
                        builder.setCancelable(false);
                        builder.setMessage("Server not responding, Please try again.");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(TotalCentersReports.this);
                }
            }

            @Override
            public void onFailure(Call<TotalCentersBean> call, Throwable t) {
                // A call canceled by onDestroy returns here without touching the progress dialog
                // or showing a dialog for an activity that is going away.
                if (call.isCanceled()) {
                    return;
                }
                progressDialog.hideProgress();
                final AlertDialog.Builder builder = new AlertDialog.Builder(TotalCentersReports.this);
                builder.setCancelable(false);
                builder.setMessage("Server not responding, Please try again.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }



    /**
     * Scans the list in order and returns true at the first entry equal to name ignoring case; an
     * empty list returns false, and so does a null name, since String.equalsIgnoreCase(null) is
     * false.
     */
    private boolean containsIgnoreCase(List<String> list, String name) {
        for (String s : list) {
            if (s.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Canceling sends the callback to onFailure with isCanceled true, which it ignores.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    private void setupSearchView() {
        // The field is shown expanded instead of as an icon, with a submit button and a hint.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }



    @Override
    public void onBackPressed()
    {
        // Finishes this activity directly when back is pressed.
        finish();

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering is already
        // done on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter exists only after the centers have been loaded
        if (totalCentersReportsAdapter == null) {
            return true;
        }
        // The adapter filters by the new text and is then told to redraw with the filtered result.
        totalCentersReportsAdapter.filter(newText);
        totalCentersReportsAdapter.notifyDataSetChanged();
        return true;
    }
}

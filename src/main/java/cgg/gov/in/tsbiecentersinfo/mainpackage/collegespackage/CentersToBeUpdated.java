/*
 * Lists the centers in the shared GlobalDeclarations.ToBeUpdated list in a RecyclerView and
 * narrows them as the user types in the search box. onCreate builds the adapter only when the
 * shared list is non-empty and sets up the search box afterward in every case. Every text change
 * goes to the adapter's filter and then refreshes the list. Home opens OfficerDashboard, and Back
 * simply closes this screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.ToBeUpdatedAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.JsonObject;

public class CentersToBeUpdated extends AppCompatActivity implements SearchView.OnQueryTextListener {
    SearchView search_et;
    private ToBeUpdatedAdapter mAdapter;
    CustomProgressDialog progressDialog;
    ImageView Home;
    RecyclerView recyclerView;
    JsonObject gsonObject;
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.centers_to_be_updated_list);
        version = findViewById(R.id.version);
        // The version name is prefixed with "V", so a version name of 1.2 shows as "V1.2".
        version.setText("V" + Utils.getVersionName(this));
        progressDialog = CustomProgressDialog.getInstance();
        search_et = (SearchView) findViewById(R.id.search_et);
        Home = (ImageView) findViewById(R.id.home);
        recyclerView = findViewById(R.id.listofcenters);
        try {
            if (GlobalDeclarations.ToBeUpdated.size() > 0) {
                // The adapter filters a copy, so a search does not narrow the shared list.
                mAdapter = new ToBeUpdatedAdapter(new java.util.ArrayList<>(GlobalDeclarations.ToBeUpdated), this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                // The view uses WrapContentLinearLayoutManager with vertical, non-reversed layout.
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The search box is set up even when there is no adapter, so on an empty list typing is
        // accepted but changes nothing.
        setupSearchView();
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CentersToBeUpdated.this, OfficerDashboard.class);
                startActivity(intent);
            }
        });
    }

    private void setupSearchView() {
        // Not iconified, the search field stays open for typing instead of collapsing to an icon.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit action to SearchView's default handling, because
        // filtering already happens on every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // the adapter exists only when there is data to show
        if (mAdapter != null) {
            mAdapter.filter(newText);
            // The refresh runs after filter so that the RecyclerView redraws from the narrowed
            // data.
            mAdapter.notifyDataSetChanged();
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Calling finish() without super ends this screen directly, without the default back
        // dispatch.
        finish();
    }
}

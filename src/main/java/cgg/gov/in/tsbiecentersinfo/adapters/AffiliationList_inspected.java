/*
 * Lists already-inspected colleges from GlobalDeclarations.Affiliation_inspected and filters them
 * as the officer types. The adapter is created in onCreate only when that list is non-empty, and
 * search changes are forwarded to it only when it exists. Home opens the dashboard and Back opens
 * the inspected-category screen.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CategoryInspected;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class AffiliationList_inspected extends AppCompatActivity implements SearchView.OnQueryTextListener {
    SearchView search_et;
    ImageView Home;
    RecyclerView recyclerView;
    /**
     * Stays null if there were no inspected colleges at creation.
     */
    private AffilationAdapter_inspected mAdapter;
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspected_list);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        Home = findViewById(R.id.home);
        recyclerView = (RecyclerView) findViewById(R.id.listofcolleges);
        try {
            // A null list throws here; the exception is only printed, and the RecyclerView is left
            // without an adapter, so it shows no rows.
            if (GlobalDeclarations.Affiliation_inspected.size() > 0) {
                mAdapter = new AffilationAdapter_inspected(GlobalDeclarations.Affiliation_inspected, AffiliationList_inspected.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupSearchView();
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without intent flags, unlike the Home button on the to-be-inspected
                // list.
                Intent intent = new Intent(AffiliationList_inspected.this, OfficerDashboard.class);
                startActivity(intent);
            }
        });

    }

    private void setupSearchView() {
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    /**
     * super is not called, so a back press does not finish this screen; it only starts the
     * category screen.
     */
    public void onBackPressed() {
        startActivity(new Intent(AffiliationList_inspected.this, CategoryInspected.class));

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter only exists when there are colleges to list
        if (mAdapter != null) {
            mAdapter.filter(newText);
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling; text changes already
        // filter.
        return false;
    }
}

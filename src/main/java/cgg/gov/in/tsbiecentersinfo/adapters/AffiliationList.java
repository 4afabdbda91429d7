/*
 * Shows the colleges still to be inspected, taken from GlobalDeclarations.Affiliation, with a
 * search box that filters them. onCreate builds the adapter only when that list has entries, and
 * search does nothing unless the adapter exists. Each text change is passed to the adapter's
 * filter. Home returns to the dashboard and Back goes to the category screen.
 */
package cgg.gov.in.tsbiecentersinfo.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CategoryToBeInspected;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class AffiliationList extends AppCompatActivity implements SearchView.OnQueryTextListener {

    SearchView search_et;
    ImageView Home;
    CustomProgressDialog progressDialog;
    RecyclerView recyclerView;
    /**
     * Stays null when there were no colleges at creation.
     */
    private AffilationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_inspected_list);
        progressDialog = CustomProgressDialog.getInstance();

        search_et = findViewById(R.id.search_et);
        Home = findViewById(R.id.home);
        recyclerView = (RecyclerView) findViewById(R.id.listofcolleges);
        try {
            // An empty list leaves the RecyclerView without an adapter. A null list throws here;
            // the exception is caught and logged, and the screen is still shown.
            if (GlobalDeclarations.Affiliation.size() > 0) {
                mAdapter = new AffilationAdapter(GlobalDeclarations.Affiliation, AffiliationList.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("err", e.getMessage());
        }

        setupSearchView();

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AffiliationList.this, OfficerDashboard.class);
                // CLEAR_TOP closes any activities above an existing OfficerDashboard in this task,
                // so the dashboard ends up on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


    }

    private void setupSearchView() {
        // Keeps the search field expanded rather than collapsed to an icon.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }


    public void onBackPressed() {
        // The default back handling finishes this screen; the category screen is then started
        // explicitly.
        super.onBackPressed();
        startActivity(new Intent(AffiliationList.this, CategoryToBeInspected.class));
        finish();
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter only exists when there are colleges to list
        if (mAdapter != null) {
            mAdapter.filter(newText);
            mAdapter.notifyDataSetChanged();
        }
        // Returning true marks the text change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling; filtering already
        // happens on each text change.
        return false;
    }
}

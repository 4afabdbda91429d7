/*
 * Screen that lists colleges from GlobalDeclarations.Additional_Section through
 * Additional_SectionAdapter, with a search box that filters the list as the text changes. The list
 * must be filled before this screen opens; if it is empty, no adapter is attached and searching
 * does nothing. The home icon returns to OfficerDashboard. Back finishes this screen and opens
 * CategoryToBeInspected.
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

public class Additional_sectionlist extends AppCompatActivity implements SearchView.OnQueryTextListener {

    CustomProgressDialog progressDialog;
    RecyclerView recyclerView;
    ImageView Home;
    SearchView search_et;
    private Additional_SectionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspected_list);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        Home = findViewById(R.id.home);

        recyclerView = findViewById(R.id.listofcolleges);

        try {

            // A null list makes size() throw here. The catch below logs it, and the screen stays
            // empty but usable.
            if (GlobalDeclarations.Additional_Section.size() > 0) {
                // The adapter works on the global list itself, so searching here rewrites
                // GlobalDeclarations.Additional_Section.
                mAdapter = new Additional_SectionAdapter(GlobalDeclarations.Additional_Section, this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("err", e.getMessage());
        }

        // Set up even when no adapter exists, so the search box is always shown.
        setupSearchView();

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Additional_sectionlist.this, OfficerDashboard.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above OfficerDashboard if it is
                // already in the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    private void setupSearchView() {
        // Keeps the field expanded rather than collapsed to an icon.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    @Override
    public void onBackPressed(){
        // super finishes this screen, then CategoryToBeInspected is started as a new activity
        // rather than returned to.
        super.onBackPressed();
        startActivity(new Intent(this, CategoryToBeInspected.class));
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // No adapter is created when the list is empty
        if (mAdapter != null) {
            mAdapter.filter(newText);
            mAdapter.notifyDataSetChanged();
        }
        // true tells SearchView the text change was handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // false leaves submit to SearchView's default handling, since filtering already runs on
        // every keystroke.
        return false;
    }
}

/*
 * Screen that lists inspected colleges from GlobalDeclarations.Additional_Section_inspected
 * through Additional_Section_InspectedAdapter, filtering them as the search text changes. That
 * list must be filled before the screen opens; with an empty list, no adapter is attached and
 * typing has no effect. The home icon returns to OfficerDashboard, and Back opens
 * CategoryInspected.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CategoryInspected;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class Additional_sectionlist_inspected extends AppCompatActivity implements SearchView.OnQueryTextListener {
    CustomProgressDialog progressDialog;
    RecyclerView recyclerView;
    ImageView Home;
    SearchView search_et;
    private Additional_Section_InspectedAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_inspected_list);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        Home = findViewById(R.id.home);

        recyclerView = findViewById(R.id.listofcolleges);

        try {
            // A null list throws on size(). The catch below logs it and leaves the list blank.
            if (GlobalDeclarations.Additional_Section_inspected.size() > 0) {
                // Passes the global list itself, so filtering here rewrites
                // GlobalDeclarations.Additional_Section_inspected.
                mAdapter = new Additional_Section_InspectedAdapter(GlobalDeclarations.Additional_Section_inspected, this);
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

        // Runs even without an adapter, so the search box is still shown.
        setupSearchView();
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Additional_sectionlist_inspected.this, OfficerDashboard.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an OfficerDashboard already
                // in the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    private void setupSearchView() {
        // Shows the search field expanded instead of as an icon, with a submit button and hint.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen is not finished and stays in the back
        // stack beneath CategoryInspected.
        startActivity(new Intent(this, CategoryInspected.class));
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // No adapter is created when the list is empty
        if (mAdapter != null) {
            mAdapter.filter(newText);
            mAdapter.notifyDataSetChanged();
        }
        // Returning true marks the text change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit adds nothing, since the list is filtered on every change. false leaves submit to
        // SearchView's default handling.
        return false;
    }
}

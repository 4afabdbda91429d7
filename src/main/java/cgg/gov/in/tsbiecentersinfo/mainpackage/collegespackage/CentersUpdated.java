/*
 * onCreate connects Home to OfficerDashboard first, then builds the UpdatedAdapter only when the
 * shared list has entries, and finally sets up the search box. From then on, each text change runs
 * the adapter's filter and refreshes the list. Because the search box is set up even without an
 * adapter, typing on an empty list is accepted but has no effect. Back closes the screen without
 * the default back dispatch.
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
import cgg.gov.in.tsbiecentersinfo.adapters.UpdatedAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

/**
 * Lists a copy of the centers in GlobalDeclarations.Updated, the shared list that CentersBasedOnMobile
 * groups by updater, and filters them as the search text changes.
 */
public class CentersUpdated extends AppCompatActivity implements SearchView.OnQueryTextListener {
    SearchView search_et;
    private UpdatedAdapter mAdapter;
    CustomProgressDialog progressDialog;
    ImageView Home;
    RecyclerView recyclerView;
    TextView version;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.centers_updated_list);
        Home = (ImageView) findViewById(R.id.home);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = (SearchView) findViewById(R.id.search_et);
         version = findViewById(R.id.version);
        // The version name is shown with a "V" prefix, so a version name of 2.0 appears as "V2.0".
        version.setText("V" + Utils.getVersionName(this));
        recyclerView = findViewById(R.id.listofcenters);
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so it stays on the back stack under the
                // dashboard.
                Intent intent = new Intent(CentersUpdated.this, OfficerDashboard.class);
                startActivity(intent);
            }
        });
        try {
           // When the shared list is empty, the RecyclerView gets no adapter or layout manager and
           // stays blank. No not-found message is shown here, unlike in CentersBasedOnMobile.
           if (GlobalDeclarations.Updated.size() > 0) {
                // The adapter filters a copy, so a search does not narrow the shared list.
                mAdapter = new UpdatedAdapter(new java.util.ArrayList<>(GlobalDeclarations.Updated), CentersUpdated.this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                // Items are laid out vertically, not reversed, by WrapContentLinearLayoutManager.
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the adapter step, so by the time the search box can report changes,
        // mAdapter has either been built or will stay null for this screen.
        setupSearchView();
    }

    private void setupSearchView() {
        // Not iconified, the field stays open for typing rather than collapsing to an icon.
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to SearchView's default handling, since results
        // already follow each keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // the adapter exists only when there is data to show
        if (mAdapter != null) {
            mAdapter.filter(newText);
            // The refresh follows filter so that the list redraws from the narrowed copy.
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Calling finish() without super closes this screen directly and returns to whatever
        // screen lies below it on the back stack.
        finish();
    }
}

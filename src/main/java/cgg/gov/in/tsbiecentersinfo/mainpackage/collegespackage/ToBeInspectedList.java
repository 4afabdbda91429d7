/*
 * Entry screen for colleges still to be inspected, with a search box and a list. If
 * GlobalDeclarations.ToBeInspected has entries, it immediately starts CategoryToBeInspected and
 * stays underneath it in the back stack. Back opens PhysicalInspection_Activity and Home opens
 * OfficerDashboard. Search text changes are passed to the adapter's filter when an adapter is set.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.ToBeInspectedAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class ToBeInspectedList extends AppCompatActivity implements SearchView.OnQueryTextListener {

    RecyclerView recyclerView;
    CustomProgressDialog progressDialog;
    ImageView Home;
    SearchView search_et;
    private ToBeInspectedAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_inspected_list);
        progressDialog=CustomProgressDialog.getInstance();
        search_et = (SearchView) findViewById(R.id.search_et);
        Home = (ImageView) findViewById(R.id.home);
        recyclerView = (RecyclerView)findViewById(R.id.listofcolleges);

        try {

            // A null ToBeInspected list throws here; the exception is caught and logged, and the
            // screen stays open with its empty list.
            if(GlobalDeclarations.ToBeInspected.size()>0)
            {
                startActivity(new Intent(ToBeInspectedList.this,CategoryToBeInspected.class));
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("err",e.getMessage());
        }

        setupSearchView();

        Home.setOnClickListener(v -> {
            Intent intent = new Intent(ToBeInspectedList.this, OfficerDashboard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    private void setupSearchView()
    {

            // Shown expanded rather than as an icon. The submit button appears, but submits are
            // left to the SearchView's default handling.
            search_et.setIconifiedByDefault(false);
            search_et.setOnQueryTextListener(this);
            search_et.setSubmitButtonEnabled(true);
            search_et.setQueryHint("Search Here");

    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; PhysicalInspection_Activity is
        // started on top of it.
        startActivity(new Intent(ToBeInspectedList.this, PhysicalInspection_Activity.class));
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        // No adapter is attached to this list, so there may be nothing to filter
        if (mAdapter != null) {
            mAdapter.filter(newText);
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView apply its default submit handling; filtering happens
        // only as the text changes.
        return false;
    }
}

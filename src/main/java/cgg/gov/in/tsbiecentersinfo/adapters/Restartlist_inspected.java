/*
 * Screen that shows the colleges in GlobalDeclarations.Restart_inspected, with a search box that
 * filters them on every keystroke. onCreate only reads that list, so it has to be filled before
 * the activity opens. If the list is empty, no adapter is attached and searching does nothing.
 * Filtering goes through RestartAdapter_inspected.filter(), which rewrites
 * GlobalDeclarations.Restart_inspected in place. Home returns to OfficerDashboard and Back opens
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

public class Restartlist_inspected extends AppCompatActivity implements SearchView.OnQueryTextListener{
    RecyclerView recyclerView;
    private RestartAdapter_inspected mAdapter;
    CustomProgressDialog progressDialog;
    ImageView Home;
    SearchView search_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspected_list);
        progressDialog= CustomProgressDialog.getInstance();
        search_et = (SearchView)findViewById(R.id.search_et);
        Home = (ImageView) findViewById(R.id.home);
        recyclerView = (RecyclerView)findViewById(R.id.listofcolleges);
        try

        {
            // No adapter is built for an empty list, so onQueryTextChange must check for null; a
            // null list throws here, and the exception is only logged.
            if(GlobalDeclarations.Restart_inspected.size()>0){

                // The static list is handed over as is, so typing in the search box changes its
                // contents.
                mAdapter = new RestartAdapter_inspected(GlobalDeclarations.Restart_inspected,Restartlist_inspected.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                // Single vertical column of rows.
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(Restartlist_inspected.this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("err",e.getMessage());
        }
        // Runs whether or not an adapter exists.
        setupSearchView();
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(  Restartlist_inspected.this, OfficerDashboard.class);
                // CLEAR_TOP closes any screens above an OfficerDashboard already in the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    private void setupSearchView()
    {
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }

    @Override
    public void onBackPressed() {
        // Without super, this screen stays in the back stack and CategoryInspected opens above it.
        Intent intent= new Intent( Restartlist_inspected.this, CategoryInspected.class);
        startActivity(intent);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // false lets the SearchView treat submit its own way, since filtering already follows each
        // change of text.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // no adapter is created when the list is empty
        if (mAdapter != null) {
            mAdapter.filter(newText);
            mAdapter.notifyDataSetChanged();
        }
        // true tells the SearchView the change was handled.
        return true;
    }


}

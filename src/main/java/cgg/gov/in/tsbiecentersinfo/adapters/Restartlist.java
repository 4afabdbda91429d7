/*
 * Screen that shows the colleges held in GlobalDeclarations.Restart and filters them as the user
 * types in a search box. onCreate only reads that list, so it must be filled before this activity
 * starts. An empty list leaves the RecyclerView without an adapter. Typing runs
 * RestartAdapter.filter(), which changes the contents of GlobalDeclarations.Restart itself. Home
 * and Back each leave by starting another screen.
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

public class Restartlist extends AppCompatActivity implements SearchView.OnQueryTextListener{
    RecyclerView recyclerView;
    private RestartAdapter mAdapter;
    CustomProgressDialog progressDialog;
    ImageView Home;
    SearchView search_et;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_inspected_list);
        progressDialog= CustomProgressDialog.getInstance();
        search_et = (SearchView) findViewById(R.id.search_et);
        Home = (ImageView) findViewById(R.id.home);
        recyclerView = (RecyclerView)findViewById(R.id.listofcolleges);
        try

        {
            // An empty list builds no adapter, which is why onQueryTextChange checks for null; a
            // null list throws here, and the exception is only logged.
            if(GlobalDeclarations.Restart.size()>0){

                // The adapter receives the static list itself, not a copy, so searching edits that
                // shared list.
                mAdapter = new RestartAdapter(GlobalDeclarations.Restart,Restartlist.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                // Lays the rows out in one vertical column, top to bottom.
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(Restartlist.this, LinearLayoutManager.VERTICAL, false));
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
        // The search box is set up even with no adapter, in which case typing changes nothing.
        setupSearchView();
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Restartlist.this, OfficerDashboard.class);
                // With CLEAR_TOP, if OfficerDashboard is already in the back stack, the screens
                // above it are closed.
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
        // super is not called, so this screen is not finished; CategoryToBeInspected is started on
        // top of it instead.
        Intent intent= new Intent(Restartlist.this, CategoryToBeInspected.class);
        startActivity(intent);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // false leaves submit to the SearchView's own handling; the list is already filtered as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // no adapter is created when the list is empty
        if (mAdapter != null) {
            mAdapter.filter(newText);
            mAdapter.notifyDataSetChanged();
        }
        // true reports the text change as handled here.
        return true;
    }


}

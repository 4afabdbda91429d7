/*
 * Lists already-inspected colleges from GlobalDeclarations.Shifting_inspected and filters them
 * through a SearchView as the user types. Row taps are handled by ShiftingAdapter_inspected. Home
 * opens OfficerDashboard and Back opens CategoryInspected.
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

public class ShiftingList_inspected extends AppCompatActivity implements SearchView.OnQueryTextListener {
    RecyclerView recyclerView;
    private ShiftingAdapter_inspected mAdapter;
    CustomProgressDialog progressDialog;
    ImageView Home;

    SearchView search_et;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspected_list);

        progressDialog=CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        Home=findViewById(R.id.home);

        recyclerView=findViewById(R.id.listofcolleges);
        try {
            // A null Shifting_inspected list throws here. The error is logged, and no adapter is
            // set, the same as for an empty list.
            if (GlobalDeclarations.Shifting_inspected.size() > 0) {
                // The global list itself is handed over, so filtering replaces the contents of
                // GlobalDeclarations.Shifting_inspected with the current matches.
                mAdapter = new ShiftingAdapter_inspected(GlobalDeclarations.Shifting_inspected, this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e){
            e.printStackTrace();
            Log.e("err", e.getMessage());
        }

        setupSearchView();

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No flags are set, so a new OfficerDashboard is started on top of this activity,
                // which stays in the back stack.
                Intent intent = new Intent(ShiftingList_inspected.this, OfficerDashboard.class);

                startActivity(intent);

            }
        });
    }


    /**
     * Keeps the search field expanded with a submit button, and sends query events to this
     * activity.
     */
    private  void setupSearchView()
    {
        search_et.setIconifiedByDefault(false);
        search_et.setOnQueryTextListener(this);
        search_et.setSubmitButtonEnabled(true);
        search_et.setQueryHint("Search Here");
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // no adapter is created when the list is empty
        if (mAdapter == null) {
            return true;
        }
        mAdapter.filter(newText);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onBackPressed()

    {
        Intent intent = new Intent(ShiftingList_inspected.this, CategoryInspected.class);
        startActivity(intent);
    }
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cgg.gov.in.tsbiecentersinfo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Reports of the centre-information officer (the Reports button of OfficerCenterInfo): a tab of
 * the updated centres grouped by who updated them (CentersBasedOnMobile), a tab of the officer's
 * add-on users (ViewAddOnUserList), and a button for the district-wise counts of all centres
 * (TotalCentersReports). Search text from the users tab is handed on to that tab's list.
 */
public class ReportsMain extends AppCompatActivity implements SearchView.OnQueryTextListener {

    TabLayout tabLayout;
    Button districtWise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reports_main);
        tabLayout = findViewById(R.id.tabs);
        districtWise = findViewById(R.id.btn_district_report);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.officer_centres_by_user));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.officer_add_on_users));
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.reports_container) instanceof ViewAddOnUserList) {
            tabLayout.getTabAt(1).select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            showTab(0);
        }

        districtWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReportsMain.this, TotalCentersReports.class));
            }
        });
    }

    private void showTab(int position) {
        Fragment fragment = position == 0 ? new CentersBasedOnMobile() : new ViewAddOnUserList();
        getSupportFragmentManager().beginTransaction().replace(R.id.reports_container, fragment).commit();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.reports_container);
        // the users list can be filtered only once it has loaded
        if (fragment instanceof ViewAddOnUserList && ((ViewAddOnUserList) fragment).mAdapter != null) {
            return ((ViewAddOnUserList) fragment).onQueryTextChange(newText);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

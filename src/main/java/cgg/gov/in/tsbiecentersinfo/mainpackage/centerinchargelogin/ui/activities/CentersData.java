/*
 * Sets up a header screen whose title depends on a global report flag, wires the back and home
 * icons, and copies the center id from the launching intent into a global. The title comes from
 * R.string.csreports when GlobalDeclarations.reportflag is "R" in any letter case, and from
 * R.string.csins otherwise. Home clears the global fromMPIN marker and opens DashboardMenuActivity
 * with FLAG_ACTIVITY_CLEAR_TOP. If a dashboard instance is already on the task stack, that flag
 * clears the activities above it and returns to it.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.LayoutCentersDataBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.CentersDataAdapter;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class CentersData extends AppCompatActivity {

    LayoutCentersDataBinding binding;
    CentersDataAdapter centersDataAdapter;
    String CenterID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.layout_centers_data);

        // equalsIgnoreCase is called on reportflag itself, so the caller must set that global
        // before starting this screen or onCreate throws.
        if (GlobalDeclarations.reportflag.equalsIgnoreCase("R")){
            binding.headerTitle.setText(R.string.csreports);
        }else{
            binding.headerTitle.setText(R.string.csins);
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.fromMPIN="";
                Intent intent=new Intent(CentersData.this,DashboardMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Later screens read the id from GlobalDeclarations.CenterID; if the intent has no
        // "CenterId" extra, it is set to null.
        GlobalDeclarations.CenterID=getIntent().getStringExtra("CenterId");

        // A view keeps only the last listener set on it, so these two registrations are the ones
        // that stay attached.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalDeclarations.fromMPIN="";
                Intent intent=new Intent(CentersData.this,DashboardMenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        ExpandableListView expandableListViewParent = binding.expandableListViewParent;


    }
}

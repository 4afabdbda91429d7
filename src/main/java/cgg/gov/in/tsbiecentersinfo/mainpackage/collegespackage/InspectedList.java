/*
 * Shows the inspected-colleges screen and, when GlobalDeclarations.Inspected already holds
 * entries, immediately opens CategoryInspected on top of it. The home icon starts
 * OfficerDashboard.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.InspectedAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class InspectedList extends AppCompatActivity {
    ImageView Home;
    SearchView search_et;
    RecyclerView recyclerView;
    private InspectedAdapter mAdapter;
    LinearLayout checkbox_layout;
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspected_list);
        Home = findViewById(R.id.home);
        progressDialog = CustomProgressDialog.getInstance();
        search_et = findViewById(R.id.search_et);
        recyclerView = findViewById(R.id.listofcolleges);
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new OfficerDashboard is started without finishing this activity, so this
                // screen stays on the back stack beneath it.
                Intent intent = new Intent(InspectedList.this,OfficerDashboard.class);
                startActivity(intent);
            }
        });
        // Any exception here, such as Inspected being null, is printed and the screen stays as it
        // is without forwarding.
        try {
            // Forwarding happens only for a non-empty list; with zero entries this activity
            // remains the visible screen.
            if(GlobalDeclarations.Inspected.size()>0){
                Intent intent = new Intent(this,CategoryInspected.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

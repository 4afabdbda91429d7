/*
 * Shows the officer's name and mobile number from the "TSBIE" preferences, and the number of
 * inspected colleges for each of four renewal types. The counts are the sizes of four lists held
 * in GlobalDeclarations: affiliation, additional section, shifting and restart. Each card decides
 * from the count text it shows whether to open its list or say none are available. Back returns to
 * PhysicalInspection_Activity, and Home opens OfficerDashboard.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.Additional_sectionlist_inspected;
import cgg.gov.in.tsbiecentersinfo.adapters.AffiliationList_inspected;
import cgg.gov.in.tsbiecentersinfo.adapters.Restartlist_inspected;
import cgg.gov.in.tsbiecentersinfo.adapters.ShiftingList_inspected;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

/**
 * The inspected side of CategoryToBeInspected: how many inspected colleges each renewal type has,
 * and a card per type that opens its list when the count is not "0".
 */
public class CategoryInspected extends AppCompatActivity {
    TextView mobile_tv, count1, name_tv, count2, count3, count4;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    private String Name, MOBILE;
    ImageView Home;
    CardView cardadd, cardaffi, cardrestart, cardshifting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_inspected);
        name_tv = findViewById(R.id.name_tv);
        mobile_tv = findViewById(R.id.mobile_tv);
        count1 = findViewById(R.id.count1);
        count2 = findViewById(R.id.count2);
        count3 = findViewById(R.id.count3);
        count4 = findViewById(R.id.count4);
        cardadd = findViewById(R.id.card_Additional_section);
        cardaffi = findViewById(R.id.card_Affiliation);
        cardrestart = findViewById(R.id.card_restart);
        cardshifting = findViewById(R.id.card_shifting);
        Home = findViewById(R.id.Home);
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // An empty string is shown when a key is missing.
        Name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        name_tv.setText(Name);
        mobile_tv.setText(MOBILE);

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts OfficerDashboard without flags, so a new instance is placed on top of
                // this screen.
                startActivity(new Intent(CategoryInspected.this, OfficerDashboard.class));
            }
        });
        // If a list is null, size() throws and the catch only logs it. That count and the ones
        // after it keep the layout's text.
        try {
            count1.setText(String.valueOf(GlobalDeclarations.Affiliation_inspected.size()));
            count2.setText(String.valueOf(GlobalDeclarations.Additional_Section_inspected.size()));
            count3.setText(String.valueOf(GlobalDeclarations.Shifting_inspected.size()));
            count4.setText(String.valueOf(GlobalDeclarations.Restart_inspected.size()));
        } catch (Exception e) {
            Log.e("error", String.valueOf(e.getMessage()));
        }
        // Each card is tied to the count view of the same list: count1 affiliation, count3
        // shifting, count2 additional section, count4 restart.
        cardaffi.setOnClickListener(v -> openList(count1, AffiliationList_inspected.class));
        cardshifting.setOnClickListener(v -> openList(count3, ShiftingList_inspected.class));
        cardadd.setOnClickListener(v -> openList(count2, Additional_sectionlist_inspected.class));
        cardrestart.setOnClickListener(v -> openList(count4, Restartlist_inspected.class));
    }

    /** Opens the list behind a card, or says there is nothing to show when its count reads "0". */
    private void openList(TextView count, Class<?> list) {
        // The choice reads the shown text, not the list. For example, if Shifting_inspected has 0
        // entries, count3 reads "0" and the dialog appears; with 3 entries ShiftingList_inspected
        // opens.
        if (count.getText().toString().equalsIgnoreCase("0")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CategoryInspected.this);
            builder.setCancelable(false);
            builder.setMessage("Colleges not available.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            startActivity(new Intent(CategoryInspected.this, list));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen; PhysicalInspection_Activity is then started
        // in its place.
        super.onBackPressed();
        startActivity(new Intent(this, PhysicalInspection_Activity.class));
        finish();
    }
}

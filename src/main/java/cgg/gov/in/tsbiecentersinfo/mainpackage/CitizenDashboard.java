/*
 * Fills the name, mobile number and app version labels from the "TSBIE" preferences. It places the
 * two look-up screens as fragments in their containers and opens the grievance dashboard when its
 * card is tapped.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.EnterCenterDetailsActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.EnterHallTicketDetailsActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage.DashBoardActivity;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

/**
 * The citizen's home after the OTP check: the citizen's name and mobile number (prefs "name" and
 * "mobilenumber"), the hall-ticket and centre-code look-ups, and the way to the grievance menu.
 */
public class CitizenDashboard extends AppCompatActivity {

    TextView name_tv, mobile_tv, version;
    CardView card_grievance;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citizen_dashboard);
        name_tv = findViewById(R.id.name_tv);
        mobile_tv = findViewById(R.id.mobile_tv);
        version = findViewById(R.id.version);
        card_grievance = findViewById(R.id.card_grievance);

        // A missing key leaves the field blank rather than failing.
        sharedPreferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        name_tv.setText(sharedPreferences.getString("name", ""));
        mobile_tv.setText(sharedPreferences.getString("mobilenumber", ""));
        version.setText("V" + Utils.getVersionName(this));

        // This runs only on a fresh start. After recreation the fragment manager restores both
        // fragments, and adding them again would put a second copy in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.hall_ticket_container, new EnterHallTicketDetailsActivity())
                    .add(R.id.center_code_container, new EnterCenterDetailsActivity())
                    .commit();
        }

        // Starts the dashboard on top and leaves this screen on the back stack.
        card_grievance.setOnClickListener(v -> startActivity(new Intent(CitizenDashboard.this, DashBoardActivity.class)));
    }
}

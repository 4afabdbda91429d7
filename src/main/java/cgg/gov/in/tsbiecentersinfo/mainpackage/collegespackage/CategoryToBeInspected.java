/*
 * Shows the signed-in officer's name and mobile number, read from the "TSBIE" preferences, beside
 * the sizes of four shared category lists held in GlobalDeclarations, and lets each of four cards
 * open the list screen for its category. Each card handler decides by reading back the count text
 * written in onCreate, not the list itself, so a tap acts on the size as it was when the screen
 * was created. A count of "0" shows a dialog instead of navigating. Home opens OfficerDashboard,
 * and Back opens PhysicalInspection_Activity and closes this screen.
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
import cgg.gov.in.tsbiecentersinfo.adapters.Additional_sectionlist;
import cgg.gov.in.tsbiecentersinfo.adapters.AffiliationList;
import cgg.gov.in.tsbiecentersinfo.adapters.Restartlist;
import cgg.gov.in.tsbiecentersinfo.adapters.ShiftingList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class CategoryToBeInspected extends AppCompatActivity {
    /**
     * count1 shows Affiliation, count2 Additional_Section, count3 Shifting and count4 Restart; the
     * card handlers below check the same pairing.
     */
    TextView mobile_tv, count1, name_tv, count2, count3, count4;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    private String Name, MOBILE;
    ImageView Home;
    CardView cardadd, cardaffi, cardrestart, cardshifting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_to_be_inspected);
        name_tv = findViewById(R.id.name_tv);
        mobile_tv = findViewById(R.id.mobile_tv);
        count1 = findViewById(R.id.count1);
        count2 = (TextView) findViewById(R.id.count2);
        count3 = (TextView) findViewById(R.id.count3);
        count4 = (TextView) findViewById(R.id.count4);
        cardadd = findViewById(R.id.card_Additional_section);
        cardaffi = findViewById(R.id.card_Affiliation);
        cardrestart = findViewById(R.id.card_restart);
        cardshifting = findViewById(R.id.card_shifting);
        Home = (ImageView) findViewById(R.id.Home);
        // Keys missing from this private preferences file fall back to "", so the name and mobile
        // views then show empty text.
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        Name = sharedPreferences.getString(GlobalDeclarations.Name, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        name_tv.setText(Name);
        mobile_tv.setText(MOBILE);

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so it stays on the back stack under the dashboard.
                Intent intent = new Intent(CategoryToBeInspected.this, OfficerDashboard.class);
                startActivity(intent);
            }
        });
        // If one of the shared lists is null, size() throws and the catch skips the remaining
        // counts. For example, a null Additional_Section leaves count1 set but count2 to count4
        // with their layout text.
        try {
            count1.setText(String.valueOf(GlobalDeclarations.Affiliation.size()));
            count2.setText(String.valueOf(GlobalDeclarations.Additional_Section.size()));
            count3.setText(String.valueOf(GlobalDeclarations.Shifting.size()));
            count4.setText(String.valueOf(GlobalDeclarations.Restart.size()));
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        cardaffi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text comparison stands in for the list size. An empty Affiliation list gives
                // "0" and the dialog, while a list of 12 gives "12" and opens AffiliationList,
                // which reads its data from the shared lists rather than from intent extras.
                if (count1.getText().toString().equalsIgnoreCase("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CategoryToBeInspected.this);
                    // With cancel disabled, touching outside the dialog or pressing Back does not
                    // close it; only the Ok button does.
                    builder.setCancelable(false);
                    builder.setMessage("Colleges not available.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    Intent intent = new Intent(CategoryToBeInspected.this, AffiliationList.class);
                    startActivity(intent);
                }

            }
        });
        cardshifting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shifting is shown in count3, so this card checks count3 rather than a count
                // numbered like the card.
                if (count3.getText().toString().equalsIgnoreCase("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CategoryToBeInspected.this);
                    builder.setCancelable(false);
                    builder.setMessage("Colleges not available.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    Intent intent = new Intent(CategoryToBeInspected.this, ShiftingList.class);
                    startActivity(intent);
                }
            }
        });

        cardadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Additional_Section is shown in count2, so this card checks count2.
                if (count2.getText().toString().equalsIgnoreCase("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CategoryToBeInspected.this);
                    builder.setCancelable(false);
                    builder.setMessage("Colleges not available.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    Intent intent = new Intent(CategoryToBeInspected.this, Additional_sectionlist.class);
                    startActivity(intent);
                }
            }
        });

        cardrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart is shown in count4, so this card checks count4.
                if (count4.getText().toString().equalsIgnoreCase("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CategoryToBeInspected.this);
                    builder.setCancelable(false);
                    builder.setMessage("Colleges not available.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    Intent intent = new Intent(CategoryToBeInspected.this, Restartlist.class);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The default back handling already closes this screen. The explicit start below then
        // opens PhysicalInspection_Activity as the next screen, and finish() keeps this one from
        // staying behind.
        super.onBackPressed();

        Intent intent = new Intent(this, PhysicalInspection_Activity.class);
        startActivity(intent);
        finish();
    }


}

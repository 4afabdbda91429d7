/*
 * Grievance home screen that greets the citizen by the name saved in preferences and routes either
 * to raising a grievance or to checking a grievance's status. onCreate loads the name into
 * GlobalDeclarations before initUI builds the greeting, and the activity itself handles clicks on
 * both tiles.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.CitizenDashboard;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

public class DashBoardActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout iv_grievance,iv_check_status;
    CustomProgressDialog progressDialog;
    TextView tv_wish_msg;
    ImageView back_button_comments_display,home_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        GlobalDeclarations.preferences =getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        // getString falls back to an empty string when no name has been stored.
        GlobalDeclarations.citizen_Name = GlobalDeclarations.preferences.getString("name", "");
        progressDialog=CustomProgressDialog.getInstance();
        // initUI has to run after the name is loaded, since it reads citizen_Name for the
        // greeting.
        initUI();

        home_button =  (ImageView) findViewById(R.id.home);
        // Opens the citizen dashboard without finishing this screen.
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashBoardActivity.this, CitizenDashboard.class);
                startActivity(intent);
            }
        });
    }

    private void initUI() {
        iv_grievance=(RelativeLayout)findViewById(R.id.iv_grievance);
        iv_check_status=(RelativeLayout)findViewById(R.id.iv_check_status);

        // Both tiles share this activity's onClick, which tells them apart by view id.
        iv_grievance.setOnClickListener(this);
        iv_check_status.setOnClickListener(this);

        tv_wish_msg=(TextView)findViewById(R.id.tv_wish_msg);
        // citizen_Name is the name saved at login (read above), so the greeting is right however
        // this screen is reached.
        tv_wish_msg.setText("Hello "+GlobalDeclarations.citizen_Name);


    }

    @Override
    public void onClick(View v) {

        // Any other view id matches no case and does nothing.
        switch (v.getId()){
            case R.id.iv_grievance:
                Intent intent=new Intent(DashBoardActivity.this,DynamicGrievanceActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_check_status:
                // Unlike the grievance tile, this launch carries a FROM extra set to "DASHBOARD".
                Intent intent1=new Intent(DashBoardActivity.this,CheckStatusActivity.class);
                intent1.putExtra("FROM","DASHBOARD");
                startActivity(intent1);
                break;


        }

    }
}

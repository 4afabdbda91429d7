/*
 * Loads the grievance categories from the server and shows them as a grid for the citizen to
 * choose from. onCreate checks connectivity once, then either starts grievanceService or shows a
 * no-internet dialog. The request runs asynchronously, and its callback builds a
 * DynamicGrievanceAdapter over the returned rows. A failed call or a missing body ends in a
 * generic alert, while a negative status shows the server's message and closes the screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.DynamicGrievanceAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DynamicGrievanceBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.CitizenDashboard;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicGrievanceActivity extends AppCompatActivity {

    public static final String TAG="DynamicGrievanceActivity";
    private GridView listView;
    /**
     * Shared progress dialog, shown before the request and hidden first in every callback path.
     */
    public  CustomProgressDialog progressDialog;
    JsonObject gsonObject;
    ImageView back_button,home_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_grievance);

        listView = (GridView) findViewById(R.id.list_view);
        progressDialog=CustomProgressDialog.getInstance();
        // Connectivity is checked only here; when offline the dialog just closes, and the grid
        // stays empty with no retry until the screen is opened again.
        if (CheckInternet.isOnline(DynamicGrievanceActivity.this)) {
            grievanceService();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(DynamicGrievanceActivity.this);
            builder.setCancelable(false);
            builder.setMessage(getResources().getString(R.string.no_internet));
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

        home_button = (ImageView) findViewById(R.id.home);
        // Opens the citizen dashboard without finishing this screen.
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DynamicGrievanceActivity.this, CitizenDashboard.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Shows the progress dialog, then enqueues getGrievanceData, which takes no argument; the
     * result is handled in the callback.
     */
    private void grievanceService() {
        progressDialog.showProgress(this);

        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject jsonObject = new JSONObject();
            JsonParser parser = new JsonParser();
            gsonObject = (JsonObject) parser.parse(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<DynamicGrievanceBean> call = ai.getGrievanceData();
        call.enqueue(new Callback<DynamicGrievanceBean>() {
            @Override
            public void onResponse(Call<DynamicGrievanceBean> call, Response<DynamicGrievanceBean> response) {
                progressDialog.hideProgress();
                // A null body, as Retrofit gives for a non-success HTTP code, goes to the generic
                // alert in the else branch below.
                if (response.body() != null) {
                    // The status field is text, and only "true", in any letter case, counts as
                    // success.
                    if (response.body().getStatus().equalsIgnoreCase("true")) {

                        List<DynamicGrievanceBean.ROW> grievanceTitleList = response.body().getROW();

                        for (int i = 0; i < grievanceTitleList.size(); i++) {
                             grievanceTitleList.get(i).getCATEGORYNAME();
                             grievanceTitleList.get(i).getROWORDER();
                             grievanceTitleList.get(i).getCATEGORYID();
                             grievanceTitleList.get(i).getIMAGEURL();
                             grievanceTitleList.get(i).getORDER();
                        }
                        // A new adapter is built for each successful response and set on the grid,
                        // replacing any earlier one.
                        DynamicGrievanceAdapter dynamicGrievanceAdapter=new DynamicGrievanceAdapter(DynamicGrievanceActivity.this,grievanceTitleList);
                        listView.setAdapter(dynamicGrievanceAdapter);

                    } else {
                        // Any other status shows the server's tag, and pressing OK also finishes
                        // the activity. Exceptions thrown while building or showing the dialog are
                        // printed rather than thrown further.
                        try {
                            new AlertDialog.Builder(DynamicGrievanceActivity.this)
                                    .setCancelable(false)
                                    .setMessage(response.body().getTag())
                                    .setPositiveButton("OK",new DialogInterface.OnClickListener(){

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    })
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ShowRetroAlert.show(DynamicGrievanceActivity.this);
                }
            }

            // Transport failures and errors in converting the response both end here, with the
            // same generic alert as a missing body.
            @Override
            public void onFailure(Call<DynamicGrievanceBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(DynamicGrievanceActivity.this);
            }
        });


    }
}

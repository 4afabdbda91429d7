/*
 * Loads the citizen's grievances once in onCreate, and only when a network is connected.
 * getGrievancesService posts the saved mobile number to getViewGrievance, replaces grievanceList
 * with the reply's records and attaches a new GrievanceListAdapter. The adapter reads that field
 * on every call, and the item click handler reads the same list by position. Offline, a
 * non-cancellable alert is shown and the list stays empty; nothing is requested until the screen
 * is opened again. The home button and the back key both lead to DashBoardActivity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.ViewGrievanceBean;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The citizen's grievances, fetched by the mobile number saved at login. Tapping one opens
 * CheckStatusFullDetailsActivity with its id ("id") and status name ("STATUSNAME").
 * Started from the grievance menu with FROM=DASHBOARD, or from the details screen with no extras.
 */
public class CheckStatusActivity extends AppCompatActivity {

    ListView lv_grievances;
    TextView tv_no_grievances;
    ImageView home_button;
    CustomProgressDialog progressDialog;
    /**
     * from holds the FROM extra, which is null when the screen is opened from the details screen.
     */
    String MobileNo, from;
    /**
     * The request body is built with org.json and reparsed into Gson's JsonObject, the type the
     * Retrofit call is given.
     */
    JsonObject gsonObject;
    /**
     * Starts empty, so the adapter and the click handler see zero rows before any reply. On
     * success it is replaced, not filled.
     */
    List<ViewGrievanceBean.RecordDetail> grievanceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_status);
        progressDialog = CustomProgressDialog.getInstance();
        from = getIntent().getStringExtra("FROM");

        // GlobalDeclarations.preferences is a static field, so reassigning it here points every
        // later reader at the TSBIE file. An empty string comes back when no mobile number was
        // saved.
        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        MobileNo = GlobalDeclarations.preferences.getString("mobilenumber", "");

        lv_grievances = (ListView) findViewById(R.id.lv_grievances);
        tv_no_grievances = (TextView) findViewById(R.id.tv_no_grievances);
        lv_grievances.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CheckStatusActivity.this, CheckStatusFullDetailsActivity.class);
                // position indexes grievanceList directly, which works because the adapter's rows
                // come from that same list, in the same order.
                intent.putExtra("id", grievanceList.get(position).getGRIEVANCEID());
                // Prefixing "" turns a null status name into the text "null" rather than a null
                // extra.
                intent.putExtra("STATUSNAME", "" + grievanceList.get(position).getSTATUSNAME());
                startActivity(intent);
            }
        });

        home_button = (ImageView) findViewById(R.id.home);
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToDashBoard();
            }
        });

        if (CheckInternet.isOnline(CheckStatusActivity.this)) {
            getGrievancesService();
        } else {
            // Dismissing this alert leaves the empty list on screen, and the screen stays open.
            AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusActivity.this);
            builder.setCancelable(false);
            builder.setMessage(getResources().getString(R.string.no_internet));
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    private void getGrievancesService() {
        // The dialog is shown before the request and hidden first thing in each callback, so it is
        // cleared however the call ends.
        progressDialog.showProgress(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MobileNo", MobileNo);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiService.getViewGrievance(gsonObject).enqueue(new Callback<ViewGrievanceBean>() {
            @Override
            public void onResponse(Call<ViewGrievanceBean> call, Response<ViewGrievanceBean> response) {
                progressDialog.hideProgress();
                // A missing body, as on an HTTP error, or a missing status gets the same generic
                // alert as a network failure, and the list is left as it was.
                if (response.body() == null || response.body().getStatus() == null) {
                    ShowRetroAlert.show(CheckStatusActivity.this);
                    return;
                }
                // Any other status, compared without case, is shown word for word in an alert, and
                // the previous list stays.
                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    // A null record list becomes an empty one, so getCount returns 0 and the "no
                    // grievances" text shows.
                    grievanceList = response.body().getRecordDetails() != null
                            ? response.body().getRecordDetails() : new ArrayList<ViewGrievanceBean.RecordDetail>();
                    // A new adapter binds the ListView to the replaced list.
                    lv_grievances.setAdapter(new GrievanceListAdapter());
                    tv_no_grievances.setVisibility(grievanceList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(response.body().getStatus());
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<ViewGrievanceBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(CheckStatusActivity.this);
            }
        });
    }

    private void goToDashBoard() {
        Intent intent = new Intent(CheckStatusActivity.this, DashBoardActivity.class);
        // CLEAR_TOP brings an existing dashboard forward and closes the screens above it; finish
        // also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * From the menu, back returns to it. Reached from the details screen instead, back goes to the
     * menu too, clearing the screens stacked since.
     */
    @Override
    public void onBackPressed() {
        // The constant comes first, so a null FROM compares false instead of throwing.
        if ("DASHBOARD".equals(from)) {
            finish();
        } else {
            goToDashBoard();
        }
    }

    /** One row per grievance: id, category and subcategory, status and the date raised. */
    private class GrievanceListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the field at call time, so the count follows whichever list the last reply
            // set.
            return grievanceList.size();
        }

        @Override
        public Object getItem(int position) {
            return grievanceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so it does not stay stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Recycled rows are reused as given; every text view is rewritten below, so no
                // value from an earlier row stays.
                view = LayoutInflater.from(CheckStatusActivity.this).inflate(R.layout.check_status_list_item, parent, false);
            }
            ViewGrievanceBean.RecordDetail grievance = grievanceList.get(position);
            ((TextView) view.findViewById(R.id.tv_grievance_id)).setText(grievance.getGRIEVANCEID());
            ((TextView) view.findViewById(R.id.tv_grievance_category)).setText(grievance.getCATEGORYNAME() + " - " + grievance.getSUBCATEGORYNAME());
            ((TextView) view.findViewById(R.id.tv_grievance_status)).setText(grievance.getSTATUSNAME());
            ((TextView) view.findViewById(R.id.tv_grievance_date)).setText(grievance.getRAISEDDATE());
            return view;
        }
    }
}

/*
 * Fetches and shows the accommodation details of the college returned for the logged-in user, and
 * lists that college's rooms. onCreate reads the session values from the "TSBIE" preferences,
 * binds the views, reads the device location and the Android ID, and then calls
 * ServiceCallClgAccomadation when a connection is available. That Retrofit call runs
 * asynchronously. Its callback fills the header text views from the first college in the reply,
 * stores that college's code in the same preferences and hands its rooms to a RecyclerView
 * adapter. The home icon reloads this screen, a button opens the photo upload screen, and back
 * returns to the MPIN screen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.CollegesRoomsInfoAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeAccomadationInfoMainBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeInfoNew;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfoNew;
import cgg.gov.in.tsbiecentersinfo.mainpackage.ValidateMPIN;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeAccomadationActivityNew extends AppCompatActivity {

    ImageView Home;
    RecyclerView recyclerView;
    private static int REQUEST_CAMERA;
    /**
     * Holds the college list from the last reply with status "200"; only the element at index 0 is
     * ever displayed.
     */
    private List<CollegeInfoNew> CollegesList;
    JsonObject gsonObject;
    private CollegesRoomsInfoAdapter mAdapter;
    GPSTracker gps;
    /**
     * Filled by locationFinder only when GPSTracker reports it can get a location; otherwise these
     * stay 0.0 and the string fields stay null.
     */
    private double mLat, mLng;
    String latitude, longitude;
    private String curretpath = "";
    String MOBILE, Device_id;
    private String AcadamicYear = "";
    private String TokentId;
    private String LoginUserName = "";
    /**
     * Count of colleges in the last successful reply.
     */
    int size = 0;

    TextView collegename_res, clg_code_res, college_address_res, clg_id_res, academic_res;

    CustomProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_accomadation);
        // Mode 0 is MODE_PRIVATE. Missing keys default to "", so the request below sends empty
        // strings rather than null when a session value was never saved.
        sharedPreferences = getSharedPreferences("TSBIE", 0);
        editor = sharedPreferences.edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        AcadamicYear = sharedPreferences.getString("AcadamicYear", "");
        LoginUserName = sharedPreferences.getString(GlobalDeclarations.LoginUserName, "");
        // Must run before the service call, because the progress dialog and the text views it
        // fills are assigned here.
        initviews();
        locationFinder();
        try {
            // If this lookup throws, Device_id stays null and is passed to the request as null.
            Device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // With no connection, only an alert is shown and nothing retries later; the screen
            // keeps its empty views until reopened.
            if (Utils.checkInternetConnection(CollegeAccomadationActivityNew.this)) {
                ServiceCallClgAccomadation();
            } else {
                Utils.customErrorAlert(CollegeAccomadationActivityNew.this, getResources().getString(R.string.app_name), getString(R.string.networkconnection_check));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarting this same activity and finishing the current one runs onCreate again,
                // which repeats the location read and the service call.
                Intent in = new Intent(CollegeAccomadationActivityNew.this, CollegeAccomadationActivityNew.class);
                startActivity(in);
                finish();
            }
        });
        findViewById(R.id.college_photos_Button).setOnClickListener(v -> startActivity(new Intent(this, UploadCollegePhotosActivityNew.class)));

    }

    /**
     * Shows the progress dialog, builds the request from the five session values and enqueues it.
     * On Android, Retrofit delivers the callback on the main thread, so the views can be updated
     * directly. Status "200" fills the screen, "201" shows the server's message, and any other
     * status shows the generic alert. A null body only hides the progress dialog.
     */
    private void ServiceCallClgAccomadation() {
        progressDialog.showProgress(CollegeAccomadationActivityNew.this);
        Call<CollegeAccomadationInfoMainBean> call = ApiClient.getClient().create(ApiInterface.class).getCollegesAccomadationInfo(MOBILE, LoginUserName, AcadamicYear, Device_id, TokentId);
        Log.d("req", "" + call.request().url());
        call.enqueue(new Callback<CollegeAccomadationInfoMainBean>() {
            @Override
            public void onResponse(Call<CollegeAccomadationInfoMainBean> call, final Response<CollegeAccomadationInfoMainBean> response) {
                try {
                    // Hidden first so the dialog is dismissed on every path below, including the
                    // ones that throw into the outer catch.
                    progressDialog.hideProgress();

                    if (response.body() != null) {
                        if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                            CollegesList = response.body().getCollegeInfo();
                            size = CollegesList.size();
                            // An empty college list throws at get(0); the outer catch then shows
                            // the generic alert and the header stays blank.
                            collegename_res.setText(CollegesList.get(0).getCollegeName());
                            clg_code_res.setText(CollegesList.get(0).getCollegeCode());
                            college_address_res.setText(CollegesList.get(0).getClgAddress());
                            clg_id_res.setText("" + CollegesList.get(0).getId());
                            academic_res.setText(AcadamicYear);

                            // Saves the code under "Clg_Code" so later readers of the "TSBIE"
                            // preferences can use the college shown here.
                            editor.putString("Clg_Code", CollegesList.get(0).getCollegeCode());
                            editor.apply();
                            editor.commit();
                            try {
                                // With a null or empty rooms list, no adapter is set and the list
                                // area stays empty while the header is still shown.
                                if (CollegesList.get(0).getRoomsInfo() != null && CollegesList.get(0).getRoomsInfo().size() > 0) {

                                    List<RoomsInfoNew> roomsInfo = CollegesList.get(0).getRoomsInfo();
                                    mAdapter = new CollegesRoomsInfoAdapter(roomsInfo, CollegeAccomadationActivityNew.this);
                                    Context mContext = getApplicationContext();
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                    // The vertical, non-reversed WrapContentLinearLayoutManager is
                                    // the one the list uses.
                                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(CollegeAccomadationActivityNew.this, RecyclerView.VERTICAL, false));
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ShowRetroAlert.show(CollegeAccomadationActivityNew.this);
                            }

                        } else if (response.body().getStatusCode().equals("201")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(CollegeAccomadationActivityNew.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatusMessage());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            ShowRetroAlert.show(CollegeAccomadationActivityNew.this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(CollegeAccomadationActivityNew.this);
                }
            }

            @Override
            public void onFailure(Call<CollegeAccomadationInfoMainBean> call, Throwable t) {
                // Covers transport errors such as timeouts or no route. The progress dialog is
                // hidden and the generic alert is shown.
                progressDialog.hideProgress();
                ShowRetroAlert.show(CollegeAccomadationActivityNew.this);
            }
        });
    }


    /**
     * Returns the input unchanged for 0 degrees. Otherwise it returns a new, filtered bitmap
     * rotated by the matrix; for example, 90 degrees on a 400x300 bitmap yields 300x400. If
     * createBitmap throws, the error is logged only when the "TAG" tag is loggable at ERROR, and
     * the unrotated input is returned.
     */
    public static Bitmap rotateImage(Bitmap imageToOrient, int degreesToRotate) {
        if (degreesToRotate != 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.setRotate(degreesToRotate);
                imageToOrient = Bitmap.createBitmap(imageToOrient, 0, 0, imageToOrient.getWidth(),
                        imageToOrient.getHeight(), matrix, true);
            } catch (Exception e) {
                if (Log.isLoggable("TAG", Log.ERROR)) {
                    Log.e("TAG", "Exception when trying to orient image", e);
                }
            }
        }
        return imageToOrient;
    }

    /**
     * Reads one location snapshot at startup. When no provider is available, it asks the user to
     * open the settings instead.
     */
    private void locationFinder() {
        gps = new GPSTracker(CollegeAccomadationActivityNew.this);
        // check if GPS enabled
        if (gps.canGetLocation()) {
            mLat = gps.getLatitude();
            mLng = gps.getLongitude();
            latitude = String.valueOf(mLat);
            longitude = String.valueOf(mLng);
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
    }

    private void initviews() {
        // The progress dialog comes from getInstance rather than being constructed here.
        progressDialog = CustomProgressDialog.getInstance();
        Home = findViewById(R.id.home);
        recyclerView = findViewById(R.id.listofrooms);
        collegename_res = findViewById(R.id.collegename_res);
        clg_code_res = findViewById(R.id.clg_code_res);
        college_address_res = findViewById(R.id.college_address_res);
        clg_id_res = findViewById(R.id.clg_id_res);
        academic_res = findViewById(R.id.academic_res);

    }

    /**
     * super.onBackPressed finishes this activity. ValidateMPIN is then started with CLEAR_TOP, so
     * if it is already in the back stack, the activities above it are cleared.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent in = new Intent(CollegeAccomadationActivityNew.this, ValidateMPIN.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();

    }

}

/*
 * Lets a citizen rate how a grievance was resolved and posts that feedback to the server. The
 * rating bar listener turns the chosen stars into a label, an emoji and a status code from "1" to
 * "5". For the three lowest ratings it also shows a reopen checkbox, whose click listener sets the
 * reopen flag. The submit button checks that a rating exists and that the device is online. Then
 * callPostFeedBackService sends the grievance id from the launching intent, the remarks, the
 * status code and the flag, and on success sends the user to DashBoardActivity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CheckStatusPostFeedbackBean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.CitizenDashboard;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ExceptionHandler;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckStatusPostFeedbackActivity extends AppCompatActivity {

    private Spinner mspFeedback;
    /**
     * mFeedbackType holds the label text of the last chosen rating, copied from rating_text each
     * time the rating changes.
     */
    List<String> mFeedbackNamesList;
    String mFeedbackType;
    CheckBox cb_reopen;
    private CustomProgressDialog progressDialog;

    EditText remarks_fed;

    /**
     * Reopen flag sent as ReopenFlag: "Y" only while the checkbox is ticked under one of the three
     * lowest ratings, otherwise "N"; initViews sets it to "N" before any listener can run.
     */
    String reopencmtp;

    /**
     * Status code "1" to "5" matching the label picked in the rating listener; it stays null until
     * that listener has run at least once.
     */
    String FeedbackStatus;

    Button bt_submit;
    ImageView home_button;

    private RatingBar ratingBar;
    private TextView rating_text;
    private ImageView iv_emoji;
    ImageView back_button_fb;
    String Device_id;
    /**
     * Grievance id read from the "reportid" extra and sent as GrievanceId.
     */
    private String reportid;
    /**
     * Request body built in callPostFeedBackService and handed to postFeedback.
     */
    private JsonObject gsonObject;
    String gStatus;
    String gSubCatId,gPostedBy;
    String gStatusId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set uncaught exception handler
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_checkstatus_postfeedback);
        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        Intent intent=getIntent();
        reportid=intent.getStringExtra("reportid");
        gStatus=intent.getStringExtra("gStatus");
        gStatusId=intent.getStringExtra("gStatusid");
        gSubCatId=intent.getStringExtra("g_sub_cat_id");
        gPostedBy=intent.getStringExtra("g_postedby");
        // The Android ID is the value later sent as UserIP.
        Device_id =  Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        initViews();

    }

    @SuppressLint("SetTextI18n")
    private void initViews() {

        iv_emoji = (ImageView) findViewById(R.id.iv_emoji);

        home_button = (ImageView) findViewById(R.id.home);
        // Opens the citizen dashboard without finishing this screen.
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckStatusPostFeedbackActivity.this, CitizenDashboard.class);
                startActivity(intent);
            }
        });
        rating_text = (TextView) findViewById(R.id.rating_text);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar);

        // cb_reopen is assigned further down in this method; the listener reads it only when the
        // rating changes afterwards.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                // The five ifs cover disjoint ranges, so exactly one runs for any rating up to 5.
                // For example, 2.5 fails the first two tests, matches (2, 3] and gives "Partially
                // Satisfied" with status "3". A rating below 1, including 0, lands in this first
                // branch.
                if (rating == 1 || rating < 1) {

                    rating_text.setText("Extremely Not Satisfied");
                    cb_reopen.setVisibility(View.VISIBLE);

                    rating_text.startAnimation(AnimationUtils.loadAnimation(CheckStatusPostFeedbackActivity.this,
                            android.R.anim.fade_in));

                    mFeedbackType=rating_text.getText().toString();
                    FeedbackStatus = "1"; //Extremely Not Satisfied
                    iv_emoji.setImageResource(R.drawable.feeback_one_star);
                    // Sets the flag again when the box is still ticked from an earlier low rating,
                    // because changing the rating does not fire the checkbox's click listener.
                    if (cb_reopen.isChecked()){
                        reopencmtp = "Y";
                    }
                }
                if (rating == 2 || (rating < 2 && rating > 1)) {


                    rating_text.setText("Not Satisfied");
                    cb_reopen.setVisibility(View.VISIBLE);

                    rating_text.startAnimation(AnimationUtils.loadAnimation(CheckStatusPostFeedbackActivity.this,
                            android.R.anim.fade_in));

                    mFeedbackType=rating_text.getText().toString();

                    FeedbackStatus = "2"; //Not Satisfied
                    iv_emoji.setImageResource(R.drawable.feeback_two_star);
                    if (cb_reopen.isChecked()){
                        reopencmtp = "Y";
                    }



                }
                if (rating == 3 || (rating < 3 && rating > 2)) {

                    rating_text.setText("Partially Satisfied");
                    cb_reopen.setVisibility(View.VISIBLE);

                    rating_text.startAnimation(AnimationUtils.loadAnimation(CheckStatusPostFeedbackActivity.this,
                            android.R.anim.fade_in));

                    mFeedbackType=rating_text.getText().toString();

                    FeedbackStatus = "3"; //Partially Satisfied
                    iv_emoji.setImageResource(R.drawable.feeback_three_star);

                    if (cb_reopen.isChecked()){
                        reopencmtp = "Y";
                    }



                }
                if (rating == 4 || (rating < 4 && rating > 3)) {
                    rating_text.setText("Satisfied");
                    // High ratings hide the reopen option and untick it, resetting the flag, so a
                    // reopen request is never sent together with a satisfied rating.
                    cb_reopen.setVisibility(View.GONE);
                    if (cb_reopen.isChecked()){
                        cb_reopen.setChecked(false);
                        reopencmtp = "N";
                    }


                    rating_text.startAnimation(AnimationUtils.loadAnimation(CheckStatusPostFeedbackActivity.this,
                            android.R.anim.fade_in));

                    mFeedbackType=rating_text.getText().toString();

                    FeedbackStatus = "4"; //Satisfied
                    iv_emoji.setImageResource(R.drawable.feeback_four_star);

                }
                if (rating == 5 || (rating < 5 && rating > 4)) {
                    rating_text.setText("Extremely Satisfied");
                    cb_reopen.setVisibility(View.GONE);
                    if (cb_reopen.isChecked()){
                        cb_reopen.setChecked(false);
                        reopencmtp = "N";
                    }

                    rating_text.startAnimation(AnimationUtils.loadAnimation(CheckStatusPostFeedbackActivity.this,
                            android.R.anim.fade_in));

                    mFeedbackType=rating_text.getText().toString();

                    FeedbackStatus = "5"; //Extremely Satisfied

                    iv_emoji.setImageResource(R.drawable.feeback_five_star);

                }

            }
        });


        // Shared progress dialog instance, shown while the feedback request is in flight.
        progressDialog=CustomProgressDialog.getInstance();
        mspFeedback=(Spinner) findViewById(R.id.sp_feedback);
        cb_reopen = (CheckBox) findViewById(R.id.cb_reopen);
        bt_submit = (Button) findViewById(R.id.bt_submit);
        remarks_fed = (EditText) findViewById(R.id.et_desc);
        reopencmtp="N";

        // Compares against the exact label strings set in the rating listener, so a label renamed
        // there must be renamed here too; any other label, or an unticked box, gives "N".
        cb_reopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_reopen.isChecked() && rating_text.getText().toString().equals("Extremely Not Satisfied")){
                    reopencmtp = "Y";
                }else if (cb_reopen.isChecked() && rating_text.getText().toString().equals("Not Satisfied")){
                    reopencmtp = "Y";
                }else if (cb_reopen.isChecked() && rating_text.getText().toString().equals("Partially Satisfied")){
                    reopencmtp = "Y";
                }else {
                    reopencmtp="N";
                }
            }
        });

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request is made only after a rating is chosen and the device is online;
                // otherwise a non-cancelable dialog reports the missing connection and nothing is
                // sent.
                if (validateField()) {
                    if (CheckInternet.isOnline(CheckStatusPostFeedbackActivity.this)) {
                        callPostFeedBackService();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusPostFeedbackActivity.this);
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


            }
        });
}
        /**
         * A rating of exactly 0 means no star was picked, so a toast asks for one and submission
         * stops.
         */
        protected boolean validateField() {

        if(ratingBar.getRating() == 0.0)
        {
            Toast.makeText(this, "Please Select Rating", Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }


    }

    /**
     * Builds the request with org.json, then reparses its text into a Gson JsonObject because
     * postFeedback takes that type. The reply arrives asynchronously in the callbacks below, and
     * each of them hides the progress dialog first.
     */
    private void callPostFeedBackService() {
        progressDialog.showProgress(this);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("GrievanceId", reportid);
            jsonObject.put("FeedbackRemarks", remarks_fed.getText().toString());
            jsonObject.put("PostedBy", "18");
            // Concatenating with an empty string always gives a string value, the text "null" when
            // the ID is null.
            jsonObject.put("UserIP", "" + Device_id);
            jsonObject.put("FeedbackStatus", FeedbackStatus);
            jsonObject.put("ReopenFlag", reopencmtp);

            JsonParser parser = new JsonParser();
            gsonObject = (JsonObject) parser.parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Call<CheckStatusPostFeedbackBean> call = ai.postFeedback(gsonObject);
        call.enqueue(new Callback<CheckStatusPostFeedbackBean>() {
            @Override
            public void onResponse(Call<CheckStatusPostFeedbackBean> call, Response<CheckStatusPostFeedbackBean> response) {
                progressDialog.hideProgress();
                // A missing body, as Retrofit gives for a non-success HTTP code, gets the generic
                // alert.
                if (response.body() == null) {
                    ShowRetroAlert.show(CheckStatusPostFeedbackActivity.this);
                    return;
                }
                // The status text is compared without regard to case; a success shows the server's
                // tag and, once OK is pressed, opens DashBoardActivity.
                if (response.body().getStatus().equalsIgnoreCase("Success")) {

                    new AlertDialog.Builder(CheckStatusPostFeedbackActivity.this)
                            .setCancelable(false)
                            .setMessage(""+response.body().getTag())
                            .setPositiveButton("OK",new DialogInterface.OnClickListener(){

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent=new Intent(CheckStatusPostFeedbackActivity.this,DashBoardActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .show();
                } else {

                    // Any other status shows the server's tag, and OK only closes the dialog, so
                    // the form stays filled in and can be submitted again.
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusPostFeedbackActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(""+response.body().getTag());
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();

                }


            }

            // Network or conversion failures hide the progress dialog and show the same generic
            // alert as a missing body.
            @Override
            public void onFailure(Call<CheckStatusPostFeedbackBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(CheckStatusPostFeedbackActivity.this);
            }
        });

    }


}

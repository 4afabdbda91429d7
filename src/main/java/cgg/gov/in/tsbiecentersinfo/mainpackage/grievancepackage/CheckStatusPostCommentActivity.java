/*
 * Posts a comment typed by the citizen and then reloads the details screen. The button handler
 * checks that the text isn't blank and that a network is connected. postCommentService then builds
 * the JSON body from the grievance id, the trimmed text, the device id and the saved name, and
 * sends it with updateGrievance. The reply's tag is shown in an alert; only a "Success" status
 * moves on, and otherwise the typed text stays for another try.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CheckStatusPostCommentBean;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a citizen's comment on an open grievance (PostCommentsByGrievanceId). The grievance id
 * arrives as "reportid" and its status name as "gStatus". After a successful post the details
 * screen is opened again, so it shows the new comment.
 */
public class CheckStatusPostCommentActivity extends AppCompatActivity {

    TextView tv_grievance_id, tv_grievance_status;
    EditText et_comment;
    Button btn_post_comment;
    ImageView home_button;
    /**
     * Device_id is the Settings.Secure ANDROID_ID, sent as UserIP.
     */
    String reportid, gStatus, Device_id;
    CustomProgressDialog progressDialog;
    JsonObject gsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_status_post_comment);
        progressDialog = CustomProgressDialog.getInstance();

        reportid = getIntent().getStringExtra("reportid");
        gStatus = getIntent().getStringExtra("gStatus");
        Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        // The saved login name is stored on the shared GlobalDeclarations field and sent as
        // lastUpdatedBy; it is empty when no name was saved.
        GlobalDeclarations.citizen_Name = GlobalDeclarations.preferences.getString("name", "");

        tv_grievance_id = (TextView) findViewById(R.id.tv_grievance_id);
        tv_grievance_status = (TextView) findViewById(R.id.tv_grievance_status);
        et_comment = (EditText) findViewById(R.id.et_comment);
        btn_post_comment = (Button) findViewById(R.id.btn_post_comment);
        tv_grievance_id.setText(reportid);
        tv_grievance_status.setText(gStatus);

        home_button = (ImageView) findViewById(R.id.home);
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CheckStatusPostCommentActivity.this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // When the dashboard is already in the back stack, CLEAR_TOP closes this screen
                // and those above it on the way.
                startActivity(intent);
            }
        });

        btn_post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text of only whitespace counts as empty: focus moves to the field, an inline red
                // error appears and no request is sent.
                if (et_comment.getText().toString().trim().length() == 0) {
                    et_comment.requestFocus();
                    et_comment.setError(Html.fromHtml("<font color='red'>Please enter comments</font>"));
                } else if (CheckInternet.isOnline(CheckStatusPostCommentActivity.this)) {
                    postCommentService();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusPostCommentActivity.this);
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
        });
    }

    private void postCommentService() {
        // The dialog is shown before the request and hidden first thing in both callbacks.
        progressDialog.showProgress(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("GrievanceId", reportid);
            // The same trimmed text that passed the check is sent; for example, "  late result "
            // goes as "late result".
            jsonObject.put("Comments", et_comment.getText().toString().trim());
            // As in reopen and feedback: the citizen's fixed PostedBy and the device id as UserIP.
            jsonObject.put("PostedBy", "18");
            jsonObject.put("UserIP", Device_id);
            jsonObject.put("lastUpdatedBy", GlobalDeclarations.citizen_Name);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiService.updateGrievance(gsonObject).enqueue(new Callback<CheckStatusPostCommentBean>() {
            @Override
            public void onResponse(Call<CheckStatusPostCommentBean> call, Response<CheckStatusPostCommentBean> response) {
                progressDialog.hideProgress();
                // With no body or no status, a generic alert is shown, there is no navigation and
                // the typed comment is kept.
                if (response.body() == null || response.body().getStatus() == null) {
                    ShowRetroAlert.show(CheckStatusPostCommentActivity.this);
                    return;
                }
                // Computed once and made final so the OK handler can read it after this callback
                // has returned.
                final boolean posted = response.body().getStatus().equalsIgnoreCase("Success");
                AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusPostCommentActivity.this);
                builder.setCancelable(false);
                // The server's tag is the message for both outcomes; prefixing "" turns a null tag
                // into "null".
                builder.setMessage("" + response.body().getTag());
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // When the post failed, OK only closes the alert, leaving the comment open
                        // for editing.
                        if (posted) {
                            // CLEAR_TOP closes this screen and the details screen under it; the
                            // new details screen loads the grievance again, comment included.
                            Intent intent = new Intent(CheckStatusPostCommentActivity.this, CheckStatusFullDetailsActivity.class);
                            intent.putExtra("id", reportid);
                            intent.putExtra("STATUSNAME", "" + gStatus);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
                builder.show();
            }

            @Override
            public void onFailure(Call<CheckStatusPostCommentBean> call, Throwable t) {
                // Network errors and replies that can't be converted end here; the typed comment
                // stays.
                progressDialog.hideProgress();
                ShowRetroAlert.show(CheckStatusPostCommentActivity.this);
            }
        });
    }
}

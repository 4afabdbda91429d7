/*
 * Shows the full record of one grievance, fetched by the id in the launching Intent, and offers
 * the actions allowed for it. onCreate binds the views, reads the stored mobile number and name,
 * wires the buttons, then calls geCheckStatusFullDetails. Its response fills the text fields,
 * decides which of View Comments, Post Comment, Feedback and Reopen are visible, and splits the
 * attachment string into up to three previews. A preview tap opens a dialog that shows an image
 * through Picasso or a PDF through showPdf; Reopen goes through showPopupReopen and
 * validateRemarks to callReopenService. State moves between steps through fields: the response
 * writes the Photo strings and the STATUSID values for later click handlers, and each preview tap
 * reassigns webView1, imageview, closeimage and alert11.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CheckBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CheckStatusPostCommentBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CommentDetail;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckStatusFullDetailsActivity extends AppCompatActivity {


    /**
     * Holds the ANDROID_ID read in onCreate; callReopenService sends it as UserIP.
     */
    String Device_id;
    /**
     * Most of these are filled from the first grievance entry of the status response. c_status,
     * c_sub_cat_id and c_posted are also read back as text when the comment and feedback screens
     * are launched.
     */
    private TextView c_id, c_sub_cat_name, c_sub_cat_id, c_college_name, c_college_id, c_mob, c_time, c_status, c_posted, c_description,
            c_assgn, c_dist_name, c_dist_id, c_mandal_name, c_mandal_id;
    Button btn_feedback;
    Button btn_view_comment,btn_post_comment,btn_reopen;
    /**
     * reportid is the grievance id from the "id" extra and keys both requests; statusName comes
     * from the "STATUSNAME" extra and feeds STATUSID_POSTCOMMENT.
     */
    String reportid, statusName;
    ImageView get_det_image, get_det_image2, get_det_image3;
    /**
     * STATUSID is set from the response's status string and passed to the feedback screen as
     * gSTATUSID. STATUSID_POSTCOMMENT is the upper-cased statusName extra passed to the comment
     * screen.
     */
    String STATUSID,STATUSID_POSTCOMMENT;
    private static final String TAG = "CheckStatusFullDetailsActivity";
    WebView webView1;
    ImageView back_button_report_act;
    /**
     * The raw attachment string of the first grievance entry, kept so it can be split on commas.
     */
    String PhotoString;
    Boolean issuccess1 = false,issuccess2 = false,issuccess3 = false;
    /**
     * Attachment URLs for the three previews. They start as empty strings, not null, so tapping a
     * preview that got no URL ends in the "No Documents available" branch of its handler.
     */
    String Photo1="",Photo2="",Photo3="";
    /**
     * Number of parts the attachment string split into; only 2 and 3 fill more than the first
     * preview.
     */
    int commas=0;
    /**
     * Read from the "TSBIE" preferences. MobileNo goes with the grievance id in the details
     * request.
     */
    String MobileNo, username;

    /**
     * Comment entries from the latest details response, handed to the comments screen as a
     * Parcelable list.
     */
    List<CommentDetail> commentList;
    /**
     * A single instance from CustomProgressDialog.getInstance(). It is shown before each request
     * and hidden at the start of each callback.
     */
    public static CustomProgressDialog progressDialog;
    ImageView home_button,closeimage;
    TextView tv;

    /**
     * dialogBuilder is the reopen popup, closed by its own Cancel button and by the reopen result
     * alerts. alert11 is the preview dialog opened by the latest preview tap.
     */
    AlertDialog dialogBuilder,alert11;
    EditText et_reopen_remarks;
    Button bt_submit, bt_cancel;


    TextView MnoTv;
    TableRow mobilelayout;
    View mobileView;





    /**
     * Views and listeners are bound before the details request starts, because the response
     * callback writes into those views and buttons. reportid is read from the Intent before the
     * request is built, since the request sends it as GrievanceId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_stauts_full_details);

        // The same progress dialog instance is used by both requests on this screen.
        progressDialog = CustomProgressDialog.getInstance();

        home_button = (ImageView) findViewById(R.id.home);
        // Opens the dashboard on top of this screen. This activity is not finished, so back
        // returns here.
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckStatusFullDetailsActivity.this, DashBoardActivity.class);
                startActivity(intent);
            }
        });
        // The device's ANDROID_ID, later sent with a reopen request.
        Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Sets the shared preference handle and editor in GlobalDeclarations and caches the stored
        // name as citizen_Name. callReopenService later sends that name as lastUpdatedBy.
        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        GlobalDeclarations.editor = GlobalDeclarations.preferences.edit();
        GlobalDeclarations.citizen_Name = GlobalDeclarations.preferences.getString("name", "");

        c_id = (TextView) findViewById(R.id.c_id);
        c_sub_cat_name = (TextView) findViewById(R.id.c_sub_cat_name);
        c_sub_cat_id = (TextView) findViewById(R.id.c_sub_id);
        c_college_name = (TextView) findViewById(R.id.c_clg_name);
        c_college_id = (TextView) findViewById(R.id.c_clg_id);


        c_mandal_name = (TextView) findViewById(R.id.c_mandal_name);
        c_mandal_id = (TextView) findViewById(R.id.c_mandal_id);
        c_dist_name = (TextView) findViewById(R.id.c_dist_name);
        c_dist_id = (TextView) findViewById(R.id.c_dist_id);


        c_mob = (TextView) findViewById(R.id.c_mob);
        c_time = (TextView) findViewById(R.id.c_time);
        c_status = (TextView) findViewById(R.id.c_status);
        c_posted = (TextView) findViewById(R.id.c_posted);
        c_description = (TextView) findViewById(R.id.c_description);
        c_assgn = (TextView) findViewById(R.id.c_assgn);

        get_det_image = (ImageView) findViewById(R.id.get_c_image);
        get_det_image2 = (ImageView) findViewById(R.id.get_c_image2);
        get_det_image3 = (ImageView) findViewById(R.id.get_c_image3);




        // Missing keys give empty strings, and any exception also falls back to empty strings, so
        // the details request never sends a null MobileNo.
        try {
            GlobalDeclarations.preferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
            MobileNo = GlobalDeclarations.preferences.getString("mobilenumber", "");
            username = GlobalDeclarations.preferences.getString("name", "");
        } catch (Exception e) {
            e.printStackTrace();
            MobileNo = "";
            username = "";
        }







        //Button onclick
        btn_reopen = (Button)findViewById(R.id.btn_reopen);
        // Connectivity is checked at tap time. When offline, a non-cancelable alert explains why
        // and the reopen popup is not opened.
        btn_reopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only when online is the popup shown; the request itself is sent later from its
                // Submit button.
                if (CheckInternet.isOnline(CheckStatusFullDetailsActivity.this)) {

                    showPopupReopen();

                } else {
                    AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                    alertdialogBuilder.setCancelable(false);
                    alertdialogBuilder.setMessage(getResources().getString(R.string.no_internet));
                    alertdialogBuilder.setPositiveButton(
                            "Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    );

                    alertdialogBuilder.show();

                }

            }
        });

        btn_view_comment = (Button)findViewById(R.id.btn_view_comment);
        btn_post_comment = (Button)findViewById(R.id.btn_postcomment);


        // commentList is copied into a new ArrayList because putParcelableArrayListExtra takes an
        // ArrayList. The list is the one stored by the most recent details response.
        btn_view_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CheckStatusFullDetailsActivity.this,CheckStatusCommentsActivity.class);
                intent.putParcelableArrayListExtra("COMMENTS_LIST", new ArrayList<CommentDetail>(commentList));
                startActivity(intent);

            }
        });

        // Status and sub-category id are taken from the text the response wrote into the views, so
        // the comment screen gets what is displayed. It also gets the upper-cased status name from
        // the launching Intent.
        btn_post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CheckStatusFullDetailsActivity.this,CheckStatusPostCommentActivity.class);
                intent.putExtra("reportid", reportid);
                intent.putExtra("gStatus", "" + c_status.getText().toString());
                intent.putExtra("g_sub_cat_id", "" + c_sub_cat_id.getText().toString());
                intent.putExtra("g_postedby", "" + c_posted.getText().toString());
                intent.putExtra("STATUSID", "" + STATUSID_POSTCOMMENT);

                startActivity(intent);
            }
        });





        btn_feedback = (Button)findViewById(R.id.btn_feedback);

        MnoTv = (TextView)findViewById(R.id.comm_remarks_lable);
        mobilelayout = (TableRow) findViewById(R.id.mobilelayout);
        mobileView = findViewById(R.id.mobileView);






        // The "id" extra becomes reportid. Every request uses it, and the comment and feedback
        // screens receive it.
        Intent intent = getIntent();
        reportid = intent.getStringExtra("id");
        statusName = intent.getStringExtra("STATUSNAME");



        // Fetches only when online. Otherwise an alert is shown and the fields keep their layout
        // text.
        try {
            if (CheckInternet.isOnline(CheckStatusFullDetailsActivity.this)) {

                // Runs asynchronously; the rest of onCreate finishes before any response arrives.
                geCheckStatusFullDetails();

            } else {
                AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                alertdialogBuilder.setCancelable(false);
                alertdialogBuilder.setMessage(getResources().getString(R.string.no_internet));
                alertdialogBuilder.setPositiveButton(
                        "Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                );

                alertdialogBuilder.show();

            }


        } catch (Exception e) {
            e.printStackTrace();
        }





        // Feedback receives STATUSID, set from the response, rather than the Intent's status name,
        // along with the displayed text fields.
        btn_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CheckStatusFullDetailsActivity.this, CheckStatusPostFeedbackActivity.class);
                intent.putExtra("reportid", reportid);
                intent.putExtra("gStatus", "" + c_status.getText().toString());
                intent.putExtra("gSTATUSID", "" + STATUSID);
                intent.putExtra("g_sub_cat_id", "" + c_sub_cat_id.getText().toString());
                intent.putExtra("g_postedby", "" + c_posted.getText().toString());



                startActivity(intent);
            }

        });
    }




    /**
     * Builds a fresh non-cancelable reopen dialog on each tap and stores it in dialogBuilder so
     * the reopen result handlers can dismiss it. Submit sends only when validateRemarks passes, so
     * empty remarks keep the popup open with an error on the field.
     */
    private void showPopupReopen() {

        dialogBuilder = new AlertDialog.Builder(this).create();
        // Inflated with a null parent because the dialog, not the activity layout, hosts this
        // view.
        View dialogView = getLayoutInflater().inflate(R.layout.reopenpopup, null);

        et_reopen_remarks = (EditText) dialogView.findViewById(R.id.et_reopen_remarks);
        bt_submit = (Button) dialogView.findViewById(R.id.bt_submit);
        bt_cancel = (Button) dialogView.findViewById(R.id.bt_cancel);
        dialogBuilder.setCancelable(false);

        bt_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                dialogBuilder.dismiss();
            }

        });

        // Each valid Submit tap starts a new reopen request with the current remarks.
        bt_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(validateRemarks()){
                    callReopenService();
                }
            }
        });

        dialogBuilder.setView(dialogView);
        dialogBuilder.show();
    }


    /**
     * Remarks are trimmed before the length test, so text of only spaces counts as empty and "  ok
     * " is accepted.
     */
    private boolean validateRemarks() {

        if (et_reopen_remarks.getText().toString().trim().length() == 0) {
            setFocus(et_reopen_remarks, "Please enter reopen remarks");
            return false;
        }

        return true;
    }

    /**
     * Moves focus to the field and sets its error text, coloured red through Html.fromHtml.
     */
    private void setFocus(EditText view, String message) {

        view.requestFocus();
        view.setError(Html.fromHtml("<font color='red'>" + message + "</font>"));
    }






    /**
     * Request body shared by both service calls. Each call rebuilds it from an org.json object
     * converted to a Gson JsonObject, the type the ApiInterface methods receive. On the
     * JSONException path the field keeps its earlier value, null the first time, and that value is
     * passed to the call.
     */
    JsonObject gsonObject;
    private String gStatus="";

    /**
     * Posts GrievanceId and MobileNo through Retrofit's enqueue. A null body shows the retrofit
     * alert and closes the screen. A status other than "success" shows that status and returns to
     * CheckStatusActivity. A success with HTTP message "OK" and at least one grievance entry fills
     * the screen; any other success only hides the progress dialog. A network failure shows the
     * retrofit alert and keeps this screen.
     */
    private void geCheckStatusFullDetails() {
        progressDialog.showProgress(this);
        // A fresh service proxy is created from ApiClient's Retrofit instance for each call.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("GrievanceId", reportid);
            jsonObject.put("MobileNo",MobileNo);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<CheckBean> call = apiService.getGrievanceStatusCitizen(gsonObject);

        call.enqueue(new Callback<CheckBean>() {
            public void onResponse(Call<CheckBean> call, final Response<CheckBean> response) {
                // Hidden before any branch, so every reply, even one with an empty body, removes
                // the progress dialog.
                progressDialog.hideProgress();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        // response.message() is the HTTP reason phrase, so both it and the body
                        // status must match before the screen is filled. Only the first grievance
                        // entry, index 0, is ever displayed.
                        if (response.message().equalsIgnoreCase("OK") && response.body().getGrievanceDetails() != null && response.body().getGrievanceDetails().size() > 0) {

                            // Stored whatever the visibility decision below is, so a later View
                            // Comments tap uses this response's list.
                            commentList = response.body().getCommentDetails();
                            // Only the first comment entry decides visibility. No entry, or a
                            // status of "false" there, hides View Comments.
                            if(commentList == null || commentList.isEmpty() || "false".equalsIgnoreCase(commentList.get(0).getStatus())){
                                btn_view_comment.setVisibility(View.GONE);
                            }else{
                                btn_view_comment.setVisibility(View.VISIBLE);
                            }

                            if(response.body().getGrievanceDetails().isEmpty()){
                                btn_post_comment.setVisibility(View.GONE);
                            }else{
                                btn_post_comment.setVisibility(View.VISIBLE);
                            }


                            String getStatus = response.body().getGrievanceDetails().get(0).getSTATUSNAME();
                            // Upper-cases the status name from the launching Intent; "Closed"
                            // gives "CLOSED". This value, not the server's status, is what Post
                            // Comment passes on.
                            STATUSID_POSTCOMMENT=statusName.toUpperCase();
                            // Both closed statuses are compared ignoring case, so "closed" matches
                            // too. Any other status hides Feedback and shows Post Comment and
                            // leaves Reopen as the layout set it.
                            if(getStatus.equalsIgnoreCase("Closed")||getStatus.equalsIgnoreCase("Closed - Funds Related Issue")){


                                // Reopen is offered only within 15 days of closing, feedback afterwards
                                if(response.body().getGrievanceDetails().get(0).getDAYS_PASSED()<=15){
                                    // Example: DAYS_PASSED of 15 shows Reopen and hides Feedback,
                                    // while 16 takes the branch below.
                                    btn_feedback.setVisibility(View.GONE);
                                    btn_reopen.setVisibility(View.VISIBLE);

                                }else{
                                    btn_feedback.setVisibility(View.VISIBLE);
                                    btn_reopen.setVisibility(View.GONE);
                                }



                                // A closed grievance never offers Post Comment, whether Reopen or
                                // Feedback is shown.
                                btn_post_comment.setVisibility(View.GONE);
                            }else{
                                btn_feedback.setVisibility(View.GONE);
                                btn_post_comment.setVisibility(View.VISIBLE);
                            }


                                // Each value is concatenated to "" so numbers become text. A null
                                // getter result is shown as the text "null".
                                c_id.setText("" + response.body().getGrievanceDetails().get(0).getGRIEVANCEID());
                                c_sub_cat_name.setText("" + response.body().getGrievanceDetails().get(0).getSUBCATEGORYNAME());
                                c_sub_cat_id.setText("" + response.body().getGrievanceDetails().get(0).getSUBCATEGORYID());
                                c_college_name.setText("" + response.body().getGrievanceDetails().get(0).getCOLLEGENAME());
                                c_college_id.setText("" + response.body().getGrievanceDetails().get(0).getCOLLEGECODE());
                                c_dist_name.setText("" + response.body().getGrievanceDetails().get(0).getDISTRICTNAME());
                                c_dist_id.setText("" + response.body().getGrievanceDetails().get(0).getDISTRICTID());
                                c_mandal_name.setText("" + response.body().getGrievanceDetails().get(0).getMANDALNAME());
                                c_mandal_id.setText("" + response.body().getGrievanceDetails().get(0).getMANDALID());
                                c_mob.setText("" + response.body().getGrievanceDetails().get(0).getMOBILENUMBER());
                                c_time.setText("" + response.body().getGrievanceDetails().get(0).getRAISEDDATE());
                                c_status.setText("" + response.body().getGrievanceDetails().get(0).getSTATUSNAME());
                                c_description.setText("" + response.body().getGrievanceDetails().get(0).getGRIEVANCEDESCRIPTION());
                                c_assgn.setText("" + response.body().getGrievanceDetails().get(0).getASSIGNEDOFF());


                                // Takes the body's status string, which at this point equals
                                // "success" ignoring case, and passes it to the feedback screen.
                                STATUSID = "" + response.body().getStatus();



                                try {

                                    // IMAGE1 holds one document URL or up to three separated by commas
                                    if(!response.body().getGrievanceDetails().get(0).getIMAGE1().isEmpty()) {
                                        PhotoString = response.body().getGrievanceDetails().get(0).getIMAGE1();
                                        // A value without commas is one attachment, and only the
                                        // first preview gets an icon: the PDF icon when it ends in
                                        // ".pdf", the view-image icon otherwise.
                                        if (!PhotoString.isEmpty() && !PhotoString.contains(",")) {
                                            Photo1 = response.body().getGrievanceDetails().get(0).getIMAGE1();
                                            if (Photo1 != null) {
                                                if (Photo1.endsWith(".pdf")) {
                                                    get_det_image.setImageResource(R.drawable.pdfnew);
                                                } else {
                                                    get_det_image.setImageResource(R.drawable.viewimage);
                                                }

                                            }
                                        }else{

                                            String commastr = PhotoString;
                                            // String.split drops trailing empty parts, so
                                            // "a.pdf,b.jpg" gives 2 parts and "a.pdf," gives only
                                            // 1.
                                            String[] words = commastr.split(",");

                                         commas = words.length;

                                            // Three parts fill all three previews in order, each
                                            // icon chosen by its own ".pdf" suffix.
                                            if (commas==3){
                                                Photo1 = "" + words[0];
                                                Photo2 = "" + words[1];
                                                Photo3 = "" + words[2];

                                                if (Photo1 != null) {
                                                    if (Photo1.endsWith(".pdf")) {
                                                        get_det_image.setImageResource(R.drawable.pdfnew);
                                                    } else {
                                                        get_det_image.setImageResource(R.drawable.viewimage);
                                                    }

                                                }

                                                if (Photo2 != null) {
                                                    if (Photo2.endsWith(".pdf")) {
                                                        get_det_image2.setImageResource(R.drawable.pdfnew);
                                                    } else {
                                                        get_det_image2.setImageResource(R.drawable.viewimage);
                                                    }

                                                }

                                                if (Photo3 != null) {
                                                    if (Photo3.endsWith(".pdf")) {
                                                        get_det_image3.setImageResource(R.drawable.pdfnew);
                                                    } else {
                                                        get_det_image3.setImageResource(R.drawable.viewimage);
                                                    }

                                                }

                                            }else if (commas==2){

                                                // Two parts fill the first two previews. Photo3
                                                // keeps its earlier value, an empty string on a
                                                // fresh screen.
                                                Photo1 = "" + words[0];
                                                Photo2 = "" + words[1];

                                                if (Photo1 != null) {
                                                    if (Photo1.endsWith(".pdf")) {
                                                        get_det_image.setImageResource(R.drawable.pdfnew);
                                                    } else {
                                                        get_det_image.setImageResource(R.drawable.viewimage);
                                                    }

                                                }

                                                if (Photo2 != null) {
                                                    if (Photo2.endsWith(".pdf")) {
                                                        get_det_image2.setImageResource(R.drawable.pdfnew);
                                                    } else {
                                                        get_det_image2.setImageResource(R.drawable.viewimage);
                                                    }

                                                }





                                            }else {
                                                // Any other count, such as 1 or 4, uses the whole
                                                // unsplit string as Photo1, commas included. Its
                                                // icon then depends only on how the full string
                                                // ends.
                                                Photo1 = response.body().getGrievanceDetails().get(0).getIMAGE1();
                                                if (Photo1 != null) {
                                                    if (Photo1.endsWith(".pdf")) {
                                                        get_det_image.setImageResource(R.drawable.pdfnew);
                                                    } else {
                                                        get_det_image.setImageResource(R.drawable.viewimage);
                                                    }

                                                }
                                            }
                                        }




                                    // Preview listeners are attached only when the attachment
                                    // string is non-empty. Each tap inflates a new capture layout
                                    // and reassigns the imageview, webView1 and closeimage fields
                                    // before use, which showPdf relies on.
                                    get_det_image.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            View view1 = LayoutInflater.from(CheckStatusFullDetailsActivity.this).inflate(R.layout.capture, null);
                                            imageview = (PhotoView) view1.findViewById(R.id.imageview);
                                            webView1 = (WebView) view1.findViewById(R.id.webView1);
                                            closeimage = (ImageView) view1.findViewById(R.id.closeImage);
                                            // Extension tests are case-sensitive: only lower-case
                                            // ".pdf" counts as a PDF, and images need an all-lower
                                            // or all-upper suffix. "scan.Jpg" falls to the
                                            // no-document branch.
                                            if (Photo1 != null) {
                                                if (Photo1.endsWith(".pdf")) {
                                                    imageview.setVisibility(View.GONE);
                                                    webView1.setVisibility(View.VISIBLE);
                                                    // Must run after webView1 is reassigned above, since
                                                    // showPdf loads into that field.
                                                    showPdf(Photo1);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                                                    builder.setView(view1);
                                                    alert11 = builder.create();
                                                    // The dialog uses the default cancel behaviour, so
                                                    // back or an outside tap closes it as well as the
                                                    // close icon.
                                                    alert11.show();

                                                    // The close icon dismisses alert11, which at this
                                                    // moment is the dialog just created.
                                                    closeimage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert11.dismiss();

                                                        }
                                                    });

                                                }else if (Photo1.endsWith(".png") || Photo1.endsWith(".jpg") || Photo1.endsWith(".jpeg")
                                                        || Photo1.endsWith(".PNG") || Photo1.endsWith(".JPG") || Photo1.endsWith(".JPEG")) {
                                                    webView1.setVisibility(View.GONE);
                                                    imageview.setVisibility(View.VISIBLE);
                                                    // Picasso loads the URL asynchronously into the
                                                    // zoomable view; a failed load shows the no_uploaded
                                                    // drawable instead.
                                                    Picasso.get()
                                                            .load(Photo1)
                                                            .error(R.drawable.no_uploaded)
                                                            .into(imageview);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                                                    builder.setView(view1);
                                                    alert11 = builder.create();
                                                    alert11.show();

                                                    closeimage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert11.dismiss();

                                                        }
                                                    });

                                                } else {
                                                    // view1 is never placed in a dialog on this branch,
                                                    // so the user sees only the alert.
                                                    webView1.setVisibility(View.GONE);
                                                    imageview.setVisibility(View.VISIBLE);
                                                    imageview.setImageResource(R.drawable.noi);
                                                    showResponseAlert("No Documents available", true);
                                                }
                                            }else{
                                                showResponseAlert("No Documents available", true);
                                            }
                                        }
                                    });
                                    // Same flow as the first preview, driven by Photo2.
                                    get_det_image2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            View view1 = LayoutInflater.from(CheckStatusFullDetailsActivity.this).inflate(R.layout.capture, null);
                                            imageview = (PhotoView) view1.findViewById(R.id.imageview);
                                            webView1 = (WebView) view1.findViewById(R.id.webView1);
                                            closeimage = (ImageView) view1.findViewById(R.id.closeImage);
                                            // With a single attachment Photo2 is usually still
                                            // empty, which matches no suffix and leads to the
                                            // alert.
                                            if (Photo2 != null) {
                                                if (Photo2.endsWith(".pdf")) {
                                                    imageview.setVisibility(View.GONE);
                                                    webView1.setVisibility(View.VISIBLE);
                                                    showPdf(Photo2);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                                                    builder.setView(view1);
                                                    alert11 = builder.create();
                                                    alert11.show();

                                                    closeimage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert11.dismiss();

                                                        }
                                                    });
                                                }else if (Photo2.endsWith(".png") || Photo2.endsWith(".jpg") || Photo2.endsWith(".jpeg")
                                                        || Photo2.endsWith(".PNG") || Photo2.endsWith(".JPG") || Photo2.endsWith(".JPEG")) {
                                                    webView1.setVisibility(View.GONE);
                                                    imageview.setVisibility(View.VISIBLE);
                                                    Picasso.get()
                                                            .load(Photo2)
                                                            .error(R.drawable.no_uploaded)
                                                            .into(imageview);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                                                    builder.setView(view1);
                                                    alert11 = builder.create();
                                                    alert11.show();

                                                    closeimage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert11.dismiss();

                                                        }
                                                    });

                                                } else {
                                                    webView1.setVisibility(View.GONE);
                                                    imageview.setVisibility(View.VISIBLE);
                                                    imageview.setImageResource(R.drawable.noi);
                                                    showResponseAlert("No Documents available", true);
                                                }
                                            }else{
                                                showResponseAlert("No Documents available", true);
                                            }
                                        }
                                    });
                                    // Same flow, driven by Photo3; with fewer than three parts a
                                    // tap usually gives "No Documents available".
                                    get_det_image3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            View view1 = LayoutInflater.from(CheckStatusFullDetailsActivity.this).inflate(R.layout.capture, null);
                                            imageview = (PhotoView) view1.findViewById(R.id.imageview);
                                            webView1 = (WebView) view1.findViewById(R.id.webView1);
                                            closeimage = (ImageView) view1.findViewById(R.id.closeImage);
                                            if (Photo3 != null) {
                                                if (Photo3.endsWith(".pdf")) {
                                                    imageview.setVisibility(View.GONE);
                                                    webView1.setVisibility(View.VISIBLE);
                                                    showPdf(Photo3);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                                                    builder.setView(view1);
                                                    alert11 = builder.create();
                                                    alert11.show();

                                                    closeimage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert11.dismiss();

                                                        }
                                                    });
                                                }else if (Photo3.endsWith(".png") || Photo3.endsWith(".jpg") || Photo3.endsWith(".jpeg")
                                                        || Photo3.endsWith(".PNG") || Photo3.endsWith(".JPG") || Photo3.endsWith(".JPEG")) {
                                                    webView1.setVisibility(View.GONE);
                                                    imageview.setVisibility(View.VISIBLE);
                                                    Picasso.get()
                                                            .load(Photo3)
                                                            .error(R.drawable.no_uploaded)
                                                            .into(imageview);

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                                                    builder.setView(view1);
                                                    alert11 = builder.create();
                                                    alert11.show();

                                                    closeimage.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            alert11.dismiss();

                                                        }
                                                    });

                                                } else {
                                                    webView1.setVisibility(View.GONE);
                                                    imageview.setVisibility(View.VISIBLE);
                                                    imageview.setImageResource(R.drawable.noi);
                                                    showResponseAlert("No Documents available", true);
                                                }
                                            }else{
                                                showResponseAlert("No Documents available", true);
                                            }
                                        }
                                    });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                        }

                    } else {
                        // On a non-success status the status text itself is the message. OK opens
                        // CheckStatusActivity and finishes this screen, so back does not return to
                        // it.
                        AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                        alertdialogBuilder.setCancelable(false);
                        alertdialogBuilder.setMessage(response.body().getStatus());
                        alertdialogBuilder.setPositiveButton(
                                "Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent intent = new Intent(CheckStatusFullDetailsActivity.this, CheckStatusActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                        );

                        alertdialogBuilder.show();

                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses, for example; the screen
                    // closes right after the alert is shown.
                    ShowRetroAlert.show(CheckStatusFullDetailsActivity.this);
                    finish();
                }
            }

            public void onFailure(Call<CheckBean> call, Throwable t) {
                // On failure the screen stays open with its layout text; home and back remain the
                // ways out.
                progressDialog.hideProgress();
                ShowRetroAlert.show(CheckStatusFullDetailsActivity.this);
            }
        });
    }


    /**
     * Shows a message that back and outside taps cannot close. With Flag false, OK also shows a
     * "Please try again" toast; with true, OK only closes the dialog.
     */
    private void showResponseAlert(String message, final Boolean Flag) {
        AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(this);
        alertdialogBuilder.setMessage(message);
        alertdialogBuilder.setCancelable(false);
        alertdialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!Flag) {
                    Toast.makeText(CheckStatusFullDetailsActivity.this, "Please try again", Toast.LENGTH_LONG).show();
                }


            }
        });

        AlertDialog dialog = alertdialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The zoomable image view in the current preview dialog, reassigned by each preview tap.
     */
    PhotoView imageview;

    /**
     * Renders a PDF by loading its URL through the Google Docs viewer inside webView1. The
     * document URL is encoded and appended as the viewer's url parameter. This must be called after a
     * preview handler has assigned webView1.
     */
    public void showPdf(String v) {

        // Links followed inside the viewer page load in the same WebView and do not leave the app;
        // load errors appear as a short toast with the error description.
        WebViewClient yourWebClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(CheckStatusFullDetailsActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

        };

        webView1.setWebViewClient(yourWebClient);
        webView1.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(v, ":/"));
        // JavaScript is turned on so the viewer page can render.
        webView1.getSettings().setJavaScriptEnabled(true);
    }

    /*ReOpen Service*/
    private void callReopenService() {

        // Sends a reopen request with the trimmed remarks, reportid, Device_id and the cached
        // citizen_Name. PostedBy is always the literal "18".
        progressDialog.showProgress(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("GrievanceId", reportid);
            jsonObject.put("Remarks", et_reopen_remarks.getText().toString().trim());
            jsonObject.put("PostedBy","18");
            jsonObject.put("UserIP", Device_id);
            jsonObject.put("lastUpdatedBy", GlobalDeclarations.citizen_Name);


            JsonParser jsonParser = new JsonParser();
            // Converted to a Gson JsonObject, the type getReOpenService receives, the same way the
            // details request does it.
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<CheckStatusPostCommentBean> call = apiService.getReOpenService(gsonObject);

        call.enqueue(new Callback<CheckStatusPostCommentBean>() {
            @Override
            public void onResponse(Call<CheckStatusPostCommentBean> call, Response<CheckStatusPostCommentBean> response) {

               progressDialog.hideProgress();
                // A null body shows the generic alert and returns early. The reopen popup stays
                // open, so the remarks can be sent again.
                if (response.body() == null) {
                    ShowRetroAlert.show(CheckStatusFullDetailsActivity.this);
                    return;
                }
                // Compared ignoring case. In both outcomes the server's Tag text is the message
                // shown.
                if(response.body().getStatus().equalsIgnoreCase("Success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getTag());
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                    // Closes the result alert, the reopen popup and this screen, whose
                                    // details are stale now, before going to the dashboard.
                                    dialog.dismiss();
                                    dialogBuilder.dismiss();
                                    Intent intent = new Intent(CheckStatusFullDetailsActivity.this, DashBoardActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                    builder.show();

                }else{
                    // On any other status, OK closes the popup and opens the dashboard without
                    // finishing this screen, so back returns here.
                    AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(CheckStatusFullDetailsActivity.this);
                    alertdialogBuilder.setCancelable(false);
                    alertdialogBuilder.setMessage(response.body().getTag());
                    alertdialogBuilder.setPositiveButton(
                            "Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogBuilder.dismiss();
                                    Intent intent = new Intent(CheckStatusFullDetailsActivity.this, DashBoardActivity.class);
                                    startActivity(intent);
                                }
                            }
                    );

                    alertdialogBuilder.show();

                }
            }

            @Override
            public void onFailure(Call<CheckStatusPostCommentBean> call, Throwable t) {
                // A network failure shows the generic alert and keeps the popup open with the
                // typed remarks.
                progressDialog.hideProgress();
                ShowRetroAlert.show(CheckStatusFullDetailsActivity.this);
            }
        });
    }
}

/*
 * Collects a citizen's grievance about a college and posts it to a web service through Retrofit,
 * with up to three photo or PDF attachments. On start it chains requests: the college-code list,
 * then the subcategories of the category passed in as GRV_ID, then the district list. Picking a
 * district loads that district's colleges, while picking a college code fills the college and
 * district names from the server instead. Submitting validates the form, looks up the employee for
 * the chosen district and subcategory, saves that employee to preferences and only then inserts
 * the grievance. Selections pass between callbacks through shared fields such as DistrictID,
 * CollegeID, spinnervalue and gsonObject, and attachments are kept as Base64 text in three static
 * fields that are reset when a form starts, is cleared, is submitted or is left with back.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.CollegeSpinnerAdapter;
import cgg.gov.in.tsbiecentersinfo.adapters.CustomListAdapter;
import cgg.gov.in.tsbiecentersinfo.adapters.DistrictSpinnerAdapter;
import cgg.gov.in.tsbiecentersinfo.adapters.TypeSpinnerAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.APIRequest;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeCodeDBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeCodesBeans;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegeDistByCodeBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.CollegesBeanInGrievance;
import cgg.gov.in.tsbiecentersinfo.beanmodule.DistrictBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.EmployeeBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.GrievanceComplaintBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.InsertGrievanceBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.MandalBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.Record;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RecordColleges;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RecordDetailCLGDIST;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RecordDistrict;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RecordMandal;
import cgg.gov.in.tsbiecentersinfo.mainpackage.CitizenDashboard;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every network callback writes straight into this activity's fields and widgets, so a later step
 * only sees a value once the request that sets it has answered.
 */
public class GrievanceComplaintActivity extends AppCompatActivity {
    public static final String READ_EXTERNAL_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String TAG = GrievanceComplaintActivity.class.getSimpleName();
    public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public final static int PERMISSION_CODE = 42042;
    /**
     * Names of the colleges from the last colleges response; cleared whenever a district is picked
     * and again when a colleges response arrives, so names from two districts never mix.
     */
    final ArrayList<String> collegesarrayList = new ArrayList<>();
    private static final int REQUEST_LOCATION_TURN_ON = 2000;
    /**
     * Base64 payloads for attachment slots one to three, holding either a PNG of the shown preview
     * or the raw bytes of a chosen PDF; null means the slot is empty. They are static, so they
     * outlive this instance and are reset each time a form starts or ends.
     */
    public static String PHOTO_ENCODED_STRING1;
    public static String PHOTO_ENCODED_STRING2;
    public static String PHOTO_ENCODED_STRING3;
    private static final int REQUEST_CODE = 42;
    private Spinner sp_complaint_type, sp_district, sp_college, sp_mandal;
    /**
     * Selection state filled by callbacks and read when the grievance is built: DistrictID comes
     * from the district spinner or the college-code lookup, CollegeID from the college spinner or
     * the chosen code, and the three employee values from the employee lookup that runs just
     * before the insert.
     */
    String DistrictID = "", MandalID = "", CollegeID = "",EmployeeID = "",EmployeeNAme = "",EmployeMno="";
    Integer pageNumber = 0;
    private Button btn_submit, btn_clear;
    TypeSpinnerAdapter typeSpinnerCustomAdapter,adapter;
    DistrictSpinnerAdapter distSpinnerCustomAdapter;
    CollegeSpinnerAdapter clgSpinnerCustomAdapter;
    /**
     * Records behind the district, college and complaint-type spinners, each replaced by the next
     * matching response.
     */
    ArrayList<RecordDistrict> distBeanArrayList;
    ArrayList<RecordColleges> clgBeanArrayList;
    ArrayList<Record> typeBeanArrayList;
    AutoCompleteTextView COLLEGE_CODE;
    /**
     * Request body shared by every service call; each call overwrites it just before enqueueing,
     * so a body is only valid until the next request is built.
     */
    private JsonObject gsonObject;
    /**
     * Subcategory id of the selected complaint type, sent as SubCatId in the employee lookup and
     * as subCatId in the insert.
     */
    private String spinnervalue;
    private EditText et_desc, et_landmark, et_name, et_mno;
    EditText et_District,et_College;
    private int PLACE_PICKER_REQUEST = 1;
    private RadioGroup rg_placepicker;
    private double latitudevalue_cpt, longitudevalue_cpt;
    private String MobileNo = "", Device_id = "";
    /**
     * Which attachment slot, 1 to 3, the next camera, gallery or PDF result fills; set by the
     * slot's click before the chooser opens. While it is 0 none of the result handlers store
     * anything.
     */
    private int pic_number = 0,pdf_number = 0;
    ImageView iv_cam_three,iv_cam_one, iv_cam_two, home_button;
    private ImageView back_button_newcomp;
    private GPSTracker gps;
    private String UserName = "";
    ArrayAdapter<String>codesadapter;
    private List<CollegeCodesBeans> CollageCodesResponseList = new ArrayList<>();
    /**
     * Absolute path of the file the camera writes into, set by createImageFile before the capture
     * starts and read back when the capture result arrives.
     */
    private String curretpath = "";
    APIRequest apiRequest;
    private CustomProgressDialog progressDialog;
    private String GRV_ID;
    /**
     * Request codes that only onActivityResult compares against.
     */
    private static int SELECT_FILE = 1, REQUEST_CAMERA = 0,REQUEST_PDF = 3;
    String userChoosenTask;
    LinearLayout clg_ll;
    EditText inputSearch;
    TextView tv_clg,tv_mandal,title_clg,title_dist;
    TextInputLayout dist_edittext,clg_edittext;
    ArrayAdapter<String> DistrictData, complaintdata, CollegeData;
    /**
     * The launchers are registered in onCreate because registerForActivityResult has to be called
     * before the activity reaches the started state.
     */
    ActivityResultLauncher<Intent> galleryActivityResultLauncher, cameraActivityResultLauncher,documentActivityResultLauncher;
    ProgressBar progressbar;
    String PDFBase64One,PDFBase64Two,PDFBase64Three;
    String pdfFileName;
    Uri uriPdf2,uriPdf1,uriPdf3,uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the form opens, even though the first focusable field may
        // be a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.grievance_complaint_activity);
        // A new form starts without attachments, also when the last one was left by home.
        PHOTO_ENCODED_STRING1 = PHOTO_ENCODED_STRING2 = PHOTO_ENCODED_STRING3 = null;
        progressDialog = CustomProgressDialog.getInstance();
        // init binds the views first, because the service callbacks started below write into those
        // views.
        init();
        // GRV_ID is sent as CategoryId in the subcategory request; if the extra is absent it is
        // null and org.json drops that key from the request body.
        GRV_ID = getIntent().getStringExtra("GRV_ID");
        apiRequest = new APIRequest();
        // Starts the request chain: college codes, then subcategories, then districts.
        getCollegeCodeService();
        COLLEGE_CODE.setText("");
        // citizen_Name read here is sent as applicantName and lastUpdatedBy in the insert.
        GlobalDeclarations.preferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
        GlobalDeclarations.editor = GlobalDeclarations.preferences.edit();
        GlobalDeclarations.citizen_Name = GlobalDeclarations.preferences.getString("name", "");

        home_button = findViewById(R.id.home);

        // The camera writes the image to the file at curretpath, so the result carries no data and
        // only the result code is checked.
        cameraActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts
                        .StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onCaptureImageResult();
                    }
                });

        // A gallery pick is only usable with its content URI, so a result without data is ignored.
        galleryActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result ->
        {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    onSelectFromGalleryResult(result.getData());
                }
            }
        });

        // The picked PDF goes to the slot named by pic_number; the three checks never both match
        // since pic_number holds one value.
        documentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result ->
        {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                if (pic_number == 1) {
                    uriPdf1 = result.getData().getData();
                    displayFromUriPDF1(uriPdf1);
                }
                if (pic_number == 2) {
                    uriPdf2 = result.getData().getData();
                    displayFromUriPDF2(uriPdf2);
                }
                if (pic_number == 3) {
                    uriPdf3 = result.getData().getData();
                    displayFromUriPDF3(uriPdf3);
                }
            }
        });


        // Opens the citizen dashboard on top of this form without finishing it and without
        // clearing the attachment fields.
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GrievanceComplaintActivity.this, CitizenDashboard.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads every college code into the autocomplete field and, once any response body arrives,
     * starts the subcategory request. Picking a suggestion triggers a lookup of that college's
     * name and district.
     */
    private void getCollegeCodeService() {
        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Index 0 is a prompt entry, so the suggestion list holds one more item than the server
        // returned; two codes give three entries.
        ArrayList<String> collegesCodesarrayList = new ArrayList<>();
        collegesCodesarrayList.add("Select College Code");

        apiInterface.getCollegesCodes().enqueue(new Callback<CollegeCodeDBean>() {
            @Override
            public void onResponse(Call<CollegeCodeDBean> call, final Response<CollegeCodeDBean> response) {
                try {
                    // Hidden here before the next request in the chain shows it again, so the
                    // dialog stays up across the chained calls.
                    progressDialog.hideProgress();
                    if (response.body() != null) {

                        // Called before the status test, so subcategories and districts load even
                        // when the code list reports a status other than Success.
                        getSubCategotyService();

                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            List<CollegeCodesBeans> recordDetails = response.body().getRecordDetails();
                            for (int i = 0; i < recordDetails.size(); i++) {
                                collegesCodesarrayList.add(recordDetails.get(i).getCOLLEGECODE());
                            }
                            CustomListAdapter adapter = new CustomListAdapter(GrievanceComplaintActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, collegesCodesarrayList);
                            COLLEGE_CODE.setAdapter(adapter);

                            COLLEGE_CODE.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // After a suggestion is picked the field holds that
                                    // suggestion, so its text is taken as the college code.
                                    CollegeID = COLLEGE_CODE.getText().toString().trim();

                                    // An empty code puts the lower part back to the district
                                    // spinner with an empty, disabled college field.
                                    if (COLLEGE_CODE.getText().toString().length() == 0 || COLLEGE_CODE.getText().toString().isEmpty()) {
                                        sp_college.setVisibility(View.GONE);
                                        sp_district.setVisibility(View.VISIBLE);
                                        et_College.setText("");
                                        et_College.setVisibility(View.VISIBLE);
                                        et_District.setVisibility(View.GONE);
                                        et_College.setEnabled(false);
                                        et_College.setClickable(false);
                                        et_District.setEnabled(false);
                                        et_District.setClickable(false);

                                    } else {
                                        // A non-empty code fills college and district from the
                                        // server and hides both spinners.
                                        getClgAndDistNamesByCodeService(CollegeID);
                                    }

                                }
                            });
                        } else {
                            // Any status other than Success, compared without case, is shown as
                            // is.
                            Toast.makeText(GrievanceComplaintActivity.this, "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ShowRetroAlert.show(GrievanceComplaintActivity.this);
                        progressDialog.hideProgress();

                    }
                }catch (Exception e){
                    // Any exception inside the callback, such as a null status, ends at the
                    // generic service alert.
                    e.printStackTrace();
                    progressDialog.hideProgress();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CollegeCodeDBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);

            }
        });
    }

    /**
     * Looks up the college name and district for one college code and replaces the district and
     * college spinners with read-only text fields that show them. The DistrictID it stores
     * replaces any district picked earlier, so the employee lookup at submit uses the college's
     * own district.
     */
    private void getClgAndDistNamesByCodeService(String collegeID) {
        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("COLLEGE_CODE", collegeID);
            JsonParser jsonParser = new JsonParser();
            // The org.json object is reparsed into a Gson JsonObject because the Retrofit
            // interface takes that type; a JSONException here is only logged.
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        }catch (JSONException err)
        {
            err.printStackTrace();
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The callback hides progress before anything else, so the catch path needs no hide of its
        // own.
        apiService.getCollegeDetailsByCode(gsonObject).enqueue(new Callback<CollegeDistByCodeBean>() {
            @Override
            public void onResponse(Call<CollegeDistByCodeBean> call, final Response<CollegeDistByCodeBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // An empty record list falls through with no change and no message,
                        // leaving the form as it was.
                        if (response.body() != null && response.body().getRecordDetails().size() > 0) {
                            if (response.body().getStatus().equalsIgnoreCase("Success")) {
                                List<RecordDetailCLGDIST> InstitutionOrCollegeCOdeList = response.body().getRecordDetails();
                                sp_college.setVisibility(View.GONE);
                                sp_district.setVisibility(View.GONE);
                                title_clg.setVisibility(View.GONE);
                                title_dist.setVisibility(View.GONE);
                                dist_edittext.setVisibility(View.VISIBLE);
                                clg_edittext.setVisibility(View.VISIBLE);
                                et_College.setFocusable(false);
                                et_College.setClickable(false);
                                et_District.setFocusable(false);
                                et_District.setClickable(false);
                                // Only the first record is used when several come back.
                                et_College.setText(response.body().getRecordDetails().get(0).getCOLLEGENAME());
                                et_District.setText(response.body().getRecordDetails().get(0).getDISTRICTNAME());
                                DistrictID = response.body().getRecordDetails().get(0).getDISTRICTID();

                            } else {
                                Toast.makeText(GrievanceComplaintActivity.this, "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }else {
                        ShowRetroAlert.show(GrievanceComplaintActivity.this);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CollegeDistByCodeBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);
            }
        });
    }

    /**
     * Fetches the subcategories of category GRV_ID into the complaint-type spinner, then starts
     * the district request. The selection listener maps a spinner position straight to the same
     * index in the response records, so the adapter has to list records in response order.
     */
    private void getSubCategotyService() {
        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CategoryId", GRV_ID);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        }catch (JSONException err)
        {
            err.printStackTrace();
        }
        final ArrayList<String> arrayList = new ArrayList<>();
        apiInterface.getSubCategoty(gsonObject).enqueue(new Callback<GrievanceComplaintBean>() {
            @Override
            public void onResponse(Call<GrievanceComplaintBean> call, final Response<GrievanceComplaintBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        if (response.body() != null && response.body().getRecords().size() > 0) {
                            // This service reports success as the text true, while the code,
                            // code-lookup and employee services use Success.
                            if (response.body().getStatus().equalsIgnoreCase("true")) {
                                typeBeanArrayList = response.body().getRecords();

                                LinearLayoutManager layoutManager = new LinearLayoutManager(GrievanceComplaintActivity.this);
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                typeSpinnerCustomAdapter = new TypeSpinnerAdapter(typeBeanArrayList, GrievanceComplaintActivity.this);
                                sp_complaint_type.setAdapter(typeSpinnerCustomAdapter);
                                typeSpinnerCustomAdapter.notifyDataSetChanged();

                                // Districts are requested only after subcategories succeed, so a
                                // failed or empty subcategory response also leaves the district
                                // spinner empty.
                                getDistrictService();
                                sp_complaint_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Position 0 also sets spinnervalue, but validateFields
                                        // rejects position 0, so that value never reaches a
                                        // submit.
                                        spinnervalue = response.body().getRecords().get(position).getSUBCATEGORYID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                Toast.makeText(GrievanceComplaintActivity.this, "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        ShowRetroAlert.show(GrievanceComplaintActivity.this);
                        progressDialog.hideProgress();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                    progressDialog.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<GrievanceComplaintBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);
            }
        });
    }


    /**
     * Fills the district spinner and, on a real selection, switches the college area from the
     * code-lookup fields to the spinner and loads that district's colleges.
     */
    private void getDistrictService() {
        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        ArrayList<String> distarrayList = new ArrayList<>();
        apiInterface.getDistrict().enqueue(new Callback<DistrictBean>() {
            @Override
            public void onResponse(Call<DistrictBean> call, final Response<DistrictBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // An empty district list shows nothing at all, not even a toast.
                        if (response.body() != null && response.body().getRecords().size() > 0) {
                            if (response.body().getStatus().equalsIgnoreCase("true")) {
                                List<RecordDistrict> recordDistricts = response.body().getRecords();
                                for (int i = 0; i < recordDistricts.size(); i++) {
                                    distarrayList.add(recordDistricts.get(i).getDISTRICTNAME());
                                }

                                distBeanArrayList = response.body().getRecords();

                                LinearLayoutManager layoutManager = new LinearLayoutManager(GrievanceComplaintActivity.this);
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                distSpinnerCustomAdapter = new DistrictSpinnerAdapter(distBeanArrayList, GrievanceComplaintActivity.this);
                                sp_district.setAdapter(distSpinnerCustomAdapter);
                                distSpinnerCustomAdapter.notifyDataSetChanged();

                                sp_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Clearing here drops the previous district's college
                                        // names before the new request runs.
                                        collegesarrayList.clear();
                                        // Position 0 is treated as the prompt row and loads
                                        // nothing; a spinner also reports its first selection on
                                        // its own, so this guard keeps the form from fetching
                                        // colleges when the list first appears.
                                        if (sp_district.getSelectedItemPosition() == 0) {

                                        } else {
                                            // Moving to the spinner path hides the read-only
                                            // college field and the district text left by a code
                                            // lookup.
                                            clg_edittext.setVisibility(View.GONE);
                                            et_District.setVisibility(View.GONE);
                                            title_clg.setVisibility(View.VISIBLE);
                                            sp_college.setVisibility(View.VISIBLE);
                                            COLLEGE_CODE.setText("");
                                            // The spinner position indexes the response records
                                            // directly.
                                            DistrictID = response.body().getRecords().get(position).getDISTRICTID();
                                            getCollegesService();
                                        }

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                Toast.makeText(GrievanceComplaintActivity.this, "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        ShowRetroAlert.show(GrievanceComplaintActivity.this);
                        progressDialog.hideProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.hideProgress();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                }
            }

            @Override
            public void onFailure(Call<DistrictBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);
            }
        });
    }

    /**
     * Finds the employee who handles the selected subcategory in the selected district, stores
     * that employee in preferences and then starts the insert. The insert is started only from
     * here, so a failed lookup stops the submission.
     */
    private void getEmpIdService() {
        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // Both values come from earlier selections: DistrictID from the district spinner or
            // the code lookup, spinnervalue from the complaint type.
            jsonObject.put("DistId", DistrictID);
            jsonObject.put("SubCatId", spinnervalue);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        }catch (JSONException err)
        {
            err.printStackTrace();
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getEmpDetails(gsonObject).enqueue(new Callback<EmployeeBean>() {
            @Override
            public void onResponse(Call<EmployeeBean> call, final Response<EmployeeBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                             // Only the first employee is used; an empty list throws inside the
                             // try and ends at the generic alert. The empty-string prefix turns a
                             // null value into the text null rather than throwing.
                             EmployeeID = ""+response.body().getRecordDetails().get(0).getEMPLOYEEID();
                             EmployeeNAme = ""+response.body().getRecordDetails().get(0).getEMPLOYEENAME();
                             EmployeMno = ""+response.body().getRecordDetails().get(0).getMOBILENUMBER();

                            GlobalDeclarations.preferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
                            GlobalDeclarations.editor = GlobalDeclarations.preferences.edit();
                            GlobalDeclarations.editor.putString("EmpID", EmployeeID);
                            GlobalDeclarations.editor.putString("EmpName", EmployeeNAme);
                            GlobalDeclarations.editor.putString("EmpMno", EmployeMno);
                            // commit writes synchronously, so the stored employee is saved before
                            // the insert request is built.
                            GlobalDeclarations.editor.commit();
                            getInsertGrievanceDetails();

                        } else {
                            // A non-success status is shown with an Ok button that only closes the
                            // dialog; the form stays filled for another try.
                            AlertDialog.Builder builder = new AlertDialog.Builder(GrievanceComplaintActivity.this);
                            builder.setCancelable(false);
                            builder.setMessage(response.body().getStatus());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        }
                    }else {
                        progressDialog.hideProgress();
                        AlertDialog.Builder builder = new AlertDialog.Builder(GrievanceComplaintActivity.this);
                        builder.setCancelable(false);
                        builder.setMessage("Server not Responding.Inconvenience is Regretted");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    progressDialog.hideProgress();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                }
            }
            @Override
            public void onFailure(Call<EmployeeBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);
            }
        });
    }

    /**
     * Loads the mandals of DistrictID into the mandal spinner and shows its labels; choosing a
     * mandal stores MandalID and reloads colleges with both ids.
     */
    private void getMandalService() {
        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DistrictId", DistrictID);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        }catch (JSONException err)
        {
            err.printStackTrace();
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ArrayList<String> mandalarrayList = new ArrayList<>();

        apiService.getMandals(gsonObject).enqueue(new Callback<MandalBean>() {
            @Override
            public void onResponse(Call<MandalBean> call, final Response<MandalBean> response) {
                try {
                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        if (response.body() != null && response.body().getRecords().size() > 0) {
                            if (response.body().getStatus().equalsIgnoreCase("true")) {
                                List<RecordMandal> mandalList = response.body().getRecords();
                                tv_mandal.setVisibility(View.VISIBLE);
                                sp_mandal.setVisibility(View.VISIBLE);
                                tv_clg.setVisibility(View.VISIBLE);

                                for (int i = 0; i < mandalList.size(); i++) {
                                    mandalarrayList.add(mandalList.get(i).getMANDALNAME());
                                }

                                // A plain adapter over the names is used, so spinner positions and
                                // record indexes line up one to one.
                                complaintdata = new ArrayAdapter<String>(GrievanceComplaintActivity.this, android.R.layout.simple_spinner_item, mandalarrayList);
                                complaintdata.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_mandal.setAdapter(complaintdata);

                                sp_mandal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // There is no prompt-row guard here, so any selection,
                                        // including the first one the spinner reports, reloads
                                        // colleges for that mandal.
                                        MandalID = response.body().getRecords().get(position).getMANDALID();
                                        getCollegesService();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        } else {
                            // Shown when the record list is empty; a status other than true with
                            // records present changes nothing.
                            Toast.makeText(GrievanceComplaintActivity.this, "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ShowRetroAlert.show(GrievanceComplaintActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                }
            }

            @Override
            public void onFailure(Call<MandalBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);
            }
        });
    }

    /**
     * Requests the colleges of DistrictID, also sending MandalID, which stays empty until a mandal
     * is chosen. Fills the college spinner and locks the code field so the code only comes from
     * the spinner.
     */
    private void getCollegesService() {
        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DistrictId", DistrictID);
            jsonObject.put("MandalId", MandalID);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        }catch (JSONException err)
        {
            err.printStackTrace();
        }
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        apiService.getColleges(gsonObject).enqueue(new Callback<CollegesBeanInGrievance>() {
            @Override
            public void onResponse(Call<CollegesBeanInGrievance> call, final Response<CollegesBeanInGrievance> response) {
                try {
                    progressDialog.hideProgress();
                    // Cleared on every response, before any checks, so a failed or empty response
                    // leaves no names from an earlier district.
                    collegesarrayList.clear();
                    if (response.body() != null) {
                        if (response.body() != null && response.body().getRecords().size() > 0) {
                            if (response.body().getStatus().equalsIgnoreCase("true")) {
                                List<RecordColleges> collegesBeanArrayList = response.body().getRecords();

                                for (int i = 0; i < collegesBeanArrayList.size(); i++) {
                                    collegesarrayList.add(collegesBeanArrayList.get(i).getCOLLEGENAME());
                                }

                                COLLEGE_CODE.setVisibility(View.VISIBLE);
                                COLLEGE_CODE.setText("");
                                // The code field is disabled here, so while the spinner is in use
                                // the code reaches it only through the selection listener below.
                                COLLEGE_CODE.setEnabled(false);
                                COLLEGE_CODE.setFocusable(false);
                                sp_college.setVisibility(View.VISIBLE);
                                clg_edittext.setVisibility(View.GONE);
                                clgBeanArrayList = response.body().getRecords();

                                LinearLayoutManager layoutManager = new LinearLayoutManager(GrievanceComplaintActivity.this);
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                clgSpinnerCustomAdapter = new CollegeSpinnerAdapter(clgBeanArrayList, GrievanceComplaintActivity.this);
                                sp_college.setAdapter(clgSpinnerCustomAdapter);
                                clgSpinnerCustomAdapter.notifyDataSetChanged();
                                sp_college.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // CollegeID follows every selection, including position 0,
                                        // but the code field is emptied for position 0, so
                                        // validateFields blocks a submit until a real college is
                                        // picked.
                                        CollegeID = response.body().getRecords().get(position).getCOLLEGECODE();
                                        if (sp_college.getSelectedItemPosition() == 0) {
                                            COLLEGE_CODE.setText("");
                                        } else {
                                            COLLEGE_CODE.setText(CollegeID);
                                        }

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                Toast.makeText(GrievanceComplaintActivity.this, "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        ShowRetroAlert.show(GrievanceComplaintActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.hideProgress();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CollegesBeanInGrievance> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);
            }
        });
    }

    /**
     * Binds the form's views, prefills name and mobile number from preferences, and wires submit,
     * clear and the three attachment slots. It has to run before any service call, since their
     * callbacks write into these views.
     */
    private void init() {
        progressbar = findViewById(R.id.progressbar);
        et_District = findViewById(R.id.et_dist);
        et_College = findViewById(R.id.et_clg);
        et_mno = findViewById(R.id.et_mno);
        sp_complaint_type = findViewById(R.id.sp_complaint_type);
        sp_district = findViewById(R.id.sp_district);
        sp_college = findViewById(R.id.sp_college);
        // Until a district is chosen the college shows as a disabled text field that only a code
        // lookup fills.
        sp_college.setVisibility(View.GONE);
        et_College.setVisibility(View.VISIBLE);
        et_College.setEnabled(false);
        btn_submit = findViewById(R.id.btn_submit);
        btn_clear = findViewById(R.id.btn_clear);
        et_name = findViewById(R.id.et_name);
        et_landmark = findViewById(R.id.et_landmark);
        et_desc = findViewById(R.id.et_description);
        COLLEGE_CODE = findViewById(R.id.COLLEGE_CODES);
        clg_ll = findViewById(R.id.clg_ll);
        title_dist = findViewById(R.id.title_dist);
        title_clg = findViewById(R.id.title_clg);
        dist_edittext = findViewById(R.id.dist_edittext);
        clg_edittext = findViewById(R.id.clg_edittext);

        try {
            GlobalDeclarations.preferences = getSharedPreferences("TSBIE", MODE_PRIVATE);
            // Missing keys give empty strings, so a first-time user sees empty name and mobile
            // fields.
            MobileNo = GlobalDeclarations.preferences.getString("mobilenumber", "");
            UserName = GlobalDeclarations.preferences.getString("name", "");
        } catch (Exception e) {
            e.printStackTrace();
            MobileNo = "";
            UserName = "";
        }
        et_name.setText(UserName);
        et_College.setEnabled(false);
        iv_cam_one = findViewById(R.id.iv_cam_one);
        iv_cam_two = findViewById(R.id.iv_cam_two);
        iv_cam_three = findViewById(R.id.iv_cam_three);
        // The device's Android ID is sent in the insert body under the key userIP.
        Device_id = Settings.Secure.getString(GrievanceComplaintActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Validation runs before the connectivity check, so field errors are shown
                    // even offline.
                    if (validateFields()) {
                        if (CheckInternet.isOnline(GrievanceComplaintActivity.this)) {
                            // Submission is two requests: the employee lookup, whose success
                            // starts the insert.
                            getEmpIdService();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GrievanceComplaintActivity.this);
                            builder.setCancelable(false);
                            builder.setMessage(getResources()
                                    .getString(R.string.no_internet));
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowRetroAlert.show(GrievanceComplaintActivity.this);
                }
            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    clearForm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        et_mno.setText(MobileNo);
        iv_cam_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pic_number is set before the chooser opens because every result handler reads it
                // to pick the slot.
                pic_number = 1;
                selectImageDialog(1);
            }
        });
        iv_cam_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pic_number = 2;
                selectImageDialog(2);
            }
        });
        iv_cam_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pic_number = 3;
                selectImageDialog(3);
            }
        });
    }

    /**
     * Empties the text fields, puts the spinners back on their first row and empties all three
     * attachment slots, showing the camera icon again. The id fields such as DistrictID, CollegeID
     * and MandalID are not touched here.
     */
    private void clearForm() {

        et_name.setText("");

        sp_complaint_type.setSelection(0);

        COLLEGE_CODE.setText("");

        // If the listener fires for position 0, its prompt guard loads nothing.
        sp_district.setSelection(0);

        sp_college.setSelection(0);

        et_landmark.setText("");
        et_desc.setText("");
        et_mno.setText("");
        et_District.setText("");
        et_College.setText("");

        PHOTO_ENCODED_STRING1 = null;
        PHOTO_ENCODED_STRING2 = null;
        PHOTO_ENCODED_STRING3 = null;

        iv_cam_one.setImageDrawable(getResources().getDrawable(R.drawable.cam));
        iv_cam_two.setImageDrawable(getResources().getDrawable(R.drawable.cam));
        iv_cam_three.setImageDrawable(getResources().getDrawable(R.drawable.cam));
    }

    /**
     * Builds the grievance body from the form, the shared selection fields and the employee found
     * just before, posts it, and on success shows the returned grievance id before opening the
     * dashboard.
     */
    private void getInsertGrievanceDetails() {

        if (progressDialog != null) {
            progressDialog.showProgress(this);
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userIP", Device_id);
            jsonObject.put("subCatId", spinnervalue);
            jsonObject.put("distId", DistrictID);
            jsonObject.put("mandalId", MandalID);
            jsonObject.put("grievanceDesc", "" + et_desc.getText().toString().trim());
            jsonObject.put("villageName", "" + et_name.getText().toString().trim());
            // A null attachment field is dropped from the body by org.json, so an empty slot is
            // absent rather than sent as null.
            jsonObject.put("photo", PHOTO_ENCODED_STRING1);
            jsonObject.put("photo2", PHOTO_ENCODED_STRING2);
            jsonObject.put("photo3", PHOTO_ENCODED_STRING3);
            // The mobile number is sent untrimmed, while validation checked the trimmed text. The
            // name field goes out as villageName and the landmark field as Address.
            jsonObject.put("mobile", "" + et_mno.getText().toString());
            jsonObject.put("Address", "" + et_landmark.getText().toString().trim());
            jsonObject.put("userId", "Mobile");
            jsonObject.put("empId", EmployeeID);
            jsonObject.put("empName", EmployeeNAme);
            jsonObject.put("empMobile", EmployeMno);
            // sourceId and userId are fixed for every submission from this screen.
            jsonObject.put("sourceId", "9");
            jsonObject.put("collegeCode", CollegeID);
            jsonObject.put("applicantName", GlobalDeclarations.citizen_Name);
            jsonObject.put("lastUpdatedBy", GlobalDeclarations.citizen_Name);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        }catch (JSONException err)
        {
            err.printStackTrace();
        }
        apiInterface.getInsertGrievance(gsonObject).enqueue(new Callback<InsertGrievanceBean>() {
            @Override
            public void onResponse(Call<InsertGrievanceBean> call, Response<InsertGrievanceBean> response) {

                    progressDialog.hideProgress();
                    if (response.body() != null) {
                        // Success is matched with a case-sensitive contains, so a status of true
                        // in lower case does not count.
                        if (response.body().getStatus().contains("True")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GrievanceComplaintActivity.this);
                            builder.setCancelable(false);
                            builder.setMessage("Thank you for submitting your grievance. Your grievance ID is " + response.body().getCompid());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(GrievanceComplaintActivity.this, DashBoardActivity.class);
                                    // CLEAR_TOP finishes the activities above an existing
                                    // DashBoardActivity in the task, which includes this form when
                                    // it sits above one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    // The attachments are reset only when Ok is pressed, after the
                                    // dashboard has been started.
                                    PHOTO_ENCODED_STRING1 = null;
                                    PHOTO_ENCODED_STRING2 = null;
                                    PHOTO_ENCODED_STRING3 = null;
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GrievanceComplaintActivity.this);
                            builder.setCancelable(false);
                            // On failure the message comes back in the compid field; it is shown
                            // as is and the form stays filled.
                            builder.setMessage(response.body().getCompid());
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        }
                    } else {
                        ShowRetroAlert.show(GrievanceComplaintActivity.this);
                    }

            }

            @Override
            public void onFailure(Call<InsertGrievanceBean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(GrievanceComplaintActivity.this);
            }
        });
    }

    /**
     * Checks fields top to bottom and stops at the first failure, marking only that field. It
     * needs a name that is neither empty nor a single dash, a mobile number of exactly 10
     * characters after trimming that starts with 6, 7, 8 or 9, a complaint type other than the
     * first row, a non-empty college code, a non-blank description and at least one attachment.
     * For example 9876543210 passes, 5876543210 fails the first-digit rule and 98765 fails the
     * length rule.
     */
    private boolean validateFields() {
        if (et_name.getText().toString().isEmpty() || et_name.getText().toString().equals("-")) {
            setFocus(et_name, "Please enter valid name");
            return false;
        } else if (et_mno.getText().toString().trim().length() == 0) {
            setFocus(et_mno, "Please enter valid mobile number");
            return false;
        } else if (et_mno.getText().toString().trim().length() != 10) {
            setFocus(et_mno, "Please enter valid mobile number");
            return false;
        } else if (!(et_mno.getText().toString().trim().startsWith("9")) && !(et_mno.getText().toString().trim().startsWith("8")) && !(et_mno.getText().toString().trim().startsWith("7")) && !(et_mno.getText().toString().trim().startsWith("6"))) {
            setFocus(et_mno, "Please enter valid mobile number");

            return false;
        }
    else if (sp_complaint_type.getSelectedItemPosition() == 0) {
        // The error is drawn on the spinner's selected row view, since a Spinner has no error text
        // of its own.
        errorSpinner(sp_complaint_type, "Select Subcategory");
        return false;
    }

    else if (COLLEGE_CODE.getText().toString().trim().length() == 0 || COLLEGE_CODE.getText().toString().isEmpty()) {
        setFocus(COLLEGE_CODE, "Please enter College code");
        return false;
    }

    else if (et_desc.getText().toString().trim().length() == 0) {
        setFocus(et_desc, "Please enter description");
        return false;
    } else if (PHOTO_ENCODED_STRING1 == null && PHOTO_ENCODED_STRING2 == null && PHOTO_ENCODED_STRING3 == null) {
        // Any one slot, photo or PDF, is enough.
        Toast.makeText(this, "Please Take Picture", Toast.LENGTH_SHORT).show();
        return false;
    }
        return true;
}

    /**
     * Moves focus to the field and shows the message as its error; the cast means only TextView
     * subclasses such as EditText and AutoCompleteTextView can be passed.
     */
    protected void setFocus(final View view, String errorMsg) {
        view.requestFocus();
        ((TextView) view).setError(errorMsg);

    }

    /**
     * Marks a spinner by rewriting its selected row: the empty error shows the error icon, and the
     * row's text turns red and becomes the message. The selected row view has to be a TextView, or
     * the cast throws and the submit handler's catch shows the generic alert.
     */
    protected void errorSpinner(Spinner mySpinner, String errorMsg) {

        ((TextView)mySpinner.getSelectedView()).setError("");
        int errorColor = Color.RED;
        ((TextView)mySpinner.getSelectedView()).setTextColor(errorColor);
        ((TextView)mySpinner.getSelectedView()).setText(errorMsg);
    }

    /**
     * Offers camera, gallery or PDF for the slot already stored in pic_number. Items are matched
     * by their label text, so renaming an entry means changing it in both places.
     */
    private void selectImageDialog(int pic_no) {

        final CharSequence[] items = {"Take Photo",
                "Choose from Library", "Choose Documents","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(GrievanceComplaintActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    galleryIntent();
                }else if (items[item].equals("Choose Documents")) {
                    launchPicker();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    /**
     * ACTION_GET_CONTENT with the PDF type lets the user pick one existing document; the result
     * returns through documentActivityResultLauncher.
     */
    void launchPicker() {
        Intent intent  = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        documentActivityResultLauncher.launch(intent);
    }

    /**
     * Starts the camera with a FileProvider URI for a new file, so the full-size image lands in
     * the file at curretpath instead of coming back in the result.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            Uri photoURI = null;
            // The authority string has to match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            photoURI = FileProvider.getUriForFile(this,
                    "cgg.gov.in.tsbiecentersinfo.provider",
                    photoFile);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        }
        cameraActivityResultLauncher.launch(takePictureIntent);
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's own Pictures directory and records
     * its path in curretpath for onCaptureImageResult.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The prefix is JPEG_ followed by the yyyyMMdd_HHmmss stamp and an underscore;
        // createTempFile adds digits of its own before .jpg, so two captures in the same second
        // still get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when shared storage is unavailable; createTempFile
        // then falls back to the system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        curretpath = imageFile.getAbsolutePath();
        Log.d("image path", "camera:::" + curretpath);
        return imageFile;
    }

    /**
     * Lets the user pick any image; the result is routed by pic_number in
     * onSelectFromGalleryResult.
     */
    private void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        galleryActivityResultLauncher.launch(intent);
    }

    /**
     * Handles results sent with the request codes SELECT_FILE, REQUEST_CAMERA and REQUEST_PDF the
     * same way the launchers do, by the slot in pic_number. A null data intent in the PDF branch
     * throws and is caught below, leaving every slot as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == SELECT_FILE && resultCode == Activity.RESULT_OK && data != null) {

                onSelectFromGalleryResult(data);
            }
            if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult();

            }
            if (requestCode == REQUEST_PDF) {
                if(pic_number == 1) {
                    uriPdf1 = data.getData();
                    displayFromUriPDF1(uriPdf1);
                }

                if(pic_number==2){
                    uriPdf2 = data.getData();
                    displayFromUriPDF2(uriPdf2);
                }

                if(pic_number == 3) {
                    uriPdf3 = data.getData();
                    displayFromUriPDF3(uriPdf3);
                }

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch(Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Returns a rotated copy for a non-zero angle and the same bitmap for zero; if rotation fails
     * the input comes back unchanged. A 90-degree turn of a 4000 by 3000 image gives 3000 by 4000.
     */
    public static Bitmap rotateImage(Bitmap imageToOrient, int degreesToRotate) {

        if (degreesToRotate != 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.setRotate(degreesToRotate);
                imageToOrient = Bitmap.createBitmap(imageToOrient, 0, 0,
                        imageToOrient.getWidth(), imageToOrient.getHeight(),
                        matrix, true);

            } catch (Exception e) {
                if (Log.isLoggable("TAG", Log.ERROR)) {
                    Log.e("TAG", "Exception when trying to orient image", e);
                }
            }
        }
        return imageToOrient;
    }


    /**
     * Shows the PDF icon in slot one and stores the document's full bytes as Base64 both in a
     * shared global and in PHOTO_ENCODED_STRING1. On any failure the icon stays but the slot keeps
     * its earlier value.
     */
    private void displayFromUriPDF1(Uri uri)  {
        try {
            iv_cam_one.setVisibility(View.VISIBLE);
            iv_cam_one.setImageResource(R.drawable.pdfnew);
            InputStream iss = getContentResolver().openInputStream(uri);

            GlobalDeclarations.PDFBase64String1 = Base64.encodeToString(getBytesPDF1(iss), Base64.DEFAULT);
            PHOTO_ENCODED_STRING1 = GlobalDeclarations.PDFBase64String1;


        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same as displayFromUriPDF1, for slot two and its own global.
     */
    private void displayFromUriPDF2(Uri uri) {

        try {
            iv_cam_two.setVisibility(View.VISIBLE);
            iv_cam_two.setImageResource(R.drawable.pdfnew);

                InputStream iss = getContentResolver().openInputStream(uri);
                GlobalDeclarations.PDFBase64String2 = Base64.encodeToString(getBytesPDF2(iss), Base64.DEFAULT);
                PHOTO_ENCODED_STRING2 = GlobalDeclarations.PDFBase64String2;

            }

            catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same as displayFromUriPDF1, for slot three and its own global.
     */
    private void displayFromUriPDF3(Uri uri) {

        try {
            iv_cam_three.setVisibility(View.VISIBLE);
            iv_cam_three.setImageResource(R.drawable.pdfnew);

                InputStream iss = getContentResolver().openInputStream(uri);
                GlobalDeclarations.PDFBase64String3 = Base64.encodeToString(getBytesPDF3(iss), Base64.DEFAULT);
                PHOTO_ENCODED_STRING3 = GlobalDeclarations.PDFBase64String3;

        }

        catch (Exception e){

            e.printStackTrace();
        }

    }

    /**
     * Reads the stream to its end in 1 KB chunks and returns all bytes; for a 2,500-byte PDF the
     * reads typically give 1024, 1024 and 452 bytes, then -1. The whole file is held in memory,
     * and its Base64 form is about a third larger.
     */
    public byte[] getBytesPDF1(InputStream inputStream) throws IOException {

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Identical to getBytesPDF1; used for slot two.
     */
    public byte[] getBytesPDF2(InputStream inputStream) throws IOException {

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Identical to getBytesPDF1; used for slot three.
     */
    public byte[] getBytesPDF3(InputStream inputStream) throws IOException {

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Decodes the captured file at curretpath, turns it upright from its EXIF orientation, scales
     * it to a fixed 400 by 800 and shows it in the slot named by pic_number. That slot's Base64
     * PNG is taken from the shown bitmap.
     */
    private void onCaptureImageResult() {

        File f = new File(curretpath);
        Bitmap photo = null;
        try {
            // The full-size image is decoded here, so a large capture sits in memory before it is
            // scaled down.
            photo = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(f));


        if (photo != null) {

            //auto rotate if needed
            int NEW_HEIGHT = 800;
            int NEW_WIDTH = 400;

            ExifInterface ei = null;
            // Orientation is read from the file because decoding ignores the EXIF tag and the
            // pixels stay as the camera stored them.
            ei = new ExifInterface(curretpath);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);

                // Only the three rotation values are handled; normal, undefined and mirrored
                // orientations leave the bitmap as decoded.
                switch (orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:

                        photo = rotateImage(photo, 90);

                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        photo = rotateImage(photo, 180);

                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:

                        photo = rotateImage(photo, 270);

                        break;
                }


            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Bitmap previewBitmap;
            // Scaling ignores the aspect ratio: an upright 3000 by 4000 photo becomes 400 by 800,
            // twice as tall as wide, and a 4000 by 3000 landscape is stretched to the same size.
            previewBitmap = Bitmap.createScaledBitmap(photo, NEW_WIDTH, NEW_HEIGHT, true);
            previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            if (pic_number == 1) {
                iv_cam_one.setVisibility(View.VISIBLE);
                iv_cam_one.setImageBitmap(previewBitmap);
                // The bitmap set just above is read back from the view and encoded, so the upload
                // is the 400 by 800 preview and not the original.
                PHOTO_ENCODED_STRING1 = convertBitMap(((BitmapDrawable) iv_cam_one.getDrawable()).getBitmap());
            }
            if (pic_number == 2) {
                iv_cam_two.setVisibility(View.VISIBLE);
                iv_cam_two.setImageBitmap(previewBitmap);
                PHOTO_ENCODED_STRING2 = convertBitMap(((BitmapDrawable) iv_cam_two.getDrawable()).getBitmap());
            }
            if (pic_number == 3) {
                iv_cam_three.setVisibility(View.VISIBLE);
                iv_cam_three.setImageBitmap(previewBitmap);
                PHOTO_ENCODED_STRING3 = convertBitMap(((BitmapDrawable) iv_cam_three.getDrawable()).getBitmap());
            }
        }
        } catch (IOException e) {
            // An unreadable file leaves the slot as it was.
            e.printStackTrace();
        }
    }

    /**
     * Routes a gallery pick to the slot in pic_number, makes that slot's view visible and lets
     * galleryImageSetter decode, show and encode it. Exceptions here are swallowed without
     * logging.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                Uri contentURI = data.getData();
                if (pic_number == 1) {
                    iv_cam_one.setVisibility(View.VISIBLE);
                    galleryImageSetter(pic_number, contentURI);

                }
                if (pic_number == 2) {
                    iv_cam_two.setVisibility(View.VISIBLE);
                    galleryImageSetter(pic_number, contentURI);
                }
                if (pic_number == 3) {
                    iv_cam_three.setVisibility(View.VISIBLE);
                    galleryImageSetter(pic_number, contentURI);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Encodes a bitmap as PNG, where the quality value is ignored because PNG is lossless, then as
     * Base64 with the DEFAULT flag, which inserts line breaks into the output.
     */
    public String convertBitMap(Bitmap img_bitmap) {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        img_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
        String encoded = Base64.encodeToString(bao.toByteArray(), Base64.DEFAULT);
        return encoded;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio, truncating the other
     * side. With maxSize 200, 1200 by 800 has ratio 1.5 and becomes 200 by 133; 600 by 900 has
     * ratio about 0.667 and becomes 133 by 200; a square takes the else branch and becomes 200 by
     * 200. Smaller images are scaled up the same way.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Decodes the picked image, shrinks its longer side to 200 pixels, shows it in the slot's view
     * and stores that view's bitmap as the slot's Base64 PNG.
     */
    public void galleryImageSetter(int no, Uri imageUri) {
        try {
            Bitmap photo = null;
            final InputStream imageStream = getContentResolver()
                    .openInputStream(imageUri);
            // decodeStream returns null for data it cannot decode; getResizedBitmap then throws
            // and the catch leaves the slot as it was.
            photo = BitmapFactory.decodeStream(imageStream);
            photo = getResizedBitmap(photo, 200);
            if (no == 1) {
                ImageView iv = findViewById(R.id.iv_cam_one);
                iv.setImageBitmap(photo);
                PHOTO_ENCODED_STRING1 = convertBitMap(((BitmapDrawable) iv_cam_one.getDrawable()).getBitmap());
            }
            if (no == 2) {
                ImageView iv = findViewById(R.id.iv_cam_two);
                iv.setImageBitmap(photo);
                PHOTO_ENCODED_STRING2 = convertBitMap(((BitmapDrawable) iv_cam_two.getDrawable()).getBitmap());
            }
            if (no == 3) {
                ImageView iv = findViewById(R.id.iv_cam_three);
                iv.setImageBitmap(photo);
                PHOTO_ENCODED_STRING3 = convertBitMap(((BitmapDrawable) iv_cam_three.getDrawable()).getBitmap());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back empties the attachment fields before finishing, so the next form opened does not
     * inherit them.
     */
    @Override
    public void onBackPressed() {
        PHOTO_ENCODED_STRING1 = null;
        PHOTO_ENCODED_STRING2 = null;
        PHOTO_ENCODED_STRING3 = null;
        finish();
    }
}

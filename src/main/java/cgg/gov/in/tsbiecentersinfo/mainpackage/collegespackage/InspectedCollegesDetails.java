/*
 * An officer screen that shows one inspected college, its list of inspected rooms and its building
 * photo, with the college and room data taken from GlobalDeclarations. The officer can retake the
 * building photo and upload it. Retake calls cameraIntent, which creates a temporary file and
 * records its path in curretpath. The camera writes the image to that file, and the launcher
 * callback runs onCaptureImageResult, which reads the file, scales and shows the image,
 * Base64-encodes it into PHOTO_NEW_BUILDING_STRING and swaps the retake button for upload. Upload
 * posts that string with the location read once in onCreate, the stored mobile number, the token
 * and the device id. Tapping the photo opens a dialog with a zoomable copy of whatever the image
 * view currently shows.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.InspectedRoomsInfoAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.ZoomableImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectedCollegesDetails extends AppCompatActivity {

    ImageView Home,building_photo;
    Button upload,retake;
    RecyclerView recyclerView;
    private InspectedRoomsInfoAdapter mAdapter;
    TextView clg_code_res,clg_id_res,collegename_res,college_address_res,pincode_res,academic_res,accomodation_res,renewal_res;
    /**
     * Base64 PNG of the captured photo; it stays empty until a capture succeeds, and photo1 is
     * sent empty if upload is pressed before that.
     */
    String PHOTO_NEW_BUILDING_STRING = "";
    /**
     * Written by createImageFile just before the camera launches and read back in
     * onCaptureImageResult; it is the only link between the two steps.
     */
    private String curretpath = "";
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;
    JsonObject gsonObject;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private String MOBILE,TokentId,AcadamicYear;
    GPSTracker gps;
    private double mLat, mLng;
    private Bitmap img1_bitmap;
    String Device_id;
    /**
     * Filled only by locationFinder when a location is available, otherwise left null.
     */
    String  latitude,longitude;
    LinearLayout image_layout;
    private static int REQUEST_CAMERA;
    CustomProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspected_college);
        // initviews must run first because the steps below use the views it looks up.
        initviews();
        // The location is read once here and is not refreshed before an upload.
        locationFinder();
        sharedPreferences =  getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Values come from the "TSBIE" preferences file; a missing key gives an empty string.
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        AcadamicYear = sharedPreferences.getString("AcadamicYear", "");
        try {
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Activity Result API requires registration during creation, before the activity
        // starts; a cancelled capture is ignored and the shown image is left unchanged.
        cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onCaptureImageResult();
                    }
                });
        try {
            // The room list gets an adapter only when the global list has entries; an empty list
            // leaves the RecyclerView without one.
            if (GlobalDeclarations.ROOM_INFO_LIST.size() > 0) {
                mAdapter = new InspectedRoomsInfoAdapter(GlobalDeclarations.ROOM_INFO_LIST, this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
            upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UploadNewBuildingPicservicecall();
                }
            });
            retake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cameraIntent();
                }
            });
            // PENDING shows the retake button and FORWARDED hides it; any other value leaves the
            // visibility set by the layout.
            if (GlobalDeclarations.photo_status_flag.equalsIgnoreCase("PENDING")) {
                retake.setVisibility(View.VISIBLE);
            }else if(GlobalDeclarations.photo_status_flag.equalsIgnoreCase("FORWARDED")){
                retake.setVisibility(View.GONE);
            }
            // An empty URL hides the photo area. Otherwise Picasso skips its memory cache for this
            // load and shows no_image if the load fails.
            if (GlobalDeclarations.BUILDING_PHOTO.equalsIgnoreCase("")) {
                image_layout.setVisibility(View.GONE);
            } else {
                image_layout.setVisibility(View.VISIBLE);
                Picasso.get().load(GlobalDeclarations.BUILDING_PHOTO).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .error(R.drawable.no_image).into(building_photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InspectedCollegesDetails.this, OfficerDashboard.class);
                startActivity(intent);
            }
        });

        building_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogClass cdd = new CustomDialogClass(InspectedCollegesDetails.this);
                cdd.show();
            }
        });


    }

    private void onCaptureImageResult() {
        // The image is read from the file because EXTRA_OUTPUT made the camera write the full
        // image there rather than return it in the result.
        File imgFile = new File(curretpath);
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(imgFile));
            if(bitmap!=null){
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The image is scaled to exactly 400 by 800 pixels whatever its aspect ratio; the
                // scaled copy is what gets displayed and encoded.
                Bitmap bitmaprectImage = Bitmap.createScaledBitmap(bitmap, 400, 800, true);
                bitmaprectImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                building_photo.setImageBitmap(bitmaprectImage);
                // The bitmap is read back from the image view, so the encoded string matches the
                // displayed 400x800 image.
                img1_bitmap = ((BitmapDrawable) building_photo.getDrawable()).getBitmap();
                PHOTO_NEW_BUILDING_STRING = convertBitMap(img1_bitmap);
                // After a capture, upload becomes available and retake is hidden.
                upload.setVisibility(View.VISIBLE);
                retake.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the captured photo as photo1 with category "0" and the other photo slots and remarks
     * empty. The college code, IP address and form id come from GlobalDeclarations, and the
     * academic year comes from preferences.
     */
    private void UploadNewBuildingPicservicecall() {
        progressDialog.showProgress(InspectedCollegesDetails.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            jsonObject.put("img_category_id", "0");
            jsonObject.put("photo1", PHOTO_NEW_BUILDING_STRING);
            jsonObject.put("photo2", "");
            jsonObject.put("photo3", "");
            jsonObject.put("photo4", "");
            jsonObject.put("photo5", "");
            jsonObject.put("isAvailable", "true");
            jsonObject.put("lat", latitude);
            jsonObject.put("lng", longitude);
            jsonObject.put("mobile_app_user_name", MOBILE);
            jsonObject.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            jsonObject.put("remarks", "");
            jsonObject.put("form_id", GlobalDeclarations.FORM_ID);
            jsonObject.put("academic_year", AcadamicYear);
            gsonObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // prepare call
        Call<SubmitRemarksbean> call = apiService.submitphotoremarks(gsonObject, Device_id, TokentId);
        //asynchronous call
        call.enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {
                progressDialog.hideProgress();
                Log.e("req", "=====" + gsonObject);
                if (response.body() == null) {
                    ShowRetroAlert.show(InspectedCollegesDetails.this);
                    return;
                }
                // On status "200" the dialog's Ok opens OfficerDashboard; any other status shows
                // the message and only dismisses.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(InspectedCollegesDetails.this);
                    builder1.setCancelable(false);
                    builder1.setMessage(response.body().getStatusMessage() + "");
                    builder1.setPositiveButton(
                            "Ok",
                            (dialog, id) -> {
                                Intent intent = new Intent(InspectedCollegesDetails.this, OfficerDashboard.class);
                                startActivity(intent);
                            });
                    AlertDialog alert = builder1.create();
                    alert.show();
                } else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(InspectedCollegesDetails.this);
                    builder1.setCancelable(false);
                    builder1.setMessage(response.body().getStatusMessage() + "");
                    builder1.setPositiveButton(
                            "Ok",
                            (dialog, id) -> {
                                dialog.dismiss();
                            });
                    AlertDialog alert = builder1.create();
                    alert.show();
                }
            }

            @Override
            public void onFailure(Call<SubmitRemarksbean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(InspectedCollegesDetails.this);
            }
        });
    }

    /**
     * When createImageFile fails, the intent is still launched but without EXTRA_OUTPUT.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (photoFile != null) {
            // The authority string must match the FileProvider the app declares, or getUriForFile
            // throws.
            Uri photoURI = FileProvider.getUriForFile(InspectedCollegesDetails.this, "cgg.gov.in.tsbiecentersinfo.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }
        cameraActivityResultLauncher.launch(takePictureIntent);
    }

    private File createImageFile() throws IOException {
        // The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_", and createTempFile appends a
        // unique suffix before ".jpg".
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app-specific external pictures directory needs no storage permission.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        // Records the path as a side effect, for onCaptureImageResult to read after the camera
        // returns.
        curretpath = image.getAbsolutePath();
        Log.d("image path", "camera:::" + curretpath);
        return image;
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect; Base64.DEFAULT wraps the output
     * with line breaks.
     */
    public String convertBitMap(Bitmap img_bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        img_bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return encoded;
    }

    private void initviews() {
        // The progress dialog is a shared instance from getInstance, shown and hidden around the
        // upload call.
        progressDialog = CustomProgressDialog.getInstance();
        Home = findViewById(R.id.home);
        recyclerView = findViewById(R.id.listofinspectedrooms);
        image_layout = findViewById(R.id.image_layout);
        collegename_res = findViewById(R.id.collegename_res);
        clg_code_res = findViewById(R.id.clg_code_res);
        college_address_res = findViewById(R.id.college_address_res);
        clg_id_res = findViewById(R.id.clg_id_res);
        building_photo = findViewById(R.id.building_img);
        renewal_res = findViewById(R.id.renewal_res);
        pincode_res = findViewById(R.id.pincode_res);
        academic_res = findViewById(R.id.academic_res);
        retake = findViewById(R.id.retake_button);
        upload = findViewById(R.id.upload_button);
        accomodation_res = findViewById(R.id.accomodation_res);
        // The header fields are filled from static values set before this activity opened; they
        // are not reloaded later.
        collegename_res.setText(GlobalDeclarations.CLG_NAME_IN_INSPC_RES);
        clg_code_res.setText(GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
        college_address_res.setText(GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES);
        clg_id_res.setText(GlobalDeclarations.CLG_ID_IN_INSPC_RES);
        renewal_res.setText(GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES);
        pincode_res.setText(GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES);
        academic_res.setText(GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES);
    }

    /**
     * Without a location it shows the GPS settings prompt and leaves latitude and longitude null
     * for the upload.
     */
    private void locationFinder() {
        gps = new GPSTracker(InspectedCollegesDetails.this);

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

    @Override
    public void onBackPressed() {
        // Finishes only this activity and returns to whatever screen is beneath it.
        finish();
    }

    /**
     * A title-less dialog that shows the building photo in a zoomable view; it reads the outer
     * activity's building_photo directly.
     */
    private class CustomDialogClass extends Dialog implements android.view.View.OnClickListener {
        public Activity c;
        public Dialog d;
        public ImageView Close;
        ImageView  display_image;

        public CustomDialogClass(Activity a) {
            super(a);
            this.c = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.image_dialog);
            Close = (ImageView) findViewById(R.id.closeImage);
            // A transparent window background lets only the dialog layout show.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Bitmap cur_img = null;
            if(building_photo!=null) {
                // Takes the bitmap the main image view shows at that moment: the captured photo if
                // there is one, otherwise the loaded one. This relies on the drawable being a
                // BitmapDrawable.
                cur_img = ((BitmapDrawable) building_photo.getDrawable()).getBitmap();
                display_image = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                display_image.setImageBitmap(cur_img);
            }
            Close.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The close icon is the only view given this listener, and a click on it dismisses the
            // dialog.
            if (v.getId() ==R.id.closeImage)
                dismiss();
            dismiss();
        }
    }
}

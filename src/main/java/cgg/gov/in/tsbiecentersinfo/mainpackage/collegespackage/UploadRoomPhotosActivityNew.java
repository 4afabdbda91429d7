/*
 * Captures one room photo with the camera, stamps it with coordinates, a place name and the
 * processing time, and uploads it as Base64 together with the college code and image category. A
 * tap on CAM1 loads the stored location into the photo fields, creates the output file and
 * launches the camera. The result callback then reads that same file, fixes its orientation and
 * size, stamps the text, shows the result in PHOTO1 and keeps its encoding. A tap on Upload checks
 * connectivity and that an encoding exists, then posts it. A "200" status records the category as
 * submitted and returns to CollegeAccomadationActivityNew.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadRoomPhotosActivityNew extends BaseActivity {

    /**
     * PHOTO1 first shows any image already stored for this category and then the stamped capture;
     * CAM1 starts a capture.
     */
    ImageView Home, PHOTO1, CAM1;
    EditText Remarks;
    int photo_num = 0;
    Button Upload;
    String IMAGE_NAME = "";
    String Device_id;
    LinearLayout photosLayout;
    CustomProgressDialog progressDialog;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private double mLat, mLng;
    GPSTracker gps;
    private String curretpath = "";
    private static int REQUEST_CAMERA;

    private String AcadamicYear = "", Clg_code = "";
    /**
     * Photo1Lat, Photo1Lng and Photo1Location are set when CAM1 is tapped. They are then used both
     * for the text stamped on the image and for the lat and lng fields of the upload.
     */
    private String TokentId, MOBILE, Photo1Lat = "", Photo1Lng = "", Photo1Location,Cityname="";
    /**
     * Built as "lat,lng" from the snapshot, for example "12.5,77.25"; with nothing stored it is
     * just ",".
     */
    private String LatLng="";

    /**
     * Stays empty until a capture is processed, and validateFields blocks the upload while it is
     * empty. It is the only photo sent; photo2 to photo5 go out as empty strings.
     */
    private String PHOTO_ENCODED_STRING1 = "";

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Shared by two places: cameraIntent creates the file and hands its content URI to the camera,
     * and the result callback reads the full-size image back from it.
     */
    File photoFile = null;
    /**
     * Request body, rebuilt on each upload from the current field values.
     */
    JsonObject gsonObject;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(UploadRoomPhotosActivityNew.this, CollegeAccomadationActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_room_photos_new);

        Home = findViewById(R.id.home);
        Upload = findViewById(R.id.upload_Button);
        PHOTO1 = findViewById(R.id.PHOTO1);
        CAM1 = findViewById(R.id.CAM1);
        // A non-empty PHOTO1_to_be_inspc means an image already exists. Picasso loads it with
        // NO_CACHE, so a replaced image is not served from the memory cache, and shows no_image if
        // loading fails.
        if (!GlobalDeclarations.PHOTO1_to_be_inspc.equalsIgnoreCase("")) {
            PHOTO1.setVisibility(View.VISIBLE);
            Picasso.get().load(GlobalDeclarations.PHOTO1_to_be_inspc).
                            memoryPolicy(MemoryPolicy.NO_CACHE).
                            error(R.drawable.no_image).
                            into(PHOTO1);
        }

        // Registration has to happen in onCreate because the Activity Result API rejects launchers
        // registered after the activity is started; cameraIntent launches it later.
        cameraActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // On RESULT_OK the camera has written into photoFile through EXTRA_OUTPUT,
                        // so the image is read from that file and not from the result intent. A
                        // cancelled capture leaves the previous photo and encoding as they were.
                        if (result.getResultCode() == RESULT_OK) {
                            try {
                                Uri selectedImage = Uri.fromFile(photoFile);

                                Bitmap bitmap = null;
                                bitmap = MediaStore.Images.Media
                                        .getBitmap(
                                                getContentResolver(),
                                                selectedImage);
                                if(null != bitmap) {
                                    // rotate and scale, then stamp location and time on the photo
                                    Bitmap processedBitmap=ProcessingBitmap(fixImageOrientation(photoFile.getAbsolutePath(), bitmap));
                                    displayAndEncodeImage(processedBitmap);
                                }
                            } catch (IOException e) {
                                // An IOException while reading the file or its EXIF data leaves
                                // PHOTO_ENCODED_STRING1 unchanged, so the upload stays blocked
                                // unless an earlier capture succeeded.
                                e.printStackTrace();
                            }


                        }
                    }
                });


        CAM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates are cleared and then reloaded, after getCurrentLocation returns,
                // from the "latitude", "longitude" and "locationName" preferences, with empty
                // strings when a key is absent.
                Photo1Lat = "";
                Photo1Lng = "";
                getCurrentLocation();
                Photo1Lat = sharedPreferences.getString("latitude","");
                Photo1Lng = sharedPreferences.getString("longitude","");
                Photo1Location = sharedPreferences.getString("locationName","");

                Log.d("latlng======1=====", Photo1Lat + "," + Photo1Lng);
                cameraIntent();

            }
        });


        progressDialog = CustomProgressDialog.getInstance();
        photosLayout = findViewById(R.id.photoslayout);
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UploadRoomPhotosActivityNew.this, CollegeAccomadationActivityNew.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        // sharedPreferences is only assigned here, after the CAM1 listener above is set. This
        // works because clicks are only delivered once onCreate has returned.
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        AcadamicYear = sharedPreferences.getString("AcadamicYear", "");
        Clg_code = sharedPreferences.getString("Clg_Code", "");
        // Sent with TokentId as separate arguments of the upload request.
        Device_id = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        Upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before validation. When offline, only a dialog appears
                // and the button stays enabled.
                if (CheckInternet.isOnline(UploadRoomPhotosActivityNew.this)) {
                    if (validateFields()) {
                        // The button is disabled to block duplicate submissions. It is re-enabled
                        // when the body is null, when the request fails, or after OK on a non-"200" status.
                        Upload.setEnabled(false);
                        Upload.setClickable(false);
                        CallUploadPhotosService();
                    }

                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(UploadRoomPhotosActivityNew.this);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(getResources().getString(R.string.no_internet));
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }

            }
        });

    }

    ActivityResultLauncher<Intent> cameraActivityResultLauncher;

    /**
     * The bitmap shown in PHOTO1 is the same one that gets encoded, so the user sees exactly what
     * will be posted.
     */
    private void displayAndEncodeImage(Bitmap bitmap) {
            ImageView imageView1 = PHOTO1;
            if (imageView1 != null) {
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageBitmap(bitmap);
                PHOTO_ENCODED_STRING1 = convertBase64(bitmap);

            }
    }

    /**
     * Compresses to PNG, where the quality of 100 has no effect because PNG is lossless, and
     * encodes with Base64.DEFAULT, which inserts line breaks. On any exception it returns "",
     * which validateFields treats as no photo.
     */
    private String convertBase64(Bitmap bm) {

        String encoded = "";

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos); //bm is the bitmap object
            byte[] byteArrayImage = baos.toByteArray();
            encoded  = android.util.Base64.encodeToString(byteArrayImage, Base64.DEFAULT);



        } catch (Exception e) {


            e.printStackTrace();
        }

        return encoded;
    }

    /**
     * Copies the photo onto a new mutable bitmap of the same size and config (ARGB_8888 when the
     * source reports none). It then draws three red 20px text lines at x=24, stacked upward from
     * the bottom: coordinates, place name, then time. If an exception occurs, it returns the
     * partly drawn bitmap, or null if creation failed.
     */
    private Bitmap ProcessingBitmap(Bitmap capturePhotoBitmap) {
        LatLng=Photo1Lat+","+Photo1Lng;
        Cityname=Photo1Location;

        Bitmap bitmap = null;
        try {
            Bitmap.Config bitmapConfig = capturePhotoBitmap.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are immutable,
            // so we need to convert it to mutable one

            bitmap = Bitmap.createBitmap(capturePhotoBitmap.getWidth(), capturePhotoBitmap.getHeight(), bitmapConfig);

            Canvas canvas = new Canvas(bitmap);
            // bitmap-filtering Paint
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

            // draw bitmap on canvas
            canvas.drawBitmap(capturePhotoBitmap, 0, 0, paint);


            // Day/month/year with 24-hour time, taken from the device clock when the photo is
            // processed, not when it was shot.
            String now = (String) DateFormat.format("dd/MM/yyyy HH:mm", System.currentTimeMillis());

            if (LatLng != null) {
                Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tPaint.setTextSize(20);
                tPaint.setStyle(Paint.Style.FILL);
                tPaint.setColor(Color.RED);
                Paint.FontMetrics fm = tPaint.getFontMetrics();
                // Each baseline is one line height plus 5 above the one below. Example: for a
                // 400px-high image with fm.top=-21 and fm.bottom=5, the coordinates sit at
                // y=400-5-21=374, the place name at 374-26-5=343 and the time at 343-26-5=312.
                canvas.drawText(LatLng,  // text
                        24,                 // start x
                        bitmap.getHeight() - 5 - Math.abs(fm.top),       // start y
                        tPaint);

                canvas.drawText(Cityname,  // text
                        24,                 // start x
                        bitmap.getHeight() - 5 - Math.abs(fm.top) - Math.abs(fm.bottom - fm.top)-5,     // start y
                        tPaint);

                canvas.drawText(now,  // text
                        24,                 // start x
                        bitmap.getHeight() - 5 - Math.abs(fm.top) - Math.abs(fm.bottom - fm.top)-5 - Math.abs(fm.bottom - fm.top)-5,     // start y
                        tPaint);


            } else {
                Toast.makeText(this, "Caption empty!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Reads the EXIF orientation from the saved file, then scales the bitmap to 800x400 when it is
     * wider than tall and to 400x800 otherwise, regardless of its aspect ratio. The rotation is
     * applied after scaling. Example: a 4000x3000 capture tagged ROTATE_90 is scaled to 800x400
     * and comes out as 400x800. A square image counts as portrait, and orientations other than 90,
     * 180 and 270, flips included, get no rotation.
     */
    private Bitmap fixImageOrientation(String photoPath, Bitmap bitmap) throws IOException {
        ExifInterface ei = new ExifInterface(photoPath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bounding_width = 800, bounding_height = 400;
        if(width > height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bounding_width, bounding_height, true);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap, bounding_height, bounding_width, true);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Creates the output file through Utils.createImageFile and exposes it through the
     * FileProvider authority, which has to match a provider declared for the app. If file creation
     * fails, the camera is not launched and the user sees nothing.
     */
    private void cameraIntent() {
        Intent intent = null;

        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            photoFile = Utils.createImageFile(UploadRoomPhotosActivityNew.this);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (photoFile != null) {
            Uri photoURI = FileProvider.getUriForFile(UploadRoomPhotosActivityNew.this,
                    "cgg.gov.in.tsbiecentersinfo.provider",
                    photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraActivityResultLauncher.launch(intent);
        }
    }


    /**
     * Builds the body with org.json, then reparses its text into the Gson JsonObject that the
     * Retrofit method takes. The device id and token are passed as separate arguments, and the
     * progress dialog shown here is hidden in both onResponse and onFailure.
     */
    private void CallUploadPhotosService() {
        progressDialog.showProgress(UploadRoomPhotosActivityNew.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("college_code", Clg_code);
            // The same category id is added to SubmittedImgsNew when the upload succeeds.
            jsonObject1.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES_New);
            jsonObject1.put("photo1", PHOTO_ENCODED_STRING1);
            jsonObject1.put("photo2", "");
            jsonObject1.put("photo3", "");
            jsonObject1.put("photo4", "");
            jsonObject1.put("photo5", "");
            jsonObject1.put("isAvailable", "true");
            jsonObject1.put("lat", Photo1Lat);
            jsonObject1.put("lng", Photo1Lng);
            jsonObject1.put("mobile_app_user_name", MOBILE);
            jsonObject1.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            jsonObject1.put("remarks","");
            jsonObject1.put("academic_year", AcadamicYear);
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject1.toString());
            Log.d("latitude11", "" + Photo1Lat);
            Log.d("longitude11", "" + Photo1Lng);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<SubmitRemarksbean> call = apiService.submitcollegephotoremarks(gsonObject, Device_id, TokentId);
        call.enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {
                progressDialog.hideProgress();
                // Retrofit leaves the body null for non-2xx HTTP responses. That case shows the
                // generic alert and re-enables Upload for a retry.
                if (response.body() == null) {
                    ShowRetroAlert.show(UploadRoomPhotosActivityNew.this);
                    Upload.setEnabled(true);
                    Upload.setClickable(true);
                    return;
                }
                // Only a status of "200", compared ignoring case, counts as success.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    new AlertDialog.Builder(UploadRoomPhotosActivityNew.this)
                            .setCancelable(false)
                            .setMessage("" + response.body().getStatusMessage())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    // The category is recorded in SubmittedImgsNew and
                                    // FROM_ACTIVITY is set to "Uploaded" only when OK is pressed.
                                    // The dialog cannot be cancelled, so OK is the only way back
                                    // to CollegeAccomadationActivityNew.
                                    GlobalDeclarations.SubmittedImgsNew.add(GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES_New);
                                    dialog.dismiss();
                                    GlobalDeclarations.FROM_ACTIVITY="Uploaded";
                                    Intent intent = new Intent(UploadRoomPhotosActivityNew.this, CollegeAccomadationActivityNew.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }).show();


                } else {
                    // Any other status shows the server's message. Upload is re-enabled only after
                    // OK, so the user has to acknowledge the message before retrying.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(UploadRoomPhotosActivityNew.this);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage("" + response.body().getStatusMessage());
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Upload.setEnabled(true);
                            Upload.setClickable(true);

                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<SubmitRemarksbean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(UploadRoomPhotosActivityNew.this);
                Upload.setEnabled(true);
                Upload.setClickable(true);
            }
        });
    }

    /**
     * The only requirement is a non-empty encoding; coordinates may be empty and are sent as they
     * are.
     */
    private boolean validateFields() {
        if (PHOTO_ENCODED_STRING1.isEmpty()) {
            Toast.makeText(UploadRoomPhotosActivityNew.this, "Please capture photo", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


}

/*
 * Captures eight geotagged photos of a college and uploads them together in one request. Tapping a
 * slot records the slot number and copies the latitude, longitude and place name stored in
 * preferences, then opens the camera to write into a new file. The result callback rotates and
 * resizes the image, stamps coordinates, place and time onto it, shows it in that slot and keeps
 * it as a Base64 PNG string. The upload button needs all eight strings to be non-empty, sends them
 * with the coordinates joined by "&&", and restarts the screen after a "200" or "201" status. The
 * field pic_number ties each camera result to the slot tapped most recently.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Per-slot state lives in parallel fields numbered 1 to 8 (coordinates, place name, encoded
 * photo), and each group is indexed by the slot number held in pic_number.
 */
public class UploadCollegePhotosActivityNew extends BaseActivity {
    private static final int REQUEST_LOCATION_TURN_ON=2000 ;
    ImageView CAM1,CAM2,CAM3,CAM4,CAM5,CAM6,CAM7,CAM8;
    Bitmap bm;
    private Bitmap processedBitmap;
    private String curretpath="";
    private String AcadamicYear="";


    JsonObject gsonObject;
    File photoFile = null;
    int locationInterval=1000;

    /**
     * Slot (1 to 8) of the capture in progress. A slot's click handler sets it before the camera
     * opens, and ProcessingBitmap and displayAndEncodeImage read it when the result arrives; any
     * other value leaves the image neither shown nor stored.
     */
    private int pic_number;
    /**
     * Base64 PNG of each slot's stamped photo, empty until captured; validateFields treats empty
     * as missing. These are static, so they belong to the class rather than to one screen instance
     * and stay set across the restart that follows a successful upload.
     */
    public static String PHOTO_ENCODED_STRING1 ="";
    public static String PHOTO_ENCODED_STRING2="";
    public static String PHOTO_ENCODED_STRING3="";
    public static String PHOTO_ENCODED_STRING4="";
    public static String PHOTO_ENCODED_STRING5="";
    public static String PHOTO_ENCODED_STRING6 ="";
    public static String PHOTO_ENCODED_STRING7="";
    public static String PHOTO_ENCODED_STRING8="";
    /**
     * Caption text for the bitmap being stamped, rebuilt from the current slot's coordinates, for
     * example "12.5,77.6".
     */
    private String LatLng = "";
    /**
     * Per-slot coordinates as strings, copied from preferences at tap time; they stay empty until
     * the slot is tapped and are sent in slot order in the upload.
     */
    private String Photo1Lat = "";
    private String Photo1Lng = "";
    private String Photo2Lat = "";
    private String Photo2Lng = "";
    private String Photo3Lat = "";
    private String Photo3Lng = "";
    private String Photo4Lat = "";
    private String Photo4Lng = "";
    private String Photo5Lat = "";
    private String Photo5Lng = "";
    private String Photo6Lat = "";
    private String Photo6Lng = "";
    private String Photo7Lat = "";
    private String Photo7Lng = "";
    private String Photo8Lat = "";
    private String Photo8Lng = "";

    /**
     * Per-slot place names taken from the "locationName" preference and drawn onto that slot's
     * photo.
     */
    private String Photo1Location;
    private String Photo2Location;
    private String Photo3Location;
    private String Photo4Location;
    private String Photo5Location;
    private String Photo6Location;
    private String Photo7Location;
    private String Photo8Location;

    private String Cityname="";
    private String TokentId;


    private String MOBILE;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Button Upload;

    private Bitmap img1_bitmap;
    private Bitmap img2_bitmap;
    private Bitmap img3_bitmap;
    private Bitmap img4_bitmap;
    private Bitmap img5_bitmap;
    private Bitmap img6_bitmap;
    private Bitmap img7_bitmap;
    private Bitmap img8_bitmap;
    private Bitmap capturePhotoBitmap;
    /**
     * ANDROID_ID, read in onCreate and passed with the token to the upload call.
     */
    String Device_id;
    LinearLayout photosLayout;
    TextView Clgcode;
    private String collegeCode ="";
    CustomProgressDialog progressDialog;
    /**
     * Registered in onCreate because the result API must be registered before the activity starts.
     * cameraIntent launches it, and its callback processes photoFile.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;
    Double latitude,longitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.upload_college_photos);

        // Token, mobile number, academic year and college code all come from the "TSBIE"
        // preferences. Missing keys become empty strings, which are sent as they are.
        sharedPreferences = getSharedPreferences("TSBIE",
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        AcadamicYear= sharedPreferences.getString("AcadamicYear","");
        collegeCode = sharedPreferences.getString("Clg_Code","");
        Clgcode=findViewById(R.id.clgcode);

        Clgcode.setText("College Code: " + collegeCode);

        // A failure reading ANDROID_ID is only logged, leaving Device_id null for the upload.
        try {
            Device_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Upload = (Button)findViewById(R.id.upload_Button);

        CAM1 = (ImageView)findViewById(R.id.CAM1);
        CAM2 = (ImageView)findViewById(R.id.CAM2);
        CAM3 = (ImageView)findViewById(R.id.CAM3);
        CAM4 = (ImageView)findViewById(R.id.CAM4);
        CAM5 = (ImageView)findViewById(R.id.CAM5);
        CAM6 = (ImageView)findViewById(R.id.CAM6);
        CAM7 = (ImageView)findViewById(R.id.CAM7);
        CAM8 = (ImageView)findViewById(R.id.CAM8);
        progressDialog= CustomProgressDialog.getInstance();



        photosLayout = (LinearLayout)findViewById(R.id.photoslayout);

        // Runs when the camera returns. Because the camera was given EXTRA_OUTPUT, the full image
        // is in photoFile rather than in the result intent, so the file is decoded from disk.
        cameraActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && photoFile != null) {
                        try {
                            Uri bmp = Uri.fromFile(photoFile);
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), bmp);

                            if (bitmap != null) {
                                 // Order matters: orientation and size are fixed first, so the
                                 // caption is stamped on the upright, resized image before it is
                                 // shown and encoded.
                                 Bitmap myBitmap = fixImageOrientation(photoFile.getAbsolutePath(), bitmap);
                                displayAndEncodeImage(ProcessingBitmap(myBitmap));
                                 // Updates ImageView and encodes Base64 string
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        // All eight slot handlers follow the same steps with their own fields: clear the slot's
        // coordinates, record the slot number, call getCurrentLocation, copy the stored latitude,
        // longitude and place name, then open the camera.
        CAM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Photo1Lat = "";
                Photo1Lng = "";
                pic_number=1;
                getCurrentLocation();
                // These reads follow directly after getCurrentLocation returns, so the slot gets
                // whatever values are in preferences at that moment; a missing key gives an empty
                // string.
                Photo1Lat = sharedPreferences.getString("latitude","");
                Photo1Lng = sharedPreferences.getString("longitude","");
                Photo1Location= sharedPreferences.getString("locationName","");
                Log.d("latlng======1=====",(Photo1Lat+","+Photo1Lng));

                cameraIntent();

            }
        });

        CAM2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Photo2Lat = "";
                Photo2Lng = "";
                pic_number=2;
                getCurrentLocation();
                Photo2Lat = sharedPreferences.getString("latitude","");
                Photo2Lng = sharedPreferences.getString("longitude","");
                Photo2Location= sharedPreferences.getString("locationName","");

                Log.d("latlng======2=====",(Photo2Lat+","+Photo2Lng));
                cameraIntent();
            }
        });
        CAM3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Photo3Lat = "";
                Photo3Lng = "";
                pic_number=3;
                getCurrentLocation();
                Photo3Lat = sharedPreferences.getString("latitude","");
                Photo3Lng = sharedPreferences.getString("longitude","");
                Photo3Location= sharedPreferences.getString("locationName","");
                Log.d("latlng======3=====",(Photo3Lat+","+Photo3Lng));
                cameraIntent();
            }
        });
        CAM4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Photo4Lat = "";
                Photo4Lng = "";
                pic_number=4;
                getCurrentLocation();
                Photo4Lat = sharedPreferences.getString("latitude","");
                Photo4Lng = sharedPreferences.getString("longitude","");
                Photo4Location= sharedPreferences.getString("locationName","");
                Log.d("latlng======4=====",(Photo4Lat+","+Photo4Lng));
                cameraIntent();
            }
        });
        CAM5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Photo5Lat = "";
                Photo5Lng = "";
                pic_number=5;
                getCurrentLocation();
                Photo5Lat = sharedPreferences.getString("latitude","");
                Photo5Lng = sharedPreferences.getString("longitude","");
                Photo5Location= sharedPreferences.getString("locationName","");
                Log.d("latlng======4=====",(Photo5Lat+","+Photo5Lng));
                cameraIntent();
            }
        });

        CAM6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Photo6Lat = "";
                Photo6Lng = "";
                pic_number=6;
                getCurrentLocation();
                Photo6Lat = sharedPreferences.getString("latitude","");
                Photo6Lng = sharedPreferences.getString("longitude","");
                Photo6Location= sharedPreferences.getString("locationName","");
                Log.d("latlng======6=====",(Photo6Lat+","+Photo6Lng));

                cameraIntent();
            }
        });

        CAM7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Photo7Lat = "";
                Photo7Lng = "";
                pic_number=7;
                getCurrentLocation();
                Photo7Lat = sharedPreferences.getString("latitude","");
                Photo7Lng = sharedPreferences.getString("longitude","");
                Photo7Location= sharedPreferences.getString("locationName","");

                Log.d("latlng======7=====",(Photo7Lat+","+Photo7Lng));
                cameraIntent();
            }
        });

        CAM8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Photo8Lat = "";
                Photo8Lng = "";
                pic_number=8;
                getCurrentLocation();
                Photo8Lat = sharedPreferences.getString("latitude","");
                Photo8Lng = sharedPreferences.getString("longitude","");
                Photo8Location= sharedPreferences.getString("locationName","");
                Log.d("latlng======8=====",(Photo8Lat+","+Photo8Lng));

                cameraIntent();

            }
        });
        // Connectivity is checked first, then that all eight photos exist; the request is sent
        // only when both pass.
        Upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckInternet.isOnline(UploadCollegePhotosActivityNew.this)) {

                    if (validateFields()) {
                        // The button is disabled before the request so that repeated taps cannot
                        // send duplicate uploads. It is re-enabled after a failed request or a
                        // response whose status is neither "200" nor "201".
                        Upload.setEnabled(false);
                        Upload.setClickable(false);
                        progressDialog.showProgress(UploadCollegePhotosActivityNew.this);
                        CallUploadPhotosService();
                    }
                } else {
                    // When offline, a non-cancelable dialog reports it and nothing is sent. The
                    // button stays enabled because it was never disabled on this path.
                    AlertDialog.Builder alertDialogBuilder =
                            new AlertDialog.Builder(UploadCollegePhotosActivityNew.this);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder
                            .setMessage(getResources().getString(R.string.no_internet));
                    alertDialogBuilder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                }
            }
        });

    }

    /**
     * Routes a finished bitmap to the slot named by pic_number: it is shown in that slot's
     * ImageView, and its Base64 string goes into the matching static field. For a pic_number
     * outside 1 to 8 nothing changes.
     */
    private void displayAndEncodeImage(Bitmap bitmap) {
        ImageView camView = null;

        // Determine which ImageView to update based on pic_number
        switch (pic_number) {
            case 1: camView = CAM1; break;
            case 2: camView = CAM2; break;
            case 3: camView = CAM3; break;
            case 4: camView = CAM4; break;
            case 5: camView = CAM5; break;
            case 6: camView = CAM6; break;
            case 7: camView = CAM7; break;
            case 8: camView = CAM8; break;
        }

        // Update ImageView and encode Base64
        if (camView != null) {
            camView.setVisibility(View.VISIBLE);
            camView.setImageBitmap(bitmap);

            // If encoding fails, convertBase64 returns an empty string, so the slot still counts
            // as missing in validateFields even though an image is shown.
            String encoded = convertBase64(bitmap);  // Encode to Base64

            // Store the encoded string in the correct variable
            switch (pic_number) {
                case 1: PHOTO_ENCODED_STRING1 = encoded; break;
                case 2: PHOTO_ENCODED_STRING2 = encoded; break;
                case 3: PHOTO_ENCODED_STRING3 = encoded; break;
                case 4: PHOTO_ENCODED_STRING4 = encoded; break;
                case 5: PHOTO_ENCODED_STRING5 = encoded; break;
                case 6: PHOTO_ENCODED_STRING6 = encoded; break;
                case 7: PHOTO_ENCODED_STRING7 = encoded; break;
                case 8: PHOTO_ENCODED_STRING8 = encoded; break;
            }
        }
    }
    /**
     * Reads the EXIF orientation from the saved file and builds a rotation of 90, 180 or 270
     * degrees. Any other value, flips included, leaves the matrix as identity.
     */
    private Bitmap fixImageOrientation(String imagePath, Bitmap bitmap) throws IOException {
        ExifInterface exifInterface = new ExifInterface(imagePath);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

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

        // Resize the image to reduce memory usage
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxWidth = 800;
        int maxHeight = 400;
        // The target size depends only on whether the decoded bitmap is wider than it is tall, and
        // the scale ignores the original aspect ratio. Example: a 4000x3000 decode scales to
        // 800x400, and with ROTATE_90 the rotation then yields 400x800. A square image takes the
        // portrait branch and becomes 400x800.
        if (width > height) {
            maxWidth = 800;
            maxHeight = 400;
        } else {
            maxWidth = 400;
            maxHeight = 800;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        // Rotation is applied after scaling, so the already resized bitmap is what gets turned;
        // the filter flag smooths the result.
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
    }
    /**
     * Builds the request body from the eight photos and their coordinates and sends it
     * asynchronously. The callbacks hide the progress dialog and decide whether the button becomes
     * usable again.
     */
    private void CallUploadPhotosService() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            // Coordinates are joined in slot order with "&&", e.g. "17.1&&17.2&&...&&17.8". An
            // empty slot value still keeps its separators, so the string always has eight
            // positions.
            String latitude = Photo1Lat+"&&"+Photo2Lat+"&&"+Photo3Lat+"&&"+Photo4Lat+"&&"+Photo5Lat+"&&"+Photo6Lat+"&&"+Photo7Lat+"&&"+Photo8Lat;
            String longitude = Photo1Lng+"&&"+Photo2Lng+"&&"+Photo3Lng+"&&"+Photo4Lng+"&&"+Photo5Lng+"&&"+Photo6Lng+"&&"+Photo7Lng+"&&"+Photo8Lng;


            jsonObject.put("college_code", collegeCode);
            // The category id and IP address come from GlobalDeclarations, and remarks is always
            // sent empty.
            jsonObject.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);
            jsonObject.put("photo1", PHOTO_ENCODED_STRING1);
            jsonObject.put("photo2", PHOTO_ENCODED_STRING2);
            jsonObject.put("photo3", PHOTO_ENCODED_STRING3);
            jsonObject.put("photo4", PHOTO_ENCODED_STRING4);
            jsonObject.put("photo5", PHOTO_ENCODED_STRING5);
            jsonObject.put("photo6", PHOTO_ENCODED_STRING6);
            jsonObject.put("photo7", PHOTO_ENCODED_STRING7);
            jsonObject.put("photo8", PHOTO_ENCODED_STRING8);
            jsonObject.put("isAvailable", "true");
            jsonObject.put("lat",latitude);
            jsonObject.put("lng",longitude);

            jsonObject.put("mobile_app_user_name", MOBILE);
            jsonObject.put("ipAddress",GlobalDeclarations.IP_ADDRESS);
            jsonObject.put("remarks", "");
            jsonObject.put("academic_year", AcadamicYear);

            // The org.json object is reparsed into a Gson JsonObject because that is the type
            // passed to submitcollegephotos.
            JsonParser parser = new JsonParser();
            gsonObject = (JsonObject) parser.parse(jsonObject.toString());

            Log.d("latitude11",""+latitude);
            Log.d("longitude11",""+longitude);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        // Device id and token travel as separate arguments beside the body.
        Call<SubmitRemarksbean> call = apiService.submitcollegephotos(gsonObject, Device_id, TokentId);
        call.enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {
               progressDialog.hideProgress();
                // A missing body (Retrofit gives null for a non-2xx HTTP status) is handled like a
                // failure: the generic alert is shown and the button re-enabled.
                if (response.body() == null) {
                    ShowRetroAlert.show(UploadCollegePhotosActivityNew.this);
                    Upload.setEnabled(true);
                    Upload.setClickable(true);
                    return;
                }
                // Status "200" and "201" are handled the same way. A non-cancelable dialog shows
                // the server message, and its OK starts a fresh instance of this screen and
                // finishes the current one.
                if(   response.body().getStatusCode().equalsIgnoreCase("200")
                ) {
                    new AlertDialog.Builder(UploadCollegePhotosActivityNew.this)
                            .setCancelable(false)
                            .setMessage("" + response.body().getStatusMessage())
                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    startActivity(new Intent(UploadCollegePhotosActivityNew.this, UploadCollegePhotosActivityNew.class));
                                    finish();
                                }
                            })

                            .show();

                }

                else if(   response.body().getStatusCode().equalsIgnoreCase("201")
                ) {
                    new AlertDialog.Builder(UploadCollegePhotosActivityNew.this)
                            .setCancelable(false)
                            .setMessage("" + response.body().getStatusMessage())
                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    startActivity(new Intent(UploadCollegePhotosActivityNew.this, UploadCollegePhotosActivityNew.class));
                                    finish();
                                }
                            })

                            .show();

                }else{

                    // Any other status shows the server message, and the button is re-enabled only
                    // once the user dismisses it, so a new attempt waits for that acknowledgement.
                    AlertDialog.Builder alertDialogBuilder =
                            new AlertDialog.Builder(UploadCollegePhotosActivityNew.this);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage("" + response.body().getStatusMessage());
                    alertDialogBuilder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Upload.setEnabled(true);
                                    Upload.setClickable(true);

                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
            @Override
            public void onFailure(Call<SubmitRemarksbean> call, Throwable t) {
                // Handle the error
                progressDialog.hideProgress();
                // On a network or conversion failure the generic alert is shown and the button
                // re-enabled, so the user can retry with the same photos.
                ShowRetroAlert.show(UploadCollegePhotosActivityNew.this);
                Upload.setEnabled(true);
                Upload.setClickable(true);

            }
        });
    }
    /**
     * Checks slots in order 1 to 8 and stops at the first empty encoded string, naming it in a
     * toast. For example, with photos 1 and 3 missing, only photo1 is reported.
     */
    private boolean validateFields() {
        if (PHOTO_ENCODED_STRING1.isEmpty()) {
            Toast.makeText(this, "Please capture photo1", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (PHOTO_ENCODED_STRING2.isEmpty()) {
            Toast.makeText(this, "Please capture photo2", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (PHOTO_ENCODED_STRING3.isEmpty()) {
            Toast.makeText(this, "Please capture photo3", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (PHOTO_ENCODED_STRING4.isEmpty()) {
            Toast.makeText(this, "Please capture photo4", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (PHOTO_ENCODED_STRING5.isEmpty()) {
            Toast.makeText(this, "Please capture photo5", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (PHOTO_ENCODED_STRING6.isEmpty()) {
            Toast.makeText(this, "Please capture photo6", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (PHOTO_ENCODED_STRING7.isEmpty()) {
            Toast.makeText(this, "Please capture photo7", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (PHOTO_ENCODED_STRING8.isEmpty()) {
            Toast.makeText(this, "Please capture photo8", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Compresses to PNG, which is lossless, so the quality argument of 100 has no effect; the
     * bytes are then Base64-encoded. Any exception, such as one from a null bitmap, yields an
     * empty string.
     */
    private  String convertBase64(final Bitmap img2_bitmap) {
        String imageString = "";
        try {

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            img2_bitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
            byte[] imageBytes = stream.toByteArray();
             // Base64.DEFAULT inserts line breaks into long output, and the string is sent with
             // them.
             imageString = Base64.encodeToString(imageBytes,Base64.DEFAULT);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return imageString;
    }
    /**
     * Picks the caption for the current slot, copies the photo onto a new bitmap and draws three
     * red lines near its bottom-left corner: coordinates lowest, place name above them, and the
     * processing date and time on top.
     */
    private Bitmap ProcessingBitmap(Bitmap capturePhotoBitmap) {
        Bitmap processedBitmap = null;
        if (pic_number == 1) {
            // Latitude and longitude are joined with a comma; two empty strings give just ",".
            LatLng = Photo1Lat + "," + Photo1Lng;
            Cityname = Photo1Location;
        }

        if (pic_number == 2) {
            LatLng = Photo2Lat + "," + Photo2Lng;
            Cityname = Photo2Location;
        }
        if (pic_number == 3) {
            LatLng = Photo3Lat + "," + Photo3Lng;
            Cityname = Photo3Location;
        }
        if (pic_number == 4) {
            LatLng = Photo4Lat + "," + Photo4Lng;
            Cityname = Photo4Location;
        }
        if (pic_number == 5) {
            LatLng = Photo5Lat + "," + Photo5Lng;
            Cityname = Photo5Location;
        }
        if (pic_number == 6) {
            LatLng = Photo6Lat + "," + Photo6Lng;
            Cityname = Photo6Location;
        }
        if (pic_number == 7) {
            LatLng = Photo7Lat + "," + Photo7Lng;
            Cityname = Photo7Location;
        }
        if (pic_number == 8) {
            LatLng = Photo8Lat + "," + Photo8Lng;
            Cityname = Photo8Location;
        }

        try {
            // getConfig can return null for some bitmaps, and ARGB_8888 is used then so that
            // createBitmap gets a valid config.
            Bitmap.Config config = capturePhotoBitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            // A new bitmap is needed because the scaled and rotated one may be immutable, and a
            // Canvas can only draw into a mutable bitmap.
            processedBitmap = Bitmap.createBitmap(capturePhotoBitmap.getWidth(), capturePhotoBitmap.getHeight(), config);

            Canvas canvas = new Canvas(processedBitmap);
            canvas.drawBitmap(capturePhotoBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

            // The time is taken when the image is processed, formatted as day/month/year and
            // 24-hour hours:minutes.
            String Time = (String) DateFormat.format("dd/MM/yyyy HH:mm", System.currentTimeMillis());
            if (LatLng != null) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(20);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);

                int padding = 5;
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Baselines are stacked upward from the bottom edge. Example with height 800,
                // padding 5, fm.top -21 and fm.bottom 5 (line height 26): coordinates at 800-5-21
                // = 774, place name at 774-26-5 = 743, date at 743-26-5 = 712.
                float currentHeight = processedBitmap.getHeight() - padding - Math.abs(fm.top);
                float CityX = currentHeight - Math.abs(fm.bottom - fm.top);
                float CityX1 = CityX - padding;
                float DateY = CityX1 - Math.abs(fm.bottom - fm.top) - padding;

                canvas.drawText(LatLng, 24, currentHeight, paint);
                canvas.drawText(Cityname, 24, CityX1, paint);
                canvas.drawText(Time, 24, DateY, paint);
            } else {
                Toast.makeText(this, "Caption empty!", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // If an exception is thrown before the new bitmap is created, null is returned, and
            // convertBase64 then yields an empty string for this slot.
            e.printStackTrace();
        }
        return processedBitmap;
    }
    /**
     * Creates a file for the capture and passes it as a FileProvider content URI in EXTRA_OUTPUT,
     * so the camera writes the full-size image into it. The result callback then reads the
     * photoFile field.
     */
    private void cameraIntent() {
        Intent cameraIntent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            photoFile = Utils.createImageFile(UploadCollegePhotosActivityNew.this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoFile != null) {
            // The authority string must match the provider declared for the app, or getUriForFile
            // throws.
            Uri photoURI = FileProvider.getUriForFile(UploadCollegePhotosActivityNew.this,
                    "cgg.gov.in.tsbiecentersinfo.provider", photoFile);
            cameraIntent1.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }
        // The camera opens even when no file is available. In that case the intent carries no
        // EXTRA_OUTPUT, and the callback processes a result only when photoFile is non-null.
        cameraActivityResultLauncher.launch(cameraIntent1);
    }

}

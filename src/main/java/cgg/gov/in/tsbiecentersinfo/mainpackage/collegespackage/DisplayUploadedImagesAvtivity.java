/*
 * Shows a room image that was uploaded earlier, loaded from a URL held in GlobalDeclarations. The
 * officer can tap the image to open it in a zoom dialog. While the photo status is PENDING, the
 * officer can also retake the photo with the camera and upload it again. On retake, cameraIntent
 * asks createImageFile for a temporary file, which records its path in curretpath. A successful
 * camera result calls onCaptureImageResult, which reads that file, fixes the EXIF rotation, scales
 * and shows the image, and stores it as a Base64 PNG string. The upload button posts that string
 * along with location and preference values captured in onCreate.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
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

public class DisplayUploadedImagesAvtivity extends AppCompatActivity {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String Device_id;
    private String MOBILE, TokentId;
    GPSTracker gps;
    String latitude, longitude;
    private double mLat, mLng;
    String Image_name = "";
    private static int REQUEST_CAMERA;
    private Bitmap img1_bitmap;
    ImageView Home, PHOTO1;
    Button retake, upload;
    TextView heading;
    String PHOTO_NEW_STRING = "";
    CustomProgressDialog progressDialog;
    JsonObject gsonObject;
    private Bitmap capturePhotoBitmap;
    /**
     * Absolute path of the most recent temporary file from createImageFile. onCaptureImageResult
     * decodes the captured photo from this path, so it must be set before the camera is launched.
     */
    private String curretpath = "";
    private String AcadamicYear = "";

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uploaded_images_display);
        Home = (ImageView) findViewById(R.id.home);
        progressDialog = CustomProgressDialog.getInstance();
        PHOTO1 = (ImageView) findViewById(R.id.PHOTO1);

        retake = (Button) findViewById(R.id.retake_button);
        upload = (Button) findViewById(R.id.upload_button);
        heading = (TextView) findViewById(R.id.tv_heading);
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DisplayUploadedImagesAvtivity.this, OfficerDashboard.class);
                startActivity(intent);

            }
        });

        cameraActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK is handled, so a cancelled capture leaves the shown image,
                    // the stored string and the button states unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onCaptureImageResult();
                    }
                });

        heading.setText("Image of " + GlobalDeclarations.Room_Name);

        // Location is read once here. The lat and lng sent later are the values from when the
        // screen opened. If no fix is available, both stay null.
        locationFinder();

        // Missing preference keys default to empty strings, and those empty values are sent with
        // the upload as they are.
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        AcadamicYear = sharedPreferences.getString("AcadamicYear", "");
        try {
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Retake is shown only for PENDING and hidden for FORWARDED. Any other status keeps the
        // layout's default visibility.
        if (GlobalDeclarations.photo_status_flag.equalsIgnoreCase("PENDING")) {
            retake.setVisibility(View.VISIBLE);
        } else if (GlobalDeclarations.photo_status_flag.equalsIgnoreCase("FORWARDED")) {
            retake.setVisibility(View.GONE);
        }

        PHOTO1.setVisibility(View.VISIBLE);

        // NO_CACHE stops Picasso from serving a stale copy of the same URL from its memory cache.
        // The no_image drawable is shown if loading fails.
        Picasso.get().load(GlobalDeclarations.img_pic_1).memoryPolicy(MemoryPolicy.NO_CACHE).error(R.drawable.no_image).
                into(PHOTO1);

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadNewPHOTOservicecall();
            }
        });

        PHOTO1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags which image the dialog should show. CustomDialogClass fills its zoom view
                // only when this equals "photo1".
                Image_name = "photo1";
                new CustomDialogClass(DisplayUploadedImagesAvtivity.this).show();
            }
        });

        retake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraIntent();
            }
        });

    }


    /**
     * Decodes the file at curretpath, turns it upright using its EXIF orientation, scales it, and
     * shows it in PHOTO1. It then stores the Base64 PNG in PHOTO_NEW_STRING and switches the
     * buttons so the new image can be uploaded. An IOException is only logged, and nothing changes
     * on screen.
     */
    private void onCaptureImageResult() {

        File imgFile = new File(curretpath);
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(imgFile));

            if (bitmap != null) {
                // EXIF is read from the file itself because the decoded bitmap does not apply the
                // orientation tag. For example, ORIENTATION_ROTATE_90 makes rotateImage turn the
                // bitmap 90 degrees.
                ExifInterface ei = new ExifInterface(curretpath);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = rotateImage(bitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = rotateImage(bitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = rotateImage(bitmap, 270);
                        break;

                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }


                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The size is fixed at 400 by 800 whatever the source proportions. For example, a
                // 4000 by 3000 landscape shot is stretched into this portrait size.
                bitmap = Bitmap.createScaledBitmap(bitmap, 400, 800, true);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                PHOTO1.setImageBitmap(bitmap);
                // The bitmap is read back from the ImageView, which is the one just set, and then
                // encoded for upload.
                img1_bitmap = ((BitmapDrawable) PHOTO1.getDrawable()).getBitmap();
                PHOTO_NEW_STRING = convertBitMap(img1_bitmap);
                // After a capture, retake is hidden and upload is shown, so each visit to the
                // screen allows one capture.
                upload.setVisibility(View.VISIBLE);
                retake.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates about the origin with filtering, using createBitmap, so a 90 or 270 turn swaps width
     * and height. It returns the input unchanged when the degrees are 0 or when createBitmap
     * throws.
     */
    public static Bitmap rotateImage(Bitmap imageToOrient, int degreesToRotate) {
        if (degreesToRotate != 0) {
            try {
                Bitmap returnImage = imageToOrient;
                Matrix matrix = new Matrix();
                matrix.setRotate(degreesToRotate);
                returnImage = Bitmap.createBitmap(imageToOrient, 0, 0, imageToOrient.getWidth(), imageToOrient.getHeight(), matrix, true);
                return returnImage;
            } catch (Exception e) {
                if (Log.isLoggable("TAG", Log.ERROR)) {
                    Log.e("TAG", "Exception when trying to orient image", e);
                }
            }
        }
        return imageToOrient;
    }

    private void locationFinder() {
        gps = new GPSTracker(DisplayUploadedImagesAvtivity.this);
        // Copies the tracker's coordinates into both the double and the string fields. The strings
        // are what UploadNewPHOTOservicecall sends.
        if (gps.canGetLocation()) {
            mLat = gps.getLatitude();
            mLng = gps.getLongitude();
            latitude = String.valueOf(mLat);
            longitude = String.valueOf(mLng);
        } else {
            // Without a location, latitude and longitude stay null for the rest of this screen's
            // life.
            gps.showSettingsAlert();
        }
    }

    /**
     * Builds the request with org.json and converts it to a Gson JsonObject, because the Retrofit
     * method takes a JsonObject. Only photo1 carries data; photo2 to photo5 and remarks are sent
     * as empty strings. If no photo was captured, photo1 is the initial empty string.
     */
    private void UploadNewPHOTOservicecall() {
        progressDialog.showProgress(DisplayUploadedImagesAvtivity.this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject raj = new JSONObject();
            raj.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            raj.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);
            raj.put("photo1", PHOTO_NEW_STRING);
            raj.put("photo2", "");
            raj.put("photo3", "");
            raj.put("photo4", "");
            raj.put("photo5", "");
            raj.put("isAvailable", "true");
            raj.put("lat", latitude);
            raj.put("lng", longitude);
            raj.put("mobile_app_user_name", MOBILE);
            raj.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            raj.put("remarks", "");
            raj.put("academic_year", AcadamicYear);
            JsonParser jsonParser = new JsonParser();
            // If a JSONException occurs, gsonObject keeps its previous value (null on the first
            // call), and the call below is still sent.
            gsonObject = (JsonObject) jsonParser.parse(raj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The device ID and token from onCreate are passed alongside the JSON body.
        Call<SubmitRemarksbean> mCall = apiInterface.submitphotoremarks(gsonObject, Device_id, TokentId);
        mCall.enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {

                // The progress dialog is hidden first in both callbacks, so it closes whatever the
                // outcome.
                progressDialog.hideProgress();

                // A missing body, for example from a non-2xx HTTP response, gets the generic retry
                // alert instead of a status dialog.
                if (response.body() == null) {
                    ShowRetroAlert.show(DisplayUploadedImagesAvtivity.this);
                    return;
                }

                // The status code is compared as the string "200", ignoring case. On success, a
                // non-cancellable dialog shows the server message, and OK opens the dashboard. Any
                // other code shows the message and stays on this screen.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DisplayUploadedImagesAvtivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getStatusMessage());
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intentUp = new Intent(DisplayUploadedImagesAvtivity.this, OfficerDashboard.class);
                                    startActivity(intentUp);
                                }
                            });
                    builder.show();


                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DisplayUploadedImagesAvtivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getStatusMessage());
                    builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();

                }
            }

            @Override
            public void onFailure(Call<SubmitRemarksbean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(DisplayUploadedImagesAvtivity.this);
            }

        });

    }

    /**
     * Points the camera at a FileProvider URI for a new temporary file. The authority string must
     * match a provider configured in the app, or getUriForFile throws IllegalArgumentException.
     */
    private void cameraIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
        }
        // Pass the output location only if the File was successfully created
        if (photoFile != null) {
            Uri photoURI = FileProvider.getUriForFile(this,
                    "cgg.gov.in.tsbiecentersinfo.provider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }

        cameraActivityResultLauncher.launch(takePictureIntent);
    }


    /**
     * Creates a uniquely named .jpg in the app's external Pictures directory. createTempFile
     * appends random characters after the timestamp prefix. Setting curretpath is a side effect
     * that onCaptureImageResult relies on.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            // The exception is rethrown after logging so cameraIntent sees the failure and
            // launches without EXTRA_OUTPUT.
            throw e;
        }
        curretpath = image.getAbsolutePath();
        Log.d("image path", "camera:::" + curretpath);
        return image;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line breaks
     * every 76 characters of output.
     */
    public String convertBitMap(Bitmap img_bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        img_bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        return encodedImage;
    }

    /**
     * Back goes explicitly to InspectedCollegesDetails and finishes this activity, instead of
     * relying on the back stack alone.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(DisplayUploadedImagesAvtivity.this, InspectedCollegesDetails.class));
        finish();

    }

    /**
     * Dialog that shows PHOTO1's current bitmap in a zoomable view. It reads the outer activity's
     * fields directly.
     */
    private class CustomDialogClass extends Dialog implements View.OnClickListener {

        public Activity c;
        public Dialog d;
        ImageView display_image;
        public ImageView Close;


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

            // A transparent window background lets only the layout's content show around the
            // image.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            Bitmap bitmap = null;

            // The drawable is cast to BitmapDrawable. When Image_name is not "photo1", the zoom
            // view is left empty.
            if (PHOTO1 != null && Image_name.equalsIgnoreCase("photo1")) {
                bitmap = ((BitmapDrawable) PHOTO1.getDrawable()).getBitmap();
                ZoomableImageView image = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                image.setImageBitmap(bitmap);
            }
            Close.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every click dismisses the dialog, whether or not it came from the close icon.
            if (v.getId() == R.id.closeImage) {
                dismiss();
            }
            dismiss();
        }
    }


}

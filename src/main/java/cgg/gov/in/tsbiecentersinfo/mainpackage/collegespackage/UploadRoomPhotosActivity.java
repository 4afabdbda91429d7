/*
 * Records one room's inspection result for a college: whether the room physically exists, plus
 * either a location-stamped photo or a written remark. A switch chooses between the photo panel
 * with its Upload button and the remarks card with its Submit button. Tapping the first camera
 * icon copies coordinates and a place name from shared preferences and launches the camera into a
 * file. The result callback rotates, resizes, stamps and Base64-encodes that photo into PHOTO1 and
 * PHOTO_ENCODED_STRING1. Both buttons post the same JSON shape to the same Retrofit method and, on
 * success, record the category in GlobalDeclarations and move to InspectCollegeActivity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
import cgg.gov.in.tsbiecentersinfo.utils.Utils;
import cgg.gov.in.tsbiecentersinfo.utils.ZoomableImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

public class UploadRoomPhotosActivity extends BaseActivity {
    ImageView Home;
    TextView question;
    EditText Remarks;
    LinearLayout photosLayout, YES_NO_layout;
    CardView RemarksLayout;
    ImageView PHOTO1, CAM1, CAM2, CAM3, CAM4, CAM5;
    Button Upload, Submit;
    ImageView PHOTO2, PHOTO3, PHOTO4, PHOTO5;
    /**
     * Filled from shared preferences when the first camera icon or its retake button is tapped.
     * The lat and lng values go into both requests. ProcessingBitmap copies them into LatLng and
     * Cityname and draws them onto the photo.
     */
    private String Photo1Lat = "", Photo1Lng = "", Cityname = "", LatLng = "";
    private static int REQUEST_CAMERA = 0;
    /**
     * Slot number 2 to 5, set by the other camera icons and their retake buttons before
     * cameraIntent. The capture result handler does not read it.
     */
    int photo_num = 0;
    /**
     * Holds the name of the tapped thumbnail and must be set before CustomDialogClass is shown.
     * The dialog's onCreate compares it with equalsIgnoreCase to pick the image to preview and the
     * slot that delete and retake act on.
     */
    String IMAGE_NAME = "";
    /**
     * Base64 PNG of the stamped first photo. An empty string means no photo: validateFields
     * rejects that, and the dialog's delete resets the field to it.
     */
    private String PHOTO_ENCODED_STRING1 = "";
    /**
     * These are static, so their values outlive this activity instance. When one is null, its
     * photo key is left out of the upload JSON, because Android's JSONObject.put removes the
     * mapping for a null value.
     */
    public static String PHOTO_STRING2, PHOTO_STRING3, PHOTO_STRING4, PHOTO_STRING5;
    private Bitmap img1_bitmap, img2_bitmap, img3_bitmap, img4_bitmap, img5_bitmap;
    private String curretpath = "";
    /**
     * Target file of the latest capture. The result handler decodes from it, so it must still
     * point at the file handed to the camera when the result comes back.
     */
    File photoFile = null;
    private String AcadamicYear = "";
    GPSTracker gps;
    private String MOBILE, Photo1Location;
    private String TokentId;
    String Device_id;
    /**
     * Request body built by both service methods just before their call is made.
     */
    JsonObject gsonObject;
    CustomProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * reaches the STARTED state. It cannot be registered lazily inside cameraIntent.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_room_photos);

        Home = (ImageView) findViewById(R.id.home);
        RemarksLayout = (CardView) findViewById(R.id.remarkslayout);
        Remarks = (EditText) findViewById(R.id.remarks_res);

        PHOTO2 = (ImageView) findViewById(R.id.PHOTO2);
        PHOTO3 = (ImageView) findViewById(R.id.PHOTO3);
        PHOTO4 = (ImageView) findViewById(R.id.PHOTO4);
        PHOTO5 = (ImageView) findViewById(R.id.PHOTO5);

        Upload = (Button) findViewById(R.id.upload_Button);
        PHOTO1 = (ImageView) findViewById(R.id.PHOTO1);
        CAM1 = (ImageView) findViewById(R.id.CAM1);
        CAM2 = (ImageView) findViewById(R.id.CAM2);
        CAM3 = (ImageView) findViewById(R.id.CAM3);
        CAM4 = (ImageView) findViewById(R.id.CAM4);
        CAM5 = (ImageView) findViewById(R.id.CAM5);
        Submit = (Button) findViewById(R.id.submit_Button);
        Switch switch1 = (Switch) findViewById(R.id.switch1);
        // The check is set before the change listener is attached, so the listener does not run
        // for this first state. The starting visibility of the photo and remarks panels therefore
        // comes from the layout.
        switch1.setChecked(true);
        YES_NO_layout = (LinearLayout) findViewById(R.id.YES_NO_layout);
        question = (TextView) findViewById(R.id.yes_no_question);

        progressDialog = CustomProgressDialog.getInstance();
        photosLayout = (LinearLayout) findViewById(R.id.photoslayout);
        // GlobalDeclarations.Room_Name is read once here, so it must already be set when this
        // activity starts.
        question.setText("Is " + GlobalDeclarations.Room_Name + " available physically?");
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UploadRoomPhotosActivity.this, OfficerDashboard.class);
                // CLEAR_TOP closes the activities above an existing dashboard in the task instead
                // of stacking a new one on this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        cameraActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a RESULT_OK capture is used, so a cancelled camera leaves the current
                    // photo and encoded string unchanged. The camera writes to the EXTRA_OUTPUT
                    // file rather than returning image data, so the bitmap is read back from
                    // photoFile.
                    if (result.getResultCode() == Activity.RESULT_OK && photoFile != null) {
                        try {
                            Uri uri = Uri.fromFile(photoFile);
                            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            if (bm != null) {
                                // The image is rotated and resized before stamping. Stamping
                                // afterwards keeps the text upright at the bottom of the final
                                // image and at a fixed size relative to the 800 or 400 pixel
                                // sides.
                                bm = fixImageOrientation(photoFile.getAbsolutePath(), bm);
                                Bitmap processedBitmap = ProcessingBitmap(bm);
                                displayAndEncodeImage(processedBitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // These private "TSBIE" preferences supply the token, mobile number and academic year sent
        // with every request, as well as the location keys read by the camera handlers. Missing
        // keys become empty strings.
        sharedPreferences = getSharedPreferences("TSBIE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        AcadamicYear = sharedPreferences.getString("AcadamicYear", "");

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means the room is available, which shows the photo panel. Unchecked
                // hides the photos and shows the remarks card and the Submit button.
                if (isChecked) {
                    photosLayout.setVisibility(View.VISIBLE);
                    RemarksLayout.setVisibility(View.GONE);
                    Submit.setVisibility(View.GONE);
                } else {
                    photosLayout.setVisibility(View.GONE);
                    RemarksLayout.setVisibility(View.VISIBLE);
                    Submit.setVisibility(View.VISIBLE);
                }
            }
        });

        PHOTO1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slot name is set before show() because the dialog reads it in its own
                // onCreate, which runs on the first show of each new dialog.
                IMAGE_NAME = "FIRST_IMAGE";
                CustomDialogClass cdd = new CustomDialogClass(UploadRoomPhotosActivity.this);
                cdd.show();
            }
        });
        PHOTO2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IMAGE_NAME = "SECOND_IMAGE";
                CustomDialogClass cdd = new CustomDialogClass(UploadRoomPhotosActivity.this);
                cdd.show();
            }
        });
        PHOTO3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IMAGE_NAME = "THIRD_IMAGE";
                CustomDialogClass cdd = new CustomDialogClass(UploadRoomPhotosActivity.this);
                cdd.show();
            }
        });
        try {
            // ANDROID_ID is passed with the token to submitphotoremarks. If the lookup throws,
            // Device_id stays null.
            Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PHOTO4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IMAGE_NAME = "FOURTH_IMAGE";
                CustomDialogClass cdd = new CustomDialogClass(UploadRoomPhotosActivity.this);
                cdd.show();
            }
        });
        PHOTO5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IMAGE_NAME = "FIFTH_IMAGE";
                CustomDialogClass cdd = new CustomDialogClass(UploadRoomPhotosActivity.this);
                cdd.show();
            }
        });
        // Location permission is requested at runtime only on API 23 and above. The returned
        // boolean is ignored, so capturing a photo is not blocked when permission is denied.
        if (Build.VERSION.SDK_INT >= 23) {
            checkLocationPermission();
        }

        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before validation. When offline, a non-cancelable alert
                // is shown and no request is made.
                if (CheckInternet.isOnline(UploadRoomPhotosActivity.this)) {
                    if (ValidateFieldsRemarks()) {
                        CallSubmitRemarksService();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UploadRoomPhotosActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.no_internet));
                    builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.show();

                }
            }
        });

        Upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CheckInternet.isOnline(UploadRoomPhotosActivity.this)) {
                    // Upload only requires the first photo. The other photo fields are sent as
                    // they stand.
                    if (validateFields()) {
                        CallUploadPhotosService();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UploadRoomPhotosActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.no_internet));
                    builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.show();
                }
            }
        });
        CAM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Photo1Lat = "";
                Photo1Lng = "";
                // Location is fixed when the icon is tapped, before the camera opens. The values
                // are whatever preferences hold right after getCurrentLocation returns. With
                // missing keys both are empty, and the stamped coordinates line reads just ",".
                getCurrentLocation();
                Photo1Lat = sharedPreferences.getString("latitude", "");
                Photo1Lng = sharedPreferences.getString("longitude", "");
                Photo1Location = sharedPreferences.getString("locationName", "");
                Log.d("latlng======1=====", Photo1Lat + "," + Photo1Lng);
                cameraIntent();
            }
        });
        CAM2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the slot number is recorded here. No location is read, unlike the first
                // camera icon.
                photo_num = 2;
                cameraIntent();
            }
        });
        CAM3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_num = 3;
                cameraIntent();
            }
        });
        CAM4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_num = 4;
                cameraIntent();
            }
        });
        CAM5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_num = 5;
                cameraIntent();
            }
        });

    }

    private boolean ValidateFieldsRemarks() {
        // Only a zero-length entry fails, so remarks made of spaces pass.
        if (Remarks.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter remarks", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    /**
     * Always writes PHOTO1 and PHOTO_ENCODED_STRING1, whatever photo_num holds. If
     * ProcessingBitmap returned null, compress throws inside convertBase64, the encoded string
     * becomes empty, and validateFields then blocks the upload.
     */
    private void displayAndEncodeImage(Bitmap bitmap) {
        if (PHOTO1 != null) {
            PHOTO1.setVisibility(View.VISIBLE);
            PHOTO1.setImageBitmap(bitmap);
            PHOTO_ENCODED_STRING1 = convertBase64(bitmap);
        }
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT wraps its
     * output with line breaks. Any failure returns an empty string.
     */
    private String convertBase64(Bitmap bitmap) {
        String encodedImage = "";
        try {
            ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos1);
            byte[] imageBytes1 = baos1.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes1, Base64.DEFAULT);
        }catch (Exception e){
            e.printStackTrace();
        }
        return encodedImage;
    }

    // Stamps coordinates, place name and capture time onto a copy of the photo
    private Bitmap ProcessingBitmap(Bitmap bmp) {
        // The stamp text comes from the fields filled at the last first-slot camera tap.
        // Concatenation always yields a non-null string, e.g. "17.38,78.48", or "," when no
        // location was stored.
        LatLng = Photo1Lat + "," + Photo1Lng;
        Cityname = Photo1Location;
        Bitmap dest = null;
        try {
            // getConfig can return null for some bitmap formats, so ARGB_8888 is used instead.
            // createBitmap with a config returns a mutable bitmap, which the Canvas needs to draw
            // on.
            Bitmap.Config config = bmp.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            dest = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), config);
            Canvas canvas = new Canvas(dest);
            canvas.drawBitmap(bmp, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

            // The timestamp is the processing time, not the EXIF capture time, formatted
            // day/month/year with a 24-hour clock.
            String timestamp = (String) DateFormat.format("dd/MM/yyyy HH:mm", System.currentTimeMillis());

            if (LatLng != null) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(20);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                Paint.FontMetrics fm;
                fm = paint.getFontMetrics();
                float xx = 24;
                // Three lines stack upward from the bottom-left corner, 24 px from the left edge
                // and 20 px text in image pixels. For example, with height 800, fm.top of -19 and
                // fm.bottom of 5, the coordinates sit at y 776. Each line is 24 high with 5
                // padding, so the place name goes at 747 and the time at 718.
                float yy = dest.getHeight() - 5 - Math.abs(fm.top);
                canvas.drawText(LatLng, xx, yy, paint);
                float padding = 5;
                float cityxx = xx;
                float cityyy = yy - Math.abs(fm.bottom - fm.top) - padding;
                canvas.drawText(Cityname, cityxx, cityyy, paint);


                float timexx = xx;
                float timeyy = cityyy - Math.abs(fm.bottom - fm.top) - padding;
                canvas.drawText(timestamp, timexx, timeyy, paint);

            } else {
                Toast.makeText(UploadRoomPhotosActivity.this, "Caption empty!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null if the failure happens before createBitmap completes. If drawing fails
        // later, the copy is returned with only the lines drawn so far.
        return dest;
    }

    private Bitmap fixImageOrientation(String curretpath, Bitmap BITMAP) throws IOException {
        ExifInterface ei = new ExifInterface(curretpath);
        // EXIF is read from the file path, not from the decoded bitmap, which carries no
        // orientation. Only the 90, 180 and 270 tags rotate. Flips, transverse values and a
        // missing tag leave an identity matrix.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270f);
                break;
        }
        int width = BITMAP.getWidth();
        int height = BITMAP.getHeight();

        // Output size is fixed at 800x400 when the stored image is wider, and 400x800 when it is
        // taller or square, so aspect ratio is not preserved. For example, 4000x3000 is scaled by
        // 0.2 horizontally and by about 0.133 vertically to reach 800x400.
        int newWidth = 800;
        int newHeight = 400;
        if(width<=height){
            newWidth = 400;
            newHeight = 800;
        }
        Bitmap resized = Bitmap.createScaledBitmap(BITMAP, newWidth, newHeight, true);
        // Rotation is applied after scaling, and the size choice uses the stored, unrotated
        // dimensions. A 4000x3000 file tagged ROTATE_90 becomes 800x400, then 400x800 after the
        // matrix is applied.
        Bitmap original = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);
        return original;
    }

    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {

            // Uses the helper in Utils, not the private createImageFile of this class.
            photoFile = Utils.createImageFile(this);
        } catch (IOException e) {
            // Error occurred while creating the File
            e.printStackTrace();
        }
        if (photoFile != null) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under that provider's configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this, "cgg.gov.in.tsbiecentersinfo.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }
        // The camera is launched even without an output file. In that case the result handler
        // decodes photoFile as it stands, if there is one.
        cameraActivityResultLauncher.launch(takePictureIntent);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_". createTempFile inserts a
        // random part before ".jpg", so two calls in the same second still get distinct files in
        // the app-specific external pictures directory.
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
        }
        // The path is kept in curretpath as well as being returned.
        curretpath = image.getAbsolutePath();

        Log.d("image path", "camera:::" + curretpath);
        return image;
    }

    /**
     * Request code that identifies this location request in permission callbacks.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Returns true only if fine location is already granted. Otherwise it makes the same request
     * in either branch, shows no rationale screen, and returns false without waiting for the
     * user's answer.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    private boolean validateFields() {

        // Only the first photo is required.
        if (PHOTO_ENCODED_STRING1.isEmpty()) {
            Toast.makeText(UploadRoomPhotosActivity.this, "Please capture photo", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Remarks path: the five photo fields are blank and isAvailable is "false". The lat and lng
     * values are whatever the last first-slot capture left, which is empty if none happened.
     */
    private void CallSubmitRemarksService() {
        progressDialog.showProgress(UploadRoomPhotosActivity.this);
        ApiInterface apiService;
        apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            jsonObject1.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);
            jsonObject1.put("photo1", "");
            jsonObject1.put("photo2", "");
            jsonObject1.put("photo3", "");
            jsonObject1.put("photo4", "");
            jsonObject1.put("photo5", "");
            jsonObject1.put("isAvailable", "false");
            jsonObject1.put("lat", Photo1Lat);
            jsonObject1.put("lng", Photo1Lng);
            jsonObject1.put("mobile_app_user_name", MOBILE);
            jsonObject1.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            jsonObject1.put("remarks", Remarks.getText().toString());
            jsonObject1.put("academic_year", AcadamicYear);

            // The org.json object is re-parsed into a Gson JsonObject because submitphotoremarks
            // takes Gson's type. If a put throws, gsonObject keeps its previous value.
            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject1.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The device id and token are passed as separate arguments; how they travel is defined by
        // ApiInterface.
        Call<SubmitRemarksbean> call = apiService.submitphotoremarks(gsonObject, Device_id, TokentId);
        call.enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {

                // The progress dialog is hidden first so it clears on every outcome. Retrofit
                // gives a null body for non-2xx responses, and that case shows the generic
                // retrofit alert.
                progressDialog.hideProgress();
                if (response.body() == null) {
                    ShowRetroAlert.show(UploadRoomPhotosActivity.this);
                    return;
                }
                // Success on this path is the "202" status code. Any other code shows the server's
                // message and stays on the screen so the user can retry.
                if (response.body().getStatusCode().equalsIgnoreCase("202")) {
                    new AlertDialog.Builder(UploadRoomPhotosActivity.this)
                            .setCancelable(false)
                            .setMessage("" + response.body().getStatusMessage())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The category is added to SubmittedRemarks and the shared
                                    // flag is set before the next screen starts.
                                    GlobalDeclarations.SubmittedRemarks.add(GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);
                                    GlobalDeclarations.FROM_ACTIVITY = "Uploaded";
                                    dialog.dismiss();
                                    Intent rmIntent = new Intent(UploadRoomPhotosActivity.this, InspectCollegeActivity.class);
                                    // CLEAR_TOP returns to an existing InspectCollegeActivity in
                                    // the task and closes this activity above it.
                                    rmIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(rmIntent);
                                }
                            }).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UploadRoomPhotosActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getStatusMessage());
                    builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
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
                ShowRetroAlert.show(UploadRoomPhotosActivity.this);
            }
        });
    }

    /**
     * Upload path: photo1 is the encoded first photo, photos 2 to 5 come from the static strings,
     * isAvailable is "true", and remarks is empty.
     */
    private void CallUploadPhotosService() {
        progressDialog.showProgress(UploadRoomPhotosActivity.this);
        ApiInterface apiService;
        apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            jsonObject1.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);
            jsonObject1.put("photo1", PHOTO_ENCODED_STRING1);
            jsonObject1.put("photo2", PHOTO_STRING2);
            jsonObject1.put("photo3", PHOTO_STRING3);
            jsonObject1.put("photo4", PHOTO_STRING4);
            jsonObject1.put("photo5", PHOTO_STRING5);
            jsonObject1.put("isAvailable", "true");
            jsonObject1.put("lat", Photo1Lat);
            jsonObject1.put("lng", Photo1Lng);
            jsonObject1.put("mobile_app_user_name", MOBILE);
            jsonObject1.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            jsonObject1.put("remarks", "");
            jsonObject1.put("academic_year", AcadamicYear);

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject1.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<SubmitRemarksbean> call = apiService.submitphotoremarks(gsonObject, Device_id, TokentId);
        call.enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {

                progressDialog.hideProgress();
                if (response.body() == null) {
                    ShowRetroAlert.show(UploadRoomPhotosActivity.this);
                    return;
                }
                // Success on this path is "200", not the "202" used for remarks.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    new AlertDialog.Builder(UploadRoomPhotosActivity.this)
                            .setCancelable(false)
                            .setMessage("" + response.body().getStatusMessage())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Here the category goes into SubmittedImgs rather than
                                    // SubmittedRemarks.
                                    GlobalDeclarations.SubmittedImgs.add(GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);
                                    dialog.dismiss();
                                    GlobalDeclarations.FROM_ACTIVITY = "Uploaded";
                                    // No intent flags are set and this activity is not finished,
                                    // unlike the remarks path.
                                    startActivity(new Intent(UploadRoomPhotosActivity.this, InspectCollegeActivity.class));
                                }
                            }).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UploadRoomPhotosActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getStatusMessage());
                    builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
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
                ShowRetroAlert.show(UploadRoomPhotosActivity.this);


            }
        });
    }

    /**
     * A full-screen preview dialog, created fresh for each thumbnail tap. Its onCreate runs on
     * first show and wires delete and retake only for the slot that matches IMAGE_NAME. It reads
     * and changes the outer activity's views and fields directly. The close icon is routed to its
     * own onClick.
     */
    private class CustomDialogClass extends Dialog implements
            android.view.View.OnClickListener {

        public Activity c;
        public Button delete, retake;
        public ImageView Close;

        public CustomDialogClass(Activity a) {
            super(a);
            this.c = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.image_dialog_for_insp_img);
            Close = (ImageView) findViewById(R.id.closeImage);
            delete = (Button) findViewById(R.id.delete_but);
            retake = (Button) findViewById(R.id.Retake_but);
            if (PHOTO1 != null) {
                if (IMAGE_NAME.equalsIgnoreCase("FIRST_IMAGE")) {
                    // The preview reuses the thumbnail's current drawable, so it depends on PHOTO1
                    // having received a BitmapDrawable through setImageBitmap.
                    Drawable drawable = PHOTO1.getDrawable();
                    Bitmap bitDw = ((BitmapDrawable) drawable).getBitmap();
                    ZoomableImageView imageView = (ZoomableImageView) this.findViewById(R.id.display_image_Bitmap);
                    imageView.setImageBitmap(bitDw);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing PHOTO_ENCODED_STRING1 makes validateFields reject Upload
                            // until a new capture is taken. This slot's delete and retake leave
                            // the dialog open.
                            PHOTO1.setVisibility(View.GONE);
                            CAM1.setVisibility(View.VISIBLE);
                            img1_bitmap = null;
                            PHOTO_ENCODED_STRING1 = "";
                        }
                    });
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Photo1Lat = "";
                            Photo1Lng = "";
                            // Repeats the first camera icon's location read so the retaken photo
                            // carries fresh coordinates.
                            getCurrentLocation();
                            Photo1Lat = sharedPreferences.getString("latitude", "");
                            Photo1Lng = sharedPreferences.getString("longitude", "");
                            Photo1Location = sharedPreferences.getString("locationName", "");
                            Log.d("latlng======1=====", Photo1Lat + "," + Photo1Lng);
                            cameraIntent();
                        }
                    });
                }
            }
            if (PHOTO2 != null) {
                if (IMAGE_NAME.equalsIgnoreCase("SECOND_IMAGE")) {
                    Drawable drawable = PHOTO2.getDrawable();
                    Bitmap bitDw = ((BitmapDrawable) drawable).getBitmap();
                    ZoomableImageView imageView = (ZoomableImageView) this.findViewById(R.id.display_image_Bitmap);
                    imageView.setImageBitmap(bitDw);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PHOTO2.setVisibility(View.GONE);
                            CAM2.setVisibility(View.VISIBLE);
                            img2_bitmap = null;
                            // Deleting resets the static string and dismisses the dialog.
                            PHOTO_STRING2 = "";
                            dismiss();
                        }
                    });
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photo_num = 2;
                            // The camera is launched before dismiss(), so the dialog closes while
                            // the camera opens.
                            cameraIntent();
                            dismiss();
                        }
                    });
                }
            }
            if (PHOTO3 != null) {
                if (IMAGE_NAME.equalsIgnoreCase("THIRD_IMAGE")) {
                    Drawable drawable = PHOTO3.getDrawable();
                    Bitmap bitDw = ((BitmapDrawable) drawable).getBitmap();
                    ZoomableImageView imageView = (ZoomableImageView) this.findViewById(R.id.display_image_Bitmap);
                    imageView.setImageBitmap(bitDw);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PHOTO3.setVisibility(View.GONE);
                            CAM3.setVisibility(View.VISIBLE);
                            img3_bitmap = null;
                            PHOTO_STRING3 = "";
                            dismiss();
                        }
                    });
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photo_num = 3;
                            cameraIntent();
                            dismiss();
                        }
                    });
                }
            }
            if (PHOTO4 != null) {
                if (IMAGE_NAME.equalsIgnoreCase("FOURTH_IMAGE")) {
                    Drawable drawable = PHOTO4.getDrawable();
                    Bitmap bitDw = ((BitmapDrawable) drawable).getBitmap();
                    ZoomableImageView imageView = (ZoomableImageView) this.findViewById(R.id.display_image_Bitmap);
                    imageView.setImageBitmap(bitDw);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PHOTO4.setVisibility(View.GONE);
                            CAM4.setVisibility(View.VISIBLE);
                            img4_bitmap = null;
                            PHOTO_STRING4 = "";
                            dismiss();
                        }
                    });
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photo_num = 4;
                            cameraIntent();
                            dismiss();
                        }
                    });
                }
            }

            if (PHOTO5 != null) {
                if (IMAGE_NAME.equalsIgnoreCase("FIFTH_IMAGE")) {
                    Drawable drawable = PHOTO5.getDrawable();
                    Bitmap bitDw = ((BitmapDrawable) drawable).getBitmap();
                    ZoomableImageView imageView = (ZoomableImageView) this.findViewById(R.id.display_image_Bitmap);
                    imageView.setImageBitmap(bitDw);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PHOTO5.setVisibility(View.GONE);
                            CAM5.setVisibility(View.VISIBLE);
                            img5_bitmap = null;
                            PHOTO_STRING5 = "";
                            dismiss();
                        }
                    });
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photo_num = 4;
                            cameraIntent();
                            dismiss();
                        }
                    });
                }
            }

            // Only the close icon uses the dialog as its click listener.
            Close.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // Both branches end in dismiss(), so any view routed here closes the dialog.
            if (v.getId() == R.id.closeImage) {
                dismiss();
            }
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, InspectCollegeActivity is started explicitly without
        // flags, and this activity is finished.
        startActivity(new Intent(UploadRoomPhotosActivity.this, InspectCollegeActivity.class));
        finish();
    }
}

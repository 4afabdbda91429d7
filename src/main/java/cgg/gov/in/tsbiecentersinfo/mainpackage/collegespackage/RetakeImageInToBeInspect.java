/*
 * Lets an officer replace the stored photo of one room in a college under inspection. The screen
 * first shows the current image from the URL in GlobalDeclarations. Retake reloads coordinates
 * from the "TSBIE" preferences and opens the camera, which writes into photoFile. The result
 * callback then fixes the orientation, scales the image, stamps it with coordinates, place and
 * time, shows it, and Base64-encodes it into PHOTO_ENCODED_STRING1. Upload sends that string with
 * the college code, image category, coordinates and academic year, and a "200" status returns the
 * officer to InspectCollegeActivity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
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
import cgg.gov.in.tsbiecentersinfo.utils.Utils;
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

/**
 * Single-photo replacement screen; all capture, stamping and upload state lives in the fields
 * below and is shared by the click handlers and the camera callback.
 */
public class RetakeImageInToBeInspect extends BaseActivity {

    ImageView Home;
    TextView heading;
    CustomProgressDialog progressDialog;
    ImageView PHOTO1;
    Button retake,upload;
    /**
     * Set to "photo1" when the thumbnail is tapped; the zoom dialog only shows the bitmap when it
     * holds that value.
     */
    String Image_name="";
    private static int REQUEST_CAMERA;
    private String curretpath = "";
    private String TokentId,AcadamicYear="",Device_id;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor  editor;
    /**
     * File the camera app writes the full-size picture into. It is created in cameraIntent, read
     * in the result callback, and written to the saved instance state so it survives recreation.
     */
    File photoFile=null;
    private Bitmap img1_bitmap;
    /**
     * Filled from preferences when Retake is pressed; used both for the caption drawn on the image
     * and for the lat/lng fields of the upload.
     */
    private String  Photo1Lat="",Photo1Lng="",Photo1Location;

    private String Mnum;

    private String Cityname = "";
    private String LatLng = "";
    private Bitmap capturePhotoBitmap;
    /**
     * Base64 PNG of the stamped image. It stays "" until a capture succeeds, so an upload before
     * any capture sends an empty photo1.
     */
    private String PHOTO_ENCODED_STRING1 = "";
    JsonObject gsonObject;
    GPSTracker gps;
    private double mLat;
    private double mLng;

    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * reaches the started state.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retake_image_in_to_be_inspc);
        // The camera app can cause this activity to be destroyed; restoring the path lets the
        // result callback still find the written file instead of seeing null and dropping the
        // picture.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }


        Home = (ImageView) findViewById(R.id.home);

        progressDialog = CustomProgressDialog.getInstance();
        PHOTO1 = (ImageView) findViewById(R.id.PHOTO1);
        retake=(Button) findViewById(R.id.retake_button);
        upload=(Button)findViewById(R.id.upload_button);
        heading=(TextView)findViewById(R.id.tv_heading);

        Home.setOnClickListener(v -> {
            Intent intent = new Intent(RetakeImageInToBeInspect.this, OfficerDashboard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
         // Token and academic year come from the "TSBIE" preferences, while the mobile number is
         // read from the separate GlobalDeclarations.preferences object.
         sharedPreferences = getSharedPreferences("TSBIE", 0);
         editor = sharedPreferences.edit();
         TokentId=sharedPreferences.getString(GlobalDeclarations.TokenId,"");
         AcadamicYear=sharedPreferences.getString("AcadamicYear","");
         Mnum = GlobalDeclarations.preferences.getString(GlobalDeclarations.mobilenumner,"");
         // ANDROID_ID is passed with the upload call; if the lookup throws, Device_id stays null.
         try {
             Device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
         } catch (Exception e) {
             e.printStackTrace();
         }
         cameraActivityResultLauncher = registerForActivityResult(
                 new ActivityResultContracts.StartActivityForResult(),
                 result -> {
                     // The image is used only when the camera returned RESULT_OK and a target file
                     // is known; a cancel leaves the previous picture and encoded string
                     // untouched.
                     if (result.getResultCode() == Activity.RESULT_OK && photoFile != null) {
                         Uri selectedImage = Uri.fromFile(photoFile);
                         try {
                             // Reads the full-resolution file written via EXTRA_OUTPUT rather than
                             // a thumbnail from the result intent.
                             Bitmap photo = MediaStore.Images.Media.getBitmap(
                                     getContentResolver(),
                                     selectedImage
                             );
                             if (photo != null) {
                                 // Orientation and scaling are applied before stamping, so the
                                 // caption lands at the bottom-left of the upright, resized image.
                                 Bitmap processedBitmap = ProcessingBitmap(
                                         fixImageOrientation(photoFile.getAbsolutePath(), photo));
                                 displayAndEncodeImage(processedBitmap);
                             }
                         } catch (IOException e) {
                             e.printStackTrace();
                         }
                     }
                 }
         );

        heading.setText("Image of "+ GlobalDeclarations.Room_Name);

        // An empty URL leaves the view as laid out. The memory cache is skipped so that a replaced
        // image at the same URL is fetched again, and no_image is shown on load failure.
        if(!GlobalDeclarations.PHOTO1_to_be_inspc.equalsIgnoreCase("")) {
            PHOTO1.setVisibility(View.VISIBLE);
            Picasso.get().load(GlobalDeclarations.PHOTO1_to_be_inspc).
                    memoryPolicy(MemoryPolicy.NO_CACHE).
                    error(R.drawable.no_image).into(PHOTO1);
        }


        upload.setOnClickListener(v -> UploadNewPHOTOservicecall());

        // Image_name must be set before the dialog is shown because the dialog reads it in its
        // onCreate.
        PHOTO1.setOnClickListener(v -> {
            Image_name = "photo1";
            new CustomDialogClass(RetakeImageInToBeInspect.this).show();

        });

        retake.setOnClickListener(v -> {

                // Coordinates are cleared, then re-read from the preferences keys after
                // getCurrentLocation. They take whatever "latitude", "longitude" and
                // "locationName" hold at that moment, or "" if a key is absent.
                Photo1Lat = "";
                Photo1Lng = "";
                getCurrentLocation();
                this.Photo1Lat = sharedPreferences.getString("latitude","");
                this.Photo1Lng = sharedPreferences.getString("longitude","");
                this.Photo1Location = sharedPreferences.getString("locationName","");
                Log.d("latlng======1=====",Photo1Lat+","+Photo1Lng);
                cameraIntent();

        });

    }

    /**
     * Decodes the image at curretpath, rotates it by its EXIF tag, forces it to 400x800 whatever
     * its aspect ratio, shows it, and encodes it with convertBitMap, then swaps the Upload and
     * Retake buttons.
     */
    private void onCaptureImageResult() {

        File imgFile = new File(curretpath);
        try {
            Bitmap photo = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(imgFile));
            if (photo != null) {
                ExifInterface ei = new ExifInterface(curretpath);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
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
                // Fixed 400x800 output: a 4000x3000 landscape photo with no rotation tag comes out
                // stretched into portrait size.
                photo = Bitmap.createScaledBitmap(photo, 400, 800, true);
                photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                PHOTO1.setImageBitmap(photo);
                img1_bitmap = ((BitmapDrawable) PHOTO1.getDrawable()).getBitmap();
                PHOTO_ENCODED_STRING1 = convertBitMap(img1_bitmap);
                upload.setVisibility(View.VISIBLE);
                retake.setVisibility(View.GONE);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the body with org.json and reparses it into a Gson JsonObject, the type the Retrofit
     * method takes. Only photo1 carries data; photo2 to photo5 and remarks are sent empty. On a
     * JSONException, gsonObject keeps whatever it held before (null on the first call).
     */
    private void UploadNewPHOTOservicecall() {
        progressDialog.showProgress(RetakeImageInToBeInspect.this);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject data = new JSONObject();
            data.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            data.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);
            data.put("photo1", PHOTO_ENCODED_STRING1);
            data.put("photo2", "");
            data.put("photo3", "");
            data.put("photo4", "");
            data.put("photo5", "");
            data.put("isAvailable", "true");
            data.put("lat",Photo1Lat);
            data.put("lng",Photo1Lng);
            data.put("mobile_app_user_name", Mnum);
            data.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            data.put("remarks", "");
            data.put("academic_year",AcadamicYear);
            JsonParser parser = new JsonParser();
            gsonObject = (JsonObject)parser.parse(data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Device id and token travel as separate arguments next to the JSON body.
        Call<SubmitRemarksbean> submitbean= apiInterface.submitphotoremarks(gsonObject,Device_id,TokentId);
        submitbean.enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {
                // The progress dialog is hidden first in both onResponse and onFailure.
                progressDialog.hideProgress();
                // Retrofit gives a null body for non-2xx HTTP responses, which then get the same
                // generic alert as a network failure.
                if (response.body() == null) {
                    ShowRetroAlert.show(RetakeImageInToBeInspect.this);
                    return;
                }
                // Success is the string "200" in the body's status code, not the HTTP code. The
                // dialog cannot be cancelled, so the officer must press OK, which leads back to
                // InspectCollegeActivity.
                if(response.body().getStatusCode().equalsIgnoreCase("200"))
                {

                    new AlertDialog.Builder(RetakeImageInToBeInspect.this)
                            .setCancelable(false)
                            .setMessage(""+response.body().getStatusMessage())
                            .setPositiveButton("OK", (dialog, which) -> {
                                dialog.dismiss();

                                Intent intent = new Intent(RetakeImageInToBeInspect.this, InspectCollegeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }).show();

                }
                else
                {
                    // Any other status shows the server message and stays on this screen.
                    new AlertDialog.Builder(RetakeImageInToBeInspect.this)
                            .setCancelable(false)
                            .setMessage(""+response.body().getStatusMessage())
                            .setPositiveButton("Ok", (dialog, which) ->
                                    dialog.dismiss()).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitRemarksbean> call, Throwable t) {
                progressDialog.hideProgress();
                ShowRetroAlert.show(RetakeImageInToBeInspect.this);
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, InspectCollegeActivity is also started with CLEAR_TOP.
        super.onBackPressed();

        Intent intent = new Intent(RetakeImageInToBeInspect.this, InspectCollegeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    /**
     * Angle 0, or any failure while building the rotated copy, returns the source bitmap
     * unchanged; otherwise a filtered rotated copy is returned.
     */
    public static Bitmap rotateImage(Bitmap source, int angle) {
        if (angle != 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.setRotate(angle);
                return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                        matrix, true);
            } catch (Exception e) {
                if (Log.isLoggable("TAG", Log.ERROR)) {
                    Log.e("TAG", "Exception when trying to orient image", e);
                }
            }
        }
        return source;
    }

    /**
     * Showing a new image hides Retake and reveals Upload, so each visit to this screen allows one
     * capture before upload.
     */
    private void displayAndEncodeImage(Bitmap image) {
        ImageView ivImage = PHOTO1;
        if (ivImage != null) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageBitmap(image);
            PHOTO_ENCODED_STRING1 = convertBase64(image);
            upload.setVisibility(View.VISIBLE);
            retake.setVisibility(View.GONE);
        }
    }
    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT adds line breaks to
     * the output. On any exception the method returns "".
     */
    private String convertBase64(Bitmap image) {
        String base64 = "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64;
    }
    /**
     * Copies the image onto a new mutable bitmap (ARGB_8888 when the source config is null) and
     * draws three red 20px lines upward from the bottom edge: coordinates, then place, then date.
     * For example, with height 800, fm.top -19 and fm.bottom 5, the y positions are 776, 747 and
     * 718. It returns null if creating the copy fails.
     */
    private Bitmap ProcessingBitmap(Bitmap capturePhotoBitmap) {
        LatLng = Photo1Lat + "," + Photo1Lng;
        Cityname = Photo1Location;
        Bitmap mutableBitmap = null;
        Bitmap.Config bitmapConfig;
        try {
            bitmapConfig = capturePhotoBitmap.getConfig();
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            mutableBitmap = Bitmap.createBitmap(capturePhotoBitmap.getWidth(), capturePhotoBitmap.getHeight(),bitmapConfig);
            Canvas canvas = new Canvas(mutableBitmap);
            canvas.drawBitmap(capturePhotoBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
            String date = (String) DateFormat.format("dd/MM/yyyy HH:mm", System.currentTimeMillis());
            if (LatLng != null) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(20);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                Paint.FontMetrics fm = paint.getFontMetrics();
                int xPos = 24;
                float latlong_yPos = mutableBitmap.getHeight() - 5 - Math.abs(fm.top);
                float location_yPos = latlong_yPos - Math.abs(fm.bottom - fm.top)- 5;
                float date_yPos = location_yPos - Math.abs(fm.bottom - fm.top)- 5;

                canvas.drawText(LatLng, xPos, latlong_yPos, paint);
                canvas.drawText(Cityname, xPos, location_yPos, paint);
                canvas.drawText(date, xPos, date_yPos, paint);
            } else {
                Toast.makeText(this, "Caption empty!", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mutableBitmap;
    }

    /**
     * Picks the target size from the raw, unrotated dimensions: 800x400 if wider than tall,
     * otherwise 400x800. Rotation is applied after scaling. For example, a raw 4000x3000 image
     * tagged ROTATE_90 is scaled to 800x400 and then rotated to 400x800. A missing tag counts as
     * NORMAL, which leaves the matrix as identity.
     */
    private Bitmap fixImageOrientation(String imagePath, Bitmap photo) throws IOException {

        android.media.ExifInterface exifInterface = new android.media.ExifInterface(imagePath);
        int orientation = exifInterface.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION,
                android.media.ExifInterface.ORIENTATION_NORMAL);

        Matrix matrix = new Matrix();
        switch (orientation) {
            case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
        }

        int desiredWidth = 800;
        int desiredHeight = 400;
        if (photo.getWidth() <= photo.getHeight()) {
            desiredWidth = 400;
            desiredHeight = 800;
        }

        photo = Bitmap.createScaledBitmap(photo, desiredWidth, desiredHeight, true);
        return Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
    }

    /**
     * The file comes from Utils.createImageFile, and the provider authority must match the
     * FileProvider declared for the app. If creation throws, photoFile keeps its previous value;
     * when that is null, the intent goes out without EXTRA_OUTPUT and the callback ignores the
     * result.
     */
    private void cameraIntent() {
        Intent pictureIntent =new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            photoFile= Utils.createImageFile(this);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        if(photoFile!=null){
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "cgg.gov.in.tsbiecentersinfo.provider", photoFile));
        }
        cameraActivityResultLauncher.launch(pictureIntent);
    }

    /**
     * Creates a uniquely suffixed .jpg in the app-specific external Pictures directory, named
     * JPEG_yyyyMMdd_HHmmss_, and records its path in curretpath for onCaptureImageResult.
     */
    @SuppressLint("SimpleDateFormat")
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        curretpath = image.getAbsolutePath();
        Log.d("image path","camera:::"+curretpath);
        return image;
    }

    /**
     * Same encoding as convertBase64, except that exceptions propagate to the caller.
     */
    public String convertBitMap(Bitmap img_bitmap) {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        img_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
        byte[] ba = bao.toByteArray();
        return Base64.encodeToString(ba, Base64.DEFAULT);
    }
    /**
     * Title-less dialog with a transparent background that shows the current PHOTO1 bitmap in a
     * ZoomableImageView for pinch-zoom viewing.
     */
    private class CustomDialogClass extends Dialog implements View.OnClickListener {

        public Activity c;
        public Dialog d;
        public ImageView Close;
        ImageView display_image;

        public CustomDialogClass(Activity a) {
            super(a);
            this.c = a;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature has to run before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.image_dialog);
            Close = (ImageView) findViewById(R.id.closeImage);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Bitmap setBitMap;

            if(PHOTO1 != null) {
                // If the view's drawable is not a BitmapDrawable, the dialog opens without an
                // image.
                if (Image_name.equalsIgnoreCase("photo1") && PHOTO1.getDrawable() instanceof BitmapDrawable) {
                    setBitMap = ((BitmapDrawable) PHOTO1.getDrawable()).getBitmap();
                    ZoomableImageView display_image = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                    display_image.setImageBitmap(setBitMap);
                }
            }
            Close.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Only the close icon is registered with this listener, and a click on it closes the
            // dialog.
            if(v.getId() == R.id.closeImage){
                dismiss();
            }
            dismiss();
        }
    }
}

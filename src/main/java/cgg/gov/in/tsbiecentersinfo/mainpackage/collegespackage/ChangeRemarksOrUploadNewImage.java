/*
 * Screen where an officer records whether a named room is physically present, then either uploads
 * up to five camera photos with GPS coordinates or sends a text remark. onCreate wires the views,
 * reads the token, mobile number and academic year from shared preferences, takes one location
 * reading and registers the camera launcher. A camera tap sets photo_num and creates a temp file
 * whose path goes into curretpath. The result callback decodes that file, corrects its rotation,
 * scales it, shows it and stores its Base64 text in a static PHOTO_STRING slot. Both send paths
 * build a JSON body and post it through the same submitphotoremarks call.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiInterface;
import cgg.gov.in.tsbiecentersinfo.utils.AppRuntimePermission;
import cgg.gov.in.tsbiecentersinfo.utils.CheckInternet;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import cgg.gov.in.tsbiecentersinfo.utils.ShowRetroAlert;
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

/**
 * Activity holding the per-visit capture state. photo_num, IMAGE_NAME and curretpath each link a
 * user action to a later callback, so each must be set before the callback that reads it runs.
 */
public class ChangeRemarksOrUploadNewImage extends AppCompatActivity {
    ImageView Home;
    CardView RemarksLayout;
    EditText Remarks;
    ImageView PHOTO1, PHOTO2, PHOTO3, PHOTO4, PHOTO5, CAM1,
            CAM2, CAM3, CAM4, CAM5;
    Button Upload, Submit;
    LinearLayout YES_NO_layout,photosLayout;
    TextView question;
    /**
     * Request body built by the most recent call to either send method; both methods write it and
     * then pass it to the same endpoint.
     */
    JsonObject gsonObject;

    /**
     * Slot (1 to 5) that the next camera result fills; set just before every camera launch. While
     * it is 0, a result is decoded but matches no slot and is dropped.
     */
    int photo_num=0;
    GPSTracker gps;
    /**
     * These are static, but onCreate clears them, so a value set during one visit to this screen
     * does not carry into the next instance. Within a visit it stays until a capture overwrites
     * it or a delete sets it to "".
     */
    public static String PHOTO_STRING1,PHOTO_STRING2,PHOTO_STRING3,PHOTO_STRING4,PHOTO_STRING5;
    /**
     * Slot name that the preview dialog acts on; set just before the dialog is built, because the
     * dialog reads it in its own onCreate.
     */
    String IMAGE_NAME="";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * img1_bitmap gates validateFields, so an upload needs slot 1 to hold a photo. Delete sets
     * these to null.
     */
    private Bitmap img1_bitmap, img2_bitmap, img3_bitmap, img4_bitmap, img5_bitmap;
    private Bitmap capturePhotoBitmap;

    /**
     * Request code passed with the fine-location permission request.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Filled once by locationFinder. validateFields treats an exact 0.0 as no fix, which is also
     * the default when GPS could not be read.
     */
    private double mLat, mLng;
    private String TokentId;
    /**
     * String forms of mLat and mLng for the request body; they stay null when locationFinder gets
     * no fix, and JSONObject.put with null drops the lat and lng keys.
     */
    String latitude,longitude;
    private String MOBILE;
    CustomProgressDialog progressDialog;
    String Device_id;
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;
    private String AcadamicYear="";
    /**
     * Absolute path of the file the camera writes to; set by createImageFile and read by
     * onCaptureImageResult, so the two must pair up for each capture. Empty until the first
     * capture.
     */
    String curretpath="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_remarks_or_upload_new_image);
        // Clear the static Base64 slots so photos from an earlier instance of this screen are
        // never sent with this one.
        PHOTO_STRING1=PHOTO_STRING2=PHOTO_STRING3=PHOTO_STRING4=PHOTO_STRING5=null;
        Home = findViewById(R.id.home);

        RemarksLayout=findViewById(R.id.remarkslayout);
        Remarks=findViewById(R.id.remarks_res);

        PHOTO2 = findViewById(R.id.PHOTO2);
        PHOTO3 = findViewById(R.id.PHOTO3);
        PHOTO4 = findViewById(R.id.PHOTO4);
        PHOTO5 = findViewById(R.id.PHOTO5);

        Upload = findViewById(R.id.upload_Button);

        PHOTO1 = findViewById(R.id.PHOTO1);
        CAM1 = findViewById(R.id.CAM1);
        CAM2 = findViewById(R.id.CAM2);
        CAM3 = findViewById(R.id.CAM3);
        CAM4 = findViewById(R.id.CAM4);
        CAM5 = findViewById(R.id.CAM5);
        Submit = findViewById(R.id.submit_Button);

        Switch s = (Switch)findViewById(R.id.switch1);
        // Checked is the "available" state. It is set before the listener is attached, so the
        // listener does not run for this first value and the starting visibility comes from the
        // layout.
        s.setChecked(true);
        YES_NO_layout=(LinearLayout)findViewById(R.id.YES_NO_layout);
        question =(TextView) findViewById(R.id.yes_no_question);

        progressDialog=CustomProgressDialog.getInstance();

        photosLayout=findViewById(R.id.photoslayout);

        // GlobalDeclarations.Room_Name is read once here; a change made later is not shown.
        question.setText("Is "+GlobalDeclarations.Room_Name +" available physically?");

        // Location is read only at this point, so turning GPS on afterwards does not refresh mLat
        // and mLng during this visit.
        locationFinder();

        sharedPreferences=getSharedPreferences("TSBIE",MODE_PRIVATE);
        editor=sharedPreferences.edit();

        // Missing preference keys give "", which is then sent as-is with each request.
        TokentId=sharedPreferences.getString(GlobalDeclarations.TokenId,"");
        MOBILE=sharedPreferences.getString(GlobalDeclarations.mobilenumner,"");
        AcadamicYear=sharedPreferences.getString("AcadamicYear","");

        // Activity result launchers must be registered before the activity is started, which is
        // why this happens in onCreate and not in cameraIntent.
        cameraActivityResultLauncher =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled capture leaves every slot as it was; curretpath already points to the
            // new file, but nothing reads it until the next RESULT_OK.
            if (result.getResultCode() == RESULT_OK) {
                // Process the captured image
                onCaptureImageResult();
            }
        });

        try {
            // ANDROID_ID is passed with every request; if reading it throws, Device_id stays null
            // and is sent that way.
            Device_id = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the dashboard without finishing this screen, so Back returns here.
        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeRemarksOrUploadNewImage.this, OfficerDashboard.class);
                startActivity(intent);
            }
        });
        s.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the photo area and hides the remarks card and Submit; unchecked
                // shows the remarks card and Submit and hides the photos.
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
        // Tapping a thumbnail opens the preview dialog for that slot; IMAGE_NAME must be assigned
        // before the dialog is created because the dialog picks its slot from it.
        PHOTO1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMAGE_NAME="FIRST_IMAGE";
                CustomDialogClass cdd = new CustomDialogClass(ChangeRemarksOrUploadNewImage.this);
                cdd.show();
            }
        });
        PHOTO2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMAGE_NAME="SECOND_IMAGE";
                CustomDialogClass cdd=new CustomDialogClass(ChangeRemarksOrUploadNewImage.this);
                cdd.show();
            }
        });
        PHOTO3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMAGE_NAME="THIRD_IMAGE";
                CustomDialogClass cdd=new CustomDialogClass(ChangeRemarksOrUploadNewImage.this);
                cdd.show();
            }
        });
        PHOTO4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMAGE_NAME="FOURTH_IMAGE";
                CustomDialogClass cdd=new CustomDialogClass(ChangeRemarksOrUploadNewImage.this);
                cdd.show();
            }
        });
        PHOTO5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMAGE_NAME="FIFTH_IMAGE";
                CustomDialogClass cdd=new CustomDialogClass(ChangeRemarksOrUploadNewImage.this);
                cdd.show();
            }
        });

        // The connectivity check comes first; with no connection only a dismiss-only alert appears
        // and nothing is validated or sent.
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckInternet.isOnline(ChangeRemarksOrUploadNewImage.this)){
                    if (ValidateFieldsRemarks()) {
                       CallSubmitRemarksService();
                    }
                }else{
                    AlertDialog.Builder builder=new AlertDialog.Builder(ChangeRemarksOrUploadNewImage.this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.no_internet));
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }
        });
        // Same flow as Submit, but validation needs photo 1 and a location, and the photos body is
        // sent.
        Upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckInternet.isOnline(ChangeRemarksOrUploadNewImage.this)){
                    if (validateFields()) {
                       CallUploadPhotosService();
                    }
                }else{
                    AlertDialog.Builder builder=new AlertDialog.Builder(ChangeRemarksOrUploadNewImage.this);
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.no_internet));
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }
        });

        // Slots 1 to 3 launch the camera directly.
        CAM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_num = 1;
                cameraIntent();
            }
        });

        CAM2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photo_num=2;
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
                // Slots 4 and 5 launch the camera only when AppRuntimePermission.show returns
                // true; otherwise photo_num keeps its previous value.
                if(AppRuntimePermission.show(ChangeRemarksOrUploadNewImage.this,Manifest.permission.CAMERA)) {
                    photo_num = 4;
                    cameraIntent();
                }
            }
        });

        CAM5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppRuntimePermission.show(ChangeRemarksOrUploadNewImage.this,Manifest.permission.CAMERA)) {
                    photo_num = 5;
                    cameraIntent();
                }
            }
        });
    }

    /**
     * Handles a successful capture: decodes the full-size file at curretpath, applies the EXIF
     * rotation, scales the result to 400 by 800, then fills the slot chosen by photo_num with the
     * image and its Base64 PNG text.
     */
    private void onCaptureImageResult(){
        // Determine the file path
        File f = new File(curretpath);

        try {
            // Decode the file path into a Bitmap
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(f));

            if (bitmap != null) {
                // EXIF data is read from the same file. Orientations other than 90, 180 and 270,
                // including undefined and normal, leave the bitmap unchanged.
                ExifInterface exif = new ExifInterface(curretpath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // Rotate the bitmap if necessary based on EXIF data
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
                }

                // Scale the bitmap to a fixed size
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Output is always 400 wide and 800 high whatever the source shape, so a 3000 by
                // 4000 photo and a 4000 by 3000 photo both end up 400 by 800.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 400, 800, true);
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                // Handle different PHOTO variables and set the image
                if (photo_num == 1) {
                    CAM1.setVisibility(View.VISIBLE);
                    CAM1.setImageBitmap(scaledBitmap);
                    img1_bitmap = scaledBitmap;
                    // The drawable holds scaledBitmap, so the Base64 text is the 400 by 800 PNG,
                    // not the original file.
                    PHOTO_STRING1 = convertBitMap(((BitmapDrawable) CAM1.getDrawable()).getBitmap());
                }
                if (photo_num == 2) {
                    CAM2.setVisibility(View.VISIBLE);
                    CAM2.setImageBitmap(scaledBitmap);
                    PHOTO_STRING2 = convertBitMap(((BitmapDrawable) CAM2.getDrawable()).getBitmap());
                }
                if (photo_num == 3) {
                    CAM3.setVisibility(View.VISIBLE);
                    CAM3.setImageBitmap(scaledBitmap);
                    PHOTO_STRING3 = convertBitMap(((BitmapDrawable) CAM3.getDrawable()).getBitmap());
                }
                if (photo_num == 4) {
                    CAM4.setVisibility(View.VISIBLE);
                    CAM4.setImageBitmap(scaledBitmap);
                    PHOTO_STRING4 = convertBitMap(((BitmapDrawable) CAM4.getDrawable()).getBitmap());
                }
                if (photo_num == 5) {
                    CAM5.setVisibility(View.VISIBLE);
                    CAM5.setImageBitmap(scaledBitmap);
                    PHOTO_STRING5 = convertBitMap(((BitmapDrawable) CAM5.getDrawable()).getBitmap());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects only an empty field; a remark of spaces has length above 0 and passes.
     */
    private boolean ValidateFieldsRemarks() {
        if (Remarks.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter remarks", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Builds the capture intent and, when a file could be made, tells the camera to write the
     * full-size image there through a content URI.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Attach the output file only if it was successfully created
        if (photoFile != null) {
            // FileProvider needs this authority to match a provider declared by the app, or
            // getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "cgg.gov.in.tsbiecentersinfo.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        }
        cameraActivityResultLauncher.launch(takePictureIntent);
    }

    /**
     * Makes an empty .jpg in the app's external pictures directory and records its path. The
     * "JPEG_" prefix plus a timestamp to the second names it, and createTempFile adds random
     * characters, so two captures in the same second still get separate files.
     */
    private File createImageFile() throws IOException {
        // Generate a unique file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        // Directory for saving the photo
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown so cameraIntent sees the failure; curretpath is then left unchanged because
            // the assignment below is skipped.
            throw e;
        }

        // Save file path for reading the captured image later
        curretpath = image.getAbsolutePath();
        Log.d("image path", "camera:::" + curretpath);
        return image;
    }



    /**
     * Returns a new bitmap rotated clockwise by the given degrees. For 0, or if creating the
     * bitmap fails, it returns the input unchanged. A 90-degree turn swaps width and height, so
     * 3000 by 4000 becomes 4000 by 3000.
     */
    public static Bitmap rotateImage(Bitmap imageToOrient, int degreesToRotate) {
        Bitmap rotatedImage = imageToOrient;
        try {
            if (degreesToRotate != 0) {
                final Matrix matrix = new Matrix();
                matrix.setRotate(degreesToRotate);

                rotatedImage = Bitmap.createBitmap(imageToOrient, 0, 0, imageToOrient.getWidth(), imageToOrient.getHeight(), matrix, true);
            }
        } catch (Exception e) {
            // The error is logged only when the "TAG" tag is loggable at ERROR level, so by
            // default it may be silent.
            if (Log.isLoggable("TAG", Log.ERROR)) {
                Log.e("TAG", "Exception when trying to orient image", e);
            }
        }
        return rotatedImage;
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts the
     * asynchronous permission request with code 99 and returns false at once; both rationale
     * branches make the same request, and the user's answer is not known when this returns.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // ask for permission
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }
    /**
     * Checks in a fixed order and reports only the first failure: photo 1, then latitude, then
     * longitude. Either coordinate at exactly 0.0 gives the location message.
     */
    private boolean validateFields() {
        if (img1_bitmap == null) {
            Toast.makeText(ChangeRemarksOrUploadNewImage.this, "Please capture photo", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mLat == 0.0) {
            Toast.makeText(ChangeRemarksOrUploadNewImage.this, "Please enable current location", Toast.LENGTH_SHORT).show();
            return false;
        } else if (mLng == 0.0) {
            Toast.makeText(ChangeRemarksOrUploadNewImage.this, "Please enable current location", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Reads the small preview bitmap that a camera result intent carries in its "data" extra,
     * shows it in PHOTO1 and swaps out the CAM1 icon, then stores the bitmap and its Base64 text
     * for slot 1. A null intent changes nothing.
     */
    private void onCaptureImageResult1(Intent data) {
        if (data != null) {
            capturePhotoBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            capturePhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            PHOTO1.setVisibility(View.VISIBLE);
            CAM1.setVisibility(View.GONE);
            PHOTO1.setImageBitmap(capturePhotoBitmap);
            img1_bitmap = ((BitmapDrawable) PHOTO1.getDrawable()).getBitmap();
            PHOTO_STRING1 = convertBitMap(img1_bitmap);
        }
    }

    /**
     * Same steps as the slot 1 version, applied to PHOTO2, CAM2, img2_bitmap and PHOTO_STRING2.
     */
    private void onCaptureImageResult2(Intent data) {
        if (data != null) {
            capturePhotoBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            capturePhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            PHOTO2.setVisibility(View.VISIBLE);
            CAM2.setVisibility(View.GONE);
            PHOTO2.setImageBitmap(capturePhotoBitmap);
            img2_bitmap = ((BitmapDrawable) PHOTO2.getDrawable()).getBitmap();
            PHOTO_STRING2 = convertBitMap(img2_bitmap);
        }
    }

    /**
     * Same steps as the slot 1 version, for slot 3.
     */
    private void onCaptureImageResult3(Intent data) {
        if (data != null) {
            capturePhotoBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            capturePhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            PHOTO3.setVisibility(View.VISIBLE);
            CAM3.setVisibility(View.GONE);
            PHOTO3.setImageBitmap(capturePhotoBitmap);
            img3_bitmap = ((BitmapDrawable) PHOTO3.getDrawable()).getBitmap();
            PHOTO_STRING3 = convertBitMap(img3_bitmap);
        }
    }

    /**
     * Same steps as the slot 1 version, for slot 4.
     */
    private void onCaptureImageResult4(Intent data) {
        if (data != null) {
            capturePhotoBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            capturePhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            PHOTO4.setVisibility(View.VISIBLE);
            CAM4.setVisibility(View.GONE);
            PHOTO4.setImageBitmap(capturePhotoBitmap);
            img4_bitmap = ((BitmapDrawable) PHOTO4.getDrawable()).getBitmap();
            PHOTO_STRING4 = convertBitMap(img4_bitmap);
        }
    }

    /**
     * Same steps as the slot 1 version, for slot 5.
     */
    private void onCaptureImageResult5(Intent data) {
        if (data != null) {
            capturePhotoBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            capturePhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            PHOTO5.setVisibility(View.VISIBLE);
            CAM5.setVisibility(View.GONE);
            PHOTO5.setImageBitmap(capturePhotoBitmap);
            img5_bitmap = ((BitmapDrawable) PHOTO5.getDrawable()).getBitmap();
            PHOTO_STRING5 = convertBitMap(img5_bitmap);
        }
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT breaks the output
     * into lines with newline characters, and those newlines are sent as part of each photo
     * string.
     */
    public  String convertBitMap(Bitmap img_bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        img_bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Takes one reading from GPSTracker; when location cannot be read it only shows the settings
     * prompt, leaving mLat and mLng at 0.0 and the string forms null.
     */
    private void locationFinder() {
        gps = new GPSTracker(this);
        if (gps.canGetLocation()) {
            mLat = gps.getLatitude();
            mLng = gps.getLongitude();
            latitude = String.valueOf(mLat);
            longitude = String.valueOf(mLng);

        } else {
            gps.showSettingsAlert();
        }
    }

    /**
     * Full-screen preview of one captured slot with delete, retake and close actions. The slot
     * comes from IMAGE_NAME as it was when the dialog's onCreate ran, which is on its first show.
     */
    private class CustomDialogClass extends Dialog implements android.view.View.OnClickListener {
        public Activity c;
        public ImageView Close;
        public Button delete, retake;
        public CustomDialogClass(Activity a) {
            super(a);
            this.c = a;

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before setContentView, or Android throws an
            // AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.image_dialog_for_insp_img);
            Close = (ImageView) findViewById(R.id.closeImage);
            delete = (Button) findViewById(R.id.delete_but);
            retake = (Button) findViewById(R.id.Retake_but);

            // Slot 1 previews from img1_bitmap, while slots 2 to 5 read the bitmap back from their
            // PHOTO views.
            if(PHOTO1!=null && IMAGE_NAME.equalsIgnoreCase("FIRST_IMAGE")){
                Bitmap img=img1_bitmap;
                ZoomableImageView image_view = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                image_view.setImageBitmap(img);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete sets the string to "" rather than null, so a later upload still
                        // sends the photo1 key, with an empty value.
                        PHOTO1.setVisibility(View.GONE);
                        CAM1.setVisibility(View.VISIBLE);
                        img1_bitmap=null;
                        PHOTO_STRING1="";
                        dismiss();
                    }
                });
                retake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retake reuses the activity's camera flow; the new image arrives later
                        // through onCaptureImageResult, after this dialog has already been
                        // dismissed.
                        photo_num=1;
                        cameraIntent();
                        dismiss();
                    }
                });
            }
            // Same delete and retake wiring as slot 1, for slot 2.
            if( PHOTO2!=null && IMAGE_NAME.equalsIgnoreCase("SECOND_IMAGE")){
                Bitmap img=((BitmapDrawable)PHOTO2.getDrawable()).getBitmap();
                ZoomableImageView image_view = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                image_view.setImageBitmap(img);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PHOTO2.setVisibility(View.GONE);
                        CAM2.setVisibility(View.VISIBLE);
                        img2_bitmap=null;
                        PHOTO_STRING2="";
                        dismiss();
                    }
                });
                retake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photo_num=2;
                        cameraIntent();
                        dismiss();
                    }
                });
            }
            // Same wiring for slot 3.
            if(PHOTO3!=null && IMAGE_NAME.equalsIgnoreCase("THIRD_IMAGE")){
                Bitmap img=((BitmapDrawable)PHOTO3.getDrawable()).getBitmap();
                ZoomableImageView image_view = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                image_view.setImageBitmap(img);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PHOTO3.setVisibility(View.GONE);
                        CAM3.setVisibility(View.VISIBLE);
                        img3_bitmap=null;
                        PHOTO_STRING3="";
                        dismiss();
                    }
                });
                retake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photo_num=3;
                        cameraIntent();
                        dismiss();
                    }
                });
            }
            // Same wiring for slot 4.
            if(PHOTO4!=null && IMAGE_NAME.equalsIgnoreCase("FOURTH_IMAGE")){
                Bitmap img=((BitmapDrawable)PHOTO4.getDrawable()).getBitmap();
                ZoomableImageView image_view = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                image_view.setImageBitmap(img);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PHOTO4.setVisibility(View.GONE);
                        CAM4.setVisibility(View.VISIBLE);
                        img4_bitmap=null;
                        PHOTO_STRING4="";
                        dismiss();
                    }
                });
                retake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photo_num=4;
                        cameraIntent();
                        dismiss();
                    }
                });
            }
            // Same wiring for slot 5.
            if(PHOTO5!=null && IMAGE_NAME.equalsIgnoreCase("FIFTH_IMAGE")){
                Bitmap img=((BitmapDrawable)PHOTO5.getDrawable()).getBitmap();
                ZoomableImageView image_view = (ZoomableImageView) findViewById(R.id.display_image_Bitmap);
                image_view.setImageBitmap(img);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PHOTO5.setVisibility(View.GONE);
                        CAM5.setVisibility(View.VISIBLE);
                        img5_bitmap=null;
                        PHOTO_STRING5="";
                        dismiss();
                    }
                });
                retake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photo_num=5;
                        cameraIntent();
                        dismiss();
                    }
                });
            }
            // Only the close icon is routed to this dialog's own onClick; delete and retake use
            // the listeners set above.
            Close.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any click that reaches this method closes the dialog, whether or not it came from
            // the close icon.
            if (v.getId() == R.id.closeImage) {
                dismiss();
            }
            dismiss();
        }
    }

    /**
     * Sends the "not available" answer: five empty photo strings, isAvailable "false" and the
     * typed remark, plus college, category, location, user, IP and academic year from shared
     * globals.
     */
    private void CallSubmitRemarksService() {
        progressDialog.showProgress(ChangeRemarksOrUploadNewImage.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            jsonObject.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);

            jsonObject.put("photo1", "");
            jsonObject.put("photo2", "");
            jsonObject.put("photo3", "");
            jsonObject.put("photo4", "");
            jsonObject.put("photo5", "");
            jsonObject.put("isAvailable", "false");
            // These may be null when no location was found, in which case put drops the keys; this
            // path does not check location.
            jsonObject.put("lat", latitude);
            jsonObject.put("lng", longitude);
            jsonObject.put("mobile_app_user_name", MOBILE);
            jsonObject.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            jsonObject.put("remarks", Remarks.getText().toString());
            jsonObject.put("academic_year", AcadamicYear);

            JsonParser jsonParser = new JsonParser();
            // The org.json body is turned into text and parsed back as a Gson JsonObject for the
            // API call. On JSONException, gsonObject keeps whatever it held before, which is null
            // on the first call.
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Retrofit runs this asynchronously and delivers the callbacks on the main thread, so the
        // dialogs below can be shown directly.
        apiService.submitphotoremarks(gsonObject, Device_id, TokentId).enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {
                progressDialog.hideProgress();
                // A null body, seen for example on non-2xx replies, shows the shared error alert;
                // the progress dialog has already been hidden.
                if (response.body() == null) {
                    ShowRetroAlert.show(ChangeRemarksOrUploadNewImage.this);
                    return;
                }
                // This path treats status "202" as success, while the photo upload path expects
                // "200"; any other code shows the server's message in a dismiss-only alert.
                if (response.body().getStatusCode().equalsIgnoreCase("202")) {

                    new AlertDialog.Builder(ChangeRemarksOrUploadNewImage.this)
                            .setCancelable(false)
                            .setMessage(response.body().getStatusMessage() + "")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Opens the dashboard without finishing this screen.
                                    startActivity(new Intent(ChangeRemarksOrUploadNewImage.this, OfficerDashboard.class));
                                }
                            }).show();
                }else {
                    AlertDialog.Builder builder=new AlertDialog.Builder(ChangeRemarksOrUploadNewImage.this);
                    builder.setCancelable(false);
                    builder.setMessage(response.body().getStatusMessage()+"");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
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
                ShowRetroAlert.show(ChangeRemarksOrUploadNewImage.this);
            }
        });

    }

    /**
     * Sends the "available" answer with the five Base64 photos and empty remarks. A slot that was
     * never captured in this visit holds null, and put with null removes that key from the body.
     */
    private void CallUploadPhotosService() {
        progressDialog.showProgress(ChangeRemarksOrUploadNewImage.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            jsonObject.put("img_category_id", GlobalDeclarations.IMAGE_CAT_ID_IN_INSPC_RES);

            jsonObject.put("photo1", PHOTO_STRING1);
            jsonObject.put("photo2", PHOTO_STRING2);
            jsonObject.put("photo3", PHOTO_STRING3);
            jsonObject.put("photo4", PHOTO_STRING4);
            jsonObject.put("photo5", PHOTO_STRING5);
            // Unlike the remarks path, the answer here is "true" and remarks is sent empty.
            jsonObject.put("isAvailable", "true");
            jsonObject.put("lat", latitude);
            jsonObject.put("lng", longitude);
            jsonObject.put("mobile_app_user_name", MOBILE);
            jsonObject.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            jsonObject.put("remarks","");
            jsonObject.put("academic_year", AcadamicYear);

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiService.submitphotoremarks(gsonObject,Device_id,TokentId).enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {
                progressDialog.hideProgress();
                if (response.body() == null) {
                    ShowRetroAlert.show(ChangeRemarksOrUploadNewImage.this);
                    return;
                }
                // Photo upload success is status "200"; anything else shows the server message and
                // stays on this screen so the user can retry.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {

                    new AlertDialog.Builder(ChangeRemarksOrUploadNewImage.this)
                            .setCancelable(false)
                            .setMessage(response.body().getStatusMessage()+"")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(new Intent(ChangeRemarksOrUploadNewImage.this, OfficerDashboard.class));
                                }
                            }).show();
                }else {
                    AlertDialog.Builder builder=new AlertDialog.Builder(ChangeRemarksOrUploadNewImage.this);
                    builder.setCancelable(false);
                    builder.setMessage(response.body().getStatusMessage()+"");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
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
                ShowRetroAlert.show(ChangeRemarksOrUploadNewImage.this);
            }
        });
    }

    /**
     * super.onBackPressed finishes this screen; the college details screen is then opened in its
     * place, and finish is called again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ChangeRemarksOrUploadNewImage.this, InspectedCollegesDetails.class);
        startActivity(intent);
        finish();
    }
}

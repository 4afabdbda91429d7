/*
 * Runs the officer's college inspection screen. It shows the selected college's details and room
 * checklist from GlobalDeclarations, captures one building photo and submits the inspection. A
 * capture flows from cameraIntent through the registered result launcher into fixImageOrientation,
 * then ProcessingBitmap, which stamps coordinates, place name and time, then
 * displayAndEncodeImage, which leaves a Base64 PNG in PHOTO_ENCODED_STRING1. Submitting first
 * posts that photo through CallUploadPhotosService and, only on a "200" status, chains to
 * callSubmitService for the final remarks submission. The photo location fields, the photo file
 * and the encoded string are shared activity state, and photoFile is carried across recreation
 * through the saved instance state.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.adapters.RoomsInfoAdapter;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomImagesInfoBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.RoomsInfo;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitAllUploadsBean;
import cgg.gov.in.tsbiecentersinfo.beanmodule.SubmitRemarksbean;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.WrapContentLinearLayoutManager;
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

public class InspectCollegeActivity extends BaseActivity {

    /**
     * Token, device id and mobile number are read once in onCreate and sent with both service
     * calls; Device_id stays null if reading ANDROID_ID throws.
     */
    String TokentId, Device_id,MOBILE;
    TextView clg_code_res, collegename_res, college_address_res, clg_id_res, renewal_res, pincode_res, academic_res, accomodation_res;
    private RoomsInfoAdapter mAdapter;
    GPSTracker gps;
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;
    SharedPreferences sharedPreferences;
    CustomProgressDialog progressDialog;
    SharedPreferences.Editor editor;
    RecyclerView recyclerView;
    LinearLayout ll_image;
    EditText remarks;
    Button retake, clear, submit;
    ImageView CAM1, img_building_photo, Home;
    /**
     * curretpath holds the path of a file made by the local createImageFile and is read back by
     * onCaptureImageResult; AcadamicYear comes from preferences and is sent with both requests.
     */
    private String curretpath = "", AcadamicYear = "";
    /**
     * Target file for the camera app's output. cameraIntent sets it, the result callback decodes
     * it, and onSaveInstanceState and onCreate carry its path across activity recreation so the
     * callback can still find the file.
     */
    File photoFile = null;
    private Bitmap img1_bitmap, capturePhotoBitmap, bm;
    /**
     * Coordinates and place name captured when a camera button is tapped; ProcessingBitmap draws
     * them onto the photo and CallUploadPhotosService sends the coordinates as lat and lng.
     */
    private String Photo1Lat = "", Photo1Lng = "", Photo1Location, Cityname = "", LatLng = "";
    /**
     * Request body shared by both service calls; each call rebuilds it before enqueuing, and the
     * upload callback logs it.
     */
    JsonObject gsonObject;
    private static int REQUEST_CAMERA;
    /**
     * Base64 PNG of the current photo. An empty value means no photo: the clear button resets it
     * to empty, validateFields rejects it, and it is sent as photo1.
     */
    private String PHOTO_ENCODED_STRING1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture target before the launcher is registered, so a result delivered to
        // a recreated activity still decodes the right file.
        if (savedInstanceState != null && savedInstanceState.getString("photoFilePath") != null) {
            photoFile = new File(savedInstanceState.getString("photoFilePath"));
        }
        setContentView(R.layout.activity_inspect_college);
        initviews();
        // Mode 0 is MODE_PRIVATE. Missing keys come back as empty strings, which are then sent as
        // they are in the requests.
        sharedPreferences = getSharedPreferences("TSBIE", 0);
        editor = sharedPreferences.edit();
        TokentId = sharedPreferences.getString(GlobalDeclarations.TokenId, "");
        MOBILE = sharedPreferences.getString(GlobalDeclarations.mobilenumner, "");
        AcadamicYear = sharedPreferences.getString("AcadamicYear", "");
        try {
            Device_id = android.provider.Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A previously uploaded building photo URL is only displayed. PHOTO_ENCODED_STRING1 stays
        // empty, so validateFields still demands a fresh capture before submitting, and the clear
        // button stays hidden in this branch.
        if (GlobalDeclarations.BUILDING_PHOTO.equalsIgnoreCase("")) {
            img_building_photo.setVisibility(View.GONE);
            CAM1.setVisibility(View.VISIBLE);
            retake.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);
        } else {
            img_building_photo.setVisibility(View.VISIBLE);
            CAM1.setVisibility(View.GONE);
            retake.setVisibility(View.VISIBLE);
            // NO_CACHE makes Picasso skip its memory cache, so a photo replaced at the same URL is
            // not served from memory.
            Picasso.get()
                    .load(GlobalDeclarations.BUILDING_PHOTO)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(R.drawable.no_image)
                    .into(img_building_photo);
        }
        // Registration has to happen here, before the activity starts, as the Activity Result API
        // requires. The callback needs both RESULT_OK and a non-null photoFile, because the
        // full-size image is read from the file passed as EXTRA_OUTPUT, not from the result
        // intent.
        cameraActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && photoFile != null) {
                        //for rotate issue
                        try {
                            Uri uri = Uri.fromFile(photoFile);
                            // getBitmap decodes the full-resolution file, which is why the result
                            // is downscaled right after.
                            Bitmap capturePhotoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            if (capturePhotoBitmap != null) {
                                // Order matters: rotation and scaling come first, so the watermark
                                // is drawn upright and at the final 800x400 or 400x800 size.
                                displayAndEncodeImage(ProcessingBitmap(fixImageOrientation(photoFile.getAbsolutePath(), capturePhotoBitmap)));
                            }
                        } catch (IOException ie) {
                            ie.printStackTrace();
                        }
                    }
                });
        try {
            // With a null or empty room list no adapter is attached and the list stays blank;
            // CheckForSubmit treats that case as all rooms complete.
            if (GlobalDeclarations.ROOM_INFO_LIST != null && GlobalDeclarations.ROOM_INFO_LIST.size() > 0) {
                mAdapter = new RoomsInfoAdapter(GlobalDeclarations.ROOM_INFO_LIST, this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowRetroAlert.show(this);
        }

        // Opens a dialog that shows the currently displayed photo in a zoomable view.
        img_building_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogClass cdd = new CustomDialogClass(InspectCollegeActivity.this);
                cdd.show();
            }
        });
        retake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The location fields are reset and then read from the latitude, longitude and
                // locationName preferences right after getCurrentLocation and before the camera
                // opens, so the watermark and upload use whatever those preferences hold at the
                // tap, not at the capture.
                Photo1Lat = "";
                Photo1Lng = "";
                getCurrentLocation();
                Photo1Lat = sharedPreferences.getString("latitude", "");
                Photo1Lng = sharedPreferences.getString("longitude", "");
                Photo1Location = sharedPreferences.getString("locationName", "");
                Log.d("latlng======1=====", Photo1Lat + "," + Photo1Lng);
                cameraIntent();

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dropping the encoded string makes validateFields fail until a new capture;
                // img1_bitmap is reset too, while the hidden ImageView keeps its last bitmap.
                PHOTO_ENCODED_STRING1 = "";
                img1_bitmap = null;
                img_building_photo.setVisibility(View.GONE);
                retake.setVisibility(View.GONE);
                clear.setVisibility(View.GONE);
                CAM1.setVisibility(View.VISIBLE);

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // CheckForSubmit is evaluated before the flag check and can throw. For
                // "Affiliation" flags only connectivity and the photo are checked. For other flags
                // all rooms must pass and remarks must be entered; the upload then starts when the
                // device is online and a photo is present.
                Boolean SubmitAllRooms = CheckForSubmit();
                if (GlobalDeclarations.renwalflagtype.contains("Affiliation")) {
                    if (CheckInternet.isOnline(InspectCollegeActivity.this)) {
                        if (validateFields()) {
                            CallUploadPhotosService();
                        }
                    } else {
                        // Offline on the affiliation flow gets a blocking dialog, whereas the
                        // other flow only shows a toast.
                        AlertDialog.Builder builder = new AlertDialog.Builder(InspectCollegeActivity.this);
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
                } else {
                    if (SubmitAllRooms) {
                        if (!remarks.getText().toString().isEmpty()) {
                            if (CheckInternet.isOnline(InspectCollegeActivity.this)) {
                                if (validateFields()) {
                                    CallUploadPhotosService();
                                }
                            } else {
                                Toast.makeText(InspectCollegeActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(InspectCollegeActivity.this, "Please enter remarks", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(InspectCollegeActivity.this);
                        builder.setCancelable(false);
                        builder.setMessage("Please capture all Rooms information for final submission ");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                }
            }
        });
        CAM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same capture path as retake; CAM1 is the button shown while no photo is present.
                Photo1Lat = "";
                Photo1Lng = "";
                getCurrentLocation();
                Photo1Lat = sharedPreferences.getString("latitude", "");
                Photo1Lng = sharedPreferences.getString("longitude", "");
                Photo1Location = sharedPreferences.getString("locationName", "");
                Log.d("latlng======1=====", Photo1Lat + "," + Photo1Lng);
                cameraIntent();

            }
        });

        Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP finishes every activity above an existing OfficerDashboard in the
                // task, this screen included, instead of stacking a new dashboard on top.
                Intent intent = new Intent(InspectCollegeActivity.this, OfficerDashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });
    }

    /**
     * Views are touched only when the layout was inflated; the new encoding replaces any earlier
     * capture.
     */
    private void displayAndEncodeImage(Bitmap photoBitmap)
    {
        if(img_building_photo!=null)
        {
            img_building_photo.setVisibility(View.VISIBLE);
            img_building_photo.setImageBitmap(photoBitmap);
            CAM1.setVisibility(View.GONE);
            clear.setVisibility(View.VISIBLE);
            retake.setVisibility(View.VISIBLE);
            PHOTO_ENCODED_STRING1=convertBase64(photoBitmap);
        }
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect, and Base64.DEFAULT wraps the
     * output with line breaks. Any failure, including a null bitmap from ProcessingBitmap, is
     * caught and yields an empty string, which validateFields then treats as no photo.
     */
    private String convertBase64(Bitmap photoBitmap)
    {
        String base64="";
        try
        {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * Copies the photo onto a new bitmap and stamps three red 20px text lines near the bottom-left
     * corner, 24px from the left edge. Returns null if the copy fails, and the copy with only the
     * lines drawn so far if drawing text throws.
     */
    private Bitmap ProcessingBitmap(Bitmap capturePhotoBitmap) {
        LatLng = Photo1Lat + "," + Photo1Lng;
        Cityname = Photo1Location;
        Bitmap bm = null;
        try {
            Bitmap.Config bitmapConfig = capturePhotoBitmap.getConfig();
            // getConfig can return null for some bitmap formats; ARGB_8888 is the fallback so
            // createBitmap gets a valid config.
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            bm = Bitmap.createBitmap(capturePhotoBitmap.getWidth(), capturePhotoBitmap.getHeight(), bitmapConfig);

            Canvas canvas = new Canvas(bm);
            canvas.drawBitmap(capturePhotoBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

            // The time stamped is when processing runs, after the camera returns, in the device's
            // local time.
            String timestamp = (String) DateFormat.format("dd/MM/yyyy HH:mm", System.currentTimeMillis());

            if (LatLng != null) {
                Paint myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                myPaint.setTextSize(20);
                myPaint.setStyle(Paint.Style.FILL);
                myPaint.setColor(Color.RED);


                //get bound of all text
                Paint.FontMetrics fmLatlng = myPaint.getFontMetrics();
                // Lines stack upward from the bottom edge. With a 400px-high bitmap and, say, top
                // -19 and bottom 5, the coordinates sit at 400-5-19=376, the place name at
                // 376-24-5=347 and the timestamp at 347-24-5=318, so each step is one line height
                // plus 5px.
                float heightLatit = bm.getHeight() - 5 - Math.abs(fmLatlng.top);

                float heightCityname= heightLatit- Math.abs(fmLatlng.bottom-fmLatlng.top)-5;

                float heightTimestamp = heightCityname - Math.abs(fmLatlng.bottom-fmLatlng.top)-5;

                canvas.drawText(LatLng,24, heightLatit, myPaint);
                canvas.drawText(Cityname,24, heightCityname, myPaint);
                canvas.drawText(timestamp, 24,  heightTimestamp, myPaint);
            } else {
                Toast.makeText(this, "Caption empty!", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Reads the EXIF orientation from the saved file, because the decoded bitmap does not apply
     * it. Only the 90, 180 and 270 degree tags rotate; flips and the default leave the matrix as
     * identity.
     */
    private Bitmap fixImageOrientation(String ImagefilePath, Bitmap capturePhotoBitmap) throws IOException {
        ExifInterface ei = new ExifInterface(ImagefilePath);
        int Orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();

        switch (Orientation) {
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

        int w = capturePhotoBitmap.getWidth();
        int h = capturePhotoBitmap.getHeight();

        int finalw, finalh;

        // Size is forced from the raw stored dimensions, ignoring aspect ratio: a 4000x3000 frame
        // becomes 800x400, and with ROTATE_90 the later rotation turns it into 400x800. A square
        // frame takes the 400x800 branch.
        if (w > h) {
            finalw = 800;
            finalh = 400;
        } else {
            finalw = 400;
            finalh = 800;
        }

        Bitmap scaledbitmap = Bitmap.createScaledBitmap(capturePhotoBitmap, finalw, finalh, true);
        // Rotation is applied after scaling, so it works on the small bitmap; with an identity
        // matrix the scaled pixels pass through unchanged.
        Bitmap rotatedBitmap = Bitmap.createBitmap(scaledbitmap, 0, 0, scaledbitmap.getWidth(), scaledbitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    /**
     * Rotates by the given degrees; createBitmap with the matrix places the rotated result inside
     * a new bitmap. Zero degrees, or any exception, returns the input bitmap itself.
     */
    public static Bitmap rotateImage(Bitmap imageToOrient, int degreesToRotate) {
        Bitmap rotatedImage = imageToOrient;
        if (degreesToRotate != 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.setRotate(degreesToRotate);
                rotatedImage =
                        Bitmap.createBitmap(imageToOrient, 0, 0, imageToOrient.getWidth(), imageToOrient.getHeight(), matrix, true);
            } catch (Exception e) {
                if (Log.isLoggable("TAG", Log.ERROR)) {
                    Log.e("TAG", "Exception when trying to orient image", e);
                }
            }
        }
        return rotatedImage;
    }

    /**
     * Decodes the file at curretpath, forces it to 400x800 and shows it, then encodes the bitmap
     * taken back from the ImageView as Base64 PNG into PHOTO_ENCODED_STRING1.
     */
    private void onCaptureImageResult() {
        Bitmap bm;
        File imgFile = new File(curretpath);
        try {
            bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.fromFile(imgFile));
            if (bm != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                Bitmap photo = Bitmap.createScaledBitmap(bm, 400, 800, true);
                photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                img_building_photo.setVisibility(View.VISIBLE);
                CAM1.setVisibility(View.GONE);
                clear.setVisibility(View.VISIBLE);
                retake.setVisibility(View.VISIBLE);
                img_building_photo.setImageBitmap(photo);

                img1_bitmap = ((BitmapDrawable) img_building_photo.getDrawable()).getBitmap();
                PHOTO_ENCODED_STRING1 = convertBitMap(img1_bitmap);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same encoding as convertBase64 but without the catch, so a null bitmap throws here instead
     * of yielding an empty string.
     */
    public String convertBitMap(Bitmap old_bitmap) {
        String base64Image = "";
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        old_bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        base64Image = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return base64Image;
    }

    /**
     * The photo is the only requirement checked here; remarks are checked in the submit handler,
     * and only for the non-affiliation flow.
     */
    private boolean validateFields() {

        if (PHOTO_ENCODED_STRING1.isEmpty()) {
            Toast.makeText(this, "Please capture photo", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Utils.createImageFile is used here, not this class's createImageFile, so a capture does
        // not update curretpath.
        try {
            photoFile = Utils.createImageFile(this /* Context */);
        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
        }
        // If file creation throws, photoFile keeps whatever value it had and the camera launches
        // without EXTRA_OUTPUT whenever that value is null.
        if (photoFile != null) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            Uri photoUri = FileProvider.getUriForFile(this, "cgg.gov.in.tsbiecentersinfo.provider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        cameraActivityResultLauncher.launch(intent);
    }

    /**
     * Creates a uniquely named .jpg, prefixed with the current timestamp, in the app's external
     * Pictures directory and records its path in curretpath; returns null if creation fails.
     */
    private File createImageFile() throws IOException {
        final String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    directory      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (imageFile != null)
            curretpath = imageFile.getAbsolutePath();
        Log.d("image path", "camera:::" + curretpath);
        return imageFile;
    }

    /**
     * Walks every room in ROOM_INFO_LIST. A room's image category id may be a comma-separated list
     * such as "3,4". Each id passes if a RoomImagesInfoBean with that category id
     * (case-insensitive) has a non-empty isAvailable, or if SubmittedImgs or SubmittedRemarks
     * contains it. The first id failing all three checks makes the method return false.
     */
    public boolean CheckForSubmit() {
        try {
            if (GlobalDeclarations.ROOM_INFO_LIST != null && GlobalDeclarations.ROOM_INFO_LIST.size() > 0) {
                for (RoomsInfo rooms : GlobalDeclarations.ROOM_INFO_LIST) {
                    if (rooms.getImgCatId().contains(",")) {
                        String[] bothrooms = rooms.getImgCatId().split(",");
                        for (String splitroomid : bothrooms) {
                            // Example: for "3,4" with image info for category 3 marked "true" and
                            // none for 4, id 3 passes on its own and id 4 passes only if "4" is in
                            // SubmittedImgs or SubmittedRemarks.
                            boolean istrue = false;
                            for (RoomImagesInfoBean checkList : rooms.getRoomImagesInfo()) {
                                if (splitroomid.equalsIgnoreCase(checkList.getImgCategoryId())) {
                                    if (!checkList.getIsAvailable().isEmpty()) {
                                        istrue = true;
                                    }
                                }
                                if (istrue) {
                                    break;
                                }
                            }
                            if (!istrue) {
                                if (!GlobalDeclarations.SubmittedImgs.contains(splitroomid)) {
                                    if (!GlobalDeclarations.SubmittedRemarks.contains(splitroomid)) {
                                        return false;
                                    }
                                }
                            }
                        }
                    } else {
                        // A single id follows the same rule without splitting.
                        boolean istrue = false;
                        for (RoomImagesInfoBean checkList : rooms.getRoomImagesInfo()) {
                            if (rooms.getImgCatId().equalsIgnoreCase(checkList.getImgCategoryId())) {
                                if (!checkList.getIsAvailable().isEmpty()) {
                                    istrue = true;
                                }
                            }
                            if (istrue) {
                                break;
                            }
                        }
                        if (!istrue) {
                            if (!GlobalDeclarations.SubmittedImgs.contains(rooms.getImgCatId())) {
                                if (!GlobalDeclarations.SubmittedRemarks.contains(rooms.getImgCatId())) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            // A null or empty room list also reaches here and counts as complete.
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Final step, reached only from the photo upload's "200" response. It sends the typed remarks
     * with inspectionflag "true" and a freshly read local IP address, whereas the upload sends
     * GlobalDeclarations.IP_ADDRESS. The device id and token travel as separate call arguments.
     */
    private void callSubmitService() {
        progressDialog.showProgress(InspectCollegeActivity.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("remarks", remarks.getText().toString());
            jsonObject.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            jsonObject.put("ipAddress", Utils.getLocalIpAddress());
            jsonObject.put("mobile_app_user_name", MOBILE);
            jsonObject.put("inspectionflag", "true");
            jsonObject.put("academic_year", AcadamicYear);

            JsonParser jsonParser = new JsonParser();
            // The org.json body is reparsed into a Gson JsonObject, the type the Retrofit call
            // takes.
            gsonObject = (JsonObject) jsonParser.parse(String.valueOf(jsonObject.toString()));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        //pass values to the service interface
        apiService.submitAllUploads(gsonObject, Device_id, TokentId).enqueue(new Callback<SubmitAllUploadsBean>() {
            @Override
            public void onResponse(Call<SubmitAllUploadsBean> call, Response<SubmitAllUploadsBean> response) {
                progressDialog.hideProgress();
                // Retrofit gives a null body for non-2xx responses; those end in the generic
                // alert.
                if (response.body() == null) {
                    ShowRetroAlert.show(InspectCollegeActivity.this);
                    return;
                }
                // Success is judged by the statusCode string in the body, not the HTTP code, and
                // the dashboard opens only after the user acknowledges the message.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    new AlertDialog.Builder(InspectCollegeActivity.this)
                            .setCancelable(false)
                            .setMessage("" + response.body().getStatusMessage())
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(new Intent(InspectCollegeActivity.this, OfficerDashboard.class));
                                }
                            }).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InspectCollegeActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getStatusMessage());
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
            public void onFailure(Call<SubmitAllUploadsBean> call, Throwable t) {
                // Network or conversion failures hide the spinner before alerting, so the user can
                // tap submit again.
                progressDialog.hideProgress();
                ShowRetroAlert.show(InspectCollegeActivity.this);
            }
        });

    }

    /**
     * Must run after setContentView, since it looks up views. It also fills the header fields from
     * the college values held in GlobalDeclarations.
     */
    private void initviews() {

        progressDialog = CustomProgressDialog.getInstance();

        Home = findViewById(R.id.home);
        CAM1 = findViewById(R.id.CAM1);
        img_building_photo = findViewById(R.id.building_img);

        remarks = findViewById(R.id.remarks_res);
        retake = findViewById(R.id.retake_Button);
        clear = findViewById(R.id.clear_Button);
        submit = findViewById(R.id.submit_Button);

        recyclerView = findViewById(R.id.listofrooms);

        collegename_res = findViewById(R.id.collegename_res);
        clg_code_res = findViewById(R.id.clg_code_res);
        ll_image = findViewById(R.id.ll_image);
        college_address_res = findViewById(R.id.college_address_res);
        clg_id_res = findViewById(R.id.clg_id_res);
        renewal_res = findViewById(R.id.renewal_res);
        pincode_res = findViewById(R.id.pincode_res);
        academic_res = findViewById(R.id.academic_res);
        accomodation_res = findViewById(R.id.accomodation_res);

        collegename_res.setText(GlobalDeclarations.CLG_NAME_IN_INSPC_RES);
        clg_code_res.setText(GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
        college_address_res.setText(GlobalDeclarations.CLG_ADDRESS_IN_INSPC_RES);
        clg_id_res.setText(GlobalDeclarations.CLG_ID_IN_INSPC_RES);
        renewal_res.setText(GlobalDeclarations.RENEWAL_FLAG_IN_INSPC_RES);
        pincode_res.setText(GlobalDeclarations.CLG_PINCODE_IN_INSPC_RES);
        academic_res.setText(GlobalDeclarations.ACADEMIC_YEAR_IN_INSPC_RES);


    }

    /**
     * First of two chained requests. Only photo1 carries data, under category id "0", with the
     * coordinates captured at the camera tap and empty remarks; the user's remarks go later with
     * callSubmitService.
     */
    private void CallUploadPhotosService() {
        progressDialog.showProgress(InspectCollegeActivity.this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("college_code", GlobalDeclarations.CLG_CODE_IN_INSPC_RES);
            jsonObject.put("img_category_id", "0");
            jsonObject.put("photo1", PHOTO_ENCODED_STRING1);
            jsonObject.put("photo2", "");
            jsonObject.put("photo3", "");
            jsonObject.put("photo4", "");
            jsonObject.put("photo5", "");
            jsonObject.put("isAvailable", "true");
            jsonObject.put("lat", Photo1Lat);
            jsonObject.put("lng", Photo1Lng);
            jsonObject.put("mobile_app_user_name", MOBILE);
            jsonObject.put("ipAddress", GlobalDeclarations.IP_ADDRESS);
            jsonObject.put("remarks", "");
            jsonObject.put("form_id", GlobalDeclarations.FORM_ID);
            jsonObject.put("academic_year", AcadamicYear);

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject) jsonParser.parse(String.valueOf(jsonObject.toString()));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        //pass values to the service interface
        apiService.submitphotoremarks(gsonObject, Device_id, TokentId).enqueue(new Callback<SubmitRemarksbean>() {
            @Override
            public void onResponse(Call<SubmitRemarksbean> call, Response<SubmitRemarksbean> response) {
                progressDialog.hideProgress();
                Log.e("req", "=====" + gsonObject);
                if (response.body() == null) {
                    ShowRetroAlert.show(InspectCollegeActivity.this);
                    return;
                }
                // Only a "200" status continues to the final submission, which shows the progress
                // dialog again. Any other status stops the chain with the server's message, and a
                // retry resends the photo.
                if (response.body().getStatusCode().equalsIgnoreCase("200")) {
                    callSubmitService();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InspectCollegeActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage("" + response.body().getStatusMessage());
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
                ShowRetroAlert.show(InspectCollegeActivity.this);
            }
        });
    }

    /**
     * Persists the capture target so the camera result can still be decoded if the system destroys
     * this activity while the camera app is in front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFilePath", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Preview dialog for the photo currently in img_building_photo; as an inner class it reads
     * that view directly.
     */
    private class CustomDialogClass extends Dialog implements View.OnClickListener {

        public Activity c;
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
            // The zoomable view is filled only when the ImageView holds a BitmapDrawable;
            // otherwise it is left as the layout defines it.
            if (img_building_photo != null && img_building_photo.getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = ((BitmapDrawable) img_building_photo.getDrawable());
                Bitmap bitmap = bitmapDrawable.getBitmap();
                ZoomableImageView zoomableImageView = findViewById(R.id.display_image_Bitmap);
                zoomableImageView.setImageBitmap(bitmap);
            }
            Close.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.closeImage) {
                dismiss();
            }
            dismiss();
        }
    }

}

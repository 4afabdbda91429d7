/*
 * Runs a camera barcode scanner that hands one decoded value back to the calling screen as an
 * Intent extra under GlobalDeclarations.scannedBarcode. onCreate starts a visible countdown.
 * onResume builds a fresh detector and camera source and wires them to the surface view, and
 * onPause releases the camera, so each pause and resume cycle rebuilds the scanner. Detections
 * arrive on a background thread, are copied into intentData on the main thread, and are then
 * checked: a nine-character value finishes the screen with it, and any other length shows a
 * blocking dialog. The timeout dialog, the cancel button and the back button all finish with an
 * empty string.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityScannedBarcodeBinding;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.Repository.NotofferingRepository;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ScanNotOfferingBarcodeActivity extends AppCompatActivity {
    private EditText entrybarcode;
    ActivityScannedBarcodeBinding binding;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * Last decoded barcode text. It is written by the runnable posted from receiveDetections and
     * read by the length check that follows it, so it stays empty until the first detection.
     */
    String intentData = "";
    boolean isEmail = false;
    SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    /**
     * Entries parsed from the ScanAbsentiesData preference; after onCreate this is never null.
     */
    ArrayList<NotOfferedEntity> arrayList;
    private Gson gson;
    private String absscanflag = "";
    private NotofferingRepository notofferingRepository;
    /**
     * Held so onDestroy can cancel the countdown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so the next onResume can detach it before adding a new one.
     */
    private SurfaceHolder.Callback surfaceCallback;
    /**
     * Kept so repeated detections of a wrong-length code reuse one open dialog instead of stacking
     * new ones.
     */
    private AlertDialog invalidLengthDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_barcode);
        notofferingRepository = new NotofferingRepository(getApplication());
        prefs = getSharedPreferences("TSBIE", MODE_PRIVATE);
        editor = prefs.edit();
        gson = new Gson();
        String json = prefs.getString("ScanAbsentiesData", "");
        Type type = new TypeToken<ArrayList<NotOfferedEntity>>() {
        }.getType();
        // Gson returns null for the empty default string when nothing is saved yet, and the null
        // check below turns that into an empty list.
        arrayList = gson.fromJson(json, type);
        // Starts a ten-second scan window as soon as the screen opens; reaching zero shows the
        // timeout dialog.
        reverseTimer(10, binding.timer);
        if (arrayList == null){
            arrayList = new ArrayList<>();
        }
        binding.header.headerTitle.setText(R.string.scanner_title);
        binding.btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows a countdown of Seconds in tv as mm:ss, and when it ends shows a non-cancelable timeout
     * dialog; the timer is stored in countDownTimer so it can be cancelled.
     */
    public void reverseTimer(int Seconds,final TextView tv){
        tv.setVisibility(View.VISIBLE);
        // The extra second makes the first tick show the full count: with Seconds 10 the timer
        // runs 11000 ms, so the first tick sees about 10999 ms, which is 10 whole seconds, shown
        // as 00:10.
        countDownTimer = new CountDownTimer( Seconds * 1000 + 1000, 1000) {

            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, and minutes wrap within an hour: 75 seconds
                // left gives 1 minute and 15 seconds, shown as 01:15.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = (seconds % 3600) / 60;
                seconds = seconds % 60;
                tv.setText(String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {

                try {
                    Dialog dialog = new Dialog(ScanNotOfferingBarcodeActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog is set up and shown only if its window and attributes exist;
                    // otherwise the timeout passes with nothing shown.
                    if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.custom_alert_information);
                        dialog.setCancelable(false);
                        TextView mDialogTitle = dialog.findViewById(R.id.dialog_title);
                        mDialogTitle.setText(getString(R.string.app_name));
                        TextView mDialogText = dialog.findViewById(R.id.dialog_message);
                        mDialogText.setText("Scanner timeout");
                        Button mBtDialogNo = dialog.findViewById(R.id.btDialogNo);
                        (mBtDialogNo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Leaving through this button returns RESULT_CANCELED with an
                                // empty barcode extra, the same result as the back and cancel
                                // buttons.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                    Intent i = new Intent();
                                    i.putExtra(GlobalDeclarations.scannedBarcode,"");
                                    setResult(Activity.RESULT_CANCELED,i);
                                    finish();
                                }
                            }
                        });
                        if (!dialog.isShowing())
                            dialog.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Builds a new detector for all barcode formats and a camera source that feeds it. It attaches
     * a surface callback that starts and stops the camera, and installs the processor that turns
     * detections into a result. It is called from each onResume because onPause releases the
     * previous camera source.
     */
    private void initialiseDetectorsAndSources() {

        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build();

        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        // Without removing the previous callback, each resume would add another one, and
        // surfaceCreated would try to start the camera once per callback.
        if (surfaceCallback != null) {
            binding.surfaceView.getHolder().removeCallback(surfaceCallback);
        }
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // The camera starts only when permission is granted; otherwise permission is
                    // requested and nothing starts in this call.
                    if (ActivityCompat.checkSelfPermission(ScanNotOfferingBarcodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(binding.surfaceView.getHolder());
                    } else {
                        ActivityCompat.requestPermissions(ScanNotOfferingBarcodeActivity.this, new
                                String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the preview when the surface goes away; the release in onPause frees the
                // source itself.
                cameraSource.stop();
            }
        };
        binding.surfaceView.getHolder().addCallback(surfaceCallback);


        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // This runs on the detector's thread, so every view change and state read below is
                // moved onto the main thread.
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                if (barcodes.size() != 0) {
                    Log.d("Notoffer Barcode size", "barcode size" + barcodes.size());
                    // Takes the first detected item, shows it, and stops the camera so no further
                    // frames are decoded after a hit.
                    binding.txtBarcodeValue.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.txtBarcodeValue.removeCallbacks(null);
                            intentData = barcodes.valueAt(0).displayValue;
                            binding.txtBarcodeValue.setText(intentData);
                            cameraSource.stop();
                        }
                    });

                }
                try {
                    // This is queued after the post above from the same thread, so on the main
                    // thread it runs after intentData has been updated. It also runs when no
                    // barcode was found, and then an empty intentData makes it do nothing.
                    ScanNotOfferingBarcodeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (intentData != null && !intentData.isEmpty()) {
                                // Only a nine-character value is returned. An eight-character
                                // scan, for example, shows the dialog, and pressing Ok finishes
                                // without setting a result here.
                                if (intentData.length() != 9) {
                                    // A dialog already showing means an earlier detection handled
                                    // this case, so further detections are ignored.
                                    if (invalidLengthDialog != null && invalidLengthDialog.isShowing()) {
                                        return;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ScanNotOfferingBarcodeActivity.this);
                                    builder.setCancelable(false);
                                    builder.setMessage("Invalid length, should be in 9 characters. Please check your barcode");
                                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                                    invalidLengthDialog = builder.create();
                                    invalidLengthDialog.show();
                                } else {
                                    // The scanned value travels in the extra while the result code
                                    // is RESULT_CANCELED, the same code the cancel paths use. The
                                    // result code alone therefore does not tell a scan from a
                                    // cancel; only the extra differs.
                                    Intent i = new Intent();
                                    i.putExtra(GlobalDeclarations.scannedBarcode, intentData);
                                    setResult(Activity.RESULT_CANCELED, i);
                                    finish();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera and detector pipeline; onResume builds a new pair rather than
        // restarting this one.
        cameraSource.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here pairs with the release in onPause.
        initialiseDetectorsAndSources();
        // If the surface already exists, for instance when it was not destroyed during the pause,
        // surfaceCreated will not fire again. The camera is therefore started directly here when
        // permission allows.
        if (binding.surfaceView.getHolder().getSurface() != null && binding.surfaceView.getHolder().getSurface().isValid()
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.start(binding.surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening the timeout dialog after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED with an empty barcode extra rather than no data.
        Intent i = new Intent();
        i.putExtra(GlobalDeclarations.scannedBarcode,"");
        setResult(Activity.RESULT_CANCELED,i);
        finish();
    }


}

/*
 * Runs a timed camera scan that hands back at most one barcode value. onCreate starts the
 * countdown and routes Cancel and the header back button to onBackPressed. Each onResume builds a
 * fresh detector and camera source, and starts the camera at once if the surface is already valid.
 * Otherwise surfaceCreated starts it, or asks for the camera permission. The detector's processor
 * passes the first non-empty value to the UI thread, which stores it in intentData, stops the
 * camera and returns it. onPause releases the camera and onDestroy cancels the timer.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.databinding.ActivityScannedBarcodeBinding;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

/**
 * Camera screen that reads the barcode on a candidate's hall ticket for the blank-barcode dialog
 * (BlankBarcodeTabActivity, request 9002) and returns it under "SCANNED_HALLTICKET". Back, Cancel
 * or the 10-second timeout return an empty value, which the caller counts as a failed scan. Like
 * ScanNotOfferingBarcodeActivity it finishes with RESULT_CANCELED, the code the callers test.
 */
public class ScanHallticketActivity extends AppCompatActivity {

    public static final String SCANNED_HALLTICKET = "SCANNED_HALLTICKET";
    /**
     * Request code sent with the camera permission request from surfaceCreated.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    private ActivityScannedBarcodeBinding binding;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private CountDownTimer timer;
    /**
     * Stays empty until a barcode is accepted. The UI-thread check on it lets only one detection
     * finish the screen, because frames can still arrive before the camera stops.
     */
    private String intentData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_barcode);
        // With 10 the timer runs 11 000 ms and ticks about once a second.
        reverseTimer(10, binding.timer);
        binding.header.headerTitle.setText(R.string.scanner_title);
        // Cancel and the header back button share onBackPressed, so both return an empty value.
        binding.btcancel.setOnClickListener(v -> onBackPressed());
        binding.header.backBtn.setOnClickListener(v -> onBackPressed());
    }

    /** Counts down Seconds + 1 seconds as mm:ss; at the end a dialog reports the timeout. */
    public void reverseTimer(int Seconds, final TextView tv) {
        tv.setVisibility(View.VISIBLE);
        // The length in milliseconds is Seconds * 1000 + 1000; for example, 10 gives 11 000 ms
        // with a 1000 ms interval.
        timer = new CountDownTimer(Seconds * 1000 + 1000, 1000) {

            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Example: with 75 000 ms left, seconds is 75, minutes is (75 % 3600) / 60 = 1 and
                // seconds becomes 15, so the label reads "01:15". The % 3600 makes minutes wrap
                // after an hour.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = (seconds % 3600) / 60;
                seconds = seconds % 60;
                tv.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                // A scan or a back press may already have called finish() before onDestroy cancels
                // the timer; this check keeps the timeout dialog off a closing screen.
                if (isFinishing()) {
                    return;
                }
                Dialog dialog = new Dialog(ScanHallticketActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is built and shown only when the window and its attributes exist;
                // otherwise nothing is shown and the scanner stays open.
                if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.custom_alert_information);
                    // Not cancelable, so OK is the only way out, and OK returns an empty value.
                    dialog.setCancelable(false);
                    ((TextView) dialog.findViewById(R.id.dialog_title)).setText(getString(R.string.app_name));
                    ((TextView) dialog.findViewById(R.id.dialog_message)).setText("Scanner timeout");
                    Button ok = dialog.findViewById(R.id.btDialogNo);
                    ok.setOnClickListener(v -> {
                        dialog.dismiss();
                        returnHallticket("");
                    });
                    dialog.show();
                }
            }
        }.start();
    }

    /**
     * Every exit goes through here: the scanned text on success, or "" for back, Cancel and
     * timeout.
     */
    private void returnHallticket(String value) {
        Intent i = new Intent();
        i.putExtra(SCANNED_HALLTICKET, value);
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    /** Built on every resume, because onPause releases the camera source. */
    private void initialiseDetectorsAndSources() {
        // ALL_FORMATS lets any barcode symbology on the ticket be read.
        barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        // Covers the case where the surface is not yet valid when onResume runs; the camera then
        // starts when the surface is created.
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    if (ActivityCompat.checkSelfPermission(ScanHallticketActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(binding.surfaceView.getHolder());
                    } else {
                        ActivityCompat.requestPermissions(ScanHallticketActivity.this,
                                new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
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
                // Stops the preview when the surface goes away, for example when the screen leaves
                // the foreground.
                cameraSource.stop();
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // Frames without a barcode are ignored, so the scan keeps going until one is found
                // or the timer ends.
                if (barcodes.size() == 0) {
                    return;
                }
                // Only the first detected item is used when several barcodes are in view.
                final String value = barcodes.valueAt(0).displayValue;
                // Detections arrive off the main thread. Running the check, the view update and
                // finish on the UI thread keeps two deliveries from both passing the empty check.
                runOnUiThread(() -> {
                    if (intentData.isEmpty() && value != null && !value.isEmpty()) {
                        intentData = value;
                        binding.txtBarcodeValue.setText(intentData);
                        // Stopping the camera first ends further detections before the result is
                        // returned.
                        cameraSource.stop();
                        returnHallticket(intentData);
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initialiseDetectorsAndSources();
        // The camera starts here only when the surface already exists and the permission is
        // granted, as on return from a pause. Otherwise surfaceCreated starts it.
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
        if (timer != null) {
            // Cancelling keeps onFinish from firing after the activity is gone.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called: the screen closes through returnHallticket, so back always delivers
        // an empty value.
        returnHallticket("");
    }
}

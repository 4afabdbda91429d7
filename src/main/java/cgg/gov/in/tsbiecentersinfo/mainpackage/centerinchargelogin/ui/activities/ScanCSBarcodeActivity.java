/*
 * Starts an 11-second countdown in onCreate. On each resume it builds a barcode detector and
 * camera source and starts the camera when the surface and camera permission allow; onPause
 * releases it again. The detector's processor keeps the first decoded value in intentData and
 * stops the camera. Then, once only, it either returns a value of 9 or 10 characters or shows an
 * alert whose button leads to the same empty result as back. Back, the cancel button, the header
 * back button and the timeout dialog all go through onBackPressed.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

/**
 * Camera screen of the centre superintendent's review screens: reads one barcode and returns it
 * under GlobalDeclarations.scannedcsBarcode.
 * Like the data-entry officer's scanners, it answers RESULT_CANCELED (= CommonStatusCodes.SUCCESS,
 * which the callers test) and tells a read from a cancel by the extra: "" after back, cancel or
 * the 10-second timeout.
 */
public class ScanCSBarcodeActivity extends AppCompatActivity {
    ActivityScannedBarcodeBinding binding;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    /**
     * The request code passed when asking for the CAMERA permission.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * Length of a valid candidate's barcode; a blank barcode has 10 (8 between one extra
     * character at each end).
     */
    private static final int VALID_LENGTH = 9;
    /**
     * Empty until the first decoded value arrives. A non-empty value means a barcode has already
     * been read, and later detections are ignored.
     */
    String intentData = "";
    /**
     * Set when the read value is acted on, so the result or the length alert happens only once
     * even though detections keep arriving.
     */
    private boolean barcodeHandled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_barcode);
        // A value of 10 gives an 11-second countdown, because reverseTimer adds one second.
        reverseTimer(10, binding.timer);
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
     * Counts down Seconds + 1 seconds on tv; at the end a dialog reports the timeout and its button
     * returns an empty barcode.
     */
    public void reverseTimer(int Seconds, final TextView tv) {
        tv.setVisibility(View.VISIBLE);
        new CountDownTimer(Seconds * 1000 + 1000, 1000) {

            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated. For example, 10999 ms gives 10 and shows "00:10",
                // and 125 seconds would show "02:05".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = (seconds % 3600) / 60;
                seconds = seconds % 60;
                tv.setText(String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                // After a barcode was returned or back was pressed, the screen is finishing, so no
                // timeout dialog is shown.
                if (isFinishing()) {
                    return;
                }
                try {
                    Dialog dialog = new Dialog(ScanCSBarcodeActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog is only built and shown when its window and attributes exist.
                    if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.exitdialog_animation1;
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.custom_alert_information);
                        // Not cancelable, so the only way out is the button, which returns the
                        // empty result.
                        dialog.setCancelable(false);
                        TextView mDialogTitle = dialog.findViewById(R.id.dialog_title);
                        mDialogTitle.setText(getString(R.string.app_name));
                        TextView mDialogText = dialog.findViewById(R.id.dialog_message);
                        mDialogText.setText("Scanner timeout");
                        Button mBtDialogNo = dialog.findViewById(R.id.btDialogNo);
                        mBtDialogNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                    onBackPressed();
                                }
                            }
                        });
                        if (!dialog.isShowing())
                            dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Built on every resume, because onPause releases the camera source.
     */
    private void initialiseDetectorsAndSources() {

        // All barcode formats are accepted here. The only check on the value is its length.
        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build();

        // The 1920x1080 preview size and autofocus are requests to the camera source.
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // Without the CAMERA permission the camera is not started here; the permission
                    // is requested instead.
                    if (ActivityCompat.checkSelfPermission(ScanCSBarcodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(binding.surfaceView.getHolder());
                    } else {
                        ActivityCompat.requestPermissions(ScanCSBarcodeActivity.this, new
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
                // Stopping on surface loss keeps the camera source from drawing to a surface that
                // no longer exists.
                cameraSource.stop();
            }
        });


        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // Detections arrive off the main thread; the first value read is kept.
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // Posted to the view's thread, where the empty check keeps only the first value.
                // Stopping the camera there ends the preview after one read.
                if (barcodes.size() != 0) {
                    binding.txtBarcodeValue.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!intentData.isEmpty()) {
                                return;
                            }
                            intentData = barcodes.valueAt(0).displayValue;
                            binding.txtBarcodeValue.setText(intentData);
                            cameraSource.stop();
                        }
                    });
                }
                // Runs on the main thread for every detection batch, including empty ones. It acts
                // only once intentData is set and barcodeHandled is still false.
                ScanCSBarcodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (intentData != null && !intentData.isEmpty() && !isFinishing() && !barcodeHandled) {
                            barcodeHandled = true;
                            // Accepts 9 or 10 characters. For example, "123456789" is returned,
                            // while an 8-character value shows the alert and its Ok button returns
                            // "".
                            if (intentData.length() != VALID_LENGTH && intentData.length() != 10) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ScanCSBarcodeActivity.this);
                                builder.setCancelable(false);
                                builder.setMessage("Invalid length, should be in 9 or 10 characters. Please check your barcode");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onBackPressed();
                                    }
                                });
                                builder.show();
                            } else {
                                Intent i = new Intent();
                                // The read value goes under the scannedcsBarcode key, the same key
                                // that back uses for "".
                                i.putExtra(GlobalDeclarations.scannedcsBarcode, intentData);
                                setResult(Activity.RESULT_CANCELED, i);
                                finish();
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraSource != null) {
            // Releasing the source frees the camera while paused. onResume then builds a new one.
            cameraSource.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt every time, because onPause released the previous source.
        initialiseDetectorsAndSources();
        // When the surface already exists, the callback added above gets no surfaceCreated call,
        // so the camera is started here instead.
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
    public void onBackPressed() {
        Intent i = new Intent();
        // An empty extra under the same key marks a cancel rather than a read.
        i.putExtra(GlobalDeclarations.scannedcsBarcode, "");
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }
}

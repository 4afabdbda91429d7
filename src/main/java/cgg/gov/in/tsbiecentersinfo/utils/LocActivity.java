/*
 * Gives its subclasses a stream of position fixes through the activity lifecycle. onResume goes
 * through callPermissions to startLocationUpdates, and onPause undoes the registration. The
 * listener and the stored fixes both go through deliver, which updates mCurrentLocation and then
 * the subclass's callback. permissionAsked and settingsOffered belong to the activity instance, so
 * each screen asks at most once per instance.
 */
package cgg.gov.in.tsbiecentersinfo.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;

/**
 * Base of the screens that follow the device's position while they are in front: it asks for the
 * location permission, listens to the platform's GPS and network providers (the last known fix
 * first) and hands each fix to the subclass's mLocationCallback, the last one staying in
 * mCurrentLocation. With every provider off it offers the location settings (once per screen).
 */
public class LocActivity extends AppCompatActivity {

    /**
     * Only a result carrying this code starts updates; other codes go to super alone.
     */
    private static final int REQUEST_LOCATION = 99;
    /**
     * At least 5 s between updates from one provider; the minimum distance passed with it is 0, so
     * only time limits them.
     */
    private static final long MIN_TIME_MS = 5000;

    /**
     * Subclasses set this before onResume to receive the stored fix that is delivered at start;
     * while it is null, fixes are only kept in mCurrentLocation.
     */
    protected LocationCallback mLocationCallback;
    protected Location mCurrentLocation;

    private LocationManager mLocationManager;
    /**
     * The runtime permission dialog pauses and resumes the activity, so without permissionAsked a
     * denial would be asked again on every onResume.
     */
    private boolean permissionAsked, settingsOffered;
    /**
     * Registered on the main looper, so deliver and the subclass callback always run on the main
     * thread.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        callPermissions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    /** Asks for the location permission once if it is missing; with it, (re)starts the location updates. */
    public void callPermissions() {
        // Either permission is enough to go on; the request is made only when both are missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionAsked) {
                permissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            }
            // No updates start here; they wait for onRequestPermissionsResult or the next
            // onResume.
            return;
        }
        startLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the fine permission, is checked. With only coarse granted,
        // updates start at the next onResume through callPermissions.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    /**
     * Both callers reach this only after a permission check or a granted result.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Clearing first means repeated starts leave one registration per provider; the permission
        // result followed by onResume is one such repeat.
        stopLocationUpdates();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager == null) {
            return;
        }
        boolean anyProvider = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!mLocationManager.isProviderEnabled(provider)) {
                continue;
            }
            anyProvider = true;
            // The stored fix is handed over at once so the subclass has a position before the
            // first update. With both providers enabled, both stored fixes are delivered, so
            // mCurrentLocation ends as the network's, whatever its age.
            Location last = mLocationManager.getLastKnownLocation(provider);
            if (last != null) {
                deliver(last);
            }
            mLocationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0, mLocationListener, Looper.getMainLooper());
        }
        // With both providers off, the dialog from GPSTracker is shown, at most once for this
        // activity instance.
        if (!anyProvider && !settingsOffered) {
            settingsOffered = true;
            new GPSTracker(this).showSettingsAlert();
        }
    }

    private void stopLocationUpdates() {
        // Still null until a start has got the location service; pausing before that does nothing.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    private void deliver(Location location) {
        mCurrentLocation = location;
        if (mLocationCallback != null) {
            // Each call carries exactly one location.
            mLocationCallback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
    }
}

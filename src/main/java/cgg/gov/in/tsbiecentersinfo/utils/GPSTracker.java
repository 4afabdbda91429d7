/*
 * Reads one position at construction time and keeps it for the getters. It needs a location
 * service and the fine-location permission, and it takes the first stored fix it finds, checking
 * GPS before network. showSettingsAlert offers the system location settings.
 */
package cgg.gov.in.tsbiecentersinfo.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cgg.gov.in.tsbiecentersinfo.R;

/** The device's last known position from the platform's GPS or network provider. */
public class GPSTracker {

    private final Context context;
    /**
     * Set to true as soon as either provider is enabled, even when neither has a stored fix, so a
     * true value can come with 0.0 coordinates.
     */
    private boolean canGetLocation;
    /**
     * Stays 0.0 when the permission is missing, no provider is enabled, or no provider has a
     * stored fix.
     */
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.context = context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the fine permission counts here; with just the coarse one granted, nothing is read
        // and canGetLocation stays false.
        if (manager == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                canGetLocation = true;
                // A GPS with no stored fix falls through to the network provider; the first
                // non-null fix ends the loop, so GPS wins whenever it has one.
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    return;
                }
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void showSettingsAlert() {
        // Cancel only dismisses. The fields are fixed at construction, so a change made in
        // Settings shows only in a new tracker.
        new AlertDialog.Builder(context).setTitle(R.string.app_name).setMessage(R.string.gps_settings)
                .setPositiveButton(R.string.settings, (d, w) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, null).show();
    }
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cgg.gov.in.tsbiecentersinfo.utils.GPSTracker;

import java.util.List;
import java.util.Locale;

/**
 * Base of the photo screens that stamp each capture with where it was taken. getCurrentLocation()
 * stores the device's latest position in the "TSBIE" preferences, under "latitude", "longitude"
 * and "locationName", before it returns, so the caller can read them right after the call.
 */
public class BaseActivity extends AppCompatActivity {

    /** Request code of the location permission, the one UploadRoomPhotosActivity also asks with. */
    public static final int REQUEST_LOCATION_PERMISSION = 99;

    /**
     * Writes the newest fix of the platform's location providers to the preferences, with the
     * place name from the Geocoder (the coordinates when no name can be had). Without a fix the
     * three keys are cleared, so an old position is never stamped on a new photo; the location
     * permission is then asked for, or the location settings offered.
     */
    public void getCurrentLocation() {
        SharedPreferences.Editor editor = getSharedPreferences("TSBIE", Context.MODE_PRIVATE).edit();
        Location location = lastKnownLocation();
        if (location == null) {
            editor.putString("latitude", "").putString("longitude", "").putString("locationName", "").commit();
            if (!hasLocationPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {
                new GPSTracker(this).showSettingsAlert();
            }
            return;
        }
        editor.putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .putString("locationName", placeName(location))
                .commit();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The most recent last-known fix among the enabled providers, or null. */
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !hasLocationPermission()) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                Log.e("location", provider + ": " + e.getMessage());
            }
        }
        return best;
    }

    /** The locality (or first address line) of the position; the coordinates when none is known. */
    private String placeName(Location location) {
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    if (address.getSubLocality() != null && address.getLocality() != null) {
                        return address.getSubLocality() + ", " + address.getLocality();
                    }
                    if (address.getLocality() != null) {
                        return address.getLocality();
                    }
                    if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
                        return address.getAddressLine(0);
                    }
                }
            } catch (Exception e) {
                Log.e("geocoder", String.valueOf(e.getMessage()));
            }
        }
        return String.format(Locale.ENGLISH, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
    }
}

package cgg.gov.in.tsbiecentersinfo.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cgg.gov.in.tsbiecentersinfo.R;

/** Runtime permission check before an action that needs a dangerous permission (the camera, say). */
public class AppRuntimePermission {

    public static final int REQUEST_CODE = 100;

    /**
     * True when the permission is already granted, so the caller can go on. Otherwise it asks for
     * it, after a short explanation when the user has refused once before, and returns false: the
     * user taps again once the permission is granted.
     */
    public static boolean show(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.app_name)
                    .setMessage(activity.getString(R.string.permission_needed))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) ->
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
        return false;
    }
}

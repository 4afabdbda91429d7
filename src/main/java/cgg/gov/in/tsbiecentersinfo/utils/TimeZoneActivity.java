package cgg.gov.in.tsbiecentersinfo.utils;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.TimeZone;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Base of the screens that record dated work: the device must keep Indian time
 * (GlobalDeclarations.TIMEZONE_CODE or its alias TIMEZONE_CODE_CAL), else the user is sent to the
 * date settings.
 */
public class TimeZoneActivity extends AppCompatActivity {

    private AlertDialog timeZoneDialog;

    @Override
    protected void onResume() {
        super.onResume();
        String zone = TimeZone.getDefault().getID();
        boolean indian = GlobalDeclarations.TIMEZONE_CODE.equals(zone) || GlobalDeclarations.TIMEZONE_CODE_CAL.equals(zone);
        if (timeZoneDialog != null) {
            timeZoneDialog.dismiss();
            timeZoneDialog = null;
        }
        if (!indian) {
            timeZoneDialog = new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.time_zone)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (d, w) -> startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)))
                    .show();
        }
    }

    @Override
    protected void onPause() {
        if (timeZoneDialog != null) {
            timeZoneDialog.dismiss();
            timeZoneDialog = null;
        }
        super.onPause();
    }
}

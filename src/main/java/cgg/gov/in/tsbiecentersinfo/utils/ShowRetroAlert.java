package cgg.gov.in.tsbiecentersinfo.utils;

import android.app.Activity;

import cgg.gov.in.tsbiecentersinfo.R;

/** The alert for a request that failed before the server answered. */
public class ShowRetroAlert {

    public static void show(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            Utils.customErrorAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.server_not_reachable));
        }
    }
}

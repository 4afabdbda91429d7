/*
 * Static helpers for the app's screens: the version name, a connectivity check, a local IPv4
 * lookup, hiding the keyboard, photo files, and a set of alert variants. Every alert is built
 * through builder, so it cannot be cancelled and only a button closes it. Two-button alerts pair
 * the action on yes with a no that just dismisses. Screen changes go through open, and sign-outs
 * go through toLogin, which wipes the given preferences.
 */
package cgg.gov.in.tsbiecentersinfo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.InsertEmptyRecordInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitCSInterface;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces.SubmitInterface;

/**
 * The app's alerts and small device helpers. Every alert is a plain AlertDialog: an "OK" alert
 * only informs; where a next screen is given, OK opens it and closes the current one.
 */
public class Utils {

    /**
     * Returns an empty string instead of throwing when the package is not found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean checkInternetConnection(Context context) {
        return CheckInternet.isOnline(context);
    }

    public static String getLocalIpAddress() {
        try {
            // Returns the first non-loopback IPv4 address in enumeration order and skips IPv6. It
            // returns null when there is none, and also on any error: a null interface list makes
            // Collections.list throw, and the catch turns that into null.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing without an input service or a view, since the window token comes from the
        // view.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static File createImageFile(Context context) throws IOException {
        // The name looks like JPEG_yyyyMMdd_HHmmss_ followed by createTempFile's random digits and
        // .jpg. Locale.ENGLISH keeps the digits ASCII in every device locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // If this is null, createTempFile falls back to the JVM's default temporary directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    private static AlertDialog.Builder builder(Context context, String title, CharSequence msg) {
        // Not cancellable, so back presses and outside touches leave the alert up until a button
        // is pressed.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(false);
    }

    private static void open(Context context, Class<?> next) {
        context.startActivity(new Intent(context, next));
        // A context that is not an Activity only starts the next screen; nothing is finished.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private static void toLogin(Activity activity, SharedPreferences.Editor editor) {
        editor.clear();
        // commit writes synchronously, so the preferences are already empty when the login screen
        // reads them.
        editor.commit();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back cannot
        // return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void customAlert(Context context, String title, String msg) {
        builder(context, title, msg).setPositiveButton(R.string.ok, null).show();
    }

    public static void customAlert(Context context, String title, String msg, Class<?> next) {
        builder(context, title, msg).setPositiveButton(R.string.ok, (d, w) -> open(context, next)).show();
    }

    /**
     * The error, success, success-CS and info variants only forward to customAlert, so all of them
     * look alike.
     */
    public static void customErrorAlert(Context context, String title, String msg) {
        customAlert(context, title, msg);
    }

    public static void customErrorAlert(Context context, String title, String msg, Class<?> next) {
        customAlert(context, title, msg, next);
    }

    public static void customSuccessAlert(Activity activity, String title, String msg) {
        customAlert(activity, title, msg);
    }

    public static void customSuccessAlert(Activity activity, String title, String msg, Class<?> next) {
        customAlert(activity, title, msg, next);
    }

    public static void customSuccessAlertCS(Activity activity, String title, String msg, Class<?> next) {
        customAlert(activity, title, msg, next);
    }

    public static void customInfoAlert(Activity activity, String title, String msg, Class<?> next) {
        customAlert(activity, title, msg, next);
    }

    /** The server's "600": the session has expired, so it is cleared and the user signs in again. */
    public static void customSessionAlert(Activity activity, SharedPreferences.Editor editor) {
        builder(activity, activity.getString(R.string.app_name), activity.getString(R.string.session_expired))
                .setPositiveButton(R.string.ok, (d, w) -> toLogin(activity, editor)).show();
    }

    public static void customLogoutAlert(Activity activity, String title, String msg, SharedPreferences.Editor editor) {
        builder(activity, title, msg).setPositiveButton(R.string.yes, (d, w) -> toLogin(activity, editor))
                .setNegativeButton(R.string.no, null).show();
    }

    public static void customExitAlert(Activity activity, String title, String msg) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        builder(activity, title, msg).setPositiveButton(R.string.yes, (d, w) -> activity.finishAffinity())
                .setNegativeButton(R.string.no, null).show();
    }

    /** Asks whether a category has no barcodes at all; yes records the empty row. */
    public static void customNoBarcodeAlert(Activity activity, String title, String msg, String boldText, String endText,
                                            InsertEmptyRecordInterface insertEmptyRecordInterface) {
        // The three parts are joined as plain text; unlike the next method, nothing is bold.
        builder(activity, title, msg + boldText + endText)
                .setPositiveButton(R.string.yes, (d, w) -> insertEmptyRecordInterface.insertEmptyRecord())
                .setNegativeButton(R.string.no, null).show();
    }

    public static void customincludeBoldTextAlert(Activity activity, String title, String msg, String boldText, String endText) {
        // Each part is HTML-escaped before only the middle one is wrapped in b tags, so characters
        // such as < in any part show as written.
        builder(activity, title, Html.fromHtml(TextUtils.htmlEncode(msg) + "<b>" + TextUtils.htmlEncode(boldText) + "</b>"
                + TextUtils.htmlEncode(endText))).setPositiveButton(R.string.ok, null).show();
    }

    public static void customCSExitAlertRefresh(Activity activity, String title, String msg, SubmitCSInterface submitCSInterface) {
        // Yes hands control to the caller's updateMastersData; no only dismisses.
        builder(activity, title, msg).setPositiveButton(R.string.yes, (d, w) -> submitCSInterface.updateMastersData())
                .setNegativeButton(R.string.no, null).show();
    }

    /** Yes opens the next screen and keeps this one beneath it. */
    public static void customCSExitAlertforward(Activity activity, String title, String msg, Class<?> next) {
        builder(activity, title, msg).setPositiveButton(R.string.yes, (d, w) -> activity.startActivity(new Intent(activity, next)))
                .setNegativeButton(R.string.no, null).show();
    }

    public static void customSuccessCSSubmitAlert(Activity activity, String title, String msg, SubmitCSInterface submitCSInterface) {
        // The only button runs the caller's refresh, so the alert cannot be closed without it.
        builder(activity, title, msg).setPositiveButton(R.string.ok, (d, w) -> submitCSInterface.updateMastersData()).show();
    }

    public static void customSuccessSyncAlert(Activity activity, String title, String msg, SubmitInterface submitInterface) {
        // Same shape as the one above, but for a SubmitInterface.
        builder(activity, title, msg).setPositiveButton(R.string.ok, (d, w) -> submitInterface.updateMastersData()).show();
    }
}

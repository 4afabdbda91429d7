package cgg.gov.in.tsbiecentersinfo.utils;

import android.app.Activity;
import android.util.Log;

/** Logs an uncaught exception with the screen it happened on, then lets the default handler end the app. */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Activity activity;
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ExceptionHandler", activity.getClass().getSimpleName(), throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}

package cgg.gov.in.tsbiecentersinfo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import stubserver.StubServer;

/** Shared by the tests: the stand-in server, a known device, and waiting for replies on the main looper. */
public final class TestSupport {

    public static final String DEVICE_ID = "test-device-1";
    private static StubServer server;
    /** The threads Room's database work runs on, as on a device. */
    private static final DefaultTaskExecutor THREADS = new DefaultTaskExecutor();
    /** Database reads and writes the app has handed to a thread (Room's, or its AsyncTasks') that have not ended. */
    private static final AtomicInteger DATABASE_WORK = new AtomicInteger();

    private TestSupport() {
    }

    /**
     * Before each test: the server's state as its data files seed it, the app pointed at it, a device id,
     * location and camera allowed, Indian time, and the host's part that Robolectric leaves out: Retrofit delivers replies on the main
     * thread only on Dalvik, the manifest's Picasso provider is not created, and FileProvider's cache of
     * path roots and the local database's singleton outlive each test's application. The app's database
     * work runs on threads as on a device, counted so that settle() can wait for it.
     */
    public static StubServer setUp() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field database = TSBIEDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class, "cgg.gov.in.tsbiecentersinfo.com.squareup.picasso");
        if (server == null) {
            server = new StubServer(0);
        } else {
            server.reset();
        }
        server.pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable task) {
                THREADS.executeOnDiskIO(counted(task));
            }

            @Override
            public void postToMainThread(Runnable task) {
                THREADS.postToMainThread(task);
            }

            @Override
            public boolean isMainThread() {
                return THREADS.isMainThread();
            }
        });
        ShadowPausedAsyncTask.overrideExecutor(task -> AsyncTask.SERIAL_EXECUTOR.execute(counted(task)));
        return server;
    }

    private static Runnable counted(Runnable task) {
        DATABASE_WORK.incrementAndGet();
        return () -> {
            try {
                task.run();
            } finally {
                DATABASE_WORK.decrementAndGet();
            }
        };
    }

    /** Signs an officer in through the start screen, as a user would: the "TSBIE" prefs then hold the session. */
    public static SharedPreferences signIn(String user, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name_edit_text)).setText(user);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        login.findViewById(R.id.btn_loginofficer).performClick();
        waitForStarted(login);
        return login.getSharedPreferences("TSBIE", 0);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), failing after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until the app's database reads and writes have come back and been handled,
     * as a user waits for a screen to settle before acting on it: a screen acts on what it reads (its
     * lists, the answer it restores, a dialog's choices) only when the read comes back.
     */
    public static void settle() throws InterruptedException {
        waitFor(() -> DATABASE_WORK.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Touches the middle of a view as a finger does: down and up go through the window, so a view on top takes them. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity class the activity started last, once it has started one. */
    public static Intent waitForStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The message of the latest dialog, once one that shows a message is up. */
    public static String waitForDialogMessage() throws InterruptedException {
        String[] text = new String[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
            text[0] = message == null ? null : String.valueOf(message.getText());
            return text[0] != null;
        });
        return text[0];
    }
}

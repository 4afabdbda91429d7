/*
 * Stand-in for androidx.activity.EdgeToEdge, which arrived with androidx.activity 1.8. The build
 * links activity 1.2.4 (core 1.6.0 and Debian's API 29 framework resources rule out the newer
 * libraries, see the shared build notes), so the real class can't be loaded here. This plain
 * class does to the window what EdgeToEdge.enable(activity) does with its default bar styles:
 * the content is laid out behind the status and navigation bars, the status bar is transparent,
 * the navigation bar is transparent with the system's contrast scrim (a translucent scrim before
 * API 29), the bar icons are dark on a light theme and light on a dark one, and the content may
 * extend into a display cutout. It is compiled into the app, not a copy of the library's code.
 */
package androidx.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class EdgeToEdge {

    /** Navigation bar scrims used where the system draws none (before API 29). */
    private static final int LIGHT_SCRIM = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    private static final int DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;

        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        } else {
            window.setNavigationBarColor(dark || Build.VERSION.SDK_INT < 26 ? DARK_SCRIM : LIGHT_SCRIM);
        }

        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(!dark);
        controller.setAppearanceLightNavigationBars(!dark && Build.VERSION.SDK_INT >= 26);

        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }
}

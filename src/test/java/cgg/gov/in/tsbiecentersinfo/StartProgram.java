/*
 * Launches the activity that the manifest marks as its launcher, with the app pointed at the test
 * server, and prints that screen's visible widgets as text. It asserts nothing.
 */
package cgg.gov.in.tsbiecentersinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, launches the
 * manifest's launcher activity in Robolectric and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + TestSupport.setUp().url());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent by name, so this prints whatever start screen the
        // manifest declares.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // A condition that is already true makes waitFor idle the main looper once, so work the
        // activity posted during setup runs before printing.
        TestSupport.waitFor(() -> true);
        System.out.println("Screen: " + type.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Returning here skips an invisible view and its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText and Button both extend TextView, so they are checked first; otherwise they
        // would print as plain text.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println(indent + "field: " + field.getHint() + " = \"" + field.getText() + "\"");
        } else if (view instanceof Button) {
            System.out.println(indent + "[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children keep the parent's indent, so the outline is flat, not nested.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}

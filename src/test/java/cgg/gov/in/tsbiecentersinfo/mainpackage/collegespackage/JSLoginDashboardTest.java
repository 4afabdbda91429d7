/*
 * Robolectric tests of the JS officer's home screen against the stub server: adding a user,
 * mapping colleges to a user, and logging out. home() signs in and builds JSLoginDashboard
 * directly. follow() builds whichever activity the current one started, using the intent it was
 * started with. row() and message() keep laying out a list or checking the latest dialog until an
 * asynchronous reply has filled it. press() taps a dialog button and idles the main looper. The
 * tests check both what the screens show and the officer records kept by the stub server.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import stubserver.StubServer;

/** The JS officer's home: adding a user, mapping colleges to a user, logout. */
@RunWith(RobolectricTestRunner.class)
public class JSLoginDashboardTest {

    /**
     * The stub server's data is read after the UI steps, for example the officers list after a
     * user is added.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** Signs the JS in and opens its home, as ValidateMPIN does for designation 13. */
    private static JSLoginDashboard home() throws Exception {
        // Only the stored sign-in is needed here, so the OTP and MPIN screens are skipped and the
        // dashboard is built directly.
        TestSupport.signIn("js_board", "Js@12345");
        return Robolectric.buildActivity(JSLoginDashboard.class).setup().get();
    }

    /**
     * The started intent's target is compared by class name before that activity is built with the
     * same intent and its extras.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent next = TestSupport.waitForStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The row of a list whose text view shows the text, once the list shows it. */
    static View row(RecyclerView list, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        TestSupport.waitFor(() -> {
            // The list is laid out at an exact 20000 px height, so every row of these short lists
            // becomes a child and getChildAt can reach it.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                // Every child is checked, and if several rows match, the last one wins.
                if (t.getText().toString().equals(text)) found[0] = list.getChildAt(i);
            }
            // waitFor keeps trying until a row with the text appears, which covers lists that are
            // filled when a reply arrives.
            return found[0] != null;
        });
        return found[0];
    }

    /** The codes of the colleges ticked on screen. */
    static List<String> ticked(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.map_clg_chck_box);
            // A college counts as ticked only when its checkbox is both visible and checked. Rows
            // with a hidden box are skipped.
            if (box.getVisibility() == View.VISIBLE && box.isChecked()) {
                codes.add(((TextView) list.getChildAt(i).findViewById(R.id.collegecode_res)).getText().toString());
            }
        }
        return codes;
    }

    static String message() throws InterruptedException {
        String[] text = new String[1];
        TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // While no dialog exists, or the latest one is not showing, the message is null and
            // waitFor keeps trying. android.R.id.message is the AlertDialog's message view.
            TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            text[0] = m == null ? null : String.valueOf(m.getText());
            // An empty message also counts as not shown yet, so the wait ends only once the
            // reply's text is in place.
            return text[0] != null && !text[0].isEmpty();
        });
        return text[0];
    }

    /**
     * which is a dialog button constant such as Dialog.BUTTON_POSITIVE. The two casts cover the
     * AppCompat and the framework AlertDialog.
     */
    static void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void jsAddsAUser() throws Exception {
        JSLoginDashboard home = home();
        assertEquals("Lakshmi Devi", ((TextView) home.findViewById(R.id.name_tv)).getText().toString());
        home.findViewById(R.id.Add_user).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner designation = dialog.findViewById(R.id.desgn_spin);
        TestSupport.waitFor(() -> designation.getCount() == 3);
        designation.setSelection(2);
        // Idling lets the spinner's selection callback run before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText("Gopal");
        ((EditText) dialog.findViewById(R.id.mobile_edit_text)).setText("6000000004");
        dialog.findViewById(R.id.btn_add_user).performClick();
        assertTrue(message().startsWith("User Gopal added successfully"));
        press(Dialog.BUTTON_POSITIVE);
        // OK on the success message also closes the add-user dialog.
        assertTrue(!dialog.isShowing());
        // The new officer is found by mobile number, and its designation and creator "JS_BOARD"
        // are checked.
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("MobileNo").getAsString().equals("6000000004")) {
                assertEquals("Centre Verification Officer", o.get("Designation").getAsString());
                assertEquals("JS_BOARD", o.get("createdBy").getAsString());
                return;
            }
        }
        throw new AssertionError("user not added");
    }

    @Test
    public void jsMapsTwoCollegesToAUserAndSeesThemMapped() throws Exception {
        JSLoginDashboard home = home();
        home.findViewById(R.id.map_users).performClick();
        JSMappingUsersList users = follow(home, JSMappingUsersList.class);
        RecyclerView userList = users.findViewById(R.id.listofusersmappinginJS);
        row(userList, R.id.user_name_res, "Srinivas Rao").findViewById(R.id.LinLay).performClick();

        MappingCollegesListJS colleges = follow(users, MappingCollegesListJS.class);
        RecyclerView list = colleges.findViewById(R.id.listofcollegesformap_js);
        row(list, R.id.collegecode_res, "20002").findViewById(R.id.map_clg_chck_box).performClick();
        // After the first tick, the district spinner still shows Hyderabad, the first district,
        // whose colleges are listed.
        assertEquals("the first district's colleges", "Hyderabad", ((Spinner) colleges.findViewById(R.id.dist_spinner)).getSelectedItem());
        row(list, R.id.collegecode_res, "20005").findViewById(R.id.map_clg_chck_box).performClick();
        colleges.findViewById(R.id.submit_Button).performClick();
        // The message counts the two ticked colleges and names the user they were mapped to.
        assertEquals("2 colleges mapped to Srinivas Rao successfully", message());
        press(Dialog.BUTTON_POSITIVE);
        // OK closes the mapping screen, so the users list already held in users is tapped again to
        // reopen it.
        assertTrue(colleges.isFinishing());

        row(userList, R.id.user_name_res, "Srinivas Rao").findViewById(R.id.LinLay).performClick();
        MappingCollegesListJS again = follow(users, MappingCollegesListJS.class);
        RecyclerView listAgain = again.findViewById(R.id.listofcollegesformap_js);
        // This waits until the reopened list shows 20002, meaning the list has loaded, before
        // ticked() reads its children.
        row(listAgain, R.id.collegecode_res, "20002");
        // Both mapped colleges come back ticked, in the order the list shows them.
        assertEquals(List.of("20002", "20005"), ticked(listAgain));
    }

    @Test
    public void logoutAsksThenOpensTheStart() throws Exception {
        JSLoginDashboard home = home();
        home.findViewById(R.id.logout).performClick();
        // Logout first asks for confirmation in a dialog.
        assertEquals("Are sure do you want to logout?", message());
        press(Dialog.BUTTON_POSITIVE);
        // Confirming starts LoginActivity and finishes the dashboard.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}

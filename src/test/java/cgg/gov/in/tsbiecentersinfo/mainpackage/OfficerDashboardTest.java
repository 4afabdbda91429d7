/*
 * Drives the officer home screen under Robolectric against a stub server, and checks both what the
 * screen shows and what the server's officers data holds afterwards. The static helpers are shared
 * by the tests. home signs in and builds the activity. officer looks up a server record. message
 * polls until the top dialog shows a non-empty message. press clicks one of that dialog's buttons
 * and drains the main looper. Tests also edit officer records, setting ServiceType or TokenId,
 * before the next request so that the screen reacts to changed server data.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cgg.gov.in.tsbiecentersinfo.OfficerCenterInfo;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.PhysicalInspection_Activity;
import stubserver.StubServer;

/** The officer home: add-on users, the tiles of a service type, logout and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class OfficerDashboardTest {

    /**
     * Holds the stub server set up before each test. After an action, its officers data is read to
     * see what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** Signs in and opens the officer home, as ValidateMPIN does for designation 19. */
    static OfficerDashboard home(String user, String password) throws Exception {
        TestSupport.signIn(user, password);
        // setup() runs the create, start and resume callbacks, so the home screen's views are
        // filled before the test touches them.
        return Robolectric.buildActivity(OfficerDashboard.class).setup().get();
    }

    /**
     * Returns the first officer record whose field, read as a string, equals value, or null when
     * none does. value must not be null.
     */
    static JsonObject officer(StubServer server, String field, String value) {
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            JsonObject o = e.getAsJsonObject();
            // Records without the field are skipped, so a search by MobileNo or Name does not fail
            // on an officer that lacks it.
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** The message of the dialog on top, once one with a message is up. */
    static String message() throws InterruptedException {
        // The one-slot array lets the polling lambda hand the text out, because a lambda may only
        // capture effectively final locals.
        String[] text = new String[1];
        TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A missing dialog, a hidden one, or one without the platform message view all count
            // as not ready yet. Polling therefore continues instead of reading a dismissed dialog.
            TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            text[0] = m == null ? null : String.valueOf(m.getText());
            return text[0] != null && !text[0].isEmpty();
        });
        return text[0];
    }

    /** Presses a button of the dialog on top. */
    static void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The app shows both AppCompat and platform alerts, and they share no type that has
        // getButton, so the dialog is cast to whichever one it is.
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        // Idling the main looper runs the work the click posted, such as dismissing or starting a
        // screen, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the add-user dialog from the menu button and waits for its designations. */
    private static Dialog openAddUser(OfficerDashboard activity) throws InterruptedException {
        activity.findViewById(R.id.fab).performClick();
        activity.findViewById(R.id.Add_user).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The designation spinner is filled from a server reply. Waiting for a non-zero count
        // keeps a test from selecting or submitting before the designations arrive.
        TestSupport.waitFor(() -> ((Spinner) dialog.findViewById(R.id.desgn_spin)).getCount() > 0);
        return dialog;
    }

    /**
     * Sets only the two text fields. The mobile typed here is what tests later use to find the new
     * server record.
     */
    private static void fill(Dialog dialog, String name, String mobile) {
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText(name);
        ((EditText) dialog.findViewById(R.id.mobile_edit_text)).setText(mobile);
    }

    @Test
    public void dieoAddsTwoAddOnUsers() throws Exception {
        OfficerDashboard activity = home("dieo_hyd", "Dieo@123");
        assertEquals("Ramesh Kumar", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("9876500019", ((TextView) activity.findViewById(R.id.mobile_tv)).getText().toString());

        Dialog dialog = openAddUser(activity);
        Spinner designation = dialog.findViewById(R.id.desgn_spin);
        // Position 1 picks the second designation. The stored record then reads Flying Squad
        // Member, while the second user, left at the spinner's default, is stored as Inspection
        // Officer.
        designation.setSelection(1);
        // Idling lets the spinner's selection listener run before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        fill(dialog, "Anitha", "9000000001");
        dialog.findViewById(R.id.btn_add_user).performClick();
        assertTrue(message().startsWith("User Anitha added successfully"));
        press(Dialog.BUTTON_POSITIVE);
        assertTrue("OK closes the add-user dialog too", !dialog.isShowing());

        // The dialog is opened again because pressing OK on the success alert also closed the
        // add-user dialog.
        dialog = openAddUser(activity);
        fill(dialog, "Bhaskar", "8000000002");
        dialog.findViewById(R.id.btn_add_user).performClick();
        assertTrue(message().startsWith("User Bhaskar added successfully"));

        JsonObject first = officer(server, "MobileNo", "9000000001");
        JsonObject second = officer(server, "MobileNo", "8000000002");
        assertEquals("Flying Squad Member", first.get("Designation").getAsString());
        assertEquals("Inspection Officer", second.get("Designation").getAsString());
        // createdBy holds the signed-in user name in upper case, so the server links the add-on
        // user to the officer who created it.
        assertEquals("DIEO_HYD", second.get("createdBy").getAsString());
    }

    @Test
    public void aBadMobileNumberIsRefusedBeforeAnyRequest() throws Exception {
        OfficerDashboard activity = home("dieo_hyd", "Dieo@123");
        Dialog dialog = openAddUser(activity);
        EditText mobile = dialog.findViewById(R.id.mobile_edit_text);
        // One number is too short at five digits, and one has ten digits but starts with 4. Both
        // get the same field error.
        for (String bad : new String[]{"98765", "4123456789"}) {
            fill(dialog, "Chandra", bad);
            dialog.findViewById(R.id.btn_add_user).performClick();
            assertEquals("Enter valid Mobile number", String.valueOf(mobile.getError()));
        }
        // After idling, the dialog is still open and no Chandra record exists, which shows that
        // validation stopped the submit before any request.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertNull(officer(server, "Name", "Chandra"));
    }

    @Test
    public void theServiceTypeDecidesTheTiles() throws Exception {
        // {service type, physical inspection shown, centre information shown, add/map buttons shown}
        Object[][] cases = {{"1", true, false, true}, {"2", false, true, false}, {"3", true, true, true}};
        for (Object[] c : cases) {
            // The service type is written into the officer record before each sign-in, so each
            // activity is built from a reply carrying that type.
            officer(server, "userName", "dieo_hyd").addProperty("ServiceType", (String) c[0]);
            OfficerDashboard activity = home("dieo_hyd", "Dieo@123");
            // The service type is the assertion message, so a failure names the case that broke.
            assertEquals((String) c[0], c[1], activity.findViewById(R.id.card_physicalinspection).getVisibility() == View.VISIBLE);
            assertEquals((String) c[0], c[2], activity.findViewById(R.id.card_center_info).getVisibility() == View.VISIBLE);
            assertEquals((String) c[0], c[3], activity.findViewById(R.id.float_ll).getVisibility() == View.VISIBLE);
        }
        // This build does not sign in again and reuses the session left by the last case, type 3,
        // where both tiles are shown.
        OfficerDashboard activity = Robolectric.buildActivity(OfficerDashboard.class).setup().get();
        activity.findViewById(R.id.card_physicalinspection).performClick();
        // getNextStartedActivity removes the intent it returns, so the second read sees only the
        // screen the centre-information tile started.
        assertEquals(PhysicalInspection_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.card_center_info).performClick();
        assertEquals(OfficerCenterInfo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        OfficerDashboard activity = home("dieo_hyd", "Dieo@123");
        activity.findViewById(R.id.logout).performClick();
        assertEquals("Are you sure do you want to logout?", message());
        press(Dialog.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logging out must leave the TSBIE preferences empty, not just remove the token.
        assertTrue(activity.getSharedPreferences("TSBIE", 0).getAll().isEmpty());
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() throws Exception {
        OfficerDashboard activity = home("dieo_hyd", "Dieo@123");
        // the officer signs in on another device, so this one's token is no longer valid
        officer(server, "userName", "dieo_hyd").addProperty("TokenId", "another-device");
        activity.findViewById(R.id.fab).performClick();
        activity.findViewById(R.id.Add_user).performClick();
        assertEquals("Session expired. Please login again.", message());
        // On this alert the negative button leads to the login screen and finishes the home
        // screen.
        press(Dialog.BUTTON_NEGATIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

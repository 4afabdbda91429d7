/*
 * Covers the start screen's three ways in against the test server: an officer by user name and
 * password, an officer by mobile number, and a citizen by name and mobile. Each test fills the
 * form, clicks, and checks which OTP screen is started, what is stored in the "TSBIE" prefs or
 * global fields, or the error shown. The expected OTP is read from the server's seeded data.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** The start, as the manifest's launcher entry opens it. */
    static LoginActivity launch() throws Exception {
        // The screen is opened through the manifest's launcher intent, so the tests also check
        // that the launcher is LoginActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /**
     * The same button serves both the user-name form and the mobile form, depending on which form
     * is showing.
     */
    static void officerLogin(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.name_edit_text)).setText(user);
        ((EditText) activity.findViewById(R.id.password_edit_text)).setText(password);
        activity.findViewById(R.id.btn_loginofficer).performClick();
    }

    @Test
    public void newOfficerWithGoodPasswordGoesToOtpCheck() throws Exception {
        LoginActivity activity = launch();
        officerLogin(activity, "dieo_hyd", "Dieo@123");
        Intent next = TestSupport.waitForStarted(activity);
        assertEquals(ValidateOfficerOTPactivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = activity.getSharedPreferences("TSBIE", 0);
        // Designation id 19 and the stored OTP come from the server's login reply; only the OTP's
        // length of six is fixed, not its digits.
        assertEquals("19", prefs.getString(GlobalDeclarations.Desgn_ID, null));
        assertEquals(6, prefs.getString(GlobalDeclarations.OTP_IN_MOBILE_RESPONSE, "").length());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = launch();
        officerLogin(activity, "dieo_hyd", "wrong");
        assertEquals("Invalid username or password", TestSupport.waitForDialogMessage());
        // A refused login must leave the user on the start screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsCaughtBeforeAnyRequest() throws Exception {
        LoginActivity activity = launch();
        officerLogin(activity, "dieo_hyd", "");
        EditText password = activity.findViewById(R.id.password_edit_text);
        // Only the field's error text is checked; the test waits for no reply.
        assertEquals("Enter password", String.valueOf(password.getError()));
    }

    @Test
    public void officerByMobileNumberGoesToOtpCheck() throws Exception {
        LoginActivity activity = launch();
        // This switches the officer form to mobile-number entry, after which btn_loginofficer
        // sends the mobile number.
        activity.findViewById(R.id.btn_continueWithMob).performClick();
        ((EditText) activity.findViewById(R.id.mobile_edit_text_citi)).setText("9876500021");
        activity.findViewById(R.id.btn_loginofficer).performClick();
        Intent next = TestSupport.waitForStarted(activity);
        assertEquals(ValidateOfficerOTPactivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void citizenMobileNumberGoesToCitizenOtpCheck() throws Exception {
        LoginActivity activity = launch();
        ((EditText) activity.findViewById(R.id.citizen_name_edit_text)).setText("Kiran");
        ((EditText) activity.findViewById(R.id.citizen_mobile_edit_text)).setText("9123456780");
        activity.findViewById(R.id.btn_citizen_login).performClick();
        Intent next = TestSupport.waitForStarted(activity);
        assertEquals(ValidateOTPactivityForCitizen.class.getName(), next.getComponent().getClassName());
        // The citizen's number, name and OTP are handed to the next screen through static fields
        // in GlobalDeclarations, which is why they are checked there.
        assertEquals("9123456780", GlobalDeclarations.Phone_Number);
        assertEquals("Kiran", GlobalDeclarations.citizen_Name);
        assertEquals(server.data("officers").getAsJsonObject("citizens").get("9123456780").getAsString(),
                GlobalDeclarations.CitizenLoginOTP);
    }
}

/*
 * Walks an officer's sign-in past the password step, screen by screen, the way the app chains
 * them. Each step reads the next started intent and builds that screen from it with open, so the
 * test follows the app's own intents. The OTP comes from the session preferences the sign-in reply
 * filled. newOfficerWithMpin chains password, OTP and MPIN 1234 into the starting point most tests
 * share. Assertions check the screens, the stub server's officer records with their per-device
 * otpValidated and mpins maps, and GlobalDeclarations statics the app keeps between screens.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ChangePasswordActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DashboardMenuActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ResetPasswordActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CollegeAccomadationActivityNew;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSLoginDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.officers_retrofit.ApiClient;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** An officer's sign-in after the password: OTP, MPIN, role routing, forgot MPIN, Not you?, password reset and change. */
@RunWith(RobolectricTestRunner.class)
public class OfficerSignInTest {

    /**
     * Holds the stub server whose officer records the tests read to see what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** Opens the screen an intent names, as the program started it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class is resolved from the intent's component name, so the cast is unchecked.
        // Assigning the result to the wrong screen type fails with a ClassCastException at the
        // caller.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The intent itself is passed to buildActivity, so any extras the app put on it reach the
        // new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent started(Activity activity, Class<?> expected) throws Exception {
        // Waits for the screen the activity starts and fails unless its class is the one expected.
        // The intent is returned so callers can open it.
        Intent next = TestSupport.waitForStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Presses Ok on the dialog that is up (the app shows both platform and AppCompat alerts). */
    private static void pressOk() {
        // Handles both alert kinds for the same reason as press in the dashboard test, then idles
        // the looper so the button's work has run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every record must carry userName. Unlike the null-returning lookup in the dashboard test, an
     * unknown user fails the test with its name as the message.
     */
    private JsonObject officer(String userName) {
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            if (e.getAsJsonObject().get("userName").getAsString().equals(userName)) return e.getAsJsonObject();
        }
        throw new AssertionError(userName);
    }

    /** The OTP screen the password sign-in opens, with the session it left. */
    private ValidateOfficerOTPactivity otpScreen(String user, String password) throws Exception {
        TestSupport.signIn(user, password);
        // The OTP screen is built from a bare intent, so it works only from what signIn left in
        // the session preferences.
        return open(new Intent(RuntimeEnvironment.getApplication(), ValidateOfficerOTPactivity.class));
    }

    /** Types the OTP the sign-in reply carried; returns the screen that follows. */
    private static Intent passOtp(ValidateOfficerOTPactivity screen) throws Exception {
        SharedPreferences prefs = screen.getSharedPreferences("TSBIE", 0);
        // Types the OTP that the sign-in reply stored under OTP_IN_MOBILE_RESPONSE. If that key is
        // absent, an empty OTP is typed.
        type(screen, R.id.et_otp, prefs.getString(GlobalDeclarations.OTP_IN_MOBILE_RESPONSE, ""));
        screen.findViewById(R.id.but_submit_otp).performClick();
        // Returns the started intent rather than a screen, so each caller checks or opens
        // whichever screen it expects.
        return TestSupport.waitForStarted(screen);
    }

    /** A new officer's path up to the MPIN login: password, OTP, MPIN 1234 set. */
    private ValidateMPIN newOfficerWithMpin(String user, String password) throws Exception {
        // Assigning to SetMPIN makes the unchecked cast in open fail if the OTP led to a different
        // screen.
        SetMPIN set = open(passOtp(otpScreen(user, password)));
        type(set, R.id.et_mpin, "1234");
        type(set, R.id.et_mpin1, "1234");
        set.findViewById(R.id.btn_setMpin).performClick();
        assertEquals("MPIN set successfully", TestSupport.waitForDialogMessage());
        pressOk();
        // ValidateMPIN is awaited only after Ok on the success alert, since that press is what
        // moves on.
        return open(started(set, ValidateMPIN.class));
    }

    /** Types the MPIN and opens the screen it leads to, which must stay up. */
    private static Activity mpinLogin(ValidateMPIN screen, Class<?> expected) throws Exception {
        // Uses the same MPIN that newOfficerWithMpin set, so any screen reached this way gets the
        // right PIN.
        type(screen, R.id.et_mpin, "1234");
        screen.findViewById(R.id.btn_loginMpin).performClick();
        Activity destination = open(started(screen, expected));
        // The always-true wait lets pending work run before isFinishing is read. A screen that
        // closes itself right after opening therefore fails here.
        TestSupport.waitFor(() -> true);
        assertFalse(expected.getSimpleName() + " stays open", destination.isFinishing());
        return destination;
    }

    @Test
    public void rightOtpLeadsNewOfficerToSetMpin() throws Exception {
        Intent next = passOtp(otpScreen("dieo_hyd", "Dieo@123"));
        assertEquals(SetMPIN.class.getName(), next.getComponent().getClassName());
        // otpValidated is a per-device map on the server record, keyed by the test device id.
        assertTrue(officer("dieo_hyd").getAsJsonObject("otpValidated").get(TestSupport.DEVICE_ID).getAsBoolean());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        ValidateOfficerOTPactivity screen = otpScreen("dieo_hyd", "Dieo@123");
        String otp = screen.getSharedPreferences("TSBIE", 0).getString(GlobalDeclarations.OTP_IN_MOBILE_RESPONSE, "");
        // Picks a code certain to differ from the real one. If the real OTP is 111111 it types
        // 222222, otherwise 111111.
        type(screen, R.id.et_otp, otp.equals("111111") ? "222222" : "111111");
        screen.findViewById(R.id.but_submit_otp).performClick();
        assertEquals("Invalid OTP.", TestSupport.waitForDialogMessage());
        // A refused OTP must start no screen at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void resendAfterCountdownReplacesTheExpectedOtp() throws Exception {
        ValidateOfficerOTPactivity screen = otpScreen("dieo_hyd", "Dieo@123");
        View resend = screen.findViewById(R.id.bt_resend);
        assertEquals(View.GONE, resend.getVisibility());
        // idleFor advances the main looper's clock by 16 seconds. The resend button is hidden
        // until the countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.VISIBLE, resend.getVisibility());

        // Keeps the server's current OTP so the wait below can tell when the resend has replaced
        // it.
        String first = officer("dieo_hyd").get("OTP").getAsString();
        resend.performClick();
        // Casting the Retrofit call factory to OkHttpClient gives access to its dispatcher, whose
        // running call count shows whether a reply is still in flight.
        OkHttpClient http = (OkHttpClient) ApiClient.getClient().callFactory();
        // Both conditions must hold. The server OTP has changed, and no call is running, so the
        // app has received the resend reply before the new code is typed.
        TestSupport.waitFor(() -> !first.equals(officer("dieo_hyd").get("OTP").getAsString())
                && http.dispatcher().runningCallsCount() == 0);
        TestSupport.waitFor(() -> true);

        // The new code is read from the server record, not from preferences, which shows that the
        // screen now expects the resent OTP.
        type(screen, R.id.et_otp, officer("dieo_hyd").get("OTP").getAsString());
        screen.findViewById(R.id.but_submit_otp).performClick();
        started(screen, SetMPIN.class);
    }

    @Test
    public void matchingPinsAreKeptAndLeadToMpinLogin() throws Exception {
        ValidateMPIN next = newOfficerWithMpin("dieo_hyd", "Dieo@123");
        assertEquals("1234", next.getSharedPreferences("TSBIE", 0).getString(GlobalDeclarations.MPIN, null));
        // The MPIN is kept both in the device's preferences and on the server, under the device id
        // in the record's mpins map.
        assertEquals("1234", officer("dieo_hyd").getAsJsonObject("mpins").get(TestSupport.DEVICE_ID).getAsString());
    }

    @Test
    public void mismatchedPinsAreRefusedAndCleared() throws Exception {
        SetMPIN set = open(passOtp(otpScreen("dieo_hyd", "Dieo@123")));
        type(set, R.id.et_mpin, "1234");
        type(set, R.id.et_mpin1, "4321");
        set.findViewById(R.id.btn_setMpin).performClick();
        // The expected message keeps its trailing space exactly as the app shows it.
        assertEquals("MPIN and Re-Enter MPIN must be same ", TestSupport.waitForDialogMessage());
        pressOk();
        assertEquals("", ((EditText) set.findViewById(R.id.et_mpin)).getText().toString());
        assertEquals("", ((EditText) set.findViewById(R.id.et_mpin1)).getText().toString());
        assertNull(shadowOf(set).getNextStartedActivity());
        // No mpins map on the record shows that mismatched PINs never reach the server.
        assertFalse(officer("dieo_hyd").has("mpins"));
    }

    @Test
    public void nextSignInAsksForTheMpinAndLandsOnTheRoleScreen() throws Exception {
        newOfficerWithMpin("dieo_hyd", "Dieo@123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityTest.officerLogin(login, "dieo_hyd", "Dieo@123");
        // Once an MPIN is set, the password sign-in leads to ValidateMPIN instead of the OTP
        // screen.
        ValidateMPIN mpin = open(started(login, ValidateMPIN.class));
        mpinLogin(mpin, OfficerDashboard.class);
    }

    @Test
    public void everyRoleLandsOnItsOwnScreen() throws Exception {
        mpinLogin(newOfficerWithMpin("do_10001", "Do@12345"), DashboardMenuActivity.class);
        // fromMPIN is a static that each MPIN login overwrites. It is checked right after each
        // login: MPIN for do_10001 and empty for cs_10001.
        assertEquals(GlobalDeclarations.MPIN, GlobalDeclarations.fromMPIN);
        mpinLogin(newOfficerWithMpin("cs_10001", "Cs@12345"), DashboardMenuActivity.class);
        assertEquals("", GlobalDeclarations.fromMPIN);
        mpinLogin(newOfficerWithMpin("js_board", "Js@12345"), JSLoginDashboard.class);
        mpinLogin(newOfficerWithMpin("clg_20001", "Clg@1234"), CollegeAccomadationActivityNew.class);
        // Each mpinLogin also checks that the destination stays open, so a role routed to a screen
        // that closes itself fails.
        mpinLogin(newOfficerWithMpin("inspector_rr", "Insp@123"), OfficerDashboard.class);
    }

    @Test
    public void wrongMpinIsRefused() throws Exception {
        ValidateMPIN screen = newOfficerWithMpin("dieo_hyd", "Dieo@123");
        type(screen, R.id.et_mpin, "9999");
        screen.findViewById(R.id.btn_loginMpin).performClick();
        assertEquals("Invalid MPIN", TestSupport.waitForDialogMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backOnTheMpinScreenAsksBeforeLeaving() throws Exception {
        ValidateMPIN screen = newOfficerWithMpin("dieo_hyd", "Dieo@123");
        // Back must show the exit prompt and leave the screen open until the officer answers.
        screen.onBackPressed();
        assertEquals("Do you want to exit the app?", TestSupport.waitForDialogMessage());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forgotMpinClearsTheSessionAndTheNextSignInAsksForAnOtp() throws Exception {
        ValidateMPIN screen = newOfficerWithMpin("dieo_hyd", "Dieo@123");
        screen.findViewById(R.id.tv_forgot_mpin).performClick();
        started(screen, LoginActivity.class);
        // Forgot MPIN empties the TSBIE preferences entirely.
        assertTrue(screen.getSharedPreferences("TSBIE", 0).getAll().isEmpty());
        TestSupport.signIn("dieo_hyd", "Dieo@123");
        ValidateOfficerOTPactivity otp = open(new Intent(RuntimeEnvironment.getApplication(), ValidateOfficerOTPactivity.class));
        // After forgot MPIN, the password sign-in needs an OTP again, and that OTP leads to
        // SetMPIN rather than to the MPIN login.
        assertEquals(SetMPIN.class.getName(), passOtp(otp).getComponent().getClassName());
    }

    @Test
    public void notYouClearsTheSessionAndGoesToLogin() throws Exception {
        ValidateMPIN screen = newOfficerWithMpin("dieo_hyd", "Dieo@123");
        screen.findViewById(R.id.tv_notyou).performClick();
        started(screen, LoginActivity.class);
        assertTrue(screen.getSharedPreferences("TSBIE", 0).getAll().isEmpty());
    }

    @Test
    public void logoutFromTheOfficerDashboardEndsTheSession() throws Exception {
        Activity dashboard = mpinLogin(newOfficerWithMpin("dieo_hyd", "Dieo@123"), OfficerDashboard.class);
        dashboard.findViewById(R.id.logout).performClick();
        assertEquals("Are you sure do you want to logout?", TestSupport.waitForDialogMessage());
        pressOk();
        started(dashboard, LoginActivity.class);
        // Logging out from a dashboard reached through the full MPIN path also empties the
        // preferences.
        assertTrue(dashboard.getSharedPreferences("TSBIE", 0).getAll().isEmpty());
    }

    @Test
    public void resetPasswordFromTheLoginLinkThroughTheOtpSetsWhatTheNextSignInChecks() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_resetpwd).performClick();
        ResetPasswordActivity reset = open(started(login, ResetPasswordActivity.class));
        // Submitting with no username shows a field error, with no dialog and no request.
        reset.findViewById(R.id.btn_sub).performClick();
        assertEquals("Enter your username", String.valueOf(((EditText) reset.findViewById(R.id.name_edit_text)).getError()));
        type(reset, R.id.name_edit_text, "dieo_hyd");
        type(reset, R.id.mobile_edit_text, "9876500013");
        reset.findViewById(R.id.btn_sub).performClick();
        assertEquals("User not found", TestSupport.waitForDialogMessage());
        pressOk();
        assertNull(shadowOf(reset).getNextStartedActivity());
        // The refused request must not issue an OTP, and js_board's record is checked to stay
        // without one.
        assertFalse(officer("js_board").has("OTP"));

        type(reset, R.id.mobile_edit_text, "9876500019");
        reset.findViewById(R.id.btn_sub).performClick();
        // Reads from the inside out: the reset form starts the OTP screen, passOtp submits the
        // code, and its intent opens ChangePasswordActivity.
        ChangePasswordActivity change = open(passOtp(open(started(reset, ValidateOfficerOTPactivity.class))));
        // The change screen arrives with the username already filled from the reset step.
        assertEquals("dieo_hyd", ((EditText) change.findViewById(R.id.name_edit_text)).getText().toString());
        type(change, R.id.oldpassword_edit_text, "Fresh@2024");
        type(change, R.id.newpassword_edit_text, "Fresh@2024");
        change.findViewById(R.id.btn_sub).performClick();
        assertEquals("Password changed successfully. Please login with the new password", TestSupport.waitForDialogMessage());
        pressOk();
        started(change, LoginActivity.class);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The old password is now refused. signIn with the new one is the final check that the
        // server stored it.
        LoginActivityTest.officerLogin(again, "dieo_hyd", "Dieo@123");
        assertEquals("Invalid username or password", TestSupport.waitForDialogMessage());
        TestSupport.signIn("dieo_hyd", "Fresh@2024");
    }

    @Test
    public void signedInOfficerChangesPasswordFromTheMenu() throws Exception {
        Activity menu = mpinLogin(newOfficerWithMpin("do_10001", "Do@12345"), DashboardMenuActivity.class);
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_change_pwd, 0);
        ResetPasswordActivity reset = open(started(menu, ResetPasswordActivity.class));
        type(reset, R.id.name_edit_text, "do_10001");
        type(reset, R.id.mobile_edit_text, "9876500007");
        reset.findViewById(R.id.btn_sub).performClick();
        ChangePasswordActivity change = open(passOtp(open(started(reset, ValidateOfficerOTPactivity.class))));
        type(change, R.id.oldpassword_edit_text, "Newer@2024");
        type(change, R.id.newpassword_edit_text, "Newer@2024");
        change.findViewById(R.id.btn_sub).performClick();
        assertEquals("Password changed successfully. Please login with the new password", TestSupport.waitForDialogMessage());
        pressOk();
        started(change, LoginActivity.class);
        // A changed password ends the session, so the preferences must be empty before the new
        // sign-in.
        assertTrue(change.getSharedPreferences("TSBIE", 0).getAll().isEmpty());
        TestSupport.signIn("do_10001", "Newer@2024");
    }

    /** The change screen in reset mode, as the login link opened it before the OTP step. */
    @Test
    public void resetWithoutTheOtpIsRefusedAndKeepsThePassword() throws Exception {
        // The static flag is set before the screen is built, so the screen starts in reset mode
        // with no OTP having been validated.
        GlobalDeclarations.resetpwdflag = "resetpwd";
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(reset, R.id.name_edit_text, "dieo_hyd");
        type(reset, R.id.oldpassword_edit_text, "Fresh@2024");
        type(reset, R.id.newpassword_edit_text, "Fresh@2024");
        reset.findViewById(R.id.btn_sub).performClick();
        assertEquals("Please validate the OTP sent to your mobile number first", TestSupport.waitForDialogMessage());
        assertNull(shadowOf(reset).getNextStartedActivity());
        // The server record keeps the original password, which shows the refused reset sent
        // nothing that changed it.
        assertEquals("Dieo@123", officer("dieo_hyd").get("password").getAsString());
    }
}

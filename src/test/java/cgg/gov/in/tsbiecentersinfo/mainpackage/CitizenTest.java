/*
 * Drives the citizen path through real screens against the test server: the start form opens the
 * OTP screen, the server's OTP opens the citizen home, and the home's two lookup forms open a
 * details screen. Each screen is built by Robolectric from the intent the previous one started, so
 * the tests walk the same chain a user does. Expected OTPs are read from the server's seeded data
 * rather than hard-coded. Screens that wait on a reply are polled through TestSupport until a
 * started activity, dialog, toast or dismissed spinner shows up.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.DisplayDetailsActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage.DashBoardActivity;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import cgg.gov.in.tsbiecentersinfo.utils.ExitActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import stubserver.StubServer;

/** A citizen: OTP sign-in, the citizen home, and the hall-ticket and centre-code lookups. */
@RunWith(RobolectricTestRunner.class)
public class CitizenTest {

    /**
     * This number is the key under which the server's data holds this citizen's OTP.
     */
    private static final String MOBILE = "9123456780";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    private String serverOtp() {
        // The OTP is read from the "citizens" object in the server's "officers" data, keyed by
        // mobile number, so the tests follow whatever the data files seed.
        return server.data("officers").getAsJsonObject("citizens").get(MOBILE).getAsString();
    }

    /** The start's citizen form, as a new user fills it: the OTP screen it opens. */
    private ValidateOTPactivityForCitizen otpScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.citizen_name_edit_text)).setText("Kiran");
        ((EditText) login.findViewById(R.id.citizen_mobile_edit_text)).setText(MOBILE);
        login.findViewById(R.id.btn_citizen_login).performClick();
        Intent next = TestSupport.waitForStarted(login);
        // The OTP screen is built from the intent the login screen started, so it sees the extras
        // the login put there.
        return Robolectric.buildActivity(ValidateOTPactivityForCitizen.class, next).setup().get();
    }

    private static void submitOtp(ValidateOTPactivityForCitizen otp, String code) {
        ((EditText) otp.findViewById(R.id.et_otp)).setText(code);
        otp.findViewById(R.id.but_submit_otp).performClick();
    }

    /** Signed in with the server's OTP: the citizen home the OTP screen opens. */
    private CitizenDashboard home() throws Exception {
        ValidateOTPactivityForCitizen otp = otpScreen();
        submitOtp(otp, serverOtp());
        // waitForStarted returns only after the OTP screen has handled the submit and started the
        // next activity, so the home is built from that intent.
        return Robolectric.buildActivity(CitizenDashboard.class, TestSupport.waitForStarted(otp)).setup().get();
    }

    /** The device's position, as the platform's location services report it: Secunderabad station. */
    private static void deviceAt(double lat, double lng) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The GPS provider is switched on as well; a last-known fix alone would not count if the
        // provider reported itself disabled.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static View inHallTicket(Activity home, int id) {
        // The hall-ticket and centre-code forms share view ids such as btn_get_details, so lookups
        // are scoped to one form's container.
        return home.findViewById(R.id.hall_ticket_container).findViewById(id);
    }

    private static View inCentreCode(Activity home, int id) {
        return home.findViewById(R.id.center_code_container).findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static DisplayDetailsActivity details(Activity home) throws Exception {
        return Robolectric.buildActivity(DisplayDetailsActivity.class, TestSupport.waitForStarted(home)).setup().get();
    }

    /**
     * The centre's photo, once loaded, is the server's (a file of one colour, not the no_image
     * placeholder); tapped, it opens the larger view of the same image.
     */
    private static void photoShownAndEnlarged(DisplayDetailsActivity details, int colour) throws Exception {
        ImageView photo = details.findViewById(R.id.photo);
        // The hall ticket's photo comes by Picasso, which hands finished images over in batches,
        // 200 ms apart on the device's clock.
        TestSupport.waitFor(() -> {
            // Each poll advances the looper's clock by 250 ms, more than one 200 ms batch
            // interval, so a finished image is handed over within a round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return photo.getDrawable() instanceof BitmapDrawable;
        });
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // Comparing hex strings makes a failure show both colours readably; pixel (0,0) is enough
        // because the file is one colour.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(shown.getPixel(0, 0)));
        photo.performClick();
        ImageView larger = ShadowDialog.getLatestDialog().findViewById(R.id.display_image_Bitmap);
        // The enlarged view must show the very same Bitmap object, not a reload.
        assertEquals(shown, ((BitmapDrawable) larger.getDrawable()).getBitmap());
    }

    /** Waits until the request the screen started has been answered (its spinner is gone). */
    private static void waitForReply() throws InterruptedException {
        // The spinner is a shared singleton, so its dismissal marks the end of whichever request
        // the screen made last.
        TestSupport.waitFor(() -> !CustomProgressDialog.getInstance().mDialog.isShowing());
    }

    @Test
    public void otpSignsTheCitizenInAndResendReplacesIt() throws Exception {
        ValidateOTPactivityForCitizen otp = otpScreen();
        // The displayed number keeps the first three and last two digits: 9123456780 becomes
        // 912XXXXX80.
        assertEquals("Sent OTP to 912XXXXX80", text(otp, R.id.sendText));
        otp.findViewById(R.id.tv_resend_otp).performClick();
        waitForReply();
        // After a resend, the OTP the app holds must equal the server's current one.
        assertEquals(serverOtp(), GlobalDeclarations.CitizenLoginOTP);

        submitOtp(otp, serverOtp());
        assertEquals(CitizenDashboard.class.getName(), TestSupport.waitForStarted(otp).getComponent().getClassName());
        // The OTP screen finishes itself, so back from the home does not return to it.
        assertTrue(otp.isFinishing());
        SharedPreferences prefs = otp.getSharedPreferences("TSBIE", 0);
        assertEquals(MOBILE, prefs.getString("mobilenumber", null));
        assertEquals("Kiran", prefs.getString("name", null));
    }

    @Test
    public void backOnTheOtpScreenOffersToLeaveTheApp() throws Exception {
        ValidateOTPactivityForCitizen otp = otpScreen();
        otp.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent exit = TestSupport.waitForStarted(otp);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // ExitActivity finishes as soon as it is created.
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).create().get().isFinishing());
    }

    @Test
    public void citizenHomeShowsTheCitizenAndOpensTheGrievanceMenu() throws Exception {
        CitizenDashboard home = home();
        assertEquals("Kiran", text(home, R.id.name_tv));
        assertEquals(MOBILE, text(home, R.id.mobile_tv));
        home.findViewById(R.id.card_grievance).performClick();
        Intent menu = TestSupport.waitForStarted(home);
        assertEquals(DashBoardActivity.class.getName(), menu.getComponent().getClassName());
        DashBoardActivity grievances = Robolectric.buildActivity(DashBoardActivity.class, menu).setup().get();
        assertEquals("Hello Kiran", text(grievances, R.id.tv_wish_msg));
    }

    @Test
    public void twoHallTicketsShowTheirCentresAndDistances() throws Exception {
        // Both lookups below compute their distances from this device position.
        deviceAt(17.4337, 78.5016);
        CitizenDashboard home = home();
        ((EditText) inHallTicket(home, R.id.et_hall_tick)).setText("2411100001");
        inHallTicket(home, R.id.btn_get_details).performClick();
        DisplayDetailsActivity first = details(home);
        assertEquals("Ravi Teja", text(first, R.id.name_res));
        assertEquals("Male", text(first, R.id.gender_res));
        assertEquals("10001 - Govt Junior College Nampally", text(first, R.id.CenterName_res));
        assertEquals("Station Road, Nampally, Hyderabad 500001", text(first, R.id.CenterAddress_res));
        assertEquals("5.62 KMs", text(first, R.id.Distance_res));
        photoShownAndEnlarged(first, 0xff8eb8de);

        first.findViewById(R.id.home).performClick();
        // The home button starts a new citizen home, which is built fresh for the second lookup.
        home = Robolectric.buildActivity(CitizenDashboard.class, TestSupport.waitForStarted(first)).setup().get();
        ((EditText) inHallTicket(home, R.id.et_hall_tick)).setText("2411100002");
        inHallTicket(home, R.id.et_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 10 is November, which is why the field reads
        // 02/11/2007.
        picker.updateDate(2007, 10, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditText dob = (EditText) inHallTicket(home, R.id.et_dob);
        // The date reaches the field through the dialog's callback, so the test waits for it
        // rather than reading at once.
        TestSupport.waitFor(() -> dob.getText().length() > 0);
        assertEquals("02/11/2007", String.valueOf(dob.getText()));
        inHallTicket(home, R.id.btn_get_details).performClick();
        DisplayDetailsActivity second = details(home);
        assertEquals("Sravani Reddy", text(second, R.id.name_res));
        assertEquals("Female", text(second, R.id.gender_res));
        assertEquals("10002 - Govt Junior College Malakpet", text(second, R.id.CenterName_res));
        assertEquals("6.71 KMs", text(second, R.id.Distance_res));
    }

    @Test
    public void centreCodeShowsTheCentreItsDistanceAndMapLink() throws Exception {
        deviceAt(17.4337, 78.5016);
        CitizenDashboard home = home();
        ((EditText) inCentreCode(home, R.id.et_center_code)).setText("20001");
        inCentreCode(home, R.id.btn_get_details).performClick();
        DisplayDetailsActivity centre = details(home);
        assertEquals("20001 - Govt Junior College Warangal", text(centre, R.id.CenterName_res));
        assertEquals("Hanamkonda Chowrasta, Warangal 506001", text(centre, R.id.CenterAddress_res));
        // A centre-code lookup has no candidate, so the name row is hidden.
        assertEquals(View.GONE, centre.findViewById(R.id.nameLayout).getVisibility());
        assertEquals("130.15 KMs", text(centre, R.id.Distance_res));
        photoShownAndEnlarged(centre, 0xffdfc48f);
        centre.findViewById(R.id.Location_icon).performClick();
        // The destination coordinates are joined by a comma, which is URL-encoded as %2C.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=17.9689%2C79.5941",
                String.valueOf(TestSupport.waitForStarted(centre).getData()));
    }

    @Test
    public void unknownHallTicketShowsNoData() throws Exception {
        CitizenDashboard home = home();
        ((EditText) inHallTicket(home, R.id.et_hall_tick)).setText("2499999999");
        inHallTicket(home, R.id.btn_get_details).performClick();
        waitForReply();
        assertEquals("Data Not Available.", ShadowToast.getTextOfLatestToast());
        // A failed lookup must not open the details screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void unknownCentreCodeIsRefused() throws Exception {
        CitizenDashboard home = home();
        ((EditText) inCentreCode(home, R.id.et_center_code)).setText("99999");
        inCentreCode(home, R.id.btn_get_details).performClick();
        // Unlike an unknown hall ticket, which gives a toast, an unknown centre code is refused
        // with a dialog.
        assertEquals("Invalid Center Code", TestSupport.waitForDialogMessage());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        ValidateOTPactivityForCitizen otp = otpScreen();
        String right = serverOtp();
        // Only the first digit is changed, to 2 if it was 1 and to 1 otherwise, so the code keeps
        // its length but never matches; for example 482913 becomes 182913.
        submitOtp(otp, right.charAt(0) == '1' ? "2" + right.substring(1) : "1" + right.substring(1));
        assertEquals("INVALID OTP", ShadowToast.getTextOfLatestToast());
        // A refused OTP clears the field for another try.
        assertEquals("", String.valueOf(((EditText) otp.findViewById(R.id.et_otp)).getText()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // A refused OTP must not store the session.
        assertNull(otp.getSharedPreferences("TSBIE", 0).getString("mobilenumber", null));
    }
}

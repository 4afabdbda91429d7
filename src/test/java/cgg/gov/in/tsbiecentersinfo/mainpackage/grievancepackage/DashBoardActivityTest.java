/*
 * Signs a citizen in through the real screens and checks the grievance menu that follows.
 * signInToMenu fills the login form, types the OTP the server holds for the mobile number, and
 * builds each next activity from the intent the previous one started, ending at DashBoardActivity.
 * The other grievance test classes reuse it, NAME, MOBILE and nextScreen.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.CitizenDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.ValidateOTPactivityForCitizen;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /** The seeded citizen (data/grievance.json). */
    static final String NAME = "Ravi Teja", MOBILE = "9000000001";

    /**
     * Set anew before each test; the static helpers take the server as an argument so other test
     * classes can pass theirs.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /**
     * A citizen signs in from the start screen with name and mobile number, types the OTP the
     * server sent, and taps the grievance card on the citizen home: the grievance menu.
     */
    static DashBoardActivity signInToMenu(StubServer server, String name, String mobile) throws Exception {
        // Robolectric records a started activity without launching it, so each screen in the chain
        // is built here from the recorded intent, which carries whatever extras the previous
        // screen put in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.citizen_name_edit_text)).setText(name);
        ((EditText) login.findViewById(R.id.citizen_mobile_edit_text)).setText(mobile);
        login.findViewById(R.id.btn_citizen_login).performClick();
        Intent toOtp = TestSupport.waitForStarted(login);
        ValidateOTPactivityForCitizen otp = Robolectric.buildActivity(ValidateOTPactivityForCitizen.class, toOtp).setup().get();
        // The code is looked up under the mobile number in the citizens object of the officers
        // data; for a number with no entry, get returns null and getAsString throws.
        String sms = server.data("officers").getAsJsonObject("citizens").get(mobile).getAsString();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(sms);
        otp.findViewById(R.id.but_submit_otp).performClick();
        Intent toHome = TestSupport.waitForStarted(otp);
        CitizenDashboard home = Robolectric.buildActivity(CitizenDashboard.class, toHome).setup().get();
        home.findViewById(R.id.card_grievance).performClick();
        Intent toMenu = TestSupport.waitForStarted(home);
        return Robolectric.buildActivity(DashBoardActivity.class, toMenu).setup().get();
    }

    /** The next screen of the app the activity started, passing over what it asked of the device (camera, pickers). */
    static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        // A one-element array, because the lambda can only capture effectively final locals. The
        // loop takes started intents off the queue until one names a component. With the camera
        // request and then the menu queued, the first pass drops the camera intent and the second
        // returns the menu's. An empty queue gives null and leaves the condition false.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> {
            do {
                next[0] = shadowOf(activity).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null);
            return next[0] != null;
        });
        return next[0];
    }

    /** Job: the grievance menu greets the signed-in citizen and leads to raising and to the list. */
    @Test
    public void menuGreetsCitizenAndOpensRaiseAndStatus() throws Exception {
        DashBoardActivity menu = signInToMenu(server, NAME, MOBILE);
        assertEquals("Hello " + NAME, ((TextView) menu.findViewById(R.id.tv_wish_msg)).getText().toString());

        menu.findViewById(R.id.iv_grievance).performClick();
        assertEquals(DynamicGrievanceActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.iv_check_status).performClick();
        // getNextStartedActivity removes each intent it returns, so this reads the check-status
        // intent and not the one asserted above.
        Intent status = shadowOf(menu).getNextStartedActivity();
        assertEquals(CheckStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("DASHBOARD", status.getStringExtra("FROM"));
    }
}

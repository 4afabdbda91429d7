/*
 * Checks the centre dashboard's header, drawer items, refresh tile and statement tile under
 * Robolectric at a fixed screen size, against the stub server and the app's Room database.
 * openDashboard stands in for the MPIN screen and sets GlobalDeclarations.fromMPIN from the
 * session's role before the activity is built. drawer fires a menu item and returns the intent it
 * started. confirm presses the positive button of the top AppCompat alert. valueOf observes a
 * LiveData until a delivered value meets a condition. Several tests change stub server data or the
 * network state in between to see how the screens respond.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DashboardMenuActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DownloadActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.PdfviewActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.privacypolicy.PrivacyWebViewActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import stubserver.StubServer;

/** The centre dashboard a data-entry officer (role 7) or superintendent (role 37) reaches from the MPIN screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DashboardMenuActivityTest {

    /**
     * Holds the stub server. Tests read its base URL and add candidates and barcodes to its centre
     * data.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** Signs in and opens the dashboard as the MPIN screen does for the officer's role. */
    static DashboardMenuActivity openDashboard(String user, String password) throws Exception {
        // signIn returns the session preferences, and the role is read from them.
        SharedPreferences prefs = TestSupport.signIn(user, password);
        // Only role "7" sets fromMPIN to the MPIN key, and "" + turns it into a string. Any other
        // role, or a missing one that reads as empty, leaves it empty. For example, do_10001 gets
        // MPIN and cs_10001 gets empty.
        GlobalDeclarations.fromMPIN = "7".equals(prefs.getString(GlobalDeclarations.RoleId, "")) ? "" + GlobalDeclarations.MPIN : "";
        DashboardMenuActivity dashboard = Robolectric.buildActivity(DashboardMenuActivity.class).setup().get();
        // The always-true wait lets the dashboard's start-up work run before the test reads views.
        TestSupport.waitFor(() -> true);
        return dashboard;
    }

    /** Taps a drawer item; the screen it starts, if any. */
    static Intent drawer(DashboardMenuActivity dashboard, int item) {
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        // Returns null when the item starts no screen, as with exit or logout, which only show a
        // dialog.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Answers the dialog on screen with its positive button (OK / Yes). */
    static void confirm() throws InterruptedException {
        // Only a showing AppCompat alert satisfies the wait. A platform alert or a dismissed
        // dialog keeps it polling.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work the button posted run before the caller asserts.
        TestSupport.waitFor(() -> true);
    }

    /** The first value a LiveData of the app delivers. */
    static <T> T valueOf(LiveData<T> live) throws InterruptedException {
        return valueOf(live, v -> true);
    }

    /** The value a LiveData of the app delivers once it meets the condition (the local database is written off the main thread). */
    @SuppressWarnings("unchecked")
    static <T> T valueOf(LiveData<T> live, Predicate<T> until) throws InterruptedException {
        // A private sentinel object separates nothing delivered yet from a delivered null, so a
        // null value can still end the wait.
        Object none = new Object();
        Object[] box = {none};
        Observer<T> observer = v -> box[0] = v;
        // observeForever needs no lifecycle owner. The finally block removes the observer even
        // when the wait fails.
        live.observeForever(observer);
        try {
            // Each delivery overwrites the box, so the condition always tests the latest value
            // rather than the first.
            TestSupport.waitFor(() -> box[0] != none && until.test((T) box[0]));
        } finally {
            live.removeObserver(observer);
        }
        return (T) box[0];
    }

    @Test
    public void dashboardShowsTheOfficersNameRoleAndToday() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        assertEquals("Anil Varma", ((TextView) dashboard.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Departmental Officer", ((TextView) dashboard.findViewById(R.id.tv_des)).getText().toString());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                ((TextView) dashboard.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void homeReopensTheDashboardAloneInItsTask() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        Intent next = drawer(dashboard, R.id.nav_my_home);
        assertEquals(DashboardMenuActivity.class.getName(), next.getComponent().getClassName());
        // The home item restarts the dashboard with FLAG_ACTIVITY_CLEAR_TASK and resets fromMPIN
        // to empty.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", GlobalDeclarations.fromMPIN);
    }

    @Test
    public void exitAsksThenClosesTheApp() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        drawer(dashboard, R.id.nav_exit);
        assertEquals(dashboard.getString(R.string.exit), TestSupport.waitForDialogMessage());
        confirm();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndGoesToSignIn() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        drawer(dashboard, R.id.nav_log_out);
        assertEquals(dashboard.getString(R.string.logout), TestSupport.waitForDialogMessage());
        confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        // After logout the stored TokenId reads as empty.
        assertEquals("", dashboard.getSharedPreferences("TSBIE", 0).getString(GlobalDeclarations.TokenId, ""));
    }

    @Test
    public void userManualShowsTheManualTheServerNames() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        // The expected manual URL is the stub server's base URL plus the manual path.
        String manual = server.url() + "manuals/cdo_user_manual.pdf";
        // The manual path reaches the preferences through a server reply, so the test waits for it
        // before tapping the drawer item.
        TestSupport.waitFor(() -> manual.equals(dashboard.getSharedPreferences("TSBIE", 0).getString(GlobalDeclarations.usermanual_path, "")));
        Intent next = drawer(dashboard, R.id.nav_usermanual);
        assertEquals(PdfviewActivity.class.getName(), next.getComponent().getClassName());
        PdfviewActivity pdf = Robolectric.buildActivity(PdfviewActivity.class, next).setup().get();
        // The PDF screen does not load the manual directly. It loads an embedding viewer address
        // with the manual URL appended.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + manual,
                shadowOf((WebView) pdf.findViewById(R.id.idPDFView)).getLastLoadedUrl());
    }

    @Test
    public void privacyShowsThePolicyPage() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        Intent next = drawer(dashboard, R.id.nav_pri_pol);
        assertEquals(PrivacyWebViewActivity.class.getName(), next.getComponent().getClassName());
        String page = next.getStringExtra("PRIVACY");
        // The PRIVACY extra must be an https address, and the web view then loads it unchanged.
        assertTrue(page, page.startsWith("https://"));
        PrivacyWebViewActivity privacy = Robolectric.buildActivity(PrivacyWebViewActivity.class, next).setup().get();
        assertEquals(page, shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * A superintendent's stored centre master takes in a candidate the server has since allotted to the centre;
     * after a refresh tried offline, one touch on the tile still gives one success alert.
     */
    @Test
    public void refreshStoresTheCentreMasterAsTheServerNowHasIt() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("cs_10001", "Cs@12345");
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, drawer(dashboard, R.id.nav_download_master)).setup().get();
        download.findViewById(R.id.btn_centers_master).performClick();
        // The first download fills the local centre master, which the refresh below later updates.
        assertEquals(download.getString(R.string.center_info_success), TestSupport.waitForDialogMessage());
        confirm();
        // Counts allotted candidates for an exam date-time and centre 10001, the centre the new
        // candidate is added to.
        LiveData<Integer> allotted = TSBIEDatabase.getDatabase(dashboard).centerInfoDao().getAllAllotedDetailscnt("03/03/2025 00:00:00", "10001");
        // Reads the count before the server change, so the refresh can be expected to add exactly
        // one.
        int before = valueOf(allotted);

        JsonObject candidate = new JsonObject();
        candidate.addProperty("rollno", "2510001009");
        candidate.addProperty("cname", "Nimmala Vamsi");
        candidate.addProperty("stream", "General");
        candidate.addProperty("course_code", "MPC");
        candidate.addProperty("centre", "10001");
        // The candidate and the barcode below share a roll number and centre, so after a refresh
        // the stored master gains one allotted candidate with pc 101.
        server.data("centre").getAsJsonArray("candidates").add(candidate);
        JsonObject barcode = new JsonObject();
        barcode.addProperty("centre", "10001");
        barcode.addProperty("date", "03/03/2025");
        barcode.addProperty("rollno", "2510001009");
        barcode.addProperty("pc", "101");
        barcode.addProperty("barcode", "503001009");
        server.data("centre").getAsJsonArray("barcodes").add(barcode);

        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored after the offline attempt.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // A null active network makes the device look offline to the app.
        network.setActiveNetworkInfo(null);
        // Offline, the tile still shows its confirm prompt first. The no-internet alert comes only
        // after confirming.
        TestSupport.tap(dashboard.findViewById(R.id.ll_refresh));
        confirm();
        assertEquals(dashboard.getString(R.string.no_internet), TestSupport.waitForDialogMessage());
        confirm();
        // Back online, the same tile runs the refresh for real.
        network.setActiveNetworkInfo(online);
        TestSupport.tap(dashboard.findViewById(R.id.ll_refresh));
        assertEquals(dashboard.getString(R.string.refresh), TestSupport.waitForDialogMessage());
        confirm();
        String success = dashboard.getString(R.string.center_info_success);
        assertEquals(success, TestSupport.waitForDialogMessage());
        // Exactly one showing dialog carries the success message, so the offline attempt left no
        // extra success alert behind.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && success.equals(String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText()))).count());
        // Waits until the count changes from its earlier value, then requires it to be exactly one
        // more.
        assertEquals(before + 1, (int) valueOf(allotted, n -> n != before));
        // The new candidate's pc is stored as 101, taken from the added barcode.
        assertEquals("101", valueOf(TSBIEDatabase.getDatabase(dashboard).centerInfoDao().getPc("2510001009")));
    }

    /** A data-entry officer's download stores exam dates; refresh then clears the local data and asks for a download. */
    @Test
    public void refreshWithStoredExamDatesAsksForANewDownload() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, drawer(dashboard, R.id.nav_download_master)).setup().get();
        download.findViewById(R.id.btn_centers_master).performClick();
        assertEquals(download.getString(R.string.center_info_success), TestSupport.waitForDialogMessage());
        confirm();

        // For a data-entry officer with exam dates stored, refresh asks for a new download instead
        // of refreshing.
        TestSupport.tap(dashboard.findViewById(R.id.ll_refresh));
        assertEquals("Please download center master data", TestSupport.waitForDialogMessage());
        confirm();
        // Confirming opens the download screen.
        assertEquals(DownloadActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // valueOf here works as an assertion: it returns only once each table reads empty, so
        // local data left in place makes the wait fail.
        valueOf(TSBIEDatabase.getDatabase(dashboard).dateSubjectDao().getDateSubjects(), List::isEmpty);
        valueOf(TSBIEDatabase.getDatabase(dashboard).centerInfoDao().getCenterHalltickets(), List::isEmpty);
    }

    /**
     * On a device where the superintendent downloaded today's centre master, the officer's statement tile
     * finds no exam dates of his and asks for a download; the spinner it showed meanwhile is gone.
     */
    @Test
    public void statementTileWithoutTheOfficersExamDatesAsksForADownloadWithNoSpinnerLeft() throws Exception {
        // The superintendent downloads the centre masters first, on the same device, before the
        // data-entry officer signs in.
        SuperintendentReviewTest.signInAndDownloadMasters();
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        TestSupport.tap(dashboard.findViewById(R.id.ll_abentiesStatement));
        assertEquals("Please download center master data", TestSupport.waitForDialogMessage());
        // No showing dialog may hold a ProgressBar as the first child of its content view, so the
        // spinner shown during the lookup has been dismissed.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar));
    }
}

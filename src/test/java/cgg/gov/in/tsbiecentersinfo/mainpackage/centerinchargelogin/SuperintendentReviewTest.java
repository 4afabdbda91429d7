/*
 * Robolectric tests that drive the exam superintendent's review of a centre's forwarded lists
 * against a stub server, checking results both on screen and in the server's stored data. Each
 * test runs the same order of steps. First it posts one or more dates' lists over HTTP as the
 * data-entry officer's app would. It then signs in as the superintendent, downloads the three
 * masters, downloads the pending data from the menu tile, and opens the dashboard on its first
 * date. State shared between steps is the per-test StubServer, the signed-in preferences and the
 * static latest-dialog record, which is reset before each step whose dialog message is read.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AbsentiesData;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BlankBarcodeDataTabActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.CSDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DashboardMenuActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DownloadActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.MalpracticeData;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.NotOfferdData;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ScanCSBarcodeActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ScanHallticketActivity_CS;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SuperintendentReviewTest {

    /** Exam dates as the app has them from the server, and sends them back. */
    static final String DAY1 = "03/03/2025 00:00:00";
    static final String DAY2 = "04/03/2025 00:00:00";
    /** Day 1's blank barcodes: one for a subject change, one for another purpose with its remarks. */
    static final String DAY1_BLANKS = "A90010001A_2510001006_102_P_SC_,A90010002A_2510001002_101_P_OTH_Wrote on a spare sheet";

    /**
     * A fresh stub server per test, so one test's forwarded or reviewed dates never reach another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    // ------------------------------------------------------------------ helpers

    /** The data-entry officer's app forwarding a date's four lists, as SubmitPreviewActivity posts them. */
    static void forward(StubServer server, String date, String notOffered, String absentees, String malpractices, String blanks)
            throws Exception {
        // Passes no status, so save sends a plain forward without status or remarks.
        save(server, "do_10001", "Do@12345", date, notOffered, absentees, malpractices, blanks, null, null);
    }

    /** Barcode/saveBarcodeInfo over HTTP as an officer's app posts it; with a status, the superintendent's decision. */
    static void save(StubServer server, String user, String password, String date, String notOffered, String absentees,
                     String malpractices, String blanks, String status, String remarks) throws Exception {
        // Signing in yields the preferences holding the token and name, and the same token goes
        // into both the body's token_id and the "token" header.
        SharedPreferences prefs = TestSupport.signIn(user, password);
        JsonObject body = new JsonObject();
        body.addProperty("center_id", "10001");
        body.addProperty("token_id", prefs.getString(GlobalDeclarations.TokenId, ""));
        body.addProperty("device_id", TestSupport.DEVICE_ID);
        body.addProperty("barcodes_notoffered", notOffered);
        body.addProperty("barcodes_absenties", absentees);
        body.addProperty("barcodes_mallpractices", malpractices);
        body.addProperty("barcodes_blanks", blanks);
        body.addProperty("user_id", prefs.getString(GlobalDeclarations.Name, ""));
        // Each flag is "Y" only for a non-empty list; for day 1 that gives N, Y, Y, Y. The lists
        // must be non-null, with "" for an empty one, since isEmpty on null throws.
        body.addProperty("notoffered_flag", notOffered.isEmpty() ? "N" : "Y");
        body.addProperty("absenties_flag", absentees.isEmpty() ? "N" : "Y");
        body.addProperty("mallpractices_flag", malpractices.isEmpty() ? "N" : "Y");
        body.addProperty("blankbarcodes_flag", blanks.isEmpty() ? "N" : "Y");
        body.addProperty("exam_date", date);
        body.addProperty("exam_session", "FN");
        body.addProperty("ipAddress", "127.0.0.1");
        // Only a call with a status turns the post into a decision; forward, its only caller here,
        // always passes null.
        if (status != null) {
            body.addProperty("status", status);
            body.addProperty("remarks", remarks);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "Barcode/saveBarcodeInfo").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", prefs.getString(GlobalDeclarations.TokenId, ""));
        c.setRequestProperty("deviceId", TestSupport.DEVICE_ID);
        // Try-with-resources closes the body stream before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream completes the request; HttpURLConnection throws IOException
        // here on an error status.
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The whole reply is the failure message, so a refused post shows what the server said.
        assertEquals(reply, "200", StubServer.GSON.fromJson(reply, JsonObject.class).get("Status_code").getAsString());
    }

    /** Day 1 as the data-entry officer forwards it: two absentees, one malpractice, two blank barcodes used. */
    static void forwardDay1(StubServer server) throws Exception {
        // Two absentees, one malpractice and two blanks, so the flags sent are N, Y, Y, Y.
        forward(server, DAY1, "", "503001003_2510001003_101,503001004_2510001004_101", "503001005_2510001005_101",
                DAY1_BLANKS);
    }

    static void clickDialogButton(int which) throws InterruptedException {
        // Waits for a dialog that is actually showing, not merely created, before clicking the
        // button with the given view id.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(which).performClick();
        // Idling the main looper runs whatever the click posted, so callers can check the outcome
        // at once.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The superintendent signs in and downloads the three masters from the drawer's download screen. */
    static void signInAndDownloadMasters() throws Exception {
        // The superintendent's token is what the screens opened afterwards use.
        TestSupport.signIn("cs_10001", "Cs@12345");
        // Each reset clears the latest dialog, so the following waitForDialogMessage reads the
        // message from the next button rather than the previous one.
        ShadowDialog.reset();
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        download.findViewById(R.id.btn_status_master).performClick();
        TestSupport.waitForDialogMessage();
        ShadowDialog.reset();
        download.findViewById(R.id.btn_subject_master).performClick();
        TestSupport.waitForDialogMessage();
        ShadowDialog.reset();
        download.findViewById(R.id.btn_centers_master).performClick();
        TestSupport.waitForDialogMessage();
        ShadowDialog.reset();
    }

    /** The dashboard's statement tile: pending data downloaded; returns the screen its alert opens. */
    static Intent downloadPendingData() throws Exception {
        DashboardMenuActivity menu = Robolectric.buildActivity(DashboardMenuActivity.class).setup().get();
        // Waits until the menu has made either statement tile visible; the data-entry tile is the
        // one tapped.
        TestSupport.waitFor(() -> menu.findViewById(R.id.ll_abentiesStatement).getVisibility() == View.VISIBLE
                || menu.findViewById(R.id.ll_abentiesStatementCS).getVisibility() == View.VISIBLE);
        TestSupport.tap(menu.findViewById(R.id.ll_abentiesStatement));
        String message = TestSupport.waitForDialogMessage();
        // The download must end with the success message. Its positive button then starts the next
        // screen, returned here, or null if none started.
        assertEquals(menu.getString(R.string.cs_info_success), message);
        clickDialogButton(android.R.id.button1);
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * The superintendent's dashboard with its first date chosen, once its counts have loaded: the
     * present count is worked out when the other five have come, and the layout shows "0" before.
     */
    static CSDashboard openDashboardOnFirstDate(String present) throws Exception {
        CSDashboard dashboard = Robolectric.buildActivity(CSDashboard.class).setup().get();
        Spinner dates = dashboard.findViewById(R.id.sp_date_type);
        // The date list fills asynchronously, so the selection waits for the adapter.
        TestSupport.waitFor(() -> dates.getAdapter() != null);
        // Position 0 is not a date. With two dates pending, the list holds 3 items, with the dates
        // at 1 and 2.
        dates.setSelection(1);
        // Waiting on the expected present count, not just on non-"0", keeps the check off the
        // layout's initial "0" and any partial count.
        TestSupport.waitFor(() -> text(dashboard, R.id.tv_present_cnt).equals(present));
        return dashboard;
    }

    static JsonObject submission(StubServer server, String date) {
        // Submissions are keyed by centre id, then by the date's part before the space, so the
        // time part is dropped.
        return server.data("centre").getAsJsonObject("submissions").getAsJsonObject("10001").getAsJsonObject(date.split(" ")[0]);
    }

    /** The screen the activity started last, created as the program would. */
    static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        // The screen is built from the very intent that was started, so its extras reach it as in
        // the app.
        Intent intent = TestSupport.waitForStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, which a wait tells apart from a loaded empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Waits until the screen's lists that a scan is checked against have loaded from the local
     * database, as a user waits for the screen: a scan that comes earlier is ignored.
     */
    static void waitForLoaded(Activity screen, String... lists) throws InterruptedException {
        // Private list fields are read by reflection. A wrong field name fails at once with an
        // AssertionError instead of timing out, and the wait ends only when every named list is
        // non-null and non-empty.
        TestSupport.waitFor(() -> {
            for (String name : lists) {
                try {
                    java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
                    field.setAccessible(true);
                    java.util.List<?> list = (java.util.List<?>) field.get(screen);
                    if (list == null || list.isEmpty()) return false;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            return true;
        });
    }

    /** Plays the camera scanner screen's part: the barcode it read, as its result. */
    static void scan(Activity screen, String barcode) {
        // The scan button starts the scanner for a result.
        screen.findViewById(R.id.scan_code).performClick();
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The same start is also taken off the plain started-activity queue, so a later look for a
        // started screen doesn't return the scanner.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanCSBarcodeActivity.class.getName(), scanner.getComponent().getClassName());
        // Delivers SUCCESS with the barcode under the extra key the screens read.
        shadowOf(screen).receiveResult(scanner, CommonStatusCodes.SUCCESS,
                new Intent().putExtra(GlobalDeclarations.scannedcsBarcode, barcode));
    }

    static String usage(JsonObject submission, int blank) {
        // Reads the usage field of the blank at the given index in the stored submission.
        return submission.getAsJsonArray("blanks").get(blank).getAsJsonObject().get("usage").getAsString();
    }

    static int blankRows(BlankBarcodeDataTabActivity screen) {
        RecyclerView list = screen.findViewById(R.id.blankbarcodelistView);
        // Gives -1 when the screen has no such list view, the same as a list with no adapter.
        return list == null ? -1 : rows(list);
    }

    static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void pendingDataDownloadOpensTheDashboardWithTheForwardedCounts() throws Exception {
        forwardDay1(server);
        signInAndDownloadMasters();
        Intent next = downloadPendingData();
        assertEquals(CSDashboard.class.getName(), next.getComponent().getClassName());

        // The counts here fit present = allotted − absentees − malpractices − not offered: 8 − 2 −
        // 1 − 0 = 5. Adding one not-offered entry later gives 4.
        CSDashboard dashboard = openDashboardOnFirstDate("5");
        assertEquals("8", text(dashboard, R.id.tv_totalalloted_cnt));
        assertEquals("2", text(dashboard, R.id.tv_absentiesCount));
        assertEquals("1", text(dashboard, R.id.tv_malpracticceCount));
        assertEquals("2", text(dashboard, R.id.tv_blankcodeCount));
        assertEquals("0", text(dashboard, R.id.tv_notofferedCount));
    }

    @Test
    public void superintendentAddsAMalpracticeDeletesAnAbsenteeAndApprovesTheDate() throws Exception {
        forwardDay1(server);
        signInAndDownloadMasters();
        downloadPendingData();
        CSDashboard dashboard = openDashboardOnFirstDate("5");

        dashboard.findViewById(R.id.ll_malparactice).performClick();
        MalpracticeData malpractice = open(dashboard, MalpracticeData.class);
        RecyclerView malList = malpractice.findViewById(R.id.malrecyclerview);
        // The forwarded malpractice is the list's one row before the scan.
        TestSupport.waitFor(() -> rows(malList) == 1);
        // A scan before the screen's comparison list has loaded would be ignored.
        waitForLoaded(malpractice, "overalllist");
        scan(malpractice, "503001007");
        TestSupport.waitFor(() -> rows(malList) == 2);

        dashboard.findViewById(R.id.ll_absenties).performClick();
        AbsentiesData absentees = open(dashboard, AbsentiesData.class);
        RecyclerView absList = absentees.findViewById(R.id.absrecyclerview);
        TestSupport.waitFor(() -> rows(absList) == 2);
        // Removes the first absentee row; the confirm dialog's positive button carries out the
        // deletion.
        absList.getChildAt(0).findViewById(R.id.removeImg).performClick();
        clickDialogButton(android.R.id.button1);
        TestSupport.waitFor(() -> rows(absList) == 1);

        // The dashboard stays open while the edit screens change its data, and its counts follow:
        // 1 + 1 malpractices, 2 − 1 absentees.
        TestSupport.waitFor(() -> text(dashboard, R.id.tv_malpracticceCount).equals("2")
                && text(dashboard, R.id.tv_absentiesCount).equals("1"));
        dashboard.findViewById(R.id.ll_approve).performClick();
        assertEquals("Approved successfully", TestSupport.waitForDialogMessage());
        clickDialogButton(android.R.id.button1);
        Intent next = TestSupport.waitForStarted(dashboard);
        assertEquals(DashboardMenuActivity.class.getName(), next.getComponent().getClassName());

        JsonObject day = submission(server, DAY1);
        // Approval leaves the date in state "2" with remarks "Approved". The lists hold the edits,
        // and the blanks keep their usages as forwarded.
        assertEquals("2", day.get("state").getAsString());
        assertEquals("Approved", day.get("remarks").getAsString());
        assertEquals(2, day.getAsJsonArray("malpractices").size());
        assertEquals(1, day.getAsJsonArray("absentees").size());
        assertEquals("SC OTH", usage(day, 0) + " " + usage(day, 1));

        // The date is no longer pending: the superintendent's tile finds nothing left to review.
        ShadowDialog.reset();
        // The menu is built from the intent the approval started.
        DashboardMenuActivity menu = Robolectric.buildActivity(DashboardMenuActivity.class, next).setup().get();
        TestSupport.waitFor(() -> menu.findViewById(R.id.ll_abentiesStatementCS).getVisibility() == View.VISIBLE);
        TestSupport.tap(menu.findViewById(R.id.ll_abentiesStatementCS));
        assertEquals(menu.getString(R.string.no_pendingdata), TestSupport.waitForDialogMessage());
    }

    /** One touch of the superintendent's tile opens the dashboard once: back on the menu after an edit there, the menu stays. */
    @Test
    public void menuStaysWhenTheSuperintendentComesBackFromAnEdit() throws Exception {
        forwardDay1(server);
        signInAndDownloadMasters();
        downloadPendingData();
        // The controller is kept so the menu can be stopped while the dashboard is used and later
        // resumed.
        ActivityController<DashboardMenuActivity> controller = Robolectric.buildActivity(DashboardMenuActivity.class).setup();
        DashboardMenuActivity menu = controller.get();
        TestSupport.waitFor(() -> menu.findViewById(R.id.ll_abentiesStatementCS).getVisibility() == View.VISIBLE);
        TestSupport.tap(menu.findViewById(R.id.ll_abentiesStatementCS));
        assertEquals(CSDashboard.class.getName(), TestSupport.waitForStarted(menu).getComponent().getClassName());
        // Leaving the menu stopped mirrors it going to the background when the dashboard opens
        // over it.
        controller.pause().stop();

        CSDashboard dashboard = openDashboardOnFirstDate("5");
        dashboard.findViewById(R.id.ll_absenties).performClick();
        AbsentiesData absentees = open(dashboard, AbsentiesData.class);
        RecyclerView absList = absentees.findViewById(R.id.absrecyclerview);
        TestSupport.waitFor(() -> rows(absList) == 2);
        absList.getChildAt(0).findViewById(R.id.removeImg).performClick();
        clickDialogButton(android.R.id.button1);
        TestSupport.waitFor(() -> rows(absList) == 1);

        // Back on the menu after an edit, resuming must start no second dashboard.
        controller.start().resume();
        TestSupport.settle();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void notOfferedIsAddedByHandAfterThreeFailedScans() throws Exception {
        forwardDay1(server);
        signInAndDownloadMasters();
        downloadPendingData();
        CSDashboard dashboard = openDashboardOnFirstDate("5");

        // An empty category asks before it opens.
        dashboard.findViewById(R.id.ll_not_offering).performClick();
        // The positive button of that question opens the screen.
        clickDialogButton(android.R.id.button1);
        NotOfferdData notOffered = open(dashboard, NotOfferdData.class);
        RecyclerView list = notOffered.findViewById(R.id.notofferedrecyclerview);
        waitForLoaded(notOffered, "overalllist", "barcodesList");
        // Three scans that read nothing lead to the dialog for typing a number by hand.
        for (int i = 0; i < 3; i++) scan(notOffered, "");
        Dialog manual = ShadowDialog.getLatestDialog();
        ((TextView) manual.findViewById(R.id.ac_barcode)).setText("2510001008");
        manual.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> rows(list) == 1);
        assertEquals("503001008", text(list.getChildAt(0), R.id.tv_barcodedara));
        notOffered.findViewById(R.id.back_btn).performClick();
        // Back closes only the not-offered screen; the dashboard stays.
        assertTrue(notOffered.isFinishing() && !dashboard.isFinishing());

        // One not-offered entry lowers the present count from 5 to 4.
        CSDashboard again = openDashboardOnFirstDate("4");
        assertEquals("1", text(again, R.id.tv_notofferedCount));
    }

    @Test
    public void revertNeedsRemarksAndTheNextDateComesUp() throws Exception {
        forwardDay1(server);
        forward(server, DAY2, "", "504001001_2510001001_121", "", "");
        signInAndDownloadMasters();
        downloadPendingData();
        CSDashboard dashboard = openDashboardOnFirstDate("5");

        // Reverting with empty remarks only sets an error on the remarks field.
        dashboard.findViewById(R.id.ll_revert).performClick();
        TextView remarks = dashboard.findViewById(R.id.remarks_edit_text);
        assertEquals("Enter your remarks", String.valueOf(remarks.getError()));
        // Posted work is run first, so the unchanged state "1" shows that nothing was sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1", submission(server, DAY1).get("state").getAsString());

        remarks.setText("Absentee 2510001004 was present");
        dashboard.findViewById(R.id.ll_revert).performClick();
        assertEquals("Reverted successfully", TestSupport.waitForDialogMessage());
        JsonObject day = submission(server, DAY1);
        // Reverting sets the date back to state "0" and stores the remarks typed.
        assertEquals("0", day.get("state").getAsString());
        assertEquals("Absentee 2510001004 was present", day.get("remarks").getAsString());

        clickDialogButton(android.R.id.button1);
        DashboardMenuActivity menu = open(dashboard, DashboardMenuActivity.class);
        TestSupport.waitFor(() -> menu.findViewById(R.id.ll_abentiesStatementCS).getVisibility() == View.VISIBLE);
        TestSupport.tap(menu.findViewById(R.id.ll_abentiesStatementCS));
        CSDashboard next = open(menu, CSDashboard.class);
        Spinner dates = next.findViewById(R.id.sp_date_type);
        TestSupport.waitFor(() -> dates.getAdapter() != null);
        // With day 1 reverted, the list holds position 0 and day 2 only.
        assertEquals(2, dates.getCount());
        assertEquals(DAY2, dates.getItemAtPosition(1));
    }

    @Test
    public void blankBarcodeIsAddedByScanWithItsCandidateAndAnotherOfTheDaysPapers() throws Exception {
        forwardDay1(server);
        signInAndDownloadMasters();
        downloadPendingData();
        CSDashboard dashboard = openDashboardOnFirstDate("5");
        dashboard.findViewById(R.id.ll_blank_barCodes).performClick();
        BlankBarcodeDataTabActivity blanks = open(dashboard, BlankBarcodeDataTabActivity.class);
        TestSupport.waitFor(() -> blankRows(blanks) == 2);
        waitForLoaded(blanks, "overalllist", "overallHTlist", "absentiesstatusList");

        // A new entry starts on "Select"; the purpose is chosen once the hall ticket is in.
        GlobalDeclarations.UsageType = "Select";
        ShadowDialog.reset();
        // A new blank barcode opens the entry dialog.
        scan(blanks, "A90010003A");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog entry = ShadowDialog.getLatestDialog();
        // The candidate's hall ticket, read by the hall ticket scanner.
        entry.findViewById(R.id.scan_hallticket).performClick();
        Intent scanner = shadowOf(blanks).getNextStartedActivityForResult().intent;
        shadowOf(blanks).getNextStartedActivity();
        assertEquals(ScanHallticketActivity_CS.class.getName(), scanner.getComponent().getClassName());
        // The hall ticket scanner's result comes under its own extra key.
        shadowOf(blanks).receiveResult(scanner, CommonStatusCodes.SUCCESS, new Intent().putExtra("SCANNED_HALLTICKET", "503001007"));
        // The number shown is looked up from the scanned hall ticket, so the wait runs until that
        // lookup has filled the field.
        TestSupport.waitFor(() -> text(entry.getWindow().getDecorView(), R.id.autoCompleteTextView).equals("2510001007"));
        ((Spinner) entry.findViewById(R.id.sp_usage)).setSelection(1);
        Spinner papers = entry.findViewById(R.id.sp_sub);
        TestSupport.waitFor(() -> papers.getCount() == 2 && "Hindi Paper-I".equals(papers.getItemAtPosition(1)));
        // The paper is chosen once the entry's lookups are all back: one coming later fills the papers again, on "Select".
        TestSupport.settle();
        papers.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        entry.findViewById(R.id.btn_sub).performClick();
        // The new blank joins the two forwarded ones.
        TestSupport.waitFor(() -> blankRows(blanks) == 3);

        // A new blank leaves the present count at 5.
        CSDashboard again = openDashboardOnFirstDate("5");
        TestSupport.waitFor(() -> text(again, R.id.tv_blankcodeCount).equals("3"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void aBarcodeOrHallTicketAlreadyInAnotherCategoryIsNotAddedAgain() throws Exception {
        forwardDay1(server);
        signInAndDownloadMasters();
        downloadPendingData();
        CSDashboard dashboard = openDashboardOnFirstDate("5");
        dashboard.findViewById(R.id.ll_malparactice).performClick();
        MalpracticeData malpractice = open(dashboard, MalpracticeData.class);
        RecyclerView list = malpractice.findViewById(R.id.malrecyclerview);
        TestSupport.waitFor(() -> rows(list) == 1);
        waitForLoaded(malpractice, "overalllist");

        // An absentee's barcode.
        scan(malpractice, "503001003");
        // A barcode already among the absentees is refused with this message.
        assertEquals("Barcode already scanned", TestSupport.waitForDialogMessage());
        ShadowDialog.reset();
        // The own barcode of a candidate who wrote on a blank barcode.
        scan(malpractice, "503001006");
        assertEquals("Hallticket already assigned for blank barcode", TestSupport.waitForDialogMessage());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Neither refused scan added a row.
        assertEquals(1, rows(list));
    }

    @Test
    public void onlyTheEarliestForwardedDateCanBeReviewed() throws Exception {
        forwardDay1(server);
        // Day 2's blank barcode stands for a malpractice: it counts on day 2 only.
        forward(server, DAY2, "", "504001001_2510001001_121", "", "A90010003A_2510001002_121_M_D_");
        signInAndDownloadMasters();
        downloadPendingData();
        CSDashboard dashboard = openDashboardOnFirstDate("5");
        // Day 2's blank malpractice is not counted on day 1, which keeps the single forwarded
        // malpractice.
        assertEquals("1", text(dashboard, R.id.tv_malpracticceCount));
        Spinner dates = dashboard.findViewById(R.id.sp_date_type);
        assertEquals(3, dates.getCount());
        assertEquals(DAY1, dates.getItemAtPosition(1));
        assertEquals(DAY2, dates.getItemAtPosition(2));

        ShadowDialog.reset();
        dates.setSelection(2);
        // Choosing the later date is refused while the earlier one is pending. The spinner returns
        // to day 1, and its counts, such as 2 absentees, stay.
        assertEquals("Please complete previous records", TestSupport.waitForDialogMessage());
        assertEquals(DAY1, dates.getSelectedItem());
        assertEquals("2", text(dashboard, R.id.tv_absentiesCount));
    }
}

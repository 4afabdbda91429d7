/*
 * Robolectric tests for a grievance's details screen: its fields, its two attachment slots, its
 * comments and reopen action, and the buttons allowed by its status and closing date. open goes
 * from sign-in through the menu and the list to the details of one grievance. grievance finds a
 * grievance object in the stub server's data by GRIEVANCE_ID, and other test classes use it to
 * read what the server stored after a submit. The last test edits those objects before loading the
 * list, and its assertions depend on the screens showing the edited dates and comments.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckStatusFullDetailsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** The signed-in citizen's details screen of the grievance, reached through the menu and the list. */
    static CheckStatusFullDetailsActivity open(StubServer server, String id) throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        return CheckStatusActivityTest.openDetails(CheckStatusActivityTest.openList(menu), id);
    }

    /**
     * Scans the grievances array of the grievance dataset and returns null when no GRIEVANCE_ID
     * matches.
     */
    static JsonObject grievance(StubServer server, String id) {
        for (JsonElement e : server.data("grievance").getAsJsonArray("grievances")) {
            if (id.equals(e.getAsJsonObject().get("GRIEVANCE_ID").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(android.app.Activity activity, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Job: the details of a grievance, and its attachments: a photo in the image viewer, a PDF in the web viewer. */
    @Test
    public void detailsShowGrievanceAndItsAttachments() throws Exception {
        CheckStatusFullDetailsActivity details = open(server, "BIEG1004");
        assertEquals("Classes not held", text(details, R.id.c_sub_cat_name));
        assertEquals("Govt Junior College Rajendranagar", text(details, R.id.c_clg_name));
        assertEquals("Rangareddy", text(details, R.id.c_dist_name));
        assertEquals("In Progress", text(details, R.id.c_status));
        assertEquals("Physics classes have not been held for a month.", text(details, R.id.c_description));
        assertEquals("K. Srinivas (9876500621)", text(details, R.id.c_assgn));

        // The first attachment slot opens a dialog holding an image view.
        details.findViewById(R.id.get_c_image).performClick();
        ImageView photo = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.imageview);
        // Picasso hands finished images over in batches, 200 ms apart on the device's clock.
        TestSupport.waitFor(() -> {
            // Each poll moves the main looper's clock 250 ms, longer than the 200 ms batch gap, so
            // every retry lets a pending batch arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return photo.getDrawable() instanceof BitmapDrawable;
        });
        // A width of 64 shows the stub's attachment bitmap arrived, not a placeholder.
        assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        details.findViewById(R.id.get_c_image2).performClick();
        AlertDialog pdfViewer = ShadowAlertDialog.getLatestAlertDialog();
        WebView web = pdfViewer.findViewById(R.id.webView1);
        assertEquals(View.VISIBLE, web.getVisibility());
        // A PDF is shown through the Google Docs viewer, with the file's full URL on the stub
        // server added after url=.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + server.url() + "GrievanceFiles/BIEG1004_2.pdf",
                shadowOf(web).getLastLoadedUrl());
        pdfViewer.findViewById(R.id.closeImage).performClick();
        assertFalse(pdfViewer.isShowing());
    }

    /** Job: a grievance with one attachment; its empty second slot, tapped, says there is nothing to show. */
    @Test
    public void anEmptyAttachmentSlotSaysNoDocuments() throws Exception {
        CheckStatusFullDetailsActivity details = open(server, "BIEG1001");
        details.findViewById(R.id.get_c_image2).performClick();
        // BIEG1001 has one attachment, so the second slot has nothing to show.
        assertEquals("No Documents available", TestSupport.waitForDialogMessage());
    }

    /** Job: view comments lists the grievance's comments with who posted them and, once each, their files. */
    @Test
    public void viewCommentsListsTheComments() throws Exception {
        CheckStatusFullDetailsActivity details = open(server, "BIEG1002");
        details.findViewById(R.id.btn_view_comment).performClick();
        CheckStatusCommentsActivity comments = Robolectric.buildActivity(CheckStatusCommentsActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ListView list = comments.findViewById(R.id.lv_comments);
        // BIEG1002 has exactly one comment.
        assertEquals(1, list.getAdapter().getCount());
        View last = list.getAdapter().getView(0, null, list);
        assertEquals("Excess fee refunded to the student; refund order attached.",
                ((TextView) last.findViewById(R.id.tv_comment)).getText().toString());
        // contains is used because the posted-by text holds more than the name.
        assertTrue(((TextView) last.findViewById(R.id.tv_comment_posted_by)).getText().toString().contains("Ramesh Kumar"));
        assertEquals(server.url() + "GrievanceFiles/BIEG1002_officer_1.pdf",
                ((TextView) last.findViewById(R.id.tv_comment_files)).getText().toString());
    }

    /** Job: a grievance closed 5 days ago is reopened with remarks (empty ones are refused); it is open again. */
    @Test
    public void closedGrievanceIsReopenedWithRemarks() throws Exception {
        CheckStatusFullDetailsActivity details = open(server, "BIEG1001");
        details.findViewById(R.id.btn_reopen).performClick();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        EditText remarks = popup.findViewById(R.id.et_reopen_remarks);
        // Submitting with empty remarks sets an error on the field instead of sending anything.
        popup.findViewById(R.id.bt_submit).performClick();
        assertEquals("Please enter reopen remarks", String.valueOf(remarks.getError()));

        remarks.setText("The hall ticket given has the wrong exam centre.");
        popup.findViewById(R.id.bt_submit).performClick();
        assertEquals("Grievance BIEG1001 has been reopened", TestSupport.waitForDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog starts the dashboard.
        assertEquals(DashBoardActivity.class.getName(), DashBoardActivityTest.nextScreen(details).getComponent().getClassName());
        assertFalse(popup.isShowing());
        // A fresh trip through the menu shows what the server now holds: the grievance is reopened
        // and, like an open one, offers post comment.
        CheckStatusFullDetailsActivity again = open(server, "BIEG1001");
        assertEquals("Reopened", text(again, R.id.c_status));
        assertTrue(shown(again, R.id.btn_postcomment));
    }

    /**
     * Rule: the buttons a status allows. Open: post comment. Closed (either closed status) up to 15
     * days ago: reopen; longer ago: feedback. View comments only when there are comments.
     */
    @Test
    public void buttonsFollowStatusAndDaysSinceClosing() throws Exception {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
        // LocalDate.toString gives yyyy-MM-dd; 15 days back from today in Asia/Kolkata is still in
        // the reopen window, and 16 is past it.
        grievance(server, "BIEG1003").addProperty("STATUS_DATE", today.minusDays(15).toString());
        grievance(server, "BIEG1002").addProperty("STATUS_DATE", today.minusDays(16).toString());
        // BIEG1004 is left with no comments, so view comments must be hidden for it.
        grievance(server, "BIEG1004").getAsJsonArray("comments").remove(0);
        // One list screen serves every openDetails call below; each call takes the next intent it
        // starts.
        CheckStatusActivity list = CheckStatusActivityTest.openList(
                DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE));

        // BIEG1001 was closed 5 days ago and BIEG1003 is now at 15 days, the last day reopen is
        // offered.
        for (String closedLately : new String[]{"BIEG1001", "BIEG1003"}) {
            CheckStatusFullDetailsActivity details = CheckStatusActivityTest.openDetails(list, closedLately);
            assertTrue(closedLately, shown(details, R.id.btn_reopen));
            assertTrue(closedLately, !shown(details, R.id.btn_feedback) && !shown(details, R.id.btn_postcomment));
            assertTrue(closedLately, shown(details, R.id.btn_view_comment));
        }
        // Sixteen days after closing, feedback replaces reopen.
        CheckStatusFullDetailsActivity closedLong = CheckStatusActivityTest.openDetails(list, "BIEG1002");
        assertTrue(shown(closedLong, R.id.btn_feedback));
        assertTrue(!shown(closedLong, R.id.btn_reopen) && !shown(closedLong, R.id.btn_postcomment));

        // The open grievance offers only post comment, and view comments stays hidden now that it
        // has no comments.
        CheckStatusFullDetailsActivity open = CheckStatusActivityTest.openDetails(list, "BIEG1004");
        assertTrue(shown(open, R.id.btn_postcomment));
        assertTrue(!shown(open, R.id.btn_reopen) && !shown(open, R.id.btn_feedback) && !shown(open, R.id.btn_view_comment));
    }
}

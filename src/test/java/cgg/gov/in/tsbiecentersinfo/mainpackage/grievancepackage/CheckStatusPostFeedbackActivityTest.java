/*
 * Robolectric tests of rating a closed grievance from its feedback screen. openFeedback opens the
 * grievance's details and taps feedback, building the started screen from the recorded intent.
 * lastFeedback reads the most recent entry the stub server stored under the grievance, so
 * assertions check what was sent rather than what the screen shows. The tests cover a required
 * rating, a reopen box that only low ratings offer, feedback taken once per closing, and a low
 * rating with reopen ticked that reopens the grievance.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckStatusPostFeedbackActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** The feedback screen of a grievance closed long ago, as its details screen opens it. */
    private CheckStatusPostFeedbackActivity openFeedback(String id) throws Exception {
        CheckStatusFullDetailsActivity details = CheckStatusFullDetailsActivityTest.open(server, id);
        details.findViewById(R.id.btn_feedback).performClick();
        return Robolectric.buildActivity(CheckStatusPostFeedbackActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes the last element of the feedback array, the latest submission; on an empty array the
     * index is -1 and Gson's get throws.
     */
    private static JsonObject lastFeedback(JsonObject grievance) {
        JsonArray feedback = grievance.getAsJsonArray("feedback");
        return feedback.get(feedback.size() - 1).getAsJsonObject();
    }

    /** Job: on a grievance closed 40 days ago the citizen rates the outcome with remarks; the server keeps it. */
    @Test
    public void feedbackIsGivenOnGrievanceClosedLongAgo() throws Exception {
        CheckStatusPostFeedbackActivity feedback = openFeedback("BIEG1002");
        ((RatingBar) feedback.findViewById(R.id.ratingbar)).setRating(4);
        // A rating of 4 shows the label Satisfied.
        assertEquals("Satisfied", ((TextView) feedback.findViewById(R.id.rating_text)).getText().toString());
        ((TextView) feedback.findViewById(R.id.et_desc)).setText("Refund received.");
        feedback.findViewById(R.id.bt_submit).performClick();

        assertEquals("Thank you for your feedback on grievance BIEG1002", TestSupport.waitForDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DashBoardActivity.class.getName(), DashBoardActivityTest.nextScreen(feedback).getComponent().getClassName());
        JsonObject given = lastFeedback(CheckStatusFullDetailsActivityTest.grievance(server, "BIEG1002"));
        // The rating is stored as the string 4, the remarks as typed, and the reopen flag as N
        // because the box was never offered.
        assertEquals("4", given.get("FEEDBACK_STATUS").getAsString());
        assertEquals("Refund received.", given.get("REMARKS").getAsString());
        assertEquals("N", given.get("REOPEN_FLAG").getAsString());
    }

    /**
     * Rule: a rating is required; the reopen box is offered for 3 stars or less and a rating raised
     * to 4 drops a ticked one; feedback is taken once per closing.
     */
    @Test
    public void ratingRequiredReopenOnlyWhenLowAndFeedbackOnce() throws Exception {
        CheckStatusPostFeedbackActivity feedback = openFeedback("BIEG1003");
        RatingBar rating = feedback.findViewById(R.id.ratingbar);
        CheckBox reopen = feedback.findViewById(R.id.cb_reopen);
        // With no rating, submit only shows a toast.
        feedback.findViewById(R.id.bt_submit).performClick();
        assertEquals("Please Select Rating", ShadowToast.getTextOfLatestToast());

        // A rating of 2 offers the reopen box.
        rating.setRating(2);
        assertEquals(View.VISIBLE, reopen.getVisibility());
        reopen.performClick();
        // Raising the rating to 4 hides the box; the N flag stored below shows the tick was
        // dropped and not sent.
        rating.setRating(4);
        assertEquals(View.GONE, reopen.getVisibility());
        feedback.findViewById(R.id.bt_submit).performClick();
        assertEquals("Thank you for your feedback on grievance BIEG1003", TestSupport.waitForDialogMessage());
        assertEquals("N", lastFeedback(CheckStatusFullDetailsActivityTest.grievance(server, "BIEG1003")).get("REOPEN_FLAG").getAsString());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A second submit from the same screen is refused by the server with its own message.
        feedback.findViewById(R.id.bt_submit).performClick();
        assertEquals("Feedback on grievance BIEG1003 has already been given", TestSupport.waitForDialogMessage());
    }

    /** Rule: a rating of 3 or less with the reopen box ticked reopens the grievance. */
    @Test
    public void lowRatingWithReopenTickedReopensGrievance() throws Exception {
        CheckStatusPostFeedbackActivity feedback = openFeedback("BIEG1002");
        ((RatingBar) feedback.findViewById(R.id.ratingbar)).setRating(1.5f);
        feedback.findViewById(R.id.cb_reopen).performClick();
        feedback.findViewById(R.id.bt_submit).performClick();

        assertEquals("Thank you for your feedback. Grievance BIEG1002 has been reopened", TestSupport.waitForDialogMessage());
        JsonObject grievance = CheckStatusFullDetailsActivityTest.grievance(server, "BIEG1002");
        assertEquals("2", lastFeedback(grievance).get("FEEDBACK_STATUS").getAsString());
        // A STATUS_ID of 4 after this submit is how the stub's data records that the grievance was
        // reopened.
        assertEquals(4, grievance.get("STATUS_ID").getAsInt());
    }
}

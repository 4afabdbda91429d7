/*
 * Robolectric test of posting a comment on an open grievance, end to end. From the details screen
 * it starts the post-comment screen with its recorded intent, checks that an empty comment is
 * refused, and posts one. Confirming success returns an intent for the details screen, which the
 * test builds, waits to fill, and uses to open the comments list, where the new comment must be
 * the last row.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckStatusPostCommentActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** Job: on an open grievance the citizen posts a comment (an empty one is refused); the details, shown again, list it. */
    @Test
    public void commentIsPostedOnOpenGrievance() throws Exception {
        CheckStatusFullDetailsActivity details = CheckStatusFullDetailsActivityTest.open(server, "BIEG1004");
        details.findViewById(R.id.btn_postcomment).performClick();
        CheckStatusPostCommentActivity post = Robolectric.buildActivity(CheckStatusPostCommentActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The post screen shows the id of the grievance it was opened for.
        assertEquals("BIEG1004", ((TextView) post.findViewById(R.id.tv_grievance_id)).getText().toString());
        EditText comment = post.findViewById(R.id.et_comment);
        post.findViewById(R.id.btn_post_comment).performClick();
        // An empty comment sets an error on the field and sends nothing.
        assertEquals("Please enter comments", String.valueOf(comment.getError()));

        comment.setText("Classes are still not held this week.");
        post.findViewById(R.id.btn_post_comment).performClick();
        assertEquals("Your comment on grievance BIEG1004 has been posted", TestSupport.waitForDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The post screen answers by starting the details screen again, not by going back to the
        // menu.
        Intent again = DashBoardActivityTest.nextScreen(post);
        assertEquals(CheckStatusFullDetailsActivity.class.getName(), again.getComponent().getClassName());

        CheckStatusFullDetailsActivity shown = Robolectric.buildActivity(CheckStatusFullDetailsActivity.class, again).setup().get();
        // Waits for the rebuilt details screen to load the same grievance before its buttons are
        // used.
        TestSupport.waitFor(() -> "BIEG1004".contentEquals(((TextView) shown.findViewById(R.id.c_id)).getText()));
        shown.findViewById(R.id.btn_view_comment).performClick();
        CheckStatusCommentsActivity comments = Robolectric.buildActivity(CheckStatusCommentsActivity.class,
                shadowOf(shown).getNextStartedActivity()).setup().get();
        ListView list = comments.findViewById(R.id.lv_comments);
        // The last adapter position, count minus 1, holds the newly posted comment, below the
        // existing ones.
        assertEquals("Classes are still not held this week.", ((TextView) list.getAdapter()
                .getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.tv_comment)).getText().toString());
    }
}

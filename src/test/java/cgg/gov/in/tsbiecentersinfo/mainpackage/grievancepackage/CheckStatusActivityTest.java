/*
 * Robolectric tests for the citizen's grievance list, plus static helpers that other grievance
 * tests reuse to reach the list and a grievance's details. openList taps the menu's check-status
 * icon, builds the activity from the intent Robolectric recorded, and waits until the list has an
 * adapter. row and openDetails scan the adapter by building each row view and reading its
 * grievance-id text. openDetails needs a list returned by openList, since it reads the adapter
 * without waiting.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckStatusActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** From the menu: the list of the citizen's grievances, once loaded. */
    static CheckStatusActivity openList(DashBoardActivity menu) throws Exception {
        menu.findViewById(R.id.iv_check_status).performClick();
        CheckStatusActivity list = Robolectric.buildActivity(CheckStatusActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView rows = list.findViewById(R.id.lv_grievances);
        // The list loads asynchronously, so the adapter is null until the server answers.
        TestSupport.waitFor(() -> rows.getAdapter() != null);
        return list;
    }

    /** The row of the list showing the grievance id, or null. */
    static View row(CheckStatusActivity list, String id) {
        ListView rows = list.findViewById(R.id.lv_grievances);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new, detached row view for each
            // position.
            View row = rows.getAdapter().getView(i, null, rows);
            if (id.equals(text(row, R.id.tv_grievance_id))) return row;
        }
        // No row shows that id; callers get null.
        return null;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the grievance in the list and opens the details screen it starts, once filled. */
    static CheckStatusFullDetailsActivity openDetails(CheckStatusActivity list, String id) throws Exception {
        ListView rows = list.findViewById(R.id.lv_grievances);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (id.equals(text(row, R.id.tv_grievance_id))) {
                // Position and id are both passed as i; the loop stops at the first match, and if
                // no row matches, no item is clicked.
                rows.performItemClick(row, i, i);
                break;
            }
        }
        CheckStatusFullDetailsActivity details = Robolectric.buildActivity(CheckStatusFullDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView shown = details.findViewById(R.id.c_id);
        // The details screen fills its fields after a request, so the wait ends only when it shows
        // the requested id.
        TestSupport.waitFor(() -> id.equals(shown.getText().toString()));
        return details;
    }

    /** Job: the list holds the citizen's own grievances, newest first, and a tap opens one's details. */
    @Test
    public void listsOwnGrievancesAndOpensTappedOne() throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        CheckStatusActivity list = openList(menu);
        ListView rows = list.findViewById(R.id.lv_grievances);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            ids.add(text(rows.getAdapter().getView(i, null, rows), R.id.tv_grievance_id));
        }
        // Newest first: the stub's four grievances come back in descending id order.
        assertEquals(Arrays.asList("BIEG1004", "BIEG1003", "BIEG1002", "BIEG1001"), ids);
        View closed = row(list, "BIEG1002");
        assertEquals("Fees and Scholarships - Excess fee collected", text(closed, R.id.tv_grievance_category));
        assertEquals("Closed", text(closed, R.id.tv_grievance_status));

        // Position 2 is BIEG1002's place in the order asserted above.
        rows.performItemClick(closed, 2, 2);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckStatusFullDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("BIEG1002", details.getStringExtra("id"));
        // The details screen gets the id and the status name as intent extras.
        assertEquals("Closed", details.getStringExtra("STATUSNAME"));
    }
}

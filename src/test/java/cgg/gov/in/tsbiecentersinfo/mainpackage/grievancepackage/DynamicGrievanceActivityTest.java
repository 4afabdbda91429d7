/*
 * Checks that the category grid on the grievance screen is filled from the server, in the order
 * the server gives, and that tapping a category starts the complaint form with that category's id;
 * sign-in goes through DashBoardActivityTest.signInToMenu.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.grievancepackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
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
public class DynamicGrievanceActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** Job: the categories come from the server into the grid; a tap opens the complaint form for that category. */
    @Test
    public void gridListsCategoriesAndOpensFormForTappedOne() throws Exception {
        DashBoardActivity menu = DashBoardActivityTest.signInToMenu(server, DashBoardActivityTest.NAME, DashBoardActivityTest.MOBILE);
        menu.findViewById(R.id.iv_grievance).performClick();
        DynamicGrievanceActivity screen = Robolectric.buildActivity(DynamicGrievanceActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        GridView grid = screen.findViewById(R.id.list_view);
        // A set adapter is the sign the categories have arrived; before that, getAdapter is null
        // and the loop below would throw.
        TestSupport.waitFor(() -> grid.getAdapter() != null);

        List<String> names = new ArrayList<>();
        View admissions = null;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each call inflates a fresh cell because no view is passed for reuse. The Admissions
            // cell kept here is clicked below through its own layout view, so the start relies on
            // a click listener the adapter sets on that view, not on the grid's item clicks.
            View cell = grid.getAdapter().getView(i, null, grid);
            names.add(((TextView) cell.findViewById(R.id.tv_grievance_name)).getText().toString());
            if ("Admissions".equals(names.get(i))) admissions = cell;
        }
        assertEquals(Arrays.asList("Examinations", "Admissions", "Fees and Scholarships", "College Facilities",
                "Staff and Teaching", "Certificates"), names);

        admissions.findViewById(R.id.layout).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(GrievanceComplaintActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2", form.getStringExtra("GRV_ID"));
    }
}

/*
 * Robolectric tests for mapping colleges to a user as a district officer: sign in, open the
 * officer home, tap the floating button and then map-users, pick a user's row, tick college rows
 * and submit. setUp swaps the stub server's handler for the submit route with a wrapper, which
 * records each request body in submits and, when failNext is set, fails once before passing the
 * request on to the handler it replaced. mapUsers must run before kiransColleges, because the
 * second works on the users screen the first returns. sentIds reads the recorded bodies, so tests
 * can check the college ids each submit carried. JUnit 4 makes a new instance for each test, so
 * submits and failNext start empty and false every time.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSLoginDashboardTest.follow;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSLoginDashboardTest.message;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSLoginDashboardTest.press;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSLoginDashboardTest.row;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.JSLoginDashboardTest.ticked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import stubserver.StubServer;

/** A DIEO maps colleges to one of its users through the home's map-users button. */
@RunWith(RobolectricTestRunner.class)
public class MappingCollegesListDIEOTest {

    /**
     * Route key of the mapping submit; it must match the key the stub server registers exactly,
     * because setUp looks up the existing handler by it and would get null otherwise.
     */
    private static final String SUBMIT = "CollegesMappingInfo/sumbitMappedColleges";

    /**
     * The stub server set up for this test; setUp replaces the handler of its submit route.
     */
    private StubServer server;
    /** The bodies of the mapping submits the server got. */
    private final List<JsonObject> submits = new ArrayList<>();
    /** Whether the server fails the next submit (an internal error, as a busy back-end may). */
    private boolean failNext;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        server = TestSupport.setUp();
        // The stub server keeps its handlers in a private map named routes, so reflection is the
        // only way to reach the handler that TestSupport.setUp registered.
        Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        // This must be read before the route call below replaces the entry, or the wrapper would
        // end up calling itself.
        StubServer.Handler real = ((Map<String, StubServer.Handler>) routes.get(server)).get(SUBMIT);
        // The body is recorded before the failure check, so a submit that fails still appears in
        // submits; the last test relies on that at index 0.
        server.route(SUBMIT, r -> {
            submits.add(r.body);
            if (failNext) {
                // The flag is cleared before throwing, so only one submit fails and the next one
                // reaches the replaced handler.
                failNext = false;
                throw new IllegalStateException("busy");
            }
            return real.handle(r);
        });
    }

    /** Signs the DIEO in, opens its home and the map-users button. */
    private static AddOnUsersListForMapping mapUsers() throws Exception {
        // The account these tests sign in with; mapping starts from the officer home it opens.
        TestSupport.signIn("dieo_hyd", "Dieo@123");
        OfficerDashboard home = Robolectric.buildActivity(OfficerDashboard.class).setup().get();
        // The map-users button is reached through the floating button, so the two clicks must
        // happen in this order.
        home.findViewById(R.id.fab).performClick();
        home.findViewById(R.id.map_users).performClick();
        return follow(home, AddOnUsersListForMapping.class);
    }

    /** Opens the user Kiran Kumar's colleges. */
    private static MappingCollegesListDIEO kiransColleges(AddOnUsersListForMapping users) throws Exception {
        // Finds the users-list row whose name text is Kiran Kumar and clicks its LinLay child,
        // which starts the colleges screen.
        row(users.findViewById(R.id.listofusersmapping), R.id.user_name_res, "Kiran Kumar").findViewById(R.id.LinLay).performClick();
        MappingCollegesListDIEO colleges = follow(users, MappingCollegesListDIEO.class);
        row(colleges.findViewById(R.id.listofcollegesformap_dieo), R.id.collegecode_res, "20001");
        return colleges;
    }

    /**
     * Clicks the checkbox in the row whose code text matches, so calling it on a ticked row
     * unticks it.
     */
    private static void tick(MappingCollegesListDIEO colleges, String code) throws InterruptedException {
        row(colleges.findViewById(R.id.listofcollegesformap_dieo), R.id.collegecode_res, code).findViewById(R.id.map_clg_chck_box).performClick();
    }

    /**
     * Index 0 is the first submit the server got, counting failed ones; clg_ids is sent as one
     * string of ids.
     */
    private String sentIds(int submit) {
        return submits.get(submit).get("clg_ids").getAsString();
    }

    @Test
    public void dieoMapsTwoCollegesAndSeesThemMapped() throws Exception {
        MappingCollegesListDIEO colleges = kiransColleges(mapUsers());
        RecyclerView list = colleges.findViewById(R.id.listofcollegesformap_dieo);
        // 20001 is Kiran's already; 20004 is another user's and can't be ticked
        assertEquals(List.of("20001"), ticked(list));
        tick(colleges, "20002");
        tick(colleges, "20003");
        colleges.findViewById(R.id.submit_Button).performClick();
        // The count of 3 covers the already-mapped 20001 plus the two new ticks.
        assertEquals("3 colleges mapped to Kiran Kumar successfully", message());
        press(Dialog.BUTTON_POSITIVE);
        // Confirming the success dialog closes the colleges screen.
        assertTrue(colleges.isFinishing());

        AddOnUsersListForMapping usersAgain = follow(colleges, AddOnUsersListForMapping.class);
        // Opening Kiran's colleges again from a fresh users list shows what the server now holds.
        MappingCollegesListDIEO again = kiransColleges(usersAgain);
        assertEquals(List.of("20001", "20002", "20003"), ticked(again.findViewById(R.id.listofcollegesformap_dieo)));
    }

    @Test
    public void aSubmitWithNothingTickedShowsTheServersAnswer() throws Exception {
        MappingCollegesListDIEO colleges = kiransColleges(mapUsers());
        // Unticking the one pre-mapped college leaves nothing ticked.
        tick(colleges, "20001");
        colleges.findViewById(R.id.submit_Button).performClick();
        assertEquals("Please select at least one college to map", message());
        // The submit is still sent, with an empty id string, and the refusal message comes from
        // the server.
        assertEquals("", sentIds(0));
        press(Dialog.BUTTON_POSITIVE);
        // After the refusal is confirmed, the screen starts the users list again.
        assertEquals(AddOnUsersListForMapping.class.getName(), TestSupport.waitForStarted(colleges).getComponent().getClassName());
    }

    @Test
    public void aSubmitAfterASearchSendsEveryTickedCollege() throws Exception {
        MappingCollegesListDIEO colleges = kiransColleges(mapUsers());
        tick(colleges, "20002");
        ((SearchView) colleges.findViewById(R.id.search_et)).setQuery("Narayana", false);
        tick(colleges, "20003");
        colleges.findViewById(R.id.submit_Button).performClick();
        message();
        // The college ticked before the search is still sent: three ids, each followed by a comma,
        // trailing one included.
        assertEquals("101,102,103,", sentIds(0));
    }

    @Test
    public void aSecondSubmitSendsEachTickedCollegeOnce() throws Exception {
        MappingCollegesListDIEO colleges = kiransColleges(mapUsers());
        tick(colleges, "20002");
        tick(colleges, "20003");
        // Makes the stub throw on the next submit only.
        failNext = true;
        colleges.findViewById(R.id.submit_Button).performClick();
        // Reads and then dismisses the error dialog, leaving the screen open with its ticks.
        message();
        press(Dialog.BUTTON_POSITIVE);
        // Unticks 20003, so the retry should carry two colleges.
        tick(colleges, "20003");
        colleges.findViewById(R.id.submit_Button).performClick();
        assertEquals("2 colleges mapped to Kiran Kumar successfully", message());
        assertEquals("101,102,103,", sentIds(0));
        // The retry holds only the two still-ticked ids, so ids from the failed submit are not
        // carried over into it.
        assertEquals("101,102,", sentIds(1));
    }
}

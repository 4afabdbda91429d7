/*
 * Drives a district officer's centre-information screens under Robolectric against a stub server.
 * Each test signs in, clicks through the screens and follows the intents each one starts. It then
 * reads what the views show and, where something was submitted, checks the server's stored data.
 * Helpers wait for progress dialogs and alerts, lay out lists so their rows exist, and press
 * dialog buttons. The tests change the server's data, and their expected codes and counts refer to
 * the state that setUp produces before each test.
 */
package cgg.gov.in.tsbiecentersinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cgg.gov.in.tsbiecentersinfo.beanmodule.CenterInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.LoginActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.OfficerDashboard;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CentersToBeUpdated;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.CentersUpdated;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.ReportsMain;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.TotalCentersReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.UpdateCentersInfo;
import cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage.UpdateCentresInfoSecTime;
import cgg.gov.in.tsbiecentersinfo.utils.CustomProgressDialog;
import stubserver.StubServer;

/** Exam-centre information of a district officer: counts, updating a centre, adding a user, reports. */
@RunWith(RobolectricTestRunner.class)
public class OfficerCenterInfoTest {

    /**
     * Read to check what submissions stored, and changed directly to provoke server answers, as in
     * the session test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test and replaces the server held from the previous one.
        server = TestSupport.setUp();
    }

    /** Signs the DIEO in, opens the officer home and its centre-information tile. */
    private static OfficerCenterInfo centreInfo() throws Exception {
        // The DIEO account used by every test here.
        TestSupport.signIn("dieo_hyd", "Dieo@123");
        OfficerDashboard home = Robolectric.buildActivity(OfficerDashboard.class).setup().get();
        home.findViewById(R.id.card_center_info).performClick();
        OfficerCenterInfo info = follow(home, OfficerCenterInfo.class);
        // the counts are in once the request's progress dialog is gone
        TestSupport.waitFor(() -> !CustomProgressDialog.getInstance().mDialog.isShowing());
        return info;
    }

    /** Opens the screen the activity started, with the intent it passed. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        // Fails unless the next started intent targets the expected class. Building with that
        // intent passes its extras, and setup runs create, start and resume.
        Intent next = TestSupport.waitForStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows a list shows. */
    private static List<View> rows(RecyclerView list) {
        // Idling first applies posted adapter updates. RecyclerView makes no row views until it is
        // measured and laid out, so a 1080 by 10000 layout is forced, and only rows that fit in it
        // are returned.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static View row(RecyclerView list, String code) {
        for (View row : rows(list)) {
            // Rows are matched by the text of their centre code; a missing code fails the test
            // instead of returning null.
            if (text(row, R.id.centercode_res).equals(code)) return row;
        }
        throw new AssertionError("no row " + code);
    }

    /** The groups and rows of the centres-by-user tab, every group opened. */
    private static List<String> centresByUser(ReportsMain reports) {
        ExpandableListView list = reports.findViewById(R.id.expandableListView);
        // The flat count is read once at the start. While the groups are collapsed it equals the
        // group count, so expanding from the last group down keeps the growing count from moving
        // the bound.
        for (int g = list.getAdapter().getCount() - 1; g >= 0; g--) list.expandGroup(g);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Groups show as their string and children as centre codes, so the list reads as each
            // updater followed by that updater's centres.
            shown.add(item instanceof CenterInfo ? ((CenterInfo) item).getCentrecode() : String.valueOf(item));
        }
        return shown;
    }

    private static String message() throws InterruptedException {
        String[] text = new String[1];
        // Polls until the latest dialog is showing with a non-empty message. The array carries the
        // text out of the lambda, which can only capture effectively final locals.
        TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            text[0] = m == null ? null : String.valueOf(m.getText());
            return text[0] != null && !text[0].isEmpty();
        });
        return text[0];
    }

    private static void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Handles both AlertDialog classes, whichever the screen used; the idle afterwards runs
        // the work the click posted.
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject centre(String code) {
        // The server's stored record for a centre; an unknown code fails the test.
        for (JsonElement e : server.data("officer").getAsJsonArray("centres")) {
            if (e.getAsJsonObject().get("centrecode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new AssertionError(code);
    }

    /** The device is at the given place, by GPS. */
    private static void deviceAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow location manager gets GPS enabled and this fix, so the screen's location
        // lookup finds these coordinates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void showsTheCentreCountsAndTheirLists() throws Exception {
        OfficerCenterInfo info = centreInfo();
        // count1 counts centres still to be updated and count2 the updated ones; the next test
        // moves one from 3 and 2 to 2 and 3.
        assertEquals("3", text(info, R.id.count1));
        assertEquals("2", text(info, R.id.count2));

        info.findViewById(R.id.Centers_to_be_updated).performClick();
        CentersToBeUpdated toBeUpdated = follow(info, CentersToBeUpdated.class);
        assertEquals(3, rows(toBeUpdated.findViewById(R.id.listofcenters)).size());
        // a search narrows this screen's list only: reopened, the list shows all its centres again
        ((SearchView) toBeUpdated.findViewById(R.id.search_et)).setQuery("secunderabad", false);
        assertEquals(1, rows(toBeUpdated.findViewById(R.id.listofcenters)).size());
        // After going back, the list is opened anew, and all three rows show again even though the
        // last query matched one.
        toBeUpdated.onBackPressed();
        info.findViewById(R.id.Centers_to_be_updated).performClick();
        assertEquals(3, rows(follow(info, CentersToBeUpdated.class).findViewById(R.id.listofcenters)).size());
        info.findViewById(R.id.Centers_updated).performClick();
        CentersUpdated updated = follow(info, CentersUpdated.class);
        assertEquals("Govt Junior College Nampally", text(row(updated.findViewById(R.id.listofcenters), "10001"), R.id.centername_res));
    }

    @Test
    public void updatesACentreAndFindsItAmongTheUpdated() throws Exception {
        OfficerCenterInfo info = centreInfo();
        info.findViewById(R.id.Centers_to_be_updated).performClick();
        CentersToBeUpdated list = follow(info, CentersToBeUpdated.class);
        row(list.findViewById(R.id.listofcenters), "10004").findViewById(R.id.ll).performClick();
        UpdateCentersInfo update = follow(list, UpdateCentersInfo.class);
        assertEquals("Narayana Junior College Dilsukhnagar", text(update, R.id.centername_res));

        // The location button should show these coordinates as the text lat,long, as checked
        // below.
        deviceAt(17.3687, 78.5247);
        update.findViewById(R.id.btn_location).performClick();
        assertEquals("17.3687,78.5247", text(update, R.id.latlong_res));
        ((EditText) update.findViewById(R.id.landmark_edit_text)).setText("Beside Metro pillar 1520");
        ((EditText) update.findViewById(R.id.pincode_edit_text)).setText("500060");
        ((EditText) update.findViewById(R.id.remarks_edit_text)).setText("Entry from the lane");
        update.findViewById(R.id.btn_submit).performClick();
        assertEquals("Centre 10004 details updated successfully", message());
        press(Dialog.BUTTON_POSITIVE);

        // The success alert's OK leads back to the centre-information screen, which loads its
        // counts again.
        OfficerCenterInfo again = follow(update, OfficerCenterInfo.class);
        // The counts reload asynchronously, hence the wait. Centre 10004 has moved: to-be-updated
        // goes from 3 to 2 and updated from 2 to 3.
        TestSupport.waitFor(() -> text(again, R.id.count1).equals("2"));
        assertEquals("3", text(again, R.id.count2));
        again.findViewById(R.id.Centers_updated).performClick();
        CentersUpdated updated = follow(again, CentersUpdated.class);
        row(updated.findViewById(R.id.listofcenters), "10004").findViewById(R.id.LinLay).performClick();
        UpdateCentresInfoSecTime details = follow(updated, UpdateCentresInfoSecTime.class);
        assertEquals("Beside Metro pillar 1520", text(details, R.id.landmark_edit_text));
        assertEquals("500060", text(details, R.id.pincode_edit_text));
        assertEquals("Entry from the lane", text(details, R.id.remarks_edit_text));
        assertEquals("17.3687,78.5247", text(details, R.id.latlong_res));
        // The updater is shown as 9876500019, the number that also heads the updater group in the
        // reports test.
        assertEquals("9876500019", text(details, R.id.updatedby_res));
    }

    @Test
    public void reUpdatesAnUpdatedCentre() throws Exception {
        OfficerCenterInfo info = centreInfo();
        info.findViewById(R.id.Centers_updated).performClick();
        CentersUpdated list = follow(info, CentersUpdated.class);
        // 10002's location may not be changed again; its other details may
        row(list.findViewById(R.id.listofcenters), "10002").findViewById(R.id.LinLay).performClick();
        UpdateCentresInfoSecTime update = follow(list, UpdateCentresInfoSecTime.class);
        assertEquals("Near Malakpet Metro", text(update, R.id.landmark_edit_text));
        // On the second-time screen the location button is disabled, and the stored latlong
        // checked below stays as it was.
        assertFalse(update.findViewById(R.id.btn_location).isEnabled());
        ((EditText) update.findViewById(R.id.landmark_edit_text)).setText("Opp. Malakpet Metro");
        update.findViewById(R.id.btn_submit).performClick();
        assertEquals("Centre 10002 details updated successfully", message());
        assertEquals("Opp. Malakpet Metro", centre("10002").get("landmark").getAsString());
        assertEquals("17.3721,78.4935", centre("10002").get("latlong").getAsString());
    }

    @Test
    public void addsAUserFromTheCentreScreen() throws Exception {
        OfficerCenterInfo info = centreInfo();
        // The floating button reveals the Add_user and Reports actions that the tests click next.
        info.findViewById(R.id.fab).performClick();
        info.findViewById(R.id.Add_user).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText("Divya");
        ((EditText) dialog.findViewById(R.id.mobile_edit_text)).setText("7000000003");
        dialog.findViewById(R.id.btn_add_user).performClick();
        assertEquals("Added User Successfully", message());
        JsonObject user = null;
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            if (e.getAsJsonObject().get("MobileNo").getAsString().equals("7000000003")) user = e.getAsJsonObject();
        }
        // The dialog asked only for a name and a mobile number; the designation and district
        // stored for the new user are checked against the signed-in officer's values.
        assertEquals("DIEO", user.get("Designation").getAsString());
        assertEquals("5", user.get("DistrictId").getAsString());
    }

    @Test
    public void reportsShowTheUsersAndTheDistrictWiseCounts() throws Exception {
        OfficerCenterInfo info = centreInfo();
        info.findViewById(R.id.fab).performClick();
        info.findViewById(R.id.Reports).performClick();
        ReportsMain reports = follow(info, ReportsMain.class);

        // one group per updater, holding the centres that updater updated
        assertEquals(List.of("9876500019", "10001", "10002"), centresByUser(reports));

        TabLayout tabs = reports.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView users = reports.findViewById(R.id.listofusers);
        // The users tab gets its adapter only after its request returns.
        TestSupport.waitFor(() -> users.getAdapter() != null);
        View kiran = rows(users).get(0);
        assertEquals("Kiran Kumar", text(kiran, R.id.username_res));
        kiran.findViewById(R.id.Button).performClick();
        assertEquals("OTP sent again to Kiran Kumar (9876500101)", message());
        press(Dialog.BUTTON_POSITIVE);

        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Going back to the first tab after the resend still shows the same grouping.
        assertEquals(List.of("9876500019", "10001", "10002"), centresByUser(reports));

        reports.findViewById(R.id.btn_district_report).performClick();
        TotalCentersReports total = follow(reports, TotalCentersReports.class);
        // The totals agree with each other, 10 = 3 + 7, and the Hyderabad row's 5 = 2 + 3 matches
        // this officer's counts.
        TestSupport.waitFor(() -> text(total, R.id.tv_allcenterscount).equals("10"));
        assertEquals("3", text(total, R.id.tv_CentersUpdatedccount));
        assertEquals("7", text(total, R.id.tv_to_be_updatedcount));
        List<View> districts = rows(total.findViewById(R.id.distwisecentersList));
        assertEquals("Hyderabad", text(districts.get(0), R.id.tv_dist));
        assertEquals("5", text(districts.get(0), R.id.res_total_cent));
        assertEquals("2", text(districts.get(0), R.id.res_updated_cent));
        assertEquals("3", text(districts.get(0), R.id.res_ToBeupdated_cent));
        assertEquals(3, districts.size());
    }

    @Test
    public void anExpiredSessionOnTheCentresLeadsBackToLogin() throws Exception {
        TestSupport.signIn("dieo_hyd", "Dieo@123");
        OfficerDashboard home = Robolectric.buildActivity(OfficerDashboard.class).setup().get();
        // Giving the stored account another TokenId makes this device's session stale, so the next
        // centre request is answered as expired.
        for (JsonElement e : server.data("officers").getAsJsonArray("officers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userName").getAsString().equals("dieo_hyd")) o.addProperty("TokenId", "another-device");
        }
        home.findViewById(R.id.card_center_info).performClick();
        OfficerCenterInfo info = follow(home, OfficerCenterInfo.class);
        assertEquals("Your session has expired. Please login again.", message());
        press(Dialog.BUTTON_POSITIVE);
        // OK on the session alert opens the login screen and empties the TSBIE preferences, which
        // the next line checks.
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.getSharedPreferences("TSBIE", 0).getAll().isEmpty());
    }
}

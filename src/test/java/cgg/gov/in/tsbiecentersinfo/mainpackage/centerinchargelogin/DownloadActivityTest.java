/*
 * Robolectric tests that sign in the officer of centre 10001, reach the download screen through
 * the dashboard drawer and tap the status, subject and centre master buttons. They then check what
 * the local database holds against the stub server's "centre" data. The server's data is both the
 * expected answer and, when a test edits it, what the next download returns. openDownload must run
 * before tap, label or any use of db, because it sets the download and db fields. Stored rows are
 * read through DAO calls made on a worker thread, or through DashboardMenuActivityTest.valueOf on
 * the DAO's result.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DashboardMenuActivityTest.confirm;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DashboardMenuActivityTest.drawer;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DashboardMenuActivityTest.openDashboard;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DashboardMenuActivityTest.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.RoomDatabase.TSBIEDatabase;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AddedListEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Absentiesstatus;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubjectList;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DashboardMenuActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DownloadActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import stubserver.StubServer;

/** The masters a centre officer downloads from the drawer into the local database, and how the screens read them back. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /**
     * Comes from TestSupport.setUp for each test; its "centre" data holds the statuses, subjects,
     * barcodes, inactive, added and blankBarcodes lists the downloads are checked against.
     */
    private StubServer server;
    /**
     * Set by openDownload and replaced when a test builds the screen again; tap and label always
     * act on the current instance.
     */
    private DownloadActivity download;
    /**
     * Opened with the download activity as context; it stays null until openDownload has run.
     */
    private TSBIEDatabase db;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** The data-entry officer of centre 10001 on the download screen, reached through the drawer. */
    private void openDownload() throws Exception {
        DashboardMenuActivity dashboard = openDashboard("do_10001", "Do@12345");
        Intent next = drawer(dashboard, R.id.nav_download_master);
        // Builds the screen from the intent the drawer produced, so it gets the same extras the
        // dashboard put on it.
        download = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
        // The condition is already true, so this call does only what TestSupport.waitFor does
        // before its first check.
        TestSupport.waitFor(() -> true);
        db = TSBIEDatabase.getDatabase(download);
    }

    /** Taps a master's button and answers the alert that follows; its message. */
    private String tap(int button) throws Exception {
        download.findViewById(button).performClick();
        // The message is read while the alert is still up; confirm() then answers it, so the next
        // tap starts after the alert has been answered.
        String message = TestSupport.waitForDialogMessage();
        confirm();
        return message;
    }

    private String label(int button) {
        return ((Button) download.findViewById(button)).getText().toString();
    }

    /** A blocking DAO call, made off the main thread as the repositories make it. */
    private static <T> T inBackground(Callable<T> call) throws Exception {
        // A new single thread for each call; get() blocks the test until the DAO returns and
        // rethrows any failure wrapped in an ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            // Runs in finally, so the executor is shut down even when the call fails.
            executor.shutdown();
        }
    }

    private JsonArray data(String name) {
        // downloadingAgainReplacesTheStoredMasters relies on removals from this array reaching the
        // server's next reply.
        return server.data("centre").getAsJsonArray(name);
    }

    /** The hall tickets the server allots to centre 10001 on all dates, inactive ones aside. */
    private int activeTickets() {
        int n = 0;
        for (JsonElement e : data("barcodes")) {
            JsonObject b = e.getAsJsonObject();
            // Barcodes of other centres are skipped before the inactive list is searched.
            if (!b.get("centre").getAsString().equals("10001")) continue;
            boolean inactive = false;
            for (JsonElement i : data("inactive")) {
                // An entry matches only on both rollno and date, so a ticket inactive on one date
                // still counts on its other dates; |= keeps the flag set once any entry has
                // matched.
                inactive |= i.getAsJsonObject().get("rollno").equals(b.get("rollno")) && i.getAsJsonObject().get("date").equals(b.get("date"));
            }
            if (!inactive) n++;
        }
        return n;
    }

    @Test
    public void officerDownloadsTheThreeMastersAndSeesThemStored() throws Exception {
        openDownload();
        // Before any download every button shows the download label; once stored, each shows
        // re_download.
        assertEquals(download.getString(R.string.download), label(R.id.btn_status_master));
        assertEquals(download.getString(R.string.download), label(R.id.btn_subject_master));
        assertEquals(download.getString(R.string.download), label(R.id.btn_centers_master));

        assertEquals(download.getString(R.string.status_info_success), tap(R.id.btn_status_master));
        assertEquals(download.getString(R.string.subject_info_success), tap(R.id.btn_subject_master));
        assertEquals(download.getString(R.string.center_info_success), tap(R.id.btn_centers_master));

        // Opened again, the screen reads what is stored.
        download = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Waited for rather than asserted, because the screen finds the stored masters only after
        // setup returns.
        TestSupport.waitFor(() -> label(R.id.btn_status_master).equals(download.getString(R.string.re_download))
                && label(R.id.btn_subject_master).equals(download.getString(R.string.re_download))
                && label(R.id.btn_centers_master).equals(download.getString(R.string.re_download)));
        assertEquals(data("statuses").size(), (int) inBackground(() -> db.statusInfoDao().statusCount()));
        assertEquals(data("subjects").size(), (int) inBackground(() -> db.subjectsInfoDao().subjectsCount()));
        // The centre master stores one barcode row per active ticket, so inactive ones are not
        // counted.
        assertEquals(activeTickets(), (int) inBackground(() -> db.centerInfoDao().barcodesCount()));
    }

    /** Each download replaces its tables with the server's current master; nothing of the earlier one stays. */
    @Test
    public void downloadingAgainReplacesTheStoredMasters() throws Exception {
        openDownload();
        tap(R.id.btn_status_master);
        tap(R.id.btn_subject_master);
        tap(R.id.btn_centers_master);

        // Removes one entry from each list the server serves: the third status, the first subject,
        // barcode and added candidate, and the first blank barcode of centre 10001.
        data("statuses").remove(2);
        data("subjects").remove(0);
        data("barcodes").remove(0);
        data("added").remove(0);
        server.data("centre").getAsJsonObject("blankBarcodes").getAsJsonArray("10001").remove(0);
        tap(R.id.btn_status_master);
        tap(R.id.btn_subject_master);
        tap(R.id.btn_centers_master);

        // Three statuses (P, A, M) minus the one removed leaves 2, which shows the old rows were
        // replaced rather than kept alongside the new ones.
        assertEquals(2, valueOf(db.statusInfoDao().getStatusInfo()).size());
        assertEquals(data("subjects").size(), valueOf(db.subjectsInfoDao().getDetails()).size());
        assertEquals(activeTickets(), (int) inBackground(() -> db.centerInfoDao().barcodesCount()));
        // Ten blank barcodes are stored for centre 10001 on the first download, nine after its
        // first one is removed.
        assertEquals(9, (int) inBackground(() -> db.centerInfoDao().blankbarcodesCount()));
        assertEquals(2, (int) inBackground(() -> db.centerInfoDao().addedListCount()));
        // The three exam dates are still there after the removed barcode.
        assertEquals(3, valueOf(db.dateSubjectDao().getDateSubjects()).size());
    }

    /** The centre master as the officer's later screens look it up: per hall ticket, per date, per centre. */
    @Test
    public void centreMasterIsStoredAsTheScreensLookItUp() throws Exception {
        openDownload();
        // Only the centre master is downloaded; the date list, added candidates, blank barcodes
        // and inactive list checked below all come from it.
        tap(R.id.btn_centers_master);

        List<CenterInfoEntity> ravi = valueOf(db.centerInfoDao().getAllHallticketDetails("2510001001"));
        // Dates are stored with a time part, and the lookups here pass the same full "dd/MM/yyyy
        // 00:00:00" string.
        CenterInfoEntity first = ravi.stream().filter(c -> c.getDate().equals("03/03/2025 00:00:00")).findFirst().get();
        assertEquals("503001001", first.getBarcode());
        assertEquals("101", first.getPc());
        assertEquals("English Paper-I", first.getSubject());
        assertEquals("10001", first.getCentre_code());
        assertEquals("FN", first.getExamSession());
        assertEquals("G", first.getStream());
        assertEquals("MPC", first.getCourse());
        // Eight hall tickets that day, one of them inactive: kept apart, not among the centre's candidates.
        assertEquals(7, (int) valueOf(db.centerInfoDao().getAllAllotedDetailscnt("04/03/2025 00:00:00", "10001")));
        // The inactive ticket 2510001008 is kept out of the hall-ticket table and goes to the
        // static GlobalDeclarations.InactiveBarcodesList instead.
        assertFalse(valueOf(db.centerInfoDao().getHalltickets("04/03/2025 00:00:00")).contains("2510001008"));
        assertTrue(GlobalDeclarations.InactiveBarcodesList.stream().anyMatch(c -> c.getRollno().equals("2510001008")));

        List<DateSubjectsEntity> dates = valueOf(db.dateSubjectDao().getDateSubjects());
        List<String> shown = new ArrayList<>();
        for (DateSubjectsEntity d : dates) {
            shown.add(d.getDate() + " " + d.getExamSession() + " " + d.getCenterCode() + " " + d.getRoleId() + " " + d.isEditable());
        }
        // Only the first date comes back editable; each row carries the centre 10001 and role 7.
        assertEquals(List.of("03/03/2025 00:00:00 FN 10001 7 true", "04/03/2025 00:00:00 FN 10001 7 false",
                "05/03/2025 00:00:00 FN 10001 7 false"), shown);

        List<AddedListEntity> added = inBackground(() -> db.addedListDao().getAddedDetails("03/03/2025 00:00:00"));
        assertEquals(1, added.size());
        assertEquals("2510001901", added.get(0).getRollno());
        // An added candidate starts not completed after a download.
        assertEquals(GlobalDeclarations.No, added.get(0).getIsCompleted());
        assertEquals(10, valueOf(db.blankBarcodeDao().getBarcodesmaster()).size());
    }

    /** The subject master keeps exam dates as the screens write them (dd/MM/yyyy); the status master its codes. */
    @Test
    public void subjectAndStatusMastersAreStoredAsTheScreensLookThemUp() throws Exception {
        openDownload();
        tap(R.id.btn_status_master);
        tap(R.id.btn_subject_master);

        // Subject lookups take the date without its time part, plus stream and course; on 04/03 G
        // BiPC has one paper.
        List<SubjectList> papers = valueOf(db.subjectsInfoDao().getDetails("04/03/2025", "G", "BiPC"));
        assertEquals(1, papers.size());
        assertEquals("151", papers.get(0).getSubjectCode());
        assertEquals("Botany Paper-I", papers.get(0).getSubjectName());

        List<String> statuses = new ArrayList<>();
        for (Absentiesstatus s : valueOf(db.statusInfoDao().getStatusInfo())) {
            statuses.add(s.getStatusCode() + "=" + s.getDescription());
        }
        // Codes and descriptions in the order getStatusInfo returns them.
        assertEquals(List.of("P=PRESENT", "A=ABSENT", "M=MALPRACTICE"), statuses);
    }
}

/*
 * Checks the rules that gate the data-entry screens. Dates open only in order and never before
 * their day, and an approved date leaves the dashboard so the next one opens. Categories unlock
 * one after another, and a "no" answer is refused while records exist. A barcode recorded in one
 * category is refused in the others, and barcodes outside this centre and date are refused. Some
 * tests change the StubServer's data before the dashboard opens, so the app loads the changed
 * data. firstDate and noBlankBarcodes are shortcuts shared by several tests.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DataEntrySteps.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AbsentiesActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BarCodeCategoriesActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BlankBarcodeTabActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DODashboardActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.MalpracticeActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.NotOfferingActivity;
import stubserver.StubServer;

/** The rules the data-entry officer's screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DataEntryRulesTest {

    /**
     * The alert shown when a category is tapped before the categories ahead of it are done.
     */
    private static final String LOCKED = "Please complete pending categories";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = DataEntrySteps.setUp();
    }

    @After
    public void tearDown() {
        DataEntrySteps.tearDown();
    }

    /**
     * Opens the dashboard's first date row and returns the categories screen it leads to.
     */
    private static BarCodeCategoriesActivity firstDate() throws Exception {
        DODashboardActivity dates = examDates();
        dateRow(dates, 0).performClick();
        return next(dates);
    }

    /** Answers "no blank barcodes" and opens the malpractice screen the answer leads to. */
    private static MalpracticeActivity noBlankBarcodes(BlankBarcodeTabActivity blank) throws Exception {
        check(blank, R.id.rb_no);
        // With No chosen, Next asks for confirmation before it moves on.
        assertEquals("Are you sure, there are no Blank barcodes", alertAfter(() -> blank.findViewById(R.id.btn_next).performClick()));
        ok();
        return next(blank);
    }

    @Test
    public void datesOpenInTurnAndNotBeforeTheirDay() throws Exception {
        // Adds a far-future exam to the centre's list before the dashboard loads; it appears as
        // row 3, after the three existing dates.
        JsonObject future = new JsonObject();
        future.addProperty("date", "31/12/2099");
        future.addProperty("session", "FN");
        server.data("centre").getAsJsonArray("exams").add(future);
        DODashboardActivity dates = examDates();

        // Row 1 is refused while row 0 is still open.
        assertEquals("Please complete previous records", alertAfter(() -> dateRow(dates, 1).performClick()));
        assertEquals("Data submission for future date is not allowed.", alertAfter(() -> dateRow(dates, 3).performClick()));
        dateRow(dates, 0).performClick();
        BarCodeCategoriesActivity hub = next(dates);
        assertEquals("03/03/2025 00:00:00", text(hub, R.id.date));
    }

    @Test
    public void onceTheSuperintendentApprovesADateTheNextOneOpens() throws Exception {
        // Marks 03/03/2025 as approved with state "2" and no blanks, under centre 10001.
        JsonObject approved = new JsonObject();
        approved.addProperty("state", "2");
        approved.add("blanks", new JsonArray());
        JsonObject centre = new JsonObject();
        centre.add("03/03/2025", approved);
        server.data("centre").getAsJsonObject("submissions").add("10001", centre);
        DODashboardActivity dates = examDates();

        // The approved date drops off the dashboard, so only 2 rows remain and row 0 is now
        // 04/03/2025.
        assertEquals(2, rows(dates, R.id.recyclerView));
        dateRow(dates, 0).performClick();
        BarCodeCategoriesActivity hub = next(dates);
        assertEquals("04/03/2025 00:00:00", text(hub, R.id.date));
    }

    @Test
    public void categoriesUnlockOneAfterAnother() throws Exception {
        BarCodeCategoriesActivity hub = firstDate();
        // At the start, only blank barcodes can be opened.
        assertEquals(LOCKED, alertAfter(() -> hub.findViewById(R.id.ll_malparactice).performClick()));
        assertEquals(LOCKED, alertAfter(() -> hub.findViewById(R.id.ll_absenties).performClick()));
        assertEquals(LOCKED, alertAfter(() -> hub.findViewById(R.id.ll_not_offering).performClick()));

        MalpracticeActivity malpractice = noBlankBarcodes(tapAndOpen(hub, R.id.ll_blank_barCodes));
        // Leaving malpractice by back without answering unlocks malpractice itself and nothing
        // beyond it.
        malpractice.onBackPressed();
        BarCodeCategoriesActivity second = next(malpractice);
        assertEquals(LOCKED, alertAfter(() -> second.findViewById(R.id.ll_absenties).performClick()));
        assertEquals(LOCKED, alertAfter(() -> second.findViewById(R.id.ll_not_offering).performClick()));

        MalpracticeActivity again = tapAndOpen(second, R.id.ll_malparactice);
        check(again, R.id.rbMalrno);
        assertEquals("Are you sure, there are no Malpractices", alertAfter(() -> again.findViewById(R.id.btn_next).performClick()));
        ok();
        // The day's added candidate stands as absent, so the absentees are recorded by Next alone.
        AbsentiesActivity absentees = next(again);
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 1);
        NotOfferingActivity notOffered = tapAndOpen(absentees, R.id.btn_next);
        check(notOffered, R.id.rb_notofferno);
        // The expected text keeps its trailing space because the match is exact.
        assertEquals("Are you sure, there are no not offerings ", alertAfter(() -> notOffered.findViewById(R.id.btn_Submit).performClick()));
        ok();
        BarCodeCategoriesActivity last = next(notOffered);
        // The footer appears once all four categories are recorded.
        assertEquals(View.VISIBLE, last.findViewById(R.id.footer).getVisibility());
    }

    @Test
    public void noIsRefusedWhileMalpracticesAreRecordedAndKeepsThem() throws Exception {
        MalpracticeActivity malpractice = noBlankBarcodes(tapAndOpen(firstDate(), R.id.ll_blank_barCodes));
        check(malpractice, R.id.rbMalrno);
        // The alert text is not the point here; the test only needs the "no" answer confirmed.
        alertAfter(() -> malpractice.findViewById(R.id.btn_next).performClick());
        ok();
        next(malpractice);

        // Reopened from the date's categories on the "no malpractices" answer, the officer records one after all.
        BarCodeCategoriesActivity hub = open(new Intent(malpractice, BarCodeCategoriesActivity.class));
        MalpracticeActivity again = tapAndOpen(hub, R.id.ll_malparactice);
        check(again, R.id.rbMalyes);
        scan(again, R.id.scan_mallpracticecode, "503001003");
        TestSupport.waitFor(() -> rows(again, R.id.mallpracticelistView) == 1);
        // Switching back to No is refused while a malpractice row is listed.
        assertEquals("Please delete existing records", alertAfter(() -> check(again, R.id.rbMalrno)));

        MalpracticeActivity reopened = tapAndOpen(hub, R.id.ll_malparactice);
        // Reopening the screen still lists the record, which shows the refusal kept it.
        TestSupport.waitFor(() -> rows(reopened, R.id.mallpracticelistView) == 1);
    }

    @Test
    public void barcodeRecordedInOneCategoryIsRefusedInTheOthers() throws Exception {
        MalpracticeActivity malpractice = noBlankBarcodes(tapAndOpen(firstDate(), R.id.ll_blank_barCodes));
        check(malpractice, R.id.rbMalyes);
        scan(malpractice, 0, "503001003");
        TestSupport.waitFor(() -> rows(malpractice, R.id.mallpracticelistView) == 1);
        // A second scan of the same barcode is refused within its own category.
        assertEquals("Barcode already scanned in Malpractice",
                alertAfter(() -> scanQuietly(malpractice, R.id.scan_mallpracticecode, "503001003")));

        AbsentiesActivity absentees = tapAndOpen(malpractice, R.id.btn_next);
        // The day's added candidate is already listed as absent, so the list starts with one row.
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 1);
        assertEquals("Barcode already scanned in Malpractice",
                alertAfter(() -> scanQuietly(absentees, R.id.scan_abscode, "503001003")));
        scan(absentees, R.id.scan_abscode, "503001004");
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 2);

        NotOfferingActivity notOffered = tapAndOpen(absentees, R.id.btn_next);
        check(notOffered, R.id.rb_notofferyes);
        assertEquals("Barcode already scanned in Absenties",
                alertAfter(() -> scanQuietly(notOffered, 0, "503001004")));
        // The refused scan adds nothing to the not-offered list.
        assertEquals(0, rows(notOffered, R.id.notofferinglistView));
    }

    @Test
    public void barcodeTheCentreDoesNotHoldIsRefused() throws Exception {
        BarCodeCategoriesActivity hub = firstDate();
        BlankBarcodeTabActivity blank = tapAndOpen(hub, R.id.ll_blank_barCodes);
        check(blank, R.id.rb_yes);
        // Another centre's blank barcode, and a candidate's barcode offered as a blank one.
        assertEquals("Invalid Barcode", alertAfter(() -> scanQuietly(blank, R.id.scan_blankbarcodecode, "A90020001A")));
        assertEquals("Invalid Barcode", alertAfter(() -> scanQuietly(blank, R.id.scan_blankbarcodecode, "503001001")));
        // Neither invalid scan adds a blank row.
        assertEquals(0, blankRows(blank));

        MalpracticeActivity malpractice = noBlankBarcodes(blank);
        check(malpractice, R.id.rbMalyes);
        // Another centre's candidate, and this centre's candidate on another date.
        assertEquals("Invalid Barcode", alertAfter(() -> scanQuietly(malpractice, 0, "503002001")));
        assertEquals("Invalid Barcode", alertAfter(() -> scanQuietly(malpractice, R.id.scan_mallpracticecode, "504001001")));
        assertEquals(0, rows(malpractice, R.id.mallpracticelistView));
    }

    /**
     * Lets scan run inside the lambda given to alertAfter by turning any exception it raises into
     * an AssertionError that fails the test.
     */
    private static void scanQuietly(android.app.Activity a, int button, String barcode) {
        try {
            scan(a, button, barcode);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

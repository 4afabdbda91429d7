/*
 * Covers the manual fallback and the list behaviour of each data-entry screen. After three empty
 * scans, every category offers a manual-entry dialog. The blank-barcode manual list leaves out
 * barcodes already used, and deleting a row lets its barcode be recorded again. The day's
 * OMR-not-printed hall tickets and the inactive ones are listed, including an inactive record
 * added to the StubServer data before the date opens. The helpers wrap DataEntrySteps' scan and
 * dialog calls and tell dialogs apart by remembering the latest one before an action and waiting
 * for a newer one.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DataEntrySteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AbsentiesActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BarCodeCategoriesActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.BlankBarcodeTabActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DODashboardActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.InactiveListActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.MalpracticeActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.NotOfferingActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.OMRDataNotPrintedList;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

/** The data-entry officer's screens, job by job, beside the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DataEntryScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = DataEntrySteps.setUp();
    }

    @After
    public void tearDown() {
        DataEntrySteps.tearDown();
    }

    private static BarCodeCategoriesActivity firstDate() throws Exception {
        DODashboardActivity dates = examDates();
        dateRow(dates, 0).performClick();
        return next(dates);
    }

    /** Three scans that read nothing (the first may be open already); the screen then offers its own manual entry. */
    private static Dialog threeEmptyScans(Activity a, int scanButton) throws Exception {
        // The dialog shown before the scans is kept so that newDialog returns only the
        // manual-entry dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            // A scanner is opened by the button only when none is open already, for example after
            // a Yes answer opened one.
            if (openScanner(a) == null) a.findViewById(scanButton).performClick();
            // An empty string is delivered as the scanned barcode, which counts as a scan that
            // read nothing.
            scanned(a, scanner(a), GlobalDeclarations.scannedBarcode, "");
        }
        return newDialog(before);
    }

    /** The manual entry of the malpractice, absentee and not-offered screens: a hall ticket. */
    private static void enterHallTicket(Activity a, int scanButton, String hallTicket) throws Exception {
        // The hall ticket picked is stored as the candidate's barcode, so 2510001003 shows as
        // 503001003.
        Dialog manual = threeEmptyScans(a, scanButton);
        pick(manual.findViewById(R.id.ac_barcode), hallTicket);
        manual.findViewById(R.id.btn_sub).performClick();
    }

    @Test
    public void withoutACameraEveryCategoryIsEnteredByHand() throws Exception {
        BlankBarcodeTabActivity blank = tapAndOpen(firstDate(), R.id.ll_blank_barCodes);
        check(blank, R.id.rb_yes);
        Dialog manual = threeEmptyScans(blank, R.id.scan_blankbarcodecode);
        assertEquals("Manual Entry", String.valueOf(((TextView) manual.findViewById(R.id.txtBarcodeValue)).getText()));
        // The list shows each blank barcode without its first and last character; the one picked is stored.
        pick(manual.findViewById(R.id.ac_barcode), "90010002");
        pick(manual.findViewById(R.id.autoCompleteTextView), "2510001002");
        // Usage index 2 is the same choice useBlankBarcode makes for a damaged barcode.
        choose(manual, R.id.sp_usage, 2);
        TextView subject = manual.findViewById(R.id.txtSubject);
        TestSupport.waitFor(() -> "English Paper-I".contentEquals(subject.getText()));
        manual.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> blankRows(blank) == 1);
        // Finding the row with "A90010002A" shows that the full barcode is stored, not the trimmed
        // "90010002" that was picked.
        rowOf(blank, R.id.blankbarcodelistView, R.id.tv_barcodedara, "A90010002A");

        MalpracticeActivity malpractice = tapAndOpen(blank, R.id.btn_next);
        check(malpractice, R.id.rbMalyes);
        enterHallTicket(malpractice, R.id.scan_mallpracticecode, "2510001003");
        rowOf(malpractice, R.id.mallpracticelistView, R.id.tv_barcodedara, "503001003");

        AbsentiesActivity absentees = tapAndOpen(malpractice, R.id.btn_next);
        // The absentee screen has no Yes step here, so the scan button opens the scanner.
        enterHallTicket(absentees, R.id.scan_abscode, "2510001004");
        rowOf(absentees, R.id.absentieslistView, R.id.tv_barcodedara, "503001004");

        NotOfferingActivity notOffered = tapAndOpen(absentees, R.id.btn_next);
        check(notOffered, R.id.rb_notofferyes);
        enterHallTicket(notOffered, R.id.scan_notofferingcode, "2510001006");
        rowOf(notOffered, R.id.notofferinglistView, R.id.tv_barcodedara, "503001006");
    }

    /** A blank barcode used for a damaged barcode: the candidate's hall ticket scanned. */
    private static Dialog useBlankBarcode(BlankBarcodeTabActivity blank, Dialog before, String barcode, String hallTicketBarcode)
            throws Exception {
        scan(blank, R.id.scan_blankbarcodecode, barcode);
        Dialog entry = newDialog(before);
        entry.findViewById(R.id.scan_hallticket).performClick();
        scanned(blank, scanner(blank), "SCANNED_HALLTICKET", hallTicketBarcode);
        // The test waits for any subject text before submitting, because the subject fills only
        // after the hall ticket resolves.
        choose(entry, R.id.sp_usage, 2);
        TextView subject = entry.findViewById(R.id.txtSubject);
        TestSupport.waitFor(() -> subject.getText().length() > 0);
        entry.findViewById(R.id.btn_sub).performClick();
        return entry;
    }

    @Test
    public void manualEntryOffersOnlyTheBlankBarcodesNotYetUsed() throws Exception {
        BlankBarcodeTabActivity blank = tapAndOpen(firstDate(), R.id.ll_blank_barCodes);
        check(blank, R.id.rb_yes);
        // A90010010A and A90010001A are used up here, so neither should be offered by the manual
        // entry later.
        Dialog first = useBlankBarcode(blank, null, "A90010010A", "503001001");
        TestSupport.waitFor(() -> blankRows(blank) == 1);
        useBlankBarcode(blank, first, "A90010001A", "503001002");
        TestSupport.waitFor(() -> blankRows(blank) == 2);

        Dialog manual = threeEmptyScans(blank, R.id.scan_blankbarcodecode);
        // Lets the manual dialog's suggestion adapter fill before it is read.
        idle();
        ListAdapter offered = ((AutoCompleteTextView) manual.findViewById(R.id.ac_barcode)).getAdapter();
        List<String> barcodes = new ArrayList<>();
        for (int i = 0; i < offered.getCount(); i++) barcodes.add(String.valueOf(offered.getItem(i)));
        assertTrue(barcodes.toString(), barcodes.contains("90010002"));
        // Used barcodes are checked in the trimmed form that the list shows.
        assertFalse(barcodes.toString(), barcodes.contains("90010001") || barcodes.contains("90010010"));
    }

    /** Deletes the row showing the barcode, answering yes to the question. */
    private static void delete(Activity a, int listId, String barcode) throws Exception {
        // Finds the row by its barcode text, taps its delete icon and confirms with ok().
        rowOf(a, listId, R.id.tv_barcodedara, barcode).findViewById(R.id.removeImg).performClick();
        ok();
    }

    @Test
    public void aDeletedRowLeavesItsListAndItsBarcodeCanBeTakenAgain() throws Exception {
        BlankBarcodeTabActivity blank = tapAndOpen(firstDate(), R.id.ll_blank_barCodes);
        check(blank, R.id.rb_yes);
        scan(blank, R.id.scan_blankbarcodecode, "A90010001A");
        Dialog usage = newDialog(null);
        usage.findViewById(R.id.scan_hallticket).performClick();
        scanned(blank, scanner(blank), "SCANNED_HALLTICKET", "503001001");
        TextView hallTicket = usage.findViewById(R.id.autoCompleteTextView);
        TestSupport.waitFor(() -> "2510001001".contentEquals(hallTicket.getText()));
        choose(usage, R.id.sp_usage, 2);
        TextView subject = usage.findViewById(R.id.txtSubject);
        TestSupport.waitFor(() -> "English Paper-I".contentEquals(subject.getText()));
        usage.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> blankRows(blank) == 1);
        delete(blank, R.id.blankbarcodelistView, "A90010001A");
        TestSupport.waitFor(() -> blankRows(blank) == 0);
        scan(blank, R.id.scan_blankbarcodecode, "A90010001A");
        // The usage dialog opening again shows that the deleted barcode is accepted; it is
        // cancelled so that no row is added.
        newDialog(usage).findViewById(R.id.btn_cancel).performClick();

        // Answering No is accepted here because no blank rows are left.
        check(blank, R.id.rb_no);
        alertAfter(() -> blank.findViewById(R.id.btn_next).performClick());
        ok();
        MalpracticeActivity malpractice = next(blank);
        check(malpractice, R.id.rbMalyes);
        scan(malpractice, 0, "503001003");
        TestSupport.waitFor(() -> rows(malpractice, R.id.mallpracticelistView) == 1);
        delete(malpractice, R.id.mallpracticelistView, "503001003");
        TestSupport.waitFor(() -> rows(malpractice, R.id.mallpracticelistView) == 0);
        scan(malpractice, R.id.scan_mallpracticecode, "503001003");
        TestSupport.waitFor(() -> rows(malpractice, R.id.mallpracticelistView) == 1);

        AbsentiesActivity absentees = tapAndOpen(malpractice, R.id.btn_next);
        // The day's added candidate already stands as absent, so the list shows one row.
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 1);
        NotOfferingActivity notOffered = tapAndOpen(absentees, R.id.btn_next);
        check(notOffered, R.id.rb_notofferyes);
        scan(notOffered, 0, "503001006");
        TestSupport.waitFor(() -> rows(notOffered, R.id.notofferinglistView) == 1);
        delete(notOffered, R.id.notofferinglistView, "503001006");
        TestSupport.waitFor(() -> rows(notOffered, R.id.notofferinglistView) == 0);
        scan(notOffered, R.id.scan_notofferingcode, "503001006");
        TestSupport.waitFor(() -> rows(notOffered, R.id.notofferinglistView) == 1);
    }

    @Test
    public void theDaysOmrNotPrintedAndInactiveHallTicketsAreListed() throws Exception {
        // Adds an inactive hall ticket for this centre and date before the dashboard loads, so the
        // categories screen picks it up.
        JsonObject inactive = new JsonObject();
        inactive.addProperty("centre", "10001");
        inactive.addProperty("date", "03/03/2025");
        inactive.addProperty("rollno", "2510001007");
        server.data("centre").getAsJsonArray("inactive").add(inactive);
        BarCodeCategoriesActivity hub = firstDate();

        assertEquals("1", text(hub, R.id.tv_omt_count));
        OMRDataNotPrintedList omr = tapAndOpen(hub, R.id.omrcountcard);
        // The count on the card must equal the number of rows in the OMR-not-printed list.
        assertEquals(text(hub, R.id.tv_omt_count), String.valueOf(rows(omr, R.id.rv_omr)));
        // 2510001901, the day's added candidate, is the hall ticket listed as OMR not printed.
        rowOf(omr, R.id.rv_omr, R.id.tv_htno, "2510001901");

        InactiveListActivity inactiveList = tapAndOpen(hub, R.id.btn_inactive_barcodes);
        // Only the inactive record added above is listed.
        assertEquals(1, rows(inactiveList, R.id.notofferedrecyclerview));
        rowOf(inactiveList, R.id.notofferedrecyclerview, R.id.tv_htno, "2510001007");
    }
}

/*
 * Drives one exam date through every data-entry screen and forwards it, then checks three things:
 * the preview counts, the submission the StubServer stored, and how the dashboard shows the date
 * afterwards. The date is opened from the dashboard's first row, and it gets three blank barcodes,
 * one malpractice, one absentee (a second absentee is added and then deleted) and one not-offered
 * candidate. Each screen is reached from the one before, so the steps must run in this order.
 * Dialogs are told apart by passing the one shown earlier to newDialog. The server kept from setUp
 * is read at the end to inspect what was forwarded.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DataEntrySteps.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.MalpracticeActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.NotOfferingActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.SubmitPreviewActivity;
import stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The data-entry officer (role 7) records one exam date category by category and forwards it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DataEntryOfficerTest {

    /**
     * Holds the StubServer returned by DataEntrySteps.setUp, so the forwarded submission can be
     * read back from its "centre" data.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = DataEntrySteps.setUp();
    }

    @After
    public void tearDown() {
        DataEntrySteps.tearDown();
    }

    @Test
    public void recordsADateDeletesOneForwardsItAndTheDateShowsForwarded() throws Exception {
        DODashboardActivity dates = examDates();
        dateRow(dates, 0).performClick();
        BarCodeCategoriesActivity hub = next(dates);
        // The date comes with a time suffix, and it proves that row 0 opened 03/03/2025, the date
        // the forwarded submission is later looked up under.
        assertEquals("03/03/2025 00:00:00", text(hub, R.id.date));

        // Blank barcodes: the day's added candidate waits on the added tab until given one; a subject
        // change (hall ticket scanned, another of the day's papers), another purpose (hall ticket typed).
        BlankBarcodeTabActivity blank = tapAndOpen(hub, R.id.ll_blank_barCodes);
        // The added tab fills asynchronously, so the test waits for its single row before
        // scanning.
        TestSupport.waitFor(() -> addedRows(blank) == 1);
        check(blank, R.id.rb_yes);
        scan(blank, R.id.scan_blankbarcodecode, "A90010001A");
        // Null means there was no earlier dialog, so the first dialog that appears is taken as the
        // usage entry.
        Dialog first = newDialog(null);
        // Usage index 1 is stored as "SC" in the forwarded blank, as the first blank's record
        // shows.
        choose(first, R.id.sp_usage, 1);
        first.findViewById(R.id.scan_hallticket).performClick();
        // Hands the scanner a result under the key SCANNED_HALLTICKET, and the dialog then
        // resolves barcode 503001001 to hall ticket 2510001001.
        scanned(blank, scanner(blank), "SCANNED_HALLTICKET", "503001001");
        TextView hallTicket = first.findViewById(R.id.autoCompleteTextView);
        TestSupport.waitFor(() -> "2510001001".contentEquals(hallTicket.getText()));
        Spinner papers = first.findViewById(R.id.sp_sub);
        // The papers load only after the hall ticket resolves, and choosing earlier would hit an
        // empty spinner; index 1 ends up as paper code 102 in the submission.
        TestSupport.waitFor(() -> papers.getCount() == 2 && "Hindi Paper-I".equals(papers.getItemAtPosition(1)));
        choose(first, R.id.sp_sub, 1);
        first.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> blankRows(blank) == 1);

        scan(blank, R.id.scan_blankbarcodecode, "A90010002A");
        Dialog second = newDialog(first);
        // Usage index 4 is stored as "OTH"; with it the subject spinner offers 5 entries instead
        // of the candidate's own 2.
        choose(second, R.id.sp_usage, 4);
        Spinner allPapers = second.findViewById(R.id.sp_sub);
        TestSupport.waitFor(() -> allPapers.getCount() == 5);
        choose(second, R.id.sp_sub, 1);
        // Here the hall ticket is picked from the suggestions rather than scanned.
        pick(second.findViewById(R.id.addedactv), "2510001002");
        ((TextView) second.findViewById(R.id.other_remarks)).setText("Wrote on a spare sheet");
        second.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> blankRows(blank) == 2);

        // The added candidate, given a blank barcode as OMR not printed, is present: off the added tab, not absent.
        scan(blank, R.id.scan_blankbarcodecode, "A90010003A");
        Dialog third = newDialog(second);
        choose(third, R.id.sp_usage, 3);
        // 2510001901 is the day's added candidate, the one waiting on the added tab; usage index 3
        // is stored as "O".
        pick(third.findViewById(R.id.addedactv), "2510001901");
        TextView subject3 = third.findViewById(R.id.txtSubject);
        TestSupport.waitFor(() -> "English Paper-I".contentEquals(subject3.getText()));
        // The subject text can appear before the paper code is set, so submitting at once could
        // store the record without paper code 101.
        waitForPaperCode(blank);
        third.findViewById(R.id.btn_sub).performClick();
        // Both conditions are needed, because saving this blank must also take the candidate off
        // the added tab.
        TestSupport.waitFor(() -> blankRows(blank) == 3 && addedRows(blank) == 0);
        MalpracticeActivity malpractice = tapAndOpen(blank, R.id.btn_next);

        // Malpractice: Yes opens the scanner at once.
        check(malpractice, R.id.rbMalyes);
        // The button id 0 stands in for a button because the Yes answer has already opened the
        // scanner.
        scan(malpractice, 0, "503001003");
        TestSupport.waitFor(() -> rows(malpractice, R.id.mallpracticelistView) == 1);
        AbsentiesActivity absentees = tapAndOpen(malpractice, R.id.btn_next);

        // Absentees: none listed (the added candidate is present); Yes opens the scanner at once.
        check(absentees, R.id.rb_yes);
        scan(absentees, 0, "503001004");
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 1);
        scan(absentees, R.id.scan_abscode, "503001005");
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 2);
        // Removes the row for the second absentee; ok() answers the confirmation, and only the
        // first absentee is left.
        rowOf(absentees, R.id.absentieslistView, R.id.tv_barcodedara, "503001005").findViewById(R.id.removeImg).performClick();
        ok();
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 1);
        NotOfferingActivity notOffered = tapAndOpen(absentees, R.id.btn_next);

        check(notOffered, R.id.rb_notofferyes);
        scan(notOffered, 0, "503001006");
        TestSupport.waitFor(() -> rows(notOffered, R.id.notofferinglistView) == 1);
        // Submitting the last category returns to the date's categories.
        BarCodeCategoriesActivity done = tapAndOpen(notOffered, R.id.btn_Submit);

        // The footer with the forward button shows only once every category is done.
        assertEquals(View.VISIBLE, done.findViewById(R.id.footer).getVisibility());
        SubmitPreviewActivity preview = tapAndOpen(done, R.id.btn_forwardCS);
        // The preview loads its counts asynchronously, so the test waits on one count before
        // asserting the rest.
        TestSupport.waitFor(() -> "5".equals(text(preview, R.id.tv_present_cnt)));
        assertEquals("8", text(preview, R.id.tv_totalalloted_cnt));
        // The counts match what was recorded above: three blanks and one each of malpractice,
        // absentee and not-offered.
        assertEquals("3", text(preview, R.id.iv_blankCnt));
        assertEquals("1", text(preview, R.id.iv_malpracticeCnt));
        assertEquals("1", text(preview, R.id.iv_absentCnt));
        assertEquals("1", text(preview, R.id.iv_notOfferCnt));
        Dialog sheetBefore = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.ll_absenties).performClick();
        // Tapping the absentee tile opens a sheet, and its list length has to match the absentee
        // count of 1.
        Dialog sheet = newDialog(sheetBefore);
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        sheet.findViewById(R.id.iv_close).performClick();

        Dialog before = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.btn_forwardCS).performClick();
        // Forwarding asks for confirmation before it sends.
        newDialog(before).findViewById(R.id.btn_yes).performClick();
        assertEquals("Data forwarded to CS successfully", TestSupport.waitForDialogMessage());
        // Two alerts follow in turn, and the second appears only after the first is dismissed with
        // ok.
        assertEquals("Data forwarded to CS and centre information updated", alertAfter(DataEntrySteps::ok));
        // Submissions are keyed by centre code and then by date without its time.
        JsonObject forwarded = server.data("centre").getAsJsonObject("submissions")
                .getAsJsonObject("10001").getAsJsonObject("03/03/2025");
        // After forwarding, the stored state is "1", which is not the "2" that DataEntryRulesTest
        // uses for an approved date.
        assertEquals("1", forwarded.get("state").getAsString());
        assertEquals("[A90010001A, A90010002A, A90010003A]", barcodes(forwarded, "blanks"));
        // The fields are roll number, paper code, status, usage and remarks; empty remarks leave a
        // trailing space.
        assertEquals("2510001001 102 P SC ", blank(forwarded, 0));
        assertEquals("2510001002 101 P OTH Wrote on a spare sheet", blank(forwarded, 1));
        assertEquals("2510001901 101 P O ", blank(forwarded, 2));
        assertEquals("[503001003]", barcodes(forwarded, "malpractices"));
        assertEquals("[503001004]", barcodes(forwarded, "absentees"));
        assertEquals("[503001006]", barcodes(forwarded, "notOffered"));

        ok();
        DODashboardActivity after = next(preview);
        // The dashboard rows are bound asynchronously, so the test waits for all three date rows.
        TestSupport.waitFor(() -> ((RecyclerView) after.findViewById(R.id.recyclerView)).getChildCount() == 3);
        View forwardedRow = dateRow(after, 0);
        assertEquals(after.getColor(R.color.btn_green),
                ((ColorDrawable) forwardedRow.findViewById(R.id.ll_exam_date).getBackground()).getColor());
        // A forwarded date turns green and refuses to open again.
        assertEquals("Record already forwarded to CS", alertAfter(forwardedRow::performClick));
    }

    /**
     * Collects the "barcode" of each object in the named array, in array order, formatted like
     * "[A, B]"; if the array is absent, getAsJsonArray gives null and the call throws.
     */
    private static String barcodes(JsonObject submission, String list) {
        List<String> out = new ArrayList<>();
        submission.getAsJsonArray(list).forEach(e -> out.add(e.getAsJsonObject().get("barcode").getAsString()));
        return out.toString();
    }

    /**
     * Joins five fields of the indexed blank with single spaces, so "2510001001", "102", "P",
     * "SC", "" gives "2510001001 102 P SC ".
     */
    private static String blank(JsonObject submission, int index) {
        JsonObject b = submission.getAsJsonArray("blanks").get(index).getAsJsonObject();
        return b.get("rollno").getAsString() + " " + b.get("pc").getAsString() + " " + b.get("status_code").getAsString()
                + " " + b.get("usage").getAsString() + " " + b.get("remarks").getAsString();
    }

    /** A blank barcode's paper code arrives by a second lookup, after or before the subject shown. */
    private static void waitForPaperCode(BlankBarcodeTabActivity blank) throws Exception {
        // The paper code is read straight from the activity's field through reflection, because
        // nothing on screen shows it.
        Field code = BlankBarcodeTabActivity.class.getDeclaredField("selSubCode");
        code.setAccessible(true);
        TestSupport.waitFor(() -> {
            try {
                // The wait ends once the field holds a non-empty string; the checked
                // IllegalAccessException is rethrown as an AssertionError because the lambda
                // cannot throw it.
                return !String.valueOf(code.get(blank)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.DataEntrySteps.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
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
        assertEquals("03/03/2025", text(hub, R.id.date));

        // Blank barcodes given for damaged ones: the first candidate's hall ticket scanned, the second's typed.
        BlankBarcodeTabActivity blank = tapAndOpen(hub, R.id.ll_blank_barCodes);
        check(blank, R.id.rb_yes);
        scan(blank, R.id.scan_blankbarcodecode, "900100001");
        Dialog first = newDialog(null);
        choose(first, R.id.sp_usage, 2);
        first.findViewById(R.id.scan_hallticket).performClick();
        scanned(blank, scanner(blank), "SCANNED_HALLTICKET", "503001001");
        TextView hallTicket = first.findViewById(R.id.autoCompleteTextView);
        TestSupport.waitFor(() -> "2510001001".contentEquals(hallTicket.getText()));
        TextView subject = first.findViewById(R.id.txtSubject);
        TestSupport.waitFor(() -> "English Paper-I".contentEquals(subject.getText()));
        waitForPaperCode(blank);
        first.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> blankRows(blank) == 1);

        scan(blank, R.id.scan_blankbarcodecode, "900100002");
        Dialog second = newDialog(first);
        choose(second, R.id.sp_usage, 2);
        pick(second.findViewById(R.id.autoCompleteTextView), "2510001002");
        TextView subject2 = second.findViewById(R.id.txtSubject);
        TestSupport.waitFor(() -> "English Paper-I".contentEquals(subject2.getText()));
        waitForPaperCode(blank);
        second.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> blankRows(blank) == 2);
        MalpracticeActivity malpractice = tapAndOpen(blank, R.id.btn_next);

        // Malpractice: Yes opens the scanner at once.
        check(malpractice, R.id.rbMalyes);
        scan(malpractice, 0, "503001003");
        TestSupport.waitFor(() -> rows(malpractice, R.id.mallpracticelistView) == 1);
        AbsentiesActivity absentees = tapAndOpen(malpractice, R.id.btn_next);

        // Absentees: the candidate added for the day is listed as absent ("x") until recorded otherwise.
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 1);
        scan(absentees, R.id.scan_abscode, "503001004");
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 2);
        scan(absentees, R.id.scan_abscode, "503001005");
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 3);
        rowOf(absentees, R.id.absentieslistView, R.id.tv_barcodedara, "503001005").findViewById(R.id.removeImg).performClick();
        ok();
        TestSupport.waitFor(() -> rows(absentees, R.id.absentieslistView) == 2);
        NotOfferingActivity notOffered = tapAndOpen(absentees, R.id.btn_next);

        check(notOffered, R.id.rb_notofferyes);
        scan(notOffered, 0, "503001006");
        TestSupport.waitFor(() -> rows(notOffered, R.id.notofferinglistView) == 1);
        BarCodeCategoriesActivity done = tapAndOpen(notOffered, R.id.btn_Submit);

        assertEquals(View.VISIBLE, done.findViewById(R.id.footer).getVisibility());
        SubmitPreviewActivity preview = tapAndOpen(done, R.id.btn_forwardCS);
        TestSupport.waitFor(() -> "4".equals(text(preview, R.id.tv_present_cnt)));
        assertEquals("8", text(preview, R.id.tv_totalalloted_cnt));
        assertEquals("2", text(preview, R.id.iv_blankCnt));
        assertEquals("1", text(preview, R.id.iv_malpracticeCnt));
        assertEquals("2", text(preview, R.id.iv_absentCnt));
        assertEquals("1", text(preview, R.id.iv_notOfferCnt));
        Dialog sheetBefore = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.ll_absenties).performClick();
        Dialog sheet = newDialog(sheetBefore);
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        sheet.findViewById(R.id.iv_close).performClick();

        Dialog before = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.btn_forwardCS).performClick();
        newDialog(before).findViewById(R.id.btn_yes).performClick();
        assertEquals("Data forwarded to CS successfully", TestSupport.waitForDialogMessage());
        assertEquals("Data forwarded to CS and centre information updated", alertAfter(DataEntrySteps::ok));
        JsonObject forwarded = server.data("centre").getAsJsonObject("submissions")
                .getAsJsonObject("10001").getAsJsonObject("03/03/2025");
        assertEquals("1", forwarded.get("state").getAsString());
        assertEquals("[900100001, 900100002]", barcodes(forwarded, "blanks"));
        JsonObject damaged = forwarded.getAsJsonArray("blanks").get(0).getAsJsonObject();
        assertEquals("2510001001 101 P D", damaged.get("rollno").getAsString() + " " + damaged.get("pc").getAsString()
                + " " + damaged.get("status_code").getAsString() + " " + damaged.get("usage").getAsString());
        assertEquals("[503001003]", barcodes(forwarded, "malpractices"));
        assertEquals("[503001004, x]", barcodes(forwarded, "absentees"));
        assertEquals("[503001006]", barcodes(forwarded, "notOffered"));

        ok();
        DODashboardActivity after = next(preview);
        TestSupport.waitFor(() -> ((RecyclerView) after.findViewById(R.id.recyclerView)).getChildCount() == 3);
        View forwardedRow = dateRow(after, 0);
        assertEquals(after.getColor(R.color.btn_green),
                ((ColorDrawable) forwardedRow.findViewById(R.id.ll_exam_date).getBackground()).getColor());
        assertEquals("Record already forwarded to CS", alertAfter(forwardedRow::performClick));
    }

    private static String barcodes(JsonObject submission, String list) {
        List<String> out = new ArrayList<>();
        submission.getAsJsonArray(list).forEach(e -> out.add(e.getAsJsonObject().get("barcode").getAsString()));
        return out.toString();
    }

    /** The damaged barcode's paper code arrives by a second lookup, after or before the subject shown. */
    private static void waitForPaperCode(BlankBarcodeTabActivity blank) throws Exception {
        Field code = BlankBarcodeTabActivity.class.getDeclaredField("selSubCode");
        code.setAccessible(true);
        TestSupport.waitFor(() -> {
            try {
                return !String.valueOf(code.get(blank)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }
}

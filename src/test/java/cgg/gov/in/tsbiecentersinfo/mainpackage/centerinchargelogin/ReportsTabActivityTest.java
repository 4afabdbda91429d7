/*
 * Robolectric tests of the reports screen, opened from the dashboard drawer, which splits exam
 * dates into an approved tab and a pending tab with counts for each date. The data is set up on
 * the stub server through SuperintendentReviewTest helpers that forward and approve days. In tests
 * that expect rows, approveDay1AndForwardDay2 must therefore run before openReports. Tapping a
 * count opens a detail screen for that date whose list a search box filters.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.SuperintendentReviewTest.DAY1;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.SuperintendentReviewTest.DAY2;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.SuperintendentReviewTest.open;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.SuperintendentReviewTest.rows;
import static cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.SuperintendentReviewTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.AbsenteeDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DashboardMenuActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.NotOfferdDataReports;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ReportsTabActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.ApprovedFragment;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.fragments.PendingFragment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReportsTabActivityTest {

    /**
     * Passed to SuperintendentReviewTest's helpers, which record the forwards and approvals the
     * reports later show.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.setUp();
    }

    /** Day 1 forwarded and approved as reviewed, day 2 forwarded and waiting for the superintendent. */
    private void approveDay1AndForwardDay2() throws Exception {
        SuperintendentReviewTest.forwardDay1(server);
        // Entries are barcode_rollno_subject; the empty string is the not-offered list, followed
        // by absentees 1003 and 1004, malpractice 1005 and 1007, the day-1 blanks, status A and
        // the remark "Approved".
        SuperintendentReviewTest.save(server, "cs_10001", "Cs@12345", DAY1, "",
                "503001003_2510001003_101,503001004_2510001004_101",
                "503001005_2510001005_101,503001007_2510001007_101", SuperintendentReviewTest.DAY1_BLANKS, "A", "Approved");
        // Day 2 is only forwarded, with 504001002 not offered and 504001001 absent, so it stays
        // pending.
        SuperintendentReviewTest.forward(server, DAY2, "504001002_2510001002_121", "504001001_2510001001_121", "", "");
    }

    /** A centre officer signs in and opens the reports from the dashboard's drawer. */
    private ReportsTabActivity openReports(String user, String password) throws Exception {
        TestSupport.signIn(user, password);
        DashboardMenuActivity menu = Robolectric.buildActivity(DashboardMenuActivity.class).setup().get();
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_report, 0);
        ReportsTabActivity reports = open(menu, ReportsTabActivity.class);
        // Both fragments must have views before a test reads their lists; tab returns null until
        // then.
        TestSupport.waitFor(() -> tab(reports, ApprovedFragment.class) != null && tab(reports, PendingFragment.class) != null);
        return reports;
    }

    private static View tab(ReportsTabActivity reports, Class<? extends Fragment> type) {
        for (Fragment f : reports.getSupportFragmentManager().getFragments()) {
            // Fragments of the right type that have no view yet are skipped.
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static View row(ReportsTabActivity reports, Class<? extends Fragment> type) throws InterruptedException {
        RecyclerView list = tab(reports, type).findViewById(R.id.recyclerView);
        // Each tab is expected to hold a single date; the wait lasts until that row is laid out.
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    @Test
    public void approvedAndPendingDatesStandInTheirTabsWithTheirCounts() throws Exception {
        approveDay1AndForwardDay2();
        ReportsTabActivity reports = openReports("do_10001", "Do@12345");

        View approved = row(reports, ApprovedFragment.class);
        assertEquals(DAY1, text(approved, R.id.tv_date));
        // Day 1's counts follow from the save above: no not-offered entries and two each of
        // blanks, malpractice and absentees.
        assertEquals("0", text(approved, R.id.iv_notOfferCnt));
        assertEquals("2", text(approved, R.id.iv_blankCnt));
        assertEquals("2", text(approved, R.id.iv_malpracticeCnt));
        assertEquals("2", text(approved, R.id.iv_absentCnt));

        View pending = row(reports, PendingFragment.class);
        assertEquals(DAY2, text(pending, R.id.tv_date));
        // Day 2's one not-offered and one absent entry, from its forward.
        assertEquals("1", text(pending, R.id.iv_notOfferCnt));
        assertEquals("0", text(pending, R.id.iv_blankCnt));
        assertEquals("0", text(pending, R.id.iv_malpracticeCnt));
        assertEquals("1", text(pending, R.id.iv_absentCnt));
    }

    @Test
    public void aCountOpensItsDetailListWhichCanBeSearched() throws Exception {
        approveDay1AndForwardDay2();
        ReportsTabActivity reports = openReports("cs_10001", "Cs@12345");

        // Run as the superintendent this time; the absentee count of the approved day opens its
        // detail list.
        row(reports, ApprovedFragment.class).findViewById(R.id.ll_absenties).performClick();
        AbsenteeDataReports absentees = open(reports, AbsenteeDataReports.class);
        RecyclerView absList = absentees.findViewById(R.id.absrecyclerview);
        assertEquals(DAY1, text(absentees, R.id.date));
        assertEquals(2, rows(absList));
        ((EditText) absentees.findViewById(R.id.inputSearch)).setText("1004");
        assertEquals(1, rows(absList));
        TestSupport.waitFor(() -> absList.getChildCount() == 1);
        assertEquals("2510001004", text(absList.getChildAt(0), R.id.tv_htno));
        // Back, and the same count again: the whole list, the search forgotten.
        absentees.findViewById(R.id.back_btn).performClick();
        // Opening the same count again must show both absentees, so the earlier search does not
        // carry over.
        row(reports, ApprovedFragment.class).findViewById(R.id.ll_absenties).performClick();
        assertEquals(2, rows(open(reports, AbsenteeDataReports.class).findViewById(R.id.absrecyclerview)));

        row(reports, PendingFragment.class).findViewById(R.id.ll_not_offering1).performClick();
        NotOfferdDataReports notOffered = open(reports, NotOfferdDataReports.class);
        RecyclerView notOfferedList = notOffered.findViewById(R.id.notofferedrecyclerview);
        assertEquals(DAY2, text(notOffered, R.id.date));
        TestSupport.waitFor(() -> notOfferedList.getChildCount() == 1);
        // The barcode shown is the first part of day 2's not-offered entry,
        // 504001002_2510001002_121.
        assertEquals("504001002", text(notOfferedList.getChildAt(0), R.id.tv_barcode));
    }

    @Test
    public void anEmptyReportSaysSoInBothTabs() throws Exception {
        ReportsTabActivity reports = openReports("cs_10001", "Cs@12345");
        String none = reports.getString(R.string.no_data_available);
        // With nothing forwarded, each tab shows the no-data message in place of rows.
        assertEquals(none, text(tab(reports, ApprovedFragment.class), R.id.tv_msg));
        assertEquals(none, text(tab(reports, PendingFragment.class), R.id.tv_msg));
    }
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.TestSupport;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters.TabAdapter;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DODashboardActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DashboardMenuActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.DownloadActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;
import stubserver.StubServer;

/** The data-entry officer's steps, as the user takes them, shared by the DataEntry* tests. */
final class DataEntrySteps {

    private DataEntrySteps() {
    }

    /**
     * Before each test: TestSupport's set-up, the app's remembered choices as a new process has them,
     * and spinners that tell of a selection as a device's do (when next laid out, and only when they
     * hold items) rather than at once.
     */
    static StubServer setUp() throws Exception {
        GlobalDeclarations.UsageType = "";
        GlobalDeclarations.blankbarcodes_flag = "N";
        GlobalDeclarations.mallpractices_flag = "N";
        GlobalDeclarations.absenties_flag = "N";
        GlobalDeclarations.notoffering_flag = "N";
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        return TestSupport.setUp();
    }

    static void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Lets the screen settle (TestSupport.settle): what it reads from the local database has come back. */
    static void idle() {
        try {
            TestSupport.settle();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the activity the app started with the intent it passed, once the screen before has settled. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        idle();
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the activity starts next. */
    static <T extends Activity> T next(Activity from) throws Exception {
        return open(TestSupport.waitForStarted(from));
    }

    /** Clicks a view and opens the screen it starts. */
    static <T extends Activity> T tapAndOpen(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    /** Presses the positive button of the alert on screen. */
    static void ok() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** The message of a new alert (one that was not on screen before the action). */
    static String alertAfter(Runnable action) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        String[] text = new String[1];
        TestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || d == before || !d.isShowing()) return false;
            TextView m = d.findViewById(android.R.id.message);
            text[0] = m == null ? null : String.valueOf(m.getText());
            return text[0] != null;
        });
        return text[0];
    }

    /** Signs do_10001 in, downloads the three masters from the drawer's screen and opens the exam dates. */
    static DODashboardActivity examDates() throws Exception {
        TestSupport.signIn("do_10001", "Do@12345");
        DashboardMenuActivity home = Robolectric.buildActivity(DashboardMenuActivity.class).setup().get();
        assertEquals("Please download center master data",
                alertAfter(() -> TestSupport.tap(home.findViewById(R.id.ll_abentiesStatement))));
        ok();
        DownloadActivity download = next(home);
        for (int id : new int[]{R.id.btn_status_master, R.id.btn_subject_master, R.id.btn_centers_master}) {
            alertAfter(() -> download.findViewById(id).performClick());
            ok();
        }
        DashboardMenuActivity again = Robolectric.buildActivity(DashboardMenuActivity.class).setup().get();
        TestSupport.tap(again.findViewById(R.id.ll_abentiesStatement));
        DODashboardActivity dates = next(again);
        RecyclerView rows = dates.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == rows.getAdapter().getItemCount()
                && rows.getChildCount() > 0);
        return dates;
    }

    static View dateRow(DODashboardActivity dates, int position) {
        RecyclerView rows = dates.findViewById(R.id.recyclerView);
        return rows.getChildAt(position).findViewById(R.id.card);
    }

    /** Chooses an item of a spinner; the screen hears of it when the spinner is next drawn. */
    static void choose(Dialog d, int spinnerId, int position) {
        idle();
        ((android.widget.Spinner) d.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void check(Activity a, int radioId) {
        ((RadioButton) a.findViewById(radioId)).setChecked(true);
        idle();
    }

    /**
     * The scanner the screen opened for its result, once it has, or null when none is open yet.
     * Robolectric lists every start among those "for result"; a scanner is the one with a request code.
     */
    static Intent openScanner(Activity a) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(a).peekNextStartedActivityForResult()) != null && started.requestCode < 0) {
            shadowOf(a).getNextStartedActivityForResult();
        }
        return started == null ? null : started.intent;
    }

    /** The scanner the screen opened for its result, once it has. */
    static Intent scanner(Activity a) throws Exception {
        TestSupport.waitFor(() -> openScanner(a) != null);
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(i, shadowOf(a).getNextStartedActivity());
        return i;
    }

    /** Plays the scanner screen's part: its result carries the barcode read (empty when nothing was read). */
    static void scanned(Activity a, Intent scanner, String extra, String value) {
        shadowOf(a).receiveResult(scanner, Activity.RESULT_CANCELED, new Intent().putExtra(extra, value));
        idle();
    }

    /** Opens the screen's scanner (scanButton, or the one the screen opened itself) and returns the barcode. */
    static void scan(Activity a, int scanButton, String barcode) throws Exception {
        if (scanButton != 0) a.findViewById(scanButton).performClick();
        scanned(a, scanner(a), GlobalDeclarations.scannedBarcode, barcode);
    }

    /** Types into a suggestion field and picks, among the suggestions, the one that reads as typed. */
    static void pick(AutoCompleteTextView field, String text) throws Exception {
        field.setText(text);
        int[] at = new int[1];
        TestSupport.waitFor(() -> {
            idle();
            ListAdapter suggestions = field.getAdapter();
            if (suggestions == null || suggestions.getCount() == 0) return false;
            at[0] = -1;
            for (int i = 0; i < suggestions.getCount(); i++) {
                String item = String.valueOf(suggestions.getItem(i));
                if (!item.startsWith(text)) return false;
                if (at[0] < 0 && item.equals(text)) at[0] = i;
            }
            return at[0] >= 0;
        });
        field.showDropDown();
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        idle();
        ListView list = popup.getListView();
        list.performItemClick(list.getChildAt(at[0]), at[0], at[0]);
        idle();
    }

    /** Rows of a screen's list. */
    static int rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Rows of the blank-barcode screen's list, which its pager rebuilds after each change. */
    static int blankRows(Activity a) {
        return tabRows(a, 0, R.id.blankbarcodelistView);
    }

    /** Rows of the blank-barcode screen's second tab, the day's added candidates. */
    static int addedRows(Activity a) {
        return tabRows(a, 1, R.id.addedlistView);
    }

    private static int tabRows(Activity a, int tab, int listId) {
        ViewPager pager = a.findViewById(R.id.pager);
        if (pager.getAdapter() == null) return -1;
        View page = ((TabAdapter) pager.getAdapter()).getItem(tab).getView();
        if (page == null) return -1;
        RecyclerView list = page.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The latest dialog once a new one is showing. */
    static Dialog newDialog(Dialog before) throws Exception {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The row of a screen's list whose text view shows the value, once drawn. */
    static View rowOf(Activity a, int listId, int textId, String value) throws Exception {
        RecyclerView list = a.findViewById(listId);
        View[] row = new View[1];
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(textId);
                if (value.contentEquals(shown.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }
}

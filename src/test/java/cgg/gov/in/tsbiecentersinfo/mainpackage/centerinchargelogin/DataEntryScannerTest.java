/*
 * Checks that both scanner screens give back an empty barcode when nothing is read: the
 * blank-barcode scanner when it is cancelled, and the hall-ticket scanner when it times out and
 * the officer answers No. Each activity is built directly, without going through the dashboard,
 * and uses Robolectric's default screen configuration. The StubServer returned by setUp is not
 * kept, because no server data is read.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ScanBlankBarcodeActivity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities.ScanHallticketActivity;
import cgg.gov.in.tsbiecentersinfo.utils.GlobalDeclarations;

@RunWith(RobolectricTestRunner.class)
public class DataEntryScannerTest {

    @Before
    public void setUp() throws Exception {
        DataEntrySteps.setUp();
    }

    @After
    public void tearDown() {
        DataEntrySteps.tearDown();
    }

    @Test
    public void scannerThatReadsNothingReturnsAnEmptyBarcode() throws Exception {
        ScanBlankBarcodeActivity blank = Robolectric.buildActivity(ScanBlankBarcodeActivity.class).setup().get();
        // Cancelling finishes the activity with an empty string under
        // GlobalDeclarations.scannedBarcode.
        blank.findViewById(R.id.btcancel).performClick();
        assertTrue(blank.isFinishing());
        assertEquals("", shadowOf(blank).getResultIntent().getStringExtra(GlobalDeclarations.scannedBarcode));

        ScanHallticketActivity hallTicket = Robolectric.buildActivity(ScanHallticketActivity.class).setup().get();
        // Advances the main looper by 12 seconds of Robolectric time, so the scanner's timeout
        // dialog gets shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Dialog timeout = ShadowDialog.getLatestDialog();
        assertEquals("Scanner timeout", String.valueOf(((TextView) timeout.findViewById(R.id.dialog_message)).getText()));
        // Answering No ends the scanner with RESULT_CANCELED and an empty SCANNED_HALLTICKET
        // extra.
        timeout.findViewById(R.id.btDialogNo).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hallTicket).getResultCode());
        assertEquals("", shadowOf(hallTicket).getResultIntent().getStringExtra("SCANNED_HALLTICKET"));
    }
}

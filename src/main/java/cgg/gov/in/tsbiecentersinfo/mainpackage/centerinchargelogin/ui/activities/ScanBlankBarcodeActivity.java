package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

/**
 * Camera scanner for a blank barcode (BlankBarcodeTabActivity, request 9001). It is the same screen as
 * ScanNotOfferingBarcodeActivity: one 9-character barcode is returned under
 * GlobalDeclarations.scannedBarcode, and back or the timeout returns an empty value.
 */
public class ScanBlankBarcodeActivity extends ScanNotOfferingBarcodeActivity {
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

/**
 * Camera scanner for the candidate's hall ticket in the superintendent's blank-barcode dialogs
 * (request 9002). It is the same screen as ScanHallticketActivity: the value is returned under
 * "SCANNED_HALLTICKET", and back or the timeout return an empty value.
 */
public class ScanHallticketActivity_CS extends ScanHallticketActivity {
}

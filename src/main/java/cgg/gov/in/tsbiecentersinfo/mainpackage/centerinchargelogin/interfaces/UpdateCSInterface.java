/*
 * Like UpdateAddedlistInterface, but updateCSRecord also carries a status string, and results come
 * back keyed by roll number, by barcode for OMR, or as a bare Integer.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

public interface UpdateCSInterface {
    void updateRecordResult(Integer result, String rollNo);
    void updateRecordResultOMR(Integer result, String barcode);
    void updateCSRecord(String rollNo, String barcode, String subject,String packetcode,String status);
    void updateCSStatus(Integer result);
}

/*
 * Callbacks for editing an added-list record: a request carrying roll number, barcode, subject and
 * packet code, an Integer result with its barcode, and a notification.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

public interface UpdateAddedlistInterface {
    void updateRecordResult(Integer result, String barcode);
    void updateCSRecord(String rollNo, String barcode, String subject,String packetcode);
    void updateAddedListData();
}

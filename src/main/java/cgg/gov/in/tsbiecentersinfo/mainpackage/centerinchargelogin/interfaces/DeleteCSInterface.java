/*
 * Callbacks for CS record removal and addition: requests identify a record by roll number or
 * barcode plus subject, results return as Integer.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

public interface DeleteCSInterface {
    void deleteRecordResult(Integer result);
    void deleteCSRecord(String rollNo, String subject);
    void deleteCSBlankRecord(String barcode, String subject,String packetcode);
    void addRecordResult(Integer result);
}

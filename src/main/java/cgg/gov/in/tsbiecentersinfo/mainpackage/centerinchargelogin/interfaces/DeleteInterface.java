/*
 * Callbacks for deleting records keyed by barcode, some also by subject, with the outcome returned
 * as an Integer result.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

public interface DeleteInterface {
    void deleteRecordResult(Integer result);
    void deleteRec(String barcode);
    void deleteBlankCodeRec(String barcode, String subject);
    void deleteMallRec(String barcode);
}

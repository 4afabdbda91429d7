/*
 * Single argument-free callback, named for inserting an empty record.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

public interface InsertEmptyRecordInterface {
    void insertEmptyRecord();
}

/*
 * Callbacks that hand back a result string together with the blank-barcode or pending-list entity
 * it concerns, plus one argument-free notification.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.PendingListEntity;

public interface AddedBarcodeInterface {
    void updateStatus(String result,BlankBarcodeEntity blankBarcodeEntity);
    void updateStatusCS(String result,PendingListEntity pendingListEntity);
    void addedbarcodesCount();
}

/*
 * Callbacks for CS master sync: an int count plus a CenterInfoEntity and a
 * BlankBarcodesMasterEntity result, whose signatures match same-named methods in
 * SyncAbsentiesInterface.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

public interface SyncCSInfoInterface {
    void CSmasterCount(int barcode);
    void checkCenterInfoResult(CenterInfoEntity centerInfoEntity);
    void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesMasterEntity);
}

/*
 * Callbacks for not-offered sync, mirroring SyncAbsentiesInterface: barcodesCount,
 * serBarcodesScanCount, updateStatusCount, malScanCount, blankScanCount and blankbarcodesScanCount
 * have identical signatures there, so one implementing class can share them. It adds a
 * NotOfferedEntity lookup and an Integer insert count.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.NotOfferedEntity;

public interface SyncNotOfferingInterface {
    void barcodesCount(int result);
    void serBarcodesScanCount(CenterInfoEntity centerInfoEntity);
    void updateStatusCount(Integer integer);
    /**
     * Spelled checkCentreInfoResult, so it is a distinct method from checkCenterInfoResult
     * elsewhere and needs its own implementation.
     */
    void checkCentreInfoResult(CenterInfoEntity centerInfoEntity);
    void checkNotOfferingResult(NotOfferedEntity notOfferedEntity);
    void malScanCount(CenterInfoEntity centerInfoEntity);
    void notofferinginsertCount(Integer integer);
    void blankScanCount(CenterInfoEntity centerInfoEntity);
    void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesMasterEntity);
}

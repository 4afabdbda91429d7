/*
 * Callbacks through which an absentee sync returns its results one at a time: int or Integer
 * counts, CenterInfoEntity scan-count lookups, an AbsentiesEntity lookup and a
 * BlankBarcodesMasterEntity. checkCenterInfoResult and blankbarcodesScanCount have the same
 * signatures as in SyncCSInfoInterface, so one class implementing both supplies each once.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.AbsentiesEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodesMasterEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

public interface SyncAbsentiesInterface {
    void barcodesCount(int result);
    void serBarcodesScanCount(CenterInfoEntity centerInfoEntity);
    /**
     * Takes a boxed Integer while barcodesCount takes int, so only this result can arrive as null.
     */
    void updateStatusCount(Integer integer);
    void checkCenterInfoResult(CenterInfoEntity centerInfoEntity);
    void checkAbsentiesTableResult(AbsentiesEntity absentiesEntity);
    void malScanCount(CenterInfoEntity centerInfoEntity);
    void blankScanCount(CenterInfoEntity centerInfoEntity);
    void blankbarcodesScanCount(BlankBarcodesMasterEntity blankBarcodesMasterEntity);
}

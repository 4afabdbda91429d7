/*
 * Callbacks for malpractice sync: int counts for barcodes and deletions, a CenterInfoEntity
 * scan-count lookup and a MallPracticeEntity lookup result, each through its own method.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.MallPracticeEntity;

public interface SyncMallpracticesInterface {
    void barcodesCount(int result);
    void serMalBarcodesScanCount(CenterInfoEntity centerInfoEntity);
    void checkMalPracticeResult(MallPracticeEntity mallPracticeEntity);
    void delCount(int result);
}

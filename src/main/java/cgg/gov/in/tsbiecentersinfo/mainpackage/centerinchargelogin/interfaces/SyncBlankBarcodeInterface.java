/*
 * Callbacks returning blank-barcode results: int counts, a subject count delivered as a String
 * rather than a number, single CenterInfoEntity and BlankBarcodeEntity lookups, Integer
 * status-update results, and two lists of BlankBarcodeEntity.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.BlankBarcodeEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;

import java.util.List;

public interface SyncBlankBarcodeInterface {
    void barcodesCount(int count);
    void subjectsCount(String count);
    void serBlankBarcodesScanCount(CenterInfoEntity centerInfoEntity);
    void scanBlankcodeCount(BlankBarcodeEntity blankBarcodeEntity);
    void barcodesCount1(int barcode);
    void updateBBMalStatus(Integer barcode);
    void updateBBMalDeleteStatus(Integer barcode);
    void getBlankMalDetails(List<BlankBarcodeEntity> blankBarcodeEntities);
    void getBlankAbsDetails(List<BlankBarcodeEntity> blankBarcodeEntities);
}

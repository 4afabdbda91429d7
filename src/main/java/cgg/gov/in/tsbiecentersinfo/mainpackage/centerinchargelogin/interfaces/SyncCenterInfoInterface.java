package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.CenterInfoEntity;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.CentersMasterResponse;

import java.util.List;

/**
 * Callbacks for center-information sync: several int counts, one per named category, a
 * CentersMasterResponse, and a list of CenterInfoEntity rows delivered through a separate method.
 */
public interface SyncCenterInfoInterface {
    void barcodesCount(int result);
    void blankbarcodesCount(int result);
    /**
     * Despite the parameter name, this receives a CentersMasterResponse; CenterInfoEntity rows
     * arrive only through getCenterInfo.
     */
    void getCenterInfoResponse(CentersMasterResponse centerInfoEntity);
    void getCenterInfo(List<CenterInfoEntity> listCenterInfo);
    void addedListCount(int result);
    void statusmasterCount(int result);
    void subjectsmasterCount(int result);
}

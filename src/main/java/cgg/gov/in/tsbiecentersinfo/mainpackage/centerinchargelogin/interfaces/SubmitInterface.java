/*
 * Same shape as SubmitCSInterface minus the pending-details notification: a SubmitBarcodesBean
 * response, an integer count, and one argument-free notification.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;

public interface SubmitInterface {
    void getSubmitResponse(SubmitBarcodesBean response);
    void dateSubjectsCount(int count);
    void updateMastersData();
}

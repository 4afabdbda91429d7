/*
 * Callbacks for the CS submit flow: a SubmitBarcodesBean response, an integer date-subject count,
 * and two argument-free notifications for masters and pending details.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.interfaces;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitBarcodesBean;

public interface SubmitCSInterface {
    void barcodesCSCount(SubmitBarcodesBean response);
    void dateSubjectsCount(int count);
    void updateMastersData();
    void updatePendingDetails();
}

package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Datum;

/**
 * One centre in the data list of CSLevelBean (barCodeDetails/statusReport). It has the shape of
 * Datum, whose keys it reads: Center_Name, Center_Id, PendingListList and approvedList.
 */
public class CSPendingData extends Datum {
}

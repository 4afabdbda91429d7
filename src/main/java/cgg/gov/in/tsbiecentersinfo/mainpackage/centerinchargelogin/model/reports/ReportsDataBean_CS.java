package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports;

/**
 * Reply type of getBarcodesReportCS (barCodeDetails/statusReport?User_Id=). Its only reader hands
 * it on to a LiveData that nothing observes, so it has no members.
 */
public class ReportsDataBean_CS {
}

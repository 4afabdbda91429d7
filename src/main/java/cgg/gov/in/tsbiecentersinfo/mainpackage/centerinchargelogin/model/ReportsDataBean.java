package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

/**
 * Only constructed (GlobalDeclarations.reportsResponse). Nothing in the tree reads any value
 * from it yet, so it declares none.
 */
public class ReportsDataBean {
}

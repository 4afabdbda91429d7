/*
 * Declares an empty class with no fields or methods.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.adapters;

public class CustomExpandableListAdapter {
}

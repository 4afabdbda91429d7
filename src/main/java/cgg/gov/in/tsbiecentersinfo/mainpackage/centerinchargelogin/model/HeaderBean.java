/*
 * Pairs a label string with a list of DateList entries. The label is read and written through
 * getName and setName, and the list through getCheckStatusList and setCountryList.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.DateList;

import java.util.ArrayList;

public class HeaderBean {

    private String type;
    private ArrayList<DateList> CheckstatusList = new ArrayList<>();


    public HeaderBean(String complainttype, ArrayList<DateList> CheckstatusList) {


        this.type = complainttype;
        // Replaces the default empty list with the argument, so passing null leaves the list null.
        this.CheckstatusList = CheckstatusList;
    }

    public String getName() {
        return type;
    }

    public void setName(String name) {
        this.type = name;
    }

    public ArrayList<DateList> getCheckStatusList() {
        return CheckstatusList;
    }

    public void setCountryList(ArrayList<DateList> CheckStatusList) {
        this.CheckstatusList = CheckStatusList;
    }


}

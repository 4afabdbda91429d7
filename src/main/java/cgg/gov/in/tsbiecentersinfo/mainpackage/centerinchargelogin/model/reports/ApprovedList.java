/*
 * One approved date of a centre's report, which Gson reads from the Date key.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovedList {

    @SerializedName("Date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }
}

/*
 * One pending date of a centre's report together with the entries under it. Gson fills it from the
 * Date and DateList keys.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingList {

    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * Stays null when the key is missing from the JSON.
     */
    @SerializedName("DateList")
    @Expose
    private List<DateList> dateList = null;

    /**
     * Null when the reply has no Date key.
     */
    public String getDate() {
        return date;
    }

    public List<DateList> getDateList() {
        return dateList;
    }
}

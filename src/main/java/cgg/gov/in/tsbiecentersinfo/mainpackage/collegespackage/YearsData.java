/*
 * Gson model for one year's name, read from and written to the JSON key "YearName".
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YearsData {
    @SerializedName("YearName")
    @Expose
    private String yearName;

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }
}

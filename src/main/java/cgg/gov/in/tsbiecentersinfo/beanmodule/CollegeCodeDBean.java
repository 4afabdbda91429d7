/*
 * Wraps a response made of a status string and a list of college code records read from the
 * recordDetails key.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollegeCodeDBean {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the key is missing from the response.
     */
    @SerializedName("recordDetails")
    @Expose
    private List<CollegeCodesBeans> recordDetails = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CollegeCodesBeans> getRecordDetails() {
        return recordDetails;
    }

    public void setRecordDetails(List<CollegeCodesBeans> recordDetails) {
        this.recordDetails = recordDetails;
    }

}

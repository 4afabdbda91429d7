/*
 * Wraps a response made of a status string and a list of RecordDetailCLGDIST entries read from the
 * recordDetails key.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollegeDistByCodeBean {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Same key name as in CollegeCodeDBean, but the entries are read as RecordDetailCLGDIST; it
     * stays null when the key is absent.
     */
    @SerializedName("recordDetails")
    @Expose
    private List<RecordDetailCLGDIST> recordDetails = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RecordDetailCLGDIST> getRecordDetails() {
        return recordDetails;
    }

    public void setRecordDetails(List<RecordDetailCLGDIST> recordDetails) {
        this.recordDetails = recordDetails;
    }

}

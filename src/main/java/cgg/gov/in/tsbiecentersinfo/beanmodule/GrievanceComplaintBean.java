package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Subcategory list for one category: a status string and the records list of Record. The list is
 * null when the "records" key is absent.
 */
public class GrievanceComplaintBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("records")
    @Expose
    private ArrayList<Record> records = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Record> getRecords() {
        return records;
    }
}

package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Colleges of a district: a status string and the records list of RecordColleges. The list is null
 * when the "records" key is absent.
 */
public class CollegesBeanInGrievance {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("records")
    @Expose
    private ArrayList<RecordColleges> records = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<RecordColleges> getRecords() {
        return records;
    }
}

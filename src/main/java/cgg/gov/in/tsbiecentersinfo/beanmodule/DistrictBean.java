package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * District list: a status string and the records list of RecordDistrict. The list is null when the
 * "records" key is absent.
 */
public class DistrictBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("records")
    @Expose
    private ArrayList<RecordDistrict> records = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<RecordDistrict> getRecords() {
        return records;
    }
}

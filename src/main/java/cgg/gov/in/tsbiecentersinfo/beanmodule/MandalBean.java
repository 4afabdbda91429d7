package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mandals of a district: a status string and the records list of RecordMandal. The list is null
 * when the "records" key is absent.
 */
public class MandalBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("records")
    @Expose
    private List<RecordMandal> records = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RecordMandal> getRecords() {
        return records;
    }
}

package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a grievance insert: a status string and compid, the new grievance id (kept as a String).
 */
public class InsertGrievanceBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("compid")
    @Expose
    private String compid;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompid() {
        return compid;
    }
}

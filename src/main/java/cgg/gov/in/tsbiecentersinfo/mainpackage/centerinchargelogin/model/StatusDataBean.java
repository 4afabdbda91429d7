package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to CollegesMappingInfo/getstatusMaster?centerCode=: the status master that the
 * download screen stores. Status_code is compared as text ("200", "201", "600").
 */
public class StatusDataBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    /**
     * Items are read with getStatusCode() and getDescription().
     */
    @SerializedName("Absenties_Status")
    @Expose
    private List<Absentiesstatus> absentiesStatus;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<Absentiesstatus> getAbsentiesStatus() {
        return absentiesStatus;
    }
}

/*
 * Wraps a center list response: a status code and message plus the list of CenterInfo entries
 * under Center_Info.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CentersBean {

    /**
     * Kept as a string, so callers compare it as text, as the adapter above does with "200".
     */
    @SerializedName("Status_code")
    @Expose
    private String statusCode;
    @SerializedName("Status_message")
    @Expose
    private String statusMessage;
    /**
     * Stays null when the response has no Center_Info key, so callers check it before looping.
     */
    @SerializedName("Center_Info")
    @Expose
    private List<CenterInfo> centerInfo = null;

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public List<CenterInfo> getCenterInfo() {
        return centerInfo;
    }

    public void setCenterInfo(List<CenterInfo> centerInfo) {
        this.centerInfo = centerInfo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}

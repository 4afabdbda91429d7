/*
 * Top-level Gson response holding a status message, a status code and the DesignationBean entries
 * read from the "Designations" array.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DesignationMainBean {

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;
    /**
     * The status code is a String, so it is compared as text with equals, not as a number.
     */
    @SerializedName("Status_code")
    @Expose
    private String statusCode;
    /**
     * Null, not empty, when the "Designations" key is missing.
     */
    @SerializedName("Designations")
    @Expose
    private List<DesignationBean> designations = null;

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public List<DesignationBean> getDesignations() {
        return designations;
    }

    public void setDesignations(List<DesignationBean> designations) {
        this.designations = designations;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}

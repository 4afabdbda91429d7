package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to CentersInfo/getCenterDetails {centerCode}. On Status_code "200" the centre fields
 * are copied for the details screen.
 */
public class CenterCodeBasedBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("CenterName")
    @Expose
    private String centerName;

    @SerializedName("CenterCode")
    @Expose
    private String centerCode;

    @SerializedName("CenterAddress")
    @Expose
    private String centerAddress;

    /**
     * "lat,lng", or empty when unknown.
     */
    @SerializedName("CenterLatLong")
    @Expose
    private String centerLatLong;

    @SerializedName("CenterPhoto")
    @Expose
    private String centerPhoto;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public String getCenterAddress() {
        return centerAddress;
    }

    public void setCenterAddress(String centerAddress) {
        this.centerAddress = centerAddress;
    }

    public String getCenterLatLong() {
        return centerLatLong;
    }

    public void setCenterLatLong(String centerLatLong) {
        this.centerLatLong = centerLatLong;
    }

    public String getCenterPhoto() {
        return centerPhoto;
    }

    public void setCenterPhoto(String centerPhoto) {
        this.centerPhoto = centerPhoto;
    }
}

/*
 * Gson fills each field from the JSON key named in its annotation, and a key missing from the
 * reply leaves its field null. Only Status_code and CenterCode have setters; the other fields
 * cannot be changed after parsing.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to CentersInfo/getCenterDetails {centerCode}. On Status_code "200" the centre fields
 * are copied for the details screen.
 */
public class CenterCodeBasedBean {

    /**
     * Text, not a number: compare it as a string such as "200".
     */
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

    /**
     * The raw string from the reply; nothing here checks or converts it.
     */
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

    public String getCenterName() {
        return centerName;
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

    /**
     * Test for empty before splitting on the comma. "17.4,78.5" gives latitude 17.4 and longitude
     * 78.5.
     */
    public String getCenterLatLong() {
        return centerLatLong;
    }

    public String getCenterPhoto() {
        return centerPhoto;
    }
}

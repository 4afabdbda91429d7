package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to CentersInfo/getHTInfo {hallticketno, dob, mobile}. A "200" reply with a null Name
 * counts as no record.
 */
public class HallTicketBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("DoB")
    @Expose
    private String doB;

    @SerializedName("Gender")
    @Expose
    private String gender;

    @SerializedName("Group")
    @Expose
    private String group;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDoB() {
        return doB;
    }

    public void setDoB(String doB) {
        this.doB = doB;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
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

/*
 * Maps one center's details from a JSON response through Gson: name, code, address, landmark,
 * pincode, map location, remarks and update status. Unlike AllCentersInfo it uses the keys
 * updatedon, updatedby and isupdated, adds landmark and pincode, and carries no district or photo
 * fields.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CenterInfo {

    @SerializedName("centername")
    @Expose
    private String centername;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("updatedon")
    @Expose
    private String updatedon;
    @SerializedName("centrecode")
    @Expose
    private String centrecode;
    /**
     * A JSON boolean, whereas isupdated is kept as a string.
     */
    @SerializedName("islocationeditable")
    @Expose
    private Boolean islocationeditable;
    @SerializedName("isupdated")
    @Expose
    private String isupdated;
    @SerializedName("centeraddress")
    @Expose
    private String centeraddress;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    /**
     * Both coordinates come in a single string.
     */
    @SerializedName("latlong")
    @Expose
    private String latlong;
    /**
     * Stored as text, so it is kept as sent and never parsed as a number here.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getCentername() {
        return centername;
    }

    public void setCentername(String centername) {
        this.centername = centername;
    }

    public String getUpdatedby() {
        return updatedby;
    }

    public void setUpdatedby(String updatedby) {
        this.updatedby = updatedby;
    }

    public String getCentrecode() {
        return centrecode;
    }

    public void setCentrecode(String centrecode) {
        this.centrecode = centrecode;
    }

    public String getUpdatedon() {
        return updatedon;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }

    public Boolean getIslocationeditable() {
        return islocationeditable;
    }

    public void setIslocationeditable(Boolean islocationeditable) {
        this.islocationeditable = islocationeditable;
    }

    public String getIsupdated() {
        return isupdated;
    }

    public void setIsupdated(String isupdated) {
        this.isupdated = isupdated;
    }

    public String getCenteraddress() {
        return centeraddress;
    }

    public void setCenteraddress(String centeraddress) {
        this.centeraddress = centeraddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

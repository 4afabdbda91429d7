/*
 * Maps one exam center record from JSON through Gson, covering the center's name, code, address,
 * district, map location, photo and who last updated that location and when. Each field takes its
 * value from the JSON key named in @SerializedName, and @Expose includes it when Gson is set to
 * honour only exposed fields; the getters and setters only read and write those fields.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllCentersInfo {

    @SerializedName("centername")
    @Expose
    private String centername;
    /**
     * Boxed Integer, so a missing or null districtcode stays null instead of becoming 0, and
     * unboxing it without a check would throw.
     */
    @SerializedName("districtcode")
    @Expose
    private Integer districtcode;
    @SerializedName("locationupdatedon")
    @Expose
    private String locationupdatedon;
    @SerializedName("centrecode")
    @Expose
    private String centrecode;
    @SerializedName("districtname")
    @Expose
    private String districtname;
    /**
     * Read as a real JSON boolean, while islocationupdated below is kept as a string, so the two
     * flags are checked in different ways.
     */
    @SerializedName("islocationeditable")
    @Expose
    private Boolean islocationeditable;
    /**
     * Kept as text, so callers compare its string value rather than testing a boolean.
     */
    @SerializedName("islocationupdated")
    @Expose
    private String islocationupdated;
    @SerializedName("centeraddress")
    @Expose
    private String centeraddress;
    @SerializedName("locationupdatedby")
    @Expose
    private String locationupdatedby;
    /**
     * Both coordinates arrive in one string; splitting it into numbers is left to the caller.
     */
    @SerializedName("latlong")
    @Expose
    private String latlong;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * Kept as a plain string exactly as the server sends it.
     */
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public String getLocationupdatedby() {
        return locationupdatedby;
    }

    public void setLocationupdatedby(String locationupdatedby) {
        this.locationupdatedby = locationupdatedby;
    }

    public String getCentername() {
        return centername;
    }

    public void setCentername(String centername) {
        this.centername = centername;
    }

    public Integer getDistrictcode() {
        return districtcode;
    }

    public void setDistrictcode(Integer districtcode) {
        this.districtcode = districtcode;
    }

    public String getLocationupdatedon() {
        return locationupdatedon;
    }

    public void setLocationupdatedon(String locationupdatedon) {
        this.locationupdatedon = locationupdatedon;
    }

    public String getCentrecode() {
        return centrecode;
    }

    public void setCentrecode(String centrecode) {
        this.centrecode = centrecode;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public Boolean getIslocationeditable() {
        return islocationeditable;
    }

    public void setIslocationeditable(Boolean islocationeditable) {
        this.islocationeditable = islocationeditable;
    }

    public String getIslocationupdated() {
        return islocationupdated;
    }

    public void setIslocationupdated(String islocationupdated) {
        this.islocationupdated = islocationupdated;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}

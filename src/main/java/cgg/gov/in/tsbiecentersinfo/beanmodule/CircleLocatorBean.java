/*
 * Maps a ward-lookup response into a status flag plus ward number and name, circle, office and
 * zone names and a latitude and longitude. The Java fields start with a lowercase letter, but Gson
 * reads each from the upper-case key in its @SerializedName, and the getters use the upper-case
 * form.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircleLocatorBean {

    /**
     * A Boolean here, unlike the string status in the other response beans, and it stays null when
     * the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("WARDNO")
    @Expose
    private String wARDNO;
    @SerializedName("WARD_NAME")
    @Expose
    private String wARDNAME;
    @SerializedName("CIRCLE_NAME")
    @Expose
    private String cIRCLENAME;
    @SerializedName("C_OFFICE_NAME")
    @Expose
    private String cOFFICENAME;
    /**
     * Latitude and longitude are kept as strings, so a caller that needs numbers parses them
     * itself.
     */
    @SerializedName("LATITUDE")
    @Expose
    private String lATITUDE;
    @SerializedName("LONGITUDE")
    @Expose
    private String lONGITUDE;
    @SerializedName("ZONE_NAME")
    @Expose
    private String zONENAME;

    public String getWARDNO() {
        return wARDNO;
    }

    public void setWARDNO(String wARDNO) {
        this.wARDNO = wARDNO;
    }

    public String getWARDNAME() {
        return wARDNAME;
    }

    public void setWARDNAME(String wARDNAME) {
        this.wARDNAME = wARDNAME;
    }

    public String getCIRCLENAME() {
        return cIRCLENAME;
    }

    public void setCIRCLENAME(String cIRCLENAME) {
        this.cIRCLENAME = cIRCLENAME;
    }

    public String getCOFFICENAME() {
        return cOFFICENAME;
    }

    public void setCOFFICENAME(String cOFFICENAME) {
        this.cOFFICENAME = cOFFICENAME;
    }

    public String getLATITUDE() {
        return lATITUDE;
    }

    public void setLATITUDE(String lATITUDE) {
        this.lATITUDE = lATITUDE;
    }

    public String getLONGITUDE() {
        return lONGITUDE;
    }

    public void setLONGITUDE(String lONGITUDE) {
        this.lONGITUDE = lONGITUDE;
    }

    public String getZONENAME() {
        return zONENAME;
    }

    public void setZONENAME(String zONENAME) {
        this.zONENAME = zONENAME;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}

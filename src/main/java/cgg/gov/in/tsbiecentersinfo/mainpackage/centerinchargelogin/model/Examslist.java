/*
 * Describes one exam listing parsed from JSON: date, a pc code, centre code and name, subject, and
 * a list of ExamslistInfo entries under the key "Htnos". It also carries an id that has no
 * @SerializedName, which callers set themselves. Instances are built either empty, for Gson, or
 * through the full constructor.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster.ExamslistInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Examslist {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("pc")
    @Expose
    private String pc;
    @SerializedName("centre_code")
    @Expose
    private String centreCode;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("centre_name")
    @Expose
    private String centreName;

    @SerializedName("Htnos")
    @Expose
    private List<ExamslistInfo> htnos = null;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * htnos stays null until it is set or filled from JSON, so getHtnos may return null.
     */
    public Examslist() {
        this.htnos = null;
    }

    /**
     * Stores the htnos reference as given, not a copy, so later changes to the caller's list show
     * up here.
     */
    public Examslist(String date, String pc, String centreCode, String subject, String centreName, List<ExamslistInfo> htnos, List<Object> blankbarcodes) {
        super();
        this.date = date;
        this.pc = pc;
        this.centreCode = centreCode;
        this.subject = subject;
        this.centreName = centreName;
        this.htnos = htnos;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getCentreCode() {
        return centreCode;
    }

    public void setCentreCode(String centreCode) {
        this.centreCode = centreCode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCentreName() {
        return centreName;
    }

    public void setCentreName(String centreName) {
        this.centreName = centreName;
    }

    public List<ExamslistInfo> getHtnos() {
        return htnos;
    }

    public void setHtnos(List<ExamslistInfo> htnos) {
        this.htnos = htnos;
    }

}

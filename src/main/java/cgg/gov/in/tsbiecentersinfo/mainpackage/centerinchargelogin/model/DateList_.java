/*
 * Holds one parsed report entry: a name and code pair, a stream, and four lists of Absentee
 * records. The lists cover not offered, absent, malpractice and blank barcode cases. Gson fills
 * the fields by their @SerializedName keys, and callers read them through the getters. Nothing
 * here computes or checks values.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateList_ {

    @SerializedName("PC_Name")
    @Expose
    private String pCName;
    @SerializedName("PC")
    @Expose
    private String pC;
    /**
     * All four lists start null and stay null when their key is missing from the JSON, so callers
     * must check for null before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("NotOffered")
    @Expose
    private List<Absentee> notOffered = null;
    @SerializedName("Absentees")
    @Expose
    private List<Absentee> absentees = null;
    @SerializedName("Malpractices")
    @Expose
    private List<Absentee> malpractices = null;
    @SerializedName("Stream")
    @Expose
    private String stream;

    /**
     * Bound to the key "Blankbarcodes", which must match the JSON exactly because Gson compares
     * key names case-sensitively.
     */
    @SerializedName("Blankbarcodes")
    @Expose
    private List<Absentee> blankbarcodes = null;


    public String getPCName() {
        return pCName;
    }

    public void setPCName(String pCName) {
        this.pCName = pCName;
    }

    public String getPC() {
        return pC;
    }

    public void setPC(String pC) {
        this.pC = pC;
    }

    public List<Absentee> getNotOffered() {
        return notOffered;
    }

    public void setNotOffered(List<Absentee> notOffered) {
        this.notOffered = notOffered;
    }

    public List<Absentee> getAbsentees() {
        return absentees;
    }

    public void setAbsentees(List<Absentee> absentees) {
        this.absentees = absentees;
    }

    public List<Absentee> getMalpractices() {
        return malpractices;
    }

    public void setMalpractices(List<Absentee> malpractices) {
        this.malpractices = malpractices;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public List<Absentee> getBlankbarcodes() {
        return blankbarcodes;
    }

    public void setBlankbarcodes(List<Absentee> blankbarcodes) {
        this.blankbarcodes = blankbarcodes;
    }

}

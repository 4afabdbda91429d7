/*
 * Holds one row of report data as parsed from JSON by Gson: single-row string values such as date,
 * subject, roll number, barcode and status codes, four per-category flag strings, and four lists
 * of Absentee entries. Each @SerializedName fixes the JSON key whose spelling and capitalisation
 * differ from the Java name, so a Java field can be renamed without affecting parsing but changing
 * an annotation value breaks it. Nothing is validated or converted: every scalar stays the String
 * received, read and written through plain getters and setters.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.Absentee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportsDataListEntity {

    private String blankcodedeleteflag;
    @SerializedName("CSstatus")
    @Expose
    private String CSstatus;
    /**
     * The field keeps the capitalised JSON spelling as its Java name, which is why setDate assigns
     * it without this: the parameter differs only in case.
     */
    @SerializedName("Date")
    @Expose
    private String Date;
    @SerializedName("pc")
    @Expose
    private String pc;
    @SerializedName("scan_status_code")
    @Expose
    private String scanStatusCode;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Each of the four flag strings pairs by name with one of the four lists below, but nothing in
     * this class keeps a flag consistent with its list's contents.
     */
    @SerializedName("Absentees_flag")
    @Expose
    private String absenteesFlag;
    @SerializedName("Malpractices_flag")
    @Expose
    private String malpracticesFlag;
    @SerializedName("Blankbarcodes_flag")
    @Expose
    private String blankbarcodesFlag;
    @SerializedName("CategoryType")
    @Expose
    private String CategoryType;
    @SerializedName("NotOffered_flag")
    @Expose
    private String notOfferedFlag;
    /**
     * All four lists start as null rather than empty, so when the JSON omits the key the getter
     * returns null and a caller must test for null before iterating.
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
    @SerializedName("Blankbarcodes")
    @Expose
    private List<Absentee> blankbarcodes = null;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this entity's contents too.
     */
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

    public List<Absentee> getBlankbarcodes() {
        return blankbarcodes;
    }

    public void setBlankbarcodes(List<Absentee> blankbarcodes) {
        this.blankbarcodes = blankbarcodes;
    }

    public String getBlankbarcodesFlag() {
        return blankbarcodesFlag;
    }

    public void setBlankbarcodesFlag(String blankbarcodesFlag) {
        this.blankbarcodesFlag = blankbarcodesFlag;
    }

    public String getMalpracticesFlag() {
        return malpracticesFlag;
    }

    public void setMalpracticesFlag(String malpracticesFlag) {
        this.malpracticesFlag = malpracticesFlag;
    }

    public String getNotOfferedFlag() {
        return notOfferedFlag;
    }

    public void setNotOfferedFlag(String notOfferedFlag) {
        this.notOfferedFlag = notOfferedFlag;
    }

    public String getAbsenteesFlag() {
        return absenteesFlag;
    }

    public void setAbsenteesFlag(String absenteesFlag) {
        this.absenteesFlag = absenteesFlag;
    }

    public String getBlankcodedeleteflag() {
        return blankcodedeleteflag;
    }

    public void setBlankcodedeleteflag(String blankcodedeleteflag) {
        this.blankcodedeleteflag = blankcodedeleteflag;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getScanStatusCode() {
        return scanStatusCode;
    }

    public void setScanStatusCode(String scanStatusCode) {
        this.scanStatusCode = scanStatusCode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }

    public String getCSstatus() {
        return CSstatus;
    }

    /**
     * Here the parameter has the same name as the field, so this is required; dropping it would
     * make the assignment a no-op on the parameter.
     */
    public void setCSstatus(String CSstatus) {
        this.CSstatus = CSstatus;
    }

}

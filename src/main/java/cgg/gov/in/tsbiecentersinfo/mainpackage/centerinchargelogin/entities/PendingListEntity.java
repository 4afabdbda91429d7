/*
 * Models one pending-list item exchanged through Gson: exam session, barcode and scan type, status
 * codes, date, category type, pc, subject, roll number, remarks, the four category flags and
 * CSstatus. It also holds unannotated fields such as presence, usage type, mapped and entered
 * subject, and a delete flag. The public int current is set to the NONE sentinel, 1000, in the
 * constructor. It can then be read or replaced through getCurrent and setCurrent, or by direct
 * access. Every other method only stores or returns a value.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingListEntity {

    public PendingListEntity()
    {
        // Without this assignment current would default to 0. Gson calls a no-argument constructor
        // when one exists, so parsed objects also start at 1000 unless the JSON supplies a value.
        current = NONE;
    }
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamSession() {
        return examSession;
    }

    public void setExamSession(String examSession) {
        this.examSession = examSession;
    }

    @SerializedName("examSession")
    @Expose
    private String examSession;

    public String getBarcode_scan_type() {
        return barcode_scan_type;
    }

    public void setBarcode_scan_type(String barcode_scan_type) {
        this.barcode_scan_type = barcode_scan_type;
    }

    @SerializedName("barcode_scan_type")
    @Expose
    private String barcode_scan_type;

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    @SerializedName("status_code")
    @Expose
    private String status_code;


    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    private String isCompleted;
    public String getOthremarks() {
        return othremarks;
    }

    public void setOthremarks(String othremarks) {
        this.othremarks = othremarks;
    }

    /**
     * The Java name othremarks is read from and written to the JSON key remarks, so renaming the
     * field leaves the JSON format unchanged, but changing the annotation does not.
     */
    @SerializedName("remarks")
    @Expose
    private String othremarks;


    public String getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

    private String isPresent;
    private String usageType;
    private String  usageTypeId;

    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    public String getUsageTypeId() {
        return usageTypeId;
    }

    public void setUsageTypeId(String usageTypeId) {
        this.usageTypeId = usageTypeId;
    }

    public String getCentre_code() {
        return centre_code;
    }

    public void setCentre_code(String centre_code) {
        this.centre_code = centre_code;
    }

    /**
     * Public and mutable, so any code holding the object can change it without the setter; the
     * constructor gives it NONE rather than 0.
     */
    public  int current;
    /**
     * Static accessor for the same constant as NONE, usable without an instance.
     */
    public static int getNONE() {
        return NONE;
    }

    private String  centre_code;

    public String getMappedSubject() {
        return mappedSubject;
    }

    public void setMappedSubject(String mappedSubject) {
        this.mappedSubject = mappedSubject;
    }

    private String mappedSubject;
    private String entered_subject;

    @SerializedName("NotOffered")
    public String getBlankcodedeleteflag() {
        return blankcodedeleteflag;
    }

    public void setBlankcodedeleteflag(String blankcodedeleteflag) {
        this.blankcodedeleteflag = blankcodedeleteflag;
    }

    private String blankcodedeleteflag;

    public String getEntered_subject() {
        return entered_subject;
    }

    public void setEntered_subject(String entered_subject) {
        this.entered_subject = entered_subject;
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

    /**
     * A compile-time constant of 1000; both the constructor and getNONE rely on it as the starting
     * value of current.
     */
    public static final int NONE = 1000;
    /**
     * The fields Date and CategoryType are capitalised like their JSON keys, and their setters
     * assign without this because the parameters are lower-case.
     */
    @SerializedName("Date")
    @Expose
    private String Date;
    @SerializedName("CategoryType")
    @Expose
    private String CategoryType;


    @SerializedName("pc")
    @Expose
    private String pc;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The four category flags map to capitalised JSON keys ending in _flag, for example
     * Blankbarcodes_flag for blankbarcodesFlag; they are Strings and stay null until set or
     * parsed.
     */
    @SerializedName("Blankbarcodes_flag")
    @Expose
    private String blankbarcodesFlag;
    @SerializedName("Malpractices_flag")
    @Expose
    private String malpracticesFlag;
    @SerializedName("NotOffered_flag")
    @Expose
    private String notOfferedFlag;
    @SerializedName("Absentees_flag")
    @Expose
    private String absenteesFlag;


    @SerializedName("CSstatus")
    @Expose
    private String CSstatus;
    /**
     * scanStatusCode is separate from status_code above and uses the JSON key scan_status_code;
     * updating one never updates the other.
     */
    @SerializedName("scan_status_code")
    @Expose
    private String scanStatusCode;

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

    public void setCSstatus(String CSstatus) {
        this.CSstatus = CSstatus;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Replaces the starting value NONE; nothing checks the new value.
     */
    public void setCurrent(int current) {
        this.current = current;
    }
}

/*
 * Holds one blank-barcode record as a plain mutable bean: the barcode itself plus centre, date,
 * subject, status, presence, usage and remark details. Each property is a private field with a
 * getter and setter that store and return the value unchanged. There is no validation and there
 * are no Gson annotations, so any serializer maps these fields by their own names. No field is
 * derived from another, so callers must set each one they need.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

public class BlankBarcodeEntity {
    /**
     * A primitive int, so a new object reports 0 until setId is called.
     */
    private  int id;//getId() setId()

    public String getOthremarks() {
        return othremarks;
    }

    public void setOthremarks(String othremarks) {
        this.othremarks = othremarks;
    }

    public String getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }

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

    /**
     * All the text fields below, including isPresent, start as null; isPresent is a String rather
     * than a boolean, so callers compare its text instead of testing a flag.
     */
    private String othremarks;
    private String isPresent;
    private String usageType;
    private String  usageTypeId;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBarcodeStatusCode() {
        return barcodeStatusCode;
    }

    public void setBarcodeStatusCode(String barcodeStatusCode) {
        this.barcodeStatusCode = barcodeStatusCode;
    }
    /**
     * barcodeStatusCode and barcodeStatus are set separately, and nothing here keeps a code and
     * its text in step.
     */
    private String barcodeStatusCode;

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getBarcodeStatus() {
        return barcodeStatus;

    }

    public void setBarcodeStatus(String barcodeStatus) {
        this.barcodeStatus = barcodeStatus;
    }

    private String barcodeStatus;
    /**
     * entered_subject and mappedSubject are independent; setting one never changes the other, so a
     * caller that needs both must set both.
     */
    private String entered_subject;

    public String getEntered_subject() {
        return entered_subject;
    }

    public void setEntered_subject(String entered_subject) {
        this.entered_subject = entered_subject;
    }

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCentre_code() {
        return centre_code;
    }

    public void setCentre_code(String centre_code) {
        this.centre_code = centre_code;
    }

    private String  centre_code;
    private String pc;
    private String blankbarcode;

    public String getPc() {
        return pc;
    }

    public String getBlankbarcode() {
        return blankbarcode;
    }

    public void setBlankbarcode(String blankbarcode) {
        this.blankbarcode = blankbarcode;
    }

    public String getHno() {
        return hno;
    }

    public void setHno(String hno) {
        this.hno = hno;
    }

    private String hno;

    public String getMappedSubject() {
        return mappedSubject;
    }

    public void setMappedSubject(String mappedSubject) {
        this.mappedSubject = mappedSubject;
    }

    private String mappedSubject;
    private String status;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

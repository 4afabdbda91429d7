/*
 * Holds the details of one grievance as read by Gson. Two fields are Integers, status id and days
 * passed, and the rest are Strings holding ids, names, college, mandal and district values,
 * source, assignment, description, raised date and image or upload values, each tied to an
 * upper-case JSON key. Getters and setters pass values through unchanged, and keys missing from
 * the response leave their fields null. Unlike CommentDetail, the class is not Parcelable, so it
 * cannot be written into a Parcel as it stands.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrievanceDetail {

    /**
     * STATUS_ID and DAYS_PASSED are boxed Integers, so a missing key gives null. Unboxing that
     * null, for example in getDAYS_PASSED() > 7, throws NullPointerException. A value that is not
     * an integer, such as "abc", makes Gson fail to parse the whole object.
     */
    @SerializedName("STATUS_ID")
    @Expose
    private Integer STATUS_ID;

    @SerializedName("DAYS_PASSED")
    @Expose
    private Integer DAYS_PASSED;


    /**
     * The other id fields, such as SUB_CATEGORY_ID, MANDAL_ID, DISTRICT_ID and GRIEVANCE_ID, are
     * Strings, unlike STATUS_ID. They must be compared with equals, and "07" and "7" count as
     * different values.
     */
    @SerializedName("SUB_CATEGORY_ID")
    @Expose
    private String sUBCATEGORYID;
    /**
     * The lower-case "status" key, "STATUS_ID" and "STATUS_NAME" fill three separate fields.
     * Matching is case-sensitive, so this field is never filled from a key spelled "STATUS".
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("SUBCATEGORY_NAME")
    @Expose
    private String sUBCATEGORYNAME;
    @SerializedName("COLLEGE_NAME")
    @Expose
    private String cOLLEGENAME;
    @SerializedName("COLLEGE_CODE")
    @Expose
    private String cOLLEGECODE;
    @SerializedName("MOBILE_NUMBER")
    @Expose
    private String mOBILENUMBER;
    /**
     * The raised date stays as the raw String from the JSON; nothing here parses it or checks its
     * format.
     */
    @SerializedName("RAISED_DATE")
    @Expose
    private String rAISEDDATE;
    @SerializedName("MANDAL_ID")
    @Expose
    private String mANDALID;
    @SerializedName("MANDAL_NAME")
    @Expose
    private String mANDALNAME;
    @SerializedName("DISTRICT_ID")
    @Expose
    private String dISTRICTID;
    @SerializedName("DISTRICT_NAME")
    @Expose
    private String dISTRICTNAME;
    /**
     * GRIEVANCE_SOURCE and SOURCE_NAME are separate keys that fill separate fields; neither is
     * worked out from the other.
     */
    @SerializedName("GRIEVANCE_SOURCE")
    @Expose
    private String gRIEVANCESOURCE;
    @SerializedName("ASSIGNED_OFF")
    @Expose
    private String aSSIGNEDOFF;
    @SerializedName("GRIEVANCE_DESCRIPTION")
    @Expose
    private String gRIEVANCEDESCRIPTION;
    @SerializedName("GRIEVANCE_ID")
    @Expose
    private String gRIEVANCEID;
    @SerializedName("STATUS_NAME")
    @Expose
    private String sTATUSNAME;
    @SerializedName("SOURCE_NAME")
    @Expose
    private String sOURCENAME;

    @SerializedName("IMAGE_1")
    @Expose
    private String iMAGE1;
    /**
     * The field name starts with a lower-case f, while the accessors use FILEUPLOADSBYOFFICER.
     * Gson binds through the annotation, so renaming the field does not change which key fills it.
     */
    @SerializedName("FILEUPLOADSBYOFFICER")
    @Expose
    private String fILEUPLOADSBYOFFICER;

    public Integer getSTATUS_ID() {
        return STATUS_ID;
    }

    public void setSTATUS_ID(Integer STATUS_ID) {
        this.STATUS_ID = STATUS_ID;
    }

    public Integer getDAYS_PASSED() {
        return DAYS_PASSED;
    }

    public void setDAYS_PASSED(Integer DAYS_PASSED) {
        this.DAYS_PASSED = DAYS_PASSED;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSUBCATEGORYNAME() {
        return sUBCATEGORYNAME;
    }

    public void setSUBCATEGORYNAME(String sUBCATEGORYNAME) {
        this.sUBCATEGORYNAME = sUBCATEGORYNAME;
    }

    public String getSUBCATEGORYID() {
        return sUBCATEGORYID;
    }

    public void setSUBCATEGORYID(String sUBCATEGORYID) {
        this.sUBCATEGORYID = sUBCATEGORYID;
    }

    public String getCOLLEGENAME() {
        return cOLLEGENAME;
    }

    public void setCOLLEGENAME(String cOLLEGENAME) {
        this.cOLLEGENAME = cOLLEGENAME;
    }

    public String getCOLLEGECODE() {
        return cOLLEGECODE;
    }

    public void setCOLLEGECODE(String cOLLEGECODE) {
        this.cOLLEGECODE = cOLLEGECODE;
    }

    public String getMOBILENUMBER() {
        return mOBILENUMBER;
    }

    public void setMOBILENUMBER(String mOBILENUMBER) {
        this.mOBILENUMBER = mOBILENUMBER;
    }

    public String getRAISEDDATE() {
        return rAISEDDATE;
    }

    public void setRAISEDDATE(String rAISEDDATE) {
        this.rAISEDDATE = rAISEDDATE;
    }

    public String getMANDALID() {
        return mANDALID;
    }

    public void setMANDALID(String mANDALID) {
        this.mANDALID = mANDALID;
    }

    public String getMANDALNAME() {
        return mANDALNAME;
    }

    public void setMANDALNAME(String mANDALNAME) {
        this.mANDALNAME = mANDALNAME;
    }

    public String getDISTRICTID() {
        return dISTRICTID;
    }

    public void setDISTRICTID(String dISTRICTID) {
        this.dISTRICTID = dISTRICTID;
    }

    public String getDISTRICTNAME() {
        return dISTRICTNAME;
    }

    public void setDISTRICTNAME(String dISTRICTNAME) {
        this.dISTRICTNAME = dISTRICTNAME;
    }

    public String getASSIGNEDOFF() {
        return aSSIGNEDOFF;
    }

    public void setASSIGNEDOFF(String aSSIGNEDOFF) {
        this.aSSIGNEDOFF = aSSIGNEDOFF;
    }

    public String getGRIEVANCEDESCRIPTION() {
        return gRIEVANCEDESCRIPTION;
    }

    public void setGRIEVANCEDESCRIPTION(String gRIEVANCEDESCRIPTION) {
        this.gRIEVANCEDESCRIPTION = gRIEVANCEDESCRIPTION;
    }

    public String getGRIEVANCEID() {
        return gRIEVANCEID;
    }

    public void setGRIEVANCEID(String gRIEVANCEID) {
        this.gRIEVANCEID = gRIEVANCEID;
    }

    public String getGRIEVANCESOURCE() {
        return gRIEVANCESOURCE;
    }

    public void setGRIEVANCESOURCE(String gRIEVANCESOURCE) {
        this.gRIEVANCESOURCE = gRIEVANCESOURCE;
    }

    public String getSTATUSNAME() {
        return sTATUSNAME;
    }

    public void setSTATUSNAME(String sTATUSNAME) {
        this.sTATUSNAME = sTATUSNAME;
    }

    public String getSOURCENAME() {
        return sOURCENAME;
    }

    public void setSOURCENAME(String sOURCENAME) {
        this.sOURCENAME = sOURCENAME;
    }

    public String getIMAGE1() {
        return iMAGE1;
    }

    public void setIMAGE1(String iMAGE1) {
        this.iMAGE1 = iMAGE1;
    }

    public String getFILEUPLOADSBYOFFICER() {
        return fILEUPLOADSBYOFFICER;
    }

    public void setFILEUPLOADSBYOFFICER(String fILEUPLOADSBYOFFICER) {
        this.fILEUPLOADSBYOFFICER = fILEUPLOADSBYOFFICER;
    }
}

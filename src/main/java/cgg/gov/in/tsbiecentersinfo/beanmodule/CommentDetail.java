/*
 * Holds one comment entry of a grievance, filled by Gson from upper-case JSON keys, and implements
 * Android Parcelable so it can travel in a Parcel, for example inside an Intent or Bundle.
 * writeToParcel writes all eleven String fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. A new field must be added to both
 * methods at the same position, or every later value shifts into the wrong field.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentDetail implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("GRIEVANCE_ID")
    @Expose
    private String gRIEVANCEID;
    @SerializedName("COMMENTS")
    @Expose
    private String cOMMENTS;
    @SerializedName("CREATED_DTTM")
    @Expose
    private String cREATEDDTTM;
    @SerializedName("POSTED_BY")
    @Expose
    private String pOSTEDBY;
    @SerializedName("FILEUPLOADS")
    @Expose
    private String fILEUPLOADS;
    @SerializedName("SOURCE_NAME")
    @Expose
    private String sOURCENAME;
    @SerializedName("STATUS_NAME")
    @Expose
    private String sTATUSNAME;
    @SerializedName("MOBILE_NUMBER")
    @Expose
    private String mOBILENUMBER;
    /**
     * These last two fields keep the JSON key's exact upper-case spelling as their Java names,
     * unlike the lower-initial fields above, and their accessor names follow that spelling.
     */
    @SerializedName("FILEUPLOADSBYOFFICER")
    @Expose
    private String FILEUPLOADSBYOFFICER;

    @SerializedName("FILEUPLOADSBYCITIZEN")
    @Expose
    private String FILEUPLOADSBYCITIZEN;

    /**
     * Reads the eleven strings by position. readString returns null for a value that was null when
     * written, so null fields survive the round trip. The constructor is protected, so code
     * outside this package and its subclasses gets instances from a Parcel through CREATOR.
     */
    protected CommentDetail(Parcel in) {
        status = in.readString();
        gRIEVANCEID = in.readString();
        cOMMENTS = in.readString();
        cREATEDDTTM = in.readString();
        pOSTEDBY = in.readString();
        fILEUPLOADS = in.readString();
        sOURCENAME = in.readString();
        sTATUSNAME = in.readString();
        mOBILENUMBER = in.readString();
        FILEUPLOADSBYOFFICER = in.readString();
        FILEUPLOADSBYCITIZEN = in.readString();
    }

    /**
     * Android finds this static field by the exact name CREATOR when it rebuilds objects from a
     * Parcel. createFromParcel hands off to the Parcel constructor, and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<CommentDetail> CREATOR = new Creator<CommentDetail>() {
        @Override
        public CommentDetail createFromParcel(Parcel in) {
            return new CommentDetail(in);
        }

        @Override
        public CommentDetail[] newArray(int size) {
            return new CommentDetail[size];
        }
    };

    public String getFILEUPLOADSBYCITIZEN() {
        return FILEUPLOADSBYCITIZEN;
    }

    public void setFILEUPLOADSBYCITIZEN(String FILEUPLOADSBYCITIZEN) {
        this.FILEUPLOADSBYCITIZEN = FILEUPLOADSBYCITIZEN;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGRIEVANCEID() {
        return gRIEVANCEID;
    }

    public void setGRIEVANCEID(String gRIEVANCEID) {
        this.gRIEVANCEID = gRIEVANCEID;
    }

    public String getCOMMENTS() {
        return cOMMENTS;
    }

    public void setCOMMENTS(String cOMMENTS) {
        this.cOMMENTS = cOMMENTS;
    }

    public String getCREATEDDTTM() {
        return cREATEDDTTM;
    }

    public void setCREATEDDTTM(String cREATEDDTTM) {
        this.cREATEDDTTM = cREATEDDTTM;
    }

    public String getPOSTEDBY() {
        return pOSTEDBY;
    }

    public void setPOSTEDBY(String pOSTEDBY) {
        this.pOSTEDBY = pOSTEDBY;
    }

    public String getFILEUPLOADS() {
        return fILEUPLOADS;
    }

    public void setFILEUPLOADS(String fILEUPLOADS) {
        this.fILEUPLOADS = fILEUPLOADS;
    }

    public String getSOURCENAME() {
        return sOURCENAME;
    }

    public void setSOURCENAME(String sOURCENAME) {
        this.sOURCENAME = sOURCENAME;
    }

    public String getSTATUSNAME() {
        return sTATUSNAME;
    }

    public void setSTATUSNAME(String sTATUSNAME) {
        this.sTATUSNAME = sTATUSNAME;
    }

    public String getMOBILENUMBER() {
        return mOBILENUMBER;
    }

    public void setMOBILENUMBER(String mOBILENUMBER) {
        this.mOBILENUMBER = mOBILENUMBER;
    }

    public String getFILEUPLOADSBYOFFICER() {
        return FILEUPLOADSBYOFFICER;
    }

    public void setFILEUPLOADSBYOFFICER(String FILEUPLOADSBYOFFICER) {
        this.FILEUPLOADSBYOFFICER = FILEUPLOADSBYOFFICER;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written; only Strings go into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor exactly, from status first to
        // FILEUPLOADSBYCITIZEN last; the flags argument is not used.
        dest.writeString(status);
        dest.writeString(gRIEVANCEID);
        dest.writeString(cOMMENTS);
        dest.writeString(cREATEDDTTM);
        dest.writeString(pOSTEDBY);
        dest.writeString(fILEUPLOADS);
        dest.writeString(sOURCENAME);
        dest.writeString(sTATUSNAME);
        dest.writeString(mOBILENUMBER);
        dest.writeString(FILEUPLOADSBYOFFICER);
        dest.writeString(FILEUPLOADSBYCITIZEN);
    }
}

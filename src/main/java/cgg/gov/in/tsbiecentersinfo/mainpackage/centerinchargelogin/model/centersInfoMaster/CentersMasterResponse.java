/*
 * Holds a centers master reply parsed from JSON: status code and message, a center id, a list of
 * blank barcode strings and a list of ExamslistInfo entries. Gson fills the fields by key. The
 * class also has a parcel write and read pair, plus a CREATOR that rebuilds an instance through
 * the Parcel constructor. Both sides keep the order examslist, status message, center id, blank
 * barcodes, status code.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster;

import android.os.Parcel;
import android.os.Parcelable;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Examslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CentersMasterResponse {


    @SerializedName("Status_Message")
    @Expose
    private String statusMessage;

    @SerializedName("Center_Id")
    @Expose
    private String centerId;


    @SerializedName("Blankbarcodes")
    @Expose
    private List<String> blankbarcodes = null;


    @SerializedName("examslist")
    @Expose
    private List<ExamslistInfo> examslist = null;

    @SerializedName("Status_code")
    @Expose
    private String statusCode;
    private static final long serialVersionUID = 6184095388015661283L;
    public static final Parcelable.Creator<CentersMasterResponse> CREATOR = new Parcelable.Creator<CentersMasterResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CentersMasterResponse createFromParcel(Parcel in) {
            return new CentersMasterResponse(in);
        }

        public CentersMasterResponse[] newArray(int size) {
            return (new CentersMasterResponse[size]);
        }

    };

    protected CentersMasterResponse(Parcel in) {
        // readArrayList returns a new list, or null when null was written, so a null list stays
        // null after the round trip. The loader passed is used to find the classes of the
        // parcelled elements.
        this.examslist = in.readArrayList((Examslist.class.getClassLoader()));
        this.statusMessage = ((String) in.readValue((String.class.getClassLoader())));
        this.centerId = ((String) in.readValue((String.class.getClassLoader())));
        this.blankbarcodes = in.readArrayList((String.class.getClassLoader()));
        this.statusCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CentersMasterResponse() {
    }

    /**
     * @return The examslist
     */
    public List<ExamslistInfo> getExamslist() {
        return examslist;
    }

    /**
     * @param examslist The examslist
     */
    public void setExamslist(List<ExamslistInfo> examslist) {
        this.examslist = examslist;
    }

    /**
     * @return The statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @param statusMessage The Status_Message
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * @return The centerId
     */
    public String getCenterId() {
        return centerId;
    }

    /**
     * @param centerId The Center_Id
     */
    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    /**
     * @return The blankbarcodes
     */
    public List<String> getBlankbarcodes() {
        return blankbarcodes;
    }

    /**
     * @param blankbarcodes The Blankbarcodes
     */
    public void setBlankbarcodes(List<String> blankbarcodes) {
        this.blankbarcodes = blankbarcodes;
    }

    /**
     * @return The statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The Status_code
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Written in the same order the constructor reads. writeList writes the element count and then
     * each element through writeValue, and it writes a null list as a count of -1.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(examslist);
        dest.writeValue(statusMessage);
        dest.writeValue(centerId);
        dest.writeList(blankbarcodes);
        dest.writeValue(statusCode);
    }

    public int describeContents() {
        return 0;
    }

}

/*
 * Carries one center's name and id with its pending and approved lists, as parsed from JSON, and
 * can also be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor form a pair that handles the fields in one order: name, id, approved list, pending
 * list. CREATOR sends unparceling through that constructor.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports.PendingList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Datum {

    private static final long serialVersionUID = -6736866166479831433L;
    @SerializedName("Center_Name")
    @Expose
    private String centerName;
    @SerializedName("Center_Id")
    @Expose
    private String centerId;


    @SerializedName("PendingListList")
    @Expose
    private List<PendingList> PendingList = null;

    @SerializedName("approvedList")
    @Expose
    private List<Object> approvedList = null;


    public final static Parcelable.Creator<Datum> CREATOR = new Parcelable.Creator<Datum>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        public Datum[] newArray(int size) {
            return (new Datum[size]);
        }

    };

    protected Datum(Parcel in) {
        this.centerName = ((String) in.readValue((String.class.getClassLoader())));
        this.centerId = ((String) in.readValue((String.class.getClassLoader())));
        // Each list is created empty before readList appends into it, so after unparceling neither
        // list is null; a list that was null when written comes back empty.
        this.approvedList = new ArrayList<Object>();
        in.readList(this.approvedList, (Object.class.getClassLoader()));
        this.PendingList = new ArrayList<PendingList>();
        in.readList(this.PendingList, (PendingList.class.getClassLoader()));

    }

    public Datum() {
    }

    /**
     * @return The centerName
     */
    public String getCenterName() {
        return centerName;
    }

    /**
     * @param centerName The Center_Name
     */
    public void setCenterName(String centerName) {
        this.centerName = centerName;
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
     * @return The approvedList
     */
    public List<Object> getApprovedList() {
        return approvedList;
    }

    /**
     * @param approvedList The approvedList
     */
    public void setApprovedList(List<Object> approvedList) {
        this.approvedList = approvedList;
    }

    /**
     * @return The PendingList
     */
    public List<PendingList> getPendingList() {
        return PendingList;
    }

    /**
     * @param PendingListList The PendingList_List
     */
    public void setPendingList(List<PendingList> PendingListList) {
        this.PendingList = PendingListList;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * The order must mirror the Parcel constructor, or values land in the wrong fields. writeList
     * writes each element through writeValue, so list elements must be types a Parcel can write.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(centerName);
        dest.writeValue(centerId);
        dest.writeList(approvedList);
        dest.writeList(PendingList);
    }

}

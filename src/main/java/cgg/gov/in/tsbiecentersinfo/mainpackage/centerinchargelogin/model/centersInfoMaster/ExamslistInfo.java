/*
 * Describes one exam date and session with a pc list, a list of AddedList records and a status
 * string, all parsed from JSON. It implements both Serializable and Parcelable. CREATOR and the
 * Parcel constructor rebuild it from the fields that writeToParcel writes in the order date,
 * session, pc list, added list, status.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamslistInfo implements Serializable, Parcelable {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("examSession")
    @Expose
    private String examSession;

    @SerializedName("AddedList")
    @Expose
    private List<AddedList> addedList = null;
    @SerializedName("status")
    @Expose
    private String status;

    private static final long serialVersionUID = 5204135059084632918L;
    public static final Creator<ExamslistInfo> CREATOR = new Creator<ExamslistInfo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ExamslistInfo createFromParcel(Parcel in) {
            return new ExamslistInfo(in);
        }

        public ExamslistInfo[] newArray(int size) {
            return (new ExamslistInfo[size]);
        }

    };

    /**
     * Bound to "pcList". It starts null for a Gson-built object when the key is absent, but an
     * object rebuilt from a Parcel always gets a non-null list.
     */
    @SerializedName("pcList")
    @Expose
    private List<PcList> pcList = null;

    protected ExamslistInfo(Parcel in) {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.examSession = ((String) in.readValue((String.class.getClassLoader())));
        // Both lists are created empty before readList appends into them, so a list that was null
        // when written comes back empty rather than null.
        this.pcList = new ArrayList<PcList>();
        in.readList(this.pcList, (PcList.class.getClassLoader()));
        this.addedList = new ArrayList<AddedList>();
        in.readList(this.addedList, (AddedList.class.getClassLoader()));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ExamslistInfo() {
    }

    public String getExamSession() {
        return examSession;
    }

    public void setExamSession(String examSession) {
        this.examSession = examSession;
    }

    /**
     * Returns the same static CREATOR, so callers can reach it through a getter as well as through
     * the field.
     */
    public static Creator<ExamslistInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * @return The date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return The pcList
     */
    public List<PcList> getPcList() {
        return pcList;
    }

    /**
     * @param pcList The pcList
     */
    public void setPcList(List<PcList> pcList) {
        this.pcList = pcList;
    }

    /*
 * Added List
 * */
    public List<AddedList> getAddedList() {
        return addedList;
    }

    public void setAddedList(List<AddedList> addedList) {
        this.addedList = addedList;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The order here must match the constructor's reads exactly. writeList passes each element to
     * writeValue, so pcList and addedList elements must be values a Parcel knows how to write, or
     * writing throws.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(examSession);
        dest.writeList(pcList);
        dest.writeList(addedList);
        dest.writeValue(status);
    }

    public int describeContents() {
        return 0;
    }

}

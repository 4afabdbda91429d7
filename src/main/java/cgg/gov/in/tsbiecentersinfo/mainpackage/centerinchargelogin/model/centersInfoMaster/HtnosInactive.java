/*
 * Holds five string fields parsed from JSON: strean, course code, cname, roll number and barcode.
 * It is Serializable and Parcelable, and writeToParcel and the Parcel constructor exchange the
 * fields in that order. CREATOR rebuilds instances through the constructor. The fields match
 * Htno's, but the parcel order differs, so a parcel written by one cannot be read as the other.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HtnosInactive implements Serializable, Parcelable {

    @SerializedName("strean")
    @Expose
    private String strean;
    @SerializedName("course_code")
    @Expose
    private String courseCode;
    @SerializedName("cname")
    @Expose
    private String cname;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    /**
     * Fixed Java serialization id; changing it makes previously serialized data fail to
     * deserialize.
     */
    private final static long serialVersionUID = -1884656709248656780L;
    public final static Creator<HtnosInactive> CREATOR = new Creator<HtnosInactive>() {


        @SuppressWarnings({
                "unchecked"
        })
        public HtnosInactive createFromParcel(Parcel in) {
            return new HtnosInactive(in);
        }

        public HtnosInactive[] newArray(int size) {
            return (new HtnosInactive[size]);
        }

    };

    /**
     * Reads in the write order strean, courseCode, cname, rollno, barcode. Since all five are
     * strings, reordering only one side swaps values between fields without raising any error.
     */
    protected HtnosInactive(Parcel in) {
        this.strean = ((String) in.readValue((String.class.getClassLoader())));
        this.courseCode = ((String) in.readValue((String.class.getClassLoader())));
        this.cname = ((String) in.readValue((String.class.getClassLoader())));
        this.rollno = ((String) in.readValue((String.class.getClassLoader())));
        this.barcode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public HtnosInactive() {
    }

    public String getStrean() {
        return strean;
    }

    public void setStrean(String strean) {
        this.strean = strean;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(strean);
        dest.writeValue(courseCode);
        dest.writeValue(cname);
        dest.writeValue(rollno);
        dest.writeValue(barcode);
    }

    public int describeContents() {
        return 0;
    }

}

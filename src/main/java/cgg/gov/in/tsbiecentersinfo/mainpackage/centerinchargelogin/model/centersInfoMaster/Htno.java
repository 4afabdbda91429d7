/*
 * Holds one candidate record, all strings from JSON: cname, roll number, barcode, stream under the
 * key "strean", and course code. It is Serializable and Parcelable. writeToParcel and the Parcel
 * constructor exchange the five fields in the order cname, rollno, barcode, strean, course_code,
 * and CREATOR rebuilds instances through that constructor.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Htno implements Serializable, Parcelable {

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
     * The JSON key is spelled "strean" and must match the incoming key exactly, since Gson matches
     * names by exact spelling and case.
     */
    @SerializedName("strean")
    @Expose
    private String strean;
    @SerializedName("course_code")
    @Expose
    private String course_code;


    /**
     * Fixed Java serialization id; changing it makes data serialized under the old value fail to
     * deserialize.
     */
    private final static long serialVersionUID = -4524138618852715237L;
    public final static Creator<Htno> CREATOR = new Creator<Htno>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Htno createFromParcel(Parcel in) {
            return new Htno(in);
        }

        public Htno[] newArray(int size) {
            return (new Htno[size]);
        }

    };

    /**
     * Each readValue returns the next value in the parcel, so the String casts depend on the write
     * order. A value written as null reads back as null.
     */
    protected Htno(Parcel in) {
        this.cname = ((String) in.readValue((String.class.getClassLoader())));
        this.rollno = ((String) in.readValue((String.class.getClassLoader())));
        this.barcode = ((String) in.readValue((String.class.getClassLoader())));
        this.strean = ((String) in.readValue((String.class.getClassLoader())));
        this.course_code = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Htno() {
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

    public String getStrean() {
        return strean;
    }

    public void setStrean(String strean) {
        this.strean = strean;
    }

    public String getCourse_code() {
        return course_code;
    }

    public void setCourse_code(String course_code) {
        this.course_code = course_code;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cname);
        dest.writeValue(rollno);
        dest.writeValue(barcode);
        dest.writeValue(strean);
        dest.writeValue(course_code);
    }

    public int describeContents() {
        return 0;
    }

}

/*
 * Describes one candidate record parsed from JSON, with pc, cname, subject name, roll number,
 * stream and course code, all strings. writeToParcel and the Parcel constructor form a matching
 * pair that moves the six fields in one fixed order. CREATOR builds instances from a Parcel
 * through that constructor.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedList {

    @SerializedName("pc")
    @Expose
    private String pc;
    @SerializedName("cname")
    @Expose
    private String cname;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("stream")
    @Expose
    private String stream;
    /**
     * Bound to "course_code". Unlike subjectName, the Java name keeps the underscore, so the
     * accessors are getCourse_code and setCourse_code.
     */
    @SerializedName("course_code")
    @Expose
    private String course_code;
    private final static long serialVersionUID = -8928613593304768340L;
    public final static Parcelable.Creator<AddedList> CREATOR = new Parcelable.Creator<AddedList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AddedList createFromParcel(Parcel in) {
            return new AddedList(in);
        }

        public AddedList[] newArray(int size) {
            return (new AddedList[size]);
        }

    };

    /**
     * Reads follow the write order pc, cname, subjectName, rollno, stream, course_code. readValue
     * returns null for a value written as null, so a missing field survives the round trip as
     * null.
     */
    protected AddedList(Parcel in) {
        this.pc = ((String) in.readValue((String.class.getClassLoader())));
        this.cname = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectName = ((String) in.readValue((String.class.getClassLoader())));
        this.rollno = ((String) in.readValue((String.class.getClassLoader())));
        this.stream = ((String) in.readValue((String.class.getClassLoader())));
        this.course_code = ((String) in.readValue((String.class.getClassLoader())));
    }

    public AddedList() {
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getCourse_code() {
        return course_code;
    }

    public void setCourse_code(String course_code) {
        this.course_code = course_code;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }


    /**
     * writeValue tags each value with its type, which lets the String casts in the constructor
     * succeed. Reordering or adding a field needs the same change in the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pc);
        dest.writeValue(cname);
        dest.writeValue(subjectName);
        dest.writeValue(rollno);
        dest.writeValue(stream);
        dest.writeValue(course_code);
    }

    public int describeContents() {
        return 0;
    }

}

/*
 * Stores one malpractice record: roll number, pc, centre code, date, subject, status, a mapped
 * subject, the malpractice barcode and an id. Only rollno, pc, centre_code, date, subject and
 * status carry Gson @SerializedName and @Expose, each with a key matching its name. mappedSubject,
 * mallpracticebarcode and id are plain fields, so a Gson set to exclude unexposed fields would
 * drop them.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallPracticeEntity {
    private  int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCentre_code() {
        return centre_code;
    }

    public String getMappedSubject() {
        return mappedSubject;
    }

    public void setMappedSubject(String mappedSubject) {
        this.mappedSubject = mappedSubject;
    }

    /**
     * Package-private, so classes in this package can read or set it directly as well as through
     * the accessors; the same holds for mallpracticebarcode.
     */
    String mappedSubject;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @SerializedName("status")
    @Expose
    private String status;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setCentre_code(String centre_code) {
        this.centre_code = centre_code;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    @SerializedName("rollno")
    @Expose
    private String rollno;

    public String getMallpracticebarcode() {
        return mallpracticebarcode;
    }

    public void setMallpracticebarcode(String mallpracticebarcode) {
        this.mallpracticebarcode = mallpracticebarcode;
    }

    @SerializedName("pc")
    @Expose
    private String pc;
    String mallpracticebarcode;
    @SerializedName("centre_code")
    @Expose
    private String centre_code;

    /**
     * The blank lines do not detach these annotations: they still apply to date, just as the next
     * pair applies to subject.
     */
    @SerializedName("date")
    @Expose

    private String date;
    @SerializedName("subject")
    @Expose

    private String subject;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

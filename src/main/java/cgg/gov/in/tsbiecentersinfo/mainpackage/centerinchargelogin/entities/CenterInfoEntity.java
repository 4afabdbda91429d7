/*
 * Carries one centre record: course, stream, exam session, cname, roll number, subject, barcode,
 * pc, centre code and date. Each of these is mapped by Gson to a JSON key with the same spelling,
 * and the record also holds an id and a status. Getters and setters only store and return values,
 * and no field depends on another.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CenterInfoEntity {
    private  int id;

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    @SerializedName("course")
    @Expose
    private String course;
    @SerializedName("stream")
    @Expose
    private String stream;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setCentre_code(String centre_code) {
        this.centre_code = centre_code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExamSession() {
        return examSession;
    }

    public void setExamSession(String examSession) {
        this.examSession = examSession;
    }

    @SerializedName("examSession")
    @Expose
    private String examSession;
    @SerializedName("cname")
    @Expose
    private String cname;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("pc")
    @Expose
    private String pc;


    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @SerializedName("centre_code")
    @Expose
    private String centre_code;

    /**
     * These annotations still apply to date despite the blank line, because annotations attach to
     * the next declaration.
     */
    @SerializedName("date")
    @Expose

    private String date;
    /**
     * status carries no annotations, so when Gson includes it the JSON key is simply the field
     * name status.
     */
    private String status;

    public String getDate() {
        return date;
    }

    public String getCentre_code() {
        return centre_code;
    }

    public String getCname() {
        return cname;
    }

    public String getRollno() {
        return rollno;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPc() {
        return pc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

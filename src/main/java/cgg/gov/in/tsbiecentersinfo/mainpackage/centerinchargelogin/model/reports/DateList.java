/*
 * Holds one Date entry of a report as read by Gson. It has four lists of Absentee under the keys
 * NotOffered, Absentees, Malpractices and Blankbarcodes, and each list has a string flag under the
 * same key plus a _flag suffix. It also has an exam_session string. The class only stores values:
 * each getter returns the stored reference, and each setter replaces it by plain assignment.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateList {

    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * The four lists start as null, and Gson leaves a list at that default when its key is missing
     * from the JSON, so readers must check for null before iterating; an empty JSON array gives an
     * empty list instead.
     */
    @SerializedName("NotOffered")
    @Expose
    private List<Absentee> notOffered = null;
    @SerializedName("Absentees")
    @Expose
    private List<Absentee> absentees = null;
    @SerializedName("Malpractices")
    @Expose
    private List<Absentee> malpractices = null;
    @SerializedName("Blankbarcodes")
    @Expose
    private List<Absentee> blankbarcodes = null;

    /**
     * Flag values are kept as the raw JSON strings; nothing here parses or checks them.
     */
    @SerializedName("Malpractices_flag")
    @Expose
    private String malpracticesFlag;

    public String getExam_session() {
        return exam_session;
    }

    public void setExam_session(String exam_session) {
        this.exam_session = exam_session;
    }

    /**
     * This field is named after its JSON key, unlike the camel-case fields around it, which is why
     * its accessors are getExam_session and setExam_session.
     */
    @SerializedName("exam_session")
    @Expose
    private String exam_session;

    public String getMalpracticesFlag() {
        return malpracticesFlag;
    }

    public void setMalpracticesFlag(String malpracticesFlag) {
        this.malpracticesFlag = malpracticesFlag;
    }

    public String getNotOfferedFlag() {
        return notOfferedFlag;
    }

    public void setNotOfferedFlag(String notOfferedFlag) {
        this.notOfferedFlag = notOfferedFlag;
    }

    public String getAbsenteesFlag() {
        return absenteesFlag;
    }

    public void setAbsenteesFlag(String absenteesFlag) {
        this.absenteesFlag = absenteesFlag;
    }

    @SerializedName("Absentees_flag")
    @Expose
    private String absenteesFlag;
    @SerializedName("NotOffered_flag")
    @Expose
    private String notOfferedFlag;
    @SerializedName("Blankbarcodes_flag")
    @Expose
    private String blankbarcodesFlag;

    public List<Absentee> getNotOffered() {
        return notOffered;
    }

    public void setNotOffered(List<Absentee> notOffered) {
        this.notOffered = notOffered;
    }

    public List<Absentee> getAbsentees() {
        return absentees;
    }

    public void setAbsentees(List<Absentee> absentees) {
        this.absentees = absentees;
    }

    public List<Absentee> getMalpractices() {
        return malpractices;
    }

    public void setMalpractices(List<Absentee> malpractices) {
        this.malpractices = malpractices;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Absentee> getBlankbarcodes() {
        return blankbarcodes;
    }

    public void setBlankbarcodes(List<Absentee> blankbarcodes) {
        this.blankbarcodes = blankbarcodes;
    }

    public String getBlankbarcodesFlag() {
        return blankbarcodesFlag;
    }

    public void setBlankbarcodesFlag(String blankbarcodesFlag) {
        this.blankbarcodesFlag = blankbarcodesFlag;
    }

}

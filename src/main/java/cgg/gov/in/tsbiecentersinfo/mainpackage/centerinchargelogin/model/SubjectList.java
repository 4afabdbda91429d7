/*
 * One subject of the subject master. Gson fills it from an item of the Subjects array, and it is
 * stored as a SubjectsInfoData row that the DAO's getDetails queries return.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectList {
    /**
     * Has no JSON annotation. It serves as the key of the stored row.
     */
    private int id;
    @SerializedName("subjectCode")
    @Expose
    private String subjectCode;
    @SerializedName("subjectName")
    @Expose
    private String subjectName;
    /**
     * The server sends yyyy-MM-dd while the table holds dd/MM/yyyy, so 2020-03-04 has to be stored
     * as 04/03/2020 for the examDate filters to match.
     */
    @SerializedName("examDate")
    @Expose
    private String examDate;
    @SerializedName("stream")
    @Expose
    private String stream;
    /**
     * Matched by the three-argument getDetails through its course_code column.
     */
    @SerializedName("course_code")
    @Expose
    private String course_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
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
}

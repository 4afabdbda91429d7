package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to CentersInfo/getSubjectsMasterData {centerCode}: the subject master that the
 * download screen stores. Status_code is compared as text ("200", "201", "600").
 */
public class SubjectsDataBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    /**
     * Items are read with getExamDate() (yyyy-MM-dd), getSubjectCode(), getSubjectName(),
     * getStream() and getCourse_code().
     */
    @SerializedName("Subjects")
    @Expose
    private List<SubjectList> subjects;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<SubjectList> getSubjects() {
        return subjects;
    }
}

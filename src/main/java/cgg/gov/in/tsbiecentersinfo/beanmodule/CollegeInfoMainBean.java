package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to CollegesInfo/getClgsInfoBasedonAcademicyear: the colleges of the officer for one
 * academic year. Status_code "200" lists them under College_Info; "201" carries only a message.
 */
public class CollegeInfoMainBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("College_Info")
    @Expose
    private List<CollegeInfo> collegeInfo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<CollegeInfo> getCollegeInfo() {
        return collegeInfo;
    }
}

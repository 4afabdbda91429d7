package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to CollegesInfo/getClgAccomdation: the college of a college login with its rooms.
 * Same shape as CollegeInfoMainBean, with CollegeInfoNew items; only the first item is shown.
 */
public class CollegeAccomadationInfoMainBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("College_Info")
    @Expose
    private List<CollegeInfoNew> collegeInfo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<CollegeInfoNew> getCollegeInfo() {
        return collegeInfo;
    }
}

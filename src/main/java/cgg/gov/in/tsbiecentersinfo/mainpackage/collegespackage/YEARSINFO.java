package cgg.gov.in.tsbiecentersinfo.mainpackage.collegespackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to CollegesInfo/getCurrentPrevAcademicYearInfo: the academic years to choose from.
 * Unlike the other replies, Status_code is a number (200, 201).
 */
public class YEARSINFO {

    /**
     * A number; the caller compares it with == 200, so null throws (and is caught there).
     */
    @SerializedName("Status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("data")
    @Expose
    private List<YearsData> data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<YearsData> getData() {
        return data;
    }

    public void setData(List<YearsData> data) {
        this.data = data;
    }
}

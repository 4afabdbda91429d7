package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the photo and remarks uploads (CollegeImagesInfo/uploadClgImages and
 * CollegeImages1/uploadImages). Callers compare Status_code as text ("200", and "202" for a
 * room marked not available) and show Status_message.
 */
public class SubmitRemarksbean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}

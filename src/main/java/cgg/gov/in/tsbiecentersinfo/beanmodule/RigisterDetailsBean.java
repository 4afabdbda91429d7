package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the citizen login: a status code and message, and the OTP the app checks on the
 * device. Keys as in IsLoginExistsBean; all values are strings.
 */
public class RigisterDetailsBean {

    @SerializedName("Status_code")
    @Expose
    private String status_code;
    @SerializedName("Status_message")
    @Expose
    private String status_message;
    @SerializedName("OTP")
    @Expose
    private String oTP;

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getStatus_message() {
        return status_message;
    }

    public String getOTP() {
        return oTP;
    }
}

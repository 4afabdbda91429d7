package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to CentersInfo/resendOTP. On Status_code "200" the new OTP replaces the one the app
 * checks the typed OTP against.
 */
public class ResendOtp {

    @SerializedName("Status_code")
    @Expose
    private String Status_code;

    @SerializedName("Status_message")
    @Expose
    private String Status_message;

    /**
     * Plain text: the app compares the typed OTP with it locally.
     */
    @SerializedName("OTP")
    @Expose
    private String OTP;

    public String getStatus_code() {
        return Status_code;
    }

    public void setStatus_code(String Status_code) {
        this.Status_code = Status_code;
    }

    public String getStatus_message() {
        return Status_message;
    }

    public String getOTP() {
        return OTP;
    }
}

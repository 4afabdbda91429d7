package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to CentersInfo/validateOTP. The caller compares Status_code with "200", "201" and
 * "600" as text and shows Status_message.
 */
public class ValidateOtp {

    @SerializedName("Status_code")
    @Expose
    private String Status_code;

    @SerializedName("Status_message")
    @Expose
    private String Status_message;

    public String getStatus_code() {
        return Status_code;
    }

    public void setStatus_code(String Status_code) {
        this.Status_code = Status_code;
    }

    public String getStatus_message() {
        return Status_message;
    }
}

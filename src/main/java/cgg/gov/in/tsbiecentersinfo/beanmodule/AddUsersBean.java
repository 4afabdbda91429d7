package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to CentersInfo/addAddOnUser (adding an add-on user, or resending its OTP). Callers
 * compare Status_code with "200" as text and show Status_message.
 */
public class AddUsersBean {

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

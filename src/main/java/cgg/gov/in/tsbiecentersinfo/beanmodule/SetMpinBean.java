package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to CentersInfo/setMPIN. On Status_code "200" the MPIN from the reply is stored and
 * later compared, as plain text, with the MPIN the user types.
 */
public class SetMpinBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    /**
     * Plain text, not encrypted: the app keeps it in preferences and compares it locally.
     */
    @SerializedName("MPIN")
    @Expose
    private String mpin;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getMpin() {
        return mpin;
    }
}

/*
 * Holds a status code and a status message parsed from JSON under "Status_code" and
 * "Status_Message". Both are strings, so callers compare codes as text, not as numbers.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitBarcodesBean {


    @SerializedName("Status_code")
    @Expose
    private String Status_code;
    @SerializedName("Status_Message")
    @Expose
    private String Status_Message;

    public String getStatus_Message() {
        return Status_Message;
    }

    public void setStatus_Message(String status_Message) {
        Status_Message = status_Message;
    }

    public String getStatus_code() {
        return Status_code;
    }

    public void setStatus_code(String status_code) {
        Status_code = status_code;
    }
}

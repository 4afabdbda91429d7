package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to CentersInfo/viewAddOnUsers?username=&desigcode= as read by the JS mapping screen.
 * Success is Status_message "Success"; Status_code "201" means no users. The users share the
 * item keys of UserInfo (same endpoint).
 */
public class UsersMainBeanForJSMapping {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("User_Info")
    @Expose
    private List<UsersListBeanForJSMapping> userInfo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<UsersListBeanForJSMapping> getUserInfo() {
        return userInfo;
    }
}

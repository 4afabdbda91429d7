package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply type of getaddOnusers (CentersInfo/viewAddOnUsers?username=&desigcode=), as read by the
 * DIEO's users list for mapping. Same keys as UsersMainBeanForJSMapping (same endpoint): success
 * is Status_message "Success"; Status_code "201" means no users.
 */
public class AddOnUsersMainBeanForMapping {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("User_Info")
    @Expose
    private List<AddOnUsersBeanForMapping> userInfo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<AddOnUsersBeanForMapping> getUserInfo() {
        return userInfo;
    }
}

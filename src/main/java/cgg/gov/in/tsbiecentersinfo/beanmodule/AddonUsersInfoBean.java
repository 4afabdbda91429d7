/*
 * Gson fills each field from the key named in its annotation. A key missing from the reply leaves
 * its field null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to CentersInfo/viewAddOnUsers?username=. Status_code "200" lists the users under
 * User_Info; "201" means there are none.
 */
public class AddonUsersInfoBean {

    /**
     * Kept as text, so compare it with "200" or "201" as strings.
     */
    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    /**
     * Null when the reply has no User_Info key, so check for null before iterating.
     */
    @SerializedName("User_Info")
    @Expose
    private List<UserInfo> userInfo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<UserInfo> getUserInfo() {
        return userInfo;
    }
}

package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One add-on user in the CentersInfo/viewAddOnUsers reply: name and mobile number, both shown
 * in the list and searched by the filter, so neither may be null.
 */
public class UserInfo {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobileno")
    @Expose
    private String mobileno;

    public String getName() {
        return name;
    }

    public String getMobileno() {
        return mobileno;
    }
}

/*
 * One entry under User_Info of the add-on users reply, filled by Gson. The name and the mobile
 * number are each null when their key is absent.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnUsersBeanForMapping {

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

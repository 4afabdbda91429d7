/*
 * Holds one designation entry read by Gson from the "desig_id" and "role" keys; both are kept as
 * Strings and stay null if the key is missing.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DesignationBean {

    @SerializedName("desig_id")
    @Expose
    private String desig_id;
    @SerializedName("role")
    @Expose
    private String role;

    public String getDesig_id() {
        return desig_id;
    }

    public void setDesig_id(String desig_id) {
        this.desig_id = desig_id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

}

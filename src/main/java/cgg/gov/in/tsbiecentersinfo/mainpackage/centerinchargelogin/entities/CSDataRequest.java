/*
 * Request body with two Gson-mapped strings, sent under the JSON keys User_Id and centreCode; each
 * setter stores its argument as given.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CSDataRequest {

    @SerializedName("User_Id")
    @Expose
    private String User_Id;

    @SerializedName("centreCode")
    @Expose
    private String centreCode;

    public String getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(String user_Id) {
        // The field User_Id and the parameter user_Id differ only in case, so this assignment
        // writes the field.
        User_Id = user_Id;
    }

    public String getCentreCode() {
        return centreCode;
    }

    public void setCentreCode(String centreCode) {
        this.centreCode = centreCode;
    }
}

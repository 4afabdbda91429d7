/*
 * Carries a single center code, which Gson writes and reads under the key "centerCode" as a
 * one-field JSON object.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectMasterRequest {

    @SerializedName("centerCode")
    @Expose
    private String centerCode;


    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

}

/*
 * One entry of the status master. Gson fills statusCode and description from the reply keys of the
 * same names. The DAO binds id, statusCode and description to the three StatusInfoData columns and
 * reads them back.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Absentiesstatus {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("description")
    @Expose
    private String description;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // The Id column of the StatusInfoData row; not part of the server's reply.
    private int id;

    /**
     * Stays 0 on items parsed from JSON, which the insert turns into NULL.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

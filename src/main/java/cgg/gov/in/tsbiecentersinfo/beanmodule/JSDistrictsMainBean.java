/*
 * Gson fills the three fields from the keys named in their annotations, and a key missing from the
 * reply leaves its field null. Only the status code can be changed after parsing.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply type of getAllDistricts (CollegesMappingInfo/getDistrictsInfo): the districts the JS
 * mapping screen picks from. Success is Status_message "Success".
 */
public class JSDistrictsMainBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    /**
     * Null rather than empty when Districts_Info is absent, so check it before iterating.
     */
    @SerializedName("Districts_Info")
    @Expose
    private List<JSDistrictsBean> districtsInfo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<JSDistrictsBean> getDistrictsInfo() {
        return districtsInfo;
    }
}

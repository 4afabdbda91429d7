/*
 * Wraps a reply made of a status message and the All_Centers_Info array of AllCentersInfo entries.
 * The explicit null initializer means an absent array leaves getAllCentersInfo() returning null,
 * not an empty list, so callers must null-check before iterating.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalCentersBean {

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;
    @SerializedName("All_Centers_Info")
    @Expose
    private List<AllCentersInfo> allCentersInfo = null;

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public List<AllCentersInfo> getAllCentersInfo() {
        return allCentersInfo;
    }

    public void setAllCentersInfo(List<AllCentersInfo> allCentersInfo) {
        this.allCentersInfo = allCentersInfo;
    }

}

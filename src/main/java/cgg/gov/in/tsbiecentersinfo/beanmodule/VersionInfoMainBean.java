package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply type of getVersion (VersionInfo/getVersionsInfo): the app's version entries. The centre
 * dashboard keeps the user manual's address from the first entry.
 */
public class VersionInfoMainBean {

    @SerializedName("Status_code")
    @Expose
    private String statusCode;

    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    @SerializedName("data")
    @Expose
    private List<Version_InfoBean> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<Version_InfoBean> getData() {
        return data;
    }
}

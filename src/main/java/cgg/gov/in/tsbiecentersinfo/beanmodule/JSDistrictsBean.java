package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One district of the getDistrictsInfo reply. Its code is what getClgsMappingInfo takes as
 * dist_code.
 */
public class JSDistrictsBean {

    @SerializedName("dist_code")
    @Expose
    private String distCode;

    @SerializedName("dist_name")
    @Expose
    private String distName;

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }
}

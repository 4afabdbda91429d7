package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One district in the grievance district list. Same keys as RecordDetailCLGDIST; both values are
 * strings.
 */
public class RecordDistrict {
    @SerializedName("DISTRICT_ID")
    @Expose
    private String dISTRICTID;
    @SerializedName("DISTRICT_NAME")
    @Expose
    private String dISTRICTNAME;

    public String getDISTRICTID() {
        return dISTRICTID;
    }

    public String getDISTRICTNAME() {
        return dISTRICTNAME;
    }
}

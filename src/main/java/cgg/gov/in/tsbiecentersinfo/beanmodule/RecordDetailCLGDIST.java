/*
 * Holds a district name, a district ID and a college name as strings, which Gson maps from
 * DISTRICT_NAME, DISTRICT_ID and COLLEGE_NAME. A key missing from the JSON leaves its field null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordDetailCLGDIST {
    @SerializedName("DISTRICT_NAME")
    @Expose
    private String dISTRICTNAME;
    @SerializedName("DISTRICT_ID")
    @Expose
    private String dISTRICTID;
    @SerializedName("COLLEGE_NAME")
    @Expose
    private String cOLLEGENAME;

    public String getCOLLEGENAME() {
        return cOLLEGENAME;
    }

    public void setCOLLEGENAME(String COLLEGENAME) {
        // These setters omit "this." because each parameter differs from its field only in the
        // case of the first letter. Renaming either one to match the other would turn the line
        // into a self-assignment.
        cOLLEGENAME = COLLEGENAME;
    }

    public String getDISTRICTNAME() {
        return dISTRICTNAME;
    }

    public void setDISTRICTNAME(String DISTRICTNAME) {
        dISTRICTNAME = DISTRICTNAME;
    }

    public String getDISTRICTID() {
        return dISTRICTID;
    }

    public void setDISTRICTID(String DISTRICTID) {
        dISTRICTID = DISTRICTID;
    }
}

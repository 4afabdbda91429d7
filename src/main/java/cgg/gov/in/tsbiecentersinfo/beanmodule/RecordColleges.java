/*
 * Holds one college row, its name and code as strings, which Gson reads from the keys COLLEGE_NAME
 * and COLLEGE_CODE. The code is kept as text, so any leading zeros survive, and a key that is
 * absent leaves its field null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordColleges {
    @SerializedName("COLLEGE_NAME")
    @Expose
    private String cOLLEGENAME;
    @SerializedName("COLLEGE_CODE")
    @Expose
    private String cOLLEGECODE;

    public String getCOLLEGECODE() {
        return cOLLEGECODE;
    }

    public void setCOLLEGECODE(String cOLLEGECODE) {
        this.cOLLEGECODE = cOLLEGECODE;
    }

    public String getCOLLEGENAME() {
        return cOLLEGENAME;
    }

    public void setCOLLEGENAME(String cOLLEGENAME) {
        this.cOLLEGENAME = cOLLEGENAME;
    }

}

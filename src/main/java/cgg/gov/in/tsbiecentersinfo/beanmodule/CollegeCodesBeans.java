/*
 * Holds one college code read from the JSON key COLLEGE_CODE and kept as text.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollegeCodesBeans {

    @SerializedName("COLLEGE_CODE")
    @Expose
    private String cOLLEGECODE;

    public String getCOLLEGECODE() {
        return cOLLEGECODE;
    }

    public void setCOLLEGECODE(String cOLLEGECODE) {
        this.cOLLEGECODE = cOLLEGECODE;
    }

}

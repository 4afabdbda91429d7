/*
 * Holds one subcategory row, its name and ID both as strings, which Gson fills from the upper-case
 * JSON keys SUBCATEGORY_NAME and SUBCATEGORY_ID. Gson matches keys by case, and a missing or
 * differently spelled key leaves its field null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Record {
    @SerializedName("SUBCATEGORY_NAME")
    @Expose
    private String sUBCATEGORYNAME;
    @SerializedName("SUBCATEGORY_ID")
    @Expose
    private String sUBCATEGORYID;

    public String getSUBCATEGORYID() {
        return sUBCATEGORYID;
    }

    public void setSUBCATEGORYID(String sUBCATEGORYID) {
        this.sUBCATEGORYID = sUBCATEGORYID;
    }

    public String getSUBCATEGORYNAME() {
        return sUBCATEGORYNAME;
    }

    public void setSUBCATEGORYNAME(String sUBCATEGORYNAME) {
        this.sUBCATEGORYNAME = sUBCATEGORYNAME;
    }
}

/*
 * Holds one mandal row, its ID and name as strings, which Gson fills from the keys MANDAL_ID and
 * MANDAL_NAME. The ID is not parsed as a number, and a key that is absent leaves its field null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordMandal {
    @SerializedName("MANDAL_ID")
    @Expose
    private String mANDALID;
    @SerializedName("MANDAL_NAME")
    @Expose
    private String mANDALNAME;

    public String getMANDALID() {
        return mANDALID;
    }

    public void setMANDALID(String mANDALID) {
        this.mANDALID = mANDALID;
    }

    public String getMANDALNAME() {
        return mANDALNAME;
    }

    public void setMANDALNAME(String mANDALNAME) {
        this.mANDALNAME = mANDALNAME;
    }
}

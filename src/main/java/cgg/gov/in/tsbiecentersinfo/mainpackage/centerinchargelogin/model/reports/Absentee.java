/*
 * One absentee line of a barcode report. Gson fills each of its eight string fields from the key
 * of the same name, and the class offers only getters.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Absentee {

    /**
     * A key missing from the reply leaves its field null.
     */
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("pc")
    @Expose
    private String pc;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("barcode_scan_type")
    @Expose
    private String barcode_scan_type;
    /**
     * Kept as text even when the server sends a number, because Gson reads a JSON number into a
     * String field as its digits, so 5 becomes "5".
     */
    @SerializedName("status_code")
    @Expose
    private String status_code;

    public String getRollno() {
        return rollno;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSubject() {
        return subject;
    }

    public String getPc() {
        return pc;
    }

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getBarcode_scan_type() {
        return barcode_scan_type;
    }

    public String getStatus_code() {
        return status_code;
    }
}

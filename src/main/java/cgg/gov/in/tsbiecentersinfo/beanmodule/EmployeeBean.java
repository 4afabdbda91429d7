/*
 * Gson response holding a status string and a list of RecordDetail entries read from
 * "recordDetails". Each entry has an employee name, mobile number and employee id kept as Strings.
 * Missing keys, including the list, leave fields null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("recordDetails")
    @Expose
    private List<RecordDetail> recordDetails = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RecordDetail> getRecordDetails() {
        return recordDetails;
    }

    public void setRecordDetails(List<RecordDetail> recordDetails) {
        this.recordDetails = recordDetails;
    }

    /**
     * A non-static inner class, so creating one directly needs an EmployeeBean instance, as in
     * bean.new RecordDetail().
     */
    public class RecordDetail {

        @SerializedName("EMPLOYEE_NAME")
        @Expose
        private String eMPLOYEENAME;
        /**
         * Kept as a String, so when the JSON sends it as a string, leading zeros or a "+" prefix
         * stay unchanged.
         */
        @SerializedName("MOBILE_NUMBER")
        @Expose
        private String mOBILENUMBER;
        @SerializedName("EMPLOYEE_ID")
        @Expose
        private String eMPLOYEEID;

        public String getEMPLOYEENAME() {
            return eMPLOYEENAME;
        }

        public void setEMPLOYEENAME(String eMPLOYEENAME) {
            this.eMPLOYEENAME = eMPLOYEENAME;
        }

        public String getMOBILENUMBER() {
            return mOBILENUMBER;
        }

        public void setMOBILENUMBER(String mOBILENUMBER) {
            this.mOBILENUMBER = mOBILENUMBER;
        }

        public String getEMPLOYEEID() {
            return eMPLOYEEID;
        }

        public void setEMPLOYEEID(String eMPLOYEEID) {
            this.eMPLOYEEID = eMPLOYEEID;
        }

    }

}

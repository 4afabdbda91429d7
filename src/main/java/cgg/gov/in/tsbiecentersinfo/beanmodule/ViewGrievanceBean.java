/*
 * Models a grievance-list reply read from JSON: a status string and a recordDetails array whose
 * elements become RecordDetail objects. Each RecordDetail holds one grievance as plain strings
 * taken from the upper-case JSON keys: its id, category and subcategory ids and names, status id
 * and name, raised date and mobile number. The getters and setters only store and return values,
 * so any key absent from the JSON stays null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewGrievanceBean {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no recordDetails key, because an absent array is not turned
     * into an empty list. Callers should check for null before looping.
     */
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
     * A non-static inner class, so every instance is tied to an enclosing ViewGrievanceBean. Code
     * that creates one by hand needs an outer instance, as in bean.new RecordDetail().
     */
    public class RecordDetail {

        @SerializedName("GRIEVANCEID")
        @Expose
        private String gRIEVANCEID;
        @SerializedName("CATEGORYID")
        @Expose
        private String cATEGORYID;
        @SerializedName("CATEGORYNAME")
        @Expose
        private String cATEGORYNAME;
        @SerializedName("SUBCATEGORYID")
        @Expose
        private String sUBCATEGORYID;
        @SerializedName("SUBCATEGORYNAME")
        @Expose
        private String sUBCATEGORYNAME;
        @SerializedName("STATUSID")
        @Expose
        private String sTATUSID;
        @SerializedName("STATUSNAME")
        @Expose
        private String sTATUSNAME;
        /**
         * The raised date is kept as the raw text from the server and is never parsed here. Any
         * date comparison, sorting or formatting is left to callers.
         */
        @SerializedName("RAISEDDATE")
        @Expose
        private String rAISEDDATE;
        @SerializedName("MOBILENUMBER")
        @Expose
        private String mOBILENUMBER;

        public String getGRIEVANCEID() {
            return gRIEVANCEID;
        }

        public void setGRIEVANCEID(String gRIEVANCEID) {
            this.gRIEVANCEID = gRIEVANCEID;
        }

        public String getCATEGORYID() {
            return cATEGORYID;
        }

        public void setCATEGORYID(String cATEGORYID) {
            this.cATEGORYID = cATEGORYID;
        }

        public String getCATEGORYNAME() {
            return cATEGORYNAME;
        }

        public void setCATEGORYNAME(String cATEGORYNAME) {
            this.cATEGORYNAME = cATEGORYNAME;
        }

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

        public String getSTATUSID() {
            return sTATUSID;
        }

        public void setSTATUSID(String sTATUSID) {
            this.sTATUSID = sTATUSID;
        }

        public String getSTATUSNAME() {
            return sTATUSNAME;
        }

        public void setSTATUSNAME(String sTATUSNAME) {
            this.sTATUSNAME = sTATUSNAME;
        }

        public String getRAISEDDATE() {
            return rAISEDDATE;
        }

        public void setRAISEDDATE(String rAISEDDATE) {
            this.rAISEDDATE = rAISEDDATE;
        }

        public String getMOBILENUMBER() {
            return mOBILENUMBER;
        }

        public void setMOBILENUMBER(String mOBILENUMBER) {
            this.mOBILENUMBER = mOBILENUMBER;
        }

    }

}

/*
 * Gson response wrapper holding a status, a tag and a list of ROW entries read from the "ROW" key.
 * Each ROW carries a category id, category name, image URL and two ordering values, all as
 * Strings. The list stays null if the key is missing.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicGrievanceBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("ROW")
    @Expose
    private List<ROW> rOW = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ROW> getROW() {
        return rOW;
    }

    public void setROW(List<ROW> rOW) {
        this.rOW = rOW;
    }

    /**
     * ROW is a non-static inner class, so creating one with new needs an enclosing
     * DynamicGrievanceBean, as in outer.new ROW().
     */
    public class ROW {

        @SerializedName("CATEGORY_ID")
        @Expose
        private String cATEGORYID;
        @SerializedName("CATEGORY_NAME")
        @Expose
        private String cATEGORYNAME;
        @SerializedName("IMAGE_URL")
        @Expose
        private String iMAGEURL;
        /**
         * "ORDER" and "ROWORDER" are separate keys, both kept as Strings, so sorting on them as
         * text puts "10" before "9" unless they are first parsed to numbers.
         */
        @SerializedName("ORDER")
        @Expose
        private String oRDER;
        @SerializedName("ROWORDER")
        @Expose
        private String rOWORDER;

        public String getROWORDER() {
            return rOWORDER;
        }

        public void setROWORDER(String rOWORDER) {
            this.rOWORDER = rOWORDER;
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

        public String getIMAGEURL() {
            return iMAGEURL;
        }

        public void setIMAGEURL(String iMAGEURL) {
            this.iMAGEURL = iMAGEURL;
        }

        public String getORDER() {
            return oRDER;
        }

        public void setORDER(String oRDER) {
            this.oRDER = oRDER;
        }

    }

}

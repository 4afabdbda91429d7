/*
 * Wraps a mapping response: a status code, a status message and the list of college entries under
 * the key Mapping_Collegs_Info, all mapped by Gson through @SerializedName. The list starts as
 * null and stays null when that key is absent, so callers must check it before iterating. The
 * getter returns the stored list itself, so changes made through it alter this object.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MappingDieoClgsMainBean {

	  @SerializedName("Status_code")
	    @Expose
	    private String statusCode;
	    @SerializedName("Status_message")
	    @Expose
	    private String statusMessage;
	    @SerializedName("Mapping_Collegs_Info")
	    @Expose
	    private List<MappingDieoClgsBean> mappingCollegsInfo = null;

	    public String getStatusMessage() {
	        return statusMessage;
	    }

	    public void setStatusMessage(String statusMessage) {
	        this.statusMessage = statusMessage;
	    }

	    public List<MappingDieoClgsBean> getMappingCollegsInfo() {
	        return mappingCollegsInfo;
	    }

	    public void setMappingCollegsInfo(List<MappingDieoClgsBean> mappingCollegsInfo) {
	        this.mappingCollegsInfo = mappingCollegsInfo;
	    }

	    public String getStatusCode() {
	        return statusCode;
	    }

	    public void setStatusCode(String statusCode) {
	        this.statusCode = statusCode;
	    }
	
}

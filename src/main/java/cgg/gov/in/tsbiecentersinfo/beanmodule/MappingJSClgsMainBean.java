/*
 * Wraps a mapping response: a status code, a status message and a list of MappingJSClgsBean
 * entries, which Gson reads from the keys Status_code, Status_message and Mapping_Collegs_Info.
 * The list is null until set or parsed, and it stays null when that key is missing. The getter
 * hands back the stored list, not a copy.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MappingJSClgsMainBean {

	 @SerializedName("Status_code")
	    @Expose
	    private String statusCode;
	    @SerializedName("Status_message")
	    @Expose
	    private String statusMessage;
	    @SerializedName("Mapping_Collegs_Info")
	    @Expose
	    private List<MappingJSClgsBean> mappingCollegsInfo = null;

	    public String getStatusMessage() {
	        return statusMessage;
	    }

	    public void setStatusMessage(String statusMessage) {
	        this.statusMessage = statusMessage;
	    }

	    public List<MappingJSClgsBean> getMappingCollegsInfo() {
	        return mappingCollegsInfo;
	    }

	    public void setMappingCollegsInfo(List<MappingJSClgsBean> mappingCollegsInfo) {
	        this.mappingCollegsInfo = mappingCollegsInfo;
	    }

	    public String getStatusCode() {
	        return statusCode;
	    }

	    public void setStatusCode(String statusCode) {
	        this.statusCode = statusCode;
	    }
	
}

/*
 * Represents one college entry in a mapping response, read by Gson from snake_case JSON keys such
 * as clg_id and college_name given in @SerializedName. It has the same Java fields and accessors
 * as MappingDieoClgsBean, but its key strings differ, so each class parses only payloads spelled
 * its own way.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MappingJSClgsBean {

	 @SerializedName("mapping_user_name")
	    @Expose
	    private String mappingUserName;
	    @SerializedName("mapping_user_mobile_no")
	    @Expose
	    private String mappingUserMobileNo;
	    /**
	     * clgId is an Integer, so a missing clg_id leaves it null. Unboxing that null to int would
	     * throw a NullPointerException.
	     */
	    @SerializedName("clg_id")
	    @Expose
	    private Integer clgId;
	    @SerializedName("clg_address")
	    @Expose
	    private String clgAddress;
	    @SerializedName("college_code")
	    @Expose
	    private String collegeCode;
	    @SerializedName("clg_type")
	    @Expose
	    private String clgType;
	    @SerializedName("college_name")
	    @Expose
	    private String collegeName;
	    /**
	     * mapping_flag arrives as text and is stored unchanged. Callers compare its string value;
	     * there is no boolean form.
	     */
	    @SerializedName("mapping_flag")
	    @Expose
	    private String mappingFlag;
	    
	    private boolean chechAnswer;

		public boolean isChechAnswer() {
			return chechAnswer;
		}

		public void setChechAnswer(boolean chechAnswer) {
			this.chechAnswer = chechAnswer;
		}

		public String getMappingFlag() {
			return mappingFlag;
		}

		public void setMappingFlag(String mappingFlag) {
			this.mappingFlag = mappingFlag;
		}

		public String getMappingUserMobileNo() {
			return mappingUserMobileNo;
		}

		public void setMappingUserMobileNo(String mappingUserMobileNo) {
			this.mappingUserMobileNo = mappingUserMobileNo;
		}

		public Integer getClgId() {
			return clgId;
		}

		public void setClgId(Integer clgId) {
			this.clgId = clgId;
		}

		public String getMappingUserName() {
			return mappingUserName;
		}

		public void setMappingUserName(String mappingUserName) {
			this.mappingUserName = mappingUserName;
		}

		public String getClgAddress() {
			return clgAddress;
		}

		public void setClgAddress(String clgAddress) {
			this.clgAddress = clgAddress;
		}

		public String getCollegeCode() {
			return collegeCode;
		}

		public void setCollegeCode(String collegeCode) {
			this.collegeCode = collegeCode;
		}

		public String getClgType() {
			return clgType;
		}

		public void setClgType(String clgType) {
			this.clgType = clgType;
		}

		public String getCollegeName() {
			return collegeName;
		}

		public void setCollegeName(String collegeName) {
			this.collegeName = collegeName;
		}
	    
	    
}

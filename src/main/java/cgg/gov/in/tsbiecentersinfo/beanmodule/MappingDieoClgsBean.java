/*
 * Represents one college entry in a mapping response. Gson fills it from the JSON keys given in
 * @SerializedName rather than from the Java field names. Every mapped field also carries @Expose,
 * so it stays included when Gson is set to honour only exposed fields.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MappingDieoClgsBean {

	    @SerializedName("MappingUserName")
	    @Expose
	    private String mappingUserName;
	    /**
	     * This JSON key contains a space and must match the server's text exactly. If the string
	     * differs, Gson just leaves mappingUserMobileNo null and reports no error.
	     */
	    @SerializedName("mappinguser_mobile no")
	    @Expose
	    private String mappingUserMobileNo;
	    /**
	     * clgId is an Integer rather than an int. A missing CollegeId therefore stays null, and
	     * unboxing that null to int would throw a NullPointerException.
	     */
	    @SerializedName("CollegeId")
	    @Expose
	    private Integer clgId;
	    @SerializedName("CollegeAddress")
	    @Expose
	    private String clgAddress;
	    @SerializedName("collegeCode")
	    @Expose
	    private String collegeCode;
	    @SerializedName("CollegeType")
	    @Expose
	    private String clgType;
	    @SerializedName("collegeName")
	    @Expose
	    private String collegeName;
	    /**
	     * mappingFlag is kept as text, so any check against it is a string comparison made by the
	     * caller.
	     */
	    @SerializedName("MappingFlag")
	    @Expose
	    private String mappingFlag;
	    
	    private boolean chechAnswer;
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
		public boolean isChechAnswer() {
			return chechAnswer;
		}
		public void setChechAnswer(boolean chechAnswer) {
			this.chechAnswer = chechAnswer;
		}
	    
	    
}

/*
 * Holds the result of a login check as plain strings, each read and written through a getter and
 * setter that do no checking or conversion. The fields are package-private, so other classes in
 * the same package can read or set them directly without going through the accessors. Nothing in
 * the class fills a field itself, so every value stays null until a setter or a direct assignment
 * sets it.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

public class IsLoginExistsBean {
	/**
	 * Status_code and Status_message sit beside the designation fields. The class never checks or
	 * combines them, so what each status value means is up to the caller.
	 */
	String Desig_Id;
	String Desig_Name;
	String Status_code;
	String Status_message;
	
	String Name;
	String Designation;
	String RoleId;
	
	/**
	 * Every value is stored as a String, including counts and flags such as ScanCount,
	 * Master_Update_Flag and OTP_Validated. Callers must parse the numbers or compare the flag
	 * text themselves, and must treat null as "never set".
	 */
	String TokenId;
	String MobileNo;
	String DistrictId;
	String DistrictName;
	String MPIN;
	String ScanCount;
	String Master_Update_Flag;
	String last_logged_device_id;
	String OTP;
	String CenterCode;
	
	String OTP_Validated;
	
	String ServiceType;

	/**
	 * There are no serialization annotations on this class, so a mapper that works from field
	 * names, such as Gson by default, would use keys spelled exactly like these fields. Renaming a
	 * field would then change its key.
	 */
	public String getServiceType() {
		return ServiceType;
	}

	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
	}

	public String getOTP_Validated() {
		return OTP_Validated;
	}

	public void setOTP_Validated(String oTP_Validated) {
		OTP_Validated = oTP_Validated;
	}

	public String getCenterCode() {
		return CenterCode;
	}

	public void setCenterCode(String centerCode) {
		CenterCode = centerCode;
	}

	public String getDesig_Id() {
		return Desig_Id;
	}

	public void setDesig_Id(String desig_Id) {
		Desig_Id = desig_Id;
	}

	public String getDesig_Name() {
		return Desig_Name;
	}

	public void setDesig_Name(String desig_Name) {
		Desig_Name = desig_Name;
	}

	public String getStatus_code() {
		return Status_code;
	}

	public void setStatus_code(String status_code) {
		Status_code = status_code;
	}

	public String getStatus_message() {
		return Status_message;
	}

	public void setStatus_message(String status_message) {
		Status_message = status_message;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getDesignation() {
		return Designation;
	}

	public void setDesignation(String designation) {
		Designation = designation;
	}

	public String getRoleId() {
		return RoleId;
	}

	public void setRoleId(String roleId) {
		RoleId = roleId;
	}

	public String getMobileNo() {
		return MobileNo;
	}

	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}

	public String getDistrictId() {
		return DistrictId;
	}

	public void setDistrictId(String districtId) {
		DistrictId = districtId;
	}

	public String getDistrictName() {
		return DistrictName;
	}

	public void setDistrictName(String districtName) {
		DistrictName = districtName;
	}

	public String getMPIN() {
		return MPIN;
	}

	public void setMPIN(String mPIN) {
		MPIN = mPIN;
	}

	public String getScanCount() {
		return ScanCount;
	}

	public void setScanCount(String scanCount) {
		ScanCount = scanCount;
	}

	public String getMaster_Update_Flag() {
		return Master_Update_Flag;
	}

	public void setMaster_Update_Flag(String master_Update_Flag) {
		Master_Update_Flag = master_Update_Flag;
	}

	public String getLast_logged_device_id() {
		return last_logged_device_id;
	}

	/**
	 * This setter alone needs "this." because its parameter has exactly the field's name. Without
	 * it the assignment would write the parameter to itself and leave the field null.
	 */
	public void setLast_logged_device_id(String last_logged_device_id) {
		this.last_logged_device_id = last_logged_device_id;
	}

	public String getOTP() {
		return OTP;
	}

	public void setOTP(String oTP) {
		OTP = oTP;
	}

	public String getTokenId() {
		return TokenId;
	}

	public void setTokenId(String tokenId) {
		TokenId = tokenId;
	}	
	
}

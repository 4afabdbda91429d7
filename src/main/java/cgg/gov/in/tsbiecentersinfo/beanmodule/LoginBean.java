/*
 * Holds five text fields for an employee (name, role, and the PHC, mandal and district names)
 * behind getters and setters that do no checking. MANDAL_NAME and DISTRICT_NAME are declared after
 * their accessors, which Java allows because field order does not affect access.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

public class LoginBean {

	
	String EMPLOYEE_NAME;
	String EMP_ROLE;
	String PHC_NAME;
	public String getEMPLOYEE_NAME() {
		return EMPLOYEE_NAME;
	}
	public void setEMPLOYEE_NAME(String eMPLOYEE_NAME) {
		EMPLOYEE_NAME = eMPLOYEE_NAME;
	}
	public String getEMP_ROLE() {
		return EMP_ROLE;
	}
	public void setEMP_ROLE(String eMP_ROLE) {
		EMP_ROLE = eMP_ROLE;
	}
	public String getPHC_NAME() {
		return PHC_NAME;
	}
	public void setPHC_NAME(String pHC_NAME) {
		PHC_NAME = pHC_NAME;
	}
	public String getMANDAL_NAME() {
		return MANDAL_NAME;
	}
	public void setMANDAL_NAME(String mANDAL_NAME) {
		MANDAL_NAME = mANDAL_NAME;
	}
	public String getDISTRICT_NAME() {
		return DISTRICT_NAME;
	}
	public void setDISTRICT_NAME(String dISTRICT_NAME) {
		DISTRICT_NAME = dISTRICT_NAME;
	}
	String MANDAL_NAME;
	String DISTRICT_NAME;
	
}

/*
 * Holds a registration status and a mobile number as plain strings behind getters and setters.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

public class RegistrationBean {
	String STATUS;
	String MNO;
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getMNO() {
		return MNO;
	}
	public void setMNO(String mNO) {
		MNO = mNO;
	}
}

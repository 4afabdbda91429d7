/*
 * Holds a question's text and, in current, the index of the chosen answer. current starts at NONE
 * (1000) and can be set to one of the ANSWER_*_SELECTED values 0 to 3.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

public class Model {
    public String question;
    String SERIAL_ID;
    String QUESTIONS;
    public int current = NONE;

    public static final int NONE = 1000;

    public static final int ANSWER_ONE_SELECTED = 0;
    public static final int ANSWER_TWO_SELECTED = 1;
    public static final int ANSWER_THREE_SELECTED = 2;
    public static final int ANSWER_FOUR_SELECTED = 3;

    /**
     * Only question is set here. SERIAL_ID and QUESTIONS are separate fields that stay null until
     * their setters run.
     */
    public Model(String question){
        this.question = question;
    }
	public String getSERIAL_ID() {
		return SERIAL_ID;
	}
	public void setSERIAL_ID(String sERIAL_ID) {
		SERIAL_ID = sERIAL_ID;
	}
	public String getQUESTIONS() {
		return QUESTIONS;
	}
	public void setQUESTIONS(String qUESTIONS) {
		QUESTIONS = qUESTIONS;
	}

}

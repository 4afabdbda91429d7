/*
 * Holds per-date, per-session state for a centre: centre code, exam session, date, role id and an
 * editable switch. It also keeps local and server status strings and four completion flags, for
 * not-offered, blank-barcode, malpractice and absentee entries. All fields sit behind plain
 * getters and setters with no Gson annotations and no logic. Any rule that links the statuses or
 * flags is applied by the callers.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

public class DateSubjectsEntity {

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    private String centerCode;
    public String getExamSession() {
        return examSession;
    }

    public void setExamSession(String examSession) {
        this.examSession = examSession;
    }

    private String examSession;
    private  int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * A primitive boolean, so a new object is not editable until setEditable(true) is called.
     */
    private boolean editable;



    public String getLocal_status() {
        return local_status;
    }

    public void setLocal_status(String local_status) {
        this.local_status = local_status;
    }

    public String getServer_status() {
        return server_status;
    }

    public void setServer_status(String server_status) {
        this.server_status = server_status;
    }

    /**
     * Local and server status are kept as separate strings; nothing here compares them or copies
     * one into the other.
     */
    private String local_status;
    private String server_status;

    public String getNotOffered_completed_flag() {
        return notOffered_completed_flag;
    }

    public void setNotOffered_completed_flag(String notOffered_completed_flag) {
        this.notOffered_completed_flag = notOffered_completed_flag;
    }

    public String getBlankbarcode_completed_flag() {
        return blankbarcode_completed_flag;
    }

    public void setBlankbarcode_completed_flag(String blankbarcode_completed_flag) {
        this.blankbarcode_completed_flag = blankbarcode_completed_flag;
    }

    public String getMalpractice_completed_flag() {
        return malpractice_completed_flag;
    }

    public void setMalpractice_completed_flag(String malpractice_completed_flag) {
        this.malpractice_completed_flag = malpractice_completed_flag;
    }

    public String getAbsenties_completed_flag() {
        return absenties_completed_flag;
    }

    public void setAbsenties_completed_flag(String absenties_completed_flag) {
        this.absenties_completed_flag = absenties_completed_flag;
    }

    /**
     * The four completion flags are Strings, not booleans, and start as null, so callers must
     * handle null as well as whatever text they store.
     */
    private String notOffered_completed_flag;
    private String blankbarcode_completed_flag;
    private String malpractice_completed_flag;
    private String absenties_completed_flag;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String date;
    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    private String roleId;

}

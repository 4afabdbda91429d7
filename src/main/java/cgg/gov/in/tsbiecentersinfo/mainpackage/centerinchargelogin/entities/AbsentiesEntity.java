package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

/**
 * One row of the AbsentiesDetails table: an absent candidate recorded for an exam date. Each
 * field has the name of its column, and id is the Id column. absbarcode holds the scanned barcode,
 * status is 'N' until the date is forwarded and 'Y' after.
 */
public class AbsentiesEntity {
    private int id;
    private String rollno;
    private String pc;
    private String centre_code;
    private String date;
    private String subject;
    private String status;
    private String absbarcode;
    private String mappedSubject;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getCentre_code() {
        return centre_code;
    }

    public void setCentre_code(String centre_code) {
        this.centre_code = centre_code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAbsbarcode() {
        return absbarcode;
    }

    public void setAbsbarcode(String absbarcode) {
        this.absbarcode = absbarcode;
    }

    public String getMappedSubject() {
        return mappedSubject;
    }

    public void setMappedSubject(String mappedSubject) {
        this.mappedSubject = mappedSubject;
    }
}

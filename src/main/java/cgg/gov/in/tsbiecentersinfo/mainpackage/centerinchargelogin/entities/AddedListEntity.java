package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

/**
 * One row of the AddedList table. Each field has the name of its column; id is the Id column.
 */
public class AddedListEntity {
    private int id;
    private String pc;
    private String cname;
    private String subject_name;
    private String rollno;
    private String date;
    private String status;
    private String stream;
    private String course_code;
    private String isPresent;
    private String isCompleted;

    public int getId() {
        return id;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getCourse_code() {
        return course_code;
    }

    public void setCourse_code(String course_code) {
        this.course_code = course_code;
    }

    public String getIsPresent() {
        return isPresent;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    // The DAO reads every column back into the row, so the key, stream and presence have setters
    // and a getter beside those above.
    public void setId(int id) {
        this.id = id;
    }

    public String getStream() {
        return stream;
    }

    public void setIsPresent(String isPresent) {
        this.isPresent = isPresent;
    }
}

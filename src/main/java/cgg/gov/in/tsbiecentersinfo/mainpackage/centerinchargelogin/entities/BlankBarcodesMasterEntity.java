/*
 * Holds a blank-barcode master row behind getters and setters, with an id, hno, subject, barcode,
 * roll number, status, date and centre code. Only rollno, status, date and centre_code carry Gson
 * @SerializedName and @Expose. The other fields are keyed by their own names, so their JSON keys
 * keep the capitals in BlankBarcode and Subject. A Gson built to exclude fields without @Expose
 * would skip those fields.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlankBarcodesMasterEntity {
    private  int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHno() {
        return hno;
    }

    public void setHno(String hno) {
        this.hno = hno;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        // The field is capitalised and the parameter is not, so the bare name refers to the field
        // and needs no this.
        Subject = subject;
    }

    public String getBlankBarcode() {
        return BlankBarcode;
    }

    public void setBlankBarcode(String blankBarcode) {
        BlankBarcode = blankBarcode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }



    public String getCentre_code() {
        return centre_code;
    }

    public void setCentre_code(String centre_code) {
        this.centre_code = centre_code;
    }

    @SerializedName("rollno")
     @Expose
    private String rollno;

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    private String BlankBarcode;
    String hno;
    String Subject;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("centre_code")
    @Expose
    private String centre_code;

}

package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

/**
 * One row of the preview sheet shown before a date is forwarded: the barcode, hall ticket and
 * subject of a recorded candidate, and for blank barcodes the barcode status.
 */
public class SubmitPreviewModel {
    private String barcode;
    private String htno;
    private String subject;
    private String status;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getHtno() {
        return htno;
    }

    public void setHtno(String htno) {
        this.htno = htno;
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
}

/*
 * Holds one exam date with its pending and total counts, as a plain mutable holder with no JSON or
 * Parcel binding.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model;

public class ExamDatesModel {
    private  String date;
    /**
     * Both counts are primitives, so they read as 0 until set and are never null.
     */
    private  int pendingCnt,totalCnt;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPendingCnt() {
        return pendingCnt;
    }

    public void setPendingCnt(int pendingCnt) {
        this.pendingCnt = pendingCnt;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }
}

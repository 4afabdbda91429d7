package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.ui.activities;

/**
 * The pc and Id columns of one PendingListDetails row, read by CSInfoDao.getPC for a hall ticket of
 * the added list.
 */
public class AddedCSData {
    private int id;
    private String pc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }
}

/*
 * Holds one district's count of centers still to be updated, its count of updated centers and the
 * district name. There are no Gson annotations, so values come through the setters, and the counts
 * start at 0.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

public class AllCentersReport {

    private int tobeupdatedCount;
    private int updatedCount;
    private String DistName;

    public int getTobeupdatedCount() {
        return tobeupdatedCount;
    }

    public void setTobeupdatedCount(int tobeupdatedCount) {
        this.tobeupdatedCount = tobeupdatedCount;
    }

    public int getUpdatedCount() {
        return updatedCount;
    }

    public void setUpdatedCount(int updatedCount) {
        this.updatedCount = updatedCount;
    }

    public String getDistName() {
        return DistName;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }
}

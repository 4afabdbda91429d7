/*
 * Carries app version details read from JSON: academic year, an active flag, app type, version
 * number, title and user-manual path. Each is exposed through a plain getter and setter with no
 * checks.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version_InfoBean {

    @SerializedName("academic_year")
    @Expose
    private String academicYear;

    /**
     * An Integer rather than a boolean, so the numeric flag is kept exactly as sent and stays null
     * when isactive is absent. Unboxing it to an int without a null check throws.
     */
    @SerializedName("isactive")
    @Expose
    private Integer isactive;

    @SerializedName("apptype")
    @Expose
    private String apptype;

    @SerializedName("version_number")
    @Expose
    private String versionNumber;

    @SerializedName("title")
    @Expose
    private String title;

    public String getUsermanual_path() {
        return usermanual_path;
    }

    public void setUsermanual_path(String usermanual_path) {
        this.usermanual_path = usermanual_path;
    }

    /**
     * Declared below its accessors. Java lets methods use a field declared later in the class, and
     * Gson still fills it from the usermanual_path key.
     */
    @SerializedName("usermanual_path")
    @Expose
    private String usermanual_path;

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public Integer getIsactive() {
        return isactive;
    }

    public void setIsactive(Integer isactive) {
        this.isactive = isactive;
    }

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

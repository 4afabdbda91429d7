/*
 * Holds one room-accommodation record for a college and academic year, plus the list of image
 * entries for those rooms, as Gson reads it from JSON. Each @SerializedName key decides which JSON
 * field fills which member. The getters and setters only store and return values, with no checks
 * or defaults, so any key missing from the JSON leaves its field null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomsInfoNew {

    @SerializedName("college_id")
    @Expose
    private String collegeId;

    @SerializedName("academic_year")
    @Expose
    private String academicYear;

    @SerializedName("college_code")
    @Expose
    private String collegeCode;

    @SerializedName("accommodation")
    @Expose
    private String accommodation;

    @SerializedName("img_cat_id")
    @Expose
    private String imgCatId;

    @SerializedName("form_id")
    @Expose
    private String formId;

    /**
     * This is a boxed Integer, not an int, so a missing or null no_of_rooms stays null. Code that
     * unboxes getNoOfRooms() into an int must check for null first, or it throws
     * NullPointerException.
     */
    @SerializedName("no_of_rooms")
    @Expose
    private Integer noOfRooms;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept as a String rather than a boolean, so whatever text the server sends under
     * is_additional comes back unchanged and callers compare that raw value.
     */
    @SerializedName("is_additional")
    @Expose
    private String is_additional;

    public String getIs_additional() {
        return is_additional;
    }

    public void setIs_additional(String is_additional) {
        this.is_additional = is_additional;
    }

    /**
     * Filled from the nested Room_Images_Info JSON array, with one RoomImagesInfoBeanNew per
     * element. The setter keeps the caller's list reference itself, so later changes to that list
     * show through the getter.
     */
    @SerializedName("Room_Images_Info")
    @Expose
    private List<RoomImagesInfoBeanNew> roomImagesInfo;


    public List<RoomImagesInfoBeanNew> getRoomImagesInfo() {
        return roomImagesInfo;
    }

    public void setRoomImagesInfo(List<RoomImagesInfoBeanNew> roomImagesInfo) {
        this.roomImagesInfo = roomImagesInfo;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getImgCatId() {
        return imgCatId;
    }

    public void setImgCatId(String imgCatId) {
        this.imgCatId = imgCatId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public Integer getNoOfRooms() {
        return noOfRooms;
    }

    public void setNoOfRooms(Integer noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

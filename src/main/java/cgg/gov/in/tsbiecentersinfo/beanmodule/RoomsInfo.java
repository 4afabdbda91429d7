/*
 * Room details for one form and academic year. Gson maps the snake-case keys and the
 * Room_Images_Info array of RoomImagesInfoBean onto fields that only have getters, so the values
 * are read but never changed after parsing.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomsInfo {

    @SerializedName("academic_year")
    @Expose
    private String academicYear;
    @SerializedName("accommodation")
    @Expose
    private String accommodation;
    @SerializedName("img_cat_id")
    @Expose
    private String imgCatId;
    /**
     * This is a boxed Integer, as is noOfRooms. An absent or JSON-null key yields null, and
     * unboxing that into an int throws NullPointerException.
     */
    @SerializedName("form_id")
    @Expose
    private Integer formId;
    @SerializedName("no_of_rooms")
    @Expose
    private Integer noOfRooms;
    @SerializedName("Room_Images_Info")
    @Expose
    private List<RoomImagesInfoBean> roomImagesInfo;

    public String getAcademicYear() {
        return academicYear;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public String getImgCatId() {
        return imgCatId;
    }

    public Integer getFormId() {
        return formId;
    }

    public Integer getNoOfRooms() {
        return noOfRooms;
    }

    public List<RoomImagesInfoBean> getRoomImagesInfo() {
        return roomImagesInfo;
    }
}

/*
 * Holds a smaller college record read by Gson: address, code, name, an id and a list of
 * RoomsInfoNew entries from "Rooms_Info". Accessors pass values straight through, and missing keys
 * leave their fields null.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollegeInfoNew {

    @SerializedName("clg_address")
    @Expose
    private String clgAddress;
    /**
     * Read from the plain "id" key, while CollegeInfo reads its id from "clg_id", so the same JSON
     * does not fill both classes' ids alike.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("college_code")
    @Expose
    private String collegeCode;
    @SerializedName("college_name")
    @Expose
    private String collegeName;
    @SerializedName("Rooms_Info")
    @Expose
    private List<RoomsInfoNew> roomsInfo = null;

    public List<RoomsInfoNew> getRoomsInfo() {
        return roomsInfo;
    }

    public void setRoomsInfo(List<RoomsInfoNew> roomsInfo) {
        this.roomsInfo = roomsInfo;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClgAddress() {
        return clgAddress;
    }

    public void setClgAddress(String clgAddress) {
        this.clgAddress = clgAddress;
    }

}

/*
 * Holds one college record read by Gson from JSON. Each field is filled from the key named in its
 * @SerializedName, and the "Rooms_Info" array becomes a list of RoomsInfo entries. Getters and
 * setters pass values through with no checks, so any key missing from the JSON leaves its field
 * null, including the Integer id and the list. Field names mix camel case and underscores, and the
 * accessor names copy them exactly.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollegeInfo {

    @SerializedName("clg_address")
    @Expose
    private String clgAddress;
    /**
     * A boxed Integer, so a missing "clg_id" reads as null rather than 0, and unboxing it into an
     * int without a null check throws NullPointerException. A non-numeric value under this key
     * makes Gson fail the whole parse.
     */
    @SerializedName("clg_id")
    @Expose
    private Integer clgId;
    @SerializedName("college_code")
    @Expose
    private String collegeCode;
    @SerializedName("college_name")
    @Expose
    private String collegeName;

    @SerializedName("college_photo")
    @Expose
    private String college_photo;

    @SerializedName("inspected_date")
    @Expose
    private String inspected_date;

    @SerializedName("mblapp_user_name")
    @Expose
    private String mblapp_user_name;

    @SerializedName("status_flag")
    @Expose
    private String status_flag;
    @SerializedName("is_inspected")
    @Expose
    private String isInspected;
    @SerializedName("pin_code")
    @Expose
    private String pinCode;
    /**
     * The key is the literal "renewalFlag" in camel case, while renewalFlagId uses
     * "renewalFlag_id". JSON keys match case-sensitively, so editing either string changes which
     * value lands in which field.
     */
    @SerializedName("renewalFlag")
    @Expose
    private String renewalFlag;
    @SerializedName("renewalFlag_id")
    @Expose
    private String renewalFlagId;
    @SerializedName("renewal_type")
    @Expose
    private String renewal_type;

    /**
     * Starts as null, not an empty list, and stays null when the response has no "Rooms_Info" key,
     * so code looping over getRoomsInfo() must check for null first. The capitalised key must
     * match exactly.
     */
    @SerializedName("Rooms_Info")
    @Expose
    private List<RoomsInfo> roomsInfo = null;

    public String getCollege_photo() {
        return college_photo;
    }

    public void setCollege_photo(String college_photo) {
        this.college_photo = college_photo;
    }

    public String getRenewal_type() {
        return renewal_type;
    }

    public void setRenewal_type(String renewal_type) {
        this.renewal_type = renewal_type;
    }

    public String getInspected_date() {
        return inspected_date;
    }

    public void setInspected_date(String inspected_date) {
        this.inspected_date = inspected_date;
    }

    public String getMblapp_user_name() {
        return mblapp_user_name;
    }

    public void setMblapp_user_name(String mblapp_user_name) {
        this.mblapp_user_name = mblapp_user_name;
    }

    public String getStatus_flag() {
        return status_flag;
    }

    public void setStatus_flag(String status_flag) {
        this.status_flag = status_flag;
    }

    public String getIsInspected() {
        return isInspected;
    }

    public void setIsInspected(String isInspected) {
        this.isInspected = isInspected;
    }

    public Integer getClgId() {
        return clgId;
    }

    public void setClgId(Integer clgId) {
        this.clgId = clgId;
    }

    public String getRenewalFlagId() {
        return renewalFlagId;
    }

    public void setRenewalFlagId(String renewalFlagId) {
        this.renewalFlagId = renewalFlagId;
    }

    public String getRenewalFlag() {
        return renewalFlag;
    }

    public void setRenewalFlag(String renewalFlag) {
        this.renewalFlag = renewalFlag;
    }

    public String getClgAddress() {
        return clgAddress;
    }

    public void setClgAddress(String clgAddress) {
        this.clgAddress = clgAddress;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public List<RoomsInfo> getRoomsInfo() {
        return roomsInfo;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRoomsInfo().
     */
    public void setRoomsInfo(List<RoomsInfo> roomsInfo) {
        this.roomsInfo = roomsInfo;
    }

}

/*
 * Holds image data for one category as Gson maps it from JSON: a category ID, an availability
 * value, remarks and a nested ImageFilePathbean. isAvailable is a String rather than a boolean, so
 * callers compare its text. imageFilePath and the other fields stay null when their keys are
 * missing.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomImagesInfoBean {
    @SerializedName("img_category_id")
    @Expose
    private String imgCategoryId;
    @SerializedName("is_available")
    @Expose
    private String isAvailable;
    /**
     * Image_file_path uses mixed case, unlike the other keys. Gson matches key names
     * case-sensitively, so this string must be spelled exactly as the payload has it.
     */
    @SerializedName("Image_file_path")
    @Expose
    private ImageFilePathbean imageFilePath;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getImgCategoryId() {
        return imgCategoryId;
    }

    public void setImgCategoryId(String imgCategoryId) {
        this.imgCategoryId = imgCategoryId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public ImageFilePathbean getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(ImageFilePathbean imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }
}

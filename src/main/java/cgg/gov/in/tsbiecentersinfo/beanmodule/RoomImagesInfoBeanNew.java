package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the same four JSON keys as RoomImagesInfoBean, but the nested path object is an
 * ImageFilePathbeanNew. Gson matches fields by key name, not by declaration order, so the
 * different order of these fields has no effect. A missing key leaves its field null.
 */
public class RoomImagesInfoBeanNew {
    @SerializedName("Image_file_path")
    @Expose
    private ImageFilePathbeanNew imageFilePath;
    @SerializedName("img_category_id")
    @Expose
    private String imgCategoryId;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * is_available is kept as text rather than a boolean, so callers must compare the string value
     * themselves.
     */
    @SerializedName("is_available")
    @Expose
    private String isAvailable;

    public ImageFilePathbeanNew getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(ImageFilePathbeanNew imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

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

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }
}

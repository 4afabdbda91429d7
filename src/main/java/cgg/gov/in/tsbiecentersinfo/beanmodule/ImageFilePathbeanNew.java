package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type of RoomImagesInfoBeanNew's "Image_file_path" object: the room's first photo.
 */
public class ImageFilePathbeanNew {

    @SerializedName("pic1")
    @Expose
    private String pic1;

    public String getPic1() {
        return pic1;
    }
}

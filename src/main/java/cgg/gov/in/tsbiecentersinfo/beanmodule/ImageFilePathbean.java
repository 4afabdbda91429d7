/*
 * Holds up to five photo paths from a JSON object with the keys pic1 to pic5, filled by Gson. A
 * key missing from the reply makes its getter return null. ImageFilePathbeanNew, by contrast, maps
 * only pic1.
 */
package cgg.gov.in.tsbiecentersinfo.beanmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageFilePathbean {

    @SerializedName("pic1")
    @Expose
    private String pic1;
    @SerializedName("pic2")
    @Expose
    private String pic2;
    @SerializedName("pic3")
    @Expose
    private String pic3;
    @SerializedName("pic4")
    @Expose
    private String pic4;
    @SerializedName("pic5")
    @Expose
    private String pic5;

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public String getPic5() {
        return pic5;
    }
}

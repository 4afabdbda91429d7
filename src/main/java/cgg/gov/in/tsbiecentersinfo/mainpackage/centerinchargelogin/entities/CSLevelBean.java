/*
 * Wraps a response made of a CSPendingData list under the JSON key data, plus Status_code and
 * Status_message strings, all mapped by Gson. It can also write its three fields to an Android
 * Parcel and rebuild them through the protected Parcel constructor, which CREATOR calls. Writing
 * and reading must use the same order, list then code then message, or values land in the wrong
 * fields.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities;

import android.os.Parcel;
import android.os.Parcelable;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.Datum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CSLevelBean {

    private final static long serialVersionUID = 8734859417758903513L;

    @SerializedName("data")
    @Expose
    private List<CSPendingData> data = null;
    @SerializedName("Status_code")
    @Expose
    private String statusCode;
    @SerializedName("Status_message")
    @Expose
    private String statusMessage;

    public List<CSPendingData> getData() {
        return data;
    }

    public void setData(List<CSPendingData> data) {
        this.data = data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Returning 0 signals that the written fields include no special objects such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.data);
        dest.writeValue(this.statusCode);
        dest.writeValue(this.statusMessage);
    }

    public CSLevelBean() {
    }

    protected CSLevelBean(Parcel in) {
        // A fresh list is created first because readList fills the list it is given rather than
        // returning one.
        this.data = new ArrayList<>();
        in.readList(this.data, Datum.class.getClassLoader());
        this.statusCode = (String) in.readValue(String.class.getClassLoader());
        this.statusMessage = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<CSLevelBean> CREATOR = new Parcelable.Creator<CSLevelBean>() {
        @Override
        public CSLevelBean createFromParcel(Parcel source) {
            return new CSLevelBean(source);
        }

        @Override
        public CSLevelBean[] newArray(int size) {
            return new CSLevelBean[size];
        }
    };
}

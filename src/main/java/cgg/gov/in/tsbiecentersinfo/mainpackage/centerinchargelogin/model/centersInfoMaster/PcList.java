/*
 * Holds one entry with pc and pcName strings and two lists, Htnos and HtnosInactive, which Gson
 * fills from the annotated JSON keys. The entry can be passed as an Android Parcelable or as a
 * Java Serializable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order (pc, pcName, htnos, htnosInactive), because a Parcel is read back by position, not by
 * name.
 */
package cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.centersInfoMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PcList implements Serializable, Parcelable
{

    @SerializedName("pc")
    @Expose
    private String pc;
    @SerializedName("pcName")
    @Expose
    private String pcName;
    @SerializedName("Htnos")
    @Expose
    private List<Htno> htnos = null;

    private String strean;

    public String getStrean() {
        return strean;
    }

    public void setStrean(String strean) {
        this.strean = strean;
    }

    public List<HtnosInactive> getHtnosInactive() {
        return htnosInactive;
    }

    public void setHtnosInactive(List<HtnosInactive> htnosInactive) {
        this.htnosInactive = htnosInactive;
    }

    @SerializedName("HtnosInactive")
    @Expose
    private List<HtnosInactive> htnosInactive = null;

    /**
     * Java serialization checks this value when it reads a PcList back, so changing it makes data
     * serialized under the old value fail to load.
     */
    private final static long serialVersionUID = -5303390501563127321L;

    /**
     * A fresh ArrayList is created for each list before readList fills it, so both lists are
     * non-null after unparcelling even though their field defaults are null.
     */
    protected PcList(Parcel in) {
        this.pc = ((String) in.readValue((String.class.getClassLoader())));
        this.pcName = ((String) in.readValue((String.class.getClassLoader())));
        this.htnos = new ArrayList<>();
        in.readList(this.htnos, (Htno.class.getClassLoader()));
        this.htnosInactive = new ArrayList<>();
        in.readList(this.htnosInactive, (HtnosInactive.class.getClassLoader()));
    }

    public PcList() {
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getPcName() {
        return pcName;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    public List<Htno> getHtnos() {
        return htnos;
    }

    public void setHtnos(List<Htno> htnos) {
        this.htnos = htnos;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pc);
        dest.writeValue(pcName);
        dest.writeList(htnos);
        dest.writeList(htnosInactive);
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild PcList objects from a Parcel;
     * newArray only allocates an array of the given size with null slots.
     */
    public final static Parcelable.Creator<PcList> CREATOR = new Creator<PcList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PcList createFromParcel(Parcel in) {
            return new PcList(in);
        }

        public PcList[] newArray(int size) {
            return (new PcList[size]);
        }

    }
            ;

}

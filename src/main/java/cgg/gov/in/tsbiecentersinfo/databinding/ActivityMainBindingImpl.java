/*
 * Fills the fields of ActivityMainBinding from the activity_main view tree. A static table maps 31
 * view ids to slots 1 to 31 of a 32-entry array, slot 0 holds the root RelativeLayout, and the
 * constructor casts each slot into the matching typed field. Nothing is observed and no variable
 * is stored, so the dirty mask has one bit. invalidateAll sets that bit, and executeBindings
 * clears it without writing to any view.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings receives null here.
        sIncludes = null;
        // Each value is the slot the constructor reads back; for example R.id.Location_icon maps
        // to 28, and bindings[28] becomes LocationIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.toolbar, 1);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.home, 2);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.cardHEAD, 3);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.heading_module, 4);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.scrollView, 5);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.date_res, 6);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.sub_name_res, 7);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.abLayout, 8);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_abs_title, 9);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ab_switch, 10);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.scan_abscode, 11);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.absentieslistView, 12);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.mallpracticeLayout, 13);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_mallpractice_title, 14);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.mallpractice_switch, 15);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.scan_mallpracticecode, 16);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.mallpracticelistView, 17);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.blankbarcodeLayout, 18);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_blankbarcode_title, 19);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.blankbarcode_switch, 20);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.scan_blankbarcodecode, 21);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.blankbarcodelistView, 22);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.btn_submit, 23);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.scanrl, 24);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.surfaceView, 25);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.txtBarcodeValue, 26);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.btnAction, 27);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.Location_icon, 28);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.footer, 29);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.btn_login_submit, 30);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.btn_cgg, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 32 is the 31 id-mapped slots plus root slot 0. Adding an id to the table means raising this
     * count, or mapBindings has no slot for it.
     */
    public ActivityMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to route. The arguments follow
        // the ASCII field order of ActivityMainBinding, not slot order, so bindings[28] comes
        // first and bindings[1] (the Toolbar) comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Switch) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Switch) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.SurfaceView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            );
        // The root is kept in a private field because ActivityMainBinding has no field for it. Its
        // tag is cleared before setRootTag puts this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with the single 0x1 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0 in the mapping below and the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here does nothing but clear the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole binding step; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

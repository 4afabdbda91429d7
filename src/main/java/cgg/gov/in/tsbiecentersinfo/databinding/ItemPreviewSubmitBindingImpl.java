/*
 * Binds one item_preview_submit row. Four tagged TextViews display the barcode, htno, subject and
 * status getters of the data variable. llBarcode and statusll are found by id and handed to the
 * superclass. setVariable routes BR.data to setData. setData stores the model, raises flag 0,
 * notifies observers of BR.data and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads the four strings when flag 0 or 1 is set, and writes them to the texts.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitPreviewModel;

/**
 * The four value texts carry the tags binding_1 to binding_4 and show barcode, hall
 * ticket number, subject and status of data.
 */
public class ItemPreviewSubmitBindingImpl extends ItemPreviewSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 4 tagged views, 2 views found by id: 7 slots, the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tagged views take slots 1 to 4, so views found by id start at slot 5.
        sViewsWithIds.put(R.id.ll_barcode, 5);
        sViewsWithIds.put(R.id.statusll, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPreviewSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPreviewSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two id-bearing rows go to the superclass; the four value texts stay private to
        // this class.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 4 hold the tagged value texts in the order executeBindings writes them:
        // barcode, htno, subject, status.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1, the "null" catch-all, is also matched by the 0x3L mask in executeBindings,
            // so invalidateAll rewrites all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false to show that this layout has no such variable.
        if (BR.data == variableId) {
            setData((SubmitPreviewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SubmitPreviewModel Data) {
        // The model is stored before the flag is raised, so the pass this triggers reads the new
        // value.
        this.mData = Data;
        synchronized (this) {
            // Flag 0 marks data as changed; the OR keeps any flag that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts observers of the binding's data property before
        // requestRebind schedules the view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a setData call that arrives
            // during the pass raises a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitPreviewModel data = mData;
        String dataBarcode = null;
        String dataHtno = null;
        String dataSubject = null;
        String dataStatus = null;
        // Mask 0x3L covers flag 0 (data) and flag 1 (catch-all). For example, after setData alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, all four strings stay null and are passed as null to the texts
            // below.
            if (data != null) {
                dataBarcode = data.getBarcode();
                dataHtno = data.getHtno();
                dataSubject = data.getSubject();
                dataStatus = data.getStatus();
            }
        }
        // Uses the same mask as above, so the texts are written exactly when the strings were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataBarcode);
            TextViewBindingAdapter.setText(this.mboundView2, dataHtno);
            TextViewBindingAdapter.setText(this.mboundView3, dataSubject);
            TextViewBindingAdapter.setText(this.mboundView4, dataStatus);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

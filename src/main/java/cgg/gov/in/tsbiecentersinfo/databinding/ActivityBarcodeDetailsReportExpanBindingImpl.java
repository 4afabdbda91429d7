/*
 * Binds the expandable-list report screen's views and holds a BarcodeReportsViewmodel reference.
 * The static id table tells mapBindings which array slot each view with an id lands in. The
 * private constructor hands those slots to the parent's typed fields. One dirty flag links the
 * rest: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cgg.gov.in.tsbiecentersinfo.R;

public class ActivityBarcodeDetailsReportExpanBindingImpl extends ActivityBarcodeDetailsReportExpanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root
        // RelativeLayout, so ids start at 1. The highest slot, 8, is why the array size passed
        // below is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.header_title, 4);
        sViewsWithIds.put(R.id.version_tv, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.expandableListView, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public ActivityBarcodeDetailsReportExpanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeDetailsReportExpanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ExpandableListView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so later binding
        // lookups on the root find this instance; invalidateAll then schedules the first pass.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Only id 3 is accepted, and its value is cast to BarcodeReportsViewmodel, so another type
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsViewmodel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so this call
        // refreshes no views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Updates no views; it only clears the flag so hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds fragment_pending: the root RelativeLayout, plus a message TextView and a RecyclerView
 * found by id, along with one variable, viewModel, of type BarcodeReportsNewViewmodel. setVariable
 * routes BR.viewModel to setViewModel, which only stores the reference. It sets no dirty flag and
 * requests no rebind, and executeBindings reads nothing from it. The views are therefore filled by
 * whatever code uses the public fields, and a pass only clears mDirtyFlags.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel;

/**
 * Same shape as fragment_approved: the root RelativeLayout is rootll and the view model
 * is stored without being bound to a view.
 */
public class FragmentPendingBindingImpl extends FragmentPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 2 views found by id: 3 slots, the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the bindings-array indices the views land in. The private constructor
        // casts by the same indices, so both places must change together.
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, which is why the
        // indices run 2, 0, 1.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // rootll is slot 0, the root itself. Its mapping tag is cleared before setRootTag attaches
        // this binding to the root.
        this.rootll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1, the "null" catch-all. Flag 0 for viewModel is never raised by
            // setViewModel, because that method does not touch the flags.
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
        // Any other id gives false, so a caller can tell that this layout does not declare that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((BarcodeReportsNewViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BarcodeReportsNewViewmodel ViewModel) {
        // The view model is only stored and no rebind follows, so assigning a new one changes
        // nothing on screen by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

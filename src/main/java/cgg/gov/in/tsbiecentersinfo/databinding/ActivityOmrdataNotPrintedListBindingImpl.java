/*
 * Builds ActivityOmrdataNotPrintedListBinding from a 5-slot view array. Slot 0 is the
 * CoordinatorLayout root, slot 1 is a RelativeLayout holding two includes in slots 2 and 3, and
 * slot 4 is the RecyclerView. A three-bit dirty mask records changes: 0x1 for header, 0x2 for
 * title and 0x4 for this binding. Invalidation, the pending-work check, the lifecycle owner and
 * executeBindings are each passed on to both nested bindings.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOmrdataNotPrintedListBindingImpl extends ActivityOmrdataNotPrintedListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 inner RelativeLayout, 2 and 3 includes, 4 rv_omr; mapBindings is
        // given the same 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes are registered under slot 1, not slot 0, because they sit inside the
        // RelativeLayout. The arrays pair by position, so action_bar_layout goes to slot 2 and
        // header_layout_scantypes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {2, 3},
            new int[] {cgg.gov.in.tsbiecentersinfo.R.layout.action_bar_layout,
                cgg.gov.in.tsbiecentersinfo.R.layout.header_layout_scantypes});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.rv_omr, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityOmrdataNotPrintedListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOmrdataNotPrintedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields; onFieldChange reads 0 as header and 1 as title. The
        // casts must match the slot types, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[3]
            );
        setContainedBinding(this.header);
        // Both container views get private fields because ActivityOmrdataNotPrintedListBinding
        // exposes neither. Their tags are cleared before setRootTag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x4 and invalidates both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is nonzero or if either nested binding reports pending work; the
        // lock covers only this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings receive the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding Title, int fieldId) {
        // Only fieldId 0 marks bit 0x2 and returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared first so that changes raised while the children bind set new bits
        // instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the inactive-list layout's views to typed fields and keeps them in step with two nested
 * bindings, header and title. A static table maps two included layouts and six view ids to slots
 * of a 9-entry array, and the constructor casts those slots into the fields of
 * ActivityInactiveListBinding. A three-bit dirty mask records which part changed. Invalidation,
 * the pending-work check, the lifecycle owner and executeBindings are each passed on to both
 * nested bindings, so they refresh together with this one.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInactiveListBindingImpl extends ActivityInactiveListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root RelativeLayout, slots 1 and 2 are the two includes, and
        // slots 3 to 8 are the id-mapped views below; mapBindings in the constructor is given the
        // same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes are registered under slot 0, and the three arrays pair up by position, so
        // action_bar_layout fills slot 1 and header_layout_scantypes fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {1, 2},
            new int[] {cgg.gov.in.tsbiecentersinfo.R.layout.action_bar_layout,
                cgg.gov.in.tsbiecentersinfo.R.layout.header_layout_scantypes});
        // Keys are view ids and values are the slots the constructor reads back; for example
        // R.id.inputSearch lands in slot 6 and is cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.frame2, 3);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.cardl2, 4);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.searchLayout, 5);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.inputSearch, 6);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_display, 7);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.notofferedrecyclerview, 8);
    }

    public ActivityInactiveListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInactiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the ids 0 (header) and 1 (title)
        // that onFieldChange tells apart. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.header);
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // The field initializer has already set every bit, so this narrows the mask to 0x4 and
        // asks both children to redo their bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation is passed on to the nested bindings, so a full refresh also redraws the
        // included layouts.
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The same owner is handed to both nested bindings so that all three share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, so the change requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // Only fieldId 0 of the header binding sets bit 0x1 and returns true. Any other id is
        // ignored.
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
        // Only fieldId 0 of the title binding sets bit 0x2 and returns true. Any other id is
        // ignored.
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
        // The mask is cleared before the children run, so a change that arrives while they bind
        // sets a fresh bit and is not lost.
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

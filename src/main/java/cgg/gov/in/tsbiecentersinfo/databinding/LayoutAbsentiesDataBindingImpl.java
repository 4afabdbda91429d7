/*
 * Builds the binding for the layout_absenties_data screen. A static slot table drives one
 * mapBindings pass over the inflated views: the root is slot 0, the two included layouts are slots
 * 1 and 2, and the id-bearing views, including the submit button, fill slots 3 to 10. The
 * constructor then passes the slots to the parent's fields. A single mDirtyFlags word, guarded by
 * synchronizing on this binding, records header changes (0x1), title changes (0x2) and full
 * invalidation (0x4). Each refresh step is forwarded to the two included bindings.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public class LayoutAbsentiesDataBindingImpl extends LayoutAbsentiesDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; this must equal the 11 given to mapBindings, or the views at
        // slots 9 and 10 would have nowhere to go.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes hang off slot 0, the root layout, and are tagged by their layout names.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {1, 2},
            new int[] {R.layout.action_bar_layout, R.layout.header_layout_scantypes});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must line up with the indexes the private constructor reads. For
        // example, btn_Submit goes to slot 10 and becomes btnSubmit.
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.inputSearch, 4);
        sViewsWithIds.put(R.id.tv_display, 5);
        sViewsWithIds.put(R.id.frame2, 6);
        sViewsWithIds.put(R.id.cardl2, 7);
        sViewsWithIds.put(R.id.tv_scanneddata, 8);
        sViewsWithIds.put(R.id.absrecyclerview, 9);
        sViewsWithIds.put(R.id.btn_Submit, 10);
    }

    public LayoutAbsentiesDataBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAbsentiesDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, the fourth argument is
        // frame2 from slot 6 and the last is tvScanneddata from slot 8. The 2 is the count of
        // observed fields used by onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.header);
        // Clears the tag on the root layout left from the mapping pass; setRootTag then ties the
        // root view to this binding.
        this.root.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Drops the all-ones starting flags to 0x4, invalidates both includes and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        // Schedules a bind rather than running it inline; the flags set above tell later checks
        // that work is pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag word under the same lock that writers use, then falls back to the two
            // includes.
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
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by local field id: 0 is the action bar include and 1 is the header include. Any
        // other id needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding Title, int fieldId) {
        // A title change on field id 0 sets 0x2. With an invalidation already pending, the flags
        // go from 0x4 to 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 before the includes execute means hasPendingBindings reports false
            // afterwards, unless a new change arrives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

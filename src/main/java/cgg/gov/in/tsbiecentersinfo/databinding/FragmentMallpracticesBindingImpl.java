/*
 * Wires the fragment_mallpractices view tree into typed fields. Static tables tell mapBindings to
 * put the root at slot 0, the two includes at slots 1 and 2 and thirteen id-only views at slots 3
 * to 15, and the private constructor casts each slot and passes it to the parent. Three dirty bits
 * track rebinding: 0x1 for the action bar include, 0x2 for the header include and 0x4 for a full
 * rebind. Invalidation, pending checks, lifecycle owners and execution are forwarded to both
 * includes once this binding has handled its own bits.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

public class FragmentMallpracticesBindingImpl extends FragmentMallpracticesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: the root, two includes and thirteen id-only views, numbered 0 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 is the view that holds the includes; names, slots and layout ids are parallel
        // arrays, so action_bar_layout goes to slot 1 and header_layout_scantypes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {1, 2},
            new int[] { R.layout.action_bar_layout,
                R.layout.header_layout_scantypes});
        // Each entry maps a view id to its slot: for example, btn_next lands in slot 15, which the
        // constructor casts to Button and passes on as btnNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.cardll, 4);
        sViewsWithIds.put(R.id.abLayout, 5);
        sViewsWithIds.put(R.id.tv_abs_title, 6);
        sViewsWithIds.put(R.id.rg, 7);
        sViewsWithIds.put(R.id.rbMalyes, 8);
        sViewsWithIds.put(R.id.rbMalrno, 9);
        sViewsWithIds.put(R.id.scan_mallpracticecode, 10);
        sViewsWithIds.put(R.id.frame2, 11);
        sViewsWithIds.put(R.id.cardl2, 12);
        sViewsWithIds.put(R.id.tv_scanneddata, 13);
        sViewsWithIds.put(R.id.mallpracticelistView, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4, so a new
     * binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMallpracticesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMallpracticesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: header is field 0 and title is field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Links each include to this binding as its container before the first invalidateAll,
        // which also invalidates both includes.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; the header and title bits stay clear because
                // each include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any local bit is set; the includes are asked only when the local bits
        // are 0, header first, then title.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed field number; any number other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // Only a whole-object change counts. With the bits at 0, a BR._all report from header
        // makes them 0x1 and returns true; any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding title, int fieldId) {
        if (fieldId == BR._all) {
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
            // Cleared before the includes run, so a change reported during their execution sets a
            // fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Applies the includes in order, header then title; this binding has no expressions of its
        // own to evaluate.
        executeBindingsOn(header);
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Wires the fragment_notoffering view tree into typed fields. Static tables tell mapBindings to
 * put the root at slot 0, the two includes at slots 1 and 2 and fourteen id-only views at slots 3
 * to 16, and the private constructor casts each slot into the parent's field. Three dirty bits
 * drive rebinding: 0x1 for the action bar include, 0x2 for the header include and 0x4 for a full
 * rebind. Invalidation, pending checks, lifecycle owners and execution are passed on to both
 * includes after this binding's own bits.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

public class FragmentNotofferingBindingImpl extends FragmentNotofferingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root, two includes and fourteen id-only views, numbered 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Parallel arrays: action_bar_layout fills slot 1 and header_layout_scantypes slot 2, both
        // inside the view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {1, 2},
            new int[] { R.layout.action_bar_layout,
                R.layout.header_layout_scantypes});
        // Maps each view id to a slot: for example, ab_switch lands in slot 11, which the
        // constructor casts to Switch and passes on as abSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.cardll, 4);
        sViewsWithIds.put(R.id.notofferingLayout, 5);
        sViewsWithIds.put(R.id.tv_abs_title, 6);
        sViewsWithIds.put(R.id.rg, 7);
        sViewsWithIds.put(R.id.rb_notofferyes, 8);
        sViewsWithIds.put(R.id.rb_notofferno, 9);
        sViewsWithIds.put(R.id.scan_notofferingcode, 10);
        sViewsWithIds.put(R.id.ab_switch, 11);
        sViewsWithIds.put(R.id.frame2, 12);
        sViewsWithIds.put(R.id.cardl2, 13);
        sViewsWithIds.put(R.id.tv_scanneddata, 14);
        sViewsWithIds.put(R.id.notofferinglistView, 15);
        sViewsWithIds.put(R.id.btn_Submit, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotofferingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNotofferingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: header is field 0 and title is field 1, the two cases in
        // onFieldChange; note that slot 9 feeds rbNotofferno and slot 8 feeds rbNotofferyes,
        // matching the id table.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[11]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Links both includes to this binding as their container before the first invalidateAll,
        // which then invalidates them too.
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
                // Only the full-rebind bit; the include bits stay clear since each include is
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any local bit is set; otherwise the header include is asked first, then the
        // title include.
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
        // Field 0 goes to the header handler and field 1 to the title handler; any other number
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding title, int fieldId) {
        // A BR._all report from title ORs in 0x2: with the bits at 0x1 they become 0x3. Any other
        // field id returns false and changes nothing.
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
            // Cleared before the includes run, so a change reported while they execute sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        // Header is executed before title; this binding has no expressions of its own.
        executeBindingsOn(header);
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

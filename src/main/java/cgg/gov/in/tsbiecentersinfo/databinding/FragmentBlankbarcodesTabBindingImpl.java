/*
 * Fills the views of FragmentBlankbarcodesTabBinding from an inflated layout and keeps its two
 * includes, header and title, in step with it. The static tables assign slots to the includes and
 * to seven ids, and mapBindings fills a 10-slot array that the private constructor unpacks by
 * type. A long of dirty bits has one bit for each include plus one for a full invalidation. These
 * bits are accessed in the methods only under this object's lock. invalidateAll and the include
 * change callbacks set bits, and executeBindings clears them and then runs both includes'
 * bindings.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Observed field 0 is the header include and field 1 the title include.
 */
public class FragmentBlankbarcodesTabBindingImpl extends FragmentBlankbarcodesTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 2 includes, 7 views found by id: 10 slots, the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes lie directly under the root in slot 0. action_bar_layout takes slot 1 and
        // header_layout_scantypes takes slot 2, in matching order across the three arrays.
        sIncludes.setIncludes(0,
                new String[]{"action_bar_layout", "header_layout_scantypes"},
                new int[]{1, 2},
                new int[]{R.layout.action_bar_layout,
                        R.layout.header_layout_scantypes});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 9. For example, R.id.tab_layout maps to 7 and R.id.pager maps to
        // 8, which the constructor casts to TabLayout and ViewPager.
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_yes, 4);
        sViewsWithIds.put(R.id.rb_no, 5);
        sViewsWithIds.put(R.id.scan_blankbarcodecode, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBlankbarcodesTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are needed: the root, two includes and seven ids, with btn_next in the highest
        // slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the superclass's parameter order. Slot 9, the Button, comes first, and slot
     * 2, the title include, comes last.
     */
    private FragmentBlankbarcodesTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the include bindings, in slot order.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[9]
                , (ActionBarLayoutBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (HeaderLayoutScantypesBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is linked to this binding as its container before the first invalidateAll
        // runs.
        setContainedBinding(this.header);
        setContainedBinding(this.title);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) is the full-invalidation flag. Bits 0 and 1 stay clear because both
            // includes are invalidated directly below.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        // The pass is only requested here. executeBindings runs later and covers every
        // invalidation made before it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while either include has some, even with clean flags, because both
        // are executed from this binding's pass.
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
        // The id and value are ignored, and true is returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include observes under the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to header and field 1 to title, which set bits 0x1 and 0x2. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ActionBarLayoutBinding) object, fieldId);
            case 1:
                return onChangeTitle((HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ActionBarLayoutBinding Header, int fieldId) {
        // Only BR._all ORs in 0x1. For example, flags of 0x2 become 0x3, and other field ids leave
        // them unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(HeaderLayoutScantypesBinding Title, int fieldId) {
        // The same rule applies for title: BR._all ORs in 0x2, and anything else returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags first means a change raised while the includes run sets a new bit and
        // triggers another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // header runs before title, and each executes its own pending bindings.
        executeBindingsOn(header);
        executeBindingsOn(title);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

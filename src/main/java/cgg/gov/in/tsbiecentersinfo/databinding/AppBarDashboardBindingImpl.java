/*
 * Exposes the views of an inflated layout through the binding fields and keeps one included layout
 * in step with this binding. The static tables give each view id, and the include, a slot. The
 * public constructor has mapBindings fill a 9-element array from the root, and the private
 * constructor hands those slots to the superclass by type. A long of dirty bits is read and
 * written in these methods only under this object's lock. invalidateAll and the include's change
 * callback set bits, and executeBindings clears them before running the include's own bindings.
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
 * Observed field 0 is the profileLl include. No variables.
 */
public class AppBarDashboardBindingImpl extends AppBarDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 include, 7 views found by id: 9 slots, the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives directly under slot 0, the root view. Its binding is placed in slot 1
        // and built from R.layout.profile_layout_dashboard, the one layout id in the third array.
        sIncludes.setIncludes(0,
                new String[]{"profile_layout_dashboard"},
                new int[]{1},
                new int[]{R.layout.profile_layout_dashboard});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array. For example, R.id.toolbar lands in
        // slot 2, and the private constructor casts it to Toolbar and passes it last to the
        // superclass.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_text, 3);
        sViewsWithIds.put(R.id.ll_abentiesStatement, 4);
        sViewsWithIds.put(R.id.ll_abentiesStatementCS, 5);
        sViewsWithIds.put(R.id.ll_centerinfo, 6);
        sViewsWithIds.put(R.id.ll_refresh, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings exists only for the private constructor, which unpacks
        // it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass takes the views in its own parameter order, not slot order. So slot 4 goes
     * first, and the include from slot 1 is sixth.
     */
    private AppBarDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the include binding, in slot order.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (ProfileLayoutDashboardBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // The field initializer for mDirtyFlags has already run by this point, because instance
        // initializers run after super() returns.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.profileLl);
        // setRootTag attaches this binding to root so the view can be traced back to it.
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 (0x2) is set here. The include's own bit 0x1 stays clear because the
            // include is invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        profileLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With clean flags, work is still pending if the include has some, because the include's
        // bindings run inside this binding's executeBindings.
        if (profileLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner so both bindings observe under one lifecycle.
        profileLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id falls through to false, which means no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProfileLl((ProfileLayoutDashboardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileLl(ProfileLayoutDashboardBinding ProfileLl, int fieldId) {
        // Only BR._all marks the bit. For example, flags of 0 become 0x1, which makes
        // hasPendingBindings return true. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include runs. A change arriving during
            // executeBindingsOn then sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileLl);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLl
        flag 1 (0x2L): null
    flag mapping end*/
}

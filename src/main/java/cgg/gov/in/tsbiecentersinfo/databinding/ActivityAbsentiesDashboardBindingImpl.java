/*
 * Concrete binding for the dashboard layout. It maps the inflated tree into a 14-slot array, hands
 * the typed views to the base class, and forwards invalidation, the lifecycle owner and
 * pending-binding checks to the included profile binding. No variables or expressions are bound,
 * so executeBindings only clears the dirty flags and runs the child's pending bindings. The
 * mDirtyFlags bitmask is shared by these methods and is changed inside synchronized(this) blocks.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

public class ActivityAbsentiesDashboardBindingImpl extends ActivityAbsentiesDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 14 matches the bindings array. Index 0 is the root, 1 is the
        // LinearLayout holding the include, 2 is the included profile binding, and 3 to 13 are the
        // views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"profile_layout_dashboard"},
            new int[] {2},
            new int[] {R.layout.profile_layout_dashboard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.iv_sync, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ll_my_inspection, 8);
        sViewsWithIds.put(R.id.img_inspection, 9);
        sViewsWithIds.put(R.id.title_ins, 10);
        sViewsWithIds.put(R.id.ll_centerinfo, 11);
        sViewsWithIds.put(R.id.img_info, 12);
        sViewsWithIds.put(R.id.title_centerinfo, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAbsentiesDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAbsentiesDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because profileLl is observed as local field 0. The
        // casts must follow the base constructor's parameter order; for example, bindings[4]
        // becomes backBtn.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes profileLl a child of this binding, so its rebind requests go through this one. It
        // must come after the super call, which is what sets profileLl.
        setContainedBinding(this.profileLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 (0x2) marks a full refresh, and a pending bit 0
                // can be dropped because profileLl is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        profileLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a clean parent with a dirty child
        // still reports true.
        if (profileLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every variable id is accepted, ignored and answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData used by the included layout follows the same lifecycle owner.
        this.profileLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileLl((cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileLl(cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding ProfileLl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A BR._all change in profileLl sets bit 0. Any other field id returns
                        // false and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. A change that arrives during
            // executeBindingsOn sets them again and is picked up by a later pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLl
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the drawer screen's views to its binding. The constructor takes the root drawer, the
 * navigation view and the included app bar binding from mapBindings, then invalidateAll schedules
 * a first pass. A full change in the include sets bit 0 and invalidateAll sets bit 1.
 * executeBindings clears both bits and then runs the include's own bindings, and invalidation and
 * the lifecycle owner are passed down to the include.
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
 * Drawer screen: the included app bar (field 0) and the navigation view.
 * No variables.
 */
public class ActivityDashboardCenterInchargeBindingImpl extends ActivityDashboardCenterInchargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 include, 1 view found by id: 3 slots, the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits under the root. Its binding goes to slot 1 and is
        // inflated from app_bar_dashboard.
        sIncludes.setIncludes(0,
                new String[]{"app_bar_dashboard"},
                new int[]{1},
                new int[]{R.layout.app_bar_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public ActivityDashboardCenterInchargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardCenterInchargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the include binding, in slot order.
        super(bindingComponent, root, 1
                , (AppBarDashboardBinding) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
        );
        // Clears the tag that located the root view. setRootTag then marks the root with this
        // binding.
        this.drawerLayout.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // here.
        setContainedBinding(this.dashInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also covers the app bar.
        dashInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (dashInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDashInclude((AppBarDashboardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDashInclude(AppBarDashboardBinding DashInclude, int fieldId) {
        // Only a whole-object change of the include marks bit 0. Other field ids are ignored and
        // return false.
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's own bits are reset.
        executeBindingsOn(dashInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashInclude
        flag 1 (0x2L): null
    flag mapping end*/
}

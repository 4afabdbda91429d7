/*
 * Builds the concrete binding for activity_pdfview by walking the inflated view tree once and
 * handing the found views to the parent constructor. The static tables map view ids and the
 * included profile layout to slots of the bindings array. The constructor then registers the
 * included binding and calls invalidateAll. The layout declares no variables, so each rebind only
 * clears the dirty flags and forwards execution to the included profile binding. mDirtyFlags is
 * shared, under synchronized(this), between invalidateAll, onChangeProfileLl and executeBindings.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public class ActivityPdfviewBindingImpl extends ActivityPdfviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all: 0 is the root RelativeLayout, 1 the app bar that holds
        // the include, 2 the included profile binding, and 3 to 10 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 1, the app bar, and its binding is stored at slot 2 from
        // the profile_layout_dashboard layout.
        sIncludes.setIncludes(1, 
            new String[] {"profile_layout_dashboard"},
            new int[] {2},
            new int[] {R.layout.profile_layout_dashboard});
        // These views are found by id; each value is the index in the bindings array that the
        // constructor later casts, for example R.id.fab to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.version_tv, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.idPDFView, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPdfviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries, matching the size given to sIncludes, before
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPdfviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the included profile binding, local field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the app bar and the root were used to find them while mapping; they are
        // cleared now that the references are held.
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so it is rebound together with this one.
        setContainedBinding(this.profileLl);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping below calls null, meaning a full rebind; it replaces
                // the old value rather than ORing into it.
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
        // A clean parent still reports pending work while the included binding has any.
        if (profileLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes data with the same owner.
        profileLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included profile binding, as registered by
                // setContainedBinding.
                return onChangeProfileLl((cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileLl(cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding ProfileLl, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 for the profile binding; returning true asks the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, but the child runs outside it, so a change that
            // arrives meanwhile sets fresh flags for the next pass.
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

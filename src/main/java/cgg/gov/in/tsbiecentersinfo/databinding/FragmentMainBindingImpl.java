/*
 * Binds the fragment_main layout to its typed fields. The static tables tell mapBindings to put
 * the root at slot 0, the included profile_layout_dashboard binding at slot 1 and the view with id
 * ll_my_attendance at slot 2, and the private constructor hands those slots to the parent. One
 * long of dirty bits records what must be rebound: invalidateAll and onChangeProfileLl set bits,
 * hasPendingBindings reads them, and executeBindings clears them before letting the include apply
 * its own changes. After construction, every read or write of the bits takes the instance lock.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, 0 to 2, and the count must equal the one passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"profile_layout_dashboard"},
            new int[] {1},
            new int[] { R.layout.profile_layout_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_attendance, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, the
     * full-rebind bit, while 0x1 marks a whole-object change reported for the profile include.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only profileLl, handled as field 0 in
        // onFieldChange; slot 2 is cast to CardView and slot 1 to the included binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.profileLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (profileLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist in this class, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileLl.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks the include dirty and returns true; any other
        // field id returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the include runs, so a change reported while
            // executeBindingsOn works sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileLl);
    }
    /* flag mapping
        flag 0 (0x1L): profileLl
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the download screen binding from the slot array that mapBindings fills. The constructor
 * gives the views to the base class, keeps the root LinearLayout privately, links the profile
 * include and schedules a first pass. Bit 0 comes from a full change in the include, bit 1 belongs
 * to the view model, and bit 2 is set by invalidateAll. executeBindings clears these bits and runs
 * only the include, because no view here reads the model.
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
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersViewmodel;

/**
 * Observed field 0 is the profileLl include. The view model is stored only.
 */
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 include, 7 views found by id: 9 slots, the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 places the include under the root. Slot 1 receives its binding, inflated from
        // profile_layout_dashboard.
        sIncludes.setIncludes(0,
                new String[]{"profile_layout_dashboard"},
                new int[]{1},
                new int[]{R.layout.profile_layout_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.btn_status_master, 5);
        sViewsWithIds.put(R.id.btn_subject_master, 6);
        sViewsWithIds.put(R.id.btn_centers_master, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the include binding, in slot order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (ProfileLayoutDashboardBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        // The root has no public field in the base class, so it is held here in order to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the profile include's parent, so the include's rebinds run through
        // here.
        setContainedBinding(this.profileLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything for rebinding and overwrites any pending bits.
            mDirtyFlags = 0x4L;
        }
        // The profile card is invalidated too, so a full rebind is complete.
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
        // Pending work in the profile card counts as pending here.
        if (profileLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CentersViewmodel) variable);
        }
        else {
            // Ids other than BR.viewModel return false, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CentersViewmodel ViewModel) {
        // Stored without setting a dirty bit or requesting a rebind, so no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The profile include shares this binding's lifecycle owner.
        profileLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileLl((ProfileLayoutDashboardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileLl(ProfileLayoutDashboardBinding ProfileLl, int fieldId) {
        // Only a whole-object change of the include sets bit 0 and returns true, which prompts a
        // rebind.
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
        // Runs the profile card's pending bindings after the bits are reset.
        executeBindingsOn(profileLl);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

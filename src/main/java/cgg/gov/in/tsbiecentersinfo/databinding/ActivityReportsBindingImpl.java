/*
 * Concrete binding for activity_reports. The constructor maps the inflated tree into a ten-slot
 * array, passes the cast views to the parent and registers the header and profile includes as
 * children. The layout has no variables, so the only binding state is mDirtyFlags, shared under
 * synchronized(this). invalidateAll sets a full-rebind flag, onFieldChange sets one bit per
 * included binding, and executeBindings clears everything and runs both includes in order.
 * hasPendingBindings checks the local flags first and then each child.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public class ActivityReportsBindingImpl extends ActivityReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 and 2 are the header and profile includes, and 3
        // to 9 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit directly under slot 0, the root; action_bar_layout fills slot 1 and
        // profile_layout_dashboard slot 2, which is why the constructor casts those indices to
        // binding types.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout", "profile_layout_dashboard"},
            new int[] {1, 2},
            new int[] {R.layout.action_bar_layout, R.layout.profile_layout_dashboard});
        // Each id maps to its slot, for example R.id.btn_Submit to 9, which the constructor casts
        // to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.inputSearch, 4);
        sViewsWithIds.put(R.id.tv_display, 5);
        sViewsWithIds.put(R.id.frame2, 6);
        sViewsWithIds.put(R.id.cardl2, 7);
        sViewsWithIds.put(R.id.reportrecyclerview, 8);
        sViewsWithIds.put(R.id.btn_Submit, 9);
    }

    public ActivityReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 matches the one given to sIncludes and is one more than the largest index
        // used below, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: header is field 0 and profileLl field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.header);
        setContainedBinding(this.profileLl);
        // Only the root's tag is cleared here; the other views were located by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping below calls null, standing for a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        header.invalidateAll();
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
        // Children are checked in the same order that executeBindings runs them.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (profileLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // Both included bindings follow the same lifecycle owner as this one.
        profileLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers are the local field ids: 0 for header and 1 for profileLl.
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProfileLl((cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileLl(cgg.gov.in.tsbiecentersinfo.databinding.ProfileLayoutDashboardBinding ProfileLl, int fieldId) {
        // fieldId 0 is the all-fields signal; this sets bit 0x2 for profileLl and asks for a
        // rebind by returning true.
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
            // Clears every flag, including the child bits 0x1 and 0x2, before running the children
            // outside the lock.
            mDirtyFlags = 0;
        }
        // header runs before profileLl, and each call lets that child apply its own pending
        // bindings.
        executeBindingsOn(header);
        executeBindingsOn(profileLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): profileLl
        flag 2 (0x4L): null
    flag mapping end*/
}

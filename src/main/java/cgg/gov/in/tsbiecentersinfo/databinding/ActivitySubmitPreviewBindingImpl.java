/*
 * Concrete binding for activity_submit_preview. Static tables assign each include and view id a
 * slot in a 26-entry array, which mapBindings fills from the inflated tree. The private
 * constructor casts those slots into the typed fields. The layout declares no variables, so all
 * binding work is forwarded to the two nested bindings, header then title. mDirtyFlags keeps one
 * bit per nested binding (0x1 header, 0x2 title) plus an invalidate-all bit (0x4).
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

public class ActivitySubmitPreviewBindingImpl extends ActivitySubmitPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: the root CoordinatorLayout at 0, a RelativeLayout at 1, the two includes at 2
        // and 3, and 22 views with ids at 4 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Both includes sit under slot 1 (the RelativeLayout), not the root. action_bar_layout
        // goes to slot 2 and header_layout_scantypes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {2, 3},
            new int[] {R.layout.action_bar_layout,
                R.layout.header_layout_scantypes});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_totlaalloted, 4);
        sViewsWithIds.put(R.id.tv_totalalloted, 5);
        sViewsWithIds.put(R.id.tv_totalalloted_cnt, 6);
        sViewsWithIds.put(R.id.ll_totalpresent, 7);
        sViewsWithIds.put(R.id.tv_present, 8);
        sViewsWithIds.put(R.id.tv_present_cnt, 9);
        sViewsWithIds.put(R.id.ll_blank_barCodes, 10);
        sViewsWithIds.put(R.id.tv_blank, 11);
        sViewsWithIds.put(R.id.iv_blankCnt, 12);
        sViewsWithIds.put(R.id.ll_malparactice, 13);
        sViewsWithIds.put(R.id.tv_malpractice, 14);
        sViewsWithIds.put(R.id.iv_malpracticeCnt, 15);
        sViewsWithIds.put(R.id.ll_absenties, 16);
        sViewsWithIds.put(R.id.tv_absent, 17);
        sViewsWithIds.put(R.id.iv_absentCnt, 18);
        sViewsWithIds.put(R.id.ll_not_offering, 19);
        sViewsWithIds.put(R.id.tv_notOffer, 20);
        sViewsWithIds.put(R.id.iv_notOfferCnt, 21);
        sViewsWithIds.put(R.id.iv_notOffer, 22);
        sViewsWithIds.put(R.id.footer, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
        sViewsWithIds.put(R.id.btn_forwardCS, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySubmitPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 must agree with the static tables, and each slot index must agree with the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: header is local field 0 and title is 1, matching the
        // cases in onFieldChange. Slots are passed in the parent constructor's parameter order,
        // not numeric order. For example, bindings[25] (btn_forwardCS) comes first as
        // btnForwardCS.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RelativeLayout that hosts both includes. It has no id-based field in the parent
        // class, so it is kept here and its tag is cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both nested bindings get this binding as their container, so their rebind requests go
        // through it.
        setContainedBinding(this.header);
        setContainedBinding(this.title);
        setRootTag(root);
        // Called last, because it touches both nested bindings, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending header (0x1) or title (0x2) bit. Those nested
                // bindings are invalidated directly on the next two lines.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or in either nested binding. The first true result
            // stops the checks.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 exist. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // Example: when header reports BR._all, mDirtyFlags goes from 0 to 0x1 and the method
        // returns true. A change to a single property id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The title change sets 0x2, so after a header change as well, the flags read
                    // 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested bindings run, so a change during their execution sets its
            // bit again.
            mDirtyFlags = 0;
        }
        // header executes before title in every pass.
        executeBindingsOn(header);
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

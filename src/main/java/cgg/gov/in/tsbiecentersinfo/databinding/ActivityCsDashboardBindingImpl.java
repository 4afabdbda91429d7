/*
 * Wires the activity_cs_dashboard views into the fields of its abstract parent and keeps two
 * nested bindings, header and title, in step with it. Static tables tell mapBindings which layouts
 * are included at the root and which slot each id occupies. The constructor casts the slots,
 * registers both nested bindings and triggers a first pass. A change reported by a nested binding
 * sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this object and then on header and title, so the three stay
 * consistent. After construction, mDirtyFlags is changed only inside synchronized(this).
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CSPendingDataViewmodel;

public class ActivityCsDashboardBindingImpl extends ActivityCsDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 37 slots, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 0, the root, includes action_bar_layout into slot 1 and header_layout_scantypes
        // into slot 2. mapBindings creates a nested binding for each, and the constructor casts
        // them to ActionBarLayoutBinding and HeaderLayoutScantypesBinding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {1, 2},
            new int[] {cgg.gov.in.tsbiecentersinfo.R.layout.action_bar_layout,
                cgg.gov.in.tsbiecentersinfo.R.layout.header_layout_scantypes});
        // Plain views fill slots 3 to 36, after the two include slots, so the 37-slot array runs
        // from the root at 0 to btn_cgg at 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.searchLayout, 3);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.inputSearch, 4);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_display, 5);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.sp_date_type, 6);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_totlaalloted, 7);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_totalalloted, 8);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_totalalloted_cnt, 9);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_totalpresent, 10);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_present, 11);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_present_cnt, 12);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_blank_barCodes, 13);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.iv_blank, 14);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_blank, 15);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_blankcodeCount, 16);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_malparactice, 17);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.iv_mal, 18);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_malpractice, 19);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_malpracticceCount, 20);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_absenties, 21);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.iv_absent, 22);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_absent, 23);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_absentiesCount, 24);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_not_offering, 25);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.iv_notOffer, 26);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_notOffer, 27);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.tv_notofferedCount, 28);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.remarks, 29);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.remarks_edit_text, 30);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.btn_inactive_barcodes, 31);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.bottom_ll, 32);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_approve, 33);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.ll_revert, 34);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.footer, 35);
        sViewsWithIds.put(cgg.gov.in.tsbiecentersinfo.R.id.btn_cgg, 36);
    }

    public ActivityCsDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated tree, using sIncludes for slots 1 and 2
        // and sViewsWithIds for the rest. An id missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCsDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, ids 0 and 1, which onFieldChange routes to header
        // and title. Casts follow the parent constructor's parameter order: for example,
        // bindings[32], the bottom_ll view, comes first, and bindings[0] is passed as root.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.Button) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers header so its changes arrive through onFieldChange as local field 0. This
        // needs header to be assigned, so it must come after super.
        setContainedBinding(this.header);
        // Clears the tag that was used to locate the root during mapping.
        this.root.setTag(null);
        // Registers title so its changes arrive as local field 1.
        setContainedBinding(this.title);
        setRootTag(root);
        // Must come after both setContainedBinding calls, because invalidateAll dereferences
        // header and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits instead of adding to them. 0x8 is the full-invalidate
                // bit, distinct from the 0x1 and 0x2 set for the nested bindings.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so the next pass refreshes their views as well.
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this object's
        // own flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            // Only the view model id is accepted; any other id returns false and nothing is
            // stored.
            setViewModel((CSPendingDataViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CSPendingDataViewmodel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through to false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty, with bit 0x1, and returns true to ask for a
        // rebind. Other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding Title, int fieldId) {
        // Same rule for title, using bit 0x2.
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
            // Flags are cleared under the lock before the nested passes run, so a bit set by a
            // change during those passes is not erased by this pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in header first, then in title.
        executeBindingsOn(header);
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

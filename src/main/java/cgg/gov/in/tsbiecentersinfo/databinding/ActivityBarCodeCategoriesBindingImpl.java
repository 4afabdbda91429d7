/*
 * Concrete binding for activity_bar_code_categories. Static tables describe the view tree.
 * sIncludes says that slot 1 hosts two included layouts, in slots 2 and 3. sViewsWithIds maps 27
 * view ids to slots 4 through 30, and slot 0 is the root. mapBindings walks the root into a
 * 31-slot array, and the private constructor casts each slot to its field and registers the two
 * nested bindings. The layout has no expressions of its own. The dirty flags are bit 0x1 for
 * header, 0x2 for title and 0x4 for a full invalidation. Rebinding only clears them and forwards
 * execution to the children.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

public class ActivityBarCodeCategoriesBindingImpl extends ActivityBarCodeCategoriesBinding  {

    /**
     * Describes which slots hold included layouts; read once by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The arrays line up by position: action_bar_layout fills slot 2 and
        // header_layout_scantypes fills slot 3, both under the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {2, 3},
            new int[] {R.layout.action_bar_layout, R.layout.header_layout_scantypes});
        // Slots 4 through 30 are views with ids; slots 0 and 1 are the root and the include
        // container, which have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.omrcountcard, 4);
        sViewsWithIds.put(R.id.ll_OMR, 5);
        sViewsWithIds.put(R.id.iv_omr, 6);
        sViewsWithIds.put(R.id.tv_omrtitle, 7);
        sViewsWithIds.put(R.id.tv_omt_count, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.ll_blank_barCodes, 10);
        sViewsWithIds.put(R.id.iv_blank, 11);
        sViewsWithIds.put(R.id.tv_blank, 12);
        sViewsWithIds.put(R.id.iv_blankArrow, 13);
        sViewsWithIds.put(R.id.ll_malparactice, 14);
        sViewsWithIds.put(R.id.iv_mal, 15);
        sViewsWithIds.put(R.id.tv_malpractice, 16);
        sViewsWithIds.put(R.id.iv_malpracticeArrow, 17);
        sViewsWithIds.put(R.id.ll_absenties, 18);
        sViewsWithIds.put(R.id.iv_absent, 19);
        sViewsWithIds.put(R.id.tv_absent, 20);
        sViewsWithIds.put(R.id.iv_absentArrow, 21);
        sViewsWithIds.put(R.id.ll_not_offer, 22);
        sViewsWithIds.put(R.id.ll_not_offering, 23);
        sViewsWithIds.put(R.id.iv_notOffer, 24);
        sViewsWithIds.put(R.id.tv_notOffer, 25);
        sViewsWithIds.put(R.id.iv_notOfferArrow, 26);
        sViewsWithIds.put(R.id.btn_inactive_barcodes, 27);
        sViewsWithIds.put(R.id.footer, 28);
        sViewsWithIds.put(R.id.btn_submit, 29);
        sViewsWithIds.put(R.id.btn_forwardCS, 30);
    }
    /**
     * The root CoordinatorLayout (slot 0), kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBarCodeCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityBarCodeCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are header (id 0) and title (id 1), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ScrollView) bindings[9]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Links header as a child so its changes reach onFieldChange and its rebinds run through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        // Stores this binding on the root view so later lookups by view find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so it drops the header and title bits; the
                // children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each child, so a pending child makes
        // this binding pending too.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so their observers follow the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // Only BR._all, a whole-child invalidation, sets the header bit; a change to one field in
        // the child returns false.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before work starts, so a change that arrives during
        // execution marks the binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply, so only the children are executed, header
        // first.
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

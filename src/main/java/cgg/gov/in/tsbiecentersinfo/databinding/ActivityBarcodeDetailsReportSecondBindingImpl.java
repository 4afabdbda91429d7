/*
 * Fills the ActivityBarcodeDetailsReportSecondBinding view fields from one pass over the inflated
 * view tree and tracks whether a binding pass is pending. The id table gives mapBindings a slot
 * for each view id. The private constructor casts each slot to the type the parent expects. A
 * single dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cgg.gov.in.tsbiecentersinfo.R;

public class ActivityBarcodeDetailsReportSecondBindingImpl extends ActivityBarcodeDetailsReportSecondBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 16 hold the views with ids and slot 0 holds the root RelativeLayout,
        // which is why the array size below is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.header_title, 4);
        sViewsWithIds.put(R.id.version_tv, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.pcname_title, 7);
        sViewsWithIds.put(R.id.date_title, 8);
        sViewsWithIds.put(R.id.expandableListView_Parent, 9);
        sViewsWithIds.put(R.id.remarks_card, 10);
        sViewsWithIds.put(R.id.remarks_ll, 11);
        sViewsWithIds.put(R.id.remarks, 12);
        sViewsWithIds.put(R.id.remarks_edit_text, 13);
        sViewsWithIds.put(R.id.bottom_ll, 14);
        sViewsWithIds.put(R.id.ll_approve, 15);
        sViewsWithIds.put(R.id.ll_revert, 16);
    }

    public ActivityBarcodeDetailsReportSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeDetailsReportSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is the alphabetical order of field
        // names, not slot order. For example, bottom_ll in slot 14 comes third. Swapping two
        // LinearLayout slots would compile and run but put the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ExpandableListView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x2 replaces the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The synchronized read pairs with the synchronized writes, so the 64-bit long is
            // never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is taken, and its value is cast to SubmitCSLevelDataViewmodel; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SubmitCSLevelDataViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SubmitCSLevelDataViewmodel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, and this always returns false, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Updates no views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

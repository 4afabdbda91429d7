/*
 * Binds the views of a report screen that has a toolbar, a progress bar and two cards, each card
 * holding two spinners and three label-and-count rows. The static table maps each view id to a
 * slot in the array that mapBindings fills from the inflated tree. The private constructor casts
 * those slots into the superclass fields, then tags the root and schedules a first pass. Dirty
 * state lives in mDirtyFlags under the object's lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public class ActivityBarcodeDetailsReportnewBindingImpl extends ActivityBarcodeDetailsReportnewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values are slot indexes 1 to 38 in the bindings array. Slot 0 is kept for the root
        // ScrollView, which is why the array size passed to mapBindings is 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.version_tv, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.approved_card, 8);
        sViewsWithIds.put(R.id.tv_approved_title, 9);
        sViewsWithIds.put(R.id.spcard, 10);
        sViewsWithIds.put(R.id.sp_date_type, 11);
        sViewsWithIds.put(R.id.sp_pc_type, 12);
        sViewsWithIds.put(R.id.ll_count, 13);
        sViewsWithIds.put(R.id.ll_abs, 14);
        sViewsWithIds.put(R.id.tv_absen, 15);
        sViewsWithIds.put(R.id.tv_absencount, 16);
        sViewsWithIds.put(R.id.ll_mall, 17);
        sViewsWithIds.put(R.id.tv_mall, 18);
        sViewsWithIds.put(R.id.tv_mallcount_id, 19);
        sViewsWithIds.put(R.id.ll_blank, 20);
        sViewsWithIds.put(R.id.tv_blankbarcode, 21);
        sViewsWithIds.put(R.id.tv_blankcount_id, 22);
        sViewsWithIds.put(R.id.pending_card, 23);
        sViewsWithIds.put(R.id.tv_pending_title, 24);
        sViewsWithIds.put(R.id.sppendigcard, 25);
        sViewsWithIds.put(R.id.sp_date_type_pending, 26);
        sViewsWithIds.put(R.id.sp_pc_type_pending, 27);
        sViewsWithIds.put(R.id.ll_count_pending, 28);
        sViewsWithIds.put(R.id.ll_abs_pending, 29);
        sViewsWithIds.put(R.id.tv_absen_pending, 30);
        sViewsWithIds.put(R.id.tv_absencount_pending, 31);
        sViewsWithIds.put(R.id.ll_mall_pending, 32);
        sViewsWithIds.put(R.id.tv_mall_pending, 33);
        sViewsWithIds.put(R.id.tv_mallcount_id_pending, 34);
        sViewsWithIds.put(R.id.ll_blank_pending, 35);
        sViewsWithIds.put(R.id.tv_blankbarcode_pending, 36);
        sViewsWithIds.put(R.id.tv_blankcount_id_pending, 37);
        sViewsWithIds.put(R.id.progress, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityBarcodeDetailsReportnewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 39-slot array, putting each view whose id is in
        // sViewsWithIds at its mapped slot. An id absent from the inflated tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeDetailsReportnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing is tracked for change callbacks.
        // Slots are cast in the order of the superclass constructor's parameters, not by slot
        // number; for example, bindings[2] goes first, as the AppBarLayout. If a slot in the
        // static table changes without a matching change to these casts, a field gets the wrong
        // view or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that later lookups on that view return it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(3, vm) stores vm and returns true, while setVariable(5, x) stores
        // nothing and returns false. A value of the wrong type under id 3 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not by itself cause executeBindings to run.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            // No view is written in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

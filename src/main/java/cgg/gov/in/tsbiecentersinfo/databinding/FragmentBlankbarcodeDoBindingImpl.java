/*
 * Concrete binding for fragment_blankbarcode_do. mapBindings fills a 6-slot array: slot 0 is the
 * root, and slots 1 to 5 are the id-bearing views frame2, cardl2, tv_scanneddata,
 * blankbarcodelistView and tv_noData. The private constructor casts those slots into the base
 * fields in its parameter order. Only the viewModel variable is accepted, and it is stored without
 * starting a rebind. executeBindings only clears the dirty bits.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public class FragmentBlankbarcodeDoBindingImpl extends FragmentBlankbarcodeDoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings need tracking.
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes read in the private constructor; for
        // example tv_noData maps to 5 and becomes tvNoData.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame2, 1);
        sViewsWithIds.put(R.id.cardl2, 2);
        sViewsWithIds.put(R.id.tv_scanneddata, 3);
        sViewsWithIds.put(R.id.blankbarcodelistView, 4);
        sViewsWithIds.put(R.id.tv_noData, 5);
    }

    public FragmentBlankbarcodeDoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBlankbarcodeDoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // rootll is slot 0, the root; its tag is cleared before setRootTag links root to this
        // binding.
        rootll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the single bit used to mark this binding dirty.
            mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel) variable);
        }
        else {
            // Any id other than 3 is refused and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel ViewModel) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since no views read the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

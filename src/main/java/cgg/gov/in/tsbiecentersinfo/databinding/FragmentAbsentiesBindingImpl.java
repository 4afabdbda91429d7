/*
 * Concrete binding for fragment_absenties, built when the layout is inflated or bound. The static
 * tables tell mapBindings where to put each view: in a 16-slot array, slot 0 is the root, slots 1
 * and 2 hold the two included layouts, and slots 3 to 15 hold the views that have ids. The private
 * constructor casts those slots into the base-class fields. A long of dirty bits tracks work: bit
 * 0 for header, bit 1 for title, bit 2 for this binding itself. executeBindings clears them and
 * only runs the two included bindings, since no variables are bound here.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public class FragmentAbsentiesBindingImpl extends FragmentAbsentiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count: the root, two includes and thirteen id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The includes sit under slot 0, the root: action_bar_layout goes to slot 1 and
        // header_layout_scantypes to slot 2, which the constructor casts to header and title.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_layout", "header_layout_scantypes"},
            new int[] {1, 2},
            new int[] {R.layout.action_bar_layout,
                R.layout.header_layout_scantypes});
        // Each id maps to the slot the constructor reads back; for example R.id.btn_next maps to
        // 15, and bindings[15] becomes btnNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.cardll, 4);
        sViewsWithIds.put(R.id.abLayout, 5);
        sViewsWithIds.put(R.id.tv_abs_title, 6);
        sViewsWithIds.put(R.id.rg, 7);
        sViewsWithIds.put(R.id.rb_yes, 8);
        sViewsWithIds.put(R.id.rb_no, 9);
        sViewsWithIds.put(R.id.scan_abscode, 10);
        sViewsWithIds.put(R.id.frame2, 11);
        sViewsWithIds.put(R.id.cardl2, 12);
        sViewsWithIds.put(R.id.tv_scanneddata, 13);
        sViewsWithIds.put(R.id.absentieslistView, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAbsentiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 16 slots using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAbsentiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, header and title, match the cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then ties root to this
        // binding so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        // Registering the includes as contained bindings ties them to this binding, so their
        // changes reach onFieldChange.
        setContainedBinding(this.header);
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the dirty bits and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's own bit; the include bits 0x1 and 0x2 are not set here,
            // because each include is invalidated directly on the next two lines.
            mDirtyFlags = 0x4L;
        }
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
        // The layout declares no variables, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is header and 1 is title; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cgg.gov.in.tsbiecentersinfo.databinding.ActionBarLayoutBinding Header, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(cgg.gov.in.tsbiecentersinfo.databinding.HeaderLayoutScantypesBinding Title, int fieldId) {
        // Same rule as onChangeHeader, but it sets bit 0x2 for title.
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
        // The bits are cleared before the includes run, so a change that arrives during this pass
        // sets them again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, header first and then title.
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

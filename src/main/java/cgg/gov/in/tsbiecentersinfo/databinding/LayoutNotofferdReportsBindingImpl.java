/*
 * Concrete binding for layout_notofferd_reports that tracks two included bindings. mapBindings
 * fills nine slots: slot 0 is the root, slots 1 and 2 hold the included header and title, and
 * slots 3 to 8 hold the views listed in sViewsWithIds. The private constructor casts the slots
 * into the parent fields, registers header and title so their changes reach onFieldChange, and
 * calls invalidateAll to force the first pass. After that, a child change sets a bit in
 * mDirtyFlags, and executeBindings clears the bits and runs both children, since this layout holds
 * no expressions of its own.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;

public class LayoutNotofferdReportsBindingImpl extends LayoutNotofferdReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total, matching the 9 passed to mapBindings; adding a view with an id
        // would need a new slot in both places.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included layouts sit under slot 0 and are paired by position: action_bar_layout goes
        // to slot 1 and header_layout_scantypes to slot 2.
        sIncludes.setIncludes(0,
                new String[]{"action_bar_layout", "header_layout_scantypes"},
                new int[]{1, 2},
                new int[]{R.layout.action_bar_layout,
                        R.layout.header_layout_scantypes});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the indexes read in the private constructor; for
        // example, frame2 is slot 3 and is cast from bindings[3].
        sViewsWithIds.put(R.id.frame2, 3);
        sViewsWithIds.put(R.id.cardl2, 4);
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.inputSearch, 6);
        sViewsWithIds.put(R.id.tv_display, 7);
        sViewsWithIds.put(R.id.notofferedrecyclerview, 8);
    }

    public LayoutNotofferdReportsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutNotofferdReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: header is watched as id 0 and title as id 1.
        super(bindingComponent, root, 2
                , (CardView) bindings[4]
                , (FrameLayout) bindings[3]
                , (ActionBarLayoutBinding) bindings[1]
                , (EditText) bindings[6]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[5]
                , (HeaderLayoutScantypesBinding) bindings[2]
                , (TextView) bindings[7]
        );
        setContainedBinding(this.header);
        // Drops the layout's tag from the root view before setRootTag links that view to this
        // binding.
        this.root.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, the full-rebind bit above the header and title bits, then asks each
            // child to invalidate as well.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after its own flags, so queued work in either child makes this
        // binding report pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is handed to both included bindings as well.
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 or 1 fall through to false, meaning no rebind is requested for them.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ActionBarLayoutBinding) object, fieldId);
            case 1:
                return onChangeTitle((HeaderLayoutScantypesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ActionBarLayoutBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(HeaderLayoutScantypesBinding Title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // A change to the whole title binding ORs in 0x2; if 0x1 is already set by
                    // header, the flags then read 0x3.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Header runs before title, and each executes its own pending bindings.
        executeBindingsOn(header);
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

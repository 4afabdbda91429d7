/*
 * Builds the concrete binding for layout_notofferd_data and keeps it in step with its two included
 * bindings. The static tables give mapBindings a slot for each view: slot 0 is the root, slots 1
 * and 2 hold the included header and title, and slots 3 to 10 hold the views with ids. The private
 * constructor casts those slots into the parent fields, registers header and title as watched
 * children, then marks everything dirty. After that, a change reported by a child sets a bit in
 * mDirtyFlags, and executeBindings clears the bits and forwards the work to both children, as the
 * layout binds no expressions of its own.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public class LayoutNotofferdDataBindingImpl extends LayoutNotofferdDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root, two includes and eight views with ids; this count must match the
        // 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes hang off slot 0, the root, and are paired by position: action_bar_layout
        // lands in slot 1 (header) and header_layout_scantypes in slot 2 (title).
        sIncludes.setIncludes(0,
                new String[]{"action_bar_layout", "header_layout_scantypes"},
                new int[]{1, 2},
                new int[]{R.layout.action_bar_layout,
                        R.layout.header_layout_scantypes});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.inputSearch, 4);
        sViewsWithIds.put(R.id.tv_display, 5);
        sViewsWithIds.put(R.id.frame2, 6);
        sViewsWithIds.put(R.id.cardl2, 7);
        sViewsWithIds.put(R.id.tv_scanneddata, 8);
        sViewsWithIds.put(R.id.notofferedrecyclerview, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }

    public LayoutNotofferdDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 11-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutNotofferdDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields, one per watched child: header gets id 0 and title
        // gets id 1, the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (Button) bindings[10]
                , (CardView) bindings[7]
                , (FrameLayout) bindings[6]
                , (ActionBarLayoutBinding) bindings[1]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[9]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (HeaderLayoutScantypesBinding) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // Registers header so its changes come back through onFieldChange; title is registered the
        // same way two lines below.
        setContainedBinding(this.header);
        // Clears the tag the root view carried in the inflated layout, so that setRootTag can then
        // tie the root view to this binding.
        this.root.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 sits above the child bits 0x1 and 0x2 and marks a full rebind; it replaces
            // the all-ones start value set by the field initializer.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each child, so queued work in either child also
            // counts as pending here.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both children so that the data they observe follows the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Only a change to the whole header binding is handled. For example, with the flags at
            // 0 the result becomes 0x1, and returning true tells the caller a rebind is needed;
            // any other field id returns false.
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
            // Flags are cleared under the lock before the children run, so a change that arrives
            // meanwhile sets a fresh bit and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the exam-date row from a DateSubjectsEntity. Setting the entity marks it dirty and
 * schedules a pass; executeBindings then builds the row text and writes it to the date view. Two
 * dirty bits drive this, one for the entity and one for a full refresh, and both lead to the same
 * text update. The instance lock guards the bits, so a setter on another thread cannot lose a
 * change while a pass reads and clears them.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cgg.gov.in.tsbiecentersinfo.BR;
import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;

/**
 * tvExamDate carries the binding tag and shows the date (and session) of examDates;
 * the adapter colours llExamDate and tvExamDate itself.
 */
public class AdapterExamDatesBindingImpl extends AdapterExamDatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 tagged view, 1 view found by id: 3 slots, the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2; slot 1 is the tagged text view, which is found by its tag rather than by an id.
        sViewsWithIds.put(R.id.ll_exam_date, 2);
    }

    public AdapterExamDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterExamDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is slot 0 itself, so this binding keeps no separate root field.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.card.setTag(null);
        // Clears the inflation tags on the card and the text view; setRootTag then stores this
        // binding on the root.
        this.tvExamDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and executeBindings treats it the same as a new entity.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the examDates id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.examDates == variableId) {
            setExamDates((DateSubjectsEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExamDates(@Nullable DateSubjectsEntity ExamDates) {
        this.mExamDates = ExamDates;
        synchronized (this) {
            // ORed in, so a full refresh already pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that examDates changed before the rebind is scheduled.
        notifyPropertyChanged(BR.examDates);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs after this block sets a
            // flag for a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once lets the whole pass use one entity even if it is replaced in the
        // meantime.
        DateSubjectsEntity examDates = mExamDates;
        String examDatesDate = null;
        String examDatesExamSession = null;
        String examDatesText = null;
        // 0x3 covers both bits, so either a new entity or a full refresh rebuilds the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity both parts stay null, so the text set below is null and the view
            // shows nothing.
            if (examDates != null) {
                examDatesDate = examDates.getDate();
                examDatesExamSession = examDates.getExamSession();
            }
            // The row reads "date - session"; a date with no session shows the date alone.
            examDatesText = (examDatesExamSession != null && examDatesExamSession.length() > 0)
                    ? examDatesDate + " - " + examDatesExamSession : examDatesDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For date "d1" and session "s1" the text is "d1 - s1"; with a session that is "" or
            // null, it is just "d1".
            TextViewBindingAdapter.setText(this.tvExamDate, examDatesText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examDates
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Declares the exam-date row's three views, its one bindable value and the static ways to get a
 * binding for the row. Callers set the row's data through setExamDates, which the concrete
 * subclass implements, and read it back with getExamDates. Inflation and bind go through the data
 * binding library with this layout's id, and the library's default component is used when none is
 * given.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.entities.DateSubjectsEntity;

/**
 * Binding for R.layout.adapter_exam_dates, one exam-date row. The root card is card.
 */
public abstract class AdapterExamDatesBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Found by id only; binding never writes data into it.
   */
  @NonNull
  public final LinearLayout llExamDate;

  @NonNull
  public final TextView tvExamDate;

  /**
   * The exam date this row shows; tvExamDate is bound to it.
   */
  @Bindable
  protected DateSubjectsEntity mExamDates;

  protected AdapterExamDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout llExamDate, TextView tvExamDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.llExamDate = llExamDate;
    this.tvExamDate = tvExamDate;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; passing null leaves the
   * row text null.
   */
  public abstract void setExamDates(@Nullable DateSubjectsEntity examDates);

  @Nullable
  public DateSubjectsEntity getExamDates() {
    // Returns the last value passed to setExamDates, or null before the first call.
    return mExamDates;
  }

  @NonNull
  public static AdapterExamDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterExamDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the card.
    return ViewDataBinding.<AdapterExamDatesBinding>inflateInternal(inflater, R.layout.adapter_exam_dates, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AdapterExamDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card's layout_ attributes are not applied.
    return ViewDataBinding.<AdapterExamDatesBinding>inflateInternal(inflater, R.layout.adapter_exam_dates, null, false, component);
  }

  public static AdapterExamDatesBinding bind(@NonNull View view) {
    // Same tag check, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterExamDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_exam_dates, whose tag picks this binding.
    return (AdapterExamDatesBinding)bind(component, view, R.layout.adapter_exam_dates);
  }
}

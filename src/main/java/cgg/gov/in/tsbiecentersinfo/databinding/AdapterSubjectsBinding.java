/*
 * Provides the ways to obtain a binding for the subjects row, a layout with no bound views, so
 * only the constructor and the static factories exist. The overloads without a component fill in
 * the library's default component and defer to the deprecated ones. Those pass this layout's id so
 * that the data binding library can build the concrete subclass.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.adapter_subjects. The layout holds no bound views.
 */
public abstract class AdapterSubjectsBinding extends ViewDataBinding {
  /**
   * There are no fields to set; the base class keeps the root, the component and the
   * observed-field count.
   */
  protected AdapterSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the row.
    return ViewDataBinding.<AdapterSubjectsBinding>inflateInternal(inflater, R.layout.adapter_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AdapterSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<AdapterSubjectsBinding>inflateInternal(inflater, R.layout.adapter_subjects, null, false, component);
  }

  public static AdapterSubjectsBinding bind(@NonNull View view) {
    // Same tag check as the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterSubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_subjects, whose tag picks this binding.
    return (AdapterSubjectsBinding)bind(component, view, R.layout.adapter_subjects);
  }
}

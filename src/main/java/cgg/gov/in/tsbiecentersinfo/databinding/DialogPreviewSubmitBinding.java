/*
 * Declares the three views of the dialog_preview_submit layout as public final fields and offers
 * static ways to obtain a binding for it. The protected constructor only stores what a subclass
 * hands in, already cast from its slots. The inflate overloads inflate the layout resource through
 * inflateInternal, and the bind overloads attach to a root that was already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.dialog_preview_submit, the bottom sheet listing the records of
 * one category before they are forwarded.
 */
public abstract class DialogPreviewSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The three views arrive
   * already cast, in the order of the fields they fill.
   */
  protected DialogPreviewSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_preview_submit and returns the binding for the
    // inflated root, cast to this type.
    return ViewDataBinding.<DialogPreviewSubmitBinding>inflateInternal(inflater, R.layout.dialog_preview_submit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller places the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewSubmitBinding>inflateInternal(inflater, R.layout.dialog_preview_submit, null, false, component);
  }

  public static DialogPreviewSubmitBinding bind(@NonNull View view) {
    // This forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogPreviewSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_preview_submit, whose tag picks this binding.
    return (DialogPreviewSubmitBinding)bind(component, view, R.layout.dialog_preview_submit);
  }
}

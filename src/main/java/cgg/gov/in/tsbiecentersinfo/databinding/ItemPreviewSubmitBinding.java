package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.model.SubmitPreviewModel;

/**
 * Binding for R.layout.item_preview_submit, one record in the preview sheet. llBarcode
 * and statusll are the rows the adapter hides.
 */
public abstract class ItemPreviewSubmitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final LinearLayout statusll;

  /**
   * The record this row shows; the four value texts are bound to it.
   */
  @Bindable
  protected SubmitPreviewModel mData;

  protected ItemPreviewSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBarcode, LinearLayout statusll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarcode = llBarcode;
    this.statusll = statusll;
  }

  public abstract void setData(@Nullable SubmitPreviewModel data);

  @Nullable
  public SubmitPreviewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewSubmitBinding>inflateInternal(inflater, R.layout.item_preview_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPreviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewSubmitBinding>inflateInternal(inflater, R.layout.item_preview_submit, null, false, component);
  }

  public static ItemPreviewSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPreviewSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_preview_submit, whose tag picks this binding.
    return (ItemPreviewSubmitBinding)bind(component, view, R.layout.item_preview_submit);
  }
}

/*
 * Typed holder for the fragment_pending layout: a RecyclerView, a RelativeLayout named rootll and
 * a message TextView, plus one bindable variable holding a BarcodeReportsNewViewmodel. The
 * constructor assigns the view fields once; the static inflate and bind methods, using the default
 * component when none is given, are how an instance is obtained. Storing the view model is left to
 * the subclass through the abstract setter, while the getter here only reads mViewModel.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel;

public abstract class FragmentPendingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootll;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected BarcodeReportsNewViewmodel mViewModel;

  protected FragmentPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootll, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootll = rootll;
    this.tvMsg = tvMsg;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation that does not assign it leaves the
   * getter returning null.
   */
  public abstract void setViewModel(@Nullable BarcodeReportsNewViewmodel viewModel);

  @Nullable
  public BarcodeReportsNewViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, null, false, component);
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, root, attachToRoot, component);
  }

  public static FragmentPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_pending; the cast relies on the view coming from
    // that layout.
    return (FragmentPendingBinding)bind(component, view, R.layout.fragment_pending);
  }
}

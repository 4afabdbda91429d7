/*
 * Gives typed handles to the list, root layout and message text of the fragment_approved layout,
 * plus a view-model slot. The static inflate and bind methods resolve an instance through
 * ViewDataBinding using the fragment_approved layout id, with the default component when none is
 * given. The view model is set through the abstract setViewModel and read back with getViewModel.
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

public abstract class FragmentApprovedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootll;

  @NonNull
  public final TextView tvMsg;

  /**
   * Stored by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected BarcodeReportsNewViewmodel mViewModel;

  /**
   * _localFieldCount is 0 in FragmentApprovedBindingImpl, because no observable fields are
   * tracked.
   */
  protected FragmentApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootll, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootll = rootll;
    this.tvMsg = tvMsg;
  }

  /**
   * FragmentApprovedBindingImpl only stores the value; it sets no dirty bit and does not request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BarcodeReportsNewViewmodel viewModel);

  @Nullable
  public BarcodeReportsNewViewmodel getViewModel() {
    // Returns null when no view model has been set yet.
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default component; the caller must attach the returned root.
   */
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovedBinding>inflateInternal(inflater, R.layout.fragment_approved, null, false, component);
  }

  /**
   * attachToRoot decides whether the new root is added to root immediately.
   */
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovedBinding>inflateInternal(inflater, R.layout.fragment_approved, root, attachToRoot, component);
  }

  public static FragmentApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_approved.
    return (FragmentApprovedBinding)bind(component, view, R.layout.fragment_approved);
  }
}

/*
 * Gives typed handles to the views of the fragment_blankbarcode_do layout (a list, a card in a
 * frame, the root layout and two text views), plus a view-model slot. The static inflate and bind
 * methods resolve an instance through ViewDataBinding with that layout id, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass supplies the
 * resolved views through the constructor and stores the view model through the abstract
 * setViewModel.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel;

public abstract class FragmentBlankbarcodeDoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blankbarcodelistView;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  /**
   * The root RelativeLayout of the layout; in FragmentBlankbarcodeDoBindingImpl it is slot 0.
   */
  @NonNull
  public final RelativeLayout rootll;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvScanneddata;

  /**
   * Set only through the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected BarcodeReportsNewViewmodel mViewModel;

  /**
   * FragmentBlankbarcodeDoBindingImpl passes 0 for _localFieldCount, because no observable fields
   * are tracked.
   */
  protected FragmentBlankbarcodeDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blankbarcodelistView, CardView cardl2, FrameLayout frame2,
      RelativeLayout rootll, TextView tvNoData, TextView tvScanneddata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankbarcodelistView = blankbarcodelistView;
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.rootll = rootll;
    this.tvNoData = tvNoData;
    this.tvScanneddata = tvScanneddata;
  }

  /**
   * FragmentBlankbarcodeDoBindingImpl stores the value without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable BarcodeReportsNewViewmodel viewModel);

  @Nullable
  public BarcodeReportsNewViewmodel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  /**
   * Inflates without a parent and with the default component; the caller attaches the returned
   * root.
   */
  public static FragmentBlankbarcodeDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlankbarcodeDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlankbarcodeDoBinding>inflateInternal(inflater, R.layout.fragment_blankbarcode_do, null, false, component);
  }

  /**
   * attachToRoot decides whether the new root joins root immediately.
   */
  public static FragmentBlankbarcodeDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlankbarcodeDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlankbarcodeDoBinding>inflateInternal(inflater, R.layout.fragment_blankbarcode_do, root, attachToRoot, component);
  }

  public static FragmentBlankbarcodeDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankbarcodeDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_blankbarcode_do.
    return (FragmentBlankbarcodeDoBinding)bind(component, view, R.layout.fragment_blankbarcode_do);
  }
}

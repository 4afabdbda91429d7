/*
 * Gives typed access to the views of activity_barcode_details_report: an app bar and toolbar with
 * back, home, title and version views, a search field with a display text, and a RecyclerView
 * inside a card. It also carries one layout variable, a BarcodeReportsViewmodel. The subclass
 * implements its setter, and getViewModel reads the stored field. Static inflate and bind
 * factories resolve R.layout.activity_barcode_details_report through the base class, defaulting
 * the component when none is given.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsViewmodel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The factories return ActivityBarcodeDetailsReportBindingImpl, which finds the views and
 * implements setViewModel.
 */
public abstract class ActivityBarcodeDetailsReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView centerscard;

  @NonNull
  public final RecyclerView centersrecyclerview;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView ivHome;

  /**
   * The layout's own root RelativeLayout (the Impl passes slot 0), unrelated to the root parameter
   * of the inflate methods.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView versionTv;

  @Bindable
  protected BarcodeReportsViewmodel mViewModel;

  /**
   * The view parameters are stored in the order the Impl passes its casts, so the two signatures
   * must change together.
   */
  protected ActivityBarcodeDetailsReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView backBtn, CardView centerscard,
      RecyclerView centersrecyclerview, TextView headerTitle, EditText inputSearch,
      ImageView ivHome, RelativeLayout root, RelativeLayout searchLayout, Toolbar toolbar,
      TextView tvDisplay, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.centerscard = centerscard;
    this.centersrecyclerview = centersrecyclerview;
    this.headerTitle = headerTitle;
    this.inputSearch = inputSearch;
    this.ivHome = ivHome;
    this.root = root;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvDisplay = tvDisplay;
    this.versionTv = versionTv;
  }

  /**
   * Abstract so the subclass decides what storing a new view model triggers.
   */
  public abstract void setViewModel(@Nullable BarcodeReportsViewmodel viewModel);

  @Nullable
  public BarcodeReportsViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBarcodeDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attaching requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_barcode_details_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the matching binding typed by the explicit argument.
    return ViewDataBinding.<ActivityBarcodeDetailsReportBinding>inflateInternal(inflater, R.layout.activity_barcode_details_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeDetailsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_barcode_details_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeDetailsReportBinding>inflateInternal(inflater, R.layout.activity_barcode_details_report, null, false, component);
  }

  /**
   * The view must already be the root of activity_barcode_details_report.
   */
  public static ActivityBarcodeDetailsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBarcodeDetailsReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id, so the result is downcast.
    return (ActivityBarcodeDetailsReportBinding)bind(component, view, R.layout.activity_barcode_details_report);
  }
}

/*
 * Typed view holder for activity_barcode_details_report_expan: an app bar and toolbar with back,
 * home, title and version views, an ExpandableListView for the report rows, and a ProgressBar.
 * Like the plain report binding, it carries one bindable BarcodeReportsViewmodel, with an abstract
 * setter and a getter that reads the stored field. The static factories inflate or bind
 * R.layout.activity_barcode_details_report_expan through the base class. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsViewmodel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because the subclass matched to this layout finds the views and implements
 * setViewModel; callers see only this type.
 */
public abstract class ActivityBarcodeDetailsReportExpanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  /**
   * An ExpandableListView, so rows are supplied by an expandable list adapter rather than a
   * RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHome;

  /**
   * The ProgressBar shown in this layout; its visibility is set by whoever owns the binding, since
   * nothing here binds it.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The layout's root RelativeLayout, distinct from the root parameter taken by the inflate
   * factories.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTv;

  /**
   * The layout variable; it is written only through setViewModel and read through getViewModel.
   */
  @Bindable
  protected BarcodeReportsViewmodel mViewModel;

  /**
   * Stores each view exactly once; the argument order must match the casts the subclass passes.
   */
  protected ActivityBarcodeDetailsReportExpanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView backBtn,
      ExpandableListView expandableListView, TextView headerTitle, ImageView ivHome,
      ProgressBar progress, RelativeLayout root, Toolbar toolbar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.expandableListView = expandableListView;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
    this.progress = progress;
    this.root = root;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  /**
   * Abstract so the subclass controls whether storing a view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BarcodeReportsViewmodel viewModel);

  @Nullable
  public BarcodeReportsViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBarcodeDetailsReportExpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_barcode_details_report_expan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportExpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit
    // argument.
    return ViewDataBinding.<ActivityBarcodeDetailsReportExpanBinding>inflateInternal(inflater, R.layout.activity_barcode_details_report_expan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeDetailsReportExpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_barcode_details_report_expan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportExpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeDetailsReportExpanBinding>inflateInternal(inflater, R.layout.activity_barcode_details_report_expan, null, false, component);
  }

  public static ActivityBarcodeDetailsReportExpanBinding bind(@NonNull View view) {
    // Requires a view already inflated from activity_barcode_details_report_expan.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBarcodeDetailsReportExpanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding from the layout id, which makes this downcast valid.
    return (ActivityBarcodeDetailsReportExpanBinding)bind(component, view, R.layout.activity_barcode_details_report_expan);
  }
}

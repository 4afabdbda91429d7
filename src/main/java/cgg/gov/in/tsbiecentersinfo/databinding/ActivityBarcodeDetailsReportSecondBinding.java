/*
 * Declares typed, final references to the views of the activity_barcode_details_report_second
 * layout, plus a bindable slot for a SubmitCSLevelDataViewmodel. A concrete subclass fills the
 * fields once through the protected constructor. Callers reach that subclass only through the
 * static factories. Each inflate overload ends in inflateInternal with this layout id, and each
 * bind overload wraps a view already inflated from it. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SubmitCSLevelDataViewmodel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityBarcodeDetailsReportSecondBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and assigned exactly once in the constructor, so the set of views
   * is fixed for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ExpandableListView expandableListViewParent;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llRevert;

  @NonNull
  public final TextView pcnameTitle;

  @NonNull
  public final TextInputLayout remarks;

  @NonNull
  public final CardView remarksCard;

  @NonNull
  public final TextInputEditText remarksEditText;

  @NonNull
  public final LinearLayout remarksLl;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTv;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns whatever is
   * held, possibly null.
   */
  @Bindable
  protected SubmitCSLevelDataViewmodel mViewModel;

  protected ActivityBarcodeDetailsReportSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView backBtn, LinearLayout bottomLl,
      TextView dateTitle, ExpandableListView expandableListViewParent, TextView headerTitle,
      ImageView ivHome, LinearLayout llApprove, LinearLayout llRevert, TextView pcnameTitle,
      TextInputLayout remarks, CardView remarksCard, TextInputEditText remarksEditText,
      LinearLayout remarksLl, RelativeLayout root, Toolbar toolbar, TextView versionTv) {
    // _localFieldCount is how many observable fields the parent tracks;
    // ActivityBarcodeDetailsReportSecondBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.bottomLl = bottomLl;
    this.dateTitle = dateTitle;
    this.expandableListViewParent = expandableListViewParent;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
    this.llApprove = llApprove;
    this.llRevert = llRevert;
    this.pcnameTitle = pcnameTitle;
    this.remarks = remarks;
    this.remarksCard = remarksCard;
    this.remarksEditText = remarksEditText;
    this.remarksLl = remarksLl;
    this.root = root;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  /**
   * Abstract so the concrete binding decides what storing a view model triggers; that binding's
   * setVariable routes id 3 here.
   */
  public abstract void setViewModel(@Nullable SubmitCSLevelDataViewmodel viewModel);

  @Nullable
  public SubmitCSLevelDataViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBarcodeDetailsReportSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeDetailsReportSecondBinding>inflateInternal(inflater, R.layout.activity_barcode_details_report_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeDetailsReportSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout params; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeDetailsReportSecondBinding>inflateInternal(inflater, R.layout.activity_barcode_details_report_second, null, false, component);
  }

  public static ActivityBarcodeDetailsReportSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeDetailsReportSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for view, so the view must come from
    // this layout for the cast to hold.
    return (ActivityBarcodeDetailsReportSecondBinding)bind(component, view, R.layout.activity_barcode_details_report_second);
  }
}

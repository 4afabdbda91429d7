/*
 * Declares typed, final references to the views of the activity_barcode_details_reportnew layout,
 * plus a bindable slot for a BarcodeReportsNewViewmodel. Most view fields come in pairs, a base
 * name plus a Pending counterpart. There is also an approvedCard/pendingCard pair and the
 * spcard/sppendigcard containers, so the screen carries two parallel sets of spinners, rows and
 * counts. A concrete subclass supplies every view once through the protected constructor. Callers
 * obtain it from the static factories: the inflate overloads end in inflateInternal with this
 * layout id, and the bind overloads wrap an already-inflated view.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBarcodeDetailsReportnewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Pairs with pendingCard below, just as tvApprovedTitle pairs with tvPendingTitle.
   */
  @NonNull
  public final CardView approvedCard;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHome;

  /**
   * Each of the four row fields here, llAbs, llBlank, llCount and llMall, has a Pending twin
   * declared right after it.
   */
  @NonNull
  public final LinearLayout llAbs;

  @NonNull
  public final LinearLayout llAbsPending;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final LinearLayout llBlankPending;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llCountPending;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llMallPending;

  @NonNull
  public final CardView pendingCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout root;

  /**
   * Four Spinners form two pairs, spDateType and spPcType, each with a Pending twin; spcard and
   * sppendigcard are the matching pair of RelativeLayouts.
   */
  @NonNull
  public final Spinner spDateType;

  @NonNull
  public final Spinner spDateTypePending;

  @NonNull
  public final Spinner spPcType;

  @NonNull
  public final Spinner spPcTypePending;

  @NonNull
  public final RelativeLayout spcard;

  @NonNull
  public final RelativeLayout sppendigcard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Twelve of these TextViews form six name/Pending pairs: tvAbsen, tvAbsencount, tvBlankbarcode,
   * tvBlankcountId, tvMall and tvMallcountId. tvApprovedTitle and tvPendingTitle pair by name
   * instead.
   */
  @NonNull
  public final TextView tvAbsen;

  @NonNull
  public final TextView tvAbsenPending;

  @NonNull
  public final TextView tvAbsencount;

  @NonNull
  public final TextView tvAbsencountPending;

  @NonNull
  public final TextView tvApprovedTitle;

  @NonNull
  public final TextView tvBlankbarcode;

  @NonNull
  public final TextView tvBlankbarcodePending;

  @NonNull
  public final TextView tvBlankcountId;

  @NonNull
  public final TextView tvBlankcountIdPending;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMallPending;

  @NonNull
  public final TextView tvMallcountId;

  @NonNull
  public final TextView tvMallcountIdPending;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView versionTv;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel may therefore return
   * null.
   */
  @Bindable
  protected BarcodeReportsNewViewmodel mViewModel;

  protected ActivityBarcodeDetailsReportnewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CardView approvedCard, ImageView backBtn,
      TextView headerTitle, ImageView ivHome, LinearLayout llAbs, LinearLayout llAbsPending,
      LinearLayout llBlank, LinearLayout llBlankPending, LinearLayout llCount,
      LinearLayout llCountPending, LinearLayout llMall, LinearLayout llMallPending,
      CardView pendingCard, ProgressBar progress, RelativeLayout root, Spinner spDateType,
      Spinner spDateTypePending, Spinner spPcType, Spinner spPcTypePending, RelativeLayout spcard,
      RelativeLayout sppendigcard, Toolbar toolbar, TextView tvAbsen, TextView tvAbsenPending,
      TextView tvAbsencount, TextView tvAbsencountPending, TextView tvApprovedTitle,
      TextView tvBlankbarcode, TextView tvBlankbarcodePending, TextView tvBlankcountId,
      TextView tvBlankcountIdPending, TextView tvMall, TextView tvMallPending,
      TextView tvMallcountId, TextView tvMallcountIdPending, TextView tvPendingTitle,
      TextView versionTv) {
    // Parameters run in character-code order of field names, with capitals first, so
    // spPcTypePending comes before spcard. A caller that swapped two views of one type, such as
    // two of the LinearLayouts, would still compile but fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.approvedCard = approvedCard;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
    this.llAbs = llAbs;
    this.llAbsPending = llAbsPending;
    this.llBlank = llBlank;
    this.llBlankPending = llBlankPending;
    this.llCount = llCount;
    this.llCountPending = llCountPending;
    this.llMall = llMall;
    this.llMallPending = llMallPending;
    this.pendingCard = pendingCard;
    this.progress = progress;
    this.root = root;
    this.spDateType = spDateType;
    this.spDateTypePending = spDateTypePending;
    this.spPcType = spPcType;
    this.spPcTypePending = spPcTypePending;
    this.spcard = spcard;
    this.sppendigcard = sppendigcard;
    this.toolbar = toolbar;
    this.tvAbsen = tvAbsen;
    this.tvAbsenPending = tvAbsenPending;
    this.tvAbsencount = tvAbsencount;
    this.tvAbsencountPending = tvAbsencountPending;
    this.tvApprovedTitle = tvApprovedTitle;
    this.tvBlankbarcode = tvBlankbarcode;
    this.tvBlankbarcodePending = tvBlankbarcodePending;
    this.tvBlankcountId = tvBlankcountId;
    this.tvBlankcountIdPending = tvBlankcountIdPending;
    this.tvMall = tvMall;
    this.tvMallPending = tvMallPending;
    this.tvMallcountId = tvMallcountId;
    this.tvMallcountIdPending = tvMallcountIdPending;
    this.tvPendingTitle = tvPendingTitle;
    this.versionTv = versionTv;
  }

  /**
   * Abstract so the concrete binding decides what storing a view model triggers.
   */
  public abstract void setViewModel(@Nullable BarcodeReportsNewViewmodel viewModel);

  @Nullable
  public BarcodeReportsNewViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBarcodeDetailsReportnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view joins root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeDetailsReportnewBinding>inflateInternal(inflater, R.layout.activity_barcode_details_reportnew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeDetailsReportnewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeDetailsReportnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeDetailsReportnewBinding>inflateInternal(inflater, R.layout.activity_barcode_details_reportnew, null, false, component);
  }

  public static ActivityBarcodeDetailsReportnewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeDetailsReportnewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for view; the cast holds only for a
    // view inflated from this layout.
    return (ActivityBarcodeDetailsReportnewBinding)bind(component, view, R.layout.activity_barcode_details_reportnew);
  }
}

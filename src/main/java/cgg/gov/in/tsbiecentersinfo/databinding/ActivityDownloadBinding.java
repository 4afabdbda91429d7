/*
 * Declares the download screen's typed fields and its inflate and bind entry points. The concrete
 * subclass provides the views from its slots and the view model setter. Every view field is final
 * and non-null, set once in the constructor, and the model is held in mViewModel for getViewModel.
 * Overloads without a component use DataBindingUtil's default component.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.CentersViewmodel;

/**
 * Binding for R.layout.activity_download: the header row, the included profile card,
 * one download button per master and the version text.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnCentersMaster;

  @NonNull
  public final Button btnStatusMaster;

  @NonNull
  public final Button btnSubjectMaster;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHome;

  /**
   * The binding for the included profile card, not a View. Its views are reached through that
   * binding.
   */
  @NonNull
  public final ProfileLayoutDashboardBinding profileLl;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stored only: no view of this layout is bound to it.
   */
  @Bindable
  protected CentersViewmodel mViewModel;

  /**
   * Views arrive in name order, not slot order. The subclass passes slot 7 as btnCentersMaster,
   * slot 5 as btnStatusMaster and slot 6 as btnSubjectMaster, so any reordering of these
   * parameters must be matched there.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button btnCentersMaster, Button btnStatusMaster, Button btnSubjectMaster,
      TextView headerTitle, ImageView ivHome, ProfileLayoutDashboardBinding profileLl,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnCentersMaster = btnCentersMaster;
    this.btnStatusMaster = btnStatusMaster;
    this.btnSubjectMaster = btnSubjectMaster;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
    this.profileLl = profileLl;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass implements this by only storing the model.
   */
  public abstract void setViewModel(@Nullable CentersViewmodel viewModel);

  @Nullable
  public CentersViewmodel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_download under root, attaching it only when attachToRoot is true. The
    // returned binding owns the inflated views.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    // The view must come from this layout, because the deprecated overload casts the binding it
    // looks up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_download, whose tag picks this binding.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}

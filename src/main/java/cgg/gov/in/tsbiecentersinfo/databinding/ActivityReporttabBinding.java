/*
 * Exposes the views of the activity_reporttab layout and carries one bindable variable, a
 * BarcodeReportsNewViewmodel. The views are an app bar and toolbar with back and refresh icons,
 * title and version texts, two TabLayout instances, a ViewPager, a submit button and a footer with
 * two text views. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_reporttab, or from bind on an inflated
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.BarcodeReportsNewViewmodel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityReporttabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnCgg;

  @NonNull
  public final TextView btnLoginSubmit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ViewPager pager;

  /**
   * tabLayout and tabs are two separate TabLayout fields from distinct ids; which one is paired
   * with pager is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTv;

  /**
   * Backing field for the view model; it stays null until setViewModel or setVariable stores a
   * value.
   */
  @Bindable
  protected BarcodeReportsNewViewmodel mViewModel;

  /**
   * This layout has no observed children, so the subclass passes 0 as _localFieldCount.
   */
  protected ActivityReporttabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backBtn, TextView btnCgg, TextView btnLoginSubmit,
      Button btnSubmit, RelativeLayout footer, TextView headerTitle, ImageView ivRefresh,
      RelativeLayout mainLayout, ViewPager pager, TabLayout tabLayout, TabLayout tabs,
      Toolbar toolbar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.btnCgg = btnCgg;
    this.btnLoginSubmit = btnLoginSubmit;
    this.btnSubmit = btnSubmit;
    this.footer = footer;
    this.headerTitle = headerTitle;
    this.ivRefresh = ivRefresh;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  /**
   * Implemented by the subclass, whose setVariable also routes the view-model id here.
   */
  public abstract void setViewModel(@Nullable BarcodeReportsNewViewmodel viewModel);

  @Nullable
  public BarcodeReportsNewViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReporttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the variant without a parent below, and both
    // use R.layout.activity_reporttab.
    return ViewDataBinding.<ActivityReporttabBinding>inflateInternal(inflater, R.layout.activity_reporttab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReporttabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityReporttabBinding>inflateInternal(inflater, R.layout.activity_reporttab, null, false, component);
  }

  public static ActivityReporttabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type, so it expects a view inflated from
   * activity_reporttab.
   */
  @Deprecated
  public static ActivityReporttabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReporttabBinding)bind(component, view, R.layout.activity_reporttab);
  }
}

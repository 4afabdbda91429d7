/*
 * Declares the typed view fields and the inflate and bind entry points for the drawer menu layout.
 * A concrete subclass supplies the views from its binding slots and implements setViewModel. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload, which inflates the layout by id and returns the binding attached to it.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cgg.gov.in.tsbiecentersinfo.R;
import cgg.gov.in.tsbiecentersinfo.mainpackage.centerinchargelogin.viewmodel.SyncBarcodeDataViewmodel;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.activity_dashboard_menu: the drawer (root), the included
 * dashboard app bar, the navigation view and the version text in it.
 */
public abstract class ActivityDashboardMenuBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout, not a View. Reach the app bar's views through its
   * own fields.
   */
  @NonNull
  public final AppBarDashboardBinding dashInclude;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView versionTv;

  /**
   * Stored only: no view of this layout is bound to it.
   */
  @Bindable
  protected SyncBarcodeDataViewmodel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The subclass passes 1,
   * for the include.
   */
  protected ActivityDashboardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDashboardBinding dashInclude, DrawerLayout drawerLayout, NavigationView navView,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashInclude = dashInclude;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.versionTv = versionTv;
  }

  /**
   * The subclass implements this by writing mViewModel. getViewModel reads it back and returns
   * null until it is set.
   */
  public abstract void setViewModel(@Nullable SyncBarcodeDataViewmodel viewModel);

  @Nullable
  public SyncBarcodeDataViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. A
    // non-null root also supplies the layout parameters.
    return ViewDataBinding.<ActivityDashboardMenuBinding>inflateInternal(inflater, R.layout.activity_dashboard_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityDashboardMenuBinding>inflateInternal(inflater, R.layout.activity_dashboard_menu, null, false, component);
  }

  public static ActivityDashboardMenuBinding bind(@NonNull View view) {
    // Binds with the default component. The deprecated overload states what the view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDashboardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_dashboard_menu, whose tag picks this binding.
    return (ActivityDashboardMenuBinding)bind(component, view, R.layout.activity_dashboard_menu);
  }
}

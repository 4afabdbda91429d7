/*
 * Exposes the views of activity_absenties_dashboard as typed fields, so activity code can reach
 * them without findViewById. They are a toolbar with back button, title and sync icon, a
 * RecyclerView, two CardViews with their icons and titles, and profileLl, the binding of an
 * included profile layout. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding with R.layout.activity_absenties_dashboard. Those without a component argument
 * use DataBindingUtil.getDefaultComponent(). ActivityAbsentiesDashboardBindingImpl subclasses it
 * and supplies the constructor arguments from the mapped view tree.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

public abstract class ActivityAbsentiesDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInspection;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final CardView llCenterinfo;

  @NonNull
  public final CardView llMyInspection;

  /**
   * This is a nested binding object, not a view. It belongs to the included profile layout, so
   * that layout's views are reached through it, for example profileLl.getRoot() for the included
   * root.
   */
  @NonNull
  public final ProfileLayoutDashboardBinding profileLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleCenterinfo;

  @NonNull
  public final TextView titleIns;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass must pass each view from the inflated tree in the position of its matching field.
   * The fields are final and never reassigned, so a wrong argument stays wrong for the life of the
   * binding.
   */
  protected ActivityAbsentiesDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView headerTitle, ImageView imgInfo,
      ImageView imgInspection, ImageView ivSync, CardView llCenterinfo, CardView llMyInspection,
      ProfileLayoutDashboardBinding profileLl, RecyclerView recyclerView,
      TextView titleCenterinfo, TextView titleIns, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.imgInfo = imgInfo;
    this.imgInspection = imgInspection;
    this.ivSync = ivSync;
    this.llCenterinfo = llCenterinfo;
    this.llMyInspection = llMyInspection;
    this.profileLl = profileLl;
    this.recyclerView = recyclerView;
    this.titleCenterinfo = titleCenterinfo;
    this.titleIns = titleIns;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAbsentiesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAbsentiesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The
    // returned binding is still for the layout's own tree, so getRoot() is not root.
    return ViewDataBinding.<ActivityAbsentiesDashboardBinding>inflateInternal(inflater, R.layout.activity_absenties_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbsentiesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAbsentiesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAbsentiesDashboardBinding>inflateInternal(inflater, R.layout.activity_absenties_dashboard, null, false, component);
  }

  public static ActivityAbsentiesDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAbsentiesDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_absenties_dashboard, since the
    // lookup is made with that layout id.
    return (ActivityAbsentiesDashboardBinding)bind(component, view, R.layout.activity_absenties_dashboard);
  }
}

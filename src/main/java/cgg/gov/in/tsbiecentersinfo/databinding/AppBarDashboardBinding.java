/*
 * Holds the dashboard content's views as typed fields and offers the factories that create its
 * binding. Five of the fields are CardView tiles, the profile area is itself the binding of an
 * included layout, and the list is a RecyclerView. Every factory goes through the data binding
 * library with this layout's id, and the overloads without a component fill in the default one.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.app_bar_dashboard, the content of the dashboard drawer: toolbar,
 * included profile card, the dashboard tiles and a list.
 */
public abstract class AppBarDashboardBinding extends ViewDataBinding {
  /**
   * A CardView, despite the ll prefix in its name; the same holds for the four tiles after it.
   */
  @NonNull
  public final CardView llAbentiesStatement;

  @NonNull
  public final CardView llAbentiesStatementCS;

  @NonNull
  public final CardView llCenterinfo;

  @NonNull
  public final CardView llRefresh;

  @NonNull
  public final CardView llText;

  /**
   * A nested binding: its views are fields of ProfileLayoutDashboardBinding, not of this class.
   */
  @NonNull
  public final ProfileLayoutDashboardBinding profileLl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The androidx Toolbar, so it pairs with AppCompat's setSupportActionBar rather than the
   * platform setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * _root is the top view of the whole layout; the named parameters are views inside it.
   */
  protected AppBarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView llAbentiesStatement, CardView llAbentiesStatementCS, CardView llCenterinfo,
      CardView llRefresh, CardView llText, ProfileLayoutDashboardBinding profileLl,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbentiesStatement = llAbentiesStatement;
    this.llAbentiesStatementCS = llAbentiesStatementCS;
    this.llCenterinfo = llCenterinfo;
    this.llRefresh = llRefresh;
    this.llText = llText;
    this.profileLl = profileLl;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the content is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<AppBarDashboardBinding>inflateInternal(inflater, R.layout.app_bar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<AppBarDashboardBinding>inflateInternal(inflater, R.layout.app_bar_dashboard, null, false, component);
  }

  public static AppBarDashboardBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AppBarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_bar_dashboard, whose tag picks this binding.
    return (AppBarDashboardBinding)bind(component, view, R.layout.app_bar_dashboard);
  }
}

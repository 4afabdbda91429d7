/*
 * Abstract binding for the activity_tabashboard layout. It exposes final references to an app bar
 * with a toolbar, a header title, back and home images, a ViewPager, two TabLayouts, a footer with
 * a submit button, and a version label. Unlike a layout with includes, every field here is a plain
 * view and none is a nested binding. Static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then hand R.layout.activity_tabashboard to the
 * ViewDataBinding machinery, which returns the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as TextView despite the btn prefix. Click handling goes through View listeners.
   */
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
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ViewPager pager;

  /**
   * One of two distinct TabLayout fields. It and tabs refer to separate views with separate ids.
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
   * Arguments are positional. TabLayout, TextView and ImageView each appear more than once, so
   * swapping two of the same type compiles but wires the wrong views.
   */
  protected ActivityTabashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backBtn, TextView btnCgg, TextView btnLoginSubmit,
      Button btnSubmit, RelativeLayout footer, TextView headerTitle, ImageView ivHome,
      RelativeLayout mainLayout, ViewPager pager, TabLayout tabLayout, TabLayout tabs, Toolbar toolbar,
      TextView versionTv) {
    // _localFieldCount comes from the concrete subclass. It counts observed local fields, not
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.btnCgg = btnCgg;
    this.btnLoginSubmit = btnLoginSubmit;
    this.btnSubmit = btnSubmit;
    this.footer = footer;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  @NonNull
  public static ActivityTabashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is usually null unless the app installs one. Null means no custom
    // binding adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTabashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityTabashboardBinding>inflateInternal(inflater, R.layout.activity_tabashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller then typically passes the returned root view to
    // setContentView or adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTabashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach leaves the inflated view without parent layout params.
    return ViewDataBinding.<ActivityTabashboardBinding>inflateInternal(inflater, R.layout.activity_tabashboard, null, false, component);
  }

  @NonNull
  public static ActivityTabashboardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must come from activity_tabashboard.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTabashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_tabashboard, because the lookup
    // is keyed by that layout id.
    return (ActivityTabashboardBinding)bind(component, view, R.layout.activity_tabashboard);
  }
}

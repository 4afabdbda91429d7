/*
 * Binds the views of action_bar_layout to typed fields: an app bar, a toolbar, back and home image
 * views, a header title and a version text. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.action_bar_layout, while bind attaches to a view
 * tree already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view references are set once in the constructor and
 * are final, so they stay the same for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActionBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTv;

  /**
   * Subclasses pass in the views already found in the inflated tree, each matched to its field.
   * _localFieldCount tells the base class how many observable fields this binding will track.
   */
  protected ActionBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backBtn, TextView headerTitle, ImageView ivHome,
      Toolbar toolbar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionBarLayoutBinding>inflateInternal(inflater, R.layout.action_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not added anywhere. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActionBarLayoutBinding>inflateInternal(inflater, R.layout.action_bar_layout, null, false, component);
  }

  public static ActionBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a tree inflated from action_bar_layout, because the
    // lookup uses that layout id before the result is cast to this type.
    return (ActionBarLayoutBinding)bind(component, view, R.layout.action_bar_layout);
  }
}

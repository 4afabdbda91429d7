/*
 * Declares the typed handles for fragment_main: a CardView tile and the binding object of the
 * included profile layout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_main, and the one-argument forms
 * substitute DataBindingUtil's default component. The library then builds the concrete subclass,
 * which passes the looked-up views to the protected constructor. _localFieldCount tells the base
 * class how many observable fields the subclass will track.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.fragment_main: the included profile card and one tile.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView llMyAttendance;

  @NonNull
  public final ProfileLayoutDashboardBinding profileLl;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView llMyAttendance, ProfileLayoutDashboardBinding profileLl) {
    // The base constructor receives the root and the field count, which must match the number of
    // observed fields the subclass handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyAttendance = llMyAttendance;
    this.profileLl = profileLl;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated with root as the parent. It is attached only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the view detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main, whose tag picks this binding.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}

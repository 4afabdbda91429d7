/*
 * Abstract binding for layout_centers_data that exposes the header row's back and home images, its
 * title text and the expandable list as public final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, either under a parent the caller gives or
 * with no parent and unattached. bind wraps a root view that was already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component and defer to the
 * deprecated ones.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.layout_centers_data: the header row and the expandable list.
 */
public abstract class LayoutCentersDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ExpandableListView expandableListViewParent;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHome;

  /**
   * Subclasses pass in views they have already located. _localFieldCount is how many observables
   * the base class tracks, and this layout's implementation passes zero.
   */
  protected LayoutCentersDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ExpandableListView expandableListViewParent, TextView headerTitle,
      ImageView ivHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.expandableListViewParent = expandableListViewParent;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
  }

  @NonNull
  public static LayoutCentersDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCentersDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is whichever binding class the data-binding mapper registers for this
    // layout id.
    return ViewDataBinding.<LayoutCentersDataBinding>inflateInternal(inflater, R.layout.layout_centers_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCentersDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCentersDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the root view comes back detached for the caller
    // to place.
    return ViewDataBinding.<LayoutCentersDataBinding>inflateInternal(inflater, R.layout.layout_centers_data, null, false, component);
  }

  public static LayoutCentersDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCentersDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_centers_data, whose tag picks this binding.
    return (LayoutCentersDataBinding)bind(component, view, R.layout.layout_centers_data);
  }
}

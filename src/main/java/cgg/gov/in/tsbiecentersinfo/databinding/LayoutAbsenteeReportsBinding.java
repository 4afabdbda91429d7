/*
 * Declares typed handles for layout_absentee_reports: a RecyclerView list, a search EditText
 * within its layout, a display TextView, framing containers, and the bindings of two included
 * layouts, header and title. The static inflate and bind overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_absentee_reports, and the shorter
 * forms add the default DataBindingUtil component. The library builds the concrete subclass and
 * passes the views in constructor parameter order.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Holds the views of layout_absentee_reports, the absentee report list. header and
 * title are the bindings of included layouts.
 */
public abstract class LayoutAbsenteeReportsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView absrecyclerview;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  /**
   * A child binding, not a view; its views are reached through ActionBarLayoutBinding's own
   * fields.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

  /**
   * Named root but declared as a field of this class; it is a RelativeLayout handle, not the _root
   * View given to the base constructor.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * The HeaderLayoutScantypesBinding of the included layout, whose public fields reach the user,
   * centre, date and scan views.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvDisplay;

  /**
   * Parameters are in alphabetical field order, which the concrete subclass must match when it
   * passes views in.
   */
  protected LayoutAbsenteeReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView absrecyclerview, CardView cardl2, FrameLayout frame2,
      ActionBarLayoutBinding header, EditText inputSearch, RelativeLayout root,
      RelativeLayout searchLayout, HeaderLayoutScantypesBinding title, TextView tvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absrecyclerview = absrecyclerview;
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    // The this prefix is required because the parameter named root shadows the field.
    this.root = root;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvDisplay = tvDisplay;
  }

  @NonNull
  public static LayoutAbsenteeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutAbsenteeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view is added to root depends on attachToRoot; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutAbsenteeReportsBinding>inflateInternal(inflater, R.layout.layout_absentee_reports, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAbsenteeReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutAbsenteeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.<LayoutAbsenteeReportsBinding>inflateInternal(inflater, R.layout.layout_absentee_reports, null, false, component);
  }

  public static LayoutAbsenteeReportsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutAbsenteeReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_absentee_reports, whose tag picks this binding.
    return (LayoutAbsenteeReportsBinding)bind(component, view, R.layout.layout_absentee_reports);
  }
}

/*
 * Gives typed access to the pie-chart report screen's views and creates its binding, either by
 * inflating the layout or by attaching to a view that was already inflated. Each public factory
 * without a component fills in the library's default component and passes it to a deprecated
 * overload. That overload hands this layout's id to the data binding library, which builds the
 * concrete subclass that sets the four final fields.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * Binding for R.layout.activity_graph_reports: the header row and the pie chart.
 */
public abstract class ActivityGraphReportsBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor sets each view field once from the inflated tree, and it
   * is never replaced.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PieChartView chart;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivHome;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it goes to the base
   * class along with the root view and the component.
   */
  protected ActivityGraphReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, PieChartView chart, TextView headerTitle, ImageView ivHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chart = chart;
    this.headerTitle = headerTitle;
    this.ivHome = ivHome;
  }

  @NonNull
  public static ActivityGraphReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGraphReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; when attachToRoot is true, the inflated tree is also added
    // to root.
    return ViewDataBinding.<ActivityGraphReportsBinding>inflateInternal(inflater, R.layout.activity_graph_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGraphReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_ attributes have nothing to resolve against, and
    // the view comes back unattached.
    return ViewDataBinding.<ActivityGraphReportsBinding>inflateInternal(inflater, R.layout.activity_graph_reports, null, false, component);
  }

  public static ActivityGraphReportsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGraphReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_graph_reports, whose tag picks this binding.
    return (ActivityGraphReportsBinding)bind(component, view, R.layout.activity_graph_reports);
  }
}

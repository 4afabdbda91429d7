/*
 * Gives typed handles to the activity_omrdata_not_printed_list layout: two nested bindings for
 * included layouts and one RecyclerView. It also has static factories that inflate the layout or
 * bind an existing view. A subclass that has mapped the views calls the protected constructor,
 * which sets the three final fields once.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOmrdataNotPrintedListBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View; its views are reached through that binding's own fields
   * or its root.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final RecyclerView rvOmr;

  @NonNull
  public final HeaderLayoutScantypesBinding title;

  /**
   * The parameter order is header, rvOmr, title. The subclass passes array slots 2, 4 and 3 in
   * that order.
   */
  protected ActivityOmrdataNotPrintedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarLayoutBinding header, RecyclerView rvOmr,
      HeaderLayoutScantypesBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvOmr = rvOmr;
    this.title = title;
  }

  @NonNull
  public static ActivityOmrdataNotPrintedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOmrdataNotPrintedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_omrdata_not_printed_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOmrdataNotPrintedListBinding>inflateInternal(inflater, cgg.gov.in.tsbiecentersinfo.R.layout.activity_omrdata_not_printed_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOmrdataNotPrintedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOmrdataNotPrintedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: no parent and no attaching.
    return ViewDataBinding.<ActivityOmrdataNotPrintedListBinding>inflateInternal(inflater, cgg.gov.in.tsbiecentersinfo.R.layout.activity_omrdata_not_printed_list, null, false, component);
  }

  public static ActivityOmrdataNotPrintedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOmrdataNotPrintedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast relies on that.
    return (ActivityOmrdataNotPrintedListBinding)bind(component, view, cgg.gov.in.tsbiecentersinfo.R.layout.activity_omrdata_not_printed_list);
  }
}

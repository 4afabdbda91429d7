/*
 * Declares typed handles for the seven views of header_layout_scantypes that have ids, so callers
 * can set the texts and click handling themselves; the layout binds no expressions. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.header_layout_scantypes, and the shorter forms add the default DataBindingUtil
 * component. The library builds the concrete subclass, which looks the views up by id and passes
 * them to the protected constructor in parameter order.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.header_layout_scantypes, included as "title": the user and
 * centre names, the date row with the exam session, and the scan action.
 */
public abstract class HeaderLayoutScantypesBinding extends ViewDataBinding {
  @NonNull
  public final TextView centername;

  /**
   * Separate from datell: date is the text itself, while datell is the row that contains it.
   */
  @NonNull
  public final TextView date;

  /**
   * The container row, exposed so the whole row can be handled as one view.
   */
  @NonNull
  public final LinearLayout datell;

  /**
   * The layout holding the scan action, separate from the scanCode text.
   */
  @NonNull
  public final RelativeLayout rlScanner;

  @NonNull
  public final TextView scanCode;

  /**
   * The exam session value text that sits in the date row.
   */
  @NonNull
  public final TextView tvExamsessionval;

  @NonNull
  public final TextView tvUserName;

  /**
   * All seven parameters are final fields assigned once here, so the views cannot be swapped after
   * construction.
   */
  protected HeaderLayoutScantypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centername, TextView date, LinearLayout datell, RelativeLayout rlScanner,
      TextView scanCode, TextView tvExamsessionval, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centername = centername;
    this.date = date;
    this.datell = datell;
    this.rlScanner = rlScanner;
    this.scanCode = scanCode;
    this.tvExamsessionval = tvExamsessionval;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static HeaderLayoutScantypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HeaderLayoutScantypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<HeaderLayoutScantypesBinding>inflateInternal(inflater, R.layout.header_layout_scantypes, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLayoutScantypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static HeaderLayoutScantypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached and its layout parameters are left for
    // the caller.
    return ViewDataBinding.<HeaderLayoutScantypesBinding>inflateInternal(inflater, R.layout.header_layout_scantypes, null, false, component);
  }

  public static HeaderLayoutScantypesBinding bind(@NonNull View view) {
    // Wraps an existing header_layout_scantypes view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HeaderLayoutScantypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header_layout_scantypes, whose tag picks this binding.
    return (HeaderLayoutScantypesBinding)bind(component, view, R.layout.header_layout_scantypes);
  }
}

/*
 * Abstract binding for layout_mal_reports that holds the search EditText, the RecyclerView and the
 * bindings of its two included layouts. Inflation goes through ViewDataBinding.inflateInternal
 * with this layout id, either under a given parent or detached when none is passed. bind attaches
 * to a root that is already inflated. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.layout_mal_reports, the malpractice report list with its search
 * box. header and title are the bindings of included layouts.
 */
public abstract class LayoutMalReportsBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: it is the included action_bar_layout, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView malrecyclerview;

  /**
   * Also a binding rather than a view, for the included header_layout_scantypes.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  /**
   * The concrete class passes 2 as _localFieldCount, one per include, so the base class can
   * observe both child bindings.
   */
  protected LayoutMalReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarLayoutBinding header, EditText inputSearch, RecyclerView malrecyclerview,
      HeaderLayoutScantypesBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.inputSearch = inputSearch;
    this.malrecyclerview = malrecyclerview;
    this.title = title;
  }

  @NonNull
  public static LayoutMalReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutMalReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMalReportsBinding>inflateInternal(inflater, R.layout.layout_mal_reports, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMalReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutMalReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and is not attached.
    return ViewDataBinding.<LayoutMalReportsBinding>inflateInternal(inflater, R.layout.layout_mal_reports, null, false, component);
  }

  public static LayoutMalReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutMalReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_mal_reports, whose tag picks this binding.
    return (LayoutMalReportsBinding)bind(component, view, R.layout.layout_mal_reports);
  }
}

/*
 * Declares typed handles and factories for the layout_blank_reports screen: a recycler list, a
 * search box, a card, a frame, a display text view and the two included bindings for the action
 * bar and scan-type header. The fields are set once by the subclass constructor and never
 * reassigned. inflate builds views from R.layout.layout_blank_reports, and bind wraps an inflated
 * view. The overloads without a component delegate with DataBindingUtil's default component.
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

public abstract class LayoutBlankReportsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blankrecyclerview;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  /**
   * Binding object for the included action bar layout.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Binding object for the included scan-type header layout.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvDisplay;

  /**
   * The parameter order is the contract with the subclass. root and searchLayout share a type, so
   * swapping them would not be caught by the compiler.
   */
  protected LayoutBlankReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blankrecyclerview, CardView cardl2, FrameLayout frame2,
      ActionBarLayoutBinding header, EditText inputSearch, RelativeLayout root,
      RelativeLayout searchLayout, HeaderLayoutScantypesBinding title, TextView tvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankrecyclerview = blankrecyclerview;
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.root = root;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvDisplay = tvDisplay;
  }

  @NonNull
  public static LayoutBlankReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the views are added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlankReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBlankReportsBinding>inflateInternal(inflater, R.layout.layout_blank_reports, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlankReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlankReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, producing a standalone hierarchy.
    return ViewDataBinding.<LayoutBlankReportsBinding>inflateInternal(inflater, R.layout.layout_blank_reports, null, false, component);
  }

  public static LayoutBlankReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlankReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_blank_reports layout, since the result is cast to this
    // binding type.
    return (LayoutBlankReportsBinding)bind(component, view, R.layout.layout_blank_reports);
  }
}

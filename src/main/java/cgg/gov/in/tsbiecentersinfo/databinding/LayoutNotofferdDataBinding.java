/*
 * Gives typed references to the views of the layout_notofferd_data layout: a search box, display
 * and scanned-data texts, a recycler view and a next button, plus bindings for its two included
 * layouts, header and title. Callers get an instance through one of the static inflate or bind
 * methods. Each of these passes R.layout.layout_notofferd_data to ViewDataBinding, which builds
 * the subclass matched to that layout and fills these fields through the protected constructor.
 * The fields are final and set once, so a given binding keeps pointing at the same views.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class LayoutNotofferdDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  /**
   * A binding for an included layout rather than a plain view; its own views are reached through
   * this object.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView notofferedrecyclerview;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvScanneddata;

  /**
   * Arguments are assigned in declaration order, and the subclass must pass them in exactly that
   * order. Fields of the same type, such as root and searchLayout or tvDisplay and tvScanneddata,
   * would still compile if swapped, but would then point at the wrong views.
   */
  protected LayoutNotofferdDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CardView cardl2, FrameLayout frame2, ActionBarLayoutBinding header,
      EditText inputSearch, RecyclerView notofferedrecyclerview, RelativeLayout root,
      RelativeLayout searchLayout, HeaderLayoutScantypesBinding title, TextView tvDisplay,
      TextView tvScanneddata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.notofferedrecyclerview = notofferedrecyclerview;
    this.root = root;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvDisplay = tvDisplay;
    this.tvScanneddata = tvScanneddata;
  }

  /**
   * Here root is the optional parent view group, not the root field; with attachToRoot true the
   * inflated layout is added to it.
   */
  @NonNull
  public static LayoutNotofferdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutNotofferdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotofferdDataBinding>inflateInternal(inflater, R.layout.layout_notofferd_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutNotofferdDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutNotofferdDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotofferdDataBinding>inflateInternal(inflater, R.layout.layout_notofferd_data, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, such as one inflated elsewhere; the cast in the
   * overload below assumes the view came from layout_notofferd_data.
   */
  public static LayoutNotofferdDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutNotofferdDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotofferdDataBinding)bind(component, view, R.layout.layout_notofferd_data);
  }
}

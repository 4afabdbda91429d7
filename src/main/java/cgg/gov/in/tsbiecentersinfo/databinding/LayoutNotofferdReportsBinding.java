/*
 * Gives typed access to the views of layout_notofferd_reports: a search row, a display text and a
 * recycler view inside a card and frame, along with the bindings of the included header and title.
 * The static inflate and bind methods all pass R.layout.layout_notofferd_reports to
 * ViewDataBinding. The subclass tied to that layout then builds the instance and hands each view
 * to the protected constructor, which stores it once in a final field.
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

public abstract class LayoutNotofferdReportsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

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

  /**
   * A binding object for an included layout; reach its views through it rather than through this
   * class.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvDisplay;

  /**
   * Arguments are assigned in declaration order. root and searchLayout share a type, so swapping
   * them would still compile but would bind the wrong views.
   */
  protected LayoutNotofferdReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardl2, FrameLayout frame2, ActionBarLayoutBinding header, EditText inputSearch,
      RecyclerView notofferedrecyclerview, RelativeLayout root, RelativeLayout searchLayout,
      HeaderLayoutScantypesBinding title, TextView tvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.notofferedrecyclerview = notofferedrecyclerview;
    this.root = root;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvDisplay = tvDisplay;
  }

  /**
   * Here root is the optional parent, not the root field; with attachToRoot true the inflated
   * layout is added to it.
   */
  @NonNull
  public static LayoutNotofferdReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutNotofferdReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotofferdReportsBinding>inflateInternal(inflater, R.layout.layout_notofferd_reports, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view itself.
   */
  @NonNull
  public static LayoutNotofferdReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutNotofferdReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotofferdReportsBinding>inflateInternal(inflater, R.layout.layout_notofferd_reports, null, false, component);
  }

  /**
   * Meant for a view already inflated from layout_notofferd_reports; the cast in the overload
   * below assumes that layout.
   */
  public static LayoutNotofferdReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutNotofferdReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotofferdReportsBinding)bind(component, view, R.layout.layout_notofferd_reports);
  }
}

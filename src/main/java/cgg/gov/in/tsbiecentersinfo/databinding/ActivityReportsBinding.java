/*
 * Exposes the views of the activity_reports layout, together with two included layout bindings:
 * the header action bar and the profile dashboard. The views are a search field in its own
 * container, a display text, a card-wrapped RecyclerView and a submit button. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_reports, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Values come in through the protected constructor from a
 * subclass that has already found and cast each view.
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

public abstract class ActivityReportsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  /**
   * This is the binding of the included action bar layout, not a view; its own children are
   * reached through it.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ProfileLayoutDashboardBinding profileLl;

  @NonNull
  public final RecyclerView reportrecyclerview;

  /**
   * Holds slot 0 of the bindings array, the layout's top-level container; the subclass clears its
   * tag after construction.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvDisplay;

  /**
   * _localFieldCount is 2 in the subclass, one slot for each included binding.
   */
  protected ActivityReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CardView cardl2, FrameLayout frame2, ActionBarLayoutBinding header,
      EditText inputSearch, ProfileLayoutDashboardBinding profileLl, RecyclerView reportrecyclerview,
      RelativeLayout root, RelativeLayout searchLayout, TextView tvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.profileLl = profileLl;
    this.reportrecyclerview = reportrecyclerview;
    this.root = root;
    this.searchLayout = searchLayout;
    this.tvDisplay = tvDisplay;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the two give the same
    // result when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportsBinding>inflateInternal(inflater, R.layout.activity_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the returned tree is detached and the caller
    // must add it, for example with setContentView.
    return ViewDataBinding.<ActivityReportsBinding>inflateInternal(inflater, R.layout.activity_reports, null, false, component);
  }

  /**
   * Wraps an existing activity_reports view; the two-argument form casts the library's result to
   * this type.
   */
  public static ActivityReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportsBinding)bind(component, view, R.layout.activity_reports);
  }
}

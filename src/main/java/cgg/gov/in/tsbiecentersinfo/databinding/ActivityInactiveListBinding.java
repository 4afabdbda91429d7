/*
 * Declares typed fields for the inactive-list screen's views and the static factories that produce
 * its binding. Two of the fields are nested bindings for included layouts rather than plain views.
 * The factories without a component fill in the library's default one and defer to the deprecated
 * forms. Those forms pass this layout's id to the data binding library, which builds the concrete
 * subclass that fills the fields.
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
 * Holds the views of activity_inactive_list: the inactive hall tickets of a date in
 * a searchable list, under the header and title includes.
 */
public abstract class ActivityInactiveListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  /**
   * This is the binding of an included layout, not a plain view: reach its views through its own
   * fields.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  /**
   * The search box; nothing in this class links it to the RecyclerView, so the caller must apply
   * the filtering.
   */
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView notofferedrecyclerview;

  /**
   * A view field that happens to be named root; the binding's top view is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * A second nested binding; its views hang off HeaderLayoutScantypesBinding.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvDisplay;

  /**
   * Two roots arrive here: _root is the binding's top view and goes to the base class, while root
   * is the RelativeLayout kept in the field of the same name.
   */
  protected ActivityInactiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardl2, FrameLayout frame2, ActionBarLayoutBinding header, EditText inputSearch,
      RecyclerView notofferedrecyclerview, RelativeLayout root, RelativeLayout searchLayout,
      HeaderLayoutScantypesBinding title, TextView tvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.notofferedrecyclerview = notofferedrecyclerview;
    // this. is required because the parameter shadows the field.
    this.root = root;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvDisplay = tvDisplay;
  }

  @NonNull
  public static ActivityInactiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the would-be parent ViewGroup and has nothing to do with the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityInactiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityInactiveListBinding>inflateInternal(inflater, R.layout.activity_inactive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInactiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityInactiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityInactiveListBinding>inflateInternal(inflater, R.layout.activity_inactive_list, null, false, component);
  }

  public static ActivityInactiveListBinding bind(@NonNull View view) {
    // Same lookup by binding tag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityInactiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_inactive_list, whose tag picks this binding.
    return (ActivityInactiveListBinding)bind(component, view, R.layout.activity_inactive_list);
  }
}

/*
 * Holds typed handles to the two views of the fragment_added layout, the list addedlistView and
 * the text view tvNoData. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones that take a component.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

public abstract class FragmentAddedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addedlistView;

  @NonNull
  public final TextView tvNoData;

  /**
   * A subclass supplies both views, already resolved from the inflated tree.
   */
  protected FragmentAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addedlistView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedlistView = addedlistView;
    this.tvNoData = tvNoData;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddedBinding>inflateInternal(inflater, R.layout.fragment_added, null, false, component);
  }

  /**
   * attachToRoot decides whether the new root is added to root right away.
   */
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddedBinding>inflateInternal(inflater, R.layout.fragment_added, root, attachToRoot, component);
  }

  public static FragmentAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_added.
    return (FragmentAddedBinding)bind(component, view, R.layout.fragment_added);
  }
}

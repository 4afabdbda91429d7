/*
 * Declares the typed view handles for the layout_absenties_data screen and the static factories
 * that produce them. Each public final field is set once, from the mapped view array, by the
 * subclass constructor. header and title are nested bindings for included layouts rather than
 * plain views. The inflate overloads create the views, while the bind overloads attach to a view
 * that already exists. The overloads without a component argument delegate to the deprecated ones,
 * passing the default component from DataBindingUtil.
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

public abstract class LayoutAbsentiesDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView absrecyclerview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  /**
   * Binding of the included action bar layout; its own views are reached through this object.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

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
   * _localFieldCount is the number of observed fields the concrete binding tracks. The view
   * arguments are stored exactly as given, so the subclass must pass them in this parameter order.
   */
  protected LayoutAbsentiesDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView absrecyclerview, Button btnSubmit, CardView cardl2, FrameLayout frame2,
      ActionBarLayoutBinding header, EditText inputSearch, RelativeLayout root,
      RelativeLayout searchLayout, HeaderLayoutScantypesBinding title, TextView tvDisplay,
      TextView tvScanneddata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absrecyclerview = absrecyclerview;
    this.btnSubmit = btnSubmit;
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.root = root;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvDisplay = tvDisplay;
    this.tvScanneddata = tvScanneddata;
  }

  @NonNull
  public static LayoutAbsentiesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new views are not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAbsentiesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAbsentiesDataBinding>inflateInternal(inflater, R.layout.layout_absenties_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAbsentiesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAbsentiesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and receives no parent layout
    // parameters.
    return ViewDataBinding.<LayoutAbsentiesDataBinding>inflateInternal(inflater, R.layout.layout_absenties_data, null, false, component);
  }

  public static LayoutAbsentiesDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAbsentiesDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_absenties_data layout, since the result is cast to
    // this binding type.
    return (LayoutAbsentiesDataBinding)bind(component, view, R.layout.layout_absenties_data);
  }
}

/*
 * Abstract binding for layout_malpractice_data that holds the Next button, a FrameLayout, the
 * search EditText, the RecyclerView and the bindings of two included layouts. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, either under a parent the
 * caller gives or detached. bind attaches to a root that is already inflated. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated ones.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.layout_malpractice_data, the CS malpractice list with its
 * search box and Next button. header and title are includes.
 */
public abstract class LayoutMalpracticeDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frame2;

  /**
   * Binding of the included action_bar_layout; that layout's views are reached through this
   * object.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView malrecyclerview;

  /**
   * Binding of the included header_layout_scantypes.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  /**
   * Parameter order differs from slot order: the concrete class reads btnNext from slot 6 and
   * frame2 from slot 4, so each argument must match its parameter position here.
   */
  protected LayoutMalpracticeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, FrameLayout frame2, ActionBarLayoutBinding header, EditText inputSearch,
      RecyclerView malrecyclerview, HeaderLayoutScantypesBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.malrecyclerview = malrecyclerview;
    this.title = title;
  }

  @NonNull
  public static LayoutMalpracticeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutMalpracticeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMalpracticeDataBinding>inflateInternal(inflater, R.layout.layout_malpractice_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMalpracticeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutMalpracticeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is free for the caller to add.
    return ViewDataBinding.<LayoutMalpracticeDataBinding>inflateInternal(inflater, R.layout.layout_malpractice_data, null, false, component);
  }

  public static LayoutMalpracticeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutMalpracticeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_malpractice_data, whose tag picks this binding.
    return (LayoutMalpracticeDataBinding)bind(component, view, R.layout.layout_malpractice_data);
  }
}

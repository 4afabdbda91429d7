/*
 * Holds public final references to the views of fragment_blankbarcodes, including the bindings of
 * two includes, header and title, and offers static inflate and bind entry points. A subclass
 * casts each slot of its bindings array and hands it to the protected constructor, which only
 * stores it. The inflate overloads inflate the layout resource through inflateInternal, and the
 * bind overloads attach to a root that was already inflated. Each overload without a component
 * argument uses DataBindingUtil's default component.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Binding for R.layout.fragment_blankbarcodes: the Yes/No question on blank barcodes,
 * the scan action and the list of scanned barcodes. header and title are includes.
 */
public abstract class FragmentBlankbarcodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blankbarcodelistView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frame2;

  /**
   * This is the include's own binding, not a view. Its root view lies inside this layout.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView scanBlankbarcodecode;

  /**
   * title is also an include binding, of type HeaderLayoutScantypesBinding, not a TextView.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  /**
   * The parameters follow the alphabetical order of the fields, not slot order. The subclass
   * matches each slot to its parameter.
   */
  protected FragmentBlankbarcodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blankbarcodelistView, Button btnNext, FrameLayout frame2,
      ActionBarLayoutBinding header, RadioButton rbNo, RadioButton rbYes, RadioGroup rg,
      TextView scanBlankbarcodecode, HeaderLayoutScantypesBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankbarcodelistView = blankbarcodelistView;
    this.btnNext = btnNext;
    this.frame2 = frame2;
    this.header = header;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.scanBlankbarcodecode = scanBlankbarcodecode;
    this.title = title;
  }

  @NonNull
  public static FragmentBlankbarcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentBlankbarcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_blankbarcodes and returns the binding for the new
    // root, cast to this type.
    return ViewDataBinding.<FragmentBlankbarcodesBinding>inflateInternal(inflater, R.layout.fragment_blankbarcodes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankbarcodesBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentBlankbarcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, so the inflated view starts detached.
    return ViewDataBinding.<FragmentBlankbarcodesBinding>inflateInternal(inflater, R.layout.fragment_blankbarcodes, null, false, component);
  }

  public static FragmentBlankbarcodesBinding bind(@NonNull View view) {
    // This uses the default component through the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBlankbarcodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_blankbarcodes, whose tag picks this binding.
    return (FragmentBlankbarcodesBinding)bind(component, view, R.layout.fragment_blankbarcodes);
  }
}

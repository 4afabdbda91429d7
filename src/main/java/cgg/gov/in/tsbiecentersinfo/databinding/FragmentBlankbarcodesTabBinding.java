/*
 * Holds public final references to the views of fragment_blankbarcodes_tab, including a TabLayout,
 * a ViewPager and two include bindings, header and title, and offers static inflate and bind entry
 * points. A subclass casts each slot of its bindings array and hands it to the protected
 * constructor, which only stores it. The inflate overloads inflate the layout resource through
 * inflateInternal, and the bind overloads attach to a root that was already inflated. Each
 * overload without a component argument uses DataBindingUtil's default component.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_blankbarcodes_tab: the Yes/No question on blank
 * barcodes, the scan action, and the tab strip with its pager.
 */
public abstract class FragmentBlankbarcodesTabBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * This is the binding of the action_bar_layout include, not a plain view.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView scanBlankbarcodecode;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * title holds the include's HeaderLayoutScantypesBinding, not a TextView.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  /**
   * The parameters follow the alphabetical order of the fields, not slot order. The subclass pairs
   * each slot with its parameter.
   */
  protected FragmentBlankbarcodesTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ActionBarLayoutBinding header, ViewPager pager,
      RadioButton rbNo, RadioButton rbYes, RadioGroup rg, TextView scanBlankbarcodecode,
      TabLayout tabLayout, HeaderLayoutScantypesBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.header = header;
    this.pager = pager;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.scanBlankbarcodecode = scanBlankbarcodecode;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentBlankbarcodesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentBlankbarcodesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_blankbarcodes_tab and returns the binding for the
    // new root, cast to this type.
    return ViewDataBinding.<FragmentBlankbarcodesTabBinding>inflateInternal(inflater, R.layout.fragment_blankbarcodes_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankbarcodesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentBlankbarcodesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, so the inflated view starts detached.
    return ViewDataBinding.<FragmentBlankbarcodesTabBinding>inflateInternal(inflater, R.layout.fragment_blankbarcodes_tab, null, false, component);
  }

  public static FragmentBlankbarcodesTabBinding bind(@NonNull View view) {
    // This uses the default component through the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBlankbarcodesTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_blankbarcodes_tab, whose tag picks this binding.
    return (FragmentBlankbarcodesTabBinding)bind(component, view, R.layout.fragment_blankbarcodes_tab);
  }
}

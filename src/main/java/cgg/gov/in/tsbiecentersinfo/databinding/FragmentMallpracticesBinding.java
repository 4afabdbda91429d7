/*
 * Typed view holder for the fragment_mallpractices layout: each public final field is one view or
 * included binding from that layout, assigned once by the constructor, which a subclass calls
 * after mapping the view tree. The static inflate and bind methods are the ways to get an
 * instance; the forms without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which inflate or bind R.layout.fragment_mallpractices through ViewDataBinding.
 * No variables are declared, so the class carries views only.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

public abstract class FragmentMallpracticesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout abLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final CardView cardll;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frame2;

  /**
   * Binding object of the included action bar layout rather than a plain view; the implementation
   * class watches it as observed field 0.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final RecyclerView mallpracticelistView;

  @NonNull
  public final RadioButton rbMalrno;

  @NonNull
  public final RadioButton rbMalyes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView scanMallpracticecode;

  /**
   * Binding object of the included scan-types header layout; the implementation class watches it
   * as observed field 1.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvAbsTitle;

  @NonNull
  public final TextView tvScanneddata;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Several parameters
   * share a type (two CardViews, two FrameLayouts, two RadioButtons, three TextViews), so a
   * subclass that passes slots in the wrong order still compiles but binds the wrong view.
   */
  protected FragmentMallpracticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout abLayout, Button btnNext, CardView cardl2, CardView cardll, FrameLayout frame,
      FrameLayout frame2, ActionBarLayoutBinding header, RecyclerView mallpracticelistView,
      RadioButton rbMalrno, RadioButton rbMalyes, RadioGroup rg, TextView scanMallpracticecode,
      HeaderLayoutScantypesBinding title, TextView tvAbsTitle, TextView tvScanneddata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abLayout = abLayout;
    this.btnNext = btnNext;
    this.cardl2 = cardl2;
    this.cardll = cardll;
    this.frame = frame;
    this.frame2 = frame2;
    this.header = header;
    this.mallpracticelistView = mallpracticelistView;
    this.rbMalrno = rbMalrno;
    this.rbMalyes = rbMalyes;
    this.rg = rg;
    this.scanMallpracticecode = scanMallpracticecode;
    this.title = title;
    this.tvAbsTitle = tvAbsTitle;
    this.tvScanneddata = tvScanneddata;
  }

  @NonNull
  public static FragmentMallpracticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallpracticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallpracticesBinding>inflateInternal(inflater, R.layout.fragment_mallpractices, null, false, component);
  }

  @NonNull
  public static FragmentMallpracticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallpracticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, receives the inflated
    // view.
    return ViewDataBinding.<FragmentMallpracticesBinding>inflateInternal(inflater, R.layout.fragment_mallpractices, root, attachToRoot, component);
  }

  public static FragmentMallpracticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallpracticesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_mallpractices; the cast relies on the view
    // having come from that layout.
    return (FragmentMallpracticesBinding)bind(component, view, R.layout.fragment_mallpractices);
  }
}

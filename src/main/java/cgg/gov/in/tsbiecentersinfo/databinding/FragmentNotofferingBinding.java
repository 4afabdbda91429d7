/*
 * Typed view holder for the fragment_notoffering layout: one public final field per view or
 * included binding, including a Switch, a submit Button, a radio group with two choices and a
 * RecyclerView, all assigned once by the constructor. A subclass maps the view tree and calls that
 * constructor. The static inflate and bind methods return instances; without an explicit component
 * they use DataBindingUtil's default one and go through the deprecated forms, which inflate or
 * bind R.layout.fragment_notoffering via ViewDataBinding. There are no bindable variables.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cgg.gov.in.tsbiecentersinfo.R;

public abstract class FragmentNotofferingBinding extends ViewDataBinding {
  @NonNull
  public final Switch abSwitch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final CardView cardll;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frame2;

  /**
   * Binding object of the included action bar layout; the implementation class watches it as
   * observed field 0.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final LinearLayout notofferingLayout;

  @NonNull
  public final RecyclerView notofferinglistView;

  @NonNull
  public final RadioButton rbNotofferno;

  @NonNull
  public final RadioButton rbNotofferyes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView scanNotofferingcode;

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
   * _localFieldCount is the number of observed fields. Parameters are in alphabetical order, and
   * many share a type, so a slot passed in the wrong position compiles yet fills the wrong field,
   * for example swapping the two RadioButtons.
   */
  protected FragmentNotofferingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch abSwitch, Button btnSubmit, CardView cardl2, CardView cardll, FrameLayout frame,
      FrameLayout frame2, ActionBarLayoutBinding header, LinearLayout notofferingLayout,
      RecyclerView notofferinglistView, RadioButton rbNotofferno, RadioButton rbNotofferyes,
      RadioGroup rg, TextView scanNotofferingcode, HeaderLayoutScantypesBinding title,
      TextView tvAbsTitle, TextView tvScanneddata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abSwitch = abSwitch;
    this.btnSubmit = btnSubmit;
    this.cardl2 = cardl2;
    this.cardll = cardll;
    this.frame = frame;
    this.frame2 = frame2;
    this.header = header;
    this.notofferingLayout = notofferingLayout;
    this.notofferinglistView = notofferinglistView;
    this.rbNotofferno = rbNotofferno;
    this.rbNotofferyes = rbNotofferyes;
    this.rg = rg;
    this.scanNotofferingcode = scanNotofferingcode;
    this.title = title;
    this.tvAbsTitle = tvAbsTitle;
    this.tvScanneddata = tvScanneddata;
  }

  @NonNull
  public static FragmentNotofferingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotofferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_notoffering and returns the binding built for it,
    // using the component passed in.
    return ViewDataBinding.<FragmentNotofferingBinding>inflateInternal(inflater, R.layout.fragment_notoffering, null, false, component);
  }

  @NonNull
  public static FragmentNotofferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotofferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotofferingBinding>inflateInternal(inflater, R.layout.fragment_notoffering, root, attachToRoot, component);
  }

  public static FragmentNotofferingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotofferingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_notoffering; the cast relies on the view coming
    // from that layout.
    return (FragmentNotofferingBinding)bind(component, view, R.layout.fragment_notoffering);
  }
}

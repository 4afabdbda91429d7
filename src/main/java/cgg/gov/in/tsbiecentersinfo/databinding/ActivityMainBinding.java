/*
 * Declares non-null, typed handles to the views of the activity_main layout, with static factories
 * that inflate that layout or bind an existing view tree. The views include a toolbar, three
 * groups each made of a LinearLayout, a title TextView, a Switch, a scan Button and a
 * RecyclerView, a SurfaceView with a barcode TextView and an action Button, and footer controls.
 * The protected constructor is the one place the final fields are set. A subclass that has located
 * the views calls it, and callers get instances from inflate or bind.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so a subclass must supply the located views. Each field is final and assigned once in
 * the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Field names keep the spelling of the layout ids, so Location_icon becomes LocationIcon with a
   * capital letter.
   */
  @NonNull
  public final ImageView LocationIcon;

  @NonNull
  public final LinearLayout abLayout;

  @NonNull
  public final Switch abSwitch;

  @NonNull
  public final RecyclerView absentieslistView;

  @NonNull
  public final LinearLayout blankbarcodeLayout;

  @NonNull
  public final Switch blankbarcodeSwitch;

  @NonNull
  public final RecyclerView blankbarcodelistView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView btnCgg;

  @NonNull
  public final TextView btnLoginSubmit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardHEAD;

  @NonNull
  public final TextView dateRes;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView headingModule;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout mallpracticeLayout;

  @NonNull
  public final Switch mallpracticeSwitch;

  @NonNull
  public final RecyclerView mallpracticelistView;

  @NonNull
  public final Button scanAbscode;

  @NonNull
  public final Button scanBlankbarcodecode;

  @NonNull
  public final Button scanMallpracticecode;

  @NonNull
  public final RelativeLayout scanrl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subNameRes;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbsTitle;

  @NonNull
  public final TextView tvBlankbarcodeTitle;

  @NonNull
  public final TextView tvMallpracticeTitle;

  @NonNull
  public final TextView txtBarcodeValue;

  /**
   * Parameters are in ASCII order of field name, not layout order. Callers must keep this order,
   * because swapping two arguments of the same type, such as the three Switches, still compiles
   * but wires the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView LocationIcon, LinearLayout abLayout, Switch abSwitch,
      RecyclerView absentieslistView, LinearLayout blankbarcodeLayout, Switch blankbarcodeSwitch,
      RecyclerView blankbarcodelistView, Button btnAction, TextView btnCgg, TextView btnLoginSubmit,
      Button btnSubmit, CardView cardHEAD, TextView dateRes, RelativeLayout footer,
      TextView headingModule, ImageView home, LinearLayout mallpracticeLayout,
      Switch mallpracticeSwitch, RecyclerView mallpracticelistView, Button scanAbscode,
      Button scanBlankbarcodecode, Button scanMallpracticecode, RelativeLayout scanrl,
      ScrollView scrollView, TextView subNameRes, SurfaceView surfaceView, Toolbar toolbar,
      TextView tvAbsTitle, TextView tvBlankbarcodeTitle, TextView tvMallpracticeTitle,
      TextView txtBarcodeValue) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LocationIcon = LocationIcon;
    this.abLayout = abLayout;
    this.abSwitch = abSwitch;
    this.absentieslistView = absentieslistView;
    this.blankbarcodeLayout = blankbarcodeLayout;
    this.blankbarcodeSwitch = blankbarcodeSwitch;
    this.blankbarcodelistView = blankbarcodelistView;
    this.btnAction = btnAction;
    this.btnCgg = btnCgg;
    this.btnLoginSubmit = btnLoginSubmit;
    this.btnSubmit = btnSubmit;
    this.cardHEAD = cardHEAD;
    this.dateRes = dateRes;
    this.footer = footer;
    this.headingModule = headingModule;
    this.home = home;
    this.mallpracticeLayout = mallpracticeLayout;
    this.mallpracticeSwitch = mallpracticeSwitch;
    this.mallpracticelistView = mallpracticelistView;
    this.scanAbscode = scanAbscode;
    this.scanBlankbarcodecode = scanBlankbarcodecode;
    this.scanMallpracticecode = scanMallpracticecode;
    this.scanrl = scanrl;
    this.scrollView = scrollView;
    this.subNameRes = subNameRes;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.tvAbsTitle = tvAbsTitle;
    this.tvBlankbarcodeTitle = tvBlankbarcodeTitle;
    this.tvMallpracticeTitle = tvMallpracticeTitle;
    this.txtBarcodeValue = txtBarcodeValue;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil holds for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main, attaches it to root only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cgg.gov.in.tsbiecentersinfo.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is never attached, and the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which is the detached case of the four-argument overload.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, cgg.gov.in.tsbiecentersinfo.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_main for the binding returned by bind to be this type; the
    // cast assumes that.
    return (ActivityMainBinding)bind(component, view, cgg.gov.in.tsbiecentersinfo.R.layout.activity_main);
  }
}

/*
 * Declares typed handles to the views of the fragment_absenties layout as a data-binding class, so
 * callers use fields instead of looking views up by id. The static inflate and bind methods give
 * the instance: each inflate passes the layout id to ViewDataBinding.inflateInternal, and each
 * bind wraps a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and call through to the deprecated overloads that take
 * one. The header and title fields are nested bindings for included layouts, so their own views
 * are reached through them.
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

public abstract class FragmentAbsentiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout abLayout;

  @NonNull
  public final RecyclerView absentieslistView;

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
   * Binding for the included action bar layout; FragmentAbsentiesBindingImpl registers it as a
   * contained binding, so invalidation, pending checks and lifecycle owner pass on to it.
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
  public final TextView scanAbscode;

  /**
   * Binding for the included scan-types header layout; it is handled the same way as header, as
   * local field 1 and dirty bit 0x2.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvAbsTitle;

  @NonNull
  public final TextView tvScanneddata;

  /**
   * Only a subclass can call this, passing views it has already resolved; _localFieldCount is the
   * number of observed local fields, and FragmentAbsentiesBindingImpl passes 2, for header and
   * title.
   */
  protected FragmentAbsentiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout abLayout, RecyclerView absentieslistView, Button btnNext, CardView cardl2,
      CardView cardll, FrameLayout frame, FrameLayout frame2, ActionBarLayoutBinding header,
      RadioButton rbNo, RadioButton rbYes, RadioGroup rg, TextView scanAbscode,
      HeaderLayoutScantypesBinding title, TextView tvAbsTitle, TextView tvScanneddata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abLayout = abLayout;
    this.absentieslistView = absentieslistView;
    this.btnNext = btnNext;
    this.cardl2 = cardl2;
    this.cardll = cardll;
    this.frame = frame;
    this.frame2 = frame2;
    this.header = header;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.scanAbscode = scanAbscode;
    this.title = title;
    this.tvAbsTitle = tvAbsTitle;
    this.tvScanneddata = tvScanneddata;
  }

  /**
   * Inflates with no parent view and the default component; the root is not attached anywhere,
   * because the chained overload passes a null root and false.
   */
  public static FragmentAbsentiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbsentiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent supplies layout params while inflating,
    // so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentAbsentiesBinding>inflateInternal(inflater, R.layout.fragment_absenties, null, false, component);
  }

  /**
   * Use this one when a container is known (for example inside onCreateView); attachToRoot decides
   * whether the inflated root is added to root right away.
   */
  public static FragmentAbsentiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbsentiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbsentiesBinding>inflateInternal(inflater, R.layout.fragment_absenties, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_absenties instead of inflating a new one.
   */
  public static FragmentAbsentiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbsentiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the cast assumes the view really
    // came from fragment_absenties.
    return (FragmentAbsentiesBinding)bind(component, view, R.layout.fragment_absenties);
  }
}

/*
 * Abstract binding for the activity_scanned_barcode layout. It holds final references to the
 * layout's views and to the included action bar binding, and offers static inflate and bind
 * factories. The overloads without a component fill in DataBindingUtil's default component and
 * hand off to the deprecated overloads that take a component. Those pass
 * R.layout.activity_scanned_barcode to the ViewDataBinding machinery, which builds the concrete
 * binding. Every field is assigned once in the constructor.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public abstract class ActivityScannedBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btcancel;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final LinearLayout footer;

  /**
   * A nested binding for the included action bar layout rather than a plain view. The concrete
   * subclass drives its lifecycle owner and its rebinds.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView txtBarcodeValue;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The concrete
   * class passes 1, for header only.
   */
  protected ActivityScannedBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btcancel, RelativeLayout btnSubmit, LinearLayout footer, ActionBarLayoutBinding header,
      SurfaceView surfaceView, TextView timer, TextView txtBarcodeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btcancel = btcancel;
    this.btnSubmit = btnSubmit;
    this.footer = footer;
    this.header = header;
    this.surfaceView = surfaceView;
    this.timer = timer;
    this.txtBarcodeValue = txtBarcodeValue;
  }

  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is usually null unless the app installs one, and null here means no
    // custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout. When attachToRoot is true, the inflated tree is added
    // to root. When it is false, root only supplies layout params.
    return ViewDataBinding.<ActivityScannedBarcodeBinding>inflateInternal(inflater, R.layout.activity_scanned_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityScannedBarcodeBinding>inflateInternal(inflater, R.layout.activity_scanned_barcode, null, false, component);
  }

  @NonNull
  public static ActivityScannedBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityScannedBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_scanned_barcode, because the lookup is
    // keyed by that layout id.
    return (ActivityScannedBarcodeBinding)bind(component, view, R.layout.activity_scanned_barcode);
  }
}

/*
 * Holds typed references to every view of the activity_bar_code_categories layout that has an id,
 * plus two nested bindings (header and title) for the layouts it includes. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.activity_bar_code_categories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the protected constructor, which only stores them, so the fields are final and set exactly once.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

/**
 * Abstract because view lookup and rebinding live in ActivityBarCodeCategoriesBindingImpl; callers
 * use this type and receive an Impl instance from the factories.
 */
public abstract class ActivityBarCodeCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForwardCS;

  @NonNull
  public final Button btnInactiveBarcodes;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout footer;

  /**
   * A nested binding for the included action bar layout, not a plain View; its own views are
   * reached through its fields, and the Impl registers it as a contained binding.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final ImageView ivAbsent;

  @NonNull
  public final ImageView ivAbsentArrow;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivBlankArrow;

  @NonNull
  public final ImageView ivMal;

  @NonNull
  public final ImageView ivMalpracticeArrow;

  @NonNull
  public final ImageView ivNotOffer;

  @NonNull
  public final ImageView ivNotOfferArrow;

  @NonNull
  public final ImageView ivOmr;

  @NonNull
  public final LinearLayout llAbsenties;

  @NonNull
  public final LinearLayout llBlankBarCodes;

  @NonNull
  public final LinearLayout llMalparactice;

  /**
   * Typed as a CardView despite the ll prefix, so the cast the Impl makes for this slot must stay
   * CardView if the layout changes.
   */
  @NonNull
  public final CardView llNotOffer;

  @NonNull
  public final LinearLayout llNotOffering;

  @NonNull
  public final LinearLayout llOMR;

  @NonNull
  public final CardView omrcountcard;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Second nested binding, for the included header_layout_scantypes layout; it is refreshed and
   * invalidated together with header.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvMalpractice;

  @NonNull
  public final TextView tvNotOffer;

  @NonNull
  public final TextView tvOmrtitle;

  @NonNull
  public final TextView tvOmtCount;

  /**
   * _localFieldCount is the number of observed objects the base class tracks; the Impl passes 2,
   * one for each nested binding. The view parameters must keep this order, since the Impl passes
   * its casts positionally.
   */
  protected ActivityBarCodeCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnForwardCS, Button btnInactiveBarcodes, Button btnSubmit,
      LinearLayout footer, ActionBarLayoutBinding header, ImageView ivAbsent,
      ImageView ivAbsentArrow, ImageView ivBlank, ImageView ivBlankArrow, ImageView ivMal,
      ImageView ivMalpracticeArrow, ImageView ivNotOffer, ImageView ivNotOfferArrow, ImageView ivOmr,
      LinearLayout llAbsenties, LinearLayout llBlankBarCodes, LinearLayout llMalparactice,
      CardView llNotOffer, LinearLayout llNotOffering, LinearLayout llOMR, CardView omrcountcard,
      ScrollView scrollview, HeaderLayoutScantypesBinding title, TextView tvAbsent, TextView tvBlank,
      TextView tvMalpractice, TextView tvNotOffer, TextView tvOmrtitle, TextView tvOmtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForwardCS = btnForwardCS;
    this.btnInactiveBarcodes = btnInactiveBarcodes;
    this.btnSubmit = btnSubmit;
    this.footer = footer;
    this.header = header;
    this.ivAbsent = ivAbsent;
    this.ivAbsentArrow = ivAbsentArrow;
    this.ivBlank = ivBlank;
    this.ivBlankArrow = ivBlankArrow;
    this.ivMal = ivMal;
    this.ivMalpracticeArrow = ivMalpracticeArrow;
    this.ivNotOffer = ivNotOffer;
    this.ivNotOfferArrow = ivNotOfferArrow;
    this.ivOmr = ivOmr;
    this.llAbsenties = llAbsenties;
    this.llBlankBarCodes = llBlankBarCodes;
    this.llMalparactice = llMalparactice;
    this.llNotOffer = llNotOffer;
    this.llNotOffering = llNotOffering;
    this.llOMR = llOMR;
    this.omrcountcard = omrcountcard;
    this.scrollview = scrollview;
    this.title = title;
    this.tvAbsent = tvAbsent;
    this.tvBlank = tvBlank;
    this.tvMalpractice = tvMalpractice;
    this.tvNotOffer = tvNotOffer;
    this.tvOmrtitle = tvOmrtitle;
    this.tvOmtCount = tvOmtCount;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityBarCodeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_bar_code_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBarCodeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityBarCodeCategoriesBinding>inflateInternal(inflater, R.layout.activity_bar_code_categories, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActivityBarCodeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_bar_code_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBarCodeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityBarCodeCategoriesBinding>inflateInternal(inflater, R.layout.activity_bar_code_categories, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; it must be the root of activity_bar_code_categories,
   * or the layout id will not match.
   */
  public static ActivityBarCodeCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBarCodeCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen from the layout id, hence the downcast.
    return (ActivityBarCodeCategoriesBinding)bind(component, view, R.layout.activity_bar_code_categories);
  }
}

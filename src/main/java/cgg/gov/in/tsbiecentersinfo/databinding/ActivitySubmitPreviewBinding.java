/*
 * Abstract binding for the activity_submit_preview layout. It exposes final references to the
 * summary rows, which are LinearLayout or CardView containers with TextViews for labels and
 * counts. It also exposes the footer buttons and two nested bindings: header, an action bar
 * include, and title, a scan-types header include. Static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then hand
 * R.layout.activity_submit_preview to the ViewDataBinding machinery, which returns the concrete
 * binding.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

public abstract class ActivitySubmitPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForwardCS;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout footer;

  /**
   * A nested binding for the included action bar layout, not a view. Reach its views through its
   * own fields.
   */
  @NonNull
  public final ActionBarLayoutBinding header;

  /**
   * Typed as TextView despite the iv prefix, so the count is written with setText.
   */
  @NonNull
  public final TextView ivAbsentCnt;

  @NonNull
  public final TextView ivBlankCnt;

  @NonNull
  public final TextView ivMalpracticeCnt;

  /**
   * The only iv-prefixed field that is actually an ImageView.
   */
  @NonNull
  public final ImageView ivNotOffer;

  @NonNull
  public final TextView ivNotOfferCnt;

  @NonNull
  public final LinearLayout llAbsenties;

  @NonNull
  public final LinearLayout llBlankBarCodes;

  @NonNull
  public final LinearLayout llMalparactice;

  /**
   * Typed as CardView, unlike the other ll-prefixed rows, which are LinearLayouts.
   */
  @NonNull
  public final CardView llNotOffering;

  @NonNull
  public final LinearLayout llTotalpresent;

  @NonNull
  public final LinearLayout llTotlaalloted;

  /**
   * A second nested binding, for the included scan-types header layout. Its rebinds run after
   * header's in the concrete class.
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
  public final TextView tvPresent;

  @NonNull
  public final TextView tvPresentCnt;

  @NonNull
  public final TextView tvTotalalloted;

  @NonNull
  public final TextView tvTotalallotedCnt;

  /**
   * Arguments are positional and many share the TextView type. If two are swapped in the
   * subclass's super call, the code still compiles but the fields point at the wrong views.
   */
  protected ActivitySubmitPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForwardCS, Button btnSubmit, LinearLayout footer, ActionBarLayoutBinding header,
      TextView ivAbsentCnt, TextView ivBlankCnt, TextView ivMalpracticeCnt, ImageView ivNotOffer,
      TextView ivNotOfferCnt, LinearLayout llAbsenties, LinearLayout llBlankBarCodes,
      LinearLayout llMalparactice, CardView llNotOffering, LinearLayout llTotalpresent,
      LinearLayout llTotlaalloted, HeaderLayoutScantypesBinding title, TextView tvAbsent,
      TextView tvBlank, TextView tvMalpractice, TextView tvNotOffer, TextView tvPresent,
      TextView tvPresentCnt, TextView tvTotalalloted, TextView tvTotalallotedCnt) {
    // _localFieldCount is the number of observed local fields. The concrete class passes 2, one
    // for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForwardCS = btnForwardCS;
    this.btnSubmit = btnSubmit;
    this.footer = footer;
    this.header = header;
    this.ivAbsentCnt = ivAbsentCnt;
    this.ivBlankCnt = ivBlankCnt;
    this.ivMalpracticeCnt = ivMalpracticeCnt;
    this.ivNotOffer = ivNotOffer;
    this.ivNotOfferCnt = ivNotOfferCnt;
    this.llAbsenties = llAbsenties;
    this.llBlankBarCodes = llBlankBarCodes;
    this.llMalparactice = llMalparactice;
    this.llNotOffering = llNotOffering;
    this.llTotalpresent = llTotalpresent;
    this.llTotlaalloted = llTotlaalloted;
    this.title = title;
    this.tvAbsent = tvAbsent;
    this.tvBlank = tvBlank;
    this.tvMalpractice = tvMalpractice;
    this.tvNotOffer = tvNotOffer;
    this.tvPresent = tvPresent;
    this.tvPresentCnt = tvPresentCnt;
    this.tvTotalalloted = tvTotalalloted;
    this.tvTotalallotedCnt = tvTotalallotedCnt;
  }

  @NonNull
  public static ActivitySubmitPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is usually null unless the app installs one. Null means no custom
    // binding adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySubmitPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivitySubmitPreviewBinding>inflateInternal(inflater, R.layout.activity_submit_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container or set
    // it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySubmitPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach leaves the inflated view without parent layout params.
    return ViewDataBinding.<ActivitySubmitPreviewBinding>inflateInternal(inflater, R.layout.activity_submit_preview, null, false, component);
  }

  @NonNull
  public static ActivitySubmitPreviewBinding bind(@NonNull View view) {
    // Uses an existing view instead of inflating. The view must come from activity_submit_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySubmitPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_submit_preview, because the
    // lookup is keyed by that layout id.
    return (ActivitySubmitPreviewBinding)bind(component, view, R.layout.activity_submit_preview);
  }
}

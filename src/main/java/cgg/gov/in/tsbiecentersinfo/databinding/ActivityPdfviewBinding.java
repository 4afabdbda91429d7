/*
 * Holds direct references to the views of the activity_pdfview layout, so callers reach them
 * without looking views up. That layout has an app bar with a toolbar, back and home icons, a
 * title and a version text, plus a WebView, a floating action button and an embedded profile
 * layout binding. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_pdfview, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies every view, already cast, through the protected constructor.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPdfviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView headerTitle;

  /**
   * Only the reference is held here; loading content into this WebView is left to the caller.
   */
  @NonNull
  public final WebView idPDFView;

  @NonNull
  public final ImageView ivHome;

  /**
   * This is the binding of an included layout, not a plain view; its own views are reached through
   * it, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final ProfileLayoutDashboardBinding profileLl;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTv;

  /**
   * _localFieldCount sets how many observed children the base class tracks; the subclass passes 1,
   * for the included profile binding.
   */
  protected ActivityPdfviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backBtn, FloatingActionButton fab, TextView headerTitle,
      WebView idPDFView, ImageView ivHome, ProfileLayoutDashboardBinding profileLl, RelativeLayout rl,
      Toolbar toolbar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.fab = fab;
    this.headerTitle = headerTitle;
    this.idPDFView = idPDFView;
    this.ivHome = ivHome;
    this.profileLl = profileLl;
    this.rl = rl;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pdfview instead of inflating a new one.
   */
  public static ActivityPdfviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfviewBinding)bind(component, view, R.layout.activity_pdfview);
  }
}

/*
 * Holds typed references to the views of profile_layout_dashboard: a card with a circular profile
 * image, and the text views tvName, tvDes, tvMob, tvVersion and tvDate grouped inside linear
 * layouts. The static inflate and bind methods pass R.layout.profile_layout_dashboard to
 * ViewDataBinding. It returns the subclass for that layout, with these fields filled once through
 * the protected constructor. None of the fields is a nested binding, so each one is a plain view.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cgg.gov.in.tsbiecentersinfo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileLayoutDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final LinearLayout dateTimeLl;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final CardView profile;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare this type for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profiledata;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout versionLl;

  /**
   * The five LinearLayout arguments and the five TextView arguments share types within each group.
   * Their order must therefore match the subclass call exactly, or fields would point at the wrong
   * views.
   */
  protected ProfileLayoutDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLl, LinearLayout dateTimeLl, LinearLayout llProfile, CardView profile,
      CircleImageView profileImage, LinearLayout profiledata, TextView tvDate, TextView tvDes,
      TextView tvMob, TextView tvName, TextView tvVersion, LinearLayout versionLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLl = dateLl;
    this.dateTimeLl = dateTimeLl;
    this.llProfile = llProfile;
    this.profile = profile;
    this.profileImage = profileImage;
    this.profiledata = profiledata;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvMob = tvMob;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.versionLl = versionLl;
  }

  /**
   * Here root is the optional parent; with attachToRoot true the inflated layout is added to it.
   */
  @NonNull
  public static ProfileLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ProfileLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLayoutDashboardBinding>inflateInternal(inflater, R.layout.profile_layout_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ProfileLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ProfileLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileLayoutDashboardBinding>inflateInternal(inflater, R.layout.profile_layout_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from profile_layout_dashboard.
   */
  public static ProfileLayoutDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ProfileLayoutDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileLayoutDashboardBinding)bind(component, view, R.layout.profile_layout_dashboard);
  }
}

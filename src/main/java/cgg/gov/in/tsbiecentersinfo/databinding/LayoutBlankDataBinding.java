/*
 * Declares the view handles and factories for the layout_blank_data screen. Besides the search
 * box, list, cards and submit-style next button, it exposes a ViewPager and two TabLayout fields,
 * tabLayout and tabs, alongside mainLayout and the outer root. The concrete subclass fills every
 * field once in its constructor from the mapped slots. inflate builds the hierarchy from
 * R.layout.layout_blank_data, and bind wraps a view that is already inflated. The component-free
 * overloads route through the deprecated ones with DataBindingUtil's default component.
 */
package cgg.gov.in.tsbiecentersinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cgg.gov.in.tsbiecentersinfo.R;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutBlankDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blankrecyclerview;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardl2;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ActionBarLayoutBinding header;

  @NonNull
  public final EditText inputSearch;

  /**
   * A RelativeLayout separate from root; the concrete binding takes it from its own slot.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * One of two TabLayout handles; tabs below is the other, and each maps to a distinct view id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Binding of the included scan-type header layout rather than a plain view.
   */
  @NonNull
  public final HeaderLayoutScantypesBinding title;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvScanneddata;

  /**
   * The arguments are stored in this exact order, so a caller that swaps two same-typed ones would
   * silently cross the fields. The pairs at risk are root with mainLayout or searchLayout,
   * tabLayout with tabs, and tvDisplay with tvScanneddata.
   */
  protected LayoutBlankDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blankrecyclerview, Button btnNext, CardView cardl2, FrameLayout frame2,
      ActionBarLayoutBinding header, EditText inputSearch, RelativeLayout mainLayout,
      ViewPager pager, RelativeLayout root, RelativeLayout searchLayout, TabLayout tabLayout,
      TabLayout tabs, HeaderLayoutScantypesBinding title, TextView tvDisplay, TextView tvScanneddata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankrecyclerview = blankrecyclerview;
    this.btnNext = btnNext;
    this.cardl2 = cardl2;
    this.frame2 = frame2;
    this.header = header;
    this.inputSearch = inputSearch;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.root = root;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.tvDisplay = tvDisplay;
    this.tvScanneddata = tvScanneddata;
  }

  @NonNull
  public static LayoutBlankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBlankDataBinding>inflateInternal(inflater, R.layout.layout_blank_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlankDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBlankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so the root view is returned unattached.
    return ViewDataBinding.<LayoutBlankDataBinding>inflateInternal(inflater, R.layout.layout_blank_data, null, false, component);
  }

  public static LayoutBlankDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlankDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_blank_data layout; the lookup result is cast to this type.
    return (LayoutBlankDataBinding)bind(component, view, R.layout.layout_blank_data);
  }
}
